/*
 * Shows a music control popup for a connected device and keeps it in step with the device's basic
 * attributes, which are read from MainActivity's device info on every access. Each user action
 * (mode toggle, volume, previous/next, play/pause) first updates those shared attributes, then
 * sends a packet built from them with a command code to the current device address. initDtaView
 * then redraws the controls from the same attributes. A song-picking popup is created on first use
 * and fed a copy of the attributes; on confirm that copy replaces the shared attributes. The
 * isShowing flag tracks that child popup so isIntercept and doOther can ask before leaving while
 * it is open.
 */
package com.sylatia.bolang.ui.popupwindow.device_1_2;

import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.SeekBar;
import android.widget.ToggleButton;

import com.sylatia.bolang.MyApplication;
import com.sylatia.bolang.R;
import com.sylatia.bolang.config.device_1_1.DefaultDataConfig_1_1;
import com.sylatia.bolang.domain.device_1_2.DeviceBasicAttributes_1_2;
import com.sylatia.bolang.domain.device_1_2.DeviceInfo_1_2;
import com.sylatia.bolang.ui.activity.MainActivity;
import com.sylatia.bolang.ui.dialog.Base.MyDialog;
import com.sylatia.bolang.util.ImageUtil;
import com.sylatia.bolang.util.device_1_2.BleDataUtil_1_2;

public class MusicPopupWindows_1_2 extends BasePopupWindows_1_2 implements View.OnClickListener{

    private MainActivity mainActivity;

    /**
     * Mirrors the displayed play/pause state; pauseOrPlay compares against it, so repeated calls
     * with the same state do nothing.
     */
    private boolean play=false;

    private ImageView iv_image_bg;

    private ImageView musicOutcircle;
    private boolean music_mode =false;

    private Animation operatingAnim;
    private Animation operatingAnim2;
    /**
     * Created on the constructing thread; carries the delayed icon restores and the toggle
     * re-enable, and is cleared in setOnDismissListener.
     */
    private Handler uiHandler =new Handler();

    private MusicSongPopupWindows_1_2 musicSongPopupWindows_1_2;
    private ImageView ivMusicMode;
    /**
     * True from the moment the song popup is shown until its dismiss listener fires; guards
     * isIntercept and doOther.
     */
    private boolean isShowing =false;
    private View showUpView;
    /**
     * Anchor view passed to the song popup's showUp; set it before the music-scene button can be
     * tapped.
     */
    public void setShowUpView(View v){showUpView=v;}


    private ToggleButton tbMode;
    private SeekBar sbVoice;
    private ImageView ivPrevious;
    private ImageView ivPauseOrPlay;
    private ImageView ivNext;
    private ImageView ivMusicSencen;



    public MusicPopupWindows_1_2(MainActivity mainActivity) {
        super(mainActivity, R.layout.popup_music_1_2);
        this.mainActivity =mainActivity;
    }

