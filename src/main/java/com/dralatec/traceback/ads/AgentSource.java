/*
 * Describes one ad SDK: its id, target class, name pair and target name, and a factory for its
 * AdBase handler.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;

import java.io.UnsupportedEncodingException;

public interface AgentSource {
    String getSdkId();

    AdBase createHandler(IAgent agent);

    String getTargetName() throws UnsupportedEncodingException;

    JsSource.PlainKeys getNamePair();

    Class getTargetClass();
}
