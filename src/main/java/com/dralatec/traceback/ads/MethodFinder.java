package com.dralatec.traceback.ads;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Locates the methods of a type that match
 * a {@link MethodDefinition}.
 */
public final class MethodFinder {

    /**
     * Collects the methods of the given type
     * that match the given {@link MethodDefinition}.
     */
    public static List<Method> findMethods(Class type, MethodDefinition query) {
        final List<Method> result = new ArrayList<>();

        final MethodFilter methodFilter = new MethodFilter();
        methodFilter.setQuery(query);

        collectMethods(type, methodFilter, result);

        return result;
    }

    private static void collectMethods(Class type, MethodFilter filter, List<Method> result) {
        final BasePropertyMap scope = filter.getQuery();
        final List<Method> methods;

        if (scope == null || !scope.isEnabled()) {
            methods = Arrays.asList(type.getDeclaredMethods());
        } else {
            final boolean isSuperclass = scope.isEnabled();
            final int depth = scope.getPosition();
            int level = 0;

            Method[] allMethods = new Method[0];

            if (type != null) {
                allMethods = FieldCombiner.concatMethods(type.getDeclaredMethods(), type.getMethods());

                // Superclasses are added until the depth is reached
                if (isSuperclass) {
                    Class superclass = type.getSuperclass();
                    while (superclass != null && level != depth) {
                        allMethods = FieldCombiner.concatMethods(
                                FieldCombiner.concatMethods(allMethods, superclass.getDeclaredMethods()),
                                superclass.getMethods());
                        superclass = superclass.getSuperclass();

                        level++;
                    }
                }
            }

            methods = Arrays.asList(allMethods);
        }

        for (Method method : methods) {
            if (filter.matches(method)) {
                result.add(method);
            }
        }
    }

    /**
     * Filter that uses {@link MethodDefinition}
     * for its predicate. Configured through
     * {@link #setQuery(MethodDefinition)}.
     */
    static final class MethodFilter {
        private MethodDefinition query;
        private int count;

        public final void setQuery(MethodDefinition query) {
            this.query = query;
            this.count = query.getMode();
        }

        public final MethodDefinition getQuery() {
            return query;
        }

        public final boolean matches(Method method) {
            /**
             * Without a query nothing matches
             */
            if (query == null) {
                return false;
            }

            /**
             * All required modifiers must be present
             * and no forbidden one
             */
            if ((method.getModifiers() & query.getIndex()) != query.getIndex()
                    || (method.getModifiers() & query.getLength()) != 0) {
                return false;
            }

            /**
             * Discard return values that should be excluded
             */
            if (query.getIncludes().contains(method.getReturnType())) {
                return false;
            }

            /**
             * The argument count and, if given, the exact
             * argument types must match
             */
            final Class<?>[] argumentTypes = method.getParameterTypes();

            if (query.getLimit() != -1
                    && query.getLimit() != argumentTypes.length) {
                return false;
            }

            final List<Class> arguments = query.getExcludes();

            if (arguments != null) {
                if (arguments.size() != argumentTypes.length) {
                    return false;
                }

                for (int i = 0; i < arguments.size(); i++) {
                    if (!arguments.get(i).equals(argumentTypes[i])) {
                        return false;
                    }
                }
            }

            /**
             * The return type must be the target class itself
             * in strict mode, or a subtype of it otherwise
             */
            final Class<?> returnValue = query.getTargetClass();

            boolean compareAgainstType = returnValue != null
                    ? (query.isStrict()
                            ? method.getReturnType().equals(returnValue)
                            : returnValue.isAssignableFrom(method.getReturnType()))
                    : true;

            if (!compareAgainstType) {
                return false;
            }

            /**
             * Skips matches until the count is used up
             */
            if (count == 0) {
                return true;
            }

            count--;

            return false;
        }
    }
}
