package com.dralatec.traceback.ads;

import com.aerserv.sdk.AerServBanner;
import com.aerserv.sdk.AerServConfig;
import com.aerserv.sdk.AerServEvent;
import com.aerserv.sdk.AerServEventListener;
import com.aerserv.sdk.AerServInterstitial;
import com.aerserv.sdk.AerServSettings;
import com.aerserv.sdk.AerServTransactionInformation;
import com.aerserv.sdk.AerServVirtualCurrency;
import com.aerserv.sdk.controller.AdManager;
import com.aerserv.sdk.controller.listener.AerServEventListenerLocator;
import com.aerserv.sdk.controller.listener.ExecutePlacementListener;
import com.aerserv.sdk.controller.listener.PlayPauseListener;
import com.aerserv.sdk.controller.listener.ProviderListener;
import com.aerserv.sdk.model.Placement;
import com.aerserv.sdk.model.ad.AdType;
import com.aerserv.sdk.model.ad.ProviderAd;
import com.aerserv.sdk.model.ad.VASTProviderAd;
import com.aerserv.sdk.model.vast.Ad;
import com.aerserv.sdk.model.vast.CompanionAd;
import com.aerserv.sdk.model.vast.InLine;
import com.aerserv.sdk.model.vast.MediaFile;
import com.aerserv.sdk.model.vast.VAST;
import com.aerserv.sdk.model.vast.Vpaid;
import com.aerserv.sdk.model.vast.Wrapper;
import com.aerserv.sdk.utils.UrlBuilder;
import com.aerserv.sdk.view.ASInterstitialActivity;
import com.aerserv.sdk.view.ASWebviewInterstitialActivity;
import com.aerserv.sdk.view.component.ASMraidWebView;
import com.aerserv.sdk.view.vastplayer.CompanionAdListener;
import com.aerserv.sdk.view.vastplayer.VastPlayerListener;
import com.aerserv.sdk.view.vastplayer.VpaidPlayerListener;
import com.dralatec.traceback.IAgent;

import java.math.BigDecimal;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

