/*
 * Builds the default display data for the 1_2 device as a single shared object: sixteen music-mode
 * rows, twelve scene entries held in a CustomizeScenesInfoList_1_2 wrapper, and sixteen music icon
 * names. Each getter clears the stored contents and rebuilds them before returning the same field,
 * so repeated calls never grow the data. Because the same objects are returned each time, a
 * rebuild is visible to anyone still holding an earlier result. The first nine scene names come
 * from string resources through the application object, so that object must exist before the
 * scenes are requested.
 */
package com.sylatia.bolang.config.device_1_2;

import com.sylatia.bolang.MyApplication;
import com.sylatia.bolang.R;
import com.sylatia.bolang.domain.device_0_1.MusicSongData_0_1;
import com.sylatia.bolang.domain.device_1_2.CustomizeScenesInfoList_1_2;

import java.util.ArrayList;
import java.util.List;

public class DefaultDataConfig_1_2 {
    /**
     * The shared instance. It is null until getInstance first runs.
     */
    private static DefaultDataConfig_1_2 defaultDataConfig;
    // 音乐界面基本信息
    private MusicSongData_0_1 musicSongData = new MusicSongData_0_1();
    // 所有自定义的场景
    private CustomizeScenesInfoList_1_2 customizeScenes2List = new CustomizeScenesInfoList_1_2();
    // 所有场景中的音乐图标
    private List<String> musicIcon2List = new ArrayList<>();

    /**
     * Package-private, so code outside this package gets the shared object only through
     * getInstance.
     */
    DefaultDataConfig_1_2() {
    }

    /**
     * The first call creates the instance, with no locking, and every later call returns that same
     * object.
     */
    public static DefaultDataConfig_1_2 getInstance() {
        if (defaultDataConfig == null)
            defaultDataConfig = new DefaultDataConfig_1_2();
        return defaultDataConfig;
    }

    /**
     * The inner list may be null before the first build, which is why it is checked before being
     * cleared.
     */
    private void initMusicSongData() {
        if (musicSongData != null && musicSongData.getMusicSongInfoList() != null
                && musicSongData.getMusicSongInfoList().size() > 0) {
            this.musicSongData.getMusicSongInfoList().clear();
        }

        // 名称-选择图片-未选中图片
        final Object[][] data =
                {
                        {"", "ml_timeh_0", "ml_timeh_0"},
                        {"", "device2_music_model_1_h", "device2_music_model_1_n"},
                        {"", "device2_music_model_2_h", "device2_music_model_2_n"},
                        {"", "device2_music_model_3_h", "device2_music_model_3_n"},
                        {"", "device2_music_model_4_h", "device2_music_model_4_n"},
                        {"", "device2_music_model_5_h", "device2_music_model_5_n"},
                        {"", "device2_music_model_6_h", "device2_music_model_6_n"},
                        {"", "device2_music_model_7_h", "device2_music_model_7_n"},
                        {"", "device2_music_model_8_h", "device2_music_model_8_n"},
                        {"", "device2_music_model_9_h", "device2_music_model_9_n"},
                        {"", "device2_music_model_10_h", "device2_music_model_10_n"},
                        {"", "device2_music_model_11_h", "device2_music_model_11_n"},
                        {"", "device2_music_model_12_h", "device2_music_model_12_n"},
                        {"", "device2_music_model_13_h", "device2_music_model_13_n"},
                        {"", "device2_music_model_14_h", "device2_music_model_14_n"},
                        {"", "device2_music_model_15_h", "device2_music_model_15_n"},
                };
        String sName;
        String shName;
        String snName;
        List<MusicSongData_0_1.MusicSongInfo> musicSongInfoList = new ArrayList<>();
        MusicSongData_0_1.MusicSongInfo musicSongInfo;
        // The loop bound of 16 must equal the number of rows: a smaller data array throws, and
        // extra rows are ignored.
        for (int index = 0; index < 16; ++index) {
            sName = (String) data[index][0];
            shName = (String) data[index][1];
            snName = (String) data[index][2];
            musicSongInfo = new MusicSongData_0_1.MusicSongInfo();
            musicSongInfo.setScenesName(sName);
            musicSongInfo.setSelectedImg(shName);
            musicSongInfo.setUnSelectedImg(snName);

            // 添加到集合
            musicSongInfoList.add(musicSongInfo);
        }

        // Installs a fresh 16-entry list in row order, replacing the cleared one.
        this.musicSongData.setMusicSongInfoList(musicSongInfoList);
    }

