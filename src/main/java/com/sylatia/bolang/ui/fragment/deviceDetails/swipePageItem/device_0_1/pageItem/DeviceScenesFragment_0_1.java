/*
 * Shows the selected device's preset scene categories in a one-row grid, the items of one category
 * below it, and the user's own custom scenes, and sends whichever scene the user picks to the
 * device over BLE. The fields currentCategory and selected hold the shared selection: a category
 * index plus an item index, or category -1 for an index into the custom scene list. Each pick is
 * written into the device's DeviceInfo_0_1, the bound device list is saved through SettingSP, and
 * sendScenes builds the command from that stored selection. setUpView builds the custom list at
 * once and defers the preset grid with a Handler post. setUpData wires the add, light and music
 * controls, and refreshView copies the light and music states back from the device info.
 */
package com.sylatia.bolang.ui.fragment.deviceDetails.swipePageItem.device_0_1.pageItem;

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
import com.sylatia.bolang.config.device_0_1.DefaultDataConfig_0_1;
import com.sylatia.bolang.databinding.FragmentSwipeView014Binding;
import com.sylatia.bolang.db.sharepreference.SettingSP;
import com.sylatia.bolang.domain.device_0_1.CustomizeScenesInfoList_0_1;
import com.sylatia.bolang.domain.device_0_1.CustomizeScenesInfo_0_1;
import com.sylatia.bolang.domain.device_0_1.DeviceInfo_0_1;
import com.sylatia.bolang.domain.device_0_1.ScenesCustomItemData_0_1;
import com.sylatia.bolang.domain.device_0_1.ScenesInfo_0_1;
import com.sylatia.bolang.network.exception.ApiException;
import com.sylatia.bolang.ui.adapter.device_0_1.CustomScenesAdapter_0_1;
import com.sylatia.bolang.ui.adapter.device_0_1.ScenesTypeAdapter_0_1;
import com.sylatia.bolang.ui.adapter.device_0_1.StaticScenesItemAdapter_0_1;
import com.sylatia.bolang.ui.dialog.PromptDialog;
import com.sylatia.bolang.ui.popupwindow.device_0_1.CustomScenePopupWindow_0_1;
import com.sylatia.bolang.util.BleUtil;
import com.sylatia.bolang.util.ColorUtil;
import com.sylatia.bolang.util.device_0_1.BleDataUtil_0_1;

import java.util.ArrayList;
import java.util.List;

public class DeviceScenesFragment_0_1 extends BaseFragment<FragmentSwipeView014Binding> {

    /**
     * Preset categories, replaced in setUpView by the list from DefaultDataConfig_0_1. A
     * category's position in this list is the category number stored in the device info and sent
     * in command "17".
     */
    private List<ScenesInfo_0_1> scenes4InfoArrayList = new ArrayList<>();

    /**
     * Category -1 means that selected indexes customizeScenes4Info4List rather than a preset
     * category's items.
     */
    private int currentCategory = 0;
    private int selected =  0;

    /**
     * light_switch and music_switch flip on each tap of their buttons and are overwritten from the
     * device info by refreshView.
     */
    private boolean time_switch = true,light_switch = false,music_switch = true;

    private ScenesTypeAdapter_0_1 scenesType4Adapter;
    private StaticScenesItemAdapter_0_1 staticScenesItem4Adapter;
    private CustomScenesAdapter_0_1 customScenes4Adapter;

    /**
     * Custom scenes for the selected device, loaded from SettingSP by device address and saved
     * back after every add, edit or delete.
     */
    private CustomizeScenesInfoList_0_1 customizeScenes4Info4List;

    private boolean isRefreshView = false;

