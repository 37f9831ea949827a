package com.sylatia.bolang.domain.device_1_1;

/**
 * A preset scene: its name and the base name of its image ("_gif" is added for the selected one).
 */
public class CustomizeScenes_1_1 {
    private String name;
    private String imageStr;

    /**
     * Both values are stored as given; nothing here checks them for null or adds the "_gif"
     * suffix.
     */
    public CustomizeScenes_1_1(String name, String imageStr) {
        this.name = name;
        this.imageStr = imageStr;
    }

    public String getName() {
        return name;
    }

    public String getImageStr() {
        return imageStr;
    }
}
