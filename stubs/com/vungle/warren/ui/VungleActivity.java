// Stand-in for the Vungle SDK class of this name: only the members this project calls.
package com.vungle.warren.ui;

public class VungleActivity {
}
