/*
 * Wraps a list of customized scene entries. The list starts empty, so callers can add to it at
 * once without calling the setter.
 */
package com.sylatia.bolang.domain.device_0_1;

import java.util.ArrayList;
import java.util.List;

/* *
 *
 * 自定义模式
 * 0 : 流动
 * 1 : 渐变
 * 2 : 缤纷
 * 3 : 跑马灯
 * * */
public class CustomizeScenesInfoList_0_1 {
    /**
     * The getter returns this list itself, so changes made through it show up in toString, which
     * labels the list customizeScenesInfoList.
     */
    private List<CustomizeScenesInfo_0_1> customizeScenesInfo4List = new ArrayList<>();

    public List<CustomizeScenesInfo_0_1> getCustomizeScenesInfo4List() {
        return customizeScenesInfo4List;
    }

    public void setCustomizeScenesInfo4List(List<CustomizeScenesInfo_0_1> customizeScenesInfo4List) {
        this.customizeScenesInfo4List = customizeScenesInfo4List;
    }

    @Override
    public String toString() {
        return "CustomizeScenesInfoList{" +
                "customizeScenesInfoList=" + customizeScenesInfo4List +
                '}';
    }
}
