package com.dralatec.traceback.ads;

import java.lang.reflect.Field;
import java.util.List;

/**
 * Supplies the fields of an object for {@link FieldFinder}, limited by a list of filters.
 */
final class FieldFilter implements FieldProvider {
    /**
     * The filters passed to the field lookup.
     */
    private List filters;

    /**
     * @param filters The collection of filters to hold.
     */
    FieldFilter(List filters) {
      this.filters = filters;
    }

    @Override
    public final Field[] getFields(Object object) {
      WebViewClientHooks.reflector.getFinder();
      return FieldFinder.getAllFields(object.getClass(), true, -1, filters);
    }
  }
