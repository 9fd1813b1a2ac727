/*
 * Turns string keys into Mintegral SDK classes, plus a few adapter types, through one lookup
 * method on ClassLookup. findClass first picks a case by the key's hash code and confirms the key
 * by content against a string returned from decodeString. It then records a numeric index, and a
 * second switch turns that index into a Class object. Many indices come in pairs that return the
 * same class, so several keys can resolve to one type. A few cases also update the static fields
 * counter and base, so for some keys the chosen class depends on what earlier calls left in those
 * fields. Keys that match no case give null rather than an exception.
 */
package com.dralatec.traceback.ads;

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
import com.mintegral.msdk.interactiveads.out.InteractiveAdsListener;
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
import com.mintegral.msdk.out.MTGConfiguration;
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

/**
 * Abstract ScriptBridge subclass whose only shown member is the nested ClassLookup. Placing
 * ClassLookup inside lets it extend this type, inherit decodeString and override findClass.
 */
public abstract class AbstractAdBridge extends ScriptBridge {

    /**
     * Concrete lookup type. Being static nested, it can be created without an enclosing
     * AbstractAdBridge instance. The fields below are static, so every ClassLookup instance and
     * every caller shares one copy of counter and base.
     */
    public static class ClassLookup extends AbstractAdBridge {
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

