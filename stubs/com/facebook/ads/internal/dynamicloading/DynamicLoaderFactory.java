// Stand-in for the Audience Network (Facebook) SDK class of this name: only the members this project calls.
package com.facebook.ads.internal.dynamicloading;

public final class DynamicLoaderFactory {
    private static DynamicLoader dynamicLoader;

    public static DynamicLoader getDynamicLoader() {
        return dynamicLoader;
    }
}
