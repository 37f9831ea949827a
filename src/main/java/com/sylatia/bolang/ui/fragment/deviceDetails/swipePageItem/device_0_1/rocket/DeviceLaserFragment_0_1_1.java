/*
 * Drives one selected device's laser page, turning each user action into a command string that is
 * sent through the service to that device's address. setUpView and setUpData attach listeners that
 * flip local switch flags, swap button images and send a packed command; some also write the new
 * value into the DeviceInfo_0_1 object held by the selected device. refreshView works the other
 * way, reading that object back into the flags, images, slider and toggle, so the flags are shared
 * between the listeners and each refresh. Every send is skipped when no device is selected.
 */
package com.sylatia.bolang.ui.fragment.deviceDetails.swipePageItem.device_0_1.rocket;

import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.SeekBar;

import com.sylatia.bolang.R;
import com.sylatia.bolang.base.BaseFragment;
import com.sylatia.bolang.databinding.FragmentSwipeView012Binding;
import com.sylatia.bolang.domain.device_0_1.DeviceInfo_0_1;
import com.sylatia.bolang.network.exception.ApiException;
import com.sylatia.bolang.util.ColorUtil;
import com.sylatia.bolang.util.device_0_1.BleDataUtil_0_1;

public class DeviceLaserFragment_0_1_1 extends BaseFragment<FragmentSwipeView012Binding> {

    /**
     * Mirror what the switch images currently show; the starting values hold only until
     * refreshView copies the model's state in.
     */
    private boolean laser_switch = true, time_switch = false, light_switch = true, music_switch = false;
    /**
     * Used only by refreshView to clear isRefreshView after a delay.
     */
    private Handler handler = new Handler();

    @Override
    public void getDataSuccess() {

    }

    @Override
    public void getDataFail(ApiException e) {

    }

