/*
 * A full-screen popup for creating or editing one device timer: title, on/off switch, start and
 * end time, weekday repeat, music track and volume, brightness, and one of twelve gallery scenes.
 * The caller builds it with a BLE service, a device address and a CustomizeTime callback, then
 * must call setDataAndIsAdd before the user touches anything, because every listener reads and
 * writes the working Device2TimeInfo that call creates. Controls write straight into that working
 * copy, and refreshView pushes the copy back into the views. Save checks the time span with
 * isTimedOutOrNot, fills defaults and hands the copy to the callback. Preview sends the copy's
 * attributes to the device, then sends the base attributes again on cancel or when progress
 * reaches 100.
 */
package com.sylatia.bolang.ui.popupwindow.device_1_1;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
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

import cn.carbswang.android.numberpickerview.library.NumberPickerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.Gson;
import com.sylatia.bolang.MyApplication;
import com.sylatia.bolang.R;
import com.sylatia.bolang.ble.BleService;
import com.sylatia.bolang.config.device_1_1.DefaultDataConfig_1_1;
import com.sylatia.bolang.domain.device_1_1.DeviceBasicAttributes_1_1;
import com.sylatia.bolang.domain.device_1_1.DeviceTimeData_1_1;
import com.sylatia.bolang.ui.dialog.BottomDialog;
import com.sylatia.bolang.ui.dialog.CenterDialog;
import com.sylatia.bolang.ui.dialog.device_1_1.MusicSongCenterDialog_1_1;
import com.sylatia.bolang.ui.view.HaloCircleView;
import com.sylatia.bolang.ui.view.MyToast;
import com.sylatia.bolang.ui.view.device_1_0.PreviewCircleProgressBar_1_0;
import com.sylatia.bolang.ui.view.device_1_1.CustomizeSettingCircleView_1_1;
import com.sylatia.bolang.util.ColorUtil;
import com.sylatia.bolang.util.DataProcessUtil;
import com.sylatia.bolang.util.ImageUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Product-model:    Device1.1
 *
 * 【可编辑定时弹窗】
 *
 * 添加定时、编辑定时界面
 */
public class CustomizeTimeSettingPopupWindow_1_1 extends PopupWindow implements View.OnClickListener {
    /**
     * The Activity is kept to inflate the layout, build the dialogs and resolve strings for toasts
     * and the default title.
     */
    private Activity context;
    private View root;

    private TextView tv_back;
    private EditText et_title;
    private View view_title;
    private ToggleButton tb_action;
    private EditText et_hour1;
    private View view_hour1;
    private EditText et_min1;
    private View view_min1;
    private EditText et_hour2;
    private View view_hour2;
    private EditText et_min2;
    private View view_min2;
    private TextView tv_week_1;
    private TextView tv_week_2;
    private TextView tv_week_3;
    private TextView tv_week_4;
    private TextView tv_week_5;
    private TextView tv_week_6;
    private TextView tv_week_7;

    private CustomizeSettingCircleView_1_1 customizeSettingCircleView;
    //音乐选择
    private ImageView iv_light;
    //音量
    private SeekBar sb_voice;
    //亮度
    private SeekBar sb_brightness;
    //保存
    private RelativeLayout rel_save;
    //预览
    private RelativeLayout rel_preview;
    //神奇画廊
    private ImageView iv_magic_gallery_10;
    private HaloCircleView iv_magic_gallery_10_holo;
    private ImageView iv_magic_gallery_11;
    private HaloCircleView iv_magic_gallery_11_holo;
    private ImageView iv_magic_gallery_12;
    private HaloCircleView iv_magic_gallery_12_holo;
    private ImageView iv_magic_gallery_01;
    private HaloCircleView iv_magic_gallery_01_holo;
    private ImageView iv_magic_gallery_02;
    private HaloCircleView iv_magic_gallery_02_holo;
    private ImageView iv_magic_gallery_03;
    private HaloCircleView iv_magic_gallery_03_holo;
    private ImageView iv_magic_gallery_04;
    private HaloCircleView iv_magic_gallery_04_holo;
    private ImageView iv_magic_gallery_05;
    private HaloCircleView iv_magic_gallery_05_holo;
    private ImageView iv_magic_gallery_06;
    private HaloCircleView iv_magic_gallery_06_holo;
    private ImageView iv_magic_gallery_07;
    private HaloCircleView iv_magic_gallery_07_holo;
    private ImageView iv_magic_gallery_08;
    private HaloCircleView iv_magic_gallery_08_holo;
    private ImageView iv_magic_gallery_09;
    private HaloCircleView iv_magic_gallery_09_holo;


    /**
     * Used only by the preview dialog to send packets to the device at this address.
     */
    private BleService mBleService;
    private String address;
    //保存数据
    private CustomizeTime customizeTime;
    //是否添加
    private boolean isAdd;
    //数据缓存
    private DeviceTimeData_1_1.Device2TimeInfo device2TimeDataSnap;
    //基础数据
    private DeviceBasicAttributes_1_1 device2BasicAttributes;
    //音乐选择弹窗
    private MusicSongCenterDialog_1_1 musicSongCenterDialog;
    //预览弹窗
    private BottomDialog previewBottomDialog;
    //时间提示框
    private CenterDialog permanentTimDialog;

    //预览
    private PreviewCircleProgressBar_1_0 previewCircleProgressBar;

    /**
     * The setup steps must run in this order: initWindow installs the inflated root, initView
     * binds views that initData then attaches listeners to. No timer data exists until
     * setDataAndIsAdd is called.
     */
    public CustomizeTimeSettingPopupWindow_1_1(Activity context, BleService mBleService, String address, CustomizeTime customizeTime) {
        super(context);
        this.context = context;
        this.mBleService = mBleService;
        this.address = address;
        this.customizeTime = customizeTime;

        // The layout is inflated with no parent because the PopupWindow, not a view hierarchy,
        // becomes its container in initWindow.
        this.root = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.popup_edit_timing_1_1, null);

