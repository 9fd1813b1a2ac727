/*
 * A tree node that evaluates its body block and, when that throws any Exception, evaluates the
 * handler block instead, with the exception bound to the variable's name.
 */
package com.dralatec.traceback.ads;

import java.util.Collections;
import java.util.Objects;

/**
 * Runs the first block; if it throws, runs the second one with the exception in the named variable.
 */
public final class TryCatchStep extends Node {
    private TokenChain body;
    private TokenChain handler;
    private VariableExpression variable;

    public TryCatchStep(TokenChain body, TokenChain handler, VariableExpression variable) {
        this.body = body;
        this.handler = handler;
        this.variable = variable;
    }

    @Override
    public final ValueHolder evaluate(Scope scope, AdHandlerManager mgr) {
        try {
            return body.evaluate(scope, mgr);
        } catch (Exception e) {
            // A new Scope is built over the outer one, holding only the caught exception under the
            // variable's name, so the handler can read it; an Error is not an Exception and passes
            // through uncaught.
            Scope caught = new Scope(Collections.<String, Object>singletonMap(variable.getName(), e), scope);
            return handler.evaluate(caught, mgr);
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        TryCatchStep that = (TryCatchStep) o;
        return Objects.equals(body, that.body) && Objects.equals(handler, that.handler)
                && Objects.equals(variable, that.variable);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(body, handler, variable);
    }
}
