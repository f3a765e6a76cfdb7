// Stand-in for the Smaato SDK class of this name: only the members this project calls.
package com.smaato.soma.internal.views;

public class CustomWebView {
}
