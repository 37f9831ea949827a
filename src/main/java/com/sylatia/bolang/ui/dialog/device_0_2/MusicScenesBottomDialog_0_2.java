/*
 * Shows a bottom-anchored dialog that fills the screen width and lays the default 0_2 music scenes
 * out in a grid. Taps on a scene go straight to the listener given at construction. There is no
 * confirm step, and a tap outside the dialog or the back key closes it. The highlighted scene is
 * kept in select, which can be set before the first show and is handed to the adapter once
 * onCreate builds it.
 */
package com.sylatia.bolang.ui.dialog.device_0_2;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.GridView;

import com.sylatia.bolang.R;
import com.sylatia.bolang.config.device_0_2.DefaultDataConfig_0_2;
import com.sylatia.bolang.ui.adapter.device_0_2.MusicScenesItemAdapter_0_2;

/*
 * 音乐情景 Dialog
 *
 */
public class MusicScenesBottomDialog_0_2 extends Dialog {

    private MusicScenesItemAdapter_0_2.MusicScenesItem4AdapterOnItemClickListener onClickListener;
    private GridView music_scenes;
    private MusicScenesItemAdapter_0_2 musicScenesItemAdapter;

    private Activity context;

    /**
     * Highlighted scene index; it stays 0 until setMusicScenesItemAdapterSelect is called.
     */
    private int select;

    public MusicScenesBottomDialog_0_2(Activity context, MusicScenesItemAdapter_0_2.MusicScenesItem4AdapterOnItemClickListener onClickListener) {
        super(context, R.style.dialog_custom);
        this.context = context;
        this.onClickListener = onClickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window windowDialog = this.getWindow();
        windowDialog.setGravity(Gravity.BOTTOM);
        windowDialog.setWindowAnimations(R.style.main_menu_animStyle);
        setContentView(R.layout.dialog_music_scenes);

        // The width is taken in pixels from the activity's default display, so the sheet spans the
        // full screen.
        Display d = context.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = getWindow().getAttributes();
        p.width = d.getWidth();
        getWindow().setAttributes(p);

        setCanceledOnTouchOutside(true);
        setCancelable(true);

        music_scenes = (GridView) findViewById(R.id.music_scenes);
        musicScenesItemAdapter = new MusicScenesItemAdapter_0_2(context);
        musicScenesItemAdapter.setData(DefaultDataConfig_0_2.getInstance().getMusicScenes4Data());
        musicScenesItemAdapter.setMusicScenesItem4AdapterOnItemClickListener(onClickListener);
        // A selection set before the dialog was first built is applied here.
        musicScenesItemAdapter.setSelect(select);
        music_scenes.setAdapter(musicScenesItemAdapter);
    }

    /**
     * Item clicks go to the caller's listener and move the highlight; this method moves it to
     * the scene the device reports.
     */
    public void setMusicScenesItemAdapterSelect(int select) {
        this.select = select;
        // The adapter exists only after onCreate, which runs once per dialog instance; before then
        // the value waits in select.
        if (musicScenesItemAdapter != null) {
            musicScenesItemAdapter.setSelect(select);
        }
    }
}
