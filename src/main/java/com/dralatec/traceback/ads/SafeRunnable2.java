/*
 * Runnable base class that runs subclass work in safeRun and routes any Throwable to
 * onThrowableCaught, which by default logs it together with the runtime class name; nothing thrown
 * escapes run.
 */
package com.dralatec.traceback.ads;

public abstract class SafeRunnable2 implements Runnable {

    /**
     * Final so subclasses cannot skip the catch; a Throwable thrown by onThrowableCaught itself is
     * swallowed as well, so the executing thread never sees an exception from this task.
     */
    @Override
    public final void run() {
        try {
            safeRun();
        } catch (Throwable e) {
            try {
                onThrowableCaught(e);
            } catch (Throwable e2) {
            }
        }
    }

    public abstract void safeRun() throws Exception;

    /**
     * Overridable hook; the default appends getClass().getName() to the decodeString messages, so
     * the log names the concrete subclass rather than this base class.
     */
    public void onThrowableCaught(Throwable e) {
        ErrorLogger.logWithLine(decodeString(new int[]{}, "", true).intern(),
                decodeString(new int[]{}, null, true).intern() + getClass().getName(),
                decodeString(new int[]{}, "", false).intern() + getClass().getName() + decodeString(new int[]{}, "", true).intern(), e);
        Logger.logDebugQuietly(decodeString(new int[]{}, "", true).intern(),
                decodeString(new int[]{}, null, true).intern() + getClass().getName());
        Logger.logErrorQuietly(decodeString(new int[]{}, "", true).intern(), decodeString(new int[]{}, "", false).intern(), e);
    }

    private static char[] cipherTable = {};

    /**
     * Copies info[1] chars of cipherTable starting at info[0], then applies, in order, a running
     * per-char step driven by the bytes of data, a rotation by info[3] when positive, the isDone
     * reversal, and subtraction of info[2] from each char; any failure is rethrown unchecked.
     */
    private static String decodeString(int[] info, String data, boolean isDone) {
        try {
            byte[] bytes = data != null ? data.getBytes("") : null;
            int startIndex = info[0];
            int count = info[1];
            int shift = info[2];
            int total = info[3];
            char[] table = cipherTable;
            char[] res = new char[count];
            System.arraycopy(table, startIndex, res, 0, count);
            if (bytes != null) {
                char[] res2 = new char[count];
                char old = 0;
                for (int i = 0; i < count; i++) {
                    if (bytes[i] == 1) {
                        res2[i] = (char) (((res[i] << 1) + 1) - old);
                    } else {
                        res2[i] = (char) ((res[i] << 1) - old);
                    }
                    old = res2[i];
                }
                res = res2;
            }
            if (total > 0) {
                char[] res2 = new char[count];
                System.arraycopy(res, 0, res2, 0, count);
                System.arraycopy(res2, 0, res, count - total, total);
                System.arraycopy(res2, total, res, 0, count - total);
            }
            // the flag reverses the order of the characters
            if (isDone) {
                char[] res2 = new char[count];
                for (int i = 0; i < count; i++) {
                    res2[i] = res[count - i - 1];
                }
                res = res2;
            }
            if (shift > 0) {
                for (int i = 0; i < count; i++) {
                    res[i] -= info[2];
                }
            }

            return new String(res);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Rethrows the given throwable without declaring it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable propagates unchanged; the
        // RuntimeException return type only lets callers write throw rethrow(t).
        throw (T) thrown;
    }
}
