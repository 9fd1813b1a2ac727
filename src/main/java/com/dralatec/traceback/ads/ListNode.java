/*
 * Evaluates a fixed, ordered array of child nodes. Each child is fully resolved through
 * ExprNode.evaluate, and the children's values are gathered into a new ArrayList wrapped in a
 * ValueHolder. Equality and hashing compare the child arrays element by element with Arrays.equals
 * and Arrays.hashCode. toString surrounds joinArray's rendering of the children with decoded
 * delimiters.
 */
package com.dralatec.traceback.ads;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class ListNode extends ExprNode {
    // Flow counters: padding state shared by the methods of this class.
    private static int flowSeed = 1;
    private static int flowState;

    private static long xorKey = -2208325634540412658L;
    private ExprNode[] children;

    public ListNode(List<ExprNode> nodes, LabeledCount parent) {
        super(parent);
        // Copies the list into an array at construction, so later changes to the caller's list do
        // not change this node.
        children = new ExprNode[nodes.size()];
        nodes.toArray(children);
    }

    @Override
    public final ValueHolder evaluateNode(Scope scope, AdHandlerManager manager) {
        List<Object> output = new ArrayList<Object>();
        final ExprNode[] exprNodeArray = children;
        int length = exprNodeArray.length;
        int step = flowSeed + 9;
        flowState = step % 128;
        // The output keeps child order and has one entry per child, so no children give an empty
        // list. A child whose evaluate returns a null holder makes getValue throw
        // NullPointerException here.
        for (int i = 0; i < length; i++) {
            int next = flowState + 59;
            flowSeed = next % 128;
            output.add(exprNodeArray[i].evaluate(scope, manager).getValue());
        }
        return new ValueHolder(output);
    }

    @Override
    public final String toString() {
        String stringBuilder = new StringBuilder().append(decode("").intern()).append(joinArray(children))
                .append(decode("").intern()).toString();
        int step = flowSeed + 37;
        flowState = step % 128;
        return stringBuilder;
    }

    /**
     * Two nodes are equal only when they have the same runtime class and their child arrays match
     * pairwise by each child's equals.
     */
    @Override
    public final boolean equals(Object o) {
        int step = flowSeed + 51;
        flowState = step % 128;
        if (this != o) {
            if (o != null) {
                int next = flowState + 81;
                flowSeed = next % 128;
                if (next % 2 == 0) {
                    Class<?> ownClass = getClass();
                    Class<?> otherClass = o.getClass();
                    ((ListNode) null).superHashCode();
                    if (ownClass != otherClass) {
                        return false;
                    }
                } else if (getClass() != o.getClass()) {
                    return false;
                }
                // The getClass check above guarantees that this cast succeeds.
                ListNode that = (ListNode) o;
                return Arrays.equals(children, that.children);
            }
            return false;
        }
        int next = flowState + 77;
        flowSeed = next % 128;
        return next % 2 != 0;
    }

    @Override
    public final int hashCode() {
        int step = flowSeed + 67;
        flowState = step % 128;
        int result;
        if (step % 2 == 0) {
            result = Arrays.hashCode(children);
        } else {
            result = Arrays.hashCode(children);
            ((ListNode) null).superHashCode();
        }
        return result;
    }

    /**
     * Uses the first char as a seed and drops it from the output, so the result is one char
     * shorter than arg. Each later char at position idx is XORed with idx times the seed and with
     * the low 16 bits of xorKey.
     */
    private static String decode(String arg) {
        int step = flowState + 125;
        flowSeed = step % 128;
        char[] chars = arg != null ? arg.toCharArray() : null;
        char xorChar = chars[0];
        char[] buffer = new char[chars.length - 1];
        int next = flowSeed + 15;
        flowState = next % 128;
        for (int idx = 1; idx < chars.length; idx++) {
            buffer[idx - 1] = (char) (int) (chars[idx] ^ idx * xorChar ^ xorKey);
        }
        return new String(buffer);
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
