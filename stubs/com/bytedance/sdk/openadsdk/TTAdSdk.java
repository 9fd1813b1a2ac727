// Stand-in for the ByteDance (Pangle) SDK: only the members this project uses.
package com.bytedance.sdk.openadsdk;

public class TTAdSdk {
}
