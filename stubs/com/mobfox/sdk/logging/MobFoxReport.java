// Stand-in for the MobFox SDK class of this name: only the members this project calls.
package com.mobfox.sdk.logging;

public class MobFoxReport {
}
