// Stand-in for the maio SDK: only the members this project uses.
package jp.maio.sdk.android;

public interface MaioAdsListenerInterface {
    void onInitialized();
    void onFailed(FailNotificationReason reason, String zoneId);
    void onFinishedAd(int playTime, boolean skipped, int duration, String zoneId);
    void onStartedAd(String zoneId);
    void onOpenAd(String zoneId);
    void onClickedAd(String zoneId);
    void onClosedAd(String zoneId);
    void onChangedCanShow(String zoneId, boolean canShow);
}
