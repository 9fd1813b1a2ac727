package com.dralatec.traceback.ads;

/**
 * A listener that receives post result
 */
public interface HttpCallback {

    void onResponse(EventRecord event);

    void onError(EventRecord originEvent, String errorCode);
}
