package com.dralatec.traceback.ads;

/**
 * This class represents an expression that itself holds a value. It can be any Java
 * element.
 */
public class ValueExpression<T> extends ExprNode {
	private T value;

	/**
	 * A Value Expression node (wrapping around a Java value).
	 * @param value the wrapped value
	 * @param labeledCount the ID to represent the expression. 
	 */
	public ValueExpression(T value, LabeledCount labeledCount) {
		super(labeledCount);
		this.value = value;
	}

	@Override
	public final ValueHolder evaluateNode(Scope scope, AdHandlerManager adHandlerManager) {
		// Each evaluation wraps the held value in a new holder without consulting scope or
		// handlers.
		return new ValueHolder(value);
	}

	@Override
	public String toString() {
		return ("" + value);
	}

	@Override
	public boolean equals(Object o) {
		if (this == o)
			return true;
		// Comparing getClass() means an IntegerValue and a LongValue holding the same number are
		// never equal.
		if (o == null || getClass() != o.getClass())
			return false;

		ValueExpression<?> that = (ValueExpression<?>) o;

		return (value != null ? value.equals(that.value) : that.value == null);
	}

	@Override
	public int hashCode() {
		// Matches equals: a null value hashes to 0.
		return (value != null ? value.hashCode() : 0);
	}
}
