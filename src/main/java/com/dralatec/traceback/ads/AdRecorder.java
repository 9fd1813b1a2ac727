/*
 * Tracks a set of named connectors, each held as an AdEventTypes keyed by name, and sends one JSON
 * report of their state to a Reporter. Each status callback moves onto the main thread, calls
 * flush and then forwards to the optional listener. flush reports at once when every connector is
 * done; otherwise it schedules a forced report after the configured delay, replacing any earlier
 * scheduled one. The reported flag lets only the first report go out, so later flushes do nothing
 * once it is set.
 */
package com.dralatec.traceback.ads;

import android.os.Handler;
import android.os.Looper;

import com.dralatec.traceback.ConnectorStatusListener;
import com.dralatec.traceback.SafeRunnable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings({"UnusedDeclaration"})
public final class AdRecorder implements ConnectorStatusListener {
    // Connector name to its state; package-visible so the task classes can look entries up and
    // RecorderCleanupTask can clear it.
    Map<String, AdEventTypes> connectors;

    // Main-thread handler holding the pending forced report; null after cleanup, which turns off
    // cancelling and scheduling in flush.
    Handler mainHandler;
    ConnectorStatusListener listener;
    // Set after the first report so no second report is built.
    boolean reported;
    private Reporter reporter;

    public AdRecorder(Reporter reporter) {
        this.reporter = reporter;
        this.connectors = new HashMap<>();
        // Bound to the main looper, so the delayed forced report runs on the main thread.
        this.mainHandler = new Handler(Looper.getMainLooper());
        this.reported = false;
    }

    public final void setListener(ConnectorStatusListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onStatusReceived(final String key, final String id, final String label) {
        // flush runs before the listener is told, so any report that is now due is sent or
        // scheduled first.
        ThreadHelper.runOnMainThread(new SafeRunnable() {
            @Override
            public final void safeRun() {
                AdRecorder.this.flush();

                if (AdRecorder.this.listener != null) {
                    AdRecorder.this.listener.onStatusReceived(key, id, label);
                }
            }
        });
    }

    final void addConnector(String connector) {
        // A duplicate name replaces the earlier entry, dropping its recorded state.
        this.connectors.put(connector, new AdEventTypes(connector, this));
    }

    private boolean allSettled() {
        // Iterates a copy of the values; with no connectors this returns true, so flush reports
        // straight away.
        for (AdEventTypes type : new ArrayList<>(this.connectors.values())) {
            if (!type.isDone()) {
                return false;
            }
        }

        return true;
    }

    // The name must have been added with addConnector, since the map result is dereferenced
    // without a null check.
    final String lookup(String connector) {
        return this.connectors.get(connector).getValue();
    }

    private static char keyOne = '\ubb11';
    private static char keyTwo = '\u8c62';
    private static char keyThree = '\uab4b';
    private static char keyFour = '\ubfca';

    // Walks the input two chars at a time, passing each pair through CharCipher.transform with the
    // four static keys; the input length must be even because index + 1 is read for every pair.
    private static String decode(String encoded) {
        char[] input = encoded.toCharArray();
        char[] output = new char[input.length];
        char[] pair = new char[2];
        for (int index = 0; index < input.length; index += 2) {
            pair[0] = input[index];
            pair[1] = input[index + 1];
            CharCipher.transform(pair, keyThree, keyOne, keyTwo, keyFour);
            output[index] = pair[0];
            output[index + 1] = pair[1];
        }
        // the first decoded char holds the length of the text that follows
        return new String(output, 1, output[0]);
    }

    // Sends at most once: the flag is set even when no reporter is present, so a later forced
    // report is also skipped.
    private void report(boolean force) {
        if (this.reported) {
            return;
        }

        if (this.reporter != null) {
            this.reporter.report(buildReport(force));
        }

        this.reported = true;
    }

    private JSONObject buildReport(boolean force) {
        JSONObject contents = new JSONObject();

        // Any exception stops the filling and returns whatever was added so far.
        try {
            JSONObject data = new JSONObject();

            // One entry per connector, keyed by its key, with describe building the value.
            for (AdEventTypes connector : new ArrayList<>(this.connectors.values())) {
                data.put(connector.getKey(), describe(connector));
            }

            contents.put(decode("").intern(), data);

            // Marks a report sent by the delay timer rather than because every connector was done.
            if (force) {
                contents.put(decode("").intern(), true);
            }
        } catch (Exception ignored) {
        }

        return contents;
    }
    // Builds one connector's entry; fields appear only when set, and a JSONException keeps the
    // entries added before it.
    private static JSONObject describe(AdEventTypes connector) {
        JSONObject data = new JSONObject();

        try {
            data.put(JsonKeys.decodedString25, connector.getId());

            if (connector.isEnabled()) {
                data.put(decode("").intern(), true);
            }

            if (connector.getEventType() != AdEventTypes.AdEventType.NONE) {
                data.put(decode("").intern(), connector.getEventValue());
            }

            if (connector.getValueType() != AdEventTypes.AdValueType.NONE) {
                data.put(decode("").intern(), connector.getLabel());

                // Failure and exception outcomes also carry the title; only the exception case
                // adds the string value.
                if (connector.getValueType() == AdEventTypes.AdValueType.FAILED
                        || connector.getValueType() == AdEventTypes.AdValueType.EXCEPTION) {
                    data.put(JsonKeys.decodedString26, connector.getTitle());

                    if (connector.getValueType() == AdEventTypes.AdValueType.EXCEPTION) {
                        data.put(decode("").intern(), connector.getStringValue());
                    }
                }
            }


            // The start offset is sent only for a connector that is not enabled, e.g. start 1500
            // and offset 1000 give 500.
            if (connector.getStartTime() > 0 && !connector.isEnabled()) {
                data.put(decode("").intern(), connector.getStartTime() - connector.getOffset());
            }
            // Duration from start to end, e.g. end 2300 with start 1500 gives 800.
            if (connector.getEndTime() > 0) {
                data.put(decode("").intern(), connector.getEndTime() - connector.getStartTime());
            }
        } catch (JSONException ignored) {
        }

        return data;
    }
    private void flush() {
        if (this.mainHandler != null) {
            // Cancels any pending forced report so only the latest one stays scheduled.
            this.mainHandler.removeCallbacksAndMessages(null);
        }

        if (allSettled()) {
            report(false);
        } else if (this.mainHandler != null) {
            // Example: with two connectors, one done and one not, nothing is sent now; after
            // getReportDelay the timer sends a forced report unless one went out in the meantime.
            this.mainHandler.postDelayed(new SafeRunnable() {
                @Override
                public final void safeRun() {
                    if (!AdRecorder.this.reported) {
                        AdRecorder.this.report(true);
                    }
                }
            }, SettingsHolder.getInstance().getReportDelay());
        }
    }

    // Receives the single built report.
    public interface Reporter {
        void report(JSONObject data);
    }
}
