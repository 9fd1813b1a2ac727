/*
 * Adapts the AdColony SDK to the AdBase handler scheme. createHandlers maps string keys to Entry
 * objects, and each Entry answers one query or wiring request on SDK objects passed in an argument
 * list. findClass turns a class name into an SDK class or into one of the two proxy classes. Each
 * proxy wraps an app listener: every callback first reports the event, its arguments and the
 * caller's AdRequest2 to dispatch, then forwards to the wrapped listener if there is one. All keys
 * and names come from decode, which reads the static charTable filled once in the static
 * initializer.
 */
package com.dralatec.traceback.ads;

import android.text.TextUtils;

import com.adcolony.sdk.AdColony;
import com.adcolony.sdk.AdColonyAdOptions;
import com.adcolony.sdk.AdColonyAppOptions;
import com.adcolony.sdk.AdColonyCustomMessage;
import com.adcolony.sdk.AdColonyEventTracker;
import com.adcolony.sdk.AdColonyInterstitial;
import com.adcolony.sdk.AdColonyInterstitialActivity;
import com.adcolony.sdk.AdColonyInterstitialListener;
import com.adcolony.sdk.AdColonyReward;
import com.adcolony.sdk.AdColonyRewardListener;
import com.adcolony.sdk.AdColonyUserMetadata;
import com.adcolony.sdk.AdColonyZone;
import com.dralatec.traceback.Advertising;
import com.dralatec.traceback.IAgent;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class AdColonyAdapter extends AdBase {

    public AdColonyAdapter(String code, IAgent agent) {
        super(code, agent);
    }

    /**
     * Builds a new map on each call. Keys are interned strings from decode, and a repeated key
     * would silently replace the earlier entry. The two anonymous entries wrap the listener found
     * at index 0 in a proxy bound to the caller's AdRequest2.
     */
    @Override
    final Map<String, Entry> createHandlers() {
        Map<String, Entry> handlers = new HashMap<>();

        // Key offsets run end to end through charTable (334+11=345, 345+16=361, … 558+14=572), so
        // each key occupies its own slice. A new key must take an unused range.
        handlers.put(decode(334, '\u2cf7', 11).intern(), new GetInterstitialListenerHandler());
        // A plain get and cast means an empty list throws IndexOutOfBoundsException and a wrong
        // type throws ClassCastException. A null listener is accepted, because the proxy skips
        // forwarding when it holds null.
        handlers.put(decode(345, '\0', 16).intern(), new Entry() {
            @Override
            public Object handle(List<Object> args, AdRequest2 callback) {
                AdColonyInterstitialListener listener = (AdColonyInterstitialListener) args.get(0);
                return new InterstitialListenerProxy(listener, callback);
            }
        });
        handlers.put(decode(361, '\0', 11).intern(), new SetInterstitialListenerHandler());
        handlers.put(decode(372, '\0', 13).intern(), new GetInterstitialZoneIdHandler());
        handlers.put(decode(385, '\0', 9).intern(), new GetAdTypeHandler());
        handlers.put(decode(394, '\0', 17).intern(), new GetRewardListenerHandler());
        // Unlike the interstitial entry, this reads index 0 through AdBase.getArg with the
        // expected class and then casts the result.
        handlers.put(decode(411, '\0', 22).intern(), new Entry() {
            @Override
            public Object handle(List<Object> args, AdRequest2 callback) {
                AdColonyRewardListener listener = (AdColonyRewardListener) getArg(args, 0, AdColonyRewardListener.class);
                return new RewardListenerProxy(listener, callback);
            }
        });
        handlers.put(decode(433, '\0', 17).intern(), new SetRewardListenerHandler());
        handlers.put(decode(450, '\uB125', 8).intern(), new GetAppOptionHandler());
        handlers.put(decode(458, '\0', 15).intern(), new GetRewardAmountHandler());
        handlers.put(decode(473, '\0', 13).intern(), new GetRewardNameHandler());
        handlers.put(decode(486, '\u3d17', 15).intern(), new GetRewardZoneIdHandler());
        handlers.put(decode(501, '\u7dfd', 15).intern(), new IsRewardSuccessHandler());
        handlers.put(decode(516, '\0', 11).intern(), new GetZoneTypeHandler());
        handlers.put(decode(527, '\0', 21).intern(), new GetSdkVersionHandler());
        handlers.put(decode(548, '\0', 10).intern(), new GetCustomMessageHandler());
        handlers.put(decode(558, '\u54bc', 14).intern(), new GetCustomMessageTypeHandler());

        return handlers;
    }

    // Matches the hash first, then the decoded class name.
    @Override
    public final Class findClass(final String className) {
        // Returns null for any unlisted hash or for a name whose text differs from the decoded
        // entry, so callers must handle null. The equals check protects against two names sharing
        // a hash. A null className throws NullPointerException here.
        switch (className.hashCode()) {
            case 769558808:
                if (className.equals(decode(0, '\u01f0', 28).intern())) {
                    return AdColonyInterstitialActivity.class;
                }
                break;
            case 527257360:
                // A second, 45-character name resolves to the same activity class as the
                // 28-character one above.
                if (className.equals(decode(28, '\0', 45).intern())) {
                    return AdColonyInterstitialActivity.class;
                }
                break;
            case -1455871255:
                if (className.equals(decode(73, '\uf7e9', 20).intern())) {
                    return AdColonyInterstitial.class;
                }
                break;
            case -2101398755:
                if (className.equals(decode(93, '\u3d36', 8).intern())) {
                    return AdColony.class;
                }
                break;
            case -609160087:
                if (className.equals(decode(101, '\0', 12).intern())) {
                    return AdColonyZone.class;
                }
                break;
            case -1525291860:
                if (className.equals(decode(113, '\u0c44', 14).intern())) {
                    return AdColonyReward.class;
                }
                break;
            case -1526488704:
                if (className.equals(decode(127, '\0', 22).intern())) {
                    return AdColonyRewardListener.class;
                }
                break;
            case -523281731:
                if (className.equals(decode(149, '\0', 28).intern())) {
                    return AdColonyInterstitialListener.class;
                }
                break;
            case -1005530530:
                if (className.equals(decode(177, '\0', 17).intern())) {
                    return AdColonyAdOptions.class;
                }
                break;
            case 1016435671:
                if (className.equals(decode(194, '\0', 20).intern())) {
                    return AdColonyUserMetadata.class;
                }
                break;
            case 1029487674:
                if (className.equals(decode(214, '\0', 18).intern())) {
                    return AdColonyAppOptions.class;
                }
                break;
            case 2075229947:
                if (className.equals(decode(232, '\0', 20).intern())) {
                    return AdColonyEventTracker.class;
                }
                break;
            case -1776668871:
                if (className.equals(decode(252, '\u2fad', 21).intern())) {
                    return AdColonyCustomMessage.class;
                }
                break;
            case 1984955758:
                // The last two cases resolve to this adapter's own proxy classes, not to SDK
                // types.
                if (className.equals(decode(273, '\0', 24).intern())) {
                    return RewardListenerProxy.class;
                }
                break;
            case -1072655317:
                if (className.equals(decode(297, '\0', 30).intern())) {
                    return InterstitialListenerProxy.class;
                }
                break;
            default:
                break;
        }
        return null;
    }

    @Override
    public final String defaultValue() {
        String version = AdColony.getSDKVersion();
        // TextUtils.isEmpty is true for both null and "", so either one falls through to the fixed
        // 7-character string at offset 327.
        if (!TextUtils.isEmpty(version)) {
            return version;
        }

        return decode(327, '\u7804', 7).intern();
    }

    /**
     * Shared with IsRewardSuccessHandler. A null reward throws NullPointerException.
     */
    static boolean isSuccessful(AdColonyReward reward) {
        return reward.success();
    }

    /**
     * Implements the SDK reward interface, so it can stand in for the app's listener. Being an
     * inner class, it captures the enclosing adapter whose dispatch it calls.
     */
    class RewardListenerProxy extends ListenerWrapper<AdColonyRewardListener> implements AdColonyRewardListener {

        private static short[] shortTable;
        private static int lengthOffset = 25;
        private static byte[] byteTable = {};
        private static int tableBase = 353088240;
        private static int charBase = 1636997628;

        private AdColonyAdapter adapter;
        private AdRequest2 callback;

        RewardListenerProxy(AdColonyRewardListener listener, AdRequest2 callback) {
            super(listener);
            this.adapter = AdColonyAdapter.this;
            this.callback = callback;
        }

        @Override
        public void onReward(AdColonyReward reward) {
            // Dispatch runs before forwarding, so the adapter sees every reward even when no app
            // listener is wrapped. If dispatch throws, the app listener is skipped.
            adapter.dispatch(this, callback, decodeText(-353088240, 6, (short) 0, (byte) 73, -1636997563).intern(), reward);
            if (getListener() != null) {
                ((AdColonyRewardListener) getListener()).onReward(reward);
            }
        }

        // Decodes an obfuscated string, walking the table backwards from the computed position.
        private static String decodeText(int offset, int length, short delta, byte mask, int first) {
            StringBuilder sb = new StringBuilder();
            int count = length + lengthOffset;
            // Only a total of exactly -1 takes the length from the table cell at tableBase +
            // offset. The start position then moves up by one, so that count cell is not read as a
            // character.
            boolean countFromTable = count == -1;
            if (countFromTable) {
                if (byteTable != null) {
                    count = (byte) (byteTable[tableBase + offset] + lengthOffset);
                } else {
                    count = (short) (shortTable[tableBase + offset] + lengthOffset);
                }
            }
            // A count of zero or less yields an empty string.
            if (count > 0) {
                // Worked example for onReward: count is 6 + 25 = 31, and tableBase cancels the
                // offset (-353088240 + 353088240 = 0). Reading therefore starts at position 31 - 2
                // = 29 and steps down 30 times to 0.
                int position = offset + count - 2 + tableBase + (countFromTable ? 1 : 0);
                // The first character is not read from the table; it comes from first plus
                // charBase.
                char current = (char) (first + charBase);
                sb.append(current);
                for (int n = 1; n < count; n++) {
                    short step;
                    if (byteTable != null) {
                        step = (byte) (byteTable[position] + delta);
                    } else {
                        step = (short) (shortTable[position] + delta);
                    }
                    position--;
                    // Each character builds on the previous one, so one wrong table cell shifts
                    // every later character. The compound assignment to char wraps modulo 65536.
                    current += step ^ mask;
                    sb.append(current);
                }
            }
            return sb.toString();
        }
    }

    /**
     * Extends the SDK listener class instead of ListenerWrapper, so it keeps its own listener
     * field and exposes it through getListener.
     */
    class InterstitialListenerProxy extends AdColonyInterstitialListener implements AdListenerCallback {

        private static char[] charTable = {};
        private static long keyLong = -502800748633000479L;

        private AdColonyAdapter adapter;
        private AdColonyInterstitialListener listener;
        private AdRequest2 callback;

        InterstitialListenerProxy(AdColonyInterstitialListener listener, AdRequest2 callback) {
            super();
            this.adapter = AdColonyAdapter.this;
            this.listener = listener;
            this.callback = callback;
        }

        @Override
        public void onRequestFilled(AdColonyInterstitial ad) {
            // Every callback follows the same order: dispatch, then forward if a listener is
            // wrapped. Name offsets run end to end (0+44=44, 44+47=91, … 370+43=413) in this
            // class's own charTable.
            adapter.dispatch(this, callback, decodeText(0, '\0', 44).intern(), ad);
            if (listener != null) {
                listener.onRequestFilled(ad);
            }
        }

        @Override
        public void onRequestNotFilled(AdColonyZone zone) {
            adapter.dispatch(this, callback, decodeText(44, '\ued80', 47).intern(), zone);
            if (listener != null) {
                listener.onRequestNotFilled(zone);
            }
        }

        @Override
        public void onOpened(AdColonyInterstitial ad) {
            adapter.dispatch(this, callback, decodeText(91, '\u4ac3', 37).intern(), ad);
            if (listener != null) {
                listener.onOpened(ad);
            }
        }

        @Override
        public void onClosed(AdColonyInterstitial ad) {
            adapter.dispatch(this, callback, decodeText(128, '\0', 37).intern(), ad);
            if (listener != null) {
                listener.onClosed(ad);
            }
        }

        @Override
        public void onIAPEvent(AdColonyInterstitial ad, String product, int engagement) {
            // The only callback that passes extra values (product and engagement) to dispatch.
            adapter.dispatch(this, callback, decodeText(165, '\0', 39).intern(), ad, product, engagement);
            if (listener != null) {
                listener.onIAPEvent(ad, product, engagement);
            }
        }

        @Override
        public void onExpiring(AdColonyInterstitial ad) {
            adapter.dispatch(this, callback, decodeText(204, '\u7104', 39).intern(), ad);
            if (listener != null) {
                listener.onExpiring(ad);
            }
        }

        @Override
        public void onLeftApplication(AdColonyInterstitial ad) {
            adapter.dispatch(this, callback, decodeText(243, '\u310c', 46).intern(), ad);
            if (listener != null) {
                listener.onLeftApplication(ad);
            }
        }

        @Override
        public void onClicked(AdColonyInterstitial ad) {
            adapter.dispatch(this, callback, decodeText(289, '\0', 38).intern(), ad);
            if (listener != null) {
                listener.onClicked(ad);
            }
        }

        @Override
        public void onAudioStopped(AdColonyInterstitial ad) {
            adapter.dispatch(this, callback, decodeText(327, '\0', 43).intern(), ad);
            if (listener != null) {
                listener.onAudioStopped(ad);
            }
        }

        @Override
        public void onAudioStarted(AdColonyInterstitial ad) {
            adapter.dispatch(this, callback, decodeText(370, '\ub60a', 43).intern(), ad);
            if (listener != null) {
                listener.onAudioStarted(ad);
            }
        }

        /**
         * Returns the wrapped app listener, which may be null, and never this proxy.
         */
        @Override
        public final Object getListener() {
            return listener;
        }

        // Decodes an obfuscated string from the encoded table.
        private static String decodeText(int offset, char xorKey, int length) {
            char[] result = new char[length];
            for (int index = 0; index < length; index++) {
                // XOR binds more loosely than *, so each char is table ^ (index * keyLong) ^
                // xorKey computed as a long. Only the low 16 bits survive the char cast.
                result[index] = (char) (charTable[offset + index] ^ index * keyLong ^ xorKey);
            }
            return new String(result);
        }
    }

    /**
     * Holds 578 chars. The decode offsets used in this file and in GetAppOptionHandler cover
     * indexes 0 to 577 exactly.
     */
    private static char[] charTable;
    private static long keyLong = -502889702305229029L;

    static {
        try {
            char[] chars = new char[578];
            // ISO-8859-1 maps each char of the literal to one byte. asCharBuffer then pairs bytes
            // big-endian, ByteBuffer's default, so each table char takes two bytes.
            ByteBuffer.wrap(""
                    .getBytes("ISO-8859-1")).asCharBuffer().get(chars, 0, 578);
            charTable = chars;
        } catch (Throwable thrown) {
            // Any failure is rethrown unchanged. The JVM then reports it as
            // ExceptionInInitializerError unless it is an Error, and the class becomes unusable.
            throw sneakyThrow(thrown);
        }
    }

    // Decodes an obfuscated string from the encoded table.
    static String decode(int offset, char xorKey, int length) {
        char[] result = new char[length];
        for (int idx = 0; idx < length; idx++) {
            result[idx] = (char) (charTable[offset + idx] ^ idx * keyLong ^ xorKey);
        }
        return new String(result);
    }

    // Rethrows any throwable without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased and the cast is unchecked, so a checked throwable passes through with no
        // throws clause. The RuntimeException return type lets callers write throw
        // sneakyThrow(...) so the compiler sees the path end.
        throw (T) thrown;
    }
}