    @Override
    protected void setUpView() {
        getBinding().pb3.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only user drags send a command; setProgress calls from refreshView arrive with
                // fromUser false, so syncing the slider never echoes a command back.
                if (fromUser) {
                    if(getSelectDeviceInfo() == null || !(getSelectDeviceInfo().getObjectInfo() instanceof DeviceInfo_0_1)){
                        return;
                    }
                    // Slider progress maps onto a device value starting at baseNum, with integer
                    // division: progress 40 gives 50 + 40*50/100 = 70 on most versions, and 35 +
                    // 1400/100 = 49 on version 2.
                    int baseNum = getSelectDeviceInfo().getVersion() == 2 ? 35 : 50;
                    progress = baseNum + progress * baseNum / 100;
                    Log.e("getBinding().pb3数值发送了变化", "progress" + progress + " fromUser" + fromUser);
                    // Integer.toHexString adds no leading zero, so 70 is sent as "46" and a value
                    // below 16 would be a single digit; the mapped value, not the raw progress, is
                    // also stored in the model.
                    getmService().sendDataToDevice(BleDataUtil_0_1.blePackData("06") +
                            "01" + Integer.toHexString(progress), getSelectDeviceInfo().getDevice_address());
                    ((DeviceInfo_0_1) getSelectDeviceInfo().getObjectInfo()).setLaser_light_saturation(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                Log.e("进度条", "按下");
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        // isChecked is read inside the click handler, so the command carries the state the toggle
        // has just switched to.
        getBinding().tbBreathe.setOnClickListener(v -> {
            if (getSelectDeviceInfo() != null) {
                getmService().sendDataToDevice(BleDataUtil_0_1.blePackData("08") +
                        "01" + (getBinding().tbBreathe.isChecked() ? "1" : "0"), getSelectDeviceInfo().getDevice_address());
            }
        });
    }

    @Override
    protected void setUpData() {
        // Deferred with post so it runs after the view is laid out; the catch also absorbs a null
        // selected device.
        getBinding().rel5.post(new Runnable() {
            @Override
            public void run() {
                try {
                    if(getSelectDeviceInfo().getCategory_number() == 5){
                        getBinding().rel5.setVisibility(View.INVISIBLE);
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });
        getBinding().ivLaserSw.setOnClickListener((view) -> {
            // The flag is flipped before the command is built, so the new state is what gets sent.
            if (laser_switch) {
                getBinding().ivLaserSw.setBackgroundResource(R.mipmap.light_off);
                laser_switch = false;

            } else {
                getBinding().ivLaserSw.setBackgroundResource(R.mipmap.light_on);
                laser_switch = true;
            }
            if(getSelectDeviceInfo() != null && getSelectDeviceInfo().getObjectInfo() instanceof DeviceInfo_0_1){
                // Builds a binary string from the laser flag and the model's ipl and white flags
                // in the last three bits and parses it base 2: laser on, ipl off, white on gives
                // "00000101", which is 5 and is sent as hex "5".
                int commandOne = Integer.parseInt("000" +
                        "00" +
                        "" + (laser_switch ? "1" : 0) +
                        "" + (((DeviceInfo_0_1) getSelectDeviceInfo().getObjectInfo()).isIpl_light_switch() ? "1" : 0) +
                        "" + (((DeviceInfo_0_1) getSelectDeviceInfo().getObjectInfo()).isWhite_light_switch() ? "1" : 0), 2);
                String sCommandOne = Integer.toHexString(commandOne);
                getmService().sendDataToDevice(BleDataUtil_0_1.blePackData("01") + sCommandOne, getSelectDeviceInfo().getDevice_address());
            }
        });

        // Opens the timer popup only; nothing is sent from here.
        getBinding().ivTimeSwitch.setOnClickListener((view) -> {
            showTimeBubblePopupWindow();
        });

        getBinding().ivLightSwitch.setOnClickListener((view) -> {
            if (light_switch) {
                getBinding().ivLightSwitch.setBackgroundResource(R.mipmap.light_off);
                light_switch = false;
            } else {
                getBinding().ivLightSwitch.setBackgroundResource(R.mipmap.light_on);
                light_switch = true;
            }
            // The model's device switch is updated before sending, so a later refreshView keeps
            // the value the user chose.
            if (getSelectDeviceInfo() != null) {
                if (getSelectDeviceInfo().getObjectInfo() instanceof DeviceInfo_0_1)
                    ((DeviceInfo_0_1) getSelectDeviceInfo().getObjectInfo()).setDevice_switch(light_switch);
                getmService().sendDataToDevice(BleDataUtil_0_1.blePackData("23") + (light_switch ? "1" : "0"), getSelectDeviceInfo().getDevice_address());
            }
        });

        getBinding().ivMusicSwitch.setOnClickListener((view) -> {
            if (music_switch) {
                getBinding().ivMusicSwitch.setBackgroundResource(R.mipmap.sl_music_off);
                music_switch = false;
            } else {
                getBinding().ivMusicSwitch.setBackgroundResource(R.mipmap.sl_music_on);
                music_switch = true;
            }
            if (getSelectDeviceInfo() != null) {
                if (getSelectDeviceInfo().getObjectInfo() instanceof DeviceInfo_0_1)
                    ((DeviceInfo_0_1) getSelectDeviceInfo().getObjectInfo()).setMusic_voice_switch(music_switch);
                getmService().sendDataToDevice(BleDataUtil_0_1.blePackData("0C") + (music_switch ? "1" : "0"), getSelectDeviceInfo().getDevice_address());
            }
        });

    }

    /**
     * True while a refresh is running and for 100 ms after it.
     */
    private boolean isRefreshView = false;

    @Override
    public void refreshView() {
        isRefreshView = true;
        if (getSelectDeviceInfo() != null) {
            if (!(getSelectDeviceInfo().getObjectInfo() instanceof DeviceInfo_0_1)) {
                return;
            }
            getBinding().ivLightSwitch.setBackgroundResource(((DeviceInfo_0_1) getSelectDeviceInfo().getObjectInfo()).isDevice_switch() ? R.mipmap.light_on : R.mipmap.light_off);
            light_switch = ((DeviceInfo_0_1) getSelectDeviceInfo().getObjectInfo()).isDevice_switch();
            // With the main light off the laser is always shown off, whatever the model's laser
            // flag says.
            if(!light_switch){
                getBinding().ivLaserSw.setBackgroundResource(R.mipmap.light_off);
                laser_switch = false;
            }else{
                getBinding().ivLaserSw.setBackgroundResource(((DeviceInfo_0_1) getSelectDeviceInfo().getObjectInfo()).isLaser_light_switch() ? R.mipmap.light_on : R.mipmap.light_off);
                laser_switch = ((DeviceInfo_0_1) getSelectDeviceInfo().getObjectInfo()).isLaser_light_switch();
            }

            // Slider sync is posted and wrapped in try so a missing binding or device does not
            // crash the refresh; errors are dropped silently.
            getBinding().pb3.post(new Runnable() {
                @Override
                public void run() {
                    try {
                        if (getBinding().pb3 != null && getSelectDeviceInfo() != null) {
                            int laserLightsaturation = ((DeviceInfo_0_1) getSelectDeviceInfo().getObjectInfo()).getLaser_light_saturation();
                            int viewLightsaturation = getBinding().pb3.getProgress();
                            int baseNum = getSelectDeviceInfo().getVersion() == 2 ? 35 : 50;
                            // Progress is rewritten only when it does not already map to the
                            // stored value, because the inverse loses precision: on version 2
                            // progress 41 maps to 49, and 49 maps back to 40, so an unconditional
                            // set would move the thumb.
                            if (laserLightsaturation != baseNum + viewLightsaturation * baseNum / 100) {
                                // Inverse of the send mapping: stored 70 with baseNum 50 gives
                                // (70-50)*100/50 = 40.
                                viewLightsaturation = (laserLightsaturation - baseNum) * 100 / baseNum;
                                getBinding().pb3.setProgress(viewLightsaturation);
                            }
                        }
                    } catch (Exception e) {

                    }
                }
            });


            getBinding().tbBreathe.post(new Runnable() {
                @Override
                public void run() {
                    try {
                        //呼吸灯开关状态
                        if (!laser_switch) {
                            getBinding().tbBreathe.setChecked(false);
                        } else {
                            getBinding().tbBreathe.setChecked(((DeviceInfo_0_1) getSelectDeviceInfo().getObjectInfo()).isLaser_breathing_light_switch());
                        }
                    } catch (Exception e) {
                    }
                }
            });

            getBinding().ivMusicSwitch.setBackgroundResource(((DeviceInfo_0_1) getSelectDeviceInfo().getObjectInfo()).isMusic_voice_switch() ? R.mipmap.sl_music_on : R.mipmap.sl_music_off);
            music_switch = ((DeviceInfo_0_1) getSelectDeviceInfo().getObjectInfo()).isMusic_voice_switch();

            // Main light off dims the whole panel to 0.8 while the laser section stays at 1; with
            // the light on, only the laser section dims, to 0.85, when the laser is off.
            if (light_switch == false) {
                ColorUtil.setAlphaAllView(getBinding().relLaser, (float) 1);
                ColorUtil.setAlphaAllView(getBinding().relOverall, (float) 0.8);
            } else {
                ColorUtil.setAlphaAllView(getBinding().relOverall, (float) 1);
                if (laser_switch == false) {
                    ColorUtil.setAlphaAllView(getBinding().relLaser, (float) 0.85);
                } else {
                    ColorUtil.setAlphaAllView(getBinding().relLaser, (float) 1);
                }
            }
        }

        // Runs even when no device was selected, so the flag is always cleared 100 ms after every
        // call.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                isRefreshView = false;
            }
        }, 100);
    }
}
