// Stand-in for the Mintegral SDK class of this name: only the members this project calls.
package com.mintegral.msdk.video.module;

public class MintegralClickMiniCardView {
}
