/*
 * Receives attribution JSON from the Singular SDK and converts it to a string map. It wraps the
 * map in an AttributionDispatch and hands that to ThreadHelper.runOnMainThread. Any Throwable from
 * the conversion or hand-off is logged and not rethrown.
 */
package com.dralatec.traceback.ads;

import net.singular.sdk.AttributionDataHandler;

import org.json.JSONObject;

final class AttributionHandler implements AttributionDataHandler {
	private static char key0 = '\u0dd1';
	private static char key1 = '\u3260';
	private static char key2 = '\u3ecc';
	private static char key3 = '\u6790';

	private SingularAttribution owner;
	private AttributionCallback callback;

	AttributionHandler(SingularAttribution owner, AttributionCallback callback) {
		this.owner = owner;
		this.callback = callback;
	}

	@Override
	public void handle(JSONObject data) {
		try {
			ThreadHelper.runOnMainThread(new AttributionDispatch(owner,
					callback, JsonUtils.toStringMap(data)));
		} catch (Throwable e) {
			ErrorLogger.logException(decode("").intern(), decode("").intern(), e);
		}
	}

	// Decodes an obfuscated string constant two chars at a time; the first decoded char is the length.
	private static String decode(String s) {
		char[] encoded = s.toCharArray();
		char[] decoded = new char[encoded.length];
		char[] pair = new char[2];
		for (int n = 0; n < encoded.length; n += 2) {
			pair[0] = encoded[n];
			pair[1] = encoded[n + 1];
			CharPairCipher.decrypt(pair, key0, key1, key2, key3);
			decoded[n] = pair[0];
			decoded[n + 1] = pair[1];
		}
		char length = decoded[0];
		return new String(decoded, 1, length);
	}
}
