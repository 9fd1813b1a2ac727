package com.dralatec.traceback.ads;

import com.mintegral.msdk.interactiveads.out.InteractiveAdsListener;
import com.dralatec.traceback.IAgent;
import java.util.List;
import java.util.Map;
import com.mintegral.msdk.out.MTGConfiguration;
import java.nio.ByteBuffer;
import com.mintegral.msdk.MIntegralConstans;
import com.mintegral.msdk.MIntegralSDK;
import com.mintegral.msdk.activity.DomainMTGCommonActivity;
import com.mintegral.msdk.activity.MTGCommonActivity;
import com.mintegral.msdk.appwall.BottomRefreshListView;
import com.mintegral.msdk.appwall.MintegralAdActivity;
import com.mintegral.msdk.appwall.ShuffleFragment;
import com.mintegral.msdk.appwall.TabListFragment;
import com.mintegral.msdk.appwall.WallFragment;
import com.mintegral.msdk.appwall.report.eventcache.ImpressionCampaignExModel;
import com.mintegral.msdk.appwall.service.WallService;
import com.mintegral.msdk.appwall.view.WallViewPager;
import com.mintegral.msdk.appwall.viewpager.indicater.TabPageIndicator;
import com.mintegral.msdk.appwallex.TabListView;
import com.mintegral.msdk.appwallex.WallView;
import com.mintegral.msdk.base.entity.CampaignEx;
import com.mintegral.msdk.base.entity.CampaignUnit;
import com.mintegral.msdk.base.entity.InteractiveAdsCamPaignTag;
import com.mintegral.msdk.base.fragment.BaseFragment;
import com.mintegral.msdk.base.webview.BrowserView;
import com.mintegral.msdk.base.webview.WebViewFragment;
import com.mintegral.msdk.click.AppReceiver;
import com.mintegral.msdk.click.CommonJumpLoader;
import com.mintegral.msdk.interactiveads.activity.InteractiveShowActivity;
import com.mintegral.msdk.interactiveads.activity.InteractiveWebView;
import com.mintegral.msdk.interactiveads.jscommon.Interactive;
import com.mintegral.msdk.interactiveads.out.MTGInteractiveHandler;
import com.mintegral.msdk.interstitial.jscommon.interstitial;
import com.mintegral.msdk.interstitial.view.MTGInterstitialActivity;
import com.mintegral.msdk.interstitialvideo.out.InterstitialVideoListener;
import com.mintegral.msdk.interstitialvideo.out.MTGBidInterstitialVideoHandler;
import com.mintegral.msdk.interstitialvideo.out.MTGInterstitialVideoHandler;
import com.mintegral.msdk.mtgbanner.view.MTGBannerWebView;
import com.mintegral.msdk.mtgbid.out.BidManager;
import com.mintegral.msdk.mtgbid.out.BidResponsed;
import com.mintegral.msdk.mtgjscommon.authority.activity.MTGAuthorityActivity;
import com.mintegral.msdk.mtgjscommon.base.BaseWebView;
import com.mintegral.msdk.mtgjscommon.windvane.WindVaneWebView;
import com.mintegral.msdk.out.AppWallTrackingListener;
import com.mintegral.msdk.out.BannerAdListener;
import com.mintegral.msdk.out.Campaign;
import com.mintegral.msdk.out.IDownloadListener;
import com.mintegral.msdk.out.InterstitialListener;
import com.mintegral.msdk.out.LoadingActivity;
import com.mintegral.msdk.out.MIntegralSDKFactory;
import com.mintegral.msdk.out.MTGBannerView;
import com.mintegral.msdk.out.MTGBidRewardVideoHandler;
import com.mintegral.msdk.out.MTGInterstitialHandler;
import com.mintegral.msdk.out.MTGOfferWallHandler;
import com.mintegral.msdk.out.MTGRewardVideoHandler;
import com.mintegral.msdk.out.MtgBidCommonHandler;
import com.mintegral.msdk.out.MtgWallHandler;
import com.mintegral.msdk.out.NativeListener;
import com.mintegral.msdk.out.OnMTGMediaViewListener;
import com.mintegral.msdk.out.RewardVideoListener;
import com.mintegral.msdk.reward.player.MTGRewardVideoActivity;
import com.mintegral.msdk.rover.RoverCampaignUnit;
import com.mintegral.msdk.shell.MTGActivity;
import com.mintegral.msdk.video.js.activity.AbstractActivity;
import com.mintegral.msdk.video.js.activity.AbstractJSActivity;
import com.mintegral.msdk.video.js.activity.VideoWebViewActivity;
import com.mintegral.msdk.video.module.MintegralBaseView;
import com.mintegral.msdk.video.module.MintegralClickCTAView;
import com.mintegral.msdk.video.module.MintegralClickMiniCardView;
import com.mintegral.msdk.video.module.MintegralContainerView;
import com.mintegral.msdk.video.module.MintegralH5EndCardView;
import com.mintegral.msdk.video.module.MintegralLandingPageView;
import com.mintegral.msdk.video.module.MintegralNativeEndCardView;
import com.mintegral.msdk.video.module.MintegralPlayableView;
import com.mintegral.msdk.video.module.MintegralVastEndCardView;
import com.mintegral.msdk.video.module.MintegralVideoView;
import com.mintegral.msdk.videocommon.dialog.MTGAlertDialog;
import com.mintegral.msdk.videocommon.listener.InterVideoOutListener;
import com.mintegral.msdk.widget.MTGImageView;
import java.util.HashMap;
import com.mintegral.msdk.out.Frame;
import java.nio.charset.StandardCharsets;

public abstract class AbstractAdBridge extends AdBase {
    AbstractAdBridge(String name, IAgent agent) {
        super(name, agent);
    }

    public static final class InteractiveAdAgent extends AbstractAdBridge.ClassLookup {
        private static int sequence = 1;
        private static int intMask;
        private static long longMask;
        private static char charMask = '\u5d6d';
        private static int cursor;

        public InteractiveAdAgent(String name, IAgent agent) {
            super(name, agent);
        }

        @Override
        final Class findClass(String name) {
            int step = sequence + 19;
            cursor = step % 128;
            int branch = step % 2 != 0 ? 31 : 25;
            int match = -1;
            lookup: {
                if (branch != 25) {
                    int hashCode = name.hashCode();
                    try {
                        ((InteractiveAdAgent) null).superHashCode();
                    } catch (Throwable e) {
                        throw e;
                    }
                    if (hashCode != -2081941168) {
                        break lookup;
                    }
                } else if (name.hashCode() != -2081941168) {
                    break lookup;
                }
                if ((name.equals(decodeText("",
                        "", '\0', 0, "").intern()) ? 46 : 44) == 46) {
                    int nextStep = cursor + 67;
                    sequence = nextStep % 128;
                    int parity = nextStep % 2;
                    match = 0;
                }
            }
            if (match != 0) {
                return super.findClass(name);
            }
            return InteractiveAdAgent.ListenerBridge.class;
        }

