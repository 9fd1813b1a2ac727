/*
 * Resolves names to Google Mobile Ads classes, builds a table of named handlers, and wraps ad
 * listener callbacks so that each event is reported to the bridge before the app's own listener
 * sees it. The constructor hands a key and an IAgent to AdBase, and this class overrides
 * findClass, createHandlers and defaultValue from it. Handlers receive an argument list and an
 * AdRequest2 session, and they reach list elements through the static access$ methods, which
 * delegate to getArg. Every callback method in the four inner wrappers first calls dispatch on the
 * bridge with an event name and the callback's arguments, and then forwards to the wrapped
 * listener if that listener is non-null. Name strings are held in encoded tables and rebuilt by a
 * decode method where they are used, and static counters shared across calls choose between
 * alternative branches by their parity.
 */
package com.dralatec.traceback.ads;

import com.google.android.gms.ads.AdActivity;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.Correlator;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.NativeExpressAdView;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAdLoadCallback;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.doubleclick.AppEventListener;
import com.google.android.gms.ads.doubleclick.CustomRenderedAd;
import com.google.android.gms.ads.doubleclick.OnCustomRenderedAdLoadedListener;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.google.android.gms.ads.doubleclick.PublisherInterstitialAd;
import com.google.android.gms.ads.formats.AdChoicesView;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.NativeAdView;
import com.google.android.gms.ads.formats.NativeAdViewHolder;
import com.google.android.gms.ads.formats.NativeAppInstallAd;
import com.google.android.gms.ads.formats.NativeAppInstallAdView;
import com.google.android.gms.ads.formats.NativeContentAd;
import com.google.android.gms.ads.formats.NativeContentAdView;
import com.google.android.gms.ads.formats.NativeCustomTemplateAd;
import com.google.android.gms.ads.formats.OnPublisherAdViewLoadedListener;
import com.google.android.gms.ads.formats.PublisherAdViewOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdAssetNames;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.google.android.gms.ads.instream.InstreamAd;
import com.google.android.gms.ads.instream.InstreamAdView;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback;
import com.dralatec.traceback.IAgent;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Concrete AdBase subclass with no instance fields of its own. Its inner wrapper classes are
 * non-static, so each wrapper is created through a bridge instance (bridge.new ...) and is tied to
 * that instance for dispatch.
 */
public final class AdBridge extends AdBase {
    // Branch counters used by the generated control flow.
    static int primaryCounter;
    /**
     * Starts at 1 while primaryCounter starts at 0, so the first call of each method adds its
     * constant to a known value; for example, the first access$3800 computes 1 + 39 = 40.
     */
    static int secondaryCounter = 1;
    /**
     * Filled once by the static initializer and only read by decode. Strings are packed end to
     * end: each decode call's offset equals the previous call's offset plus its length (0+10=10,
     * 10+37=47, ..., 2608+28=2636). Class-name keys therefore occupy 0..1520, handler names
     * 1521..2635, and the default value 2636..2642. Adding or resizing a string means shifting
     * every later offset.
     */
    private static char[] encodedChars;
    /**
     * Multiplied by the character position inside decode, so each position of a string is XORed
     * with a different 64-bit mask. At position 0 the product is zero and only the per-string key
     * applies.
     */
    private static long xorKey;

