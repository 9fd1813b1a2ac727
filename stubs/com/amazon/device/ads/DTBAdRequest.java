// Stand-in for the Amazon Mobile Ads SDK: only the members this project uses.
package com.amazon.device.ads;

public class DTBAdRequest {
}
