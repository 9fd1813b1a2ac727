package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;

import io.presage.Presage;
import io.presage.common.AdConfig;
import io.presage.common.PresageSdk;
import io.presage.common.network.models.RewardItem;
import io.presage.interstitial.InterstitialActivity;
import io.presage.interstitial.PresageInterstitial;
import io.presage.interstitial.PresageInterstitialCallback;
import io.presage.interstitial.optinvideo.PresageOptinVideo;
import io.presage.interstitial.optinvideo.PresageOptinVideoCallback;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Exposes the Presage ads SDK classes and wraps its ad callbacks.
 */
@SuppressWarnings("rawtypes")
public final class PresageBridge extends AdBase {

    // Counters driving the opaque branches; callSeq always stays odd, lastCallSeq even.
    static int callSeq = 1;
    static int lastCallSeq = 0;
    private static char[] charTable = {};
    private static long longKey2 = 1885092379833201065L;

    public PresageBridge(String adTag, IAgent agent) {
        super(adTag, agent);
    }

    @Override
    final Class findClass(String accessor) {
        int index = -1;
        switch (accessor.hashCode()) {
            case -2101347995:
                if (accessor.equals(decodeString(304, '\0', 8).intern())) {
                    int seq = lastCallSeq + 43;
                    callSeq = seq % 128;
                    index = 13;
                }
                break;
            case -1907784110:
                if (accessor.equals(decodeString(225, '\0', 17).intern())) {
                    index = 9;
                    int seq = lastCallSeq + 97;
                    callSeq = seq % 128;
                }
                break;
            case -1704786309:
                if (accessor.equals(decodeString(44, '\u9f34', 20).intern())) {
                    index = 1;
                }
                break;
            case -947485175:
                if (accessor.equals(decodeString(267, '\u4e16', 27).intern())) {
                    int seq = callSeq + 21;
                    lastCallSeq = seq % 128;
                    index = 11;
                }
                break;
            case -938422005:
                if (accessor.equals(decodeString(140, '\ub0d7', 10).intern())) {
                    int seq = callSeq + 109;
                    lastCallSeq = seq % 128;
                    if (seq % 2 != 0) {
                        index = 2;
                        break;
                    }
                    index = 5;
                }
                break;
            case -610604286:
                if (accessor.equals(decodeString(294, '\u17df', 10).intern())) {
                    index = 12;
                }
                break;
            case -474093646:
                if (accessor.equals(decodeString(196, '\u7432', 29).intern())) {
                    int seq = callSeq + 55;
                    lastCallSeq = seq % 128;
                    index = 8;
                }
                break;
            case -126768170:
                if (accessor.equals(decodeString(0, '\ua2b1', 44).intern())) {
                    int seq = callSeq + 45;
                    lastCallSeq = seq % 128;
                    index = 0;
                }
                break;
            case 698887547:
                if (accessor.equals(decodeString(150, '\uf3cc', 19).intern())) {
                    int seq = lastCallSeq + 31;
                    callSeq = seq % 128;
                    index = 6;
                }
                break;
            case 1067648736:
                if (accessor.equals(decodeString(169, '\0', 27).intern())) {
                    index = 7;
                }
                break;
            case 1346371759:
                if (accessor.equals(decodeString(133, '\ub4a5', 7).intern())) {
                    index = 4;
                }
                break;
            case 1871097647:
                if (accessor.equals(decodeString(111, '\0', 22).intern())) {
                    int seq = lastCallSeq + 17;
                    callSeq = seq % 128;
                    index = 3;
                }
                break;
            case 2109755994:
                if (accessor.equals(decodeString(64, '\u6cb0', 47).intern())) {
                    int seq = lastCallSeq + 69;
                    callSeq = seq % 128;
                    index = 2;
                }
                break;
            case 2128976055:
                if (accessor.equals(decodeString(242, '\0', 25).intern())) {
                    index = 10;
                }
                break;
            default:
                break;
        }
        switch (index) {
            case 0:
            case 1:
                return InterstitialActivity.class;
            case 2:
            case 3:
                return io.presage.interstitial.ui.InterstitialActivity.class;
            case 4:
                return Presage.class;
            case 5: {
                Class<PresageSdk> sdkClass = PresageSdk.class;
                int seq = lastCallSeq + 47;
                callSeq = seq % 128;
                if (seq % 2 == 0) {
                    int length = ((Object[]) null).length;
                }
                return sdkClass;
            }
            case 6:
                return PresageInterstitial.class;
            case 7:
                return PresageInterstitialCallback.class;
            case 8:
                return InterstitialListener2.class;
            case 9:
                return PresageOptinVideo.class;
            case 10:
                return PresageOptinVideoCallback.class;
            case 11:
                return OptinVideoListener.class;
            case 12:
                return RewardItem.class;
            case 13:
                return AdConfig.class;
            default:
                return null;
        }
    }

