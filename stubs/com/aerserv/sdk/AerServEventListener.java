// Stand-in for the AerServ SDK: only the members this project uses.
package com.aerserv.sdk;

import java.util.List;

public interface AerServEventListener {
    void onAerServEvent(AerServEvent event, List<Object> list);
}
