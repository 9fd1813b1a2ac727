// Stand-in for the Singular SDK: only the members this project uses.
package net.singular.sdk;

public class Singular {
    // Whether the app has started Singular
    private static boolean initialized;
    private static AttributionDataHandler attributionDataHandler;

    public static void getAttributionData(AttributionDataHandler handler) {
        attributionDataHandler = handler;
    }
}
