/*
 * On invoke, runs one owner step, builds a string with decodeName from fixed arguments and the
 * static key fields, and asks SettingsHolder whether that string matches the name given at
 * construction; a second owner step runs only when they do not match. The static branchState and
 * branchSeed counters change as the methods run, and decodeName picks some of its paths from their
 * parity, so the order of earlier calls affects which branch is taken.
 */
package com.dralatec.traceback.ads;

/**
 * 回调触发时交由宿主处理，并在 SettingsHolder 比对不成立时追加处理。
 */
final class LoginCallback implements Callback2
{
    // 控制流状态
    private static int branchState;
    private static int branchSeed = 1;

    // 外部回调持有的 TracebackImpl$4 对象
    private TracebackImpl$4 outer;
    // 构造时传入的字符串
    private String userName;

    /**
     * 构造方法，初始化回调参数。
     *
     * @param theCallback TracebackImpl$4，外部回调处理对象
     * @param name String，用于比对的字符串
     */
    LoginCallback(final TracebackImpl$4 theCallback, final String name)
    {
        this.outer = theCallback;
        this.userName = name;
    }

    /**
     * 回调触发时先交由宿主处理，
     * 然后用 SettingsHolder 比对解码后的字符串与传入字符串，
     * 比对不成立时再交由宿主追加处理。
     *
     * 无返回值。
     */
    @Override
    public final void invoke()
    {
        // This step runs first and runs whatever the later comparison returns.
        TracebackImpl.access$9300(this.outer.owner);
        String decoded = decodeName((short)-57,
                                    (byte)-98,
                                    -112,
                                    -1258775629,
                                    1446510206).intern();

        // A true result from matchesUser skips access$7700; only a mismatch reaches it.
        if (!SettingsHolder.getInstance().matchesUser(
                decoded, this.userName)) {
            TracebackImpl.access$7700(this.outer.owner);
            int state = branchSeed + 9;
            branchState = state % 128;
        }
        int state = branchSeed + 97;
        branchState = state % 128;
    }

    private static int keyA = 1258775629;
    private static int keyB = -1446510091;
    private static int keyShift = 111;
    private static byte[] byteKeys = {};
    private static short[] shortKeys;

    private static String decodeName(
            short shortKey,
            byte byteKey,
            int length,
            int nameIndex,
            int charOffset) {
        StringBuilder sb = new StringBuilder();
        // count is the number of characters to emit, length plus keyShift; the arguments in invoke
        // give -112 + 111 = -1, which selects the table read below.
        int count = length + keyShift;
        int extra = 0;
        int position = 1;
        int fromTable;
        if (count == -1) {
            int state = branchState + 3;
            branchSeed = state % 128;
            state = branchState + 39;
            branchSeed = state % 128;
            fromTable = 1;
        } else {
            fromTable = 0;
        }
        // 长度需要从表中读取
        if (fromTable != 0) {
            byte[] bytes = byteKeys;
            if (bytes != null) {
                int state = branchSeed + 61;
                branchState = state % 128;
                count = (byte) (state % 2 != 0 ? bytes[nameIndex >> keyA] * keyShift : bytes[keyA + nameIndex] + keyShift);
            } else {
                count = (short) (shortKeys[keyA + nameIndex] + keyShift);
            }
        }
        // A count of zero or less skips the loop, and the method returns an empty string.
        if (count > 0) {
            int state = branchState + 101;
            branchSeed = state % 128;
            int start;
            if (state % 2 == 0) {
                start = (nameIndex + count >>> 5) / keyA;
                if (fromTable != 0) {
                    extra = 1;
                }
            } else {
                start = nameIndex + count - 2 + keyA;
                if (fromTable != 0) {
                    extra = 1;
                }
            }
            int idx = start + extra;
            // The first character comes from charOffset plus keyB, cut to a char; every later
            // character is built on top of it.
            char base = (char)(charOffset + keyB);
            sb.append(base);

            // Each pass adds to the previous character the table entry at idx plus shortKey, XORed
            // with byteKey, so every character depends on all earlier ones; idx moves back one
            // entry per pass.
            while (position < count) {
                int loopState = branchSeed + 49;
                branchState = loopState % 128;
                int next;
                short step;
                if (byteKeys != null) {
                    int innerState = branchState + 77;
                    branchSeed = innerState % 128;
                    byte[] bytes = byteKeys;
                    next = idx - 1;
                    step = (byte) (bytes[idx] + shortKey);
                } else {
                    short[] shorts = shortKeys;
                    next = idx - 1;
                    step = (short) (shorts[idx] + shortKey);
                }
                base += step ^ byteKey;
                idx = next;
                sb.append(base);
                position++;
                loopState = branchSeed + 105;
                branchState = loopState % 128;
            }
        }
        String result = sb.toString();
        int state = branchSeed + 3;
        branchState = state % 128;
        if (state % 2 != 0) {
            ((LoginCallback) null).superHashCode();
            return result;
        }
        return result;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
