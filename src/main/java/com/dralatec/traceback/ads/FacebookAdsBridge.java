/*
 * Connects an AdBase agent to the Audience Network ad SDK: createHandlers maps names rebuilt at
 * run time to Entry handlers that read placement IDs, placement types and the dynamic loader, or
 * that wrap the app's listeners, and findClass resolves other rebuilt names to SDK and wrapper
 * classes. Each wrapper is an inner class created for one AdRequest2. Every SDK callback it
 * receives is first reported through the bridge's dispatch, with an event name and the callback's
 * arguments, and only then passed to the app's listener when one exists. Names and keys are not
 * stored as literals but rebuilt by one of several decodeString routines; the outer routine reads
 * an 826-char table that the static initializer fills once. The outer static methods share counter
 * and stateSeed, and each inner class keeps its own counterA and counterB, all updated mod 128.
 */
package com.dralatec.traceback.ads;

import android.view.View;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkActivity;
import com.facebook.ads.BuildConfig;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdBase;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeAdView;
import com.facebook.ads.NativeBannerAd;
import com.facebook.ads.RewardedVideoAd;
import com.facebook.ads.RewardedVideoAdListener;
import com.facebook.ads.internal.DisplayAdController;
import com.facebook.ads.internal.adapters.AdAdapter;
import com.facebook.ads.internal.dynamicloading.DynamicLoader;
import com.facebook.ads.internal.dynamicloading.DynamicLoaderFactory;
import com.facebook.ads.internal.protocol.AdPlacementType;
import com.facebook.ads.internal.settings.AdSdkVersion;
import com.facebook.ads.internal.view.component.CircularProgressView;
import com.dralatec.traceback.IAgent;

import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Holds no instance state of its own: everything beyond what AdBase keeps is static, so all
 * bridges share the decoded table, the counters and the class lookups, while each wrapper still
 * binds to the bridge that made it.
 */
public final class FacebookAdsBridge extends AdBase {
    /**
     * Shared with stateSeed by the outer static methods; each update stores a sum mod 128, so the
     * value stays within 0 to 127.
     */
    static int counter;
    /**
     * Starts at 1 and is rewritten, like counter, as a sum mod 128 by many of the outer methods.
     */
    static int stateSeed = 1;
    /**
     * Filled once by the static initializer with exactly 826 chars; every offset passed to the
     * outer decodeString indexes into it, from the findClass names at 0 up to the last key, which
     * ends at 825.
     */
    private static char[] stringTable;
    /**
     * Multiplied by each char's position inside decodeString, so identical stored chars at
     * different positions decode to different values.
     */
    private static long tableKey;

    /**
     * Forwards both arguments to AdBase unchanged and adds no fields, since this class keeps no
     * per-instance state.
     */
    public FacebookAdsBridge(String timelineId, IAgent agent) {
        super(timelineId, agent);
    }

    // Handlers keyed by encoded names, invoked with the hooked call's arguments.
    @Override
    final Map<String, AdBase.Entry> createHandlers() {
        // Built fresh on each call. Every key is a decoded name passed through intern, which
        // yields the pooled String instance. Every value is an anonymous Entry whose handle reads
        // its inputs from args by position and may ignore request.
        Map<String, AdBase.Entry> map = new HashMap<>();
        // The 13 keys read back-to-back slices of the table: this one takes offset 451 with count
        // 24, covering 451 to 474, so the next key starts at 475; the last, 742 plus 31, ends just
        // before 773.
        map.put(decodeString(451, '\0', 24).intern(), new AdBase.Entry() {
            @Override
            public final Object handle(List<Object> args, AdRequest2 request) {
                // args.get(0) must be an AdView: another type throws ClassCastException and an
                // empty list throws IndexOutOfBoundsException, both before the SDK is called.
                return getAdViewPlacementId((AdView) args.get(0));
            }
        });
        map.put(decodeString(475, '\ue3b1', 20).intern(), new AdBase.Entry() {
            @Override
            public final Object handle(List<Object> args, AdRequest2 request) {
                // Takes any Ad, not only a view, so this one handler serves every ad kind through
                // the shared getPlacementId method.
                return getAdPlacementId((Ad) args.get(0));
            }
        });
        // Captured once so the anonymous Entry classes can pass this bridge to the static
        // factories, which need an outer instance for the bridge.new expressions that create the
        // wrappers.
        final FacebookAdsBridge bridge = this;
        map.put(decodeString(495, '\ud86a', 18).intern(), new AdBase.Entry() {
            @Override
            public final Object handle(List<Object> args, AdRequest2 request) {
                // args.get(0) may be null, because the wrapper checks its listener for null before
                // each forward; the returned wrapper still reports every event to dispatch.
                return createAdListenerWrapper(bridge, (AdListener) args.get(0), request);
            }
        });
        map.put(decodeString(513, '\uc262', 13).intern(), new AdBase.Entry() {
            @Override
            public final Object handle(List<Object> args, AdRequest2 request) {
                // args.get(1) must already be an AdListenerWrapper, such as one returned by the
                // handler above; the handler returns null because installing a listener has no
                // result.
                setAdViewListener((AdView) args.get(0), (AdListenerWrapper) args.get(1));
                return null;
            }
        });
        map.put(decodeString(526, '\u06fb', 37).intern(), new AdBase.Entry() {
            @Override
            public final Object handle(List<Object> args, AdRequest2 request) {
                // Ignores args and request; only the decoded 8-char key is returned.
                return getShortKey();
            }
        });
        map.put(decodeString(563, '\ubf95', 42).intern(), new AdBase.Entry() {
            @Override
            public final Object handle(List<Object> args, AdRequest2 request) {
                // Ignores its inputs and returns the 34-char decoded key from the end of the
                // table.
                return getLongKey();
            }
        });
        map.put(decodeString(605, '\0', 30).intern(), new AdBase.Entry() {
            @Override
            public final Object handle(List<Object> args, AdRequest2 request) {
                // Same pattern as the banner listener handler, but the wrapper implements
                // InterstitialAdListener and also reports display and dismissal.
                return createInterstitialListenerWrapper(bridge, (InterstitialAdListener) args.get(0), request);
            }
        });
        map.put(decodeString(635, '\u0510', 24).intern(), new AdBase.Entry() {
            @Override
            public final Object handle(List<Object> args, AdRequest2 request) {
                // The cast requires an InterstitialListenerWrapper in args.get(1); the handler's
                // result is null.
                setInterstitialListener((InterstitialAd) args.get(0), (InterstitialListenerWrapper) args.get(1));
                return null;
            }
        });
        map.put(decodeString(659, '\ub158', 16).intern(), new AdBase.Entry() {
            @Override
            public final Object handle(List<Object> args, AdRequest2 request) {
                // No inputs are read; the loader is fetched from DynamicLoaderFactory on every
                // call and is not kept in the map.
                return getDynamicLoader();
            }
        });
        map.put(decodeString(675, '\u7706', 16).intern(), new AdBase.Entry() {
            @Override
            public final Object handle(List<Object> args, AdRequest2 request) {
                // args.get(0) must be an AdAdapter; its placement type is returned exactly as the
                // adapter reports it.
                return getPlacementType((AdAdapter) args.get(0));
            }
        });
        map.put(decodeString(691, '\0', 24).intern(), new AdBase.Entry() {
            @Override
            public final Object handle(List<Object> args, AdRequest2 request) {
                // Wraps args.get(0), which may be null, in a NativeAdListenerWrapper bound to this
                // bridge and this request.
                return createNativeAdListenerWrapper(bridge, (NativeAdListener) args.get(0), request);
            }
        });
        map.put(decodeString(715, '\u727a', 27).intern(), new AdBase.Entry() {
            @Override
            public final Object handle(List<Object> args, AdRequest2 request) {
                // args.get(0) must be a WeakHashMap whose keys are Views and whose values are
                // WeakReferences; ViewListenerMap.put casts each copied entry, so entries of other
                // types fail while the map is being built.
                return createViewListenerMap(bridge, (WeakHashMap) args.get(0), request);
            }
        });
        map.put(decodeString(742, '\0', 31).intern(), new AdBase.Entry() {
            @Override
            public final Object handle(List<Object> args, AdRequest2 request) {
                // Wraps a RewardedVideoAdListener; that wrapper also reports completion and close,
                // which carry no arguments.
                return createRewardedVideoListenerWrapper(bridge, (RewardedVideoAdListener) args.get(0), request);
            }
        });
        int next = stateSeed + 55;
        counter = next % 128;
        int parity = next % 2;
        return map;
    }