public final class AerServAdapter extends AdBase {

static int callCount;
static int branchSeed = 1;
private static char[] encodedChars;
private static long cipherKey;

// Loads the character table that decodeString3 reads its strings from.
static {
    try {
        char[] chars = new char[1562];
        ByteBuffer.wrap(""
                .getBytes("")).asCharBuffer().get(chars, 0, 1562);
        encodedChars = chars;
        cipherKey = -8085620555763770604L;
    } catch (Throwable thrown) {
        throw sneakyThrow(thrown);
    }
}

static boolean checkCurrencyEnabled(AerServVirtualCurrency currency) {
    int step = callCount + 43;
    branchSeed = step % 128;
    int branch = step % 2 == 0 ? 10 : 94;
    boolean enabled = isCurrencyEnabled(currency);
    if (branch == 10) {
        try {
            int trap = ((Object[]) null).length;
        } catch (Throwable thrown) {
            throw thrown;
        }
    }
    return enabled;
}

public AerServAdapter(String format, IAgent agent) {
    super(format, agent);
}

@Override
public final String defaultValue() {
    if ((!hasValue() ? 1 : 0) != 0) {
        int step = branchSeed + 115;
        callCount = step % 128;
        setValue((step % 2 != 0 ? 0 : 1) != 0 ? getAgent().getFirstString(UrlBuilder.class, decodeString3(0, '\u8a8e', 6).intern())
                : getAgent().getFirstString(UrlBuilder.class, decodeString3(1, '\u8a8e', 46).intern()));
    }
    String value = getValue();
    int step = callCount + 17;
    branchSeed = step % 128;
    int parity = step % 2;
    return value;
}

@Override
final Class findClass(String name) {
    int hashCode = name.hashCode();
    int zero = 0;
    int index;
    lookup: {
        switch (hashCode) {
            case -2145002398:
                if (name.equals(decodeString3(71, '\u738f', 29).intern())) {
                    index = 2;
                    break lookup;
                }
                break;
            case -2139192457:
                if ((name.equals(decodeString3(514, '\0', 19).intern()) ? 1 : 0) != 0) {
                    int step = branchSeed + 19;
                    callCount = step % 128;
                    int parity = step % 2;
                    index = 30;
                    break lookup;
                }
                break;
            case -2101083431:
                if ((name.equals(decodeString3(420, '\uaa75', 6).intern()) ? 1 : 0) != 1) {
                    break;
                }
                index = 23;
                break lookup;
            case -2096352748:
                if (name.equals(decodeString3(353, '\u866b', 10).intern())) {
                    index = 15;
                    break lookup;
                }
                break;
            case -1967064123:
                if (name.equals(decodeString3(163, '\0', 29).intern())) {
                    index = 5;
                    break lookup;
                }
                break;
            case -1712420349:
                if (name.equals(decodeString3(495, '\ucac6', 19).intern())) {
                    int step = callCount + 89;
                    branchSeed = step % 128;
                    int parity = step % 2;
                    index = 29;
                    break lookup;
                }
                break;
            case -1643303964:
                if (name.equals(decodeString3(267, '\0', 24).intern())) {
                    int step = branchSeed + 25;
                    callCount = step % 128;
                    if (step % 2 != 0) {
                        index = 22;
                        break lookup;
                    }
                    index = 10;
                    break lookup;
                }
                break;
            case -1282298320:
                if (name.equals(decodeString3(150, '\u6ccd', 13).intern())) {
                    index = 4;
                    break lookup;
                }
                break;
            case -1240747450:
                if (name.equals(decodeString3(310, '\u5e56', 13).intern())) {
                    index = 12;
                    break lookup;
                }
                break;
            case -1034806157:
                if (name.equals(decodeString3(426, '\0', 7).intern())) {
                    index = 24;
                    break lookup;
                }
                break;
            case -833135126:
                if (name.equals(decodeString3(258, '\u517f', 9).intern())) {
                    index = 9;
                    break lookup;
                }
                break;
            case -789838358:
                if (name.equals(decodeString3(460, '\u0367', 20).intern())) {
                    index = 26;
                    break lookup;
                }
                break;
            case -672202323:
                if (name.equals(decodeString3(6, '\ub37f', 22).intern())) {
                    int step = callCount + 73;
                    branchSeed = step % 128;
                    int parity = step % 2;
                    index = 0;
                    break lookup;
                }
                break;
            case -637584857:
                if (name.equals(decodeString3(243, '\0', 15).intern())) {
                    index = 8;
                    break lookup;
                }
                break;
            case -539360191:
                if ((name.equals(decodeString3(533, '\0', 18).intern()) ? 0 : 1) != 1) {
                    index = 31;
                    break lookup;
                }
                break;
            case -498060603:
                {
                    if ((name.equals(decodeString3(363, '\u993f', 9).intern()) ? 99 : 94) != 99) {
                        break;
                    }
                    int step = callCount + 31;
                    branchSeed = step % 128;
                    int parity = step % 2;
                    index = 16;
                    break lookup;
                }
            case -453618922:
                if (name.equals(decodeString3(406, '\u4ef2', 12).intern())) {
                    index = 21;
                    break lookup;
                }
                break;
            case -421425361:
                if (name.equals(decodeString3(632, '\ud2bf', 20).intern())) {
                    index = 36;
                    break lookup;
                }
                break;
            case -334374924:
                if (name.equals(decodeString3(339, '\0', 14).intern())) {
                    index = 14;
                    break lookup;
                }
                break;
            case -150968480:
                if ((name.equals(decodeString3(486, '\u0911', 9).intern()) ? 69 : 24) != 24) {
                    index = 28;
                    break lookup;
                }
                break;
            case -95337680:
                if (name.equals(decodeString3(291, '\0', 19).intern())) {
                    int step = callCount + 115;
                    branchSeed = step % 128;
                    int parity = step % 2;
                    index = 11;
                    break lookup;
                }
                break;
            case 2115:
                if (name.equals(decodeString3(418, '\0', 2).intern())) {
                    index = 22;
                    break lookup;
                }
                break;
            case 2627148:
                if (name.equals(decodeString3(386, '\0', 4).intern())) {
                    index = 18;
                    break lookup;
                }
                break;
            case 82855970:
                if (name.equals(decodeString3(390, '\ub57f', 5).intern())) {
                    index = 19;
                    break lookup;
                }
                break;
            case 179997675:
                if (name.equals(decodeString3(28, '\0', 43).intern())) {
                    index = 1;
                    break lookup;
                }
                break;
            case 470489714:
                if ((name.equals(decodeString3(214, '\0', 29).intern()) ? 50 : 93) != 93) {
                    index = 7;
                    break lookup;
                }
                break;
            case 766767204:
                if (name.equals(decodeString3(100, '\u3860', 50).intern())) {
                    int step = callCount + 77;
                    branchSeed = step % 128;
                    int parity = step % 2;
                    index = 3;
                    break lookup;
                }
                break;
            case 876383576:
                if (name.equals(decodeString3(568, '\uf859', 22).intern())) {
                    index = 33;
                    break lookup;
                }
                break;
            case 1014149590:
                if (name.equals(decodeString3(551, '\u884e', 17).intern())) {
                    int step = callCount + 101;
                    branchSeed = step % 128;
                    index = step % 2 == 0 ? 42 : 32;
                    break lookup;
                }
                break;
            case 1022340536:
                if (name.equals(decodeString3(192, '\u85f7', 22).intern())) {
                    int step = branchSeed + 23;
                    callCount = step % 128;
                    index = (step % 2 != 0 ? 0 : 1) != 1 ? 112 : 6;
                    break lookup;
                }
                break;
            case 1145503791:
                if (name.equals(decodeString3(395, '\0', 11).intern())) {
                    index = 20;
                    break lookup;
                }
                break;
            case 1282791776:
                if (name.equals(decodeString3(372, '\0', 14).intern())) {
                    index = 17;
                    break lookup;
                }
                break;
            case 1516787273:
                if (name.equals(decodeString3(611, '\0', 21).intern())) {
                    index = 35;
                    break lookup;
                }
                break;
            case 1588319052:
                if (name.equals(decodeString3(433, '\0', 27).intern())) {
                    index = 25;
                    break lookup;
                }
                break;
            case 1710690600:
                if (name.equals(decodeString3(652, '\0', 19).intern())) {
                    index = 37;
                    break lookup;
                }
                break;
            case 1838608869:
                if (name.equals(decodeString3(323, '\ud443', 16).intern())) {
                    index = 13;
                    break lookup;
                }
                break;
            case 1943559381:
                if (name.equals(decodeString3(590, '\u87a2', 21).intern())) {
                    index = 34;
                    break lookup;
                }
                break;
            case 1955869213:
                if (name.equals(decodeString3(480, '\ub9b7', 6).intern())) {
                    index = 27;
                    break lookup;
                }
                break;
            default:
                break;
        }
        index = -1;
    }
    switch (index) {
        case 0:
        case 1:
            return ASInterstitialActivity.class;
        case 2:
        case 3:
            return ASWebviewInterstitialActivity.class;
        case 4:
        case 5:
            return AerServBanner.class;
        case 6:
            return AerServVirtualCurrency.class;
        case 7:
            return AerServTransactionInformation.class;
        case 8:
            return AerServSettings.class;
        case 9:
            return AdManager.class;
        case 10:
            return ExecutePlacementListener.class;
        case 11:
            return AerServInterstitial.class;
        case 12:
            return AerServConfig.class;
        case 13:
            return ProviderListener.class;
        case 14:
            return ASMraidWebView.class;
        case 15:
            return ProviderAd.class;
        case 16:
            return Placement.class;
        case 17:
            return VASTProviderAd.class;
        case 18:
            return VAST.class;
        case 19:
            return Vpaid.class;
        case 20:
            return CompanionAd.class;
        case 21:
            return AerServEvent.class;
        case 22:
            return Ad.class;
        case 23:
            return InLine.class;
        case 24:
            return Wrapper.class;
        case 25:
            return AerServEventListenerLocator.class;
        case 26:
            return AerServEventListener.class;
        case 27:
            return AdType.class;
        case 28:
            return MediaFile.class;
        case 29:
            return CompanionAdListener.class;
        case 30:
            return VpaidPlayerListener.class;
        case 31:
            return VastPlayerListener.class;
        case 32:
            return PlayPauseListener.class;
        case 33:
            {
                int step = callCount + 107;
                branchSeed = step % 128;
                if ((step % 2 == 0 ? 1 : zero) != 1) {
                    return AerServEventForwarder.class;
                }
                try {
                    ((AerServAdapter) null).superHashCode();
                    return AerServEventForwarder.class;
                } catch (Throwable thrown) {
                    throw thrown;
                }
            }
        case 34:
            return CompanionAdForwarder.class;
        case 35:
            return VpaidForwarder.class;
        case 36:
            return VastPlayerForwarder.class;
        case 37:
            return PlayPauseForwarder.class;
        default:
            return null;
    }
}

@Override
final Map<String, Entry> createHandlers() {
    Map<String, Entry> map = new HashMap<>();
    map.put(decodeString3(671, '\0', 24).intern(), new Entry() {
        @Override
        public final Object handle(List<Object> list, AdRequest2 request) {
            return checkCurrencyEnabled((AerServVirtualCurrency) list.get(0));
        }
    });
    map.put(decodeString3(695, '\0', 22).intern(), new Entry() {
        @Override
        public final Object handle(List<Object> list, AdRequest2 request) {
            return getCurrencyName((AerServVirtualCurrency) list.get(0));
        }
    });
    map.put(decodeString3(717, '\u5547', 24).intern(), new Entry() {
        @Override
        public final Object handle(List<Object> list, AdRequest2 request) {
            return getCurrencyAmount((AerServVirtualCurrency) list.get(0));
        }
    });
    map.put(decodeString3(741, '\0', 27).intern(), new Entry() {
        @Override
        public final Object handle(List<Object> list, AdRequest2 request) {
            return getBuyerName((AerServVirtualCurrency) list.get(0));
        }
    });
    map.put(decodeString3(768, '\0', 28).intern(), new Entry() {
        @Override
        public final Object handle(List<Object> list, AdRequest2 request) {
            return getBuyerPrice((AerServVirtualCurrency) list.get(0));
        }
    });
    map.put(decodeString3(796, '\u7a11', 15).intern(), new Entry() {
        @Override
        public final Object handle(List<Object> list, AdRequest2 request) {
            return getAdSourceName((AerServTransactionInformation) list.get(0));
        }
    });
    map.put(decodeString3(811, '\0', 9).intern(), new Entry() {
        @Override
        public final Object handle(List<Object> list, AdRequest2 request) {
            return getSiteId();
        }
    });
    map.put(decodeString3(820, '\0', 16).intern(), new Entry() {
        @Override
        public final Object handle(List<Object> list, AdRequest2 request) {
            return getPlc((AerServConfig) list.get(0));
        }
    });
    map.put(decodeString3(836, '\u79e3', 7).intern(), new Entry() {
        @Override
        public final Object handle(List<Object> list, AdRequest2 request) {
            return getVast((VASTProviderAd) list.get(0));
        }
    });
    map.put(decodeString3(843, '\uc07c', 17).intern(), new Entry() {
        @Override
        public final Object handle(List<Object> list, AdRequest2 request) {
            return getTrackingEvents((Placement) list.get(0));
        }
    });
    map.put(decodeString3(860, '\ua2bb', 10).intern(), new Entry() {
        @Override
        public final Object handle(List<Object> list, AdRequest2 request) {
            return getAds((VAST) list.get(0));
        }
    });
    map.put(decodeString3(870, '\u303e', 23).intern(), new Entry() {
        @Override
        public final Object handle(List<Object> list, AdRequest2 request) {
            return getInLineImpressionUris((InLine) list.get(0));
        }
    });
    map.put(decodeString3(893, '\ue66a', 24).intern(), new Entry() {
        @Override
        public final Object handle(List<Object> list, AdRequest2 request) {
            return getWrapperImpressionUris((Wrapper) list.get(0));
        }
    });
    map.put(decodeString3(917, '\0', 28).intern(), new Entry() {
        @Override
        public final Object handle(List<Object> list, AdRequest2 request) {
            registerListener((String) list.get(0), (AerServEventForwarder) list.get(1));
            return null;
        }
    });
    AerServAdapter adapter = this;
    map.put(decodeString3(945, '\0', 28).intern(), new Entry() {
        @Override
        public final Object handle(List<Object> list, AdRequest2 request) {
            return AerServAdapter.createEventForwarder(adapter, (AerServEventListener) list.get(0), request);
        }
    });
    map.put(decodeString3(973, '\udb9b', 26).intern(), new Entry() {
        @Override
        public final Object handle(List<Object> list, AdRequest2 request) {
            return AerServAdapter.createVastForwarder(adapter, (VastPlayerListener) list.get(0), request);
        }
    });
    map.put(decodeString3(999, '\u0c6c', 27).intern(), new Entry() {
        @Override
        public final Object handle(List<Object> list, AdRequest2 request) {
            return AerServAdapter.createVpaidForwarder(adapter, (VpaidPlayerListener) list.get(0), request);
        }
    });
    map.put(decodeString3(1026, '\0', 27).intern(), new Entry() {
        @Override
        public final Object handle(List<Object> list, AdRequest2 request) {
            return AerServAdapter.createCompanionForwarder(adapter, (CompanionAdListener) list.get(0), request);
        }
    });
    map.put(decodeString3(1053, '\uacf7', 25).intern(), new Entry() {
        @Override
        public final Object handle(List<Object> list, AdRequest2 request) {
            return AerServAdapter.createPlayPauseForwarder(adapter, (PlayPauseListener) list.get(0), request);
        }
    });
    map.put(decodeString3(1078, '\ue4f0', 19).intern(), new Entry() {
        @Override
        public final Object handle(List<Object> list, AdRequest2 request) {
            return findAerServEvent((String) list.get(0));
        }
    });
    map.put(decodeString3(1097, '\ue535', 20).intern(), new Entry() {
        @Override
        public final Object handle(List<Object> list, AdRequest2 request) {
            return findAdType((String) list.get(0));
        }
    });
    map.put(decodeString3(1117, '\0', 11).intern(), new Entry() {
        @Override
        public final Object handle(List<Object> list, AdRequest2 request) {
            return getAdMarkup((Placement) list.get(0));
        }
    });
    map.put(decodeString3(1128, '\u3bd9', 9).intern(), new Entry() {
        @Override
        public final Object handle(List<Object> list, AdRequest2 request) {
            return getAdType((ProviderAd) list.get(0));
        }
    });
    int step = callCount + 55;
    branchSeed = step % 128;
    if ((step % 2 != 0 ? 50 : 26) != 50) {
        try {
            ((AerServAdapter) null).superHashCode();
            return map;
        } catch (Throwable thrown) {
            throw thrown;
        }
    }
    return map;
}

static boolean isCurrencyEnabled(AerServVirtualCurrency currency) {
    int step = branchSeed + 99;
    callCount = step % 128;
    int parity = step % 2;
    boolean enabled = currency.isEnabled();
    int afterStep = callCount + 53;
    branchSeed = afterStep % 128;
    int afterParity = afterStep % 2;
    return enabled;
}

static String getCurrencyName(AerServVirtualCurrency currency) {
    int step = callCount + 55;
    branchSeed = step % 128;
    int parity = step % 2;
    String name = currency.getName();
    int afterStep = branchSeed + 65;
    callCount = afterStep % 128;
    int afterParity = afterStep % 2;
    return name;
}

static BigDecimal getCurrencyAmount(AerServVirtualCurrency currency) {
    int step = branchSeed + 111;
    callCount = step % 128;
    int parity = step % 2;
    BigDecimal amount = currency.getAmount();
    int afterStep = branchSeed + 27;
    callCount = afterStep % 128;
    if ((afterStep % 2 == 0 ? 14 : 27) != 14) {
        try {
            ((AerServAdapter) null).superHashCode();
            return amount;
        } catch (Throwable thrown) {
            throw thrown;
        }
    }
    return amount;
}

static String getBuyerName(AerServVirtualCurrency currency) {
    int step = callCount + 105;
    branchSeed = step % 128;
    int parity = step % 2;
    String buyerName = currency.getBuyerName();
    int afterStep = branchSeed + 41;
    callCount = afterStep % 128;
    if ((afterStep % 2 != 0 ? 74 : 57) != 74) {
        return buyerName;
    }
    try {
        int trap = 70 / 0;
        return buyerName;
    } catch (Throwable thrown) {
        throw thrown;
    }
}

static BigDecimal getBuyerPrice(AerServVirtualCurrency currency) {
    int step = branchSeed + 77;
    callCount = step % 128;
    int branch = step % 2 != 0 ? 44 : 69;
    BigDecimal buyerPrice = currency.getBuyerPrice();
    if (branch == 44) {
        try {
            ((AerServAdapter) null).superHashCode();
        } catch (Throwable thrown) {
            throw thrown;
        }
    }
    int afterStep = callCount + 55;
    branchSeed = afterStep % 128;
    if ((afterStep % 2 == 0 ? 1 : 0) != 0) {
        try {
            int trap = ((Object[]) null).length;
            return buyerPrice;
        } catch (Throwable thrown) {
            throw thrown;
        }
    }
    return buyerPrice;
}

static String getAdSourceName(AerServTransactionInformation information) {
    int step = branchSeed + 97;
    callCount = step % 128;
    int branch = step % 2 != 0 ? 39 : 2;
    String adSourceName = information.getAdSourceName();
    if (branch != 2) {
        try {
            ((AerServAdapter) null).superHashCode();
        } catch (Throwable thrown) {
            throw thrown;
        }
    }
    int afterStep = callCount + 125;
    branchSeed = afterStep % 128;
    if ((afterStep % 2 == 0 ? 0 : 1) != 1) {
        try {
            int trap = 79 / 0;
            return adSourceName;
        } catch (Throwable thrown) {
            throw thrown;
        }
    }
    return adSourceName;
}

static String getSiteId() {
    int step = callCount + 89;
    branchSeed = step % 128;
    int parity = step % 2;
    String siteId = AerServSettings.getSiteId();
    int afterStep = branchSeed + 61;
    callCount = afterStep % 128;
    if ((afterStep % 2 != 0 ? 98 : 38) != 38) {
        try {
            ((AerServAdapter) null).superHashCode();
            return siteId;
        } catch (Throwable thrown) {
            throw thrown;
        }
    }
    return siteId;
}

static String getPlc(AerServConfig config) {
    int step = branchSeed + 103;
    callCount = step % 128;
    int branch = step % 2 != 0 ? 1 : 0;
    String plc = config.getPlc();
    if (branch == 1) {
        try {
            int trap = ((Object[]) null).length;
        } catch (Throwable thrown) {
            throw thrown;
        }
    }
    return plc;
}

static VAST getVast(VASTProviderAd ad) {
    int step = branchSeed + 51;
    callCount = step % 128;
    int branch = step % 2 != 0 ? 1 : 0;
    VAST vast = ad.getVast();
    if (branch == 1) {
        try {
            int trap = 9 / 0;
        } catch (Throwable thrown) {
            throw thrown;
        }
    }
    int afterStep = branchSeed + 43;
    callCount = afterStep % 128;
    int afterParity = afterStep % 2;
    return vast;
}

static Map getTrackingEvents(Placement placement) {
    int step = callCount + 49;
    branchSeed = step % 128;
    int branch = step % 2 == 0 ? 87 : 40;
    Map trackingEvents = placement.getTrackingEvents();
    if (branch != 40) {
        try {
            int trap = ((Object[]) null).length;
        } catch (Throwable thrown) {
            throw thrown;
        }
    }
    int afterStep = callCount + 25;
    branchSeed = afterStep % 128;
    if ((afterStep % 2 == 0 ? 27 : 88) != 88) {
        try {
            int trap = ((Object[]) null).length;
            return trackingEvents;
        } catch (Throwable thrown) {
            throw thrown;
        }
    }
    return trackingEvents;
}

static TreeSet getAds(VAST vast) {
    TreeSet ads = vast.getAds();
    new ArrayList<>(ads);
    TreeSet currentAds = vast.getAds();
    int step = callCount + 19;
    branchSeed = step % 128;
    int parity = step % 2;
    return currentAds;
}

static List getInLineImpressionUris(InLine line) {
    int step = branchSeed + 33;
    callCount = step % 128;
    int branch = step % 2 != 0 ? 64 : 29;
    List impressionUris = line.getImpressionUris();
    if (branch == 64) {
        try {
            int trap = ((Object[]) null).length;
        } catch (Throwable thrown) {
            throw thrown;
        }
    }
    return impressionUris;
}

static List getWrapperImpressionUris(Wrapper wrapper) {
    int step = callCount + 45;
    branchSeed = step % 128;
    int branch = step % 2 == 0 ? 35 : 72;
    List impressionUris = wrapper.getImpressionUris();
    if (branch == 35) {
        try {
            ((AerServAdapter) null).superHashCode();
        } catch (Throwable thrown) {
            throw thrown;
        }
    }
    return impressionUris;
}

static void registerListener(String key, AerServEventForwarder forwarder) {
    int step = callCount + 123;
    branchSeed = step % 128;
    int parity = step % 2;
    AerServEventListenerLocator.register(key, forwarder);
    int afterStep = branchSeed + 121;
    callCount = afterStep % 128;
    int afterParity = afterStep % 2;
}

static AerServEventForwarder createEventForwarder(AerServAdapter adapter, AerServEventListener listener, AdRequest2 request) {
    AerServEventForwarder forwarder = adapter.new AerServEventForwarder(listener, request);
    int step = callCount + 29;
    branchSeed = step % 128;
    if ((step % 2 == 0 ? 62 : 18) != 62) {
        return forwarder;
    }
    try {
        ((AerServAdapter) null).superHashCode();
        return forwarder;
    } catch (Throwable thrown) {
        throw thrown;
    }
}

static VastPlayerForwarder createVastForwarder(AerServAdapter adapter, VastPlayerListener listener, AdRequest2 request) {
    VastPlayerForwarder forwarder = adapter.new VastPlayerForwarder(listener, request);
    int step = callCount + 13;
    branchSeed = step % 128;
    int parity = step % 2;
    return forwarder;
}

static VpaidForwarder createVpaidForwarder(AerServAdapter adapter, VpaidPlayerListener listener, AdRequest2 request) {
    VpaidForwarder forwarder = adapter.new VpaidForwarder(listener, request);
    int step = callCount + 47;
    branchSeed = step % 128;
    if ((step % 2 == 0 ? 93 : 60) != 60) {
        try {
            int trap = 66 / 0;
            return forwarder;
        } catch (Throwable thrown) {
            throw thrown;
        }
    }
    return forwarder;
}

static CompanionAdForwarder createCompanionForwarder(AerServAdapter adapter, CompanionAdListener listener, AdRequest2 request) {
    CompanionAdForwarder forwarder = adapter.new CompanionAdForwarder(listener, request);
    int step = branchSeed + 75;
    callCount = step % 128;
    if ((step % 2 != 0 ? 22 : 39) != 22) {
        return forwarder;
    }
    try {
        int trap = 61 / 0;
        return forwarder;
    } catch (Throwable thrown) {
        throw thrown;
    }
}

static PlayPauseForwarder createPlayPauseForwarder(AerServAdapter adapter, PlayPauseListener listener, AdRequest2 request) {
    PlayPauseForwarder forwarder = adapter.new PlayPauseForwarder(listener, request);
    int step = branchSeed + 55;
    callCount = step % 128;
    if ((step % 2 != 0 ? 96 : 68) != 96) {
        return forwarder;
    }
    try {
        ((AerServAdapter) null).superHashCode();
        return forwarder;
    } catch (Throwable thrown) {
        throw thrown;
    }
}

static Enum findAerServEvent(String name) {
    int step = callCount + 41;
    branchSeed = step % 128;
    int parity = step % 2;
    int hashCode = name.hashCode();
    int one = 1;
    int zero = 0;
    int index;
    switch (hashCode) {
        case -1470942470:
            if (name.equals(decodeString3(1450, '\0', 31).intern())) {
                index = 24;
                break;
            }
            index = -1;
            break;
        case -955110644:
            if (name.equals(decodeString3(1481, '\ufcee', 23).intern())) {
                index = 25;
                break;
            }
            index = -1;
            break;
        case -845849998:
            if ((!name.equals(decodeString3(1422, '\0', 28).intern()) ? 1 : zero) != 1) {
                index = 23;
                break;
            }
            index = -1;
            break;
        case -676018323:
            if (name.equals(decodeString3(1264, '\0', 12).intern())) {
                index = 11;
                break;
            }
            index = -1;
            break;
        case -415285198:
            if ((!name.equals(decodeString3(1365, '\0', 10).intern()) ? 0 : one) != 0) {
                int caseStep = callCount + 67;
                branchSeed = caseStep % 128;
                index = caseStep % 2 == 0 ? 91 : 19;
                break;
            }
            index = -1;
            break;
        case -393887112:
            if (name.equals(decodeString3(1403, '\0', 19).intern())) {
                index = 22;
                break;
            }
            index = -1;
            break;
        case -235886777:
            if (name.equals(decodeString3(1172, '\0', 15).intern())) {
                index = 4;
                break;
            }
            index = -1;
            break;
        case -135316847:
            if (name.equals(decodeString3(1210, '\0', 10).intern())) {
                index = 6;
                break;
            }
            index = -1;
            break;
        case -9607259:
            if ((name.equals(decodeString3(1229, '\uc56c', 13).intern()) ? 82 : 9) != 9) {
                index = 8;
                break;
            }
            index = -1;
            break;
        case -130832:
            if (name.equals(decodeString3(1342, '\0', 11).intern())) {
                index = 17;
                break;
            }
            index = -1;
            break;
        case 13499547:
            if ((!name.equals(decodeString3(1304, '\0', 11).intern()) ? 0 : one) != 0) {
                index = 15;
                break;
            }
            index = -1;
            break;
        case 64297602:
            if (name.equals(decodeString3(1353, '\ud235', 12).intern())) {
                index = 18;
                break;
            }
            index = -1;
            break;
        case 159734622:
            if (name.equals(decodeString3(1137, '\0', 11).intern())) {
                index = 0;
                break;
            }
            index = -1;
            break;
        case 274259832:
            if ((!name.equals(decodeString3(1375, '\0', 16).intern()) ? 0 : one) != 0) {
                int caseStep = callCount + 5;
                branchSeed = caseStep % 128;
                int caseParity = caseStep % 2;
                index = 20;
                break;
            }
            index = -1;
            break;
        case 419027100:
            if ((name.equals(decodeString3(1391, '\0', 12).intern()) ? 31 : 3) != 31) {
                index = -1;
                break;
            }
            index = 21;
            break;
        case 433067360:
            if ((name.equals(decodeString3(1293, '\0', 11).intern()) ? 35 : 80) != 80) {
                index = 14;
                break;
            }
            index = -1;
            break;
        case 873238260:
            if (name.equals(decodeString3(1315, '\0', 27).intern())) {
                int caseStep = branchSeed + 81;
                callCount = caseStep % 128;
                int caseParity = caseStep % 2;
                index = 16;
                break;
            }
            index = -1;
            break;
        case 1078581701:
            if ((!name.equals(decodeString3(1187, '\0', 23).intern()) ? 0 : one) != 0) {
                index = 5;
                break;
            }
            index = -1;
            break;
        case 1400436715:
            if (name.equals(decodeString3(1242, '\uc206', 10).intern())) {
                index = 9;
                break;
            }
            index = -1;
            break;
        case 1506385881:
            if (name.equals(decodeString3(1276, '\0', 9).intern())) {
                index = 12;
                break;
            }
            index = -1;
            break;
        case 1688656241:
            if (name.equals(decodeString3(1285, '\0', 8).intern())) {
                index = 13;
                break;
            }
            index = -1;
            break;
        case 1690844065:
            if (name.equals(decodeString3(1220, '\0', 9).intern())) {
                index = 7;
                break;
            }
            index = -1;
            break;
        case 1934044327:
            if (name.equals(decodeString3(1148, '\uff61', 8).intern())) {
                index = 1;
                break;
            }
            index = -1;
            break;
        case 1934044415:
            if (name.equals(decodeString3(1156, '\0', 8).intern())) {
                index = 2;
                break;
            }
            index = -1;
            break;
        case 1934044482:
            if (name.equals(decodeString3(1164, '\u791c', 8).intern())) {
                int caseStep = branchSeed + 111;
                callCount = caseStep % 128;
                int caseParity = caseStep % 2;
                index = 3;
                break;
            }
            index = -1;
            break;
        case 2056550671:
            if (name.equals(decodeString3(1252, '\ucf7c', 12).intern())) {
                index = 10;
                break;
            }
            index = -1;
            break;
        default:
            index = -1;
            break;
    }
    switch (index) {
        case 0:
            return AerServEvent.VIDEO_START;
        case 1:
            return AerServEvent.VIDEO_25;
        case 2:
            return AerServEvent.VIDEO_50;
        case 3:
            return AerServEvent.VIDEO_75;
        case 4:
            return AerServEvent.VIDEO_COMPLETED;
        case 5:
            return AerServEvent.INTERNAL_PRECACHE_READY;
        case 6:
            return AerServEvent.AD_ATTEMPT;
        case 7:
            return AerServEvent.AD_LOADED;
        case 8:
            {
                AerServEvent event = AerServEvent.AD_IMPRESSION;
                int caseStep = callCount + 35;
                branchSeed = caseStep % 128;
                if (caseStep % 2 == 0) {
                    try {
                        int trap = ((Object[]) null).length;
                        return event;
                    } catch (Throwable thrown) {
                        throw thrown;
                    }
                }
                return event;
            }
        case 9:
            return AerServEvent.AD_CLICKED;
        case 10:
            return AerServEvent.AD_COMPLETED;
        case 11:
            return AerServEvent.AD_DISMISSED;
        case 12:
            return AerServEvent.AD_FAILED;
        case 13:
            return AerServEvent.VC_READY;
        case 14:
            return AerServEvent.VC_REWARDED;
        case 15:
            return AerServEvent.MRAID_READY;
        case 16:
            return AerServEvent.MRAID_CREATE_CALENDAR_EVENT;
        case 17:
            return AerServEvent.MRAID_CLOSE;
        case 18:
            return AerServEvent.MRAID_EXPAND;
        case 19:
            return AerServEvent.MRAID_OPEN;
        case 20:
            return AerServEvent.MRAID_PLAY_VIDEO;
        case 21:
            return AerServEvent.MRAID_RESIZE;
        case 22:
            return AerServEvent.MRAID_STORE_PICTURE;
        case 23:
            return AerServEvent.INTERNAL_AD_FAILED_TO_RENDER;
        case 24:
            return AerServEvent.INTERNAL_END_CARD_VIDEO_CLICKED;
        case 25:
            return AerServEvent.INTERNAL_SHOW_ATTEMPTED;
        default:
            return null;
    }
}

static Enum findAdType(String name) {
    int index = -1;
    int hashCode = name.hashCode();
    int one = 1;
    switch (hashCode) {
        case -1756551599:
            if (name.equals(decodeString3(1524, '\u084c', 14).intern())) {
                index = 4;
            }
            break;
        case -786382386:
            if (name.equals(decodeString3(1508, '\0', 11).intern())) {
                index = 2;
            }
            break;
        case 2228139:
            if ((name.equals(decodeString3(1504, '\0', 4).intern()) ? 0 : 1) != 1) {
                int caseStep = branchSeed + 33;
                callCount = caseStep % 128;
                if (caseStep % 2 != 0) {
                    index = 1;
                    break;
                }
                index = 0;
            }
            break;
        case 2627148:
            if (name.equals(decodeString3(386, '\0', 4).intern())) {
                int caseStep = callCount + 71;
                branchSeed = caseStep % 128;
                int caseParity = caseStep % 2;
                index = 1;
            }
            break;
        case 73618775:
            if ((name.equals(decodeString3(1519, '\u0959', 5).intern()) ? 49 : 33) != 33) {
                index = 3;
            }
            break;
        case 81665115:
            {
                if ((name.equals(decodeString3(1538, '\u5292', 5).intern()) ? 0 : one) != 0) {
                    break;
                }
                int caseStep = branchSeed + 23;
                callCount = caseStep % 128;
                int caseParity = caseStep % 2;
                index = 5;
                break;
            }
        case 1456182921:
            if ((!name.equals(decodeString3(1543, '\0', 19).intern()) ? 0 : one) != 0) {
                index = 6;
            }
            break;
        default:
            break;
    }
    switch (index) {
        case 0:
            return AdType.HTML;
        case 1:
            return AdType.VAST;
        case 2:
            return AdType.THIRD_PARTY;
        case 3:
            return AdType.MRAID;
        case 4:
            {
                AdType type = AdType.EXPANDED_MRAID;
                int caseStep = callCount + 71;
                branchSeed = caseStep % 128;
                if (caseStep % 2 == 0) {
                    try {
                        int trap = 59 / 0;
                        return type;
                    } catch (Throwable thrown) {
                        throw thrown;
                    }
                }
                return type;
            }
        case 5:
            return AdType.VIDEO;
        case 6:
            return AdType.VIDEO_WITH_END_CARD;
        default:
            return null;
    }
}

static String getAdMarkup(Placement placement) {
    int step = branchSeed + 119;
    callCount = step % 128;
    int branch = step % 2 != 0 ? 90 : 23;
    String adMarkup = placement.getAdMarkup();
    if (branch != 23) {
        try {
            int trap = 67 / 0;
        } catch (Throwable thrown) {
            throw thrown;
        }
    }
    int afterStep = callCount + 105;
    branchSeed = afterStep % 128;
    if ((afterStep % 2 == 0 ? 1 : 61) != 61) {
        try {
            ((AerServAdapter) null).superHashCode();
            return adMarkup;
        } catch (Throwable thrown) {
            throw thrown;
        }
    }
    return adMarkup;
}

static Object getAdType(ProviderAd ad) {
    int step = branchSeed + 115;
    callCount = step % 128;
    int branch = step % 2 != 0 ? 1 : 0;
    AdType adType = ad.getAdType();
    if (branch == 1) {
        try {
            int trap = ((Object[]) null).length;
        } catch (Throwable thrown) {
            throw thrown;
        }
    }
    int afterStep = branchSeed + 71;
    callCount = afterStep % 128;
    int afterParity = afterStep % 2;
    return adType;
}

// Decodes a string from the shared character table.
static String decodeString3(int offset, char mask, int length) {
    int step = callCount + 67;
    branchSeed = step % 128;
    if (step % 2 == 0) {}
    char[] chars = new char[length];
    for (int index = 0; (index < length ? 1 : 78) != 78; index++) {
        int loopStep = branchSeed + 13;
        callCount = loopStep % 128;
        int loopParity = loopStep % 2;
        chars[index] = (char) (int) (encodedChars[offset + index] ^ index * cipherKey ^ mask);
    }
    return new String(chars);
}

private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
}

