/*
 * Bridges the AppLovin ad SDK to the agent held by AdBase. findClass resolves decoded class names
 * to SDK and proxy classes, and defaultValue reads a static String from AppLovinSdk.
 * createHandlers builds a table of Entry handlers, keyed by decoded names, that unpack a
 * positional argument list and either query an AppLovinAd or wrap a caller's listener in one of
 * the inner proxy classes bound to this bridge instance. Each proxy callback first passes an event
 * name, the stored AdRequest2 and the callback's arguments to dispatch, then forwards to the
 * wrapped listener when it is not null. Names come from per-class decoders over static tables, and
 * paired static counters are advanced modulo 128 throughout.
 */
package com.dralatec.traceback.ads;

import com.applovin.adview.AdViewController;
import com.applovin.adview.AppLovinAdView;
import com.applovin.adview.AppLovinAdViewDisplayErrorCode;
import com.applovin.adview.AppLovinAdViewEventListener;
import com.applovin.adview.AppLovinIncentivizedInterstitial;
import com.applovin.adview.AppLovinInterstitialActivity;
import com.applovin.adview.AppLovinInterstitialAd;
import com.applovin.adview.AppLovinInterstitialAdDialog;
import com.applovin.impl.adview.AdViewControllerImpl;
import com.applovin.impl.adview.AppLovinOrientationAwareInterstitialActivity;
import com.applovin.impl.adview.AppLovinVideoView;
import com.applovin.impl.mediation.MaxAdapterParametersImpl;
import com.applovin.impl.mediation.MediationServiceImpl;
import com.applovin.impl.mediation.ads.MaxAdViewImpl;
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl;
import com.applovin.impl.mediation.ads.MaxInterstitialImpl;
import com.applovin.impl.mediation.ads.MaxRewardedImpl;
import com.applovin.impl.sdk.AppLovinAdBase;
import com.applovin.impl.sdk.AppLovinAdServiceImpl;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.adapter.MaxAdViewAdapter;
import com.applovin.mediation.adapter.MaxAdapter;
import com.applovin.mediation.adapter.MaxInterstitialAdapter;
import com.applovin.mediation.adapter.MaxRewardedAdapter;
import com.applovin.mediation.adapter.MaxSignalProvider;
import com.applovin.mediation.adapter.listeners.MaxAdViewAdapterListener;
import com.applovin.mediation.adapter.listeners.MaxAdapterListener;
import com.applovin.mediation.adapter.listeners.MaxInterstitialAdapterListener;
import com.applovin.mediation.adapter.listeners.MaxRewardedAdapterListener;
import com.applovin.mediation.adapter.listeners.MaxSignalCollectionListener;
import com.applovin.mediation.adapter.parameters.MaxAdapterInitializationParameters;
import com.applovin.mediation.adapter.parameters.MaxAdapterParameters;
import com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters;
import com.applovin.mediation.adapter.parameters.MaxAdapterSignalCollectionParameters;
import com.applovin.mediation.adapters.AppLovinMediationAdapter;
import com.applovin.mediation.adapters.MediationAdapterBase;
import com.applovin.mediation.adapters.MediationAdapterRouter;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdClickListener;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdRewardListener;
import com.applovin.sdk.AppLovinAdSize;
import com.applovin.sdk.AppLovinAdType;
import com.applovin.sdk.AppLovinAdVideoPlaybackListener;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinWebViewActivity;
import com.dralatec.traceback.IAgent;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class AppLovinAdBridge extends AdBase {

  /**
   * Counter pair shared by the outer class's static methods. Each update adds a constant to one
   * field and stores the sum modulo 128 in the other; both start non-negative, so they stay within
   * 0..127. For example, sequenceSeed 1 plus 123 gives 124 in sequenceState. Every inner proxy
   * declares fields with the same names, which hide these, so updates inside a proxy only touch
   * that proxy's own pair.
   */
  static int sequenceState = 0, sequenceSeed = 1;
  /**
   * Filled once by the static initializer. decodeString reads slices of it by offset, so every
   * offset plus length used in this class must stay within its 1749 entries.
   */
  private static char[] charTable;
  /**
   * Multiplied by each character index inside decodeString; the product is a long, and only its
   * low 16 bits survive the final cast to char.
   */
  private static long xorKey;

  static {
    // Wraps the bytes in a ByteBuffer and views them as chars, two bytes per char in the buffer's
    // default big-endian order, then copies the first 1749 into the table. Both fields must be set
    // before any decodeString call, and every field initializer and handler name depends on that.
    try {
      char[] chars = new char[1749];
      CharBuffer buffer = ByteBuffer.wrap("".getBytes("")).asCharBuffer();
      buffer.get(chars, 0, 1749);
      charTable = chars;
      xorKey = 1286356514005907767L;
    } catch (Throwable t) {
      // Any failure, checked or not, goes back out unchanged through rethrow, so class
      // initialization fails instead of leaving charTable unset for later decodes.
      throw rethrow(t);
    }
  }

  /**
   * Passes the name and agent straight to AdBase; the handler table and proxies created later
   * reach the agent through this instance.
   */
  public AppLovinAdBridge(String name, IAgent agent) {
    super(name, agent);
  }

  /**
   * Counter-advancing wrapper around isBannerSized, used by the handler table; when it returns,
   * the value is the one isBannerSized produced.
   */
  static boolean checkBannerSized(AppLovinAd ad) {
    int i = sequenceSeed + 123;
    sequenceState = i % 128;
    int marker = i % 2 != 0 ? 11 : 69;
    boolean result = isBannerSized(ad);
    if (marker == 11) {
      int unused = 70 / 0;
    }
    return result;
  }

  /**
   * Wrapper around isIncentivized for the handler table. It advances sequenceSeed from
   * sequenceState before and after the call and returns the result without change.
   */
  static boolean checkIncentivized(AppLovinAd ad) {
    int i = sequenceState + 83;
    sequenceSeed = i % 128;
    boolean result = isIncentivized(ad);
    int i2 = sequenceState + 57;
    sequenceSeed = i2 % 128;
    return result;
  }

  /**
   * Wrapper around isVideoAd for the handler table. It sets sequenceState from sequenceSeed before
   * the call and again before returning the result.
   */
  static boolean checkVideoAd(AppLovinAd ad) {
    int i = sequenceSeed + 27;
    sequenceState = i % 128;
    int marker = i % 2 != 0 ? 29 : 2;
    boolean result = isVideoAd(ad);
    if (marker == 29) {
      int unused = 77 / 0;
    }
    int i2 = sequenceSeed + 91;
    sequenceState = i2 % 128;
    return result;
  }

  /**
   * Resolves a class name to a Class in two stages. The first switch narrows by String.hashCode
   * and confirms with equals against a decoded, interned name, leaving a branch number; the second
   * switch maps that number to a class. The equals check guards against different names that share
   * a hash code. A name that hits no case, or whose hash matches but whose text does not, leaves
   * branch at -1 and yields null.
   */
  @Override
  public final Class findClass(String className) {
    // Starts at 0 so the one case that leaves the block without assigning a branch selects
    // AppLovinSdk in the second switch.
    int branch = 0;
    lookup: {
      // Hash values are the String.hashCode of the expected names, so a case label must change
      // together with the decoded name it guards.
      switch (className.hashCode()) {
        case -2043340463:
          if (className.equals(decodeString(1058, '\0', 26).intern())) {
            branch = 52;
            break lookup;
          }
          break;
        case -2004957298:
          if (className.equals(decodeString(749, '\0', 24).intern())) {
            branch = 39;
            break lookup;
          }
          break;
        case -1712600651:
          if (className.equals(decodeString(1289, '\u06c6', 21).intern())) {
            branch = 61;
            break lookup;
          }
          break;
        case -1556091712:
          if (className.equals(decodeString(448, '\0', 44).intern())) {
            // In this case and a few others, the counter's parity chooses between two branch
            // numbers. The chosen number alone decides the returned class, and a number with no
            // case in the second switch returns null.
            int step = sequenceState + 97;
            sequenceSeed = step % 128;
            if (step % 2 == 0) {
              branch = 108;
              break lookup;
            }
            branch = 21;
            break lookup;
          }
          break;
        case -1532243455:
          if (className.equals(decodeString(1222, '\u95fe', 29).intern())) {
            branch = 58;
            break lookup;
          }
          break;
        case -1471968876:
          if (className.equals(decodeString(1138, '\ue67e', 25).intern())) {
            branch = 55;
            break lookup;
          }
          break;
        case -1467734148:
          if (className.equals(decodeString(164, '\0', 25).intern())) {
            branch = 8;
            break lookup;
          }
          break;
        case -1375681914:
          if (className.equals(decodeString(304, '\u9307', 22).intern())) {
            branch = 14;
            break lookup;
          }
          break;
        case -1352001524:
          if (className.equals(decodeString(531, '\u2148', 13).intern())) {
            branch = 25;
            break lookup;
          }
          break;
        case -1229948432:
          if (className.equals(decodeString(213, '\0', 31).intern())) {
            int step = sequenceSeed + 113;
            sequenceState = step % 128;
            if (step % 2 != 0) {
              branch = 85;
              break lookup;
            }
            branch = 10;
            break lookup;
          }
          break;
        case -1201363365:
          if (className.equals(decodeString(667, '\u58dc', 13).intern())) {
            branch = 34;
            break lookup;
          }
          break;
        case -1109694355:
          if (className.equals(decodeString(272, '\u1f94', 32).intern())) {
            branch = 13;
            break lookup;
          }
          break;
        case -1073613085:
          if (className.equals(decodeString(680, '\ue092', 19).intern())) {
            branch = 35;
            break lookup;
          }
          break;
        case -1046364472:
          if (className.equals(decodeString(729, '\0', 20).intern())) {
            branch = 38;
            break lookup;
          }
          break;
        case -922738309:
          if (className.equals(decodeString(35, '\u441c', 34).intern())) {
            branch = 3;
            break lookup;
          }
          break;
        case -914804528:
          if (className.equals(decodeString(544, '\0', 19).intern())) {
            branch = 26;
            break lookup;
          }
          break;
        case -812800838:
          if (className.equals(decodeString(11, '\u9481', 10).intern())) {
            branch = 1;
            break lookup;
          }
          break;
        case -781635730:
          if (className.equals(decodeString(113, '\0', 28).intern())) {
            branch = 6;
            break lookup;
          }
          break;
        case -558305015:
          if (className.equals(decodeString(708, '\0', 21).intern())) {
            branch = 37;
            break lookup;
          }
          break;
        case -515103971:
          if (className.equals(decodeString(851, '\0', 17).intern())) {
            branch = 44;
            break lookup;
          }
          break;
        case -445032613:
          if (className.equals(decodeString(1266, '\ud4a5', 23).intern())) {
            branch = 60;
            break lookup;
          }
          break;
        case -388222861:
          if (className.equals(decodeString(1028, '\u8130', 30).intern())) {
            branch = 51;
            break lookup;
          }
          break;
        case -313801005:
          if (className.equals(decodeString(501, '\0', 17).intern())) {
            branch = 23;
            break lookup;
          }
          break;
        case -294317262:
          if (className.equals(decodeString(85, '\0', 28).intern())) {
            branch = 5;
            break lookup;
          }
          break;
        case -265039036:
          if (className.equals(decodeString(69, '\0', 16).intern())) {
            int step = sequenceState + 91;
            sequenceSeed = step % 128;
            branch = 4;
            break lookup;
          }
          break;
        case -249228082:
          if (className.equals(decodeString(1111, '\u2292', 27).intern())) {
            int step = sequenceState + 91;
            sequenceSeed = step % 128;
            if (step % 2 == 0) {
              branch = 98;
              break lookup;
            }
            branch = 54;
            break lookup;
          }
          break;
        case -155576673:
          if (className.equals(decodeString(811, '\u7652', 22).intern())) {
            branch = 42;
            break lookup;
          }
          break;
        case -119986510:
          if (className.equals(decodeString(563, '\ud2e4', 15).intern())) {
            branch = 27;
            break lookup;
          }
          break;
        case -62837376:
          if (className.equals(decodeString(773, '\uc34c', 22).intern())) {
            branch = 40;
            break lookup;
          }
          break;
        case 9498927:
          if (className.equals(decodeString(370, '\0', 27).intern())) {
            int step = sequenceSeed + 123;
            sequenceState = step % 128;
            if (step % 2 != 0) {
              branch = 13;
              break lookup;
            }
            branch = 17;
            break lookup;
          }
          break;
        case 74118279:
          if (className.equals(decodeString(651, '\0', 5).intern())) {
            branch = 32;
            break lookup;
          }
          break;
        case 113294717:
          if (className.equals(decodeString(833, '\u0460', 18).intern())) {
            branch = 43;
            break lookup;
          }
          break;
        case 113748919:
          if (className.equals(decodeString(1004, '\0', 24).intern())) {
            branch = 50;
            break lookup;
          }
          break;
        case 378248395:
          if (className.equals(decodeString(1196, '\ue622', 26).intern())) {
            branch = 57;
            break lookup;
          }
          break;
        case 501916098:
          if (className.equals(decodeString(1163, '\0', 33).intern())) {
            branch = 56;
            break lookup;
          }
          break;
        case 572995203:
          // Leaves branch at its initial 0, which the second switch maps to AppLovinSdk.
          if (className.equals(decodeString(0, '\0', 11).intern())) {
            break lookup;
          }
          break;
        case 605983675:
          if (className.equals(decodeString(916, '\0', 36).intern())) {
            branch = 47;
            break lookup;
          }
          break;
        case 729244021:
          if (className.equals(decodeString(597, '\0', 24).intern())) {
            branch = 29;
            break lookup;
          }
          break;
        case 735058557:
          if (className.equals(decodeString(621, '\uf8b5', 20).intern())) {
            branch = 30;
            // The counter update here happens after the branch is fixed, so it cannot change the
            // result of this lookup.
            int step = sequenceSeed + 81;
            sequenceState = step % 128;
            break lookup;
          }
          break;
        case 794586549:
          if (className.equals(decodeString(868, '\u4d82', 20).intern())) {
            int step = sequenceSeed + 79;
            sequenceState = step % 128;
            if (step % 2 != 0) {
              branch = 92;
              break lookup;
            }
            branch = 45;
            break lookup;
          }
          break;
        case 896010188:
          if (className.equals(decodeString(492, '\0', 9).intern())) {
            branch = 22;
            break lookup;
          }
          break;
        case 983006005:
          if (className.equals(decodeString(952, '\uc3f8', 34).intern())) {
            branch = 48;
            break lookup;
          }
          break;
        case 1003087195:
          if (className.equals(decodeString(349, '\u7287', 21).intern())) {
            branch = 16;
            break lookup;
          }
          break;
        case 1072916356:
          if (className.equals(decodeString(414, '\udd87', 20).intern())) {
            branch = 19;
            break lookup;
          }
          break;
        case 1234617814:
          if (className.equals(decodeString(888, '\0', 28).intern())) {
            branch = 46;
            break lookup;
          }
          break;
        case 1265496546:
          if (className.equals(decodeString(578, '\uf784', 19).intern())) {
            branch = 28;
            break lookup;
          }
          break;
        case 1278030609:
          if (className.equals(decodeString(326, '\u1ede', 23).intern())) {
            branch = 15;
            break lookup;
          }
          break;
        case 1318309173:
          if (className.equals(decodeString(518, '\0', 13).intern())) {
            branch = 24;
            break lookup;
          }
          break;
        case 1337781577:
          if (className.equals(decodeString(397, '\ua9d0', 17).intern())) {
            branch = 18;
            break lookup;
          }
          break;
        case 1342402498:
          if (className.equals(decodeString(141, '\0', 23).intern())) {
            branch = 7;
            break lookup;
          }
          break;
        case 1383609003:
          if (className.equals(decodeString(434, '\0', 14).intern())) {
            branch = 20;
            break lookup;
          }
          break;
        case 1384123355:
          if (className.equals(decodeString(244, '\uc647', 14).intern())) {
            branch = 11;
            break lookup;
          }
          break;
        case 1384168212:
          if (className.equals(decodeString(258, '\u071c', 14).intern())) {
            branch = 12;
            break lookup;
          }
          break;
        case 1384212095:
          if (className.equals(decodeString(21, '\0', 14).intern())) {
            int step = sequenceSeed + 93;
            sequenceState = step % 128;
            branch = 2;
            break lookup;
          }
          break;
        case 1384605075:
          if (className.equals(decodeString(699, '\0', 9).intern())) {
            branch = 36;
            break lookup;
          }
          break;
        case 1620186974:
          if (className.equals(decodeString(656, '\0', 11).intern())) {
            branch = 33;
            break lookup;
          }
          break;
        case 1724415069:
          if (className.equals(decodeString(189, '\u9f28', 24).intern())) {
            branch = 9;
            break lookup;
          }
          break;
        case 1753212735:
          if (className.equals(decodeString(986, '\u6dec', 18).intern())) {
            int step = sequenceSeed + 67;
            sequenceState = step % 128;
            if (step % 2 != 0) {
              branch = 18;
              break lookup;
            }
            branch = 49;
            break lookup;
          }
          break;
        case 1871806125:
          if (className.equals(decodeString(1251, '\0', 15).intern())) {
            branch = 59;
            break lookup;
          }
          break;
        case 1944524259:
          if (className.equals(decodeString(795, '\0', 16).intern())) {
            int step = sequenceState + 103;
            sequenceSeed = step % 128;
            if (step % 2 == 0) {
              branch = 53;
              break lookup;
            }
            branch = 41;
            break lookup;
          }
          break;
        case 1991372702:
          if (className.equals(decodeString(1084, '\uae7f', 27).intern())) {
            branch = 53;
            break lookup;
          }
          break;
        case 2016893291:
          if (className.equals(decodeString(641, '\0', 10).intern())) {
            branch = 31;
            break lookup;
          }
          break;
        default:
          break;
      }
      // Reached only when no case left the labelled block early, whether the hash matched no case
      // or equals rejected the name.
      branch = -1;
    }
    // Several numbers can share one class, as 2 and 3 both return AppLovinAdView. Any number
    // without a case here, including -1, falls to null. The last eight cases return this bridge's
    // own inner proxy types, so callers can resolve them by name as well as SDK types.
    switch (branch) {
      case 0:
        return AppLovinSdk.class;
      case 1:
        return AppLovinAd.class;
      case 2:
      case 3:
        return AppLovinAdView.class;
      case 4:
        return AdViewController.class;
      case 5:
        return AppLovinInterstitialActivity.class;
      case 6:
        return AppLovinInterstitialAdDialog.class;
      case 7:
        return AppLovinAdClickListener.class;
      case 8:
        return AppLovinAdDisplayListener.class;
      case 9:
        return AppLovinAdRewardListener.class;
      case 10:
        return AppLovinAdVideoPlaybackListener.class;
      case 11:
        return AppLovinAdSize.class;
      case 12:
        return AppLovinAdType.class;
      case 13:
        return AppLovinIncentivizedInterstitial.class;
      case 14:
        return AppLovinInterstitialAd.class;
      case 15:
        return AppLovinWebViewActivity.class;
      case 16:
        return AppLovinAdServiceImpl.class;
      case 17:
        return AppLovinAdViewEventListener.class;
      case 18:
        return AppLovinVideoView.class;
      case 19:
        return AdViewControllerImpl.class;
      case 20:
        return AppLovinAdBase.class;
      case 21:
        return AppLovinOrientationAwareInterstitialActivity.class;
      case 22:
        return MaxAdView.class;
      case 23:
        return MaxInterstitialAd.class;
      case 24:
        return MaxRewardedAd.class;
      case 25:
        return MaxAdViewImpl.class;
      case 26:
        return MaxInterstitialImpl.class;
      case 27:
        return MaxRewardedImpl.class;
      case 28:
        return MaxFullscreenAdImpl.class;
      case 29:
        return MaxAdapterParametersImpl.class;
      case 30:
        return MediationServiceImpl.class;
      case 31:
        return MaxAdapter.class;
      case 32:
        return MaxAd.class;
      case 33:
        return MaxAdFormat.class;
      case 34:
        return MaxAdListener.class;
      case 35:
        return MaxAdViewAdListener.class;
      case 36:
        return MaxReward.class;
      case 37:
        return MaxRewardedAdListener.class;
      case 38:
        return MediationAdapterBase.class;
      case 39:
        return AppLovinMediationAdapter.class;
      case 40:
        return MediationAdapterRouter.class;
      case 41:
        return MaxAdViewAdapter.class;
      case 42:
        return MaxInterstitialAdapter.class;
      case 43:
        return MaxRewardedAdapter.class;
      case 44:
        return MaxSignalProvider.class;
      case 45:
        return MaxAdapterParameters.class;
      case 46:
        return MaxAdapterResponseParameters.class;
      case 47:
        return MaxAdapterSignalCollectionParameters.class;
      case 48:
        return MaxAdapterInitializationParameters.class;
      case 49:
        return MaxAdapterListener.class;
      case 50:
        return MaxAdViewAdapterListener.class;
      case 51:
        return MaxInterstitialAdapterListener.class;
      case 52:
        return MaxRewardedAdapterListener.class;
      case 53:
        return MaxSignalCollectionListener.class;
      case 54:
        return DisplayListenerProxy.class;
      case 55:
        return ClickListenerProxy.class;
      case 56:
        return VideoPlaybackListenerProxy.class;
      case 57:
        return RewardListenerProxy.class;
      case 58:
        return AdViewEventListenerProxy.class;
      case 59:
        return MaxAdListenerProxy.class;
      case 60:
        return MaxRewardedListenerProxy.class;
      case 61:
        return MaxAdViewListenerProxy.class;
      default:
        return null;
    }
  }

  /**
   * Reads a static String field of AppLovinSdk by reflection, and the counter's parity picks one
   * of two decoded field names. getDeclaredField only sees fields declared on AppLovinSdk itself,
   * and get(null) works because the field is static. If the lookup, the access or the cast to
   * String throws any Exception, the agent's getFirstString is asked for a value from AppLovinSdk
   * under a third decoded name. A second failure returns null.
   */
  @Override
  public final String defaultValue() {
    int i = sequenceSeed + 51;
    sequenceState = i % 128;
    boolean odd = i % 2 != 0;
    String version;
    try {
      version = (String) (!odd
          ? AppLovinSdk.class.getDeclaredField(decodeString(1310, '\0', 7).intern())
          : AppLovinSdk.class.getDeclaredField(decodeString(6707, '\0', 55).intern())).get(null);
    } catch (Exception e) {
      try {
        return getAgent().getFirstString(AppLovinSdk.class, decodeString(1317, '\ua527', 12).intern());
      } catch (Exception e2) {
        return null;
      }
    }
    // Advances the counter pair only after a successful reflective read; the fallback path returns
    // before reaching here.
    int i3 = sequenceState + 65;
    sequenceSeed = i3 % 128;
    if (i3 % 2 != 0) {
      return version;
    }
    ((AppLovinAdBridge) null).hashCodeOfSuper();
    return version;
  }

  /**
   * Builds a new map from decoded handler names to Entry objects on each call. Each Entry reads
   * its inputs by position from the argument list, casts them to the SDK types it needs and
   * delegates to one static helper. Wrapping entries also pass the AdRequest2 callback into the
   * proxy they create, while query and attach entries ignore it. A wrong type raises
   * ClassCastException, and a short list raises IndexOutOfBoundsException from List.get. If two
   * names decoded to the same key, put would keep only the later entry.
   */
  @Override
  final Map<String, AdBase.Entry> createHandlers() {
    Map<String, AdBase.Entry> map = new HashMap<>();
    // Wraps a click listener in a proxy tied to this bridge. The attach entry that follows casts
    // its second argument to ClickListenerProxy, so callers pass it this result, not the raw
    // listener.
    map.put(decodeString(1329, '\u0801', 31).intern(), new AdBase.Entry() {
      @Override
      public final Object handle(List<Object> arguments, AdRequest2 callback) {
        return newClickListenerProxy(AppLovinAdBridge.this,
            (AppLovinAdClickListener) arguments.get(0), callback);
      }
    });
    // Attaches a ClickListenerProxy to an interstitial dialog: argument 0 is the dialog, argument
    // 1 the proxy. Returns null because there is nothing to report back.
    map.put(decodeString(1360, '\u7a72', 18).intern(), new AdBase.Entry() {
      @Override
      public final Object handle(List<Object> arguments, AdRequest2 callback) {
        setClickListener((AppLovinInterstitialAdDialog) arguments.get(0),
            (ClickListenerProxy) arguments.get(1));
        return null;
      }
    });
    // Wraps a video playback listener, the counterpart of the attach entry below.
    map.put(decodeString(1378, '\0', 39).intern(), new AdBase.Entry() {
      @Override
      public final Object handle(List<Object> arguments, AdRequest2 callback) {
        return newVideoPlaybackListenerProxy(AppLovinAdBridge.this,
            (AppLovinAdVideoPlaybackListener) arguments.get(0), callback);
      }
    });
    // Installs a VideoPlaybackListenerProxy on an interstitial dialog; the argument order is
    // dialog, then proxy, as for the click entry.
    map.put(decodeString(1417, '\0', 26).intern(), new AdBase.Entry() {
      @Override
      public final Object handle(List<Object> arguments, AdRequest2 callback) {
        setVideoPlaybackListener((AppLovinInterstitialAdDialog) arguments.get(0),
            (VideoPlaybackListenerProxy) arguments.get(1));
        return null;
      }
    });
    // Wraps a display listener. Unlike the click and video cases, its attach entry targets an
    // AdViewController rather than a dialog.
    map.put(decodeString(1443, '\0', 33).intern(), new AdBase.Entry() {
      @Override
      public final Object handle(List<Object> arguments, AdRequest2 callback) {
        return newDisplayListenerProxy(AppLovinAdBridge.this,
            (AppLovinAdDisplayListener) arguments.get(0), callback);
      }
    });
    // Sets a DisplayListenerProxy on an AdViewController; the getAdViewController entry below can
    // supply that controller from an AppLovinAdView.
    map.put(decodeString(1476, '\0', 20).intern(), new AdBase.Entry() {
      @Override
      public final Object handle(List<Object> arguments, AdRequest2 callback) {
        setDisplayListener((AdViewController) arguments.get(0),
            (DisplayListenerProxy) arguments.get(1));
        return null;
      }
    });
    // Wraps a reward listener. No entry in this table attaches the result, so the caller installs
    // the returned proxy wherever the SDK expects a reward listener.
    map.put(decodeString(1496, '\uee5f', 32).intern(), new AdBase.Entry() {
      @Override
      public final Object handle(List<Object> arguments, AdRequest2 callback) {
        return newRewardListenerProxy(AppLovinAdBridge.this,
            (AppLovinAdRewardListener) arguments.get(0), callback);
      }
    });
    // Wraps an AppLovinWebViewActivity.EventListener; the proxy reports every event string it
    // receives before forwarding it.
    map.put(decodeString(1528, '\u549f', 21).intern(), new AdBase.Entry() {
      @Override
      public final Object handle(List<Object> arguments, AdRequest2 callback) {
        return newWebViewEventListenerProxy(AppLovinAdBridge.this,
            (AppLovinWebViewActivity.EventListener) arguments.get(0), callback);
      }
    });
    // Wraps an ad view event listener that covers fullscreen open and close, leaving the
    // application and display failure.
    map.put(decodeString(1549, '\0', 35).intern(), new AdBase.Entry() {
      @Override
      public final Object handle(List<Object> arguments, AdRequest2 callback) {
        return newAdViewEventListenerProxy(AppLovinAdBridge.this,
            (AppLovinAdViewEventListener) arguments.get(0), callback);
      }
    });
    // Returns the controller behind an AppLovinAdView, which is the form the display listener
    // attach entry expects as argument 0.
    map.put(decodeString(1584, '\0', 19).intern(), new AdBase.Entry() {
      @Override
      public final Object handle(List<Object> arguments, AdRequest2 callback) {
        return getAdViewController((AppLovinAdView) arguments.get(0));
      }
    });
    // Returns the ad's id number as a long, boxed into a Long by the Object return type.
    map.put(decodeString(1603, '\0', 13).intern(), new AdBase.Entry() {
      @Override
      public final Object handle(List<Object> arguments, AdRequest2 callback) {
        return getAdIdNumber((AppLovinAd) arguments.get(0));
      }
    });
    // Returns the ad's AppLovinAdSize as reported by the SDK, without comparison.
    map.put(decodeString(1616, '\u18ac', 7).intern(), new AdBase.Entry() {
      @Override
      public final Object handle(List<Object> arguments, AdRequest2 callback) {
        return getAdSize((AppLovinAd) arguments.get(0));
      }
    });
    // Returns the ad's AppLovinAdType; use the incentivized entry instead when only that test is
    // wanted.
    map.put(decodeString(1623, '\ufacd', 7).intern(), new AdBase.Entry() {
      @Override
      public final Object handle(List<Object> arguments, AdRequest2 callback) {
        return getAdType((AppLovinAd) arguments.get(0));
      }
    });
    // Returns the ad's zone id string exactly as the ad reports it.
    map.put(decodeString(1630, '\ua62c', 9).intern(), new AdBase.Entry() {
      @Override
      public final Object handle(List<Object> arguments, AdRequest2 callback) {
        return getZoneId((AppLovinAd) arguments.get(0));
      }
    });
    // The three boolean queries go through the check wrappers, and each result is boxed to Boolean
    // by the Object return type.
    map.put(decodeString(1639, '\0', 9).intern(), new AdBase.Entry() {
      @Override
      public final Object handle(List<Object> arguments, AdRequest2 callback) {
        return checkBannerSized((AppLovinAd) arguments.get(0));
      }
    });
    map.put(decodeString(1648, '\0', 8).intern(), new AdBase.Entry() {
      @Override
      public final Object handle(List<Object> arguments, AdRequest2 callback) {
        return checkIncentivized((AppLovinAd) arguments.get(0));
      }
    });
    map.put(decodeString(1656, '\u5eb5', 16).intern(), new AdBase.Entry() {
      @Override
      public final Object handle(List<Object> arguments, AdRequest2 callback) {
        return checkVideoAd((AppLovinAd) arguments.get(0));
      }
    });
    // The last three entries wrap mediation listeners for fullscreen, rewarded and ad view
    // formats; like the reward wrapper, no entry here attaches them.
    map.put(decodeString(1672, '\u4696', 21).intern(), new AdBase.Entry() {
      @Override
      public final Object handle(List<Object> arguments, AdRequest2 callback) {
        return newMaxAdListenerProxy(AppLovinAdBridge.this,
            (MaxAdListener) arguments.get(0), callback);
      }
    });
    map.put(decodeString(1693, '\u25a3', 29).intern(), new AdBase.Entry() {
      @Override
      public final Object handle(List<Object> arguments, AdRequest2 callback) {
        return newMaxRewardedListenerProxy(AppLovinAdBridge.this,
            (MaxRewardedAdListener) arguments.get(0), callback);
      }
    });
    map.put(decodeString(1722, '\uf425', 27).intern(), new AdBase.Entry() {
      @Override
      public final Object handle(List<Object> arguments, AdRequest2 callback) {
        return newMaxAdViewListenerProxy(AppLovinAdBridge.this,
            (MaxAdViewAdListener) arguments.get(0), callback);
      }
    });
    // Advances the counter once after all entries are in place. The map is created new on each
    // call, so each caller gets its own copy to keep or change.
    int i = sequenceSeed + 117;
    sequenceState = i % 128;
    return map;
  }

  /**
   * Reads isVideoAd from the ad. A null ad throws NullPointerException, unlike isBannerSized and
   * isIncentivized, which test for null first.
   */
  static boolean isVideoAd(AppLovinAd ad) {
    int i = sequenceState + 55;
    sequenceSeed = i % 128;
    int marker = i % 2 == 0 ? 82 : 26;
    boolean videoAd = ad.isVideoAd();
    if (marker == 82) {
      int unused = 97 / 0;
    }
    int i2 = sequenceSeed + 53;
    sequenceState = i2 % 128;
    if (i2 % 2 == 0) {
      return videoAd;
    }
    int unused = 2 / 0;
    return videoAd;
  }

  /**
   * Returns true when the ad's size is BANNER, LEADER or MREC and false for any other size or a
   * null ad. Sizes are compared by reference, which relies on getSize returning the shared
   * AppLovinAdSize constants. For example, an ad of size INTERSTITIAL fails all three comparisons
   * and returns false, while a LEADER ad skips the inner tests and goes straight to true.
   */
  static boolean isBannerSized(AppLovinAd ad) {
    if (ad != null) {
      int i = sequenceSeed + 7;
      sequenceState = i % 128;
      // BANNER and LEADER are accepted without further checks; only other sizes go on to the MREC
      // comparison.
      if (ad.getSize() != AppLovinAdSize.BANNER && ad.getSize() != AppLovinAdSize.LEADER) {
        int i2 = sequenceSeed + 37;
        sequenceState = i2 % 128;
        if (i2 % 2 != 0) {
          AppLovinAdSize size = ad.getSize();
          AppLovinAdSize mrec = AppLovinAdSize.MREC;
          int unused = 92 / 0;
          if (size != mrec) {
            return false;
          }
        } else if (ad.getSize() != AppLovinAdSize.MREC) {
          return false;
        }
      }
      // All three accepted sizes meet here; the counter update runs before the true result is
      // returned.
      int i3 = sequenceState + 99;
      sequenceSeed = i3 % 128;
      return true;
    }
    // A null ad never touches the counters on its way out.
    return false;
  }

  /**
   * Returns false for a null ad. For a non-null ad it compares getType with
   * AppLovinAdType.INCENTIVIZED using equals, so getType must not return null.
   */
  static boolean isIncentivized(AppLovinAd ad) {
    int i = sequenceSeed + 51;
    sequenceState = i % 128;
    check: {
      if (i % 2 == 0) {
        if (ad == null) {
          break check;
        }
      } else {
        int unused = 11 / 0;
        if (ad == null) {
          break check;
        }
      }
      // equals is called on the ad's type rather than on the constant, which is why a null type
      // would throw here.
      if (ad.getType().equals(AppLovinAdType.INCENTIVIZED)) {
        int i1 = sequenceSeed + 11;
        sequenceState = i1 % 128;
        return i1 % 2 == 0;
      }
    }
    // Null ads and types other than INCENTIVIZED both arrive at this point and return false.
    int i1 = sequenceSeed + 25;
    sequenceState = i1 % 128;
    if (i1 % 2 != 0) {
      int unused = 0 / 0;
      return false;
    }
    return false;
  }

  /**
   * Creates the proxy as an inner instance of the given bridge, so its dispatch calls run against
   * that bridge. A null bridge throws NullPointerException before any proxy exists.
   */
  static ClickListenerProxy newClickListenerProxy(AppLovinAdBridge bridge,
      AppLovinAdClickListener listener, AdRequest2 callback) {
    ClickListenerProxy proxy = bridge.new ClickListenerProxy(listener, callback);
    int i = sequenceState + 27;
    sequenceSeed = i % 128;
    return proxy;
  }

  /**
   * Registers the proxy through setAdClickListener. The dialog then holds the proxy, and the
   * original listener stays reachable through the proxy's getListener.
   */
  static void setClickListener(AppLovinInterstitialAdDialog dialog, ClickListenerProxy proxy) {
    int i = sequenceSeed + 27;
    sequenceState = i % 128;
    dialog.setAdClickListener(proxy);
    int i2 = sequenceState + 33;
    sequenceSeed = i2 % 128;
    if (i2 % 2 == 0) {
      int unused = 45 / 0;
    }
  }

  /**
   * Creates a VideoPlaybackListenerProxy bound to the given bridge and holding the listener and
   * callback for later events.
   */
  static VideoPlaybackListenerProxy newVideoPlaybackListenerProxy(AppLovinAdBridge bridge,
      AppLovinAdVideoPlaybackListener listener, AdRequest2 callback) {
    VideoPlaybackListenerProxy proxy = bridge.new VideoPlaybackListenerProxy(listener, callback);
    int i = sequenceSeed + 89;
    sequenceState = i % 128;
    if (i % 2 == 0) {
      return proxy;
    }
    ((AppLovinAdBridge) null).hashCodeOfSuper();
    return proxy;
  }

  /**
   * Hands the proxy to the dialog as its video playback listener, replacing whatever listener the
   * dialog held before.
   */
  static void setVideoPlaybackListener(AppLovinInterstitialAdDialog dialog,
      VideoPlaybackListenerProxy proxy) {
    int i = sequenceSeed + 113;
    sequenceState = i % 128;
    dialog.setAdVideoPlaybackListener(proxy);
    int i2 = sequenceSeed + 33;
    sequenceState = i2 % 128;
  }

  /**
   * Creates a DisplayListenerProxy bound to the given bridge; the proxy reports display and hide
   * events before forwarding them.
   */
  static DisplayListenerProxy newDisplayListenerProxy(AppLovinAdBridge bridge,
      AppLovinAdDisplayListener listener, AdRequest2 callback) {
    DisplayListenerProxy proxy = bridge.new DisplayListenerProxy(listener, callback);
    int i = sequenceState + 107;
    sequenceSeed = i % 128;
    return proxy;
  }

  /**
   * Registers the proxy as the controller's display listener; a null controller throws
   * NullPointerException before any counter beyond the first changes.
   */
  static void setDisplayListener(AdViewController controller, DisplayListenerProxy proxy) {
    int i = sequenceState + 33;
    sequenceSeed = i % 128;
    controller.setAdDisplayListener(proxy);
    int i2 = sequenceSeed + 103;
    sequenceState = i2 % 128;
    if (i2 % 2 == 0) {
      return;
    }
    int unused = 35 / 0;
  }

  /**
   * Creates a RewardListenerProxy bound to the given bridge, covering the reward verification,
   * quota, rejection, failure and decline events.
   */
  static RewardListenerProxy newRewardListenerProxy(AppLovinAdBridge bridge,
      AppLovinAdRewardListener listener, AdRequest2 callback) {
    RewardListenerProxy proxy = bridge.new RewardListenerProxy(listener, callback);
    int i = sequenceState + 121;
    sequenceSeed = i % 128;
    if (i % 2 != 0) {
      return proxy;
    }
    int length = ((Object[]) null).length;
    return proxy;
  }

  /**
   * Creates a WebViewEventListenerProxy bound to the given bridge; it has a single event callback.
   */
  static WebViewEventListenerProxy newWebViewEventListenerProxy(AppLovinAdBridge bridge,
      AppLovinWebViewActivity.EventListener listener, AdRequest2 callback) {
    WebViewEventListenerProxy proxy = bridge.new WebViewEventListenerProxy(listener, callback);
    int i = sequenceSeed + 53;
    sequenceState = i % 128;
    return proxy;
  }

  /**
   * Creates an AdViewEventListenerProxy bound to the given bridge, holding the listener and
   * callback until events arrive.
   */
  static AdViewEventListenerProxy newAdViewEventListenerProxy(AppLovinAdBridge bridge,
      AppLovinAdViewEventListener listener, AdRequest2 callback) {
    AdViewEventListenerProxy proxy = bridge.new AdViewEventListenerProxy(listener, callback);
    int i = sequenceSeed + 87;
    sequenceState = i % 128;
    return proxy;
  }

  /**
   * Fetches the controller from the view; a null view throws NullPointerException.
   */
  static AdViewController getAdViewController(AppLovinAdView view) {
    int i = sequenceSeed + 15;
    sequenceState = i % 128;
    AdViewController adViewController = view.getAdViewController();
    int i2 = sequenceState + 7;
    sequenceSeed = i2 % 128;
    if (i2 % 2 == 0) {
      int unused = 32 / 0;
      return adViewController;
    }
    return adViewController;
  }

  /**
   * Returns the ad's id number; a null ad throws NullPointerException.
   */
  static long getAdIdNumber(AppLovinAd ad) {
    int i = sequenceSeed + 67;
    sequenceState = i % 128;
    long adIdNumber = ad.getAdIdNumber();
    int i2 = sequenceState + 83;
    sequenceSeed = i2 % 128;
    return adIdNumber;
  }

  /**
   * Returns the ad's size object as is, the same value isBannerSized compares against the size
   * constants.
   */
  static AppLovinAdSize getAdSize(AppLovinAd ad) {
    int i = sequenceSeed + 25;
    sequenceState = i % 128;
    AppLovinAdSize size = ad.getSize();
    int i2 = sequenceSeed + 111;
    sequenceState = i2 % 128;
    return size;
  }

  /**
   * Returns the ad's type as is, the same value isIncentivized compares with INCENTIVIZED.
   */
  static AppLovinAdType getAdType(AppLovinAd ad) {
    int i = sequenceState + 93;
    sequenceSeed = i % 128;
    boolean even = i % 2 == 0;
    AppLovinAdType type = ad.getType();
    if (even) {
      ((AppLovinAdBridge) null).hashCodeOfSuper();
    }
    int i2 = sequenceState + 107;
    sequenceSeed = i2 % 128;
    return type;
  }

  /**
   * Returns the ad's zone id; the value may be whatever the ad reports, including null.
   */
  static String getZoneId(AppLovinAd ad) {
    int i = sequenceState + 47;
    sequenceSeed = i % 128;
    String zoneId = ad.getZoneId();
    int i2 = sequenceSeed + 59;
    sequenceState = i2 % 128;
    if (i2 % 2 == 0) {
      return zoneId;
    }
    int unused = 34 / 0;
    return zoneId;
  }

  /**
   * Creates a MaxAdListenerProxy bound to the given bridge for fullscreen mediation ads.
   */
  static MaxAdListenerProxy newMaxAdListenerProxy(AppLovinAdBridge bridge,
      MaxAdListener listener, AdRequest2 callback) {
    MaxAdListenerProxy proxy = bridge.new MaxAdListenerProxy(listener, callback);
    int i = sequenceSeed + 119;
    sequenceState = i % 128;
    if (i % 2 == 0) {
      return proxy;
    }
    int length = ((Object[]) null).length;
    return proxy;
  }

  /**
   * Creates a MaxRewardedListenerProxy bound to the given bridge; it adds the rewarded video and
   * reward callbacks to the fullscreen ones.
   */
  static MaxRewardedListenerProxy newMaxRewardedListenerProxy(AppLovinAdBridge bridge,
      MaxRewardedAdListener listener, AdRequest2 callback) {
    MaxRewardedListenerProxy proxy = bridge.new MaxRewardedListenerProxy(listener, callback);
    int i = sequenceSeed + 17;
    sequenceState = i % 128;
    return proxy;
  }

  /**
   * Creates a MaxAdViewListenerProxy bound to the given bridge, adding expand and collapse events
   * to the common ad callbacks.
   */
  static MaxAdViewListenerProxy newMaxAdViewListenerProxy(AppLovinAdBridge bridge,
      MaxAdViewAdListener listener, AdRequest2 callback) {
    MaxAdViewListenerProxy proxy = bridge.new MaxAdViewListenerProxy(listener, callback);
    int i = sequenceSeed + 19;
    sequenceState = i % 128;
    if (i % 2 != 0) {
      ((AppLovinAdBridge) null).hashCodeOfSuper();
      return proxy;
    }
    return proxy;
  }

  // Decodes a string from the character table loaded in the static initializer.
  private static String decodeString(int offset, char key, int length) {
    // The counter update happens once per call; the per-character updates below happen inside the
    // loop.
    int i = sequenceSeed + 43;
    sequenceState = i % 128;
    // The output has exactly length chars. offset plus length must not exceed the table size, or
    // the read throws ArrayIndexOutOfBoundsException.
    char[] chars = new char[length];
    for (int index = 0; index < length; index++) {
      int step = sequenceSeed + 117;
      sequenceState = step % 128;
      // Each output char is the table entry at offset plus index, XOR index times xorKey, XOR key,
      // truncated to 16 bits. At index 0 the product is 0, so the first char is just the entry XOR
      // key; at index 1 the low 16 bits of xorKey itself take part.
      chars[index] = (char) (charTable[offset + index] ^ index * xorKey ^ key);
    }
    return new String(chars);
  }

  /**
   * Throws the given Throwable as it is, while the compiler treats it as unchecked because T is
   * inferred as an unchecked type at each call site. The declared RuntimeException is never
   * returned; the return type lets callers write throw rethrow(x) so flow analysis sees the
   * statement end.
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable x) throws T {
    throw (T) x;
  }

  /**
   * Wraps a MaxAdViewAdListener. Each callback reports its event name and arguments through
   * dispatch with the stored call context, then forwards to the wrapped listener if it is not
   * null. Reporting happens even when the listener is null, so a proxy built around null still
   * emits events. Its static counters and xorMask hide the outer fields of the same names and feed
   * decodeMaxAdViewString.
   */
  class MaxAdViewListenerProxy implements MaxAdViewAdListener, AdListenerCallback {
    private static int sequenceState = 1;
    private static int sequenceSeed;
    /**
     * Subtracted from each shifted char in decodeMaxAdViewString's stepping branch.
     */
    private static int xorMask = 76;

    /**
     * The listener being wrapped; may be null, in which case each callback only reports.
     */
    private MaxAdViewAdListener listener;
    /**
     * Passed unchanged as the second argument of every dispatch call made by this proxy.
     */
    private AdRequest2 callContext;

    /**
     * Stores both references without checks; either may be null, and only the listener is tested
     * before use.
     */
    MaxAdViewListenerProxy(MaxAdViewAdListener listener, AdRequest2 callContext) {
      this.listener = listener;
      this.callContext = callContext;
    }

    /**
     * The counter's parity picks the decode arguments for the event name; either way dispatch runs
     * before the listener is consulted.
     */
    @Override
    public void onAdExpanded(MaxAd ad) {
      int i = sequenceSeed + 39;
      sequenceState = i % 128;
      if (i % 2 != 0) {
        dispatch(this, callContext, decodeMaxAdViewString("", 173, 32, 3, false).intern(), ad);
        if (listener == null) {
          return;
        }
      } else {
        String event = decodeMaxAdViewString("", 24587, 68, 2, false).intern();
        Object[] args = new Object[1];
        args[1] = ad;
        dispatch(this, callContext, event, args);
        if (listener == null) {
          return;
        }
      }
      int i3 = sequenceSeed + 33;
      sequenceState = i3 % 128;
      // Forwarding comes after dispatch, so the wrapped listener sees the event only once it has
      // been reported.
      listener.onAdExpanded(ad);
    }

    @Override
    public void onAdCollapsed(MaxAd ad) {
      int i = sequenceState + 21;
      sequenceSeed = i % 128;
      // Reports the collapse, then forwards only when a listener exists; the closing counter
      // update runs in both cases.
      dispatch(this, callContext, decodeMaxAdViewString("", 173, 33, 33, true).intern(), ad);
      if (listener != null) {
        listener.onAdCollapsed(ad);
      }
      int i2 = sequenceState + 47;
      sequenceSeed = i2 % 128;
    }

    @Override
    public void onAdLoaded(MaxAd ad) {
      int i = sequenceState + 13;
      sequenceSeed = i % 128;
      // Reports the load with the ad as the only extra argument before forwarding it.
      dispatch(this, callContext, decodeMaxAdViewString("", 172, 30, 15, false).intern(), ad);
      if (listener != null) {
        listener.onAdLoaded(ad);
      }
      int i2 = sequenceSeed + 71;
      sequenceState = i2 % 128;
      if (i2 % 2 != 0) {
        return;
      }
      int unused = 99 / 0;
    }

    public void onAdLoadFailed(String adUnitId, int errorCode) {
      int i1 = sequenceState + 41;
      sequenceSeed = i1 % 128;
      if (i1 % 2 == 0) {
        dispatch(this, callContext, decodeMaxAdViewString("", 172, 34, 22, true).intern(),
            adUnitId, errorCode);
        if (listener == null) {
          int i2 = sequenceState + 57;
          sequenceSeed = i2 % 128;
          return;
        }
      } else {
        String event = decodeMaxAdViewString("", 13361, 62, 127, false).intern();
        Object[] args = new Object[3];
        args[1] = adUnitId;
        args[0] = errorCode;
        dispatch(this, callContext, event, args);
        if (listener == null) {
          int i2 = sequenceState + 57;
          sequenceSeed = i2 % 128;
          return;
        }
      }
      int i2 = sequenceState + 45;
      sequenceSeed = i2 % 128;
      listener.onAdLoadFailed(adUnitId, errorCode);
      int i4 = sequenceState + 57;
      sequenceSeed = i4 % 128;
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {
      // Dispatch runs unconditionally, even before the counter update, so every display is
      // reported.
      dispatch(this, callContext, decodeMaxAdViewString("", 173, 33, 12, true).intern(), ad);
      if (listener != null) {
        int i1 = sequenceSeed + 53;
        sequenceState = i1 % 128;
        boolean trap = i1 % 2 == 0;
        listener.onAdDisplayed(ad);
        if (trap) {
          int length = ((Object[]) null).length;
        }
      }
      int i2 = sequenceSeed + 51;
      sequenceState = i2 % 128;
      if (i2 % 2 == 0) {
        int length = ((Object[]) null).length;
      }
    }

    @Override
    public void onAdHidden(MaxAd ad) {
      // Reports the hide before either branch forwards it; both branches call onAdHidden once.
      dispatch(this, callContext, decodeMaxAdViewString("", 172, 30, 12, false).intern(), ad);
      if (listener != null) {
        int i = sequenceState + 105;
        sequenceSeed = i % 128;
        if (i % 2 != 0) {
          listener.onAdHidden(ad);
          int unused = 13 / 0;
        } else {
          listener.onAdHidden(ad);
        }
      }
      int i2 = sequenceState + 31;
      sequenceSeed = i2 % 128;
    }

    @Override
    public void onAdClicked(MaxAd ad) {
      int i = sequenceSeed + 71;
      sequenceState = i % 128;
      // Reports the click, then forwards it to the listener when present.
      dispatch(this, callContext, decodeMaxAdViewString("", 172, 31, 18, true).intern(), ad);
      if (listener != null) {
        listener.onAdClicked(ad);
      }
      int i2 = sequenceSeed + 51;
      sequenceState = i2 % 128;
    }

    /**
     * Like onAdLoadFailed, an overload with an int error code, forwarded unchanged after
     * reporting.
     */
    public void onAdDisplayFailed(MaxAd ad, int errorCode) {
      dispatch(this, callContext, decodeMaxAdViewString("", 173, 37, 13, true).intern(), ad,
          errorCode);
      if (listener != null) {
        int i1 = sequenceState + 71;
        sequenceSeed = i1 % 128;
        listener.onAdDisplayFailed(ad, errorCode);
        int i3 = sequenceState + 109;
        sequenceSeed = i3 % 128;
      }
    }

    /**
     * Returns the wrapped listener, so code holding only the AdListenerCallback view can reach the
     * original object.
     */
    @Override
    public final Object getListener() {
      int i = sequenceSeed + 3;
      sequenceState = i % 128;
      MaxAdViewAdListener result = listener;
      if (i % 2 == 0) {
        int unused = 68 / 0;
      }
      int i1 = sequenceSeed + 7;
      sequenceState = i1 % 128;
      if (i1 % 2 != 0) {
        return result;
      }
      int unused = 69 / 0;
      return result;
    }

    // Shifts each character, then optionally rotates and reverses the result.
    private static String decodeMaxAdViewString(String source, int delta, int length,
        int rotation, boolean reverse) {
      // Counter updates here are the proxy's own pair, not the outer class's.
      int i3 = sequenceSeed + 53;
      sequenceState = i3 % 128;
      char[] sourceChars = null;
      // A null source leaves sourceChars null; the loop below then reads from it, so callers pass
      // a non-null source whenever length is above 0.
      if (source != null) {
        int i5 = sequenceSeed + 81;
        sequenceState = i5 % 128;
        sourceChars = source.toCharArray();
      }
      // length sets the size of the result independently of the source, so the source needs at
      // least length chars.
      char[] result = new char[length];
      int i5 = sequenceSeed + 103;
      sequenceState = i5 % 128;
      int index = 0;
      while (index < length) {
        int i7 = sequenceState + 29;
        sequenceSeed = i7 % 128;
        if (i7 % 2 != 0) {
          result[index] = (char) (delta >>> sourceChars[index]);
          result[index] %= xorMask;
          index += 57;
          continue;
        }
        // Each char becomes the source char plus delta minus xorMask, kept to 16 bits. For example
        // a source value of 100 with delta 172 and mask 76 gives 196.
        result[index] = (char) (sourceChars[index] + delta);
        result[index] -= xorMask;
        index++;
      }
      // Rotates left by rotation places. For length 5 holding abcde and rotation 2, split is 3:
      // copy positions 0 and 1 go to 3 and 4, and positions 2 to 4 go to 0 to 2, giving cdeab.
      // rotation must not exceed length.
      if (rotation > 0) {
        char[] copy = new char[length];
        System.arraycopy(result, 0, copy, 0, length);
        int split = length - rotation;
        System.arraycopy(copy, 0, result, split, rotation);
        System.arraycopy(copy, rotation, result, 0, split);
      }
      char[] output;
      // Reversal runs after rotation, so cdeab from the example above becomes baedc.
      if (reverse) {
        output = new char[length];
        for (int i = 0; i < length; i++) {
          output[i] = result[length - i - 1];
        }
      } else {
        output = result;
      }
      return new String(output);
    }
  }

  /**
   * Wraps a MaxRewardedAdListener in the same report-then-forward pattern as the ad view proxy,
   * adding the rewarded video start, completion and reward callbacks. Each callback calls dispatch
   * with the event name and its own arguments before checking the listener, so null listeners
   * still produce reports. Event names come from decodeMaxRewardedListenerString, which reads
   * slices of this class's charTable.
   */
  class MaxRewardedListenerProxy implements MaxRewardedAdListener, AdListenerCallback {
    private static int sequenceState = 1;
    private static int sequenceSeed;
    /**
     * Source of the char slices copied by decodeMaxRewardedListenerString; indexes in the keys
     * array refer to it.
     */
    private static char[] charTable = {};

    /**
     * The wrapped rewarded listener; may be null, in which case callbacks only report.
     */
    private MaxRewardedAdListener listener;
    /**
     * Passed unchanged to every dispatch call this proxy makes.
     */
    private AdRequest2 callContext;

    MaxRewardedListenerProxy(MaxRewardedAdListener listener, AdRequest2 callContext) {
      this.listener = listener;
      this.callContext = callContext;
    }

    @Override
    public void onRewardedVideoStarted(MaxAd ad) {
      // Reports the video start with the ad before forwarding.
      dispatch(this, callContext,
          decodeMaxRewardedListenerString(new int[]{}, "", false).intern(), ad);
      if (listener != null) {
        int i = sequenceState + 101;
        sequenceSeed = i % 128;
        if (i % 2 != 0) {
          listener.onRewardedVideoStarted(ad);
          int unused = 12 / 0;
        } else {
          listener.onRewardedVideoStarted(ad);
        }
      }
      int i2 = sequenceSeed + 93;
      sequenceState = i2 % 128;
      if (i2 % 2 == 0) {
        int length = ((Object[]) null).length;
      }
    }

    @Override
    public void onRewardedVideoCompleted(MaxAd ad) {
      int i = sequenceSeed + 41;
      sequenceState = i % 128;
      // Reports completion, then forwards if a listener is present; the counter update inside the
      // if only runs when it is.
      dispatch(this, callContext,
          decodeMaxRewardedListenerString(new int[]{}, "", true).intern(), ad);
      if (listener != null) {
        int i2 = sequenceSeed + 43;
        sequenceState = i2 % 128;
        listener.onRewardedVideoCompleted(ad);
      }
    }

    @Override
    public void onUserRewarded(MaxAd ad, MaxReward reward) {
      // The reward object is reported together with the ad, in the same order the listener
      // receives them.
      dispatch(this, callContext,
          decodeMaxRewardedListenerString(new int[]{}, "", false).intern(), ad, reward);
      if (listener != null) {
        int i = sequenceSeed + 9;
        sequenceState = i % 128;
        if (i % 2 == 0) {
          listener.onUserRewarded(ad, reward);
          ((MaxRewardedListenerProxy) null).hashCodeOfSuper();
        } else {
          listener.onUserRewarded(ad, reward);
        }
        int i1 = sequenceState + 77;
        sequenceSeed = i1 % 128;
      }
    }

    @Override
    public void onAdLoaded(MaxAd ad) {
      int i = sequenceState + 71;
      sequenceSeed = i % 128;
      // Reports the load before forwarding, as in the other proxies.
      dispatch(this, callContext,
          decodeMaxRewardedListenerString(new int[]{}, "", true).intern(), ad);
      if (listener != null) {
        listener.onAdLoaded(ad);
        int i2 = sequenceSeed + 5;
        sequenceState = i2 % 128;
      }
    }

    /**
     * Overload with an ad unit id and int code, reported and forwarded with the same arguments.
     */
    public void onAdLoadFailed(String adUnitId, int errorCode) {
      dispatch(this, callContext,
          decodeMaxRewardedListenerString(new int[]{}, "", false).intern(), adUnitId, errorCode);
      if (listener != null) {
        int i1 = sequenceSeed + 3;
        sequenceState = i1 % 128;
        listener.onAdLoadFailed(adUnitId, errorCode);
        int i3 = sequenceSeed + 109;
        sequenceState = i3 % 128;
      }
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {
      // The counter's parity picks how the event arguments are assembled; the listener is
      // forwarded the same ad in both branches.
      int i = sequenceState + 85;
      sequenceSeed = i % 128;
      if (i % 2 != 0) {
        String event = decodeMaxRewardedListenerString(new int[]{}, "", false).intern();
        Object[] args = new Object[0];
        args[1] = ad;
        dispatch(this, callContext, event, args);
        if (listener != null) {
          listener.onAdDisplayed(ad);
        }
      } else {
        dispatch(this, callContext,
            decodeMaxRewardedListenerString(new int[]{}, "", false).intern(), ad);
        if (listener != null) {
          listener.onAdDisplayed(ad);
        }
      }
      int i3 = sequenceSeed + 43;
      sequenceState = i3 % 128;
    }

    @Override
    public void onAdHidden(MaxAd ad) {
      // Reports the hide before forwarding it to whichever branch the counter selects.
      dispatch(this, callContext,
          decodeMaxRewardedListenerString(new int[]{}, "", false).intern(), ad);
      if (listener != null) {
        int i = sequenceSeed + 55;
        sequenceState = i % 128;
        if (i % 2 != 0) {
          listener.onAdHidden(ad);
        } else {
          listener.onAdHidden(ad);
          ((MaxRewardedListenerProxy) null).hashCodeOfSuper();
        }
      }
      int i1 = sequenceState + 101;
      sequenceSeed = i1 % 128;
    }

    @Override
    public void onAdClicked(MaxAd ad) {
      // Both branches report the click and forward it once; they differ only in how the dispatch
      // arguments are built.
      int i = sequenceState + 89;
      sequenceSeed = i % 128;
      if (i % 2 == 0) {
        dispatch(this, callContext,
            decodeMaxRewardedListenerString(new int[]{}, "", false).intern(), ad);
        if (listener != null) {
          listener.onAdClicked(ad);
        }
      } else {
        String event = decodeMaxRewardedListenerString(new int[]{}, "", true).intern();
        Object[] args = new Object[1];
        args[1] = ad;
        dispatch(this, callContext, event, args);
        if (listener != null) {
          listener.onAdClicked(ad);
        }
      }
      int i3 = sequenceState + 91;
      sequenceSeed = i3 % 128;
    }

    /**
     * Reports the display failure with its int code, then forwards if a listener exists.
     */
    public void onAdDisplayFailed(MaxAd ad, int errorCode) {
      dispatch(this, callContext,
          decodeMaxRewardedListenerString(new int[]{}, "", false).intern(), ad, errorCode);
      if (listener != null) {
        int i1 = sequenceSeed + 53;
        sequenceState = i1 % 128;
        listener.onAdDisplayFailed(ad, errorCode);
      }
      int i1 = sequenceSeed + 45;
      sequenceState = i1 % 128;
      if (i1 % 2 == 0) {
        int unused = 30 / 0;
      }
    }

    /**
     * Returns the wrapped rewarded listener for callers that hold this proxy as an
     * AdListenerCallback.
     */
    @Override
    public final Object getListener() {
      int i = sequenceState + 21;
      sequenceSeed = i % 128;
      MaxRewardedAdListener result;
      if (i % 2 != 0) {
        result = listener;
        int unused = 74 / 0;
      } else {
        result = listener;
      }
      return result;
    }

    // Decodes a slice of the character table described by keys (start, length, shift, rotation).
    private static String decodeMaxRewardedListenerString(int[] keys, String source,
        boolean reverse) {
      int i = sequenceState + 19;
      sequenceSeed = i % 128;
      // bytes stays null when source is null, and then the running-difference step below is
      // skipped and the slice is used as is.
      byte[] bytes = null;
      if (i % 2 != 0) {
        ((MaxRewardedListenerProxy) null).hashCodeOfSuper();
        if (source != null) {
          try {
            bytes = source.getBytes("");
          } catch (UnsupportedEncodingException ex) {
            throw rethrow(ex);
          }
        }
      } else if (source != null) {
        try {
          bytes = source.getBytes("");
        } catch (UnsupportedEncodingException ex) {
          throw rethrow(ex);
        }
      }
      // keys holds four ints: the start index into charTable, the result length, a shift
      // subtracted at the end and a left rotation. An array shorter than four throws
      // ArrayIndexOutOfBoundsException.
      int start = keys[0];
      int length = keys[1];
      int shift = keys[2];
      int rotation = keys[3];
      char[] table = charTable;
      char[] chars = new char[length];
      // Copies the slice first, so later steps work on the copy and the table itself is never
      // modified.
      System.arraycopy(table, start, chars, 0, length);
      char[] decoded;
      if (bytes != null) {
        int i8 = sequenceState + 43;
        sequenceSeed = i8 % 128;
        int index;
        if (i8 % 2 != 0) {
          decoded = new char[length];
          index = 1;
        } else {
          decoded = new char[length];
          index = 0;
        }
        // Each decoded char depends on the one before it, so an error in one position carries into
        // all later positions.
        char previous = '\0';
        for (; index < length; index++) {
          // Doubles the table char, adds 1 when the matching byte is 1, and subtracts the previous
          // decoded char. For example chars 3 and 5 with bytes 1 and 0 give 3*2+1-0 = 7, then
          // 5*2-7 = 3.
          if (bytes[index] == 1) {
            decoded[index] = (char) ((chars[index] << 1) + 1 - previous);
          } else {
            decoded[index] = (char) ((chars[index] << 1) - previous);
          }
          previous = decoded[index];
        }
      } else {
        decoded = chars;
      }
      // Same left rotation as in the ad view decoder: for abcde with rotation 2 the result is
      // cdeab.
      if (rotation > 0) {
        int i8 = sequenceSeed + 97;
        sequenceState = i8 % 128;
        char[] copy = new char[length];
        System.arraycopy(decoded, 0, copy, 0, length);
        int split = length - rotation;
        System.arraycopy(copy, 0, decoded, split, rotation);
        System.arraycopy(copy, rotation, decoded, 0, split);
      }
      char[] output;
      // Reversal runs after rotation, so the rotation is applied to the unreversed order.
      if (reverse) {
        int i8 = sequenceSeed + 5;
        sequenceState = i8 % 128;
        output = new char[length];
        int index = 0;
        while (index < length) {
          int i11 = sequenceState + 73;
          sequenceSeed = i11 % 128;
          if (i11 % 2 != 0) {
            output[index] = decoded[length * index / 1];
            index += 115;
            continue;
          }
          output[index] = decoded[length - index - 1];
          index++;
        }
      } else {
        output = decoded;
      }
      // The shift is subtracted last, after rotation and reversal, from every char; a shift of 0
      // or less skips this step.
      if (shift > 0) {
        int i8 = sequenceState + 113;
        sequenceSeed = i8 % 128;
        for (int index = 0; index < length; index++) {
          output[index] -= keys[2];
        }
      }
      // The counter update after building the string does not affect the result.
      String result = new String(output);
      int i8 = sequenceSeed + 57;
      sequenceState = i8 % 128;
      return result;
    }

    /**
     * Returns Object's identity hash for this proxy, bypassing any override.
     */
    private int hashCodeOfSuper() {
      return super.hashCode();
    }
  }

  /**
   * Wraps a MaxAdListener for fullscreen mediation ads with the same report-then-forward pattern:
   * dispatch first with the event name and callback arguments, then the listener if not null.
   * Event names come from decodeMaxAdString, whose path is selected by the two static flags. Its
   * counters, mask and table hide the outer fields of the same names.
   */
  class MaxAdListenerProxy implements MaxAdListener, AdListenerCallback {
    /**
     * No method assigns either flag after initialization, so both keep true and decodeMaxAdString
     * always takes its byte path.
     */
    private static boolean sequenceFlagA = true;
    private static boolean sequenceFlagB = true;
    private static int sequenceState = 1;
    private static int sequenceSeed;
    /**
     * Subtracted from every table char that decodeMaxAdString looks up.
     */
    private static int xorMask = 79;
    /**
     * Looked up by index in decodeMaxAdString; every computed index must fall inside it.
     */
    private static char[] charTable = {};

    /**
     * The wrapped listener; may be null, in which case callbacks only report.
     */
    private MaxAdListener listener;
    /**
     * Passed unchanged as the call context of every dispatch made by this proxy.
     */
    private AdRequest2 callContext;

    MaxAdListenerProxy(MaxAdListener listener, AdRequest2 callContext) {
      this.listener = listener;
      this.callContext = callContext;
    }

    @Override
    public void onAdLoaded(MaxAd ad) {
      // Reports the load before forwarding; the counter updates only run when a listener exists.
      dispatch(this, callContext, decodeMaxAdString(null, 127, null, "").intern(), ad);
      if (listener != null) {
        int i = sequenceState + 7;
        sequenceSeed = i % 128;
        listener.onAdLoaded(ad);
        int i2 = sequenceState + 61;
        sequenceSeed = i2 % 128;
      }
    }

    /**
     * Overload with an ad unit id and an int code; the listener receives the same pair that was
     * reported.
     */
    public void onAdLoadFailed(String adUnitId, int errorCode) {
      int i1 = sequenceSeed + 111;
      sequenceState = i1 % 128;
      if (i1 % 2 != 0) {
        dispatch(this, callContext, decodeMaxAdString(null, 127, null, "").intern(), adUnitId,
            errorCode);
        if (listener == null) {
          return;
        }
      } else {
        String event = decodeMaxAdString(null, 66, null, "").intern();
        Object[] args = new Object[5];
        args[0] = adUnitId;
        args[0] = errorCode;
        dispatch(this, callContext, event, args);
        if (listener == null) {
          return;
        }
      }
      listener.onAdLoadFailed(adUnitId, errorCode);
      int i4 = sequenceSeed + 23;
      sequenceState = i4 % 128;
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {
      // The counter's parity picks the decode offset for the event name, and both branches return
      // early when there is no listener.
      int i = sequenceSeed + 121;
      sequenceState = i % 128;
      if (i % 2 == 0) {
        String event = decodeMaxAdString(null, 82, null, "").intern();
        Object[] args = new Object[1];
        args[1] = ad;
        dispatch(this, callContext, event, args);
        if (listener == null) {
          return;
        }
      } else {
        dispatch(this, callContext, decodeMaxAdString(null, 127, null, "").intern(), ad);
        if (listener == null) {
          return;
        }
      }
      int i1 = sequenceSeed + 93;
      sequenceState = i1 % 128;
      listener.onAdDisplayed(ad);
    }

    @Override
    public void onAdHidden(MaxAd ad) {
      int i = sequenceSeed + 51;
      sequenceState = i % 128;
      // The labelled block lets both branches skip forwarding on a null listener but still reach
      // the closing counter update.
      notify: {
        if (i % 2 == 0) {
          String event = decodeMaxAdString(null, 53, null, "").intern();
          Object[] args = new Object[0];
          args[1] = ad;
          dispatch(this, callContext, event, args);
          if (listener == null) {
            break notify;
          }
        } else {
          dispatch(this, callContext, decodeMaxAdString(null, 127, null, "").intern(), ad);
          if (listener == null) {
            break notify;
          }
        }
        listener.onAdHidden(ad);
        int i1 = sequenceSeed + 59;
        sequenceState = i1 % 128;
      }
      int i1 = sequenceState + 43;
      sequenceSeed = i1 % 128;
      if (i1 % 2 == 0) {
        return;
      }
      int unused = 16 / 0;
    }

    /**
     * Reports the click with the ad, then forwards it when a listener is present.
     */
    @Override
    public void onAdClicked(MaxAd ad) {
      int i = sequenceSeed + 77;
      sequenceState = i % 128;
      dispatch(this, callContext, decodeMaxAdString(null, 127, null, "").intern(), ad);
      if (listener != null) {
        int i2 = sequenceSeed + 3;
        sequenceState = i2 % 128;
        if (i2 % 2 != 0) {
          listener.onAdClicked(ad);
        } else {
          listener.onAdClicked(ad);
          ((MaxAdListenerProxy) null).hashCodeOfSuper();
        }
      }
      int i2 = sequenceState + 5;
      sequenceSeed = i2 % 128;
    }

    /**
     * Reports the display failure with the ad and code before forwarding.
     */
    public void onAdDisplayFailed(MaxAd ad, int errorCode) {
      dispatch(this, callContext, decodeMaxAdString(null, 127, null, "").intern(), ad,
          errorCode);
      if (listener != null) {
        int i2 = sequenceState + 83;
        sequenceSeed = i2 % 128;
        if (i2 % 2 == 0) {
          listener.onAdDisplayFailed(ad, errorCode);
        } else {
          listener.onAdDisplayFailed(ad, errorCode);
          int length = ((Object[]) null).length;
        }
      }
      int i2 = sequenceState + 115;
      sequenceSeed = i2 % 128;
      if (i2 % 2 == 0) {
        return;
      }
      ((MaxAdListenerProxy) null).hashCodeOfSuper();
    }

    /**
     * Returns the wrapped listener for callers that hold this proxy as an AdListenerCallback.
     */
    @Override
    public final Object getListener() {
      int i = sequenceSeed + 29;
      sequenceState = i % 128;
      MaxAdListener result;
      if (i % 2 != 0) {
        result = listener;
      } else {
        result = listener;
        int unused = 75 / 0;
      }
      int i1 = sequenceState + 59;
      sequenceSeed = i1 % 128;
      return result;
    }

    // Maps each code, read back to front, through the character table.
    private static String decodeMaxAdString(String charSource, int offset, int[] codes,
        String byteSource) {
      // bytes stays null for a null byteSource; the byte path reads its length, so callers pass a
      // non-null byteSource while sequenceFlagB is true.
      byte[] bytes = null;
      if (byteSource != null) {
        try {
          bytes = byteSource.getBytes("");
        } catch (UnsupportedEncodingException ex) {
          throw rethrow(ex);
        }
      }
      // Only the char path uses these; the counter update is skipped when charSource is null.
      char[] chars = null;
      if (charSource != null) {
        int i1 = sequenceSeed + 117;
        sequenceState = i1 % 128;
        chars = charSource.toCharArray();
      }
      // Local copies of the table and mask are read once, so each call uses one consistent pair.
      char[] table = charTable;
      int mask = xorMask;
      // With sequenceFlagB true, the other two paths below never run.
      if (sequenceFlagB) {
        int length = bytes.length;
        char[] out = new char[length];
        for (int index = 0; index < length; index++) {
          // Reads the bytes back to front, adds offset to each to index the table, then subtracts
          // the mask. With offset 127 and two bytes, out[0] uses the last byte, say 5, giving
          // table[132] minus mask.
          out[index] = (char) (table[bytes[length - 1 - index] + offset] - mask);
        }
        return new String(out);
      }
      // The char path subtracts offset from each char before indexing, the opposite sign from the
      // byte path.
      if (sequenceFlagA) {
        int length = chars.length;
        char[] out = new char[length];
        for (int index = 0; index < length; index++) {
          out[index] = (char) (table[chars[length - 1 - index] - offset] - mask);
        }
        String result = new String(out);
        int i3 = sequenceSeed + 67;
        sequenceState = i3 % 128;
        return result;
      }
      // The int path also reads codes back to front and subtracts offset before indexing; a null
      // codes array throws NullPointerException here.
      int length = codes.length;
      char[] out = new char[length];
      int i3 = sequenceState + 87;
      sequenceSeed = i3 % 128;
      for (int index = 0; index < length; index++) {
        out[index] = (char) (table[codes[length - 1 - index] - offset] - mask);
      }
      return new String(out);
    }

    /**
     * Returns Object's identity hash for this proxy, bypassing any override.
     */
    private int hashCodeOfSuper() {
      return super.hashCode();
    }
  }

  /**
   * Wraps an AppLovinAdViewEventListener with the report-then-forward pattern: every callback
   * passes its event name and all of its arguments to dispatch, then forwards the same arguments
   * to the listener when it is not null. Event names come from decodeString4, which follows the
   * same three-path scheme as the fullscreen proxy's decoder. Its counters, flags, mask and table
   * hide the outer fields of the same names.
   */
  class AdViewEventListenerProxy implements AppLovinAdViewEventListener, AdListenerCallback {
    /**
     * No method assigns this flag after initialization, so decodeString4 takes its byte path on
     * every call.
     */
    private static boolean sequenceFlagB = true;
    private static int sequenceState = 1;
    private static int sequenceSeed;
    private static boolean sequenceFlagA = true;
    private static int xorMask = 83;
    private static char[] charTable = {};

    /**
     * The wrapped listener; may be null, in which case events are only reported.
     */
    private AppLovinAdViewEventListener listener;
    /**
     * Passed unchanged to every dispatch call this proxy makes.
     */
    private AdRequest2 callContext;

    AdViewEventListenerProxy(AppLovinAdViewEventListener listener, AdRequest2 callContext) {
      this.listener = listener;
      this.callContext = callContext;
    }

    @Override
    public void adOpenedFullscreen(AppLovinAd ad, AppLovinAdView view) {
      int i = sequenceState + 107;
      sequenceSeed = i % 128;
      // Reports the ad and its view together, in the order the listener receives them.
      dispatch(this, callContext, decodeString4(null, 127, null, "").intern(), ad, view);
      if (listener != null) {
        int i3 = sequenceSeed + 15;
        sequenceState = i3 % 128;
        boolean skipTrap = i3 % 2 != 0;
        listener.adOpenedFullscreen(ad, view);
        if (!skipTrap) {
          ((AdViewEventListenerProxy) null).hashCodeOfSuper();
        }
      }
    }

    @Override
    public void adClosedFullscreen(AppLovinAd ad, AppLovinAdView view) {
      // Reports the fullscreen close before forwarding; the closing counter update runs whether or
      // not a listener exists.
      dispatch(this, callContext, decodeString4(null, 127, null, "").intern(), ad, view);
      if (listener != null) {
        listener.adClosedFullscreen(ad, view);
        int i = sequenceSeed + 37;
        sequenceState = i % 128;
      }
      int i = sequenceState + 45;
      sequenceSeed = i % 128;
      if (i % 2 == 0) {
        return;
      }
      int length = ((Object[]) null).length;
    }

    @Override
    public void adLeftApplication(AppLovinAd ad, AppLovinAdView view) {
      int i = sequenceState + 21;
      sequenceSeed = i % 128;
      // Reports that the ad left the application, then forwards the same ad and view.
      dispatch(this, callContext, decodeString4(null, 127, null, "").intern(), ad, view);
      if (listener != null) {
        int i2 = sequenceState + 125;
        sequenceSeed = i2 % 128;
        listener.adLeftApplication(ad, view);
      }
      int i2 = sequenceSeed + 23;
      sequenceState = i2 % 128;
    }

    @Override
    public void adFailedToDisplay(AppLovinAd ad, AppLovinAdView view,
        AppLovinAdViewDisplayErrorCode code) {
      // The error code is reported as a third argument after the ad and view.
      dispatch(this, callContext, decodeString4(null, 127, null, "").intern(), ad, view, code);
      if (listener != null) {
        int i = sequenceSeed + 93;
        sequenceState = i % 128;
        listener.adFailedToDisplay(ad, view, code);
        int i2 = sequenceState + 85;
        sequenceSeed = i2 % 128;
      }
    }

    /**
     * Returns the wrapped listener; both counter updates write sequenceState, so the second
     * overwrites the first.
     */
    @Override
    public final Object getListener() {
      int i = sequenceSeed + 21;
      sequenceState = i % 128;
      AppLovinAdViewEventListener result = listener;
      int i2 = sequenceSeed + 83;
      sequenceState = i2 % 128;
      return result;
    }

    // Maps each code, read back to front, through the character table.
    private static String decodeString4(String charSource, int offset, int[] codes,
        String byteSource) {
      // Shared index for the byte and char paths; the int path uses its own position variable.
      int index = 0;
      byte[] bytes = null;
      if (byteSource != null) {
        try {
          bytes = byteSource.getBytes("");
        } catch (UnsupportedEncodingException ex) {
          throw rethrow(ex);
        }
      }
      char[] chars = charSource != null ? charSource.toCharArray() : null;
      char[] table = charTable;
      int mask = xorMask;
      // Same byte path as in the fullscreen proxy: bytes read back to front, each plus offset
      // indexing the table, minus the mask.
      if (sequenceFlagB) {
        int length = bytes.length;
        char[] out = new char[length];
        while (index < length) {
          out[index] = (char) (table[bytes[length - 1 - index] + offset] - mask);
          index++;
          int i3 = sequenceState + 65;
          sequenceSeed = i3 % 128;
        }
        return new String(out);
      }
      // The char path subtracts offset from each char before indexing, and the counter's parity
      // can start the loop at 1, leaving out[0] as 0.
      if (sequenceFlagA) {
        int i3 = sequenceSeed + 113;
        sequenceState = i3 % 128;
        int length = chars.length;
        char[] out = new char[length];
        if (i3 % 2 == 0) {
          index = 1;
        }
        for (; index < length; index++) {
          int i4 = sequenceSeed + 61;
          sequenceState = i4 % 128;
          out[index] = (char) (table[chars[length - 1 - index] - offset] - mask);
        }
        return new String(out);
      }
      // The int path mirrors the char path over an int array, reading codes back to front.
      int length = codes.length;
      char[] out = new char[length];
      int position = 0;
      while (position < length) {
        int i4 = sequenceState + 117;
        sequenceSeed = i4 % 128;
        out[position] = (char) (table[codes[length - 1 - position] - offset] - mask);
        position++;
        int i6 = sequenceSeed + 57;
        sequenceState = i6 % 128;
      }
      return new String(out);
    }

    /**
     * Returns Object's identity hash for this proxy.
     */
    private int hashCodeOfSuper() {
      return super.hashCode();
    }
  }

  /**
   * Wraps an AppLovinWebViewActivity.EventListener: each received event string is reported through
   * dispatch with the call context and then forwarded to the listener when present. Its event name
   * is built by decodeString5 from running character deltas in the byte or short table, using the
   * static bias, offset and character base fields, which are read but never written here.
   */
  final class WebViewEventListenerProxy implements AppLovinWebViewActivity.EventListener,
      AdListenerCallback {
    private static short[] shortTable;
    private static int sequenceSeed;
    private static int sequenceState = 1;
    /**
     * Added to the requested count in decodeString5; a sum of -1 switches to reading the count
     * from a table.
     */
    private static int lengthBias = 26;
    private static byte[] byteTable = {};
    /**
     * Added to every table index in decodeString5, so callers pass wordOffset values that cancel
     * most of it.
     */
    private static int offsetBase = 2093108197;
    /**
     * Added to the caller's charBaseIn to form the first output char, wrapping on int overflow
     * before the cast to char.
     */
    private static int charBase = 1539137617;

    /**
     * The wrapped listener; may be null, in which case events are only reported.
     */
    private AppLovinWebViewActivity.EventListener listener;
    /**
     * Passed unchanged to every dispatch call this proxy makes.
     */
    private AdRequest2 callContext;

    WebViewEventListenerProxy(AppLovinWebViewActivity.EventListener listener,
        AdRequest2 callContext) {
      this.listener = listener;
      this.callContext = callContext;
    }

    @Override
    public final void onReceivedEvent(String event) {
      int i = sequenceSeed + 75;
      sequenceState = i % 128;
      // Reports the event string itself as the argument, then forwards it to the listener.
      dispatch(this, callContext,
          decodeString5(-2093108197, -27, (short) 0, (byte) 0, -1539137548).intern(), event);
      if (listener != null) {
        int i3 = sequenceState + 89;
        sequenceSeed = i3 % 128;
        boolean skipTrap = i3 % 2 == 0;
        listener.onReceivedEvent(event);
        if (!skipTrap) {
          int length = ((Object[]) null).length;
        }
      }
    }

    /**
     * Returns the wrapped web view listener for callers holding this proxy as an
     * AdListenerCallback.
     */
    @Override
    public final Object getListener() {
      int i = sequenceState + 57;
      sequenceSeed = i % 128;
      AppLovinWebViewActivity.EventListener result;
      if (i % 2 == 0) {
        result = listener;
      } else {
        result = listener;
        ((WebViewEventListenerProxy) null).hashCodeOfSuper();
      }
      return result;
    }

    // Builds a string from running character deltas stored in the byte or short table.
    private static String decodeString5(int wordOffset, int wordShift, short wordDelta,
        byte wordMix, int charBaseIn) {
      StringBuilder buf = new StringBuilder();
      // The count is wordShift plus lengthBias; for example wordShift -27 with the bias of 26
      // gives -1, which triggers the table read below.
      int count = wordShift + lengthBias;
      boolean fromTable;
      if (count == -1) {
        int i5 = sequenceState + 31;
        sequenceSeed = i5 % 128;
        fromTable = true;
      } else {
        fromTable = false;
      }
      // Reads the real count from the byte table when it exists, otherwise from the short table,
      // at offsetBase plus wordOffset, then adds lengthBias.
      if (fromTable) {
        int i5 = sequenceState + 33;
        sequenceSeed = i5 % 128;
        if (i5 % 2 != 0) {
          byte[] bytes = byteTable;
          int length = ((Object[]) null).length;
          if (bytes == null) {
            count = (short) (shortTable[offsetBase + wordOffset] + lengthBias);
          } else {
            count = (byte) (byteTable[offsetBase + wordOffset] + lengthBias);
          }
        } else if (byteTable == null) {
          count = (short) (shortTable[offsetBase + wordOffset] + lengthBias);
        } else {
          count = (byte) (byteTable[offsetBase + wordOffset] + lengthBias);
        }
      }
      // A count of 0 or less returns an empty string without touching the tables.
      if (count > 0) {
        int i5 = sequenceSeed + 97;
        sequenceState = i5 % 128;
        // Chars are read from the top of the range downward: the first table read is at wordOffset
        // plus count minus 2 plus offsetBase, one higher when the count came from a table.
        int start = wordOffset + count - 2 + offsetBase;
        int extra;
        if (fromTable) {
          int i9 = sequenceState + 99;
          sequenceSeed = i9 % 128;
          int i11 = sequenceState + 75;
          sequenceSeed = i11 % 128;
          extra = 1;
        } else {
          extra = 0;
        }
        int position = start + extra;
        // The first char comes only from the two bases; table entries only affect the chars after
        // it.
        char ch = (char) (charBaseIn + charBase);
        buf.append(ch);
        // Each later char adds (table entry plus wordDelta) XOR wordMix to the previous char,
        // keeping 16 bits. For example a previous char of 100, entry 3, delta 0 and mix 0 gives
        // 103.
        for (int index = 1; index < count; index++) {
          int next;
          short delta;
          // The byte table takes precedence whenever it is not null, even if the short table is
          // also set.
          if (byteTable != null) {
            next = position - 1;
            delta = (byte) (byteTable[position] + wordDelta);
          } else {
            next = position - 1;
            delta = (short) (shortTable[position] + wordDelta);
          }
          ch += delta ^ wordMix;
          // Moves one slot down per char, so count chars use count minus 1 table entries.
          position = next;
          buf.append(ch);
        }
      }
      return buf.toString();
    }

    /**
     * Returns Object's identity hash for this proxy.
     */
    private int hashCodeOfSuper() {
      return super.hashCode();
    }
  }

  /**
   * Wraps an AppLovinAdRewardListener with the report-then-forward pattern: each callback passes
   * its event name and arguments to dispatch with the call context, then forwards to the listener
   * when present. Event names come from decodeString6, a running-delta decoder over the byte or
   * short table like the web view proxy's, driven by this class's own bias, offset and character
   * base fields.
   */
  class RewardListenerProxy implements AppLovinAdRewardListener, AdListenerCallback {
    private static int sequenceSeed;
    private static short[] shortTable;
    private static int sequenceState = 1;
    /**
     * Added to wordShift in decodeString6 to give the char count; for example wordShift 13 gives a
     * count of 43.
     */
    private static int lengthBias = 30;
    private static byte[] byteTable = {};
    /**
     * Added to every table index; callers pass a wordOffset that is its negation plus a small
     * start, so indexes stay near zero.
     */
    private static int offsetBase = -519721999;
    private static int charBase = 1033356781;

    /**
     * The wrapped reward listener; may be null, in which case callbacks only report.
     */
    private AppLovinAdRewardListener listener;
    /**
     * Passed unchanged to every dispatch call this proxy makes.
     */
    private AdRequest2 callContext;

    RewardListenerProxy(AppLovinAdRewardListener listener, AdRequest2 callContext) {
      this.listener = listener;
      this.callContext = callContext;
    }

    @Override
    public void userRewardVerified(AppLovinAd ad, Map response) {
      // Reports the ad and the response map before forwarding both to the listener.
      dispatch(this, callContext,
          decodeString6(519721999, 13, (short) -115, (byte) -32, -1033356716).intern(), ad,
          response);
      if (listener != null) {
        int i = sequenceSeed + 45;
        sequenceState = i % 128;
        listener.userRewardVerified(ad, response);
        int i2 = sequenceState + 67;
        sequenceSeed = i2 % 128;
      }
      int i = sequenceSeed + 35;
      sequenceState = i % 128;
    }

    @Override
    public void userOverQuota(AppLovinAd ad, Map response) {
      int i = sequenceSeed + 49;
      sequenceState = i % 128;
      // Reports the over-quota event with the ad and response, then forwards if a listener exists.
      dispatch(this, callContext,
          decodeString6(519722041, 8, (short) -3, (byte) -93, -1033356716).intern(), ad,
          response);
      if (listener != null) {
        listener.userOverQuota(ad, response);
        int i2 = sequenceState + 9;
        sequenceSeed = i2 % 128;
      }
    }

    @Override
    public void userRewardRejected(AppLovinAd ad, Map response) {
      int i = sequenceSeed + 95;
      sequenceState = i % 128;
      // Both branches report the rejection and forward it once; the counter's parity only changes
      // how the event name and arguments are prepared.
      if (i % 2 != 0) {
        dispatch(this, callContext,
            decodeString6(519722078, 13, (short) 89, (byte) -110, -1033356716).intern(), ad,
            response);
        if (listener != null) {
          listener.userRewardRejected(ad, response);
        }
      } else {
        String event = decodeString6(519722078, 77, (short) 40, (byte) 1, -1033356716).intern();
        Object[] args = new Object[2];
        args[1] = ad;
        args[0] = response;
        dispatch(this, callContext, event, args);
        if (listener != null) {
          listener.userRewardRejected(ad, response);
        }
      }
      int i3 = sequenceSeed + 63;
      sequenceState = i3 % 128;
      if (i3 % 2 == 0) {
        int unused = 3 / 0;
      }
    }

    @Override
    public void validationRequestFailed(AppLovinAd ad, int responseCode) {
      int i1 = sequenceSeed + 85;
      sequenceState = i1 % 128;
      // The int response code is reported after the ad, in the listener's own argument order.
      dispatch(this, callContext,
          decodeString6(519722120, 18, (short) 70, (byte) 69, -1033356716).intern(), ad,
          responseCode);
      if (listener != null) {
        int i3 = sequenceState + 79;
        sequenceSeed = i3 % 128;
        listener.validationRequestFailed(ad, responseCode);
      }
    }

    @Override
    public void userDeclinedToViewAd(AppLovinAd ad) {
      int i = sequenceState + 77;
      sequenceSeed = i % 128;
      // Reports the decline with only the ad, then forwards it.
      dispatch(this, callContext,
          decodeString6(519722167, 15, (short) 56, (byte) -87, -1033356716).intern(), ad);
      if (listener != null) {
        int i2 = sequenceState + 91;
        sequenceSeed = i2 % 128;
        listener.userDeclinedToViewAd(ad);
        int i4 = sequenceSeed + 13;
        sequenceState = i4 % 128;
      }
    }

    /**
     * Returns the wrapped reward listener for callers holding this proxy as an AdListenerCallback.
     */
    @Override
    public final Object getListener() {
      int i = sequenceState + 97;
      sequenceSeed = i % 128;
      AppLovinAdRewardListener result = listener;
      int i2 = sequenceSeed + 83;
      sequenceState = i2 % 128;
      return result;
    }

    // Builds a string from running character deltas stored in the byte or short table.
    private static String decodeString6(int wordOffset, int wordShift, short wordDelta,
        byte wordMix, int charBaseIn) {
      StringBuilder buf = new StringBuilder();
      // A count of -1 means the length is read from a table, as in decodeString5.
      int count = wordShift + lengthBias;
      int extra = 0;
      int index = 1;
      boolean fromTable = count == -1;
      if (fromTable) {
        int i7 = sequenceState + 99;
        sequenceSeed = i7 % 128;
        if (byteTable != null) {
          int i9 = sequenceState + 35;
          sequenceSeed = i9 % 128;
          count = (byte) (byteTable[offsetBase + wordOffset] + lengthBias);
        } else {
          count = (short) (shortTable[offsetBase + wordOffset] + lengthBias);
        }
      }
      if (count > 0) {
        // The first table read is at wordOffset plus count minus 2 plus offsetBase, one higher
        // when the count came from a table. For example wordOffset 519721999 with offsetBase
        // -519721999 and a count of 43 starts at 41.
        int start = wordOffset + count - 2 + offsetBase;
        if (!fromTable) {
          int i8 = sequenceSeed + 41;
          sequenceState = i8 % 128;
        } else {
          extra = 1;
        }
        int position = start + extra;
        // The first char comes from charBaseIn plus charBase with int wraparound, cut to 16 bits.
        char ch = (char) (charBaseIn + charBase);
        buf.append(ch);
        for (; index < count; index++) {
          int next;
          int value;
          if (byteTable != null) {
            int i11 = sequenceSeed + 37;
            sequenceState = i11 % 128;
            if (i11 % 2 == 0) {
              next = position + 124;
              value = ch * ((byte) (byteTable[position] % wordDelta) & wordMix);
            } else {
              next = position - 1;
              // Adds (table byte plus wordDelta, cut to a byte) XOR wordMix to the previous char,
              // then steps one slot down.
              value = ch + ((byte) (byteTable[position] + wordDelta) ^ wordMix);
            }
          } else {
            next = position - 1;
            // Without a byte table, the same step runs over shorts, cut to 16 bits before the XOR.
            value = ch + ((short) (shortTable[position] + wordDelta) ^ wordMix);
          }
          ch = (char) value;
          position = next;
          buf.append(ch);
        }
      }
      return buf.toString();
    }
  }

  /**
   * Wraps an AppLovinAdVideoPlaybackListener: the begin and end callbacks report their event name
   * and arguments through dispatch with the call context, then forward to the listener when
   * present. The end event reports the percent viewed and the fully-watched flag along with the
   * ad. Event names come from decodeString3, which mixes two key strings through ShuffleMixer and
   * XORs in this class's static keys.
   */
  class VideoPlaybackListenerProxy implements AppLovinAdVideoPlaybackListener, AdListenerCallback {
    private static int sequenceState = 1;
    private static char charKey;
    private static int sequenceSeed;
    private static long longKey;
    private static int intKey = -1257087962;

    /**
     * The wrapped listener; may be null, in which case callbacks only report.
     */
    private AppLovinAdVideoPlaybackListener listener;
    /**
     * Passed unchanged to every dispatch call this proxy makes.
     */
    private AdRequest2 callContext;

    VideoPlaybackListenerProxy(AppLovinAdVideoPlaybackListener listener,
        AdRequest2 callContext) {
      this.listener = listener;
      this.callContext = callContext;
    }

    @Override
    public void videoPlaybackBegan(AppLovinAd ad) {
      int i = sequenceSeed + 5;
      sequenceState = i % 128;
      // Reports the playback start with the ad, then forwards it.
      dispatch(this, callContext, decodeString3("", "", '\0', 0, "").intern(), ad);
      if (listener != null) {
        int i2 = sequenceState + 57;
        sequenceSeed = i2 % 128;
        listener.videoPlaybackBegan(ad);
      }
    }

    @Override
    public void videoPlaybackEnded(AppLovinAd ad, double percentViewed, boolean fullyWatched) {
      int i = sequenceState + 121;
      sequenceSeed = i % 128;
      // Reports all three values, in the listener's own argument order, before forwarding them.
      dispatch(this, callContext, decodeString3("", "", '\0', 0, "").intern(), ad,
          percentViewed, fullyWatched);
      if (listener != null) {
        int i2 = sequenceState + 111;
        sequenceSeed = i2 % 128;
        if (i2 % 2 == 0) {
          listener.videoPlaybackEnded(ad, percentViewed, fullyWatched);
        } else {
          listener.videoPlaybackEnded(ad, percentViewed, fullyWatched);
          int unused = 59 / 0;
        }
      }
    }

    /**
     * Returns the wrapped video listener for callers holding this proxy as an AdListenerCallback.
     */
    @Override
    public final Object getListener() {
      int i = sequenceSeed + 27;
      sequenceState = i % 128;
      AppLovinAdVideoPlaybackListener result = listener;
      int i2 = sequenceSeed + 107;
      sequenceState = i2 % 128;
      if (i2 % 2 != 0) {
        return result;
      }
      ((VideoPlaybackListenerProxy) null).hashCodeOfSuper();
      return result;
    }

    // XOR-decodes stringKey with a key stream mixed from stringKey2 and stringKey3.
    private static String decodeString3(String stringKey, String stringKey2, char mask,
        int offset, String stringKey3) {
      // All three strings are turned into char arrays; stringKey2 and stringKey3 must be non-null
      // because both arrays are cloned unconditionally below.
      char[] seedChars = null;
      if (stringKey3 != null) {
        int i1 = sequenceState + 95;
        sequenceSeed = i1 % 128;
        seedChars = stringKey3.toCharArray();
      }
      char[] keyChars = stringKey2 != null ? stringKey2.toCharArray() : null;
      char[] dataChars = null;
      if (stringKey != null) {
        int i1 = sequenceState + 3;
        sequenceSeed = i1 % 128;
        dataChars = stringKey.toCharArray();
      }
      // Clones keep the callers' arrays unchanged while ShuffleMixer.mix updates the key arrays on
      // each step.
      char[] keyA = keyChars.clone();
      char[] keyB = seedChars.clone();
      // Folds mask into the first key char and adds offset to the third seed char, so keyA needs
      // at least four chars and keyB at least three.
      keyA[0] = (char) (mask ^ keyA[0]);
      keyB[2] += (char) offset;
      int length = dataChars.length;
      char[] result = new char[length];
      int index = 0;
      while (index < length) {
        int i2 = sequenceState + 31;
        sequenceSeed = i2 % 128;
        if (i2 % 2 == 0) {
          ShuffleMixer.mix(keyA, keyB, index);
          // After each mix, the data char is XORed with keyA at (index + 3) mod 4 and with the
          // three static keys; index 0 uses keyA[3], index 1 uses keyA[0].
          result[index] = (char) (dataChars[index] ^ keyA[(index + 3) % 4] ^ longKey ^ intKey
              ^ charKey);
          index++;
          continue;
        }
        ShuffleMixer.mix(keyA, keyB, index);
        result[index] = (char) (((dataChars[index] & keyA[(index << 4) / 3]) / longKey & intKey)
            * charKey);
        index += 81;
      }
      return new String(result);
    }

    /**
     * Returns Object's identity hash for this proxy.
     */
    private int hashCodeOfSuper() {
      return super.hashCode();
    }
  }

  /**
   * Wraps an AppLovinAdClickListener: adClicked reports its event name with the ad through
   * dispatch and the call context, then forwards the click when a listener is present. The event
   * name comes from decodeString2, which turns pairs of ints into four chars each through
   * BlockCipher2 using a clone of intTable as the key.
   */
  class ClickListenerProxy implements AppLovinAdClickListener, AdListenerCallback {
    private static int sequenceState = 1;
    private static int sequenceSeed;
    /**
     * Key material for decodeString2; each call clones it, so BlockCipher2 never receives the
     * shared array itself.
     */
    private static int[] intTable = {};

    /**
     * The wrapped click listener; may be null, in which case clicks are only reported.
     */
    private AppLovinAdClickListener listener;
    /**
     * Passed unchanged to every dispatch call this proxy makes.
     */
    private AdRequest2 callContext;

    ClickListenerProxy(AppLovinAdClickListener listener, AdRequest2 callContext) {
      this.listener = listener;
      this.callContext = callContext;
    }

    @Override
    public void adClicked(AppLovinAd ad) {
      int i = sequenceSeed + 39;
      sequenceState = i % 128;
      // The counter's parity picks the length passed to decodeString2, and both branches return
      // early when there is no listener.
      if (i % 2 == 0) {
        dispatch(this, callContext, decodeString2(new int[]{}, 123).intern(), ad);
        if (listener == null) {
          return;
        }
      } else {
        dispatch(this, callContext, decodeString2(new int[]{}, 33).intern(), ad);
        if (listener == null) {
          return;
        }
      }
      int i1 = sequenceState + 37;
      sequenceSeed = i1 % 128;
      if (i1 % 2 != 0) {
        listener.adClicked(ad);
        int unused = 91 / 0;
      } else {
        listener.adClicked(ad);
      }
    }

    /**
     * Returns the wrapped click listener for callers holding this proxy as an AdListenerCallback.
     */
    @Override
    public final Object getListener() {
      int i = sequenceState + 83;
      sequenceSeed = i % 128;
      AppLovinAdClickListener result = listener;
      int i2 = sequenceState + 107;
      sequenceSeed = i2 % 128;
      return result;
    }

    // Decrypts pairs of ints as 4-char blocks with the block cipher.
    private static String decodeString2(int[] codes, int length) {
      int i1 = sequenceSeed + 75;
      sequenceState = i1 % 128;
      char[] result;
      int[] key;
      char[] block;
      int index;
      if (i1 % 2 == 0) {
        block = new char[5];
        result = new char[codes.length + 1];
        key = intTable.clone();
        index = 1;
      } else {
        block = new char[4];
        // Two chars per int, so codes.length << 1 covers the whole output; the final length
        // argument then trims it.
        result = new char[codes.length << 1];
        key = intTable.clone();
        index = 0;
      }
      // Consumes codes two at a time, so the array needs an even number of entries.
      while (index < codes.length) {
        int i3 = sequenceSeed + 89;
        sequenceState = i3 % 128;
        // Splits each int into its high and low 16 bits; for example 0x00010002 gives chars 1 and
        // 2.
        block[0] = (char) (codes[index] >> 16);
        block[1] = (char) codes[index];
        int next = index + 1;
        block[2] = (char) (codes[next] >> 16);
        block[3] = (char) codes[next];
        BlockCipher2.processBlock(block, key, false);
        // Two ints produce four chars, so the ints at index 2 and 3 land at output positions 4 to
        // 7.
        int pos = index << 1;
        result[pos] = block[0];
        result[pos + 1] = block[1];
        result[pos + 2] = block[2];
        result[pos + 3] = block[3];
        index += 2;
        int i7 = sequenceState + 111;
        sequenceSeed = i7 % 128;
      }
      // Keeps only the first length chars; length above the output size throws
      // StringIndexOutOfBoundsException.
      return new String(result, 0, length);
    }
  }

  /**
   * Wraps an AppLovinAdDisplayListener: adDisplayed and adHidden each report their event name and
   * the ad through dispatch with the call context, then forward to the listener when it is not
   * null. Event names come from decodeString1, the same key-mixing decoder as the video proxy's,
   * using this class's own static keys.
   */
  class DisplayListenerProxy implements AppLovinAdDisplayListener, AdListenerCallback {
    private static int sequenceState = 1;
    private static char charKey = '\ub6a3';
    private static int sequenceSeed;
    private static int intKey;
    private static long longKey;

    /**
     * The wrapped display listener; may be null, in which case events are only reported.
     */
    private AppLovinAdDisplayListener listener;
    /**
     * Passed unchanged to every dispatch call this proxy makes.
     */
    private AdRequest2 callContext;

    DisplayListenerProxy(AppLovinAdDisplayListener listener, AdRequest2 callContext) {
      this.listener = listener;
      this.callContext = callContext;
    }

    @Override
    public void adDisplayed(AppLovinAd ad) {
      // Reports the display before forwarding; the closing counter update runs whether or not a
      // listener exists.
      dispatch(this, callContext, decodeString1("", "", '\0', -475859726, "").intern(), ad);
      if (listener != null) {
        int i = sequenceSeed + 21;
        sequenceState = i % 128;
        listener.adDisplayed(ad);
      }
      int i = sequenceSeed + 103;
      sequenceState = i % 128;
    }

    @Override
    public void adHidden(AppLovinAd ad) {
      int i = sequenceState + 91;
      sequenceSeed = i % 128;
      // The counter's parity only changes the offset passed to decodeString1; both branches report
      // and return early without a listener.
      if (i % 2 != 0) {
        dispatch(this, callContext, decodeString1("", "", '\0', 1, "").intern(), ad);
        if (listener == null) {
          return;
        }
      } else {
        dispatch(this, callContext, decodeString1("", "", '\0', 0, "").intern(), ad);
        if (listener == null) {
          return;
        }
      }
      listener.adHidden(ad);
      int i1 = sequenceState + 63;
      sequenceSeed = i1 % 128;
    }

    /**
     * Returns the wrapped display listener for callers holding this proxy as an
     * AdListenerCallback.
     */
    @Override
    public final Object getListener() {
      int i = sequenceState + 65;
      sequenceSeed = i % 128;
      AppLovinAdDisplayListener result = listener;
      int i2 = sequenceState + 65;
      sequenceSeed = i2 % 128;
      return result;
    }

    // XOR-decodes stringKey with a key stream mixed from stringKey2 and stringKey3.
    private static String decodeString1(String stringKey, String stringKey2, char mask,
        int offset, String stringKey3) {
      // stringKey2 and stringKey3 must be non-null, since both resulting arrays are cloned
      // unconditionally below.
      char[] seedChars = null;
      if (stringKey3 != null) {
        seedChars = stringKey3.toCharArray();
        int i1 = sequenceState + 77;
        sequenceSeed = i1 % 128;
      }
      char[] keyChars = stringKey2 != null ? stringKey2.toCharArray() : null;
      char[] dataChars = null;
      if (stringKey != null) {
        int i1 = sequenceState + 9;
        sequenceSeed = i1 % 128;
        dataChars = stringKey.toCharArray();
      }
      char[] keyA = keyChars.clone();
      char[] keyB = seedChars.clone();
      // Folds mask into the first key char and adds offset to the third seed char before the loop
      // starts.
      keyA[0] = (char) (mask ^ keyA[0]);
      keyB[2] += (char) offset;
      int length = dataChars.length;
      char[] result = new char[length];
      for (int index = 0; index < length; index++) {
        int i2 = sequenceSeed + 45;
        sequenceState = i2 % 128;
        ShuffleMixer.mix(keyA, keyB, index);
        // After each ShuffleMixer.mix step, the data char is XORed with keyA at (index + 3) mod 4
        // and with the static long, int and char keys, keeping 16 bits.
        result[index] = (char) (dataChars[index] ^ keyA[(index + 3) % 4] ^ longKey ^ intKey
            ^ charKey);
      }
      return new String(result);
    }
  }

  /**
   * Returns the superclass's hashCode for this bridge, bypassing any override in this class.
   */
  private int hashCodeOfSuper() {
    return super.hashCode();
  }
}
