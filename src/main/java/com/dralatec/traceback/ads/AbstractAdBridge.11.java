package com.dralatec.traceback.ads;
import com.mintegral.msdk.videocommon.listener.InterVideoOutListener;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

public abstract class AbstractAdBridge extends AdBase {

    public static class ClassLookup extends AbstractAdBridge {
        static int stateA;
        static int stateB = 1;
        private static char[] tableChars;
        private static long tableSeed;

        // Reports each listener callback to the owning bridge, then passes it on to the wrapped listener.
        class CallbackForwarder implements InterVideoOutListener, AdListenerCallback {
            private static int cursorA;
            private static int cursorB = 1;
            private static char[] keyChars;
            private static long keySeed;
            private ClassLookup owner = ClassLookup.this;
            private InterVideoOutListener delegate;
            private AdRequest2 context;

            static {
                char[] chars = new char[654];
                ByteBuffer.wrap(""
                        .getBytes(StandardCharsets.ISO_8859_1)).asCharBuffer().get(chars, 0, 654);
                keyChars = chars;
                keySeed = -8652958398151030778L;
            }

            CallbackForwarder(InterVideoOutListener delegate, AdRequest2 context) {
                this.delegate = delegate;
                this.context = context;
            }

            @Override
            public void onLoadSuccess(String unitId, String placementId) {
                int i;
                i = cursorA + 107;
                cursorB = i % 128;
                i = i % 2;
                owner.dispatch(this, context, decodeString(35, '\u4b8e', 48).intern(), unitId,
                        placementId);

                if (delegate != null) {
                    i = cursorA + 47;
                    cursorB = i % 128;
                    i = i % 2;
                    delegate.onLoadSuccess(unitId, placementId);
                    i = cursorA + 89;
                    cursorB = i % 128;
                    i = i % 2;
                }

            }


            @Override
            public void onVideoLoadSuccess(String unitId) {
                int i;
                i = cursorA + 101;
                cursorB = i % 128;

                if (i % 2 == 0) {
                    owner.dispatch(this, context, decodeString(38, '\0', 36).intern(), unitId);
                    if (delegate == null) {
                        return;
                    }
                } else {
                    owner.dispatch(this, context, decodeString(83, '\0', 40).intern(), unitId);
                    if (delegate == null) {
                        return;
                    }
                }

                i = cursorB + 99;
                cursorA = i % 128;
                i = i % 2;
                delegate.onVideoLoadSuccess(unitId);

            }


