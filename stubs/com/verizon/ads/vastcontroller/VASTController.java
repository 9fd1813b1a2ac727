// Stand-in for the Verizon Ads SDK: only the members this project uses.
package com.verizon.ads.vastcontroller;

public class VASTController {
    public interface VASTControllerListener {
        void onClicked();

        void onAdLeftApplication();

        void onVideoComplete();

        void close();
    }
}
