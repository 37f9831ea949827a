package com.sylatia.bolang.domain.device_2_0;

import java.util.ArrayList;
import java.util.List;

/**
 * The preset scenes, each with a name and the name of its icon image.
 */
public class ScenesInfo_2_0 {
    /**
     * Starts as an empty list before anything is added.
     */
    private List<ScenesPropertyInfo3> data = new ArrayList<>();

    public List<ScenesPropertyInfo3> getData() {
        return data;
    }

    /**
     * Name and icon stay null until they are set.
     */
    public static class ScenesPropertyInfo3 {
        private String name;
        private String icon;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }
    }
}
