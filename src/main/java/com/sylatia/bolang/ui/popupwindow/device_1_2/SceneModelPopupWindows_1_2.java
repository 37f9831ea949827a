/*
 * Drives a popup where the user picks a built-in scene or a stored custom scene for the selected
 * device, and sets the scene brightness. It works by writing values into the device's live basic
 * attributes and sending packets built from them through the fragment's service. Each scene choice
 * goes through sendBleData, which sets light mode 2 (built-in) or 3 (custom), stores or clears the
 * custom index in SettingSP, turns off the color and work-light switches and sends the packet.
 * initDtaView then redraws the selection, the trailing + tile, the brightness and the dimming from
 * those same attributes. Custom scenes are added, edited or deleted in a nested
 * ColorCustomPopupWindows_1_2 editor, and each change is saved to SettingSP before the editor
 * closes.
 */
package com.sylatia.bolang.ui.popupwindow.device_1_2;

import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.SeekBar;

import com.sylatia.bolang.MyApplication;
import com.sylatia.bolang.R;
import com.sylatia.bolang.base.BaseFragment;
import com.sylatia.bolang.config.device_1_2.DefaultDataConfig_1_2;
import com.sylatia.bolang.db.sharepreference.SettingSP;
import com.sylatia.bolang.domain.device_1_2.CustomizeScenesInfoList_1_2;
import com.sylatia.bolang.domain.device_1_2.DeviceBasicAttributes_1_2;
import com.sylatia.bolang.domain.device_1_2.DeviceInfo_1_2;
import com.sylatia.bolang.ui.adapter.device_1_2.CustomScenesAdapter_1_2;
import com.sylatia.bolang.ui.adapter.device_1_2.DefaultScenesItemAdapter_1_2;
import com.sylatia.bolang.ui.dialog.Base.MyDialog;
import com.sylatia.bolang.ui.view.MyGridView;
import com.sylatia.bolang.util.ColorUtil;
import com.sylatia.bolang.util.device_1_2.BleDataUtil_1_2;

public class SceneModelPopupWindows_1_2 extends BasePopupWindows_1_2 {

    private ImageView iv_close;
    private GridView list_model;
    private SeekBar sb_luminance;
    private DefaultScenesItemAdapter_1_2 defaultScenesItemAdapter;
    private MyGridView customize_scenes;
    private CustomScenesAdapter_1_2 customScenesAdapter_1_2;
    /**
     * Backs the custom-scene grid. initDtaView appends a + placeholder item to this same list
     * while it has fewer than eight entries, and updateView swaps in the stored list only while
     * this one holds no entries.
     */
    private CustomizeScenesInfoList_1_2 customizeScenesInfoList_1_2 = new CustomizeScenesInfoList_1_2();
    private LinearLayout ll_default_model;
    private LinearLayout ll_custom_model;
    private LinearLayout ll_model;
    /**
     * Anchor view that showColorPopup_1_2 passes to the editor's showUp, so set it before any
     * custom scene is tapped.
     */
    private View showUpView;
    private BaseFragment baseFragment;
    /**
     * True from the moment the editor opens until its dismiss listener runs; isIntercept and
     * doOther read it to decide whether to ask about unsaved custom colors.
     */
    private boolean isShowing = false;
    /**
     * isDis is set when the editor closes after add, edit or delete. It stops onDismiss from
     * sending the "0F" restore packet, and is cleared each time the editor opens.
     */
    private boolean isDis = false;

    public void setShowUpView(View showUpView) {
        this.showUpView = showUpView;
    }

    /**
     * Created on the first editor open and reused afterwards; its edit and dismiss listeners are
     * set again on every open.
     */
    private ColorCustomPopupWindows_1_2 colorPopup_1_2;

    /**
     * The fragment supplies the activity for the popup, the selected device whose attributes are
     * read and written, and the service used for every send.
     */
    public SceneModelPopupWindows_1_2(BaseFragment baseFragment) {
        super(baseFragment.getMainActivity(), R.layout.popup_model_1_2);
        this.baseFragment = baseFragment;
    }

