// Stand-in for the MoPub SDK: only the members this project uses.
package com.mopub.common;

public class MoPub {
    public static String SDK_VERSION;
}
