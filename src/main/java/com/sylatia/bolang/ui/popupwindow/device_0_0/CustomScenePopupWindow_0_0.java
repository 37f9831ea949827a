/*
 * Builds a full-screen popup for creating, editing or deleting a custom lighting scene, and
 * streams each change to a BLE device as a hex command string. A CustomizeScenesInfo_0_0 holds two
 * colour-point sets, one for IPL (colour) light and one for white light; scenesCustomItemData
 * points at whichever set is being edited and is shared with the grid adapter, the colour picker
 * and the seek bars. The constructor seeds default data and builds the views.
 * setCustomizeScenesInfo then loads a scene, refreshes every control while isRefreshView blocks
 * BLE sends, and sends a full preview packet. Save, delete and back are passed to a
 * CustomizeSetting callback, and sendBleData does nothing until initData has supplied a service
 * and an address.
 */
package com.sylatia.bolang.ui.popupwindow.device_0_0;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.sylatia.bolang.R;
import com.sylatia.bolang.ble.BleService;
import com.sylatia.bolang.domain.device_0_0.CustomizeScenesInfo_0_0;
import com.sylatia.bolang.domain.device_0_0.ScenesCustomItemData_0_0;
import com.sylatia.bolang.ui.adapter.device_0_0.ScenesCustomItemAdapter_0_0;
import com.sylatia.bolang.ui.view.MyGridView;
import com.sylatia.bolang.ui.view.NumberSeekBar;
import com.sylatia.bolang.ui.view.device_0_0.CustomSeekBar_0_0;
import com.sylatia.bolang.ui.view.device_0_0.GradientCircleView_0_0;
import com.sylatia.bolang.ui.view.device_0_0.RoundedRectangleView_0_0;
import com.sylatia.bolang.util.BleUtil;
import com.sylatia.bolang.util.ColorUtil;
import com.sylatia.bolang.util.device_0_0.BleDataUtil_0_0;

import java.util.ArrayList;
import java.util.List;

public class CustomScenePopupWindow_0_0  extends PopupWindow implements View.OnClickListener {
    /**
     * Kept as an Activity, not a plain Context, because it is used both for resources and as the
     * adapter's context.
     */
    private Activity context;
    private View root;
    /**
     * Holds the scene being edited: the IPL set, the white set, the laser switch, brightness and
     * breathing flag, the name and which light is active. setCustomizeScenesInfo and initAddData
     * both replace it.
     */
    private CustomizeScenesInfo_0_0 customizeScenesInfo = new CustomizeScenesInfo_0_0();
    // 操作标志，为0是添加，为1是修该
    private int operation_mark = 0;

    private TextView tv_save, tv_del, tv_back, tv_title;
    private EditText tv_sceneName;
    private RelativeLayout rel_del;
    private MyGridView gridViewIpl, gridView_while;
    private ScenesCustomItemAdapter_0_0 scenesCustomItemAdapter;
    //  自定义场景
    private GradientCircleView_0_0 customize_scenes;
    //  选择颜色
    private RoundedRectangleView_0_0 roundedRectangleView;
    private View view_seekBar;
    // IPL灯亮度
    private CustomSeekBar_0_0 ipl_brightness_seekBar;
    // 白灯亮度
    private CustomSeekBar_0_0 while_brightness_seekBar;
    // IPL 是否打开
    private ToggleButton tb_ipl;
    private RelativeLayout rel_3_2;
    // ipl 文字  和 白灯亮度文字
    private TextView tv_ipl, tv_white_light;
    private TabLayout tab_layout_ipl, tab_layout_while;
    private ToggleButton tb_laser, tb_laserBreathe;
    private RelativeLayout rel_laser_seekBar;
    private NumberSeekBar laser_seekBar;
    private RelativeLayout rel_3_2_6, rel_3_2_7;
    private ImageView iv_stop, iv_slow, iv_mediumSpeed, iv_fast;
    private NumberSeekBar rate_change_seekBar;
    private ToggleButton tb_inside_ipl, tb_inside_while;
    /**
     * Always the same object as either customizeScenesInfo's IPL set or its white set, so edits
     * made through it change the scene directly. It is reassigned when the user switches light
     * type and in RefreshView.
     */
    private ScenesCustomItemData_0_0 scenesCustomItemData;

    //  是否正在 更新数据
    private boolean isRefreshView = false;
    /**
     * Created on the thread that builds the popup, normally the UI thread; its only use is
     * clearing isRefreshView 100 ms after a scene is loaded.
     */
    private Handler handler = new Handler();

    /**
     * Null until setCustomizeSetting is called, and every callback site checks for null first, so
     * save, delete and back still work without a listener; they just report nothing.
     */
    private CustomizeSetting customizeSetting;

    /**
     * bleService and address stay null until initData is called; until then sendBleData quietly
     * drops every command.
     */
    private BleService bleService;
    private String address;

    //   初始化  BleService 和 address
    public void initData(BleService bleService, String address) {
        this.bleService = bleService;
        this.address = address;
    }

