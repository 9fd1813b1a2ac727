package com.dralatec.traceback.ads;
import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.ads.InMobiInterstitial;
import com.inmobi.ads.listeners.InterstitialAdEventListener;
import java.util.Map;

/**
 * Interstitial ad event relay.
 * Handles inMobi events for {@link InMobiInterstitial}.
 * Forwards the events both to the bridge and to the original listener.
 */
public class InterstitialEventRelay extends ScriptBridge {

    static int callCount;

    static int opCounter = 1;

    private static char[] dataChars;

    private static long keySeed;

    /**
     * Listener that relays InMobi interstitial events.
     */
    class AdEventForwarder extends InterstitialAdEventListener implements AdListenerCallback {

        /**
         * Shared by every forwarder instance. Each handler updates it as a sum modulo 128, so it
         * stays in 0..127, and its parity picks the branch.
         */
        private static int branchSeed = 1;
        private static int branchCount;
        private static char[] encodedChars;
        private static long decodeKey;

        /**
         * The bridge receives every event, and always before the delegate.
         */
        private InterstitialEventRelay bridge;
        /**
         * May be null. When it is, events reach only the bridge.
         */
        private InterstitialAdEventListener delegate;
        private AdRequest2 context;


        /**
         * Called to notify about a failure in displaying the ad.
         *
         * @param inInterstitial The ad whose rendering has failed
         */
        @Override
        public void onAdDisplayFailed(InMobiInterstitial inInterstitial) {
            // With the starting values (branchSeed 1, branchCount 0), this gives 76, which is
            // stored in branchCount.
            int seed = branchSeed + 75;
            branchCount = seed % 128;
            // The event name is built from the encoded table and interned, so equal names share
            // one instance.
            bridge.dispatch(this, context, decodeString(454, (char) 41120, 45).intern(), inInterstitial);
            if (delegate != null) {
                int next = branchCount + 51;
                branchSeed = next % 128;
                delegate.onAdDisplayFailed(inInterstitial);
                if (next % 2 == 0) {
                    // fails on purpose on this path
                    int length = ((Object[]) null).length;
                }
            }
            int tail = branchCount + 75;
            branchSeed = tail % 128;
        }

        /**
         * Called when the user has dismissed the ad and is returning to the application.
         *
         * @param inInterstitial The ad that the user has dismissed
         */
        @Override
        public void onAdDismissed(InMobiInterstitial inInterstitial) {
            int seed = branchCount + 123;
            branchSeed = seed % 128;
            // The parity of the updated counter picks between two dispatch paths that use
            // different table offsets and lengths.
            if (seed % 2 == 0) {
                String name = decodeString(12723, (char) 16314, 38).intern();
                Object[] args = new Object[0];
                // fails on purpose: the array is empty
                args[0] = inInterstitial;
                bridge.dispatch(this, context, name, args);
            } else {
                bridge.dispatch(this, context, decodeString(499, (char) 16314, 41).intern(), inInterstitial);
            }
            // Returning here skips the trailing counter update, so that update runs only when a
            // delegate is set.
            if (delegate == null) {
                return;
            }
            delegate.onAdDismissed(inInterstitial);
            int tail = branchCount + 15;
            branchSeed = tail % 128;
        }

        /**
         * Called when the ad is about to leave the application, typically as a result of
         * the user clicking on the ad.
         *
         * @param inInterstitial The ad that resulted in a user leaving the application
         */
        @Override
        public void onUserLeftApplication(InMobiInterstitial inInterstitial) {
            int seed = branchCount + 77;
            branchSeed = seed % 128;
            bridge.dispatch(this, context, decodeString(540, (char) 0, 49).intern(), inInterstitial);
            if (delegate != null) {
                delegate.onUserLeftApplication(inInterstitial);
                int next = branchCount + 69;
                branchSeed = next % 128;
            }
            // The parity of this sum decides whether the method returns normally.
            int tail = branchCount + 105;
            branchSeed = tail % 128;
            if (tail % 2 != 0) {
                return;
            }
            // fails on purpose on this path
            int failure = 49 / 0;
        }

