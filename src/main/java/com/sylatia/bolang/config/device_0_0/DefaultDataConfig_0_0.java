package com.sylatia.bolang.config.device_0_0;

import com.sylatia.bolang.MyApplication;
import com.sylatia.bolang.R;
import com.sylatia.bolang.domain.device_0_0.MusicScenesData_0_0;
import com.sylatia.bolang.domain.device_0_0.ScenesInfo_0_0;

import java.util.ArrayList;
import java.util.List;

/**
 * Default scenes and music rhythm scenes of the first lamp family. Its tables are shared by the
 * 0_1, 0_2 and 0_3 families, which grew from it.
 */
public class DefaultDataConfig_0_0 {

    /**
     * Scene category names, in the order the lamp numbers them.
     */
    public static final int[] SCENES_SORT_NAMES = {R.string.scenes_medley, R.string.scenes_nature,
            R.string.scenes_theme, R.string.scenes_festival, R.string.scenes_passion};
    /**
     * The scenes of each category: {name, icon}. The icon name takes "h" (highlighted) or "n"
     * (normal) to give the image. A scene's place in its category is the item number the lamp
     * receives, so the order must not change.
     */
    public static final Object[][][] SCENES = {
            {{R.string.scenes_0_single_colors, "sl_sence_0_single"}, {R.string.scenes_0_multi_colors, "sl_sence_0_multi"},
                    {R.string.scenes_0_mixed_colors, "sl_sence_0_mixed"}},
            {{R.string.scenes_1_spring, "sl_sence_1_spring"}, {R.string.scenes_1_summer, "sl_sence_1_summer"},
                    {R.string.scenes_1_autumn, "sl_sence_1_autumn"}, {R.string.scenes_1_winter, "sl_sence_1_winter"},
                    {R.string.scenes_1_aquamarine, "sl_sence_1_aquamarine"}, {R.string.scenes_1_coral_red, "sl_sence_1_coralred"},
                    {R.string.scenes_1_dodger_blue, "sl_sence_1_dodgerblue"}, {R.string.scenes_1_emerald, "sl_sence_1_emerald"},
                    {R.string.scenes_1_light_yellow, "sl_sence_1_lightyellow"}, {R.string.scenes_1_tangerine, "sl_sence_1_tangerine"},
                    {R.string.scenes_1_violet, "sl_sence_1_violet"}},
            {{R.string.scenes_2_sunrise, "sl_sence_2_sunrise"}, {R.string.scenes_2_sunset, "sl_sence_2_sunset"},
                    {R.string.scenes_2_blue_sky, "sl_sence_2_bluesky"}, {R.string.scenes_2_ocean, "sl_sence_2_ocean"},
                    {R.string.scenes_2_forest, "sl_sence_2_forest"}, {R.string.scenes_2_prairie, "sl_sence_2_prairie"},
                    {R.string.scenes_2_mediterranean, "sl_sence_2_mediterranean"}, {R.string.scenes_2_campfire, "sl_sence_2_campfire"},
                    {R.string.scenes_2_dreamlike, "sl_sence_2_dreamlike"}, {R.string.scenes_2_leisure, "sl_sence_2_leisure"},
                    {R.string.scenes_2_peace, "sl_sence_2_peaceful"}, {R.string.scenes_2_passion, "sl_sence_2_passionate"},
                    {R.string.scenes_2_soft, "sl_sence_2_soft"}, {R.string.scenes_2_strobe, "sl_sence_2_strobe"}},
            {{R.string.scenes_3_birthday, "sl_sence_3_birthday"}, {R.string.scenes_3_anniversary, "sl_sence_3_anniversary"},
                    {R.string.scenes_3_valentine, "sl_sence_3_valentine"}, {R.string.scenes_3_easter, "sl_sence_3_easterday"},
                    {R.string.scenes_3_independent, "sl_sence_3_independenceday"}, {R.string.scenes_3_victory, "sl_sence_3_victoryday"},
                    {R.string.scenes_3_halloween, "sl_sence_3_wanshen"}, {R.string.scenes_3_thanksgiving, "sl_sence_3_thanksgiving"},
                    {R.string.scenes_3_christmas, "sl_sence_3_shendan"}},
            {{R.string.scenes_4_gallop, "sl_sence_4_gallop"}, {R.string.scenes_4_motivated, "sl_sence_4_motivated"},
                    {R.string.scenes_4_romance, "sl_sence_4_romance"}}};

