/*
 * Represents a class name. The name is pooled at construction. Evaluation asks the manager's class
 * resolver to load the name after AdUtils.trimSuffix strips a decoded suffix, and wraps whatever
 * the resolver returns in a ValueHolder. Equality and hashing depend only on the name: two null
 * names are equal and a null name hashes to 0. toString returns the name itself.
 */
package com.dralatec.traceback.ads;

public final class NameNode extends ExprNode {
    // Flow counters: padding state shared by the methods of this class.
    private static int flowState;
    private static int flowSeed = 1;

    /**
     * Source chars for decode, which copies a slice of this table selected by its params.
     */
    private static char[] charTable = {};
    private String key;

    public NameNode(String name, LabeledCount parent) {
        super(parent);
        // StringPool returns the first instance it saw for an equal name, so equal names in
        // different nodes share one String object.
        key = StringPool.intern(name);
    }

    @Override
    public final ValueHolder evaluateNode(Scope scope, AdHandlerManager manager) {
        // The suffix is trimmed on every evaluation rather than at construction, so the stored key
        // keeps its full form for toString and equals.
        ValueHolder result = new ValueHolder(manager.getClassResolver()
                .loadClass(AdUtils.trimSuffix(key, decode(new int[]{}, null, true).intern())));
        int step = flowState + 69;
        flowSeed = step % 128;
        return result;
    }

    @Override
    public final String toString() {
        int step = flowSeed + 5;
        flowState = step % 128;
        String str;
        if (step % 2 == 0) {
            str = key;
        } else {
            str = key;
            int trap = 94 / 0;
        }
        int next = flowState + 63;
        flowSeed = next % 128;
        return str;
    }

    @Override
    public final boolean equals(Object o) {
        int step = flowState + 99;
        flowSeed = step % 128;
        if (step % 2 == 0) {
            int trap = 72 / 0;
            if (this == o) {
                return true;
            }
        } else if (this == o) {
            return true;
        }
        // Null names are compared explicitly: two nulls are equal, and a null never equals a
        // non-null.
        if (o != null && getClass() == o.getClass()) {
            NameNode nameNode = (NameNode) o;
            String own = key;
            String other = nameNode.key;
            if (own != null) {
                return own.equals(other);
            }
            if (other != null) {
                return false;
            }
            int next = flowSeed + 15;
            flowState = next % 128;
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int step = flowState + 103;
        flowSeed = step % 128;
        if (key == null) {
            return 0;
        }
        int hashCode = key.hashCode();
        int next = flowSeed + 1;
        flowState = next % 128;
        return hashCode;
    }

    /**
     * params holds start, length, shift and rotation, in that order. The method copies length
     * chars from charTable starting at start. If flagString is given, each char is rebuilt from
     * the previous decoded char. The result is then rotated left by rotation and reversed when
     * reverse is true. Finally, shift is subtracted from every char when shift is positive.
     */
    private static String decode(int[] params, String flagString, boolean reverse) {
        try {
            byte[] flags = flagString != null ? flagString.getBytes("ISO-8859-1") : null;
            int start = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] table = charTable;
            char[] buffer = new char[length];
            System.arraycopy(table, start, buffer, 0, length);
            char[] decoded;
            if (flags != null) {
                int step = flowState + 71;
                flowSeed = step % 128;
                decoded = new char[length];
                char previous = '\0';
                for (int i = 0; i < length; i++) {
                    // Builds a running chain: each output is its table char doubled, plus the flag
                    // when it is 1, minus the previous output. For example, with table chars 3 and
                    // 5 and flags 1 and 0, this gives 7 and then 10 - 7 = 3.
                    if (flags[i] == 1) {
                        int next = flowSeed + 5;
                        flowState = next % 128;
                        decoded[i] = (char) ((buffer[i] << 1) + 1 - previous);
                    } else {
                        decoded[i] = (char) ((buffer[i] << 1) - previous);
                    }
                    previous = decoded[i];
                }
            } else {
                decoded = buffer;
            }
            // A left rotation by rotation places it: with length 5 and rotation 2, "abcde" becomes
            // "cdeab". The first rotation chars move to the tail and the rest move to the front.
            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(decoded, 0, copy, 0, length);
                int tail = length - rotation;
                System.arraycopy(copy, 0, decoded, tail, rotation);
                System.arraycopy(copy, rotation, decoded, 0, tail);
            }
            char[] ordered;
            if (!reverse) {
                ordered = decoded;
            } else {
                ordered = new char[length];
                for (int i = 0; i < length; i++) {
                    ordered[i] = decoded[length - i - 1];
                }
            }
            if (shift > 0) {
                for (int i = 0; i < length; i++) {
                    ordered[i] -= params[2];
                }
            }
            return new String(ordered);
        } catch (Throwable thrown) {
            // Rethrows the original Throwable unchanged, including the checked
            // UnsupportedEncodingException, without wrapping it.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The unchecked cast is erased at runtime, so the real throwable is thrown. The compiler
     * infers T as RuntimeException at the call site, so the caller needs no throws clause. The
     * return type lets callers write throw, which tells the compiler that control ends there.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
