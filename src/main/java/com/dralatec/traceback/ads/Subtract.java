package com.dralatec.traceback.ads;

public final class Subtract extends BinaryExpression2 {
    private static char[] symbolTable = {'\u0019'};

    public Subtract(ExprNode left, ExprNode right, LabeledCount label) {
        super(left, right, label);
    }

    @Override
    public final Number compute(Number left, Number right) {
        if (!(left instanceof Double) && !(right instanceof Double)) {
            if (!(left instanceof Long) && !(right instanceof Long)) {
                return left.intValue() - right.intValue();
            }
            return left.longValue() - right.longValue();
        }
        return left.doubleValue() - right.doubleValue();
    }

    @Override
    public final String getOperator() {
        return decode(new int[]{0, 1, 6, 0}, "\u0001", false).intern();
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
                char previous = '\0';
                buffer = new char[length];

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
