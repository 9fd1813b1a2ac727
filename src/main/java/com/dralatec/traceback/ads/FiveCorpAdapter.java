/*
 * Adapts the Five ad SDK to the AdBase bridge: it maps string keys to SDK classes, builds a table
 * of handlers that call the SDK for the bridge, and wraps SDK listeners so that ad events are
 * reported upward. findClass answers with a Class for a matching key or null, and createHandlers
 * returns a map from key to Entry whose handle method reads its SDK object from the argument list.
 * The handler stored under the wrap key creates a ListenerWrapper bound to this adapter and to the
 * request it was given. Later ad callbacks then pass through that wrapper to the adapter's
 * dispatch before reaching the app's own listener. Nearly every method also advances the static
 * counters, which all instances share.
 */
package com.dralatec.traceback.ads;

import com.five_corp.ad.CreativeType;
import com.five_corp.ad.FiveAd;
import com.five_corp.ad.FiveAdConfig;
import com.five_corp.ad.FiveAdCustomLayout;
import com.five_corp.ad.FiveAdFormat;
import com.five_corp.ad.FiveAdInterface;
import com.five_corp.ad.FiveAdInterstitial;
import com.five_corp.ad.FiveAdListener;
import com.five_corp.ad.FiveAdState;
import com.five_corp.ad.FiveAdVideoReward;
import com.five_corp.ad.WebViewRequestInterceptor;
import com.dralatec.traceback.IAgent;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Bridge adapter for one ad network; AdBase holds the tag and agent, and the overrides below
 * supply the version string, class lookup and handler table it asks for.
 */
public final class FiveCorpAdapter extends AdBase {
    /**
     * Two shared counters that methods throughout the file update in turn: each step adds an odd
     * constant to one counter and stores the sum mod 128 into the other, so both stay in 0..127,
     * and the parity of the sum decides which branch runs.
     */
    static int callCounter = 0;
    static int tickCounter = 1;
    /**
     * Key table that every outer decodeString call reads from; the offset and length passed in
     * choose the slice, so offset plus length must not run past its end.
     */
    private static char[] stringKey = {};
    /**
     * Per-position multiplier for decodeString: character i is XORed with i times this value, so
     * the same table character decodes differently at different positions.
     */
    private static long xorKey = 6561475660970303304L;
    public FiveCorpAdapter(String adTag, IAgent iAgent) {
        // No state of its own is set here; the tag and agent go straight to AdBase.
        super(adTag, iAgent);
    }
    @Override
    public final String defaultValue() {
        // Going through StringBuilder turns the SDK version into text, so a null reference from
        // the SDK would come out as the word null rather than as a null result.
        String sdkVersion = new StringBuilder().append(FiveAd.getSdkVersion()).toString();
        // Worked example from the starting values: tickCounter is 1, so i is 14, callCounter
        // becomes 14, and since 14 is even the else branch returns the version.
        int i = tickCounter + 13;
        callCounter = i % 128;
        if ((i % 2 != 0)) {
            try {
                ((FiveCorpAdapter) null).hashCode();
                return sdkVersion;
            } catch (Throwable th) {
                throw th;
            }
        } else {
            return sdkVersion;
        }
    }

