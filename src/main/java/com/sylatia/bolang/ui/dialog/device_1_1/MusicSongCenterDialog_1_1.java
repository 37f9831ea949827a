/*
 * Shows a centred song picker, four fifths of the screen wide, over the 1_1 default song list,
 * optionally without its first entry. Its cancel and confirm buttons report to the caller's
 * listener. select always holds a song number, while the grid works in positions. The tap handler,
 * onCreate and setMusicSongItemAdapterSelect convert between the two by adding or subtracting one
 * when the first song is hidden. The dialog does not dismiss itself, and the back key and outside
 * taps are off, so the listener closes it.
 */
package com.sylatia.bolang.ui.dialog.device_1_1;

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
import com.sylatia.bolang.config.device_1_1.DefaultDataConfig_1_1;
import com.sylatia.bolang.domain.device_0_1.MusicSongData_0_1;
import com.sylatia.bolang.ui.adapter.device_1_1.MusicSongItemAdapter_1_1;

import java.util.ArrayList;
import java.util.List;

/*
 * 歌曲选择弹窗
 *
 */
public class MusicSongCenterDialog_1_1 extends Dialog {

    private GridView music_song;

    private TextView tv_cancel;
    private TextView tv_confirm;

    private MusicSongCenterDialogOnItemClickListener onClickListener;

    private MusicSongItemAdapter_1_1 musicSongItemAdapter;

    /**
     * Song 0 is "no music", which only a timer offers (true). Without it the grid starts at
     * song 1, and positions are still reported and taken as song numbers.
     */
    private boolean isShowFirst;

    /**
     * The chosen song, kept after the dialog is closed; confirm reports it.
     */
    private int select;

    private Activity context;

    public MusicSongCenterDialog_1_1(Activity context, boolean isShowFirst, MusicSongCenterDialogOnItemClickListener onClickListener) {
        super(context, R.style.dialog_custom);
        this.context = context;
        this.onClickListener = onClickListener;
        this.isShowFirst = isShowFirst;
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
        p.width = d.getWidth() * 4 / 5;
        getWindow().setAttributes(p);

        // Only the buttons close it, through the caller's listener.
        setCanceledOnTouchOutside(false);
        setCancelable(false);

        music_song = (GridView) findViewById(R.id.music_song);
        musicSongItemAdapter = new MusicSongItemAdapter_1_1(context);
        // A copy of the list: the config refills its own list on every call.
        List<MusicSongData_0_1.MusicSongInfo> songs = new ArrayList<>(DefaultDataConfig_1_1.getInstance().getMusicSongData().getMusicSongInfoList());
        // Dropping entry 0 shifts every later song down one grid position; song 3, for example,
        // now sits at position 2.
        if (!isShowFirst) {
            songs.remove(0);
        }
        // A new holder wraps the trimmed list, so the config's own data keeps all its songs.
        MusicSongData_0_1 musicSongData = new MusicSongData_0_1();
        musicSongData.setMusicSongInfoList(songs);
        musicSongItemAdapter.setData(musicSongData);
        // With the first song hidden, a tap on position 0 stores song 1.
        musicSongItemAdapter.setMusicScenesItemAdapterOnItemClickListener(new MusicSongItemAdapter_1_1.MusicSongItemAdapterOnItemClickListener() {
            @Override
            public void musicSongItemAdapterOnClickListener(int position) {
                // A tap only records the song; the caller hears of it on confirm.
                select = isShowFirst ? position : position + 1;
            }
        });
        // Turns the song number back into a grid position: song 3 becomes position 2 when the
        // first song is hidden.
        musicSongItemAdapter.setSelect(isShowFirst ? select : select - 1);
        music_song.setAdapter(musicSongItemAdapter);

        tv_cancel = (TextView) findViewById(R.id.tv_cancel);
        tv_confirm = (TextView) findViewById(R.id.tv_confirm);

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickListener != null) {
                    onClickListener.cancelClickListener();
                }
            }
        });

        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickListener != null) {
                    // Confirm reports a song number, not a grid position.
                    onClickListener.confirmClickListener(select);
                }
            }
        });
    }

    public void setMusicSongItemAdapterSelect(int select) {
        this.select = select;
        // Before onCreate only the field is set; onCreate converts it later.
        if (musicSongItemAdapter != null) {
            musicSongItemAdapter.setSelect(isShowFirst ? select : select - 1);
        }
    }

    /**
     * Neither callback is followed by a dismiss here, so implementations close the dialog.
     */
    public static abstract class MusicSongCenterDialogOnItemClickListener {

        public abstract void cancelClickListener();

        public abstract void confirmClickListener(int position);
    }
}
