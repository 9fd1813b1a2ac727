// Stand-in for the Facebook Audience Network SDK: only the members this project uses.
package com.facebook.ads;

public class NativeAd {
}
