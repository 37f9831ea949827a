/*
 * Shows a dialog centred on screen, four fifths of the display wide, with a grid of songs from the
 * DefaultDataConfig_0_3 singleton. Tapping a song only stores its position in the static select.
 * Confirm passes select to the caller and cancel notifies the caller, but neither button dismisses
 * the dialog, so the caller must close it. Because select is static and shared, a tap that is
 * never confirmed still becomes the starting selection of the next dialog.
 */
package com.sylatia.bolang.ui.dialog.device_0_3;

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
import com.sylatia.bolang.config.device_0_3.DefaultDataConfig_0_3;
import com.sylatia.bolang.ui.adapter.device_0_3.MusicSongItemAdapter_0_3;

/*
 * 歌曲选择弹窗
 *
 */
public class MusicSongCenterDialog_0_3 extends Dialog {

    private GridView music_song;

    private TextView tv_cancel;
    private TextView tv_confirm;

    private MusicSongCenterDialogOnItemClickListener onClickListener;

    private MusicSongItemAdapter_0_3 musicSongItemAdapter;

    private int category_number;

    /**
     * Static, so it holds the last tapped or set position across all instances.
     */
    private static int select;

    private Activity context;

    public MusicSongCenterDialog_0_3(Activity context, int category_number, MusicSongCenterDialogOnItemClickListener onClickListener) {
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
        // Integer arithmetic, e.g. a 1080-pixel display gives 1080*4/5 = 864 pixels.
        p.width = d.getWidth()*4/5;
        getWindow().setAttributes(p);

        // The back key and outside touches are ignored, so only the caller's handling of the two
        // buttons can end the dialog.
        setCanceledOnTouchOutside(false);
        setCancelable(false);

        music_song = (GridView) findViewById(R.id.music_song);
        musicSongItemAdapter = new MusicSongItemAdapter_0_3(context);
        musicSongItemAdapter.setData(DefaultDataConfig_0_3.getInstance().getMusicSong4Data());
        // The tapped position is kept locally and not forwarded; the caller sees it only when
        // confirm is pressed.
        musicSongItemAdapter.setMusicScenesItemAdapterOnItemClickListener(new MusicSongItemAdapter_0_3.MusicSongItemAdapterOnItemClickListener() {
            @Override
            public void musicSongItemAdapterOnClickListener(int position) {
                select = position;
            }
        });
        // Highlights the stored position from an earlier tap, from the setter, or from a previous
        // instance.
        musicSongItemAdapter.setSelect(select);
        music_song.setAdapter(musicSongItemAdapter);

        tv_cancel = (TextView) findViewById(R.id.tv_cancel);
        tv_confirm = (TextView) findViewById(R.id.tv_confirm);

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only notifies the caller; the dialog stays open unless the listener dismisses
                // it.
                if (onClickListener != null) {
                    onClickListener.cancelClickListener();
                }
            }
        });

        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickListener != null) {
                    // If nothing was tapped, the value passed is whatever select already held.
                    onClickListener.confirmClickListener(select);
                }
            }
        });
    }

    /**
     * The write through this goes to the shared static. The adapter is updated only after onCreate
     * has built it.
     */
    public void setMusicSongItemAdapterSelect(int select) {
        this.select = select;
        if (musicSongItemAdapter != null) {
            musicSongItemAdapter.setSelect(select);
        }
    }

    /**
     * Receives cancel and confirm presses; confirm carries the selected grid position.
     */
    public static abstract class MusicSongCenterDialogOnItemClickListener {

        public abstract void cancelClickListener();

        public abstract void confirmClickListener(int position);
    }
}