            @Override
            public void onLoadSuccess(String unitId) {
                int i;

                owner.dispatch(this, context, decodeString(0, '\u8a68', 35).intern(), unitId);
                if (delegate != null)  {
                    i = cursorB + 93;
                    cursorA = i % 128;
                    i = i % 2;
                    delegate.onLoadSuccess(unitId);
                }

                i = cursorA + 51;
                cursorB = i % 128;
                if (i % 2 != 0) {
                    return;
                }
                try {
                    i = ((Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }

            }


            @Override
            public void onVideoLoadSuccess(String unitId, String placementId) {
                int i;
                owner.dispatch(this, context, decodeString(123, '\0', 53).intern(), unitId, placementId);

                if (delegate != null) {
                    i = cursorB + 109;
                    cursorA = i % 128;
                    if (i % 2 != 0) {
                        delegate.onVideoLoadSuccess(unitId, placementId);
                        try {
                            ((CallbackForwarder) null).super$hashCode();
                        } catch (Throwable e) {
                            throw e;
                        }
                    } else {
                        delegate.onVideoLoadSuccess(unitId, placementId);
                    }
                    i = cursorB + 13;
                    cursorA = i % 128;
                    i = i % 2;
                }

            }


            @Override
            public void onVideoLoadFail(String unitId) {
                int i;

                owner.dispatch(this, context, decodeString(176, '\0', 37).intern(), unitId);

                if (delegate != null) {
                    i = cursorB + 15;
                    cursorA = i % 128;
                    i = i % 2;
                    delegate.onVideoLoadFail(unitId);
                    i = cursorB + 113;
                    cursorA = i % 128;
                    i = i % 2;
                }

            }

            @Override
            public void onAdShow() {
                int i;
                i = cursorA + 93;
                cursorB = i % 128;
                if (i % 2 != 0) {
                    owner.dispatch(this, context, decodeString(213, '\u7634', 30).intern());
                    if (delegate == null) {
                        return;
                    }
                } else {
                    owner.dispatch(this, context, decodeString(21397, '\u7634', 18).intern());
                    if (delegate == null) {
                        return;
                    }
                }

                i = cursorA + 27;
                cursorB = i % 128;
                if (i % 2 == 0) {
                    delegate.onAdShow();
                    try {
                        i = 68 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    delegate.onAdShow();
                }

            }

            @Override
            public void onAdClose(boolean rewardInfoIsComplete, String rewardName, float rewardAmount) {
                int i;
                i = cursorA + 37;
                cursorB = i % 128;
                i = i % 2;

                owner.dispatch(this, context, decodeString(243, '\uf05e', 31).intern(), rewardInfoIsComplete, rewardName, rewardAmount);


                if (delegate != null)  {
                    i = cursorA + 81;
                    cursorB = i % 128;
                    i = i % 2;
                    delegate.onAdClose(rewardInfoIsComplete, rewardName, rewardAmount);
                    i = cursorA + 113;
                    cursorB = i % 128;
                    i = i % 2;
                }

            }

            @Override
            public void onShowFail(String unitId) {
                int i;
                i = cursorA + 89;
                cursorB = i % 128;
                i = i % 2;
                owner.dispatch(this, context, decodeString(274, '\uee9f', 32).intern(), unitId);

                if (delegate == null) {
                    return;
                }

                delegate.onShowFail(unitId);
                i = cursorB + 21;
                cursorA = i % 128;
                i = i % 2;
            }

            @Override
            public void onVideoAdClicked(String unitId) {
                int i;
                owner.dispatch(this, context, decodeString(306, '\ubd09', 38).intern(), unitId);

                if (delegate != null) {
                    i = cursorB + 55;
                    cursorA = i % 128;
                    i = i % 2;
                    delegate.onVideoAdClicked(unitId);
                    i = cursorA + 125;
                    cursorB = i % 128;
                    i = i % 2;
                }

                i = cursorB + 17;
                cursorA = i % 128;
                if (i % 2 == 0) {
                    return;
                }
                try {
                    i = 52 / 0;
                } catch (Throwable e) {
                    throw e;
                }

            }

            @Override
            public void onVideoAdClicked(boolean adSourceIsFacebook, String unitId) {
                int i;
                i = cursorA + 45;
                cursorB = i % 128;

                if (i % 2 == 0) {
                    Object[] args = new Object[2];
                    args[1] = adSourceIsFacebook;
                    args[0] = unitId;
                    owner.dispatch(this, context, decodeString(3606, '\uc816', 69).intern(), args);
                    if (delegate == null) {
                        return;
                    }
                } else {
                    owner.dispatch(this, context, decodeString(344, '\uc816', 46).intern(), adSourceIsFacebook, unitId);
                    if (delegate == null) {
                        return;
                    }
                }

                delegate.onVideoAdClicked(adSourceIsFacebook, unitId);
                i = cursorB + 123;
                cursorA = i % 128;
                i = i % 2;

            }

            @Override
            public void onVideoAdClicked(boolean adSourceIsFacebook, String unitId, String placementId) {
                int i;
                i = cursorB + 31;
                cursorA = i % 128;

                if (i % 2 != 0) {
                    Object[] args = new Object[2];
                    args[1] = adSourceIsFacebook;
                    args[0] = unitId;
                    args[5] = placementId;
                    owner.dispatch(this, context, decodeString(22193, '\u2982', 84).intern(), args);
                } else {
                    owner.dispatch(this, context, decodeString(390, '\u2982', 51).intern(), adSourceIsFacebook, unitId, placementId);
                }

                if (delegate != null) {
                    i = cursorB + 101;
                    cursorA = i % 128;
                    i = i % 2;
                    delegate.onVideoAdClicked(adSourceIsFacebook, unitId, placementId);
                }

                i = cursorA + 75;
                cursorB = i % 128;
                if (i % 2 == 0) {
                    try {
                        i = 60 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                }

            }

            @Override
            public void onVideoComplete(String unitId) {
                int i;
                i = cursorA + 29;
                cursorB = i % 128;
                i = i % 2;

                owner.dispatch(this, context, decodeString(441, '\0', 37).intern(), unitId);

                if (delegate != null)  {
                    i = cursorA + 119;
                    cursorB = i % 128;
                    i = i % 2;
                    delegate.onVideoComplete(unitId);
                    i = cursorB + 1;
                    cursorA = i % 128;
                    i = i % 2;
                }

            }

        }
    }

}