    // Resolves an encoded class key to the matching Five SDK class, or null if unknown.
    @Override
    final Class findClass(String className) {
        // The switch on hashCode only narrows the search; each case still checks equals against
        // the decoded key, because different strings can share a hash and must not resolve to the
        // wrong class.
        switch (className.hashCode()) {
            case -939888073:
                // intern returns the pooled copy of the decoded text; the test that follows is
                // still equals, so matching depends on content only.
                if (className.equals(decodeString(18, '\0', 12).intern())) {
                    int i = callCounter + 119;
                    tickCounter = i % 128;
                    if ((i % 2 == 0 ? '\'' : ')') != '\'') {
                        return FiveAdConfig.class;
                    } else {
                        return FiveAdCustomLayout.class;
                    }
                }
                // A key whose hash matches but whose text does not breaks out here and reaches the
                // null return at the end.
                break;
            case -853874964:
                if (className.equals(decodeString(83, '\0', 12).intern())) {
                    return FiveAdFormat.class;
                }
                break;
            case -624329424:
                if (className.equals(decodeString(30, '\uecfb', 18).intern())) {
                    return FiveAdCustomLayout.class;
                }
                break;
            case -189625759:
                if (className.equals(decodeString(110, '\u024f', 18).intern())) {
                    return FiveAdInterstitial.class;
                }
                break;
            case -6611420:
                if (className.equals(decodeString(95, '\0', 15).intern())) {
                    return FiveAdInterface.class;
                }
                break;
            case 400045039:
                if (className.equals(decodeString(159, '\uaf9b', 25).intern())) {
                    return WebViewRequestInterceptor.class;
                }
                break;
            case 636996201:
                if (className.equals(decodeString(128, '\0', 14).intern())) {
                    int i2 = tickCounter + 89;
                    callCounter = i2 % 128;
                    if ((i2 % 2 != 0 ? ' ' : '!') != '!') {
                        return null;
                    } else {
                        return FiveAdListener.class;
                    }
                }
                break;
            case 890103511:
                // Unlike most cases this one returns straight away on a mismatch instead of
                // breaking, with the same null result as the shared exit below.
                if ((className.equals(decodeString(48, '\u4b8d', 35).intern()) ? 1 : 0) != 1) {
                    return null;
                } else {
                    return FiveAdCustomLayout.class;
                }
            case 1252059573:
                if (className.equals(decodeString(142, '\0', 17).intern())) {
                    int i3 = tickCounter + 83;
                    callCounter = i3 % 128;
                    if (!(i3 % 2 != 0)) {
                        return FiveAdVideoReward.class;
                    } else {
                        return null;
                    }
                }
                break;
            case 1415969879:
                if (className.equals(decodeString(195, '\0', 16).intern())) {
                    // Resolves to this adapter's own inner wrapper type rather than to an SDK
                    // class, so the bridge can also look up the class of the wrappers it has been
                    // handed.
                    return ListenerWrapper.class;
                }
                break;
            case 1508614908:
                // The match result is first mapped to the character A or ), and only A, meaning
                // the text matched, leads to FiveAdState.
                if ((className.equals(decodeString(184, '\u9f9e', 11).intern()) ? 'A' : ')') != ')') {
                    int i4 = tickCounter + 59;
                    callCounter = i4 % 128;
                    int i5 = i4 % 2;
                    return FiveAdState.class;
                } else {
                    return null;
                }
            case 1942443945:
                if (className.equals(decodeString(6, '\u485a', 12).intern())) {
                    return CreativeType.class;
                }
                break;
            case 2104624789:
                // The shortest key slice in the table, six characters from offset 0, selects the
                // SDK's main FiveAd class.
                if (className.equals(decodeString(0, '\u61b0', 6).intern())) {
                    int i6 = callCounter + 69;
                    tickCounter = i6 % 128;
                    if (i6 % 2 == 0) {
                    }
                    return FiveAd.class;
                }
                break;
        }
        // Any key that hits no case, or fails its equals check, ends here; callers must treat null
        // as "class not supported".
        return null;
    }

