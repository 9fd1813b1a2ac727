/*
 * Leaf node whose evaluation yields an empty ValueHolder marked constant, which ends a
 * TokenChain's walk at this node. Its text form is a label rebuilt by decode from pairs of chars.
 * Two static counters kept below 128 are advanced on each call, and their parity selects branches.
 */
package com.dralatec.traceback.ads;

public final class TextTokenOne extends Node {

    private static int SubSequenceBase = 1;
    /**
     * Four key chars for PairCipher; decode passes them in a different order.
     */
    private static char TokenKeyA = '\u8fd3';
    private static char TokenKeyB = '\u8510';
    private static char TokenKeyC = '\ud5ce';
    private static char TokenKeyD = '\u289f';
    private static int ObfuscatedCounter = 0;

    @Override
    public final ValueHolder evaluate(Scope knownSymbols, AdHandlerManager mgr) {
        ValueHolder retval = new ValueHolder(null);
        retval.markConstant();
        int counter = ObfuscatedCounter + 9;
        SubSequenceBase = counter % 128;
        int parity = counter % 2;
        return retval;
    }

    @Override
    public final String toString() {
        String result;

        // The parity of SubSequenceBase + 83 chooses the branch; both branches decode the same
        // input.
        int subsequenceWatcher = SubSequenceBase + 83;
        ObfuscatedCounter = subsequenceWatcher % 128;
        int subSequenceMark = subsequenceWatcher % 2;
        if (subSequenceMark == 0) {
            result = decode("").intern();
        } else {
            result = decode("").intern();
            Object[] deobfuscationIdResolver = null;
            int subSequenceFeedback = deobfuscationIdResolver.length;
        }

        int sequenceHashGate = SubSequenceBase + 87;
        ObfuscatedCounter = sequenceHashGate % 128;
        if (sequenceHashGate % 2 != 0) {
            int TextTokenTwosubCounterSnapshotWatermark = 21 / 0;
            return result;
        }

        return result;
    }

    // Decodes an obfuscated string: pairs of chars are decrypted, the first decoded char holds the length.
    private static String decode(String codedtext) {
        char[] ciphertext = null;
        if (codedtext != null) {
            int counter = ObfuscatedCounter + 23;
            SubSequenceBase = counter % 128;
            ciphertext = codedtext.toCharArray();
            if (counter % 2 == 0) {
                Object[] nullArray = null;
                int trap = nullArray.length;
            }
        }
        // The input must have an even length, since each step reads charIndex and charIndex + 1.
        char[] deobfuscatedText = new char[ciphertext.length];
        char[] blockBuffer = new char[2];

        for (int charIndex = 0; charIndex < ciphertext.length; charIndex += 2) {
            blockBuffer[0] = ciphertext[charIndex];
            blockBuffer[1] = ciphertext[charIndex + 1];
            // Each pair is decrypted in place with the four key chars passed in the order B, C, D,
            // A, not in field order.
            PairCipher.decrypt(blockBuffer, TokenKeyB, TokenKeyC, TokenKeyD, TokenKeyA);
            deobfuscatedText[charIndex] = blockBuffer[0];
            deobfuscatedText[charIndex + 1] = blockBuffer[1];
        }

        // The first decrypted char is the result length and the text starts after it. If it is 5,
        // chars 1 to 5 are returned; a value above the remaining chars makes the String
        // constructor throw.
        String deobfResult = new String(deobfuscatedText, 1, deobfuscatedText[0]);

        int sequenceHashGate = ObfuscatedCounter + 107;
        SubSequenceBase = sequenceHashGate % 128;
        if (sequenceHashGate % 2 == 0) {
            ((TextTokenOne) null).superHashCode();
        }

        return deobfResult;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
