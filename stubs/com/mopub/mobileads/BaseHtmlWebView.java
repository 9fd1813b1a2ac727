// Stand-in for the MoPub SDK: only the members this project uses.
package com.mopub.mobileads;

public class BaseHtmlWebView {
    private boolean clicked;

    public boolean wasClicked() {
        return clicked;
    }
}
