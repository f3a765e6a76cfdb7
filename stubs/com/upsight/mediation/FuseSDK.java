// Stand-in for the Upsight (Fuse) SDK class of this name: only the members this project calls.
package com.upsight.mediation;

public class FuseSDK {
}
