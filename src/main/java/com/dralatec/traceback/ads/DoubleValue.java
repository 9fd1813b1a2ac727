package com.dralatec.traceback.ads;

/**
 * This class represents a Double literal.
 */
public final class DoubleValue extends ValueExpression<Double> {
	/**
	 * A Double Value node.
	 * @param value the Double value wrapped inside this node.
	 * @param labeledCount the ID to represent the expression. 
	 */
	public DoubleValue(Double value, LabeledCount labeledCount) {
		// Equality follows Double.equals, so two NaN nodes compare equal.
		super(value, labeledCount);
	}
}
