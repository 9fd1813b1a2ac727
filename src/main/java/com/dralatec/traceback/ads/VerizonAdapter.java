/*
 * Connects the Verizon ads SDK to the AdBase framework. findClass maps a fixed set of run-time
 * decoded names to SDK classes or to this adapter's own listener wrappers, and createHandlers
 * builds a name-keyed table of Entry objects. Six of those entries wrap an SDK listener taken from
 * the first parameter, together with the current AdRequest2. Each wrapper callback reports the
 * event and its arguments through the outer adapter's dispatch, then forwards the same call to the
 * wrapped listener if there is one. The static table and key that decodeString10 reads are filled
 * by the class initializer, so they are ready before any instance method can run.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;
import com.verizon.ads.AdContent;
import com.verizon.ads.AdSession;
import com.verizon.ads.CreativeInfo;
import com.verizon.ads.DataStore;
import com.verizon.ads.ErrorInfo;
import com.verizon.ads.VASAds;
import com.verizon.ads.Waterfall;
import com.verizon.ads.WaterfallResult;
import com.verizon.ads.edition.BuildConfig;
import com.verizon.ads.inlineplacement.InlineAdAdapter;
import com.verizon.ads.inlineplacement.InlineAdView;
import com.verizon.ads.interstitialplacement.InterstitialAd;
import com.verizon.ads.interstitialplacement.InterstitialAdAdapter;
import com.verizon.ads.interstitialvastadapter.InterstitialVASTAdapter;
import com.verizon.ads.interstitialvastadapter.VASTActivity;
import com.verizon.ads.interstitialwebadapter.InterstitialWebAdapter;
import com.verizon.ads.interstitialwebadapter.WebViewActivity;
import com.verizon.ads.support.VASActivity;
import com.verizon.ads.vastcontroller.VASTController;
import com.verizon.ads.vastcontroller.VASTVideoView;
import com.verizon.ads.webcontroller.WebController;
import com.verizon.ads.webview.MRAIDExpandedActivity;
import com.verizon.ads.webview.VASAdsMRAIDWebView;
import com.verizon.ads.webview.VASAdsWebView;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Final AdBase subclass for one ad library. It keeps no instance state of its own beyond what
 * AdBase holds, and its inner wrappers reach it through an outer reference.
 */
public final class VerizonAdapter extends AdBase {
    /**
     * Packed characters that decodeString10 reads as offset/length slices. The slices used below
     * sit end to end and stop at offset 1303 + 24 = 1327, which is exactly the table's size.
     */
    private static char[] stringTable;
    /**
     * Mixed into every decoded character, multiplied by the character's position inside its slice.
     */
    private static long stringKey;

