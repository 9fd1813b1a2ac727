/*
 * Connects an ad-event layer to the MoPub SDK. It reads the SDK version, resolves class-name
 * strings to MoPub types and to its own wrapper types, and builds a table of named handlers that
 * either read a value from a MoPub object or create and install listener wrappers. Each handler
 * takes a positional argument list plus an AdRequest2 and casts the arguments by index, so callers
 * must pass them in the expected order and types. The wrappers sit between MoPub and the app's own
 * listeners: every callback first hands an event name and the callback arguments to the bridge's
 * dispatch, then forwards to the wrapped listener when there is one. The map keys, class names and
 * event names are all produced at run time by small decoding routines from static tables and keys.
 */
package com.dralatec.traceback.ads;

import android.view.View;

import com.mopub.common.AdReport;
import com.mopub.common.Constants;
import com.mopub.common.IntentActions;
import com.mopub.common.MoPub;
import com.mopub.common.MoPubBrowser;
import com.mopub.common.MoPubReward;
import com.mopub.mobileads.AdAlertGestureListener;
import com.mopub.mobileads.BaseHtmlWebView;
import com.mopub.mobileads.BaseVideoPlayerActivity;
import com.mopub.mobileads.BaseWebViewViewability;
import com.mopub.mobileads.CustomEventInterstitial;
import com.mopub.mobileads.EventForwardingBroadcastReceiver;
import com.mopub.mobileads.FullscreenAdAdapter;
import com.mopub.mobileads.FullscreenAdController;
import com.mopub.mobileads.HtmlBannerWebView;
import com.mopub.mobileads.MoPubActivity;
import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubFullscreenActivity;
import com.mopub.mobileads.MoPubInterstitial;
import com.mopub.mobileads.MoPubRewardedVideo;
import com.mopub.mobileads.MoPubRewardedVideoListener;
import com.mopub.mobileads.MoPubRewardedVideoManager;
import com.mopub.mobileads.MoPubRewardedVideos;
import com.mopub.mobileads.MoPubView;
import com.mopub.mobileads.MraidActivity;
import com.mopub.mobileads.MraidVideoPlayerActivity;
import com.mopub.mobileads.ResponseBodyInterstitial;
import com.mopub.mobileads.RewardedMraidActivity;
import com.mopub.mobileads.VastAbsoluteProgressTracker;
import com.mopub.mobileads.VastTracker;
import com.mopub.mobileads.VastVideoConfig;
import com.mopub.mobileads.VastVideoView;
import com.mopub.mobileads.ViewGestureDetector;
import com.mopub.mraid.MraidBridge;
import com.mopub.mraid.MraidController;
import com.mopub.nativeads.BaseNativeAd;
import com.mopub.nativeads.ClickInterface;
import com.mopub.nativeads.ImpressionInterface;
import com.mopub.nativeads.MediaLayout;
import com.mopub.nativeads.MoPubAdRenderer;
import com.mopub.nativeads.MoPubCustomEventVideoNative;
import com.mopub.nativeads.MoPubStaticNativeAdRenderer;
import com.mopub.nativeads.MoPubVideoNativeAdRenderer;
import com.mopub.nativeads.NativeAd;
import com.mopub.nativeads.NativeClickHandler;
import com.mopub.network.AdResponse;
import com.mopub.network.ImpressionData;
import com.mopub.network.ImpressionListener;
import com.mopub.network.ImpressionsEmitter;
import com.dralatec.traceback.IAgent;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import org.json.JSONObject;

/**
 * Final subclass of AdBase that supplies the MoPub-specific parts: version lookup, name-to-class
 * resolution and the handler table. The inner wrapper classes reach back to this instance for
 * dispatch.
 */
public final class MoPubEventBridge extends AdBase {

    /**
     * Hands both arguments to AdBase unchanged. readSdkVersion later relies on getAgent() to reach
     * the agent stored there.
     */
    public MoPubEventBridge(String sdkVersionFile, IAgent agent) {
        super(sdkVersionFile, agent);
    }

    /**
     * Returns the part of the SDK version before the first match of a decoded separator, or null
     * when no version string could be read. If the separator does not occur, split returns the
     * whole string as element 0, so the full version is returned.
     */
    @Override
    public final String defaultValue() {
        String version = readSdkVersion();
        if (version != null) {
            // String.split treats its argument as a regular expression, so any regex
            // metacharacters in the decoded separator keep their special meaning. intern only
            // canonicalises the decoded text and does not change the split result.
            return version.split(decodeString(0, '\0', 2).intern())[0];
        }
        return null;
    }

    /**
     * Reads a static String from the MoPub class by reflection in two attempts. A failure of the
     * first attempt for any reason leads to the second. Only an IllegalAccessException from the
     * second attempt becomes null; any other exception it raises propagates to defaultValue.
     */
    private String readSdkVersion() {
        // Falls back to a lookup by field type when the named field cannot be read.
        try {
            // get(null) is valid here because the field is expected to be static. The String cast
            // sits inside the try, so a field of another type also raises an exception and falls
            // through to the type-based lookup.
            return (String) MoPub.class.getDeclaredField(decodeString(2, '\uf0c9', 11).intern()).get(null);
        } catch (Exception e) {
            try {
                // The agent picks a field declared on MoPub whose type is String. The two int
                // arguments are passed through unchanged and are given meaning only by the agent.
                // A null result from the agent would throw NullPointerException on get, and this
                // catch does not handle that.
                return (String) getAgent().getFirstFieldOfType(MoPub.class, String.class, 25, 0).get(null);
            } catch (IllegalAccessException e1) {
                return null;
            }
        }
    }

