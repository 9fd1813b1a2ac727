package com.dralatec.traceback.ads;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Variables of a script, one level of nesting: names are looked up here first and then in the
 * parent scopes. An assignment goes to the nearest scope that already holds the name, so that a
 * block can change the variables of the blocks around it.
 */
public final class Scope {
    private final Map<String, Object> values;
    private final Scope parent;
    private final boolean root;

    /**
     * @return a new top level scope, shared by all scripts.
     */
    public static Scope createRegistry() {
        return new Scope(null, null, true);
    }

    /**
     * A scope of a block, with no variables of its own yet.
     */
    public Scope(Scope parent) {
        this(null, parent, false);
    }

    /**
     * @param values initial variables (may be null).
     * @param parent enclosing scope (may be null).
     */
    public Scope(Map<String, Object> values, Scope parent) {
        this(values, parent, false);
    }

    /**
     * @param root true for the scope of a whole script, the one its functions run in.
     */
    public Scope(Map<String, Object> values, Scope parent, boolean root) {
        this.values = values != null ? new HashMap<String, Object>(values) : new HashMap<String, Object>();
        this.parent = parent;
        this.root = root;
    }

    /**
     * @return the nearest scope of a whole script, this one if none encloses it.
     */
    public final Scope root() {
        for (Scope scope = this; scope != null; scope = scope.parent) {
            if (scope.root) {
                return scope;
            }
        }
        return this;
    }

    private Scope holderOf(String name) {
        for (Scope scope = this; scope != null; scope = scope.parent) {
            synchronized (scope.values) {
                if (scope.values.containsKey(name)) {
                    return scope;
                }
            }
        }
        return null;
    }

    /**
     * @return the value of the named variable.
     * @throws IllegalArgumentException if no scope holds the name.
     */
    public final Object lookup(String name) {
        Scope holder = holderOf(name);
        if (holder == null) {
            throw new IllegalArgumentException(name);
        }
        synchronized (holder.values) {
            return holder.values.get(name);
        }
    }

    /**
     * Assigns a value to the nearest scope holding the name, or declares it here.
     */
    public final void define(String name, Object value) {
        Scope holder = holderOf(name);
        if (holder == null) {
            holder = this;
        }
        synchronized (holder.values) {
            holder.values.put(name, value);
        }
    }

    /**
     * Declares the names in this scope (value null) unless it holds them already.
     */
    public final void declareAll(List<String> names) {
        if (names == null) {
            return;
        }
        synchronized (values) {
            for (String name : names) {
                if (!values.containsKey(name)) {
                    values.put(name, null);
                }
            }
        }
    }
}
