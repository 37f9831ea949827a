/*
 * Edits one custom colour scene in a popup, driving a Bluetooth light live while the user works.
 * updateView takes a scene and its list index, makes a Gson copy of the scene, and fills every
 * control from that copy through initDtaView. Each control (colour wheel, saturation and luminance
 * bars, speed-mode and action buttons) writes into the copy's device-2 basic attributes and then
 * calls sendBleData, which transmits only in view modes 3 and 4. The mode set by setView_mode
 * picks the visible sections and whether the close icon dismisses or deletes. Confirm and delete
 * pass the copy back through the ColorPopupWindowsEdit callback. setView_mode uses views looked up
 * in initView, and the controls expect updateView to have set the copy first.
 */
package com.sylatia.bolang.ui.popupwindow.device_1_2;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.google.gson.Gson;
import com.sylatia.bolang.MyApplication;
import com.sylatia.bolang.R;
import com.sylatia.bolang.domain.device_1_2.CustomizeScenesInfoList_1_2;
import com.sylatia.bolang.ui.activity.MainActivity;
import com.sylatia.bolang.ui.dialog.Base.MyDialog;
import com.sylatia.bolang.ui.view.MyToast;
import com.sylatia.bolang.ui.view.device_1_1.CustomizeSettingCircleView_1_1;
import com.sylatia.bolang.ui.view.device_1_2.IrisCircleView_1_2;
import com.sylatia.bolang.util.ColorUtil;
import com.sylatia.bolang.util.device_1_2.BleDataUtil_1_2;

/**
 * 自定义颜色设置
 */
public class ColorCustomPopupWindows_1_2 extends BasePopupWindows_1_2 {

    private LinearLayout ll_color;
    private TextView et_title;
    private ImageView iv_close;
    private TextView tv_back;
    /**
     * Preview circle that receives the current colour together with a seek bar's progress whenever
     * the colour or saturation changes.
     */
    private CustomizeSettingCircleView_1_1 customizeSettingCircleView;

    private IrisCircleView_1_2 irisCircleView;

    private RelativeLayout rel_effect;
    private TextView tv_speed_0;
    private TextView tv_speed_1;
    private TextView tv_speed_2;
    private RelativeLayout rel_action;
    private ImageView tv_action_0;
    private ImageView tv_action_1;
    private ImageView tv_action_2;
    private SeekBar sb_saturation;
    private SeekBar sb_luminance;
    private RelativeLayout rel_edit;

    private TextView tv_cancel;
    private TextView tv_confirm;

    /**
     * Index of the scene in the caller's list, given by updateView and passed back unchanged to
     * del and edit; stays -1 until updateView runs.
     */
    private int select = -1;
    /**
     * Mode from 1 to 4, set through setView_mode; it decides which sections are visible, what the
     * close icon does, whether changes are sent to the device, and whether confirm adds or edits.
     */
    private int view_mode;

    /**
     * Working copy built in updateView; every control writes here, so the caller's scene stays
     * unchanged until a callback receives this copy.
     */
    private CustomizeScenesInfoList_1_2.CustomizeScenes customizeScenes;

    private MainActivity mainActivity;

    public ColorCustomPopupWindows_1_2(MainActivity mainActivity) {
        super(mainActivity, R.layout.popup_color_custom_light_1_2);
        this.mainActivity = mainActivity;
    }

    /**
     * Mode 1 shows only the close icon with its close image, mode 2 shows only the edit section,
     * mode 3 shows all sections without the icon, and mode 4 shows all of them with the icon
     * changed to a delete image. Any other value leaves visibility as it was but is still stored,
     * so sendBleData and confirm treat it like modes 1 and 2.
     */
    public void setView_mode(int view_mode) {
        this.view_mode = view_mode;
        switch (view_mode) {
            case 1:
                iv_close.setVisibility(View.VISIBLE);
                rel_action.setVisibility(View.INVISIBLE);
                rel_effect.setVisibility(View.INVISIBLE);
                rel_edit.setVisibility(View.INVISIBLE);
                iv_close.setImageResource(R.mipmap.close);
                break;
            case 2:
                iv_close.setVisibility(View.INVISIBLE);
                rel_action.setVisibility(View.INVISIBLE);
                rel_effect.setVisibility(View.INVISIBLE);
                rel_edit.setVisibility(View.VISIBLE);
                break;

            case 3:
                iv_close.setVisibility(View.INVISIBLE);
                rel_action.setVisibility(View.VISIBLE);
                rel_effect.setVisibility(View.VISIBLE);
                rel_edit.setVisibility(View.VISIBLE);
                break;
            case 4:
                iv_close.setVisibility(View.VISIBLE);
                rel_action.setVisibility(View.VISIBLE);
                rel_effect.setVisibility(View.VISIBLE);
                rel_edit.setVisibility(View.VISIBLE);
                iv_close.setImageResource(R.mipmap.device2_scene_delete);
                break;
        }
    }

