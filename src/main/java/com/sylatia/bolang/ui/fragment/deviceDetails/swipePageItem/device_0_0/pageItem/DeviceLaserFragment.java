/*
 * A device-detail page that mirrors a device's lamp, laser, breathing-light and music state in
 * toggle icons, a SeekBar and a toggle button, and sends a Bluetooth command through getmService()
 * whenever the user changes one. Each command starts with BleDataUtil_0_0.blePackData applied to a
 * two-character command code, followed by hex payload characters. Click handlers flip the local
 * boolean fields, swap the icon, write the new value into the DeviceInfo_0_0 model where the type
 * allows, and then send it. refreshView goes the other way, reading the model into the fields and
 * widgets and fading view groups according to the lamp and laser state.
 */
package com.sylatia.bolang.ui.fragment.deviceDetails.swipePageItem.device_0_0.pageItem;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.SeekBar;

import com.sylatia.bolang.R;
import com.sylatia.bolang.base.BaseFragment;
import com.sylatia.bolang.databinding.FragmentSwipeView002Binding;
import com.sylatia.bolang.domain.device_0_0.DeviceInfo_0_0;
import com.sylatia.bolang.network.exception.ApiException;
import com.sylatia.bolang.util.ColorUtil;
import com.sylatia.bolang.util.device_0_0.BleDataUtil_0_0;

public class DeviceLaserFragment extends BaseFragment<FragmentSwipeView002Binding> {
    private boolean laser_switch = true;//总开关默认是开
    private boolean time_switch = false;//定时开关默认是关
    private boolean light_switch = true;//灯开关默认是开
    private boolean music_switch = false;//音乐开关默认是关

    /**
     * Bound to the main looper, so posted work touches views on the UI thread; used both for the
     * breathing-toggle update and for clearing isRefreshView.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Set true at the start of refreshView and cleared by a task posted 100 ms later.
     */
    private boolean isRefreshView = false;

    @Override
    public void getDataSuccess() {

    }

    @Override
    public void getDataFail(ApiException e) {

    }

