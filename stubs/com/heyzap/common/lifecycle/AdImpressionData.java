// Stand-in for the Heyzap SDK: only the members this project uses.
package com.heyzap.common.lifecycle;

public class AdImpressionData {
    private PricingType pricingType;
    private double pricingValue;

    public PricingType getPricingType() {
        return pricingType;
    }

    public double getPricingValue() {
        return pricingValue;
    }

    public enum PricingType {
        Programmatic, Predicted, Unknown
    }
}
