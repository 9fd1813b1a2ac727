// Stand-in for the MoPub SDK: only the members this project uses.
package com.mopub.common;

public class AdReport {
    private String dspCreativeId;
    private String responseString;

    public String getDspCreativeId() {
        return dspCreativeId;
    }

    public String getResponseString() {
        return responseString;
    }
}