    // Loads the encoded string table.
    static {
        // Runs once when the class is initialized. It must complete before any decode call,
        // because decode reads both encodedChars and xorKey.
        try {
            // The length 2643 must match the count passed to get below and must cover the highest
            // slot that decode reads (2636 + 7 = 2643).
            char[] chars = new char[2643];
            // ByteBuffer defaults to big-endian order, so each pair of bytes becomes one char,
            // high byte first. Filling 2643 chars needs 5286 bytes; a shorter buffer makes get
            // throw BufferUnderflowException.
            ByteBuffer.wrap(""
                    .getBytes("")).asCharBuffer().get(chars, 0, 2643);
            encodedChars = chars;
            xorKey = 7529229144132297249L;
        } catch (Throwable thrown) {
            // Rethrows any failure unchanged (for example an unknown charset name or a buffer
            // underflow). Because this happens inside a static initializer, the JVM wraps a
            // non-Error exception in ExceptionInInitializerError, and later uses of the class then
            // fail with NoClassDefFoundError.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Static accessor that lets code outside this method body fetch a typed element from a
     * handler's argument list. It is one of two accessors here that always pass index 1 to getArg;
     * the other is access$9800. The counter updates before and after the call do not affect the
     * result.
     */
    static Object access$3800(List list, Class type) {
        // Starting from the initial counters, 1 + 39 = 40 is stored in primaryCounter. The later
        // step stores (secondaryCounter + 81) % 128 = 82, which overwrites it.
        int i = secondaryCounter + 39;
        primaryCounter = i % 128;
        int i1 = i % 2;
        Object o = getArg(list, 1, type);
        int i2 = secondaryCounter + 81;
        primaryCounter = i2 % 128;
        int i3 = i2 % 2;
        return o;
    }

    /**
     * Passes index 0 to getArg. Starting with primaryCounter at 0, secondaryCounter becomes 125;
     * then 125 + 29 = 154, which is even, so the selector is 73 and the method returns o at once.
     */
    static Object access$6200(List list, Class type) {
        int i = primaryCounter + 125;
        secondaryCounter = i % 128;
        int i1 = i % 2;
        Object o = getArg(list, 0, type);
        int i2 = secondaryCounter + 29;
        primaryCounter = i2 % 128;
        // Returns early only when (secondaryCounter + 29) is even. The selector values 14 and 73
        // carry no meaning beyond telling the two parities apart.
        if ((i2 % 2 != 0 ? 14 : 73) != 14) {
            return o;
        }
        try {
            ((AdBridge) null).superHashCode();
            return o;
        } catch (Throwable e1) {
            throw e1;
        }
    }

    /**
     * Passes index 0 to getArg. The empty if has no effect; only the two counter writes change
     * state. Starting with primaryCounter at 0, secondaryCounter becomes 63, and primaryCounter
     * becomes (63 + 31) % 128 = 94.
     */
    static Object access$6300(List list, Class type) {
        int i = primaryCounter + 63;
        secondaryCounter = i % 128;
        if (i % 2 == 0) {}
        Object o = getArg(list, 0, type);
        int i1 = secondaryCounter + 31;
        primaryCounter = i1 % 128;
        int i2 = i1 % 2;
        return o;
    }

    /**
     * Passes index 0 to getArg. From secondaryCounter = 1, primaryCounter becomes 124, and then
     * secondaryCounter becomes (124 + 101) % 128 = 97, since the second step reads the value the
     * first step just wrote.
     */
    static Object access$6400(List list, Class type) {
        int i = secondaryCounter + 123;
        primaryCounter = i % 128;
        int i1 = i % 2;
        Object o = getArg(list, 0, type);
        int i2 = primaryCounter + 101;
        secondaryCounter = i2 % 128;
        int i3 = i2 % 2;
        return o;
    }

    /**
     * Argument accessor used by the handler that builds FullScreenCallbackWrapper; it passes index
     * 0. The first step writes only secondaryCounter, so the second test reads the unchanged
     * primaryCounter. With primaryCounter at 0 that gives 123, which is odd, so the method reaches
     * the plain return of o.
     */
    static Object access$6500(List list, Class type) {
        int i = primaryCounter + 117;
        secondaryCounter = i % 128;
        if (i % 2 == 0) {}
        Object o = getArg(list, 0, type);
        int i1 = primaryCounter + 123;
        secondaryCounter = i1 % 128;
        if ((i1 % 2 == 0 ? 1 : 0) != 0) {
            try {
                int i2 = 68 / 0;
                return o;
            } catch (Throwable e1) {
                throw e1;
            }
        }
        return o;
    }

    /**
     * Passes index 0 to getArg. Both counter steps write primaryCounter from secondaryCounter, so
     * the second assignment replaces the first, and the net effect is primaryCounter =
     * (secondaryCounter + 67) % 128.
     */
    static Object access$6600(List list, Class type) {
        int i = secondaryCounter + 69;
        primaryCounter = i % 128;
        if (i % 2 != 0) {}
        Object o = getArg(list, 0, type);
        int i1 = secondaryCounter + 67;
        primaryCounter = i1 % 128;
        int i2 = i1 % 2;
        return o;
    }

    /**
     * Passes index 0 and makes a single counter update, secondaryCounter = (primaryCounter + 69) %
     * 128. The empty if is a no-op.
     */
    static Object access$6700(List list, Class type) {
        int i = primaryCounter + 69;
        secondaryCounter = i % 128;
        if (i % 2 == 0) {}
        return getArg(list, 0, type);
    }

    /**
     * Argument accessor used by the handler that builds AppOpenCallbackWrapper; it passes index 0.
     * The second write overwrites the first, leaving primaryCounter = (secondaryCounter + 87) %
     * 128, which is 88 when secondaryCounter is 1.
     */
    static Object access$6800(List list, Class type) {
        int i = secondaryCounter + 33;
        primaryCounter = i % 128;
        int i1 = i % 2;
        Object o = getArg(list, 0, type);
        int i2 = secondaryCounter + 87;
        primaryCounter = i2 % 128;
        int i3 = i2 % 2;
        return o;
    }

    /**
     * Passes index 0. Both steps write secondaryCounter from primaryCounter, so only the last one
     * counts: secondaryCounter = (primaryCounter + 125) % 128, which is 125 from a zero
     * primaryCounter.
     */
    static Object access$6900(List list, Class type) {
        int i = primaryCounter + 13;
        secondaryCounter = i % 128;
        int i1 = i % 2;
        Object o = getArg(list, 0, type);
        int i2 = primaryCounter + 125;
        secondaryCounter = i2 % 128;
        int i3 = i2 % 2;
        return o;
    }

    /**
     * Passes index 0. The net counter effect is primaryCounter = (secondaryCounter + 39) % 128,
     * because the second write replaces the first.
     */
    static Object access$7000(List list, Class type) {
        int i = secondaryCounter + 55;
        primaryCounter = i % 128;
        int i1 = i % 2;
        Object o = getArg(list, 0, type);
        int i2 = secondaryCounter + 39;
        primaryCounter = i2 % 128;
        int i3 = i2 % 2;
        return o;
    }

    /**
     * Passes index 0. From secondaryCounter = 1, primaryCounter becomes 22; then 22 + 31 = 53 is
     * stored in secondaryCounter. Since 53 is odd, the selector is 62 and the method returns o.
     */
    static Object access$7100(List list, Class type) {
        int i = secondaryCounter + 21;
        primaryCounter = i % 128;
        int i1 = i % 2;
        Object o = getArg(list, 0, type);
        int i2 = primaryCounter + 31;
        secondaryCounter = i2 % 128;
        if ((i2 % 2 == 0 ? 91 : 62) != 62) {
            try {
                int length = ((Object[]) null).length;
                return o;
            } catch (Throwable e1) {
                throw e1;
            }
        }
        return o;
    }

    /**
     * Passes index 0. The net counter effect is primaryCounter = (secondaryCounter + 5) % 128,
     * because the second assignment overwrites the first.
     */
    static Object access$7200(List list, Class type) {
        int i = secondaryCounter + 125;
        primaryCounter = i % 128;
        int i1 = i % 2;
        Object o = getArg(list, 0, type);
        int i2 = secondaryCounter + 5;
        primaryCounter = i2 % 128;
        int i3 = i2 % 2;
        return o;
    }

    /**
     * Passes index 0 with one counter write, primaryCounter = (secondaryCounter + 37) % 128. The
     * empty if does nothing.
     */
    static Object access$7300(List list, Class type) {
        int i = secondaryCounter + 37;
        primaryCounter = i % 128;
        if (i % 2 != 0) {}
        return getArg(list, 0, type);
    }

    /**
     * Passes index 0. Only the later write survives: primaryCounter = (secondaryCounter + 67) %
     * 128.
     */
    static Object access$7400(List list, Class type) {
        int i = secondaryCounter + 61;
        primaryCounter = i % 128;
        int i1 = i % 2;
        Object o = getArg(list, 0, type);
        int i2 = secondaryCounter + 67;
        primaryCounter = i2 % 128;
        int i3 = i2 % 2;
        return o;
    }

    /**
     * Passes index 0. From secondaryCounter = 1, primaryCounter becomes 78; then 78 + 65 = 143,
     * stored as 15. Because 143 is odd, the selector is 49 rather than 97, and the early return of
     * o is taken.
     */
    static Object access$7500(List list, Class type) {
        int i = secondaryCounter + 77;
        primaryCounter = i % 128;
        int i1 = i % 2;
        Object o = getArg(list, 0, type);
        int i2 = primaryCounter + 65;
        secondaryCounter = i2 % 128;
        if ((i2 % 2 == 0 ? 97 : 49) != 97) {
            return o;
        }
        try {
            int i3 = 54 / 0;
            return o;
        } catch (Throwable e1) {
            throw e1;
        }
    }

    /**
     * Passes index 0. The second write replaces the first, leaving primaryCounter =
     * (secondaryCounter + 37) % 128.
     */
    static Object access$7600(List list, Class type) {
        int i = secondaryCounter + 21;
        primaryCounter = i % 128;
        int i1 = i % 2;
        Object o = getArg(list, 0, type);
        int i2 = secondaryCounter + 37;
        primaryCounter = i2 % 128;
        int i3 = i2 % 2;
        return o;
    }

    /**
     * Passes index 0. The net effect is secondaryCounter = (primaryCounter + 9) % 128, because
     * both steps read primaryCounter, which neither step changes.
     */
    static Object access$7700(List list, Class type) {
        int i = primaryCounter + 45;
        secondaryCounter = i % 128;
        int i1 = i % 2;
        Object o = getArg(list, 0, type);
        int i2 = primaryCounter + 9;
        secondaryCounter = i2 % 128;
        int i3 = i2 % 2;
        return o;
    }

    /**
     * Passes index 0 after the single write primaryCounter = (secondaryCounter + 105) % 128.
     */
    static Object access$7800(List list, Class type) {
        int i = secondaryCounter + 105;
        primaryCounter = i % 128;
        if (i % 2 != 0) {}
        return getArg(list, 0, type);
    }

    /**
     * Passes index 0. Both writes go to primaryCounter from secondaryCounter. With
     * secondaryCounter at 1, the second sum is 110, which is even, so the selector is 54 and the
     * method returns o at once.
     */
    static Object access$7900(List list, Class type) {
        int i = secondaryCounter + 83;
        primaryCounter = i % 128;
        int i1 = i % 2;
        Object o = getArg(list, 0, type);
        int i2 = secondaryCounter + 109;
        primaryCounter = i2 % 128;
        if ((i2 % 2 != 0 ? 55 : 54) != 55) {
            return o;
        }
        try {
            int i3 = 69 / 0;
            return o;
        } catch (Throwable e1) {
            throw e1;
        }
    }

    /**
     * Passes index 0. The net effect is secondaryCounter = (primaryCounter + 65) % 128; the empty
     * if is a no-op.
     */
    static Object access$8000(List list, Class type) {
        int i = primaryCounter + 7;
        secondaryCounter = i % 128;
        if (i % 2 == 0) {}
        Object o = getArg(list, 0, type);
        int i1 = primaryCounter + 65;
        secondaryCounter = i1 % 128;
        int i2 = i1 % 2;
        return o;
    }

    /**
     * Passes index 0. The test uses primaryCounter + 113, and primaryCounter is unchanged by the
     * first step; from 0 that is 113, odd, so the selector is 5 and the early return is taken.
     */
    static Object access$8100(List list, Class type) {
        int i = primaryCounter + 41;
        secondaryCounter = i % 128;
        int i1 = i % 2;
        Object o = getArg(list, 0, type);
        int i2 = primaryCounter + 113;
        secondaryCounter = i2 % 128;
        if ((i2 % 2 == 0 ? 47 : 5) != 47) {
            return o;
        }
        try {
            int i3 = 94 / 0;
            return o;
        } catch (Throwable e1) {
            throw e1;
        }
    }

    /**
     * Passes index 0. Only the second write survives: secondaryCounter = (primaryCounter + 7) %
     * 128.
     */
    static Object access$8200(List list, Class type) {
        int i = primaryCounter + 79;
        secondaryCounter = i % 128;
        int i1 = i % 2;
        Object o = getArg(list, 0, type);
        int i2 = primaryCounter + 7;
        secondaryCounter = i2 % 128;
        int i3 = i2 % 2;
        return o;
    }

    /**
     * Passes index 0 with a single update, secondaryCounter = (primaryCounter + 7) % 128.
     */
    static Object access$8300(List list, Class type) {
        int i = primaryCounter + 7;
        secondaryCounter = i % 128;
        if (i % 2 == 0) {}
        return getArg(list, 0, type);
    }

    /**
     * The index depends on parity: an odd (secondaryCounter + 57) selects 15, which maps to index
     * 1, and an even sum maps to index 0. From secondaryCounter = 1 the sum is 58, which is even,
     * so getArg receives index 0.
     */
    static Object access$8400(List list, Class type) {
        int i = secondaryCounter + 57;
        primaryCounter = i % 128;
        return getArg(list, (i % 2 != 0 ? 15 : 79) != 15 ? 0 : 1, type);
    }

    /**
     * Chooses the index from the parity of (primaryCounter + 111): even reads index 1 and odd
     * reads index 0. From primaryCounter = 0 the sum is 111, which is odd, so index 0 is read. The
     * later test uses primaryCounter + 31 = 31, also odd, so o is returned directly.
     */
    static Object access$8500(List list, Class type) {
        int i = primaryCounter + 111;
        secondaryCounter = i % 128;
        int i1 = i % 2;
        int i2 = 0;
        Object o;
        // i1 == 0 yields 0, which is not 1, so an even sum takes this branch and reads index 1.
        if ((i1 == 0 ? 0 : 1) != 1) {
            o = getArg(list, 1, type);
        } else {
            o = getArg(list, 0, type);
        }
        int i3 = primaryCounter + 31;
        secondaryCounter = i3 % 128;
        if ((i3 % 2 != 0 ? 1 : i2) != 0) {
            return o;
        }
        try {
            ((AdBridge) null).superHashCode();
            return o;
        } catch (Throwable e1) {
            throw e1;
        }
    }

    /**
     * Passes index 0. From primaryCounter = 0, secondaryCounter becomes 75, and then
     * primaryCounter becomes (75 + 101) % 128 = 48.
     */
    static Object access$8600(List list, Class type) {
        int i = primaryCounter + 75;
        secondaryCounter = i % 128;
        int i1 = i % 2;
        Object o = getArg(list, 0, type);
        int i2 = secondaryCounter + 101;
        primaryCounter = i2 % 128;
        int i3 = i2 % 2;
        return o;
    }

    /**
     * An odd (primaryCounter + 77) selects 41, which is not 68, and reads index 0; an even sum
     * reads index 1. From primaryCounter = 0 the sum is 77, so index 0 is read. The next sum is
     * 57, which is odd, so the method ends with the return of o.
     */
    static Object access$8700(List list, Class type) {
        int i = primaryCounter + 77;
        secondaryCounter = i % 128;
        Object o;
        if ((i % 2 == 0 ? 68 : 41) != 68) {
            o = getArg(list, 0, type);
        } else {
            o = getArg(list, 1, type);
        }
        int i1 = primaryCounter + 57;
        secondaryCounter = i1 % 128;
        if ((i1 % 2 == 0 ? 0 : 1) != 1) {
            try {
                int i2 = 31 / 0;
                return o;
            } catch (Throwable e1) {
                throw e1;
            }
        }
        return o;
    }

    /**
     * Passes index 0. From secondaryCounter = 1, primaryCounter becomes 62, and then
     * secondaryCounter becomes (62 + 73) % 128 = 7.
     */
    static Object access$8800(List list, Class type) {
        int i = secondaryCounter + 61;
        primaryCounter = i % 128;
        int i1 = i % 2;
        Object o = getArg(list, 0, type);
        int i2 = primaryCounter + 73;
        secondaryCounter = i2 % 128;
        int i3 = i2 % 2;
        return o;
    }

    /**
     * Passes index 0 after the single write secondaryCounter = (primaryCounter + 71) % 128.
     */
    static Object access$8900(List list, Class type) {
        int i = primaryCounter + 71;
        secondaryCounter = i % 128;
        if (i % 2 == 0) {}
        return getArg(list, 0, type);
    }

    /**
     * Passes index 0. Both writes go to primaryCounter; the second sum decides the exit. From
     * secondaryCounter = 1 that sum is 18, which is even, so the selector is 41 and the method
     * returns o.
     */
    static Object access$9000(List list, Class type) {
        int i = secondaryCounter + 19;
        primaryCounter = i % 128;
        int i1 = i % 2;
        Object o = getArg(list, 0, type);
        int i2 = secondaryCounter + 17;
        primaryCounter = i2 % 128;
        if ((i2 % 2 != 0 ? 44 : 41) != 41) {
            try {
                int i3 = 77 / 0;
                return o;
            } catch (Throwable e1) {
                throw e1;
            }
        }
        return o;
    }

    /**
     * Passes index 0 with one write, secondaryCounter = (primaryCounter + 93) % 128.
     */
    static Object access$9100(List list, Class type) {
        int i = primaryCounter + 93;
        secondaryCounter = i % 128;
        if (i % 2 == 0) {}
        return getArg(list, 0, type);
    }

    /**
     * An even (primaryCounter + 103) selects 98 and index 1; an odd sum selects index 0. From
     * primaryCounter = 0 the sum is 103, so index 0 is read and secondaryCounter becomes 103. Then
     * 103 + 43 = 146 is even, the selector is 49, and o is returned.
     */
    static Object access$9200(List list, Class type) {
        int i = primaryCounter + 103;
        secondaryCounter = i % 128;
        Object o = getArg(list, (i % 2 == 0 ? 98 : 79) != 79 ? 1 : 0, type);
        int i1 = secondaryCounter + 43;
        primaryCounter = i1 % 128;
        if ((i1 % 2 != 0 ? 26 : 49) != 49) {
            try {
                int length = ((Object[]) null).length;
                return o;
            } catch (Throwable e1) {
                throw e1;
            }
        }
        return o;
    }

    /**
     * An even (primaryCounter + 89) reads index 1 and an odd sum reads index 0. From
     * primaryCounter = 0 the sum is 89, so index 0 is read.
     */
    static Object access$9300(List list, Class type) {
        int i = primaryCounter + 89;
        secondaryCounter = i % 128;
        Object o = (i % 2 == 0 ? 1 : 0) != 0 ? getArg(list, 1, type) : getArg(list, 0, type);
        int i1 = primaryCounter + 5;
        secondaryCounter = i1 % 128;
        int i2 = i1 % 2;
        return o;
    }

    /**
     * Passes index 0 after primaryCounter = (secondaryCounter + 103) % 128.
     */
    static Object access$9400(List list, Class type) {
        int i = secondaryCounter + 103;
        primaryCounter = i % 128;
        if (i % 2 != 0) {}
        return getArg(list, 0, type);
    }

    /**
     * Passes index 0. From primaryCounter = 0, secondaryCounter becomes 23; then 23 + 61 = 84 is
     * even, so the selector is 1, the test against 1 fails, and o is returned.
     */
    static Object access$9500(List list, Class type) {
        int i = primaryCounter + 23;
        secondaryCounter = i % 128;
        int i1 = i % 2;
        Object o = getArg(list, 0, type);
        int i2 = secondaryCounter + 61;
        primaryCounter = i2 % 128;
        if ((i2 % 2 == 0 ? 1 : 0) != 1) {
            try {
                ((AdBridge) null).superHashCode();
                return o;
            } catch (Throwable e1) {
                throw e1;
            }
        }
        return o;
    }

    /**
     * Passes index 0. The second assignment replaces the first, leaving primaryCounter =
     * (secondaryCounter + 23) % 128.
     */
    static Object access$9600(List list, Class type) {
        int i = secondaryCounter + 79;
        primaryCounter = i % 128;
        int i1 = i % 2;
        Object o = getArg(list, 0, type);
        int i2 = secondaryCounter + 23;
        primaryCounter = i2 % 128;
        int i3 = i2 % 2;
        return o;
    }

    /**
     * An odd (primaryCounter + 41) yields 0, which is not 1, and reads index 0; an even sum reads
     * index 1. From primaryCounter = 0 the sum is 41, so index 0 is read.
     */
    static Object access$9700(List list, Class type) {
        int i = primaryCounter + 41;
        secondaryCounter = i % 128;
        Object o = (i % 2 == 0 ? 1 : 0) != 1 ? getArg(list, 0, type) : getArg(list, 1, type);
        int i1 = primaryCounter + 97;
        secondaryCounter = i1 % 128;
        int i2 = i1 % 2;
        return o;
    }

    /**
     * Always passes index 1, like access$3800. From secondaryCounter = 1 the second sum is 30,
     * which is even, so the selector is 54 and o is returned.
     */
    static Object access$9800(List list, Class type) {
        int i = secondaryCounter + 125;
        primaryCounter = i % 128;
        int i1 = i % 2;
        Object o = getArg(list, 1, type);
        int i2 = secondaryCounter + 29;
        primaryCounter = i2 % 128;
        if ((i2 % 2 != 0 ? 10 : 54) != 54) {
            try {
                int length = ((Object[]) null).length;
                return o;
            } catch (Throwable e1) {
                throw e1;
            }
        }
        return o;
    }

    /**
     * Passes index 0. From primaryCounter = 0, secondaryCounter becomes 53; then 53 + 67 = 120 is
     * even, so the early return is taken.
     */
    static Object access$9900(List list, Class type) {
        int i = primaryCounter + 53;
        secondaryCounter = i % 128;
        int i1 = i % 2;
        Object o = getArg(list, 0, type);
        int i2 = secondaryCounter + 67;
        primaryCounter = i2 % 128;
        if ((i2 % 2 == 0 ? 1 : 0) != 0) {
            return o;
        }
        try {
            int length = ((Object[]) null).length;
            return o;
        } catch (Throwable e1) {
            throw e1;
        }
    }

    /**
     * Passes index 0. The exit test reads primaryCounter + 7, and primaryCounter is untouched by
     * the first step; from 0 that is 7, odd, giving 0, which is not 1, so o is returned early.
     */
    static Object access$10000(List list, Class type) {
        int i = primaryCounter + 33;
        secondaryCounter = i % 128;
        int i1 = i % 2;
        Object o = getArg(list, 0, type);
        int i2 = primaryCounter + 7;
        secondaryCounter = i2 % 128;
        if ((i2 % 2 == 0 ? 1 : 0) != 1) {
            return o;
        }
        try {
            int i3 = 58 / 0;
            return o;
        } catch (Throwable e1) {
            throw e1;
        }
    }

    /**
     * Passes index 0. Only the second write survives: primaryCounter = (secondaryCounter + 125) %
     * 128.
     */
    static Object access$10100(List list, Class type) {
        int i = secondaryCounter + 91;
        primaryCounter = i % 128;
        int i1 = i % 2;
        Object o = getArg(list, 0, type);
        int i2 = secondaryCounter + 125;
        primaryCounter = i2 % 128;
        int i3 = i2 % 2;
        return o;
    }

    /**
     * An even (primaryCounter + 103) selects 42 and index 0; an odd sum selects index 1. From
     * primaryCounter = 0 the sum is 103, which is odd, so this accessor reads index 1 on that
     * call.
     */
    static Object access$10200(List list, Class type) {
        int i = primaryCounter + 103;
        secondaryCounter = i % 128;
        Object o = getArg(list, (i % 2 == 0 ? 42 : 39) != 39 ? 0 : 1, type);
        int i1 = primaryCounter + 117;
        secondaryCounter = i1 % 128;
        int i2 = i1 % 2;
        return o;
    }

    /**
     * Argument accessor used by the handler that builds AdListenerWrapper; it passes index 0. From
     * primaryCounter = 0, secondaryCounter becomes 49; then 49 + 39 = 88 is even, so o is returned
     * early.
     */
    static Object access$10300(List list, Class type) {
        int i = primaryCounter + 49;
        secondaryCounter = i % 128;
        int i1 = i % 2;
        Object o = getArg(list, 0, type);
        int i2 = secondaryCounter + 39;
        primaryCounter = i2 % 128;
        if ((i2 % 2 == 0 ? 1 : 0) != 0) {
            return o;
        }
        try {
            ((AdBridge) null).superHashCode();
            return o;
        } catch (Throwable e1) {
            throw e1;
        }
    }

    /**
     * Passes index 0. From secondaryCounter = 1, primaryCounter becomes 24, and then
     * secondaryCounter becomes (24 + 61) % 128 = 85.
     */
    static Object access$10400(List list, Class type) {
        int i = secondaryCounter + 23;
        primaryCounter = i % 128;
        int i1 = i % 2;
        Object o = getArg(list, 0, type);
        int i2 = primaryCounter + 61;
        secondaryCounter = i2 % 128;
        int i3 = i2 % 2;
        return o;
    }

    /**
     * Passes index 0. From secondaryCounter = 1, primaryCounter becomes 24; then 24 + 91 = 115 is
     * odd, so the selector is 5 rather than 61 and o is returned early.
     */
    static Object access$10500(List list, Class type) {
        int i = secondaryCounter + 23;
        primaryCounter = i % 128;
        int i1 = i % 2;
        Object o = getArg(list, 0, type);
        int i2 = primaryCounter + 91;
        secondaryCounter = i2 % 128;
        if ((i2 % 2 == 0 ? 61 : 5) != 61) {
            return o;
        }
        try {
            int length = ((Object[]) null).length;
            return o;
        } catch (Throwable e1) {
            throw e1;
        }
    }

    /**
     * Passes index 0. From secondaryCounter = 1, primaryCounter becomes 26, and then
     * secondaryCounter becomes (26 + 119) % 128 = 17.
     */
    static Object access$10600(List list, Class type) {
        int i = secondaryCounter + 25;
        primaryCounter = i % 128;
        int i1 = i % 2;
        Object o = getArg(list, 0, type);
        int i2 = primaryCounter + 119;
        secondaryCounter = i2 % 128;
        int i3 = i2 % 2;
        return o;
    }

    /**
     * Passes index 0. The exit sum is primaryCounter + 3; from 0 that is 3, odd, so the selector 0
     * is not 1 and o is returned early.
     */
    static Object access$10700(List list, Class type) {
        int i = primaryCounter + 15;
        secondaryCounter = i % 128;
        int i1 = i % 2;
        Object o = getArg(list, 0, type);
        int i2 = primaryCounter + 3;
        secondaryCounter = i2 % 128;
        if ((i2 % 2 == 0 ? 1 : 0) != 1) {
            return o;
        }
        try {
            int length = ((Object[]) null).length;
            return o;
        } catch (Throwable e1) {
            throw e1;
        }
    }

    /**
     * Passes index 0. Only the second write survives: secondaryCounter = (primaryCounter + 29) %
     * 128.
     */
    static Object access$10800(List list, Class type) {
        int i = primaryCounter + 103;
        secondaryCounter = i % 128;
        int i1 = i % 2;
        Object o = getArg(list, 0, type);
        int i2 = primaryCounter + 29;
        secondaryCounter = i2 % 128;
        int i3 = i2 % 2;
        return o;
    }

    /**
     * Argument accessor used by the handler that builds RewardedListenerWrapper; it passes index
     * 0. From secondaryCounter = 1, primaryCounter becomes 120, and then secondaryCounter becomes
     * (120 + 103) % 128 = 95.
     */
    static Object access$10900(List list, Class type) {
        int i = secondaryCounter + 119;
        primaryCounter = i % 128;
        int i1 = i % 2;
        Object o = getArg(list, 0, type);
        int i2 = primaryCounter + 103;
        secondaryCounter = i2 % 128;
        int i3 = i2 % 2;
        return o;
    }

    /**
     * Returns directly with no second counter step. An even (primaryCounter + 99) reads index 1
     * and an odd sum reads index 0; from primaryCounter = 0 the sum is 99, so index 0 is read.
     */
    static Object access$11000(List list, Class type) {
        int i = primaryCounter + 99;
        secondaryCounter = i % 128;
        return (i % 2 == 0 ? 0 : 1) != 1 ? getArg(list, 1, type) : getArg(list, 0, type);
    }

    /**
     * Passes index 0. The exit sum is primaryCounter + 109; from 0 that is 109, odd, so the
     * selector is 0 and the method returns o.
     */
    static Object access$11100(List list, Class type) {
        int i = primaryCounter + 41;
        secondaryCounter = i % 128;
        int i1 = i % 2;
        Object o = getArg(list, 0, type);
        int i2 = primaryCounter + 109;
        secondaryCounter = i2 % 128;
        if ((i2 % 2 == 0 ? 1 : 0) != 0) {
            try {
                int i3 = 75 / 0;
                return o;
            } catch (Throwable e1) {
                throw e1;
            }
        }
        return o;
    }

    /**
     * Passes index 0. The exit sum is primaryCounter + 51; from 0 that is 51, odd, so the selector
     * is 21 and o is returned directly.
     */
    static Object access$11200(List list, Class type) {
        int i = primaryCounter + 85;
        secondaryCounter = i % 128;
        int i1 = i % 2;
        Object o = getArg(list, 0, type);
        int i2 = primaryCounter + 51;
        secondaryCounter = i2 % 128;
        if ((i2 % 2 == 0 ? 9 : 21) != 21) {
            try {
                ((AdBridge) null).superHashCode();
                return o;
            } catch (Throwable e1) {
                throw e1;
            }
        }
        return o;
    }

    /**
     * Passes index 0. Only the later write survives: secondaryCounter = (primaryCounter + 103) %
     * 128.
     */
    static Object access$11300(List list, Class type) {
        int i = primaryCounter + 111;
        secondaryCounter = i % 128;
        if (i % 2 == 0) {}
        Object o = getArg(list, 0, type);
        int i1 = primaryCounter + 103;
        secondaryCounter = i1 % 128;
        int i2 = i1 % 2;
        return o;
    }

    /**
     * An even (primaryCounter + 63) selects 90 and index 0; an odd sum selects index 1. From
     * primaryCounter = 0 the sum is 63, so getArg receives index 1.
     */
    static Object access$11400(List list, Class type) {
        int i = primaryCounter + 63;
        secondaryCounter = i % 128;
        return getArg(list, (i % 2 == 0 ? 90 : 77) != 77 ? 0 : 1, type);
    }

    /**
     * Stores nothing itself; key and agent go straight to AdBase.
     */
    public AdBridge(String key, IAgent agent) {
        super(key, agent);
    }

    /**
     * Maps a key string to a class in two stages. The first switch narrows by String.hashCode and
     * confirms with equals against a decoded name, then sets index. The second switch turns index
     * into a class literal. A key whose hash has no case, or whose text differs from the decoded
     * name despite a matching hash, ends with index -1 and returns null. A null key throws
     * NullPointerException on hashCode.
     */
    @Override
    final Class findClass(String key) {
        int hashCode = key.hashCode();
        // Used only as the non-matching value in the case for hash -443364764: a mismatch yields
        // 14, which is not 78, so that case breaks out of the switch.
        int i = 14;
        int index = 0;
        // A match leaves the block with break l1 and keeps its index. A plain break only exits the
        // switch, so control reaches the assignment of -1 below.
        l1: {
            switch (hashCode) {
                case -2053609852:
                    if (key.equals(decode(276, '\uc6e1', 15).intern())) {
                        index = 20;
                        break l1;
                    }
                    break;
                case -1844074954:
                    if (key.equals(decode(57, '\ua2fa', 8).intern())) {
                        index = 3;
                        break l1;
                    }
                    break;
                case -1836618638:
                    // A match here leaves index at its initial 0, which the second switch maps to
                    // the same class as index 1.
                    if (key.equals(decode(0, '\0', 10).intern())) {
                        break l1;
                    }
                    break;
                case -1833847803:
                    if (key.equals(decode(418, '\ufb16', 15).intern())) {
                        index = 26;
                        break l1;
                    }
                    break;
                case -1802090343:
                    if (key.equals(decode(339, '\0', 22).intern())) {
                        index = 24;
                        break l1;
                    }
                    break;
                case -1714595807:
                    if (key.equals(decode(726, '\0', 32).intern())) {
                        index = 38;
                        break l1;
                    }
                    break;
                case -1685705975:
                    if (key.equals(decode(1371, '\0', 12).intern())) {
                        index = 64;
                        break l1;
                    }
                    break;
                case -1666698098:
                    if (key.equals(decode(143, '\uf152', 9).intern())) {
                        index = 10;
                        break l1;
                    }
                    break;
                case -1662939813:
                    if (key.equals(decode(1383, '\0', 45).intern())) {
                        // The counter update in this case does not influence the result; index is
                        // always 65 here.
                        int i2 = secondaryCounter + 91;
                        primaryCounter = i2 % 128;
                        int i3 = i2 % 2;
                        index = 65;
                        break l1;
                    }
                    break;
                case -1585374524:
                    if (key.equals(decode(213, '\0', 23).intern())) {
                        index = 15;
                        break l1;
                    }
                    break;
                case -1582185333:
                    if (key.equals(decode(1350, '\0', 21).intern())) {
                        index = 63;
                        break l1;
                    }
                    break;
                case -1560815060:
                    if (key.equals(decode(581, '\0', 15).intern())) {
                        index = 32;
                        break l1;
                    }
                    break;
                case -1516937499:
                    if (key.equals(decode(506, '\0', 22).intern())) {
                        index = 29;
                        break l1;
                    }
                    break;
                case -1423359538:
                    if (key.equals(decode(86, '\0', 33).intern())) {
                        int i2 = secondaryCounter + 17;
                        primaryCounter = i2 % 128;
                        int i3 = i2 % 2;
                        index = 7;
                        break l1;
                    }
                    break;
                case -1361464557:
                    if (key.equals(decode(985, '\0', 23).intern())) {
                        index = 49;
                        break l1;
                    }
                    break;
                case -1232310845:
                    if (key.equals(decode(186, '\0', 12).intern())) {
                        index = 13;
                        break l1;
                    }
                    break;
                case -1204391573:
                    if (key.equals(decode(845, '\0', 23).intern())) {
                        index = 42;
                        break l1;
                    }
                    break;
                case -1155082166:
                    if (key.equals(decode(433, '\u2262', 19).intern())) {
                        int i2 = secondaryCounter + 5;
                        primaryCounter = i2 % 128;
                        // The class returned for this key depends on parity: an odd
                        // (secondaryCounter + 5) gives index 43 and an even sum gives 27. From
                        // secondaryCounter = 1 the sum is 6, which is even, so index 27 is used.
                        if (i2 % 2 != 0) {
                            index = 43;
                            break l1;
                        }
                        index = 27;
                        break l1;
                    }
                    break;
                case -1138076343:
                    if (key.equals(decode(119, '\0', 10).intern())) {
                        index = 8;
                        break l1;
                    }
                    break;
                case -1089508755:
                    if (key.equals(decode(1302, '\u042e', 48).intern())) {
                        index = 62;
                        break l1;
                    }
                    break;
                case -957596542:
                    if (key.equals(decode(1438, '\0', 13).intern())) {
                        index = 67;
                        break l1;
                    }
                    break;
                case -921146360:
                    if (key.equals(decode(1170, '\0', 10).intern())) {
                        index = 56;
                        break l1;
                    }
                    break;
                case -909742738:
                    // The ternary 78/36 only restates equals. On a match, parity picks the index:
                    // an odd (secondaryCounter + 99) gives 59 and an even sum gives 43.
                    if ((key.equals(decode(868, '\0', 9).intern()) ? 78 : 36) != 36) {
                        int i2 = secondaryCounter + 99;
                        primaryCounter = i2 % 128;
                        if (i2 % 2 != 0) {
                            index = 59;
                            break l1;
                        }
                        index = 43;
                        break l1;
                    }
                    break;
                case -838208757:
                    // The test is inverted: a mismatch sets index to 1 so that the following check
                    // breaks out to -1, while a match leaves index at 0 and then sets 22.
                    if (!key.equals(decode(303, '\u91af', 18).intern())) {
                        index = 1;
                    }
                    if (index != 0) {
                        break;
                    }
                    index = 22;
                    break l1;
                case -796191954:
                    if (key.equals(decode(1507, '\ua6a7', 14).intern())) {
                        index = 70;
                        break l1;
                    }
                    break;
                case -750705548:
                    if (key.equals(decode(246, '\0', 13).intern())) {
                        index = 17;
                        break l1;
                    }
                    break;
                case -711408129:
                    if (key.equals(decode(1287, '\0', 15).intern())) {
                        int i2 = secondaryCounter + 85;
                        primaryCounter = i2 % 128;
                        // An odd (secondaryCounter + 85) sets 90, which has no case in the second
                        // switch and so returns null; an even sum sets 61. From secondaryCounter =
                        // 1 the sum is 86, which is even, giving 61.
                        if (i2 % 2 != 0) {
                            index = 90;
                            break l1;
                        }
                        index = 61;
                        break l1;
                    }
                    break;
                case -630683932:
                    if (key.equals(decode(1116, '\u3330', 35).intern())) {
                        int i2 = secondaryCounter + 99;
                        primaryCounter = i2 % 128;
                        int i3 = i2 % 2;
                        index = 54;
                        break l1;
                    }
                    break;
                case -613689744:
                    if (key.equals(decode(758, '\0', 18).intern())) {
                        index = 39;
                        break l1;
                    }
                    break;
                case -610604286:
                    if (key.equals(decode(236, '\u5280', 10).intern())) {
                        index = 16;
                        break l1;
                    }
                    break;
                case -609786639:
                    if (key.equals(decode(1428, '\u8b2d', 10).intern())) {
                        index = 66;
                        break l1;
                    }
                    break;
                case -572702516:
                    if (key.equals(decode(65, '\ufb45', 9).intern())) {
                        index = 4;
                        break l1;
                    }
                    break;
                case -543102915:
                    if (key.equals(decode(1451, '\0', 22).intern())) {
                        index = 68;
                        break l1;
                    }
                    break;
                case -488370215:
                    if (key.equals(decode(877, '\0', 21).intern())) {
                        index = 44;
                        break l1;
                    }
                    break;
                case -475749390:
                    if (key.equals(decode(1026, '\0', 15).intern())) {
                        index = 51;
                        break l1;
                    }
                    break;
                case -473979458:
                    if (key.equals(decode(528, '\uf0bf', 31).intern())) {
                        index = 30;
                        break l1;
                    }
                    break;
                case -467386952:
                    if (key.equals(decode(10, '\0', 37).intern())) {
                        index = 1;
                        break l1;
                    }
                    break;
                case -443364764:
                    // On a mismatch the expression yields i (14), which is not 78, so the case
                    // breaks out and index becomes -1.
                    if ((key.equals(decode(776, '\0', 15).intern()) ? 78 : i) != 78) {
                        break;
                    }
                    index = 40;
                    break l1;
                case -427212412:
                    if (key.equals(decode(596, '\ucb85', 25).intern())) {
                        index = 33;
                        break l1;
                    }
                    break;
                case -375097813:
                    if (key.equals(decode(923, '\u807f', 23).intern())) {
                        // This case writes secondaryCounter from primaryCounter, the opposite
                        // direction from most cases; the index stays 46 either way.
                        int i2 = primaryCounter + 65;
                        secondaryCounter = i2 % 128;
                        int i3 = i2 % 2;
                        index = 46;
                        break l1;
                    }
                    break;
                case -329974567:
                    if (key.equals(decode(640, '\0', 54).intern())) {
                        index = 35;
                        break l1;
                    }
                    break;
                case -249438719:
                    if (key.equals(decode(152, '\u92bf', 19).intern())) {
                        index = 11;
                        break l1;
                    }
                    break;
                case -150492023:
                    if (key.equals(decode(259, '\0', 9).intern())) {
                        index = 18;
                        break l1;
                    }
                    break;
                case -105717264:
                    if ((key.equals(decode(198, '\0', 15).intern()) ? 47 : 32) != 32) {
                        index = 14;
                        break l1;
                    }
                    break;
                case 36061767:
                    if (key.equals(decode(791, '\0', 54).intern())) {
                        index = 41;
                        break l1;
                    }
                    break;
                case 60955002:
                    if (key.equals(decode(1261, '\uf1d2', 26).intern())) {
                        index = 60;
                        break l1;
                    }
                    break;
                case 320151695:
                    if ((key.equals(decode(129, '\0', 14).intern()) ? 77 : 1) != 1) {
                        index = 9;
                        break l1;
                    }
                    break;
                case 501334569:
                    if (key.equals(decode(710, '\0', 16).intern())) {
                        index = 37;
                        break l1;
                    }
                    break;
                case 731105901:
                    if (key.equals(decode(1151, '\udf81', 19).intern())) {
                        // Uses index as a flag: the equals match sets it to 1, and only a nonzero
                        // value goes on to store 55.
                        index = 1;
                    }
                    if (index != 0) {
                        index = 55;
                        break l1;
                    }
                    break;
                case 759931860:
                    if (key.equals(decode(321, '\uad99', 18).intern())) {
                        index = 23;
                        break l1;
                    }
                    break;
                case 770485104:
                    if (key.equals(decode(1194, '\0', 50).intern())) {
                        index = 58;
                        break l1;
                    }
                    break;
                case 783849221:
                    if (key.equals(decode(973, '\uba4e', 12).intern())) {
                        index = 48;
                        break l1;
                    }
                    break;
                case 871099991:
                    if (key.equals(decode(171, '\u8bdd', 15).intern())) {
                        index = 12;
                        break l1;
                    }
                    break;
                case 911527523:
                    if (key.equals(decode(898, '\0', 25).intern())) {
                        index = 45;
                        break l1;
                    }
                    break;
                case 983558690:
                    if (key.equals(decode(1008, '\0', 18).intern())) {
                        index = 50;
                        break l1;
                    }
                    break;
                case 1165508119:
                    if (key.equals(decode(47, '\u90c4', 10).intern())) {
                        int i2 = primaryCounter + 63;
                        secondaryCounter = i2 % 128;
                        int i3 = i2 % 2;
                        index = 2;
                        break l1;
                    }
                    break;
                case 1213576625:
                    if (key.equals(decode(361, '\u2eb8', 57).intern())) {
                        index = 25;
                        break l1;
                    }
                    break;
                case 1321847848:
                    if (key.equals(decode(1473, '\uff3c', 34).intern())) {
                        index = 69;
                        break l1;
                    }
                    break;
                case 1376752369:
                    if (key.equals(decode(621, '\u6813', 19).intern())) {
                        index = 34;
                        break l1;
                    }
                    break;
                case 1431624953:
                    if (key.equals(decode(1093, '\0', 23).intern())) {
                        index = 53;
                        break l1;
                    }
                    break;
                case 1433158194:
                    if (key.equals(decode(452, '\0', 54).intern())) {
                        index = 28;
                        break l1;
                    }
                    break;
                case 1784787471:
                    if ((key.equals(decode(1244, '\0', 17).intern()) ? 71 : 96) != 71) {
                        break;
                    }
                    index = 59;
                    break l1;
                case 1816828826:
                    if (key.equals(decode(559, '\uf9f1', 22).intern())) {
                        index = 31;
                        break l1;
                    }
                    break;
                case 1872484045:
                    if (key.equals(decode(1180, '\0', 14).intern())) {
                        index = 57;
                        break l1;
                    }
                    break;
                case 1883459112:
                    if (key.equals(decode(1041, '\u374a', 52).intern())) {
                        int i2 = secondaryCounter + 113;
                        primaryCounter = i2 % 128;
                        // An even (secondaryCounter + 113) sets the flag and yields 52; an odd sum
                        // leaves it at 0 and yields 58. From secondaryCounter = 1 the sum is 114,
                        // which is even, so index 52 is used.
                        if (i2 % 2 == 0) {
                            index = 1;
                        }
                        if (index != 0) {
                            index = 52;
                            break l1;
                        }
                        index = 58;
                        break l1;
                    }
                    break;
                case 1955824356:
                    if (key.equals(decode(74, '\0', 6).intern())) {
                        index = 5;
                        break l1;
                    }
                    break;
                case 1955913096:
                    if (key.equals(decode(80, '\0', 6).intern())) {
                        index = 6;
                        break l1;
                    }
                    break;
                case 1965398253:
                    if ((key.equals(decode(694, '\ub343', 16).intern()) ? 71 : 42) != 71) {
                        break;
                    }
                    index = 36;
                    break l1;
                case 2035668095:
                    if (key.equals(decode(291, '\0', 12).intern())) {
                        // Same flag pattern as above: a match sets 1, which then becomes 21, and a
                        // mismatch leaves 0 and breaks out to -1.
                        index = 1;
                    }
                    if (index != 0) {
                        index = 21;
                        break l1;
                    }
                    break;
                case 2110329530:
                    if (key.equals(decode(268, '\0', 8).intern())) {
                        index = 19;
                        break l1;
                    }
                    break;
                case 2130033589:
                    if (key.equals(decode(946, '\0', 27).intern())) {
                        index = 47;
                        break l1;
                    }
                    break;
                default:
                    break;
            }
            // Reached only through a plain break, either from a hash with no matching case or from
            // a failed equals, so every unmatched key ends here.
            index = -1;
        }
        // Several index pairs resolve to the same class (0/1, 6/7, 24/25, 27/28, 34/35, 40/41,
        // 51/52, 57/58, 61/62, 64/65), so different key strings can name one class. Any index
        // without a case, such as -1 or 90, returns null.
        switch (index) {
            case 0:
            case 1:
                return AdActivity.class;
            case 2:
                return AdListener.class;
            case 3:
                return AdLoader.class;
            case 4:
                return AdRequest.class;
            case 5:
                return AdSize.class;
            case 6:
            case 7:
                return AdView.class;
            case 8:
                return Correlator.class;
            case 9:
                return InterstitialAd.class;
            case 10:
                return MobileAds.class;
            case 11:
                return NativeExpressAdView.class;
            case 12:
                return VideoController.class;
            case 13:
                return VideoOptions.class;
            case 14:
                return RewardedVideoAd.class;
            case 15:
                return RewardedVideoAdListener.class;
            case 16:
                return RewardItem.class;
            case 17:
                return AdChoicesView.class;
            case 18:
                return MediaView.class;
            case 19:
                return NativeAd.class;
            case 20:
                return NativeAdOptions.class;
            case 21:
                return NativeAdView.class;
            case 22:
                return NativeAdViewHolder.class;
            case 23:
                return NativeAppInstallAd.class;
            case 24:
            case 25:
                return NativeAppInstallAdView.class;
            case 26:
                return NativeContentAd.class;
            case 27:
            case 28:
                return NativeContentAdView.class;
            case 29:
                return NativeCustomTemplateAd.class;
            case 30:
                return OnPublisherAdViewLoadedListener.class;
            case 31:
                return PublisherAdViewOptions.class;
            case 32:
                return UnifiedNativeAd.class;
            case 33:
                return UnifiedNativeAdAssetNames.class;
            case 34:
            case 35:
                return UnifiedNativeAdView.class;
            case 36:
                return AppEventListener.class;
            case 37:
                return CustomRenderedAd.class;
            case 38:
                return OnCustomRenderedAdLoadedListener.class;
            case 39:
                return PublisherAdRequest.class;
            case 40:
            case 41:
                return PublisherAdView.class;
            case 42:
                return PublisherInterstitialAd.class;
            case 43:
                return AppOpenAd.class;
            case 44:
                return AppOpenAd.AppOpenAdLoadCallback.class;
            case 45:
                return FullScreenContentCallback.class;
            case 46:
                // Indices 46 to 49 resolve to this file's own wrapper classes rather than library
                // types.
                return AppOpenCallbackWrapper.class;
            case 47:
                return FullScreenCallbackWrapper.class;
            case 48:
                return AdListenerWrapper.class;
            case 49:
                return RewardedListenerWrapper.class;
            case 50:
                return AdManagerAdRequest.class;
            case 51:
            case 52:
                return AdManagerAdView.class;
            case 53:
                return AdManagerInterstitialAd.class;
            case 54:
                return AdManagerInterstitialAdLoadCallback.class;
            case 55:
                return com.google.android.gms.ads.admanager.AppEventListener.class;
            case 56:
                return InstreamAd.class;
            case 57:
            case 58:
                return InstreamAdView.class;
            case 59:
                return com.google.android.gms.ads.interstitial.InterstitialAd.class;
            case 60:
                return InterstitialAdLoadCallback.class;
            case 61:
            case 62:
                return com.google.android.gms.ads.nativead.NativeAdView.class;
            case 63:
                return com.google.android.gms.ads.nativead.NativeAdViewHolder.class;
            case 64:
            case 65:
                return com.google.android.gms.ads.nativead.MediaView.class;
            case 66:
                {
                    // The counter update here runs on every lookup of index 66 and leaves the
                    // returned class unchanged.
                    int i2 = primaryCounter + 59;
                    secondaryCounter = i2 % 128;
                    int i3 = i2 % 2;
                    return RewardedAd.class;
                }
            case 67:
                return com.google.android.gms.ads.rewarded.RewardItem.class;
            case 68:
                return RewardedInterstitialAd.class;
            case 69:
                return RewardedInterstitialAdLoadCallback.class;
            case 70:
                return AdLoadCallback.class;
            default:
                return null;
        }
    }

    /**
     * Builds a new HashMap on each call from 50 put calls, one per handler. Keys are decoded
     * names; values are Entry objects whose handle(list, session) produces the handler's result.
     * If two decoded names were equal, the later put would replace the earlier entry.
     */
    @Override
    final Map<String, AdBase.Entry> createHandlers() {
        Map<String, AdBase.Entry> map = new HashMap<>();
        // Handler-name strings start at offset 1521, right after the last class-name string (1507
        // + 14), and each later offset is the previous offset plus its length, e.g. 1521 + 26 =
        // 1547.
        map.put(decode(1521, '\ubeae', 26).intern(), new AdBridge$2());
        map.put(decode(1547, '\u186e', 26).intern(), new AdBridge$11());
        map.put(decode(1573, '\udb6b', 26).intern(), new AdBridge$22());
        map.put(decode(1599, '\ufb43', 26).intern(), new AdBridge$33());
        // Captured so the anonymous entries can create inner-class wrappers bound to this bridge
        // with bridge.new.
        AdBridge bridge = this;
        map.put(decode(1625, '\ud0b4', 29).intern(), new AdBase.Entry() {
            @Override
            public final Object handle(List<Object> list, AdRequest2 session) {
                // Wraps the element that access$10900 fetches at index 0, cast to
                // RewardedVideoAdListener, together with the session. An element of another type
                // fails the cast with ClassCastException.
                return bridge.new RewardedListenerWrapper((RewardedVideoAdListener) AdBridge.access$10900(list, RewardedVideoAdListener.class), session);
            }
        });
        // Read only in the parity test at the end of the method.
        int i = 0;
        map.put(decode(1654, '\0', 17).intern(), new AdBridge$47());
        map.put(decode(1671, '\ubaa3', 19).intern(), new AdBridge$49());
        map.put(decode(1690, '\u4702', 24).intern(), new AdBridge$46());
        map.put(decode(1714, '\u815c', 15).intern(), new AdBridge$48());
        map.put(decode(1729, '\0', 17).intern(), new AdBridge$5());
        map.put(decode(1746, '\u5153', 19).intern(), new AdBridge$4());
        map.put(decode(1765, '\0', 19).intern(), new AdBridge$3());
        map.put(decode(1784, '\0', 24).intern(), new AdBase.Entry() {
            @Override
            public final Object handle(List<Object> list, AdRequest2 session) {
                // Wraps the element that access$10300 fetches at index 0 as an AdListener. The
                // returned wrapper is what the caller receives in place of the original listener.
                return bridge.new AdListenerWrapper((AdListener) AdBridge.access$10300(list, AdListener.class), session);
            }
        });
        map.put(decode(1808, '\0', 33).intern(), new AdBridge$9());
        map.put(decode(1841, '\0', 24).intern(), new AdBridge$7());
        map.put(decode(1865, '\0', 26).intern(), new AdBridge$10());
        map.put(decode(1891, '\ua24f', 28).intern(), new AdBridge$6());
        map.put(decode(1919, '\0', 28).intern(), new AdBridge$8());
        map.put(decode(1947, '\0', 26).intern(), new AdBridge$15());
        map.put(decode(1973, '\u00b8', 18).intern(), new AdBridge$12());
        map.put(decode(1991, '\ub76e', 22).intern(), new AdBridge$14());
        map.put(decode(2013, '\0', 18).intern(), new AdBridge$13());
        map.put(decode(2031, '\0', 19).intern(), new AdBridge$20());
        map.put(decode(2050, '\0', 19).intern(), new AdBridge$19());
        map.put(decode(2069, '\ueee0', 19).intern(), new AdBridge$17());
        map.put(decode(2088, '\u045b', 19).intern(), new AdBridge$18());
        map.put(decode(2107, '\0', 24).intern(), new AdBridge$16());
        map.put(decode(2131, '\0', 25).intern(), new AdBridge$24());
        map.put(decode(2156, '\0', 17).intern(), new AdBridge$23());
        map.put(decode(2173, '\ufac7', 21).intern(), new AdBridge$21());
        map.put(decode(2194, '\u6901', 17).intern(), new AdBridge$25());
        map.put(decode(2211, '\0', 18).intern(), new AdBridge$29());
        map.put(decode(2229, '\0', 23).intern(), new AdBridge$28());
        map.put(decode(2252, '\uf097', 18).intern(), new AdBridge$27());
        map.put(decode(2270, '\0', 25).intern(), new AdBridge$26());
        map.put(decode(2295, '\0', 17).intern(), new AdBridge$30());
        map.put(decode(2312, '\udaaa', 21).intern(), new AdBridge$35());
        map.put(decode(2333, '\0', 17).intern(), new AdBridge$32());
        map.put(decode(2350, '\u5914', 18).intern(), new AdBridge$34());
        map.put(decode(2368, '\0', 18).intern(), new AdBridge$31());
        map.put(decode(2386, '\0', 18).intern(), new AdBridge$36());
        map.put(decode(2404, '\0', 18).intern(), new AdBridge$39());
        map.put(decode(2422, '\0', 23).intern(), new AdBridge$40());
        map.put(decode(2445, '\0', 23).intern(), new AdBridge$37());
        map.put(decode(2468, '\0', 24).intern(), new AdBridge$38());
        map.put(decode(2492, '\u3867', 29).intern(), new AdBase.Entry() {
            @Override
            public final Object handle(List<Object> list, AdRequest2 session) {
                // Wraps the element at index 0 from access$6800 as an app-open load callback. The
                // wrapper reports each load result to the bridge before forwarding it.
                return bridge.new AppOpenCallbackWrapper((AppOpenAd.AppOpenAdLoadCallback) AdBridge.access$6800(list,
                        AppOpenAd.AppOpenAdLoadCallback.class), session);
            }
        });
        map.put(decode(2521, '\ub75c', 33).intern(), new AdBase.Entry() {
            @Override
            public final Object handle(List<Object> list, AdRequest2 session) {
                // Wraps the element at index 0 from access$6500 as a full-screen content callback,
                // paired with the same session that handle receives.
                return bridge.new FullScreenCallbackWrapper((FullScreenContentCallback) AdBridge.access$6500(list, FullScreenContentCallback.class), session);
            }
        });
        map.put(decode(2554, '\0', 26).intern(), new AdBridge$44());
        map.put(decode(2580, '\0', 28).intern(), new AdBridge$42());
        // The last handler name ends at 2608 + 28 = 2636, which is exactly where defaultValue's
        // string begins.
        map.put(decode(2608, '\0', 28).intern(), new AdBridge$50());
        // The map is returned at the bottom when (primaryCounter + 63) is odd; from primaryCounter
        // = 0 the sum is 63, so that plain return is taken.
        int i1 = primaryCounter + 63;
        secondaryCounter = i1 % 128;
        if ((i1 % 2 != 0 ? 1 : i) != 1) {
            try {
                ((AdBridge) null).superHashCode();
                return map;
            } catch (Throwable e1) {
                throw e1;
            }
        }
        return map;
    }

    @Override
    public final String defaultValue() {
        int i = secondaryCounter + 37;
        primaryCounter = i % 128;
        int i1 = i % 2;
        String value = decode(2636, '\0', 7).intern();
        // From secondaryCounter = 1, primaryCounter becomes 38 and the test sum is 59, which is
        // odd, giving 0, so the value is returned at the bottom.
        int i2 = primaryCounter + 21;
        secondaryCounter = i2 % 128;
        if ((i2 % 2 == 0 ? 1 : 0) != 0) {
            try {
                int i3 = 27 / 0;
                return value;
            } catch (Throwable e1) {
                throw e1;
            }
        }
        return value;
    }

    // Decodes a string from the encoded character table.
    private static String decode(int offset, char key, int length) {
        // Precondition: offset + length must not exceed 2643, or the loop reads past encodedChars
        // and throws ArrayIndexOutOfBoundsException. A length of 0 yields an empty string without
        // reading the table.
        int i2 = primaryCounter + 63;
        secondaryCounter = i2 % 128;
        int i3 = i2 % 2;
        int position = 0;
        char[] chars;
        // An odd (primaryCounter + 63) starts filling at position 0. On an even sum, position
        // starts at 1 and chars[0] keeps its default value. From primaryCounter = 0 the sum is 63,
        // so position starts at 0.
        if ((i3 == 0 ? 0 : 1) != 0) {
            chars = new char[length];
        } else {
            chars = new char[length];
            position = 1;
        }
        for (; (position < length ? 72 : 51) != 51; position++) {
            // Each output char is the table char XOR (position × xorKey) XOR key. The long result
            // is narrowed to int and then to char, so only its low 16 bits survive. With key '\0'
            // only the table char and the position term remain, and at position 0 only the table
            // char remains.
            chars[position] = (char) (int) (encodedChars[offset + position] ^ position * xorKey ^ key);
        }
        // Callers intern the result, so repeated decodes of the same slice return one canonical
        // String instance.
        String result = new String(chars);
        int i5 = secondaryCounter + 109;
        primaryCounter = i5 % 128;
        int i6 = i5 % 2;
        return result;
    }

    /**
     * Lets a checked Throwable leave a method that declares none. The cast to T is erased at run
     * time, so the original object is thrown as is, without wrapping. The RuntimeException return
     * type exists so callers can write throw sneakyThrow(x); the method itself never returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Stands in for a FullScreenContentCallback. Each event is reported through outer.dispatch
     * with this wrapper and the stored session, then handed to the original callback if it is
     * non-null. Its static counters shadow the outer ones and are shared by all instances of this
     * wrapper.
     */
    class FullScreenCallbackWrapper extends FullScreenContentCallback implements AdListenerCallback {
        private static int secondaryCounter = 1;
        private static int primaryCounter;
        /**
         * Key material for the block decode below; each decode call works on a clone of it.
         */
        private static int[] cipherKey = {};
        private AdBridge outer;
        private FullScreenContentCallback callback;
        private AdRequest2 session;

        public FullScreenCallbackWrapper(FullScreenContentCallback callback, AdRequest2 session) {
            super();
            // Holds the enclosing bridge in a field so the callback methods can call dispatch on
            // it.
            outer = AdBridge.this;
            this.callback = callback;
            this.session = session;
        }

        @Override
        public void onAdFailedToShowFullScreenContent(AdError error) {
            int i = secondaryCounter + 21;
            primaryCounter = i % 128;
            int i1 = i % 2;
            outer.dispatch(this, session,
                    decode(new int[]{}, 59).intern(),
                    error);
            if ((callback != null ? 28 : 36) != 36) {
                int i2 = primaryCounter + 105;
                secondaryCounter = i2 % 128;
                if ((i2 % 2 == 0 ? 8 : 28) != 28) {
                    callback.onAdFailedToShowFullScreenContent(error);
                    try {
                        ((FullScreenCallbackWrapper) null).superHashCode();
                    } catch (Throwable e2) {
                        throw e2;
                    }
                } else {
                    callback.onAdFailedToShowFullScreenContent(error);
                }
            }
        }

        @Override
        public void onAdShowedFullScreenContent() {
            int i = primaryCounter + 103;
            secondaryCounter = i % 128;
            int i1 = i % 2;
            // The event carries no argument besides its name. Forwarding happens only when a
            // callback was supplied.
            outer.dispatch(this, session,
                    decode(new int[]{}, 53).intern());
            if (callback != null) {
                int i2 = primaryCounter + 5;
                secondaryCounter = i2 % 128;
                if ((i2 % 2 == 0 ? 80 : 94) != 94) {
                    callback.onAdShowedFullScreenContent();
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable e1) {
                        throw e1;
                    }
                } else {
                    callback.onAdShowedFullScreenContent();
                }
            }
            int i2 = secondaryCounter + 55;
            primaryCounter = i2 % 128;
            if ((i2 % 2 != 0 ? 71 : 35) != 35) {
                try {
                    int length = ((Object[]) null).length;
                    return;
                } catch (Throwable e1) {
                    throw e1;
                }
            }
        }

        @Override
        public void onAdDismissedFullScreenContent() {
            int i = secondaryCounter + 39;
            primaryCounter = i % 128;
            int i1 = i % 2 != 0 ? 35 : 43;
            int i2 = 0;
            if (i1 != 43) {
                outer.dispatch(this, session,
                        decode(new int[]{}, 66)
                        .intern());
                if ((callback != null ? 15 : 44) == 44) {
                    return;
                }
            } else {
                outer.dispatch(this, session,
                        decode(new int[]{}, 56)
                        .intern());
                if ((callback == null ? 1 : i2) != 0) {
                    return;
                }
            }
            // Reached only when callback is non-null, because both branches return earlier on
            // null.
            callback.onAdDismissedFullScreenContent();
            int i3 = secondaryCounter + 67;
            primaryCounter = i3 % 128;
            int i4 = i3 % 2;
        }

        @Override
        public final Object getListener() {
            int i = secondaryCounter + 9;
            primaryCounter = i % 128;
            int i1 = i % 2;
            FullScreenContentCallback current = this.callback;
            int i2 = primaryCounter + 37;
            secondaryCounter = i2 % 128;
            if ((i2 % 2 == 0 ? 0 : 1) != 1) {
                try {
                    int length = ((Object[]) null).length;
                    return current;
                } catch (Throwable e1) {
                    throw e1;
                }
            }
            return current;
        }

        /**
         * Turns an int array into a String of the given length. Each pair of ints (2k, 2k+1) is
         * split into four 16-bit chars (high half, low half of each), run through
         * BlockCipher2.processBlock, and written to out[4k..4k+3]. For example, 4 ints produce 8
         * chars. data.length must be even, and length must not exceed the chars produced.
         */
        private static String decode(int[] data, int length) {
            int i1 = primaryCounter + 37;
            secondaryCounter = i1 % 128;
            char[] block;
            char[] out;
            int[] key;
            if ((i1 % 2 == 0 ? 53 : 16) != 16) {
                block = new char[3];
                out = new char[data.length << 0];
                // Cloning means any change processBlock makes to the key array stays local to this
                // call and never alters the shared cipherKey.
                key = cipherKey.clone();
            } else {
                block = new char[4];
                out = new char[data.length << 1];
                key = cipherKey.clone();
            }
            for (int i2 = 0; (i2 < data.length ? 87 : 64) == 87; i2 += 2) {
                int i3 = primaryCounter + 9;
                secondaryCounter = i3 % 128;
                int i4 = i3 % 2;
                // The arithmetic shift by 16 takes the upper half; the char cast then drops any
                // sign bits, so negative ints still yield their exact high 16 bits.
                block[0] = (char) (data[i2] >> 16);
                block[1] = (char) data[i2];
                int i5 = i2 + 1;
                block[2] = (char) (data[i5] >> 16);
                block[3] = (char) data[i5];
                BlockCipher2.processBlock(block, key, false);
                // Output position is twice the input position because two ints become four chars;
                // input 2 maps to output 4.
                int i6 = i2 << 1;
                out[i6] = block[0];
                out[i6 + 1] = block[1];
                out[i6 + 2] = block[2];
                out[i6 + 3] = block[3];
            }
            return new String(out, 0, length);
        }

        /**
         * Returns the hash code computed by the superclass implementation. Being private, it can
         * only be called from inside this class.
         */
        private int superHashCode() {
            return super.hashCode();
        }
    }

    class AppOpenCallbackWrapper extends AppOpenAd.AppOpenAdLoadCallback implements AdListenerCallback {
        private static int secondaryCounter = 1;
        private static int primaryCounter;
        private static int[] cipherKey = {};
        private AdBridge outer;
        private AppOpenAd.AppOpenAdLoadCallback callback;
        private AdRequest2 session;

        @Override
        public void onAdLoaded(AppOpenAd ad) {
            int i = primaryCounter + 17;
            secondaryCounter = i % 128;
            if ((i % 2 == 0 ? 1 : 0) != 0) {
                AdBridge bridge = this.outer;
                AdRequest2 current = session;
                String name = decode(new int[]{}, 68).intern();
                Object[] args = new Object[0];
                args[1] = ad;
                bridge.dispatch(this, current, name, args);
                if (callback == null) {
                    return;
                }
            } else {
                this.outer.dispatch(this, session,
                        decode(new int[]{}, 32).intern(), ad);
                if (callback == null) {
                    return;
                }
            }
            // Forwarding of the loaded ad happens only after dispatch; the parity here changes
            // nothing in the call to callback.onAdLoaded.
            int i1 = secondaryCounter + 61;
            primaryCounter = i1 % 128;
            if ((i1 % 2 != 0 ? 63 : 76) != 76) {
                callback.onAdLoaded(ad);
                try {
                    int i2 = 14 / 0;
                } catch (Throwable e1) {
                    throw e1;
                }
            } else {
                callback.onAdLoaded(ad);
            }
        }

        /**
         * Assigns outer explicitly from AdBridge.this; dispatch calls in every method go through
         * that field.
         */
        public AppOpenCallbackWrapper(AppOpenAd.AppOpenAdLoadCallback callback, AdRequest2 session) {
            super();
            outer = AdBridge.this;
            this.callback = callback;
            this.session = session;
        }

        /**
         * From secondaryCounter = 1 the sum is 120, which is even, so the first branch reports the
         * ad and skips forwarding if callback is null. Leaving l1 still runs the counter step at
         * the bottom.
         */
        public void onAppOpenAdLoaded(AppOpenAd ad) {
            int i = secondaryCounter + 119;
            primaryCounter = i % 128;
            l1: {
                if ((i % 2 != 0 ? 1 : 0) != 1) {
                    this.outer.dispatch(this, session,
                            decode(new int[]{}, 39)
                            .intern(), ad);
                    if (callback == null) {
                        break l1;
                    }
                } else {
                    AdBridge bridge = this.outer;
                    AdRequest2 current = session;
                    String name = decode(new int[]{}, 10)
                            .intern();
                    Object[] args = new Object[0];
                    args[0] = ad;
                    bridge.dispatch(this, current, name, args);
                    if ((callback != null ? 14 : 28) == 28) {
                        break l1;
                    }
                }
                int i1 = primaryCounter + 113;
                secondaryCounter = i1 % 128;
                int i2 = i1 % 2;
                // Runs only when callback was non-null in whichever branch was taken.
                callback.onAppOpenAdLoaded(ad);
                int i3 = primaryCounter + 3;
                secondaryCounter = i3 % 128;
                int i4 = i3 % 2;
            }
            int i1 = secondaryCounter + 99;
            primaryCounter = i1 % 128;
            if (i1 % 2 != 0) {
                try {
                    int i2 = 8 / 0;
                    return;
                } catch (Throwable e1) {
                    throw e1;
                }
            }
        }

        /**
         * Reports the numeric error code boxed as an Integer, then forwards the raw int to the
         * callback when one exists.
         */
        public void onAppOpenAdFailedToLoad(int errorCode) {
            outer.dispatch(this, session,
                    decode(new int[]{}, 45).intern(), Integer.valueOf(errorCode));
            if ((callback == null ? 86 : 0) == 0) {
                callback.onAppOpenAdFailedToLoad(errorCode);
                int i1 = primaryCounter + 55;
                secondaryCounter = i1 % 128;
                int i2 = i1 % 2;
            }
            int i1 = primaryCounter + 125;
            secondaryCounter = i1 % 128;
            int i2 = i1 % 2;
        }

        /**
         * From secondaryCounter = 1 the sum is 126, so i1 is 0 and the else branch runs. It
         * reports the LoadAdError as the event argument and then forwards it if a callback is
         * present.
         */
        public void onAppOpenAdFailedToLoad(LoadAdError error) {
            int i = secondaryCounter + 125;
            primaryCounter = i % 128;
            int i1 = i % 2;
            int i2 = 0;
            if (i1 != 0) {
                AdBridge bridge = this.outer;
                AdRequest2 current = session;
                String name = decode(new int[]{}, 14).intern();
                Object[] args = new Object[0];
                args[1] = error;
                bridge.dispatch(this, current, name, args);
                if ((callback == null ? 1 : i2) != 1) {
                    callback.onAppOpenAdFailedToLoad(error);
                }
            } else {
                this.outer.dispatch(this, session,
                        decode(new int[]{}, 54).intern(), error);
                if (callback != null) {
                    callback.onAppOpenAdFailedToLoad(error);
                }
            }
            int i3 = primaryCounter + 103;
            secondaryCounter = i3 % 128;
            if ((i3 % 2 == 0 ? 29 : 71) != 29) {
                return;
            }
            try {
                int length = ((Object[]) null).length;
                return;
            } catch (Throwable e2) {
                throw e2;
            }
        }

        @Override
        public void onAdFailedToLoad(LoadAdError error) {
            int i = primaryCounter + 77;
            secondaryCounter = i % 128;
            int i1 = i % 2;
            int i2 = 0;
            if (i1 == 0) {
                outer.dispatch(this, session,
                        decode(new int[]{}, 101).intern(), error);
                if ((callback != null ? 92 : 3) == 92) {
                    callback.onAdFailedToLoad(error);
                }
            } else {
                outer.dispatch(this, session,
                        decode(new int[]{}, 38).intern(), error);
                if ((callback != null ? 41 : 66) != 66) {
                    callback.onAdFailedToLoad(error);
                }
            }
            int i3 = secondaryCounter + 119;
            primaryCounter = i3 % 128;
            if ((i3 % 2 == 0 ? 1 : i2) != 1) {
                try {
                    ((AppOpenCallbackWrapper) null).superHashCode();
                    return;
                } catch (Throwable e2) {
                    throw e2;
                }
            }
        }

        @Override
        public final Object getListener() {
            int i = secondaryCounter + 119;
            primaryCounter = i % 128;
            int i1 = i % 2;
            AppOpenAd.AppOpenAdLoadCallback current = callback;
            int i2 = primaryCounter + 119;
            secondaryCounter = i2 % 128;
            int i3 = i2 % 2;
            return current;
        }

        /**
         * Same pair-of-ints to four-chars decoding as the full-screen wrapper's decode, using this
         * class's own cipherKey and counters. From secondaryCounter = 1 the sum is 8, which is
         * even, so the branch with four-char blocks and two chars per int is used.
         */
        private static String decode(int[] data, int length) {
            int i1 = secondaryCounter + 7;
            primaryCounter = i1 % 128;
            char[] out;
            int[] key;
            char[] block;
            if ((i1 % 2 != 0 ? 1 : 0) != 1) {
                block = new char[4];
                out = new char[data.length << 1];
                key = cipherKey.clone();
            } else {
                block = new char[3];
                out = new char[data.length * 0];
                key = cipherKey.clone();
            }
            for (int i2 = 0; (i2 < data.length ? 48 : 52) != 52; i2 += 2) {
                int i3 = secondaryCounter + 85;
                primaryCounter = i3 % 128;
                int i4 = i3 % 2;
                block[0] = (char) (data[i2] >> 16);
                block[1] = (char) data[i2];
                int i5 = i2 + 1;
                block[2] = (char) (data[i5] >> 16);
                block[3] = (char) data[i5];
                BlockCipher2.processBlock(block, key, false);
                int i6 = i2 << 1;
                out[i6] = block[0];
                out[i6 + 1] = block[1];
                out[i6 + 2] = block[2];
                out[i6 + 3] = block[3];
            }
            return new String(out, 0, length);
        }

        /**
         * Returns the superclass hash code; private, so callable only inside this wrapper.
         */
        private int superHashCode() {
            return super.hashCode();
        }
    }

    /**
     * Stands in for a RewardedVideoAdListener. Each of its eight callbacks reports to the bridge
     * and then calls the same method on the wrapped listener if non-null. Only onRewarded passes a
     * payload (the RewardItem) to dispatch.
     */
    class RewardedListenerWrapper implements RewardedVideoAdListener, AdListenerCallback {
        private static int secondaryCounter = 1;
        /**
         * useBytes and useChars select the source that decode reads: the bytes of the encoded
         * string, an int code array, or a char array. With useBytes true, decode takes the byte
         * path and returns before either other path.
         */
        private static boolean useChars = true;
        private static int primaryCounter;
        private static boolean useBytes = true;
        /**
         * Subtracted from each table entry in decode; for example, an entry of 300 yields char
         * 124.
         */
        private static int valueOffset = 176;
        private static char[] alphabet = {};
        /**
         * Field initializers run before the constructor body, so outer is already set when
         * listener and session are assigned.
         */
        private AdBridge outer = AdBridge.this;
        private RewardedVideoAdListener listener;
        private AdRequest2 session;

        public RewardedListenerWrapper(RewardedVideoAdListener listener, AdRequest2 session) {
            this.listener = listener;
            this.session = session;
        }

        @Override
        public void onRewardedVideoAdLoaded() {
            outer.dispatch(this, session,
                    decode(null, 127, null,
                    "")
                    .intern());
            if ((listener != null ? 1 : 0) == 1) {
                int i = primaryCounter + 55;
                secondaryCounter = i % 128;
                int i1 = i % 2;
                listener.onRewardedVideoAdLoaded();
            }
            int i = primaryCounter + 59;
            secondaryCounter = i % 128;
            if ((i % 2 == 0 ? 17 : 77) != 77) {
                try {
                    int length = ((Object[]) null).length;
                    return;
                } catch (Throwable e1) {
                    throw e1;
                }
            }
        }

        @Override
        public void onRewardedVideoAdOpened() {
            // Dispatch precedes forwarding, so the bridge sees the open event even when no
            // listener was given.
            int i = primaryCounter + 99;
            secondaryCounter = i % 128;
            int i1 = i % 2;
            outer.dispatch(this, session,
                    decode(null, 127, null,
                    "")
                    .intern());
            if ((listener != null ? 97 : 45) == 97) {
                int i2 = primaryCounter + 37;
                secondaryCounter = i2 % 128;
                int i3 = i2 % 2;
                listener.onRewardedVideoAdOpened();
            }
        }

        @Override
        public void onRewardedVideoStarted() {
            // Copies listener to a local only for the null test; the call itself goes through the
            // field.
            int i = primaryCounter + 5;
            secondaryCounter = i % 128;
            int i1 = i % 2;
            outer.dispatch(this, session,
                    decode(null, 127, null,
                    "")
                    .intern());
            RewardedVideoAdListener current = listener;
            int i2 = 1;
            if ((current != null ? 0 : 1) == 0) {
                int i3 = secondaryCounter + 23;
                primaryCounter = i3 % 128;
                int i4 = i3 % 2 == 0 ? 0 : i2;
                listener.onRewardedVideoStarted();
                if (i4 != 0) {
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable e1) {
                        throw e1;
                    }
                }
            }
            int i3 = primaryCounter + 57;
            secondaryCounter = i3 % 128;
            int i4 = i3 % 2;
        }

        @Override
        public void onRewardedVideoAdClosed() {
            int i = primaryCounter + 95;
            secondaryCounter = i % 128;
            int i1 = i % 2;
            int i2 = 1;
            int i3 = 0;
            if (i1 == 0) {
                outer.dispatch(this, session,
                        decode(null, 17, null,
                        "")
                        .intern());
                if ((listener != null ? 0 : i2) != 0) {
                    return;
                }
            } else {
                outer.dispatch(this, session,
                        decode(null, 127, null,
                        "")
                        .intern());
                if ((listener != null ? 1 : i3) != 1) {
                    return;
                }
            }
            // Reached only with a non-null listener, since both branches return on null.
            listener.onRewardedVideoAdClosed();
            int i4 = primaryCounter + 97;
            secondaryCounter = i4 % 128;
            int i5 = i4 % 2;
        }

        @Override
        public void onRewarded(RewardItem item) {
            outer.dispatch(this, session,
                    decode(null, 127, null,
                    "")
                    .intern(), item);
            if ((listener != null ? 0 : 1) == 0) {
                int i = primaryCounter + 9;
                secondaryCounter = i % 128;
                int i1 = i % 2;
                listener.onRewarded(item);
            }
            int i = secondaryCounter + 117;
            primaryCounter = i % 128;
            int i1 = i % 2;
        }

        @Override
        public void onRewardedVideoAdLeftApplication() {
            int i = primaryCounter + 89;
            secondaryCounter = i % 128;
            int i1 = i % 2;
            outer.dispatch(this, session,
                    decode(null, 127, null,
                    "")
                    .intern());
            if ((listener != null ? 0 : 1) == 0) {
                listener.onRewardedVideoAdLeftApplication();
                int i2 = primaryCounter + 57;
                secondaryCounter = i2 % 128;
                if (i2 % 2 == 0) {}
            }
        }

        @Override
        public void onRewardedVideoAdFailedToLoad(int errorCode) {
            int i1 = secondaryCounter + 123;
            primaryCounter = i1 % 128;
            int i2 = i1 % 2;
            outer.dispatch(this, session,
                    decode(null, 127, null,
                    "")
                    .intern());
            if ((listener == null ? 1 : 0) == 0) {
                listener.onRewardedVideoAdFailedToLoad(errorCode);
                int i3 = primaryCounter + 27;
                secondaryCounter = i3 % 128;
                if (i3 % 2 == 0) {}
            }
        }

        @Override
        public void onRewardedVideoCompleted() {
            int i = primaryCounter + 99;
            secondaryCounter = i % 128;
            int i1 = i % 2;
            outer.dispatch(this, session,
                    decode(null, 127, null,
                    "")
                    .intern());
            if ((listener != null ? 1 : 0) == 1) {
                int i2 = primaryCounter + 113;
                secondaryCounter = i2 % 128;
                int i3 = i2 % 2;
                listener.onRewardedVideoCompleted();
                int i4 = secondaryCounter + 111;
                primaryCounter = i4 % 128;
                int i5 = i4 % 2;
            }
        }

        @Override
        public final Object getListener() {
            int i = secondaryCounter + 81;
            primaryCounter = i % 128;
            RewardedVideoAdListener current;
            if ((i % 2 != 0 ? 0 : 1) != 1) {
                current = listener;
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable e1) {
                    throw e1;
                }
            } else {
                current = listener;
            }
            int i1 = secondaryCounter + 63;
            primaryCounter = i1 % 128;
            if ((i1 % 2 != 0 ? 80 : 43) != 80) {
                return current;
            }
            try {
                ((RewardedListenerWrapper) null).superHashCode();
                return current;
            } catch (Throwable e1) {
                throw e1;
            }
        }

