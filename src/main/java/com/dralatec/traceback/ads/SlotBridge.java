/*
 * Connects an agent to an ad SDK by resolving classes by name, turning enum names into constants,
 * and exposing SDK getters and listener wrappers under string keys. Every key and name is stored
 * encoded and rebuilt at run time by a decode method, so the outer character table must be loaded
 * by the static initializer before any other outer member can match anything. findClass maps a
 * name to an SDK class or one of this file's proxies. createHandlers maps a handler name to an
 * Entry whose handle method takes arguments by position and calls one static helper. Each of the
 * four inner proxies wraps an SDK listener: every callback first passes an event name and its
 * arguments to dispatch with the stored call context, and only then forwards to the wrapped
 * listener if there is one.
 */
package com.dralatec.traceback.ads;

import android.view.View;

import com.lifestreet.android.lsmsdk.AdType;
import com.lifestreet.android.lsmsdk.BannerAdapter;
import com.lifestreet.android.lsmsdk.IntegrationType;
import com.lifestreet.android.lsmsdk.InterstitialAdapter;
import com.lifestreet.android.lsmsdk.InterstitialAdapterController;
import com.lifestreet.android.lsmsdk.InterstitialAdapterListener;
import com.lifestreet.android.lsmsdk.InterstitialSlot;
import com.lifestreet.android.lsmsdk.SlotContext;
import com.lifestreet.android.lsmsdk.SlotController;
import com.lifestreet.android.lsmsdk.SlotListener;
import com.lifestreet.android.lsmsdk.SlotResponse;
import com.lifestreet.android.lsmsdk.SlotType;
import com.lifestreet.android.lsmsdk.SlotView;
import com.lifestreet.android.lsmsdk.VideoPlayerActivity;
import com.lifestreet.android.lsmsdk.ads.AbstractAdActivity;
import com.lifestreet.android.lsmsdk.ads.AdListener;
import com.lifestreet.android.lsmsdk.ads.AdView;
import com.lifestreet.android.lsmsdk.ads.AdWebView;
import com.lifestreet.android.lsmsdk.ads.InterstitialAdActivity;
import com.lifestreet.android.lsmsdk.commons.StringUtils;
import com.lifestreet.android.lsmsdk.commons.Utils;
import com.lifestreet.android.lsmsdk.exceptions.AdapterException;
import com.lifestreet.android.lsmsdk.mraid.MRAIDController;
import com.lifestreet.android.lsmsdk.mraid.MRAIDInterstitialActivity;
import com.lifestreet.android.lsmsdk.mraid.MRAIDView;
import com.lifestreet.android.lsmsdk.mraid.MRAIDViewListener;
import com.lifestreet.android.lsmsdk.mraid.MRAIDWebView;
import com.lifestreet.android.lsmsdk.vast.VASTVideoViewController;
import com.lifestreet.android.lsmsdk.vast.representation.VASTAdRepresentation;
import com.dralatec.traceback.IAgent;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * defaultValue, findClass and createHandlers override AdBase members. All outer lookups share the
 * one table and key below.
 */
public final class SlotBridge extends AdBase {
    /**
     * Holds the encoded text that decode reads. Each encoded string is a slice given by an offset
     * and a length. The table holds 1479 chars, and the highest slice used here, offset 1473 with
     * length 6, ends on its last index, 1478.
     */
    private static char[] encodedChars;
    /**
     * Mixed into each decoded char as index times this value. Only the low 16 bits of the product
     * survive the narrowing to char, so only the low 16 bits of this key affect the result.
     */
    private static long cipherKey;

