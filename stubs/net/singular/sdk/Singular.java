// Stand-in for the Singular SDK class of this name: only the members this project calls.
package net.singular.sdk;

public class Singular {
    // the SDK's initialised flag, which this project reads through reflection
    private static boolean initialized;
    private static AttributionDataHandler attributionHandler;

    public static void getAttributionData(AttributionDataHandler handler) {
        attributionHandler = handler;
    }
}
