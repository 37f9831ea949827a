/*
 * Holds default content for the 1.0 device in one lazily created shared instance: a music song
 * table, a parallel list of music icon names and six preset scenes. The constructor fills the song
 * table and the icon list once, and their getters hand back those same objects, so a caller's
 * edits are seen by every later caller. The scene list works differently: each call to
 * getCustomizeScenes2List empties the one list object and refills it with freshly built scenes,
 * which replaces any earlier changes made through it.
 */
package com.sylatia.bolang.config.device_1_0;

import com.sylatia.bolang.domain.device_1_0.CustomizeScenes_1_0;
import com.sylatia.bolang.domain.device_1_0.DeviceBasicAttributes_1_0;
import com.sylatia.bolang.domain.device_1_0.MusicSongData_1_0;
import com.sylatia.bolang.util.ColorUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Only getInstance shares state. The constructor is package-private, so code in this package could
 * build a second instance whose lists are separate from the shared one.
 */
public class DefaultDataConfig_1_0 {

    /**
     * Created during field initialisation, before the constructor body runs, so the constructor
     * can attach the song list to it directly.
     */
    private MusicSongData_1_0 musicSongData = new MusicSongData_1_0();
    /**
     * The same list object lives as long as the instance. initCustomizeScenes clears and refills
     * it rather than replacing it, so a reference obtained earlier always points at the current
     * presets.
     */
    private List<CustomizeScenes_1_0> customizeScenes2List = new ArrayList<>();
    // 音乐图标
    private List<String> musicIcon2List = new ArrayList<>();

    /**
     * Static and null until the first getInstance call; from then on every call returns this one
     * object.
     */
    private static DefaultDataConfig_1_0 defaultDataConfig;

    /**
     * The first call creates the instance and runs the constructor. Any later call returns the
     * stored instance without rebuilding songs or icons.
     */
    public static DefaultDataConfig_1_0 getInstance() {
        if (defaultDataConfig == null) {
            defaultDataConfig = new DefaultDataConfig_1_0();
        }
        return defaultDataConfig;
    }

    /**
     * Song and icon data are built here once per instance; scenes are not built until
     * getCustomizeScenes2List is called.
     */
    DefaultDataConfig_1_0() {
        // 音乐名称及图标

        Object[] objects[] = new Object[][]{
                {"", "device2_music_model_0_h", "device2_music_model_0_n"},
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
                {"", "device2_music_model_15_h", "device2_music_model_15_n"}
        };
        // Each row becomes one MusicSongInfo: column 0 is the scene name, column 1 the selected
        // image and column 2 the unselected image. Rows keep their order, so entry i carries the
        // images ending in _i_h and _i_n. The 16 rows give 16 entries, every name empty. The casts
        // succeed because every cell is a String.
        List<MusicSongData_1_0.MusicSongInfo> songInfoList = new ArrayList<>();
        for (int i = 0; i < objects.length; i++) {
            MusicSongData_1_0.MusicSongInfo info = new MusicSongData_1_0.MusicSongInfo();
            info.setScenesName((String) objects[i][0]);
            info.setSelectedImg((String) objects[i][1]);
            info.setUnSelectedImg((String) objects[i][2]);
            songInfoList.add(info);
        }
        // The song list is set only here; getMusicSongData exposes it through the shared
        // MusicSongData.
        musicSongData.setMusicSongInfoList(songInfoList);

        // Sixteen icon names in order 0 to 15, the same count and order as the song rows, so icon
        // index i lines up with song entry i.
        Object objectsa[] = new Object[]{"device2_music_0", "device2_music_1", "device2_music_2", "device2_music_3", "device2_music_4", "device2_music_5", "device2_music_6", "device2_music_7",
                "device2_music_8", "device2_music_9", "device2_music_10", "device2_music_11", "device2_music_12", "device2_music_13", "device2_music_14", "device2_music_15"};
        for (int i = 0; i < objectsa.length; i++) {
            musicIcon2List.add((String) objectsa[i]);
        }

    }

