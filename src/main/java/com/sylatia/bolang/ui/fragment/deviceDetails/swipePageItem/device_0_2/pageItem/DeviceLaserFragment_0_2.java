/*
 * Shows and controls the laser page of a "0_2" device: a laser-strength seek bar, a breathing
 * toggle, and on/off icons for laser, overall light, music and a countdown popup. Each control
 * flips a local boolean, swaps the icon and sends a hex string, built from
 * BleDataUtil_0_2.blePackData plus a payload, through getmService().sendDataToDevice to the
 * selected device's address. refreshView goes the other way: it copies the selected DeviceInfo_0_2
 * state into the widgets and local flags and sets panel opacity. The local flags are shared by
 * both paths, so a click toggles whatever refreshView last wrote.
 */
package com.sylatia.bolang.ui.fragment.deviceDetails.swipePageItem.device_0_2.pageItem;

import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.SeekBar;

import com.sylatia.bolang.R;
import com.sylatia.bolang.base.BaseFragment;
import com.sylatia.bolang.databinding.FragmentSwipeView022Binding;
import com.sylatia.bolang.domain.device_0_2.DeviceInfo_0_2;
import com.sylatia.bolang.network.exception.ApiException;
import com.sylatia.bolang.util.ColorUtil;
import com.sylatia.bolang.util.device_0_2.BleDataUtil_0_2;

public class DeviceLaserFragment_0_2 extends BaseFragment<FragmentSwipeView022Binding> {

    private boolean laser_switch = true;// 激光总开关

    private boolean time_switch = false;// 倒计时开关
    private boolean light_switch = true;// 顶部整体灯的开关
    private boolean music_switch = false;// 顶部音乐开关

    /**
     * Created on the thread that builds the fragment; only used to clear isRefreshView after a
     * delay.
     */
    private Handler handler = new Handler();
    /**
     * True from the start of each refreshView until the delayed runnable clears it about 100 ms
     * later.
     */
    private boolean isRefreshView = false;



    /**
     * Wires the controls that act on the device without changing the local switch flags.
     */
    @Override
    protected void setUpView() {
        // 激光强度条，控制设备
        getBinding().pb3.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Programmatic changes, such as pb3.setProgress in refreshView, report fromUser
                // false and stop here, so a refresh never echoes the strength back to the device.
                if (!fromUser) {
                    return;
                }

                if (getSelectDeviceInfo().getObjectInfo() instanceof DeviceInfo_0_2) {

                    // Payload is the packed command, then "01", then the progress in lowercase hex
                    // with no padding, e.g. progress 200 gives "c8"; the model is updated after
                    // sending so a later refresh shows the same value.
                    getmService().sendDataToDevice(
                            BleDataUtil_0_2.blePackData("06") + "01" + Integer.toHexString(progress),
                            getSelectDeviceInfo().getDevice_address());
                    // 设置激光强度
                    ((DeviceInfo_0_2) getSelectDeviceInfo().getObjectInfo()).setLaser_light_saturation(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                Log.e("进度条", "按下");
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                Log.e("进度条", "松开");
            }
        });

