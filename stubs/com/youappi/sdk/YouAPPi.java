// Stand-in for the YouAppi SDK class of this name: only the members this project calls.
package com.youappi.sdk;

public class YouAPPi {
}
