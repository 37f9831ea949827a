/*
 * Describes one user-defined scene: a name, a colour-light switch with two separate
 * ScenesCustomItemData_0_2 settings, a laser switch with brightness and breathing, and an isIPL
 * flag. Both item-data objects are built when the scene is created, so their getters return a
 * usable object unless a setter replaced it with null. Every accessor is a direct field read or
 * write with no checks.
 */
package com.sylatia.bolang.domain.device_0_2;

/**
 * 情景数据
 */
public class CustomizeScenesInfo_0_2 {
    /**
     * 自定义情景名称
     */

    private String customizeScenes_name ;
    /**
     * 彩色灯开关
     */
    private  boolean colorLight_switch = true;
    /**
     * 彩色灯多色模式
     */
    private ScenesCustomItemData_0_2 iplScenesCustomItemData = new ScenesCustomItemData_0_2();
    /**
     * 彩色灯白光模式
     */
    private ScenesCustomItemData_0_2 whiteScenesCustomItemData = new ScenesCustomItemData_0_2();

    /**
     * 激光灯开关
     */
    private boolean laserLight_switch = true;
    /**
     * 激光灯亮度
     */
    private  int laserLight_brightness = 100;
    /**
     * 激光灯呼吸效果
     */
    private  boolean laserLight_breathing = true;

    private boolean isIPL = true;

    public boolean isIPL() {
        return isIPL;
    }

    public void setIPL(boolean IPL) {
        isIPL = IPL;
    }

    public String getCustomizeScenes_name() {
        return customizeScenes_name;
    }

    /**
     * The name starts as null; toString then prints it as 'null' inside the quotes.
     */
    public void setCustomizeScenes_name(String customizeScenes_name) {
        this.customizeScenes_name = customizeScenes_name;
    }

    public boolean isColorLight_switch() {
        return colorLight_switch;
    }

    public void setColorLight_switch(boolean colorLight_switch) {
        this.colorLight_switch = colorLight_switch;
    }

    /**
     * Returns the live object, not a copy, so changes made to the result are stored in this scene
     * at once.
     */
    public ScenesCustomItemData_0_2 getIplScenesCustomItem4Data() {
        return iplScenesCustomItemData;
    }

    public void setIplScenesCustomItem4Data(ScenesCustomItemData_0_2 iplScenesCustomItemData) {
        this.iplScenesCustomItemData = iplScenesCustomItemData;
    }

    /**
     * Like the multi-colour getter, this hands out the stored object itself; the two settings are
     * separate instances, so editing one never changes the other.
     */
    public ScenesCustomItemData_0_2 getWhiteScenesCustomItem4Data() {
        return whiteScenesCustomItemData;
    }

    public void setWhiteScenesCustomItem4Data(ScenesCustomItemData_0_2 whiteScenesCustomItemData) {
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
     * No range is enforced here; keeping the value on the brightness scale is the caller's job.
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
        // Builds a debug string that nests the toString output of both item-data objects, and each
        // of those also lists its colour blocks.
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