    /**
     * Replaces the list contents with six preset scenes named "1" to "6". Every scene gets its own
     * new DeviceBasicAttributes, so no attributes object is shared between scenes or between
     * calls. All six have the device, IPL light, built-in music mode and music playback on, and
     * the white light and white breathing off. IPL luminance, IPL saturation and white luminance
     * are all 100, and volume is 21. The scenes differ only in IPL colour, repertoire and IPL
     * breathing.
     */
    private void initCustomizeScenes() {
        // Clearing first keeps repeated calls from stacking duplicates; without it the list would
        // grow by six on each call.
        if (customizeScenes2List.size() > 0) {
            customizeScenes2List.clear();
        }
        DeviceBasicAttributes_1_0 basicAttributes6_0 = new DeviceBasicAttributes_1_0();
        basicAttributes6_0.setDevice_switch(true);
        basicAttributes6_0.setIpl_light_switch(true);
        basicAttributes6_0.setIpl_breathing_light_switch(false);
        basicAttributes6_0.setWhite_light_switch(false);
        basicAttributes6_0.setWhite_breathing_light_switch(false);
        basicAttributes6_0.setMusic_Built_in_mode(true);
        basicAttributes6_0.setMusic_play_switch(true);
        // The colour is given as a #RRGGBB string passed through ColorUtil.hex2Int.
        basicAttributes6_0.setIpl_light_color(ColorUtil.hex2Int("#ff3608"));
        basicAttributes6_0.setIpl_light_luminance(100);
        basicAttributes6_0.setIpl_light_saturation(100);
        basicAttributes6_0.setWhite_light_luminance(100);
        basicAttributes6_0.setMusic_volume(21);
        basicAttributes6_0.setMusic_repertoire(14);
        CustomizeScenes_1_0 customizeScenes6_0 = new CustomizeScenes_1_0();
        customizeScenes6_0.setName("1");
        customizeScenes6_0.setDevice2BasicAttributes(basicAttributes6_0);
        DeviceBasicAttributes_1_0 basicAttributes6_1 = new DeviceBasicAttributes_1_0();
        basicAttributes6_1.setDevice_switch(true);
        basicAttributes6_1.setIpl_light_switch(true);
        basicAttributes6_1.setIpl_breathing_light_switch(false);
        basicAttributes6_1.setWhite_light_switch(false);
        basicAttributes6_1.setWhite_breathing_light_switch(false);
        basicAttributes6_1.setMusic_Built_in_mode(true);
        basicAttributes6_1.setMusic_play_switch(true);
        basicAttributes6_1.setIpl_light_color(ColorUtil.hex2Int("#6da828"));
        basicAttributes6_1.setIpl_light_luminance(100);
        basicAttributes6_1.setIpl_light_saturation(100);
        basicAttributes6_1.setWhite_light_luminance(100);
        basicAttributes6_1.setMusic_volume(21);
        basicAttributes6_1.setMusic_repertoire(3);
        CustomizeScenes_1_0 customizeScenes6_1 = new CustomizeScenes_1_0();
        customizeScenes6_1.setName("2");
        customizeScenes6_1.setDevice2BasicAttributes(basicAttributes6_1);
        DeviceBasicAttributes_1_0 basicAttributes6_2 = new DeviceBasicAttributes_1_0();
        basicAttributes6_2.setDevice_switch(true);
        basicAttributes6_2.setIpl_light_switch(true);
        basicAttributes6_2.setIpl_breathing_light_switch(false);
        basicAttributes6_2.setWhite_light_switch(false);
        basicAttributes6_2.setWhite_breathing_light_switch(false);
        basicAttributes6_2.setMusic_Built_in_mode(true);
        basicAttributes6_2.setMusic_play_switch(true);
        basicAttributes6_2.setIpl_light_color(ColorUtil.hex2Int("#0000FF"));
        basicAttributes6_2.setIpl_light_luminance(100);
        basicAttributes6_2.setIpl_light_saturation(100);
        basicAttributes6_2.setWhite_light_luminance(100);
        basicAttributes6_2.setMusic_volume(21);
        basicAttributes6_2.setMusic_repertoire(1);
        CustomizeScenes_1_0 customizeScenes6_2 = new CustomizeScenes_1_0();
        customizeScenes6_2.setName("3");
        customizeScenes6_2.setDevice2BasicAttributes(basicAttributes6_2);
        DeviceBasicAttributes_1_0 basicAttributes6_3 = new DeviceBasicAttributes_1_0();
        basicAttributes6_3.setDevice_switch(true);
        basicAttributes6_3.setIpl_light_switch(true);
        // IPL breathing is on only for scenes "4" and "5"; the other four leave it off.
        basicAttributes6_3.setIpl_breathing_light_switch(true);
        basicAttributes6_3.setWhite_light_switch(false);
        basicAttributes6_3.setWhite_breathing_light_switch(false);
        basicAttributes6_3.setMusic_Built_in_mode(true);
        basicAttributes6_3.setMusic_play_switch(true);
        basicAttributes6_3.setIpl_light_color(ColorUtil.hex2Int("#99FFFF"));
        basicAttributes6_3.setIpl_light_luminance(100);
        basicAttributes6_3.setIpl_light_saturation(100);
        basicAttributes6_3.setWhite_light_luminance(100);
        basicAttributes6_3.setMusic_volume(21);
        basicAttributes6_3.setMusic_repertoire(6);
        CustomizeScenes_1_0 customizeScenes6_3 = new CustomizeScenes_1_0();
        customizeScenes6_3.setName("4");
        customizeScenes6_3.setDevice2BasicAttributes(basicAttributes6_3);

        DeviceBasicAttributes_1_0 basicAttributes6_4 = new DeviceBasicAttributes_1_0();
        basicAttributes6_4.setDevice_switch(true);
        basicAttributes6_4.setIpl_light_switch(true);
        basicAttributes6_4.setIpl_breathing_light_switch(true);
        basicAttributes6_4.setWhite_light_switch(false);
        basicAttributes6_4.setWhite_breathing_light_switch(false);
        basicAttributes6_4.setMusic_Built_in_mode(true);
        basicAttributes6_4.setMusic_play_switch(true);
        basicAttributes6_4.setIpl_light_color(ColorUtil.hex2Int("#cc7eca"));
        basicAttributes6_4.setIpl_light_luminance(100);
        basicAttributes6_4.setIpl_light_saturation(100);
        basicAttributes6_4.setWhite_light_luminance(100);
        basicAttributes6_4.setMusic_volume(21);
        basicAttributes6_4.setMusic_repertoire(13);
        CustomizeScenes_1_0 customizeScenes6_4 = new CustomizeScenes_1_0();
        customizeScenes6_4.setName("5");
        customizeScenes6_4.setDevice2BasicAttributes(basicAttributes6_4);
        DeviceBasicAttributes_1_0 basicAttributes6_5 = new DeviceBasicAttributes_1_0();
        basicAttributes6_5.setDevice_switch(true);
        basicAttributes6_5.setIpl_light_switch(true);
        basicAttributes6_5.setIpl_breathing_light_switch(false);
        basicAttributes6_5.setWhite_light_switch(false);
        basicAttributes6_5.setWhite_breathing_light_switch(false);
        basicAttributes6_5.setMusic_Built_in_mode(true);
        basicAttributes6_5.setMusic_play_switch(true);
        basicAttributes6_5.setIpl_light_color(ColorUtil.hex2Int("#33ff3d"));
        basicAttributes6_5.setIpl_light_luminance(100);
        basicAttributes6_5.setIpl_light_saturation(100);
        basicAttributes6_5.setWhite_light_luminance(100);
        basicAttributes6_5.setMusic_volume(21);
        basicAttributes6_5.setMusic_repertoire(10);
        CustomizeScenes_1_0 customizeScenes6_5 = new CustomizeScenes_1_0();
        customizeScenes6_5.setName("6");
        customizeScenes6_5.setDevice2BasicAttributes(basicAttributes6_5);

        // Insertion order fixes list positions: index 0 holds scene "1" and index 5 holds scene
        // "6".
        customizeScenes2List.add(customizeScenes6_0);
        customizeScenes2List.add(customizeScenes6_1);
        customizeScenes2List.add(customizeScenes6_2);
        customizeScenes2List.add(customizeScenes6_3);
        customizeScenes2List.add(customizeScenes6_4);
        customizeScenes2List.add(customizeScenes6_5);
    }

    /**
     * Returns the instance's own object, so changes made to it persist for every caller.
     */
    public MusicSongData_1_0 getMusicSongData() {
        return musicSongData;
    }

    /**
     * Rebuilds the presets on every call before returning, so the returned list always holds the
     * six defaults. Any scene a caller added, removed or replaced in it is undone at the next
     * call.
     */
    public List<CustomizeScenes_1_0> getCustomizeScenes2List() {
        initCustomizeScenes();
        return customizeScenes2List;
    }

    /**
     * Returns the live icon list filled in the constructor, so anything a caller adds stays in it
     * for everyone.
     */
    public List<String> getMusicIcon2List() {
        return musicIcon2List;
    }

}
