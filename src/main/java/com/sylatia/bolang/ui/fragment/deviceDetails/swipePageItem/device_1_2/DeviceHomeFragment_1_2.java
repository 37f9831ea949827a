/*
 * Renders the home screen for a selected device whose object info is a DeviceInfo_1_2, and turns
 * taps on it into packets sent through the service. Each control handler fetches the device's
 * basic-attributes object again, changes one field in place, sends a hex-string packet tagged with
 * a command code, and calls refreshView so the screen follows the local state. The sub-menus are
 * popups created on first use and kept for reuse; one slot, basePopupWindows_1_2, holds the popup
 * on screen. The flags isShowing and isShowOther decide whether a dismissal also hides the dim
 * overlay and clears the menu underline. Removing the device either deletes it at once in tourist
 * mode, or posts an unbind request and deletes it in getDataSuccess.
 */
package com.sylatia.bolang.ui.fragment.deviceDetails.swipePageItem.device_1_2;

import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.widget.PopupWindow;

import com.bumptech.glide.Glide;
import com.sylatia.bolang.MyApplication;
import com.sylatia.bolang.R;
import com.sylatia.bolang.base.BaseFragment;
import com.sylatia.bolang.databinding.FragmentSwipeBase12Binding;
import com.sylatia.bolang.db.sharepreference.SettingSP;
import com.sylatia.bolang.domain.DeviceInfo;
import com.sylatia.bolang.domain.device_1_2.DeviceBasicAttributes_1_2;
import com.sylatia.bolang.domain.device_1_2.DeviceInfo_1_2;
import com.sylatia.bolang.exception.MyException;
import com.sylatia.bolang.network.exception.ApiException;
import com.sylatia.bolang.ui.popupwindow.DeviceSettingPopupWindow;
import com.sylatia.bolang.ui.popupwindow.device_1_2.AlarmPopupWindows_1_2;
import com.sylatia.bolang.ui.popupwindow.device_1_2.BasePopupWindows_1_2;
import com.sylatia.bolang.ui.popupwindow.device_1_2.ColorPopupWindows_1_2;
import com.sylatia.bolang.ui.popupwindow.device_1_2.DelayTimePopupWindow_1_2;
import com.sylatia.bolang.ui.popupwindow.device_1_2.MusicPopupWindows_1_2;
import com.sylatia.bolang.ui.popupwindow.device_1_2.SceneModelPopupWindows_1_2;
import com.sylatia.bolang.ui.popupwindow.device_1_2.SelectLightPopupWindows_1_2;
import com.sylatia.bolang.ui.popupwindow.device_1_2.SelectTimePopupWindows_1_2;
import com.sylatia.bolang.ui.popupwindow.device_1_2.TimeListPopupWindows_1_2;
import com.sylatia.bolang.ui.popupwindow.device_1_2.WhilePopupWindows_1_2;
import com.sylatia.bolang.util.ColorUtil;
import com.sylatia.bolang.util.SynchronizeCloudDataUtil;
import com.sylatia.bolang.util.device_1_2.BleDataUtil_1_2;

/**
 * 1.2版本设备首页
 */
public class DeviceHomeFragment_1_2 extends BaseFragment<FragmentSwipeBase12Binding> {
    /**
     * Each popup field starts null and is created the first time its show method runs, then
     * reused; refreshView pushes fresh state only into popups that already exist.
     */
    private ColorPopupWindows_1_2 colorPopup_1_2;
    /**
     * Click handlers reassign this from the selected device just before changing it; refreshView
     * declares a local with the same name, which hides this field inside that method.
     */
    private DeviceBasicAttributes_1_2 deviceBasicAttributes_1_2;
    private WhilePopupWindows_1_2 whilePopup_1_2;
    private AlarmPopupWindows_1_2 alarmPopupWindows;// 闹钟
    private DelayTimePopupWindow_1_2 delayTimePopupWindow_1_2;// 倒计时
    private TimeListPopupWindows_1_2 timeListPopupWindows_1_2;// 时间列表
    private MusicPopupWindows_1_2 musicPopupWindows_1_2;// 音乐
    private SceneModelPopupWindows_1_2 sceneModelPopupWindows_1_2;// 场景模式

    /**
     * The popup most recently opened through showBasePopupWindows; requestShowBasePopupWindows and
     * dismissBasePopupWindows_1_2 act on it, and it is never cleared back to null.
     */
    private BasePopupWindows_1_2 basePopupWindows_1_2;

    private DeviceSettingPopupWindow deviceSettingPopupWindow;
    private SelectLightPopupWindows_1_2 selectLightPopupWindows;// 选择灯光
    private SelectTimePopupWindows_1_2 selectTimePopupWindows;// 选择时间

    /**
     * Created with the no-argument constructor, so it posts to the looper of the thread that
     * builds the fragment; onDestroy clears its queue.
     */
    private Handler uiHandler = new Handler();
    /**
     * Click gate for the animation-mode and action buttons: check() sets it false and it returns
     * to true 500 ms later.
     */
    private boolean canCheck = true;
    /**
     * True from showBasePopupWindows until a dismissal that is not suppressed by isShowOther;
     * while true, a new popup request first dismisses the current one.
     */
    private boolean isShowing = false;
    /**
     * Set true just before a selector popup is swapped for one of its child popups, so the
     * outgoing popup's dismiss listener keeps the overlay and underline; each child's show method
     * sets it false again.
     */
    private boolean isShowOther = false;

