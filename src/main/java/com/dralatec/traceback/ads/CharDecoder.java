// Helper of the hidden-string decoders: only the members its callers need to compile; it decodes nothing.
package com.dralatec.traceback.ads;

final class CharDecoder {

    private CharDecoder() {
    }

    static char[] decode(long key, char[] chars) {
        throw new UnsupportedOperationException();
    }
}
