/*
 * Declares what an ad display component offers: it creates a banner view for an Activity, loads an
 * ad field from a source object, builds a request URL from a key pair and options, and attaches
 * callback wrappers to a MediaPlayer's info, completion, seek-complete and prepared events and to
 * a View's clicks and touches.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;
import android.media.MediaPlayer;
import android.view.View;

public interface AdDisplayHandler {
    View createBannerView(Activity activity);

    <T> ObjectField<T> loadAd(Object source, FieldKey field);

    String buildRequestUrl(JsSource.PlainKeys credentials, MessageHandler options);

    void attachPlayerListener(MediaPlayer mediaPlayer, MediaInfoListener.InfoHandler callback);

    void setCompletionCallback(MediaPlayer mediaPlayer, CompletionListenerWrapper.CompletionCallback callback);

    void setSeekCompleteCallback(MediaPlayer mediaPlayer, SeekCompleteListenerWrapper.SeekCompleteCallback callback);

    void setPlayerCompletionCallback(MediaPlayer mediaPlayer, PreparedListenerWrapper.PreparedCallback callback);

    void attachViewListener(View view, ClickListenerWrapper.ClickCallback callback);

    void attachViewTracker(View view, TouchListenerWrapper.TouchCallback callback);
}
