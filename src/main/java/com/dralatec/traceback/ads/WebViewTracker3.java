/*
 * Watches view hierarchies for a descendant whose class is assignable to one loaded by name from
 * JSON configuration, and reports each such view the first time it is found. configure must load
 * that class before the tracker registers with TouchTargetRegistry, so a bad class name leaves it
 * unregistered. Attach callbacks search the attached view; if nothing matches but a class-name
 * prefix is configured, a layout listener on the prefixed view repeats the search until it
 * succeeds. Detach callbacks forget tracked views and call attachActivity. A weak map shared by
 * these paths keeps a view from being reported twice while it stays tracked.
 */
package com.dralatec.traceback.ads;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import java.util.Arrays;
import java.util.List;
import java.util.WeakHashMap;

import org.json.JSONObject;

public final class WebViewTracker3 extends BaseTracker implements View.OnLayoutChangeListener, ViewListener {
    private static int[] decodeKeys = {};

    @Override
    final View findContentView(Object obj) {
        // The caller must pass a View, or the cast throws ClassCastException.
        return (View) obj;
    }

    @Override
    final void trackWebView(Object obj, List out) {
        // Collects the WebView descendants of the given view that match the configured primary
        // selector into out.
        ViewFinder.findInChildren((View) obj, WebView.class, this.config.primarySelector, true, false, null, out);
    }
    public static final class Config extends BaseTracker.BaseConfig {
        private static char[] encodedChars = {};
        private static long xorKey = -7126688534024116810L;
        private String primarySelector;
        private String className;
        private String classPrefix;

        public Config() {
        }

        public Config(JSONObject json) {
            // The option values come from optString, so the fields hold an empty string rather
            // than null when a key is absent.
            this.primarySelector = json.optString(decodeString(22, 0, '\u8098').intern());
            this.className = json.optString(decodeString(13, 22, '\0').intern());
            this.classPrefix = json.optString(decodeString(16, 35, '\ud0cc').intern());
            setFilter(json.optString(decodeString(10, 51, '\0').intern()));
            setTrackHistory(false);
            // Enabled when the filter string is non-empty or either of two boolean options is
            // true; the first of those booleans also drives setReportOnce.
            setEnabled(!TextUtils.isEmpty(json.optString(decodeString(10, 51, '\0').intern())) || json.optBoolean(decodeString(16, 61, '\u21b7').intern()) || json.optBoolean(decodeString(18, 77, '\0').intern()));
            setReportOnce(json.optBoolean(decodeString(16, 61, '\u21b7').intern()));
            // An empty option gives null; otherwise String.split treats the one-character
            // separator as a regular expression.
            setAllowedEvents(TextUtils.isEmpty(json.optString(decodeString(9, 95, '\0').intern()))
                    ? null
                    : Arrays.asList(json.optString(decodeString(9, 95, '\0').intern()).split(decodeString(1, 104, '\0').intern())));
            // The explicit default makes click tracking on unless the key is present and false.
            setTrackClicks(json.optBoolean(decodeString(13, 105, '\u28bd').intern(), true));
            setVerbose(false);
            setTrackNavigation(json.optBoolean(decodeString(27, 118, '\0').intern()));
            setPersistent(json.optBoolean(decodeString(17, 145, '\ub21e').intern()));
            setTrackDebug(json.optBoolean(decodeString(9, 162, '\u5d23').intern()));
        }

        // Decodes an obfuscated string from the encoded character table.
        private static String decodeString(int length, int offset, char mask) {
            char[] chars = new char[length];
            for (int i = 0; i < length; i++) {
                // i * xorKey is a long, so the XOR runs in 64 bits, and the casts keep only the
                // low 16 bits as the char.
                chars[i] = (char) (int) (encodedChars[offset + i] ^ i * xorKey ^ mask);
            }
            return new String(chars);
        }
    }

    private Class targetClass;
    private Config config;
    /**
     * Weak keys let views that are no longer referenced elsewhere drop out without being kept
     * alive by this map.
     */
    private WeakHashMap<View, Boolean> trackedViews = new WeakHashMap<>();

    WebViewTracker3(JSONObject json) {
        // Gives config a value before configure replaces it with the parsed one.
        this.config = new Config();
        configure(json);
    }

