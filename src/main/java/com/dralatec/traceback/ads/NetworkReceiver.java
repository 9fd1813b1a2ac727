package com.dralatec.traceback.ads;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.HashSet;
import java.util.Set;

/**
 * This class wraps the BroadcastReceiver object in order to
 * track the network state reported by the OS
 */
public final class NetworkReceiver extends BroadcastReceiver {
    /**
     * Called when the BroadcastReceiver is receiving an Intent broadcast.
     *
     * @param context  Context.
     * @param intent   The Intent being received
     */
    @Override
    public final void onReceive(Context context, Intent intent) {
        try {
            if (!intent.getAction().equals(decode(30, '\0', 36).intern())) {
                return;
            }
            Logger.logDebug(TAG, decode(66, '\0', 27).intern());

            // check to see if we need to update our status
            if (intent.getBooleanExtra(decode(93, '\u8ccc', 14).intern(), false)) {
                Logger.logDebug(TAG, decode(107, '\u5052', 31).intern());
                // listeners are only walked here, not notified
                for (DoneCallback listener : copyListeners()) {
                }
                setActive(false);
            } else {
                if (isNetworkConnected()) {
                    setActive(true);
                    for (DoneCallback listener : copyListeners()) {
                        listener.notifyDone();
                    }
                } else {
                    setActive(false);
                    // listeners are only walked here, not notified
                    for (DoneCallback listener : copyListeners()) {
                    }
                }
            }
        }
        catch (Exception e) {
            ErrorLogger.logException(TAG, decode(138, '\u4d9f', 18).intern(), e);
        }
    }

    /**
     * A convenience method to know whether the receiver currently considers
     * the network to be connected
     *
     * @return the current active state
     */
    public final synchronized boolean isActive() {
        return active;
    }

    /**
     * Constructor for NetworkReceiver.  This constructor registers this as
     * a BroadcastReceiver with the application context.
     * @param context  Context.
     */
    public NetworkReceiver(Context context) {
        this.context = context.getApplicationContext();

        Logger.logDebugForced(TAG, decode(0, '\0', 30).intern());

        IntentFilter filter = new IntentFilter();
        filter.addAction(decode(30, '\0', 36).intern());
        this.context.registerReceiver(this, filter);
    }

    /**
     * Unregisters this broadcast receiver
     */
    public final void stop() {
        context.unregisterReceiver(this);
    }

    /**
     * This method lets users register for notifications when the receiver considers
     * the network to be connected
     */
    public final synchronized void addListener(DoneCallback listener) {
        listeners.add(listener);
    }

    public final synchronized void removeListener(DoneCallback listener) {
        listeners.remove(listener);
    }

    private synchronized Set<DoneCallback> copyListeners() {
        return new HashSet<DoneCallback>(listeners);
    }

    /**
     * Adds logic to set the active property of this class
     *
     * @param active value of the active
     */
    private synchronized void setActive(boolean active) {
        this.active = active;
    }

    /**
     * A simple utility method to check for network connectivity
     *
     * @return Is the network connected?
     */
    private boolean isNetworkConnected() {
        NetworkInfo info;

            ConnectivityManager manager =
                    (ConnectivityManager) context.getSystemService(decode(175, '\0', 12).intern());

            info = manager.getActiveNetworkInfo();

        if (info != null) {
            if (info.isConnected()) {
                Logger.logDebug(TAG, decode(156, '\0', 8).intern() + info.getTypeName() + decode(164, '\0', 11).intern());
                return true;
            }
            else {
                return false;
            }
        }
        return false;
    }

    private HashSet<DoneCallback> listeners = new HashSet<DoneCallback>();
    private boolean active;
    private Context context;

    private static int sequence = 1, previousSequence;

    static { initTables(); }

    private static String TAG = decode(187, '\0', 20).intern();

    static { previousSequence = (sequence + 119) % 128; }

    private static String decode(final int offset, final char def, final int length) {
        sequence = (previousSequence + 33) % 128;
        char[] data = new char[length];
        for (int i = 0; (i < length ? (!(false)) : (true & (!true))); i++) data[i] = (char) (encodedChars[offset + i] ^ ((i * xorKey) ^ def));
        String result = new String(data);
        sequence = (previousSequence + 119) % 128;
        return result;
    }

    private static long xorKey;
    private static char[] encodedChars;

    static void initTables() { encodedChars = new char[] { }; xorKey = -2415373913316299666L;  }

}
