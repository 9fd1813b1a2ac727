/*
 * Callback contract invoked with an event name, argument list, request callback and scope.
 */
package com.dralatec.traceback.ads;

import java.util.List;

public interface EventInvoker {
   Object invoke2(String name, List<Object> args, AdRequest2 callback, Scope scope);
}
