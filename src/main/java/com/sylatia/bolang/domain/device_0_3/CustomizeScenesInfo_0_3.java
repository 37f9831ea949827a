/*
 * Describes one user-defined scene: a name, two ScenesCustomItemData_0_3 blocks (one labelled IPL,
 * one white light), colour-light and laser settings, and an isIPL flag. Every field is a plain
 * mutable property with no validation. Both item blocks are created eagerly, so their getters
 * return a non-null object until a setter replaces it. toString covers every field except isIPL.
 */
package com.sylatia.bolang.domain.device_0_3;

public class CustomizeScenesInfo_0_3 {

    /**
     * Null until set; toString then prints it as customizeScenes_name='null'.
     */
    private String customizeScenes_name;//场景名称

    //0_3    IPL光和白光各自的场景数据
    private ScenesCustomItemData_0_3 iplScenesCustomItemData = new ScenesCustomItemData_0_3();
    /**
     * Each scene object creates its own pair of instances, so unless a setter installs a shared
     * object, edits made through one scene's getter do not reach another scene.
     */
    private ScenesCustomItemData_0_3 whiteScenesCustomItemData = new ScenesCustomItemData_0_3();

    private boolean colorLight_switch = true;  //0_3 彩光开关状态
    private boolean laserLight_switch = true;   //激光开关状态
    /**
     * 100 is only the starting value; the setter accepts any int and no range is enforced here.
     */
    private int laserLight_brightness = 100; //激光亮度值
    private boolean laserLight_breathing = true; //激光灯 呼吸

    //0_3
    private boolean isIPL = true; //true表示IPL光，false表示W光

    /**
     * The flag only records which light type is meant; nothing in this class switches between the
     * two item blocks based on it.
     */
    public boolean isIPL() {
        return isIPL;
    }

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

    /**
     * Returns the stored object itself, so changing its fields changes this scene directly without
     * calling the setter.
     */
    public ScenesCustomItemData_0_3 getIplScenesCustomItem4Data() {
        return iplScenesCustomItemData;
    }

    public void setIplScenesCustomItem4Data(ScenesCustomItemData_0_3 iplScenesCustomItemData) {
        this.iplScenesCustomItemData = iplScenesCustomItemData;
    }

    public ScenesCustomItemData_0_3 getWhiteScenesCustomItem4Data() {
        return whiteScenesCustomItemData;
    }

    public void setWhiteScenesCustomItem4Data(ScenesCustomItemData_0_3 whiteScenesCustomItemData) {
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

    public void setLaserLight_brightness(int laserLight_brightness) {
        this.laserLight_brightness = laserLight_brightness;
    }

    public boolean isLaserLight_breathing() {
        return laserLight_breathing;
    }

    public void setLaserLight_breathing(boolean laserLight_breathing) {
        this.laserLight_breathing = laserLight_breathing;
    }

    /**
     * isIPL is left out, so two scenes that differ only in light type print the same string.
     */
    @Override
    public String toString() {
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
