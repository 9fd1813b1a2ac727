/*
 * Maps lookup strings to IronSource SDK classes and to this file's forwarder classes, exposes a
 * table of named handlers that read SDK state or wrap SDK listeners, and reports the SDK version
 * as its default value. findClass and createHandlers both build the strings they compare or key on
 * through decode, so the static table must be loaded before either runs. Each handler reads its
 * arguments by position from a list; the listener-wrapping handlers also pass on the AdRequest2
 * that the new forwarder keeps as its session. Every forwarder callback first calls dispatch with
 * the forwarder, its session, an event string and the callback's arguments, and then hands the
 * call to the wrapped listener if there is one.
 */
package com.dralatec.traceback.ads;

import android.content.Context;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.ironsource.mediationsdk.AbstractAdapter;
import com.ironsource.mediationsdk.BannerCallbackThrottler;
import com.ironsource.mediationsdk.BannerManager;
import com.ironsource.mediationsdk.BannerSmash;
import com.ironsource.mediationsdk.ISBannerSize;
import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.ironsource.mediationsdk.IronSourceObject;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.BannerAdapterApi;
import com.ironsource.mediationsdk.sdk.BannerListener;
import com.ironsource.mediationsdk.sdk.BannerManagerListener;
import com.ironsource.mediationsdk.sdk.BannerSmashListener;
import com.ironsource.mediationsdk.sdk.InterstitialListener;
import com.ironsource.mediationsdk.sdk.OfferwallListener;
import com.ironsource.mediationsdk.sdk.RewardedVideoApi;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;
import com.ironsource.mediationsdk.sdk.RewardedVideoManagerListener;
import com.ironsource.mediationsdk.utils.IronSourceUtils;
import com.ironsource.mediationsdk.utils.RewardedVideoHelper;
import com.ironsource.sdk.ISNAdView.ISNAdView;
import com.ironsource.sdk.controller.ControllerActivity;
import com.ironsource.sdk.controller.InterstitialActivity;
import com.ironsource.sdk.controller.IronSourceWebView;
import com.ironsource.sdk.controller.OpenUrlActivity;
import com.ironsource.sdk.controller.VideoEventsListener;
import com.ironsource.sdk.controller.WebController;
import com.dralatec.traceback.IAgent;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Bridges the IronSource SDK classes and listeners to the agent. */
public final class IronSourceBridge extends AdBase {

    // encoded string table, read by decode(int, char, int)
    private static char[] encodedStrings;
    /**
     * XOR key used together with each char's index in decode; it is set in the static block right
     * after the table is filled.
     */
    private static long stringKey;

    static {
        // Runs once at class initialization, so the table and key are ready before findClass,
        // createHandlers or setVideoEventsListener can call decode.
        try {
            // 1107 is exactly the end of the last slice read by decode: the final call reads
            // offset 1101 with length 6, and the slices before it tile the table without gaps (0
            // to 15, 15 to 31, and so on).
            char[] chars = new char[1107];
            // A ByteBuffer viewed as chars reads two bytes per char in big-endian order, the
            // buffer's default, so the source must supply at least 2214 bytes or get throws
            // BufferUnderflowException.
            ByteBuffer.wrap(""
                    .getBytes("")).asCharBuffer().get(chars, 0, 1107);
            encodedStrings = chars;
            stringKey = -9189578916092643041L;
        } catch (Throwable t) {
            // Any failure is rethrown unchanged as an unchecked throw, so class initialization
            // fails with it rather than leaving encodedStrings null for a later decode to trip
            // over.
            throw sneakyThrow(t);
        }
    }

    /**
     * Passes the SDK class name and agent straight to AdBase; this class adds no state of its own
     * beyond the shared static string table.
     */
    public IronSourceBridge(String sdkClass, IAgent agent) {
        super(sdkClass, agent);
    }