        /**
         * Rebuilds a string through the alphabet table in reverse order. On the byte path taken
         * while useBytes is true, out[i] = alphabet[bytes[length - 1 - i] + offset] - valueOffset.
         * For 3 bytes, out[0] comes from bytes[2] and out[2] from bytes[0]. Each lookup index must
         * lie within alphabet.
         */
        private static String decode(String text, int offset, int[] codes, String encoded) {
            Object source = text;
            int i1 = primaryCounter + 121;
            secondaryCounter = i1 % 128;
            int i2 = i1 % 2;
            byte[] bytes;
            try {
                // A failure to encode the string is rethrown unchanged through sneakyThrow.
                bytes = encoded != null ? encoded.getBytes("") : null;
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
            if (text != null) {
                int i3 = primaryCounter + 73;
                secondaryCounter = i3 % 128;
                int i4 = i3 % 2;
                source = text.toCharArray();
            }
            char[] chars = (char[]) source;
            char[] table = alphabet;
            int shift = valueOffset;
            boolean fromBytes = useBytes;
            int position = 0;
            if (fromBytes) {
                int length = bytes.length;
                char[] out = new char[length];
                int i5 = 0;
                while ((i5 < length ? 1 : 0) != 0) {
                    int i6 = primaryCounter + 103;
                    secondaryCounter = i6 % 128;
                    if (i6 % 2 == 0) {
                        out[i5] = (char) (table[bytes[(length + 0) * i5] * offset] * shift);
                        i5 += 48;
                        continue;
                    }
                    // Reads bytes from the end toward the start, so the output is the reversed
                    // sequence mapped through the table; offset 127 shifts every lookup by 127
                    // slots.
                    out[i5] = (char) (table[bytes[length - 1 - i5] + offset] - shift);
                    i5++;
                }
                return new String(out);
            }
            // Taken only when useBytes is false; with useChars false it reads the int codes array,
            // again in reverse, and subtracts offset from each code before the lookup.
            if ((useChars ? 1 : 0) != 1) {
                int length = codes.length;
                char[] out = new char[length];
                for (; position < length; position++) {
                    out[position] = (char) (table[codes[length - 1 - position] - offset] - shift);
                }
                return new String(out);
            }
            int i5 = primaryCounter + 69;
            secondaryCounter = i5 % 128;
            if (i5 % 2 == 0) {}
            int length = chars.length;
            char[] out = new char[length];
            int i6 = 0;
            while ((i6 < length ? 49 : 17) == 49) {
                int i7 = primaryCounter + 121;
                secondaryCounter = i7 % 128;
                if ((i7 % 2 == 0 ? 0 : 1) != 0) {
                    // Char-array path: same reversed mapping as the codes path, reading
                    // chars[length - 1 - i6] minus offset.
                    out[i6] = (char) (table[chars[length - 1 - i6] - offset] - shift);
                    i6++;
                    continue;
                }
                out[i6] = (char) (table[chars[(length << 0) % i6] * offset] >> shift);
                i6 += 15;
            }
            return new String(out);
        }

        /**
         * Returns the hash code of the inherited implementation; private to this wrapper.
         */
        private int superHashCode() {
            return super.hashCode();
        }
    }

