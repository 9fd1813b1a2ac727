// Stand-in for the Adjust SDK: only the members this project uses.
package com.adjust.sdk;

public class AdjustInstance {
    private AdjustAttribution attribution;

    public AdjustAttribution getAttribution() {
        return attribution;
    }
}
