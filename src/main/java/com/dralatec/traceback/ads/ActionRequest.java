package com.dralatec.traceback.ads;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * A named action built from JSON: a list of parameter names and an expression.
 * The expression is parsed once into a Node structure in the constructor,
 * then evaluated whenever the action is executed.
 */
public class ActionRequest {
    private static int[] keyTable = {};

    private String name;
    private String[] paramNames;
    private Node handler;

    /**
     * Getter.
     *
     * @return name of the action.
     */
    public final String getName() {
        return this.name;
    }

    /**
     * C'tor.
     *
     * @param tag Log tag for logs.
     * @param name Name of the action.
     * @param params JSON holding the parameter names and the expression to evaluate.
     */
    public ActionRequest(String tag, String name, JSONObject params) {
        super();

        this.name = StringPool.intern(name);

        List paramList = JsonUtils.mapArray(params.optJSONArray(decode(new int[]{}, 4).intern()), new JsonUtils.ArrayItemExtractor() {
            @Override
            public Object extractItem(JSONArray array, int index) {
                return StringPool.intern(array.optString(index));
            }
        });

        paramNames = new String[paramList.size()];

        paramList.toArray(paramNames);

        try {
            List<Record> records = ParserUtils.tokenize(tag, name, params.optString(decode(new int[]{}, 4).intern()));
            ExpressionParser parser = new ExpressionParser(tag, name);

            Node handler = parser.parse(records);

            this.handler = handler;
        } catch (Throwable e) {
            LogHelper.logError(tag, new StringBuilder().append(decode(new int[]{}, 21).intern()).append(this.name).toString(), e);
        }
    }

    /**
     * Evaluates the action's expression with the supplied parameter values.
     *
     * @param globalScope holds the handler parameters.
     * @param ctx the AdHandlerManager that this action is fired on.
     * @param actionData values of the action's parameters, in the order of the parameter names.
     * @return ValueHolder object containing the result of the action's expression, or null if there is no parsed expression.
     */
    public final ValueHolder execute(Scope globalScope, AdHandlerManager ctx, List<Object> actionData) {
        Scope scope = new Scope(this.buildParams(ctx, actionData, Arrays.asList(this.paramNames)), globalScope.root());
        if (this.handler == null) {
            LogHelper.logError(ctx.getLogTag(), new StringBuilder().append(decode(new int[]{}, 7).intern()).append(this.name).append(decode(new int[]{}, 14).intern()).toString(), null);
            return null;
        } else {
            return this.handler.evaluate(scope, ctx);
        }
    }

    /**
     * Creates a map containing values of parameters with corresponding names.
     *
     * @param ctx AdHandlerManager that this action is fired on
     * @param actionData values of the parameters
     * @param paramNames names of the parameters
     * @return a map of value by param name, or null if the counts differ.
     */
    private Map<String, Object> buildParams(AdHandlerManager ctx, List<Object> actionData, List<String> paramNames) {
        if (actionData.size() != paramNames.size()) {
            LogHelper.logError(ctx.getLogTag(), new StringBuilder().append(this.name).append(decode(new int[]{}, 17).intern()).append(paramNames.size()).append(decode(new int[]{}, 24).intern()).append(actionData.size()).toString(), null);
            return null;
        } else {
            Map<String, Object> values = new HashMap<String, Object>();

            for (int j = 0; j < actionData.size(); ++j) {
                values.put(paramNames.get(j), actionData.get(j));
            }

            return values;
        }
    }

    /**
     * Decodes an obfuscated string: each pair of ints forms a four-char block
     * that is run through the block cipher, and the first {@code length} chars are returned.
     */
    private static String decode(int[] data, int length) {
        char[] block = new char[4];
        char[] out = new char[data.length << 1];
        int[] keys = (int[]) keyTable.clone();
        int i = 0;
        while (i < data.length) {
            block[0] = (char) (data[i] >> 16);
            block[1] = (char) data[i];
            int next = i + 1;
            block[2] = (char) (data[next] >> 16);
            block[3] = (char) data[next];
            BlockCipher2.processBlock(block, keys, false);
            int pos = i << 1;
            out[pos] = block[0];
            out[pos + 1] = block[1];
            out[pos + 2] = block[2];
            out[pos + 3] = block[3];
            i += 2;
        }
        return new String(out, 0, length);
    }

}