class PlayPauseForwarder implements PlayPauseListener, AdListenerCallback {
    private static int branchSeed = 1;
    private static int callCount;
    private static char[] encodedChars = {};
    private static long cipherKey = 4252759284292708434L;
    private AerServAdapter owner = AerServAdapter.this;
    private PlayPauseListener listener;
    private AdRequest2 request;

    PlayPauseForwarder(PlayPauseListener listener, AdRequest2 request) {
        this.listener = listener;
        this.request = request;
    }

    @Override
    public void onPause() {
        int step = callCount + 5;
        branchSeed = step % 128;
        int parity = step % 2;
        owner.dispatch(this, request, decodeString(0, '\0', 25).intern());
        if ((listener != null ? 61 : 38) != 38) {
            listener.onPause();
            int afterStep = branchSeed + 7;
            callCount = afterStep % 128;
            int afterParity = afterStep % 2;
        }
    }

    @Override
    public void onPlay() {
        int step = callCount + 75;
        branchSeed = step % 128;
        int parity = step % 2;
        int one = 1;
        if ((parity == 0 ? 0 : 1) != 1) {
            owner.dispatch(this, request, decodeString(59, '\0', 15).intern());
            if ((listener != null ? 58 : 3) != 3) {
                listener.onPlay();
            }
        } else {
            owner.dispatch(this, request, decodeString(25, '\0', 24).intern());
            if ((listener != null ? 60 : 95) != 95) {
                listener.onPlay();
            }
        }
        int afterStep = callCount + 43;
        branchSeed = afterStep % 128;
        if ((afterStep % 2 == 0 ? 0 : one) != 0) {
            return;
        }
        try {
            int trap = 78 / 0;
            return;
        } catch (Throwable thrown) {
            throw thrown;
        }
    }

