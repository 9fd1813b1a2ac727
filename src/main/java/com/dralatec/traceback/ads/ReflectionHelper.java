/*
 * Bundles one ReflectionUtils and one ObjectFieldFactory per instance, and every getter call
 * returns those same objects, so callers share their reusable state.
 */
package com.dralatec.traceback.ads;

public final class ReflectionHelper {

  private ReflectionUtils finder = new ReflectionUtils();
  private ObjectFieldFactory scanner = new ObjectFieldFactory();


  public final ReflectionUtils getFinder() {
    return finder;
  }


  public final ObjectFieldFactory getScanner() {
    return scanner;
  }
}
