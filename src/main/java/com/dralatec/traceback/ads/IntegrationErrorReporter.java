/*
 * Reads a network name, a throwable and an optional JSON object and force flag from a positional
 * argument list, and forwards them to the manager's agent as an integration error. The details
 * string joins the manager's log tag, a decoded text and the hex hash of the network name. The
 * private decodeText turns a byte, char or code input into text through the shared table, and
 * rethrow lets any failure escape unchecked.
 */
package com.dralatec.traceback.ads;

import java.util.List;

import org.json.JSONObject;

public final class IntegrationErrorReporter extends Accessible {

    public static Object reportError(AdHandlerManager manager, List<Object> args) {
        JSONObject data = null;
        boolean force = false;
        // The network name must not be null, because its hashCode is taken on the next line.
        String network = getArg(args, 0, String.class);
        String details = manager.getLogTag() + decodeText(null, 127, null, "").intern() + Integer.toHexString(network.hashCode());
        Throwable error = getArg(args, 1, Throwable.class);
        // Index 2 may hold either the JSON data or the flag: [name, err, true] sets force with
        // data null, while [name, err, json, true] sets both.
        if (args.size() > 2) {
            if (hasArg(args, 2, JSONObject.class)) {
                data = getArg(args, 2, JSONObject.class);
                if (args.size() > 3) {
                    if (hasArg(args, 3, Boolean.class)) {
                        force = getArg(args, 3, Boolean.class);
                    }
                }
            } else {
                if (hasArg(args, 2, Boolean.class)) {
                    force = getArg(args, 2, Boolean.class);
                }
            }
        }
        manager.getAgent().sendErrorForIntegration(manager.getLogTag(), network, details, error, data, force);
        // The return value is always null; the call's only effect is the send above.
        return null;
    }

    // Decodes an obfuscated string literal from its byte, char or code form, read back to front.
    private static String decodeText(String chars, int shift, int[] codes, String bytes) {
        try {
            byte[] byteData = bytes != null ? bytes.getBytes("ISO-8859-1") : null;
            char[] charData = chars != null ? chars.toCharArray() : null;
            char[] tbl = table;
            int key = xorKey;
            // Each input unit is read last to first, offset by shift, looked up in the table and
            // reduced by key; the two flags choose the byte, char or code input.
            if (useByteOrder) {
                int length = byteData.length;
                char[] result = new char[length];
                for (int i = 0; i < length; i++) {
                    result[i] = (char) (tbl[byteData[length - 1 - i] + shift] - key);
                }
                return new String(result);
            }
            if (reverseOrder) {
                int length = charData.length;
                char[] result = new char[length];
                for (int i = 0; i < length; i++) {
                    result[i] = (char) (tbl[charData[length - 1 - i] - shift] - key);
                }
                return new String(result);
            }
            int length = codes.length;
            char[] result = new char[length];
            for (int i = 0; i < length; i++) {
                result[i] = (char) (tbl[codes[length - 1 - i] - shift] - key);
            }
            return new String(result);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private static boolean useByteOrder = true;
    private static boolean reverseOrder = true;
    private static char[] table = {303};

    private static int xorKey = 245;

}
