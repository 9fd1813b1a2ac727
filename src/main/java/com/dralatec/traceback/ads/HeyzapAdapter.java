/*
 * Bridges the Heyzap ads SDK, and through the nested InneractiveAdapter the Fyber Inneractive SDK,
 * to the AdBase machinery. findClass resolves a decoded name to an SDK class or a wrapper type.
 * createHandlers returns a map from decoded keys to Entry objects, which pull SDK objects out of
 * an argument list and return fields, enum constants or wrapped listeners. Every name and key
 * comes from one of the decode methods, which XOR chars of a static table built once by a static
 * initializer. The listener wrappers send each callback to dispatch with their AdRequest2 and then
 * forward it to the wrapped SDK listener, if there is one.
 */
package com.dralatec.traceback.ads;

import android.view.ViewGroup;

import com.fyber.inneractive.sdk.activities.InneractiveFullscreenAdActivity;
import com.fyber.inneractive.sdk.activities.InneractiveInternalBrowserActivity;
import com.fyber.inneractive.sdk.external.InneractiveAdSpot;
import com.fyber.inneractive.sdk.external.InneractiveContentController;
import com.fyber.inneractive.sdk.external.InneractiveFullscreenVideoContentController;
import com.fyber.inneractive.sdk.external.InneractiveUnitController;
import com.fyber.inneractive.sdk.external.VideoContentListener;
import com.heyzap.common.lifecycle.AdImpressionData;
import com.heyzap.house.abstr.AbstractActivity;
import com.heyzap.house.model.AdModel;
import com.heyzap.house.view.InterstitialWebView;
import com.heyzap.internal.Constants;
import com.heyzap.sdk.ads.BannerAdView;
import com.heyzap.sdk.ads.ExchangeAdResponse;
import com.heyzap.sdk.ads.ExchangeAdResponseInneractive;
import com.heyzap.sdk.ads.HeyzapAds;
import com.heyzap.sdk.ads.HeyzapInterstitialActivity;
import com.heyzap.sdk.ads.HeyzapVideoActivity;
import com.heyzap.sdk.ads.IncentivizedAd;
import com.heyzap.sdk.ads.InterstitialAd;
import com.heyzap.sdk.ads.VideoAd;
import com.dralatec.traceback.IAgent;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Abstract, with only a private constructor, so only classes nested in this file can extend it;
 * the nested InneractiveAdapter does so through super. The listener wrappers are inner classes and
 * need an instance of this adapter to be created.
 */
public abstract class HeyzapAdapter extends AdBase {

    // Encoded string table and key used by decode(int, char, int)
    private static char[] stringData;
    /**
     * Multiplied by the char index inside decode. The product is a long XORed into a char, so only
     * its low 16 bits affect each decoded char, and at index 0 it contributes nothing.
     */
    private static long stringKey;

    static {
        // Runs once, at class load. The bytes are read as big-endian chars, the ByteBuffer
        // default, so 517 chars need at least 1034 bytes; a shorter buffer throws
        // BufferUnderflowException.
        try {
            char[] data = new char[517];
            ByteBuffer.wrap(""
                    .getBytes("")).asCharBuffer().get(data, 0, 517);
            // Assigned only after the full copy, so the table and the key are set together or not
            // at all.
            stringData = data;
            stringKey = -3355876036978174236L;
        } catch (Throwable e) {
            // Rethrows the failure unchanged through sneakyThrow, so class initialization fails: a
            // non-Error cause reaches the first caller as ExceptionInInitializerError, and later
            // uses of the class get NoClassDefFoundError.
            throw sneakyThrow(e);
        }
    }

    /**
     * Passes network and agent straight to AdBase.
     */
    private HeyzapAdapter(String network, IAgent agent) {
        super(network, agent);
    }

    @Override
    public final String defaultValue() {
        // Reports the version string that HeyzapAds itself returns, so it follows the bundled SDK.
        return HeyzapAds.getVersion();
    }

