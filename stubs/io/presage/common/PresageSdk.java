// Stand-in for the Presage SDK class of this name: only the members this project calls.
package io.presage.common;

public final class PresageSdk {
    private static String adsSdkVersion;

    public static String getAdsSdkVersion() {
        return adsSdkVersion;
    }
}
