package com.dralatec.traceback.ads;

import java.lang.reflect.Field;
import java.util.Collection;
import java.util.List;
import java.util.Map;

public final class MemberValue<T> extends Accessible implements EventInvoker, ObjectField<T> {
    private static char gridWidth = '\u0005';
    private static char[] alphabet = {};

    private Field field;
    private Collection collection;
    private Map map;

    private Object target;
    private ObjectField delegate;

    MemberValue(Field field, Object target, ObjectField delegate) {
        this.field = field;
        this.target = target;
        this.delegate = delegate;
    }

    MemberValue(Collection collection, Object target, ObjectField delegate) {
        this.collection = collection;
        this.target = target;
        this.delegate = delegate;
    }

    MemberValue(Map map, Object target, ObjectField delegate) {
        this.map = map;
        this.target = target;
        this.delegate = delegate;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final T getValue() {
        if (hasField()) {
            T result = null;

            try {
                result = (T) field.get(target);
            } catch (Exception e) {}

            return result;
        } else if (hasCollection() || hasMap()) {
            return (T) target;
        }

        return null;
    }

    @Override
    public final void setValue(T value) {
        if (hasField()) {
            try {
                field.set(target, value);
            } catch (Exception e) {}
        }
    }

    @Override
    public final Field getField() {
        return field;
    }

    private boolean hasField() {
        return field != null;
    }

    private boolean hasCollection() {
        return collection != null;
    }

    private boolean hasMap() {
        return map != null;
    }

    @Override
    public final Object invoke2(String methodName, List<Object> arguments, AdRequest2 adRequest2, Scope parentScope) {
        int action = -1;

        switch (methodName.hashCode()) {
            case -2039060844:
                if (methodName.equals(decode("", 13, (byte) 80).intern())) {
                    action = 5;
                }
                break;
            case -1249356250:
                if (methodName.equals(decode("", 6, (byte) 107).intern())) {
                    action = 7;
                }
                break;
            case 100472786:
                if (methodName.equals(decode("", 5, (byte) 123).intern())) {
                    action = 6;
                }
                break;
            case 429960040:
                if (methodName.equals(decode("", 12, (byte) 19).intern())) {
                    action = 4;
                }
                break;
            case 700591008:
                if (methodName.equals(decode("", 9, (byte) 121).intern())) {
                    action = 8;
                }
                break;
            case 1406685743:
                if (methodName.equals(decode("", 8, (byte) 3).intern())) {
                    action = 1;
                }
                break;
            case 1953253188:
                if (methodName.equals(decode("", 8, (byte) 124).intern())) {
                    action = 3;
                }
                break;
            case 1967798203:
                if (methodName.equals(decode("", 8, (byte) 113).intern())) {
                    action = 0;
                }
                break;
            case 2058833392:
                if (methodName.equals(decode("", 7, (byte) 106).intern())) {
                    action = 2;
                }
                break;
            default:
                break;
        }

        switch (action) {
            case 0:
                return getValue();
            case 1: {
                Object value = getArg(arguments, 0, Object.class);

                if (hasField()) {
                    try {
                        field.set(target, value);
                    } catch (Exception e) {}
                }

                return null;
            }
            case 2:
                return hasField();
            case 3:
                return field;
            case 4:
                return hasCollection();
            case 5:
                return collection;
            case 6:
                return hasMap();
            case 7:
                return map;
            case 8:
                return delegate;
            default:
                return null;
        }
    }

    private static String decode(String encoded, int length, byte shift) {
        char[] source = encoded != null ? encoded.toCharArray() : null;
        char[] table = alphabet;
        char width = gridWidth;
        char[] result = new char[length];

        // An odd trailing character is only shifted
        if (length % 2 != 0) {
            length--;
            result[length] = (char) (source[length] - shift);
        }

        if (length > 1) {
            // Characters are decoded in pairs on a grid
            for (int i = 0; i < length; i += 2) {
                char first = source[i];
                char second = source[i + 1];

                if (first == second) {
                    result[i] = (char) (first - shift);
                    result[i + 1] = (char) (second - shift);
                    continue;
                }

                int firstRow = Grid.rowOf(first, width);
                int firstColumn = Grid.columnOf(first, width);
                int secondRow = Grid.rowOf(second, width);
                int secondColumn = Grid.columnOf(second, width);

                if (firstColumn == secondColumn) {
                    int nextFirstRow = Grid.next(firstRow, width);
                    int nextSecondRow = Grid.next(secondRow, width);
                    int firstIndex = Grid.indexOf(nextFirstRow, firstColumn, width);
                    int secondIndex = Grid.indexOf(nextSecondRow, secondColumn, width);
                    result[i] = table[firstIndex];
                    result[i + 1] = table[secondIndex];
                    continue;
                }

                if (firstRow == secondRow) {
                    int nextFirstColumn = Grid.next(firstColumn, width);
                    int nextSecondColumn = Grid.next(secondColumn, width);
                    int firstIndex = Grid.indexOf(firstRow, nextFirstColumn, width);
                    int secondIndex = Grid.indexOf(secondRow, nextSecondColumn, width);
                    result[i] = table[firstIndex];
                    result[i + 1] = table[secondIndex];
                    continue;
                }

                int firstIndex = Grid.indexOf(firstRow, secondColumn, width);
                int secondIndex = Grid.indexOf(secondRow, firstColumn, width);
                result[i] = table[firstIndex];
                result[i + 1] = table[secondIndex];
            }
        }

        return new String(result);
    }
}
