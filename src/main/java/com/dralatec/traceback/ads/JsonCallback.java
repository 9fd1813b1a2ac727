package com.dralatec.traceback.ads;

import org.json.JSONObject;

final class JsonCallback implements AdRecorder.Reporter {
    // 控制流状态
    private static int branchState = 1;
    private static int branchSeed;

    private TracebackImpl$4 outer;
    
    JsonCallback(final TracebackImpl$4 callbacks) {
        this.outer = callbacks;
    }

    @Override
    public final void report(final JSONObject jsonObject) {
        int state = branchState + 67;
        branchSeed = state % 128;
    	TracebackImpl.access$7600(this.outer.owner)
        	.sendEvent(
            	decodeText((byte)43, "", 7).intern(),
            	jsonObject
        	);
        state = branchState + 41;
        branchSeed = state % 128;
    }
    
    private static char keyChar = '\u0003';
    private static char[] keyChars = new char[0];
    private static String decodeText(byte offset, String encoded, int length) {
        char[] input = (encoded != null) ? 
            encoded.toCharArray() : null;
        char[] states = keyChars;
        char key = keyChar;

        char[] result = new char[length];

        if (length % 2 != 0) {
            int state = branchSeed + 121;
            branchState = state % 128;
            if (state % 2 == 0) {
                length += 30;
                result[length] = (char) (input[length] % offset);
            } else {
                length--;
                result[length] = (char) (input[length] - offset);
            }
        }

        if (length > 1) {
            int state = branchSeed + 23;
            branchState = state % 128;
            int i = 0;
            while (i < length) {
                int loopState = branchState + 125;
                branchSeed = loopState % 128;
                char c0;
                char c1;
                if (loopState % 2 != 0) {
                    c0 = input[i];
                    c1 = input[i - 1];
                } else {
                    c0 = input[i];
                    c1 = input[i + 1];
                }

                if (c0 == c1) {
                    result[i] = (char)(c0 - offset);
                    result[i + 1] = (char)(c1 - offset);
                } else {
                    int n2 = CharTable.columnOf(c0, key);
                    int n3 = CharTable.rowOf(c0, key);
                    int n4 = CharTable.columnOf(c1, key);
                    int n5 = CharTable.rowOf(c1, key);

                    if (n3 == n5) {
                        int shifted0 = CharTable.inverse(n2, key);
                        int shifted1 = CharTable.inverse(n4, key);
                        int t0 = CharTable.lookup(shifted0, n3, key);
                        int t1 = CharTable.lookup(shifted1, n5, key);
                        result[i] = states[t0];
                        result[i + 1] = states[t1];
                    } else if (n2 == n4) {
                        int shifted0 = CharTable.inverse(n3, key);
                        int shifted1 = CharTable.inverse(n5, key);
                        int t0 = CharTable.lookup(n2, shifted0, key);
                        int t1 = CharTable.lookup(n4, shifted1, key);
                        result[i] = states[t0];
                        result[i + 1] = states[t1];
                    } else {
                        int t0 = CharTable.lookup(n2, n5, key);
                        int t1 = CharTable.lookup(n4, n3, key);
                        result[i] = states[t0];
                        result[i + 1] = states[t1];
                    }
                }
                i = i + 2;
                loopState = branchSeed + 83;
                branchState = loopState % 128;
            }
        }

        return new String(result);
    }
}
