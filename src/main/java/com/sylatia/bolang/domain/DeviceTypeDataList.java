/*
 * Wraps a list of DeviceScanType entries; the list is null until setDeviceTypeList is called.
 */
package com.sylatia.bolang.domain;

import java.util.List;

public class DeviceTypeDataList {
    private List<DeviceScanType> deviceTypeList;

    public List<DeviceScanType> getDeviceTypeList() {
        return deviceTypeList;
    }

    public void setDeviceTypeList(List<DeviceScanType> deviceTypeList) {
        this.deviceTypeList = deviceTypeList;
    }
}
