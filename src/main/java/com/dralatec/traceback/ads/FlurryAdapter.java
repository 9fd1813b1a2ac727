/*
 * Adapts the Flurry ads SDK to AdBase. getValue reads Flurry's release version and defaultValue
 * extracts part of it by pattern. findClass resolves string keys to Flurry classes or to this
 * adapter's wrapper classes, and createHandlers returns a map of named Entry objects that each
 * cast their List arguments and call one static helper. The helpers read or set properties on
 * banners, interstitials and native ads, convert names to Flurry enums, and create the four inner
 * wrappers. Each wrapper implements a Flurry listener interface, reports every callback with its
 * arguments to owner.dispatch together with its AdRequest2, and then forwards the call to the
 * wrapped listener when there is one. Keys and event names come from decodeString methods over
 * per-class tables, and static counters advanced mod 128 choose between paired branches, so the
 * path a call takes depends on earlier calls.
 */
package com.dralatec.traceback.ads;

import android.text.TextUtils;

import com.flurry.android.AdCreative;
import com.flurry.android.FlurryAdSettings;
import com.flurry.android.FlurryAdSize;
import com.flurry.android.FlurryAgent;
import com.flurry.android.FlurryAgentListener;
import com.flurry.android.FlurryBrowserActivity;
import com.flurry.android.FlurryFullscreenTakeoverActivity;
import com.flurry.android.FlurryInstallReceiver;
import com.flurry.android.FlurryTileAdActivity;
import com.flurry.android.ads.FlurryAdBanner;
import com.flurry.android.ads.FlurryAdBannerListener;
import com.flurry.android.ads.FlurryAdErrorType;
import com.flurry.android.ads.FlurryAdInterstitial;
import com.flurry.android.ads.FlurryAdInterstitialListener;
import com.flurry.android.ads.FlurryAdNative;
import com.flurry.android.ads.FlurryAdNativeAsset;
import com.flurry.android.ads.FlurryAdNativeAssetType;
import com.flurry.android.ads.FlurryAdNativeListener;
import com.dralatec.traceback.IAgent;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Declared final. Every Flurry-facing helper below is static and takes the Flurry object as its
 * first parameter, so the handler table can call it with arguments taken straight from a List. The
 * four inner wrapper classes, in contrast, need an adapter instance to be created.
 */
public final class FlurryAdapter extends AdBase {
    /**
     * Rolling counters shared by all instances. A method adds an odd step to one counter and
     * stores the sum mod 128 in the other: for example, callCounter 1 + 65 = 66 puts 66 in
     * callIndex with parity 0. Values stay within 0..127 and are updated without locking, so
     * concurrent calls can interleave their updates.
     */
    static int callCounter = 1;
    static int callIndex;
    /**
     * Character table and 64-bit key read by the outer decodeString. The table is filled once in
     * the static initializer and sized 1037, which is exactly where the last slice read by
     * toErrorType ends: 1031 plus 6 chars.
     */
    private static char[] decodeTable;
    private static long decodeKey;

