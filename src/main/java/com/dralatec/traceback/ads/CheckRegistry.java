/*
 * Builds, once at class load, a fixed ordered map from decoded check names to lists of AgentSource
 * objects, and answers whether a check's sources can be found at runtime. The static block calls
 * initDecoder before any decode call, since decode reads the table and step that initDecoder sets.
 * hasPassingCheck and getChecks both pass each source through isTriggered, which tries to resolve
 * the source's target class and treats any Throwable as not found. getCheckNames exposes the names
 * in registration order.
 */
package com.dralatec.traceback.ads;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Registry of named detection checks. Each name maps to the agent sources whose presence
 * satisfies the check, or to null when the check has no sources.
 */
final class CheckRegistry {

    /**
     * Insertion-ordered, and wrapped unmodifiable at the end of the static block; a null value
     * marks a check with no sources, which hasPassingCheck reports as false.
     */
    private static final Map<String, List<? extends AgentSource>> CHECKS_BY_NAME;

    static {
        initDecoder();
        Map<String, List<? extends AgentSource>> checks = new LinkedHashMap<>();
        // Each entry's offset is the previous offset plus the previous length (0+8=8, 8+8=16,
        // 16+5=21), so the names occupy consecutive slices of the shared table; adding or
        // reordering entries must keep this. intern makes each key the canonical String instance.
        checks.put(decode(0, '\u5291', 8).intern(), Arrays.asList(new AdColonyNetwork()));
        checks.put(decode(8, '\uf692', 8).intern(), null);
        checks.put(decode(16, '\ud8d1', 5).intern(), Arrays.asList(new AdMobNetwork()));
        checks.put(decode(21, '\u276c', 7).intern(), Arrays.asList(new AdUrlConfig()));
        checks.put(decode(28, '\0', 9).intern(), Arrays.asList(new AdPropertiesAdapterInfo()));
        checks.put(decode(37, '\0', 9).intern(), Arrays.asList(new AmazonAdapterInfo()));
        checks.put(decode(46, '\u8011', 8).intern(), Arrays.asList(
                new FilterRule.AppLovinSdkAdapterInfo(),
                new FilterRule.AppLovinAdapterInfo()));
        checks.put(decode(54, '\0', 7).intern(), null);
        checks.put(decode(61, '\0', 8).intern(), null);
        checks.put(decode(69, '\u9d6e', 9).intern(), Arrays.asList(new TikTokNetwork()));
        checks.put(decode(78, '\ua13d', 10).intern(), Arrays.asList(new ChartboostAdapter()));
        checks.put(decode(88, '\ub4c0', 10).intern(), null);
        checks.put(decode(98, '\u9128', 12).intern(), null);
        checks.put(decode(110, '\0', 11).intern(), null);
        checks.put(decode(121, '\0', 8).intern(), Arrays.asList(new ClassPresenceSource()));
        checks.put(decode(129, '\uf5d8', 6).intern(), Arrays.asList(new FiveAdAdapter()));
        checks.put(decode(135, '\ua267', 6).intern(), Arrays.asList(new FlurryConfig()));
        checks.put(decode(141, '\0', 5).intern(), Arrays.asList(new FyberAdapter()));
        checks.put(decode(146, '\u8c20', 4).intern(), Arrays.asList(new FuseAdapter()));
        checks.put(decode(150, '\0', 6).intern(), Arrays.asList(new TouchPoint.HeyzapAdapter()));
        checks.put(decode(156, '\u6bf2', 6).intern(), Arrays.asList(
                new ProviderTypes.OfferProvider(),
                new ProviderTypes.PlacementProvider()));
        checks.put(decode(162, '\u2c22', 6).intern(), Arrays.asList(new InMobiAdapter()));
        checks.put(decode(168, '\uc8a3', 11).intern(), Arrays.asList(new InneractiveAdapters.InneractiveAdapter()));
        checks.put(decode(179, '\u6eba', 10).intern(), Arrays.asList(new IronSourceAdapter()));
        checks.put(decode(189, '\0', 4).intern(), null);
        checks.put(decode(193, '\u0fa8', 8).intern(), Arrays.asList(new AppTrackerAdapter()));
        checks.put(decode(201, '\u5eaa', 10).intern(), Arrays.asList(new SlotControllerAdapter()));
        checks.put(decode(211, '\0', 4).intern(), Arrays.asList(new MaioAdapters()));
        checks.put(decode(215, '\ub41c', 6).intern(), null);
        checks.put(decode(221, '\u56d6', 9).intern(), Arrays.asList(new MediaBrixAdapter()));
        checks.put(decode(230, '\u21e5', 10).intern(), Arrays.asList(new MmsdkNetwork()));
        checks.put(decode(240, '\u20b7', 9).intern(), Arrays.asList(new MintegralNetwork()));
        checks.put(decode(249, '\0', 7).intern(), null);
        checks.put(decode(256, '\u23b6', 6).intern(), Arrays.asList(new MobFoxAdapter()));
        checks.put(decode(262, '\uf4f9', 10).intern(), null);
        checks.put(decode(272, '\0', 8).intern(), null);
        checks.put(decode(280, '\uc1ba', 5).intern(), Arrays.asList(new MoPubNetwork()));
        checks.put(decode(285, '\uc1e4', 7).intern(), null);
        checks.put(decode(292, '\u594c', 5).intern(), Arrays.asList(new PresageAdapter()));
        checks.put(decode(297, 'v', 5).intern(), Arrays.asList(new OpenXSettingsAdapter()));
        checks.put(decode(302, '\u8219', 9).intern(), null);
        checks.put(decode(311, '\0', 9).intern(), Arrays.asList(new HyBidAdapterFactory()));
        checks.put(decode(320, '\0', 6).intern(), null);
        checks.put(decode(326, '\u3d21', 7).intern(), Arrays.asList(new AdManagerAdapter()));
        checks.put(decode(333, '\0', 6).intern(), Arrays.asList(
                new SdkAdapters.SmaatoValuesFactory(),
                new SdkAdapters.SmaatoSdkFactory()));
        checks.put(decode(339, '\u021e', 8).intern(), null);
        checks.put(decode(347, '\u787d', 6).intern(), Arrays.asList(new TapjoyAdapterFactory()));
        checks.put(decode(353, '\u6114', 8).intern(), null);
        checks.put(decode(361, '\0', 8).intern(), Arrays.asList(
                new AdBindings.AdUnitBinding(),
                new AdBindings.UnityServicesBinding(),
                new AdBindings.UnityAdsBinding()));
        checks.put(decode(369, '\ua782', 7).intern(), Arrays.asList(new VerizonAdsProvider()));
        checks.put(decode(376, '\u6cbe', 6).intern(), Arrays.asList(
                new AdNetworkProviders.VunglePublisherProvider(),
                new AdNetworkProviders.VungleNetworkProvider(),
                new AdNetworkProviders.VungleApiProvider()));
        checks.put(decode(382, '\0', 5).intern(), null);
        checks.put(decode(387, '\u787b', 6).intern(), null);
        checks.put(decode(393, '\u54e5', 8).intern(), Arrays.asList(new CTServiceAdapter()));
        checks.put(decode(401, '\0', 7).intern(), Arrays.asList(new YouAppiProvider()));
        checks.put(decode(408, '\u0f92', 7).intern(), null);
        CHECKS_BY_NAME = Collections.unmodifiableMap(checks);
    }

