package com.dralatec.traceback.ads;

import java.util.List;

/**
 * The functions the scripts of a session share, for the names their own configuration does not
 * define. No such function is known by name, so every name is reported unknown.
 */
public final class DataStore2 implements ScriptFunction {

    @Override
    public final Object call(AdHandlerManager manager, String name, List<Object> args, Scope scope) {
        throw new RuntimeException(new NoSuchMethodException(name));
    }
}
