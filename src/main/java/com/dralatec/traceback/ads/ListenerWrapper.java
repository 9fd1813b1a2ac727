/*
 * Holds the listener given at construction and returns it through getListener; the subclasses
 * forward events to it.
 */
package com.dralatec.traceback.ads;

public class ListenerWrapper<T> implements AdListenerCallback<T> {
    private T listener;

    public ListenerWrapper(T listener) {
        this.listener = listener;
    }

    @Override
    public final T getListener() {
        return this.listener;
    }
}
