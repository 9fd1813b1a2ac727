package com.dralatec.traceback.ads;

import android.app.Activity;
import android.os.Bundle;

import com.dralatec.traceback.Advertising;
import com.dralatec.traceback.LocalEvent;
import com.dralatec.traceback.SafeRunnable;

import org.json.JSONException;
import org.json.JSONObject;

public final class ActivityLocalEvent extends LocalEvent implements AppForegroundCallbacks {

    OverlayManager delegate;

    public ActivityLocalEvent(JSONObject context) {
        delegate = new OverlayManager(context);
    }

    public final void resumeActivity(final Activity activity) {
        delegate.attachTo(activity);
    }

    public final void pauseActivity(final Activity activity) {
        delegate.detachFrom(activity);
    }

    @Override
    public final void onActivityResumed(final Activity activity) {
        resumeActivity(activity);
    }

    @Override
    public final void onActivityPaused(final Activity activity) {
        pauseActivity(activity);
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public final void onActivityStarted(Activity activity) {

    }

    @Override
    public final void onActivityStopped(Activity activity) {

    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public final void onActivityDestroyed(Activity activity) {

    }

    @Override
    public final void onAppSentToBackground(Activity activity) {

    }

    @Override
    public final void onAppReturnedToForeground(Activity activity) {

    }

    @Override
    public final void onEvent(final JSONObject config, Object... args) {
        ThreadHelper.postToBackgroundThread(new SafeRunnable() {
            @Override
            public final void safeRun() {
                try {
                    JSONObject config2 = new JSONObject(config.toString());
                    if (config2.has(EventKeys.AD_TYPE)) {
                        Advertising.AdType code = Advertising.AdType.fromInt(config2.optInt(EventKeys.AD_TYPE, Advertising.AdType.UNKNOWN.getValue()));
                        try {
                            config2.putOpt(EventKeys.AD_TYPE, code);
                        } catch (JSONException ignored) {

                        }
                    }
                    delegate.handleConfig(config2);
                } catch (JSONException ignored) {
                }
            }
        });
    }
}