    /**
     * Stands in for an AdListener. Each callback reports the event, with its error or code if any,
     * through outer.dispatch and then forwards to the wrapped listener when present. Event names
     * come from the table-driven decode at the bottom of this class.
     */
    class AdListenerWrapper extends AdListener implements AdListenerCallback {
        private static short[] shortTable;
        private static int secondaryCounter = 1;
        private static int primaryCounter;
        /**
         * Added to lengthDelta to give the output length. A lengthDelta of -105 gives -1, which
         * tells decode to read the length from the table instead; 84 gives 188 and 61 gives 165.
         */
        private static int baseOffset = 104;
        private static byte[] byteTable = {};
        /**
         * Added to the negative index arguments to locate table slots: -1430026500 + 1430026500 =
         * 0, -1430026479 gives 21, -1430026452 gives 48, and -1430026342 gives 158.
         */
        private static int indexOffset = 1430026500;
        /**
         * Added to the seed to form the first output char, so seed and charOffset must be changed
         * together.
         */
        private static int charOffset = -1536708553;
        private AdBridge outer;
        private AdListener listener;
        private AdRequest2 session;

        public AdListenerWrapper(AdListener listener, AdRequest2 session) {
            super();
            outer = AdBridge.this;
            this.listener = listener;
            this.session = session;
        }

