// Stand-in for the Audience Network (Facebook) SDK class of this name: only the members this project calls.
package com.facebook.ads.internal.adapters;

import com.facebook.ads.internal.protocol.AdPlacementType;

public interface AdAdapter {
    AdPlacementType getPlacementType();
}
