/*
 * Delivers one batch of attribution data to the caller. It is built with the owning
 * SingularAttribution, the callback and a string map. safeRun passes a name produced by decode,
 * plus the map, to onAttribution, then sets the owner's fetched flag, which RetryRunnable checks
 * before polling again.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

import java.util.Map;

final class AttributionDispatch extends SafeRunnable {

	private static short[] shortTable;
	private static int lengthBase = 47;
	private static byte[] byteTable = {30, 0};
	private static int indexBase = 1240125052;
	private static int charBase = -478110551;

	private SingularAttribution owner;
	private AttributionCallback callback;
	private Map data;
	
	AttributionDispatch(SingularAttribution owner, AttributionCallback callback, Map data) {
		this.owner = owner;
		this.callback = callback;
		this.data = data;
	}

	@Override
	public void safeRun() throws Exception {
			callback.onAttribution(decode(-1240125052, -45, (short) 78, (byte) -104, 478110666).intern(), data, null);
			// This is reached only if onAttribution returns normally; if the callback throws,
			// fetched stays false and a pending RetryRunnable will still request data.
			owner.fetched = true;
	}

	// Decodes an obfuscated string constant from the lookup table.
	private static String decode(int offset, int lengthDelta, short add, byte mask, int firstChar) {
		StringBuilder builder = new StringBuilder();
		// A sum of -1 means the length is read from the table entry at indexBase + offset, using
		// the short table when the byte table is null; any other sum is the length itself.
		int length = lengthDelta + lengthBase;
		boolean lengthFromTable = length == -1;
		if (lengthFromTable) {
			if (byteTable == null) {
				length = (short) (shortTable[indexBase + offset] + lengthBase);
			} else {
				length = (byte) (byteTable[indexBase + offset] + lengthBase);
			}
		}
		if (length > 0) {
			// Entries are read from the end of the run backwards, since index is decremented per
			// char; the first char comes from firstChar + charBase instead of the table.
			int index = offset + length - 2 + indexBase + (lengthFromTable ? 1 : 0);
			char c = (char) (firstChar + charBase);
			builder.append(c);
			for (int n = 1; n < length; n++) {
				short value;
				if (byteTable != null) {
					value = (byte) (byteTable[index] + add);
				} else {
					value = (short) (shortTable[index] + add);
				}
				index--;
				// Each char is the previous one plus (entry + add) xor mask, so the table holds
				// running differences.
				c += value ^ mask;
				builder.append(c);
			}
		}
		return builder.toString();
	}

}
