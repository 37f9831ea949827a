/*
 * Drives one swipe page of a device's detail screen. Tapping icons or dragging the seek bar sends
 * short hex commands over BLE through getmService().sendDataToDevice, each built as
 * BleDataUtil_0_1.blePackData(code) plus a payload. Local boolean flags mirror the on/off state
 * each icon shows, and the seek bar, light and music handlers also write the new value into the
 * selected device's cached DeviceInfo_0_1. refreshView works the other way: it reloads flags,
 * icons, seek bar, breathe toggle and panel alpha from that cached object.
 */
package com.sylatia.bolang.ui.fragment.deviceDetails.swipePageItem.device_0_1.pageItem;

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

public class DeviceLaserFragment_0_1 extends BaseFragment<FragmentSwipeView012Binding> {

    /**
     * These flags hold the state each icon currently shows. Click handlers flip them, and
     * refreshView overwrites the laser, light and music flags from the cache.
     */
    private boolean laser_switch=true;//激光开关
    private boolean time_switch=false;//定时开关
    private boolean light_switch=true;//灯光开关
    private boolean music_switch=false;//音乐开关

    private Handler handler = new Handler();//用于延时重置刷新标记
    private boolean isRefreshView=false;//标记是否是刷新视图


    @Override
    protected void setUpView() {
        //进度条滑动事件 用户拖动时将激光亮度发送给设备
        getBinding()
                .pb3.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            public void onStopTrackingTouch(SeekBar seekBar) {
                Log.e("进度条", "松开");

            }

            public void onStartTrackingTouch(SeekBar seekBar) {
                Log.e("进度条", "按下");

            }

            // Only user drags are sent. When refreshView calls setProgress, fromUser is false, so
            // restoring the cached value does not echo a command back to the device.
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (!fromUser)
                    return;
                if (!(getSelectDeviceInfo().getObjectInfo() instanceof DeviceInfo_0_1))
                    return;

                // The payload is "01" plus the progress in unpadded lowercase hex, so progress 200
                // gives "c8" and 10 gives "a". The value is then cached, so the next refreshView
                // puts the bar back at the same position.
                getmService().sendDataToDevice(BleDataUtil_0_1.blePackData("06")+"01"+Integer.toHexString(progress)
                        ,getSelectDeviceInfo().getDevice_address());
                ((DeviceInfo_0_1) getSelectDeviceInfo().getObjectInfo())
                        .setLaser_light_saturation(progress);
            }
        });

        getBinding().tbBreathe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends code "08" with "01" and one digit from the toggle's checked state after
                // the tap: 1 for checked, 0 for unchecked.
                if (getSelectDeviceInfo() != null)
                    getmService().sendDataToDevice(BleDataUtil_0_1.blePackData("08") + "01" +(getBinding().tbBreathe.isChecked()?"1":"0")
                            ,getSelectDeviceInfo().getDevice_address());
            }
        });

    }

    @Override
    protected void setUpData() {

        // Posted so it runs once the view is attached. Category 5 hides rel5 with INVISIBLE, which
        // keeps its space in the layout. Any exception, such as having no selected device, is
        // printed and ignored.
        getBinding().rel5.post(new Runnable() {
            public void run() {
                try {
                    if (getSelectDeviceInfo().getCategory_number()==5){
                        getBinding().rel5.setVisibility(View.INVISIBLE);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        //激光灯开关
        getBinding().ivLaserSw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The icon and flag flip first, so the command below carries the new laser state.
                if (laser_switch){
                    getBinding().ivLaserSw.setBackgroundResource(R.mipmap.light_off);
                    laser_switch=false;
                }else{
                    getBinding().ivLaserSw.setBackgroundResource(R.mipmap.light_on);
                    laser_switch=true;
                }

                //发送数据
                if (!(getSelectDeviceInfo().getObjectInfo() instanceof DeviceInfo_0_1))
                    return;
                // Builds an 8-bit mask with bit 2 for the laser, bit 1 for IPL and bit 0 for white
                // light; the latter two are read from the cache. For example, laser on, IPL off
                // and white on gives "00000101", which parses to 5 and is sent as "5". The mask
                // never exceeds 7, so the hex is always one digit.
                String lightData =
                        "00000" + (laser_switch?"1":"0")
                                + (((DeviceInfo_0_1) getSelectDeviceInfo().getObjectInfo()).isIpl_light_switch()?"1":"0")
                                + (((DeviceInfo_0_1) getSelectDeviceInfo().getObjectInfo()).isWhite_light_switch()?"1":"0");

                String s = Integer.toHexString(Integer.valueOf(Integer.parseInt(lightData, 2)));

                if (getSelectDeviceInfo() != null)
                    getmService().sendDataToDevice(BleDataUtil_0_1.blePackData("01") + s
                            ,getSelectDeviceInfo().getDevice_address());


            }
        });

        //定时开关
        getBinding().ivTimeSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTimeBubblePopupWindow();
            }
        });

        //灯光开关
        getBinding().ivLightSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This flips the local flag and stores it in the cached device_switch, so the next
                // refreshView keeps the new value.
                if (light_switch){
                    getBinding().ivLightSwitch.setBackgroundResource(R.mipmap.light_off);
                    light_switch=false;
                }else{
                    getBinding().ivLightSwitch.setBackgroundResource(R.mipmap.light_on);
                    light_switch=true;
                }

                if (getSelectDeviceInfo() != null && getSelectDeviceInfo().getObjectInfo() instanceof DeviceInfo_0_1)
                    ((DeviceInfo_0_1) getSelectDeviceInfo().getObjectInfo()).setDevice_switch(light_switch);
                // Unlike the laser command, the payload after packed code "23" is a single 1 or 0
                // digit.
                if (getSelectDeviceInfo() != null)
                    getmService().sendDataToDevice(BleDataUtil_0_1.blePackData("23") + (light_switch?"1":"0")
                            ,getSelectDeviceInfo().getDevice_address());
            }
        });

        //音乐开关
        getBinding().ivMusicSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (music_switch){
                    getBinding().ivMusicSwitch.setBackgroundResource(R.mipmap.sl_music_off);
                    music_switch=false;
                }else{
                    getBinding().ivMusicSwitch.setBackgroundResource(R.mipmap.sl_music_on);
                    music_switch=true;
                }

                // Music toggling follows the light switch pattern: it caches music_voice_switch,
                // then sends code "0C" with a single 1 or 0 digit.
                if (getSelectDeviceInfo() != null && getSelectDeviceInfo().getObjectInfo() instanceof DeviceInfo_0_1)
                    ((DeviceInfo_0_1) getSelectDeviceInfo().getObjectInfo()).setMusic_voice_switch(music_switch);
                if (getSelectDeviceInfo() != null)
                    getmService().sendDataToDevice(BleDataUtil_0_1.blePackData("0C") + (music_switch?"1":"0")
                            ,getSelectDeviceInfo().getDevice_address());
            }
        });

    }

    @Override
    public void refreshView() {
        // isRefreshView stays true from here until the handler below clears it 100 ms later, even
        // when no device is selected.
        isRefreshView=true;
        if (getSelectDeviceInfo() !=null){
            if (!(getSelectDeviceInfo().getObjectInfo() instanceof DeviceInfo_0_1))
                return;

            getBinding().ivLightSwitch.setBackgroundResource(
                    ((DeviceInfo_0_1) getSelectDeviceInfo().getObjectInfo()).isDevice_switch()?
                            R.mipmap.light_on:R.mipmap.light_off
            );
            // The light flag is taken from the cached device_switch, which the light click handler
            // also writes, so the icon and flag agree after every refresh.
            light_switch = ((DeviceInfo_0_1) getSelectDeviceInfo().getObjectInfo()).isDevice_switch();//灯光开关

            // Light switch off overrides the cached laser state: the laser icon and flag are
            // forced off.
            if (!light_switch) {
                getBinding().ivLaserSw.setBackgroundResource(R.mipmap.light_off);
                laser_switch = false;
            }else{
                getBinding().ivLaserSw.setBackgroundResource(
                        ((DeviceInfo_0_1) getSelectDeviceInfo().getObjectInfo()).isLaser_light_switch()?
                                R.mipmap.light_on:R.mipmap.light_off
                );
                laser_switch = ((DeviceInfo_0_1) getSelectDeviceInfo().getObjectInfo()).isLaser_light_switch();//激光灯开关
            }


            // The seek bar and breathe toggle updates are posted, so they run after this method
            // returns, and the breathe runnable reads laser_switch at that later time. Exceptions
            // inside both runnables are swallowed.
            getBinding().pb3.post(new Runnable() {
                public void run() {
                    try {
                        if (getBinding().pb3!=null &&getSelectDeviceInfo()!=null){
                            getBinding().pb3.setProgress(((DeviceInfo_0_1) getSelectDeviceInfo().getObjectInfo()).getLaser_light_saturation());//进度条
                        }

                    } catch (Exception e) {

                    }
                }
            });

            getBinding().tbBreathe.post(new Runnable() {
                public void run() {
                    try {
                        // With the laser off, the breathe toggle is shown unchecked whatever the
                        // cache holds.
                        if (!laser_switch){
                            getBinding().tbBreathe.setChecked(false);
                        }else{
                            getBinding().tbBreathe.setChecked(((DeviceInfo_0_1) getSelectDeviceInfo().getObjectInfo())
                                    .isLaser_breathing_light_switch());
                        }

                    } catch (Exception e) {
                    }
                }
            });

            getBinding().ivMusicSwitch.setBackgroundResource(
                    ((DeviceInfo_0_1) getSelectDeviceInfo().getObjectInfo()).isMusic_voice_switch()?
                            R.mipmap.sl_music_on:R.mipmap.sl_music_off
            );
            // music_switch is reloaded here, so the next music tap flips from the device's cached
            // state rather than the last local tap.
            music_switch = ((DeviceInfo_0_1) getSelectDeviceInfo().getObjectInfo()).isMusic_voice_switch();//音乐开关

            // Dims panels by state. Light off leaves relLaser at 1 but sets relOverall to 0.8.
            // Light on sets relOverall to 1, and relLaser to 0.85 when the laser is off, otherwise
            // 1.
            if (!light_switch){
                ColorUtil.setAlphaAllView(getBinding().relLaser,1);
                ColorUtil.setAlphaAllView(getBinding().relOverall,0.8f);
            }else{
                ColorUtil.setAlphaAllView(getBinding().relOverall,1);
                if (!laser_switch){
                    ColorUtil.setAlphaAllView(getBinding().relLaser,0.85f);
                }else{
                    ColorUtil.setAlphaAllView(getBinding().relLaser,1);
                }
            }

        }
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                isRefreshView=false;
            }
        }, 100);
    }

    /**
     * Neither network callback does anything on this page; its state changes only through taps and
     * refreshView.
     */
    @Override
    public void getDataSuccess() {

    }

    @Override
    public void getDataFail(ApiException ex) {

    }


}
