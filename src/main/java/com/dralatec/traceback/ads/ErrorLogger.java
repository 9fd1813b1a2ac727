/*
 * Sends log calls to Logger's flagged debug and error methods and forwards each event to an
 * EventTracker held through a weak reference. The public entry points funnel into logInternal and
 * logAndTrack. These read a caller line number from the current thread's stack trace, build an
 * event string from decoded separators, and pass tag, message, event, stack-trace text and
 * optional JSON data to the tracker. logEvent instead calls the tracker's track method with a
 * plain string payload. The static counters flowState and flowStep are shared by all calls and
 * rewritten by most of them, so the branch a call takes depends on earlier calls.
 */
package com.dralatec.traceback.ads;

import android.text.TextUtils;
import android.util.Log;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

public final class ErrorLogger {
    /**
     * Read by decodeString only when byteTable is null.
     */
    private static short[] shortTable;
    // control-flow counters; their parity selects between branches
    private static int flowState = 1;
    private static int flowStep;
    /**
     * Added to decodeString's length argument to get the character count; a length of -53 gives
     * -1, which makes the count come from the table instead.
     */
    private static int lengthOffset = 52;
    /**
     * Held weakly, so get() can return null once the tracker is collected; it is also null until
     * setListener runs, and the resulting NullPointerException is caught by the callers.
     */
    private static WeakReference<EventTracker> listener;
    private static byte[] byteTable = {};
    private static int indexBase = 1492873719;
    private static int charBase = -468796927;

    /**
     * Replaces any earlier tracker; the caller must keep its own strong reference, or forwarding
     * stops once the tracker is collected.
     */
    public static void setListener(EventTracker listener) {
        ErrorLogger.listener = new WeakReference<>(listener);
        int step = flowStep + 105;
        flowState = step % 128;
    }

    /**
     * Follows getCause until it returns null and returns the deepest throwable; a throwable with
     * no cause is returned as is.
     */
    public static Throwable getRootCause(Throwable throwable) {
        while (throwable.getCause() != null) {
            throwable = throwable.getCause();
            int step = flowStep + 19;
            flowState = step % 128;
        }
        int step = flowState + 85;
        flowStep = step % 128;
        if (step % 2 != 0) {
            // fails on purpose for this counter state
            ((ErrorLogger) null).superHashCode();
        }
        return throwable;
    }

    /**
     * An even counter logs as an exception, with data and full stack; an odd one logs as a plain
     * error with neither; anything thrown while logging is dropped.
     */
    public static void logException(String tag, String message, Throwable throwable) {
        int step = flowStep + 11;
        flowState = step % 128;
        try {
            if (step % 2 == 0) {
                logInternal(tag, message, throwable, true, true, true);
            } else {
                logInternal(tag, message, throwable, false, false, false);
            }
        } catch (Throwable ignored) {
        }
    }

