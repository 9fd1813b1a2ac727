// Stand-in for the Verizon Ads SDK: only the members this project uses.
package com.verizon.ads.webview;

public class MRAIDExpandedActivity {
}
