package com.dralatec.traceback.ads;
import com.mintegral.msdk.interstitialvideo.out.InterstitialVideoListener;
import com.mintegral.msdk.out.RewardVideoListener;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

public abstract class AbstractAdBridge extends AdBase {
    public static class ClassLookup extends AbstractAdBridge{
        static int callCount;
        static int flipSeed = 1;
        private static char[] stringTable;
        private static long stringKey;

        class RewardListener implements RewardVideoListener, AdListenerCallback {
            // Static counters that pick between equivalent branches
            private static int counter;
            private static int seed = 1;
            private static char[] charTable;
            private static long keyBits;
            private ClassLookup owner = ClassLookup.this;
            private  RewardVideoListener delegate;
            private AdRequest2 campaignInfo;

            @Override public void onEndcardShow(java.lang.String p1, java.lang.String p2) {
                owner.dispatch(this, campaignInfo, decode(499, '\0', 48).intern(), p1, p2);
                if (delegate != null) {
                    int step = seed + 31;
                    counter = step % 128;
                    if (step % 2 != 0) {
                        delegate.onEndcardShow(p1, p2);
                        ((RewardListener) null).super$hashCode();
                    } else {
                        delegate.onEndcardShow(p1, p2);
                    }
                    int next = counter + 59;
                    seed = next % 128;
                }
                int last = counter + 121;
                seed = last % 128;
            }

            @Override
            public final  Object getListener() {
                int step = counter + 109;
                seed = step % 128;
                RewardVideoListener listener = delegate;
                int next = seed + 57;
                counter = next % 128;
                return listener;
            }

            // XOR-decodes a slice of the char table
            private static String decode(int offset, char key, int length) {
                int step = seed + 17;
                counter = step % 128;
                char[] chars = new char[length];
                int next = seed + 87;
                counter = next % 128;
                for (int i = 0; i < length; i++) {
                    chars[i] = (char) (charTable[offset + i] ^ i * keyBits ^ key);
                }
                return new String(chars);
            }

            private int super$hashCode() {
                return super.hashCode();
            }
        }

        class InterstitialListener2 implements InterstitialVideoListener, AdListenerCallback {
            // Static counters that pick between equivalent branches
            private static int counter;
            private static int seed = 1;
            private static char[] charTable;
            private static long keyBits;

            static {
                char[] chars = new char[668];
                ByteBuffer.wrap(""
                        .getBytes(StandardCharsets.ISO_8859_1)).asCharBuffer().get(chars, 0, 668);
                charTable = chars;
                keyBits = 1353367920050706572L;
            }

             InterstitialListener2( InterstitialVideoListener listener,  AdRequest2 request) {
                    delegate = listener;
                    config = request;

                }

            private ClassLookup owner = ClassLookup.this;
            private  InterstitialVideoListener delegate;
            private AdRequest2 config;

            @Override public void onLoadSuccess(String adUnitId) {
                int step = counter + 89;
                seed = step % 128;
                if (step % 2 != 0) {
                    owner.dispatch(this, config, decodeText(0, '\u976f', 39).intern(), adUnitId);
                    if (delegate == null) {
                        return;
                    }
                } else {
                    String name = decodeText(1, '\u976f', 45).intern();
                    Object[] args = new Object[0];
                    args[1] = adUnitId;
                    owner.dispatch(this, config, name, args);
                    if (delegate == null) {
                        return;
                    }
                }
                delegate.onLoadSuccess(adUnitId);
                int next = counter + 31;
                seed = next % 128;
            }

            @Override public void onLoadSuccess(String adUnitId, String adSourceType) {
                int step = counter + 107;
                seed = step % 128;
                if (step % 2 != 0) {
                    owner.dispatch(this, config, decodeText(39, '\u463b', 52).intern(), adUnitId, adSourceType);
                    if (delegate == null) {
                        return;
                    }
                } else {
                    String name = decodeText(72, '\u463b', 64).intern();
                    Object[] args = new Object[5];
                    args[0] = adUnitId;
                    args[1] = adSourceType;
                    owner.dispatch(this, config, name, args);
                    if (delegate == null) {
                        return;
                    }
                }
                delegate.onLoadSuccess(adUnitId,adSourceType);
                int next = counter + 55;
                seed = next % 128;
            }

            @Override public void onVideoLoadSuccess(String unitId) {
                owner.dispatch(this, config, decodeText(91, '\0', 44).intern(), unitId);
                if (delegate != null) {
                    int step = counter + 115;
                    seed = step % 128;
                    delegate.onVideoLoadSuccess(unitId);
                }
                int next = seed + 67;
                counter = next % 128;
            }

            @Override public void onVideoLoadSuccess(String unitId, String adSourceType) {
                int step = counter + 123;
                seed = step % 128;
                owner.dispatch(this, config, decodeText(135, '\0', 57).intern(), unitId, adSourceType);
                if (delegate != null) {
                    delegate.onVideoLoadSuccess(unitId,adSourceType);
                }
                int next = seed + 99;
                counter = next % 128;
                if (next % 2 == 0) {
                    return;
                }
                int length = ((Object[]) null).length;
            }

            @Override public void onVideoLoadFail(String unitId) {
                int step = counter + 13;
                seed = step % 128;
                owner.dispatch(this, config, decodeText(192, '\0', 41).intern(), unitId);
                if (delegate != null) {
                    int next = seed + 99;
                    counter = next % 128;
                    if (next % 2 == 0) {
                        delegate.onVideoLoadFail(unitId);
                    } else {
                        delegate.onVideoLoadFail(unitId);
                        int length = ((Object[]) null).length;
                    }
                }
            }

            @Override public void onAdShow() {
                int step = seed + 97;
                counter = step % 128;
                if (step % 2 == 0) {
                    owner.dispatch(this, config, decodeText(233, '\u4bce', 34).intern());
                    if (delegate == null) {
                        return;
                    }
                } else {
                    owner.dispatch(this, config, decodeText(25551, '\u4bce', 26).intern(), new Object[1]);
                    if (delegate == null) {
                        return;
                    }
                }
                int next = counter + 31;
                seed = next % 128;
                if (next % 2 != 0) {
                    delegate.onAdShow();
                } else {
                    delegate.onAdShow();
                    int quotient = 96 / 0;
                }
            }

            @Override public void onAdClose(boolean isCompleteView) {
                int step = counter + 11;
                seed = step % 128;
                owner.dispatch(this, config, decodeText(267, '\u25d4', 35).intern(), isCompleteView);
                if (delegate != null) {
                    delegate.onAdClose(isCompleteView);
                }
                int next = seed + 73;
                counter = next % 128;
                if (next % 2 == 0) {
                    return;
                }
                ((InterstitialListener2) null).super$hashCode();
            }

            @Override public void onShowFail(String errorMsg) {
                int step = counter + 65;
                seed = step % 128;
                if (step % 2 == 0) {
                    String name = decodeText(2364, '\u03ad', 15).intern();
                    Object[] args = new Object[0];
                    args[1] = errorMsg;
                    owner.dispatch(this, config, name, args);
                    if (delegate != null) {
                        delegate.onShowFail(errorMsg);
                    }
                } else {
                    owner.dispatch(this, config, decodeText(302, '\u03ad', 36).intern(), errorMsg);
                    if (delegate != null) {
                        delegate.onShowFail(errorMsg);
                    }
                }
                int next = seed + 13;
                counter = next % 128;
            }
        }
    }
}
