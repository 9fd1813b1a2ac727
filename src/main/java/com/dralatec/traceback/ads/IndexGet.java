/*
 * Reads from an indexed container using the same type dispatch as assignment. The key (right
 * operand) is evaluated before the target (left operand). JSONObject and JSONArray lookups use
 * opt, Map uses get, and List and object arrays are indexed directly. An unsupported target type,
 * or an exception while evaluating the target or reading from it, is logged and yields a null
 * value holder. Exceptions from evaluating the key are thrown outside the try and still reach the
 * caller.
 */
package com.dralatec.traceback.ads;

import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public final class IndexGet extends BinaryExpression {
    private static short[] encodedShorts;
    private static int lengthBias = 19;
    private static byte[] encodedBytes = {};
    private static int indexBias = 40271737;
    private static int charBias = 1744991164;

    public IndexGet(ExprNode exprNode, ExprNode exprNode2, LabeledCount labeledCount) {
        super(exprNode, exprNode2, labeledCount);
    }

    @Override
    public final ValueHolder evaluateNode(Scope scope, AdHandlerManager handlerManager) {
        ValueHolder key = getRight().evaluate(scope, handlerManager);
        try {
            Object target = getLeft().evaluate(scope, handlerManager).getValue();
            if (target instanceof JSONObject) {
                // opt returns null for a missing key instead of throwing, so an absent member
                // reads as null.
                return new ValueHolder(((JSONObject) target).opt((String) key.getValue()));
            } else if (target instanceof JSONArray) {
                // JSONArray.opt also returns null for an out-of-range index rather than throwing.
                return new ValueHolder(((JSONArray) target).opt(key.getNumber().intValue()));
            } else if (target instanceof Map) {
                // A missing map key and a key stored with a null value both produce null here.
                return new ValueHolder(((Map) target).get(key.getValue()));
            } else if (target instanceof List) {
                // List.get throws on an index out of range; the catch logs it and falls through to
                // the null result.
                return new ValueHolder(((List) target).get(key.getNumber().intValue()));
            } else if (target.getClass().isArray()) {
                return new ValueHolder(((Object[]) target)[key.getNumber().intValue()]);
            } else {
                LogHelper.logError(handlerManager.getLogTag(), new StringBuilder().append(decode(-40271737, 23, (short) 29, (byte) 52, -1744991095).intern()).append(this).append(describe()).append(decode(-40271696, 22, (short) 67, (byte) 127, -1744991106).intern()).append(target).toString(), null);
            }
        } catch (Exception e) {
            LogHelper.logError(handlerManager.getLogTag(), new StringBuilder().append(decode(-40271737, 23, (short) 29, (byte) 52, -1744991095).intern()).append(this).append(describe()).toString(), e);
        }
        // Reached only after one of the two logged failure paths.
        return new ValueHolder(null);
    }

    // Decodes an obfuscated string literal as a chain of char deltas read backwards from the tables.
    private static String decode(int offset, int length, short delta, byte mask, int first) {
        StringBuilder builder = new StringBuilder();
        int count = length + lengthBias;
        // The table-driven length path is taken only when length plus lengthBias equals -1.
        boolean fromTable = count == -1;
        if (fromTable) {
            if (encodedBytes == null) {
                count = (short) (encodedShorts[indexBias + offset] + lengthBias);
            } else {
                count = (byte) (encodedBytes[indexBias + offset] + lengthBias);
            }
        }
        if (count > 0) {
            int position = offset + count - 2 + indexBias + (fromTable ? 1 : 0);
            char c = (char) (first + charBias);
            builder.append(c);
            for (int index = 1; index < count; index++) {
                short step;
                if (encodedBytes != null) {
                    step = (byte) (encodedBytes[position] + delta);
                } else {
                    step = (short) (encodedShorts[position] + delta);
                }
                position--;
                // Each later char is the previous char plus the XOR of a table step with mask,
                // with the table read from position downward.
                c += step ^ mask;
                builder.append(c);
            }
        }
        return builder.toString();
    }
}
