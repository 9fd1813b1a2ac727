/*
 * Describes one ad SDK target for the AgentSource contract: a target name, the AdProperties class,
 * a name pair, an AmazonAdsProvider handler and an SDK id. Every string comes from decode, which
 * splits int pairs into four-char blocks, passes each block through BlockCipher2.processBlock with
 * a copy of table, and keeps a requested number of chars. The static counters lastIndex and cursor
 * are shared by all methods and instances. Each call advances them modulo 128, and some branches
 * follow their parity.
 */
package com.dralatec.traceback.ads;

import com.amazon.device.ads.AdProperties;
import com.dralatec.traceback.IAgent;

public final class AdPropertiesAdapterInfo implements AgentSource {
    /**
     * Both counters stay in 0..127 because every update is a non-negative sum taken % 128; they
     * are static and updated without synchronization.
     */
    private static int lastIndex;
    private static int cursor = 1;
    /**
     * Passed only as a clone, so each decode call starts from the same table even if processBlock
     * writes to the array it is given.
     */
    private static int table[] = {  };

    @Override
    public final String getTargetName() {
        // Example: with cursor at its initial 1, lastIndex becomes (1 + 115) % 128 = 116.
        lastIndex = (cursor + 115) % 128;
        
        String string = decode(new int[]{}, 34).intern();
        lastIndex = (cursor + 117) % 128;
        
        return string;
    }

    @Override
    public final Class getTargetClass() {
        // Example: with cursor 1, step is 104, which is even, so the branch below is not taken.
        int step = cursor + 103;
        lastIndex = step % 128;
        Class<AdProperties> target = AdProperties.class;
        if (step % 2 != 0) {
            ((AdPropertiesAdapterInfo) null).superHashCode();
        }
        int after = lastIndex + 41;
        cursor = after % 128;
        if (after % 2 != 0) {
            return target;
        }
        int length = ((Object[]) null).length;
        return target;
    }

    @Override
    public final JsSource.PlainKeys getNamePair() {
        JsSource.PlainKeys credentials = new JsSource.PlainKeys(decode(new int[]{}, 20).intern(), decode(new int[]{}, 3).intern());
        int step = cursor + 49;
        lastIndex = step % 128;
        if (step % 2 == 0) {
            return credentials;
        }
        ((AdPropertiesAdapterInfo) null).superHashCode();
        return credentials;
    }

    @Override
    public final AdBase createHandler(final IAgent agent) {
        // A new provider is built on each call, pairing the decoded id with the caller's agent.
        AmazonAdsProvider result = new AmazonAdsProvider(decode(new int[]{}, 9).intern(), agent);
        int step = lastIndex + 27;
        cursor = step % 128;
        if (step % 2 != 0) {
            return result;
        }
        int trap = 21 / 0;
        return result;
    }

    @Override
    public final String getSdkId() {
        int step = cursor + 121;
        lastIndex = step % 128;
        
        // Parity picks one of two decodings; with cursor 1, step is 122 (even), so it uses the
        // length-9 call that createHandler also uses.
        String string = (step % 2 == 0 ? decode(new int[]{}, 9) : decode(new int[]{}, 40)).intern();
        cursor = (lastIndex + 113) % 128;
        
        return string;
    }

    // Decodes an obfuscated string literal, two ints (four chars) per cipher block.
    private static String decode(int[] data, int length) {
        cursor = (lastIndex + 31) % 128;
        
        char[] block = new char[4];
        // Each int yields two chars (high 16 bits, then low 16 bits), so the buffer holds twice
        // data.length chars.
        char[] result = new char[data.length << 1];
        int[] mixTable = (int[]) table.clone();
        // The loop reads data[i + 1], so data must hold an even number of ints.
        for (int i = 0; i < data.length; i += 2) {
            cursor = (lastIndex + 117) % 128;
            
            // Example: data[i] = 0x00410042 gives block[0] = 0x41 and block[1] = 0x42.
            block[0] = (char) (data[i] >> 16);
            block[1] = (char) data[i];
            block[2] = (char) (data[i + 1] >> 16);
            block[3] = (char) data[i + 1];
            // The output is read back from block, so the transformed chars must be written into
            // that same array.
            BlockCipher2.processBlock(block, mixTable, false);
            // Ints i and i + 1 map to chars 2i..2i+3; for i = 2, o is 4.
            int o = i << 1;
            result[o] = block[0];
            result[o + 1] = block[1];
            result[o + 2] = block[2];
            result[o + 3] = block[3];
        }
        // Only the first length chars are kept, so length may not exceed 2 * data.length.
        String string = new String(result, 0, length);
        int step = cursor + 35;
        lastIndex = step % 128;
        if (step % 2 == 0) {
            return string;
        }
        int trap = 62 / 0;
        return string;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
