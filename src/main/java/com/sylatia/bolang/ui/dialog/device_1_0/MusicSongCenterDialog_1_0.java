/*
 * Shows a centred dialog, four fifths of the display wide, where the user picks one song from the
 * 1_0 default song list laid out in a grid. Taps change only the local select. Confirm hands that
 * position to the caller's listener, and cancel calls the other callback. Neither button dismisses
 * the dialog, and the back key and outside taps are off, so closing is left to the listener.
 * select may be set before the first show and is applied when onCreate builds the adapter.
 */
package com.sylatia.bolang.ui.dialog.device_1_0;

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
import com.sylatia.bolang.config.device_1_0.DefaultDataConfig_1_0;
import com.sylatia.bolang.ui.adapter.device_1_0.MusicSongItemAdapter_1_0;

/*
 * 歌曲选择弹窗
 *
 */
public class MusicSongCenterDialog_1_0 extends Dialog {

    private GridView music_song;

    private TextView tv_cancel;
    private TextView tv_confirm;

    /**
     * Null is allowed; the buttons then call nothing.
     */
    private MusicSongCenterDialogOnItemClickListener onClickListener;

    private MusicSongItemAdapter_1_0 musicSongItemAdapter;

    /**
     * The chosen song, kept after the dialog is closed; confirm reports it.
     */
    private int select;

    private Activity context;

    public MusicSongCenterDialog_1_0(Activity context, MusicSongCenterDialogOnItemClickListener onClickListener) {
        super(context, R.style.dialog_custom);
        this.context = context;
        this.onClickListener = onClickListener;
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
        // Integer arithmetic in pixels: a 720-pixel display gives 720 * 4 / 5 = 576.
        p.width = d.getWidth() * 4 / 5;
        getWindow().setAttributes(p);

        // Only the buttons close it, through the caller's listener.
        setCanceledOnTouchOutside(false);
        setCancelable(false);

        music_song = (GridView) findViewById(R.id.music_song);
        musicSongItemAdapter = new MusicSongItemAdapter_1_0(context);
        musicSongItemAdapter.setData(DefaultDataConfig_1_0.getInstance().getMusicSongData());
        musicSongItemAdapter.setMusicScenesItemAdapterOnItemClickListener(new MusicSongItemAdapter_1_0.MusicSongItemAdapterOnItemClickListener() {
            @Override
            public void musicSongItemAdapterOnClickListener(int position) {
                // A tap only records the song; the caller hears of it on confirm.
                select = position;
            }
        });
        // onCreate runs once per dialog instance, so this only carries over a value set before the
        // first show.
        musicSongItemAdapter.setSelect(select);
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
                    // select is a grid position in the 1_0 song list, the same index the adapter
                    // reports.
                    onClickListener.confirmClickListener(select);
                }
            }
        });
    }

    public void setMusicSongItemAdapterSelect(int select) {
        this.select = select;
        // Null until onCreate; the stored field covers that case.
        if (musicSongItemAdapter != null) {
            musicSongItemAdapter.setSelect(select);
        }
    }

    /**
     * The dialog never closes on either button, so implementations dismiss it.
     */
    public static abstract class MusicSongCenterDialogOnItemClickListener {

        public abstract void cancelClickListener();

        public abstract void confirmClickListener(int position);
    }
}
