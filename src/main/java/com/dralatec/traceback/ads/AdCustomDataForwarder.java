package com.dralatec.traceback.ads;

import com.dralatec.traceback.Advertising;
import com.dralatec.traceback.DralatecAdsCustomData;

import org.json.JSONObject;

/**
 * 广告展示自定义数据转发器，将请求转发给外部实现
 */
final class AdCustomDataForwarder implements DralatecAdsCustomData {
    /** 外部引用 TracebackImpl$4 实例 */
    private TracebackImpl$4 outer;

    /**
     * 构造方法，接收外部回调实例
     * 
     * @param ref TracebackImpl$4 外部回调引用
     */
    AdCustomDataForwarder(final TracebackImpl$4 ref) {
        this.outer = ref;
    }

    /**
     * 向外部 DralatecAdsCustomData 获取自定义数据，未设置时返回空对象
     * 
     * @param placement 广告位标识
     * @param adType 广告类型
     * @param original 原始 JSON 数据
     * @return JSONObject 外部提供的自定义 JSON 数据
     */
    @Override
    public final JSONObject getImpressionCustomData(
    		final String placement,
            final Advertising.AdType adType,
            final JSONObject original) {
        if (TracebackImpl.access$6600(this.outer.owner) != null) {
            return TracebackImpl.access$6600(this.outer.owner)
                    .getImpressionCustomData(placement, adType, original);
        }
        return new JSONObject();
    }
}
