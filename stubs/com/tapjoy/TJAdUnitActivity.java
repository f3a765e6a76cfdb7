// Stand-in for the Tapjoy SDK class of this name: only the members this project calls.
package com.tapjoy;

public class TJAdUnitActivity {
}
