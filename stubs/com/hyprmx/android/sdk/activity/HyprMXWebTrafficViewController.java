// Stand-in for the HyprMX SDK class of this name: only the members this project calls.
package com.hyprmx.android.sdk.activity;

public class HyprMXWebTrafficViewController extends HyprMXBaseViewController {
}
