// Stand-in for the AppsFlyer SDK class of this name: only the members this project calls.
package com.appsflyer;

public class AppsFlyerLib {
}
