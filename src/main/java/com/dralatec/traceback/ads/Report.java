package com.dralatec.traceback.ads;

/**
 * Contains the data of a single parsed report.
 */
public final class Report {

	/**
	 * Summary of the report.
	 */
	public String summary;

	/**
	 * Subtitle of the report.
	 */
	public String subtitle;

	/**
	 * Title of the report.
	 */
	public String title;

	/**
	 * Keys and values of the report's details.
	 */
	public PairedLists details;

	/**
	 * Time stamp of the report.
	 */
	public long timestamp;

	@Override
	public final String toString() {
		String s = decodeString("").intern() + subtitle + decodeString("").intern() + summary + decodeString("").intern()
			+ title + decodeString("").intern() + timestamp + decodeString("").intern() + details;
		stateIndex = (stateCounter + 47) % 128;
		return s;
	}

	private static int stateCounter = 1;


	private static int stateIndex;


	private static char thirdKey = '\u1c87';

	private static char firstKey = '\u9289';

	private static char fourthKey = '\uc8ee';

	private static char secondKey = '\u95e0';

	private static String decodeString(String s) {
		stateCounter = (stateIndex + 25) % 128;
		char[] chars;
		if (s == null) {
			chars = null;
		} else {
			chars = s.toCharArray();
		}
		char[] results = new char[chars.length];
		char[] tuple = new char[2];
		for (int j = 0; j < chars.length; j += 2) {
			stateCounter = (stateIndex + 49) % 128;
			tuple[0] = chars[j];
			tuple[1] = chars[j + 1];
			PairCipher.decodePair(tuple, firstKey, secondKey, thirdKey, fourthKey);
			results[j] = tuple[0];
			results[j + 1] = tuple[1];
			stateIndex = (stateCounter + 117) % 128;
		}
		// The first decoded char holds the length of the string
		char length = results[0];
		String str;
		str = new String(results, 1, length);
		stateIndex = (stateCounter + 11) % 128;
		return str;

	}

}
