/*
 * Turns each overridden web-view callback into an AdHandlerManager event: the callback builds an
 * event name with decodeString and passes its JSONObject, WebView, optional extra argument and
 * View to dispatch. dispatch joins a decoded prefix to that name, packs the four values into a
 * list and calls dispatchEvent with this instance's autoFire flag first and false second. The
 * static flowState and flowCounter are shared by all instances and rewritten by the callbacks,
 * dispatch and decodeString, so the parity each callback tests depends on the order of every
 * earlier call.
 */
package com.dralatec.traceback.ads;

import android.view.View;
import android.webkit.WebView;

import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;

final class ViewEventDispatcher extends WebViewEventAdapter {
    // Branch state shared by every method; some parities lead into deliberate fault paths.
    private static int flowState = 0;
    /**
     * Every write reduces modulo 128, so both counters stay in 0..127; reducing by an even modulus
     * keeps parity, so tests on the unreduced sums match the stored values.
     */
    private static int flowCounter = 1;

    /**
     * Passed as the first flag of every dispatchEvent call this instance makes.
     */
    private boolean autoFire;
    /**
     * Receives all dispatched events; the constructor stores it without a null check, so a null
     * owner makes dispatch throw NullPointerException.
     */
    private AdHandlerManager owner;

    /**
     * Single static key that decodeString uses twice: it is passed to XorCipher.apply, then
     * multiplied into the per-character mix.
     */
    private static long cipherKey = 5768175494836979810L;
    ViewEventDispatcher(AdHandlerManager owner, boolean autoFire)
    {
        this.owner = owner;
        this.autoFire = autoFire;
    }

    @Override
    public final void writeField(JSONObject data, Object widgetObject, Object viewObject)
    {
        // The local sum keeps its parity through the modulo; from the starting flowCounter of 1 it
        // is 46, so flowState becomes 46.
        int state = flowCounter + 45;
        flowState = state % 128;
        // The decoded name is computed before dispatch runs, so decodeString's counter writes
        // happen ahead of dispatch's own.
        dispatch(decodeString("").intern(), data, (WebView) widgetObject, null, (View) viewObject);
        if (state % 2 != 0)
        {
            ((ViewEventDispatcher) null).superHashCode();
        }
        // Reads flowState as dispatch left it, not the value stored above.
        int next = flowState + 29;
        flowCounter = next % 128;
    }

    @Override
    public final void writeItem(JSONObject data, Object widgetObject, Object viewObject)
    {
        int state = flowCounter + 37;
        flowState = state % 128;
        dispatch(decodeString("").intern(), data, (WebView) widgetObject, null, (View) viewObject);
        if (state % 2 != 0)
        {
            int length = ((Object[]) null).length;
        }
        int next = flowState + 25;
        flowCounter = next % 128;
        if (next % 2 == 0)
        {
            ((ViewEventDispatcher) null).superHashCode();
        }
    }

    @Override
    public final void writeItemOf(JSONObject data, Object widgetObject, Object arg, Object viewObject)
    {
        int state = flowCounter + 53;
        flowState = state % 128;
        // Only the overloads that take an extra argument forward it; the others pass null in that
        // slot.
        dispatch(decodeString("").intern(), data, (WebView) widgetObject, arg, (View) viewObject);
        if (state % 2 != 0)
        {
            ((ViewEventDispatcher) null).superHashCode();
        }
    }

    @Override
    public final void writeKey(JSONObject data, Object widgetObject, Object viewObject)
    {
        // For example, flowCounter 100 gives 143, which is stored as 15.
        flowState = (flowCounter + 43) % 128;
        dispatch(decodeString("").intern(), data, (WebView) widgetObject, null, (View) viewObject);
        int next = flowState + 31;
        flowCounter = next % 128;
        if (next % 2 == 0)
        {
            int length = ((Object[]) null).length;
        }
    }

    @Override
    public final void readField(JSONObject data, Object widgetObject, Object viewObject)
    {
        int state = flowCounter + 47;
        flowState = state % 128;
        dispatch(decodeString("").intern(), data, (WebView) widgetObject, null, (View) viewObject);
        if (state % 2 != 0)
        {
            ((ViewEventDispatcher) null).superHashCode();
        }
        int next = flowState + 93;
        flowCounter = next % 128;
        if (next % 2 == 0)
        {
            int crash = 70 / 0;
        }
    }

    @Override
    public final void readFieldOf(JSONObject data, Object widgetObject, Object arg, Object viewObject)
    {
        int state = flowCounter + 103;
        flowState = state % 128;
        dispatch(decodeString("").intern(), data, (WebView) widgetObject, arg, (View) viewObject);
        if (state % 2 != 0)
        {
            int length = ((Object[]) null).length;
        }
        int next = flowState + 3;
        flowCounter = next % 128;
        if (next % 2 == 0)
        {
            int crash = 26 / 0;
        }
    }

    @Override
    public final void readItem(JSONObject data, Object widgetObject, Object viewObject)
    {
        // Unlike the callbacks above, this one reads flowState and writes flowCounter; flowState
        // 90 gives 127.
        int state = flowState + 37;
        flowCounter = state % 128;
        dispatch(decodeString("").intern(), data, (WebView) widgetObject, null, (View) viewObject);
        if (state % 2 == 0)
        {
            ((ViewEventDispatcher) null).superHashCode();
        }
    }

