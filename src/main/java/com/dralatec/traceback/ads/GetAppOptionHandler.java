/*
 * Returns the app-options value stored under a fixed key read from adapter table offsets 572 to
 * 577.
 */
package com.dralatec.traceback.ads;

import com.adcolony.sdk.AdColony;

import java.util.List;

final class GetAppOptionHandler implements AdBase.Entry {

    @Override
    public Object handle(List<Object> args, AdRequest2 callback) {
        return AdColony.getAppOptions().getOption((AdColonyAdapter.decode(572, '\uE9EC', 6)).intern());
    }
}
