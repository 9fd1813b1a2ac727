/*
 * Divides two numbers for a BinaryExpression2 node, choosing the arithmetic type from the operand
 * types, and rebuilds its operator text with decodeString.
 */
package com.dralatec.traceback.ads;

public final class DivideExpression extends BinaryExpression2 {
    public DivideExpression(ExprNode left, ExprNode right, LabeledCount num) {
        super(left, right, num);
    }

    @Override
    public final Number compute(Number dividend, Number divisor) {
        // Type checks run in this order: a Double on either side gives double division (7 / 2.0 =
        // 3.5), then a Long gives long division. Everything else, including Float, uses int
        // division (7 / 2 = 3). Integer division by zero throws ArithmeticException, while double
        // division gives infinity or NaN.
        if (dividend instanceof Double || divisor instanceof Double) {
            return dividend.doubleValue() / divisor.doubleValue();
        }
        if (dividend instanceof Long || divisor instanceof Long) {
            return dividend.longValue() / divisor.longValue();
        }
        return dividend.intValue() / divisor.intValue();
    }

    @Override
    public final String getOperator() {
        return decodeString("").intern();
    }

    private static long key = 1459724070037784976L;

    /* Decodes an obfuscated string constant; the first four chars are the xor seed. */
    private static String decodeString(String s)
    {
        char[] ca = (s!=null?s.toCharArray():null);
        char[] output=XorCipher.transform(key,ca);
        for (int i = 4; i < output.length; i++){
            output[i] = (char) (output[i] ^ output[i % 4] ^ (i - 4) * key);
        }
        return new String(output, 4, output.length - 4);
    }
}
