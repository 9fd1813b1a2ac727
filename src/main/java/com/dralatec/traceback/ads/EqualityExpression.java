/*
 * Tests two operands for equality: by numeric value when both parse as BigDecimal in
 * ComparisonExpression, and by reference identity otherwise.
 */
package com.dralatec.traceback.ads;

import java.nio.charset.StandardCharsets;

public final class EqualityExpression extends ComparisonExpression {
    public EqualityExpression(ExprNode left, ExprNode right, LabeledCount num) {
        super(left, right, num);
    }

    @Override
    final boolean matchesCompare(int compRes) {
        // compareTo returns 0 for equal values of any scale, so 1.0 and 1 match.
        return compRes == 0;
    }

    @Override
    final boolean compareFallback(Object l, Object r) {
        // The fallback uses ==, not equals, so two distinct objects with the same content are
        // unequal. Two nulls reach this method through the caught exception and compare equal.
        return l == r;
    }

    @Override
    public final String getOperator() {
        return decodeString(null, 127, null, "\u0081\u0081").intern();
    }

    private static boolean usingZ = true;

    private static boolean usingB = true;

    private static int seedB4 = 33;
    private static char[] charTable = {'^'};

    /* Decodes an obfuscated string constant through the character table. */
    private static String decodeString(String charMap, int rotate, int[] intMap, String stack)
    {
        byte[] byteBuff = (stack!=null?stack.getBytes(StandardCharsets.ISO_8859_1):null);
        char[] charBuff = (charMap!=null?charMap.toCharArray():null);
        char[] map = charTable;
        int xor = seedB4;
        int index=0;
        // usingZ starts true and is not reassigned in this class, so the stack branch is the one
        // taken. Stack bytes are read back to front, each byte plus rotate indexes charTable, and
        // seedB4 is subtracted.
        if(usingZ)
        {
            char[] data = new char[byteBuff.length];
            for (; index < byteBuff.length;++index) {
                data[index] = (char) (map[byteBuff[(byteBuff.length - 1 - index)]+rotate]-xor);
            }
            return new String(data);
        }
        // The remaining branches read intMap when usingB is false and charMap otherwise. Both
        // subtract rotate from the index instead of adding it.
        if (!usingB)
        {
            char[] data=new char[intMap.length];
            for (; index < intMap.length; index++) {
                data[index] = (char) (map[intMap[(intMap.length - 1 - index)]-rotate]-xor);
            }
            return new String(data);
        }
        char[] data = new char[charBuff.length];
        for (; index < charBuff.length; index++) {
            data[index] = (char) (map[charBuff[(charBuff.length - 1 - index)]-rotate]-xor);
        }
        return new String(data);
    }

}
