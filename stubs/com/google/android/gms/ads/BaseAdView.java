// Stand-in for the Google Mobile Ads SDK class of this name: only the members this project calls.
package com.google.android.gms.ads;

class BaseAdView {
}
