/*
 * Shows a device's built-in scene categories and items alongside the user's custom scenes, and
 * sends the chosen scene and the light and music toggles to the device through getmService().
 * setUpView reads the saved category and item from the selected DeviceInfo_0_0, posts the building
 * of the category and item grids to the main looper, and binds the custom-scene list.
 * currentCategory and selected are shared by the listeners of all three adapters: category -1
 * marks a custom scene, and any other value indexes scenesInfoArrayList. Each selection is written
 * back to the DeviceInfo_0_0, persisted through SettingSP, and then sent by sendScenes, which
 * picks the built-in or the custom packet from the stored sort value.
 */
package com.sylatia.bolang.ui.fragment.deviceDetails.swipePageItem.device_0_0.pageItem;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;

import com.sylatia.bolang.MyApplication;
import com.sylatia.bolang.R;
import com.sylatia.bolang.base.BaseFragment;
import com.sylatia.bolang.config.device_0_0.DefaultDataConfig_0_0;
import com.sylatia.bolang.databinding.FragmentSwipeView004Binding;
import com.sylatia.bolang.db.sharepreference.SettingSP;
import com.sylatia.bolang.domain.device_0_0.CustomizeScenesInfoList_0_0;
import com.sylatia.bolang.domain.device_0_0.CustomizeScenesInfo_0_0;
import com.sylatia.bolang.domain.device_0_0.DeviceInfo_0_0;
import com.sylatia.bolang.domain.device_0_0.ScenesCustomItemData_0_0;
import com.sylatia.bolang.domain.device_0_0.ScenesInfo_0_0;
import com.sylatia.bolang.network.exception.ApiException;
import com.sylatia.bolang.ui.adapter.device_0_0.CustomScenesAdapter_0_0;
import com.sylatia.bolang.ui.adapter.device_0_0.ScenesTypeAdapter_0_0;
import com.sylatia.bolang.ui.adapter.device_0_0.StaticScenesItemAdapter_0_0;
import com.sylatia.bolang.ui.dialog.PromptDialog;
import com.sylatia.bolang.ui.popupwindow.device_0_0.CustomScenePopupWindow_0_0;
import com.sylatia.bolang.util.BleUtil;
import com.sylatia.bolang.util.ColorUtil;
import com.sylatia.bolang.util.device_0_0.BleDataUtil_0_0;

import java.util.ArrayList;
import java.util.List;

public class DeviceScenesFragment extends BaseFragment<FragmentSwipeView004Binding> {

    private StaticScenesItemAdapter_0_0 staticScenesItemAdapter;
    private ScenesTypeAdapter_0_0 scenesTypeAdapter;
    private List<ScenesInfo_0_0> scenesInfoArrayList = new ArrayList<>();
    /**
     * Category of the current selection: -1 means the custom list, any other value is an index
     * into scenesInfoArrayList.
     */
    private int currentCategory = 0;
    /**
     * Item index, either within the current built-in category or within the custom list, depending
     * on currentCategory.
     */
    private int selected = 0;
    /**
     * Bound to the main looper so initDefaultScenes can be posted to run after setUpView returns.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    private boolean time_switch = true;
    /**
     * Mirrors the light button; refreshView overwrites it from DeviceInfo_0_0.isDevice_switch().
     */
    private boolean light_switch = false;
    /**
     * Mirrors the music button; refreshView overwrites it from isMusic_voice_switch().
     */
    private boolean music_switch = true;
    private boolean isRefreshView = false;

    /**
     * The same list object is handed to customScenesAdapter, changed in place by the popup
     * callback, and saved per device address.
     */
    private CustomizeScenesInfoList_0_0 customizeScenesInfoList;
    private CustomScenesAdapter_0_0 customScenesAdapter;
    private CustomScenePopupWindow_0_0 customScenePopupWindow;

    public DeviceScenesFragment() {
    }