    /**
     * Resolves a name in two steps. The switch on hashCode narrows the candidates, and equals then
     * confirms the match, because different strings can share a hash. A null name throws
     * NullPointerException at hashCode, and any unmatched name returns null.
     */
    @Override
    final Class findClass(String name) {
        // Each case constant must equal the hashCode of the string decoded inside it. If a decoded
        // name is changed without recomputing its case label, that name silently resolves to null
        // instead of failing.
        switch (name.hashCode()) {
            case -1681077417:
                // The decoding runs on every call and is never cached, so each lookup rebuilds the
                // candidate string before comparing it.
                if (name.equals(decodeString(13, '\0', 8).intern())) {
                    return AdReport.class;
                }
                break;
            case -1459653372:
                if (name.equals(decodeString(21, '\0', 22).intern())) {
                    return AdAlertGestureListener.class;
                }
                break;
            case 527300157:
                if (name.equals(decodeString(43, '\0', 15).intern())) {
                    return BaseHtmlWebView.class;
                }
                break;
            case 959583554:
                if (name.equals(decodeString(58, '\0', 17).intern())) {
                    return HtmlBannerWebView.class;
                }
                break;
            case -640810531:
                if (name.equals(decodeString(75, '\0', 22).intern())) {
                    return BaseWebViewViewability.class;
                }
                break;
            case -127988960:
                if (name.equals(decodeString(97, '\0', 9).intern())) {
                    return MoPubView.class;
                }
                break;
            // A second, different decoded name that resolves to MoPubView. Several other classes
            // below (MoPubBrowser, MoPubActivity, MraidActivity and the fullscreen and video
            // activities) are likewise reachable through two names each.
            case 1775957888:
                if (name.equals(decodeString(106, '\0', 29).intern())) {
                    return MoPubView.class;
                }
                break;
            case 1505622627:
                if (name.equals(decodeString(135, '\ufef2', 16).intern())) {
                    return MoPubView.BannerAdListener.class;
                }
                break;
            case -1523939670:
                if (name.equals(decodeString(151, '\u2e83', 19).intern())) {
                    return ViewGestureDetector.class;
                }
                break;
            case 2077118400:
                if (name.equals(decodeString(170, '\u1173', 11).intern())) {
                    return MraidBridge.class;
                }
                break;
            case 1044810434:
                if (name.equals(decodeString(181, '\0', 12).intern())) {
                    return MraidBridge.MraidWebView.class;
                }
                break;
            case 1937356948:
                if (name.equals(decodeString(193, '\0', 19).intern())) {
                    return MraidBridge.MraidBridgeListener.class;
                }
                break;
            case -520974940:
                if (name.equals(decodeString(212, '\u6cf1', 10).intern())) {
                    return AdResponse.class;
                }
                break;
            case 708658381:
                if (name.equals(decodeString(222, '\uecbd', 12).intern())) {
                    return MoPubBrowser.class;
                }
                break;
            case 1100362096:
                if (name.equals(decodeString(234, '\ud775', 29).intern())) {
                    return MoPubBrowser.class;
                }
                break;
            case -1546580470:
                if (name.equals(decodeString(263, '\u8bea', 13).intern())) {
                    return MoPubActivity.class;
                }
                break;
            case -490747286:
                if (name.equals(decodeString(276, '\0', 33).intern())) {
                    return MoPubActivity.class;
                }
                break;
            case 1395486086:
                if (name.equals(decodeString(309, '\u18a6', 13).intern())) {
                    return MraidActivity.class;
                }
                break;
            case -1843648026:
                if (name.equals(decodeString(322, '\u4348', 33).intern())) {
                    return MraidActivity.class;
                }
                break;
            case 1924121893:
                if (name.equals(decodeString(355, '\u74e1', 23).intern())) {
                    return MoPubFullscreenActivity.class;
                }
                break;
            case 690391429:
                if (name.equals(decodeString(378, '\u06a3', 43).intern())) {
                    return MoPubFullscreenActivity.class;
                }
                break;
            case 719491988:
                if (name.equals(decodeString(421, '\u5d56', 24).intern())) {
                    return MraidVideoPlayerActivity.class;
                }
                break;
            case 1128553268:
                if (name.equals(decodeString(445, '\u2418', 44).intern())) {
                    return MraidVideoPlayerActivity.class;
                }
                break;
            case -1957496808:
                if (name.equals(decodeString(489, '\ua2bf', 21).intern())) {
                    return RewardedMraidActivity.class;
                }
                break;
            case -680569736:
                if (name.equals(decodeString(510, '\0', 41).intern())) {
                    return RewardedMraidActivity.class;
                }
                break;
            case -625390662:
                if (name.equals(decodeString(551, '\ucb72', 23).intern())) {
                    return BaseVideoPlayerActivity.class;
                }
                break;
            case -1859121126:
                if (name.equals(decodeString(574, '\0', 43).intern())) {
                    return BaseVideoPlayerActivity.class;
                }
                break;
            case -333998703:
                if (name.equals(decodeString(617, '\ud76e', 15).intern())) {
                    return VastVideoConfig.class;
                }
                break;
            case 1694993196:
                if (name.equals(decodeString(632, '\0', 11).intern())) {
                    return VastTracker.class;
                }
                break;
            case 1588054472:
                if (name.equals(decodeString(643, '\0', 27).intern())) {
                    return VastAbsoluteProgressTracker.class;
                }
                break;
            case 539257967:
                if (name.equals(decodeString(670, '\0', 24).intern())) {
                    return ResponseBodyInterstitial.class;
                }
                break;
            case 1698534580:
                if (name.equals(decodeString(694, '\u0163', 13).intern())) {
                    return VastVideoView.class;
                }
                break;
            case -600124587:
                if (name.equals(decodeString(707, '\u98a6', 23).intern())) {
                    return CustomEventInterstitial.class;
                }
                break;
            case -125315287:
                if (name.equals(decodeString(730, '\0', 31).intern())) {
                    return CustomEventInterstitial.CustomEventInterstitialListener.class;
                }
                break;
            case 2006398329:
                if (name.equals(decodeString(761, '\0', 32).intern())) {
                    return EventForwardingBroadcastReceiver.class;
                }
                break;
            case 263549601:
                if (name.equals(decodeString(793, '\0', 13).intern())) {
                    return IntentActions.class;
                }
                break;
            case 1581691183:
                if (name.equals(decodeString(806, '\0', 9).intern())) {
                    return Constants.class;
                }
                break;
            case -378856365:
                if (name.equals(decodeString(815, '\0', 15).intern())) {
                    return MraidController.class;
                }
                break;
            case -599487321:
                if (name.equals(decodeString(830, '\ud5a9', 17).intern())) {
                    return MoPubInterstitial.class;
                }
                break;
            case -498709917:
                if (name.equals(decodeString(847, '\0', 22).intern())) {
                    return MoPubInterstitial.InterstitialAdListener.class;
                }
                break;
            case 757310401:
                if (name.equals(decodeString(869, '\0', 19).intern())) {
                    return MoPubRewardedVideos.class;
                }
                break;
            case 2102639346:
                if (name.equals(decodeString(888, '\u37ea', 18).intern())) {
                    return MoPubRewardedVideo.class;
                }
                break;
            case -1346252346:
                if (name.equals(decodeString(906, '\uca3c', 26).intern())) {
                    return MoPubRewardedVideoListener.class;
                }
                break;
            case 1112966158:
                if (name.equals(decodeString(932, '\udf74', 11).intern())) {
                    return MediaLayout.class;
                }
                break;
            case 268785273:
                if (name.equals(decodeString(943, '\0', 18).intern())) {
                    return NativeClickHandler.class;
                }
                break;
            case -1192098278:
                if (name.equals(decodeString(961, '\0', 18).intern())) {
                    return MoPubCustomEventVideoNative.MoPubVideoNativeAd.class;
                }
                break;
            case 540740779:
                if (name.equals(decodeString(979, '\0', 12).intern())) {
                    return BaseNativeAd.class;
                }
                break;
            case 2110329530:
                if (name.equals(decodeString(991, '\u941c', 8).intern())) {
                    return NativeAd.class;
                }
                break;
            case -860477833:
                if (name.equals(decodeString(999, '\ufd9d', 19).intern())) {
                    return BaseNativeAd.NativeEventListener.class;
                }
                break;
            case 683297969:
                if (name.equals(decodeString(1018, '\0', 14).intern())) {
                    return ClickInterface.class;
                }
                break;
            case 1745091856:
                if (name.equals(decodeString(1032, '\0', 19).intern())) {
                    return ImpressionInterface.class;
                }
                break;
            case 466311110:
                if (name.equals(decodeString(1051, '\0', 27).intern())) {
                    return MoPubStaticNativeAdRenderer.class;
                }
                break;
            case 920318205:
                if (name.equals(decodeString(1078, '\u2a47', 26).intern())) {
                    return MoPubVideoNativeAdRenderer.class;
                }
                break;
            case -1115843213:
                if (name.equals(decodeString(1104, '\0', 14).intern())) {
                    return ImpressionData.class;
                }
                break;
            case 786280612:
                if (name.equals(decodeString(1118, '\u0878', 18).intern())) {
                    return ImpressionsEmitter.class;
                }
                break;
            case -691970563:
                if (name.equals(decodeString(1136, '\0', 18).intern())) {
                    return ImpressionListener.class;
                }
                break;
            case 1207910417:
                if (name.equals(decodeString(1154, '\uadf8', 19).intern())) {
                    return FullscreenAdAdapter.class;
                }
                break;
            case -1083279462:
                if (name.equals(decodeString(1173, '\0', 22).intern())) {
                    return FullscreenAdController.class;
                }
                break;
            case -775612325:
                if (name.equals(decodeString(1195, '\u6bfb', 25).intern())) {
                    return MoPubRewardedVideoManager.class;
                }
                break;

            // wrappers

            case -1519949615:
                // The remaining names resolve to this bridge's own inner wrapper classes rather
                // than to MoPub types, so callers can also look those up by name.
                if (name.equals(decodeString(1220, '\u409b', 18).intern())) {
                    return BannerListenerWrapper.class;
                }
                break;
            case -1282232751:
                if (name.equals(decodeString(1238, '\0', 24).intern())) {
                    return InterstitialListenerWrapper.class;
                }
                break;
            case 2067697332:
                if (name.equals(decodeString(1262, '\u8686', 28).intern())) {
                    return RewardedVideoListenerWrapper.class;
                }
                break;
            case -837791748:
                if (name.equals(decodeString(1290, '\u8fec', 18).intern())) {
                    return NativeEventListenerWrapper.class;
                }
                break;
            case -574035733:
                if (name.equals(decodeString(1308, '\u629d', 20).intern())) {
                    return ImpressionListenerWrapper.class;
                }
                break;
        }
        // Reached when no case matches, or when a hash matches but the text differs.
        return null;
    }

