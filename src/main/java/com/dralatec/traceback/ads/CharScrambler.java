// Helper of the hidden-string decoders: only the members its callers need to compile; it decodes nothing.
package com.dralatec.traceback.ads;

final class CharScrambler {

    private CharScrambler() {
    }

    static char[] decode(long key, char[] chars) {
        throw new UnsupportedOperationException();
    }

    static char[] scramble(long key, char[] chars) {
        throw new UnsupportedOperationException();
    }

    static char[] unscramble(long key, char[] chars) {
        throw new UnsupportedOperationException();
    }
}
