/*
 * Sends tagged messages to android.util.Log at error, warning, info, debug and verbose levels,
 * gated by the shared TracebackImpl instance. Public entry points hand a forced tag, a normal tag
 * and a loggable flag to one of the internal methods. Each internal method prints with the forced
 * tag when the instance reports paused. Otherwise it prints with the normal tag only if loggable
 * is set and the configured log level admits that level, and then calls warnDebugDisabled. A
 * prefix rebuilt by decodeString is prepended to every tag, and most methods advance the two
 * static counters, whose parity steers several branches.
 */
package com.dralatec.traceback.ads;

import android.util.Log;

import com.dralatec.traceback.LogUtils;
import com.dralatec.traceback.DralatecLogLevel;

public final class Logger {
    // Counters advanced on every call; their parity picks branches below, some of which throw.
    private static int rotationA = 0;
    /**
     * Each assignment to either counter takes a non-negative sum modulo 128, so from the starting
     * values 0 and 1 both stay within 0 to 127.
     */
    private static int rotationB = 1;
    /**
     * Table of 16-bit entries that decodeString reads only when encodedBytes is null.
     */
    private static short[] shortTable;
    /**
     * Added to the lengthKey argument in decodeString to get the output length, and to a table
     * entry when the length is read from the table instead.
     */
    private static int decodeSeed = 1723976581;
    /**
     * Byte entries that decodeString walks downwards from a computed start, folding each into the
     * running character value.
     */
    private static byte[] encodedBytes = new byte[]{
            -26, -17, 7, -15, 51, -33, -11, -1, -2, 0, -4, 7, -15, 51, -33, -11, -1, -2, 0, -4,
            -69, 12, -8, 3, 76, -71, -7, 5, -3, 10, 1, -13, 9, 69, -82, 3, 9, 70, -9, 1, -68, 7,
            -17, 17, 25, -27, -8, 35, -40, 15, -14, 69, -68, 13, 1, -8, 3, -12, 51, 20, -57, -2,
            3, -8, -1, 44, -30, -11, -1, -2, 0, 28, 51, -69, -14, -2, 85, -69, -14, 18, -4, -7,
            28, 48, -14, -69, 5, -1, 6, -10, 1, 13, -17, 86, -69, -13, -3, 1, -1, 15, 70, -78,
            5, 73, -68, -1, -17, 7, 2, 8, -13, 82, -69, 3, 66, -76, 0, 3, -14, 87, -68, -10, 13,
            65, -68, -1, -15, 19, -2, -2, -13, 2, 11, 1, 68, -83, 10, 73, -71, -14, 19, -3, 33,
            -35, -8, 3, 62, -69, 7, 3, -11, 31, -18, -8, 35, 44, -71, -7, 5, -10, -2, 85, -83, 12,
            -8, 3, 76, -71, -7, 5, -3, 10, 1, -13, 41};
    /**
     * Added to the index argument to locate where decodeString reads in the table.
     */
    private static int stringOffset = 1070730852;
    /**
     * Added to the firstChar argument to produce the first character of each decoded string.
     */
    private static int charKey = -1365732189;

    /**
     * Returns TracebackImpl's isPaused result on both parity branches; callers treat true as the
     * signal to print with the forced tag, ignoring both the loggable flag and the configured
     * level.
     */
    private static boolean isLoggingEnabled() {
        int step = rotationA + 17;
        rotationB = step % 128;
        boolean enabled;
        if ((step % 2 == 0 ? 42 : 18) != 18) {
            enabled = TracebackImpl.getInstance().isPaused();
            int length = ((Object[]) null).length;
        } else {
            enabled = TracebackImpl.getInstance().isPaused();
        }
        int nextStep = rotationA + 99;
        rotationB = nextStep % 128;
        int nextParity = nextStep % 2;
        return enabled;
    }

