package com.dralatec.traceback.ads;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;

import com.kochava.base.AttributionListener;
import com.kochava.base.AttributionUpdateListener;
import com.kochava.base.Tracker;
import com.dralatec.traceback.SafeRunnable;

/**
 * This class is used to wrap the listeners on the Kochava tracker in proxies that report the
 * attribution.
 */
final class ListenerRegistrationTask extends SafeRunnable {
    // The attribution tracker whose helpers are used to look up the listener to replace
    private AttributionTracker tracker;

    // The callback that will be performed when updated attribution is found
    private AttributionCallback attribution;

    /**
     * Create a new listener registration task. This will wrap the listener of the Kochava
     * tracker for the given attribution tracker instance.
     *
     * @param tracker     the tracker instance to use when looking up the listener to replace.
     * @param attribution a callback to process attribution when it is found.
     */
    ListenerRegistrationTask(AttributionTracker tracker, AttributionCallback attribution) {
        // Set the tracker
        this.tracker = tracker;
        this.attribution = attribution;
    }

    @Override
    public final void safeRun() {
        // Define a variable to store the field for the listener that notifies of attribution
        // changes
        ObjectField field;

        try {
            // Obtain the field that contains the tracker instance
            Field trackerField = tracker.attributionHooks.getFinder().findFieldByCriteria(
                    Tracker.class,
                    Tracker.class,
                    0,
                    true,
                    8,
                    0,
                    false,
                    0
            );

            // Set the field so that the field can be accessed by code
            trackerField.setAccessible(true);

            // Fetch the tracker object by checking the value of the field
            Object target = trackerField.get(null);

            // The field names that are handed to the scanner
            List<String> fieldNames = Arrays.asList(
                    AttributionTracker.decodeString("", 17, (byte) 91).intern()
            );

            // Define an instance of the provider that will iterate the fields to scan
            FieldLister scanner = new FieldLister(tracker);

            // This class needs to lookup different listener classes depending on what class is
            // available for use
            if (tracker.hasUpdateListenerClass()) {
                // Find the field that contains the listener that we are going to wrap
                field = tracker.updateHooks.getScanner().findField(
                        target,
                        new AttributionUpdateListenerMatcher(),
                        scanner,
                        fieldNames,
                        4,
                        false
                );

                // If we did not find a field, then we cannot setup the proxy
                if (field == null) {
                    return;
                }

                // Obtain the listener from the tracker and check if it has already been wrapped
                AttributionUpdateListener proxy = (AttributionUpdateListener) field.getValue();
                if (!(proxy instanceof AttributionTracker.AttributionUpdateListenerProxy)) {
                    proxy = tracker.new AttributionUpdateListenerProxy(proxy, attribution);
                } else {
                    return;
                }

                // Place the newly created proxy into the field
                field.setValue(proxy);
            } else if (tracker.hasListenerClass()) {
                // Find the field that contains the listener that we are going to wrap
                field = tracker.updateHooks.getScanner().findField(
                        target,
                        new AttributionListenerMatcher(),
                        scanner,
                        fieldNames,
                        4,
                        false
                );

                // If we did not find a field, then we cannot setup the proxy
                if (field == null) {
                    return;
                }

                // Obtain the listener from the tracker and check if it has already been wrapped
                AttributionListener listener = (AttributionListener) field.getValue();
                if (!(listener instanceof AttributionTracker.AttributionListenerProxy)) {
                    listener = tracker.new AttributionListenerProxy(listener, attribution);
                } else {
                    return;
                }

                // Place the newly created proxy into the field
                field.setValue(listener);
            }
        } catch (Throwable e) {
            ErrorLogger.logMessage(
                    AttributionTracker.decodeString("", 16, (byte) 101).intern(),
                    AttributionTracker.decodeString("", 25, (byte) 112).intern(),
                    AttributionTracker.decodeString("", 7, (byte) 21).intern(),
                    e
            );
        }
    }
}
