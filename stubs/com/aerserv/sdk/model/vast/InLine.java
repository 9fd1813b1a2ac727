// Stand-in for the AerServ SDK: only the members this project uses.
package com.aerserv.sdk.model.vast;

import java.util.List;

public class InLine {
    private List impressionUris;

    public List getImpressionUris() {
        return impressionUris;
    }
}
