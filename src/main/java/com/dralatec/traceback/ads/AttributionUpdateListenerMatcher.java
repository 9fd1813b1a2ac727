package com.dralatec.traceback.ads;

import com.kochava.base.AttributionUpdateListener;

/**
 * The matcher used to accept fields that hold an attribution update listener.
 */
final class AttributionUpdateListenerMatcher implements FieldFilter {
    @Override
    public final boolean test(ObjectField field) {
        // Return whether the field denotes the class of the listener
        return AttributionUpdateListener.class.isAssignableFrom(
                field.getField().getType()
        );
    }
}
