package com.dralatec.traceback.ads;

/**
 * SessionEndCallback 回调处理
 */
final class SessionEndCallback implements Callback2 {
    // 保存外部回调实例
    private TracebackImpl$4 outer;

    /**
     * 构造方法，传入外部回调实例
     * 
     * @param outerRef TracebackImpl$4 外部回调实例
     */
    SessionEndCallback(final TracebackImpl$4 outerRef) {
        this.outer = outerRef;
    }

    /**
     * 回调触发时交由宿主 TracebackImpl 处理
     * 
     * @return 无
     */
    @Override
    public final void invoke() {
        TracebackImpl.access$9400(this.outer.owner);
    }
}