    static {
        // Any throwable raised while filling the table escapes the static initializer, so the
        // class fails to initialize instead of running with an empty table.
        try {
            char[] table = new char[1327];
            // asCharBuffer reads each pair of bytes as one big-endian char, so 1327 chars need
            // 2654 bytes. get throws BufferUnderflowException if fewer are available.
            ByteBuffer.wrap(""
                    .getBytes("")).asCharBuffer().get(table, 0, 1327);
            stringTable = table;
            stringKey = 3608533133423148299L;
        } catch (Throwable thrown) {
            // sneakyThrow never returns. Its RuntimeException return type only lets this line be
            // written as a throw statement.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Passes the library name and agent straight to AdBase; getAgent later returns this agent to
     * defaultValue.
     */
    public VerizonAdapter(String libName, IAgent agent) {
        super(libName, agent);
    }

    /**
     * Passes the SDK's BuildConfig class and the name decoded from slice 0..12 to the agent's
     * getFirstString, and returns that result. Any throwable from decoding or from the agent
     * produces null instead.
     */
    @Override
    public final String defaultValue() {

        try {
            return getAgent().getFirstString(BuildConfig.class, decodeString10(0, '\u6698', 12).intern());
        } catch (Throwable ignored) {}
        return null;
    }

    /**
     * Resolves a name by first bucketing on String.hashCode, then confirming with equals against
     * the decoded candidate, so a different name that shares a hash falls through to null. Each
     * case label must equal the hash of its decoded slice, or that branch can never match. A
     * candidate is decoded fresh on every lookup. For example, a name hashing to 316592339 returns
     * AdSession.class only if it equals slice 569..578; any other name returns null.
     */
    @Override
    final Class findClass(String name) {
        // names are bucketed by hash code, then compared against the decoded name
        switch (name.hashCode()) {
            // Several classes are reachable under two different names; WebViewActivity is returned
            // here and again under hash -832601017.
            case -1985702360:
                if (name.equals(decodeString10(58, '\0', 15).intern())) {
                    return WebViewActivity.class;
                }
                break;
            case -1886126167:
                if (name.equals(decodeString10(269, '\0', 44).intern())) {
                    return InlineAdView.class;
                }
                break;
            case -1770293112:
                if (name.equals(decodeString10(500, '\u04ac', 6).intern())) {
                    return VASAds.class;
                }
                break;
            case -1695562663:
                if (name.equals(decodeString10(632, '\u0411', 17).intern())) {
                    return VASActivity.VASActivityConfig.class;
                }
                break;
            case -1577933199:
                if (name.equals(decodeString10(373, '\udc20', 13).intern())) {
                    return VASAdsWebView.class;
                }
                break;
            case -1528173622:
                // This branch and the others that return a wrapper class let callers resolve this
                // adapter's own listener wrappers by name, the same way they resolve SDK types.
                if (name.equals(decodeString10(811, '\0', 24).intern())) {
                    return VastListenerWrapper.class;
                }
                break;
            case -1444943874:
                if (name.equals(decodeString10(835, '\ub543', 18).intern())) {
                    return InlineListenerWrapper.class;
                }
                break;
            case -1282232751:
                if (name.equals(decodeString10(756, '\0', 24).intern())) {
                    return InterstitialListenerWrapper.class;
                }
                break;
            case -1275452944:
                if (name.equals(decodeString10(685, '\0', 13).intern())) {
                    return WebController.class;
                }
                break;
            case -1247968508:
                if (name.equals(decodeString10(212, '\0', 45).intern())) {
                    return MRAIDExpandedActivity.class;
                }
                break;
            // VASActivity is also returned for the slice at offset 23, and its nested config class
            // is reached under hash -1695562663.
            case -1093658057:
                if (name.equals(decodeString10(12, '\0', 11).intern())) {
                    return VASActivity.class;
                }
                break;
            case -1041559633:
                if (name.equals(decodeString10(728, '\u192a', 15).intern())) {
                    return WaterfallResult.class;
                }
                break;
            case -934975289:
                if (name.equals(decodeString10(522, '\0', 23).intern())) {
                    return InlineAdAdapter.InlineAdAdapterListener.class;
                }
                break;
            case -832601017:
                if (name.equals(decodeString10(73, '\0', 54).intern())) {
                    return WebViewActivity.class;
                }
                break;
            case -744650788:
                if (name.equals(decodeString10(663, '\u459b', 22).intern())) {
                    return VASTController.VASTControllerListener.class;
                }
                break;
            case -716864842:
                if (name.equals(decodeString10(560, '\ud555', 9).intern())) {
                    return AdContent.class;
                }
                break;
            case -679258090:
                if (name.equals(decodeString10(386, '\0', 37).intern())) {
                    return VASAdsWebView.class;
                }
                break;
            case -550936197:
                if (name.equals(decodeString10(127, '\u6805', 12).intern())) {
                    return VASTActivity.class;
                }
                break;
            case -498709917:
                if (name.equals(decodeString10(449, '\0', 22).intern())) {
                    return InterstitialAd.InterstitialAdListener.class;
                }
                break;
            case -127691628:
                if (name.equals(decodeString10(471, '\0', 29).intern())) {
                    return InterstitialAdAdapter.InterstitialAdAdapterListener.class;
                }
                break;
            case 19250561:
                if (name.equals(decodeString10(257, '\ued5e', 12).intern())) {
                    return InlineAdView.class;
                }
                break;
            case 21596390:
                if (name.equals(decodeString10(780, '\0', 31).intern())) {
                    return InterstitialAdapterListenerWrapper.class;
                }
                break;
            case 60535239:
                if (name.equals(decodeString10(587, '\0', 22).intern())) {
                    return InterstitialWebAdapter.class;
                }
                break;
            case 316592339:
                if (name.equals(decodeString10(569, '\0', 9).intern())) {
                    return AdSession.class;
                }
                break;
            case 320151695:
                if (name.equals(decodeString10(435, '\u6d67', 14).intern())) {
                    return InterstitialAd.class;
                }
                break;
            case 545620633:
                if (name.equals(decodeString10(853, '\0', 25).intern())) {
                    return InlineAdapterListenerWrapper.class;
                }
                break;
            case 658170611:
                if (name.equals(decodeString10(545, '\uc702', 15).intern())) {
                    return InlineAdAdapter.class;
                }
                break;
            case 791823967:
                if (name.equals(decodeString10(191, '\0', 21).intern())) {
                    return MRAIDExpandedActivity.class;
                }
                break;
            case 904737560:
                if (name.equals(decodeString10(139, '\0', 52).intern())) {
                    return VASTActivity.class;
                }
                break;
            case 1082677956:
                if (name.equals(decodeString10(698, '\ucc55', 21).intern())) {
                    return WebController.WebControllerListener.class;
                }
                break;
            case 1195950358:
                if (name.equals(decodeString10(878, '\ucd77', 23).intern())) {
                    return WebListenerWrapper.class;
                }
                break;
            case 1229221076:
                if (name.equals(decodeString10(743, '\0', 13).intern())) {
                    return VASTVideoView.class;
                }
                break;
            case 1327838359:
                if (name.equals(decodeString10(609, '\0', 23).intern())) {
                    return InterstitialVASTAdapter.class;
                }
                break;
            case 1379339461:
                if (name.equals(decodeString10(331, '\0', 42).intern())) {
                    return VASAdsMRAIDWebView.class;
                }
                break;
            case 1580628368:
                if (name.equals(decodeString10(506, '\0', 16).intern())) {
                    return InlineAdView.InlineAdListener.class;
                }
                break;
            case 1629516599:
                if (name.equals(decodeString10(578, '\ud300', 9).intern())) {
                    return DataStore.class;
                }
                break;
            case 1715070728:
                if (name.equals(decodeString10(649, '\0', 14).intern())) {
                    return VASTController.class;
                }
                break;
            case 1785823050:
                if (name.equals(decodeString10(313, '\0', 18).intern())) {
                    return VASAdsMRAIDWebView.class;
                }
                break;
            case 1790335218:
                if (name.equals(decodeString10(719, '\u7a21', 9).intern())) {
                    return Waterfall.class;
                }
                break;
            case 1942105373:
                if (name.equals(decodeString10(423, '\0', 12).intern())) {
                    return CreativeInfo.class;
                }
                break;
            case 2112693234:
                if (name.equals(decodeString10(23, '\0', 35).intern())) {
                    return VASActivity.class;
                }
                break;
            // Names whose hash matches no case skip the switch and return null, the same as names
            // that fail the equals check.
            default:
                break;
        }
        return null;
    }

    /**
     * Builds a new HashMap on each call with 19 entries: 13 handler objects of the cp$ classes,
     * then 6 inline entries that create wrappers. Keys come from contiguous slices starting at 901
     * (901+9=910, 910+26=936, and so on up to 1327). If two decoded keys were ever equal, the
     * later put would silently replace the earlier handler.
     */
    @Override
    final Map<String, Entry> createHandlers() {
        Map<String, Entry> table = new HashMap<>();
        table.put(decodeString10(901, '\0', 9).intern(), new cp$2());
        table.put(decodeString10(910, '\u6b18', 26).intern(), new cp$14());
        table.put(decodeString10(936, '\u4548', 24).intern(), new cp$12());
        table.put(decodeString10(960, '\0', 20).intern(), new cp$11());
        table.put(decodeString10(980, '\uac6a', 18).intern(), new cp$13());
        table.put(decodeString10(998, '\0', 15).intern(), new cp$18());
        table.put(decodeString10(1013, '\0', 13).intern(), new cp$19());
        table.put(decodeString10(1026, '\0', 15).intern(), new cp$16());
        table.put(decodeString10(1041, '\0', 31).intern(), new cp$20());
        table.put(decodeString10(1072, '\0', 28).intern(), new cp$4());
        table.put(decodeString10(1100, '\u4f45', 10).intern(), new cp$1());
        table.put(decodeString10(1110, '\ud1bf', 11).intern(), new cp$5());
        table.put(decodeString10(1121, '\0', 25).intern(), new cp$3());

        // Captured so the anonymous Entry classes can use owner.new to bind each wrapper to this
        // adapter. Inside those classes, this would refer to the Entry itself.
        final VerizonAdapter owner = this;

        // Each wrapper entry casts params.get(0) to the SDK listener type. An empty list throws
        // IndexOutOfBoundsException, and a non-matching type throws ClassCastException. A null
        // element passes the cast, so the wrapper only reports events.
        table.put(decodeString10(1146, '\u15fd', 30).intern(), new Entry() {
            @Override
            public final Object handle(List<Object> params, AdRequest2 request) {
                return owner.new InterstitialListenerWrapper(((InterstitialAd.InterstitialAdListener) params.get(0)), request);
            }
        });

        // Same pattern as above, but for the adapter-level interstitial listener, whose callbacks
        // carry no ad argument.
        table.put(decodeString10(1176, '\0', 37).intern(), new Entry() {
            @Override
            public final Object handle(List<Object> params, AdRequest2 request) {
                return owner.new InterstitialAdapterListenerWrapper(((InterstitialAdAdapter.InterstitialAdAdapterListener) params.get(0)), request);
            }
        });
        // Wraps the inline adapter listener; the resulting wrapper decodes its event labels from
        // int arrays.
        table.put(decodeString10(1213, '\u5df0', 31).intern(), new Entry() {
            @Override
            public final Object handle(List<Object> params, AdRequest2 request) {
                return owner.new InlineAdapterListenerWrapper(((InlineAdAdapter.InlineAdAdapterListener) params.get(0)), request);
            }
        });
        // Wraps the web controller listener that the SDK's WebController calls.
        table.put(decodeString10(1244, '\u275d', 29).intern(), new Entry() {
            @Override
            public final Object handle(List<Object> params, AdRequest2 request) {
                return owner.new WebListenerWrapper(((WebController.WebControllerListener) params.get(0)), request);
            }
        });
        // Wraps the VAST controller listener; only its four callbacks are reported.
        table.put(decodeString10(1273, '\0', 30).intern(), new Entry() {
            @Override
            public final Object handle(List<Object> params, AdRequest2 request) {
                return owner.new VastListenerWrapper(((VASTController.VASTControllerListener) params.get(0)), request);
            }
        });
        // Wraps the inline ad view listener, which unlike the adapter-level listener also receives
        // refresh and event callbacks.
        table.put(decodeString10(1303, '\ub9de', 24).intern(), new Entry() {
            @Override
            public final Object handle(List<Object> params, AdRequest2 request) {
                return owner.new InlineListenerWrapper(((InlineAdView.InlineAdListener) params.get(0)), request);
            }
        });

        return table;
    }

    // decodes a slice of the packed string table
    private static String decodeString10(int offset, char key, int length) {
        // Each output char is table[offset + i] XOR (i * stringKey) XOR key, computed in long
        // arithmetic and cut to its low 16 bits by the char cast. At i = 0 the middle term is
        // zero, so the first char is table[offset] ^ key, and with key '\0' it is the raw table
        // char. Callers must keep offset + length at or below 1327.
        char[] out = new char[length];
        for (int i = 0; i < length; i++) {
            out[i] = (char) (int) (stringTable[offset + i] ^ i * stringKey ^ key);
        }
        return new String(out);
    }

    // rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at compile time, so no check runs and the original throwable
        // propagates unchanged, checked or not.
        throw (T) thrown;
    }

    /**
     * Wraps an interstitial ad listener. Each callback reports first, then forwards with the same
     * arguments.
     */
    class InterstitialListenerWrapper implements AdListenerCallback, InterstitialAd.InterstitialAdListener {
        /**
         * Same object as VerizonAdapter.this, kept in a field so the callbacks dispatch through
         * it.
         */
        private VerizonAdapter outer = VerizonAdapter.this;
        /**
         * May be null. In that case callbacks are reported to dispatch but not forwarded.
         */
        private InterstitialAd.InterstitialAdListener listener;
        /**
         * The request this wrapper was created for; it is passed with every reported event.
         */
        private AdRequest2 context;

        InterstitialListenerWrapper(InterstitialAd.InterstitialAdListener listener, AdRequest2 request) {
            this.listener = listener;
            this.context = request;
        }

        @Override
        public void onError(InterstitialAd ad, ErrorInfo errorInfo) {
            // dispatch receives the wrapper, the request, an event label and then the callback
            // arguments in order. Because reporting comes first, an exception thrown by dispatch
            // stops the call before it reaches the wrapped listener.
            outer.dispatch(this, context, decodeString("", "", '\u363e', 0, "").intern(), ad, errorInfo);
            if (listener != null) {
                listener.onError(ad, errorInfo);
            }
        }

        @Override
        public void onShown(InterstitialAd ad) {
            outer.dispatch(this, context, decodeString("", "", '\u6654', 0, "").intern(), ad);
            if (listener != null) {
                listener.onShown(ad);
            }
        }

        @Override
        public void onClosed(InterstitialAd ad) {
            outer.dispatch(this, context, decodeString("", "", '\ue8a6', 2121291602, "").intern(), ad);
            if (listener != null) {
                listener.onClosed(ad);
            }
        }

        @Override
        public void onClicked(InterstitialAd ad) {
            outer.dispatch(this, context, decodeString("", "", '\uac33', 0, "").intern(), ad);
            if (listener != null) {
                listener.onClicked(ad);
            }
        }

        @Override
        public void onAdLeftApplication(InterstitialAd ad) {
            outer.dispatch(this, context, decodeString("", "", '\ub48f', 0, "").intern(), ad);
            if (listener != null) {
                listener.onAdLeftApplication(ad);
            }
        }

        /**
         * The event's type, source and parameter map are reported as they are received, before the
         * listener sees them.
         */
        @Override
        public void onEvent(InterstitialAd ad, String type, String source, java.util.Map<String, Object> parameters) {
            outer.dispatch(this, context, decodeString("", "", '\udb68', 0, "").intern(), ad, type, source, parameters);
            if (listener != null) {
                listener.onEvent(ad, type, source, parameters);
            }
        }

        /**
         * Gives callers of AdListenerCallback the wrapped listener, which may be null.
         */
        @Override
        public final Object getListener() {
            return listener;
        }

        /**
         * XORed into every output char; only its low 16 bits survive the char cast.
         */
        private static long keyLong = 2731490474476845123L;
        /**
         * keyChar and keyInt are zero, and nothing in this class changes them, so XORing with them
         * leaves each char unchanged.
         */
        private static char keyChar = 0;
        private static int keyInt = 0;

        /**
         * Label decoder for this wrapper. s1 and shiftText must be non-null; the clones below
         * dereference them, so null input fails there with NullPointerException.
         */
        private static String decodeString(String encoded, String s1, final char ch, final int key, String shiftText) {
            char[] shifts = shiftText != null ? shiftText.toCharArray() : null;
            char[] keyChars = s1 != null ? s1.toCharArray() : null;
            char[] encodedChars = encoded != null ? encoded.toCharArray() : null;

            // The working key and shift arrays are copies, so the per-call changes below cannot
            // carry over into another call.
            keyChars = keyChars.clone();

            shifts = shifts.clone();
            // The key array needs at least four chars for the (i + 3) % 4 index, and the shift
            // array at least three.
            keyChars[0] ^= ch;
            shifts[2] += (char) key;

            char[] result = new char[encodedChars.length];
            for (int i = 0; !(i >= result.length); ) {
                // KeyMixer.mix updates the key array from the shifts before each char. The key
                // char used then rotates through index 3, 0, 1, 2 as i goes 0, 1, 2, 3.
                KeyMixer.mix(keyChars, shifts, i);
                result[i] = (char) ((encodedChars[i]) ^ keyChars[(i + 3) % 4] ^ keyLong ^ keyInt ^ keyChar);
                i++;
            }

            return new String(result);
        }
    }

    /**
     * Adapter-level interstitial listener wrapper. Its callbacks carry no ad object, so only the
     * error, the event fields or nothing at all is reported.
     */
    class InterstitialAdapterListenerWrapper implements AdListenerCallback, InterstitialAdAdapter.InterstitialAdAdapterListener {
        private VerizonAdapter outer = VerizonAdapter.this;
        /**
         * Null is allowed. Callbacks are then reported but not forwarded.
         */
        private InterstitialAdAdapter.InterstitialAdAdapterListener listener;
        private AdRequest2 context;

        InterstitialAdapterListenerWrapper(InterstitialAdAdapter.InterstitialAdAdapterListener listener, AdRequest2 request) {
            this.listener = listener;
            this.context = request;
        }

        @Override
        public void onError(ErrorInfo errorInfo) {
            // The last two numbers choose a left rotation and whether to reverse; different
            // rotations and flags give different labels even for the same length.
            outer.dispatch(this, context, decodeString("", 198, 37, 11, true).intern(), errorInfo);
            if (listener != null) {
                listener.onError(errorInfo);
            }
        }

        @Override
        public void onShown() {
            outer.dispatch(this, context, decodeString("", 199, 37, 23, false).intern());
            if (listener != null) {
                listener.onShown();
            }
        }

        @Override
        public void onClosed() {
            outer.dispatch(this, context, decodeString("", 198, 38, 34, false).intern());
            if (listener != null) {
                listener.onClosed();
            }
        }

        @Override
        public void onClicked() {
            outer.dispatch(this, context, decodeString("", 197, 39, 32, true).intern());
            if (listener != null) {
                listener.onClicked();
            }
        }

        @Override
        public void onAdLeftApplication() {
            outer.dispatch(this, context, decodeString("", 198, 49, 20, false).intern());
            if (listener != null) {
                listener.onAdLeftApplication();
            }
        }

        @Override
        public void onEvent(String type, String source, java.util.Map<String, Object> parameters) {
            outer.dispatch(this, context, decodeString("", 198, 37, 14, false).intern(), type, source, parameters);
            if (listener != null) {
                listener.onEvent(type, source, parameters);
            }
        }

        @Override
        public final Object getListener() {
            return listener;
        }

        /**
         * Subtracted from every char together with the added index, so index 198 nets +101 per
         * char and index 199 nets +102.
         */
        private static int keyInt = 97;

        /**
         * s must hold at least size chars, and shift must not exceed size. The steps are shift,
         * rotate and reverse, in that order.
         */
        private static String decodeString(String s, int index, int size, int shift, boolean reverse) {
            char[] encoded = (s != null ? s.toCharArray() : null);
            char[] result = new char[size];

            for (int i = 0; !(i >= size); ) {
                result[i] = (char) (encoded[i] + index);
                result[i] = (char) (result[i] - keyInt);
                i++;
            }

            // Rotates left by shift: result[i] becomes temp[(i + shift) % size]. For size 4 and
            // shift 1, "abcd" becomes "bcda". A shift of zero skips the copy.
            if (shift > 0) {
                char[] temp = new char[size];
                System.arraycopy(result, 0, temp, 0, size);
                System.arraycopy(temp, 0, result, size - shift, shift);
                System.arraycopy(temp, shift, result, 0, size - shift);
            }

            // Reversal is applied after the rotation; in the example above, "bcda" becomes "adcb".
            if (reverse) {
                char[] temp = new char[size];
                for (int i = 0; !(i >= size); ) {
                    temp[i] = result[size - i - 1];
                    i++;
                }
                result = temp;
            }

            return new String(result);
        }
    }

    /**
     * Wraps the inline adapter listener. Its callbacks have no ad argument, and only onError
     * passes extra data to dispatch.
     */
    class InlineAdapterListenerWrapper implements AdListenerCallback, InlineAdAdapter.InlineAdAdapterListener {
        private VerizonAdapter outer = VerizonAdapter.this;
        private InlineAdAdapter.InlineAdAdapterListener listener;
        private AdRequest2 context;

        InlineAdapterListenerWrapper(InlineAdAdapter.InlineAdAdapterListener listener, AdRequest2 request) {
            this.listener = listener;
            this.context = request;
        }

        @Override
        public void onCollapsed() {
            // The second argument is the label length taken from the decoded block output. Equal
            // lengths, as in onResized and onClicked, do not mean equal labels.
            outer.dispatch(this, context, decodeString(new int[]{}, 35).intern());
            if (listener != null) {
                listener.onCollapsed();
            }
        }

        @Override
        public void onExpanded() {
            outer.dispatch(this, context, decodeString(new int[]{}, 34).intern());
            if (listener != null) {
                listener.onExpanded();
            }
        }

        @Override
        public void onResized() {
            outer.dispatch(this, context, decodeString(new int[]{}, 33).intern());
            if (listener != null) {
                listener.onResized();
            }
        }

        @Override
        public void onClicked() {
            outer.dispatch(this, context, decodeString(new int[]{}, 33).intern());
            if (listener != null) {
                listener.onClicked();
            }
        }

        @Override
        public void onAdLeftApplication() {
            outer.dispatch(this, context, decodeString(new int[]{}, 43).intern());
            if (listener != null) {
                listener.onAdLeftApplication();
            }
        }

        @Override
        public void onError(ErrorInfo errorInfo) {
            outer.dispatch(this, context, decodeString(new int[]{}, 31).intern(), errorInfo);
            if (listener != null) {
                listener.onError(errorInfo);
            }
        }

        @Override
        public final Object getListener() {
            return listener;
        }

        /**
         * Key material that is cloned for each decode and passed to BlockCipher2.processBlock.
         */
        private static int keyInts[] = {};

        /**
         * Every two input ints are unpacked into four 16-bit chars, high half before low half, and
         * decoded in place as one block. Each block fills temp[2*ptr .. 2*ptr+3]. in must have an
         * even length, and len must not exceed 2 * in.length. For example, four ints give two
         * blocks and eight chars, which are then cut to len.
         */
        private static String decodeString(int[] in, int len) {

            int[] key = keyInts;
            char[] input = new char[4];
            char[] temp = new char[in.length << 1];
            // processBlock receives a copy, so whatever it does to the key cannot change keyInts
            // for later calls.
            key = key.clone();
            for (int ptr = 0; !(ptr >= in.length); ptr += 2) {
                input[0] = (char) (in[ptr] >> 16);
                input[1] = (char) (in[ptr]);
                input[2] = (char) (in[ptr + 1] >> 16);
                input[3] = (char) (in[ptr + 1]);

                BlockCipher2.processBlock(input, key, false);

                int base = ptr << 1;
                temp[base] = input[0];
                temp[base + 1] = input[1];
                temp[base + 2] = input[2];
                temp[base + 3] = input[3];
            }

            // Keeps only the first len chars, dropping any tail that fills out the last block.
            return new String(temp, 0, len);
        }
    }

    /**
     * Wraps the inline ad view listener. It reports the InlineAdView and any extra arguments for
     * each of its eight callbacks, including refresh and the generic event.
     */
    class InlineListenerWrapper implements AdListenerCallback, InlineAdView.InlineAdListener {
        private VerizonAdapter outer = VerizonAdapter.this;
        private InlineAdView.InlineAdListener listener;
        private AdRequest2 context;

        InlineListenerWrapper(InlineAdView.InlineAdListener listener, AdRequest2 request) {
            this.listener = listener;
            this.context = request;
        }

        @Override
        public void onError(InlineAdView ad, ErrorInfo errorInfo) {
            outer.dispatch(this, context, decodeString(new int[]{}, 24).intern(), ad, errorInfo);
            if (listener != null) {
                listener.onError(ad, errorInfo);
            }
        }

        @Override
        public void onResized(InlineAdView ad) {
            outer.dispatch(this, context, decodeString(new int[]{}, 26).intern(), ad);
            if (listener != null) {
                listener.onResized(ad);
            }
        }

        @Override
        public void onExpanded(InlineAdView ad) {
            outer.dispatch(this, context, decodeString(new int[]{}, 27).intern(), ad);
            if (listener != null) {
                listener.onExpanded(ad);
            }
        }

        @Override
        public void onCollapsed(InlineAdView ad) {
            outer.dispatch(this, context, decodeString(new int[]{}, 28).intern(), ad);
            if (listener != null) {
                listener.onCollapsed(ad);
            }
        }

        @Override
        public void onClicked(InlineAdView ad) {
            outer.dispatch(this, context, decodeString(new int[]{}, 26).intern(), ad);
            if (listener != null) {
                listener.onClicked(ad);
            }
        }

        @Override
        public void onAdLeftApplication(InlineAdView ad) {
            outer.dispatch(this, context, decodeString(new int[]{}, 36).intern(), ad);
            if (listener != null) {
                listener.onAdLeftApplication(ad);
            }
        }

        @Override
        public void onAdRefreshed(InlineAdView ad) {
            outer.dispatch(this, context, decodeString(new int[]{}, 30).intern(), ad);
            if (listener != null) {
                listener.onAdRefreshed(ad);
            }
        }

        @Override
        public void onEvent(InlineAdView ad, String type, String source, java.util.Map<String, Object> parameters) {
            // The event's type, source and parameter map follow the ad view in the dispatch
            // arguments, in the same order the listener gets them.
            outer.dispatch(this, context, decodeString(new int[]{}, 24).intern(), ad, type, source, parameters);
            if (listener != null) {
                listener.onEvent(ad, type, source, parameters);
            }
        }

        @Override
        public final Object getListener() {
            return listener;
        }


        /**
         * Separate key material from the adapter-level inline wrapper, used by an identical
         * block-decoding routine.
         */
        private static int keyInts[] = {};

        /**
         * Same unpacking as the adapter-level inline wrapper: pairs of ints become four-char
         * blocks, and the joined output is cut to len.
         */
        private static String decodeString(int[] in, int len) {

            int[] key = keyInts;
            char[] input = new char[4];
            char[] temp = new char[in.length << 1];
            key = key.clone();
            for (int ptr = 0; !(ptr >= in.length); ptr += 2) {
                input[0] = (char) (in[ptr] >> 16);
                input[1] = (char) (in[ptr]);
                input[2] = (char) (in[ptr + 1] >> 16);
                input[3] = (char) (in[ptr + 1]);

                BlockCipher2.processBlock(input, key, false);

                int base = ptr << 1;
                temp[base] = input[0];
                temp[base + 1] = input[1];
                temp[base + 2] = input[2];
                temp[base + 3] = input[3];
            }

            return new String(temp, 0, len);
        }
    }

    /**
     * Wraps the VAST controller listener, reporting click, leave-application, video-complete and
     * close with no extra arguments.
     */
    class VastListenerWrapper implements AdListenerCallback, VASTController.VASTControllerListener {
        private VerizonAdapter outer = VerizonAdapter.this;
        private VASTController.VASTControllerListener listener;
        private AdRequest2 context;

        VastListenerWrapper(VASTController.VASTControllerListener listener, AdRequest2 request) {
            this.listener = listener;
            this.context = request;
        }

        @Override
        public void onClicked() {
            outer.dispatch(this, context, decryptString(null, 127, null, "").intern());
            if (listener != null) {
                listener.onClicked();
            }
        }

        @Override
        public void onAdLeftApplication() {
            outer.dispatch(this, context, decryptString(null, 127, null, "").intern());
            if (listener != null) {
                listener.onAdLeftApplication();
            }
        }

        @Override
        public void onVideoComplete() {
            outer.dispatch(this, context, decryptString(null, 127, null, "").intern());
            if (listener != null) {
                listener.onVideoComplete();
            }
        }

        @Override
        public void close() {
            outer.dispatch(this, context, decryptString(null, 127, null, "").intern());
            if (listener != null) {
                listener.close();
            }
        }

        @Override
        public final Object getListener() {
            return listener;
        }

        /**
         * Both flags start true, and nothing in this class changes them, so decryptString takes
         * its byte-based branch and input and data go unused.
         */
        private static boolean flagA = true, flagB = true;
        /**
         * Subtracted from every looked-up key char.
         */
        private static int keyInt = 112;
        private static char keyChars[] = {};

        /**
         * Builds each output char by reading its source back to front, using the value as an index
         * into keyChars and subtracting keyInt. For example, result[0] comes from the last source
         * element.
         */
        private static String decryptString(String input, int shift, int[] data, String s) {

            char[] result;
            byte[] byteData;
            char[] inChars;

            if (s != null) {
                try {
                    byteData = s.getBytes("");
                } catch (UnsupportedEncodingException e) {
                    // The checked encoding exception is rethrown unchecked, so callbacks do not
                    // have to declare it.
                    throw sneakyThrow(e);
                }
            } else {
                byteData = null;
            }

            if (input != null) {
                inChars = input.toCharArray();
            } else {
                inChars = null;
            }

            char[] keys = keyChars;
            int offset = keyInt;
            boolean phase0 = flagA;
            boolean phase1 = flagB;

            if (phase1) {
                result = new char[byteData.length];
                for (int i = 0; !(i >= result.length); ) {

                    // Byte values are signed, so the index is byte + shift; a byte of 0 with shift
                    // 127 reads keys[127].
                    result[i] = (char) (keys[byteData[byteData.length - 1 - i] + shift] - offset);
                    i++;
                }
                return new String(result);
            }

            if (phase0) {
                result = new char[inChars.length];
                for (int i = 0; !(i >= result.length); ) {
                    // Unlike the byte branch, the char and int branches subtract shift from the
                    // source value instead of adding it.
                    result[i] = (char) (keys[inChars[result.length - 1 - i] - shift] - offset);
                    i++;
                }
                return new String(result);
            }

            result = new char[data.length];
            for (int i = 0; !(i >= result.length); ) {
                result[i] = (char) (keys[data[result.length - 1 - i] - shift] - offset);
                i++;
            }
            return new String(result);
        }

    }

    /**
     * Wraps the web controller listener. Only onError passes an argument, the ErrorInfo, on to
     * dispatch.
     */
    class WebListenerWrapper implements AdListenerCallback, WebController.WebControllerListener {
        private VerizonAdapter outer = VerizonAdapter.this;
        private WebController.WebControllerListener listener;
        private AdRequest2 context;

        WebListenerWrapper(WebController.WebControllerListener listener, AdRequest2 request) {
            this.listener = listener;
            this.context = request;
        }

        @Override
        public void onClicked() {
            // Every callback here uses the same single-string decoder, so each label depends only
            // on the string passed in.
            outer.dispatch(this, context, decodeString("").intern());
            if (listener != null) {
                listener.onClicked();
            }
        }

        @Override
        public void onAdLeftApplication() {
            outer.dispatch(this, context, decodeString("").intern());
            if (listener != null) {
                listener.onAdLeftApplication();
            }
        }

        @Override
        public void close() {
            outer.dispatch(this, context, decodeString("").intern());
            if (listener != null) {
                listener.close();
            }
        }

        @Override
        public void onError(ErrorInfo errorInfo) {
            outer.dispatch(this, context, decodeString("").intern(), errorInfo);
            if (listener != null) {
                listener.onError(errorInfo);
            }
        }

        @Override
        public void expand() {
            outer.dispatch(this, context, decodeString("").intern());
            if (listener != null) {
                listener.expand();
            }
        }

        @Override
        public void resize() {
            outer.dispatch(this, context, decodeString("").intern());
            if (listener != null) {
                listener.resize();
            }
        }

        @Override
        public void unload() {
            outer.dispatch(this, context, decodeString("").intern());
            if (listener != null) {
                listener.unload();
            }
        }

        @Override
        public final Object getListener() {
            return listener;
        }

        /**
         * Its low 16 bits are XORed into every output char.
         */
        private static long keyLong = -9023877821472537576L;

        /**
         * The first char is a seed a and is not output. Each later char at position b is XORed
         * with b * a and with keyLong, and written to position b - 1, so an input of n chars
         * yields n - 1. For example, four chars give three outputs, using a, 2a and 3a. The input
         * must be non-null and hold at least one char.
         */
        private static String decodeString(String s) {
            char[] num = s != null ? s.toCharArray() : null;
            char a = num[0];
            char[] out = new char[num.length - 1];
            int b = 1;
            while ((b < num.length ? 0 : 1) == 0) {
                out[b - 1] = (char) (num[b] ^ b * a ^ keyLong);
                b++;
            }

            return new String(out);
        }
    }
}
