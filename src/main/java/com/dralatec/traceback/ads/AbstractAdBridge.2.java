package com.dralatec.traceback.ads;
import com.mintegral.msdk.out.MTGConfiguration;
import com.dralatec.traceback.IAgent;

import java.nio.ByteBuffer;

abstract public class AbstractAdBridge extends AdBase {

    public static class ClassLookup extends AbstractAdBridge {
        // counters that drive the opaque branch conditions
        static int flowSeed;
        static int flowState = 1;
        // encoded string table and the key used to decode it
        private static char[] encodedChars;
        private static long cipherKey;

        static {
            try {
                char[] chars = new char[3188];
                ByteBuffer.wrap(""
                        .getBytes("ISO-8859-1")).asCharBuffer().get(chars, 0, 3188);
                encodedChars = chars;
                cipherKey = -8998066639962752469L;
            } catch (Throwable undeclared$) {
                throw rethrow$(undeclared$);
            }
        }

        public ClassLookup(String name, IAgent tbAgent) {
            super(name, tbAgent);
        }

        @Override
        public final String getValue() {
            int seed = flowState + 87;
            flowSeed = seed % 128;
            IAgent agent;
            Class<MTGConfiguration> configClass;
            int length;
            if ((seed % 2 != 0 ? 0 : 1) != 0) {
                agent = getAgent();
                configClass = MTGConfiguration.class;
                length = 18;
            } else {
                agent = getAgent();
                configClass = MTGConfiguration.class;
                length = 3;
            }
            String value = agent.getFirstString(configClass, decode(1, '\u384f', length).intern());
            int next = flowSeed + 17;
            flowState = next % 128;
            int parity = next % 2;
            return value;
        }

        @Override
        public final String defaultValue() {
            int seed = flowSeed + 93;
            flowState = seed % 128;
            int parity = seed % 2;
            String value = getValue();
            if (value != null) {
                String[] keys = value.split(decode(0, '\u83a8', 1).intern());
                String key = keys[1];
                int next = flowSeed + 19;
                flowState = next % 128;
                int nextParity = next % 2;
                return key;
            }
            return null;
        }
    }
}
