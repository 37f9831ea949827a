/*
 * A popup for white light: a cold/warm circle sets colour temperature and a seek bar sets
 * luminance, and setView_mode picks one of three modes. In mode 1 each touch or slider move writes
 * into the DeviceInfo_1_2 that MainActivity holds, sends a packet tagged "08" for colour
 * temperature or "0A" for luminance, and passes the result to updateView. In modes 2 and 3 the
 * same gestures change only the private copy that updateView made, and the confirm button hands
 * that copy to the WhilePopupWindowsEdit callback. updateView has to run before any edit-mode
 * gesture, because deviceBasicAttributes is null until it does.
 */
package com.sylatia.bolang.ui.popupwindow.device_1_2;

import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.google.gson.Gson;
import com.sylatia.bolang.R;
import com.sylatia.bolang.domain.device_1_2.DeviceBasicAttributes_1_2;
import com.sylatia.bolang.domain.device_1_2.DeviceInfo_1_2;
import com.sylatia.bolang.ui.activity.MainActivity;
import com.sylatia.bolang.ui.view.device_1_1.ColdWarmIrisCircleView_1_1;
import com.sylatia.bolang.util.ColorUtil;
import com.sylatia.bolang.util.device_1_2.BleDataUtil_1_2;

public class WhilePopupWindows_1_2 extends BasePopupWindows_1_2 {

    /**
     * Supplies the current device info, the BLE service that sends packets, and the resources for
     * the slider drawables.
     */
    private MainActivity mainActivity;
    private ImageView iv_close;
    private LinearLayout ll_white;
    private ColdWarmIrisCircleView_1_1 coldWarmIrisCircleView_1_1;
    private SeekBar sb_luminance;
    /**
     * 编辑模式UI
     **/
    private RelativeLayout rel_edit;
    private TextView tv_cancel;
    private TextView tv_confirm;
    /**
     * 模式
     * 1.单个灯泡
     * 2. 编辑场景时 单个灯泡
     * 3.添加场景时 单个灯泡
     */
    private int view_mode;

    private Handler handler = new Handler();

    /**
     * The popup's own copy of the attributes, made by updateView. The views are drawn from it, and
     * in modes 2 and 3 it is the object that gets edited and returned.
     */
    private DeviceBasicAttributes_1_2 deviceBasicAttributes;
    private WhilePopupWindowsEdit whilePopupWindowsEdit;

    public WhilePopupWindows_1_2(MainActivity mainActivity) {
        super(mainActivity, R.layout.popup_while_light_1_2);
        this.mainActivity = mainActivity;
    }

