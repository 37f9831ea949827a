/*
 * Has the same shape as the music-scene holder, but for songs: a list of entries with selected and
 * unselected image strings and a name. The list starts null, so getMusicSongInfoList returns null
 * until the setter has run.
 */
package com.sylatia.bolang.domain.device_0_2;

import java.util.List;

public class MusicSongData_0_2 {

    private List<MusicSongInfo> musicSongInfo4List;

    public List<MusicSongInfo> getMusicSongInfoList() {
        return musicSongInfo4List;
    }

    public void setMusicSongInfoList(List<MusicSongInfo> musicSongInfo4List) {
        this.musicSongInfo4List = musicSongInfo4List;
    }

    /**
     * Entry fields start null, and no toString is defined here, so logging prints Object's default
     * class-and-hash string.
     */
    public static class MusicSongInfo{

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
    }
}
