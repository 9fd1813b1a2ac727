package com.dralatec.traceback.ads;

/**
 * A check's sources for a network that has no bridge and whose SDK classes and names are not in
 * the project: each names no target and creates no handler.
 */
public final class AdNetworkProviders {

    public static final class VunglePublisherProvider extends AbsentSdkSource {
    }

    public static final class VungleNetworkProvider extends AbsentSdkSource {
    }

    public static final class VungleApiProvider extends AbsentSdkSource {
    }
}
