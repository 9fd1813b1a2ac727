/*
 * Puts a decoded prefix before the caller's tag and sends info messages to Logger and errors to
 * ErrorLogger, with the message's hex hash as an extra field. decodeText builds its text one
 * character at a time: the first is firstChar plus baseB, and each later one adds a table entry
 * plus delta, XORed with mask, read backward.
 */
package com.dralatec.traceback.ads;

public final class LogHelper {

    public static void logMessage(String tag, String message) {
        Logger.logInfoQuietly(decodeText(715158904, -75, (short) -45, (byte) -63, -1864443817).intern() + tag, message);
    }

    public static void logError(String tag, String message, Throwable throwable) {
        // The message must not be null, since its hashCode is taken.
        ErrorLogger.logWithData(decodeText(715158907, -75, (short) 99, (byte) -55, -1864443817).intern() + tag, message,
                Integer.toHexString(message.hashCode()), throwable, null, false);
    }

    private static short[] shortTable;
    private static byte[] byteTable = {};
    private static int baseA = -715158904;
    private static int baseB = 1864443900;
    private static int offset = 79;

    // Decodes an obfuscated string literal: each character is the previous one plus a table-derived step.
    private static String decodeText(int start, int lengthDelta, short delta, byte mask, int firstChar) {
        StringBuilder builder = new StringBuilder();
        // Both callers pass -75, so the length is -75 + 79 = 4; only a sum of -1 makes it read the
        // length from a table.
        int length = lengthDelta + offset;
        boolean lengthFromTable = length == -1;
        if (lengthFromTable) {
            if (byteTable == null) {
                length = (short) (shortTable[baseA + start] + offset);
            } else {
                length = (byte) (byteTable[baseA + start] + offset);
            }
        }
        if (length > 0) {
            // For the first caller, start + baseA is 0, so with length 4 the position starts at 2
            // and the steps come from entries 2, 1 and 0.
            int position = start + length - 2 + baseA + (lengthFromTable ? 1 : 0);
            char current = (char) (firstChar + baseB);
            builder.append(current);
            for (int i = 1; i < length; i++) {
                short step;
                if (byteTable != null) {
                    step = (byte) (byteTable[position] + delta);
                } else {
                    step = (short) (shortTable[position] + delta);
                }
                position--;
                // The compound assignment narrows the sum back to char, so it wraps within 16
                // bits.
                current += step ^ mask;
                builder.append(current);
            }
        }
        return builder.toString();
    }
}