    // Resolves an encoded type name to the class it stands for.
    @Override
    final Class findClass(String name) {
        int current = counter;
        // Defaults to 11, which maps to RewardedVideoAd: the case for hash -105717264 breaks on a
        // match without assigning, so only that name relies on this starting value.
        int index = 11;
        int next = current + 11;
        stateSeed = next % 128;
        int parity = next % 2;
        // Two-stage match: the hashCode switch picks at most one candidate name, then equals
        // against the decoded name rules out other strings that share that hash. The index it sets
        // drives the second switch.
        int hashCode = name.hashCode();
        switch (hashCode) {
            case -2107186802:
                // The decoded names sit back to back at table offsets 0 to 450, for example 0 with
                // count 2, then 2 with count 9, then 11 with count 7, ending with 430 plus 21 at
                // 451, where the handler keys begin.
                if (name.equals(decodeString(294, '\0', 16).intern())) {
                    int step = counter + 3;
                    stateSeed = step % 128;
                    int stepParity = step % 2;
                    index = 19;
                    break;
                }
                // Same hash but a different string: index -1, which the second switch turns into
                // null.
                index = -1;
                break;
            case -1585374524:
                if (name.equals(decodeString(127, '\0', 23).intern())) {
                    int step = stateSeed + 43;
                    counter = step % 128;
                    index = step % 2 != 0 ? 55 : 10;
                    break;
                }
                index = -1;
                break;
            case -1513928064:
                if (name.equals(decodeString(188, '\0', 40).intern())) {
                    index = 13;
                    break;
                }
                index = -1;
                break;
            case -1282232751:
                if (name.equals(decodeString(342, '\0', 24).intern())) {
                    index = 22;
                    break;
                }
                index = -1;
                break;
            case -1256969519:
                if (name.equals(decodeString(310, '\u985e', 20).intern())) {
                    int step = stateSeed + 37;
                    counter = step % 128;
                    int stepParity = step % 2;
                    index = 20;
                    break;
                }
                index = -1;
                break;
            case -837791748:
                if (name.equals(decodeString(366, '\0', 18).intern())) {
                    index = 23;
                    break;
                }
                index = -1;
                break;
            case -501313640:
                if (name.equals(decodeString(228, '\uf586', 20).intern())) {
                    int step = stateSeed + 65;
                    counter = step % 128;
                    int stepParity = step % 2;
                    index = 14;
                    break;
                }
                index = -1;
                break;
            case -498709917:
                if (name.equals(decodeString(91, '\0', 22).intern())) {
                    int step = counter + 93;
                    stateSeed = step % 128;
                    int stepParity = step % 2;
                    index = 8;
                    break;
                }
                index = -1;
                break;
            case -105717264:
                if (name.equals(decodeString(150, '\0', 15).intern())) {
                    break;
                }
                index = -1;
                break;
            case -104778602:
                if (name.equals(decodeString(405, '\0', 25).intern())) {
                    index = 25;
                    break;
                }
                index = -1;
                break;
            case 2115:
                // Example: a name whose hashCode is 2115 and which equals the 2-char entry at
                // offset 0 sets index 0, and the second switch then returns Ad.class.
                if (name.equals(decodeString(0, '\u2336', 2).intern())) {
                    index = 0;
                    break;
                }
                index = -1;
                break;
            case 289409084:
                if (!name.equals(decodeString(57, '\u4808', 15).intern())) {
                    index = -1;
                    break;
                }
                index = 6;
                break;
            case 320151695:
                if (name.equals(decodeString(113, '\u1bf5', 14).intern())) {
                    index = 9;
                    break;
                }
                index = -1;
                break;
            case 435867927:
                if (name.equals(decodeString(430, '\0', 21).intern())) {
                    index = 26;
                    break;
                }
                index = -1;
                break;
            case 488344453:
                if (name.equals(decodeString(11, '\uec3d', 7).intern())) {
                    index = 2;
                    break;
                }
                index = -1;
                break;
            case 535330969:
                if (name.equals(decodeString(165, '\u22ff', 23).intern())) {
                    index = 12;
                    break;
                }
                index = -1;
                break;
            case 553704929:
                if (name.equals(decodeString(72, '\0', 19).intern())) {
                    int step = stateSeed + 97;
                    counter = step % 128;
                    if (step % 2 != 0) {
                        index = 13;
                        break;
                    }
                    index = 7;
                    break;
                }
                index = -1;
                break;
            case 783849221:
                if (name.equals(decodeString(330, '\0', 12).intern())) {
                    index = 21;
                    break;
                }
                index = -1;
                break;
            case 1165508119:
                if (name.equals(decodeString(18, '\0', 10).intern())) {
                    index = 3;
                    break;
                }
                index = -1;
                break;
            case 1237162638:
                if (name.equals(decodeString(384, '\0', 21).intern())) {
                    int step = counter + 103;
                    stateSeed = step % 128;
                    int stepParity = step % 2;
                    index = 24;
                    break;
                }
                index = -1;
                break;
            case 1476063628:
                {
                    if (!name.equals(decodeString(2, '\0', 9).intern())) {
                        index = -1;
                        break;
                    }
                    int step = counter + 7;
                    stateSeed = step % 128;
                    int stepParity = step % 2;
                    index = 1;
                    break;
                }
            case 1838933446:
                if (name.equals(decodeString(260, '\u70b1', 14).intern())) {
                    int step = counter + 105;
                    stateSeed = step % 128;
                    if (step % 2 == 0) {
                        index = 1;
                        break;
                    }
                    index = 16;
                    break;
                }
                index = -1;
                break;
            case 1908493505:
                if (name.equals(decodeString(34, '\u579e', 23).intern())) {
                    index = 5;
                    break;
                }
                index = -1;
                break;
            case 1955913096:
                if (name.equals(decodeString(28, '\0', 6).intern())) {
                    index = 4;
                    break;
                }
                index = -1;
                break;
            case 2035065003:
                if (!name.equals(decodeString(248, '\0', 12).intern())) {
                    index = -1;
                    break;
                }
                index = 15;
                break;
            case 2035668095:
                if (name.equals(decodeString(282, '\0', 12).intern())) {
                    index = 18;
                    break;
                }
                index = -1;
                break;
            case 2110329530:
                if (name.equals(decodeString(274, '\uc580', 8).intern())) {
                    index = 17;
                    break;
                }
                index = -1;
                break;
            // Any hash not listed also gives -1 and therefore null.
            default:
                index = -1;
                break;
        }
        // Several indices share a class: 4 and 5 both give AdView, 12 and 13 both give
        // AudienceNetworkActivity, and 21 to 25 name this file's own wrapper and map classes.
        switch (index) {
            case 0:
                return Ad.class;
            case 1:
                return AdAdapter.class;
            case 2:
                return AdError.class;
            case 3:
                return AdListener.class;
            case 4:
            case 5:
                return AdView.class;
            case 6:
                return AdPlacementType.class;
            case 7:
                return DisplayAdController.class;
            case 8:
                return InterstitialAdListener.class;
            case 9:
                return InterstitialAd.class;
            case 10:
                return RewardedVideoAdListener.class;
            case 11:
                return RewardedVideoAd.class;
            case 12:
            case 13:
                return AudienceNetworkActivity.class;
            case 14:
                return DynamicLoaderFactory.class;
            case 15:
                return NativeAdBase.class;
            case 16:
                return NativeBannerAd.class;
            case 17:
                return NativeAd.class;
            case 18:
                return NativeAdView.class;
            case 19:
                return NativeAdListener.class;
            case 20:
                return CircularProgressView.class;
            case 21:
                return AdListenerWrapper.class;
            case 22:
                return InterstitialListenerWrapper.class;
            case 23:
                return NativeAdListenerWrapper.class;
            case 24:
                return ViewListenerMap.class;
            case 25:
                return RewardedVideoListenerWrapper.class;
            case 26:
                // The only result not fixed at compile time: a new ClassPresenceSource is built on
                // each call and asked for its target class.
                return new ClassPresenceSource().getTargetClass();
            // Unknown names yield null instead of an exception, so callers must check the result
            // before using it.
            default:
                return null;
        }
    }

