package com.dralatec.traceback.ads;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Base of the event queue: adds the app's and the device's data to an event.
 */
public class DeviceInfoBuilder {
    // The keys of the app's data: hidden strings like the others, no value is given here.
    static String PACKAGE_KEY;
    static String VERSION_KEY;
    private Context context;
    private ConfigHolder config;

    DeviceInfoBuilder(Context context, ConfigHolder config) {
        this.context = context;
        this.config = config;
    }

    /**
     * Adds the data to the given event (a new object when null); an event marked empty is given
     * back as it is. The other flags are the event queue's.
     */
    public JSONObject fillDeviceInfo(JSONObject jsonObject, boolean amazon, boolean requireRewarded, boolean empty)
        throws JSONException {
        JSONObject info = jsonObject != null ? jsonObject : new JSONObject();
        if (empty) {
            return info;
        }
        info.put(PACKAGE_KEY, this.context.getPackageName());
        info.put(VERSION_KEY, this.config.getTag());
        DeviceInfo.fill(info);
        return info;
    }
}
