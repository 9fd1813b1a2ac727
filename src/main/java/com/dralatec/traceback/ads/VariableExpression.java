/*
 * Leaf node that yields the value bound to its name in a Scope. Any lookup failure is logged under
 * the handler manager's log tag and turned into a null value instead of being rethrown. Equality
 * and hashing depend on the name alone, so two nodes for the same variable behave as the same map
 * key.
 */
package com.dralatec.traceback.ads;

public final class VariableExpression extends ExprNode {
    private String name;

    public VariableExpression(String name, LabeledCount num) {
        super(num);
        this.name = StringPool.intern(name);
    }

    public final String getName() {
        return this.name;
    }

    @Override
    public final ValueHolder evaluateNode(Scope vs, AdHandlerManager handlerManager) {
        try {
            Object val = vs.lookup(name);
            return new ValueHolder(val);
        } catch (Exception e) {
            LogHelper.logError(handlerManager.getLogTag(), decodeString(-1131373583, -92, (short) 48, (byte) 0, 758096531).intern() + this + describe(), e);
            return new ValueHolder(null);
        }
    }

    @Override
    public final boolean equals(Object o) {
        // Nodes are equal when they have the same class and equal names. The LabeledCount given to
        // the constructor plays no part.
        return this == o || !(o == null || getClass() != o.getClass()) &&
                this.name.equals(((VariableExpression) o).name);
    }

    @Override
    public final int hashCode() {
        // Equal names give equal hashes, which keeps hashCode consistent with equals.
        return name != null ? this.name.hashCode() : 0;
    }

    @Override
    public final String toString() {
        return this.name;
    }

    private static int offset2 = 120;

    private static int seedA6 = 1131373583;
    private static int seedB5 = -758096462;
    private static short [] shortTable;
    private static byte[] byteTable = {};

    /* Decodes an obfuscated string constant from the lookup tables. */
    private static String decodeString(int seed, int charCount, short delta, byte rotate, int base)
    {
        StringBuilder builder = new StringBuilder();

        /* get length of the string and set the position */
        int len = charCount+offset2;
        // The length comes from the table only when charCount + offset2 equals -1. Otherwise len
        // is that sum, and zero or less yields an empty string.
        boolean lengthFromTable = len == -1;
        if(lengthFromTable)
        {
            if(byteTable!=null)
            {
                len=(byte)(byteTable[seedA6+seed]+offset2);
            }
            else
            {
                len=(short)(shortTable[seedA6+seed]+offset2);
            }
        }
        if(len>0)
        {
            // pos walks byteTable backwards, adding each byte plus delta, xored with rotate, to
            // the running char.
            int pos=seed+len-2+seedA6+(lengthFromTable?1:0);
            char c=(char)(base+seedB5);
            builder.append(c);
            for (int index = 1; index < len; index++) {
                if(byteTable!=null)
                {
                    c+=(byte)(byteTable[pos]+delta)^rotate;
                }
                else
                {
                    c+=(short)(shortTable[pos]+delta)^rotate;
                }
                pos--;
                builder.append(c);
            }
        }
        return builder.toString();
    }
}
