/*
 * Shows the state of a colored-light device whose details are a DeviceInfo_1_0, and lets the user
 * change it from the same page. refreshView copies the selected device's basic attributes into the
 * switch images, color wheel, toggles, seek bars and delay-timer label. Each user control writes
 * into the same attributes object, sends it to the device through getmService().sendDataToDevice
 * with a per-control code string, and then asks the main activity to refresh the pages for the
 * device's category. The isRefreshView flag, raised by refreshView for about 100 ms, keeps the two
 * toggle buttons from sending data while the screen is being redrawn.
 */
package com.sylatia.bolang.ui.fragment.deviceDetails.swipePageItem.device_1_0.pageItem;

import android.os.Handler;
import android.view.View;
import android.widget.SeekBar;

import com.sylatia.bolang.R;
import com.sylatia.bolang.base.BaseFragment;
import com.sylatia.bolang.databinding.FragmentSwipeView101Binding;
import com.sylatia.bolang.domain.device_1_0.DeviceInfo_1_0;
import com.sylatia.bolang.network.exception.ApiException;
import com.sylatia.bolang.ui.view.device_1_0.IrisCircleView_1_0;
import com.sylatia.bolang.util.ColorUtil;
import com.sylatia.bolang.util.DataProcessUtil;

/**
 * Page for one device model; every handler first checks that the selected device's object info
 * really is a DeviceInfo_1_0 before casting.
 */
public class DeviceColoredLightsFragment_1_0 extends BaseFragment<FragmentSwipeView101Binding> {

    /**
     * Created with the no-argument constructor, so it posts to the Looper of the thread that
     * builds the fragment; it is used to defer the toggle update and to clear isRefreshView.
     */
    private Handler handler = new Handler();
    //开关
    private boolean light_switch;
    //彩灯开关
    private boolean ipl_switch;
    /**
     * True from the start of refreshView until 100 ms later; the toggle click listeners return
     * early while it is set.
     */
    private boolean isRefreshView = false;

