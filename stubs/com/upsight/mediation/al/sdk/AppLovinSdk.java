// Stand-in for the Fuse (Upsight mediation) SDK class of this name: only the members this project calls.
package com.upsight.mediation.al.sdk;

public class AppLovinSdk {
}