    @Override
    final Map<String, Entry> createHandlers() {
        Map<String, Entry> handlers = new HashMap<String, Entry>();
        String decoded_key = decodeString(312, '\u4b61', 18);
        PresageInstanceHandler presageInstanceHandler = new PresageInstanceHandler();
        handlers.put(decoded_key.intern(), presageInstanceHandler);
        decoded_key = decodeString(330, '\u0000', 23);
        SetInterstitialCallbackHandler setInterstitialCallbackHandler = new SetInterstitialCallbackHandler();
        handlers.put(decoded_key.intern(), setInterstitialCallbackHandler);
        decoded_key = decodeString(353, '\u1ea3', 21);
        SetOptinVideoCallbackHandler setOptinVideoCallbackHandler = new SetOptinVideoCallbackHandler();
        handlers.put(decoded_key.intern(), setOptinVideoCallbackHandler);
        final PresageBridge bridge = this;

        decoded_key = decodeString(374, '\u3d74', 26);
        Entry handler = new Entry() {

            @Override
            public final Object handle(List<Object> args, AdRequest2 request) {

                PresageInterstitialCallback listener = (PresageInterstitialCallback) args.get(0);
                InterstitialListener2 safeListener = bridge.new InterstitialListener2(listener, request);
                int seq = lastCallSeq + 109;
                callSeq = seq % 128;
                return safeListener;
            }

        };
        handlers.put(decoded_key.intern(), handler);
        decoded_key = decodeString(400, '\u76b8', 24);
        handler = new Entry() {

            @Override
            public final Object handle(List<Object> args, AdRequest2 request) {

                PresageOptinVideoCallback listener = (PresageOptinVideoCallback) args.get(0);
                OptinVideoListener safeListener = bridge.new OptinVideoListener(listener, request);
                int seq = lastCallSeq + 19;
                callSeq = seq % 128;
                if (seq % 2 == 0) {
                    int trap = 68 / 0;
                }
                return safeListener;
            }

        };
        handlers.put(decoded_key.intern(), handler);
        int seq = lastCallSeq + 41;
        callSeq = seq % 128;
        if (seq % 2 != 0) {
            return handlers;
        }
        int trap = 27 / 0;
        return handlers;
    }

    @Override
    public final String defaultValue() {

        int seq = lastCallSeq + 87;
        callSeq = seq % 128;
        String value;
        if (seq % 2 == 0) {
            value = getValue();
            int length = ((Object[]) null).length;
            if (value != null) {
                return value.split(decodeString(424, '\u0000', 1).intern())[0];
            }
        } else {
            value = getValue();
            if (value != null) {
                return value.split(decodeString(424, '\u0000', 1).intern())[0];
            }
        }
        seq = callSeq + 65;
        lastCallSeq = seq % 128;
        return null;
    }

