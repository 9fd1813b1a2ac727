package com.dralatec.traceback.ads;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

/**
 * Searches the object graph under an object, field by field, for a field that a {@link FieldFilter}
 * accepts. The fields of each object come from a {@link FieldProvider}; the search goes down into
 * the values of classes of the given packages, as deep as the given count.
 */
public final class ObjectFieldFactory {

    /**
     * @return the field of the object as an {@link ObjectField}.
     */
    public static <T> ObjectField<T> forField(Field field, Object target) {
        return new MemberValue<T>(field, target, null);
    }

    /**
     * @param packages   classes whose values are searched in turn (all if null or empty).
     * @param depth      how many levels below the object to search.
     * @param containers whether to search the items of collections and maps too.
     * @return the first field accepted, or null.
     */
    public final <T> ObjectField<T> findField(Object root, FieldFilter filter, FieldProvider provider,
            List<String> packages, int depth, boolean containers) {
        return findWith(root, new FieldKey.Builder().setEnabled(containers).build(filter, provider, packages, depth));
    }

    /**
     * @return the first field accepted by the key's filter, or null.
     */
    @SuppressWarnings("unchecked")
    public final <T> ObjectField<T> findWith(Object root, FieldKey key) {
        EventBatch<ObjectField> batch = new EventBatch<ObjectField>(key);
        visit(root, null, 0, batch, true);
        for (ObjectField field : batch.getItems()) {
            return field;
        }
        return null;
    }

    /**
     * @return the values of all String fields under the object.
     */
    public final List<String> findStrings(Object root, List<String> packages, int depth) {
        FieldFilter strings = new FieldFilter() {
            @Override
            public boolean test(ObjectField field) {
                return field.getField() != null && String.class.equals(field.getField().getType())
                        && field.getValue() != null;
            }
        };
        FieldKey key = new FieldKey.Builder().build(strings, null, packages, depth);
        EventBatch<ObjectField> batch = new EventBatch<ObjectField>(key);
        visit(root, null, 0, batch, false);
        List<String> result = new ArrayList<String>();
        for (ObjectField field : batch.getItems()) {
            result.add((String) field.getValue());
        }
        return result;
    }

    // Tests the fields of the target and goes down into their values; stops at the first match
    // when firstOnly is set.
    private static void visit(Object target, ObjectField parent, int level, EventBatch<ObjectField> batch,
            boolean firstOnly) {
        if (target == null || batch.isFinished() || !batch.getObjects().add(target)) {
            return;
        }
        FieldKey key = batch.getConfig();
        Field[] fields = key.getAdapter() != null ? key.getAdapter().getFields(target)
                : ReflectionUtils.getAllFields(target.getClass(), true, -1, key.getNames());
        List<ObjectField> children = new ArrayList<ObjectField>();
        for (Field field : new LinkedHashSet<Field>(Arrays.asList(fields))) {
            if (Modifier.isStatic(field.getModifiers())) {
                continue;
            }
            try {
                field.setAccessible(true);
            } catch (RuntimeException e) {
                continue;
            }
            ObjectField found = new MemberValue(field, target, parent);
            if (batch.getConfig().getSource().test(found)) {
                batch.add(found);
                if (firstOnly) {
                    batch.finish();
                    return;
                }
                continue;
            }
            children.add(found);
        }
        if (level >= key.getCount()) {
            return;
        }
        for (ObjectField child : children) {
            Object value = child.getValue();
            if (value == null) {
                continue;
            }
            batch.getListeners().pushScope();
            batch.getListeners().addField(child.getField());
            if (key.isEnabled() && value instanceof Collection) {
                for (Object item : new ArrayList<Object>((Collection) value)) {
                    goDown(item, new MemberValue((Collection) value, item, child), level, batch, firstOnly);
                }
            } else if (key.isEnabled() && value instanceof Map) {
                for (Object item : new ArrayList<Object>(((Map) value).values())) {
                    goDown(item, new MemberValue((Map) value, item, child), level, batch, firstOnly);
                }
            } else {
                goDown(value, child, level, batch, firstOnly);
            }
            batch.getListeners().popScope();
            if (batch.isFinished()) {
                return;
            }
        }
    }

    private static void goDown(Object value, ObjectField parent, int level, EventBatch<ObjectField> batch,
            boolean firstOnly) {
        if (value != null && FieldCombiner.isInPackage(value.getClass(), batch.getConfig().getNames())) {
            visit(value, parent, level + 1, batch, firstOnly);
        }
    }
}
