// Stand-in for the IronSource SDK: only the members this project uses.
package com.ironsource.mediationsdk;

public class BannerSmash {
}
