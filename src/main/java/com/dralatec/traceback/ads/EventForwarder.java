package com.dralatec.traceback.ads;

import com.dralatec.traceback.LocalEventManager;

import org.json.JSONObject;

/**
 * 本地事件转发器，将 JSON 事件分发到本地事件管理器
 */
class EventForwarder implements EventReceiver {
    // 引用外部回调对象
    private TracebackImpl$4 outer;

    /**
     * 构造方法，传入外部回调对象
     * 
     * @param ref TracebackImpl$4 外部回调对象
     */
    EventForwarder(final TracebackImpl$4 ref) {
        this.outer = ref;
    }

    /**
     * 当接收到 JSON 事件时触发，通过 LocalEventManager 发送事件
     * 
     * @param json JSONObject JSON 格式的事件数据
     * @return 无
     */
    @Override
    public void onEventReceived(final JSONObject json) {
        LocalEventManager.post(
        		TracebackImpl.access$7100(this.outer.owner),
                JsonKeys.decodedString16,
                json
        );
    }
}
