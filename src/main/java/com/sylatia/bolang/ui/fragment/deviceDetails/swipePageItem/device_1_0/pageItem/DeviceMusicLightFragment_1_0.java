/*
 * Drives one device-detail page for a music lamp: it mirrors the selected device's attributes on
 * screen and turns taps, drags and song picks into device commands. refreshView reads the
 * DeviceInfo_1_0 attributes and redraws the switch, mode toggle, volume, play state, song icon,
 * delay timer and dimming, while isRefreshView keeps the volume listener from sending anything
 * back. Each user action first edits the attribute object held by the selected device. It then
 * sends that whole object to the device address through the service, packed by
 * DataProcessUtil.PackageBasicData_1_0 with a two-character code and an extra number. The play
 * field tracks what the play button shows and is changed only through pauseOrPlay.
 */
package com.sylatia.bolang.ui.fragment.deviceDetails.swipePageItem.device_1_0.pageItem;

import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.SeekBar;

import com.sylatia.bolang.R;
import com.sylatia.bolang.base.BaseFragment;
import com.sylatia.bolang.config.device_1_0.DefaultDataConfig_1_0;
import com.sylatia.bolang.databinding.FragmentSwipeView103Binding;
import com.sylatia.bolang.domain.device_1_0.DeviceBasicAttributes_1_0;
import com.sylatia.bolang.domain.device_1_0.DeviceInfo_1_0;
import com.sylatia.bolang.network.exception.ApiException;
import com.sylatia.bolang.ui.dialog.device_1_0.MusicSongCenterDialog_1_0;
import com.sylatia.bolang.util.ColorUtil;
import com.sylatia.bolang.util.DataProcessUtil;
import com.sylatia.bolang.util.ImageUtil;

/**
 * 音乐台灯
 */
public class DeviceMusicLightFragment_1_0 extends BaseFragment<FragmentSwipeView103Binding> {
    /**
     * Runs the deferred mode-toggle update in refreshView and the delayed reset of isRefreshView.
     */
    private Handler handler = new Handler();
    /**
     * True from the start of refreshView until 100 ms later; during that window the volume
     * listener returns at once.
     */
    private boolean isRefreshView = false;//刷新数据判断
    /**
     * operatingAnim spins the outer music circle while play is true.
     */
    private Animation operatingAnim, operatingAnim2;
    /**
     * Holds the pending 2-second re-enable of the mode toggle; onStop clears it.
     */
    private Handler modeHandler = new Handler();
    /**
     * Mirrors what the play/pause button currently shows; pauseOrPlay compares requested states
     * against it.
     */
    private boolean play = false;//播放还是暂停
    /**
     * Cached from the device in refreshView; when false the page is shown paused and dimmed.
     */
    private boolean light_switch = true;//灯光开关
    private boolean music_mode = false;//音乐播放模式
    /**
     * Null until setUpView builds it; the song-list click in setUpData calls show on it without a
     * null check.
     */
    private MusicSongCenterDialog_1_0 musicSongCenterDialog;
    /**
     * Holds the 500 ms callbacks that restore the previous and next icons after a press.
     */
    private Handler uiHandler = new Handler();
    private Handler paleHandler = new Handler();

