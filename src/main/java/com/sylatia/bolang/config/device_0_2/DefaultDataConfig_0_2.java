package com.sylatia.bolang.config.device_0_2;

import com.sylatia.bolang.MyApplication;
import com.sylatia.bolang.config.device_0_0.DefaultDataConfig_0_0;
import com.sylatia.bolang.domain.device_0_2.MusicScenesData_0_2;
import com.sylatia.bolang.domain.device_0_2.MusicSongData_0_2;
import com.sylatia.bolang.domain.device_0_2.ScenesInfo_0_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Default scenes, songs and music rhythm scenes of the 0_2 family (category 9, the mini dinosaur egg).
 */
public class DefaultDataConfig_0_2 {
    // 曲目图标，下标为曲目编号
    private List<String> miniMusicIconList = new ArrayList<>();
    /**
     * Built once in the constructor and kept. The getter hands out this same object, so a caller's
     * changes persist.
     */
    private MusicSongData_0_2 miniMusicSongData = new MusicSongData_0_2();

    private static DefaultDataConfig_0_2 defaultDataConfig;

    public static DefaultDataConfig_0_2 getInstance() {
        if (defaultDataConfig == null) {
            defaultDataConfig = new DefaultDataConfig_0_2();
        }
        return defaultDataConfig;
    }

    /**
     * Song i shows icon i and the images of model i, "_h" when selected and "_n" when not.
     */
    DefaultDataConfig_0_2() {
        List<MusicSongData_0_2.MusicSongInfo> songInfoList = new ArrayList<>();
        // Only the 16 songs, numbered 0 to 15. For example, song 3 gets icon "device2_music_3" and
        // images "device2_music_model_3_h" and "device2_music_model_3_n". These are separate
        // objects from those of the other families.
        for (int i = 0; i < 16; i++) {
            miniMusicIconList.add("device2_music_" + i);
            MusicSongData_0_2.MusicSongInfo songInfo = new MusicSongData_0_2.MusicSongInfo();
            // An empty name leaves the list independent of the language, which is why it is built
            // only once.
            songInfo.setScenesName("");
            songInfo.setSelectedImg("device2_music_model_" + i + "_h");
            songInfo.setUnSelectedImg("device2_music_model_" + i + "_n");
            songInfoList.add(songInfo);
        }
        miniMusicSongData.setMusicSongInfoList(songInfoList);
    }

    /**
     * Built afresh on every call from the shared scene table, so the names follow the current
     * language.
     */
    public List<ScenesInfo_0_2> getScenes4InfoArrayList() {
        List<ScenesInfo_0_2> scenesInfoList = new ArrayList<>();
        // Reads the shared 0_0 tables; SCENES_SORT_NAMES is indexed by the same sort, so both must
        // stay the same length.
        for (int sort = 0; sort < DefaultDataConfig_0_0.SCENES.length; sort++) {
            List<ScenesInfo_0_2.ScenesPropertyInfo> data = new ArrayList<>();
            for (Object[] scene : DefaultDataConfig_0_0.SCENES[sort]) {
                ScenesInfo_0_2.ScenesPropertyInfo propertyInfo = new ScenesInfo_0_2.ScenesPropertyInfo();
                propertyInfo.setName(MyApplication.getInstance().getString((Integer) scene[0]));
                propertyInfo.setIcon((String) scene[1]);
                data.add(propertyInfo);
            }
            ScenesInfo_0_2 scenesInfo = new ScenesInfo_0_2();
            scenesInfo.setData(data);
            scenesInfo.setName(MyApplication.getInstance().getString(DefaultDataConfig_0_0.SCENES_SORT_NAMES[sort]));
            scenesInfoList.add(scenesInfo);
        }
        return scenesInfoList;
    }

    /**
     * Returns the live list itself; index i is song i.
     */
    public List<String> getMiniMusicIconList() {
        return miniMusicIconList;
    }

    public MusicSongData_0_2 getMiniMusicSongData() {
        return miniMusicSongData;
    }

    /**
     * The music rhythm scenes of the shared table. Built afresh on every call, so the names follow
     * the current language.
     */
    public MusicScenesData_0_2 getMusicScenes4Data() {
        List<MusicScenesData_0_2.MusicScenesInfo> scenesInfoList = new ArrayList<>();
        // List position follows MUSIC_SCENES, so index 0 is the fixed rhythm.
        for (Object[] scene : DefaultDataConfig_0_0.MUSIC_SCENES) {
            MusicScenesData_0_2.MusicScenesInfo scenesInfo = new MusicScenesData_0_2.MusicScenesInfo();
            scenesInfo.setScenesName(MyApplication.getInstance().getString((Integer) scene[0]));
            scenesInfo.setSelectedImg(scene[1] + "h");
            scenesInfo.setUnSelectedImg(scene[1] + "n");
            scenesInfoList.add(scenesInfo);
        }
        MusicScenesData_0_2 musicScenesData = new MusicScenesData_0_2();
        musicScenesData.setMusicScenesInfo4List(scenesInfoList);
        return musicScenesData;
    }
}
