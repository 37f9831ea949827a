/*
 * Shows one device's music and light state and turns taps into device commands. refreshView copies
 * the selected device's DeviceBasicAttributes_1_1 into the light switch, mode toggle, volume bar,
 * play button, song icon, timer text and overall dimming. Each control handler edits that same
 * attributes object in place, then sends a packet built from the whole object through
 * getmService() to the device address. pauseOrPlay owns the local play flag, the play/pause image
 * and the spinning ring, and can also send. The song dialog and the spin animation are created in
 * setUpView, so it must run before the click handlers or pauseOrPlay are used.
 */
package com.sylatia.bolang.ui.fragment.deviceDetails.swipePageItem.device_1_1.pageItem;

import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.SeekBar;

import com.sylatia.bolang.R;
import com.sylatia.bolang.base.BaseFragment;
import com.sylatia.bolang.config.device_1_1.DefaultDataConfig_1_1;
import com.sylatia.bolang.databinding.FragmentSwipeView113Binding;
import com.sylatia.bolang.domain.device_1_1.DeviceBasicAttributes_1_1;
import com.sylatia.bolang.domain.device_1_1.DeviceInfo_1_1;
import com.sylatia.bolang.network.exception.ApiException;
import com.sylatia.bolang.ui.dialog.device_1_1.MusicSongCenterDialog_1_1;
import com.sylatia.bolang.util.ColorUtil;
import com.sylatia.bolang.util.DataProcessUtil;
import com.sylatia.bolang.util.ImageUtil;

/**
 * Every handler reads the device from getSelectDeviceInfo() and acts only when its object is a
 * DeviceInfo_1_1; for any other type it returns early or does nothing.
 */
public class DeviceMusicLightFragment_1_1 extends BaseFragment<FragmentSwipeView113Binding> {
    /**
     * Runs the deferred mode-toggle update and the delayed clearing of isRefreshView in
     * refreshView.
     */
    private Handler handler = new Handler();
    /**
     * True during refreshView and for about 100 ms after it, so onProgressChanged ignores volume
     * changes made while the screen is being redrawn.
     */
    private boolean isRefreshView = false;

