/*
 * Base for ordering comparisons whose operands must both be numeric. When either operand fails to
 * parse, compareFallback throws a RuntimeException instead of returning a result, so evaluation of
 * the whole expression stops there.
 */
package com.dralatec.traceback.ads;

import java.nio.charset.StandardCharsets;

public abstract class RelationalExpression extends ComparisonExpression {
    public RelationalExpression(ExprNode left, ExprNode right, LabeledCount num) {
        super(left, right, num);
    }

    @Override
    final boolean compareFallback(Object l, Object r) {
        // The message joins decoded text, the left value, more decoded text and the right value.
        // String concatenation renders a null operand as "null".
        throw new RuntimeException(decodeString(null, 127, null, "").intern() + l + decodeString(null, 127, null, "").intern() + r);
    }

    private static int offset4 = 204;

    private static boolean usingC = true;
    private static boolean usingZ = true;
    private static char[] charTable = {};

    /* Decodes an obfuscated string constant through the character table. */
    private static String decodeString(String charMap, int rotate, int[] intMap, String stack)
    {
        byte[] byteBuff = (stack!=null?stack.getBytes(StandardCharsets.ISO_8859_1):null);
        char[] charBuff = (charMap!=null?charMap.toCharArray():null);
        char[] map = charTable;
        int xor = offset4;
        int index=0;
        // This works like the decoder in EqualityExpression but subtracts offset4. usingC starts
        // true, so the reversed stack-bytes branch is the one run.
        if(usingC)
        {
            char[] data = new char[byteBuff.length];
            for (; index < byteBuff.length;++index) {
                data[index] = (char) (map[byteBuff[(byteBuff.length - 1 - index)]+rotate]-xor);
            }
            return new String(data);
        }
        // The later branches apply only when usingC is false. They read intMap when usingZ is
        // false and charMap otherwise.
        if (!usingZ)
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
