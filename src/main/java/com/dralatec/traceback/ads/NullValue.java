package com.dralatec.traceback.ads;

/**
 * This class represents a null or empty expression.
 */
public final class NullValue extends ExprNode {

	private static int shiftAmount;

	private static NullValue instance;

	static {
		initShift();
		instance = new NullValue();
	}

	/**
	 * The NullValue expression. It takes no parameters - simply tells the
	 * program it is an expression that evaluates to null.
	 */
	public NullValue() {
		super(LabeledCount.create("", -1));
	}

	/**
	 * Returns the shared instance.
	 */
	public static synchronized NullValue getInstance() {
		return instance;
	}

	@Override
	public final ValueHolder evaluateNode(Scope scope, AdHandlerManager adHandlerManager) {
		return new ValueHolder(null);
	}

	@Override
	public final String toString() {
		return(decodeText("\ufffe\u0007\0\ufffe", 143, 4, 3, true).intern());
	}

	static void initShift() {
		shiftAmount = 33;
	}

	// Decodes an obfuscated string constant.
	private static String decodeText(String payload, int extra, int steps, int jump, boolean flag) {
		char[] chars = payload != null ? payload.toCharArray() : null;
		char[] shifted = new char[steps];
		for (int i = 0; i < steps; i++) {
			shifted[i] = (char)(chars[i] + extra);
			shifted[i] -= shiftAmount;
		}

		if (jump > 0) {
			char[] temp = new char[steps];
			System.arraycopy(shifted, 0, temp, 0, steps);
			System.arraycopy(temp, 0, shifted, steps - jump, jump);
			System.arraycopy(temp, jump, shifted, 0, steps - jump);
		}

		char[] output = shifted;
		if (flag) {
			output = new char[steps];
			for (int i = 0; i < steps; i++) {
				output[i] = shifted[steps - i - 1];
			}
		}

		return new String(output);
	}

}
