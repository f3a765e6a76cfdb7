// Stand-in for the Inneractive SDK class of this name: only the members this project calls.
package com.fyber.inneractive.sdk.external;

public class InneractiveFullscreenVideoContentController extends InneractiveContentController {
}
