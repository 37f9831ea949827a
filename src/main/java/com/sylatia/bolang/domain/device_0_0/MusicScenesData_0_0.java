/*
 * Holds a list of music scene entries. Each entry carries a scene name and two image strings, one
 * for the selected state and one for the unselected state. Callers fill the list through the
 * setter and read it back through the getter, and toString nests each entry's own toString.
 */
package com.sylatia.bolang.domain.device_0_0;

import java.util.List;

public class MusicScenesData_0_0 {
    /**
     * The list has no initializer, so it stays null until setMusicScenesInfoList is called, and
     * toString prints null until then.
     */
    private List<MusicScenesInfo> musicScenesInfoList;

    public List<MusicScenesInfo> getMusicScenesInfoList() {
        return musicScenesInfoList;
    }

    public void setMusicScenesInfoList(List<MusicScenesInfo> musicScenesInfoList) {
        this.musicScenesInfoList = musicScenesInfoList;
    }

    @Override
    public String toString() {
        return "MusicScenesData{" +
                "musicScenesInfoList=" + musicScenesInfoList +
                '}';
    }

    /**
     * The class is static, so entries can be built without an instance of the outer class.
     */
    public static class MusicScenesInfo {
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
