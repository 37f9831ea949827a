/*
 * Shows a full-screen popup for editing one timed entry of a Bluetooth device: a title, start and
 * end hour and minute, repeat weekdays, an on/off toggle, a colour or white light with brightness
 * and breathing, and a music choice with volume. setDataAndIsAdd must run before the popup is
 * used, because it is the only place that assigns device2TimeDataSnap, the working copy that every
 * listener, refreshView and refreshSeek read and write. User edits flow into that copy, and
 * refreshView and refreshSeek push it back into the widgets. Save hands the copy to the
 * CustomizeTime callback. Preview sends it to the device through BleService, then sends the
 * separately supplied device attributes.
 */
package com.sylatia.bolang.ui.popupwindow.device_1_0;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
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
import com.sylatia.bolang.domain.device_1_0.DeviceBasicAttributes_1_0;
import com.sylatia.bolang.domain.device_1_0.DeviceTimeData_1_0;
import com.sylatia.bolang.ui.dialog.BottomDialog;
import com.sylatia.bolang.ui.dialog.PromptDialog;
import com.sylatia.bolang.ui.dialog.device_1_0.MusicSongCenterDialog_1_0;
import com.sylatia.bolang.ui.view.device_1_0.CustomizeSettingCircleView_1_0;
import com.sylatia.bolang.ui.view.device_1_0.IrisCircleView_1_0;
import com.sylatia.bolang.ui.view.device_1_0.PreviewCircleProgressBar_1_0;
import com.sylatia.bolang.util.ColorUtil;
import com.sylatia.bolang.util.DataProcessUtil;
import com.sylatia.bolang.util.ImageUtil;

public class CustomizeTimeSettingPopupWindow_1_0 extends PopupWindow implements View.OnClickListener {
    private TextView tv_back;
    private RelativeLayout rel, rel_input_time;
    private TextView tv_action;
    private EditText et_title;
    private View view_title;
    private TextView tv_act_1, tv_act_2, tv_act_3;
    private EditText et_hour1, et_min1, et_hour2, et_min2;
    private View view_hour1, view_min1, view_hour2, view_min2;
    private ToggleButton tb_action;
    private TextView tv_week_1, tv_week_2, tv_week_3, tv_week_4, tv_week_5, tv_week_6, tv_week_7;
    private IrisCircleView_1_0 irisCircleView;
    private CustomizeSettingCircleView_1_0 customizeSettingCircleView;
    private ImageView iv_light, iv_music_sencen, iv_while;
    private ToggleButton tb_breathe;
    private SeekBar sb_voice, sb_brightness;
    private RelativeLayout rel_save, rel_preview;
    private MusicSongCenterDialog_1_0 musicSongCenterDialog;
    private BottomDialog previewBottomDialog;
    private PreviewCircleProgressBar_1_0 previewCircleProgressBar;

    private View root;
    private Activity context;
    /**
     * Records which branch setDataAndIsAdd took, so the save callback can tell a new entry from an
     * edited one.
     */
    private boolean isAdd;
    /**
     * Receives the edited copy on save. It may be null, and the save path checks for that before
     * calling it.
     */
    private CustomizeTime customizeTime;
    /**
     * Attributes supplied by the caller. They are only ever sent to the device, with code "0E",
     * when a preview finishes or is cancelled; the edited copy is never sent with that code.
     */
    private DeviceBasicAttributes_1_0 device2BasicAttributes;
    /**
     * Working copy that all edits go to. It stays null until setDataAndIsAdd runs, so no handler
     * may fire before then.
     */
    private DeviceTimeData_1_0.Device2TimeInfo device2TimeDataSnap;

    private BleService mBleService;
    private String address;

    /**
     * Callback for the save button. It gets the edited copy and the add flag in one call.
     */
    public abstract static class CustomizeTime {
        public abstract void customizeTimeSave(DeviceTimeData_1_0.Device2TimeInfo device2TimeData, boolean isAdd);
    }