    // Reads the Audience Network SDK version, falling back to BuildConfig.
    @Override
    public final String defaultValue() {
        int next = stateSeed + 111;
        counter = next % 128;
        int odd = next % 2 != 0 ? 1 : 0;
        try {
            // Reads the Field that getAgent().getFirstFieldOfType finds on AdSdkVersion for type
            // String. get(null) is the static-field form; an instance field would make it throw
            // NullPointerException.
            String version;
            if (odd != 0) {
                version = (String) getAgent().getFirstFieldOfType(AdSdkVersion.class, String.class).get(null);
                int crash = 85 / 0;
            } else {
                version = (String) getAgent().getFirstFieldOfType(AdSdkVersion.class, String.class).get(null);
            }
            return version;
        } catch (Throwable e1) {
            // The first attempt failed, so the same reflective read is tried once more before
            // falling back.
            try {
                return (String) getAgent().getFirstFieldOfType(AdSdkVersion.class, String.class).get(null);
            } catch (Throwable e2) {
                try {
                    // Last source: the String that getAgent().getFirstString returns for
                    // BuildConfig and the 11-char name at offset 773. If this also throws, null is
                    // returned, so every failure path ends in null rather than an exception.
                    return getAgent().getFirstString(BuildConfig.class, decodeString(773, '\0', 11).intern());
                } catch (Throwable e3) {
                    return null;
                }
            }
        }
    }

    /**
     * Reads the placement ID straight from the view; a null view throws NullPointerException from
     * getPlacementId.
     */
    static String getAdViewPlacementId(AdView view) {
        int next = counter + 31;
        stateSeed = next % 128;
        boolean even = next % 2 == 0;
        String placementId = view.getPlacementId();
        if (even) {
            try {
                ((FacebookAdsBridge) null).superHashCode();
            } catch (Throwable e1) {
                throw e1;
            }
        }
        return placementId;
    }

    /**
     * Same as getAdViewPlacementId but typed on the Ad interface, so any ad kind is accepted.
     */
    static String getAdPlacementId(Ad ad) {
        int next = counter + 73;
        stateSeed = next % 128;
        boolean even = next % 2 == 0;
        String placementId = ad.getPlacementId();
        if (even) {
            try {
                int crash = 5 / 0;
            } catch (Throwable e1) {
                throw e1;
            }
        }
        int step = counter + 37;
        stateSeed = step % 128;
        int stepParity = step % 2;
        return placementId;
    }

    /**
     * Creates the wrapper as an inner instance of bridge, so its outer field, and with it every
     * dispatch the wrapper makes, targets that bridge.
     */
    static AdListenerWrapper createAdListenerWrapper(FacebookAdsBridge bridge, AdListener listener, AdRequest2 request) {
        AdListenerWrapper wrapper = bridge.new AdListenerWrapper(listener, request);
        int next = stateSeed + 87;
        counter = next % 128;
        int parity = next % 2;
        return wrapper;
    }

    /**
     * Installs the wrapper in place of whatever listener the view had. From then on the SDK calls
     * the wrapper, which reports each event and passes it on to the listener it was built with.
     */
    static void setAdViewListener(AdView view, AdListenerWrapper wrapper) {
        int next = stateSeed + 101;
        counter = next % 128;
        int parity = next % 2;
        view.setAdListener(wrapper);
        int step = stateSeed + 55;
        counter = step % 128;
        if (step % 2 == 0) {
            return;
        }
        try {
            int length = ((Object[]) null).length;
            return;
        } catch (Throwable e1) {
            throw e1;
        }
    }

    static String getShortKey() {
        int next = counter + 97;
        stateSeed = next % 128;
        int parity = next % 2;
        // Table offset 784 with count 8; interning returns the same String instance on every call.
        String key = decodeString(784, '\u2b79', 8).intern();
        int step = stateSeed + 31;
        counter = step % 128;
        if (step % 2 == 0) {
            return key;
        }
        try {
            int crash = 91 / 0;
            return key;
        } catch (Throwable e1) {
            throw e1;
        }
    }

    static String getLongKey() {
        int next = counter + 57;
        stateSeed = next % 128;
        int parity = next % 2;
        // Offset 792 with count 34 ends at 826, the table's full length, so this is its final
        // entry.
        String key = decodeString(792, '\uc4f0', 34).intern();
        int step = stateSeed + 83;
        counter = step % 128;
        if (step % 2 == 0) {
            return key;
        }
        try {
            int crash = 49 / 0;
            return key;
        } catch (Throwable e1) {
            throw e1;
        }
    }

    static InterstitialListenerWrapper createInterstitialListenerWrapper(FacebookAdsBridge bridge, InterstitialAdListener listener, AdRequest2 request) {
        // Same construction as createAdListenerWrapper, bound to bridge and request, for the
        // interstitial callbacks.
        InterstitialListenerWrapper wrapper = bridge.new InterstitialListenerWrapper(listener, request);
        int next = counter + 81;
        stateSeed = next % 128;
        int parity = next % 2;
        return wrapper;
    }

