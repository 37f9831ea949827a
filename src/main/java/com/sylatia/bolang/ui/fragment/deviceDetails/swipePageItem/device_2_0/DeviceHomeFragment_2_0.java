/*
 * Fragment that shows the home page of the selected 2.0-type device: its on/off state, its
 * remaining delay time and a light image chosen from its mode. It also opens popups for timing,
 * light color, mode, custom scenes and device settings. setUpView builds these popups once and
 * setUpData loads the particle image and wires the click listeners that open them. refreshView and
 * updateView redraw from the DeviceInfo_2_0 object held by the selected device, and the popups
 * receive that same object together with the service. Removing a device either calls deleteDevice
 * directly in tourist mode or first sends a server unbind, whose success callback getDataSuccess
 * then runs deleteDevice.
 */
package com.sylatia.bolang.ui.fragment.deviceDetails.swipePageItem.device_2_0;

import android.graphics.Color;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.sylatia.bolang.MyApplication;
import com.sylatia.bolang.R;
import com.sylatia.bolang.base.BaseFragment;
import com.sylatia.bolang.config.device_2_0.DefaultDataConfig_2_0;
import com.sylatia.bolang.databinding.FragmentSwipeBase20Binding;
import com.sylatia.bolang.db.sharepreference.SettingSP;
import com.sylatia.bolang.domain.DeviceInfo;
import com.sylatia.bolang.domain.device_2_0.DeviceInfo_2_0;
import com.sylatia.bolang.exception.MyException;
import com.sylatia.bolang.network.exception.ApiException;
import com.sylatia.bolang.ui.popupwindow.DeviceSettingPopupWindow;
import com.sylatia.bolang.ui.popupwindow.device_2_0.ColorPopupWindow_2_0;
import com.sylatia.bolang.ui.popupwindow.device_2_0.CustomScenePopupWindow_2_0;
import com.sylatia.bolang.ui.popupwindow.device_2_0.ModePopupWindow_2_0;
import com.sylatia.bolang.ui.popupwindow.device_2_0.SelectTimePopupWindow_2_0;
import com.sylatia.bolang.util.DataProcessUtil;
import com.sylatia.bolang.util.ImageUtil;
import com.sylatia.bolang.util.SynchronizeCloudDataUtil;

public class DeviceHomeFragment_2_0 extends BaseFragment<FragmentSwipeBase20Binding> {

    private DeviceSettingPopupWindow deviceSettingPopupWindow;
    private SelectTimePopupWindow_2_0 selectTimePopupWindow;
    private CustomScenePopupWindow_2_0 customScenePopup3Window;
    private ColorPopupWindow_2_0 colorPopupWindow;
    private ModePopupWindow_2_0 modePopupWindow;
    /**
     * Created with the no-argument constructor, so it posts to the looper of the thread that
     * constructs the fragment; it delays dismissing the time selector.
     */
    private Handler handler = new Handler();

    @Override
    public void onResume() {
        super.onResume();
        //显示当前设备名
        if (getSelectDeviceInfo() != null && getBinding().tvDeviceName != null) {
            getBinding().tvDeviceName.setText(getSelectDeviceInfo().getDevice_finally_name());
        }
    }

    @Override
    public void refreshView() {
        if (getSelectDeviceInfo() != null) {
            // Only a DeviceInfo_2_0 payload is drawn; for any other payload type, or no selected
            // device, the views keep their previous state.
            if (getSelectDeviceInfo().getObjectInfo() instanceof DeviceInfo_2_0) {
                DeviceInfo_2_0 deviceInfo = (DeviceInfo_2_0) getSelectDeviceInfo().getObjectInfo();
                //刷新开关状态
                if (deviceInfo.isDevice_switch()) {
                    getBinding().ivOpen.setImageResource(R.mipmap.device3_open_on);
                } else {
                    getBinding().ivOpen.setImageResource(R.mipmap.device3_open_off);
                }
                //刷新定时时间
                int hour = deviceInfo.getDevice_delay_lave_time_hour();
                int minute = deviceInfo.getDevice_delay_lave_time_minute();
                String delayTime = "";
                // The text stays empty when both parts are zero; otherwise each part below 10 gets
                // a leading zero, so hour 1 and minute 5 give "01:05" and hour 12 and minute 30
                // give "12:30".
                if (hour != 0 || minute != 0) {
                    delayTime = (hour < 10 ? "0" + hour : hour) + ":" + (minute < 10 ? "0" + minute : minute);
                }
                // An empty delay shows the clock icon as background with no text; a set delay
                // clears the icon so the time text shows instead.
                if (TextUtils.isEmpty(delayTime)) {
                    getBinding().tvClock.setBackgroundResource(R.mipmap.device3_icon_clocking);
                    getBinding().tvClock.setText("");
                } else {
                    // Alpha 0 makes the background fully transparent.
                    getBinding().tvClock.setBackgroundColor(Color.argb(00, 00, 00, 00));
                    getBinding().tvClock.setText(delayTime);
                }
                //刷新定时弹窗上的剩余时间
                if (selectTimePopupWindow != null && selectTimePopupWindow.isShowing()) {
                    selectTimePopupWindow.updateDelayTime(delayTime);
                }
                //刷新灯光gif
                updateLightGif();
            }
        }

    }

