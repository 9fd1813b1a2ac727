/*
 * A public name for SafeRunnable2 that adds no members of its own.
 */
package com.dralatec.traceback;

import com.dralatec.traceback.ads.SafeRunnable2;

public abstract class SafeRunnable extends SafeRunnable2 {
}