    @Override
    Class findClass(String className) {
        // Compares the requested name with each decoded name in turn and returns the first match.
        // Each decode call builds a new string, so a name near the end of the chain costs up to
        // fifteen decodes. A null className throws NullPointerException here.
        if (className.equals(decode(0, '\uf240', 9).intern())) {
            return HeyzapAds.class;
        }
        // The slices sit back to back in the table: the previous name covers chars 0 to 8 and this
        // one starts at 9. The class names end at char 216.
        if (className.equals(decode(9, '\0', 9).intern())) {
            return Constants.class;
        }
        if (className.equals(decode(18, '\0', 16).intern())) {
            return AdImpressionData.class;
        }
        if (className.equals(decode(34, '\ub65e', 7).intern())) {
            return AdModel.class;
        }
        if (className.equals(decode(41, '\0', 26).intern())) {
            return HeyzapInterstitialActivity.class;
        }
        if (className.equals(decode(67, '\0', 19).intern())) {
            return HeyzapVideoActivity.class;
        }
        if (className.equals(decode(86, '\u9f09', 11).intern())) {
            return AdImpressionData.PricingType.class;
        }
        if (className.equals(decode(97, '\u1ff6', 6).intern())) {
            return Constants.AdUnit.class;
        }
        if (className.equals(decode(103, '\0', 16).intern())) {
            return AbstractActivity.class;
        }
        if (className.equals(decode(119, '\u1d12', 16).intern())) {
            return AbstractActivity.AdActionListener.class;
        }
        if (className.equals(decode(135, '\u7ad4', 16).intern())) {
            return HeyzapAds.OnStatusListener.class;
        }
        if (className.equals(decode(151, '\0', 14).intern())) {
            return HeyzapAds.BannerListener.class;
        }
        // The three wrapper types can be looked up by name as well, and they are the objects the
        // wrap handlers below return.
        if (className.equals(decode(165, '\0', 18).intern())) {
            return ActionListenerWrapper.class;
        }
        if (className.equals(decode(183, '\u6b2f', 18).intern())) {
            return StatusListenerWrapper.class;
        }
        if (className.equals(decode(201, '\0', 16).intern())) {
            return BannerListenerWrapper.class;
        }
        // Null means no match. InneractiveAdapter reaches this only after none of its own names
        // matched.
        return null;
    }

    @Override
    Map<String, Entry> createHandlers() {
        // A new map is built on every call. InneractiveAdapter adds to the map returned here, and
        // HashMap.put would replace any entry here whose key it reuses.
        Map<String, Entry> handlers = new HashMap<>();

        // Each Entry reads its inputs from args by position and casts them. A missing element
        // throws IndexOutOfBoundsException and a wrong type throws ClassCastException. The keys
        // occupy chars 217 to 439 of the table, just before the pricing names.
        handlers.put(decode(217, '\0', 17).intern(), new Entry() {
            @Override
            public final Object handle(List<Object> args, AdRequest2 ctx) {
                // Handlers that ignore ctx are plain lookups. Only the three wrap handlers below
                // use ctx.
                return HeyzapAdapter.toAdUnit((String) args.get(0));
            }
        });
        handlers.put(decode(234, '\0', 18).intern(), new Entry() {
            @Override
            public final Object handle(List<Object> args, AdRequest2 ctx) {
                return HeyzapAdapter.toPricingType((String) args.get(0));
            }
        });
        handlers.put(decode(252, '\0', 19).intern(), new Entry() {
            @Override
            public final Object handle(List<Object> args, AdRequest2 ctx) {
                return HeyzapAdapter.toCreativeType((String) args.get(0));
            }
        });
        handlers.put(decode(271, '\uf5f8', 15).intern(), new Entry() {
            @Override
            public final Object handle(List<Object> args, AdRequest2 ctx) {
                // The double result is boxed to Double because handle returns Object.
                return HeyzapAdapter.getPricingValue((AdImpressionData) args.get(0));
            }
        });
        handlers.put(decode(286, '\0', 15).intern(), new Entry() {
            @Override
            public final Object handle(List<Object> args, AdRequest2 ctx) {
                return HeyzapAdapter.getCreativeType((AdModel) args.get(0));
            }
        });
        handlers.put(decode(301, '\0', 6).intern(), new Entry() {
            @Override
            public final Object handle(List<Object> args, AdRequest2 ctx) {
                return HeyzapAdapter.getTag((AdModel) args.get(0));
            }
        });
        handlers.put(decode(307, '\uda29', 9).intern(), new Entry() {
            @Override
            public final Object handle(List<Object> args, AdRequest2 ctx) {
                return HeyzapAdapter.getAdUnit((AdModel) args.get(0));
            }
        });
        handlers.put(decode(316, '\0', 14).intern(), new Entry() {
            @Override
            public final Object handle(List<Object> args, AdRequest2 ctx) {
                return HeyzapAdapter.getGamePackage((AdModel) args.get(0));
            }
        });
        handlers.put(decode(330, '\0', 12).intern(), new Entry() {
            @Override
            public final Object handle(List<Object> args, AdRequest2 ctx) {
                return HeyzapAdapter.getActionUrl((AdModel) args.get(0));
            }
        });
        handlers.put(decode(342, '\uda98', 24).intern(), new Entry() {
            @Override
            public final Object handle(List<Object> args, AdRequest2 ctx) {
                // HeyzapAdapter.this is needed because the wrappers are inner classes tied to this
                // adapter. The wrapper keeps ctx and passes it to dispatch on every later
                // callback.
                return HeyzapAdapter.this.wrapActionListener((AbstractActivity.AdActionListener) args.get(0), ctx);
            }
        });
        handlers.put(decode(366, '\0', 24).intern(), new Entry() {
            @Override
            public final Object handle(List<Object> args, AdRequest2 ctx) {
                return HeyzapAdapter.this.wrapStatusListener((HeyzapAds.OnStatusListener) args.get(0), ctx);
            }
        });
        handlers.put(decode(390, '\u2bc0', 22).intern(), new Entry() {
            @Override
            public final Object handle(List<Object> args, AdRequest2 ctx) {
                return HeyzapAdapter.this.wrapBannerListener((HeyzapAds.BannerListener) args.get(0), ctx);
            }
        });
        handlers.put(decode(412, '\0', 14).intern(), new Entry() {
            @Override
            public final Object handle(List<Object> args, AdRequest2 ctx) {
                // Never reads args, so an empty list works here.
                return HeyzapAdapter.getPublisherId();
            }
        });
        handlers.put(decode(426, '\0', 14).intern(), new Entry() {
            @Override
            public final Object handle(List<Object> args, AdRequest2 ctx) {
                // Reads the pricing constant from an existing AdImpressionData, while the
                // toPricingType handler maps a name to a constant.
                return HeyzapAdapter.getPricingType((AdImpressionData) args.get(0));
            }
        });

        return handlers;
    }

