package com.dralatec.traceback.ads;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;

import com.dralatec.traceback.SafeRunnable;

import java.io.UnsupportedEncodingException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class EventQueue extends DeviceInfoBuilder {

    // Branch state, advanced on every call; some parities lead to deliberate failures.
    static int branchState;
    static int branchToggle = 1;
    private static char[] encodedChars = {};
    private static long decodeMask = -1507555375983551059L;
    private int sourceId;
    private String sessionTag;
    private Handler handler;
    int counter;
    int attempt;

    EventQueue(Context context, ConfigHolder config, int sourceId, String sessionTag) {
        super(context, config);
        this.sourceId = sourceId;
        this.attempt = 0;
        this.counter = 1;
        this.sessionTag = sessionTag;
        HandlerThread thread = new HandlerThread(decode(23, 0, '\u36bb').intern());
        thread.start();
        this.handler = new Handler(thread.getLooper());

    }

    public interface EventListener {
        void onEventGenerated(JSONObject entry);
    }

    static int incrementCounter(EventQueue queue) {
        int step = branchState + 85;
        branchToggle = step % 128;
        int previous = queue.counter++;
        int next = branchToggle + 25;
        branchState = next % 128;
        return previous;
    }

    static int currentCounter(EventQueue queue) {
        int step = branchToggle + 93;
        branchState = step % 128;
        int value = queue.counter;
        int next = branchToggle + 79;
        branchState = next % 128;
        if (next % 2 != 0) {
            int trap = 97 / 0;
        }
        return value;
    }

    static int incrementAttempt(EventQueue queue) {
        int step = branchToggle + 109;
        branchState = step % 128;
        int previous = queue.attempt++;
        int next = branchState + 29;
        branchToggle = next % 128;
        return previous;
    }

    public final synchronized void postEvent(final String type, final JSONObject config, final JSONObject adContext, final boolean checkGdpr, final EventListener listener) {
        this.handler.post(new PostEventTask(this, type, config, adContext, checkGdpr, listener));
        int $f = branchToggle + 61;
        branchState = $f % 128;
    }

    public final void postEvents(final JSONArray cells, final boolean isAmazon, final EventListener listener) {
        this.handler.post(new PostEventsTask(this, isAmazon, cells, listener));
        int $f = branchState + 99;
        branchToggle = $f % 128;
    }

    @Override
    public final JSONObject fillDeviceInfo(JSONObject jsonObject, boolean amazon, boolean requireRewarded, boolean empty) throws JSONException {
        long time;
        long elapsedTime;
        synchronized (this) {
            time = AdUtils.getCalendarTimeMillis();
            elapsedTime = AdUtils.getElapsedRealtime();
        }
        JSONObject info = super.fillDeviceInfo(jsonObject, amazon, requireRewarded, empty);

        try {
            long nid = info.optLong(EventKeys.EVENT_TIME);
            info.remove(EventKeys.EVENT_TIME);
            if (nid != 0) {
                long correctedElapsed = elapsedTime - (time - nid);
                info.put(decode(3, 23, '\u517a').intern(), time);
                info.put(decode(3, 26, '\u64b8').intern(), elapsedTime);
                time = nid;
                elapsedTime = correctedElapsed;
            }
            info.put(decode(3, 29, '\0').intern(), time);
            info.put(decode(2, 32, '\0').intern(), elapsedTime);
            info.put(decode(4, 34, '\u0011').intern(), this.sessionTag);
            info.put(decode(3, 38, '\0').intern(), this.sourceId);
            info.put(decode(3, 41, '\0').intern(), this.attempt == 0 ? 1 : this.attempt);
            if (requireRewarded) {
                this.addDeviceInfo(info);
            }
        } catch (JSONException e) {
            Logger.logErrorQuietly(decode(23, 0, '\u36bb').intern(), decode(24, 44, '\u0761').intern(), e);
        }
        return info;
    }

    private synchronized void addDeviceInfo(JSONObject jsonObject) {
        JSONObject aidInfo;
        String key;
        int $f = branchState + 83;
        branchToggle = $f % 128;
        if ($f % 2 == 0) {
            TouchPoint touchOverlayManager = TouchTracker.getInstance().getLastTouch();
            aidInfo = JsonUtils.buildRecord(touchOverlayManager.getAttempts(), touchOverlayManager.getMaxAttempts(), touchOverlayManager.getStartTime(), touchOverlayManager.getEndTime());
            key = decode(113, 17, '\ucd21').intern();
        } else {
            TouchPoint touchOverlayManager = TouchTracker.getInstance().getLastTouch();
            aidInfo = JsonUtils.buildRecord(touchOverlayManager.getAttempts(), touchOverlayManager.getMaxAttempts(), touchOverlayManager.getStartTime(), touchOverlayManager.getEndTime());
            key = decode(9, 68, '\ucd21').intern();
        }
        try {
            jsonObject.put(key, aidInfo);
        } catch (JSONException e) {
            Logger.logErrorQuietly(decode(23, 0, '\u36bb').intern(), decode(30, 77, '\0').intern(), e);
        }
    }

    // Decodes a string from the embedded character table.
    private static String decode(int length, int offset, char key) {
        int $f = branchToggle + 43;
        branchState = $f % 128;
        char[] result = new char[length];
        int $f3 = branchToggle + 27;
        branchState = $f3 % 128;
        for (int it = 0; it < length; it++) {
            result[it] = (char) (encodedChars[offset + it] ^ it * decodeMask ^ key);
        }
        String s = new String(result);
        int $f7 = branchState + 15;
        branchToggle = $f7 % 128;
        if ($f7 % 2 == 0) {
            int trap = 34 / 0;
        }
        return s;
    }

    static final class PostEventTask extends SafeRunnable {
        private static int branchState;
        private static int branchToggle = 1;
        private static char[] encodedChars = {};
        private static long decodeMask = 5314012082171146953L;
        private EventQueue queue;
        private String type;
        private JSONObject config;
        private JSONObject adContext;
        private boolean checkGdpr;
        final EventListener listener;

        PostEventTask(EventQueue queue, String type, JSONObject config, JSONObject adContext, boolean checkGdpr, EventListener listener) {
            this.queue = queue;
            this.type = type;
            this.config = config;
            this.adContext = adContext;
            this.checkGdpr = checkGdpr;
            this.listener = listener;
        }

        @Override
        public final void safeRun() throws Exception {
            int $1 = branchState + 79;
            branchToggle = $1 % 128;
            if (type.equals(decode(13, 0, '\u4f69').intern())) {
                EventQueue.incrementAttempt(queue);
            }
            int $f = EventQueue.currentCounter(queue);
            EventQueue.incrementCounter(queue);
            JSONObject copy = JsonUtils.copy(config);
            copy.put(decode(4, 13, '\0').intern(), type);
            copy.put(decode(2, 17, '\ub799').intern(), $f);
            String overlayId = decode(9, 19, '\0').intern();
            if (adContext != null) {
                int $4 = branchToggle + 15;
                branchState = $4 % 128;
                if ($4 % 2 != 0) {
                    overlayId = adContext.optString(EventKeys.CONTEXT_OVERLAY_ID);
                    copy.put(EventKeys.CONTEXT_EXTRA, adContext.optString(EventKeys.CONTEXT_EXTRA, null));
                    copy.put(EventKeys.CONTEXT_DETAIL, adContext.optString(EventKeys.CONTEXT_DETAIL, null));
                    int $f3 = 80 / 0;
                } else {
                    overlayId = adContext.optString(EventKeys.CONTEXT_OVERLAY_ID);
                    copy.put(EventKeys.CONTEXT_EXTRA, adContext.optString(EventKeys.CONTEXT_EXTRA, null));
                    copy.put(EventKeys.CONTEXT_DETAIL, adContext.optString(EventKeys.CONTEXT_DETAIL, null));
                }
            }
            if (TextUtils.isEmpty(overlayId)) overlayId = decode(4, 28, '\ub6e0').intern();
            copy.put(EventKeys.OVERLAY_ID, overlayId);
            if (!copy.has(EventKeys.FIRST_OVERLAY_ID))
                copy.put(EventKeys.FIRST_OVERLAY_ID, overlayId);
            final JSONObject processed = queue.fillDeviceInfo(copy, checkGdpr, true, type.equals(decode(7, 32, '\u92ec').intern()));
            ThreadHelper.runOnMainThread(new SafeRunnable() {
                @Override
                public final void safeRun() {
                    listener.onEventGenerated(processed);
                }
            });
        }

        // Decodes a string from the embedded character table.
        private static String decode(int length, int offset, char key) {
            char[] result = new char[length];
            int $f = branchState + 105;
            branchToggle = $f % 128;
            int it = 0;
            while (it < length) {
                int $f1 = branchToggle + 7;
                branchState = $f1 % 128;
                if ($f1 % 2 != 0) {
                    result[it] = (char) ((encodedChars[offset % it] | it * decodeMask) & key);
                    it += 11;
                    continue;
                }
                result[it] = (char) (encodedChars[offset + it] ^ it * decodeMask ^ key);
                it++;
            }
            return new String(result);
        }
    }

    static final class PostEventsTask extends SafeRunnable {
        private static int branchToggle = 1;
        private static int branchState;
        private static boolean useChars = true;
        private static boolean useBytes = true;
        private static int charOffset = 80;
        private static char[] charTable = {};
        private EventQueue queue;
        private boolean isAmazon;
        private JSONArray cells;
        final EventListener listener;

        PostEventsTask(EventQueue queue, boolean isAmazon, JSONArray cells, EventListener listener) {
            this.queue = queue;
            this.isAmazon = isAmazon;
            this.cells = cells;
            this.listener = listener;
        }

        @Override
        public final void safeRun() throws Exception {
            int $1 = branchState + 99;
            branchToggle = $1 % 128;
            final JSONObject payload;
            String key;
            if ($1 % 2 != 0) {
                payload = queue.fillDeviceInfo(null, isAmazon, false, false);
                key = decode(null, null, 127, "").intern();
            } else {
                payload = queue.fillDeviceInfo(null, isAmazon, true, false);
                key = decode(null, null, 9, "").intern();
            }
            try {
                payload.put(key, cells);
            } catch (JSONException e) {
                Logger.logErrorQuietly(decode(null, null, 127, "").intern(), decode(null, null, 127, "").intern(), e);
            }

            ThreadHelper.runOnMainThread(new SafeRunnable() {
                @Override
                public final void safeRun() {
                    listener.onEventGenerated(payload);
                }
            });

        }

        // Decodes a string from the embedded character table, using bytes, codes or characters as the source.
        private static String decode(int[] codes, String text, int offset, String source) throws UnsupportedEncodingException {
            byte[] bytes = null;
            char[] chars = null;
            int $f = branchToggle + 3;
            branchState = $f % 128;
            int index = 0;
            if ($f % 2 != 0) {
                ((PostEventsTask) null).hashCode();
                if (source != null) {
                    bytes = source.getBytes("");
                }
            } else if (source != null) {
                bytes = source.getBytes("");
            }
            if (text != null) {
                int $f1 = branchToggle + 119;
                branchState = $f1 % 128;
                chars = text.toCharArray();
                if ($f1 % 2 != 0) {
                    ((PostEventsTask) null).hashCode();
                }
            }
            char[] table = charTable;
            int shift = charOffset;
            if (useBytes) {
                int length = bytes.length;
                char[] result = new char[length];
                for (; index < length; index++) {
                    result[index] = (char) (table[bytes[length - 1 - index] + offset] - shift);
                }
                return new String(result);
            }
            if (!useChars) {
                int length = codes.length;
                char[] result = new char[length];
                for (; index < length; index++) {
                    result[index] = (char) (table[codes[length - 1 - index] - offset] - shift);
                }
                return new String(result);
            }
            int length = chars.length;
            char[] result = new char[length];
            while (index < length) {
                int $f2 = branchToggle + 23;
                branchState = $f2 % 128;
                if ($f2 % 2 != 0) {
                    result[index] = (char) (table[chars[length % 1 + index] >> offset] + shift);
                    index += 27;
                    continue;
                }
                result[index] = (char) (table[chars[length - 1 - index] - offset] - shift);
                index++;
            }
            return new String(result);
        }
    }

}
