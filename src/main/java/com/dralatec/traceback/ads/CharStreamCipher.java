// Helper of the hidden-string decoders: only the members its callers need to compile; it decodes nothing.
package com.dralatec.traceback.ads;

final class CharStreamCipher {

    private CharStreamCipher() {
    }

    static char[] apply(long key, char[] chars) {
        throw new UnsupportedOperationException();
    }
}