    @Override
    public final String getValue() {

        int seq = callSeq + 3;
        lastCallSeq = seq % 128;
        try {
            Class<?> sdkPresageClass;
            Method method;
            if (seq % 2 == 0) {
                sdkPresageClass = Class.forName(decodeString(425, '\ue1e7', 47).intern());
                method = sdkPresageClass.getMethod(decodeString(472, '\ua10c', 1).intern());
            } else {
                sdkPresageClass = Class.forName(decodeString(29944, '\ue1e7', 104).intern());
                method = sdkPresageClass.getMethod(decodeString(29216, '\ua10c', 1).intern());
            }
            return (String) method.invoke(null);
        } catch (Exception ignored) {
            try {
                return PresageSdk.getAdsSdkVersion();
            } catch (Throwable alsoIgnored) {
                return null;
            }
        }
    }

    private static String decodeString(int offset, char startkey, int len) {

        int counter = lastCallSeq + 73;
        callSeq = counter % 128;
        int start = 1;
        char[] buf;
        if (counter % 2 != 0) {
            buf = new char[len];
            start = 0;
        } else {
            buf = new char[len];
        }
        while (start < len) {
            counter = lastCallSeq + 35;
            callSeq = counter % 128;
            if (counter % 2 == 0) {
                buf[start] = (char) (charTable[offset >> start] & (start ^ longKey2) | startkey);
                start += 14;
                continue;
            }
            buf[start] = (char) (charTable[offset + start] ^ start * longKey2 ^ startkey);
            start++;
        }
        String returns = new String(buf);
        counter = callSeq + 19;
        lastCallSeq = counter % 128;
        if (counter % 2 != 0) {
            int trap = 66 / 0;
        }
        return returns;
    }

    class OptinVideoListener implements AdListenerCallback, PresageOptinVideoCallback {

        private static short[] shortTable;
        private static int callSeq = 1;
        private static int lastCallSeq;
        private static int lengthBias = 1;
        private static byte[] byteTable = {};
        private static int tableOffset = -1385794365;
        private static int charBias = -441732232;
        private PresageBridge bridge = PresageBridge.this;
        private PresageOptinVideoCallback listener;
        private AdRequest2 context;

        OptinVideoListener(PresageOptinVideoCallback listener, AdRequest2 context) {

            this.listener = listener;
            this.context = context;
        }

        @Override
        public void onAdAvailable() {

            int seq = callSeq + 89;
            lastCallSeq = seq % 128;
            if (seq % 2 == 0) {
                bridge.dispatch(this, context, decode0(1385794365, 38, (short) -86, (byte) 0, 441732312).intern());
                if (listener != null) {
                    listener.onAdAvailable();
                }
            } else {
                bridge.dispatch(this, context, decode0(1385794365, 86, (short) 108, (byte) 0, 441732312).intern(), new Object[1]);
                if (listener != null) {
                    listener.onAdAvailable();
                }
            }
            seq = lastCallSeq + 25;
            callSeq = seq % 128;
            if (seq % 2 == 0) {
                ((OptinVideoListener) null).hashCode();
            }
        }

        @Override
        public void onAdNotAvailable() {

            int seq = lastCallSeq + 9;
            callSeq = seq % 128;
            if (seq % 2 == 0) {
                bridge.dispatch(this, context, decode0(1385794403, 96, (short) 82, (byte) 0, 441732312).intern());
                if (listener != null) {
                    listener.onAdNotAvailable();
                }
            } else {
                bridge.dispatch(this, context, decode0(1385794403, 41, (short) -59, (byte) 0, 441732312).intern());
                if (listener != null) {
                    listener.onAdNotAvailable();
                }
            }
            seq = lastCallSeq + 51;
            callSeq = seq % 128;
        }

        @Override
        public void onAdLoaded() {

            int seq = lastCallSeq + 103;
            callSeq = seq % 128;
            bridge.dispatch(this, context, decode0(1385794444, 35, (short) -32, (byte) 0, 441732312).intern());
            if (listener != null) {
                seq = lastCallSeq + 21;
                callSeq = seq % 128;
                listener.onAdLoaded();
            }
            seq = callSeq + 109;
            lastCallSeq = seq % 128;
            if (seq % 2 != 0) {
                int length = ((Object[]) null).length;
            }
        }

