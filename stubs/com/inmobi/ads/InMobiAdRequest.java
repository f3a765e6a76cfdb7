// Stand-in for the InMobi SDK class of this name: only the members this project calls.
package com.inmobi.ads;

public class InMobiAdRequest {
}
