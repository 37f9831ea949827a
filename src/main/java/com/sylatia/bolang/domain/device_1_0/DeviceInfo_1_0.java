/*
 * Wraps a device's attributes snapshot together with two scene-selection ints. It starts from
 * default attributes and negative selection values, and compares instances by all three.
 */
package com.sylatia.bolang.domain.device_1_0;

import java.util.Objects;

public class DeviceInfo_1_0 {
    private DeviceBasicAttributes_1_0 device2BasicAttributes = new DeviceBasicAttributes_1_0();
    /**
     * The defaults -2 and -1 differ from each other and from any value of 0 or above; equals and
     * hashCode count these exact values.
     */
    private int select_scenes_sort = - 2;
    private int select_scenes_item = - 1;

    public DeviceBasicAttributes_1_0 getDevice2BasicAttributes() {
        return device2BasicAttributes;
    }

    public void setDevice2BasicAttributes(DeviceBasicAttributes_1_0 device2BasicAttributes) {
        this.device2BasicAttributes = device2BasicAttributes;
    }

    public int getSelect_scenes_sort() {
        return select_scenes_sort;
    }

    public void setSelect_scenes_sort(int select_scenes_sort) {
        this.select_scenes_sort = select_scenes_sort;
    }

    public int getSelect_scenes_item() {
        return select_scenes_item;
    }

    public void setSelect_scenes_item(int select_scenes_item) {
        this.select_scenes_item = select_scenes_item;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof DeviceInfo_1_0)) return false;
        DeviceInfo_1_0 that = (DeviceInfo_1_0) o;
        // The ints are checked first, so differing selections return false before the attributes
        // are compared. Once the ints match, a null attributes object on this side throws
        // NullPointerException.
        return select_scenes_sort == that.select_scenes_sort && select_scenes_item == that.select_scenes_item && device2BasicAttributes.equals(that.device2BasicAttributes);
    }

    @Override
    public int hashCode() {
        return Objects.hash(device2BasicAttributes, select_scenes_sort, select_scenes_item);
    }
}
