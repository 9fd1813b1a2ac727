/*
 * Describes the InneractiveAdManager SDK to the agent layer. It returns a fixed target class, plus
 * names and an SDK id that decodeString rebuilds at run time. createHandler first probes whether
 * the BaseVideoViewListener type of IArichMediaVideoView or of IArichMediaVideoViewCore can be
 * loaded. Prode.isEnabled() decides whether each probe uses Class.forName or a direct class
 * literal. Every method also steps the shared static counters counterA and counterB, whose parity
 * picks between branches.
 */
package com.dralatec.traceback.ads;

import com.fyber.inneractive.sdk.external.InneractiveAdManager;
import com.fyber.inneractive.sdk.ui.IArichMediaVideoView;
import com.fyber.inneractive.sdk.ui.IArichMediaVideoViewCore;
import com.dralatec.traceback.IAgent;

public final class InneractiveAdapters {

    public static final class InneractiveAdapter implements AgentSource
    {
        /**
         * Each method steps counterA and counterB by a fixed amount modulo 128, so both stay
         * within 0 to 127; counterA starts at 0 and counterB at 1.
         */
        private static int counterA;

        /**
         * Mixed into every decoded char, but only its low 16 bits survive the final cast to char.
         */
        private static int keyInt = 1032129074;

        /**
         * keyChar and keyLong are never assigned in this class, so they stay zero and leave the
         * XOR unchanged.
         */
        private static char keyChar;

        private static int counterB = 1;

        private static long keyLong;

        @Override
        public final String getTargetName() {
            // Trace from counterA = 0: step = 17 sets counterB = 17, then nextStep = 17 + 39 = 56
            // sets counterA = 56; the name returned does not depend on these values.
            int step = counterA + 17;
            counterB = step % 128;
            int parity = step % 2;
            String name = decodeString("",
                    "", '\u6bbb', -1323903322, "\0\0\0\0").intern();
            int nextStep = counterB + 39;
            counterA = nextStep % 128;
            int nextParity = nextStep % 2;
            return name;
        }

        @Override
        public final Class getTargetClass() {
            int step = counterB + 107;
            counterA = step % 128;
            int parity = step % 2;
            int nextStep = counterB + 71;
            counterA = nextStep % 128;
            if ((nextStep % 2 != 0 ? 1 : 0) != 1) {
                return InneractiveAdManager.class;
            }
            ((InneractiveAdapter) null).baseHashCode();
            return InneractiveAdManager.class;
        }

        @Override
        public final JsSource.PlainKeys getNamePair() {
            JsSource.PlainKeys plainKeys = new JsSource.PlainKeys(decodeString("",
                    "", '\0', 879562622, "\0\0\0\0").intern(),
                    decodeString("", "", '\ueade', -1427952416, "\0\0\0\0").intern());
            int step = counterB + 55;
            counterA = step % 128;
            int parity = step % 2;
            return plainKeys;
        }

        @Override
        public final AdBase createHandler(IAgent agent) {
            int step = counterB + 33;
            counterA = step % 128;
            int parity = step % 2;
            // If either listener type can be loaded, this returns null without creating a handler.
            if (hasVideoViewListener()) {
                return null;
            }
            boolean coreAvailable = hasVideoViewCoreListener();
            int fallbackFlag = 0;
            if (coreAvailable) {
                return null;
            }
            AdBase interstitialTracker = null;
            int nextStep = counterB + 7;
            counterA = nextStep % 128;
            if ((nextStep % 2 == 0 ? 1 : fallbackFlag) != 1) {
                int length = ((Object[]) null).length;
                return interstitialTracker;
            }
            return interstitialTracker;
        }

        @Override
        public final String getSdkId() {
            int step = counterB + 49;
            counterA = step % 128;
            int parity = step % 2;
            String sdkId = decodeString("",
                    "", '\0', 356499649, "\0\0\0\0").intern();
            int nextStep = counterB + 83;
            counterA = nextStep % 128;
            int nextParity = nextStep % 2;
            return sdkId;
        }

