// Stand-in for the Heyzap SDK: only the members this project uses.
package com.heyzap.house.view;

public class InterstitialWebView {
}
