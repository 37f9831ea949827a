/*
 * Centred dialog, four fifths of the screen wide, that shows a grid of songs for one device
 * category and reports the chosen song. Taps in the grid only update select. The caller's listener
 * hears of cancel, and it receives select when confirm is pressed. setMusicSongItemAdapterSelect
 * sets the highlight beforehand and works both before and after the first show.
 */
package com.sylatia.bolang.ui.dialog.device_0_1;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.GridView;
import android.widget.TextView;

import com.sylatia.bolang.R;
import com.sylatia.bolang.config.device_0_1.DefaultDataConfig_0_1;
import com.sylatia.bolang.config.device_1_1.DefaultDataConfig_1_1;
import com.sylatia.bolang.domain.device_0_1.MusicSongData_0_1;
import com.sylatia.bolang.ui.adapter.device_0_1.MusicSongItemAdapter_0_1;

import java.util.ArrayList;
import java.util.List;

/*
 * 歌曲选择弹窗
 *
 */
public class MusicSongCenterDialog_0_1 extends Dialog {

    private GridView music_song;

    private TextView tv_cancel;
    private TextView tv_confirm;

    private MusicSongCenterDialogOnItemClickListener onClickListener;

    private MusicSongItemAdapter_0_1 musicSongItemAdapter;

    /**
     * The device category: its songs are those whose icons the music page shows for it.
     */
    private int category_number;

    /**
     * The chosen song, kept after the dialog is closed; confirm reports it.
     */
    private int select;

    private Activity context;

    public MusicSongCenterDialog_0_1(Activity context, int category_number, MusicSongCenterDialogOnItemClickListener onClickListener) {
        super(context, R.style.dialog_custom);
        this.context = context;
        this.onClickListener = onClickListener;
        this.category_number = category_number;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window windowDialog = this.getWindow();
        windowDialog.setGravity(Gravity.CENTER);
        windowDialog.setWindowAnimations(R.style.bottom_menu_animation);
        setContentView(R.layout.dialog2_music_song);

        Display d = context.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = getWindow().getAttributes();
        // Integer arithmetic; e.g. a display 1080px wide gives 864px.
        p.width = d.getWidth() * 4 / 5;
        getWindow().setAttributes(p);

        // Only the buttons close it, through the caller's listener.
        setCanceledOnTouchOutside(false);
        setCancelable(false);

        music_song = (GridView) findViewById(R.id.music_song);
        musicSongItemAdapter = new MusicSongItemAdapter_0_1(context);
        // The lists match the music page's icon lists: category 11 uses the 1_1 songs without
        // their first entry, category 5 has three songs more than the others.
        MusicSongData_0_1 musicSongData;
        if (category_number == 11) {
            // A copy of the list: the 1_1 config refills its own list on every call.
            List<MusicSongData_0_1.MusicSongInfo> songs = new ArrayList<>(DefaultDataConfig_1_1.getInstance().getMusicSongData().getMusicSongInfoList());
            // remove(0) needs a non-empty list and throws IndexOutOfBoundsException otherwise;
            // every later song shifts down by one, e.g. song 3 of the 1_1 list becomes position 2
            // here.
            songs.remove(0);
            // A new holder wraps the trimmed copy instead of the 1_1 config's own data object.
            musicSongData = new MusicSongData_0_1();
            musicSongData.setMusicSongInfoList(songs);
        } else if (category_number == 5) {
            musicSongData = DefaultDataConfig_0_1.getInstance().getMusicSong2Data();
        } else {
            // Any category other than 11 and 5, including numbers not listed here, gets this list.
            musicSongData = DefaultDataConfig_0_1.getInstance().getMusicSong4Data();
        }
        musicSongItemAdapter.setData(musicSongData);
        musicSongItemAdapter.setMusicScenesItemAdapterOnItemClickListener(new MusicSongItemAdapter_0_1.MusicSongItemAdapterOnItemClickListener() {
            @Override
            public void musicSongItemAdapterOnClickListener(int position) {
                // A tap only records the song; the caller hears of it on confirm.
                select = position;
            }
        });
        // Applies a song given through setMusicSongItemAdapterSelect before the first show;
        // without one it is 0, the first song.
        musicSongItemAdapter.setSelect(select);
        music_song.setAdapter(musicSongItemAdapter);

        tv_cancel = (TextView) findViewById(R.id.tv_cancel);
        tv_confirm = (TextView) findViewById(R.id.tv_confirm);

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickListener != null) {
                    // Cancel passes no position and leaves select as the last tap left it.
                    onClickListener.cancelClickListener();
                }
            }
        });

        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickListener != null) {
                    // Reports the last tapped position, or the preset one if no song was tapped.
                    onClickListener.confirmClickListener(select);
                }
            }
        });
    }

    public void setMusicSongItemAdapterSelect(int select) {
        this.select = select;
        // The adapter is null until the first show; onCreate reads the field then.
        if (musicSongItemAdapter != null) {
            musicSongItemAdapter.setSelect(select);
        }
    }

    /**
     * The position passed to confirmClickListener is an index into the list chosen in onCreate, so
     * for category 11 it is one less than the same song's index in the 1_1 list.
     */
    public static abstract class MusicSongCenterDialogOnItemClickListener {

        public abstract void cancelClickListener();

        public abstract void confirmClickListener(int position);
    }
}