        // Maps an encoded class key to the Mintegral class it stands for; unknown keys give null.
        @Override
        Class findClass(String str) {
            // The hash only narrows the choice to one case. Different strings can share a hash, so
            // every case still confirms the key with equals before it sets an index. A null key
            // throws NullPointerException here, before any case runs.
            int hashCode = str.hashCode();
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
                        if (str.equals(decodeString(915, '\0', 11).intern())) {
                            // Index 43 returns TabListView in the second switch. Like most cases,
                            // this one touches neither counter nor base.
                            index = 43;
                            break matched;
                        }
                        break;
                    case -2127096804:
                        if (str.equals(decodeString(621, '\uc426', 39).intern())) {
                            index = 29;
                            break matched;
                        }
                        break;
                    case -2107186802:
                        if (str.equals(decodeString(696, '\ud414', 16).intern())) {
                            index = 32;
                            break matched;
                        }
                        break;
                    case -2088438133:
                        if (str.equals(decodeString(2012, '\uefbc', 58).intern())) {
                            index = 87;
                            break matched;
                        }
                        break;
                    case -2083223016:
                        if (str.equals(decodeString(533, '\u5321', 30).intern())) {
                            index = 25;
                            break matched;
                        }
                        break;
                    case -2030516682:
                        if (str.equals(decodeString(1867, '\u4e23', 53).intern())) {
                            index = 83;
                            break matched;
                        }
                        break;
                    case -1980005015:
                        if (str.equals(decodeString(1074, '\0', 15).intern())) {
                            index = 51;
                            break matched;
                        }
                        break;
                    case -1978654101:
                        // Index 55 returns MTGImageView, which index 54 also returns. The
                        // 106461468 case can reach 55 as well, on an even step.
                        if (str.equals(decodeString(1128, '\0', 38).intern())) {
                            index = 55;
                            break matched;
                        }
                        break;
                    case -1969670564:
                        if (str.equals(decodeString(2323, '\u6da4', 53).intern())) {
                            index = 95;
                            break matched;
                        }
                        break;
                    case -1940754118:
                        if (str.equals(decodeString(112, '\0', 18).intern())) {
                            index = 5;
                            break matched;
                        }
                        break;
                    case -1919192581:
                        if (str.equals(decodeString(284, '\uc493', 23).intern())) {
                            index = 15;
                            break matched;
                        }
                        break;
                    case -1876403509:
                        if (str.equals(decodeString(805, '\u30ce', 16).intern())) {
                            index = 38;
                            break matched;
                        }
                        break;
                    case -1874906197:
                        if (str.equals(decodeString(1682, '\u209c', 24).intern())) {
                            index = 78;
                            break matched;
                        }
                        break;
                    case -1812546352:
                        if (str.equals(decodeString(1788, '\uf313', 58).intern())) {
                            index = 81;
                            break matched;
                        }
                        break;
                    case -1766796574:
                        if (str.equals(decodeString(674, '\0', 22).intern())) {
                            index = 31;
                            break matched;
                        }
                        break;
                    // This case uses the flag pattern. A content match sets index to 1, and the
                    // next test turns that flag into 76, which returns MintegralVideoView. A
                    // mismatch leaves index at 0, takes the plain break and ends in null.
                    case -1702626105:
                        if (str.equals(decodeString(1614, '\0', 18).intern())) {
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
                        if (str.equals(decodeString(19, '\0', 16).intern())) {
                            break matched;
                        }
                        break;
                    case -1656370481:
                        if (str.equals(decodeString(1478, '\ucef0', 15).intern())) {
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
                        if (str.equals(decodeString(2680, '\0', 21).intern())) {
                            index = 109;
                            break matched;
                        }
                        break;
                    case -1522474666:
                        if (str.equals(decodeString(2760, '\0', 23).intern())) {
                            index = 111;
                            break matched;
                        }
                        break;
                    case -1519949615:
                        if (str.equals(decodeString(2570, '\u1987', 18).intern())) {
                            index = 105;
                            break matched;
                        }
                        break;
                    case -1507367077:
                        if (str.equals(decodeString(563, '\uc0c8', 24).intern())) {
                            index = 26;
                            break matched;
                        }
                        break;
                    case -1458291270:
                        if (str.equals(decodeString(164, '\ub27f', 17).intern())) {
                            index = 8;
                            break matched;
                        }
                        break;
                    case -1386216024:
                        // Same flag pattern as the -1702626105 case. A match sets 1, the != 0 test
                        // then turns it into 22 (MTGInteractiveHandler), and a mismatch stays at 0
                        // and returns null.
                        if (str.equals(decodeString(464, '\uaad8', 21).intern())) {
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
                        if (str.equals(decodeString(2437, '\0', 22).intern())) {
                            index = 1;
                        }
                        if (index != 1) {
                            break;
                        }
                        index = 99;
                        break matched;
                    case -1325137233:
                        if (str.equals(decodeString(153, '\0', 11).intern())) {
                            index = 7;
                            break matched;
                        }
                        break;
                    case -1298418334:
                        if (str.equals(decodeString(587, '\u08a5', 22).intern())) {
                            index = 27;
                            break matched;
                        }
                        break;
                    case -1265212384:
                        if (str.equals(decodeString(2612, '\ub503', 17).intern())) {
                            index = 107;
                            break matched;
                        }
                        break;
                    case -1077685820:
                        if (str.equals(decodeString(1226, '\ub449', 19).intern())) {
                            index = 60;
                            break matched;
                        }
                        break;
                    case -1061727315:
                        if (str.equals(decodeString(376, '\0', 16).intern())) {
                            // Index 19 returns MTGBannerWebView, the same class as 20. The
                            // 959888309 case can also reach 19, on an even step.
                            index = 19;
                            break matched;
                        }
                        break;
                    case -1058625022:
                        if (str.equals(decodeString(2588, '\0', 24).intern())) {
                            index = 106;
                            break matched;
                        }
                        break;
                    case -931831919:
                        if (str.equals(decodeString(327, '\0', 13).intern())) {
                            index = 17;
                            break matched;
                        }
                        break;
                    case -920590771:
                        if (str.equals(decodeString(2070, '\0', 22).intern())) {
                            index = 88;
                            break matched;
                        }
                        break;
                    case -894298414:
                        if (str.equals(decodeString(2222, '\u65f4', 24).intern())) {
                            index = 92;
                            break matched;
                        }
                        break;
                    case -837791748:
                        if (str.equals(decodeString(2531, '\0', 18).intern())) {
                            index = 103;
                            break matched;
                        }
                        break;
                    case -811615267:
                        if (str.equals(decodeString(2092, '\0', 54).intern())) {
                            index = 89;
                            break matched;
                        }
                        break;
                    case -782993726:
                        if (str.equals(decodeString(1296, '\0', 11).intern())) {
                            index = 64;
                            break matched;
                        }
                        break;
                    case -667901878:
                        if (str.equals(decodeString(2146, '\u5952', 22).intern())) {
                            index = 90;
                            break matched;
                        }
                        break;
                    case -558926374:
                        if (str.equals(decodeString(2168, '\u03fb', 54).intern())) {
                            index = 91;
                            break matched;
                        }
                        break;
                    case -464794090:
                        if (str.equals(decodeString(712, '\u9d5c', 23).intern())) {
                            index = 33;
                            break matched;
                        }
                        break;
                    case -461263347:
                        if (str.equals(decodeString(834, '\0', 45).intern())) {
                            index = 40;
                            break matched;
                        }
                        break;
                    case -396369642:
                        if (str.equals(decodeString(2783, '\0', 51).intern())) {
                            index = 112;
                            break matched;
                        }
                        break;
                    case -309169646:
                        if (str.equals(decodeString(2486, '\u6636', 21).intern())) {
                            index = 101;
                            break matched;
                        }
                        break;
                    case -249445036:
                        if (str.equals(decodeString(821, '\u25f3', 13).intern())) {
                            index = 39;
                            break matched;
                        }
                        break;
                    case -228661957:
                        if (str.equals(decodeString(1706, '\u86a4', 56).intern())) {
                            index = 79;
                            break matched;
                        }
                        break;
                    case -201859056:
                        if (str.equals(decodeString(1398, '\u5c92', 10).intern())) {
                            index = 68;
                            break matched;
                        }
                        break;
                    case -156796625:
                        // The ternary gives 25 on a match and 2 otherwise, so != 2 is true only
                        // for a matching key. That key resolves to 84, MintegralBaseView.
                        if ((str.equals(decodeString(1920, '\u0a33', 17).intern()) ? 25 : 2) != 2) {
                            index = 84;
                            break matched;
                        }
                        break;
                    case -140242185:
                        if (str.equals(decodeString(1307, '\0', 18).intern())) {
                            index = 65;
                            break matched;
                        }
                        break;
                    case -126256187:
                        if (str.equals(decodeString(1279, '\0', 17).intern())) {
                            index = 63;
                            break matched;
                        }
                        break;
                    case -121577375:
                        if (str.equals(decodeString(1166, '\u64b3', 12).intern())) {
                            index = 56;
                            break matched;
                        }
                        break;
                    case -75274960:
                        if (str.equals(decodeString(201, '\uf601', 8).intern())) {
                            index = 10;
                            break matched;
                        }
                        break;
                    case -33766813:
                        if (str.equals(decodeString(240, '\u7556', 25).intern())) {
                            index = 13;
                            break matched;
                        }
                        break;
                    case 106461468:
                        if (str.equals(decodeString(983, '\0', 25).intern())) {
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
                        if (str.equals(decodeString(181, '\u00a0', 20).intern())) {
                            index = 9;
                            break matched;
                        }
                        break;
                    case 154057692:
                        if (str.equals(decodeString(1178, '\0', 17).intern())) {
                            index = 57;
                            break matched;
                        }
                        break;
                    case 200121614:
                        if (str.equals(decodeString(130, '\uc706', 23).intern())) {
                            index = 6;
                            break matched;
                        }
                        break;
                    case 329817920:
                        if (str.equals(decodeString(265, '\uf11d', 19).intern())) {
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
                        if (str.equals(decodeString(971, '\0', 12).intern())) {
                            index = 46;
                            break matched;
                        }
                        break;
                    case 388542383:
                        if (str.equals(decodeString(926, '\udc7d', 8).intern())) {
                            index = 44;
                            break matched;
                        }
                        break;
                    case 522506349:
                        if (str.equals(decodeString(76, '\0', 20).intern())) {
                            index = 3;
                            break matched;
                        }
                        break;
                    case 604727084:
                        if (str.equals(decodeString(1386, '\0', 12).intern())) {
                            index = 67;
                            break matched;
                        }
                        break;
                    case 675209731:
                        if (str.equals(decodeString(209, '\ubc40', 10).intern())) {
                            index = 11;
                            break matched;
                        }
                        break;
                    case 713779451:
                        if (str.equals(decodeString(1986, '\0', 26).intern())) {
                            index = 86;
                            break matched;
                        }
                        break;
                    case 745946635:
                        if (str.equals(decodeString(660, '\0', 14).intern())) {
                            index = 30;
                            break matched;
                        }
                        break;
                    case 751945826:
                        if (str.equals(decodeString(2246, '\u319f', 56).intern())) {
                            index = 93;
                            break matched;
                        }
                        break;
                    case 787683072:
                        if (str.equals(decodeString(1116, '\ua284', 12).intern())) {
                            index = 54;
                            break matched;
                        }
                        break;
                    case 824636291:
                        if (str.equals(decodeString(219, '\udd50', 21).intern())) {
                            index = 12;
                            break matched;
                        }
                        break;
                    case 830238336:
                        if (str.equals(decodeString(1212, '\u41a9', 14).intern())) {
                            index = 59;
                            break matched;
                        }
                        break;
                    case 849576491:
                        if (str.equals(decodeString(765, '\0', 19).intern())) {
                            index = 36;
                            break matched;
                        }
                        break;
                    case 879499863:
                        if (str.equals(decodeString(1632, '\0', 50).intern())) {
                            index = 77;
                            break matched;
                        }
                        break;
                    case 888727913:
                        if (str.equals(decodeString(35, '\u7e74', 19).intern())) {
                            index = 1;
                            break matched;
                        }
                        break;
                    case 892841421:
                        if (str.equals(decodeString(1020, '\u3197', 11).intern())) {
                            index = 49;
                            break matched;
                        }
                        break;
                    case 897829864:
                        if (str.equals(decodeString(1420, '\u7049', 11).intern())) {
                            index = 70;
                            break matched;
                        }
                        break;
                    case 923005467:
                        if (str.equals(decodeString(54, '\0', 22).intern())) {
                            index = 2;
                            break matched;
                        }
                        break;
                    case 937908693:
                        if (str.equals(decodeString(2414, '\u2b20', 23).intern())) {
                            index = 98;
                            break matched;
                        }
                        break;
                    case 959888309:
                        if (str.equals(decodeString(1325, '\ua53d', 61).intern())) {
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
                        if (str.equals(decodeString(392, '\u8e28', 50).intern())) {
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
                        if ((str.equals(decodeString(2629, '\0', 51).intern()) ? 91 : 86) != 91) {
                            break;
                        }
                        index = 108;
                        break matched;
                    case 989671232:
                        if (str.equals(decodeString(1762, '\u7086', 26).intern())) {
                            index = 80;
                            break matched;
                        }
                        break;
                    case 1014009286:
                        {
                            if ((str.equals(decodeString(1846, '\0', 21).intern()) ? 23 : 72) != 23) {
                                break;
                            }
                            int step = base + 9;
                            counter = step % 128;
                            int parity = step % 2;
                            index = 82;
                            break matched;
                        }
                    case 1027072306:
                        if (str.equals(decodeString(340, '\ufeac', 36).intern())) {
                            // Index 18 returns MTGBannerView, the same class as 17. The 1541095059
                            // case also lands on 18 when its step is odd.
                            index = 18;
                            break matched;
                        }
                        break;
                    case 1074855404:
                        if (str.equals(decodeString(2302, '\u59d8', 21).intern())) {
                            index = 94;
                            break matched;
                        }
                        break;
                    case 1079743836:
                        if (str.equals(decodeString(2376, '\0', 22).intern())) {
                            index = 96;
                            break matched;
                        }
                        break;
                    case 1090486275:
                        if (str.equals(decodeString(1562, '\uac53', 52).intern())) {
                            index = 75;
                            break matched;
                        }
                        break;
                    case 1138147458:
                        if (str.equals(decodeString(1245, '\0', 19).intern())) {
                            index = 61;
                            break matched;
                        }
                        break;
                    case 1139753057:
                        // The ternary gives 80 on a match and 28 otherwise, so != 28 holds only
                        // for a matching key. That key resolves to 48, BaseFragment.
                        if ((str.equals(decodeString(1008, '\0', 12).intern()) ? 80 : 28) != 28) {
                            index = 48;
                            break matched;
                        }
                        break;
                    case 1163838042:
                        if (str.equals(decodeString(609, '\u748d', 12).intern())) {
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
                        if (str.equals(decodeString(2701, '\0', 59).intern())) {
                            index = 110;
                            break matched;
                        }
                        break;
                    case 1184739253:
                        if (str.equals(decodeString(2459, '\u6ca8', 27).intern())) {
                            index = 100;
                            break matched;
                        }
                        break;
                    case 1194888483:
                        if (str.equals(decodeString(735, '\0', 15).intern())) {
                            index = 34;
                            break matched;
                        }
                        break;
                    case 1253985693:
                        if (str.equals(decodeString(890, '\0', 25).intern())) {
                            index = 42;
                            break matched;
                        }
                        break;
                    case 1297340448:
                        if (str.equals(decodeString(307, '\0', 20).intern())) {
                            index = 16;
                            break matched;
                        }
                        break;
                    case 1306792763:
                        if (str.equals(decodeString(485, '\u0374', 27).intern())) {
                            index = 23;
                            break matched;
                        }
                        break;
                    case 1331885131:
                        if (str.equals(decodeString(1264, '\0', 15).intern())) {
                            index = 62;
                            break matched;
                        }
                        break;
                    case 1355875652:
                        if (str.equals(decodeString(1493, '\u30d7', 55).intern())) {
                            index = 73;
                            break matched;
                        }
                        break;
                    case 1357502028:
                        if (str.equals(decodeString(1100, '\u01a4', 16).intern())) {
                            index = 53;
                            break matched;
                        }
                        break;
                    case 1448823153:
                        if (str.equals(decodeString(96, '\0', 16).intern())) {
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
                            if (!str.equals(decodeString(934, '\u9f16', 37).intern())) {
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
                        if ((!str.equals(decodeString(2398, '\0', 16).intern()) ? 49 : fallback) != 49) {
                            index = 97;
                            break matched;
                        }
                        break;
                    case 1541095059:
                        if (str.equals(decodeString(784, '\0', 21).intern())) {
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
                        if (str.equals(decodeString(1089, '\0', 11).intern())) {
                            index = 52;
                            break matched;
                        }
                        break;
                    case 1659288939:
                        if (str.equals(decodeString(879, '\u770c', 11).intern())) {
                            index = 41;
                            break matched;
                        }
                        break;
                    case 1704806948:
                        if (str.equals(decodeString(1548, '\0', 14).intern())) {
                            index = 74;
                            break matched;
                        }
                        break;
                    case 1744647888:
                        if (str.equals(decodeString(2507, '\0', 24).intern())) {
                            index = 102;
                            break matched;
                        }
                        break;
                    case 1746536452:
                        if (str.equals(decodeString(1431, '\ue0de', 47).intern())) {
                            index = 71;
                            break matched;
                        }
                        break;
                    case 1792690910:
                        if (str.equals(decodeString(442, '\ufdc7', 22).intern())) {
                            index = 21;
                            break matched;
                        }
                        break;
                    case 1870619408:
                        if (str.equals(decodeString(2549, '\0', 21).intern())) {
                            index = 104;
                            break matched;
                        }
                        break;
                    case 1884374718:
                        if (str.equals(decodeString(512, '\ue51a', 21).intern())) {
                            index = 24;
                            break matched;
                        }
                        break;
                    case 1991923194:
                        if (str.equals(decodeString(1195, '\0', 17).intern())) {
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
                        if (str.equals(decodeString(1937, '\0', 49).intern())) {
                            index = 85;
                            break matched;
                        }
                        break;
                    case 2038381641:
                        if (str.equals(decodeString(750, '\0', 15).intern())) {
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
                        if (str.equals(decodeString(1408, '\ud3fa', 12).intern())) {
                            index = 69;
                            break matched;
                        }
                        break;
                    case 2118015322:
                        // Index 50 returns BrowserView. The 1163838042 case reaches it on an odd
                        // step, so two unrelated keys can produce the same class.
                        if (str.equals(decodeString(1031, '\u7317', 43).intern())) {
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
                    return InterVideoOutAdapter.class;
                case 99:
                    return AbstractAdBridge.ClassLookup.InterstitialAdapter2.class;
                case 100:
                    return AdStatusMapper.class;
                case 101:
                    return RewardVideoAdapter.class;
                case 102:
                    return WebViewHandler.class;
                case 103:
                    return CharTable.class;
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
    }
}
