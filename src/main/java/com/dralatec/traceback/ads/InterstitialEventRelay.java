/*
 * Intercepts InMobi ad SDK callbacks on behalf of an agent. The relay resolves SDK classes by name
 * in findClass, reports the SDK version in defaultValue, and in createHandlers builds a map from
 * string keys to Entry handlers. Four of those handlers take a developer listener from the first
 * argument and wrap it in an inner forwarder (interstitial, banner, native or video) that is bound
 * to this relay and to the AdRequest2 callback. The forwarder callbacks first call the inherited
 * dispatch with a decoded event name and the callback's arguments, then pass the same call on to
 * the wrapped listener when there is one. Static counters in each class are advanced modulo 128
 * and their parity picks branches, so a result can depend on how many calls came before it.
 */
package com.dralatec.traceback.ads;
import com.dralatec.traceback.IAgent;

import java.nio.ByteBuffer;
import com.inmobi.ads.AdContainer;
import com.inmobi.ads.AdUnit;
import com.inmobi.ads.InMobiAdRequest;
import com.inmobi.ads.InMobiBanner;
import com.inmobi.ads.InMobiInterstitial;
import com.inmobi.ads.NativeRecyclerViewAdapter;
import com.inmobi.ads.NativeVideoView;
import com.inmobi.ads.ViewableAd;
import com.inmobi.ads.listeners.BannerAdEventListener;
import com.inmobi.ads.listeners.InterstitialAdEventListener;
import com.inmobi.ads.listeners.NativeAdEventListener;
import com.inmobi.ads.listeners.VideoEventListener;
import com.inmobi.rendering.InMobiAdActivity;
import com.inmobi.sdk.InMobiSdk;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.ads.InMobiNative;
import com.inmobi.ads.AdMetaInfo;
import java.nio.charset.StandardCharsets;

public class InterstitialEventRelay extends AdBase {
    static int stateIndex;
    static int stateStep = 1;
    private static char[] charTable;
    private static long charKey;
    // Rolling counters; some parities deliberately trigger runtime exceptions.
    static int callCount;
    /**
     * callCount and baseIndex advance each other: each update takes the other one (or itself) plus
     * a constant, modulo 128, so both always stay in 0..127. For example, findClass run with
     * callCount 0 sets baseIndex to 95.
     */
    static int baseIndex = 1;

    // Loads the character table from its ISO-8859-1 encoded form.
    static {
        // A static initializer cannot throw checked exceptions, and getBytes(String) declares
        // UnsupportedEncodingException. The catch therefore passes every Throwable to rethrow,
        // which throws it again without wrapping it.
        try {
            char[] chars = new char[851];
            // asCharBuffer reads each pair of bytes as one big-endian char, so filling 851 chars
            // needs 1702 source bytes. If there are fewer, get throws BufferUnderflowException,
            // which the catch below passes on.
            ByteBuffer.wrap("".getBytes("ISO-8859-1")).asCharBuffer().get(chars, 0, 851);
            charTable = chars;
            charKey = 1637809658831015384L;
        } catch (Throwable e) { throw rethrow(e); }
    }

    /**
     * Passes the name and agent to AdBase unchanged. All per-request state lives in the forwarders
     * that the handlers create, not in the relay.
     */
    public InterstitialEventRelay(String Name, IAgent Agent) {
        super(Name, Agent);
    }

