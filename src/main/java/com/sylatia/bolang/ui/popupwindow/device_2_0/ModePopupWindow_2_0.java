/*
 * Full-screen popup that shows and edits a device's lighting mode: a choice of three speeds, a
 * choice of three actions, and three seek bars. updateView copies the device's current
 * DeviceInfo_2_0 values into the widgets without sending anything. After that, each user change
 * writes the new value into that same DeviceInfo_2_0 object, then sends a packet built from the
 * whole object through BleService to the device address. selectSpeed and selectAction keep the
 * highlights, the enabled bars and the light preview image in step with the stored mode.
 * updateView must run before any user input, because every send path reads deviceInfo and
 * bleService.
 */
package com.sylatia.bolang.ui.popupwindow.device_2_0;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.sylatia.bolang.R;
import com.sylatia.bolang.ble.BleService;
import com.sylatia.bolang.domain.DeviceInfo;
import com.sylatia.bolang.domain.device_2_0.DeviceInfo_2_0;
import com.sylatia.bolang.util.ColorUtil;
import com.sylatia.bolang.util.DataProcessUtil;
import com.sylatia.bolang.util.ImageUtil;

public class ModePopupWindow_2_0 extends PopupWindow implements View.OnClickListener {


    /**
     * The caller's listener is wired only to the back view, so closing the window is left to the
     * caller.
     */
    private View.OnClickListener onClickListener;
    private Activity context;
    private View root;
    private ImageView ivParticle;
    private ImageView ivLight;
    private TextView tv_speed_0,tv_speed_1,tv_speed_2;
    private TextView tv_action_bg_0,tv_action_bg_1,tv_action_bg_2;
    private ImageView iv_action_0,iv_action_1,iv_action_2;
    private SeekBar sb_eq,sb_speed,sb_cutover;
    /**
     * Both are set only by updateView and stay null until it runs.
     */
    private BleService bleService;
    private DeviceInfo deviceInfo;
    private RelativeLayout rel_action;

    /**
     * The layout is inflated without a parent and becomes the window content in initWindow;
     * initView then looks up every child in that same root.
     */
    public ModePopupWindow_2_0(Activity context, View.OnClickListener onClickListener) {
        super(context);
        this.context = context;
        this.onClickListener = onClickListener;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        root = inflater.inflate(R.layout.fragment_swipe_view_2_0_2,null);
        initWindow();
        initView();
    }

