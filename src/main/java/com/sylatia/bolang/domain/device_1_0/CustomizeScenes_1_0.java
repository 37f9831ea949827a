/*
 * Pairs a scene name with a full attributes snapshot, starting from a default-built attributes
 * object, and bases equality and hashing on both values so scene lists can be compared element by
 * element.
 */
package com.sylatia.bolang.domain.device_1_0;

import java.util.Objects;

public class CustomizeScenes_1_0 {
    private  String name;
    /**
     * Each new scene gets its own attributes instance; passing one shared object to several
     * setters makes edits visible in every scene holding it.
     */
    private DeviceBasicAttributes_1_0 device2BasicAttributes = new DeviceBasicAttributes_1_0();

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public DeviceBasicAttributes_1_0 getDevice2BasicAttributes() {
        return device2BasicAttributes;
    }

    public void setDevice2BasicAttributes(DeviceBasicAttributes_1_0 device2BasicAttributes) {
        this.device2BasicAttributes = device2BasicAttributes;
    }

    @Override
    public String toString() {
        // The label reads CustomizeScenes2, and the attributes part prints through Object's
        // default toString because that class does not override it.
        return "CustomizeScenes2{" +
                "name='" + name + '\'' +
                ", device2BasicAttributes=" + device2BasicAttributes +
                '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CustomizeScenes_1_0)) return false;
        CustomizeScenes_1_0 that = (CustomizeScenes_1_0) o;
        // Names are compared null-safely. A null attributes object on this side throws
        // NullPointerException, while a null one on the other side only yields false.
        return  Objects.equals(name, that.name) && device2BasicAttributes.equals(that.device2BasicAttributes);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name,device2BasicAttributes);
    }

}
