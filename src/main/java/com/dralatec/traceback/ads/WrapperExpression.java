package com.dralatec.traceback.ads;

/**
 * Wraps a single expression and evaluates to its value.
 */
public final class WrapperExpression extends ExprNode {

    private ExprNode inner;

    /**
     * Constructor.
     *
     * @param inner        the wrapped expression
     * @param labeledCount passed on to the base node
     */
    public WrapperExpression(ExprNode inner,
                             LabeledCount labeledCount) {

        super(labeledCount);
        this.inner = inner;
    }

    @Override
    public final ValueHolder evaluateNode(Scope scope,
                                          AdHandlerManager context) {

        return this.inner.evaluate(scope, context);
    }

    /**
     * Returns a string representation of this <code>WrapperExpression</code>.
     *
     * @return a string representation of this <code>WrapperExpression</code>
     */
    @Override
    public final String toString() {

        return new StringBuilder().append(decodeString("").intern()).append(this.inner)
                .append(decodeString("").intern()).toString();
    }

    /**
     * Tests this <code>WrapperExpression</code> against a given object.
     *
     * @param obj the object for test
     * @return <code>true</code> if the object is equivalent to this object; <code>false</code>
     *         otherwise
     */
    @Override
    public final boolean equals(Object obj) {

        if (this == obj) {
            return true;

        } else if (obj == null || getClass() != obj.getClass()) {

            return false;
        }

        WrapperExpression that = (WrapperExpression) obj;

        return this.inner != null
                ? this.inner.equals(that.inner) : that.inner == null;
    }

    /**
     * Returns the hash code value for this <code>WrapperExpression</code>.
     *
     * @return a hash value for this <code>WrapperExpression</code>
     */
    @Override
    public final int hashCode() {

        return this.inner != null ? this.inner.hashCode() : 0;
    }

    private static long saltMask = 5901680590048702821L;

    private static String decodeString(String input) {
        char[] body = input != null ? input.toCharArray() : null;
        char[] out = XorCipher.apply(saltMask, body);

        // the first four chars are the key for the rest
        for (int i = 4; i < out.length; i++) {
            out[i] = (char) (out[i] ^ out[i % 4] ^ (i - 4) * saltMask);
        }
        return new String(out, 4, out.length - 4);
    }
}
