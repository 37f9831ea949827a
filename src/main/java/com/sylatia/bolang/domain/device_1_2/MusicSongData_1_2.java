/*
 * Carries a list of music or scene entries, each holding a name and two image strings, one for its
 * selected look and one for its unselected look; both classes are plain mutable beans with no
 * checks.
 */
package com.sylatia.bolang.domain.device_1_2;

import java.util.List;

public class MusicSongData_1_2 {
    /**
     * Not initialised, so it is null until setMusicSongInfoList is called, and callers must check
     * before iterating.
     */
    private List<MusicSongInfo> musicSongInfoList;

    public List<MusicSongInfo> getMusicSongInfoList() {
        return musicSongInfoList;
    }

    public void setMusicSongInfoList(List<MusicSongInfo> musicSongInfoList) {
        this.musicSongInfoList = musicSongInfoList;
    }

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