    /**
     * Builds a new HashMap on each call, keyed by decoded names, with one anonymous Entry per
     * operation. If two decoded keys were equal, the later put would replace the earlier handler.
     * Wrapper use takes two calls in order: first call the factory handler with the original
     * listener to get a wrapper bound to the request, then pass that wrapper to the matching
     * setter handler.
     */
    @Override
    final Map<String, Entry> createHandlers() {
        Map<String, Entry> handlers = new HashMap<>();

        // Every accessor handler reads its object from args.get(0). An empty list throws
        // IndexOutOfBoundsException, and an argument of the wrong type throws ClassCastException.
        // Primitive results such as this boolean are autoboxed into the Object return.
        handlers.put(decodeString(1328, '\u730c', 17).intern(), new Entry() {
            @Override
            public final Object handle(List<Object> args, AdRequest2 request) {
                return wasWebViewClicked((BaseHtmlWebView) args.get(0));
            }

        });
        handlers.put(decodeString(1345, '\0', 24).intern(), new Entry() {
            @Override
            public final Object handle(List<Object> args, AdRequest2 request) {
                return isRewardedVideo((VastVideoConfig) args.get(0));
            }

        });
        handlers.put(decodeString(1369, '\u1d91', 11).intern(), new Entry() {
            @Override
            public final Object handle(List<Object> args, AdRequest2 request) {
                return isDetectorClicked((ViewGestureDetector) args.get(0));
            }

        });
        // The AdReport handlers return strings taken straight from the report. Nothing here checks
        // them for null.
        handlers.put(decodeString(1380, '\u6ad5', 26).intern(), new Entry() {
            @Override
            public final Object handle(List<Object> args, AdRequest2 request) {
                return getResponseString((AdReport) args.get(0));
            }

        });
        handlers.put(decodeString(1406, '\uc8da', 14).intern(), new Entry() {
            @Override
            public final Object handle(List<Object> args, AdRequest2 request) {
                return getReportCreativeId((AdReport) args.get(0));
            }

        });
        // The AdResponse handlers from here on each call one getter on the response passed in
        // position 0. The request argument is ignored by every accessor handler.
        handlers.put(decodeString(1420, '\ua7aa', 9).intern(), new Entry() {
            @Override
            public final Object handle(List<Object> args, AdRequest2 request) {
                return getResponseAdUnitId((AdResponse) args.get(0));
            }

        });
        handlers.put(decodeString(1429, '\0', 13).intern(), new Entry() {
            @Override
            public final Object handle(List<Object> args, AdRequest2 request) {
                return getResponseCreativeId((AdResponse) args.get(0));
            }

        });
        handlers.put(decodeString(1442, '\u9931', 19).intern(), new Entry() {
            @Override
            public final Object handle(List<Object> args, AdRequest2 request) {
                return getNetworkType((AdResponse) args.get(0));
            }

        });
        handlers.put(decodeString(1461, '\u56a2', 20).intern(), new Entry() {
            @Override
            public final Object handle(List<Object> args, AdRequest2 request) {
                return getAdType((AdResponse) args.get(0));
            }

        });
        handlers.put(decodeString(1481, '\0', 24).intern(), new Entry() {
            @Override
            public final Object handle(List<Object> args, AdRequest2 request) {
                return getStringBody((AdResponse) args.get(0));
            }

        });
        handlers.put(decodeString(1505, '\u74af', 25).intern(), new Entry() {
            @Override
            public final Object handle(List<Object> args, AdRequest2 request) {
                return getClickTrackingUrl((AdResponse) args.get(0));
            }

        });
        handlers.put(decodeString(1530, '\u41cb', 17).intern(), new Entry() {
            @Override
            public final Object handle(List<Object> args, AdRequest2 request) {
                return getClickTrackingUrls((AdResponse) args.get(0));
            }

        });
        handlers.put(decodeString(1547, '\0', 25).intern(), new Entry() {
            @Override
            public final Object handle(List<Object> args, AdRequest2 request) {
                return getImpressionTrackingUrl((AdResponse) args.get(0));
            }

        });
        handlers.put(decodeString(1572, '\0', 15).intern(), new Entry() {
            @Override
            public final Object handle(List<Object> args, AdRequest2 request) {
                return getImpressionTrackingUrls((AdResponse) args.get(0));
            }

        });
        // Returns the ImpressionData object itself. The handler further down that takes
        // ImpressionData can then turn it into a JSONObject.
        handlers.put(decodeString(1587, '\u79e8', 31).intern(), new Entry() {
            @Override
            public final Object handle(List<Object> args, AdRequest2 request) {
                return getImpressionData((AdResponse) args.get(0));
            }

        });
        handlers.put(decodeString(1618, '\0', 36).intern(), new Entry() {
            @Override
            public final Object handle(List<Object> args, AdRequest2 request) {
                return getVastCreativeId((VastVideoConfig) args.get(0));
            }

        });
        handlers.put(decodeString(1654, '\u4c53', 34).intern(), new Entry() {
            @Override
            public final Object handle(List<Object> args, AdRequest2 request) {
                return getImpressionTrackers((VastVideoConfig) args.get(0));
            }

        });
        handlers.put(decodeString(1688, '\0', 34).intern(), new Entry() {
            @Override
            public final Object handle(List<Object> args, AdRequest2 request) {
                return getAbsoluteTrackers((VastVideoConfig) args.get(0));
            }

        });
        handlers.put(decodeString(1722, '\uba08', 33).intern(), new Entry() {
            @Override
            public final Object handle(List<Object> args, AdRequest2 request) {
                return getCompleteTrackers((VastVideoConfig) args.get(0));
            }

        });
        handlers.put(decodeString(1755, '\0', 37).intern(), new Entry() {
            @Override
            public final Object handle(List<Object> args, AdRequest2 request) {
                return getClickThroughUrl((VastVideoConfig) args.get(0));
            }

        });
        handlers.put(decodeString(1792, '\u2e66', 15).intern(), new Entry() {
            @Override
            public final Object handle(List<Object> args, AdRequest2 request) {
                return getNetworkMediaFileUrl((VastVideoConfig) args.get(0));
            }

        });
        // The NativeAd handlers expose the underlying BaseNativeAd, the ad unit id and the
        // renderer. The BaseNativeAd obtained here is the object that the native-listener setter
        // handler expects in position 0.
        handlers.put(decodeString(1807, '\u0c6e', 17).intern(), new Entry() {
            @Override
            public final Object handle(List<Object> args, AdRequest2 request) {
                return getBaseNativeAd((NativeAd) args.get(0));
            }

        });
        handlers.put(decodeString(1824, '\0', 26).intern(), new Entry() {
            @Override
            public final Object handle(List<Object> args, AdRequest2 request) {
                return getNativeAdUnitId((NativeAd) args.get(0));
            }

        });
        // Takes any ImpressionInterface, not only a NativeAd. The int result is returned boxed as
        // an Integer.
        handlers.put(decodeString(1850, '\0', 24).intern(), new Entry() {
            @Override
            public final Object handle(List<Object> args, AdRequest2 request) {
                return getImpressionMinTimeViewed((ImpressionInterface) args.get(0));
            }

        });
        handlers.put(decodeString(1874, '\0', 28).intern(), new Entry() {
            @Override
            public final Object handle(List<Object> args, AdRequest2 request) {
                return getMoPubAdRenderer((NativeAd) args.get(0));
            }

        });
        handlers.put(decodeString(1902, '\u3492', 21).intern(), new Entry() {
            @Override
            public final Object handle(List<Object> args, AdRequest2 request) {
                return getJsonRepresentation((ImpressionData) args.get(0));
            }

        });

        // Wraps the listener in position 0 and binds it to this call's request. The wrapper is
        // only returned, not registered; the next handler does the registration.
        handlers.put(decodeString(1923, '\udc6d', 26).intern(), new Entry() {
            @Override
            public final Object handle(List<Object> args, AdRequest2 request) {
                return new ImpressionListenerWrapper(((ImpressionListener) args.get(0)), request);
            }

        });
        // Registers the given listener on the process-wide ImpressionsEmitter instead of on one
        // ad. The handler returns null because there is no result.
        handlers.put(decodeString(1949, '\u7893', 28).intern(), new Entry() {
            @Override
            public final Object handle(List<Object> args, AdRequest2 request) {
                addImpressionListener((ImpressionListener) args.get(0));
                return null;
            }

        });
        // Creates a banner wrapper tied to the request. A null listener is accepted, because the
        // wrapper checks for null before forwarding.
        handlers.put(decodeString(1977, '\u2436', 24).intern(), new Entry() {
            @Override
            public final Object handle(List<Object> args, AdRequest2 request) {
                return new BannerListenerWrapper(((MoPubView.BannerAdListener) args.get(0)), request);
            }

        });
        // Position 1 must be a BannerListenerWrapper made by the previous handler. Passing the
        // app's raw listener throws ClassCastException.
        handlers.put(decodeString(2001, '\0', 19).intern(), new Entry() {
            @Override
            public final Object handle(List<Object> args, AdRequest2 request) {
                setBannerListener((MoPubView) args.get(0), (BannerListenerWrapper) args.get(1));
                return null;
            }

        });
        // Creates an interstitial wrapper bound to the request. It is installed by the following
        // handler.
        handlers.put(decodeString(2020, '\u698a', 30).intern(), new Entry() {
            @Override
            public final Object handle(List<Object> args, AdRequest2 request) {
                return new InterstitialListenerWrapper(((MoPubInterstitial.InterstitialAdListener) args.get(0)), request);
            }

        });
        // Takes the interstitial in position 0 and the wrapper in position 1, then replaces that
        // interstitial's listener with the wrapper.
        handlers.put(decodeString(2050, '\u902a', 25).intern(), new Entry() {
            @Override
            public final Object handle(List<Object> args, AdRequest2 request) {
                setInterstitialListener((MoPubInterstitial) args.get(0), (InterstitialListenerWrapper) args.get(1));
                return null;
            }

        });
        // Creates a rewarded-video wrapper. Unlike the banner and interstitial setters, the next
        // handler needs no ad object.
        handlers.put(decodeString(2075, '\0', 34).intern(), new Entry() {
            @Override
            public final Object handle(List<Object> args, AdRequest2 request) {
                return new RewardedVideoListenerWrapper((MoPubRewardedVideoListener) args.get(0), request);
            }

        });
        // Takes only the wrapper. The install goes through a static MoPubRewardedVideos call, so
        // it is not tied to a single ad instance.
        handlers.put(decodeString(2109, '\0', 24).intern(), new Entry() {
            @Override
            public final Object handle(List<Object> args, AdRequest2 request) {
                setRewardedVideoListener((RewardedVideoListenerWrapper) args.get(0));
                return null;
            }

        });
        // Creates a native-event wrapper. It must be installed on the BaseNativeAd by the next
        // handler, which takes the ad in position 0 and the wrapper in position 1.
        handlers.put(decodeString(2133, '\0', 24).intern(), new Entry() {
            @Override
            public final Object handle(List<Object> args, AdRequest2 request) {
                return new NativeEventListenerWrapper((BaseNativeAd.NativeEventListener) args.get(0), request);
            }

        });
        handlers.put(decodeString(2157, '\ua6e4', 22).intern(), new Entry() {
            @Override
            public final Object handle(List<Object> args, AdRequest2 request) {
                setNativeEventListener((BaseNativeAd) args.get(0), (NativeEventListenerWrapper) args.get(1));
                return null;
            }

        });

        // Copies the given WeakHashMap into a ViewImpressionMap bound to the request and returns
        // the copy. The unchecked cast accepts any WeakHashMap at run time, and nothing here puts
        // the copy back in place of the original.
        handlers.put(decodeString(2179, '\0', 27).intern(), new Entry() {
            @Override
            public final Object handle(List<Object> args, AdRequest2 request) {
                return new ViewImpressionMap((WeakHashMap<View, Object>) args.get(0), request);
            }

        });
        return handlers;
    }

