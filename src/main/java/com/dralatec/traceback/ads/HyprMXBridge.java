/*
 * Maps class names and handler names used by an agent to classes and accessor methods of the
 * HyprMX ad SDK, so the agent can resolve SDK types and read SDK objects through string keys
 * alone. findClass matches a name by hash code and then by exact equality, turns it into an index
 * and returns the class for that index; the two nested subclasses try their own names first and
 * fall back to this class through super.findClass. createHandlers builds a map from names to Entry
 * objects, each of which casts its first parameter and reads one field or getter; the subclasses
 * extend the map they get from super. Three inner wrapper classes stand in for SDK listeners,
 * report each callback to the owning bridge through dispatch, and then forward it to the wrapped
 * listener. The names compared and used as keys are built at run time by private decoding routines
 * from static tables, and static step counters are updated on every call but only steer control
 * flow.
 */
package com.dralatec.traceback.ads;

import android.graphics.Bitmap;
import android.webkit.WebView;

import com.hyprmx.android.BuildConfig;
import com.hyprmx.android.sdk.HyprMXHelper;
import com.hyprmx.android.sdk.activity.HyprMXBaseViewController;
import com.hyprmx.android.sdk.activity.HyprMXMraidViewController;
import com.hyprmx.android.sdk.activity.HyprMXNoOffersActivity;
import com.hyprmx.android.sdk.activity.HyprMXOfferViewerActivity;
import com.hyprmx.android.sdk.activity.HyprMXOfferWebViewController;
import com.hyprmx.android.sdk.activity.HyprMXRequiredInformationActivity;
import com.hyprmx.android.sdk.activity.HyprMXVastViewController;
import com.hyprmx.android.sdk.activity.HyprMXWebTrafficViewController;
import com.hyprmx.android.sdk.activity.HyprMXWebView;
import com.hyprmx.android.sdk.activity.HyprMXWebViewClient;
import com.hyprmx.android.sdk.activity.OfferViewerHandler;
import com.hyprmx.android.sdk.api.data.Ad;
import com.hyprmx.android.sdk.api.data.Offer;
import com.hyprmx.android.sdk.api.data.OfferCacheEntity;
import com.hyprmx.android.sdk.api.data.WebTrafficObject;
import com.hyprmx.android.sdk.core.DependencyHolder;
import com.hyprmx.android.sdk.core.HyprMX;
import com.hyprmx.android.sdk.core.HyprMXController;
import com.hyprmx.android.sdk.graphics.HyprMXLearnMoreController;
import com.hyprmx.android.sdk.graphics.HyprMXSkipController;
import com.hyprmx.android.sdk.graphics.HyprMXWebViewWithClosableNavBar;
import com.hyprmx.android.sdk.model.PreloadedVastData;
import com.hyprmx.android.sdk.placement.PlacementController;
import com.hyprmx.android.sdk.placement.PlacementType;
import com.hyprmx.android.sdk.utility.HyprMXProperties;
import com.dralatec.traceback.IAgent;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Abstract base whose constructor is package-private, so instances come from the nested final
 * subclasses; it extends AdBase, which receives the unique name and agent.
 */
public abstract class HyprMXBridge extends AdBase {
    // Rolling counters that only steer control flow.
    static int stepCounter = 0;
    /**
     * stepIndex starts at 1 and stepCounter at 0; both are static and shared by all instances,
     * while each nested class declares its own pair that hides these.
     */
    static int stepIndex = 1;

