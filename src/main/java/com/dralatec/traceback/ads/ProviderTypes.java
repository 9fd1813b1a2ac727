/*
 * Groups two AgentSource implementations for the HyprMX SDK: OfferProvider targets the Offer class
 * and builds a HyprMXOfferBridge, while PlacementProvider targets PlacementType and builds a
 * HyprMXSdkBridge. Each nested class keeps its own static key, lookup table and parity counters.
 * Each decodes every string it returns with its own pairwise decodeString before interning it. The
 * two decoders apply the same pair rules but differ in how they handle an odd length and in the
 * order of their branches.
 */
package com.dralatec.traceback.ads;

import com.hyprmx.android.sdk.api.data.Offer;
import com.hyprmx.android.sdk.placement.PlacementType;
import com.dralatec.traceback.IAgent;

public final class ProviderTypes {
    /**
     * Serves the HyprMX Offer class; its decoder uses charKey, alphabet and counters that are
     * separate from PlacementProvider's.
     */
    public static final class OfferProvider implements AgentSource {
        private static char charKey = 5;
        private static int stateA = 1;
        private static int stateB = 0;
        /**
         * Lookup table indexed by CharCipher.indexAt; every decoded char outside the equal-pair
         * case is read from here, so it must cover every index that call can return for this key.
         */
        private static char[] alphabet = new char[0];

        @Override // com.dralatec.traceback.ads.AgentSource
        public final String getTargetName() {
            int i = stateA + 87;
            stateB = i % 128;
            // Odd i decodes 82 chars with delta 5, even i decodes 37 chars with delta 100; stateA
            // is not changed here, so the choice rests on earlier calls.
            return decodeString("", i % 2 != 0 ? 82 : 37, (byte) (i % 2 != 0 ? 5 : 100)).intern();
        }

        @Override // com.dralatec.traceback.ads.AgentSource
        public final Class getTargetClass() {
            int i = stateA + 23;
            stateB = i % 128;
            Class<Offer> type = Offer.class;
            int j = stateB + 41;
            stateA = j % 128;
            if (j % 2 == 0) {
                // opaque branch: throws NullPointerException
                ((OfferProvider) null).hashCode();
            }
            return type;
        }

        @Override // com.dralatec.traceback.ads.AgentSource
        public final JsSource.PlainKeys getNamePair() {
            JsSource.PlainKeys adCredentials = new JsSource.PlainKeys(decodeString("", 20, (byte) 69).intern(), decodeString("", 3, (byte) 106).intern());
            int i = stateA + 61;
            stateB = i % 128;
            return adCredentials;
        }

        @Override // com.dralatec.traceback.ads.AgentSource
        public final AdBase createHandler(IAgent agent) {
            HyprMXBridge.HyprMXOfferBridge hyprMXOfferBridge = new HyprMXBridge.HyprMXOfferBridge(decodeString("", 8, (byte) 106).intern(), agent);
            int i = stateA + 73;
            stateB = i % 128;
            // Odd i selects 'D', which differs from 24, so only an even i returns here; an odd i
            // reaches the null dereference below.
            if ((i % 2 != 0 ? 'D' : 24) == 24) {
                return hyprMXOfferBridge;
            }
            Object obj = null;
            obj.hashCode();
            return hyprMXOfferBridge;
        }

        @Override // com.dralatec.traceback.ads.AgentSource
        public final String getSdkId() {
            int i = stateB + 61;
            stateA = i % 128;
            // Even i decodes zero chars with delta 65, odd i decodes 6 chars with delta 55; the
            // chosen result is interned.
            String sdkId = (i % 2 == 0 ? decodeString("", 0, (byte) 65) : decodeString("", 6, (byte) 55)).intern();
            int j = stateA + 93;
            stateB = j % 128;
            return sdkId;
        }