    /**
     * Passes loggable as true, so when not paused the message and throwable print if the level
     * admits ERROR.
     */
    public static void logError(String tag, String message, Throwable throwable) {
        int step = rotationA + 73;
        rotationB = step % 128;
        int parity = step % 2;
        logErrorInternal(tag, tag, message, throwable, true);
        int nextStep = rotationA + 9;
        rotationB = nextStep % 128;
        if ((nextStep % 2 == 0 ? 79 : 1) != 79) {
            return;
        }
        int length = ((Object[]) null).length;
    }

    /**
     * Passes loggable as false, so output appears only while the TracebackImpl instance reports
     * paused.
     */
    public static void logErrorQuietly(String tag, String message, Throwable throwable) {
        int step = rotationB + 39;
        rotationA = step % 128;
        int parity = step % 2;
        logErrorInternal(tag, tag, message, throwable, false);
        int nextStep = rotationA + 81;
        rotationB = nextStep % 128;
        int nextParity = nextStep % 2;
    }

    /**
     * Here forcedTag and tag can differ: forcedTag is used while paused, tag otherwise.
     */
    public static void logErrorMessage(String forcedTag, String tag, String message) {
        int step = rotationB + 97;
        rotationA = step % 128;
        // loggable comes from the parity of rotationB + 97: rotationB 0 gives 97, odd, selecting
        // 31, so loggable is false; rotationB 1 gives 98, even, selecting 25, so loggable is true.
        logErrorInternal(forcedTag, tag, message, null, (step % 2 != 0 ? 31 : 25) != 31);
    }

    /**
     * The caller sets loggable directly; false limits output to the paused case.
     */
    public static void logErrorFlagged(String tag, String message, Throwable throwable, boolean loggable) {
        int step = rotationB + 65;
        rotationA = step % 128;
        int parity = step % 2;
        logErrorInternal(tag, tag, message, throwable, loggable);
        int nextStep = rotationB + 17;
        rotationA = nextStep % 128;
        if ((nextStep % 2 != 0 ? 0 : 1) != 0) {
            return;
        }
        ((Logger) null).hashCode();
    }

    /**
     * Shared path for the error entry points and for logDebug, logDebugQuietly and
     * logDebugFlagged; the throwable, which may be null, is passed straight to Log.e.
     */
    private static void logErrorInternal(String forcedTag, String tag, String message, Throwable throwable,
            boolean loggable) {
        if (isLoggingEnabled()) {
            // The decoded prefix is interned and joined to the tag on each call; every level
            // builds its prefix with these same decode arguments, so all levels share one prefix.
            Log.e(decodeString(-1070730852, (short) 0, -1723976569, 1365732272, (byte) 0).intern() + forcedTag,
                    message, throwable);
        } else if (loggable) {
            int levelStep = rotationA + 101;
            rotationB = levelStep % 128;
            // The level check runs before the parity branch, so shouldPrint is computed on both
            // paths.
            boolean shouldPrint = TracebackImpl.getInstance().getLogLevel().shouldPrintLog(DralatecLogLevel.ERROR);
            if ((levelStep % 2 == 0 ? 73 : 56) == 73) {
                ((Logger) null).hashCode();
            }
            if (shouldPrint) {
                Log.e(decodeString(-1070730852, (short) 0, -1723976569, 1365732272, (byte) 0).intern() + tag,
                        message, throwable);
            }
        }

        // Runs whether or not anything was printed.
        warnDebugDisabled();
        int step = rotationA + 1;
        rotationB = step % 128;
        int parity = step % 2;
    }

    /**
     * Passes loggable as true, so when not paused the message prints if the level admits WARNING.
     */
    public static void logWarning(String tag, String message) {
        int step = rotationB + 21;
        rotationA = step % 128;
        int parity = step % 2;
        logWarningInternal(tag, tag, message, true);
        int nextStep = rotationB + 51;
        rotationA = nextStep % 128;
        if ((nextStep % 2 != 0 ? 12 : 27) != 12) {
            return;
        }
        int length = ((Object[]) null).length;
    }

    public static void logWarningQuietly(String tag, String message) {
        int step = rotationA + 57;
        rotationB = step % 128;
        // loggable is true only when rotationA + 57 is even: rotationA 0 gives 57, odd, selecting
        // 77, so false; rotationA 1 gives 58, even, selecting 41, so true.
        logWarningInternal(tag, tag, message, (step % 2 == 0 ? 41 : 77) == 41);
    }

