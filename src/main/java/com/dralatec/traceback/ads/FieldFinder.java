/*
 * Finds fields by reflection, matching on declared type, modifier bits, a type-name prefix or a
 * string value, and uses them to read or replace listeners held inside views and video players.
 * Rule-based lookups go from findFieldByCriteria or findFirstField into collectFields, which loads
 * the reusable FieldFilter with a ClassRule, and then into collectFieldsFiltered, which gathers
 * fields, removes duplicates and keeps the ones the filter accepts. The scratch list, filter and
 * rule objects are reused between calls inside synchronized blocks. The wrap methods install a
 * wrapper listener only when the current listener is not already one, so repeated calls do not
 * nest wrappers.
 */
package com.dralatec.traceback.ads;

import android.graphics.Rect;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.AbsListView;
import android.widget.VideoView;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.regex.Pattern;

public final class FieldFinder {
    /**
     * Scratch list that the single-field lookups clear and refill each time; only its first entry
     * is returned.
     */
    private List<Field> cachedFields;
    /**
     * Created on first use, then given new criteria by every collectFields call.
     */
    private FieldFilter filter;
    /**
     * One ClassRule that every findFieldByCriteria call configures again, so it holds only the
     * latest arguments.
     */
    private ClassRule criteria;
    /**
     * Reused by isViewVisible, so no Rect is allocated per call.
     */
    private Rect hitRect;

    public FieldFinder() {
        this.hitRect = new Rect();
    }

    /**
     * Loads all arguments into the shared rule and returns the first matching field, or null when
     * nothing matches.
     */
    public final <T> Field findFieldByCriteria(Class targetClass, Class<T> targetType, int needleIndex, boolean includeInherited, int requiredModifiers, int excludedModifiers, boolean strict, int levelLimit) {
        synchronized (ReflectionLock.class) {
            if (this.criteria == null) {
                this.criteria = new ClassRule();
            }

            this.criteria.configure(targetType, needleIndex, includeInherited, requiredModifiers, excludedModifiers, strict, levelLimit);
            return this.findFirstField(targetClass, this.criteria);
        }
    }

    /**
     * Compares the fully qualified type name without regard to case, so the prefix "android.media"
     * matches a MediaPlayer field. The anonymous filter carries no criteria, so only targetClass's
     * own declared fields are scanned.
     */
    public final Field findFieldByTypePrefix(Class targetClass, final String prefix) {
        FieldFinder.FieldFilter filter = new FieldFilter() {
            @Override
            public final boolean matches(Field field) {
                return field.getType().getName().toLowerCase().startsWith(prefix.toLowerCase());
            }
        };
        synchronized (this) {
            if (this.cachedFields == null) {
                this.cachedFields = new ArrayList<>();
            }

            this.cachedFields.clear();
            collectFieldsFiltered(targetClass, filter, this.cachedFields);
            if (this.cachedFields.isEmpty()) {
                return null;
            } else {
                return this.cachedFields.get(0);
            }
        }
    }

    /**
     * Returns the first field that the filter accepts. With a nonzero target index, that is the
     * field after the skipped earlier matches.
     */
    public final Field findFirstField(Class targetClass, ClassRule criteria) {
        synchronized (ReflectionLock.class) {
            if (this.cachedFields == null) {
                this.cachedFields = new ArrayList<>();
            }

            this.cachedFields.clear();
            this.collectFields(targetClass, criteria, this.cachedFields);
            if (this.cachedFields.isEmpty()) {
                return null;
            } else {
                return this.cachedFields.get(0);
            }
        }
    }

    /**
     * Static fields are read with a null target; for instance fields that read throws, and the
     * field is skipped.
     */
    public static String findStaticString(Class targetClass, String needle) {
        return findStringFieldValue(null, targetClass, needle);
    }

    /**
     * Throws NullPointerException when targetObject is null, because getClass is called on it.
     */
    public static String findInstanceString(Object targetObject, String needle) {
        return findStringFieldValue(targetObject, targetObject.getClass(), needle);
    }

    /**
     * Scans only fields declared by targetClass itself, not inherited ones, and returns the first
     * non-null String whose value matches the needle.
     */
    private static String findStringFieldValue(Object targetObject, Class targetClass, String needle) {
        Field[] field = targetClass.getDeclaredFields();

        for (int i = 0; i < field.length; ++i) {
            if (field[i].getType().equals(String.class)) {
                field[i].setAccessible(true);
                try {
                    String value = (String) field[i].get(targetObject);
                    // matches() needs the whole value to fit, so the needle "ab.*" accepts "abc"
                    // but not "xabc".
                    if (value != null && Pattern.compile(needle).matcher(value).matches()) {
                        return value;
                    }
                } catch (Exception exception) {
                    // unreadable field or unusable pattern: go on with the next field
                }
            }
        }

        return null;
    }

    /**
     * Builds a fresh list, so the result survives later lookups. Once the skip count runs out,
     * every later match is kept: with target index 1 and three matching fields, the second and
     * third are returned.
     */
    public final List<Field> findAllFields(Class targetClass, ClassRule criteria) {
        ArrayList<Field> fields = new ArrayList<>();
        this.collectFields(targetClass, criteria, fields);

        return fields;
    }

