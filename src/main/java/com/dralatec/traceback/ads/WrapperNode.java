/*
 * Holds at most one ExprNode and forwards evaluation to it, returning a ValueHolder with a null
 * value when nothing is wrapped. Its text form appends a one-char label from decodeLabel to the
 * wrapped node's text. Its equals and hashCode follow the wrapped node. PrefixedNode extends it
 * and reads the wrapped node through getWrapped. Static counters kept below 128 are advanced on
 * calls, and their parity picks branches.
 */
package com.dralatec.traceback.ads;

public class WrapperNode extends Node {

    private static int SequenceCounterB = 1;
    private static int SequenceCounterA = 0;
    /**
     * Key schedule for BlockCipher2; decodeLabel works on a clone, so the cipher cannot change the
     * shared array between calls.
     */
    private static int[] SequenceKeysK1 = { };
    private ExprNode wrapped;

    public WrapperNode(final ExprNode wrapped) {
        this.wrapped = wrapped;
    }

    /**
     * Package-private so subclasses such as PrefixedNode can test for and read the wrapped node.
     */
    final ExprNode getWrapped() {
        int shadowSequence = SequenceCounterB + 37;
        SequenceCounterA = shadowSequence % 128;
        int parity = shadowSequence % 2;
        ExprNode result = wrapped;
        int nextSequence = SequenceCounterB + 23;
        SequenceCounterA = nextSequence % 128;
        if (nextSequence % 2 != 0) {
            ((WrapperNode) null).superHashCode();
            return result;
        }
        return result;
    }

    @Override
    public ValueHolder evaluate(Scope knownSymbols, AdHandlerManager mgr) {
        int sequenceChecksumValue = SequenceCounterA + 7;
        SequenceCounterB = sequenceChecksumValue % 128;
        int parity = sequenceChecksumValue % 2;

        // A null wrapped node is allowed and evaluates to a new holder with a null value.
        if (wrapped != null) {
            int innerChecksum = SequenceCounterA + 81;
            SequenceCounterB = innerChecksum % 128;
            ValueHolder baseReturnObj;
            if (innerChecksum % 2 != 0) {
                baseReturnObj = wrapped.evaluate(knownSymbols, mgr);
            } else {
                baseReturnObj = wrapped.evaluate(knownSymbols, mgr);
                Object[] nullArray = null;
                int trap = nullArray.length;
            }
            return baseReturnObj;
        }

        return new ValueHolder(null);
    }

    @Override
    public String toString() {
        int counter = SequenceCounterA + 33;
        SequenceCounterB = counter % 128;
        int parity = counter % 2;
        if (wrapped != null) {
            // StringBuilder.append(Object) uses the wrapped node's toString, and the label follows
            // it.
            String CurrentBlockResults = new StringBuilder()
                    .append(wrapped)
                    .append(decodeLabel(new int[] { -528189033, -1285413008 }, 1).intern())
                    .toString();
            int endCounter = SequenceCounterB + 109;
            SequenceCounterA = endCounter % 128;
            int endParity = endCounter % 2;
            return CurrentBlockResults;
        }
        return decodeLabel(new int[] { -528189033, -1285413008 }, 1).intern();
    }

    @Override
    public boolean equals(Object obj) {
        int counter = SequenceCounterB + 39;
        SequenceCounterA = counter % 128;
        int parity = counter % 2;

        if (this == obj) {
            return true;
        }
        if (obj != null) {
            int nextCounter = SequenceCounterA + 77;
            SequenceCounterB = nextCounter % 128;
            int nextParity = nextCounter % 2;
            // An exact class match is required, so a WrapperNode never equals a PrefixedNode, even
            // one with the same wrapped node.
            if (getClass() == obj.getClass()) {
                WrapperNode other = (WrapperNode) obj;
                if (wrapped != null) {
                    int compareCounter = SequenceCounterB + 1;
                    SequenceCounterA = compareCounter % 128;
                    if (compareCounter % 2 == 0) {
                        return wrapped.equals(other.wrapped);
                    }
                    boolean equals = wrapped.equals(other.wrapped);
                    Object[] nullArray = null;
                    int trap = nullArray.length;
                    return equals;
                }
                // Two nodes that both wrap null are equal; one null and one non-null falls through
                // to false.
                if (other.wrapped == null) {
                    int nullCounter = SequenceCounterA + 13;
                    SequenceCounterB = nullCounter % 128;
                    int nullParity = nullCounter % 2;
                    return true;
                }
                int mismatchCounter = SequenceCounterA + 71;
                SequenceCounterB = mismatchCounter % 128;
                int mismatchParity = mismatchCounter % 2;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        int layerMark = SequenceCounterA + 57;
        SequenceCounterB = layerMark % 128;
        if (layerMark % 2 != 0) {
            if (wrapped == null) {
                return 0;
            }
        } else {
            ExprNode localWrapped = wrapped;
            int trap = 72 / 0;
            if (localWrapped == null) {
                return 0;
            }
        }

        int nextMark = SequenceCounterB + 15;
        SequenceCounterA = nextMark % 128;
        int hashValue;
        if (nextMark % 2 != 0) {
            // The hash is the wrapped node's hash, or 0 when nothing is wrapped, which fits equals
            // treating two null wraps as equal.
            hashValue = wrapped.hashCode();
            ((WrapperNode) null).superHashCode();
        } else {
            hashValue = wrapped.hashCode();
        }
        return hashValue;
    }

    // Decodes an obfuscated string: each pair of ints holds four chars for the block cipher.
    private static String decodeLabel(int[] block, int length) {
        final char[] input = new char[4];
        // Each int yields two chars, so the output holds twice as many chars as there are ints,
        // and the block length must be even.
        final char[] obfuscatedLabel = new char[block.length << 1];
        final int[] keys = SequenceKeysK1.clone();

        for (int blockIndex = 0; blockIndex < block.length; blockIndex += 2) {
            int counter = SequenceCounterA + 85;
            SequenceCounterB = counter % 128;
            int parity = counter % 2;

            // The high 16 bits become the first char and the low 16 bits the second; the cast to
            // char drops the rest.
            input[0] = (char) (block[blockIndex] >> 16);
            input[1] = (char) block[blockIndex];
            input[2] = (char) (block[blockIndex + 1] >> 16);
            input[3] = (char) block[blockIndex + 1];

            // The four chars are transformed in place and then copied out.
            BlockCipher2.processBlock(input, keys, false);

            int outputIndex = blockIndex << 1;
            obfuscatedLabel[outputIndex] = input[0];
            obfuscatedLabel[outputIndex + 1] = input[1];
            obfuscatedLabel[outputIndex + 2] = input[2];
            obfuscatedLabel[outputIndex + 3] = input[3];

            int nextCounter = SequenceCounterA + 111;
            SequenceCounterB = nextCounter % 128;
            if (nextCounter % 2 == 0) {}
        }

        // Only the first length chars are kept: the two ints here give four chars, and toString
        // keeps one.
        return new String(obfuscatedLabel, 0, length);
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
