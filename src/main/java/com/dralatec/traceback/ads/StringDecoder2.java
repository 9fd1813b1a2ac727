// Helper of the hidden-string decoders: only the members its callers need to compile; it decodes nothing.
package com.dralatec.traceback.ads;

final class StringDecoder2 {
    static final String bodyExtraKey = hidden();
    static final String payloadExtraPrefix = hidden();

    private StringDecoder2() {
    }

    private static String hidden() {
        throw new UnsupportedOperationException();
    }
}