    // Builds the handlers that expose Five SDK calls under encoded keys.
    @Override
    final Map<String, Entry> createHandlers() {
        // Keys are decoded strings; if two puts ever used the same decoded key, the later handler
        // would replace the earlier one in this HashMap.
        Map<String, Entry> handlerMap = new HashMap<>();
        // Expects args[0] to be a FiveAdConfig and reads its public appId field directly; an empty
        // list fails with IndexOutOfBoundsException and a wrong type fails the cast.
        Entry appIdHandler = new Entry() {
            @Override
            public final Object handle(List<Object> args, AdRequest2 request) {
                // The request parameter is ignored here, as in every handler except the wrap
                // handler below.
                FiveAdConfig fiveAdConfig = (FiveAdConfig) args.get(0);
                int i = callCounter + 105;
                tickCounter = i % 128;
                int i2 = i % 2;
                String appId = fiveAdConfig.appId;
                int i3 = callCounter + 23;
                tickCounter = i3 % 128;
                int i4 = i3 % 2;
                return appId;
            }
        };
        handlerMap.put(decodeString(211, '\uf7b6', 20).intern(), appIdHandler);
        Entry slotIdHandler = new Entry() {
            @Override
            public final Object handle(List<Object> args, AdRequest2 request) {
                // args[0] must be a FiveAdInterface; the slot id comes straight from the ad object
                // without caching.
                FiveAdInterface fiveAdInterface = (FiveAdInterface) args.get(0);
                int i = callCounter + 117;
                tickCounter = i % 128;
                int i2 = i % 2;
                String slotId = fiveAdInterface.getSlotId();
                int i3 = callCounter + 91;
                tickCounter = i3 % 128;
                int i4 = i3 % 2;
                return slotId;
            }
        };
        handlerMap.put(decodeString(231, '\0', 24).intern(), slotIdHandler);
        Entry fiveAdTagHandler = new Entry() {
            @Override
            public final Object handle(List<Object> args, AdRequest2 request) {
                // Reads the ad tag from the FiveAdInterface passed first in the argument list.
                FiveAdInterface fiveAdInterface = (FiveAdInterface) args.get(0);
                int i = tickCounter + 115;
                callCounter = i % 128;
                int i1 = i % 2 != 0 ? 64 : 99;
                String fiveAdTag = fiveAdInterface.getFiveAdTag();
                if (i1 == 64) {
                    try {
                        int i2 = 98 / 0;
                    } catch (Throwable th) {
                        throw th;
                    }
                }
                int i3 = callCounter + 19;
                tickCounter = i3 % 128;
                if (i3 % 2 != 0) {
                    return fiveAdTag;
                }
                try {
                    ((FiveCorpAdapter) null).hashCode();
                    return fiveAdTag;
                } catch (Throwable th) {
                    throw th;
                }
            }
        };
        handlerMap.put(decodeString(255, '\u179d', 21).intern(), fiveAdTagHandler);
        Entry creativeTypeHandler = new Entry() {
            @Override
            public final Object handle(List<Object> args, AdRequest2 request) {
                // Returns the SDK's CreativeType value for the ad in args[0], unconverted, so the
                // bridge receives the SDK's own type.
                FiveAdInterface fiveAdInterface = (FiveAdInterface) args.get(0);
                int i = callCounter + 15;
                tickCounter = i % 128;
                if ((i % 2 != 0 ? 14 : 'H') == 14) {
                    return fiveAdInterface.getCreativeType();
                }
                try {
                    CreativeType creativeType = fiveAdInterface.getCreativeType();
                    int i2 = 66 / 0;
                    return creativeType;
                } catch (Throwable th) {
                    throw th;
                }
            }
        };
        handlerMap.put(decodeString(276, '\0', 30).intern(), creativeTypeHandler);
        Entry adParameterHandler = new Entry() {
            @Override
            public final Object handle(List<Object> args, AdRequest2 request) {
                // Returns the ad parameter string of the ad in args[0] as the SDK reports it.
                FiveAdInterface fiveAdInterface = (FiveAdInterface) args.get(0);
                int i = callCounter + 39;
                tickCounter = i % 128;
                if ((i % 2 == 0 ? '/' : 'Q') != '/') {
                    return fiveAdInterface.getAdParameter();
                }
                try {
                    String adParameter = fiveAdInterface.getAdParameter();
                    Object[] objArr = null;
                    int length = objArr.length;
                    return adParameter;
                } catch (Throwable th) {
                    throw th;
                }
            }
        };
        handlerMap.put(decodeString(306, '\u46b6', 29).intern(), adParameterHandler);
        Entry getListenerHandler = new Entry() {
            @Override
            public final Object handle(List<Object> args, AdRequest2 request) {
                // Returns whatever listener the ad currently holds, which may be a ListenerWrapper
                // put there earlier through the set handler.
                FiveAdInterface fiveAdInterface = (FiveAdInterface) args.get(0);
                int i = tickCounter + 65;
                callCounter = i % 128;
                int i1 = i % 2;
                FiveAdListener fiveAdListener = fiveAdInterface.getListener();
                int i2 = callCounter + 25;
                tickCounter = i2 % 128;
                int i3 = i2 % 2;
                return fiveAdListener;
            }
        };
        handlerMap.put(decodeString(335, '\0', 26).intern(), getListenerHandler);
        Entry setListenerHandler = new Entry() {
            @Override
            public final Object handle(List<Object> args, AdRequest2 request) {
                // Two arguments are needed here: the ad first and the listener second, usually a
                // wrapper created by the wrap handler; a list shorter than two fails on get(1).
                FiveAdInterface fiveAdInterface = (FiveAdInterface) args.get(0);
                FiveAdListener fiveAdListener = (FiveAdListener) args.get(1);
                int i = callCounter + 29;
                tickCounter = i % 128;
                if (!(i % 2 == 0)) {
                    fiveAdInterface.setListener(fiveAdListener);
                } else {
                    fiveAdInterface.setListener(fiveAdListener);
                    try {
                        Object[] objArr = null;
                        int length = objArr.length;
                    } catch (Throwable th) {
                        throw th;
                    }
                }
                // The SDK setter gives no result, so the handler answers null.
                return null;
            }
        };
        handlerMap.put(decodeString(361, '\0', 26).intern(), setListenerHandler);
        Entry singletonHandler = new Entry() {
            @Override
            public final Object handle(List<Object> args, AdRequest2 request) {
                // Takes no arguments from the list, so an empty list is accepted; the result is
                // whatever FiveAd.getSingleton returns.
                int i = callCounter + 57;
                tickCounter = i % 128;
                FiveAd singleton = FiveAd.getSingleton();
                if (i % 2 == 0) {
                    try {
                        ((FiveCorpAdapter) null).hashCode();
                    } catch (Throwable th) {
                        throw th;
                    }
                }
                int i1 = tickCounter + 27;
                callCounter = i1 % 128;
                int i2 = i1 % 2;
                return singleton;
            }
        };
        handlerMap.put(decodeString(387, '\u1213', 18).intern(), singletonHandler);
        // Held in a final local because inside the anonymous Entry below, this would mean the
        // Entry; creating the inner ListenerWrapper needs the enclosing adapter as its owner.
        final FiveCorpAdapter fiveCorpAdapter = this;
        Entry wrapListenerHandler = new Entry() {
            @Override
            public final Object handle(List<Object> args, AdRequest2 request) {
                // args[0] is the app's listener and may be null; the request is stored in the
                // wrapper so that every later event is reported with the placement it came from.
                ListenerWrapper wrapper = fiveCorpAdapter.new ListenerWrapper((FiveAdListener) args.get(0), request);
                int i = tickCounter + 103;
                callCounter = i % 128;
                int i1 = i % 2;
                return wrapper;
            }
        };
        handlerMap.put(decodeString(405, '\0', 22).intern(), wrapListenerHandler);
        Entry advertiserNameHandler = new Entry() {
            @Override
            public final Object handle(List<Object> args, AdRequest2 request) {
                // Here args[0] must be a FiveAdCustomLayout rather than the general ad interface,
                // since only the layout type offers getAdvertiserName.
                FiveAdCustomLayout fiveAdCustomLayout = (FiveAdCustomLayout) args.get(0);
                int i = tickCounter + 81;
                callCounter = i % 128;
                int i2 = i % 2;
                String advertiserName = fiveAdCustomLayout.getAdvertiserName();
                int i3 = callCounter + 117;
                tickCounter = i3 % 128;
                int i4 = i3 % 2;
                return advertiserName;
            }
        };
        handlerMap.put(decodeString(427, '\0', 35).intern(), advertiserNameHandler);
        // The map is complete at this point; this counter step only advances the shared state
        // before the map is returned.
        int i = tickCounter + 29;
        callCounter = i % 128;
        if (!(i % 2 != 0)) {
            return handlerMap;
        }
        try {
            int i1 = 16 / 0;
            return handlerMap;
        } catch (Throwable th) {
            throw th;
        }
    }

