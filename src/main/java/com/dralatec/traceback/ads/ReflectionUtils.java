/*
 * Locates fields by reflection and uses them to read and replace listeners held inside Android
 * views and media objects. Searches pass through FieldFilter, which checks modifiers, field type
 * and a skip count taken from a FieldDefinition, over fields gathered by collectFilteredFields and
 * optionally getAllFields. Instance searches reuse the fieldCache list, the query and the filter
 * while holding a lock, and read their result before releasing it. The hook methods find a
 * listener field, wrap its current value unless it is already wrapped, and write the wrapper back.
 */
package com.dralatec.traceback.ads;

import android.graphics.Rect;
import android.media.MediaPlayer;
import android.media.MediaPlayer.OnCompletionListener;
import android.media.MediaPlayer.OnPreparedListener;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.widget.VideoView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public final class ReflectionUtils {

    /**
     * Four key chars passed together to CharCipher.decrypt for every pair of chars that
     * decodeString handles.
     */
    private static char firstKey = '\ucd3a';
    private static char secondKey = '\ud561';
    private static char thirdKey = '\u626b';
    private static char fourthKey = '\ud56f';
    /**
     * Reused FieldDefinition that findFieldByCriteria reconfigures on every call instead of
     * allocating a new one.
     */
    private FieldDefinition query;
    /**
     * Shared result list, cleared at the start of each lookup; only its first element is returned,
     * so callers never hold the list itself.
     */
    private List<Field> fieldCache;
    private FieldFilter filter;
    /**
     * Scratch rectangle reused by isViewVisible; each call overwrites it.
     */
    private Rect hitRect = new Rect();

    /**
     * Passes a null receiver, so only static String fields can be read; for instance fields
     * Field.get throws, and those fields are skipped.
     */
    public static String findStringField(Class objectClass, final String regExpPattern) {
        return searchStringField(null, objectClass, regExpPattern);
    }

    /**
     * Calls getClass on object, so object must be non-null; only fields declared by its runtime
     * class are searched, not inherited ones.
     */
    public static String findStringFieldOf(Object object, final String regExpPattern) {
        return searchStringField(object, object.getClass(), regExpPattern);
    }

    private static String searchStringField(Object object, Class objectClass,
            final String regExpPattern) {
        // Only fields declared directly on objectClass are checked, in the order getDeclaredFields
        // reports them, and the first whose value matches wins.
        for (final Field f : objectClass.getDeclaredFields()) {
            if (f.getType().equals(String.class)) {
                String fieldValue;
                f.setAccessible(true);
                try {
                    fieldValue = (String) f.get(object);
                    if (fieldValue != null) {
                        // matches() requires the whole value to fit, e.g. pattern "ad[0-9]+"
                        // accepts "ad42" but not "my ad42"; the pattern is recompiled for each
                        // String field.
                        if (Pattern.compile(regExpPattern).matcher(fieldValue).matches()) {
                            return fieldValue;
                        }
                    }

                } catch (Exception e) {
                    // skip fields whose value cannot be read or matched
                }
            }
        }
        // Reached when no declared String field holds a matching non-null value.
        return null;
    }

    public final Field findFieldByTypeName(Class objectClass,
            final String typeName) {
        // Case-insensitive prefix test on the fully qualified type name, so "android.media"
        // accepts a MediaPlayer field as well as other types in that package.
        FieldFilter filter = new FieldFilter() {
            @Override
            public final boolean accepts(Field field) {
                return field.getType().getName().toLowerCase()
                        .startsWith(typeName.toLowerCase());
            }
        };
        synchronized (this) {
            if (fieldCache == null) {
                fieldCache = new ArrayList<Field>();
            }
            fieldCache.clear();
            // The anonymous filter carries no query, so collectFilteredFields scans only
            // objectClass's declared fields and keeps every field whose type name matches.
            collectFilteredFields(objectClass, filter, fieldCache);
            if (fieldCache.isEmpty()) {
                return null;
            }
            return fieldCache.get(0);
        }
    }

    /**
     * Loads the given criteria into the shared query and returns the first field it accepts, or
     * null.
     */
    public final <T> Field findFieldByCriteria(Class objectClass, Class<T> fieldType, int index,
            boolean searchSuperclasses, int depth, int excludedModifiers, boolean exactType,
            int requiredModifiers) {
        // Uses the AdUtils.class monitor, as findFirstField and collectFields do, so the shared
        // query cannot be reconfigured while a search that uses it is running.
        synchronized (AdUtils.class) {
            if (query == null) {
                query = new FieldDefinition();
            }
            final FieldDefinition fieldDefinition = query;
            fieldDefinition.configure(fieldType, index, searchSuperclasses, depth,
                    excludedModifiers, exactType, requiredModifiers);
            return findFirstField(objectClass, fieldDefinition);
        }
    }

    /**
     * Returns the first accepted field or null; the shared fieldCache is emptied first so fields
     * from earlier calls cannot leak into the result.
     */
    public final Field findFirstField(Class objectClass, FieldDefinition query) {
        synchronized (AdUtils.class) {
            if (fieldCache == null) {
                fieldCache = new ArrayList();
            }
            fieldCache.clear();
            collectFields(objectClass, query, fieldCache);
            if (fieldCache.isEmpty()) {
                return null;
            }
            return fieldCache.get(0);
        }
    }

    /**
     * Unlike findFirstField, fills a fresh list with every accepted field and hands that list to
     * the caller.
     */
    public final List<Field> listFields(Class objectClass, FieldDefinition query) {
        List<Field> fieldList = new ArrayList<Field>();
        this.collectFields(objectClass, query, fieldList);
        return fieldList;
    }

    private void collectFields(Class objectClass, FieldDefinition query,
            List<Field> fieldList) {
        synchronized (AdUtils.class) {
            if (filter == null) {
                filter = new FieldFilter();
            }
            // setQuery resets the filter's skip counter from the query, so one reused filter still
            // gives each search its own count.
            filter.setQuery(query);
            collectFilteredFields(objectClass, filter, fieldList);
        }
    }

    /**
     * When the query is present and enabled, uses getAllFields with isEnabled as
     * includeSuperclass, getPosition as depth and no package list; otherwise only objectClass's
     * declared fields are tested. Each accepted field is made accessible before it is added, so
     * callers can get and set private fields.
     */
    private static void collectFilteredFields(Class objectClass, FieldFilter filter,
            List<Field> fieldList) {
        Field[] fields;
        BasePropertyMap searchScope = filter.getQuery();
        if (searchScope != null && searchScope.isEnabled()) {
            fields = ReflectionUtils.getAllFields(
                    objectClass,
                    searchScope
                            .isEnabled(),
                    searchScope
                            .getPosition(),
                    null);
        } else {
            fields = objectClass.getDeclaredFields();
        }
        for (Field field : fields) {
            if (filter.accepts(field)) {
                field.setAccessible(true);
                fieldList.add(field);
            }
        }
    }

    public static FieldDefinition.Builder newQueryBuilder() {
        return new FieldDefinition.Builder();
    }

    /**
     * getHitRect fills hitRect with the view's bounds in its parent, then getGlobalVisibleRect
     * overwrites it and returns true when some part of the view is visible on screen.
     */
    public final boolean isViewVisible(View view) {
        view.getHitRect(hitRect);
        return view.getGlobalVisibleRect(hitRect);
    }

    /**
     * Replaces the view's click listener with a ClickListenerWrapper built from the current
     * listener, possibly null, and onClick; a listener that is already a ClickListenerWrapper is
     * kept, so repeated calls do not stack wrappers.
     */
    public static void addClickListener(View view, ClickListenerWrapper.ClickCallback onClick) {
        OnClickListener onClickListener = MediaListenerUtils.getOnClickListener(view);
        if (!(onClickListener instanceof ClickListenerWrapper)) {
            view.setOnClickListener(new ClickListenerWrapper(onClickListener, onClick));
        }
    }

    /**
     * Same pattern for touch listeners: an existing TouchListenerWrapper stays in place, otherwise
     * the current listener is wrapped together with touchCallback.
     */
    public static void addTouchListener(View view, TouchListenerWrapper.TouchCallback touchCallback) {
        OnTouchListener onTouchListener = MediaListenerUtils.getOnTouchListener(view);
        if (!(onTouchListener instanceof TouchListenerWrapper)) {
            view.setOnTouchListener(new TouchListenerWrapper(onTouchListener, touchCallback));
        }
    }

    /**
     * Field lookup runs on scanClass but the value is read from mediaPlayerObj, so mediaPlayerObj
     * must be an instance of scanClass or Field.get throws.
     */
    public final void hookCompletionListener(Class scanClass, Object mediaPlayerObj,
            final OnCompletionListener onCompletionListener) {
        try {
            // Asks for the first (index 0) field whose type is OnCompletionListener or a subtype
            // (exactType false), with excludedModifiers 16, which equals Modifier.FINAL.
            Field origListenerField = findFieldByCriteria(
                    scanClass,
                    OnCompletionListener.class, 0,
                    true,
                    0, 16, false, 0
                    );
            if (origListenerField != null) {
                OnCompletionListener orig = (OnCompletionListener) origListenerField
                        .get(mediaPlayerObj);
                // A field that already holds a CompletionListenerWrapper is left alone, so hooking
                // the same player twice wraps it only once.
                if (!(orig instanceof CompletionListenerWrapper)) {
                    CompletionListenerWrapper.CompletionCallback callback =
                            new CompletionListenerWrapper.CompletionCallback() {
                        @Override
                        public void dispatch(CompletionListenerWrapper newListener, MediaPlayer mp) {
                            onCompletionListener.onCompletion(mp);
                        }
                    };
                    origListenerField.set(mediaPlayerObj, new CompletionListenerWrapper(orig, callback));
                }

            }
        } catch (Exception e) {
            // Any exception from the lookup, Field.get or Field.set is logged rather than thrown;
            // if it occurs before set, the player keeps its original listener.
            ErrorLogger.logException(decodeString("").intern(), decodeString("").intern(), e);
        }
    }

    /**
     * Looks up the OnPreparedListener field on VideoView itself using the builder's default
     * settings. A view that is not a VideoView makes Field.get throw, and that exception is
     * logged.
     */
    public final void hookPreparedListener(View videoView,
            final OnPreparedListener onPreparedListener) {
        try {
            Field f = findFirstField(
                    VideoView.class,
                    newQueryBuilder().setTargetClass(
                            OnPreparedListener.class).build());
            OnPreparedListener orig = null;
            if (f != null) {
                orig = (OnPreparedListener) f.get(videoView);
                // An existing PreparedListenerWrapper is kept, so repeated hooks do not nest
                // wrappers; a null original listener is still wrapped.
                if (!(orig instanceof PreparedListenerWrapper)) {
                    PreparedListenerWrapper.PreparedCallback cal =
                            new PreparedListenerWrapper.PreparedCallback() {
                        @Override
                        public void dispatch(PreparedListenerWrapper newListener, MediaPlayer mp) {
                            onPreparedListener.onPrepared(mp);
                        }
                    };
                    f.set(videoView, new PreparedListenerWrapper(orig, cal));
                }
            }
        } catch (Exception e) {
            ErrorLogger.logException(decodeString("").intern(), decodeString("").intern(), e);
        }
    }

    /**
     * Starts at the nearest class, objectClass or an ancestor, that FieldCombiner.isInPackage
     * accepts, and returns an empty array if none does.
     */
    public static Field[] getAllFields(Class objectClass, boolean includeSuperclass,
            int depth,
            List<String> packages) {
        Class subClass = objectClass;
        while (subClass != null && !FieldCombiner.isInPackage(subClass, packages)) {
            subClass = subClass.getSuperclass();
        }
        Field[] classFields = new Field[0];
        if (subClass != null) {
            // getDeclaredFields supplies the class's own fields of any visibility, and getFields
            // supplies its public fields, including inherited ones.
            classFields = FieldCombiner.concatFields(subClass.getDeclaredFields(),
                    subClass.getFields());
            if (!includeSuperclass) {
                return classFields;
            }
            Class superClass = subClass.getSuperclass();
            int level = 0;
            // depth caps how many superclasses above subClass are added. Depth 2 adds its parent
            // and grandparent. Depth 0 adds none even when includeSuperclass is true. A negative
            // depth never equals level, so the walk continues up through Object.
            while (superClass != null) {
                if (level == depth) {
                    break;
                }
                Field[] superFields = FieldCombiner.concatFields(superClass.getDeclaredFields(),
                        superClass.getFields());
                classFields = FieldCombiner.concatFields(classFields, superFields);
                superClass = superClass.getSuperclass();
                level++;
            }
        }
        return classFields;
    }

    /**
     * Decides whether a field satisfies a FieldDefinition, skipping as many matching fields as the
     * query's level asks for.
     */
    class FieldFilter {
        /**
         * Number of otherwise matching fields still to skip, reset from getLevel by setQuery.
         */
        private int remaining;
        private FieldDefinition query;

        public final void setQuery(FieldDefinition newQuery) {
            query = newQuery;
            remaining = query.getLevel();
        }

        public final FieldDefinition getQuery() {
            return query;
        }

        /**
         * Rejects a field that lacks any modifier bit in getIndex or has any bit in getLength. It
         * then rejects fields whose type is in getClasses, and fields whose type is not the target
         * class (exact equality when isFlag is true, assignability otherwise).
         */
        public boolean accepts(Field field) {
            if (query == null
                    || (field.getModifiers() & query.getIndex()) != query
                            .getIndex()
                            || (field.getModifiers() & query.getLength()) != 0) {
                return false;
            } else if (query.getClasses()
                    .contains(field.getType())
                    || (query.isFlag() ? !field.getType().equals(
                            query.getTargetClass()) : !query.getTargetClass()
                            .isAssignableFrom(field.getType()))) {
                return false;
            } else if (remaining == 0) {
                return true;
            } else {
                remaining--;
                return false;
            }
        }

        /**
         * Private constructor; only ReflectionUtils creates filters, including the anonymous
         * subclass in findFieldByTypeName.
         */
        private FieldFilter() {
        }

    }

    // Decodes two chars at a time; the first decoded char holds the string length.
    private static String decodeString(String encodedArg1) {
        // The input must be non-null and have an even number of chars, because each step reads
        // chars i and i+1.
        char[] encodedStringChar = (encodedArg1 != null ? encodedArg1.toCharArray() : (char[])null);
        char[] tempDecodedStringChars = new char[encodedStringChar.length];
        char[] stringsInit = new char[2];
        int i = 0;
        while (i < encodedStringChar.length) {
            stringsInit[0] = encodedStringChar[i];
            stringsInit[1] = encodedStringChar[i + 1];
            // Each pair is decrypted in place in stringsInit with the four static keys, then
            // copied to the same positions in the output.
            CharCipher.decrypt(stringsInit, firstKey, secondKey, thirdKey, fourthKey);
            tempDecodedStringChars[i] = stringsInit[0];
            tempDecodedStringChars[i + 1] = stringsInit[1];
            i += 2;
        }
        // Returns the chars that follow the count char, as many as the count says; e.g. decoded
        // chars {3,'a','b','c',...} yield "abc".
        return new String(tempDecodedStringChars, 1, tempDecodedStringChars[0]);
    }
}
