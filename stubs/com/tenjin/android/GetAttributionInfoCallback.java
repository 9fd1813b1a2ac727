// Stand-in for the Tenjin SDK: only the members this project uses.
package com.tenjin.android;

import java.util.Map;

public interface GetAttributionInfoCallback {
    void onSuccess(Map<String, String> data);
}
