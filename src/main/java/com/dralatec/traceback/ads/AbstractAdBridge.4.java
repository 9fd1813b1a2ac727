/*
 * Builds the table of named handlers that a script bridge uses to reach the Mintegral ad SDK. It
 * also provides static helpers that read fields from a CampaignEx, fetch the SDK object and attach
 * a banner listener. createHandlers maps names built by decode either to ready adapter objects or
 * to anonymous Handler2 instances. Each of those takes a listener from the first call parameter
 * and wraps it, with the EventCallback, in an inner adapter bound to this bridge. Every static
 * method also advances the shared static counters flowIndex and flowState, which are kept in
 * 0..127 by a modulo and are not synchronized, so callers on every thread share them.
 */
package com.dralatec.traceback.ads;
import com.mintegral.msdk.base.entity.CampaignEx;
import com.mintegral.msdk.interstitialvideo.out.InterstitialVideoListener;
import com.mintegral.msdk.out.BannerAdListener;
import com.mintegral.msdk.out.InterstitialListener;
import com.mintegral.msdk.out.MIntegralSDKFactory;
import com.mintegral.msdk.out.MTGBannerView;
import com.mintegral.msdk.out.NativeListener;
import com.mintegral.msdk.out.OnMTGMediaViewListener;
import com.mintegral.msdk.out.RewardVideoListener;
import com.mintegral.msdk.reward.player.MTGRewardVideoActivity;
import com.mintegral.msdk.videocommon.listener.InterVideoOutListener;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Declares no members of its own here; its only content is the nested ClassLookup, which is itself
 * a concrete subclass of this type.
 */
public abstract class AbstractAdBridge extends ScriptBridge {

    /**
     * Concrete bridge whose handler map covers the Mintegral listener types imported above;
     * because it extends its enclosing class, it inherits whatever AbstractAdBridge and
     * ScriptBridge define.
     */
    public static class ClassLookup extends AbstractAdBridge {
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

        @Override
        Map<String, Handler2> createHandlers() {
            Map<String, Handler2> result = new HashMap<>();

            // The offsets chain: each call starts where the previous one ended, so 2834 plus
            // length 15 gives 2849, and 2849 plus 13 gives 2862. All keys come from one unbroken
            // run of the table, from 2834 up to 3187. The first eleven entries hold adapter
            // instances that are created once per call and shared by every later lookup of that
            // name.
            result.put(decode(2834, '\0', 15).intern(), new Adapter2());
            result.put(decode(2849, '\u5f4b', 13).intern(), new Adapter12());
            result.put(decode(2862, '\0', 14).intern(), new Adapter11());
            result.put(decode(2876, '\0', 11).intern(), new Adapter14());
            result.put(decode(2887, '\0', 11).intern(), new Adapter15());
            result.put(decode(2898, '\u2fc9', 11).intern(), new Adapter16());
            result.put(decode(2909, '\0', 10).intern(), new Adapter20());
            result.put(decode(2919, '\u6b27', 7).intern(), new Adapter17());
            result.put(decode(2926, '\0', 8).intern(), new Adapter18());
            result.put(decode(2934, '\0', 23).intern(), new Adapter4());
            result.put(decode(2957, '\u5c03', 9).intern(), new Adapter1());
            // Held in a local so the anonymous handlers below can pass it to helpers that create
            // inner-class adapters with owner.new, which needs an enclosing ClassLookup instance.
            ClassLookup owner = this;
            // Each handler below treats params.get(0) as the listener to wrap. An empty list
            // throws IndexOutOfBoundsException, an element of the wrong type throws
            // ClassCastException, and a null element passes through as a null listener.
            result.put(decode(2966, '\0', 29).intern(), new Handler2() {
                @Override
                public final Object handle(List<Object> params, EventCallback callback) {
                    return ClassLookup.createInterVideoOutForwarder(owner, (InterVideoOutListener) params.get(0), callback);
                }
            });
            result.put(decode(2995, '\0', 28).intern(), new Handler2() {
                @Override
                public final Object handle(List<Object> params, EventCallback callback) {
                    return ClassLookup.createInterstitialAdapter(owner, (InterstitialListener) params.get(0), callback);
                }
            });
            result.put(decode(3023, '\uac47', 33).intern(), new Handler2() {
                @Override
                public final Object handle(List<Object> params, EventCallback callback) {
                    return ClassLookup.createInterstitialVideoListener(owner, (InterstitialVideoListener) params.get(0), callback);
                }
            });
            result.put(decode(3056, '\0', 27).intern(), new Handler2() {
                @Override
                public final Object handle(List<Object> params, EventCallback callback) {
                    return ClassLookup.createRewardListener(owner, (RewardVideoListener) params.get(0), callback);
                }
            });
            result.put(decode(3083, '\0', 30).intern(), new Handler2() {
                @Override
                public final Object handle(List<Object> params, EventCallback callback) {
                    return ClassLookup.createNativeTrackingAdapter(owner, (NativeListener.NativeTrackingListener) params.get(0), callback);
                }
            });
            result.put(decode(3113, '\0', 24).intern(), new Handler2() {
                @Override
                public final Object handle(List<Object> params, EventCallback callback) {
                    return ClassLookup.createNativeAdAdapter(owner, (NativeListener.NativeAdListener) params.get(0), callback);
                }
            });
            result.put(decode(3137, '\u3766', 27).intern(), new Handler2() {
                @Override
                public final Object handle(List<Object> params, EventCallback callback) {
                    return ClassLookup.createMediaViewAdapter(owner, (OnMTGMediaViewListener) params.get(0), callback);
                }
            });
            result.put(decode(3164, '\u9fe0', 24).intern(), new Handler2() {
                @Override
                public final Object handle(List<Object> params, EventCallback callback) {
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
                    ((ClassLookup) null).superHashCode();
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
        static CallbackForwarder createInterVideoOutForwarder(ClassLookup owner, InterVideoOutListener listener, EventCallback callback) {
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
        static ClassLookup.InterstitialAdapter2 createInterstitialAdapter(ClassLookup owner, InterstitialListener listener, EventCallback callback) {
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
        static InterstitialListener2 createInterstitialVideoListener(ClassLookup owner, InterstitialVideoListener listener, EventCallback callback) {
            InterstitialListener2 adapter = owner.new InterstitialListener2(listener, callback);
            int next = flowState + 87;
            flowIndex = next % 128;
            int parity = next % 2;
            return adapter;
        }

        /**
         * Wraps a RewardVideoListener in a RewardListener bound to owner, one new object per call.
         */
        static RewardListener createRewardListener(ClassLookup owner, RewardVideoListener listener, EventCallback callback) {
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
        static NativeTrackingAdapter createNativeTrackingAdapter(ClassLookup owner, NativeListener.NativeTrackingListener listener, EventCallback callback) {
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
        static NativeAdAdapter createNativeAdAdapter(ClassLookup owner, NativeListener.NativeAdListener listener, EventCallback callback) {
            NativeAdAdapter adapter = owner.new NativeAdAdapter(listener, callback);
            int next = flowIndex + 63;
            flowState = next % 128;
            int parity = next % 2;
            return adapter;
        }

        /**
         * Wraps an OnMTGMediaViewListener in a MediaViewAdapter bound to owner.
         */
        static MediaViewAdapter createMediaViewAdapter(ClassLookup owner, OnMTGMediaViewListener listener, EventCallback callback) {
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
        static ClassLookup.BannerAdapter2 createBannerAdapter(ClassLookup owner, BannerAdListener listener, EventCallback callback) {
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
        private static String decode(int offset, char mask, int length) {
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
    }
}
