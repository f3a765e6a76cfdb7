// Stand-in for the Presage SDK class of this name: only the members this project calls.
package io.presage.interstitial;

public class InterstitialActivity {
}
