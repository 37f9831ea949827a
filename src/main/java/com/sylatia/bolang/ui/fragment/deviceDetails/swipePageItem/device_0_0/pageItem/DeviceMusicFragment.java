/*
 * Drives the music page of a device detail swipe view. Buttons, a volume seek bar and two bottom
 * dialogs each update the selected device's DeviceInfo_0_0 model, then send a command string to
 * its address through getmService().sendDataToDevice; the string is BleDataUtil_0_0.blePackData of
 * a code followed by a hex or flag value. refreshView goes the other way, copying the model back
 * into the views while isRefreshView is set so the volume listener does not echo values. The
 * fields play, light_switch and music_switch hold the page's own copy of those states, and
 * pauseOrPlay flips play, swaps the button image and starts or clears the disc spin.
 * packageNonScenesData concatenates many model fields into one hex string, which sendNonScenes
 * sends under its own prefix.
 */
package com.sylatia.bolang.ui.fragment.deviceDetails.swipePageItem.device_0_0.pageItem;

import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.SeekBar;

import com.sylatia.bolang.R;
import com.sylatia.bolang.base.BaseFragment;
import com.sylatia.bolang.databinding.FragmentSwipeView003Binding;
import com.sylatia.bolang.domain.device_0_0.DeviceInfo_0_0;
import com.sylatia.bolang.domain.device_0_0.MusicScenesData_0_0;
import com.sylatia.bolang.network.exception.ApiException;
import com.sylatia.bolang.ui.adapter.device_0_0.MusicScenesItem1Adapter_0_0;
import com.sylatia.bolang.ui.dialog.device_0_0.MusicScenesBottomDialog_0_0;
import com.sylatia.bolang.ui.dialog.device_0_3.MusicSensitivityBottomDialog_0_3;
import com.sylatia.bolang.util.BleUtil;
import com.sylatia.bolang.util.ColorUtil;
import com.sylatia.bolang.util.device_0_0.BleDataUtil_0_0;

/**
 * Every command path needs getSelectDeviceInfo() to be non-null, and every model write also checks
 * that its object info is a DeviceInfo_0_0.
 */
public class DeviceMusicFragment extends BaseFragment<FragmentSwipeView003Binding> {

    private MusicSensitivityBottomDialog_0_3 musicSensitivityBottomDialog;
    private MusicScenesBottomDialog_0_0 musicScenesBottomDialog;

    /**
     * Local mirrors of device state. play starts false and light_switch starts true until
     * refreshView overwrites them from the model.
     */
    private boolean play = false,time_switch = false,light_switch = true,music_switch = false;
    /**
     * Loaded once in setUpView; pauseOrPlay and setUserVisibleHint both check it for null before
     * starting it.
     */
    private Animation operatingAnim;
    /**
     * Each handler is created on the thread that builds the fragment and posts its work there;
     * onStop and onDestroy clear their pending callbacks.
     */
    private Handler previousHandler = new Handler();
    private Handler playHandler = new Handler();
    private Handler nextHandler = new Handler();
    /**
     * True while refreshView is changing views, so the volume seek bar listener treats those
     * changes as not coming from the user.
     */
    private boolean isRefreshView = false;

