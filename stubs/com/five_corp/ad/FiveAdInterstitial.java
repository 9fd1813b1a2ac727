// Stand-in for the Five SDK: only the members this project uses.
package com.five_corp.ad;

public class FiveAdInterstitial {
}
