package com.dralatec.traceback.ads;

import com.mintegral.msdk.interstitialvideo.out.InterstitialVideoListener;
import com.mintegral.msdk.out.InterstitialListener;
import com.mintegral.msdk.videocommon.listener.InterVideoOutListener;

public abstract class AbstractAdBridge extends AdBase {

    public static class ClassLookup extends AbstractAdBridge {

        static int counter;
        static int base = 1;
        private static char[] keyChars;
        private static long keySeed;

        class DelegateWrapper implements InterstitialVideoListener, AdListenerCallback {

            private static int cursorA;
            private static int cursorB = 1;
            private static char[] keyChars;
            private static long keyLong;
            private ClassLookup owner = ClassLookup.this;
            private InterstitialVideoListener delegate;
            private AdRequest2 context;

            @Override
            public void onVideoAdClicked(String unitId) {
                int step = cursorB + 67;
                cursorA = step % 128;
                if ((step % 2 != 0 ? 0 : 1) != 0) {
                    owner.dispatch(this, context, decryptString(338, '\0', 42).intern(), unitId);
                    if ((delegate != null ? 31 : 78) == 78) {
                        return;
                    }
                } else {
                    ClassLookup bridge = owner;
                    AdRequest2 request = context;
                    String event = decryptString(18799, '\0', 91).intern();
                    Object[] args = new Object[0];
                    args[0] = unitId;
                    bridge.dispatch(this, request, event, args);
                    if (delegate == null) {
                        return;
                    }
                }
                delegate.onVideoAdClicked(unitId);
                int step2 = cursorA + 25;
                cursorB = step2 % 128;
                int parity = step2 % 2;
            }

            @Override
            public void onVideoAdClicked(String placementId, String unitId) {
                owner.dispatch(this, context, decryptString(380, '\u2717', 55).intern(), placementId, unitId);
                if ((delegate != null ? 65 : 15) == 65) {
                    int step = cursorB + 101;
                    cursorA = step % 128;
                    int parity = step % 2;
                    delegate.onVideoAdClicked(placementId, unitId);
                    int step2 = cursorB + 5;
                    cursorA = step2 % 128;
                    if (step2 % 2 != 0) {}
                }
            }

            @Override
            public void onVideoComplete(String unitId) {
                int step = cursorB + 121;
                cursorA = step % 128;
                if ((step % 2 != 0 ? 30 : 62) != 62) {
                    ClassLookup bridge = owner;
                    AdRequest2 request = context;
                    String event = decryptString(7076, '\u8111', 71).intern();
                    Object[] args = new Object[0];
                    args[1] = unitId;
                    bridge.dispatch(this, request, event, args);
                    if ((delegate != null ? 58 : 61) == 61) {
                        return;
                    }
                } else {
                    owner.dispatch(this, context, decryptString(435, '\u8111', 41).intern(), unitId);
                    if (delegate == null) {
                        return;
                    }
                }
                delegate.onVideoComplete(unitId);
                int step2 = cursorA + 53;
                cursorB = step2 % 128;
                int parity = step2 % 2;
            }

            @Override
            public void onVideoComplete(String placementId, String unitId) {
                owner.dispatch(this, context, decryptString(476, '\0', 54).intern(), placementId, unitId);
                if ((delegate != null ? 31 : 33) != 33) {
                    int step = cursorA + 45;
                    cursorB = step % 128;
                    if ((step % 2 == 0 ? 7 : 14) != 7) {
                        delegate.onVideoComplete(placementId, unitId);
                    } else {
                        delegate.onVideoComplete(placementId, unitId);
                        try {
                            int length = ((Object[]) null).length;
                        } catch (Throwable e) {
                            throw e;
                        }
                    }
                    int step2 = cursorA + 19;
                    cursorB = step2 % 128;
                    int parity = step2 % 2;
                }
            }

            @Override
            public void onEndcardShow(String unitId) {
                int step = cursorB + 113;
                cursorA = step % 128;
                int parity = step % 2;
                ClassLookup bridge = owner;
                AdRequest2 request = context;
                String event = decryptString(530, '\u3684', 39).intern();
                int one = 1;
                bridge.dispatch(this, request, event, unitId);
                if ((delegate != null ? 0 : 1) == 0) {
                    int step2 = cursorB + 79;
                    cursorA = step2 % 128;
                    int odd = step2 % 2 == 0 ? 0 : one;
                    delegate.onEndcardShow(unitId);
                    if (odd != 0) {
                        try {
                            int quotient = 73 / 0;
                        } catch (Throwable e) {
                            throw e;
                        }
                    }
                }
                int step3 = cursorA + 5;
                cursorB = step3 % 128;
                int parity2 = step3 % 2;
            }

            @Override
            public void onEndcardShow(String placementId, String unitId) {
                int step = cursorB + 123;
                cursorA = step % 128;
                int parity = step % 2;
                owner.dispatch(this, context, decryptString(569, '\0', 52).intern(), placementId, unitId);
                if ((delegate != null ? 0 : 1) != 1) {
                    delegate.onEndcardShow(placementId, unitId);
                    int step2 = cursorB + 63;
                    cursorA = step2 % 128;
                    if (step2 % 2 != 0) {}
                }
            }

