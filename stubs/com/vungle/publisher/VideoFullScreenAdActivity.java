// Stand-in for the Vungle SDK class of this name: only the members this project calls.
package com.vungle.publisher;

public class VideoFullScreenAdActivity {
}
