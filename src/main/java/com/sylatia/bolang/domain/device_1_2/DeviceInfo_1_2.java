/*
 * Bundles one DeviceBasicAttributes_1_2 and one PermanentAlarmInfo_1_2, both created at
 * construction so the getters never start out null; getters return the held objects themselves, so
 * edits through them change this holder, and setters replace them as given.
 */
package com.sylatia.bolang.domain.device_1_2;

public class DeviceInfo_1_2 {

    private DeviceBasicAttributes_1_2 device2BasicAttributes = new DeviceBasicAttributes_1_2();

    private PermanentAlarmInfo_1_2 permanentAlarmInfo = new PermanentAlarmInfo_1_2();

    public DeviceBasicAttributes_1_2 getDevice2BasicAttributes() {
        return device2BasicAttributes;
    }

    public void setDevice2BasicAttributes(DeviceBasicAttributes_1_2 device2BasicAttributes) {
        this.device2BasicAttributes = device2BasicAttributes;
    }

    public PermanentAlarmInfo_1_2 getPermanentAlarmInfo() {
        return permanentAlarmInfo;
    }

    public void setPermanentAlarmInfo(PermanentAlarmInfo_1_2 permanentAlarmInfo) {
        this.permanentAlarmInfo = permanentAlarmInfo;
    }
}
