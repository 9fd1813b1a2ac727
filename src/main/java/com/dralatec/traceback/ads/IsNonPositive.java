/*
 * Relational node matching zero or negative compare results; getOperator rebuilds its text through
 * decode, which reads a source last to first, looks each value up in the two-char symbol table and
 * subtracts offset.
 */
package com.dralatec.traceback.ads;

public final class IsNonPositive extends RelationalExpression {
    private static boolean useBytes = true;
    private static boolean useChars = true;
    private static int offset = 181;
    private static char[] symbolTable = {'\u00f1', '\u00f2'};

    public IsNonPositive(ExprNode left, ExprNode right, LabeledCount label) {
        super(left, right, label);
    }

    @Override
    final boolean matchesCompare(int cmp) {
        return cmp <= 0;
    }

    @Override
    public final String getOperator() {
        return decode(null, 127, null, "\u0082\u0081").intern();
    }

    // Rebuilds an encoded string by looking up each source value, last to first, in the symbol table.
    private static String decode(String input, int type, int[] header, String bytes) {
        try {
            byte[] byteABC = null;
            if (bytes != null) {
                byteABC = bytes.getBytes("ISO-8859-1");
            }

            char[] charABC = null;
            if (input != null) {
                charABC = input.toCharArray();
            }

            char[] symbols = symbolTable;
            int recentering = IsNonPositive.offset;
            // With useBytes true a null bytes argument would throw NullPointerException here.
            if (IsNonPositive.useBytes) {
                int length = byteABC.length;
                char[] buffer = new char[length];

                for (int index = 0; index < length; ++index) {
                    // Reading from the end yields the source in reverse order; subtracting offset
                    // below zero wraps as a char.
                    buffer[index] = (char) (symbols[byteABC[length - 1 - index] + type] - recentering);
                }

                return new String(buffer);
            } else if (IsNonPositive.useChars) {
                int length = charABC.length;
                char[] buffer = new char[length];

                for (int index = 0; index < length; ++index) {
                    buffer[index] = (char) (symbols[charABC[length - 1 - index] - type] - recentering);
                }

                return new String(buffer);
            } else {
                int length = header.length;
                char[] buffer = new char[length];

                for (int index = 0; index < length; ++index) {
                    buffer[index] = (char) (symbols[header[length - 1 - index] - type] - recentering);
                }

                return new String(buffer);
            }
        } catch (Throwable t) {
            // Failures, including the checked encoding exception, pass through unwrapped.
            throw sneakyThrow(t);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}
