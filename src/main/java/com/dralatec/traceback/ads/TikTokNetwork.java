/*
 * Supplies the AgentSource description of the ByteDance open ad SDK: a target name, the TTAdSdk
 * class, a key pair and an SDK id. The handler reference it returns is null. Strings come from
 * decryptString, which maps each input value, shifted by an offset, to an entry of the static
 * alphabet and subtracts base from it. Methods read and write the static index and step counters,
 * and the parity of those counters chooses the offset some callers pass in.
 */
package com.dralatec.traceback.ads;

import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.dralatec.traceback.IAgent;

/**
 * Describes the ByteDance open ad SDK, whose entry class is TTAdSdk.
 */
public final class TikTokNetwork implements AgentSource {

    // Counters stepped on every call; their parity picks the branch taken.
    private static int index = 1;
    /**
     * Subtracted from every alphabet entry taken as an output character.
     */
    private static int base = 262;
    private static int step;
    /**
     * forward and reversed choose the input that decryptString reads. They are tested in that
     * order: forward reads in, reversed reads keyData, and neither reads maskBytes.
     */
    private static boolean reversed = true;
    private static boolean forward = true;
    private static char[] alphabet = new char[]{};

    @Override
    public final String getTargetName() {
        int next = index + 75;
        step = next % 128;
        // The parity of the counter picks the offset, giving 8 when it is odd and 127 when it is
        // even.
        return decryptString(null, next % 2 != 0 ? 8 : 127, null, "").intern();
    }

    /** Returns the TTAdSdk class. */
    @Override
    public final Class getTargetClass() {
        int next = step + 89;
        index = next % 128;
        Class<TTAdSdk> sdkClass = TTAdSdk.class;
        int after = step + 59;
        index = after % 128;
        return sdkClass;
    }

    @Override
    public final JsSource.PlainKeys getNamePair() {
        JsSource.PlainKeys credentials = new JsSource.PlainKeys(
                decryptString(null, 127, null, "").intern(),
                decryptString(null, 127, null, "").intern());
        int next = index + 11;
        step = next % 128;
        return credentials;
    }

    /** Creates the handler for the given agent. */
    @Override
    public final AdBase createHandler(IAgent mgr) {
        // Never assigned, so both returns give null.
        AdBase adapter = null;
        int next = index + 21;
        step = next % 128;
        if (next % 2 == 0) {
            return adapter;
        }
        int length = ((Object[]) null).length;
        return adapter;
    }

    @Override
    public final String getSdkId() {
        int next = step + 21;
        index = next % 128;
        // The parity picks the offset passed in: 127 when it is odd and 95 when it is even.
        return decryptString(null, next % 2 != 0 ? 127 : 95, null, "").intern();
    }

    /** Decodes an obfuscated string constant. */
    private static String decryptString(String keyData, int off, int[] maskBytes, String in) {
        try {
            int next = index + 83;
            step = next % 128;
            if (next % 2 != 0) {
                ((TikTokNetwork) null).superHashCode();
            }
            byte[] dataBytes = in != null ? in.getBytes("") : null;
            char[] keyChars = null;
            if (keyData != null) {
                int keyStep = step + 35;
                index = keyStep % 128;
                keyChars = keyData.toCharArray();
            }
            char[] keyStream = alphabet;
            int shift = base;
            if (forward) {
                int forwardStep = index + 27;
                step = forwardStep % 128;
                int dataLen = dataBytes.length;
                char[] out = new char[dataLen];
                int start = forwardStep % 2 != 0 ? 1 : 0;
                for (int i = start; i < dataLen; i++) {
                    // Output position i takes the input byte from the opposite end, so with 3
                    // bytes out[0] uses dataBytes[2]. That byte plus off indexes the alphabet.
                    out[i] = (char) (keyStream[dataBytes[dataLen - 1 - i] + off] - shift);
                }
                return new String(out);
            }
            if (reversed) {
                int dataLen = keyChars.length;
                char[] out = new char[dataLen];
                int i = 0;
                while (i < dataLen) {
                    // Unlike the forward branch, this branch and the last one subtract off from
                    // the input value before indexing the alphabet.
                    out[i] = (char) (keyStream[keyChars[dataLen - 1 - i] - off] - shift);
                    i++;
                    int loopStep = step + 77;
                    index = loopStep % 128;
                }
                return new String(out);
            }
            int dataLen = maskBytes.length;
            char[] out = new char[dataLen];
            for (int i = 0; i < dataLen; i++) {
                int loopStep = step + 9;
                index = loopStep % 128;
                out[i] = (char) (keyStream[maskBytes[dataLen - 1 - i] - off] - shift);
            }
            return new String(out);
        } catch (Throwable thrown) {
            // Any throwable, including the checked encoding exception getBytes can raise,
            // propagates unchanged without a throws clause.
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to the type parameter is not checked at run time, so the original throwable is
        // thrown as is. The return type only lets callers write throw at the call site.
        throw (T) thrown;
    }

    private int superHashCode() {
        // Calls Object's hashCode directly, skipping any override.
        return super.hashCode();
    }
}