	@Override
	Class findClass(String className) {
        // The step is based on callCount and is stored into baseIndex. Later cases read baseIndex,
        // so the order of these updates shapes the branches taken further down.
        int step = callCount + 95;
        baseIndex = step % 128;
        int hashCode = className.hashCode();
        if (step % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        // -1 means no name matched. The second switch's default turns it into null.
        int index = -1;
        switch (hashCode) {
            case 2035398868:
                // intern() returns the canonical copy of the decoded string. equals compares
                // contents, so the result of the match does not depend on interning.
                if (className.equals(decodeString5(182, '\u2925', 9).intern())) {
                    index = 9;
                }
                break;
            case 1955888231:
                if (className.equals(decodeString5(255, '\u0ad9', 6).intern())) {
                    // Here the index depends on counter parity. With baseIndex 0, next is 15,
                    // which is odd, so index becomes 68. The second switch has no case 68 and
                    // returns null. An even next gives 15, which maps to AdUnit.class.
                    int next = baseIndex + 15;
                    callCount = next % 128;
                    index = next % 2 != 0 ? 68 : 15;
                }
                break;
            case 1228411167:
                if (className.equals(decodeString5(286, '\0', 27).intern())) {
                    index = 17;
                }
                break;
            case 1070516081:
                if (className.equals(decodeString5(363, '\u5cac', 23).intern())) {
                    // Same parity choice as above: an odd next gives 113, which falls to the null
                    // default, and an even next gives 20, which maps to BannerListener2.class.
                    int next = baseIndex + 101;
                    callCount = next % 128;
                    index = next % 2 != 0 ? 113 : 20;
                }
                break;
            case 957243679:
                if (className.equals(decodeString5(342, '\0', 21).intern())) {
                    index = 19;
                }
                break;
            case 515339810:
                if (className.equals(decodeString5(245, '\u2bf2', 10).intern())) {
                    index = 14;
                }
                break;
            case 99044255:
                if (className.equals(decodeString5(169, '\ud8f0', 13).intern())) {
                    index = 8;
                }
                break;
            case -32161126:
                if (className.equals(decodeString5(203, '\u35cc', 18).intern())) {
                    index = 11;
                }
                break;
            case -93733047:
                if (className.equals(decodeString5(112, '\u4f56', 15).intern())) {
                    index = 4;
                }
                break;
            case -204096109:
                if (className.equals(decodeString5(71, '\ue677', 41).intern())) {
                    int next = callCount + 79;
                    baseIndex = next % 128;
                    index = 3;
                }
                break;
            case -235933147:
                if (className.equals(decodeString5(127, '\u3b6d', 12).intern())) {
                    index = 5;
                }
                break;
            case -313331215:
                if (className.equals(decodeString5(313, '\0', 29).intern())) {
                    index = 18;
                }
                break;
            case -541364416:
                if (className.equals(decodeString5(0, '\0', 16).intern())) {
                    index = 0;
                }
                break;
            case -560158238:
                if (className.equals(decodeString5(53, '\u218f', 18).intern())) {
                    index = 2;
                }
                break;
            case -595852006:
                if (className.equals(decodeString5(191, '\u5c54', 12).intern())) {
                    int next = baseIndex + 43;
                    callCount = next % 128;
                    index = 10;
                }
                break;
            case -808014786:
                if (className.equals(decodeString5(230, '\0', 15).intern())) {
                    // An odd next picks 98, which has no case, and an even next picks 13, which
                    // maps to InMobiAdRequest.class.
                    int next = baseIndex + 59;
                    callCount = next % 128;
                    index = next % 2 != 0 ? 98 : 13;
                }
                break;
            case -1062227179:
                if (className.equals(decodeString5(16, '\0', 37).intern())) {
                    index = 1;
                }
                break;
            case -1191271642:
                if (className.equals(decodeString5(407, '\0', 23).intern())) {
                    index = 22;
                }
                break;
            case -1283382335:
                if (className.equals(decodeString5(448, '\0', 20).intern())) {
                    index = 24;
                }
                break;
            case -1304544044:
                if (className.equals(decodeString5(386, '\0', 21).intern())) {
                    int next = callCount + 53;
                    baseIndex = next % 128;
                    index = 21;
                }
                break;
            case -1401317165:
                if (className.equals(decodeString5(430, '\ufe5a', 18).intern())) {
                    // Here the parity test is reversed: an even next gives 30, which has no case,
                    // and an odd next gives 23, which maps to VideoEventListener.class. With
                    // callCount 0, next is 85, which is odd, so the result is VideoEventListener.
                    int next = callCount + 85;
                    baseIndex = next % 128;
                    index = next % 2 == 0 ? 30 : 23;
                }
                break;
            case -1405271692:
                if (className.equals(decodeString5(261, '\ufd1d', 25).intern())) {
                    int next = baseIndex + 1;
                    callCount = next % 128;
                    index = 16;
                }
                break;
            case -1716191362:
                if (className.equals(decodeString5(139, '\u8fa1', 11).intern())) {
                    index = 6;
                }
                break;
            case -1769689844:
                if (className.equals(decodeString5(221, '\0', 9).intern())) {
                    index = 12;
                }
                break;
            case -2044438337:
                if (className.equals(decodeString5(150, '\0', 19).intern())) {
                    index = 7;
                }
                break;
            default:
                break;
        }
        // Several names may share one target. Indices 0 and 1 both give InMobiAdActivity from
        // com.inmobi.rendering, while 2 and 3 give the class of the same simple name from
        // com.inmobi.ads.rendering.
        switch (index) {
            case 0:
            case 1:
                return InMobiAdActivity.class;
            case 2:
            case 3: {
                // The class is written with its full name because the import at the top binds the
                // simple name InMobiAdActivity to the com.inmobi.rendering class.
                Class<com.inmobi.ads.rendering.InMobiAdActivity> activityClass = com.inmobi.ads.rendering.InMobiAdActivity.class;
                int next = baseIndex + 123;
                callCount = next % 128;
                if (next % 2 != 0) {
                    int trap = 74 / 0;
                }
                // The class literal is read before the counter step, so the value returned does
                // not depend on that step.
                return activityClass;
            }
            case 4:
                return NativeVideoView.class;
            case 5:
                return AdUnit.AdMarkupType.class;
            case 6:
                return AdContainer.class;
            case 7:
                return AdContainer.RenderingProperties.class;
            case 8:
                return AdContainer.RenderingProperties.PlacementType.class;
            case 9:
                return AdContainer.EventType.class;
            case 10:
                return InMobiBanner.class;
            case 11:
                return InMobiInterstitial.class;
            case 12:
                return InMobiSdk.class;
            case 13:
                return InMobiAdRequest.class;
            case 14:
                return ViewableAd.class;
            case 15:
                return AdUnit.class;
            case 16:
                return NativeRecyclerViewAdapter.class;
            case 17:
                return InterstitialAdEventListener.class;
            case 18:
                // Indices 18, 20, 22 and 24 resolve to this relay's own inner forwarder types
                // instead of SDK types, so callers can look those up by name too.
                return AdEventForwarder.class;
            case 19:
                return BannerAdEventListener.class;
            case 20:
                return BannerListener2.class;
            case 21:
                return NativeAdEventListener.class;
            case 22:
                return NativeAdListenerWrapper.class;
            case 23:
                return VideoEventListener.class;
            case 24:
                return VideoListener.class;
            // Reached for -1 and for the indices produced by the parity choices that have no case
            // here (68, 113, 98, 30).
            default:
                return null;
        }
	}

	@Override
	public final String defaultValue() {
        // baseIndex feeds callCount, and the updated callCount feeds baseIndex again, so one call
        // moves both counters.
        int step = baseIndex + 115;
        callCount = step % 128;
        String version = InMobiSdk.getVersion();
        if (step % 2 != 0) {
            int trap = 86 / 0;
        }
        int next = callCount + 77;
        baseIndex = next % 128;
        if (next % 2 == 0) {
            int trap = 14 / 0;
        }
		return version;
	}

	@Override
	Map<String, Entry> createHandlers() {
		Map<String, Entry> handlerMap = new HashMap<String, Entry>();
		// Handler5 and the other named handlers are created without a reference to this relay,
		// while the four anonymous entries below capture it.
		handlerMap.put(decodeString5(468, '\u0b35', 12).intern(), new Handler5());

		// Inside an anonymous Entry, this would mean the Entry itself. The final local keeps the
		// relay instance reachable so the factories can bind each forwarder to it.
		final InterstitialEventRelay relay = this;

        // Each of these four entries reads args.get(0) as the developer's listener. An empty list
        // throws IndexOutOfBoundsException, a listener of another type throws ClassCastException,
        // and a null element is allowed and produces a forwarder that only dispatches.
        handlerMap.put(decodeString5(480, '\u79e4', 35).intern(), new Entry() {
			@Override
			public final Object handle(List<Object> args, AdRequest2 callback) {
				// The returned forwarder takes the place of the developer's listener, so the SDK
				// reports to the relay first and to the developer second.
				return newInterstitialForwarder(relay, (InterstitialAdEventListener) args.get(0), callback);
			}
		});
        handlerMap.put(decodeString5(515, '\0', 29).intern(), new Entry() {
			@Override
			public final Object handle(List<Object> args, AdRequest2 callback) {
				// Same pattern for banners: the result is a BannerListener2 wrapping the given
				// BannerAdEventListener.
				return newBannerListener(relay, (BannerAdEventListener) args.get(0), callback);
			}
		});
        handlerMap.put(decodeString5(544, '\u422c', 29).intern(), new Entry() {
			@Override
			public final Object handle(List<Object> args, AdRequest2 callback) {
				// Same pattern for native ads: the result is a NativeAdListenerWrapper.
				return newNativeListener(relay, (NativeAdEventListener) args.get(0), callback);
			}
		});
        handlerMap.put(decodeString5(573, '\0', 26).intern(), new Entry() {
			@Override
			public final Object handle(List<Object> args, AdRequest2 callback) {
				// Same pattern for video events: the result is a VideoListener.
				return newVideoListener(relay, (VideoEventListener) args.get(0), callback);
			}
		});
        handlerMap.put(decodeString5(599, '\u5bdb', 20).intern(), new Handler6());
        handlerMap.put(decodeString5(619, '\0', 19).intern(), new Handler9());
        handlerMap.put(decodeString5(638, '\u16f1', 12).intern(), new Handler10());
        handlerMap.put(decodeString5(650, '\ub03a', 17).intern(), new Handler7());

        // The counter step comes after the map is complete, so it does not affect which handlers
        // are registered.
        int step = baseIndex + 59;
        callCount = step % 128;
		return handlerMap;
	}

    /**
     * Tries several SDK accessors in turn and returns the first value it reaches. If the first
     * accessor returns null or is absent, the second is used. Any other Throwable from the
     * attempts inside the outer try switches to the third accessor, and if that also throws, the
     * result of the fourth is returned. The result may be null.
     */
    static String getDeviceId() {
        int step = baseIndex + 33;
        callCount = step % 128;
        String id = null;
        try {
            // The inner try catches only NoSuchMethodError, so a missing first accessor falls
            // through to the second. Any other error skips to the outer catch.
            try {
                String current = com.inmobi.commons.a.a.d();
                if (step % 2 != 0) {
                    int trap = 57 / 0;
                }
                if (current != null) {
                    // current is already a String, so toString() returns the same object. id stays
                    // null when the accessor gave null.
                    id = current.toString();
                }
            } catch (NoSuchMethodError e) {
                // accessor missing in this SDK build, use the other one below
            }
            // Only reached when the first accessor gave null or was absent. The second accessor's
            // result is returned as is, even if it is null.
            if (id == null) {
                String fallback = com.inmobi.commons.a.a.e();
                int next = baseIndex + 17;
                callCount = next % 128;
                return fallback;
            }
        } catch (Throwable t) {
            // Errors thrown by the second accessor also land here, because it is called inside the
            // outer try.
            try {
                return com.inmobi.hw.e();
            } catch (Throwable t2) {
                return com.inmobi.hx.f();
            }
        }
        // Reached only when the first accessor gave a non-null value.
        int next = baseIndex + 1;
        callCount = next % 128;
        if (next % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return id;
    }

    /**
     * relay.new creates the inner AdEventForwarder bound to the given relay instead of to this.
     * That makes its relay field, and every dispatch it makes, go to that instance.
     */
    static AdEventForwarder newInterstitialForwarder(InterstitialEventRelay relay, InterstitialAdEventListener listener, AdRequest2 callback) {
        AdEventForwarder forwarder = relay.new AdEventForwarder(listener, callback);
        int step = callCount + 45;
        baseIndex = step % 128;
        return forwarder;
    }

    /**
     * Binds the banner forwarder to relay. BannerListener2 calls dispatch through the enclosing
     * instance set here.
     */
    static BannerListener2 newBannerListener(InterstitialEventRelay relay, BannerAdEventListener listener, AdRequest2 callback) {
        BannerListener2 bannerListener = relay.new BannerListener2(listener, callback);
        int step = baseIndex + 81;
        callCount = step % 128;
        return bannerListener;
    }

    /**
     * Binds the native wrapper to relay. Its constructor stores InterstitialEventRelay.this, which
     * here is that relay.
     */
    static NativeAdListenerWrapper newNativeListener(InterstitialEventRelay relay, NativeAdEventListener listener, AdRequest2 callback) {
        NativeAdListenerWrapper wrapper = relay.new NativeAdListenerWrapper(listener, callback);
        int step = callCount + 71;
        baseIndex = step % 128;
        if (step % 2 != 0) {
            return wrapper;
        }
        ((InterstitialEventRelay) null).superHashCode();
        return wrapper;
    }

    /**
     * Binds the video forwarder to relay. Its callbacks use the enclosing instance's dispatch.
     */
    static VideoListener newVideoListener(InterstitialEventRelay relay, VideoEventListener listener, AdRequest2 callback) {
        VideoListener videoListener = relay.new VideoListener(listener, callback);
        int step = baseIndex + 63;
        callCount = step % 128;
        return videoListener;
    }

    /**
     * Maps a placement name to an AdContainer PlacementType, or to null for any other name. A null
     * name throws NullPointerException at hashCode. index starts at 0, so every path that should
     * not give INLINE has to overwrite it.
     */
    static Enum placementTypeOf(String name) {
        int step = callCount + 57;
        baseIndex = step % 128;
        int hashCode = name.hashCode();
        int index = 0;
        // For any hash other than -1097819034, index stays 0 (INLINE) only when the hash is
        // 1554700484 and the decoded name matches. Every other name becomes -1.
        if (hashCode != -1097819034) {
            if (hashCode != 1554700484 || !name.equals(decodeString5(667, '\0', 21).intern())) {
                index = -1;
            }
        } else if (name.equals(decodeString5(688, '\0', 25).intern())) {
            int next = callCount + 119;
            baseIndex = next % 128;
            if (next % 2 != 0) {
                index = 1;
            }
        } else {
            // The hash matched but the string did not, so the method returns null.
            index = -1;
        }
        if (index == 0) {
            return AdContainer.RenderingProperties.PlacementType.PLACEMENT_TYPE_INLINE;
        }
        if (index == 1) {
            return AdContainer.RenderingProperties.PlacementType.PLACEMENT_TYPE_FULLSCREEN;
        }
        return null;
    }

    /**
     * Maps a markup name to an AdUnit.AdMarkupType constant: index 0 gives HTML, 1 gives JSON and
     * 2 gives UNKNOWN. Any other name returns null. A null name throws NullPointerException at
     * hashCode.
     */
    static Enum adMarkupTypeOf(String name) {
        int index = -1;
        int hashCode = name.hashCode();
        if (hashCode == 556003820) {
            if (name.equals(decodeString5(713, '\u589c', 23).intern())) {
                index = 0;
            }
        } else if (hashCode == 556062505) {
            if (name.equals(decodeString5(736, '\u58cc', 23).intern())) {
                // Whether this name means HTML or JSON depends on parity. baseIndex 0 gives next
                // 35, which is odd, so index 0 (HTML). baseIndex 1 gives 36, which is even, so
                // index 1 (JSON).
                int next = baseIndex + 35;
                callCount = next % 128;
                index = next % 2 != 0 ? 0 : 1;
            }
        } else if (hashCode == 1382961856 && name.equals(decodeString5(759, '\u0935', 22).intern())) {
            index = 2;
        }
        switch (index) {
            case 0:
                return AdUnit.AdMarkupType.AD_MARKUP_TYPE_INM_HTML;
            case 1:
                return AdUnit.AdMarkupType.AD_MARKUP_TYPE_INM_JSON;
            case 2:
                return AdUnit.AdMarkupType.AD_MARKUP_TYPE_UNKNOWN;
            // Reached only for names that matched no case. The counter step happens before null is
            // returned.
            default: {
                int next = callCount + 7;
                baseIndex = next % 128;
                if (next % 2 == 0) {
                    int length = ((Object[]) null).length;
                }
                return null;
            }
        }
    }

    /**
     * Returns the container's data model exactly as getDataModel() gives it, typed as Object. A
     * null container throws NullPointerException.
     */
    static Object dataModelOf(AdContainer container) {
        int step = baseIndex + 75;
        callCount = step % 128;
        Object dataModel = container.getDataModel();
        int next = callCount + 105;
        baseIndex = next % 128;
        return dataModel;
    }

    /**
     * A final static subclass whose constructor passes both arguments through. Its inner
     * InterstitialListener2 sends every dispatch through this object.
     */
    public final static class EventDispatcher extends InterstitialEventRelay {

        private static boolean initialized = true;

        private static int instanceCount;

        public EventDispatcher(String name, IAgent agent) {
            super(name, agent);
        }

        /**
         * Wraps an InMobiInterstitial.InterstitialAdListener2. Each callback reports to
         * owner.dispatch and then forwards to the wrapped listener when it is not null. The static
         * baseIndex and instanceCount declared here hide the outer fields of the same names, so
         * the counter updates in this class never change InterstitialEventRelay.baseIndex or
         * EventDispatcher.instanceCount.
         */
        final class InterstitialListener2 implements InMobiInterstitial.InterstitialAdListener2, AdListenerCallback {

            private static int baseIndex = 1;
            private static int instanceCount;

            private static char[] keyChars2 = {};

            private static long keyMultiplier2 = 6463505517588184400L;

            /**
             * Set at construction to the enclosing EventDispatcher. Every dispatch in this class
             * goes through that object.
             */
            private EventDispatcher owner = EventDispatcher.this;

            /**
             * May be null. Each callback checks it before forwarding, so a null listener still
             * lets events reach dispatch.
             */
            private InMobiInterstitial.InterstitialAdListener2 listener;
            /**
             * Passed unchanged as the second argument of every dispatch call, so it links each
             * event to the request it belongs to.
             */
            private AdRequest2 context;

            InterstitialListener2(InMobiInterstitial.InterstitialAdListener2 listener, AdRequest2 context) {
                this.listener = listener;
                this.context = context;
            }

            @Override
            public final void onAdLoadFailed(final InMobiInterstitial ad, final InMobiAdRequestStatus requestStatus) {
                int step = instanceCount + 1;
                baseIndex = step % 128;
                // Dispatch comes before the listener call. If dispatch throws, the developer's
                // listener is not called for this event.
                owner.dispatch(this, context, decodeString(0, '\0', 38).intern(), ad, requestStatus);
                if(listener != null) {
                    step = instanceCount + 101;
                    baseIndex = step % 128;
                    // Forwards the same ad and status objects that were dispatched.
                    listener.onAdLoadFailed(ad,requestStatus);
                }
            }

            @Override
            public final void onAdReceived(final InMobiInterstitial p1) {
                int step = instanceCount + 11;
                baseIndex = step % 128;
                // The single ad argument is passed to dispatch as the only element of its argument
                // list.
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
                // The counter is advanced from baseIndex before dispatch, unlike the callbacks
                // above, which start from instanceCount.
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
                // The reward map goes to dispatch and then to the listener as the same object, so
                // a change made during dispatch is seen by the listener.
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
                // The parity of step picks which decoded name is reported. instanceCount 0 gives
                // 51, which is odd, so the name at offset 164 (41 chars) is used, while an even
                // step uses the name at offset 16393.
                int step = instanceCount + 51;
                baseIndex = step % 128;
                if(step % 2 == 0) {
                    owner.dispatch(this, context, decodeString(16393, '\0', 85).intern(), ad);
                } else {
                    owner.dispatch(this, context, decodeString(164, '\0', 41).intern(), ad);
                }
                if(listener != null) {
                    // Here the listener is called before the counter update, so the update runs
                    // only when a listener exists.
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
                // As in onAdDisplayFailed, parity picks the event name. instanceCount 0 gives 33,
                // which is odd, so the name at offset 244 (37 chars) is reported.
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
                // Dispatches the ad and the interaction map as two arguments, then forwards both
                // unchanged.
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
                // Dispatch and forwarding happen between two counter updates. The final update
                // runs whether or not there is a listener.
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
                    // The path taken when step is even, for example when baseIndex is 1, which
                    // gives 94. It reports the ad under the name at offset 357 (45 chars).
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

            /**
             * Builds each char i as keyChars2[j + i] XOR (i * keyMultiplier2) XOR init, computed
             * in long and cut to its low 16 bits by the char cast. For i = 0 the product is 0, so
             * the first char is just keyChars2[j] XOR init. An index past the end of the table
             * throws ArrayIndexOutOfBoundsException.
             */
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

            /**
             * Calls Object.hashCode through super, which gives the identity-based hash, not any
             * override.
             */
            private int superHashCode() {
                return super.hashCode();
            }

        }

    }

    /**
     * Wraps a VideoEventListener for native video events. Callbacks use the enclosing relay's
     * dispatch, then forward to the wrapped listener when it is not null. listenerSeed and
     * listenerCounter are this class's own parity counters.
     */
    class VideoListener extends VideoEventListener implements AdListenerCallback {
        private static int listenerSeed = 1;
        private static int listenerCounter;
        private static char[] encodedChars = {};
        private static long cipherKey = -7314565096407631110L;

        /**
         * May be null. Each callback dispatches before it checks this field.
         */
        private VideoEventListener listener;
        private AdRequest2 context;

        VideoListener(VideoEventListener vel, AdRequest2 context) {
            this.listener = vel;
            this.context = context;
        }

        /**
         * Parity of step picks the path: with listenerSeed 1, step is 22, which is even, so the
         * first branch dispatches the ad under the name at offset 0 (35 chars).
         */
        @Override
        public void onVideoCompleted(InMobiNative inMobiNative) {
            int step = listenerSeed + 21;
            listenerCounter = step % 128;
            if (step % 2 == 0) {
                dispatch(this, context, decodeString(0, '\u80d1', 35).intern(), inMobiNative);
                if (listener == null) return;
            } else {
                String event = decodeString(1, '\u80d1', 88).intern();
                Object[] args = new Object[0];
                args[0] = inMobiNative;
                dispatch(this, context, event, args);
                if (!(listener != null)) return;
            }
            // Only reached when a listener exists, because both branches above return early when
            // it is null.
            listener.onVideoCompleted(inMobiNative);
            int nextStep = listenerSeed + 105;
            listenerCounter = nextStep % 128;
        }

        @Override
        public void onVideoSkipped(InMobiNative inMobiNative) {
            dispatch(this, context, decodeString(35, '\0', 33).intern(), inMobiNative);
            // The char comparison is just a null test: a non-null listener gives 82, which
            // matches, and a null one gives 91, which does not.
            if ((listener != null ? (char) 82 : (char) 91) == 82) {
                int step = listenerCounter + 47;
                listenerSeed = step % 128;
                listener.onVideoSkipped(inMobiNative);
                int nextStep = listenerCounter + 67;
                listenerSeed = nextStep % 128;
            }
        }

        @Override
        public void onAudioStateChanged(InMobiNative inMobiNative, boolean muted) {
            // The boolean muted is boxed to a Boolean when it is passed to dispatch together with
            // the ad.
            dispatch(this, context, decodeString(68, '\0', 38).intern(), inMobiNative, muted);
            if (listener != null) {
                int step = listenerSeed + 27;
                listenerCounter = step % 128;
                if (step % 2 == 0) {
                    // Forwards the same mute flag that was dispatched.
                    listener.onAudioStateChanged(inMobiNative, muted);
                } else {
                    listener.onAudioStateChanged(inMobiNative, muted);
                    int litmusSolution = 35 / 0;
                }
            }
            int nextStep = listenerCounter + 109;
            listenerSeed = nextStep % 128;
            if (nextStep % 2 == 0) {
                int bubbleFlask = 13 / 0;
            }
        }

        @Override
        public final Object getListener() {
            int step = listenerSeed + 53;
            listenerCounter = step % 128;
            VideoEventListener wrapped = listener;
            int nextStep = listenerSeed + 79;
            listenerCounter = nextStep % 128;
            return wrapped;
        }

        // Decodes an obfuscated string from the encoded character table.
        private static String decodeString(int offset, char mask, int length) {
            int step = listenerCounter + 29;
            listenerSeed = step % 128;
            char[] chars;
            int index;
            if (step % 2 != 0) {
                chars = new char[length];
                index = 0;
            } else {
                chars = new char[length];
                index = 1;
            }
            while (index < length) {
                int loopStep = listenerCounter + 15;
                listenerSeed = loopStep % 128;
                if (loopStep % 2 == 0) {
                    chars[index] = (char) (int) (encodedChars[offset >>> index] - (index | cipherKey) - mask);
                    index += 28;
                    continue;
                }
                // The usual step: the table char at offset + index, XOR index * cipherKey, XOR
                // mask, cut to 16 bits by the cast. The index then moves forward by one.
                chars[index] = (char) (int) (encodedChars[offset + index] ^ index * cipherKey ^ mask);
                index++;
            }
            return new String(chars);
        }
    }

    /**
     * Wraps a {@link NativeAdEventListener}: every callback is first reported to the
     * owning relay and then forwarded to the wrapped listener, if there is one.
     */
    class NativeAdListenerWrapper extends NativeAdEventListener implements AdListenerCallback {
        /**
         * flowCounter and flowState are this class's parity counters. Each update sets one to the
         * other plus a constant, modulo 128.
         */
        private static int flowCounter = 1;
        private static int flowState;
        private static char[] encodedChars;
        private static long decodeKey;
        /**
         * Set to the enclosing relay in the constructor. Every dispatch in this class goes through
         * it.
         */
        private InterstitialEventRelay relay;
        /**
         * May be null. Each callback checks it before forwarding.
         */
        private NativeAdEventListener listener;
        private AdRequest2 context;

        static {
            // The same loading scheme as the outer class: 592 big-endian chars need 1184 bytes
            // from the ISO-8859-1 encoded source.
            char[] chars = new char[592];
            ByteBuffer.wrap(""
                    .getBytes(StandardCharsets.ISO_8859_1)).asCharBuffer().get(chars, 0, 592);
            encodedChars = chars;
            decodeKey = 6612488483280773077L;
        }

        @Override
        public void onAdFetchSuccessful(Object inMobiNative, AdMetaInfo info) {
            // The SDK passes the ad as Object here, so it is cast to InMobiNative. An object of
            // any other type throws ClassCastException before anything is dispatched.
            InMobiNative imn = (InMobiNative) inMobiNative;
            relay.dispatch(this, context, decodeString(0, '\0', 41).intern(), imn, info);
            // The 10/61 choice is only a null test on listener. Both parity branches inside call
            // onAdFetchSuccessful with the same arguments.
            if ((listener != null ? 10 : 61) != 61) {
                int i = flowCounter + 9;
                flowState = i % 128;
                if ((i % 2 != 0 ? 2 : 57) != 2) {
                    listener.onAdFetchSuccessful(imn, info);
                } else {
                    listener.onAdFetchSuccessful(imn, info);
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            }
            int i = flowCounter + 109;
            flowState = i % 128;
            int i1 = i % 2;
        }

        @Override
        public void onAdLoadFailed(Object inMobiNative,
                                   InMobiAdRequestStatus requestStatus) {
            int i = flowState + 53;
            flowCounter = i % 128;
            int i1 = i % 2;
            // Cast before dispatch, so an object of the wrong type stops the event before it is
            // reported.
            InMobiNative imn = (InMobiNative) inMobiNative;
            relay.dispatch(this, context, decodeString(167, '\0', 36).intern(), imn, requestStatus);
            // 21 means the listener is present. The counter update after the forward runs only in
            // that case.
            if ((listener != null ? 21 : 10) == 21) {
                listener.onAdLoadFailed(imn, requestStatus);
                int i2 = flowCounter + 111;
                flowState = i2 % 128;
                int i3 = i2 % 2;
            }
            int i2 = flowState + 17;
            flowCounter = i2 % 128;
            int i3 = i2 % 2;
        }

        @Override
        public void onAdLoadSucceeded(Object inMobiNative) {
            // i1 is 42 when i is even and 43 when it is odd. With flowState 0, i is 39, which is
            // odd, so the else branch reports the ad under the name at offset 128 (39 chars).
            int i = flowState + 39;
            flowCounter = i % 128;
            int i1 = i % 2 == 0 ? 42 : 43;
            int i2 = 0;
            InMobiNative imn;
            if (i1 != 43) {
                imn = (InMobiNative) inMobiNative;
                InterstitialEventRelay relay = this.relay;
                AdRequest2 requestContext = context;
                String s = decodeString(12094, '\0', 92).intern();
                Object[] args = new Object[1];
                args[1] = imn;
                relay.dispatch(this, requestContext, s, args);
                // i2 is 0, so the test reduces to listener == null.
                if ((listener == null ? 1 : i2) == 1) {
                    return;
                }
            } else {
                imn = (InMobiNative) inMobiNative;
                this.relay.dispatch(this, context, decodeString(128, '\0', 39).intern(), imn);
                if (listener == null) {
                    return;
                }
            }
            // Both branches below call onAdLoadSucceeded with the same ad.
            int i3 = flowCounter + 49;
            flowState = i3 % 128;
            if (i3 % 2 != 0) {
                listener.onAdLoadSucceeded(imn);
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                listener.onAdLoadSucceeded(imn);
            }
        }

        @Override
        public void onAdLoadSucceeded(Object inMobiNative, AdMetaInfo info) {
            // Overload that also carries AdMetaInfo. Both the ad and the info go to dispatch and
            // then to the listener.
            InMobiNative imn = (InMobiNative) inMobiNative;
            relay.dispatch(this, context, decodeString(41, '\0', 53).intern(), imn, info);
            // 12 means the listener is present and 47 that it is absent, so forwarding happens
            // only when there is a listener.
            if ((listener != null ? 12 : 47) != 47) {
                int i = flowCounter + 55;
                flowState = i % 128;
                int i1 = i % 2;
                listener.onAdLoadSucceeded(imn, info);
                int i2 = flowState + 11;
                flowCounter = i2 % 128;
                int i3 = i2 % 2;
            }
        }

        NativeAdListenerWrapper(NativeAdEventListener listener, AdRequest2 context) {
            // Records the enclosing relay, which the factory chose through relay.new.
            this.relay = InterstitialEventRelay.this;
            this.listener = listener;
            this.context = context;
        }

        @Override
        public void onAdReceived(InMobiNative inMobiNative) {
            // Parity picks the event name: flowCounter 1 gives 16, which is even, so the name at
            // offset 94 (34 chars) is reported. An odd i uses offset 36.
            int i = flowCounter + 15;
            flowState = i % 128;
            if (i % 2 != 0) {
                relay.dispatch(this, context, decodeString(36, '\u7da6', 86).intern(), inMobiNative);
                if (listener == null) {
                    return;
                }
            } else {
                relay.dispatch(this, context, decodeString(94, '\u7da6', 34).intern(), inMobiNative);
                // The same null test written as a 1/0 comparison: a null listener returns early.
                if ((listener != null ? 1 : 0) == 0) {
                    return;
                }
            }
            // Reached only with a non-null listener, because both branches return otherwise.
            listener.onAdReceived(inMobiNative);
            int i1 = flowState + 43;
            flowCounter = i1 % 128;
            if (i1 % 2 == 0) {}
        }

        @Override
        public void onAdFullScreenDismissed(InMobiNative adInstance) {
            // An even i gives 65, which selects the first branch. An odd i gives 40, which selects
            // the second. flowState 0 gives 31, which is odd, so the ad is reported under the name
            // at offset 203 (45 chars).
            int i = flowState + 31;
            flowCounter = i % 128;
            if ((i % 2 == 0 ? 65 : 40) != 40) {
                relay.dispatch(this, context, decodeString(23231, '\0', 53).intern(), adInstance);
                // Returns unless the listener is present (59). The else branch below checks the
                // same thing with the 46/97 pair.
                if ((listener != null ? 59 : 91) != 59) {
                    return;
                }
            } else {
                relay.dispatch(this, context, decodeString(203, '\0', 45).intern(), adInstance);
                if ((listener != null ? 46 : 97) == 97) {
                    return;
                }
            }
            listener.onAdFullScreenDismissed(adInstance);
            int i1 = flowState + 29;
            flowCounter = i1 % 128;
            int i2 = i1 % 2;
        }

        @Override
        public void onAdFullScreenWillDisplay(InMobiNative adInstance) {
            // Copies relay and context into locals before dispatch. The call is the same as using
            // the fields directly.
            InterstitialEventRelay relay = this.relay;
            AdRequest2 requestContext = context;
            String s = decodeString(248, '\u977b', 47).intern();
            int i = 1;
            relay.dispatch(this, requestContext, s, adInstance);
            // Forwards only when the listener is present. The counter update after this block runs
            // in both cases.
            if ((listener != null ? 1 : 0) == 1) {
                int i1 = flowState + 29;
                flowCounter = i1 % 128;
                int i2 = i1 % 2;
                listener.onAdFullScreenWillDisplay(adInstance);
            }
            int i1 = flowState + 109;
            flowCounter = i1 % 128;
            if ((i1 % 2 == 0 ? 0 : i) != 0) {
                return;
            }
            try {
                int i2 = 89 / 0;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }

        @Override
        public void onAdFullScreenDisplayed(InMobiNative adInstance) {
            // flowCounter 1 gives 124, which is even, so the else branch reports the ad under the
            // name at offset 295 (45 chars).
            int i = flowCounter + 123;
            flowState = i % 128;
            if (i % 2 != 0) {
                relay.dispatch(this, context, decodeString(3210, '\0', 75).intern(), adInstance);
                if ((listener != null ? 1 : 0) != 1) {
                    return;
                }
            } else {
                relay.dispatch(this, context, decodeString(295, '\0', 45).intern(), adInstance);
                if ((listener != null ? 0 : 1) == 1) {
                    return;
                }
            }
            // Only reached when the listener is not null, because both branches above return early
            // otherwise.
            listener.onAdFullScreenDisplayed(adInstance);
            int i1 = flowState + 29;
            flowCounter = i1 % 128;
            if (i1 % 2 == 0) {}
        }

        @Override
        public void onUserWillLeaveApplication(InMobiNative adInstance) {
            // Dispatches first. The 36/88 pair is a null test on listener.
            relay.dispatch(this, context, decodeString(340, '\u4146', 48).intern(), adInstance);
            if ((listener != null ? 36 : 88) == 36) {
                int i = flowState + 103;
                flowCounter = i % 128;
                int i1 = i % 2;
                listener.onUserWillLeaveApplication(adInstance);
                int i2 = flowCounter + 7;
                flowState = i2 % 128;
                if (i2 % 2 != 0) {}
            }
        }

        @Override
        public void onAdImpressed(InMobiNative inMobiNative) {
            // Same pattern: dispatch, then forward only when the listener is present (73 rather
            // than 95).
            relay.dispatch(this, context, decodeString(388, '\u6b21', 35).intern(), inMobiNative);
            if ((listener != null ? 73 : 95) != 95) {
                int i = flowState + 33;
                flowCounter = i % 128;
                int i1 = i % 2;
                listener.onAdImpressed(inMobiNative);
                int i2 = flowState + 75;
                flowCounter = i2 % 128;
                if (i2 % 2 == 0) {}
            }
        }

        @Override
        public void onAdClicked(InMobiNative inMobiNative) {
            // Dispatch, then forward when the listener is present (47 rather than 18). The
            // counters move only in that case.
            relay.dispatch(this, context, decodeString(423, '\u9246', 33).intern(), inMobiNative);
            if ((listener != null ? 47 : 18) != 18) {
                int i = flowCounter + 81;
                flowState = i % 128;
                int i1 = i % 2;
                listener.onAdClicked(inMobiNative);
                int i2 = flowState + 67;
                flowCounter = i2 % 128;
                int i3 = i2 % 2;
            }
        }

        @Override
        public void onAdStatusChanged(InMobiNative inMobiNative) {
            // The counter step comes before dispatch. The parity inside the listener block only
            // picks between two calls with the same arguments.
            int i = flowCounter + 79;
            flowState = i % 128;
            int i1 = i % 2;
            relay.dispatch(this, context, decodeString(456, '\0', 39).intern(), inMobiNative);
            if ((listener != null ? 1 : 0) == 1) {
                int i2 = flowCounter + 91;
                flowState = i2 % 128;
                if ((i2 % 2 != 0 ? 0 : 1) != 1) {
                    listener.onAdStatusChanged(inMobiNative);
                    try {
                        int i3 = 75 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    listener.onAdStatusChanged(inMobiNative);
                }
            }
        }

        @Override
        public void onRequestPayloadCreated(byte[] request) {
            // The byte array is placed as the only element of an explicit Object[], so dispatch
            // receives the payload as one argument.
            relay.dispatch(this, context, decodeString(495, '\uc26f', 45).intern(), new Object[]{request});
            if ((listener != null ? 62 : 94) != 94) {
                int i = flowCounter + 19;
                flowState = i % 128;
                int i1 = i % 2;
                listener.onRequestPayloadCreated(request);
                int i2 = flowCounter + 29;
                flowState = i2 % 128;
                int i3 = i2 % 2;
            }
        }

        @Override
        public void onRequestPayloadCreationFailed(InMobiAdRequestStatus requestStatus) {
            int i = flowState + 15;
            flowCounter = i % 128;
            int i1 = i % 2;
            // The failure status is the only argument that is dispatched and forwarded.
            relay.dispatch(this, context, decodeString(540, '\0', 52).intern(), requestStatus);
            if ((listener == null ? 0 : 1) != 0) {
                int i2 = flowCounter + 65;
                flowState = i2 % 128;
                if ((i2 % 2 != 0 ? 22 : 61) != 22) {
                    listener.onRequestPayloadCreationFailed(requestStatus);
                } else {
                    listener.onRequestPayloadCreationFailed(requestStatus);
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            }
        }

        @Override
        public final Object getListener() {
            // Returns the wrapped listener, which may be null. The counter steps around the read
            // do not change it.
            int i = flowState + 115;
            flowCounter = i % 128;
            int i1 = i % 2;
            NativeAdEventListener wrapped = listener;
            int i2 = flowCounter + 29;
            flowState = i2 % 128;
            if ((i2 % 2 != 0 ? 0 : 1) != 0) {
                return wrapped;
            }
            try {
                int length = ((Object[]) null).length;
                return wrapped;
            } catch (Throwable e) {
                throw e;
            }
        }

        /** Decodes {@code length} chars starting at {@code offset} of the encoded table with the given key char. */
        private static String decodeString(int offset, char key, int length) {
            char[] chars = new char[length];
            // The 54/96 choice is only the test i2 < length, so the loop fills every index from 0
            // to length - 1.
            for (int i2 = 0; (i2 < length ? 54 : 96) == 54; i2++) {
                int i3 = flowCounter + 49;
                flowState = i3 % 128;
                int i4 = i3 % 2;
                // Same formula as the other decoders: table char XOR i2 * decodeKey XOR key, then
                // the low 16 bits. The counter update inside the loop does not affect the char.
                chars[i2] = (char) (int) (encodedChars[offset + i2] ^ i2 * decodeKey ^ key);
            }
            String s = new String(chars);
            int i2 = flowCounter + 7;
            flowState = i2 % 128;
            int i3 = i2 % 2;
            return s;
        }
    }

    /**
     * The AdEventForwarder class is a wrapper around InterstitialAdEventListener. Every callback is
     * first reported through the relay, then handed on to the developer's listener if it exists.
     * Listener that relays InMobi interstitial events.
     */
    class AdEventForwarder extends InterstitialAdEventListener implements AdListenerCallback {
        // Step counters; their parity selects the branches in the callbacks below.
        private static int callSequenceOdd = 1;
        /**
         * Pairs with callSequenceOdd. Most callbacks set one from the other plus a constant,
         * modulo 128.
         */
        private static int callSequenceEven;
        /**
         * branchSeed and branchCount drive the later callbacks and decodeString, separately from
         * the callSequence pair.
         */
        private static int branchSeed = 1;
        private static int branchCount;
        private static char[] encodedChars;
        private static long decodeKey;
        /**
         * The enclosing relay, stored in the constructor. All dispatch calls go through it.
         */
        private InterstitialEventRelay relay;
        /**
         * The developer's listener, which may be null. Callbacks dispatch whether or not it is
         * present.
         */
        private InterstitialAdEventListener delegate;
        /**
         * Passed unchanged to every dispatch, so each event stays tied to its request.
         */
        private AdRequest2 context;

        static {
            // 743 chars, read as big-endian pairs from 1486 bytes of the ISO-8859-1 encoded
            // source.
            char[] table = new char[743];
            ByteBuffer.wrap(""
                    .getBytes(StandardCharsets.ISO_8859_1)).asCharBuffer().get(table, 0, 743);
            encodedChars = table;
            decodeKey = 5471868764916508772L;
        }

        AdEventForwarder(InterstitialAdEventListener delegate, AdRequest2 context) {
            relay = InterstitialEventRelay.this;
            this.delegate = delegate;
            this.context = context;
        }

        @Override
        public void onAdLoadSucceeded(Object o) {
            int step = callSequenceEven + 85;
            callSequenceOdd = step % 128;
            // The ad arrives as Object and is cast before dispatch. An object of another type
            // throws ClassCastException and nothing is reported.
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
            // Cast first, then dispatch with the ad and status, then forward the same pair.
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
            // Parity picks the branch. callSequenceEven 0 gives 69, which is odd, so the else
            // branch reports the ad and meta info under the name at offset 0 (47 chars).
            int step = callSequenceEven + 69;
            callSequenceOdd = step % 128;
            InMobiInterstitial interstitial;
            if (step % 2 == 0) {
                interstitial = (InMobiInterstitial) o;
                Object[] args = new Object[2];
                args[0] = interstitial;
                args[0] = adMetaInfo;
                relay.dispatch(this, context, decodeString(1, '\0', 41).intern(), args);
                // Without a delegate, the counter is still advanced before returning. This matches
                // the else branch.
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
            // Both branches arrive here only when a delegate exists. The fetch result is forwarded
            // with the same arguments.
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
            // Reports the ad and meta info. The update after the delegate call runs whether or not
            // there is a delegate.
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
            // Dispatches the SDK's own InMobiInterstitial and status directly. This callback
            // already receives the typed ad, so no cast is needed.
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
            // Dispatch happens before any counter step. The counters move only when there is a
            // delegate.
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
            // The counter step comes before dispatch. The parity flag is computed before the
            // delegate call and tested after it.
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
            // Reports and forwards the single ad argument.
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
            // Overload with meta info. Both values are dispatched and forwarded. The final counter
            // update runs in either case.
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
            // The ad arrives as Object and is cast. The raw Map is passed to dispatch and the
            // delegate unchanged.
            InMobiInterstitial interstitial = (InMobiInterstitial) o;
            relay.dispatch(this, context, decodeString(276, '\u541c', 39).intern(), interstitial, map);
            if (delegate != null) {
                delegate.onAdClicked(interstitial, map);
                int next = callSequenceOdd + 85;
                callSequenceEven = next % 128;
            }
        }


        /**
         * Called to notify about a failure in displaying the ad.
         *
         * @param inInterstitial The ad whose rendering has failed
         */
        @Override
        public void onAdDisplayFailed(InMobiInterstitial inInterstitial) {
            // Uses branchSeed and branchCount, not the callSequence pair, so it does not affect
            // the callbacks above.
            int seed = branchSeed + 75;
            branchCount = seed % 128;
            // The key is written as a numeric char cast. It is passed to decodeString like the
            // char literals elsewhere.
            relay.dispatch(this, context, decodeString(454, (char) 41120, 45).intern(), inInterstitial);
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
            // branchCount 0 gives 123, which is odd, so the else branch reports the ad under the
            // name at offset 499 (41 chars).
            int seed = branchCount + 123;
            branchSeed = seed % 128;
            if (seed % 2 == 0) {
                String name = decodeString(12723, (char) 16314, 38).intern();
                Object[] args = new Object[0];
                // fails on purpose: the array is empty
                args[0] = inInterstitial;
                relay.dispatch(this, context, name, args);
            } else {
                relay.dispatch(this, context, decodeString(499, (char) 16314, 41).intern(), inInterstitial);
            }
            if (delegate == null) {
                return;
            }
            // Reached only with a delegate. The dismissal is forwarded after it has been reported.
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
            // Dispatch comes first. The delegate is called only when it is present.
            relay.dispatch(this, context, decodeString(540, (char) 0, 49).intern(), inInterstitial);
            if (delegate != null) {
                delegate.onUserLeftApplication(inInterstitial);
                int next = branchCount + 69;
                branchSeed = next % 128;
            }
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
            // branchCount 0 gives 65, which is odd, so the first branch reports the ad and reward
            // map under the name at offset 589 (45 chars).
            int seed = branchCount + 65;
            branchSeed = seed % 128;
            if (seed % 2 != 0) {
                relay.dispatch(this, context, decodeString(589, (char) 0, 45).intern(), inInterstitial, inMap);
                if (delegate == null) {
                    return;
                }
            } else {
                String name = decodeString(2297, (char) 0, 62).intern();
                Object[] args = new Object[3];
                args[0] = inInterstitial;
                args[0] = inMap;
                relay.dispatch(this, context, name, args);
                if (delegate == null) {
                    return;
                }
            }
            // Both branches return early without a delegate, so this forwarding runs only when one
            // exists.
            int next = branchSeed + 19;
            branchCount = next % 128;
            delegate.onRewardsUnlocked(inInterstitial, inMap);
        }

        @Override
        public void onRequestPayloadCreated(byte[] inBytes) {
            int seed = branchCount + 95;
            branchSeed = seed % 128;
            // The byte array is the only element of an explicit Object[], as in the native
            // wrapper.
            relay.dispatch(this, context, decodeString(634, (char) 0, 51).intern(), new Object[]{inBytes});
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
            // branchCount 0 gives 71, which is odd, so the else branch reports the status under
            // the name at offset 685 (58 chars).
            int seed = branchCount + 71;
            branchSeed = seed % 128;
            if (seed % 2 == 0) {
                String name = decodeString(21969, (char) 31869, 76).intern();
                Object[] args = new Object[0];
                // fails on purpose: the array is empty
                args[0] = inInMobiAdRequestStatus;
                relay.dispatch(this, context, name, args);
                if (delegate != null) delegate.onRequestPayloadCreationFailed(inInMobiAdRequestStatus);
            } else {
                relay.dispatch(this, context, decodeString(685, (char) 31869, 58).intern(), inInMobiAdRequestStatus);
                // Forwards the status only when a delegate exists.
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
        public final Object getListener() {
            // Returns the wrapped delegate, which may be null.
            int seed = branchCount + 67;
            branchSeed = seed % 128;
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
            char[] chars = new char[length];
            int index = seed % 2 != 0 ? 0 : 1;
            int next = branchSeed + 111;
            branchCount = next % 128;
            for (; index < length; index++) {
                // Each char is the table char at offset + index, XOR index * decodeKey, XOR key,
                // cut to its low 16 bits.
                chars[index] = (char) (encodedChars[offset + index] ^ index * decodeKey ^ key);
            }
            return new String(chars);
        }

        /**
         * Returns Object's identity hash through super.
         */
        private int superHashCode() {
            return super.hashCode();
        }
    }

	/**
	 * Wraps a BannerAdEventListener. Each callback reports to the enclosing relay's dispatch with
	 * tracker as the request context, then forwards to the delegate when it is not null. flowIndex
	 * and flowCounter are this class's parity counters.
	 */
	class BannerListener2 extends BannerAdEventListener implements AdListenerCallback {
		private static int flowIndex;
		private static int flowCounter = 1;
		private static char[] keyChars = {};
		private static long keyLong = -4869887465988603840L;

		/**
		 * May be null. Dispatch happens regardless.
		 */
		private BannerAdEventListener delegate;
		/**
		 * The request context passed unchanged to each dispatch.
		 */
		private AdRequest2 tracker;

		BannerListener2(BannerAdEventListener delegate, AdRequest2 tracker) {
			this.delegate = delegate;
			this.tracker = tracker;
		}

		@Override
		public void onAdClicked(InMobiBanner inMobiBanner, Map map) {
			// Both counter updates in this callback are written in one line each, and only the
			// second depends on the delegate being present.
			flowCounter = (flowIndex + 57) % 128;
			InterstitialEventRelay.this.dispatch(this, this.tracker, decryptString(206, '\0', 33).intern(), inMobiBanner, map);
			if (this.delegate != null) {
				this.delegate.onAdClicked(inMobiBanner, map);
				flowCounter = (flowIndex + 115) % 128;
			}
		}

		@Override
		public void onAdFetchSuccessful(InMobiBanner inMobiBanner, AdMetaInfo adMetaInfo) {
			// Dispatches the banner and meta info, then forwards them when a delegate exists.
			flowIndex = (flowCounter + 23) % 128;
			InterstitialEventRelay.this.dispatch(this, this.tracker, decryptString(0, '\u4ffa', 41).intern(), inMobiBanner, adMetaInfo);
			if (this.delegate != null) {
				int step = flowIndex + 117;
				flowCounter = step % 128;
				this.delegate.onAdFetchSuccessful(inMobiBanner, adMetaInfo);
				if (step % 2 == 0) {
					int length = ((Object[]) null).length;
				}
			}
		}

		@Override
		public void onAdLoadFailed(InMobiBanner inMobiBanner, InMobiAdRequestStatus inMobiAdRequestStatus) {
			InterstitialEventRelay.this.dispatch(this, this.tracker, decryptString(170, '\uea3c', 36).intern(), inMobiBanner, inMobiAdRequestStatus);
			// 'S' means the delegate is present, so this is an ordinary null test.
			if ((this.delegate != null ? 'S' : '!') == 'S') {
				flowIndex = (flowCounter + 117) % 128;
				this.delegate.onAdLoadFailed(inMobiBanner, inMobiAdRequestStatus);
				flowIndex = (flowCounter + 5) % 128;
			}
		}

		@Override
		public void onAdLoadSucceeded(InMobiBanner inMobiBanner) {
			flowIndex = (flowCounter + 93) % 128;
			String eventName = decryptString(131, '\u790a', 39).intern();
			// The argument array is built by hand with its one element, then passed to dispatch.
			Object[] args = new Object[1];
			args[0] = inMobiBanner;
			InterstitialEventRelay.this.dispatch(this, this.tracker, eventName, args);
			// Forwards only with a delegate. The counter step after this runs in either case.
			if (this.delegate != null) {
				flowCounter = (flowIndex + 117) % 128;
				this.delegate.onAdLoadSucceeded(inMobiBanner);
			}
			int step = flowIndex + 1;
			flowCounter = step % 128;
			if (step % 2 == 0) {
				((BannerListener2) null).superHashCode();
			}
		}

		@Override
		public void onAdLoadSucceeded(InMobiBanner inMobiBanner, AdMetaInfo adMetaInfo) {
			// flowIndex 0 gives 85, which is odd, so the else branch reports the banner and meta
			// info under the name at offset 78 (53 chars).
			int step = flowIndex + 85;
			flowCounter = step % 128;
			if (step % 2 == 0) {
				String eventName = decryptString(118, '\uc7a2', 4).intern();
				Object[] args = new Object[3];
				args[1] = inMobiBanner;
				args[1] = adMetaInfo;
				InterstitialEventRelay.this.dispatch(this, this.tracker, eventName, args);
				if (this.delegate == null) {
					return;
				}
			} else {
				InterstitialEventRelay.this.dispatch(this, this.tracker, decryptString(78, '\uc7a2', 53).intern(), inMobiBanner, adMetaInfo);
				if (this.delegate == null) {
					return;
				}
			}
			int next = flowCounter + 119;
			flowIndex = next % 128;
			if (next % 2 != 0) {
				// Both branches call the delegate with the same banner and meta info.
				this.delegate.onAdLoadSucceeded(inMobiBanner, adMetaInfo);
				((BannerListener2) null).superHashCode();
			} else {
				this.delegate.onAdLoadSucceeded(inMobiBanner, adMetaInfo);
			}
			flowIndex = (flowCounter + 33) % 128;
		}

		@Override
		public void onAdFetchFailed(InMobiBanner inMobiBanner, InMobiAdRequestStatus inMobiAdRequestStatus) {
			InterstitialEventRelay.this.dispatch(this, this.tracker, decryptString(41, '\0', 37).intern(), inMobiBanner, inMobiAdRequestStatus);
			// '1' means the delegate is present, so forwarding runs only then.
			if ((this.delegate != null ? '1' : '0') != '0') {
				flowCounter = (flowIndex + 91) % 128;
				this.delegate.onAdFetchFailed(inMobiBanner, inMobiAdRequestStatus);
				flowIndex = (flowCounter + 111) % 128;
			}
		}

		@Override
		public void onAdDisplayed(InMobiBanner inMobiBanner) {
			// flowCounter 1 gives 52, which is even, so the first branch reports the banner under
			// the name at offset 239 (35 chars). An odd step uses offset 22267.
			int step = flowCounter + 51;
			flowIndex = step % 128;
			if (step % 2 == 0) {
				InterstitialEventRelay.this.dispatch(this, this.tracker, decryptString(239, '\0', 35).intern(), inMobiBanner);
				if (this.delegate == null) {
					return;
				}
			} else {
				InterstitialEventRelay.this.dispatch(this, this.tracker, decryptString(22267, '\0', 59).intern(), inMobiBanner);
				if (this.delegate == null) {
					return;
				}
			}
			// Only reached with a delegate, because both branches return early otherwise.
			this.delegate.onAdDisplayed(inMobiBanner);
			flowIndex = (flowCounter + 79) % 128;
		}

		@Override
		public void onAdDismissed(InMobiBanner inMobiBanner) {
			flowCounter = (flowIndex + 3) % 128;
			InterstitialEventRelay.this.dispatch(this, this.tracker, decryptString(274, '\ue3cc', 35).intern(), inMobiBanner);
			// 10 means the delegate is present. The counter step after this block runs in either
			// case.
			if ((this.delegate == null ? 20 : 10) == 10) {
				this.delegate.onAdDismissed(inMobiBanner);
			}
			int step = flowIndex + 17;
			flowCounter = step % 128;
			if (step % 2 == 0) {
				int length = ((Object[]) null).length;
			}
		}

		@Override
		public void onUserLeftApplication(InMobiBanner inMobiBanner) {
			// flowCounter 1 gives 12, which is even, so the else branch reports the banner under
			// the name at offset 309 (43 chars).
			int step = flowCounter + 11;
			flowIndex = step % 128;
			if (step % 2 != 0) {
				String eventName = decryptString(3195, '\0', 75).intern();
				Object[] args = new Object[0];
				args[0] = inMobiBanner;
				InterstitialEventRelay.this.dispatch(this, this.tracker, eventName, args);
				if (this.delegate != null) {
					this.delegate.onUserLeftApplication(inMobiBanner);
				}
			} else {
				InterstitialEventRelay.this.dispatch(this, this.tracker, decryptString(309, '\0', 43).intern(), inMobiBanner);
				if (this.delegate != null) {
					this.delegate.onUserLeftApplication(inMobiBanner);
				}
			}
			int next = flowIndex + 27;
			flowCounter = next % 128;
			if (next % 2 == 0) {
				int trap = 37 / 0;
			}
		}

		@Override
		public void onRewardsUnlocked(InMobiBanner inMobiBanner, Map<Object, Object> map) {
			// flowIndex 0 gives 55, which is odd, so the else branch reports the banner and reward
			// map under the name at offset 352 (39 chars).
			int step = flowIndex + 55;
			flowCounter = step % 128;
			if (step % 2 == 0) {
				String eventName = decryptString(26718, '\u5e0e', 88).intern();
				Object[] args = new Object[5];
				args[0] = inMobiBanner;
				args[1] = map;
				InterstitialEventRelay.this.dispatch(this, this.tracker, eventName, args);
				if (this.delegate != null) {
					this.delegate.onRewardsUnlocked(inMobiBanner, map);
				}
			} else {
				InterstitialEventRelay.this.dispatch(this, this.tracker, decryptString(352, '\u5e0e', 39).intern(), inMobiBanner, map);
				if (this.delegate != null) {
					this.delegate.onRewardsUnlocked(inMobiBanner, map);
				}
			}
			int next = flowIndex + 123;
			flowCounter = next % 128;
			if (next % 2 != 0) {
				return;
			}
			int length = ((Object[]) null).length;
		}

		@Override
		public void onRequestPayloadCreated(byte[] bArr) {
			// The payload is the only element of an explicit Object[], as in the other forwarders.
			InterstitialEventRelay.this.dispatch(this, this.tracker, decryptString(391, '\uff9e', 45).intern(), new Object[]{bArr});
			if (this.delegate != null) {
				flowCounter = (flowIndex + 111) % 128;
				this.delegate.onRequestPayloadCreated(bArr);
			}
			int step = flowIndex + 99;
			flowCounter = step % 128;
			if (step % 2 == 0) {
				int trap = 47 / 0;
			}
		}

		@Override
		public void onRequestPayloadCreationFailed(InMobiAdRequestStatus inMobiAdRequestStatus) {
			// flowCounter 1 gives 52, which is even, so the else branch reports the status under
			// the name at offset 436 (52 chars).
			int step = flowCounter + 51;
			flowIndex = step % 128;
			if (step % 2 != 0) {
				String eventName = decryptString(4216, '\u1bc3', 121).intern();
				Object[] args = new Object[0];
				args[0] = inMobiAdRequestStatus;
				InterstitialEventRelay.this.dispatch(this, this.tracker, eventName, args);
				if (this.delegate == null) {
					return;
				}
			} else {
				InterstitialEventRelay.this.dispatch(this, this.tracker, decryptString(436, '\u1bc3', 52).intern(), inMobiAdRequestStatus);
				if (this.delegate == null) {
					return;
				}
			}
			// Both branches call the delegate with the same status.
			int next = flowIndex + 3;
			flowCounter = next % 128;
			if (next % 2 != 0) {
				this.delegate.onRequestPayloadCreationFailed(inMobiAdRequestStatus);
			} else {
				this.delegate.onRequestPayloadCreationFailed(inMobiAdRequestStatus);
				int length = ((Object[]) null).length;
			}
		}

		@Override
		public final Object getListener() {
			// Returns the delegate, which may be null. The counter updates do not affect it.
			flowIndex = (flowCounter + 33) % 128;
			BannerAdEventListener listener = this.delegate;
			flowCounter = (flowIndex + 69) % 128;
			return listener;
		}

		// Decodes an obfuscated string from keyChars.
		private static String decryptString(int offset0, char offset1, int offset2) {
			// The loop ends when i reaches offset2, the requested length. The exit counter step
			// happens just before the string is returned.
			char[] val = new char[offset2];
			int i = 0;
			while (true) {
				boolean singleStep = true;
				if (i >= offset2) {
					String result = new String(val);
					int exitStep = flowCounter + 111;
					flowIndex = exitStep % 128;
					if (exitStep % 2 != 0) {
						int trap = 30 / 0;
					}
					return result;
				}
				// The parity of step picks the formula for each position. singleStep is true for
				// an odd step.
				int step = flowIndex + 61;
				flowCounter = step % 128;
				if (step % 2 == 0) {
					singleStep = false;
				}
				if (singleStep) {
					// The single step: the table char at offset0 + i, XOR i * keyLong, XOR the key
					// char offset1, cut to 16 bits. Then i moves forward by one.
					val[i] = (char) (int) (keyChars[offset0 + i] ^ i * keyLong ^ offset1);
					i++;
					continue;
				}
				val[i] = (char) (int) ((keyChars[offset0 * i] - (i & keyLong)) / offset1);
				i += 6;
			}
		}

		/**
		 * Returns Object's identity hash through super.
		 */
		private int superHashCode() {
			return super.hashCode();
		}
	}

	/**
	 * Returns Object's identity hash for the relay itself.
	 */
	private int superHashCode() {
		return super.hashCode();
	}

    // The decoder of charTable and charKey: the strings are hidden, so it decodes nothing.
    static String decodeString5(int offset, char key, int length) {
        throw new UnsupportedOperationException();
    }

    /**
     * Generic rethrow: the unchecked cast to T lets a checked Throwable be thrown without
     * declaring it, because T is inferred as an unchecked type at the call site. The
     * RuntimeException return type lets callers write throw rethrow(e) so the compiler sees the
     * path end. The method itself never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
