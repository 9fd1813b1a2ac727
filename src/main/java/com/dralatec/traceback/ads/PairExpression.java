package com.dralatec.traceback.ads;

/**
 * Evaluates the value expression and assigns its result to a variable
 * in the scope, returning that result.
 */
public final class PairExpression extends ExprNode {

    private static char tokenA = '\u0002';
    private VariableExpression key;
    private ExprNode value;
    private static char[] cipherTable = {};

    /**
     * Constructor.
     *
     * @param key   variable to which this expression is assigned
     * @param value the expression to evaluate
     */
    public PairExpression(VariableExpression key, ExprNode value,
                          LabeledCount labeledCount) {

        super(labeledCount);
        this.key = key;
        this.value = value;
    }

    @Override
    public final ValueHolder evaluateNode(Scope scope,
                                          AdHandlerManager context) {

        ValueHolder valueHolder = this.value.evaluate(scope, context);

        scope.define(this.key.getName(), valueHolder.getValue());

        return valueHolder;
    }

    /**
     * Returns a string descript of this <code>PairExpression</code>.
     *
     * @return a string descript of this <code>PairExpression</code>
     */
    @Override
    public final String toString() {

        String decoded = decodeString("", 3, (byte) 93).intern();
        return new StringBuilder()
                .append(this.key)
                .append(decoded)
                .append(this.value)
                .toString();
    }

    /**
     * Tests this <code>PairExpression</code> against a given object.
     *
     * @param obj the object for test
     * @return <code>true</code> if the object is equivalent to this object; <code>false</code>
     *         otherwise
     */
    @Override
    public final boolean equals(Object obj) {

        if (this == obj) {
            return true;
        }

        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        PairExpression that = (PairExpression) obj;

        if (this.key != null
                ? !this.key.equals(that.key) : that.key != null) {

            return false;
        }

        if (this.value != null
                ? !this.value.equals(that.value) : that.value != null) {

            return false;
        }

        return true;
    }

    /**
     * Returns the hash code value for this <code>PairExpression</code>.
     *
     * @return a hash value for this <code>PairExpression</code>
     */
    @Override
    public final int hashCode() {

        int result = this.key != null
                ? this.key.hashCode() : 0;

        result = 31 * result + (this.value != null ? this.value.hashCode() : 0);

        return result;
    }

    private static String decodeString(String input, int len, byte key) {
        char[] encChars = input != null ? input.toCharArray() : null;
        final char[] dict = cipherTable;
        final char tok = tokenA;
        char[] res = new char[len];
        // an odd trailing char is only shifted
        if (len % 2 != 0) {
            len--;
            res[len] = (char) (encChars[len] - key);
        }
        if (len <= 1) return new String(res);
        for (int i = 0; i < len; i += 2) {
            char cA = encChars[i], cB = encChars[i + 1];
            if (cA == cB) {
                res[i] = (char) (cA - key);
                res[i + 1] = (char) (cB - key);
            } else {
                int cA0 = CharTable.row(cA, tok), cA1 = CharTable.column(cA, tok),
                        cB0 = CharTable.row(cB, tok), cB1 = CharTable.column(cB, tok);
                if (cA1 == cB1) {
                    int e = CharTable.inverse(cA0, tok),
                            f = CharTable.inverse(cB0, tok);
                    e = CharTable.offsetOf(e, cA1, tok);
                    f = CharTable.offsetOf(f, cB1, tok);
                    res[i] = dict[e];
                    res[i + 1] = dict[f];
                } else if (cA0 == cB0) {
                    int e = CharTable.inverse(cA1, tok),
                            f = CharTable.inverse(cB1, tok);
                    e = CharTable.offsetOf(cA0, e, tok);
                    f = CharTable.offsetOf(cB0, f, tok);
                    res[i] = dict[e];
                    res[i + 1] = dict[f];
                } else {
                    int e = CharTable.offsetOf(cA0, cB1, tok),
                            f = CharTable.offsetOf(cB0, cA1, tok);
                    res[i] = dict[e];
                    res[i + 1] = dict[f];
                }
            }
        }
        return new String(res);
    }
}
