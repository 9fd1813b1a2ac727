package com.dralatec.traceback.ads;

import java.util.ArrayList;
import java.util.List;

/**
 * What a field search looks for: the field type (exactly or a subtype), the types to skip, how many
 * matches to pass over, and (from {@link BasePropertyMap}) the required and excluded modifiers and
 * how far up the superclasses to look.
 */
public class FieldDefinition extends BasePropertyMap {
    private Class targetClass;
    private int level;
    private boolean flag;
    private List<Class> classes = new ArrayList<Class>();

    public FieldDefinition() {
        reset();
    }

    @Override
    protected final void reset() {
        super.reset();
        targetClass = null;
        level = 0;
        flag = false;
        classes.clear();
    }

    /**
     * Sets every criterion at once.
     */
    public final void configure(Class fieldType, int index, boolean searchSuperclasses, int depth,
            int excludedModifiers, boolean exactType, int requiredModifiers) {
        reset();
        targetClass = fieldType;
        level = index;
        flag = exactType;
        assign(requiredModifiers, excludedModifiers, searchSuperclasses, depth);
    }

    public final Class getTargetClass() {
        return targetClass;
    }

    /**
     * @return how many matching fields to pass over.
     */
    public final int getLevel() {
        return level;
    }

    /**
     * @return whether the field type must be the target class itself.
     */
    public final boolean isFlag() {
        return flag;
    }

    /**
     * @return field types that never match.
     */
    public final List<Class> getClasses() {
        return classes;
    }

    public static class Builder {
        private FieldDefinition definition = new FieldDefinition();

        public final Builder setTargetClass(Class targetClass) {
            definition.targetClass = targetClass;
            return this;
        }

        public final FieldDefinition build() {
            return definition;
        }
    }
}
