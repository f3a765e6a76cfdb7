// Stand-in for the OpenX SDK class of this name: only the members this project calls.
package com.openx.view.plugplay.sdk;

public class OXSettings {
}
