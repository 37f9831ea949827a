/*
 * Shows the scene page for one device: a single row of preset scene categories, the preset scenes
 * of the chosen category, a list of custom scenes capped at eight, and light and music switches.
 * The current choice is held in currentCategory and selected, copied into the DeviceInfo_0_2 of
 * the selected device, saved through SettingSP and then sent to the device by sendScenes through
 * getmService. A currentCategory of -1 marks a custom scene, so selected indexes the custom list
 * and packagePreview builds the payload from the stored custom scene; otherwise both numbers are
 * sent directly. setUpView builds the adapters, setUpData wires the buttons, and refreshView syncs
 * the switch icons and dimming from the device state.
 */
package com.sylatia.bolang.ui.fragment.deviceDetails.swipePageItem.device_0_2.pageItem;

import android.content.Context;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;

import com.sylatia.bolang.MyApplication;
import com.sylatia.bolang.R;
import com.sylatia.bolang.base.BaseFragment;
import com.sylatia.bolang.config.device_0_2.CommandConfig_0_2;
import com.sylatia.bolang.config.device_0_2.DefaultDataConfig_0_2;
import com.sylatia.bolang.databinding.FragmentSwipeView024Binding;
import com.sylatia.bolang.db.sharepreference.SettingSP;
import com.sylatia.bolang.domain.device_0_2.CustomizeScenesInfoList_0_2;
import com.sylatia.bolang.domain.device_0_2.CustomizeScenesInfo_0_2;
import com.sylatia.bolang.domain.device_0_2.DeviceInfo_0_2;
import com.sylatia.bolang.domain.device_0_2.ScenesCustomItemData_0_2;
import com.sylatia.bolang.domain.device_0_2.ScenesInfo_0_2;
import com.sylatia.bolang.network.exception.ApiException;
import com.sylatia.bolang.ui.adapter.device_0_2.CustomScenesAdapter_0_2;
import com.sylatia.bolang.ui.adapter.device_0_2.ScenesTypeAdapter_0_2;
import com.sylatia.bolang.ui.adapter.device_0_2.StaticScenesItemAdapter_0_2;
import com.sylatia.bolang.ui.dialog.PromptDialog;
import com.sylatia.bolang.ui.popupwindow.device_0_2.CustomScenePopupWindow_0_2;
import com.sylatia.bolang.util.BleUtil;
import com.sylatia.bolang.util.ColorUtil;
import com.sylatia.bolang.util.device_0_2.BleDataUtil_0_2;

import java.util.ArrayList;
import java.util.List;

public class DeviceScenesFragment_0_2 extends BaseFragment<FragmentSwipeView024Binding> {


    /**
     * Preset scene categories from DefaultDataConfig_0_2, replaced in setUpView; each entry's
     * getData() feeds the preset item grid.
     */
    private List<ScenesInfo_0_2> scenes4InfoArrayList = new ArrayList<>();

    /**
     * Index into scenes4InfoArrayList for a preset choice, or -1 when a custom scene is chosen;
     * every click handler and popup callback writes it back as select_scenes_sort.
     */
    private int                  currentCategory      = 0;
    /**
     * Item index inside the current category, or inside the custom scene list when currentCategory
     * is -1; stored as select_scenes_item.
     */
    private int                  selected             = 0;
    private ScenesTypeAdapter_0_2 scenesType4Adapter;
    private StaticScenesItemAdapter_0_2 staticScenesItem4Adapter;
    private CustomizeScenesInfoList_0_2    customizeScenes4Info4List;
    private CustomScenesAdapter_0_2 customScenes4Adapter;
    private boolean                        time_switch          = true;
    /**
     * Mirrors DeviceInfo_0_2.isDevice_switch once refreshView runs; flipped locally by the light
     * button before the device field is updated.
     */
    private boolean                        light_switch         = false;
    /**
     * Mirrors DeviceInfo_0_2.isMusic_voice_switch once refreshView runs; flipped locally by the
     * music button.
     */
    private boolean                        music_switch         = true;