    @Override
    public void refreshView() {
        isRefreshView = true;
        if (null != getSelectDeviceInfo()) {
            if(!(getSelectDeviceInfo().getObjectInfo() instanceof DeviceInfo_1_0)){
                return;
            }
            // Posted to the wheel's queue rather than set at once, so the color is applied on a
            // later pass of the UI thread.
            getBinding().irisCircleView.post(new Runnable() {
                @Override
                public void run() {
                    getBinding().irisCircleView.setColor(((DeviceInfo_1_0) getSelectDeviceInfo().getObjectInfo()).getDevice2BasicAttributes().getIpl_light_color());
                }
            });
            // The master switch value is cached here because the deferred toggle update and the
            // alpha logic below both depend on it.
            light_switch = ((DeviceInfo_1_0) getSelectDeviceInfo().getObjectInfo()).getDevice2BasicAttributes().isDevice_switch();
            getBinding().ivLightSwitch.setBackgroundResource(light_switch ? R.mipmap.device2_open_switch_on : R.mipmap.device2_open_switch_off);
            handler.post(new Runnable() {
                @Override
                public void run() {
                    // The device may have changed between posting and running, so the type is
                    // checked again inside the runnable.
                    if (null == getSelectDeviceInfo() || !(getSelectDeviceInfo().getObjectInfo() instanceof DeviceInfo_1_0)) {
                        return;
                    }
                    // With the master switch off the IPL toggle is shown off regardless of the
                    // stored IPL attribute.
                    if (!light_switch) {
                        ipl_switch = false;
                    } else {
                        ipl_switch = ((DeviceInfo_1_0) getSelectDeviceInfo().getObjectInfo()).getDevice2BasicAttributes().isIpl_light_switch();
                    }
                    getBinding().tbIpl.setChecked(ipl_switch);
                    // Breathing is shown on only when the IPL light is shown on; otherwise it is
                    // forced off.
                    if(!ipl_switch){
                        getBinding().tbBreathe.setChecked(false);
                    }else{
                        getBinding().tbBreathe.setChecked(((DeviceInfo_1_0) getSelectDeviceInfo().getObjectInfo()).getDevice2BasicAttributes().isIpl_breathing_light_switch());
                    }
                }
            });
            getBinding().sbSaturation.post(new Runnable() {
                @Override
                public void run() {
                    // The bar is filled with the stored saturation; the listener ignores it
                    // because fromUser is false for programmatic changes.
                    if (null != getBinding().sbSaturation && null != getSelectDeviceInfo()) {
                        getBinding().sbSaturation.setProgress(((DeviceInfo_1_0) getSelectDeviceInfo().getObjectInfo()).getDevice2BasicAttributes().getIpl_light_saturation());
                    }
                }
            });
            getBinding().sbBrightness.post(new Runnable() {
                @Override
                public void run() {
                    if (null != getBinding().sbBrightness && null != getSelectDeviceInfo()) {
                        getBinding().sbBrightness.setProgress(((DeviceInfo_1_0) getSelectDeviceInfo().getObjectInfo()).getDevice2BasicAttributes().getIpl_light_luminance());
                    }
                }
            });
            int hour = ((DeviceInfo_1_0) getSelectDeviceInfo().getObjectInfo()).getDevice2BasicAttributes().getDevice_delay_lave_time_hour();
            int minute = ((DeviceInfo_1_0) getSelectDeviceInfo().getObjectInfo()).getDevice2BasicAttributes().getDevice_delay_lave_time_minute();
            // Zero hours and zero minutes means no timer, so the label is hidden and the off icon
            // shown.
            if(hour==0&&minute==0){
                getBinding().tvDelayTime.setVisibility(View.INVISIBLE);
                getBinding().ivTimeSwitch.setBackgroundResource(R.mipmap.device2_timer_switch_off);
            }else{
                // Each part is zero-padded to two digits, e.g. hour 5 and minute 7 give "05:07",
                // hour 12 and minute 30 give "12:30".
                getBinding().tvDelayTime.setText(new StringBuilder().append(hour < 10 ? "0" + hour : hour).append(":").append(minute < 10 ? "0" + minute : minute).toString());
                getBinding().tvDelayTime.setVisibility(View.VISIBLE);
                getBinding().ivTimeSwitch.setBackgroundResource(R.mipmap.device2_timer_switch_on);
            }
            // Dims the panels by state: master off gives relOverall alpha 0.8 with rel0 reset to
            // 1; master on but IPL off gives relOverall 1 and rel0 0.85; both on gives 1 for both.
            if (!light_switch) {
                ColorUtil.setAlphaAllView(getBinding().rel0, 1f);
                ColorUtil.setAlphaAllView(getBinding().relOverall, 0.8f);
            } else {
                ColorUtil.setAlphaAllView(getBinding().relOverall, 1f);
                if (!((DeviceInfo_1_0) getSelectDeviceInfo().getObjectInfo()).getDevice2BasicAttributes().isIpl_light_switch()) {
                    ColorUtil.setAlphaAllView(getBinding().rel0, 0.85f);
                } else {
                    ColorUtil.setAlphaAllView(getBinding().rel0, 1f);
                }
            }


        }
        // Runs even when no device is selected, so the flag is always cleared about 100 ms after
        // each refresh.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                isRefreshView = false;
            }
        }, 100);
    }


    /**
     * Wires the color wheel, seek bars and toggles; setUpData wires the master switch and the
     * timer button.
     */
    @Override
    protected void setUpView() {
        // A touch on the wheel updates the device image from the angle, stores the picked color,
        // forces the master and IPL switches on, and sends with code "04".
        getBinding().irisCircleView.setTouchPosition(new IrisCircleView_1_0.TouchPosition() {
            @Override
            public void touchPositionOnClickListener(float angle, int color) {
                // Called before the device check, so the preview image changes even when no
                // DeviceInfo_1_0 is selected.
                changeDeviceColorImg(angle);
                if (null == getSelectDeviceInfo() || !(getSelectDeviceInfo().getObjectInfo() instanceof DeviceInfo_1_0)) {
                    return;
                }
                DeviceInfo_1_0 deviceInfo = (DeviceInfo_1_0) getSelectDeviceInfo().getObjectInfo();
                //改变色盘
                deviceInfo.getDevice2BasicAttributes().setIpl_light_color(color);
                //设备开关光源打开
                deviceInfo.getDevice2BasicAttributes().setDevice_switch(true);
                //光源开关打开
                deviceInfo.getDevice2BasicAttributes().setIpl_light_switch(true);
                getmService().sendDataToDevice(DataProcessUtil.PackageBasicData_1_0(deviceInfo.getDevice2BasicAttributes(), "04", 5), getSelectDeviceInfo().getDevice_address());
                getMainActivity().FragmentPageRefreshView(getSelectDeviceInfo().getCategory_number());
            }
        });
        initSeekBar();
        initToggleButton();
    }

    /**
     * Both toggles flip their attribute from the model, not from the button's checked state, and
     * then send the whole attributes object.
     */
    private void initToggleButton() {
        getBinding().tbBreathe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(isRefreshView){
                    return;
                }
                if (null == getSelectDeviceInfo() || !(getSelectDeviceInfo().getObjectInfo() instanceof DeviceInfo_1_0)) {
                    return;
                }
                DeviceInfo_1_0 deviceInfo = (DeviceInfo_1_0) getSelectDeviceInfo().getObjectInfo();
                boolean b = deviceInfo.getDevice2BasicAttributes().isIpl_breathing_light_switch();
                // If the device or the IPL light is off, the current breathing value is treated as
                // false, so the click always turns breathing on; e.g. device on, IPL on, breathing
                // true gives newb true and breathing becomes false, while device off with
                // breathing true gives newb false and breathing becomes true.
                boolean newb=!deviceInfo.getDevice2BasicAttributes().isDevice_switch()||!deviceInfo.getDevice2BasicAttributes().isIpl_light_switch()?false:b;
                deviceInfo.getDevice2BasicAttributes().setIpl_breathing_light_switch(!newb);
                //设备开关光源打开
                deviceInfo.getDevice2BasicAttributes().setDevice_switch(true);
                //光源开关打开
                deviceInfo.getDevice2BasicAttributes().setIpl_light_switch(true);
                getmService().sendDataToDevice(DataProcessUtil.PackageBasicData_1_0(deviceInfo.getDevice2BasicAttributes(), "03", 5), getSelectDeviceInfo().getDevice_address());
                getMainActivity().FragmentPageRefreshView(getSelectDeviceInfo().getCategory_number());
            }
        });
        getBinding().tbIpl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(isRefreshView){
                    return;
                }
                if (null == getSelectDeviceInfo() || !(getSelectDeviceInfo().getObjectInfo() instanceof DeviceInfo_1_0)) {
                    return;
                }
                DeviceInfo_1_0 deviceInfo = (DeviceInfo_1_0) getSelectDeviceInfo().getObjectInfo();
                boolean b = deviceInfo.getDevice2BasicAttributes().isIpl_light_switch();
                // Same rule for the IPL light: with the master switch off the click always turns
                // IPL on; with it on, the stored value is inverted.
                boolean newb=!deviceInfo.getDevice2BasicAttributes().isDevice_switch()?false:b;
                deviceInfo.getDevice2BasicAttributes().setIpl_light_switch(!newb);
                //设备开关光源打开
                deviceInfo.getDevice2BasicAttributes().setDevice_switch(true);
                getmService().sendDataToDevice(DataProcessUtil.PackageBasicData_1_0(deviceInfo.getDevice2BasicAttributes(), "02", 5), getSelectDeviceInfo().getDevice_address());
                getMainActivity().FragmentPageRefreshView(getSelectDeviceInfo().getCategory_number());
            }
        });
    }

    /**
     * Both bars send on every user-driven progress step, not only when the drag ends, so one drag
     * can send many packets.
     */
    private void initSeekBar() {
        getBinding().sbSaturation.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Filters out the setProgress calls made by refreshView so that redrawing never
                // sends data back to the device.
                if (fromUser) {
                    if (null == getSelectDeviceInfo() || !(getSelectDeviceInfo().getObjectInfo() instanceof DeviceInfo_1_0)) {
                        return;
                    }
                    DeviceInfo_1_0 deviceInfo = (DeviceInfo_1_0) getSelectDeviceInfo().getObjectInfo();
                    deviceInfo.getDevice2BasicAttributes().setIpl_light_saturation(progress);
                    //设备开关光源打开
                    deviceInfo.getDevice2BasicAttributes().setDevice_switch(true);
                    //光源开关打开
                    deviceInfo.getDevice2BasicAttributes().setIpl_light_switch(true);
                    // Saturation is sent with code "05" after forcing the master and IPL switches
                    // on, so dragging the bar also turns the light on.
                    getmService().sendDataToDevice(DataProcessUtil.PackageBasicData_1_0(deviceInfo.getDevice2BasicAttributes(), "05", 5), getSelectDeviceInfo().getDevice_address());
                    getMainActivity().FragmentPageRefreshView(getSelectDeviceInfo().getCategory_number());
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        getBinding().sbBrightness.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser) {
                    if (null == getSelectDeviceInfo() || !(getSelectDeviceInfo().getObjectInfo() instanceof DeviceInfo_1_0)) {
                        return;
                    }
                    DeviceInfo_1_0 deviceInfo = (DeviceInfo_1_0) getSelectDeviceInfo().getObjectInfo();
                    deviceInfo.getDevice2BasicAttributes().setIpl_light_luminance(progress);
                    //设备开关光源打开
                    deviceInfo.getDevice2BasicAttributes().setDevice_switch(true);
                    //光源开关打开
                    deviceInfo.getDevice2BasicAttributes().setIpl_light_switch(true);
                    // Brightness follows the same pattern as saturation but with code "06".
                    getmService().sendDataToDevice(DataProcessUtil.PackageBasicData_1_0(deviceInfo.getDevice2BasicAttributes(), "06", 5), getSelectDeviceInfo().getDevice_address());
                    getMainActivity().FragmentPageRefreshView(getSelectDeviceInfo().getCategory_number());
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }

    /**
     * Registers the master switch and timer button listeners.
     */
    @Override
    protected void setUpData() {
        //设备开关
        getBinding().ivLightSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null == getSelectDeviceInfo() || !(getSelectDeviceInfo().getObjectInfo() instanceof DeviceInfo_1_0)) {
                    return;
                }
                DeviceInfo_1_0 deviceInfo = (DeviceInfo_1_0) getSelectDeviceInfo().getObjectInfo();
                boolean b = deviceInfo.getDevice2BasicAttributes().isDevice_switch();
                // Only the master switch is inverted; the IPL and breathing attributes keep their
                // stored values.
                deviceInfo.getDevice2BasicAttributes().setDevice_switch(!b);
                // Sent with code "01" and -1 as the last argument, where every other control here
                // passes 5.
                getmService().sendDataToDevice(DataProcessUtil.PackageBasicData_1_0(deviceInfo.getDevice2BasicAttributes(), "01", -1), getSelectDeviceInfo().getDevice_address());
                getMainActivity().FragmentPageRefreshView(getSelectDeviceInfo().getCategory_number());
            }
        });
        //开启预约
        getBinding().ivTimeSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The timer button sends nothing itself; it only opens the time popup.
                showTimeBubblePopupWindow();

            }
        });
    }


    /**
     * 根据色盘角度切换设备图片颜色
     */
    public void changeDeviceColorImg(float angle) {

        // Maps the wheel angle to an image: 330 and above gives blue, 210 up to 330 gives red, 90
        // up to 210 gives green, and anything below 90 gives blue again; e.g. 250 gives red and 45
        // gives blue.
        if (angle >= 330) {
            getBinding().ivDeviceColor.setBackgroundResource(R.mipmap.device2_color_blue);
        } else if (angle >= 210) {
            getBinding().ivDeviceColor.setBackgroundResource(R.mipmap.device2_color_red);
        } else if (angle >= 90) {
            getBinding().ivDeviceColor.setBackgroundResource(R.mipmap.device2_color_green);
        } else {
            getBinding().ivDeviceColor.setBackgroundResource(R.mipmap.device2_color_blue);
        }
    }

    /**
     * No work on data success; this page changes only through refreshView and its own listeners.
     */
    @Override
    public void getDataSuccess() {

    }

    /**
     * Failures are ignored here, so no error is shown on this page.
     */
    @Override
    public void getDataFail(ApiException error) {

    }
}
