package com.dralatec.traceback.ads;

/**
 * A wrapper a bridge puts in place of an ad listener; gives back the listener it wraps.
 */
public interface AdListenerCallback<T> {
    T getListener();
}
