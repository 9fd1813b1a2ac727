/*
 * Returns the type of the custom message given as the first argument. The callback parameter is
 * not used.
 */
package com.dralatec.traceback.ads;

import com.adcolony.sdk.AdColonyCustomMessage;

import java.util.List;

final class GetCustomMessageTypeHandler implements AdBase.Entry {

    @Override
    public Object handle(List<Object> args, AdRequest2 callback) {
        AdColonyCustomMessage message = (AdColonyCustomMessage) args.get(0);
        return message.getType();
    }
}
