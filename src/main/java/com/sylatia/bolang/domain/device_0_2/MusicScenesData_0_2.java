/*
 * Holds a list of music-scene entries, each with a name and two image strings for the selected and
 * unselected looks. The list field has no initializer, so getMusicScenesInfo4List returns null
 * until the setter runs, and toString then prints null. The setter stores the given list itself,
 * not a copy.
 */
package com.sylatia.bolang.domain.device_0_2;

import java.util.List;

public class MusicScenesData_0_2 {

    private List<MusicScenesInfo> musicScenesInfoList;

    /**
     * Returns the stored reference, so callers must handle null before iterating.
     */
    public List<MusicScenesInfo> getMusicScenesInfo4List() {
        return musicScenesInfoList;
    }

    public void setMusicScenesInfo4List(List<MusicScenesInfo> musicScenesInfoList) {
        this.musicScenesInfoList = musicScenesInfoList;
    }

    @Override
    public String toString() {
        return "MusicScenesData{" +
                "musicScenesInfoList=" + musicScenesInfoList +
                '}';
    }

    /**
     * A plain record of three strings, all null until set. toString wraps each one in single
     * quotes, so a missing value shows as 'null'.
     */
    public static class MusicScenesInfo{
        private String selectedImg;

        private String unSelectedImg;

        private String scenesName ;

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
