/*
 * Holds a device type's image, int name, list of name strings, broadcast category and type, and
 * category number, all through plain accessors. The constructor makes the name list an empty list
 * rather than null.
 */
package com.sylatia.bolang.domain;

import java.util.ArrayList;
import java.util.List;

public class DeviceType {
    private String device_img;
    private int device_name;
    private List<String> deviceNameList;
    private int broadcastCategory;
    private int broadcastType;
    /**
     * Boxed, so it stays null until setCategory_number is called.
     */
    private Integer category_number;

    public DeviceType() {
        deviceNameList = new ArrayList<>();
    }

    public String getDevice_img() {
        return device_img;
    }

    public void setDevice_img(String device_img) {
        this.device_img = device_img;
    }

    public int getDevice_name() {
        return device_name;
    }

    public void setDevice_name(int device_name) {
        this.device_name = device_name;
    }

    public List<String> getDeviceNameList() {
        return deviceNameList;
    }

    public void setDeviceNameList(List<String> deviceNameList) {
        this.deviceNameList = deviceNameList;
    }

    public int getBroadcastCategory() {
        return broadcastCategory;
    }

    public void setBroadcastCategory(int broadcastCategory) {
        this.broadcastCategory = broadcastCategory;
    }

    public int getBroadcastType() {
        return broadcastType;
    }

    public void setBroadcastType(int broadcastType) {
        this.broadcastType = broadcastType;
    }

    /**
     * Unboxes the stored Integer; calling this before a non-null value is set throws
     * NullPointerException.
     */
    public int getCategory_number() {
        return category_number;
    }

    public void setCategory_number(Integer category_number) {
        this.category_number = category_number;
    }
}