    @Override
    protected void initView() {
        //关闭
        getBaseRootView().findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MusicPopupWindows_1_2.this.dismiss();
            }
        });
        //音乐系睛模式
        tbMode = (ToggleButton) getBaseRootView().findViewById(R.id.tb_mode);
        iv_image_bg= (ImageView) getBaseRootView().findViewById(R.id.iv_image_bg);
        musicOutcircle= (ImageView) getBaseRootView().findViewById(R.id.music_outcircle);
        ivMusicSencen= (ImageView) getBaseRootView().findViewById(R.id.iv_music_sencen);
        ivPrevious = (ImageView) getBaseRootView().findViewById(R.id.iv_previous);
        ivPauseOrPlay = (ImageView) getBaseRootView().findViewById(R.id.iv_pause_or_play);
        ivNext = (ImageView) getBaseRootView().findViewById(R.id.iv_next);
        sbVoice = (SeekBar) getBaseRootView().findViewById(R.id.sb_voice);

        ivMusicMode= (ImageView) getBaseRootView().findViewById(R.id.iv_music_mode);

        ivPrevious.setOnClickListener(this);
        ivPauseOrPlay.setOnClickListener(this);
        ivNext.setOnClickListener(this);

        operatingAnim = AnimationUtils.loadAnimation(getBaseContext(), R.anim.image_spin);
        LinearInterpolator lin = new LinearInterpolator();
        operatingAnim.setInterpolator(lin);
        operatingAnim2 = AnimationUtils.loadAnimation(getBaseContext(), R.anim.image_spin2);
        LinearInterpolator lin2 = new LinearInterpolator();
        operatingAnim2.setInterpolator(lin2);
        play =false;
        //内置音乐模式切换
        tbMode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Disables the toggle for 2000 ms so repeated taps cannot fire a burst of 0B
                // packets; setOnDismissListener can re-enable it earlier.
                tbMode.setEnabled(false);
                uiHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        tbMode.setEnabled(true);
                    }
                },2000);

                // The attributes are updated before sendBleData because the packet is packed from
                // them, not from the toggle.
                getDeviceBasicAttributes().setMusic_Built_in_mode(tbMode.isChecked());
                sendBleData("0B");
                // Redraws the background, mode icon and toggle from the attributes just changed.
                initDtaView();
            }
        });
        //音量监听器;
        sbVoice.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Ignores programmatic changes such as the setProgress in initDtaView, so
                // redrawing never echoes a volume packet back to the device.
                if (!fromUser){
                    return;
                }
                sendVoice(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                if(seekBar!=null){
                    // Swaps to the dragging look for track and thumb; onStopTrackingTouch restores
                    // the normal pair. Start, every user change and stop each send the progress,
                    // so one drag sends at least two 0D packets.
                    seekBar.setProgressDrawableTiled(mainActivity.getResources().getDrawable(R.drawable.seek_bar_12_bg));
                    seekBar.setThumb(mainActivity.getResources().getDrawable(R.drawable.seek_bar_thumb_17));
                }
                sendVoice(seekBar.getProgress());
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if(seekBar!=null){
                    seekBar.setProgressDrawableTiled(mainActivity.getResources().getDrawable(R.drawable.seek_bar_07_bg));
                    seekBar.setThumb(mainActivity.getResources().getDrawable(R.drawable.seek_bar_thumb_12));
                }
                sendVoice(seekBar.getProgress());
            }
        });

        //进入音乐列表选择歌曲;
        ivMusicSencen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MusicPopupWindows_1_2.this.showMusicSongPopupWindows_1_2();

            }
        });
    }

    /**
     * 发送音量;
     * @param progress
     */
    private void sendVoice(int progress) {
        // Stores the level in the shared attributes, which sendBleData packs together with the 0D
        // code.
        getDeviceBasicAttributes().setMusic_volume(progress);
        sendBleData("0D");
    }

    private void sendBleData(String commandcode) {
        // Packs the whole current attribute set with the given code and sends it to the address of
        // the activity's current device.
        mainActivity.getmService().sendDataToDevice(BleDataUtil_1_2.PackageBasicData_1_2(getDeviceBasicAttributes(),commandcode),mainActivity.getDeviceInfo().getDevice_address());
    }

    @Override
    public void setOnDismissListener(PopupWindow.OnDismissListener onDismissListener) {
        super.setOnDismissListener(onDismissListener);
        // Runs when a dismiss listener is registered, not when the popup closes: it resets both
        // skip icons, drops pending delayed tasks and re-enables the mode toggle.
        ivPrevious.setImageResource(R.mipmap.device2_music_last);
        ivNext.setImageResource(R.mipmap.device2_music_next);
        uiHandler.removeCallbacksAndMessages(null);
        tbMode.setEnabled(true);
    }

    /**
     * 暂停or播放
     *
     * @param playflag
     * @param senddata
     */
    private void pauseOrPlay(boolean playflag,boolean senddata,boolean isSencen) {
        // Acts only on a change of state: playing shows the play icon and spins the ring, paused
        // shows the pause icon and clears the animation. With senddata false only the UI changes;
        // with true the new state is written to the attributes and sent as 0C.
        if (playflag!=play){
            if (playflag){
                ivPauseOrPlay.setBackgroundResource(R.mipmap.device2_music_play);
                play = true;
                musicOutcircle.startAnimation(operatingAnim);
            }else{
                ivPauseOrPlay.setBackgroundResource(R.mipmap.device2_music_pause);
                play =false;
                musicOutcircle.clearAnimation();
            }

            if (senddata){
                getDeviceBasicAttributes().setMusic_play_switch(play);
                sendBleData("0C");
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId()==R.id.iv_previous){ //上一首
            // Shows the pressed icon for 500 ms; the posted task restores the normal one.
            ivPrevious.setImageResource(R.mipmap.device2_music_last_s);
            uiHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (ivPrevious!=null){
                        ivPrevious.setImageResource(R.mipmap.device2_music_last);
                    }
                }
            },500);
            // While the device switch is off nothing is sent; only the icon flash happens.
            if (getDeviceBasicAttributes().isDevice_switch()) {
                getDeviceBasicAttributes().setMusic_play_switch(true);
                if (getDeviceBasicAttributes().isMusic_Built_in_mode()){
                    int music_repertoire = getDeviceBasicAttributes().getMusic_repertoire();
                    // Steps back through songs 1 to 15 with wrap-around: 5 becomes 4, while 1 or 0
                    // becomes 15.
                    if (music_repertoire==0||music_repertoire==1){
                        music_repertoire=15;
                    }else{
                        music_repertoire--;
                    }
                    getDeviceBasicAttributes().setMusic_repertoire(music_repertoire);
                    // The icon list is indexed by repertoire number.
                    ivMusicMode.setImageResource(ImageUtil.getImages( DefaultDataConfig_1_1.getInstance().getMusicIconList().get(getDeviceBasicAttributes().getMusic_repertoire())));
                }
                // Sends the change-music packet with code 0C and step -1; the step is sent even
                // when built-in mode is off and the repertoire was left unchanged.
                mainActivity.getmService().sendDataToDevice(BleDataUtil_1_2.PackageBasicData_1_2ChangeMusic(
                        getDeviceBasicAttributes(), "0C",-1),
                        mainActivity.getDeviceInfo().getDevice_address());
                initDtaView();
                // The play switch was already set true above, so this only brings the UI to
                // playing, without a second packet.
                pauseOrPlay(true, false, true);
            }

        }else if (v.getId()==R.id.iv_pause_or_play){ //暂停or播放
            if (getDeviceBasicAttributes().isDevice_switch()) {
                // Toggles relative to the displayed state and sends the new state as 0C.
                pauseOrPlay(!play, true, true);
                return;
            }
        }else if (v.getId()==R.id.iv_next){ //下一首
            ivNext.setImageResource(R.mipmap.device2_music_next_s);
            uiHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    ivNext.setImageResource(R.mipmap.device2_music_next);
                }
            },500);

            if (getDeviceBasicAttributes().isDevice_switch()) {
                getDeviceBasicAttributes().setMusic_play_switch(true);
                if (getDeviceBasicAttributes().isMusic_Built_in_mode()){
                    int music_repertoire = getDeviceBasicAttributes().getMusic_repertoire();
                    // Steps forward with wrap-around: 15 becomes 1, 0 becomes 1, 7 becomes 8.
                    if (music_repertoire==15){
                        music_repertoire=1;
                    }else{
                        music_repertoire++;
                    }
                    getDeviceBasicAttributes().setMusic_repertoire(music_repertoire);
                    ivMusicMode.setImageResource(ImageUtil.getImages( DefaultDataConfig_1_1.getInstance().getMusicIconList().get(getDeviceBasicAttributes().getMusic_repertoire())));
                }
                // Same packet as for previous, but with step +1.
                mainActivity.getmService().sendDataToDevice(BleDataUtil_1_2.PackageBasicData_1_2ChangeMusic(
                        getDeviceBasicAttributes(), "0C",1),
                        mainActivity.getDeviceInfo().getDevice_address());
                initDtaView();
                pauseOrPlay(true, false, true);
            }
        }
    }

    @Override
    public void canDismiss() {

    }

    @Override
    public boolean isIntercept() {
        // While the song popup is open, the owner is told to go through doOther before leaving.
        if (musicSongPopupWindows_1_2!=null&&isShowing){
            return true;
        }
        return false;
    }

    @Override
    public void doOther(final DoSameCallBack doSameCallBack) {
        // Only the OK callback is handled: it dismisses the song popup, whose dismiss listener
        // clears isShowing, then runs the caller's pending action.
        if (musicSongPopupWindows_1_2!=null&&isShowing){
            MyDialog.getInstance().showPromptSelectDialog(mainActivity, "",
                    MyApplication.getInstance().getString(R.string.white_noise_settings_are_not_saved_whether_to_exit),
                    new MyDialog.DialogCallBack() {
                        @Override
                        public void okCallBack(String content) {
                            musicSongPopupWindows_1_2.dismiss();
                            doSameCallBack.callBack();
                        }
                    });
        }
    }

    @Override
    public void updateView(Object... objects) {
        // Any arguments are ignored; the view is always redrawn from the current attributes.
        initDtaView();
    }

    private DeviceBasicAttributes_1_2 getDeviceBasicAttributes(){
       // Read through the activity on every call rather than cached, so a replacement set by the
       // song popup's confirm takes effect at once.
       return ((DeviceInfo_1_2) mainActivity.getDeviceInfo().getObjectInfo()).getDevice2BasicAttributes();
    }

    private void initDtaView(){
        // The toggle and seek bar are updated via post, so they change after the current message;
        // the steps below run immediately.
        tbMode.post(new Runnable() {
            @Override
            public void run() {
                music_mode = getDeviceBasicAttributes().isMusic_Built_in_mode();
                tbMode.setChecked(music_mode);
            }
        });
        sbVoice.post(new Runnable() {
            @Override
            public void run() {
                if (sbVoice!=null&&getDeviceBasicAttributes()!=null){
                    sbVoice.setProgress(getDeviceBasicAttributes().getMusic_volume());
                }

            }
        });

        // A device that is switched off is always shown as paused, whatever its stored play
        // switch.
        if (!getDeviceBasicAttributes().isDevice_switch()){
            pauseOrPlay(false,false,false);
        }else{
            pauseOrPlay(getDeviceBasicAttributes().isMusic_play_switch(),false,false);
        }
        // Pushes the attributes to the song popup only if it is showing.
        updateMusicPopupWindows_1_2();
        ivMusicMode.setVisibility(getDeviceBasicAttributes().isMusic_Built_in_mode() ? View.VISIBLE: View.INVISIBLE);
        iv_image_bg.setImageResource(getDeviceBasicAttributes().isMusic_Built_in_mode() ?
                R.mipmap.device2_music_incircle:R.mipmap.img_bt_music_pic);
        ivMusicMode.setImageResource(ImageUtil.getImages( DefaultDataConfig_1_1.getInstance().getMusicIconList().get(getDeviceBasicAttributes().getMusic_repertoire())));
    }

    private void showMusicSongPopupWindows_1_2() {
        // The song popup and its listeners are created once and reused on later taps.
        if (musicSongPopupWindows_1_2==null){
            musicSongPopupWindows_1_2=new MusicSongPopupWindows_1_2(mainActivity);
            musicSongPopupWindows_1_2.setMusicSongPopupWindowsOnItemClickListener(new MusicSongPopupWindows_1_2.MusicSongPopupWindowsOnItemClickListener() {
                @Override
                public void confirmClickListener(DeviceBasicAttributes_1_2 deviceBasicAttributes_1_2) {
                    // Receives the song popup's edited copy, marks it built-in, and makes it the
                    // device's shared attribute set before sending 0E, so the packet carries the
                    // chosen song.
                    deviceBasicAttributes_1_2.setMusic_Built_in_mode(true);
                    ivMusicMode.setImageResource(ImageUtil.getImages( DefaultDataConfig_1_1.getInstance().getMusicIconList().get(deviceBasicAttributes_1_2.getMusic_repertoire())));
                    ((DeviceInfo_1_2)mainActivity.getDeviceInfo().getObjectInfo()).setDevice2BasicAttributes(deviceBasicAttributes_1_2);
                    sendBleData("0E");
                    musicSongPopupWindows_1_2.dismiss();
                    initDtaView();
                }
            });
            musicSongPopupWindows_1_2.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    // Clears the flag whenever the song popup closes, including through its own
                    // close or cancel buttons.
                    isShowing =false;
                }
            });
        }
        isShowing =true;
        // Must be shown before updateMusicPopupWindows_1_2, which skips a popup that is not
        // showing; otherwise the song popup would get no attribute copy to edit.
        musicSongPopupWindows_1_2.showUp(showUpView);
        // Mode 1 shows the close button and hides the popup's volume row.
        musicSongPopupWindows_1_2.setView_mode(1);
        updateMusicPopupWindows_1_2();
    }

    private void updateMusicPopupWindows_1_2() {
        if (musicSongPopupWindows_1_2!=null&&musicSongPopupWindows_1_2.isShowing()){
            musicSongPopupWindows_1_2.updateView(getDeviceBasicAttributes());
        }

    }
}
