/*
 * Adapts the Fyber ads SDK to the AdBase framework: findClass resolves a name to an SDK or wrapper
 * class, and createHandlers maps names to entries that unpack an argument list and call the static
 * helpers here. Those helpers read values from Ad and VirtualCurrencyResponse objects, turn names
 * into AdFormat, TPNVideoEvent, TPNVideoValidationResult and RequestError constants, or wrap an
 * SDK listener. Each of the four wrapper inner classes is bound to this bridge and, on each
 * callback, reports the event through bridge.dispatch with its stored call context before
 * forwarding to the wrapped listener when one is set. The names used for lookups and dispatch come
 * from decode routines, and a pair of counters is stepped on most calls.
 */
package com.dralatec.traceback.ads;

import android.content.Intent;

import com.fyber.Fyber;
import com.fyber.ads.Ad;
import com.fyber.ads.AdFormat;
import com.fyber.ads.internal.Offer;
import com.fyber.ads.interstitials.InterstitialActivity;
import com.fyber.ads.interstitials.InterstitialAd;
import com.fyber.ads.ofw.OfferWallActivity;
import com.fyber.ads.videos.RewardedVideoActivity;
import com.fyber.ads.videos.mediation.TPNVideoEvent;
import com.fyber.ads.videos.mediation.TPNVideoValidationResult;
import com.fyber.cache.OnVideoCachedListener;
import com.fyber.currency.VirtualCurrencyErrorResponse;
import com.fyber.currency.VirtualCurrencyResponse;
import com.fyber.mediation.MediationUserActivityListener;
import com.fyber.reporters.AdvertiserReporter;
import com.fyber.reporters.InstallReporter;
import com.fyber.reporters.Reporter;
import com.fyber.reporters.RewardedActionReporter;
import com.fyber.requesters.AdRequestCallback;
import com.fyber.requesters.RequestCallback;
import com.fyber.requesters.RequestError;
import com.fyber.requesters.VirtualCurrencyCallback;
import com.dralatec.traceback.IAgent;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class FyberBridge extends AdBase {
    // Counters driving the parity checks spread through this class.
    static int flowCounter;
    /**
     * Both counters start at 0 and 1, and every update stores a positive sum modulo 128, so each
     * counter always holds a value from 0 to 127 and the sums never overflow an int.
     */
    static int flowSeed = 1;
    // Packed character table and key read by decode(int, char, int).
    private static char[] encodedChars;
    /**
     * Multiplied by the character index in decode, so it has no effect on the first character of a
     * slice, where the index is 0.
     */
    private static long key;

    static {
        // Fills the shared character table once, when the class is initialised, before any decode
        // call can read it.
        try {
            // 1616 is exactly the end of the furthest slice this class reads, decode(1581, '\0',
            // 35), since 1581 + 35 = 1616.
            char[] chars = new char[1616];
            ByteBuffer.wrap(""
                    .getBytes("")).asCharBuffer().get(chars, 0, 1616);
            encodedChars = chars;
            key = 1992219986769053739L;
        } catch (Throwable undeclared) {
            // rethrow lets any Throwable, checked or not, leave the initialiser unchanged; the JVM
            // then reports a non-Error throwable as an ExceptionInInitializerError.
            throw rethrow(undeclared);
        }
    }

    /**
     * Entry point used by the handler map; the result comes from canStartAd, which asks the Ad
     * itself.
     */
    static boolean canStart(Ad ad) {
        // Adds a fixed step to one counter and keeps the sum modulo 128 in the other; for example,
        // with flowCounter at 20 this stores 139 % 128 = 11 in flowSeed.
        int next = flowCounter + 119;
        flowSeed = next % 128;
        int parity = next % 2;
        boolean result = canStartAd(ad);
        int after = flowSeed + 87;
        flowCounter = after % 128;
        int afterParity = after % 2;
        return result;
    }

    /**
     * Passes the application id and agent straight to AdBase; this class keeps no state of its own
     * beyond the static counters and table.
     */
    public FyberBridge(String appId, IAgent agent) {
        super(appId, agent);
    }

    /**
     * Resolves a class name to a class in two stages: a switch on name.hashCode() picks a
     * candidate, equals() against the decoded name confirms it and sets an index, and a second
     * switch maps that index to a class.
     */
    @Override
    final Class findClass(String name) {
        int next = flowSeed + 85;
        flowCounter = next % 128;
        int parity = next % 2;
        int index = -1;
        // The hash is only a fast filter; two different names can share a hash, which is why each
        // case still compares the full text before setting index.
        int hashCode = name.hashCode();
        if (parity != 0) {
            ((FyberBridge) null).superHashCode();
        }
        // index stays -1 when no case matches or when the hash matches but equals() fails, and -1
        // falls to the default branch of the second switch.
        switch (hashCode) {
            case -2030618966:
                // intern() returns a string with the same content, so the equals() test gives the
                // same result with or without it.
                if (name.equals(decode(182, '\0', 35).intern())) {
                    index = 7;
                }
                break;
            case -2015334886:
                if (name.equals(decode(296, '\0', 8).intern())) {
                    int step = flowCounter + 27;
                    flowSeed = step % 128;
                    int stepParity = step % 2;
                    index = 14;
                }
                break;
            case -1845392259:
                if (name.equals(decode(408, '\0', 23).intern())) {
                    index = 21;
                }
                break;
            case -1704786309:
                if (name.equals(decode(34, '\0', 20).intern())) {
                    index = 2;
                }
                break;
            case -1677289343:
                if (name.equals(decode(249, '\u94a6', 23).intern())) {
                    int step = flowSeed + 25;
                    flowCounter = step % 128;
                    int stepParity = step % 2;
                    index = 10;
                }
                break;
            case -1590466717:
                if (name.equals(decode(123, '\u5fb9', 42).intern())) {
                    index = 5;
                }
                break;
            case -1218674746:
                if (name.equals(decode(5, '\0', 29).intern())) {
                    index = 1;
                }
                break;
            case -1069386728:
                if (name.equals(decode(457, '\0', 31).intern())) {
                    index = 24;
                }
                break;
            case -590903476:
                if (name.equals(decode(353, '\uabdc', 18).intern())) {
                    int step = flowCounter + 117;
                    flowSeed = step % 128;
                    int stepParity = step % 2;
                    index = 18;
                }
                break;
            case -362395391:
                if (name.equals(decode(272, '\uac74', 8).intern())) {
                    index = 11;
                }
                break;
            case -323208911:
                if (name.equals(decode(232, '\ua412', 17).intern())) {
                    int step = flowSeed + 49;
                    flowCounter = step % 128;
                    int stepParity = step % 2;
                    index = 9;
                }
                break;
            case -201835610:
                if (name.equals(decode(488, '\0', 17).intern())) {
                    int step = flowSeed + 75;
                    flowCounter = step % 128;
                    int stepParity = step % 2;
                    index = 25;
                }
                break;
            case -196693421:
                if (name.equals(decode(524, '\u2367', 25).intern())) {
                    index = 27;
                }
                break;
            case -181896420:
                if (name.equals(decode(102, '\ubb0f', 21).intern())) {
                    int step = flowCounter + 117;
                    flowSeed = step % 128;
                    int stepParity = step % 2;
                    index = 4;
                }
                break;
            case 2115:
                if (name.equals(decode(280, '\0', 2).intern())) {
                    int step = flowCounter + 111;
                    flowSeed = step % 128;
                    int stepParity = step % 2;
                    index = 12;
                }
                break;
            case 68348604:
                if (name.equals(decode(0, '\ua972', 5).intern())) {
                    index = 0;
                }
                break;
            case 76098108:
                if (name.equals(decode(452, '\0', 5).intern())) {
                    index = 23;
                }
                break;
            case 320151695:
                if (name.equals(decode(282, '\0', 14).intern())) {
                    index = 13;
                }
                break;
            case 373332099:
                if (name.equals(decode(505, '\u0cdc', 19).intern())) {
                    index = 26;
                }
                break;
            case 489039313:
                if (name.equals(decode(304, '\0', 13).intern())) {
                    index = 15;
                }
                break;
            case 701989717:
                if (name.equals(decode(165, '\ue2a6', 17).intern())) {
                    int step = flowSeed + 121;
                    flowCounter = step % 128;
                    int stepParity = step % 2;
                    index = 6;
                }
                break;
            case 737393874:
                if (name.equals(decode(431, '\udc12', 21).intern())) {
                    index = 22;
                }
                break;
            case 744682079:
                if (name.equals(decode(317, '\uab07', 24).intern())) {
                    index = 16;
                }
                break;
            case 1059150716:
                if (name.equals(decode(371, '\ua060', 15).intern())) {
                    index = 19;
                }
                break;
            case 1171191775:
                if (name.equals(decode(54, '\0', 48).intern())) {
                    index = 3;
                }
                break;
            case 1419784148:
                if (name.equals(decode(217, '\u3d4a', 15).intern())) {
                    index = 8;
                }
                break;
            case 1443529945:
                if (name.equals(decode(341, '\0', 12).intern())) {
                    index = 17;
                }
                break;
            case 2088355077:
                if (name.equals(decode(386, '\u6535', 22).intern())) {
                    index = 20;
                }
                break;
            default:
                break;
        }
        // Several indices share a class: 2 and 3 both give InterstitialActivity, 4 and 5
        // RewardedVideoActivity, 6 and 7 OfferWallActivity, so two different names resolve to each
        // of those three activities.
        switch (index) {
            case 0:
                return Fyber.class;
            case 1:
                return MediationUserActivityListener.class;
            case 2:
            case 3:
                return InterstitialActivity.class;
            case 4:
            case 5:
                return RewardedVideoActivity.class;
            case 6:
            case 7:
                return OfferWallActivity.class;
            case 8:
                return RequestCallback.class;
            case 9:
                return AdRequestCallback.class;
            case 10:
                return VirtualCurrencyCallback.class;
            case 11:
                return Reporter.class;
            case 12:
                return Ad.class;
            case 13:
                return InterstitialAd.class;
            case 14:
                return AdFormat.class;
            case 15:
                return TPNVideoEvent.class;
            case 16:
                return TPNVideoValidationResult.class;
            case 17:
                return RequestError.class;
            case 18:
                return AdvertiserReporter.class;
            case 19:
                return InstallReporter.class;
            case 20:
                return RewardedActionReporter.class;
            case 21:
                return VirtualCurrencyResponse.class;
            case 22:
                return OnVideoCachedListener.class;
            case 23:
                return Offer.class;
            case 24:
                // Indices 24 to 27 resolve to this bridge's own wrapper inner classes rather than
                // SDK types.
                return MediationListenerWrapper.class;
            case 25:
                return RequestCallbackWrapper.class;
            case 26:
                return AdRequestCallbackWrapper.class;
            case 27:
                return VirtualCurrencyCallbackWrapper.class;
            // Reached for every unknown name, including a hash collision that failed equals(); the
            // caller receives null.
            default:
                {
                    int step = flowSeed + 41;
                    flowCounter = step % 128;
                    if (step % 2 != 0) {
                        int trap = 2 / 0;
                        return null;
                    }
                    return null;
                }
        }
    }

    /**
     * Builds a fresh name-to-handler map on each call; the fourteen keys are decoded slices of the
     * shared table, and each Entry forwards the first list element to one static helper.
     */
    @Override
    final Map<String, AdBase.Entry> createHandlers() {
        Map<String, AdBase.Entry> map = new HashMap<>();
        // Each handler reads only list.get(0) and casts it, so an empty list raises
        // IndexOutOfBoundsException and an argument of the wrong type raises ClassCastException;
        // extra elements are ignored.
        map.put(decode(549, '\u42bb', 11).intern(), new AdBase.Entry() {
            @Override
            public final Object handle(List<Object> list, AdRequest2 callContext) {
                // The boolean result is autoboxed to Boolean because handle returns Object.
                return canStart((Ad) list.get(0));
            }
        });
        map.put(decode(560, '\uc493', 14).intern(), new AdBase.Entry() {
            @Override
            public final Object handle(List<Object> list, AdRequest2 callContext) {
                return getAdFormat((Ad) list.get(0));
            }
        });
        map.put(decode(574, '\u732f', 8).intern(), new AdBase.Entry() {
            @Override
            public final Object handle(List<Object> list, AdRequest2 callContext) {
                return getPlacementId((Ad) list.get(0));
            }
        });
        map.put(decode(582, '\u01ce', 15).intern(), new AdBase.Entry() {
            @Override
            public final Object handle(List<Object> list, AdRequest2 callContext) {
                // The four name-conversion handlers expect a String and return null for a name
                // that none of the helper's cases accept.
                return toAdFormat((String) list.get(0));
            }
        });
        map.put(decode(597, '\0', 20).intern(), new AdBase.Entry() {
            @Override
            public final Object handle(List<Object> list, AdRequest2 callContext) {
                return toVideoEvent((String) list.get(0));
            }
        });
        map.put(decode(617, '\u6d12', 31).intern(), new AdBase.Entry() {
            @Override
            public final Object handle(List<Object> list, AdRequest2 callContext) {
                return toValidationResult((String) list.get(0));
            }
        });
        map.put(decode(648, '\u42eb', 19).intern(), new AdBase.Entry() {
            @Override
            public final Object handle(List<Object> list, AdRequest2 callContext) {
                return toRequestError((String) list.get(0));
            }
        });
        map.put(decode(667, '\0', 15).intern(), new AdBase.Entry() {
            @Override
            public final Object handle(List<Object> list, AdRequest2 callContext) {
                // The double from the response is autoboxed to Double for the Object return type.
                return getDeltaOfCoins((VirtualCurrencyResponse) list.get(0));
            }
        });
        map.put(decode(682, '\u1fda', 13).intern(), new AdBase.Entry() {
            @Override
            public final Object handle(List<Object> list, AdRequest2 callContext) {
                return getCurrencyId((VirtualCurrencyResponse) list.get(0));
            }
        });
        map.put(decode(695, '\0', 15).intern(), new AdBase.Entry() {
            @Override
            public final Object handle(List<Object> list, AdRequest2 callContext) {
                return getCurrencyName((VirtualCurrencyResponse) list.get(0));
            }
        });
        // Captured so the anonymous entries below can pass this bridge to the static wrap helpers,
        // which create wrappers bound to it with bridge.new.
        FyberBridge bridge = this;
        // Each of the wrap handlers also passes the handle call's callContext, which the wrapper
        // stores and sends with every event it dispatches.
        map.put(decode(710, '\0', 23).intern(), new AdBase.Entry() {
            @Override
            public final Object handle(List<Object> list, AdRequest2 callContext) {
                return FyberBridge.wrapRequestCallback(bridge, (RequestCallback) list.get(0), callContext);
            }
        });
        map.put(decode(733, '\0', 25).intern(), new AdBase.Entry() {
            @Override
            public final Object handle(List<Object> list, AdRequest2 callContext) {
                return FyberBridge.wrapAdRequestCallback(bridge, (AdRequestCallback) list.get(0), callContext);
            }
        });
        map.put(decode(758, '\uebd0', 31).intern(), new AdBase.Entry() {
            @Override
            public final Object handle(List<Object> list, AdRequest2 callContext) {
                return FyberBridge.wrapVirtualCurrencyCallback(bridge, (VirtualCurrencyCallback) list.get(0), callContext);
            }
        });
        map.put(decode(789, '\u9b66', 37).intern(), new AdBase.Entry() {
            @Override
            public final Object handle(List<Object> list, AdRequest2 callContext) {
                return FyberBridge.wrapMediationListener(bridge, (MediationUserActivityListener) list.get(0), callContext);
            }
        });
        // The counter step runs after the map is filled, so it does not change which entries the
        // map holds.
        int next = flowSeed + 73;
        flowCounter = next % 128;
        if (next % 2 == 0) {
            return map;
        }
        int trap = 74 / 0;
        return map;
    }

    /**
     * Returns the SDK's release version string taken from the Fyber class constant.
     */
    @Override
    public final String defaultValue() {
        int next = flowSeed + 119;
        flowCounter = next % 128;
        String version = Fyber.RELEASE_VERSION_STRING;
        if (next % 2 != 0) {
            ((FyberBridge) null).superHashCode();
        }
        int after = flowCounter + 41;
        flowSeed = after % 128;
        if (after % 2 == 0) {
            int length = ((Object[]) null).length;
            return version;
        }
        return version;
    }

    /**
     * Reads canStart() from the Ad; a null ad raises NullPointerException here.
     */
    static boolean canStartAd(Ad ad) {
        int next = flowSeed + 67;
        flowCounter = next % 128;
        int parity = next % 2;
        boolean canStart = ad.canStart();
        int after = flowSeed + 101;
        flowCounter = after % 128;
        int afterParity = after % 2;
        return canStart;
    }

    /**
     * Returns the ad's own format as reported by the SDK.
     */
    static AdFormat getAdFormat(Ad ad) {
        int next = flowCounter + 71;
        flowSeed = next % 128;
        boolean even = next % 2 == 0;
        AdFormat adFormat = ad.getAdFormat();
        if (even) {
            int trap = 55 / 0;
        }
        int after = flowSeed + 81;
        flowCounter = after % 128;
        int afterParity = after % 2;
        return adFormat;
    }

    /**
     * Returns the placement id string reported by the Ad, which may be whatever the SDK stores,
     * including null.
     */
    static String getPlacementId(Ad ad) {
        int next = flowSeed + 103;
        flowCounter = next % 128;
        boolean odd = next % 2 != 0;
        String placementId = ad.getPlacementId();
        if (odd) {
            int trap = 83 / 0;
        }
        return placementId;
    }

    /**
     * Converts a format name to an AdFormat constant through the same hash-then-equals scheme as
     * findClass; an unknown name returns null and a null name raises NullPointerException from
     * hashCode().
     */
    static Enum toAdFormat(String name) {
        int index = -1;
        switch (name.hashCode()) {
            case -1985425064:
                if (name.equals(decode(892, '\0', 16).intern())) {
                    int step = flowSeed + 81;
                    flowCounter = step % 128;
                    int stepParity = step % 2;
                    int second = flowSeed + 9;
                    flowCounter = second % 128;
                    int secondParity = second % 2;
                    index = 3;
                }
                break;
            case -1366515842:
                if (name.equals(decode(908, '\u540b', 17).intern())) {
                    int step = flowSeed + 63;
                    flowCounter = step % 128;
                    int stepParity = step % 2;
                    index = 4;
                }
                break;
            case -987206890:
                if (name.equals(decode(846, '\u3c12', 24).intern())) {
                    index = 1;
                }
                break;
            case 684612696:
                if (name.equals(decode(870, '\ue8f8', 22).intern())) {
                    index = 2;
                }
                break;
            case 1152290329:
                if (name.equals(decode(826, '\u7024', 20).intern())) {
                    int step = flowCounter + 65;
                    flowSeed = step % 128;
                    int stepParity = step % 2;
                    index = 0;
                }
                break;
            default:
                break;
        }
        // Each index maps to exactly one AdFormat; the name match decides which of OFFER_WALL,
        // REWARDED_VIDEO, INTERSTITIAL, BANNER or UNKNOWN comes back.
        switch (index) {
            case 0:
                return AdFormat.OFFER_WALL;
            case 1:
                return AdFormat.REWARDED_VIDEO;
            case 2:
                {
                    // The constant is read before the counter step so the step cannot affect the
                    // returned value.
                    AdFormat format = AdFormat.INTERSTITIAL;
                    int step = flowSeed + 17;
                    flowCounter = step % 128;
                    int stepParity = step % 2;
                    return format;
                }
            case 3:
                return AdFormat.BANNER;
            case 4:
                return AdFormat.UNKNOWN;
            // index is still -1 here, so the caller receives null rather than an exception for
            // unmatched names.
            default:
                return null;
        }
    }

    /**
     * Converts an event name to a TPNVideoEvent constant using the hash switch followed by an
     * equals() check; a name that matches nothing yields null.
     */
    static Enum toVideoEvent(String name) {
        int next = flowCounter + 85;
        flowSeed = next % 128;
        int parity = next % 2;
        int index = -1;
        int hashCode = name.hashCode();
        if (parity == 0) {
            int trap = 0 / 0;
        }
        switch (hashCode) {
            case -1637284634:
                if (name.equals(decode(1001, '\0', 20).intern())) {
                    index = 4;
                }
                break;
            case -1396968395:
                if (name.equals(decode(983, '\u1fa5', 18).intern())) {
                    int step = flowSeed + 115;
                    flowCounter = step % 128;
                    index = step % 2 == 0 ? 3 : 2;
                }
                break;
            case 71647483:
                if (name.equals(decode(963, '\uc51a', 20).intern())) {
                    index = 2;
                }
                break;
            case 954188344:
                if (name.equals(decode(1040, '\0', 34).intern())) {
                    index = 6;
                }
                break;
            case 1174898360:
                if (name.equals(decode(925, '\uddc3', 19).intern())) {
                    index = 0;
                }
                break;
            case 1758172056:
                if (name.equals(decode(1021, '\ua648', 19).intern())) {
                    int step = flowCounter + 93;
                    flowSeed = step % 128;
                    int stepParity = step % 2;
                    index = 5;
                }
                break;
            case 1877305862:
                if (name.equals(decode(944, '\u495c', 19).intern())) {
                    index = 1;
                }
                break;
            default:
                break;
        }
        // Only the Started case and the no-match case leave through this variable; every other
        // match returns directly from its case.
        TPNVideoEvent event;
        switch (index) {
            case 0:
                event = TPNVideoEvent.Started;
                break;
            case 1:
                return TPNVideoEvent.Aborted;
            case 2:
                return TPNVideoEvent.Finished;
            case 3:
                return TPNVideoEvent.Closed;
            case 4:
                return TPNVideoEvent.NoVideo;
            case 5:
                return TPNVideoEvent.Timeout;
            case 6:
                return TPNVideoEvent.AdapterNotIntegrated;
            default:
                event = null;
                break;
        }
        // Holds TPNVideoEvent.Started for index 0 and null when no name matched.
        return event;
    }

    /**
     * Converts a result name to a TPNVideoValidationResult constant with the same two-stage
     * matching; an unmatched name returns null.
     */
    static Enum toValidationResult(String name) {
        int next = flowCounter + 117;
        flowSeed = next % 128;
        int parity = next % 2;
        int index = -1;
        int hashCode = name.hashCode();
        if (parity == 0) {
            int trap = 93 / 0;
        }
        switch (hashCode) {
            case -1220005528:
                if (name.equals(decode(1254, '\u2b3b', 29).intern())) {
                    index = 5;
                }
                break;
            case -1110132745:
                if (name.equals(decode(1183, '\u8766', 37).intern())) {
                    index = 3;
                }
                break;
            case -655102755:
                if (name.equals(decode(1120, '\0', 32).intern())) {
                    index = 1;
                }
                break;
            case -377623057:
                if (name.equals(decode(1074, '\u8b54', 46).intern())) {
                    int step = flowSeed + 67;
                    flowCounter = step % 128;
                    int stepParity = step % 2;
                    index = 0;
                }
                break;
            case -287423645:
                if (name.equals(decode(1283, '\u16be', 31).intern())) {
                    int step = flowSeed + 115;
                    flowCounter = step % 128;
                    index = step % 2 != 0 ? 39 : 6;
                }
                break;
            case 265834689:
                if (name.equals(decode(1152, '\0', 31).intern())) {
                    int step = flowCounter + 7;
                    flowSeed = step % 128;
                    int stepParity = step % 2;
                    index = 2;
                }
                break;
            case 1751068998:
                if (name.equals(decode(1220, '\0', 34).intern())) {
                    index = 4;
                }
                break;
            default:
                break;
        }
        // Indices 0 to 6 map one-to-one to AdapterNotIntegrated, NoVideoAvailable, Timeout,
        // NetworkError, DiskError, Error and Success.
        switch (index) {
            case 0:
                return TPNVideoValidationResult.AdapterNotIntegrated;
            case 1:
                {
                    TPNVideoValidationResult result = TPNVideoValidationResult.NoVideoAvailable;
                    int step = flowSeed + 25;
                    flowCounter = step % 128;
                    int stepParity = step % 2;
                    return result;
                }
            case 2:
                return TPNVideoValidationResult.Timeout;
            case 3:
                return TPNVideoValidationResult.NetworkError;
            case 4:
                return TPNVideoValidationResult.DiskError;
            case 5:
                return TPNVideoValidationResult.Error;
            case 6:
                return TPNVideoValidationResult.Success;
            default:
                return null;
        }
    }

    /**
     * Converts an error name to a RequestError constant; the first switch chooses an index from
     * the hash and confirmed text, the second returns the constant, and no match yields null.
     */
    static Enum toRequestError(String name) {
        int index = -1;
        switch (name.hashCode()) {
            case -2128444862:
                if (name.equals(decode(1547, '\0', 34).intern())) {
                    index = 7;
                }
                break;
            case -1867337074:
                if (name.equals(decode(1348, '\ub26b', 30).intern())) {
                    int step = flowCounter + 49;
                    flowSeed = step % 128;
                    index = 1;
                }
                break;
            case -1678999990:
                if (name.equals(decode(1434, '\u12d3', 36).intern())) {
                    index = 4;
                }
                break;
            case -1295214583:
                if (name.equals(decode(1405, '\u6033', 29).intern())) {
                    index = 3;
                }
                break;
            case -831771059:
                if (name.equals(decode(1506, '\ud38d', 41).intern())) {
                    int step = flowCounter + 119;
                    flowSeed = step % 128;
                    index = step % 2 == 0 ? 100 : 6;
                }
                break;
            case -497103456:
                if (name.equals(decode(1314, '\uaaae', 34).intern())) {
                    int step = flowSeed + 9;
                    flowCounter = step % 128;
                    index = step % 2 != 0 ? 1 : 0;
                }
                break;
            case -355081812:
                if (name.equals(decode(1378, '\ud9d8', 27).intern())) {
                    index = 2;
                }
                break;
            case 199389130:
                if (name.equals(decode(1470, '\0', 36).intern())) {
                    index = 5;
                }
                break;
            case 653067361:
                if (name.equals(decode(1581, '\0', 35).intern())) {
                    index = 8;
                }
                break;
            default:
                break;
        }
        // Indices 0 to 8 each select one RequestError constant; index stays -1 for an unknown
        // name.
        switch (index) {
            case 0:
                {
                    RequestError error = RequestError.DEVICE_NOT_SUPPORTED;
                    int step = flowCounter + 27;
                    flowSeed = step % 128;
                    int stepParity = step % 2;
                    return error;
                }
            case 1:
                return RequestError.CONNECTION_ERROR;
            case 2:
                return RequestError.UNKNOWN_ERROR;
            case 3:
                return RequestError.SDK_NOT_STARTED;
            case 4:
                return RequestError.MISMATCH_CALLBACK_TYPE;
            case 5:
                return RequestError.NULL_CONTEXT_REFERENCE;
            case 6:
                return RequestError.SECURITY_TOKEN_NOT_PROVIDED;
            case 7:
                return RequestError.ERROR_REQUESTING_ADS;
            case 8:
                {
                    RequestError error = RequestError.UNABLE_TO_REQUEST_ADS;
                    int step = flowCounter + 97;
                    flowSeed = step % 128;
                    int stepParity = step % 2;
                    return error;
                }
            default:
                return null;
        }
    }

    /**
     * Returns the coin delta carried by a virtual currency response, as a primitive double.
     */
    static double getDeltaOfCoins(VirtualCurrencyResponse response) {
        int next = flowCounter + 19;
        flowSeed = next % 128;
        double deltaOfCoins = response.getDeltaOfCoins();
        if (next % 2 == 0) {
            ((FyberBridge) null).superHashCode();
        }
        return deltaOfCoins;
    }

    /**
     * Returns the currency id string from the response.
     */
    static String getCurrencyId(VirtualCurrencyResponse response) {
        int next = flowSeed + 39;
        flowCounter = next % 128;
        boolean odd = next % 2 != 0;
        String currencyId = response.getCurrencyId();
        if (odd) {
            int length = ((Object[]) null).length;
        }
        return currencyId;
    }

    /**
     * Returns the currency name string from the response; the counter updates around the call do
     * not touch it.
     */
    static String getCurrencyName(VirtualCurrencyResponse response) {
        int next = flowCounter + 93;
        flowSeed = next % 128;
        int parity = next % 2;
        String currencyName = response.getCurrencyName();
        int after = flowCounter + 37;
        flowSeed = after % 128;
        int afterParity = after % 2;
        return currencyName;
    }

    /**
     * Creates a RequestCallbackWrapper bound to the given bridge through an inner-class
     * allocation, so the wrapper dispatches to that bridge, not to whichever bridge built the
     * handler map.
     */
    static Object wrapRequestCallback(FyberBridge bridge, RequestCallback callback, AdRequest2 callContext) {
        RequestCallbackWrapper wrapper = bridge.new RequestCallbackWrapper(callback, callContext);
        int next = flowCounter + 77;
        flowSeed = next % 128;
        if (next % 2 == 0) {
            ((FyberBridge) null).superHashCode();
            return wrapper;
        }
        return wrapper;
    }

    /**
     * Same pattern for AdRequestCallback: the new wrapper keeps the callback and call context and
     * is returned as a plain Object.
     */
    static Object wrapAdRequestCallback(FyberBridge bridge, AdRequestCallback callback, AdRequest2 callContext) {
        AdRequestCallbackWrapper wrapper = bridge.new AdRequestCallbackWrapper(callback, callContext);
        int next = flowCounter + 57;
        flowSeed = next % 128;
        if (next % 2 == 0) {
            ((FyberBridge) null).superHashCode();
            return wrapper;
        }
        return wrapper;
    }

    /**
     * Wraps a VirtualCurrencyCallback; the wrapper is built before the counter step and returned
     * unchanged.
     */
    static Object wrapVirtualCurrencyCallback(FyberBridge bridge, VirtualCurrencyCallback callback, AdRequest2 callContext) {
        VirtualCurrencyCallbackWrapper wrapper = bridge.new VirtualCurrencyCallbackWrapper(callback, callContext);
        int next = flowCounter + 19;
        flowSeed = next % 128;
        int parity = next % 2;
        return wrapper;
    }

    /**
     * Wraps a MediationUserActivityListener so that back-press and user-left events are dispatched
     * through the bridge before reaching the listener.
     */
    static Object wrapMediationListener(FyberBridge bridge, MediationUserActivityListener listener, AdRequest2 callContext) {
        MediationListenerWrapper wrapper = bridge.new MediationListenerWrapper(listener, callContext);
        int next = flowCounter + 7;
        flowSeed = next % 128;
        if (next % 2 == 0) {
            int length = ((Object[]) null).length;
            return wrapper;
        }
        return wrapper;
    }

    // Decodes a string from the packed character table.
    private static String decode(int offset, char mask, int length) {
        // One counter step per call, then one more per character in the loop below.
        int next = flowCounter + 113;
        flowSeed = next % 128;
        // The result has exactly length characters, read from encodedChars[offset] through
        // encodedChars[offset + length - 1]; consecutive calls use back-to-back slices, for
        // example 0 + 5 = 5 is the next offset used.
        char[] chars = new char[length];
        for (int index = 0; index < length; index++) {
            int step = flowSeed + 117;
            flowCounter = step % 128;
            int stepParity = step % 2;
            // index * key is computed in long arithmetic and may wrap; the XOR with the table char
            // and the mask is then narrowed to its low 16 bits by the char cast. At index 0 the
            // product is 0, so with mask '\0' the first output char equals the table char.
            chars[index] = (char) (int) (encodedChars[offset + index] ^ index * key ^ mask);
        }
        return new String(chars);
    }

    /**
     * The cast to the type parameter is erased, so the compiler treats the throw as unchecked;
     * declaring a RuntimeException return lets callers write throw rethrow(x) so the compiler sees
     * that path end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Wraps a MediationUserActivityListener: each notification is first reported via
     * bridge.dispatch with the stored call context and no arguments, then passed to the wrapped
     * listener if it is non-null.
     */
    class MediationListenerWrapper implements MediationUserActivityListener, AdListenerCallback {
        private static char keyChar;
        /**
         * These statics shadow the outer class counters of the same names, so this wrapper's
         * methods step their own counters, not the bridge's.
         */
        private static int flowCounter;
        private static int flowSeed = 1;
        private static long keyLong;
        /**
         * One of the three values XORed into every output char by this class's decode.
         */
        private static int keyInt = 1107227863;
        /**
         * Captured at construction from the enclosing instance, which is the bridge the wrap
         * helper used with bridge.new.
         */
        private FyberBridge bridge = FyberBridge.this;
        private MediationUserActivityListener listener;
        private AdRequest2 callConntext;

        /**
         * The listener may be null; every callback checks it before forwarding.
         */
        public MediationListenerWrapper(MediationUserActivityListener listener, AdRequest2 callConntext) {
            this.listener = listener;
            this.callConntext = callConntext;
        }

        /**
         * Returns the wrapped listener's answer, or false when there is none, so without a
         * listener the back press is reported as not handled.
         */
        @Override
        public boolean notifyOnBackPressed() {
            int next = flowCounter + 39;
            flowSeed = next % 128;
            int parity = next % 2;
            // Dispatch happens before the listener is called, so the agent sees the event even if
            // the listener is absent or throws.
            bridge.dispatch(this, callConntext,
                    decode("",
                    "", '\0', -223753870, "").intern(), new Object[0]);
            if (listener != null) {
                boolean handled = listener.notifyOnBackPressed();
                int step = flowSeed + 115;
                flowCounter = step % 128;
                if (step % 2 == 0) {
                    return handled;
                }
                int trap = 42 / 0;
                return handled;
            }
            return false;
        }

        /**
         * Reports the user-left event and then forwards it; the counter steps after forwarding do
         * not affect behaviour visible to callers.
         */
        @Override
        public void notifyOnUserLeft() {
            bridge.dispatch(this, callConntext,
                    decode("",
                    "", '\0', 0, "").intern(), new Object[0]);
            if (listener != null) {
                listener.notifyOnUserLeft();
                int step = flowCounter + 57;
                flowSeed = step % 128;
                int stepParity = step % 2;
            }
            int next = flowCounter + 87;
            flowSeed = next % 128;
            int parity = next % 2;
        }

        /**
         * Returns the wrapped listener as given at construction, possibly null.
         */
        @Override
        public final Object getListener() {
            int next = flowSeed + 69;
            flowCounter = next % 128;
            int parity = next % 2;
            MediationUserActivityListener current = this.listener;
            int after = flowCounter + 97;
            flowSeed = after % 128;
            if (after % 2 != 0) {
                return current;
            }
            int length = ((Object[]) null).length;
            return current;
        }

        // Decodes a string using a key stream built from the state and counter texts.
        private static String decode(String input, String stateText, char mask, int shift, String counterText) {
            // The counter steps here run before any text is converted and do not feed into the
            // output.
            int next = flowCounter + 39;
            flowSeed = next % 128;
            int parity = next % 2;
            // Each of the three texts is converted to a char array only when non-null; stateText
            // and counterText must both be present, since their arrays are cloned unconditionally
            // below.
            char[] counterChars = null;
            if (counterText != null) {
                int step = flowCounter + 1;
                flowSeed = step % 128;
                counterChars = counterText.toCharArray();
                if (step % 2 == 0) {
                    int length = ((Object[]) null).length;
                }
                int after = flowSeed + 77;
                flowCounter = after % 128;
                int afterParity = after % 2;
            }
            char[] stateChars = null;
            if (stateText != null) {
                stateChars = stateText.toCharArray();
                int step = flowCounter + 27;
                flowSeed = step % 128;
            }
            char[] inputChars = null;
            if (input != null) {
                int step = flowCounter + 33;
                flowSeed = step % 128;
                int stepParity = step % 2;
                inputChars = input.toCharArray();
            }
            // Clones both arrays so the per-call changes and KeyStream.advance never alter the
            // arrays built from the caller's strings.
            char[] state = (char[]) stateChars.clone();
            char[] counter = (char[]) counterChars.clone();
            // The mask is folded into the first state char, and shift is added to the third
            // counter char, so counterText needs at least three chars.
            state[0] = (char) (mask ^ state[0]);
            counter[2] += (char) shift;
            int length = inputChars.length;
            char[] output = new char[length];
            // Output length always equals input length; an empty input gives an empty string
            // without calling KeyStream.advance.
            for (int index = 0; index < length; index++) {
                int step = flowSeed + 105;
                flowCounter = step % 128;
                int stepParity = step % 2;
                // Called once per output char with the current index, before that char is
                // computed, so the state used at index n reflects n + 1 calls.
                KeyStream.advance(state, counter, index);
                // Uses state[(index + 3) % 4], cycling through slots 3, 0, 1, 2, so the state
                // array needs at least four chars; the XOR with the long and int keys is narrowed
                // to 16 bits by the char cast.
                output[index] = (char) (int) (inputChars[index] ^ state[(index + 3) % 4] ^ keyLong ^ keyInt ^ keyChar);
            }
            return new String(output);
        }
    }

    /**
     * Wraps a VirtualCurrencyCallback: onRequestError, onError and onSuccess each dispatch the
     * event and its single argument through the bridge, then forward to the callback when it is
     * non-null.
     */
    class VirtualCurrencyCallbackWrapper implements VirtualCurrencyCallback, AdListenerCallback {
        private static short[] shortTable;
        /**
         * Like the other wrappers, these counters shadow the outer class fields and are stepped
         * independently.
         */
        private static int flowSeed = 1;
        private static int flowCounter;
        /**
         * Every caller in this class passes lengthDelta -9, so lengthDelta + lengthBias is 8 - 9 =
         * -1, which makes decode read the string length from a table.
         */
        private static int lengthBias = 8;
        private static byte[] byteTable = {};
        /**
         * Added to the caller's start to form a table position; for the first caller, -1874332120
         * + 1874332120 = 0, and the later starts give positions 38 and 69.
         */
        private static int indexBias = 1874332120;
        /**
         * Added to charSeed to produce the first output char; the remaining chars are built from
         * it by running sums.
         */
        private static int charBias = -344402242;
        private FyberBridge bridge = FyberBridge.this;
        private VirtualCurrencyCallback callback;
        private AdRequest2 callConntext;

        /**
         * The callback may be null; each method checks it before forwarding.
         */
        public VirtualCurrencyCallbackWrapper(VirtualCurrencyCallback callback, AdRequest2 callConntext) {
            this.callback = callback;
            this.callConntext = callConntext;
        }

        @Override
        public void onRequestError(RequestError error) {
            // The RequestError is reported to the bridge before the callback sees it.
            bridge.dispatch(this, callConntext, decode(-1874332120, -9, (short) 55, (byte) 7, 344402328).intern(), error);
            if (callback != null) {
                int step = flowCounter + 109;
                flowSeed = step % 128;
                int stepParity = step % 2;
                callback.onRequestError(error);
                int after = flowSeed + 97;
                flowCounter = after % 128;
                int afterParity = after % 2;
            }
        }

        /**
         * Dispatches the error response, then forwards it; the trailing counter step runs whether
         * or not a callback is set.
         */
        @Override
        public void onError(VirtualCurrencyErrorResponse response) {
            int next = flowCounter + 1;
            flowSeed = next % 128;
            int parity = next % 2;
            bridge.dispatch(this, callConntext, decode(-1874332082, -9, (short) 53, (byte) -99, 344402328).intern(), response);
            if (callback != null) {
                int step = flowSeed + 85;
                flowCounter = step % 128;
                int stepParity = step % 2;
                callback.onError(response);
            }
            int after = flowSeed + 41;
            flowCounter = after % 128;
            int afterParity = after % 2;
        }

        /**
         * Both branches dispatch the success and return early when no callback is set; otherwise
         * control falls through to the forwarding below.
         */
        @Override
        public void onSuccess(VirtualCurrencyResponse response) {
            int next = flowSeed + 101;
            flowCounter = next % 128;
            if (next % 2 == 0) {
                bridge.dispatch(this, callConntext, decode(-1874332051, -9, (short) -40, (byte) -56, 344402328).intern(), response);
                if (callback == null) {
                    int step = flowCounter + 107;
                    flowSeed = step % 128;
                    int stepParity = step % 2;
                    return;
                }
            } else {
                String method = decode(-1874332051, 89, (short) 20, (byte) 52, 344402328).intern();
                Object[] arguments = new Object[1];
                arguments[1] = response;
                bridge.dispatch(this, callConntext, method, arguments);
                if (callback == null) {
                    int step = flowCounter + 107;
                    flowSeed = step % 128;
                    int stepParity = step % 2;
                    return;
                }
            }
            // Reached only with a non-null callback, which then receives the same response that
            // was dispatched.
            int step = flowCounter + 97;
            flowSeed = step % 128;
            int stepParity = step % 2;
            callback.onSuccess(response);
            int after = flowCounter + 107;
            flowSeed = after % 128;
            int afterParity = after % 2;
        }

        /**
         * Returns the wrapped callback, possibly null.
         */
        @Override
        public final Object getListener() {
            int next = flowCounter + 15;
            flowSeed = next % 128;
            int parity = next % 2;
            VirtualCurrencyCallback current = callback;
            int after = flowSeed + 15;
            flowCounter = after % 128;
            int afterParity = after % 2;
            return current;
        }

        // Decodes a string from the byte table, or the short table when no byte table is set.
        private static String decode(int start, int lengthDelta, short delta, byte mask, int charSeed) {
            // Builds the text one char at a time; with a non-positive count the builder stays
            // empty and an empty string is returned.
            StringBuilder builder = new StringBuilder();
            int count = lengthDelta + lengthBias;
            // count equals -1 only when lengthDelta + lengthBias is -1; then the real length is
            // the table entry at indexBias + start plus lengthBias.
            boolean fromTable = count == -1;
            if (fromTable) {
                if (byteTable == null) {
                    // The table entry is taken from shortTable when no byte table is set and from
                    // byteTable otherwise, and the sum is narrowed to short or byte.
                    count = (short) (shortTable[indexBias + start] + lengthBias);
                } else {
                    count = (byte) (byteTable[indexBias + start] + lengthBias);
                }
            }
            if (count > 0) {
                int step = flowSeed + 97;
                flowCounter = step % 128;
                int stepParity = step % 2;
                // Starts at the last char of the encoded run and walks backwards; when the length
                // came from the table, one is added to step past that length entry.
                int position = start + count - 2 + indexBias + (fromTable ? 1 : 0);
                // The first char comes only from charSeed + charBias and uses no table entry, so
                // count - 1 table entries are read in all.
                char current = (char) (charSeed + charBias);
                builder.append(current);
                int after = flowCounter + 95;
                flowSeed = after % 128;
                for (int index = 1; index < count; index++) {
                    int nextPosition;
                    if (byteTable == null) {
                        short[] table = shortTable;
                        nextPosition = position - 1;
                        // Each char is the previous char plus (entry + delta) XOR mask, so an
                        // error in one entry shifts every later char.
                        current += (short) (table[position] + delta) ^ mask;
                        int loopStep = flowCounter + 61;
                        flowSeed = loopStep % 128;
                        int loopParity = loopStep % 2;
                    } else {
                        int loopStep = flowSeed + 23;
                        flowCounter = loopStep % 128;
                        int loopParity = loopStep % 2;
                        byte[] table = byteTable;
                        nextPosition = position - 1;
                        current += (byte) (table[position] + delta) ^ mask;
                    }
                    // position falls by one per char, so the entries are consumed from the end of
                    // the run toward its start.
                    position = nextPosition;
                    builder.append(current);
                }
            }
            String result = builder.toString();
            int last = flowSeed + 5;
            flowCounter = last % 128;
            if (last % 2 != 0) {
                int trap = 64 / 0;
                return result;
            }
            return result;
        }
    }

    /**
     * Wraps an AdRequestCallback: onAdAvailable, onAdNotAvailable and onRequestError each dispatch
     * the event and its argument through the bridge, then forward to the callback if set.
     */
    class AdRequestCallbackWrapper implements AdRequestCallback, AdListenerCallback {
        private static int flowSeed = 1;
        private static int flowCounter;
        /**
         * Table and key read by this wrapper's decode, which mirrors the bridge's decode but uses
         * its own data.
         */
        private static char[] encodedChars = {};
        private static long key = -504586769601477988L;
        private FyberBridge bridge = FyberBridge.this;
        private AdRequestCallback callback;
        private AdRequest2 callConntext;

        public AdRequestCallbackWrapper(AdRequestCallback callback, AdRequest2 callConntext) {
            this.callback = callback;
            this.callConntext = callConntext;
        }

        @Override
        public void onAdAvailable(Ad ad) {
            int next = flowCounter + 69;
            flowSeed = next % 128;
            int parity = next % 2;
            // The Ad is dispatched to the agent before the callback is called.
            bridge.dispatch(this, callConntext, decode(0, '\0', 31).intern(), ad);
            if (callback != null) {
                int step = flowSeed + 103;
                flowCounter = step % 128;
                callback.onAdAvailable(ad);
                if (step % 2 != 0) {
                    int trap = 29 / 0;
                }
            }
            int after = flowSeed + 11;
            flowCounter = after % 128;
            if (after % 2 == 0) {
                return;
            }
            int length = ((Object[]) null).length;
        }

        @Override
        public void onAdNotAvailable(AdFormat format) {
            int next = flowSeed + 31;
            flowCounter = next % 128;
            int parity = next % 2;
            // The format reported as unavailable is dispatched first, then forwarded.
            bridge.dispatch(this, callConntext, decode(31, '\ubc38', 34).intern(), format);
            if (callback != null) {
                int step = flowCounter + 61;
                flowSeed = step % 128;
                callback.onAdNotAvailable(format);
                if (step % 2 == 0) {
                    int length = ((Object[]) null).length;
                }
            }
            int after = flowCounter + 87;
            flowSeed = after % 128;
            int afterParity = after % 2;
        }

        /**
         * Both branches dispatch the error and return when no callback is set; only the remaining
         * path forwards the error.
         */
        @Override
        public void onRequestError(RequestError error) {
            int next = flowCounter + 19;
            flowSeed = next % 128;
            if (next % 2 == 0) {
                String method = decode(34, '\0', 111).intern();
                Object[] arguments = new Object[0];
                arguments[0] = error;
                bridge.dispatch(this, callConntext, method, arguments);
                if (callback == null) {
                    return;
                }
            } else {
                bridge.dispatch(this, callConntext, decode(65, '\0', 32).intern(), error);
                if (callback == null) {
                    return;
                }
            }
            // Reached with a non-null callback only, because both branches above return when it is
            // null.
            callback.onRequestError(error);
            int after = flowCounter + 105;
            flowSeed = after % 128;
            int afterParity = after % 2;
        }

        /**
         * Returns the wrapped callback as stored, possibly null.
         */
        @Override
        public final Object getListener() {
            int next = flowSeed + 115;
            flowCounter = next % 128;
            int parity = next % 2;
            AdRequestCallback current = callback;
            int after = flowCounter + 3;
            flowSeed = after % 128;
            int afterParity = after % 2;
            return current;
        }

        // Decodes a string from this wrapper's character table.
        private static String decode(int offset, char mask, int length) {
            // Both counter steps before the loop leave the output unaffected; only table, key,
            // mask and index decide each char.
            int next = flowSeed + 5;
            flowCounter = next % 128;
            char[] chars = new char[length];
            int step = flowCounter + 57;
            flowSeed = step % 128;
            int stepParity = step % 2;
            for (int index = 0; index < length; index++) {
                int loopStep = flowSeed + 51;
                flowCounter = loopStep % 128;
                int loopParity = loopStep % 2;
                // Same XOR scheme as the bridge's decode: table char, index times key, and mask,
                // narrowed to 16 bits; with index 0 the key term vanishes.
                chars[index] = (char) (int) (encodedChars[offset + index] ^ index * key ^ mask);
            }
            return new String(chars);
        }
    }

    /**
     * Wraps a RequestCallback: ad availability with an Intent, unavailability with a format and
     * request errors are each dispatched through the bridge and then forwarded if a callback is
     * set.
     */
    class RequestCallbackWrapper implements RequestCallback, AdListenerCallback {
        private static int flowSeed = 1;
        private static int flowCounter;
        /**
         * Combined with each character in decode; the XOR result is narrowed to 16 bits.
         */
        private static long key = 1832258722147764475L;
        private FyberBridge bridge = FyberBridge.this;
        private RequestCallback callback;
        private AdRequest2 callConntext;

        public RequestCallbackWrapper(RequestCallback callback, AdRequest2 callConntext) {
            this.callback = callback;
            this.callConntext = callConntext;
        }

        /**
         * Both branches dispatch before forwarding and return early when no callback is set.
         */
        @Override
        public void onAdAvailable(Intent intent) {
            int next = flowSeed + 83;
            flowCounter = next % 128;
            int parity = next % 2;
            if (parity == 0) {
                bridge.dispatch(this, callConntext,
                        decode("")
                        .intern(), intent);
                if (callback == null) {
                    return;
                }
            } else {
                String method = decode("")
                        .intern();
                Object[] arguments = new Object[0];
                arguments[1] = intent;
                bridge.dispatch(this, callConntext, method, arguments);
                if (callback == null) {
                    return;
                }
            }
            // Reached only with a non-null callback, which receives the same Intent the agent was
            // sent.
            callback.onAdAvailable(intent);
            int after = flowCounter + 83;
            flowSeed = after % 128;
            int afterParity = after % 2;
        }

        /**
         * Follows the same dispatch-then-forward order as onAdAvailable, with the AdFormat as the
         * argument.
         */
        @Override
        public void onAdNotAvailable(AdFormat format) {
            int next = flowSeed + 67;
            flowCounter = next % 128;
            if (next % 2 == 0) {
                bridge.dispatch(this, callConntext,
                        decode("")
                        .intern(), format);
                if (callback == null) {
                    return;
                }
            } else {
                String method = decode("")
                        .intern();
                Object[] arguments = new Object[0];
                arguments[1] = format;
                bridge.dispatch(this, callConntext, method, arguments);
                if (callback == null) {
                    return;
                }
            }
            callback.onAdNotAvailable(format);
            int after = flowCounter + 9;
            flowSeed = after % 128;
            int afterParity = after % 2;
        }

        /**
         * Dispatches the error first; the callback is invoked only when one is set.
         */
        @Override
        public void onRequestError(RequestError error) {
            bridge.dispatch(this, callConntext,
                    decode("")
                    .intern(), error);
            if (callback != null) {
                int step = flowSeed + 27;
                flowCounter = step % 128;
                int stepParity = step % 2;
                callback.onRequestError(error);
                int after = flowCounter + 111;
                flowSeed = after % 128;
                int afterParity = after % 2;
            }
        }

        /**
         * Returns the wrapped callback, possibly null.
         */
        @Override
        public final Object getListener() {
            int next = flowSeed + 121;
            flowCounter = next % 128;
            RequestCallback current = callback;
            if (next % 2 != 0) {
                int trap = 56 / 0;
            }
            return current;
        }

        // Decodes a string whose first character is the key for the rest.
        private static String decode(String input) {
            int next = flowCounter + 7;
            flowSeed = next % 128;
            if (next % 2 == 0) {
                ((RequestCallbackWrapper) null).superHashCode();
            }
            // chars stays null for a null input, and reading chars[0] then raises
            // NullPointerException, so input must be non-null and non-empty.
            char[] chars = null;
            if (input != null) {
                chars = input.toCharArray();
            }
            // The first char serves only as the key and is not part of the output, so the result
            // is one char shorter than the input.
            char first = chars[0];
            char[] output = new char[chars.length - 1];
            for (int index = 1; index < chars.length; index++) {
                // Char n of the input becomes output n - 1 after XOR with n times the first char
                // and with key; for example, index 1 uses first * 1.
                output[index - 1] = (char) (int) (chars[index] ^ index * first ^ key);
                int step = flowSeed + 39;
                flowCounter = step % 128;
            }
            return new String(output);
        }

        /**
         * Returns the hashCode of the superclass implementation for this wrapper instance.
         */
        private int superHashCode() {
            return super.hashCode();
        }
    }

    /**
     * Returns the hashCode from AdBase's implementation for this bridge.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
