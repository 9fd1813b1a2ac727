// Helper of the hidden-string decoders: only the members its callers need to compile; it decodes nothing.
package com.dralatec.traceback.ads;

final class KeyMixer {

    private KeyMixer() {
    }

    static void mix(char[] key, char[] state, int position) {
        throw new UnsupportedOperationException();
    }
}
