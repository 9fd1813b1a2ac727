/*
 * Keeps a stack with one list of reflected fields per nesting level. Additions and removals act
 * only on the top level, pushScope opens an empty level, and popScope discards the top level with
 * its fields. getScopes returns the live list of all levels.
 */
package com.dralatec.traceback.ads;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public final class FieldScopeStack {
    /**
     * Fields collected per hierarchy level
     */
    private List<List<Field>> scopes;
    /**
     * Index of the current level
     */
    private int depth;

    /**
     * Starts with a single empty level
     */
    public FieldScopeStack() {
        this.scopes = new ArrayList<>();

        // Starting at -1 and incrementing leaves depth at 0, the index where the first level is
        // added.
        this.depth = -1;
        this.depth++;

        this.scopes.add(depth, new ArrayList<Field>());
    }

    final void addField(Field field) {
        scopes.get(depth).add(field);
    }

    final void removeField(Field field) {
        // Removes only the first equal entry, and only from the top level.
        scopes.get(depth).remove(field);
    }

    final void pushScope() {
        depth++;
        scopes.add(depth, new ArrayList<Field>());
    }

    final void popScope() {
        // Each pop must follow a push. Popping the first level leaves depth at -1, and then
        // addField and removeField throw IndexOutOfBoundsException.
        scopes.remove(depth);
        depth--;
    }

    final List<List<Field>> getScopes() {
        return scopes;
    }
}