    /**
     * Rebuilds on every call, so edits a caller makes to the returned object last only until the
     * next call.
     */
    public MusicSongData_0_1 getMusicSongData() {
        initMusicSongData();
        return this.musicSongData;
    }

    private void initCustomizeScenes() {
        // Clears the wrapper's inner list, which stops repeated calls from stacking duplicate
        // entries.
        if (customizeScenes2List.getCustomizeScenesList().size() > 0)
            customizeScenes2List.getCustomizeScenesList().clear();
        // The scenes are indexed 0 to 11, and each image name model_1_2_N carries its own index N.
        customizeScenes2List.getCustomizeScenesList().add(new CustomizeScenesInfoList_1_2.CustomizeScenes(MyApplication.getInstance().getString(R.string.great_waves), "model_1_2_0"));
        customizeScenes2List.getCustomizeScenesList().add(new CustomizeScenesInfoList_1_2.CustomizeScenes(MyApplication.getInstance().getString(R.string.rocket), "model_1_2_1"));
        customizeScenes2List.getCustomizeScenesList().add(new CustomizeScenesInfoList_1_2.CustomizeScenes(MyApplication.getInstance().getString(R.string.equalizer), "model_1_2_2"));
        customizeScenes2List.getCustomizeScenesList().add(new CustomizeScenesInfoList_1_2.CustomizeScenes(MyApplication.getInstance().getString(R.string.fireworks), "model_1_2_3"));
        // The order differs from the 1_1 set: flame comes fifth here, before stage lights and
        // rainbow.
        customizeScenes2List.getCustomizeScenesList().add(new CustomizeScenesInfoList_1_2.CustomizeScenes(MyApplication.getInstance().getString(R.string.flame), "model_1_2_4"));
        customizeScenes2List.getCustomizeScenesList().add(new CustomizeScenesInfoList_1_2.CustomizeScenes(MyApplication.getInstance().getString(R.string.stage_lights), "model_1_2_5"));
        customizeScenes2List.getCustomizeScenesList().add(new CustomizeScenesInfoList_1_2.CustomizeScenes(MyApplication.getInstance().getString(R.string.rainbow), "model_1_2_6"));
        customizeScenes2List.getCustomizeScenesList().add(new CustomizeScenesInfoList_1_2.CustomizeScenes(MyApplication.getInstance().getString(R.string.steppe), "model_1_2_7"));
        customizeScenes2List.getCustomizeScenesList().add(new CustomizeScenesInfoList_1_2.CustomizeScenes(MyApplication.getInstance().getString(R.string.rise), "model_1_2_8"));
        // The last three entries, at indexes 9 to 11, have empty names and only an image name.
        // That gives twelve entries in total.
        customizeScenes2List.getCustomizeScenesList().add(new CustomizeScenesInfoList_1_2.CustomizeScenes("", "model_1_2_9"));
        customizeScenes2List.getCustomizeScenesList().add(new CustomizeScenesInfoList_1_2.CustomizeScenes("", "model_1_2_10"));
        customizeScenes2List.getCustomizeScenesList().add(new CustomizeScenesInfoList_1_2.CustomizeScenes("", "model_1_2_11"));
    }

    public CustomizeScenesInfoList_1_2 getCustomizeScenesList() {
        // Returns the wrapper, not only its list, so the caller reaches the scenes through
        // getCustomizeScenesList on the result.
        initCustomizeScenes();
        return customizeScenes2List;
    }

    private void initMusicIcon2List() {
        if (musicIcon2List.size() > 0)
            musicIcon2List.clear();

        // Sixteen names: ml_time_0 at index 0, then device2_music_1 to 15. These match the music
        // song rows in number and order.
        final Object[] data =
                {
                        // 鼓 苹果 小提琴 口琴 钢琴 二胡
                        // 小号 云朵 扬声器 蝙蝠 蜡笔 铅笔
                        // 虎 海豚 熊猫 穿山甲
                        "ml_time_0",
                        "device2_music_1", "device2_music_2", "device2_music_3", "device2_music_4",
                        "device2_music_5", "device2_music_6", "device2_music_7", "device2_music_8",
                        "device2_music_9", "device2_music_10", "device2_music_11", "device2_music_12",
                        "device2_music_13", "device2_music_14", "device2_music_15",
                };

        // The bound of 16 is tied to the array length. If the array changes size, this number must
        // change with it.
        for (int i = 0; i < 16; ++i) {
            musicIcon2List.add((String) data[i]);
        }
    }

    public List<String> getMusicIconList() {
        // Refills the list on each call and returns the same list object every time.
        initMusicIcon2List();
        return musicIcon2List;
    }
}
