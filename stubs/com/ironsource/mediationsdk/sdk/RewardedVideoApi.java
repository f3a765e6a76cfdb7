// Stand-in for the ironSource SDK class of this name: only the members this project calls.
package com.ironsource.mediationsdk.sdk;

public interface RewardedVideoApi {
}
