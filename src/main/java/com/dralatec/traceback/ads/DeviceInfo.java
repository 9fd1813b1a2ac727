/*
 * Caches the screen size, density and battery state in static fields, and writes them with the OS
 * release and model into a JSON object. The screen values come from whichever of initFromActivity
 * or initFromApplication ran last, and the battery values from the last intent given to
 * updateBatteryInfo. The class lock guards these fields, so fill reads them as one set. Until an
 * init call runs, the screen fields read 0.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;
import android.os.Build;
import android.provider.Settings;
import android.util.DisplayMetrics;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * What the SDK knows of the device: its screen (from the current activity, else the
 * application), its battery (from the battery broadcasts) and its id.
 */
public final class DeviceInfo {
    // The keys of the device's data: hidden strings like the others, no value is given here.
    static String OS_KEY;
    static String MODEL_KEY;
    static String WIDTH_KEY;
    static String HEIGHT_KEY;
    static String DENSITY_KEY;
    static String BATTERY_KEY;
    static String CHARGING_KEY;

    private static int screenWidth;
    private static int screenHeight;
    private static float density;
    /**
     * -1 marks the battery level as unknown, and fill then leaves out both battery keys.
     */
    private static int batteryLevel = -1;
    private static boolean charging;

    private DeviceInfo() {
    }

    public static synchronized void initFromActivity(Activity activity) {
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        setMetrics(metrics);
    }

    public static synchronized void initFromApplication(Application application) {
        setMetrics(application.getResources().getDisplayMetrics());
    }

    private static void setMetrics(DisplayMetrics metrics) {
        screenWidth = metrics.widthPixels;
        screenHeight = metrics.heightPixels;
        density = metrics.density;
    }

    public static synchronized void updateBatteryInfo(Intent intent) {
        int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
        int scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
        // Scales the level to a percent with integer division: level 45 on scale 50 gives
        // 45*100/50 = 90. A missing extra (-1) or a scale of 0 gives -1.
        batteryLevel = level >= 0 && scale > 0 ? level * 100 / scale : -1;
        int status = intent.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
        // Full counts as charging, so a full battery with BATTERY_STATUS_FULL reports true. A
        // missing status (-1) reports false.
        charging = status == BatteryManager.BATTERY_STATUS_CHARGING || status == BatteryManager.BATTERY_STATUS_FULL;
    }

    public static String getDeviceId(Context context) {
        // Reads none of the cached fields, so it takes no class lock.
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * Adds the device's data to the given object.
     */
    static synchronized void fill(JSONObject json) throws JSONException {
        json.put(OS_KEY, Build.VERSION.RELEASE);
        json.put(MODEL_KEY, Build.MODEL);
        json.put(WIDTH_KEY, screenWidth);
        json.put(HEIGHT_KEY, screenHeight);
        json.put(DENSITY_KEY, density);
        // The two battery keys are written together or not at all.
        if (batteryLevel >= 0) {
            json.put(BATTERY_KEY, batteryLevel);
            json.put(CHARGING_KEY, charging);
        }
    }
}
