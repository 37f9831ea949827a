/*
 * Shows a full-screen popup for creating or editing a device scene that combines colour or white
 * light, brightness, a breathing effect, music track and volume. setDataAndIsAdd must run before
 * the user touches anything: it builds the working copy customizeScenes2Snap, which is null until
 * then and which every listener reads. The colour wheel, white button, breathe toggle, seek bars
 * and music dialog all write into that copy, and refreshSeek redraws the controls for whichever
 * light mode is active. Save and delete pass the copy, operation_mark and changeIndex to the
 * CustomizeSetting callback. Preview sends the edited attributes to the device with "10" and
 * restores device2BasicAttributes with "0E" when it ends.
 */
package com.sylatia.bolang.ui.popupwindow.device_1_0;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.google.gson.Gson;
import com.sylatia.bolang.MyApplication;
import com.sylatia.bolang.R;
import com.sylatia.bolang.ble.BleService;
import com.sylatia.bolang.config.device_1_0.CommandConfig_1_0;
import com.sylatia.bolang.config.device_1_0.DefaultDataConfig_1_0;
import com.sylatia.bolang.domain.device_1_0.CustomizeScenes_1_0;
import com.sylatia.bolang.domain.device_1_0.DeviceBasicAttributes_1_0;
import com.sylatia.bolang.ui.dialog.BottomDialog;
import com.sylatia.bolang.ui.dialog.device_1_0.MusicSongCenterDialog_1_0;
import com.sylatia.bolang.ui.view.device_1_0.CustomizeSettingCircleView_1_0;
import com.sylatia.bolang.ui.view.device_1_0.IrisCircleView_1_0;
import com.sylatia.bolang.ui.view.device_1_0.PreviewCircleProgressBar_1_0;
import com.sylatia.bolang.util.ColorUtil;
import com.sylatia.bolang.util.DataProcessUtil;
import com.sylatia.bolang.util.ImageUtil;

/**
 * Acts as the click listener for its own buttons, which all go to onClick and are told apart by
 * view id.
 */
public class CustomizeSettingPopupWindow_1_0 extends PopupWindow implements View.OnClickListener {

    /**
     * Kept as an Activity because it inflates the layout, builds both dialogs and reads string
     * resources.
     */
    private Activity context;
    private View root;//pop布局
    private TextView tv_back;
    private EditText et_title;
    private View view_title;
    private IrisCircleView_1_0 irisCircleView;
    private CustomizeSettingCircleView_1_0 customizeSettingCircleView;
    private ImageView iv_light;
    private ImageView iv_music_sencen;
    private ImageView iv_while;
    private ToggleButton tb_breathe;
    private SeekBar sb_voice;
    private SeekBar sb_brightness;
    private RelativeLayout rel_delete;
    private RelativeLayout rel_save;
    private RelativeLayout rel_preview;
    private MusicSongCenterDialog_1_0 musicSongCenterDialog;
    /**
     * Working copy that all controls edit in place. In modify modes it is a separate object, so
     * the caller's scene only changes through the save callback.
     */
    private CustomizeScenes_1_0 customizeScenes2Snap;
    /**
     * Replaced with a new dialog each time preview opens while no dialog is showing.
     */
    private BottomDialog previewBottomDialog;
    private BleService mBleService;
    private String address;
    /**
     * Device state from setDataAndIsAdd, sent back with "0E" to undo a preview.
     */
    private DeviceBasicAttributes_1_0 device2BasicAttributes;
    /**
     * Taken from the current preview dialog and reassigned whenever a new one is built.
     */
    private PreviewCircleProgressBar_1_0 previewCircleProgressBar;
    // 0 = add, 1 = edit, 2 = temporary scene to customized scene, -1 = delete
    private int operation_mark = CommandConfig_1_0.OPERATION_MARK_ADD;
    /**
     * Not read here; it is passed unchanged to customizeSettingSave.
     */
    private int changeIndex = -1;
    private RelativeLayout rel;//rel为整个pop的布局
    private CustomizeSetting customizeSetting;