    // XOR-decodes a slice of the key table into a string.
    private static String decodeString(int offset, char key, int length) {
        // How the result is built: the output has exactly length characters, and for length 0 the
        // loop never runs and the result is an empty string.
        char[] cArr = new char[length];
        // The test maps the bound check to a newline or to 2, so the loop runs while i is less
        // than length.
        for (int i = 0; (i < length ? '\n' : 2) == '\n'; i++) {
            int i2 = tickCounter + 27;
            callCounter = i2 % 128;
            int i3 = i2 % 2;
            // Worked example: at i = 0 the product term is 0, so the first character is
            // table[offset] XOR key, and with key '\0' it is the table value unchanged; the cast
            // keeps only the low 16 bits of the long.
            cArr[i] = (char) (int) (stringKey[offset + i] ^ i * xorKey ^ key);
        }
        String str = new String(cArr);
        int i4 = callCounter + 115;
        tickCounter = i4 % 128;
        int i5 = i4 % 2;
        return str;
    }

    // Reports each Five ad event to the bridge before forwarding it to the wrapped listener.
    class ListenerWrapper implements FiveAdListener, AdListenerCallback {
        /**
         * The wrapper keeps its own pair of counters, separate from the adapter's, and updates
         * them by the same add-odd, mod-128 rule.
         */
        private static int eventCounter = 1;
        private static int callbackCounter = 0;
        /**
         * Separate key table and multiplier for the wrapper's own decodeString, so a given offset
         * here decodes different text than the same offset in the adapter.
         */
        private static char[] decodeKey = {};
        private static long xorMultiplier = -2736568420529118912L;
        /**
         * The enclosing adapter, taken from the instance given at creation; every callback reports
         * through its dispatch.
         */
        private FiveCorpAdapter owner = FiveCorpAdapter.this;
        /**
         * The app's listener; it may be null, and each callback checks for that before forwarding.
         */
        private FiveAdListener listener;
        /**
         * The request that was current when the wrapper was made; it goes along with every
         * dispatch so the bridge can link events to their placement.
         */
        private AdRequest2 placement;

