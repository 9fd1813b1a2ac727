// Stand-in for the Verizon Ads SDK: only the members this project uses.
package com.verizon.ads.webcontroller;

import com.verizon.ads.ErrorInfo;

public class WebController {
    public interface WebControllerListener {
        void onClicked();

        void onAdLeftApplication();

        void close();

        void onError(ErrorInfo errorInfo);

        void expand();

        void resize();

        void unload();
    }
}
