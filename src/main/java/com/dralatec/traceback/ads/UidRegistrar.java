/*
 * When access$7500 on the owner returns true, invoke builds an ActivityLocalEvent from the nested
 * object of the SettingsHolder config and passes it to the owner through access$8700. It then adds
 * the object from access$3800 to ActivityTracker, resumes it with the current activity and
 * registers it with LocalEventManager under a name from decodeString. The steps that read
 * access$3800 come after access$8700.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.LocalEventManager;

import java.io.UnsupportedEncodingException;

/**
 * 条件满足时重建活动事件对象, 设置 ActivityTracker 监听并重新注册本地事件监听器
 */
final class UidRegistrar implements Callback2 {
    // 控制流状态
    private static int branchState = 1;
    private static int branchSeed;
    private static boolean initialized = true;
    private static int keyShift = 17;
    private static boolean ready = true;
    private static char[] keyChars = {};

    /**
     * TracebackImpl实例引用
     */
    private TracebackImpl manager;

    /**
     * 通过引用TracebackImpl实例用于操作SDK主对象
     *
     * @param ref 宿主实例引用
     */
    UidRegistrar(TracebackImpl ref) {
        this.manager = ref;
    }

    /**
     * 回调触发后执行的注册逻辑
     */
    @Override
    public final void invoke() {
        int state = branchSeed + 125;
        branchState = state % 128;
        // When this returns false, nothing is built or registered, and only the branch counters
        // change.
        if (TracebackImpl.access$7500(this.manager)) {
            JsonConfig cfg =
                    SettingsHolder.getInstance()
                    .getConfig();
            TracebackImpl.access$8700(this.manager, new ActivityLocalEvent(cfg.getNestedObject()));
            ActivityTracker.getInstance()
                    .addCallback(TracebackImpl.access$3800(this.manager));
            // The current activity is passed only after the callback is added to ActivityTracker.
            TracebackImpl.access$3800(this.manager)
                    .resumeActivity(ActivityTracker.getInstance()
                    .getCurrentActivity());
            LocalEventManager.register(TracebackImpl.access$7100(this.manager), decodeString(null, 127, null, "").intern(), TracebackImpl.access$3800(this.manager));
        }
        int exitState = branchSeed + 113;
        branchState = exitState % 128;
        if (exitState % 2 != 0) {
            return;
        }
        ((UidRegistrar) null).superHashCode();
    }

    /**
     * 解码注册时使用的事件名
     *
     * @param text 字符形式的密文
     * @param offset 查表偏移
     * @param codes 整数形式的密文
     * @param data 字节形式的密文
     * @return 返回解码后的字符串
     */
    private static String decodeString(String text, int offset, int[] codes, String data) {
        // Only one of the three inputs is used: data when initialized is set, otherwise the chars
        // of text when ready is set, otherwise codes.
        branchSeed = (branchState + 97) % 128;
        byte[] bytes = null;
        if (data != null) {
            branchState = (branchSeed + 121) % 128;
            try {
                // ISO-8859-1 turns each character from 0 to 255 into exactly one byte, so the byte
                // count equals the string length; the checked exception is rethrown unchecked.
                bytes = data.getBytes("ISO-8859-1");
            } catch (UnsupportedEncodingException e) {
                throw new IllegalStateException(e);
            }
        }
        char[] chars = null;
        if (text != null) {
            int state = branchSeed + 83;
            branchState = state % 128;
            chars = text.toCharArray();
            if (state % 2 == 0) {
                ((UidRegistrar) null).superHashCode();
            }
        }
        char[] array = UidRegistrar.keyChars;
        int n = UidRegistrar.keyShift;
        if (UidRegistrar.initialized) {
            int l2 = bytes.length;
            char[] res = new char[l2];
            branchState = (branchSeed + 9) % 128;
            // Output is reversed: with l2 = 3, res[0] uses bytes[2]. Each byte plus offset indexes
            // keyChars, and keyShift is subtracted; bytes are signed, so values above 127 are
            // negative before offset is added.
            for (int i = 0; i < l2; i++) {
                res[i] = (char) (array[bytes[l2 - 1 - i] + offset] - n);
            }
            return new String(res);
        }
        if (UidRegistrar.ready) {
            int l4 = chars.length;
            char[] array2 = new char[l4];
            int k = 0;
            while (k < l4) {
                int state = branchSeed + 81;
                branchState = state % 128;
                if (state % 2 == 0) {
                    array2[k] = (char) (array[chars[(l4 << 1) + k] / offset] << n);
                    k += 126;
                    continue;
                }
                array2[k] = (char) (array[chars[l4 - 1 - k] - offset] - n);
                k++;
            }
            return new String(array2);
        }
        // This path also reads from the end, but subtracts offset from each code instead of adding
        // it.
        final int l3 = codes.length;
        final char[] res2 = new char[l3];
        for (int j = 0; j < l3; ++j) {
            branchState = (branchSeed + 53) % 128;
            res2[j] = (char) (array[codes[l3 - 1 - j] - offset] - n);
        }
        return new String(res2);
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