    @Override
    protected void setUpView() {
        operatingAnim = AnimationUtils.loadAnimation(getContext(), R.anim.image_spin);//加载音乐图片旋转动画
        LinearInterpolator lin = new LinearInterpolator();//生成基础变化器
        operatingAnim.setInterpolator(lin);//设置基础变化


        // The dialogs are built once and kept, so a repeated setUpView reuses the existing
        // instance and its listener.
        if (musicSensitivityBottomDialog == null){
            musicSensitivityBottomDialog = new MusicSensitivityBottomDialog_0_3(getMainActivity(), new MusicSensitivityBottomDialog_0_3.SeekBarOnProgressChanged() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    // The progress is stored on the model and sent as lowercase hex with no
                    // padding after the packed prefix, e.g. progress 26 appends 1a and progress 9
                    // appends 9.
                    if(getSelectDeviceInfo() != null && getSelectDeviceInfo().getObjectInfo() instanceof DeviceInfo_0_0){
                        ((DeviceInfo_0_0)getSelectDeviceInfo().getObjectInfo()).setMusic_sensitivity(progress);
                        getmService().sendDataToDevice(BleDataUtil_0_0.blePackData("0B") + Integer.toHexString(progress),getSelectDeviceInfo().getDevice_address());
                    }
                }
            });
        }

        if (musicScenesBottomDialog == null){
            musicScenesBottomDialog = new MusicScenesBottomDialog_0_0(getMainActivity(), new MusicScenesItem1Adapter_0_0.MusicScenesItemAdapterOnItemClickListener() {
                @Override
                public void MusicScenesItemAdapterOnItemClickListener(int position, MusicScenesData_0_0.MusicScenesInfo item) {
                    // The model is written only for a DeviceInfo_0_0, but the scene command goes
                    // out for any selected device, with the list position sent as hex.
                    if(getSelectDeviceInfo() != null){
                        if (getSelectDeviceInfo().getObjectInfo() instanceof DeviceInfo_0_0)
                            ((DeviceInfo_0_0)getSelectDeviceInfo().getObjectInfo()).setMusic_rhythm_scene(position);
                        getmService().sendDataToDevice(BleDataUtil_0_0.blePackData("0D") + Integer.toHexString(position),getSelectDeviceInfo().getDevice_address());
                    }
                }
            });
        }

        getBinding().pb3.setNeedText(false);
        getBinding().pb3.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Both checks stop code-driven changes from sending. setProgress from the plus and
                // minus buttons reports fromUser as false, and isRefreshView covers updates made
                // during refreshView.
                if (!isRefreshView && fromUser){
                    if(getSelectDeviceInfo() != null  && getSelectDeviceInfo().getObjectInfo() instanceof DeviceInfo_0_0){
                        ((DeviceInfo_0_0)getSelectDeviceInfo().getObjectInfo()).setMusic_volume(progress);
                        getmService().sendDataToDevice(BleDataUtil_0_0.blePackData("0E") + Integer.toHexString(progress),getSelectDeviceInfo().getDevice_address());
                    }
                }

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });


        getBinding().ivMusicQuickn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                musicSensitivityBottomDialog.show();
            }
        });

        getBinding().ivMusicSencen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                musicScenesBottomDialog.show();
            }
        });


        // Shows a highlighted icon for 500 ms, marks the page as playing without sending the play
        // toggle, then sends the 0A prefix with 1.
        getBinding().ivPrevious.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getBinding().ivPrevious.setImageResource(R.mipmap.sl_music_pre_blue);
                previousHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        getBinding().ivPrevious.setImageResource(R.mipmap.sl_music_pre);
                    }
                },500);
                // Passing false for isSendCom updates only the icon, the spin and the model; if
                // play is already true nothing changes.
                pauseOrPlay(true,false);

                if (getSelectDeviceInfo() != null){
                    getmService().sendDataToDevice(BleDataUtil_0_0.blePackData("0A") + Integer.toHexString(1), getSelectDeviceInfo().getDevice_address());
                }
            }
        });

        getBinding().ivPauseOrPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Toggles against the local play flag. Because isSendCom is true, the 0A prefix
                // with 0 is sent, but only when the state actually changes.
                pauseOrPlay(!play,true);
            }
        });

        // Same flow as the previous button, but the command value is 2.
        getBinding().ivNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getBinding().ivNext.setImageResource(R.mipmap.sl_music_next_blue);
                nextHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        getBinding().ivNext.setImageResource(R.mipmap.sl_music_next);
                    }
                },500);
                pauseOrPlay(true,false);
                if (getSelectDeviceInfo() != null){
                    getmService().sendDataToDevice(BleDataUtil_0_0.blePackData("0A") + Integer.toHexString(2), getSelectDeviceInfo().getDevice_address());
                }
            }
        });


        getBinding().ivReduce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Steps the bar down by one and stops at 0. The listener ignores this code-driven
                // change, so the command is sent here; at 0 the value stays 0 and the same command
                // is sent again.
                int progress = getBinding().pb3.getProgress() == 0 ? 0 : getBinding().pb3.getProgress() - 1;
                getBinding().pb3.setProgress(progress);

                if(getSelectDeviceInfo() != null && getSelectDeviceInfo().getObjectInfo() instanceof DeviceInfo_0_0){
                    ((DeviceInfo_0_0)getSelectDeviceInfo().getObjectInfo()).setMusic_volume(progress);

                    getmService().sendDataToDevice(BleDataUtil_0_0.blePackData("0E") + Integer.toHexString(progress),getSelectDeviceInfo().getDevice_address());
                }
            }
        });


        getBinding().ivAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Steps up by one with a ceiling of 100, e.g. 99 becomes 100 and 100 stays 100.
                // The send happens here for the same reason as on the minus button.
                int progress = getBinding().pb3.getProgress() == 100 ? 100 : getBinding().pb3.getProgress() + 1;
                getBinding().pb3.setProgress(progress);

                if(getSelectDeviceInfo() != null && getSelectDeviceInfo().getObjectInfo() instanceof DeviceInfo_0_0){
                    ((DeviceInfo_0_0)getSelectDeviceInfo().getObjectInfo()).setMusic_volume(progress);

                    getmService().sendDataToDevice(BleDataUtil_0_0.blePackData("0E") + Integer.toHexString(progress),getSelectDeviceInfo().getDevice_address());
                }
            }
        });

        // Delegates entirely to showTimeBubblePopupWindow; no state in this class changes.
        getBinding().ivTimeSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showTimeBubblePopupWindow();
            }
        });
        getBinding().ivLightSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Flips the local flag and swaps the background first, so the value written to the
                // model and sent as 1 or 0 after the 23 prefix is the new state.
                if (light_switch){
                    getBinding().ivLightSwitch.setBackgroundResource(R.mipmap.light_off);
                    light_switch = false;
                }else{
                    getBinding().ivLightSwitch.setBackgroundResource(R.mipmap.light_on);
                    light_switch = true;
                }

                if (getSelectDeviceInfo() != null) {
                    if (getSelectDeviceInfo().getObjectInfo() instanceof DeviceInfo_0_0)
                        ((DeviceInfo_0_0)getSelectDeviceInfo().getObjectInfo()).setDevice_switch(light_switch);
                    getmService().sendDataToDevice(BleDataUtil_0_0.blePackData("23") + (light_switch ? "1" : "0"), getSelectDeviceInfo().getDevice_address());
                }
            }
        });
        getBinding().ivMusicSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same toggle pattern as the light switch, using the 0C prefix and music_switch.
                if (music_switch){
                    getBinding().ivMusicSwitch.setBackgroundResource(R.mipmap.sl_music_off);
                    music_switch = false;
                }else{
                    getBinding().ivMusicSwitch.setBackgroundResource(R.mipmap.sl_music_on);
                    music_switch = true;
                }

                if (getSelectDeviceInfo() != null) {
                    if (getSelectDeviceInfo().getObjectInfo() instanceof DeviceInfo_0_0)
                        ((DeviceInfo_0_0)getSelectDeviceInfo().getObjectInfo()).setMusic_voice_switch(music_switch);
                    getmService().sendDataToDevice(BleDataUtil_0_0.blePackData("0C") + (music_switch ? "1" : "0"), getSelectDeviceInfo().getDevice_address());
                }
            }
        });
    }

    @Override
    protected void setUpData() {
        // Resetting play means a later pauseOrPlay(true, ...) counts as a change and redraws the
        // icon and spin.
        play = false;
    }

    @Override
    public void getDataSuccess() {

    }

    @Override
    public void getDataFail(ApiException error) {

    }

    @Override
    public void onStop() {
        // Cancels the pending 500 ms icon resets and restores the plain icons at once, so no
        // button stays highlighted after the fragment stops.
        getBinding().ivPrevious.setImageResource(R.mipmap.sl_music_pre);
        getBinding().ivNext.setImageResource(R.mipmap.sl_music_next);
        getBinding().ivPrevious.setEnabled(true);
        getBinding().ivNext.setEnabled(true);
        previousHandler.removeCallbacksAndMessages(null);
        nextHandler.removeCallbacksAndMessages(null);
        super.onStop();
    }

    public void pauseOrPlay(boolean playPause,boolean isSendCom){
        // Does nothing when playPause equals the current flag. Otherwise it sets the icon, the
        // flag, the spin and the model, and when isSendCom is true it sends the 0A prefix with 0;
        // previous and next use that same code with 1 and 2.
        if(playPause != play){
            if (playPause == false){
                getBinding().ivPauseOrPlay.setBackgroundResource(R.mipmap.sl_music_pause);
                play = false;
                getBinding().tvMusic.clearAnimation();
            }else{
                getBinding().ivPauseOrPlay.setBackgroundResource(R.mipmap.sl_music_play);
                play = true;
                if (operatingAnim != null){
                    getBinding().tvMusic.startAnimation(operatingAnim);
                }
            }

            // The command is sent only for a DeviceInfo_0_0, because the send sits inside this
            // type check.
            if(getSelectDeviceInfo() != null && getSelectDeviceInfo().getObjectInfo() instanceof DeviceInfo_0_0){
                ((DeviceInfo_0_0)getSelectDeviceInfo().getObjectInfo()).setMusic_play_switch(playPause);
                if (isSendCom && getSelectDeviceInfo() != null){
                    getmService().sendDataToDevice(BleDataUtil_0_0.blePackData("0A") + Integer.toHexString(0), getSelectDeviceInfo().getDevice_address());
                }
            }

        }

    }

    @Override
    public void refreshView() {
        // Raised before any view changes so that seek bar updates caused here are not sent back to
        // the device.
        isRefreshView = true;
        if (getSelectDeviceInfo() != null){
            if (!(getSelectDeviceInfo().getObjectInfo() instanceof DeviceInfo_0_0))
                return;
            DeviceInfo_0_0 device1Info = (DeviceInfo_0_0)getSelectDeviceInfo().getObjectInfo();
            getBinding().ivLightSwitch.setBackgroundResource(device1Info.isDevice_switch() ? R.mipmap.light_on : R.mipmap.light_off);
            // With the device switched off the page always shows paused, whatever the stored play
            // flag; false for isSendCom means nothing is sent back.
            if (device1Info.isDevice_switch()){
                pauseOrPlay(device1Info.isMusic_play_switch(),false);
            }else{
                pauseOrPlay(false,false);
            }

            // Updated after pauseOrPlay and read again below to choose the page alpha.
            light_switch = device1Info.isDevice_switch();

            if (musicSensitivityBottomDialog != null){
                musicSensitivityBottomDialog.setSeekBarProgress(device1Info.getMusic_sensitivity());
            }

            if (musicScenesBottomDialog != null){
                musicScenesBottomDialog.setMusicScenesItemAdapterSelect(device1Info.getMusic_rhythm_scene());
            }

            // The volume is applied in a runnable posted to the bar, so it runs after refreshView
            // returns and isRefreshView is false again; at that point only the fromUser check
            // keeps the listener from sending.
            getBinding().pb3.post(new Runnable() {
                @Override
                public void run() {
                    if (getBinding().pb3 != null && device1Info != null){
                        getBinding().pb3.setProgress(device1Info.getMusic_volume());
                    }
                }
            });


            getBinding().ivMusicSwitch.setBackgroundResource(device1Info.isMusic_voice_switch() ? R.mipmap.sl_music_on : R.mipmap.sl_music_off);
            music_switch = device1Info.isMusic_voice_switch();

            // When the light is off the whole page is dimmed to 0.8 alpha; otherwise it is fully
            // opaque.
            if (!light_switch){
                ColorUtil.setAlphaAllView(getBinding().relOverall,0.8f);
            }else{
                ColorUtil.setAlphaAllView(getBinding().relOverall,1.0f);
            }


        }
        isRefreshView = false;
    }

    public void sendNonScenes(){
        // Returns without sending unless the selected device holds a DeviceInfo_0_0, because
        // packageNonScenesData casts to that type without checking.
        if(getSelectDeviceInfo() == null || !(getSelectDeviceInfo().getObjectInfo() instanceof DeviceInfo_0_0))
            return;
        getmService().sendDataToDevice(BleDataUtil_0_0.blePackData("21") + packageNonScenesData(), getSelectDeviceInfo().getDevice_address());
    }

    public String packageNonScenesData(){
        // Appends fields in a fixed order with no separators, so order and widths define the
        // layout and changing one shifts every later field. It needs a selected DeviceInfo_0_0, or
        // the cast or null access throws.
        String waitData = "";

        // Booleans become the two-character strings 01 or 00.
        waitData += (((DeviceInfo_0_0)getSelectDeviceInfo().getObjectInfo()).isDevice_switch() ? "01" : "00");
        waitData = waitData + (((DeviceInfo_0_0)getSelectDeviceInfo().getObjectInfo()).isColored_lights() ? "01" : "00");
        // Packs the laser, ipl and white switches into the low three bits of an eight-digit binary
        // string. Laser on, ipl off and white on gives 00000101, parsed base 2 to 5, hex 5, then
        // passed to strToHighZeroPadding with width 2; the mixed String and int branches both
        // concatenate as the digit 1 or 0.
        waitData = waitData + BleUtil.strToHighZeroPadding(Integer.toHexString(Integer.valueOf(Integer.parseInt("00000"
                + (((DeviceInfo_0_0)getSelectDeviceInfo().getObjectInfo()).isLaser_light_switch() ? "1" : 0)
                + (((DeviceInfo_0_0)getSelectDeviceInfo().getObjectInfo()).isIpl_light_switch() ? "1" : 0)
                + (((DeviceInfo_0_0)getSelectDeviceInfo().getObjectInfo()).isWhite_light_switch() ? "1" : 0)
                ,2)))
                ,2);
        waitData = waitData + BleUtil.strToHighZeroPadding(Integer.toHexString(((DeviceInfo_0_0)getSelectDeviceInfo().getObjectInfo()).getWhite_light_luminance()) ,2);
        waitData = waitData + BleUtil.strToHighZeroPadding(Integer.toHexString(((DeviceInfo_0_0)getSelectDeviceInfo().getObjectInfo()).getIpl_light_luminance()),2);
        waitData = waitData + BleUtil.strToHighZeroPadding(Integer.toHexString(((DeviceInfo_0_0)getSelectDeviceInfo().getObjectInfo()).getLaser_light_saturation()),2);
        // The colour goes through ColorUtil.int2Hex with any # removed, so its width depends on
        // that helper.
        waitData = waitData + ColorUtil.int2Hex(((DeviceInfo_0_0)getSelectDeviceInfo().getObjectInfo()).getDevice_color_ipl()).replace("#","");
        waitData = waitData + BleUtil.strToHighZeroPadding(Integer.toHexString(((DeviceInfo_0_0)getSelectDeviceInfo().getObjectInfo()).getIpl_light_saturation()),2);
        waitData = waitData + (((DeviceInfo_0_0)getSelectDeviceInfo().getObjectInfo()).isColored_breathing_light_switch() ? "01" : "00") ;
        // The turntable speed is appended in decimal after a literal 0, e.g. speed 3 gives 03.
        waitData = waitData + (((DeviceInfo_0_0)getSelectDeviceInfo().getObjectInfo()).isLaser_breathing_light_switch() ? "01" : "00") + "0" + ((DeviceInfo_0_0)getSelectDeviceInfo().getObjectInfo()).getTurntable_speed();
        waitData = waitData + (((DeviceInfo_0_0)getSelectDeviceInfo().getObjectInfo()).isMusic_voice_switch() ? "01" : "00");
        // Written as 00 when play is off and 01 when on, the same mapping as the other flags.
        waitData = waitData + ((!((DeviceInfo_0_0)getSelectDeviceInfo().getObjectInfo()).isMusic_play_switch()) ? "00" : "01");
        waitData = waitData + BleUtil.strToHighZeroPadding(Integer.toHexString(((DeviceInfo_0_0)getSelectDeviceInfo().getObjectInfo()).getMusic_sensitivity()),2);
        waitData = waitData + BleUtil.strToHighZeroPadding(Integer.toHexString(((DeviceInfo_0_0)getSelectDeviceInfo().getObjectInfo()).getMusic_rhythm_scene()),2);
        // Volume is the last field, appended as plain hex without padding, e.g. 26 gives 1a and 5
        // gives 5.
        waitData = waitData + Integer.toHexString(((DeviceInfo_0_0)getSelectDeviceInfo().getObjectInfo()).getMusic_volume());

        return waitData;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears all three handlers so no queued runnable touches the binding after destruction.
        previousHandler.removeCallbacksAndMessages(null);
        playHandler.removeCallbacksAndMessages(null);
        nextHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The spread animation runs only between onResume and onPause; the binding check skips it
        // when no view is bound.
        if (getBinding() != null && getBinding().tvMusic != null){
            getBinding().spreadView.startAnimation();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (getBinding() != null && getBinding().tvMusic != null){
            getBinding().spreadView.stopAnimation();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // When the page becomes visible the disc spin restarts only if play is set. When hidden
        // the spin is cleared but play keeps its value, so the spin resumes on return.
        if (getBinding() != null && getBinding().tvMusic != null){
            if (isVisibleToUser){
                getBinding().spreadView.setVisible(isVisibleToUser);
                if (play){
                    if (operatingAnim != null){
                        getBinding().tvMusic.startAnimation(operatingAnim);
                    }
                }
            }else{
                getBinding().tvMusic.clearAnimation();
            }
        }
    }
}
