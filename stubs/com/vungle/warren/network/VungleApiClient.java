// Stand-in for the Vungle SDK class of this name: only the members this project calls.
package com.vungle.warren.network;

public class VungleApiClient {
    // a static String field, which this project reads through reflection and splits at a separator, keeping the version after it (1.0.0)
    static final String VALUE = "stand-in/1.0.0";
}
