// Stand-in for the Flurry SDK: only the members this project uses.
package com.flurry.android;

public class AdCreative {
    private String format;

    public String getFormat() {
        return format;
    }
}
