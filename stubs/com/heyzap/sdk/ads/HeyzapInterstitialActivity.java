// Stand-in for the Heyzap SDK: only the members this project uses.
package com.heyzap.sdk.ads;

public class HeyzapInterstitialActivity {
}
