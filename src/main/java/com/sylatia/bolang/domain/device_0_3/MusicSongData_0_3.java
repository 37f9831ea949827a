/*
 * Holds the song list, each MusicSongInfo giving a name and selected/unselected image strings in
 * the same shape as MusicScenesInfo but as a separate type. The list starts null until the setter
 * stores one.
 */
package com.sylatia.bolang.domain.device_0_3;

import java.util.List;

public class MusicSongData_0_3 {
    //歌曲信息集合
    private List<MusicSongInfo> musicSongInfo4List ;

    public List<MusicSongInfo> getMusicSongInfoList() {
        return musicSongInfo4List;
    }

    public void setMusicSongInfoList(List<MusicSongInfo> musicSongInfoList) {
        this.musicSongInfo4List = musicSongInfoList;
    }


    /**
     * Neither this class nor the outer one overrides toString, so printing them gives Object's
     * class name and hash code instead of the fields.
     */
    public static class MusicSongInfo{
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

    }
}
