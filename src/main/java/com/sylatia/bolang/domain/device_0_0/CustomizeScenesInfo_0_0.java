/*
 * Describes one custom scene: a name, a colour-light switch, two item-data objects for the IPL and
 * white light, laser switch, brightness and breathing flags, and an isIPL flag. Fields start with
 * usable defaults: switches and flags on, and laser brightness at 100. Both item-data objects are
 * created eagerly, so their getters return an object rather than null unless a setter passes null.
 */
package com.sylatia.bolang.domain.device_0_0;

public class CustomizeScenesInfo_0_0 {
    /**
     * 定制场景名称
     */
    private String customizeScenes_name;

    /**
     * 彩灯灯开关
     */
    private boolean colorLight_switch = true;

    /**
     * IPL彩灯信息
     */
    private ScenesCustomItemData_0_0 iplScenesCustomItemData = new ScenesCustomItemData_0_0();

    /**
     * 白光信息
     */
    private ScenesCustomItemData_0_0 whiteScenesCustomItemData = new ScenesCustomItemData_0_0();

    /**
     * 激光灯开关
     */
    private boolean laserLight_switch = true;

    /**
     * 激光灯亮度
     */
    private int laserLight_brightness = 100;

    /**
     * 激光灯呼吸灯
     */
    private boolean laserLight_breathing = true;

    /**
     * 是否是ipl。
     */
    private boolean isIPL = true;

    /**
     * Reads the isIPL flag, true by default; it is the only field that toString leaves out.
     */
    public boolean isIPL() {
        return isIPL;
    }

    /**
     * The accessor pair follows the bean pattern for a boolean property named IPL, so the field
     * isIPL is reached through isIPL and setIPL.
     */
    public void setIPL(boolean IPL) {
        isIPL = IPL;
    }

    public String getCustomizeScenes_name() {
        return customizeScenes_name;
    }

    public void setCustomizeScenes_name(String customizeScenes_name) {
        this.customizeScenes_name = customizeScenes_name;
    }

    public boolean isColorLight_switch() {
        return colorLight_switch;
    }

    public void setColorLight_switch(boolean colorLight_switch) {
        this.colorLight_switch = colorLight_switch;
    }

    public ScenesCustomItemData_0_0 getIplScenesCustomItemData() {
        return iplScenesCustomItemData;
    }

    /**
     * Stores the reference as given, so the caller and this scene share the same object
     * afterwards; passing null makes the getter return null.
     */
    public void setIplScenesCustomItemData(ScenesCustomItemData_0_0 iplScenesCustomItemData) {
        this.iplScenesCustomItemData = iplScenesCustomItemData;
    }

    public ScenesCustomItemData_0_0 getWhiteScenesCustomItemData() {
        return whiteScenesCustomItemData;
    }

    public void setWhiteScenesCustomItemData(ScenesCustomItemData_0_0 whiteScenesCustomItemData) {
        this.whiteScenesCustomItemData = whiteScenesCustomItemData;
    }

    public boolean isLaserLight_switch() {
        return laserLight_switch;
    }

    public void setLaserLight_switch(boolean laserLight_switch) {
        this.laserLight_switch = laserLight_switch;
    }

    public int getLaserLight_brightness() {
        return laserLight_brightness;
    }

    /**
     * Stores any int; the default of 100 is not enforced as an upper limit here.
     */
    public void setLaserLight_brightness(int laserLight_brightness) {
        this.laserLight_brightness = laserLight_brightness;
    }

    public boolean isLaserLight_breathing() {
        return laserLight_breathing;
    }

    public void setLaserLight_breathing(boolean laserLight_breathing) {
        this.laserLight_breathing = laserLight_breathing;
    }

    @Override
    public String toString() {
        // The nested item data prints through its own toString.
        return "CustomizeScenesInfo{" +
                "customizeScenes_name='" + customizeScenes_name + '\'' +
                ", colorLight_switch=" + colorLight_switch +
                ", iplScenesCustomItemData=" + iplScenesCustomItemData +
                ", whiteScenesCustomItemData=" + whiteScenesCustomItemData +
                ", laserLight_switch=" + laserLight_switch +
                ", laserLight_brightness=" + laserLight_brightness +
                ", laserLight_breathing=" + laserLight_breathing +
                '}';
    }
}