    static void setInterstitialListener(InterstitialAd ad, InterstitialListenerWrapper wrapper) {
        int next = counter + 51;
        stateSeed = next % 128;
        boolean even = next % 2 == 0;
        // Replaces the interstitial's listener with the wrapper; a null ad throws
        // NullPointerException here.
        ad.setAdListener(wrapper);
        if (even) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e1) {
                throw e1;
            }
        }
        int step = stateSeed + 71;
        counter = step % 128;
        int stepParity = step % 2;
    }

    /**
     * Returns whatever DynamicLoaderFactory.getDynamicLoader gives, without storing it.
     */
    static DynamicLoader getDynamicLoader() {
        int next = counter + 57;
        stateSeed = next % 128;
        DynamicLoader dynamicLoader;
        if (next % 2 == 0) {
            dynamicLoader = DynamicLoaderFactory.getDynamicLoader();
            try {
                ((FacebookAdsBridge) null).superHashCode();
            } catch (Throwable e1) {
                throw e1;
            }
        } else {
            dynamicLoader = DynamicLoaderFactory.getDynamicLoader();
        }
        int step = counter + 45;
        stateSeed = step % 128;
        if (step % 2 != 0) {
            return dynamicLoader;
        }
        try {
            ((FacebookAdsBridge) null).superHashCode();
            return dynamicLoader;
        } catch (Throwable e1) {
            throw e1;
        }
    }

    static AdPlacementType getPlacementType(AdAdapter adapter) {
        int next = stateSeed + 21;
        counter = next % 128;
        boolean odd = next % 2 != 0;
        // The placement type comes from the adapter itself; a null adapter throws
        // NullPointerException.
        AdPlacementType placementType = adapter.getPlacementType();
        if (odd) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e1) {
                throw e1;
            }
        }
        int step = counter + 73;
        stateSeed = step % 128;
        if (step % 2 == 0) {
            try {
                ((FacebookAdsBridge) null).superHashCode();
                return placementType;
            } catch (Throwable e1) {
                throw e1;
            }
        }
        return placementType;
    }

    static NativeAdListenerWrapper createNativeAdListenerWrapper(FacebookAdsBridge bridge, NativeAdListener listener, AdRequest2 request) {
        // Bound to bridge and request like the other factories; listener may be null.
        NativeAdListenerWrapper wrapper = bridge.new NativeAdListenerWrapper(listener, request);
        int next = stateSeed + 41;
        counter = next % 128;
        if (next % 2 != 0) {
            try {
                int crash = 43 / 0;
                return wrapper;
            } catch (Throwable e1) {
                throw e1;
            }
        }
        return wrapper;
    }

    static WeakHashMap createViewListenerMap(FacebookAdsBridge bridge, WeakHashMap map, AdRequest2 request) {
        // Construction copies every entry of map through ViewListenerMap.put, so each existing
        // view is dispatched once here, before the new map is returned.
        ViewListenerMap listenerMap = bridge.new ViewListenerMap(map, request);
        int next = counter + 11;
        stateSeed = next % 128;
        int parity = next % 2;
        return listenerMap;
    }

    static RewardedVideoListenerWrapper createRewardedVideoListenerWrapper(FacebookAdsBridge bridge, RewardedVideoAdListener listener, AdRequest2 request) {
        // Bound to bridge and request; the returned wrapper reports rewarded events before
        // forwarding them.
        RewardedVideoListenerWrapper wrapper = bridge.new RewardedVideoListenerWrapper(listener, request);
        int next = counter + 59;
        stateSeed = next % 128;
        int parity = next % 2;
        return wrapper;
    }

    // Decodes a string from the shared character table.
    static String decodeString(int offset, char key, int count) {
        int next = stateSeed + 27;
        counter = next % 128;
        int parity = next % 2;
        // One output char per requested position. A count of 0 gives an empty string, and an
        // offset plus count beyond 826 throws ArrayIndexOutOfBoundsException.
        char[] myStr = new char[count];
        int i = 0;
        while (i < count) {
            // Each char is the stored char XOR (i * tableKey) XOR key. The product is a long, and
            // the casts to int and then char keep only its low 16 bits. Example: for i = 1 the
            // result is stringTable[offset + 1] XOR the low 16 bits of tableKey XOR key.
            myStr[i] = (char) (int) (stringTable[offset + i] ^ i * tableKey ^ key);
            i++;
            int step = stateSeed + 49;
            counter = step % 128;
            int stepParity = step % 2;
        }
        // Returns a new String each time; callers intern it when they need the pooled instance.
        return new String(myStr);
    }

    /**
     * Throws t unchanged while the compiler infers T as an unchecked type, so checked exceptions
     * need no throws clause. It never returns; the RuntimeException return type lets callers write
     * throw rethrow(e), so the compiler sees that path end.
     */
    private static <T extends Throwable> RuntimeException rethrow(final Throwable t) throws T {
        throw (T) t;
    }

    /**
     * A WeakHashMap from View to WeakReference that reports every put before storing it. The keys
     * stay weak, so an entry disappears once its view is no longer strongly reachable.
     */
    class ViewListenerMap extends WeakHashMap implements AdListenerCallback {
        /**
         * Key schedule for this class's decodeString. Each call clones it, so BlockCipher2 works
         * on a copy and the static array keeps its contents.
         */
        private static int[] keys = {};
        private static int counterA;
        private static int counterB = 1;

        /**
         * super(map) copies the entries through put before the assignment below runs, so those
         * copied entries are dispatched while agentContext is still null. Only puts made after
         * construction carry requestToken.
         */
        public ViewListenerMap(final WeakHashMap<View, WeakReference<Object>> map,
                               final AdRequest2 requestToken) {
            super(map);
            this.agentContext = requestToken;
        }

        /**
         * Returns the map itself: there is no single wrapped listener here, so this object is what
         * the AdListenerCallback contract hands back.
         */
        @Override
        public final Object getListener() {
            int current = counterA;
            int next = current + 17;
            counterB = next % 128;
            if (next % 2 == 0) {
                try {
                    ((ViewListenerMap) null).superHashCode();
                } catch (Throwable e1) {
                    throw e1;
                }
            }
            int step = counterB + 111;
            counterA = step % 128;
            if (step % 2 != 0) {
                try {
                    int crash = 92 / 0;
                    return this;
                } catch (Throwable e1) {
                    throw e1;
                }
            }
            return this;
        }

        @Override
        public Object put(final Object view, final Object listenerWrapper) {
            int next = counterB + 27;
            counterA = next % 128;
            int parity = next % 2;
            // The casts run before dispatch, so a key that is not a View, or a value that is not a
            // WeakReference, throws ClassCastException with nothing reported or stored.
            View userDataObject = (View) view;
            WeakReference listenerReference = (WeakReference) listenerWrapper;
            // The outer instance is used directly: the super constructor already calls put while copying entries.
            FacebookAdsBridge.this.dispatch(this, agentContext,
                    decodeString(new int[]{}, 23).intern(), userDataObject, listenerReference);
            // The entry is stored only after dispatch returns, so an exception from dispatch
            // leaves the map unchanged. The previous value for that view, or null, is returned.
            WeakReference result = (WeakReference) super.put(userDataObject, listenerReference);
            int step = counterB + 109;
            counterA = step % 128;
            int stepParity = step % 2;
            return result;
        }

        /**
         * Declaring a decodeString here hides the outer class's decodeString from simple-name
         * calls, so unqualified calls inside this class always reach this version.
         */
        private static String decodeString(int[] stream, int count) {
            char[] block = new char[4];
            char[] chars = new char[stream.length << 1];
            int[] key = (int[]) keys.clone();
            int next = counterB + 9;
            counterA = next % 128;
            int parity = next % 2;
            // Consumes two ints per round, so the stream length must be even, because
            // stream[offset + 1] is read. Each int yields its high 16 bits and then its low 16
            // bits, forming a 4-char block.
            for (int offset = 0; offset < stream.length; offset += 2) {
                int step = counterB + 109;
                counterA = step % 128;
                int stepParity = step % 2;
                block[0] = (char) (stream[offset] >> 16);
                block[1] = (char) stream[offset];
                int second = offset + 1;
                block[2] = (char) (stream[second] >> 16);
                block[3] = (char) stream[second];
                // The block is transformed in place, using the cloned key and false as the mode
                // argument.
                BlockCipher2.processBlock(block, key, false);
                // The char position is twice the int position: ints 2 and 3 fill chars 4 to 7.
                int offset2 = offset << 1;
                chars[offset2] = block[0];
                chars[offset2 + 1] = block[1];
                chars[offset2 + 2] = block[2];
                chars[offset2 + 3] = block[3];
            }
            // The buffer holds two chars per int; count keeps only the leading chars and must not
            // exceed stream.length * 2.
            return new String(chars, 0, count);
        }

        private int superHashCode() {
            return super.hashCode();
        }

        private AdRequest2 agentContext;
    }

    /**
     * Stands in for an app's RewardedVideoAdListener. Every callback is reported through the outer
     * bridge's dispatch, with this wrapper as the source, and then forwarded when a listener was
     * supplied.
     */
    class RewardedVideoListenerWrapper implements RewardedVideoAdListener, AdListenerCallback {
        RewardedVideoListenerWrapper(final RewardedVideoAdListener listener,
                                     final AdRequest2 requestToken) {
            this.listener = listener;
            this.agentContext = requestToken;
        }

        /**
         * Hands back the wrapped app listener, which may be null.
         */
        @Override
        public final Object getListener() {
            int next = counterB + 59;
            counterA = next % 128;
            RewardedVideoAdListener current;
            if (next % 2 == 0) {
                current = this.listener;
            } else {
                current = this.listener;
                try {
                    ((RewardedVideoListenerWrapper) null).superHashCode();
                } catch (Throwable e1) {
                    throw e1;
                }
            }
            return current;
        }

        /**
         * Rebuilds a string from data using two cloned key arrays: seed, whose first char is
         * masked with seedMask, and state, whose third char is raised by shift. ShuffleMixer.mix
         * steps both arrays before each output char.
         */
        private static String decodeString(final String data, final String seed,
                                           final char seedMask, final int shift,
                                           final String state) {
            Object stateSource = state;
            Object seedSource = seed;
            Object dataSource = data;
            if (state != null) {
                int next = counterB + 105;
                counterA = next % 128;
                int parity = next % 2;
                stateSource = state.toCharArray();
            }
            char[] stateChars = (char[]) stateSource;
            char[] seedChars = (char[]) (seed != null ? seed.toCharArray() : seedSource);
            int i = 0;
            if (data != null) {
                int step = counterB + 95;
                counterA = step % 128;
                if (step % 2 == 0) {
                    dataSource = data.toCharArray();
                } else {
                    dataSource = data.toCharArray();
                    try {
                        int crash = 4 / 0;
                    } catch (Throwable e1) {
                        throw e1;
                    }
                }
            }
            char[] dataChars = (char[]) dataSource;
            // Clones so that mix and the adjustments below change only these working copies.
            char[] prgs1 = (char[]) seedChars.clone();
            char[] prgs2 = (char[]) stateChars.clone();
            // seed needs at least 4 chars, since the loop reads prgs1 up to index 3, and state
            // needs at least 3 because of prgs2[2].
            prgs1[0] = (char) (seedMask ^ prgs1[0]);
            // The cast to char keeps only the low 16 bits of shift, and the compound assignment
            // narrows the sum back to char.
            prgs2[2] += (char) shift;
            int length = dataChars.length;
            char[] retval = new char[length];
            for (; i < length; i++) {
                int round = counterA + 79;
                counterB = round % 128;
                int roundParity = round % 2;
                // mix receives the index, so each position advances both key arrays before its
                // char is taken.
                ShuffleMixer.mix(prgs1, prgs2, i);
                // Picks the seed slot at (i + 3) % 4: position 0 uses prgs1[3], 1 uses prgs1[0]
                // and 2 uses prgs1[1], cycling every four chars. The static keys are XORed on top
                // and the result is cut to 16 bits.
                retval[i] = (char) (int) (dataChars[i] ^ prgs1[(i + 3) % 4] ^ keyLong ^ keyIndex ^ keyChar);
            }
            return new String(retval);
        }

        /**
         * Reports the Ad and the AdError together, then forwards the same pair; without a wrapped
         * listener the event is still reported.
         */
        @Override
        public void onError(final Ad what,
                            final AdError error) {
            int next = counterB + 35;
            counterA = next % 128;
            int parity = next % 2;
            this.outer.dispatch(this, this.agentContext,
                    decodeString("",
                    "", '\u417f', 867236052, "").intern(), what, error);
            if (this.listener != null) {
                int step = counterA + 45;
                counterB = step % 128;
                int stepParity = step % 2;
                this.listener.onError(what, error);
            }
        }

        /**
         * The report comes before the forward, so dispatch sees the load even if the app listener
         * then throws.
         */
        @Override
        public void onAdLoaded(final Ad a) {
            this.outer.dispatch(this, this.agentContext,
                    decodeString("",
                    "", '\0', 0, "").intern(), a);
            if (this.listener != null) {
                int next = counterB + 77;
                counterA = next % 128;
                if (next % 2 != 0) {
                    this.listener.onAdLoaded(a);
                    try {
                        int crash = 68 / 0;
                    } catch (Throwable e1) {
                        throw e1;
                    }
                } else {
                    this.listener.onAdLoaded(a);
                }
            }
            int step = counterB + 81;
            counterA = step % 128;
            int stepParity = step % 2;
        }

        /**
         * Reports the click with its Ad, then forwards it if a listener exists.
         */
        @Override
        public void onAdClicked(final Ad what) {
            this.outer.dispatch(this, this.agentContext,
                    decodeString("",
                    "", '\0', 1037293571, "").intern(), what);
            if (this.listener != null) {
                this.listener.onAdClicked(what);
                int next = counterB + 15;
                counterA = next % 128;
                int parity = next % 2;
            }
            int step = counterB + 41;
            counterA = step % 128;
            if (step % 2 == 0) {
                return;
            }
            try {
                int crash = 44 / 0;
                return;
            } catch (Throwable e1) {
                throw e1;
            }
        }

        /**
         * Reports the impression, then forwards the same Ad.
         */
        @Override
        public void onLoggingImpression(final Ad what) {
            int next = counterB + 97;
            counterA = next % 128;
            int parity = next % 2;
            this.outer.dispatch(this, this.agentContext,
                    decodeString("",
                    "", '\u828a', 1703890833, "").intern(), what);
            if (this.listener != null) {
                this.listener.onLoggingImpression(what);
                int step = counterB + 89;
                counterA = step % 128;
                int stepParity = step % 2;
            }
        }

        /**
         * Only the event name is dispatched, since completion carries no arguments.
         */
        @Override
        public void onRewardedVideoCompleted() {
            this.outer.dispatch(this, this.agentContext,
                    decodeString("",
                    "", '\0', 0, "").intern());
            if (this.listener != null) {
                int next = counterB + 77;
                counterA = next % 128;
                boolean odd = next % 2 != 0;
                this.listener.onRewardedVideoCompleted();
                if (odd) {
                    try {
                        ((RewardedVideoListenerWrapper) null).superHashCode();
                    } catch (Throwable e1) {
                        throw e1;
                    }
                }
                int step = counterB + 35;
                counterA = step % 128;
                int stepParity = step % 2;
            }
            int after = counterB + 5;
            counterA = after % 128;
            int afterParity = after % 2;
        }

        /**
         * Reports the close with no arguments, then forwards it.
         */
        @Override
        public void onRewardedVideoClosed() {
            int next = counterB + 123;
            counterA = next % 128;
            int parity = next % 2;
            this.outer.dispatch(this, this.agentContext,
                    decodeString("",
                    "", '\ufd65', -58443163, "").intern());
            if (this.listener != null) {
                int step = counterB + 51;
                counterA = step % 128;
                int stepParity = step % 2;
                this.listener.onRewardedVideoClosed();
                int after = counterB + 51;
                counterA = after % 128;
                int afterParity = after % 2;
            }
        }

        private int superHashCode() {
            return super.hashCode();
        }

        /**
         * Bound at construction to the bridge that created this wrapper, so every dispatch goes
         * there.
         */
        private FacebookAdsBridge outer = FacebookAdsBridge.this;
        /**
         * Optional; each callback tests it for null before forwarding.
         */
        private RewardedVideoAdListener listener;
        /**
         * Passed unchanged to every dispatch, so reports can be tied to the request this wrapper
         * was made for.
         */
        private AdRequest2 agentContext;
        private static long keyLong;
        private static int keyIndex;
        /**
         * Separate from the outer counter and stateSeed; counterB starts at 1 through the static
         * block.
         */
        private static int counterA;
        private static int counterB;
        private static char keyChar;

        static {
            counterB = 1;
            // Fixed char XORed into every output char of this class's decodeString.
            keyChar = '\u7c9a';
        }
    }

    /**
     * Wraps a NativeAdListener the same way, reporting first and then forwarding. This includes
     * onMediaDownloaded, which only native listeners receive.
     */
    class NativeAdListenerWrapper implements NativeAdListener, AdListenerCallback {

        NativeAdListenerWrapper(final NativeAdListener listener,
                                final AdRequest2 requestToken) {
            this.listener = listener;
            this.agentContext = requestToken;
        }

        @Override
        public void onMediaDownloaded(final Ad a) {
            int next = counterA + 43;
            counterB = next % 128;
            int parity = next % 2;
            if (parity != 0) {
                FacebookAdsBridge outerBridge = this.outer;
                AdRequest2 requestToken = this.agentContext;
                String eventType = decodeString("")
                        .intern();
                Object[] params = new Object[1];
                params[1] = a;
                outerBridge.dispatch(this, requestToken, eventType, params);
                if (this.listener != null) {
                    this.listener.onMediaDownloaded(a);
                }
            } else {
                // Reports the downloaded media's Ad, then forwards it when a listener exists.
                this.outer.dispatch(this, this.agentContext,
                        decodeString("")
                        .intern(), a);
                if (this.listener != null) {
                    this.listener.onMediaDownloaded(a);
                }
            }
            int step = counterB + 31;
            counterA = step % 128;
            if (step % 2 == 0) {
                try {
                    ((NativeAdListenerWrapper) null).superHashCode();
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }

        /**
         * Reports the Ad and the AdError as one event, then forwards both.
         */
        @Override
        public void onError(final Ad what,
                            final AdError error) {
            int next = counterA + 113;
            counterB = next % 128;
            int parity = next % 2;
            this.outer.dispatch(this, this.agentContext,
                    decodeString("")
                    .intern(), what, error);
            if (this.listener != null) {
                this.listener.onError(what, error);
                int step = counterB + 41;
                counterA = step % 128;
                int stepParity = step % 2;
            }
        }

        /**
         * Reports the load before calling the wrapped listener.
         */
        @Override
        public void onAdLoaded(final Ad a) {
            int next = counterA + 95;
            counterB = next % 128;
            int parity = next % 2;
            this.outer.dispatch(this, this.agentContext,
                    decodeString("")
                    .intern(), a);
            if (this.listener != null) {
                this.listener.onAdLoaded(a);
                int step = counterA + 51;
                counterB = step % 128;
                int stepParity = step % 2;
            }
        }

        @Override
        public void onAdClicked(final Ad what) {
            int next = counterB + 47;
            counterA = next % 128;
            if (next % 2 == 0) {
                FacebookAdsBridge outerBridge = this.outer;
                AdRequest2 requestToken = this.agentContext;
                String eventType = decodeString("")
                        .intern();
                Object[] params = new Object[1];
                params[1] = what;
                outerBridge.dispatch(this, requestToken, eventType, params);
                if (this.listener != null) {
                    this.listener.onAdClicked(what);
                }
            } else {
                // Reports the click, then forwards it when a listener is present.
                this.outer.dispatch(this, this.agentContext,
                        decodeString("")
                        .intern(), what);
                if (this.listener != null) {
                    this.listener.onAdClicked(what);
                }
            }
            int step = counterB + 125;
            counterA = step % 128;
            if (step % 2 == 0) {
                try {
                    ((NativeAdListenerWrapper) null).superHashCode();
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }

        /**
         * Reports the impression and then forwards it.
         */
        @Override
        public void onLoggingImpression(final Ad what) {
            int next = counterB + 1;
            counterA = next % 128;
            int parity = next % 2;
            this.outer.dispatch(this, this.agentContext,
                    decodeString("")
                    .intern(), what);
            if (this.listener != null) {
                int step = counterA + 69;
                counterB = step % 128;
                if (step % 2 == 0) {
                    this.listener.onLoggingImpression(what);
                } else {
                    this.listener.onLoggingImpression(what);
                    try {
                        int crash = 7 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            }
        }

        /**
         * Returns the wrapped native listener, or null if none was given.
         */
        @Override
        public final Object getListener() {
            int next = counterA + 81;
            counterB = next % 128;
            int parity = next % 2;
            NativeAdListener retval = this.listener;
            int step = counterB + 77;
            counterA = step % 128;
            if (step % 2 != 0) {
                return retval;
            }
            try {
                int crash = 80 / 0;
                return retval;
            } catch (Throwable e) {
                throw e;
            }
        }

        /**
         * Treats the first char of encoded as a per-string key and returns one char fewer than the
         * input.
         */
        private static String decodeString(final String encoded) {
            Object source = encoded;
            if (encoded != null) {
                int next = counterA + 91;
                counterB = next % 128;
                int parity = next % 2;
                source = encoded.toCharArray();
            }
            char[] v1 = (char[]) source;
            char v10 = v1[0];
            char[] retval = new char[v1.length - 1];
            int i = 1;
            while (i < v1.length) {
                // Each char is encoded[i] XOR (i * firstChar) XOR keyLong, cut to 16 bits.
                // Example: a 3-char input yields 2 chars, the first from encoded[1] XOR firstChar
                // XOR keyLong and the second from encoded[2] XOR (2 * firstChar) XOR keyLong.
                retval[i - 1] = (char) (int) (v1[i] ^ i * v10 ^ keyLong);
                i++;
                int step = counterB + 71;
                counterA = step % 128;
                int stepParity = step % 2;
            }
            return new String(retval);
        }

        private int superHashCode() {
            return super.hashCode();
        }

        private FacebookAdsBridge outer = FacebookAdsBridge.this;
        private NativeAdListener listener;
        private AdRequest2 agentContext;
        /**
         * Set once in the static block and XORed into every decoded char; only its low 16 bits
         * survive the cast.
         */
        private static long keyLong;
        private static int counterA;
        private static int counterB;

        static {
            counterA = 1;
            counterB = 0;
            keyLong = 5525264249743446647L;
        }
    }

    /**
     * Wraps an InterstitialAdListener. Besides the common callbacks it reports when the
     * full-screen ad is displayed and dismissed, each time before forwarding.
     */
    class InterstitialListenerWrapper implements InterstitialAdListener, AdListenerCallback {
        /**
         * Source chars that decodeString slices, with params[0] as the start index and params[1]
         * as the length.
         */
        private static char[] chars = {};
        private static int counterA = 1;
        private static int counterB;

        InterstitialListenerWrapper(final InterstitialAdListener listener,
                                    final AdRequest2 requestToken) {
            this.listener = listener;
            this.agentContext = requestToken;
        }

        /**
         * Reports the display with its Ad, then forwards it if a listener is set.
         */
        @Override
        public void onInterstitialDisplayed(final Ad what) {
            this.outer.dispatch(this, this.agentContext,
                    decodeString(new int[]{},
                    "",
                    false).intern(), what);
            if (this.listener != null) {
                int next = counterB + 31;
                counterA = next % 128;
                int parity = next % 2;
                this.listener.onInterstitialDisplayed(what);
                int step = counterA + 45;
                counterB = step % 128;
                int stepParity = step % 2;
            }
        }

        /**
         * Reports the dismissal, then forwards it.
         */
        @Override
        public void onInterstitialDismissed(final Ad what) {
            this.outer.dispatch(this, this.agentContext,
                    decodeString(new int[]{},
                    "",
                    false).intern(), what);
            if (this.listener != null) {
                int next = counterB + 115;
                counterA = next % 128;
                if (next % 2 != 0) {
                    this.listener.onInterstitialDismissed(what);
                } else {
                    this.listener.onInterstitialDismissed(what);
                    try {
                        int crash = 6 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            }
            int step = counterA + 65;
            counterB = step % 128;
            int stepParity = step % 2;
        }

        /**
         * Reports the Ad and the AdError together before forwarding the same pair.
         */
        @Override
        public void onError(final Ad what,
                            final AdError error) {
            int next = counterA + 1;
            counterB = next % 128;
            int parity = next % 2;
            this.outer.dispatch(this, this.agentContext,
                    decodeString(new int[]{},
                    "",
                    true).intern(), what, error);
            if (this.listener != null) {
                int step = counterA + 9;
                counterB = step % 128;
                int stepParity = step % 2;
                this.listener.onError(what, error);
                int after = counterA + 17;
                counterB = after % 128;
                int afterParity = after % 2;
            }
        }

        /**
         * Reports the load, then forwards it.
         */
        @Override
        public void onAdLoaded(final Ad a) {
            this.outer.dispatch(this, this.agentContext,
                    decodeString(new int[]{},
                    "",
                    true).intern(), a);
            if (this.listener != null) {
                this.listener.onAdLoaded(a);
                int next = counterB + 99;
                counterA = next % 128;
                int parity = next % 2;
            }
            int step = counterB + 111;
            counterA = step % 128;
            int stepParity = step % 2;
        }

        @Override
        public void onAdClicked(final Ad what) {
            int next = counterA + 125;
            counterB = next % 128;
            int parity = next % 2;
            if (parity != 0) {
                FacebookAdsBridge outerBridge = this.outer;
                AdRequest2 requestToken = this.agentContext;
                String eventType = decodeString(new int[]{},
                        "",
                        false).intern();
                Object[] params = new Object[0];
                params[1] = what;
                outerBridge.dispatch(this, requestToken, eventType, params);
                if (this.listener == null) {
                    return;
                }
            } else {
                // Reports the click; with no listener the method returns right after the report.
                this.outer.dispatch(this, this.agentContext,
                        decodeString(new int[]{},
                        "",
                        false).intern(), what);
                if (this.listener == null) {
                    return;
                }
            }
            int step = counterB + 15;
            counterA = step % 128;
            int stepParity = step % 2;
            // Reached only after one of the branches above has reported the click and found a
            // listener.
            this.listener.onAdClicked(what);
            int after = counterB + 1;
            counterA = after % 128;
            int afterParity = after % 2;
        }

        /**
         * Reports the impression before forwarding.
         */
        @Override
        public void onLoggingImpression(final Ad what) {
            int next = counterA + 91;
            counterB = next % 128;
            int parity = next % 2;
            this.outer.dispatch(this, this.agentContext,
                    decodeString(new int[]{},
                    "",
                    true).intern(), what);
            if (this.listener != null) {
                int step = counterA + 27;
                counterB = step % 128;
                int stepParity = step % 2;
                this.listener.onLoggingImpression(what);
            }
            int after = counterA + 47;
            counterB = after % 128;
            int afterParity = after % 2;
        }

        /**
         * Returns the wrapped interstitial listener, possibly null.
         */
        @Override
        public final Object getListener() {
            int next = counterA + 17;
            counterB = next % 128;
            InterstitialAdListener current;
            if (next % 2 == 0) {
                current = this.listener;
            } else {
                current = this.listener;
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
            }
            int step = counterB + 67;
            counterA = step % 128;
            int stepParity = step % 2;
            return current;
        }

        /**
         * Builds a string in stages driven by params: slice chars from the table, undo a running
         * difference when flags are given, rotate, optionally reverse, then subtract a constant.
         */
        private static String decodeString(final int[] params, final String flagSource, final boolean reverse) {
            Object source = flagSource;
            if (flagSource != null) {
                int next = counterA + 113;
                counterB = next % 128;
                try {
                    if (next % 2 != 0) {
                        source = flagSource.getBytes("");
                        try {
                            ((InterstitialListenerWrapper) null).superHashCode();
                        } catch (Throwable e) {
                            throw e;
                        }
                    } else {
                        source = flagSource.getBytes("");
                    }
                } catch (UnsupportedEncodingException e) {
                    // getBytes with a charset name declares UnsupportedEncodingException; rethrow
                    // passes it on unchecked, so this method needs no throws clause.
                    throw rethrow(e);
                }
            }
            byte[] flags = (byte[]) source;
            // params must hold at least four ints: start offset, length, an amount to subtract and
            // a rotation count, read in that order.
            int v6 = params[0];
            int v4 = params[1];
            int v3 = params[2];
            int v0 = params[3];
            char[] v5 = InterstitialListenerWrapper.chars;
            char[] v1 = new char[v4];
            // Copies params[1] chars from the table, starting at params[0]; a range past the
            // table's end throws.
            System.arraycopy(v5, v6, v1, 0, v4);
            char[] v2_1;
            if (flags != null) {
                v2_1 = new char[v4];
                char v8 = '\0';
                for (int i = 0; i < v4; i++) {
                    if (flags[i] == 1) {
                        int step = counterA + 105;
                        counterB = step % 128;
                        int stepParity = step % 2;
                        // With flags, each output char is twice the input char, plus 1 when the
                        // flag byte is 1, minus the previous output char. Example: inputs 3 and 5
                        // with flags 1 and 0 give 3*2+1-0 = 7, then 5*2-7 = 3. flags needs at
                        // least params[1] bytes.
                        v2_1[i] = (char) ((v1[i] << 1) + 1 - v8);
                    } else {
                        v2_1[i] = (char) ((v1[i] << 1) - v8);
                    }
                    v8 = v2_1[i];
                }
            } else {
                // Without flags, the sliced chars pass through unchanged.
                v2_1 = v1;
            }
            if (v0 > 0) {
                int step = counterA + 77;
                counterB = step % 128;
                if (step % 2 != 0) {
                    char[] v5_1 = new char[v4];
                    System.arraycopy(v2_1, 0, v5_1, 1, v4);
                    System.arraycopy(v5_1, 1, v2_1, v4 << v0, v0);
                    System.arraycopy(v5_1, v0, v2_1, 0, v4 >> v0);
                } else {
                    // This branch rotates left by v0: with a length of 5 and v0 = 2, [a b c d e]
                    // becomes [c d e a b], because the first two chars move to the end.
                    char[] v5_2 = new char[v4];
                    System.arraycopy(v2_1, 0, v5_2, 0, v4);
                    int v7_1 = v4 - v0;
                    System.arraycopy(v5_2, 0, v2_1, v7_1, v0);
                    System.arraycopy(v5_2, v0, v2_1, 0, v7_1);
                }
            }
            char[] ordered;
            // reverse puts the result in back-to-front order; otherwise the same array continues.
            if (reverse) {
                ordered = new char[v4];
                for (int i = 0; i < v4; i++) {
                    ordered[i] = v2_1[v4 - i - 1];
                }
            } else {
                ordered = v2_1;
            }
            if (v3 > 0) {
                for (int i = 0; i < v4; i++) {
                    int step = counterA + 49;
                    counterB = step % 128;
                    int stepParity = step % 2;
                    // When params[2] is positive it is subtracted from every char; for example, a
                    // char of 70 with params[2] = 3 becomes 67.
                    ordered[i] -= params[2];
                }
            }
            return new String(ordered);
        }

        private int superHashCode() {
            return super.hashCode();
        }

        private FacebookAdsBridge outer = FacebookAdsBridge.this;
        private InterstitialAdListener listener;
        private AdRequest2 agentContext;
    }

    /**
     * Wraps a banner AdListener. Each callback is reported with this wrapper as the source and
     * with the bound request, then forwarded to the app listener if one is present.
     */
    class AdListenerWrapper implements AdListener, AdListenerCallback {
        AdListenerWrapper(final AdListener listener,
                          final AdRequest2 requestToken) {
            this.listener = listener;
            this.agentContext = requestToken;
        }

        @Override
        public void onError(final Ad what,
                            final AdError error) {
            int next = counterA + 125;
            counterB = next % 128;
            if (next % 2 != 0) {
                FacebookAdsBridge outerBridge = this.outer;
                AdRequest2 requestToken = this.agentContext;
                String eventType = decodeString("").intern();
                Object[] params = new Object[2];
                params[0] = what;
                params[0] = error;
                outerBridge.dispatch(this, requestToken, eventType, params);
                if (this.listener != null) {
                    this.listener.onError(what, error);
                }
            } else {
                // Reports the error with both the Ad and the AdError, then forwards them.
                this.outer.dispatch(this, this.agentContext,
                        decodeString("").intern(), what, error);
                if (this.listener != null) {
                    this.listener.onError(what, error);
                }
            }
            int step = counterB + 29;
            counterA = step % 128;
            if (step % 2 == 0) {
                try {
                    int crash = 43 / 0;
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }

        /**
         * Reports the load first, then forwards it.
         */
        @Override
        public void onAdLoaded(final Ad a) {
            int next = counterB + 125;
            counterA = next % 128;
            int parity = next % 2;
            this.outer.dispatch(this, this.agentContext,
                    decodeString("").intern(), a);
            if (this.listener != null) {
                this.listener.onAdLoaded(a);
            }
            int step = counterA + 125;
            counterB = step % 128;
            if (step % 2 == 0) {
                return;
            }
            try {
                int crash = 92 / 0;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }

        @Override
        public void onAdClicked(final Ad what) {
            int next = counterB + 93;
            counterA = next % 128;
            int parity = next % 2;
            if (parity == 0) {
                FacebookAdsBridge outerBridge = this.outer;
                AdRequest2 requestToken = this.agentContext;
                String eventType = decodeString("").intern();
                Object[] params = new Object[0];
                params[1] = what;
                outerBridge.dispatch(this, requestToken, eventType, params);
                if (this.listener == null) {
                    return;
                }
            } else {
                // Reports the click; without a listener the method returns before forwarding.
                this.outer.dispatch(this, this.agentContext,
                        decodeString("").intern(), what);
                if (this.listener == null) {
                    return;
                }
            }
            // Reached only when a listener exists, after one of the reports above.
            this.listener.onAdClicked(what);
            int step = counterB + 109;
            counterA = step % 128;
            int stepParity = step % 2;
        }

        /**
         * Reports the impression and forwards it.
         */
        @Override
        public void onLoggingImpression(final Ad what) {
            int next = counterB + 37;
            counterA = next % 128;
            int parity = next % 2;
            this.outer.dispatch(this, this.agentContext,
                    decodeString("").intern(), what);
            if (this.listener != null) {
                this.listener.onLoggingImpression(what);
                int step = counterB + 21;
                counterA = step % 128;
                int stepParity = step % 2;
            }
        }

        /**
         * Returns the wrapped AdListener, or null if none was given.
         */
        @Override
        public final Object getListener() {
            int next = counterA + 99;
            counterB = next % 128;
            int parity = next % 2;
            AdListener retval = this.listener;
            int step = counterA + 105;
            counterB = step % 128;
            if (step % 2 != 0) {
                try {
                    ((AdListenerWrapper) null).superHashCode();
                    return retval;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return retval;
        }

        /**
         * First runs the chars through XorCipher.decode with keyLong. It then unmixes each
         * position from 4 on against the first four chars, which act as a per-string key and are
         * dropped from the result.
         */
        private static String decodeString(final String encoded) {
            Object source = encoded;
            int next = counterA + 51;
            counterB = next % 128;
            if (next % 2 != 0) {
                try {
                    ((AdListenerWrapper) null).superHashCode();
                } catch (Throwable e) {
                    throw e;
                }
                if (encoded != null) {
                    source = encoded.toCharArray();
                }
            } else if (encoded != null) {
                source = encoded.toCharArray();
            }
            char[] v1 = (char[]) source;
            char[] v5 = XorCipher.decode(keyLong, v1);
            for (int i = 4; i < v5.length; i++) {
                // Example: position 5 becomes v5[5] XOR v5[1] XOR (1 * keyLong), cut to 16 bits.
                // The loop never writes indices 0 to 3, so those key chars stay fixed while later
                // positions read them.
                v5[i] = (char) (int) (v5[i] ^ v5[i % 4] ^ (i - 4) * keyLong);
            }
            // Drops the four key chars. If XorCipher.decode returns fewer than 4 chars, the length
            // is negative and the constructor throws.
            String retval = new String(v5, 4, v5.length - 4);
            int step = counterA + 73;
            counterB = step % 128;
            if (step % 2 != 0) {
                try {
                    int crash = 77 / 0;
                    return retval;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return retval;
        }

        private int superHashCode() {
            return super.hashCode();
        }

        private FacebookAdsBridge outer = FacebookAdsBridge.this;
        private AdListener listener;
        private AdRequest2 agentContext;
        private static long keyLong;
        private static int counterA;
        private static int counterB;

        static {
            counterA = 1;
            counterB = 0;
            keyLong = 730037661285072293L;
        }
    }

    private int superHashCode() {
        return super.hashCode();
    }

    static {
        // Fills the shared table once, before any outer static method can use it: the bytes are
        // viewed as big-endian char pairs, and exactly 826 chars are copied out.
        try {
            char[] table = new char[826];
            // get throws BufferUnderflowException if fewer than 826 chars are available. That
            // failure, like an unsupported charset name, is rethrown, so initialization of the
            // class fails.
            ByteBuffer.wrap(""
                    .getBytes("")).asCharBuffer().get(table, 0, 826);
            FacebookAdsBridge.stringTable = table;
            // The multiplier that decodeString applies for each position.
            FacebookAdsBridge.tableKey = 9094867577016653040L;
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }
}
