// Helper of the hidden-string decoders: only the members its callers need to compile; it decodes nothing.
package com.dralatec.traceback.ads;

final class XorCipher {

    private XorCipher() {
    }

    static char[] apply(long key, char[] chars) {
        throw new UnsupportedOperationException();
    }

    static char[] applyKey(long key, char[] chars) {
        throw new UnsupportedOperationException();
    }

    static char[] decode(long key, char[] chars) {
        throw new UnsupportedOperationException();
    }

    static char[] transform(long key, char[] chars) {
        throw new UnsupportedOperationException();
    }

    static char[] xor(long key, char[] chars) {
        throw new UnsupportedOperationException();
    }
}