    /**
     * Maps a decoded name to a Constants.AdUnit constant and returns UNKNOWN for any other string.
     * A null name throws NullPointerException at the first equals. The six names sit in chars 461
     * to 510, and toCreativeType reuses five of them.
     */
    private static Enum toAdUnit(String name) {
        if (name.equals(decode(461, '\u1d6c', 6).intern())) {
            return Constants.AdUnit.BANNER;
        }
        if (name.equals(decode(467, '\u0f7a', 12).intern())) {
            return Constants.AdUnit.INCENTIVIZED;
        }
        if (name.equals(decode(479, '\u433e', 12).intern())) {
            return Constants.AdUnit.INTERSTITIAL;
        }
        if (name.equals(decode(491, '\0', 6).intern())) {
            return Constants.AdUnit.NATIVE;
        }
        if (name.equals(decode(497, '\ucc37', 9).intern())) {
            return Constants.AdUnit.OFFERWALL;
        }
        if (name.equals(decode(506, '\0', 5).intern())) {
            return Constants.AdUnit.VIDEO;
        }
        return Constants.AdUnit.UNKNOWN;
    }

    /**
     * The two names, at chars 440 to 451 and 452 to 460, map to Programmatic and Predicted. Any
     * other string gives Unknown, never null.
     */
    private static Enum toPricingType(String name) {
        if (name.equals(decode(440, '\u7ea1', 12).intern())) {
            return AdImpressionData.PricingType.Programmatic;
        }
        if (name.equals(decode(452, '\0', 9).intern())) {
            return AdImpressionData.PricingType.Predicted;
        }
        return AdImpressionData.PricingType.Unknown;
    }

    /**
     * Reuses the ad unit slices for BANNER, INCENTIVIZED, NATIVE, OFFERWALL and VIDEO, so each of
     * those names maps to matching constants in both enums. The INTERSTITIAL name at 479 has no
     * case here and yields UNKNOWN. STATIC has its own slice at 511, and its six chars end exactly
     * at the table length of 517.
     */
    private static Enum toCreativeType(String name) {
        if (name.equals(decode(511, '\0', 6).intern())) {
            return Constants.CreativeType.STATIC;
        }
        if (name.equals(decode(461, '\u1d6c', 6).intern())) {
            return Constants.CreativeType.BANNER;
        }
        if (name.equals(decode(467, '\u0f7a', 12).intern())) {
            return Constants.CreativeType.INCENTIVIZED;
        }
        if (name.equals(decode(491, '\0', 6).intern())) {
            return Constants.CreativeType.NATIVE;
        }
        if (name.equals(decode(497, '\ucc37', 9).intern())) {
            return Constants.CreativeType.OFFERWALL;
        }
        if (name.equals(decode(506, '\0', 5).intern())) {
            return Constants.CreativeType.VIDEO;
        }
        return Constants.CreativeType.UNKNOWN;
    }

    private static double getPricingValue(AdImpressionData data) {
        return data.getPricingValue();
    }

    /**
     * These AdModel getters dereference the model directly, so a null element from a handler's
     * args throws NullPointerException.
     */
    private static String getCreativeType(AdModel model) {
        return model.getCreativeType();
    }

    private static String getTag(AdModel model) {
        return model.getTag();
    }

    private static Constants.AdUnit getAdUnit(AdModel model) {
        return model.getAdUnit();
    }

    private static String getGamePackage(AdModel model) {
        return model.getGamePackage();
    }

