/*
 * Holds the shared state of an ad connector: the application context, an agent, the ad listeners,
 * a JavaScript source string and a remote JSON config. Both load methods first store their
 * file-name argument, then store the string the agent returns at once, and store it again when the
 * agent's handler later delivers a message. Empty or null strings never replace a stored value.
 * Shutdown unregisters and releases each listener, then empties the list on the main thread.
 */
package com.dralatec.traceback.ads;

import android.content.Context;
import android.text.TextUtils;

import com.dralatec.traceback.ConnectorAdListener;
import com.dralatec.traceback.IAgent;
import com.dralatec.traceback.SafeRunnable;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class BaseConnector implements AdConnector {
    public static final String TAG = "DralatecConnectorInternal";

    // Settings and lookup table of the string decoder
    private static boolean decodeFromBytes = true;
    private static int decodeShift = 166;
    private static boolean decodeFromChars = true;
    private static char[] decodeTable = {};

    private Context appContext;
    private IAgent agent;

    /**
     * Listeners told through notifyLoaded when the agent's handler delivers a JavaScript source,
     * and released on shutdown; subclasses read a copy through getAdListeners.
     */
    private List<ConnectorAdListener> adListeners;

    private String jsSource;
    private JSONObject remoteConfig;

    protected BaseConnector(Context context, IAgent _agent) {
        // Keeps the application context rather than the one passed in, so the connector does not
        // hold a shorter-lived context.
        this.appContext = context.getApplicationContext();
        this.agent = _agent;
        this.adListeners = new ArrayList<ConnectorAdListener>();
        // Starts empty so getMergedConfig works before any remote config has loaded.
        this.remoteConfig = new JSONObject();
    }

    public Context getContext() {
        return appContext;
    }
    public IAgent getAgent() {
        return agent;
    }

    public void addAdListener(ConnectorAdListener adListener) {
        this.adListeners.add(adListener);
    }

    public void loadWebViewJs(String _jsSource) {
        setJsSource(_jsSource);
    }

    public void loadWebViewJs(String fileName, String defaultJs, final String url) {
        final BaseConnector self = this;

        // The file name goes through the same setter, so it is the held source until the agent
        // supplies a non-empty one.
        setJsSource(fileName);

        // Only this handler path notifies listeners; the value returned directly by getWebViewJs
        // is stored without notification.
        setJsSource(getAgent().getWebViewJs(defaultJs, url, new MessageHandler() {
            @Override
            public void handle(String msg) {
                self.setJsSource(msg);
                for (ConnectorAdListener adListener : self.adListeners) {
                    adListener.notifyLoaded();
                }
            }
        }));
    }

    protected final synchronized String getJsSource() {
        return this.jsSource;
    }

    public void loadRemoteConfig(String fileName, String defaultConfig, final String url) {
        final BaseConnector self = this;

        setRemoteConfig(fileName);

        // Same order as the JavaScript loader, but a config delivered to the handler notifies no
        // listener.
        setRemoteConfig(getAgent().getConfig(defaultConfig, url, new MessageHandler() {
            @Override
            public void handle(String msg) {
                self.setRemoteConfig(msg);
            }
        }));
    }

    protected final synchronized JSONObject getMergedConfig() {
        // The result starts from the agent's common config, and the remote config's entries are
        // then applied onto it, in that order.
        JSONObject result = this.getAgent().copyJSONObject(this.getAgent().getCommonConfig());
        this.getAgent().copyJSONEntries(result, this.remoteConfig);
        return result;
    }

    @Override
    public void shutdown() {
        for (ConnectorAdListener listener : this.adListeners) {
            listener.unregisterFromAllEvents();
            listener.release();
        }

        final BaseConnector self = this;
        // Listeners are released on the calling thread, while the list itself is cleared later on
        // the main thread.
        ThreadHelper.runOnMainThread(new SafeRunnable() {
            @Override
            public void safeRun() {
                self.adListeners.clear();
            }
        });
    }

    public String getFullSdkVersion() {
        return this.getSdkSecret();
    }

    public List<String> getAdFields(){
        return new ArrayList<String>(0);
    }


    // Setters
    private synchronized void setJsSource(String _jsSource) {
        // Null or empty input is ignored, so a failed or empty fetch keeps the earlier source.
        if (TextUtils.isEmpty(_jsSource)) {
            return;
        }

        this.jsSource = _jsSource;
    }

    private synchronized void setRemoteConfig(String _config) {
        if (TextUtils.isEmpty(_config)) {
            return;
        }

        // If the text is not valid JSON, the exception is logged and the previous remoteConfig
        // stays in place.
        try {
            this.remoteConfig = new JSONObject(_config);
        } catch (JSONException e) {
            ErrorLogger.logException(decode(null, 127, null,
                    "")
                    .intern(),
                    decode(null, 127, null,
                    "")
                    .intern(), e);
        }
    }

    /**
     * A copy of the ad listeners list.
     */
    protected final synchronized List<ConnectorAdListener> getAdListeners(){
        // The copy is made under the lock, so callers can iterate it while listeners are added or
        // cleared.
        List<ConnectorAdListener> result = adListeners != null ? new ArrayList<ConnectorAdListener>(adListeners) : new ArrayList<ConnectorAdListener>();
        return result;
    }

    // Decodes an encoded string through the lookup table, reading the input back to front
    private static String decode(String chars, int offset, int[] codes, String bytes) {
        // The flags pick one of three inputs: bytes read as ISO-8859-1, chars, or codes. Output
        // character i comes from input element length-1-i, which is adjusted by offset, looked up
        // in the table, and then reduced by shift.
        try {
            byte[] byteData = bytes != null ? bytes.getBytes("ISO-8859-1") : null;
            char[] charData = chars != null ? chars.toCharArray() : null;
            char[] table = decodeTable;
            int shift = decodeShift;
            if (decodeFromBytes) {
                int length = byteData.length;
                char[] result = new char[length];
                for (int i = 0; i < length; i++) {
                    // Java bytes are signed, so a byte above 127 is negative before offset is
                    // added to it.
                    result[i] = (char) (table[byteData[length - 1 - i] + offset] - shift);
                }
                return new String(result);
            }
            if (decodeFromChars) {
                int length = charData.length;
                char[] result = new char[length];
                for (int i = 0; i < length; i++) {
                    result[i] = (char) (table[charData[length - 1 - i] - offset] - shift);
                }
                return new String(result);
            }
            int length = codes.length;
            char[] result = new char[length];
            for (int i = 0; i < length; i++) {
                result[i] = (char) (table[codes[length - 1 - i] - offset] - shift);
            }
            return new String(result);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast is erased, so the original throwable is thrown unchanged; the
        // declared return type only lets callers write throw.
        throw (T) thrown;
    }

}
