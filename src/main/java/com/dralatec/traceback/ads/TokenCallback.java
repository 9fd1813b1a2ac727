/*
 * Handles the value that the ReportRunnable read returns. An empty or null value makes it write a
 * key and value pair back to the store. It then sends an event whose parameters come from
 * ParamsBuilder and a user ID chosen from the runnable's flags, and calls reportSession afterwards
 * when reportAfter is set. decodeValue produces every key and fixed string used here.
 */
package com.dralatec.traceback.ads;

import android.text.TextUtils;

final class TokenCallback implements KeyValueCache.StringCallback {
    // 控制流状态
    private static int branchState = 1;
    private static int keyInt;
    private static long keyLong = 3526592451007941048L;
    private static char keyChar;
    private static int branchSeed;

    private ReportRunnable outer;
    
    TokenCallback(final ReportRunnable runnable) {
        this.outer = runnable;
    }

    /**
     * 读取到存储值后,构建参数并发送事件
     * 
     * @param hashToken 读取到的存储值
     * @return 无
     */
    @Override
    public final void onValueLoaded(final String hashToken) {
        int state = branchSeed + 1;
        branchState = state % 128;
        // tokenMissing is true for null or empty; it triggers the write and is also passed to
        // buildParams, so the event shows whether a value was stored before this call.
        boolean tokenMissing = TextUtils.isEmpty(hashToken);
        if (tokenMissing) {
        	// putValueAsync is not awaited; the event below is sent straight after.
        	TracebackImpl.access$6700(this.outer.tracebackImpl)
                .putValueAsync(decodeValue(
            		"",
            		"", 
            		"", 
            		'\uc907', 
            		0
            		).intern(),
                    decodeValue("", "", "", '\ud505', 632022294).intern());
        }

        EventTracker2 reporter = TracebackImpl.access$7600(this.outer.tracebackImpl);
        String eventKey = decodeValue(
        				"", 
        				"", 
        				"", 
        				'\0', 
        				-1400823712
        		).intern();
        // User ID is null when clearId is false; otherwise it is the given userId, or a fixed
        // string from decodeValue when that is null.
        String userId;
        if (!this.outer.clearId) {
            userId = null;
        } else {
            int userState;
            if (this.outer.userId != null) {
                userId = this.outer.userId;
                userState = branchSeed + 111;
            } else {
                userId = decodeValue("", "", "", '\u1cfb', 0).intern();
                userState = branchSeed + 45;
            }
            branchState = userState % 128;
        }

        reporter.sendEvent(
        		eventKey, 
        		ParamsBuilder.buildParams(userId,
                TracebackImpl.access$7200(this.outer.tracebackImpl), 
                TracebackImpl.access$6900(this.outer.tracebackImpl), 
                new PackageInfoHelper(TracebackImpl.access$7100(this.outer.tracebackImpl)),
                TracebackImpl.access$7100(this.outer.tracebackImpl), 
                tokenMissing,
                TracebackImpl.access$8800(this.outer.tracebackImpl)));

        // reportSession is called only after sendEvent, on the same reporter object.
        if (this.outer.reportAfter) {
            int reportState = branchState + 65;
            branchSeed = reportState % 128;
            // 发送会话上报
            TracebackImpl.access$7600(this.outer.tracebackImpl).reportSession();
            reportState = branchState + 13;
            branchSeed = reportState % 128;
        }
    }

    private static String decodeValue(
        final String data, 
        final String keyText, 
        final String seedText,
        final char seedMask, 
        final int keyDelta) {
        int state = branchSeed + 63;
        branchState = state % 128;
        if (state % 2 == 0) {
            ((TokenCallback) null).superHashCode();
        }
        char[] array = null;
        if (seedText != null) {
            array = seedText.toCharArray();
        }
        final char[] keyChars = (keyText != null) ? keyText.toCharArray() : null;
        final char[] array2 = (data != null) ? data.toCharArray() : null;
        // The seed and key arrays are cloned so the caller's strings stay unchanged; seedMask
        // changes the first seed character, and keyDelta is added to the third key character.
        final char[] seedCopy = array.clone();
        final char[] keyCopy = keyChars.clone();
        seedCopy[0] = (char) (seedMask ^ seedCopy[0]);
        keyCopy[2] += (char) keyDelta;
        final int length = array2.length;
        final char[] array3 = new char[length];
        int i = 0;
        while (i < length) {
            int loopState = branchState + 97;
            branchSeed = loopState % 128;
            // Each index first advances the state through KeyStream.advance, then XORs the input
            // character with seedCopy[(i + 3) % 4] and the static keys; i = 0 uses seedCopy[3] and
            // i = 1 uses seedCopy[0]. The output has the same length as data.
            KeyStream.advance(seedCopy, keyCopy, i);
            array3[i] = (char) (int) (array2[i] ^ seedCopy[(i + 3) % 4] ^ keyLong ^ keyInt ^ keyChar);
            i++;
            loopState = branchState + 89;
            branchSeed = loopState % 128;
        }
        return new String(array3);
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
