package com.dralatec.traceback.ads;

/**
 * This class represents an Integer literal.
 */
public final class IntegerValue extends ValueExpression<Integer> {
	/**
	 * A integer Value node.
	 * @param value the Integer value wrapped inside this node.
	 * @param labeledCount the ID to represent the expression. 
	 */
	public IntegerValue(Integer value, LabeledCount labeledCount) {
		// Never equal to a LongValue or DoubleValue holding the same number.
		super(value, labeledCount);
	}
}