    /**
     * Returns null when the name matches no entry, including when only its hash matches, since
     * every case also checks equals before returning.
     */
    @Override
    public final Class findClass(String name) {
        // names are matched by hash first, as a string switch would
        switch (name.hashCode()) {
            // Each case pairs a precomputed hash with a decoded string, and equals runs only after
            // the hash matches; intern returns the pooled copy but equals compares content, so the
            // match does not depend on it.
            case 1304950957:
                if (name.equals(decode(0, '\0', 15).intern())) {
                    return AbstractAdapter.class;
                }
                break;
            case 316692546:
                if (name.equals(decode(15, '\u1967', 16).intern())) {
                    return IronSourceObject.class;
                }
                break;
            case -498060603:
                if (name.equals(decode(31, '\u0b07', 9).intern())) {
                    return Placement.class;
                }
                break;
            case 1017732589:
                if (name.equals(decode(40, '\0', 16).intern())) {
                    return RewardedVideoApi.class;
                }
                break;
            case 1287862011:
                if (name.equals(decode(56, '\0', 19).intern())) {
                    return RewardedVideoHelper.class;
                }
                break;
            case 663296747:
                if (name.equals(decode(75, '\0', 18).intern())) {
                    return ControllerActivity.class;
                }
                break;
            // Some classes appear under two different strings, such as ControllerActivity here and
            // in the case above, so either lookup name returns the same class.
            case -1678289205:
                if (name.equals(decode(93, '\u3add', 48).intern())) {
                    return ControllerActivity.class;
                }
                break;
            case -1704786309:
                if (name.equals(decode(141, '\u06b1', 20).intern())) {
                    return InterstitialActivity.class;
                }
                break;
            case -1406023077:
                if (name.equals(decode(161, '\u14c4', 50).intern())) {
                    return InterstitialActivity.class;
                }
                break;
            case -184312970:
                if (name.equals(decode(211, '\u3cfc', 17).intern())) {
                    return IronSourceWebView.class;
                }
                break;
            case -1275452944:
                if (name.equals(decode(228, '\0', 13).intern())) {
                    return WebController.class;
                }
                break;
            case 1517126868:
                if (name.equals(decode(241, '\0', 15).intern())) {
                    return OpenUrlActivity.class;
                }
                break;
            case -643050252:
                if (name.equals(decode(256, '\u55bf', 45).intern())) {
                    return OpenUrlActivity.class;
                }
                break;
            case 779287609:
                if (name.equals(decode(301, '\u2c72', 22).intern())) {
                    return IronSourceBannerLayout.class;
                }
                break;
            case 1180349927:
                if (name.equals(decode(323, '\u132a', 50).intern())) {
                    return IronSourceBannerLayout.class;
                }
                break;
            case -1338888511:
                if (name.equals(decode(373, '\ue571', 13).intern())) {
                    return BannerManager.class;
                }
                break;
            case -250254864:
                if (name.equals(decode(386, '\u7f91', 11).intern())) {
                    return BannerSmash.class;
                }
                break;
            case -1323215337:
                if (name.equals(decode(397, '\u0b6f', 12).intern())) {
                    return ISBannerSize.class;
                }
                break;
            case -1831359017:
                if (name.equals(decode(409, '\0', 23).intern())) {
                    return BannerCallbackThrottler.class;
                }
                break;
            case -2009063700:
                if (name.equals(decode(432, '\0', 9).intern())) {
                    return ISNAdView.class;
                }
                break;
            case -1627944928:
                if (name.equals(decode(441, '\u55c8', 14).intern())) {
                    return BannerListener.class;
                }
                break;
            case 1382613175:
                if (name.equals(decode(455, '\u60dd', 16).intern())) {
                    return BannerAdapterApi.class;
                }
                break;
            case -976025963:
                if (name.equals(decode(471, '\0', 21).intern())) {
                    return BannerManagerListener.class;
                }
                break;
            case 1910219460:
                if (name.equals(decode(492, '\u4a58', 19).intern())) {
                    return BannerSmashListener.class;
                }
                break;
            case -1564436952:
                if (name.equals(decode(511, '\0', 19).intern())) {
                    return VideoEventsListener.class;
                }
                break;
            case 1297340448:
                if (name.equals(decode(530, '\ud72c', 20).intern())) {
                    return InterstitialListener.class;
                }
                break;
            case -755171110:
                if (name.equals(decode(550, '\0', 17).intern())) {
                    return OfferwallListener.class;
                }
                break;
            case -1474736959:
                if (name.equals(decode(567, '\0', 21).intern())) {
                    return RewardedVideoListener.class;
                }
                break;
            case 545913556:
                if (name.equals(decode(588, '\uce68', 28).intern())) {
                    return RewardedVideoManagerListener.class;
                }
                break;
            case -1331404914:
                if (name.equals(decode(616, '\u702c', 22).intern())) {
                    return InterstitialForwarder.class;
                }
                break;
            case -58630100:
                if (name.equals(decode(638, '\0', 19).intern())) {
                    return OfferwallForwarder.class;
                }
                break;
            case -1361464557:
                if (name.equals(decode(657, '\u2ef4', 23).intern())) {
                    return RewardedVideoForwarder.class;
                }
                break;
            case 2091542778:
                if (name.equals(decode(680, '\0', 21).intern())) {
                    return VideoEventsForwarder.class;
                }
                break;
            case -848971250:
                if (name.equals(decode(701, '\u7c96', 16).intern())) {
                    return BannerForwarder.class;
                }
                break;
            case -862753561:
                if (name.equals(decode(717, '\0', 23).intern())) {
                    return BannerManagerForwarder.class;
                }
                break;
            case 1271231894:
                if (name.equals(decode(740, '\u20db', 21).intern())) {
                    return BannerSmashForwarder.class;
                }
                break;
            default:
                break;
        }
        // Reached on a hash miss (default) and on a hash collision whose string differs, because
        // each failed equals breaks out of the switch.
        return null;
    }

    /**
     * Returns the version string reported by the IronSource SDK; setVideoEventsListener compares
     * this value to choose which web view type to cast to.
     */
    @Override
    public final String defaultValue() {
        return IronSourceUtils.getSDKVersion();
    }
    