    /**
     * Created on first use and reused, so its listener and contents are reset on every
     * showCustomScenePopupWindow call.
     */
    private CustomScenePopupWindow_0_2 customScene4PopupWindow;
    private boolean isRefreshView  = false;

    /**
     * 初始化视图
     */
    @Override
    protected void setUpView() {
        // Restores the last saved choice from the device record; any exception here, such as no
        // selected device or a different info type, falls back to category 0, item 0.
        try {
            currentCategory = ((DeviceInfo_0_2) getSelectDeviceInfo().getObjectInfo()).getSelect_scenes_sort();
            selected = ((DeviceInfo_0_2) getSelectDeviceInfo().getObjectInfo()).getSelect_scenes_item();
        } catch (Exception e) {
            currentCategory = 0;
            selected = 0;
        }
        // Must run before initDefaultScenes, which sizes the grid and picks item lists from this
        // list.
        scenes4InfoArrayList = DefaultDataConfig_0_2.getInstance().getScenes4InfoArrayList();
        //初始化默认情景分类
        new Handler().post(new Runnable() {
            // Posting defers initDefaultScenes until after initcustomScenes below has run, so
            // customScenes4Adapter already exists when the preset item listener later calls
            // setSelect on it.
            @Override
            public void run() {
                //默认情景类型
                initDefaultScenes();
            }
        });

        //自定义情景组合
        initcustomScenes();
    }

    /**
     * 自定义情景
     */
    private void initcustomScenes() {
        // Loads the saved custom list for this device address only when nothing is held yet, so a
        // second call keeps edits made in memory.
        if ((customizeScenes4Info4List == null || customizeScenes4Info4List.getCustomizeScenesInfoList()
                                                                            .size() == 0) && getSelectDeviceInfo() != null) {
            customizeScenes4Info4List = SettingSP.getInstance()
                                                 .getDeviceCustomScene_0_2(getSelectDeviceInfo().getDevice_address());
        }
        // Falls back to an empty list so later size checks and add calls have an object to work
        // on.
        if (customizeScenes4Info4List == null) {
            customizeScenes4Info4List = new CustomizeScenesInfoList_0_2();
        }

        if (customScenes4Adapter == null) {
            customScenes4Adapter = new CustomScenesAdapter_0_2(getActivity());
        }
        customScenes4Adapter.setCustomizeScenesInfo4List(customizeScenes4Info4List);
        // Only a custom choice is highlighted in the custom list; -1 is passed to show no
        // highlighted custom scene while a preset is chosen.
        if (currentCategory == -1) {
            customScenes4Adapter.setSelect(selected);
        } else {
            customScenes4Adapter.setSelect(-1);
        }
        // Two callbacks: the modify one opens the editor for an existing entry, the plain click
        // one makes that entry the active scene.
        customScenes4Adapter.setCustomScenes4AdapterOnItemClickListener(new CustomScenesAdapter_0_2.CustomScenes4AdapterOnItemClickListener() {
            @Override
            public void customScenes4AdapterOnItemClickModifyListener(int position) {
                // selected is set first because the popup callback later uses it as the index to
                // replace.
                selected = position;
                if (!(getSelectDeviceInfo().getObjectInfo() instanceof DeviceInfo_0_2)) {
                    return;
                }

                showCustomScenePopupWindow((CustomizeScenesInfo_0_2) customizeScenes4Info4List.getCustomizeScenesInfoList()
                                                                                               .get(selected), CommandConfig_0_2.OPERATION_MARK_MODIFY_CUSTOMIZE);
            }

            @Override
            public void customScenes4AdapterOnItemClickListener(int position) {
                // Category -1 switches the page into custom mode, so sendScenes will use command
                // 18 with packagePreview.
                currentCategory = -1;
                selected = position;
                if (getSelectDeviceInfo() != null && getSelectDeviceInfo().getObjectInfo() instanceof DeviceInfo_0_2) {
                    ((DeviceInfo_0_2) getSelectDeviceInfo().getObjectInfo()).setSelect_scenes_sort(-1);
                    ((DeviceInfo_0_2) getSelectDeviceInfo().getObjectInfo()).setSelect_scenes_item(selected);
                    // Passes category -1 to the preset adapter so its selection state matches a
                    // custom choice.
                    staticScenesItem4Adapter.setTagSelect(-1, selected);
                    customScenes4Adapter.notifyDataSetChanged();
                    // Saves the whole device list before sending, so the stored choice and the one
                    // sent stay in step.
                    SettingSP.getInstance().setUserBindDevice(getDeviceInfoList());
                    sendScenes();
                }
            }
        });

        getBinding().customizeScenes.setAdapter(customScenes4Adapter);
    }

