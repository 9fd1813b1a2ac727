// Stand-in for the InMobi SDK: only the members this project uses.
package com.inmobi.ads;

public class AdMetaInfo {
}