    /**
     * Each of the static helpers below makes a single MoPub call with no null check, so a null
     * argument throws NullPointerException. The handlers above are their only callers in this
     * class.
     */
    static boolean wasWebViewClicked(BaseHtmlWebView view) {
        return view.wasClicked();
    }

    static boolean isRewardedVideo(VastVideoConfig config) {
        return config.isRewardedVideo();
    }

    /**
     * Private, unlike its neighbours, so it is reachable only through its handler entry.
     */
    private static boolean isDetectorClicked(ViewGestureDetector detector) {
        return detector.isClicked();
    }

    static String getResponseString(AdReport report) {
        return report.getResponseString();
    }

    static String getReportCreativeId(AdReport report) {
        return report.getDspCreativeId();
    }

    static String getResponseAdUnitId(AdResponse response) {
        return response.getAdUnitId();
    }

    static String getResponseCreativeId(AdResponse response) {
        return response.getDspCreativeId();
    }

    static String getNetworkType(AdResponse response) {
        return response.getNetworkType();
    }

    static String getAdType(AdResponse response) {
        return response.getAdType();
    }

    static String getStringBody(AdResponse response) {
        return response.getStringBody();
    }

    static String getClickTrackingUrl(AdResponse response) {
        return response.getClickTrackingUrl();
    }

