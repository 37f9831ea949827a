/*
 * Builds the 19 songs of the 0_3 family once, inside the lazily created single instance, and turns
 * the scene and rhythm-scene tables shared with DefaultDataConfig_0_0 into fresh lists on each
 * call. The icon list and the song list are filled in the same loop, so index i in both is song i.
 * The getters hand back the held song data itself, so a caller's change stays for every later
 * caller.
 */
package com.sylatia.bolang.config.device_0_3;

import com.sylatia.bolang.MyApplication;
import com.sylatia.bolang.config.device_0_0.DefaultDataConfig_0_0;
import com.sylatia.bolang.domain.device_0_3.MusicScenesData_0_3;
import com.sylatia.bolang.domain.device_0_3.MusicSongData_0_3;
import com.sylatia.bolang.domain.device_0_3.ScenesInfo_0_3;

import java.util.ArrayList;
import java.util.List;

/**
 * Default scenes, songs and music rhythm scenes of the 0_3 family (the rocket astronaut at
 * version 3).
 */
public class DefaultDataConfig_0_3 {
    // 曲目图标，下标为曲目编号: 19 songs, the 16 of the other families and three more
    private List<String> musicIcon4List = new ArrayList<>();
    private MusicSongData_0_3 musicSong4Data = new MusicSongData_0_3();

    private static DefaultDataConfig_0_3 defaultDataConfig;

    public static DefaultDataConfig_0_3 getInstance() {
        if (defaultDataConfig == null) {
            defaultDataConfig = new DefaultDataConfig_0_3();
        }
        return defaultDataConfig;
    }

    DefaultDataConfig_0_3() {
        List<MusicSongData_0_3.MusicSongInfo> songInfoList = new ArrayList<>();
        for (int i = 0; i < 19; i++) {
            // Songs 0 to 15 take the "device2_" names and songs 16 to 18 the plain ones. For
            // example, i = 16 gives icon "music_16" and images "music_model_16_h" and
            // "music_model_16_n".
            musicIcon4List.add(i < 16 ? "device2_music_" + i : "music_" + i);
            String model = i < 16 ? "device2_music_model_" + i : "music_model_" + i;
            MusicSongData_0_3.MusicSongInfo songInfo = new MusicSongData_0_3.MusicSongInfo();
            songInfo.setScenesName("");
            songInfo.setSelectedImg(model + "_h");
            songInfo.setUnSelectedImg(model + "_n");
            songInfoList.add(songInfo);
        }
        musicSong4Data.setMusicSongInfoList(songInfoList);
    }

    /**
     * Built afresh on every call from the shared scene table, so the names follow the current
     * language.
     */
    public List<ScenesInfo_0_3> getScenes4InfoArrayList() {
        List<ScenesInfo_0_3> scenesInfoList = new ArrayList<>();
        // Category i is named by SCENES_SORT_NAMES[i], so both tables must keep the same length
        // and order.
        for (int sort = 0; sort < DefaultDataConfig_0_0.SCENES.length; sort++) {
            List<ScenesInfo_0_3.ScenesPropertyInfo> data = new ArrayList<>();
            for (Object[] scene : DefaultDataConfig_0_0.SCENES[sort]) {
                ScenesInfo_0_3.ScenesPropertyInfo propertyInfo = new ScenesInfo_0_3.ScenesPropertyInfo();
                // Each row must hold a string resource id and then an icon base name, or the casts
                // fail.
                propertyInfo.setName(MyApplication.getInstance().getString((Integer) scene[0]));
                propertyInfo.setIcon((String) scene[1]);
                data.add(propertyInfo);
            }
            ScenesInfo_0_3 scenesInfo = new ScenesInfo_0_3();
            scenesInfo.setData(data);
            scenesInfo.setName(MyApplication.getInstance().getString(DefaultDataConfig_0_0.SCENES_SORT_NAMES[sort]));
            scenesInfoList.add(scenesInfo);
        }
        return scenesInfoList;
    }

    /**
     * Returns the held list, not a copy, and its index is the song number.
     */
    public List<String> getMusicIcon4List() {
        return musicIcon4List;
    }

    public MusicSongData_0_3 getMusicSong4Data() {
        return musicSong4Data;
    }

    /**
     * The music rhythm scenes of the shared table. Built afresh on every call, so the names follow
     * the current language.
     */
    public MusicScenesData_0_3 getMusicScenes4Data() {
        List<MusicScenesData_0_3.MusicScenesInfo> scenesInfoList = new ArrayList<>();
        for (Object[] scene : DefaultDataConfig_0_0.MUSIC_SCENES) {
            MusicScenesData_0_3.MusicScenesInfo scenesInfo = new MusicScenesData_0_3.MusicScenesInfo();
            scenesInfo.setScenesName(MyApplication.getInstance().getString((Integer) scene[0]));
            // The rhythm images take "h" or "n" with no underscore, so "sl_music_jazz" gives
            // "sl_music_jazzh", unlike the songs' "_h".
            scenesInfo.setSelectedImg(scene[1] + "h");
            scenesInfo.setUnSelectedImg(scene[1] + "n");
            scenesInfoList.add(scenesInfo);
        }
        MusicScenesData_0_3 musicScenesData = new MusicScenesData_0_3();
        musicScenesData.setMusicScenesInfo4List(scenesInfoList);
        return musicScenesData;
    }
}
