package com.dralatec.traceback.ads;

import com.mopub.common.MoPub;
import com.dralatec.traceback.IAgent;

/**
 * An {@link AgentSource} for the Mopub ad network.
 */
@SuppressWarnings("unused")
public final class MoPubNetwork implements AgentSource {
    private static int round;

    private static int seed = 1;

    private static char key = '\u0005';

    private static char[] table = {};

    @Override
    public final String getTargetName() {
        int next = seed + 103;
        round = next % 128;
        int parity = next % 2;
        String name = decrypt("",
                22, (byte) 25).intern();
        int after = seed + 89;
        round = after % 128;
        if ((after % 2 != 0 ? 19 : 26) != 19) {
            return name;
        }
        try {
            int trap = 42 / 0;
            return name;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final Class getTargetClass() {
        int next = seed + 111;
        round = next % 128;
        Class<MoPub> sdkClass;
        if ((next % 2 != 0 ? 0 : 1) != 1) {
            sdkClass = MoPub.class;
            try {
                ((MoPubNetwork) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        } else {
            sdkClass = MoPub.class;
        }
        return sdkClass;
    }

    @Override
    public final JsSource.PlainKeys getNamePair() {
        JsSource.PlainKeys credentials = new JsSource.PlainKeys(decrypt("",
                16, (byte) 35).intern(), decrypt("", 3, (byte) 73).intern());
        int next = round + 61;
        seed = next % 128;
        int parity = next % 2;
        return credentials;
    }

    @Override
    public final AdBase createHandler(IAgent agent) {
        MoPubEventBridge adapter = new MoPubEventBridge(decrypt("", 5, (byte) 80).intern(), agent);
        int next = seed + 49;
        round = next % 128;
        int parity = next % 2;
        return adapter;
    }

    @Override
    public final String getSdkId() {
        int next = seed + 101;
        round = next % 128;
        String sdkId = decrypt("", 5, (next % 2 != 0 ? 0 : 1) != 1 ? (byte) 81 : (byte) 80).intern();
        int after = round + 83;
        seed = after % 128;
        if ((after % 2 != 0 ? 1 : 0) != 1) {
            try {
                int length = ((Object[]) null).length;
                return sdkId;
            } catch (Throwable e) {
                throw e;
            }
        }
        return sdkId;
    }

    // Decodes an obfuscated string pair by pair; differing pairs are substituted via the character table.
    private static String decrypt(String input, int length, byte shift) {
        Object source = input;
        int index = 0;
        if ((input != null ? 1 : 0) == 1) {
            int next = seed + 15;
            round = next % 128;
            if (next % 2 != 0) {
                source = input.toCharArray();
                try {
                    int trap = 79 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                source = input.toCharArray();
            }
        }
        char[] chars = (char[]) source;
        char[] alphabet = table;
        char tableKey = key;
        char[] result = new char[length];
        if ((length % 2 != 0 ? 0 : 1) != 1) {
            length--;
            result[length] = (char) (chars[length] - shift);
        }
        if (length > 1) {
            int step = seed + 99;
            while (true) {
                round = step % 128;
                int stepParity = step % 2;
                if (index >= length) {
                    break;
                }
                int pick = seed + 13;
                round = pick % 128;
                pair: {
                    char first;
                    char second;
                    mixed: {
                        if (pick % 2 != 0) {
                            first = chars[index];
                            second = chars[index << 1];
                            if (first != second) {
                                break mixed;
                            }
                        } else {
                            first = chars[index];
                            second = chars[index + 1];
                            if (first != second) {
                                break mixed;
                            }
                        }
                        result[index] = (char) (first - shift);
                        result[index + 1] = (char) (second - shift);
                        int after = seed + 63;
                        round = after % 128;
                        int afterParity = after % 2;
                        break pair;
                    }
                    int firstRow = CharTable.rowOf(first, tableKey);
                    int firstCol = CharTable.colOf(first, tableKey);
                    int secondRow = CharTable.rowOf(second, tableKey);
                    int secondCol = CharTable.colOf(second, tableKey);
                    if (firstCol == secondCol) {
                        int firstShifted = CharTable.inverse(firstRow, tableKey);
                        int secondShifted = CharTable.inverse(secondRow, tableKey);
                        int firstIndex = CharTable.combine(firstShifted, firstCol, tableKey);
                        int secondIndex = CharTable.combine(secondShifted, secondCol, tableKey);
                        result[index] = alphabet[firstIndex];
                        result[index + 1] = alphabet[secondIndex];
                    } else if ((firstRow == secondRow ? 76 : 3) != 76) {
                        int firstIndex = CharTable.combine(firstRow, secondCol, tableKey);
                        int secondIndex = CharTable.combine(secondRow, firstCol, tableKey);
                        result[index] = alphabet[firstIndex];
                        result[index + 1] = alphabet[secondIndex];
                    } else {
                        int after = seed + 67;
                        round = after % 128;
                        int afterParity = after % 2;
                        int firstShifted = CharTable.inverse(firstCol, tableKey);
                        int secondShifted = CharTable.inverse(secondCol, tableKey);
                        int firstIndex = CharTable.combine(firstRow, firstShifted, tableKey);
                        int secondIndex = CharTable.combine(secondRow, secondShifted, tableKey);
                        result[index] = alphabet[firstIndex];
                        result[index + 1] = alphabet[secondIndex];
                    }
                }
                index += 2;
                step = seed + 107;
            }
        }
        return new String(result);
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
