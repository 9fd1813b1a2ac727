/*
 * Groups two AgentSource factories for Smaato SDK classes: one targets SmaatoSdk and the other
 * targets Values. Each returns its target class directly, and createHandler returns null in both.
 * The target name, SDK id and key pair strings are rebuilt on each call through each factory's own
 * private decodeString. Each factory keeps its own static counter and index, which its methods
 * update in turn by adding a constant modulo 128, and their parity picks between branches.
 */
package com.dralatec.traceback.ads;

import com.smaato.sdk.core.SmaatoSdk;
import com.smaato.soma.bannerutilities.constant.Values;
import com.dralatec.traceback.IAgent;

/**
 * Factories for the Smaato SDK adapters.
 */
public final class SdkAdapters {

    /**
     * Describes SmaatoSdk. Its strings come from a table-lookup decoder that is steered by the
     * readBytes, readChars, charDelta and alphabet fields.
     */
    public static final class SmaatoSdkFactory implements AgentSource {
        private static int index = 1;
        /**
         * While readBytes is true, decodeString takes its byte path. readChars and the char and
         * int paths only matter once readBytes is false, and no code in this class reassigns it.
         */
        private static boolean readBytes = true;
        private static boolean readChars = true;
        private static int counter;
        /**
         * Subtracted from each looked-up table entry before the entry becomes a char.
         */
        private static int charDelta = 31;
        private static char[] alphabet = {};

        @Override
        public final String getTargetName() {
            int i = counter + 93;
            index = i % 128;
            // The base depends on parity. An even sum gives 64 in the inner test and so base 19,
            // while an odd sum gives 82 and so base 127.
            return decodeString(null, (i % 2 == 0 ? 64 : 82) != 64 ? 127 : 19, null, "").intern();
        }

        @Override
        public final Class getTargetClass() {
            int i = index + 47;
            counter = i % 128;
            int i2 = i % 2;
            Class<SmaatoSdk> cls = SmaatoSdk.class;
            int i3 = index + 113;
            counter = i3 % 128;
            if ((i3 % 2 != 0 ? 0 : 1) != 0) {
                return cls;
            }
            try {
                int i4 = 69 / 0;
                return cls;
            } catch (Throwable e) {
                throw e;
            }
        }

        @Override
        public final JsSource.PlainKeys getNamePair() {
            // Both halves use base 127 with no parity test, unlike the name and id lookups.
            JsSource.PlainKeys adCredentials = new JsSource.PlainKeys(decodeString(null, 127, null, "").intern(), decodeString(null, 127, null, "").intern());
            int i = index + 109;
            counter = i % 128;
            int i1 = i % 2;
            return adCredentials;
        }

        @Override
        public final AdBase createHandler(IAgent agent) {
            // No handler is built here, so callers receive null.
            AdBase adapter = null;
            int i = index + 45;
            counter = i % 128;
            int i1 = i % 2;
            return adapter;
        }

        @Override
        public final String getSdkId() {
            int i = counter + 5;
            index = i % 128;
            // An even sum gives 64 and so base 93, while an odd sum gives 5 and so base 127.
            String name = decodeString(null, (i % 2 == 0 ? 64 : 5) != 64 ? 127 : 93, null, "").intern();
            int i1 = index + 67;
            counter = i1 % 128;
            int i2 = i1 % 2;
            return name;
        }

        // Decodes a string by looking up each code (read back to front) in the alphabet.
        private static String decodeString(String charCodes, int base, int[] intCodes, String byteCodes) {
            // Any throwable, checked or not, leaves through sneakyThrow, so the method needs no
            // throws clause.
            try {
                Object byteSource = byteCodes;
                Object charSource = charCodes;
                int i1 = counter + 49;
                index = i1 % 128;
                if (i1 % 2 == 0) {
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable e) {
                        throw e;
                    }
                    // If byteCodes is null, byteSource stays null and the cast below yields a null
                    // array.
                    if (byteCodes != null) {
                        byteSource = byteCodes.getBytes("");
                    }
                } else if (byteCodes != null) {
                    byteSource = byteCodes.getBytes("");
                }
                byte[] bytes = (byte[]) byteSource;
                // Only the char path needs the char array, and a null charCodes stays null.
                if (charCodes != null) {
                    int i2 = index + 93;
                    counter = i2 % 128;
                    int i3 = i2 % 2;
                    charSource = charCodes.toCharArray();
                }
                char[] chars = (char[]) charSource;
                char[] table = alphabet;
                int delta = charDelta;
                boolean useBytes = readBytes;
                int pos = 0;
                // When useBytes is true, decoding goes to the byte path at the end. Otherwise
                // readChars chooses between charCodes and intCodes.
                if ((useBytes ? 0 : 1) != 0) {
                    if (readChars) {
                        int length = chars.length;
                        char[] out = new char[length];
                        while (pos < length) {
                            int i4 = counter + 113;
                            index = i4 % 128;
                            if (i4 % 2 == 0) {
                                out[pos] = (char) (table[chars[(length + 0) % pos] % base] << delta);
                                pos += 127;
                                continue;
                            }
                            // Reads the chars back to front, so out[0] comes from the last char.
                            // Each code minus base indexes the table, and delta is then
                            // subtracted. With base 127, a code of 130 reads table[3].
                            out[pos] = (char) (table[chars[length - 1 - pos] - base] - delta);
                            pos++;
                        }
                        return new String(out);
                    }
                    // Applies the same reversed lookup to intCodes when readChars is false.
                    int length = intCodes.length;
                    char[] out = new char[length];
                    for (; pos < length; pos++) {
                        out[pos] = (char) (table[intCodes[length - 1 - pos] - base] - delta);
                    }
                    return new String(out);
                }
                int length = bytes.length;
                char[] out = new char[length];
                int i4 = index + 113;
                counter = i4 % 128;
                if (i4 % 2 != 0) {}
                while (pos < length) {
                    int i5 = index + 109;
                    counter = i5 % 128;
                    if ((i5 % 2 != 0 ? 10 : 14) != 14) {
                        out[pos] = (char) (table[bytes[length - 1 - pos] >> base] >> delta);
                        pos += 125;
                        continue;
                    }
                    // Bytes are signed and read back to front. With base 127, a byte of -5 reads
                    // table[122] and then has 31 subtracted through delta.
                    out[pos] = (char) (table[bytes[length - 1 - pos] + base] - delta);
                    pos++;
                }
                return new String(out);
            } catch (Throwable undeclared) {
                throw sneakyThrow(undeclared);
            }
        }

