/*
 * Greater-than comparison that is true when the left operand is numerically larger. For example, 5
 * against 3 gives a positive compareTo and so true, while non-numeric operands fall to
 * RelationalExpression's fallback.
 */
package com.dralatec.traceback.ads;

public final class GreaterThanExpression extends RelationalExpression {
    public GreaterThanExpression(ExprNode left, ExprNode right, LabeledCount num) {
        super(left, right, num);
    }

    @Override
    final boolean matchesCompare(int compRes) {
        return compRes > 0;
    }

    @Override
    public final String getOperator() {
        return decodeString("").intern();
    }

    private static char keyA = '\u5c9f';
    private static char keyB = '\ub031';

    private static char keyC = '\u7065';
    private static char keyD = '\u1ee5';

    /* Decodes an obfuscated string constant two chars at a time; the first char holds the length. */
    private static String decodeString(String s)
    {
        char[] ca = (s!=null?s.toCharArray():null);
        char[] res = new char[ca.length];
        char[] buffer = new char[2];
        // Input is processed in two-char blocks through CharCipher.decryptBlock using the four key
        // fields, so an even-length input is expected.
        for (int i = 0; i < ca.length; i += 2) {
            buffer[0] = ca[i];
            buffer[1] = ca[i + 1];
            CharCipher.decryptBlock(buffer,keyA,keyB,keyD,keyC);
            res[i] = buffer[0];
            res[i + 1] = buffer[1];
        }

        // The first decoded char holds the length of the text that follows it, and anything beyond
        // that length is dropped.
        return new String(res, 1, res[0]);
    }

}
