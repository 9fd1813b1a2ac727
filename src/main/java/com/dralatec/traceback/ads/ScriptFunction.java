package com.dralatec.traceback.ads;

import java.util.List;

/**
 * An object whose functions a script calls by name, given the manager it runs for.
 */
public interface ScriptFunction {
    Object call(AdHandlerManager manager, String name, List<Object> args, Scope scope);
}
