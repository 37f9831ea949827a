/*
 * Holds a list of music song entries. Each entry is a name string plus a selected image string and
 * an unselected image string, in the same shape as the scene entries.
 */
package com.sylatia.bolang.domain.device_0_1;

import java.util.List;

public class MusicSongData_0_1 {
    /**
     * Stays null until setMusicSongInfoList runs. The getter and setter names drop the 4 that
     * appears in the field name.
     */
    private List<MusicSongInfo> musicSongInfo4List;

    public List<MusicSongInfo> getMusicSongInfoList() {
        return musicSongInfo4List;
    }

    public void setMusicSongInfoList(List<MusicSongInfo> musicSongInfo4List) {
        this.musicSongInfo4List = musicSongInfo4List;
    }

    /**
     * Defines no toString, so printing an entry gives Object's default output of class name and
     * hash.
     */
    public static class MusicSongInfo {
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
    }
}