    /**
     * Same decision as logErrorInternal, written with Log.w and no throwable, gated by the WARNING
     * level.
     */
    private static void logWarningInternal(String forcedTag, String tag, String message, boolean loggable) {
        int step = rotationB + 63;
        rotationA = step % 128;
        int parity = step % 2;
        if (isLoggingEnabled()) {
            Log.w(decodeString(-1070730852, (short) 0, -1723976569, 1365732272, (byte) 0).intern() + forcedTag, message);
            int nextStep = rotationA + 25;
            rotationB = nextStep % 128;
            int nextParity = nextStep % 2;
        } else if (loggable && TracebackImpl.getInstance().getLogLevel().shouldPrintLog(DralatecLogLevel.WARNING)) {
            Log.w(decodeString(-1070730852, (short) 0, -1723976569, 1365732272, (byte) 0).intern() + tag, message);
        }
        warnDebugDisabled();
    }

    /**
     * loggable follows the parity of rotationA + 125: rotationA 0 gives 125, odd, so loggable is
     * true; rotationA 1 gives 126, even, so false.
     */
    public static void logInfo(String tag, String message) {
        int step = rotationA + 125;
        rotationB = step % 128;
        if ((step % 2 == 0 ? 1 : 0) != 0) {
            logInfoInternal(tag, tag, message, false);
        } else {
            logInfoInternal(tag, tag, message, true);
        }
    }

