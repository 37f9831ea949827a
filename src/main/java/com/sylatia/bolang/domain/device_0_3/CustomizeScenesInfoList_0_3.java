/*
 * Holds one mutable list of CustomizeScenesInfo_0_3 entries that starts empty; the getter returns
 * the stored list itself, so callers add and remove entries on it directly.
 */
package com.sylatia.bolang.domain.device_0_3;

import java.util.ArrayList;
import java.util.List;

/**
 * List of custom scene entries.
 */
public class CustomizeScenesInfoList_0_3 {
    //0_3
    private List<CustomizeScenesInfo_0_3> customizeScenesInfo4List = new  ArrayList<>();

    public List<CustomizeScenesInfo_0_3> getCustomizeScenesInfoList() {
        return customizeScenesInfo4List;
    }

    /**
     * A null argument is stored as is, so later getter callers and toString see null instead of
     * the initial empty list.
     */
    public void setCustomizeScenesInfoList(List<CustomizeScenesInfo_0_3> customizeScenesInfo4List) {
        this.customizeScenesInfo4List = customizeScenesInfo4List;
    }

    @Override
    public String toString() {
        return "CustomizeScenesInfoList{" +
                "customizeScenesInfoList=" + customizeScenesInfo4List +
                '}';
    }
}
