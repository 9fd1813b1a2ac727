package com.dralatec.traceback.ads;

import java.nio.charset.Charset;

/**
 * This class represents an expression that holds a String as the value. This
 * Java value is aware of String interning as well.
 */
public final class StringValue extends ValueExpression<String> {
	/**
	 * The String value expression
	 * @param value - the string value to wrap.
	 * @param labeledCount the ID to represent the expression. 
	 */
	public StringValue(String value, LabeledCount labeledCount) {
		// The stored value is whatever StringPool.intern returns, not necessarily the argument
		// itself.
		super(StringPool.intern(value), labeledCount);
	}

	@Override
	public final String toString() {
		// the value is enclosed by the same delimiter on both sides
		return (decodeText(new int[]{0, 1, 0, 0}, "\0", false).intern() + super.toString() +
				decodeText(new int[]{0, 1, 0, 0}, "\0", false).intern());
	}

	private static char[] encodedChars = { '\u0011' };

	// Decodes an obfuscated string constant.
	private static String decodeText(int[] meta, String strData, boolean shouldReverse) {
		// A null strData skips the mixing step below.
		byte[] byteData = strData != null ? strData.getBytes(Charset.forName("ISO-8859-1")) : null;

		int start = meta[0];
		int length = meta[1];
		int offset = meta[2];
		int shift = meta[3];

		char[] segment = new char[length];
		System.arraycopy(encodedChars, start, segment, 0, length);

		char[] decoded = segment;
		if (byteData != null) {
			decoded = new char[length];
			char carry = 0x00;
			// Each output is twice the input, plus one where the byte is 1, minus the previous
			// output. Inputs 3 and 5 with bytes 0 and 1 give 6, then 11 - 6 = 5. byteData must
			// hold at least 'length' bytes.
			for (int i = 0; i < length; i++) {
				if (byteData[i] == 0x01) {
					decoded[i] = (char)(((segment[i] << 1) + 1) - carry);
				} else {
					decoded[i] = (char)((segment[i] << 1) - carry);
				}
				carry = decoded[i];
			}
		}

		// Left rotation by 'shift': the first 'shift' characters move to the end.
		if (shift > 0) {
			char[] tmp = new char[length];
			System.arraycopy(decoded, 0, tmp, 0, length);
			System.arraycopy(tmp, 0, decoded, length - shift, shift);
			System.arraycopy(tmp, shift, decoded, 0, length - shift);
		}

		char[] output = decoded;
		if (shouldReverse == true) {
			output = new char[length];
			for (int i = 0; i < length; i++) {
				output[i] = decoded[length - i - 1];
			}
		}

		// The offset is subtracted after any reversal, and only when it is positive.
		if (!(offset <= 0)) {
			for (int i = 0; i < length; i++) {
				output[i] -= meta[2];
			}
		}

		return new String(output);
	}

}