        @Override
        public void onAdNotLoaded() {

            int seq = lastCallSeq + 17;
            callSeq = seq % 128;
            bridge.dispatch(this, context, decode0(1385794479, 38, (short) -9, (byte) 0, 441732312).intern());
            if (listener != null) {
                listener.onAdNotLoaded();
                seq = callSeq + 115;
                lastCallSeq = seq % 128;
            }
        }

        @Override
        public void onAdDisplayed() {

            int seq = callSeq + 113;
            lastCallSeq = seq % 128;
            if (seq % 2 == 0) {
                bridge.dispatch(this, context, decode0(1385794517, 38, (short) 78, (byte) 0, 441732312).intern());
                if (listener == null) {
                    seq = lastCallSeq + 3;
                    callSeq = seq % 128;
                    return;
                }
            } else {
                bridge.dispatch(this, context, decode0(1385794517, 8, (short) 70, (byte) 0, 441732312).intern());
                if (listener == null) {
                    seq = lastCallSeq + 3;
                    callSeq = seq % 128;
                    return;
                }
            }
            seq = lastCallSeq + 17;
            callSeq = seq % 128;
            if (seq % 2 == 0) {
                listener.onAdDisplayed();
                int trap = 44 / 0;
            } else {
                listener.onAdDisplayed();
            }
            seq = lastCallSeq + 3;
            callSeq = seq % 128;
        }

        @Override
        public void onAdClosed() {

            int seq = lastCallSeq + 47;
            callSeq = seq % 128;
            bridge.dispatch(this, context, decode0(1385794555, 35, (short) 91, (byte) 0, 441732312).intern());
            if (listener != null) {
                seq = lastCallSeq + 77;
                callSeq = seq % 128;
                listener.onAdClosed();
            }
        }

        @Override
        public void onAdError(int error) {

            int seq = lastCallSeq + 13;
            callSeq = seq % 128;
            bridge.dispatch(this, context, decode0(1385794590, 34, (short) 100, (byte) 0, 441732312).intern(), Integer.valueOf(error));
            if (listener != null) {
                seq = lastCallSeq + 9;
                callSeq = seq % 128;
                if (seq % 2 != 0) {
                    listener.onAdError(error);
                } else {
                    listener.onAdError(error);
                    int trap = 72 / 0;
                }
            }
            seq = callSeq + 71;
            lastCallSeq = seq % 128;
        }

        @Override
        public void onAdRewarded(RewardItem item) {

            int seq = lastCallSeq + 65;
            callSeq = seq % 128;
            if (seq % 2 == 0) {
                bridge.dispatch(this, context, decode0(1385794624, 126, (short) 38, (byte) 0, 441732312).intern(), item);
                if (listener == null) {
                    return;
                }
            } else {
                bridge.dispatch(this, context, decode0(1385794624, 37, (short) -26, (byte) 0, 441732312).intern(), item);
                if (listener == null) {
                    return;
                }
            }
            seq = lastCallSeq + 25;
            callSeq = seq % 128;
            if (seq % 2 == 0) {
                listener.onAdRewarded(item);
                ((OptinVideoListener) null).hashCode();
            } else {
                listener.onAdRewarded(item);
            }
        }

        @Override
        public final Object getListener() {

            int seq = callSeq + 115;
            lastCallSeq = seq % 128;
            PresageOptinVideoCallback callback;
            if (seq % 2 != 0) {
                callback = listener;
                ((OptinVideoListener) null).hashCode();
            } else {
                callback = listener;
            }
            seq = lastCallSeq + 25;
            callSeq = seq % 128;
            return callback;
        }

