package com.selvevel.homemakeover;

import android.app.Application;

import com.dralatec.traceback.DralatecLogLevel;
import com.dralatec.traceback.Traceback;

/**
 * The app: starts the SDK when it is created.
 */
public class HomeMakeoverApp extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        Traceback.start(this, null, getPackageName(), null, DralatecLogLevel.DEBUG, "1.0", false, true,
            false, true, false, true);
    }
}