    /**
     * Filled once by the static initializer and read by decodeString in slices of offset and
     * length; the largest slice used here is 955 plus 36, which ends exactly at the array size of
     * 991.
     */
    private static char[] charTable;
    /**
     * Mixed into every decoded char: the char at position i is XORed with the low 16 bits of i
     * times this key, so position 0 is never affected by it.
     */
    private static long xorKey;
    static {
        try {
            char[] cs = new char[991];
            // ByteBuffer views the bytes as big-endian chars, and get copies exactly 991 of them;
            // if the buffer holds fewer, get throws BufferUnderflowException, which the catch
            // below passes on.
            ByteBuffer.wrap("".getBytes("")).asCharBuffer().get(cs, 0, cs.length);
            charTable = cs;
            xorKey = 6136006798728987161L;
        } catch (Throwable thrown) {
            // Any failure is rethrown as is through sneakyThrow, so a problem here makes class
            // initialization fail with ExceptionInInitializerError and no bridge can be created.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Passes the unique name and agent to AdBase unchanged; the subclasses call this through their
     * own public constructors.
     */
    HyprMXBridge(String uniqueName, IAgent agent) {
        super(uniqueName, agent);
    }

    /**
     * Reads a String constant from the SDK's BuildConfig by reflection, using a field name decoded
     * from charTable positions 0 to 11; if that throws for any reason, asks the agent for the
     * first String of BuildConfig under a second name from positions 12 to 23, and returns null if
     * that also throws.
     */
    @Override
    public final String defaultValue() {
        // The local stepIndex shadows the static field; the sum is written back to
        // HyprMXBridge.stepIndex explicitly on the next line.
        int stepIndex = HyprMXBridge.stepCounter + 27;
        HyprMXBridge.stepIndex = stepIndex % 128;
        int parity = stepIndex % 2;
        String value = null;
        String fieldValue;
        try {
            // get(null) reads a static field; a missing field, an instance field or a value that
            // is not a String all throw an Exception subclass and lead to the fallback.
            fieldValue = (String) BuildConfig.class.getDeclaredField(decodeString(0, '\0', 12).intern()).get(null);
        } catch (Exception e) {
            try {
                // Fallback lookup through the agent, used only when the direct reflective read
                // failed.
                value = getAgent().getFirstString(BuildConfig.class, decodeString(12, '\uf255', 12).intern());
            } catch (Exception e2) {
                // the lookup is optional; null is returned instead
            }
            // value stays null when the agent lookup itself threw, so callers must accept a null
            // result.
            return value;
        }
        // The counters are updated only on the path where the direct read succeeded.
        int incrementInt = HyprMXBridge.stepCounter + 97;
        HyprMXBridge.stepIndex = incrementInt % 128;
        int i = incrementInt % 2;
        return fieldValue;
    }

    /**
     * Resolves a name in two stages: the first switch narrows by hashCode and confirms with
     * equals, since different strings can share a hash code, and sets index; the second switch
     * maps index to a class. A name that matches no case gives index -1 and a null result, so
     * callers must handle null; a null clsName throws NullPointerException at hashCode.
     */
    @Override
    Class findClass(String clsName) {
        // index starts at 0 because the case for hash -1345825871 sets it only on a mismatch; when
        // that name matches, index stays 0 and HyprMXProperties is returned.
        int index = 0;
        switch (clsName.hashCode()) {
            case -2115661176:
                // Each case decodes its own name from a slice of charTable with its own key, and
                // intern makes the result the canonical pooled string.
                if (clsName.equals(decodeString(438, '\u6f49', 30).intern())) {
                    int step = stepIndex + 73;
                    stepCounter = step % 128;
                    // The index here depends on the parity of the step sum: for example, with
                    // stepIndex 1 the sum is 74, which is even, so index becomes 11.
                    if (step % 2 != 0) {
                        index = 117;
                        break;
                    }
                    index = 11;
                    break;
                }
                index = -1;
                break;
            case -2082076211:
                if (clsName.equals(decodeString(720, '\udd95', 28).intern())) {
                    int step = stepIndex + 63;
                    stepCounter = step % 128;
                    // The parity is computed but does not change the result; this match always
                    // gives index 24, the skip controller listener interface.
                    int parity = step % 2;
                    index = 24;
                    break;
                }
                index = -1;
                break;
            case -1983556162:
                if (clsName.equals(decodeString(748, '\0', 28).intern())) {
                    index = 25;
                    break;
                }
                index = -1;
                break;
            case -1783324338:
                if (clsName.equals(decodeString(156, '\0', 54).intern())) {
                    index = 4;
                    break;
                }
                index = -1;
                break;
            case -1711062568:
                if (clsName.equals(decodeString(40, '\ub840', 31).intern())) {
                    index = 1;
                    break;
                }
                index = -1;
                break;
            case -1632261541:
                if (clsName.equals(decodeString(591, '\0', 13).intern())) {
                    index = 18;
                    break;
                }
                index = -1;
                break;
            case -1625751435:
                if (clsName.equals(decodeString(325, '\u8635', 65).intern())) {
                    int step = stepIndex + 93;
                    stepCounter = step % 128;
                    if (step % 2 != 0) {
                        index = 31;
                        break;
                    }
                    index = 8;
                    break;
                }
                index = -1;
                break;
            case -1531986516:
                if (clsName.equals(decodeString(776, '\0', 29).intern())) {
                    index = 26;
                    break;
                }
                index = -1;
                break;
            case -1429076201:
                if (clsName.equals(decodeString(563, '\u4655', 28).intern())) {
                    index = 17;
                    break;
                }
                index = -1;
                break;
            case -1345825871:
                // Unlike the other cases the test is inverted: only a mismatch writes -1, and a
                // match keeps the initial 0.
                if (!clsName.equals(decodeString(24, '\0', 16).intern())) {
                    index = -1;
                }
                break;
            case -1289932600:
                if (clsName.equals(decodeString(484, '\u7a85', 16).intern())) {
                    index = 13;
                    break;
                }
                index = -1;
                break;
            case -1102538544:
                if (clsName.equals(decodeString(674, '\0', 26).intern())) {
                    index = 22;
                    break;
                }
                index = -1;
                break;
            case -1056910325:
                if (clsName.equals(decodeString(71, '\u26a2', 63).intern())) {
                    int step = stepCounter + 47;
                    stepIndex = step % 128;
                    // Two outcomes again depend on parity: an even sum of stepCounter plus 47
                    // gives index 4, an odd one gives index 2, and the second switch maps these to
                    // different classes.
                    if (step % 2 == 0) {
                        index = 4;
                        break;
                    }
                    index = 2;
                    break;
                }
                index = -1;
                break;
            case -793729563:
                if (clsName.equals(decodeString(134, '\uf072', 22).intern())) {
                    index = 3;
                    break;
                }
                index = -1;
                break;
            case -684201479:
                if (clsName.equals(decodeString(700, '\0', 20).intern())) {
                    index = 23;
                    break;
                }
                index = -1;
                break;
            case -411143178:
                if (clsName.equals(decodeString(235, '\ub0cd', 57).intern())) {
                    index = 6;
                    break;
                }
                index = -1;
                break;
            case -58290677:
                if (clsName.equals(decodeString(414, '\0', 24).intern())) {
                    int step = stepCounter + 51;
                    stepIndex = step % 128;
                    int parity = step % 2;
                    index = 10;
                    break;
                }
                index = -1;
                break;
            case -48720897:
                if (clsName.equals(decodeString(210, '\ufac6', 25).intern())) {
                    index = 5;
                    break;
                }
                index = -1;
                break;
            case 9755866:
                if (clsName.equals(decodeString(623, '\uc83e', 27).intern())) {
                    index = 20;
                    break;
                }
                index = -1;
                break;
            case 748493318:
                if (clsName.equals(decodeString(604, '\u5d07', 19).intern())) {
                    index = 19;
                    break;
                }
                index = -1;
                break;
            case 902272186:
                if (clsName.equals(decodeString(538, '\u4893', 25).intern())) {
                    int step = stepCounter + 45;
                    stepIndex = step % 128;
                    int parity = step % 2;
                    index = 16;
                    break;
                }
                index = -1;
                break;
            case 1056638846:
                if (clsName.equals(decodeString(292, '\0', 33).intern())) {
                    index = 7;
                    break;
                }
                index = -1;
                break;
            case 1527993897:
                if (clsName.equals(decodeString(468, '\0', 16).intern())) {
                    index = 12;
                    break;
                }
                index = -1;
                break;
            case 1564846544:
                if (clsName.equals(decodeString(390, '\u8e71', 24).intern())) {
                    index = 9;
                    break;
                }
                index = -1;
                break;
            case 1575934042:
                if (clsName.equals(decodeString(650, '\0', 24).intern())) {
                    index = 21;
                    break;
                }
                index = -1;
                break;
            case 1663517499:
                if (clsName.equals(decodeString(805, '\u8e33', 30).intern())) {
                    index = 27;
                    break;
                }
                index = -1;
                break;
            case 1775126662:
                if (clsName.equals(decodeString(500, '\u085f', 13).intern())) {
                    index = 14;
                    break;
                }
                index = -1;
                break;
            case 1872662391:
                if (clsName.equals(decodeString(513, '\ud01a', 25).intern())) {
                    index = 15;
                    break;
                }
                index = -1;
                break;
            default:
                index = -1;
                break;
        }
        // Pairs of indexes 1 and 2, 3 and 4, 5 and 6, and 7 and 8 each return the same class, so
        // either index of a pair gives the same answer.
        switch (index) {
            case 0:
                return HyprMXProperties.class;
            case 1:
            case 2:
                return HyprMXWebViewWithClosableNavBar.class;
            case 3:
            // Cases 3 and 4 keep the class in a local so the counters can be updated before
            // returning it.
            case 4: {
                Class<HyprMXNoOffersActivity> noOffersClass = HyprMXNoOffersActivity.class;
                int step = stepIndex + 107;
                stepCounter = step % 128;
                int parity = step % 2;
                return noOffersClass;
            }
            case 5:
            case 6:
                return HyprMXOfferViewerActivity.class;
            case 7:
            case 8:
                return HyprMXRequiredInformationActivity.class;
            case 9:
                return HyprMXBaseViewController.class;
            case 10:
                return HyprMXVastViewController.class;
            case 11:
                return HyprMXWebTrafficViewController.class;
            case 12:
                return OfferCacheEntity.class;
            case 13:
                return WebTrafficObject.class;
            case 14:
                return WebTrafficObject.WebTrafficURL.class;
            case 15:
                return HyprMXLearnMoreController.class;
            case 16:
                return HyprMXMraidViewController.class;
            case 17:
                return HyprMXOfferWebViewController.class;
            case 18:
                return HyprMXWebView.class;
            case 19:
                return HyprMXWebViewClient.class;
            case 20:
                return HyprMXWebViewClient.HyprMXWebViewClientListener.class;
            case 21:
                return OfferViewerHandler.class;
            case 22:
                return OfferViewerHandler.OfferViewerHandlerListener.class;
            case 23:
                return HyprMXSkipController.class;
            case 24:
                return HyprMXSkipController.Listener.class;
            case 25:
                // Indexes 25 to 27 return this file's own wrapper classes, so the agent can refer
                // to them by name just like SDK classes.
                return OfferHandlerListenerWrapper.class;
            case 26:
                return WebViewClientListenerWrapper.class;
            case 27:
                return SkipListenerWrapper.class;
            // Any index without a case, including -1, yields null.
            default:
                return null;
        }
    }

    @Override
    Map<String, Entry> createHandlers() {
        // Each key is an interned decoded name; if two names decoded to the same string, the later
        // put would replace the earlier Entry.
        Map<String, Entry> handlerMap = new HashMap<>();
        handlerMap.put(decodeString(835, '\u496f', 23).intern(), new Entry() {
            @Override
            public final Object handle(List<Object> params, AdRequest2 context) {
                // Every handler reads only params.get(0), so the list must hold at least one
                // element, and a value of the wrong type fails the cast with ClassCastException.
                return getUrls((WebTrafficObject) params.get(0));
            }
        });
        handlerMap.put(decodeString(858, '\ub2c8', 28).intern(), new Entry() {
            @Override
            public final Object handle(List<Object> params, AdRequest2 context) {
                return getClickThroughUrl((OfferCacheEntity) params.get(0));
            }
        });
        // The bridge is captured so the anonymous Entry objects can pass it to the static wrap
        // methods, which need an enclosing instance to create inner wrapper objects.
        HyprMXBridge owner = this;
        handlerMap.put(decodeString(886, '\u229a', 34).intern(), new Entry() {
            @Override
            public final Object handle(List<Object> params, AdRequest2 context) {
                // The context is handed to the wrapper so that later callbacks are dispatched
                // together with the request they belong to.
                return wrapOfferListener(owner, (OfferViewerHandler.OfferViewerHandlerListener) params.get(0), context);
            }
        });
        handlerMap.put(decodeString(920, '\0', 35).intern(), new Entry() {
            @Override
            public final Object handle(List<Object> params, AdRequest2 context) {
                return wrapWebViewClientListener(owner, (HyprMXWebViewClient.HyprMXWebViewClientListener) params.get(0), context);
            }
        });
        handlerMap.put(decodeString(955, '\ueb1e', 36).intern(), new Entry() {
            @Override
            public final Object handle(List<Object> params, AdRequest2 context) {
                return wrapSkipListener(owner, (HyprMXSkipController.Listener) params.get(0), context);
            }
        });
        // The counters are advanced once after all five entries are registered; the map is
        // returned to the caller, and subclasses add to it.
        int incrementInt2 = HyprMXBridge.stepCounter + 15;
        HyprMXBridge.stepIndex = incrementInt2 % 128;
        int i = incrementInt2 % 2;
        return handlerMap;
    }

    /**
     * Returns the urls field of the given object itself, so the caller sees the same list the SDK
     * holds; a null object throws NullPointerException.
     */
    static List getUrls(WebTrafficObject object) {
        int incrementInt = stepIndex + 119;
        stepCounter = incrementInt % 128;
        // The parity of the step sum is encoded as 19 or 51, and only the value 51 leads straight
        // to the return.
        int parity = incrementInt % 2 != 0 ? 19 : 51;
        List urls = object.urls;
        if (parity != 51) {
            try {
                int i = 50 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
        return urls;
    }

    /**
     * Returns the clickThroughUrl field of a cached offer entity; a null entity throws
     * NullPointerException at the field read.
     */
    static String getClickThroughUrl(OfferCacheEntity entity) {
        int incrementInt = stepIndex + 21;
        stepCounter = incrementInt % 128;
        int parity = incrementInt % 2 != 0 ? 1 : 0;
        String clickThroughUrl = entity.clickThroughUrl;
        if (parity != 0) {
            try {
                ((HyprMXBridge) null).superHashCode();
            } catch (Throwable th) {
                throw th;
            }
        }
        // A second counter update runs after the field has been read and does not affect the
        // returned value.
        int incrementInt2 = stepCounter + 19;
        stepIndex = incrementInt2 % 128;
        int i = incrementInt2 % 2;
        return clickThroughUrl;
    }

    /**
     * owner.new creates the inner wrapper with owner as its enclosing instance, which the
     * wrapper's owner field then captures for its later dispatch calls.
     */
    static OfferHandlerListenerWrapper wrapOfferListener(HyprMXBridge owner, OfferViewerHandler.OfferViewerHandlerListener listener, AdRequest2 context) {
        OfferHandlerListenerWrapper wrapper = owner.new OfferHandlerListenerWrapper(listener, context);
        int incrementInt = stepCounter + 35;
        stepIndex = incrementInt % 128;
        if (incrementInt % 2 == 0) {
            try {
                int i = 18 / 0;
                return wrapper;
            } catch (Throwable th) {
                throw th;
            }
        }
        return wrapper;
    }

    /**
     * Same pattern for the web view client listener: the wrapper is built first, then the counters
     * are advanced, and the wrapper is returned.
     */
    static WebViewClientListenerWrapper wrapWebViewClientListener(HyprMXBridge owner, HyprMXWebViewClient.HyprMXWebViewClientListener listener, AdRequest2 context) {
        WebViewClientListenerWrapper wrapper = owner.new WebViewClientListenerWrapper(listener, context);
        int incrementInt = stepCounter + 107;
        stepIndex = incrementInt % 128;
        int incrementInt2 = incrementInt % 2;
        return wrapper;
    }

    /**
     * Same pattern for the skip listener; the wrapper is created before the parity test, so it
     * exists on both paths.
     */
    static SkipListenerWrapper wrapSkipListener(HyprMXBridge owner, HyprMXSkipController.Listener listener, AdRequest2 context) {
        SkipListenerWrapper wrapper = owner.new SkipListenerWrapper(listener, context);
        int incrementInt = stepIndex + 101;
        stepCounter = incrementInt % 128;
        if (incrementInt % 2 == 0) {
            return wrapper;
        }
        try {
            ((HyprMXBridge) null).superHashCode();
            return wrapper;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Builds a string of length chars where output position i is charTable[offset + i] XOR (i
     * times xorKey) XOR key, truncated to 16 bits; offset plus length must not exceed 991.
     */
    private static String decodeString(int offset, char key, int length) {
        int incrementInt = stepCounter + 79;
        stepIndex = incrementInt % 128;
        char[] chars;
        int index;
        if (incrementInt % 2 == 0) {
            chars = new char[length];
            index = 1;
        } else {
            chars = new char[length];
            index = 0;
        }
        while (index < length) {
            int step = stepIndex + 69;
            stepCounter = step % 128;
            int parity = step % 2;
            // The char operands widen to long, the multiplication binds before the XORs and may
            // overflow silently, and the cast keeps only the low 16 bits; at position 0 the
            // product is 0, so with a key of '\0' the table char is copied unchanged.
            chars[index] = (char) (int) (charTable[offset + index] ^ index * xorKey ^ key);
            index++;
            int step2 = stepIndex + 93;
            stepCounter = step2 % 128;
            int parity2 = step2 % 2;
        }
        // The string is built from all length chars, including any position that was skipped.
        String result = new String(chars);
        int step = stepCounter + 85;
        stepIndex = step % 128;
        int parity = step % 2;
        return result;
    }

    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original Throwable is thrown unchanged; the
        // RuntimeException return type lets callers write throw sneakyThrow(x) so the compiler
        // sees the statement end.
        throw (T) thrown;
    }

    /**
     * Calls the superclass hashCode, skipping any override declared in this class.
     */
    private int superHashCode() {
        return super.hashCode();
    }

    /**
     * Adds names for six core SDK classes and seven more handlers on top of the base; its static
     * fields hide the base ones, so it keeps its own counters, table and key.
     */
    public static final class HyprMXSdkBridge extends HyprMXBridge {
        static int stepCounter;
        static int stepIndex = 1;
        /**
         * decrypt reads slices of this table, the highest ending at 220 plus 15, so it must hold
         * at least 235 chars for every call here to stay in bounds.
         */
        private static char[] charTable = {};
        /**
         * Used by decrypt exactly as the base class's key is used by decodeString.
         */
        private static long xorKey = -320032617222844669L;

        public HyprMXSdkBridge(String uniqueName, IAgent agent) {
            super(uniqueName, agent);
        }

        @Override
        final Class findClass(String clsName) {
            int incrementInt = stepIndex + 79;
            stepCounter = incrementInt % 128;
            boolean z = incrementInt % 2 != 0;
            int hashCode = clsName.hashCode();
            if (z) {
                try {
                    int i = 95 / 0;
                } catch (Throwable th) {
                    throw th;
                }
            }
            // index starts at -1 here, so every case sets a value only on a match, and unmatched
            // names reach super.findClass.
            int index = -1;
            switch (hashCode) {
                case 217655834:
                    if (clsName.equals(decrypt(54, '\u7ffe', 16).intern())) {
                        index = 5;
                    }
                    break;
                case 99044255:
                    if (clsName.equals(decrypt(0, '\0', 13).intern())) {
                        int step = stepCounter + 121;
                        stepIndex = step % 128;
                        // For this name the parity of stepCounter plus 121 decides between index
                        // 1, the Ad class, and index 0, PlacementType.
                        if (step % 2 == 0) {
                            index = 1;
                        } else {
                            index = 0;
                        }
                    }
                    break;
                case 2115:
                    if (clsName.equals(decrypt(13, '\0', 2).intern())) {
                        index = 1;
                    }
                    break;
                case -352824194:
                    if (clsName.equals(decrypt(31, '\udeaf', 17).intern())) {
                        index = 3;
                    }
                    break;
                case -2060981001:
                    if (clsName.equals(decrypt(15, '\0', 16).intern())) {
                        int step = stepCounter + 5;
                        stepIndex = step % 128;
                        // For this name an even sum gives index 4, HyprMX, and an odd one gives
                        // index 2, DependencyHolder.
                        if (step % 2 == 0) {
                            index = 4;
                        } else {
                            index = 2;
                        }
                    }
                    break;
                case -2118473762:
                    if (clsName.equals(decrypt(48, '\uc283', 6).intern())) {
                        index = 4;
                    }
                    break;
            }
            switch (index) {
                case 0:
                    return PlacementType.class;
                case 1:
                    return Ad.class;
                case 2: {
                    Class<DependencyHolder> holderClass = DependencyHolder.class;
                    int step = stepIndex + 41;
                    stepCounter = step % 128;
                    if (step % 2 != 0) {
                        try {
                            Object[] objArr = null;
                            int length = objArr.length;
                            return holderClass;
                        } catch (Throwable th) {
                            throw th;
                        }
                    }
                    return holderClass;
                }
                case 3:
                    return PreloadedVastData.class;
                case 4:
                    return HyprMX.class;
                case 5:
                    return HyprMXController.class;
                default:
                    // Delegation keeps every name the base class knows resolvable through this
                    // subclass as well.
                    return super.findClass(clsName);
            }
        }

        @Override
        final Map<String, Entry> createHandlers() {
            Map<String, Entry> handlerMap = super.createHandlers();
            handlerMap.put(decrypt(70, '\ucfc3', 9).intern(), new Entry() {
                @Override
                public final Object handle(List<Object> list, AdRequest2 context) {
                    // Each Entry casts its first list element; a wrong type throws
                    // ClassCastException and an empty list throws IndexOutOfBoundsException.
                    return getAdType((Ad) list.get(0));
                }
            });
            handlerMap.put(decrypt(79, '\u8692', 20).intern(), new Entry() {
                @Override
                public final Object handle(List<Object> list, AdRequest2 context) {
                    return toPlacementType((String) list.get(0));
                }
            });
            handlerMap.put(decrypt(99, '\u96de', 27).intern(), new Entry() {
                @Override
                public final Object handle(List<Object> list, AdRequest2 context) {
                    // This handler ignores its list and returns the shared holder instance.
                    return getDependencyHolder();
                }
            });
            handlerMap.put(decrypt(126, '\0', 16).intern(), new Entry() {
                @Override
                public final Object handle(List<Object> list, AdRequest2 context) {
                    return getDistributorId((DependencyHolder) list.get(0));
                }
            });
            handlerMap.put(decrypt(142, '\ufcf4', 22).intern(), new Entry() {
                @Override
                public final Object handle(List<Object> list, AdRequest2 context) {
                    return getPlacementController((HyprMXController) list.get(0));
                }
            });
            handlerMap.put(decrypt(164, '\0', 16).intern(), new Entry() {
                @Override
                public final Object handle(List<Object> list, AdRequest2 context) {
                    return getPreloadedData((DependencyHolder) list.get(0));
                }
            });
            handlerMap.put(decrypt(180, '\0', 13).intern(), new Entry() {
                @Override
                public final Object handle(List<Object> list, AdRequest2 context) {
                    return getPreloadedParameters((PreloadedVastData) list.get(0));
                }
            });
            // The counters are advanced after all seven entries are added, and the same map object
            // is returned on both paths.
            int incrementInt = stepCounter + 43;
            stepIndex = incrementInt % 128;
            if (incrementInt % 2 == 0) {
                try {
                    ((HyprMXSdkBridge) null).superHashCode();
                    return handlerMap;
                } catch (Throwable th) {
                    throw th;
                }
            }
            return handlerMap;
        }

        /**
         * Returns the type field of an SDK ad; a null ad throws NullPointerException at the field
         * read.
         */
        static String getAdType(Ad ad) {
            int incrementInt = stepIndex + 41;
            stepCounter = incrementInt % 128;
            int parity = incrementInt % 2 != 0 ? 0 : 1;
            String type = ad.type;
            if (parity == 0) {
                try {
                    int i = 39 / 0;
                } catch (Throwable th) {
                    throw th;
                }
            }
            return type;
        }

        /**
         * Maps a name to one of four PlacementType constants by hash code and equality, using the
         * same two-stage pattern as findClass; any other string returns null, and a null name
         * throws NullPointerException at hashCode.
         */
        static Object toPlacementType(String name) {
            int incrementInt = stepCounter + 29;
            stepIndex = incrementInt % 128;
            int hashCode = name.hashCode();
            if (incrementInt % 2 == 0) {
                try {
                    Object[] objArr = null;
                    int length = objArr.length;
                } catch (Throwable th) {
                    throw th;
                }
            }
            int index = -1;
            switch (hashCode) {
                case 543046670:
                    if (name.equals(decrypt(193, '\0', 8).intern())) {
                        index = 0;
                    }
                    break;
                case -65580248:
                    if (name.equals(decrypt(220, '\ua2cc', 15).intern())) {
                        int step = stepCounter + 91;
                        stepIndex = step % 128;
                        int parity = step % 2;
                        index = 3;
                    }
                    break;
                case -1372958932:
                    if (name.equals(decrypt(201, '\0', 12).intern())) {
                        index = 1;
                    }
                    break;
                case -1617199657:
                    if (name.equals(decrypt(213, '\0', 7).intern())) {
                        int step = stepIndex + 23;
                        stepCounter = step % 128;
                        int parity = step % 2;
                        index = 2;
                    }
                    break;
            }
            // Indexes 0 to 3 map to REWARDED, INTERSTITIAL, INVALID and NOT_INITIALIZED in that
            // order.
            switch (index) {
                case 0:
                    return PlacementType.REWARDED;
                case 1:
                    return PlacementType.INTERSTITIAL;
                case 2:
                    return PlacementType.INVALID;
                case 3: {
                    PlacementType type = PlacementType.NOT_INITIALIZED;
                    int step = stepIndex + 69;
                    stepCounter = step % 128;
                    int parity = step % 2;
                    return type;
                }
                default:
                    return null;
            }
        }

        /**
         * Both branches read the same static INSTANCE field of DependencyHolder, so the result
         * does not depend on the parity.
         */
        static DependencyHolder getDependencyHolder() {
            int incrementInt = stepCounter + 5;
            stepIndex = incrementInt % 128;
            DependencyHolder holder;
            if (incrementInt % 2 == 0) {
                holder = DependencyHolder.INSTANCE;
                try {
                    Object[] objArr = null;
                    int length = objArr.length;
                } catch (Throwable th) {
                    throw th;
                }
            } else {
                holder = DependencyHolder.INSTANCE;
            }
            return holder;
        }

        /**
         * Delegates to the holder's getDistributorId; the counters are updated once before and
         * once after the call.
         */
        static String getDistributorId(DependencyHolder holder) {
            int incrementInt = stepCounter + 81;
            stepIndex = incrementInt % 128;
            int parity = incrementInt % 2 == 0 ? 1 : 0;
            String distributorId = holder.getDistributorId();
            if (parity != 0) {
                try {
                    ((HyprMXSdkBridge) null).superHashCode();
                } catch (Throwable th) {
                    throw th;
                }
            }
            int incrementInt2 = stepIndex + 83;
            stepCounter = incrementInt2 % 128;
            int i = incrementInt2 % 2;
            return distributorId;
        }

        /**
         * Delegates to the controller's getPlacementController; the parity values computed here
         * are not used.
         */
        static PlacementController getPlacementController(HyprMXController controller) {
            int incrementInt = stepCounter + 97;
            stepIndex = incrementInt % 128;
            int parity = incrementInt % 2;
            PlacementController placementController = controller.getPlacementController();
            int incrementInt2 = stepCounter + 69;
            stepIndex = incrementInt2 % 128;
            int i = incrementInt2 % 2;
            return placementController;
        }

        /**
         * Delegates to the holder's getPreloadedData and returns its result.
         */
        static PreloadedVastData getPreloadedData(DependencyHolder holder) {
            int incrementInt = stepCounter + 115;
            stepIndex = incrementInt % 128;
            int parity = incrementInt % 2 == 0 ? 1 : 0;
            PreloadedVastData preloadedData = holder.getPreloadedData();
            if (parity != 0) {
                try {
                    Object[] objArr = null;
                    int length = objArr.length;
                } catch (Throwable th) {
                    throw th;
                }
            }
            return preloadedData;
        }

        /**
         * Returns the JSON parameters of preloaded VAST data by calling getParameters once.
         */
        static JSONObject getPreloadedParameters(PreloadedVastData data) {
            int incrementInt = stepCounter + 97;
            stepIndex = incrementInt % 128;
            int parity = incrementInt % 2 == 0 ? 0 : 1;
            JSONObject parameters = data.getParameters();
            if (parity != 1) {
                try {
                    int i = 91 / 0;
                } catch (Throwable th) {
                    throw th;
                }
            }
            int incrementInt2 = stepCounter + 113;
            stepIndex = incrementInt2 % 128;
            int i = incrementInt2 % 2;
            return parameters;
        }

        /**
         * Same formula as decodeString, char at i equals charTable[offset + i] XOR (i times
         * xorKey) XOR xorByte, but always starting at position 0.
         */
        private static String decrypt(int offset, char xorByte, int length) {
            char[] chars = new char[length];
            int incrementInt = stepIndex + 111;
            stepCounter = incrementInt % 128;
            int i = incrementInt % 2;
            for (int i2 = 0; i2 < length; i2++) {
                // Only the low 16 bits of the mixed long value survive the cast to char.
                chars[i2] = (char) (int) (charTable[offset + i2] ^ i2 * xorKey ^ xorByte);
                incrementInt = stepCounter + 125;
                stepIndex = incrementInt % 128;
                int i3 = incrementInt % 2;
            }
            return new String(chars);
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    /**
     * Adds two SDK classes, HyprMXHelper and Offer, plus six handlers that read offers and the
     * helper; its four char keys feed CharCipher.transform in decrypt.
     */
    public static final class HyprMXOfferBridge extends HyprMXBridge {
        static int stepIndex = 1;
        private static char keyA = '\u45ae';
        private static char keyB = '\ufdbc';
        private static char keyC = '\u65ca';
        private static char keyD = '\udedc';
        static int stepCounter;

        public HyprMXOfferBridge(String uniqueName, IAgent agent) {
            super(uniqueName, agent);
        }

        /**
         * Tries its own two names first and otherwise defers to the base, which covers the shared
         * SDK classes and the wrappers.
         */
        @Override
        final Class findClass(String clsName) {
            int incrementInt = stepCounter + 7;
            stepIndex = incrementInt % 128;
            int hashCode = clsName.hashCode();
            if (incrementInt % 2 == 0) {
                try {
                    Object[] objArr = null;
                    int length = objArr.length;
                } catch (Throwable th) {
                    throw th;
                }
            }
            int index = -1;
            switch (hashCode) {
                case 1596441900:
                    if (clsName.equals(decrypt("").intern())) {
                        int step = stepCounter + 123;
                        stepIndex = step % 128;
                        int parity = step % 2;
                        index = 0;
                    }
                    break;
                case 76098108:
                    if (clsName.equals(decrypt("").intern())) {
                        int step = stepIndex + 91;
                        stepCounter = step % 128;
                        int parity = step % 2;
                        index = 1;
                    }
                    break;
            }
            // index 0 and 1 are the only values its switch can set on a match; -1 falls through to
            // super.findClass.
            if (index == 0) {
                return HyprMXHelper.class;
            }
            if (index == 1) {
                return Offer.class;
            }
            return super.findClass(clsName);
        }

        @Override
        final Map<String, Entry> createHandlers() {
            // Extends the base map, so all base handlers remain reachable through this subclass.
            Map<String, Entry> handlerMap = super.createHandlers();
            handlerMap.put(decrypt("").intern(), new Entry() {
                @Override
                public final Object handle(List<Object> list, AdRequest2 context) {
                    return getOfferType((Offer) list.get(0));
                }
            });
            handlerMap.put(decrypt("").intern(), new Entry() {
                @Override
                public final Object handle(List<Object> list, AdRequest2 context) {
                    return getRewardQuantity((Offer) list.get(0));
                }
            });
            handlerMap.put(decrypt("").intern(), new Entry() {
                @Override
                public final Object handle(List<Object> list, AdRequest2 context) {
                    return getRewardText((Offer) list.get(0));
                }
            });
            handlerMap.put(decrypt("").intern(), new Entry() {
                @Override
                public final Object handle(List<Object> list, AdRequest2 context) {
                    return getDistributorId((HyprMXHelper) list.get(0));
                }
            });
            handlerMap.put(decrypt("").intern(), new Entry() {
                @Override
                public final Object handle(List<Object> list, AdRequest2 context) {
                    return getPropertyId((HyprMXHelper) list.get(0));
                }
            });
            handlerMap.put(decrypt("").intern(), new Entry() {
                @Override
                public final Object handle(List<Object> list, AdRequest2 context) {
                    // This handler ignores its list and returns the helper singleton.
                    return getHelper();
                }
            });
            int incrementInt = stepIndex + 11;
            stepCounter = incrementInt % 128;
            if (incrementInt % 2 == 0) {
                return handlerMap;
            }
            try {
                int i = 40 / 0;
                return handlerMap;
            } catch (Throwable th) {
                throw th;
            }
        }

        /**
         * Returns the type field of an offer; a null offer throws NullPointerException at the
         * field read.
         */
        static String getOfferType(Offer offer) {
            int incrementInt = stepCounter + 101;
            stepIndex = incrementInt % 128;
            int parity = incrementInt % 2;
            String type = offer.type;
            int incrementInt2 = stepCounter + 3;
            stepIndex = incrementInt2 % 128;
            if (incrementInt2 % 2 == 0) {
                try {
                    int i = 6 / 0;
                    return type;
                } catch (Throwable th) {
                    throw th;
                }
            }
            return type;
        }

        /**
         * Returns an int, which handle returns as an Integer through autoboxing.
         */
        static int getRewardQuantity(Offer offer) {
            int incrementInt = stepCounter + 41;
            stepIndex = incrementInt % 128;
            int parity = incrementInt % 2 == 0 ? 1 : 0;
            int rewardQuantity = offer.getRewardQuantity();
            if (parity == 1) {
                try {
                    Object[] objArr = null;
                    int length = objArr.length;
                } catch (Throwable th) {
                    throw th;
                }
            }
            return rewardQuantity;
        }

        /**
         * Returns the offer's reward text from getRewardText; the counters are updated before and
         * after the call.
         */
        static String getRewardText(Offer offer) {
            int incrementInt = stepIndex + 65;
            stepCounter = incrementInt % 128;
            int parity = incrementInt % 2 != 0 ? 54 : 83;
            String rewardText = offer.getRewardText();
            if (parity != 83) {
                try {
                    ((HyprMXOfferBridge) null).superHashCode();
                } catch (Throwable th) {
                    throw th;
                }
            }
            int incrementInt2 = stepCounter + 39;
            stepIndex = incrementInt2 % 128;
            if (incrementInt2 % 2 != 0) {
                return rewardText;
            }
            try {
                int i = 51 / 0;
                return rewardText;
            } catch (Throwable th) {
                throw th;
            }
        }

        /**
         * Returns the distributor id reported by the helper.
         */
        static String getDistributorId(HyprMXHelper helper) {
            int incrementInt = stepIndex + 31;
            stepCounter = incrementInt % 128;
            int parity = incrementInt % 2;
            String distributorId = helper.getDistributorId();
            int incrementInt2 = stepCounter + 11;
            stepIndex = incrementInt2 % 128;
            int i = incrementInt2 % 2;
            return distributorId;
        }

        /**
         * Returns the property id reported by the helper.
         */
        static String getPropertyId(HyprMXHelper helper) {
            int incrementInt = stepIndex + 51;
            stepCounter = incrementInt % 128;
            int parity = incrementInt % 2 != 0 ? 81 : 68;
            String propertyId = helper.getPropertyId();
            if (parity != 68) {
                try {
                    Object[] objArr = null;
                    int length = objArr.length;
                } catch (Throwable th) {
                    throw th;
                }
            }
            return propertyId;
        }

        /**
         * Returns the SDK helper from getInstance, whatever that call yields.
         */
        static HyprMXHelper getHelper() {
            int incrementInt = stepIndex + 31;
            stepCounter = incrementInt % 128;
            int parity = incrementInt % 2;
            HyprMXHelper instance = HyprMXHelper.getInstance();
            int incrementInt2 = stepCounter + 123;
            stepIndex = incrementInt2 % 128;
            int i = incrementInt2 % 2;
            return instance;
        }

        /**
         * Processes the input two chars at a time through CharCipher.transform with the keys in
         * the order C, D, A, B; the first output char is used as the result length and the result
         * is output chars 1 up to that length.
         */
        private static String decrypt(String r8) {
            Object source = r8;
            int incrementInt = stepCounter + 107;
            stepIndex = incrementInt % 128;
            if (incrementInt % 2 == 0) {
                try {
                    Object[] objArr = null;
                    int length = objArr.length;
                } catch (Throwable th) {
                    throw th;
                }
            }
            if (r8 != null) {
                int step = stepIndex + 43;
                stepCounter = step % 128;
                int parity = step % 2;
                source = r8.toCharArray();
            }
            // A null input leaves source null, so the cast succeeds but b.length throws
            // NullPointerException.
            char[] b = (char[]) source;
            char[] cArr = new char[b.length];
            char[] cArr2 = new char[2];
            // The input length must be even, since each step reads b[i + 1]; for a 4-char input
            // the blocks are positions 0 and 1, then 2 and 3.
            for (int i = 0; i < b.length; i += 2) {
                cArr2[0] = b[i];
                cArr2[1] = b[i + 1];
                CharCipher.transform(cArr2, keyC, keyD, keyA, keyB);
                cArr[i] = cArr2[0];
                cArr[i + 1] = cArr2[1];
            }
            // If the first output char is 3, the result is output chars 1 to 3; a length larger
            // than the output minus one throws StringIndexOutOfBoundsException.
            return new String(cArr, 1, cArr[0]);
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    /**
     * Stands in for an SDK skip listener: on each callback it reports the event to the owning
     * bridge with the request context, then forwards it to the wrapped listener if there is one.
     */
    class SkipListenerWrapper implements HyprMXSkipController.Listener, AdListenerCallback {
        private static char keyA = '\u646f';
        private static int stepIndex = 1;
        private static char keyB = '\ua3c1';
        private static int stepCounter;
        private static char keyC = '\u6851';
        private static char keyD = '\ubac0';

        /**
         * Captures the enclosing bridge set by owner.new in wrapSkipListener, so dispatch reaches
         * the bridge that created this wrapper.
         */
        private HyprMXBridge owner = HyprMXBridge.this;
        private HyprMXSkipController.Listener listener;
        /**
         * The request context is kept so every dispatched event is tied to the request passed in
         * at creation.
         */
        private AdRequest2 context;

        SkipListenerWrapper(HyprMXSkipController.Listener listener, AdRequest2 context) {
            this.listener = listener;
            this.context = context;
        }

        @Override
        public void onSkipOffsetReached() {
            int incrementInt = stepIndex + 65;
            stepCounter = incrementInt % 128;
            int parity = incrementInt % 2;
            // Dispatch comes before forwarding, so the bridge sees the event even when there is no
            // wrapped listener.
            this.owner.dispatch(this, this.context, decrypt("").intern());
            if (this.listener != null) {
                int step = stepCounter + 59;
                stepIndex = step % 128;
                int i = step % 2;
                this.listener.onSkipOffsetReached();
            }
            incrementInt = stepCounter + 29;
            stepIndex = incrementInt % 128;
            if (incrementInt % 2 == 0) {
                try {
                    int i = 14 / 0;
                } catch (Throwable th) {
                    throw th;
                }
            }
        }

        @Override
        public final Object getListener() {
            int incrementInt = stepCounter + 9;
            stepIndex = incrementInt % 128;
            int incrementInt2 = incrementInt % 2;
            HyprMXSkipController.Listener skipListener = this.listener;
            incrementInt = stepCounter + 79;
            stepIndex = incrementInt % 128;
            int i = incrementInt % 2;
            return skipListener;
        }

        /**
         * Same two-char CharCipher scheme as the offer bridge's decrypt, with this class's own
         * four keys; the first output char again gives the result length.
         */
        private static String decrypt(String r8) {
            int incrementInt = stepIndex + 13;
            stepCounter = incrementInt % 128;
            int i = incrementInt % 2;
            char[] charArray = (char[]) (r8 != null ? r8.toCharArray() : r8);
            char[] cArr = new char[charArray.length];
            char[] cArr2 = new char[2];
            for (int i2 = 0; i2 < charArray.length; i2 += 2) {
                cArr2[0] = charArray[i2];
                cArr2[1] = charArray[i2 + 1];
                CharCipher.transform(cArr2, keyC, keyD, keyA, keyB);
                cArr[i2] = cArr2[0];
                cArr[i2 + 1] = cArr2[1];
            }
            String result = new String(cArr, 1, cArr[0]);
            incrementInt = stepIndex + 117;
            stepCounter = incrementInt % 128;
            if (incrementInt % 2 != 0) {
                try {
                    Object[] objArr = null;
                    int length = objArr.length;
                    return result;
                } catch (Throwable th) {
                    throw th;
                }
            }
            return result;
        }
    }

    /**
     * Wraps the SDK web view client listener; each of the four callbacks is dispatched to the
     * owning bridge with its arguments before being forwarded to the wrapped listener if present.
     */
    class WebViewClientListenerWrapper implements HyprMXWebViewClient.HyprMXWebViewClientListener, AdListenerCallback {
        private static int stepIndex = 1;
        private static int stepCounter;
        private static int[] charTable = {};

        private HyprMXBridge owner = HyprMXBridge.this;
        private HyprMXWebViewClient.HyprMXWebViewClientListener listener;
        private AdRequest2 context;

        WebViewClientListenerWrapper(HyprMXWebViewClient.HyprMXWebViewClientListener listener, AdRequest2 context) {
            this.listener = listener;
            this.context = context;
        }

        @Override
        public void onWebViewClientPageFinished(WebView webView, String url) {
            int incrementInt = stepCounter + 33;
            stepIndex = incrementInt % 128;
            if (incrementInt % 2 == 0) {
                // On an even sum the arguments go as an explicit array of three whose last slot
                // stays null; on an odd sum the two values are passed directly as separate
                // arguments.
                Object[] args = new Object[3];
                args[0] = webView;
                args[1] = url;
                this.owner.dispatch(this, this.context, decrypt(new int[]{}, 87).intern(), args);
            } else {
                this.owner.dispatch(this, this.context, decrypt(new int[]{}, 55).intern(), webView, url);
            }
            // Without a wrapped listener the callback ends after dispatch.
            if (this.listener == null) {
                return;
            }
            incrementInt = stepIndex + 65;
            stepCounter = incrementInt % 128;
            int i = incrementInt % 2;
            this.listener.onWebViewClientPageFinished(webView, url);
            incrementInt = stepCounter + 53;
            stepIndex = incrementInt % 128;
            int i2 = incrementInt % 2;
        }

        @Override
        public void onWebViewClientReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
            // The int error code is boxed with Integer.valueOf because dispatch takes its extra
            // arguments as objects.
            this.owner.dispatch(this, this.context, decrypt(new int[]{}, 56).intern(), webView, Integer.valueOf(errorCode), description, failingUrl);
            if (this.listener != null) {
                int incrementInt = stepCounter + 67;
                stepIndex = incrementInt % 128;
                int i = incrementInt % 2;
                this.listener.onWebViewClientReceivedError(webView, errorCode, description, failingUrl);
                incrementInt = stepIndex + 55;
                stepCounter = incrementInt % 128;
                int incrementInt2 = incrementInt % 2;
            }
        }

        /**
         * Returns the wrapped listener's answer when there is one, and false otherwise, after
         * dispatching the URL in every case.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String url) {
            int incrementInt = stepCounter + 83;
            stepIndex = incrementInt % 128;
            int parity = incrementInt % 2;
            Object[] args = new Object[2];
            args[0] = webView;
            args[1] = url;
            this.owner.dispatch(this, this.context, decrypt(new int[]{}, 52).intern(), args);
            if (this.listener != null) {
                incrementInt = stepCounter + 123;
                stepIndex = incrementInt % 128;
                int failFlag = incrementInt % 2 == 0 ? 1 : 0;
                boolean shouldOverrideUrlLoading = this.listener.shouldOverrideUrlLoading(webView, url);
                if (failFlag == 1) {
                    try {
                        ((WebViewClientListenerWrapper) null).superHashCode();
                    } catch (Throwable th) {
                        throw th;
                    }
                }
                return shouldOverrideUrlLoading;
            }
            incrementInt = stepIndex + 55;
            stepCounter = incrementInt % 128;
            if (incrementInt % 2 != 0) {
                try {
                    int i = 79 / 0;
                    return false;
                } catch (Throwable th) {
                    throw th;
                }
            }
            return false;
        }

        @Override
        public void onPageStarted(WebView webView, String url, Bitmap bitmap) {
            int incrementInt = stepCounter + 27;
            stepIndex = incrementInt % 128;
            int parity = incrementInt % 2;
            // The bitmap is passed to dispatch as received, so it may be null there too.
            this.owner.dispatch(this, this.context, decrypt(new int[]{}, 41).intern(), webView, url, bitmap);
            if (this.listener != null) {
                incrementInt = stepCounter + 43;
                stepIndex = incrementInt % 128;
                int i = incrementInt % 2;
                this.listener.onPageStarted(webView, url, bitmap);
                incrementInt = stepIndex + 3;
                stepCounter = incrementInt % 128;
            }
        }

        @Override
        public final Object getListener() {
            int incrementInt = stepIndex + 41;
            stepCounter = incrementInt % 128;
            HyprMXWebViewClient.HyprMXWebViewClientListener webViewClientListener;
            if (incrementInt % 2 == 0) {
                webViewClientListener = this.listener;
            } else {
                webViewClientListener = this.listener;
                try {
                    Object[] objArr = null;
                    int length = objArr.length;
                } catch (Throwable th) {
                    throw th;
                }
            }
            incrementInt = stepCounter + 123;
            stepIndex = incrementInt % 128;
            int i = incrementInt % 2;
            return webViewClientListener;
        }

        /**
         * Unpacks each pair of ints into four chars, high and low 16 bits of each, runs the block
         * through BlockCipher2.processBlock with the flag false, and keeps the first base chars of
         * the output.
         */
        private static String decrypt(int[] input, int base) {
            int incrementInt = stepIndex + 71;
            stepCounter = incrementInt % 128;
            int i = incrementInt % 2;
            char[] block = new char[4];
            // The output has two chars per input int, so two ints give four chars; base must not
            // exceed that count and input must have even length.
            char[] cArr = new char[(input.length << 1)];
            // A clone of the table is handed to processBlock, so any change it makes stays in the
            // copy and later calls start from the same table.
            int[] iArr = (int[]) charTable.clone();
            for (int i2 = 0; i2 < input.length; i2 += 2) {
                int incrementInt2 = stepIndex + 21;
                stepCounter = incrementInt2 % 128;
                int i3 = incrementInt2 % 2;
                block[0] = (char) (input[i2] >> 16);
                block[1] = (char) input[i2];
                block[2] = (char) (input[i2 + 1] >> 16);
                block[3] = (char) input[i2 + 1];
                BlockCipher2.processBlock(block, iArr, false);
                cArr[i2 << 1] = block[0];
                cArr[(i2 << 1) + 1] = block[1];
                cArr[(i2 << 1) + 2] = block[2];
                cArr[(i2 << 1) + 3] = block[3];
            }
            return new String(cArr, 0, base);
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    /**
     * Wraps the SDK offer viewer handler listener; its timeout callback is dispatched to the
     * owning bridge and then forwarded to the wrapped listener if present.
     */
    class OfferHandlerListenerWrapper implements OfferViewerHandler.OfferViewerHandlerListener, AdListenerCallback {
        private static boolean keyA = true;
        private static int stepCounter;
        private static int stepIndex = 1;
        private static boolean keyB = true;
        private static int keyC = 157;
        private static char[] charTable = {};

        private HyprMXBridge owner = HyprMXBridge.this;
        private OfferViewerHandler.OfferViewerHandlerListener listener;
        private AdRequest2 context;

        OfferHandlerListenerWrapper(OfferViewerHandler.OfferViewerHandlerListener listener, AdRequest2 context) {
            this.listener = listener;
            this.context = context;
        }

        @Override
        public void onHandleMessageTimeOut() {
            int incrementInt = stepIndex + 109;
            stepCounter = incrementInt % 128;
            int parity = incrementInt % 2;
            // The event name comes from the byte mode of decrypt, since keyB starts true.
            this.owner.dispatch(this, this.context, decrypt(null, 127, null, "").intern());
            if (this.listener != null) {
                incrementInt = stepCounter + 97;
                stepIndex = incrementInt % 128;
                int failFlag = incrementInt % 2 == 0 ? 1 : 0;
                this.listener.onHandleMessageTimeOut();
                if (failFlag == 1) {
                    try {
                        Object[] objArr = null;
                        int length = objArr.length;
                    } catch (Throwable th) {
                        throw th;
                    }
                }
            }
        }

        @Override
        public final Object getListener() {
            int incrementInt = stepCounter + 63;
            stepIndex = incrementInt % 128;
            OfferViewerHandler.OfferViewerHandlerListener offerListener;
            if (incrementInt % 2 == 0) {
                offerListener = this.listener;
                try {
                    ((OfferHandlerListenerWrapper) null).superHashCode();
                } catch (Throwable th) {
                    throw th;
                }
            } else {
                offerListener = this.listener;
            }
            return offerListener;
        }

        private int superHashCode() {
            return super.hashCode();
        }

        /**
         * Has three modes chosen by keyB and keyA: with keyB true it works on the bytes of prefix,
         * otherwise on the chars of input if keyA is true, else on the ints of map; each mode
         * reads its source in reverse and uses each value, shifted by base, as an index into
         * charTable.
         */
        private static String decrypt(String input, int base, int[] map, String prefix) {
            Object bytesSource = prefix;
            int incrementInt = stepIndex + 93;
            stepCounter = incrementInt % 128;
            int index = 0;
            if (incrementInt % 2 != 0) {
                int hasPrefix;
                try {
                    int i = 31 / 0;
                    hasPrefix = prefix != null ? 1 : 0;
                } catch (Throwable th) {
                    throw th;
                }
                if (hasPrefix == 1) {
                    try {
                        bytesSource = prefix.getBytes("");
                    } catch (UnsupportedEncodingException e) {
                        throw sneakyThrow(e);
                    }
                }
            } else if (prefix != null) {
                try {
                    bytesSource = prefix.getBytes("");
                } catch (UnsupportedEncodingException e) {
                    throw sneakyThrow(e);
                }
            }
            // When prefix is null, bytes is null too, which matters only in the byte mode below.
            byte[] bytes = (byte[]) bytesSource;
            char[] toTransform = input != null ? input.toCharArray() : null;
            char[] cArr = charTable;
            // keyC, 157 by default, is subtracted from every looked-up table char; for example a
            // table char of 200 gives output char 43.
            int i = keyC;
            if (!keyB) {
                if (keyA) {
                    int step = stepIndex + 21;
                    stepCounter = step % 128;
                    int length = toTransform.length;
                    char[] cArr2 = new char[length];
                    for (int i2 = 0; i2 < length; i2++) {
                        // The char mode subtracts base from each source char before the lookup,
                        // reading the source from its last char to its first.
                        cArr2[i2] = (char) (cArr[toTransform[length - 1 - i2] - base] - i);
                        int step2 = stepIndex + 65;
                        stepCounter = step2 % 128;
                        int parity = step2 % 2;
                    }
                    return new String(cArr2);
                }
                int length = map.length;
                char[] cArr3 = new char[length];
                for (; index < length; index++) {
                    // The int mode subtracts base from each map value before the lookup, also in
                    // reverse order.
                    cArr3[index] = (char) (cArr[map[length - 1 - index] - base] - i);
                }
                return new String(cArr3);
            }
            int step = stepIndex + 95;
            stepCounter = step % 128;
            int length;
            char[] cArr4;
            if (step % 2 != 0) {
                length = bytes.length;
                cArr4 = new char[length];
                index = 1;
            } else {
                length = bytes.length;
                cArr4 = new char[length];
            }
            for (; index < length; index++) {
                // The byte mode adds base instead of subtracting it, and bytes are signed, so a
                // byte above 127 becomes negative before base is added.
                cArr4[index] = (char) (cArr[bytes[length - 1 - index] + base] - i);
            }
            return new String(cArr4);
        }
    }
}
