package com.dralatec.traceback.ads;

import android.text.TextUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ConfigReader {
    // Obfuscation counters; the parity checks against them never fail in normal flow.
    private static int opCounter;
    private static int stepCounter;
    private JSONObject extras;
    private static long keyMask;
    private JSONObject defaults;
    private String name;
    private ArrayList<String> whitelist;
    private ConfigMode mode;
    private boolean enabled;
    private static char[] keyChars;
    private ArrayList<String> entries;
    private JSONObject overrides;
    static {
        ConfigReader.keyChars = new char[] {};
        ConfigReader.keyMask = 2454130222774443552L;
        ConfigReader.opCounter = 1;
    }

    public ConfigReader(final JSONObject json) {
        super();
        this.whitelist = new ArrayList<String>();
        this.entries = new ArrayList<String>();
        this.defaults = new JSONObject();
        this.overrides = new JSONObject();
        this.extras = new JSONObject();
        this.parseSettings(json);
        final String modeValue = json.optString(decryptChars(15, '\u0000', 4).intern());
        final int hashCode = modeValue.hashCode();
        int modeIndex;
        if (hashCode != 96673) {
            if (hashCode == 3529469 && modeValue.equals(decryptChars(19, '\u83c6', 4).intern())) {
                modeIndex = 0;
            }
            else {
                modeIndex = -1;
            }
        }
        else if (modeValue.equals(decryptChars(23, '\u2286', 3).intern())) {
            modeIndex = 1;
        }
        else {
            modeIndex = -1;
        }
        if (modeIndex != 0) {
            this.mode = ConfigMode.FIRST;
        }
        else {
            this.mode = ConfigMode.WHITELIST;
            this.parseEntries(json);
        }
        if (!json.isNull(decryptChars(32, '\u62c2', 7).intern()) && !json.optJSONObject(decryptChars(32, '\u62c2', 7).intern()).isNull(decryptChars(39, '\u9817', 10).intern())) {
            this.defaults = json.optJSONObject(decryptChars(32, '\u62c2', 7).intern()).optJSONObject(decryptChars(39, '\u9817', 10).intern());
        }
        if (!json.isNull(decryptChars(32, '\u62c2', 7).intern()) && !json.optJSONObject(decryptChars(32, '\u62c2', 7).intern()).isNull(decryptChars(49, '\u0000', 5).intern())) {
            this.overrides = json.optJSONObject(decryptChars(32, '\u62c2', 7).intern()).optJSONObject(decryptChars(49, '\u0000', 5).intern());
        }
        if (!json.isNull(decryptChars(32, '\u62c2', 7).intern()) && !json.optJSONObject(decryptChars(32, '\u62c2', 7).intern()).isNull(decryptChars(54, '\u0000', 6).intern())) {
            this.extras = json.optJSONObject(decryptChars(32, '\u62c2', 7).intern()).optJSONObject(decryptChars(54, '\u0000', 6).intern());
        }
    }

    private void parseSettings(final JSONObject jsonObject) {
        final int step = ConfigReader.opCounter + 65;
        ConfigReader.stepCounter = step % 128;
        if (!jsonObject.isNull(decryptChars(0, '\uad1d', 6).intern()) && !jsonObject.isNull(decryptChars(6, '\u65ea', 9).intern())) {
            this.name = jsonObject.optString(decryptChars(6, '\u65ea', 9).intern());
            final JSONArray entryArray = jsonObject.optJSONArray(decryptChars(0, '\uad1d', 6).intern());
            if (!TextUtils.isEmpty(this.name) && entryArray.length() != 0) {
                this.enabled = true;
                this.entries = new ArrayList<String>(entryArray.length());
                final int next = ConfigReader.stepCounter + 83;
                ConfigReader.opCounter = next % 128;
                for (int i = 0; i < entryArray.length(); ++i) {
                    this.entries.add(entryArray.optString(i));
                }
                return;
            }
            this.enabled = false;
            return;
        }
        this.enabled = false;
        final int next = ConfigReader.opCounter + 81;
        ConfigReader.stepCounter = next % 128;
        if (next % 2 != 0) {
            final int length = ((Object[]) null).length;
        }
    }

    private void parseEntries(final JSONObject jsonObject) {
        final int step = ConfigReader.opCounter + 59;
        ConfigReader.stepCounter = step % 128;
        final JSONArray whitelistArray = jsonObject.optJSONArray(decryptChars(26, '\u0470', 6).intern());
        for (int i = 0; i < whitelistArray.length(); ++i) {
            final String whitelistEntry = whitelistArray.optString(i);
            if (!TextUtils.isEmpty(whitelistEntry)) {
                final int next = ConfigReader.opCounter + 81;
                ConfigReader.stepCounter = next % 128;
                if (next % 2 != 0) {
                    this.whitelist.add(whitelistEntry);
                    ((ConfigReader) null).superHashCode();
                }
                else {
                    this.whitelist.add(whitelistEntry);
                }
            }
        }
    }

    public final ArrayList<String> getWhitelist() {
        final int step = ConfigReader.stepCounter + 63;
        ConfigReader.opCounter = step % 128;
        final ArrayList<String> whitelist = this.whitelist;
        final int next = ConfigReader.stepCounter + 21;
        ConfigReader.opCounter = next % 128;
        return whitelist;
    }

    public final ConfigMode getMode() {
        final int step = ConfigReader.stepCounter + 27;
        ConfigReader.opCounter = step % 128;
        final ConfigMode mode = this.mode;
        if (step % 2 == 0) {
            final int length = ((Object[]) null).length;
        }
        final int next = ConfigReader.stepCounter + 75;
        ConfigReader.opCounter = next % 128;
        if (next % 2 == 0) {
            final int length2 = ((Object[]) null).length;
        }
        return mode;
    }

    public final ArrayList<String> getEntries() {
        final int step = ConfigReader.opCounter + 29;
        ConfigReader.stepCounter = step % 128;
        final ArrayList<String> entries = this.entries;
        if (step % 2 != 0) {
            ((ConfigReader) null).superHashCode();
        }
        final int next = ConfigReader.opCounter + 9;
        ConfigReader.stepCounter = next % 128;
        if (next % 2 != 0) {
            final int length = ((Object[]) null).length;
        }
        return entries;
    }

    public final String getName() {
        final int step = ConfigReader.stepCounter + 121;
        ConfigReader.opCounter = step % 128;
        final String name = this.name;
        if (step % 2 == 0) {
            ((ConfigReader) null).superHashCode();
        }
        final int next = ConfigReader.opCounter + 101;
        ConfigReader.stepCounter = next % 128;
        return name;
    }

    public final boolean isEnabled() {
        final int step = ConfigReader.stepCounter + 3;
        ConfigReader.opCounter = step % 128;
        final boolean b = this.enabled;
        if (step % 2 == 0) {
            final int trap = 36 / 0;
        }
        final int next = ConfigReader.opCounter + 5;
        ConfigReader.stepCounter = next % 128;
        if (next % 2 != 0) {
            final int length = ((Object[]) null).length;
        }
        return b;
    }

    public final JSONObject getDefaults() {
        final int step = ConfigReader.opCounter + 39;
        ConfigReader.stepCounter = step % 128;
        final JSONObject defaults = this.defaults;
        final int next = ConfigReader.opCounter + 105;
        ConfigReader.stepCounter = next % 128;
        if (next % 2 != 0) {
            ((ConfigReader) null).superHashCode();
        }
        return defaults;
    }

    public final JSONObject getOverrides() {
        final int step = ConfigReader.stepCounter + 59;
        ConfigReader.opCounter = step % 128;
        final JSONObject overrides = this.overrides;
        if (step % 2 == 0) {
            ((ConfigReader) null).superHashCode();
        }
        return overrides;
    }

    public final JSONObject getExtras() {
        final int step = ConfigReader.opCounter + 3;
        ConfigReader.stepCounter = step % 128;
        final JSONObject extras = this.extras;
        if (step % 2 != 0) {
            ((ConfigReader) null).superHashCode();
        }
        final int next = ConfigReader.stepCounter + 41;
        ConfigReader.opCounter = next % 128;
        if (next % 2 == 0) {
            final int length = ((Object[]) null).length;
        }
        return extras;
    }

    private static String decryptChars(final int offset, final char salt, final int length) {
        final int step = ConfigReader.stepCounter + 9;
        ConfigReader.opCounter = step % 128;
        final char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            final int next = ConfigReader.stepCounter + 97;
            ConfigReader.opCounter = next % 128;
            chars[i] = (char) (int) (ConfigReader.keyChars[offset + i] ^ i * ConfigReader.keyMask ^ salt);
        }
        final String result = new String(chars);
        final int last = ConfigReader.stepCounter + 7;
        ConfigReader.opCounter = last % 128;
        if (last % 2 == 0) {
            final int trap = 83 / 0;
        }
        return result;
    }

    // Invoked on a null receiver to raise a NullPointerException in the guard branches.
    private int superHashCode() {
        return super.hashCode();
    }
}
