package com.sylatia.bolang.domain;

/**
 * A device bound to the account on the server. sub_id is the server's type number, which
 * SynchronizeCloudDataUtil turns into a local category number.
 */
public class CloudDeviceInfo {
    /**
     * A long, so ids beyond the int range keep their value.
     */
    private long device_id;
    private String device_address;
    /**
     * Not a local category number; it must be mapped before it is compared with local categories.
     */
    private int sub_id;
    private int version;

    public long getDevice_id() {
        return device_id;
    }

    public void setDevice_id(long device_id) {
        this.device_id = device_id;
    }

    public String getDevice_address() {
        return device_address;
    }

    public void setDevice_address(String device_address) {
        this.device_address = device_address;
    }

    public int getSub_id() {
        return sub_id;
    }

    public void setSub_id(int sub_id) {
        this.sub_id = sub_id;
    }

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }
}
