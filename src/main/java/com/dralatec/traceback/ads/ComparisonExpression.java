/*
 * Compares two evaluated operands, numerically when both string forms parse as BigDecimal and
 * otherwise through the subclass fallback. Subclasses map the sign of compareTo to a boolean in
 * matchesCompare and decide the non-numeric case in compareFallback.
 */
package com.dralatec.traceback.ads;

import java.math.BigDecimal;

public abstract class ComparisonExpression extends OperatorExpression {
    public ComparisonExpression(ExprNode left, ExprNode right, LabeledCount num) {
        super(left, right, num);
    }

    @Override
    public final ValueHolder evaluateNode(Scope vs, AdHandlerManager handlerManager) {
        ValueHolder l = getLeft().evaluate(vs, handlerManager);
        Object leftVal = l.getValue();
        ValueHolder r = getRight().evaluate(vs, handlerManager);
        Object rightVal = r.getValue();
        try {
            // compareTo ignores scale, so "2" and 2.0 compare equal. Any exception, including the
            // NullPointerException from calling toString on a null value, sends the pair to
            // compareFallback.
            BigDecimal leftNum = new BigDecimal(leftVal.toString());
            BigDecimal rightNum = new BigDecimal(rightVal.toString());
            return new ValueHolder(matchesCompare(leftNum.compareTo(rightNum)));
        } catch (Exception e) {
            return new ValueHolder(compareFallback(leftVal, rightVal));
        }
    }

    abstract boolean matchesCompare(int res);
    abstract boolean compareFallback(Object leftVal, Object rightVal);
}
