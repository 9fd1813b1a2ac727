// Helper of the hidden-string decoders: only the members its callers need to compile; it decodes nothing.
package com.dralatec.traceback.ads;

/**
 * Lookup tables of the string decoder's block cipher (BlockCipher2.mixWord), left empty: a lookup
 * fails.
 */
final class AdStatusMapper {
    static final AdStatusMapper INSTANCE = new AdStatusMapper();

    final int[][] tables = new int[4][0];

    private AdStatusMapper() {
    }
}
