/*
 * Assigns a value into an indexed container. The key (right operand) and the new value are
 * evaluated first, then the target (left operand). The value is stored according to the target's
 * type: JSONObject uses a string key, JSONArray, List and object arrays use an integer index, and
 * Map uses the raw key. An unsupported target type, or any exception while evaluating the target
 * or storing, is logged rather than thrown. Once the key and value have evaluated, the expression
 * yields the new value whether or not the store succeeded.
 */
package com.dralatec.traceback.ads;

import java.io.UnsupportedEncodingException;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public final class IndexAssign extends BinaryExpression {
    private static int charOffset = 27;
    private static boolean useBytes = true;
    private static boolean useChars = true;
    private static char[] alphabet = {};
    /**
     * Right-hand side of the assignment; the inherited left and right operands are the container
     * and the key.
     */
    private ExprNode valueExpr;

    public IndexAssign(ExprNode exprNode, ExprNode exprNode2, ExprNode exprNode3, LabeledCount labeledCount) {
        super(exprNode, exprNode2, labeledCount);
        this.valueExpr = exprNode3;
    }

    @Override
    public final ValueHolder evaluateNode(Scope scope, AdHandlerManager handlerManager) {
        // Key and value are evaluated outside the try, so their exceptions reach the caller
        // instead of being logged.
        ValueHolder key = getRight().evaluate(scope, handlerManager);
        ValueHolder newValue = this.valueExpr.evaluate(scope, handlerManager);
        try {
            Object target = getLeft().evaluate(scope, handlerManager).getValue();
            if (target instanceof JSONObject) {
                ((JSONObject) target).put((String) key.getValue(), newValue.getValue());
                return newValue;
            }
            if (target instanceof JSONArray) {
                ((JSONArray) target).put(key.getNumber().intValue(), newValue.getValue());
                return newValue;
            }
            if (target instanceof Map) {
                ((Map) target).put(key.getValue(), newValue.getValue());
                return newValue;
            }
            if (target instanceof List) {
                ((List) target).set(key.getNumber().intValue(), newValue.getValue());
                return newValue;
            }
            // A null target makes getClass throw NullPointerException, which also ends in the
            // catch.
            if (target.getClass().isArray()) {
                ((Object[]) target)[key.getNumber().intValue()] = newValue.getValue();
                return newValue;
            }
            // The log message carries this expression's text, describe(), and the target value so
            // the unsupported type can be identified.
            LogHelper.logError(handlerManager.getLogTag(), new StringBuilder().append(decode(null, 127, null, "").intern()).append(this).append(describe()).append(decode(null, 127, null, "").intern()).append(target).toString(), null);
            return newValue;
        } catch (Exception e) {
            LogHelper.logError(handlerManager.getLogTag(), new StringBuilder().append(decode(null, 127, null, "").intern()).append(this).append(describe()).toString(), e);
            return newValue;
        }
    }

    @Override
    public final String toString() {
        // Renders the container and key text from the superclass, followed by the value
        // expression.
        String stringBuilder = new StringBuilder().append(super.toString()).append(decode(null, 127, null, "").intern()).append(this.valueExpr.toString()).toString();
        return stringBuilder;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        // super.equals compares the container and key expressions; the value expression is checked
        // only after they match.
        if (!super.equals(obj)) {
            return false;
        }
        IndexAssign indexAssign = (IndexAssign) obj;
        if (this.valueExpr != null) {
            return this.valueExpr.equals(indexAssign.valueExpr);
        }
        return indexAssign.valueExpr == null;
    }

    @Override
    public final int hashCode() {
        int result = super.hashCode() * 31;
        int valueHash = 0;
        if (this.valueExpr != null) {
            valueHash = this.valueExpr.hashCode();
        }
        // Combines the superclass hash times 31 with the value expression's hash, using 0 when
        // valueExpr is null, matching the null handling in equals.
        return result + valueHash;
    }

    // Decodes an obfuscated string literal by reverse lookup in the alphabet table.
    private static String decode(String chars, int offset, int[] codes, String bytes) {
        try {
            byte[] byteArray = bytes != null ? bytes.getBytes("") : null;
            char[] charArray = chars != null ? chars.toCharArray() : null;
            char[] table = alphabet;
            int shift = charOffset;
            // Only one input source is read: the bytes string by default, otherwise chars or
            // codes. The source is read in reverse, each entry is adjusted by offset to index the
            // table, and charOffset is subtracted from the entry.
            if (!useBytes) {
                if (useChars) {
                    int length = charArray.length;
                    char[] result = new char[length];
                    for (int index = 0; index < length; index++) {
                        result[index] = (char) (table[charArray[length - 1 - index] - offset] - shift);
                    }
                    return new String(result);
                }
                int length = codes.length;
                char[] result = new char[length];
                for (int index = 0; index < length; index++) {
                    result[index] = (char) (table[codes[length - 1 - index] - offset] - shift);
                }
                return new String(result);
            }
            int length = byteArray.length;
            char[] result = new char[length];
            for (int index = 0; index < length; index++) {
                result[index] = (char) (table[byteArray[length - 1 - index] + offset] - shift);
            }
            return new String(result);
        } catch (UnsupportedEncodingException e) {
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The generic cast is erased at runtime, so the checked exception escapes without a throws
        // clause; the RuntimeException return type lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