        /**
         * Neither argument is checked; a null listener is allowed and only means that events are
         * reported without being forwarded.
         */
        ListenerWrapper(FiveAdListener fiveAdListener, AdRequest2 request) {
            this.listener = fiveAdListener;
            this.placement = request;
        }

        @Override
        public void onFiveAdLoad(FiveAdInterface fiveAd) {
            int i = callbackCounter + 35;
            eventCounter = i % 128;
            if ((i % 2 != 0 ? ';' : 7) != ';') {
                FiveCorpAdapter fiveCorpAdapter = this.owner;
                AdRequest2 request = this.placement;
                String eventName = decodeString(1, '\0', 44).intern();
                Object[] eventArgs = new Object[1];
                eventArgs[1] = fiveAd;
                fiveCorpAdapter.dispatch(this, request, eventName, eventArgs);
                if ((this.listener == null ? 7 : 0) != 0) {
                    return;
                }
            } else {
                // Reports the load with the ad object first, then returns early if there is no app
                // listener to forward to.
                this.owner.dispatch(this, this.placement, decodeString(0, '\0', 27).intern(), fiveAd);
                if ((this.listener != null ? 5 : 7) == 7) {
                    return;
                }
            }
            // Reached only when a listener exists, so the forward below never runs against null.
            int i2 = eventCounter + 101;
            callbackCounter = i2 % 128;
            int i3 = i2 % 2;
            this.listener.onFiveAdLoad(fiveAd);
        }