    /**
     * The music rhythm scenes: {name, image}; the image name takes "h" (selected) or "n". A
     * scene's place is the number the lamp receives, 0 being the fixed rhythm.
     */
    public static final Object[][] MUSIC_SCENES = {{R.string.rhythm, "sl_music_sence"}, {R.string.fast, "sl_music_quick"},
            {R.string.music_rock, "sl_music_rock"}, {R.string.music_jazz, "sl_music_jazz"},
            {R.string.music_classical, "sl_music_classical"}, {R.string.music_game, "sl_music_game"}};

    /**
     * Holds no state of its own; the instance only gives access to builders that read the static
     * tables, so every instance yields the same lists.
     */
    private static DefaultDataConfig_0_0 defaultDataConfig;

    /**
     * Lazily creates the one instance on first use and returns that same instance on every later
     * call.
     */
    public static DefaultDataConfig_0_0 getInstance() {
        if (defaultDataConfig == null) {
            defaultDataConfig = new DefaultDataConfig_0_0();
        }
        return defaultDataConfig;
    }

    DefaultDataConfig_0_0() {
    }

    /**
     * Built afresh on every call, so the names follow the current language.
     */
    public List<ScenesInfo_0_0> getScenesInfoArrayList() {
        List<ScenesInfo_0_0> scenesInfoList = new ArrayList<>();
        // SCENES_SORT_NAMES is read with the same index, so both tables must keep the same length.
        // A category added to SCENES without a name throws ArrayIndexOutOfBoundsException. Today
        // there are 5 categories holding 3 + 11 + 14 + 9 + 3 = 40 scenes.
        for (int sort = 0; sort < SCENES.length; sort++) {
            List<ScenesInfo_0_0.ScenesPropertyInfo> data = new ArrayList<>();
            // Table order is kept, so a scene's position in the list is still its item number on
            // the lamp.
            for (Object[] scene : SCENES[sort]) {
                ScenesInfo_0_0.ScenesPropertyInfo propertyInfo = new ScenesInfo_0_0.ScenesPropertyInfo();
                // Entry 0 must be an Integer string id, and the cast throws ClassCastException
                // otherwise. The text is resolved in the language current at this call.
                propertyInfo.setName(MyApplication.getInstance().getString((Integer) scene[0]));
                // Stored without a suffix; the image name is completed later.
                propertyInfo.setIcon((String) scene[1]);
                data.add(propertyInfo);
            }
            ScenesInfo_0_0 scenesInfo = new ScenesInfo_0_0();
            scenesInfo.setData(data);
            scenesInfo.setName(MyApplication.getInstance().getString(SCENES_SORT_NAMES[sort]));
            scenesInfoList.add(scenesInfo);
        }
        return scenesInfoList;
    }

    /**
     * Built afresh on every call, so the names follow the current language.
     */
    public MusicScenesData_0_0 getMusicScenesData() {
        List<MusicScenesData_0_0.MusicScenesInfo> scenesInfoList = new ArrayList<>();
        // List position follows MUSIC_SCENES, so index 0 stays the fixed rhythm.
        for (Object[] scene : MUSIC_SCENES) {
            MusicScenesData_0_0.MusicScenesInfo scenesInfo = new MusicScenesData_0_0.MusicScenesInfo();
            scenesInfo.setScenesName(MyApplication.getInstance().getString((Integer) scene[0]));
            // The suffix is appended with no separator: "sl_music_rock" gives "sl_music_rockh" and
            // "sl_music_rockn". Song images use "_h" instead.
            scenesInfo.setSelectedImg(scene[1] + "h");
            scenesInfo.setUnSelectedImg(scene[1] + "n");
            scenesInfoList.add(scenesInfo);
        }
        MusicScenesData_0_0 musicScenesData = new MusicScenesData_0_0();
        musicScenesData.setMusicScenesInfoList(scenesInfoList);
        return musicScenesData;
    }
}
