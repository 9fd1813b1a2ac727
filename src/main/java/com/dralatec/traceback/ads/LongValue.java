package com.dralatec.traceback.ads;

/**
 * This class represents a Long literal.
 */
public final class LongValue extends ValueExpression<Long> {

	/**
	 * A Long Value node.
	 * @param value the Long value wrapped inside this node.
	 * @param labeledCount the ID to represent the expression. 
	 */
	public LongValue(Long value, LabeledCount labeledCount) {
		// Equal only to another LongValue holding an equal Long.
		super(value, labeledCount);
	}
}
