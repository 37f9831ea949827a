/*
 * Shows a 1_1 device's custom-light page: a scene grid, a brightness seek bar, a power switch and
 * a delay-timer indicator. refreshView copies the selected device's DeviceInfo_1_1 basic
 * attributes into the views, and the listeners set up in setUpView and setUpData write user
 * changes back into that same attributes object before packing it with
 * DataProcessUtil.PackageBasicData_1_1 and sending it through getmService(). A scene pick is sent
 * with code "11", brightness with "1D" and power with "01". The isRefreshView flag is shared
 * between refreshView and the brightness listener to keep a refresh from being echoed back to the
 * device.
 */
package com.sylatia.bolang.ui.fragment.deviceDetails.swipePageItem.device_1_1.pageItem;

import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.SeekBar;

import com.sylatia.bolang.R;
import com.sylatia.bolang.base.BaseFragment;
import com.sylatia.bolang.config.device_1_1.DefaultDataConfig_1_1;
import com.sylatia.bolang.databinding.FragmentSwipeView114Binding;
import com.sylatia.bolang.db.sharepreference.SettingSP;
import com.sylatia.bolang.domain.device_1_1.DeviceInfo_1_1;
import com.sylatia.bolang.network.exception.ApiException;
import com.sylatia.bolang.ui.adapter.device_1_1.DefaultScenesItemAdapter_1_1;
import com.sylatia.bolang.util.ColorUtil;
import com.sylatia.bolang.util.DataProcessUtil;

/**
 * 页面      自定义灯光
 */
public class DeviceCustomizeLightFragment_1_1 extends BaseFragment<FragmentSwipeView114Binding> {

    /**
     * Created with the no-argument constructor, so it posts to the looper of the thread that
     * builds the fragment; refreshView uses it only to clear isRefreshView later.
     */
    private Handler handler = new Handler();

    /**
     * Created once in setUpView and kept, so later setUpView calls reuse it and just reload its
     * data.
     */
    private DefaultScenesItemAdapter_1_1 defaultScenesItemAdapter;

    /**
     * Power state cached from the device on the last refresh; it picks the switch image and the
     * page dimming.
     */
    private boolean light_switch;

    /**
     * True from the start of refreshView until about 100 ms after it returns; onProgressChanged
     * ignores every change in that window, user drags included.
     */
    private boolean isRefreshView = false;