    @Override
    protected void initView() {
        ll_color = (LinearLayout) getBaseRootView().findViewById(R.id.ll_color);
        et_title = (TextView) getBaseRootView().findViewById(R.id.et_title);
        iv_close = (ImageView) getBaseRootView().findViewById(R.id.iv_close);
        // In mode 4 the icon is a delete button: it hands the copy and its index to the callback
        // and leaves dismissal to the receiver. With no callback set, nothing happens. In every
        // other mode it just closes the popup.
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (view_mode == 4) {
                    if (colorPopupWindowsEdit != null) {
                        colorPopupWindowsEdit.del(select, customizeScenes);
                    }
                } else {
                    dismiss();
                }
            }
        });
        et_title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the visible label changes here; the name is written into the copy on
                // confirm. An empty entry is replaced by the default colour name and a toast, so
                // the label is never left blank.
                MyDialog.getInstance().showEditDialog(mainActivity, "", et_title.getText().toString(), new MyDialog.DialogCallBack() {
                    @Override
                    public void okCallBack(String title) {
                        if (TextUtils.isEmpty(title)) {
                            MyToast.myToast(MyApplication.getInstance().getString(R.string.if_n_the_default_name_is_restored));
                            title = MyApplication.getInstance().getString(R.string.color);
                        }
                        et_title.setText(title);
                    }
                });
            }
        });
        tv_back = (TextView) getBaseRootView().findViewById(R.id.tv_back);
        tv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        customizeSettingCircleView = (CustomizeSettingCircleView_1_1) getBaseRootView().findViewById(R.id.customizeSettingCircleView);
        irisCircleView = (IrisCircleView_1_2) getBaseRootView().findViewById(R.id.irisCircleView);
        rel_effect = (RelativeLayout) getBaseRootView().findViewById(R.id.rel_effect);
        tv_speed_0 = (TextView) getBaseRootView().findViewById(R.id.tv_speed_0);
        tv_speed_1 = (TextView) getBaseRootView().findViewById(R.id.tv_speed_1);
        tv_speed_2 = (TextView) getBaseRootView().findViewById(R.id.tv_speed_2);
        rel_action = (RelativeLayout) getBaseRootView().findViewById(R.id.rel_action);
        tv_action_0 = (ImageView) getBaseRootView().findViewById(R.id.tv_action_0);
        tv_action_1 = (ImageView) getBaseRootView().findViewById(R.id.tv_action_1);
        tv_action_2 = (ImageView) getBaseRootView().findViewById(R.id.tv_action_2);
        sb_saturation = (SeekBar) getBaseRootView().findViewById(R.id.sb_saturation);
        sb_luminance = (SeekBar) getBaseRootView().findViewById(R.id.sb_luminance);
        rel_edit = (RelativeLayout) getBaseRootView().findViewById(R.id.rel_edit);

        // A wheel touch redraws the preview using the luminance bar's progress, stores the colour,
        // then initDtaView refreshes the title, wheel, both bars and speed buttons from the copy
        // before the new state is sent.
        irisCircleView.setTouchPosition(new IrisCircleView_1_2.TouchPosition() {
            @Override
            public void touchPositionOnClickListener(float hue, int color) {
                if (customizeSettingCircleView != null)
                    customizeSettingCircleView.setCircleColor(color, true, sb_luminance.getProgress());

                customizeScenes.getDevice2BasicAttributes().setIpl_light_color(color);

                initDtaView();
                sendBleData();
            }
        });
        // Progress set by code, as initDtaView does, arrives with fromUser false and is skipped,
        // so refreshing the bars does not send extra packets. Touch start and stop swap in
        // highlighted or normal drawables and each send the current value, so the final position
        // goes out even if no change event follows.
        sb_saturation.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (!fromUser) return;
                sendSaturation(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                if (seekBar != null) {
                    seekBar.setProgressDrawableTiled(mainActivity.getResources().getDrawable(R.drawable.seek_bar_12_bg));
                    seekBar.setThumb(mainActivity.getResources().getDrawable(R.drawable.seek_bar_thumb_17));
                }
                sendSaturation(seekBar.getProgress());
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (seekBar != null) {
                    seekBar.setProgressDrawableTiled(mainActivity.getResources().getDrawable(R.drawable.seek_bar_07_bg));
                    seekBar.setThumb(mainActivity.getResources().getDrawable(R.drawable.seek_bar_thumb_12));
                }
                sendSaturation(seekBar.getProgress());
            }
        });
        // Works like the saturation listener, but feeds sendLuminance, which does not redraw the
        // preview.
        sb_luminance.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (!fromUser) return;
                sendLuminance(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                if (seekBar != null) {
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
        // The three speed buttons set the action mode to 0, 1 or 2 and update their highlight and
        // the action row's opacity.
        tv_speed_0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendActionModel(0);
            }
        });
        tv_speed_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendActionModel(1);
            }
        });
        tv_speed_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendActionModel(2);
            }
        });

        // Action buttons do nothing while the action mode is 0; updateActionModel dims the action
        // row to 0.85 alpha in that mode to show this.
        tv_action_0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (customizeScenes.getDevice2BasicAttributes().getLight_action_mode() == 0) return;
                sendAction(0);
            }
        });
        tv_action_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (customizeScenes.getDevice2BasicAttributes().getLight_action_mode() == 0) return;
                sendAction(1);
            }
        });
        tv_action_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (customizeScenes.getDevice2BasicAttributes().getLight_action_mode() == 0) return;
                sendAction(2);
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
        // Without a callback, confirm does nothing. Otherwise the label, or the default colour
        // name when it is empty, becomes the scene name. Mode 3 adds the copy as a new scene and
        // any other mode edits the scene at select. The popup is not dismissed here.
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (colorPopupWindowsEdit != null) {
                    String title = et_title.getText().toString();
                    title = TextUtils.isEmpty(title) ? MyApplication.getInstance().getString(R.string.color) : title;
                    customizeScenes.setName(title);
                    if (view_mode == 3) {
                        colorPopupWindowsEdit.add(customizeScenes);
                    } else {
                        colorPopupWindowsEdit.edit(select, customizeScenes);
                    }
                }

            }
        });
    }

    /**
     * The order is store, then redraw, then send, so the packet built in sendBleData already
     * carries the new mode.
     */
    private void sendActionModel(int mode) {
        customizeScenes.getDevice2BasicAttributes().setLight_action_mode(mode);
        updateActionModel(mode);
        sendBleData();
    }

    private void sendAction(int action) {
        customizeScenes.getDevice2BasicAttributes().setLight_action(action);
        updateAction(action);
        sendBleData();
    }

    /**
     * Only the stored luminance changes; the preview circle is left as it is.
     */
    private void sendLuminance(int luminance) {
        customizeScenes.getDevice2BasicAttributes().setIpl_light_luminance(luminance);
        sendBleData();
    }

    /**
     * Redraws the preview from the stored colour and the new saturation, for example colour C and
     * progress 40 give setCircleColor(C, true, 40).
     */
    private void sendSaturation(int saturation) {
        customizeScenes.getDevice2BasicAttributes().setIpl_light_saturation(saturation);
        updateCircleView(customizeScenes.getDevice2BasicAttributes().getIpl_light_color(), saturation);
        sendBleData();
    }

    /**
     * Highlights the chosen speed button in white on the selection image and grays the other two;
     * a mode outside 0 to 2 highlights none. Mode 0 sets the action row to 0.85 alpha and any
     * other mode restores full opacity.
     */
    private void updateActionModel(int mode) {
        if (tv_speed_0 == null || tv_speed_1 == null || tv_speed_2 == null) return;
        tv_speed_0.setBackgroundResource(mode == 0 ? R.mipmap.meui_s : R.color.bg_black_0000);
        tv_speed_1.setBackgroundResource(mode == 1 ? R.mipmap.meui_s : R.color.bg_black_0000);
        tv_speed_2.setBackgroundResource(mode == 2 ? R.mipmap.meui_s : R.color.bg_black_0000);
        tv_speed_0.setTextColor(MyApplication.getInstance().getResources().getColor(mode == 0 ? R.color.text_white_ff : R.color.text_gray_77));
        tv_speed_1.setTextColor(MyApplication.getInstance().getResources().getColor(mode == 1 ? R.color.text_white_ff : R.color.text_gray_77));
        tv_speed_2.setTextColor(MyApplication.getInstance().getResources().getColor(mode == 2 ? R.color.text_white_ff : R.color.text_gray_77));
        if (mode == 0) {
            ColorUtil.setAlphaAllView(rel_action, 0.85f);
        } else {
            ColorUtil.setAlphaAllView(rel_action, 1f);
        }
    }

    /**
     * Marks only the chosen action with the selection image; the highlight changes only through
     * sendAction, since initDtaView does not call this.
     */
    private void updateAction(int action) {
        tv_action_0.setBackgroundResource(action == 0 ? R.mipmap.action_s : R.color.bg_black_0000);
        tv_action_1.setBackgroundResource(action == 1 ? R.mipmap.action_s : R.color.bg_black_0000);
        tv_action_2.setBackgroundResource(action == 2 ? R.mipmap.action_s : R.color.bg_black_0000);
    }

    @Override
    public void canDismiss() {
    }

    /**
     * The title falls back to the default colour name when the scene has none. The wheel and bars
     * are updated in posted runnables, so they run later on the UI thread and read the
     * customizeScenes field at that time. A later updateView that runs first is therefore what
     * they show. Exceptions there are printed and do not stop the popup.
     */
    private void initDtaView() {
        String title = customizeScenes.getName();
        title = TextUtils.isEmpty(title) ? MyApplication.getInstance().getString(R.string.color) : title;
        et_title.setText(title);
        if (irisCircleView != null)
            irisCircleView.post(new Runnable() {
                @Override
                public void run() {
                    try {
                        int color = customizeScenes.getDevice2BasicAttributes().getIpl_light_color();
                        irisCircleView.setColor(color);
                        updateCircleView(color, customizeScenes.getDevice2BasicAttributes().getIpl_light_saturation());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        if (sb_saturation != null)
            sb_saturation.post(new Runnable() {
                @Override
                public void run() {
                    try {
                        if (sb_saturation != null) {
                            sb_saturation.setProgress(customizeScenes.getDevice2BasicAttributes().getIpl_light_saturation());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        if (sb_luminance != null)
            sb_luminance.post(new Runnable() {
                @Override
                public void run() {
                    try {
                        if (sb_luminance != null) {
                            sb_luminance.setProgress(customizeScenes.getDevice2BasicAttributes().getIpl_light_luminance());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        updateActionModel(customizeScenes.getDevice2BasicAttributes().getLight_action_mode());
    }

    /**
     * Public entry for redrawing the preview; with saturation 0 it still passes progress 0 and the
     * colour unchanged.
     */
    public void updateCircleView(int mColor, int progress) {
        if (customizeSettingCircleView != null)
            customizeSettingCircleView.setCircleColor(mColor, true, progress);
    }

    /**
     * Expects objects[0] to be the scene and objects[1] its index as an Integer. A null array
     * returns early and keeps the previous copy and index. After the copy is built the controls
     * are refreshed and the state is sent at once, so in modes 3 and 4 the device shows the scene
     * as soon as it opens.
     */
    @Override
    public void updateView(Object... objects) {
        if (objects == null) return;
        CustomizeScenesInfoList_1_2.CustomizeScenes customizeScenes = (CustomizeScenesInfoList_1_2.CustomizeScenes) objects[0];
        select = (int) objects[1];
        // deep copy so edits don't touch the caller's scene until confirmed
        Gson gson = new Gson();
        this.customizeScenes = gson.fromJson(gson.toJson(customizeScenes), CustomizeScenesInfoList_1_2.CustomizeScenes.class);
        initDtaView();
        sendBleData();
    }

    @Override
    public boolean isIntercept() {
        return false;
    }

    @Override
    public void doOther(DoSameCallBack callBack) {

    }

    /**
     * Modes 1 and 2 never transmit, and nothing is sent while the activity's service is absent.
     * The packet is built from the copy's basic attributes with the fixed tag "26" and goes to the
     * address of the activity's current device.
     */
    private void sendBleData() {
        if (view_mode == 3 || view_mode == 4) {
            if (mainActivity != null && mainActivity.getmService() != null) {
                mainActivity.getmService().sendDataToDevice(BleDataUtil_1_2.PackageBasicData_1_2CusTomColor(customizeScenes.getDevice2BasicAttributes(), "26"), mainActivity.getDeviceInfo().getDevice_address());
            }
        }
    }

    /**
     * Receives results from this popup; every method gets the edited copy, never the object passed
     * to updateView, and del and edit also get the index given in updateView.
     */
    public static abstract class ColorPopupWindowsEdit {
        public abstract void del(int select, CustomizeScenesInfoList_1_2.CustomizeScenes customizeScenes);

        public abstract void add(CustomizeScenesInfoList_1_2.CustomizeScenes customizeScenes);

        public abstract void edit(int select, CustomizeScenesInfoList_1_2.CustomizeScenes customizeScenes);
    }

    /**
     * Null until setColorPopupWindowsEdit is called; while null, confirm and the mode-4 delete
     * icon do nothing.
     */
    private ColorPopupWindowsEdit colorPopupWindowsEdit;

    public void setColorPopupWindowsEdit(ColorPopupWindowsEdit colorPopupWindowsEdit) {
        this.colorPopupWindowsEdit = colorPopupWindowsEdit;
    }
}
