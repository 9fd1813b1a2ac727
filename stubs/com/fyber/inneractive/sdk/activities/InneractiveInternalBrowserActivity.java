// Stand-in for the Fyber Inneractive SDK: only the members this project uses.
package com.fyber.inneractive.sdk.activities;

public class InneractiveInternalBrowserActivity {
    public interface InternalBrowserListener {
        void onInternalBrowserDismissed();

        void onApplicationInBackground();
    }
}