        @Override
        public void onFiveAdError(FiveAdInterface fiveAd, FiveAdListener.ErrorCode errorCode) {
            int i = eventCounter + 71;
            callbackCounter = i % 128;
            if (i % 2 == 0) {
                // Both parity branches dispatch the same event with the ad and the error code, so
                // the bridge sees the SDK's code unchanged.
                this.owner.dispatch(this, this.placement, decodeString(27, '\0', 28).intern(), fiveAd, errorCode);
            } else {
                this.owner.dispatch(this, this.placement, decodeString(27, '\0', 28).intern(), fiveAd, errorCode);
            }
            // The error is forwarded only after the dispatch, so the bridge has the event even if
            // the app's listener throws.
            if (this.listener != null) {
                this.listener.onFiveAdError(fiveAd, errorCode);
                int i2 = eventCounter + 33;
                callbackCounter = i2 % 128;
            }
            int i3 = eventCounter + 27;
            callbackCounter = i3 % 128;
            if ((i3 % 2 != 0 ? '\'' : 'O') != 'O') {
                try {
                    int i4 = 74 / 0;
                } catch (Throwable th) {
                    throw th;
                }
            }
        }

        @Override
        public void onFiveAdClick(FiveAdInterface fiveAd) {
            int i = callbackCounter + 5;
            eventCounter = i % 128;
            if (!(i % 2 != 0)) {
                // Click reporting is the same in both branches: event name plus ad, then an
                // optional forward.
                this.owner.dispatch(this, this.placement, decodeString(55, '\0', 28).intern(), fiveAd);
            } else {
                this.owner.dispatch(this, this.placement, decodeString(55, '\0', 28).intern(), fiveAd);
            }
            if ((this.listener != null ? '0' : '9') != '9') {
                FiveAdListener fiveAdListener = this.listener;
                int i2 = callbackCounter + 21;
                eventCounter = i2 % 128;
                int i3 = i2 % 2;
                fiveAdListener.onFiveAdClick(fiveAd);
            }
        }