    /**
     * Builds a new map on every call, so callers that need the same instance must cache it; keys
     * come from decode and values are anonymous Entry objects.
     */
    @Override
    final Map<String, Entry> createHandlers() {
        // Keys are interned decoded strings; a later put with an equal key would replace the
        // earlier handler, as HashMap allows one value per key.
        final Map<String, Entry> map = new HashMap<>();


        // The eight handlers from here on read or set SDK state; each casts list elements by
        // position, so a wrong count or type fails with IndexOutOfBoundsException or
        // ClassCastException, and all but one ignore request.
        map.put(decode(761, '\ubf8b', 19).intern(), new Entry() {
            @Override
            public final Object handle(List<Object> list, AdRequest2 request) {
                return getExistingAdapter((String) list.get(0));
            }
        });
        map.put(decode(780, '\0', 8).intern(), new Entry() {
            @Override
            public final Object handle(List<Object> list, AdRequest2 request) {
                return getHelperPlacementName((RewardedVideoHelper) list.get(0));
            }
        });
        map.put(decode(788, '\udf79', 10).intern(), new Entry() {
            @Override
            public final Object handle(List<Object> list, AdRequest2 request) {
                return getIronSourceObject();
            }
        });
        map.put(decode(798, '\0', 16).intern(), new Entry() {
            @Override
            public final Object handle(List<Object> list, AdRequest2 request) {
                return getAppKey();
            }
        });
        map.put(decode(814, '\ucffc', 35).intern(), new Entry() {
            @Override
            public final Object handle(List<Object> list, AdRequest2 request) {
                return getPlacementName((Placement) list.get(0));
            }
        });
        map.put(decode(849, '\u90ce', 22).intern(), new Entry() {
            @Override
            public final Object handle(List<Object> list, AdRequest2 request) {
                // Takes two positional arguments, the web view first and the callback second, and
                // returns null because the setter has no result.
                setVideoEventsListener(IronSourceBridge.this, (WebView) list.get(0), (VideoEventsListener) list.get(1));
                return null;
            }
        });
        map.put(decode(871, '\ufcf5', 15).intern(), new Entry() {
            @Override
            public final Object handle(List<Object> list, AdRequest2 request) {
                return getAdvertiserId((Context) list.get(0));
            }
        });
        map.put(decode(886, '\ud1db', 28).intern(), new Entry() {
            @Override
            public final Object handle(List<Object> list, AdRequest2 request) {
                return getBannerPlacementName((IronSourceBannerLayout) list.get(0));
            }
        });


        // The seven handlers from here on wrap an SDK listener in the matching forwarder and pass
        // the request through as that forwarder's session.
        map.put(decode(914, '\u8871', 28).intern(), new Entry() {
            @Override
            public final Object handle(List<Object> list, AdRequest2 request) {
                // IronSourceBridge.this is needed because the creator methods are static while the
                // forwarders are inner classes that must be tied to an enclosing bridge.
                return createInterstitialForwarder(IronSourceBridge.this, (InterstitialListener) list.get(0), request);
            }
        });
        map.put(decode(942, '\u677b', 25).intern(), new Entry() {
            @Override
            public final Object handle(List<Object> list, AdRequest2 request) {
                return createOfferwallForwarder(IronSourceBridge.this, (OfferwallListener) list.get(0), request);
            }
        });
        map.put(decode(967, '\0', 29).intern(), new Entry() {
            @Override
            public final Object handle(List<Object> list, AdRequest2 request) {
                return createRewardedVideoForwarder(IronSourceBridge.this, (RewardedVideoListener) list.get(0), request);
            }
        });
        map.put(decode(996, '\uc4ab', 27).intern(), new Entry() {
            @Override
            public final Object handle(List<Object> list, AdRequest2 request) {
                return createVideoEventsForwarder(IronSourceBridge.this, (VideoEventsListener) list.get(0), request);
            }
        });
        map.put(decode(1023, '\0', 22).intern(), new Entry() {
            @Override
            public final Object handle(List<Object> list, AdRequest2 request) {
                return createBannerForwarder(IronSourceBridge.this, (BannerListener) list.get(0), request);
            }
        });
        map.put(decode(1045, '\0', 29).intern(), new Entry() {
            @Override
            public final Object handle(List<Object> list, AdRequest2 request) {
                return createBannerManagerForwarder(IronSourceBridge.this, (BannerManagerListener) list.get(0), request);
            }
        });
        map.put(decode(1074, '\uecbd', 27).intern(), new Entry() {
            @Override
            public final Object handle(List<Object> list, AdRequest2 request) {
                return createBannerSmashForwarder(IronSourceBridge.this, (BannerSmashListener) list.get(0), request);
            }
        });


        // The map holds fifteen entries: eight state handlers and seven forwarder factories.
        return map;
    }


    /**
     * Adds nothing to findExistingAdapter; the handler table reaches the lookup through this name.
     */
    static Object getExistingAdapter(String providerName) {
        return findExistingAdapter(providerName);
    }

    /**
     * Any Throwable raised while getting the singleton or the adapter, including an error, is
     * swallowed and turned into null, so null means either no such adapter or a failed lookup.
     */
    static Object findExistingAdapter(String providerName) {
        try {
            IronSourceObject ironSourceObject = IronSourceObject.getInstance();
            return ironSourceObject.getExistingAdapter(providerName);
        } catch (Throwable e) { return null; }
    }

    /**
     * Returns null for a null helper instead of throwing, mirroring getPlacementName.
     */
    static String getHelperPlacementName(RewardedVideoHelper helper) {
        if (helper == null) {
            return null;
        }
        return helper.getPlacementName();
    }

    /**
     * No exception handling here, unlike findExistingAdapter, so anything thrown by getInstance
     * reaches the caller.
     */
    static IronSourceObject getIronSourceObject() {
        return IronSourceObject.getInstance();
    }

    /**
     * Reads the app key from the SDK singleton on each call; nothing is cached.
     */
    static String getAppKey() {
        return IronSourceObject.getInstance().getIronSourceAppKey();
    }

    /**
     * Null-safe: a null placement gives null rather than a NullPointerException.
     */
    static String getPlacementName(Placement placement) {
        if (placement != null) {
            return placement.getPlacementName();
        }
        return null;
    }