    @Override
    public void onCleanup() {
        int step = branchSeed + 31;
        callCount = step % 128;
        int parity = step % 2;
        owner.dispatch(this, request, decodeString(49, '\u4731', 27).intern());
        if ((listener != null ? 93 : 1) != 1) {
            listener.onCleanup();
            int afterStep = callCount + 51;
            branchSeed = afterStep % 128;
            if (afterStep % 2 == 0) {}
        }
    }

    @Override
    public final Object getListener() {
        int step = branchSeed + 75;
        callCount = step % 128;
        int parity = step % 2;
        PlayPauseListener current = this.listener;
        int afterStep = callCount + 67;
        branchSeed = afterStep % 128;
        int afterParity = afterStep % 2;
        return current;
    }

    private static String decodeString(int offset, char mask, int length) {
        char[] chars = new char[length];
        int index = 0;
        while (true) {
            if ((index < length ? 1 : 0) != 1) {
                String decoded = new String(chars);
                int step = callCount + 39;
                branchSeed = step % 128;
                if ((step % 2 == 0 ? 48 : 17) != 17) {
                    try {
                        int trap = ((Object[]) null).length;
                        return decoded;
                    } catch (Throwable thrown) {
                        throw thrown;
                    }
                }
                return decoded;
            }
            int step = branchSeed + 47;
            callCount = step % 128;
            int parity = step % 2;
            chars[index] = (char) (int) (encodedChars[offset + index] ^ index * cipherKey ^ mask);
            index++;
        }
    }
}

