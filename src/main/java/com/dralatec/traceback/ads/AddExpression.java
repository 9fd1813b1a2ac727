package com.dralatec.traceback.ads;

import java.nio.charset.Charset;

/**
 * This class represents the addition of two expressions. It also supports the
 * concatenation of two values when either of them is a String.
 */
public final class AddExpression extends OperatorExpression {
	/**
	 * The Add expression
	 * @param left the left hand operand expression
	 * @param right the right hand operand expression
	 * @param labeledCount the ID to represent the expression.
	 */
	public AddExpression(ExprNode left, ExprNode right, LabeledCount labeledCount) {
		super(left, right, labeledCount);
	}

	@Override
	public final ValueHolder evaluateNode(Scope scope, AdHandlerManager adHandlerManager) {
		// concatenate the two Strings, else just compute the addition
		ValueHolder leftValue = getLeft().evaluate(scope, adHandlerManager),
					rightValue = getRight().evaluate(scope, adHandlerManager);
		boolean concatenate = leftValue.getValue() instanceof String ||
							  rightValue.getValue() instanceof String;
		if (concatenate) {
			return new ValueHolder(""+ leftValue.getValue() + rightValue.getValue());
		} else {
			Number leftNum  = leftValue.getNumber(),
				   rightNum = rightValue.getNumber();

			if (leftNum instanceof Double || rightNum instanceof Double)
				return new ValueHolder(leftNum.doubleValue() + rightNum.doubleValue());
			else if (leftNum instanceof Long || rightNum instanceof Long)
				return new ValueHolder(leftNum.longValue() + rightNum.longValue());
			else
				return new ValueHolder(leftNum.intValue() + rightNum.intValue());
		}
	}

	@Override
	public final String getOperator() {
		return(decodeText(new int[]{0, 1, 0, 0}, "\u0001", false).intern());
	}

	private static char[] encodedChars  = { '\u0015' };

	// Decodes an obfuscated string constant.
	private static String decodeText(
			int[] config,
			String key,
			boolean includePadding) {

		byte[] keyBytes = null;
		if (key != null) {
			keyBytes =
					key.getBytes(
							Charset.forName("ISO-8859-1"));
		}

		int  prefixByte     =       config[0];
		int  textLength     =       config[1];
		int  keyValue       =       config[2];
		int  paddingBytes   =       config[3];

		char[] decoded      = new char[textLength];
		System.arraycopy(encodedChars, prefixByte, decoded, 0, textLength);

		if ((keyBytes != null)) {
			char[] mixed = new char[textLength];
			char   carry = 0x00;

			for (int i = 0; i < textLength; i++) {
				if (keyBytes[i] == 1) {
					mixed[i] = (char)(((decoded[i] << 1) + 1) - carry);
				} else {
					mixed[i] = (char)((decoded[i] << 1) - carry);
				}
				carry = mixed[i];
			}

			decoded = mixed;
		}

		if (paddingBytes > 0) {
			char[] buffer = new char[textLength];
			System.arraycopy( decoded, 0, buffer, 0, textLength);
			System.arraycopy( buffer, 0, decoded, textLength - paddingBytes, paddingBytes);
			System.arraycopy( buffer, paddingBytes, decoded, 0, textLength - paddingBytes);
		}

		if (includePadding) {
			char[] reversed = new char[textLength];

			for (int i = 0; i < textLength; i++) {
				reversed[i] = decoded[textLength - i - 1];
			}

			decoded = reversed;
		}

		if (keyValue > 0) {
			for (int i = 0; i < textLength; i++) {
				decoded[i] -= config[2];
			}
		}

		return (new String(decoded));
	}

}