    /**
     * Chooses the setter by SDK version because the callback setter lives on a different class on
     * each side of the threshold; the web view passed in must be of the class matching the running
     * SDK or the cast throws ClassCastException.
     */
    static void setVideoEventsListener(IronSourceBridge bridge, WebView webView, VideoEventsListener callback) {
        // A negative comparison result means the running SDK version sorts before the decoded
        // threshold string, which selects the IronSourceWebView path; equal or later versions use
        // WebController.
        if (AdUtils.compareVersions(bridge.defaultValue(), decode(1101, '\u4547', 6).intern()) < 0) {
            ((IronSourceWebView) webView).setVideoEventsListener(callback);
            return;
        }
        ((WebController) webView).setVideoEventsListener(callback);
    }

    /**
     * Delegates to the SDK singleton with the caller's context; the result is returned as Object
     * so the handler table stays type-agnostic.
     */
    static Object getAdvertiserId(Context context) {
        return IronSourceObject.getInstance().getAdvertiserId(context);
    }

    /**
     * Has no null check, so unlike the other placement getters the layout must be non-null.
     */
    static String getBannerPlacementName(IronSourceBannerLayout layout) {
        return layout.getPlacementName();
    }

    /**
     * Each create method uses the qualified bridge.new form so the forwarder is bound to the given
     * bridge rather than to any implicit instance.
     */
    static InterstitialForwarder createInterstitialForwarder(IronSourceBridge bridge, InterstitialListener listener, AdRequest2 request) {
        return bridge.new InterstitialForwarder(listener, request);
    }

    static OfferwallForwarder createOfferwallForwarder(IronSourceBridge bridge, OfferwallListener listener, AdRequest2 request) {
        return bridge.new OfferwallForwarder(listener, request);
    }

    static RewardedVideoForwarder createRewardedVideoForwarder(IronSourceBridge bridge, RewardedVideoListener listener, AdRequest2 request) {
        return bridge.new RewardedVideoForwarder(listener, request);
    }

    static VideoEventsForwarder createVideoEventsForwarder(IronSourceBridge bridge, VideoEventsListener listener, AdRequest2 request) {
        return bridge.new VideoEventsForwarder(listener, request);
    }

    static BannerForwarder createBannerForwarder(IronSourceBridge bridge, BannerListener listener, AdRequest2 request) {
        return bridge.new BannerForwarder(listener, request);
    }

    static BannerManagerForwarder createBannerManagerForwarder(IronSourceBridge bridge, BannerManagerListener listener, AdRequest2 request) {
        return bridge.new BannerManagerForwarder(listener, request);
    }

    static BannerSmashForwarder createBannerSmashForwarder(IronSourceBridge bridge, BannerSmashListener listener, AdRequest2 request) {
        return bridge.new BannerSmashForwarder(listener, request);
    }

