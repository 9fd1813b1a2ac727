package com.dralatec.traceback.ads;

import com.dralatec.traceback.AdListener;
import com.dralatec.traceback.Advertising;

/**
 * 内部监听器，将广告事件转发至外部监听器
 */
final class AdEventForwarder implements AdListener {
    // 外部 TracebackImpl$4 引用
    private TracebackImpl$4 outer;

    /**
     * 构造方法，传入外部回调实例
     * 
     * @param ref TracebackImpl$4 外部回调实例
     */
    AdEventForwarder(final TracebackImpl$4 ref) {
        this.outer = ref;
    }

    /**
     * 广告展示时触发，转发给外部 AdListener
     * 
     * @param placement String 广告位标识符
     * @param adType AdType 广告类型
     * @return 无
     */
    @Override
    public final void adDisplayed(
    		final String placement,
            final Advertising.AdType adType) {
        if (TracebackImpl.access$7300(this.outer.owner) != null) {
            TracebackImpl.access$7300(this.outer.owner)
                    .adDisplayed(placement, adType);
        }
    }

    /**
     * 广告关闭时触发，转发给外部 AdListener
     * 
     * @param placement String 广告位标识符
     * @param adType AdType 广告类型
     * @return 无
     */
    @Override
    public final void adClosed(
    		final String placement,
            final Advertising.AdType adType) {
        if (TracebackImpl.access$7300(this.outer.owner) != null) {
            TracebackImpl.access$7300(this.outer.owner)
                    .adClosed(placement, adType);
        }
    }
}
