// Stand-in for the LifeStreet SDK class of this name: only the members this project calls.
package com.lifestreet.android.lsmsdk;

public class InterstitialAdapter<T> {
}
