/*
 * Node of the script interpreter for a for loop: it evaluates init once, then repeats condition,
 * body and update in that order, all against the same Scope.
 */
package com.dralatec.traceback.ads;

import java.util.Objects;

/**
 * Runs the initial expression, then the body and the update while the condition holds.
 */
public final class ForStep extends Node {
    private ExprNode init;
    private ExprNode condition;
    private ExprNode update;
    private Node body;

    public ForStep(ExprNode init, ExprNode condition, ExprNode update, Node body) {
        this.init = init;
        this.condition = condition;
        this.update = update;
        this.body = body;
    }

    @Override
    public final ValueHolder evaluate(Scope scope, AdHandlerManager mgr) {
        // init and update may be null. condition is evaluated with no null check, so it must be
        // set.
        if (init != null) {
            init.evaluate(scope, mgr);
        }
        while (condition.evaluate(scope, mgr).getBoolean()) {
            ValueHolder r = body.evaluate(scope, mgr);
            // A resolved result ends the loop but is dropped, and the loop yields an empty holder.
            // A flagged result is returned as it is, so it reaches the enclosing node.
            if (r.isResolved()) {
                break;
            }
            if (r.isFlag()) {
                return r;
            }
            // update is skipped on the pass that stops early; otherwise it runs after each body.
            if (update != null) {
                update.evaluate(scope, mgr);
            }
        }
        return new ValueHolder(null);
    }

    @Override
    public final boolean equals(Object o) {
        // Loops with equal parts compare equal, which matches hashCode over the same four fields.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ForStep that = (ForStep) o;
        return Objects.equals(init, that.init) && Objects.equals(condition, that.condition)
                && Objects.equals(update, that.update) && Objects.equals(body, that.body);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(init, condition, update, body);
    }
}
