package com.dralatec.traceback.ads;

/**
 * Single-method test that decides whether a given ObjectField passes.
 */
public interface FieldFilter {

    public boolean test(ObjectField field);

}
