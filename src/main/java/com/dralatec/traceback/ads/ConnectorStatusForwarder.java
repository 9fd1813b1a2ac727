/*
 * Relays each connection status callback, with its three strings unchanged, to the listener the
 * owner of the given TracebackImpl$4 returns through access$7000. The listener is fetched again on
 * every call, so one set or cleared later takes effect, and the call does nothing while it is
 * null.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.ConnectorStatusListener;

/**
 * 将连接状态转发给外部监听器
 */
final class ConnectorStatusForwarder implements ConnectorStatusListener {
    private TracebackImpl$4 outer;

    /**
     * 构造时注入外部回调实例
     *
     * @param callbacks 用于转发的外部 TracebackImpl$4 实例
     */
    ConnectorStatusForwarder(final TracebackImpl$4 callbacks) {
        this.outer = callbacks;
    }

    /**
     * 收到连接状态时调用，向外部 ConnectorStatusListener 原样转发
     */
    @Override
    public final void onStatusReceived(
            final String status,
            final String host,
            final String token) {
        // 若外部监听器存在，则进行转发
        if (TracebackImpl.access$7000(this.outer.owner) != null) {
            TracebackImpl.access$7000(this.outer.owner)
                    .onStatusReceived(status, host, token);
        }
    }
}
