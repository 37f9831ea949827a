/*
 * Builds the song lists of the 0_1 family once, inside the lazily created single instance, and
 * turns the tables shared with DefaultDataConfig_0_0 into fresh scene and rhythm-scene lists on
 * each call. The constructor fills two song lists from one loop of 19: the 16-entry list with its
 * icon names, and the 19-entry list that adds three songs. Callers get the held song lists
 * themselves, so any change they make stays for every later caller of the instance.
 */
package com.sylatia.bolang.config.device_0_1;

import com.sylatia.bolang.MyApplication;
import com.sylatia.bolang.config.device_0_0.DefaultDataConfig_0_0;
import com.sylatia.bolang.domain.device_0_1.MusicScenesData_0_1;
import com.sylatia.bolang.domain.device_0_1.MusicSongData_0_1;
import com.sylatia.bolang.domain.device_0_1.ScenesInfo_0_1;

import java.util.ArrayList;
import java.util.List;

/**
 * Default scenes, songs and music rhythm scenes of the 0_1 family (categories 4 to 8 and 11).
 */
public class DefaultDataConfig_0_1 {
    // 曲目图标，下标为曲目编号
    private List<String> musicIcon4List = new ArrayList<>();
    // The rocket astronaut (category 5) has three songs more.
    private List<String> musicIconList2 = new ArrayList<>();
    private MusicSongData_0_1 musicSong4Data = new MusicSongData_0_1();
    private MusicSongData_0_1 musicSong2Data = new MusicSongData_0_1();

    private static DefaultDataConfig_0_1 defaultDataConfig;

    public static DefaultDataConfig_0_1 getInstance() {
        // The instance is created on the first call, and every later call returns the same object,
        // so the song lists are built only once.
        if (defaultDataConfig == null) {
            defaultDataConfig = new DefaultDataConfig_0_1();
        }
        return defaultDataConfig;
    }

    /**
     * Song i shows icon i and the images of model i, "_h" when selected and "_n" when not.
     */
    DefaultDataConfig_0_1() {
        List<MusicSongData_0_1.MusicSongInfo> songInfo4List = new ArrayList<>();
        List<MusicSongData_0_1.MusicSongInfo> songInfo2List = new ArrayList<>();
        for (int i = 0; i < 19; i++) {
            // The first 16 songs use the "device2_" images and songs 16 to 18 use the plain ones.
            // For example, i = 17 gives "music_model_17_h" and icon "music_17", while i = 3 gives
            // "device2_music_model_3_h" and "device2_music_3".
            String model = i < 16 ? "device2_music_model_" + i : "music_model_" + i;
            MusicSongData_0_1.MusicSongInfo songInfo = new MusicSongData_0_1.MusicSongInfo();
            songInfo.setScenesName("");
            songInfo.setSelectedImg(model + "_h");
            songInfo.setUnSelectedImg(model + "_n");
            songInfo2List.add(songInfo);
            musicIconList2.add(i < 16 ? "device2_music_" + i : "music_" + i);
            if (i < 16) {
                // The same object goes into both lists, so a change made to one of the first 16
                // songs through either list shows in the other.
                songInfo4List.add(songInfo);
                musicIcon4List.add("device2_music_" + i);
            }
        }
        musicSong4Data.setMusicSongInfoList(songInfo4List);
        musicSong2Data.setMusicSongInfoList(songInfo2List);
    }

    /**
     * Built afresh on every call from the shared scene table, so the names follow the current
     * language.
     */
    public List<ScenesInfo_0_1> getScenes4InfoArrayList() {
        List<ScenesInfo_0_1> scenesInfoList = new ArrayList<>();
        // SCENES and SCENES_SORT_NAMES are read by the same index, so they must keep the same
        // length and order, or the name lookup below throws ArrayIndexOutOfBoundsException.
        for (int sort = 0; sort < DefaultDataConfig_0_0.SCENES.length; sort++) {
            List<ScenesInfo_0_1.ScenesProperty4Info> data = new ArrayList<>();
            for (Object[] scene : DefaultDataConfig_0_0.SCENES[sort]) {
                ScenesInfo_0_1.ScenesProperty4Info propertyInfo = new ScenesInfo_0_1.ScenesProperty4Info();
                // Each row must hold a string resource id first and an icon base name second, or
                // the casts throw ClassCastException.
                propertyInfo.setName(MyApplication.getInstance().getString((Integer) scene[0]));
                propertyInfo.setIcon((String) scene[1]);
                data.add(propertyInfo);
            }
            ScenesInfo_0_1 scenesInfo = new ScenesInfo_0_1();
            scenesInfo.setData(data);
            scenesInfo.setName(MyApplication.getInstance().getString(DefaultDataConfig_0_0.SCENES_SORT_NAMES[sort]));
            scenesInfoList.add(scenesInfo);
        }
        return scenesInfoList;
    }

    public List<String> getMusicIcon4List() {
        return musicIcon4List;
    }

    public List<String> getMusicIconList2() {
        return musicIconList2;
    }

    public MusicSongData_0_1 getMusicSong4Data() {
        return musicSong4Data;
    }

    public MusicSongData_0_1 getMusicSong2Data() {
        return musicSong2Data;
    }

    /**
     * The music rhythm scenes of the shared table. Built afresh on every call, so the names follow
     * the current language.
     */
    public MusicScenesData_0_1 getMusicScenes4Data() {
        List<MusicScenesData_0_1.MusicScenes4Info> scenesInfoList = new ArrayList<>();
        for (Object[] scene : DefaultDataConfig_0_0.MUSIC_SCENES) {
            MusicScenesData_0_1.MusicScenes4Info scenesInfo = new MusicScenesData_0_1.MusicScenes4Info();
            scenesInfo.setScenesName(MyApplication.getInstance().getString((Integer) scene[0]));
            // Unlike the songs, this suffix has no underscore: "sl_music_rock" gives
            // "sl_music_rockh" and "sl_music_rockn".
            scenesInfo.setSelectedImg(scene[1] + "h");
            scenesInfo.setUnSelectedImg(scene[1] + "n");
            scenesInfoList.add(scenesInfo);
        }
        MusicScenesData_0_1 musicScenesData = new MusicScenesData_0_1();
        musicScenesData.setMusicScenesInfo4List(scenesInfoList);
        return musicScenesData;
    }
}
