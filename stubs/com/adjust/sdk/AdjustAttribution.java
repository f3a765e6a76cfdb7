// Stand-in for the Adjust SDK class of this name: only the members this project calls.
package com.adjust.sdk;

public class AdjustAttribution {
}