    /**
     * Expects an Activity, because the same reference is reused for inflation, strings and
     * colours.
     */
    public CustomScenePopupWindow_0_0(Activity context) {
        super(context);
        this.context =context;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);
        root = inflater.inflate(R.layout.popup_custom_scene_0_0, null);
        // initAddData must run before initView, because initView reads the IPL set's colour list
        // and selected index straight away. Without the seeded list those get() calls would fail.
        initAddData();
        initWindow();
        initView();
    }

    private void initView() {
        //  保存
        tv_save = root.findViewById(R.id.tv_save);
        //  删除
        rel_del = root.findViewById(R.id.rel_del);
        tv_del = root.findViewById(R.id.tv_del);
        tv_back = root.findViewById(R.id.tv_back);
        tv_title = root.findViewById(R.id.tv_title);
        tv_sceneName = root.findViewById(R.id.tv_sceneName);
        //   自定义场景
        customize_scenes = root.findViewById(R.id.customize_scenes);
        gridViewIpl = root.findViewById(R.id.gridView_ipl);
        roundedRectangleView = root.findViewById(R.id.roundedRectangleView);
        view_seekBar = root.findViewById(R.id.view_seekBar);
        ipl_brightness_seekBar = root.findViewById(R.id.ipl_brightness_seekBar);
        while_brightness_seekBar = root.findViewById(R.id.while_brightness_seekBar);
        tb_ipl = root.findViewById(R.id.tb_ipl);
        rel_3_2 = root.findViewById(R.id.rel_3_2);
        tv_ipl = root.findViewById(R.id.tv_ipl);
        tv_white_light = root.findViewById(R.id.tv_white_light);
        tab_layout_ipl = root.findViewById(R.id.tab_layout_ipl);
        tb_laser = root.findViewById(R.id.tb_laser);
        rel_laser_seekBar = root.findViewById(R.id.rel_laser_seekBar);
        laser_seekBar = root.findViewById(R.id.laser_seekBar);
        tb_laserBreathe = root.findViewById(R.id.tb_laserBreathe);
        rel_3_2_6 = root.findViewById(R.id.rel_3_2_6);
        rel_3_2_7 = root.findViewById(R.id.rel_3_2_7);
        iv_stop = root.findViewById(R.id.iv_stop);
        iv_slow = root.findViewById(R.id.iv_slow);
        iv_mediumSpeed =root.findViewById(R.id.iv_mediumSpeed);
        iv_fast = root.findViewById(R.id.iv_fast);
        rate_change_seekBar = root.findViewById(R.id.rate_change_seekBar);
        tb_inside_ipl = root.findViewById(R.id.tb_inside_ipl);
        tb_inside_while = root.findViewById(R.id.tb_inside_while);
        tv_ipl.setOnClickListener(this);
        tv_white_light.setOnClickListener(this);
        tv_back.setOnClickListener(this);
        tv_save.setOnClickListener(this);
        tv_del.setOnClickListener(this);
        tb_ipl.setOnClickListener(this);
        tb_inside_ipl.setOnClickListener(this);
        tb_inside_while.setOnClickListener(this);
        tb_laser.setOnClickListener(this);
        tb_laserBreathe.setOnClickListener(this);

        // The IPL set is edited first, matching the later selectIplTextView(true) call.
        scenesCustomItemData = customizeScenesInfo.getIplScenesCustomItemData();

        scenesCustomItemAdapter = new ScenesCustomItemAdapter_0_0(context);
        scenesCustomItemAdapter.setScenesCustomItemData(scenesCustomItemData);

        // The click listener is attached before the adapter is given to the grid, so the first
        // taps are already handled.
        initScenesCustomItem();
        gridViewIpl.setAdapter(scenesCustomItemAdapter);
        //  初始化自定义场景
        initCustomizeScenes();

        initRoundedRectangleView();

        // Posted so the colour is applied after the picker has been attached and measured, instead
        // of during construction. It uses the selected point, index 0 in the default data.
        roundedRectangleView.post(new Runnable() {
            @Override
            public void run() {
                roundedRectangleView.setColor(scenesCustomItemData.getScenesColorList().get(scenesCustomItemData.getSelected()).getColorList().get(0));
            }
        });

        //  初始化 周期模式
        initTabLayout();

        // Action 0 is the first tab. It forces the single-colour mode and hides the two rows that
        // only apply to the other tabs. The tab listener does the same thing whenever tab 0 is
        // picked.
        if (scenesCustomItemData.getAction() == 0) {
            //  渐变、跳变
            scenesCustomItemData.setShowOne(true);
            rel_3_2_6.setVisibility(View.GONE);
            rel_3_2_7.setVisibility(View.GONE);
        }


        //  初始化 SeekBar
        initSeekBar();

        iv_stop.setOnClickListener(this);
        iv_slow.setOnClickListener(this);
        iv_mediumSpeed.setOnClickListener(this);
        iv_fast.setOnClickListener(this);

        // Highlights the IPL label and shows the IPL-only controls so the screen matches the IPL
        // set chosen above.
        selectIplTextView(true);

        // 刷新 view
        colorRefreshView();
    }

    //  初始化自定义场景
    private void initCustomizeScenes() {
        // The preview circle always shows colours from the IPL set, whichever set
        // scenesCustomItemData currently points at.
        List<Integer> list = new ArrayList<>();
        if (scenesCustomItemData != null) {
            ScenesCustomItemData_0_0 iplScenesCustomItemData = customizeScenesInfo.getIplScenesCustomItemData();
            // In single mode only the first point's colour is shown. Otherwise up to the first
            // three colours are collected, and the loop stops at the first add or delete marker.
            // For example, [red, green, +] gives two colours.
            if (iplScenesCustomItemData.isShowOne()) {
                //  渐变
                int color = iplScenesCustomItemData.getScenesColorList().get(0).getColorList().get(0);
                list.add(color);
            } else {
                //  跳变
               for (int i = 0; i < 3 ; i ++) {
                    ScenesCustomItemData_0_0.ScenesColor scenesColor = iplScenesCustomItemData.getScenesColorList().get(i);
                    if (scenesColor.isShowDel() || scenesColor.isShowAdd()) {
                        break;
                    }
                    int co = iplScenesCustomItemData.getScenesColorList().get(i).getColorList().get(0);
                    list.add(co);
                }
            }
            customize_scenes.setColorListTopThree(list);
        }

    }


    //  初始化 颜色选择
    private void initRoundedRectangleView() {
        // Called when the user picks a colour. The chosen colour replaces the selected point's
        // colour list as a one-element list, and selected == -1 means there is nothing to change.
        roundedRectangleView.setRoundedRectangleViewColorChangeLister(new RoundedRectangleView_0_0.RoundedRectangleViewColorChangeLister() {
            @Override
            public void roundedRectangleViewColorChange(int color) {
                int selected = scenesCustomItemData.getSelected();
                if (selected == -1) {
                    return;
                }
                List<Integer> list = new ArrayList<>();
                list.add(color);
                scenesCustomItemData.getScenesColorList().get(selected).setColorList(list);
                // Redraws the preview and the grid before the BLE command is sent, so the screen
                // updates even when sending is blocked or the white set is active.
                colorRefreshView();

                //  IPL 灯
                if (!isRefreshView) {
                    // A colour command goes out only for the IPL light and only outside a refresh.
                    // It is "1D", then the colour hex without its "#", then the selected point's
                    // lightness as hex. For example, lightness 100 becomes "64".
                    if (customizeScenesInfo.isIPL()) {
                        String content = "1D" + ColorUtil.int2Hex(color).replace("#", "") + BleUtil.strToHighZeroPadding(
                                Integer.toHexString(scenesCustomItemData.getScenesColorList().get(scenesCustomItemData.getSelected()).getLightness()), 2);
                        sendBleData(content);
                    }

                }

            }
        });
    }

    //  初始化 SeekBar
    private void initSeekBar() {
        // Progress 0 is raised to 1 before it is stored, so a point is never saved with zero
        // lightness. This IPL bar only updates the data and the picker preview; the brightness
        // goes to the device later, with the next colour or preview packet.
        ipl_brightness_seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

                if (progress == 0) {
                    progress = 1;
                }
                //  亮度至少是 1
                scenesCustomItemData.getScenesColorList().get(scenesCustomItemData.getSelected()).setLightness(progress);
                if (roundedRectangleView != null) {
                    roundedRectangleView.setColorAndLightness(scenesCustomItemData.getScenesColorList().get(scenesCustomItemData.getSelected()).getColorList().get(0), progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        // Change rate is skipped during a refresh, so loading a scene does not overwrite its
        // stored rate with the bar's old position while the bar is being set.
        rate_change_seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

                if (isRefreshView) {
                    return;
                }

                scenesCustomItemData.setChangeRate(progress);

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        // The white bar also raises 0 to 1 and stores it on the selected point. The stored value
        // is updated before the isRefreshView check, and only the "1C" command is suppressed
        // during a refresh. For example, progress 255 sends "1C" followed by "ff".
        while_brightness_seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

                if (progress == 0) {
                    progress = 1;
                }

                scenesCustomItemData.getScenesColorList().get(scenesCustomItemData.getSelected()).setLightness(progress);
                if (roundedRectangleView != null) {
                    roundedRectangleView.setColorAndLightness(scenesCustomItemData.getScenesColorList().get(scenesCustomItemData.getSelected()).getColorList().get(0), progress);
                }

                if (isRefreshView) {
                    return;
                }
                //  白灯
                String content = "1C" + BleUtil.strToHighZeroPadding(
                        Integer.toHexString(progress), 2);
                sendBleData(content);

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        // Laser brightness is scene-wide, not per point, so it is written to customizeScenesInfo.
        // Outside a refresh it is also sent as "1F" plus the progress in hex.
        laser_seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

                customizeScenesInfo.setLaserLight_brightness(progress);

                if (isRefreshView) {
                    return;
                }
                String content = "1F" + BleUtil.strToHighZeroPadding(
                        Integer.toHexString(progress), 2);
                sendBleData(content);

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        // Both brightness bars start from the selected point's lightness; only one of them is
        // visible at a time, depending on the active light.
        ipl_brightness_seekBar.setProgress(scenesCustomItemData.getScenesColorList().get(scenesCustomItemData.getSelected()).getLightness());
        while_brightness_seekBar.setProgress(scenesCustomItemData.getScenesColorList().get(scenesCustomItemData.getSelected()).getLightness());
        rate_change_seekBar.setProgress(scenesCustomItemData.getChangeRate());
    }

    //  初始化 周期模式
    private void initTabLayout() {
        // Tab position is stored as the set's action, and position 0 also turns on single-colour
        // mode. colorRefreshView then redraws the preview, which depends on that flag.
        tab_layout_ipl.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                scenesCustomItemData.setShowOne(position == 0);
                scenesCustomItemData.setAction(position);
                rel_3_2_6.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
                rel_3_2_7.setVisibility(position == 0 ? View.GONE : View.VISIBLE);

                colorRefreshView();

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    //  初始化 颜色点列表
    private void initScenesCustomItem() {
        // A tap on a colour point loads that point's colour into the picker and its lightness into
        // the IPL bar. The white bar is also moved when the white set is active. Position -1 means
        // no point was hit.
        scenesCustomItemAdapter.setScenesCustomItemAdapterOnItemClickListener(new ScenesCustomItemAdapter_0_0.ScenesCustomItemAdapterOnItemClickListener() {
            @Override
            public void scenesCustomItemAdapterOnItemClickListener(int targetPosition) {
                if (targetPosition == -1) {
                    return;
                }
                ScenesCustomItemData_0_0.ScenesColor sendTargetColor = scenesCustomItemData.getScenesColorList().get(targetPosition);
                roundedRectangleView.setColor(scenesCustomItemData.getScenesColorList().get(targetPosition).getColorList().get(0));
                ipl_brightness_seekBar.setProgress(sendTargetColor.getLightness());
                if (!customizeScenesInfo.isIPL()) {
                    while_brightness_seekBar.setProgress(sendTargetColor.getLightness());
                }
            }

            @Override
            public void scenesCustomItemAdapterOnItemClickAdd(int targetPosition) {

                //  渐变 1个
                //  跳变 9个
                //  最后一个下标
                int lastIndex = scenesCustomItemData.getScenesColorList().size() - 1;
                // The new point goes just before the trailing marker(s). With 3 entries [c, c, +]
                // that is index 2, in front of the plus. Once there are more than 3 entries the
                // list ends in [+, -], so the index is size - 2. For example, in [c, c, c, +, -]
                // the new point goes at index 3.
                int targetIndex = scenesCustomItemData.getScenesColorList().size() - 1;
                //  如果大于3，那么就需要 -2；
                if (scenesCustomItemData.getScenesColorList().size() > 3) {
                    targetIndex = lastIndex - 1;
                }

                ScenesCustomItemData_0_0.ScenesColor scenesColor = new ScenesCustomItemData_0_0.ScenesColor();
                List<Integer> list = new ArrayList<>();
                // New points default to opaque red for the IPL set and opaque white for the white
                // set, matching the colours initAddData seeds.
                if (customizeScenesInfo.isIPL()) {
                    list.add(0xffff0000);
                } else {
                    list.add(0xffffffff);
                }
                scenesColor.setColorList(list);
                scenesColor.setShowAdd(false);
                scenesColor.setShowDel(false);

                //  添加的item 在倒数第二个位置
                if (scenesCustomItemData.getScenesColorList().size() == 9) {
                    //  如果是9，那么替换该位置的item
                    scenesCustomItemData.getScenesColorList().set(targetIndex, scenesColor);
                } else {
                    // At 9 entries the list is [7 colours, +, -]. Index 7 is the plus, so it is
                    // replaced instead of pushed forward, which caps the list at 8 colours plus
                    // the minus. Below 9 entries the point is inserted.
                    scenesCustomItemData.getScenesColorList().add(targetIndex, scenesColor);
                }

                //  添加之后如果有4个点了，那么显示减号
                if (scenesCustomItemData.getScenesColorList().size() == 4) {
                    ScenesCustomItemData_0_0.ScenesColor scenesColor2 = new ScenesCustomItemData_0_0.ScenesColor();
                    List<Integer> list2 = new ArrayList<>();
                    list2.add(0xffff0000);
                    scenesColor2.setColorList(list2);
                    scenesColor2.setShowDel(true);
                    //  在末尾添加减号
                    scenesCustomItemData.getScenesColorList().add(scenesColor2);
                }

                colorRefreshView();
            }

            @Override
            public void scenesCustomItemAdapterOnItemClickDelete(int targetPosition) {

                // At 9 entries with a colour at index 7, the list is [8 colours, -] and has no
                // plus. Removing a colour leaves 8 entries, and a new plus is then put back at
                // index 7 so more points can be added. If index 7 is already a marker, the point
                // is just removed.
                if (targetPosition == -1) {
                    return;
                }

                if (scenesCustomItemData.getScenesColorList().size() == 9) {
                    //  如果点数是9
                    // 如果是加号和删号，要加号
                    // 如果是颜色，添加加号
                    ScenesCustomItemData_0_0.ScenesColor scenesColor_is_add = scenesCustomItemData.getScenesColorList().get(7);
                    // Only a colour at index 7 means the plus has been used up; a plus or a minus
                    // there means the normal layout is still in place.
                    if (!scenesColor_is_add.isShowAdd() && !scenesColor_is_add.isShowDel()) {
                        ScenesCustomItemData_0_0.ScenesColor scenesColor = new ScenesCustomItemData_0_0.ScenesColor();
                        List<Integer> list = new ArrayList<>();
                        list.add(0xffff0000);
                        scenesColor.setColorList(list);
                        scenesColor.setShowAdd(true);
                        // 在倒数第二个位置显示加号  index = 7
                        scenesCustomItemData.getScenesColorList().remove(targetPosition);
                        scenesCustomItemData.getScenesColorList().add(7, scenesColor);
                    } else {
                        // 如果是加减号
                        scenesCustomItemData.getScenesColorList().remove(targetPosition);
                    }
                } else {
                    // 否则直接删掉
                    scenesCustomItemData.getScenesColorList().remove(targetPosition);
                }

                // 删除之后， 刷新
                int lastIndex = scenesCustomItemData.getScenesColorList().size() - 2;
                // After removal, the entry at size - 2 is usually the plus when the list ends in
                // [+, -]. In that case the selection moves one further back to the last real
                // colour. For example, removing index 2 from [c, c, c, +, -] gives [c, c, +, -];
                // index 2 is the plus, so index 1 is selected.
                int targetIndex = scenesCustomItemData.getScenesColorList().size() - 2;

                //  删除之后，如果倒数第二个点是加减号，那么倒数第三个设置为选中状态
                if (scenesCustomItemData.getScenesColorList().get(targetIndex).isShowAdd()) {
                    targetIndex = lastIndex - 1;
                }
                scenesCustomItemData.setSelected(targetIndex);

                // 如果 点数还是4， 那么减号不显示
                if (scenesCustomItemData.getScenesColorList().size() == 4) {
                    // Four entries now means [c, c, +, -] with only two colours left, so the minus
                    // at index 3 is dropped to get back to the starting [c, c, +] shape.
                    scenesCustomItemData.getScenesColorList().remove(3);
                }

                colorRefreshView();
            }
        });
    }

    // 初始化popwindow
    private void initWindow() {
        // 设置PopupWindow的View
        this.setContentView(root);
        // The popup fills the screen. It is focusable, so the name EditText can take keyboard
        // input.
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置PopupWindow弹出窗体可点击
        this.setFocusable(true);
        // 设置PopupWindow的背景
        this.setBackgroundDrawable(new ColorDrawable(868686));
    }


    @Override
    public void onClick(View view) {
        // Every click handler only acts on its own widget, and each case ends in break.
        switch (view.getId()) {
            case R.id.tv_back: {
                // Back tells the listener first and then dismisses. Save and delete report through
                // the same callback but leave the popup open.
                if (customizeSetting != null) {
                    customizeSetting.customizeBack();
                }
                dismiss();
            }
            break;
            case R.id.tv_ipl: {
                //  ipl 灯
                selectIplTextView(true);
                // Switching light type points scenesCustomItemData at the other set and flips the
                // scene's isIPL flag. cutoverRefreshView then reloads every control from the new
                // set.
                scenesCustomItemData = customizeScenesInfo.getIplScenesCustomItemData();
                customizeScenesInfo.setIPL(true);
                cutoverRefreshView();
            }
            break;
            case R.id.tv_white_light: {
                //  白灯
                selectIplTextView(false);
                scenesCustomItemData = customizeScenesInfo.getWhiteScenesCustomItemData();
                customizeScenesInfo.setIPL(false);

                cutoverRefreshView();
            }
            break;
            case R.id.iv_stop: {
                selectRipple(0);
            }
            break;
            case R.id.iv_slow: {
                selectRipple(1);
            }
            break;
            case R.id.iv_mediumSpeed: {
                selectRipple(2);
            }
            break;
            case R.id.iv_fast: {
                selectRipple(3);
            }
            break;
            // Delete reports operation_mark -1 to the callback and sets the field itself to -1, so
            // a save after this reports -1 too until setCustomizeScenesInfo resets it. An empty
            // name becomes the default "new scene" string first.
            case R.id.tv_del: {
                operation_mark = -1;
                String customizeScenes_name = tv_sceneName.getText().toString();
                if (TextUtils.isEmpty(customizeScenes_name)) {
                    customizeScenes_name = context.getString(R.string.new_scene);
                }
                customizeScenesInfo.setCustomizeScenes_name(customizeScenes_name);
                if (customizeSetting != null) {
                    customizeSetting.customizeSetting(customizeScenesInfo, operation_mark);
                }
            }
            break;
            // Save reports the current operation_mark: 0 for a new scene, 1 for an edited one.
            case R.id.tv_save: {
                String customizeScenes_name = tv_sceneName.getText().toString();
                if (TextUtils.isEmpty(customizeScenes_name)) {
                    customizeScenes_name = context.getString(R.string.new_scene);
                }
                customizeScenesInfo.setCustomizeScenes_name(customizeScenes_name);
                if (customizeSetting != null) {
                    customizeSetting.customizeSetting(customizeScenesInfo, operation_mark);
                }
            }
            break;
            // The master colour switch forces both the IPL and the white inner switches, and the
            // data, to the same state, then shows or hides the inner panel.
            case R.id.tb_ipl: {
                //  彩灯打开关闭 ，彩灯、白灯都打开  0x1B
                customizeScenesInfo.setColorLight_switch(tb_ipl.isChecked());
                if (tb_ipl.isChecked()) {
                    rel_3_2.setVisibility(View.VISIBLE);
                } else {
                    rel_3_2.setVisibility(View.GONE);
                }

                if (tb_ipl.isChecked()) {
                    tb_inside_ipl.setChecked(true);
                    customizeScenesInfo.getIplScenesCustomItemData().setOpen(true);
                    tb_inside_while.setChecked(true);
                    customizeScenesInfo.getWhiteScenesCustomItemData().setOpen(true);
                    rel_3_2.setVisibility(View.VISIBLE);
                } else {
                    tb_inside_ipl.setChecked(false);
                    customizeScenesInfo.getIplScenesCustomItemData().setOpen(false);
                    tb_inside_while.setChecked(false);
                    customizeScenesInfo.getWhiteScenesCustomItemData().setOpen(false);
                    rel_3_2.setVisibility(View.GONE);
                }
                // The switch byte is three bits built as a string: laser, IPL open, white open.
                // For example, laser on, IPL open and white closed gives "110", which is 6, so the
                // hex is "6" and the 1B command is padded to two characters.
                String is = "" + (customizeScenesInfo.isLaserLight_switch() ? 1 : 0)
                        + (customizeScenesInfo.getIplScenesCustomItemData().isOpen() ? 1 : 0)
                        + (customizeScenesInfo.getWhiteScenesCustomItemData().isOpen() ? 1 : 0);
                int i = Integer.parseInt(is, 2);
                //0x1B
                String content = "1B" + BleUtil.strToHighZeroPadding(
                        Integer.toHexString(i), 2);
                sendBleData(content);
            }break;
            // Unlike the master switch, this one leaves the others alone unless both inner
            // switches end up off. Then the master switch is turned off and its panel hidden, and
            // the same three-bit 1B byte is sent.
            case R.id.tb_inside_ipl: {
                //  彩灯 0x1B
                customizeScenesInfo.getIplScenesCustomItemData().setOpen(tb_inside_ipl.isChecked());
                if (!isRefreshView) {
                    if (!tb_inside_ipl.isChecked() && !tb_inside_while.isChecked()) {
                        //  都关闭的话，主开关关闭
                        customizeScenesInfo.setColorLight_switch(false);
                        tb_ipl.setChecked(false);
                        rel_3_2.setVisibility(View.GONE);
                    }

                    String is = "" + (customizeScenesInfo.isLaserLight_switch() ? 1 : 0)
                            + (customizeScenesInfo.getIplScenesCustomItemData().isOpen() ? 1 : 0)
                            + (customizeScenesInfo.getWhiteScenesCustomItemData().isOpen() ? 1 : 0);
                    int i = Integer.parseInt(is, 2);

                    //0x1B
                    String content = "1B" + BleUtil.strToHighZeroPadding(
                            Integer.toHexString(i), 2);
                    sendBleData(content);
                }


            }break;
            // Same rule as the IPL inner switch: closing the last open inner light also turns off
            // the master colour switch before the 1B byte goes out.
            case R.id.tb_inside_while: {
                //  白灯
                customizeScenesInfo.getWhiteScenesCustomItemData().setOpen(tb_inside_while.isChecked());
                if (!isRefreshView) {
                    if (!tb_inside_ipl.isChecked() && !tb_inside_while.isChecked()) {
                        //  都关闭的话，主开关关闭
                        customizeScenesInfo.setColorLight_switch(false);
                        tb_ipl.setChecked(false);
                        rel_3_2.setVisibility(View.GONE);
                    }
                    String is = "" + (customizeScenesInfo.isLaserLight_switch() ? 1 : 0)
                            + (customizeScenesInfo.getIplScenesCustomItemData().isOpen() ? 1 : 0)
                            + (customizeScenesInfo.getWhiteScenesCustomItemData().isOpen() ? 1 : 0);
                    int i = Integer.parseInt(is, 2);

                    //0x1B
                    String content = "1B" + BleUtil.strToHighZeroPadding(
                            Integer.toHexString(i), 2);
                    sendBleData(content);
                }

            } break;
            // Turning the laser off also clears the breathing flag, both in the toggle and in the
            // data. Otherwise the scene could store breathing with the laser off. The data is
            // updated even during a refresh; only the 1B send waits.
            case R.id.tb_laser: {
                //  激光灯  0x1B
                customizeScenesInfo.setLaserLight_switch(tb_laser.isChecked());
                if (tb_laser.isChecked()) {
                    rel_laser_seekBar.setVisibility(View.VISIBLE);
                } else {
                    rel_laser_seekBar.setVisibility(View.GONE);
                    tb_laserBreathe.setChecked(false);
                    customizeScenesInfo.setLaserLight_breathing(tb_laserBreathe.isChecked());
                }
                if (!isRefreshView) {
                    String is = "" + (customizeScenesInfo.isLaserLight_switch() ? 1 : 0)
                            + (customizeScenesInfo.getIplScenesCustomItemData().isOpen() ? 1 : 0)
                            + (customizeScenesInfo.getWhiteScenesCustomItemData().isOpen() ? 1 : 0);
                    int i = Integer.parseInt(is, 2);

                    //0x1B
                    String content = "1B" + BleUtil.strToHighZeroPadding(
                            Integer.toHexString(i), 2);
                    sendBleData(content);
                }

            } break;
            // Turning breathing on also turns the laser on and shows its brightness row. Turning
            // it off leaves the laser on. The command is "20", then "01" or "00".
            case R.id.tb_laserBreathe: {
                //  呼吸灯  0x20
                customizeScenesInfo.setLaserLight_breathing(tb_laserBreathe.isChecked());
                if (!isRefreshView) {
                    if (tb_laserBreathe.isChecked()) {
                        tb_laser.setChecked(true);
                        customizeScenesInfo.setLaserLight_switch(tb_laser.isChecked());
                        rel_laser_seekBar.setVisibility(View.VISIBLE);
                    }
                    String content = "200" + (tb_laserBreathe.isChecked()? "1" : "0");
                    sendBleData(content);
                }

            } break;
        }

    }

    /**
     * Only visibility and label styling change here: the colour picker, its frame and the IPL bar
     * belong to the IPL view, and the white bar to the white view. Data and BLE are not touched.
     */
    private void selectIplTextView(boolean isIpl) {
        if (isIpl) {
            tv_ipl.setTextColor(context.getResources().getColor(R.color.bg_white_ff));
            tv_ipl.setBackgroundResource(R.drawable.shape_green2);
            tv_white_light.setTextColor(context.getResources().getColor(R.color.text_gray_60));
            tv_white_light.setBackgroundColor(Color.argb(0,0,0,0));
            tb_inside_ipl.setVisibility(View.VISIBLE);
            tb_inside_while.setVisibility(View.GONE);
            roundedRectangleView.setVisibility(View.VISIBLE);
            view_seekBar.setVisibility(View.VISIBLE);
            ipl_brightness_seekBar.setVisibility(View.VISIBLE);
            while_brightness_seekBar.setVisibility(View.GONE);
        } else {
            tv_ipl.setTextColor(context.getResources().getColor(R.color.text_gray_60));
            tv_ipl.setBackgroundColor(Color.argb(0,0,0,0));
            tv_white_light.setTextColor(context.getResources().getColor(R.color.bg_white_ff));
            tv_white_light.setBackgroundResource(R.drawable.shape_green2);
            tb_inside_ipl.setVisibility(View.GONE);
            tb_inside_while.setVisibility(View.VISIBLE);
            roundedRectangleView.setVisibility(View.GONE);
            view_seekBar.setVisibility(View.GONE);
            ipl_brightness_seekBar.setVisibility(View.GONE);
            while_brightness_seekBar.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Ripple speed 0 to 3 is stored in both sets at once, so it acts as one scene-wide value
     * whichever light is active. Outside a refresh it sends "1E" with the position, for example
     * "1E" and "02" for medium speed.
     */
    private void selectRipple(int position) {
        iv_stop.setBackgroundResource( position == 0 ? R.mipmap.sl_speed_select : R.mipmap.sl_speed_unselect);
        iv_slow.setBackgroundResource(position == 1 ? R.mipmap.sl_speed_select : R.mipmap.sl_speed_unselect);
        iv_mediumSpeed.setBackgroundResource(position == 2 ? R.mipmap.sl_speed_select : R.mipmap.sl_speed_unselect);
        iv_fast.setBackgroundResource( position == 3 ? R.mipmap.sl_speed_select : R.mipmap.sl_speed_unselect);
        customizeScenesInfo.getWhiteScenesCustomItemData().setRipple(position);
        customizeScenesInfo.getIplScenesCustomItemData().setRipple(position);

        if (isRefreshView) {
            return;
        }
        if (customizeScenesInfo.isIPL()) {
            String content = "1E" + BleUtil.strToHighZeroPadding("" + (position), 2);
            sendBleData(content);
        } else {
            String content = "1E" + BleUtil.strToHighZeroPadding("" + (position), 2);
            sendBleData(content);
        }
    }

    //  刷新 color、改变color时 ，刷新 view
    private void colorRefreshView() {
        //  自定义场景
        initCustomizeScenes();
        // Posted for the same reason as in initView. The runnable reads scenesCustomItemData when
        // it runs, so a later switch of sets is still honoured.
        roundedRectangleView.post(new Runnable() {
            @Override
            public void run() {
                roundedRectangleView.setColor(scenesCustomItemData.getScenesColorList().get(scenesCustomItemData.getSelected()).getColorList().get(0));
            }
        });

        if (scenesCustomItemAdapter != null) {
            scenesCustomItemAdapter.notifyDataSetChanged();
        }

    }


    //  刷新界面（切换 IPL/白灯）
    private void cutoverRefreshView() {
        // Uses setChecked, which does not fire onClick, so syncing the inner switches sends no 1B
        // command.
        tb_inside_ipl.setChecked(customizeScenesInfo.getIplScenesCustomItemData().isOpen());
        tb_inside_while.setChecked(customizeScenesInfo.getWhiteScenesCustomItemData().isOpen());
        // The tab at the set's action index is selected; the action must be a valid tab index
        // here, or getTabAt returns null.
        tab_layout_ipl.getTabAt(scenesCustomItemData.getAction()).select();
        // The adapter must be handed the new set before notifyDataSetChanged in colorRefreshView,
        // or the grid would keep drawing the old list.
        scenesCustomItemAdapter.setScenesCustomItemData(scenesCustomItemData);
        ipl_brightness_seekBar.setProgress(scenesCustomItemData.getScenesColorList().get(scenesCustomItemData.getSelected()).getLightness());
        while_brightness_seekBar.setProgress(scenesCustomItemData.getScenesColorList().get(scenesCustomItemData.getSelected()).getLightness());
        // Reuses selectRipple so the speed icons are highlighted. Outside a refresh, for example
        // on a tab click, this also sends a 1E command.
        selectRipple(scenesCustomItemData.getRipple());

        rate_change_seekBar.setProgress(scenesCustomItemData.getChangeRate());

        colorRefreshView();
    }

    //   按场景信息刷新整个界面
    private void RefreshView() {
        // The set to edit follows the loaded scene's isIPL flag, so a saved white-light scene
        // opens on the white controls.
        scenesCustomItemData = customizeScenesInfo.isIPL() ? customizeScenesInfo.getIplScenesCustomItemData() : customizeScenesInfo.getWhiteScenesCustomItemData();

        // Only marks 0 and 1 change the title and the delete row; any other value keeps what they
        // showed before.
        if (operation_mark == 0) {
            tv_title.setText(context.getResources().getString(R.string.create));
            rel_del.setVisibility(View.GONE);
        } else if (operation_mark == 1) {
            tv_title.setText(context.getResources().getString(R.string.modify));
            rel_del.setVisibility(View.VISIBLE);
        }

        tv_sceneName.setText(customizeScenesInfo.getCustomizeScenes_name());
        tb_ipl.setChecked(customizeScenesInfo.isColorLight_switch());
        if (tb_ipl.isChecked()) {
            rel_3_2.setVisibility(View.VISIBLE);
        } else {
            rel_3_2.setVisibility(View.GONE);
        }

        // Must run before cutoverRefreshView so the right brightness bar is visible when its
        // progress is set.
        selectIplTextView(customizeScenesInfo.isIPL());

        tb_laser.setChecked(customizeScenesInfo.isLaserLight_switch());
        laser_seekBar.setProgress(customizeScenesInfo.getLaserLight_brightness());
        tb_laserBreathe.setChecked(customizeScenesInfo.isLaserLight_breathing());

        cutoverRefreshView();
    }

    //  设置场景信息
    public void setCustomizeScenesInfo(CustomizeScenesInfo_0_0 scenesInfo, int operation_mark) {
        // Raised before any control is changed, so listeners fired by the setProgress and select
        // calls below store data but send nothing. It is cleared 100 ms later, after those
        // callbacks have run.
        isRefreshView = true;
        this.operation_mark = operation_mark;
        // 添加  修该
        if (operation_mark == 0) {
            // Mark 0 ignores scenesInfo and starts again from the default new-scene data.
            initAddData();
        } else if (operation_mark == 1)  {
            // 深拷贝一份，避免直接修改传入的数据
            Gson gson = new Gson();
            // The Gson round trip gives a separate object graph, so editing here does not change
            // the caller's scene unless it is saved through the callback.
            customizeScenesInfo = gson.fromJson(gson.toJson(scenesInfo), CustomizeScenesInfo_0_0.class);
        }
        RefreshView();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                isRefreshView = false;
            }
        },100);
        // After the refresh, one full "19" packet sends the whole loaded scene instead of the many
        // small commands the refresh blocked.
        String previewContent = "19" + packagePreview();
        sendBleData(previewContent);
    }

    //  打开后 默认 添加数据
    private void initAddData() {
        // Both sets start as two colour points plus an add marker, with point 0 selected,
        // single-colour mode and change rate 50. IPL points are opaque red and white points opaque
        // white. Other fields keep the CustomizeScenesInfo_0_0 defaults.
        customizeScenesInfo = new CustomizeScenesInfo_0_0();
        customizeScenesInfo.setCustomizeScenes_name(context.getString(R.string.new_scene));
        customizeScenesInfo.getIplScenesCustomItemData().setSelected(0);
        customizeScenesInfo.getIplScenesCustomItemData().setShowOne(true);
        customizeScenesInfo.getIplScenesCustomItemData().setChangeRate(50);
        List<ScenesCustomItemData_0_0.ScenesColor> list_ipl = new ArrayList<>();
        ScenesCustomItemData_0_0.ScenesColor scenesColor = new ScenesCustomItemData_0_0.ScenesColor();
        List<Integer> co1 = new ArrayList<>();
        co1.add(0xffff0000);
        scenesColor.setColorList(co1);
        ScenesCustomItemData_0_0.ScenesColor scenesColor2 = new ScenesCustomItemData_0_0.ScenesColor();
        List<Integer> co2 = new ArrayList<>();
        co2.add(0xffff0000);
        scenesColor2.setColorList(co2);
        ScenesCustomItemData_0_0.ScenesColor scenesColor3 = new ScenesCustomItemData_0_0.ScenesColor();
        List<Integer> co3 = new ArrayList<>();
        co3.add(0xffff0000);
        scenesColor3.setColorList(co3);
        scenesColor3.setShowAdd(true);
        list_ipl.add(scenesColor);
        list_ipl.add(scenesColor2);
        list_ipl.add(scenesColor3);
        customizeScenesInfo.getIplScenesCustomItemData().setScenesColorList(list_ipl);

        customizeScenesInfo.getWhiteScenesCustomItemData().setSelected(0);
        customizeScenesInfo.getWhiteScenesCustomItemData().setShowOne(true);
        customizeScenesInfo.getWhiteScenesCustomItemData().setChangeRate(50);
        List<ScenesCustomItemData_0_0.ScenesColor> list_while = new ArrayList<>();
        ScenesCustomItemData_0_0.ScenesColor scenesColor_while1 = new ScenesCustomItemData_0_0.ScenesColor();
        List<Integer> co_while_1 = new ArrayList<>();
        co_while_1.add(0xffffffff);
        scenesColor_while1.setColorList(co_while_1);
        ScenesCustomItemData_0_0.ScenesColor scenesColor_while2 = new ScenesCustomItemData_0_0.ScenesColor();
        List<Integer> co_while_2 = new ArrayList<>();
        co_while_2.add(0xffffffff);
        scenesColor_while2.setColorList(co_while_2);
        ScenesCustomItemData_0_0.ScenesColor scenesColor_while3 = new ScenesCustomItemData_0_0.ScenesColor();
        List<Integer> co_while_3 = new ArrayList<>();
        co_while_3.add(0xffffffff);
        scenesColor_while3.setColorList(co_while_3);
        scenesColor_while3.setShowAdd(true);
        list_while.add(scenesColor_while1);
        list_while.add(scenesColor_while2);
        list_while.add(scenesColor_while3);
        customizeScenesInfo.getWhiteScenesCustomItemData().setScenesColorList(list_while);
    }

    //   接口回调
    public abstract static class CustomizeSetting {
        /**
         * Receives the scene and the mark: 0 means create, 1 means modify, -1 means delete. The
         * object passed is the popup's own working copy.
         */
        public abstract void customizeSetting(CustomizeScenesInfo_0_0 scenesInfo, int operation_mark);
        /**
         * Called from the back button just before the popup dismisses itself.
         */
        public abstract void customizeBack();
    }

    /**
     * A later call replaces the earlier listener; null turns off all callbacks.
     */
    public void setCustomizeSetting(CustomizeSetting customizeSetting) {
        this.customizeSetting = customizeSetting;
    }

    /**
     * Each command is the hex payload built by the caller, framed by BleDataUtil_0_0.blePackData
     * before it goes to the device at the stored address.
     */
    public void sendBleData(String content) {

        if (bleService != null && address != null) {
            content = BleDataUtil_0_0.blePackData(content);
            bleService.sendDataToDevice(content, address);
        }
    }

    /**
     * Builds the 19 preview payload as concatenated hex fields, in this order: switch byte, laser
     * brightness, breathing flag, ripple, white action, white point count and lightnesses, white
     * rate, IPL action, IPL count, each colour with its lightness, and IPL rate. It returns an
     * empty string if there is no scene.
     */
    public String packagePreview() {
        String content = "";
        if (customizeScenesInfo != null) {
            // Same three-bit switch byte as the 1B commands. For example, all three lights on
            // gives "111", which is 7, written as "07".
            String is = "" + (customizeScenesInfo.isLaserLight_switch() ? 1 : 0)
                    + (customizeScenesInfo.getIplScenesCustomItemData().isOpen() ? 1 : 0)
                    + (customizeScenesInfo.getWhiteScenesCustomItemData().isOpen() ? "1" : "0");
            int i = Integer.parseInt(is, 2);

            content += BleUtil.strToHighZeroPadding(Integer.toHexString(i), 2);

            //   激光灯亮度
            content += BleUtil.strToHighZeroPadding(Integer.toHexString(customizeScenesInfo.getLaserLight_brightness()), 2);
            //   激光灯呼吸
            content += (customizeScenesInfo.isLaserLight_breathing() ? "01" : "00");
            //   波纹速度
            if (customizeScenesInfo.isIPL()) {
                // Ripple and action are written as "0" plus one digit, which assumes both stay
                // single digits. Ripple only takes 0 to 3 in this class.
                content += "0" + customizeScenesInfo.getIplScenesCustomItemData().getRipple();
            } else {
                content += "0" + customizeScenesInfo.getWhiteScenesCustomItemData().getRipple();
            }
            content += "0" + customizeScenesInfo.getWhiteScenesCustomItemData().getAction();

            // 白灯，亮度数量
            int whiteScenesCustomItemData_size = getScenesColorListSize(customizeScenesInfo.getWhiteScenesCustomItemData().getScenesColorList());
            // Point counts are written as decimal digits, not hex, and count only real points. For
            // example, [c, c, +] gives "02".
            content += BleUtil.strToHighZeroPadding("" + whiteScenesCustomItemData_size, 2);
            for (int j = 0; j < whiteScenesCustomItemData_size; j++) {
                content += BleUtil.strToHighZeroPadding(Integer.toHexString(customizeScenesInfo.getWhiteScenesCustomItemData().getScenesColorList().get(j).getLightness()), 2);
            }
            // 白灯渐变速率，彩灯循环模式
            content += BleUtil.strToHighZeroPadding(Integer.toHexString(customizeScenesInfo.getWhiteScenesCustomItemData().getChangeRate()), 2);
            // The IPL fields use the IPL set's own action and rate, while the ripple field above
            // depends on which light is active.
            content += "0" + customizeScenesInfo.getIplScenesCustomItemData().getAction();
            // 彩灯渐变，颜色数量
            int scenesColorListSize = getScenesColorListSize(customizeScenesInfo.getIplScenesCustomItemData().getScenesColorList());
            content += BleUtil.strToHighZeroPadding("" + (scenesColorListSize), 2);
            // Each IPL point adds its colour hex without the "#", followed by its lightness as two
            // hex digits.
            for (int j = 0; j < scenesColorListSize; j++) {
                //  颜色，亮度
                content += ColorUtil.int2Hex((customizeScenesInfo.getIplScenesCustomItemData().getScenesColorList().get(j)).getColorList().get(0)).replace("#","")
                + BleUtil.strToHighZeroPadding(Integer.toHexString(customizeScenesInfo.getIplScenesCustomItemData().getScenesColorList().get(j).getLightness()), 2) ;
            }
            // 彩灯亮度渐变速率
            content += BleUtil.strToHighZeroPadding(Integer.toHexString(customizeScenesInfo.getIplScenesCustomItemData().getChangeRate()), 2);

            // Both paths return the same variable; for a null scene it is still the empty starting
            // string.
            return content;

        }

        return content;
    }

    /**
     * Counts only real colour points, leaving out the add and delete marker entries. For example,
     * [c, c, c, +, -] gives 3, and a null or empty list gives 0.
     */
    public int getScenesColorListSize(List<ScenesCustomItemData_0_0.ScenesColor> scenesColors) {
        if (scenesColors == null || scenesColors.size() == 0) {
            return 0;
        } else {
            int count = scenesColors.size();
            for (ScenesCustomItemData_0_0.ScenesColor scenesColor: scenesColors) {
                // A marker entry still carries a colour list, so it is recognised by its flags
                // rather than by its content.
                if (scenesColor.isShowAdd() || scenesColor.isShowDel() ) {
                    count = count - 1;
                }
            }
            return count;
        }
    }




}
