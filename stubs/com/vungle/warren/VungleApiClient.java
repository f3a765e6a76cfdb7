// Stand-in for the Vungle SDK class of this name: only the members this project calls.
package com.vungle.warren;

public class VungleApiClient {
    static final String HEADER_UA = "VungleAmazon/6.3.0";
}
