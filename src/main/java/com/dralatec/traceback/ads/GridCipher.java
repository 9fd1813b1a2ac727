// Helper of the hidden-string decoders: only the members its callers need to compile; it decodes nothing.
package com.dralatec.traceback.ads;

/**
 * Each method throws UnsupportedOperationException for any argument, so a caller that reaches one
 * gets that exception instead of a number.
 */
final class GridCipher {

    /**
     * The private constructor keeps the class from being instantiated; it holds only static
     * methods.
     */
    private GridCipher() {
    }

    static int cell(int row, int column, char size) {
        throw new UnsupportedOperationException();
    }

    static int cellIndex(int row, int column, char size) {
        throw new UnsupportedOperationException();
    }

    static int column(char c, char size) {
        throw new UnsupportedOperationException();
    }

    static int columnOf(char c, char size) {
        throw new UnsupportedOperationException();
    }

    static int index(int row, int column, char size) {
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
}
