package com.dralatec.traceback.ads;

import com.kochava.base.AttributionListener;

/**
 * The matcher used to accept fields that hold an attribution listener.
 */
final class AttributionListenerMatcher implements FieldFilter {
    @Override
    public final boolean test(ObjectField field) {
        // Return whether the field denotes the class of the listener
        return AttributionListener.class.isAssignableFrom(
                field.getField().getType()
        );
    }
}