        @Override
        public void onAdClosed() {
            int i = secondaryCounter + 73;
            primaryCounter = i % 128;
            int i1 = i % 2;
            int i2 = 1;
            if ((i1 != 0 ? 0 : 1) != 1) {
                outer.dispatch(this, session, decode(-1430026500, 84, (short) 33, (byte) 85, 1536708618).intern());
                if ((listener != null ? 0 : i2) != 0) {
                    return;
                }
            } else {
                outer.dispatch(this, session, decode(-1430026500, -105, (short) -61, (byte) -45, 1536708618).intern());
                if ((listener != null ? 69 : 77) == 77) {
                    return;
                }
            }
            // Runs only when listener is non-null, because both branches return earlier on null.
            listener.onAdClosed();
            int i3 = secondaryCounter + 125;
            primaryCounter = i3 % 128;
            int i4 = i3 % 2;
        }

        public void onAdFailedToLoad(int errorCode) {
            int i1 = secondaryCounter + 33;
            primaryCounter = i1 % 128;
            int i2 = i1 % 2;
            outer.dispatch(this, session, decode(-1430026479, -105, (short) -103, (byte) -52, 1536708618).intern(),
                    Integer.valueOf(errorCode));
            if ((listener == null ? 0 : 1) != 0) {
                listener.onAdFailedToLoad(errorCode);
                int i3 = primaryCounter + 103;
                secondaryCounter = i3 % 128;
                if (i3 % 2 == 0) {}
            }
        }

