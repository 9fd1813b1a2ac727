package com.dralatec.traceback.ads;
import com.inmobi.ads.AdMetaInfo;
import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.ads.InMobiInterstitial;
import com.inmobi.ads.listeners.InterstitialAdEventListener;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.Map;

public class InterstitialEventRelay extends ScriptBridge {
    static int sequenceEven;
    static int sequenceOdd = 1;
    private static char[] stringTable;
    private static long stringKey;

    /**
     * The AdEventForwarder class is a wrapper around InterstitialAdEventListener. Every callback is
     * first reported through the relay, then handed on to the developer's listener if it exists.
     */
    class AdEventForwarder extends InterstitialAdEventListener implements ListenerProxy {
        // Step counters; their parity selects the branches in the callbacks below.
        private static int callSequenceOdd = 1;
        private static int callSequenceEven;
        private static char[] stringTable;
        private static long stringKey;
        private InterstitialEventRelay relay;
        private InterstitialAdEventListener delegate;
        private EventCallback context;

        static {
            char[] table = new char[743];
            ByteBuffer.wrap(""
                    .getBytes(StandardCharsets.ISO_8859_1)).asCharBuffer().get(table, 0, 743);
            stringTable = table;
            stringKey = 5471868764916508772L;
        }

        AdEventForwarder(InterstitialAdEventListener delegate, EventCallback context) {
            relay = InterstitialEventRelay.this;
            this.delegate = delegate;
            this.context = context;
        }

        @Override
        public void onAdLoadSucceeded(Object o) {
            int step = callSequenceEven + 85;
            callSequenceOdd = step % 128;
            InMobiInterstitial interstitial = (InMobiInterstitial) o;
            relay.dispatch(this, context, decodeString(149, '\u5935', 45).intern(), interstitial);
            if (delegate != null) {
                delegate.onAdLoadSucceeded(interstitial);
                int next = callSequenceEven + 87;
                callSequenceOdd = next % 128;
            }
        }

        @Override
        public void onAdLoadFailed(Object o, InMobiAdRequestStatus inMobiAdRequestStatus) {
            int step = callSequenceOdd + 31;
            callSequenceEven = step % 128;
            InMobiInterstitial interstitial = (InMobiInterstitial) o;
            relay.dispatch(this, context, decodeString(194, '\0', 42).intern(), interstitial, inMobiAdRequestStatus);
            if (delegate != null) {
                int next = callSequenceOdd + 115;
                callSequenceEven = next % 128;
                boolean fail = next % 2 != 0;
                delegate.onAdLoadFailed(interstitial, inMobiAdRequestStatus);
                if (fail) {
                    ((AdEventForwarder) null).superHashCode();
                }
            }
        }

        @Override
        public void onAdFetchSuccessful(Object o, AdMetaInfo adMetaInfo) {
            int step = callSequenceEven + 69;
            callSequenceOdd = step % 128;
            InMobiInterstitial interstitial;
            if (step % 2 == 0) {
                interstitial = (InMobiInterstitial) o;
                Object[] args = new Object[2];
                args[0] = interstitial;
                args[0] = adMetaInfo;
                relay.dispatch(this, context, decodeString(1, '\0', 41).intern(), args);
                if (delegate == null) {
                    int next = callSequenceEven + 7;
                    callSequenceOdd = next % 128;
                    return;
                }
            } else {
                interstitial = (InMobiInterstitial) o;
                relay.dispatch(this, context, decodeString(0, '\0', 47).intern(), interstitial, adMetaInfo);
                if (delegate == null) {
                    int next = callSequenceEven + 7;
                    callSequenceOdd = next % 128;
                    return;
                }
            }
            int next = callSequenceOdd + 47;
            callSequenceEven = next % 128;
            delegate.onAdFetchSuccessful(interstitial, adMetaInfo);
            if (next % 2 != 0) {
                int length = ((Object[]) null).length;
            }
            int last = callSequenceEven + 7;
            callSequenceOdd = last % 128;
        }

