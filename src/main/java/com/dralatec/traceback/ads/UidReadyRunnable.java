package com.dralatec.traceback.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.dralatec.traceback.SafeRunnable;
import com.dralatec.traceback.UidReadyCallback;

/**
 * 异步获取设备标识并在主线程回调
 */
final class UidReadyRunnable extends SafeRunnable {
    // 持有应用上下文
    private Context appContext;
    // 主线程回调实例
    final UidReadyCallback callback;

    /**
     * 构造函数，接收上下文和回调
     * 
     * @param ctx 应用上下文
     * @param callback 主线程回调
     */
    UidReadyRunnable(Context ctx, UidReadyCallback callback) {
        this.appContext = ctx;
        this.callback = callback;
    }

    /**
     * 在安全 Runnable 中获取设备ID并回调主线程
     * 
     * @return 无
     */
    @Override
    public final void safeRun() {
        // 获取设备唯一ID
        String uid = DeviceInfo.getDeviceId(appContext);

        // 使用 Handler 将回调切换到主线程
        new Handler(Looper.getMainLooper()).post(new SafeRunnable() {
            @Override
            public final void safeRun() {
                // 执行主线程回调
                callback.onUidReady(uid);
            }
        });
    }
}