    @Override
    public void refreshView() {
        // Set first so that widget updates made during this refresh are not echoed back as
        // commands.
        isRefreshView = true;
        if (getSelectDeviceInfo() != null) {
            if (!(getSelectDeviceInfo().getObjectInfo() instanceof DeviceInfo_1_0)) return;
            DeviceInfo_1_0 deviceInfo = (DeviceInfo_1_0) getSelectDeviceInfo().getObjectInfo();
            final DeviceBasicAttributes_1_0 device2BasicAttributes = deviceInfo.getDevice2BasicAttributes();
            light_switch = device2BasicAttributes.isDevice_switch();
            getBinding().ivLightSwitch.setBackgroundResource(light_switch ? R.mipmap.device2_open_switch_on : R.mipmap.device2_open_switch_off);
            // Posted rather than applied directly, so the toggle is set on a later pass of the
            // main loop.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    music_mode = device2BasicAttributes.isMusic_Built_in_mode();
                    getBinding().tbMode.setChecked(music_mode);
                }
            });
            // Posted to the seek bar so the progress is applied once the view has processed its
            // queue.
            getBinding().sbVoice.post(new Runnable() {
                @Override
                public void run() {
                    if (getBinding().sbVoice != null) {
                        if (device2BasicAttributes != null)
                            getBinding().sbVoice.setProgress(device2BasicAttributes.getMusic_volume());
                    }
                }
            });
            // With the light off the page always shows paused, whatever the play switch says;
            // isClick is false, so neither branch sends a command.
            if (!light_switch) {
                pauseOrPlay(false, false, false);
            } else {
                pauseOrPlay(device2BasicAttributes.isMusic_play_switch(), false, false);
            }
            if (musicSongCenterDialog != null)
                musicSongCenterDialog.setMusicSongItemAdapterSelect(device2BasicAttributes.getMusic_repertoire());
            // The repertoire value is used directly as an index into the icon list, so it must be
            // a valid position in that list.
            getBinding().ivMusicMode.setImageResource(ImageUtil.getImages(DefaultDataConfig_1_0.getInstance().getMusicIcon2List().get(device2BasicAttributes.getMusic_repertoire())));
            //更新延时时间
            int hour = ((DeviceInfo_1_0) getSelectDeviceInfo().getObjectInfo()).getDevice2BasicAttributes().getDevice_delay_lave_time_hour();
            int minute = ((DeviceInfo_1_0) getSelectDeviceInfo().getObjectInfo()).getDevice2BasicAttributes().getDevice_delay_lave_time_minute();
            // Zero hours and zero minutes means no delay timer; otherwise both parts are
            // zero-padded, e.g. hour 1, minute 5 gives "01:05".
            if (hour == 0 && minute == 0) {
                getBinding().tvDelayTime.setVisibility(View.INVISIBLE);
                getBinding().ivTimeSwitch.setBackgroundResource(R.mipmap.device2_timer_switch_off);
            } else {
                getBinding().tvDelayTime.setText((hour < 10 ? ("0" + hour) : hour) + ":" + (minute < 10 ? ("0" + minute) : minute));
                getBinding().tvDelayTime.setVisibility(View.VISIBLE);
                getBinding().ivTimeSwitch.setBackgroundResource(R.mipmap.device2_timer_switch_on);
            }
            // A switched-off lamp is drawn at 80 percent opacity.
            if (!light_switch) {
                ColorUtil.setAlphaAllView(getBinding().relOverall, 0.8f);
            } else {
                ColorUtil.setAlphaAllView(getBinding().relOverall, 1f);
            }
        }
        // This reset is scheduled even when no device is selected.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                isRefreshView = false;
            }
        }, 100);
    }

    @Override
    protected void setUpView() {
        // A linear interpolator keeps the spin at constant speed instead of easing in and out.
        operatingAnim = AnimationUtils.loadAnimation(getContext(), R.anim.image_spin);
        LinearInterpolator lin = new LinearInterpolator();
        operatingAnim.setInterpolator(lin);
        operatingAnim2 = AnimationUtils.loadAnimation(getContext(), R.anim.image_spin2);
        LinearInterpolator lin2 = new LinearInterpolator();
        operatingAnim2.setInterpolator(lin2);
        initSeekBar();
        initToggleButton();
        // Built only once, so repeated setUpView calls keep the same dialog and listener.
        if (musicSongCenterDialog == null)
            musicSongCenterDialog = new MusicSongCenterDialog_1_0(getMainActivity(), new MusicSongCenterDialog_1_0.MusicSongCenterDialogOnItemClickListener() {
                @Override
                public void cancelClickListener() {
                    musicSongCenterDialog.dismiss();
                }

                @Override
                public void confirmClickListener(int position) {
                    if (getSelectDeviceInfo() != null) {
                        if (!(getSelectDeviceInfo().getObjectInfo() instanceof DeviceInfo_1_0)) return;
                        DeviceInfo_1_0 deviceInfo = (DeviceInfo_1_0) getSelectDeviceInfo().getObjectInfo();
                        //更改模式为音乐自带内容
                        deviceInfo.getDevice2BasicAttributes().setMusic_Built_in_mode(true);
                        // Choosing a song forces built-in content mode and checks the toggle to
                        // match.
                        getBinding().tbMode.setChecked(true);
                        deviceInfo.getDevice2BasicAttributes().setMusic_repertoire(position);
                        getBinding().ivMusicMode.setImageResource(ImageUtil.getImages(DefaultDataConfig_1_0.getInstance().getMusicIcon2List().get(position)));
                        // Sent with code "0D" after the repertoire is set to the picked position.
                        getmService().sendDataToDevice(DataProcessUtil.PackageBasicData_1_0(deviceInfo.getDevice2BasicAttributes(), "0D", -1), getSelectDeviceInfo().getDevice_address());
                    }
                    // Dismissed whether or not a device was selected.
                    musicSongCenterDialog.dismiss();
                }
            });
    }

    private void initToggleButton() {
        //点击事件
        getBinding().tbMode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Disabled before the device checks, so even a tap with no device locks the toggle
                // for 2 seconds.
                getBinding().tbMode.setEnabled(false);
                modeHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        getBinding().tbMode.setEnabled(true);
                    }
                }, 2000);
                if (getSelectDeviceInfo() == null) return;
                if (!(getSelectDeviceInfo().getObjectInfo() instanceof DeviceInfo_1_0)) return;
                DeviceInfo_1_0 deviceInfo = (DeviceInfo_1_0) getSelectDeviceInfo().getObjectInfo();
                boolean music_Built_in_mode = deviceInfo.getDevice2BasicAttributes().isMusic_Built_in_mode();
                // Flips the stored built-in mode and sends it with code "0A"; the music_mode field
                // is not updated here.
                deviceInfo.getDevice2BasicAttributes().setMusic_Built_in_mode(!music_Built_in_mode);
                getmService().sendDataToDevice(DataProcessUtil.PackageBasicData_1_0(deviceInfo.getDevice2BasicAttributes(), "0A", -1), getSelectDeviceInfo().getDevice_address());
            }
        });
    }

    private void initSeekBar() {
        //进度条
        getBinding().sbVoice.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Ignores changes while refreshView is applying device values.
                if (isRefreshView) return;
                if (fromUser) {
                    if (getSelectDeviceInfo() == null) return;
                    if (!(getSelectDeviceInfo().getObjectInfo() instanceof DeviceInfo_1_0))
                        return;
                    DeviceInfo_1_0 deviceInfo = (DeviceInfo_1_0) getSelectDeviceInfo().getObjectInfo();
                    deviceInfo.getDevice2BasicAttributes().setMusic_volume(progress);
                    // Sent with code "0C" on every user progress change, so a drag sends one
                    // command per step.
                    getmService().sendDataToDevice(DataProcessUtil.PackageBasicData_1_0(deviceInfo.getDevice2BasicAttributes(), "0C", -1), getSelectDeviceInfo().getDevice_address());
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

    @Override
    protected void setUpData() {
        // Resets the shown play state; refreshView later syncs it from the device.
        play = false;
        //乐单
        getBinding().ivMusicSencen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                musicSongCenterDialog.show();
            }
        });//上一首点击事件
        getBinding().ivPrevious.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shows the pressed icon and restores the normal one after 500 ms.
                getBinding().ivPrevious.setImageResource(R.mipmap.device2_music_last_s);
                uiHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        getBinding().ivPrevious.setImageResource(R.mipmap.device2_music_last);
                    }
                }, 500);
                // Switches the button to playing without sending, since the step command below
                // already sets the play switch.
                pauseOrPlay(true, false, true);
                if (getSelectDeviceInfo() == null) return;
                if (!(getSelectDeviceInfo().getObjectInfo() instanceof DeviceInfo_1_0))
                    return;
                DeviceInfo_1_0 deviceInfo = (DeviceInfo_1_0) getSelectDeviceInfo().getObjectInfo();
                deviceInfo.getDevice2BasicAttributes().setMusic_play_switch(true);
                if (deviceInfo.getDevice2BasicAttributes().isMusic_Built_in_mode()) {
                    int music_repertoire = deviceInfo.getDevice2BasicAttributes().getMusic_repertoire();
                    // Steps back with wrap-around: 7 becomes 6, while 1 (or 0) becomes 15.
                    if (music_repertoire == 0 || music_repertoire == 1)
                        music_repertoire = 15;
                    else
                        music_repertoire--;
                    deviceInfo.getDevice2BasicAttributes().setMusic_repertoire(music_repertoire);
                    getBinding().ivMusicMode.setImageResource(ImageUtil.getImages(DefaultDataConfig_1_0.getInstance().getMusicIcon2List().get(deviceInfo.getDevice2BasicAttributes().getMusic_repertoire())));
                }
                // Code "0B" with 2 for previous; the device also receives the updated play switch
                // and repertoire.
                getmService().sendDataToDevice(DataProcessUtil.PackageBasicData_1_0(deviceInfo.getDevice2BasicAttributes(), "0B", 2), getSelectDeviceInfo().getDevice_address());
            }
        });//播放或者暂停
        getBinding().ivPauseOrPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles the shown state and, with isClick true, sends the new play switch.
                pauseOrPlay(!play, true, true);
            }
        });//下一首点击事件
        getBinding().ivNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getBinding().ivNext.setImageResource(R.mipmap.device2_music_next_s);
                uiHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        getBinding().ivNext.setImageResource(R.mipmap.device2_music_next);
                    }
                }, 500);
                pauseOrPlay(true, false, true);
                if (getSelectDeviceInfo() == null) return;
                if (!(getSelectDeviceInfo().getObjectInfo() instanceof DeviceInfo_1_0))
                    return;
                DeviceInfo_1_0 deviceInfo = (DeviceInfo_1_0) getSelectDeviceInfo().getObjectInfo();
                deviceInfo.getDevice2BasicAttributes().setMusic_play_switch(true);
                if (deviceInfo.getDevice2BasicAttributes().isMusic_Built_in_mode()) {
                    int music_repertoire = deviceInfo.getDevice2BasicAttributes().getMusic_repertoire();
                    // Steps forward with wrap-around: 14 becomes 15, 15 becomes 1, and 0 becomes
                    // 1.
                    if (music_repertoire == 15)
                        music_repertoire = 1;
                    else
                        music_repertoire++;
                    deviceInfo.getDevice2BasicAttributes().setMusic_repertoire(music_repertoire);
                    getBinding().ivMusicMode.setImageResource(ImageUtil.getImages(DefaultDataConfig_1_0.getInstance().getMusicIcon2List().get(deviceInfo.getDevice2BasicAttributes().getMusic_repertoire())));
                }
                // Code "0B" with 3 for next.
                getmService().sendDataToDevice(DataProcessUtil.PackageBasicData_1_0(deviceInfo.getDevice2BasicAttributes(), "0B", 3), getSelectDeviceInfo().getDevice_address());
            }
        });//开关
        getBinding().ivLightSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getSelectDeviceInfo() == null) return;
                if (!(getSelectDeviceInfo().getObjectInfo() instanceof DeviceInfo_1_0)) return;
                DeviceInfo_1_0 deviceInfo = (DeviceInfo_1_0) getSelectDeviceInfo().getObjectInfo();
                boolean device_switch = deviceInfo.getDevice2BasicAttributes().isDevice_switch();
                // Flips the stored power state and sends it with code "01"; the switch icon is not
                // redrawn here but left to the page refresh requested next.
                deviceInfo.getDevice2BasicAttributes().setDevice_switch(!device_switch);
                getmService().sendDataToDevice(DataProcessUtil.PackageBasicData_1_0(deviceInfo.getDevice2BasicAttributes(), "01", -1), getSelectDeviceInfo().getDevice_address());
                // Asks the main activity to refresh the pages for this device's category number.
                getMainActivity().FragmentPageRefreshView(getSelectDeviceInfo().getCategory_number());
            }
        });//设置定时任务
        getBinding().ivTimeSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTimeBubblePopupWindow();
            }
        });
    }

    @Override
    public void onStop() {
        // Icons are restored here because the pending restore callbacks are removed just below and
        // would never run.
        getBinding().ivPrevious.setImageResource(R.mipmap.device2_music_last);
        getBinding().ivNext.setImageResource(R.mipmap.device2_music_next);
        uiHandler.removeCallbacksAndMessages(null);
        // Re-enabled directly since its delayed re-enable is cancelled next.
        getBinding().tbMode.setEnabled(true);
        modeHandler.removeCallbacksAndMessages(null);
        super.onStop();
    }

    /*
          是否点击了
          */
    public void pauseOrPlay(boolean type, boolean isClick, boolean notification) {
        Log.e("音乐", "需要 " + type + "  当前" + play);
        // Requests matching the current state do nothing, so no command is sent and the animation
        // is not restarted.
        if (type == play) return;
        if (type) {
            //  转换为播放
            getBinding().ivPauseOrPlay.setBackgroundResource(R.mipmap.device2_music_play);
            play = true;
            // Spinning starts only on the switch to playing and stops with clearAnimation on
            // pause.
            getBinding().musicOutcircle.startAnimation(operatingAnim);
        } else {
            //暂停
            getBinding().ivPauseOrPlay.setBackgroundResource(R.mipmap.device2_music_pause);
            play = false;
            getBinding().musicOutcircle.clearAnimation();
        }
        // Only a click sends; refresh and the previous/next buttons pass false so they update the
        // display alone.
        if (isClick) {
            if (getSelectDeviceInfo() == null) return;
            if (!(getSelectDeviceInfo().getObjectInfo() instanceof DeviceInfo_1_0)) return;
            DeviceInfo_1_0 deviceInfo = (DeviceInfo_1_0) getSelectDeviceInfo().getObjectInfo();
            deviceInfo.getDevice2BasicAttributes().setMusic_play_switch(play);
            getmService().sendDataToDevice(DataProcessUtil.PackageBasicData_1_0(deviceInfo.getDevice2BasicAttributes(), "0B", -1), getSelectDeviceInfo().getDevice_address());
        }
    }

    @Override
    public void getDataSuccess() {
    }

    @Override
    public void getDataFail(ApiException e) {
    }
}