        // Decodes char pairs through the cipher table; equal pairs are only shifted by delta.
        private static String decodeString(String str, int length, byte delta) {
            // chars stays null when str is null, and any later read from it then throws
            // NullPointerException, so str must hold at least length chars.
            char[] chars = str != null ? str.toCharArray() : null;
            char[] table = alphabet;
            char key = charKey;
            char[] result = new char[length];
            // An odd length needs its last char peeled off before the pair loop, which reads two
            // chars per step.
            if (length % 2 != 0) {
                int step = stateB + 75;
                stateA = step % 128;
                if (step % 2 != 0) {
                    // Here the last char is only shifted down by delta and the loop covers the
                    // even prefix: length 5 writes result[4] as chars[4] minus delta, then decodes
                    // pairs (0,1) and (2,3).
                    length--;
                    result[length] = (char) (chars[length] - delta);
                } else {
                    length += 74;
                    result[length] = (char) (chars[length] << delta);
                }
            }
            if (length > 1) {
                int step = stateA + 11;
                stateB = step % 128;
                int next = stateB + 105;
                stateA = next % 128;
                for (int i = 0; i < length; i += 2) {
                    int loopStep = stateA + 67;
                    stateB = loopStep % 128;
                    char first = chars[i];
                    char second = chars[i + 1];
                    // Equal chars bypass the table entirely; each is shifted down by delta, so
                    // with delta 3 the pair gg becomes dd.
                    if (first == second) {
                        int sameStep = stateB + 97;
                        stateA = sameStep % 128;
                        result[i] = (char) (first - delta);
                        result[i + 1] = (char) (second - delta);
                        continue;
                    }
                    // Each char's row and column come from CharCipher using the class key; the
                    // three cases below compare these coordinates.
                    int firstRow = CharCipher.rowOf(first, key);
                    int firstColumn = CharCipher.columnOf(first, key);
                    int secondRow = CharCipher.rowOf(second, key);
                    int secondColumn = CharCipher.columnOf(second, key);
                    // Same column: each char keeps its column and takes the row
                    // CharCipher.transpose gives for its own row before the table lookup.
                    if (firstColumn == secondColumn) {
                        int branchStep = stateB + 21;
                        stateA = branchStep % 128;
                        int firstShifted = CharCipher.transpose(firstRow, key);
                        int secondShifted = CharCipher.transpose(secondRow, key);
                        int firstIndex = CharCipher.indexAt(firstShifted, firstColumn, key);
                        int secondIndex = CharCipher.indexAt(secondShifted, secondColumn, key);
                        result[i] = table[firstIndex];
                        result[i + 1] = table[secondIndex];
                    } else if (firstRow == secondRow) {
                        int branchStep = stateB + 61;
                        stateA = branchStep % 128;
                        int firstShifted = CharCipher.transpose(firstColumn, key);
                        int secondShifted = CharCipher.transpose(secondColumn, key);
                        int firstIndex = CharCipher.indexAt(firstRow, firstShifted, key);
                        int secondIndex = CharCipher.indexAt(secondRow, secondShifted, key);
                        result[i] = table[firstIndex];
                        result[i + 1] = table[secondIndex];
                    } else {
                        // Differing row and column: each char takes its own row and the other
                        // char's column, so (r1,c1) and (r2,c2) read table[indexAt(r1,c2)] and
                        // table[indexAt(r2,c1)].
                        int firstIndex = CharCipher.indexAt(firstRow, secondColumn, key);
                        int secondIndex = CharCipher.indexAt(secondRow, firstColumn, key);
                        result[i] = table[firstIndex];
                        result[i + 1] = table[secondIndex];
                    }
                }
            }
            // result was sized from the length argument before any adjustment, so the string keeps
            // the full requested length.
            return new String(result);
        }
    }

    /**
     * Serves the HyprMX PlacementType class and builds a HyprMXSdkBridge, mirroring OfferProvider
     * but with key 6, its own table and its own counters.
     */
    public static final class PlacementProvider implements AgentSource {
        private static int stateA = 1;
        private static char charKey = 6;
        private static int stateB = 0;
        private static char[] alphabet = new char[0];

        @Override // com.dralatec.traceback.ads.AgentSource
        public final String getTargetName() {
            int i = stateA + 41;
            stateB = i % 128;
            String targetName = decodeString("", 46, (byte) 122).intern();
            int j = stateA + 41;
            stateB = j % 128;
            if (j % 2 != 0) {
                // opaque branch: throws NullPointerException
                Object obj = null;
                obj.hashCode();
            }
            return targetName;
        }

