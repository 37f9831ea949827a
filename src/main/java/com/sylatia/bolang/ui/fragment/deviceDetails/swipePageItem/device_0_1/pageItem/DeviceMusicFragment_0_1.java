/*
 * Drives the music controls of a device whose state object is DeviceInfo_0_1, sending commands
 * over BLE through the service from getmService(). Each user action first updates the
 * DeviceInfo_0_1 held by getSelectDeviceInfo(), then sends a hex string made of
 * BleDataUtil_0_1.blePackData(code) plus a value to the device address. refreshView works the
 * other way: it copies the stored state into the widgets and into any dialog already built, and
 * isRefreshView keeps the volume listener quiet while it runs. Per-button Handlers delay icon
 * resets and the re-enabling of the mode button, and onStop cancels them. packageNonScenesData
 * turns the whole state into one hex payload, which sendNonScenes sends with command "21".
 */
package com.sylatia.bolang.ui.fragment.deviceDetails.swipePageItem.device_0_1.pageItem;

import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.SeekBar;
import android.widget.ToggleButton;

import com.sylatia.bolang.R;
import com.sylatia.bolang.base.BaseFragment;
import com.sylatia.bolang.config.device_0_1.DefaultDataConfig_0_1;
import com.sylatia.bolang.config.device_1_1.DefaultDataConfig_1_1;
import com.sylatia.bolang.databinding.FragmentSwipeView013Binding;
import com.sylatia.bolang.domain.device_0_1.DeviceInfo_0_1;
import com.sylatia.bolang.domain.device_0_1.MusicScenesData_0_1;
import com.sylatia.bolang.network.exception.ApiException;
import com.sylatia.bolang.ui.adapter.device_0_1.MusicScenesItemAdapter_0_1;
import com.sylatia.bolang.ui.dialog.device_0_1.MusicScenesBottomDialog_0_1;
import com.sylatia.bolang.ui.dialog.device_0_3.MusicSensitivityBottomDialog_0_3;
import com.sylatia.bolang.ui.dialog.device_0_1.MusicSongCenterDialog_0_1;
import com.sylatia.bolang.util.BleUtil;
import com.sylatia.bolang.util.ColorUtil;
import com.sylatia.bolang.util.ImageUtil;
import com.sylatia.bolang.util.device_0_1.BleDataUtil_0_1;

import java.util.List;

/**
 * Every handler calls getSelectDeviceInfo() again instead of caching the device, so a change of
 * the selected device shows up in the next action.
 */
public class DeviceMusicFragment_0_1 extends BaseFragment<FragmentSwipeView013Binding> {

    /**
     * Whether the UI currently shows the playing state; pauseOrPlay acts only when the requested
     * state differs from this, and setUpData resets it to false.
     */
    private boolean play = false;
    private boolean time_switch = false;
    /**
     * Local copy of the device light switch, starting as true; the light button flips it, and
     * refreshView overwrites it from the device, where it also decides whether playback is shown
     * paused and the layout dimmed.
     */
    private boolean light_switch = true;
    /**
     * Local copy of the voice switch, flipped by the music button and overwritten by refreshView.
     */
    private boolean music_switch = false;
    /**
     * One Handler per button, so onStop can drop the pending reset of each button with
     * removeCallbacksAndMessages(null).
     */
    private Handler previousHandler = new Handler();
    private Handler playHandler = new Handler();
    private Handler nextHandler = new Handler();
    private Handler modeHandler = new Handler();
    /**
     * Spin animation for tvMusic, loaded in setUpView; pauseOrPlay checks it for null before
     * starting it.
     */
    private Animation operatingAnim;

    /**
     * Set at the start of refreshView and cleared at its end, so that widget updates made there do
     * not send commands back to the device.
     */
    private boolean isRefreshView = false;

