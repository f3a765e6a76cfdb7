// Stand-in for the AppLovin SDK class of this name: only the members this project calls.
package com.applovin.mediation.adapters;

public class AppLovinMediationAdapter {
}