    @Override
    protected void setUpView() {
        // The settings popup is built once with the device selected at that moment; the settings
        // click listener calls refreshDataView before each show so it reflects the current
        // selection.
        deviceSettingPopupWindow = new DeviceSettingPopupWindow(getActivity(), getSelectDeviceInfo(), getmService(), new DeviceSettingPopupWindow.OnChangeItemClickListener() {
            @Override
            public void OnChangeNameItemClick(String name) {
                //修改当前设备名字
                getSelectDeviceInfo().setAnother_name(name);
                //刷新绑定设备列表名字
                getDeviceInfoListToAddress(getSelectDeviceInfo().getDevice_address()).setAnother_name(name);
                //持久化数据
                SettingSP.getInstance().setUserBindDevice(getDeviceInfoList());
                //刷新弹窗上的名字
                deviceSettingPopupWindow.refreshDataView(getSelectDeviceInfo());
                //刷新当前设备名字
                getBinding().tvDeviceName.setText(getSelectDeviceInfo().getDevice_finally_name());

            }

            @Override
            public void OnRemoveItemClick() {
                // Tourist mode removes the device locally at once; otherwise postUnbind is sent
                // and the outcome arrives later in getDataSuccess or getDataFail, which close the
                // loading dialog shown here.
                if (SettingSP.getInstance().getTouristModeEnable()) {//游客模式
                    deleteDevice();
                } else {
                    //正常模式向服务器请求数据
                    getFragmentPresenter().postUnbind(getUserID(), getSelectDeviceInfo().getDevice_id());
                    //显示加载中...
                    showLoadingDialog();
                }

            }
        });
        selectTimePopupWindow = new SelectTimePopupWindow_2_0(getMainActivity(), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The chosen follow-up popup opens first, and the selector is dismissed 300 ms
                // later on the handler rather than immediately.
                showDelayTimePopupWindow();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        selectTimePopupWindow.dismiss();
                    }
                }, 300);
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDefiniteTimeListPopupWindow();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        selectTimePopupWindow.dismiss();
                    }
                }, 300);
            }
        });
        customScenePopup3Window = new CustomScenePopupWindow_2_0(getMainActivity(), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                customScenePopup3Window.dismiss();
            }
        });
        colorPopupWindow = new ColorPopupWindow_2_0(getMainActivity(), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                colorPopupWindow.dismiss();
            }
        });
        modePopupWindow = new ModePopupWindow_2_0(getMainActivity(), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                modePopupWindow.dismiss();
            }
        });
    }

    @Override
    protected void setUpData() {
        // Loaded once per setUpData call; DiskCacheStrategy.ALL keeps both the source and the
        // transformed image in Glide's disk cache.
        Glide.with(getMainActivity())
                .load(ImageUtil.getImages("device3_lizi"))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(getBinding().ivParticle);
        //返回首页
        getBinding().tvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getMainActivity().showHomeFragment();
            }
        });
        //延时时间
        getBinding().tvClock.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //显示倒计时弹窗
                selectTimePopupWindow.showAsDropDown(getMainActivity().getWindow().getDecorView(), Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 0);
            }
        });
        //设置
        getBinding().tvSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //更新信息
                deviceSettingPopupWindow.refreshDataView(getSelectDeviceInfo());
                //显示设置页面
                deviceSettingPopupWindow.showAsDropDown(getMainActivity().getWindow().getDecorView(), Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 0);
            }
        });
        //开关键
        getBinding().ivOpen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The tap is acted on only while isButton_control is true; it is set false after
                // sending, so later taps do nothing until the flag is true again.
                if (DefaultDataConfig_2_0.getInstance().isButton_control()) {
                    //切换开关
                    boolean deviceSwitch = ((DeviceInfo_2_0) getSelectDeviceInfo().getObjectInfo()).isDevice_switch();
                    ((DeviceInfo_2_0) getSelectDeviceInfo().getObjectInfo()).setDevice_switch(!deviceSwitch);
                    //发送数据到设备
                    getmService().sendDataToDevice(DataProcessUtil.PackageBasicData_2_0((DeviceInfo_2_0) getSelectDeviceInfo().getObjectInfo(), "01"), getSelectDeviceInfo().getDevice_address());
                    //刷新窗口
                    refreshView();
                    DefaultDataConfig_2_0.getInstance().setButton_control(false);
                }
            }
        });
        //光照色
        getBinding().relLightColor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Because each popup is built only once, it gets the current device and service
                // right before it is shown.
                colorPopupWindow.updateView(getSelectDeviceInfo(), getmService());
                colorPopupWindow.showAsDropDown(getMainActivity().getWindow().getDecorView(), Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 0);
            }
        });
        //动感
        getBinding().relMode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                modePopupWindow.updateView(getSelectDeviceInfo(), getmService());
                modePopupWindow.showAsDropDown(getMainActivity().getWindow().getDecorView(), Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 0);
            }
        });
        //自定义
        getBinding().relCustom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                customScenePopup3Window.updateView(getSelectDeviceInfo(), getmService());
                customScenePopup3Window.showAsDropDown(getMainActivity().getWindow().getDecorView(), Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 0);
            }
        });

    }

    @Override
    public void getDataSuccess() {
        //隐藏加载页面
        dissLoadingDialog();
        //移除设备操作
        deleteDevice();

    }

    /**
     * Every step reads getSelectDeviceInfo, so setSelectDeviceInfo(null) must stay after them;
     * moving it earlier would make the later address lookups fail on a null selection.
     */
    public void deleteDevice() {
        //结束消息线程
        removeHandler(getSelectDeviceInfo().getDevice_address());
        //断开服务
        getmService().disConnectandClose(getSelectDeviceInfo().getDevice_address());
        //从本地列表移除
        if (getDeviceInfoList() != null && getDeviceInfoList().size() != 0) {
            for (int i = 0; i < getDeviceInfoList().size(); i++) {
                // The selected address is trimmed before the comparison, and the list entries'
                // addresses are compared as stored.
                if (getSelectDeviceInfo().getDevice_address().trim().equals(getDeviceInfoList().get(i).getDevice_address())) {
                    getDeviceInfoList().remove(i);
                }
            }
        }
        // The list is saved whether or not a match was removed.
        SettingSP.getInstance().setUserBindDevice(getDeviceInfoList());
        //移除该设备的其他缓存数据
        SynchronizeCloudDataUtil.removeOtherDeviceInfoData(getSelectDeviceInfo());
        //清空当前选中设备
        setSelectDeviceInfo(null);
        //返回首页
        getMainActivity().showHomeFragment();
        //延时0.1s移除弹窗
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                deviceSettingPopupWindow.dismiss();
            }
        }, 100);
    }

    @Override
    public void getDataFail(ApiException e) {
        //隐藏加载页面
        dissLoadingDialog();
        //弹出提示框
        getMainActivity().showPromptDialog(MyApplication.getInstance().getString(MyException.CodeToMSG(e.getCode())), null);
    }

    /**
     * Picks the light image by name: device3_light_off when there is no 2.0 device or it is
     * switched off; when on, speed 0 gives device3_light_mode0, and speed 1 or 2 with action 0 to
     * 2 gives device3_light_mode{speed}_{action}. For example, speed 2 with action 1 gives
     * device3_light_mode2_1, and any other speed or action keeps the off image.
     */
    private void updateLightGif() {
        DeviceInfo deviceInfo = getSelectDeviceInfo();
        String lightImage = "device3_light_off";
        if (deviceInfo != null && getSelectDeviceInfo().getObjectInfo() instanceof DeviceInfo_2_0) {
            DeviceInfo_2_0 deviceInfo_2_0 = (DeviceInfo_2_0) getSelectDeviceInfo().getObjectInfo();
            if (deviceInfo_2_0.isDevice_switch()) {
                //按模式速度和动作选择灯光图
                switch (deviceInfo_2_0.getMode_speed()) {
                    case 0:
                        lightImage = "device3_light_mode0";
                        break;
                    case 1:
                        if (deviceInfo_2_0.getMode_action() == 0) {
                            lightImage = "device3_light_mode1_0";
                        } else if (deviceInfo_2_0.getMode_action() == 1) {
                            lightImage = "device3_light_mode1_1";
                        } else if (deviceInfo_2_0.getMode_action() == 2) {
                            lightImage = "device3_light_mode1_2";
                        }
                        break;
                    case 2:
                        if (deviceInfo_2_0.getMode_action() == 0) {
                            lightImage = "device3_light_mode2_0";
                        } else if (deviceInfo_2_0.getMode_action() == 1) {
                            lightImage = "device3_light_mode2_1";
                        } else if (deviceInfo_2_0.getMode_action() == 2) {
                            lightImage = "device3_light_mode2_2";
                        }
                }
            }
        }
        // Runs whatever branch was taken, so the light view is always reloaded, even with the off
        // image.
        Glide.with(getMainActivity())
                .load(ImageUtil.getImages(lightImage))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(getBinding().ivLight);
    }

    /**
     * 更新页面
     */
    public void updateView() {
        //刷新主页
        refreshView();
        //刷新光照色
        if (colorPopupWindow != null && colorPopupWindow.isShowing()) {
            // Each popup is refreshed only while it is visible; hidden popups get fresh data from
            // their click listeners when next opened.
            colorPopupWindow.updateView(getSelectDeviceInfo(), getmService());
        }
        //刷新模式
        if (modePopupWindow != null && modePopupWindow.isShowing()) {
            modePopupWindow.updateView(getSelectDeviceInfo(), getmService());
        }
        //刷新自定义
        if (customScenePopup3Window != null && customScenePopup3Window.isShowing()) {
            customScenePopup3Window.updateView(getSelectDeviceInfo(), getmService());
        }

    }
}