        // 点击呼吸灯按钮
        getBinding().tbBreathe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getSelectDeviceInfo() != null) {
                    // Sends the button's current checked state as "1" or "0"; unlike the seek bar,
                    // it only requires a selected device, not a DeviceInfo_0_2 model.
                    getmService().sendDataToDevice(
                            BleDataUtil_0_2.blePackData("08") + "01" + (getBinding().tbBreathe.isChecked() ? "1" : "0"),
                            getSelectDeviceInfo().getDevice_address());
                }
            }
        });

    }
    /**
     * Wires the switches that keep a local flag mirrored in their icon; each click flips the flag
     * first and sends the new value.
     */
    @Override
    protected void setUpData() {
        // 激光开关 设备开关
        getBinding().ivLaserSw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The icon and flag change even with no device selected; the command below is then
                // skipped.
                if (laser_switch) {
                    getBinding().ivLaserSw.setBackgroundResource(R.mipmap.light_off);
                    laser_switch = false;
                } else {
                    getBinding().ivLaserSw.setBackgroundResource(R.mipmap.light_on);
                    laser_switch = true;
                }

                // 控制设备
                if (getSelectDeviceInfo() != null && getSelectDeviceInfo().getObjectInfo() instanceof DeviceInfo_0_2) {
                    int re = 0;

                    // 开关状态位：激光、IPL、白灯
                    re = Integer.valueOf(Integer.parseInt("00000" + (laser_switch ? "1" : "0") +
                            (((DeviceInfo_0_2) getSelectDeviceInfo().getObjectInfo()).isIpl_light_switch() ? "1" : "0") +
                            (((DeviceInfo_0_2) getSelectDeviceInfo().getObjectInfo()).isWhite_light_switch() ? "1" : "0"), 2));

                    getmService().sendDataToDevice(
                            BleDataUtil_0_2.blePackData("01") + Integer.toHexString(re),
                            getSelectDeviceInfo().getDevice_address());
                }
            }
        });

        // 倒计时开关
        getBinding().ivTimeSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only opens the popup; time_switch is not changed here.
                showTimeBubblePopupWindow();
            }
        });

        // 顶部整体灯开关
        getBinding().ivLightSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same flip-then-send pattern as the laser switch; this flag also drives the
                // opacity rules in refreshView.
                if (light_switch) {
                    getBinding().ivLightSwitch.setBackgroundResource(R.mipmap.light_off);
                    light_switch = false;
                } else {
                    getBinding().ivLightSwitch.setBackgroundResource(R.mipmap.light_on);
                    light_switch = true;
                }

                // 控制设备开关
                if (getSelectDeviceInfo() != null) {
                    // The model's device switch is written only for DeviceInfo_0_2, but the
                    // command below goes to any selected device.
                    if (getSelectDeviceInfo().getObjectInfo() instanceof DeviceInfo_0_2)
                        ((DeviceInfo_0_2) getSelectDeviceInfo().getObjectInfo()).setDevice_switch(light_switch);
                    getmService().sendDataToDevice(
                            BleDataUtil_0_2.blePackData("23") + (light_switch ? "1" : "0"),
                            getSelectDeviceInfo().getDevice_address());
                }
            }
        });

        // 音乐开关
        getBinding().ivMusicSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (music_switch) {
                    getBinding().ivMusicSwitch.setBackgroundResource(R.mipmap.sl_music_off);
                    music_switch = false;
                } else {
                    getBinding().ivMusicSwitch.setBackgroundResource(R.mipmap.sl_music_on);
                    music_switch = true;
                }

                // Mirrors the light switch: model updated only for DeviceInfo_0_2, command sent
                // for any selected device.
                if (getSelectDeviceInfo() != null) {
                    if (getSelectDeviceInfo().getObjectInfo() instanceof DeviceInfo_0_2)
                        ((DeviceInfo_0_2) getSelectDeviceInfo().getObjectInfo()).setMusic_voice_switch(music_switch);
                    getmService().sendDataToDevice(
                            BleDataUtil_0_2.blePackData("0C") + (music_switch ? "1" : "0"),
                            getSelectDeviceInfo().getDevice_address());
                }
            }
        });

    }

    /**
     * Pulls state from the selected DeviceInfo_0_2 into icons and local flags; returns early for
     * any other model type, though the isRefreshView reset below only runs when no device is
     * selected or the state was applied.
     */
    @Override
    public void refreshView() {
        isRefreshView = true;
        if (getSelectDeviceInfo() != null) {
            if (!(getSelectDeviceInfo().getObjectInfo() instanceof DeviceInfo_0_2)) {
                return;
            }

            // 刷新设备开关
            getBinding().ivLightSwitch.setBackgroundResource(
                    ((DeviceInfo_0_2) getSelectDeviceInfo().getObjectInfo()).isDevice_switch() ? R.mipmap.light_on : R.mipmap.light_off);
            light_switch = ((DeviceInfo_0_2) getSelectDeviceInfo().getObjectInfo()).isDevice_switch();
            // With the device switch off, the laser is shown and stored as off whatever the
            // model's laser flag says.
            if (!((DeviceInfo_0_2) getSelectDeviceInfo().getObjectInfo()).isDevice_switch()) {
                getBinding().ivLaserSw.setBackgroundResource(R.mipmap.light_off);
                laser_switch = false;
            } else {
                getBinding().ivLaserSw.setBackgroundResource(
                        ((DeviceInfo_0_2) getSelectDeviceInfo().getObjectInfo()).isLaser_light_switch() ? R.mipmap.light_on : R.mipmap.light_off);
                laser_switch = ((DeviceInfo_0_2) getSelectDeviceInfo().getObjectInfo()).isLaser_light_switch();
            }


            // 刷新激光强度
            getBinding().pb3.post(new Runnable() {
                @Override
                public void run() {
                    // Posted to the view's queue, so it runs after this method returns; the
                    // selection is checked again because it may have changed meanwhile.
                    if (getBinding().pb3 != null && getSelectDeviceInfo() != null) {
                        getBinding().pb3.setProgress(((DeviceInfo_0_2) getSelectDeviceInfo().getObjectInfo()).getLaser_light_saturation());
                    }
                }
            });

            // 刷新呼吸灯按钮
            getBinding().tbBreathe.post(new Runnable() {
                @Override
                public void run() {
                    // Reads laser_switch when the runnable runs, which is the value set above in
                    // this refresh unless a click intervened.
                    if (!laser_switch) {
                        // 激光总开关关了，按钮状态为 不选中
                        getBinding().tbBreathe.setChecked(false);
                    } else {
                        // 开关打开，按钮状态为 设备中的状态
                        getBinding().tbBreathe.setChecked(((DeviceInfo_0_2) getSelectDeviceInfo().getObjectInfo()).isLaser_breathing_light_switch());
                    }
                }
            });

            // 刷新音乐开关
            getBinding().ivMusicSwitch.setBackgroundResource(
                    ((DeviceInfo_0_2) getSelectDeviceInfo().getObjectInfo()).isMusic_voice_switch() ? R.mipmap.sl_music_on : R.mipmap.sl_music_off);
            // Stored so the next music click toggles from the device's reported state rather than
            // the last local click.
            music_switch = ((DeviceInfo_0_2) getSelectDeviceInfo().getObjectInfo()).isMusic_voice_switch();

            // 刷新set透明度
            if (!light_switch) {
                // 顶部灯 关闭，整体区域半透明
                ColorUtil.setAlphaAllView(getBinding().relLaser, 1);
                // Light off: the whole region is set to 0.8 after the laser region is reset to 1.
                ColorUtil.setAlphaAllView(getBinding().relOverall, 0.8f);
            } else {
                // 顶部灯 打开，整体区域不透明
                ColorUtil.setAlphaAllView(getBinding().relOverall, 1);
                // Light on: the whole region is opaque and only the laser region dims to 0.85 when
                // the laser is off.
                if (!laser_switch) {
                    // 激光 关闭，半透明
                    ColorUtil.setAlphaAllView(getBinding().relLaser, 0.85f);
                } else {
                    ColorUtil.setAlphaAllView(getBinding().relLaser, 1);
                }
            }
        }

        // Runs on every call, including when no device is selected, so isRefreshView never stays
        // true.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                isRefreshView = false;
            }
        }, 100);

    }
    /**
     * Both network callbacks are empty; this page reacts only to refreshView and its own clicks.
     */
    @Override
    public void getDataSuccess() {

    }

    @Override
    public void getDataFail(ApiException e) {

    }

}