    /**
     * Runs once. The speed and action buttons go to this class's onClick, and each seek bar gets
     * its own listener that sends one setting.
     */
    private void initView() {
        root.findViewById(R.id.tv_back).setOnClickListener(onClickListener);
        ivParticle = (ImageView) root.findViewById(R.id.iv_particle);
        ivLight = (ImageView) root.findViewById(R.id.iv_light);
        tv_speed_0 = (TextView) root.findViewById(R.id.tv_speed_0);
        tv_speed_1 = (TextView) root.findViewById(R.id.tv_speed_1);
        tv_speed_2 = (TextView) root.findViewById(R.id.tv_speed_2);
        tv_speed_0.setOnClickListener(this);
        tv_speed_1.setOnClickListener(this);
        tv_speed_2.setOnClickListener(this);
        rel_action = (RelativeLayout) root.findViewById(R.id.rel_action);
        tv_action_bg_0 = (TextView) root.findViewById(R.id.tv_action_bg_0);
        tv_action_bg_1 = (TextView) root.findViewById(R.id.tv_action_bg_1);
        tv_action_bg_2 = (TextView) root.findViewById(R.id.tv_action_bg_2);
        iv_action_0 = (ImageView) root.findViewById(R.id.iv_action_0);
        iv_action_1 = (ImageView) root.findViewById(R.id.iv_action_1);
        iv_action_2 = (ImageView) root.findViewById(R.id.iv_action_2);
        iv_action_0.setOnClickListener(this);
        iv_action_1.setOnClickListener(this);
        iv_action_2.setOnClickListener(this);

        sb_eq = (SeekBar) root.findViewById(R.id.sb_eq);
        sb_speed = (SeekBar) root.findViewById(R.id.sb_speed);
        sb_cutover = (SeekBar) root.findViewById(R.id.sb_change);

        sb_speed.setThumb(ImageUtil.getNewDrawable(context,R.drawable.device3_speed));
        sb_speed.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                // Only user drags send. The setProgress calls in updateView report fromUser false,
                // so loading stored values never echoes a packet back. The value is stored in the
                // model first because the packet is built from the whole DeviceInfo_2_0 object.
                if (b) {
                    ((DeviceInfo_2_0) deviceInfo.getObjectInfo()).setMode_change_speed(i);
                    // The string argument selects which packet PackageBasicData_2_0 builds, and
                    // each seek bar passes its own.
                    bleService.sendDataToDevice(DataProcessUtil.PackageBasicData_2_0((DeviceInfo_2_0) deviceInfo.getObjectInfo(), "07"), deviceInfo.getDevice_address());
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        sb_cutover.setThumb(ImageUtil.getNewDrawable(context,R.drawable.device3_change));
        sb_cutover.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                // Same pattern as the speed bar, storing the cutover speed and passing its own
                // code.
                if (b) {
                    ((DeviceInfo_2_0) deviceInfo.getObjectInfo()).setMode_cutover_speed(i);
                    bleService.sendDataToDevice(DataProcessUtil.PackageBasicData_2_0((DeviceInfo_2_0) deviceInfo.getObjectInfo(), "15"), deviceInfo.getDevice_address());
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        sb_eq.setThumb(ImageUtil.getNewDrawable(context,R.drawable.device3_sensitivity));
        sb_eq.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                // Same pattern again, storing the eq sensitivity.
                if (b) {
                    ((DeviceInfo_2_0) deviceInfo.getObjectInfo()).setMode_eq_sensitivity(i);
                    bleService.sendDataToDevice(DataProcessUtil.PackageBasicData_2_0((DeviceInfo_2_0) deviceInfo.getObjectInfo(), "08"), deviceInfo.getDevice_address());
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        // The particle image is loaded once and never changes; Glide caches both source and
        // transformed data on disk.
        Glide.with(context).load(ImageUtil.getImages("device3_lizi"))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(ivParticle);

    }

    /**
     * Stores the device and service for later sends, then mirrors the stored mode into the widgets
     * with isSend false, so nothing is transmitted. The casts throw ClassCastException if
     * getObjectInfo is not a DeviceInfo_2_0.
     */
    public void updateView(DeviceInfo deviceInfo,BleService bleService){
        this.deviceInfo = deviceInfo;
        this.bleService = bleService;
        selectSpeed(((DeviceInfo_2_0) deviceInfo.getObjectInfo()).getMode_speed(), false);
        selectAction(((DeviceInfo_2_0) deviceInfo.getObjectInfo()).getMode_action(), false);
        // These calls fire the listeners with fromUser false, so they only move the thumbs.
        sb_speed.setProgress(((DeviceInfo_2_0) deviceInfo.getObjectInfo()).getMode_change_speed());
        sb_cutover.setProgress(((DeviceInfo_2_0) deviceInfo.getObjectInfo()).getMode_cutover_speed());
        sb_eq.setProgress(((DeviceInfo_2_0) deviceInfo.getObjectInfo()).getMode_eq_sensitivity());
        updateLightGif();
    }

    /**
     * Picks a preview animation name from the stored mode. It stays off unless the device switch
     * is on; speed 0 gives mode0; speed 1 or 2 combines with action 0 to 2, so speed 2 with action
     * 1 gives device3_light_mode2_1. Any other speed, or an action outside 0 to 2, keeps the off
     * image. Unlike the send paths, this method tolerates a null deviceInfo or another object
     * type.
     */
    private void updateLightGif() {
        String images = "device3_light_off";
        if(deviceInfo != null && deviceInfo.getObjectInfo() instanceof DeviceInfo_2_0){
            DeviceInfo_2_0 deviceInfo_2_0 = (DeviceInfo_2_0) deviceInfo.getObjectInfo();
            if(deviceInfo_2_0.isDevice_switch()){
                switch (deviceInfo_2_0.getMode_speed()){
                    case 0:
                        images = "device3_light_mode0";
                        break;
                    case 1:
                        if(deviceInfo_2_0.getMode_action() == 0){
                            images = "device3_light_mode1_0";
                        }else if(deviceInfo_2_0.getMode_action() == 1){
                            images = "device3_light_mode1_1";
                        }else  if(deviceInfo_2_0.getMode_action() == 2){
                            images = "device3_light_mode1_2";
                        }
                        break;
                    case 2:
                        if(deviceInfo_2_0.getMode_action() == 0){
                            images = "device3_light_mode2_0";
                        }else if(deviceInfo_2_0.getMode_action() == 1){
                            images = "device3_light_mode2_1";
                        }else  if(deviceInfo_2_0.getMode_action() == 2){
                            images = "device3_light_mode2_2";
                        }
                        break;

                }
            }
        }
        Glide.with(context).load(ImageUtil.getImages(images))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(ivLight);
    }


    /**
     * Makes the popup fill the screen and take focus, so key events such as back reach the popup
     * rather than the activity beneath.
     */
    private void initWindow() {
        this.setContentView(root);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setFocusable(true);
        ColorDrawable dw = new ColorDrawable(868686); // 透明
        this.setBackgroundDrawable(dw);
    }

    @Override
    public void onClick(View view) {
        // Speed buttons always send. Action buttons are ignored while the stored speed is 0, which
        // matches the dimmed action area that selectSpeed shows for that speed.
        switch (view.getId()){
            case R.id.tv_speed_0:
                selectSpeed(0,true);
                break;
            case R.id.tv_speed_1:
                selectSpeed(1,true);
                break;
            case R.id.tv_speed_2:
                selectSpeed(2,true);
                break;
            case R.id.iv_action_0:
                if(((DeviceInfo_2_0) deviceInfo.getObjectInfo()).getMode_speed() != 0){
                    selectAction(0,true);
                }
                break;
            case R.id.iv_action_1:
                if(((DeviceInfo_2_0) deviceInfo.getObjectInfo()).getMode_speed() != 0) {
                    selectAction(1, true);
                }
                break;
            case R.id.iv_action_2:
                if(((DeviceInfo_2_0) deviceInfo.getObjectInfo()).getMode_speed() != 0) {
                    ((DeviceInfo_2_0) deviceInfo.getObjectInfo()).setMode_action(2);
                    selectAction(2, true);
                }
                break;
        }
    }


    /**
     * Derives the enabled state from speed: 0 dims the action area and disables both the speed and
     * sensitivity bars; 1 enables only the speed bar; 2, or any other value, enables only the
     * sensitivity bar. The cutover bar is never changed here.
     */
    private void selectSpeed(int speed,boolean isSend) {
        boolean isSelectAction = true;
        boolean isSbSpeed = false;
        boolean isSbEq = false;
        if(speed == 0){
            isSelectAction = false;
        }else if(speed == 1){
            isSbSpeed = true;
        }else {
            isSbEq = true;
        }

        // Only alpha changes here, so the action images stay clickable and onClick does the
        // gating.
        ColorUtil.setAlphaAllView(rel_action,isSelectAction?1:0.9f);
        sb_speed.setEnabled(isSbSpeed);
        sb_speed.setClickable(isSbSpeed);
        ColorUtil.setAlphaAllView(sb_speed,isSbSpeed?1:0.35f);
        sb_eq.setEnabled(isSbEq);
        sb_eq.setClickable(isSbEq);
        ColorUtil.setAlphaAllView(sb_eq,isSbEq?1:0.35f);

        // The chosen button gets white text and the selected shape; the other two get gray text
        // and the bg_black_0000 colour.
        tv_speed_0.setTextColor(context.getResources().getColor(speed == 0 ? R.color.text_white_ff:R.color.text_gray_77));
        tv_speed_1.setTextColor(context.getResources().getColor(speed == 1 ? R.color.text_white_ff:R.color.text_gray_77));
        tv_speed_2.setTextColor(context.getResources().getColor(speed == 2 ? R.color.text_white_ff:R.color.text_gray_77));

        tv_speed_0.setBackgroundResource(speed == 0 ? R.drawable.shape_btn3_s:R.color.bg_black_0000);
        tv_speed_1.setBackgroundResource(speed == 1 ? R.drawable.shape_btn3_s:R.color.bg_black_0000);
        tv_speed_2.setBackgroundResource(speed == 2 ? R.drawable.shape_btn3_s:R.color.bg_black_0000);
        // The model is updated before packing so the packet carries the new speed. updateLightGif
        // then reads the model, so with isSend false the image reflects the stored speed rather
        // than the argument.
        if(isSend) {
            ((DeviceInfo_2_0) deviceInfo.getObjectInfo()).setMode_speed(speed);
            bleService.sendDataToDevice(DataProcessUtil.PackageBasicData_2_0((DeviceInfo_2_0) deviceInfo.getObjectInfo(), "05"), deviceInfo.getDevice_address());
        }
        updateLightGif();
    }

    /**
     * Shows only the highlight behind the chosen action; a value outside 0 to 2 hides all three.
     * When isSend is true it stores the action first and sends with its own code, as selectSpeed
     * does.
     */
    private void selectAction(int action,boolean isSend) {
        tv_action_bg_0.setVisibility(action == 0?View.VISIBLE:View.INVISIBLE);
        tv_action_bg_1.setVisibility(action == 1?View.VISIBLE:View.INVISIBLE);
        tv_action_bg_2.setVisibility(action == 2?View.VISIBLE:View.INVISIBLE);
        if(isSend) {
            ((DeviceInfo_2_0) deviceInfo.getObjectInfo()).setMode_action(action);
            bleService.sendDataToDevice(DataProcessUtil.PackageBasicData_2_0((DeviceInfo_2_0) deviceInfo.getObjectInfo(), "06"), deviceInfo.getDevice_address());
        }
        updateLightGif();
    }
}