        @Override
        public void onAdLoadSucceeded(Object o, AdMetaInfo adMetaInfo) {
            int step = callSequenceEven + 21;
            callSequenceOdd = step % 128;
            InMobiInterstitial interstitial = (InMobiInterstitial) o;
            relay.dispatch(this, context, decodeString(90, '\0', 59).intern(), interstitial, adMetaInfo);
           if (delegate != null) {
                delegate.onAdLoadSucceeded(interstitial, adMetaInfo);
            }
            int next = callSequenceOdd + 5;
            callSequenceEven = next % 128;
            if (next % 2 != 0) {
                ((AdEventForwarder) null).superHashCode();
            }
        }

        @Override
        public void onAdFetchFailed(InMobiInterstitial inMobiInterstitial, InMobiAdRequestStatus inMobiAdRequestStatus) {
            int step = callSequenceOdd + 67;
            callSequenceEven = step % 128;
            relay.dispatch(this, context, decodeString(47, '\0', 43).intern(), inMobiInterstitial, inMobiAdRequestStatus);
            if (delegate != null) {
                int next = callSequenceEven + 73;
                callSequenceOdd = next % 128;
                delegate.onAdFetchFailed(inMobiInterstitial, inMobiAdRequestStatus);
                if (next % 2 == 0) {
                    int quotient = 52 / 0;
                }
            }
        }

        @Override
        public void onAdReceived(InMobiInterstitial inMobiInterstitial) {
            relay.dispatch(this, context, decodeString(236, '\0', 40).intern(), inMobiInterstitial);
            if(delegate != null) {
                int step = callSequenceEven + 27;
                callSequenceOdd = step % 128;
                delegate.onAdReceived(inMobiInterstitial);
                if (step % 2 == 0) {
                    int length = ((Object[]) null).length;
                }
                int next = callSequenceOdd + 39;
                callSequenceEven = next % 128;
            }
        }

        @Override
        public void onAdWillDisplay(InMobiInterstitial inMobiInterstitial) {
            int step = callSequenceEven + 79;
            callSequenceOdd = step % 128;
            relay.dispatch(this, context, decodeString(315, '\u209b', 43).intern(), inMobiInterstitial);
            if (delegate != null) {
                int next = callSequenceEven + 85;
                callSequenceOdd = next % 128;
                boolean fail = next % 2 == 0;
                delegate.onAdWillDisplay(inMobiInterstitial);
                if (fail) {
                    int length = ((Object[]) null).length;
                }
            }
        }

        @Override
        public void onAdDisplayed(InMobiInterstitial inMobiInterstitial) {
            int step = callSequenceOdd + 51;
            callSequenceEven = step % 128;
            relay.dispatch(this, context, decodeString(358, '\0', 41).intern(), inMobiInterstitial);
            if (delegate != null) {
                int next = callSequenceEven + 113;
                callSequenceOdd = next % 128;
                delegate.onAdDisplayed(inMobiInterstitial);
                if (next % 2 == 0) {
                    int quotient = 14 / 0;
                }
            }
        }

        @Override
        public void onAdDisplayed(InMobiInterstitial inMobiInterstitial, AdMetaInfo adMetaInfo) {
            int step = callSequenceOdd + 1;
            callSequenceEven = step % 128;
            relay.dispatch(this, context, decodeString(399, '\u9401', 55).intern(), inMobiInterstitial, adMetaInfo);
            if (delegate != null) {
                delegate.onAdDisplayed(inMobiInterstitial, adMetaInfo);
            }
            int next = callSequenceEven + 33;
            callSequenceOdd = next % 128;
        }

        @Override
        public void onAdClicked(Object o, Map map) {
            int step = callSequenceEven + 103;
            callSequenceOdd = step % 128;
            InMobiInterstitial interstitial = (InMobiInterstitial) o;
            relay.dispatch(this, context, decodeString(276, '\u541c', 39).intern(), interstitial, map);
            if (delegate != null) {
                delegate.onAdClicked(interstitial, map);
                int next = callSequenceOdd + 85;
                callSequenceEven = next % 128;
            }
        }
    }
 }
