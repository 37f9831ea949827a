/*
 * Runs the music page of a device detail swipe view. Buttons, toggles and a volume seek bar write
 * into the selected device's DeviceInfo_0_2 and send hex command strings through
 * getmService().sendDataToDevice, each built as BleDataUtil_0_2.blePackData(code) plus a payload.
 * refreshView copies the stored state back into the widgets and sets isRefreshView while it runs,
 * which the seek bar listener checks before sending. pauseOrPlay is shared by the play, previous
 * and next buttons and by refreshView, so the play flag, icon and spin animation stay in step.
 * Three dialogs are built on first use and reused, and several button states are restored by
 * delayed handlers that onStop clears.
 */
package com.sylatia.bolang.ui.fragment.deviceDetails.swipePageItem.device_0_2.pageItem;

import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.SeekBar;

import com.sylatia.bolang.R;
import com.sylatia.bolang.base.BaseFragment;
import com.sylatia.bolang.config.device_0_2.DefaultDataConfig_0_2;
import com.sylatia.bolang.databinding.FragmentSwipeView023Binding;
import com.sylatia.bolang.domain.device_0_2.DeviceInfo_0_2;
import com.sylatia.bolang.domain.device_0_2.MusicScenesData_0_2;
import com.sylatia.bolang.network.exception.ApiException;
import com.sylatia.bolang.ui.adapter.device_0_2.MusicScenesItemAdapter_0_2;
import com.sylatia.bolang.ui.dialog.device_0_2.MusicScenesBottomDialog_0_2;
import com.sylatia.bolang.ui.dialog.device_0_3.MusicSensitivityBottomDialog_0_3;
import com.sylatia.bolang.ui.dialog.device_0_2.MusicSongCenterDialog_0_2;
import com.sylatia.bolang.util.BleUtil;
import com.sylatia.bolang.util.ColorUtil;
import com.sylatia.bolang.util.ImageUtil;
import com.sylatia.bolang.util.device_0_2.BleDataUtil_0_2;

public class DeviceMusicFragment_0_2 extends BaseFragment<FragmentSwipeView023Binding> {
    //Dialog弹窗
    private MusicSensitivityBottomDialog_0_3 musicSensitivityBottom4Dialog;
    /**
     * Like the sensitivity dialog above it, this stays null until first opened; refreshView only
     * pushes values into dialogs that already exist.
     */
    private MusicScenesBottomDialog_0_2 musicScenesBottom4Dialog;
    private MusicSongCenterDialog_0_2 musicSongCenter4Dialog;

    /**
     * Spin animation for tvMusic, loaded in setUpView; pauseOrPlay null-checks it so a call before
     * setUpView does not crash.
     */
    private Animation operatingAnim;
    /**
     * Local copy of the playing state; pauseOrPlay compares against it and acts only on a change,
     * so it must match the icon currently shown.
     */
    private boolean play = false;
    private boolean time_switch = false;
    /**
     * Starts true and is overwritten from the device in refreshView; when false, refreshView
     * forces the player to paused and dims the page.
     */
    private boolean light_switch = true;
    /**
     * Overwritten from isMusic_voice_switch in refreshView; the music switch click flips it before
     * sending "0C".
     */
    private boolean music_switch = false;
    /**
     * There is one handler per button, so onStop can drop each button's pending restore task by
     * clearing that handler with removeCallbacksAndMessages(null).
     */
    private Handler previousHandler = new Handler();
    private Handler playHandler = new Handler();
    private Handler nextHandler = new Handler();
    private Handler modeHandler = new Handler();
    private Handler pulseHandler = new Handler();

    @Override
    protected void setUpView() {
        // The interpolator is replaced with a linear one so the spin turns at constant speed
        // instead of easing at each loop.
        operatingAnim = AnimationUtils.loadAnimation(getContext(), R.anim.image_spin);
        LinearInterpolator lin = new LinearInterpolator();
        operatingAnim.setInterpolator(lin);
        getBinding().pb3.setNeedText(false);
        getBinding().pb3.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // fromUser is false for programmatic setProgress calls (the ivReduce/ivAdd clicks
                // and refreshView), so only finger drags reach this send; those clicks send the
                // volume themselves.
                if (!isRefreshView && fromUser) {
                    if (getSelectDeviceInfo() != null) {
                        if (!(getSelectDeviceInfo().getObjectInfo() instanceof DeviceInfo_0_2)) {
                            return;
                        }
                        ((DeviceInfo_0_2) getSelectDeviceInfo().getObjectInfo()).setMusic_volume(progress);
                        // Payload is the unpadded hex of the progress, e.g. 26 becomes "1a" and 5
                        // becomes "5".
                        getmService().sendDataToDevice(BleDataUtil_0_2.blePackData("0E")+ Integer.toHexString(progress), getSelectDeviceInfo().getDevice_address());
                    }
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });  //获取SeekBar 进度

