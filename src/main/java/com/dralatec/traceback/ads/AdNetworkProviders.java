package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;

/**
 * A check's sources for a network that has no bridge and whose SDK classes and names are not in
 * the project: each names no target and creates no handler.
 */
public final class AdNetworkProviders {

    public static final class VunglePublisherProvider implements AgentSource {
        @Override
        public final String getTargetName() {
            return null;
        }

        @Override
        public final Class getTargetClass() {
            return null;
        }

        @Override
        public final JsSource.PlainKeys getNamePair() {
            return null;
        }

        @Override
        public final AdBase createHandler(IAgent agent) {
            return null;
        }

        @Override
        public final String getSdkId() {
            return null;
        }
    }

    public static final class VungleNetworkProvider implements AgentSource {
        @Override
        public final String getTargetName() {
            return null;
        }

        @Override
        public final Class getTargetClass() {
            return null;
        }

        @Override
        public final JsSource.PlainKeys getNamePair() {
            return null;
        }

        @Override
        public final AdBase createHandler(IAgent agent) {
            return null;
        }

        @Override
        public final String getSdkId() {
            return null;
        }
    }

    public static final class VungleApiProvider implements AgentSource {
        @Override
        public final String getTargetName() {
            return null;
        }

        @Override
        public final Class getTargetClass() {
            return null;
        }

        @Override
        public final JsSource.PlainKeys getNamePair() {
            return null;
        }

        @Override
        public final AdBase createHandler(IAgent agent) {
            return null;
        }

        @Override
        public final String getSdkId() {
            return null;
        }
    }
}
