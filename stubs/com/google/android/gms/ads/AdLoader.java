// Stand-in for the Google Mobile Ads SDK: only the members this project uses.
package com.google.android.gms.ads;

public class AdLoader {
    private boolean loading;

    public boolean isLoading() {
        return loading;
    }
}