        @Override
        public void onRewardsUnlocked(InMobiInterstitial inInterstitial, Map<Object, Object> inMap) {
            int seed = branchCount + 65;
            branchSeed = seed % 128;
            // On the odd path, the interstitial and the reward map go to the bridge as separate
            // arguments.
            if (seed % 2 != 0) {
                bridge.dispatch(this, context, decodeString(589, (char) 0, 45).intern(), inInterstitial, inMap);
                if (delegate == null) {
                    return;
                }
            } else {
                String name = decodeString(2297, (char) 0, 62).intern();
                Object[] args = new Object[3];
                args[0] = inInterstitial;
                args[0] = inMap;
                bridge.dispatch(this, context, name, args);
                if (delegate == null) {
                    return;
                }
            }
            // This update happens only when a delegate exists, because both branches return early
            // otherwise.
            int next = branchSeed + 19;
            branchCount = next % 128;
            delegate.onRewardsUnlocked(inInterstitial, inMap);
        }

        @Override
        public void onRequestPayloadCreated(byte[] inBytes) {
            int seed = branchCount + 95;
            branchSeed = seed % 128;
            // The payload is wrapped explicitly, so the byte array is passed as one argument
            // rather than spread as varargs.
            bridge.dispatch(this, context, decodeString(634, (char) 0, 51).intern(), new Object[]{inBytes});
            if (delegate != null) {
                int next = branchCount + 49;
                branchSeed = next % 128;
                delegate.onRequestPayloadCreated(inBytes);
                if (next % 2 == 0) {
                    // fails on purpose on this path
                    ((AdEventForwarder) null).superHashCode();
                }
            }
        }

        @Override
        public void onRequestPayloadCreationFailed(InMobiAdRequestStatus inInMobiAdRequestStatus) {
            int seed = branchCount + 71;
            branchSeed = seed % 128;
            if (seed % 2 == 0) {
                String name = decodeString(21969, (char) 31869, 76).intern();
                Object[] args = new Object[0];
                // fails on purpose: the array is empty
                args[0] = inInMobiAdRequestStatus;
                bridge.dispatch(this, context, name, args);
                if (delegate != null) delegate.onRequestPayloadCreationFailed(inInMobiAdRequestStatus);
            } else {
                bridge.dispatch(this, context, decodeString(685, (char) 31869, 58).intern(), inInMobiAdRequestStatus);
                if (delegate != null) delegate.onRequestPayloadCreationFailed(inInMobiAdRequestStatus);
            }
            int tail = branchSeed + 79;
            branchCount = tail % 128;
            if (tail % 2 != 0) {
                // fails on purpose on this path
                int length = ((Object[]) null).length;
            }
        }

        @Override
        public final Object getDelegate() {
            int seed = branchCount + 67;
            branchSeed = seed % 128;
            // The field is read before the counter update below, so the returned value is the
            // delegate seen at entry.
            InterstitialAdEventListener current = this.delegate;
            int next = branchCount + 23;
            branchSeed = next % 128;
            if (next % 2 == 0) {
                // fails on purpose on this path
                ((AdEventForwarder) null).superHashCode();
            }
            return current;
        }

        /**
         * Decodes {@code length} characters of the encoded table starting at {@code offset}.
         */
        private static String decodeString(int offset, char key, int length) {
            int seed = branchCount + 21;
            branchSeed = seed % 128;
            // The length must not be negative, and offset + length must lie within encodedChars,
            // or the array access throws.
            char[] chars = new char[length];
            // Whether decoding begins at index 0 or 1 depends on the parity of the counter sum.
            int index = seed % 2 != 0 ? 0 : 1;
            int next = branchSeed + 111;
            branchCount = next % 128;
            for (; index < length; index++) {
                // The long product index * decodeKey is XORed, then the cast to char keeps only
                // its low 16 bits.
                chars[index] = (char) (encodedChars[offset + index] ^ index * decodeKey ^ key);
            }
            return new String(chars);
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

}