    /**
     * Returns a new list copied from the key set, so callers may change it without touching the
     * registry; its order matches the put calls above.
     */
    static List<String> getCheckNames() {
        return new ArrayList<>(CHECKS_BY_NAME.keySet());
    }

    /**
     * An unknown name and a name mapped to null both yield false, since Map.get returns null in
     * both cases.
     */
    static boolean hasPassingCheck(String checkName) {
        List<? extends AgentSource> sources = CHECKS_BY_NAME.get(checkName);
        if (sources == null) {
            return false;
        }
        return anyCheckPasses(sources);
    }

    /**
     * Collects every triggered source for the name, keeping list order. The name must map to a
     * non-null list: for an unknown name or a check registered with null, the loop throws
     * NullPointerException.
     */
    static List<AgentSource> getChecks(String checkName) {
        List<AgentSource> result = new ArrayList<>();
        for (AgentSource agentSource : CHECKS_BY_NAME.get(checkName)) {
            if (isTriggered(agentSource)) {
                result.add(agentSource);
            }
        }
        return result;
    }

    /**
     * Stops at the first triggered source, so later sources are not resolved once one succeeds.
     */
    private static boolean anyCheckPasses(List<? extends AgentSource> sources) {
        for (AgentSource agentSource : sources) {
            if (isTriggered(agentSource)) {
                return true;
            }
        }
        return false;
    }

    /** A source is triggered when its target can be resolved without an error. */
    private static boolean isTriggered(AgentSource agentSource) {
        try {
            // When Prode.isEnabled() is true, the source resolves its own target through
            // getTargetClass; otherwise its target name is looked up with Class.forName, which
            // also initializes the class.
            if (Prode.isEnabled()) {
                agentSource.getTargetClass();
                return true;
            }
            Class.forName(agentSource.getTargetName());
            return true;
        } catch (Throwable e) {
            return false;
        }
    }

    /**
     * Set only by initDecoder. These fields have no initializer, so the values assigned during the
     * static block above are not overwritten when initialization reaches these declarations.
     */
    private static char[] encodedChars;
    private static long keyStep;

    /** Decodes a string from the shared character table. */
    private static String decode(int offset, char key, int length) {
        char[] chars = new char[length];
        for (int index = 0; index < length; index++) {
            // Each output char XORs the table char with keyStep times the index and with key, then
            // truncates to 16 bits. At index 0 the step term is zero, and with key '\0' the key
            // term drops out, so the first char equals the table char.
            chars[index] = (char) (encodedChars[offset + index] ^ (keyStep * index) ^ key);
        }
        return new String(chars);
    }

    /**
     * Must run before any decode call; the static block calls it first.
     */
    static void initDecoder() {
        encodedChars = new char[]{};
        keyStep = 55522146383985752L;
    }
}
