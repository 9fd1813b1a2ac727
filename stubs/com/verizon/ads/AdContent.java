// Stand-in for the Verizon Ads SDK: only the members this project uses.
package com.verizon.ads;

public class AdContent {
    private String content;

    public String getContent() {
        return content;
    }
}