    @Override
    public void refreshView() {
        // Set before any view is touched, so the volume bar listener already sees it when progress
        // is set below.
        isRefreshView = true;
        if (getSelectDeviceInfo() != null){
            if (!(getSelectDeviceInfo().getObjectInfo() instanceof DeviceInfo_1_1)) {
                return;
            }
            // The same object the click handlers change, so local edits and the next refresh share
            // one state.
            final DeviceBasicAttributes_1_1 device2BasicAttributes = ((DeviceInfo_1_1) getSelectDeviceInfo().getObjectInfo()).getDevice2BasicAttributes();
            // Cached in a field because later steps here use it to choose play state and alpha.
            light_switch = device2BasicAttributes.isDevice_switch();
            getBinding().ivLightSwitch.setBackgroundResource(light_switch ? R.mipmap.device2_open_switch_on : R.mipmap.device2_open_switch_off);
            // Posted rather than set at once; tbMode only sends from its click listener, and
            // setChecked is not a click, so this does not echo a command back.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    music_mode = device2BasicAttributes.isMusic_Built_in_mode();
                    getBinding().tbMode.setChecked(music_mode);
                }
            });
            // Posted to the bar itself so it runs from the view's queue; the change is not
            // fromUser, so the listener sends nothing.
            getBinding().sbVoice.post(new Runnable() {
                @Override
                public void run() {
                    if (getBinding().sbVoice != null && device2BasicAttributes != null){
                        getBinding().sbVoice.setProgress(device2BasicAttributes.getMusic_volume());
                    }
                }
            });
            // With the light off the player is forced to paused; isSend is false so refreshing
            // never sends a command back to the device.
            if (!light_switch){
                pauseOrPlay(false,false,false);
            }else {
                pauseOrPlay(device2BasicAttributes.isMusic_play_switch(),false,false);
            }
            // The dialog is null until setUpView has run; when it exists, its list selection
            // follows the device's current song.
            if (musicSongCenterDialog != null){
                musicSongCenterDialog.setMusicSongItemAdapterSelect(device2BasicAttributes.getMusic_repertoire());
            }
            if (device2BasicAttributes.isMusic_Built_in_mode()){
                getBinding().ivMusicMode.setVisibility(View.VISIBLE);
            }else {
                getBinding().ivMusicMode.setVisibility(View.INVISIBLE);
            }
            // The icon list is indexed directly by the repertoire number, which previous/next keep
            // between 1 and 15.
            getBinding().ivMusicMode.setImageResource(ImageUtil.getImages(DefaultDataConfig_1_1.getInstance().getMusicIconList().get(device2BasicAttributes.getMusic_repertoire())));
            int device_delay_lave_time_hour = ((DeviceInfo_1_1) getSelectDeviceInfo().getObjectInfo()).getDevice2BasicAttributes().getDevice_delay_lave_time_hour();
            int device_delay_lave_time_minute = ((DeviceInfo_1_1) getSelectDeviceInfo().getObjectInfo()).getDevice2BasicAttributes().getDevice_delay_lave_time_minute();
            // Both parts zero means no timer is running. Otherwise each part under 10 gets a
            // leading zero: hour 2 and minute 5 give "02:05", hour 12 and minute 30 give "12:30".
            if(device_delay_lave_time_hour == 0 && device_delay_lave_time_minute == 0){
                getBinding().tvDelayTime.setVisibility(View.INVISIBLE);
                getBinding().ivTimeSwitch.setBackgroundResource(R.mipmap.device2_timer_switch_off);
            }else {
                getBinding().tvDelayTime.setText((device_delay_lave_time_hour<10?"0"+device_delay_lave_time_hour:device_delay_lave_time_hour) + ":"
                        + (device_delay_lave_time_minute<10?"0"+device_delay_lave_time_minute:device_delay_lave_time_minute));
                getBinding().tvDelayTime.setVisibility(View.VISIBLE);
                getBinding().ivTimeSwitch.setBackgroundResource(R.mipmap.device2_timer_switch_on);
            }
            // Dims the whole layout to 0.8 alpha while the light is off and restores full alpha
            // when it is on.
            if(!light_switch){
                ColorUtil.setAlphaAllView(getBinding().relOverall,0.8f);
            }else {
                ColorUtil.setAlphaAllView(getBinding().relOverall,1.0f);
            }
        }
        // Runs even when no device is selected; the two runnables posted above usually run before
        // this 100 ms delay ends.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                isRefreshView = false;
            }
        },100);
    }

    private Animation operatingAnim;
    private Animation operatingAnim2;
    private MusicSongCenterDialog_1_1 musicSongCenterDialog;

    @Override
    protected void setUpView() {
        // Loads the two spin animations; the linear interpolator keeps rotation speed constant
        // through each turn.
        operatingAnim = AnimationUtils.loadAnimation(getContext(), R.anim.image_spin);
        LinearInterpolator lin = new LinearInterpolator();
        operatingAnim.setInterpolator(lin);
        operatingAnim2 = AnimationUtils.loadAnimation(getContext(), R.anim.image_spin2);
        LinearInterpolator lin2 = new LinearInterpolator();
        operatingAnim2.setInterpolator(lin2);
        initSeekBar();
        initToggleButton();
        // Created once and reused, so a repeated setUpView keeps the same dialog and listener.
        if (musicSongCenterDialog == null){
            musicSongCenterDialog = new MusicSongCenterDialog_1_1(getMainActivity(), false, new MusicSongCenterDialog_1_1.MusicSongCenterDialogOnItemClickListener() {
                @Override
                public void cancelClickListener() {
                    musicSongCenterDialog.dismiss();
                }

                // Picking a song forces built-in mode on, stores the position as the repertoire,
                // updates the icon and sends with code "0E". The dialog is dismissed even when no
                // device is selected.
                @Override
                public void confirmClickListener(final int position) {
                    //确定并发送 、0x0e 是内置音乐
                    if (getSelectDeviceInfo() != null){
                        if (!(getSelectDeviceInfo().getObjectInfo() instanceof DeviceInfo_1_1)) {
                            return;
                        }
                        DeviceInfo_1_1 mDeviceInfo_1_1 = (DeviceInfo_1_1) getSelectDeviceInfo().getObjectInfo();
                        mDeviceInfo_1_1.getDevice2BasicAttributes().setMusic_Built_in_mode(true);
                        getBinding().tbMode.setChecked(true);
                        mDeviceInfo_1_1.getDevice2BasicAttributes().setMusic_repertoire(position);
                        getBinding().ivMusicMode.setImageResource(ImageUtil.getImages(DefaultDataConfig_1_1.getInstance().getMusicIconList().get(position)));
                        getmService().sendDataToDevice(DataProcessUtil.PackageBasicData_1_1(mDeviceInfo_1_1.getDevice2BasicAttributes(),"0E"), getSelectDeviceInfo().getDevice_address());
                    }
                    musicSongCenterDialog.dismiss();
                }
            });
        }
    }

    private void initToggleButton(){
        getBinding().tbMode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Disables the toggle for 2 seconds to stop rapid repeat sends; onStop cancels
                // this timer and re-enables it.
                getBinding().tbMode.setEnabled(false);
                modeHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        getBinding().tbMode.setEnabled(true);
                    }
                },2000);
                if (getSelectDeviceInfo() != null && (getSelectDeviceInfo().getObjectInfo() instanceof DeviceInfo_1_1)){
                    DeviceInfo_1_1 mDeviceInfo_1_1 = (DeviceInfo_1_1) getSelectDeviceInfo().getObjectInfo();
                    // Flips the model's stored value, not the button's checked state, so the
                    // packet always carries the inverse of what the device last reported.
                    boolean music_built_in_mode = mDeviceInfo_1_1.getDevice2BasicAttributes().isMusic_Built_in_mode();
                    mDeviceInfo_1_1.getDevice2BasicAttributes().setMusic_Built_in_mode(!music_built_in_mode);
                    getmService().sendDataToDevice(DataProcessUtil.PackageBasicData_1_1(mDeviceInfo_1_1.getDevice2BasicAttributes(),"0B"), getSelectDeviceInfo().getDevice_address());
                }
            }
        });
    }

    private void initSeekBar(){
        //音量
        getBinding().sbVoice.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Drag updates go through sendDataDelayed; the start and stop of a touch send at
                // once with sendDataToDevice, so the final value always reaches the device.
                if(!isRefreshView && fromUser && getSelectDeviceInfo() != null && getSelectDeviceInfo().getObjectInfo() instanceof DeviceInfo_1_1){
                    DeviceInfo_1_1 mDeviceInfo_1_1 = (DeviceInfo_1_1) getSelectDeviceInfo().getObjectInfo();
                    mDeviceInfo_1_1.getDevice2BasicAttributes().setMusic_volume(progress);
                    getmService().sendDataDelayed(DataProcessUtil.PackageBasicData_1_1(mDeviceInfo_1_1.getDevice2BasicAttributes(),"0D"),
                            getSelectDeviceInfo().getDevice_address());
                }

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                if(seekBar != null){
                    // Swaps in the dragging drawables; onStopTrackingTouch puts back the normal
                    // ones.
                    seekBar.setProgressDrawableTiled(getResources().getDrawable(R.drawable.seek_bar_12_bg));
                    seekBar.setThumb(getResources().getDrawable(R.drawable.seek_bar_thumb_17));
                }
                if(getSelectDeviceInfo() != null && getSelectDeviceInfo().getObjectInfo() instanceof DeviceInfo_1_1){
                    DeviceInfo_1_1 mDeviceInfo_1_1 = (DeviceInfo_1_1) getSelectDeviceInfo().getObjectInfo();
                    mDeviceInfo_1_1.getDevice2BasicAttributes().setMusic_volume(seekBar.getProgress());
                    getmService().sendDataToDevice(DataProcessUtil.PackageBasicData_1_1(mDeviceInfo_1_1.getDevice2BasicAttributes(),"0D"),
                            getSelectDeviceInfo().getDevice_address());
                }
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if(seekBar != null){
                    seekBar.setProgressDrawableTiled(getResources().getDrawable(R.drawable.seek_bar_07_bg));
                    seekBar.setThumb(getResources().getDrawable(R.drawable.seek_bar_thumb_12));
                }
                if(getSelectDeviceInfo() != null && getSelectDeviceInfo().getObjectInfo() instanceof DeviceInfo_1_1){
                    DeviceInfo_1_1 mDeviceInfo_1_1 = (DeviceInfo_1_1) getSelectDeviceInfo().getObjectInfo();
                    mDeviceInfo_1_1.getDevice2BasicAttributes().setMusic_volume(seekBar.getProgress());
                    getmService().sendDataToDevice(DataProcessUtil.PackageBasicData_1_1(mDeviceInfo_1_1.getDevice2BasicAttributes(),"0D"),
                            getSelectDeviceInfo().getDevice_address());
                }
            }
        });
    }

    /**
     * play mirrors the displayed state and is what pauseOrPlay compares against; light_switch and
     * music_mode are overwritten on each refresh.
     */
    private boolean play = false;
    private boolean light_switch = true;
    private boolean music_mode = false;

    @Override
    protected void setUpData() {
        // Resets play so the next refreshView or tap compares against paused.
        this.play = false;
        //曲库
        getBinding().ivMusicSencen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Relies on setUpView having created the dialog first.
                musicSongCenterDialog.show();
            }
        });
        //上一首
        getBinding().ivPrevious.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shows the pressed image for 500 ms via uiHandler; onStop clears pending restores
                // and resets the image.
                getBinding().ivPrevious.setImageResource(R.mipmap.device2_music_last_s);
                uiHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (getBinding().ivPrevious != null){
                            getBinding().ivPrevious.setImageResource(R.mipmap.device2_music_last);
                        }
                    }
                },500);
                // With no device selected, only the local player is set to playing at the end;
                // with the light off the handler returns before that.
                if (getSelectDeviceInfo() != null){
                    if (!(getSelectDeviceInfo().getObjectInfo() instanceof DeviceInfo_1_1)) {
                        return;
                    }
                    DeviceInfo_1_1 mDeviceInfo_1_1 = (DeviceInfo_1_1) getSelectDeviceInfo().getObjectInfo();
                    if(!mDeviceInfo_1_1.getDevice2BasicAttributes().isDevice_switch()){
                        return;
                    }
                    // Marking play on in the attributes means the packet sent below asks the
                    // device to play.
                    mDeviceInfo_1_1.getDevice2BasicAttributes().setMusic_play_switch(true);
                    //如果是内置模式，换音乐
                    if(mDeviceInfo_1_1.getDevice2BasicAttributes().isMusic_Built_in_mode()){
                        int music_index =  mDeviceInfo_1_1.getDevice2BasicAttributes().getMusic_repertoire();
                        int i = music_index;
                        // Previous wraps around: 0 or 1 go to 15, anything else steps down, so 7
                        // becomes 6 and 1 becomes 15.
                        if(music_index == 0 || music_index == 1){
                            i = 15;
                        }else {
                            i--;
                        }
                        mDeviceInfo_1_1.getDevice2BasicAttributes().setMusic_repertoire(i);
                        getBinding().ivMusicMode.setImageResource(ImageUtil.getImages(DefaultDataConfig_1_1.getInstance().getMusicIconList().get(mDeviceInfo_1_1.getDevice2BasicAttributes().getMusic_repertoire())));
                    }
                    // Sent with direction -1 whether or not built-in mode is on; the next button
                    // sends 1.
                    getmService().sendDataToDevice(DataProcessUtil.PackageBasicData_1_1ChangeMusic(mDeviceInfo_1_1.getDevice2BasicAttributes(),"0C",-1),getSelectDeviceInfo().getDevice_address());
                }
                // isSend is false because the packet above was built with play switch true, so a
                // second play command is not needed.
                pauseOrPlay(true,false,true);
            }
        });
        //暂停/播放
        getBinding().ivPauseOrPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no device selected the tap still toggles the local display; pauseOrPlay's
                // send check then skips sending.
                if (getSelectDeviceInfo() == null) {
                    pauseOrPlay(!play,true,true);
                }else {
                    if (!(getSelectDeviceInfo().getObjectInfo() instanceof DeviceInfo_1_1)) {
                        return;
                    }
                    DeviceInfo_1_1 mDeviceInfo_1_1 = (DeviceInfo_1_1) getSelectDeviceInfo().getObjectInfo();
                    // With the light off the tap is ignored, matching refreshView, which keeps the
                    // player paused while the light is off.
                    if(!mDeviceInfo_1_1.getDevice2BasicAttributes().isDevice_switch()){
                        return;
                    }
                    pauseOrPlay(!play,true,true);
                }
            }
        });
        //下一首
        getBinding().ivNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getBinding().ivNext.setImageResource(R.mipmap.device2_music_next_s);
                uiHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        getBinding().ivNext.setImageResource(R.mipmap.device2_music_next);
                    }
                },500);
                if (getSelectDeviceInfo() != null){
                    if (!(getSelectDeviceInfo().getObjectInfo() instanceof DeviceInfo_1_1)) {
                        return;
                    }
                    DeviceInfo_1_1 mDeviceInfo_1_1 = (DeviceInfo_1_1) getSelectDeviceInfo().getObjectInfo();
                    if(!mDeviceInfo_1_1.getDevice2BasicAttributes().isDevice_switch()){
                        return;
                    }
                    mDeviceInfo_1_1.getDevice2BasicAttributes().setMusic_play_switch(true);
                    //如果是内置模式，换音乐
                    if(mDeviceInfo_1_1.getDevice2BasicAttributes().isMusic_Built_in_mode()){
                        int music_next =  mDeviceInfo_1_1.getDevice2BasicAttributes().getMusic_repertoire();
                        // Next wraps around: 15 goes to 1, anything else steps up, so 0 becomes 1
                        // and 8 becomes 9.
                        if(music_next == 15){
                            music_next = 1;
                        }else {
                            music_next++;
                        }
                        mDeviceInfo_1_1.getDevice2BasicAttributes().setMusic_repertoire(music_next);
                        getBinding().ivMusicMode.setImageResource(ImageUtil.getImages(DefaultDataConfig_1_1.getInstance().getMusicIconList().get(mDeviceInfo_1_1.getDevice2BasicAttributes().getMusic_repertoire())));
                    }
                    // Sent with direction 1 whether or not built-in mode is on.
                    getmService().sendDataToDevice(DataProcessUtil.PackageBasicData_1_1ChangeMusic(mDeviceInfo_1_1.getDevice2BasicAttributes(),"0C",1),getSelectDeviceInfo().getDevice_address());
                }
                pauseOrPlay(true,false,true);
            }
        });
        //灯开关
        getBinding().ivLightSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips the stored light switch, sends code "01", then asks the main activity to
                // refresh the pages for this device's category number.
                if (getSelectDeviceInfo() != null&& getSelectDeviceInfo().getObjectInfo() instanceof DeviceInfo_1_1){
                    DeviceInfo_1_1 mDeviceInfo_1_1 = (DeviceInfo_1_1) getSelectDeviceInfo().getObjectInfo();
                    boolean isCheckLight =  mDeviceInfo_1_1.getDevice2BasicAttributes().isDevice_switch();
                    mDeviceInfo_1_1.getDevice2BasicAttributes().setDevice_switch(!isCheckLight);
                    getmService().sendDataToDevice(DataProcessUtil.PackageBasicData_1_1(mDeviceInfo_1_1.getDevice2BasicAttributes(),"01"),getSelectDeviceInfo().getDevice_address());
                    getMainActivity().FragmentPageRefreshView(getSelectDeviceInfo().getCategory_number());
                }
            }
        });
        //倒计时
        getBinding().ivTimeSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTimeBubblePopupWindow();
            }
        });
    }

    /**
     * modeHandler holds only the toggle re-enable, and uiHandler only the button image restores,
     * so onStop can cancel each group on its own.
     */
    private Handler modeHandler = new Handler();
    private Handler uiHandler = new Handler();
    private Handler paleHandler = new Handler();

    /**
     * Resets pressed images and cancels pending restores and the toggle timer; the toggle is
     * re-enabled here because its re-enable callback is removed.
     */
    @Override
    public void onStop() {
        getBinding().ivPrevious.setImageResource(R.mipmap.device2_music_last);
        getBinding().ivNext.setImageResource(R.mipmap.device2_music_next);
        uiHandler.removeCallbacksAndMessages(null);
        getBinding().tbMode.setEnabled(true);
        modeHandler.removeCallbacksAndMessages(null);
        super.onStop();
    }

    /**
     * 音乐暂停或播放
     */
    public void pauseOrPlay(boolean play,boolean isSend,boolean isPlayAnim){
        Log.e("音乐","需要 "+play+"  当前"+this.play);
        // A call matching the current state does nothing, so repeated refreshes neither restart
        // the spin nor resend.
        if (play == this.play){
            return;
        }else {
            // Playing starts the ring spin with operatingAnim; pausing clears any running
            // animation on the ring.
            if(play){
                getBinding().ivPauseOrPlay.setBackgroundResource(R.mipmap.device2_music_play);
                this.play = true;
                getBinding().musicOutcircle.startAnimation(operatingAnim);
            }else {
                getBinding().ivPauseOrPlay.setBackgroundResource(R.mipmap.device2_music_pause);
                this.play = false;
                getBinding().musicOutcircle.clearAnimation();
            }
            // Sends only when asked, with the attributes' play switch set to the new state, under
            // code "0C".
            if(isSend && getSelectDeviceInfo() != null && (getSelectDeviceInfo().getObjectInfo() instanceof DeviceInfo_1_1)){
                DeviceInfo_1_1 mDeviceInfo_1_1 = (DeviceInfo_1_1) getSelectDeviceInfo().getObjectInfo();
                mDeviceInfo_1_1.getDevice2BasicAttributes().setMusic_play_switch(this.play);
                getmService().sendDataToDevice(DataProcessUtil.PackageBasicData_1_1(mDeviceInfo_1_1.getDevice2BasicAttributes(),"0C"),getSelectDeviceInfo().getDevice_address());
            }
        }
    }

    public DeviceMusicLightFragment_1_1() {
        super();
    }

    /**
     * Empty: failures from BaseFragment data loading are not handled here.
     */
    @Override
    public void getDataFail(ApiException e) {
    }

    @Override
    public void getDataSuccess() {

    }
}
