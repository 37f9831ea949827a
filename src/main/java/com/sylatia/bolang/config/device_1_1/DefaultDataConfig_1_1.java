/*
 * Builds the default display data for the 1_1 device as a single shared object: music-mode rows
 * with selected and unselected image names, nine named scenes with gallery image names, and
 * sixteen music icon names. Each public getter clears and refills its field before returning it,
 * so every call gives freshly built contents. Scene and icon getters always return the same list
 * objects, so callers holding an earlier result see the rebuilt contents too. Scene names come
 * from string resources through the application object, so that object must exist before
 * getCustomizeScenesList is called.
 */
package com.sylatia.bolang.config.device_1_1;

import com.sylatia.bolang.MyApplication;
import com.sylatia.bolang.R;
import com.sylatia.bolang.domain.device_0_1.MusicSongData_0_1;
import com.sylatia.bolang.domain.device_1_1.CustomizeScenes_1_1;

import java.util.ArrayList;
import java.util.List;

public class DefaultDataConfig_1_1 {
    /**
     * The one shared instance. It stays null until the first getInstance call.
     */
    private static DefaultDataConfig_1_1 defaultDataConfig;
    // 音乐界面基本信息
    private MusicSongData_0_1 musicSongData = new MusicSongData_0_1();
    // 所有自定义的场景
    private List<CustomizeScenes_1_1> customizeScenes2List = new ArrayList<>();
    // 所有场景中的音乐图标
    private List<String> musicIcon2List = new ArrayList<>();

    /**
     * Package-private, so code outside this package can only reach the shared object through
     * getInstance. Code in the same package could still create separate instances, each with its
     * own lists.
     */
    DefaultDataConfig_1_1() {
    }

    /**
     * Lazy creation with no locking: the first call builds the object and later calls return that
     * same object.
     */
    public static DefaultDataConfig_1_1 getInstance() {
        if (defaultDataConfig == null)
            defaultDataConfig = new DefaultDataConfig_1_1();
        return defaultDataConfig;
    }

    private void initMusicSongData() {
        // On a first call the inner list may be null, so the checks skip the clear. Later calls
        // empty the list left from the previous build before a new one is installed.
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
        // The bound of 16 equals the number of rows in data. Adding a row without raising it
        // leaves that row out. Removing a row makes data[index] throw
        // ArrayIndexOutOfBoundsException.
        for (int index = 0; index < 16; ++index) {
            sName = (String) data[index][0];
            shName = (String) data[index][1];
            snName = (String) data[index][2];
            musicSongInfo = new MusicSongData_0_1.MusicSongInfo();
            // Every row has an empty name. Row 0 uses the same image name for both its selected
            // and unselected states.
            musicSongInfo.setScenesName(sName);
            musicSongInfo.setSelectedImg(shName);
            musicSongInfo.setUnSelectedImg(snName);

            // 添加到集合
            musicSongInfoList.add(musicSongInfo);
        }

        // A new list replaces the one just cleared. The result always holds 16 entries, in the
        // same order as the rows.
        this.musicSongData.setMusicSongInfoList(musicSongInfoList);
    }

    public MusicSongData_0_1 getMusicSongData() {
        // Rebuilds on every call rather than once, so a caller's changes to the returned object
        // are lost on the next call.
        initMusicSongData();
        return this.musicSongData;
    }

    private void initCustomizeScenes() {
        // Clearing first keeps repeated calls at exactly nine entries instead of adding nine more
        // each time.
        if (customizeScenes2List.size() > 0)
            customizeScenes2List.clear();
        // Each name is looked up through MyApplication.getInstance().getString at build time.
        // Because the list is rebuilt on each call, names follow the resources in force at that
        // call. The image names run from magic_gallery_01 to 09, in list order.
        customizeScenes2List.add(new CustomizeScenes_1_1(MyApplication.getInstance().getString(R.string.great_waves), "magic_gallery_01"));
        customizeScenes2List.add(new CustomizeScenes_1_1(MyApplication.getInstance().getString(R.string.rocket), "magic_gallery_02"));
        customizeScenes2List.add(new CustomizeScenes_1_1(MyApplication.getInstance().getString(R.string.equalizer), "magic_gallery_03"));
        customizeScenes2List.add(new CustomizeScenes_1_1(MyApplication.getInstance().getString(R.string.fireworks), "magic_gallery_04"));
        customizeScenes2List.add(new CustomizeScenes_1_1(MyApplication.getInstance().getString(R.string.stage_lights), "magic_gallery_05"));
        customizeScenes2List.add(new CustomizeScenes_1_1(MyApplication.getInstance().getString(R.string.rainbow), "magic_gallery_06"));
        customizeScenes2List.add(new CustomizeScenes_1_1(MyApplication.getInstance().getString(R.string.flame), "magic_gallery_07"));
        customizeScenes2List.add(new CustomizeScenes_1_1(MyApplication.getInstance().getString(R.string.steppe), "magic_gallery_08"));
        customizeScenes2List.add(new CustomizeScenes_1_1(MyApplication.getInstance().getString(R.string.rise), "magic_gallery_09"));
    }

    public List<CustomizeScenes_1_1> getCustomizeScenesList() {
        // Returns the field itself, not a copy, so changes a caller makes persist only until the
        // next call clears it.
        initCustomizeScenes();
        return customizeScenes2List;
    }

    private void initMusicIcon2List() {
        // Clearing before refilling keeps the list at 16 names. Without it, each call would append
        // another 16.
        if (musicIcon2List.size() > 0)
            musicIcon2List.clear();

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

        // The bound of 16 matches the array: ml_time_0 followed by device2_music_1 to 15. A
        // shorter array would throw, and a longer one would be cut short.
        for (int i = 0; i < 16; ++i) {
            musicIcon2List.add((String) data[i]);
        }
    }

    public List<String> getMusicIconList() {
        // Index i of this list lines up with row i of the music song data: both start with an
        // ml_time item and then number 1 to 15.
        initMusicIcon2List();
        return musicIcon2List;
    }
}
