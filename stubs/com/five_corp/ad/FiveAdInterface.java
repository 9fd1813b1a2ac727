// Stand-in for the Five SDK: only the members this project uses.
package com.five_corp.ad;

public interface FiveAdInterface {
    String getSlotId();
    String getFiveAdTag();
    CreativeType getCreativeType();
    String getAdParameter();
    FiveAdListener getListener();
    void setListener(FiveAdListener listener);
}