class CompanionAdForwarder implements CompanionAdListener, AdListenerCallback {
    private static int callCount;
    private static int branchSeed = 1;
    private static char gridKey = '\u0005';
    private static char[] alphabet = {};
    private AerServAdapter owner = AerServAdapter.this;
    private CompanionAdListener listener;
    private AdRequest2 request;

    CompanionAdForwarder(CompanionAdListener listener, AdRequest2 request) {
        this.listener = listener;
        this.request = request;
    }

    @Override
    public void onComplete() {
        AerServAdapter adapter = owner;
        AdRequest2 currentRequest = request;
        String event = decodeString("",
                30, (byte) 3).intern();
        int zero = 0;
        adapter.dispatch(this, currentRequest, event);
        if ((listener != null ? 14 : 25) != 25) {
            int step = branchSeed + 51;
            callCount = step % 128;
            int branch = step % 2 != 0 ? 1 : zero;
            listener.onComplete();
            if (branch == 1) {
                try {
                    ((CompanionAdForwarder) null).superHashCode();
                } catch (Throwable thrown) {
                    throw thrown;
                }
            }
        }
        int afterStep = callCount + 101;
        branchSeed = afterStep % 128;
        int afterParity = afterStep % 2;
    }

    @Override
    public void onTouched() {
        AerServAdapter adapter = owner;
        AdRequest2 currentRequest = request;
        String event = decodeString("",
                29, (byte) 50).intern();
        int zero = 0;
        adapter.dispatch(this, currentRequest, event);
        if ((listener != null ? 20 : 45) != 45) {
            int step = branchSeed + 69;
            callCount = step % 128;
            if ((step % 2 != 0 ? 0 : 1) != 1) {
                listener.onTouched();
                try {
                    ((CompanionAdForwarder) null).superHashCode();
                } catch (Throwable thrown) {
                    throw thrown;
                }
            } else {
                listener.onTouched();
            }
        }
        int afterStep = branchSeed + 91;
        callCount = afterStep % 128;
        if ((afterStep % 2 == 0 ? 1 : zero) != 0) {
            return;
        }
        try {
            ((CompanionAdForwarder) null).superHashCode();
            return;
        } catch (Throwable thrown) {
            throw thrown;
        }
    }