        initWindow();
        initView();
        initData();
    }

    /**
     * =============================初始化数据============================
     */
    private void initData() {
        // The volume bar writes into the working copy's music volume. Dragging swaps the bar and
        // thumb drawables for a pressed look, and releasing swaps them back.
        sb_voice.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only user drags are stored. The setProgress calls in refreshView also fire this
                // listener with fromUser false, and returning here keeps those calls from writing
                // the same value back.
                if (!fromUser) {
                    return;
                }
                device2TimeDataSnap.getDevice2BasicAttributes().setMusic_volume(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                if (seekBar != null) {
                    seekBar.setProgressDrawableTiled(MyApplication.getInstance().getResources().getDrawable(R.drawable.seek_bar_12_bg));
                    seekBar.setThumb(MyApplication.getInstance().getResources().getDrawable(R.drawable.seek_bar_thumb_17));
                }
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (seekBar != null) {
                    seekBar.setProgressDrawableTiled(MyApplication.getInstance().getResources().getDrawable(R.drawable.seek_bar_07_bg));
                    seekBar.setThumb(MyApplication.getInstance().getResources().getDrawable(R.drawable.seek_bar_thumb_12));
                }
            }
        });

        // Same pattern as the volume bar, but the progress is stored as the scene luminance. Only
        // user drags reach the data.
        sb_brightness.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (!fromUser) {
                    return;
                }
                device2TimeDataSnap.getDevice2BasicAttributes().setScenes_luminance(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                if (seekBar != null) {
                    seekBar.setProgressDrawableTiled(MyApplication.getInstance().getResources().getDrawable(R.drawable.seek_bar_12_bg));
                    seekBar.setThumb(MyApplication.getInstance().getResources().getDrawable(R.drawable.seek_bar_thumb_17));
                }
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (seekBar != null) {
                    seekBar.setProgressDrawableTiled(MyApplication.getInstance().getResources().getDrawable(R.drawable.seek_bar_07_bg));
                    seekBar.setThumb(MyApplication.getInstance().getResources().getDrawable(R.drawable.seek_bar_thumb_12));
                }
            }
        });
    }

    /**
     * The window fills the whole screen in both directions and shows the inflated root as its
     * content.
     */
    private void initWindow() {
        this.setContentView(this.root);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // Focusable lets the popup take input focus, so the title EditText inside it can receive
        // typing.
        this.setFocusable(true);
        ColorDrawable dw = new ColorDrawable(868686);
        this.setBackgroundDrawable(dw);
    }

    /**
     * Looks up every view in the inflated root, routes most clicks to this class's onClick, locks
     * the four time fields so they act only as buttons, and creates the music dialog once.
     */
    private void initView() {
        //标题栏
        tv_back = root.findViewById(R.id.tv_back);
        et_title = root.findViewById(R.id.et_title);
        view_title = root.findViewById(R.id.view_title);
        tb_action = root.findViewById(R.id.tb_action);
        et_hour1 = root.findViewById(R.id.et_hour1);
        view_hour1 = root.findViewById(R.id.view_hour1);
        et_min1 = root.findViewById(R.id.et_min1);
        view_min1 = root.findViewById(R.id.view_min1);
        et_hour2 = root.findViewById(R.id.et_hour2);
        view_hour2 = root.findViewById(R.id.view_hour2);
        et_min2 = root.findViewById(R.id.et_min2);
        view_min2 = root.findViewById(R.id.view_min2);
        tv_week_1 = root.findViewById(R.id.tv_week_1);
        tv_week_2 = root.findViewById(R.id.tv_week_2);
        tv_week_3 = root.findViewById(R.id.tv_week_3);
        tv_week_4 = root.findViewById(R.id.tv_week_4);
        tv_week_5 = root.findViewById(R.id.tv_week_5);
        tv_week_6 = root.findViewById(R.id.tv_week_6);
        tv_week_7 = root.findViewById(R.id.tv_week_7);

        customizeSettingCircleView = root.findViewById(R.id.customizeSettingCircleView);
        iv_light = root.findViewById(R.id.iv_light);
        // The circle view is given a fixed blue color with a 0.7 factor at setup. Nothing else in
        // this class changes it later.
        customizeSettingCircleView.setCircleColor(Color.BLUE, true, 0.7f);
        sb_voice = root.findViewById(R.id.sb_voice);
        sb_brightness = root.findViewById(R.id.sb_brightness);
        rel_save = root.findViewById(R.id.rel_save);
        rel_preview = root.findViewById(R.id.rel_preview);

        //神奇画廊
        iv_magic_gallery_10 = (ImageView) root.findViewById(R.id.iv_magic_gallery_a1);
        // The first three gallery image ids (a1, a2, a3) are stored in the fields numbered 10, 11
        // and 12, while each halo id matches its field name. onClick and refreshMagicGallery rely
        // on this pairing.
        iv_magic_gallery_10_holo = (HaloCircleView) root.findViewById(R.id.iv_magic_gallery_10_holo);
        iv_magic_gallery_11 = (ImageView) root.findViewById(R.id.iv_magic_gallery_a2);
        iv_magic_gallery_11_holo = (HaloCircleView) root.findViewById(R.id.iv_magic_gallery_11_holo);
        iv_magic_gallery_12 = (ImageView) root.findViewById(R.id.iv_magic_gallery_a3);
        iv_magic_gallery_12_holo = (HaloCircleView) root.findViewById(R.id.iv_magic_gallery_12_holo);
        iv_magic_gallery_01 = (ImageView) root.findViewById(R.id.iv_magic_gallery_01);
        iv_magic_gallery_01_holo = (HaloCircleView) root.findViewById(R.id.iv_magic_gallery_01_holo);
        iv_magic_gallery_02 = (ImageView) root.findViewById(R.id.iv_magic_gallery_02);
        iv_magic_gallery_02_holo = (HaloCircleView) root.findViewById(R.id.iv_magic_gallery_02_holo);
        iv_magic_gallery_03 = (ImageView) root.findViewById(R.id.iv_magic_gallery_03);
        iv_magic_gallery_03_holo = (HaloCircleView) root.findViewById(R.id.iv_magic_gallery_03_holo);
        iv_magic_gallery_04 = (ImageView) root.findViewById(R.id.iv_magic_gallery_04);
        iv_magic_gallery_04_holo = (HaloCircleView) root.findViewById(R.id.iv_magic_gallery_04_holo);
        iv_magic_gallery_05 = (ImageView) root.findViewById(R.id.iv_magic_gallery_05);
        iv_magic_gallery_05_holo = (HaloCircleView) root.findViewById(R.id.iv_magic_gallery_05_holo);
        iv_magic_gallery_06 = (ImageView) root.findViewById(R.id.iv_magic_gallery_06);
        iv_magic_gallery_06_holo = (HaloCircleView) root.findViewById(R.id.iv_magic_gallery_06_holo);
        iv_magic_gallery_07 = (ImageView) root.findViewById(R.id.iv_magic_gallery_07);
        iv_magic_gallery_07_holo = (HaloCircleView) root.findViewById(R.id.iv_magic_gallery_07_holo);
        iv_magic_gallery_08 = (ImageView) root.findViewById(R.id.iv_magic_gallery_08);
        iv_magic_gallery_08_holo = (HaloCircleView) root.findViewById(R.id.iv_magic_gallery_08_holo);
        iv_magic_gallery_09 = (ImageView) root.findViewById(R.id.iv_magic_gallery_09);
        iv_magic_gallery_09_holo = (HaloCircleView) root.findViewById(R.id.iv_magic_gallery_09_holo);

        //点击事件
        tv_back.setOnClickListener(this);
        iv_light.setOnClickListener(this);
        rel_save.setOnClickListener(this);
        rel_preview.setOnClickListener(this);
        tv_week_1.setOnClickListener(this);
        tv_week_2.setOnClickListener(this);
        tv_week_3.setOnClickListener(this);
        tv_week_4.setOnClickListener(this);
        tv_week_5.setOnClickListener(this);
        tv_week_6.setOnClickListener(this);
        tv_week_7.setOnClickListener(this);
        iv_magic_gallery_10.setOnClickListener(this);
        iv_magic_gallery_11.setOnClickListener(this);
        iv_magic_gallery_12.setOnClickListener(this);
        iv_magic_gallery_01.setOnClickListener(this);
        iv_magic_gallery_02.setOnClickListener(this);
        iv_magic_gallery_03.setOnClickListener(this);
        iv_magic_gallery_04.setOnClickListener(this);
        iv_magic_gallery_05.setOnClickListener(this);
        iv_magic_gallery_06.setOnClickListener(this);
        iv_magic_gallery_07.setOnClickListener(this);
        iv_magic_gallery_08.setOnClickListener(this);
        iv_magic_gallery_09.setOnClickListener(this);
        // The four time fields cannot take focus or show a cursor, so the keyboard never opens for
        // them. A click still reaches onClick, which opens the hour/minute picker dialog. Their
        // text is therefore only ever written by refreshView.
        et_hour1.setCursorVisible(false);//取消光标
        et_hour1.setFocusable(false);
        et_hour1.setFocusableInTouchMode(false);
        et_min1.setCursorVisible(false);//取消光标
        et_min1.setFocusable(false);
        et_min1.setFocusableInTouchMode(false);
        et_hour2.setCursorVisible(false);//取消光标
        et_hour2.setFocusable(false);
        et_hour2.setFocusableInTouchMode(false);
        et_min2.setCursorVisible(false);//取消光标
        et_min2.setFocusable(false);
        et_min2.setFocusableInTouchMode(false);
        et_hour1.setOnClickListener(this);
        et_min1.setOnClickListener(this);
        et_hour2.setOnClickListener(this);
        et_min2.setOnClickListener(this);

        //音乐选择弹窗
        if (musicSongCenterDialog == null) {
            // The music dialog is created once and reused. Confirming writes the chosen track
            // index into the working copy and updates the icon. Cancelling only closes the dialog.
            musicSongCenterDialog = new MusicSongCenterDialog_1_1(context, true, new MusicSongCenterDialog_1_1.MusicSongCenterDialogOnItemClickListener() {
                @Override
                public void cancelClickListener() {
                    musicSongCenterDialog.dismiss();
                }

                @Override
                public void confirmClickListener(int select) {
                    device2TimeDataSnap.getDevice2BasicAttributes().setMusic_repertoire(select);
                    // Index 0 gets a fixed "ml_time_0" icon, and any other index looks up its icon
                    // name in the shared default music icon list.
                    if (select == 0) {
                        iv_light.setImageResource(ImageUtil.getImages("ml_time_0"));
                    } else {
                        iv_light.setImageResource(ImageUtil.getImages(DefaultDataConfig_1_1.getInstance().getMusicIconList().get(select)));
                    }
                    musicSongCenterDialog.dismiss();
                }
            });
        }

        // The on/off toggle writes its state into the working copy at once. Save also reads it
        // again before calling back.
        tb_action.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                device2TimeDataSnap.setOpen(tb_action.isChecked());
            }
        });

        //对根布局添加触摸事件，点击之后EditText失去焦点
        rel = root.findViewById(R.id.rel);
        // Touching the background makes the root layout focusable and moves focus onto it, which
        // takes focus away from the title EditText.
        rel.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                rel.setFocusable(true);
                rel.setFocusableInTouchMode(true);
                rel.requestFocus();
                // Returning false leaves the touch unconsumed, so child views under the finger
                // still get their normal events.
                return false;
            }
        });
    }

    /**
     * ===========================常用方法========================
     */
    private RelativeLayout rel;

    /**
     * Flips one weekday flag in the working copy. The background is picked from the flag before
     * the flip: a flag that was false gets week_select, because it is about to become true. Index
     * 0 to 6 matches tv_week_1 to tv_week_7.
     */
    private void setSelectedView(TextView textView, int index) {
        if (textView != null) {
            // Example: weekArray[2] is false, so tv_week_3 gets week_select and the next line sets
            // the flag to true. A second tap shows device2_time_repeatn and sets it back to false.
            textView.setBackgroundResource(device2TimeDataSnap.getWeekArray()[index] ? R.mipmap.device2_time_repeatn : R.mipmap.week_select);
            device2TimeDataSnap.getWeekArray()[index] = !device2TimeDataSnap.getWeekArray()[index];
        }
    }

    /**
     * Marks an input as empty or filled. An empty or whitespace-only field is dimmed to 0.6 alpha
     * and its companion view is shown, also dimmed. A filled field returns to full alpha and the
     * companion view is removed from layout with GONE.
     */
    private void InputUIRefresh(EditText editText, View view) {
        if (editText != null && view != null) {
            // Trimming first means a title of only spaces counts as empty here, the same way save
            // treats it.
            if (TextUtils.isEmpty(editText.getText().toString().trim())) {
                setAlphaView(editText, true);
                view.setVisibility(View.VISIBLE);
                setAlphaView(view, true);
            } else {
                setAlphaView(editText, false);
                view.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Maps the flag to one of two alpha levels, 0.6 when true and 1.0 when false, applied through
     * ColorUtil to the target view.
     */
    private void setAlphaView(View target, boolean alpha) {
        if (alpha) {
            ColorUtil.setAlphaAllView(target, 0.6f);
        } else {
            ColorUtil.setAlphaAllView(target, 1.0f);
        }
    }

    /**
     * Reapplies the empty or filled look to the title and the four time fields after their text
     * has been set in code.
     */
    private void refreshEditTextUI() {
        InputUIRefresh(et_title, view_title);
        InputUIRefresh(et_hour1, view_hour1);
        InputUIRefresh(et_min1, view_min1);
        InputUIRefresh(et_hour2, view_hour2);
        InputUIRefresh(et_min2, view_min2);
    }

    /**
     * Copies the whole working copy into the UI: title, the four time fields, weekday backgrounds,
     * switch, volume, music selection, brightness and gallery. It requires device2TimeDataSnap to
     * be set and the music dialog to exist.
     */
    private void refreshView() {
        et_title.setText(device2TimeDataSnap.getRemark());
        // An empty stored hour shows as "00". Otherwise the value must parse as an integer, or
        // parseInt throws.
        if (device2TimeDataSnap.getStart_time_hour().equals("")) {
            et_hour1.setText("00");
        } else {
            // Single digits get a leading zero, so a stored "7" or "07" both display as "07",
            // while "15" stays "15".
            int hour = Integer.parseInt(device2TimeDataSnap.getStart_time_hour());
            et_hour1.setText(hour <= 9 ? "0" + hour : hour + "");
        }

        if (device2TimeDataSnap.getStart_time_minute().equals("")) {
            et_min1.setText("00");
        } else {
            int min = Integer.parseInt(device2TimeDataSnap.getStart_time_minute());
            et_min1.setText(min <= 9 ? "0" + min : min + "");
        }

        if (device2TimeDataSnap.getEnd_time_hour().equals("")) {
            et_hour2.setText("00");
        } else {
            int hour = Integer.parseInt(device2TimeDataSnap.getEnd_time_hour());
            et_hour2.setText(hour <= 9 ? "0" + hour : hour + "");
        }

        if (device2TimeDataSnap.getEnd_time_minute().equals("")) {
            et_min2.setText("00");
        } else {
            int min = Integer.parseInt(device2TimeDataSnap.getEnd_time_minute());
            et_min2.setText(min <= 9 ? "0" + min : min + "");
        }
        refreshEditTextUI();

        // Element i of the weekday array decides tv_week_(i+1). The mapping of true to week_select
        // matches what setSelectedView produces.
        boolean[] weekIsSelect = device2TimeDataSnap.getWeekArray();
        tv_week_1.setBackgroundResource(weekIsSelect[0] ? R.mipmap.week_select : R.mipmap.device2_time_repeatn);
        tv_week_2.setBackgroundResource(weekIsSelect[1] ? R.mipmap.week_select : R.mipmap.device2_time_repeatn);
        tv_week_3.setBackgroundResource(weekIsSelect[2] ? R.mipmap.week_select : R.mipmap.device2_time_repeatn);
        tv_week_4.setBackgroundResource(weekIsSelect[3] ? R.mipmap.week_select : R.mipmap.device2_time_repeatn);
        tv_week_5.setBackgroundResource(weekIsSelect[4] ? R.mipmap.week_select : R.mipmap.device2_time_repeatn);
        tv_week_6.setBackgroundResource(weekIsSelect[5] ? R.mipmap.week_select : R.mipmap.device2_time_repeatn);
        tv_week_7.setBackgroundResource(weekIsSelect[6] ? R.mipmap.week_select : R.mipmap.device2_time_repeatn);

        tb_action.setChecked(device2TimeDataSnap.isOpen());
        // These setProgress calls do not write back into the data, because the seek bar listeners
        // ignore changes that are not fromUser.
        sb_voice.setProgress(device2TimeDataSnap.getDevice2BasicAttributes().getMusic_volume());
        // The music dialog is told the current track index, so its list opens with that item
        // selected. The icon shown here comes from the icon list even for index 0.
        musicSongCenterDialog.setMusicSongItemAdapterSelect(device2TimeDataSnap.getDevice2BasicAttributes().getMusic_repertoire());
        int select_music = device2TimeDataSnap.getDevice2BasicAttributes().getMusic_repertoire();
        iv_light.setImageResource(ImageUtil.getImages(DefaultDataConfig_1_1.getInstance().getMusicIconList().get(select_music)));
        sb_brightness.setProgress(device2TimeDataSnap.getDevice2BasicAttributes().getScenes_luminance());
        refreshMagicGallery();
    }

    /**
     * Redraws the twelve gallery thumbnails from the selected scene index. The chosen one loads
     * its "_gif" variant and gets a visible halo, and all the others get the still image and a
     * hidden halo.
     */
    private void refreshMagicGallery() {
        int select_scenes = device2TimeDataSnap.getDevice2BasicAttributes().getSelect_scenes();
        // Scene index mapping: thumbnails 01 to 09 are scenes 0 to 8, and thumbnails 10, 11 and 12
        // are scenes 9, 10 and 11. For example, select_scenes 10 animates magic_gallery_11_gif and
        // shows iv_magic_gallery_11_holo.
        changeImageGif(iv_magic_gallery_10, "magic_gallery_10",select_scenes == 9);
        changeImageGif(iv_magic_gallery_11, "magic_gallery_11",select_scenes == 10);
        changeImageGif(iv_magic_gallery_12, "magic_gallery_12",select_scenes == 11);
        changeImageGif(iv_magic_gallery_01, "magic_gallery_01",select_scenes == 0);
        changeImageGif(iv_magic_gallery_02, "magic_gallery_02",select_scenes == 1);
        changeImageGif(iv_magic_gallery_03, "magic_gallery_03",select_scenes == 2);
        changeImageGif(iv_magic_gallery_04, "magic_gallery_04",select_scenes == 3);
        changeImageGif(iv_magic_gallery_05, "magic_gallery_05",select_scenes == 4);
        changeImageGif(iv_magic_gallery_06, "magic_gallery_06",select_scenes == 5);
        changeImageGif(iv_magic_gallery_07, "magic_gallery_07",select_scenes == 6);
        changeImageGif(iv_magic_gallery_08, "magic_gallery_08",select_scenes == 7);
        changeImageGif(iv_magic_gallery_09, "magic_gallery_09",select_scenes == 8);
        //border
        iv_magic_gallery_01_holo.setVisibility(select_scenes == 0 ? View.VISIBLE : View.INVISIBLE);
        iv_magic_gallery_02_holo.setVisibility(select_scenes == 1 ? View.VISIBLE : View.INVISIBLE);
        iv_magic_gallery_03_holo.setVisibility(select_scenes == 2 ? View.VISIBLE : View.INVISIBLE);
        iv_magic_gallery_04_holo.setVisibility(select_scenes == 3 ? View.VISIBLE : View.INVISIBLE);
        iv_magic_gallery_05_holo.setVisibility(select_scenes == 4 ? View.VISIBLE : View.INVISIBLE);
        iv_magic_gallery_06_holo.setVisibility(select_scenes == 5 ? View.VISIBLE : View.INVISIBLE);
        iv_magic_gallery_07_holo.setVisibility(select_scenes == 6 ? View.VISIBLE : View.INVISIBLE);
        iv_magic_gallery_08_holo.setVisibility(select_scenes == 7 ? View.VISIBLE : View.INVISIBLE);
        iv_magic_gallery_09_holo.setVisibility(select_scenes == 8 ? View.VISIBLE : View.INVISIBLE);
        iv_magic_gallery_10_holo.setVisibility(select_scenes == 9 ? View.VISIBLE : View.INVISIBLE);
        iv_magic_gallery_11_holo.setVisibility(select_scenes == 10 ? View.VISIBLE : View.INVISIBLE);
        iv_magic_gallery_12_holo.setVisibility(select_scenes == 11 ? View.VISIBLE : View.INVISIBLE);
        // Every halo gets the same radius, 40, and this is set again on each refresh.
        iv_magic_gallery_01_holo.setRadius(40);
        iv_magic_gallery_02_holo.setRadius(40);
        iv_magic_gallery_03_holo.setRadius(40);
        iv_magic_gallery_04_holo.setRadius(40);
        iv_magic_gallery_05_holo.setRadius(40);
        iv_magic_gallery_06_holo.setRadius(40);
        iv_magic_gallery_07_holo.setRadius(40);
        iv_magic_gallery_08_holo.setRadius(40);
        iv_magic_gallery_09_holo.setRadius(40);
        iv_magic_gallery_10_holo.setRadius(40);
        iv_magic_gallery_11_holo.setRadius(40);
        iv_magic_gallery_12_holo.setRadius(40);

    }

    /**
     * Loads either imageId or imageId + "_gif" through ImageUtil's name lookup into the view,
     * using the application context for Glide.
     */
    private void changeImageGif(ImageView imageView, String imageId, boolean gif){
        // DiskCacheStrategy.NONE stops Glide from using its disk cache for these images. The
        // memory cache is not changed by this call.
        Glide.with(MyApplication.getInstance()).load(ImageUtil.getImages(gif ? imageId + "_gif" : imageId)).diskCacheStrategy(DiskCacheStrategy.NONE).into(imageView);
    }
    /**
     * ===========================触发事件========================
     */
    @Override
    public void onClick(View v) {
        // One handler for every view registered with this class. It dispatches on view id, and an
        // id with no matching branch does nothing.
        if (v.getId() == R.id.iv_light) {//音乐选择
            musicSongCenterDialog.show();
        } else if (v.getId() == R.id.rel_save) {
            // The time fields can only hold text written by refreshView, so parsing them in
            // isTimedOutOrNot gets digits there.
            String title = et_title.getText().toString().trim();
            String hour1 = et_hour1.getText().toString().trim();
            String min1 = et_min1.getText().toString().trim();
            String hour2 = et_hour2.getText().toString().trim();
            String min2 = et_min2.getText().toString().trim();
            // A start equal to the end, or a span of 12 hours or more, shows a toast and stops the
            // save. Nothing in the working copy changes in that case.
            if (isTimedOutOrNot(hour1, min1, hour2, min2)) {
                return;
            }
            // The switch state is read again here so the saved value matches the toggle even if
            // its click listener never ran.
            device2TimeDataSnap.setOpen(tb_action.isChecked());
            // A blank title is saved as the localized R.string.note text instead of an empty
            // remark.
            device2TimeDataSnap.setRemark(TextUtils.isEmpty(title) ? context.getResources().getString(R.string.note) : title);
            //时分数据格式
            device2TimeDataSnap.setStart_time_hour(TextUtils.isEmpty(hour1) ? "00" : hour1);
            device2TimeDataSnap.setStart_time_minute(TextUtils.isEmpty(min1) ? "00" : min1);
            device2TimeDataSnap.setEnd_time_hour(TextUtils.isEmpty(hour2) ? "00" : hour2);
            device2TimeDataSnap.setEnd_time_minute(TextUtils.isEmpty(min2) ? "00" : min2);

            // Save does not close the popup. The callback receives the working copy itself
            // together with isAdd and decides what happens next.
            if (customizeTime != null) {
                customizeTime.customizeTimeSave(device2TimeDataSnap, isAdd);
            }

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
            //呼吸灯
            if(device2TimeDataSnap.getDevice2BasicAttributes().isIpl_light_switch()){
                // Toggles the breathing flag of whichever light is switched on: the ipl breathing
                // flag when the ipl light switch is true, otherwise the white breathing flag.
                device2TimeDataSnap.getDevice2BasicAttributes().setIpl_breathing_light_switch(!device2TimeDataSnap.getDevice2BasicAttributes().isIpl_breathing_light_switch());
            }else{
                device2TimeDataSnap.getDevice2BasicAttributes().setWhite_breathing_light_switch(!device2TimeDataSnap.getDevice2BasicAttributes().isWhite_breathing_light_switch());
            }

        } else if (v.getId() == R.id.iv_magic_gallery_a1) {
            // Each gallery click stores its scene index (a1 to a3 are scenes 9 to 11, 01 to 09 are
            // scenes 0 to 8) and redraws the gallery at once. The choice lives only in the working
            // copy until save.
            device2TimeDataSnap.getDevice2BasicAttributes().setSelect_scenes(9);
            refreshMagicGallery();
        } else if (v.getId() == R.id.iv_magic_gallery_a2) {
            device2TimeDataSnap.getDevice2BasicAttributes().setSelect_scenes(10);
            refreshMagicGallery();
        } else if (v.getId() == R.id.iv_magic_gallery_a3) {
            device2TimeDataSnap.getDevice2BasicAttributes().setSelect_scenes(11);
            refreshMagicGallery();
        } else if (v.getId() == R.id.iv_magic_gallery_01) {
            device2TimeDataSnap.getDevice2BasicAttributes().setSelect_scenes(0);
            refreshMagicGallery();
        } else if (v.getId() == R.id.iv_magic_gallery_02) {
            device2TimeDataSnap.getDevice2BasicAttributes().setSelect_scenes(1);
            refreshMagicGallery();
        } else if (v.getId() == R.id.iv_magic_gallery_03) {
            device2TimeDataSnap.getDevice2BasicAttributes().setSelect_scenes(2);
            refreshMagicGallery();
        } else if (v.getId() == R.id.iv_magic_gallery_04) {
            device2TimeDataSnap.getDevice2BasicAttributes().setSelect_scenes(3);
            refreshMagicGallery();
        } else if (v.getId() == R.id.iv_magic_gallery_05) {
            device2TimeDataSnap.getDevice2BasicAttributes().setSelect_scenes(4);
            refreshMagicGallery();
        } else if (v.getId() == R.id.iv_magic_gallery_06) {
            device2TimeDataSnap.getDevice2BasicAttributes().setSelect_scenes(5);
            refreshMagicGallery();
        } else if (v.getId() == R.id.iv_magic_gallery_07) {
            device2TimeDataSnap.getDevice2BasicAttributes().setSelect_scenes(6);
            refreshMagicGallery();
        } else if (v.getId() == R.id.iv_magic_gallery_08) {
            device2TimeDataSnap.getDevice2BasicAttributes().setSelect_scenes(7);
            refreshMagicGallery();
        } else if (v.getId() == R.id.iv_magic_gallery_09) {
            device2TimeDataSnap.getDevice2BasicAttributes().setSelect_scenes(8);
            refreshMagicGallery();
        } else if(v.getId() == R.id.et_hour1 || v.getId() == R.id.et_min1) {//开始时间
            // The hour and minute fields of one time share one picker. The flag tells the dialog
            // whether to edit the start or the end.
            showPermanentTimDialog(true);
        } else if(v.getId() == R.id.et_hour2 || v.getId() == R.id.et_min2) {//结束时间
            showPermanentTimDialog(false);
        }
    }

    /**
     * Shows the hour/minute picker for the start or the end time. On confirm it writes the picked
     * values into the working copy and refreshes the UI. With no stored time, the picker starts at
     * the current local time.
     */
    private void showPermanentTimDialog(boolean isStartTime){
        // The dialog is built once and reused, so its pickers keep the value arrays set the first
        // time it was shown.
        if(permanentTimDialog == null){
            permanentTimDialog = new CenterDialog(context, R.layout.dialog_permanent_time_1_1, new int[]{R.id.tv_cancel, R.id.tv_confirm});
        }

        // The listener is replaced on every call, so its isStartTime flag always matches the field
        // that was clicked last.
        permanentTimDialog.setOnCenterItemClickListener(new CenterDialog.OnCenterItemClickListener() {
            @Override
            public void OnCenterItemClick(CenterDialog dialog, View view) {
                if (view.getId() == R.id.tv_cancel) {
                    permanentTimDialog.dismiss();
                } else if (view.getId() == R.id.tv_confirm) {
                    // The picker value is an index into the zero-padded arrays, so index 7 stores
                    // "07" and index 45 stores "45".
                    NumberPickerView time_hour = (NumberPickerView) permanentTimDialog.findViewById(R.id.time_hour);
                    NumberPickerView time_minute = (NumberPickerView) permanentTimDialog.findViewById(R.id.time_minute);
                    if(isStartTime){
                        device2TimeDataSnap.setStart_time_hour(hourDataArray[time_hour.getValue()]);
                        device2TimeDataSnap.setStart_time_minute(minuteArray[time_minute.getValue()]);
                    } else {
                        device2TimeDataSnap.setEnd_time_hour(hourDataArray[time_hour.getValue()]);
                        device2TimeDataSnap.setEnd_time_minute(minuteArray[time_minute.getValue()]);
                    }
                    // refreshView overwrites the title with the stored remark, so the unsaved
                    // typed title is kept here and put back afterwards.
                    String typedTitle = et_title.getText().toString();
                    refreshView();
                    et_title.setText(typedTitle);
                    InputUIRefresh(et_title, view_title);

                    permanentTimDialog.dismiss();
                }
            }
        });

        // The pickers are looked up only after show(), and the setup and initial values below are
        // applied to the shown dialog.
        permanentTimDialog.show();
        NumberPickerView time_hour = (NumberPickerView) permanentTimDialog.findViewById(R.id.time_hour);
        // Built on the first show only: 24 hour labels "00" to "23" with wrapping off. The reused
        // dialog keeps this setup, so later calls skip it.
        if (hourDataArray == null) {
            List<String> data = new ArrayList<>();
            for (int i = 0; i < 24; i++) {
                // Values below 10 get a leading zero, for example 5 becomes "05". The minute array
                // below is padded the same way for 0 to 59.
                data.add(i < 10 ? "0" + i : i + "");
            }
            hourDataArray = data.toArray(new String[data.size()]);
            time_hour.setDisplayedValues(hourDataArray);
            time_hour.setMinValue(0);
            time_hour.setMaxValue(hourDataArray.length - 1);
            time_hour.setWrapSelectorWheel(false);
        }

        NumberPickerView time_minute = (NumberPickerView) permanentTimDialog.findViewById(R.id.time_minute);
        if (minuteArray == null) {
            List<String> data = new ArrayList<>();
            for (int i = 0; i < 60; i++) {
                data.add(i < 10 ? "0" + i : i + "");
            }
            minuteArray = data.toArray(new String[data.size()]);
            time_minute.setDisplayedValues(minuteArray);
            time_minute.setMinValue(0);
            time_minute.setMaxValue(minuteArray.length - 1);
            time_minute.setWrapSelectorWheel(false);
        }
        if(isStartTime){
            // If either part of the stored time is empty, both pickers start at the current hour
            // (0 to 23) and minute, and the method returns before the stored-value branch runs.
            if (device2TimeDataSnap.getStart_time_hour().equals("") || device2TimeDataSnap.getStart_time_minute().equals("")) {
                long lSysTime = System.currentTimeMillis(); //获取当前时间

                Date date = new Date(lSysTime);

                Calendar c = Calendar.getInstance();
                c.setTime(date);
                int hour = c.get(Calendar.HOUR_OF_DAY);
                int min = c.get(Calendar.MINUTE);
                time_hour.setValue(hour);
                time_minute.setValue(min);
                return;
            }
            // Stored values are used directly as picker indexes, so they must parse to 0 to 23 for
            // hours and 0 to 59 for minutes.
            time_hour.setValue(Integer.parseInt(device2TimeDataSnap.getStart_time_hour()));
            time_minute.setValue(Integer.parseInt(device2TimeDataSnap.getStart_time_minute()));
        } else {
            if (device2TimeDataSnap.getEnd_time_hour().equals("") || device2TimeDataSnap.getEnd_time_minute().equals("")) {
                long lSysTime = System.currentTimeMillis(); //获取当前时间

                Date date = new Date(lSysTime);

                Calendar c = Calendar.getInstance();
                c.setTime(date);
                int hour = c.get(Calendar.HOUR_OF_DAY);
                int min = c.get(Calendar.MINUTE);
                time_hour.setValue(hour);
                time_minute.setValue(min);
                return;
            }
            time_hour.setValue(Integer.parseInt(device2TimeDataSnap.getEnd_time_hour()));
            time_minute.setValue(Integer.parseInt(device2TimeDataSnap.getEnd_time_minute()));
        }


    }


    /**
     * Label arrays shared by both pickers. They stay null until the picker dialog is first shown,
     * and the confirm handler indexes into them.
     */
    private String[] hourDataArray = null;
    private String[] minuteArray = null;


    /**
     * Opens a preview sheet that sends the working copy's attributes to the device with code "10"
     * and shows a running progress circle. Cancelling, or reaching progress 100, sends the base
     * attributes with code "0F" instead.
     */
    private void showPreviewBottomDialog() {
        // While a preview sheet is already showing, a second tap does nothing, so only one
        // progress run exists at a time.
        if(previewBottomDialog != null && previewBottomDialog.isShowing()){
            return;
        }

        // A new sheet is made on every preview, and previewCircleProgressBar is reassigned to the
        // new sheet's bar.
        previewBottomDialog = new BottomDialog(context, R.layout.dialog2_preview, new int[]{R.id.tv_cancel});
        previewBottomDialog.setOnBottomItemClickListener(new BottomDialog.OnBottomItemClickListener() {
            @Override
            public void OnBottomItemClick(BottomDialog dialog, View view) {
                if (view.getId() == R.id.tv_cancel) {
                    // The cancel handler sends device2BasicAttributes, the base data from
                    // setDataAndIsAdd, not the working copy. It then stops the progress run and
                    // closes the sheet.
                    mBleService.sendDataToDevice(DataProcessUtil.PackageBasicData_1_1(device2BasicAttributes, "0F"), address);
                    previewCircleProgressBar.removeRunTime();
                    previewBottomDialog.dismiss();
                }
            }
        });
        previewBottomDialog.show();

        //进行中
        RelativeLayout rel_2 = previewBottomDialog.findViewById(R.id.rel_2);
        previewCircleProgressBar = previewBottomDialog.findViewById(R.id.previewCircleProgressBar);
        TextView tv_progress = previewBottomDialog.findViewById(R.id.tv_progress);
        //已完成
        RelativeLayout rel_3 = previewBottomDialog.findViewById(R.id.rel_3);

        // The run is started with 6000 before the listener is attached. The listener drives the
        // percentage text and the switch to the finished panel.
        previewCircleProgressBar.setProgressRunTime(6000);
        previewCircleProgressBar.setPreviewCircleProgress(new PreviewCircleProgressBar_1_0.PreviewCircleProgress() {
            @Override
            public void previewCircleProgressChangeOnclickListener(int progress) {
                // At 100 the run is stopped, the finished panel rel_3 replaces the in-progress
                // panel rel_2, and the base attributes are sent again with code "0F".
                if(progress == 100){
                    previewCircleProgressBar.removeRunTime();
                    rel_2.setVisibility(View.INVISIBLE);
                    rel_3.setVisibility(View.VISIBLE);

                    //重发关闭
                    mBleService.sendDataToDevice(DataProcessUtil.PackageBasicData_1_1(device2BasicAttributes, "0F"), address);
                }
                tv_progress.setText("" + progress);
            }
        });

        // The replay button resets the text to "0", restarts the run, shows the in-progress panel
        // again and resends the working copy with code "10".
        previewBottomDialog.findViewById(R.id.tv_preview).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tv_progress.setText("0");
                previewCircleProgressBar.setProgressRunTime(6000);
                //切换界面
                rel_2.setVisibility(View.VISIBLE);
                rel_3.setVisibility(View.INVISIBLE);
                //发送预览时间指令
                mBleService.sendDataToDevice(DataProcessUtil.PackageBasicData_1_1(device2TimeDataSnap.getDevice2BasicAttributes(), "10"), address);
            }
        });

        // The first preview packet is sent as soon as the sheet opens, without waiting for a tap.
        mBleService.sendDataToDevice(DataProcessUtil.PackageBasicData_1_1(device2TimeDataSnap.getDevice2BasicAttributes(),"10"), address);
    }
    /**
     * ==========================对外方法===========================
     */
    public void setDataAndIsAdd(DeviceBasicAttributes_1_1 device2BasicAttributes, DeviceTimeData_1_1.Device2TimeInfo device2TimeInfo, boolean isAdd) {
        // Must be called before the popup is used. Every listener and refreshView dereference
        // device2TimeDataSnap, which stays null until this call.
        this.isAdd = isAdd;

        // Adding starts from a fresh Device2TimeInfo with its device switch set to true. Editing
        // works on a copy, so the caller's object stays unchanged until the save callback.
        if (isAdd) {
            device2TimeDataSnap = new DeviceTimeData_1_1.Device2TimeInfo();
            device2TimeDataSnap.getDevice2BasicAttributes().setDevice_switch(true);
        } else {
            //深拷贝
            Gson gson = new Gson();
            // A Gson serialize-and-parse round trip builds a fully separate copy, including the
            // nested basic attributes and the weekday array.
            String temp = gson.toJson(device2TimeInfo);
            device2TimeDataSnap = gson.fromJson(temp, DeviceTimeData_1_1.Device2TimeInfo.class);
        }
        //基础数据
        this.device2BasicAttributes = device2BasicAttributes;

        refreshView();
    }

    /**
     * Callback for saving. customizeTimeSave receives the edited working copy and whether it is a
     * new timer or an edit of an existing one.
     */
    public static abstract class CustomizeTime {
        public abstract void customizeTimeSave(DeviceTimeData_1_1.Device2TimeInfo newData, boolean isAdd);
    }

    //判断时间是否超过12小时
    private boolean isTimedOutOrNot(String hour1, String min1, String hour2, String min2) {
        // Returns true when the span is rejected, after showing a toast. Each input is parsed with
        // parseInt, so a non-numeric string throws instead of returning.
        int hour1ToMin = Integer.parseInt(hour1);
        int hour2ToMin = Integer.parseInt(hour2);
        int start = hour1ToMin * 60 + Integer.parseInt(min1);
        int end = hour2ToMin * 60 + Integer.parseInt(min2);
        int all;
        // Equal start and end, for example 08:00 to 08:00, is rejected before the span is
        // computed.
        if (start == end) {
            MyToast.myToast(context, context.getString(R.string.the_start_time_and_end_time_cannot_be_the_same));
            return true;
        }

        // An end earlier than the start means the timer runs past midnight. Example: 22:30 is 1350
        // and 06:00 is 360, so end becomes 360 + 1440 = 1800 and the span is 450 minutes.
        if (end < start) {
            end = end + 24 * 60;
            all = end - start;
        } else {
            all = end - start;
        }
        int fifty = 12 * 60;
        // The check is inclusive, so exactly 12 hours is rejected: 08:00 to 20:00 is 1200 - 480 =
        // 720, which equals the limit. 08:00 to 19:59 (719) passes.
        if (all >= fifty) {
            MyToast.myToast(context, context.getString(R.string.the_timed_continuous_operation_cannot_exceed_12h));
            return true;
        }
        return false;
    }


}