    private void collectFields(Class targetClass, ClassRule criteria, List<Field> fields) {
        synchronized (ReflectionLock.class) {
            if (this.filter == null) {
                this.filter = new FieldFilter();
            }

            // setCriteria resets the skip counter, so each collection pass starts skipping from
            // the rule's target index.
            this.filter.setCriteria(criteria);
            collectFieldsFiltered(targetClass, this.filter, fields);
        }
    }

    private static void collectFieldsFiltered(Class targetClass, FieldFilter filter, List<Field> fields) {
        Field[] declaredFields;
        ClassRule criteria = filter.getCriteria();

        // Only an enabled rule walks superclasses, up to the rule's depth; otherwise only
        // targetClass's declared fields are used.
        if (criteria != null && criteria.isEnabled()) {
            declaredFields = collectHierarchyFields(targetClass, criteria.isEnabled(), criteria.getDepth(), null);
        } else {
            declaredFields = targetClass.getDeclaredFields();
        }

        // Declared and public field arrays overlap, so the LinkedHashSet drops repeats while
        // keeping the scan order.
        for (Field field : new LinkedHashSet<>(Arrays.asList(declaredFields))) {
            if (filter.matches(field)) {
                // Made accessible so callers can get and set private fields directly.
                field.setAccessible(true);
                fields.add(field);
            }
        }
    }

    /**
     * Inner filter that counts matches down from the rule's target index, so one instance serves
     * one pass at a time.
     */
    class FieldFilter {
        private FieldFinder owner;
        private ClassRule criteria;
        private int remaining;

        private FieldFilter() {
            this.owner = FieldFinder.this;
        }

        public final void setCriteria(ClassRule criteria) {
            this.criteria = criteria;
            this.remaining = this.criteria.getTargetIndex();
        }

        public final ClassRule getCriteria() {
            return this.criteria;
        }

        // Accepts the field whose modifiers and type fit the criteria, skipping the first "remaining" hits.
        public boolean matches(Field field) {
            char result = 0;
            // Every bit of the getCount mask must be set and no bit of the getOffset mask. For
            // example, required STATIC with excluded FINAL accepts "static int x" and rejects
            // "static final int y". Types in the rule's class list are rejected outright.
            if (this.criteria != null && (field.getModifiers() & this.criteria.getCount()) == this.criteria.getCount() && (field.getModifiers() & this.criteria.getOffset()) == 0 && !this.criteria.getClassList().contains(field.getType())) {
                // A closed rule needs the exact type; otherwise any subtype of the target class is
                // accepted.
                boolean typeMatches = this.criteria.isClosed() ? field.getType().equals(this.criteria.getTargetClass()) : this.criteria.getTargetClass().isAssignableFrom(field.getType());
                if (typeMatches) {
                    if (this.remaining == 0) {
                        result = 1;
                    } else {
                        --this.remaining;
                    }
                }
            }

            return result != 0;
        }
    }

    /**
     * Returns null if the helper throws, gives no field, or the read fails.
     */
    public static AbsListView.OnScrollListener getScrollListener(AbsListView view) {
        Field scrollField;
        try {
            scrollField = ViewReflectionHelper.getAbsListViewField();
        } catch (Exception exception) {
            return null;
        }

        if (scrollField == null) {
            return null;
        }

        try {
            return (AbsListView.OnScrollListener) scrollField.get(view);
        } catch (Exception exception) {
            return null;
        }
    }

    public static ClassRule.Builder newCriteriaBuilder() {
        return new ClassRule.Builder();
    }

    /**
     * First climbs from clazz to a class that ReflectUtils.isInPackages accepts and returns an
     * empty array if none is found. It then adds that class's declared and public fields, plus
     * those of superclasses while the level count differs from levelLimit. A limit of 2 adds the
     * parent and grandparent, 0 adds none, and a negative limit walks the whole chain.
     */
    public static Field[] collectHierarchyFields(Class clazz, boolean includeSuperclasses, int levelLimit, List<String> packages) {
        int currentLevel = 0;

        while (clazz != null && !ReflectUtils.isInPackages(clazz, packages)) {
            clazz = clazz.getSuperclass();
        }

        Field[] fields = new Field[0];

        if (clazz != null) {
            Field[] declaredFields = clazz.getDeclaredFields();
            Field[] publicFields = clazz.getFields();
            fields = ReflectUtils.concatFields(declaredFields, publicFields);

            if (includeSuperclasses) {
                Class superClass = clazz.getSuperclass();

                while (superClass != null && currentLevel != levelLimit) {
                    declaredFields = superClass.getDeclaredFields();
                    publicFields = superClass.getFields();
                    fields = ReflectUtils.concatFields(ReflectUtils.concatFields(fields, declaredFields), publicFields);
                    superClass = superClass.getSuperclass();
                    ++currentLevel;
                }
            }
        }

        return fields;
    }

