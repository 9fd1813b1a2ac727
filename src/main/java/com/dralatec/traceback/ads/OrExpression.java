package com.dralatec.traceback.ads;

/**
 * This class represents an OR expression between two boolean operands.
 */
public final class OrExpression extends OperatorExpression {
	/**
	 * The Or expression
	 * @param left the left hand boolean operand expression
	 * @param right the right hand boolean operand expression
	 * @param labeledCount the ID to represent the expression. 
	 */
	public OrExpression(ExprNode left, ExprNode right, LabeledCount labeledCount) {
		super(left, right, labeledCount);
	}

	@Override
	public final ValueHolder evaluateNode(Scope scope, AdHandlerManager adHandlerManager) {
		// || short-circuits: the right operand is evaluated only when the left reads false.
		return new ValueHolder(getLeft().evaluate(scope, adHandlerManager).getBoolean() ||
							   getRight().evaluate(scope, adHandlerManager).getBoolean());
	}

	@Override
	public final String getOperator() {
		return(decodeText(57917197, -17, (short) 32, (byte) -34, -1027458666).intern());
	}

	private static int addKey = -57917197;
	private static int xorKey = 1027458790;

	private static int offset = 19;
	private static byte[] byteTable = { -66, 0 };
	private static short[] shortTable;

	// Decodes an obfuscated string constant.
	private static String decodeText(int offIdx, int tableIdx, short xorInit, byte xorStep, int addInit) {
		StringBuilder builder = new StringBuilder();
		int index = tableIdx + offset;
		// a length of -1 means the real length is stored in the table
		boolean lengthFromTable = index == -1;
		if (lengthFromTable) {
			if (byteTable != null) {
				// The table index is addKey + offIdx. The length is narrowed to byte, so sums
				// above 127 wrap negative and give an empty result.
				index = (byte)(byteTable[addKey + offIdx] + offset);
			} else {
				index = (short)(shortTable[addKey + offIdx] + offset);
			}
		}

		// A length of zero or less returns an empty string.
		if (index > 0) {
			int pos = offIdx + index - 2 + addKey + (lengthFromTable ? 1 : 0);

			// The first character comes straight from addInit + xorKey. Each later one adds a
			// table-derived delta to the previous one, so a wrong entry shifts every later
			// character.
			char current = (char)(addInit + xorKey);
			builder.append(current);

			// The table is read backwards from pos, one entry per character after the first.
			for (int i = 1; i < index; i++) {
				short value;
				if (byteTable != null) {
					value = (byte)(byteTable[pos] + xorInit);
				} else {
					value = (short)(shortTable[pos] + xorInit);
				}
				pos--;
				current += value ^ xorStep;
				builder.append(current);
			}
		}

		return builder.toString();
	}

}
