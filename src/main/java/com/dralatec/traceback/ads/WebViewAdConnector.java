package com.dralatec.traceback.ads;

import android.content.Context;
import android.text.TextUtils;

import com.dralatec.traceback.ConnectorAdListener;
import com.dralatec.traceback.IAgent;
import com.dralatec.traceback.DralatecConnector;

import java.util.Iterator;
import java.util.List;

public final class WebViewAdConnector extends DralatecConnector {

    private static char gridSize = '\u0003';
    private static char[] alphabet = {};

    private RemoteConfig3 config;
    private DataStore2 tracker;
    private AdBase sdkInfo;

    public WebViewAdConnector(Context context, RemoteConfig3 config, IAgent mAgent, DataStore2 tracker, AdBase sdkInfo) {
        super(context, mAgent);
        this.config = config;
        this.tracker = tracker;
        this.sdkInfo = sdkInfo;
    }

    @Override
    public final void start() {
        CloudMessage ad = config.getSettings();
        if (ad != null) {
            if (!TextUtils.isEmpty(ad.getType())) {
                loadWebViewJs(ad.getType());
            } else {
                loadWebViewJs(null, ad.getKey(), ad.getValue());
            }
        }

        Iterator<String> itr = config.getItems().keySet().iterator();
        while (itr.hasNext()) {
            String section = itr.next();

            AppConfig adCfg = config.getItems().get(section);
            if (!adCfg.isEnabled()) {
                ScopedRegistry chain = buildAdChain(adCfg);
                addAdListener(new AdHandlerManager(WebViewAdConnector.this,
                        tracker, sdkInfo, chain, config.getSection()));
            }
        }
    }

    private ScopedRegistry buildAdChain(AppConfig adCfg) {
        if (adCfg == null) {
            return null;
        }
        AppConfig parent = config.getItems().get(adCfg.getValue());
        return new ScopedRegistry(adCfg, buildAdChain(parent));
    }

    @Override
    public final String getUserId() {
        return config.getName();
    }

    @Override
    public final String getAppKey() {
        return config.getTitle();
    }

    @Override
    public final String getGameVersion() {
        return config.getUrl();
    }

    @Override
    public final String getSdkSecret() {
        return sdkInfo.defaultValue();
    }

    @Override
    public final String getFullSdkVersion() {
        return sdkInfo.getValue();
    }

    @Override
    public final String getCustomParams() {
        String value = sdkInfo.defaultValue();
        if (TextUtils.isEmpty(value) || decodeText("", 7, (byte) 30).intern().equals(value)
                || decodeText("", 8, (byte) 58).intern().equals(value)) {
            return null;
        }
        return config.findValue(sdkInfo.defaultValue());
    }

    @Override
    public final String getDeviceId() {
        return config.getVersion();
    }

    @Override
    public final String getPlatform() {
        return config.getHash();
    }

    @Override
    public final List<String> getAdFields() {
        return config.getKeys();
    }

    @Override
    public final void sendEvent(String event, List<Object> info) {
        Iterator<ConnectorAdListener> itr = getAdListeners().iterator();
        while (itr.hasNext()) {
            itr.next().broadcastEvent(event, info);
        }
    }

    // Decodes an obfuscated string literal by substituting character pairs through a character grid.
    private static String decodeText(String encoded, int length, byte shift) {
        char[] source = encoded != null ? encoded.toCharArray() : null;
        char[] letters = alphabet;
        char size = gridSize;
        char[] result = new char[length];
        if (length % 2 != 0) {
            length--;
            result[length] = (char) (source[length] - shift);
        }
        if (length > 1) {
            for (int i = 0; i < length; i += 2) {
                char first = source[i];
                char second = source[i + 1];
                if (first == second) {
                    result[i] = (char) (first - shift);
                    result[i + 1] = (char) (second - shift);
                } else {
                    int firstRow = CharGrid.rowOf(first, size);
                    int firstColumn = CharGrid.columnOf(first, size);
                    int secondRow = CharGrid.rowOf(second, size);
                    int secondColumn = CharGrid.columnOf(second, size);
                    if (firstColumn == secondColumn) {
                        int nextFirstRow = CharGrid.next(firstRow, size);
                        int nextSecondRow = CharGrid.next(secondRow, size);
                        result[i] = letters[CharGrid.indexAt(nextFirstRow, firstColumn, size)];
                        result[i + 1] = letters[CharGrid.indexAt(nextSecondRow, secondColumn, size)];
                    } else if (firstRow == secondRow) {
                        int nextFirstColumn = CharGrid.next(firstColumn, size);
                        int nextSecondColumn = CharGrid.next(secondColumn, size);
                        result[i] = letters[CharGrid.indexAt(firstRow, nextFirstColumn, size)];
                        result[i + 1] = letters[CharGrid.indexAt(secondRow, nextSecondColumn, size)];
                    } else {
                        result[i] = letters[CharGrid.indexAt(firstRow, secondColumn, size)];
                        result[i + 1] = letters[CharGrid.indexAt(secondRow, firstColumn, size)];
                    }
                }
            }
        }
        return new String(result);
    }

}
