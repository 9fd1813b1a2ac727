package com.dralatec.traceback.ads;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Creates a {@link Report} out of a JSONObject, according to the configuration given by a
 * {@link ConfigReader}.
 */
public final class ReportParser {

	/**
	 * Keys that are copied from the data in {@link ConfigMode#WHITELIST} operation mode.
	 */
	private ArrayList<String> keyWhitelist;

	/**
	 * Defines the whitelist operation mode.
	 */
	private ConfigMode mode;

	/**
	 * Maps the keys of the flattened data to the texts shown for them.
	 */
	private JSONObject primaryMap;

	/**
	 * Maps the value found under {@link #keyId} to the subtitle of the report.
	 */
	private JSONObject secondaryMap;

	/**
	 * Maps the values of the flattened data, as well as the title value, to the texts shown for
	 * them.
	 */
	private JSONObject tertiaryMap;

	/**
	 * @param reader Source of the whitelist, the operation mode and the mapping objects.
	 */
	public ReportParser(ConfigReader reader) {
		keyWhitelist = reader.getWhitelist();
		mode = reader.getMode();
		primaryMap = reader.getDefaults();
		secondaryMap = reader.getOverrides();
		tertiaryMap = reader.getExtras();
	}

	/**
	 * Parses the given JSON data into a report.
	 *
	 * @param data JSONObject containing the values for the report.
	 * @return The report parsed out of the JSON object
	 */
	public final Report parse(JSONObject data) {
		Report report = new Report();
		ArrayList<String> keys = new ArrayList<String>();
		ArrayList<String> values = new ArrayList<String>();
		JSONObject filtered;

		switch (mode) {
			case WHITELIST:
				filtered = copyWhitelisted(data);
				break;
			default:
				filtered = data;
				break;
		}

		flatten(filtered, null, keys, values);
		keys = resolveKeys(keys, primaryMap);
		values = resolveKeys(values, tertiaryMap);

		report.details = new PairedLists(keys, values);

		String key = data.optString(keyId);
		JSONObject map = secondaryMap;
		String value = map.optString(key);

		if (!TextUtils.isEmpty(value) && !map.isNull(key)) {
			key = value;
		}
		report.subtitle = key;
		report.summary = data.optString(keyType);
		String titleKey = decodeString("", 200, 4, 4, true).intern();
		String title = data.optString(titleKey);
		JSONObject extras = tertiaryMap;
		value = extras.optString(title);

		if (!TextUtils.isEmpty(value) && !extras.isNull(title)) {
			title = value;
		}

		report.title = title;
		report.timestamp = data.optLong(keyTime);
		return report;
	}

	/**
	 * Copies the whitelisted keys from the given data.
	 *
	 * @param data Data to copy the whitelisted keys from
	 * @return A new object containing only the whitelisted keys of the data
	 */
	private JSONObject copyWhitelisted(JSONObject data) {
		JSONObject copy = new JSONObject();
		for (String key : keyWhitelist) {
			Object value = data.opt(key);
			try {
				copy.putOpt(key, value);
			} catch (JSONException e) {
				// Values that cannot be stored are skipped
			}
		}
		return copy;
	}

	/**
	 * Recursively traverses data and stores the parts into two lists - one for keys, the other for
	 * values.
	 * <p>
	 *     Nested objects are traversed as well; the keys found in them are prefixed with the key
	 *     of the object that contains them.
	 * </p>
	 *
	 * @param data Data to traverse
	 * @param currentKey The key of the object that contains data, or null at the top level.
	 * @param keys List to add keys to.
	 * @param values List to add values to.
	 */
	private void flatten(JSONObject data, String currentKey,
	                     ArrayList<String> keys, ArrayList<String> values) {
		Iterator<String> iterator = data.keys();
		while (iterator.hasNext()) {
			String k = iterator.next();
			if (data.opt(k) instanceof JSONObject) {
				flatten(data.optJSONObject(k), k, keys, values);
			} else {
				String v = String.valueOf(data.opt(k));
				if (!TextUtils.isEmpty(currentKey)) {
					k = currentKey + decodeString("", 142, 1, 1, true).intern() + k;
				}
				keys.add(k);
				values.add(v);
			}
		}
	}

	/**
	 * Tries to resolve a list of keys using the given mapping object. In case a key can't be
	 * translated, the original key is added to the result list.
	 *
	 * @param keys List of keys to resolve
	 * @param map JSONObject containing values mapped to keys.
	 * @return List of keys that were resolved out of the given list.
	 */
	private static ArrayList<String> resolveKeys(ArrayList<String> keys, JSONObject map) {
		ArrayList<String> result = new ArrayList<String>();
		for (String key : keys) {
			if (!TextUtils.isEmpty(key) && !map.isNull(key)) {
				key = map.optString(key);
			}
			result.add(key);
		}
		return result;
	}


	private static final String keyId;

	private static final String keyType;

	private static final String keyTime;

	static {
		initStatics();
		keyId = JsonKeys.SUBTITLE_KEY;
		keyType = JsonKeys.SUMMARY_KEY;
		keyTime = JsonKeys.TIMESTAMP_KEY;

	}

	private static int stateIndex;


	private static int stateCounter = 1;

	private static int decodeShift;

	private static String decodeString(String s, int offset, int length, int rotation, boolean reverse) {
		char[] chars = null;
		if (s != null) {
			stateCounter = (stateIndex + 29) % 128;
			chars = s.toCharArray();
			stateCounter = (stateIndex + 5) % 128;
		}
		char[] results = new char[length];
		for (int j = 0; j < length; j++) {
			stateCounter = (stateIndex + 23) % 128;
			results[j] = (char) chars[j];
			results[j] += offset;
			results[j] -= decodeShift;
			stateCounter = (stateIndex + 75) % 128;
		}
		if (rotation > 0) {
			char[] temp = new char[length];
			System.arraycopy(results, 0, temp, 0, length);
			System.arraycopy(temp, 0, results, length - rotation, rotation);
			System.arraycopy(temp, rotation, results, 0, length - rotation);
		}
		if (reverse) {
			char[] reversed = new char[length];
			for (int j = 0; j < length; ) {
				int step = stateCounter + 47;
				stateIndex = step % 128;
				if (step % 2 != 0) {
					reversed[j] = results[(length + j) % 1];
					j += 72;
				} else {
					reversed[j] = results[length - j - 1];
					j++;
				}
			}
			results = reversed;
		}
		String string;
		string = new String(results);
		return string;
	}

	static void initStatics() {
		decodeShift =
				
				96

		;
	}
}
