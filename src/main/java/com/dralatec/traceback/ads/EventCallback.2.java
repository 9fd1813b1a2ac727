package com.dralatec.traceback.ads;

import java.util.List;

public interface EventCallback {
   void onEvent(String name, List<Object> args);
}
