package com.dralatec.traceback.ads;

/**
 * Helper decoder class for encoded strings
 */
public final class StringDecoder {
    // Drive branches that are never taken: evenCounter always stays even, oddCounter always stays odd.
    private static int evenCounter;
    private static char[] locChars;
    private static char num;
    private static int oddCounter;

    /**
     * label string.
     */
    private String label = decodeString((byte) 108, "", 24).intern();

    /**
     * The alias String.
     */
    private String alias = decodeString((byte) 92, "", 22).intern();

    /**
     * The title string.
     */
    private String title = decodeString((byte) 84, "", 15).intern();

    static {
        oddCounter = 1;
        initTables();
        decodeString((byte) 10, "", 15).intern();
        int step = evenCounter + 25;
        oddCounter = step % 128;
    }

    /**
     * Create a string of the label, a decoded separator and the given value.
     *
     * @param value string appended after the separator.
     */
    public final String joinWithLabel(String value) {
        StringBuilder builder = new StringBuilder();
        String prefix;
        if (label == null) {
            prefix = "";
        } else {
            int step = evenCounter + 3;
            oddCounter = step % 128;
            prefix = label;
        }
        StringBuilder joined = builder.append(prefix).append(decodeString((byte) 15, "", 1).intern());
        if (value != null) {
            int step = evenCounter + 15;
            oddCounter = step % 128;
            step = evenCounter + 107;
            oddCounter = step % 128;
        } else {
            value = "";
        }
        return joined.append(value).toString();
    }

    /**
     * Fetch the label string.
     */
    public final String getLabel() {
        int step = oddCounter + 37;
        evenCounter = step % 128;
        final String label;
        if (step % 2 != 0) {
            label = this.label;
            int length = ((Object[]) null).length;
        } else {
            label = this.label;
        }
        step = oddCounter + 27;
        evenCounter = step % 128;
        return label;
    }

    /**
     * fetch the alias string.
     */
    public final String getAlias() {
        int step = evenCounter + 103;
        oddCounter = step % 128;
        String alias = this.alias;
        step = oddCounter + 33;
        evenCounter = step % 128;
        return alias;
    }

    /**
     * Assign the label string.
     *
     * @param label label string argument.
     */
    public final void setLabel(final String label) {
        int step = oddCounter + 47;
        evenCounter = step % 128;
        this.label = label;
        step = oddCounter + 85;
        evenCounter = step % 128;
        if (step % 2 == 0) {
            return;
        }
        int length = ((Object[]) null).length;
    }

    /**
     * Assign the alias string.
     *
     * @param alias alias string argument.
     */
    public final void setAlias(final String alias) {
        int step = evenCounter + 125;
        oddCounter = step % 128;
        boolean even = step % 2 == 0;
        this.alias = alias;
        if (even) {
            int quotient = 75 / 0;
        }
    }

    /**
     * fetch the title string.
     */
    public final String getTitle() {
        int step = oddCounter + 31;
        evenCounter = step % 128;
        String title;
        if (step % 2 != 0) {
            title = this.title;
            int length = ((Object[]) null).length;
        } else {
            title = this.title;
        }
        return title;
    }

    private static String decodeString(final byte skipCount, String password, int length) {
        int index = 0;
        char[] chars = (password != null) ? password.toCharArray() : null;
        final char[] charTable = StringDecoder.locChars;
        final char mask = StringDecoder.num;
        final char[] buffer = new char[length];

        if (length % 2 != 0) {
            buffer[--length] = (char) (chars[length] - skipCount);
        }
        if (length > 1) {
            int step = evenCounter + 91;
            oddCounter = step % 128;
            // Characters are decoded in pairs.
            for (; index < length; index += 2) {
                step = oddCounter + 85;
                evenCounter = step % 128;
                final char charCode1 = chars[index];
                int next = index + 1;
                final char charCode2 = chars[next];
                if (charCode1 == charCode2) {
                    buffer[index] = (char) (charCode1 - skipCount);
                    buffer[next] = (char) (charCode2 - skipCount);

                } else {
                    int l1 = CharTable.rowOf(charCode1, mask);
                    int h1 = CharTable.columnOf(charCode1, mask);
                    int l2 = CharTable.rowOf(charCode2, mask);
                    int h2 = CharTable.columnOf(charCode2, mask);
                    if (h1 == h2) {
                        l1 = CharTable.shift(l1, mask);
                        l2 = CharTable.shift(l2, mask);
                        buffer[index] = charTable[CharTable.cellIndex(l1, h1, mask)];
                        buffer[next] = charTable[CharTable.cellIndex(l2, h2, mask)];

                    } else if (l1 == l2) {
                        step = oddCounter + 67;
                        evenCounter = step % 128;
                        h1 = CharTable.shift(h1, mask);
                        h2 = CharTable.shift(h2, mask);
                        buffer[index] = charTable[CharTable.cellIndex(l1, h1, mask)];
                        buffer[next] = charTable[CharTable.cellIndex(l2, h2, mask)];
                    } else {
                        buffer[index] = charTable[CharTable.cellIndex(l1, h2, mask)];
                        buffer[next] = charTable[CharTable.cellIndex(l2, h1, mask)];
                    }
                }
            }
        }
        chars = buffer;
        return new String(chars);
    }

    /**
     * Set the mask and character table used for decoding.
     */
    static void initTables() {
        num = '\u0006';
        locChars = new char[]{};
    }

}
