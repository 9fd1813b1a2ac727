/*
 * Relational node that matches only negative compare results; getOperator rebuilds its operator
 * text at each call by running decode over a one-character static table, then interns it.
 */
package com.dralatec.traceback.ads;

public final class IsNegative extends RelationalExpression {
    private static char[] symbolTable = {'G'};

    public IsNegative(ExprNode left, ExprNode right, LabeledCount label) {
        super(left, right, label);
    }

    @Override
    final boolean matchesCompare(int cmp) {
        return cmp < 0;
    }

    @Override
    public final String getOperator() {
        return decode(new int[]{0, 1, 11, 1}, null, true).intern();
    }

    // Rebuilds an encoded string from the symbol table.
    private static String decode(int[] header, String input, boolean decrease) {
        try {
            byte[] bytes = null;
            if (input != null) {
                bytes = input.getBytes("ISO-8859-1");
            }

            // In order, header holds the table start, the output length, an amount subtracted from
            // every char, and a rotation count; a header shorter than four entries throws.
            int counter = header[0];
            int length = header[1];
            int alterate = header[2];
            int recentering = header[3];
            char[] symbols = symbolTable;
            char[] workspace = new char[length];
            // Throws if start plus length runs past the end of the table.
            System.arraycopy(symbols, counter, workspace, 0, length);
            char[] buffer;
            // When input is given, each output char is twice the table char, plus one when the
            // matching input byte is 1, minus the previous output char; input must hold at least
            // length bytes.
            if (bytes != null) {
                buffer = new char[length];
                char previous = '\0';

                for (int index = 0; index < length; ++index) {
                    if (bytes[index] == 1) {
                        buffer[index] = (char) ((workspace[index] << 1) + 1 - previous);
                    } else {
                        buffer[index] = (char) ((workspace[index] << 1) - previous);
                    }

                    previous = buffer[index];
                }
            } else {
                buffer = workspace;
            }

            // Rotates left by recentering, so the element at that position moves to index 0; a
            // count equal to length leaves the buffer as it is, and a larger one gives a negative
            // split that makes arraycopy throw.
            if (recentering > 0) {
                char[] copy = new char[length];
                System.arraycopy(buffer, 0, copy, 0, length);
                int split = length - recentering;
                System.arraycopy(copy, 0, buffer, split, recentering);
                System.arraycopy(copy, recentering, buffer, 0, split);
            }

            // Reversal runs after the rotation, so the two steps do not commute.
            if (decrease) {
                char[] reversed = new char[length];

                for (int index = 0; index < length; ++index) {
                    reversed[index] = buffer[length - index - 1];
                }

                buffer = reversed;
            }

            // The subtracted amount is read again from header[2], the same value as alterate;
            // results below zero wrap as a char.
            if (alterate > 0) {
                for (int index = 0; index < length; ++index) {
                    buffer[index] = (char) (buffer[index] - header[2]);
                }
            }

            return new String(buffer);
        } catch (Throwable t) {
            // Any failure, including the checked exception getBytes declares, is rethrown
            // unchanged without a throws clause.
            throw sneakyThrow(t);
        }
    }

    /**
     * The unchecked cast lets a checked Throwable pass as T; the method never returns, and the
     * return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}
