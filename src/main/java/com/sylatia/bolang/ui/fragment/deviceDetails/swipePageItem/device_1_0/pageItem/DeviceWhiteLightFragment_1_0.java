/*
 * Shows and controls the white-light page of a 1_0 device: main power, white light on/off, white
 * breathing mode, white brightness and the remaining delay timer. refreshView copies the selected
 * device's basic attributes into the widgets. Each user action changes the same attributes object
 * in place, sends it through getmService().sendDataToDevice with a command code, then calls the
 * main activity's FragmentPageRefreshView for the device's category. The isRefreshView flag is
 * shared between refreshView and the toggle listeners so that toggle clicks are ignored while a
 * refresh is in progress.
 */
package com.sylatia.bolang.ui.fragment.deviceDetails.swipePageItem.device_1_0.pageItem;

import android.os.Handler;
import android.view.View;
import android.widget.SeekBar;

import com.sylatia.bolang.R;
import com.sylatia.bolang.base.BaseFragment;
import com.sylatia.bolang.databinding.FragmentSwipeView102Binding;
import com.sylatia.bolang.domain.device_1_0.DeviceInfo_1_0;
import com.sylatia.bolang.network.exception.ApiException;
import com.sylatia.bolang.util.ColorUtil;
import com.sylatia.bolang.util.DataProcessUtil;

public class DeviceWhiteLightFragment_1_0 extends BaseFragment<FragmentSwipeView102Binding> {
    /**
     * A no-argument Handler binds to the Looper of the thread that builds the fragment; it defers
     * the toggle updates and the clearing of isRefreshView.
     */
    private Handler handler = new Handler();
    /**
     * Set at the start of refreshView and cleared by a runnable posted 100 ms later; only the two
     * toggle click listeners check it.
     */
    private boolean isRefreshView = false;
    private boolean light_switch; // 主灯开关
    private boolean white_switch; // 白色灯开关

    @Override
    public void getDataSuccess() {

    }

    @Override
    public void getDataFail(ApiException error) {

    }

