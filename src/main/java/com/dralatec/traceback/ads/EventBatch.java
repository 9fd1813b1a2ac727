/*
 * Holds the state of one batch of events: a config key, a FieldScopeStack, a set of objects and a
 * set of typed items, plus a flag that finish sets.
 */
package com.dralatec.traceback.ads;

import java.util.HashSet;
import java.util.Set;

public final class EventBatch<T> {
    private FieldKey config;
    private FieldScopeStack listeners;
    private Set<Object> objects;
    private boolean finished;
    private Set<T> items;

    public EventBatch(FieldKey config) {
        this.config = config;
        this.listeners = new FieldScopeStack();
        this.objects = new HashSet<Object>();
        this.items = new HashSet<T>();
    }

    public final FieldKey getConfig() {
        return config;
    }

    public final FieldScopeStack getListeners() {
        return listeners;
    }

    public final Set<Object> getObjects() {
        return objects;
    }

    public final boolean isFinished() {
        return finished;
    }

    /**
     * Returns this so the call can be chained; add still accepts items afterwards.
     */
    public final EventBatch finish() {
        finished = true;
        return this;
    }

    /**
     * Items live in a HashSet, so adding an equal item twice keeps one.
     */
    public final void add(T item) {
        items.add(item);
    }

    public final Set<T> getItems() {
        return items;
    }
}
