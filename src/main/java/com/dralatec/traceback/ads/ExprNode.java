/*
 * Base type for expression nodes: subclasses supply evaluateNode, and evaluate keeps evaluating as
 * long as a result wraps another ExprNode, so callers receive the first holder whose value is not
 * a node. Each node keeps an optional LabeledCount parent. getDepth reports that parent's count,
 * or -1 when there is none. describe appends the parent to a decoded prefix. joinArray is a
 * package-level helper that ListNode.toString uses to render its children. The static flowSeed and
 * flowState counters are shared by all instances and are rewritten on most calls.
 */
package com.dralatec.traceback.ads;

public abstract class ExprNode {
    // Flow counters: padding state shared by the methods of this class.
    private static int flowSeed = 1;
    private static int flowState;

    private static long xorLong;
    private static int xorInt;
    private static char xorChar = '\u4640';
    /**
     * Set once by the constructor and may be null; getDepth and describe check for null before
     * using it.
     */
    private LabeledCount parent;

    public ExprNode(LabeledCount value) {
        parent = value;
    }

    /**
     * Evaluates this node, following results that are themselves nodes until another value
     * (or null) remains.
     */
    public final ValueHolder evaluate(Scope scope, AdHandlerManager manager) {
        ExprNode node = this;
        // The loop has no bound, so a chain of results must end in a non-node value or a null
        // holder. For example, if A yields B and B yields 5, the holder of 5 is returned.
        while (true) {
            ValueHolder evaluate = node.evaluateNode(scope, manager);
            // A null holder is not followed further and is returned as is.
            if (evaluate != null) {
                int step = flowState + 89;
                flowSeed = step % 128;
                if (step % 2 != 0) {
                    if (evaluate.getValue() instanceof ExprNode) {
                        node = (ExprNode) evaluate.getValue();
                        continue;
                    }
                } else {
                    boolean isNode = evaluate.getValue() instanceof ExprNode;
                    ((ExprNode) null).superHashCode();
                    if (isNode) {
                        node = (ExprNode) evaluate.getValue();
                        continue;
                    }
                }
            }
            int step = flowSeed + 87;
            flowState = step % 128;
            return evaluate;
        }
    }

    /**
     * Appends the elements in array order, with a decoded separator before every element except
     * the first. A String element is wrapped in a decoded delimiter on both sides, and any other
     * element goes through StringBuilder.append, so null prints as "null". An empty array gives an
     * empty string.
     */
    static String joinArray(Object[] arguments) {
        StringBuilder stringBuilder = new StringBuilder();
        int length = arguments.length;
        // This flag keeps the separator off the front: it is added only once an earlier element
        // has been written.
        boolean first = true;
        for (int i = 0; i < length; i++) {
            int step = flowState + 61;
            flowSeed = step % 128;
            Object object;
            if (step % 2 == 0) {
                object = arguments[i];
                int trap = 89 / 0;
                if (!first) {
                    stringBuilder.append(decode("", "", '\ubcb4', 0, "\0\0\0\0").intern());
                }
            } else {
                object = arguments[i];
                if (!first) {
                    stringBuilder.append(decode("", "", '\ubcb4', 0, "\0\0\0\0").intern());
                }
            }
            if (object instanceof String) {
                stringBuilder.append(decode("", "", '\u9e3c', 146665746, "\0\0\0\0").intern());
                stringBuilder.append(object);
                stringBuilder.append(decode("", "", '\u9e3c', 146665746, "\0\0\0\0").intern());
            } else {
                stringBuilder.append(object);
                int next = flowSeed + 117;
                flowState = next % 128;
            }
            first = false;
        }
        return stringBuilder.toString();
    }

    /**
     * Returns -1 when there is no parent; otherwise it returns the parent's count unchanged.
     */
    public final int getDepth() {
        int step = flowSeed + 73;
        flowState = step % 128;
        if (parent == null) {
            return -1;
        }
        int next = flowState + 63;
        flowSeed = next % 128;
        return parent.getCount();
    }

    /**
     * Returns an empty string without a parent; otherwise it returns a decoded prefix followed by
     * the parent's toString output.
     */
    public final String describe() {
        int step = flowSeed + 89;
        flowState = step % 128;
        if (step % 2 == 0) {
            if (this.parent == null) {
                return "";
            }
        } else {
            LabeledCount current = this.parent;
            int trap = 71 / 0;
            if (current == null) {
                return "";
            }
        }
        String stringBuilder = new StringBuilder()
                .append(decode("", "", '\0', 899459779, "\0\0\0\0").intern()).append(this.parent).toString();
        int next = flowState + 51;
        flowSeed = next % 128;
        return stringBuilder;
    }

    /**
     * Turns data into a new string by XORing each char with one slot of a four-char key that
     * ShuffleMixer.mix updates before every index, and then with the static xorLong, xorInt and
     * xorChar. keyMask is folded into the first key char and keyOffset is added to the third state
     * char before the loop starts.
     */
    private static String decode(String data, String key, char keyMask, int keyOffset, String state) {
        int step = flowState + 123;
        flowSeed = step % 128;
        char[] stateChars = state != null ? state.toCharArray() : null;
        char[] keyChars = null;
        if (key != null) {
            int next = flowState + 75;
            flowSeed = next % 128;
            keyChars = key.toCharArray();
            if (next % 2 == 0) {
                ((ExprNode) null).superHashCode();
            }
        }
        char[] dataChars = null;
        if (data != null) {
            int next = flowState + 87;
            flowSeed = next % 128;
            dataChars = data.toCharArray();
            if (next % 2 == 0) {
                ((ExprNode) null).superHashCode();
            }
        }
        char[] keyCopy = keyChars.clone();
        char[] stateCopy = stateChars.clone();
        keyCopy[0] = (char) (keyMask ^ keyCopy[0]);
        stateCopy[2] += (char) keyOffset;
        int length = dataChars.length;
        char[] result = new char[length];
        for (int j = 0; j < length; j++) {
            ShuffleMixer.mix(keyCopy, stateCopy, j);
            // (j + 3) % 4 cycles through the key slots: index 0 uses slot 3, index 1 uses slot 0,
            // and index 4 uses slot 3 again.
            result[j] = (char) (int) (dataChars[j] ^ keyCopy[(j + 3) % 4] ^ xorLong ^ xorInt ^ xorChar);
        }
        return new String(result);
    }

    /**
     * Computes one step for this node. The result may hold another ExprNode, which evaluate then
     * follows, or it may be null.
     */
    public abstract ValueHolder evaluateNode(Scope scope, AdHandlerManager manager);

    /**
     * Returns Object's identity-based hash, bypassing the hashCode overrides in subclasses.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