        // Rethrows any throwable without wrapping it.
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            // Erasure leaves the cast to T unchecked, so the original throwable is thrown as it is
            // and the method never returns. The RuntimeException return type only lets callers
            // write throw sneakyThrow(...).
            throw (T) thrown;
        }
    }

    /**
     * Describes Values. Each string is decoded with CharDecoder, keyed by cipherKey, and then
     * passed through a seeded XOR pass.
     */
    public static final class SmaatoValuesFactory implements AgentSource {
        private static int counter;
        /**
         * Key for both CharDecoder.decode and the position-based XOR in decodeString.
         */
        private static long cipherKey = -8065459737143243544L;
        private static int index = 1;

        @Override
        public final String getTargetName() {
            int i = index + 43;
            counter = i % 128;
            String name;
            if ((i % 2 != 0 ? 1 : 0) != 0) {
                name = decodeString("").intern();
                try {
                    int i1 = 15 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                name = decodeString("").intern();
            }
            return name;
        }

        @Override
        public final Class getTargetClass() {
            int i = index + 85;
            counter = i % 128;
            Class<Values> values;
            if ((i % 2 != 0 ? 21 : 50) != 50) {
                values = Values.class;
                try {
                    int i1 = 9 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                values = Values.class;
            }
            int i1 = counter + 51;
            index = i1 % 128;
            int i2 = i1 % 2;
            return values;
        }

        @Override
        public final JsSource.PlainKeys getNamePair() {
            JsSource.PlainKeys adCredentials = new JsSource.PlainKeys(decodeString("").intern(), decodeString("").intern());
            int i = counter + 43;
            index = i % 128;
            if ((i % 2 == 0 ? 1 : 0) != 1) {
                return adCredentials;
            }
            try {
                int i1 = 63 / 0;
                return adCredentials;
            } catch (Throwable e) {
                throw e;
            }
        }

        @Override
        public final AdBase createHandler(IAgent agent) {
            // No handler is built here, so callers receive null.
            AdBase adapter = null;
            int i = counter + 107;
            index = i % 128;
            if ((i % 2 == 0 ? 0 : 1) != 0) {
                return adapter;
            }
            try {
                ((SmaatoValuesFactory) null).baseHashCode();
                return adapter;
            } catch (Throwable e) {
                throw e;
            }
        }

        @Override
        public final String getSdkId() {
            int i = index + 49;
            counter = i % 128;
            int i1 = i % 2;
            String name = decodeString("").intern();
            int i2 = counter + 37;
            index = i2 % 128;
            int i3 = i2 % 2;
            return name;
        }

        // Decrypts the string with cipherKey; the first four characters are the seed and are dropped.
        private static String decodeString(String encoded) {
            // source is replaced by the char array when encoded is not null. A null input stays
            // null through the cast below.
            Object source = encoded;
            int i = index + 33;
            counter = i % 128;
            int i1 = i % 2;
            int i2 = 0;
            if ((i1 != 0 ? 0 : 1) != 1) {
                int i3;
                try {
                    int i4 = 6 / 0;
                    i3 = encoded != null ? 1 : i2;
                } catch (Throwable e) {
                    throw e;
                }
                if (i3 != 0) {
                    source = encoded.toCharArray();
                }
            } else if ((encoded != null ? 63 : 25) == 63) {
                source = encoded.toCharArray();
            }
            char[] chars = (char[]) source;
            // CharDecoder does the first stage, and its first four output chars act as the seed
            // for the pass below.
            char[] decoded = CharDecoder.decode(cipherKey, chars);
            // Starts after the seed, which is read but never changed.
            int pos = 4;
            while (pos < decoded.length) {
                // Each char is XORed with the seed char at pos % 4 and with (pos - 4) * cipherKey,
                // and the casts keep only the low 16 bits of the long result. At pos 4 the product
                // is 0, so only decoded[0] applies. At pos 5 it is decoded[1] together with
                // cipherKey itself.
                decoded[pos] = (char) (int) (decoded[pos] ^ decoded[pos % 4] ^ (pos - 4) * cipherKey);
                pos++;
                int i4 = index + 51;
                counter = i4 % 128;
                int i5 = i4 % 2;
            }
            // Drops the four seed chars, so a 10-char decoded array gives a 6-char string. The
            // decoded array must hold at least four chars.
            return new String(decoded, 4, decoded.length - 4);
        }

        /**
         * Returns Object's hashCode for this instance.
         */
        private int baseHashCode() {
            return super.hashCode();
        }
    }
}
