/*
 * Computes a keyed MAC over a request string and returns it Base64-encoded, or null if any step
 * throws. The MAC algorithm, key, charset name, strip patterns and log texts all come from a
 * private decoder. That decoder runs stored integer pairs through BlockCipher2 with a copy of a
 * shared key table and trims the result to a requested length. The input goes through two regex
 * replacements before hashing, so the signature covers the stripped text rather than the raw
 * string.
 */
package com.dralatec.traceback.ads;

import com.dralatec.keeva.Base64;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public final class HmacSigner {

    private static int[] keyTable = {};
    private static int cursor = 1;
    private static int cursorTemp = 0;

    public static String sign(final String onStringDestinationPlaceID) {
        try {
            final Mac mac = Mac.getInstance(new String(new char[]{}));
            // The key spec takes its algorithm name from the Mac itself, so the key and Mac.init
            // always agree on the algorithm.
            SecretKeySpec secretKeySpec = new SecretKeySpec(decodeString(new int[]{}, 34).intern().getBytes(decodeString(new int[]{}, 5).intern()), mac.getAlgorithm());
            mac.init(secretKeySpec);

            String requestString = onStringDestinationPlaceID;
            // replaceAll treats the decoded text as a regular expression and removes every match.
            requestString = requestString.replaceAll(decodeString(new int[]{}, 1).intern(), "");
            requestString = requestString.replaceAll(decodeString(new int[]{}, 1).intern(), "");
            // The same decoded charset name is used for the key bytes and the message bytes.
            byte[] bytes = mac.doFinal(requestString
                    .getBytes(decodeString(new int[]{}, 5).intern()));
            return Base64.encode(bytes);
        } catch (Exception e) {
            Logger.logDebugQuietly(decodeString(new int[]{}, 9).intern(), decodeString(new int[]{}, 7).intern() + e.getLocalizedMessage());
            return null;
        }
    }

    // Deciphers the encoded blocks with the key table and keeps the first lengthTableEncoded chars.
    private static String decodeString(int[] encoded, int lengthTableEncoded) {
        char[] in = new char[4];
        // Each pair of ints yields four chars, the high and low 16 bits of each int, so out holds
        // twice as many chars as encoded has ints.
        char[] out = new char[encoded.length << 1];
        // BlockCipher2 gets its own copy of keyTable on each call, so the static table stays as it
        // was whatever the cipher does to the array.
        int[] key = keyTable.clone();
        for (int m = 0; m < encoded.length; m += 2) {
            int k = cursorTemp;
            cursor = (k + 63) % 128;
            // The char casts keep the low 16 bits. For example, 0x00410042 gives in[0] = 0x0041
            // from the shift and in[1] = 0x0042 from the truncation.
            in[0] = (char) (encoded[m] >> 16);
            in[1] = (char) (encoded[m]);
            in[2] = (char) (encoded[m + 1] >> 16);
            in[3] = (char) (encoded[m + 1]);
            BlockCipher2.processBlock(in, key, false);
            out[m << 1] = in[0];
            out[(m << 1) + 1] = in[1];
            out[(m << 1) + 2] = in[2];
            out[(m << 1) + 3] = in[3];
            k = cursorTemp;
            cursor = (k + 1) % 128;
        }
        // lengthTableEncoded must not exceed out.length, or the String constructor throws. Chars
        // of the last block beyond that length are dropped.
        return new String(out, 0, lengthTableEncoded);
    }


}