    @Override
    public final void readItemOf(JSONObject data, Object widgetObject, Object arg, Object viewObject)
    {
        int state = flowState + 49;
        flowCounter = state % 128;
        dispatch(decodeString("").intern(), data, (WebView) widgetObject, arg, (View) viewObject);
        if (state % 2 == 0)
        {
            int crash = 85 / 0;
        }
    }

    @Override
    public final void onLoadFailed(JSONObject data, WebView webView, View view)
    {
        flowCounter = (flowState + 43) % 128;
        dispatch(decodeString("").intern(), data, webView, null, view);
        // Replaces the flowState that dispatch just stored, basing it on the current flowCounter.
        flowState = (flowCounter + 45) % 128;
    }

    @Override
    public final void onLoadFinished(JSONObject data, WebView webView, View view)
    {
        flowCounter = (flowState + 51) % 128;
        dispatch(decodeString("").intern(), data, webView, null, view);
        int next = flowState + 93;
        flowCounter = next % 128;
        if (next % 2 == 0)
        {
            ((ViewEventDispatcher) null).superHashCode();
        }
    }

    @Override
    public final void onLoadFinished(JSONObject data, WebView webView, Object arg, View view)
    {
        int state = flowState + 117;
        flowCounter = state % 128;
        dispatch(decodeString("").intern(), data, webView, arg, view);
        if (state % 2 == 0)
        {
            ((ViewEventDispatcher) null).superHashCode();
        }
    }

    @Override
    public final void onPageHidden(JSONObject data, WebView webView, Object arg, View view)
    {
        int state = flowState + 53;
        flowCounter = state % 128;
        dispatch(decodeString("").intern(), data, webView, arg, view);
        if (state % 2 == 0)
        {
            int length = ((Object[]) null).length;
        }
        int next = flowCounter + 15;
        flowState = next % 128;
        if (next % 2 != 0)
        {
            int crash = 76 / 0;
        }
    }

    @Override
    public final void onPageVisible(JSONObject data, WebView webView, View view)
    {
        int state = flowState + 59;
        flowCounter = state % 128;
        dispatch(decodeString("").intern(), data, webView, null, view);
        if (state % 2 == 0)
        {
            int crash = 85 / 0;
        }
        int next = flowState + 27;
        flowCounter = next % 128;
    }

    @Override
    public final void onLoadStarted(JSONObject data, WebView webView, View view)
    {
        int state = flowCounter + 109;
        flowState = state % 128;
        dispatch(decodeString("").intern(), data, webView, null, view);
        if (state % 2 != 0)
        {
            int length = ((Object[]) null).length;
        }
        int next = flowCounter + 11;
        flowState = next % 128;
        if (next % 2 != 0)
        {
            int crash = 97 / 0;
        }
    }

    @Override
    public final void onPageVisible(JSONObject data, WebView webView, Object arg, View view)
    {
        int state = flowCounter + 71;
        flowState = state % 128;
        dispatch(decodeString("").intern(), data, webView, arg, view);
        if (state % 2 != 0)
        {
            int length = ((Object[]) null).length;
        }
    }

    @Override
    public final void onPageHidden(JSONObject data, WebView webView, View view)
    {
        // Like onLoadFailed, this overload only advances the counters and tests no parity.
        flowCounter = (flowState + 9) % 128;
        dispatch(decodeString("").intern(), data, webView, null, view);
        flowState = (flowCounter + 41) % 128;
    }

    private void dispatch(String event, JSONObject data, WebView webView, Object arg, View callerView)
    {
        // The list order is data, webView, arg, callerView; Arrays.asList returns a fixed-size
        // list backed by the array, so receivers cannot add or remove entries, and a null in any
        // slot is kept.
        List<Object> params = Arrays.<Object>asList(data, webView, arg, callerView);

        // The manager receives the decoded prefix followed by the event name; the third flag is
        // false on every path through this class.
        owner.dispatchEvent(decodeString("").intern() + event, autoFire, false, params);
        // Callers read flowState after this returns, so their later parity tests see this value
        // rather than the one they set before the call.
        flowState = (flowCounter + 91) % 128;
    }

    // Deciphers the key-encrypted text; the first four chars are the per-string salt.
    private static String decodeString(String toDecode) {
        // A null input passes null on to XorCipher.apply rather than an empty array.
        char[] chars = toDecode != null ? toDecode.toCharArray() : null;
        char[] result = XorCipher.apply(cipherKey, chars);
        // From index 4 on, each char is mixed with the salt char at i % 4 and with the low 16 bits
        // of (i - 4) * cipherKey, because the char cast truncates the long. At i = 4 the product
        // is 0, so only result[0] applies. At i = 9 the mix uses result[1] and 5 * cipherKey, and
        // any long overflow is ignored.
        for (int i = 4; i < result.length ; i++) {
            flowCounter = (flowState + 95) % 128;
            result[i] = (char)(result[i] ^ result[i % 4] ^ (i - 4) * cipherKey) ;
        }
        // Drops the four salt chars; result must hold at least four chars, or this constructor
        // throws IndexOutOfBoundsException.
        String ret = new String(result, 4, result.length - 4);
        int state = flowCounter + 119;
        flowState = state % 128;
        if (state % 2 != 0)
        {
            int crash = 47 / 0;
        }
        return ret;
    }

    private int superHashCode()
    {
        return super.hashCode();
    }
}