    private static String getActionUrl(AdModel model) {
        // Reads the public actionUrl field directly, since the value comes from a field and not a
        // getter.
        return model.actionUrl;
    }

    /**
     * Always builds a new wrapper, even for a null listener. Such a wrapper still sends its events
     * to dispatch but forwards nothing.
     */
    private Object wrapActionListener(AbstractActivity.AdActionListener listener, AdRequest2 ctx) {
        return new ActionListenerWrapper(listener, ctx);
    }

    private Object wrapStatusListener(HeyzapAds.OnStatusListener listener, AdRequest2 ctx) {
        return new StatusListenerWrapper(listener, ctx);
    }

    private Object wrapBannerListener(HeyzapAds.BannerListener listener, AdRequest2 ctx) {
        return new BannerListenerWrapper(listener, ctx);
    }

    private static String getPublisherId() {
        // Reads the static SDK configuration, so it returns whatever publisher id HeyzapAds holds
        // at call time. It throws NullPointerException if config is null.
        return HeyzapAds.config.publisherId;
    }

    private static Enum getPricingType(AdImpressionData data) {
        return data.getPricingType();
    }

    /**
     * Builds the string one char at a time: char i is stringData[offset + i] XOR the low 16 bits
     * of i * stringKey XOR mask. At i = 0 the key term is zero, so the first char is the stored
     * char XOR mask, or the stored char itself when mask is 0. For example, decode(9, '\0', 9)
     * reads chars 9 to 17. Long overflow in the product only wraps, which leaves the low bits well
     * defined. Reading past the table throws ArrayIndexOutOfBoundsException.
     */
    private static String decode(int offset, char mask, int length) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (stringData[offset + i] ^ i * stringKey ^ mask);
        }
        return new String(chars);
    }

    /**
     * The cast to T is erased, so the throwable is thrown as it is and call sites need no throws
     * clause even for checked exceptions. The RuntimeException return type lets callers write
     * throw sneakyThrow(e); the method never returns normally.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Watches the Heyzap status callbacks for one request context. Each callback first goes to
     * dispatch with this wrapper, ctx and a decoded event key, and then to the wrapped listener.
     */
    class StatusListenerWrapper implements HeyzapAds.OnStatusListener, AdListenerCallback {

        /**
         * Shadows the outer stringKey. It serves both as the CharCipher key and in the positional
         * XOR of this class's decode.
         */
        private static long stringKey = -5750120238239230916L;

        private HeyzapAds.OnStatusListener wrapped;
        private AdRequest2 ctx;

        private StatusListenerWrapper(HeyzapAds.OnStatusListener wrapped, AdRequest2 ctx) {
            this.wrapped = wrapped;
            this.ctx = ctx;
        }

        /**
         * Dispatch runs before forwarding, so the event is recorded even if the wrapped listener
         * then throws, while an exception from dispatch stops the forward. The tag is passed on
         * unchanged.
         */
        @Override public void onAvailable(String tag) { dispatch(this, ctx, decode("").intern(), tag); if (wrapped != null) wrapped.onAvailable(tag); }
        @Override public void onFailedToFetch(String tag) { dispatch(this, ctx, decode("").intern(), tag); if (wrapped != null) wrapped.onFailedToFetch(tag); }
        @Override public void onShow(String tag) { dispatch(this, ctx, decode("").intern(), tag); if (wrapped != null) wrapped.onShow(tag); }
        @Override public void onFailedToShow(String tag) { dispatch(this, ctx, decode("").intern(), tag); if (wrapped != null) wrapped.onFailedToShow(tag); }
        @Override public void onClick(String tag) { dispatch(this, ctx, decode("").intern(), tag); if (wrapped != null) wrapped.onClick(tag); }
        @Override public void onHide(String tag) { dispatch(this, ctx, decode("").intern(), tag); if (wrapped != null) wrapped.onHide(tag); }
        /**
         * The audio callbacks carry no tag, so dispatch gets only the key.
         */
        @Override public void onAudioStarted() { dispatch(this, ctx, decode("").intern()); if (wrapped != null) wrapped.onAudioStarted(); }
        @Override public void onAudioFinished() { dispatch(this, ctx, decode("").intern()); if (wrapped != null) wrapped.onAudioFinished(); }

        @Override
        public final Object getListener() {
            // Returns the original listener, which may be null, and not the wrapper, so code
            // holding the wrapper can reach the listener it replaced.
            return wrapped;
        }

        /**
         * After CharCipher.decrypt, the first four chars act as a repeating key. Each char from
         * index 4 on is XORed with decrypted[i % 4], which the loop never changes, and with the
         * low bits of (i - 4) * stringKey. Those four chars are then dropped. For a 10-char
         * result, index 5 uses decrypted[1] and 1 * stringKey, and the returned string has 6
         * chars. The decrypted array needs at least four chars, or the String constructor gets a
         * negative count.
         */
        private static String decode(String encoded) {
            char[] chars = encoded != null ? encoded.toCharArray() : null;
            char[] decrypted = CharCipher.decrypt(stringKey, chars);
            for (int i = 4; i < decrypted.length; i++) {
                decrypted[i] = (char) (decrypted[i] ^ decrypted[i % 4] ^ (i - 4) * stringKey);
            }
            return new String(decrypted, 4, decrypted.length - 4);
        }
    }

    /**
     * Applies the same record-then-forward pattern to AbstractActivity.AdActionListener. Its keys
     * come from its own table and key, not the adapter's.
     */
    class ActionListenerWrapper implements AbstractActivity.AdActionListener, AdListenerCallback {

        private static char[] stringData = {};
        private static long stringKey = -1945314603166278462L;

        private AbstractActivity.AdActionListener wrapped;
        private AdRequest2 ctx;

        private ActionListenerWrapper(AbstractActivity.AdActionListener wrapped, AdRequest2 ctx) {
            this.wrapped = wrapped;
            this.ctx = ctx;
        }

        @Override public void completed() { dispatch(this, ctx, decode(133, '\0', 26).intern()); if (wrapped != null) wrapped.completed(); }
        /**
         * Both URLs go to dispatch in the order the SDK supplied them and are then forwarded
         * unchanged. The progress values and the skip count are handled the same way.
         */
        @Override public void clickUrl(String a, String b) { dispatch(this, ctx, decode(108, '\0', 25).intern(), a, b); if (wrapped != null) wrapped.clickUrl(a, b); }
        @Override public void click() { dispatch(this, ctx, decode(86, '\0', 22).intern()); if (wrapped != null) wrapped.click(); }
        @Override public void progress(int a, float b) { dispatch(this, ctx, decode(205, '\0', 25).intern(), a, b); if (wrapped != null) wrapped.progress(a, b); }
        @Override public void show() { dispatch(this, ctx, decode(0, '\0', 21).intern()); if (wrapped != null) wrapped.show(); }
        @Override public void hide() { dispatch(this, ctx, decode(65, '\0', 21).intern()); if (wrapped != null) wrapped.hide(); }
        @Override public void skip(Integer a) { dispatch(this, ctx, decode(44, '\0', 21).intern(), a); if (wrapped != null) wrapped.skip(a); }
        /**
         * Only restart and error use a nonzero mask in this class.
         */
        @Override public void restart() { dispatch(this, ctx, decode(181, '\ub2d9', 24).intern()); if (wrapped != null) wrapped.restart(); }
        @Override public void resume() { dispatch(this, ctx, decode(21, '\0', 23).intern()); if (wrapped != null) wrapped.resume(); }
        @Override public void error() { dispatch(this, ctx, decode(159, '\uf158', 22).intern()); if (wrapped != null) wrapped.error(); }

        @Override
        public final Object getListener() {
            return wrapped;
        }

        /**
         * Uses the same formula as the adapter's decode, but over this class's stringData and
         * stringKey. For example, skip reads chars 44 to 64.
         */
        private static String decode(int offset, char mask, int length) {
            char[] chars = new char[length];
            for (int i = 0; i < length; i++) {
                chars[i] = (char) (stringData[offset + i] ^ i * stringKey ^ mask);
            }
            return new String(chars);
        }
    }

    /**
     * Wraps the Heyzap banner listener. The BannerAdView, and the BannerError for errors, go to
     * dispatch as well as to the wrapped listener.
     */
    class BannerListenerWrapper implements HeyzapAds.BannerListener, AdListenerCallback {

        private static char[] stringData = {};
        private static long stringKey = -4260106064603958843L;

        private HeyzapAds.BannerListener wrapped;
        private AdRequest2 ctx;

        private BannerListenerWrapper(HeyzapAds.BannerListener wrapped, AdRequest2 ctx) {
            this.wrapped = wrapped;
            this.ctx = ctx;
        }

        @Override public void onAdLoaded(BannerAdView a) { dispatch(this, ctx, decode(24, '\0', 25).intern(), a); if (wrapped != null) wrapped.onAdLoaded(a); }
        @Override public void onAdClicked(BannerAdView a) { dispatch(this, ctx, decode(49, '\u8751', 26).intern(), a); if (wrapped != null) wrapped.onAdClicked(a); }
        @Override public void onAdError(BannerAdView a, HeyzapAds.BannerError b) { dispatch(this, ctx, decode(0, '\0', 24).intern(), a, b); if (wrapped != null) wrapped.onAdError(a, b); }

        @Override
        public final Object getListener() {
            return wrapped;
        }

        /**
         * onAdError reads chars 0 to 23, onAdLoaded 24 to 48 and onAdClicked 49 to 74.
         */
        private static String decode(int offset, char mask, int length) {
            char[] chars = new char[length];
            for (int i = 0; i < length; i++) {
                chars[i] = (char) (stringData[offset + i] ^ i * stringKey ^ mask);
            }
            return new String(chars);
        }
    }

    /**
     * The concrete adapter. It adds Inneractive names and handlers and more Heyzap class names on
     * top of the base ones, using its own string table.
     */
    public static final class InneractiveAdapter extends HeyzapAdapter {

        // Encoded string table and key used by decode(int, char, int)
        private static char[] stringData;
        /**
         * This decode shadows the outer stringData and stringKey. The base findClass and
         * createHandlers still decode with the outer ones.
         */
        private static long stringKey;

        static {
            // Uses the same loading scheme as the outer block: 709 chars need 1418 bytes, and the
            // last handler key, at 678 with length 31, ends exactly at 709.
            try {
                char[] data = new char[709];
                ByteBuffer.wrap(""
                        .getBytes("")).asCharBuffer().get(data, 0, 709);
                stringData = data;
                stringKey = 5678274808146840837L;
            } catch (Throwable e) {
                throw sneakyThrow(e);
            }
        }

        public InneractiveAdapter(String network, IAgent agent) {
            super(network, agent);
        }

        @Override
        final Class findClass(String className) {
            // Two different names resolve to BannerAdView, and two further names below resolve to
            // InterstitialWebView, so a lookup by either name finds the class.
            if (className.equals(decode(0, '\uf1ae', 12).intern())
                    || className.equals(decode(12, '\0', 31).intern())) {
                return BannerAdView.class;
            }
            if (className.equals(decode(43, '\0', 14).intern())) {
                return IncentivizedAd.class;
            }
            if (className.equals(decode(57, '\0', 14).intern())) {
                return InterstitialAd.class;
            }
            if (className.equals(decode(71, '\0', 7).intern())) {
                return VideoAd.class;
            }
            if (className.equals(decode(78, '\0', 13).intern())) {
                return HeyzapAds.BannerOptions.class;
            }
            if (className.equals(decode(91, '\0', 11).intern())) {
                return HeyzapAds.BannerError.class;
            }
            if (className.equals(decode(102, '\u68b4', 17).intern())) {
                return InneractiveAdSpot.class;
            }
            if (className.equals(decode(119, '\uf3d0', 25).intern())) {
                return InneractiveUnitController.class;
            }
            if (className.equals(decode(144, '\0', 18).intern())) {
                return ExchangeAdResponse.class;
            }
            if (className.equals(decode(162, '\0', 34).intern())) {
                return InneractiveInternalBrowserActivity.class;
            }
            if (className.equals(decode(196, '\0', 31).intern())) {
                return InneractiveFullscreenAdActivity.class;
            }
            if (className.equals(decode(227, '\ucf5f', 28).intern())) {
                return InneractiveContentController.class;
            }
            if (className.equals(decode(255, '\0', 43).intern())) {
                return InneractiveFullscreenVideoContentController.class;
            }
            if (className.equals(decode(298, '\u3184', 20).intern())) {
                return VideoContentListener.class;
            }
            if (className.equals(decode(318, '\u10a1', 29).intern())) {
                return ExchangeAdResponseInneractive.class;
            }
            if (className.equals(decode(347, '\u650a', 19).intern())
                    || className.equals(decode(366, '\0', 41).intern())) {
                return InterstitialWebView.class;
            }
            if (className.equals(decode(407, '\uc77b', 23).intern())) {
                return InneractiveInternalBrowserActivity.InternalBrowserListener.class;
            }
            if (className.equals(decode(430, '\0', 22).intern())) {
                return VideoListenerWrapper.class;
            }
            if (className.equals(decode(452, '\u1e05', 25).intern())) {
                return BrowserListenerWrapper.class;
            }
            // Names not matched here fall through to the base chain, so the base classes stay
            // reachable, and any name matched here takes precedence over the base answer.
            return super.findClass(className);
        }

        @Override
        final Map<String, Entry> createHandlers() {
            // Starts from the base map, so all base handlers stay, then adds the Inneractive ones.
            Map<String, Entry> handlers = super.createHandlers();

            handlers.put(decode(477, '\u8f7b', 12).intern(), new Entry() {
                @Override
                public final Object handle(List<Object> args, AdRequest2 ctx) {
                    // Returns the content as Object, so the receiver must cast it.
                    return InneractiveAdapter.getAdContent((InneractiveAdSpot) args.get(0));
                }
            });
            handlers.put(decode(489, '\0', 9).intern(), new Entry() {
                @Override
                public final Object handle(List<Object> args, AdRequest2 ctx) {
                    return InneractiveAdapter.isVideoAd((InneractiveAdSpot) args.get(0));
                }
            });
            handlers.put(decode(498, '\u0565', 25).intern(), new Entry() {
                @Override
                public final Object handle(List<Object> args, AdRequest2 ctx) {
                    return InneractiveAdapter.getSelectedUnitController((InneractiveAdSpot) args.get(0));
                }
            });
            handlers.put(decode(523, '\0', 18).intern(), new Entry() {
                @Override
                public final Object handle(List<Object> args, AdRequest2 ctx) {
                    return InneractiveAdapter.getClickThroughUrl((InneractiveAdSpot) args.get(0));
                }
            });
            handlers.put(decode(541, '\u11d8', 9).intern(), new Entry() {
                @Override
                public final Object handle(List<Object> args, AdRequest2 ctx) {
                    return InneractiveAdapter.getAdSpot((InneractiveUnitController) args.get(0));
                }
            });
            handlers.put(decode(550, '\0', 17).intern(), new Entry() {
                @Override
                public final Object handle(List<Object> args, AdRequest2 ctx) {
                    return InneractiveAdapter.getEventsListener((InneractiveUnitController) args.get(0));
                }
            });
            handlers.put(decode(567, '\u8888', 28).intern(), new Entry() {
                @Override
                public final Object handle(List<Object> args, AdRequest2 ctx) {
                    return InneractiveAdapter.getSelectedContentController((InneractiveUnitController) args.get(0));
                }
            });
            handlers.put(decode(595, '\u7f5b', 9).intern(), new Entry() {
                @Override
                public final Object handle(List<Object> args, AdRequest2 ctx) {
                    return InneractiveAdapter.getLayout((InneractiveFullscreenAdActivity) args.get(0));
                }
            });
            handlers.put(decode(604, '\0', 17).intern(), new Entry() {
                @Override
                public final Object handle(List<Object> args, AdRequest2 ctx) {
                    // Replaces the content controller's events listener with args.get(1). The
                    // handler returns null because the operation has no result.
                    InneractiveAdapter.setEventsListener((InneractiveContentController) args.get(0),
                            (InneractiveContentController.EventsListener) args.get(1));
                    return null;
                }
            });
            handlers.put(decode(621, '\0', 29).intern(), new Entry() {
                @Override
                public final Object handle(List<Object> args, AdRequest2 ctx) {
                    return InneractiveAdapter.getVideoContentListener((InneractiveFullscreenVideoContentController) args.get(0));
                }
            });
            handlers.put(decode(650, '\0', 28).intern(), new Entry() {
                @Override
                public final Object handle(List<Object> args, AdRequest2 ctx) {
                    // InneractiveAdapter.this is needed because the video and browser wrappers are
                    // inner classes of this subclass.
                    return InneractiveAdapter.this.wrapVideoListener((VideoContentListener) args.get(0), ctx);
                }
            });
            handlers.put(decode(678, '\u8d41', 31).intern(), new Entry() {
                @Override
                public final Object handle(List<Object> args, AdRequest2 ctx) {
                    return InneractiveAdapter.this.wrapBrowserListener(
                            (InneractiveInternalBrowserActivity.InternalBrowserListener) args.get(0), ctx);
                }
            });

            return handlers;
        }

        /**
         * Calls getAdContent without a check, so it throws NullPointerException when the spot has
         * no content. getClickThroughUrl below has the same requirement.
         */
        private static boolean isVideoAd(InneractiveAdSpot adSpot) {
            return adSpot.getAdContent().isVideoAd();
        }

        private static Object getAdContent(InneractiveAdSpot adSpot) {
            return adSpot.getAdContent();
        }

        private static InneractiveUnitController getSelectedUnitController(InneractiveAdSpot adSpot) {
            return adSpot.getSelectedUnitController();
        }

        private static String getClickThroughUrl(InneractiveAdSpot adSpot) {
            return adSpot.getAdContent().getClickThroughUrl();
        }

        private static InneractiveAdSpot getAdSpot(InneractiveUnitController controller) {
            return controller.getAdSpot();
        }

        private static InneractiveUnitController.EventsListener getEventsListener(InneractiveUnitController controller) {
            return controller.getEventsListener();
        }

        private static InneractiveContentController getSelectedContentController(InneractiveUnitController controller) {
            return controller.getSelectedContentController();
        }

        private static ViewGroup getLayout(InneractiveFullscreenAdActivity activity) {
            return activity.getLayout();
        }

        private static void setEventsListener(InneractiveContentController contentController,
                InneractiveContentController.EventsListener wrapper) {
            contentController.setEventsListener(wrapper);
        }

        private static VideoContentListener getVideoContentListener(InneractiveFullscreenVideoContentController controller) {
            // Returns the controller's events listener typed as VideoContentListener, which is the
            // type the video wrap handler takes.
            return controller.getEventsListener();
        }

        private Object wrapVideoListener(VideoContentListener listener, AdRequest2 ctx) {
            return new VideoListenerWrapper(listener, ctx);
        }

        private Object wrapBrowserListener(InneractiveInternalBrowserActivity.InternalBrowserListener listener, AdRequest2 ctx) {
            return new BrowserListenerWrapper(listener, ctx);
        }

        private static String decode(int offset, char mask, int length) {
            char[] chars = new char[length];
            for (int i = 0; i < length; i++) {
                chars[i] = (char) (stringData[offset + i] ^ i * stringKey ^ mask);
            }
            return new String(chars);
        }

        /**
         * A separate copy, so the static initializer here can rethrow any throwable without
         * declaring it.
         */
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }

        /**
         * Records the internal browser's dismissed and backgrounded callbacks, then forwards them
         * to the wrapped listener when there is one.
         */
        class BrowserListenerWrapper implements InneractiveInternalBrowserActivity.InternalBrowserListener, AdListenerCallback {

            /**
             * All four chars go to CharPairCipher.decrypt together, for every two-char block.
             */
            private static char key1 = '\ubfa9';
            private static char key2 = '\uaf6b';
            private static char key3 = '\udd56';
            private static char key4 = '\u880e';

            private InneractiveInternalBrowserActivity.InternalBrowserListener wrapped;
            private AdRequest2 ctx;

            private BrowserListenerWrapper(InneractiveInternalBrowserActivity.InternalBrowserListener wrapped, AdRequest2 ctx) {
                this.wrapped = wrapped;
                this.ctx = ctx;
            }

            @Override
            public void onInternalBrowserDismissed() {
                dispatch(this, ctx, decode("").intern());
                if (wrapped != null) wrapped.onInternalBrowserDismissed();
            }

            @Override
            public void onApplicationInBackground() {
                dispatch(this, ctx, decode("").intern());
                if (wrapped != null) wrapped.onApplicationInBackground();
            }

            @Override
            public final Object getListener() {
                return wrapped;
            }

            // Decrypts two chars at a time; the first decrypted char holds the length
            private static String decode(String encoded) {
                char[] chars = encoded != null ? encoded.toCharArray() : null;
                // The input length must be even, because each step reads chars[i + 1], and
                // decrypted[0] must not exceed length minus 1. With six input chars there are
                // three blocks, and a leading char of 4 yields the chars at indexes 1 to 4.
                char[] decrypted = new char[chars.length];
                // One block array is reused for every pair and decrypted in place before its chars
                // are copied out.
                char[] block = new char[2];
                for (int i = 0; i < chars.length; i += 2) {
                    block[0] = chars[i];
                    block[1] = chars[i + 1];
                    CharPairCipher.decrypt(block, key1, key2, key3, key4);
                    decrypted[i] = block[0];
                    decrypted[i + 1] = block[1];
                }
                return new String(decrypted, 1, decrypted[0]);
            }
        }

        /**
         * Wraps the Inneractive video listener. Progress, player error and completion events go to
         * dispatch before the wrapped listener.
         */
        class VideoListenerWrapper implements VideoContentListener, AdListenerCallback {

            private static char key1 = '\u94bd';
            private static char key2 = '\ubdb8';
            private static char key3 = '\u94b4';
            private static char key4 = '\uc608';

            private VideoContentListener wrapped;
            private AdRequest2 ctx;

            private VideoListenerWrapper(VideoContentListener wrapped, AdRequest2 ctx) {
                this.wrapped = wrapped;
                this.ctx = ctx;
            }

            /**
             * Both progress ints reach dispatch in the order the SDK gives them.
             */
            @Override public void onProgress(int a, int b) { dispatch(this, ctx, decode("").intern(), a, b); if (wrapped != null) wrapped.onProgress(a, b); }
            @Override public void onPlayerError() { dispatch(this, ctx, decode("").intern()); if (wrapped != null) wrapped.onPlayerError(); }
            @Override public void onCompleted() { dispatch(this, ctx, decode("").intern()); if (wrapped != null) wrapped.onCompleted(); }

            @Override
            public final Object getListener() {
                return wrapped;
            }

            // Decrypts two chars at a time; the first decrypted char holds the length
            private static String decode(String encoded) {
                char[] chars = encoded != null ? encoded.toCharArray() : null;
                char[] decrypted = new char[chars.length];
                char[] block = new char[2];
                for (int i = 0; i < chars.length; i += 2) {
                    block[0] = chars[i];
                    block[1] = chars[i + 1];
                    CharPairCipher.decrypt(block, key1, key2, key3, key4);
                    decrypted[i] = block[0];
                    decrypted[i + 1] = block[1];
                }
                return new String(decrypted, 1, decrypted[0]);
            }
        }

    }
}
