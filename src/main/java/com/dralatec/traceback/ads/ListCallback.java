package com.dralatec.traceback.ads;

import java.util.List;

/**
 * Callback that receives a list of objects and returns an object.
 */
public interface ListCallback {

    public Object invoke(List<Object> objects);

}