    /**
     * Needs iv_close and rel_edit, which initView assigns, so it has to run after initView. A mode
     * other than 1, 2 or 3 is stored, but no visibility changes.
     */
    public void setView_mode(int view_mode) {
        this.view_mode = view_mode;
        switch (view_mode) {
            case 1:
                // Mode 1 shows only the close icon. The scene modes hide it and show
                // cancel/confirm, using INVISIBLE so the space stays reserved.
                iv_close.setVisibility(View.VISIBLE);
                rel_edit.setVisibility(View.INVISIBLE);
                break;
            case 2:
            case 3:
                iv_close.setVisibility(View.INVISIBLE);
                rel_edit.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    protected void initView() {
        ll_white = (LinearLayout) getBaseRootView().findViewById(R.id.ll_white);
        iv_close = (ImageView) getBaseRootView().findViewById(R.id.iv_close);
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        coldWarmIrisCircleView_1_1 = (ColdWarmIrisCircleView_1_1) getBaseRootView().findViewById(R.id.coldWarmIrisCircleView);
        sb_luminance = (SeekBar) getBaseRootView().findViewById(R.id.sb_luminance);
        coldWarmIrisCircleView_1_1.setTouchPosition(new ColdWarmIrisCircleView_1_1.TouchPosition() {
            @Override
            public void touchPositionOnClickListener(float location) {
                if (view_mode == 1) {
                    if (mainActivity.getDeviceInfo() != null) {
                        if (mainActivity.getDeviceInfo().getObjectInfo() instanceof DeviceInfo_1_2) {
                            DeviceInfo_1_2 deviceInfo_1_2 = (DeviceInfo_1_2) mainActivity.getDeviceInfo().getObjectInfo();
                            // The cast binds before the multiply, so location is truncated first.
                            // For example, location 90 gives warm 90*255/180 = 127 and cool
                            // 255-127 = 128. Location 180 gives warm 255 and cool 0.
                            deviceInfo_1_2.getDevice2BasicAttributes().setCool_color_saturation(255 - (int) location * 255 / 180);
                            deviceInfo_1_2.getDevice2BasicAttributes().setWarm_color_saturation((int) location * 255 / 180);
                            // Besides the two saturations, a touch sets light mode 0 and turns the
                            // device, LED and white-light switches on and the IPL switch off, all
                            // in the shared object, before sending.
                            deviceInfo_1_2.getDevice2BasicAttributes().setLight_mode(0x00);
                            deviceInfo_1_2.getDevice2BasicAttributes().setLed_switch(true);
                            deviceInfo_1_2.getDevice2BasicAttributes().setDevice_switch(true);
                            deviceInfo_1_2.getDevice2BasicAttributes().setWhite_light_switch(true);
                            deviceInfo_1_2.getDevice2BasicAttributes().setIpl_light_switch(false);
                            //发送指定数据
                            mainActivity.getmService().sendDataDelayed(BleDataUtil_1_2.PackageBasicData_1_2(deviceInfo_1_2.getDevice2BasicAttributes(), "08"), mainActivity.getDeviceInfo().getDevice_address());

                            // This copies the live attributes into deviceBasicAttributes and
                            // redraws the views from them, so the copy follows what was just sent.
                            updateView(deviceInfo_1_2.getDevice2BasicAttributes());
                        }
                    }
                } else {
                    // The scene modes change only the two saturations on the copy. The switches
                    // and light mode keep their current values, and the activity's device info is
                    // not changed.
                    deviceBasicAttributes.setCool_color_saturation(255 - (int) location * 255 / 180);
                    deviceBasicAttributes.setWarm_color_saturation((int) location * 255 / 180);
                    //发送指定数据
                    mainActivity.getmService().sendDataDelayed(BleDataUtil_1_2.PackageBasicData_1_2(deviceBasicAttributes, "08"), mainActivity.getDeviceInfo().getDevice_address());
                }

            }
        });

        sb_luminance.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // setProgress from initDtaView also fires this callback with fromUser false.
                // Returning here keeps restored values from being sent back to the device.
                if (!fromUser) {
                    return;
                }
                sendLuminance(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                if (seekBar != null) {
                    // Pressing and releasing only swap the track and thumb drawables. Both also
                    // send the current progress, so the value goes out at the start and end of a
                    // drag as well as on each change.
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


        /**编辑模式**/
        rel_edit = (RelativeLayout) getBaseRootView().findViewById(R.id.rel_edit);
        tv_cancel = (TextView) getBaseRootView().findViewById(R.id.tv_cancel);
        tv_confirm = (TextView) getBaseRootView().findViewById(R.id.tv_confirm);
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm does not dismiss the popup. If no callback is set, nothing happens. Mode
                // 3 calls add, and every other mode, mode 1 included, calls edit.
                if (whilePopupWindowsEdit != null){
                    if (view_mode == 3){
                        whilePopupWindowsEdit.add(deviceBasicAttributes);
                    }else {
                        whilePopupWindowsEdit.edit(deviceBasicAttributes);
                    }
                }
            }
        });

    }

    /**
     * 设置亮度
     */
    private void sendLuminance(int progress){
        // Mode 1 writes the luminance into the activity's live attributes and then refreshes
        // through updateView. Other modes change only the copy.
        if (view_mode == 1) {
            if (mainActivity.getDeviceInfo() != null) {
                if (mainActivity.getDeviceInfo().getObjectInfo() instanceof DeviceInfo_1_2) {
                    DeviceInfo_1_2 deviceInfo_1_2 = (DeviceInfo_1_2) mainActivity.getDeviceInfo().getObjectInfo();
                    deviceInfo_1_2.getDevice2BasicAttributes().setWhite_light_luminance(progress);
                    //发送指定数据
                    mainActivity.getmService().sendDataDelayed(BleDataUtil_1_2.PackageBasicData_1_2(deviceInfo_1_2.getDevice2BasicAttributes(), "0A"), mainActivity.getDeviceInfo().getDevice_address());
                    updateView(deviceInfo_1_2.getDevice2BasicAttributes());
                }
            }
        } else {
            deviceBasicAttributes.setWhite_light_luminance(progress);
            //发送指定数据
            mainActivity.getmService().sendDataDelayed(BleDataUtil_1_2.PackageBasicData_1_2(deviceBasicAttributes, "0A"), mainActivity.getDeviceInfo().getDevice_address());
        }
    }

    /**
     * This reads deviceBasicAttributes, so it has to run after updateView has set it; updateView
     * calls it last. Both views are updated through post, so the values are applied on the UI
     * queue once the views can take them.
     */
    public void initDtaView() {
        if (coldWarmIrisCircleView_1_1 != null) {
            // The circle is left as it is when the reply status is 0xFF. The seek bar is always
            // updated.
            if (deviceBasicAttributes.getDevice_reply_status() != 0xFF) {
                coldWarmIrisCircleView_1_1.post(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            coldWarmIrisCircleView_1_1.setColor(deviceBasicAttributes.getWarm_color_saturation());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        }
        if (sb_luminance != null) {
            sb_luminance.post(new Runnable() {
                @Override
                public void run() {
                    try {
                        if (sb_luminance != null) {
                            sb_luminance.setProgress(deviceBasicAttributes.getWhite_light_luminance());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
        // Scene modes always draw the white panel at full opacity. Mode 1 drops it to 0.85 when
        // the device, LED or white-light switch is off.
        if (view_mode != 1) {
            ColorUtil.setAlphaAllView(ll_white, 1.0f);
        } else {
            if (!deviceBasicAttributes.isDevice_switch() || !deviceBasicAttributes.isLed_switch() || !deviceBasicAttributes.isWhite_light_switch()) {
                ColorUtil.setAlphaAllView(ll_white, 0.85f);
            } else {
                ColorUtil.setAlphaAllView(ll_white, 1.0f);
            }
        }
    }

    /**
     * These three base-class hooks do nothing here, and isIntercept always answers false.
     */
    @Override
    public void doOther(DoSameCallBack doSameCallBack) {

    }

    @Override
    public void canDismiss() {

    }

    @Override
    public boolean isIntercept() {
        return false;
    }

    /**
     * Receives the popup's copy of the attributes. add is called in mode 3 and edit otherwise,
     * both only from the confirm button.
     */
    public abstract static class WhilePopupWindowsEdit {
        public abstract void edit(DeviceBasicAttributes_1_2 deviceBasicAttributes);

        public abstract void add(DeviceBasicAttributes_1_2 deviceBasicAttributes);
    }

    public void setWhilePopupWindowsEdit(WhilePopupWindowsEdit whilePopupWindowsEdit) {
        this.whilePopupWindowsEdit = whilePopupWindowsEdit;
    }

    @Override
    public void updateView(Object... objs) {
        // A null array is ignored. An empty array would throw on objs[0], and a first element that
        // is not a DeviceBasicAttributes_1_2 would throw ClassCastException.
        if (objs == null) return;
        this.deviceBasicAttributes = (DeviceBasicAttributes_1_2) objs[0];
        // 通过 JSON 复制一份独立的属性对象
        Gson gson = new Gson();
        // After the round trip, gestures in modes 2 and 3 change only this copy. Cancelling
        // therefore leaves the caller's object as it was.
        String json = gson.toJson(deviceBasicAttributes);
        deviceBasicAttributes = gson.fromJson(json, DeviceBasicAttributes_1_2.class);
        // Entering scene-edit mode pushes the copy's values to the device: "08" at once and "0A"
        // 10 ms later. Modes 1 and 3 send nothing from here.
        if (view_mode == 2) {
            //发送指定数据
            mainActivity.getmService().sendDataDelayed(BleDataUtil_1_2.PackageBasicData_1_2(deviceBasicAttributes, "08"), mainActivity.getDeviceInfo().getDevice_address());
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        // Any exception from this delayed send is swallowed.
                        mainActivity.getmService().sendDataDelayed(BleDataUtil_1_2.PackageBasicData_1_2(deviceBasicAttributes, "0A"), mainActivity.getDeviceInfo().getDevice_address());
                    } catch (Exception e) {
                    }
                }
            }, 10);

        }
        initDtaView();
    }


}
