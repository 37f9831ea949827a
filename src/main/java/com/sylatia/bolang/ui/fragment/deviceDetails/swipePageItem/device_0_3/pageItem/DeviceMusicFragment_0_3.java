/*
 * Runs the music page of a device-details swipe screen for a 0_3 device. Buttons, a volume seek
 * bar and three dialogs that are built on first use change the selected device's DeviceInfo_0_3
 * model and send hex command strings to that device's address through
 * getmService().sendDataToDevice. Each command starts with BleDataUtil_0_3.blePackData for a
 * command code, and the value is usually appended after it. refreshView works the other way: it
 * copies the model into the buttons, seek bar, open dialogs and view alpha while isRefreshView is
 * set. pauseOrPlay is shared by the play, previous and next buttons and by refreshView, and the
 * fields play, light_switch and music_switch mirror what the buttons currently show.
 */
package com.sylatia.bolang.ui.fragment.deviceDetails.swipePageItem.device_0_3.pageItem;

import android.os.Handler;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.SeekBar;

import com.sylatia.bolang.R;
import com.sylatia.bolang.base.BaseFragment;
import com.sylatia.bolang.config.device_0_3.DefaultDataConfig_0_3;
import com.sylatia.bolang.databinding.FragmentSwipeView033Binding;
import com.sylatia.bolang.domain.device_0_3.DeviceInfo_0_3;
import com.sylatia.bolang.domain.device_0_3.MusicScenesData_0_3;
import com.sylatia.bolang.network.exception.ApiException;
import com.sylatia.bolang.ui.adapter.device_0_3.MusicScenesItemAdapter_0_3;
import com.sylatia.bolang.ui.dialog.device_0_3.MusicScenesBottomDialog_0_3;
import com.sylatia.bolang.ui.dialog.device_0_3.MusicSensitivityBottomDialog_0_3;
import com.sylatia.bolang.ui.dialog.device_0_3.MusicSongCenterDialog_0_3;
import com.sylatia.bolang.ui.fragment.deviceDetails.swipePageItem.device_0_3.DeviceSwipePageFragment_0_3;
import com.sylatia.bolang.util.BleUtil;
import com.sylatia.bolang.util.ColorUtil;
import com.sylatia.bolang.util.ImageUtil;
import com.sylatia.bolang.util.device_0_3.BleDataUtil_0_3;

/**
 * Each dialog is created once and kept in a field, so later openings reuse the same instance and
 * refreshView can push model values into any dialog that already exists.
 */
public class DeviceMusicFragment_0_3 extends BaseFragment<FragmentSwipeView033Binding> {

    private MusicSensitivityBottomDialog_0_3 musicSensitivityBottom4Dialog;

    private MusicScenesBottomDialog_0_3 musicScenesBottom4Dialog;

    private MusicSongCenterDialog_0_3 musicSongCenter4Dialog;

    private Animation operatingAnim;

    /**
     * Play state as last drawn on ivPauseOrPlay. pauseOrPlay only acts when asked for a state
     * different from this one, and setUpData resets it to false.
     */
    private boolean play = false;

    private boolean time_switch = false;

    /**
     * Mirrors the power button image. It starts true, is flipped on each click and is recomputed
     * by refreshView from the device and rocket switches.
     */
    private boolean light_switch = true;

    /**
     * Mirrors the rhythm-effect button image. refreshView overwrites it from the model's voice
     * switch.
     */
    private boolean music_switch = false;

    /**
     * One handler per delayed job, so onStop can cancel the pending image restores and the
     * mode-button re-enable without touching anything else.
     */
    private Handler previousHandler = new Handler();

    private Handler playHandler = new Handler();

    private Handler nextHandler = new Handler();

    private Handler modeHandler = new Handler();

    /**
     * True only during the synchronous body of refreshView. It keeps the volume listener from
     * sending while views are being filled from the model.
     */
    private boolean isRefreshView = false;

