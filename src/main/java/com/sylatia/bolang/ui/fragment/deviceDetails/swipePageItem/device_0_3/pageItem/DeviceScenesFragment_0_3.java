/*
 * Drives a device page for DeviceInfo_0_3 devices that lists built-in scene categories with their
 * items, plus a per-device list of custom scenes, and sends the chosen scene to the device over
 * Bluetooth. Selection lives in four fields: category and item for built-in scenes, and category
 * and item for custom scenes. initSelect seeds them from the device object, and every pick writes
 * them back, saves the bound device list through SettingSP, then calls sendScenes. sendScenes
 * sends command "17" with category and item, or "18" with the payload from packagePreview when a
 * custom scene is active. A reusable popup adds, modifies or deletes custom scenes, and light and
 * music toggles send their own commands while refreshView re-reads those flags.
 */
package com.sylatia.bolang.ui.fragment.deviceDetails.swipePageItem.device_0_3.pageItem;

import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;

import com.sylatia.bolang.MyApplication;
import com.sylatia.bolang.R;
import com.sylatia.bolang.base.BaseFragment;
import com.sylatia.bolang.config.device_0_3.CommandConfig_0_3;
import com.sylatia.bolang.config.device_0_3.DefaultDataConfig_0_3;
import com.sylatia.bolang.databinding.FragmentSwipeView034Binding;
import com.sylatia.bolang.db.sharepreference.SettingSP;
import com.sylatia.bolang.domain.device_0_3.CustomizeScenesInfoList_0_3;
import com.sylatia.bolang.domain.device_0_3.CustomizeScenesInfo_0_3;
import com.sylatia.bolang.domain.device_0_3.DeviceInfo_0_3;
import com.sylatia.bolang.domain.device_0_3.ScenesCustomItemData_0_3;
import com.sylatia.bolang.domain.device_0_3.ScenesInfo_0_3;
import com.sylatia.bolang.network.exception.ApiException;
import com.sylatia.bolang.ui.adapter.device_0_3.CustomScenesAdapter_0_3;
import com.sylatia.bolang.ui.adapter.device_0_3.ScenesTypeAdapter_0_3;
import com.sylatia.bolang.ui.adapter.device_0_3.ScenesTypeMyAdapter_0_3;
import com.sylatia.bolang.ui.adapter.device_0_3.StaticScenesItemAdapter_0_3;
import com.sylatia.bolang.ui.dialog.PromptDialog;
import com.sylatia.bolang.ui.popupwindow.device_0_3.CustomScenePopupWindow_0_3;
import com.sylatia.bolang.util.BleUtil;
import com.sylatia.bolang.util.ColorUtil;
import com.sylatia.bolang.util.device_0_2.BleDataUtil_0_2;
import com.sylatia.bolang.util.device_0_3.BleDataUtil_0_3;

import java.util.ArrayList;
import java.util.List;

public class DeviceScenesFragment_0_3 extends BaseFragment<FragmentSwipeView034Binding> {


    private ScenesTypeMyAdapter_0_3 scenesTypeMyAdapter03;
    private ScenesTypeAdapter_0_3 scenesType4Adapter;
    private StaticScenesItemAdapter_0_3 staticScenesItem4Adapter;
    /**
     * Replaced in setUpView by the list from DefaultDataConfig_0_3; its size sets the grid's
     * column count and its indexes are the category numbers.
     */
    private List<ScenesInfo_0_3> scenes4InfoArrayList = new ArrayList<>();
    /**
     * -1 means not yet loaded; initSelect only reads from the device while all four selection
     * fields are still -1.
     */
    private int currentCategory = -1;
    private int selected = -1;

    private CustomScenesAdapter_0_3 customScenes4Adapter;
    private CustomizeScenesInfoList_0_3 customizeScenes4Info4List;
    private CustomScenePopupWindow_0_3 customScene4PopupWindow;

    /**
     * -1 means a built-in scene is active; 0 means a custom scene is active and customizeselected
     * indexes the custom list.
     */
    private int currentCustomizeCategory = -1;
    private int customizeselected = -1;

    private boolean time_switch = true;
    private boolean light_switch = false;
    private boolean music_switch = true;
    private boolean isRefreshView = false;


