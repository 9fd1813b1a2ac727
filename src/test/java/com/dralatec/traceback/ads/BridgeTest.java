package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import io.presage.interstitial.PresageInterstitialCallback;
import jp.maio.sdk.android.MaioAds;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

/**
 * Hooking ad listeners through a bridge's handlers.
 * Every wrapper's callback and every bridge's handler names (createHandlers, registerHandlers) are
 * hidden strings, so an SDK's call into a wrapper, and a script's invoke2 into a handler, stop at
 * them; what they rest on is tested here.
 */
public class BridgeTest {

    // The wrapper a bridge's handler puts in place of the app's listener gives that listener back,
    // and the bridge reports its events to the callback with the wrapper before the event's args.
    @Test
    public void wrapperUnwrapsAndItsEventsReachTheCallbackWithItFirst() {
        PresageBridge bridge = new PresageBridge(null, null);
        PresageInterstitialCallback appListener = (PresageInterstitialCallback) Proxy.newProxyInstance(
            getClass().getClassLoader(), new Class[]{PresageInterstitialCallback.class}, (p, m, a) -> null);
        final List<String> names = new ArrayList<>();
        final List<List<Object>> argLists = new ArrayList<>();
        AdRequest2 callback = new AdRequest2() {
            @Override
            public void onEvent(String name, List<Object> args) {
                names.add(name);
                argLists.add(args);
            }
        };

        PresageBridge.InterstitialListener2 wrapper = bridge.new InterstitialListener2(appListener, callback);
        assertSame(appListener, wrapper.getListener());
        assertSame(appListener, wrapper.getListener());

        bridge.dispatch(wrapper, callback, "error", 3);
        bridge.dispatch(wrapper, callback, "closed");
        assertEquals(Arrays.asList("error", "closed"), names);
        assertEquals(Arrays.<Object>asList(wrapper, 3), argLists.get(0));
        assertEquals(Collections.<Object>singletonList(wrapper), argLists.get(1));
    }

    // AdBase's own handlers: the version a script reports replaces the SDK's own, which the bridge
    // gives until then.
    @Test
    public void versionReportedByTheScriptReplacesTheSdkVersion() {
        MaioAdapter bridge = new MaioAdapter(null, null);
        List<Object> none = Collections.emptyList();
        assertEquals(MaioAds.getSdkVersion(), bridge.getValue());
        assertEquals(Boolean.FALSE, bridge.new HasValueHandler().handle(none, null));

        assertEquals("7.1.2", bridge.new ValueHandler(bridge).handle(Collections.<Object>singletonList("7.1.2"), null));
        assertEquals("7.1.2", bridge.getValue());
        assertEquals(Boolean.TRUE, bridge.new HasValueHandler().handle(none, null));
    }
}
