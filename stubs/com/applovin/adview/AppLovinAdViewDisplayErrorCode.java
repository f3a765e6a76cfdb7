// Stand-in for the AppLovin SDK class of this name: only the members this project calls.
package com.applovin.adview;

public enum AppLovinAdViewDisplayErrorCode {
}