        private static String decode0(int pos, int length, short key, byte mask, int firstChar) {

            StringBuilder returned = new StringBuilder();
            int count = length + lengthBias;
            int fromTable;
            if (count == -1) {
                fromTable = 1;
            } else {
                int seq = lastCallSeq + 91;
                callSeq = seq % 128;
                fromTable = 0;
            }
            // A length of -1 means the real length is stored in the table
            if (fromTable != 0) {
                byte[] bytes = byteTable;
                if (bytes != null) {
                    count = (byte) (bytes[tableOffset + pos] + lengthBias);
                } else {
                    count = (short) (shortTable[tableOffset + pos] + lengthBias);
                }
            }
            if (count > 0) {
                int start = pos + count - 2 + tableOffset;
                int extra;
                if (fromTable != 0) {
                    int seq = lastCallSeq + 43;
                    callSeq = seq % 128;
                    if (seq % 2 != 0) {
                        extra = 1;
                    } else {
                        extra = 0;
                    }
                } else {
                    extra = 0;
                }
                int index = start + extra;
                char currentChar = (char) (firstChar + charBias);
                returned.append(currentChar);
                for (int p = 1; p < count; p++) {
                    int seq = callSeq + 9;
                    lastCallSeq = seq % 128;
                    short delta;
                    if (seq % 2 != 0) {
                        byte[] bytes = byteTable;
                        ((OptinVideoListener) null).hashCode();
                        if (bytes == null) {
                            delta = (short) (shortTable[index] + key);
                        } else {
                            delta = (byte) (byteTable[index] + key);
                        }
                    } else if (byteTable == null) {
                        delta = (short) (shortTable[index] + key);
                    } else {
                        delta = (byte) (byteTable[index] + key);
                    }
                    index--;
                    currentChar += delta ^ mask;
                    returned.append(currentChar);
                }
            }
            return returned.toString();
        }

    }


    class InterstitialListener2 implements AdListenerCallback, PresageInterstitialCallback {

        private static int callSeq = 1;
        private static int lastCallSeq = 0;
        private static int[] keyTable = new int[]{};
        private PresageBridge bridge = PresageBridge.this;
        private PresageInterstitialCallback listener;
        private AdRequest2 context;

        InterstitialListener2(PresageInterstitialCallback listener, AdRequest2 context) {

            this.listener = listener;
            this.context = context;
        }

        @Override
        public void onAdAvailable() {

            int counter = lastCallSeq + 117;
            callSeq = counter % 128;
            if (counter % 2 != 0) {
                this.bridge.dispatch(this, this.context, decodeText(new int[]{}, 41).intern());
                if (this.listener == null) {
                    return;
                }
            } else {
                this.bridge.dispatch(this, this.context, decodeText(new int[]{}, 127).intern());
                if (this.listener == null) {
                    return;
                }
            }
            counter = callSeq + 9;
            lastCallSeq = counter % 128;
            this.listener.onAdAvailable();
            counter = lastCallSeq + 101;
            callSeq = counter % 128;
        }

        @Override
        public void onAdNotAvailable() {

            int counter = callSeq + 53;
            lastCallSeq = counter % 128;
            if (counter % 2 == 0) {
                this.bridge.dispatch(this, this.context, decodeText(new int[]{}, 44).intern());
                if (this.listener == null) {
                    return;
                }
            } else {
                this.bridge.dispatch(this, this.context, decodeText(new int[]{}, 26).intern());
                if (this.listener == null) {
                    return;
                }
            }
            counter = lastCallSeq + 123;
            callSeq = counter % 128;
            this.listener.onAdNotAvailable();
            counter = lastCallSeq + 77;
            callSeq = counter % 128;
        }

        @Override
        public void onAdLoaded() {

            int counter = callSeq + 57;
            lastCallSeq = counter % 128;
            if (counter % 2 == 0) {
                this.bridge.dispatch(this, this.context, decodeText(new int[]{}, 38).intern());
                if (this.listener == null) {
                    return;
                }
            } else {
                this.bridge.dispatch(this, this.context, decodeText(new int[]{}, 76).intern());
                if (this.listener == null) {
                    return;
                }
            }
            this.listener.onAdLoaded();
            counter = lastCallSeq + 89;
            callSeq = counter % 128;
        }

