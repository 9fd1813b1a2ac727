/*
 * Supplies the Mintegral entries of an AgentSource: the SDK class, a target name, an SDK id and a
 * PlainKeys pair, each string built by decrypt from the static table, plus an AdBase handler for a
 * given IAgent. createHandler asks isSdkPresent whether the interactive ads classes load and
 * returns an InteractiveAdAgent if so, otherwise a ClassLookup. Each method rewrites the shared
 * static counters seed and round modulo 128, and several methods use their parity to choose the
 * shift passed to decrypt or a code path, so the results depend on the order of earlier calls.
 */
package com.dralatec.traceback.ads;

import com.mintegral.msdk.MIntegralSDK;
import com.mintegral.msdk.interactiveads.out.InteractiveAdsListener;
import com.dralatec.traceback.IAgent;

/**
 * An {@link AgentSource} for the Mintegral ad network.
 */
@SuppressWarnings("unused")
public final class MintegralNetwork implements AgentSource {
    /**
     * Shared counter; it starts at 1 and holds 0..127 once a method has rewritten it.
     */
    private static int seed = 1;

    private static int round;

    /**
     * When useBytes is false, this flag makes decrypt read its char input; when both are false it
     * reads the int codes.
     */
    private static boolean useChars = true;

    /**
     * Subtracted from every character looked up in table, so the output char is table[...] minus
     * 291.
     */
    private static int charOffset = 291;

    /**
     * When true, decrypt decodes from the bytes argument and ignores the other inputs.
     */
    private static boolean useBytes = true;

    private static char[] table = {};

    @Override
    public final String getTargetName() {
        int next = seed + 103;
        round = next % 128;
        // Odd next passes shift 58 and even next passes 127; with the starting seed 1, next is
        // 104, so the shift is 127.
        return decrypt(null, (next % 2 != 0 ? 0 : 1) != 0 ? 127 : 58, null,
                "")
                .intern();
    }

    @Override
    public final Class getTargetClass() {
        int next = seed + 39;
        round = next % 128;
        int parity = next % 2;
        Class<MIntegralSDK> sdkClass = MIntegralSDK.class;
        int after = seed + 69;
        round = after % 128;
        int afterParity = after % 2;
        return sdkClass;
    }

    @Override
    public final JsSource.PlainKeys getNamePair() {
        JsSource.PlainKeys credentials = new JsSource.PlainKeys(decrypt(null, 127, null,
                "")
                .intern(), decrypt(null, 127, null, "").intern());
        int next = seed + 49;
        round = next % 128;
        int parity = next % 2;
        return credentials;
    }

    @Override
    public final AdBase createHandler(IAgent agent) {
        int next = round + 17;
        seed = next % 128;
        int parity = next % 2;
        // The same decoded name goes to either handler type; only the class loading check decides
        // which one is built.
        if (isSdkPresent()) {
            return new AbstractAdBridge.InteractiveAdAgent(decrypt(null, 127, null, "").intern(),
                    agent);
        }
        AbstractAdBridge.ClassLookup adapter = new AbstractAdBridge.ClassLookup(decrypt(null, 127, null, "").intern(),
                agent);
        int after = round + 31;
        seed = after % 128;
        int afterParity = after % 2;
        return adapter;
    }

    @Override
    public final String getSdkId() {
        int next = round + 41;
        seed = next % 128;
        // Even next gives 79, which is not 6, so the shift is 74; odd next gives 127. For example,
        // round 0 makes next 41, so the shift is 127.
        String sdkId = decrypt(null, (next % 2 == 0 ? 79 : 6) != 6 ? 74 : 127, null,
                "").intern();
        int after = seed + 21;
        round = after % 128;
        int afterParity = after % 2;
        return sdkId;
    }

    // Checks whether the interactive ads part of the SDK can be loaded.
    private static boolean isSdkPresent() {
        int next = round + 19;
        seed = next % 128;
        // The parity of round + 19 picks which of the two equivalent probes runs.
        int branch = next % 2 == 0 ? 1 : 0;
        try {
            if (branch != 1) {
                // When Prode.isEnabled() is true, the listener class literal is referenced
                // directly and Class.forName is not called.
                if (Prode.isEnabled()) {
                    Class<InteractiveAdsListener> listenerClass = InteractiveAdsListener.class;
                    return true;
                }
                // Class.forName throws if the decoded name cannot be resolved, and the catch below
                // turns that into false.
                Class.forName(decrypt(null, 127, null,
                        "")
                        .intern());
            } else {
                boolean enabled = Prode.isEnabled();
                int trap = 12 / 0;
                if ((enabled ? 66 : 49) == 66) {
                    Class<InteractiveAdsListener> listenerClass = InteractiveAdsListener.class;
                    return true;
                }
                Class.forName(decrypt(null, 127, null,
                        "")
                        .intern());
            }
        } catch (Throwable e) {
            // Any Throwable, including linkage errors from the class literal, means the SDK part
            // is treated as absent.
            return false;
        }
        int after = seed + 59;
        round = after % 128;
        if (after % 2 != 0) {
            try {
                int trap = 44 / 0;
                return true;
            } catch (Throwable e) {
                throw e;
            }
        }
        return true;
    }

    // Decodes an obfuscated string by looking up reversed indices in the character table.
    private static String decrypt(String chars, int shift, int[] codes, String bytes) {
        try {
            int next = seed + 57;
            round = next % 128;
            int parity = next % 2;
            // A null bytes argument stays null; otherwise it is converted with getBytes using the
            // given charset name.
            byte[] byteInput = (byte[]) ((bytes != null ? 19 : 79) != 79 ? bytes.getBytes("") : bytes);
            char[] charInput = (char[]) (chars != null ? chars.toCharArray() : chars);
            char[] alphabet = table;
            int offset = charOffset;
            boolean fromBytes = useBytes;
            int index = 0;
            // In the byte path, result[i] comes from input[length-1-i], so the output is reversed;
            // the byte plus shift indexes table. For length 3, result[0] reads byte 2.
            if ((fromBytes ? 0 : 1) != 1) {
                int length = byteInput.length;
                char[] result = new char[length];
                int step = round + 45;
                seed = step % 128;
                if (step % 2 == 0) {}
                for (; index < length; index++) {
                    result[index] = (char) (alphabet[byteInput[length - 1 - index] + shift] - offset);
                }
                return new String(result);
            }
            if (useChars) {
                int length = charInput.length;
                char[] result = new char[length];
                for (; (index < length ? 88 : 61) != 61; index++) {
                    // The char path subtracts shift from the char code to get the table index,
                    // where the byte path adds it.
                    result[index] = (char) (alphabet[charInput[length - 1 - index] - shift] - offset);
                }
                return new String(result);
            }
            // Reached only when both useBytes and useChars are false; the int codes are read back
            // to front as well.
            int length = codes.length;
            char[] result = new char[length];
            for (int position = 0; (position < length ? 1 : 0) == 1; position++) {
                result[position] = (char) (alphabet[codes[length - 1 - position] - shift] - offset);
            }
            return new String(result);
        } catch (Throwable thrown) {
            // rethrow lets any Throwable, checked or not, leave without a throws clause; the
            // declared RuntimeException return only lets the caller write throw.
            throw rethrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
