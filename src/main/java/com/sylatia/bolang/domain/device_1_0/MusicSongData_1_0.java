/*
 * Carries a list of song entries, each holding a scenes name and two image strings for the
 * selected and unselected states. The list field has no initializer, so it stays null until the
 * setter runs.
 */
package com.sylatia.bolang.domain.device_1_0;

import java.util.List;

public class MusicSongData_1_0 {

    private List<MusicSongInfo> musicSongInfoList;

    public List<MusicSongInfo> getMusicSongInfoList() {
        return musicSongInfoList;
    }

    public void setMusicSongInfoList(List<MusicSongInfo> musicSongInfoList) {
        this.musicSongInfoList = musicSongInfoList;
    }

    /**
     * Declares no equals or hashCode, so entries compare by identity even when all three strings
     * match.
     */
    public static class MusicSongInfo{
        private String scenesName;

        private String selectedImg;
        private String unSelectedImg;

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