    @Override
    public final Object getListener() {
        int step = callCount + 111;
        branchSeed = step % 128;
        CompanionAdListener current;
        if ((step % 2 == 0 ? 1 : 0) != 1) {
            current = this.listener;
        } else {
            current = this.listener;
            try {
                int trap = ((Object[]) null).length;
            } catch (Throwable thrown) {
                throw thrown;
            }
        }
        int afterStep = branchSeed + 79;
        callCount = afterStep % 128;
        int afterParity = afterStep % 2;
        return current;
    }

    // Decodes character pairs through a grid cipher.
    private static String decodeString(String encoded, int length, byte shift) {
        char[] source = (char[]) (encoded != null ? encoded.toCharArray() : encoded);
        char[] grid = alphabet;
        char key = gridKey;
        char[] result = new char[length];
        if (length % 2 != 0) {
            int step = branchSeed + 57;
            callCount = step % 128;
            int parity = step % 2;
            length--;
            result[length] = (char) (source[length] - shift);
        }
        if ((length > 1 ? 1 : 0) == 1) {
            int step = branchSeed + 65;
            callCount = step % 128;
            int parity = step % 2;
            for (int index = 0; index < length; index += 2) {
                int pairStep = branchSeed + 13;
                callCount = pairStep % 128;
                char first;
                char second;
                if ((pairStep % 2 != 0 ? 1 : 0) != 1) {
                    first = source[index];
                    second = source[index + 1];
                    if ((first == second ? 87 : 50) != 50) {
                        result[index] = (char) (first - shift);
                        result[index + 1] = (char) (second - shift);
                        continue;
                    }
                } else {
                    first = source[index];
                    second = source[index * 0];
                    if (first == second) {
                        result[index] = (char) (first - shift);
                        result[index + 1] = (char) (second - shift);
                        continue;
                    }
                }
                int firstRow = CharGrid.rowOf(first, key);
                int firstColumn = CharGrid.columnOf(first, key);
                int secondRow = CharGrid.rowOf(second, key);
                int secondColumn = CharGrid.columnOf(second, key);
                if ((firstColumn == secondColumn ? 0 : 1) != 0) {
                    if ((firstRow == secondRow ? 1 : 0) != 0) {
                        int rowStep = callCount + 55;
                        branchSeed = rowStep % 128;
                        int rowParity = rowStep % 2;
                        int shiftedFirst = CharGrid.next(firstColumn, key);
                        int shiftedSecond = CharGrid.next(secondColumn, key);
                        int firstCell = CharGrid.cellAt(firstRow, shiftedFirst, key);
                        int secondCell = CharGrid.cellAt(secondRow, shiftedSecond, key);
                        result[index] = grid[firstCell];
                        result[index + 1] = grid[secondCell];
                    } else {
                        int firstCell = CharGrid.cellAt(firstRow, secondColumn, key);
                        int secondCell = CharGrid.cellAt(secondRow, firstColumn, key);
                        result[index] = grid[firstCell];
                        result[index + 1] = grid[secondCell];
                    }
                } else {
                    int shiftedFirst = CharGrid.next(firstRow, key);
                    int shiftedSecond = CharGrid.next(secondRow, key);
                    int firstCell = CharGrid.cellAt(shiftedFirst, firstColumn, key);
                    int secondCell = CharGrid.cellAt(shiftedSecond, secondColumn, key);
                    result[index] = grid[firstCell];
                    result[index + 1] = grid[secondCell];
                }
            }
        }
        return new String(result);
    }

    private int superHashCode() {
        return super.hashCode();
    }
}

class VpaidForwarder implements VpaidPlayerListener, AdListenerCallback {
    private static char charMask;
    private static int callCount;
    private static int branchSeed = 1;
    private static int intMask;
    private static long cipherKey = -4166240045800275645L;
    private AerServAdapter owner = AerServAdapter.this;
    private VpaidPlayerListener listener;
    private AdRequest2 request;

    VpaidForwarder(VpaidPlayerListener listener, AdRequest2 request) {
        this.listener = listener;
        this.request = request;
    }

    @Override
    public void onStop() {
        owner.dispatch(this, request,
                decodeString("",
                "", '\udb10', 0, "").intern());
        if ((listener != null ? 48 : 58) != 58) {
            int step = branchSeed + 3;
            callCount = step % 128;
            int parity = step % 2;
            listener.onStop();
            int afterStep = branchSeed + 119;
            callCount = afterStep % 128;
            int afterParity = afterStep % 2;
        }
        int step = callCount + 39;
        branchSeed = step % 128;
        if ((step % 2 == 0 ? 0 : 1) != 0) {
            return;
        }
        try {
            int trap = 93 / 0;
            return;
        } catch (Throwable thrown) {
            throw thrown;
        }
    }

    @Override
    public void onComplete() {
        int step = branchSeed + 55;
        callCount = step % 128;
        int parity = step % 2;
        int zero = 0;
        notify: {
            if (parity != 0) {
                owner.dispatch(this, request,
                        decodeString("",
                        "", '\u8c7b', 1, "").intern(),
                        new Object[1]);
                if ((listener != null ? 1 : 0) != 1) {
                    break notify;
                }
            } else {
                owner.dispatch(this, request,
                        decodeString("",
                        "", '\u8c7b', 0, "").intern());
                if ((listener != null ? 1 : 0) != 1) {
                    break notify;
                }
            }
            int innerStep = callCount + 95;
            branchSeed = innerStep % 128;
            if ((innerStep % 2 == 0 ? 0 : 1) != 0) {
                listener.onComplete();
            } else {
                listener.onComplete();
                try {
                    ((VpaidForwarder) null).superHashCode();
                } catch (Throwable thrown) {
                    throw thrown;
                }
            }
        }
        int afterStep = callCount + 25;
        branchSeed = afterStep % 128;
        if ((afterStep % 2 == 0 ? 1 : zero) != 1) {
            return;
        }
        try {
            int trap = ((Object[]) null).length;
            return;
        } catch (Throwable thrown) {
            throw thrown;
        }
    }

