/*
 * Wraps one expression node, evaluates it through WrapperNode and then sets the result's flag, so
 * a TokenChain holding this node stops at it when the flag is true. Its text form puts a decoded
 * label in front of the wrapped node's text. Static counters are shared by every instance and each
 * is kept below 128. Calls advance them and their parity picks branches, so results depend on call
 * history.
 */
package com.dralatec.traceback.ads;

public final class PrefixedNode extends WrapperNode {

    /**
     * The counters below update each other across evaluate, toString and unscramble; they belong
     * to the class, not to one node.
     */
    private static int sequenceMod = 1;
    private static int sequenceSeed = 171;
    private static int sequenceIncrement = 0;

    public PrefixedNode(final ExprNode wrapped) {
        super(wrapped);
    }

    @Override
    public final ValueHolder evaluate(Scope local, AdHandlerManager mgr) {
        ValueHolder retval;
        // The flag comes from the parity of the shared counter. From the start value 0, 0 + 107 =
        // 107 is odd, so the flag is set true and sequenceMod becomes 107.
        int localSeqReflect = sequenceIncrement + 107;
        sequenceMod = localSeqReflect % 128;
        if (localSeqReflect % 2 == 0) {
            retval = super.evaluate(local, mgr);
            retval.setFlag(false);
        } else {
            retval = super.evaluate(local, mgr);
            retval.setFlag(true);
        }
        return retval;
    }

    @Override
    public final String toString() {
        final int sequenceTrackerRegister = sequenceMod + 59;
        sequenceIncrement = sequenceTrackerRegister % 128;
        int parity = sequenceTrackerRegister % 2;
        // With a wrapped node, the label is put before WrapperNode's text; without one, a separate
        // label stands alone.
        if (getWrapped() != null) {
            return new StringBuilder()
                    .append(unscramble("", 271, 7, 6, true).intern())
                    .append(super.toString())
                    .toString();
        }
        String result = unscramble("", 275, 7, 2, true).intern();
        int endCounter = sequenceIncrement + 69;
        sequenceMod = endCounter % 128;
        int endParity = endCounter % 2;
        return result;
    }

    // Decodes an obfuscated string: shifts each char, rotates the result and optionally reverses it.
    private static String unscramble(
        final String value,
        final int offset,
        final int length,
        final int shift,
        final boolean reverse) {

        final char[] temp = value != null ? value.toCharArray() : null;
        final char[] decoded = new char[length];
        int i = 0;
        while (i < length) {
            int marker = sequenceIncrement + 119;
            sequenceMod = marker % 128;
            if (marker % 2 == 0) {
                decoded[i] = (char) (offset - temp[i]);
                decoded[i] += sequenceSeed;
                i += 6;
                continue;
            }
            decoded[i] = (char) (temp[i] + offset);
            decoded[i] -= sequenceSeed;
            i++;
        }

        // This is a left rotation by shift. With length 7 and shift 6, chars 0 to 5 move to
        // positions 1 to 6 and char 6 moves to position 0.
        if (shift > 0) {
            int shiftCounter = sequenceMod + 99;
            sequenceIncrement = shiftCounter % 128;
            int shiftParity = shiftCounter % 2;
            final char[] shiftBuffer = new char[length];
            System.arraycopy(decoded, 0, shiftBuffer, 0, length);
            System.arraycopy(shiftBuffer, 0, decoded, length - shift, shift);
            System.arraycopy(shiftBuffer, shift, decoded, 0, length - shift);
        }

        if (reverse) {
            int reverseCounter = sequenceIncrement + 71;
            sequenceMod = reverseCounter % 128;
            int reverseParity = reverseCounter % 2;
            final char[] reversed = new char[length];
            for (int j = 0; j < length; j++) {
                reversed[j] = decoded[length - j - 1];
                int loopCounter = sequenceIncrement + 45;
                sequenceMod = loopCounter % 128;
                int loopParity = loopCounter % 2;
            }
            return new String(reversed);
        }

        return new String(decoded);
    }
}
