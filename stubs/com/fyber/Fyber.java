// Stand-in for the Fyber SDK class of this name: only the members this project calls.
package com.fyber;

/**
 * RELEASE_VERSION_STRING is a fixed value here; the Fyber SDK holds its own version in it.
 */
public class Fyber {
    // not final, so the bridge reads the field at run time instead of the compiler copying the value in
    public static String RELEASE_VERSION_STRING = "1.0.0";
}