    @Override
    public void onFailure() {
        owner.dispatch(this, request,
                decodeString("",
                "", '\u35ee', -1929927025, "").intern());
        if ((listener != null ? 67 : 56) == 67) {
            int step = callCount + 77;
            branchSeed = step % 128;
            if ((step % 2 == 0 ? 87 : 18) != 18) {
                listener.onFailure();
                try {
                    int trap = 38 / 0;
                } catch (Throwable thrown) {
                    throw thrown;
                }
            } else {
                listener.onFailure();
            }
            int afterStep = callCount + 33;
            branchSeed = afterStep % 128;
            if (afterStep % 2 == 0) {}
        }
    }

    @Override
    public void onAerServEvent(AerServEvent event) {
        int step = branchSeed + 41;
        callCount = step % 128;
        int branch = step % 2 != 0 ? 98 : 10;
        int one = 1;
        if (branch != 98) {
            this.owner.dispatch(this, request,
                    decodeString("",
                    "", '\0', 0, "").intern(), event);
            if ((listener == null ? 0 : one) == 0) {
                return;
            }
        } else {
            AerServAdapter adapter = this.owner;
            AdRequest2 currentRequest = request;
            String name = decodeString("",
                    "", '\0', 0, "").intern();
            Object[] arguments = new Object[1];
            arguments[1] = event;
            adapter.dispatch(this, currentRequest, name, arguments);
            if ((listener != null ? 43 : 67) == 67) {
                return;
            }
        }
        listener.onAerServEvent(event);
        int afterStep = branchSeed + 3;
        callCount = afterStep % 128;
        int afterParity = afterStep % 2;
    }

    @Override
    public void onTime(int currentTime, int duration, Integer remaining) {
        owner.dispatch(this, request,
                decodeString("",
                "", '\uc178', 0, "").intern(), Integer.valueOf(currentTime),
                Integer.valueOf(duration), remaining);
        if ((listener != null ? 27 : 60) == 27) {
            int step = branchSeed + 29;
            callCount = step % 128;
            int parity = step % 2;
            listener.onTime(currentTime, duration, remaining);
            int afterStep = branchSeed + 49;
            callCount = afterStep % 128;
            if (afterStep % 2 != 0) {}
        }
    }

    @Override
    public void onPlayPauseListenerCreated(PlayPauseListener playPauseListener) {
        int step = callCount + 93;
        branchSeed = step % 128;
        int parity = step % 2;
        owner.dispatch(this, request,
                decodeString("",
                "", '\0', 0, "").intern(), playPauseListener);
        if ((listener != null ? 70 : 82) != 82) {
            listener.onPlayPauseListenerCreated(playPauseListener);
            int afterStep = callCount + 91;
            branchSeed = afterStep % 128;
            if (afterStep % 2 == 0) {}
        }
    }

    @Override
    public final Object getListener() {
        int step = callCount + 105;
        branchSeed = step % 128;
        VpaidPlayerListener current;
        if ((step % 2 == 0 ? 0 : 1) != 1) {
            current = listener;
            try {
                int trap = ((Object[]) null).length;
            } catch (Throwable thrown) {
                throw thrown;
            }
        } else {
            current = listener;
        }
        return current;
    }

    // Decodes a string with a rolling state updated by ShuffleMixer.
    private static String decodeString(String encoded, String seed, char mask, int adjust, String key) {
        char[] keyChars = (char[]) ((key != null ? 28 : 92) == 28 ? key.toCharArray() : key);
        char[] seedChars = (char[]) (seed != null ? seed.toCharArray() : seed);
        char[] sourceChars = (char[]) (encoded != null ? encoded.toCharArray() : encoded);
        char[] state = (char[]) seedChars.clone();
        char[] counter = (char[]) keyChars.clone();
        int index = 0;
        state[0] = (char) (mask ^ state[0]);
        counter[2] += (char) adjust;
        int length = sourceChars.length;
        char[] result = new char[length];
        while ((index < length ? 63 : 26) == 63) {
            int step = callCount + 51;
            branchSeed = step % 128;
            int parity = step % 2;
            ShuffleMixer.mix(state, counter, index);
            result[index] = (char) (int) (sourceChars[index] ^ state[(index + 3) % 4] ^ cipherKey ^ intMask ^ charMask);
            index++;
            int afterStep = callCount + 9;
            branchSeed = afterStep % 128;
            int afterParity = afterStep % 2;
        }
        String decoded = new String(result);
        int step = branchSeed + 93;
        callCount = step % 128;
        int parity = step % 2;
        return decoded;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}

class VastPlayerForwarder implements VastPlayerListener, AdListenerCallback {
    private static int branchSeed = 1;
    private static char thirdKey = '\u7fc9';
    private static int callCount;
    private static char fourthKey = '\u7ce2';
    private static char firstKey = '\ubbca';
    private static char secondKey = '\ub465';
    private AerServAdapter owner = AerServAdapter.this;
    private VastPlayerListener listener;
    private AdRequest2 request;

    VastPlayerForwarder(VastPlayerListener listener, AdRequest2 request) {
        this.listener = listener;
        this.request = request;
    }

    @Override
    public void onPrepared() {
        int step = callCount + 47;
        branchSeed = step % 128;
        int parity = step % 2;
        owner.dispatch(this, request,
                decodeString("")
                .intern());
        VastPlayerListener current = listener;
        int one = 1;
        if ((current != null ? 1 : 0) != 0) {
            int innerStep = callCount + 119;
            branchSeed = innerStep % 128;
            int branch = innerStep % 2 == 0 ? 0 : one;
            listener.onPrepared();
            if (branch == 0) {
                try {
                    int trap = 58 / 0;
                } catch (Throwable thrown) {
                    throw thrown;
                }
            }
        }
    }

    @Override
    public void onSuccess(boolean success) {
        int step = callCount + 105;
        branchSeed = step % 128;
        int parity = step % 2;
        owner.dispatch(this, request,
                decodeString("")
                .intern(), Boolean.valueOf(success));
        if ((listener != null ? 0 : 1) != 1) {
            int innerStep = branchSeed + 79;
            callCount = innerStep % 128;
            if ((innerStep % 2 != 0 ? 27 : 11) != 11) {
                listener.onSuccess(success);
                try {
                    int trap = 61 / 0;
                } catch (Throwable thrown) {
                    throw thrown;
                }
            } else {
                listener.onSuccess(success);
            }
        }
    }

    @Override
    public void onTouch() {
        int step = callCount + 9;
        branchSeed = step % 128;
        int parity = step % 2;
        owner.dispatch(this, request,
                decodeString("")
                .intern());
        if ((listener != null ? 34 : 92) != 92) {
            int innerStep = branchSeed + 25;
            callCount = innerStep % 128;
            int innerParity = innerStep % 2;
            listener.onTouch();
        }
    }

    @Override
    public void onFailure(String message) {
        AerServAdapter adapter = owner;
        AdRequest2 currentRequest = request;
        String event = decodeString("")
                .intern();
        Object[] arguments = new Object[1];
        int zero = 0;
        arguments[0] = message;
        adapter.dispatch(this, currentRequest, event, arguments);
        if ((listener != null ? 43 : 72) != 72) {
            int step = callCount + 109;
            branchSeed = step % 128;
            int branch = step % 2 != 0 ? 1 : zero;
            listener.onFailure(message);
            if (branch != 1) {
                try {
                    ((VastPlayerForwarder) null).superHashCode();
                } catch (Throwable thrown) {
                    throw thrown;
                }
            }
        }
        int afterStep = callCount + 119;
        branchSeed = afterStep % 128;
        int afterParity = afterStep % 2;
    }

