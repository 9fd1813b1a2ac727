/*
 * Evaluates a two-operand numeric node: both children are evaluated in the same scope, left before
 * right, and the subclass's compute result is wrapped in a new ValueHolder.
 */
package com.dralatec.traceback.ads;

public abstract class BinaryExpression2 extends OperatorExpression {
    public BinaryExpression2(ExprNode left, ExprNode right, LabeledCount label) {
        super(left, right, label);
    }

    @Override
    public final ValueHolder evaluateNode(Scope scope, AdHandlerManager adHandlerManager) {
        // A child value that is not a Number makes this cast throw ClassCastException.
        Number left = ((Number) this.getLeft().evaluate(scope, adHandlerManager).getValue());
        Number right = ((Number) this.getRight().evaluate(scope, adHandlerManager).getValue());
        return new ValueHolder(this.compute(left, right));
    }

    public abstract Number compute(Number left, Number right);
}