    /**
     * Returns the raw List from the response. The element type is not checked here, and neither is
     * whether the list can be modified.
     */
    static List getClickTrackingUrls(AdResponse response) {
        return response.getClickTrackingUrls();
    }

    static String getImpressionTrackingUrl(AdResponse response) {
        return response.getImpressionTrackingUrl();
    }

    static List getImpressionTrackingUrls(AdResponse response) {
        return response.getImpressionTrackingUrls();
    }

    static ImpressionData getImpressionData(AdResponse response) {
        return response.getImpressionData();
    }

    static String getVastCreativeId(VastVideoConfig config) {
        return config.getDspCreativeId();
    }

    /**
     * The three VAST tracker getters return raw Lists, in the same way as the AdResponse URL
     * lists.
     */
    static List getImpressionTrackers(VastVideoConfig config) {
        return config.getImpressionTrackers();
    }

    static List getAbsoluteTrackers(VastVideoConfig config) {
        return config.getAbsoluteTrackers();
    }

    static List getCompleteTrackers(VastVideoConfig config) {
        return config.getCompleteTrackers();
    }

    static String getClickThroughUrl(VastVideoConfig config) {
        return config.getClickThroughUrl();
    }

    static String getNetworkMediaFileUrl(VastVideoConfig config) {
        return config.getNetworkMediaFileUrl();
    }

    static BaseNativeAd getBaseNativeAd(NativeAd ad) {
        return ad.getBaseNativeAd();
    }

    static String getNativeAdUnitId(NativeAd ad) {
        return ad.getAdUnitId();
    }

    /**
     * Returns the minimum viewing time as the impression object reports it. No unit conversion is
     * done here.
     */
    static int getImpressionMinTimeViewed(ImpressionInterface impression) {
        return impression.getImpressionMinTimeViewed();
    }

    static MoPubAdRenderer getMoPubAdRenderer(NativeAd ad) {
        return ad.getMoPubAdRenderer();
    }

    static JSONObject getJsonRepresentation(ImpressionData data) {
        return data.getJsonRepresentation();
    }

    /**
     * A static registration: the listener receives impressions from every ad, not from one ad
     * unit.
     */
    static void addImpressionListener(ImpressionListener listener) {
        ImpressionsEmitter.addListener(listener);
    }

    /**
     * Replaces the view's banner listener with the wrapper. The wrapper keeps the previous
     * listener only if it was constructed with it.
     */
    static void setBannerListener(MoPubView view, BannerListenerWrapper wrapper) {
        view.setBannerAdListener(wrapper);
    }

    static void setInterstitialListener(MoPubInterstitial interstitial, InterstitialListenerWrapper wrapper) {
        interstitial.setInterstitialAdListener(wrapper);
    }

    /**
     * Static MoPub setter, so the wrapper becomes the listener for rewarded videos in general.
     */
    static void setRewardedVideoListener(RewardedVideoListenerWrapper wrapper) {
        MoPubRewardedVideos.setRewardedVideoListener(wrapper);
    }

    /**
     * Installs the wrapper on the underlying BaseNativeAd, not on the NativeAd that owns it.
     */
    static void setNativeEventListener(BaseNativeAd ad, NativeEventListenerWrapper wrapper) {
        ad.setNativeEventListener(wrapper);
    }

    // Decodes a slice of the class's character table with a position-dependent XOR key.
    private static String decodeString(int offset, char secretKey, final int length) {
        // Each output char is the table entry XOR (index times keyMask2) XOR secretKey, narrowed
        // to 16 bits by the char cast, so only the low 16 bits of the product matter. At index 0
        // the product is zero, so the first char depends only on the table entry and secretKey.
        // offset plus length must not exceed the table size, or ArrayIndexOutOfBoundsException is
        // thrown.
        char[] buffer = new char[length];
        for (int index = 0; index < length; index++) {
            buffer[index] = (char) (secretKey ^ (stringTable[offset + index] ^ (index * keyMask2)));
        }
        return new String(buffer);
    }

    /**
     * Throws any Throwable, including checked ones, without declaring it. The unchecked cast to T
     * is erased, and T is inferred as an unchecked type at the call site. The RuntimeException
     * return type lets callers write throw rethrow(x) so the compiler treats the path as ending
     * there.
     */
    private static <T extends Throwable> RuntimeException rethrow(final Throwable cause) throws T {
        throw (T) cause;
    }

    /**
     * Holds 2206 chars. The largest slice used is offset 2179 with length 27, and 2179 + 27 =
     * 2206, so that slice ends exactly at the end of the table.
     */
    private static char stringTable[] = new char[2206];
    /**
     * Multiplied by the char index in decodeString. Only the low 16 bits of each product survive
     * the char cast.
     */
    private static long keyMask2 = 6723439968339693192L;

