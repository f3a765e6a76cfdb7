// Stand-in for the Heyzap SDK class of this name: only the members this project calls.
package com.heyzap.common.lifecycle;

public class AdImpressionData {
    private double pricingValue;
    private PricingType pricingType;

    public double getPricingValue() {
        return pricingValue;
    }

    public PricingType getPricingType() {
        return pricingType;
    }

    public enum PricingType {
        Programmatic, Predicted, Unknown
    }
}