            @Override
            public void onAdCloseWithIVReward(boolean isComplete, int alertStatus) {
                int step = cursorB + 121;
                cursorA = step % 128;
                int parity = step % 2;
                int zero = 0;
                if (parity != 0) {
                    ClassLookup bridge = owner;
                    AdRequest2 request = context;
                    String event = decryptString(17816, '\0', 72).intern();
                    Object[] args = new Object[2];
                    args[1] = isComplete;
                    args[1] = alertStatus;
                    bridge.dispatch(this, request, event, args);
                    if ((delegate != null ? 1 : zero) != 1) {
                        return;
                    }
                } else {
                    owner.dispatch(this, context, decryptString(621, '\0', 47).intern(), Boolean.valueOf(isComplete), Integer.valueOf(alertStatus));
                    if ((delegate == null ? 1 : zero) != 0) {
                        return;
                    }
                }
                delegate.onAdCloseWithIVReward(isComplete, alertStatus);
                int step2 = cursorA + 35;
                cursorB = step2 % 128;
                if (step2 % 2 == 0) {}
            }

            @Override
            public final Object getListener() {
                int step = cursorA + 79;
                cursorB = step % 128;
                int parity = step % 2;
                InterstitialVideoListener listener = delegate;
                int step2 = cursorA + 125;
                cursorB = step2 % 128;
                if ((step2 % 2 == 0 ? 39 : 62) != 62) {
                    try {
                        ((DelegateWrapper) null).superHashCode();
                        return listener;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                return listener;
            }

            // Decodes an obfuscated string from the static key table.
            private static String decryptString(int offset, char mask, int length) {
                int step = cursorB + 53;
                cursorA = step % 128;
                int parity = step % 2;
                char[] chars = new char[length];
                int index = 0;
                while ((index < length ? 1 : 0) != 0) {
                    int step2 = cursorA + 77;
                    cursorB = step2 % 128;
                    if ((step2 % 2 == 0 ? 0 : 95) != 95) {
                        chars[index] = (char) (int) (keyChars[offset >> index] * (index % keyLong) | mask);
                        index += 36;
                        continue;
                    }
                    chars[index] = (char) (int) (keyChars[offset + index] ^ index * keyLong ^ mask);
                    index++;
                }
                return new String(chars);
            }

            private int superHashCode() {
                return super.hashCode();
            }
        }

        class InterstitialListener2 implements InterstitialListener, AdListenerCallback {

            private static int cursorB = 1;
            private static int cursorA;
            private static char keyChar;
            private static long keyLong;
            private static int keyInt = 949830582;
            private ClassLookup owner = ClassLookup.this;
            private InterstitialListener delegate;
            private AdRequest2 context;

            InterstitialListener2(InterstitialListener listener, AdRequest2 request) {
                delegate = listener;
                context = request;
            }

            @Override
            public void onInterstitialLoadSuccess() {
                owner.dispatch(this, context,
                        decryptString("",
                        "", '\0', 0, "\0\0\0\0").intern());
                InterstitialListener listener = delegate;
                int one = 1;
                if ((listener != null ? 0 : 1) == 0) {
                    int step = cursorB + 25;
                    cursorA = step % 128;
                    int flag = step % 2 != 0 ? 0 : one;
                    delegate.onInterstitialLoadSuccess();
                    if (flag == 0) {
                        try {
                            int length = ((Object[]) null).length;
                        } catch (Throwable e) {
                            throw e;
                        }
                    }
                }
                int step2 = cursorB + 71;
                cursorA = step2 % 128;
                int parity = step2 % 2;
            }

            @Override
            public void onInterstitialLoadFail(String message) {
                int step = cursorA + 13;
                cursorB = step % 128;
                int branch = step % 2 == 0 ? 88 : 2;
                int zero = 0;
                if (branch != 88) {
                    owner.dispatch(this, context,
                            decryptString("",
                            "", '\u293c', 131945127, "\0\0\0\0").intern(), message);
                    if (delegate != null) {
                        delegate.onInterstitialLoadFail(message);
                    }
                } else {
                    ClassLookup bridge = owner;
                    AdRequest2 request = context;
                    String event = decryptString("",
                            "", '\u293c', 131945127, "\0\0\0\0").intern();
                    Object[] args = new Object[1];
                    args[1] = message;
                    bridge.dispatch(this, request, event, args);
                    if ((delegate == null ? 1 : zero) != 1) {
                        delegate.onInterstitialLoadFail(message);
                    }
                }
                int step2 = cursorA + 79;
                cursorB = step2 % 128;
                int parity = step2 % 2;
            }

            @Override
            public void onInterstitialShowSuccess() {
                owner.dispatch(this, context,
                        decryptString("",
                        "", '\0', 0, "\0\0\0\0").intern());
                if ((delegate != null ? 1 : 0) != 0) {
                    int step = cursorB + 85;
                    cursorA = step % 128;
                    int parity = step % 2;
                    delegate.onInterstitialShowSuccess();
                }
                int step2 = cursorB + 47;
                cursorA = step2 % 128;
                int parity2 = step2 % 2;
            }

            @Override
            public void onInterstitialShowFail(String message) {
                owner.dispatch(this, context,
                        decryptString("",
                        "", '\ufd96', -2001681142, "\0\0\0\0").intern(), message);
                if (delegate != null) {
                    int step = cursorB + 83;
                    cursorA = step % 128;
                    if ((step % 2 != 0 ? 0 : 1) != 1) {
                        delegate.onInterstitialShowFail(message);
                        try {
                            int quotient = 31 / 0;
                        } catch (Throwable e) {
                            throw e;
                        }
                    } else {
                        delegate.onInterstitialShowFail(message);
                    }
                }
                int step2 = cursorB + 9;
                cursorA = step2 % 128;
                if ((step2 % 2 != 0 ? 1 : 0) != 1) {
                    return;
                }
                try {
                    int quotient = 67 / 0;
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }

            @Override
            public void onInterstitialClosed() {
                int step = cursorB + 9;
                cursorA = step % 128;
                int parity = step % 2;
                owner.dispatch(this, context,
                        decryptString("",
                        "", '\ufe42', -836049509, "\0\0\0\0").intern());
                if ((delegate == null ? 1 : 0) == 0) {
                    delegate.onInterstitialClosed();
                }
                int step2 = cursorA + 37;
                cursorB = step2 % 128;
                int parity2 = step2 % 2;
            }

            @Override
            public void onInterstitialAdClick() {
                int step = cursorA + 7;
                cursorB = step % 128;
                int parity = step % 2;
                owner.dispatch(this, context,
                        decryptString("",
                        "", '\u366c', 0, "\0\0\0\0").intern());
                if ((delegate != null ? 1 : 0) == 1) {
                    int step2 = cursorA + 35;
                    cursorB = step2 % 128;
                    if ((step2 % 2 == 0 ? 52 : 32) != 32) {
                        delegate.onInterstitialAdClick();
                        try {
                            int quotient = 92 / 0;
                        } catch (Throwable e) {
                            throw e;
                        }
                    } else {
                        delegate.onInterstitialAdClick();
                    }
                }
                int step3 = cursorA + 51;
                cursorB = step3 % 128;
                if (step3 % 2 == 0) {
                    try {
                        int quotient = 89 / 0;
                        return;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            }

            @Override
            public final Object getListener() {
                int step = cursorA + 99;
                cursorB = step % 128;
                int parity = step % 2;
                InterstitialListener listener = delegate;
                int step2 = cursorA + 55;
                cursorB = step2 % 128;
                int parity2 = step2 % 2;
                return listener;
            }

            // Decodes an obfuscated string with a rolling key derived from key and seed.
            private static String decryptString(String input, String key, char keyMask, int shift, String seed) {
                Object seedValue = seed;
                Object keyValue = key;
                Object inputValue = input;
                if (seed != null) {
                    seedValue = seed.toCharArray();
                    int step = cursorB + 65;
                    cursorA = step % 128;
                    int parity = step % 2;
                }
                char[] seedChars = (char[]) seedValue;
                int one = 1;
                int index = 0;
                if ((key != null ? 1 : 0) != 0) {
                    int step = cursorA + 67;
                    cursorB = step % 128;
                    if ((step % 2 == 0 ? 83 : 3) != 3) {
                        keyValue = key.toCharArray();
                        try {
                            ((ClassLookup.InterstitialListener2) null).superHashCode();
                        } catch (Throwable e) {
                            throw e;
                        }
                    } else {
                        keyValue = key.toCharArray();
                    }
                }
                char[] keyChars = (char[]) keyValue;
                if ((input == null ? 0 : one) != 0) {
                    int step = cursorB + 105;
                    cursorA = step % 128;
                    if (step % 2 != 0) {
                        inputValue = input.toCharArray();
                        try {
                            int quotient = 53 / 0;
                        } catch (Throwable e) {
                            throw e;
                        }
                    } else {
                        inputValue = input.toCharArray();
                    }
                }
                char[] inputChars = (char[]) inputValue;
                char[] keyCopy = (char[]) keyChars.clone();
                char[] seedCopy = (char[]) seedChars.clone();
                keyCopy[0] = (char) (keyMask ^ keyCopy[0]);
                seedCopy[2] += (char) shift;
                int length = inputChars.length;
                char[] output = new char[length];
                for (; index < length; index++) {
                    ShuffleMixer.mix(keyCopy, seedCopy, index);
                    output[index] = (char) (int) (inputChars[index] ^ keyCopy[(index + 3) % 4] ^ keyLong ^ keyInt ^ keyChar);
                }
                return new String(output);
            }

            private int superHashCode() {
                return super.hashCode();
            }
        }

        class CallbackForwarder implements InterVideoOutListener, AdListenerCallback {

            private static int cursorA;
            private static int cursorB = 1;
            private static char[] keyChars;
            private static long keyLong;
            private ClassLookup owner = ClassLookup.this;
            private InterVideoOutListener delegate;
            private AdRequest2 context;
        }
    }
}
