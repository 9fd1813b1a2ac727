/*
 * Models an expression node with two operand subtrees, kept private and exposed to the package
 * through final getters. Its text form is each operand followed by a fixed decoded string.
 * Equality and hashing use only the two operands and the exact runtime class, so different
 * subclasses with equal operands never compare equal.
 */
package com.dralatec.traceback.ads;

public abstract class BinaryExpression extends ExprNode {
    private ExprNode left;
    private ExprNode right;

    BinaryExpression(ExprNode left, ExprNode right, LabeledCount labeledInfo) {
        super(labeledInfo);
        this.left = left;
        this.right = right;
    }

    final ExprNode getLeft() {
        ExprNode result;

        result = left;
        return result;
    }

    final ExprNode getRight() {
        return right;
    }

    @Override
    public String toString() {
        // Both separators are interned, so repeated printing reuses one pooled string per value.
        return left.toString() + decode("", "", '\ub4c1', -291384596, "\0\0\0\0").intern()
                + right.toString() + decode("", "", '\u9e9a', 1175852617, "\0\0\0\0").intern();
    }

    @Override
    public boolean equals(Object o) {

        // Identity gives true at once, while a null or an object of another concrete class falls
        // through to the final false.
        if (!(this == o ? true : false)) {
            if ((o != null ? true : false)) {
                if (!(getClass() != o.getClass() ? true : false)) {

                    BinaryExpression that;

                    that = (BinaryExpression) o;

                    // A null left operand matches only a null left operand; otherwise the
                    // operand's own equals decides.
                    if (!( (left != null ? true : false) ? true : false)) {

                        if (!(that.left == null ? true : false)) {
                            return false;
                        }

                    } else {

                        if (!left.equals(that.left)) {
                            return false;
                        }

                    }

                    // Once the left operands agree, the right operands alone decide the result, by
                    // the same null rule.
                    if (!( (right != null ? true : false) ? true : false)) {

                        return ( that.right == null ? true : false);

                    } else {

                        return right.equals(that.right);

                    }

                }
            }
        } else {
            return true;
        }

        return false;
    }

    @Override
    public int hashCode() {
        int result;

        // Null operands count as 0; for example, left hash 2 and right hash 5 give 31 * 2 + 5 =
        // 67.
        result = ( (left != null ? true : false) ? left.hashCode() : 0);
        result = 31 * result + ( (right != null ? true : false) ? right.hashCode() : 0);

        return result;
    }

    private static char decodeMask = '\u20bf';
    private static int decodeOffset;
    private static long decodeKey;

    // Decodes an obfuscated string constant.
    private static String decode(String data, String key, char keyMask, int seedOffset, String seed) {
        char[] seedChars = seed != null ? seed.toCharArray() : null;
        char[] keyChars = key != null ? key.toCharArray() : null;
        char[] dataChars = data != null ? data.toCharArray() : null;
        char[] keyCopy = keyChars.clone();
        char[] seedCopy = seedChars.clone();
        keyCopy[0] = (char) (keyMask ^ keyCopy[0]);
        seedCopy[2] += (char) seedOffset;
        char[] result = new char[dataChars.length];
        // Mixer.mix changes the key copy before each character, so the characters must be produced
        // in order. Only key entry (k + 3) % 4 is used, which is index 2 when k = 3.
        for (int k = 0; k < dataChars.length; k++) {
            Mixer.mix(keyCopy, seedCopy, k);
            result[k] = (char) (int) (dataChars[k] ^ keyCopy[(k + 3) % 4] ^ decodeKey ^ decodeOffset ^ decodeMask);
        }
        return new String(result);
    }
}
