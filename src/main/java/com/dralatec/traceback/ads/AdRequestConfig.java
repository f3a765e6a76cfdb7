/*
 * Carries the setup for a request: a required FieldFilter, an optional FieldLister, a name list, a
 * count and a Settings record of thresholds and flags. A Builder owns one AdRequestConfig from its
 * creation and writes every setter straight into that config's Settings. build and
 * buildWithSecondary fill in the listeners, names, count and listener classes and return that same
 * object. Each query compares a value with >= against one Settings field. Settings defines equals
 * and hashCode over all thirteen of its fields.
 */
package com.dralatec.traceback.ads;

import java.util.List;

/**
 * Holds the listeners, names, count, thresholds and flags set through {@link Builder}.
 */
public final class AdRequestConfig {
    /**
     * Stays null when the config is built with no secondary.
     */
    private FieldLister secondaryListener;
    /**
     * Created with the defaults listed in Settings; Builder writes into this object directly.
     */
    private Settings settings = new Settings();
    /**
     * Set only by buildWithSecondary, which build also routes through.
     */
    private FieldFilter primaryListener;

    /**
     * The byte argument is ignored; Builder creates its config through this constructor.
     */
    AdRequestConfig(byte b) {
        this();
    }

    private AdRequestConfig() {
    }

    public final FieldFilter getPrimaryListener() {
        return this.primaryListener;
    }

    public final FieldLister getSecondaryListener() {
        return this.secondaryListener;
    }

    /**
     * Returns the stored list reference itself; it is null until build runs.
     */
    public final List<String> getNames() {
        return this.settings.names;
    }

    /**
     * 0 until build runs.
     */
    public final int getCount() {
        return this.settings.count;
    }

    /**
     * Every check below is inclusive (>=). With the default of -1, any value from -1 up passes; with
     * Integer.MAX_VALUE, only MAX_VALUE itself passes.
     */
    public final boolean isAboveMinimum(int value) {
        return value >= this.settings.minCount;
    }

    /**
     * Returns limit once value reaches maxCount, otherwise 0. The defaults (-1, -1) give -1 for any value
     * >= -1.
     */
    public final int getLimit(int value) {
        return value >= this.settings.maxCount ? this.settings.limit : 0;
    }

    /**
     * Tests value against range, which Builder.setThreshold and setUnlimitedLimit write.
     */
    public final boolean isBelowMaximum(int value) {
        // With the default of -1, any value from -1 up passes; after setThreshold(5), 4 fails and
        // 5 passes.
        return value >= this.settings.range;
    }

    /**
     * Tests value against maxRange, which setRangeStart and setUnlimitedRange write; the default is
     * Integer.MAX_VALUE.
     */
    public final boolean isWithinRange(int value) {
        // After setRangeStart(10), 9 fails and 10 passes.
        return value >= this.settings.maxRange;
    }

    /**
     * Tests value against threshold, which setRangeEnd and setUnlimitedCount write; the default is
     * Integer.MAX_VALUE.
     */
    public final boolean isAboveThreshold(int value) {
        // setUnlimitedCount(true) stores -1, so any value from -1 up passes.
        return value >= this.settings.threshold;
    }

    /**
     * False unless setEnabled(true) was called.
     */
    public final boolean isEnabled() {
        return this.settings.enabled;
    }

    /**
     * Returns the live Settings, so later Builder writes show up in it.
     */
    public final Settings setPrimaryClass(Class cls) {
        this.settings.primaryClass = cls;
        return this.settings;
    }

    public static final class Builder {
        /**
         * A second build call, or a setter called after build, changes the config already handed
         * out, because build returns this same object.
         */
        private AdRequestConfig config = new AdRequestConfig((byte) 0);

        public final Builder setMinCount(int minCount) {
            this.config.settings.minCount = minCount;
            return this;
        }

        public final Builder setMaxCount(int maxCount) {
            this.config.settings.maxCount = maxCount;
            return this;
        }

        public final Builder setLimit(int limit) {
            this.config.settings.limit = limit;
            return this;
        }

        public final Builder setThreshold(int threshold) {
            this.config.settings.range = threshold;
            return this;
        }

        public final Builder setRangeStart(int rangeStart) {
            this.config.settings.maxRange = rangeStart;
            return this;
        }

        public final Builder setRangeEnd(int rangeEnd) {
            this.config.settings.threshold = rangeEnd;
            return this;
        }

        public final Builder setEnabled(boolean enabled) {
            this.config.settings.enabled = enabled;
            return this;
        }

        /**
         * Stored only in Settings, where equals and hashCode both include it.
         */
        public final Builder setExtra(Object extra) {
            this.config.settings.extra = extra;
            return this;
        }

        /**
         * A null secondary leaves secondaryListener and secondaryClass null.
         */
        public final AdRequestConfig build(FieldFilter primary, List<String> names, int count) {
            return buildWithSecondary(primary, null, names, count);
        }

        /**
         * primary must be non-null because its class is recorded. secondary may be null, which leaves
         * secondaryClass null. names is stored as given.
         */
        public final AdRequestConfig buildWithSecondary(FieldFilter primary, FieldLister secondary, List<String> names, int count) {
            AdRequestConfig adRequestConfig = this.config;
            adRequestConfig.primaryListener = primary;
            adRequestConfig.secondaryListener = secondary;
            adRequestConfig.settings.names = names;
            adRequestConfig.settings.count = count;
            // Records the runtime class of primary, a subclass if one is passed, for equals and
            // hashCode.
            adRequestConfig.settings.listenerClass = primary.getClass();
            adRequestConfig.settings.secondaryClass = secondary == null ? null : secondary.getClass();
            return this.config;
        }

