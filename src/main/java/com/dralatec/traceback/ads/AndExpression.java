/*
 * Evaluates a logical AND node whose result is true only when both child nodes evaluate to true,
 * and supplies the node's operator text through getOperator. That text is rebuilt on every call by
 * decodeString from the static fields below and then interned.
 */
package com.dralatec.traceback.ads;

public final class AndExpression extends OperatorExpression {
    public AndExpression(ExprNode left, ExprNode right, LabeledCount num) {
        super(left, right, num);
    }

    @Override
    public final ValueHolder evaluateNode(Scope vs, AdHandlerManager handlerManager) {
        // Java's && short-circuits, so the right subtree is evaluated only when the left one
        // yields true, and any work or errors in the right subtree are skipped otherwise.
        return new ValueHolder(getLeft().evaluate(vs, handlerManager).getBoolean()
                && getRight().evaluate(vs, handlerManager).getBoolean());
    }

    @Override
    public final String getOperator() {
        return decodeString(1636412350, -5, (short) 0, (byte) 0, 39664250).intern();
    }

    private static int offset3 = 4;

    private static int seed = -1636412350;
    private static int seedOffset = -39664212;
    private static short [] shortTable;
    private static byte[] byteTable = {-2, 0};

    /* Decodes an obfuscated string constant from the lookup tables. */
    private static String decodeString(int index, int charCount, short delta, byte rotate, int base)
    {
        StringBuilder builder = new StringBuilder();

        /* get length of the string and set the position */
        int len = charCount+offset3;
        // The length comes from a table entry at seed+index only when charCount + offset3 equals
        // -1. Otherwise len is that sum, and a sum of zero or less leaves the builder empty.
        boolean lengthFromTable = len == -1;
        if(lengthFromTable)
        {
            if(byteTable!=null)
            {
                len=(byte)(byteTable[seed+index]+offset3);
            }
            else
            {
                len=(short)(shortTable[seed+index]+offset3);
            }
        }
        if(len>0)
        {
            // pos starts at the far end of the table slice and moves backwards. Each later char is
            // the previous char plus the table byte plus delta, xored with rotate.
            int pos=index+len-2+seed+(lengthFromTable?1:0);
            // The first char comes from base + seedOffset alone, with no table read.
            char c=(char)(base+seedOffset);
            builder.append(c);
            for (int i = 1; i < len; i++) {
                if(byteTable!=null)
                {
                    c+=(byte)(byteTable[pos]+delta)^rotate;
                }
                else
                {
                    c+=(short)(shortTable[pos]+delta)^rotate;
                }
                --pos;
                builder.append(c);
            }
        }
        return builder.toString();
    }
}
