// Stand-in for the PubNative HyBid SDK: only the members this project uses.
package net.pubnative.lite.sdk;

public class HyBid {
}
