// Stand-in for the Mintegral SDK: only the members this project uses.
package com.mintegral.msdk.out;

import com.mintegral.msdk.system.a;

public class MIntegralSDKFactory {
    private static final a SDK = new a();

    public static a getMIntegralSDK() {
        return SDK;
    }
}
