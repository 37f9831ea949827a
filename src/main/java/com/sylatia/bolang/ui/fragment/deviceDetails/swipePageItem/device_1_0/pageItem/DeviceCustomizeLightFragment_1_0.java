/*
 * Drives a light-scene page for the selected device: a power switch, a countdown readout, and two
 * horizontal lists of scenes, one custom and one recommended. setUpView loads both lists from
 * SettingSP, using the device address plus "2" as the key for custom scenes and plus "1" for
 * recommended ones, and builds each adapter once. Tapping a scene records select_scenes_sort (-1
 * for custom, 0 for recommended) and select_scenes_item on the device, gives the device a copy of
 * the scene's attributes, saves the bound device list and sends a "0E" packet. Adding and editing
 * both go through one popup, whose save callback updates the lists, stores them and sends the
 * scene again. refreshView redraws the page from the device state and sets isRefreshView for 100
 * ms.
 */
package com.sylatia.bolang.ui.fragment.deviceDetails.swipePageItem.device_1_0.pageItem;

import android.os.Handler;
import android.view.Gravity;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.sylatia.bolang.MyApplication;
import com.sylatia.bolang.R;
import com.sylatia.bolang.base.BaseFragment;
import com.sylatia.bolang.config.device_1_0.CommandConfig_1_0;
import com.sylatia.bolang.config.device_1_0.DefaultDataConfig_1_0;
import com.sylatia.bolang.databinding.FragmentSwipeView104Binding;
import com.sylatia.bolang.db.sharepreference.SettingSP;
import com.sylatia.bolang.domain.device_1_0.CustomizeScenesInfoList_1_0;
import com.sylatia.bolang.domain.device_1_0.CustomizeScenes_1_0;
import com.sylatia.bolang.domain.device_1_0.DeviceBasicAttributes_1_0;
import com.sylatia.bolang.domain.device_1_0.DeviceInfo_1_0;
import com.sylatia.bolang.network.exception.ApiException;
import com.sylatia.bolang.ui.adapter.device_1_0.CustomScenesItemAdapter_1_0;
import com.sylatia.bolang.ui.adapter.device_1_0.DefaultScenesItemAdapter_1_0;
import com.sylatia.bolang.ui.dialog.PromptDialog;
import com.sylatia.bolang.ui.popupwindow.device_1_0.CustomizeSettingPopupWindow_1_0;
import com.sylatia.bolang.util.ColorUtil;
import com.sylatia.bolang.util.DataProcessUtil;

/**
 * The parent class supplies getBinding, getSelectDeviceInfo, getmService, getDeviceInfoList and
 * getMainActivity, and it calls the refreshView, setUpView and setUpData overrides.
 */
public class DeviceCustomizeLightFragment_1_0 extends BaseFragment<FragmentSwipeView104Binding> {
    /**
     * Built only once, in setUpView. refreshView and the popup callback both set its selection, so
     * it can be null when refreshView runs before setUpView.
     */
    private CustomScenesItemAdapter_1_0 customScenesItemAdapter;
    private DefaultScenesItemAdapter_1_0 defaultScenesItemAdapter;
    /**
     * This page does not use the base class's network callbacks; it reads all its state from the
     * selected device and from SettingSP.
     */
    @Override
    public void getDataSuccess() {}
    @Override
    public void getDataFail(ApiException mException) {}
    /**
     * A snapshot of the device switch, taken in refreshView. The switch click handler reads the
     * device state itself and ignores this field.
     */
    private boolean light_switch;
    /**
     * Created with the no-argument constructor, so it uses the looper of the thread that builds
     * the fragment. Its only job is to clear isRefreshView after the delay.
     */
    private Handler handler = new Handler();
    private Gson gson = new Gson();// the live state gets a copy of a scene's attributes, which the light controls then change
    private boolean isRefreshView = false;//刷新UI时禁用所有点击
    /**
     * The index of the selected scene inside whichever list is active, with -1 meaning none.
     * refreshView sets it from the device, and every tap and every popup save sets it too.
     */
    private int changeIndex = -1;
    /**
     * setUpView reloads this from storage only while it is null or empty, so a list already in
     * memory survives later setUpView calls.
     */
    private CustomizeScenesInfoList_1_0 customizeScenesInfoList2 = new CustomizeScenesInfoList_1_0();//自定义场景模式
    private CustomizeScenesInfoList_1_0 recommendedScene = new CustomizeScenesInfoList_1_0();//推荐场景模式