    @Override
    protected void setUpView() {
        // A null selected device or an object info that is not DeviceInfo_0_0 throws here; the
        // catch then resets the selection to category 0, item 0.
        try {
            currentCategory = ((DeviceInfo_0_0) getSelectDeviceInfo().getObjectInfo()).getSelect_scenes_sort();
            selected = ((DeviceInfo_0_0) getSelectDeviceInfo().getObjectInfo()).getSelect_scenes_item();
        } catch (Exception e) {
            currentCategory = 0;
            selected = 0;
        }
        scenesInfoArrayList = DefaultDataConfig_0_0.getInstance().getScenesInfoArrayList();
        // Posting defers the grid setup to a later main-loop turn, so initcustomScenes below runs
        // first.
        handler.post(new Runnable() {
            @Override
            public void run() {
                initDefaultScenes();
            }
        });
        initcustomScenes();
    }

    private void initcustomScenes() {
        // Reloads from SettingSP only when nothing is cached or the cached list is empty, so a
        // populated in-memory list survives repeated calls.
        if (customizeScenesInfoList == null || customizeScenesInfoList.getCustomizeScenesInfoList().size() == 0) {
            if (getSelectDeviceInfo() != null) {
                customizeScenesInfoList = SettingSP.getInstance().getDeviceCustomScene(getSelectDeviceInfo().getDevice_address());
            }
        }
        // Falls back to an empty list so later size(), add and get calls have an object to work
        // on.
        if (customizeScenesInfoList == null)
            customizeScenesInfoList = new CustomizeScenesInfoList_0_0();
        if (customScenesAdapter == null)
            customScenesAdapter = new CustomScenesAdapter_0_0(getActivity());
        customScenesAdapter.setCustomizeScenesInfoList(customizeScenesInfoList);
        // Highlights a custom entry only when the saved selection is custom; otherwise passes -1.
        if (currentCategory == -1)
            customScenesAdapter.setSelect(selected);
        else customScenesAdapter.setSelect(-1);
        customScenesAdapter.setCustomScenesAdapterOnItemClickListener(new CustomScenesAdapter_0_0.CustomScenesAdapterOnItemClickListener() {
            @Override
            public void customScenesAdapterOnItemClickListener(int position) {
                // The fields change on every tap, but the device info, persistence and send below
                // run only when a DeviceInfo_0_0 is selected.
                currentCategory = -1;
                selected = position;
                if (getSelectDeviceInfo() != null && getSelectDeviceInfo().getObjectInfo() instanceof DeviceInfo_0_0) {
                    ((DeviceInfo_0_0) getSelectDeviceInfo().getObjectInfo()).setSelect_scenes_sort(-1);
                    ((DeviceInfo_0_0) getSelectDeviceInfo().getObjectInfo()).setSelect_scenes_item(position);
                    // Passes category -1 to the built-in item adapter so its selection state
                    // matches the custom choice.
                    staticScenesItemAdapter.setTagSelect(-1, position);
                    customScenesAdapter.notifyDataSetChanged();
                    // Persists the updated device list first; sendScenes then sees sort -1 and
                    // builds the custom packet.
                    SettingSP.getInstance().setUserBindDevice(getDeviceInfoList());
                    sendScenes();
                }
            }

            @Override
            public void customScenesAdapterOnItemClickModifyListener(int position) {
                // Stores the index before opening the popup with type 1, so the callback's
                // set(selected, ...) replaces this entry.
                selected = position;
                if (!(getSelectDeviceInfo().getObjectInfo() instanceof DeviceInfo_0_0))
                    return;
                showCustomScenePopupWindow_0_0(customizeScenesInfoList.getCustomizeScenesInfoList().get(selected), 1);
            }
        });
        getBinding().customizeScenes.setAdapter(customScenesAdapter);
    }