    @Override
    protected void setUpView() {
        // Must run before initDefaultScenes, which indexes scenes4InfoArrayList with
        // currentCategory.
        initSelect();
        scenes4InfoArrayList = DefaultDataConfig_0_3.getInstance().getScenes4InfoArrayList();
        Handler handler = new Handler();
        // Handler() uses the calling thread's looper, so initDefaultScenes runs after setUpView
        // returns, when initcustomScenes has already created customScenes4Adapter, which the
        // built-in item listener calls.
        handler.post(new Runnable() {
            @Override
            public void run() {
                initDefaultScenes();
            }
        });
        initcustomScenes();
    }


    private void initcustomScenes() {
        // Only reloads from SettingSP when nothing is held or the held list is empty, so a list
        // already edited in this fragment is kept.
        if (customizeScenes4Info4List == null || customizeScenes4Info4List.getCustomizeScenesInfoList().size() == 0) {
            if (getSelectDeviceInfo() != null) {
                customizeScenes4Info4List = SettingSP.getInstance().getDeviceCustomScene_0_3(getSelectDeviceInfo().getDevice_address());
            }
        }
        // Falls back to an empty list object when there is no device or nothing stored, so later
        // calls have an object to use.
        if (customizeScenes4Info4List == null) {
            customizeScenes4Info4List = new CustomizeScenesInfoList_0_3();
        }
        if (customScenes4Adapter == null) {
            customScenes4Adapter = new CustomScenesAdapter_0_3(getActivity());
        }
        customScenes4Adapter.setCustomizeScenesInfo4List(customizeScenes4Info4List);
        // With a built-in scene active, no custom entry is highlighted.
        if (currentCustomizeCategory == -1) {
            customScenes4Adapter.setSelect(-1);
        } else {
            customScenes4Adapter.setSelect(customizeselected);
        }
        customScenes4Adapter.setCustomScenes4AdapterOnItemClickListener(new CustomScenesAdapter_0_3.CustomScenes4AdapterOnItemClickListener() {
            @Override
            public void customScenes4AdapterOnItemClickModifyListener(int position) {
                // Recorded before opening the popup so the modify branch of customizeSetting
                // replaces this entry in the list.
                customizeselected = position;
                if (!(getSelectDeviceInfo().getObjectInfo() instanceof DeviceInfo_0_3)) {
                    return;
                }
                showCustomScene4PopupWindow(customizeScenes4Info4List.getCustomizeScenesInfoList().get(customizeselected), CommandConfig_0_3.OPERATION_MARK_MODIFY_CUSTOMIZE);
            }

            @Override
            public void customScenes4AdapterOnItemClickListener(int position) {
                // Picking a custom scene clears the built-in item and marks custom as active; the
                // device setters must run before sendScenes, which reads the selection from the
                // device object rather than these fields.
                selected = -1;
                currentCustomizeCategory = 0;
                customizeselected = position;
                if (getSelectDeviceInfo() != null) {
                    if (!(getSelectDeviceInfo().getObjectInfo() instanceof DeviceInfo_0_3))
                        return;
                    ((DeviceInfo_0_3) getSelectDeviceInfo().getObjectInfo()).setSelect_customize_scenes_sort(currentCustomizeCategory);
                    ((DeviceInfo_0_3) getSelectDeviceInfo().getObjectInfo()).setSelect_customize_scenes_item(customizeselected);
                    // Clears the built-in highlight since a custom scene now holds the selection.
                    staticScenesItem4Adapter.setTagSelect(-1, -1);
                    customScenes4Adapter.notifyDataSetChanged();
                    SettingSP.getInstance().setUserBindDevice(getDeviceInfoList());
                    sendScenes();
                }
            }
        });
        getBinding().customizeScenes.setAdapter(customScenes4Adapter);
    }

