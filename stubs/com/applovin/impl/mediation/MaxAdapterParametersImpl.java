// Stand-in for the AppLovin SDK class of this name: only the members this project calls.
package com.applovin.impl.mediation;

public class MaxAdapterParametersImpl {
}
