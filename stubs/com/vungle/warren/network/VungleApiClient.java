// Stand-in for the Vungle SDK class of this name: only the members this project calls.
package com.vungle.warren.network;

public class VungleApiClient {
    static final String HEADER_UA = "stand-in/1.0.0";
}
