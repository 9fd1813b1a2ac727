// Stand-in for the Google Mobile Ads SDK: only the members this project uses.
package com.google.android.gms.ads.rewarded;

public class RewardItem {
    private String type;
    private int amount;

    public String getType() {
        return type;
    }

    public int getAmount() {
        return amount;
    }
}
