// Stand-in for the LifeStreet SDK: only the members this project uses.
package com.lifestreet.android.lsmsdk;

import java.util.Map;

public class SlotContext {
    private SlotType slotType;
    private String slotUrl;
    private String slotTag;
    private Map slotQueryParams;

    public SlotType getSlotType() {
        return slotType;
    }

    public String getSlotUrl() {
        return slotUrl;
    }

    public String getSlotTag() {
        return slotTag;
    }

    public Map getSlotQueryParams() {
        return slotQueryParams;
    }
}