    @Override
    public void onTime(int currentTime, int duration) {
        int step = branchSeed + 119;
        callCount = step % 128;
        int parity = step % 2;
        owner.dispatch(this, request,
                decodeString("")
                .intern(), Integer.valueOf(currentTime), Integer.valueOf(duration));
        if ((listener == null ? 1 : 0) != 1) {
            int innerStep = branchSeed + 5;
            callCount = innerStep % 128;
            int innerParity = innerStep % 2;
            listener.onTime(currentTime, duration);
        }
        int afterStep = branchSeed + 67;
        callCount = afterStep % 128;
        int afterParity = afterStep % 2;
    }

    @Override
    public void onPlayPauseListenerCreated(PlayPauseListener playPauseListener) {
        int step = callCount + 29;
        branchSeed = step % 128;
        if ((step % 2 == 0 ? 1 : 0) != 1) {
            owner.dispatch(this, request,
                    decodeString("")
                    .intern(), playPauseListener);
            if ((listener != null ? 61 : 76) != 61) {
                return;
            }
        } else {
            owner.dispatch(this, request,
                    decodeString("")
                    .intern(), playPauseListener);
            if (listener == null) {
                return;
            }
        }
        int afterStep = branchSeed + 11;
        callCount = afterStep % 128;
        int afterParity = afterStep % 2;
        listener.onPlayPauseListenerCreated(playPauseListener);
    }

    @Override
    public void onMediaFileFound(MediaFile file) {
        int step = callCount + 43;
        branchSeed = step % 128;
        int parity = step % 2;
        owner.dispatch(this, request,
                decodeString("")
                .intern(), file);
        if ((listener != null ? 37 : 56) != 56) {
            listener.onMediaFileFound(file);
            int innerStep = callCount + 81;
            branchSeed = innerStep % 128;
            if (innerStep % 2 == 0) {}
        }
        int afterStep = callCount + 85;
        branchSeed = afterStep % 128;
        int afterParity = afterStep % 2;
    }

    @Override
    public void onExpanded() {
        int step = branchSeed + 9;
        callCount = step % 128;
        if ((step % 2 != 0 ? 62 : 81) != 62) {
            owner.dispatch(this, request,
                    decodeString("")
                    .intern());
            if (listener == null) {
                return;
            }
        } else {
            owner.dispatch(this, request,
                    decodeString("")
                    .intern());
            if ((listener != null ? 10 : 93) != 10) {
                return;
            }
        }
        int afterStep = branchSeed + 115;
        callCount = afterStep % 128;
        if ((afterStep % 2 != 0 ? 64 : 58) != 64) {
            listener.onExpanded();
        } else {
            listener.onExpanded();
            try {
                int trap = ((Object[]) null).length;
            } catch (Throwable thrown) {
                throw thrown;
            }
        }
    }

    @Override
    public void onCollapsed() {
        int step = callCount + 61;
        branchSeed = step % 128;
        if ((step % 2 == 0 ? 0 : 1) != 0) {
            owner.dispatch(this, request,
                    decodeString("")
                    .intern());
            if ((listener != null ? 44 : 32) == 44) {
                listener.onCollapsed();
            }
        } else {
            owner.dispatch(this, request,
                    decodeString("")
                    .intern());
            if (listener != null) {
                listener.onCollapsed();
            }
        }
        int afterStep = callCount + 83;
        branchSeed = afterStep % 128;
        if (afterStep % 2 == 0) {
            try {
                int trap = ((Object[]) null).length;
                return;
            } catch (Throwable thrown) {
                throw thrown;
            }
        }
    }

    @Override
    public final Object getListener() {
        int step = branchSeed + 1;
        callCount = step % 128;
        int parity = step % 2;
        VastPlayerListener current = listener;
        int afterStep = branchSeed + 33;
        callCount = afterStep % 128;
        int afterParity = afterStep % 2;
        return current;
    }

    // Decodes the string two characters at a time; the first decoded character holds the length.
    private static String decodeString(String encoded) {
        Object source = encoded;
        int step = branchSeed + 61;
        callCount = step % 128;
        int parity = step % 2;
        if (encoded != null) {
            int innerStep = callCount + 47;
            branchSeed = innerStep % 128;
            if ((innerStep % 2 == 0 ? 1 : 0) != 0) {
                source = encoded.toCharArray();
                try {
                    int trap = ((Object[]) null).length;
                } catch (Throwable thrown) {
                    throw thrown;
                }
            } else {
                source = encoded.toCharArray();
            }
            int afterStep = branchSeed + 31;
            callCount = afterStep % 128;
            int afterParity = afterStep % 2;
        }
        char[] chars = (char[]) source;
        char[] decoded = new char[chars.length];
        char[] pair = new char[2];
        for (int index = 0; (index < chars.length ? 70 : 40) != 40; index += 2) {
            pair[0] = chars[index];
            int next = index + 1;
            pair[1] = chars[next];
            CharCipher.decodePair(pair, firstKey, secondKey, thirdKey, fourthKey);
            decoded[index] = pair[0];
            decoded[next] = pair[1];
        }
        char length = decoded[0];
        String result = new String(decoded, 1, length);
        int afterStep = callCount + 121;
        branchSeed = afterStep % 128;
        int afterParity = afterStep % 2;
        return result;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}

class AerServEventForwarder implements AerServEventListener, AdListenerCallback {
    private static int branchSeed = 1;
    private static int charOffset = 8;
    private static int callCount;
    private AerServAdapter owner = AerServAdapter.this;
    private AerServEventListener listener;
    private AdRequest2 request;

    AerServEventForwarder(AerServEventListener listener, AdRequest2 request) {
        this.listener = listener;
        this.request = request;
    }

    @Override
    public void onAerServEvent(AerServEvent event, List<Object> list) {
        AerServAdapter adapter = owner;
        AdRequest2 currentRequest = request;
        int zero = 0;
        adapter.dispatch(this, currentRequest,
                decodeString("",
                108, 35, 11, false).intern(), event, list);
        if ((listener != null ? 0 : 1) == 0) {
            int step = branchSeed + 45;
            callCount = step % 128;
            int parity = step % 2;
            listener.onAerServEvent(event, list);
        }
        int afterStep = callCount + 93;
        branchSeed = afterStep % 128;
        if ((afterStep % 2 != 0 ? 1 : zero) != 1) {
            try {
                ((AerServEventForwarder) null).superHashCode();
                return;
            } catch (Throwable thrown) {
                throw thrown;
            }
        }
    }

    @Override
    public final Object getListener() {
        int step = branchSeed + 85;
        callCount = step % 128;
        int parity = step % 2;
        AerServEventListener current = listener;
        int afterStep = callCount + 23;
        branchSeed = afterStep % 128;
        if ((afterStep % 2 == 0 ? 37 : 16) != 37) {
            return current;
        }
        try {
            int trap = 68 / 0;
            return current;
        } catch (Throwable thrown) {
            throw thrown;
        }
    }

    // Shifts each character, rotates the result and optionally reverses it.
    private static String decodeString(String encoded, int shift, int length, int rotation, boolean reverse) {
        Object source = encoded;
        int step = branchSeed + 19;
        callCount = step % 128;
        int parity = step % 2;
        if ((encoded != null ? 94 : 14) == 94) {
            int innerStep = callCount + 89;
            branchSeed = innerStep % 128;
            int innerParity = innerStep % 2;
            source = encoded.toCharArray();
        }
        char[] chars = (char[]) source;
        char[] shifted = new char[length];
        int position = 0;
        for (int index = 0; index < length; index++) {
            int loopStep = branchSeed + 51;
            callCount = loopStep % 128;
            int loopParity = loopStep % 2;
            shifted[index] = (char) (chars[index] + shift);
            shifted[index] -= charOffset;
        }
        if (rotation > 0) {
            char[] copy = new char[length];
            System.arraycopy(shifted, 0, copy, 0, length);
            int tail = length - rotation;
            System.arraycopy(copy, 0, shifted, tail, rotation);
            System.arraycopy(copy, rotation, shifted, 0, tail);
        }
        char[] result;
        if ((reverse ? 0 : 1) != 0) {
            result = shifted;
        } else {
            result = new char[length];
            while (position < length) {
                int loopStep = branchSeed + 35;
                callCount = loopStep % 128;
                int loopParity = loopStep % 2;
                result[position] = shifted[length - position - 1];
                position++;
                int afterStep = branchSeed + 103;
                callCount = afterStep % 128;
                int afterParity = afterStep % 2;
            }
        }
        return new String(result);
    }

    private int superHashCode() {
        return super.hashCode();
    }
}

private int superHashCode() {
    return super.hashCode();
}
}