        @Override // com.dralatec.traceback.ads.AgentSource
        public final Class getTargetClass() {
            int i = stateA + 121;
            stateB = i % 128;
            Class<PlacementType> type = PlacementType.class;
            // No parity check follows here, so this getTargetClass returns PlacementType on every
            // call and only advances stateB.
            int j = stateA + 31;
            stateB = j % 128;
            return type;
        }

        @Override // com.dralatec.traceback.ads.AgentSource
        public final JsSource.PlainKeys getNamePair() {
            // Both halves of the pair are decoded with their own length and delta and interned
            // before PlainKeys is built.
            JsSource.PlainKeys adCredentials = new JsSource.PlainKeys(decodeString("", 20, (byte) 111).intern(), decodeString("", 3, (byte) 126).intern());
            int i = stateA + 87;
            stateB = i % 128;
            return adCredentials;
        }

        @Override // com.dralatec.traceback.ads.AgentSource
        public final AdBase createHandler(IAgent agent) {
            HyprMXBridge.HyprMXSdkBridge hyprMXSdkBridge = new HyprMXBridge.HyprMXSdkBridge(decodeString("", 8, (byte) 68).intern(), agent);
            int i = stateB + 9;
            stateA = i % 128;
            return hyprMXSdkBridge;
        }

        @Override // com.dralatec.traceback.ads.AgentSource
        public final String getSdkId() {
            int i = stateA + 19;
            stateB = i % 128;
            String sdkId = decodeString("", 6, (byte) 89).intern();
            int j = stateB + 79;
            stateA = j % 128;
            if (j % 2 == 0) {
                // opaque branch: throws NullPointerException
                ((PlacementProvider) null).hashCode();
            }
            return sdkId;
        }

        // Decodes char pairs through the cipher table; equal pairs are only shifted by delta.
        private static String decodeString(String str, int length, byte delta) {
            char[] chars = str != null ? str.toCharArray() : null;
            char[] table = alphabet;
            char key = charKey;
            char[] result = new char[length];
            // Unlike OfferProvider's decoder, an odd length always drops to the preceding even
            // count here, with the last char only shifted by delta; a one-char input therefore
            // skips the pair loop and yields just that shifted char.
            if (length % 2 != 0) {
                length--;
                result[length] = (char) (chars[length] - delta);
            }
            if (length > 1) {
                int step = stateB + 125;
                stateA = step % 128;
                for (int i = 0; i < length; i += 2) {
                    char first = chars[i];
                    char second = chars[i + 1];
                    // Equal pairs bypass the table, shifting each char down by delta.
                    if (first == second) {
                        result[i] = (char) (first - delta);
                        result[i + 1] = (char) (second - delta);
                    } else {
                        int firstRow = CharCipher.rowOf(first, key);
                        int firstColumn = CharCipher.columnOf(first, key);
                        int secondRow = CharCipher.rowOf(second, key);
                        int secondColumn = CharCipher.columnOf(second, key);
                        // Branches run same column, then differing rows, then same row, which
                        // gives the same three outcomes as OfferProvider's order.
                        if (firstColumn == secondColumn) {
                            int branchStep = stateA + 23;
                            stateB = branchStep % 128;
                            int firstShifted = CharCipher.transpose(firstRow, key);
                            int secondShifted = CharCipher.transpose(secondRow, key);
                            int firstIndex = CharCipher.indexAt(firstShifted, firstColumn, key);
                            int secondIndex = CharCipher.indexAt(secondShifted, secondColumn, key);
                            result[i] = table[firstIndex];
                            result[i + 1] = table[secondIndex];
                        } else if (firstRow != secondRow) {
                            int firstIndex = CharCipher.indexAt(firstRow, secondColumn, key);
                            int secondIndex = CharCipher.indexAt(secondRow, firstColumn, key);
                            result[i] = table[firstIndex];
                            result[i + 1] = table[secondIndex];
                        } else {
                            int branchStep = stateB + 61;
                            stateA = branchStep % 128;
                            int firstShifted = CharCipher.transpose(firstColumn, key);
                            int secondShifted = CharCipher.transpose(secondColumn, key);
                            int firstIndex = CharCipher.indexAt(firstRow, firstShifted, key);
                            int secondIndex = CharCipher.indexAt(secondRow, secondShifted, key);
                            result[i] = table[firstIndex];
                            result[i + 1] = table[secondIndex];
                        }
                    }
                }
            }
            return new String(result);
        }
    }
}
