package com.dralatec.traceback.ads;

import android.app.Activity;
import android.media.MediaPlayer;
import android.view.View;

public interface AdDisplayHandler {
    View createBannerView(Activity activity);

    <T> ObjectField<T> loadAd(Object source, AdRequest2 field);

    String buildRequestUrl(JsSource.AdCredentials credentials, JsOptions options);

    void attachPlayerListener(MediaPlayer mediaPlayer, MediaInfoListener.InfoHandler callback);

    void setCompletionCallback(MediaPlayer mediaPlayer, MediaCompletionListener.CompletionCallback callback);

    void setSeekCompleteCallback(MediaPlayer mediaPlayer, MediaErrorListener.SeekCompleteCallback callback);

    void setPlayerCompletionCallback(MediaPlayer mediaPlayer, MediaPreparedListener.PreparedCallback callback);

    void attachViewListener(View view, ClickListenerWrapper.ClickCallback callback);

    void attachViewTracker(View view, TouchListenerWrapper.TouchCallback callback);
}
