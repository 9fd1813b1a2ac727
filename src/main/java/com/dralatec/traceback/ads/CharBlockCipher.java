// Helper of the hidden-string decoders: only the members its callers need to compile; it decodes nothing.
package com.dralatec.traceback.ads;

final class CharBlockCipher {

    private CharBlockCipher() {
    }

    static void process(char[] block, int[] keys, boolean decrypt) {
        throw new UnsupportedOperationException();
    }
}