    private void initDefaultScenes() {

        int dataSize = scenesInfoArrayList.size();

        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        float density = dm.density;
        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // Sizes the category grid as one row of dataSize columns, each 100 dp plus a 4 dp
        // allowance; e.g. 5 categories at density 2.0 give 5 * 104 * 2 = 1040 px wide with 200 px
        // columns.
        int allWidth = (int) (dataSize * (100 + 4) * density);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(allWidth, LinearLayout.LayoutParams.FILL_PARENT);
        getBinding().defaultScenesType.setLayoutParams(params);
        getBinding().defaultScenesType.setColumnWidth((int) ((100) * density));
        // This spacing is in raw pixels, not scaled by density.
        getBinding().defaultScenesType.setHorizontalSpacing(5);
        getBinding().defaultScenesType.setStretchMode(GridView.NO_STRETCH);
        getBinding().defaultScenesType.setNumColumns(dataSize);
        scenesTypeAdapter = new ScenesTypeAdapter_0_0(getContext());
        scenesTypeAdapter.addDeviceTypeList(scenesInfoArrayList);
        scenesTypeAdapter.setCurrentCategory(currentCategory);
        scenesTypeAdapter.setOnItemClickListener(new ScenesTypeAdapter_0_0.ScenesTypeAdapterOnItemClickListener() {
            @Override
            public void ScenesTypeAdapterOnItemClickListener(int position) {
                // Tapping a category only changes which items are listed and sends nothing. The
                // highlight is reapplied from the stored sort and item on the device info, not
                // from the fields.
                currentCategory = position;
                ScenesInfo_0_0 scenesInfo = scenesInfoArrayList.get(position);
                staticScenesItemAdapter.setScenesPropertyInfoList(position, scenesInfo.getData());
                if (!(getSelectDeviceInfo().getObjectInfo() instanceof DeviceInfo_0_0))
                    return;
                staticScenesItemAdapter.setTagSelect(((DeviceInfo_0_0) getSelectDeviceInfo().getObjectInfo()).getSelect_scenes_sort(), ((DeviceInfo_0_0) getSelectDeviceInfo().getObjectInfo()).getSelect_scenes_item());
            }
        });
        getBinding().defaultScenesType.setAdapter(scenesTypeAdapter);


        staticScenesItemAdapter = new StaticScenesItemAdapter_0_0(getContext());
        // While a custom scene is selected, the item grid shows category 0's items; setTagSelect
        // then receives -1 as the category.
        if (currentCategory == -1)
            staticScenesItemAdapter.setScenesPropertyInfoList(0, scenesInfoArrayList.get(0).getData());
        else
            staticScenesItemAdapter.setScenesPropertyInfoList(currentCategory, scenesInfoArrayList.get(currentCategory).getData());
        staticScenesItemAdapter.setTagSelect(currentCategory, selected);
        staticScenesItemAdapter.setScenesItemAdapterOnItemClickListener(new StaticScenesItemAdapter_0_0.ScenesItemAdapterOnItemClickListener() {
            @Override
            public void ScenesItemAdapterOnItemClickListener(int currentCategory, int selected) {
                // The parameters shadow the fields, so the fields are written through
                // DeviceScenesFragment.this.
                DeviceScenesFragment.this.currentCategory = currentCategory;
                DeviceScenesFragment.this.selected = selected;
                if (getSelectDeviceInfo() != null) {
                    if (!(getSelectDeviceInfo().getObjectInfo() instanceof DeviceInfo_0_0))
                        return;
                    ((DeviceInfo_0_0) getSelectDeviceInfo().getObjectInfo()).setSelect_scenes_sort(DeviceScenesFragment.this.currentCategory);
                    ((DeviceInfo_0_0) getSelectDeviceInfo().getObjectInfo()).setSelect_scenes_item(DeviceScenesFragment.this.selected);
                    SettingSP.getInstance().setUserBindDevice(getDeviceInfoList());
                    sendScenes();
                }
                // Clears the custom highlight on every built-in tap, even when no device is
                // selected.
                customScenesAdapter.setSelect(-1);
            }
        });
        getBinding().defaultScenes.setAdapter(staticScenesItemAdapter);
    }

