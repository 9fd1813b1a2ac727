/*
 * Hands each received broadcast intent to DeviceInfo to refresh its stored battery information.
 */
package com.dralatec.traceback.ads;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

final class TracebackImpl$5 extends BroadcastReceiver {
    @Override
    public final void onReceive(Context ctx, Intent intent) {
        DeviceInfo.updateBatteryInfo(intent);
    }
}