        // Checks whether IArichMediaVideoView.BaseVideoViewListener can be loaded.
        private static boolean hasVideoViewListener() {
            // When Prode is enabled, control breaks out of this block to the class-literal check
            // below; otherwise the class is looked up by its decoded name.
            checkByName: {
                try {
                    if ((Prode.isEnabled() ? 17 : 5) == 17) {
                        break checkByName;
                    }
                    Class.forName(decodeString("",
                            "", '\ud4fa', -801977972, "\0\0\0\0").intern());
                } catch (Throwable e) {
                    // Any Throwable, such as ClassNotFoundException or a linkage error, counts as
                    // the class being unavailable.
                    return false;
                }
                int step = counterB + 11;
                counterA = step % 128;
                int parity = step % 2;
                return true;
            }
            int step = counterB + 87;
            counterA = step % 128;
            int parity = step % 2;
            // Evaluating the class literal forces the type to resolve, so a missing class surfaces
            // here as NoClassDefFoundError and is caught.
            try {
                Class listenerClass = IArichMediaVideoView.BaseVideoViewListener.class;
            } catch (Throwable e) {
                return false;
            }
            int nextStep = counterB + 51;
            counterA = nextStep % 128;
            if ((nextStep % 2 != 0 ? 1 : 0) != 0) {
                int trap = 84 / 0;
                return true;
            }
            return true;
        }

        // Checks whether IArichMediaVideoViewCore.BaseVideoViewListener can be loaded.
        private static boolean hasVideoViewCoreListener() {
            try {
                // The choice matches hasVideoViewListener: a disabled Prode uses Class.forName,
                // and an enabled Prode falls through to the class-literal check.
                if ((Prode.isEnabled() ? 2 : 76) == 76) {
                    Class.forName(decodeString("",
                            "", '\0', 1057219274, "\0\0\0\0").intern());
                    return true;
                }
            } catch (Throwable e) {
                return false;
            }
            int step = counterA + 105;
            counterB = step % 128;
            int parity = step % 2;
            try {
                Class listenerClass = IArichMediaVideoViewCore.BaseVideoViewListener.class;
            } catch (Throwable e) {
                return false;
            }
            int nextStep = counterB + 99;
            counterA = nextStep % 128;
            int nextParity = nextStep % 2;
            return true;
        }

        // Decodes an obfuscated string constant.
        private static String decodeString(String encoded, String key, char keyMask, int stateOffset, String state) {
            // key, state and encoded must all be non-null, key needs at least four chars and state
            // at least three, or the clones and indexing below throw.
            char[] stateChars = null;
            if (state != null) {
                int step = counterA + 89;
                counterB = step % 128;
                int parity = step % 2;
                stateChars = state.toCharArray();
                int nextStep = counterA + 15;
                counterB = nextStep % 128;
                int nextParity = nextStep % 2;
            }
            char[] keyChars = null;
            if (key != null) {
                keyChars = key.toCharArray();
                int step = counterB + 51;
                counterA = step % 128;
                int parity = step % 2;
            }
            char[] encodedChars = (encoded != null ? 31 : 32) == 31 ? encoded.toCharArray() : null;
            char[] keyCopy = keyChars.clone();
            char[] stateCopy = stateChars.clone();
            int trapFlag = 0;
            // keyMask is XORed into the first key char and stateOffset is added to the third state
            // char before any output is produced.
            keyCopy[0] = (char) (keyMask ^ keyCopy[0]);
            stateCopy[2] += (char) stateOffset;
            int length = encodedChars.length;
            char[] result = new char[length];
            // ShuffleMixer.mix runs before each char, and the key slot read cycles 3, 0, 1, 2; for
            // example, index 5 reads keyCopy[(5 + 3) % 4] = keyCopy[0].
            for (int index = 0; (index < length ? 1 : 0) != 0; index++) {
                ShuffleMixer.mix(keyCopy, stateCopy, index);
                // The XOR is done in long arithmetic and narrowed to int and then to char, so only
                // the low 16 bits of the combined value form each output char.
                result[index] = (char) (int) (encodedChars[index] ^ keyCopy[(index + 3) % 4] ^ keyLong ^ keyInt ^ keyChar);
            }
            String decoded = new String(result);
            int step = counterA + 47;
            counterB = step % 128;
            if ((step % 2 == 0 ? 1 : trapFlag) != 0) {
                ((InneractiveAdapter) null).baseHashCode();
                return decoded;
            }
            return decoded;
        }

        /**
         * super.hashCode() is Object's identity-based hash, which skips any override.
         */
        private int baseHashCode() {
            return super.hashCode();
        }
    }
}
