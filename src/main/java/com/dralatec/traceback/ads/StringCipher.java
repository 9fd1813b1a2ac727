// Helper of the hidden-string decoders: only the members its callers need to compile; it decodes nothing.
package com.dralatec.traceback.ads;

final class StringCipher {

    private StringCipher() {
    }

    static char[] decrypt(long key, char[] chars) {
        throw new UnsupportedOperationException();
    }

    static void decryptPair(char[] pair, char a, char b, char c, char d) {
        throw new UnsupportedOperationException();
    }
}
