// Helper of the hidden-string decoders: only the members its callers need to compile; it decodes nothing.
package com.dralatec.traceback.ads;

/**
 * Static methods only, with no fields and no state. Each method throws
 * UnsupportedOperationException, so no call returns a value.
 */
final class CharCipher {

    /**
     * Private, so the class is never instantiated.
     */
    private CharCipher() {
    }

    static void advance(char[] key, char[] state, int position) {
        throw new UnsupportedOperationException();
    }

    static int column(char c, char size) {
        throw new UnsupportedOperationException();
    }

    static int columnOf(char c, char size) {
        throw new UnsupportedOperationException();
    }

    /**
     * The five-argument forms return nothing. They throw before touching the pair array, so its
     * contents stay as the caller passed them.
     */
    static void decipherPair(char[] pair, char a, char b, char c, char d) {
        throw new UnsupportedOperationException();
    }

    static void decodeChars(char[] pair, char a, char b, char c, char d) {
        throw new UnsupportedOperationException();
    }

    static void decodePair(char[] pair, char a, char b, char c, char d) {
        throw new UnsupportedOperationException();
    }

    static void decrypt(char[] pair, char a, char b, char c, char d) {
        throw new UnsupportedOperationException();
    }

    /**
     * Like the other overload taking a long key and a char array, this throws at once. The caller
     * gets the exception in place of an array, and no argument is read.
     */
    static char[] decrypt(long key, char[] chars) {
        throw new UnsupportedOperationException();
    }

    static void decryptBlock(char[] pair, char a, char b, char c, char d) {
        throw new UnsupportedOperationException();
    }

    static void decryptPair(char[] pair, char a, char b, char c, char d) {
        throw new UnsupportedOperationException();
    }

    /**
     * Row, column and size are never read, so no range is checked for them here.
     */
    static int indexAt(int row, int column, char size) {
        throw new UnsupportedOperationException();
    }

    static int lookup(int row, int column, char size) {
        throw new UnsupportedOperationException();
    }

    static int row(char c, char size) {
        throw new UnsupportedOperationException();
    }

    static int rowOf(char c, char size) {
        throw new UnsupportedOperationException();
    }

    static int shift(int position, char size) {
        throw new UnsupportedOperationException();
    }

    static void transform(char[] pair, char a, char b, char c, char d) {
        throw new UnsupportedOperationException();
    }

    static char[] transform(long key, char[] chars) {
        throw new UnsupportedOperationException();
    }

    static void transformPair(char[] pair, char a, char b, char c, char d) {
        throw new UnsupportedOperationException();
    }

    static int transpose(int position, char size) {
        throw new UnsupportedOperationException();
    }
}
