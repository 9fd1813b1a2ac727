package com.dralatec.traceback.ads;

import org.json.JSONObject;

public final class ItemInfo {

    /**
     * Constructor.
     *
     * @param jsonObject source object; fields stay unset if it is null.
     */
    public ItemInfo(JSONObject jsonObject) {
        if (jsonObject != null) {
            this.key = jsonObject.optString(decode("").intern());
            this.value = jsonObject.optString(decode("").intern());
            this.type = jsonObject.optString(decode("").intern());
        }
    }

    private String key;
    private String value;
    private String type;

    /**
     * Getter.
     *
     * @return key.
     */
    public final String getKey() {
        return this.key;
    }

    /**
     * Getter.
     *
     * @return value.
     */
    public final String getValue() {
        return this.value;
    }

    /**
     * Getter.
     *
     * @return type.
     */
    public final String getType() {
        return this.type;
    }

	private static char keyOne = '\u7e84';
	private static char keyTwo = '\ub57d';
	private static char keyThree = '\uc67c';
	private static char keyFour = '\ued2b';

	/**
	 * Decodes an obfuscated string two chars at a time; the first decoded char
	 * holds the length of the result that follows it.
	 */
	private static String decode(String str) {
		char[] chars = (str != null) ? str.toCharArray() : null;
		char[] out = new char[chars.length];
		char[] pair = new char[2];
		for (int i = 0; i < chars.length; i += 2) {
			pair[0] = chars[i];
			int next = i + 1;
			pair[1] = chars[next];
			CharCipher.decrypt(pair, keyFour, keyThree, keyOne, keyTwo);
			out[i] = pair[0];
			out[next] = pair[1];
		}
		char length = out[0];
		return new String(out, 1, length);
	}

}