    public static void logError(String tag, String message, Throwable throwable) {
        int step = flowStep + 63;
        flowState = step % 128;
        try {
            logInternal(tag, message, throwable, false, true, false);
        } catch (Throwable ignored) {
            return;
        }
        // This runs only after logging succeeded and sits outside the try, so for an odd step the
        // null array access throws to the caller.
        step = flowState + 23;
        flowStep = step % 128;
        if (step % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Counter parity picks the frame index, 3 or 5. Only the odd path sets logLine, which appends
     * the line to the event and logs locally; the even path marks the event as a child. A stack
     * shallower than the index throws, and that is caught, so nothing is logged.
     */
    public static void logMessage(String tag, String message, String event, Throwable throwable) {
        int step = flowStep + 9;
        flowState = step % 128;
        try {
            if (step % 2 == 0) {
                logAndTrack(tag, message, event, Thread.currentThread().getStackTrace()[3].getLineNumber(),
                        throwable, null, false, true, false);
            } else {
                logAndTrack(tag, message, event, Thread.currentThread().getStackTrace()[5].getLineNumber(),
                        throwable, null, true, false, false);
            }
        } catch (Throwable ignored) {
            return;
        }
        step = flowStep + 23;
        flowState = step % 128;
        if (step % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * All flags are false, so logAndTrack logs nothing locally and only forwards the event to the
     * tracker.
     */
    public static void logWithLine(String tag, String message, String event, Throwable throwable) {
        int step = flowState + 19;
        flowStep = step % 128;
        try {
            logAndTrack(tag, message, event, Thread.currentThread().getStackTrace()[4].getLineNumber(), throwable,
                    null, false, false, false);
        } catch (Throwable ignored) {
            return;
        }
        step = flowStep + 105;
        flowState = step % 128;
        if (step % 2 == 0) {
            // For an even step the division by zero throws an ArithmeticException out of this
            // method.
            int quotient = 54 / 0;
        }
    }

    /**
     * withLine fills the includeFullStack slot, while logLine comes from counter parity.
     */
    public static void logWithData(String tag, String message, String event, Throwable throwable, JSONObject data,
                                   boolean withLine) {
        int step = flowState + 49;
        flowStep = step % 128;
        try {
            if (step % 2 == 0) {
                logAndTrack(tag, message, event, Thread.currentThread().getStackTrace()[5].getLineNumber(),
                        throwable, data, true, false, withLine);
            } else {
                logAndTrack(tag, message, event, Thread.currentThread().getStackTrace()[5].getLineNumber(),
                        throwable, data, false, false, withLine);
            }
        } catch (Throwable ignored) {
        }
    }

    public static void logEvent(String tag, String message, String event, String data) {
        int step = flowState + 83;
        flowStep = step % 128;
        try {
            int caller = Thread.currentThread().getStackTrace()[4].getLineNumber();
            // A null or empty event stops the method before any logging or tracking.
            if (TextUtils.isEmpty(event)) {
                return;
            }

            String eventWithLine = event + decodeString(-1492873685, -51, (short) -44, (byte) -16, 468796985).intern()
                    + caller;
            Logger.logDebugFlagged(tag, decodeString(-1492873679, -41, (short) 37, (byte) -110, 468796996).intern()
                    + eventWithLine + decodeString(-1492873669, -39, (short) -104, (byte) -47, 468796959).intern(),
                    false);
            // The data suffix is added only when data is non-null.
            Logger.logDebugFlagged(tag, message + (data != null
                    ? decodeString(-1492873657, -51, (short) 107, (byte) -10, 468796937).intern() + data : ""),
                    false);

            EventTracker eventTracker = listener.get();

            if (eventTracker != null) {
                eventTracker.track(tag, message, eventWithLine, data);
            }
        } catch (Throwable ignored) {
            return;
        }
        step = flowState + 119;
        flowStep = step % 128;
        if (step % 2 != 0) {
            ((ErrorLogger) null).superHashCode();
        }
    }

    /**
     * The exception path logs the message as debug, then logs an error with the throwable only if
     * one is given. The other path logs the caller line as debug and the message as an error. Both
     * then forward the event through logAndTrack with logLine false, which avoids a second local
     * log. includeData is passed as logAndTrack's isChild flag.
     */
    public static void logInternal(String tag, String message, Throwable throwable, boolean isException,
                                   boolean includeData, boolean includeFullStack) {
        int step = flowStep + 95;
        flowState = step % 128;
        int caller;
        try {
            // the counter picks the stack frame the line number is read from
            if (step % 2 != 0) {
                caller = Thread.currentThread().getStackTrace()[4].getLineNumber();
            } else {
                caller = Thread.currentThread().getStackTrace()[2].getLineNumber();
            }
            if (isException) {
                Logger.logDebugFlagged(tag, message, includeFullStack);
                if (throwable != null) {
                    step = flowState + 27;
                    flowStep = step % 128;
                    Logger.logErrorFlagged(tag, decodeString(-1492873719, -44, (short) 54, (byte) -127, 468796995).intern(),
                            throwable, includeFullStack);
                }
            } else {
                Logger.logDebugFlagged(tag, decodeString(-1492873712, -33, (short) 18, (byte) -127, 468796996).intern() + caller,
                        includeFullStack);
                Logger.logErrorFlagged(tag, message, throwable, includeFullStack);
                step = flowState + 121;
                flowStep = step % 128;
            }
        } catch (Throwable ignored) {
            // If local logging fails, the event is not forwarded.
            return;
        }

        try {
            logAndTrack(tag, message,
                    decodeString(-1492873694, -42, (short) 12, (byte) 61, 468797011).intern() + caller,
                    caller, throwable, null, false, includeData, includeFullStack);
        } catch (Throwable ignored) {
        }
    }

    /**
     * With logLine set, the event gets a separator and the line number, and the message is logged
     * as an error with the event embedded. The tracker then gets the throwable as text from
     * Log.getStackTraceString, which gives an empty string for a null throwable.
     */
    private static void logAndTrack(String tag, String message, String event, int line, Throwable throwable,
                                    JSONObject data, boolean logLine, boolean isChild, boolean includeFullStack) {
        int step = flowStep + 67;
        flowState = step % 128;
        String eventWithLine;
        EventTracker eventTracker;
        try {
            eventWithLine = event;
            if (logLine) {
                eventWithLine += decodeString(-1492873685, -51, (short) -44, (byte) -16, 468796985).intern() + line;
                Logger.logErrorFlagged(tag, message + decodeString(-1492873685, -45, (short) -107, (byte) 89, 468796959).intern()
                        + eventWithLine
                        + decodeString(-1492873679, -51, (short) -76, (byte) 113, 468796968).intern(),
                        throwable, includeFullStack);
            }
            eventTracker = listener.get();
        } catch (Throwable ignored) {
            return;
        }

        if (eventTracker != null) {
            step = flowStep + 67;
            flowState = step % 128;
            try {
                eventTracker.trackWithData(tag, message, eventWithLine, Log.getStackTraceString(throwable),
                        data, isChild);
                // The tracker has already been called here, so the caught exception only skips the
                // final counter update.
                if (step % 2 == 0) {
                    int length = ((Object[]) null).length;
                }
            } catch (Throwable ignored) {
                return;
            }
        }
        step = flowState + 25;
        flowStep = step % 128;
    }

    // decodes a string from the encoded tables
    private static String decodeString(int index, int length, short shift, byte mask, int first) {
        StringBuilder builder = new StringBuilder();
        // A count of -1 means the real count is read from the table, at indexBase plus index.
        int count = length + lengthOffset;
        boolean lengthFromTable;
        if (count == -1) {
            lengthFromTable = true;
        } else {
            int step = flowState + 119;
            flowStep = step % 128;
            lengthFromTable = false;
        }
        if (lengthFromTable) {
            byte[] bytes = byteTable;
            if (bytes != null) {
                count = (byte) (bytes[indexBase + index] + lengthOffset);
            } else {
                count = (short) (shortTable[indexBase + index] + lengthOffset);
                int step = flowState + 117;
                flowStep = step % 128;
            }
        }
        // A count of zero or less produces no characters.
        if (count > 0) {
            int step = flowStep + 91;
            flowState = step % 128;
            int position;
            if (step % 2 == 0) {
                position = (index << count >> 5) + indexBase;
            } else {
                position = index + count - 2 + indexBase;
            }
            if (lengthFromTable) {
                position++;
            }
            // The first character comes from first plus charBase. Each later character adds a
            // shifted, masked table entry to the previous one, walking the table from position
            // downward.
            char current = (char) (first + charBase);
            builder.append(current);
            for (int i = 1; i < count; i++) {
                if (byteTable == null) {
                    current += (short) (shortTable[position] + shift) ^ mask;
                } else {
                    current += (byte) (byteTable[position] + shift) ^ mask;
                    step = flowStep + 115;
                    flowState = step % 128;
                }
                position--;
                builder.append(current);
            }
        }
        return builder.toString();
    }

    /**
     * Only called on a null receiver in this class, which throws a NullPointerException before the
     * body runs.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