    /**
     * Wires the volume seek bar and the built-in mode button; the other buttons are wired in
     * setUpData.
     */
    @Override
    protected void setUpView() {
        //旋转动画加载，并设置匀速
        operatingAnim = AnimationUtils.loadAnimation(getContext(), R.anim.image_spin);
        LinearInterpolator lin = new LinearInterpolator();
        operatingAnim.setInterpolator(lin);

        getBinding().pb3.setNeedText(false);
        getBinding().pb3.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Progress set by refreshView must not be echoed to the device as a volume
                // command.
                if (isRefreshView) {
                    return;
                }
                // Programmatic setProgress calls, such as those from the +/- buttons, arrive with
                // fromUser false, so only a drag sends from here; the buttons send their own
                // command.
                if (fromUser == true) {
                    if (getSelectDeviceInfo() != null && getSelectDeviceInfo().getObjectInfo() instanceof DeviceInfo_0_1) { //音量
                        ((DeviceInfo_0_1) getSelectDeviceInfo().getObjectInfo()).setMusic_volume(progress);
                        // Volume goes out as command "0E" followed by unpadded lowercase hex, e.g.
                        // progress 10 gives "a" and 100 gives "64", unlike the two-digit fields of
                        // packageNonScenesData.
                        getmService().sendDataToDevice(BleDataUtil_0_1.blePackData("0E") + Integer.toHexString(progress), getSelectDeviceInfo().getDevice_address());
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

        getBinding().tbMode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button is disabled for 2000 ms before any device check, so even without a
                // device it stays locked; the re-enable goes through modeHandler so onStop can
                // cancel it and re-enable directly.
                getBinding().tbMode.setEnabled(false);
                modeHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        getBinding().tbMode.setEnabled(true);
                    }
                },2000);
                if (getSelectDeviceInfo() == null) {
                    return;
                }
                if (getSelectDeviceInfo().getObjectInfo() instanceof DeviceInfo_0_1 == false) {
                    return;
                }
                DeviceInfo_0_1 deviceInfo = (DeviceInfo_0_1) getSelectDeviceInfo().getObjectInfo();

