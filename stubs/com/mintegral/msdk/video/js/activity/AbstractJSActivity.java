// Stand-in for the Mintegral SDK class of this name: only the members this project calls.
package com.mintegral.msdk.video.js.activity;

public class AbstractJSActivity {
}
