/*
 * Acts as a loop node: it evaluates the condition expression before each pass and runs the body
 * while the condition's value is true. A resolved body result ends the loop, and a flagged one is
 * passed straight back to the caller. equals and hashCode are defined by the two child nodes, and
 * toString joins them with two decoded text pieces. decryptString rebuilds those pieces from the
 * static data or table arrays, and it shares the static index and step counters with every other
 * method, so its branches depend on earlier calls.
 */
package com.dralatec.traceback.ads;

/**
 * Evaluates the body node repeatedly while the condition holds.
 */
public final class CompositeResolver extends Node {

    /**
     * Read in place of data only when data is null.
     */
    private static short[] table;
    // Counters stepped on every call; their parity picks the branch taken.
    private static int index = 1;
    private static int step;
    private static int base = 110;
    private static byte[] data = new byte[] {};
    private static int offset = -774323875;
    private static int salt = 1524157211;

    /**
     * The condition, evaluated before every pass. evaluate requires it to be non-null, while
     * equals and hashCode accept null.
     */
    private ExprNode first;
    /**
     * The body run on each pass while the condition is true.
     */
    private Node second;

    public CompositeResolver(ExprNode condition, Node body) {
        this.first = condition;
        this.second = body;
    }

    @Override
    public final ValueHolder evaluate(Scope scope, AdHandlerManager mgr) {
        // If the condition never turns false and the body never returns a resolved or flagged
        // result, this loop does not end.
        while (first.evaluate(scope, mgr).getBoolean()) {
            ValueHolder r = second.evaluate(scope, mgr);
            // A resolved result stops the loop but is not returned; the caller still gets the
            // empty holder. Because this check comes first, a result that is both resolved and
            // flagged also ends in the empty holder.
            if (r.isResolved()) {
                break;
            }
            int next = step + 55;
            index = next % 128;
            // A flagged result leaves the loop unchanged, so an enclosing node sees the same
            // holder the body produced.
            if (r.isFlag()) {
                return r;
            }
        }
        // Reached when the condition turns false or the body resolves; the holder's value is null.
        ValueHolder empty = new ValueHolder(null);
        int next = step + 75;
        index = next % 128;
        return empty;
    }

    /** Returns a string representation of this expression. */
    @Override
    public final String toString() {
        // Text is the first decoded piece, then the condition, then the second decoded piece, then
        // the body. Both seeds are -111, and adding base 110 gives -1, so each piece's length is
        // read from the array at offset + len rather than passed in.
        String text = decryptString(774323875, -111, (short) 0, (byte) 0, -1524157092).intern() + first + decryptString(774323882, -111, (short) 0, (byte) 0, -1524157170).intern() + second;
        int next = index + 23;
        step = next % 128;
        return text;
    }

    /** Checks equality based on both sub-expressions. */
    @Override
    public final boolean equals(Object o) {
        int next = index + 107;
        step = next % 128;
        // The same instance is always equal, so no field comparison is needed.
        if (this == o) return true;
        if (o != null) {
            int classStep = step + 75;
            index = classStep % 128;
            if (classStep % 2 == 0) {
                Class ownClass = getClass();
                Class otherClass = o.getClass();
                int failure = 54 / 0;
                if (ownClass != otherClass) return false;
            } else if (getClass() != o.getClass()) {
                return false;
            }

            CompositeResolver that = (CompositeResolver) o;

            // Null-safe: two null conditions compare equal, while one null and one non-null
            // condition are unequal.
            if (first == null) {
                if (that.first != null) return false;
            } else {
                int firstStep = step + 65;
                index = firstStep % 128;
                if (firstStep % 2 == 0) {
                    boolean equal = first.equals(that.first);
                    int length = ((Object[]) null).length;
                    if (!equal) return false;
                } else if (!first.equals(that.first)) {
                    return false;
                }
            }
            // The bodies are compared last, and their result decides the outcome directly.
            Node other = second;
            if (other != null) {
                int secondStep = index + 79;
                step = secondStep % 128;
                boolean equal = other.equals(that.second);
                if (secondStep % 2 != 0) {
                    ((CompositeResolver) null).superHashCode();
                }
                return equal;
            }
            // Both bodies are null here, so the nodes are equal once the conditions have matched.
            if (that.second == null) return true;
        }
        return false;
    }

    /** Returns the hash code based on both sub-expressions. */
    @Override
    public final int hashCode() {
        // Combines the conditions' and bodies' hash codes as first * 31 + second, with null
        // counted as 0, which matches equals. For example, hashes 2 and 5 give 67.
        int next = step + 105;
        index = next % 128;
        if (next % 2 == 0) {
            ExprNode condition = first;
            int failure = 66 / 0;
            if (condition == null) {
                return 0 * 31 + (second != null ? second.hashCode() : 0);
            }
        } else if (first == null) {
            return 0 * 31 + (second != null ? second.hashCode() : 0);
        }
        int result = first.hashCode();
        int after = index + 23;
        step = after % 128;
        return result * 31 + (second != null ? second.hashCode() : 0);
    }

    /** Decodes an obfuscated string constant. */
    private static String decryptString(int len, int seed, short init, byte k1, int k2) {
        StringBuilder sb = new StringBuilder();
        int size = seed + base;
        int extra = 0;
        // A size of -1 (seed + base) means the length is stored in the array at offset + len.
        boolean lookup = size == -1;
        lookupSize: {
            if (lookup) {
                int next = index + 123;
                step = next % 128;
                if (next % 2 == 0) {
                    if (data == null) {
                        size = (short) (table[offset + len] + base);
                        break lookupSize;
                    }
                } else {
                    byte[] bytes = data;
                    int length = ((Object[]) null).length;
                    if (bytes == null) {
                        size = (short) (table[offset + len] + base);
                        break lookupSize;
                    }
                }
                int after = step + 7;
                index = after % 128;
                size = (byte) (data[offset + len] + base);
            }
        }
        if (size > 0) {
            int next = index + 75;
            step = next % 128;
            // With a stored length, extra adds 1, so the characters occupy the positions just
            // after the length entry. For example, size 4 reads offset+len+3, then +2, then +1.
            int start = len + size - 2 + offset;
            if (lookup) {
                int after = step + 73;
                index = after % 128;
                extra = 1;
            }
            int position = start + extra;
            char increment = (char) (k2 + salt);
            sb.append(increment);
            for (int count = 1; count < size; count++) {
                byte[] bytes = data;
                int nextPosition;
                short c;
                if (bytes != null) {
                    nextPosition = position - 1;
                    c = (byte) (bytes[position] + init);
                } else {
                    short[] shorts = table;
                    nextPosition = position - 1;
                    c = (short) (shorts[position] + init);
                }
                // Each character is the previous one plus the XOR of (entry + init) with k1, so an
                // error in one entry carries into all the characters that follow.
                increment += c ^ k1;
                position = nextPosition;
                sb.append(increment);
            }
        }
        return sb.toString();
    }

    /**
     * Calls Object's hashCode directly, skipping any override.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
