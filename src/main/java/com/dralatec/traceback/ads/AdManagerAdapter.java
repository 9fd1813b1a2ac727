package com.dralatec.traceback.ads;

/** A check's source whose network has nothing in the project: see {@link AbsentSdkSource}. */
public final class AdManagerAdapter extends AbsentSdkSource {
}