        @Override
        public void onAdNotLoaded() {

            String name = decodeText(new int[]{}, 41).intern();
            this.bridge.dispatch(this, this.context, name);

            if (this.listener != null) {
                int counter = callSeq + 81;
                lastCallSeq = counter % 128;
                this.listener.onAdNotLoaded();
            }
            int counter = lastCallSeq + 63;
            callSeq = counter % 128;
            if (counter % 2 == 0) {
                ((InterstitialListener2) null).hashCode();
            }
        }

        @Override
        public void onAdDisplayed() {

            int counter = callSeq + 75;
            lastCallSeq = counter % 128;
            if (counter % 2 == 0) {
                this.bridge.dispatch(this, this.context, decodeText(new int[]{}, 41).intern());
                if (this.listener == null) {
                    counter = lastCallSeq + 71;
                    callSeq = counter % 128;
                    return;
                }
            } else {
                this.bridge.dispatch(this, this.context, decodeText(new int[]{}, 31).intern());
                if (this.listener == null) {
                    counter = lastCallSeq + 71;
                    callSeq = counter % 128;
                    return;
                }
            }
            counter = lastCallSeq + 3;
            callSeq = counter % 128;
            this.listener.onAdDisplayed();
            counter = lastCallSeq + 71;
            callSeq = counter % 128;
        }

        @Override
        public void onAdClosed() {

            int counter = callSeq + 3;
            lastCallSeq = counter % 128;
            String name = decodeText(new int[]{}, 38).intern();
            this.bridge.dispatch(this, this.context, name);

            if (this.listener != null) {
                this.listener.onAdClosed();
            }
            counter = callSeq + 51;
            lastCallSeq = counter % 128;
            if (counter % 2 != 0) {
                int length = ((Object[]) null).length;
            }
        }

        @Override
        public void onAdError(int error) {

            int counter = callSeq + 93;
            lastCallSeq = counter % 128;
            if (counter % 2 != 0) {
                String name = decodeText(new int[]{}, 124).intern();
                Object[] args = new Object[0];
                args[0] = error;
                this.bridge.dispatch(this, this.context, name, args);
                if (this.listener == null) {
                    return;
                }
            } else {
                this.bridge.dispatch(this, this.context, decodeText(new int[]{}, 37).intern(), Integer.valueOf(error));
                if (this.listener == null) {
                    return;
                }
            }
            counter = lastCallSeq + 101;
            callSeq = counter % 128;
            this.listener.onAdError(error);
            counter = lastCallSeq + 99;
            callSeq = counter % 128;
        }

        @Override
        public final Object getListener() {

            int counter = callSeq + 97;
            lastCallSeq = counter % 128;
            PresageInterstitialCallback callback;
            if (counter % 2 != 0) {
                callback = this.listener;
                ((InterstitialListener2) null).hashCode();
            } else {
                callback = this.listener;
            }
            counter = callSeq + 63;
            lastCallSeq = counter % 128;
            return callback;
        }

        private static String decodeText(int mas[], int h) {

            int counter = lastCallSeq + 61;
            callSeq = counter % 128;
            char[] arr = new char[4];
            char[] s_array = new char[mas.length << 1];
            int[] keys = keyTable.clone();
            for (int i = 0; i < mas.length; i += 2) {
                arr[0] = (char) (mas[i] >> 16);
                arr[1] = (char) mas[i];
                arr[2] = (char) (mas[(i + 1)] >> 16);
                arr[3] = (char) mas[(i + 1)];
                BlockCipher2.processBlock(arr, keys, false);
                s_array[(i << 1)] = arr[0];
                s_array[((i << 1) + 1)] = arr[1];
                s_array[((i << 1) + 2)] = arr[2];
                s_array[((i << 1) + 3)] = arr[3];
                counter = lastCallSeq + 29;
                callSeq = counter % 128;
            }
            String so = new String(s_array, 0, h);
            counter = callSeq + 49;
            lastCallSeq = counter % 128;
            if (counter % 2 != 0) {
                ((InterstitialListener2) null).hashCode();
            }
            return so;
        }
    }


}
