package com.dralatec.traceback.ads;

/**
 * This class represents a unary negation over a boolean operand expression.
 */
public final class NotExpression extends ExprNode {
	/**
	 * The negation expression.
	 * @param operand the Operand expression.
	 * @param labeledCount the ID to represent the expression. 
	 */
	public NotExpression(ExprNode operand, LabeledCount labeledCount) {
		super(labeledCount);

		this.operand = operand;
	}

	@Override
	public final ValueHolder evaluateNode(Scope scope, AdHandlerManager adHandlerManager) {
		// The operand is evaluated on every call, and the result is the negation of its boolean
		// reading.
		return new ValueHolder(!this.operand.evaluate(scope, adHandlerManager).getBoolean());
	}

	@Override
	public final String toString() {
		// The operator text is placed directly before the operand's string form, with no
		// separator.
		return(decodeText("\0", 212, 1, 1, false).intern() + this.operand);
	}

	private ExprNode operand;

	private static int offsetKey = 179;

	// Decodes an obfuscated string constant.
	private static String decodeText(String raw, int bias, int remove, int shift, boolean reverse) {
		char[] encoded = raw != null ? raw.toCharArray() : null;

		// Only the first 'remove' characters of raw are read, so raw must be at least that long.
		char[] decoded = new char[remove];
		for (int i = 0; i < remove; i++) {
			decoded[i] = (char)(encoded[i] + bias);
			decoded[i] -= offsetKey;
		}

		// Rotates left by 'shift'. With length 4 and shift 1, abcd becomes bcda.
		if (shift > 0) {
			char[] rotated = new char[remove];
			System.arraycopy(decoded, 0, rotated, 0, remove);
			System.arraycopy(rotated, 0, decoded, remove - shift, shift);
			System.arraycopy(rotated, shift, decoded, 0, remove - shift);
		}

		char[] output = decoded;
		if (reverse) {
			output = new char[remove];
			for (int i = 0; i < remove; i++) {
				output[i] = decoded[remove - i - 1];
			}
		}

		return new String(output);
	}

}
