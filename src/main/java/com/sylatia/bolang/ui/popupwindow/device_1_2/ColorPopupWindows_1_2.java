/*
 * Edits the colour, saturation and luminance of a 1.2 device's coloured light from a popup,
 * sending each change as a basic-data packet through the main activity's service. updateView loads
 * a Gson copy of a DeviceBasicAttributes_1_2 plus a select index, and initDtaView then pushes
 * those values into the colour wheel, the preview circle and both seek bars. view_mode decides
 * where edits land: in mode 1 they go into the activity's live device info, which is then fed back
 * through updateView; in other modes they go into the local copy. The local copy is later handed
 * to a ColorPopupWindowsEdit callback for add, edit or delete.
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
import com.sylatia.bolang.ui.view.device_1_1.CustomizeSettingCircleView_1_1;
import com.sylatia.bolang.ui.view.device_1_2.IrisCircleView_1_2;
import com.sylatia.bolang.util.ColorUtil;
import com.sylatia.bolang.util.device_1_2.BleDataUtil_1_2;

//设置自定义颜色对话框
public class ColorPopupWindows_1_2 extends BasePopupWindows_1_2 {

    /**
     * Preview circle; it is recoloured on wheel touches, on saturation changes outside mode 1, and
     * in initDtaView.
     */
    private CustomizeSettingCircleView_1_1 customizeSettingCircleView;
    private ImageView iv_close;

    private LinearLayout ll_color;
    private RelativeLayout rel_edit;
    /**
     * Chooses behaviour: 1 writes straight to the live device, 2 resends the loaded attributes on
     * each updateView, 3 confirm adds, 4 close deletes; any other value behaves like 2 or 3 apart
     * from those specific checks.
     */
    private int view_mode;
    /**
     * Index passed back to edit and del; stays -1 until updateView supplies one.
     */
    private int select = -1;

    private ColorPopupWindowsEdit colorPopupWindowsEdit;

    /**
     * Runs the delayed luminance and saturation sends in mode 2 on the looper of the thread that
     * built this popup.
     */
    private Handler handler = new Handler();


    /**
     * Touches iv_close and rel_edit, so initView must already have run; unknown modes only store
     * the value and leave visibility unchanged.
     */
    public void setView_mode(int view_mode) {
        this.view_mode = view_mode;
        switch (view_mode) {
            case 1:
                iv_close.setVisibility(View.VISIBLE);
                rel_edit.setVisibility(View.INVISIBLE);
                iv_close.setImageResource(R.mipmap.close);
                break;
            case 2:
                iv_close.setVisibility(View.INVISIBLE);
                rel_edit.setVisibility(View.VISIBLE);
                break;
            case 3:
                iv_close.setVisibility(View.INVISIBLE);
                rel_edit.setVisibility(View.VISIBLE);
                break;
            case 4:
                iv_close.setVisibility(View.VISIBLE);
                rel_edit.setVisibility(View.VISIBLE);
                // In mode 4 the close button shows a delete icon because its click calls del
                // instead of dismissing.
                iv_close.setImageResource(R.mipmap.device2_scene_delete);
                break;
            default:
                break;
        }
    }

    private MainActivity mainActivity;

    /**
     * The base class is given the layout whose ids initView looks up.
     */
    public ColorPopupWindows_1_2(MainActivity mainActivity) {
        super(mainActivity, R.layout.popup_color_light_1_2);
        this.mainActivity = mainActivity;
    }

    @Override
    protected void initView() {
        ll_color = (LinearLayout) getBaseRootView().findViewById(R.id.ll_color);
        iv_close = (ImageView) getBaseRootView().findViewById(R.id.iv_close);
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // In mode 4 the popup stays open after del; the callback is expected to handle
                // closing.
                if (view_mode == 4) {
                    if (colorPopupWindowsEdit != null) {
                        colorPopupWindowsEdit.del(select, deviceBasicAttributes);
                    }
                } else {
                    dismiss();
                }
            }
        });
        customizeSettingCircleView = (CustomizeSettingCircleView_1_1) getBaseRootView().findViewById(R.id.customizeSettingCircleView);
        irisCircleView = (IrisCircleView_1_2) getBaseRootView().findViewById(R.id.irisCircleView);
        sb_saturation = (SeekBar) getBaseRootView().findViewById(R.id.sb_saturation);
        sb_luminance = (SeekBar) getBaseRootView().findViewById(R.id.sb_luminance);
        rel_edit = (RelativeLayout) getBaseRootView().findViewById(R.id.rel_edit);
        irisCircleView.setTouchPosition(new IrisCircleView_1_2.TouchPosition() {
            @Override
            public void touchPositionOnClickListener(float f, int color) {
                if (customizeSettingCircleView != null) {
                    // The third argument here is the luminance bar's progress, while
                    // updateCircleView passes saturation in the same position.
                    customizeSettingCircleView.setCircleColor(color, true, sb_luminance.getProgress());
                }
                //判断视图类型
                if (view_mode == 1) {
                    if (mainActivity.getDeviceInfo() != null) {
                        if (mainActivity.getDeviceInfo().getObjectInfo() instanceof DeviceInfo_1_2) {
                            DeviceInfo_1_2 deviceInfo = (DeviceInfo_1_2) mainActivity.getDeviceInfo().getObjectInfo();
                            deviceInfo.getDevice2BasicAttributes().setIpl_light_color(color);
                            //改变模式
                            deviceInfo.getDevice2BasicAttributes().setLight_mode(1);

                            deviceInfo.getDevice2BasicAttributes().setLed_switch(true);
                            deviceInfo.getDevice2BasicAttributes().setDevice_switch(true);

                            deviceInfo.getDevice2BasicAttributes().setIpl_light_switch(true);
                            deviceInfo.getDevice2BasicAttributes().setWhite_light_switch(false);
                            mainActivity.getmService().sendDataDelayed(BleDataUtil_1_2.PackageBasicData_1_2(deviceInfo.getDevice2BasicAttributes(), "04"),
                                    mainActivity.getDeviceInfo().getDevice_address());
                            // Feeding the live object back through updateView makes a fresh copy
                            // and refreshes every control, including resetting the alpha to 1,
                            // since all three switches are now on.
                            updateView(deviceInfo.getDevice2BasicAttributes(), select);
                        }
                    }
                } else {
                    // Outside mode 1 only the local copy changes, and the live device info is left
                    // untouched until a callback commits it.
                    deviceBasicAttributes.setIpl_light_color(color);
                    mainActivity.getmService().sendDataDelayed(BleDataUtil_1_2.PackageBasicData_1_2(deviceBasicAttributes, "04"),
                            mainActivity.getDeviceInfo().getDevice_address());
                    // Re-syncs the wheel, the preview and both bars from the copy that was just
                    // modified.
                    initDtaView();
                }
            }
        });
        sb_saturation.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Programmatic setProgress calls from initDtaView reach this point with fromUser
                // false and return here, so a refresh does not echo packets back to the device.
                if (!fromUser) {
                    return;
                }
                sendSaturation(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

                // While dragging, the bar switches to the highlighted track and thumb and sends
                // its current value immediately.
                if (seekBar != null) {
                    seekBar.setProgressDrawableTiled(mainActivity.getResources().getDrawable(R.drawable.seek_bar_12_bg));
                    seekBar.setThumb(mainActivity.getResources().getDrawable(R.drawable.seek_bar_thumb_17));
                }
                sendSaturation(seekBar.getProgress());
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

                // Restores the idle drawables and resends the final value, so the device ends on
                // the released position.
                if (seekBar != null) {
                    seekBar.setProgressDrawableTiled(mainActivity.getResources().getDrawable(R.drawable.seek_bar_07_bg));
                    seekBar.setThumb(mainActivity.getResources().getDrawable(R.drawable.seek_bar_thumb_12));
                }
                sendSaturation(seekBar.getProgress());
            }
        });
        sb_luminance.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (!fromUser) {
                    return;
                }
                sendLuminance(progress);

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

                if (seekBar != null) {
                    seekBar.setProgressDrawableTiled(mainActivity.getResources().getDrawable(R.drawable.seek_bar_12_bg));
                    seekBar.setThumb(mainActivity.getResources().getDrawable(R.drawable.seek_bar_thumb_17));
                }
                // The same start, drag and stop sequence as saturation, but each step sends the
                // "06" luminance packet.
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
        tv_cancel = (TextView) getBaseRootView().findViewById(R.id.tv_cancel);
        tv_confirm = (TextView) getBaseRootView().findViewById(R.id.tv_confirm);
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Confirm does not dismiss; in mode 3 it adds the copy, and in every other mode it edits
        // the entry at select, which may still be -1.
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (colorPopupWindowsEdit != null) {
                    if (view_mode == 3) {
                        colorPopupWindowsEdit.add(deviceBasicAttributes);
                    } else {
                        colorPopupWindowsEdit.edit(select, deviceBasicAttributes);
                    }
                }
            }
        });
    }

    /**
     * In mode 1 writes the live attributes and refreshes through updateView; otherwise it only
     * updates the copy and sends, and the preview is not redrawn.
     */
    private void sendLuminance(int progress) {
        if (view_mode == 1) {
            if (mainActivity.getDeviceInfo() != null) {
                if (mainActivity.getDeviceInfo().getObjectInfo() instanceof DeviceInfo_1_2) {
                    DeviceInfo_1_2 deviceInfo = (DeviceInfo_1_2) mainActivity.getDeviceInfo().getObjectInfo();
                    deviceInfo.getDevice2BasicAttributes().setIpl_light_luminance(progress);
                    mainActivity.getmService().sendDataDelayed(BleDataUtil_1_2.PackageBasicData_1_2(deviceInfo.getDevice2BasicAttributes(), "06"),
                            mainActivity.getDeviceInfo().getDevice_address());
                    updateView(deviceInfo.getDevice2BasicAttributes(), select);
                }
            }
        } else {
            deviceBasicAttributes.setIpl_light_luminance(progress);
            mainActivity.getmService().sendDataDelayed(BleDataUtil_1_2.PackageBasicData_1_2(deviceBasicAttributes, "06"),
                    mainActivity.getDeviceInfo().getDevice_address());
        }
    }

    /**
     * Same as sendLuminance with packet "05", except that outside mode 1 the preview circle is
     * redrawn using the current colour and the new saturation.
     */
    private void sendSaturation(int progress) {
        if (view_mode == 1) {
            if (mainActivity.getDeviceInfo() != null) {
                if (mainActivity.getDeviceInfo().getObjectInfo() instanceof DeviceInfo_1_2) {
                    DeviceInfo_1_2 deviceInfo = (DeviceInfo_1_2) mainActivity.getDeviceInfo().getObjectInfo();
                    deviceInfo.getDevice2BasicAttributes().setIpl_light_saturation(progress);
                    mainActivity.getmService().sendDataDelayed(BleDataUtil_1_2.PackageBasicData_1_2(deviceInfo.getDevice2BasicAttributes(), "05"),
                            mainActivity.getDeviceInfo().getDevice_address());
                    updateView(deviceInfo.getDevice2BasicAttributes(), select);
                }
            }
        } else {
            deviceBasicAttributes.setIpl_light_saturation(progress);
            mainActivity.getmService().sendDataDelayed(BleDataUtil_1_2.PackageBasicData_1_2(deviceBasicAttributes, "05"),
                    mainActivity.getDeviceInfo().getDevice_address());
            updateCircleView(deviceBasicAttributes.getIpl_light_color(), progress);
        }
    }

    private IrisCircleView_1_2 irisCircleView;
    private SeekBar sb_saturation, sb_luminance;//饱和度亮度条

    private TextView tv_cancel, tv_confirm;

    /**
     * Working copy produced by updateView; every path outside mode 1 and initDtaView dereferences
     * it, so updateView has to run before user input.
     */
    private DeviceBasicAttributes_1_2 deviceBasicAttributes;

    /**
     * Each control update is posted to its view's queue, so it runs later on the UI thread and
     * reads deviceBasicAttributes at that moment, which means a newer copy wins. Exceptions are
     * printed and swallowed.
     */
    private void initDtaView() {
        if (irisCircleView != null) {
            irisCircleView.post(new Runnable() {
                @Override
                public void run() {
                    try {
                        int color = deviceBasicAttributes.getIpl_light_color();
                        irisCircleView.setColor(color);
                        updateCircleView(color, deviceBasicAttributes.getIpl_light_saturation());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
        if (sb_saturation != null) {
            sb_saturation.post(new Runnable() {
                @Override
                public void run() {
                    try {
                        if (sb_saturation != null) {
                            sb_saturation.setProgress(deviceBasicAttributes.getIpl_light_saturation());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
        if (sb_luminance != null) {
            sb_luminance.post(new Runnable() {
                @Override
                public void run() {
                    try {
                        if (sb_luminance != null) {
                            sb_luminance.setProgress(deviceBasicAttributes.getIpl_light_luminance());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
        // In mode 1 the colour area is dimmed to 0.85 alpha unless the device, the LED and the
        // colour light are all on; in other modes it is always fully opaque.
        if (view_mode == 1) {
            if (deviceBasicAttributes.isDevice_switch() && deviceBasicAttributes.isLed_switch() && deviceBasicAttributes.isIpl_light_switch()) {
                ColorUtil.setAlphaAllView(ll_color, 1);
            } else {
                ColorUtil.setAlphaAllView(ll_color, (float) 0.85);
            }
        } else {
            ColorUtil.setAlphaAllView(ll_color, 1);
        }
    }

    /**
     * Passes true and the saturation to the preview; it does nothing if the view was not found.
     */
    public void updateCircleView(int color, int saturation) {
        if (customizeSettingCircleView != null) {
            customizeSettingCircleView.setCircleColor(color, true, saturation);
        }
    }

    /**
     * 获取不同的资源，更新不同视图
     */
    @Override
    public void updateView(Object... objects) {
        // Only a null array is rejected; objects[0] must be a DeviceBasicAttributes_1_2 and
        // objects[1] an Integer, or the casts and indexing throw.
        if (objects == null) return;
        this.deviceBasicAttributes = (DeviceBasicAttributes_1_2) objects[0];
        this.select = (int) objects[1];

        // The Gson round trip builds a new object, so later changes to the copy do not write into
        // the caller's instance, including the activity's live attributes in mode 1.
        Gson gson = new Gson();
        String json = gson.toJson(deviceBasicAttributes);
        // In mode 2 the loaded state is replayed in order: "04" now, luminance after 10 ms and
        // saturation after 20 ms, as the original comment describes.
        deviceBasicAttributes = gson.fromJson(json, DeviceBasicAttributes_1_2.class);
        //是否处于设置情景视图
        if (view_mode == 2) {
            //改为情景模式
            mainActivity.getmService().sendDataDelayed(BleDataUtil_1_2.PackageBasicData_1_2(deviceBasicAttributes, "04"), mainActivity.getDeviceInfo()
                    .getDevice_address());
            //随后依次发送亮度和饱和度
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        // A failure here, such as the service or device info being gone by then,
                        // is silently ignored.
                        mainActivity.getmService().sendDataDelayed(BleDataUtil_1_2.PackageBasicData_1_2(deviceBasicAttributes, "06"), mainActivity.getDeviceInfo()
                                .getDevice_address());
                    } catch (Exception e) {

                    }
                }
            }, 10);
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        // Sent 10 ms after the luminance packet; both use the copy as it stands
                        // when they run, not as it was when they were posted.
                        mainActivity.getmService().sendDataDelayed(BleDataUtil_1_2.PackageBasicData_1_2(deviceBasicAttributes, "05"), mainActivity.getDeviceInfo()
                                .getDevice_address());
                    } catch (Exception e) {

                    }
                }
            }, 20);

        }
        initDtaView();
    }


    /**
     * Receives the working copy on confirm in mode 3 (add), on confirm in other modes (edit, with
     * select), and on close in mode 4 (del, with select).
     */
    public abstract static class ColorPopupWindowsEdit {
        public abstract void edit(int select, DeviceBasicAttributes_1_2 deviceBasicAttributes);

        public abstract void add(DeviceBasicAttributes_1_2 deviceBasicAttributes);

        public abstract void del(int select, DeviceBasicAttributes_1_2 deviceBasicAttributes);
    }

    public void setColorPopupWindowsEdit(ColorPopupWindowsEdit colorPopupWindowsEdit) {
        this.colorPopupWindowsEdit = colorPopupWindowsEdit;
    }

    /**
     * Base-class hooks: this popup returns false here and leaves canDismiss and doOther empty.
     */
    @Override
    public boolean isIntercept() {
        return false;
    }

    @Override
    public void canDismiss() {
    }

    @Override
    public void doOther(DoSameCallBack doSameCallBack) {

    }
}
