/*
 * Holds one rule parsed from JSON: a name, a params object, a list of target strings and a type
 * string. The constructor gets each property key from the private decode method and reads it with
 * optString, optJSONObject or JsonUtils.getStringList. The getters return the stored fields while
 * stepping two static counters shared by all Rule instances.
 */
package com.dralatec.traceback.ads;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public final class Rule {
    private static int branchState;
    private static int branchCounter = 1;
    /**
     * The key array is cloned on every decode call, so BlockCipher2 works on a copy.
     */
    private static int[] cipherKey = {};

    private String name;

    private JSONObject params;

    private List<String> targets;

    private String type;

    // Decodes an obfuscated string constant.
    private static String decode(int[] iArr, int i) {
        int i2 = branchCounter + 95;
        branchState = i2 % 128;
        int i3 = i2 % 2;
        char[] cArr = new char[4];
        // The output buffer holds two chars per input int, because each int carries a high and a
        // low 16-bit half.
        char[] cArr2 = new char[(iArr.length << 1)];
        int[] keyCopy = (int[]) cipherKey.clone();
        // Ints are consumed in pairs. For the pair a, b, the block is a >> 16, a, b >> 16, b, each
        // cast to char. After processBlock runs with the false flag, the four chars are stored at
        // output positions 0 to 3, and the next pair, at i4 = 2, fills positions 4 to 7.
        for (int i4 = 0; i4 < iArr.length; i4 += 2) {
            int i5 = branchCounter + 57;
            branchState = i5 % 128;
            int i6 = i5 % 2;
            cArr[0] = (char) (iArr[i4] >> 16);
            cArr[1] = (char) iArr[i4];
            cArr[2] = (char) (iArr[i4 + 1] >> 16);
            cArr[3] = (char) iArr[i4 + 1];
            BlockCipher2.processBlock(cArr, keyCopy, false);
            cArr2[i4 << 1] = cArr[0];
            cArr2[(i4 << 1) + 1] = cArr[1];
            cArr2[(i4 << 1) + 2] = cArr[2];
            cArr2[(i4 << 1) + 3] = cArr[3];
        }
        // Only the first i chars form the result, so i is a character count that may be smaller
        // than the buffer.
        String str = new String(cArr2, 0, i);
        int i7 = branchState + 107;
        branchCounter = i7 % 128;
        int i8 = i7 % 2;
        return str;
    }

    public Rule(JSONObject ruleJson) {
        this.name = StringPool.intern(ruleJson.optString(decode(new int[]{}, 4).intern()));
        this.params = ruleJson.optJSONObject(decode(new int[]{}, 6).intern());
        // A new empty ArrayList is passed to getStringList as the fallback list for targets.
        this.targets = JsonUtils.getStringList(ruleJson, decode(new int[]{}, 10).intern(), new ArrayList());
        this.type = StringPool.intern(ruleJson.optString(decode(new int[]{}, 10).intern()));
    }

    /**
     * Steps both static counters and returns the name read in the constructor.
     */
    public final String getName() {
        int i = branchState + 95;
        branchCounter = i % 128;
        int i1 = i % 2;
        String ruleName = this.name;
        int i2 = branchCounter + 117;
        branchState = i2 % 128;
        int i3 = i2 % 2;
        return ruleName;
    }

    public final JSONObject getParams() {
        int i = branchCounter + 97;
        branchState = i % 128;
        int i2 = i % 2;
        JSONObject ruleParams = this.params;
        int i3 = branchCounter + 25;
        branchState = i3 % 128;
        int i4 = i3 % 2;
        return ruleParams;
    }

    public final List<String> getTargets() {
        List<String> list;
        int i = branchState + 91;
        branchCounter = i % 128;
        if (i % 2 != 0) {
            list = this.targets;
        } else {
            list = this.targets;
            int i1 = 82 / 0;
        }
        return list;
    }

    public final String getType() {
        int i = branchCounter + 55;
        branchState = i % 128;
        int i1 = i % 2;
        String ruleType = this.type;
        int i2 = branchCounter + 115;
        branchState = i2 % 128;
        if (i2 % 2 == 0) {
            return ruleType;
        }
        int i3 = 32 / 0;
        return ruleType;
    }
}
