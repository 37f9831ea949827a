package com.sylatia.bolang.domain.device_1_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Wraps a list of scenes: the presets of DefaultDataConfig_1_2, or the custom scenes SettingSP
 * keeps per device, where a trailing entry marked add stands for the "+" button.
 */
public class CustomizeScenesInfoList_1_2 {
    private List<CustomizeScenes> customizeScenesList;

    public CustomizeScenesInfoList_1_2() {
        // Starts empty. The getter returns this same list, so callers fill and trim it in place.
        customizeScenesList = new ArrayList<>();
    }

    public List<CustomizeScenes> getCustomizeScenesList() {
        return customizeScenesList;
    }

    /**
     * One scene: a name, the base name of its image and the light settings it applies.
     */
    public static class CustomizeScenes {
        private String name;
        private String imageStr;
        private boolean add;
        /**
         * Each scene gets its own attributes object, with either constructor.
         */
        private DeviceBasicAttributes_1_2 device2BasicAttributes = new DeviceBasicAttributes_1_2();

        /**
         * Leaves name and imageStr null and add false.
         */
        public CustomizeScenes() {
        }

        public CustomizeScenes(String name, String imageStr) {
            this.name = name;
            this.imageStr = imageStr;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getImageStr() {
            return imageStr;
        }

        public boolean isAdd() {
            return add;
        }

        public void setAdd(boolean add) {
            this.add = add;
        }

        public DeviceBasicAttributes_1_2 getDevice2BasicAttributes() {
            return device2BasicAttributes;
        }
    }
}
