/*
 * Holds an attempt count, an attempt limit and start and end times, all set only through the
 * constructors. The nested HeyzapAdapter is an AgentSource for the Heyzap SDK that slices its
 * strings out of keyTable with decodeString and hands out an InneractiveAdapter handler. Its
 * static stateIndex and stateCounter counters are shared across its methods, and every assignment
 * keeps them in the range 0 to 127.
 */
package com.dralatec.traceback.ads;

import com.heyzap.sdk.ads.HeyzapAds;
import com.dralatec.traceback.IAgent;

public final class TouchPoint {
    private int attempts;
    private long endTime;
    private int maxAttempts;
    private long startTime;

    /**
     * Leaves both counts at 0 and both times at 0.
     */
    public TouchPoint() {
    }

    public TouchPoint(int attempts, int maxAttempts, long startTime, long endTime) {
        this.attempts = attempts;
        this.maxAttempts = maxAttempts;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    public final int getAttempts() {
        return this.attempts;
    }

    public final int getMaxAttempts() {
        return this.maxAttempts;
    }

    public final long getStartTime() {
        return this.startTime;
    }

    public final long getEndTime() {
        return this.endTime;
    }

    public static final class HeyzapAdapter implements AgentSource {
        private static char[] keyTable = {};
        /**
         * Mixed into every decoded char together with its index, so the same table char decodes
         * differently at each position.
         */
        private static long keySeed = -7826390896447676148L;
        private static int stateIndex = 1;
        private static int stateCounter = 0;

        // Decodes a slice of the key table using the seed and the given key.
        private static String decodeString(int offset, char key, int length) {
            char[] cArr = new char[length];
            int index = 0;
            // The 45/36 comparison only tests index < length.
            while ((index < length ? 45 : 36) != 36) {
                int next = stateCounter + 39;
                stateIndex = next % 128;
                if ((next % 2 == 0 ? 0 : 1) != 0) {
                    // Each char is the table char XOR (index * keySeed) XOR key, cut to 16 bits by
                    // the char cast.
                    cArr[index] = (char) (int) (keyTable[offset + index] ^ index * keySeed ^ key);
                    index++;
                } else {
                    cArr[index] = (char) (int) (keyTable[offset * index] % (index | keySeed) - key);
                    index += 0;
                }
                int after = stateIndex + 73;
                stateCounter = after % 128;
                int afterParity = after % 2;
            }
            return new String(cArr);
        }

        @Override
        public final String getTargetName() {
            int i = stateCounter + 55;
            stateIndex = i % 128;
            // Parity picks the length: with stateCounter 0, i is 55, which is odd, so 28 chars are
            // decoded from offset 0.
            return decodeString(0, '\u9232', (i % 2 == 0 ? 0 : 1) != 0 ? 28 : 20).intern();
        }

        @Override
        public final Class getTargetClass() {
            int i = stateIndex + 105;
            stateCounter = i % 128;
            int parity = i % 2;
            Class<HeyzapAds> cls = HeyzapAds.class;
            int next = stateIndex + 9;
            stateCounter = next % 128;
            if ((next % 2 != 0 ? '\r' : 'E') == 'E') {
                return cls;
            }
            try {
                int quotient = 58 / 0;
                return cls;
            } catch (Throwable th) {
                throw th;
            }
        }

        @Override
        public final JsSource.PlainKeys getNamePair() {
            // The table slices sit end to end: 0 to 28, then 28 plus 22 gives 50, 50 plus 3 gives
            // 53 for the handler name, and 53 plus 10 gives 63 for the SDK id.
            JsSource.PlainKeys adCredentials = new JsSource.PlainKeys(decodeString(28, '\0', 22).intern(), decodeString(50, '\0', 3).intern());
            int i = stateIndex + 113;
            stateCounter = i % 128;
            int parity = i % 2;
            return adCredentials;
        }

        @Override
        public final AdBase createHandler(IAgent agent) {
            // The handler is HeyzapAdapter.InneractiveAdapter from this package, given a 10-char
            // name decoded from offset 53 and the agent.
            com.dralatec.traceback.ads.HeyzapAdapter.InneractiveAdapter inneractiveAdapter = new com.dralatec.traceback.ads.HeyzapAdapter.InneractiveAdapter(decodeString(53, '\0', 10).intern(), agent);
            int i = stateCounter + 93;
            stateIndex = i % 128;
            if (!(i % 2 == 0)) {
                return inneractiveAdapter;
            }
            try {
                int quotient = 57 / 0;
                return inneractiveAdapter;
            } catch (Throwable th) {
                throw th;
            }
        }

        @Override
        public final String getSdkId() {
            int i = stateIndex + 107;
            stateCounter = i % 128;
            int parity = i % 2;
            // Unlike the name-pair slices, this one uses a non-zero key, so each char is XORed
            // with it as well as with the index term.
            String intern = decodeString(63, '\u54df', 6).intern();
            int next = stateCounter + 109;
            stateIndex = next % 128;
            int nextParity = next % 2;
            return intern;
        }
    }
}
