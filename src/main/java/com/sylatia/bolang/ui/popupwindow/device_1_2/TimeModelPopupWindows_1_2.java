/*
 * Lets the user pick a scene from the default custom-scene list and set a luminance, previewing
 * each change live on the connected device. updateView copies the given attributes through a Gson
 * round trip, so changes made here stay off the caller's object until confirm passes the copy to
 * the save callback. It then sends the scene packet ("11"), and 10 ms later the luminance packet
 * ("1D"), and shows both values in the grid and the seek bar. Scene taps and slider moves update
 * the copy and send the same two kinds of packet. updateView must run before any interaction,
 * because the handlers read deviceBasicAttributes.
 */
package com.sylatia.bolang.ui.popupwindow.device_1_2;

import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.google.gson.Gson;
import com.sylatia.bolang.R;
import com.sylatia.bolang.config.device_1_2.DefaultDataConfig_1_2;
import com.sylatia.bolang.domain.device_1_2.DeviceBasicAttributes_1_2;
import com.sylatia.bolang.ui.activity.MainActivity;
import com.sylatia.bolang.ui.adapter.device_1_2.TimeCustomScenesItemAdapter_1_2;
import com.sylatia.bolang.util.device_1_2.BleDataUtil_1_2;

public class TimeModelPopupWindows_1_2 extends BasePopupWindows_1_2 {

    private MainActivity mainActivity;

    //数据变量
    private DeviceBasicAttributes_1_2 deviceBasicAttributes;

    /**
     * Receives the edited copy on confirm. If it is unset, confirm does nothing.
     */
    private TimeModelPopupWindowsEdit timeModelPopupWindowsEdit;

    private GridView list_model;

    private SeekBar sb_luminance;

    private TextView tv_cancel;
    private TextView tv_confirm;

    private TimeCustomScenesItemAdapter_1_2 defaultScenesItemAdapter; //场景灯列表

    /**
     * Created on the thread that builds the popup. It delays the luminance packet sent in
     * updateView.
     */
    private Handler handler = new Handler();

    public TimeModelPopupWindows_1_2(MainActivity mainActivity) {
        super(mainActivity, R.layout.popup_time_model_1_2);
        this.mainActivity = mainActivity;
    }

