package com.dralatec.traceback.ads;
import com.dralatec.traceback.IAgent;

import java.nio.ByteBuffer;

public class InterstitialEventRelay extends AdBase {
    static int stateIndex;
    static int stateStep = 1;
    private static char[] charTable;
    private static long charKey;

    // Loads the character table from its ISO-8859-1 encoded form.
    static {
        try {
            char[] chars = new char[851];
            ByteBuffer.wrap("".getBytes("ISO-8859-1")).asCharBuffer().get(chars, 0, 851);
            charTable = chars;
            charKey = 1637809658831015384L;
        } catch (Throwable e) { throw rethrow(e); }
    }

    public InterstitialEventRelay(String Name, IAgent Agent) {
        super(Name, Agent);
    }
}