    @Override
    public void refreshView() {
        isRefreshView = true;
        // With no selected device the views are left as they are, but the flag is still reset by
        // the delayed runnable below.
        if (getSelectDeviceInfo()!=null){
            if (!(getSelectDeviceInfo().getObjectInfo() instanceof DeviceInfo_1_1)){
                return;
            }
            DeviceInfo_1_1 deviceInfo_1_1 = (DeviceInfo_1_1) getSelectDeviceInfo().getObjectInfo();

            light_switch = deviceInfo_1_1.getDevice2BasicAttributes().isDevice_switch();
            getBinding().ivLightSwitch.setBackgroundResource(light_switch ? R.mipmap.device2_open_switch_on : R.mipmap.device2_open_switch_off);

            // The adapter exists only after setUpView, so a refresh that comes first skips the
            // scene highlight.
            if (defaultScenesItemAdapter!=null)
            defaultScenesItemAdapter.setSelect(deviceInfo_1_1.getDevice2BasicAttributes().getSelect_scenes());

            // Progress is set in a post so it runs after the seek bar has been laid out; the
            // device is looked up again inside because the selection may have changed before the
            // runnable runs.
            getBinding().sbBrightness.post(new Runnable() {
                @Override
                public void run() {
                    if (getBinding().sbBrightness!=null&&getSelectDeviceInfo()!=null&&getSelectDeviceInfo().getObjectInfo() instanceof DeviceInfo_1_1)
                    getBinding().sbBrightness.setProgress(((DeviceInfo_1_1) getSelectDeviceInfo().getObjectInfo()).getDevice2BasicAttributes().getScenes_luminance());
                }
            });

            int delay_hour = ((DeviceInfo_1_1) getSelectDeviceInfo().getObjectInfo()).getDevice2BasicAttributes().getDevice_delay_lave_time_hour();
            int delay_minute = ((DeviceInfo_1_1) getSelectDeviceInfo().getObjectInfo()).getDevice2BasicAttributes().getDevice_delay_lave_time_minute();
            // Zero hours and zero minutes means no timer, so the label is hidden with INVISIBLE
            // (keeping its layout space) and the timer icon shows off.
            if (delay_hour==0&&delay_minute==0){
                getBinding().tvDelayTime.setVisibility(View.INVISIBLE);
                getBinding().ivTimeSwitch.setBackgroundResource(R.mipmap.device2_timer_switch_off);
            }else{
                // Each part is zero-padded to two digits, e.g. hour 5 and minute 7 give "05:07",
                // while 12 and 30 give "12:30".
                getBinding().tvDelayTime.setText((delay_hour<10?("0"+delay_hour):delay_hour)+":"+(delay_minute<10?("0"+delay_minute):delay_minute));
                getBinding().tvDelayTime.setVisibility(View.VISIBLE);
                getBinding().ivTimeSwitch.setBackgroundResource(R.mipmap.device2_timer_switch_on);
            }

            // A powered-off device dims the whole page to 0.8 alpha; powered on restores 1.0.
            if (!light_switch){
                ColorUtil.setAlphaAllView(getBinding().relOverall,0.8f);
            }else{
                ColorUtil.setAlphaAllView(getBinding().relOverall,1.0f);
            }
        }
        // Clears the guard 100 ms later, which also covers the posted setProgress above in the
        // usual case.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                isRefreshView = false;
            }
        },100);
    }

    @Override
    public void getDataSuccess() {

    }

    @Override
    public void getDataFail(ApiException e) {

    }

    @Override
    protected void setUpView() {
        if (defaultScenesItemAdapter ==null)
            defaultScenesItemAdapter =new DefaultScenesItemAdapter_1_1(getContext());

        // The scene list comes from DefaultDataConfig_1_1's customize list, so item positions are
        // the scene indexes stored in select_scenes.
        defaultScenesItemAdapter.setData(DefaultDataConfig_1_1.getInstance().getCustomizeScenesList());

        getBinding().defaultScenes.setAdapter(defaultScenesItemAdapter);
        getBinding().defaultScenes.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (getSelectDeviceInfo().getObjectInfo() instanceof DeviceInfo_1_1){
                    DeviceInfo_1_1 deviceInfo_1_1 = (DeviceInfo_1_1) getSelectDeviceInfo().getObjectInfo();
                    // Tapping the scene that is already selected sends nothing; a new scene is
                    // stored, highlighted, turns the IPL and white-light switches off in the model
                    // and is sent at once with code "11".
                    if (deviceInfo_1_1.getDevice2BasicAttributes().getSelect_scenes()!=position){
                        deviceInfo_1_1.getDevice2BasicAttributes().setSelect_scenes(position);
                        defaultScenesItemAdapter.setSelect(position);
                        deviceInfo_1_1.getDevice2BasicAttributes().setIpl_light_switch(false);
                        deviceInfo_1_1.getDevice2BasicAttributes().setWhite_light_switch(false);
                        getmService().sendDataToDevice(
                                DataProcessUtil.PackageBasicData_1_1(deviceInfo_1_1.getDevice2BasicAttributes(),"11"),
                                getSelectDeviceInfo().getDevice_address());
                    }
                }
            }
        });

    }

    @Override
    protected void setUpData() {
        getBinding().sbBrightness.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only user drags outside a refresh window are acted on; each one stores the
                // luminance, clears the IPL and white-light switches, saves the device list to
                // SettingSP and queues a "1D" packet through sendDataDelayed rather than sending
                // immediately.
                if (!isRefreshView){
                    if (fromUser) {
                        if (getSelectDeviceInfo()!=null) {
                            if (getSelectDeviceInfo().getObjectInfo() instanceof DeviceInfo_1_1){
                                DeviceInfo_1_1 deviceInfo_1_1 = (DeviceInfo_1_1) getSelectDeviceInfo().getObjectInfo();
                                deviceInfo_1_1.getDevice2BasicAttributes().setScenes_luminance(progress);
                                deviceInfo_1_1.getDevice2BasicAttributes().setIpl_light_switch(false);
                                deviceInfo_1_1.getDevice2BasicAttributes().setWhite_light_switch(false);
                                SettingSP.getInstance().setUserBindDevice(getDeviceInfoList());
                                getmService().sendDataDelayed(
                                        DataProcessUtil.PackageBasicData_1_1(deviceInfo_1_1.getDevice2BasicAttributes(),"1D"),
                                        getSelectDeviceInfo().getDevice_address());
                            }
                        }
                    }
                }

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                if (seekBar != null) {
                    // While dragging, the bar switches to the seek_bar_12_bg track and thumb_17;
                    // onStopTrackingTouch puts back the seek_bar_07_bg track and thumb_12.
                    seekBar.setProgressDrawableTiled(getResources().getDrawable(R.drawable.seek_bar_12_bg));
                    seekBar.setThumb(getResources().getDrawable(R.drawable.seek_bar_thumb_17));
                }
                // The current progress is also stored, saved and sent at touch start, not only on
                // change, so a tap without movement still reaches the device.
                if (getSelectDeviceInfo()!=null) {
                    if (getSelectDeviceInfo().getObjectInfo() instanceof DeviceInfo_1_1){
                        DeviceInfo_1_1 deviceInfo_1_1 = (DeviceInfo_1_1) getSelectDeviceInfo().getObjectInfo();
                        deviceInfo_1_1.getDevice2BasicAttributes().setScenes_luminance(seekBar.getProgress());
                        deviceInfo_1_1.getDevice2BasicAttributes().setIpl_light_switch(false);
                        deviceInfo_1_1.getDevice2BasicAttributes().setWhite_light_switch(false);
                        SettingSP.getInstance().setUserBindDevice(getDeviceInfoList());
                        getmService().sendDataDelayed(
                                DataProcessUtil.PackageBasicData_1_1(deviceInfo_1_1.getDevice2BasicAttributes(),"1D"),
                                getSelectDeviceInfo().getDevice_address());
                    }
                }
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (seekBar != null) {
                    seekBar.setProgressDrawableTiled(getResources().getDrawable(R.drawable.seek_bar_07_bg));
                    seekBar.setThumb(getResources().getDrawable(R.drawable.seek_bar_thumb_12));
                }

                // Sends the final position once more on release, so the last value goes out even
                // if the isRefreshView guard dropped the last change.
                if (getSelectDeviceInfo()!=null) {
                    if (getSelectDeviceInfo().getObjectInfo() instanceof DeviceInfo_1_1){
                        DeviceInfo_1_1 deviceInfo_1_1 = (DeviceInfo_1_1) getSelectDeviceInfo().getObjectInfo();
                        deviceInfo_1_1.getDevice2BasicAttributes().setScenes_luminance(seekBar.getProgress());
                        deviceInfo_1_1.getDevice2BasicAttributes().setIpl_light_switch(false);
                        deviceInfo_1_1.getDevice2BasicAttributes().setWhite_light_switch(false);
                        SettingSP.getInstance().setUserBindDevice(getDeviceInfoList());
                        getmService().sendDataDelayed(
                                DataProcessUtil.PackageBasicData_1_1(deviceInfo_1_1.getDevice2BasicAttributes(),"1D"),
                                getSelectDeviceInfo().getDevice_address());
                    }
                }
            }
        });


        getBinding().ivLightSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (getSelectDeviceInfo()!=null){
                    if (getSelectDeviceInfo().getObjectInfo() instanceof DeviceInfo_1_1){
                        DeviceInfo_1_1 deviceInfo_1_1 = (DeviceInfo_1_1) getSelectDeviceInfo().getObjectInfo();
                        boolean device_switch = deviceInfo_1_1.getDevice2BasicAttributes().isDevice_switch();
                        // The model is flipped before packing, so the "01" packet carries the new
                        // state, and the main activity is then given the device's category number
                        // so it can refresh its pages.
                        deviceInfo_1_1.getDevice2BasicAttributes().setDevice_switch(!device_switch);
                        getmService().sendDataToDevice(DataProcessUtil.PackageBasicData_1_1(deviceInfo_1_1.getDevice2BasicAttributes(),"01"),
                                getSelectDeviceInfo().getDevice_address());
                        getMainActivity().FragmentPageRefreshView(getSelectDeviceInfo().getCategory_number());
                    }
                }
            }
        });

        getBinding().ivTimeSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The timer icon only opens the time popup; it changes no device state here.
                showTimeBubblePopupWindow();
            }
        });

    }

}