    /**
     * 初始化默认情景分类
     */
    private void initDefaultScenes() {
        //设置默认情景类型参数
        int size = scenes4InfoArrayList.size();
        // Base cell size in dp; each column reserves 4 dp more than this for spacing.
        int maxWH = 100;
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        float density = dm.density;//（即分辨率与屏幕大小之间都关联的比率）
        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(
                                                                          Context.LAYOUT_INFLATER_SERVICE);
        // The grid is made wide enough for every category in one row: with 6 categories and
        // density 2.0, width is 6 * 104 * 2 = 1248 px and each column 100 * 2 = 200 px.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams((int) (size * (maxWH + 4) * density), LinearLayout.LayoutParams.MATCH_PARENT);
        getBinding().defaultScenesType.setLayoutParams(params);
        getBinding().defaultScenesType.setColumnWidth((int) (100 * density));
        // Spacing is given in raw pixels, not scaled by density.
        getBinding().defaultScenesType.setHorizontalSpacing(5);
        getBinding().defaultScenesType.setStretchMode(GridView.NO_STRETCH);
        // One column per category keeps all categories on a single row.
        getBinding().defaultScenesType.setNumColumns(size);
        scenesType4Adapter = new ScenesTypeAdapter_0_2(getContext());
        scenesType4Adapter.addDeviceType4List(scenes4InfoArrayList);
        scenesType4Adapter.setCurrentCategory(currentCategory);
        scenesType4Adapter.setOnItemClickListener(new ScenesTypeAdapter_0_2.ScenesType4AdapterOnItemClickListener() {
            @Override
            public void ScenesType4AdapterOnItemClickListener(int position) {
                // Browsing a category changes currentCategory and the shown items but sends
                // nothing and does not update the device record.
                currentCategory = position;
                ScenesInfo_0_2 scenesInfo = scenes4InfoArrayList.get(position);
                staticScenesItem4Adapter.setScenesPropertyInfo4List(position, scenesInfo.getData());
                if (!(getSelectDeviceInfo().getObjectInfo() instanceof DeviceInfo_0_2)) {
                    return;
                }
                // Re-applies the saved sort and item from the device, so the highlight still
                // points at the scene actually in use rather than the category being browsed.
                staticScenesItem4Adapter.setTagSelect(((DeviceInfo_0_2) getSelectDeviceInfo().getObjectInfo()).getSelect_scenes_sort(), ((DeviceInfo_0_2) getSelectDeviceInfo().getObjectInfo()).getSelect_scenes_item());
            }
        });
        getBinding().defaultScenesType.setAdapter(scenesType4Adapter);

        //默认情景组合参数
        staticScenesItem4Adapter = new StaticScenesItemAdapter_0_2(getContext());
        // In custom mode no preset category is active, so the first category's items are shown as
        // a default.
        if (currentCategory == -1) {
            staticScenesItem4Adapter.setScenesPropertyInfo4List(0, scenes4InfoArrayList.get(0).getData());
        } else {
            staticScenesItem4Adapter.setScenesPropertyInfo4List(currentCategory, scenes4InfoArrayList.get(currentCategory)
                                                                                                      .getData());
        }
        staticScenesItem4Adapter.setTagSelect(currentCategory, selected);
        staticScenesItem4Adapter.setScenesItem4AdapterOnItemClickListener(new StaticScenesItemAdapter_0_2.ScenesItem4AdapterOnItemClickListener() {
            @Override
            public void scenesItem4AdapterOnItemClickListener(int fatherPosition, int position) {
                // fatherPosition is the category the clicked item belongs to, which can differ
                // from the shown category only through the adapter.
                currentCategory = fatherPosition;
                selected = position;
                if (getSelectDeviceInfo() != null) {

                    if (!(getSelectDeviceInfo().getObjectInfo() instanceof DeviceInfo_0_2)) {
                        return;
                    }
                    ((DeviceInfo_0_2) getSelectDeviceInfo().getObjectInfo()).setSelect_scenes_sort(currentCategory);
                    ((DeviceInfo_0_2) getSelectDeviceInfo().getObjectInfo()).setSelect_scenes_item(selected);
                    // Saves the device list before sendScenes so the record read by later pages
                    // matches what was sent.
                    SettingSP.getInstance().setUserBindDevice(getDeviceInfoList());
                    sendScenes();
                }
                // Clears the custom list highlight because a preset scene is now active.
                customScenes4Adapter.setSelect(-1);
            }
        });
        getBinding().defaultScenes.setAdapter(staticScenesItem4Adapter);
    }

