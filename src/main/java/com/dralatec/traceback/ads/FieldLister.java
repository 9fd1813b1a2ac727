package com.dralatec.traceback.ads;

import java.lang.reflect.Field;

/**
 * Used to list all fields that should be considered for searching by a FieldScanner.
 */
final class FieldLister implements FieldProvider {
    // The tracker object to which this class belongs
    private AttributionTracker tracker;

    /**
     * Create a new field lister.
     *
     * @param tracker the tracker to which the new field lister should belong.
     */
    FieldLister(AttributionTracker tracker) {
        // Setup the instance
        this.tracker = tracker;
    }

    @Override
    public final Field[] getFields(Object target) {
        // Get the finder of the attribution hooks
        tracker.attributionHooks.getFinder();

        // Lookup all the fields of the object's class
        return ReflectionUtils.getAllFields(target.getClass(), true, -1, null);
    }
}