    /**
     * Passes loggable as false, so output appears only while paused.
     */
    public static void logInfoQuietly(String tag, String message) {
        int step = rotationA + 3;
        rotationB = step % 128;
        int parity = step % 2;
        logInfoInternal(tag, tag, message, false);
        int nextStep = rotationB + 77;
        rotationA = nextStep % 128;
        if ((nextStep % 2 != 0 ? 1 : 0) != 0) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Same decision as the warning path, written with Log.i and gated by the INFO level.
     */
    private static void logInfoInternal(String forcedTag, String tag, String message, boolean loggable) {
        int step = rotationB + 79;
        rotationA = step % 128;
        int parity = step % 2;
        if (isLoggingEnabled()) {
            Log.i(decodeString(-1070730852, (short) 0, -1723976569, 1365732272, (byte) 0).intern() + forcedTag, message);
        } else if (loggable && TracebackImpl.getInstance().getLogLevel().shouldPrintLog(DralatecLogLevel.INFO)) {
            Log.i(decodeString(-1070730852, (short) 0, -1723976569, 1365732272, (byte) 0).intern() + tag, message);
        }

        warnDebugDisabled();
        int nextStep = rotationA + 111;
        rotationB = nextStep % 128;
        if (nextStep % 2 == 0) {
            ((Logger) null).hashCode();
        }
    }

    /**
     * Passes loggable as false, so the message with the value appended prints only while paused.
     */
    public static void logDebugValue(String tag, String message, Object value) {
        int step = rotationB + 31;
        rotationA = step % 128;
        int parity = step % 2;
        logDebugInternal(tag, tag, message, value, false);
        int nextStep = rotationA + 39;
        rotationB = nextStep % 128;
        int nextParity = nextStep % 2;
    }

    /**
     * Public, so callers may give forcedTag and tag separately; a null value leaves the message
     * unchanged.
     */
    public static void logDebugInternal(String forcedTag, String tag, String message, Object value, boolean loggable) {
        if (value != null) {
            // The separator is decoded with different arguments from the tag prefix, and the value
            // is appended before any level check.
            message = message + decodeString(-1070730852, (short) 0, -1723976580, 1365732199, (byte) 0).intern()
                    + value.toString();
            int step = rotationB + 51;
            rotationA = step % 128;
            int parity = step % 2;
        }

        if (isLoggingEnabled()) {
            Log.d(decodeString(-1070730852, (short) 0, -1723976569, 1365732272, (byte) 0).intern() + forcedTag, message);
        } else if (loggable && TracebackImpl.getInstance().getLogLevel().shouldPrintLog(DralatecLogLevel.DEBUG)) {
            Log.d(decodeString(-1070730852, (short) 0, -1723976569, 1365732272, (byte) 0).intern() + tag, message);
            int step = rotationA + 21;
            rotationB = step % 128;
            int parity = step % 2;
        }

        warnDebugDisabled();
    }

    /**
     * Acts only when the instance reports ads enabled and LogUtils.logDebug is set; it then
     * disables ads and writes one warning, so later calls skip this branch until ads are enabled
     * again.
     */
    private static void warnDebugDisabled() {
        int step = rotationB + 125;
        rotationA = step % 128;
        int parity = step % 2;
        if (TracebackImpl.getInstance().isAdEnabled()) {
            int debugStep = rotationB + 21;
            rotationA = debugStep % 128;
            int debugParity = debugStep % 2;
            if (LogUtils.logDebug) {
                int warnStep = rotationB + 97;
                rotationA = warnStep % 128;
                String warningTag;
                String warningMessage;
                // Both branches disable ads and decode the same tag; they differ only in the shift
                // and XOR arguments used to decode the message.
                if (warnStep % 2 != 0) {
                    TracebackImpl.getInstance().setAdEnabled(false);
                    warningTag = decodeString(-1070730841, (short) 0, -1723976571, 1365732272, (byte) 0).intern();
                    warningMessage = decodeString(-1070730832, (short) 1, -1723976425, 1365732258, (byte) 1);
                } else {
                    TracebackImpl.getInstance().setAdEnabled(false);
                    warningTag = decodeString(-1070730841, (short) 0, -1723976571, 1365732272, (byte) 0).intern();
                    warningMessage = decodeString(-1070730832, (short) 0, -1723976425, 1365732258, (byte) 0);
                }
                Log.w(warningTag, warningMessage.intern());
            }
        }
    }

    /**
     * Routes through logErrorInternal with a null throwable, so output goes to Log.e and, when not
     * paused, is gated by the ERROR level.
     */
    public static void logDebug(String tag, String message) {
        int step = rotationA + 57;
        rotationB = step % 128;
        int parity = step % 2;
        logErrorInternal(tag, tag, message, null, true);
        int nextStep = rotationA + 47;
        rotationB = nextStep % 128;
        int nextParity = nextStep % 2;
    }

    /**
     * Error-level path with loggable false, printing only while paused.
     */
    public static void logDebugQuietly(String tag, String message) {
        int step = rotationB + 77;
        rotationA = step % 128;
        int parity = step % 2;
        logErrorInternal(tag, tag, message, null, false);
        int nextStep = rotationA + 25;
        rotationB = nextStep % 128;
        if ((nextStep % 2 == 0 ? 38 : 34) != 34) {
            int quotient = 46 / 0;
        }
    }

    /**
     * Error-level path with a caller-supplied loggable flag.
     */
    public static void logDebugFlagged(String tag, String message, boolean loggable) {
        int step = rotationA + 7;
        rotationB = step % 128;
        int parity = step % 2;
        logErrorInternal(tag, tag, message, null, loggable);
        int nextStep = rotationA + 99;
        rotationB = nextStep % 128;
        int nextParity = nextStep % 2;
    }

    /**
     * Debug path with no value and loggable true, so when not paused it prints if the level admits
     * DEBUG.
     */
    public static void logDebugForced(String tag, String message) {
        int step = rotationA + 117;
        rotationB = step % 128;
        int parity = step % 2;
        logDebugInternal(tag, tag, message, (Object) null, true);
        int nextStep = rotationA + 91;
        rotationB = nextStep % 128;
        int nextParity = nextStep % 2;
    }

    /**
     * Like logDebugValue, but loggable is true, so the level check can also let it through.
     */
    public static void logDebugObject(String tag, String message, Object value) {
        int step = rotationB + 81;
        rotationA = step % 128;
        int parity = step % 2;
        logDebugInternal(tag, tag, message, value, true);
        int nextStep = rotationB + 3;
        rotationA = nextStep % 128;
        int nextParity = nextStep % 2;
    }

    /**
     * Debug path with loggable false, printing only while paused.
     */
    public static void logDebugOff(String tag, String message) {
        int step = rotationA + 59;
        rotationB = step % 128;
        int parity = step % 2;
        logDebugInternal(tag, tag, message, (Object) null, false);
        int nextStep = rotationB + 43;
        rotationA = nextStep % 128;
        if ((nextStep % 2 != 0 ? 98 : 2) != 98) {
            return;
        }
        ((Logger) null).hashCode();
    }

    /**
     * Takes no loggable flag: when not paused it prints whenever the level admits VERBOSE, and
     * both branches use the same tag.
     */
    public static void logVerbose(String tag, String message) {
        int step = rotationB + 61;
        rotationA = step % 128;
        int parity = step % 2;
        if (isLoggingEnabled()) {
            Log.v(decodeString(-1070730852, (short) 0, -1723976569, 1365732272, (byte) 0).intern() + tag, message);
        } else if (TracebackImpl.getInstance().getLogLevel().shouldPrintLog(DralatecLogLevel.VERBOSE)) {
            Log.v(decodeString(-1070730852, (short) 0, -1723976569, 1365732272, (byte) 0).intern() + tag, message);
        }
        warnDebugDisabled();
        int nextStep = rotationB + 31;
        rotationA = nextStep % 128;
        int nextParity = nextStep % 2;
    }

    // Rebuilds a string from the encoded tables.
    private static String decodeString(int index, short shift, int lengthKey, int firstChar, byte xorKey) {
        StringBuilder builder = new StringBuilder();
        // The output length is lengthKey plus decodeSeed; a result of -1 marks the extended case,
        // which is taken only when rotationB + 23 is also even.
        int length = lengthKey + decodeSeed;
        int extended;
        if (length == -1) {
            int step = rotationB + 23;
            rotationA = step % 128;
            if (step % 2 == 0) {
                extended = 1;
            } else {
                extended = 0;
            }
        } else {
            extended = 0;
        }

        // In the extended case the length is replaced by the table entry at stringOffset + index
        // plus decodeSeed, narrowed to short or byte.
        if (extended != 0) {
            int tableStep = rotationB + 11;
            rotationA = tableStep % 128;
            if (tableStep % 2 != 0) {
                int quotient = 45 / 0;
            }
            if (encodedBytes == null) {
                length = (short) (shortTable[stringOffset + index] + decodeSeed);
            } else {
                length = (byte) (encodedBytes[stringOffset + index] + decodeSeed);
                int nextStep = rotationA + 5;
                rotationB = nextStep % 128;
                int nextParity = nextStep % 2;
            }
        }

        // A length of zero or less skips the loop entirely and returns an empty string.
        if ((length > 0 ? 0 : 1) == 0) {
            int step = rotationA + 109;
            rotationB = step % 128;
            int start;
            if (step % 2 == 0) {
                start = (index << length) / 4 >>> stringOffset;
            } else {
                start = index + length - 2 + stringOffset;
            }
            int adjust;
            if (extended == 0) {
                adjust = 0;
            } else {
                int adjustStep = rotationA + 1;
                rotationB = adjustStep % 128;
                int adjustParity = adjustStep % 2;
                adjust = 1;
            }
            // In the extended case one is added to the start position.
            int position = start + adjust;
            // The first character comes from firstChar plus charKey rather than from the table, so
            // the loop reads only length - 1 entries.
            char c = (char) (firstChar + charKey);
            builder.append(c);
            for (int count = 1; count < length; count++) {
                int nextPosition;
                short delta;
                if (encodedBytes == null) {
                    nextPosition = position - 1;
                    delta = (short) (shortTable[position] + shift);
                } else {
                    nextPosition = position - 1;
                    delta = (byte) (encodedBytes[position] + shift);
                }
                // Each following character adds the table entry plus shift, XORed with xorKey, to
                // the previous character, so the values accumulate; position then drops by one,
                // reading the table backwards.
                c += delta ^ xorKey;
                position = nextPosition;
                builder.append(c);
            }
        }

        return builder.toString();
    }
}
