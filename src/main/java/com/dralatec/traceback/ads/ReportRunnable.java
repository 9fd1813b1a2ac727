/*
 * Reads a stored value from the owner's key-value store under a key built by decodeKey, and passes
 * the result to a TokenCallback. The fields hold the flags and user ID that TokenCallback reads
 * later, after the read finishes, to build and send its event.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

/**
 * 异步读取存储值并交由 TokenCallback 继续处理的任务
 */
final class ReportRunnable extends SafeRunnable {
    // 控制流状态
    private static int branchState = 1;
    private static int branchSeed;
    private static long keyMask = 6058040868795377966L;

    // 宿主实例引用
    final TracebackImpl tracebackImpl;
    // 为 true 时在参数中附带用户ID
    final boolean clearId;
    // 要附带的用户ID
    final String userId;
    // 发送事件后是否调用 reportSession
    final boolean reportAfter;

    /**
     * 初始化上报任务参数
     *
     * @param impl 宿主实例
     * @param clearExisting 为 true 时附带用户ID
     * @param uid 用户标识
     * @param autoReport 发送事件后是否调用 reportSession
     */
    ReportRunnable(TracebackImpl impl, boolean clearExisting, String uid, boolean autoReport) {
        // The fields are final because TokenCallback reads them only after the read completes,
        // possibly on another thread.
        this.tracebackImpl = impl;
        this.clearId = clearExisting;
        this.userId = uid;
        this.reportAfter = autoReport;
    }

    /**
     * 异步读取存储值，读取完成后由 TokenCallback 处理
     */
    @Override
    public final void safeRun() {

        // getValueAsync returns before the value arrives; all later work happens in
        // TokenCallback.onValueLoaded.
        TracebackImpl.access$6700(this.tracebackImpl)
                .getValueAsync(decodeKey(""
				).intern(), new TokenCallback(this));
        int state = branchSeed + 91;
        branchState = state % 128;
        if (state % 2 != 0) {
            return;
        }
        ((ReportRunnable) null).superHashCode();
    }

    private static String decodeKey(final String text) {
        char[] charArray = null;
        if (text != null) {
            int state = branchSeed + 63;
            branchState = state % 128;
            charArray = text.toCharArray();
        }
        
        final char[] array = charArray;
       
        // The first input character is the key; each later character at position i is XORed with i
        // times that key and with the low bits of keyMask, so the output is one character shorter
        // than the input.
        final char c = array[0];
        final char[] a3 = new char[array.length - 1];
        for (int length = array.length, i = 1; i < length; ++i) {
            a3[i - 1] = (char) (int) (array[i] ^ i * c ^ keyMask);
        }
        String result = new String(a3);
        int state = branchSeed + 117;
        branchState = state % 128;
        if (state % 2 == 0) {
            int crash = 49 / 0;
            return result;
        }
        return result;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
