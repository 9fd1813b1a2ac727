/*
 * Binary node computing the remainder of left by right in the widest kind present: double if
 * either is Double, else long if either is Long, else int.
 */
package com.dralatec.traceback.ads;

public final class Modulo extends BinaryExpression2 {
    private static long seed = -6995504216295294996L;
    private static char[] symbolTable = {'\u8837'};

    public Modulo(ExprNode left, ExprNode right, LabeledCount label) {
        super(left, right, label);
    }

    @Override
    public final Number compute(Number left, Number right) {
        // Both instanceof tests always run. A Float or BigDecimal falls through to the int path
        // and is truncated. Double by zero gives NaN, while long or int by zero throws
        // ArithmeticException; the sign follows the left operand, so -7 % 3 is -1.
        boolean anyDouble = left instanceof Double | right instanceof Double;
        boolean anyLong = left instanceof Long | right instanceof Long;
        if (anyDouble) {
            return left.doubleValue() % right.doubleValue();
        }
        if (anyLong) {
            return left.longValue() % right.longValue();
        }
        return left.intValue() % right.intValue();
    }

    @Override
    public final String getOperator() {
        return decode(0, '\u8812', 1).intern();
    }

    // Rebuilds an encoded string from the symbol table using the seed and key.
    private static String decode(int offset, char key, int length) {
        char[] array = new char[length];
        for (int index = 0; index < length; index++) {
            array[index] = (char) (symbolTable[offset + index] ^ index * seed ^ key);
        }
        return new String(array);
    }
}