        public final Builder setUnlimitedMaxCount(boolean unlimited) {
            // true stores -1, so getLimit passes for any value >= -1. false stores Integer.MAX_VALUE,
            // so it passes only at MAX_VALUE.
            this.config.settings.maxCount = !unlimited ? Integer.MAX_VALUE : -1;
            return this;
        }

        public final Builder setUnlimitedLimit(boolean unlimited) {
            // true stores -1, so isBelowMaximum passes for any value from -1 up; false stores
            // Integer.MAX_VALUE, so only MAX_VALUE passes.
            this.config.settings.range = !unlimited ? Integer.MAX_VALUE : -1;
            return this;
        }

        public final Builder setUnlimitedRange(boolean unlimited) {
            // The same mapping, applied to maxRange, which isWithinRange reads.
            this.config.settings.maxRange = !unlimited ? Integer.MAX_VALUE : -1;
            return this;
        }

        public final Builder setUnlimitedCount(boolean unlimited) {
            // The same mapping, applied to threshold, which isAboveThreshold reads.
            this.config.settings.threshold = !unlimited ? Integer.MAX_VALUE : -1;
            return this;
        }
    }

    /**
     * Defaults: minCount, maxCount, limit and range start at -1, threshold and maxRange at
     * Integer.MAX_VALUE, enabled at false, count at 0 and references at null.
     */
    static final class Settings {
        private List<String> names;
        private int count;
        private int minCount = -1;
        private Object extra;
        private int maxCount = -1;
        private int threshold = Integer.MAX_VALUE;
        private int limit = -1;
        private Class listenerClass;
        private int range = -1;
        private int maxRange = Integer.MAX_VALUE;
        private boolean enabled = false;
        private Class primaryClass;
        private Class secondaryClass;

        Settings() {
        }

        /**
         * The same reference is equal; null or another class is not. The ints and enabled are
         * compared directly, and each reference field null-safely, so two nulls match.
         */
        @Override
        public final boolean equals(Object obj) {
            if (this != obj) {
                if (obj != null && getClass() == obj.getClass()) {
                    Settings other = (Settings) obj;
                    // Holds only when the two counts are equal.
                    if ((this.count == other.count ? 'Z' : '\n') != 'Z') {
                        return false;
                    }
                    if (this.minCount != other.minCount) {
                        return false;
                    }
                    if (this.maxCount != other.maxCount) {
                        return false;
                    }
                    if (!(this.limit == other.limit)) {
                        return false;
                    }
                    if (this.range != other.range) {
                        return false;
                    }
                    if (this.threshold != other.threshold) {
                        return false;
                    }
                    if (this.maxRange != other.maxRange) {
                        return false;
                    }
                    if (this.enabled != other.enabled) {
                        return false;
                    }
                    // When primaryClass is null, the other's must also be null for a match.
                    if ((this.primaryClass != null ? 'X' : 11) != 'X') {
                        if (other.primaryClass != null) {
                            return false;
                        }
                    } else if (!this.primaryClass.equals(other.primaryClass)) {
                        return false;
                    }
                    if ((this.listenerClass != null ? 27 : 4) != 27) {
                        if (other.listenerClass != null) {
                            return false;
                        }
                    } else if (!this.listenerClass.equals(other.listenerClass)) {
                        return false;
                    }
                    if (!(this.secondaryClass != null)) {
                        if (other.secondaryClass != null) {
                            return false;
                        }
                    } else if (!this.secondaryClass.equals(other.secondaryClass)) {
                        return false;
                    }
                    if (!(this.names != null)) {
                        if (other.names != null) {
                            return false;
                        }
                    } else if (!this.names.equals(other.names)) {
                        return false;
                    }
                    // extra is compared last; when this.extra is non-null, its equals decides the
                    // result.
                    if (this.extra != null) {
                        return this.extra.equals(other.extra);
                    }
                    if (other.extra == null) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // A base-31 polynomial over the same fields as equals, with nulls counting 0, so equal
            // Settings give equal hashes; overflow wraps as normal int arithmetic.
            int hashCode = ((this.primaryClass != null ? this.primaryClass.hashCode() : 0) * 31) + (this.listenerClass != null ? this.listenerClass.hashCode() : 0);
            int i3 = (hashCode * 31) + (this.secondaryClass != null ? this.secondaryClass.hashCode() : 0);
            int i4 = (i3 * 31) + (this.names != null ? this.names.hashCode() : 0);
            i4 = (i4 * 31) + this.count;
            i4 = (i4 * 31) + this.minCount;
            i4 = (i4 * 31) + this.maxCount;
            i4 = (i4 * 31) + this.limit;
            i4 = (i4 * 31) + this.range;
            i4 = (i4 * 31) + this.threshold;
            i4 = (i4 * 31) + this.maxRange;
            i4 = (i4 * 31) + (this.enabled ? 1 : 0);
            return (i4 * 31) + (this.extra != null ? this.extra.hashCode() : 0);
        }
    }
}