    /**
     * Builds length chars starting at offset in the shared table; offset plus length must not
     * exceed the 1107 chars loaded, or the read throws ArrayIndexOutOfBoundsException.
     */
    private static String decode(int offset, char mask, int length) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            // i * stringKey is a long, so the char operands widen to long, are XORed, and the cast
            // keeps only the low 16 bits; at i = 0 with mask '\0' both terms are zero, so the
            // first output char equals the table char unchanged.
            chars[i] = (char) (encodedStrings[offset + i] ^ i * stringKey ^ mask);
        }
        return new String(chars);
    }

    // rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable, checked or not, is thrown as is;
        // callers write throw sneakyThrow(t) so the compiler treats the call site as ending the
        // path.
        throw (T) thrown;
    }


    /**
     * Wraps an app's rewarded video listener; a null listener is allowed, in which case callbacks
     * only reach dispatch.
     */
    class RewardedVideoForwarder implements RewardedVideoListener, AdListenerCallback {
        /**
         * Used twice in decode: once by the stream cipher and once as the per-index multiplier.
         */
        private static final long KEY = -7073342198926252791L;
        private RewardedVideoListener listener;
        /**
         * The request captured when the handler created this forwarder; it is passed unchanged to
         * every dispatch call.
         */
        private AdRequest2 session;

        RewardedVideoForwarder(RewardedVideoListener listener, AdRequest2 session) {
            this.listener = listener;
            this.session = session;
        }

        /**
         * Dispatch comes before forwarding in every callback, so the agent sees the event even if
         * the wrapped listener then throws.
         */
        @Override
        public void onRewardedVideoAdOpened() {
            dispatch(this, session, decode("").intern());
            if (listener != null) {
                listener.onRewardedVideoAdOpened();
            }
        }

        @Override
        public void onRewardedVideoAdClosed() {
            dispatch(this, session, decode("").intern());
            if (listener != null) {
                listener.onRewardedVideoAdClosed();
            }
        }

        @Override
        public void onRewardedVideoAvailabilityChanged(boolean available) {
            // The boolean is autoboxed when passed to dispatch, so the agent receives a Boolean
            // alongside the event string.
            dispatch(this, session, decode("").intern(), available);
            if (listener != null) {
                listener.onRewardedVideoAvailabilityChanged(available);
            }
        }

        @Override
        public void onRewardedVideoAdStarted() {
            dispatch(this, session, decode("").intern());
            if (listener != null) {
                listener.onRewardedVideoAdStarted();
            }
        }

        @Override
        public void onRewardedVideoAdEnded() {
            dispatch(this, session, decode("").intern());
            if (listener != null) {
                listener.onRewardedVideoAdEnded();
            }
        }

        @Override
        public void onRewardedVideoAdRewarded(Placement placement) {
            dispatch(this, session, decode("").intern(), placement);
            if (listener != null) {
                listener.onRewardedVideoAdRewarded(placement);
            }
        }

        @Override
        public void onRewardedVideoAdShowFailed(IronSourceError err) {
            dispatch(this, session, decode("").intern(), err);
            if (listener != null) {
                listener.onRewardedVideoAdShowFailed(err);
            }
        }

        @Override
        public void onRewardedVideoAdClicked(Placement placement) {
            dispatch(this, session, decode("").intern(), placement);
            if (listener != null) {
                listener.onRewardedVideoAdClicked(placement);
            }
        }

        /**
         * Returns the wrapped listener as given, possibly null.
         */
        @Override
        public final Object getListener() {
            return listener;
        }

        /**
         * Expects a non-null string; a null one leads to a null array being passed to the cipher.
         */
        private static String decode(String encoded) {
            char[] chars = encoded != null ? encoded.toCharArray() : null;
            // The cipher output must be at least four chars long, because the first four are
            // consumed as a repeating key and dropped.
            char[] result = CharStreamCipher.apply(KEY, chars);
            // Each char from index 4 on is XORed with one of the first four chars in turn and with
            // (i - 4) times KEY; at i = 4 the multiplier is zero, so only result[0] is applied,
            // and at i = 5 result[1] and one KEY are applied.
            for (int i = 4; i < result.length; i++) {
                result[i] = (char) (result[i] ^ result[i % 4] ^ (i - 4) * KEY);
            }
            // Skips the four key chars, so a 10-char cipher output gives a 6-char string.
            return new String(result, 4, result.length - 4);
        }
    }

    /**
     * Same wrapping pattern as the rewarded video forwarder, for web video playback events, and
     * none of these callbacks carry arguments.
     */
    class VideoEventsForwarder implements VideoEventsListener, AdListenerCallback {
        private static final long KEY = -1087583701358130254L;
        private VideoEventsListener listener;
        private AdRequest2 session;

        VideoEventsForwarder(VideoEventsListener listener, AdRequest2 session) {
            this.listener = listener;
            this.session = session;
        }

        @Override
        public void onVideoStarted() {
            dispatch(this, session, decode("").intern());
            if (listener != null) {
                listener.onVideoStarted();
            }
        }

        @Override
        public void onVideoStopped() {
            dispatch(this, session, decode("").intern());
            if (listener != null) {
                listener.onVideoStopped();
            }
        }

        @Override
        public void onVideoPaused() {
            dispatch(this, session, decode("").intern());
            if (listener != null) {
                listener.onVideoPaused();
            }
        }

        @Override
        public void onVideoResumed() {
            dispatch(this, session, decode("").intern());
            if (listener != null) {
                listener.onVideoResumed();
            }
        }

        @Override
        public void onVideoEnded() {
            dispatch(this, session, decode("").intern());
            if (listener != null) {
                listener.onVideoEnded();
            }
        }

        @Override
        public final Object getListener() {
            return listener;
        }

        /**
         * The first char is a seed and is not part of the output, so an n-char input yields n - 1
         * chars; an empty input fails on chars[0].
         */
        private static String decode(String encoded) {
            char[] chars = encoded != null ? encoded.toCharArray() : null;
            char seed = chars[0];
            char[] result = new char[chars.length - 1];
            for (int i = 1; i < chars.length; i++) {
                // Output index i - 1 uses input index i as the multiplier, so the first output
                // char is the second input XOR seed XOR KEY, and the cast keeps the low 16 bits.
                result[i - 1] = (char) (chars[i] ^ i * seed ^ KEY);
            }
            return new String(result);
        }
    }

    /**
     * Wraps an interstitial listener; the four key chars are the fixed inputs given to the pair
     * cipher in decode.
     */
    class InterstitialForwarder implements InterstitialListener, AdListenerCallback {
        private static final char KEY_A = '\u693c';
        private static final char KEY_B = '\udc91';
        private static final char KEY_C = '\ue5b6';
        private static final char KEY_D = '\uac76';
        private InterstitialListener listener;
        private AdRequest2 session;

        InterstitialForwarder(InterstitialListener listener, AdRequest2 session) {
            this.listener = listener;
            this.session = session;
        }

        @Override
        public void onInterstitialAdReady() {
            dispatch(this, session, decode("").intern());
            if (listener != null) {
                listener.onInterstitialAdReady();
            }
        }

        @Override
        public void onInterstitialAdLoadFailed(IronSourceError error) {
            dispatch(this, session, decode("").intern(), error);
            if (listener != null) {
                listener.onInterstitialAdLoadFailed(error);
            }
        }

        @Override
        public void onInterstitialAdOpened() {
            dispatch(this, session, decode("").intern());
            if (listener != null) {
                listener.onInterstitialAdOpened();
            }
        }

        @Override
        public void onInterstitialAdClosed() {
            dispatch(this, session, decode("").intern());
            if (listener != null) {
                listener.onInterstitialAdClosed();
            }
        }

        @Override
        public void onInterstitialAdShowSucceeded() {
            dispatch(this, session, decode("").intern());
            if (listener != null) {
                listener.onInterstitialAdShowSucceeded();
            }
        }

        @Override
        public void onInterstitialAdShowFailed(IronSourceError error) {
            dispatch(this, session, decode("").intern(), error);
            if (listener != null) {
                listener.onInterstitialAdShowFailed(error);
            }
        }

        @Override
        public void onInterstitialAdClicked() {
            dispatch(this, session, decode("").intern());
            if (listener != null) {
                listener.onInterstitialAdClicked();
            }
        }

        @Override
        public final Object getListener() {
            return listener;
        }

        /**
         * The input length must be even, since each step reads chars[i + 1]; an odd length throws
         * ArrayIndexOutOfBoundsException on the last pair.
         */
        private static String decode(String encoded) {
            char[] chars = encoded != null ? encoded.toCharArray() : null;
            char[] result = new char[chars.length];
            char[] pair = new char[2];
            // One scratch pair is reused for every step, and its contents are copied out before
            // the next pair overwrites them.
            for (int i = 0; i < chars.length; i += 2) {
                pair[0] = chars[i];
                pair[1] = chars[i + 1];
                CharPairCipher.process(pair, KEY_A, KEY_B, KEY_C, KEY_D);
                result[i] = pair[0];
                result[i + 1] = pair[1];
            }
            // the first decoded char holds the text length
            char length = result[0];
            // The stored length must not exceed the decoded length minus one; for example 6 input
            // chars whose first decoded char is 4 give result[1] to result[4].
            return new String(result, 1, length);
        }
    }

    /**
     * Wraps an offerwall listener; unlike the others, its decode takes packed int codes plus an
     * explicit output length.
     */
    class OfferwallForwarder implements OfferwallListener, AdListenerCallback {
        /**
         * Shared key material; decode works on a clone so the block cipher can change its copy
         * without altering this table for later calls.
         */
        private static int[] keyTable = {};
        private OfferwallListener listener;
        private AdRequest2 session;

        OfferwallForwarder(OfferwallListener listener, AdRequest2 session) {
            this.listener = listener;
            this.session = session;
        }

        @Override
        public void onOfferwallAvailable(boolean available) {
            dispatch(this, session, decode(new int[]{}, 38).intern(), available);
            if (listener != null) {
                listener.onOfferwallAvailable(available);
            }
        }

        @Override
        public void onOfferwallOpened() {
            dispatch(this, session, decode(new int[]{}, 35).intern());
            if (listener != null) {
                listener.onOfferwallOpened();
            }
        }

        @Override
        public void onOfferwallShowFailed(IronSourceError err) {
            dispatch(this, session, decode(new int[]{}, 39).intern(), err);
            if (listener != null) {
                listener.onOfferwallShowFailed(err);
            }
        }

        @Override
        public void onOfferwallClosed() {
            dispatch(this, session, decode(new int[]{}, 35).intern());
            if (listener != null) {
                listener.onOfferwallClosed();
            }
        }

        /**
         * The only callback that returns a value: the wrapped listener's answer is passed back to
         * the SDK.
         */
        @Override
        public boolean onOfferwallAdCredited(int credits, int totalCredits, boolean totalCreditsFlag) {
            dispatch(this, session, decode(new int[]{}, 39).intern(), credits, totalCredits, totalCreditsFlag);
            if (listener != null) {
                return listener.onOfferwallAdCredited(credits, totalCredits, totalCreditsFlag);
            }
            // With no wrapped listener the credit callback answers false.
            return false;
        }

        @Override
        public void onGetOfferwallCreditsFailed(IronSourceError err) {
            dispatch(this, session, decode(new int[]{}, 45).intern(), err);
            if (listener != null) {
                listener.onGetOfferwallCreditsFailed(err);
            }
        }

        @Override
        public final Object getListener() {
            return listener;
        }

        /**
         * Each pair of ints yields four chars, so the code count must be even, and length must not
         * exceed twice the code count; 20 codes give 40 chars, of which a length of 38 keeps the
         * first 38.
         */
        private static String decode(int[] codes, int length) {
            char[] block = new char[4];
            char[] result = new char[codes.length << 1];
            int[] key = keyTable.clone();
            for (int i = 0; i < codes.length; i += 2) {
                // The high 16 bits of each int become the first char of its half and the low 16
                // bits the second; the (char) cast drops everything above bit 15.
                block[0] = (char) (codes[i] >> 16);
                block[1] = (char) codes[i];
                int next = i + 1;
                block[2] = (char) (codes[next] >> 16);
                block[3] = (char) codes[next];
                // Transforms the four-char block in place with the per-call key copy; the false
                // flag is passed through to the cipher.
                CharBlockCipher.process(block, key, false);
                // i advances by two ints per block and each block fills four chars, so the output
                // position is i times two.
                int pos = i << 1;
                result[pos] = block[0];
                result[pos + 1] = block[1];
                result[pos + 2] = block[2];
                result[pos + 3] = block[3];
            }
            return new String(result, 0, length);
        }
    }

    /**
     * Wraps a banner listener; the static fields fix which input decode reads and how table
     * entries are shifted.
     */
    class BannerForwarder implements BannerListener, AdListenerCallback {
        /**
         * Both flags are compile-time true, so decode reads the byte-code argument and returns
         * from that branch.
         */
        private static final boolean useByteCodes = true;
        private static final boolean useCharCodes = true;
        /**
         * Subtracted from every table entry decode reads.
         */
        private static final int charShift = 88;
        private static char[] encodedChars = {};
        private BannerListener listener;
        private AdRequest2 session;

        BannerForwarder(BannerListener listener, AdRequest2 session) {
            this.listener = listener;
            this.session = session;
        }

        @Override
        public void onBannerAdLoaded() {
            dispatch(this, session, decode(null, 127, null,
                    "")
                    .intern());
            if (listener != null) {
                listener.onBannerAdLoaded();
            }
        }

        @Override
        public void onBannerAdLoadFailed(IronSourceError error) {
            dispatch(this, session, decode(null, 127, null,
                    "")
                    .intern(), error);
            if (listener != null) {
                listener.onBannerAdLoadFailed(error);
            }
        }

        @Override
        public void onBannerAdClicked() {
            dispatch(this, session, decode(null, 127, null,
                    "")
                    .intern());
            if (listener != null) {
                listener.onBannerAdClicked();
            }
        }

        @Override
        public void onBannerAdScreenPresented() {
            dispatch(this, session, decode(null, 127, null,
                    "")
                    .intern());
            if (listener != null) {
                listener.onBannerAdScreenPresented();
            }
        }

        @Override
        public void onBannerAdScreenDismissed() {
            dispatch(this, session, decode(null, 127, null,
                    "")
                    .intern());
            if (listener != null) {
                listener.onBannerAdScreenDismissed();
            }
        }

        @Override
        public void onBannerAdLeftApplication() {
            dispatch(this, session, decode(null, 127, null,
                    "")
                    .intern());
            if (listener != null) {
                listener.onBannerAdLeftApplication();
            }
        }

        @Override
        public final Object getListener() {
            return listener;
        }

        /**
         * Output is built in reverse: the last input code selects the first output char, and each
         * code plus or minus offset indexes the shared table.
         */
        private static String decode(String charCodeText, int offset, int[] codes, String byteCodeText) {
            byte[] byteCodes;
            try {
                byteCodes = byteCodeText != null ? byteCodeText.getBytes("") : null;
            } catch (UnsupportedEncodingException e) {
                throw sneakyThrow(e);
            }
            char[] charCodes = charCodeText != null ? charCodeText.toCharArray() : null;
            char[] table = encodedChars;
            int shift = charShift;
            if (useByteCodes) {
                int length = byteCodes.length;
                char[] result = new char[length];
                for (int i = 0; i < length; i++) {
                    // Bytes are signed, so the byte value is added to offset before indexing; with
                    // offset 127 a byte of 5 reads table[132], and 88 is subtracted from that
                    // entry.
                    result[i] = (char) (table[byteCodes[length - 1 - i] + offset] - shift);
                }
                return new String(result);
            }
            if (useCharCodes) {
                int length = charCodes.length;
                char[] result = new char[length];
                for (int i = 0; i < length; i++) {
                    result[i] = (char) (table[charCodes[length - 1 - i] - offset] - shift);
                }
                return new String(result);
            }
            int length = codes.length;
            char[] result = new char[length];
            for (int i = 0; i < length; i++) {
                result[i] = (char) (table[codes[length - 1 - i] - offset] - shift);
            }
            return new String(result);
        }
    }

    /**
     * Wraps a banner manager listener; its decode matches the video events one but with its own
     * KEY.
     */
    class BannerManagerForwarder implements BannerManagerListener, AdListenerCallback {
        private static final long KEY = 6476676977541610327L;
        private BannerManagerListener listener;
        private AdRequest2 session;

        BannerManagerForwarder(BannerManagerListener listener, AdRequest2 session) {
            this.listener = listener;
            this.session = session;
        }

        @Override
        public void onBannerAdLoaded(BannerSmash smash, View view, FrameLayout.LayoutParams layoutParams) {
            dispatch(this, session, decode("").intern(), smash, view, layoutParams);
            if (listener != null) {
                listener.onBannerAdLoaded(smash, view, layoutParams);
            }
        }

        @Override
        public void onBannerAdLoadFailed(IronSourceError error, BannerSmash smash, boolean reload) {
            // reload is boxed explicitly here and in the reload-failed callback, giving the same
            // Boolean that autoboxing would.
            dispatch(this, session, decode("").intern(), error, smash, Boolean.valueOf(reload));
            if (listener != null) {
                listener.onBannerAdLoadFailed(error, smash, reload);
            }
        }

        /**
         * Forwards the reload event in the same order as the other callbacks: dispatch first, then
         * the wrapped listener.
         */
        public void onBannerAdReloaded(BannerSmash smash) {
            dispatch(this, session, decode("").intern(), smash);
            if (listener != null) {
                listener.onBannerAdReloaded(smash);
            }
        }

        @Override
        public void onBannerAdReloadFailed(IronSourceError error, BannerSmash smash, boolean reload) {
            dispatch(this, session, decode("").intern(), error, smash, Boolean.valueOf(reload));
            if (listener != null) {
                listener.onBannerAdReloadFailed(error, smash, reload);
            }
        }

        @Override
        public void onBannerAdClicked(BannerSmash smash) {
            dispatch(this, session, decode("").intern(), smash);
            if (listener != null) {
                listener.onBannerAdClicked(smash);
            }
        }

        @Override
        public void onBannerAdScreenPresented(BannerSmash smash) {
            dispatch(this, session, decode("").intern(), smash);
            if (listener != null) {
                listener.onBannerAdScreenPresented(smash);
            }
        }

        @Override
        public void onBannerAdScreenDismissed(BannerSmash smash) {
            dispatch(this, session, decode("").intern(), smash);
            if (listener != null) {
                listener.onBannerAdScreenDismissed(smash);
            }
        }

        @Override
        public void onBannerAdLeftApplication(BannerSmash smash) {
            dispatch(this, session, decode("").intern(), smash);
            if (listener != null) {
                listener.onBannerAdLeftApplication(smash);
            }
        }

        @Override
        public final Object getListener() {
            return listener;
        }

        /**
         * The first char is a seed that is dropped, so n input chars give n - 1 output chars; an
         * empty input fails on chars[0].
         */
        private static String decode(String encoded) {
            char[] chars = encoded != null ? encoded.toCharArray() : null;
            char seed = chars[0];
            char[] result = new char[chars.length - 1];
            for (int i = 1; i < chars.length; i++) {
                result[i - 1] = (char) (chars[i] ^ i * seed ^ KEY);
            }
            return new String(result);
        }
    }

    /**
     * Wraps a banner smash listener; each callback passes its own reverse flag to decode, so that
     * flag is part of how each event string is built.
     */
    class BannerSmashForwarder implements BannerSmashListener, AdListenerCallback {
        /**
         * Source chars for decode; each call copies a slice, so the table itself is never changed.
         */
        private static char[] encodedChars = {};
        private BannerSmashListener listener;
        private AdRequest2 session;

        BannerSmashForwarder(BannerSmashListener listener, AdRequest2 session) {
            this.listener = listener;
            this.session = session;
        }

        @Override
        public void onBannerInitSuccess() {
            dispatch(this, session, decode(new int[]{},
                    "",
                    false).intern());
            if (listener != null) {
                listener.onBannerInitSuccess();
            }
        }

        @Override
        public void onBannerInitFailed(IronSourceError error) {
            dispatch(this, session, decode(new int[]{},
                    "",
                    false).intern(), error);
            if (listener != null) {
                listener.onBannerInitFailed(error);
            }
        }

        @Override
        public void onBannerAdLoaded(View view, FrameLayout.LayoutParams layoutParams) {
            dispatch(this, session, decode(new int[]{},
                    "",
                    false).intern(), view, layoutParams);
            if (listener != null) {
                listener.onBannerAdLoaded(view, layoutParams);
            }
        }

        @Override
        public void onBannerAdLoadFailed(IronSourceError error) {
            dispatch(this, session, decode(new int[]{},
                    "",
                    true).intern(), error);
            if (listener != null) {
                listener.onBannerAdLoadFailed(error);
            }
        }

        @Override
        public void onBannerAdClicked() {
            dispatch(this, session, decode(new int[]{},
                    "",
                    false).intern());
            if (listener != null) {
                listener.onBannerAdClicked();
            }
        }

        @Override
        public void onBannerAdScreenPresented() {
            dispatch(this, session, decode(new int[]{},
                    "",
                    true).intern());
            if (listener != null) {
                listener.onBannerAdScreenPresented();
            }
        }

        @Override
        public void onBannerAdScreenDismissed() {
            dispatch(this, session, decode(new int[]{},
                    "",
                    true).intern());
            if (listener != null) {
                listener.onBannerAdScreenDismissed();
            }
        }

        @Override
        public void onBannerAdLeftApplication() {
            dispatch(this, session, decode(new int[]{},
                    "",
                    false).intern());
            if (listener != null) {
                listener.onBannerAdLeftApplication();
            }
        }

        @Override
        public final Object getListener() {
            return listener;
        }

        /**
         * params must hold four ints: start, length, shift and rotation, in that order; start plus
         * length must lie within encodedChars.
         */
        private static String decode(int[] params, String mask, boolean reverse) {
            byte[] maskBytes;
            try {
                maskBytes = mask != null ? mask.getBytes("") : null;
            } catch (UnsupportedEncodingException e) {
                throw sneakyThrow(e);
            }
            int start = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] chars = new char[length];
            // The slice is a fresh array, so the in-place steps below cannot touch the shared
            // table.
            System.arraycopy(encodedChars, start, chars, 0, length);
            char[] decoded;
            // With a mask, each char becomes twice the stored value plus the mask bit minus the
            // previous decoded char; for stored [3, 5] and mask [1, 0] this gives 7, then 10 - 7 =
            // 3.
            if (maskBytes != null) {
                decoded = new char[length];
                char previous = '\0';
                for (int i = 0; i < length; i++) {
                    // Only a mask byte equal to 1 adds the extra one; any other byte value is
                    // treated as zero, and the mask must be at least length bytes long.
                    if (maskBytes[i] == 1) {
                        decoded[i] = (char) ((chars[i] << 1) + 1 - previous);
                    } else {
                        decoded[i] = (char) ((chars[i] << 1) - previous);
                    }
                    previous = decoded[i];
                }
            } else {
                decoded = chars;
            }
            // Rotates left by rotation: the chars from index rotation onward move to the front and
            // the first rotation chars go to the end, so "abcde" with rotation 2 becomes "cdeab";
            // rotation must not exceed length.
            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(decoded, 0, copy, 0, length);
                int rest = length - rotation;
                System.arraycopy(copy, 0, decoded, rest, rotation);
                System.arraycopy(copy, rotation, decoded, 0, rest);
            }
            char[] result;
            // Reversal runs after rotation, so for "abcde" with rotation 2 and reverse true the
            // order becomes "baedc".
            if (reverse) {
                result = new char[length];
                for (int i = 0; i < length; i++) {
                    result[i] = decoded[length - i - 1];
                }
            } else {
                result = decoded;
            }
            // The shift is applied last and to every char, wrapping within 16 bits if a char is
            // smaller than the shift.
            if (shift > 0) {
                for (int i = 0; i < length; i++) {
                    result[i] -= shift;
                }
            }
            return new String(result);
        }
    }

}
