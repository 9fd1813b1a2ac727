// Stand-in for the Unity Ads SDK: only the members this project uses.
package com.unity3d.ads.adunit;

public class AdUnitActivity {
}