        @Override
        public void onAdFailedToLoad(LoadAdError error) {
            // Table slot 48 holds this name's length. The LoadAdError travels to dispatch as the
            // event argument and then to the wrapped listener.
            outer.dispatch(this, session, decode(-1430026452, -105, (short) -64, (byte) -27, 1536708618).intern(), error);
            if ((listener != null ? 1 : 0) == 1) {
                listener.onAdFailedToLoad(error);
                int i = primaryCounter + 71;
                secondaryCounter = i % 128;
                if (i % 2 == 0) {}
            }
            int i = primaryCounter + 105;
            secondaryCounter = i % 128;
            int i1 = i % 2;
        }

        public void onAdLeftApplication() {
            int i = secondaryCounter + 33;
            primaryCounter = i % 128;
            int i1 = i % 2;
            outer.dispatch(this, session, decode(-1430026414, -105, (short) -100, (byte) 104, 1536708618).intern());
            if ((listener != null ? 91 : 59) != 59) {
                int i2 = primaryCounter + 125;
                secondaryCounter = i2 % 128;
                if (i2 % 2 == 0) {
                    listener.onAdLeftApplication();
                    try {
                        int i3 = 81 / 0;
                    } catch (Throwable e1) {
                        throw e1;
                    }
                } else {
                    listener.onAdLeftApplication();
                }
            }
            int i2 = primaryCounter + 83;
            secondaryCounter = i2 % 128;
            if ((i2 % 2 == 0 ? 70 : 25) != 70) {
                return;
            }
            try {
                int i3 = 94 / 0;
                return;
            } catch (Throwable e1) {
                throw e1;
            }
        }