    /**
     * Order matters: root is inflated first so initWindow can set it as content and initView can
     * find views in it, and initData runs last because it attaches listeners to those views.
     */
    public CustomizeSettingPopupWindow_1_0(Activity context, BleService mBleService, String address, CustomizeSetting customizeSetting) {
        super(context);
        this.context = context;
        this.mBleService = mBleService;
        this.address = address;
        this.customizeSetting = customizeSetting;
        root = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.popup_edit_device_1_0, null);
        initWindow();
        initView();
        initData();
    }

    private void initData() {
        irisCircleView.setTouchPosition(new IrisCircleView_1_0.TouchPosition() {
            @Override
            public void touchPositionOnClickListener(float angle, int color) {
                // Picking a colour switches to colour (IPL) mode and turns white off. refreshSeek
                // then loads that mode's brightness and breathing state.
                customizeScenes2Snap.getDevice2BasicAttributes().setIpl_light_switch(true);
                customizeScenes2Snap.getDevice2BasicAttributes().setWhite_light_switch(false);
                customizeScenes2Snap.getDevice2BasicAttributes().setIpl_light_color(color);
                refreshSeek();
            }
        });

        sb_voice.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // setProgress calls from refreshView and refreshSeek arrive with fromUser false
                // and are ignored, so redrawing never writes back into the scene.
                if (!fromUser)
                    return;
                customizeScenes2Snap.getDevice2BasicAttributes().setMusic_volume(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        sb_brightness.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (!fromUser)
                    return;
                // One bar serves both modes, and the active mode decides the target. With the IPL
                // switch on, dragging to 40 sets ipl luminance to 40 and leaves white luminance
                // alone.
                if (customizeScenes2Snap.getDevice2BasicAttributes().isIpl_light_switch()) {
                    customizeScenes2Snap.getDevice2BasicAttributes().setIpl_light_luminance(progress);
                } else {
                    customizeScenes2Snap.getDevice2BasicAttributes().setWhite_light_luminance(progress);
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

    private void initView() {
        tv_back = root.findViewById(R.id.tv_back);
        et_title = root.findViewById(R.id.et_title);
        view_title = root.findViewById(R.id.view_title);
        irisCircleView = root.findViewById(R.id.irisCircleView);
        customizeSettingCircleView = root.findViewById(R.id.customizeSettingCircleView);
        iv_light = root.findViewById(R.id.iv_light);
        iv_music_sencen = root.findViewById(R.id.iv_music_sencen);
        iv_while = root.findViewById(R.id.iv_while);
        tb_breathe = root.findViewById(R.id.tb_breathe);
        sb_voice = root.findViewById(R.id.sb_voice);
        sb_brightness = root.findViewById(R.id.sb_brightness);
        rel_delete = root.findViewById(R.id.rel_delete);
        rel_save = root.findViewById(R.id.rel_save);
        rel_preview = root.findViewById(R.id.rel_preview);
        tv_back.setOnClickListener(this);
        iv_while.setOnClickListener(this);
        rel_delete.setOnClickListener(this);
        rel_save.setOnClickListener(this);
        rel_preview.setOnClickListener(this);
        iv_music_sencen.setOnClickListener(this);
        tb_breathe.setOnClickListener(this);

        // Built once per popup. Confirm stores the chosen position as the music repertoire and
        // shows the icon at that same index of getMusicIcon2List, so the position must be a valid
        // index.
        if (musicSongCenterDialog == null) {
            musicSongCenterDialog = new MusicSongCenterDialog_1_0(context, new MusicSongCenterDialog_1_0.MusicSongCenterDialogOnItemClickListener() {
                @Override
                public void cancelClickListener() {
                    musicSongCenterDialog.dismiss();
                }

                @Override
                public void confirmClickListener(int position) {
                    customizeScenes2Snap.getDevice2BasicAttributes().setMusic_repertoire(position);
                    iv_light.setImageResource(ImageUtil.getImages(DefaultDataConfig_1_0.getInstance().getMusicIcon2List().get(position)));
                    musicSongCenterDialog.dismiss();
                }
            });
        }

        rel = root.findViewById(R.id.rel);
        // Touching the backdrop moves focus to rel, which takes it from the title EditText and
        // fires its focus listener to restyle the title. Returning false lets the touch still
        // reach child views.
        rel.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                //点击蒙层，获取焦点
                rel.setFocusable(true);
                rel.setFocusableInTouchMode(true);
                rel.requestFocus();
                return false;
            }
        });
        // isTime is false, so the title is never zero-padded.
        setEditTextFocusChangeListener(et_title, false);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_while:
                // Opposite of the colour wheel: white mode on, IPL off, then the controls are
                // reloaded for white.
                customizeScenes2Snap.getDevice2BasicAttributes().setIpl_light_switch(false);
                customizeScenes2Snap.getDevice2BasicAttributes().setWhite_light_switch(true);
                refreshSeek();
                break;
            case R.id.iv_music_sencen:
                musicSongCenterDialog.show();
                break;
            case R.id.rel_delete:
                // Marks the operation as delete before the callback. The name gets the same
                // empty-title fallback as save.
                operation_mark = CommandConfig_1_0.OPERATION_MARK_DELETE;
                String s = et_title.getText().toString();
                // An empty title falls back to the new_scene string before it is stored in the
                // scene.
                if (TextUtils.isEmpty(s)) {
                    s = MyApplication.getInstance().getResources().getString(R.string.new_scene);
                }
                customizeScenes2Snap.setName(s);
                if (customizeSetting != null) {
                    customizeSetting.customizeSettingSave(customizeScenes2Snap, operation_mark, changeIndex);
                }
                break;
            case R.id.rel_save:
                s = et_title.getText().toString();
                if (TextUtils.isEmpty(s)) {
                    s = MyApplication.getInstance().getResources().getString(R.string.new_scene);
                }
                customizeScenes2Snap.setName(s);
                if (customizeSetting != null) {
                    // The popup does not dismiss itself; closing it after saving is left to the
                    // callback.
                    customizeSetting.customizeSettingSave(customizeScenes2Snap, operation_mark, changeIndex);
                }
                break;
            case R.id.rel_preview:
                showPreviewBottomDialog();
                break;
            case R.id.tv_back:
                dismiss();
                break;
            case R.id.tb_breathe:
                // Flips only the active mode's breathing flag, so IPL and white each keep their
                // own setting between mode switches.
                if (customizeScenes2Snap.getDevice2BasicAttributes().isIpl_light_switch()) {
                    customizeScenes2Snap.getDevice2BasicAttributes().setIpl_breathing_light_switch(!customizeScenes2Snap.getDevice2BasicAttributes().isIpl_breathing_light_switch());
                } else {
                    customizeScenes2Snap.getDevice2BasicAttributes().setWhite_breathing_light_switch(!customizeScenes2Snap.getDevice2BasicAttributes().isWhite_breathing_light_switch());
                }
                break;

        }
    }

    /**
     * Fills the screen and is focusable so the title EditText can take keyboard input.
     */
    private void initWindow() {
        // 设置PopupWindow的View
        this.setContentView(root);
        // 设置PopupWindow弹出窗体的宽
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置PopupWindow弹出窗体的高
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置PopupWindow弹出窗体可点击
        this.setFocusable(true);
        // 设置背景透明模式
        this.setBackgroundDrawable(new ColorDrawable(868686));
    }


    /**
     * A title that is empty after trimming, such as "  ", dims the EditText to 0.6 and shows
     * view_title at 0.6. Any other text restores full opacity and hides view_title.
     */
    private void InputUIRefresh(EditText contentEdit, View view) {
        if (contentEdit == null || view == null)
            return;
        if (TextUtils.isEmpty(contentEdit.getText().toString().trim())) {
            setAlphaView(contentEdit, true);
            view.setVisibility(View.VISIBLE);
            setAlphaView(view, true);
        } else {
            setAlphaView(contentEdit, false);
            view.setVisibility(View.GONE);
        }
    }

    private void setAlphaView(View v, boolean isSetAlpha) {
        if (isSetAlpha) {
            ColorUtil.setAlphaAllView(v, (float) 0.6);
        } else {
            ColorUtil.setAlphaAllView(v, (float) 1);
        }
    }

    /**
     * On focus loss with isTime set, text shorter than two characters gets a leading "0", so "5"
     * becomes "05" and "" becomes "0". The title UI is restyled on every focus loss.
     */
    public void setEditTextFocusChangeListener(final EditText editText, final boolean isTime) {
        if (editText == null)
            return;
        editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (!b) {
                    if (isTime && editText.getText().toString().length()<2) {
                        editText.setText("0" + editText.getText().toString());
                    }
                    refreshEditTextUI();
                }
            }
        });
    }

    private void refreshEditTextUI() {
        InputUIRefresh(et_title, view_title);
    }

    /**
     * Loads every control from the working copy, so it needs customizeScenes2Snap and
     * operation_mark already set.
     */
    private void refreshView() {
        // Add mode starts with an empty title showing the create hint; other modes show the
        // scene's name.
        if (operation_mark == CommandConfig_1_0.OPERATION_MARK_ADD) {
            et_title.setText("");
            et_title.setHint(context.getResources().getString(R.string.create));
        } else {
            et_title.setText(customizeScenes2Snap.getName());
        }
        // Delete is shown only when editing a custom scene; add and recommended scenes hide it.
        if (operation_mark == CommandConfig_1_0.OPERATION_MARK_MODIFY_CUSTOMIZE) {
            rel_delete.setVisibility(View.VISIBLE);
        } else {
            rel_delete.setVisibility(View.GONE);
        }
        refreshEditTextUI();
        // Read into a local so the posted Runnable can capture it.
        int color = customizeScenes2Snap.getDevice2BasicAttributes().getIpl_light_color();
        // Posted to run later on the UI thread, after the view's already queued work.
        irisCircleView.post(new Runnable() {
            @Override
            public void run() {
                irisCircleView.setColor(color);
            }
        });

        sb_voice.setProgress(customizeScenes2Snap.getDevice2BasicAttributes().getMusic_volume());
        refreshSeek();
        // The repertoire index selects both the dialog's highlighted item and the icon, so it must
        // be within the icon list.
        musicSongCenterDialog.setMusicSongItemAdapterSelect(customizeScenes2Snap.getDevice2BasicAttributes().getMusic_repertoire());
        iv_light.setImageResource(ImageUtil.getImages(DefaultDataConfig_1_0.getInstance().getMusicIcon2List().get(customizeScenes2Snap.getDevice2BasicAttributes().getMusic_repertoire())));
    }

    /**
     * Syncs the brightness bar, preview circle and breathe toggle to the active mode. IPL shows
     * its chosen colour at 0.6, and white shows WHITE_COLOR at 0.42.
     */
    private void refreshSeek() {
        if (customizeScenes2Snap.getDevice2BasicAttributes().isIpl_light_switch()) {
            sb_brightness.setProgress(customizeScenes2Snap.getDevice2BasicAttributes().getIpl_light_luminance());
            customizeSettingCircleView.post(new Runnable() {
                @Override
                public void run() {
                    customizeSettingCircleView.setCircleColor(customizeScenes2Snap.getDevice2BasicAttributes().getIpl_light_color(), true, 0.6f);
                }
            });
            tb_breathe.setChecked(customizeScenes2Snap.getDevice2BasicAttributes().isIpl_breathing_light_switch());
        } else {
            sb_brightness.setProgress(customizeScenes2Snap.getDevice2BasicAttributes().getWhite_light_luminance());
            customizeSettingCircleView.post(new Runnable() {
                @Override
                public void run() {
                    customizeSettingCircleView.setCircleColor(CommandConfig_1_0.WHITE_COLOR, true, 0.42f);
                }
            });
            tb_breathe.setChecked(customizeScenes2Snap.getDevice2BasicAttributes().isWhite_breathing_light_switch());
        }
    }

    /**
     * A new dialog is built only when none is showing, so repeated taps do not stack dialogs or
     * resend the preview. Opening it sends the edited attributes with "10" and starts a 6 * 1000 =
     * 6000 ms progress run.
     */
    private void showPreviewBottomDialog() {
        if (previewBottomDialog == null || !previewBottomDialog.isShowing()) {
            previewBottomDialog = new BottomDialog(context, R.layout.dialog2_preview, new int[]{R.id.tv_cancel});
            previewBottomDialog.setOnBottomItemClickListener(new BottomDialog.OnBottomItemClickListener() {
                @Override
                public void OnBottomItemClick(BottomDialog bottomDialog, View view) {
                    switch (view.getId()) {
                        case R.id.tv_cancel:
                            // Cancel restores the device with "0E" from the saved device state,
                            // then stops the bar before closing.
                            mBleService.sendDataToDevice(DataProcessUtil.PackageBasicData_1_0(device2BasicAttributes, "0E", -1), address);
                            previewCircleProgressBar.removeRunTime();
                            previewBottomDialog.dismiss();
                            break;
                    }
                }
            });
            previewBottomDialog.show();
            final RelativeLayout rel_2 = previewBottomDialog.findViewById(R.id.rel_2);
            previewCircleProgressBar = previewBottomDialog.findViewById(R.id.previewCircleProgressBar);
            final TextView tv_progress = previewBottomDialog.findViewById(R.id.tv_progress);
            final RelativeLayout rel_3 = previewBottomDialog.findViewById(R.id.rel_3);
            previewCircleProgressBar.setProgressRunTime(6 * 1000);
            previewCircleProgressBar.setPreviewCircleProgress(new PreviewCircleProgressBar_1_0.PreviewCircleProgress() {
                @Override
                public void previewCircleProgressChangeOnclickListener(int progress) {
                    // At 100 the run has finished: the bar stops, rel_2 is swapped for rel_3 and
                    // the device is restored with "0E".
                    if (progress == 100) {
                        previewCircleProgressBar.removeRunTime();
                        rel_2.setVisibility(View.INVISIBLE);
                        rel_3.setVisibility(View.VISIBLE);
                        mBleService.sendDataToDevice(DataProcessUtil.PackageBasicData_1_0(device2BasicAttributes, "0E", -1), address);
                    }
                    // The label updates on every step, including 100.
                    tv_progress.setText(progress + "");
                }
            });
            // Replays the preview: the label resets to "0", a fresh 6000 ms run starts, rel_2
            // returns and "10" is sent again with the current edits.
            previewBottomDialog.findViewById(R.id.tv_preview).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    tv_progress.setText("0");
                    previewCircleProgressBar.setProgressRunTime(6 * 1000);
                    rel_2.setVisibility(View.VISIBLE);
                    rel_3.setVisibility(View.INVISIBLE);
                    mBleService.sendDataToDevice(DataProcessUtil.PackageBasicData_1_0(customizeScenes2Snap.getDevice2BasicAttributes(), "10", -1), address);
                }
            });
            mBleService.sendDataToDevice(DataProcessUtil.PackageBasicData_1_0(customizeScenes2Snap.getDevice2BasicAttributes(), "10", -1), address);
        }
    }

    /**
     * operation_mark decides how the working copy is built. An unmatched mark leaves
     * customizeScenes2Snap as it was.
     */
    public void setDataAndIsAdd(DeviceBasicAttributes_1_0 device2BasicAttributes, CustomizeScenes_1_0 customizeScenes, int operation_mark, int changeIndex) {
        this.operation_mark = operation_mark;
        this.changeIndex = changeIndex;
        switch (operation_mark) {
            case CommandConfig_1_0.OPERATION_MARK_ADD:
                et_title.setVisibility(View.VISIBLE);
                // A new scene starts with the device on, in IPL mode, with both breathing flags
                // on.
                customizeScenes2Snap = new CustomizeScenes_1_0();
                customizeScenes2Snap.getDevice2BasicAttributes().setDevice_switch(true);
                customizeScenes2Snap.getDevice2BasicAttributes().setIpl_light_switch(true);
                customizeScenes2Snap.getDevice2BasicAttributes().setIpl_breathing_light_switch(true);
                customizeScenes2Snap.getDevice2BasicAttributes().setWhite_breathing_light_switch(true);
                break;
            case CommandConfig_1_0.OPERATION_MARK_MODIFY_CUSTOMIZE:
                Gson gson = new Gson();
                // A Gson round trip gives a separate copy, so edits that are not saved leave the
                // caller's scene as it was.
                customizeScenes2Snap = gson.fromJson(gson.toJson(customizeScenes), CustomizeScenes_1_0.class);
                break;
            case CommandConfig_1_0.OPERATION_MARK_MODIFY_RECOMMEND:
                gson = new Gson();
                customizeScenes2Snap = gson.fromJson(gson.toJson(customizeScenes), CustomizeScenes_1_0.class);
                // A recommended scene's name holds a code from "1" to "6" that maps to a localized
                // name; "3" becomes ocean. Any other code keeps the bonfire default. The code is
                // read from the original scene, not the copy.
                String s = MyApplication.getInstance().getResources().getString(R.string.bonfire);
                switch (customizeScenes.getName()) {
                    case "1":
                        s = MyApplication.getInstance().getResources().getString(R.string.bonfire);
                        break;
                    case "2":
                        s = MyApplication.getInstance().getResources().getString(R.string.forest);
                        break;
                    case "3":
                        s = MyApplication.getInstance().getResources().getString(R.string.ocean);
                        break;
                    case "4":
                        s = MyApplication.getInstance().getResources().getString(R.string.peaceful);
                        break;
                    case "5":
                        s = MyApplication.getInstance().getResources().getString(R.string.sunset_glow);
                        break;
                    case "6":
                        s = MyApplication.getInstance().getResources().getString(R.string.lakeside);
                        break;
                }
                customizeScenes2Snap.setName(s);
                break;
        }

        // Used only as the restore target for preview.
        this.device2BasicAttributes = device2BasicAttributes;

        // Runs last, once the working copy and mode are in place.
        refreshView();
    }

    /**
     * A single callback serves both save and delete; operation_mark tells them apart.
     */
    public static abstract class CustomizeSetting {

        public abstract void customizeSettingSave(CustomizeScenes_1_0 scenes, int operation_mark, int changeIndex);
    }

}
