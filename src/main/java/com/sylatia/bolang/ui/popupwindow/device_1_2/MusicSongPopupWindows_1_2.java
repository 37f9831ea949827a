/*
 * Shows a grid of songs and a volume bar that edit a private copy of a device's basic attributes
 * and send each change to the device at once. updateView must run first: it deep-copies the given
 * attributes through a Gson JSON round trip, then selects the song and sets the volume bar from
 * the copy. Confirm hands the copy to the registered listener, which decides what to keep; cancel
 * and close only dismiss. setView_mode chooses whether the close button or the volume row is
 * visible, and mode 2 also resends the song and volume on every update.
 */
package com.sylatia.bolang.ui.popupwindow.device_1_2;

import android.os.Handler;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.google.gson.Gson;
import com.sylatia.bolang.R;
import com.sylatia.bolang.config.device_1_2.DefaultDataConfig_1_2;
import com.sylatia.bolang.domain.device_0_1.MusicSongData_0_1;
import com.sylatia.bolang.domain.device_1_2.DeviceBasicAttributes_1_2;
import com.sylatia.bolang.ui.activity.MainActivity;
import com.sylatia.bolang.ui.adapter.device_1_2.MusicSongItemAdapter_1_2;
import com.sylatia.bolang.util.device_1_2.BleDataUtil_1_2;

public class MusicSongPopupWindows_1_2 extends BasePopupWindows_1_2 {

    private MainActivity mainActivity;
    private RelativeLayout rel_voice;
    private SeekBar sb_voice;
    private GridView music_song;

    private ImageView iv_close;
    private TextView tv_cancel;
    private TextView tv_confirm;

    private MusicSongItemAdapter_1_2 musicSongItemAdapter;
    private Handler handler =new Handler();

