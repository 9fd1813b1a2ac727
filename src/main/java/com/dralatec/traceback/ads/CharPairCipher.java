// Helper of the hidden-string decoders: only the members its callers need to compile; it decodes nothing.
package com.dralatec.traceback.ads;

final class CharPairCipher {

    private CharPairCipher() {
    }

    static void decrypt(char[] pair, char a, char b, char c, char d) {
        throw new UnsupportedOperationException();
    }

    static void process(char[] pair, char a, char b, char c, char d) {
        throw new UnsupportedOperationException();
    }
}
