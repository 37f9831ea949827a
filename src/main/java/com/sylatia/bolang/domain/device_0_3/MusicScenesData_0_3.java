/*
 * Holds the list of music rhythm scenes, each a MusicScenesInfo carrying a scene name and two
 * image strings for its selected and unselected states. The list field has no initializer, so it
 * stays null until setMusicScenesInfo4List is called, and toString then prints
 * musicScenesInfoList=null.
 */
package com.sylatia.bolang.domain.device_0_3;

import java.util.List;

public class MusicScenesData_0_3 {
    //0_3  音乐节律
    private List<MusicScenesInfo> musicScenesInfoList ;

    /**
     * Returns the stored list itself, or null before the setter runs, so callers must check before
     * iterating.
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

    public static class MusicScenesInfo{
        private String selectedImg; //选中图片
        private String unSelectedImg;//未选中图片
        private String scenesName; //音乐场景名称

        public String getSelectedImg() {
            return selectedImg;
        }

        public void setSelectedImg(String selectedImg) {
            this.selectedImg = selectedImg;
        }

        public String getUnSelectedImg() {
            return unSelectedImg;
        }

        public void setUnSelectedImg(String unSelectImg) {
            this.unSelectedImg = unSelectImg;
        }

        public String getScenesName() {
            return scenesName;
        }

        public void setScenesName(String scenesName) {
            this.scenesName = scenesName;
        }

        /**
         * String fields are quoted, so a null value shows as 'null' inside the quotes.
         */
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