    public static void wrapClickListener(View targetView, ClickListenerWrapper.ClickHandler handler) {
        // The original listener may be null; it is handed to the wrapper as it is.
        View.OnClickListener originalListener = ViewReflectionHelper.getOnClickListener(targetView);

        if (!(originalListener instanceof ClickListenerWrapper)) {
            targetView.setOnClickListener(new ClickListenerWrapper(originalListener, handler));
        }
    }

    public static void wrapTouchListener(View targetView, TouchListenerWrapper.TouchCallback callback) {
        View.OnTouchListener originalListener = ViewReflectionHelper.getOnTouchListener(targetView);

        if (!(originalListener instanceof TouchListenerWrapper)) {
            targetView.setOnTouchListener(new TouchListenerWrapper(originalListener, callback));
        }
    }

    /**
     * Replaces the first non-final OnCompletionListener field of targetObject with a wrapper that
     * keeps the original and also calls the given listener.
     */
    public final void wrapCompletionListener(Class targetClass, Object targetObject, final MediaPlayer.OnCompletionListener listener) {
        try {
            Field completionField = this.findFieldByCriteria(targetClass, MediaPlayer.OnCompletionListener.class, 0, true, 0, Modifier.FINAL, false, 0);
            if (completionField != null) {
                MediaPlayer.OnCompletionListener originalListener = (MediaPlayer.OnCompletionListener) completionField.get(targetObject);
                if (!(originalListener instanceof CompletionListenerWrapper)) {
                    completionField.set(targetObject, new CompletionListenerWrapper(originalListener, new CompletionListenerWrapper.CompletionCallback() {
                        @Override
                        public final void onPlayerCompletion(CompletionListenerWrapper wrapper, MediaPlayer player) {
                            listener.onCompletion(player);
                        }
                    }));
                }
            }
        } catch (Exception exception) {
            // Any reflection failure is logged with decoded tag and message strings, and the field
            // is left unchanged.
            LogHelper.logSafely(transformChars(null, 127, null, "").intern(), transformChars(null, 127, null, "").intern(), exception, false);
        }
    }

    public final void wrapPreparedListener(View targetView, final MediaPlayer.OnPreparedListener listener) {
        try {
            // The field is looked up on VideoView, so targetView must be a VideoView or subclass;
            // otherwise Field.get throws and the failure is logged.
            Field preparedField = this.findFirstField(VideoView.class, new ClassRule.Builder().withTargetClass(MediaPlayer.OnPreparedListener.class).build());
            if (preparedField != null) {
                MediaPlayer.OnPreparedListener originalListener = (MediaPlayer.OnPreparedListener) preparedField.get(targetView);
                if (!(originalListener instanceof PreparedListenerWrapper)) {
                    preparedField.set(targetView, new PreparedListenerWrapper(originalListener, new PreparedListenerWrapper.PreparedHandler() {
                        @Override
                        public final void handlePrepared(PreparedListenerWrapper wrapper, MediaPlayer player) {
                            listener.onPrepared(player);
                        }
                    }));
                }
            }
        } catch (Exception exception) {
            LogHelper.logSafely(transformChars(null, 127, null, "").intern(), transformChars(null, 127, null, "").intern(), exception, false);
        }

    }

    /**
     * The hit rect is overwritten by the global visible rect; the result is true when any part of
     * the view is on screen.
     */
    public final boolean isViewVisible(View view) {
        view.getHitRect(this.hitRect);
        return view.getGlobalVisibleRect(this.hitRect);
    }

    private static char[] charTable = {};
    private static int offset = 229;
    private static boolean useByteLoop = true;
    private static boolean useAltPath = true;

    // Decodes an encoded constant by looking each code up in charTable, back to front.
    private static String transformChars(String encoded, int shift, int[] codes, String raw) {
        byte[] bytes = null;
        if (raw != null) {
            try {
                bytes = raw.getBytes("");
            } catch (UnsupportedEncodingException exception) {
                throw rethrowUnchecked(exception);
            }
        }

        char[] chars = null;
        if (encoded != null) {
            chars = encoded.toCharArray();
        }

        char[] table = charTable;
        int base = offset;

        // The flags pick the source; while useByteLoop is set, only the byte path runs.
        if (useByteLoop) {
            int length = bytes.length;
            char[] result = new char[length];
            for (int i = 0; i < length; i++) {
                // Reads codes back to front, so result[0] comes from the last byte, and offsets
                // each code by shift before the table lookup.
                result[i] = (char) (table[bytes[length - 1 - i] + shift] - base);
            }
            return new String(result);
        }

        if (useAltPath) {
            int length = chars.length;
            char[] result = new char[length];
            for (int i = 0; i < length; i++) {
                // The char and int paths subtract shift instead of adding it.
                result[i] = (char) (table[chars[length - 1 - i] - shift] - base);
            }
            return new String(result);
        }

        int length = codes.length;
        char[] result = new char[length];
        for (int i = 0; i < length; i++) {
            result[i] = (char) (table[codes[length - 1 - i] - shift] - base);
        }
        return new String(result);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // T is inferred as an unchecked type at the call site, and the cast is erased, so the
        // original checked exception propagates unchanged. The RuntimeException return type lets
        // callers write throw for flow analysis.
        throw (T) thrown;
    }
}
