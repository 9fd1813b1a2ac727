/*
 * Forwards WebView callbacks from the WebViewBridge overrides to the AdHandlerManager as named
 * events. Each override builds an event-name suffix with decodeString, interns it, and hands it to
 * dispatch. Dispatch prepends a shared prefix and sends the extras, web view, optional message and
 * activity as a four-entry list. The Object-typed overloads cast their view and activity
 * arguments, so other types raise ClassCastException. The static fields counter and mark are
 * rewritten on every call and, in several methods, their parity picks the decodeString arguments,
 * so the chosen name depends on earlier calls across all instances.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;
import android.webkit.WebView;

import java.util.Arrays;

import org.json.JSONObject;

final class WebViewNavigationHandler extends WebViewBridge {
    /**
     * Forwarded unchanged as the second argument of every dispatchEvent call.
     */
    private boolean enabled;
    /**
     * Static and shared by every instance; after its first reassignment it always holds a sum
     * taken mod 128, so it stays in 0..127.
     */
    private static int counter = 1;
    /**
     * Lookup table that decodeString indexes through CharGrid.indexAt for pairs of unequal
     * characters.
     */
    private static char[] alphabet = {};
    private AdHandlerManager manager;
    /**
     * Partner of counter with the same 0..127 range; each method sets one of the two from the
     * other's current value.
     */
    private static int mark = 0;
    /**
     * Grid width passed to every CharGrid call in decodeString.
     */
    private static char separator = (char) 6;

    /**
     * The manager receives every event this handler emits, and enabled goes out with each one.
     */
    WebViewNavigationHandler(AdHandlerManager manager, boolean enabled) {
        this.manager = manager;
        this.enabled = enabled;
    }

    @Override
    public final void writeField(JSONObject extras, Object view, Object activity) {
        int i = counter + 13;
        mark = i % 128;
        int i2 = i % 2;
        // Null fills the message slot, so the list passed on by dispatch keeps four entries.
        dispatch(decodeString("", 11, (byte) 6).intern(), extras, (WebView) view, null, (Activity) activity);
        int i3 = counter + 101;
        mark = i3 % 128;
        if (i3 % 2 != 0) {
            int i4 = 91 / 0;
        }
    }

    @Override
    public final void writeItem(JSONObject extras, Object view, Object activity) {
        int i = counter + 65;
        mark = i % 128;
        int i2 = i % 2;
        dispatch(decodeString("", 16, (byte) 41).intern(), extras, (WebView) view, null, (Activity) activity);
        int i3 = counter + 93;
        mark = i3 % 128;
        int i4 = i3 % 2;
    }

    @Override
    public final void writeItemOf(JSONObject extras, Object view, Object message, Object activity) {
        int i = counter + 77;
        mark = i % 128;
        int i2 = i % 2;
        // This overload passes the caller's message object through in the third list slot.
        dispatch(decodeString("", 15, (byte) 113).intern(), extras, (WebView) view, message, (Activity) activity);
        int i3 = counter + 39;
        mark = i3 % 128;
        int i4 = i3 % 2;
    }

    @Override
    public final void writeKey(JSONObject extras, Object view, Object activity) {
        // Worked example: with mark at 0, i is 59 and counter becomes 59. Because 59 is odd, the
        // name is decoded with length 11 and offset 30; an even sum would pick 15 and 85.
        int i = mark + 59;
        counter = i % 128;
        dispatch(decodeString("", i % 2 == 0 ? 15 : 11, (byte) (i % 2 == 0 ? 85 : 30)).intern(), extras, (WebView) view, null, (Activity) activity);
    }

    @Override
    public final void readField(JSONObject extras, Object view, Object activity) {
        int i = mark + 21;
        counter = i % 128;
        int i2 = i % 2;
        dispatch(decodeString("", 12, (byte) 63).intern(), extras, (WebView) view, null, (Activity) activity);
        int i3 = counter + 107;
        mark = i3 % 128;
        if (i3 % 2 != 0) {
            int i4 = 30 / 0;
        }
    }

    @Override
    public final void readFieldOf(JSONObject extras, Object view, Object message, Object activity) {
        int i = counter + 3;
        mark = i % 128;
        int i2 = i % 2;
        dispatch(decodeString("", 20, (byte) 108).intern(), extras, (WebView) view, message, (Activity) activity);
        int i3 = mark + 77;
        counter = i3 % 128;
        if (i3 % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    @Override
    public final void readItem(JSONObject extras, Object view, Object activity) {
        // The parity of mark + 21 chooses one of two names. For example, mark at 1 gives 22, which
        // is even, so the call with length 101 and offset 93 runs.
        int i = mark + 21;
        counter = i % 128;
        if (i % 2 == 0) {
            dispatch(decodeString("", 101, (byte) 93).intern(), extras, (WebView) view, null, (Activity) activity);
        } else {
            dispatch(decodeString("", 8, (byte) 102).intern(), extras, (WebView) view, null, (Activity) activity);
        }
        int i2 = mark + 67;
        counter = i2 % 128;
        if (i2 % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    @Override
    public final void readItemOf(JSONObject extras, Object view, Object message, Object activity) {
        int i = counter + 89;
        mark = i % 128;
        // The parity of counter + 89 picks between two names, and the message is forwarded in both
        // branches.
        if (i % 2 == 0) {
            dispatch(decodeString("", 9, (byte) 45).intern(), extras, (WebView) view, message, (Activity) activity);
        } else {
            dispatch(decodeString("", 63, (byte) 59).intern(), extras, (WebView) view, message, (Activity) activity);
        }
        int i2 = mark + 125;
        counter = i2 % 128;
        if (i2 % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Typed overload: it takes WebView and Activity directly, so no cast is needed before
     * dispatch.
     */
    @Override
    public final void readField(JSONObject extras, WebView view, Activity activity) {
        int i = counter + 89;
        mark = i % 128;
        int i2 = i % 2;
        dispatch(decodeString("", 11, (byte) 6).intern(), extras, view, null, activity);
        int i3 = mark + 71;
        counter = i3 % 128;
        int i4 = i3 % 2;
    }

    @Override
    public final void writeField(JSONObject extras, WebView view, Activity activity) {
        int i = counter + 39;
        mark = i % 128;
        // For example, counter at 0 gives i = 39, which is odd, so length 99 is used; an even i
        // would use 16. The offset stays 41 either way.
        dispatch(decodeString("", i % 2 != 0 ? 99 : 16, (byte) 41).intern(), extras, view, null, activity);
        int i2 = counter + 57;
        mark = i2 % 128;
        if (i2 % 2 != 0) {
            int i3 = 20 / 0;
        }
    }

    @Override
    public final void writeFieldOf(JSONObject extras, WebView view, Object message, Activity activity) {
        int i = mark + 45;
        counter = i % 128;
        // Both the length and the offset follow the parity of mark + 45: an even sum gives 40 and
        // 91, an odd sum gives 9 and 45.
        dispatch(decodeString("", i % 2 == 0 ? 40 : 9, (byte) (i % 2 == 0 ? 91 : 45)).intern(), extras, view, message, activity);
        int i2 = counter + 63;
        mark = i2 % 128;
        if (i2 % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    @Override
    public final void readFieldOf(JSONObject extras, WebView view, Object message, Activity activity) {
        int i = mark + 43;
        counter = i % 128;
        dispatch(decodeString("", i % 2 != 0 ? 15 : 29, (byte) (i % 2 != 0 ? 113 : 61)).intern(), extras, view, message, activity);
    }

    @Override
    public final void writeItem(JSONObject extras, WebView view, Activity activity) {
        int i = counter + 15;
        mark = i % 128;
        // With counter at 1, i is 16, which is even, so type becomes 8 and b becomes 102.
        int type = i % 2 != 0 ? 66 : 8;
        byte b = i % 2 != 0 ? (byte) 78 : 102;
        dispatch(decodeString("", type, (byte) b).intern(), extras, view, null, activity);
        int i2 = mark + 69;
        counter = i2 % 128;
        if (i2 % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    @Override
    public final void writeKey(JSONObject extras, WebView view, Activity activity) {
        int i = counter + 109;
        mark = i % 128;
        // Parity selects between two complete decodeString calls, and the result is interned
        // before dispatch.
        dispatch((i % 2 == 0 ? decodeString("", 12, (byte) 63) : decodeString("", 39, (byte) 12)).intern(), extras, view, null, activity);
        int i2 = mark + 89;
        counter = i2 % 128;
        if (i2 % 2 == 0) {
            ((WebViewNavigationHandler) null).superHashCode();
        }
    }

    @Override
    public final void readItemOf(JSONObject extras, WebView view, Object message, Activity activity) {
        int i = mark + 101;
        counter = i % 128;
        dispatch(decodeString("", 20, (byte) 108).intern(), extras, view, message, activity);
        int i2 = mark + 17;
        counter = i2 % 128;
        int i3 = i2 % 2;
    }

    @Override
    public final void readItem(JSONObject extras, WebView view, Activity activity) {
        int i = mark + 91;
        counter = i % 128;
        // With mark at 1, i is 92, which is even, so length 118 and offset 105 are used; an odd
        // sum gives 11 and 30.
        dispatch(decodeString("", i % 2 == 0 ? 118 : 11, (byte) (i % 2 == 0 ? 105 : 30)).intern(), extras, view, null, activity);
        int i2 = counter + 125;
        mark = i2 % 128;
        int i3 = i2 % 2;
    }

    /**
     * Central sink for every override: the full event name is a common decoded prefix followed by
     * name, and the payload order is extras, view, message, activity.
     */
    private void dispatch(String name, JSONObject extras, WebView view, Object message, Activity activity) {
        // Arrays.asList yields a fixed-size list that accepts the null message; the false third
        // argument is the same on every dispatch.
        this.manager.dispatchEvent(decodeString("", 19, (byte) 108).intern() + name, this.enabled, false, Arrays.asList(extras, view, message, activity));
        int i = mark + 97;
        counter = i % 128;
        if (i % 2 == 0) {
            ((WebViewNavigationHandler) null).superHashCode();
        }
    }

    // Character pairs are substituted through a grid over alphabet; equal pairs and an odd trailing character are only shifted.
    private static String decodeString(String encoded, int length, byte offset) {
        int i = counter + 69;
        mark = i % 128;
        int i2 = i % 2;
        char[] chars = null;
        // The output size comes from length, not from the input, so encoded must hold at least
        // length characters for the indexing below.
        if (encoded != null) {
            chars = encoded.toCharArray();
            int i3 = mark + 31;
            counter = i3 % 128;
            int i4 = i3 % 2;
        }
        char[] table = alphabet;
        char width = separator;
        char[] out = new char[length];
        // For odd lengths the final character is only shifted and length drops by one, so the pair
        // loop covers an even prefix. For example, length 11 decodes out[10] directly and then
        // handles positions 0 to 9 as five pairs.
        if (length % 2 != 0) {
            length--;
            out[length] = (char) (chars[length] - offset);
            int i3 = mark + 117;
            counter = i3 % 128;
        }
        // The pair pass runs only when at least two characters remain.
        if (length > 1) {
            int i3 = mark + 15;
            counter = i3 % 128;
            int i4 = i3 % 2;
            for (int pos = 0; pos < length; pos += 2) {
                char first = chars[pos];
                char second = chars[pos + 1];
                if (first == second) {
                    // Subtraction is narrowed back to char, so results wrap modulo 65536 instead
                    // of going negative.
                    out[pos] = (char) (first - offset);
                    out[pos + 1] = (char) (second - offset);
                } else {
                    // Each character is located as a column and row in a grid of the given width,
                    // and the case below depends on how the two positions line up.
                    int firstColumn = CharGrid.columnOf(first, width);
                    int firstRow = CharGrid.rowOf(first, width);
                    int secondColumn = CharGrid.columnOf(second, width);
                    int secondRow = CharGrid.rowOf(second, width);
                    // For a pair in the same row, each column is shifted and the row is kept.
                    if (firstRow == secondRow) {
                        int shiftedFirst = CharGrid.shift(firstColumn, width);
                        int shiftedSecond = CharGrid.shift(secondColumn, width);
                        out[pos] = table[CharGrid.indexAt(shiftedFirst, firstRow, width)];
                        out[pos + 1] = table[CharGrid.indexAt(shiftedSecond, secondRow, width)];
                    } else if (firstColumn == secondColumn) {
                        int shiftedFirst = CharGrid.shift(firstRow, width);
                        int shiftedSecond = CharGrid.shift(secondRow, width);
                        out[pos] = table[CharGrid.indexAt(firstColumn, shiftedFirst, width)];
                        out[pos + 1] = table[CharGrid.indexAt(secondColumn, shiftedSecond, width)];
                    } else {
                        // Otherwise the pair forms a rectangle's corners, and each character takes
                        // the other's row while keeping its own column.
                        out[pos] = table[CharGrid.indexAt(firstColumn, secondRow, width)];
                        out[pos + 1] = table[CharGrid.indexAt(secondColumn, firstRow, width)];
                    }
                }
            }
        }
        return new String(out);
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
