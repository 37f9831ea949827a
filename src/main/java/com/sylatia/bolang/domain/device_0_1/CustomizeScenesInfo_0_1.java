/*
 * Describes one customized scene. It holds a name, a color light switch, an isIPL flag, two item
 * data objects under the ipl and white names, and the laser light's switch, brightness and
 * breathing flag. Both item data objects are built along with the instance, so their getters
 * return a usable object unless a setter stores null in their place. Every flag starts true and
 * brightness starts at 100, while the name stays null until it is set.
 */
package com.sylatia.bolang.domain.device_0_1;

public class CustomizeScenesInfo_0_1 {
    private boolean isIPL = true;
    /**
     * The name has no default, so toString prints null for it until setCustomizeScenes_name runs.
     */
    private String customizeScenes_name;
    private boolean colorLight_switch = true;
    /**
     * Each instance gets its own two objects, so editing one scene's item data does not reach
     * another scene. The exception is when the same object is passed to the setters of both
     * scenes.
     */
    private ScenesCustomItemData_0_1 iplScenesCustomItemData = new ScenesCustomItemData_0_1();
    private ScenesCustomItemData_0_1 whiteScenesCustomItemData = new ScenesCustomItemData_0_1();
    private boolean laserLight_switch = true;
    private int laserLight_brightness = 100;
    private boolean laserLight_breathing = true;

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
     * Returns the held object itself, so edits made through it change this scene directly.
     */
    public ScenesCustomItemData_0_1 getIplScenesCustomItem4Data() {
        return iplScenesCustomItemData;
    }

    public void setIplScenesCustomItem4Data(ScenesCustomItemData_0_1 iplScenesCustomItemData) {
        this.iplScenesCustomItemData = iplScenesCustomItemData;
    }

    public ScenesCustomItemData_0_1 getWhiteScenesCustomItem4Data() {
        return whiteScenesCustomItemData;
    }

    public void setWhiteScenesCustomItem4Data(ScenesCustomItemData_0_1 whiteScenesCustomItemData) {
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
