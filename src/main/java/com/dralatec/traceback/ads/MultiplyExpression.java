package com.dralatec.traceback.ads;

/**
 * This class represents the multiplication between two expressions.
 */
public final class MultiplyExpression extends BinaryExpression2 {
	
	/**
	 * The Multiply expression
	 * @param left the left hand operand expression
	 * @param right the right hand operand expression
	 * @param labeledCount the ID to represent the expression. 
	 */
	public MultiplyExpression(ExprNode left, ExprNode right, LabeledCount labeledCount) {
		// The operands are stored by BinaryExpression2, which hands their numbers to compute.
		super(left, right, labeledCount);
	}

	@Override
	public final Number compute(Number left, Number right) {
		// The widest operand type wins: Double over Long, Long over Integer. Long and int products
		// wrap on overflow instead of widening.
		if( left instanceof Double || right instanceof Double )
			return(left.doubleValue() * right.doubleValue());
		else if( left instanceof Long || right instanceof Long )
			return(left.longValue() * right.longValue());
		else
			return(left.intValue() * right.intValue());
	}

	@Override
	public final String getOperator() {
		return(decode("\uef4e", "\ufbd4\u07dd\u3143\u045a", '\u5a31', 1124589051, "\0\0\0\0").intern());
	}

	private static int stateIndex2;

	private static char keyChar = '\uff71';
	private static long keyLong;

	// Decodes an obfuscated string constant.
	private static String decode(String body, String tableRaw, char xorChar, int offset, String saltRaw) {
		// A null argument gives a null array here, and the clone or length access below then
		// throws NullPointerException.
		char[] saltChars = saltRaw != null ? saltRaw.toCharArray() : null;
		char[] tableChars = tableRaw != null ? tableRaw.toCharArray() : null;
		char[] text = body != null ? body.toCharArray() : null;

		char[] tableCopy = tableChars.clone();
		char[] saltCopy = saltChars.clone();

		tableCopy[0] = (char) (xorChar ^ tableCopy[0]);
		saltCopy[2] += (char) offset;

		int length = text.length;
		char[] result = new char[length];
		// The table slot read cycles with position: i = 0 reads slot 3, i = 1 reads slot 0.
		for (int i = 0; i < length; i++) {
			ShuffleMixer.mix(tableCopy, saltCopy, i);
			result[i] = (char) (text[i] ^ tableCopy[(i + 3) % 4] ^ keyLong ^ stateIndex2 ^ keyChar);
		}

		return new String(result);
	}

}