    private void initDefaultScenes() {

        int listSize = scenes4InfoArrayList.size();

        DisplayMetrics metrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
        float density = metrics.density;

        //设置GridView布局
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams((int) (89 * listSize * density), LinearLayout.LayoutParams.MATCH_PARENT);
        // The width above is 89 dp per category times density, so 5 categories at density 3.0 give
        // 1335 px; with 85 dp columns, NO_STRETCH and one column per category, all categories sit
        // in one horizontal row.
        getBinding().defaultScenesType.setLayoutParams(params);
        //列宽
        getBinding().defaultScenesType.setColumnWidth((int) (85 * density));
        //水平间距
        getBinding().defaultScenesType.setHorizontalSpacing(5);
        //设置拉伸模式
        getBinding().defaultScenesType.setStretchMode(GridView.NO_STRETCH);
        //设置列数
        getBinding().defaultScenesType.setNumColumns(listSize);

        scenesType4Adapter = new ScenesTypeAdapter_0_3(getContext());
        scenesType4Adapter.addDeviceType4List(scenes4InfoArrayList);
        // Highlights the restored category tab.
        scenesType4Adapter.setCurrentCategory(currentCategory);
        scenesType4Adapter.setOnItemClickListener(new ScenesTypeAdapter_0_3.ScenesType4AdapterOnItemClickListener() {
            @Override
            public void ScenesType4AdapterOnItemClickListener(int position) {
                // Tapping a category only changes which items are shown; it sends nothing to the
                // device.
                currentCategory = position;
                ScenesInfo_0_3 scenesInfo = scenes4InfoArrayList.get(position);
                staticScenesItem4Adapter.setScenesPropertyInfo4List(position, scenesInfo.getData());

                if (!(getSelectDeviceInfo().getObjectInfo() instanceof DeviceInfo_0_3)) {
                    return;
                }
                // The stored built-in category is updated here only while a custom scene is
                // active.
                if (currentCustomizeCategory != -1) {
                    ((DeviceInfo_0_3) getSelectDeviceInfo().getObjectInfo()).setSelect_scenes_sort(currentCategory);
                }
                // Passes the device's stored category with the selected item so the item adapter
                // can mark the stored item against the category now shown.
                staticScenesItem4Adapter.setTagSelect(((DeviceInfo_0_3) getSelectDeviceInfo().getObjectInfo()).getSelect_scenes_sort(), selected);

            }
        });
        getBinding().defaultScenesType.setAdapter(scenesType4Adapter);
        staticScenesItem4Adapter = new StaticScenesItemAdapter_0_3(getContext());

        // currentCategory must be a valid index here; initSelect's fallback sets it to 0. With a
        // custom scene active, the first category's items are shown under index
        // currentCustomizeCategory.
        if (currentCustomizeCategory == -1) {
            staticScenesItem4Adapter.setScenesPropertyInfo4List(currentCategory, scenes4InfoArrayList.get(currentCategory).getData());
        } else {
            staticScenesItem4Adapter.setScenesPropertyInfo4List(currentCustomizeCategory, scenes4InfoArrayList.get(0).getData());
        }

        staticScenesItem4Adapter.setTagSelect(currentCategory, selected);
        staticScenesItem4Adapter.setScenesItem4AdapterOnItemClickListener(new StaticScenesItemAdapter_0_3.ScenesItem4AdapterOnItemClickListener() {
            @Override
            public void scenesItem4AdapterOnItemClickListener(int position, int item) {
                // Picking a built-in item sets both custom fields to -1, which makes sendScenes
                // take the "17" branch.
                currentCategory = position;
                selected = item;
                currentCustomizeCategory = -1;
                customizeselected = -1;

                if (getSelectDeviceInfo() != null) {
                    if (!(getSelectDeviceInfo().getObjectInfo() instanceof DeviceInfo_0_3))
                        return;
                    ((DeviceInfo_0_3) getSelectDeviceInfo().getObjectInfo()).setSelect_customize_scenes_sort(currentCustomizeCategory);
                    ((DeviceInfo_0_3) getSelectDeviceInfo().getObjectInfo()).setSelect_customize_scenes_item(customizeselected);
                    ((DeviceInfo_0_3) getSelectDeviceInfo().getObjectInfo()).setSelect_scenes_sort(currentCategory);
                    ((DeviceInfo_0_3) getSelectDeviceInfo().getObjectInfo()).setSelect_scenes_item(selected);
                    SettingSP.getInstance().setUserBindDevice(getDeviceInfoList());
                    sendScenes();
                }
                // Clears the custom highlight even when there is no device.
                customScenes4Adapter.setSelect(-1);
            }
        });
        getBinding().defaultScenes.setAdapter(staticScenesItem4Adapter);
    }

