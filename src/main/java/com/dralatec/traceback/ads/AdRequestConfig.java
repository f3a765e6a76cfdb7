package com.dralatec.traceback.ads;

import java.util.List;

/**
 * Holds the listeners, names, count, thresholds and flags set through {@link Builder}.
 */
public final class AdRequestConfig {
    private FieldLister secondaryListener;
    private Settings settings = new Settings();
    private FieldFilter primaryListener;

    /**
     * The byte argument is ignored; it only gives Builder a non-private constructor.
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

    public final List<String> getNames() {
        return this.settings.names;
    }

    public final int getCount() {
        return this.settings.count;
    }

    /**
     * Every check below is inclusive (>=). With the default of -1, any i from -1 up passes; with
     * Integer.MAX_VALUE, only MAX_VALUE itself passes.
     */
    public final boolean isAboveMinimum(int i) {
        return i >= this.settings.minCount;
    }

    /**
     * Returns limit once i reaches maxCount, otherwise 0. The defaults (-1, -1) give -1 for any i
     * >= -1.
     */
    public final int getLimit(int i) {
        return i >= this.settings.maxCount ? this.settings.limit : 0;
    }

    /**
     * Tests i against range, which Builder.setThreshold and setUnlimitedLimit write.
     */
    public final boolean isBelowMaximum(int i) {
        return i >= this.settings.range;
    }

    /**
     * Tests i against maxRange, which setRangeStart and setUnlimitedRange write; the default is
     * Integer.MAX_VALUE.
     */
    public final boolean isWithinRange(int i) {
        return i >= this.settings.maxRange;
    }

    /**
     * Tests i against threshold, which setRangeEnd and setUnlimitedCount write; the default is
     * Integer.MAX_VALUE.
     */
    public final boolean isAboveThreshold(int i) {
        return i >= this.settings.threshold;
    }

    public final boolean isEnabled() {
        return this.settings.enabled;
    }

    /**
     * Changes settings in place and returns that same instance, so later writes through it alter
     * this config.
     */
    public final Settings setPrimaryClass(Class cls) {
        this.settings.primaryClass = cls;
        return this.settings;
    }

    public static final class Builder {
        /**
         * Each Builder holds a single config. Every build call returns that same instance, and
         * setters called afterwards still change it.
         */
        private AdRequestConfig config = new AdRequestConfig((byte) 0);

        public final Builder setMinCount(int i) {
            this.config.settings.minCount = i;
            return this;
        }

        public final Builder setMaxCount(int i) {
            this.config.settings.maxCount = i;
            return this;
        }

        public final Builder setLimit(int i) {
            this.config.settings.limit = i;
            return this;
        }

        public final Builder setThreshold(int i) {
            this.config.settings.range = i;
            return this;
        }

        public final Builder setRangeStart(int i) {
            this.config.settings.maxRange = i;
            return this;
        }

        public final Builder setRangeEnd(int i) {
            this.config.settings.threshold = i;
            return this;
        }

        public final Builder setEnabled(boolean z) {
            this.config.settings.enabled = z;
            return this;
        }

        public final Builder setExtra(Object obj) {
            this.config.settings.extra = obj;
            return this;
        }

        public final AdRequestConfig build(FieldFilter hl, List<String> list, int i) {
            return buildWithSecondary(hl, null, list, i);
        }

        /**
         * hl must be non-null because its class is recorded. hd may be null, which leaves
         * secondaryClass null. list is stored as given.
         */
        public final AdRequestConfig buildWithSecondary(FieldFilter hl, FieldLister hd, List<String> list, int i) {
            AdRequestConfig adRequestConfig = this.config;
            adRequestConfig.primaryListener = hl;
            adRequestConfig.secondaryListener = hd;
            adRequestConfig.settings.names = list;
            adRequestConfig.settings.count = i;
            adRequestConfig.settings.listenerClass = hl.getClass();
            adRequestConfig.settings.secondaryClass = hd == null ? null : hd.getClass();
            return this.config;
        }

        public final Builder setUnlimitedMaxCount(boolean z) {
            AdRequestConfig adRequestConfig = this.config;
            // true stores -1, so getLimit passes for any i >= -1. false stores Integer.MAX_VALUE,
            // so it passes only at MAX_VALUE.
            adRequestConfig.settings.maxCount = !z ? Integer.MAX_VALUE : -1;
            return this;
        }

        /**
         * Same true/false pattern as above, written to range, which isBelowMaximum reads.
         */
        public final Builder setUnlimitedLimit(boolean z) {
            AdRequestConfig adRequestConfig = this.config;
            adRequestConfig.settings.range = !z ? Integer.MAX_VALUE : -1;
            return this;
        }

        /**
         * Same pattern, written to maxRange, which isWithinRange reads.
         */
        public final Builder setUnlimitedRange(boolean z) {
            AdRequestConfig adRequestConfig = this.config;
            adRequestConfig.settings.maxRange = !z ? Integer.MAX_VALUE : -1;
            return this;
        }

        /**
         * Same pattern, written to threshold, which isAboveThreshold reads.
         */
        public final Builder setUnlimitedCount(boolean z) {
            AdRequestConfig adRequestConfig = this.config;
            adRequestConfig.settings.threshold = !z ? Integer.MAX_VALUE : -1;
            return this;
        }
    }

    /**
     * Equality covers every field and compares listener classes, not instances. The listeners
     * themselves live on AdRequestConfig and take no part in it.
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

        @Override
        public final boolean equals(Object obj) {
            if (this != obj) {
                if (obj != null && getClass() == obj.getClass()) {
                    Settings settings = (Settings) obj;
                    if ((this.count == settings.count ? 'Z' : '\n') != 'Z') {
                        return false;
                    }
                    if (this.minCount != settings.minCount) {
                        return false;
                    }
                    if (this.maxCount != settings.maxCount) {
                        return false;
                    }
                    if (!(this.limit == settings.limit)) {
                        return false;
                    }
                    if (this.range != settings.range) {
                        return false;
                    }
                    if (this.threshold != settings.threshold) {
                        return false;
                    }
                    if (this.maxRange != settings.maxRange) {
                        return false;
                    }
                    if (this.enabled != settings.enabled) {
                        return false;
                    }
                    if ((this.primaryClass != null ? 'X' : 11) != 'X') {
                        if (settings.primaryClass != null) {
                            return false;
                        }
                    } else if (!this.primaryClass.equals(settings.primaryClass)) {
                        return false;
                    }
                    if ((this.listenerClass != null ? 27 : 4) != 27) {
                        if (settings.listenerClass != null) {
                            return false;
                        }
                    } else if (!this.listenerClass.equals(settings.listenerClass)) {
                        return false;
                    }
                    if (!(this.secondaryClass != null)) {
                        if (settings.secondaryClass != null) {
                            return false;
                        }
                    } else if (!this.secondaryClass.equals(settings.secondaryClass)) {
                        return false;
                    }
                    if (!(this.names != null)) {
                        if (settings.names != null) {
                            return false;
                        }
                    } else if (!this.names.equals(settings.names)) {
                        return false;
                    }
                    if (this.extra != null) {
                        return this.extra.equals(settings.extra);
                    }
                    if (settings.extra == null) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Combines exactly the fields that equals compares, each step multiplying by 31, so
            // equal Settings hash equally; overflow simply wraps.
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