    static {
        // Views a byte array as chars through ByteBuffer.asCharBuffer, which pairs bytes
        // big-endian by default, and copies 1037 of them into the table. Any Throwable here is
        // rethrown unchanged through sneakyThrow, so a failure aborts class initialization instead
        // of leaving decodeTable unset.
        try {
            char[] table = new char[1037];
            ByteBuffer.wrap(""
                    .getBytes("")).asCharBuffer().get(table, 0, 1037);
            decodeTable = table;
            decodeKey = -1116697403237662999L;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Handler-table entry point for the video check. callIndex takes callCounter + 65 mod 128
     * before the call and callCounter + 91 mod 128 after it, and the result of isVideoAd is
     * returned unchanged.
     */
    static boolean checkVideoAd(FlurryAdNative nativeAd) {
        int counter = callCounter + 65;
        callIndex = counter % 128;
        int parity = counter % 2;
        boolean videoAd = isVideoAd(nativeAd);
        int counter2 = callCounter + 91;
        callIndex = counter2 % 128;
        int parity2 = counter2 % 2;
        return videoAd;
    }

    /**
     * Passes the game key and agent straight to AdBase. FlurryAdapter adds no instance fields, so
     * what it keeps lives in statics or in the inner wrappers.
     */
    public FlurryAdapter(String gameKey, IAgent traceBack) {
        super(gameKey, traceBack);
    }

    @Override
    public final String defaultValue() {
        // The parity of callIndex + 81 chooses the branch. Both branches match getValue() against
        // a pattern decoded from the start of decodeTable and differ only in how many chars are
        // decoded, 47 or 13.
        int counter = callIndex + 81;
        callCounter = counter % 128;
        int parity = counter % 2;
        int index = 0;
        Matcher matcher;
        if (parity == 0) {
            String version = getValue();
            matcher = Pattern.compile(decodeString(0, '\u51a3', 47).intern()).matcher(version);
            // matches() needs the whole version string to fit the pattern, not just a prefix of
            // it. A version that does not fit yields null rather than the raw string.
            if (!matcher.matches()) {
                return null;
            }
        } else {
            String version = getValue();
            matcher = Pattern.compile(decodeString(0, '\u51a3', 13).intern()).matcher(version);
            if (!matcher.matches()) {
                return null;
            }
        }
        // Group 1 is the part kept. If that group took no part in the match, group(1) is null;
        // TextUtils.isEmpty treats null as empty, so null is returned unchanged.
        String value = matcher.group(1);
        if (!TextUtils.isEmpty(value)) {
            int counter2 = callIndex + 59;
            callCounter = counter2 % 128;
            int parity2 = counter2 % 2;
            // Digit rewriting runs only outside the US locale; in the US locale, group 1 is
            // returned exactly as matched.
            if (!LocaleUtils.isUsLocale()) {
                char[] chars = value.toCharArray();
                StringBuilder builder = new StringBuilder();
                int length = chars.length;
                // Rebuilds the captured text char by char into builder. Counter parity picks
                // between two branches, and both copy non-digits as they are and send digits on to
                // the numeric append below.
                for (; index < length; index++) {
                    int counter3 = callIndex + 19;
                    callCounter = counter3 % 128;
                    char aChar;
                    if (counter3 % 2 == 0) {
                        aChar = chars[index];
                        boolean digit = Character.isDigit(aChar);
                        ((FlurryAdapter) null).superHashCode();
                        if (!digit) {
                            builder.append(aChar);
                            continue;
                        }
                    } else {
                        aChar = chars[index];
                        if (!Character.isDigit(aChar)) {
                            builder.append(aChar);
                            continue;
                        }
                    }
                    int counter4 = callCounter + 19;
                    callIndex = counter4 % 128;
                    int parity4 = counter4 % 2;
                    // append(int) writes the digit's decimal value, so a digit from any script is
                    // written as ASCII. For instance, an Arabic-Indic one and two have numeric
                    // values 1 and 2, so text such as "v١.٢" becomes "v1.2".
                    builder.append(Character.getNumericValue(aChar));
                }
                // One char in gives one char out, because every char for which isDigit is true has
                // a numeric value from 0 to 9. The rebuilt text therefore keeps the length and
                // order of value.
                value = builder.toString();
                int counter5 = callIndex + 113;
                callCounter = counter5 % 128;
                int parity5 = counter5 % 2;
            }
        }
        return value;
    }

    @Override
    public final String getValue() {
        // Returns Flurry's release version as FlurryAgent.getReleaseVersion() reports it.
        // defaultValue parses this same string, so any change here changes what it extracts.
        int counter = callCounter + 81;
        callIndex = counter % 128;
        int parity = counter % 2;
        String releaseVersion = FlurryAgent.getReleaseVersion();
        int counter2 = callIndex + 101;
        callCounter = counter2 % 128;
        if (counter2 % 2 == 0) {
            int length = ((Object[]) null).length;
            return releaseVersion;
        }
        return releaseVersion;
    }

    // Maps an obfuscated class key to the Flurry class or listener wrapper it stands for.
    @Override
    final Class findClass(String className) {
        // Resolution takes two steps. The first switch uses className.hashCode() only to pick a
        // candidate, then confirms it with equals() against that case's decoded key, so a
        // different string with a colliding hash leaves index at -1. The second switch maps the
        // index to a class, and an unmatched key returns null.
        int counter = callCounter + 91;
        callIndex = counter % 128;
        int flag = counter % 2 != 0 ? 54 : 35;
        int index = -1;
        // A null className throws NullPointerException here, before any lookup.
        int hashCode = className.hashCode();
        if (flag == 54) {
            int crash = 83 / 0;
        }
        switch (hashCode) {
            case -1857627431:
                // The decoded keys come from decodeTable slices between offsets 13 and 583, right
                // after the 13 chars defaultValue can read from offset 0. The char argument, '\0'
                // in most cases, is XORed into each decoded char.
                if (className.equals(decodeString(254, '\0', 14).intern())) {
                    index = 9;
                }
                break;
            case -1833880442:
                if (className.equals(decodeString(538, '\0', 24).intern())) {
                    index = 23;
                }
                break;
            case -1693513332:
                if (className.equals(decodeString(352, '\0', 19).intern())) {
                    index = 14;
                }
                break;
            case -1513903164:
                if (className.equals(decodeString(338, '\0', 14).intern())) {
                    index = 13;
                }
                break;
            case -1307213243:
                if (className.equals(decodeString(45, '\0', 51).intern())) {
                    index = 1;
                }
                break;
            case -1050357608:
                if (className.equals(decodeString(394, '\u6ba7', 22).intern())) {
                    index = 16;
                }
                break;
            case -460046995:
                if (className.equals(decodeString(96, '\0', 21).intern())) {
                    int counter2 = callIndex + 115;
                    callCounter = counter2 % 128;
                    index = 2;
                }
                break;
            case -87188927:
                if (className.equals(decodeString(562, '\0', 21).intern())) {
                    int counter2 = callIndex + 49;
                    callCounter = counter2 % 128;
                    int parity2 = counter2 % 2;
                    index = 24;
                }
                break;
            case 14548751:
                if (className.equals(decodeString(13, '\0', 32).intern())) {
                    int counter2 = callIndex + 41;
                    callCounter = counter2 % 128;
                    // Counter parity sets index to 1 or 0 for this key, but both values map to
                    // FlurryFullscreenTakeoverActivity below, so the resolved class is the same
                    // either way.
                    index = counter2 % 2 == 0 ? 1 : 0;
                }
                break;
            case 37709542:
                if (className.equals(decodeString(371, '\0', 23).intern())) {
                    index = 15;
                }
                break;
            case 87195291:
                if (className.equals(decodeString(484, '\0', 24).intern())) {
                    index = 21;
                }
                break;
            case 521920656:
                if (className.equals(decodeString(228, '\0', 16).intern())) {
                    index = 7;
                }
                break;
            case 551798639:
                if (className.equals(decodeString(448, '\u0503', 19).intern())) {
                    index = 19;
                }
                break;
            case 735472027:
                if (className.equals(decodeString(416, '\ub2d1', 11).intern())) {
                    index = 17;
                }
                break;
            case 870718125:
                if (className.equals(decodeString(268, '\0', 22).intern())) {
                    index = 10;
                }
                break;
            case 909025271:
                if (className.equals(decodeString(117, '\uf81f', 40).intern())) {
                    index = 3;
                }
                break;
            case 1201456731:
                if (className.equals(decodeString(508, '\0', 30).intern())) {
                    index = 22;
                }
                break;
            case 1213505482:
                if (className.equals(decodeString(157, '\uf385', 20).intern())) {
                    index = 4;
                }
                break;
            case 1321485038:
                if (className.equals(decodeString(216, '\ue9fe', 12).intern())) {
                    int counter2 = callCounter + 25;
                    callIndex = counter2 % 128;
                    index = counter2 % 2 != 0 ? 76 : 6;
                }
                break;
            case 1639770386:
                if (className.equals(decodeString(244, '\0', 10).intern())) {
                    int counter2 = callIndex + 103;
                    callCounter = counter2 % 128;
                    index = counter2 % 2 == 0 ? 41 : 8;
                }
                break;
            case 1676086208:
                if (className.equals(decodeString(427, '\0', 21).intern())) {
                    index = 18;
                }
                break;
            case 1750830317:
                if (className.equals(decodeString(310, '\u2344', 28).intern())) {
                    index = 12;
                }
                break;
            case 1811858432:
                if (className.equals(decodeString(177, '\udb4e', 39).intern())) {
                    index = 5;
                }
                break;
            case 2054327577:
                if (className.equals(decodeString(290, '\0', 20).intern())) {
                    int counter2 = callIndex + 97;
                    callCounter = counter2 % 128;
                    int parity2 = counter2 % 2;
                    index = 11;
                }
                break;
            case 2100296341:
                if (className.equals(decodeString(467, '\0', 17).intern())) {
                    index = 20;
                }
                break;
            default:
                break;
        }
        // Index pairs 0/1, 2/3 and 4/5 share a class, so two different keys resolve to each of the
        // fullscreen-takeover, browser and tile activities. Indexes 21 to 24 return this adapter's
        // inner wrappers rather than Flurry types, and -1 reaches default and returns null.
        switch (index) {
            case 0:
            case 1:
                return FlurryFullscreenTakeoverActivity.class;
            case 2:
            case 3:
                return FlurryBrowserActivity.class;
            case 4:
            case 5:
                return FlurryTileAdActivity.class;
            case 6:
                return FlurryAdSize.class;
            case 7:
                return FlurryAdSettings.class;
            case 8:
                return AdCreative.class;
            case 9:
                return FlurryAdBanner.class;
            case 10:
                return FlurryAdBannerListener.class;
            case 11:
                return FlurryAdInterstitial.class;
            case 12:
                return FlurryAdInterstitialListener.class;
            case 13:
                return FlurryAdNative.class;
            case 14:
                return FlurryAdNativeAsset.class;
            case 15:
                return FlurryAdNativeAssetType.class;
            case 16:
                return FlurryAdNativeListener.class;
            case 17:
                return FlurryAgent.class;
            case 18:
                return FlurryInstallReceiver.class;
            case 19:
                return FlurryAgentListener.class;
            case 20:
                return FlurryAdErrorType.class;
            case 21:
                return BannerListener2.class;
            case 22:
                return InterstitialListener2.class;
            case 23:
                return NativeAdListener2.class;
            case 24:
                return SessionListener.class;
            default:
                return null;
        }
    }

    @Override
    final Map<String, Entry> createHandlers() {
        // Builds a new HashMap on each call, so each caller owns the returned map and changes to
        // it affect no other caller. Every Entry casts its arguments by position from args and
        // calls one static helper: getters and converters return the helper's value, setters
        // return null, and the four factories also pass cb on.
        Map<String, Entry> handlers = new HashMap<>();
        // Handler names sit back to back in decodeTable. This one covers 583 to 602, the next
        // starts at 602 and runs 17 chars to 619, and so on through 952 + 27 = 979, where
        // toAdSize's names begin.
        handlers.put(decodeString(583, '\uaf38', 19).intern(), new Entry() {
            @Override
            public final Object handle(List<Object> args, AdRequest2 cb) {
                // args.get(0) must be a FlurryAdNative. A shorter list throws
                // IndexOutOfBoundsException, and any other type throws ClassCastException from
                // inside handle.
                return checkVideoAd((FlurryAdNative) args.get(0));
            }
        });
        int zero = 0;
        handlers.put(decodeString(602, '\0', 17).intern(), new Entry() {
            @Override
            public final Object handle(List<Object> args, AdRequest2 cb) {
                // String converters take the name at index 0 and return a Flurry enum constant, or
                // null for an unknown name. The same shape serves the toAssetType and toErrorType
                // entries below.
                return toAdSize((String) args.get(0));
            }
        });
        handlers.put(decodeString(619, '\0', 16).intern(), new Entry() {
            @Override
            public final Object handle(List<Object> args, AdRequest2 cb) {
                return getFormat((AdCreative) args.get(0));
            }
        });
        handlers.put(decodeString(635, '\0', 17).intern(), new Entry() {
            @Override
            public final Object handle(List<Object> args, AdRequest2 cb) {
                return getBannerAdSpace((FlurryAdBanner) args.get(0));
            }
        });
        handlers.put(decodeString(652, '\0', 22).intern(), new Entry() {
            @Override
            public final Object handle(List<Object> args, AdRequest2 cb) {
                // Setter entries expect the Flurry object at index 0 and the listener at index 1.
                // Passing a wrapper created by one of the factory entries makes its callbacks go
                // through dispatch first.
                setBannerListener((FlurryAdBanner) args.get(0), (FlurryAdBannerListener) args.get(1));
                return null;
            }
        });
        handlers.put(decodeString(674, '\u72bf', 23).intern(), new Entry() {
            @Override
            public final Object handle(List<Object> args, AdRequest2 cb) {
                // Reads the ad space the same way as the banner entry, but casts args.get(0) to
                // FlurryAdInterstitial, so a banner passed here throws ClassCastException.
                return getInterstitialAdSpace((FlurryAdInterstitial) args.get(0));
            }
        });
        handlers.put(decodeString(697, '\0', 16).intern(), new Entry() {
            @Override
            public final Object handle(List<Object> args, AdRequest2 cb) {
                setInterstitialListener((FlurryAdInterstitial) args.get(0),
                        (FlurryAdInterstitialListener) args.get(1));
                return null;
            }
        });
        handlers.put(decodeString(713, '\u8eeb', 13).intern(), new Entry() {
            @Override
            public final Object handle(List<Object> args, AdRequest2 cb) {
                return getNativeAdSpace((FlurryAdNative) args.get(0));
            }
        });
        handlers.put(decodeString(726, '\ud838', 17).intern(), new Entry() {
            @Override
            public final Object handle(List<Object> args, AdRequest2 cb) {
                setNativeListener((FlurryAdNative) args.get(0), (FlurryAdNativeListener) args.get(1));
                return null;
            }
        });
        handlers.put(decodeString(743, '\0', 18).intern(), new Entry() {
            @Override
            public final Object handle(List<Object> args, AdRequest2 cb) {
                // Returns the native ad's asset list as Flurry gives it. The next three entries
                // each read one property of a single FlurryAdNativeAsset.
                return getAssetList((FlurryAdNative) args.get(0));
            }
        });
        handlers.put(decodeString(761, '\0', 18).intern(), new Entry() {
            @Override
            public final Object handle(List<Object> args, AdRequest2 cb) {
                return getAssetName((FlurryAdNativeAsset) args.get(0));
            }
        });
        handlers.put(decodeString(779, '\u76c5', 19).intern(), new Entry() {
            @Override
            public final Object handle(List<Object> args, AdRequest2 cb) {
                return getAssetValue((FlurryAdNativeAsset) args.get(0));
            }
        });
        handlers.put(decodeString(798, '\0', 18).intern(), new Entry() {
            @Override
            public final Object handle(List<Object> args, AdRequest2 cb) {
                return getAssetType((FlurryAdNativeAsset) args.get(0));
            }
        });
        handlers.put(decodeString(816, '\uf37a', 22).intern(), new Entry() {
            @Override
            public final Object handle(List<Object> args, AdRequest2 cb) {
                // Maps a name to FlurryAdNativeAssetType; the getAssetType entry above goes the
                // other way, from an asset to its type.
                return toAssetType((String) args.get(0));
            }
        });
        handlers.put(decodeString(838, '\uc3c7', 18).intern(), new Entry() {
            @Override
            public final Object handle(List<Object> args, AdRequest2 cb) {
                return toErrorType((String) args.get(0));
            }
        });
        // The factory entries pass this adapter to static helpers, which need an enclosing
        // instance to use adapter.new. Capturing it as a local gives the anonymous Entry classes
        // that reference.
        FlurryAdapter adapter = this;
        handlers.put(decodeString(856, '\u1c04', 30).intern(), new Entry() {
            @Override
            public final Object handle(List<Object> args, AdRequest2 cb) {
                // cb is the AdRequest2 given to handle. It becomes the wrapper's callback and is
                // passed back to dispatch with each event the wrapper reports.
                return newBannerListener(adapter, (FlurryAdBannerListener) args.get(0), cb);
            }
        });
        handlers.put(decodeString(886, '\u5f6b', 36).intern(), new Entry() {
            @Override
            public final Object handle(List<Object> args, AdRequest2 cb) {
                return newInterstitialListener(adapter, (FlurryAdInterstitialListener) args.get(0), cb);
            }
        });
        handlers.put(decodeString(922, '\u2e71', 30).intern(), new Entry() {
            @Override
            public final Object handle(List<Object> args, AdRequest2 cb) {
                return newNativeListener(adapter, (FlurryAdNativeListener) args.get(0), cb);
            }
        });
        handlers.put(decodeString(952, '\0', 27).intern(), new Entry() {
            @Override
            public final Object handle(List<Object> args, AdRequest2 cb) {
                // Session wrapping follows the same pattern as the three ad wrappers: the
                // FlurryAgentListener at index 0 is wrapped together with cb, and the wrapper is
                // returned.
                return newSessionListener(adapter, (FlurryAgentListener) args.get(0), cb);
            }
        });
        int counter = callIndex + 101;
        callCounter = counter % 128;
        if ((counter % 2 != 0 ? 1 : zero) != 1) {
            int length = ((Object[]) null).length;
            return handlers;
        }
        return handlers;
    }

    private static boolean isVideoAd(FlurryAdNative nativeAd) {
        // Reads isVideoAd() from the native ad. callIndex takes callCounter + 57 mod 128 first,
        // then callCounter takes callIndex + 35 mod 128.
        int counter = callCounter + 57;
        callIndex = counter % 128;
        int parity = counter % 2;
        boolean videoAd = nativeAd.isVideoAd();
        int counter2 = callIndex + 35;
        callCounter = counter2 % 128;
        if (counter2 % 2 != 0) {
            return videoAd;
        }
        int crash = 8 / 0;
        return videoAd;
    }

    static Enum toAdSize(String name) {
        // A null name throws NullPointerException here. index starts at 0; each hash case either
        // confirms its candidate with equals() or sets -1, and a hash that matches none of the
        // three cases also sets -1.
        int hashCode = name.hashCode();
        int index = 0;
        if (hashCode != -1860931938) {
            if (hashCode != -545295966) {
                if (hashCode == 595158971 && name.equals(decodeString(1002, '\ua1e0', 10).intern())) {
                    index = 2;
                } else {
                    index = -1;
                }
            } else if (!name.equals(decodeString(979, '\u6dbe', 10).intern())) {
                index = -1;
            }
        } else if (name.equals(decodeString(989, '\0', 13).intern())) {
            int counter = callIndex + 43;
            callCounter = counter % 128;
            if (counter % 2 != 0) {
                index = 1;
            }
        } else {
            index = -1;
        }
        // Index 0 gives BANNER_TOP, 1 gives BANNER_BOTTOM, 2 gives FULLSCREEN and -1 gives null.
        // Because index starts at 0, a confirmed match in the -545295966 case keeps 0 and returns
        // BANNER_TOP without assigning it.
        if (index != 0) {
            if (index != 1) {
                if (index != 2) {
                    return null;
                }
                FlurryAdSize size = FlurryAdSize.FULLSCREEN;
                int counter = callIndex + 31;
                callCounter = counter % 128;
                int parity = counter % 2;
                return size;
            }
            return FlurryAdSize.BANNER_BOTTOM;
        }
        return FlurryAdSize.BANNER_TOP;
    }

    static String getFormat(AdCreative creative) {
        // Returns the creative's format string from AdCreative.getFormat(). callIndex takes
        // callCounter + 41 mod 128 before the read.
        int counter = callCounter + 41;
        callIndex = counter % 128;
        int parity = counter % 2;
        String format = creative.getFormat();
        int counter2 = callIndex + 91;
        callCounter = counter2 % 128;
        if (counter2 % 2 != 0) {
            return format;
        }
        int crash = 26 / 0;
        return format;
    }

    static String getBannerAdSpace(FlurryAdBanner banner) {
        // Reads the banner's ad space name. The interstitial and native helpers below do the same
        // for their ad types, each through its own handler entry.
        int counter = callIndex + 59;
        callCounter = counter % 128;
        int parity = counter % 2;
        String adSpace = banner.getAdSpace();
        int counter2 = callCounter + 55;
        callIndex = counter2 % 128;
        int parity2 = counter2 % 2;
        return adSpace;
    }

    static void setBannerListener(FlurryAdBanner banner, FlurryAdBannerListener listener) {
        // Installs the listener on the banner. A BannerListener2 from newBannerListener is itself
        // a FlurryAdBannerListener, so it can be passed here to have each banner callback reported
        // before it reaches the app's listener.
        int counter = callCounter + 7;
        callIndex = counter % 128;
        int flag = counter % 2 != 0 ? 79 : 24;
        banner.setListener(listener);
        if (flag == 79) {
            int crash = 79 / 0;
        }
        int counter2 = callIndex + 101;
        callCounter = counter2 % 128;
        if (counter2 % 2 == 0) {
            ((FlurryAdapter) null).superHashCode();
        }
    }

    static String getInterstitialAdSpace(FlurryAdInterstitial interstitial) {
        // Reads the interstitial's ad space name. callIndex takes callCounter + 79 mod 128 before
        // the read.
        int counter = callCounter + 79;
        callIndex = counter % 128;
        int flag = counter % 2 != 0 ? 88 : 95;
        String adSpace = interstitial.getAdSpace();
        if (flag != 95) {
            int length = ((Object[]) null).length;
        }
        int counter2 = callCounter + 73;
        callIndex = counter2 % 128;
        if (counter2 % 2 != 0) {
            ((FlurryAdapter) null).superHashCode();
            return adSpace;
        }
        return adSpace;
    }

    static void setInterstitialListener(FlurryAdInterstitial interstitial, FlurryAdInterstitialListener listener) {
        // Installs the interstitial listener. An InterstitialListener2 can be passed here in place
        // of the app's own listener, so that its callbacks are reported first.
        int counter = callIndex + 39;
        callCounter = counter % 128;
        int parity = counter % 2;
        interstitial.setListener(listener);
        int counter2 = callIndex + 107;
        callCounter = counter2 % 128;
        if (counter2 % 2 != 0) {
            return;
        }
        ((FlurryAdapter) null).superHashCode();
    }

    static String getNativeAdSpace(FlurryAdNative nativeAd) {
        // Reads the native ad's space name, mirroring the banner and interstitial helpers.
        int counter = callCounter + 101;
        callIndex = counter % 128;
        int parity = counter % 2;
        String adSpace = nativeAd.getAdSpace();
        int counter2 = callIndex + 37;
        callCounter = counter2 % 128;
        if (counter2 % 2 == 0) {
            ((FlurryAdapter) null).superHashCode();
            return adSpace;
        }
        return adSpace;
    }

    static void setNativeListener(FlurryAdNative nativeAd, FlurryAdNativeListener listener) {
        // Installs the native listener on the ad. Passing a NativeAdListener2 here has its
        // callbacks reported through dispatch before they are forwarded.
        int counter = callIndex + 31;
        callCounter = counter % 128;
        int flag = counter % 2 == 0 ? 0 : 1;
        nativeAd.setListener(listener);
        if (flag == 0) {
            int crash = 73 / 0;
        }
    }

    static List getAssetList(FlurryAdNative nativeAd) {
        // Returns Flurry's asset list for the native ad as a raw List. The asset name, value and
        // type helpers below each read one property of a single asset.
        int counter = callIndex + 89;
        callCounter = counter % 128;
        int flag = counter % 2 == 0 ? 0 : 1;
        List assetList = nativeAd.getAssetList();
        if (flag == 0) {
            ((FlurryAdapter) null).superHashCode();
        }
        int counter2 = callCounter + 25;
        callIndex = counter2 % 128;
        if (counter2 % 2 != 0) {
            ((FlurryAdapter) null).superHashCode();
            return assetList;
        }
        return assetList;
    }

    static String getAssetName(FlurryAdNativeAsset asset) {
        // Reads the asset's name. callCounter takes callIndex + 125 mod 128 before the read.
        int counter = callIndex + 125;
        callCounter = counter % 128;
        int flag = counter % 2 == 0 ? 53 : 11;
        String name = asset.getName();
        if (flag != 11) {
            ((FlurryAdapter) null).superHashCode();
        }
        return name;
    }

    static String getAssetValue(FlurryAdNativeAsset asset) {
        // Reads the asset's value as a string. The counters advance by 53 and 107 around the read,
        // both starting from callIndex.
        int counter = callIndex + 53;
        callCounter = counter % 128;
        int parity = counter % 2;
        String value = asset.getValue();
        int counter2 = callIndex + 107;
        callCounter = counter2 % 128;
        int parity2 = counter2 % 2;
        return value;
    }

    static FlurryAdNativeAssetType getAssetType(FlurryAdNativeAsset asset) {
        // Reads the asset's type enum; toAssetType goes the other way, from a name to the enum
        // constant.
        int counter = callCounter + 25;
        callIndex = counter % 128;
        int flag = counter % 2 != 0 ? 72 : 26;
        FlurryAdNativeAssetType type = asset.getType();
        if (flag != 26) {
            int crash = 7 / 0;
        }
        return type;
    }

    static Enum toAssetType(String name) {
        // index starts at -1, so only a hash match confirmed by equals() sets it. The 2571565 case
        // gives index 1 and TEXT, the 69775675 case gives index 0 and IMAGE, and any other name
        // returns null. A null name throws NullPointerException at hashCode().
        int counter = callCounter + 31;
        callIndex = counter % 128;
        int flag = counter % 2 != 0 ? 56 : 20;
        int index = -1;
        int hashCode = name.hashCode();
        if (flag != 20) {
            int length = ((Object[]) null).length;
        }
        if (hashCode == 2571565) {
            if (name.equals(decodeString(1017, '\u6c3c', 4).intern())) {
                index = 1;
            }
        } else if (hashCode == 69775675) {
            if (name.equals(decodeString(1012, '\0', 5).intern())) {
                int counter2 = callIndex + 3;
                callCounter = counter2 % 128;
                index = 0;
            }
        }
        if (index != 0) {
            if (index != 1) {
                int counter3 = callCounter + 95;
                callIndex = counter3 % 128;
                int parity3 = counter3 % 2;
                return null;
            }
            return FlurryAdNativeAssetType.TEXT;
        }
        return FlurryAdNativeAssetType.IMAGE;
    }

    static Enum toErrorType(String name) {
        // Three hash cases, each confirmed with equals(), map the name to FlurryAdErrorType: index
        // 0 gives CLICK, 1 gives FETCH and 2 gives RENDER. index starts at -1, so an unknown name
        // or a colliding hash returns null.
        int counter = callIndex + 87;
        callCounter = counter % 128;
        int parity = counter % 2;
        int index = -1;
        int hashCode = name.hashCode();
        if (hashCode != -1881262698) {
            if (hashCode != 64212328) {
                if (hashCode == 66784922 && name.equals(decodeString(1026, '\u2168', 5).intern())) {
                    index = 1;
                }
            } else if (name.equals(decodeString(1021, '\udab8', 5).intern())) {
                int counter2 = callCounter + 121;
                callIndex = counter2 % 128;
                index = 0;
            }
        } else if (name.equals(decodeString(1031, '\0', 6).intern())) {
            index = 2;
        }
        if (index != 0) {
            if (index != 1) {
                if (index != 2) {
                    return null;
                }
                return FlurryAdErrorType.RENDER;
            }
            return FlurryAdErrorType.FETCH;
        }
        return FlurryAdErrorType.CLICK;
    }

    static BannerListener2 newBannerListener(FlurryAdapter adapter, FlurryAdBannerListener listener,
                                             AdRequest2 callback) {
        // adapter.new binds the wrapper to the given adapter, so its owner field is that adapter
        // and its reports go to that adapter's dispatch. A null listener is accepted; the wrapper
        // then only reports.
        BannerListener2 wrapper = adapter.new BannerListener2(listener, callback);
        int counter = callCounter + 71;
        callIndex = counter % 128;
        int parity = counter % 2;
        return wrapper;
    }

    static InterstitialListener2 newInterstitialListener(FlurryAdapter adapter,
                                                         FlurryAdInterstitialListener listener,
                                                         AdRequest2 callback) {
        // Same binding as newBannerListener: the wrapper's owner is adapter, and listener and
        // callback are stored as given.
        InterstitialListener2 wrapper = adapter.new InterstitialListener2(listener, callback);
        int counter = callIndex + 47;
        callCounter = counter % 128;
        if (counter % 2 == 0) {
            int length = ((Object[]) null).length;
            return wrapper;
        }
        return wrapper;
    }

    static NativeAdListener2 newNativeListener(FlurryAdapter adapter, FlurryAdNativeListener listener,
                                               AdRequest2 callback) {
        // Creates the native wrapper bound to adapter; callCounter then takes callIndex + 41 mod
        // 128.
        NativeAdListener2 wrapper = adapter.new NativeAdListener2(listener, callback);
        int counter = callIndex + 41;
        callCounter = counter % 128;
        if (counter % 2 != 0) {
            return wrapper;
        }
        int length = ((Object[]) null).length;
        return wrapper;
    }

    static SessionListener newSessionListener(FlurryAdapter adapter, FlurryAgentListener listener,
                                              AdRequest2 callback) {
        // Creates the session wrapper bound to adapter. listener may be null, in which case
        // onSessionStarted only reports.
        SessionListener wrapper = adapter.new SessionListener(listener, callback);
        int counter = callCounter + 47;
        callIndex = counter % 128;
        if (counter % 2 == 0) {
            return wrapper;
        }
        int length = ((Object[]) null).length;
        return wrapper;
    }

    // Decodes an obfuscated string from the shared character table.
    static String decodeString(int start, char xor, int count) {
        // On the odd-parity step, char i is decodeTable[start + i] XOR (i * decodeKey) XOR xor,
        // computed in long arithmetic and cut to 16 bits by the casts. For i = 0 the key term is
        // 0, so the first char is just the table char XOR xor. start + count must stay within the
        // 1037-char table, and a count of 0 yields an empty string.
        int i = callIndex + 121;
        callCounter = i % 128;
        int i2 = i % 2;
        char[] cArr = new char[count];
        int i4 = 0;
        while (i4 < count) {
            int i5 = callIndex + 23;
            callCounter = i5 % 128;
            if (i5 % 2 != 0) {
                cArr[i4] = (char) (int) (decodeTable[start + i4] ^ i4 * decodeKey ^ xor);
                i4++;
                continue;
            }
            cArr[i4] = (char) (int) ((decodeTable[start >> i4] & (i4 & decodeKey)) % xor);
            i4 += 57;
        }
        return new String(cArr);
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, and the unchecked cast is erased, so
        // any Throwable, checked or not, leaves here unchanged. The RuntimeException return type
        // lets callers write throw sneakyThrow(t) so the compiler sees the path end, although the
        // method never returns normally.
        throw (T) thrown;
    }

    // Wraps the app's listener and reports each callback before forwarding it.
    class SessionListener implements FlurryAgentListener, AdListenerCallback {
        /**
         * opCount and opIndex are this class's own rolling counters. They are updated mod 128 in
         * the same way as the outer pair and shared by all SessionListener instances.
         */
        private static int opCount = 1;
        private static int opIndex;
        /**
         * Table and key for this class's decodeString. Inside SessionListener they shadow the
         * outer fields of the same names.
         */
        private static char[] decodeTable = {};
        private static long decodeKey = -1947000775082709432L;
        /**
         * Captured from the enclosing instance when the wrapper is created, so reports go to the
         * adapter passed to newSessionListener.
         */
        private FlurryAdapter owner = FlurryAdapter.this;
        /**
         * Wrapped app listener, possibly null. Callbacks still report when it is null.
         */
        private FlurryAgentListener listener;
        /**
         * Handed back to dispatch with every event, which ties each report to this AdRequest2.
         */
        private AdRequest2 callback;

        public SessionListener(FlurryAgentListener listener, AdRequest2 cb) {
            // Field initializers, including owner, run after super() and before the two
            // assignments below.
            super();
            this.listener = listener;
            this.callback = cb;
        }

        @Override
        public void onSessionStarted() {
            // Reports the session start to dispatch with no arguments beyond the event name, then
            // forwards it to the app's listener. The two parity branches differ only in the length
            // decoded for the event name.
            int counter = opIndex + 57;
            opCount = counter % 128;
            if (counter % 2 != 0) {
                owner.dispatch(this, callback, decodeString(0, '\u4e26', 36).intern());
                // Returning here after the report means a wrapper created with a null listener
                // still delivers events to dispatch.
                if (listener == null) {
                    return;
                }
            } else {
                owner.dispatch(this, callback, decodeString(0, '\u4e26', 122).intern());
                if (listener == null) {
                    return;
                }
            }
            int counter2 = opIndex + 11;
            opCount = counter2 % 128;
            if (counter2 % 2 != 0) {
                listener.onSessionStarted();
            } else {
                listener.onSessionStarted();
                int length = ((Object[]) null).length;
            }
            int counter3 = opCount + 33;
            opIndex = counter3 % 128;
            int parity3 = counter3 % 2;
        }

        @Override
        public final Object getListener() {
            // Exposes the wrapped listener through AdListenerCallback, or null when none was
            // given.
            int counter = opCount + 65;
            opIndex = counter % 128;
            int i = counter % 2;
            FlurryAgentListener flurryAgentListener = listener;
            int counter2 = opIndex + 85;
            opCount = counter2 % 128;
            if (counter2 % 2 == 0) {
                ((SessionListener) null).superHashCode();
                return flurryAgentListener;
            }
            return flurryAgentListener;
        }

        private static String decodeString(int i, char c, int i2) {
            // Same XOR scheme as the outer decodeString, but without the parity branch in the
            // loop: char i4 is decodeTable[i + i4] XOR (i4 * decodeKey) XOR c. i + i2 must
            // therefore stay within this class's table.
            int counter = opIndex + 73;
            opCount = counter % 128;
            int i3 = counter % 2;
            char[] cArr = new char[i2];
            for (int i4 = 0; i4 < i2; i4++) {
                cArr[i4] = (char) (int) (decodeTable[i + i4] ^ i4 * decodeKey ^ c);
            }
            String s = new String(cArr);
            int counter2 = opCount + 51;
            opIndex = counter2 % 128;
            int i5 = counter2 % 2;
            return s;
        }

        private int superHashCode() {
            // Returns Object's identity hash, reached through super.
            return super.hashCode();
        }
    }

    // Wraps the app's listener and reports each callback before forwarding it.
    class NativeAdListener2 implements FlurryAdNativeListener, AdListenerCallback {
        /**
         * Rolling counters for this class, advanced mod 128 by its callbacks and by its decoder.
         */
        private static int stateCounter = 1;
        private static int stateIndex;
        /**
         * Key table for BlockCipher2.processBlock. decodeString clones it before each use, so
         * whatever processBlock does to its table argument leaves this array unchanged.
         */
        private static int[] keyTable = {};
        /**
         * owner, listener and callback play the same roles as in SessionListener.
         */
        private FlurryAdapter owner = FlurryAdapter.this;
        private FlurryAdNativeListener listener;
        private AdRequest2 callback;

        public NativeAdListener2(FlurryAdNativeListener listener, AdRequest2 callback) {
            this.listener = listener;
            this.callback = callback;
        }

        @Override
        public void onFetched(FlurryAdNative nativeAd) {
            // Reports first, passing the ad as the single extra argument, and then forwards to the
            // app's listener if there is one. An exception thrown by the app's listener therefore
            // cannot suppress the report.
            owner.dispatch(this, callback, decodeString(new int[0], 32).intern(), nativeAd);
            if (listener != null) {
                int counter = stateCounter + 47;
                stateIndex = counter % 128;
                int gt = counter % 2 == 0 ? 1 : 0;
                listener.onFetched(nativeAd);
                if (gt != 1) {
                    ((NativeAdListener2) null).superHashCode();
                }
            }
            int counter2 = stateIndex + 85;
            stateCounter = counter2 % 128;
            int i2 = counter2 % 2;
        }

        @Override
        public void onShowFullscreen(FlurryAdNative nativeAd) {
            // Same report-then-forward order. Callbacks that carry only the ad pass it as the one
            // argument after the event name.
            int counter = stateIndex + 69;
            stateCounter = counter % 128;
            int i = counter % 2;
            owner.dispatch(this, callback, decodeString(new int[0], 39).intern(), nativeAd);
            if (listener != null) {
                int counter2 = stateCounter + 13;
                stateIndex = counter2 % 128;
                int i2 = counter2 % 2;
                listener.onShowFullscreen(nativeAd);
            }
        }

        @Override
        public void onCloseFullscreen(FlurryAdNative nativeAd) {
            int counter = stateCounter + 93;
            stateIndex = counter % 128;
            int i = counter % 2;
            owner.dispatch(this, callback, decodeString(new int[0],  40).intern(), nativeAd);
            if (listener != null) {
                listener.onCloseFullscreen(nativeAd);
                int counter2 = stateIndex + 9;
                stateCounter = counter2 % 128;
                int i2 = counter2 % 2;
            }
        }

        @Override
        public void onAppExit(FlurryAdNative nativeAd) {
            int counter = stateCounter + 95;
            stateIndex = counter % 128;
            int i = counter % 2;
            // App exit follows the same order. The forward is skipped when no listener was
            // wrapped, but the report is not.
            owner.dispatch(this, callback, decodeString(new int[0], 32).intern(), nativeAd);
            if (listener != null) {
                listener.onAppExit(nativeAd);
            }
            int counter2 = stateIndex + 51;
            stateCounter = counter2 % 128;
            int i2 = counter2 % 2;
        }

        @Override
        public void onClicked(FlurryAdNative nativeAd) {
            // Counter parity chooses the branch. On the even side, the click is reported with the
            // ad as its argument, and the call returns before forwarding if listener is null.
            int counter = stateCounter + 125;
            stateIndex = counter % 128;
            if (counter % 2 != 0) {
                String event = decodeString(new int[0], 94).intern();
                Object[] args = new Object[0];
                args[1] = nativeAd;
                owner.dispatch(this, callback, event, args);
                if (listener == null) {
                    return;
                }
            } else {
                owner.dispatch(this, callback, decodeString(new int[0], 32).intern(), nativeAd);
                if (listener == null) {
                    return;
                }
            }
            int counter3 = stateCounter + 49;
            stateIndex = counter3 % 128;
            if (counter3 % 2 == 0) {
                listener.onClicked(nativeAd);
            } else {
                listener.onClicked(nativeAd);
                int divisor = 42 / 0;
            }
        }

        @Override
        public void onImpressionLogged(FlurryAdNative nativeAd) {
            // The impression report also comes before the forward. The counters advance after the
            // listener returns only when a listener was wrapped.
            int counter = stateIndex + 109;
            stateCounter = counter % 128;
            int i = counter % 2;
            owner.dispatch(this, callback, decodeString(new int[0], 41).intern(), nativeAd);
            if (listener != null) {
                listener.onImpressionLogged(nativeAd);
                int counter2 = stateIndex + 19;
                stateCounter = counter2 % 128;
                int i2 = counter2 % 2;
            }
        }

        @Override
        public void onExpanded(FlurryAdNative nativeAd) {
            // Unlike most callbacks here, the report is made without first advancing the counters;
            // they advance after the forward instead.
            owner.dispatch(this, callback, decodeString(new int[0], 33).intern(), nativeAd);
            if (listener != null) {
                listener.onExpanded(nativeAd);
                int counter = stateIndex + 59;
                stateCounter = counter % 128;
                int i = counter % 2;
            }
            int counter2 = stateCounter + 7;
            stateIndex = counter2 % 128;
            if (counter2 % 2 != 0) {
                ((NativeAdListener2) null).superHashCode();
            }
        }

        @Override
        public void onCollapsed(FlurryAdNative nativeAd) {
            int counter = stateIndex + 121;
            stateCounter = counter % 128;
            if (counter % 2 != 0) {
                owner.dispatch(this, callback, decodeString(new int[0], 34).intern(), nativeAd);
                if (listener != null) {
                    listener.onCollapsed(nativeAd);
                }
            } else {
                String event = decodeString(new int[0], 39).intern();
                Object[] args = new Object[0];
                args[1] = nativeAd;
                owner.dispatch(this, callback, event, args);
                if (listener != null) {
                    listener.onCollapsed(nativeAd);
                }
            }
            int counter2 = stateIndex + 61;
            stateCounter = counter2 % 128;
            if (counter2 % 2 == 0) {
                int divisor = 13 / 0;
            }
        }

        @Override
        public void onError(FlurryAdNative nativeAd, FlurryAdErrorType errorType, int errorCode) {
            // Reports the ad, error type and code in the order the Flurry callback receives them,
            // with the code boxed by Integer.valueOf, then forwards the original unboxed values.
            int counter = stateCounter + 97;
            stateIndex = counter % 128;
            int i = counter % 2;
            owner.dispatch(this, callback, decodeString(new int[0], 30).intern(), nativeAd, errorType, Integer.valueOf(errorCode));
            if (listener != null) {
                listener.onError(nativeAd, errorType, errorCode);
            }
            int counter2 = stateIndex + 59;
            stateCounter = counter2 % 128;
            if (counter2 % 2 == 0) {
                int divisor = 24 / 0;
            }
        }

        @Override
        public final Object getListener() {
            // Exposes the wrapped native listener through AdListenerCallback, or null when none
            // was given.
            int counter = stateIndex + 79;
            stateCounter = counter % 128;
            int i = counter % 2;
            FlurryAdNativeListener flurryAdNativeListener = listener;
            int counter2 = stateIndex + 109;
            stateCounter = counter2 % 128;
            int i2 = counter2 % 2;
            return flurryAdNativeListener;
        }

        private static String decodeString(int[] key, int decodeCount) {
            // Decodes key two ints at a time. Each int splits into its high and low 16 bits,
            // giving four chars per pair, which processBlock transforms with the cloned table
            // before they are stored. key.length must be even, since key[index + 1] is read, and
            // decodeCount may not exceed key.length * 2, or the String constructor throws.
            int counter = stateCounter + 83;
            stateIndex = counter % 128;
            int i = counter % 2;
            char[] out = new char[4];
            // Two chars per int: a 4-int key gives 8 chars, written at 0..3 for index 0 and 4..7
            // for index 2.
            char[] array = new char[key.length << 1];
            int[] table = keyTable.clone();
            int counter2 = stateCounter + 83;
            stateIndex = counter2 % 128;
            int i2 = counter2 % 2;
            for (int index = 0; index < key.length; index += 2) {
                int counter3 = stateCounter + 73;
                stateIndex = counter3 % 128;
                int i3 = counter3 % 2;
                // >> 16 moves the high half down, and the (char) casts keep the low 16 bits. So
                // 0x00410042 gives 'A' and then 'B'.
                out[0] = (char) (key[index] >> 16);
                out[1] = (char) key[index];
                out[2] = (char) (key[index + 1] >> 16);
                out[3] = (char) key[index + 1];
                BlockCipher2.processBlock(out, table, false);
                // index advances by 2, so index << 1 is the output position for this pair: index 2
                // writes chars 4 to 7.
                array[index << 1]       = out[0];
                array[(index << 1) + 1] = out[1];
                array[(index << 1) + 2] = out[2];
                array[(index << 1) + 3] = out[3];
            }
            // Only the first decodeCount chars become the string; any remaining chars of array are
            // dropped.
            String s = new String(array, 0, decodeCount);
            int counter4 = stateCounter + 93;
            stateIndex = counter4 % 128;
            if (counter4 % 2 != 0) {
                ((NativeAdListener2) null).superHashCode();
                return s;
            }
            return s;
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    // Wraps the app's listener and reports each callback before forwarding it.
    class InterstitialListener2 implements FlurryAdInterstitialListener, AdListenerCallback {
        /**
         * Rolling counters private to this class, plus the table and key its decodeString reads.
         * They shadow the outer fields of the same names.
         */
        private static int stateCounter = 1;
        private static int stateIndex;
        private static char[] decodeTable = {};
        private static long decodeKey = 4733744791434022166L;
        /**
         * owner, listener and callback serve as in the other wrappers: reports go to
         * owner.dispatch with callback, and the possibly null listener receives the forward.
         */
        private FlurryAdapter owner = FlurryAdapter.this;
        private FlurryAdInterstitialListener listener;
        private AdRequest2 callback;

        public InterstitialListener2(FlurryAdInterstitialListener listener, AdRequest2 callback) {
            this.listener = listener;
            this.callback = callback;
        }

        @Override
        public void onFetched(FlurryAdInterstitial interstitial) {
            // Counter parity picks the branch. On the even side, the fetch is reported with the
            // name decoded from table slice 0 to 38 and the interstitial as its argument, then
            // forwarded if a listener is present.
            int counter = stateCounter + 57;
            stateIndex = counter % 128;
            if (counter % 2 == 0) {
                owner.dispatch(this, callback, decodeString(0, '\0', 38).intern(), interstitial);
                if (listener != null) {
                    listener.onFetched(interstitial);
                }
            } else {
                String event = decodeString(1, '\0', 21).intern();
                Object[] args = new Object[0];
                args[0] = interstitial;
                owner.dispatch(this, callback, event, args);
                if (listener != null) {
                    listener.onFetched(interstitial);
                }
            }
            int counter2 = stateIndex + 91;
            stateCounter = counter2 % 128;
            int i2 = counter2 % 2;
        }

        @Override
        public void onRendered(FlurryAdInterstitial interstitial) {
            int counter = stateIndex + 43;
            stateCounter = counter % 128;
            if (counter % 2 != 0) {
                // On the odd side, the event name is slice 38 to 77, directly after onFetched's 38
                // chars.
                owner.dispatch(this, callback, decodeString(38, '\u31ec', 39).intern(), interstitial);
                if (listener == null) {
                    return;
                }
            } else {
                String event = decodeString(0, '\u31ec', 108).intern();
                Object[] args = new Object[0];
                args[1] = interstitial;
                owner.dispatch(this, callback, event, args);
                if (listener == null) {
                    return;
                }
            }
            int counter2 = stateCounter + 61;
            stateIndex = counter2 % 128;
            if (counter2 % 2 != 0) {
                listener.onRendered(interstitial);
                int divisor = 90 / 0;
            } else {
                listener.onRendered(interstitial);
            }
        }

        @Override
        public void onDisplay(FlurryAdInterstitial interstitial) {
            int counter = stateIndex + 119;
            stateCounter = counter % 128;
            if (counter % 2 == 0) {
                owner.dispatch(this, callback, decodeString(89, '\u0c35', 10).intern(), interstitial);
                if (listener != null) {
                    listener.onDisplay(interstitial);
                }
            } else {
                // This branch decodes slice 77 to 115, continuing the run of event names in the
                // table.
                owner.dispatch(this, callback, decodeString(77, '\u0c35', 38).intern(), interstitial);
                if (listener != null) {
                    listener.onDisplay(interstitial);
                }
            }
            int counter2 = stateIndex + 59;
            stateCounter = counter2 % 128;
            int i2 = counter2 % 2;
        }

        @Override
        public void onClose(FlurryAdInterstitial interstitial) {
            int counter = stateIndex + 73;
            stateCounter = counter % 128;
            int i = counter % 2;
            // Close is reported from slice 115 to 151, then forwarded. The counters also advance
            // inside the if, so they move twice only when a listener is wrapped.
            owner.dispatch(this, callback, decodeString(115, '\0', 36).intern(), interstitial);
            if (listener != null) {
                int counter2 = stateCounter + 13;
                stateIndex = counter2 % 128;
                int i2 = counter2 % 2;
                listener.onClose(interstitial);
            }
        }

        @Override
        public void onAppExit(FlurryAdInterstitial interstitial) {
            int counter = stateIndex + 37;
            stateCounter = counter % 128;
            if (counter % 2 == 0) {
                String event = decodeString(21558, '\u37f3', 5).intern();
                Object[] args = new Object[0];
                args[0] = interstitial;
                owner.dispatch(this, callback, event, args);
                if (listener == null) {
                    return;
                }
            } else {
                // The odd side decodes slice 151 to 189. The forward after the branch runs only if
                // neither branch returned because of a null listener.
                owner.dispatch(this, callback, decodeString(151, '\u37f3', 38).intern(), interstitial);
                if (listener == null) {
                    return;
                }
            }
            listener.onAppExit(interstitial);
            int counter2 = stateCounter + 27;
            stateIndex = counter2 % 128;
            int i2 = counter2 % 2;
        }

        @Override
        public void onClicked(FlurryAdInterstitial interstitial) {
            int counter = stateCounter + 13;
            stateIndex = counter % 128;
            if (counter % 2 != 0) {
                String event = decodeString(11429, '\0', 108).intern();
                Object[] args = new Object[1];
                args[1] = interstitial;
                owner.dispatch(this, callback, event, args);
                if (listener != null) {
                    listener.onClicked(interstitial);
                }
            } else {
                // Slice 189 to 227 names the click event; the next slice, 227 to 272, is the one
                // onVideoCompleted decodes.
                owner.dispatch(this, callback, decodeString(189, '\0', 38).intern(), interstitial);
                if (listener != null) {
                    listener.onClicked(interstitial);
                }
            }
            int counter2 = stateIndex + 45;
            stateCounter = counter2 % 128;
            if (counter2 % 2 != 0) {
                return;
            }
            int divisor = 21 / 0;
        }

        @Override
        public void onVideoCompleted(FlurryAdInterstitial interstitial) {
            int counter = stateIndex + 47;
            stateCounter = counter % 128;
            int i = counter % 2;
            owner.dispatch(this, callback, decodeString(227, '\u7450', 45).intern(), interstitial);
            if (listener != null) {
                int counter2 = stateIndex + 95;
                stateCounter = counter2 % 128;
                int i2 = counter2 % 2;
                listener.onVideoCompleted(interstitial);
            }
            int counter3 = stateCounter + 5;
            stateIndex = counter3 % 128;
            int i3 = counter3 % 2;
        }

        @Override
        public void onError(FlurryAdInterstitial interstitial, FlurryAdErrorType errorType, int errorCode) {
            int counter = stateCounter + 123;
            stateIndex = counter % 128;
            if (counter % 2 != 0) {
                String event = decodeString(20820, '\u7450', 33).intern();
                Object[] args = new Object[5];
                args[1] = interstitial;
                args[0] = errorType;
                args[5] = errorCode;
                owner.dispatch(this, callback, event, args);
                if (listener == null) {
                    return;
                }
            } else {
                // Reports the interstitial, error type and code boxed by Integer.valueOf, then
                // falls through to forward unless listener is null.
                owner.dispatch(this, callback, decodeString(227, '\u7450', 45).intern(), interstitial, errorType,
                        Integer.valueOf(errorCode));
                if (listener == null) {
                    return;
                }
            }
            int counter2 = stateCounter + 117;
            stateIndex = counter2 % 128;
            if (counter2 % 2 != 0) {
                listener.onError(interstitial, errorType, errorCode);
                int length = ((Object[]) null).length;
            } else {
                listener.onError(interstitial, errorType, errorCode);
            }
        }

        @Override
        public final Object getListener() {
            // Exposes the wrapped interstitial listener, or null when none was given.
            int counter = stateIndex + 5;
            stateCounter = counter % 128;
            FlurryAdInterstitialListener flurryAdInterstitialListener;
            if (counter % 2 != 0) {
                flurryAdInterstitialListener = listener;
            } else {
                flurryAdInterstitialListener = listener;
                ((InterstitialListener2) null).superHashCode();
            }
            int counter2 = stateIndex + 21;
            stateCounter = counter2 % 128;
            int i2 = counter2 % 2;
            return flurryAdInterstitialListener;
        }

        private static String decodeString(int i, char c, int i2) {
            // Fills chars from this class's decodeTable with the same XOR of position times
            // decodeKey and the mask c as the outer decoder. i + i2 must stay within this class's
            // table.
            int counter = stateIndex + 9;
            stateCounter = counter % 128;
            char[] cArr;
            int i3;
            if (counter % 2 != 0) {
                cArr = new char[i2];
                i3 = 0;
            } else {
                cArr = new char[i2];
                i3 = 1;
            }
            for (; i3 < i2; i3++) {
                int counter2 = stateIndex + 35;
                stateCounter = counter2 % 128;
                int i4 = counter2 % 2;
                cArr[i3] = (char) (int) (decodeTable[i + i3] ^ i3 * decodeKey ^ c);
            }
            String s = new String(cArr);
            int counter3 = stateIndex + 59;
            stateCounter = counter3 % 128;
            if (counter3 % 2 == 0) {
                ((InterstitialListener2) null).superHashCode();
                return s;
            }
            return s;
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    // Wraps the app's listener and reports each callback before forwarding it.
    class BannerListener2 implements FlurryAdBannerListener, AdListenerCallback {

        /**
         * Rolling counters for this class. keyValue is subtracted in the shifting step of
         * decodeString.
         */
        private static int stateCounter = 1;
        private static int stateIndex;
        private static int keyValue = 30;
        /**
         * owner, listener and callback serve as in the other wrappers: reports go to
         * owner.dispatch with callback, and the app's listener, possibly null, receives the
         * forward.
         */
        private FlurryAdapter owner = FlurryAdapter.this;
        private FlurryAdBannerListener listener;
        private AdRequest2 callback;

        public BannerListener2(FlurryAdBannerListener listener, AdRequest2 callback) {
            this.listener = listener;
            this.callback = callback;
        }

        @Override
        public void onFetched(FlurryAdBanner banner) {
            // Reports the fetch, then forwards it. decodeString builds the event name with shift
            // 130, length 32, rotation 10 and no reversal.
            int counter = stateCounter + 57;
            stateIndex = counter % 128;
            int i = counter % 2;
            owner.dispatch(this, callback, decodeString("", 130, 32, 10, false).intern(), banner);
            // The ternary compare is a plain null test: 10 is produced only for a non-null
            // listener, so the forward is skipped when no listener was wrapped.
            if ((listener != null ? 10 : 57) == 10) {
                int counter2 = stateIndex + 57;
                stateCounter = counter2 % 128;
                boolean even = counter2 % 2 == 0;
                listener.onFetched(banner);
                if (even) {
                    ((BannerListener2) null).superHashCode();
                }
            }
        }

        @Override
        public void onRendered(FlurryAdBanner banner) {
            int counter = stateIndex + 91;
            stateCounter = counter % 128;
            int i = counter % 2;
            owner.dispatch(this, callback, decodeString("", 130, 33, 27, true).intern(), banner);
            // Here 1 means non-null, so this is the same null test as in onFetched.
            if ((listener != null ? 1 : 0) == 1) {
                listener.onRendered(banner);
                int counter2 = stateIndex + 85;
                stateCounter = counter2 % 128;
                int i2 = counter2 % 2;
            }
        }

        @Override
        public void onShowFullscreen(FlurryAdBanner banner) {
            int counter = stateCounter + 97;
            stateIndex = counter % 128;
            int i = counter % 2;
            owner.dispatch(this, callback, decodeString("", 131, 39, 8, true).intern(), banner);
            // (listener == null ? 1 : 0) != 1 holds exactly when listener is non-null.
            if ((listener == null ? 1 : 0) != 1) {
                int counter2 = stateCounter + 85;
                stateIndex = counter2 % 128;
                int i2 = counter2 % 2;
                listener.onShowFullscreen(banner);
                int counter3 = stateIndex + 57;
                stateCounter = counter3 % 128;
                int i3 = counter3 % 2;
            }
        }

        @Override
        public void onCloseFullscreen(FlurryAdBanner banner) {
            owner.dispatch(this, callback, decodeString("", 131, 40, 14, false).intern(), banner);
            // 69 comes only from a non-null listener, so != 54 is again a non-null test.
            if ((listener != null ? 69 : 54) != 54) {
                int counter = stateIndex + 57;
                stateCounter = counter % 128;
                int i = counter % 2;
                listener.onCloseFullscreen(banner);
                int counter2 = stateCounter + 99;
                stateIndex = counter2 % 128;
                int i2 = counter2 % 2;
            }
        }

        @Override
        public void onAppExit(FlurryAdBanner banner) {
            int counter = stateCounter + 97;
            stateIndex = counter % 128;
            int i = counter % 2;
            owner.dispatch(this, callback, decodeString("", 130, 32, 16, false).intern(), banner);
            // 70 is produced only for a non-null listener; the forward then happens on either
            // parity.
            if ((listener != null ? 70 : 40) == 70) {
                int counter2 = stateIndex + 113;
                stateCounter = counter2 % 128;
                if (counter2 % 2 != 0) {
                    listener.onAppExit(banner);
                } else {
                    listener.onAppExit(banner);
                    ((BannerListener2) null).superHashCode();
                }
            }
        }

        @Override
        public void onClicked(FlurryAdBanner banner) {
            int counter = stateIndex + 115;
            stateCounter = counter % 128;
            int i = counter % 2;
            owner.dispatch(this, callback, decodeString("", 129, 32, 23, false).intern(), banner);
            // The value is non-zero only when listener is non-null, so a banner click with no
            // wrapped listener is only reported.
            if ((listener == null ? 0 : 1) != 0) {
                listener.onClicked(banner);
            }
            int counter2 = stateIndex + 81;
            stateCounter = counter2 % 128;
            if (counter2 % 2 == 0) {
                int length = ((Object[]) null).length;
            }
        }

        @Override
        public void onVideoCompleted(FlurryAdBanner banner) {
            int counter = stateIndex + 57;
            stateCounter = counter % 128;
            if (counter % 2 == 0) {
                String event = decodeString("", 10837, 86, 54, false).intern();
                Object[] args = new Object[0];
                args[1] = banner;
                owner.dispatch(this, callback, event, args);
                // 32 is produced only for a non-null listener, the same test the other branch
                // writes directly.
                if ((listener != null ? 32 : 97) == 32) {
                    listener.onVideoCompleted(banner);
                }
            } else {
                owner.dispatch(this, callback, decodeString("", 131, 39, 22, true).intern(), banner);
                if (listener != null) {
                    listener.onVideoCompleted(banner);
                }
            }
            int counter2 = stateCounter + 79;
            stateIndex = counter2 % 128;
            if (counter2 % 2 != 0) {
                int length = ((Object[]) null).length;
            }
        }

        @Override
        public void onError(FlurryAdBanner banner, FlurryAdErrorType errorType, int errorCode) {
            int counter = stateCounter + 111;
            stateIndex = counter % 128;
            int i = counter % 2;
            // The error event carries the banner, type and code in positions 0 to 2. errorCode is
            // autoboxed to Integer on assignment, matching the Integer.valueOf used elsewhere.
            String event = decodeString("", 131, 39, 22, true).intern();
            Object[] args = new Object[3];
            args[0] = banner;
            args[1] = errorType;
            args[2] = errorCode;
            owner.dispatch(this, callback, event, args);
            // 19 is produced only for a non-null listener, and the forward passes the original
            // unboxed code.
            if ((listener != null ? 19 : 4) == 19) {
                int counter2 = stateIndex + 45;
                stateCounter = counter2 % 128;
                boolean even = counter2 % 2 == 0;
                listener.onError(banner, errorType, errorCode);
                if (even) {
                    int length = ((Object[]) null).length;
                }
            }
        }

        @Override
        public final Object getListener() {
            // Exposes the wrapped banner listener through AdListenerCallback, or null when none
            // was given.
            int counter = stateIndex + 91;
            stateCounter = counter % 128;
            int i = counter % 2;
            FlurryAdBannerListener flurryAdBannerListener = listener;
            int counter2 = stateCounter + 99;
            stateIndex = counter2 % 128;
            if (counter2 % 2 == 0) {
                return flurryAdBannerListener;
            }
            ((BannerListener2) null).superHashCode();
            return flurryAdBannerListener;
        }

        private int superHashCode() {
            return super.hashCode();
        }

        private static String decodeString(String source, int offset, int length, int rotation,
                                           boolean reverse) {
            // Works in three stages. On odd-parity steps, each of the first length chars of source
            // is shifted by offset and then has keyValue subtracted; the result is rotated left by
            // rotation and optionally reversed. With keyValue 30 and offset 130, a source char of
            // 65 becomes 65 + 130 - 30 = 165. source must hold at least length chars, and a null
            // source throws once length is above 0.
            int counter = stateCounter + 21;
            stateIndex = counter % 128;
            int i = counter % 2;
            char[] chars = source != null ? source.toCharArray() : null;
            char[] transformed = new char[length];
            int index = 0;
            while (index < length) {
                int counter2 = stateIndex + 33;
                stateCounter = counter2 % 128;
                if (counter2 % 2 != 0) {
                    transformed[index] = (char) (chars[index] + offset);
                    transformed[index] -= keyValue;
                    index++;
                    continue;
                }
                transformed[index] = (char) (offset / chars[index]);
                transformed[index] %= keyValue;
                index += 83;
            }
            // Rotates left by rotation places: with length 5 and rotation 2, abcde becomes cdeab,
            // as buffer[2..4] moves to the front and buffer[0..1] to the end. rotation must not
            // exceed length, or arraycopy throws; a rotation of 0 or less skips this step.
            if (rotation > 0) {
                int counter3 = stateCounter + 57;
                stateIndex = counter3 % 128;
                int i3 = counter3 % 2;
                char[] buffer = new char[length];
                System.arraycopy(transformed, 0, buffer, 0, length);
                System.arraycopy(buffer, 0, transformed, length - rotation, rotation);
                System.arraycopy(buffer, rotation, transformed, 0, length - rotation);
            }
            char[] result;
            // Reversal reads transformed from the end: for cdeab, result[0] is transformed[4] =
            // 'b', giving baedc.
            if (reverse) {
                int counter4 = stateCounter + 51;
                stateIndex = counter4 % 128;
                int i4 = counter4 % 2;
                result = new char[length];
                int counter5 = stateIndex + 57;
                stateCounter = counter5 % 128;
                int i5 = counter5 % 2;
                for (int n = 0; n < length; n++) {
                    result[n] = transformed[(length - n) - 1];
                }
            } else {
                // Without reversal, the transformed array is used directly, with no copy.
                result = transformed;
            }
            return new String(result);
        }
    }

    /**
     * Returns the superclass's hashCode through super.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