        // 内置模式
        getBinding().tbMode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The toggle is disabled for 2 seconds before the device checks, so it stays
                // disabled for that time even when no device is selected.
                getBinding().tbMode.setEnabled(false);
                modeHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        getBinding().tbMode.setEnabled(true);;
                    }
                }, 2000L);
                if (getSelectDeviceInfo() == null) {
                    return;
                }
                if (!(getSelectDeviceInfo().getObjectInfo() instanceof DeviceInfo_0_2)) {
                    return;
                }
                DeviceInfo_0_2 device4Info = (DeviceInfo_0_2) getSelectDeviceInfo().getObjectInfo();
                // built_in_mode holds the old value; the views and the command below are chosen
                // from it, so they show the new, flipped state.
                boolean built_in_mode = device4Info.isMusic_Built_in_mode();
                device4Info.setMusic_Built_in_mode(!built_in_mode);
                // Example: old value false means built-in mode is now on, so tvMusic is hidden,
                // tvLullaby is shown and "26" + "01" is sent.
                getBinding().tvMusic.setVisibility(built_in_mode ? View.VISIBLE : View.GONE);
                getBinding().tvLullaby.setVisibility(built_in_mode ? View.GONE : View.VISIBLE);
                // 通知发生变化
                if (getmService() != null) {
                    getmService().sendDataToDevice(BleDataUtil_0_2.blePackData("26") + (built_in_mode ? "00" : "01"), getSelectDeviceInfo().getDevice_address());
                }
            }
        });

        // 内置脉动
        getBinding().tbPulse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same 2-second lockout as the mode toggle; onStop re-enables tbPulse directly.
                getBinding().tbPulse.setEnabled(false);
                pulseHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        getBinding().tbPulse.setEnabled(true);;
                    }
                }, 2000L);
                if (getSelectDeviceInfo() == null) {
                    return;
                }
                if (!(getSelectDeviceInfo().getObjectInfo() instanceof DeviceInfo_0_2)) {
                    return;
                }
                DeviceInfo_0_2 device4Info = (DeviceInfo_0_2) getSelectDeviceInfo().getObjectInfo();
                boolean rhythm_switch = device4Info.isMusic_rhythm_switch();
                device4Info.setMusic_rhythm_switch(!rhythm_switch);
                if (getmService() != null) {
                    // As with mode, the payload is the flipped state: old rhythm true sends "00",
                    // old false sends "01".
                    getmService().sendDataToDevice(BleDataUtil_0_2.blePackData("28") + (rhythm_switch ? "00" : "01"), getSelectDeviceInfo().getDevice_address());
                }
            }
        });
    }

    @Override
    protected void setUpData() {
        // Reset so the first pauseOrPlay call from refreshView sees a change and applies icon and
        // animation.
        play = false;
        getBinding().ivMusicLullaby.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showMusicSongCenter4Dialog();
            }
        });
        getBinding().ivMusicQuickn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showMusicSensitivityBottom4Dialog();
            }
        });
        getBinding().ivMusicSencen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showMusicScenesBottomDialog_0_2();
            }
        });
        getBinding().ivPrevious.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The blue icon shows for 500 ms as press feedback; onStop restores the normal
                // icon if the stop comes first.
                getBinding().ivPrevious.setImageResource(R.mipmap.sl_music_pre_blue);
                previousHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        getBinding().ivPrevious.setImageResource(R.mipmap.sl_music_pre);
                    }
                }, 500);
                // Previous and next force the local state to playing without sending the
                // play/pause command, because the track command below is sent instead.
                pauseOrPlay(true, false);
                if (getSelectDeviceInfo() != null) {
                    // Track commands share code "0A": Integer.toHexString(0x01) gives "1" for
                    // previous, next sends "2" and play/pause sends "0".
                    getmService().sendDataToDevice(BleDataUtil_0_2.blePackData("0A") + Integer.toHexString(0x01), getSelectDeviceInfo().getDevice_address());
                }
            }
        });
        getBinding().ivPauseOrPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passing the negated flag with send true makes each tap a toggle that is always a
                // state change, so the command always goes out.
                pauseOrPlay(!play, true);
            }
        });
        getBinding().ivNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getBinding().ivNext.setImageResource(R.mipmap.sl_music_next_blue);
                nextHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        getBinding().ivNext.setImageResource(R.mipmap.sl_music_next);
                    }
                }, 500);
                pauseOrPlay(true, false);
                if (getSelectDeviceInfo() != null) {
                    // Same command as previous with payload "2"; getmService() is used here
                    // without a null check, unlike the mode and pulse handlers.
                    getmService().sendDataToDevice(BleDataUtil_0_2.blePackData("0A") + Integer.toHexString(0x02), getSelectDeviceInfo().getDevice_address());
                }
            }
        });
        getBinding().ivReduce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Steps the volume down by one and stops at 0; setProgress fires the seek bar
                // listener with fromUser false, so only the send below reaches the device.
                int music_volume = getBinding().pb3.getProgress() == 0 ? 0 : getBinding().pb3.getProgress() - 1;
                getBinding().pb3.setProgress(music_volume);
                if (getSelectDeviceInfo() != null) {
                    if (!(getSelectDeviceInfo().getObjectInfo() instanceof DeviceInfo_0_2)) {
                        return;
                    }
                    ((DeviceInfo_0_2) getSelectDeviceInfo().getObjectInfo()).setMusic_volume(music_volume);
                    getmService().sendDataToDevice(BleDataUtil_0_2.blePackData("0E") + Integer.toHexString(music_volume), getSelectDeviceInfo().getDevice_address());
                }
            }
        });
        getBinding().ivAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Steps up by one and stops at 100, e.g. 100 stays 100 and 99 becomes 100, sent as
                // "64".
                int music_volume = getBinding().pb3.getProgress() == 100 ? 100 : getBinding().pb3.getProgress() + 1;
                getBinding().pb3.setProgress(music_volume);
                if (getSelectDeviceInfo() != null) {
                    if (!(getSelectDeviceInfo().getObjectInfo() instanceof DeviceInfo_0_2)) {
                        return;
                    }
                    ((DeviceInfo_0_2) getSelectDeviceInfo().getObjectInfo()).setMusic_volume(music_volume);
                    getmService().sendDataToDevice(BleDataUtil_0_2.blePackData("0E") + Integer.toHexString(music_volume), getSelectDeviceInfo().getDevice_address());
                }
            }
        });
        getBinding().ivTimeSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showTimeBubblePopupWindow();
            }
        });
        getBinding().ivLightSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The local flag flips first, and the command then sends the new state as a single
                // character, "1" or "0", unlike the two-character "00"/"01" of mode and pulse.
                if (light_switch) {
                    getBinding().ivLightSwitch.setBackgroundResource(R.mipmap.light_off);
                    light_switch = false;
                } else {
                    getBinding().ivLightSwitch.setBackgroundResource(R.mipmap.light_on);
                    light_switch = true;
                }
                if (getSelectDeviceInfo() != null) {
                    if (getSelectDeviceInfo().getObjectInfo() instanceof DeviceInfo_0_2)
                        ((DeviceInfo_0_2) getSelectDeviceInfo().getObjectInfo()).setDevice_switch(light_switch);
                    // Only the stored device_switch is guarded by the instanceof check; the "23"
                    // command goes out whenever any device is selected.
                    getmService().sendDataToDevice(BleDataUtil_0_2.blePackData("23") + (light_switch ? "1" : "0"), getSelectDeviceInfo().getDevice_address());
                }
            }
        });
        getBinding().ivMusicSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (music_switch) {
                    getBinding().ivMusicSwitch.setBackgroundResource(R.mipmap.sl_music_off);
                    music_switch = false;
                } else {
                    getBinding().ivMusicSwitch.setBackgroundResource(R.mipmap.sl_music_on);
                    music_switch = true;
                }
                if (getSelectDeviceInfo() != null) {
                    if (getSelectDeviceInfo().getObjectInfo() instanceof DeviceInfo_0_2)
                        ((DeviceInfo_0_2) getSelectDeviceInfo().getObjectInfo()).setMusic_voice_switch(music_switch);
                    // Same pattern as the light switch: the new music_switch goes out under "0C"
                    // as one character.
                    getmService().sendDataToDevice(BleDataUtil_0_2.blePackData("0C") + (music_switch ? "1" : "0"), getSelectDeviceInfo().getDevice_address());
                }
            }
        });
    }

    @Override
    public void onStop() {
        // Icons and enabled states are set directly because the delayed restore tasks are removed
        // below and would otherwise never run.
        getBinding().ivPrevious.setImageResource(R.mipmap.sl_music_pre);
        getBinding().ivNext.setImageResource(R.mipmap.sl_music_next);
        getBinding().ivPrevious.setEnabled(true);
        getBinding().ivNext.setEnabled(true);
        // Clearing pending callbacks keeps restore runnables from touching the binding after the
        // fragment stops.
        previousHandler.removeCallbacksAndMessages(null);
        nextHandler.removeCallbacksAndMessages(null);
        getBinding().tbMode.setEnabled(true);
        modeHandler.removeCallbacksAndMessages(null);
        getBinding().tbPulse.setEnabled(true);
        playHandler.removeCallbacksAndMessages(null);
        super.onStop();
    }

    /**
     * Updates the play icon, the spinning icon and the device's play flag to bool; the pause or
     * play command goes out only when send is true and the state actually changed. Nothing
     * happens unless the selected device is present and holds DeviceInfo_0_2.
     */
    public void pauseOrPlay(boolean bool, boolean send) {
        if (getSelectDeviceInfo() == null || !(getSelectDeviceInfo().getObjectInfo() instanceof DeviceInfo_0_2)) return;
        boolean built_in_mode = ((DeviceInfo_0_2) getSelectDeviceInfo().getObjectInfo()).isMusic_Built_in_mode();
        // Visibility is synced with built-in mode on every call, even when the play state is
        // unchanged: the lullaby icon shows in built-in mode and the spinning music icon
        // otherwise.
        getBinding().tvMusic.setVisibility(built_in_mode ? View.GONE : View.VISIBLE);
        getBinding().tvLullaby.setVisibility(built_in_mode ? View.VISIBLE : View.GONE);
        // In built-in mode the spinning icon is hidden, so its animation is cleared whatever the
        // play state.
        if (built_in_mode) getBinding().tvMusic.clearAnimation();
        // No change means nothing below runs, so a repeated call does not restart the animation or
        // resend.
        if (bool != play) {
            if (!bool) {
                getBinding().ivPauseOrPlay.setBackgroundResource(R.mipmap.sl_music_pause);
                play = false;
                if (!built_in_mode) getBinding().tvMusic.clearAnimation();
            } else {
                getBinding().ivPauseOrPlay.setBackgroundResource(R.mipmap.sl_music_play);
                play = true;
                // Spin starts only for the non-built-in music icon, and only if setUpView has
                // already loaded the animation.
                if (!built_in_mode && operatingAnim != null) getBinding().tvMusic.startAnimation(operatingAnim);
            }
            if (getSelectDeviceInfo().getObjectInfo() instanceof DeviceInfo_0_2) {
                ((DeviceInfo_0_2) getSelectDeviceInfo().getObjectInfo()).setMusic_play_switch(bool);
                // 发送暂停或播放
                if (send) {
                    if (getSelectDeviceInfo() != null) {
                        // The payload is "0" whether the new state is play or pause, so the device
                        // receives the same command for both.
                        getmService().sendDataToDevice(BleDataUtil_0_2.blePackData("0A") + Integer.toHexString(0x00), getSelectDeviceInfo().getDevice_address());
                    }
                }
            }
        }
    }

    /**
     * Raised for the duration of refreshView so the volume listener does not echo state from the
     * device back to it.
     */
    private boolean isRefreshView = false;

    @Override
    public void refreshView() {
        isRefreshView = true;
        // With no device selected the flag is lowered again before returning, so later drags still
        // send.
        if (getSelectDeviceInfo() == null) {
            isRefreshView = false;
            return;
        }

        if (!(getSelectDeviceInfo().getObjectInfo() instanceof DeviceInfo_0_2)){
            return;
        };

        DeviceInfo_0_2 device4Info = (DeviceInfo_0_2) getSelectDeviceInfo().getObjectInfo();

        getBinding().ivLightSwitch.setBackgroundResource(device4Info.isDevice_switch() ? R.mipmap.light_on : R.mipmap.light_off);

        // Set before the posted runnables below run, so they read the refreshed value.
        light_switch = device4Info.isDevice_switch();

        // Posted to the view's queue, so the mode check and pauseOrPlay run after refreshView
        // returns; a dark light forces paused regardless of the stored play flag.
        getBinding().tbMode.post(new Runnable() {
            @Override
            public void run() {
                boolean built_in_mode = device4Info.isMusic_Built_in_mode();
                getBinding().tbMode.setChecked(built_in_mode);
                if (!light_switch) {
                    pauseOrPlay(false, false);
                } else {
                    pauseOrPlay(device4Info.isMusic_play_switch(), false);
                }
            }
        });

        // setChecked only changes the toggle's look and does not fire its click listener, so
        // refreshing sends nothing.
        getBinding().tbPulse.post(new Runnable() {
            @Override
            public void run() {
                getBinding().tbPulse.setChecked(device4Info.isMusic_rhythm_switch());
            }
        });

        // Dialogs that were never opened stay null and are skipped; they are not created here.
        if (musicSensitivityBottom4Dialog != null) musicSensitivityBottom4Dialog.setSeekBarProgress(device4Info.getMusic_sensitivity());

        if (musicScenesBottom4Dialog != null) musicScenesBottom4Dialog.setMusicScenesItemAdapterSelect(device4Info.getMusic_rhythm_scene());

        // Also posted, so the volume is applied after isRefreshView has been lowered; the listener
        // still ignores it because fromUser is false.
        getBinding().pb3.post(new Runnable() {
            @Override
            public void run() {
                if (getBinding().pb3 != null && device4Info != null) getBinding().pb3.setProgress(device4Info.getMusic_volume());
            }
        });

        // The repertoire index selects an entry from the config's mini icon list; an index outside
        // that list makes get throw.
        getBinding().tvLullaby.setImageResource(ImageUtil.getImages(DefaultDataConfig_0_2.getInstance().getMiniMusicIconList().get(device4Info.getMusic_repertoire())));

        if (musicSongCenter4Dialog != null) musicSongCenter4Dialog.setMusicSongItemAdapterSelect(device4Info.getMusic_repertoire());

        getBinding().ivMusicSwitch.setBackgroundResource(device4Info.isMusic_voice_switch() ? R.mipmap.sl_music_on : R.mipmap.sl_music_off);
        music_switch = device4Info.isMusic_voice_switch();
        // 判断是否开关
        if (!light_switch) {
            // A page whose light is off is drawn at 0.8 alpha and restored to full alpha when it
            // comes back on.
            ColorUtil.setAlphaAllView(getBinding().relOverall, 0.8F);
        } else {
            ColorUtil.setAlphaAllView(getBinding().relOverall, 1.0F);
        }
        isRefreshView = false;
    }

    // 发送非场景模式数据
    public void sendNonScenes() {
        // Guards here make packageNonScenesData safe to call from this path, since that method
        // casts without checking.
        if (getSelectDeviceInfo() == null) return;
        if (!(getSelectDeviceInfo().getObjectInfo() instanceof DeviceInfo_0_2)){
            return;
        }
        // Sends the whole non-scene state in one "21" command.
        getmService().sendDataToDevice(BleDataUtil_0_2.blePackData("21") + packageNonScenesData(), getSelectDeviceInfo().getDevice_address());
    }

    // 打包非场景下发数据
    public String packageNonScenesData() {
        // Fields are appended in a fixed order that the device reads by position, so adding or
        // reordering a line changes the message layout.
        String sendData = "";
        // 灯光开关
        sendData += ((DeviceInfo_0_2) getSelectDeviceInfo().getObjectInfo()).isDevice_switch() ? "01" : "00";
        // 彩光开关
        sendData += ((DeviceInfo_0_2) getSelectDeviceInfo().getObjectInfo()).isColored_lights() ? "01" : "00";
        // 灯光型号
        int light_model = Integer.parseInt("00000" +
                (((DeviceInfo_0_2)getSelectDeviceInfo().getObjectInfo()).isLaser_light_switch() ? "1" : 0) +
                (((DeviceInfo_0_2)getSelectDeviceInfo().getObjectInfo()).isIpl_light_switch() ? "1" : 0) +
                (((DeviceInfo_0_2)getSelectDeviceInfo().getObjectInfo()).isWhite_light_switch() ? "1" : 0), 2); // 二进制转十进制
        // The three switch characters are read as a binary number: laser on, pattern off, white on
        // gives "00000101", which is 5 and is appended through strToHighZeroPadding as hex "5".
        sendData += BleUtil.strToHighZeroPadding(Integer.toHexString(light_model), 2);
        // 白光亮度
        sendData += BleUtil.strToHighZeroPadding(Integer.toHexString(((DeviceInfo_0_2)getSelectDeviceInfo().getObjectInfo()).getWhite_light_luminance()), 2);
        // 图案光亮度
        sendData += BleUtil.strToHighZeroPadding(Integer.toHexString(((DeviceInfo_0_2)getSelectDeviceInfo().getObjectInfo()).getIpl_light_luminance()), 2);
        // 激光饱和度
        sendData += BleUtil.strToHighZeroPadding(Integer.toHexString(((DeviceInfo_0_2)getSelectDeviceInfo().getObjectInfo()).getLaser_light_saturation()), 2);
        // 图案光颜色
        sendData += ColorUtil.int2Hex(((DeviceInfo_0_2)getSelectDeviceInfo().getObjectInfo()).getDevice_color_ipl()).replace("#", "");
        // 图案光饱和度
        sendData += BleUtil.strToHighZeroPadding(Integer.toHexString(((DeviceInfo_0_2)getSelectDeviceInfo().getObjectInfo()).getIpl_light_saturation()), 2);
        // 彩色灯呼吸开关
        sendData += ((DeviceInfo_0_2) getSelectDeviceInfo().getObjectInfo()).isColored_breathing_light_switch() ? "01" : "00";
        // 激光呼吸开关
        sendData += ((DeviceInfo_0_2) getSelectDeviceInfo().getObjectInfo()).isLaser_breathing_light_switch() ? "01" : "00";
        // 外设控制
        sendData += 0 + "" +((DeviceInfo_0_2) getSelectDeviceInfo().getObjectInfo()).getTurntable_speed();
        // 音量开关
        sendData += ((DeviceInfo_0_2) getSelectDeviceInfo().getObjectInfo()).isMusic_voice_switch() ? "01" : "00";
        // 播放开关
        sendData += ((DeviceInfo_0_2) getSelectDeviceInfo().getObjectInfo()).isMusic_play_switch() ? "01" : "00";
        // 音乐灵敏度
        sendData += BleUtil.strToHighZeroPadding(Integer.toHexString(((DeviceInfo_0_2) getSelectDeviceInfo().getObjectInfo()).getMusic_sensitivity() ), 2);
        // 灵动场景
        sendData += BleUtil.strToHighZeroPadding(Integer.toHexString(((DeviceInfo_0_2) getSelectDeviceInfo().getObjectInfo()).getMusic_rhythm_scene()), 2);
        // 音乐音量
        sendData += BleUtil.strToHighZeroPadding(Integer.toHexString(((DeviceInfo_0_2) getSelectDeviceInfo().getObjectInfo()).getMusic_volume()), 2);
        // 内置模式
        sendData += ((DeviceInfo_0_2) getSelectDeviceInfo().getObjectInfo()).isMusic_Built_in_mode() ? "01" : "00";
        // 内置歌曲
        sendData += BleUtil.strToHighZeroPadding(Integer.toHexString(((DeviceInfo_0_2) getSelectDeviceInfo().getObjectInfo()).getMusic_repertoire()), 2);
        // Returned without a command code; sendNonScenes adds the "21" packet prefix.
        return sendData;
    }

    /** 点击弹出音乐歌曲列表*/
    public void showMusicSongCenter4Dialog() {
        // Built once, with the category number of whatever device is selected at first open, and
        // reused after that.
        if (musicSongCenter4Dialog == null) {
            if (getSelectDeviceInfo() == null) return;
            // No device selected means no dialog and nothing is shown.
            musicSongCenter4Dialog = new MusicSongCenterDialog_0_2(getMainActivity(), getSelectDeviceInfo().getCategory_number(),
                    new MusicSongCenterDialog_0_2.MusicSongCenterDialogOnItemClickListener() {

                        @Override
                        public void cancelClickListener() {
                            musicSongCenter4Dialog.dismiss();
                        }

                        @Override
                        public void confirmClickListener(int position) {
                            if (getSelectDeviceInfo() != null) {
                                if (!(getSelectDeviceInfo().getObjectInfo() instanceof DeviceInfo_0_2)) {
                                    return;
                                }
                                DeviceInfo_0_2 info = (DeviceInfo_0_2) getSelectDeviceInfo().getObjectInfo();
                                info.setMusic_Built_in_mode(true);
                                // Picking a song turns built-in mode on locally; setChecked does
                                // not fire the mode click listener, so no "26" is sent, only the
                                // "27" song command below.
                                getBinding().tbMode.setChecked(true);
                                getBinding().tvMusic.setVisibility(View.GONE);
                                getBinding().tvLullaby.setVisibility(View.VISIBLE);
                                info.setMusic_repertoire(position);
                                getBinding().tvLullaby.setImageResource(ImageUtil.getImages(DefaultDataConfig_0_2.getInstance().getMiniMusicIconList().get(info.getMusic_repertoire())));
                                if (getmService() != null) {
                                    // Payload is the hex of the chosen index passed through
                                    // BleUtil.strToHighZeroPadding with 2, read back from the info
                                    // just updated.
                                    getmService().sendDataToDevice(BleDataUtil_0_2.blePackData("27") + BleUtil.strToHighZeroPadding(Integer.toHexString(((DeviceInfo_0_2) getSelectDeviceInfo().getObjectInfo()).getMusic_repertoire()), 2), getSelectDeviceInfo().getDevice_address());
                                }
                            }
                            musicSongCenter4Dialog.dismiss();
                        }
            });
        }
        // An open dialog is dismissed before show so a repeat tap reopens it, not stacks it.
        if (musicSongCenter4Dialog.isShowing()) musicSongCenter4Dialog.dismiss();
        musicSongCenter4Dialog.show();
    }

    /** 点击弹出音乐灵敏度*/
    private void showMusicSensitivityBottom4Dialog() {
        if (musicSensitivityBottom4Dialog == null) {
            // Created once; the callback reads the selected device at call time, so it follows
            // later device changes.
            musicSensitivityBottom4Dialog = new MusicSensitivityBottomDialog_0_3(getMainActivity(),
                    new MusicSensitivityBottomDialog_0_3.SeekBarOnProgressChanged() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    if (getSelectDeviceInfo() != null) {
                        if (!(getSelectDeviceInfo().getObjectInfo() instanceof DeviceInfo_0_2)) {
                            return;
                        }
                        ((DeviceInfo_0_2) getSelectDeviceInfo().getObjectInfo()).setMusic_sensitivity(progress);
                        // This listener checks neither fromUser nor isRefreshView, so each
                        // progress change the dialog reports becomes a "0B" command with unpadded
                        // hex.
                        getmService().sendDataToDevice(BleDataUtil_0_2.blePackData("0B")+ Integer.toHexString(progress), getSelectDeviceInfo().getDevice_address());
                    }
                }
            });
        }
        if (musicSensitivityBottom4Dialog.isShowing()) musicSensitivityBottom4Dialog.dismiss();
        musicSensitivityBottom4Dialog.show();
    }

    /** 点击弹出灵动场景*/
    private void showMusicScenesBottomDialog_0_2() {
        if (musicScenesBottom4Dialog == null) {
            // Created once and reused; refreshView keeps its selected scene in step with
            // music_rhythm_scene.
            musicScenesBottom4Dialog = new MusicScenesBottomDialog_0_2(getMainActivity(), new MusicScenesItemAdapter_0_2.MusicScenesItem4AdapterOnItemClickListener() {
                @Override
                public void MusicScenesItem4AdapterOnItemClickListener(int position, MusicScenesData_0_2.MusicScenesInfo item) {
                    if (getSelectDeviceInfo() != null) {
                        // The scene index goes out with command "0D"; like the other handlers
                        // this stores the scene in the device info.
                        if (getSelectDeviceInfo().getObjectInfo() instanceof DeviceInfo_0_2) ((DeviceInfo_0_2) getSelectDeviceInfo().getObjectInfo()).setMusic_rhythm_scene(position);
                        getmService().sendDataToDevice(BleDataUtil_0_2.blePackData("0D") + Integer.toHexString(position), getSelectDeviceInfo().getDevice_address());
                    }
                }
            });
        }
        // Same dismiss-then-show pattern as the other dialogs.
        if (musicScenesBottom4Dialog.isShowing()) musicScenesBottom4Dialog.dismiss();
        musicScenesBottom4Dialog.show();
    }

    // 请求数据失败后调用
    @Override
    public void getDataFail(ApiException e) {

    }

    // 刷新成功
    @Override
    public void getDataSuccess() {

    }
}
