package com.dralatec.traceback.ads;

import java.lang.reflect.Method;
import java.util.List;

/**
 * Finds classes and methods by name for the calls made through reflection.
 */
public final class ReflectUtils {
    private ReflectUtils() {
    }

    /**
     * The class of the given name, or null when it can't be loaded.
     */
    public static Class loadClass(String name, boolean initialize) {
        try {
            return Class.forName(name, initialize, ReflectUtils.class.getClassLoader());
        } catch (Throwable e) {
            return null;
        }
    }

    /**
     * The public method of the given name that takes the given arguments, on the given class (or
     * the class of the given object), or null.
     */
    public static Method findMethod(Object target, String name, List<Object> args) {
        Class type = target instanceof Class ? (Class) target : target.getClass();
        for (Method method : type.getMethods()) {
            if (method.getName().equals(name) && accepts(method.getParameterTypes(), args)) {
                return method;
            }
        }
        return null;
    }

    private static boolean accepts(Class[] types, List<Object> args) {
        if (types.length != args.size()) {
            return false;
        }
        for (int i = 0; i < types.length; i++) {
            Object arg = args.get(i);
            if (arg != null && !types[i].isInstance(arg)) {
                return false;
            }
        }
        return true;
    }
}
