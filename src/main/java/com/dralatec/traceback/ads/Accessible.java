package com.dralatec.traceback.ads;

import java.util.List;

/**
 * Typed access to the arguments a script passes to a handler.
 */
public abstract class Accessible {

    /**
     * @return the argument at the index as the given type, or null if there is none.
     * @throws ClassCastException if the argument is of another type.
     */
    public static <T> T getArg(List<Object> args, int index, Class<T> type) {
        if (args == null || index >= args.size()) {
            return null;
        }
        return type.cast(args.get(index));
    }

    /**
     * @return whether the argument at the index is present and of the given type.
     */
    public static boolean hasArg(List<Object> args, int index, Class<?> type) {
        return args != null && index < args.size() && type.isInstance(args.get(index));
    }
}