    static {
        // Encodes the text with a named charset and reads the bytes as big-endian chars, which is
        // ByteBuffer's default order, at two bytes per char. Filling the table therefore needs
        // 4412 bytes, or get throws BufferUnderflowException. Any failure is rethrown, which makes
        // class initialisation fail.
        try {
            ByteBuffer.wrap(""
                    .getBytes(""))
                    .asCharBuffer().get(stringTable, 0, 2206);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Inner, non-static class, so each instance belongs to one bridge. Every callback calls
     * dispatch before forwarding, so the bridge sees each event even when no app listener is
     * wrapped. If dispatch throws, the app listener is not called.
     */
    class BannerListenerWrapper implements MoPubView.BannerAdListener, AdListenerCallback {
        /**
         * bannerKeyXor, bannerKeyMask and bannerKeyOffset are static, so every banner wrapper
         * shares them. All three are XORed into every char produced by decodeBannerString.
         */
        private static char bannerKeyXor = '\u3c5a';
        private static long bannerKeyMask;
        private static int bannerKeyOffset;

        /**
         * Explicit reference to the enclosing bridge, through which every dispatch in this wrapper
         * goes.
         */
        private MoPubEventBridge bridge = MoPubEventBridge.this;

        /**
         * May be null. Each callback tests it before forwarding.
         */
        private MoPubView.BannerAdListener listener;
        /**
         * Passed with every dispatch, so each event is tied to the request that created this
         * wrapper.
         */
        private AdRequest2 request;

        BannerListenerWrapper(MoPubView.BannerAdListener listener, AdRequest2 request) {
            this.listener = listener;
            this.request = request;
        }

        @Override
        public void onBannerLoaded(MoPubView view) {
            // Dispatches with the wrapper itself, the request, the decoded event name and the
            // loaded view, in that order.
            bridge.dispatch(this, request, decodeBannerString("",
                    "", '\u5263', -1737089740, "\0\0\0\0").intern(), view);
            // Forwarding after dispatch keeps the app listener's behaviour unchanged, apart from
            // the time spent in dispatch.
            if (listener != null) {
                listener.onBannerLoaded(view);
            }
        }

        @Override
        public void onBannerFailed(MoPubView view, MoPubErrorCode code) {
            // The failure event also carries the MoPub error code as a second argument.
            bridge.dispatch(this, request, decodeBannerString("",
                    "", '\u3659', -2080211573, "\0\0\0\0").intern(), view, code);
            if (listener != null) {
                listener.onBannerFailed(view, code);
            }
        }

        @Override
        public void onBannerClicked(MoPubView view) {
            // Click event. It carries the view only.
            bridge.dispatch(this, request, decodeBannerString("",
                    "", '\u09ad', 0, "\0\0\0\0").intern(), view);
            if (listener != null) {
                listener.onBannerClicked(view);
            }
        }

        @Override
        public void onBannerExpanded(MoPubView view) {
            // Expand event. Like the collapse event below, it carries only the view.
            bridge.dispatch(this, request, decodeBannerString("",
                    "", '\0', 357398699, "\0\0\0\0").intern(), view);
            if (listener != null) {
                listener.onBannerExpanded(view);
            }
        }

        @Override
        public void onBannerCollapsed(MoPubView view) {
            bridge.dispatch(this, request, decodeBannerString("",
                    "", '\0', 0, "\0\0\0\0").intern(), view);
            if (listener != null) {
                listener.onBannerCollapsed(view);
            }
        }

        /**
         * Returns the wrapped app listener, which may be null, rather than the wrapper, so callers
         * can reach the original.
         */
        @Override
        public final Object getListener() {
            return this.listener;
        }

        // Decodes the data chars against a key stream advanced per position.
        private static String decodeBannerString(String data, String key, char keySeed, int counterSeed, String counter) {
            // A null key or counter reaches clone and throws NullPointerException. The key needs
            // at least four chars, because positions are read modulo 4, and the counter needs at
            // least three, because index 2 is written.
            char[] counterChars = counter != null ? counter.toCharArray() : null;
            char[] keyChars = key != null ? key.toCharArray() : null;
            char[] dataChars = data != null ? data.toCharArray() : null;
            // Working copies are mutated while decoding, so the caller's arrays are left unchanged
            // between calls.
            char[] keyState = keyChars.clone();
            char[] counterState = counterChars.clone();
            keyState[0] = (char) (keySeed ^ keyState[0]);
            // Compound assignment narrows counterSeed to 16 bits. For example, a counterSeed of
            // 65537 adds 1 to counterState[2].
            counterState[2] += (char) counterSeed;
            int length = dataChars.length;
            char[] result = new char[length];
            for (int index = 0; index < length; index++) {
                // The same two arrays are passed at every position, so whatever advance changes in
                // them carries over to the next char.
                CharCipher.advance(keyState, counterState, index);
                // The key slot lags the index by one. Index 0 reads slot 3, index 1 reads slot 0,
                // and index 5 reads slot 0 again. The long bannerKeyMask widens the expression,
                // and the char cast keeps the low 16 bits.
                result[index] = (char) (dataChars[index] ^ keyState[(index + 3) % 4] ^ bannerKeyMask ^ bannerKeyOffset ^ bannerKeyXor);
            }
            return new String(result);
        }

    }

    /**
     * Same structure as the banner wrapper: dispatch first, then forward when a listener is
     * wrapped. Event names come from decodeInterstitialString.
     */
    class InterstitialListenerWrapper implements MoPubInterstitial.InterstitialAdListener, AdListenerCallback {
        /**
         * Static source for decodeInterstitialString. Every layout's start plus length must fall
         * inside it.
         */
        private static char[] interstitialStringTable = {};

        /**
         * Enclosing bridge used for every dispatch from this wrapper.
         */
        private MoPubEventBridge bridge = MoPubEventBridge.this;

        private MoPubInterstitial.InterstitialAdListener listener;
        private AdRequest2 request;

        InterstitialListenerWrapper(MoPubInterstitial.InterstitialAdListener listener, AdRequest2 request) {
            this.listener = listener;
            this.request = request;
        }

        @Override
        public void onInterstitialLoaded(MoPubInterstitial interstitial) {
            // Each callback here dispatches the interstitial and then forwards. Only the failure
            // event adds the error code.
            bridge.dispatch(this, request, decodeInterstitialString(new int[]{},
                    "",
                    false).intern(), interstitial);
            if (listener != null) {
                listener.onInterstitialLoaded(interstitial);
            }
        }

        @Override
        public void onInterstitialFailed(MoPubInterstitial interstitial, MoPubErrorCode code) {
            bridge.dispatch(this, request, decodeInterstitialString(new int[]{},
                    "",
                    true).intern(), interstitial, code);
            if (listener != null) {
                listener.onInterstitialFailed(interstitial, code);
            }
        }

        @Override
        public void onInterstitialShown(MoPubInterstitial interstitial) {
            // A null bit mask skips the bit-combining stage of decodeInterstitialString, so the
            // table chars pass straight to rotation.
            bridge.dispatch(this, request, decodeInterstitialString(new int[]{}, null, true).intern(), interstitial);
            if (listener != null) {
                listener.onInterstitialShown(interstitial);
            }
        }

        @Override
        public void onInterstitialClicked(MoPubInterstitial interstitial) {
            bridge.dispatch(this, request, decodeInterstitialString(new int[]{},
                    "",
                    true).intern(), interstitial);
            if (listener != null) {
                listener.onInterstitialClicked(interstitial);
            }
        }

        @Override
        public void onInterstitialDismissed(MoPubInterstitial interstitial) {
            bridge.dispatch(this, request, decodeInterstitialString(new int[]{},
                    "",
                    true).intern(), interstitial);
            if (listener != null) {
                listener.onInterstitialDismissed(interstitial);
            }
        }

        @Override
        public final Object getListener() {return this.listener;}

        // Rebuilds chars from the table using the bit mask, then rotates, optionally reverses and shifts them.
        private static String decodeInterstitialString(int[] layout, String bitMask, boolean reversed) {
            // The layout array must hold at least four ints, read as start, length, shift and
            // rotation. A shorter array throws ArrayIndexOutOfBoundsException.
            byte[] bits;
            try {
                // The mask is encoded with a named charset. getBytes(String) declares
                // UnsupportedEncodingException, which the catch below rethrows unchecked.
                bits = bitMask != null ? bitMask.getBytes("") : null;
            } catch (UnsupportedEncodingException e) {
                throw rethrow(e);
            }
            int start = layout[0];
            int length = layout[1];
            int shift = layout[2];
            int rotation = layout[3];
            char[] source = new char[length];
            // Copies into a fresh array, so the steps below, which work in place, never alter the
            // static table.
            System.arraycopy(interstitialStringTable, start, source, 0, length);
            char[] decoded;
            if (bits != null) {
                decoded = new char[length];
                char previous = '\0';
                for (int index = 0; index < length; index++) {
                    // The mask needs at least one byte per char. Each char becomes twice the table
                    // value, plus one if the mask byte is 1, minus the previous decoded char. For
                    // example, table values 3 and 5 with mask bytes 1 and 0 give 7 and then 10 - 7
                    // = 3.
                    if (bits[index] == 1) {
                        decoded[index] = (char) ((source[index] << 1) + 1 - previous);
                    } else {
                        decoded[index] = (char) ((source[index] << 1) - previous);
                    }
                    previous = decoded[index];
                }
            } else {
                decoded = source;
            }
            // Rotates left by rotation positions. For length 5 and rotation 2, abcde becomes
            // cdeab. A rotation larger than length makes tail negative, and arraycopy then throws.
            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(decoded, 0, copy, 0, length);
                int tail = length - rotation;
                System.arraycopy(copy, 0, decoded, tail, rotation);
                System.arraycopy(copy, rotation, decoded, 0, tail);
            }
            char[] result;
            // Reversal runs after rotation, so for cdeab the result is baedc.
            if (reversed) {
                result = new char[length];
                for (int index = 0; index < length; index++) {
                    result[index] = decoded[length - index - 1];
                }
            } else {
                result = decoded;
            }
            // Subtracts shift from each char's code. For example, a shift of 3 turns d into a.
            // Only positive shifts are applied.
            if (shift > 0) {
                for (int index = 0; index < length; index++) {
                    result[index] -= shift;
                }
            }
            return new String(result);
        }

    }

    /**
     * Same pattern as the other wrappers: every rewarded callback dispatches its arguments, then
     * forwards them to the wrapped listener when one exists.
     */
    class RewardedVideoListenerWrapper implements MoPubRewardedVideoListener, AdListenerCallback {
        /**
         * Source table for decodeRewardedString, separate from the interstitial table.
         */
        private static char[] rewardedStringTable = {};

        private MoPubEventBridge bridge = MoPubEventBridge.this;

        private MoPubRewardedVideoListener listener;
        private AdRequest2 request;

        RewardedVideoListenerWrapper(MoPubRewardedVideoListener listener, AdRequest2 request) {
            this.listener = listener;
            this.request = request;
        }

        @Override
        public void onRewardedVideoLoadSuccess(String s) {
            // The load-success event passes only the string argument.
            bridge.dispatch(this, request, decodeRewardedString(new int[]{},
                    "",
                    false).intern(), s);
            if (listener != null) {
                listener.onRewardedVideoLoadSuccess(s);
            }
        }

        @Override
        public void onRewardedVideoLoadFailure(String s, MoPubErrorCode e) {
            // The failure event, like the playback-error event below, adds the MoPub error code
            // after the string.
            bridge.dispatch(this, request, decodeRewardedString(new int[]{},
                    "",
                    false).intern(), s, e);
            if (listener != null) {
                listener.onRewardedVideoLoadFailure(s, e);
            }
        }

        @Override
        public void onRewardedVideoStarted(String s) {
            bridge.dispatch(this, request, decodeRewardedString(new int[]{},
                    "",
                    true).intern(), s);
            if (listener != null) {
                listener.onRewardedVideoStarted(s);
            }
        }

        @Override
        public void onRewardedVideoPlaybackError(String s, MoPubErrorCode e) {
            bridge.dispatch(this, request, decodeRewardedString(new int[]{},
                    "",
                    false).intern(), s, e);
            if (listener != null) {
                listener.onRewardedVideoPlaybackError(s, e);
            }
        }

        @Override
        public void onRewardedVideoClosed(String s) {
            bridge.dispatch(this, request, decodeRewardedString(new int[]{},
                    "",
                    false).intern(), s);
            if (listener != null) {
                listener.onRewardedVideoClosed(s);
            }
        }

        @Override
        public void onRewardedVideoCompleted(Set<String> set, MoPubReward e) {
            // The completion event carries the set and the reward object instead of a single
            // string.
            bridge.dispatch(this, request, decodeRewardedString(new int[]{},
                    "",
                    false).intern(), set, e);
            if (listener != null) {
                listener.onRewardedVideoCompleted(set, e);
            }
        }

        @Override
        public void onRewardedVideoClicked(String s) {
            bridge.dispatch(this, request, decodeRewardedString(new int[]{},
                    "",
                    true).intern(), s);
            if (listener != null) {
                listener.onRewardedVideoClicked(s);
            }
        }

        @Override
        public final Object getListener() {return this.listener;}

        // Rebuilds chars from the table using the bit mask, then rotates, optionally reverses and shifts them.
        private static String decodeRewardedString(int[] layout, String bitMask, boolean reversed) {
            // Performs the same bit-combine, rotate, reverse and shift steps as
            // decodeInterstitialString, but reads rewardedStringTable. A change to one copy does
            // not reach the other.
            byte[] bits;
            try {
                bits = bitMask != null ? bitMask.getBytes("") : null;
            } catch (UnsupportedEncodingException e) {
                throw rethrow(e);
            }
            int start = layout[0];
            int length = layout[1];
            int shift = layout[2];
            int rotation = layout[3];
            char[] source = new char[length];
            // Works on a fresh copy, so the table stays unchanged across calls.
            System.arraycopy(rewardedStringTable, start, source, 0, length);
            char[] decoded;
            if (bits != null) {
                decoded = new char[length];
                char previous = '\0';
                for (int index = 0; index < length; index++) {
                    // The mask must be at least length bytes long. Each result depends on the one
                    // before it, so a single wrong mask byte alters every later char.
                    if (bits[index] == 1) {
                        decoded[index] = (char) ((source[index] << 1) + 1 - previous);
                    } else {
                        decoded[index] = (char) ((source[index] << 1) - previous);
                    }
                    previous = decoded[index];
                }
            } else {
                decoded = source;
            }
            // Left rotation that moves the first rotation chars to the end.
            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(decoded, 0, copy, 0, length);
                int tail = length - rotation;
                System.arraycopy(copy, 0, decoded, tail, rotation);
                System.arraycopy(copy, rotation, decoded, 0, tail);
            }
            char[] result;
            if (reversed) {
                result = new char[length];
                for (int index = 0; index < length; index++) {
                    result[index] = decoded[length - index - 1];
                }
            } else {
                result = decoded;
            }
            // The shift is applied last, after any reversal.
            if (shift > 0) {
                for (int index = 0; index < length; index++) {
                    result[index] -= shift;
                }
            }
            return new String(result);
        }

    }

