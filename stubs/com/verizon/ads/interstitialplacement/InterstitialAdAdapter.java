// Stand-in for the Verizon Ads SDK: only the members this project uses.
package com.verizon.ads.interstitialplacement;

import com.verizon.ads.ErrorInfo;

import java.util.Map;

public class InterstitialAdAdapter {
    public interface InterstitialAdAdapterListener {
        void onError(ErrorInfo errorInfo);

        void onShown();

        void onClosed();

        void onClicked();

        void onAdLeftApplication();

        void onEvent(String type, String source, Map<String, Object> parameters);
    }
}
