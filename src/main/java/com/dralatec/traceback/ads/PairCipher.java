// Helper of the hidden-string decoders: only the members its callers need to compile; it decodes nothing.
package com.dralatec.traceback.ads;

final class PairCipher {

    private PairCipher() {
    }

    static void crypt(char[] pair, char a, char b, char c, char d) {
        throw new UnsupportedOperationException();
    }

    static void decodePair(char[] pair, char a, char b, char c, char d) {
        throw new UnsupportedOperationException();
    }

    static void decrypt(char[] pair, char a, char b, char c, char d) {
        throw new UnsupportedOperationException();
    }

    static void decryptBlock(char[] pair, char a, char b, char c, char d) {
        throw new UnsupportedOperationException();
    }
}
