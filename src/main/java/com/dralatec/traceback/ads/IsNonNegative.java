/*
 * Relational node matching zero or positive compare results; getOperator rebuilds its text from an
 * encoded string whose first char is the key, combined with the static seed.
 */
package com.dralatec.traceback.ads;

public final class IsNonNegative extends RelationalExpression {
    private static long seed = -331182829015031587L;

    public IsNonNegative(ExprNode left, ExprNode right, LabeledCount label) {
        super(left, right, label);
    }

    @Override
    final boolean matchesCompare(int cmp) {
        return cmp >= 0;
    }

    @Override
    public final String getOperator() {
        return decode("\u594b\uf9a8\u1276").intern();
    }

    // The first character is the key for the remaining ones.
    private static String decode(String encoded) {
        // Each char at position i becomes char XOR i times key XOR seed, cut to its low 16 bits;
        // an empty string throws at chars[0].
        char[] chars = encoded.toCharArray();
        char key = chars[0];
        char[] result = new char[chars.length - 1];

        for (int index = 1; index < chars.length; ++index) {
            result[index - 1] = (char) (chars[index] ^ index * key ^ seed);
        }

        return new String(result);
    }
}
