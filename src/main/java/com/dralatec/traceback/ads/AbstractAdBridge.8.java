package com.dralatec.traceback.ads;

import com.mintegral.msdk.out.RewardVideoListener;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

public abstract class AbstractAdBridge extends AdBase {

    public static class MintegralBridge extends AbstractAdBridge {
        static int flowState;
        static int flowSeed = 1;
        private static char[] stringTable;
        private static long stringKey;

        // Reports each reward video callback to the owning bridge before forwarding it.
        class RewardListener implements RewardVideoListener, AdListenerCallback {
            private static int flowState;
            private static int flowSeed = 1;
            private static char[] stringTable;
            private static long stringKey;
            private AbstractAdBridge.MintegralBridge owner = AbstractAdBridge.MintegralBridge.this;
            private RewardVideoListener delegate;
            private EventCallback campaignInfo;

            static {
                // Encoded string table read by decodeString.
                char[] chars = new char[547];
                ByteBuffer.wrap(""
                        .getBytes(StandardCharsets.ISO_8859_1)).asCharBuffer().get(chars, 0, 547);
                stringTable = chars;
                stringKey = -8062162855939484781L;
            }

            RewardListener(RewardVideoListener delegate, EventCallback campaignInfo) {
                this.delegate = delegate;
                this.campaignInfo = campaignInfo;
            }

            @Override
            public void onVideoLoadSuccess(String unitId) {
                owner.dispatch(this, campaignInfo, decodeString(0, '\0', 38).intern(), unitId);
                if (delegate != null) {
                    delegate.onVideoLoadSuccess(unitId);
                }

            }

            @Override
            public void onVideoLoadSuccess(String placementId, String unitId) {
                owner.dispatch(this, campaignInfo, decodeString(38, '\0', 53).intern(), placementId, unitId);
                if (delegate != null) {
                    delegate.onVideoLoadSuccess(placementId, unitId);
                }
            }

            @Override
            public void onLoadSuccess(String unitId) {
                owner.dispatch(this, campaignInfo, decodeString(91, '\u7ac5', 33).intern(), unitId);
                if (delegate != null) {
                    delegate.onLoadSuccess(unitId);
                }
            }

            @Override
            public void onLoadSuccess(String placementId, String unitId) {
                owner.dispatch(this, campaignInfo, decodeString(124, '\u646f', 48).intern(), placementId, unitId);
                if (delegate != null) {
                    delegate.onLoadSuccess(placementId, unitId);
                }
            }

            @Override
            public void onVideoLoadFail(String errorMessage) {
                owner.dispatch(this, campaignInfo, decodeString(172, '\u57ec', 35).intern(), errorMessage);
                if (delegate != null) {
                    delegate.onVideoLoadFail(errorMessage);
                }
            }

            @Override
            public void onAdShow() {
                owner.dispatch(this, campaignInfo, decodeString(207, '\0', 28).intern());
                if (delegate != null) {
                    delegate.onAdShow();
                }
            }

            @Override
            public void onAdClose(final boolean completed, final String rewardName, final float rewardAmount) {
                owner.dispatch(this, campaignInfo, decodeString(235, '\0', 29).intern(),
                        Boolean.valueOf(completed), rewardName, Float.valueOf(rewardAmount));
                if (delegate != null) {
                    delegate.onAdClose(completed, rewardName, rewardAmount);
                }
            }

            @Override
            public void onShowFail(String errorMessage) {
                owner.dispatch(this, campaignInfo, decodeString(264, '\0', 30).intern(), errorMessage);
                if (delegate != null) {
                    delegate.onShowFail(errorMessage);
                }
            }

            @Override
            public void onVideoAdClicked(String unitId) {
                owner.dispatch(this, campaignInfo, decodeString(294, '\u9869', 36).intern(), unitId);
                if (delegate != null) {
                    delegate.onVideoAdClicked(unitId);
                }
            }

            @Override
            public void onVideoAdClicked(String placementId, String unitId) {
                owner.dispatch(this, campaignInfo, decodeString(330, '\ua688', 51).intern(), placementId, unitId);
                if (delegate != null) {
                    delegate.onVideoAdClicked(placementId, unitId);
                }
            }

            @Override
            public void onVideoComplete(String unitId) {
                owner.dispatch(this, campaignInfo, decodeString(381, '\u3841', 35).intern(), unitId);
                if (delegate != null) {
                    delegate.onVideoComplete(unitId);
                }
            }

            @Override
            public void onVideoComplete(String placementId, String unitId) {
                owner.dispatch(this, campaignInfo, decodeString(416, '\0', 50).intern(), placementId, unitId);
                if (delegate != null) {
                    delegate.onVideoComplete(placementId, unitId);
                }
            }

            @Override
            public void onEndcardShow(String unitId) {
                owner.dispatch(this, campaignInfo, decodeString(466, '\u7fe1', 33).intern(), unitId);
                if (delegate != null) {
                    delegate.onEndcardShow(unitId);
                }
            }

        }
    }

}
