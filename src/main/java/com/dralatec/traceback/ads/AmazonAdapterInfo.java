/*
 * Describes the DTBAdRequest target in the same form as the other AgentSource descriptors. Its
 * handler is also an AmazonAdsProvider. Strings come from decode, which applies XorCipher.applyKey
 * with the fixed key and then rewrites every char from index 4 onward. The first four chars are
 * dropped from the returned string. The static counters lastIndex and cursor are shared across
 * calls and advanced modulo 128.
 */
package com.dralatec.traceback.ads;

import com.amazon.device.ads.DTBAdRequest;
import com.dralatec.traceback.IAgent;

public final class AmazonAdapterInfo implements AgentSource {
    private static int lastIndex = 1;
    /**
     * Used twice: passed to applyKey, and mixed again into each char in decode's loop.
     */
    private static long key = -1954424024006662898L;
    private static int cursor;

    @Override
    public final String getTargetName() {
        cursor = (lastIndex + 37) % 128;
        
        String string = decode("").intern();
        int step = lastIndex + 11;
        cursor = step % 128;
        if (step % 2 != 0) {
            return string;
        }
        int trap = 46 / 0;
        return string;
    }

    @Override
    public final Class getTargetClass() {
        int step = lastIndex + 61;
        cursor = step % 128;
        Class<DTBAdRequest> target = DTBAdRequest.class;
        if (step % 2 != 0) {
            ((AmazonAdapterInfo) null).superHashCode();
        }
        cursor = (lastIndex + 91) % 128;
        
        return target;
    }

    @Override
    public final JsSource.PlainKeys getNamePair() {
        // Both parts of the pair are decoded separately, first then second.
        JsSource.PlainKeys credentials = new JsSource.PlainKeys(decode("").intern(), decode("").intern());
        int step = lastIndex + 63;
        cursor = step % 128;
        if (step % 2 == 0) {
            return credentials;
        }
        int trap = 45 / 0;
        return credentials;
    }

    @Override
    public final AdBase createHandler(IAgent agent) {
        // A fresh provider per call, built from the decoded id and the given agent.
        AmazonAdsProvider adapter = new AmazonAdsProvider(decode("").intern(), agent);
        int step = cursor + 123;
        lastIndex = step % 128;
        if (step % 2 != 0) {
            return adapter;
        }
        int length = ((Object[]) null).length;
        return adapter;
    }

    @Override
    public final String getSdkId() {
        int step = cursor + 109;
        lastIndex = step % 128;
        String string;
        if (step % 2 == 0) {
            string = decode("").intern();
            ((AmazonAdapterInfo) null).superHashCode();
        } else {
            string = decode("").intern();
        }
        return string;
    }

    // Decodes an obfuscated string literal; the first four chars are a seed and are dropped.
    private static String decode(String encoded) {
        // The variable is typed Object so that a null input is cast back at the next step without
        // calling toCharArray.
        Object source = encoded;
        if (encoded != null) {
            int step = lastIndex + 49;
            cursor = step % 128;
            if (step % 2 == 0) {
                source = encoded.toCharArray();
            } else {
                source = encoded.toCharArray();
                int trap = 74 / 0;
            }
        }
        
        char[] chars = (char[]) source;
        // The chars returned by applyKey are rewritten in place by the loop below.
        char[] array = XorCipher.applyKey(AmazonAdapterInfo.key, chars);
        
        cursor = (lastIndex + 3) % 128;
        
        // Indexes 0..3 act as the seed: they are never rewritten and are cut from the result.
        int i = 4;
        while (i < array.length) {
            int step = cursor + 125;
            lastIndex = step % 128;
            if (step % 2 == 0) {
                int half = i / 2;
                array[i] = (char) ((array[i] ^ array[i * 2]) + (half | AmazonAdapterInfo.key));
                i += 103;
            } else {
                // Each char is XORed with one of the four seed chars (i % 4) and with the low 16
                // bits of (i - 4) * key; for i = 5 that means array[1] and key itself.
                array[i] = (char) ((array[i] ^ array[i % 4]) ^ ((i - 4) * AmazonAdapterInfo.key));
                i++;
            }
            cursor = (lastIndex + 115) % 128;
        }
        // Needs at least four chars; a shorter array gives a negative count to the String
        // constructor.
        return new String(array, 4, array.length - 4);
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
