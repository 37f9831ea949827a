/*
 * Holds one payload whose type must implement BaseDeviceData; it is null until setInfo.
 */
package com.sylatia.bolang.domain.base;

public class BaseDeviceInfo<V extends BaseDeviceData> {

    private V info;

    public void setInfo(V info) {
        this.info = info;
    }

    public V getInfo() {
        return info;
    }
}
