/*
 * Carries a list of MusicSongInfo entries, each holding three strings: a selected-state image, an
 * unselected-state image and a scene name. The list field starts null, so getMusicSongInfoList
 * returns null until setMusicSongInfoList stores one, and it then returns that same list object.
 */
package com.sylatia.bolang.domain.device_1_1;

import java.util.List;

public class MusicSongData_1_1 {

    private List<MusicSongInfo> musicSongInfoList;

    public List<MusicSongInfo> getMusicSongInfoList() {
        return musicSongInfoList;
    }

    public void setMusicSongInfoList(List<MusicSongInfo> musicSongInfoList) {
        this.musicSongInfoList = musicSongInfoList;
    }

    /**
     * Static nested, so entries can be created without an outer MusicSongData_1_1; all three
     * strings start null.
     */
    public static class MusicSongInfo {

        /**
         * 进入情景时显示的图片
         */
        private String selectedImg;

        /**
         * 离开情景时显示的图片。
         */
        private String unSelectedImg;

        /**
         * 情景名称
         */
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
    }
}
