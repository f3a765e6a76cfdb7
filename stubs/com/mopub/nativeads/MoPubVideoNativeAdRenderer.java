// Stand-in for the MoPub SDK class of this name: only the members this project calls.
package com.mopub.nativeads;

public class MoPubVideoNativeAdRenderer {
}