        @Override
        public void onAdOpened() {
            int i = primaryCounter + 33;
            secondaryCounter = i % 128;
            int i1 = i % 2;
            int i2 = 0;
            if ((i1 == 0 ? 1 : 0) != 0) {
                outer.dispatch(this, session, decode(-1430026384, 61, (short) 15, (byte) 37, 1536708618).intern());
                if ((listener == null ? 1 : i2) == 1) {
                    return;
                }
            } else {
                outer.dispatch(this, session, decode(-1430026384, -105, (short) 118, (byte) -18, 1536708618).intern());
                if ((listener != null ? 19 : 4) != 19) {
                    return;
                }
            }
            listener.onAdOpened();
            int i3 = secondaryCounter + 29;
            primaryCounter = i3 % 128;
            int i4 = i3 % 2;
        }

        @Override
        public void onAdLoaded() {
            int i = primaryCounter + 95;
            secondaryCounter = i % 128;
            int i1 = i % 2;
            outer.dispatch(this, session, decode(-1430026363, -105, (short) 95, (byte) -43, 1536708618).intern());
            if ((listener != null ? 1 : 0) != 0) {
                listener.onAdLoaded();
                int i2 = secondaryCounter + 29;
                primaryCounter = i2 % 128;
                int i3 = i2 % 2;
            }
        }

