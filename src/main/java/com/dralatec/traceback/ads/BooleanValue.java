package com.dralatec.traceback.ads;

/**
 * This class represents a boolean literal.
 */
public final class BooleanValue extends ValueExpression<Boolean> {
	/**
	 * A Boolean Value node.
	 * @param value the Boolean value wrapped inside this node.
	 * @param labeledCount the ID to represent the expression. 
	 */
	public BooleanValue(Boolean value, LabeledCount labeledCount) {
		// A null value is stored as is, and equality and hashing handle it.
		super(value, labeledCount);
	}
}
