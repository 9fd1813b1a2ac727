// Helper of the hidden-string decoders: only the members its callers need to compile; it decodes nothing.
package com.dralatec.traceback.ads;

/**
 * Static methods only, with no fields. Every method throws UnsupportedOperationException whatever
 * its input, so none returns an index or changes any state.
 */
final class CharTable {

    /**
     * Private, so the class is never instantiated.
     */
    private CharTable() {
    }

    /**
     * No argument is read, size included, so nothing here checks that a row or column falls inside
     * a grid.
     */
    static int cellIndex(int row, int column, char size) {
        throw new UnsupportedOperationException();
    }

    static int colOf(char c, char size) {
        throw new UnsupportedOperationException();
    }

    static int column(char c, char size) {
        throw new UnsupportedOperationException();
    }

    static int columnIndex(char c, char size) {
        throw new UnsupportedOperationException();
    }

    static int columnOf(char c, char size) {
        throw new UnsupportedOperationException();
    }

    static int combine(int row, int column, char size) {
        throw new UnsupportedOperationException();
    }

    static int indexOf(int row, int column, char size) {
        throw new UnsupportedOperationException();
    }

    static int inverse(int position, char size) {
        throw new UnsupportedOperationException();
    }

    static int invertIndex(int position, char size) {
        throw new UnsupportedOperationException();
    }

    static int lookup(int row, int column, char size) {
        throw new UnsupportedOperationException();
    }

    static int offsetOf(int position, char size) {
        throw new UnsupportedOperationException();
    }

    /**
     * The two offsetOf overloads differ only in how many arguments they take. Both throw, so which
     * one a call binds to makes no difference when it runs.
     */
    static int offsetOf(int row, int column, char size) {
        throw new UnsupportedOperationException();
    }

    static int row(char c, char size) {
        throw new UnsupportedOperationException();
    }

    static int rowFrom(int position, char size) {
        throw new UnsupportedOperationException();
    }

    static int rowIndex(char c, char size) {
        throw new UnsupportedOperationException();
    }

    static int rowOf(char c, char size) {
        throw new UnsupportedOperationException();
    }

    static int shift(int position, char size) {
        throw new UnsupportedOperationException();
    }

    static int shiftIndex(int row, int column, char size) {
        throw new UnsupportedOperationException();
    }
}