    /**
     * The BleService and address are kept only for the preview sends, where every packet goes to
     * this address.
     */
    public CustomizeTimeSettingPopupWindow_1_0(Activity context, BleService mBleService, String address, CustomizeTime customizeTime) {
        super(context);
        this.context = context;
        this.mBleService = mBleService;
        this.address = address;
        this.customizeTime = customizeTime;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        root = inflater.inflate(R.layout.popup_edit_timing_1_0, null);
        // The window is set up first, then initView finds the widgets, then initData attaches
        // listeners to widgets that initView has already looked up. Swapping initView and initData
        // would leave those fields null.
        initWindow();
        initView();
        initData();
    }

    /**
     * Wires the colour wheel and both seek bars to the working copy. Each one writes a single
     * attribute and never touches the other widgets, except the colour wheel, which redraws the
     * brightness group.
     */
    private void initData() {
        irisCircleView.setTouchPosition(new IrisCircleView_1_0.TouchPosition() {
            @Override
            public void touchPositionOnClickListener(float angle, int color) {
                // Picking a colour while the white light is active switches the mode: the colour
                // light goes on and the white light goes off, so only one of the two is ever
                // turned on here.
                if (!device2TimeDataSnap.getDevice2BasicAttributes().isIpl_light_switch()) {
                    device2TimeDataSnap.getDevice2BasicAttributes().setIpl_light_switch(true);
                    device2TimeDataSnap.getDevice2BasicAttributes().setWhite_light_switch(false);
                }
                device2TimeDataSnap.getDevice2BasicAttributes().setIpl_light_color(color);
                // Redraws the brightness bar, preview circle and breathe toggle for the light that
                // is now active.
                refreshSeek();
            }
        });
        sb_voice.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Skips changes made by code, such as setProgress in refreshView, so loading the
                // form does not write values back into the copy.
                if (!fromUser) return;
                device2TimeDataSnap.getDevice2BasicAttributes().setMusic_volume(progress);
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
                if (!fromUser) return;
                // One seek bar serves both lights. The current mode decides the target, so for
                // example dragging to 40 in white mode sets only the white luminance to 40 and
                // leaves the colour luminance as it was.
                if (device2TimeDataSnap.getDevice2BasicAttributes().isIpl_light_switch()) {
                    device2TimeDataSnap.getDevice2BasicAttributes().setIpl_light_luminance(progress);
                } else {
                    device2TimeDataSnap.getDevice2BasicAttributes().setWhite_light_luminance(progress);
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

    /**
     * Looks up every widget in the inflated layout and registers this class as the click handler
     * for the back, save, preview, music, white and breathe controls and all seven weekday cells.
     */
    private void initView() {
        tv_back = root.findViewById(R.id.tv_back);
        et_title = root.findViewById(R.id.et_title);
        view_title = root.findViewById(R.id.view_title);
        tb_action = root.findViewById(R.id.tb_action);
        tv_action = root.findViewById(R.id.tv_action);
        rel_input_time = root.findViewById(R.id.rel_input_time);
        et_hour1 = root.findViewById(R.id.et_hour1);
        view_hour1 = root.findViewById(R.id.view_hour1);
        tv_act_1 = root.findViewById(R.id.tv_act_1);
        et_min1 = root.findViewById(R.id.et_min1);
        view_min1 = root.findViewById(R.id.view_min1);
        tv_act_2 = root.findViewById(R.id.tv_act_2);
        et_hour2 = root.findViewById(R.id.et_hour2);
        view_hour2 = root.findViewById(R.id.view_hour2);
        tv_act_3 = root.findViewById(R.id.tv_act_3);
        et_min2 = root.findViewById(R.id.et_min2);
        view_min2 = root.findViewById(R.id.view_min2);
        tv_week_1 = root.findViewById(R.id.tv_week_1);
        tv_week_2 = root.findViewById(R.id.tv_week_2);
        tv_week_3 = root.findViewById(R.id.tv_week_3);
        tv_week_4 = root.findViewById(R.id.tv_week_4);
        tv_week_5 = root.findViewById(R.id.tv_week_5);
        tv_week_6 = root.findViewById(R.id.tv_week_6);
        tv_week_7 = root.findViewById(R.id.tv_week_7);
        irisCircleView = root.findViewById(R.id.irisCircleView);
        customizeSettingCircleView = root.findViewById(R.id.customizeSettingCircleView);
        iv_light = root.findViewById(R.id.iv_light);
        iv_music_sencen = root.findViewById(R.id.iv_music_sencen);
        iv_while = root.findViewById(R.id.iv_while);
        tb_breathe = root.findViewById(R.id.tb_breathe);
        sb_voice = root.findViewById(R.id.sb_voice);
        sb_brightness = root.findViewById(R.id.sb_brightness);
        rel_save = root.findViewById(R.id.rel_save);
        rel_preview = root.findViewById(R.id.rel_preview);

        tv_back.setOnClickListener(this);
        iv_while.setOnClickListener(this);
        rel_save.setOnClickListener(this);
        rel_preview.setOnClickListener(this);
        iv_music_sencen.setOnClickListener(this);
        tb_breathe.setOnClickListener(this);
        tv_week_1.setOnClickListener(this);
        tv_week_2.setOnClickListener(this);
        tv_week_3.setOnClickListener(this);
        tv_week_4.setOnClickListener(this);
        tv_week_5.setOnClickListener(this);
        tv_week_6.setOnClickListener(this);
        tv_week_7.setOnClickListener(this);

        // Only the four time fields get zero padding when focus leaves them; the title field only
        // has its faded look refreshed.
        setEditTextFocusChangeListener(et_title, false);
        setEditTextFocusChangeListener(et_hour1, true);
        setEditTextFocusChangeListener(et_min1, true);
        setEditTextFocusChangeListener(et_hour2, true);
        setEditTextFocusChangeListener(et_min2, true);

        // Limits hours to 0..23 and minutes to 0..59 while the user types.
        setEditTextMaxAndMin(et_hour1, "23", "00");
        setEditTextMaxAndMin(et_min1, "59", "00");
        setEditTextMaxAndMin(et_hour2, "23", "00");
        setEditTextMaxAndMin(et_min2, "59", "00");
        if (musicSongCenterDialog == null) {
            // Confirming a song stores its list position as the music choice and shows that song's
            // icon in iv_light, so the position must also index getMusicIcon2List.
            musicSongCenterDialog = new MusicSongCenterDialog_1_0(context, new MusicSongCenterDialog_1_0.MusicSongCenterDialogOnItemClickListener() {

                @Override
                public void cancelClickListener() {
                    musicSongCenterDialog.dismiss();
                }

                @Override
                public void confirmClickListener(int position) {
                    device2TimeDataSnap.getDevice2BasicAttributes().setMusic_repertoire(position);
                    iv_light.setImageResource(ImageUtil.getImages(DefaultDataConfig_1_0.getInstance().getMusicIcon2List().get(position)));
                    musicSongCenterDialog.dismiss();
                }
            });
        }
        tb_action.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The on/off toggle writes to the copy right away, and save writes the same value
                // again from the toggle.
                device2TimeDataSnap.setOpen(tb_action.isChecked());
            }
        });
        rel = root.findViewById(R.id.rel);
        // Tapping the empty background makes the container take focus. This takes focus away from
        // any EditText, which fires its focus-loss padding and UI refresh.
        rel.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                rel.setFocusable(true);
                rel.setFocusableInTouchMode(true);
                rel.requestFocus();
                // Returning false lets the touch keep going to the child views.
                return false;
            }
        });
    }

    /**
     * Fills the whole screen with the inflated layout and sets a background drawable on the
     * window.
     */
    private void initWindow() {
        this.setContentView(root);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // Focusable is needed so the EditTexts in the popup can receive keyboard input.
        this.setFocusable(true);
        ColorDrawable checkedDw = new ColorDrawable(868686);
        this.setBackgroundDrawable(checkedDw);
    }

    /**
     * Sets the background from the value before the flip, then flips it. For example, a selected
     * day (true) gets the unselected image and becomes false, matching refreshView, which maps
     * true to week_select.
     */
    private void setSelectedView(TextView v, int week) {
        if (v != null) {
            v.setBackgroundResource(device2TimeDataSnap.getWeekArray()[week] ? R.mipmap.device2_time_repeatn : R.mipmap.week_select);
            device2TimeDataSnap.getWeekArray()[week] = !device2TimeDataSnap.getWeekArray()[week];

        }
    }

    /**
     * An empty field is drawn at 60% alpha with its placeholder view shown at the same alpha. A
     * field with text is drawn fully opaque with its placeholder hidden.
     */
    private void InputUIRefresh(EditText editText, View view) {
        if (editText != null && view != null) {
            String s = editText.getText().toString().trim();
            if (TextUtils.isEmpty(s)) {
                setAlphaView(editText, true);
                view.setVisibility(View.VISIBLE);
                setAlphaView(view, true);
            } else {
                setAlphaView(editText, false);
                view.setVisibility(View.GONE);
            }
        }
    }

    private void setAlphaView(View view, boolean isAlpha) {
        if (isAlpha) {
            ColorUtil.setAlphaAllView(view, 0.6f);
        } else {
            ColorUtil.setAlphaAllView(view, 1.0f);
        }
    }

    /**
     * Runs the empty-or-filled styling over the title and all four time fields; it is called after
     * loading data and whenever a field loses focus.
     */
    private void refreshEditTextUI() {
        InputUIRefresh(et_title, view_title);
        InputUIRefresh(et_hour1, view_hour1);
        InputUIRefresh(et_min1, view_min1);
        InputUIRefresh(et_hour2, view_hour2);
        InputUIRefresh(et_min2, view_min2);
    }

    /**
     * Copies the working entry into every widget: the texts, the seven weekday images, the toggle,
     * the colour wheel, the volume, the selected song and its icon, and then the brightness group
     * through refreshSeek.
     */
    private void refreshView() {
        et_title.setText(device2TimeDataSnap.getRemark());
        et_hour1.setText(device2TimeDataSnap.getStart_time_hour());
        et_min1.setText(device2TimeDataSnap.getStart_time_minute());
        et_hour2.setText(device2TimeDataSnap.getEnd_time_hour());
        et_min2.setText(device2TimeDataSnap.getEnd_time_minute());

        refreshEditTextUI();

        // Index 0 goes to tv_week_1 and index 6 to tv_week_7. The same mapping is used by the
        // click handler, so the array must have at least seven entries.
        boolean[] weekArray = device2TimeDataSnap.getWeekArray();
        tv_week_1.setBackgroundResource(weekArray[0] ? R.mipmap.week_select : R.mipmap.device2_time_repeatn);
        tv_week_2.setBackgroundResource(weekArray[1] ? R.mipmap.week_select : R.mipmap.device2_time_repeatn);
        tv_week_3.setBackgroundResource(weekArray[2] ? R.mipmap.week_select : R.mipmap.device2_time_repeatn);
        tv_week_4.setBackgroundResource(weekArray[3] ? R.mipmap.week_select : R.mipmap.device2_time_repeatn);
        tv_week_5.setBackgroundResource(weekArray[4] ? R.mipmap.week_select : R.mipmap.device2_time_repeatn);
        tv_week_6.setBackgroundResource(weekArray[5] ? R.mipmap.week_select : R.mipmap.device2_time_repeatn);
        tv_week_7.setBackgroundResource(weekArray[6] ? R.mipmap.week_select : R.mipmap.device2_time_repeatn);
        tb_action.setChecked(device2TimeDataSnap.isOpen());

        int color = device2TimeDataSnap.getDevice2BasicAttributes().getIpl_light_color();
        // The colour is set through the view's message queue, so it runs after the current setup
        // pass rather than during it.
        irisCircleView.post(new Runnable() {
            @Override
            public void run() {
                irisCircleView.setColor(color);
            }
        });
        sb_voice.setProgress(device2TimeDataSnap.getDevice2BasicAttributes().getMusic_volume());
        musicSongCenterDialog.setMusicSongItemAdapterSelect(device2TimeDataSnap.getDevice2BasicAttributes().getMusic_repertoire());
        // The stored music choice is used as an index into the icon list, so it must be a valid
        // position there.
        iv_light.setImageResource(ImageUtil.getImages(DefaultDataConfig_1_0.getInstance().getMusicIcon2List().get(device2TimeDataSnap.getDevice2BasicAttributes().getMusic_repertoire())));

        refreshSeek();

    }

    /**
     * Shows the brightness, circle colour and breathing state of whichever light is active. The
     * colour light uses its own colour at alpha 0.6, and white mode uses WHITE_COLOR at alpha
     * 0.42.
     */
    private void refreshSeek() {
        if (device2TimeDataSnap.getDevice2BasicAttributes().isIpl_light_switch()) {
            sb_brightness.setProgress(device2TimeDataSnap.getDevice2BasicAttributes().getIpl_light_luminance());
            customizeSettingCircleView.post(new Runnable() {
                @Override
                public void run() {
                    customizeSettingCircleView.setCircleColor(device2TimeDataSnap.getDevice2BasicAttributes().getIpl_light_color(), true, 0.6f);
                }
            });
            tb_breathe.setChecked(device2TimeDataSnap.getDevice2BasicAttributes().isIpl_breathing_light_switch());
        } else {
            sb_brightness.setProgress(device2TimeDataSnap.getDevice2BasicAttributes().getWhite_light_luminance());
            customizeSettingCircleView.post(new Runnable() {
                @Override
                public void run() {
                    customizeSettingCircleView.setCircleColor(CommandConfig_1_0.WHITE_COLOR, true, 0.42f);
                }
            });
            tb_breathe.setChecked(device2TimeDataSnap.getDevice2BasicAttributes().isWhite_breathing_light_switch());

        }
    }

    /**
     * When focus leaves a field, a time field shorter than two characters gets a leading "0", so
     * "7" becomes "07" and an empty field becomes "0". Then the styling of all fields is redrawn.
     */
    public void setEditTextFocusChangeListener(final EditText editText, final boolean isZero) {
        if (editText == null) return;
        editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                } else {
                    if (isZero) {
                        if (editText.getText().toString().length() < 2) {
                            // This setText also passes through the range watcher, but a value
                            // padded to two digits is never above the limit.
                            editText.setText("0" + editText.getText().toString());
                        }
                    }
                    refreshEditTextUI();
                }
            }
        });
    }

    /**
     * Clamps the number as it is typed. For a minute field, typing "7" and then "5" gives 75,
     * which is above 59, so the text is replaced with "59". That replacement fires the watcher
     * again, finds 59 in range, and stops.
     */
    private void setEditTextMaxAndMin(final EditText editText, final String max, final String min) {
        if (editText == null) return;
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!s.toString().isEmpty()) {
                    // Parses the whole current text as an int, so the field is expected to hold
                    // only digits.
                    int temperature = Integer.parseInt(s.toString());
                    if (temperature > Integer.parseInt(max)) {
                        editText.setText(max);
                    } else if (temperature < Integer.parseInt(min)) {
                        editText.setText(min);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void onClick(View v) {
        // The white button switches to white mode only if white is not already on, then redraws
        // the brightness group the same way a colour pick does.
        if (v.getId() == R.id.iv_while) {
            if (!device2TimeDataSnap.getDevice2BasicAttributes().isWhite_light_switch()) {
                device2TimeDataSnap.getDevice2BasicAttributes().setIpl_light_switch(false);
                device2TimeDataSnap.getDevice2BasicAttributes().setWhite_light_switch(true);
            }
            refreshSeek();
        } else if (v.getId() == R.id.iv_music_sencen) {
            musicSongCenterDialog.show();
        } else if (v.getId() == R.id.rel_save) {
            // The loop only checks whether any weekday is selected. At the first selected day it
            // copies the form into the working entry, calls the callback and returns, so the body
            // runs at most once.
            for (int i = 0; i < device2TimeDataSnap.getWeekArray().length; i++) {
                if (device2TimeDataSnap.getWeekArray()[i]){
                    device2TimeDataSnap.setOpen(tb_action.isChecked());
                    String remarkStr = et_title.getText().toString().trim();
                    // An empty title becomes the R.string.note text, and each empty time field
                    // becomes "00", so the saved entry never has blank fields.
                    device2TimeDataSnap.setRemark(TextUtils.isEmpty(remarkStr) ? context.getResources().getString(R.string.note) : remarkStr);
                    String start_time_hour = et_hour1.getText().toString().trim();
                    device2TimeDataSnap.setStart_time_hour(TextUtils.isEmpty(start_time_hour) ? "00" : start_time_hour);
                    String start_time_minute = et_min1.getText().toString().trim();
                    device2TimeDataSnap.setStart_time_minute(TextUtils.isEmpty(start_time_minute) ? "00" : start_time_minute);
                    String end_time_hour = et_hour2.getText().toString().trim();
                    device2TimeDataSnap.setEnd_time_hour(TextUtils.isEmpty(end_time_hour) ? "00" : end_time_hour);
                    String end_time_minute = et_min2.getText().toString().trim();
                    device2TimeDataSnap.setEnd_time_minute(TextUtils.isEmpty(end_time_minute) ? "00" : end_time_minute);
                    // Save does not dismiss the popup itself.
                    if (customizeTime != null)
                        customizeTime.customizeTimeSave(device2TimeDataSnap, isAdd);
                    return;
                }

            }
            // no weekday selected
            PromptDialog.getInstance(context, MyApplication.getInstance().getResources().getString(R.string.one_cycle), new PromptDialog.OnCenterItemClickListener() {
                @Override
                public void OnCenterItemClick() {
                    PromptDialog.dismissDialog();
                }
            }).showDialog();

        } else if (v.getId() == R.id.rel_preview) {
            showPreviewBottomDialog();
        } else if (v.getId() == R.id.tv_back) {
            dismiss();
        } else if (v.getId() == R.id.tv_week_1) {
            setSelectedView(tv_week_1, 0);
        } else if (v.getId() == R.id.tv_week_2) {
            setSelectedView(tv_week_2, 1);
        } else if (v.getId() == R.id.tv_week_3) {
            setSelectedView(tv_week_3, 2);
        } else if (v.getId() == R.id.tv_week_4) {
            setSelectedView(tv_week_4, 3);
        } else if (v.getId() == R.id.tv_week_5) {
            setSelectedView(tv_week_5, 4);
        } else if (v.getId() == R.id.tv_week_6) {
            setSelectedView(tv_week_6, 5);
        } else if (v.getId() == R.id.tv_week_7) {
            setSelectedView(tv_week_7, 6);
        } else if (v.getId() == R.id.tb_breathe) {
            // The toggle's own checked state flips on click, and this flips the stored breathing
            // flag of the active light to match. Changing only one of them would put the two out
            // of step.
            if (device2TimeDataSnap.getDevice2BasicAttributes().isIpl_light_switch()) {
                device2TimeDataSnap.getDevice2BasicAttributes().setIpl_breathing_light_switch(!device2TimeDataSnap.getDevice2BasicAttributes().isIpl_breathing_light_switch());
            } else {
                device2TimeDataSnap.getDevice2BasicAttributes().setWhite_breathing_light_switch(!device2TimeDataSnap.getDevice2BasicAttributes().isWhite_breathing_light_switch());
            }
        }
    }

    private void showPreviewBottomDialog() {
        // A new dialog is built only when none exists or the last one is no longer showing, so
        // pressing preview twice does not stack dialogs or start a second send.
        if (previewBottomDialog == null || !previewBottomDialog.isShowing()) {
            previewBottomDialog = new BottomDialog(context, R.layout.dialog2_preview, new int[]{
                    R.id.tv_cancel}
            );
            previewBottomDialog.setOnBottomItemClickListener(new BottomDialog.OnBottomItemClickListener() {
                        @Override
                        public void OnBottomItemClick(BottomDialog bottomDialog, View view) {
                            if (view.getId() == R.id.tv_cancel) {
                                // Cancel sends the caller's attributes with code "0E", stops the
                                // progress run and closes the dialog.
                                mBleService.sendDataToDevice(DataProcessUtil.PackageBasicData_1_0(device2BasicAttributes, "0E", -1), address);
                                previewCircleProgressBar.removeRunTime();
                                previewBottomDialog.dismiss();
                            }
                        }
                    }
            );
            previewBottomDialog.show();
            final RelativeLayout rel_2 = previewBottomDialog.findViewById(R.id.rel_2);
            // The field is replaced with each new dialog's bar, so cancel and the progress
            // callback always act on the dialog that is showing.
            previewCircleProgressBar = previewBottomDialog.findViewById(R.id.previewCircleProgressBar);
            TextView tv_progress = previewBottomDialog.findViewById(R.id.tv_progress);
            final RelativeLayout rel_3 = previewBottomDialog.findViewById(R.id.rel_3);
            // Starts the progress bar with a run time of 6 * 1000. The callback below reports
            // progress values and reacts when they reach 100.
            previewCircleProgressBar.setProgressRunTime(6 * 1000);
            previewCircleProgressBar.setPreviewCircleProgress(new PreviewCircleProgressBar_1_0.PreviewCircleProgress() {
                @Override
                public void previewCircleProgressChangeOnclickListener(int progress) {
                    // At 100 the run stops, the progress panel rel_2 is hidden, the finished panel
                    // rel_3 is shown, and the caller's attributes are sent with "0E", the same as
                    // on cancel.
                    if (progress == 100) {
                        previewCircleProgressBar.removeRunTime();
                        rel_2.setVisibility(View.INVISIBLE);
                        rel_3.setVisibility(View.VISIBLE);
                        mBleService.sendDataToDevice(DataProcessUtil.PackageBasicData_1_0(device2BasicAttributes, "0E", -1), address);
                    }
                    tv_progress.setText(progress + "");
                }
            });
            previewBottomDialog.findViewById(R.id.tv_preview).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Replay resets the counter and restarts the run, swaps the panels back, and
                    // sends the edited attributes with "10" again.
                    tv_progress.setText("0");
                    previewCircleProgressBar.setProgressRunTime(6 * 1000);
                    rel_2.setVisibility(View.VISIBLE);
                    rel_3.setVisibility(View.INVISIBLE);
                    mBleService.sendDataToDevice(DataProcessUtil.PackageBasicData_1_0(device2TimeDataSnap.getDevice2BasicAttributes(), "10", -1), address);
                }
            });
            // The first preview send happens as soon as the dialog opens, carrying the edited
            // attributes with code "10".
            mBleService.sendDataToDevice(DataProcessUtil.PackageBasicData_1_0(device2TimeDataSnap.getDevice2BasicAttributes(), "10", -1), address);

        }
    }


    /**
     * Must be called before the popup is shown or touched. It builds the working copy, keeps the
     * caller's device attributes for preview, and fills every widget through refreshView.
     */
    public void setDataAndIsAdd(DeviceBasicAttributes_1_0 device2BasicAttributes, DeviceTimeData_1_0.Device2TimeInfo device2TimeData, boolean isAdd) {
        this.isAdd = isAdd;
        // A new entry starts with the device switch on, the colour light on, and breathing on for
        // both lights, so the form opens in colour mode.
        if (isAdd) {
            device2TimeDataSnap = new DeviceTimeData_1_0.Device2TimeInfo();
            device2TimeDataSnap.getDevice2BasicAttributes().setDevice_switch(true);
            device2TimeDataSnap.getDevice2BasicAttributes().setIpl_light_switch(true);
            device2TimeDataSnap.getDevice2BasicAttributes().setIpl_breathing_light_switch(true);
            device2TimeDataSnap.getDevice2BasicAttributes().setWhite_breathing_light_switch(true);
        } else {
            // deep copy so edits don't touch the original until saved
            Gson gson = new Gson();
            String json = gson.toJson(device2TimeData);
            device2TimeDataSnap = gson.fromJson(json, DeviceTimeData_1_0.Device2TimeInfo.class);
        }
        // Only a reference to the caller's attributes is kept, unlike the entry, which is copied
        // through Gson.
        this.device2BasicAttributes = device2BasicAttributes;
        refreshView();
    }


}
