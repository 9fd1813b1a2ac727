package com.dralatec.traceback.ads;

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

/**
 * Resolves names sent over the script bridge to InMobi classes and enum constants, builds the
 * handler table that wraps InMobi listeners, and reports the SDK version. Most static helpers also
 * advance the two shared counters.
 */
public class InterstitialEventRelay extends ScriptBridge {

    // Rolling counters; some parities deliberately trigger runtime exceptions.
    static int callCount;
    /**
     * Counter updates always store a value modulo 128, so from a nonnegative start both stay in
     * 0..127. They are static and unsynchronized, so every instance and thread shares them.
     */
    static int baseIndex = 1;
    private static char[] keyChars2;
    private static long keySeed;

	@Override
	Class findClass(String className) {
        int step = callCount + 95;
        baseIndex = step % 128;
        // A null name throws here. The hash only picks a case; the equals check must also match,
        // so a colliding name leaves index at -1 and the method returns null.
        int hashCode = className.hashCode();
        if (step % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        int index = -1;
        switch (hashCode) {
            case 2035398868:
                if (className.equals(decodeString5(182, '\u2925', 9).intern())) {
                    index = 9;
                }
                break;
            case 1955888231:
                if (className.equals(decodeString5(255, '\u0ad9', 6).intern())) {
                    int next = baseIndex + 15;
                    callCount = next % 128;
                    // The result depends on counter parity: an odd value gives 68, which no case
                    // below handles, so this name yields null; an even value gives AdUnit. The
                    // cases that pick 113/20, 98/13 and 30/23 behave the same way.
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
        // Two names map to each activity class. Indexes 0 and 1 give the one in
        // com.inmobi.rendering, and 2 and 3 give the one in com.inmobi.ads.rendering.
        switch (index) {
            case 0:
            case 1:
                return InMobiAdActivity.class;
            case 2:
            case 3: {
                // This is fully qualified because the imported InMobiAdActivity already holds the
                // simple name.
                Class<com.inmobi.ads.rendering.InMobiAdActivity> activityClass = com.inmobi.ads.rendering.InMobiAdActivity.class;
                int next = baseIndex + 123;
                callCount = next % 128;
                if (next % 2 != 0) {
                    int trap = 74 / 0;
                }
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
            default:
                return null;
        }
	}

	@Override
	public final String defaultValue() {
        int step = baseIndex + 115;
        callCount = step % 128;
        // The version is read before the parity checks, so it comes straight from InMobiSdk on the
        // non-throwing path.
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
	Map<String, Handler2> createHandlers() {
		Map<String, Handler2> handlerMap = new HashMap<String, Handler2>();
		// Each key is looked up by the bridge. Putting the same decoded key twice would replace
		// the earlier handler.
		handlerMap.put(decodeString5(468, '\u0b35', 12).intern(), new Handler5());

		// Captured so the anonymous handlers build inner listeners bound to this relay through
		// relay.new.
		final InterstitialEventRelay relay = this;

        handlerMap.put(decodeString5(480, '\u79e4', 35).intern(), new Handler2() {
			@Override
			public final Object handle(List<Object> args, EventCallback callback) {
				// args must hold at least one element. An empty list throws
				// IndexOutOfBoundsException, and an element of another type throws
				// ClassCastException. The three handlers below follow the same rule.
				return newInterstitialForwarder(relay, (InterstitialAdEventListener) args.get(0), callback);
			}
		});
        handlerMap.put(decodeString5(515, '\0', 29).intern(), new Handler2() {
			@Override
			public final Object handle(List<Object> args, EventCallback callback) {
				return newBannerListener(relay, (BannerAdEventListener) args.get(0), callback);
			}
		});
        handlerMap.put(decodeString5(544, '\u422c', 29).intern(), new Handler2() {
			@Override
			public final Object handle(List<Object> args, EventCallback callback) {
				return newNativeListener(relay, (NativeAdEventListener) args.get(0), callback);
			}
		});
        handlerMap.put(decodeString5(573, '\0', 26).intern(), new Handler2() {
			@Override
			public final Object handle(List<Object> args, EventCallback callback) {
				return newVideoListener(relay, (VideoEventListener) args.get(0), callback);
			}
		});
        handlerMap.put(decodeString5(599, '\u5bdb', 20).intern(), new Handler6());
        handlerMap.put(decodeString5(619, '\0', 19).intern(), new Handler9());
        handlerMap.put(decodeString5(638, '\u16f1', 12).intern(), new Handler10());
        handlerMap.put(decodeString5(650, '\ub03a', 17).intern(), new Handler7());

        int step = baseIndex + 59;
        callCount = step % 128;
		return handlerMap;
	}

    /**
     * The lookup order is d(), then e() when d() is absent or returns null. If anything in that
     * block throws, including e() itself, hw.e() is tried, then hx.f(). Only the last fallback can
     * let an exception escape.
     */
    static String getDeviceId() {
        int step = baseIndex + 33;
        callCount = step % 128;
        String id = null;
        try {
            try {
                // The NoSuchMethodError catch covers only this call and the code just below it.
                // Any other throwable skips straight to the outer fallbacks.
                String current = com.inmobi.commons.a.a.d();
                if (step % 2 != 0) {
                    int trap = 57 / 0;
                }
                if (current != null) {
                    // toString on a String returns the same characters; the null check above keeps
                    // a missing value for the e() fallback.
                    id = current.toString();
                }
            } catch (NoSuchMethodError e) {
                // accessor missing in this SDK build, use the other one below
            }
            if (id == null) {
                String fallback = com.inmobi.commons.a.a.e();
                int next = baseIndex + 17;
                callCount = next % 128;
                return fallback;
            }
        } catch (Throwable t) {
            try {
                return com.inmobi.hw.e();
            } catch (Throwable t2) {
                return com.inmobi.hx.f();
            }
        }
        int next = baseIndex + 1;
        callCount = next % 128;
        if (next % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return id;
    }

    static AdEventForwarder newInterstitialForwarder(InterstitialEventRelay relay, InterstitialAdEventListener listener, EventCallback callback) {
        // An inner-class instance, so it keeps a reference to relay as well as the wrapped
        // listener and callback.
        AdEventForwarder forwarder = relay.new AdEventForwarder(listener, callback);
        int step = callCount + 45;
        baseIndex = step % 128;
        return forwarder;
    }

    static BannerListener2 newBannerListener(InterstitialEventRelay relay, BannerAdEventListener listener, EventCallback callback) {
        BannerListener2 bannerListener = relay.new BannerListener2(listener, callback);
        int step = baseIndex + 81;
        callCount = step % 128;
        return bannerListener;
    }

    static NativeAdListenerWrapper newNativeListener(InterstitialEventRelay relay, NativeAdEventListener listener, EventCallback callback) {
        NativeAdListenerWrapper wrapper = relay.new NativeAdListenerWrapper(listener, callback);
        int step = callCount + 71;
        baseIndex = step % 128;
        if (step % 2 != 0) {
            return wrapper;
        }
        ((InterstitialEventRelay) null).superHashCode();
        return wrapper;
    }

    static VideoListener newVideoListener(InterstitialEventRelay relay, VideoEventListener listener, EventCallback callback) {
        VideoListener videoListener = relay.new VideoListener(listener, callback);
        int step = baseIndex + 63;
        callCount = step % 128;
        return videoListener;
    }

    /**
     * A null name throws at hashCode. An unknown name returns null.
     */
    static Enum placementTypeOf(String name) {
        int step = callCount + 57;
        baseIndex = step % 128;
        int hashCode = name.hashCode();
        // Index starts at 0, so the second recognised name falls through to INLINE without any
        // counter check.
        int index = 0;
        if (hashCode != -1097819034) {
            if (hashCode != 1554700484 || !name.equals(decodeString5(667, '\0', 21).intern())) {
                index = -1;
            }
        } else if (name.equals(decodeString5(688, '\0', 25).intern())) {
            // The first recognised name gives FULLSCREEN only when this step is odd. When it is
            // even, index stays 0 and the name maps to INLINE.
            int next = callCount + 119;
            baseIndex = next % 128;
            if (next % 2 != 0) {
                index = 1;
            }
        } else {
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

    static Enum adMarkupTypeOf(String name) {
        int index = -1;
        int hashCode = name.hashCode();
        if (hashCode == 556003820) {
            if (name.equals(decodeString5(713, '\u589c', 23).intern())) {
                index = 0;
            }
        } else if (hashCode == 556062505) {
            if (name.equals(decodeString5(736, '\u58cc', 23).intern())) {
                int next = baseIndex + 35;
                callCount = next % 128;
                // This name gives HTML when the step is odd and JSON when it is even, so the same
                // input can map to either constant.
                index = next % 2 != 0 ? 0 : 1;
            }
        } else if (hashCode == 1382961856 && name.equals(decodeString5(759, '\u0935', 22).intern())) {
            index = 2;
        }
        // An unrecognised name, or a null-free miss on every hash, reaches the default case and
        // returns null.
        switch (index) {
            case 0:
                return AdUnit.AdMarkupType.AD_MARKUP_TYPE_INM_HTML;
            case 1:
                return AdUnit.AdMarkupType.AD_MARKUP_TYPE_INM_JSON;
            case 2:
                return AdUnit.AdMarkupType.AD_MARKUP_TYPE_UNKNOWN;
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
     * container must be non-null. The counters move on both sides of the fetch, and the data model
     * is returned as is.
     */
    static Object dataModelOf(AdContainer container) {
        int step = baseIndex + 75;
        callCount = step % 128;
        Object dataModel = container.getDataModel();
        int next = callCount + 105;
        baseIndex = next % 128;
        return dataModel;
    }
}