    @Override
    protected void setUpView() {
        // Animation started on ivColorCirle while playing outside built-in mode. The linear
        // interpolator keeps its rate constant through each cycle.
        operatingAnim = AnimationUtils.loadAnimation(getContext(), R.anim.image_spin);
        LinearInterpolator lin = new LinearInterpolator();
        operatingAnim.setInterpolator(lin);

        getBinding().pb3.setThumb(ImageUtil.getThumbDrawable(R.drawable.progress_bar_handle_0_3, 190));
        getBinding().pb3.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Stops the parent ViewPager from taking the gesture, so dragging the volume thumb
                // does not swipe the page. A ClassCastException or NullPointerException from an
                // unexpected parent is caught and only printed.
                try {
                    ((DeviceSwipePageFragment_0_3) getParentFragment()).getViewPager().requestDisallowInterceptTouchEvent(true);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Returning false leaves the event unconsumed, so the SeekBar still handles the
                // drag itself.
                return false;
            }
        });
        getBinding().pb3.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only real user drags send. Programmatic setProgress calls arrive with fromUser
                // false, including the one refreshView posts to run after it has cleared
                // isRefreshView.
                if (!isRefreshView) {
                    if (fromUser) {
                        if (getSelectDeviceInfo() != null) {
                            // A selected device whose model is another class is ignored here, so
                            // no cast is attempted.
                            if (!(getSelectDeviceInfo().getObjectInfo() instanceof DeviceInfo_0_3)) {
                                return;
                            }
                            Log.e("下发音量", progress + "");
                            ((DeviceInfo_0_3) getSelectDeviceInfo().getObjectInfo()).setMusic_volume(progress);
                            // The volume is appended in unpadded hex after code 0E. For example,
                            // progress 10 gives "a" and progress 200 gives "c8".
                            getmService().sendDataToDevice(BleDataUtil_0_3.blePackData("0E") + Integer.toHexString(progress), getSelectDeviceInfo().getDevice_address());
                        }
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
                // The mode toggle is locked for 2000 ms after a click to space out repeated
                // commands. onStop cancels the timer and unlocks it at once.
                getBinding().tbMode.setEnabled(false);
                modeHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        getBinding().tbMode.setEnabled(true);
                    }
                }, 2000);
                if (getSelectDeviceInfo() != null) {
                    if (!(getSelectDeviceInfo().getObjectInfo() instanceof DeviceInfo_0_3)) {
                        return;
                    }
                    DeviceInfo_0_3 deviceInfo = (DeviceInfo_0_3) getSelectDeviceInfo().getObjectInfo();
                    // The old mode is read before the flip. updateImt takes the negation of the
                    // new mode, which is the old value.
                    boolean music_Built_in_mode = deviceInfo.isMusic_Built_in_mode();
                    deviceInfo.setMusic_Built_in_mode(!music_Built_in_mode);
                    // With the old mode true (so now non-built-in), tvMusic and the color circle
                    // are shown and sp03 and tvLullaby are hidden.
                    updateImt(music_Built_in_mode);
                    if (getmService() != null) {
                        // Code 26 carries the new mode as "01" for built-in and "00" otherwise.
                        getmService().sendDataToDevice(BleDataUtil_0_3.blePackData("26") + (!music_Built_in_mode ? "01" : "00"), getSelectDeviceInfo().getDevice_address());
                    }
                }
            }
        });
    }

    /**
     * The argument is true when the device is not in built-in mode. Callers pass the negation of
     * the model's flag, and the two pairs of views are always shown opposite each other.
     */
    private void updateImt(boolean music_Built_in_mode) {
        getBinding().tvMusic.setVisibility(music_Built_in_mode ? View.VISIBLE : View.INVISIBLE);
        getBinding().ivColorCirle.setVisibility(music_Built_in_mode ? View.VISIBLE : View.INVISIBLE);
        getBinding().sp03.setVisibility(music_Built_in_mode ? View.INVISIBLE : View.VISIBLE);
        getBinding().tvLullaby.setVisibility(music_Built_in_mode ? View.INVISIBLE : View.VISIBLE);
    }

    @Override
    public void getDataSuccess() {

    }

    @Override
    public void getDataFail(ApiException exception) {

    }

    @Override
    protected void setUpData() {
        // Playback is assumed stopped until refreshView or a button sets otherwise.
        play = false;
        getBinding().rel4.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Same ViewPager lock as the seek bar. Returning true consumes every touch on
                // rel4, so its children receive nothing through this path.
                try {
                    ((DeviceSwipePageFragment_0_3) getParentFragment()).getViewPager().requestDisallowInterceptTouchEvent(true);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return true;
            }
        });
        /**
         * 选歌
         */
        getBinding().ivMusicLullaby.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showMusicSongCenter4Dialog();
            }
        });

        getBinding().ivMusicSencen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showMusicScenesBottomDialog_0_3();
            }
        });
        getBinding().ivMusicQuickn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showMusicSensitivityBottom4Dialog();
            }
        });
        /**
         * 上一首
         */
        getBinding().ivPrevious.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The pressed image is set and then set again after 500 ms. onStop cancels the
                // pending reset and restores the normal selector image.
                getBinding().ivPrevious.setImageResource(R.mipmap.previous_0_3);
                previousHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        getBinding().ivPrevious.setImageResource(R.mipmap.previous_0_3);
                    }
                }, 500);
                // Marks the UI as playing without sending the play/pause command (isFlag false),
                // since changing tracks resumes playback.
                pauseOrPlay(true, false);
                if (getSelectDeviceInfo() != null) {
                    // Code 0A with value 1. Integer.toHexString(1) is "1", so the payload is the
                    // single character "1". Next uses 2 and play/pause uses 0.
                    int value = 1;
                    String str = Integer.toHexString(value);
                    getmService().sendDataToDevice(BleDataUtil_0_3.blePackData("0A") + str, getSelectDeviceInfo().getDevice_address());
                }
            }
        });
        /**
         * 播放/暂停
         */
        getBinding().ivPauseOrPlay.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Asks for the opposite of the shown state and lets pauseOrPlay send code 0A with
                // 0.
                pauseOrPlay(!play, true);
            }
        });
        /**
         * 下一首
         */
        getBinding().ivNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getBinding().ivNext.setImageResource(R.mipmap.next_0_3);
                nextHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        getBinding().ivNext.setImageResource(R.mipmap.next_0_3);
                    }
                }, 500);
                // As with previous, playback is marked on in the UI only. The track change itself
                // is the 0A command with value 2.
                pauseOrPlay(true, false);
                if (getSelectDeviceInfo() != null) {
                    int value = 2;

                    String str = Integer.toHexString(value);
                    getmService().sendDataToDevice(BleDataUtil_0_3.blePackData("0A") + str, getSelectDeviceInfo().getDevice_address());
                }
            }
        });
        /**
         * 开关机
         */
        getBinding().ivTimeSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTimeBubblePopupWindow();
            }
        });
        /**
         * 小火箭电源
         */
        getBinding().ivLightSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The local flag and image flip before sending, so the command carries the new
                // state.
                if (light_switch) {
                    getBinding().ivLightSwitch.setBackgroundResource(R.mipmap.power_off_0_3);
                    light_switch = false;
                } else {
                    getBinding().ivLightSwitch.setBackgroundResource(R.mipmap.power_on_0_3);
                    light_switch = true;
                }
                if (getSelectDeviceInfo() != null) {
                    // Code 23 takes a single character, "1" or "0", not a two-digit byte.
                    getmService().sendDataToDevice(BleDataUtil_0_3.blePackData("23") + (light_switch ? "1" : "0"), getSelectDeviceInfo().getDevice_address());
                    // The model is cast without an instanceof check, unlike the other handlers.
                    // Both the device switch and the rocket switch follow the power button.
                    DeviceInfo_0_3 deviceInfo = (DeviceInfo_0_3) getSelectDeviceInfo().getObjectInfo();
                    deviceInfo.setDevice_switch(light_switch);
                    deviceInfo.setRocket_switch(light_switch);
                    // After 100 ms a second command is sent on the device's own handler. Here the
                    // rocket data is built inside the blePackData argument after "2A01", rather
                    // than appended after it.
                    getHandler(getSelectDeviceInfo().getDevice_address()).postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            getmService().sendDataToDevice(BleDataUtil_0_3.blePackData("2A" + "01" + BleDataUtil_0_3.getRocketData((DeviceInfo_0_3) getSelectDeviceInfo().getObjectInfo())), getSelectDeviceInfo().getDevice_address());
                        }
                    }, 100);
                }
            }
        });

        getBinding().ivMusicSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag flips first, so the image, the model and the 0C command all carry the
                // new state.
                if (music_switch) {
                    getBinding().ivMusicSwitch.setBackgroundResource(R.mipmap.rhythm_effect_off_0_3);
                    music_switch = false;
                } else {
                    getBinding().ivMusicSwitch.setBackgroundResource(R.mipmap.rhythm_effect_on_0_3);
                    music_switch = true;
                }
                if (getSelectDeviceInfo() != null) {
                    // Sends the rhythm-effect state as a single character. The local model is
                    // updated too, since refreshView later reads isMusic_voice_switch from it.
                    if (getSelectDeviceInfo().getObjectInfo() instanceof DeviceInfo_0_3) {
                        ((DeviceInfo_0_3) getSelectDeviceInfo().getObjectInfo()).setMusic_voice_switch(music_switch);
                    }
                    getmService().sendDataToDevice(BleDataUtil_0_3.blePackData("0C") + (music_switch ? "1" : "0"), getSelectDeviceInfo().getDevice_address());
                }
            }
        });
    }

    /**
     * 页面停止时复位按钮状态
     */
    @Override
    public void onStop() {
        // The selector images replace the pressed images set by previous/next, and their pending
        // 500 ms resets are cancelled so they cannot run on a stopped page.
        getBinding().ivPrevious.setImageResource(R.mipmap.sl_music_pre);
        getBinding().ivNext.setImageResource(R.mipmap.sl_music_next);
        getBinding().ivPrevious.setEnabled(true);
        getBinding().ivNext.setEnabled(true);
        previousHandler.removeCallbacksAndMessages(null);
        nextHandler.removeCallbacksAndMessages(null);

        // Unlocks the mode toggle at once, because removing modeHandler's callbacks cancels the
        // re-enable posted on click.
        getBinding().tbMode.setEnabled(true);
        modeHandler.removeCallbacksAndMessages(null);
        super.onStop();
    }

    /**
     * b is the requested play state, and isFlag decides whether the play/pause command is also
     * sent. Nothing changes or is sent when b already equals play or no device is selected. The
     * selected device's DeviceInfo_0_3 is read before any type check, so it must be present.
     */
    public void pauseOrPlay(boolean b, boolean isFlag) {
        if (getSelectDeviceInfo() == null) {
            return;
        }
        // The built-in mode decides which views are visible and whether the spin animation may run
        // at all.
        boolean music_Built_in_mode = ((DeviceInfo_0_3) getSelectDeviceInfo().getObjectInfo()).isMusic_Built_in_mode();
        updateImt(!music_Built_in_mode);
        // In built-in mode the animation is cleared on every call, even when the play state does
        // not change.
        if (music_Built_in_mode) {
            getBinding().ivColorCirle.clearAnimation();
        }
        // A request equal to the current state leaves the icon, the model and the device
        // unchanged. This is what makes the repeated calls from refreshView cheap.
        if (b != play) {
            if (!b) {
                getBinding().ivPauseOrPlay.setBackgroundResource(R.mipmap.tentative_0_3);
                play = false;
                if (!music_Built_in_mode) {
                    getBinding().ivColorCirle.clearAnimation();
                }
            } else {
                getBinding().ivPauseOrPlay.setBackgroundResource(R.mipmap.play_0_3);

                play = true;

                // The spin starts only outside built-in mode, where updateImt has made the color
                // circle visible.
                if (!music_Built_in_mode) {
                    if (operatingAnim != null) {
                        getBinding().ivColorCirle.startAnimation(operatingAnim);
                    }
                }
            }
            // The model is only checked after the first cast has already run, so this return is
            // reached only when that cast succeeded.
            if (!(getSelectDeviceInfo().getObjectInfo() instanceof DeviceInfo_0_3)) {
                return;
            }
            ((DeviceInfo_0_3) getSelectDeviceInfo().getObjectInfo()).setMusic_play_switch(b);
            if (isFlag) {
                if (getSelectDeviceInfo() != null) {
                    // Code 0A with value 0, sent as "0", for play/pause. Previous and next reuse
                    // 0A with 1 and 2.
                    int value = 0;
                    String str = Integer.toHexString(value);
                    getmService().sendDataToDevice(BleDataUtil_0_3.blePackData("0A") + str, getSelectDeviceInfo().getDevice_address());
                }
            }

        }
    }

    @Override
    public void refreshView() {
        // Set first, so the volume listener ignores any changes made while the views are being
        // filled.
        isRefreshView = true;
        if (getSelectDeviceInfo() != null) {
            if (!(getSelectDeviceInfo().getObjectInfo() instanceof DeviceInfo_0_3)) {
                return;
            }
            DeviceInfo_0_3 device4Info = (DeviceInfo_0_3) getSelectDeviceInfo().getObjectInfo();
            boolean isLight = ((DeviceInfo_0_3) getSelectDeviceInfo().getObjectInfo()).isDevice_switch();
            boolean rocket_switch = ((DeviceInfo_0_3) getSelectDeviceInfo().getObjectInfo()).isRocket_switch();
            // The power button counts as on when either the device switch or the rocket switch is
            // set.
            if (isLight || rocket_switch) {
                light_switch = true;
                getBinding().ivLightSwitch.setBackgroundResource(R.mipmap.power_on_0_3);
            } else {
                getBinding().ivLightSwitch.setBackgroundResource(R.mipmap.power_off_0_3);
                light_switch = false;
            }
            // Posted to tbMode's queue so it runs after pending layout. Any exception inside it is
            // swallowed, so a failure leaves the toggle and play icon unchanged.
            getBinding().tbMode.post(new Runnable() {
                @Override
                public void run() {
                    try {
                        boolean music_Built_in_mode = device4Info.isMusic_Built_in_mode();
                    getBinding().tbMode.setChecked(music_Built_in_mode);
                    // When the device switch is off the UI is shown paused whatever the stored
                    // play flag says. Neither branch sends a command.
                    if (!isLight) {
                        pauseOrPlay(false, false);
                    } else {
                        pauseOrPlay(device4Info.isMusic_play_switch(), false);
                    }
                }catch (Exception e){}
                }
            });

            // Open dialogs are refreshed only if they have been built. Dialogs built later read
            // the model only when the user interacts with them.
            if (musicSensitivityBottom4Dialog != null) {
                musicSensitivityBottom4Dialog.setSeekBarProgress(device4Info.getMusic_sensitivity());
            }
            if (musicScenesBottom4Dialog != null) {
                musicScenesBottom4Dialog.setMusicScenesItemAdapterSelect(device4Info.getMusic_rhythm_scene());
            }
            // Volume is applied in a later message, so it runs after isRefreshView is false. It
            // stays silent because setProgress reports fromUser as false.
            getBinding().pb3.post(new Runnable() {
                @Override
                public void run() {
                    try {
                        if (getBinding().pb3 != null) {
                            if (device4Info != null) {
                                getBinding().pb3.setProgress(device4Info.getMusic_volume());
                            }
                        }
                    }catch (Exception e){}
                }
            });
            // The repertoire number indexes the configured icon list directly, so it must lie
            // within that list's bounds.
            getBinding().tvLullaby.setImageResource(ImageUtil.getImages(DefaultDataConfig_0_3.getInstance().getMusicIcon4List().get(device4Info.getMusic_repertoire())));
            if (musicSongCenter4Dialog != null) {
                musicSongCenter4Dialog.setMusicSongItemAdapterSelect(device4Info.getMusic_repertoire());
            }
            getBinding().ivMusicSwitch.setBackgroundResource(((DeviceInfo_0_3) (getSelectDeviceInfo().getObjectInfo())).isMusic_voice_switch() ? R.mipmap.rhythm_effect_on_0_3 : R.mipmap.rhythm_effect_off_0_3);
            // The image above and this flag are both taken from the same model value, which keeps
            // the next click's toggle consistent.
            music_switch = device4Info.isMusic_voice_switch();
            // Power off dims the whole page to 0.8 alpha. With power on, only the music area is
            // dimmed when the device switch is off. Example: rocket on and device off gives
            // relOverall 1 and relMusic 0.8.
            if (!light_switch) {
                ColorUtil.setAlphaAllView(getBinding().relOverall, 0.8f);
            } else {
                ColorUtil.setAlphaAllView(getBinding().relOverall, 1f);
                if (!isLight) {
                    ColorUtil.setAlphaAllView(getBinding().relMusic, 0.8f);
                } else {
                    ColorUtil.setAlphaAllView(getBinding().relMusic, 1f);
                }
            }
        }
        // Cleared even when the model check returned early, though the early return skips this
        // line and leaves the flag true.
        isRefreshView = false;
    }

    /**
     * 发送无场景数据
     */
    public void sendNonScenes() {
        if (getSelectDeviceInfo() != null) {
            if (!(getSelectDeviceInfo().getObjectInfo() instanceof DeviceInfo_0_3)) {
                return;
            }
            // The full state snapshot from packageNonScenesData is appended after code 21. The
            // type check here is what protects its unchecked casts.
            getmService().sendDataToDevice(BleDataUtil_0_3.blePackData("21") + packageNonScenesData(), getSelectDeviceInfo().getDevice_address());
        }
    }

    /**
     * 组装无场景数据
     */
    public String packageNonScenesData() {
        // Requires a selected device whose model is DeviceInfo_0_3, because no checks are made
        // inside. The order of appends sets the byte order of the payload.
        String value = "";
        //总开关
        boolean device_switch1 = ((DeviceInfo_0_3) getSelectDeviceInfo().getObjectInfo()).isDevice_switch();
        // Each flag becomes the two characters "01" or "00".
        value += (device_switch1 ? "01" : "00");
        //彩灯开关状态
        value += (((DeviceInfo_0_3) getSelectDeviceInfo().getObjectInfo()).isColored_lights() ? "01" : "00");
        //开关组合状态
        String laser_is_open = "" + (((DeviceInfo_0_3) getSelectDeviceInfo().getObjectInfo()).isLaser_light_switch() ? "1" : 0);
        String ipl_is_open = "" + (((DeviceInfo_0_3) getSelectDeviceInfo().getObjectInfo()).isIpl_light_switch() ? "1" : 0);
        String white_is_open = "" + (!((DeviceInfo_0_3) getSelectDeviceInfo().getObjectInfo()).isWhite_light_switch() ? "0" : "1");
        // Three switch bits sit in the low end of a binary string. For example, laser on, IPL off
        // and white on gives "00000101", which parses to 5 and becomes hex "5".
        String open = ("00000" + laser_is_open + ipl_is_open +
                white_is_open);
        int openValue = Integer.parseInt(open, 2);
        String openValueStr = Integer.toHexString(openValue);
        // Hex values are passed through BleUtil.strToHighZeroPadding with width 2 to keep each
        // field at a fixed width.
        value += BleUtil.strToHighZeroPadding(openValueStr, 2);
        //白光亮度
        String white_light_luminanceStr = Integer.toHexString(((DeviceInfo_0_3) getSelectDeviceInfo().getObjectInfo()).getWhite_light_luminance());
        value += BleUtil.strToHighZeroPadding(white_light_luminanceStr, 2);
        //强脉冲亮度
        String ipl_light_luminanceStr = Integer.toHexString(((DeviceInfo_0_3) getSelectDeviceInfo().getObjectInfo()).getIpl_light_luminance());
        value += BleUtil.strToHighZeroPadding(ipl_light_luminanceStr, 2);
        //激光彩光饱和度
        String laser_light_saturationStr = Integer.toHexString(((DeviceInfo_0_3) getSelectDeviceInfo().getObjectInfo()).getLaser_light_saturation());
        value += BleUtil.strToHighZeroPadding(laser_light_saturationStr, 2);
        //强脉冲彩灯颜色
        String colorValue = ColorUtil.int2Hex(((DeviceInfo_0_3) getSelectDeviceInfo().getObjectInfo()).getDevice_color_ipl());
        // The color's hex text is appended with its "#" removed and without further padding.
        value += colorValue.replace("#", "");
        //强磅冲饱和度
        String ipl_light_saturation = Integer.toHexString(((DeviceInfo_0_3) getSelectDeviceInfo().getObjectInfo()).getIpl_light_saturation());
        // Saturation and the values that follow are formatted like the luminance fields above.
        value += BleUtil.strToHighZeroPadding(ipl_light_saturation, 2);
        //彩灯呼吸状态
        value += (((DeviceInfo_0_3) getSelectDeviceInfo().getObjectInfo()).isColored_breathing_light_switch() ? "01" : "00");
        //激光彩灯呼吸状态
        value += (((DeviceInfo_0_3) getSelectDeviceInfo().getObjectInfo()).isLaser_breathing_light_switch() ? "01" : "00");
        //转盘速度
        value += ("0" + ((DeviceInfo_0_3) getSelectDeviceInfo().getObjectInfo()).getTurntable_speed());
        //音乐开关
        value += (((DeviceInfo_0_3) getSelectDeviceInfo().getObjectInfo()).isMusic_voice_switch() ? "01" : "00");
        //音乐播放暂停
        value += (((DeviceInfo_0_3) getSelectDeviceInfo().getObjectInfo()).isMusic_play_switch() ? "01" : "00");
        //麦克风
        String music_sensitivityStr = Integer.toHexString(((DeviceInfo_0_3) getSelectDeviceInfo().getObjectInfo()).getMusic_sensitivity());
        // Unlike the sensitivity command sent from its dialog, here the value is padded to width
        // 2.
        value += BleUtil.strToHighZeroPadding(music_sensitivityStr, 2);
        //音乐场景
        String music_rhythm_sceneStr = Integer.toHexString(((DeviceInfo_0_3) getSelectDeviceInfo().getObjectInfo()).getMusic_rhythm_scene());
        value += BleUtil.strToHighZeroPadding(music_rhythm_sceneStr, 2);
        //音乐音量
        String music_volumeStr = Integer.toHexString(((DeviceInfo_0_3) getSelectDeviceInfo().getObjectInfo()).getMusic_volume());
        // Volume is padded here, while the seek bar's 0E command appends it unpadded.
        value += BleUtil.strToHighZeroPadding(music_volumeStr, 2);
        //音乐内置模式
        value += (((DeviceInfo_0_3) getSelectDeviceInfo().getObjectInfo()).isMusic_Built_in_mode() ? "01" : "00");
        //音乐内置歌单
        String music_repertoireStr = Integer.toHexString(((DeviceInfo_0_3) getSelectDeviceInfo().getObjectInfo()).getMusic_repertoire());
        // The repertoire closes the payload, formatted the same way as in the 27 command from the
        // song dialog.
        value += BleUtil.strToHighZeroPadding(music_repertoireStr, 2);
        return value;
    }


    /**
     * 选歌
     */
    public void showMusicSongCenter4Dialog() {
        // Built on first use with the selected device's category number, so a device must be
        // selected the first time this runs.
        if (musicSongCenter4Dialog == null) {
            musicSongCenter4Dialog = new MusicSongCenterDialog_0_3(getMainActivity(), getSelectDeviceInfo().getCategory_number(), new MusicSongCenterDialog_0_3.MusicSongCenterDialogOnItemClickListener() {
                @Override
                public void confirmClickListener(int repertoire) {
                    if (getSelectDeviceInfo() != null) {
                        if (!(getSelectDeviceInfo().getObjectInfo() instanceof DeviceInfo_0_3)) {
                            return;
                        }
                        DeviceInfo_0_3 deviceInfo = (DeviceInfo_0_3) getSelectDeviceInfo().getObjectInfo();
                        // Picking a song forces built-in mode: the model, the toggle and the
                        // visible views (updateImt with false) are switched together.
                        deviceInfo.setMusic_Built_in_mode(true);
                        getBinding().tbMode.setChecked(true);
                        updateImt(false);
                        deviceInfo.setMusic_repertoire(repertoire);
                        getBinding().tvLullaby.setImageResource(ImageUtil.getImages(DefaultDataConfig_0_3.getInstance().getMusicIcon4List().get(deviceInfo.getMusic_repertoire())));
                        if (getmService() != null) {
                            // Code 27 carries the repertoire in hex padded to width 2. For
                            // example, repertoire 3 becomes "3" before padding.
                            getmService().sendDataToDevice(BleDataUtil_0_3.blePackData("27") + BleUtil.strToHighZeroPadding(Integer.toHexString(((DeviceInfo_0_3) getSelectDeviceInfo().getObjectInfo()).getMusic_repertoire()), 2), getSelectDeviceInfo().getDevice_address());
                        }
                    }
                    // The dialog closes on confirm whether or not a command was sent.
                    musicSongCenter4Dialog.dismiss();
                }

                @Override
                public void cancelClickListener() {
                    musicSongCenter4Dialog.dismiss();
                }
            });
        }
        // A dialog that is already showing is dismissed and shown again rather than stacked.
        if (musicSongCenter4Dialog.isShowing()) {
            musicSongCenter4Dialog.dismiss();
        }
        musicSongCenter4Dialog.show();
    }

    private void showMusicSensitivityBottom4Dialog() {
        // The listener sends on every progress change, as the bar is dragged.
        if (musicSensitivityBottom4Dialog == null) {
            musicSensitivityBottom4Dialog = new MusicSensitivityBottomDialog_0_3(getMainActivity(), new MusicSensitivityBottomDialog_0_3.SeekBarOnProgressChanged() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    if (getSelectDeviceInfo() != null) {
                        if (!(getSelectDeviceInfo().getObjectInfo() instanceof DeviceInfo_0_3)) {
                            return;
                        }
                        ((DeviceInfo_0_3) getSelectDeviceInfo().getObjectInfo()).setMusic_sensitivity(progress);
                        // Sensitivity goes after code 0B in unpadded hex. For example, 15 is sent
                        // as "f" and 16 as "10".
                        getmService().sendDataToDevice(BleDataUtil_0_3.blePackData("0B") + Integer.toHexString(progress), getSelectDeviceInfo().getDevice_address());
                    }
                }
            });
        }
        // Same reshow handling as the song dialog.
        if (musicSensitivityBottom4Dialog.isShowing()) {
            musicSensitivityBottom4Dialog.dismiss();
        }
        musicSensitivityBottom4Dialog.show();
    }

    private void showMusicScenesBottomDialog_0_3() {
        if (musicScenesBottom4Dialog == null) {
            musicScenesBottom4Dialog = new MusicScenesBottomDialog_0_3(getMainActivity(), new MusicScenesItemAdapter_0_3.MusicScenesItem4AdapterOnItemClickListener() {
                @Override
                public void MusicScenesItem4AdapterOnItemClickListener(int position, MusicScenesData_0_3.MusicScenesInfo musicScenesInfo) {
                    if (getSelectDeviceInfo() != null) {
                        // The list position is sent directly as the scene value, in unpadded hex,
                        // and kept as the local model's scene.
                        if (getSelectDeviceInfo().getObjectInfo() instanceof DeviceInfo_0_3) {
                            ((DeviceInfo_0_3) getSelectDeviceInfo().getObjectInfo()).setMusic_rhythm_scene(position);
                        }
                        // Code 0D followed by the position in hex. Position 12 is sent as "c".
                        getmService().sendDataToDevice(BleDataUtil_0_3.blePackData("0D") + Integer.toHexString(position), getSelectDeviceInfo().getDevice_address());
                    }
                }
            });
        }
        // Reopening reuses the same instance, which refreshView keeps pointed at the model's
        // current scene.
        if (musicScenesBottom4Dialog.isShowing()) {
            musicScenesBottom4Dialog.dismiss();
        }
        musicScenesBottom4Dialog.show();
    }
}