    @Override
    protected void setUpView() {
        // If no device is selected or its object is not a DeviceInfo_0_1, the resulting exception
        // leaves the selection at category 0, item 0.
        try {
            currentCategory = (((DeviceInfo_0_1)getSelectDeviceInfo().getObjectInfo())).getSelect_scenes_sort();
            selected = (((DeviceInfo_0_1)getSelectDeviceInfo().getObjectInfo())).getSelect_scenes_item();
        }catch (Exception e){
            currentCategory = 0;
            selected = 0;
        }

        scenes4InfoArrayList = DefaultDataConfig_0_1.getInstance().getScenes4InfoArrayList();

        // The posted runnable runs only after setUpView returns, so initcustomScenes has already
        // created customScenes4Adapter before the preset item listener can call setSelect on it.
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                initDefaultScenes();
            }
        });

        initcustomScenes();
    }

    private void initcustomScenes(){

        // The list is reloaded from SettingSP only when nothing is held yet or the held list is
        // empty. With no selected device it stays null, and the next line puts an empty list in
        // its place.
        if(customizeScenes4Info4List == null || customizeScenes4Info4List.getCustomizeScenesInfo4List().size() == 0){
            if(getSelectDeviceInfo() != null)
                customizeScenes4Info4List = SettingSP.getInstance().getDeviceCustomScene4(getSelectDeviceInfo().getDevice_address());
        }
        if(customizeScenes4Info4List == null) customizeScenes4Info4List = new CustomizeScenesInfoList_0_1();

        if(customScenes4Adapter ==null) customScenes4Adapter = new CustomScenesAdapter_0_1(getActivity());
        customScenes4Adapter.setCustomizeScenesInfo4List(customizeScenes4Info4List);

        // A custom scene is highlighted only when the saved selection is custom; -1 clears the
        // highlight.
        if(currentCategory == -1){
            customScenes4Adapter.setSelect(selected);
        }else{
            customScenes4Adapter.setSelect(-1);
        }

        customScenes4Adapter.setCustomScenes4AdapterOnItemClickListener(new CustomScenesAdapter_0_1.CustomScenes4AdapterOnItemClickListener() {
            @Override
            public void customScenes4AdapterOnItemClickListener(int select) {
                // The selection fields change before the device check, so they are updated even
                // when nothing is sent. The preset item adapter then gets category -1, which is
                // also how initDefaultScenes passes a saved custom selection to it.
                currentCategory = -1;
                selected = select;

                if(getSelectDeviceInfo() == null || !(getSelectDeviceInfo().getObjectInfo() instanceof DeviceInfo_0_1)) return;

                ((DeviceInfo_0_1)getSelectDeviceInfo().getObjectInfo()).setSelect_scenes_sort(-1);
                ((DeviceInfo_0_1)getSelectDeviceInfo().getObjectInfo()).setSelect_scenes_item(select);

                staticScenesItem4Adapter.setTagSelect(-1,select);
                customScenes4Adapter.notifyDataSetChanged();

                // The whole bound device list is saved so the new selection outlasts this page. It
                // is saved before sending, and sendScenes reads the selection back from the device
                // info.
                SettingSP.getInstance().setUserBindDevice(getDeviceInfoList());

                sendScenes();
            }

            @Override
            public void customScenes4AdapterOnItemClickModifyListener(int select) {
                // selected must be set before the popup opens, because an edit (selectType 1)
                // replaces the entry at selected when the popup reports back.
                selected = select;

                if(!(getSelectDeviceInfo().getObjectInfo() instanceof DeviceInfo_0_1)) return;

                showCustomScene4PopupWindow(customizeScenes4Info4List.getCustomizeScenesInfo4List().get(selected),1);
            }
        });
        getBinding().customizeScenes.setAdapter(customScenes4Adapter);
    }

    private void initDefaultScenes(){

        // The number of categories sets the grid's width and its column count, which keeps every
        // category on one row.
        int len = scenes4InfoArrayList.size();

        //获取屏幕信息
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        //计算GridView的宽度
        float density = dm.density;// 屏幕密度（像素比例：0.75/1.0/1.5/2.0）

        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // Each category gets 104 dp of width: a 100 dp column plus room for the spacing. For
        // example, 5 categories at density 2.0 give a grid 104*5*2 = 1040 px wide with 200 px
        // columns.
        LinearLayout.LayoutParams paramsload = new LinearLayout.LayoutParams((int) ((104 * len) * density), LinearLayout.LayoutParams.MATCH_PARENT);

        getBinding().defaultScenesType.setLayoutParams(paramsload);//设置GirdView布局参数,横向布局的关键
        getBinding().defaultScenesType.setColumnWidth((int) (100 * density));//设置列表项宽
        getBinding().defaultScenesType.setHorizontalSpacing(5);//设置列表项水平间距
        getBinding().defaultScenesType.setStretchMode(GridView.NO_STRETCH);
        getBinding().defaultScenesType.setNumColumns(len);//设置列数量=列表集合数

        scenesType4Adapter = new ScenesTypeAdapter_0_1(getContext());
        scenesType4Adapter.addDeviceType4List(scenes4InfoArrayList);
        scenesType4Adapter.setCurrentCategory(currentCategory);

        scenesType4Adapter.setOnItemClickListener(new ScenesTypeAdapter_0_1.ScenesType4AdapterOnItemClickListener() {
            @Override
            public void ScenesType4AdapterOnItemClickListener(int select) {
                // Tapping a category only changes which items are listed; it does not change the
                // device's selection or send anything. The saved sort and item are applied again,
                // so a highlight shows only while the user is looking at the saved category.
                currentCategory = select;

                ScenesInfo_0_1 scenesInfo = scenes4InfoArrayList.get(select);

                staticScenesItem4Adapter.setScenesPropertyInfo4List(select,scenesInfo.getData());

                if(!(getSelectDeviceInfo().getObjectInfo() instanceof DeviceInfo_0_1)) return;

                staticScenesItem4Adapter.setTagSelect(((DeviceInfo_0_1)(getSelectDeviceInfo().getObjectInfo())).getSelect_scenes_sort(),
                        ((DeviceInfo_0_1)(getSelectDeviceInfo().getObjectInfo())).getSelect_scenes_item());
            }
        });

        getBinding().defaultScenesType.setAdapter(scenesType4Adapter);

        staticScenesItem4Adapter = new StaticScenesItemAdapter_0_1(getContext());

        // When a custom scene is active, the item grid falls back to category 0's items. Either
        // way, scenes4InfoArrayList must have an entry at the index used.
        if(currentCategory == -1){
            staticScenesItem4Adapter.setScenesPropertyInfo4List(0,scenes4InfoArrayList.get(0).getData());
        }else{
            staticScenesItem4Adapter.setScenesPropertyInfo4List(currentCategory,scenes4InfoArrayList.get(currentCategory).getData());
        }
        staticScenesItem4Adapter.setTagSelect(currentCategory,selected);
        staticScenesItem4Adapter.setScenesItem4AdapterOnItemClickListener(new StaticScenesItemAdapter_0_1.ScenesItem4AdapterOnItemClickListener() {
            @Override
            public void scenesItem4AdapterOnItemClickListener(int category, int select) {
                // A preset item tap records the category and item in the device info, saves the
                // device list and sends command "17". Without a selected device, only the fields
                // and the custom highlight change.
                currentCategory = category;
                selected = select;

                if(getSelectDeviceInfo() != null){
                    if(!(getSelectDeviceInfo().getObjectInfo() instanceof DeviceInfo_0_1)) return;

                    ((DeviceInfo_0_1)(getSelectDeviceInfo().getObjectInfo())).setSelect_scenes_sort(currentCategory);
                    ((DeviceInfo_0_1)(getSelectDeviceInfo().getObjectInfo())).setSelect_scenes_item(selected);

                    SettingSP.getInstance().setUserBindDevice(getDeviceInfoList());

                    sendScenes();
                }

                // The custom highlight is cleared even when no device is selected, because a
                // preset item is now the selection.
                customScenes4Adapter.setSelect(-1);
            }
        });

        getBinding().defaultScenes.setAdapter(staticScenesItem4Adapter);
    }

    @Override
    protected void setUpData() {
        //定制模式
        getBinding().relAddScenes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Adding is allowed while fewer than 8 custom scenes exist; the popup opens in add
                // mode (selectType 0) with no scene. At 8, a prompt shows the combinations_max
                // text instead.
                if(!(getSelectDeviceInfo().getObjectInfo() instanceof DeviceInfo_0_1)) return;

                    if(customizeScenes4Info4List.getCustomizeScenesInfo4List() == null || customizeScenes4Info4List.getCustomizeScenesInfo4List().size() < 8){
                        showCustomScene4PopupWindow(null,0);
                    }else{
                        PromptDialog.getInstance(getActivity(), MyApplication.getInstance().getResources().getString(R.string.combinations_max), new PromptDialog.OnCenterItemClickListener() {
                            @Override
                            public void OnCenterItemClick() {
                                PromptDialog.dismissDialog();
                            }
                        }).showDialog();
                    }
            }
        });

        getBinding().ivTimeSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTimeBubblePopupWindow();
            }
        });

        getBinding().ivLightSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips the light flag and its icon, then stores the flag in the device info.
                // Turning it on resends the current scene. Turning it off sends command "23", and
                // the suffix in that branch is always "0".
                if(light_switch){
                    getBinding().ivLightSwitch.setBackgroundResource(R.mipmap.light_off);
                    light_switch = false;
                }else{
                    getBinding().ivLightSwitch.setBackgroundResource(R.mipmap.light_on);
                    light_switch = true;
                }
                if(getSelectDeviceInfo() != null){
                    if(getSelectDeviceInfo().getObjectInfo() instanceof DeviceInfo_0_1)
                        ((DeviceInfo_0_1)getSelectDeviceInfo().getObjectInfo()).setDevice_switch(light_switch);
                    if(light_switch) sendScenes();
                    else getmService().sendDataToDevice((BleDataUtil_0_1.blePackData("23") + (light_switch ? "1" : "0")),getSelectDeviceInfo().getDevice_address());
                }
            }
        });

        getBinding().ivMusicSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The music toggle works like the light toggle, but both states send command "0C"
                // with suffix "1" or "0".
                if(music_switch){
                    getBinding().ivMusicSwitch.setBackgroundResource(R.mipmap.sl_music_off);
                    music_switch = false;
                }else{
                    getBinding().ivMusicSwitch.setBackgroundResource(R.mipmap.sl_music_on);
                    music_switch = true;
                }

                if(getSelectDeviceInfo() != null && getSelectDeviceInfo().getObjectInfo() instanceof DeviceInfo_0_1)
                    ((DeviceInfo_0_1)getSelectDeviceInfo().getObjectInfo()).setMusic_voice_switch(music_switch);
                if(getSelectDeviceInfo() != null)
                    getmService().sendDataToDevice((BleDataUtil_0_1.blePackData("0C") + (music_switch ? "1" : "0")),getSelectDeviceInfo().getDevice_address());
            }
        });

    }


    @Override
    public void refreshView() {
        // Syncs both switch icons and flags from the device info. The whole panel is dimmed to
        // alpha 0.8 while the light is off.
        if(getSelectDeviceInfo() == null || !(getSelectDeviceInfo().getObjectInfo() instanceof DeviceInfo_0_1)) return;

        getBinding().ivLightSwitch.setBackgroundResource(((DeviceInfo_0_1)getSelectDeviceInfo().getObjectInfo()).isDevice_switch() ? R.mipmap.light_on : R.mipmap.light_off);
        light_switch = ((DeviceInfo_0_1)getSelectDeviceInfo().getObjectInfo()).isDevice_switch();
        getBinding().ivMusicSwitch.setBackgroundResource(((DeviceInfo_0_1)getSelectDeviceInfo().getObjectInfo()).isMusic_voice_switch() ? R.mipmap.sl_music_on : R.mipmap.sl_music_off);

        music_switch = ((DeviceInfo_0_1)getSelectDeviceInfo().getObjectInfo()).isMusic_voice_switch();

        if(!light_switch) ColorUtil.setAlphaAllView(getBinding().relOverall,0.8f);
        else ColorUtil.setAlphaAllView(getBinding().relOverall,1f);
    }

    /**
     * A custom selection sends "18" followed by the packagePreview payload. A preset selection
     * sends "17", then "0", then the category in decimal, then the item in lowercase hex without
     * padding. For example, category 2 and item 11 add "02b".
     */
    public void sendScenes(){
        if(getSelectDeviceInfo() == null || !(getSelectDeviceInfo().getObjectInfo() instanceof DeviceInfo_0_1)) return;

        if(((DeviceInfo_0_1)(getSelectDeviceInfo().getObjectInfo())).getSelect_scenes_sort() == -1){
            getmService().sendDataToDevice(BleDataUtil_0_1.blePackData("18") + packagePreview(),getSelectDeviceInfo().getDevice_address());
        }else{
            getmService().sendDataToDevice((BleDataUtil_0_1.blePackData("17") + "0" + ((DeviceInfo_0_1)(getSelectDeviceInfo().getObjectInfo())).getSelect_scenes_sort() + Integer.toHexString(((DeviceInfo_0_1)(getSelectDeviceInfo().getObjectInfo())).getSelect_scenes_item())),getSelectDeviceInfo().getDevice_address());
        }
    }

    /**
     * Sends only while the device's switch flag is on.
     */
    public void newSendScenes(){
        if(!((DeviceInfo_0_1)(getSelectDeviceInfo().getObjectInfo())).isDevice_switch()) return;
        sendScenes();
    }

    /**
     * Builds the custom scene payload as a hex string. The scene is read from SettingSP rather
     * than from the in-memory list, at the index the device info stores as its selected item.
     */
    public String packagePreview(){
        CustomizeScenesInfoList_0_1 customizeScenesInfoList = SettingSP.getInstance().getDeviceCustomScene4(getSelectDeviceInfo().getDevice_address());
        CustomizeScenesInfo_0_1 customizeScenesInfo = customizeScenesInfoList.getCustomizeScenesInfo4List().get(((DeviceInfo_0_1)(getSelectDeviceInfo().getObjectInfo())).getSelect_scenes_item());

        StringBuilder stringBuilder = new StringBuilder();
        // Flag byte: five zero bits, then the laser, IPL and white on/off bits, read as binary.
        // For example, laser on, IPL off and white on give 00000101, which is 5, or "05" once
        // padded.
        stringBuilder.append("00000");
        stringBuilder.append(customizeScenesInfo.isLaserLight_switch() ? "1" : "0");
        stringBuilder.append(customizeScenesInfo.getIplScenesCustomItem4Data().isOpen() ? "1" : "0");
        stringBuilder.append(customizeScenesInfo.getWhiteScenesCustomItem4Data().isOpen() ? "1" : "0");

        StringBuilder package_1_retStr = new StringBuilder();

        // The flag value becomes hex text and goes through strToHighZeroPadding with width 2, the
        // same treatment every single-byte field below gets.
        package_1_retStr.append(BleUtil.strToHighZeroPadding(Integer.toHexString(Integer.valueOf(stringBuilder.toString(),2)),2));

        //红激光亮度
        package_1_retStr.append(BleUtil.strToHighZeroPadding(Integer.toHexString(customizeScenesInfo.getLaserLight_brightness()),2));

        // Breathing takes a whole byte: "01" or "00".
        package_1_retStr.append(customizeScenesInfo.isLaserLight_breathing() ? "01" : "00");

        //IPL波形 和白光波形
        if(customizeScenesInfo.isIPL()){
            // The waveform byte is "0" plus the ripple value, taken from the IPL data when isIPL
            // is true and from the white data otherwise. The ripple must be one digit for this
            // field to stay two characters.
            package_1_retStr.append("0" + customizeScenesInfo.getIplScenesCustomItem4Data().getRipple());
        }else{
            package_1_retStr.append("0" + customizeScenesInfo.getWhiteScenesCustomItem4Data().getRipple());
        }

        //预留
        package_1_retStr.append("0" + customizeScenesInfo.getWhiteScenesCustomItem4Data().getAction());

        //白光的数量
        int size = getScenesColorListSize(customizeScenesInfo.getWhiteScenesCustomItem4Data().getScenesColor4List());
        // Unlike the other fields, the white count is written as a decimal string, not hex. Each
        // counted entry then adds its lightness as one hex byte.
        package_1_retStr.append(BleUtil.strToHighZeroPadding((size + ""),2));
        // The loop reads the first size entries by index, so it relies on the add and delete
        // placeholder entries coming after the real colours.
        if(size != 0){
            for(int i = 0;i < size;i++){
                package_1_retStr.append(BleUtil.strToHighZeroPadding(Integer.toHexString(customizeScenesInfo.getWhiteScenesCustomItem4Data().getScenesColor4List().get(i).getLightness()),2));
            }
        }

        //变化速率
        package_1_retStr.append(BleUtil.strToHighZeroPadding(Integer.toHexString(customizeScenesInfo.getWhiteScenesCustomItem4Data().getChangeRate()),2));

        //预留
        package_1_retStr.append("0" + customizeScenesInfo.getIplScenesCustomItem4Data().getAction());

        //RGB的数量
        size = getScenesColorListSize(customizeScenesInfo.getIplScenesCustomItem4Data().getScenesColor4List());
        // Each RGB entry is the hex text of its first colour, with any "#" removed, followed by
        // its lightness as one byte.
        package_1_retStr.append(BleUtil.strToHighZeroPadding((size + ""),2));
        if(size != 0){
            for(int i = 0;i < size;i++){
                package_1_retStr.append(ColorUtil.int2Hex(customizeScenesInfo.getIplScenesCustomItem4Data().getScenesColor4List().get(i).getColorList().get(0)).replace("#","")
                        + BleUtil.strToHighZeroPadding(Integer.toHexString(customizeScenesInfo.getIplScenesCustomItem4Data().getScenesColor4List().get(i).getLightness()),2));
            }
        }

        //变化速率
        package_1_retStr.append(BleUtil.strToHighZeroPadding(Integer.toHexString(customizeScenesInfo.getIplScenesCustomItem4Data().getChangeRate()),2));
        // Field order: flags, laser brightness, breathing, waveform, white action, white count and
        // lightness values, white rate, IPL action, RGB count and colour/lightness pairs, RGB
        // rate.
        return package_1_retStr.toString();
    }

    /**
     * Counts the real colours by leaving out entries flagged showAdd or showDel. For example, four
     * entries with the last flagged showAdd give 3; a null or empty list gives 0.
     */
    public int getScenesColorListSize(List<ScenesCustomItemData_0_1.Scenes4Color> scenes4ColorList){
        int size = 0;
        if(scenes4ColorList == null || scenes4ColorList.size() == 0) return size;

        int scenes4ColorListSize = 0;

        scenes4ColorListSize = scenes4ColorList.size();
        for(ScenesCustomItemData_0_1.Scenes4Color scenes4Color: scenes4ColorList){
            if(scenes4Color.isShowAdd() || scenes4Color.isShowDel()){
                scenes4ColorListSize--;
            }
        }
        return scenes4ColorListSize;
    }

    /**
     * One popup is created and reused. Each show calls initData again and installs a new callback,
     * which writes into this fragment's current fields.
     */
    private CustomScenePopupWindow_0_1 customScene4PopupWindow;
    private void showCustomScene4PopupWindow(CustomizeScenesInfo_0_1 customizeScenesInfo,int selectType) {
        if(customScene4PopupWindow == null) {
            customScene4PopupWindow = new CustomScenePopupWindow_0_1(getActivity());
        }
        customScene4PopupWindow.initData(getmService(),getSelectDeviceInfo().getDevice_address(),getSelectDeviceInfo().getCategory_number());
        customScene4PopupWindow.setCustomizeSetting(new CustomScenePopupWindow_0_1.CustomizeSetting() {
            @Override
            public void customizeSetting(CustomizeScenesInfo_0_1 customizeScenesInfo, int selectType) {

                if(!(getSelectDeviceInfo().getObjectInfo() instanceof DeviceInfo_0_1)) return;

                // Delete: removes the entry at selected if it is in range, then selects the last
                // remaining custom scene. For example, deleting index 1 of 3 leaves 2 and selects
                // index 1. An empty list gives -1, which falls back to preset category 0, item 0.
                if(selectType == -1){
                    if(customizeScenes4Info4List.getCustomizeScenesInfo4List().size() - 1 >= selected) customizeScenes4Info4List.getCustomizeScenesInfo4List().remove(selected);

                    currentCategory = -1;
                    selected = customizeScenes4Info4List.getCustomizeScenesInfo4List().size() - 1;

                    if(selected == -1){
                        currentCategory = 0;
                        selected = 0;
                    }

                }else if(selectType == 0){

                    // Add: appends the scene and selects it as the custom scene at the new last
                    // index.
                    customizeScenes4Info4List.getCustomizeScenesInfo4List().add(customizeScenesInfo);

                    currentCategory = -1;
                    selected = customizeScenes4Info4List.getCustomizeScenesInfo4List().size() - 1;

                }else if(selectType == 1){
                    // Edit: replaces the entry at selected in place, which was set when the modify
                    // tap opened the popup.
                    customizeScenes4Info4List.getCustomizeScenesInfo4List().set(selected,customizeScenesInfo);
                    currentCategory = -1;
                }

                ((DeviceInfo_0_1)(getSelectDeviceInfo().getObjectInfo())).setSelect_scenes_item(selected);
                ((DeviceInfo_0_1)(getSelectDeviceInfo().getObjectInfo())).setSelect_scenes_sort(currentCategory);

                // Both adapters get the same selection, so the preset grid and the custom list
                // agree on what is highlighted.
                staticScenesItem4Adapter.setTagSelect(currentCategory,selected);

                customScenes4Adapter.setSelect(selected);

                // The custom list must be saved before sendScenes, because packagePreview reads
                // the scene back from SettingSP, not from customizeScenes4Info4List.
                SettingSP.getInstance().setDeviceCustomScene_0_1(getSelectDeviceInfo().getDevice_address(),customizeScenes4Info4List);
                SettingSP.getInstance().setUserBindDevice(getDeviceInfoList());

                if(selected != -1) sendScenes();

                customScene4PopupWindow.dismiss();
            }

            @Override
            public void customizeBack() {
                // Leaving the popup without saving sends again whatever scene the device info
                // currently names.
                sendScenes();
            }
        });
        // The popup is shown first and then filled with the scene and mode: null and 0 for add,
        // the chosen entry and 1 for edit.
        customScene4PopupWindow.showAsDropDown(getBinding().popup, Gravity.TOP | Gravity.CENTER_HORIZONTAL,0, 0);
        customScene4PopupWindow.setCustomizeScenes4Info(customizeScenesInfo,selectType);
    }

    /**
     * Left empty: this page takes no action when a data request fails.
     */
    @Override
    public void getDataFail(ApiException e) {

    }

    /**
     * Left empty: this page takes no action when a data request succeeds.
     */
    @Override
    public void getDataSuccess() {

    }
}