        @Override
        public void onFiveAdClose(FiveAdInterface fiveAd) {
            // Close is dispatched at once, with no counter check first, and then forwarded when a
            // listener exists.
            this.owner.dispatch(this, this.placement, decodeString(83, '\u674a', 28).intern(), fiveAd);
            if ((this.listener != null ? 'S' : (char) 0) != 0) {
                this.listener.onFiveAdClose(fiveAd);
                int i = callbackCounter + 87;
                eventCounter = i % 128;
                if (!(i % 2 == 0)) {
                }
            }
            int i2 = callbackCounter + 31;
            eventCounter = i2 % 128;
            if (i2 % 2 != 0) {
                return;
            }
            try {
                int i3 = 54 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }

        @Override
        public void onFiveAdStart(FiveAdInterface fiveAd) {
            int i = eventCounter + 7;
            callbackCounter = i % 128;
            if (i % 2 != 0) {
                FiveCorpAdapter fiveCorpAdapter = this.owner;
                AdRequest2 request = this.placement;
                String eventName = decodeString(85, '\u6b55', 103).intern();
                Object[] eventArgs = new Object[0];
                eventArgs[0] = fiveAd;
                fiveCorpAdapter.dispatch(this, request, eventName, eventArgs);
                if ((this.listener != null ? 'I' : '=') == 'I') {
                    this.listener.onFiveAdStart(fiveAd);
                }
            } else {
                // Start is reported with the ad and forwarded when a listener is present; the same
                // order holds in the other branch.
                this.owner.dispatch(this, this.placement, decodeString(111, '\u6b55', 28).intern(), fiveAd);
                if ((this.listener != null ? '_' : 'a') == '_') {
                    this.listener.onFiveAdStart(fiveAd);
                }
            }
            int i2 = callbackCounter + 71;
            eventCounter = i2 % 128;
            if (i2 % 2 == 0) {
                try {
                    ((ListenerWrapper) null).hashCode();
                } catch (Throwable th) {
                    throw th;
                }
            }
        }

        @Override
        public void onFiveAdPause(FiveAdInterface fiveAd) {
            int i = callbackCounter + 53;
            eventCounter = i % 128;
            int i2 = i % 2;
            if (i2 == 0) {
                FiveCorpAdapter fiveCorpAdapter = this.owner;
                AdRequest2 request = this.placement;
                String eventName = decodeString(12313, '\u12b1', 86).intern();
                Object[] eventArgs = new Object[1];
                eventArgs[1] = fiveAd;
                fiveCorpAdapter.dispatch(this, request, eventName, eventArgs);
                if ((this.listener != null ? ';' : 24) == 24) {
                    return;
                }
            } else {
                // Pause follows the load pattern: dispatch, return early if there is no listener,
                // and otherwise fall through to the forward below.
                this.owner.dispatch(this, this.placement, decodeString(139, '\u12b1', 28).intern(), fiveAd);
                if ((this.listener != null ? 'H' : 24) == 24) {
                    return;
                }
            }
            // Only a non-null listener reaches this call, because both branches above return first
            // when it is null.
            this.listener.onFiveAdPause(fiveAd);
            int i4 = eventCounter + 101;
            callbackCounter = i4 % 128;
            int i5 = i4 % 2;
        }

        @Override
        public void onFiveAdResume(FiveAdInterface fiveAd) {
            int i = eventCounter + 117;
            callbackCounter = i % 128;
            if (i % 2 != 0) {
                FiveCorpAdapter fiveCorpAdapter = this.owner;
                AdRequest2 request = this.placement;
                String eventName = decodeString(5815, '\0', 2).intern();
                Object[] eventArgs = new Object[0];
                eventArgs[0] = fiveAd;
                fiveCorpAdapter.dispatch(this, request, eventName, eventArgs);
                if (this.listener != null) {
                    this.listener.onFiveAdResume(fiveAd);
                }
            } else {
                // Resume is reported and then forwarded inside each branch, not after them, so the
                // forward happens exactly once per call.
                this.owner.dispatch(this, this.placement, decodeString(167, '\0', 29).intern(), fiveAd);
                if (this.listener != null) {
                    this.listener.onFiveAdResume(fiveAd);
                }
            }
            int i2 = eventCounter + 29;
            callbackCounter = i2 % 128;
            if (!(i2 % 2 != 0)) {
                return;
            }
            try {
                int i3 = 3 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }

        @Override
        public void onFiveAdViewThrough(FiveAdInterface fiveAd) {
            int i = eventCounter + 9;
            callbackCounter = i % 128;
            if ((i % 2 != 0 ? '6' : '=') != '=') {
                FiveCorpAdapter fiveCorpAdapter = this.owner;
                AdRequest2 request = this.placement;
                String eventName = decodeString(18011, '\0', 104).intern();
                Object[] eventArgs = new Object[1];
                eventArgs[1] = fiveAd;
                fiveCorpAdapter.dispatch(this, request, eventName, eventArgs);
                if (this.listener == null) {
                    return;
                }
            } else {
                // View-through is dispatched with its own decoded name; a missing listener ends
                // the method before the forward.
                this.owner.dispatch(this, this.placement, decodeString(196, '\0', 34).intern(), fiveAd);
                if (!(this.listener != null)) {
                    return;
                }
            }
            this.listener.onFiveAdViewThrough(fiveAd);
            int i2 = eventCounter + 103;
            callbackCounter = i2 % 128;
            int i3 = i2 % 2;
        }

        @Override
        public void onFiveAdReplay(FiveAdInterface fiveAd) {
            int i = eventCounter + 45;
            callbackCounter = i % 128;
            int i1 = i % 2;
            // Replay is dispatched on every call, whatever the counter parity.
            this.owner.dispatch(this, this.placement, decodeString(230, '\0', 29).intern(), fiveAd);
            if ((this.listener != null ? '2' : 11) != 11) {
                this.listener.onFiveAdReplay(fiveAd);
                int i2 = eventCounter + 101;
                callbackCounter = i2 % 128;
                int i3 = i2 % 2;
            }
        }

        @Override
        public void onFiveAdImpressionImage(FiveAdInterface fiveAd) {
            // Image impressions are reported first and then forwarded when there is a listener,
            // like the other events.
            this.owner.dispatch(this, this.placement, decodeString(259, '\0', 38).intern(), fiveAd);
            if (this.listener != null) {
                this.listener.onFiveAdImpressionImage(fiveAd);
                int i = eventCounter + 93;
                callbackCounter = i % 128;
                int i2 = i % 2;
            }
            int i3 = callbackCounter + 123;
            eventCounter = i3 % 128;
            if (!(i3 % 2 == 0)) {
                return;
            }
            try {
                ((ListenerWrapper) null).hashCode();
            } catch (Throwable th) {
                throw th;
            }
        }

        @Override
        public void onFiveAdStall(FiveAdInterface fiveAd) {
            // Stall is reported, then forwarded only when the comparison shows the listener is not
            // null.
            this.owner.dispatch(this, this.placement, decodeString(297, '\u4d2d', 28).intern(), fiveAd);
            if ((this.listener != null ? 'S' : 'M') != 'M') {
                this.listener.onFiveAdStall(fiveAd);
                int i = eventCounter + 25;
                callbackCounter = i % 128;
                int i2 = i % 2;
            }
            int i3 = eventCounter + 43;
            callbackCounter = i3 % 128;
            int i4 = i3 % 2;
        }

        @Override
        public void onFiveAdRecover(FiveAdInterface fiveAd) {
            int i = eventCounter + 15;
            callbackCounter = i % 128;
            // The counter parity is turned into 17 or 21, and c then picks which of the two
            // recover branches runs.
            char c = (char) (i % 2 != 0 ? 17 : 21);
            if (c != 17) {
                // Recover is dispatched, and the method returns early when no listener is set.
                this.owner.dispatch(this, this.placement, decodeString(325, '\ub957', 30).intern(), fiveAd);
                if ((this.listener != null ? (char) 1 : 0) != 1) {
                    return;
                }
            } else {
                this.owner.dispatch(this, this.placement, decodeString(8687, '\ub957', 41).intern(), fiveAd);
                if (this.listener == null) {
                    return;
                }
            }
            // Forwarding happens only after the checks above have ruled out a null listener.
            this.listener.onFiveAdRecover(fiveAd);
            int i2 = eventCounter + 17;
            callbackCounter = i2 % 128;
            int i3 = i2 % 2;
        }

        @Override
        public final Object getListener() {
            // Returns the wrapped app listener, not the wrapper, so a caller holding the wrapper
            // can get back the listener it replaced; the result may be null.
            int i = eventCounter + 7;
            callbackCounter = i % 128;
            FiveAdListener fiveAdListener = this.listener;
            if ((i % 2 != 0 ? '*' : '0') == '*') {
                try {
                    int i1 = 60 / 0;
                } catch (Throwable th) {
                    throw th;
                }
            }
            int i2 = eventCounter + 79;
            callbackCounter = i2 % 128;
            int i3 = i2 % 2;
            return fiveAdListener;
        }

        // XOR-decodes a slice of this class's key table into a string.
        private static String decodeString(int offset, char key, int length) {
            // This counter step comes before decoding but does not change the result, which
            // depends only on the arguments and the key table.
            int i = callbackCounter + 61;
            eventCounter = i % 128;
            if (!(i % 2 == 0)) {
            }
            char[] cArr = new char[length];
            for (int i2 = 0; (i2 < length ? 7 : 'D') == 7; i2++) {
                int i3 = callbackCounter + 51;
                eventCounter = i3 % 128;
                int i4 = i3 % 2;
                // The same formula as the adapter's decoder, but with this class's table and
                // multiplier; offset plus length must stay inside decodeKey.
                cArr[i2] = (char) (int) (decodeKey[offset + i2] ^ i2 * xorMultiplier ^ key);
            }
            return new String(cArr);
        }
    }
}
