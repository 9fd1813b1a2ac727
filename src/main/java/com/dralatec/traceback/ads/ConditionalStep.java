/*
 * A branch node of the script tree: evaluate reads the condition as a boolean and evaluates only
 * the chosen branch, so the other branch never runs. With no else branch, a false condition yields
 * an empty value.
 */
package com.dralatec.traceback.ads;

import java.util.Objects;

/**
 * Runs the first node when the condition holds, else the second one (if any).
 */
public final class ConditionalStep extends Node {
    private ExprNode condition;
    private Node whenTrue;
    private Node whenFalse;

    public ConditionalStep(ExprNode condition, Node whenTrue, Node whenFalse) {
        this.condition = condition;
        this.whenTrue = whenTrue;
        this.whenFalse = whenFalse;
    }

    @Override
    public final ValueHolder evaluate(Scope scope, AdHandlerManager mgr) {
        // The condition is evaluated once per call, with the same scope and manager that the
        // branches then get.
        if (condition.evaluate(scope, mgr).getBoolean()) {
            return whenTrue.evaluate(scope, mgr);
        }
        if (whenFalse != null) {
            return whenFalse.evaluate(scope, mgr);
        }
        // A false condition with no else branch yields a ValueHolder wrapping null, not null
        // itself, so callers always get a holder back.
        return new ValueHolder(null);
    }

    /**
     * Equality is structural: the condition and both branches must be equal, and two absent else
     * branches count as equal.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ConditionalStep that = (ConditionalStep) o;
        return Objects.equals(condition, that.condition) && Objects.equals(whenTrue, that.whenTrue)
                && Objects.equals(whenFalse, that.whenFalse);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(condition, whenTrue, whenFalse);
    }
}
