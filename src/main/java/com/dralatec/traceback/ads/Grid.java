// Helper of the hidden-string decoders: only the members its callers need to compile; it decodes nothing.
package com.dralatec.traceback.ads;

final class Grid {

    private Grid() {
    }

    static int columnOf(char c, char size) {
        throw new UnsupportedOperationException();
    }

    static int indexOf(int row, int column, char size) {
        throw new UnsupportedOperationException();
    }

    static int next(int position, char size) {
        throw new UnsupportedOperationException();
    }

    static int rowOf(char c, char size) {
        throw new UnsupportedOperationException();
    }
}
