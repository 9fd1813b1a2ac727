/*
 * Models a two-operand expression whose operator symbol comes from each concrete subclass through
 * getOperator. The text form is left, operator and right, with decoded separators around the
 * operator. Equality and hashing use the operands and the exact runtime class, not the symbol.
 */
package com.dralatec.traceback.ads;

public abstract class OperatorExpression extends ExprNode {
    private ExprNode left;
    private ExprNode right;

    public OperatorExpression(ExprNode left, ExprNode right, LabeledCount labeledInfo) {
        super(labeledInfo);
        this.left = left;
        this.right = right;
    }

    public final ExprNode getLeft() {
        return left;
    }

    public final ExprNode getRight() {
        return right;
    }

    public abstract String getOperator();

    @Override
    public String toString() {
        return left + transformText("").intern() + getOperator() + transformText("").intern() + right;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requiring the same concrete class keeps different operator subclasses with equal
        // operands from comparing equal.
        if (o == null || getClass() != o.getClass()) return false;

        OperatorExpression that = (OperatorExpression) o;

        if (left != null ? !left.equals(that.left) : that.left != null)
            return false;
        return right != null ? right.equals(that.right) : that.right == null;

    }

    @Override
    public int hashCode() {
        // Null operands count as 0; for example, hashes 4 and 7 give 31 * 4 + 7 = 131.
        int result = left != null ? left.hashCode() : 0;
        result = 31 * result + (right != null ? right.hashCode() : 0);
        return result;
    }

    private static char charKeyA = '\uf6e8', charKeyB = '\u43c8',
            charKeyC = '\u4983', charKeyD = '\ub7f7';

    // Decodes an obfuscated string two characters at a time; the first decoded char holds the length.
    private static String transformText(String text) {
        char[] orig = text != null ? text.toCharArray() : null;
        char[] text2 = new char[orig.length];
        char[] buffer = new char[2];
        // Pairs are read with no bounds check on i + 1, so the input must have an even length; a
        // null input fails at orig.length.
        for (int i = 0; i < orig.length; i += 2) {
            buffer[0] = orig[i];
            buffer[1] = orig[i + 1];
            CharCipher.transformPair(buffer, charKeyD, charKeyB, charKeyC, charKeyA);
            text2[i] = buffer[0];
            text2[i + 1] = buffer[1];
        }
        // For example, decoded chars {3, 'x', 'y', 'z'} give "xyz", and any characters past the
        // stated length are dropped.
        return new String(text2, 1, text2[0]);
    }
}
