/*
 * Holds the list of custom scene entries. The constructor creates an empty list, so the getter
 * returns a non-null list until the setter replaces it.
 */
package com.sylatia.bolang.domain.device_0_0;

import java.util.ArrayList;
import java.util.List;

public class CustomizeScenesInfoList_0_0 {

    private List<CustomizeScenesInfo_0_0> customizeScenesInfoList;

    public CustomizeScenesInfoList_0_0() {
        customizeScenesInfoList = new ArrayList<>();
    }

    public List<CustomizeScenesInfo_0_0> getCustomizeScenesInfoList() {
        return customizeScenesInfoList;
    }

    public void setCustomizeScenesInfoList(List<CustomizeScenesInfo_0_0> customizeScenesInfoList) {
        this.customizeScenesInfoList = customizeScenesInfoList;
    }

    @Override
    public String toString() {
        // Prints the entries through the list's own toString, which calls each entry's toString in
        // turn.
        return "CustomizeScenesInfoList{" +
                "customizeScenesInfoList=" + customizeScenesInfoList +
                '}';
    }
}