    static {
        // The bytes are read as chars through ByteBuffer.asCharBuffer, which uses the buffer's
        // default big-endian order, so each pair of bytes becomes one char. Any failure is
        // rethrown unwrapped through sneakyThrow, so class initialization fails instead of leaving
        // a half-filled table.
        try {
            char[] chars = new char[1479];
            ByteBuffer.wrap(""
                    .getBytes("")).asCharBuffer().get(chars, 0, 1479);
            encodedChars = chars;
            // Assigned only after the table has loaded, so both fields are either set together or
            // class initialization has failed.
            cipherKey = 514314766919014425L;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Passes name and agent straight to AdBase and keeps no state of its own.
     */
    public SlotBridge(String name, IAgent agent) {
        super(name, agent);
    }

    /**
     * Returns whatever the agent's getFirstString yields for SlotController.class and a decoded
     * key. Nothing is cached, so the key is decoded and interned again on every call.
     */
    @Override
    public final String defaultValue() {
        return getAgent().getFirstString(SlotController.class, decode(0, '\u2854', 16).intern());
    }

    /**
     * Switching on hashCode narrows each name to at most one candidate. The equals check then
     * rejects other strings that happen to share that hash. A name that matches no case returns
     * null, and a null name throws NullPointerException from hashCode. Several distinct names
     * resolve to the same class, for example the names at table offsets 578 and 553 both give
     * MRAIDInterstitialActivity. The three names that give proxies resolve to this file's inner
     * classes, not to SDK types.
     */
    @Override
    final Class findClass(String name) {
        switch (name.hashCode()) {
            // Case labels are in ascending hash order, not in any order of meaning. When adding a
            // name, its label must equal the hashCode of the decoded string, or the case is never
            // reached.
            case -2091081886:
                if (name.equals(decode(578, '\0', 61).intern())) {
                    return MRAIDInterstitialActivity.class;
                }
                break;
            case -1988973374:
                if (name.equals(decode(941, '\u456c', 19).intern())) {
                    return MraidListenerProxy.class;
                }
                break;
            case -1815178558:
                if (name.equals(decode(708, '\ub7e5', 12).intern())) {
                    return MRAIDWebView.class;
                }
                break;
            case -1597683118:
                if (name.equals(decode(553, '\u7ef5', 25).intern())) {
                    return MRAIDInterstitialActivity.class;
                }
                break;
            case -1571318934:
                if (name.equals(decode(423, '\u4b6a', 16).intern())) {
                    return InterstitialSlot.class;
                }
                break;
            case -1246480821:
                if (name.equals(decode(86, '\u47fa', 19).intern())) {
                    return VideoPlayerActivity.class;
                }
                break;
            case -1244359940:
                if (name.equals(decode(330, '\ua841', 38).intern())) {
                    return SlotView.class;
                }
                break;
            case -1106933518:
                if (name.equals(decode(439, '\0', 12).intern())) {
                    return SlotListener.class;
                }
                break;
            case -1021894024:
                if (name.equals(decode(368, '\0', 8).intern())) {
                    return SlotType.class;
                }
                break;
            case -1021850141:
                if (name.equals(decode(322, '\ue16d', 8).intern())) {
                    return SlotView.class;
                }
                break;
            case -963432161:
                if (name.equals(decode(823, '\0', 43).intern())) {
                    return AdWebView.class;
                }
                break;
            case -844922724:
                if (name.equals(decode(654, '\u69d9', 9).intern())) {
                    return MRAIDView.class;
                }
                break;
            case -839731829:
                if (name.equals(decode(34, '\0', 52).intern())) {
                    return AbstractAdActivity.class;
                }
                break;
            case -834087372:
                if (name.equals(decode(16, '\ue430', 18).intern())) {
                    return AbstractAdActivity.class;
                }
                break;
            case -809080567:
                if (name.equals(decode(960, '\u0c35', 29).intern())) {
                    return InterstitialListenerProxy.class;
                }
                break;
            case -626900046:
                if (name.equals(decode(720, '\0', 48).intern())) {
                    return MRAIDWebView.class;
                }
                break;
            // parsePlacementType accepts the same decoded name under the same hash, but it returns
            // an enum constant rather than the enum class.
            case -524969048:
                if (name.equals(decode(866, '\0', 18).intern())) {
                    return MRAIDController.MRAIDPlacementType.class;
                }
                break;
            case -523611553:
                if (name.equals(decode(501, '\0', 29).intern())) {
                    return InterstitialAdapterController.class;
                }
                break;
            case -444924330:
                if (name.equals(decode(814, '\0', 9).intern())) {
                    return AdWebView.class;
                }
                break;
            case -371084400:
                if (name.equals(decode(232, '\0', 23).intern())) {
                    return VASTVideoViewController.class;
                }
                break;
            case 82059409:
                if (name.equals(decode(306, '\0', 5).intern())) {
                    return Utils.class;
                }
                break;
            case 148294400:
                if (name.equals(decode(311, '\0', 11).intern())) {
                    return StringUtils.class;
                }
                break;
            case 219434084:
                if (name.equals(decode(275, '\0', 31).intern())) {
                    return VASTVideoViewController.VASTVideoViewControllerListener.class;
                }
                break;
            case 649032291:
                if (name.equals(decode(404, '\u00f5', 19).intern())) {
                    return InterstitialAdapter.class;
                }
                break;
            case 732661815:
                if (name.equals(decode(474, '\uef18', 27).intern())) {
                    return InterstitialAdapterListener.class;
                }
                break;
            case 794130622:
                if (name.equals(decode(154, '\u1bb3', 22).intern())) {
                    return InterstitialAdActivity.class;
                }
                break;
            case 806364942:
                if (name.equals(decode(389, '\0', 15).intern())) {
                    return IntegrationType.class;
                }
                break;
            case 934279740:
                if (name.equals(decode(255, '\ue92d', 20).intern())) {
                    return VASTAdRepresentation.class;
                }
                break;
            case 970310243:
                if (name.equals(decode(376, '\0', 13).intern())) {
                    return BannerAdapter.class;
                }
                break;
            case 1151799386:
                if (name.equals(decode(884, '\u37e0', 14).intern())) {
                    return SlotController.class;
                }
                break;
            case 1165508119:
                if (name.equals(decode(898, '\0', 10).intern())) {
                    return AdListener.class;
                }
                break;
            case 1250301011:
                if (name.equals(decode(639, '\u7535', 15).intern())) {
                    return MRAIDController.class;
                }
                break;
            case 1288040881:
                if (name.equals(decode(463, '\0', 11).intern())) {
                    return SlotContext.class;
                }
                break;
            case 1363789663:
                if (name.equals(decode(774, '\ufeac', 40).intern())) {
                    return AdView.class;
                }
                break;
            case 1486052960:
                if (name.equals(decode(989, '\u79a3', 14).intern())) {
                    return SlotListenerProxy.class;
                }
                break;
            case 1501550719:
                if (name.equals(decode(451, '\udb5f', 12).intern())) {
                    return SlotResponse.class;
                }
                break;
            case 1609452912:
                if (name.equals(decode(536, '\ub906', 17).intern())) {
                    return MRAIDViewListener.class;
                }
                break;
            case 1764160940:
                if (name.equals(decode(663, '\u790d', 45).intern())) {
                    return MRAIDView.class;
                }
                break;
            case 1779660690:
                if (name.equals(decode(105, '\0', 49).intern())) {
                    return VideoPlayerActivity.class;
                }
                break;
            case 1951298614:
                if (name.equals(decode(908, '\0', 33).intern())) {
                    return VastListenerProxy.class;
                }
                break;
            case 1955869213:
                if (name.equals(decode(530, '\0', 6).intern())) {
                    return AdType.class;
                }
                break;
            case 1955913096:
                if (name.equals(decode(768, '\udefb', 6).intern())) {
                    return AdView.class;
                }
                break;
            case 2109854869:
                if (name.equals(decode(176, '\0', 56).intern())) {
                    return InterstitialAdActivity.class;
                }
                break;
            default:
                break;
        }
        // Reached both by unknown names and by names whose hash matched a case but failed the
        // equals check.
        return null;
    }

    /**
     * Each call builds a new HashMap with new Entry objects and decodes every key again. Handlers
     * read args by position: a wrong argument type throws ClassCastException, and too few
     * arguments throw IndexOutOfBoundsException. Only the four proxy factories at the end use the
     * callback parameter; the other handlers ignore it.
     */
    @Override
    final Map<String, Entry> createHandlers() {
        Map<String, Entry> handlers = new HashMap<>();
        // The boolean from isInterstitialController is autoboxed to Boolean so it can be returned
        // as Object.
        handlers.put(decode(1003, '\ubac1', 15).intern(), new Entry() {
            @Override
            public final Object handle(List<Object> args, AdRequest2 callback) {
                return isInterstitialController((MRAIDController) args.get(0));
            }
        });
        handlers.put(decode(1018, '\u74ec', 19).intern(), new Entry() {
            @Override
            public final Object handle(List<Object> args, AdRequest2 callback) {
                // Both strings are passed in the order they appear in args, so swapping them swaps
                // the two parameters of containsText.
                return containsText((String) args.get(0), (String) args.get(1));
            }
        });
        handlers.put(decode(1037, '\0', 18).intern(), new Entry() {
            @Override
            public final Object handle(List<Object> args, AdRequest2 callback) {
                return getClickThrough((VASTAdRepresentation) args.get(0));
            }
        });
        handlers.put(decode(1055, '\u3c89', 15).intern(), new Entry() {
            @Override
            public final Object handle(List<Object> args, AdRequest2 callback) {
                return decompress((byte[]) args.get(0));
            }
        });
        handlers.put(decode(1070, '\0', 22).intern(), new Entry() {
            @Override
            public final Object handle(List<Object> args, AdRequest2 callback) {
                return parseSlotType((String) args.get(0));
            }
        });
        handlers.put(decode(1092, '\u9031', 22).intern(), new Entry() {
            @Override
            public final Object handle(List<Object> args, AdRequest2 callback) {
                return parseIntegrationType((String) args.get(0));
            }
        });
        // getSlotTag is overloaded. The compile-time type of the cast, InterstitialSlot here and
        // SlotContext in the later handler, decides which overload runs.
        handlers.put(decode(1114, '\u5d38', 13).intern(), new Entry() {
            @Override
            public final Object handle(List<Object> args, AdRequest2 callback) {
                return getSlotTag((InterstitialSlot) args.get(0));
            }
        });
        handlers.put(decode(1127, '\u15a5', 19).intern(), new Entry() {
            @Override
            public final Object handle(List<Object> args, AdRequest2 callback) {
                return parseAdType((String) args.get(0));
            }
        });
        handlers.put(decode(1146, '\0', 31).intern(), new Entry() {
            @Override
            public final Object handle(List<Object> args, AdRequest2 callback) {
                return getPlacementType((MRAIDController) args.get(0));
            }
        });
        handlers.put(decode(1177, '\ubf07', 21).intern(), new Entry() {
            @Override
            public final Object handle(List<Object> args, AdRequest2 callback) {
                return parsePlacementType((String) args.get(0));
            }
        });
        handlers.put(decode(1198, '\0', 17).intern(), new Entry() {
            @Override
            public final Object handle(List<Object> args, AdRequest2 callback) {
                return getListener((AdView) args.get(0));
            }
        });
        // setListener returns nothing, so this handler always returns null.
        handlers.put(decode(1215, '\0', 17).intern(), new Entry() {
            @Override
            public final Object handle(List<Object> args, AdRequest2 callback) {
                setListener((AdView) args.get(0), (AdListener) args.get(1));
                return null;
            }
        });
        handlers.put(decode(1232, '\0', 18).intern(), new Entry() {
            @Override
            public final Object handle(List<Object> args, AdRequest2 callback) {
                return getSlotType((SlotContext) args.get(0));
            }
        });
        handlers.put(decode(1250, '\0', 17).intern(), new Entry() {
            @Override
            public final Object handle(List<Object> args, AdRequest2 callback) {
                return getSlotUrl((SlotContext) args.get(0));
            }
        });
        handlers.put(decode(1267, '\u2f58', 17).intern(), new Entry() {
            @Override
            public final Object handle(List<Object> args, AdRequest2 callback) {
                return getSlotTag((SlotContext) args.get(0));
            }
        });
        handlers.put(decode(1284, '\0', 25).intern(), new Entry() {
            @Override
            public final Object handle(List<Object> args, AdRequest2 callback) {
                return getSlotQueryParams((SlotContext) args.get(0));
            }
        });
        // The wrapped listener may be null, because every proxy callback checks its delegate
        // before forwarding. callback becomes the call context that the proxy passes to each
        // dispatch.
        handlers.put(decode(1309, '\0', 39).intern(), new Entry() {
            @Override
            public final Object handle(List<Object> args, AdRequest2 callback) {
                return new VastListenerProxy((VASTVideoViewController.VASTVideoViewControllerListener) args.get(0), callback);
            }
        });
        // The new proxy is an inner class, so it is bound to the SlotBridge instance whose
        // createHandlers built this Entry.
        handlers.put(decode(1348, '\u5767', 25).intern(), new Entry() {
            @Override
            public final Object handle(List<Object> args, AdRequest2 callback) {
                return new MraidListenerProxy((MRAIDViewListener) args.get(0), callback);
            }
        });
        handlers.put(decode(1373, '\0', 35).intern(), new Entry() {
            @Override
            public final Object handle(List<Object> args, AdRequest2 callback) {
                return new InterstitialListenerProxy((InterstitialAdapterListener) args.get(0), callback);
            }
        });
        handlers.put(decode(1408, '\0', 20).intern(), new Entry() {
            @Override
            public final Object handle(List<Object> args, AdRequest2 callback) {
                return new SlotListenerProxy((SlotListener) args.get(0), callback);
            }
        });
        // Keys are the interned results of decode. A later put with an equal key would replace an
        // earlier handler, because HashMap keeps one value per key.
        return handlers;
    }

    /**
     * Passes a and b unchanged, in that order, to StringUtils.containsIgnoreCase. Unlike most
     * helpers here it is package-private.
     */
    static boolean containsText(String a, String b) {
        return StringUtils.containsIgnoreCase(a, b);
    }

    /**
     * Asks the controller directly; a null controller throws NullPointerException.
     */
    static boolean isInterstitialController(MRAIDController controller) {
        return controller.isInterstitial();
    }

    /**
     * Returns the representation's click-through string exactly as the SDK provides it.
     */
    private static String getClickThrough(VASTAdRepresentation representation) {
        return representation.getClickThrough();
    }

    /**
     * Hands the bytes to Utils.decompress and returns its String result unchanged.
     */
    private static String decompress(byte[] data) {
        return Utils.decompress(data);
    }

    /**
     * Uses the same hash-then-equals matching as findClass. Unknown names give null, and a null
     * value throws NullPointerException. The raw Enum return type lets it share a result type with
     * the other parse helpers.
     */
    private static Enum parseSlotType(String value) {
        switch (value.hashCode()) {
            case -1986416409:
                if (value.equals(decode(1428, '\0', 6).intern())) {
                    return SlotType.NORMAL;
                }
                break;
            case -1372958932:
                if (value.equals(decode(1434, '\ufd6f', 12).intern())) {
                    return SlotType.INTERSTITIAL;
                }
                break;
            default:
                break;
        }
        return null;
    }

    /**
     * Recognizes two names and returns null for anything else, so callers must handle a null
     * result.
     */
    private static Enum parseIntegrationType(String value) {
        switch (value.hashCode()) {
            case 62131165:
                if (value.equals(decode(1446, '\ua221', 5).intern())) {
                    return IntegrationType.ADMOB;
                }
                break;
            case 2016710633:
                if (value.equals(decode(1451, '\0', 6).intern())) {
                    return IntegrationType.DIRECT;
                }
                break;
            default:
                break;
        }
        return null;
    }

    private static String getSlotTag(InterstitialSlot slot) {
        return slot.getSlotTag();
    }

    /**
     * Recognizes four names. They sit in separate hash cases, so each lookup costs at most one
     * equals check.
     */
    private static Enum parseAdType(String value) {
        switch (value.hashCode()) {
            case -1372958932:
                if (value.equals(decode(1434, '\ufd6f', 12).intern())) {
                    return AdType.INTERSTITIAL;
                }
                break;
            case 62628790:
                if (value.equals(decode(1468, '\u9dd7', 5).intern())) {
                    return AdType.AUDIO;
                }
                break;
            case 81665115:
                if (value.equals(decode(1463, '\0', 5).intern())) {
                    return AdType.VIDEO;
                }
                break;
            case 1951953708:
                if (value.equals(decode(1457, '\ucb6f', 6).intern())) {
                    return AdType.BANNER;
                }
                break;
            default:
                break;
        }
        return null;
    }

    /**
     * Returns the controller's placement type as the SDK's own enum, without converting it to a
     * name.
     */
    private static MRAIDController.MRAIDPlacementType getPlacementType(MRAIDController controller) {
        return controller.getPlacementType();
    }

    /**
     * Besides INLINE and INTERSTITIAL, it accepts the name at offset 866, the one findClass
     * resolves to the MRAIDPlacementType class, and returns the enum's constant that is itself
     * named MRAIDPlacementType.
     */
    private static Enum parsePlacementType(String value) {
        switch (value.hashCode()) {
            case -2130667879:
                if (value.equals(decode(1473, '\0', 6).intern())) {
                    return MRAIDController.MRAIDPlacementType.INLINE;
                }
                break;
            case -1372958932:
                if (value.equals(decode(1434, '\ufd6f', 12).intern())) {
                    return MRAIDController.MRAIDPlacementType.INTERSTITIAL;
                }
                break;
            case -524969048:
                if (value.equals(decode(866, '\0', 18).intern())) {
                    return MRAIDController.MRAIDPlacementType.MRAIDPlacementType;
                }
                break;
            default:
                break;
        }
        return null;
    }

    /**
     * Returns the view's current listener as the SDK reports it, which may be a wrapper rather
     * than the listener originally set.
     */
    private static AdListener getListener(AdView view) {
        return view.getListener();
    }

    /**
     * Replaces the view's listener outright, so any earlier listener stops receiving calls unless
     * the new one forwards to it.
     */
    private static void setListener(AdView view, AdListener listener) {
        view.setListener(listener);
    }

    /**
     * This and the next three methods each read one property of the SlotContext and return it
     * unchanged.
     */
    private static SlotType getSlotType(SlotContext context) {
        return context.getSlotType();
    }

    private static String getSlotUrl(SlotContext context) {
        return context.getSlotUrl();
    }

    private static String getSlotTag(SlotContext context) {
        return context.getSlotTag();
    }

    /**
     * Returns the query parameters as a raw Map, with whatever key and value types the SDK uses.
     */
    private static Map getSlotQueryParams(SlotContext context) {
        return context.getSlotQueryParams();
    }

    // Decodes a string stored in the embedded character table.
    static String decode(int offset, char key, int length) {
        // For each position i, the output char is table[offset + i] XOR the low 16 bits of i *
        // cipherKey XOR key. At i = 0 the product is zero, so the first char depends only on the
        // table entry and key, and later chars also mix in their position. offset + length must
        // not exceed 1479 or the loop throws ArrayIndexOutOfBoundsException; decode(1451, '\0',
        // 6), for example, reads entries 1451 through 1456.
        char[] chars = new char[length];
        for (int index = 0; index < length; index++) {
            chars[index] = (char) (encodedChars[offset + index] ^ index * cipherKey ^ key);
        }
        return new String(chars);
    }

    /**
     * T is erased, so the cast checks nothing and the original throwable, checked or not,
     * propagates unwrapped. The RuntimeException return type exists only so callers can write
     * throw sneakyThrow(...) and the compiler treats the branch as ending. The method never
     * returns normally.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Wraps a SlotListener covering both banner and interstitial callbacks. It has its own table,
     * key and decode, and that decode shadows the outer one, so every offset inside this class
     * refers to this class's table.
     */
    class SlotListenerProxy implements SlotListener, AdListenerCallback {
        /**
         * Sized 553 chars. The last slice used, offset 501 with length 52, ends exactly at index
         * 552.
         */
        private static char[] encodedChars;
        private static long cipherKey;
        /**
         * May be null; each callback then only dispatches.
         */
        private SlotListener delegate;
        /**
         * Stored once at construction and passed unchanged to every dispatch.
         */
        private AdRequest2 callContext;

        static {
            // Loaded the same way as the outer table, and failures propagate the same way through
            // sneakyThrow.
            try {
                char[] chars = new char[553];
                ByteBuffer.wrap(""
                        .getBytes("")).asCharBuffer().get(chars, 0, 553);
                encodedChars = chars;
                cipherKey = -3602319978719575980L;
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        SlotListenerProxy(SlotListener delegate, AdRequest2 callContext) {
            this.delegate = delegate;
            this.callContext = callContext;
        }
    
        /**
         * Every callback dispatches before forwarding. If dispatch throws, the wrapped listener
         * never sees the event, and its arguments are passed to both calls unchanged.
         */
        @Override
        public void onFailedToLoadSlotView(SlotView slot) {
            dispatch(this, callContext, decode(0, '\u3062', 35).intern(), slot);
            if (delegate != null) {
                delegate.onFailedToLoadSlotView(slot);
            }
        }

        @Override
        public void onReceiveAd(BannerAdapter<?> banner, View view) {
            dispatch(this, callContext, decode(35, '\0', 24).intern(), banner, view);
            if (delegate != null) {
                delegate.onReceiveAd(banner, view);
            }
        }

        @Override
        public void onFailedToReceiveAd(BannerAdapter<?> banner, View view) {
            dispatch(this, callContext, decode(59, '\0', 32).intern(), banner, view);
            if (delegate != null) {
                delegate.onFailedToReceiveAd(banner, view);
            }
        }

        @Override
        public void onPresentScreen(BannerAdapter<?> banner, View view) {
            dispatch(this, callContext, decode(91, '\0', 28).intern(), banner, view);
            if (delegate != null) {
                delegate.onPresentScreen(banner, view);
            }
        }

        @Override
        public void onDismissScreen(BannerAdapter<?> banner, View view) {
            dispatch(this, callContext, decode(119, '\0', 28).intern(), banner, view);
            if (delegate != null) {
                delegate.onDismissScreen(banner, view);
            }
        }

        @Override
        public void onLeaveApplication(BannerAdapter<?> banner, View view) {
            dispatch(this, callContext, decode(147, '\0', 31).intern(), banner, view);
            if (delegate != null) {
                delegate.onLeaveApplication(banner, view);
            }
        }

        @Override
        public void onClick(BannerAdapter<?> banner, View view) {
            dispatch(this, callContext, decode(178, '\u38e2', 20).intern(), banner, view);
            if (delegate != null) {
                delegate.onClick(banner, view);
            }
        }

        @Override
        public void onClose(BannerAdapter<?> banner, View view) {
            dispatch(this, callContext, decode(198, '\0', 20).intern(), banner, view);
            if (delegate != null) {
                delegate.onClose(banner, view);
            }
        }

        /**
         * The class name is forwarded as a String argument, not as a resolved class.
         */
        @Override
        public void onDestroyCustomEventBannerAdapter(BannerAdapter<?> banner, String customEventClassName) {
            dispatch(this, callContext, decode(218, '\0', 46).intern(), banner, customEventClassName);
            if (delegate != null) {
                delegate.onDestroyCustomEventBannerAdapter(banner, customEventClassName);
            }
        }

        /**
         * The interstitial callbacks pass the adapter and responseObject through untouched,
         * whatever type the SDK supplies for responseObject.
         */
        @Override
        public void onReceiveInterstitialAd(InterstitialAdapter<?> interstitial, Object responseObject) {
            dispatch(this, callContext, decode(264, '\ufcd1', 36).intern(), interstitial, responseObject);
            if (delegate != null) {
                delegate.onReceiveInterstitialAd(interstitial, responseObject);
            }
        }

        @Override
        public void onFailedToReceiveInterstitialAd(InterstitialAdapter<?> interstitial, Object responseObject) {
            dispatch(this, callContext, decode(300, '\u534f', 44).intern(), interstitial, responseObject);
            if (delegate != null) {
                delegate.onFailedToReceiveInterstitialAd(interstitial, responseObject);
            }
        }

        @Override
        public void onPresentInterstitialScreen(InterstitialAdapter<?> interstitial, Object responseObject) {
            dispatch(this, callContext, decode(344, '\ucad3', 40).intern(), interstitial, responseObject);
            if (delegate != null) {
                delegate.onPresentInterstitialScreen(interstitial, responseObject);
            }
        }

        @Override
        public void onDismissInterstitialScreen(InterstitialAdapter<?> interstitial, Object responseObject) {
            dispatch(this, callContext, decode(384, '\ube71', 40).intern(), interstitial, responseObject);
            if (delegate != null) {
                delegate.onDismissInterstitialScreen(interstitial, responseObject);
            }
        }

        @Override
        public void onLeaveApplicationInterstitial(InterstitialAdapter<?> interstitial, Object responseObject) {
            dispatch(this, callContext, decode(424, '\0', 43).intern(), interstitial, responseObject);
            if (delegate != null) {
                delegate.onLeaveApplicationInterstitial(interstitial, responseObject);
            }
        }

        @Override
        public void onClickInterstitialAd(InterstitialAdapter<?> interstitial, Object responseObject) {
            dispatch(this, callContext, decode(467, '\0', 34).intern(), interstitial, responseObject);
            if (delegate != null) {
                delegate.onClickInterstitialAd(interstitial, responseObject);
            }
        }

        @Override
        public void onDestroyCustomEventInterstitialAdapter(InterstitialAdapter<?> interstitial, String customEventClassName) {
            dispatch(this, callContext, decode(501, '\u1f18', 52).intern(), interstitial, customEventClassName);
            if (delegate != null) {
                delegate.onDestroyCustomEventInterstitialAdapter(interstitial, customEventClassName);
            }
        }

        /**
         * Returns the wrapped listener, or null if none was given, never the proxy itself.
         */
        @Override
        public final Object getListener() {
            return delegate;
        }

        // Decodes a string stored in this listener's character table.
        private static String decode(int offset, char key, int length) {
            // Same formula as SlotBridge.decode, but over this class's table and cipherKey. A
            // slice must stay within the 553-char table.
            char[] chars = new char[length];
            for (int index = 0; index < length; index++) {
                chars[index] = (char) (encodedChars[offset + index] ^ index * cipherKey ^ key);
            }
            return new String(chars);
        }
    }

    /**
     * Wraps an InterstitialAdapterListener with the same dispatch-then-forward order. Its
     * callbacks take only responseObject or strings, with no adapter argument.
     */
    class InterstitialListenerProxy implements InterstitialAdapterListener, AdListenerCallback {
        private static char[] encodedChars = {};
        private static long cipherKey = -2008688419755881957L;
        private InterstitialAdapterListener delegate;
        private AdRequest2 callContext;

        InterstitialListenerProxy(InterstitialAdapterListener delegate, AdRequest2 callContext) {
            this.delegate = delegate;
            this.callContext = callContext;
        }
    
        /**
         * Dispatch runs first with responseObject as the only argument, then the delegate receives
         * the same object.
         */
        @Override
        public void onReceiveInterstitialAd(Object responseObject) {
            dispatch(this, callContext, decode(0, '\u8474', 51).intern(), responseObject);
            if (delegate != null) {
                delegate.onReceiveInterstitialAd(responseObject);
            }
        }

        @Override
        public void onFailedToReceiveInterstitialAd(Object responseObject) {
            dispatch(this, callContext, decode(51, '\ua621', 59).intern(), responseObject);
            if (delegate != null) {
                delegate.onFailedToReceiveInterstitialAd(responseObject);
            }
        }

        @Override
        public void onPresentInterstitialScreen(Object responseObject) {
            dispatch(this, callContext, decode(110, '\u63b6', 55).intern(), responseObject);
            if (delegate != null) {
                delegate.onPresentInterstitialScreen(responseObject);
            }
        }

        @Override
        public void onDismissInterstitialScreen(Object responseObject) {
            dispatch(this, callContext, decode(165, '\0', 55).intern(), responseObject);
            if (delegate != null) {
                delegate.onDismissInterstitialScreen(responseObject);
            }
        }

        @Override
        public void onLeaveApplicationInterstitial(Object responseObject) {
            dispatch(this, callContext, decode(220, '\0', 58).intern(), responseObject);
            if (delegate != null) {
                delegate.onLeaveApplicationInterstitial(responseObject);
            }
        }

        @Override
        public void onClickInterstitialAd(Object responseObject) {
            dispatch(this, callContext, decode(278, '\0', 49).intern(), responseObject);
            if (delegate != null) {
                delegate.onClickInterstitialAd(responseObject);
            }
        }

        /**
         * Any AdapterException thrown by the delegate propagates to the caller unchanged. dispatch
         * has already run by then.
         */
        @Override
        public void onReceiveCustomMethod(String methodName, String methodArgs) throws AdapterException {
            dispatch(this, callContext, decode(327, '\0', 49).intern(), methodName, methodArgs);
            if (delegate != null) {
                delegate.onReceiveCustomMethod(methodName, methodArgs);
            }
        }

        /**
         * The class name travels to both dispatch and the delegate as a plain String.
         */
        @Override
        public void onDestroyCustomEventAdapter(String customEventClassName) {
            dispatch(this, callContext, decode(376, '\u6375', 55).intern(), customEventClassName);
            if (delegate != null) {
                delegate.onDestroyCustomEventAdapter(customEventClassName);
            }
        }

        /**
         * Returns the wrapped listener, which is null if the factory was given none.
         */
        @Override
        public final Object getListener() {
            return delegate;
        }

        // Decodes a string stored in this listener's character table.
        private static String decode(int offset, char key, int length) {
            // Same XOR formula as the other table decoders, but over this class's own table and
            // cipherKey.
            char[] chars = new char[length];
            for (int index = 0; index < length; index++) {
                chars[index] = (char) (encodedChars[offset + index] ^ index * cipherKey ^ key);
            }
            return new String(chars);
        }
    }

    /**
     * Wraps an MRAIDViewListener. Its names are decoded from int arrays supplied at each call
     * site, not from a shared table, with cipherKey as the key array.
     */
    class MraidListenerProxy implements MRAIDViewListener, AdListenerCallback {
        private static int[] cipherKey = {};
        private MRAIDViewListener delegate;
        private AdRequest2 callContext;

        MraidListenerProxy(MRAIDViewListener delegate, AdRequest2 callContext) {
            this.delegate = delegate;
            this.callContext = callContext;
        }
    
        @Override
        public void onReceiveAd(MRAIDView view) {
            // Each call site supplies its own array and the number of chars to keep from the
            // decoded result.
            dispatch(this, callContext,
                    decode(new int[]{}, 29).intern(), view);
            if (delegate != null) {
                delegate.onReceiveAd(view);
            }
        }

        @Override
        public void onFailedToReceiveAd(MRAIDView view) {
            dispatch(this, callContext,
                    decode(new int[]{}, 37).intern(), view);
            if (delegate != null) {
                delegate.onFailedToReceiveAd(view);
            }
        }

        @Override
        public void onLeaveApplication(MRAIDView view) {
            dispatch(this, callContext,
                    decode(new int[]{}, 36).intern(), view);
            if (delegate != null) {
                delegate.onLeaveApplication(view);
            }
        }

        @Override
        public void onClick(MRAIDView view) {
            dispatch(this, callContext,
                    decode(new int[]{}, 25).intern(), view);
            if (delegate != null) {
                delegate.onClick(view);
            }
        }

        @Override
        public void onExpand(MRAIDView view) {
            dispatch(this, callContext,
                    decode(new int[]{}, 26).intern(), view);
            if (delegate != null) {
                delegate.onExpand(view);
            }
        }

        @Override
        public void onClose(MRAIDView view) {
            dispatch(this, callContext,
                    decode(new int[]{}, 25).intern(), view);
            if (delegate != null) {
                delegate.onClose(view);
            }
        }

        /**
         * Returns the wrapped MRAIDViewListener, or null if none was given.
         */
        @Override
        public final Object getListener() {
            return delegate;
        }

        // Decodes a string packed two characters per int, in blocks of four characters.
        private static String decode(int[] data, int length) {
            // Each int carries two chars, the high 16 bits first and then the low 16 bits. Two
            // ints form a four-char block that is run through BlockCipher2.processBlock with false
            // as the third argument. The output holds data.length * 2 chars and length trims it,
            // so 8 ints give 16 chars and a length of 13 keeps the first 13. data needs an even
            // count, or data[next] runs past the end.
            char[] block = new char[4];
            char[] chars = new char[data.length << 1];
            // processBlock receives a copy, so the static cipherKey array itself is never passed
            // to it.
            int[] key = cipherKey.clone();
            for (int index = 0; index < data.length; index += 2) {
                block[0] = (char) (data[index] >> 16);
                block[1] = (char) data[index];
                int next = index + 1;
                block[2] = (char) (data[next] >> 16);
                block[3] = (char) data[next];
                BlockCipher2.processBlock(block, key, false);
                // index counts ints and each int yields two chars, so index << 1 is where the
                // block starts; ints 2 and 3 fill chars 4 through 7.
                int offset = index << 1;
                chars[offset] = block[0];
                chars[offset + 1] = block[1];
                chars[offset + 2] = block[2];
                chars[offset + 3] = block[3];
            }
            // length must be at most data.length * 2, or the String constructor throws
            // IndexOutOfBoundsException.
            return new String(chars, 0, length);
        }
    }

    /**
     * Wraps the VAST video controller listener. Each name is decoded from a string literal at its
     * call site using four static key chars.
     */
    class VastListenerProxy implements VASTVideoViewController.VASTVideoViewControllerListener, AdListenerCallback {
        /**
         * The four key chars are passed to PairCipher.crypt in the order 0, 1, 2, 3, which differs
         * from the order they are declared in.
         */
        private static char cipherKey2 = '\u4fc9';
        private static char cipherKey3 = '\ua548';
        private static char cipherKey0 = '\u3573';
        private static char cipherKey1 = '\u6737';
        private VASTVideoViewController.VASTVideoViewControllerListener delegate;
        private AdRequest2 callContext;

        VastListenerProxy(VASTVideoViewController.VASTVideoViewControllerListener delegate, AdRequest2 callContext) {
            this.delegate = delegate;
            this.callContext = callContext;
        }
    
        @Override
        public void onSetContentView(View rootView) {
            dispatch(this, callContext, decode("")
                    .intern(), rootView);
            if (delegate != null) {
                delegate.onSetContentView(rootView);
            }
        }

        /**
         * Callbacks without parameters dispatch only the event name.
         */
        @Override
        public void onStartActivity() {
            dispatch(this, callContext, decode("")
                    .intern());
            if (delegate != null) {
                delegate.onStartActivity();
            }
        }

        @Override
        public void onClick() {
            dispatch(this, callContext, decode("")
                    .intern());
            if (delegate != null) {
                delegate.onClick();
            }
        }

        @Override
        public void onFinish() {
            dispatch(this, callContext, decode("")
                    .intern());
            if (delegate != null) {
                delegate.onFinish();
            }
        }

        @Override
        public void onFail() {
            dispatch(this, callContext, decode("")
                    .intern());
            if (delegate != null) {
                delegate.onFail();
            }
        }

        @Override
        public void onSetRequestedOrientation(int orientation) {
            // The int is boxed with Integer.valueOf so it travels as an object. The delegate still
            // receives the primitive value.
            dispatch(this, callContext, decode("")
                    .intern(), Integer.valueOf(orientation));
            if (delegate != null) {
                delegate.onSetRequestedOrientation(orientation);
            }
        }

        /**
         * Returns the wrapped listener, or null if none was given.
         */
        @Override
        public final Object getListener() {
            return delegate;
        }

        // Decodes a string two characters at a time; the first decoded character holds the length.
        private static String decode(String encoded) {
            // Chars are decoded in pairs by PairCipher.crypt, so the encoded string must have an
            // even length. After decoding, result[0] is read as the number of chars to keep
            // starting at index 1. Six encoded chars whose first decodes to 4 yield result[1]
            // through result[4] and drop result[5] as padding.
            char[] chars = encoded.toCharArray();
            char[] result = new char[chars.length];
            char[] pair = new char[2];
            for (int index = 0; index < chars.length; index += 2) {
                pair[0] = chars[index];
                int next = index + 1;
                pair[1] = chars[next];
                PairCipher.crypt(pair, cipherKey0, cipherKey1, cipherKey2, cipherKey3);
                result[index] = pair[0];
                result[next] = pair[1];
            }
            // As a char the count ranges from 0 to 65535. It must not exceed chars.length - 1, or
            // the String constructor throws IndexOutOfBoundsException.
            char length = result[0];
            return new String(result, 1, length);
        }
    }
}
