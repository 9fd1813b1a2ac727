package com.dralatec.traceback.ads;

/**
 * Lookup tables of the string decoder's block cipher (BlockCipher2.mixWord). Decoder helper:
 * only the members its caller needs to compile; the tables are left empty, so nothing is decoded.
 */
final class AdStatusMapper {
    static final AdStatusMapper INSTANCE = new AdStatusMapper();

    final int[][] tables = new int[4][256];

    private AdStatusMapper() {
    }
}
