// Stand-in for the Millennial Media SDK class of this name: only the members this project calls.
package com.millennialmedia.internal.adcontrollers;

public class VASTVideoController {
}
