// Stand-in for the Yandex AppMetrica SDK: only the members this project uses.
package com.yandex.metrica;

import java.util.Map;

public class YandexMetrica {
    private static String libraryVersion;
    private static Map<String, String> deferredDeeplinkParameters;

    public static String getLibraryVersion() {
        return libraryVersion;
    }

    // Tells the listener of the install's parameters, when the SDK has them.
    public static void requestDeferredDeeplinkParameters(DeferredDeeplinkParametersListener listener) {
        if (deferredDeeplinkParameters != null) {
            listener.onParametersLoaded(deferredDeeplinkParameters);
        }
    }
}
