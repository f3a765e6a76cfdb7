// Stand-in for the RFM SDK class of this name: only the members this project calls.
package com.rfm.sdk;

public class AdManager {
}