        @Override
        final Map<String, AdBase.Entry> createHandlers() {
            Map<String, AdBase.Entry> handlers = super.createHandlers();
            final InteractiveAdAgent self = this;
            handlers.put(decodeText("",
                    "", '\u7b86', 0, "").intern(), new AdBase.Entry() {
                @Override
                public final Object handle(List<Object> params, AdRequest2 request) {
                    return InteractiveAdAgent.createListenerBridge(self, (InteractiveAdsListener) params.get(0), request);
                }
            });
            int step = InteractiveAdAgent.sequence + 23;
            cursor = step % 128;
            if ((step % 2 != 0 ? 40 : 58) != 58) {
                try {
                    int length = ((Object[]) null).length;
                    return handlers;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return handlers;
        }

        static InteractiveAdAgent.ListenerBridge createListenerBridge(InteractiveAdAgent agent, InteractiveAdsListener listener, AdRequest2 request) {
            InteractiveAdAgent.ListenerBridge bridge = agent.new ListenerBridge(listener, request);
            int step = sequence + 85;
            cursor = step % 128;
            if ((step % 2 != 0 ? 0 : 1) != 0) {
                return bridge;
            }
            try {
                ((InteractiveAdAgent) null).superHashCode();
                return bridge;
            } catch (Throwable e) {
                throw e;
            }
        }

        // Decodes an obfuscated string constant.
        private static String decodeText(String encoded, String key, char keyXor, int offset, String seed) {
            Object seedChars = seed;
            Object keyChars = key;
            Object encodedChars = encoded;
            int step = cursor + 117;
            sequence = step % 128;
            convert: {
                if (step % 2 == 0) {
                    int present;
                    try {
                        int trap = 66 / 0;
                        present = seed != null ? 1 : 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                    if (present != 1) {
                        break convert;
                    }
                } else if ((seed != null ? 18 : 52) != 18) {
                    break convert;
                }
                seedChars = seed.toCharArray();
                int nextStep = cursor + 91;
                sequence = nextStep % 128;
                int parity = nextStep % 2;
            }
            char[] seedArray = (char[]) seedChars;
            if (key != null) {
                int nextStep = cursor + 75;
                sequence = nextStep % 128;
                int parity = nextStep % 2;
                keyChars = key.toCharArray();
            }
            char[] keyArray = (char[]) keyChars;
            char[] encodedArray = (char[]) (encoded != null ? encoded.toCharArray() : encodedChars);
            char[] keyState = (char[]) keyArray.clone();
            char[] seedState = (char[]) seedArray.clone();
            keyState[0] = (char) (keyXor ^ keyState[0]);
            seedState[2] += (char) offset;
            int length = encodedArray.length;
            char[] result = new char[length];
            for (int index = 0; (index < length ? 1 : 0) == 1; index++) {
                KeyStream.advance(keyState, seedState, index);
                result[index] = (char) (int) (encodedArray[index] ^ keyState[(index + 3) % 4] ^ longMask ^ intMask ^ charMask);
            }
            return new String(result);
        }

        class ListenerBridge implements InteractiveAdsListener, AdListenerCallback {
            private static int stateA = 1;
            private static char keyA = '\u7f9e';
            private static char keyB = '\ubb61';
            private static int stateB;
            private static char keyC = '\uab5d';
            private static char keyD = '\ua804';
            private InteractiveAdAgent self = InteractiveAdAgent.this;
            private InteractiveAdsListener listener;
            private AdRequest2 params;

            ListenerBridge(InteractiveAdsListener listener, AdRequest2 params) {
                this.listener = listener;
                this.params = params;
            }

            @Override
            public void onInteractivelLoadSuccess(int restype) {
                int step = stateB + 81;
                stateA = step % 128;
                int parity = step % 2;
                self.dispatch(this, this.params,
                        decodeText("")
                        .intern(), Integer.valueOf(restype));
                if ((this.listener != null ? 0 : 1) != 1) {
                    int nextStep = stateA + 83;
                    stateB = nextStep % 128;
                    if ((nextStep % 2 != 0 ? 0 : 1) != 1) {
                        this.listener.onInteractivelLoadSuccess(restype);
                        try {
                            int trap = 70 / 0;
                        } catch (Throwable e) {
                            throw e;
                        }
                    } else {
                        this.listener.onInteractivelLoadSuccess(restype);
                    }
                }
            }

            @Override
            public void onInterActiveMaterialLoadSuccess() {
                int step = stateB + 111;
                stateA = step % 128;
                int parity = step % 2;
                self.dispatch(this, this.params,
                        decodeText("")
                        .intern());
                if ((this.listener != null ? 92 : 31) != 31) {
                    int nextStep = stateB + 39;
                    stateA = nextStep % 128;
                    int nextParity = nextStep % 2;
                    this.listener.onInterActiveMaterialLoadSuccess();
                }
            }

            @Override
            public void onInteractiveLoadFail(String errorMsg) {
                int step = stateB + 19;
                stateA = step % 128;
                int parity = step % 2;
                self.dispatch(this, this.params,
                        decodeText("")
                        .intern(), errorMsg);
                if ((this.listener != null ? 23 : 26) == 23) {
                    int nextStep = stateB + 65;
                    stateA = nextStep % 128;
                    int nextParity = nextStep % 2;
                    this.listener.onInteractiveLoadFail(errorMsg);
                    int lastStep = stateB + 79;
                    stateA = lastStep % 128;
                    int lastParity = lastStep % 2;
                }
            }

            @Override
            public void onInteractiveShowSuccess() {
                int step = stateA + 93;
                stateB = step % 128;
                int parity = step % 2;
                self.dispatch(this, this.params,
                        decodeText("")
                        .intern());
                if ((this.listener != null ? 1 : 0) == 1) {
                    this.listener.onInteractiveShowSuccess();
                    int nextStep = stateB + 101;
                    stateA = nextStep % 128;
                    if (nextStep % 2 == 0) {}
                }
                int lastStep = stateB + 7;
                stateA = lastStep % 128;
                int lastParity = lastStep % 2;
            }

            @Override
            public void onInteractiveShowFail(String errorMsg) {
                self.dispatch(this, this.params,
                        decodeText("")
                        .intern(), errorMsg);
                if ((this.listener != null ? 1 : 0) != 0) {
                    int step = stateB + 55;
                    stateA = step % 128;
                    if ((step % 2 == 0 ? 31 : 87) != 87) {
                        this.listener.onInteractiveShowFail(errorMsg);
                        try {
                            ((ListenerBridge) null).superHashCode();
                        } catch (Throwable e) {
                            throw e;
                        }
                    } else {
                        this.listener.onInteractiveShowFail(errorMsg);
                    }
                    int nextStep = stateB + 65;
                    stateA = nextStep % 128;
                    if (nextStep % 2 == 0) {}
                }
            }

            @Override
            public void onInteractiveClosed() {
                int step = stateB + 7;
                stateA = step % 128;
                if ((step % 2 == 0 ? 27 : 25) != 25) {
                    self.dispatch(this, this.params,
                            decodeText("")
                            .intern());
                    if ((this.listener != null ? 1 : 0) == 1) {
                        this.listener.onInteractiveClosed();
                    }
                } else {
                    self.dispatch(this, this.params,
                            decodeText("")
                            .intern());
                    if (this.listener != null) {
                        this.listener.onInteractiveClosed();
                    }
                }
                int nextStep = stateA + 101;
                stateB = nextStep % 128;
                if ((nextStep % 2 != 0 ? 10 : 50) != 10) {
                    return;
                }
                try {
                    int trap = 49 / 0;
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }

            @Override
            public void onInteractiveAdClick() {
                int step = stateB + 67;
                stateA = step % 128;
                int parity = step % 2;
                self.dispatch(this, this.params,
                        decodeText("")
                        .intern());
                if ((this.listener != null ? 14 : 4) != 4) {
                    int nextStep = stateA + 83;
                    stateB = nextStep % 128;
                    int nextParity = nextStep % 2;
                    this.listener.onInteractiveAdClick();
                    int lastStep = stateA + 67;
                    stateB = lastStep % 128;
                    int lastParity = lastStep % 2;
                }
            }

            @Override
            public void onInteractivePlayingComplete(boolean isComplete) {
                int step = stateB + 43;
                stateA = step % 128;
                int parity = step % 2;
                InteractiveAdAgent agent = self;
                AdRequest2 request = this.params;
                String event = decodeText("")
                        .intern();
                int trapFlag = 1;
                agent.dispatch(this, request, event, Boolean.valueOf(isComplete));
                if ((this.listener != null ? 82 : 1) != 1) {
                    int nextStep = stateB + 9;
                    stateA = nextStep % 128;
                    int trap = nextStep % 2 != 0 ? 0 : trapFlag;
                    this.listener.onInteractivePlayingComplete(isComplete);
                    if (trap != 0) {
                        try {
                            ((ListenerBridge) null).superHashCode();
                        } catch (Throwable e) {
                            throw e;
                        }
                    }
                    int lastStep = stateA + 69;
                    stateB = lastStep % 128;
                    int lastParity = lastStep % 2;
                }
            }

            @Override
            public final Object getListener() {
                int step = stateB + 75;
                stateA = step % 128;
                int parity = step % 2;
                InteractiveAdsListener interactiveAdsListener = this.listener;
                int nextStep = stateA + 9;
                stateB = nextStep % 128;
                int nextParity = nextStep % 2;
                return interactiveAdsListener;
            }

            // Decodes an obfuscated string constant; the first decoded char holds the length.
            private static String decodeText(String str) {
                int step = stateA + 113;
                stateB = step % 128;
                int parity = step % 2;
                char[] data = (char[]) ((str != null ? 48 : 60) != 60 ? str.toCharArray() : str);
                char[] decoded = new char[data.length];
                char[] pair = new char[2];
                int index = 0;
                while ((index < data.length ? 80 : 24) != 24) {
                    int loopStep = stateB + 23;
                    stateA = loopStep % 128;
                    int loopParity = loopStep % 2;
                    pair[0] = data[index];
                    int nextIndex = index + 1;
                    pair[1] = data[nextIndex];
                    CharCipher.decodePair(pair, keyC, keyD, keyB, keyA);
                    decoded[index] = pair[0];
                    decoded[nextIndex] = pair[1];
                    index += 2;
                    int endStep = stateA + 61;
                    stateB = endStep % 128;
                    int endParity = endStep % 2;
                }
                char length = decoded[0];
                return new String(decoded, 1, length);
            }

            private int superHashCode() {
                return super.hashCode();
            }
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    /**
     * Concrete lookup type. Being static nested, it can be created without an enclosing
     * AbstractAdBridge instance. The fields below are static, so every ClassLookup instance and
     * every caller shares one copy of counter and base.
     *
     * Concrete bridge whose handler map covers the Mintegral listener types imported above;
     * because it extends its enclosing class, it inherits whatever AbstractAdBridge and
     * AdBase define.
     *
     * Concrete bridge whose inner adapter classes are not static. Each adapter is bound to the
     * ClassLookup instance that creates it, so an adapter can only be built from code running in
     * or holding a ClassLookup.
     */
    public static class ClassLookup extends AbstractAdBridge {
        static int rotation;
        static int phase = 1;
        private static char[] table;
        private static long seed;
        // counters that drive the opaque branch conditions
        static int flowSeed;
        /**
         * Written only by the cases that start from base, always as a value modulo 128, so after
         * its first write it stays in 0 to 127. It is read by the cases that write base, so the
         * two fields feed each other across calls.
         */
        static int counter;
        /**
         * Starts at 1 and is written only as (counter + k) % 128, which keeps it in 0 to 127.
         * Because base starts at 1 and counter at 0, the first lookups of keys that read base see
         * 1. For example, the 1163838042 case computes 1 + 53 = 54 on its first use.
         */
        static int base = 1;
        private static long keySeed;
        // Counters that drive the opaque branch checks.
        static int flowIndex;
        /**
         * flowIndex starts at the default 0 and flowState at 1; each helper adds a constant to one
         * counter and stores the sum modulo 128 in the other, so with flowIndex at 0,
         * createHandlers sets flowState to 79.
         */
        static int flowState = 1;
        // Shared encoded character table and key used by decode.
        private static char[] encodedChars;
        /**
         * decode multiplies this key by the character position, so each position in a string gets
         * a different mask; the arithmetic runs as long and is narrowed back to char afterwards.
         */
        private static long encodingKey;

        static {
            try {
                char[] chars = new char[3188];
                ByteBuffer.wrap(""
                        .getBytes("ISO-8859-1")).asCharBuffer().get(chars, 0, 3188);
                encodedChars = chars;
                encodingKey = -8998066639962752469L;
            } catch (Throwable undeclared$) {
                throw rethrow(undeclared$);
            }
        }

        public ClassLookup(String name, IAgent tbAgent) {
            super(name, tbAgent);
        }

        @Override
        public final String getValue() {
            int seed = flowState + 87;
            flowSeed = seed % 128;
            IAgent agent;
            Class<MTGConfiguration> configClass;
            int length;
            if ((seed % 2 != 0 ? 0 : 1) != 0) {
                agent = getAgent();
                configClass = MTGConfiguration.class;
                length = 18;
            } else {
                agent = getAgent();
                configClass = MTGConfiguration.class;
                length = 3;
            }
            String value = agent.getFirstString(configClass, decodeString(1, '\u384f', length).intern());
            int next = flowSeed + 17;
            flowState = next % 128;
            int parity = next % 2;
            return value;
        }

        @Override
        public final String defaultValue() {
            int seed = flowSeed + 93;
            flowState = seed % 128;
            int parity = seed % 2;
            String value = getValue();
            if (value != null) {
                String[] keys = value.split(decodeString(0, '\u83a8', 1).intern());
                String key = keys[1];
                int next = flowSeed + 19;
                flowState = next % 128;
                int nextParity = next % 2;
                return key;
            }
            return null;
        }

        /*
         * Turns string keys into Mintegral SDK classes, plus a few adapter types, through one lookup
         * method on ClassLookup. findClass first picks a case by the key's hash code and confirms the key
         * by content against a string returned from decodeString. It then records a numeric index, and a
         * second switch turns that index into a Class object. Many indices come in pairs that return the
         * same class, so several keys can resolve to one type. A few cases also update the static fields
         * counter and base, so for some keys the chosen class depends on what earlier calls left in those
         * fields. Keys that match no case give null rather than an exception.
         */
        // Maps an encoded class key to the Mintegral class it stands for; unknown keys give null.
        @Override
        Class findClass(String name) {
            // The hash only narrows the choice to one case. Different strings can share a hash, so
            // every case still confirms the key with equals before it sets an index. A null key
            // throws NullPointerException here, before any case runs.
            int hashCode = name.hashCode();
            // Read only in the 1505622627 case. There it supplies the non-49 value of the ternary,
            // so a matching key passes that case's != 49 test.
            int fallback = 16;
            // Starts at 0, and 0 is itself a valid result: the -1674303146 case jumps out without
            // assigning index, which returns MTGConfiguration. Some cases also set index to 1 as a
            // temporary flag and then test it against 0 or 1 to learn whether their key matched.
            int index = 0;
            // break matched leaves this block and skips the index = -1 line at its end, so the
            // index set in the case survives. A plain break only leaves the inner switch and falls
            // onto that line, so a key with a known hash but different content ends at -1, the
            // same as an unknown hash.
            matched: {
                switch (hashCode) {
                    case -2128525576:
                        // The comparison string is obtained from decodeString each time this case
                        // is entered, then interned. Only the case for the key's hash runs, so one
                        // call produces at most one such string. equals compares contents, so only
                        // the returned text decides the match.
                        if (name.equals(decodeString(915, '\0', 11).intern())) {
                            // Index 43 returns TabListView in the second switch. Like most cases,
                            // this one touches neither counter nor base.
                            index = 43;
                            break matched;
                        }
                        break;
                    case -2127096804:
                        if (name.equals(decodeString(621, '\uc426', 39).intern())) {
                            index = 29;
                            break matched;
                        }
                        break;
                    case -2107186802:
                        if (name.equals(decodeString(696, '\ud414', 16).intern())) {
                            index = 32;
                            break matched;
                        }
                        break;
                    case -2088438133:
                        if (name.equals(decodeString(2012, '\uefbc', 58).intern())) {
                            index = 87;
                            break matched;
                        }
                        break;
                    case -2083223016:
                        if (name.equals(decodeString(533, '\u5321', 30).intern())) {
                            index = 25;
                            break matched;
                        }
                        break;
                    case -2030516682:
                        if (name.equals(decodeString(1867, '\u4e23', 53).intern())) {
                            index = 83;
                            break matched;
                        }
                        break;
                    case -1980005015:
                        if (name.equals(decodeString(1074, '\0', 15).intern())) {
                            index = 51;
                            break matched;
                        }
                        break;
                    case -1978654101:
                        // Index 55 returns MTGImageView, which index 54 also returns. The
                        // 106461468 case can reach 55 as well, on an even step.
                        if (name.equals(decodeString(1128, '\0', 38).intern())) {
                            index = 55;
                            break matched;
                        }
                        break;
                    case -1969670564:
                        if (name.equals(decodeString(2323, '\u6da4', 53).intern())) {
                            index = 95;
                            break matched;
                        }
                        break;
                    case -1940754118:
                        if (name.equals(decodeString(112, '\0', 18).intern())) {
                            index = 5;
                            break matched;
                        }
                        break;
                    case -1919192581:
                        if (name.equals(decodeString(284, '\uc493', 23).intern())) {
                            index = 15;
                            break matched;
                        }
                        break;
                    case -1876403509:
                        if (name.equals(decodeString(805, '\u30ce', 16).intern())) {
                            index = 38;
                            break matched;
                        }
                        break;
                    case -1874906197:
                        if (name.equals(decodeString(1682, '\u209c', 24).intern())) {
                            index = 78;
                            break matched;
                        }
                        break;
                    case -1812546352:
                        if (name.equals(decodeString(1788, '\uf313', 58).intern())) {
                            index = 81;
                            break matched;
                        }
                        break;
                    case -1766796574:
                        if (name.equals(decodeString(674, '\0', 22).intern())) {
                            index = 31;
                            break matched;
                        }
                        break;
                    // This case uses the flag pattern. A content match sets index to 1, and the
                    // next test turns that flag into 76, which returns MintegralVideoView. A
                    // mismatch leaves index at 0, takes the plain break and ends in null.
                    case -1702626105:
                        if (name.equals(decodeString(1614, '\0', 18).intern())) {
                            index = 1;
                        }
                        if (index != 0) {
                            index = 76;
                            break matched;
                        }
                        break;
                    case -1674303146:
                        // The only case that never writes index. A match jumps out carrying the
                        // initial 0, which the second switch maps to MTGConfiguration. A mismatch
                        // takes the plain break and gives null.
                        if (name.equals(decodeString(19, '\0', 16).intern())) {
                            break matched;
                        }
                        break;
                    case -1656370481:
                        if (name.equals(decodeString(1478, '\ucef0', 15).intern())) {
                            // A match here also rewrites base as (counter + 11) % 128. For
                            // example, counter 120 gives step 131 and base 3. The returned class
                            // is WindVaneWebView, through index 72, whatever the step is.
                            int step = counter + 11;
                            base = step % 128;
                            int parity = step % 2;
                            index = 72;
                            break matched;
                        }
                        break;
                    case -1537112313:
                        if (name.equals(decodeString(2680, '\0', 21).intern())) {
                            index = 109;
                            break matched;
                        }
                        break;
                    case -1522474666:
                        if (name.equals(decodeString(2760, '\0', 23).intern())) {
                            index = 111;
                            break matched;
                        }
                        break;
                    case -1519949615:
                        if (name.equals(decodeString(2570, '\u1987', 18).intern())) {
                            index = 105;
                            break matched;
                        }
                        break;
                    case -1507367077:
                        if (name.equals(decodeString(563, '\uc0c8', 24).intern())) {
                            index = 26;
                            break matched;
                        }
                        break;
                    case -1458291270:
                        if (name.equals(decodeString(164, '\ub27f', 17).intern())) {
                            index = 8;
                            break matched;
                        }
                        break;
                    case -1386216024:
                        // Same flag pattern as the -1702626105 case. A match sets 1, the != 0 test
                        // then turns it into 22 (MTGInteractiveHandler), and a mismatch stays at 0
                        // and returns null.
                        if (name.equals(decodeString(464, '\uaad8', 21).intern())) {
                            index = 1;
                        }
                        if (index != 0) {
                            index = 22;
                            break matched;
                        }
                        break;
                    case -1331404914:
                        // Flag pattern with the test inverted. A mismatch leaves index at 0, so
                        // index != 1 holds and the plain break leads to null. A match sets 1,
                        // skips that break and resolves to 99, InterstitialAdapter2.
                        if (name.equals(decodeString(2437, '\0', 22).intern())) {
                            index = 1;
                        }
                        if (index != 1) {
                            break;
                        }
                        index = 99;
                        break matched;
                    case -1325137233:
                        if (name.equals(decodeString(153, '\0', 11).intern())) {
                            index = 7;
                            break matched;
                        }
                        break;
                    case -1298418334:
                        if (name.equals(decodeString(587, '\u08a5', 22).intern())) {
                            index = 27;
                            break matched;
                        }
                        break;
                    case -1265212384:
                        if (name.equals(decodeString(2612, '\ub503', 17).intern())) {
                            index = 107;
                            break matched;
                        }
                        break;
                    case -1077685820:
                        if (name.equals(decodeString(1226, '\ub449', 19).intern())) {
                            index = 60;
                            break matched;
                        }
                        break;
                    case -1061727315:
                        if (name.equals(decodeString(376, '\0', 16).intern())) {
                            // Index 19 returns MTGBannerWebView, the same class as 20. The
                            // 959888309 case can also reach 19, on an even step.
                            index = 19;
                            break matched;
                        }
                        break;
                    case -1058625022:
                        if (name.equals(decodeString(2588, '\0', 24).intern())) {
                            index = 106;
                            break matched;
                        }
                        break;
                    case -931831919:
                        if (name.equals(decodeString(327, '\0', 13).intern())) {
                            index = 17;
                            break matched;
                        }
                        break;
                    case -920590771:
                        if (name.equals(decodeString(2070, '\0', 22).intern())) {
                            index = 88;
                            break matched;
                        }
                        break;
                    case -894298414:
                        if (name.equals(decodeString(2222, '\u65f4', 24).intern())) {
                            index = 92;
                            break matched;
                        }
                        break;
                    case -837791748:
                        if (name.equals(decodeString(2531, '\0', 18).intern())) {
                            index = 103;
                            break matched;
                        }
                        break;
                    case -811615267:
                        if (name.equals(decodeString(2092, '\0', 54).intern())) {
                            index = 89;
                            break matched;
                        }
                        break;
                    case -782993726:
                        if (name.equals(decodeString(1296, '\0', 11).intern())) {
                            index = 64;
                            break matched;
                        }
                        break;
                    case -667901878:
                        if (name.equals(decodeString(2146, '\u5952', 22).intern())) {
                            index = 90;
                            break matched;
                        }
                        break;
                    case -558926374:
                        if (name.equals(decodeString(2168, '\u03fb', 54).intern())) {
                            index = 91;
                            break matched;
                        }
                        break;
                    case -464794090:
                        if (name.equals(decodeString(712, '\u9d5c', 23).intern())) {
                            index = 33;
                            break matched;
                        }
                        break;
                    case -461263347:
                        if (name.equals(decodeString(834, '\0', 45).intern())) {
                            index = 40;
                            break matched;
                        }
                        break;
                    case -396369642:
                        if (name.equals(decodeString(2783, '\0', 51).intern())) {
                            index = 112;
                            break matched;
                        }
                        break;
                    case -309169646:
                        if (name.equals(decodeString(2486, '\u6636', 21).intern())) {
                            index = 101;
                            break matched;
                        }
                        break;
                    case -249445036:
                        if (name.equals(decodeString(821, '\u25f3', 13).intern())) {
                            index = 39;
                            break matched;
                        }
                        break;
                    case -228661957:
                        if (name.equals(decodeString(1706, '\u86a4', 56).intern())) {
                            index = 79;
                            break matched;
                        }
                        break;
                    case -201859056:
                        if (name.equals(decodeString(1398, '\u5c92', 10).intern())) {
                            index = 68;
                            break matched;
                        }
                        break;
                    case -156796625:
                        // The ternary gives 25 on a match and 2 otherwise, so != 2 is true only
                        // for a matching key. That key resolves to 84, MintegralBaseView.
                        if ((name.equals(decodeString(1920, '\u0a33', 17).intern()) ? 25 : 2) != 2) {
                            index = 84;
                            break matched;
                        }
                        break;
                    case -140242185:
                        if (name.equals(decodeString(1307, '\0', 18).intern())) {
                            index = 65;
                            break matched;
                        }
                        break;
                    case -126256187:
                        if (name.equals(decodeString(1279, '\0', 17).intern())) {
                            index = 63;
                            break matched;
                        }
                        break;
                    case -121577375:
                        if (name.equals(decodeString(1166, '\u64b3', 12).intern())) {
                            index = 56;
                            break matched;
                        }
                        break;
                    case -75274960:
                        if (name.equals(decodeString(201, '\uf601', 8).intern())) {
                            index = 10;
                            break matched;
                        }
                        break;
                    case -33766813:
                        if (name.equals(decodeString(240, '\u7556', 25).intern())) {
                            index = 13;
                            break matched;
                        }
                        break;
                    case 106461468:
                        if (name.equals(decodeString(983, '\0', 25).intern())) {
                            // On a match, the class depends on the shared counter. step = counter
                            // + 23 is stored into base modulo 128. An even step returns
                            // MTGImageView (55) and an odd step returns InteractiveAdsCamPaignTag
                            // (47). With counter 0, step is 23, which is odd, so the result is 47
                            // and base becomes 23. With counter 1, step is 24, which is even, so
                            // the result is 55.
                            int step = counter + 23;
                            base = step % 128;
                            if (step % 2 == 0) {
                                index = 55;
                                break matched;
                            }
                            index = 47;
                            break matched;
                        }
                        break;
                    case 148631506:
                        if (name.equals(decodeString(181, '\u00a0', 20).intern())) {
                            index = 9;
                            break matched;
                        }
                        break;
                    case 154057692:
                        if (name.equals(decodeString(1178, '\0', 17).intern())) {
                            index = 57;
                            break matched;
                        }
                        break;
                    case 200121614:
                        if (name.equals(decodeString(130, '\uc706', 23).intern())) {
                            index = 6;
                            break matched;
                        }
                        break;
                    case 329817920:
                        if (name.equals(decodeString(265, '\uf11d', 19).intern())) {
                            // A match writes counter = (base + 85) % 128. With base still at its
                            // initial 1, counter becomes 86. The index is 14, RewardVideoListener,
                            // for any step, so only the later lookups that read counter feel this
                            // call.
                            int step = base + 85;
                            counter = step % 128;
                            int parity = step % 2;
                            index = 14;
                            break matched;
                        }
                        break;
                    case 336960212:
                        if (name.equals(decodeString(971, '\0', 12).intern())) {
                            index = 46;
                            break matched;
                        }
                        break;
                    case 388542383:
                        if (name.equals(decodeString(926, '\udc7d', 8).intern())) {
                            index = 44;
                            break matched;
                        }
                        break;
                    case 522506349:
                        if (name.equals(decodeString(76, '\0', 20).intern())) {
                            index = 3;
                            break matched;
                        }
                        break;
                    case 604727084:
                        if (name.equals(decodeString(1386, '\0', 12).intern())) {
                            index = 67;
                            break matched;
                        }
                        break;
                    case 675209731:
                        if (name.equals(decodeString(209, '\ubc40', 10).intern())) {
                            index = 11;
                            break matched;
                        }
                        break;
                    case 713779451:
                        if (name.equals(decodeString(1986, '\0', 26).intern())) {
                            index = 86;
                            break matched;
                        }
                        break;
                    case 745946635:
                        if (name.equals(decodeString(660, '\0', 14).intern())) {
                            index = 30;
                            break matched;
                        }
                        break;
                    case 751945826:
                        if (name.equals(decodeString(2246, '\u319f', 56).intern())) {
                            index = 93;
                            break matched;
                        }
                        break;
                    case 787683072:
                        if (name.equals(decodeString(1116, '\ua284', 12).intern())) {
                            index = 54;
                            break matched;
                        }
                        break;
                    case 824636291:
                        if (name.equals(decodeString(219, '\udd50', 21).intern())) {
                            index = 12;
                            break matched;
                        }
                        break;
                    case 830238336:
                        if (name.equals(decodeString(1212, '\u41a9', 14).intern())) {
                            index = 59;
                            break matched;
                        }
                        break;
                    case 849576491:
                        if (name.equals(decodeString(765, '\0', 19).intern())) {
                            index = 36;
                            break matched;
                        }
                        break;
                    case 879499863:
                        if (name.equals(decodeString(1632, '\0', 50).intern())) {
                            index = 77;
                            break matched;
                        }
                        break;
                    case 888727913:
                        if (name.equals(decodeString(35, '\u7e74', 19).intern())) {
                            index = 1;
                            break matched;
                        }
                        break;
                    case 892841421:
                        if (name.equals(decodeString(1020, '\u3197', 11).intern())) {
                            index = 49;
                            break matched;
                        }
                        break;
                    case 897829864:
                        if (name.equals(decodeString(1420, '\u7049', 11).intern())) {
                            index = 70;
                            break matched;
                        }
                        break;
                    case 923005467:
                        if (name.equals(decodeString(54, '\0', 22).intern())) {
                            index = 2;
                            break matched;
                        }
                        break;
                    case 937908693:
                        if (name.equals(decodeString(2414, '\u2b20', 23).intern())) {
                            index = 98;
                            break matched;
                        }
                        break;
                    case 959888309:
                        if (name.equals(decodeString(1325, '\ua53d', 61).intern())) {
                            // On a match, step = counter + 57 is stored into base, and the step's
                            // parity picks the class. With counter 0, step is 57, which is odd,
                            // giving index 66 (InteractiveWebView). With counter 1, step is 58,
                            // which is even, giving 19 (MTGBannerWebView). The same key can
                            // therefore return different classes on different calls.
                            int step = counter + 57;
                            base = step % 128;
                            if (step % 2 == 0) {
                                index = 19;
                                break matched;
                            }
                            index = 66;
                            break matched;
                        }
                        break;
                    case 963675317:
                        if (name.equals(decodeString(392, '\u8e28', 50).intern())) {
                            // Index 20 returns MTGBannerWebView, paired with 19. That lets this
                            // key and the 959888309 case's even branch agree.
                            index = 20;
                            break matched;
                        }
                        break;
                    case 985183301:
                        // The ternary gives 91 on a match and 86 otherwise. A mismatch fails the
                        // != 91 test only in the sense that it takes the plain break and returns
                        // null. A match goes on to 108, the mtgsignalcommon BaseWebView.
                        if ((name.equals(decodeString(2629, '\0', 51).intern()) ? 91 : 86) != 91) {
                            break;
                        }
                        index = 108;
                        break matched;
                    case 989671232:
                        if (name.equals(decodeString(1762, '\u7086', 26).intern())) {
                            index = 80;
                            break matched;
                        }
                        break;
                    case 1014009286:
                        {
                            if ((name.equals(decodeString(1846, '\0', 21).intern()) ? 23 : 72) != 23) {
                                break;
                            }
                            int step = base + 9;
                            counter = step % 128;
                            int parity = step % 2;
                            index = 82;
                            break matched;
                        }
                    case 1027072306:
                        if (name.equals(decodeString(340, '\ufeac', 36).intern())) {
                            // Index 18 returns MTGBannerView, the same class as 17. The 1541095059
                            // case also lands on 18 when its step is odd.
                            index = 18;
                            break matched;
                        }
                        break;
                    case 1074855404:
                        if (name.equals(decodeString(2302, '\u59d8', 21).intern())) {
                            index = 94;
                            break matched;
                        }
                        break;
                    case 1079743836:
                        if (name.equals(decodeString(2376, '\0', 22).intern())) {
                            index = 96;
                            break matched;
                        }
                        break;
                    case 1090486275:
                        if (name.equals(decodeString(1562, '\uac53', 52).intern())) {
                            index = 75;
                            break matched;
                        }
                        break;
                    case 1138147458:
                        if (name.equals(decodeString(1245, '\0', 19).intern())) {
                            index = 61;
                            break matched;
                        }
                        break;
                    case 1139753057:
                        // The ternary gives 80 on a match and 28 otherwise, so != 28 holds only
                        // for a matching key. That key resolves to 48, BaseFragment.
                        if ((name.equals(decodeString(1008, '\0', 12).intern()) ? 80 : 28) != 28) {
                            index = 48;
                            break matched;
                        }
                        break;
                    case 1163838042:
                        if (name.equals(decodeString(609, '\u748d', 12).intern())) {
                            // On a match, step = base + 53 is stored into counter, and parity
                            // chooses between two classes. An odd step returns BrowserView (50)
                            // and an even step returns WallFragment (28). With base 1, step is 54,
                            // which is even, so the result is WallFragment and counter becomes 54.
                            // With base 2, step is 55, which is odd, so the result is BrowserView.
                            int step = base + 53;
                            counter = step % 128;
                            if (step % 2 != 0) {
                                index = 50;
                                break matched;
                            }
                            index = 28;
                            break matched;
                        }
                        break;
                    case 1164173445:
                        if (name.equals(decodeString(2701, '\0', 59).intern())) {
                            index = 110;
                            break matched;
                        }
                        break;
                    case 1184739253:
                        if (name.equals(decodeString(2459, '\u6ca8', 27).intern())) {
                            index = 100;
                            break matched;
                        }
                        break;
                    case 1194888483:
                        if (name.equals(decodeString(735, '\0', 15).intern())) {
                            index = 34;
                            break matched;
                        }
                        break;
                    case 1253985693:
                        if (name.equals(decodeString(890, '\0', 25).intern())) {
                            index = 42;
                            break matched;
                        }
                        break;
                    case 1297340448:
                        if (name.equals(decodeString(307, '\0', 20).intern())) {
                            index = 16;
                            break matched;
                        }
                        break;
                    case 1306792763:
                        if (name.equals(decodeString(485, '\u0374', 27).intern())) {
                            index = 23;
                            break matched;
                        }
                        break;
                    case 1331885131:
                        if (name.equals(decodeString(1264, '\0', 15).intern())) {
                            index = 62;
                            break matched;
                        }
                        break;
                    case 1355875652:
                        if (name.equals(decodeString(1493, '\u30d7', 55).intern())) {
                            index = 73;
                            break matched;
                        }
                        break;
                    case 1357502028:
                        if (name.equals(decodeString(1100, '\u01a4', 16).intern())) {
                            index = 53;
                            break matched;
                        }
                        break;
                    case 1448823153:
                        if (name.equals(decodeString(96, '\0', 16).intern())) {
                            index = 4;
                            break matched;
                        }
                        break;
                    case 1491724830:
                        {
                            // The test here is negated. A mismatch sets index to 1, and the != 0
                            // check sends it out through the plain break to null. On a match, step
                            // = base + 97 is stored into counter. An even step returns WallView
                            // (45). An odd step gives 121, which has no case in the second switch,
                            // so it also returns null. With base 1, step is 98, so the result is
                            // WallView. With base 2, step is 99, so the result is null.
                            if (!name.equals(decodeString(934, '\u9f16', 37).intern())) {
                                index = 1;
                            }
                            if (index != 0) {
                                break;
                            }
                            int step = base + 97;
                            counter = step % 128;
                            if (step % 2 != 0) {
                                index = 121;
                                break matched;
                            }
                            index = 45;
                            break matched;
                        }
                    case 1505622627:
                        // Negated ternary. A mismatch yields 49 and fails the != 49 test. A match
                        // yields fallback, which is 16, passes the test and returns
                        // BannerAdListener through index 97.
                        if ((!name.equals(decodeString(2398, '\0', 16).intern()) ? 49 : fallback) != 49) {
                            index = 97;
                            break matched;
                        }
                        break;
                    case 1541095059:
                        if (name.equals(decodeString(784, '\0', 21).intern())) {
                            // On a match, step = base + 63 is stored into counter. An odd step
                            // sets the flag 1, which the next test turns into 18 (MTGBannerView).
                            // An even step leaves index at 0 and falls to 37
                            // (BottomRefreshListView). With base 1, step is 64, so the result is
                            // BottomRefreshListView and counter becomes 64. With base 0, step is
                            // 63, so the result is MTGBannerView.
                            int step = base + 63;
                            counter = step % 128;
                            if (step % 2 != 0) {
                                index = 1;
                            }
                            if (index != 0) {
                                index = 18;
                                break matched;
                            }
                            index = 37;
                            break matched;
                        }
                        break;
                    case 1607057168:
                        if (name.equals(decodeString(1089, '\0', 11).intern())) {
                            index = 52;
                            break matched;
                        }
                        break;
                    case 1659288939:
                        if (name.equals(decodeString(879, '\u770c', 11).intern())) {
                            index = 41;
                            break matched;
                        }
                        break;
                    case 1704806948:
                        if (name.equals(decodeString(1548, '\0', 14).intern())) {
                            index = 74;
                            break matched;
                        }
                        break;
                    case 1744647888:
                        if (name.equals(decodeString(2507, '\0', 24).intern())) {
                            index = 102;
                            break matched;
                        }
                        break;
                    case 1746536452:
                        if (name.equals(decodeString(1431, '\ue0de', 47).intern())) {
                            index = 71;
                            break matched;
                        }
                        break;
                    case 1792690910:
                        if (name.equals(decodeString(442, '\ufdc7', 22).intern())) {
                            index = 21;
                            break matched;
                        }
                        break;
                    case 1870619408:
                        if (name.equals(decodeString(2549, '\0', 21).intern())) {
                            index = 104;
                            break matched;
                        }
                        break;
                    case 1884374718:
                        if (name.equals(decodeString(512, '\ue51a', 21).intern())) {
                            index = 24;
                            break matched;
                        }
                        break;
                    case 1991923194:
                        if (name.equals(decodeString(1195, '\0', 17).intern())) {
                            // A match writes base = (counter + 11) % 128 and always returns
                            // RoverCampaignUnit through index 58. With counter 0, base becomes 11.
                            int step = counter + 11;
                            base = step % 128;
                            int parity = step % 2;
                            index = 58;
                            break matched;
                        }
                        break;
                    case 2004707743:
                        if (name.equals(decodeString(1937, '\0', 49).intern())) {
                            index = 85;
                            break matched;
                        }
                        break;
                    case 2038381641:
                        if (name.equals(decodeString(750, '\0', 15).intern())) {
                            // A match writes counter = (base + 115) % 128 and always returns
                            // ShuffleFragment through index 35. With base 1, step is 116 and
                            // counter becomes 116. With base 127, step is 242 and counter becomes
                            // 114.
                            int step = base + 115;
                            counter = step % 128;
                            int parity = step % 2;
                            index = 35;
                            break matched;
                        }
                        break;
                    case 2095560678:
                        if (name.equals(decodeString(1408, '\ud3fa', 12).intern())) {
                            index = 69;
                            break matched;
                        }
                        break;
                    case 2118015322:
                        // Index 50 returns BrowserView. The 1163838042 case reaches it on an odd
                        // step, so two unrelated keys can produce the same class.
                        if (name.equals(decodeString(1031, '\u7317', 43).intern())) {
                            index = 50;
                            break matched;
                        }
                        break;
                    // Hashes that no case lists come here. They fall onto the -1 assignment below
                    // and the method returns null.
                    default:
                        break;
                }
                // Reached only through a plain break, meaning the hash was unknown or the content
                // check failed. -1 has no case in the switch below, so the method returns null.
                index = -1;
            }
            // Turns the recorded index into a class literal. Values usually come in pairs that
            // share one class, such as 17 and 18 for MTGBannerView or 19 and 20 for
            // MTGBannerWebView. That lets two different keys, or two parity branches of one case,
            // resolve to the same type.
            switch (index) {
                // Reached only from the -1674303146 case, because every other case either assigns
                // a nonzero index or falls through to -1.
                case 0:
                    return MTGConfiguration.class;
                case 1:
                    return MIntegralSDKFactory.class;
                case 2:
                    return MTGRewardVideoActivity.class;
                case 3:
                    return VideoWebViewActivity.class;
                case 4:
                    return AbstractActivity.class;
                case 5:
                    return AbstractJSActivity.class;
                case 6:
                    return InteractiveShowActivity.class;
                case 7:
                    return MTGActivity.class;
                case 8:
                    return MTGCommonActivity.class;
                case 9:
                    return MTGAuthorityActivity.class;
                case 10:
                    return Campaign.class;
                case 11:
                    return CampaignEx.class;
                case 12:
                    return InterVideoOutListener.class;
                case 13:
                    return InterstitialVideoListener.class;
                case 14:
                    return RewardVideoListener.class;
                case 15:
                    return MTGInterstitialActivity.class;
                case 16:
                    return InterstitialListener.class;
                case 17:
                case 18:
                    return MTGBannerView.class;
                case 19:
                case 20:
                    return MTGBannerWebView.class;
                case 21:
                    return MTGInterstitialHandler.class;
                case 22:
                    return MTGInteractiveHandler.class;
                case 23:
                    return MTGInterstitialVideoHandler.class;
                case 24:
                    return MTGRewardVideoHandler.class;
                case 25:
                    return MTGBidInterstitialVideoHandler.class;
                case 26:
                    return MTGBidRewardVideoHandler.class;
                case 27:
                    return InteractiveAdsListener.class;
                case 28:
                case 29:
                    return WallFragment.class;
                case 30:
                    return NativeListener.class;
                case 31:
                    return NativeListener.NativeTrackingListener.class;
                case 32:
                    return NativeListener.NativeAdListener.class;
                case 33:
                    return AppWallTrackingListener.class;
                case 34:
                    return TabListFragment.class;
                case 35:
                    return ShuffleFragment.class;
                case 36:
                    return MintegralAdActivity.class;
                case 37:
                    return BottomRefreshListView.class;
                case 38:
                    return TabPageIndicator.class;
                case 39:
                case 40:
                    return WallViewPager.class;
                case 41:
                    return WallService.class;
                case 42:
                    return ImpressionCampaignExModel.class;
                case 43:
                    return TabListView.class;
                case 44:
                case 45:
                    return WallView.class;
                case 46:
                    return CampaignUnit.class;
                case 47:
                    return InteractiveAdsCamPaignTag.class;
                case 48:
                    return BaseFragment.class;
                case 49:
                case 50:
                    return BrowserView.class;
                case 51:
                    return WebViewFragment.class;
                case 52:
                    return AppReceiver.class;
                case 53:
                    return CommonJumpLoader.class;
                case 54:
                case 55:
                    return MTGImageView.class;
                case 56:
                    return MIntegralSDK.class;
                case 57:
                    return MIntegralConstans.class;
                case 58:
                    return RoverCampaignUnit.class;
                case 59:
                    return MtgWallHandler.class;
                case 60:
                    return MTGOfferWallHandler.class;
                case 61:
                    return MtgBidCommonHandler.class;
                case 62:
                    return LoadingActivity.class;
                case 63:
                    return IDownloadListener.class;
                case 64:
                    return Interactive.class;
                case 65:
                case 66:
                    return InteractiveWebView.class;
                case 67:
                    return interstitial.class;
                case 68:
                    return BidManager.class;
                case 69:
                    return BidResponsed.class;
                case 70:
                case 71:
                    return BaseWebView.class;
                case 72:
                case 73:
                    return WindVaneWebView.class;
                case 74:
                case 75:
                    return MTGAlertDialog.class;
                case 76:
                case 77:
                    return MintegralVideoView.class;
                case 78:
                case 79:
                    return MintegralVastEndCardView.class;
                case 80:
                case 81:
                    return MintegralNativeEndCardView.class;
                case 82:
                case 83:
                    return MintegralClickCTAView.class;
                case 84:
                case 85:
                    return MintegralBaseView.class;
                case 86:
                case 87:
                    return MintegralClickMiniCardView.class;
                case 88:
                case 89:
                    return MintegralContainerView.class;
                case 90:
                case 91:
                    return MintegralH5EndCardView.class;
                case 92:
                case 93:
                    return MintegralLandingPageView.class;
                case 94:
                case 95:
                    return MintegralPlayableView.class;
                case 96:
                    return OnMTGMediaViewListener.class;
                case 97:
                    return BannerAdListener.class;
                case 98:
                    // Indices 98 to 105 return types that are not imported from the Mintegral SDK.
                    // They are named directly or through ClassLookup, so they resolve within this
                    // package or as member types.
                    return CallbackForwarder.class;
                case 99:
                    return AbstractAdBridge.ClassLookup.InterstitialAdapter2.class;
                case 100:
                    return InterstitialListener2.class;
                case 101:
                    return RewardListener.class;
                case 102:
                    return NativeTrackingAdapter.class;
                case 103:
                    return NativeAdAdapter.class;
                case 104:
                    return MediaViewAdapter.class;
                case 105:
                    return AbstractAdBridge.ClassLookup.BannerAdapter2.class;
                case 106:
                    // Written fully qualified because the simple name AbstractJSActivity is
                    // already bound by the import from the video.js.activity package. This result
                    // comes from the video.signal package instead.
                    return com.mintegral.msdk.video.signal.activity.AbstractJSActivity.class;
                case 107:
                case 108:
                    // Fully qualified for the same reason: the imported BaseWebView comes from
                    // mtgjscommon, and indices 107 and 108 return the mtgsignalcommon class of
                    // that name.
                    return com.mintegral.msdk.mtgsignalcommon.base.BaseWebView.class;
                case 109:
                case 110:
                    // The imported WindVaneWebView is the mtgjscommon one, which indices 72 and 73
                    // return. Indices 109 and 110 need the mtgsignalcommon class, so it is named
                    // in full.
                    return com.mintegral.msdk.mtgsignalcommon.windvane.WindVaneWebView.class;
                case 111:
                case 112:
                    // Indices 111 and 112 both return DomainMTGCommonActivity, which is distinct
                    // from the MTGCommonActivity returned for index 8.
                    return DomainMTGCommonActivity.class;
                default:
                    // Covers -1 from an unmatched key, 121 from the odd branch of the 1491724830
                    // case, and any other index without a case. Callers must expect null from
                    // findClass instead of an exception for these keys.
                    return null;
            }
        }

        /*
         * Builds the table of named handlers that a script bridge uses to reach the Mintegral ad SDK. It
         * also provides static helpers that read fields from a CampaignEx, fetch the SDK object and attach
         * a banner listener. createHandlers maps names built by decode either to ready adapter objects or
         * to anonymous Entry instances. Each of those takes a listener from the first call parameter
         * and wraps it, with the AdRequest2, in an inner adapter bound to this bridge. Every static
         * method also advances the shared static counters flowIndex and flowState, which are kept in
         * 0..127 by a modulo and are not synchronized, so callers on every thread share them.
         */
        @Override
        Map<String, Entry> createHandlers() {
            Map<String, Entry> result = new HashMap<>();

            // The offsets chain: each call starts where the previous one ended, so 2834 plus
            // length 15 gives 2849, and 2849 plus 13 gives 2862. All keys come from one unbroken
            // run of the table, from 2834 up to 3187. The first eleven entries hold adapter
            // instances that are created once per call and shared by every later lookup of that
            // name.
            result.put(decodeString(2834, '\0', 15).intern(), new Adapter2());
            result.put(decodeString(2849, '\u5f4b', 13).intern(), new Adapter12());
            result.put(decodeString(2862, '\0', 14).intern(), new Adapter11());
            result.put(decodeString(2876, '\0', 11).intern(), new Adapter14());
            result.put(decodeString(2887, '\0', 11).intern(), new Adapter15());
            result.put(decodeString(2898, '\u2fc9', 11).intern(), new Adapter16());
            result.put(decodeString(2909, '\0', 10).intern(), new Adapter20());
            result.put(decodeString(2919, '\u6b27', 7).intern(), new Adapter17());
            result.put(decodeString(2926, '\0', 8).intern(), new Adapter18());
            result.put(decodeString(2934, '\0', 23).intern(), new Adapter4());
            result.put(decodeString(2957, '\u5c03', 9).intern(), new Adapter1());
            // Held in a local so the anonymous handlers below can pass it to helpers that create
            // inner-class adapters with owner.new, which needs an enclosing ClassLookup instance.
            ClassLookup owner = this;
            // Each handler below treats params.get(0) as the listener to wrap. An empty list
            // throws IndexOutOfBoundsException, an element of the wrong type throws
            // ClassCastException, and a null element passes through as a null listener.
            result.put(decodeString(2966, '\0', 29).intern(), new Entry() {
                @Override
                public final Object handle(List<Object> params, AdRequest2 callback) {
                    return ClassLookup.createInterVideoOutForwarder(owner, (InterVideoOutListener) params.get(0), callback);
                }
            });
            result.put(decodeString(2995, '\0', 28).intern(), new Entry() {
                @Override
                public final Object handle(List<Object> params, AdRequest2 callback) {
                    return ClassLookup.createInterstitialAdapter(owner, (InterstitialListener) params.get(0), callback);
                }
            });
            result.put(decodeString(3023, '\uac47', 33).intern(), new Entry() {
                @Override
                public final Object handle(List<Object> params, AdRequest2 callback) {
                    return ClassLookup.createInterstitialVideoListener(owner, (InterstitialVideoListener) params.get(0), callback);
                }
            });
            result.put(decodeString(3056, '\0', 27).intern(), new Entry() {
                @Override
                public final Object handle(List<Object> params, AdRequest2 callback) {
                    return ClassLookup.createRewardListener(owner, (RewardVideoListener) params.get(0), callback);
                }
            });
            result.put(decodeString(3083, '\0', 30).intern(), new Entry() {
                @Override
                public final Object handle(List<Object> params, AdRequest2 callback) {
                    return ClassLookup.createNativeTrackingAdapter(owner, (NativeListener.NativeTrackingListener) params.get(0), callback);
                }
            });
            result.put(decodeString(3113, '\0', 24).intern(), new Entry() {
                @Override
                public final Object handle(List<Object> params, AdRequest2 callback) {
                    return ClassLookup.createNativeAdAdapter(owner, (NativeListener.NativeAdListener) params.get(0), callback);
                }
            });
            result.put(decodeString(3137, '\u3766', 27).intern(), new Entry() {
                @Override
                public final Object handle(List<Object> params, AdRequest2 callback) {
                    return ClassLookup.createMediaViewAdapter(owner, (OnMTGMediaViewListener) params.get(0), callback);
                }
            });
            result.put(decodeString(3164, '\u9fe0', 24).intern(), new Entry() {
                @Override
                public final Object handle(List<Object> params, AdRequest2 callback) {
                    return ClassLookup.createBannerAdapter(owner, (BannerAdListener) params.get(0), callback);
                }
            });
            // Advances the counters once after the map is complete; with flowIndex at 10, this
            // stores 89 in flowState.
            int next = flowIndex + 79;
            flowState = next % 128;
            int parity = next % 2;

            return result;
        }

        /**
         * Returns the SDK object from MIntegralSDKFactory, typed as Object so callers need no
         * compile-time link to its class. Both branches fetch it the same way, and the choice
         * between them depends only on the parity of flowState plus 67.
         */
        static Object getSdkInstance() {
            int next = flowState + 67;
            flowIndex = next % 128;
            com.mintegral.msdk.system.a sdk;
            if ((next % 2 != 0 ? 0 : 1) != 1) {
                sdk = MIntegralSDKFactory.getMIntegralSDK();
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable t) {
                    throw t;
                }
            } else {
                sdk = MIntegralSDKFactory.getMIntegralSDK();
            }
            return sdk;
        }

        /**
         * Reads the campaign held by a reward video activity, which must be non-null. flowIndex is
         * written twice, each time from flowState: first with 35 added, then with 29 added.
         */
        static CampaignEx campaignOf(MTGRewardVideoActivity activity) {
            int next = flowState + 35;
            flowIndex = next % 128;
            int parity = next % 2;
            int zero = 0;
            int check = parity != 0 ? 0 : 1;
            CampaignEx campaignEx = activity.getCampaignEx();
            if (check != 1) {
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable t) {
                    throw t;
                }
            }
            int after = flowState + 29;
            flowIndex = after % 128;
            if ((after % 2 != 0 ? 1 : zero) != 0) {
                try {
                    int length = ((Object[]) null).length;
                    return campaignEx;
                } catch (Throwable t) {
                    throw t;
                }
            }
            return campaignEx;
        }

        /**
         * Returns the campaign's package name unchanged; a null CampaignEx throws
         * NullPointerException, and the same holds for every getter below. Like them, it steps the
         * counters before and after the read: flowIndex 5 gives flowState 72, and then flowIndex
         * becomes 159 % 128 = 31.
         */
        static String packageNameOf(CampaignEx ex) {
            int next = flowIndex + 67;
            flowState = next % 128;
            int parity = next % 2;
            String packageName = ex.getPackageName();
            int after = flowState + 87;
            flowIndex = after % 128;
            int afterParity = after % 2;
            return packageName;
        }

        /**
         * Returns the campaign's click URL. Both counter updates start from flowIndex, so the
         * second write to flowState, flowIndex plus 73, overwrites the first, flowIndex plus 31.
         */
        static String clickUrlOf(CampaignEx ex) {
            int next = flowIndex + 31;
            flowState = next % 128;
            int parity = next % 2;
            String clickURL = ex.getClickURL();
            int after = flowIndex + 73;
            flowState = after % 128;
            int afterParity = after % 2;
            return clickURL;
        }

        /**
         * Returns the link type the SDK reports for the campaign, as a plain int.
         */
        static int linkTypeOf(CampaignEx ex) {
            int next = flowIndex + 113;
            flowState = next % 128;
            int parity = next % 2;
            int linkType = ex.getLinkType();
            int after = flowIndex + 15;
            flowState = after % 128;
            if ((after % 2 == 0 ? 1 : 0) != 1) {
                return linkType;
            }
            try {
                int trap = 60 / 0;
                return linkType;
            } catch (Throwable t) {
                throw t;
            }
        }

        /**
         * Returns the campaign's image URL. check takes 77 or 18 from the parity of flowState plus
         * 93, and the value read does not depend on it.
         */
        static String imageUrlOf(CampaignEx ex) {
            int next = flowState + 93;
            flowIndex = next % 128;
            int check = next % 2 != 0 ? 77 : 18;
            String imageUrl = ex.getImageUrl();
            if (check != 18) {
                try {
                    ((ClassLookup) null).super$hashCode();
                } catch (Throwable t) {
                    throw t;
                }
            }
            int after = flowIndex + 105;
            flowState = after % 128;
            int afterParity = after % 2;
            return imageUrl;
        }

        /**
         * Returns the icon URL. The second update builds on the first, so flowState ends at the
         * old flowState plus 38, modulo 128; starting from 100, flowIndex becomes 119 and
         * flowState becomes 138 % 128 = 10.
         */
        static String iconUrlOf(CampaignEx ex) {
            int next = flowState + 19;
            flowIndex = next % 128;
            int parity = next % 2;
            String iconUrl = ex.getIconUrl();
            int after = flowIndex + 19;
            flowState = after % 128;
            int afterParity = after % 2;
            return iconUrl;
        }

        /**
         * Returns the campaign id string. Both counter steps read flowState, so flowIndex keeps
         * only the second sum, flowState plus 89.
         */
        static String idOf(CampaignEx ex) {
            int next = flowState + 97;
            flowIndex = next % 128;
            int parity = next % 2;
            String id = ex.getId();
            int after = flowState + 89;
            flowIndex = after % 128;
            if ((after % 2 != 0 ? 0 : 1) != 1) {
                try {
                    int trap = 66 / 0;
                    return id;
                } catch (Throwable t) {
                    throw t;
                }
            }
            return id;
        }

        /**
         * Returns getAdvId from the campaign. The two steps chain, so flowState 1 gives flowIndex
         * 102 and then flowState 191 % 128 = 63.
         */
        static String advertiserIdOf(CampaignEx ex) {
            int next = flowState + 101;
            flowIndex = next % 128;
            int parity = next % 2;
            String advId = ex.getAdvId();
            int after = flowIndex + 89;
            flowState = after % 128;
            int afterParity = after % 2;
            return advId;
        }

        /**
         * Installs the listener on the banner view, which must be non-null; the listener is set
         * before the parity check, so it is already in place whichever branch follows.
         */
        static void setBannerListener(MTGBannerView view, BannerAdListener listener) {
            int next = flowState + 87;
            flowIndex = next % 128;
            int check = next % 2 != 0 ? 89 : 71;
            view.setBannerAdListener(listener);
            if (check == 89) {
                try {
                    int trap = 81 / 0;
                } catch (Throwable t) {
                    throw t;
                }
            }
            int after = flowIndex + 57;
            flowState = after % 128;
            int afterParity = after % 2;
        }

        /**
         * Returns the campaign's ad type as an int; flowState is stepped from flowIndex plus 1,
         * then flowIndex from the new flowState plus 119.
         */
        static int adTypeOf(CampaignEx ex) {
            int next = flowIndex + 1;
            flowState = next % 128;
            int parity = next % 2;
            int adType = ex.getAdType();
            int after = flowState + 119;
            flowIndex = after % 128;
            if ((after % 2 != 0 ? 77 : 56) != 77) {
                return adType;
            }
            try {
                int length = ((Object[]) null).length;
                return adType;
            } catch (Throwable t) {
                throw t;
            }
        }

        /**
         * Wraps an InterVideoOutListener in a CallbackForwarder bound to owner. The object is
         * built before the counters move, so any constructor exception leaves the counters
         * unchanged.
         */
        static CallbackForwarder createInterVideoOutForwarder(ClassLookup owner, InterVideoOutListener listener, AdRequest2 callback) {
            CallbackForwarder forwarder = owner.new CallbackForwarder(listener, callback);
            int next = flowIndex + 81;
            flowState = next % 128;
            if ((next % 2 == 0 ? 0 : 1) != 0) {
                return forwarder;
            }
            try {
                int length = ((Object[]) null).length;
                return forwarder;
            } catch (Throwable t) {
                throw t;
            }
        }

        /**
         * Builds a new InterstitialAdapter2 on every call; nothing is cached, so repeated handler
         * calls give distinct objects holding the same listener and callback.
         */
        static ClassLookup.InterstitialAdapter2 createInterstitialAdapter(ClassLookup owner, InterstitialListener listener, AdRequest2 callback) {
            ClassLookup.InterstitialAdapter2 adapter = owner.new InterstitialAdapter2(listener, callback);
            int next = flowState + 75;
            flowIndex = next % 128;
            int parity = next % 2;
            return adapter;
        }

        /**
         * Wraps an InterstitialVideoListener in an InterstitialListener2; the only side effect
         * besides construction is flowIndex becoming flowState plus 87, modulo 128.
         */
        static InterstitialListener2 createInterstitialVideoListener(ClassLookup owner, InterstitialVideoListener listener, AdRequest2 callback) {
            InterstitialListener2 adapter = owner.new InterstitialListener2(listener, callback);
            int next = flowState + 87;
            flowIndex = next % 128;
            int parity = next % 2;
            return adapter;
        }

        /**
         * Wraps a RewardVideoListener in a RewardListener bound to owner, one new object per call.
         */
        static RewardListener createRewardListener(ClassLookup owner, RewardVideoListener listener, AdRequest2 callback) {
            RewardListener adapter = owner.new RewardListener(listener, callback);
            int next = flowState + 97;
            flowIndex = next % 128;
            int parity = next % 2;
            return adapter;
        }

        /**
         * Wraps the nested NativeTrackingListener type of NativeListener, then sets flowIndex to
         * flowState plus 113, modulo 128.
         */
        static NativeTrackingAdapter createNativeTrackingAdapter(ClassLookup owner, NativeListener.NativeTrackingListener listener, AdRequest2 callback) {
            NativeTrackingAdapter adapter = owner.new NativeTrackingAdapter(listener, callback);
            int next = flowState + 113;
            flowIndex = next % 128;
            int parity = next % 2;
            return adapter;
        }

        /**
         * Wraps a NativeAdListener; unlike its neighbours, this one derives flowState from
         * flowIndex.
         */
        static NativeAdAdapter createNativeAdAdapter(ClassLookup owner, NativeListener.NativeAdListener listener, AdRequest2 callback) {
            NativeAdAdapter adapter = owner.new NativeAdAdapter(listener, callback);
            int next = flowIndex + 63;
            flowState = next % 128;
            int parity = next % 2;
            return adapter;
        }

        /**
         * Wraps an OnMTGMediaViewListener in a MediaViewAdapter bound to owner.
         */
        static MediaViewAdapter createMediaViewAdapter(ClassLookup owner, OnMTGMediaViewListener listener, AdRequest2 callback) {
            MediaViewAdapter adapter = owner.new MediaViewAdapter(listener, callback);
            int next = flowIndex + 35;
            flowState = next % 128;
            int parity = next % 2;
            return adapter;
        }

        /**
         * Wraps a BannerAdListener in a BannerAdapter2. The adapter is built before the parity
         * check, and both paths return that same object.
         */
        static ClassLookup.BannerAdapter2 createBannerAdapter(ClassLookup owner, BannerAdListener listener, AdRequest2 callback) {
            ClassLookup.BannerAdapter2 adapter = owner.new BannerAdapter2(listener, callback);
            int next = flowState + 31;
            flowIndex = next % 128;
            if ((next % 2 != 0 ? 0 : 1) != 1) {
                try {
                    int length = ((Object[]) null).length;
                    return adapter;
                } catch (Throwable t) {
                    throw t;
                }
            }
            return adapter;
        }

        // Decodes a string of the given length from the encoded character table.
        private static String decodeString(int offset, char mask, int length) {
            int next = flowIndex + 71;
            flowState = next % 128;
            char[] chars;
            int index;
            if (next % 2 == 0) {
                chars = new char[length];
                index = 1;
            } else {
                chars = new char[length];
                index = 0;
            }
            while ((index < length ? 11 : 40) != 40) {
                int step = flowIndex + 13;
                flowState = step % 128;
                if ((step % 2 == 0 ? 85 : 5) != 5) {
                    chars[index] = (char) (int) ((encodedChars[offset << index] & index / encodingKey) / mask);
                    index += 108;
                    continue;
                }
                // Position index reads the table at offset + index, so offset 2834 with length 15
                // covers 2834 through 2848. The XOR with index times the long key and with mask is
                // then cast to char, which keeps only the low 16 bits.
                chars[index] = (char) (int) (encodedChars[offset + index] ^ index * encodingKey ^ mask);
                index++;
            }
            // new String copies the array, so the returned text shares no storage with chars.
            return new String(chars);
        }

        /**
         * Casts to the type variable T, which inference at a call site can make an unchecked
         * exception type, so any Throwable, checked or not, escapes without a throws clause. The
         * RuntimeException return type lets a caller write throw rethrow(e), and the method never
         * returns normally.
         */
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }

        class BannerAdapter2 implements BannerAdListener, AdListenerCallback {
            // Counters stepped on every call; their parity selects the branches taken.
            private static int sequence = 1, xorKey = 129, lastSequence;
            private AdRequest2 request;
            private BannerAdListener delegate;

            private ClassLookup owner=ClassLookup.this;

            BannerAdapter2(BannerAdListener listener, AdRequest2 request) {
                delegate = listener;
                this.request = request;
            }

            @Override
            public void onLoadFailed(String msg) {
                lastSequence = (sequence + 41) % 128;

                owner.dispatch(this, request, (decryptString("", 226, 29, 18, true)).intern(), msg);
                if (delegate != null) {
                    delegate.onLoadFailed(msg);
                    sequence = (lastSequence + 119) % 128;
                }
            }

            @Override
            public void onLoadSuccessed() {
                sequence = (lastSequence + 117) % 128;
                if (sequence % 2 != 0) {
                    owner.dispatch(this, request, (decryptString("", 228, 32, 29, false)).intern());
                }else{
                    owner.dispatch(this, request, (decryptString("", 17916, 98, 32, true)).intern(), (new Object[1]));
                }
                if (delegate != null) {
                    delegate.onLoadSuccessed();
                    lastSequence = (sequence + 81) % 128;
                }
            }

            @Override
            public void onLogImpression() {
                lastSequence = (sequence + 83) % 128;

                owner.dispatch(this, request, (decryptString("", 229, 32, 28, false)).intern());
                if (delegate != null) {
                    sequence = (lastSequence + 15) % 128;

                    if (sequence % 2 == 0) {
                        delegate.onLogImpression();
                        // Fails deliberately on this path.
                        int trap = 34 / 0;
                    }
                    else{
                        delegate.onLogImpression();
                    }
                }
            }

            @Override
            public void onClick() {
                owner.dispatch(this, request, (decryptString("", 227, 24, 13, true)).intern());
                if (delegate != null) {
                    delegate.onClick();
                    sequence = (lastSequence + 71) % 128;
                }
                lastSequence = (sequence + 109) % 128;
                if (lastSequence % 2 != 0) {
                    // Fails deliberately on this path.
                    int trap = 8 / 0;
                }
            }

            @Override
            public void onLeaveApp() {
                lastSequence = (sequence + 119) % 128;

                owner.dispatch(this, request, (decryptString("", 227, 27, 20, false)).intern());
                if (delegate != null) {
                    delegate.onLeaveApp();
                    sequence = (lastSequence + 111) % 128;
                }
            }

            @Override
            public void showFullScreen() {
                sequence = (lastSequence + 121) % 128;

                if (sequence % 2 == 0) {
                    owner.dispatch(this, request, (decryptString("", 13402, 125, 1, true)).intern(), (new Object[1]));
                }else{
                    owner.dispatch(this, request, (decryptString("", 229, 31, 1, false)).intern());
                }
                if (delegate != null) {
                    sequence = (lastSequence + 121) % 128;
                    delegate.showFullScreen();
                    if (sequence % 2 == 0) {
                        // Fails deliberately on this path.
                        int trap = 72 / 0;
                    }
                }
            }
            @Override
            public void closeFullScreen() {
                sequence = (lastSequence + 25) % 128;
               if (sequence % 2 == 0) {
                   owner.dispatch(this, request, (decryptString("", 22759, 20, 10, false)).intern());
               }else{
                   owner.dispatch(this, request, (decryptString("", 228, 32, 23, true)).intern());
               }
               if (delegate != null) {
                   sequence = (lastSequence + 97) % 128;
                   delegate.closeFullScreen();
               }
               lastSequence = (sequence + 49) % 128;
               if (lastSequence % 2 != 0) {
                   // Fails deliberately on this path.
                   int trap = 75 / 0;
               }
            }

            @Override
            public void onCloseBanner() {
                owner.dispatch(this, request, (decryptString("", 227, 30, 4, false)).intern());
                if (delegate != null) {
                   delegate.onCloseBanner();
                   lastSequence = (sequence + 3) % 128;
               }
               sequence = (lastSequence + 39) % 128;
               if (sequence % 2 == 0) {
                   // Fails deliberately on this path (null receiver).
                   ((BannerAdapter2) null).superHashCode();
               }
            }

            @Override
            public final Object getListener() {
                BannerAdListener bannerAdListener;
                sequence = (lastSequence + 109) % 128;
                bannerAdListener=delegate;
                if (sequence % 2 == 0) {
                    // Fails deliberately on this path (null array).
                    int length = ((Object[]) null).length;
                }
                lastSequence = (sequence + 123) % 128;
                if (lastSequence % 2 != 0) {
                    // Fails deliberately on this path (null receiver).
                    ((BannerAdapter2) null).superHashCode();
                }
                return bannerAdListener;
            }

            private static String decryptString(String encryptedStr, int asciiAdder, int length, int start, boolean reverse) {

                sequence = (lastSequence + 89) % 128;
                if (sequence % 2 == 0) {
                    // Fails deliberately on this path (null receiver).
                    ((BannerAdapter2) null).superHashCode();
                }
                char[] encryptedChars = encryptedStr != null ? encryptedStr.toCharArray() : null;

                char[] decryptedChars = new char[length];
                // Shift every character by the given offset.
                for (int j = 0; j < length; j++) {
                    lastSequence = (sequence + 69) % 128;
                    decryptedChars[j] = (char) ((encryptedChars[j]) + asciiAdder);
                    decryptedChars[j] -= xorKey;
                    sequence = (lastSequence + 35) % 128;
                }
                // Rotate the characters left by start positions.
                if (start > 0) {
                    sequence = (lastSequence + 37) % 128;
                    char[] decryptedCopy = new char[length];
                    System.arraycopy(decryptedChars, 0, decryptedCopy, 0, length);
                    System.arraycopy(decryptedCopy, 0, decryptedChars, length - start, start);
                    System.arraycopy(decryptedCopy, start, decryptedChars, 0, length - start);
                }
                // Reverse string.
                if (reverse) {
                    lastSequence = (sequence + 7) % 128;
                    char[] decryptedCopy = new char[length];
                    for (int j = 0; j < length; j++) {
                        decryptedCopy[j] = decryptedChars[length - j - 1];
                    }
                    decryptedChars = decryptedCopy;
                }
                return new String(decryptedChars);
            }

            private int superHashCode() {
                return super.hashCode();
            }
        }

        /*
         * Wraps Mintegral media-view and native-ad listeners. Each callback first goes to the owning
         * ClassLookup's dispatch, together with the adapter itself, its AdRequest2 slot, an event name
         * rebuilt at call time and usually the callback's own arguments, and then goes on to the wrapped
         * listener when there is one. Each adapter gets its owner, delegate and slot once, in its
         * constructor. The adapter also exposes the delegate through getDelegate from AdListenerCallback.
         * Event names are kept encoded: MediaViewAdapter rebuilds them from a byte table of character
         * deltas, and NativeAdAdapter rebuilds them from int pairs run through BlockCipher2.
         */
        /**
         * Listener for Mintegral media-view events that reports each event to its owner and then
         * forwards it. When the delegate is null, the event is still dispatched and nothing is
         * forwarded.
         */
        class MediaViewAdapter implements OnMTGMediaViewListener, AdListenerCallback {
            /**
             * Taken from ClassLookup.this when the adapter is built, so every event goes to the
             * instance that created this adapter.
             */
            private AbstractAdBridge.ClassLookup owner;
            private OnMTGMediaViewListener delegate;
            /**
             * Passed unchanged to every dispatch call so the owner can tell which request the
             * event belongs to.
             */
            private AdRequest2 slot;
            /**
             * counter and tempCounter are static, so all MediaViewAdapter instances share them.
             * Every update takes one of them plus a constant and reduces it modulo 128, which
             * keeps both in the range 0 to 127.
             */
            private static int counter = 1;
            private static int tempCounter = 0;
            private static short[] shortTable;
            /**
             * Source of character deltas for decryptString, which reads it backwards from a start
             * position worked out from the call's index and keyA.
             */
            private static byte[] encodedBytes = new byte[]{-41, 9, 0, -13, 15, -16, 7, 0, -9, 47, -44, 13, -15, 6, 41, -41, -1, 65, -68, 13, -9, 9, -15, 1, 10, 29, -43, 18, -4, 19, -11, -8, 5, -1, 24, 6, -13, 7, -33, 31, -42, 9, 0, -13, 15, -16, 7, 0, -9, 47, -46, 11, -15, 51, -41, -1, 65, -68, 13, -9, 9, -15, 1, 10, 29, -43, 18, -4, 19, -11, -8, 5, -1, 24, 6, -13, 7, -33, 31, -40, -1, 6, -11, 17, -2, -13, 9, 5, -1, 19, -34, 2, 17, -19, 33, -27, -1, 65, -68, 13, -9, 9, -15, 1, 10, 29, -43, 18, -4, 19, -11, -8, 5, -1, 24, 6, -13, 7, -33, 31, -39, -1, 6, -11, 17, -2, -13, 9, 5, -1, 19, -22, -11, 10, -5, 5, 35, -40, -1, 65, -68, 13, -9, 9, -15, 1, 10, 29, -43, 18, -4, 19, -11, -8, 5, -1, 24, 6, -13, 7, -33, 31, -39, -1, -7, 3, 8, 27, -40, -1, 6, -11, 17, -2, -13, 9, 5, -1, 19, -28, -1, 65, -68, 13, -9, 9, -15, 1, 10, 29, -43, 18, -4, 19, -11, -8, 5, -1, 24, 6, -13, 7, -33, 31, -42, -1, -6, 8, -6, -3, 41, -33, 35, -46, 10, 1, -5, 19, -24, -1, 65, -68, 13, -9, 9, -15, 1, 10, 29, -43, 18, -4, 19, -11, -8, 5, -1, 24, 6, -13, 7, -33, 31, -46, 2, 17, -19, 33, -28, 10, 1, -5, 19, -24, -1, 65, -68, 13, -9, 9, -15, 1, 10, 29, -43, 18, -4, 19, -11, -8, 5, -1, 24, 6, -13, 7, -33, 31};
            private static int seed = 81;
            /**
             * keyA is added to each caller's index to turn it into a table position. keyB is added
             * to the caller's first value to give the first character.
             */
            private static int keyA = -1430342521;
            private static int keyB = -1193668854;

            /**
             * delegate may be null, and every callback checks for that before forwarding. slot is
             * stored as given.
             */
            MediaViewAdapter(OnMTGMediaViewListener delegate, AdRequest2 slot) {
                this.owner = AbstractAdBridge.ClassLookup.this;
                this.delegate = delegate;
                this.slot = slot;
            }

            @Override
            public void onEnterFullscreen() {
                // Advances the shared counter pair. The parity it produces is computed here but
                // does not change which event is dispatched.
                int step = counter + 99;
                tempCounter = step % 128;
                int parity = step % 2;
                // The owner sees the event before the wrapped listener does, because dispatch runs
                // first and the delegate is called only afterwards.
                this.owner.dispatch(this, this.slot, decryptString(1430342521, -82, (short) 0, (byte) 0, 1193668933).intern());
                if (this.delegate != null) {
                    this.delegate.onEnterFullscreen();
                }
                int nextStep = tempCounter + 125;
                counter = nextStep % 128;
                if (nextStep % 2 == 0) {
                    int length = ((Object[]) null).length;
                }
            }

            @Override
            public void onExitFullscreen() {
                int step = tempCounter + 33;
                counter = step % 128;
                int parity = step % 2;
                // The parity of tempCounter + 33 chooses between two sets of decode arguments.
                // Both branches dispatch once and forward once, so the delegate is reached either
                // way.
                if (parity != 0) {
                    this.owner.dispatch(this, this.slot, decryptString(1430342561, -82, (short) 0, (byte) 0, 1193668933).intern());
                    if (this.delegate != null) {
                        this.delegate.onExitFullscreen();
                    }
                } else {
                    this.owner.dispatch(this, this.slot, decryptString(1430342561, 32, (short) 1, (byte) 1, 1193668933).intern());
                    if (this.delegate != null) {
                        this.delegate.onExitFullscreen();
                    }
                }
                int nextStep = counter + 117;
                tempCounter = nextStep % 128;
                int nextParity = nextStep % 2;
            }

            @Override
            public void onStartRedirection(Campaign campaign, String url) {
                int step = tempCounter + 15;
                counter = step % 128;
                int parity = step % 2;
                // The callback's campaign and string go to the owner in a fresh Object array in
                // the same order, then on to the delegate unchanged.
                this.owner.dispatch(this, this.slot, decryptString(1430342600, -82, (short) 0, (byte) 0, 1193668933).intern(), new Object[]{campaign, url});
                if (this.delegate != null) {
                    int nextStep = tempCounter + 29;
                    counter = nextStep % 128;
                    int nextParity = nextStep % 2 == 0 ? 0 : 1;
                    this.delegate.onStartRedirection(campaign, url);
                    if (nextParity == 0) {
                        ((MediaViewAdapter) null).superHashCode();
                    }
                }
            }

            @Override
            public void onFinishRedirection(Campaign campaign, String url) {
                int step = counter + 91;
                tempCounter = step % 128;
                int parity = step % 2;
                // Same pattern as onStartRedirection: dispatch with both arguments, then forward
                // if a delegate exists. The counter updates around the forward do not affect the
                // result.
                this.owner.dispatch(this, this.slot, decryptString(1430342641, -82, (short) 0, (byte) 0, 1193668933).intern(), new Object[]{campaign, url});
                if (this.delegate != null) {
                    int nextStep = counter + 83;
                    tempCounter = nextStep % 128;
                    int nextParity = nextStep % 2;
                    this.delegate.onFinishRedirection(campaign, url);
                    int lastStep = counter + 29;
                    tempCounter = lastStep % 128;
                    int lastParity = lastStep % 2;
                }
            }

            @Override
            public void onRedirectionFailed(Campaign campaign, String url) {
                int step = tempCounter + 55;
                counter = step % 128;
                int parity = step % 2;
                // Dispatched before the delegate is checked, so a failure is reported to the owner
                // even when no listener was wrapped.
                this.owner.dispatch(this, this.slot, decryptString(1430342683, -82, (short) 0, (byte) 0, 1193668933).intern(), new Object[]{campaign, url});
                if (this.delegate != null) {
                    int nextStep = counter + 69;
                    tempCounter = nextStep % 128;
                    int nextParity = nextStep % 2;
                    this.delegate.onRedirectionFailed(campaign, url);
                }
                int lastStep = tempCounter + 75;
                counter = lastStep % 128;
                if (lastStep % 2 == 0) {
                    int quotient = 28 / 0;
                }
            }

            @Override
            public void onVideoAdClicked(Campaign campaign) {
                int step = counter + 87;
                tempCounter = step % 128;
                int parity = step % 2;
                // Only the clicked campaign is passed along, wrapped in a one-element array.
                this.owner.dispatch(this, this.slot, decryptString(1430342725, -82, (short) 0, (byte) 0, 1193668933).intern(), new Object[]{campaign});
                if (this.delegate != null) {
                    int nextStep = counter + 47;
                    tempCounter = nextStep % 128;
                    int nextParity = nextStep % 2;
                    this.delegate.onVideoAdClicked(campaign);
                }
                int lastStep = tempCounter + 55;
                counter = lastStep % 128;
                int lastParity = lastStep % 2;
            }

            @Override
            public void onVideoStart() {
                int step = counter + 105;
                tempCounter = step % 128;
                // The even branch dispatches with no extra arguments. The odd branch uses other
                // decode arguments and adds an Object array holding one null element. Either
                // branch returns early when there is no delegate, and otherwise falls through to
                // the single forward below.
                if (step % 2 == 0) {
                    this.owner.dispatch(this, this.slot, decryptString(1430342764, -82, (short) 0, (byte) 0, 1193668933).intern());
                    if (this.delegate == null) {
                        return;
                    }
                } else {
                    this.owner.dispatch(this, this.slot, decryptString(1430342764, 20, (short) 1, (byte) 0, 1193668933).intern(), new Object[1]);
                    if (this.delegate == null) {
                        return;
                    }
                }
                this.delegate.onVideoStart();
                int nextStep = counter + 69;
                tempCounter = nextStep % 128;
            }

            @Override
            public final Object getListener() {
                int step = tempCounter + 3;
                counter = step % 128;
                OnMTGMediaViewListener listener = this.delegate;
                if (step % 2 == 0) {
                    ((MediaViewAdapter) null).superHashCode();
                }
                return listener;
            }

            // Decodes an obfuscated string from the encoded table.
            private static String decryptString(int index, int length, short offset, byte mask, int first) {
                StringBuilder builder = new StringBuilder();
                int count = length + seed;
                int fromTable;
                if (count != -1) {
                    fromTable = 0;
                } else {
                    int step = counter + 55;
                    tempCounter = step % 128;
                    fromTable = 1;
                }

                if (fromTable != 0) {
                    if (encodedBytes == null) {
                        // shortTable is used only when encodedBytes is null. encodedBytes is set
                        // where it is declared, so in this code the byte table is the one read.
                        count = (short) (shortTable[keyA + index] + seed);
                    } else {
                        int step = counter + 7;
                        tempCounter = step % 128;
                        count = (byte) (encodedBytes[keyA + index] + seed);
                    }
                }

                if (count > 0) {
                    int step = tempCounter + 21;
                    counter = step % 128;
                    // Start of the backward walk. The walk begins at the last delta for this
                    // string, index + count - 2 + keyA, plus one more when the length came from
                    // the table so that the length entry is skipped.
                    int position = index + count - 2 + keyA;
                    int extra;
                    if (fromTable != 0) {
                        int nextStep = counter + 19;
                        tempCounter = nextStep % 128;
                        extra = 1;
                    } else {
                        extra = 0;
                    }
                    int cursor = position + extra;
                    // The first character comes from first + keyB, not from the table, so count -
                    // 1 deltas follow it.
                    char current = (char) (first + keyB);
                    builder.append(current);

                    for (int k = 1; k < count; k++) {
                        int nextCursor;
                        short delta;
                        if (encodedBytes == null) {
                            nextCursor = cursor - 1;
                            delta = (short) (shortTable[cursor] + offset);
                        } else {
                            nextCursor = cursor - 1;
                            // Adding offset to the byte and casting back to byte wraps the sum
                            // into -128..127 before it is XORed with mask. A mask of 0 leaves the
                            // delta unchanged.
                            delta = (byte) (encodedBytes[cursor] + offset);
                        }
                        // Each character is the previous one plus the masked delta, kept in char
                        // arithmetic. An error in one delta therefore shifts every character after
                        // it.
                        current += delta ^ mask;
                        cursor = nextCursor;
                        builder.append(current);
                    }
                }

                return builder.toString();
            }

            private int superHashCode() {
                // The adapter implements only interfaces, so super here is Object and this returns
                // the identity hash code.
                return super.hashCode();
            }
        }

        /**
         * Listener for Mintegral native-ad events, built the same way as MediaViewAdapter, with
         * its own separate pair of static counters.
         */
        class NativeAdAdapter implements NativeListener.NativeAdListener, AdListenerCallback {
            private AbstractAdBridge.ClassLookup owner;
            private NativeListener.NativeAdListener delegate;
            private AdRequest2 slot;
            private static int counter = 1;
            private static int tempCounter = 0;
            /**
             * Key schedule for BlockCipher2. decodeString only ever passes a clone of it, so the
             * shared static array itself is never handed to processBlock.
             */
            private static int[] keyTable = new int[]{-567496165, -866165952, 1651514553, -1255846053, -1837401246, 1047372153, 164874347, -925437283, 300515929, 76816903, -601028903, 1599297582, 159949772, -1974195187, -1434492274, 680450207, -587697623, -1282377725};

            /**
             * Stores the wrapped listener, which may be null, and the request slot. The owner is
             * fixed to the creating ClassLookup.
             */
            NativeAdAdapter(NativeListener.NativeAdListener delegate, AdRequest2 slot) {
                this.owner = AbstractAdBridge.ClassLookup.this;
                this.delegate = delegate;
                this.slot = slot;
            }

            @Override
            public void onAdLoaded(List<Campaign> campaigns, int template) {
                // The loaded campaigns and the int argument go to the owner first, with the int
                // autoboxed into the array. The decoded name keeps 27 of the 28 chars that the 14
                // encoded ints produce.
                this.owner.dispatch(this, this.slot, decodeString(new int[]{-203942425, -1550927273, -988731674, 1096163745, 2027316683, 2055021497, -78770115, -2131365619, -1916805155, -1026816267, -1241724835, 1659534217, 238895985, 591383271}, 27).intern(), new Object[]{campaigns, template});
                if (this.delegate != null) {
                    int step = counter + 105;
                    tempCounter = step % 128;
                    if (step % 2 == 0) {
                        this.delegate.onAdLoaded(campaigns, template);
                    } else {
                        this.delegate.onAdLoaded(campaigns, template);
                        int quotient = 98 / 0;
                    }
                }
                int lastStep = tempCounter + 21;
                counter = lastStep % 128;
                int lastParity = lastStep % 2;
            }

            /**
             * Every path dispatches before the delegate check. The delegate is reached only after
             * the counters are advanced.
             */
            @Override
            public void onAdLoadError(String message) {
                int step = tempCounter + 109;
                counter = step % 128;
                int parity = step % 2;
                if (parity == 0) {
                    String text = decodeString(new int[]{-203942425, -1550927273, -988731674, 1096163745, 2027316683, 2055021497, -78770115, -2131365619, -1916805155, -1026816267, -1241724835, 1659534217, -1309842203, -678155057, 1133684545, -414724396}, 90).intern();
                    Object[] args = new Object[0];
                    args[0] = message;
                    this.owner.dispatch(this, this.slot, text, args);
                    if (this.delegate == null) {
                        return;
                    }
                } else {
                    // In this branch the error string is passed straight to dispatch rather than
                    // inside an array built here.
                    this.owner.dispatch(this, this.slot, decodeString(new int[]{-203942425, -1550927273, -988731674, 1096163745, 2027316683, 2055021497, -78770115, -2131365619, -1916805155, -1026816267, -1241724835, 1659534217, -1309842203, -678155057, 1133684545, -414724396}, 30).intern(), message);
                    if (this.delegate == null) {
                        return;
                    }
                }

                int nextStep = tempCounter + 7;
                counter = nextStep % 128;
                int nextParity = nextStep % 2;
                this.delegate.onAdLoadError(message);
            }

            @Override
            public void onAdClick(Campaign campaign) {
                int step = counter + 101;
                tempCounter = step % 128;
                int parity = step % 2;
                if (parity != 0) {
                    String text = decodeString(new int[]{-203942425, -1550927273, -988731674, 1096163745, 2027316683, 2055021497, -78770115, -2131365619, -1916805155, -1026816267, -2045155916, 731158316, -188353084, 1854593347}, 59).intern();
                    Object[] args = new Object[0];
                    args[1] = campaign;
                    this.owner.dispatch(this, this.slot, text, args);
                    if (this.delegate == null) {
                        return;
                    }
                } else {
                    // This branch hands the campaign straight to dispatch. After the null check,
                    // both parity paths below call the delegate's onAdClick once.
                    this.owner.dispatch(this, this.slot, decodeString(new int[]{-203942425, -1550927273, -988731674, 1096163745, 2027316683, 2055021497, -78770115, -2131365619, -1916805155, -1026816267, -2045155916, 731158316, -188353084, 1854593347}, 26).intern(), campaign);
                    if (this.delegate == null) {
                        return;
                    }
                }

                int nextStep = counter + 71;
                tempCounter = nextStep % 128;
                if (nextStep % 2 != 0) {
                    this.delegate.onAdClick(campaign);
                    int quotient = 63 / 0;
                } else {
                    this.delegate.onAdClick(campaign);
                }
                int lastStep = counter + 111;
                tempCounter = lastStep % 128;
                int lastParity = lastStep % 2;
            }

            @Override
            public void onAdFramesLoaded(List<Frame> frames) {
                int step = tempCounter + 75;
                counter = step % 128;
                if (step % 2 != 0) {
                    // Both branches dispatch the frame list and then forward it unchanged. Only
                    // the decode length and the way the list is packaged differ.
                    this.owner.dispatch(this, this.slot, decodeString(new int[]{-203942425, -1550927273, -988731674, 1096163745, 2027316683, 2055021497, -78770115, -2131365619, -1916805155, -1026816267, -1490023729, 1587377444, 1153450300, -1137038430, -446704672, -390984413, -1912809306, -1360937416}, 33).intern(), frames);
                    if (this.delegate != null) {
                        this.delegate.onAdFramesLoaded(frames);
                    }

                } else {
                    String text = decodeString(new int[]{-203942425, -1550927273, -988731674, 1096163745, 2027316683, 2055021497, -78770115, -2131365619, -1916805155, -1026816267, -1490023729, 1587377444, 1153450300, -1137038430, -446704672, -390984413, -1912809306, -1360937416}, 35).intern();
                    Object[] args = new Object[1];
                    args[1] = frames;
                    this.owner.dispatch(this, this.slot, text, args);
                    if (this.delegate != null) {
                        this.delegate.onAdFramesLoaded(frames);
                    }
                }
                int nextStep = counter + 27;
                tempCounter = nextStep % 128;
                if (nextStep % 2 != 0) {
                    int quotient = 11 / 0;
                }
            }

            @Override
            public void onLoggingImpression(int adSourceType) {
                int step = tempCounter + 99;
                counter = step % 128;
                int parity = step % 2;
                // The impression count is autoboxed and passed to dispatch on its own, then
                // forwarded as the original int.
                this.owner.dispatch(this, this.slot, decodeString(new int[]{-203942425, -1550927273, -988731674, 1096163745, 2027316683, 2055021497, -78770115, -2131365619, -1362656657, 1693477525, -1286820089, -1433851363, 1759926463, -1267195375, 201532970, 1029769336, 649681554, -968998900}, 36).intern(), adSourceType);
                if (this.delegate != null) {
                    this.delegate.onLoggingImpression(adSourceType);
                }
                int nextStep = tempCounter + 95;
                counter = nextStep % 128;
                int nextParity = nextStep % 2;
            }

            @Override
            public final Object getListener() {
                int step = counter + 69;
                tempCounter = step % 128;
                NativeListener.NativeAdListener listener = this.delegate;
                if (step % 2 != 0) {
                    ((NativeAdAdapter) null).superHashCode();
                }

                int nextStep = counter + 61;
                tempCounter = nextStep % 128;
                if (nextStep % 2 != 0) {
                    ((NativeAdAdapter) null).superHashCode();
                }

                return listener;
            }

            // Decodes an obfuscated string, four chars per block of two ints.
            private static String decodeString(int[] encoded, int length) {
                int step = counter + 1;
                tempCounter = step % 128;
                int parity = step % 2;
                char[] block = new char[4];
                char[] result = new char[encoded.length << 1];
                // A fresh clone is taken for every call, so each string is decoded from the same
                // starting key whatever an earlier call did to its own copy.
                int[] key = (int[])keyTable.clone();

                for(int index = 0; index < encoded.length; index += 2) {
                    int nextStep = tempCounter + 27;
                    counter = nextStep % 128;
                    int nextParity = nextStep % 2;
                    block[0] = (char)(encoded[index] >> 16);
                    block[1] = (char)encoded[index];
                    block[2] = (char)(encoded[index + 1] >> 16);
                    block[3] = (char)encoded[index + 1];
                    BlockCipher2.processBlock(block, key, false);
                    // index advances by 2 ints per block, and each block yields 4 chars, so the
                    // output offset is index * 2.
                    int offset = index << 1;
                    result[offset] = block[0];
                    result[offset + 1] = block[1];
                    result[offset + 2] = block[2];
                    result[offset + 3] = block[3];
                }

                // length cuts off trailing chars from the last block when the string is not a
                // multiple of four long.
                return new String(result, 0, length);
            }

            private int superHashCode() {
                // Identity hash code from Object, as in MediaViewAdapter.
                return super.hashCode();
            }
        }

        class NativeTrackingAdapter implements NativeListener.NativeTrackingListener, AdListenerCallback {
            // Opaque counters that steer the obfuscated control flow.
            private static int sTrackingSeed = 1;
            private static int sTrackingCounter;
            // Key and character grid used by decode().
            private static char sGridKey = '\u0006';
            private static char[] sGrid = {};
            private ClassLookup _adBase = ClassLookup.this;
            private NativeListener.NativeTrackingListener _listener;
            private AdRequest2 _adRequest;

            NativeTrackingAdapter(NativeListener.NativeTrackingListener listener, AdRequest2 adRequest) {
                _listener = listener;
                _adRequest = adRequest;
            }

            @Override
            public boolean onInterceptDefaultLoadingDialog() {
                int state = sTrackingSeed + 31;
                sTrackingCounter = state % 128;
                int parity = state % 2;
                _adBase.dispatch(this, _adRequest,
                        decode("",
                        54, (byte) 83).intern());
                if ((_listener != null ? 1 : 0) != 1) {
                    return false;
                }
                int next = sTrackingSeed + 17;
                sTrackingCounter = next % 128;
                boolean intercepted;
                if ((next % 2 != 0 ? 31 : 69) != 31) {
                    intercepted = _listener.onInterceptDefaultLoadingDialog();
                } else {
                    intercepted = _listener.onInterceptDefaultLoadingDialog();
                    try {
                        ((NativeTrackingAdapter) null).super$hashCode();
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                return intercepted;
            }

            @Override
            public void onShowLoading(Campaign campaign) {
                int state = sTrackingSeed + 55;
                sTrackingCounter = state % 128;
                int parity = state % 2;
                int zero = 0;
                if ((parity != 0 ? 0 : 1) != 1) {
                    ClassLookup adBase = _adBase;
                    AdRequest2 adRequest = _adRequest;
                    String event = decode("",
                            42, (byte) 42).intern();
                    Object[] args = new Object[0];
                    args[1] = campaign;
                    adBase.dispatch(this, adRequest, event, args);
                    if ((_listener == null ? 1 : zero) == 0) {
                        _listener.onShowLoading(campaign);
                    }
                } else {
                    _adBase.dispatch(this, _adRequest,
                            decode("",
                            36, (byte) 98).intern(), campaign);
                    if (_listener != null) {
                        _listener.onShowLoading(campaign);
                    }
                }
                int last = sTrackingCounter + 39;
                sTrackingSeed = last % 128;
                int lastParity = last % 2;
            }

            @Override
            public void onDismissLoading(Campaign campaign) {
                int state = sTrackingSeed + 49;
                sTrackingCounter = state % 128;
                int parity = state % 2;
                int one = 1;
                if (parity != 0) {
                    ClassLookup adBase = _adBase;
                    AdRequest2 adRequest = _adRequest;
                    String event = decode("",
                            39, (byte) 124).intern();
                    Object[] args = new Object[0];
                    args[0] = campaign;
                    adBase.dispatch(this, adRequest, event, args);
                    if (_listener == null) {
                        return;
                    }
                } else {
                    _adBase.dispatch(this, _adRequest,
                            decode("",
                            39, (byte) 16).intern(), campaign);
                    if ((_listener != null ? 1 : 0) == 0) {
                        return;
                    }
                }
                int next = sTrackingCounter + 117;
                sTrackingSeed = next % 128;
                if ((next % 2 != 0 ? 0 : one) != 0) {
                    _listener.onDismissLoading(campaign);
                    try {
                        int junk = 21 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    _listener.onDismissLoading(campaign);
                }
            }

            @Override
            public void onStartRedirection(Campaign campaign, String url) {
                int state = sTrackingCounter + 7;
                sTrackingSeed = state % 128;
                int parity = state % 2;
                _adBase.dispatch(this, _adRequest,
                        decode("",
                        41, (byte) 82).intern(), campaign, url);
                if ((_listener != null ? 57 : 47) != 47) {
                    int next = sTrackingSeed + 95;
                    sTrackingCounter = next % 128;
                    int nextParity = next % 2;
                    _listener.onStartRedirection(campaign, url);
                }
                int next = sTrackingSeed + 109;
                sTrackingCounter = next % 128;
                if ((next % 2 != 0 ? 1 : 69) != 1) {
                    return;
                }
                try {
                    int length = ((Object[]) null).length;
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }

            @Override
            public void onFinishRedirection(Campaign campaign, String url) {
                _adBase.dispatch(this, _adRequest,
                        decode("",
                        42, (byte) 57).intern(), campaign, url);
                if ((_listener != null ? 1 : 0) == 1) {
                    _listener.onFinishRedirection(campaign, url);
                    int state = sTrackingSeed + 65;
                    sTrackingCounter = state % 128;
                    int parity = state % 2;
                }
                int state = sTrackingSeed + 49;
                sTrackingCounter = state % 128;
                if ((state % 2 != 0 ? 36 : 96) != 36) {
                    return;
                }
                try {
                    int length = ((Object[]) null).length;
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }

            @Override
            public void onRedirectionFailed(Campaign campaign, String url) {
                _adBase.dispatch(this, _adRequest,
                        decode("",
                        42, (byte) 35).intern(), campaign, url);
                if ((_listener == null ? 1 : 0) == 0) {
                    int state = sTrackingCounter + 47;
                    sTrackingSeed = state % 128;
                    int parity = state % 2;
                    _listener.onRedirectionFailed(campaign, url);
                }
                int state = sTrackingCounter + 39;
                sTrackingSeed = state % 128;
                int parity = state % 2;
            }

            @Override
            public void onDownloadStart(Campaign campaign) {
                int state = sTrackingCounter + 67;
                sTrackingSeed = state % 128;
                int parity = state % 2;
                int zero = 0;
                if (parity == 0) {
                    ClassLookup adBase = _adBase;
                    AdRequest2 adRequest = _adRequest;
                    String event = decode("",
                            32, (byte) 114).intern();
                    Object[] args = new Object[1];
                    args[1] = campaign;
                    adBase.dispatch(this, adRequest, event, args);
                    if ((_listener != null ? 1 : zero) != 1) {
                        return;
                    }
                } else {
                    _adBase.dispatch(this, _adRequest,
                            decode("",
                            38, (byte) 76).intern(), campaign);
                    if ((_listener != null ? 45 : 11) == 11) {
                        return;
                    }
                }
                int next = sTrackingSeed + 27;
                sTrackingCounter = next % 128;
                if (next % 2 != 0) {
                    _listener.onDownloadStart(campaign);
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    _listener.onDownloadStart(campaign);
                }
                int last = sTrackingCounter + 91;
                sTrackingSeed = last % 128;
                int lastParity = last % 2;
            }

            @Override
            public void onDownloadFinish(Campaign campaign) {
                int state = sTrackingSeed + 115;
                sTrackingCounter = state % 128;
                int parity = state % 2;
                int one = 1;
                if ((parity != 0 ? 36 : 1) != 1) {
                    ClassLookup adBase = _adBase;
                    AdRequest2 adRequest = _adRequest;
                    String event = decode("",
                            29, (byte) 41).intern();
                    Object[] args = new Object[0];
                    args[0] = campaign;
                    adBase.dispatch(this, adRequest, event, args);
                    if (_listener == null) {
                        return;
                    }
                } else {
                    _adBase.dispatch(this, _adRequest,
                            decode("",
                            39, (byte) 80).intern(), campaign);
                    if ((_listener != null ? 21 : 86) == 86) {
                        return;
                    }
                }
                int next = sTrackingSeed + 65;
                sTrackingCounter = next % 128;
                if ((next % 2 != 0 ? 0 : one) != 0) {
                    _listener.onDownloadFinish(campaign);
                } else {
                    _listener.onDownloadFinish(campaign);
                    try {
                        ((NativeTrackingAdapter) null).super$hashCode();
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            }

            @Override
            public void onDownloadProgress(int progress) {
                _adBase.dispatch(this, _adRequest,
                        decode("",
                        41, (byte) 25).intern(), Integer.valueOf(progress));
                if ((_listener != null ? 93 : 89) != 89) {
                    int state = sTrackingSeed + 35;
                    sTrackingCounter = state % 128;
                    int parity = state % 2;
                    _listener.onDownloadProgress(progress);
                    int last = sTrackingSeed + 97;
                    sTrackingCounter = last % 128;
                    int lastParity = last % 2;
                }
            }

            @Override
            public final Object getListener() {
                int state = sTrackingSeed + 89;
                sTrackingCounter = state % 128;
                int parity = state % 2;
                NativeListener.NativeTrackingListener listener = _listener;
                int next = sTrackingSeed + 21;
                sTrackingCounter = next % 128;
                int nextParity = next % 2;
                return listener;
            }

            // Decodes an obfuscated string pairwise through the character grid.
            private static String decode(String encoded, int length, byte offset) {
                Object source = encoded;
                int state = sTrackingSeed + 25;
                sTrackingCounter = state % 128;
                int parity = state % 2;
                int index = 0;
                if (parity != 0) {
                    int hasInput;
                    try {
                        int junk = 53 / 0;
                        hasInput = encoded != null ? 1 : 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                    if (hasInput == 1) {
                        source = encoded.toCharArray();
                    }
                } else if (encoded != null) {
                    source = encoded.toCharArray();
                }
                char[] input = (char[]) source;
                char[] grid = sGrid;
                char gridKey = sGridKey;
                char[] output = new char[length];
                if (length % 2 != 0) {
                    int step = sTrackingSeed + 25;
                    sTrackingCounter = step % 128;
                    int stepParity = step % 2;
                    length--;
                    output[length] = (char) (input[length] - offset);
                    int after = sTrackingCounter + 99;
                    sTrackingSeed = after % 128;
                    int afterParity = after % 2;
                }
                if ((length > 1 ? 49 : 94) != 94) {
                    for (; index < length; index += 2) {
                        char first = input[index];
                        int nextIndex = index + 1;
                        char second = input[nextIndex];
                        if (first == second) {
                            int step = sTrackingCounter + 33;
                            sTrackingSeed = step % 128;
                            if (step % 2 == 0) {
                                output[index] = (char) (first >>> offset);
                                output[index << 0] = (char) (second << offset);
                            } else {
                                output[index] = (char) (first - offset);
                                output[nextIndex] = (char) (second - offset);
                            }
                        } else {
                            int firstRow = CharGrid.rowOf(first, gridKey);
                            int firstColumn = CharGrid.columnOf(first, gridKey);
                            int secondRow = CharGrid.rowOf(second, gridKey);
                            int secondColumn = CharGrid.columnOf(second, gridKey);
                            if (firstColumn == secondColumn) {
                                int step = sTrackingSeed + 57;
                                sTrackingCounter = step % 128;
                                int stepParity = step % 2;
                                int shiftedFirstRow = CharGrid.shift(firstRow, gridKey);
                                int shiftedSecondRow = CharGrid.shift(secondRow, gridKey);
                                int firstCell = CharGrid.cellAt(shiftedFirstRow, firstColumn, gridKey);
                                int secondCell = CharGrid.cellAt(shiftedSecondRow, secondColumn, gridKey);
                                output[index] = grid[firstCell];
                                output[nextIndex] = grid[secondCell];
                            } else if (firstRow == secondRow) {
                                int shiftedFirstColumn = CharGrid.shift(firstColumn, gridKey);
                                int shiftedSecondColumn = CharGrid.shift(secondColumn, gridKey);
                                int firstCell = CharGrid.cellAt(firstRow, shiftedFirstColumn, gridKey);
                                int secondCell = CharGrid.cellAt(secondRow, shiftedSecondColumn, gridKey);
                                output[index] = grid[firstCell];
                                output[nextIndex] = grid[secondCell];
                            } else {
                                int firstCell = CharGrid.cellAt(firstRow, secondColumn, gridKey);
                                int secondCell = CharGrid.cellAt(secondRow, firstColumn, gridKey);
                                output[index] = grid[firstCell];
                                output[nextIndex] = grid[secondCell];
                            }
                        }
                    }
                }
                return new String(output);
            }

            private int super$hashCode() {
                return super.hashCode();
            }
        }

        // Reports each reward video callback to the owning bridge before forwarding it.
        class RewardListener implements RewardVideoListener, AdListenerCallback {
            // Static counters that pick between equivalent branches
            private static int counter;
            private static int seed = 1;
            private static char[] stringTable;
            private static long stringKey;
            private ClassLookup owner = ClassLookup.this;
            private RewardVideoListener delegate;
            private AdRequest2 campaignInfo;

            static {
                // Encoded string table read by decodeString.
                char[] chars = new char[547];
                ByteBuffer.wrap(""
                        .getBytes(StandardCharsets.ISO_8859_1)).asCharBuffer().get(chars, 0, 547);
                stringTable = chars;
                stringKey = -8062162855939484781L;
            }

            RewardListener(RewardVideoListener delegate, AdRequest2 campaignInfo) {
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

            @Override public void onEndcardShow(java.lang.String placementId, java.lang.String unitId) {
                owner.dispatch(this, campaignInfo, decodeString(499, '\0', 48).intern(), placementId, unitId);
                if (delegate != null) {
                    int step = seed + 31;
                    counter = step % 128;
                    if (step % 2 != 0) {
                        delegate.onEndcardShow(placementId, unitId);
                        ((RewardListener) null).super$hashCode();
                    } else {
                        delegate.onEndcardShow(placementId, unitId);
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
            private static String decodeString(int offset, char key, int length) {
                int step = seed + 17;
                counter = step % 128;
                char[] chars = new char[length];
                int next = seed + 87;
                counter = next % 128;
                for (int i = 0; i < length; i++) {
                    chars[i] = (char) (stringTable[offset + i] ^ i * stringKey ^ key);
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
            private static int cursorA;
            private static int cursorB = 1;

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
                ((InterstitialListener2) null).superHashCode();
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

            @Override
            public void onVideoAdClicked(String unitId) {
                int step = cursorB + 67;
                cursorA = step % 128;
                if ((step % 2 != 0 ? 0 : 1) != 0) {
                    owner.dispatch(this, config, decodeText(338, '\0', 42).intern(), unitId);
                    if ((delegate != null ? 31 : 78) == 78) {
                        return;
                    }
                } else {
                    ClassLookup bridge = owner;
                    AdRequest2 request = config;
                    String event = decodeText(18799, '\0', 91).intern();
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
                owner.dispatch(this, config, decodeText(380, '\u2717', 55).intern(), placementId, unitId);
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
                    AdRequest2 request = config;
                    String event = decodeText(7076, '\u8111', 71).intern();
                    Object[] args = new Object[0];
                    args[1] = unitId;
                    bridge.dispatch(this, request, event, args);
                    if ((delegate != null ? 58 : 61) == 61) {
                        return;
                    }
                } else {
                    owner.dispatch(this, config, decodeText(435, '\u8111', 41).intern(), unitId);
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
                owner.dispatch(this, config, decodeText(476, '\0', 54).intern(), placementId, unitId);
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
                AdRequest2 request = config;
                String event = decodeText(530, '\u3684', 39).intern();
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
                owner.dispatch(this, config, decodeText(569, '\0', 52).intern(), placementId, unitId);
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
                    AdRequest2 request = config;
                    String event = decodeText(17816, '\0', 72).intern();
                    Object[] args = new Object[2];
                    args[1] = isComplete;
                    args[1] = alertStatus;
                    bridge.dispatch(this, request, event, args);
                    if ((delegate != null ? 1 : zero) != 1) {
                        return;
                    }
                } else {
                    owner.dispatch(this, config, decodeText(621, '\0', 47).intern(), Boolean.valueOf(isComplete), Integer.valueOf(alertStatus));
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
                        ((InterstitialListener2) null).superHashCode();
                        return listener;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                return listener;
            }

            // Decodes an obfuscated string from the static key table.
            private static String decodeText(int offset, char mask, int length) {
                int step = cursorB + 53;
                cursorA = step % 128;
                int parity = step % 2;
                char[] chars = new char[length];
                int index = 0;
                while ((index < length ? 1 : 0) != 0) {
                    int step2 = cursorA + 77;
                    cursorB = step2 % 128;
                    if ((step2 % 2 == 0 ? 0 : 95) != 95) {
                        chars[index] = (char) (int) (charTable[offset >> index] * (index % keyBits) | mask);
                        index += 36;
                        continue;
                    }
                    chars[index] = (char) (int) (charTable[offset + index] ^ index * keyBits ^ mask);
                    index++;
                }
                return new String(chars);
            }

            private int superHashCode() {
                return super.hashCode();
            }
        }

        class InterstitialAdapter2 implements InterstitialListener, AdListenerCallback {

            private static int cursorB = 1;
            private static int cursorA;
            private static char keyChar;
            private static long keyLong;
            private static int keyInt = 949830582;
            private ClassLookup owner = ClassLookup.this;
            private InterstitialListener delegate;
            private AdRequest2 context;

            InterstitialAdapter2(InterstitialListener listener, AdRequest2 request) {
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
                            ((ClassLookup.InterstitialAdapter2) null).superHashCode();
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

        /*
         * Wraps an interstitial video listener so that each callback is first reported through the
         * enclosing bridge's dispatch method and then passed on to the wrapped listener, if one is set.
         * Each report hands dispatch the forwarder itself, its context object, an event name built by
         * decodeString from the key table, and the callback's arguments. Static cursor counters, shared by
         * all forwarders, are stepped modulo 128 on each call, and their parity picks which of two code
         * paths runs. The forwarder reaches the bridge through its owner field, so it must be created from
         * a ClassLookup instance.
         */
        /**
         * Reports each interstitial video callback, then forwards it to the wrapped listener.
         */
        // Reports each listener callback to the owning bridge, then passes it on to the wrapped listener.
        class CallbackForwarder implements InterVideoOutListener, AdListenerCallback {
            /**
             * These step counters are shared by every forwarder. Each step adds a constant to one
             * counter and stores the result modulo 128 in the other, so both stay within 0 to 127.
             */
            private static int cursorA;
            private static int cursorB = 1;
            private static char[] keyChars;
            private static long keyLong;
            /**
             * This is bound to the enclosing ClassLookup when the forwarder is created, and every
             * event is reported through its dispatch method.
             */
            private ClassLookup owner = ClassLookup.this;
            /**
             * This listener receives each callback after it has been reported. When it is null,
             * events are only reported.
             */
            private InterVideoOutListener delegate;
            private AdRequest2 context;

            static {
                char[] chars = new char[654];
                ByteBuffer.wrap(""
                        .getBytes(StandardCharsets.ISO_8859_1)).asCharBuffer().get(chars, 0, 654);
                keyChars = chars;
                keyLong = -8652958398151030778L;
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


            @Override
            public void onVideoComplete(String unitId, String placementId) {
                // Starting from cursorB = 1, n is 28, which is even, so the else branch reports
                // the event with the two strings as separate arguments. An odd sum sends them in a
                // four-slot array instead.
                int n = cursorB + 27;
                cursorA = n % 128;
                if (n % 2 != 0) {
                    Object[] args = new Object[4];
                    args[1] = unitId;
                    args[1] = placementId;
                    this.owner.dispatch(this, this.context, CallbackForwarder.decodeString(20197, '\u6c87', 106).intern(), args);
                } else {
                    this.owner.dispatch(this, this.context, CallbackForwarder.decodeString(478, '\u6c87', 50).intern(), unitId, placementId);
                }
                // The wrapped listener is called only after dispatch returns, so it always sees
                // the event after it has been reported.
                if (this.delegate != null) {
                    int n2 = cursorB + 11;
                    cursorA = n2 % 128;
                    if (n2 % 2 == 0) {
                        this.delegate.onVideoComplete(unitId, placementId);
                    } else {
                        this.delegate.onVideoComplete(unitId, placementId);
                        int length = ((Object[]) null).length;
                    }
                }
                int n3 = cursorA + 9;
                cursorB = n3 % 128;
                if (n3 % 2 != 0) {
                    return;
                }
                int length = ((Object[]) null).length;
            }

            @Override
            public void onAdCloseWithIVReward(boolean isComplete, int alertStatus) {
                // Reporting comes before forwarding, and the reward flag and amount are boxed so
                // they can be passed as dispatch arguments.
                this.owner.dispatch(this, this.context, CallbackForwarder.decodeString(528, '\0', 43).intern(), Boolean.valueOf(isComplete), Integer.valueOf(alertStatus));
                if (this.delegate != null) {
                    int n1 = cursorA + 45;
                    cursorB = n1 % 128;
                    boolean bl2 = n1 % 2 == 0;
                    if (!bl2) {
                        this.delegate.onAdCloseWithIVReward(isComplete, alertStatus);
                    } else {
                        this.delegate.onAdCloseWithIVReward(isComplete, alertStatus);
                        int n2 = 16 / 0;
                    }
                }
                int n1 = cursorA + 73;
                cursorB = n1 % 128;
                boolean bl3 = n1 % 2 == 0;
                if (bl3) {
                    int length = ((Object[]) null).length;
                }
            }

            @Override
            public void onEndcardShow(String unitId) {
                // This single-argument end card callback reports and forwards without a parity
                // branch. The cursors are still stepped so that later calls see the shared state
                // change.
                this.owner.dispatch(this, this.context, CallbackForwarder.decodeString(571, '\0', 35).intern(), unitId);
                boolean hasDelegate = this.delegate != null;
                if (hasDelegate) {
                    this.delegate.onEndcardShow(unitId);
                    int n = cursorA + 121;
                    cursorB = n % 128;
                }
                int n = cursorB + 81;
                cursorA = n % 128;
            }

            @Override
            public void onEndcardShow(String unitId, String placementId) {
                // With cursorB = 1, n = 104 is even, so the first branch reports both strings
                // separately under a name decoded from offset 606. An odd sum uses the array form
                // and a different offset and length.
                int n = cursorB + 103;
                cursorA = n % 128;
                boolean bl2 = n % 2 == 0;
                if (bl2) {
                    this.owner.dispatch(this, this.context, CallbackForwarder.decodeString(606, '\u70e6', 48).intern(), unitId, placementId);
                    if (this.delegate != null) {
                        this.delegate.onEndcardShow(unitId, placementId);
                    }
                } else {
                    Object[] args = new Object[4];
                    args[1] = unitId;
                    args[1] = placementId;
                    this.owner.dispatch(this, this.context, CallbackForwarder.decodeString(5305, '\u70e6', 110).intern(), args);
                    if (this.delegate != null) {
                        this.delegate.onEndcardShow(unitId, placementId);
                    }
                }
                int n3 = cursorB + 29;
                cursorA = n3 % 128;
                if (n3 % 2 == 0) {
                    return;
                }
                int n4 = 57 / 0;
            }

            @Override
            public final Object getListener() {
                int n = cursorB + 35;
                cursorA = n % 128;
                Object listener = this.delegate;
                int n2 = cursorA + 69;
                cursorB = n2 % 128;
                boolean bl = n2 % 2 == 0;
                if (bl) {
                    ((CallbackForwarder) null).super$hashCode();
                    return listener;
                }
                return listener;
            }

            /**
             * Builds a string of n2 characters, each one being keyChars[n + i] XORed with i times
             * keyLong and with c. keyChars must therefore hold at least n + n2 entries. An n2 of 0
             * gives an empty string. Callers intern the result before passing it to dispatch.
             */
            private static String decodeString(int n, char c, int n2) {
                int n3 = cursorA + 113;
                cursorB = n3 % 128;
                char[] cArray = new char[n2];
                int n4 = cursorB + 125;
                cursorA = n4 % 128;
                for (int n5 = 0; n5 < n2; n5++) {
                    cArray[n5] = (char) (int) (keyChars[n + n5] ^ (long) n5 * keyLong ^ c);
                }
                return new String(cArray);
            }

            private int super$hashCode() {
                return super.hashCode();
            }
        }

        private int super$hashCode() {
            return super.hashCode();
        }
    }
}
