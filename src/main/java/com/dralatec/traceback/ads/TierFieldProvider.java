package com.dralatec.traceback.ads;

import java.lang.reflect.Field;
import java.util.List;

/**
 * Supplies the fields of an object for {@link ReflectionUtils}, limited by a list of filters
 * (the class of FieldFilter.2.java, under a name the {@link FieldFilter} interface leaves free).
 */
final class TierFieldProvider implements FieldProvider {
    /**
     * The filters passed to the field lookup.
     */
    private List filters;

    /**
     * @param filters The collection of filters to hold.
     */
    TierFieldProvider(List filters) {
        this.filters = filters;
    }

    @Override
    public final Field[] getFields(Object object) {
        WebViewClientHooks.reflector.getFinder();
        return ReflectionUtils.getAllFields(object.getClass(), true, -1, filters);
    }
}
