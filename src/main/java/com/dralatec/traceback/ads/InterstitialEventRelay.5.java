package com.dralatec.traceback.ads;
import com.inmobi.ads.AdMetaInfo;
import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.ads.InMobiNative;
import com.inmobi.ads.listeners.NativeAdEventListener;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

public class InterstitialEventRelay extends AdBase {
    static int flowIndex = 1;
    private static char[] encodedChars;

    /**
     * Wraps a {@link NativeAdEventListener}: every callback is first reported to the
     * owning relay and then forwarded to the wrapped listener, if there is one.
     */
    class NativeAdListenerWrapper extends NativeAdEventListener implements AdListenerCallback {
        private static int flowCounter = 1;
        private static int flowState;
        private static char[] encodedChars;
        private static long decodeKey;
        private InterstitialEventRelay relay;
        private NativeAdEventListener listener;
        private AdRequest2 context;

        static {
            char[] chars = new char[592];
            ByteBuffer.wrap(""
                    .getBytes(StandardCharsets.ISO_8859_1)).asCharBuffer().get(chars, 0, 592);
            encodedChars = chars;
            decodeKey = 6612488483280773077L;
        }

        @Override
        public void onAdFetchSuccessful(Object inMobiNative, AdMetaInfo info) {
            InMobiNative imn = (InMobiNative) inMobiNative;
            relay.handleCallback(this, context, decodeString(0, '\0', 41).intern(), imn, info);
            if ((listener != null ? 10 : 61) != 61) {
                int i = flowCounter + 9;
                flowState = i % 128;
                if ((i % 2 != 0 ? 2 : 57) != 2) {
                    listener.onAdFetchSuccessful(imn, info);
                } else {
                    listener.onAdFetchSuccessful(imn, info);
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            }
            int i = flowCounter + 109;
            flowState = i % 128;
            int i1 = i % 2;
        }

        @Override
        public void onAdLoadFailed(Object inMobiNative,
                                   InMobiAdRequestStatus requestStatus) {
            int i = flowState + 53;
            flowCounter = i % 128;
            int i1 = i % 2;
            InMobiNative imn = (InMobiNative) inMobiNative;
            relay.handleCallback(this, context, decodeString(167, '\0', 36).intern(), imn, requestStatus);
            if ((listener != null ? 21 : 10) == 21) {
                listener.onAdLoadFailed(imn, requestStatus);
                int i2 = flowCounter + 111;
                flowState = i2 % 128;
                int i3 = i2 % 2;
            }
            int i2 = flowState + 17;
            flowCounter = i2 % 128;
            int i3 = i2 % 2;
        }

        @Override
        public void onAdLoadSucceeded(Object inMobiNative) {
            int i = flowState + 39;
            flowCounter = i % 128;
            int i1 = i % 2 == 0 ? 42 : 43;
            int i2 = 0;
            InMobiNative imn;
            if (i1 != 43) {
                imn = (InMobiNative) inMobiNative;
                InterstitialEventRelay relay = this.relay;
                AdRequest2 requestContext = context;
                String s = decodeString(12094, '\0', 92).intern();
                Object[] args = new Object[1];
                args[1] = imn;
                relay.handleCallback(this, requestContext, s, args);
                if ((listener == null ? 1 : i2) == 1) {
                    return;
                }
            } else {
                imn = (InMobiNative) inMobiNative;
                this.relay.handleCallback(this, context, decodeString(128, '\0', 39).intern(), imn);
                if (listener == null) {
                    return;
                }
            }
            int i3 = flowCounter + 49;
            flowState = i3 % 128;
            if (i3 % 2 != 0) {
                listener.onAdLoadSucceeded(imn);
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                listener.onAdLoadSucceeded(imn);
            }
        }

        @Override
        public void onAdLoadSucceeded(Object inMobiNative, AdMetaInfo info) {
            InMobiNative imn = (InMobiNative) inMobiNative;
            relay.handleCallback(this, context, decodeString(41, '\0', 53).intern(), imn, info);
            if ((listener != null ? 12 : 47) != 47) {
                int i = flowCounter + 55;
                flowState = i % 128;
                int i1 = i % 2;
                listener.onAdLoadSucceeded(imn, info);
                int i2 = flowState + 11;
                flowCounter = i2 % 128;
                int i3 = i2 % 2;
            }
        }

        NativeAdListenerWrapper(NativeAdEventListener listener, AdRequest2 context) {
            this.relay = InterstitialEventRelay.this;
            this.listener = listener;
            this.context = context;
        }

        @Override
        public void onAdReceived(InMobiNative inMobiNative) {
            int i = flowCounter + 15;
            flowState = i % 128;
            if (i % 2 != 0) {
                relay.handleCallback(this, context, decodeString(36, '\u7da6', 86).intern(), inMobiNative);
                if (listener == null) {
                    return;
                }
            } else {
                relay.handleCallback(this, context, decodeString(94, '\u7da6', 34).intern(), inMobiNative);
                if ((listener != null ? 1 : 0) == 0) {
                    return;
                }
            }
            listener.onAdReceived(inMobiNative);
            int i1 = flowState + 43;
            flowCounter = i1 % 128;
            if (i1 % 2 == 0) {}
        }

        @Override
        public void onAdFullScreenDismissed(InMobiNative adInstance) {
            int i = flowState + 31;
            flowCounter = i % 128;
            if ((i % 2 == 0 ? 65 : 40) != 40) {
                relay.handleCallback(this, context, decodeString(23231, '\0', 53).intern(), adInstance);
                if ((listener != null ? 59 : 91) != 59) {
                    return;
                }
            } else {
                relay.handleCallback(this, context, decodeString(203, '\0', 45).intern(), adInstance);
                if ((listener != null ? 46 : 97) == 97) {
                    return;
                }
            }
            listener.onAdFullScreenDismissed(adInstance);
            int i1 = flowState + 29;
            flowCounter = i1 % 128;
            int i2 = i1 % 2;
        }

        @Override
        public void onAdFullScreenWillDisplay(InMobiNative adInstance) {
            InterstitialEventRelay relay = this.relay;
            AdRequest2 requestContext = context;
            String s = decodeString(248, '\u977b', 47).intern();
            int i = 1;
            relay.handleCallback(this, requestContext, s, adInstance);
            if ((listener != null ? 1 : 0) == 1) {
                int i1 = flowState + 29;
                flowCounter = i1 % 128;
                int i2 = i1 % 2;
                listener.onAdFullScreenWillDisplay(adInstance);
            }
            int i1 = flowState + 109;
            flowCounter = i1 % 128;
            if ((i1 % 2 == 0 ? 0 : i) != 0) {
                return;
            }
            try {
                int i2 = 89 / 0;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }

        @Override
        public void onAdFullScreenDisplayed(InMobiNative adInstance) {
            int i = flowCounter + 123;
            flowState = i % 128;
            if (i % 2 != 0) {
                relay.handleCallback(this, context, decodeString(3210, '\0', 75).intern(), adInstance);
                if ((listener != null ? 1 : 0) != 1) {
                    return;
                }
            } else {
                relay.handleCallback(this, context, decodeString(295, '\0', 45).intern(), adInstance);
                if ((listener != null ? 0 : 1) == 1) {
                    return;
                }
            }
            listener.onAdFullScreenDisplayed(adInstance);
            int i1 = flowState + 29;
            flowCounter = i1 % 128;
            if (i1 % 2 == 0) {}
        }

        @Override
        public void onUserWillLeaveApplication(InMobiNative adInstance) {
            relay.handleCallback(this, context, decodeString(340, '\u4146', 48).intern(), adInstance);
            if ((listener != null ? 36 : 88) == 36) {
                int i = flowState + 103;
                flowCounter = i % 128;
                int i1 = i % 2;
                listener.onUserWillLeaveApplication(adInstance);
                int i2 = flowCounter + 7;
                flowState = i2 % 128;
                if (i2 % 2 != 0) {}
            }
        }

        @Override
        public void onAdImpressed(InMobiNative inMobiNative) {
            relay.handleCallback(this, context, decodeString(388, '\u6b21', 35).intern(), inMobiNative);
            if ((listener != null ? 73 : 95) != 95) {
                int i = flowState + 33;
                flowCounter = i % 128;
                int i1 = i % 2;
                listener.onAdImpressed(inMobiNative);
                int i2 = flowState + 75;
                flowCounter = i2 % 128;
                if (i2 % 2 == 0) {}
            }
        }

        @Override
        public void onAdClicked(InMobiNative inMobiNative) {
            relay.handleCallback(this, context, decodeString(423, '\u9246', 33).intern(), inMobiNative);
            if ((listener != null ? 47 : 18) != 18) {
                int i = flowCounter + 81;
                flowState = i % 128;
                int i1 = i % 2;
                listener.onAdClicked(inMobiNative);
                int i2 = flowState + 67;
                flowCounter = i2 % 128;
                int i3 = i2 % 2;
            }
        }

        @Override
        public void onAdStatusChanged(InMobiNative inMobiNative) {
            int i = flowCounter + 79;
            flowState = i % 128;
            int i1 = i % 2;
            relay.handleCallback(this, context, decodeString(456, '\0', 39).intern(), inMobiNative);
            if ((listener != null ? 1 : 0) == 1) {
                int i2 = flowCounter + 91;
                flowState = i2 % 128;
                if ((i2 % 2 != 0 ? 0 : 1) != 1) {
                    listener.onAdStatusChanged(inMobiNative);
                    try {
                        int i3 = 75 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    listener.onAdStatusChanged(inMobiNative);
                }
            }
        }

        @Override
        public void onRequestPayloadCreated(byte[] request) {
            relay.handleCallback(this, context, decodeString(495, '\uc26f', 45).intern(), new Object[]{request});
            if ((listener != null ? 62 : 94) != 94) {
                int i = flowCounter + 19;
                flowState = i % 128;
                int i1 = i % 2;
                listener.onRequestPayloadCreated(request);
                int i2 = flowCounter + 29;
                flowState = i2 % 128;
                int i3 = i2 % 2;
            }
        }

        @Override
        public void onRequestPayloadCreationFailed(InMobiAdRequestStatus requestStatus) {
            int i = flowState + 15;
            flowCounter = i % 128;
            int i1 = i % 2;
            relay.handleCallback(this, context, decodeString(540, '\0', 52).intern(), requestStatus);
            if ((listener == null ? 0 : 1) != 0) {
                int i2 = flowCounter + 65;
                flowState = i2 % 128;
                if ((i2 % 2 != 0 ? 22 : 61) != 22) {
                    listener.onRequestPayloadCreationFailed(requestStatus);
                } else {
                    listener.onRequestPayloadCreationFailed(requestStatus);
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            }
        }

        @Override
        public final Object getListener() {
            int i = flowState + 115;
            flowCounter = i % 128;
            int i1 = i % 2;
            NativeAdEventListener wrapped = listener;
            int i2 = flowCounter + 29;
            flowState = i2 % 128;
            if ((i2 % 2 != 0 ? 0 : 1) != 0) {
                return wrapped;
            }
            try {
                int length = ((Object[]) null).length;
                return wrapped;
            } catch (Throwable e) {
                throw e;
            }
        }

        /** Decodes {@code length} chars starting at {@code offset} of the encoded table with the given key char. */
        private static String decodeString(int offset, char key, int length) {
            char[] chars = new char[length];
            for (int i2 = 0; (i2 < length ? 54 : 96) == 54; i2++) {
                int i3 = flowCounter + 49;
                flowState = i3 % 128;
                int i4 = i3 % 2;
                chars[i2] = (char) (int) (encodedChars[offset + i2] ^ i2 * decodeKey ^ key);
            }
            String s = new String(chars);
            int i2 = flowCounter + 7;
            flowState = i2 % 128;
            int i3 = i2 % 2;
            return s;
        }
    }
}
