package com.sylatia.bolang.domain.device_0_1;

import java.util.List;

/**
 * One category of preset scenes: its name and the scenes it lists, each with a name and the
 * base name of its icon (the adapters add "h" for the highlighted and "n" for the normal image).
 */
public class ScenesInfo_0_1 {
    private String name;
    /**
     * setData keeps the caller's list itself rather than a copy, so later changes to that list
     * show here.
     */
    private List<ScenesProperty4Info> data;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<ScenesProperty4Info> getData() {
        return data;
    }

    public void setData(List<ScenesProperty4Info> data) {
        this.data = data;
    }

    /**
     * name holds text already resolved in the language current when the list was built; it does
     * not follow a later language change.
     */
    public static class ScenesProperty4Info {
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
