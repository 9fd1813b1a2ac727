package com.dralatec.traceback.ads;

public final class NotEqual extends ComparisonExpression {
    private static char[] symbolTable = {'\u001e', '/'};

    public NotEqual(ExprNode left, ExprNode right, LabeledCount label) {
        super(left, right, label);
    }

    @Override
    final boolean matchesCompare(int cmp) {
        return cmp != 0;
    }

    @Override
    final boolean compareFallback(Object left, Object right) {
        return left != right;
    }

    @Override
    public final String getOperator() {
        return decode(new int[]{0, 2, 0, 2}, "\u0001\0", true).intern();
    }

    // Rebuilds an encoded string from the symbol table.
    private static String decode(int[] header, String input, boolean decrease) {
        try {
            byte[] bytes = null;
            if (input != null) {
                bytes = input.getBytes("ISO-8859-1");
            }

            int counter = header[0];
            int length = header[1];
            int alterate = header[2];
            int recentering = header[3];
            char[] symbols = symbolTable;
            char[] workspace = new char[length];
            System.arraycopy(symbols, counter, workspace, 0, length);
            char[] buffer;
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

            if (recentering > 0) {
                char[] copy = new char[length];
                System.arraycopy(buffer, 0, copy, 0, length);
                int split = length - recentering;
                System.arraycopy(copy, 0, buffer, split, recentering);
                System.arraycopy(copy, recentering, buffer, 0, split);
            }

            if (decrease) {
                char[] reversed = new char[length];

                for (int index = 0; index < length; ++index) {
                    reversed[index] = buffer[length - index - 1];
                }

                buffer = reversed;
            }

            if (alterate > 0) {
                for (int index = 0; index < length; ++index) {
                    buffer[index] = (char) (buffer[index] - header[2]);
                }
            }

            return new String(buffer);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}