    @Override
    protected void setUpData() {
        getBinding().relAddScenes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!(getSelectDeviceInfo().getObjectInfo() instanceof DeviceInfo_0_0))
                    return;
                // Caps custom scenes at 8. At 8 or more a prompt is shown and the popup is not
                // opened.
                if (customizeScenesInfoList.getCustomizeScenesInfoList() != null && customizeScenesInfoList.getCustomizeScenesInfoList().size() >= 8) {
                    PromptDialog.getInstance(getActivity(), MyApplication.getInstance().getResources().getString(R.string.combinations_max), new PromptDialog.OnCenterItemClickListener() {
                        @Override
                        public void OnCenterItemClick() {
                            PromptDialog.dismissDialog();
                        }
                    }).showDialog();

                    return;
                }
                // A null scene with type 0 opens the popup for adding; its callback appends the
                // result.
                showCustomScenePopupWindow_0_0(null, 0);
            }
        });

        getBinding().ivTimeSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showTimeBubblePopupWindow();
            }
        });

        getBinding().ivLightSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The local flag and icon flip before the device check, so they change even with
                // no device selected.
                if (light_switch) {
                    getBinding().ivLightSwitch.setBackgroundResource(R.mipmap.light_off);
                    light_switch=false;
                } else {
                    getBinding().ivLightSwitch.setBackgroundResource(R.mipmap.light_on);
                    light_switch=true;
                }
                if (getSelectDeviceInfo() != null) {
                    if (getSelectDeviceInfo().getObjectInfo() instanceof DeviceInfo_0_0)
                        ((DeviceInfo_0_0) getSelectDeviceInfo().getObjectInfo()).setDevice_switch(light_switch);
                    // Switching on resends the current scene rather than a separate on command.
                    // Switching off sends command "23"; in this branch the suffix is always "0".
                    if (light_switch) {
                        sendScenes();
                    }else {
                        getmService().sendDataToDevice(BleDataUtil_0_0.blePackData("23") + (light_switch ? "1" : "0"), getSelectDeviceInfo().getDevice_address());
                    }
                }
            }
        });


        getBinding().ivMusicSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (music_switch) {
                    getBinding().ivMusicSwitch.setBackgroundResource(R.mipmap.sl_music_off);
                    music_switch=false;
                } else {
                    getBinding().ivMusicSwitch.setBackgroundResource(R.mipmap.sl_music_on);
                    music_switch=true;
                }
                if (getSelectDeviceInfo() != null) {
                    if (getSelectDeviceInfo().getObjectInfo() instanceof DeviceInfo_0_0)
                        ((DeviceInfo_0_0) getSelectDeviceInfo().getObjectInfo()).setMusic_voice_switch(music_switch);
                    // Sends command "0C" with suffix "1" or "0" matching the new music state.
                    getmService().sendDataToDevice(BleDataUtil_0_0.blePackData("0C") + (music_switch ? "1" : "0"), getSelectDeviceInfo().getDevice_address());
                }
            }
        });
    }

    @Override
    public void getDataSuccess() {

    }

    @Override
    public void getDataFail(ApiException apiException) {

    }

    @Override
    public void refreshView() {
        // Syncs both icons and flags from the device info; with the light off, the whole panel is
        // drawn at 0.8 alpha.
        if (getSelectDeviceInfo() == null || !(getSelectDeviceInfo().getObjectInfo() instanceof DeviceInfo_0_0))
            return;
        getBinding().ivLightSwitch.setBackgroundResource(((DeviceInfo_0_0) getSelectDeviceInfo().getObjectInfo()).isDevice_switch() ? R.mipmap.light_on : R.mipmap.light_off);
        light_switch = ((DeviceInfo_0_0) getSelectDeviceInfo().getObjectInfo()).isDevice_switch();
        getBinding().ivMusicSwitch.setBackgroundResource(((DeviceInfo_0_0) getSelectDeviceInfo().getObjectInfo()).isMusic_voice_switch() ? R.mipmap.sl_music_on : R.mipmap.sl_music_off);
        music_switch = ((DeviceInfo_0_0) getSelectDeviceInfo().getObjectInfo()).isMusic_voice_switch();
        if (!light_switch) {
            ColorUtil.setAlphaAllView(getBinding().relOverall, 0.8f);
        } else {
            ColorUtil.setAlphaAllView(getBinding().relOverall, 1f);
        }
    }

    /**
     * Chooses the packet from the stored sort, not the fields. For a built-in scene the payload is
     * "0", then the sort in decimal, then the item in unpadded hex; e.g. sort 2, item 11 gives
     * "02b". Sort -1 sends command "18" with packagePreview.
     */
    public void sendScenes() {
        if (getSelectDeviceInfo() == null || !(getSelectDeviceInfo().getObjectInfo() instanceof DeviceInfo_0_0))
            return;
        if (((DeviceInfo_0_0) getSelectDeviceInfo().getObjectInfo()).getSelect_scenes_sort() != -1) {
            getmService().sendDataToDevice(BleDataUtil_0_0.blePackData("17") + "0" + ((DeviceInfo_0_0) getSelectDeviceInfo().getObjectInfo()).getSelect_scenes_sort() + Integer.toHexString(((DeviceInfo_0_0) getSelectDeviceInfo().getObjectInfo()).getSelect_scenes_item()), getSelectDeviceInfo().getDevice_address());
        } else {
            getmService().sendDataToDevice(BleDataUtil_0_0.blePackData("18") + packagePreview(), getSelectDeviceInfo().getDevice_address());
        }
    }

    /**
     * Sends only while the stored device switch is on.
     */
    public void newSendScenes() {
        if (!((DeviceInfo_0_0) getSelectDeviceInfo().getObjectInfo()).isDevice_switch())
            return;
        sendScenes();
    }

    // Builds the hex payload describing the selected custom scene.
    public String packagePreview() {
        // Reads the list freshly from SettingSP rather than customizeScenesInfoList, indexed by
        // the stored item. The list must therefore be saved before sending, as the popup callback
        // does.
        CustomizeScenesInfo_0_0 customizeScenesInfo = SettingSP.getInstance().getDeviceCustomScene(getSelectDeviceInfo().getDevice_address()).getCustomizeScenesInfoList().get(((DeviceInfo_0_0) getSelectDeviceInfo().getObjectInfo()).getSelect_scenes_item());

        String data = "";

        // Flag byte: bit 2 is laser, bit 1 is IPL open, bit 0 is white open. E.g. laser on, IPL
        // off, white on gives "00000101", which parses in radix 2 to 5, hex "5", passed through
        // strToHighZeroPadding with width 2.
        data += BleUtil.strToHighZeroPadding(Integer.toHexString(Integer.valueOf(Integer.parseInt("00000" + (customizeScenesInfo.isLaserLight_switch() ? "1" : "0") + (customizeScenesInfo.getIplScenesCustomItemData().isOpen() ? "1" : "0") + (customizeScenesInfo.getWhiteScenesCustomItemData().isOpen() ? "1" : "0"), 2))), 2);

        data += BleUtil.strToHighZeroPadding(Integer.toHexString(customizeScenesInfo.getLaserLight_brightness()), 2);

        data += customizeScenesInfo.isLaserLight_breathing() ? "01" : "00";
        // Exactly one ripple digit is sent, taken from the IPL data when isIPL() and from the
        // white data otherwise.
        if (customizeScenesInfo.isIPL())
            data += "0" + customizeScenesInfo.getIplScenesCustomItemData().getRipple();
        else
            data += "0" + customizeScenesInfo.getWhiteScenesCustomItemData().getRipple();

        // White section: action digit, colour count, one lightness byte per counted colour, then
        // the change rate.
        data += "0" + customizeScenesInfo.getWhiteScenesCustomItemData().getAction();

        // The count is concatenated as a decimal string, not hex; e.g. 12 colours give "12".
        data += BleUtil.strToHighZeroPadding("" + getScenesColorListSize(customizeScenesInfo.getWhiteScenesCustomItemData().getScenesColorList()), 2);
        for (int i = 0; i < getScenesColorListSize(customizeScenesInfo.getWhiteScenesCustomItemData().getScenesColorList()); i++) {
            String lightness1 = Integer.toHexString(customizeScenesInfo.getWhiteScenesCustomItemData().getScenesColorList().get(i).getLightness());
            lightness1 = BleUtil.strToHighZeroPadding(lightness1, 2);
            data += lightness1;
        }

        String changeRate1 = Integer.toHexString(customizeScenesInfo.getWhiteScenesCustomItemData().getChangeRate());
        changeRate1 = BleUtil.strToHighZeroPadding(changeRate1, 2);
        data += changeRate1;


        // IPL section: action digit, count, then per colour the first entry of its colour list as
        // hex without '#', followed by its lightness byte.
        data += "0" + customizeScenesInfo.getIplScenesCustomItemData().getAction();

        data += BleUtil.strToHighZeroPadding("" + getScenesColorListSize(customizeScenesInfo.getIplScenesCustomItemData().getScenesColorList()), 2);
        for (int i = 0; i < getScenesColorListSize(customizeScenesInfo.getIplScenesCustomItemData().getScenesColorList()); i++) {
            data += ColorUtil.int2Hex(customizeScenesInfo.getIplScenesCustomItemData().getScenesColorList().get(i).getColorList().get(0)).replace("#", "");
            String lightness = Integer.toHexString(customizeScenesInfo.getIplScenesCustomItemData().getScenesColorList().get(i).getLightness());
            lightness = BleUtil.strToHighZeroPadding(lightness, 2);
            data += lightness;
        }

        String changeRate = Integer.toHexString(customizeScenesInfo.getIplScenesCustomItemData().getChangeRate());
        changeRate = BleUtil.strToHighZeroPadding(changeRate, 2);
        data += changeRate;

        return data;
    }

    /**
     * Counts real colours by excluding entries flagged showAdd or showDel; e.g. 4 entries with one
     * showAdd give 3, and a null or empty list gives 0.
     */
    public int getScenesColorListSize(List<ScenesCustomItemData_0_0.ScenesColor> scenesColorList) {
        if (scenesColorList == null || scenesColorList.size() == 0) {
            return 0;
        } else {
            int scenesColorListSize = scenesColorList.size();
            for (ScenesCustomItemData_0_0.ScenesColor scenesColor : scenesColorList) {
                if (scenesColor.isShowAdd() || scenesColor.isShowDel())
                    scenesColorListSize--;
            }
            return scenesColorListSize;
        }
    }

    /**
     * The popup is created once and reused; initData and the listener are set again on every call.
     * Type 0 adds, 1 modifies, and the callback's -1 deletes.
     */
    private void showCustomScenePopupWindow_0_0(CustomizeScenesInfo_0_0 customizeScenesInfo, int type) {
        if (customScenePopupWindow == null) {
            customScenePopupWindow = new CustomScenePopupWindow_0_0(getActivity());
        }
        customScenePopupWindow.initData(getmService(), getSelectDeviceInfo().getDevice_address());
        customScenePopupWindow.setCustomizeSetting(new CustomScenePopupWindow_0_0.CustomizeSetting() {
            @Override
            public void customizeSetting(CustomizeScenesInfo_0_0 customizeScenesInfo, int type) {
                if (!(getSelectDeviceInfo().getObjectInfo() instanceof DeviceInfo_0_0))
                    return;
                // Delete removes the selected entry if it is in range, then selects the last
                // remaining custom scene; e.g. 3 scenes, delete index 1, and selected becomes 1.
                // An emptied list falls back to category 0, item 0.
                if (type == -1) {
                    if (customizeScenesInfoList.getCustomizeScenesInfoList().size() - 1 >= selected)
                        customizeScenesInfoList.getCustomizeScenesInfoList().remove(selected);
                    currentCategory = -1;
                    selected = customizeScenesInfoList.getCustomizeScenesInfoList().size() - 1;
                    if (selected == -1) {
                        currentCategory = 0;
                        selected = 0;
                    }

                } else if (type == 0) {
                    // Add appends the new scene and selects its index, the new last position.
                    customizeScenesInfoList.getCustomizeScenesInfoList().add(customizeScenesInfo);
                    currentCategory = -1;
                    selected = customizeScenesInfoList.getCustomizeScenesInfoList().size() - 1;
                } else if (type == 1) {
                    // Modify replaces the entry at selected, which the modify listener set before
                    // opening.
                    customizeScenesInfoList.getCustomizeScenesInfoList().set(selected, customizeScenesInfo);
                    currentCategory = -1;
                }
                ((DeviceInfo_0_0) getSelectDeviceInfo().getObjectInfo()).setSelect_scenes_item(selected);
                ((DeviceInfo_0_0) getSelectDeviceInfo().getObjectInfo()).setSelect_scenes_sort(currentCategory);
                staticScenesItemAdapter.setTagSelect(currentCategory, selected);
                customScenesAdapter.setSelect(selected);
                // Saving here precedes sendScenes, whose packagePreview reads the list back from
                // SettingSP.
                SettingSP.getInstance().setDeviceCustomScene(getSelectDeviceInfo().getDevice_address(), customizeScenesInfoList);
                SettingSP.getInstance().setUserBindDevice(getDeviceInfoList());
                if (selected != -1)
                    sendScenes();
                customScenePopupWindow.dismiss();
            }

            @Override
            public void customizeBack() {
                // Backing out of the popup resends the stored scene.
                sendScenes();
            }
        });
        customScenePopupWindow.setCustomizeScenesInfo(customizeScenesInfo, type);
        customScenePopupWindow.showAsDropDown(getBinding().popup, Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 0);
    }
}