    public DeviceHomeFragment_1_2() {
    }

    /**
     * 控制点击，500毫秒之内多次点击，不会刷新界面
     */
    private void check() {
        // Example: a tap at 0 ms passes and sets the gate false, a tap at 300 ms returns early in
        // its handler, and the runnable restores the gate at 500 ms.
        canCheck = false;
        uiHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
              canCheck = true;
            }
        }, 500);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops any pending gate-reset runnable so it does not run after the fragment is
        // destroyed.
        uiHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void refreshView() {
        // Returns when nothing is selected or the selected device does not carry 1.2 info, so the
        // casts below cannot throw a ClassCastException.
        if (getSelectDeviceInfo() == null|| !(getSelectDeviceInfo().getObjectInfo() instanceof DeviceInfo_1_2)){
            return;
        }
        // This local is effectively final, which lets the runnables posted further down capture
        // it.
        DeviceBasicAttributes_1_2 deviceBasicAttributes_1_2 = ((DeviceInfo_1_2)getSelectDeviceInfo().getObjectInfo()).getDevice2BasicAttributes();
        getBinding().tvDeviceName.setText(getSelectDeviceInfo().getDevice_finally_name());
        int device_model = deviceBasicAttributes_1_2.getLight_mode();
        int action_model = deviceBasicAttributes_1_2.getLight_action_mode();
        int action = deviceBasicAttributes_1_2.getLight_action();
        int canMove = actionCanSelect(deviceBasicAttributes_1_2);// action 是否可以选择。 -1 调节灯光屏蔽，-2 白灯模式屏蔽，0 动画模式屏蔽，1 选择动作
        // 默认选择
        if (canMove == -1) {
            action_model = 0;
            action = 0;
        }
        // 动画模式
        updateActionModel(action_model);
        // 动作
        updateAction(action);
        // 模式
        updateModelTV(device_model);
        // l灯光模式界面
        updateSelectLightPopupWindows(deviceBasicAttributes_1_2);
        // 彩灯
        updateColorPopup_1_2(deviceBasicAttributes_1_2);
        // 白灯
        updateWhilePopup_1_2(deviceBasicAttributes_1_2);
        // 闹钟
        updateAlarmPopupWindows();
        // 倒计时
        updateDelayTimePopupWindow_1_2();
        // 音乐
        updateMusicPopupWindows_1_2();
        // 场景模式
        updateSceneModelPopupWindows_1_2();

        boolean light_switch = deviceBasicAttributes_1_2.isLed_switch();
        boolean device_switch = deviceBasicAttributes_1_2.isDevice_switch();

        // The device picture is coloured only when both switches are on. Light mode 0 uses the
        // white picture, any other mode picks a picture by animation mode, and anything else gets
        // the gray picture.
        if (light_switch && device_switch){
            if (device_model == 0){
                getBinding().ivDevice.setImageResource(R.mipmap.d_1_2_while);
            }else {
                updateDeviceImg(action_model);
            }
        }else {
            getBinding().ivDevice.setImageResource(R.mipmap.d_1_2_gray);
        }

        // 顶部灯光开关
        if (light_switch) {
            getBinding().ivLightSwitch.setImageResource(R.mipmap.light_on_1_2);
        } else {
            getBinding().ivLightSwitch.setImageResource(R.mipmap.light_off_1_2);
        }

        // Only version-2 devices show the 12/24-hour and temperature-unit toggles. Their checked
        // state is set inside post(), so it runs on a later pass of the view's message queue
        // rather than during this refresh.
        if (getSelectDeviceInfo().getVersion() == 2){//2.0版本  12/24小时制 和 华摄氏度
            getBinding().tbTime.setVisibility(View.VISIBLE);
            getBinding().tbTemp.setVisibility(View.VISIBLE);
            getBinding().tbTime.post(new Runnable() {
                @Override
                public void run() {
                    try {
                        // This runs later, so the view and attributes are checked again, and any
                        // exception is printed instead of being thrown.
                        if (getBinding().tbTime!=null && null!=deviceBasicAttributes_1_2){
                            getBinding().tbTime.setChecked(deviceBasicAttributes_1_2.isIs12());
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            });
            getBinding().tbTemp.post(new Runnable() {
                @Override
                public void run() {
                    try {
                        if (getBinding().tbTemp!=null && null!=deviceBasicAttributes_1_2){
                            getBinding().tbTemp.setChecked(deviceBasicAttributes_1_2.isF());
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            });
        }else {
            // INVISIBLE keeps the toggles' layout space on older versions, so the header does not
            // shift.
            getBinding().tbTime.setVisibility(View.INVISIBLE);
            getBinding().tbTemp.setVisibility(View.INVISIBLE);
        }

        // 设备开关
        if (device_switch){
            ColorUtil.setAlphaAllView(getBinding().topLine,1.0f);
            getBinding().ivOpen.setImageResource(R.mipmap.switch_1_2);
            if (light_switch){
                ColorUtil.setAlphaAllView(getBinding().relEffect,1.0f);
                // Any canMove other than 1 (-1, -2 or 0) dims the action row, matching the rule
                // the action buttons use to refuse taps.
                boolean  noActionModel = canMove != 1;
                if (noActionModel){ // action 由于灯效屏蔽，灰色
                    ColorUtil.setAlphaAllView(getBinding().relAction,0.85f);
                }else {
                    ColorUtil.setAlphaAllView(getBinding().relAction,1.0f);
                }
            }else {
                ColorUtil.setAlphaAllView(getBinding().relEffect,0.85f);
                ColorUtil.setAlphaAllView(getBinding().relAction,0.85f);
            }
        }else {
            ColorUtil.setAlphaAllView(getBinding().topLine,0.85f);
            getBinding().ivOpen.setImageResource(R.mipmap.shutdown_1_2);
        }

    }

    @Override
    protected void setUpView() {
        // Reopens the click gate every time the views are set up, so an earlier lockout does not
        // carry over.
        canCheck = true;
        // viewWhile is the dim overlay that showBasePopupWindows makes visible; tapping it
        // dismisses the current popup with no follow-up popup.
        getBinding().viewWhile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissBasePopupWindows_1_2(null);
            }
        });
        // 返回设备界面
        getBinding().tvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getMainActivity().showHomeFragment();
            }
        });
        // 设备界面设置
        getBinding().tvSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDeviceSettingPopupWindow();
            }
        });
        // 灯光开关
        getBinding().ivLightSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Light switch: flips led_switch on the shared attributes object, sends it packed
                // with code "25", then redraws. This button is not gated, so every tap sends a
                // packet.
                deviceBasicAttributes_1_2 = ((DeviceInfo_1_2)getSelectDeviceInfo().getObjectInfo()).getDevice2BasicAttributes();
                deviceBasicAttributes_1_2.setLed_switch(!deviceBasicAttributes_1_2.isLed_switch());
                getmService().sendDataDelayed(BleDataUtil_1_2.PackageBasicData_1_2(deviceBasicAttributes_1_2,"25"), getSelectDeviceInfo().getDevice_address());// 发送
                refreshView();
            }
        });
        // 设备开关
        getBinding().ivOpen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Device switch: flips device_switch and sends the attributes packed with code
                // "01".
                deviceBasicAttributes_1_2 = ((DeviceInfo_1_2)getSelectDeviceInfo().getObjectInfo()).getDevice2BasicAttributes();
                deviceBasicAttributes_1_2.setDevice_switch(!deviceBasicAttributes_1_2.isDevice_switch());
                getmService().sendDataDelayed(BleDataUtil_1_2.PackageBasicData_1_2(deviceBasicAttributes_1_2,"01"), getSelectDeviceInfo().getDevice_address());// 发送
                refreshView();
            }
        });
        // 动画模式切换
        getBinding().tvSpeed0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Animation-mode buttons 0, 1 and 2 share this pattern: they are gated by
                // canCheck, set light_action_mode, and send the attributes packed with code "1F".
                if (!canCheck) {
                    return;
                }
                check();
                deviceBasicAttributes_1_2 = ((DeviceInfo_1_2)getSelectDeviceInfo().getObjectInfo()).getDevice2BasicAttributes();
                deviceBasicAttributes_1_2.setLight_action_mode(0);//1f
                getmService().sendDataDelayed(BleDataUtil_1_2.PackageBasicData_1_2(deviceBasicAttributes_1_2,"1F"), getSelectDeviceInfo().getDevice_address());// 发送
                refreshView();
            }
        });
        getBinding().tvSpeed1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!canCheck) {
                    return;
                }
                check();
                deviceBasicAttributes_1_2 = ((DeviceInfo_1_2)getSelectDeviceInfo().getObjectInfo()).getDevice2BasicAttributes();
                deviceBasicAttributes_1_2.setLight_action_mode(1);//1f
                getmService().sendDataDelayed(BleDataUtil_1_2.PackageBasicData_1_2(deviceBasicAttributes_1_2,"1F"), getSelectDeviceInfo().getDevice_address());// 发送
                refreshView();
            }
        });
        getBinding().tvSpeed2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!canCheck) {
                    return;
                }
                check();
                deviceBasicAttributes_1_2 = ((DeviceInfo_1_2)getSelectDeviceInfo().getObjectInfo()).getDevice2BasicAttributes();
                deviceBasicAttributes_1_2.setLight_action_mode(2);//1f
                getmService().sendDataDelayed(BleDataUtil_1_2.PackageBasicData_1_2(deviceBasicAttributes_1_2,"1F"), getSelectDeviceInfo().getDevice_address());// 发送
                refreshView();
            }
        });
        // 动作选择
        getBinding().tvAction0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!canCheck) {
                    return;
                }
                // The gate is claimed before actionCanSelect runs, so a tap the device state
                // refuses still starts the 500 ms lockout.
                check();
                deviceBasicAttributes_1_2 = ((DeviceInfo_1_2)getSelectDeviceInfo().getObjectInfo()).getDevice2BasicAttributes();
                // Action buttons 0, 1 and 2 change light_action only when actionCanSelect returns
                // 1, then send with code "20"; other results leave the state and the device
                // untouched.
                boolean canMove = actionCanSelect(deviceBasicAttributes_1_2) == 1;
                if (!canMove) {// 条件不成立不允许
                    return;
                }
                deviceBasicAttributes_1_2.setLight_action(0);
                getmService().sendDataDelayed(BleDataUtil_1_2.PackageBasicData_1_2(deviceBasicAttributes_1_2,"20"), getSelectDeviceInfo().getDevice_address());// 发送
                refreshView();
            }
        });
        getBinding().tvAction1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!canCheck) {
                    return;
                }
                check();
                deviceBasicAttributes_1_2 = ((DeviceInfo_1_2)getSelectDeviceInfo().getObjectInfo()).getDevice2BasicAttributes();
                boolean canMove = actionCanSelect(deviceBasicAttributes_1_2) == 1;
                if (!canMove) {// 条件不成立不允许
                    return;
                }
               deviceBasicAttributes_1_2.setLight_action(1);
                getmService().sendDataDelayed(BleDataUtil_1_2.PackageBasicData_1_2(deviceBasicAttributes_1_2,"20"), getSelectDeviceInfo().getDevice_address());// 发送
                refreshView();
            }
        });
        getBinding().tvAction2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!canCheck) {
                    return;
                }
                check();
                deviceBasicAttributes_1_2 = ((DeviceInfo_1_2)getSelectDeviceInfo().getObjectInfo()).getDevice2BasicAttributes();
                boolean canMove = actionCanSelect(deviceBasicAttributes_1_2) == 1;
                if (!canMove) {// 条件不成立不允许
                    return;
                }
                deviceBasicAttributes_1_2.setLight_action(2);
                getmService().sendDataDelayed(BleDataUtil_1_2.PackageBasicData_1_2(deviceBasicAttributes_1_2,"20"), getSelectDeviceInfo().getDevice_address());// 发送
                refreshView();
            }
        });
        // 灯光模式
        getBinding().relLight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If a popup is showing, it is dismissed first and the callback runs afterwards;
                // otherwise the callback runs at once. The callback opens the light selector and
                // underlines menu item 0.
                requestShowBasePopupWindows(new BasePopupWindows_1_2.DoSameCallBack() {
                    @Override
                    public void callBack() {
                        showSelectLightPopupWindows(((DeviceInfo_1_2) getSelectDeviceInfo().getObjectInfo()).getDevice2BasicAttributes());
                        showBasePopupWindows(selectLightPopupWindows);
                        updateSelectMenu(0);
                    }
                });
            }
        });
        // 定时
        getBinding().relAlarm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deviceBasicAttributes_1_2 = ((DeviceInfo_1_2)getSelectDeviceInfo().getObjectInfo()).getDevice2BasicAttributes();
                // The timing menu follows the same dismiss-then-show flow with the time selector
                // and underlines menu item 1.
                requestShowBasePopupWindows(new BasePopupWindows_1_2.DoSameCallBack() {
                    @Override
                    public void callBack() {
                        showSelectTimePopupWindows();
                        showBasePopupWindows(selectTimePopupWindows);
                        updateSelectMenu(1);
                    }
                });

            }
        });
        // 音乐
        getBinding().relMusic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deviceBasicAttributes_1_2 = ((DeviceInfo_1_2)getSelectDeviceInfo().getObjectInfo()).getDevice2BasicAttributes();
                // The music popup opens through the same flow and underlines menu item 2.
                requestShowBasePopupWindows(new BasePopupWindows_1_2.DoSameCallBack() {
                    @Override
                    public void callBack() {
                        showMusicPopupWindows_1_2();
                        showBasePopupWindows(musicPopupWindows_1_2);
                        updateSelectMenu(2);
                    }
                });

            }
        });
        // 场景模式
        getBinding().relScene.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deviceBasicAttributes_1_2 = ((DeviceInfo_1_2)getSelectDeviceInfo().getObjectInfo()).getDevice2BasicAttributes();
                // The scene popup opens through the same flow and underlines menu item 3.
                requestShowBasePopupWindows(new BasePopupWindows_1_2.DoSameCallBack() {
                    @Override
                    public void callBack() {
                        showSceneModelPopupWindows_1_2();
                        showBasePopupWindows(sceneModelPopupWindows_1_2);
                        updateSelectMenu(3);
                    }
                });

            }
        });
        //12/24小时制
        getBinding().tbTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deviceBasicAttributes_1_2 = ((DeviceInfo_1_2)getSelectDeviceInfo().getObjectInfo()).getDevice2BasicAttributes();
                // Toggles the 12-hour flag locally before sending, so the packet carries the new
                // value.
                boolean changeTo = !deviceBasicAttributes_1_2.isIs12();
                deviceBasicAttributes_1_2.setIs12(changeTo);
                // Packet is the "30" header, then selector "01", then one flag byte each for
                // 12-hour and Fahrenheit. Example: 12-hour just turned on and Fahrenheit off gives
                // the suffix "01" + "01" + "00".
                getmService().sendDataDelayed(BleDataUtil_1_2.blePackData("30")+
                                "01"+
                                (deviceBasicAttributes_1_2.isIs12()?"01":"00")+
                                (deviceBasicAttributes_1_2.isF()?"01":"00")
                        , getSelectDeviceInfo().getDevice_address());// 发送
                refreshView();

            }
        });
        //华摄氏度
        getBinding().tbTemp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deviceBasicAttributes_1_2 = ((DeviceInfo_1_2)getSelectDeviceInfo().getObjectInfo()).getDevice2BasicAttributes();
                boolean changeTo = !deviceBasicAttributes_1_2.isF();
                deviceBasicAttributes_1_2.setF(changeTo);
                // Same layout with selector "02". Example: Fahrenheit just turned on with 24-hour
                // time gives the suffix "02" + "00" + "01".
                getmService().sendDataDelayed(
                        BleDataUtil_1_2.blePackData("30")+"02"
                                +(deviceBasicAttributes_1_2.isIs12()?"01":"00")
                                +(deviceBasicAttributes_1_2.isF()?"01":"00")
                        , getSelectDeviceInfo().getDevice_address());// 发送
                refreshView();

            }
        });
    }

    @Override
    protected void setUpData() {
        // Sends command "18" with sendDataToDevice rather than the delayed send, and only when
        // both a device and the service are present.
        if (getSelectDeviceInfo() != null && getmService() != null) {
            // 向设备发送 18 指令
            getmService().sendDataToDevice(BleDataUtil_1_2.blePackData("18"), getSelectDeviceInfo().getDevice_address());
        }
    }

    /**
     * The only presenter request this class issues is postUnbind, so on success the loading dialog
     * closes and the device is removed locally.
     */
    @Override
    public void getDataSuccess() {
        dissLoadingDialog();
        deleteDevice();
    }

    @Override
    public void getDataFail(ApiException apiException) {
        dissLoadingDialog();
        // The API error code is mapped to a string resource through MyException.CodeToMSG and
        // shown in a prompt dialog.
        getMainActivity().showPromptDialog(MyApplication.getInstance().getString(MyException.CodeToMSG(apiException.getCode())), null);
    }

    private void updateSelectMenu(int select) {
        // Indexes 0 to 3 show exactly one underline; any other value, such as the -1 passed on
        // dismissal, hides all four.
        getBinding().view1.setVisibility(select == 0 ? View.VISIBLE : View.GONE);
        getBinding().view2.setVisibility(select == 1 ? View.VISIBLE : View.GONE);
        getBinding().view3.setVisibility(select == 2 ? View.VISIBLE : View.GONE);
        getBinding().view4.setVisibility(select == 3 ? View.VISIBLE : View.GONE);
    }

    private void updateActionModel(int mode) {
        // Highlights the button that matches mode; a value outside 0 to 2 leaves all three plain
        // with gray text.
        getBinding().tvSpeed0.setBackgroundResource(mode == 0 ? R.mipmap.meui_s : R.color.bg_black_0000);
        getBinding().tvSpeed1.setBackgroundResource(mode == 1 ? R.mipmap.meui_s : R.color.bg_black_0000);
        getBinding().tvSpeed2.setBackgroundResource(mode == 2 ? R.mipmap.meui_s : R.color.bg_black_0000);

        getBinding().tvSpeed0.setTextColor(MyApplication.getInstance().getResources().getColor(mode == 0 ? R.color.text_white_ff : R.color.text_gray_77));
        getBinding().tvSpeed1.setTextColor(MyApplication.getInstance().getResources().getColor(mode == 1 ? R.color.text_white_ff : R.color.text_gray_77));
        getBinding().tvSpeed2.setTextColor(MyApplication.getInstance().getResources().getColor(mode == 2 ? R.color.text_white_ff : R.color.text_gray_77));
    }

    private void updateDeviceImg(int action_model) {
        // -1 marks "no picture chosen"; an animation mode outside 0 to 2 returns early and leaves
        // the current picture in place.
        int imgId = -1;
        if (action_model == 0) {
            imgId = R.mipmap.action_model_1;
        }else if (action_model==1){
            imgId = R.mipmap.action_model_1;
        }else if (action_model==2){
            imgId = R.mipmap.action_model_1;
        }
        if (imgId == -1) {
            return;
        }
        // The picture is loaded through Glide with the application context, so the request is not
        // tied to this fragment's lifecycle.
        Glide.with(MyApplication.getInstance()).load(imgId).into(getBinding().ivDevice);
    }

    private void updateModelTV(int device_model) {
        // Modes 0 to 3 map to the white, colour, illusory-colour and custom strings; any other
        // value shows empty text.
        String str = "";
        if (device_model == 0) {
            str = MyApplication.getInstance().getString(R.string.white_light_model);
        } else if (device_model == 1) {
            str = MyApplication.getInstance().getString(R.string.colour_light_model);
        } else if (device_model == 2) {
            str = MyApplication.getInstance().getString(R.string.illusory_color_model);
        } else if (device_model == 3) {
            str = MyApplication.getInstance().getString(R.string.custom_color_model);
        }
        getBinding().tvModel.setText(str);
    }

    private void updateAction(int action) {
        // Highlights the action button matching action; values outside 0 to 2 highlight none.
        getBinding().tvAction0.setBackgroundResource(action == 0 ? R.mipmap.action_s : R.color.bg_black_0000);
        getBinding().tvAction1.setBackgroundResource(action == 1 ? R.mipmap.action_s : R.color.bg_black_0000);
        getBinding().tvAction2.setBackgroundResource(action == 2 ? R.mipmap.action_s : R.color.bg_black_0000);
    }

    /**
     * 灯光模式下，灯效是否可选 ：白光模式不可选，幻彩模式下特定场景不可选
     * -1 调节灯光屏蔽，-2 白灯模式屏蔽，0 动画模式屏蔽，1 选择动作
     */
    private int actionCanSelect(DeviceBasicAttributes_1_2 deviceBasicAttributes_1_2) {
        // Traced cases: mode 2 with scene 2 or 11 gives -1; mode 2 with any other scene gives 1,
        // whatever its animation mode; mode 0 gives -2; any other mode gives 0 when the animation
        // mode is 0 and 1 otherwise.
        if (deviceBasicAttributes_1_2.getLight_mode() == 2) {
            if (deviceBasicAttributes_1_2.getSelect_scenes() == 2 || deviceBasicAttributes_1_2.getSelect_scenes() == 11) {// 特定场景不可选
                return -1;
            }
        } else if (deviceBasicAttributes_1_2.getLight_mode() == 0) {
            return -2;
        } else {
            if (deviceBasicAttributes_1_2.getLight_action_mode() == 0) {
                return 0;
            }
        }
        return 1;
    }


    private void showDeviceSettingPopupWindow() {
        // A new settings popup is built on every open and replaces the field, which deleteDevice
        // later dismisses.
        deviceSettingPopupWindow = new DeviceSettingPopupWindow(getActivity(), getSelectDeviceInfo(), getmService(),
                new DeviceSettingPopupWindow.OnChangeItemClickListener() {
                    @Override
                    public void OnChangeNameItemClick(String name) {
                        // A rename updates the selected device and the list entry with the same
                        // address, saves the list, and then redraws the popup and the title from
                        // the selected device.
                        getSelectDeviceInfo().setAnother_name(name);
                        getDeviceInfoListToAddress(getSelectDeviceInfo().getDevice_address()).setAnother_name(name);
                        SettingSP.getInstance().setUserBindDevice(getDeviceInfoList());
                        deviceSettingPopupWindow.refreshDataView(getSelectDeviceInfo());
                        getBinding().tvDeviceName.setText(getSelectDeviceInfo().getDevice_finally_name());// 更新名字
                    }

                    @Override
                    public void OnRemoveItemClick() {
                        // In tourist mode the device is deleted at once. Otherwise an unbind is
                        // posted with a loading dialog, and the outcome arrives through
                        // getDataSuccess or getDataFail.
                        if (SettingSP.getInstance().getTouristModeEnable()) {
                            deleteDevice();// 游客模式直接删除设备
                        } else {
                            getFragmentPresenter().postUnbind(getUserID(), getSelectDeviceInfo().getDevice_id());
                            showLoadingDialog();
                        }
                    }
                });
        // Anchored to the activity's decor view with top and horizontal-center gravity and no
        // offset.
        deviceSettingPopupWindow.showAsDropDown(getMainActivity().getWindow().getDecorView(), Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    public void deleteDevice() {
        //如果之前连接着，要断开
        removeHandler(getSelectDeviceInfo().getDevice_address());
        getmService().disConnectandClose(getSelectDeviceInfo().getDevice_address());
        // 从内存列表中移除本机
        if (getDeviceInfoList() != null) {
            if (getDeviceInfoList().size() != 0) {
                for (int i = 0; i < getDeviceInfoList().size(); i++) {
                    // Only the selected address is trimmed before comparing; list entries are
                    // compared as stored.
                    if (getSelectDeviceInfo().getDevice_address().trim().equals(((DeviceInfo) getDeviceInfoList().get(i)).getDevice_address())) {
                        getDeviceInfoList().remove(i);
                    }
                }
            }
        }
        // 清除缓存
        SettingSP.getInstance().setUserBindDevice(getDeviceInfoList());
        SynchronizeCloudDataUtil.removeOtherDeviceInfoData(getSelectDeviceInfo());
        // The selection is cleared only after the cloud-sync removal has read the selected device,
        // and before returning to the home screen.
        setSelectDeviceInfo(null);
        getMainActivity().showHomeFragment();

        // A fresh Handler is used here rather than uiHandler, so destroying this fragment does not
        // cancel the 100 ms dismissal of the settings popup.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                deviceSettingPopupWindow.dismiss();
            }
        }, 100);
    }

    /**
     * The listener is installed again on every open, and its callbacks capture the attributes
     * object passed in here.
     */
    private void showSelectLightPopupWindows(DeviceBasicAttributes_1_2 deviceBasicAttributes){
        // 选择 彩灯界面 与 白灯界面
        if (selectLightPopupWindows == null){
            selectLightPopupWindows = new SelectLightPopupWindows_1_2(getMainActivity());
        }

        selectLightPopupWindows.setSelectLightPopupWindowsOnClickListener(new SelectLightPopupWindows_1_2.SelectLightPopupWindowsOnClickListener() {
            @Override
            public void selectColor() {
                // Setting the flag before the request makes the selector's dismiss listener keep
                // the overlay and underline. The child's show method then resets the flag before
                // the child opens, so the child's own dismissal clears the screen as usual.
                isShowOther = true;
                requestShowBasePopupWindows(new BasePopupWindows_1_2.DoSameCallBack() {
                    @Override
                    public void callBack() {
                        showColorPopup_1_2(deviceBasicAttributes);
                        showBasePopupWindows(colorPopup_1_2);
                    }
                });
            }

            @Override
            public void selectWhile() {
                isShowOther = true;
                requestShowBasePopupWindows(new BasePopupWindows_1_2.DoSameCallBack() {
                    @Override
                    public void callBack() {
                        showWhilePopup_1_2(deviceBasicAttributes);
                        showBasePopupWindows(whilePopup_1_2);
                    }
                });
            }
        });

        // Cleared after the listener is set, so dismissing the selector itself, without picking a
        // child, hides the overlay and resets the menu.
        isShowOther = false;
        updateSelectLightPopupWindows(deviceBasicAttributes);
    }

    private void updateSelectLightPopupWindows(DeviceBasicAttributes_1_2 deviceBasicAttributes){
        if (selectLightPopupWindows!=null){
            selectLightPopupWindows.updateView(deviceBasicAttributes);
        }
    }

    private void showColorPopup_1_2(DeviceBasicAttributes_1_2 deviceBasicAttributes_1_2) {
        // The colour popup is created on first use; its view mode is set to 1 and it is filled
        // from the given attributes before showBasePopupWindows displays it.
        if (colorPopup_1_2 == null) {
            colorPopup_1_2 = new ColorPopupWindows_1_2(getMainActivity());
        }
        isShowOther = false;
        colorPopup_1_2.setView_mode(1);
        updateColorPopup_1_2(deviceBasicAttributes_1_2);
    }

    public void updateColorPopup_1_2(DeviceBasicAttributes_1_2 deviceBasicAttributes_1_2) {
        if (colorPopup_1_2 != null) {
            colorPopup_1_2.updateView(deviceBasicAttributes_1_2,-1);
        }
    }

    private void showWhilePopup_1_2(DeviceBasicAttributes_1_2 deviceBasicAttributes_1_2) {
        // The white-light popup mirrors the colour popup: created on first use, view mode 1, then
        // filled from the attributes.
        if (whilePopup_1_2 == null) {
            whilePopup_1_2 = new WhilePopupWindows_1_2(getMainActivity());
        }
        isShowOther = false;
        whilePopup_1_2.setView_mode(1);
        updateWhilePopup_1_2(deviceBasicAttributes_1_2);
    }

    public void updateWhilePopup_1_2(DeviceBasicAttributes_1_2 deviceBasicAttributes_1_2) {
        if (whilePopup_1_2 != null) {
            whilePopup_1_2.updateView(deviceBasicAttributes_1_2);
        }
    }

    private void showSelectTimePopupWindows(){
        if (selectTimePopupWindows == null){
            selectTimePopupWindows = new SelectTimePopupWindows_1_2(getMainActivity());
        }
        // Alarm, time list and countdown each set isShowOther before the request so the time
        // selector's dismissal does not clear the overlay while the child replaces it.
        selectTimePopupWindows.setSelectTimePopupWindowsOnClickListener(new SelectTimePopupWindows_1_2.SelectTimePopupWindowsOnClickListener() {
            @Override
            public void selectAlarm() {
                isShowOther = true;
                requestShowBasePopupWindows(new BasePopupWindows_1_2.DoSameCallBack() {
                    @Override
                    public void callBack() {
                        showAlarmPopupWindows_1_2();
                        showBasePopupWindows(alarmPopupWindows);
                    }
                });
            }

            @Override
            public void selectTime() {
                isShowOther = true;
                requestShowBasePopupWindows(new BasePopupWindows_1_2.DoSameCallBack() {
                    @Override
                    public void callBack() {
                        showTimeListPopupWindows_1_2();
                        showBasePopupWindows(timeListPopupWindows_1_2);
                    }
                });
            }

            @Override
            public void selectCountdown() {
                isShowOther = true;
                requestShowBasePopupWindows(new BasePopupWindows_1_2.DoSameCallBack() {
                    @Override
                    public void callBack() {
                        showDelayTimePopupWindow_1_2();
                        showBasePopupWindows(delayTimePopupWindow_1_2);
                    }
                });
            }
        });
        // Reset after wiring the listener, so closing the time selector on its own restores the
        // default menu state.
        isShowOther = false;
    }


    // 1.2-闹钟
    private void showAlarmPopupWindows_1_2() {
        // The alarm popup is created on first use and anchored above relOpen, then refreshed from
        // its own state before it is shown.
        if (alarmPopupWindows == null) {
            alarmPopupWindows = new AlarmPopupWindows_1_2(getMainActivity());
        }
        isShowOther = false;
        alarmPopupWindows.setShowUpView(getBinding().relOpen);// 设置弹出基于哪个View
        updateAlarmPopupWindows();
    }

    public void updateAlarmPopupWindows() {
        if (alarmPopupWindows != null) {
            alarmPopupWindows.updateView();
        }
    }

    // 定时列表
    private void showTimeListPopupWindows_1_2(){
        // The time-list popup is refreshed from the selected device each time it opens.
        if (timeListPopupWindows_1_2==null){
            timeListPopupWindows_1_2= new TimeListPopupWindows_1_2(getMainActivity());
        }
        isShowOther = false;
        timeListPopupWindows_1_2.setShowUpView(getBinding().relOpen);// 设置弹出基于哪个View
        updateTimeListPopupWindows_1_2();
    }

    public void updateTimeListPopupWindows_1_2(){
        if (timeListPopupWindows_1_2!=null){
            timeListPopupWindows_1_2.updateView(getSelectDeviceInfo());
        }
    }
    // 倒计时
    private void showDelayTimePopupWindow_1_2(){
        if (delayTimePopupWindow_1_2 == null){
            // This popup is built with the fragment itself rather than the main activity, and it
            // is refreshed from the selected device.
            delayTimePopupWindow_1_2 = new DelayTimePopupWindow_1_2(DeviceHomeFragment_1_2.this);
        }
        isShowOther = false;
        updateDelayTimePopupWindow_1_2();
    }

    public void updateDelayTimePopupWindow_1_2(){
        if (delayTimePopupWindow_1_2!=null){
            delayTimePopupWindow_1_2.updateView(getSelectDeviceInfo());
        }
    }

    // 音乐
    private void showMusicPopupWindows_1_2(){
        if (musicPopupWindows_1_2== null){
            musicPopupWindows_1_2= new MusicPopupWindows_1_2(getMainActivity());
        }
        // This listener resets the menu underline only when the music popup closes without handing
        // over to another popup.
        musicPopupWindows_1_2.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (!isShowOther){
                    // 隐藏弹框，回复默认选项
                    updateSelectMenu(-1);
                }
            }
        });
        isShowOther = false;
        musicPopupWindows_1_2.setShowUpView(getBinding().relOpen);// 设置弹出基于哪个View
        updateMusicPopupWindows_1_2();
    }
    public void updateMusicPopupWindows_1_2(){
        if (musicPopupWindows_1_2!=null){
            musicPopupWindows_1_2.updateView();
        }
    }
    // 场景模式
    private void showSceneModelPopupWindows_1_2(){
        if (sceneModelPopupWindows_1_2==null){
            // Like the countdown popup, the scene popup is built with the fragment, and its
            // dismiss listener resets the underline unless another popup is taking over.
            sceneModelPopupWindows_1_2 = new SceneModelPopupWindows_1_2(DeviceHomeFragment_1_2.this);
        }
        sceneModelPopupWindows_1_2.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (!isShowOther){
                    // 隐藏弹框，回复默认选项
                    updateSelectMenu(-1);
                }
            }
        });
        isShowOther = false;
        sceneModelPopupWindows_1_2.setShowUpView(getBinding().relOpen);// 设置弹出基于哪个View
        updateSceneModelPopupWindows_1_2();
    }
    private void updateSceneModelPopupWindows_1_2(){
        if (sceneModelPopupWindows_1_2!=null){
            sceneModelPopupWindows_1_2.updateView();
        }
    }

    private void requestShowBasePopupWindows(BasePopupWindows_1_2.DoSameCallBack doSameCallBack){
        // A popup counts as open only when the slot is filled and isShowing is true; in that case
        // the callback runs from inside the dismissal, otherwise it runs directly.
        if (basePopupWindows_1_2!=null&&isShowing){
            dismissBasePopupWindows_1_2(doSameCallBack);
        }else {
            if (doSameCallBack!=null){
                doSameCallBack.callBack();
            }
        }
    }

    private void showBasePopupWindows(BasePopupWindows_1_2 basePopupWindows_1_2){
        // The slot is updated before showing, so the next request or overlay tap dismisses this
        // popup.
        this.basePopupWindows_1_2 = basePopupWindows_1_2;
        basePopupWindows_1_2.showUp(getBinding().relOpen);
        isShowing = true;
        getBinding().viewWhile.setVisibility(View.VISIBLE);
        // Installed after showUp; when isShowOther is false at dismissal, the overlay is hidden,
        // isShowing is cleared and the underline is removed.
        basePopupWindows_1_2.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (!isShowOther){
                    // 隐藏弹框，回复默认选项
                    getBinding().viewWhile.setVisibility(View.INVISIBLE);
                    isShowing = false;
                    updateSelectMenu(-1);
                }
            }
        });
    }

    private void dismissBasePopupWindows_1_2(BasePopupWindows_1_2.DoSameCallBack doSameCallBack){
        // Does nothing, and skips the callback, when no popup is recorded or none is showing.
        if (basePopupWindows_1_2 != null) {// 存在 且 显示 首先隐藏 直接显示并且隐藏黑色背景
            if (isShowing) {
               // An intercepting popup gets the final say through doOther, and only when doOther
               // runs its callback are the dismissal and the follow-up popup carried out.
               if (basePopupWindows_1_2.isIntercept()){
                   basePopupWindows_1_2.doOther(new BasePopupWindows_1_2.DoSameCallBack() {
                       @Override
                       public void callBack() {
                           basePopupWindows_1_2.dismiss();
                           if (doSameCallBack!=null){
                               doSameCallBack.callBack();
                           }
                       }
                   });
               }else {
                   // A popup that does not intercept has canDismiss called before dismiss, and the
                   // follow-up callback, if any, runs right after.
                   basePopupWindows_1_2.canDismiss();
                   basePopupWindows_1_2.dismiss();
                   if (doSameCallBack!=null){
                       doSameCallBack.callBack();
                   }
               }
            }
        }
    }


}