    /**
     * Wraps the two native-ad events. Their names come from decodeNativeString, which walks a
     * delta table instead of XORing a key.
     */
    class NativeEventListenerWrapper implements BaseNativeAd.NativeEventListener, AdListenerCallback {
        /**
         * Used only when deltaBytes is null. Otherwise every read goes to deltaBytes.
         */
        private static short[] deltaShorts;
        /**
         * Added to lengthSeed to give the output length. For example, -38 + 71 = 33 chars for the
         * impression event.
         */
        private static int lengthOffset = 71;
        private static byte[] deltaBytes = {};
        /**
         * indexOffset and the index argument cancel out. For the impression call, 539247244 +
         * -539247244 = 0, so the walk starts near the beginning of the table.
         */
        private static int indexOffset = -539247244;
        private static int charOffset = 226168317;

        private MoPubEventBridge bridge = MoPubEventBridge.this;

        private BaseNativeAd.NativeEventListener listener;
        private AdRequest2 request;

        NativeEventListenerWrapper(BaseNativeAd.NativeEventListener listener, AdRequest2 request) {
            this.listener = listener;
            this.request = request;
        }

        @Override
        public void onAdImpressed() {
            // Length 33, so the walk starts at position 0 + 33 - 2 = 31 and reads deltas 31 down
            // to 0 after the first char.
            bridge.dispatch(this, request, decodeNativeString(539247244, -38, (short) 0, (byte) -33, -226168239).intern());
            if (listener != null) {
                listener.onAdImpressed();
            }
        }

