package com.dralatec.traceback.ads;

import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

/**
 * Walks an object graph (fields, collection and map elements, arrays) depth first, looking for a
 * place that a {@link FieldFilter} accepts, or collecting the strings it holds. Each search keeps
 * its state in a {@link ProviderRegistry}: the config, the objects already seen (each is walked
 * again only when reached shallower) and what was found; each place links to the place it was
 * reached from.
 */
public final class ReferenceTracer {

    public static <T> CallResult<T> forField(Field field, Object target) {
        return new ChainNode<T>(field, target, null);
    }

    /**
     * Searches from target, within limit levels, for a place that scanFilter accepts; inspectChecker
     * (may be null) tells which places to look inside; packagePrefixes, if not empty, limits the
     * classes whose fields are walked to those package prefixes.
     */
    public final CallResult findObject(Object target, FieldFilter scanFilter, FieldLister inspectChecker,
            List<String> packagePrefixes, int limit, boolean impressionObject) {
        AdRequestConfig config = new AdRequestConfig.Builder().setEnabled(impressionObject)
                .buildWithSecondary(scanFilter, inspectChecker, packagePrefixes, limit);
        return searchObject(target, config);
    }

    /** The first place found from target by the config's filters, or null. */
    public final CallResult searchObject(Object target, AdRequestConfig config) {
        ProviderRegistry<CallResult> search = new ProviderRegistry<>(config);
        walk(target, null, 0, search);
        return search.getItems().isEmpty() ? null : search.getItems().iterator().next();
    }

    /** Adds to strings (a new list when null) every string reachable from object within depth levels. */
    public final List<String> collectStrings(Object object, List<String> strings, int depth) {
        final List<String> result = strings != null ? strings : new ArrayList<String>();
        AdRequestConfig config = new AdRequestConfig.Builder().build(new FieldFilter() {
            @Override
            public final boolean accept(CallResult place) {
                Object value = place.getValue();
                if (value instanceof String) {
                    result.add((String) value);
                }
                return false;
            }
        }, null, depth);
        walk(object, null, 0, new ProviderRegistry<CallResult>(config));
        return result;
    }

    private void walk(Object value, CallResult place, int depth, ProviderRegistry<CallResult> search) {
        AdRequestConfig config = search.getConfig();
        if (search.isFlagged()) {
            return;
        }
        if (place != null && config.getPrimaryListener() != null && config.getPrimaryListener().accept(place)) {
            search.add(place);
            search.markFlagged();
            return;
        }
        if (value == null || depth >= config.getCount() || isLeaf(value.getClass())) {
            return;
        }
        if (place != null && config.getSecondaryListener() != null && !config.getSecondaryListener().accept(place)) {
            return;
        }
        for (int seen = 0; seen <= depth; seen++) {
            if (search.getObjects().contains(new Identity(value, seen))) {
                return;
            }
        }
        search.getObjects().add(new Identity(value, depth));
        if (value instanceof Collection) {
            Collection collection = (Collection) value;
            for (Object element : collection.toArray()) {
                walk(element, new ChainNode(collection, element, place), depth + 1, search);
            }
        } else if (value instanceof Map) {
            Map map = (Map) value;
            for (Object element : map.values().toArray()) {
                walk(element, new ChainNode(map, element, place), depth + 1, search);
            }
        } else if (value.getClass().isArray()) {
            List<Object> elements = new ArrayList<>();
            for (int i = 0; i < Array.getLength(value); i++) {
                elements.add(Array.get(value, i));
            }
            for (Object element : elements) {
                walk(element, new ChainNode(elements, element, place), depth + 1, search);
            }
        } else {
            walkFields(value, place, depth, search);
        }
    }

    private void walkFields(Object value, CallResult place, int depth, ProviderRegistry<CallResult> search) {
        // collectHierarchyFields lists public fields more than once; each is walked once.
        for (Field field : new LinkedHashSet<>(Arrays.asList(
                FieldFinder.collectHierarchyFields(value.getClass(), true, -1, search.getConfig().getNames())))) {
            if (Modifier.isStatic(field.getModifiers()) || field.getType().isPrimitive()) {
                continue;
            }
            try {
                field.setAccessible(true);
                Object fieldValue = field.get(value);
                walk(fieldValue, new ChainNode(field, value, place), depth + 1, search);
            } catch (Exception e) {
                // unreadable field: go on with the next one
            }
        }
    }

    private static boolean isLeaf(Class type) {
        return type == String.class || Number.class.isAssignableFrom(type) || type == Boolean.class
                || type == Character.class || type == Class.class || type.isEnum();
    }

    // Objects are told apart by identity, not by their own equals, and kept with the depth they were walked at.
    private static final class Identity {
        private final Object value;
        private final int depth;

        Identity(Object value, int depth) {
            this.value = value;
            this.depth = depth;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Identity && ((Identity) other).value == value && ((Identity) other).depth == depth;
        }

        @Override
        public int hashCode() {
            return System.identityHashCode(value);
        }
    }
}