    public final void configure(JSONObject json) {
        Config newConfig = new Config(json);
        // The base class receives the same Config, and this field keeps the typed reference used
        // for the selector, class name and prefix.
        setConfig(newConfig);
        this.config = newConfig;
        try {
            this.targetClass = Class.forName(this.config.className);
        } catch (ClassNotFoundException e) {
            // Returning here skips registration, so no attach, detach or layout callbacks reach
            // this tracker.
            Logger.logDebugOff(decode(new int[]{}, 19).intern(), decode(new int[]{}, 31).intern() + this.config.className + decode(new int[]{}, 2).intern() + e.getLocalizedMessage());
            return;
        }

        TouchTargetRegistry.getInstance().addListener(this);
    }

    @Override
    final JsonAccessor<WebView, View> getTarget() {
        return this;
    }

    @Override
    final WebBridge createSession() {
        // Each session resolves a WebView to its topmost View ancestor.
        return new RootViewFinder();
    }

    @Override
    public final void onViewAttached(View view) {
        View target = findViewOfClass(view, targetClass);
        if (target != null) {
            trackView(target);
        } else if (!TextUtils.isEmpty(this.config.classPrefix)) {
            View prefixed = findViewByClassName(view, this.config.classPrefix);
            if (null != prefixed) {
                // The listener stays on the prefixed view until onLayoutChange finds the target
                // inside it.
                prefixed.addOnLayoutChangeListener(this);
            }
        }
    }

    @Override
    public final void onViewDetached(View view) {
        View target = findViewOfClass(view, targetClass);
        if (target != null) {
            // Only views that trackView recorded reach attachActivity; a second detach of the same
            // view returns here.
            if (trackedViews.remove(target) == null) return;

            attachActivity(view);
        }
    }

    @Override
    public final void onLayoutChange(View view, int l, int t, int r, int b, int oldL, int oldT, int oldR, int oldB) {
        try {
            View target = findViewOfClass(view, targetClass);
            if (target != null) {
                trackView(target);
                // Removing the listener after the first success stops repeated searches on later
                // layouts.
                view.removeOnLayoutChangeListener(this);
            }
        } catch (Throwable e) {
            // Catching every Throwable keeps a failure here from propagating out of the layout
            // callback.
            ErrorLogger.logException(decode(new int[]{}, 19).intern(), decode(new int[]{}, 23).intern(), e);
        }
    }

    private void trackView(View view) {
        if (!trackedViews.containsKey(view)) {
            trackedViews.put(view, true);
            // The id is the hash code in hex, so a hash code of 255 is reported as "ff".
            reportEvent(view, Integer.toHexString(view.hashCode()));
        }
    }

    private View findViewOfClass(View parent, Class className) {
        if (!(parent instanceof ViewGroup)) {
            return null;
        }
        ViewGroup container = (ViewGroup) parent;
        for (int i = 0; i < container.getChildCount(); i++) {
            View child = container.getChildAt(i);
            // Depth-first and pre-order: if the first child holds a match inside it and the second
            // child matches directly, the nested match in the first child is returned.
            if (className.isAssignableFrom(child.getClass())) {
                return child;
            }
            // Recurse deeper
            View result = findViewOfClass(child, className);
            if (result != null) {
                return result;
            }
        }
        return null;
    }

    private View findViewByClassName(View parent, String className) {
        if (parent instanceof ViewGroup) {
            ViewGroup vg = (ViewGroup) parent;
            for (int i = 0; i < vg.getChildCount(); i++) {
                View child = vg.getChildAt(i);
                // This is a plain prefix test on the fully qualified name, so the prefix "a.b"
                // matches both "a.b.C" and "a.bc.D".
                if (child.getClass().getName().startsWith(className)) {
                    return child;
                }
                View result = findViewByClassName(child, className);
                if (result != null) return result;
            }
        }
        return null;
    }

    // Decodes an obfuscated string, two ints (four chars) per block.
    private static String decode(int[] data, int length) {
        char[] block = new char[4];
        char[] result = new char[data.length << 1];
        // The clone gives every call the same starting keys, even if process changes the array it
        // is given.
        int[] keys = (int[]) decodeKeys.clone();
        for (int i = 0; i < data.length; i += 2) {
            block[0] = (char) (data[i] >> 16);
            block[1] = (char) data[i];
            int next = i + 1;
            // data must hold an even number of ints, because each step also reads data[i + 1].
            block[2] = (char) (data[next] >> 16);
            block[3] = (char) data[next];
            CharBlockCipher.process(block, keys, false);
            int offset = i << 1;
            result[offset] = block[0];
            result[offset + 1] = block[1];
            result[offset + 2] = block[2];
            result[offset + 3] = block[3];
        }
        // The result holds two chars per int, and the length argument trims it to the requested
        // size.
        return new String(result, 0, length);
    }
}
