/*
 * Turns one JSON entry into a parsed expression. The string under the key is tokenized by
 * ParserUtils and parsed by ExpressionParser, both tagged with the owning RemoteConfig3's name.
 * Any failure is logged with the key and raw value, and the method returns null, so the caller
 * gets null instead of an exception.
 */
package com.dralatec.traceback.ads;

import java.util.List;

import org.json.JSONObject;

final class ValueExtractor implements JsonUtils.ObjectValueExtractor<Object> {
    private static char decodeChar;
    private static long decodeKey = -7704199192122589863L;
    private static int decodeMask;
    private RemoteConfig3 handler;

    ValueExtractor(RemoteConfig3 remoteConfig3) {
        this.handler = remoteConfig3;
    }

    @Override
    public final Object extractValue(JSONObject json, String key) {
        ExprNode node;
        try {
            String name = this.handler.name;
            String expression = json.optString(key);
            List<Record> tokens = ParserUtils.tokenize(name, expression, expression);
            node = new ExpressionParser(name, expression).parseExpression(tokens);
        } catch (Throwable error) {
            LogHelper.logError(this.handler.name,
                    new StringBuilder()
                    .append(decode("", "", '\ua3e7', 0, "").intern()).append(key)
                    .append(decode("", "", '\0', 0, "").intern()).append(json.optString(key)).toString(), error);
            return null;
        }
        return node;
    }

    // Decodes an obfuscated string with a rolling key stream.
    private static String decode(String data, String key, char keyMask, int offset, String state) {
        char[] stateChars = state != null ? state.toCharArray() : null;
        char[] keyChars = key != null ? key.toCharArray() : null;
        char[] dataChars = data != null ? data.toCharArray() : null;
        // Copies are taken because KeyStream.advance rewrites the key and state arrays on every
        // step. The caller's arrays stay unchanged.
        char[] keyCopy = keyChars.clone();
        char[] stateCopy = stateChars.clone();
        // key needs at least four characters, because the loop reads keyCopy at (i + 3) % 4. state
        // needs at least three characters.
        keyCopy[0] = (char) (keyMask ^ keyCopy[0]);
        stateCopy[2] += (char) offset;
        int length = dataChars.length;
        char[] result = new char[length];
        for (int i = 0; i < length; i++) {
            KeyStream.advance(keyCopy, stateCopy, i);
            result[i] = (char) (int) (dataChars[i] ^ keyCopy[(i + 3) % 4] ^ decodeKey ^ decodeMask ^ decodeChar);
        }
        return new String(result);
    }
}
