// Stand-in for the MoPub SDK class of this name: only the members this project calls.
package com.mopub.mobileads;

public class MraidVideoPlayerActivity {
}