                // start_switch holds the old mode and the new mode is its negation, so leaving a
                // false old value hides tvMusic and shows tvLullaby.
                boolean start_switch = deviceInfo.isMusic_Built_in_mode();
                deviceInfo.setMusic_Built_in_mode(!start_switch);
                //内置模式
                getBinding().tvMusic.setVisibility(!start_switch ? View.GONE : View.VISIBLE);
                getBinding().tvLullaby.setVisibility(start_switch ? View.GONE : View.VISIBLE);
                if (getmService() != null) {
                    // Command "26" carries "01" when built-in mode is now on and "00" when it is
                    // off.
                    getmService().sendDataToDevice(BleDataUtil_0_1.blePackData("26") + (!start_switch ? "01" : "00"), getSelectDeviceInfo().getDevice_address());
                }
            }
        });


    }


    @Override
    protected void setUpData() {
        // Resetting play makes the next pauseOrPlay(true, ...) count as a change, so the icon and
        // animation are set again.
        play = false;
        // Runs later on the UI thread; if getSelectDeviceInfo() returns null the
        // NullPointerException is caught and printed. Category 5 hides the sensitivity button.
        getBinding().ivMusicQuickn.post(new Runnable() {
            @Override
            public void run() {
                try {
                    if (getSelectDeviceInfo().getCategory_number() == 5) {
                        getBinding().ivMusicQuickn.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        //数字音乐中心
        getBinding().ivMusicLullaby.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showMusicSongCenter4Dialog();
            }
        });
        //灵敏度
        getBinding().ivMusicQuickn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showMusicSensitivityBottom4Dialog();
            }
        });
        //快捷场景
        getBinding().ivMusicSencen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showMusicScenesBottomDialog_0_1();
            }
        });
        //上一首
        getBinding().ivPrevious.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The icon is highlighted for 500 ms, then previousHandler puts the normal icon
                // back.
                getBinding().ivPrevious.setImageResource(R.mipmap.sl_music_pre_blue);
                previousHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        getBinding().ivPrevious.setImageResource(R.mipmap.sl_music_pre);
                    }

                }, 500);
                // The UI is put into the playing state with loud false, so only the skip command
                // below goes out and not the "0A"+"0" play/pause command.
                pauseOrPlay(true, false);
                // 上一首
                if (getSelectDeviceInfo() != null) {
                    // "0A" is shared by the transport buttons: argument "1" here, "2" for next,
                    // and "0" from pauseOrPlay.
                    getmService().sendDataToDevice(BleDataUtil_0_1.blePackData("0A") + Integer.toHexString(1), getSelectDeviceInfo().getDevice_address());
                }
            }
        });
        //播放暂停
        getBinding().ivPauseOrPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Requests the opposite of the current play flag and, with loud true, sends the
                // play/pause command when the state changes.
                pauseOrPlay(!play, true);
            }
        });
        //下一首
        getBinding().ivNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getBinding().ivNext.setImageResource(R.mipmap.sl_music_next_blue);
                nextHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        getBinding().ivNext.setImageResource(R.mipmap.sl_music_next);
                    }

                }, 500);
                // As with previous, the UI switches to playing without sending play/pause, then
                // "0A"+"2" is sent.
                pauseOrPlay(true, false);
                // 下一首
                if (getSelectDeviceInfo() != null) {
                    getmService().sendDataToDevice(BleDataUtil_0_1.blePackData("0A") + Integer.toHexString(2), getSelectDeviceInfo().getDevice_address());
                }
            }
        });
        //点击减
        getBinding().ivReduce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Decrements with a floor of 0, e.g. 37 becomes 36 and 0 stays 0; setProgress here
                // does not trigger a send in the listener, so the command is sent below.
                int push = getBinding().pb3.getProgress() == 0 ? 0 : getBinding().pb3.getProgress() - 1;
                getBinding().pb3.setProgress(push);
                if (getSelectDeviceInfo() != null && getSelectDeviceInfo().getObjectInfo() instanceof DeviceInfo_0_1) { //音量
                    ((DeviceInfo_0_1) getSelectDeviceInfo().getObjectInfo()).setMusic_volume(push);
                    getmService().sendDataToDevice(BleDataUtil_0_1.blePackData("0E") + Integer.toHexString(push), getSelectDeviceInfo().getDevice_address());
                }
            }
        });
        //点击加
        getBinding().ivAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Increments with a ceiling of 100, e.g. 99 becomes 100 and 100 stays 100, then
                // stores and sends the value as unpadded hex.
                int push = getBinding().pb3.getProgress() == 100 ? 100 : getBinding().pb3.getProgress() + 1;
                getBinding().pb3.setProgress(push);
                if (getSelectDeviceInfo() != null && getSelectDeviceInfo().getObjectInfo() instanceof DeviceInfo_0_1) { //音量
                    ((DeviceInfo_0_1) getSelectDeviceInfo().getObjectInfo()).setMusic_volume(push);
                    getmService().sendDataToDevice(BleDataUtil_0_1.blePackData("0E") + Integer.toHexString(push), getSelectDeviceInfo().getDevice_address());
                }
            }
        });
        //定时弹窗
        getBinding().ivTimeSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTimeBubblePopupWindow();
            }
        });
        //灯光开关
        getBinding().ivLightSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The local flag and the icon are flipped first; the new value is then stored and
                // sent.
                if (light_switch == true) {
                    getBinding().ivLightSwitch.setBackgroundResource(R.mipmap.light_off);
                    light_switch = false;
                } else {
                    getBinding().ivLightSwitch.setBackgroundResource(R.mipmap.light_on);
                    light_switch = true;
                }
                if (getSelectDeviceInfo() != null) {
                    if (getSelectDeviceInfo().getObjectInfo() instanceof DeviceInfo_0_1)
                        ((DeviceInfo_0_1) getSelectDeviceInfo().getObjectInfo()).setDevice_switch(light_switch);
                    // Sent whenever a device is selected, even if its object is not
                    // DeviceInfo_0_1, since the instanceof check covers only the setter; "23"
                    // carries a single character "1" or "0".
                    getmService().sendDataToDevice(BleDataUtil_0_1.blePackData("23") + (light_switch == true ? "1" : "0"), getSelectDeviceInfo().getDevice_address());
                }
            }
        });
        //音乐开关
        getBinding().ivMusicSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same pattern as the light button: flip the flag and icon, then store and send.
                if (music_switch == true) {
                    getBinding().ivMusicSwitch.setBackgroundResource(R.mipmap.sl_music_off);
                    music_switch = false;
                } else {
                    getBinding().ivMusicSwitch.setBackgroundResource(R.mipmap.sl_music_on);
                    music_switch = true;
                }
                if (getSelectDeviceInfo() != null) {
                    if (getSelectDeviceInfo().getObjectInfo() instanceof DeviceInfo_0_1)
                        ((DeviceInfo_0_1) getSelectDeviceInfo().getObjectInfo()).setMusic_voice_switch(music_switch);
                    // The voice switch goes out as "0C" followed by a single character "1" or "0".
                    getmService().sendDataToDevice(BleDataUtil_0_1.blePackData("0C") + (music_switch == true ? "1" : "0"), getSelectDeviceInfo().getDevice_address());
                }


            }
        });
    }

    @Override
    public void onStop() {
        // Puts the transient button images and enabled states back, and cancels pending delayed
        // runnables so none fires after the fragment stops.
        getBinding().ivPrevious.setImageResource(R.mipmap.sl_music_pre);
        getBinding().ivNext.setImageResource(R.mipmap.sl_music_next);
        getBinding().ivPrevious.setEnabled(true);
        getBinding().ivNext.setEnabled(true);
        previousHandler.removeCallbacksAndMessages(null);
        nextHandler.removeCallbacksAndMessages(null);

        getBinding().tbMode.setEnabled(true);
        modeHandler.removeCallbacksAndMessages(null);
        super.onStop();
    }

    @Override
    public void getDataSuccess() {

    }

    @Override
    public void getDataFail(ApiException e) {

    }


    /**
     * 播放暂停
     */
    public void pauseOrPlay(boolean state, boolean loud) {
        // state is the wanted playing state; loud decides whether the "0A"+"0" command is sent.
        // Nothing happens without a DeviceInfo_0_1 device.
        if (getSelectDeviceInfo() == null || getSelectDeviceInfo().getObjectInfo() instanceof DeviceInfo_0_1 == false) {
            return;
        }
        //内置模式
        boolean start_switch = ((DeviceInfo_0_1) getSelectDeviceInfo().getObjectInfo()).isMusic_Built_in_mode();

        // Visibility follows built-in mode on every call: built-in shows tvLullaby, otherwise the
        // spinning tvMusic.
        getBinding().tvMusic.setVisibility(start_switch ? View.GONE : View.VISIBLE);
        getBinding().tvLullaby.setVisibility(!start_switch ? View.GONE : View.VISIBLE);
        if (start_switch) {
            getBinding().tvMusic.clearAnimation();
        }
        // Only transitions act, e.g. refreshView calling pauseOrPlay(true, false) twice changes
        // the icon only the first time.
        if (state != play) {
            if (state) {
                getBinding().ivPauseOrPlay.setBackgroundResource(R.mipmap.sl_music_play);
                play = true;
                //开始旋转
                if (start_switch == false && operatingAnim != null) {
                    getBinding().tvMusic.startAnimation(operatingAnim);
                }
            } else {
                getBinding().ivPauseOrPlay.setBackgroundResource(R.mipmap.sl_music_pause);
                play = false;
                //暂停旋转
                if (start_switch == false) {
                    getBinding().tvMusic.clearAnimation();
                }
            }
            if (getSelectDeviceInfo().getObjectInfo() instanceof DeviceInfo_0_1 == false) {
                return;
            }
            ((DeviceInfo_0_1) getSelectDeviceInfo().getObjectInfo()).setMusic_play_switch(state);
            //播放暂停
            if (loud == true) {
                if (getSelectDeviceInfo() != null) {
                    // Integer.toHexString(0) is "0", so play and pause send the same payload; it
                    // is sent only on a real transition with loud true.
                    getmService().sendDataToDevice(BleDataUtil_0_1.blePackData("0A") + Integer.toHexString(0), getSelectDeviceInfo().getDevice_address());
                }
            }
        }
    }

    @Override
    public void refreshView() {
        // Raised before any widget is touched so the seek bar listener ignores these updates.
        isRefreshView = true;
        if (getSelectDeviceInfo() == null) {
            isRefreshView = false;
            return;
        }
        if (getSelectDeviceInfo().getObjectInfo() instanceof DeviceInfo_0_1 == false) {
            return;
        }
        DeviceInfo_0_1 device4Info = (DeviceInfo_0_1) getSelectDeviceInfo().getObjectInfo();
        //灯光开关
        getBinding().ivLightSwitch.setBackgroundResource(device4Info.isDevice_switch() ? R.mipmap.light_on : R.mipmap.light_off);
        // Syncing light_switch makes the next light-button press flip from the device state, not a
        // stale local value.
        light_switch = device4Info.isDevice_switch();
        // Runs later on the UI thread and reads light_switch then; with the light off playback is
        // shown paused whatever the device says. loud is false, so a refresh never sends
        // play/pause, and exceptions are swallowed.
        getBinding().tbMode.post(new Runnable() {
            @Override
            public void run() {
                try {
                    //模式
                    boolean start_switch = device4Info.isMusic_Built_in_mode();
                    getBinding().tbMode.setChecked((start_switch == true ? true : false));
                    if (light_switch == false) {
                        pauseOrPlay(false, false);
                    } else {
                        pauseOrPlay(device4Info.isMusic_play_switch(), false);
                    }
                } catch (Exception e) {

                }
            }
        });
        // Dialogs are built lazily on first open; only those already built get the new
        // sensitivity, scene and track values.
        if (musicSensitivityBottom4Dialog != null) { //灵敏度
            musicSensitivityBottom4Dialog.setSeekBarProgress(device4Info.getMusic_sensitivity());
        }
        if (musicScenesBottom4Dialog != null) { //快捷场景

            musicScenesBottom4Dialog.setMusicScenesItemAdapterSelect(device4Info.getMusic_rhythm_scene());
        }
        // This posted update runs after refreshView has cleared isRefreshView, but setProgress
        // reports fromUser false, so the listener still sends nothing.
        getBinding().pb3.post(new Runnable() {
            @Override
            public void run() {
                try {
                    if (getBinding().pb3 != null && device4Info != null) { //音量
                        getBinding().pb3.setProgress(device4Info.getMusic_volume());
                    }
                } catch (Exception e) {

                }

            }
        });

        //设置图片
        if (getSelectDeviceInfo().getCategory_number() == 11) {
            // Category 11 takes the icon list from DefaultDataConfig_1_1 and removes its first
            // element before indexing, so track 0 maps to the second entry; category 5 uses
            // getMusicIconList2 and every other category getMusicIcon4List.
            List<String> stringList = DefaultDataConfig_1_1.getInstance().getMusicIconList();
            stringList.remove(0);
            getBinding().tvLullaby.setImageResource(ImageUtil.getImages(stringList.get(device4Info.getMusic_repertoire())));
        } else if (getSelectDeviceInfo().getCategory_number() == 5) {
            getBinding().tvLullaby.setImageResource(ImageUtil.getImages((String) DefaultDataConfig_0_1.getInstance().getMusicIconList2().get(device4Info.getMusic_repertoire())));
        } else {
            getBinding().tvLullaby.setImageResource(ImageUtil.getImages((String) DefaultDataConfig_0_1.getInstance().getMusicIcon4List().get(device4Info.getMusic_repertoire())));
        }
        if (musicSongCenter4Dialog != null) { //曲目
            musicSongCenter4Dialog.setMusicSongItemAdapterSelect(device4Info.getMusic_repertoire());
        }
        //语音开关
        getBinding().ivMusicSwitch.setBackgroundResource(device4Info.isMusic_voice_switch() ? R.mipmap.sl_music_on : R.mipmap.sl_music_off);
        // Synced so the next music-button press flips from the device state.
        music_switch = device4Info.isMusic_voice_switch();


        // With the light off the whole layout is drawn at 0.8 alpha, otherwise at full opacity.
        if (light_switch == false) {
            ColorUtil.setAlphaAllView(getBinding().relOverall, 0.8f);

        } else {
            ColorUtil.setAlphaAllView(getBinding().relOverall, 1f);

        }

        isRefreshView = false;
    }


    /**
     * 发送无场景数据
     */
    public void sendNonScenes() {
        // Guards the selected device, because packageNonScenesData casts without checking.
        if (getSelectDeviceInfo() == null || (getSelectDeviceInfo().getObjectInfo() instanceof DeviceInfo_0_1 == false)) {
            return;
        }
        getmService().sendDataToDevice(BleDataUtil_0_1.blePackData("21") + packageNonScenesData(), getSelectDeviceInfo().getDevice_address());
    }

    /**
     * 封装包含无场景数据的数据
     *
     * @return 包含无场景数据的数据
     */
    public String packageNonScenesData() {
        // The caller must make sure a DeviceInfo_0_1 device is selected, or the cast fails. Every
        // boolean field is written as "01" or "00", in this order: device switch, then coloured
        // lights.
        String push = (((DeviceInfo_0_1) getSelectDeviceInfo().getObjectInfo()).isDevice_switch() ? "01" : "00");
        String isColored_lights = ((DeviceInfo_0_1) getSelectDeviceInfo().getObjectInfo()).isColored_lights() ? "01" : "00";
        push = push + isColored_lights;
        //激光、七彩、白光开关按位组合
        String bin = "00000"
                + (((DeviceInfo_0_1) getSelectDeviceInfo().getObjectInfo()).isLaser_light_switch() ? "1" : "0")
                + (((DeviceInfo_0_1) getSelectDeviceInfo().getObjectInfo()).isIpl_light_switch() ? "1" : "0")
                + (((DeviceInfo_0_1) getSelectDeviceInfo().getObjectInfo()).isWhite_light_switch() ? "1" : "0");
        // The three flags fill the low three bits (laser bit 2, IPL bit 1, white bit 0), e.g.
        // laser on, IPL off, white on gives "00000101", parsed as 5 and written "5".
        bin = Integer.toHexString(Integer.parseInt(bin, 2));
        // strToHighZeroPadding is called with width 2 on each numeric field, as it is again below
        // for the luminance, saturation and music values.
        bin = BleUtil.strToHighZeroPadding(bin, 2);
        push = push + bin;
        // Luminance and saturation values become lowercase hex, e.g. 255 gives "ff" and 10 gives
        // "a" before padding.
        String strHex = Integer.toHexString(((DeviceInfo_0_1) getSelectDeviceInfo().getObjectInfo()).getWhite_light_luminance());
        String strMosaicColor = BleUtil.strToHighZeroPadding(strHex, 2);
        push = push + strMosaicColor;
        strHex = Integer.toHexString(((DeviceInfo_0_1) getSelectDeviceInfo().getObjectInfo()).getIpl_light_luminance());
        strHex = BleUtil.strToHighZeroPadding(strHex, 2);
        push = push + strHex;
        strHex = Integer.toHexString(((DeviceInfo_0_1) getSelectDeviceInfo().getObjectInfo()).getLaser_light_saturation());
        strHex = BleUtil.strToHighZeroPadding(strHex, 2);
        push = push + strHex;
        // The IPL colour uses ColorUtil.int2Hex with any '#' removed; its width is set by that
        // helper, not by padding here.
        strHex = ColorUtil.int2Hex(((DeviceInfo_0_1) getSelectDeviceInfo().getObjectInfo()).getDevice_color_ipl());
        strMosaicColor = strHex.replace("#", "");
        push = push + strMosaicColor;
        strHex = Integer.toHexString(((DeviceInfo_0_1) getSelectDeviceInfo().getObjectInfo()).getIpl_light_saturation());
        strHex = BleUtil.strToHighZeroPadding(strHex, 2);
        push = push + strHex;
        String isColored_breathing_light_switch = ((DeviceInfo_0_1) getSelectDeviceInfo().getObjectInfo()).isColored_breathing_light_switch() ? "01" : "00";
        push = push + isColored_breathing_light_switch;
        String isLaser_breathing_light_switch = ((DeviceInfo_0_1) getSelectDeviceInfo().getObjectInfo()).isLaser_breathing_light_switch() ? "01" : "00";
        push = push + isLaser_breathing_light_switch;
        // Turntable speed is appended in decimal after a literal "0", not through toHexString,
        // e.g. speed 3 gives "03".
        push = push + "0" + ((DeviceInfo_0_1) getSelectDeviceInfo().getObjectInfo()).getTurntable_speed();


        // The music fields follow in a fixed order: voice switch, play switch, sensitivity, scene,
        // volume, built-in mode and track index.
        String music_voice_switch = ((DeviceInfo_0_1) getSelectDeviceInfo().getObjectInfo()).isMusic_voice_switch() ? "01" : "00";
        push = push + music_voice_switch;
        String music_play_switch = ((DeviceInfo_0_1) getSelectDeviceInfo().getObjectInfo()).isMusic_play_switch() ? "01" : "00";
        push = push + music_play_switch;
        strHex = Integer.toHexString(((DeviceInfo_0_1) getSelectDeviceInfo().getObjectInfo()).getMusic_sensitivity());
        strHex = BleUtil.strToHighZeroPadding(strHex, 2);
        push = push + strHex;
        strHex = Integer.toHexString(((DeviceInfo_0_1) getSelectDeviceInfo().getObjectInfo()).getMusic_rhythm_scene());
        strHex = BleUtil.strToHighZeroPadding(strHex, 2);
        push = push + strHex;
        strHex = Integer.toHexString(((DeviceInfo_0_1) getSelectDeviceInfo().getObjectInfo()).getMusic_volume());
        strHex = BleUtil.strToHighZeroPadding(strHex, 2);
        push = push + strHex;
        String start_switch = ((DeviceInfo_0_1) getSelectDeviceInfo().getObjectInfo()).isMusic_Built_in_mode() ? "01" : "00";
        push = push + start_switch;
        strHex = Integer.toHexString(((DeviceInfo_0_1) getSelectDeviceInfo().getObjectInfo()).getMusic_repertoire());
        strHex = BleUtil.strToHighZeroPadding(strHex, 2);
        push = push + strHex;

        return push;
    }

    private MusicSongCenterDialog_0_1 musicSongCenter4Dialog;

    //曲目
    public void showMusicSongCenter4Dialog() {
        // Built once with the category number of the device selected at that moment, then reused;
        // later opens do not pass a new category.
        if (musicSongCenter4Dialog == null) {
            musicSongCenter4Dialog = new MusicSongCenterDialog_0_1(getMainActivity(), getSelectDeviceInfo().getCategory_number(), new MusicSongCenterDialog_0_1.MusicSongCenterDialogOnItemClickListener() {
                @Override
                public void cancelClickListener() {
                    musicSongCenter4Dialog.dismiss();
                }

                @Override
                public void confirmClickListener(int position) {
                    if (getSelectDeviceInfo() != null) {
                        if (getSelectDeviceInfo().getObjectInfo() instanceof DeviceInfo_0_1 == false) {
                            return;
                        }
                        DeviceInfo_0_1 deviceInfo = (DeviceInfo_0_1) getSelectDeviceInfo().getObjectInfo();
                        // Choosing a track always turns built-in mode on and checks the toggle,
                        // then shows the lullaby image for the chosen index.
                        deviceInfo.setMusic_Built_in_mode(true);
                        getBinding().tbMode.setChecked(true);
                        getBinding().tvMusic.setVisibility(View.GONE);
                        getBinding().tvLullaby.setVisibility(View.VISIBLE);
                        deviceInfo.setMusic_repertoire(position);

                        //设置图片
                        if (getSelectDeviceInfo().getCategory_number() == 11) {
                            List<String> stringList = DefaultDataConfig_1_1.getInstance().getMusicIconList();
                            stringList.remove(0);
                            getBinding().tvLullaby.setImageResource(ImageUtil.getImages(stringList.get(deviceInfo.getMusic_repertoire())));
                        } else if (getSelectDeviceInfo().getCategory_number() == 5) {
                            getBinding().tvLullaby.setImageResource(ImageUtil.getImages((String) DefaultDataConfig_0_1.getInstance().getMusicIconList2().get(deviceInfo.getMusic_repertoire())));
                        } else {
                            getBinding().tvLullaby.setImageResource(ImageUtil.getImages((String) DefaultDataConfig_0_1.getInstance().getMusicIcon4List().get(deviceInfo.getMusic_repertoire())));
                        }
                        if (getmService() != null) {
                            // The track index goes out with command "27" as two-character hex,
                            // e.g. index 12 becomes "c" before padding.
                            getmService().sendDataToDevice(BleDataUtil_0_1.blePackData("27") + BleUtil.strToHighZeroPadding(Integer.toHexString(((DeviceInfo_0_1) getSelectDeviceInfo().getObjectInfo()).getMusic_repertoire()), 2), getSelectDeviceInfo().getDevice_address());
                        }
                    }
                    // Dismissed even when no device is selected.
                    musicSongCenter4Dialog.dismiss();
                }
            });
        }
        // A dialog already showing is dismissed and shown again, so repeated taps leave a single
        // instance on screen.
        if (musicSongCenter4Dialog.isShowing()) {
            musicSongCenter4Dialog.dismiss();
        }
        musicSongCenter4Dialog.show();
    }

    private MusicSensitivityBottomDialog_0_3 musicSensitivityBottom4Dialog;

    private void showMusicSensitivityBottom4Dialog() {
        // Built lazily and reused; refreshView updates its seek bar only once it exists.
        if (musicSensitivityBottom4Dialog == null) {
            musicSensitivityBottom4Dialog = new MusicSensitivityBottomDialog_0_3(getMainActivity(), new MusicSensitivityBottomDialog_0_3.SeekBarOnProgressChanged() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    if (getSelectDeviceInfo() != null && getSelectDeviceInfo().getObjectInfo() instanceof DeviceInfo_0_1) { //灵敏度
                        ((DeviceInfo_0_1) getSelectDeviceInfo().getObjectInfo()).setMusic_sensitivity(progress);
                        // Sensitivity is stored and sent on every change the dialog passes on;
                        // it holds back the changes of its own refresh.
                        getmService().sendDataToDevice(BleDataUtil_0_1.blePackData("0B") + Integer.toHexString(progress), getSelectDeviceInfo().getDevice_address());
                    }
                }
            });
        }
        // Same dismiss-then-show pattern as the track dialog.
        if (musicSensitivityBottom4Dialog.isShowing()) {
            musicSensitivityBottom4Dialog.dismiss();
        }
        musicSensitivityBottom4Dialog.show();
    }

    private MusicScenesBottomDialog_0_1 musicScenesBottom4Dialog;

    private void showMusicScenesBottomDialog_0_1() {
        // Built lazily; refreshView later marks the stored rhythm scene as the selected item.
        if (musicScenesBottom4Dialog == null) {
            musicScenesBottom4Dialog = new MusicScenesBottomDialog_0_1(getMainActivity(), new MusicScenesItemAdapter_0_1.MusicScenesItem4AdapterOnItemClickListener() {
                @Override
                public void MusicScenesItem4AdapterOnItemClickListener(int position, MusicScenesData_0_1.MusicScenes4Info musicScene4Info) {
                    if (getSelectDeviceInfo() != null) {
                        // The scene index is sent as unpadded hex with command "0D", after it is
                        // kept in the stored device state.
                        if (getSelectDeviceInfo().getObjectInfo() instanceof DeviceInfo_0_1) ((DeviceInfo_0_1) getSelectDeviceInfo().getObjectInfo()).setMusic_rhythm_scene(position);
                        getmService().sendDataToDevice(BleDataUtil_0_1.blePackData("0D") + Integer.toHexString(position), getSelectDeviceInfo().getDevice_address());
                    }
                }
            });
        }
        // Same dismiss-then-show pattern as the other dialogs.
        if (musicScenesBottom4Dialog.isShowing()) {
            musicScenesBottom4Dialog.dismiss();
        }
        musicScenesBottom4Dialog.show();
    }
}
