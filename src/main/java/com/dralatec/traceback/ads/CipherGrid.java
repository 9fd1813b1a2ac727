// Helper of the hidden-string decoders: only the members its callers need to compile; it decodes nothing.
package com.dralatec.traceback.ads;

final class CipherGrid {

    private CipherGrid() {
    }

    static int columnOf(char c, char size) {
        throw new UnsupportedOperationException();
    }

    static int indexAt(int row, int column, char size) {
        throw new UnsupportedOperationException();
    }

    static int next(int position, char size) {
        throw new UnsupportedOperationException();
    }

    static int rowOf(char c, char size) {
        throw new UnsupportedOperationException();
    }
}