    /**
     * Restores the four selection fields from the device object only on first setup, when all are
     * -1. Any exception, such as no selected device or an object that is not DeviceInfo_0_3, falls
     * back to built-in category 0, item 0 with no custom scene.
     */
    private void initSelect() {
        if (currentCategory == -1 && selected == -1 && currentCustomizeCategory == -1 && customizeselected == -1) {
            try {
                currentCategory = ((DeviceInfo_0_3) getSelectDeviceInfo().getObjectInfo()).getSelect_scenes_sort();
                selected = ((DeviceInfo_0_3) getSelectDeviceInfo().getObjectInfo()).getSelect_scenes_item();
                currentCustomizeCategory = ((DeviceInfo_0_3) getSelectDeviceInfo().getObjectInfo()).getSelect_customize_scenes_sort();
                customizeselected = ((DeviceInfo_0_3) getSelectDeviceInfo().getObjectInfo()).getSelect_customize_scenes_item();
            } catch (Exception e) {
                currentCategory = 0;
                selected = 0;
                currentCustomizeCategory = -1;
                customizeselected = 0;
            }
            // An active custom scene wins over a stored built-in item, so the built-in item is
            // cleared.
            if (currentCustomizeCategory != -1) {
                selected = -1;
            }
        }
    }

    @Override
    protected void setUpData() {

        // Opens the popup to create a custom scene, unless the list already holds 8 or more, in
        // which case only a prompt is shown.
        getBinding().relAddScenes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!(getSelectDeviceInfo().getObjectInfo() instanceof DeviceInfo_0_3))
                    return;
                if (customizeScenes4Info4List.getCustomizeScenesInfoList() != null) {
                    if (customizeScenes4Info4List.getCustomizeScenesInfoList().size() >= 8) {
                        PromptDialog.getInstance(getActivity(), MyApplication.getInstance().getResources().getString(R.string.combinations_max), new PromptDialog.OnCenterItemClickListener() {
                            @Override
                            public void OnCenterItemClick() {
                                PromptDialog.dismissDialog();
                            }
                        }).showDialog();
                        return;
                    }
                }
                // A null scene with OPERATION_MARK_ADD tells the popup to start a new entry.
                showCustomScene4PopupWindow(null, CommandConfig_0_3.OPERATION_MARK_ADD);
            }
        });

        //时间功能开关监听
        getBinding().ivTimeSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showTimeBubblePopupWindow();
            }
        });
        //灯光开关监听
        getBinding().ivLightSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The flag and icon flip before the device check, so the icon toggles even with no
                // device selected.
                if (light_switch) {
                    getBinding().ivLightSwitch.setBackgroundResource(R.mipmap.power_off_0_3);
                    light_switch = false;
                } else {
                    getBinding().ivLightSwitch.setBackgroundResource(R.mipmap.power_on_0_3);
                    light_switch = true;
                }
                if (getSelectDeviceInfo() == null)
                    return;
                // Turning on resends the current scene; turning off sends the "23" packet, whose
                // suffix is "0" in that branch because light_switch is false there.
                if (light_switch) {
                    sendScenes();
                } else {
                    getmService().sendDataToDevice(BleDataUtil_0_2.blePackData("23") + (light_switch ? "1" : "0"), getSelectDeviceInfo().getDevice_address());
                }

                ((DeviceInfo_0_3) getSelectDeviceInfo().getObjectInfo()).setDevice_switch(light_switch);
                ((DeviceInfo_0_3) getSelectDeviceInfo().getObjectInfo()).setRocket_switch(light_switch);

                // After 100 ms on the device's handler, sends "2A01" plus rocket data built from
                // the device object, whose switches were set to the new state just above.
                getHandler(getSelectDeviceInfo().getDevice_address()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        getmService().sendDataToDevice(BleDataUtil_0_3.blePackData("2A01" + BleDataUtil_0_3.getRocketData((DeviceInfo_0_3) getSelectDeviceInfo().getObjectInfo())), getSelectDeviceInfo().getDevice_address());
                    }
                }, 100);

            }
        });
        //音乐功能开关监听
        getBinding().ivMusicSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same toggle pattern as the light switch: flag and icon first, then the device
                // update and the "0C" command with suffix "1" or "0".
                if (music_switch) {
                    getBinding().ivMusicSwitch.setBackgroundResource(R.mipmap.rhythm_effect_off_0_3);
                    music_switch = false;
                } else {
                    getBinding().ivMusicSwitch.setBackgroundResource(R.mipmap.rhythm_effect_on_0_3);
                    music_switch = true;
                }
                if (getSelectDeviceInfo() == null)
                    return;
                if (getSelectDeviceInfo().getObjectInfo() instanceof DeviceInfo_0_3)
                    ((DeviceInfo_0_3) getSelectDeviceInfo().getObjectInfo()).setMusic_voice_switch(music_switch);
                getmService().sendDataToDevice(BleDataUtil_0_3.blePackData("0C") + (music_switch ? "1" : "0"), getSelectDeviceInfo().getDevice_address());
            }
        });
    }

    @Override
    public void getDataSuccess() {

    }

    @Override
    public void getDataFail(ApiException e) {

    }

    @Override
    public void refreshView() {
        // Does nothing without a selected DeviceInfo_0_3, leaving the local flags as they were.
        if (getSelectDeviceInfo() == null) {
            return;
        } else if (!(getSelectDeviceInfo().getObjectInfo() instanceof DeviceInfo_0_3)) {
            return;
        }

        boolean device_switch = ((DeviceInfo_0_3) getSelectDeviceInfo().getObjectInfo()).isDevice_switch();
        boolean roket_switch = ((DeviceInfo_0_3) getSelectDeviceInfo().getObjectInfo()).isRocket_switch();
        // The light icon shows on if either the device switch or the rocket switch is on.
        if (device_switch || roket_switch) {
            getBinding().ivLightSwitch.setBackgroundResource(R.mipmap.power_on_0_3);
            light_switch = true;
        } else {
            getBinding().ivLightSwitch.setBackgroundResource(R.mipmap.power_off_0_3);
            light_switch = false;
        }

        getBinding().ivMusicSwitch.setBackgroundResource(((DeviceInfo_0_3) getSelectDeviceInfo().getObjectInfo()).isMusic_voice_switch() ? R.mipmap.rhythm_effect_on_0_3 : R.mipmap.rhythm_effect_off_0_3);
        music_switch = ((DeviceInfo_0_3) getSelectDeviceInfo().getObjectInfo()).isMusic_voice_switch();
        // Light off dims the whole page to 0.8; light on restores it, and only the scroll area
        // dims when the device switch alone is off.
        if (!light_switch) {
            ColorUtil.setAlphaAllView(getBinding().relOverall, 0.8f);
        } else {
            ColorUtil.setAlphaAllView(getBinding().relOverall, 1.0f);
            if (!device_switch) {
                ColorUtil.setAlphaAllView(getBinding().scrollView, 0.8f);
            } else {
                ColorUtil.setAlphaAllView(getBinding().scrollView, 1.0f);
            }
        }
    }

    //命令 17默认场景 18自定义场景
    public void sendScenes() {
        if (getSelectDeviceInfo() == null)
            return;
        if (!(getSelectDeviceInfo().getObjectInfo() instanceof DeviceInfo_0_3))
            return;

        // Whether a custom scene is active is read from the device object, not from
        // currentCustomizeCategory.
        if (((DeviceInfo_0_3) getSelectDeviceInfo().getObjectInfo()).getSelect_customize_scenes_sort() != -1) {
            getmService().sendDataToDevice(BleDataUtil_0_3.blePackData("18") + packagePreview(), getSelectDeviceInfo().getDevice_address());
        } else {
            getmService().sendDataToDevice(BleDataUtil_0_3.blePackData("17") + "0" + ((DeviceInfo_0_3) getSelectDeviceInfo().getObjectInfo()).getSelect_scenes_sort() + Integer.toHexString(((DeviceInfo_0_3) getSelectDeviceInfo().getObjectInfo()).getSelect_scenes_item()), getSelectDeviceInfo().getDevice_address());
        }
    }

    public void newSendScenes() {
        // Sends nothing while the device switch is off; initSelect only reloads if all selection
        // fields are still -1.
        if (!((DeviceInfo_0_3) getSelectDeviceInfo().getObjectInfo()).isDevice_switch()) {
            return;
        }
        initSelect();
        sendScenes();
    }

    public String packagePreview() {
        String data = "";
        // Reads the custom list fresh from SettingSP by device address, not the field, and picks
        // the entry at the device's stored custom item index.
        CustomizeScenesInfoList_0_3 customizeScenes4Info4List = SettingSP.getInstance().getDeviceCustomScene_0_3(getSelectDeviceInfo().getDevice_address());


        CustomizeScenesInfo_0_3 customizeScenesInfo = customizeScenes4Info4List.getCustomizeScenesInfoList().get(((DeviceInfo_0_3) getSelectDeviceInfo().getObjectInfo()).getSelect_customize_scenes_item());


        // Five zero bits, then laser, IPL-open and white-open bits. For example, laser on, IPL off
        // and white on give "00000101" = 5, sent as "05".
        StringBuilder bits = new StringBuilder("00000");

        bits.append(customizeScenesInfo.isLaserLight_switch() ? "1" : "0");
        bits.append(customizeScenesInfo.getIplScenesCustomItem4Data().isOpen() ? "1" : "0");
        bits.append(customizeScenesInfo.getWhiteScenesCustomItem4Data().isOpen() ? "1" : "0");

        data += BleUtil.strToHighZeroPadding(Integer.toHexString(Integer.valueOf(Integer.parseInt(bits.toString(), 2))), 2);
        // Laser brightness as hex padded to two digits, for example 200 becomes "c8", followed by
        // "01" or "00" for breathing.
        data += BleUtil.strToHighZeroPadding(Integer.toHexString(customizeScenesInfo.getLaserLight_brightness()), 2);
        data += (customizeScenesInfo.isLaserLight_breathing() ? "01" : "00");
        // The ripple value comes from the IPL data when isIPL is set, otherwise from the white
        // data, and is written after a single "0".
        if (customizeScenesInfo.isIPL()) {
            data += "0" + (customizeScenesInfo.getIplScenesCustomItem4Data().getRipple());
        } else {
            data += "0" + (customizeScenesInfo.getWhiteScenesCustomItem4Data().getRipple());
        }
        data += "0" + (customizeScenesInfo.getWhiteScenesCustomItem4Data().getAction());
        int whitenumber = getScenesColorListSize(customizeScenesInfo.getWhiteScenesCustomItem4Data().getScenesColor4List());

        // The white color count is written in decimal padded to two digits, for example 3 gives
        // "03", and is not converted to hex.
        data += BleUtil.strToHighZeroPadding(whitenumber + "", 2);


        // Reads indexes 0 to count-1, one hex lightness byte each.
        for (int j = 0; j < whitenumber; j++) {
            data += BleUtil.strToHighZeroPadding(Integer.toHexString(customizeScenesInfo.getWhiteScenesCustomItem4Data().getScenesColor4List().get(j).getLightness()), 2);
        }

        data += BleUtil.strToHighZeroPadding(Integer.toHexString(customizeScenesInfo.getWhiteScenesCustomItem4Data().getChangeRate()), 2);


        // The IPL section repeats the white layout, but each color adds its first color value as
        // hex with "#" removed before its lightness byte.
        data += "0" + (customizeScenesInfo.getIplScenesCustomItem4Data().getAction());
        int iplnumber = getScenesColorListSize(customizeScenesInfo.getIplScenesCustomItem4Data().getScenesColor4List());

        data += BleUtil.strToHighZeroPadding(iplnumber + "", 2);

        for (int j = 0; j < iplnumber; j++) {
            data += ColorUtil.int2Hex(customizeScenesInfo.getIplScenesCustomItem4Data().getScenesColor4List().get(j).getColorList().get(0)).replace("#", "") + BleUtil.strToHighZeroPadding(Integer.toHexString(customizeScenesInfo.getIplScenesCustomItem4Data().getScenesColor4List().get(j).getLightness()), 2);
        }

        data += BleUtil.strToHighZeroPadding(Integer.toHexString(customizeScenesInfo.getIplScenesCustomItem4Data().getChangeRate()), 2);
        return data;
    }

    /**
     * Counts the real colors by skipping entries flagged showAdd or showDel. A null or empty list
     * gives 0, and 4 entries with one add entry give 3.
     */
    public int getScenesColorListSize(List<ScenesCustomItemData_0_3.ScenesColor> list) {
        int size = 0;
        if (list == null)
            return size;
        if (list.size() == 0)
            return size;
        size = list.size();
        for (ScenesCustomItemData_0_3.ScenesColor scenesColor : list) {
            if (scenesColor.isShowAdd() || scenesColor.isShowDel()) {
                size--;
            }
        }
        return size;
    }

    /**
     * The popup is built once and reused; each call re-inits it with the service and address and
     * replaces its listener, so the callbacks act on the latest state.
     */
    private void showCustomScene4PopupWindow(CustomizeScenesInfo_0_3 customizeScenesInfo, int customizeBack) {
        if (customScene4PopupWindow == null) {
            customScene4PopupWindow = new CustomScenePopupWindow_0_3(getActivity());
        }
        customScene4PopupWindow.init(getmService(), getSelectDeviceInfo().getDevice_address());


        customScene4PopupWindow.setCustomizeSetting(new CustomScenePopupWindow_0_3.CustomizeSetting() {
            @Override
            public void customizeSetting(CustomizeScenesInfo_0_3 customizeScenesInfo, int save_delete_modify) {
                if (!(getSelectDeviceInfo().getObjectInfo() instanceof DeviceInfo_0_3)) {
                    return;
                }
                if (save_delete_modify == CommandConfig_0_3.OPERATION_MARK_DELETE) {//删除并显示最后一项，若没有自定义则恢复默认第一项
                    // Removes only when customizeselected is in range, then selects the last
                    // remaining entry; an empty list falls back to built-in category 0, item 0.
                    if (customizeScenes4Info4List.getCustomizeScenesInfoList().size() - 1 >= customizeselected) {
                        customizeScenes4Info4List.getCustomizeScenesInfoList().remove(customizeselected);
                    }
                    currentCustomizeCategory = 0;
                    customizeselected = customizeScenes4Info4List.getCustomizeScenesInfoList().size() - 1;
                    if (customizeselected == -1) {
                        currentCustomizeCategory = -1;
                        currentCategory = 0;
                        selected = 0;
                    }
                } else if (save_delete_modify == CommandConfig_0_3.OPERATION_MARK_ADD) {//保存并立刻加入至自定义并应用于灯
                    // A new scene is appended and becomes the active custom selection.
                    customizeScenes4Info4List.getCustomizeScenesInfoList().add(customizeScenesInfo);
                    currentCustomizeCategory = 0;
                    customizeselected = customizeScenes4Info4List.getCustomizeScenesInfoList().size() - 1;
                } else if (save_delete_modify == CommandConfig_0_3.OPERATION_MARK_MODIFY_CUSTOMIZE) {//更新并立刻加入至自定义并应用于灯
                    // Replaces the entry at the index recorded by the modify click.
                    customizeScenes4Info4List.getCustomizeScenesInfoList().set(customizeselected, customizeScenesInfo);
                }

                Log.e("selected", selected + " " + currentCustomizeCategory);
                ((DeviceInfo_0_3) getSelectDeviceInfo().getObjectInfo()).setSelect_scenes_item(selected);
                ((DeviceInfo_0_3) getSelectDeviceInfo().getObjectInfo()).setSelect_scenes_sort(currentCategory);
                ((DeviceInfo_0_3) getSelectDeviceInfo().getObjectInfo()).setSelect_customize_scenes_sort(currentCustomizeCategory);
                ((DeviceInfo_0_3) getSelectDeviceInfo().getObjectInfo()).setSelect_customize_scenes_item(customizeselected);
                staticScenesItem4Adapter.setTagSelect(currentCategory, selected);
                customScenes4Adapter.setSelect(customizeselected);
                // The custom list is saved under the device address before the device list, so
                // packagePreview inside sendScenes reads the updated entry.
                SettingSP.getInstance().setDeviceCustomScene_0_3(getSelectDeviceInfo().getDevice_address(), customizeScenes4Info4List);
                SettingSP.getInstance().setUserBindDevice(getDeviceInfoList());

                // Nothing is sent after the last custom scene is deleted, since customizeselected
                // is then -1.
                if (customizeselected != -1) {
                    sendScenes();
                }
                customScene4PopupWindow.dismiss();
            }

            @Override
            public void customizeBack() {//激光返回恢复点击前状态
                sendScenes();
            }
        });

        customScene4PopupWindow.showAsDropDown(getBinding().popup, Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 0);

        // The scene and mode are passed after showing; the scene is null for OPERATION_MARK_ADD.
        customScene4PopupWindow.setCustomizeScenes4Info(customizeScenesInfo,customizeBack);
    }
}
