/*
 * Holds a list of music scene entries for this device version. Each entry is a scene name with one
 * image string for the selected state and one for the unselected state. The list has no
 * initializer and stays null until setMusicScenesInfo4List is called, and toString prints each
 * entry through the entry's own toString.
 */
package com.sylatia.bolang.domain.device_0_1;

import java.util.List;

public class MusicScenesData_0_1 {
    private List<MusicScenes4Info> musicScenesInfo4List;

    public List<MusicScenes4Info> getMusicScenesInfo4List() {
        return musicScenesInfo4List;
    }

    public void setMusicScenesInfo4List(List<MusicScenes4Info> musicScenesInfo4List) {
        this.musicScenesInfo4List = musicScenesInfo4List;
    }

    @Override
    public String toString() {
        // The label leaves out the version suffix and uses a field name without the 4, so the
        // output reads the same as that of the other MusicScenesData class.
        return "MusicScenesData{" +
                "musicScenesInfoList=" + musicScenesInfo4List +
                '}';
    }

    /**
     * The class is static nested, so entries need no instance of the outer class.
     */
    public static class MusicScenes4Info {
        private String selectedImg;
        private String unSelectedImg;
        private String scenesName;

        public String getSelectedImg() {
            return selectedImg;
        }

        public void setSelectedImg(String selectedImg) {
            this.selectedImg = selectedImg;
        }

        public String getUnSelectedImg() {
            return unSelectedImg;
        }

        public void setUnSelectedImg(String unSelectedImg) {
            this.unSelectedImg = unSelectedImg;
        }

        public String getScenesName() {
            return scenesName;
        }

        public void setScenesName(String scenesName) {
            this.scenesName = scenesName;
        }

        @Override
        public String toString() {
            return "MusicScenesInfo{" +
                    "selectedImg='" + selectedImg + '\'' +
                    ", unSelectedImg='" + unSelectedImg + '\'' +
                    ", scenesName='" + scenesName + '\'' +
                    '}';
        }
    }
}
