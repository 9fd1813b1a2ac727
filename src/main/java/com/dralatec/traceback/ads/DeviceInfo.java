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
    private static int screenWidth;
    private static int screenHeight;
    private static float density;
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
        batteryLevel = level >= 0 && scale > 0 ? level * 100 / scale : -1;
        int status = intent.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
        charging = status == BatteryManager.BATTERY_STATUS_CHARGING || status == BatteryManager.BATTERY_STATUS_FULL;
    }

    public static String getDeviceId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * Adds the device's data to the given object.
     */
    static synchronized void fill(JSONObject json) throws JSONException {
        json.put("os", Build.VERSION.RELEASE);
        json.put("model", Build.MODEL);
        json.put("width", screenWidth);
        json.put("height", screenHeight);
        json.put("density", density);
        if (batteryLevel >= 0) {
            json.put("battery", batteryLevel);
            json.put("charging", charging);
        }
    }
}
