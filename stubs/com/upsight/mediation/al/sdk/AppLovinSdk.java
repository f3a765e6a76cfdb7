// Stand-in for the Upsight mediation (AppLovin) SDK class of this name: only the members this project calls.
package com.upsight.mediation.al.sdk;

public class AppLovinSdk {
}
