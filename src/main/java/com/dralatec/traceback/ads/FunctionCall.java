/*
 * Represents a call expression in the script tree whose name and argument nodes are fixed at
 * construction. evaluateNode first evaluates every argument left to right into plain values, then
 * dispatches by name. One reserved name logs its first argument and yields a null value. A
 * function found in the handler manager's ad config runs next, with its result flagged false, and
 * any other name is handed to the data store's call method. Equality and hashing depend only on
 * the name and on the contents of the argument array.
 */
package com.dralatec.traceback.ads;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FunctionCall extends ExprNode {
    private final String name;
    private final ExprNode[] arguments;
    private static long seed = 4649919805285959224L;

    public FunctionCall(String functionName, List<ExprNode> argumentNodes, LabeledCount labeledCount) {
        super(labeledCount);
        // The name goes through StringPool so equal names can share one instance, but equals still
        // compares names with equals, so identity is not relied on.
        this.name = StringPool.intern(functionName);
        // Copies the list into an array, so later changes to argumentNodes do not alter this call.
        this.arguments = (ExprNode[]) argumentNodes.toArray(new ExprNode[argumentNodes.size()]);
    }

    final String getName() {
        return this.name;
    }

    final ExprNode[] getArguments() {
        return this.arguments;
    }

    @Override
    public ValueHolder evaluateNode(Scope scope, AdHandlerManager handlerManager) {
        // Arguments are evaluated before any dispatch, even for the reserved name, so their side
        // effects happen on every path.
        List<Object> args = evaluateArguments(scope, handlerManager);
        // The reserved-name branch reads args.get(0), so a call to that name needs at least one
        // argument.
        if (this.name.equals(decode("").intern())) {
            Logger.logDebugQuietly(new StringBuilder().append(decode("").intern()).append(handlerManager.getLogTag()).toString(),
                    String.valueOf(args.get(0)));
            return new ValueHolder(null);
        }
        // A configured function takes precedence over the data store when both could handle the
        // same name.
        if (handlerManager.getAdConfig().findFunction(this.name) != null) {
            return handlerManager.getAdConfig().findFunction(this.name).execute(scope, handlerManager, args).setFlag(false);
        }
        // Fall back to the data store when no configured function matches the name.
        ScriptFunction dataStore = handlerManager.getDataStore();
        String functionName = this.name;
        handlerManager.getCallbackHandler();
        Object result = dataStore.call(handlerManager, functionName, args, scope);
        return new ValueHolder(result);
    }

    final List<Object> evaluateArguments(Scope scope, AdHandlerManager handlerManager) {
        List<Object> argumentValues = new ArrayList<>();
        ExprNode[] nodes = this.arguments;
        int length = nodes.length;
        for (int index = 0; index < length; index++) {
            // Each node's holder is unwrapped to its raw value, so the list holds plain objects,
            // possibly null, in argument order.
            argumentValues.add(nodes[index].evaluate(scope, handlerManager).getValue());
        }
        return argumentValues;
    }

    @Override
    public String toString() {
        String formatArguments = formatArguments(this.arguments);
        return formatArguments;
    }

    String formatArguments(Object[] args) {
        String stringBuilder = new StringBuilder().append(this.name).append(decode("").intern()).append(joinArray(args)).append(decode("").intern()).toString();
        return stringBuilder;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        FunctionCall functionCall = (FunctionCall) obj;
        if (!this.name.equals(functionCall.name)) {
            return false;
        }
        // Arrays.equals compares element by element with each node's equals, so two calls whose
        // argument trees are structurally equal match.
        return Arrays.equals(this.arguments, functionCall.arguments);
    }

    @Override
    public int hashCode() {
        int nameHash = 0;
        if (this.name != null) {
            nameHash = this.name.hashCode();
        }
        // Follows the usual 31-multiplier combination, so two calls with the same name differ in
        // hash only through Arrays.hashCode of their arguments.
        return nameHash * 31 + Arrays.hashCode(this.arguments);
    }

    // Decodes an obfuscated string literal; the first char is the key.
    private static String decode(String encoded) {
        char[] charArray = encoded != null ? encoded.toCharArray() : null;
        char c = charArray[0];
        char[] cArr = new char[charArray.length - 1];
        for (int index = 1; index < charArray.length; index++) {
            // Each output char is the input char at the next index XORed with index times the
            // first char and with seed, then cast down to 16 bits, so the result is one char
            // shorter than the input.
            cArr[index - 1] = (char) (int) (charArray[index] ^ index * c ^ seed);
        }
        return new String(cArr);
    }
}