        @Override
        public void onAdClicked() {
            // Length -40 + 71 = 31, with start position 32 + 31 - 2 = 61, so this name reads
            // deltas 61 down to 32, the range just after the impression name's range.
            bridge.dispatch(this, request, decodeNativeString(539247276, -40, (short) 0, (byte) -18, -226168239).intern());
            if (listener != null) {
                listener.onAdClicked();
            }
        }

        /**
         * Returns the wrapped listener, which may be null.
         */
        @Override
        public final Object getListener() {return this.listener;}

        // Builds the string by accumulating masked deltas from the table, walking it backwards.
        private static String decodeNativeString(int index, int lengthSeed, short delta, byte mask, int firstChar) {
            StringBuilder builder = new StringBuilder();
            // A computed length of exactly -1 switches to reading the length from the table, and
            // the walk then starts one position further on.
            int length = lengthSeed + lengthOffset;
            boolean fromTable = length == -1;
            if (fromTable) {
                if (deltaBytes != null) {
                    length = (byte) (deltaBytes[indexOffset + index] + lengthOffset);
                } else {
                    length = (short) (deltaShorts[indexOffset + index] + lengthOffset);
                }
            }
            // A length of zero or less skips the loop and returns an empty string.
            if (length > 0) {
                int position = index + length - 2 + indexOffset + (fromTable ? 1 : 0);
                // The first char is firstChar plus charOffset, narrowed to 16 bits. Every later
                // char adds one masked delta to the previous char.
                char current = (char) (firstChar + charOffset);
                builder.append(current);
                for (int count = 1; count < length; count++) {
                    if (deltaBytes != null) {
                        // The cast binds to the sum with delta, and the XOR with mask comes after
                        // it. Compound assignment then narrows the total back to a char.
                        current += (byte) (deltaBytes[position] + delta) ^ mask;
                    } else {
                        current += (short) (deltaShorts[position] + delta) ^ mask;
                    }
                    position--;
                    builder.append(current);
                }
            }
            return builder.toString();
        }

    }

    /**
     * A WeakHashMap whose put reports each insertion to the bridge before storing it. Its
     * getListener returns the map itself, because no separate listener is wrapped.
     */
    final class ViewImpressionMap extends WeakHashMap implements AdListenerCallback {
        /**
         * Source for decodeMapString. It must hold at least 23 chars for the single name read from
         * offset 0.
         */
        private static char[] mapStringTable = {};
        private static long mapStringKey = 8511367157376505976L;

        private MoPubEventBridge bridge = MoPubEventBridge.this;
        /**
         * Attached to every put event dispatched from this map.
         */
        private AdRequest2 request;

        public ViewImpressionMap(WeakHashMap<View, Object> impressionMap, AdRequest2 request) {
            super();
            // Assigned before the entries are copied in, so request is already set when putAll
            // runs.
            this.request = request;
            super.putAll(impressionMap);
        }

        @Override
        public final Object put(Object view, Object impressionTracked) {
            // A non-View key throws ClassCastException before any dispatch.
            View view1 = ((View) view);
            // Dispatches before storing, so if dispatch throws, the map is left unchanged.
            bridge.dispatch(this, request, decodeMapString(0, '\0', 23).intern(), view1, impressionTracked);
            // Returns the previous value for the view, or null, as WeakHashMap.put does.
            return super.put(view1, impressionTracked);
        }

        @Override
        public final Object getListener() {
            return this;
        }

        // Decodes a slice of the table with a position-dependent XOR key.
        private static String decodeMapString(int offset, char secretKey, int length) {
            char[] buffer = new char[length];
            for (int index = 0; index < length; index++) {
                // Multiplication binds tighter than XOR, so each char is table XOR (index times
                // key) XOR secretKey. This is the same formula as decodeString, with a different
                // table and multiplier.
                buffer[index] = (char) (mapStringTable[offset + index] ^ index * mapStringKey ^ secretKey);
            }
            return new String(buffer);
        }
    }

    /**
     * Wraps an impression listener. It is built by the factory handler and registered through the
     * static emitter handler.
     */
    class ImpressionListenerWrapper implements ImpressionListener, AdListenerCallback {
        /**
         * impressionKeyXor, impressionKeyMask and impressionKeyOffset are static and are XORed
         * into every output char.
         */
        private static char impressionKeyXor = '\u88fc';
        private static long impressionKeyMask;
        private static int impressionKeyOffset;

        private MoPubEventBridge bridge = MoPubEventBridge.this;

        private ImpressionListener listener;
        private AdRequest2 request;

        ImpressionListenerWrapper(ImpressionListener listener, AdRequest2 request) {
            this.listener = listener;
            this.request = request;
        }

        @Override
        public void onImpression(String s, ImpressionData data) {
            // Dispatches the string argument and the impression data, then forwards both.
            bridge.dispatch(this, request, decodeImpressionString("",
                    "", '\ua4b3', -1440145270, "\0\0\0\0").intern(), s, data);
            if (this.listener != null) {
                listener.onImpression(s, data);
            }
        }

        @Override
        public final Object getListener() {
            // Returns the wrapped listener, which may be null.
            return this.listener;
        }

        // Decodes the data chars against a key stream advanced per position.
        private static String decodeImpressionString(String data, String key, char keySeed, int counterSeed, String counter) {
            char[] counterChars = counter != null ? counter.toCharArray() : null;
            char[] keyChars = key != null ? key.toCharArray() : null;
            char[] dataChars = data != null ? data.toCharArray() : null;
            // The same key-stream routine as decodeBannerString, but using the impression key
            // fields. It requires a key of at least four chars and a counter of at least three
            // chars.
            char[] keyState = keyChars.clone();
            char[] counterState = counterChars.clone();
            keyState[0] = (char) (keySeed ^ keyState[0]);
            counterState[2] += (char) counterSeed;
            int length = dataChars.length;
            char[] result = new char[length];
            for (int index = 0; index < length; index++) {
                CharCipher.advance(keyState, counterState, index);
                // Key slot (index + 3) % 4 is read after advance updates the state for this index.
                // The long field widens the expression, and the char cast keeps 16 bits.
                result[index] = (char) (dataChars[index] ^ keyState[(index + 3) % 4] ^ impressionKeyMask ^ impressionKeyOffset ^ impressionKeyXor);
            }
            return new String(result);
        }
    }

}