    @Override
    protected void setUpView() {



        // 设置 SeekBar 的滑动监听器
        getBinding().pb3.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // 当 SeekBar 的进度发生变化时调用
                if (!(fromUser && getSelectDeviceInfo() != null && getSelectDeviceInfo().getObjectInfo() instanceof DeviceInfo_0_0)) return;

                // 这里的 progress 是当前进度值，fromUser 表示是否是用户操作引起的变化
                //发送激光笔亮度数据
                      getmService().sendDataToDevice(BleDataUtil_0_0.blePackData("06")
                        + "01" + Integer.toHexString(progress)
                                , getSelectDeviceInfo().getDevice_address());
                ((DeviceInfo_0_0) getSelectDeviceInfo().getObjectInfo()).setLaser_light_saturation(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // 当用户开始触摸 SeekBar 时调用
                Log.e("进度条", "按下");
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

                // 当用户停止触摸 SeekBar 时调用
                Log.e("进度条", "松开");
            }
        });

        //点击呼吸灯开关
        getBinding().tbBreathe.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                // The toggle has already changed its checked state when the click fires, so the
                // payload carries the new value; the model is not updated here.
                if(getSelectDeviceInfo() != null){
                getmService().sendDataToDevice(BleDataUtil_0_0.blePackData("08")
                        + "01" + (getBinding().tbBreathe.isChecked() ? "1" : "0"),getSelectDeviceInfo().getDevice_address());}
            }
        });
    }

    @Override
    protected void setUpData() {
        // 总开关点击事件
        getBinding().ivLaserSw.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                // The field is flipped before the payload is built, so the bit sent is the state
                // after the click.
                if (laser_switch){
                    getBinding().ivLaserSw.setBackgroundResource(R.mipmap.light_off);
                    laser_switch = false;
                }else{
                    getBinding().ivLaserSw.setBackgroundResource(R.mipmap.light_on);
                    laser_switch = true;
                }
                // The icon and field change for any device, but the command is sent only for a
                // DeviceInfo_0_0, whose model supplies the other two bits.
                if(getSelectDeviceInfo() != null && getSelectDeviceInfo().getObjectInfo() instanceof DeviceInfo_0_0){
                    // Three flag bits after five zero characters are read as binary and written as
                    // hex, e.g. laser on, one-key lamp off, white lamp on gives "00000101" = 5 and
                    // the payload "5"; any combination yields one hex digit from 0 to 7.
                    String data = Integer.toHexString(Integer.valueOf(
                                    Integer.parseInt(
                                    "00000" // 前五位补零
                                    + (laser_switch ? "1" : 0)// 总开关 第六位
                                    + (((DeviceInfo_0_0) getSelectDeviceInfo().getObjectInfo()).isIpl_light_switch() ? "1" : 0)// 一键灯开关 第7位
                                    + (((DeviceInfo_0_0) getSelectDeviceInfo().getObjectInfo()).isWhite_light_switch() ? "1" : 0)// 白灯开关 第8位
                                    ,2)));

                    //发送神灯总开关设置数据
                    getmService().sendDataToDevice(BleDataUtil_0_0.blePackData("01") + data, getSelectDeviceInfo().getDevice_address());
                }
            }
        });
        //定时开关点击事件
        getBinding().ivTimeSwitch.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                // Only opens the timer popup; time_switch is not changed here.
                showTimeBubblePopupWindow();
            }
        });

        //灯开关
        getBinding().ivLightSwitch.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                if (light_switch){
                    getBinding().ivLightSwitch.setBackgroundResource(R.mipmap.light_off);
                    light_switch = false;
                }else{
                    getBinding().ivLightSwitch.setBackgroundResource(R.mipmap.light_on);
                    light_switch = true;
                }

                //发送神灯总开关设置数据
                if(getSelectDeviceInfo() != null){
                    // The model is updated only for a DeviceInfo_0_0, while command "23" is still
                    // sent for any selected device.
                    if (getSelectDeviceInfo().getObjectInfo() instanceof DeviceInfo_0_0)
                        ((DeviceInfo_0_0) getSelectDeviceInfo().getObjectInfo()).setDevice_switch(light_switch);
                    getmService().sendDataToDevice(BleDataUtil_0_0.blePackData("23") + (light_switch ? "1" : "0"), getSelectDeviceInfo().getDevice_address());}
            }
        });

        //音乐开关
        getBinding().ivMusicSwitch.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                if (music_switch){
                    getBinding().ivMusicSwitch.setBackgroundResource(R.mipmap.sl_music_off);
                    music_switch = false;

                }else{
                    getBinding().ivMusicSwitch.setBackgroundResource(R.mipmap.sl_music_on);
                    music_switch = true;
                }
                //发送音乐开关设置数据
                if(getSelectDeviceInfo() != null){
                    // Same pattern as the lamp switch: the model is updated only for a
                    // DeviceInfo_0_0, and command "0C" goes to any selected device.
                    if (getSelectDeviceInfo().getObjectInfo() instanceof DeviceInfo_0_0)
                        ((DeviceInfo_0_0) getSelectDeviceInfo().getObjectInfo()).setMusic_voice_switch(music_switch);
                    getmService().sendDataToDevice(BleDataUtil_0_0.blePackData("0C") + (music_switch ? "1" : "0"), getSelectDeviceInfo().getDevice_address());}
            }
        });
    }



    /**
     * Pulls the current DeviceInfo_0_0 state into the fields and widgets. Nothing here sends a
     * command, and with no selected device only the delayed flag reset runs.
     */
    @Override
    public void refreshView() {
        // 设置标志位为 true，表示正在此方法内修改布局
        this.isRefreshView = true;

        //修改布局
        if(getSelectDeviceInfo() != null){
            // 非该类型设备时直接返回，标志位不会被重置
            if(!(getSelectDeviceInfo().getObjectInfo() instanceof DeviceInfo_0_0)){
                return;
            }
                //灯开关
                getBinding().ivLightSwitch.setBackgroundResource(((DeviceInfo_0_0) getSelectDeviceInfo().getObjectInfo()).isDevice_switch() ? R.mipmap.light_on : R.mipmap.light_off);
                // light_switch is assigned before the laser branch below, which depends on it.
                light_switch = ((DeviceInfo_0_0) getSelectDeviceInfo().getObjectInfo()).isDevice_switch();
                //总开关
                //如果灯开关关了
                if (!light_switch){
                    getBinding().ivLaserSw.setBackgroundResource(R.mipmap.light_off);
                    laser_switch = false;

                }
                //如果灯是开的
                else{
                    //激光笔总开关
                    getBinding().ivLaserSw.setBackgroundResource(((DeviceInfo_0_0) getSelectDeviceInfo().getObjectInfo()).isLaser_light_switch() ? R.mipmap.light_on : R.mipmap.light_off);
                    laser_switch = ((DeviceInfo_0_0) getSelectDeviceInfo().getObjectInfo()).isLaser_light_switch();
                }

                //激光笔亮度
                // 更新 SeekBar 的值
                getBinding().pb3.post(new Runnable() {
                    @Override
                    public void run() {
                        // 这里更新 SeekBar 的值
                        if(getBinding().pb3!=null&&getSelectDeviceInfo()!=null){
                            getBinding().pb3.setProgress(((DeviceInfo_0_0) getSelectDeviceInfo().getObjectInfo()).getLaser_light_saturation());
                        }

                    }
                });

                //呼吸灯
                handler.post(new Runnable(){
                    @Override
                    public void run() {
                        if(getBinding().tbBreathe != null){
                            //如果激光笔关了
                            if (!laser_switch){
                                getBinding().tbBreathe.setChecked(false);
                                return;
                            }
                            //激光笔开着，按设备状态设置呼吸灯
                            getBinding().tbBreathe.setChecked(((DeviceInfo_0_0) getSelectDeviceInfo().getObjectInfo()).isLaser_breathing_light_switch());
                        }
                    }
                });
                //音乐开关
                getBinding().ivMusicSwitch.setBackgroundResource(((DeviceInfo_0_0) getSelectDeviceInfo().getObjectInfo()).isMusic_voice_switch() ? R.mipmap.sl_music_on : R.mipmap.sl_music_off);
                music_switch = ((DeviceInfo_0_0) getSelectDeviceInfo().getObjectInfo()).isMusic_voice_switch();

                //view透明度修改
                if(!light_switch){
                    //灯关,第一层最透明
                    ColorUtil.setAlphaAllView(getBinding().relLaser, 1.0f);
                    ColorUtil.setAlphaAllView(getBinding().relOverall, 0.8f);
                }else{
                    //灯开
                    ColorUtil.setAlphaAllView(getBinding().relOverall, 1.0f);

                    //灯开,激光笔关,第二层半透明
                    if(!laser_switch){
                        ColorUtil.setAlphaAllView(getBinding().relLaser, 0.85f);
                    }
                    //灯开,激光笔开,第一层全显示
                    else{
                        ColorUtil.setAlphaAllView(getBinding().relLaser, 1.0f);
                    }
                }
        }
        // 100 毫秒后将标志位重置为 false
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                isRefreshView = false;
            }
        }, 100);
    }
}