    @Override
    protected void initView() {
        iv_close = (ImageView) getBaseRootView().findViewById(R.id.iv_close);
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        list_model = (GridView) getBaseRootView().findViewById(R.id.list_model);
        sb_luminance = (SeekBar) getBaseRootView().findViewById(R.id.sb_luminance);
        customize_scenes = (MyGridView) getBaseRootView().findViewById(R.id.customize_scenes);

        ll_default_model = (LinearLayout) getBaseRootView().findViewById(R.id.ll_default_model);
        ll_custom_model = (LinearLayout) getBaseRootView().findViewById(R.id.ll_custom_model);
        ll_model = (LinearLayout) getBaseRootView().findViewById(R.id.ll_model);

        initDefaultScenes();
        initCustomScenes();


        // 场景亮度调节
        sb_luminance.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // initDtaView calls setProgress, which also fires this callback; returning on
                // non-user changes keeps a redraw from sending a brightness packet.
                if (!fromUser) return;
                setLuminance(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                if (seekBar != null) {
                    // Swaps the bar and thumb drawables while dragging; onStopTrackingTouch
                    // restores the other pair.
                    seekBar.setProgressDrawableTiled(MyApplication.getInstance().getResources().getDrawable(R.drawable.seek_bar_12_bg));
                    seekBar.setThumb(MyApplication.getInstance().getResources().getDrawable(R.drawable.seek_bar_thumb_17));
                }
                setLuminance(seekBar.getProgress());
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (seekBar != null) {
                    seekBar.setProgressDrawableTiled(MyApplication.getInstance().getResources().getDrawable(R.drawable.seek_bar_07_bg));
                    seekBar.setThumb(MyApplication.getInstance().getResources().getDrawable(R.drawable.seek_bar_thumb_12));
                }
                // Sends the released value once more, so the last packet matches where the thumb
                // stopped.
                setLuminance(seekBar.getProgress());
            }
        });
    }

    /**
     * Stores the value in scenes_luminance and sends the whole attribute set tagged "1D" through
     * sendDataDelayed, whereas scene changes in sendBleData use sendDataToDevice.
     */
    private void setLuminance(int progress1) {
        getDeviceInfo_1_2().getDevice2BasicAttributes().setScenes_luminance(progress1);
        baseFragment.getmService().sendDataDelayed(BleDataUtil_1_2.PackageBasicData_1_2(getDeviceInfo_1_2().getDevice2BasicAttributes(),
                        "1D"), baseFragment.getSelectDeviceInfo().getDevice_address());
    }

    private void initCustomScenes() {
        // Created only once, so a repeated initView reuses the same adapter and its data.
        if (customScenesAdapter_1_2 == null) {
            customScenesAdapter_1_2 = new CustomScenesAdapter_1_2(getBaseContext());
        }
        customize_scenes.setAdapter(customScenesAdapter_1_2);
        customScenesAdapter_1_2.setCustomScenesAdapterOnItemClickListener(new CustomScenesAdapter_1_2.CustomScenesAdapterOnItemClickListener() {
            // The edit path opens the editor in view mode 4 with the tapped index and the stored
            // scene object; the add path below uses mode 3 and index -1 with a new empty scene.
            @Override
            public void modify(int index) {
                // 显示编辑界面
                showColorPopup_1_2(4, index, customizeScenesInfoList_1_2.getCustomizeScenesList().get(index));
            }

            @Override
            public void onClick(int index) {
                // In custom mode, tapping the scene whose index SettingSP already holds does
                // nothing; in any other mode the same index is applied and sent again.
                if (getDeviceInfo_1_2().getDevice2BasicAttributes().getLight_mode() == 3) {
                    if (SettingSP.getInstance().getDeviceCustomSceneIndex_1_2(baseFragment.getSelectDeviceInfo().getDevice_address()) == index) {
                        return;
                    }
                }

                // Copies the stored scene's color and effect values into the live attributes before
                // sending, so the "24" packet carries that scene's colors and effect.
                DeviceBasicAttributes_1_2 deviceBasicAttributes_2 = customizeScenesInfoList_1_2.getCustomizeScenesList().get(index).getDevice2BasicAttributes();
                // 更新场景颜色数据
                updateDeviceBasicAttributes_1_2(deviceBasicAttributes_2);
                // 发送指令
                sendBleData(3, index, "24");

                // 重新 显示界面
                initDtaView();
            }

            // 点击+
            @Override
            public void add() {
                // Index -1 marks a new scene; when it is saved, the editor's add callback puts it
                // in place of the trailing + item.
                showColorPopup_1_2(3, -1, new CustomizeScenesInfoList_1_2.CustomizeScenes());
            }
        });
    }

    private void initDefaultScenes() {
        if (defaultScenesItemAdapter == null) {
            defaultScenesItemAdapter = new DefaultScenesItemAdapter_1_2(getBaseContext());
        }
        defaultScenesItemAdapter.setData(DefaultDataConfig_1_2.getInstance().getCustomizeScenesList());
        list_model.setAdapter(defaultScenesItemAdapter);
        list_model.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Example: with mode 2 and select_scenes 1, tapping position 1 returns at once,
                // while tapping position 2 sends "11" with select_scenes set to 2.
                if (getDeviceInfo_1_2().getDevice2BasicAttributes().getLight_mode() == 2) {
                    // 已选中同一默认场景则不处理
                    if (getDeviceInfo_1_2().getDevice2BasicAttributes().getSelect_scenes() == position) {
                        return;
                    }
                }

                // Marks the tile at once; initDtaView sets it again from select_scenes after
                // sendBleData has updated it, and the host fragment is refreshed last, which the
                // custom-scene tap path does not do.
                defaultScenesItemAdapter.setSelect(position);
                // 发送指令
                sendBleData(2, position, "11");
                // 重新 显示界面
                initDtaView();
                // 刷新主界面
                baseFragment.refreshView();
            }
        });
    }


    /**
     * Stores the action code in light_action and sends the whole attribute set tagged "21" through
     * sendDataDelayed.
     */
    private void sendAction(int code) {
        getDeviceInfo_1_2().getDevice2BasicAttributes().setLight_action(code);
        baseFragment.getmService().sendDataDelayed(BleDataUtil_1_2.PackageBasicData_1_2(getDeviceInfo_1_2().getDevice2BasicAttributes(),
                "21"), baseFragment.getSelectDeviceInfo().getDevice_address());
    }

    /**
     * Every attribute read and write in this popup goes through this cast of the fragment's
     * selected device object.
     */
    private DeviceInfo_1_2 getDeviceInfo_1_2() {
        return (DeviceInfo_1_2) baseFragment.getSelectDeviceInfo().getObjectInfo();
    }

    /**
     * Called after each selection, after each editor change and from updateView, so all drawing
     * reads the current attributes rather than earlier local state.
     */
    public void initDtaView() {
        // 初始化 默认场景
        defaultScenesItemAdapter.setSelect(getDeviceInfo_1_2().getDevice2BasicAttributes().getLight_mode() == 2 ?
                getDeviceInfo_1_2().getDevice2BasicAttributes().getSelect_scenes() : -1);

        // 初始化 自定义场景：不足8个且末尾不是+时补上+
        boolean isAdd = customizeScenesInfoList_1_2.getCustomizeScenesList().size() < 8 && (customizeScenesInfoList_1_2.getCustomizeScenesList().size() == 0 ||
                !customizeScenesInfoList_1_2.getCustomizeScenesList().get(customizeScenesInfoList_1_2.getCustomizeScenesList().size() - 1).isAdd());
        // Example: three scenes with no + get a fourth + item; seven scenes plus + are left
        // unchanged; once add turns that + into an eighth scene the size is 8 and no + is
        // appended.
        if (isAdd) {
            CustomizeScenesInfoList_1_2.CustomizeScenes customizeScenes1 = new CustomizeScenesInfoList_1_2.CustomizeScenes();
            customizeScenes1.setAdd(true);
            customizeScenesInfoList_1_2.getCustomizeScenesList().add(customizeScenes1);
        }

        customScenesAdapter_1_2.setCustomizeScenesInfoList(customizeScenesInfoList_1_2);
        // The custom highlight comes from the index stored in SettingSP, not from the attributes,
        // and is cleared in every mode except 3.
        if (getDeviceInfo_1_2().getDevice2BasicAttributes().getLight_mode() == 3) {
            customScenesAdapter_1_2.setSelect(SettingSP.getInstance().getDeviceCustomSceneIndex_1_2(baseFragment.getSelectDeviceInfo().getDevice_address()));
        } else {
            customScenesAdapter_1_2.setSelect(-1);
        }

        // 初始设备上的值
        sb_luminance.post(new Runnable() {
            @Override
            public void run() {
                // Runs later on the UI thread; because fromUser is false here, the listener sends
                // nothing.
                sb_luminance.setProgress(getDeviceInfo_1_2().getDevice2BasicAttributes().getScenes_luminance());
            }
        });


        // 总开关
        if (getDeviceInfo_1_2().getDevice2BasicAttributes().isDevice_switch()) {
            // If the device switch or the LED switch is off, the whole panel is set to 0.85 and
            // the method returns, leaving both section alphas as they were; otherwise the light
            // mode decides which section is bright.
            ColorUtil.setAlphaAllView(ll_model, 1f);
        } else {
            ColorUtil.setAlphaAllView(ll_model, 0.85f);
            return;
        }

        // LED开关
        if (getDeviceInfo_1_2().getDevice2BasicAttributes().isLed_switch()) {
            ColorUtil.setAlphaAllView(ll_model, 1f);
        } else {
            ColorUtil.setAlphaAllView(ll_model, 0.85f);
            return;
        }

        // 如果是默认模式
        if (getDeviceInfo_1_2().getDevice2BasicAttributes().getLight_mode() == 2) {
            // In mode 2 the built-in section is bright only while scenes_switch is on, and the
            // custom section is always dimmed; mode 3 mirrors this with customize_color_switch.
            if (getDeviceInfo_1_2().getDevice2BasicAttributes().isScenes_switch()) {
                ColorUtil.setAlphaAllView(ll_default_model, 1f);
            } else {
                ColorUtil.setAlphaAllView(ll_default_model, 0.85f);
            }
            ColorUtil.setAlphaAllView(ll_custom_model, 0.85f);
        } else if (getDeviceInfo_1_2().getDevice2BasicAttributes().getLight_mode() == 3) {
            if (getDeviceInfo_1_2().getDevice2BasicAttributes().isCustomize_color_switch()) {
                ColorUtil.setAlphaAllView(ll_custom_model, 1f);
            } else {
                ColorUtil.setAlphaAllView(ll_custom_model, 0.85f);
            }
            ColorUtil.setAlphaAllView(ll_default_model, 0.85f);
        } else {
            // Any other mode, such as after the color or work light is chosen, dims both sections.
            ColorUtil.setAlphaAllView(ll_default_model, 0.85f);
            ColorUtil.setAlphaAllView(ll_custom_model, 0.85f);
        }
    }

    @Override
    public void canDismiss() {

    }

    /**
     * Reports that the custom-color editor is open, meaning a close request should first go
     * through doOther.
     */
    @Override
    public boolean isIntercept() {
        return colorPopup_1_2 != null && isShowing;
    }

    @Override
    public void doOther(final DoSameCallBack doSameCallBack) {
        // When the editor is closed this does nothing and never runs the callback; on OK it closes
        // the editor with isDis still false, so the restore packet is sent, and then runs the
        // callback.
        if (colorPopup_1_2 != null && isShowing) {
            MyDialog.getInstance().showPromptSelectDialog(baseFragment.getMainActivity(), "", MyApplication.getInstance().getString(R.string.custom_color_not_saved_whether_to_exit), new MyDialog.DialogCallBack() {
                @Override
                public void okCallBack(String msg) {
                    colorPopup_1_2.dismiss();
                    doSameCallBack.callBack();
                }
            });
        }
    }

    @Override
    public void updateView(Object... objects) {
        // The arguments are ignored. After any redraw the list holds at least the + item, so later
        // calls keep the in-memory list instead of reloading it.
        if (customizeScenesInfoList_1_2 == null || customizeScenesInfoList_1_2.getCustomizeScenesList().size() == 0) {
            customizeScenesInfoList_1_2 = SettingSP.getInstance().getDeviceCustomScene_1_2(baseFragment.getSelectDeviceInfo().getDevice_address());
            customScenesAdapter_1_2.setCustomizeScenesInfoList(customizeScenesInfoList_1_2);
        }

        initDtaView();
    }

    /**
     * 显示颜色弹窗
     */
    private void showColorPopup_1_2(int view_mode, int type, CustomizeScenesInfoList_1_2.CustomizeScenes customizeScenes) {
        if (colorPopup_1_2 == null) {
            colorPopup_1_2 = new ColorCustomPopupWindows_1_2(baseFragment.getMainActivity());
        }
        colorPopup_1_2.setColorPopupWindowsEdit(new ColorCustomPopupWindows_1_2.ColorPopupWindowsEdit() {
            // Add, edit and delete each update the list, send or switch the scene, save the whole
            // list to SettingSP under the device address, close the editor and redraw.
            @Override
            public void add(CustomizeScenesInfoList_1_2.CustomizeScenes customizeScenes) { // 添加
                // 用新场景替换末尾的+
                customizeScenesInfoList_1_2.getCustomizeScenesList().set(customizeScenesInfoList_1_2.getCustomizeScenesList().size() - 1, customizeScenes);
                // 更新场景
                updateDeviceBasicAttributes_1_2(customizeScenes.getDevice2BasicAttributes());
                // 添加完显示后直接显示为被选中的状态
                sendBleData(3, customizeScenesInfoList_1_2.getCustomizeScenesList().size() - 1, "24");
                // 保存 自定义数据
                SettingSP.getInstance().setDeviceCustomScene_1_2(baseFragment.getSelectDeviceInfo().getDevice_address(), customizeScenesInfoList_1_2);
                // Must be set before dismiss, because dismissing runs the listener that reads this
                // flag.
                isDis = true;
                colorPopup_1_2.dismiss();
                // Redraws and appends a new + item if the list is still below eight.
                initDtaView();
            }

            // 编辑
            @Override
            public void edit(int type, CustomizeScenesInfoList_1_2.CustomizeScenes customizeScenes) {
                // The index is the one the modify tap passed in, so the edited scene stays at the
                // same position and is sent as the selected custom scene.
                customizeScenesInfoList_1_2.getCustomizeScenesList().set(type, customizeScenes);
                // 更新场景
                updateDeviceBasicAttributes_1_2(customizeScenes.getDevice2BasicAttributes());
                // 添加完显示后直接显示为被选中的状态
                sendBleData(3, type, "24");
                // 保存 自定义数据
                SettingSP.getInstance().setDeviceCustomScene_1_2(baseFragment.getSelectDeviceInfo().getDevice_address(), customizeScenesInfoList_1_2);
                isDis = true;
                colorPopup_1_2.dismiss();
                initDtaView();
            }

            // 删除
            @Override
            public void del(int type, CustomizeScenesInfoList_1_2.CustomizeScenes customizeScenes) {
                // Example: deleting index 2 from [A, B, C, +] leaves [A, B, +]; the device then
                // switches to built-in scene 0 and the stored custom index is cleared by
                // sendBleData.
                customizeScenesInfoList_1_2.getCustomizeScenesList().remove(type);
                // 切换到第一个默认场景
                sendBleData(2, 0, "11");
                // 保存 自定义数据
                SettingSP.getInstance().setDeviceCustomScene_1_2(baseFragment.getSelectDeviceInfo().getDevice_address(), customizeScenesInfoList_1_2);
                isDis = true;
                colorPopup_1_2.dismiss();
                initDtaView();
            }
        });
        colorPopup_1_2.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Reached when the editor closes without saving, such as by its own close control
                // or through doOther; the current attributes are sent at once tagged "0F".
                if (!isDis) {
                    // 返回之前选中
                    baseFragment.getmService().sendDataToDevice(BleDataUtil_1_2.PackageBasicData_1_2(getDeviceInfo_1_2().getDevice2BasicAttributes(),
                            "0F"), baseFragment.getSelectDeviceInfo().getDevice_address());
                }
                isShowing = false;
            }
        });
        // Set before showUp so isIntercept is true as soon as the editor is on screen.
        isShowing = true;
        isDis = false;
        colorPopup_1_2.showUp(showUpView);
        // Mode and scene data are given to the editor after it is shown; mode 3 means add and mode
        // 4 means edit of the given index.
        colorPopup_1_2.setView_mode(view_mode);
        colorPopup_1_2.updateView(customizeScenes, type);
    }

    /**
     * 更新 场景亮度、颜色数据
     */
    public void updateDeviceBasicAttributes_1_2(DeviceBasicAttributes_1_2 deviceBasicAttributes_2) {
        // Copies only these six color and effect fields from the scene; the mode and switch fields
        // are left for sendBleData to set afterwards.
        getDeviceInfo_1_2().getDevice2BasicAttributes().setIpl_light_luminance(deviceBasicAttributes_2.getIpl_light_luminance());  // iplui 亮度 色彩亮度
        getDeviceInfo_1_2().getDevice2BasicAttributes().setIpl_breathing_light_switch(deviceBasicAttributes_2.isIpl_breathing_light_switch());  // iplui 呼吸  色彩呼吸
        getDeviceInfo_1_2().getDevice2BasicAttributes().setIpl_light_saturation(deviceBasicAttributes_2.getIpl_light_saturation());  // iplui 饱和度  色彩饱和度
        getDeviceInfo_1_2().getDevice2BasicAttributes().setIpl_light_color(deviceBasicAttributes_2.getIpl_light_color());  // iplui 色相  色彩
        getDeviceInfo_1_2().getDevice2BasicAttributes().setLight_action_mode(deviceBasicAttributes_2.getLight_action_mode());
        getDeviceInfo_1_2().getDevice2BasicAttributes().setLight_action(deviceBasicAttributes_2.getLight_action());
    }

    /**
     * 发送指令
     */
    public void sendBleData(int light_mode, int show_scenes, String data) {
        // Example: sendBleData(3, 5, "24") sets light_mode 3, stores 5 as the custom index, turns
        // customize_color_switch on and scenes_switch off, then turns off the color and work-light
        // switches and sends "24". For modes other than 2 and 3, only the mode and the switch-off
        // steps apply.
        getDeviceInfo_1_2().getDevice2BasicAttributes().setLight_mode(light_mode);
        if (light_mode == 2) {  // 跳转到 默认的场景模式
            //show_scenes 选择的场景
            getDeviceInfo_1_2().getDevice2BasicAttributes().setScenes_switch(true);
            getDeviceInfo_1_2().getDevice2BasicAttributes().setCustomize_color_switch(false);
            getDeviceInfo_1_2().getDevice2BasicAttributes().setSelect_scenes(show_scenes);
            // Leaving custom mode clears the stored index, so initDtaView and the custom tap check
            // find no selected custom scene.
            SettingSP.getInstance().removeDeviceCustomSceneIndex_1_2(baseFragment.getSelectDeviceInfo().getDevice_address());
        } else if (light_mode == 3) {  // 跳转到 自定义场景模式
            //show_scenes 选择的场景
            SettingSP.getInstance().setDeviceCustomSceneIndex_1_2(baseFragment.getSelectDeviceInfo().getDevice_address(), show_scenes);
            getDeviceInfo_1_2().getDevice2BasicAttributes().setCustomize_color_switch(true);
            getDeviceInfo_1_2().getDevice2BasicAttributes().setScenes_switch(false);
        }
        // 把色彩、工作灯关闭
        getDeviceInfo_1_2().getDevice2BasicAttributes().setIpl_light_switch(false);  // 色彩
        getDeviceInfo_1_2().getDevice2BasicAttributes().setWhite_light_switch(false);  // 工作灯
        // The packet is built only after every field above is set, so it carries the new mode and
        // switches, and it is sent without delay.
        baseFragment.getmService().sendDataToDevice(BleDataUtil_1_2.PackageBasicData_1_2(getDeviceInfo_1_2().getDevice2BasicAttributes(),
                data), baseFragment.getSelectDeviceInfo().getDevice_address());
    }
}
