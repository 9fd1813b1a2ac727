package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.dralatec.traceback.IAgent;

import io.presage.Presage;
import io.presage.common.PresageSdk;

import java.lang.reflect.Proxy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Finding the ad SDKs present and creating their bridges.
 * CheckRegistry can't initialise (its static block keys every check by a hidden name), and
 * AdSession2 can't be built (its agent's AdEventSender loads a hidden table), so the session's
 * loadConnectors/loadSources are not reached; the parts they join are tested here.
 */
@RunWith(RobolectricTestRunner.class)
public class DetectionTest {

    /** The descriptors of CheckRegistry that name an SDK class. */
    private static AgentSource[] descriptors() {
        return new AgentSource[]{new AdColonyNetwork(), new AdMobNetwork(), new AdUrlConfig(),
            new AdPropertiesAdapterInfo(), new AmazonAdapterInfo(), new FilterRule.AppLovinSdkAdapterInfo(),
            new FilterRule.AppLovinAdapterInfo(), new TikTokNetwork(), new ChartboostAdapter(),
            new ClassPresenceSource(), new FiveAdAdapter(), new FlurryConfig(), new FyberAdapter(),
            new FuseAdapter(), new TouchPoint.HeyzapAdapter(), new ProviderTypes.OfferProvider(),
            new ProviderTypes.PlacementProvider(), new InMobiAdapter(), new InneractiveAdapters.InneractiveAdapter(),
            new IronSourceAdapter(), new SlotControllerAdapter(), new MaioAdapters(), new MmsdkNetwork(),
            new MintegralNetwork(), new MoPubNetwork(), new PresageAdapter(), new HyBidAdapterFactory(),
            new SdkAdapters.SmaatoValuesFactory(), new SdkAdapters.SmaatoSdkFactory(), new TapjoyAdapterFactory(),
            new AdBindings.AdUnitBinding(), new AdBindings.UnityServicesBinding(), new AdBindings.UnityAdsBinding(),
            new VerizonAdsProvider()};
    }

    static IAgent agent() {
        return (IAgent) Proxy.newProxyInstance(IAgent.class.getClassLoader(), new Class[]{IAgent.class},
            (proxy, method, args) -> null);
    }

    // Where the app is shrunk (Prode), CheckRegistry finds an SDK by getTargetClass alone; the
    // descriptors' counters must keep them on the path that gives the class, call after call.
    @Test
    public void everyDescriptorFindsItsSdkClassOnEveryCall() {
        for (AgentSource source : descriptors()) {
            Class first = source.getTargetClass();
            assertNotNull(source.getClass().getName(), first);
            assertFalse(source.getClass().getName(), first.getName().startsWith("com.dralatec"));
            for (int call = 0; call < 3; call++) {
                assertSame(source.getClass().getName(), first, source.getTargetClass());
            }
        }
    }

    // A descriptor whose bridge initialises: it names the SDK's class and creates its bridge with the
    // agent; the bridge reports the SDK's version (what AdSession2 puts in its ads' data).
    @Test
    public void descriptorCreatesItsBridgeWithTheAgent() {
        PresageAdapter source = new PresageAdapter();
        assertSame(Presage.class, source.getTargetClass());
        assertEquals(Presage.class.getName(), source.getTargetName());

        IAgent agent = agent();
        AdBase bridge = source.createHandler(agent);
        assertTrue(bridge instanceof PresageBridge);
        assertSame(agent, bridge.getAgent());
        assertEquals(PresageSdk.getAdsSdkVersion(), bridge.getValue());
    }

    // The steps AdSession2 and AdLoadTask report for each network: a connector loading is not done,
    // one loaded is; the connector made records its SDK's version; a failure overrides the step and
    // keeps the step it failed at, for its connector alone. (The recorder hands each status to the
    // app's listener only after flush, which reads the report delay from the hidden settings or
    // builds the report under hidden keys, so the listener is not reached.)
    @Test
    public void connectorStatusFollowsTheLoadSteps() {
        AdRecorder recorder = new AdRecorder(null);
        recorder.addConnector("net");
        AdEventTypes status = recorder.connectors.get("net");
        assertEquals("NONE", recorder.lookup("net"));
        assertFalse(status.isDone());

        ThreadHelper.runOnMainThread(new ConnectorEventTask(recorder, "net", AdEventTypes.AdEventType.LOADING));
        assertEquals("LOADING", recorder.lookup("net"));
        assertFalse(status.isDone());
        assertTrue(status.getStartTime() > 0);

        ThreadHelper.runOnMainThread(new ConnectorEventTask(recorder, "net", AdEventTypes.AdEventType.LOADED));
        assertEquals("LOADED", recorder.lookup("net"));
        assertTrue(status.isDone());

        // The connector made for the network records its bridge's SDK version.
        WebViewAdConnector connector = new WebViewAdConnector(RuntimeEnvironment.getApplication(), null, agent(),
            null, new PresageBridge(null, agent()));
        ThreadHelper.runOnMainThread(new ConnectorSendTask(recorder, "net", connector, true));
        assertEquals(PresageSdk.getAdsSdkVersion(), status.getId());
        assertTrue(status.isEnabled());

        recorder.addConnector("other");
        AdEventTypes other = recorder.connectors.get("other");
        ThreadHelper.runOnMainThread(new ConnectorEventTask(recorder, "other", AdEventTypes.AdEventType.LOADING));
        ThreadHelper.runOnMainThread(new ConnectorValueTypeTask(recorder, "other", AdEventTypes.AdValueType.FAILED));
        assertEquals("FAILED", recorder.lookup("other"));
        assertEquals("LOADING", other.getTitle());
        assertTrue(other.isDone());
        assertEquals("LOADED", recorder.lookup("net"));
    }
}
