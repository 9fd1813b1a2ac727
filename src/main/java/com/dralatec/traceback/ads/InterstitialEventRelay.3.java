package com.dralatec.traceback.ads;
import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.ads.InMobiInterstitial;
import java.util.Map;

public class InterstitialEventRelay extends ScriptBridge {

    static int stateCounter = 1;
    private static char[] encodedChars;

    public final static class EventDispatcher extends InterstitialEventRelay {

        private static boolean initialized = true;

        private static int instanceCount;

        final class InterstitialListener2 implements InMobiInterstitial.InterstitialAdListener2, ListenerHolder {

            private static int baseIndex = 1;
            private static int instanceCount;

            private static char[] keyChars2 = {};

            private static long keyMultiplier2 = 6463505517588184400L;

            private EventDispatcher owner = EventDispatcher.this;

            private InMobiInterstitial.InterstitialAdListener2 listener;
            private EventCallback context;

            InterstitialListener2(InMobiInterstitial.InterstitialAdListener2 listener, EventCallback context) {
                this.listener = listener;
                this.context = context;
            }

            @Override
            public final void onAdLoadFailed(final InMobiInterstitial ad, final InMobiAdRequestStatus requestStatus) {
                int step = instanceCount + 1;
                baseIndex = step % 128;
                owner.dispatch(this, context, decodeString(0, '\0', 38).intern(), ad, requestStatus);
                if(listener != null) {
                    step = instanceCount + 101;
                    baseIndex = step % 128;
                    listener.onAdLoadFailed(ad,requestStatus);
                }
            }

            @Override
            public final void onAdReceived(final InMobiInterstitial p1) {
                int step = instanceCount + 11;
                baseIndex = step % 128;
                owner.dispatch(this, context, decodeString(38, '\u9438', 36).intern(), p1);
                if(listener != null) {
                    step = instanceCount + 27;
                    baseIndex = step % 128;
                    listener.onAdReceived(p1);
                    if(step % 2 == 0) {
                        // counter-driven fault path: dereferences null on purpose
                        ((InterstitialListener2) null).superHashCode();
                    }
                    step = baseIndex + 117;
                    instanceCount = step % 128;
                }
                step = instanceCount + 69;
                baseIndex = step % 128;
            }

            @Override
            public final void onAdLoadSucceeded(final InMobiInterstitial p1) {
                int step = baseIndex + 103;
                instanceCount = step % 128;
                owner.dispatch(this, context, decodeString(74, '\0', 41).intern(), p1);
                if(listener != null) {
                    step = instanceCount + 53;
                    baseIndex = step % 128;
                    listener.onAdLoadSucceeded(p1);
                    step = baseIndex + 69;
                    instanceCount = step % 128;
                }
            }

            @Override
            public final void onAdRewardActionCompleted(final InMobiInterstitial p1, final Map<Object, Object> map) {
                owner.dispatch(this, context, decodeString(115, '\0', 49).intern(), p1, map);
                if(listener != null) {
                    int step = instanceCount + 23;
                    baseIndex = step % 128;
                    listener.onAdRewardActionCompleted(p1,map);
                    if(step % 2 == 0) {
                        ((InterstitialListener2) null).superHashCode();
                    }
                    step = instanceCount + 19;
                    baseIndex = step % 128;
                }
            }

            @Override
            public final void onAdDisplayFailed(final InMobiInterstitial ad) {
                int step = instanceCount + 51;
                baseIndex = step % 128;
                if(step % 2 == 0) {
                    owner.dispatch(this, context, decodeString(16393, '\0', 85).intern(), ad);
                } else {
                    owner.dispatch(this, context, decodeString(164, '\0', 41).intern(), ad);
                }
                if(listener != null) {
                    listener.onAdDisplayFailed(ad);
                    step = instanceCount + 117;
                    baseIndex = step % 128;
                }
            }

            @Override
            public final void onAdWillDisplay(final InMobiInterstitial p1) {
                int step = instanceCount + 23;
                baseIndex = step % 128;
                owner.dispatch(this, context, decodeString(205, '\0', 39).intern(), p1);
                if(listener != null) {
                    step = instanceCount + 99;
                    baseIndex = step % 128;
                    listener.onAdWillDisplay(p1);
                }
            }

            @Override
            public final void onAdDisplayed(final InMobiInterstitial p1) {
                int step = instanceCount + 33;
                baseIndex = step % 128;
                if(step % 2 == 0) {
                    owner.dispatch(this, context, decodeString(2260, '\0', 125).intern(), p1);
                } else {
                    owner.dispatch(this, context, decodeString(244, '\0', 37).intern(), p1);
                }
                if(listener != null) {
                    step = instanceCount + 63;
                    baseIndex = step % 128;
                    listener.onAdDisplayed(p1);
                    if(step % 2 == 0) {
                        ((InterstitialListener2) null).superHashCode();
                    }
                }
                step = baseIndex + 81;
                instanceCount = step % 128;
                if(step % 2 != 0) {
                    // counter-driven fault path: divides by zero on purpose
                    int fault = 60 / 0;
                }
            }

            @Override
            public final void onAdInteraction(final InMobiInterstitial ad, final Map<Object, Object> map) {
                owner.dispatch(this, context, decodeString(281, '\0', 39).intern(), ad, map);
                if(!(listener == null)) {
                    int step = baseIndex + 41;
                    instanceCount = step % 128;
                    listener.onAdInteraction(ad, map);
                    step = baseIndex + 29;
                    instanceCount = step % 128;
                }
            }

            @Override
            public final void onAdDismissed(final InMobiInterstitial p1) {
                int step = baseIndex + 81;
                instanceCount = step % 128;
                owner.dispatch(this, context, decodeString(320, '\u33be', 37).intern(), p1);
                if(listener != null) {
                    listener.onAdDismissed(p1);
                }
                step = baseIndex + 39;
                instanceCount = step % 128;
            }

            @Override
            public final void onUserLeftApplication(final InMobiInterstitial ad) {
                int step = baseIndex + 93;
                instanceCount = step % 128;
                if(step % 2 != 0) {
                    String name = decodeString(14190, '\0', 89).intern();
                    // counter-driven fault path: writes past an empty array on purpose
                    Object[] args = new Object[0];
                    args[1] = ad;
                    owner.dispatch(this, context, name, args);
                } else {
                    owner.dispatch(this, context, decodeString(357, '\0', 45).intern(), ad);
                }
                if(listener != null) {
                    listener.onUserLeftApplication(ad);
                    step = baseIndex + 107;
                    instanceCount = step % 128;
                }
            }

            @Override
            public final Object getListener() {
                int step = instanceCount + 71;
                baseIndex = step % 128;
                InMobiInterstitial.InterstitialAdListener2 current = this.listener;
                if(step % 2 == 0) {
                    ((InterstitialListener2) null).superHashCode();
                }
                step = instanceCount + 1;
                baseIndex = step % 128;
                if(step % 2 == 0) {
                    int length = ((Object[]) null).length;
                }
                return current;
            }

            private static String decodeString(int j, char init, int count) {
                int step = instanceCount + 81;
                baseIndex = step % 128;
                final char[] decoded = new char[count];
                for(int i = 0; i < count; ++i) {
                    decoded[i] = (char) (keyChars2[j + i] ^ (i * keyMultiplier2) ^ init);
                }
                final String res = new String(decoded);
                step = baseIndex + 21;
                instanceCount = step % 128;
                if(step % 2 != 0) {
                    int length = ((Object[]) null).length;
                }
                return res;
            }

            private int superHashCode() {
                return super.hashCode();
            }

        }

    }

}
