// Stand-in for the Audience Network (Facebook) SDK class of this name: only the members this project calls.
package com.facebook.ads.internal.protocol;

/**
 * Declares no constants in this stub, unlike the SDK's enum.
 */
public enum AdPlacementType {
}
