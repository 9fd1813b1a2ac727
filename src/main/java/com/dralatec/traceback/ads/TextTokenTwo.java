/*
 * Leaf node whose evaluation yields an empty ValueHolder marked resolved, so an enclosing
 * TokenChain returns it at once. Its text form is built by decodeBytes, which adds deltas read
 * from a byte table, or from a short table when the byte table is null, into successive chars.
 * Static counters kept below 128 are advanced on each call, and the parity of one picks which
 * decodeBytes arguments toString uses.
 */
package com.dralatec.traceback.ads;

public final class TextTokenTwo extends Node {

    private static int SubSequenceBase = 1;
    private static int ObfuscatedCounter = 0;
    private static int sequenceTracker = 108;
    private static short[] largeTokens;
    private static byte[] token = {  };
    private static int blockKeyLength = -1137466263;
    private static int seedKey = 2105186082;

    @Override
    public final ValueHolder evaluate(Scope knownSymbols, AdHandlerManager mgr) {
        ValueHolder retval = new ValueHolder(null);
        retval.markResolved();

        int ReflectionIterator = SubSequenceBase + 111;
        ObfuscatedCounter = ReflectionIterator % 128;

        if (ReflectionIterator % 2 != 0) {
            int trap = 5 / 0;
            return retval;
        }
        return retval;
    }

    @Override
    public final String toString() {
        int ReflectionPulse = ObfuscatedCounter + 79;
        SubSequenceBase = ReflectionPulse % 128;

        // The two calls differ in byteCount and shiftVal. 125 + 108 gives a fixed length of 233,
        // while -109 + 108 gives -1, which makes decodeBytes read the length from the table.
        String result = (ReflectionPulse % 2 == 0
                ? decodeBytes(1137466263, 125, (short) 1, (byte) 0, -2105185984)
                : decodeBytes(1137466263, -109, (short) 0, (byte) 0, -2105185984)).intern();

        int checkpointRegister = SubSequenceBase + 13;
        ObfuscatedCounter = checkpointRegister % 128;
        if (checkpointRegister % 2 == 0) {
            return result;
        }
        Object[] nullArray = null;
        int trap = nullArray.length;
        return result;
    }

    // Decodes an obfuscated string from the byte table (or the short table when the byte table is missing).
    private static String decodeBytes(int opcode, int byteCount, short shiftVal, byte offset, int base) {
        StringBuilder assembledText = new StringBuilder();

        int length = byteCount + sequenceTracker;
        // -1 is the sentinel meaning the length is stored in the table rather than passed in.
        boolean lengthFromTable = length == -1;
        if (lengthFromTable) {
            int counter = SubSequenceBase + 117;
            ObfuscatedCounter = counter % 128;
            boolean hasByteTable;
            if (counter % 2 != 0) {
                byte[] bytes = token;
                ((TextTokenTwo) null).superHashCode();
                hasByteTable = bytes != null;
            } else {
                hasByteTable = token != null;
            }

            if (hasByteTable) {
                // The stored length sits at index blockKeyLength + opcode, which is 0 for the
                // opcode toString passes. The sum with sequenceTracker is cast to byte, so it
                // wraps into -128 to 127.
                length = (byte) (token[blockKeyLength + opcode] + sequenceTracker);
                int nextCounter = SubSequenceBase + 49;
                ObfuscatedCounter = nextCounter % 128;
                int parity = nextCounter % 2;
            } else {
                length = (short) (largeTokens[blockKeyLength + opcode] + sequenceTracker);
            }
        }

        // A length of zero or less yields an empty string.
        if (length > 0) {
            // Reading starts at the last entry and walks down. With the fixed length 233 and
            // opcode and key cancelling, the first index is 231; it is one higher when the length
            // came from the table.
            int startPos = opcode + length - 2 + blockKeyLength;
            int indexOffset;
            if (lengthFromTable) {
                int counter = SubSequenceBase + 57;
                ObfuscatedCounter = counter % 128;
                int parity = counter % 2;
                int nextCounter = SubSequenceBase + 23;
                ObfuscatedCounter = nextCounter % 128;
                int nextParity = nextCounter % 2;
                indexOffset = 1;
            } else {
                int counter = ObfuscatedCounter + 41;
                SubSequenceBase = counter % 128;
                int parity = counter % 2;
                indexOffset = 0;
            }
            int index = startPos + indexOffset;

            // The first char is base plus seedKey. Each later char adds the table delta (entry
            // plus shiftVal, XOR offset) to the previous one, so the chars form a running sum.
            char currentChar = (char) (base + seedKey);
            assembledText.append(currentChar);

            for (int i = 1; i < length; i++) {
                int nextIndex;
                if (token != null) {
                    byte[] bytes = token;
                    nextIndex = index - 1;
                    currentChar += (byte) (bytes[index] + shiftVal) ^ offset;
                    int counter = ObfuscatedCounter + 93;
                    SubSequenceBase = counter % 128;
                    if (counter % 2 == 0) {}
                } else {
                    short[] shortTable = largeTokens;
                    nextIndex = index - 1;
                    currentChar += (short) (shortTable[index] + shiftVal) ^ offset;
                }
                index = nextIndex;
                assembledText.append(currentChar);
            }
        }

        return assembledText.toString();
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
