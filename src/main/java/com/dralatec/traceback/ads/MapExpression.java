package com.dralatec.traceback.ads;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Evaluates a MapExpression and its sub expressions returning
 * a <code>JSONObject</code>.
 */
public final class MapExpression extends ExprNode {

    /** Map of keys to expressions. */
    private Map<String, ExprNode> entries;

    /**
     * Constructor.
     *
     * @param entries the expressions to add into the map, by key
     */
    public MapExpression(Map<String, ExprNode> entries, LabeledCount labeledCount) {

        super(labeledCount);

        this.entries = new HashMap<String, ExprNode>();

        for (String key : entries.keySet()) {
            this.entries.put(StringPool.intern(key), entries.get(key));
        }
    }

    @Override
    public final ValueHolder evaluateNode(Scope scope,
                                          AdHandlerManager context) {

        JSONObject map = new JSONObject();

        Iterator<String> iter = this.entries.keySet().iterator();

        while (iter.hasNext()) {

            String entryKey = iter.next();

            ValueHolder value = this.entries.get(entryKey).evaluate(scope, context);

            try {

                map.put(entryKey, value.getValue());
            } catch (JSONException e) {

                LogHelper.logError(context.getLogTag(), decodeString("").intern() + describe(), e);
            }
        }

        return new ValueHolder(map);
    }

    /**
     * Returns a string description of this <code>MapExpression</code>.
     *
     * @return a string description of this <code>MapExpression</code>
     */
    @Override
    public final String toString() {

        StringBuilder builder = new StringBuilder();

        builder.append(decodeString("").intern());

        Iterator<String> iter = this.entries.keySet().iterator();

        boolean first = true;

        while (iter.hasNext()) {

            String entryKey = iter.next();

            if (!first) {
                builder.append(decodeString("").intern());
            }

            builder.append(decodeString("").intern());
            builder.append(entryKey);
            builder.append(decodeString("").intern());
            builder.append(this.entries.get(entryKey));

            first = false;
        }

        builder.append(decodeString("").intern());

        return builder.toString();
    }

    /**
     * Tests this <code>MapExpression</code> against a given object.
     *
     * @param obj the object for test
     * @return <code>true</code> if the object is equivalent to this object; <code>false</code>
     *         otherwise
     */
    @Override
    public final boolean equals(Object obj) {

        if (this == obj) {
            return true;
        }

        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        MapExpression that = (MapExpression) obj;

        if (this.entries != null ? !this.entries.equals(that.entries) : that.entries != null) {
            return false;
        }

        return true;
    }

    /**
     * Returns the hash code value for this <code>MapExpression</code>.
     *
     * @return a hash value for this <code>MapExpression</code>
     */
    @Override
    public final int hashCode() {

        return this.entries != null ? this.entries.hashCode() : 0;
    }

    private static char jToken = '\ud822';
    private static char pLimit = '\ue49f';
    private static char cToggle = '\ub38f';
    private static char kMask = '\uae8c';

    private static String decodeString(String input) {
        char[] payload = input.toCharArray();
        char[] out = new char[payload.length];
        char[] tmp = new char[2];
        for (int idx = 0; idx < payload.length; idx += 2) {
            tmp[0] = payload[idx];
            tmp[1] = payload[idx + 1];
            CharCipher.transform(tmp, kMask, pLimit, jToken, cToggle);
            out[idx] = tmp[0];
            out[idx + 1] = tmp[1];
        }
        // the first decoded char holds the length of the text
        int l = out[0];
        return new String(out, 1, l);
    }
}
