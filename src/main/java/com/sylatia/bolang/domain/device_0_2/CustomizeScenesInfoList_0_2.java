/*
 * Wraps the list of custom scene records in one object. The list starts empty, and the getter and
 * setter share the same reference without copying, so edits made on either side are visible
 * through the holder.
 */
package com.sylatia.bolang.domain.device_0_2;

import java.util.ArrayList;
import java.util.List;

public class CustomizeScenesInfoList_0_2 {
    /**
     * 自定义场景信息列表
     */
    private List<CustomizeScenesInfo_0_2> customizeScenesInfo4List = new ArrayList<>();

    public List<CustomizeScenesInfo_0_2> getCustomizeScenesInfoList() {
        return customizeScenesInfo4List;
    }

    public void setCustomizeScenesInfoList(List<CustomizeScenesInfo_0_2> customizeScenesInfo4List) {
        this.customizeScenesInfo4List = customizeScenesInfo4List;
    }

    @Override
    public String toString() {
        return "CustomizeScenesInfoList{" +
                "customizeScenesInfoList=" + customizeScenesInfo4List +
                '}';
    }
}