    @Override
    public void refreshView() {
        isRefreshView = true;//刚进入时一定要是禁用点击的
        // If no device is selected, nothing on screen changes, but the delayed reset below still
        // runs.
        if (getSelectDeviceInfo() != null) {
            // A device that is not a DeviceInfo_1_0 returns from here, which also skips the
            // delayed reset, so isRefreshView stays true.
            if (!(getSelectDeviceInfo().getObjectInfo() instanceof DeviceInfo_1_0)) return;
            DeviceInfo_1_0 deviceInfo = (DeviceInfo_1_0) getSelectDeviceInfo().getObjectInfo();

            //设置开关状态
            light_switch = deviceInfo.getDevice2BasicAttributes().isDevice_switch();
            getBinding().ivLightSwitch.setBackgroundResource(light_switch ? R.mipmap.device2_open_switch_on : R.mipmap.device2_open_switch_off);

            //当前选中的场景
            changeIndex = deviceInfo.getSelect_scenes_item();
            // Until setUpView has made the adapters, a refresh updates only the switch, the timer
            // text and the alpha.
            if(customScenesItemAdapter != null)
                customScenesItemAdapter.setSelect(deviceInfo.getSelect_scenes_sort(),changeIndex);
            if(defaultScenesItemAdapter != null)
                defaultScenesItemAdapter.setSelect(deviceInfo.getSelect_scenes_sort(),changeIndex);//将选中的设置选中

            //设置倒计时
            int lave_time_hour = ((DeviceInfo_1_0) getSelectDeviceInfo().getObjectInfo()).getDevice2BasicAttributes().getDevice_delay_lave_time_hour();
            int lave_time_minute = ((DeviceInfo_1_0) getSelectDeviceInfo().getObjectInfo()).getDevice2BasicAttributes().getDevice_delay_lave_time_minute();
            // Zero hours and zero minutes means there is no countdown. INVISIBLE hides the text
            // but keeps its space in the layout.
            if(lave_time_hour == 0 && lave_time_minute == 0){
                getBinding().tvDelayTime.setVisibility(View.INVISIBLE);
                getBinding().ivTimeSwitch.setBackgroundResource(R.mipmap.device2_timer_switch_off);
            }else{
                // Each part is zero-padded to two digits by hand. For example, 1 h 5 min shows
                // 01:05 and 12 h 30 min shows 12:30.
                getBinding().tvDelayTime.setText( (lave_time_hour<10?"0"+lave_time_hour:lave_time_hour) + ":" + (lave_time_minute<10?"0"+lave_time_minute:lave_time_minute));
                getBinding().tvDelayTime.setVisibility(View.VISIBLE);
                getBinding().ivTimeSwitch.setBackgroundResource(R.mipmap.device2_timer_switch_on);
            }
            //根据开关状态设置透明度
            if (!light_switch) {
                ColorUtil.setAlphaAllView(getBinding().relOverall, 0.8f);
            } else {
                ColorUtil.setAlphaAllView(getBinding().relOverall, 1.0f);//开
            }
        }
        // Each refresh posts its own runnable. If two refreshes come close together, the first
        // runnable clears the flag 100 ms after the first refresh.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                isRefreshView = false;//刷新完成后恢复点击
            }
        }, 100);
    }

    /*
     *  适配器
     * */
    @Override
    protected void setUpView() {
        try {
            // A null inner list, or no selected device while the key is built, throws here. The
            // exception is swallowed and the field keeps its current value.
            if(customizeScenesInfoList2 == null || customizeScenesInfoList2.getCustomizeScenes2List().size() == 0)
                customizeScenesInfoList2 = SettingSP.getInstance().getDeviceCustomScene2(getSelectDeviceInfo().getDevice_address()+"2");//自定义场景 key 是 MAC mode值
        }catch (Exception ignored){}
        // A null result from storage becomes an empty list, so the size checks and add calls later
        // have a list to work on.
        if(customizeScenesInfoList2 == null) customizeScenesInfoList2 = new CustomizeScenesInfoList_1_0();

        try {
            if(recommendedScene == null || recommendedScene.getCustomizeScenes2List().size() == 0)
                recommendedScene = SettingSP.getInstance().getDeviceCustomScene2(getSelectDeviceInfo().getDevice_address()+"1");//推荐场景 key 是 MAC mode值
        }catch (Exception e){
            e.printStackTrace();
        }
        // When storage has nothing usable, the built-in recommended scenes from
        // DefaultDataConfig_1_0 fill the list. They are first written under the "1" key when one
        // of them is edited.
        if(recommendedScene == null || recommendedScene.getCustomizeScenes2List().size() == 0){
            recommendedScene = new CustomizeScenesInfoList_1_0();
            recommendedScene.setCustomizeScenes2List(DefaultDataConfig_1_0.getInstance().getCustomizeScenes2List());
        }

        /*
         *  自定义场景
         *  初始化自定义场景适配器
         * */
        if (customScenesItemAdapter == null) {
            // Listener for the custom list: modify opens the popup on the tapped scene, delete
            // removes it, and a plain tap lights it on the device.
            customScenesItemAdapter = new CustomScenesItemAdapter_1_0(getContext(), new CustomScenesItemAdapter_1_0.CustomScenesItemAdapterOnItemClickListener() {
                @Override
                public void OnItemClickModifyListener(int position) {//自定义场景模式  修改某一个场景
                    changeIndex = position;
                    //根据选择的场景模式呼出对应设置界面
                    if (!(getSelectDeviceInfo().getObjectInfo() instanceof DeviceInfo_1_0)) return;
                    /*
                     *  弹出设置界面
                     *  彩光颜色设置
                     * */
                    CustomizeScenes_1_0 customizeScenes2 = customizeScenesInfoList2.getCustomizeScenes2List().get(position);
                    // The popup starts from the device's live attributes and the tapped scene, in
                    // modify-custom mode. Its save callback puts the result back at the same
                    // position.
                    showCustomizeSettingPopupWindow_1_0(((DeviceInfo_1_0) getSelectDeviceInfo().getObjectInfo()).getDevice2BasicAttributes(), customizeScenes2, CommandConfig_1_0.OPERATION_MARK_MODIFY_CUSTOMIZE, position);//自定义场景模式   修改某一个场景
                }

                @Override
                public void OnItemClickDeleteListener(int position) {
                    // The removal below is skipped for a position past the end, but saving and
                    // notifying still run.
                    if (!(getSelectDeviceInfo().getObjectInfo() instanceof DeviceInfo_1_0)) return;
                    //删除自定义场景
                    if(customizeScenesInfoList2.getCustomizeScenes2List().size()-1 >= position) customizeScenesInfoList2.getCustomizeScenes2List().remove(position);//删除选中场景
                    // The selection is cleared only when it pointed at exactly this custom
                    // position. A selection in the recommended list, or on a different custom
                    // index, is left as it is.
                    if(((DeviceInfo_1_0) getSelectDeviceInfo().getObjectInfo()).getSelect_scenes_sort() == -1 && ((DeviceInfo_1_0) getSelectDeviceInfo().getObjectInfo()).getSelect_scenes_item() == position){
                        ((DeviceInfo_1_0)getSelectDeviceInfo().getObjectInfo()).setSelect_scenes_item(-1);
                    }
                    // The device list, which holds the selection, and the shortened custom list
                    // under address+"2" are both written.
                    SettingSP.getInstance().setUserBindDevice(getDeviceInfoList());//修改自定义场景向本地保存数据
                    SettingSP.getInstance().setDeviceCustomScene2(getSelectDeviceInfo().getDevice_address() +"2", customizeScenesInfoList2);
                    customScenesItemAdapter.notifyDataSetChanged();
                }

                @Override
                public void OnItemClickListener(int position) {//自定义场景 点亮当前场景
                    // The recommended adapter is told the selection is now custom (-1) at this
                    // position; the custom adapter is not updated by this handler.
                    defaultScenesItemAdapter.setSelect(-1, position);
                    defaultScenesItemAdapter.notifyDataSetChanged();
                    changeIndex = position;
                    //发送设置指令
                    if (!(getSelectDeviceInfo().getObjectInfo() instanceof DeviceInfo_1_0)) return;
                    ((DeviceInfo_1_0) getSelectDeviceInfo().getObjectInfo()).setSelect_scenes_sort(-1);//自定义场景
                    ((DeviceInfo_1_0) getSelectDeviceInfo().getObjectInfo()).setSelect_scenes_item(position);//选中那个场景
                    SettingSP.getInstance().setUserBindDevice(getDeviceInfoList());//修改自定义场景向本地保存数据
                    CustomizeScenes_1_0 customizeScenes2 = customizeScenesInfoList2.getCustomizeScenes2List().get(position);
                    ((DeviceInfo_1_0) getSelectDeviceInfo().getObjectInfo()).setDevice2BasicAttributes(gson.fromJson(gson.toJson(customizeScenes2.getDevice2BasicAttributes()), DeviceBasicAttributes_1_0.class));//设置当前状态为选中的自定义场景
                    // The packet is built from the scene's own attribute object with command "0E"
                    // and -1, not from the copy just given to the device.
                    getmService().sendDataToDevice(DataProcessUtil.PackageBasicData_1_0(customizeScenes2.getDevice2BasicAttributes(), "0E", -1), getSelectDeviceInfo().getDevice_address());
                }
            });
        }
        // The scene lists scroll horizontally. Every call to setUpView sets a new layout manager.
        LinearLayoutManager scenesLayoutManager = new LinearLayoutManager(getContext());
        scenesLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        getBinding().customizeScenes.setLayoutManager(scenesLayoutManager);
        try {
            // The custom adapter gets data only for a DeviceInfo_1_0 device. Any exception, such
            // as having no selected device, is printed and the adapter keeps its earlier data.
            if (getSelectDeviceInfo().getObjectInfo() instanceof DeviceInfo_1_0)
                customScenesItemAdapter.setData(customizeScenesInfoList2.getCustomizeScenes2List());
        }catch (Exception e){
            e.printStackTrace();
        }
        getBinding().customizeScenes.setAdapter(customScenesItemAdapter);

        /*
         *  推荐场景
         * */
        if (defaultScenesItemAdapter == null) {
            // Listener for the recommended list: modify opens the popup in recommend mode, delete
            // does nothing, and a tap lights the scene with sort 0.
            defaultScenesItemAdapter = new DefaultScenesItemAdapter_1_0(getContext(), new DefaultScenesItemAdapter_1_0.DefaultScenesItemAdapterOnItemClickListener() {
                @Override
                public void OnItemClickModifyListener(int position) {//推荐场景 修改某一个场景
                    changeIndex = position;
                    //根据选择的场景模式呼出对应设置界面
                    if (!(getSelectDeviceInfo().getObjectInfo() instanceof DeviceInfo_1_0)) return;
                    /*
                     *  弹出设置界面
                     *  彩光颜色设置
                     * */
                    CustomizeScenes_1_0 customizeScenes2 = recommendedScene.getCustomizeScenes2List().get(position);
                    showCustomizeSettingPopupWindow_1_0(((DeviceInfo_1_0) getSelectDeviceInfo().getObjectInfo()).getDevice2BasicAttributes(), customizeScenes2, CommandConfig_1_0.OPERATION_MARK_MODIFY_RECOMMEND, position);//推荐场景模式   修改某一个场景
                }

                @Override
                public void OnItemClickDeleteListener(int position) {}

                @Override
                public void OnItemClickListener(int position) {//推荐场景   选中当前场景
                    // This is the mirror of the custom tap: the custom adapter receives sort 0
                    // with the tapped position.
                    customScenesItemAdapter.setSelect(0, position);
                    customScenesItemAdapter.notifyDataSetChanged();
                    changeIndex = position;
                    //发送设置指令
                    if (!(getSelectDeviceInfo().getObjectInfo() instanceof DeviceInfo_1_0)) return;
                    ((DeviceInfo_1_0) getSelectDeviceInfo().getObjectInfo()).setSelect_scenes_sort(0);//推荐默认模式
                    ((DeviceInfo_1_0) getSelectDeviceInfo().getObjectInfo()).setSelect_scenes_item(position);//选中那个场景
                    SettingSP.getInstance().setUserBindDevice(getDeviceInfoList());//向本地保存设备数据
                    CustomizeScenes_1_0 customizeScenes2 = recommendedScene.getCustomizeScenes2List().get(position);
                    ((DeviceInfo_1_0) getSelectDeviceInfo().getObjectInfo()).setDevice2BasicAttributes(gson.fromJson(gson.toJson(customizeScenes2.getDevice2BasicAttributes()), DeviceBasicAttributes_1_0.class));//设置当前状态为选中的推荐场景
                    getmService().sendDataToDevice(DataProcessUtil.PackageBasicData_1_0(customizeScenes2.getDevice2BasicAttributes(), "0E", -1), getSelectDeviceInfo().getDevice_address());
                }

            });
        }
        // Unlike the custom list, the recommended data is set without checking the device type.
        defaultScenesItemAdapter.setData(recommendedScene.getCustomizeScenes2List());
        getBinding().defaultScenes.setAdapter(defaultScenesItemAdapter);
    }

    @Override
    protected void setUpData() {
        // The add button opens the popup with no scene, OPERATION_MARK_ADD and position -1,
        // starting from the device's live attributes.
        getBinding().tvAddScenes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Adding is refused once there are 8 custom scenes. The prompt dialog shows the
                // combinations_max text, and its centre button only closes it.
                if (customizeScenesInfoList2.getCustomizeScenes2List() != null && customizeScenesInfoList2.getCustomizeScenes2List().size() >= 8) {
                    PromptDialog.getInstance(getActivity(), MyApplication.getInstance().getResources().getString(R.string.combinations_max), new PromptDialog.OnCenterItemClickListener() {
                        @Override
                        public void OnCenterItemClick() {
                            PromptDialog.dismissDialog();
                        }
                    }).showDialog();
                    return;
                }
                //自定义场景模式   添加场景
                showCustomizeSettingPopupWindow_1_0(((DeviceInfo_1_0) getSelectDeviceInfo().getObjectInfo()).getDevice2BasicAttributes(), null, CommandConfig_1_0.OPERATION_MARK_ADD, -1);
            }
        });

        //灯开关和定时
        getBinding().ivLightSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toggle flips the switch in the device's attributes, sends them with command
                // "01" and asks the main activity to refresh the pages for the device's category.
                // The new state is not written to SettingSP here.
                if (getSelectDeviceInfo() != null && getSelectDeviceInfo().getObjectInfo() instanceof DeviceInfo_1_0) {
                    DeviceInfo_1_0 deviceInfo = (DeviceInfo_1_0) getSelectDeviceInfo().getObjectInfo();
                    // This local hides the field of the same name. The field changes only on the
                    // next refreshView.
                    boolean light_switch = deviceInfo.getDevice2BasicAttributes().isDevice_switch();
                    deviceInfo.getDevice2BasicAttributes().setDevice_switch(!light_switch);//更新当前灯开关状态
                    getmService().sendDataToDevice(DataProcessUtil.PackageBasicData_1_0(deviceInfo.getDevice2BasicAttributes(), "01", -1), getSelectDeviceInfo().getDevice_address());
                    getMainActivity().FragmentPageRefreshView(getSelectDeviceInfo().getCategory_number());
                }
            }
        });
        //倒计时
        getBinding().ivTimeSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTimeBubblePopupWindow();
            }
        });
    }

    /*
     *  呼出修改自定义场景的弹窗
     * */
    private CustomizeSettingPopupWindow_1_0 customizeSettingPopupWindow;
    /**
     * Opens the scene editor at the bottom-left of the window's decor view. isAdd chooses the
     * mode, and position is the index in the list that mode works on, or -1 when adding.
     */
    private void showCustomizeSettingPopupWindow_1_0(DeviceBasicAttributes_1_0 deviceBasicAttributes2, CustomizeScenes_1_0 customizeScenes2,int isAdd, int position) {
        // An editor that is still showing is dismissed first. The field then points at the new
        // popup, which the callback dismisses after saving.
        if (customizeSettingPopupWindow != null && customizeSettingPopupWindow.isShowing()) customizeSettingPopupWindow.dismiss();//避免重复加载
        customizeSettingPopupWindow = new CustomizeSettingPopupWindow_1_0(getActivity(),getmService(),getSelectDeviceInfo().getDevice_address(), new CustomizeSettingPopupWindow_1_0.CustomizeSetting() {
            @Override
            public void customizeSettingSave(CustomizeScenes_1_0 customizeScenes2,int isAdd, int position) {
                // The callback gets the scene, mode and position back from the popup, and these
                // hide the method's own arguments. Delete is a mode that only the popup reports.
                if (!(getSelectDeviceInfo().getObjectInfo() instanceof DeviceInfo_1_0)) return;
                // Delete removes the custom scene (an out-of-range position is ignored), sets the
                // selection to -1 on the device and in both adapters, and saves the custom list.
                // It sends no packet and leaves the device attributes unchanged.
                if(isAdd == CommandConfig_1_0.OPERATION_MARK_DELETE){//删除选中场景
                    if(customizeScenesInfoList2.getCustomizeScenes2List().size()-1 >= position) customizeScenesInfoList2.getCustomizeScenes2List().remove(position);//删除选中场景
                    ((DeviceInfo_1_0)getSelectDeviceInfo().getObjectInfo()).setSelect_scenes_item(-1);//没选中任何场景
                    SettingSP.getInstance().setDeviceCustomScene2(getSelectDeviceInfo().getDevice_address() +"2", customizeScenesInfoList2);//修改自定义场景向本地保存数据
                    changeIndex = -1;
                    customScenesItemAdapter.setSelect(-1,changeIndex);
                    defaultScenesItemAdapter.setSelect(-1,changeIndex);
                }else{
                    if(isAdd == CommandConfig_1_0.OPERATION_MARK_MODIFY_RECOMMEND) {//更改推荐场景
                        // An edited recommended scene replaces the stored one at the same position
                        // and is saved under the "1" key. It keeps its number name ("1".."6"), which
                        // the list turns into the scene's title; the popup showed the title.
                        customizeScenes2.setName(recommendedScene.getCustomizeScenes2List().get(position).getName());
                        recommendedScene.getCustomizeScenes2List().set(position,customizeScenes2);
                        SettingSP.getInstance().setDeviceCustomScene2(getSelectDeviceInfo().getDevice_address() +"1", recommendedScene);//修改推荐场景向本地保存数据
                        // Saving a recommended edit also selects it: changeIndex and both adapters
                        // point at sort 0 and this position.
                        changeIndex = position;
                        customScenesItemAdapter.setSelect(0, changeIndex);
                        defaultScenesItemAdapter.setSelect(0, changeIndex);
                    }else{
                        if(isAdd == CommandConfig_1_0.OPERATION_MARK_ADD){
                            // A new scene is always saved switched on, added at the end and
                            // selected as custom item size-1. For example, with 3 scenes stored it
                            // becomes index 3.
                            customizeScenes2.getDevice2BasicAttributes().setDevice_switch(true);//将灯打开
                            customizeScenesInfoList2.getCustomizeScenes2List().add(customizeScenes2);//添加一组自定义场景
                            ((DeviceInfo_1_0)getSelectDeviceInfo().getObjectInfo()).setSelect_scenes_sort(-1);//选择为自定义场景
                            int s_position = customizeScenesInfoList2.getCustomizeScenes2List().size()-1;
                            ((DeviceInfo_1_0)getSelectDeviceInfo().getObjectInfo()).setSelect_scenes_item(s_position);//选中的场景是这个
                            customScenesItemAdapter.setSelect(-1,s_position);//刷新选中场景
                            defaultScenesItemAdapter.setSelect(-1,s_position);//刷新选中场景
                            changeIndex = s_position;
                        }else if(isAdd == CommandConfig_1_0.OPERATION_MARK_MODIFY_CUSTOMIZE){
                            // An edited custom scene is also forced on and replaces the old one at
                            // its position.
                            customizeScenes2.getDevice2BasicAttributes().setDevice_switch(true);//将灯打开
                            customizeScenesInfoList2.getCustomizeScenes2List().set(position,customizeScenes2);//保存修改的自定义场景颜色
                            changeIndex = position;
                            customScenesItemAdapter.setSelect(-1,changeIndex);
                            defaultScenesItemAdapter.setSelect(-1,changeIndex);
                        }
                        // Both add and modify-custom finish by saving the custom list under
                        // address+"2"; a recommended edit was already saved under "1".
                        SettingSP.getInstance().setDeviceCustomScene2(getSelectDeviceInfo().getDevice_address() +"2", customizeScenesInfoList2);//修改自定义场景向本地保存数据
                    }
                    ((DeviceInfo_1_0)getSelectDeviceInfo().getObjectInfo()).setDevice2BasicAttributes(gson.fromJson(gson.toJson(customizeScenes2.getDevice2BasicAttributes()), DeviceBasicAttributes_1_0.class));//设置当前状态为选中的场景
                    // The device list is saved after its attributes have been replaced, so what is
                    // stored matches the scene sent next.
                    SettingSP.getInstance().setUserBindDevice(getDeviceInfoList());//向本地保存设备数据
                    getmService().sendDataToDevice(DataProcessUtil.PackageBasicData_1_0(customizeScenes2.getDevice2BasicAttributes(), "0E", -1), getSelectDeviceInfo().getDevice_address());
                }
                // Every mode, delete included, ends with both lists redrawn and the editor closed.
                customScenesItemAdapter.notifyDataSetChanged();
                defaultScenesItemAdapter.notifyDataSetChanged();
                customizeSettingPopupWindow.dismiss();
            }

        });
        // The popup receives the attributes, the scene, the mode and the position before
        // showAsDropDown puts it on screen.
        customizeSettingPopupWindow.setDataAndIsAdd(deviceBasicAttributes2, customizeScenes2, isAdd, position);
        customizeSettingPopupWindow.showAsDropDown(getActivity().getWindow().getDecorView(), Gravity.BOTTOM | Gravity.LEFT, 0, 0);
    }


}
