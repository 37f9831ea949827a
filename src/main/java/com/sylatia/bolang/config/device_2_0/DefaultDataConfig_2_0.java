/*
 * Keeps one shared set of display defaults: eight color resource names, seven fixed colors, a
 * scene list built from localized strings, and a short-lived button lock flag. getInstance creates
 * the object on its first call. getScenesInfo3 refreshes the scene list before returning it.
 * setButton_control posts a task on a Handler that sets the flag back to true after
 * CommandConfig_2_0.BUTTON_DOWN_TIME.
 */
package com.sylatia.bolang.config.device_2_0;

import android.graphics.Color;
import android.os.Handler;

import com.sylatia.bolang.MyApplication;
import com.sylatia.bolang.R;
import com.sylatia.bolang.domain.device_2_0.ScenesInfo_2_0;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 显示类数据默认设置
 */
public class DefaultDataConfig_2_0 {

    private static DefaultDataConfig_2_0 defaultDataConfig;

    public static DefaultDataConfig_2_0 getInstance() {
        if (defaultDataConfig == null) {
            defaultDataConfig = new DefaultDataConfig_2_0();
        }
        return defaultDataConfig;
    }

    /**
     * Field initializers run before this body, so both lists already exist when it fills them.
     * buttonHandler is made with the no-argument Handler constructor, so the first getInstance
     * call must run on a thread that has a Looper.
     */
    DefaultDataConfig_2_0() {
        colorList.addAll(Arrays.asList("device3_color_0", "device3_color_1", "device3_color_2", "device3_color_3", "device3_color_4", "device3_color_5", "device3_color_6", "device3_color_7"));
        fixedColorList.addAll(Arrays.asList(Color.parseColor("#2aff2f"), Color.parseColor("#4f57ff"), Color.parseColor("#f9ff5e"), Color.parseColor("#ff981f"), Color.parseColor("#f043ff"), Color.parseColor("#f776ff"), Color.parseColor("#d7dcff")));
    }

    private List<String> colorList = new ArrayList<>();
    private List<Integer> fixedColorList = new ArrayList<>();
    private ScenesInfo_2_0 scenesInfo3 = new ScenesInfo_2_0();


    /**
     * 场景初始数据
     */
    private void initScenesInfo3() {
        String[][] arr = new String[][]{{MyApplication.getInstance().getString(R.string.scenes_2_splendid), "device3_sence0"}, {MyApplication.getInstance().getString(R.string.scenes_2_gorgeous), "device3_sence1"},
                {MyApplication.getInstance().getString(R.string.scenes_2_multi_colors), "device3_sence2"}, {MyApplication.getInstance().getString(R.string.soft), "device3_sence3"},
                {MyApplication.getInstance().getString(R.string.music_game), "device3_sence4"}, {MyApplication.getInstance().getString(R.string.scenes_2_romance), "device3_sence5"},
                {MyApplication.getInstance().getString(R.string.scenes_2_dynamic), "device3_sence6"}, {MyApplication.getInstance().getString(R.string.music_ball_game), "device3_sence7"},
                {MyApplication.getInstance().getString(R.string.scenes_2_flashing), "device3_sence8"}};

        // Only the first entry's name is compared. If it equals the current localized first name,
        // the list is kept; otherwise all entries are dropped and all nine are rebuilt, which also
        // discards any changes made to the old entries.
        if (scenesInfo3.getData().size() > 0) {
            if (scenesInfo3.getData().get(0).getName().equals(arr[0][0])) { //切换语言时重新设置默认场景名
                return;
            }
            scenesInfo3.getData().clear();
        }

        ScenesInfo_2_0.ScenesPropertyInfo3 propertyInfo3;
        // The bound 9 matches the nine rows of arr.
        for (int i = 0; i < 9; i++) {
            propertyInfo3 = new ScenesInfo_2_0.ScenesPropertyInfo3();
            propertyInfo3.setName(arr[i][0]);
            propertyInfo3.setIcon(arr[i][1]);
            scenesInfo3.getData().add(propertyInfo3);
        }
    }

    public List<String> getColorList() {
        return colorList;
    }

    public List<Integer> getFixedColorList() {
        return fixedColorList;
    }

    /**
     * Each call returns the same shared object, so one caller's edits are seen by the others until
     * a language change causes a rebuild.
     */
    public ScenesInfo_2_0 getScenesInfo3() {
        initScenesInfo3();
        return scenesInfo3;
    }


    private boolean button_control = true;

    public boolean isButton_control() {
        return button_control;
    }

    /**
     * Each call posts its own reset. For example, calls with false at 0 ms and at 400 ms leave the
     * flag true again at 500 ms, set by the first post.
     */
    public void setButton_control(boolean button_control) {
        this.button_control = button_control;
        buttonHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                DefaultDataConfig_2_0.this.button_control = true;
            }
        }, CommandConfig_2_0.BUTTON_DOWN_TIME);
    }

    private Handler buttonHandler = new Handler();


}
