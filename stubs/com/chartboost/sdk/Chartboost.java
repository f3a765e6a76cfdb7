// Stand-in for the Chartboost SDK class of this name: only the members this project calls.
package com.chartboost.sdk;

/**
 * Has no members in this stub, unlike the Chartboost SDK class, which offers static methods such
 * as startWithAppId.
 */
public class Chartboost {
}
