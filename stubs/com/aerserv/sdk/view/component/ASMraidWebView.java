// Stand-in for the AerServ SDK class of this name: only the members this project calls.
package com.aerserv.sdk.view.component;

public class ASMraidWebView {
}