    @Override
    protected void initView() {
        list_model = getBaseRootView().findViewById(R.id.list_model);
        sb_luminance = getBaseRootView().findViewById(R.id.sb_luminance);
        tv_cancel = getBaseRootView().findViewById(R.id.tv_cancel);
        tv_confirm = getBaseRootView().findViewById(R.id.tv_confirm);


        initDefaultScenes();

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm does not dismiss this popup itself. Closing it is left to the save
                // callback.
                if (timeModelPopupWindowsEdit !=null){
                    // 保存并进行选择模式
                    timeModelPopupWindowsEdit.save(deviceBasicAttributes);
                }

            }
        });

        sb_luminance.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only drags by the user send a packet, so the programmatic setProgress in
                // initDtaView does not.
                if (fromUser) {
                    sendLuminance(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                if (seekBar != null) {
                    // While the slider is held it uses the 12 / 17 drawables, and on release it
                    // switches to 07 / 12. Both events also send the current progress, so the
                    // device gets the first value and the final one.
                    seekBar.setProgressDrawableTiled(mainActivity.getResources().getDrawable(R.drawable.seek_bar_12_bg));
                    seekBar.setThumb(mainActivity.getResources().getDrawable(R.drawable.seek_bar_thumb_17));
                }
                sendLuminance(seekBar.getProgress());
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (seekBar != null) {
                    seekBar.setProgressDrawableTiled(mainActivity.getResources().getDrawable(R.drawable.seek_bar_07_bg));
                    seekBar.setThumb(mainActivity.getResources().getDrawable(R.drawable.seek_bar_thumb_12));
                }
                sendLuminance(seekBar.getProgress());
            }
        });
    }

    private void sendLuminance(int progress) {
        // The progress is stored in the copy, and then the whole attribute set is packed with
        // "1D".
        deviceBasicAttributes.setScenes_luminance(progress); //发送命令
        mainActivity.getmService().sendDataDelayed(BleDataUtil_1_2.PackageBasicData_1_2(deviceBasicAttributes, "1D"), mainActivity.getDeviceInfo().getDevice_address());
    }

    /**
     * 初始化默认场景适配器
     */
    private void initDefaultScenes(){

        if (defaultScenesItemAdapter == null){
            // The adapter is created once. Its data is always reset from DefaultDataConfig_1_2.
            defaultScenesItemAdapter = new TimeCustomScenesItemAdapter_1_2(getBaseContext());
        }
        defaultScenesItemAdapter.setData(DefaultDataConfig_1_2.getInstance().getCustomizeScenesList());
        list_model.setAdapter(defaultScenesItemAdapter);
        list_model.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Tapping the scene that is already selected sends nothing and leaves the
                // highlight as it is.
                if (deviceBasicAttributes.getSelect_scenes() == position){
                    return;
                }
                deviceBasicAttributes.setSelect_scenes(position);
                defaultScenesItemAdapter.setSelect(position);
                mainActivity.getmService().sendDataDelayed(BleDataUtil_1_2.PackageBasicData_1_2(deviceBasicAttributes, "11")
                        , mainActivity.getDeviceInfo().getDevice_address());
            }
        });
    }

    public void setTimeModelPopupWindowsEdit(TimeModelPopupWindowsEdit timeModelPopupWindowsEdit){
        this.timeModelPopupWindowsEdit = timeModelPopupWindowsEdit;
    }

    @Override
    public void canDismiss() {

    }

    @Override
    public boolean isIntercept() {
        return false;
    }

    @Override
    public void doOther(DoSameCallBack doSameCallBack) {

    }

    @Override
    public void updateView(Object... obj) {
        if (obj == null) {
            return;
        }
        // obj[0] must be a DeviceBasicAttributes_1_2.
        DeviceBasicAttributes_1_2 deviceBasicAttributes = (DeviceBasicAttributes_1_2)obj[0];
        Gson gson=new Gson();
        String json=gson.toJson(deviceBasicAttributes);//把一个对象转换为json字符串
        // Serialising and parsing back builds a separate object with the same field values, so the
        // caller's instance is left unchanged.
        this.deviceBasicAttributes = gson.fromJson(json,DeviceBasicAttributes_1_2.class);
        mainActivity.getmService().sendDataDelayed(BleDataUtil_1_2.
                PackageBasicData_1_2(this.deviceBasicAttributes, "11"), mainActivity.getDeviceInfo().getDevice_address());
        // The luminance packet follows the scene packet after 10 ms, and any exception while
        // sending it is discarded.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    mainActivity.getmService().sendDataDelayed(BleDataUtil_1_2.
                            PackageBasicData_1_2(TimeModelPopupWindows_1_2.this.deviceBasicAttributes, "1D"), mainActivity.getDeviceInfo().getDevice_address());
                }catch (Exception e){

                }
            }
        },10);

        initDtaView();
    }

    /**
     * 初始化数据
     */
    private void initDtaView() {
        defaultScenesItemAdapter.setSelect(deviceBasicAttributes.getSelect_scenes());
        // The progress is queued on the seek bar rather than set directly. Because fromUser is
        // false, no packet is sent.
        sb_luminance.post(new Runnable() {
            @Override
            public void run() {
                sb_luminance.setProgress(deviceBasicAttributes.getScenes_luminance());
            }
        });

    }



    /**
     * Implemented by the caller to receive the edited attribute copy when confirm is tapped.
     */
    public static abstract class TimeModelPopupWindowsEdit{
        public abstract void save(DeviceBasicAttributes_1_2 deviceBasicAttributes_1_2); //保存并进行选择模式
    }
}
