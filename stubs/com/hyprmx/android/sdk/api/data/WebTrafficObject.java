// Stand-in for the HyprMX SDK class of this name: only the members this project calls.
package com.hyprmx.android.sdk.api.data;

import java.util.ArrayList;
import java.util.List;

public class WebTrafficObject {
    public List<WebTrafficURL> urls = new ArrayList<WebTrafficURL>();

    public static class WebTrafficURL {
    }
}