    /**
     * 1 shows the close button and hides the volume row, 2 does the reverse; any other value is
     * stored but changes no visibility. Call it after initView, since the views are looked up
     * there.
     */
    public void setView_mode(int view_mode) {
        this.view_mode = view_mode;
        switch (view_mode){
            case 1:
                iv_close.setVisibility(View.VISIBLE);
                rel_voice.setVisibility(View.INVISIBLE);
                break;
            case 2:
                iv_close.setVisibility(View.INVISIBLE);
                rel_voice.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Zero until setView_mode is called; only 2 changes what updateView does.
     */
    private int view_mode;
    /**
     * Private copy made in updateView and null until then, so item clicks, volume changes and
     * confirm rely on updateView having run first.
     */
    private DeviceBasicAttributes_1_2 deviceBasicAttributes;

    public MusicSongPopupWindows_1_2(MainActivity mainActivity) {
        super(mainActivity, R.layout.popup_music_song_1_2);
        this.mainActivity = mainActivity;
    }

    @Override
    protected void initView() {
        iv_close = (ImageView) getBaseRootView().findViewById(R.id.iv_close);
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();

            }
        });
        this.rel_voice = (RelativeLayout) getBaseRootView().findViewById(R.id.rel_voice);
        MusicSongData_0_1 musicSongData = DefaultDataConfig_1_2.getInstance().getMusicSongData();
        musicSongItemAdapter = new MusicSongItemAdapter_1_2(getBaseContext());
        musicSongItemAdapter.setData(musicSongData);
        musicSongItemAdapter.setMusicScenesItemAdapterOnItemClickListener(new MusicSongItemAdapter_1_2.MusicSongItemAdapterOnItemClickListener() {
            @Override
            public void musicSongItemAdapterOnClickListener(int position) {
                // The grid position is used directly as the repertoire number and sent from the
                // copy as 0E.
                deviceBasicAttributes.setMusic_repertoire(position);
                mainActivity.getmService().sendDataToDevice(BleDataUtil_1_2.PackageBasicData_1_2(deviceBasicAttributes, "0E"),
                        mainActivity.getDeviceInfo().getDevice_address());

            }
        });
        music_song = (GridView) getBaseRootView().findViewById(R.id.music_song);
        music_song.setAdapter(musicSongItemAdapter);
        tv_cancel = (TextView) getBaseRootView().findViewById(R.id.tv_cancel);
        tv_confirm = (TextView) getBaseRootView().findViewById(R.id.tv_confirm);
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Leaves dismissing to the listener; the popup stays open if none is set.
                if (musicSongPopupWindowsOnItemClickListener!=null){
                    musicSongPopupWindowsOnItemClickListener.confirmClickListener(deviceBasicAttributes);
                }
            }
        });

        sb_voice = (SeekBar) getBaseRootView().findViewById(R.id.sb_voice);
        //音量监听器;
        sb_voice.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Skips the setProgress in initDtaView, so loading the copy does not send a volume
                // packet.
                if (!fromUser){
                    return;
                }
                sendVoice(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                if(seekBar!=null){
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
    }

    /**
     * 发送音量;
     * @param progress
     */
    private void sendVoice(int progress) {
        // Only the copy changes; the caller's attributes keep their old volume unless confirm
        // hands the copy over.
        deviceBasicAttributes.setMusic_volume(progress);
        mainActivity.getmService().sendDataToDevice(BleDataUtil_1_2.PackageBasicData_1_2(deviceBasicAttributes, "0D"),
                mainActivity.getDeviceInfo().getDevice_address());
    }

    @Override
    public void updateView(Object... objects) {
        // A null array returns without change; objects[0] must be a DeviceBasicAttributes_1_2.
        if (objects==null){return;}
        DeviceBasicAttributes_1_2 srcDeviceBasicAttributes= (DeviceBasicAttributes_1_2) objects[0];
        Gson gson = new Gson();
        // The JSON round trip yields a separate object, so edits here do not reach the source
        // attributes.
        deviceBasicAttributes= gson.fromJson(gson.toJson(srcDeviceBasicAttributes),DeviceBasicAttributes_1_2.class);
        // In mode 2 the copy's song goes out at once as 0E and its volume 10 ms later as 0D; any
        // exception from the delayed send is discarded.
        if (view_mode==2){
            mainActivity.getmService().sendDataToDevice(BleDataUtil_1_2.PackageBasicData_1_2(deviceBasicAttributes, "0E"),
                    mainActivity.getDeviceInfo().getDevice_address());
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        mainActivity.getmService().sendDataToDevice(BleDataUtil_1_2.PackageBasicData_1_2(deviceBasicAttributes, "0D"),
                                mainActivity.getDeviceInfo().getDevice_address());
                    } catch (Exception e) {
                    }
                }
            }, 10);
        }
        initDtaView();
    }

    private void initDtaView() {
        if (musicSongItemAdapter!=null){
            // Highlights the copy's song and sets the bar to its volume; the null checks cover
            // calls made before the views exist.
            musicSongItemAdapter.setSelect(deviceBasicAttributes.getMusic_repertoire());
        }

        if (sb_voice!=null) {
            sb_voice.setProgress(deviceBasicAttributes.getMusic_volume());
        }
    }

    @Override
    public boolean isIntercept() {
        // Never asks the owner to confirm before leaving.
        return false;
    }

    @Override
    public void doOther(DoSameCallBack doSameCallBack) {

    }

    @Override
    public void canDismiss() {

    }

    /**
     * Single-method callback that receives the edited copy when confirm is tapped.
     */
    public static abstract class MusicSongPopupWindowsOnItemClickListener{
        public abstract void confirmClickListener(DeviceBasicAttributes_1_2 deviceBasicAttributes_1_2);
    }

    private MusicSongPopupWindowsOnItemClickListener musicSongPopupWindowsOnItemClickListener;

    public void setMusicSongPopupWindowsOnItemClickListener(MusicSongPopupWindowsOnItemClickListener musicSongPopupWindowsOnItemClickListener) {
        this.musicSongPopupWindowsOnItemClickListener = musicSongPopupWindowsOnItemClickListener;
    }
}
