// Stand-in for the Verizon Ads SDK: only the members this project uses.
package com.verizon.ads.inlineplacement;

import com.verizon.ads.ErrorInfo;

public class InlineAdAdapter {
    public interface InlineAdAdapterListener {
        void onCollapsed();

        void onExpanded();

        void onResized();

        void onClicked();

        void onAdLeftApplication();

        void onError(ErrorInfo errorInfo);
    }
}
