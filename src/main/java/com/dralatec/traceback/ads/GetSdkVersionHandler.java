/*
 * Returns the SDK version as reported, without the fallback that AdColonyAdapter.defaultValue
 * applies when it is empty.
 */
package com.dralatec.traceback.ads;

import com.adcolony.sdk.AdColony;

import java.util.List;

final class GetSdkVersionHandler implements AdBase.Entry {

    @Override
    public Object handle(List<Object> args, AdRequest2 callback) {
        return AdColony.getSDKVersion();
    }
}
