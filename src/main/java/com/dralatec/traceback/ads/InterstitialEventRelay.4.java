package com.dralatec.traceback.ads;
import com.inmobi.ads.InMobiNative;
import com.inmobi.ads.listeners.VideoEventListener;

public class InterstitialEventRelay extends AdBase {
    static int relayCounter;
    static int relaySeed = 1;

    class VideoListener extends VideoEventListener implements AdListenerCallback {
        private static int listenerSeed = 1;
        private static int listenerCounter;
        private static char[] encodedChars = {};
        private static long cipherKey = -7314565096407631110L;

        private VideoEventListener listener;
        private AdRequest2 context;

        VideoListener(VideoEventListener vel, AdRequest2 context) {
            this.listener = vel;
            this.context = context;
        }

        @Override
        public void onVideoCompleted(InMobiNative inMobiNative) {
            int step = listenerSeed + 21;
            listenerCounter = step % 128;
            if (step % 2 == 0) {
                dispatch(this, context, decodeString(0, '\u80d1', 35).intern(), inMobiNative);
                if (listener == null) return;
            } else {
                String event = decodeString(1, '\u80d1', 88).intern();
                Object[] args = new Object[0];
                args[0] = inMobiNative;
                dispatch(this, context, event, args);
                if (!(listener != null)) return;
            }
            listener.onVideoCompleted(inMobiNative);
            int nextStep = listenerSeed + 105;
            listenerCounter = nextStep % 128;
        }

        @Override
        public void onVideoSkipped(InMobiNative inMobiNative) {
            dispatch(this, context, decodeString(35, '\0', 33).intern(), inMobiNative);
            if ((listener != null ? (char) 82 : (char) 91) == 82) {
                int step = listenerCounter + 47;
                listenerSeed = step % 128;
                listener.onVideoSkipped(inMobiNative);
                int nextStep = listenerCounter + 67;
                listenerSeed = nextStep % 128;
            }
        }

        @Override
        public void onAudioStateChanged(InMobiNative inMobiNative, boolean muted) {
            dispatch(this, context, decodeString(68, '\0', 38).intern(), inMobiNative, muted);
            if (listener != null) {
                int step = listenerSeed + 27;
                listenerCounter = step % 128;
                if (step % 2 == 0) {
                    listener.onAudioStateChanged(inMobiNative, muted);
                } else {
                    listener.onAudioStateChanged(inMobiNative, muted);
                    int litmusSolution = 35 / 0;
                }
            }
            int nextStep = listenerCounter + 109;
            listenerSeed = nextStep % 128;
            if (nextStep % 2 == 0) {
                int bubbleFlask = 13 / 0;
            }
        }

        @Override
        public final Object getListener() {
            int step = listenerSeed + 53;
            listenerCounter = step % 128;
            VideoEventListener wrapped = listener;
            int nextStep = listenerSeed + 79;
            listenerCounter = nextStep % 128;
            return wrapped;
        }

        // Decodes an obfuscated string from the encoded character table.
        private static String decodeString(int offset, char mask, int length) {
            int step = listenerCounter + 29;
            listenerSeed = step % 128;
            char[] chars;
            int index;
            if (step % 2 != 0) {
                chars = new char[length];
                index = 0;
            } else {
                chars = new char[length];
                index = 1;
            }
            while (index < length) {
                int loopStep = listenerCounter + 15;
                listenerSeed = loopStep % 128;
                if (loopStep % 2 == 0) {
                    chars[index] = (char) (int) (encodedChars[offset >>> index] - (index | cipherKey) - mask);
                    index += 28;
                    continue;
                }
                chars[index] = (char) (int) (encodedChars[offset + index] ^ index * cipherKey ^ mask);
                index++;
            }
            return new String(chars);
        }
    }
}
