package com.dralatec.traceback.ads;

import java.util.ArrayList;
import java.util.List;

/**
 * Criteria of a method search (see {@link ObjectFieldHelper#findMethods}): return type, modifiers,
 * parameters, which match to take and how far up the class hierarchy to look.
 */
public final class TraceFilter implements SearchScope {
    private Class<?> type;
    private boolean exactType;
    private int index;
    private int requiredModifiers;
    private int excludedModifiers;
    private List<Class<?>> excludedReturnTypes = new ArrayList<>();
    private int parameterCount = -1;
    private List<Class<?>> parameterTypes;
    private boolean superclasses;
    private int depth = -1;

    private TraceFilter() {
    }

    /** The return type a method must have (or be assignable to); null for any. */
    public final Class<?> getType() {
        return type;
    }

    public final boolean isExactType() {
        return exactType;
    }

    /** How many matching methods are skipped before one is taken. */
    public final int getModifiers() {
        return index;
    }

    public final int getRequiredModifiers() {
        return requiredModifiers;
    }

    public final int getExcludedModifiers() {
        return excludedModifiers;
    }

    /** Return types a method must not have. */
    public final List<Class<?>> getInterfaces() {
        return excludedReturnTypes;
    }

    /** The number of parameters a method must take; -1 for any. */
    public final int getDepth2() {
        return parameterCount;
    }

    /** The exact parameter types a method must take; null for any. */
    public final List<Class<?>> getExceptions() {
        return parameterTypes;
    }

    @Override
    public final boolean isEnabled() {
        return superclasses;
    }

    @Override
    public final int getDepth() {
        return depth;
    }

    public static final class Builder {
        private final TraceFilter filter = new TraceFilter();

        public final Builder returnType(Class<?> type) {
            filter.type = type;
            return this;
        }

        public final Builder exactReturnType(Class<?> type) {
            filter.type = type;
            filter.exactType = true;
            return this;
        }

        public final Builder index(int index) {
            filter.index = index;
            return this;
        }

        public final Builder requireModifiers(int modifiers) {
            filter.requiredModifiers |= modifiers;
            return this;
        }

        public final Builder excludeModifiers(int modifiers) {
            filter.excludedModifiers |= modifiers;
            return this;
        }

        public final Builder excludeReturnType(Class<?> type) {
            filter.excludedReturnTypes.add(type);
            return this;
        }

        public final Builder parameterCount(int count) {
            filter.parameterCount = count;
            return this;
        }

        public final Builder parameterTypes(List<Class<?>> types) {
            filter.parameterTypes = types;
            return this;
        }

        public final Builder superclasses(int depth) {
            filter.superclasses = true;
            filter.depth = depth;
            return this;
        }

        public final TraceFilter build() {
            return filter;
        }
    }
}
