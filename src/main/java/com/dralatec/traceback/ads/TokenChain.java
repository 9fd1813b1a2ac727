/*
 * Sequence node that evaluates its children in order and returns the first result that is flagged,
 * resolved or constant, or the last result when none is. Its text form joins each child's text
 * between decoded separator pieces taken from a char table. Static counters kept below 128 are
 * advanced on calls, and their parity picks branches.
 */
package com.dralatec.traceback.ads;

import java.util.List;

public final class TokenChain extends Node {

    private static int sequenceA = 0;
    private static int sequenceB = 1;
    private static char[] charSubs = {  };
    private static long mask = 8067056738852676415L;
    private Node[] nodesArr;

    /**
     * The list is copied into an array once, so later changes to the list do not reach the chain;
     * a null list throws here.
     */
    public TokenChain(List<Node> nodes) {
        nodesArr = new Node[nodes.size()];
        nodes.toArray(nodesArr);
    }

    @Override
    public final ValueHolder evaluate(Scope knownSymbols, AdHandlerManager mgr) {
        // With no children the loop does not run, and this holder with a null value is returned.
        ValueHolder retval = new ValueHolder(null);
        // A fresh Scope built from the caller's is created on every evaluate and passed to every
        // child.
        final Scope localScope = new Scope(knownSymbols);
        Node[] nodes = nodesArr;
        int length = nodes.length;

        for (int i = 0; i < length; i++) {
            retval = nodes[i].evaluate(localScope, mgr);
            // Flag and resolved stop the walk before the constant check, so a PrefixedNode whose
            // flag is true, or a TextTokenTwo, ends it here.
            if (retval.isFlag() || retval.isResolved()) {
                return retval;
            }
            int counter = sequenceA + 95;
            sequenceB = counter % 128;
            if (counter % 2 == 0) {
                boolean halted = retval.isConstant();
                ((TokenChain) null).superHashCode();
                if (halted) {
                    return retval;
                }
            } else if (retval.isConstant()) {
                return retval;
            }
            int nextCounter = sequenceA + 49;
            sequenceB = nextCounter % 128;
            int parity = nextCounter % 2;
        }

        return retval;
    }

    @Override
    public final String toString() {
        final StringBuilder retval = new StringBuilder();
        // Layout: piece 0-1 opens; each child gets piece 2-5, its own text and piece 6; piece 7
        // closes. The char table therefore needs at least 8 entries.
        retval.append(unpack(0, '\0', 2).intern());
        for (final Node n : nodesArr) {
            int counter = sequenceB + 49;
            sequenceA = counter % 128;
            int parity = counter % 2;
            retval.append(unpack(2, '\0', 4).intern());
            retval.append(n.toString());
            retval.append(unpack(6, '\0', 1).intern());
            int nextCounter = sequenceB + 21;
            sequenceA = nextCounter % 128;
            if (nextCounter % 2 != 0) {}
        }
        return retval.append(unpack(7, '\0', 1).intern()).toString();
    }

    @Override
    public final boolean equals(Object obj) {
        int counter = sequenceA + 1;
        sequenceB = counter % 128;
        int parity = counter % 2;
        if (this == obj) return true;
        if (obj != null) {
            int nextCounter = sequenceA + 1;
            sequenceB = nextCounter % 128;
            int nextParity = nextCounter % 2;
            if (getClass() == obj.getClass()) {
                TokenChain other = (TokenChain) obj;
                if (nodesArr == null) {
                    if (other.nodesArr != null) {
                        return false;
                    }
                    int nullCounter = sequenceB + 37;
                    sequenceA = nullCounter % 128;
                    int nullParity = nullCounter % 2;
                    return true;
                }
                int compareCounter = sequenceB + 73;
                sequenceA = compareCounter % 128;
                int compareParity = compareCounter % 2;
                // Arrays inherit Object.equals, so this is true only when both chains hold the
                // same array instance, not merely equal elements.
                return nodesArr.equals(other.nodesArr);
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int counter = sequenceB + 53;
        sequenceA = counter % 128;
        if (counter % 2 != 0) {
            Node[] localVar = nodesArr;
            ((TokenChain) null).superHashCode();
            if (localVar != null) {
                // An array's hashCode is the identity hash, which matches the identity test in
                // equals.
                return nodesArr.hashCode();
            }
        } else if (nodesArr != null) {
            return nodesArr.hashCode();
        }

        int nextCounter = sequenceB + 23;
        sequenceA = nextCounter % 128;
        if (nextCounter % 2 == 0) {
            return 0;
        }
        Object[] nullArray = null;
        int trap = nullArray.length;
        return 0;
    }

    // Decodes a piece of an obfuscated string from the char table.
    private static String unpack(int input1, char input2, int count) {
        char[] outputbuffer = new char[count];
        int counter = sequenceB + 47;
        sequenceA = counter % 128;
        int parity = counter % 2;

        int i = 0;
        while (i < count) {
            int loopCounter = sequenceB + 69;
            sequenceA = loopCounter % 128;
            if (loopCounter % 2 != 0) {
                outputbuffer[i] = (char) (charSubs[input1 << i] / (i & mask) ^ input2);
                i += 39;
                continue;
            }
            // Each char is the table entry at input1 + i, XORed with i * mask and with input2.
            // This is computed as a long and cut to its low 16 bits; at i = 0 the mask term is
            // zero.
            outputbuffer[i] = (char) (charSubs[input1 + i] ^ i * mask ^ input2);
            i++;
        }

        String localDecoyString = new String(outputbuffer);
        int endCounter = sequenceA + 55;
        sequenceB = endCounter % 128;
        int endParity = endCounter % 2;
        return localDecoyString;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