    /**
     * 初始化对象调用
     */
    @Override
    protected void setUpData() {

        getBinding().relAddScenes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!(getSelectDeviceInfo().getObjectInfo() instanceof DeviceInfo_0_2)) {
                    return;
                }
                // Custom scenes are limited to eight; at that count a prompt is shown and the
                // editor does not open.
                if (customizeScenes4Info4List.getCustomizeScenesInfoList() != null && customizeScenes4Info4List.getCustomizeScenesInfoList()
                                                                                                              .size() >= 8) {
                    PromptDialog.getInstance(
                                         getActivity(), MyApplication.getInstance().getResources().getString(R.string.combinations_max), new PromptDialog.OnCenterItemClickListener() {
                            @Override
                            public void OnCenterItemClick() {
                                PromptDialog.dismissDialog();
                            }
                        })
                                .showDialog();
                    return;
                }
                // A null scene with OPERATION_MARK_ADD opens the editor for a new entry; the
                // result arrives in the customizeSetting callback.
                showCustomScenePopupWindow(null, CommandConfig_0_2.OPERATION_MARK_ADD);
            }
        });
        //时间气泡开关
        getBinding().ivTimeSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTimeBubblePopupWindow();
            }
        });
        //灯光开关
        getBinding().ivLightSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The local flag and icon are flipped first, then copied to the device record so
                // refreshView will show the same state.
                if (light_switch) {
                    getBinding().ivLightSwitch.setBackgroundResource(R.mipmap.light_off);
                    light_switch = false;
                } else {
                    getBinding().ivLightSwitch.setBackgroundResource(R.mipmap.light_on);
                    light_switch = true;
                }
                if (getSelectDeviceInfo() != null) {
                    if (getSelectDeviceInfo().getObjectInfo() instanceof DeviceInfo_0_2)
                        ((DeviceInfo_0_2) getSelectDeviceInfo().getObjectInfo()).setDevice_switch(light_switch);
                    // Turning the light on re-sends the current scene instead of a plain on
                    // command; turning it off sends command 23.
                    if (light_switch) {
                        sendScenes();
                    } else { // 0x23
                        // In this branch light_switch is false, so the suffix appended to the
                        // packed command is always "0".
                        getmService().sendDataToDevice(BleDataUtil_0_2.blePackData("23") + (light_switch?"1":"0"), getSelectDeviceInfo().getDevice_address());
                    }
                }
            }
        });
        //音乐开关
        getBinding().ivMusicSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (music_switch) {
                    getBinding().ivMusicSwitch.setBackgroundResource(R.mipmap.sl_music_off);
                    music_switch = false;
                } else {
                    getBinding().ivMusicSwitch.setBackgroundResource(R.mipmap.sl_music_on);
                    music_switch = true;
                }
                if (getSelectDeviceInfo() != null) {
                    if (getSelectDeviceInfo().getObjectInfo() instanceof DeviceInfo_0_2)
                        ((DeviceInfo_0_2) getSelectDeviceInfo().getObjectInfo()).setMusic_voice_switch(music_switch);
                    // Command 0C carries the music state as a final "1" or "0".
                    getmService().sendDataToDevice(BleDataUtil_0_2.blePackData("0C") + (music_switch?"1":"0"), getSelectDeviceInfo().getDevice_address());
                }
            }
        });
    }


    /**
     * 此处进行刷新界面
     */
    @Override
    public void refreshView() {
        // Returns early without a selected device or with a different info type, leaving icons and
        // flags unchanged.
        if (getSelectDeviceInfo() == null || !(getSelectDeviceInfo().getObjectInfo() instanceof DeviceInfo_0_2)) {
            return;
        }
        getBinding().ivLightSwitch.setBackgroundResource(((DeviceInfo_0_2) getSelectDeviceInfo().getObjectInfo()).isDevice_switch()?R.mipmap.light_on:R.mipmap.light_off);
        light_switch = ((DeviceInfo_0_2) getSelectDeviceInfo().getObjectInfo()).isDevice_switch();
        getBinding().ivMusicSwitch.setBackgroundResource(((DeviceInfo_0_2) getSelectDeviceInfo().getObjectInfo()).isMusic_voice_switch()?R.mipmap.sl_music_on:R.mipmap.sl_music_off);
        music_switch = ((DeviceInfo_0_2) getSelectDeviceInfo().getObjectInfo()).isMusic_voice_switch();
        // With the light off the whole page is faded to 0.8 alpha; with it on full opacity is
        // restored.
        if (!light_switch) {
            ColorUtil.setAlphaAllView(getBinding().relOverall, 0.8f);
        } else {
            ColorUtil.setAlphaAllView(getBinding().relOverall, 1f);
        }
    }

    /**
     * 数据获取成功后
     */
    @Override
    public void getDataSuccess() {

    }

    /**
     * 数据获取失败后
     *
     * @param e
     */
    @Override
    public void getDataFail(ApiException e) {

    }

    /**
     * 发送当前选中的情景
     */
    public void sendScenes() {
        // Requires a selected device holding DeviceInfo_0_2; otherwise nothing is sent.
        if (getSelectDeviceInfo() == null || !(getSelectDeviceInfo().getObjectInfo() instanceof DeviceInfo_0_2)) {
            return;
        }
        // Preset choice: command 17 followed by "0", the sort number, and the item as hex; for
        // sort 3 and item 10 the suffix is "03a".
        if (((DeviceInfo_0_2) getSelectDeviceInfo().getObjectInfo()).getSelect_scenes_sort() != -1) {
            getmService().sendDataToDevice(BleDataUtil_0_2.blePackData("17") + "0" + ((DeviceInfo_0_2) getSelectDeviceInfo().getObjectInfo()).getSelect_scenes_sort() + Integer.toHexString(((DeviceInfo_0_2) getSelectDeviceInfo().getObjectInfo()).getSelect_scenes_item()), getSelectDeviceInfo().getDevice_address());
        } else { // 0x18
            // Custom choice: command 18 followed by the payload encoded from the saved custom
            // scene.
            getmService().sendDataToDevice(BleDataUtil_0_2.blePackData("18") + packagePreview(), getSelectDeviceInfo().getDevice_address());
        }

    }

    /**
     * 设备开启时才发送情景
     */
    public void newSendScenes() {
        // Sends only while the device light is switched on; otherwise the call does nothing.
        if (!((DeviceInfo_0_2) getSelectDeviceInfo().getObjectInfo()).isDevice_switch()) {
            return;
        }
        sendScenes();
    }

    /**
     * Builds the hex payload for the selected custom scene; it reads the scene from SettingSP
     * rather than the in-memory list, so callers save the list before sending. Field order is
     * switch bits, laser brightness, laser breathing, ripple, white action and colour count, white
     * lightness values, white change rate, then the same group for the light spot with a colour
     * before each lightness.
     */
    public String packagePreview() {
        CustomizeScenesInfo_0_2 scenesInfo = SettingSP.getInstance().getDeviceCustomScene_0_2(getSelectDeviceInfo().getDevice_address()).getCustomizeScenesInfoList().get(((DeviceInfo_0_2) getSelectDeviceInfo().getObjectInfo()).getSelect_scenes_item());

        String data = "";

        // 激光开关、光斑开关、白光开关（二进制位）
        String switchBits = "00000";
        // Five leading zeros plus three flag bits give an 8-bit string: laser, light spot, white.
        // Laser on, spot off, white on gives "00000101", which parses to 5 and becomes hex "5"
        // before padding.
        switchBits += (scenesInfo.isLaserLight_switch()?"1":0);
        switchBits += (scenesInfo.getIplScenesCustomItem4Data().isOpen()?"1":0);
        switchBits += (scenesInfo.getWhiteScenesCustomItem4Data().isOpen()?"1":"0");
        switchBits = Integer.toHexString(Integer.valueOf(Integer.parseInt(switchBits, 2)));
        data += BleUtil.strToHighZeroPadding(switchBits, 2);

        String brightness = Integer.toHexString(scenesInfo.getLaserLight_brightness());// 激光亮度
        data += BleUtil.strToHighZeroPadding(brightness, 2);

        // Breathing is a fixed one-byte flag, "01" or "00".
        data += (scenesInfo.isLaserLight_breathing()?"01":"00"); // 激光呼吸

        // 光斑数
        String ripple = scenesInfo.isIPL()?"0" + scenesInfo.getIplScenesCustomItem4Data()
                                                       .getRipple():"0" + scenesInfo.getWhiteScenesCustomItem4Data()
                                                                                    .getRipple();
        // The ripple count comes from the light spot data when isIPL is true and from the white
        // data otherwise, prefixed with "0".
        data += ripple;

        // 白光运动Action & 白光颜色组数
        String whiteAction = "0" + scenesInfo.getWhiteScenesCustomItem4Data().getAction();
        // Uses the count of real colours, so add and delete placeholder entries are left out of
        // the count.
        String whiteColorCount = "" + getScenesColorListSize(scenesInfo.getWhiteScenesCustomItem4Data()
                                                          .getScenesColor4List());
        data += (whiteAction + BleUtil.strToHighZeroPadding(whiteColorCount, 2));

        // 亮度
        for (int i = 0; i < Integer.parseInt(whiteColorCount); i++) {
            data += (BleUtil.strToHighZeroPadding(Integer.toHexString(scenesInfo.getWhiteScenesCustomItem4Data()
                                                                             .getScenesColor4List()
                                                                             .get(i)
                                                                             .getLightness()), 2));
        }

        // 变化速率
        data += (BleUtil.strToHighZeroPadding(Integer.toHexString(scenesInfo.getWhiteScenesCustomItem4Data()
                                                                         .getChangeRate()), 2));

        // 光斑运动Action
        String iplAction = "0" + scenesInfo.getIplScenesCustomItem4Data().getAction();
        // 光斑颜色组数
        String iplColorCount = "" + getScenesColorListSize(scenesInfo.getIplScenesCustomItem4Data()
                                                          .getScenesColor4List());

        // Same layout as the white group: "0" plus action, then the colour count.
        data += (iplAction + BleUtil.strToHighZeroPadding(iplColorCount, 2));

        for (int i = 0; i < Integer.parseInt(iplColorCount); i++) {
            // Each light spot colour adds the first entry of its colour list as hex with the "#"
            // removed, followed by its lightness in hex.
            data += (ColorUtil.int2Hex(scenesInfo.getIplScenesCustomItem4Data()
                                              .getScenesColor4List()
                                              .get(i)
                                              .getColorList()
                                              .get(0)).replace("#", "") + BleUtil.strToHighZeroPadding(Integer.toHexString(scenesInfo.getIplScenesCustomItem4Data()
                                                                                                                                    .getScenesColor4List()
                                                                                                                                    .get(i)
                                                                                                                                    .getLightness()), 2));
        }

        data += (BleUtil.strToHighZeroPadding(Integer.toHexString(scenesInfo.getIplScenesCustomItem4Data()
                                                                         .getChangeRate()), 2));

        return data;
    }

    /**
     * Returns the number of entries that are not add or delete placeholders; null or empty gives
     * 0. Four entries with one flagged showAdd give 3.
     */
    public int getScenesColorListSize(List<ScenesCustomItemData_0_2.ScenesColor> list) {
        if (list == null || list.size() == 0) {
            return 0;
        }
        int size = list.size();
        for (ScenesCustomItemData_0_2.ScenesColor color : list) {
            if (color.isShowAdd() || color.isShowDel()) {
                size--;
            }
        }
        return size;
    }

    /**
     * 自定义情景
     */
    private void showCustomScenePopupWindow(CustomizeScenesInfo_0_2 customizeScenesInfo, int modify) {
        if (customScene4PopupWindow == null) {
            customScene4PopupWindow = new CustomScenePopupWindow_0_2(getActivity());
        }
        // Re-initialised on every show so the popup sends through the current service to the
        // current device address.
        customScene4PopupWindow.init(getmService(), getSelectDeviceInfo().getDevice_address());
        customScene4PopupWindow.setCustomizeSetting(new CustomScenePopupWindow_0_2.CustomizeSetting() {
            @Override
            public void customizeSetting(CustomizeScenesInfo_0_2 customizeScenesInfo, int customScenesConstants) {
                if (!(getSelectDeviceInfo().getObjectInfo() instanceof DeviceInfo_0_2)) {
                    return;
                }

                // The result code chooses the edit: delete the selected entry, add a new one, or
                // replace the selected one.
                if (customScenesConstants == CommandConfig_0_2.OPERATION_MARK_DELETE) {
                    //删除选中的组合
                    if (customizeScenes4Info4List.getCustomizeScenesInfoList()
                                                 .size() - 1 >= selected) {
                        customizeScenes4Info4List.getCustomizeScenesInfoList()
                                                 .remove(selected);
                    }
                    currentCategory = -1;
                    selected = customizeScenes4Info4List.getCustomizeScenesInfoList()
                                                        .size() - 1;
                    if (selected == -1) {
                        currentCategory = 0;
                        selected = 0;
                    }
                } else if (customScenesConstants == CommandConfig_0_2.OPERATION_MARK_ADD) {
                    //直接添加
                    customizeScenes4Info4List.getCustomizeScenesInfoList()
                                             .add(customizeScenesInfo);
                    currentCategory = -1;
                    // The new entry is appended, so it becomes the last index and the active
                    // custom scene.
                    selected = customizeScenes4Info4List.getCustomizeScenesInfoList()
                                                        .size() - 1;

                } else if (customScenesConstants == CommandConfig_0_2.OPERATION_MARK_MODIFY_CUSTOMIZE) {
                    //修改当前状态
                    customizeScenes4Info4List.getCustomizeScenesInfoList()
                                             .set(selected, customizeScenesInfo);
                    // Modify keeps the same index and only replaces the entry at it.
                    currentCategory = -1;
                }
                //修改数据
                ((DeviceInfo_0_2) getSelectDeviceInfo().getObjectInfo()).setSelect_scenes_item(selected);
                ((DeviceInfo_0_2) getSelectDeviceInfo().getObjectInfo()).setSelect_scenes_sort(currentCategory);
                // 刷新数据
                staticScenesItem4Adapter.setTagSelect(currentCategory, selected);
                // 刷新数据
                customScenes4Adapter.setSelect(selected);
                //小数据保存
                SettingSP.getInstance()
                         .setDeviceCustomScene_0_2(getSelectDeviceInfo().getDevice_address(), customizeScenes4Info4List);

                //大数据保存
                SettingSP.getInstance().setUserBindDevice(getDeviceInfoList());
                //发送实时数据
                if (selected != -1) {
                    // By now the custom list has been saved to SettingSP, so packagePreview reads
                    // the updated scene.
                    sendScenes();
                }
                customScene4PopupWindow.dismiss();
            }

            @Override
            public void customizeBack() {
                // Leaving the editor without saving re-sends the current selection to the device.
                sendScenes();
            }
        });

        customScene4PopupWindow.setCustomizeScenes4Info(customizeScenesInfo, modify);
        // Anchored to the popup view at the top, horizontally centred, with no offset.
        customScene4PopupWindow.showAsDropDown(getBinding().popup, Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 0);
    }
}