        @Override
        public void onAdImpression() {
            outer.dispatch(this, session, decode(-1430026342, -105, (short) -31, (byte) 29, 1536708618).intern());
            if ((listener != null ? 45 : 71) == 45) {
                int i = primaryCounter + 37;
                secondaryCounter = i % 128;
                int i1 = i % 2;
                listener.onAdImpression();
                int i2 = secondaryCounter + 125;
                primaryCounter = i2 % 128;
                if (i2 % 2 != 0) {}
            }
        }

        @Override
        public final Object getListener() {
            int i = secondaryCounter + 53;
            primaryCounter = i % 128;
            int i1 = i % 2;
            AdListener current = listener;
            int i2 = secondaryCounter + 61;
            primaryCounter = i2 % 128;
            if ((i2 % 2 != 0 ? 0 : 1) != 0) {
                return current;
            }
            try {
                ((AdListenerWrapper) null).superHashCode();
                return current;
            } catch (Throwable e1) {
                throw e1;
            }
        }

        /**
         * Builds a string of length n, where n is lengthDelta + baseOffset, or, when that sum is
         * -1, a value read from the table at indexOffset + index. The first char is seed +
         * charOffset. Each later char adds (table[i5] + adjust) ^ mask to the previous char, with
         * i5 walking downward through the table. A non-positive n returns an empty string.
         */
        private static String decode(int index, int lengthDelta, short adjust, byte mask, int seed) {
            StringBuilder builder = new StringBuilder();
            int i3 = lengthDelta + baseOffset;
            int i4;
            if (i3 == -1) {
                i4 = 1;
            } else {
                i4 = 0;
            }
            l1: {
                if ((i4 != 0 ? 83 : 34) == 83) {
                    int i5 = primaryCounter + 27;
                    secondaryCounter = i5 % 128;
                    if ((i5 % 2 == 0 ? 24 : 57) != 24) {
                        // When the length must come from the table, a null byteTable falls back to
                        // shortTable; otherwise the byte entry plus baseOffset, narrowed to a
                        // byte, becomes the length.
                        if ((byteTable != null ? 1 : 0) != 1) {
                            i3 = (short) (shortTable[indexOffset + index] + baseOffset);
                            break l1;
                        }
                    } else {
                        byte[] bytes = byteTable;
                        try {
                            int i6 = 14 / 0;
                        } catch (Throwable e1) {
                            throw e1;
                        }
                        if (bytes == null) {
                            i3 = (short) (shortTable[indexOffset + index] + baseOffset);
                            break l1;
                        }
                    }
                    int i6 = primaryCounter + 107;
                    secondaryCounter = i6 % 128;
                    int i7 = i6 % 2;
                    i3 = (byte) (byteTable[indexOffset + index] + baseOffset);
                }
            }
            if (i3 > 0) {
                // Starting slot for the walk. For index -1430026500 with a table-read length n,
                // this is 0 + n - 2 + 1 = n - 1, so the loop reads slots n - 1 down to 1: the
                // slots after the length slot, in reverse.
                int i5 = index + i3 - 2 + indexOffset + (i4 != 0 ? 1 : 0);
                // The char cast keeps only the low 16 bits of the int sum.
                char current = (char) (seed + charOffset);
                builder.append(current);
                for (int i6 = 1; (i6 < i3 ? 0 : 1) != 1; i6++) {
                    int i7;
                    // byteTable is initialized to an array and never reassigned here, so the byte
                    // branch is the one taken; the short branch applies only when byteTable is
                    // null.
                    if (byteTable != null) {
                        int i8 = primaryCounter + 29;
                        secondaryCounter = i8 % 128;
                        int i9 = i8 % 2;
                        byte[] bytes = byteTable;
                        i7 = i5 - 1;
                        // Each char is a running sum, so every table entry encodes a difference
                        // from the previous char; the byte cast wraps the entry plus adjust into
                        // -128..127 before the XOR.
                        current += (byte) (bytes[i5] + adjust) ^ mask;
                        int i10 = primaryCounter + 89;
                        secondaryCounter = i10 % 128;
                        int i11 = i10 % 2;
                    } else {
                        short[] shorts = shortTable;
                        i7 = i5 - 1;
                        current += (short) (shorts[i5] + adjust) ^ mask;
                    }
                    i5 = i7;
                    builder.append(current);
                }
            }
            return builder.toString();
        }

        /**
         * Returns the superclass hash code; private to this wrapper.
         */
        private int superHashCode() {
            return super.hashCode();
        }
    }

    /**
     * Returns the hash code from AdBase's inherited implementation; private to AdBridge.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
