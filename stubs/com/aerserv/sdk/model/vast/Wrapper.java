// Stand-in for the AerServ SDK class of this name: only the members this project calls.
package com.aerserv.sdk.model.vast;

import java.util.ArrayList;
import java.util.List;

public class Wrapper {
    private final List impressionUris = new ArrayList();

    public List getImpressionUris() {
        return impressionUris;
    }
}