    /**
     * Without a selected device, only the delayed flag reset runs. Otherwise every widget is
     * rebuilt from getDevice2BasicAttributes().
     */
    @Override
    public void refreshView() {
        isRefreshView = true;
        if (getSelectDeviceInfo() != null) {
            if (!(getSelectDeviceInfo().getObjectInfo() instanceof DeviceInfo_1_0)) {
                return;
            }
            // A programmatic setProgress reports fromUser as false, so the seek bar listener does
            // not send a packet back for this update.
            getBinding().sbBrightness.post(new Runnable() {
                @Override
                public void run() {
                    if (getBinding().sbBrightness != null && getSelectDeviceInfo() != null) {
                        getBinding().sbBrightness.setProgress(((DeviceInfo_1_0) getSelectDeviceInfo().getObjectInfo()).getDevice2BasicAttributes().getWhite_light_luminance());
                    }
                }
            });
            light_switch = ((DeviceInfo_1_0) getSelectDeviceInfo().getObjectInfo()).getDevice2BasicAttributes().isDevice_switch();
             getBinding().ivLightSwitch.setBackgroundResource(light_switch ? R.mipmap.device2_open_switch_on : R.mipmap.device2_open_switch_off);
            // The displayed states cascade: white shows off whenever main power is off, and
            // breathing shows off whenever white is off, whatever values are stored. For example,
            // with device_switch false and white_light_switch true, both toggles show unchecked.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (!light_switch) {
                        white_switch = false;
                    } else {
                        white_switch = ((DeviceInfo_1_0) getSelectDeviceInfo().getObjectInfo()).getDevice2BasicAttributes().isWhite_light_switch();
                    }
                     getBinding().tbWhite.setChecked(white_switch);
                    if (!white_switch) {
                        getBinding().tbBreathe.setChecked(false);
                    } else {
                        getBinding().tbBreathe.setChecked(((DeviceInfo_1_0) getSelectDeviceInfo().getObjectInfo()).getDevice2BasicAttributes().isWhite_breathing_light_switch());
                    }
                }
            });
            // Remaining timer time; hour 0 and minute 0 together mean no timer is running.
            int device_delay_lave_time_hour = ((DeviceInfo_1_0) getSelectDeviceInfo().getObjectInfo()).getDevice2BasicAttributes().getDevice_delay_lave_time_hour();
            int device_delay_lave_time_minute = ((DeviceInfo_1_0) getSelectDeviceInfo().getObjectInfo()).getDevice2BasicAttributes().getDevice_delay_lave_time_minute();
            if (device_delay_lave_time_hour == 0 && device_delay_lave_time_minute == 0) {
                 getBinding().tvDelayTime.setVisibility(View.INVISIBLE);
                 getBinding().ivTimeSwitch.setBackgroundResource(R.mipmap.device2_timer_switch_off);
            } else {
                 // Values under 10 are zero-padded. For example, 1 h 5 min gives "01:05" and 12 h
                 // 30 min gives "12:30".
                 getBinding().tvDelayTime.setText(new StringBuilder().append(device_delay_lave_time_hour < 10 ? "0" + device_delay_lave_time_hour : device_delay_lave_time_hour).append(":").append(device_delay_lave_time_minute < 10 ? "0" + device_delay_lave_time_minute : device_delay_lave_time_minute).toString());
                 getBinding().tvDelayTime.setVisibility(View.VISIBLE);
                 getBinding().ivTimeSwitch.setBackgroundResource(R.mipmap.device2_timer_switch_on);
            }

            // With main power off, the overall area is dimmed to 0.8 and rel0 stays at full alpha.
            // With power on, the overall area is at full alpha and rel0 is dimmed to 0.85 only
            // while the stored white switch is off.
            if (!light_switch) {
                ColorUtil.setAlphaAllView(getBinding().rel0, 1f);
                ColorUtil.setAlphaAllView(getBinding().relOverall, 0.8f);
            } else {
                ColorUtil.setAlphaAllView(getBinding().relOverall, 1f);
                if (!((DeviceInfo_1_0) getSelectDeviceInfo().getObjectInfo()).getDevice2BasicAttributes().isWhite_light_switch()) {
                    ColorUtil.setAlphaAllView(getBinding().rel0, 0.85f);
                } else {
                    ColorUtil.setAlphaAllView(getBinding().rel0, 1f);
                }
            }

        }
        // Clicks on the toggles arriving within 100 ms of this refresh are dropped by the
        // isRefreshView check.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                isRefreshView = false;
            }
        },100);
    }

    @Override
    protected void setUpView() {
        initSeekBar();
        initToggleButton();
    }

    private void initToggleButton() {
        // The current breathing state counts as on only if main power and the white light are both
        // on. The new state is its inverse, and both power switches are then forced on. Example:
        // power off with stored breathing true gives an effective false, so breathing, white and
        // power all become true.
        getBinding().tbBreathe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isRefreshView && getSelectDeviceInfo() != null && getSelectDeviceInfo().getObjectInfo() instanceof DeviceInfo_1_0) {
                    DeviceInfo_1_0 deviceInfo_1_0 = (DeviceInfo_1_0) getSelectDeviceInfo().getObjectInfo();
                    boolean white_breathing_light_switch = deviceInfo_1_0.getDevice2BasicAttributes().isWhite_breathing_light_switch();
                    if (!deviceInfo_1_0.getDevice2BasicAttributes().isDevice_switch()) {
                        white_breathing_light_switch = false;
                    } else if (!deviceInfo_1_0.getDevice2BasicAttributes().isWhite_light_switch()) {
                        white_breathing_light_switch = false;
                    }
                    deviceInfo_1_0.getDevice2BasicAttributes().setWhite_breathing_light_switch(!white_breathing_light_switch);
                    deviceInfo_1_0.getDevice2BasicAttributes().setDevice_switch(true);
                    deviceInfo_1_0.getDevice2BasicAttributes().setWhite_light_switch(true);
                    // The attributes are packed with code "08" and sent to the selected device's
                    // address.
                    getmService().sendDataToDevice(DataProcessUtil.PackageBasicData_1_0(deviceInfo_1_0.getDevice2BasicAttributes(), "08", 4), getSelectDeviceInfo().getDevice_address());
                     // Asks the main activity to refresh the pages of this device category so that
                     // the widgets show the new attributes.
                     getMainActivity().FragmentPageRefreshView(getSelectDeviceInfo().getCategory_number());
                }
            }
        });
        // The stored white state counts as on only when main power is on. The new state is its
        // inverse, and main power is forced on. The stored breathing value is left as it is, so it
        // shows again once white is on.
        getBinding().tbWhite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isRefreshView && getSelectDeviceInfo() != null && getSelectDeviceInfo().getObjectInfo() instanceof DeviceInfo_1_0) {
                    DeviceInfo_1_0 deviceInfo_1_0 = (DeviceInfo_1_0) getSelectDeviceInfo().getObjectInfo();
                    boolean white_light_switch = deviceInfo_1_0.getDevice2BasicAttributes().isWhite_light_switch();
                    if (!deviceInfo_1_0.getDevice2BasicAttributes().isDevice_switch()) {
                        white_light_switch = false;
                    }
                    deviceInfo_1_0.getDevice2BasicAttributes().setWhite_light_switch(!white_light_switch);
                    deviceInfo_1_0.getDevice2BasicAttributes().setDevice_switch(true);
                    // The attributes are packed with code "07" and sent to the device.
                    getmService().sendDataToDevice(DataProcessUtil.PackageBasicData_1_0(deviceInfo_1_0.getDevice2BasicAttributes(), "07", 4), getSelectDeviceInfo().getDevice_address());
                     getMainActivity().FragmentPageRefreshView(getSelectDeviceInfo().getCategory_number());
                }
            }
        });
    }

    private void initSeekBar() {
        ( getBinding().sbBrightness).setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                // Only user-driven changes act here. Every progress step during a drag sends its
                // own packet, not just the final value.
                if (b && getSelectDeviceInfo() != null && getSelectDeviceInfo().getObjectInfo() instanceof DeviceInfo_1_0) {
                    DeviceInfo_1_0 deviceInfo_1_0 = (DeviceInfo_1_0) getSelectDeviceInfo().getObjectInfo();
                    // Changing brightness also forces main power and the white light on, then
                    // sends the attributes with code "09".
                    deviceInfo_1_0.getDevice2BasicAttributes().setWhite_light_luminance(i);
                    deviceInfo_1_0.getDevice2BasicAttributes().setDevice_switch(true);
                    deviceInfo_1_0.getDevice2BasicAttributes().setWhite_light_switch(true);
                    getmService().sendDataToDevice(DataProcessUtil.PackageBasicData_1_0(deviceInfo_1_0.getDevice2BasicAttributes(), "09", 4), getSelectDeviceInfo().getDevice_address());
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

    @Override
    protected void setUpData() {
        // Main power flips only device_switch, leaving the stored white and breathing values as
        // they are. Unlike the toggles, this listener does not check isRefreshView.
        getBinding().ivLightSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getSelectDeviceInfo() != null && getSelectDeviceInfo().getObjectInfo() instanceof DeviceInfo_1_0) {
                    DeviceInfo_1_0 deviceInfo_1_0 = (DeviceInfo_1_0) getSelectDeviceInfo().getObjectInfo();
                    boolean device_switch = deviceInfo_1_0.getDevice2BasicAttributes().isDevice_switch();
                    deviceInfo_1_0.getDevice2BasicAttributes().setDevice_switch(!device_switch);
                    // The power state is packed with code "01" and sent to the device, then the
                    // category pages are refreshed.
                    getmService().sendDataToDevice(DataProcessUtil.PackageBasicData_1_0(deviceInfo_1_0.getDevice2BasicAttributes(), "01", -1), getSelectDeviceInfo().getDevice_address());
                     getMainActivity().FragmentPageRefreshView(getSelectDeviceInfo().getCategory_number());
                }
            }
        });
        getBinding().ivTimeSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the timer icon only opens the timer popup through
                // showTimeBubblePopupWindow; it sends nothing itself.
                showTimeBubblePopupWindow();
            }
        });
    }
}
