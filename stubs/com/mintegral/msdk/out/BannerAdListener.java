// Stand-in for the Mintegral SDK: only the members this project uses.
package com.mintegral.msdk.out;

public interface BannerAdListener {
    void onLoadFailed(String msg);
    void onLoadSuccessed();
    void onLogImpression();
    void onClick();
    void onLeaveApp();
    void showFullScreen();
    void closeFullScreen();
    void onCloseBanner();
}
