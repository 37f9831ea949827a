/*
 * Bottom sheet, as wide as the screen, that shows the preset music scenes of the 0_0 config in a
 * grid. The caller's listener receives item clicks through the adapter.
 * setMusicScenesItemAdapterSelect stores the scene to highlight in select, so it lasts until the
 * grid is built in onCreate, which a Dialog runs on its first show.
 */
package com.sylatia.bolang.ui.dialog.device_0_0;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.GridView;

import com.sylatia.bolang.R;
import com.sylatia.bolang.config.device_0_0.DefaultDataConfig_0_0;
import com.sylatia.bolang.ui.adapter.device_0_0.MusicScenesItem1Adapter_0_0;

/*
 * 音乐情景 Dialog
 *
 */
public class MusicScenesBottomDialog_0_0 extends Dialog {

    private MusicScenesItem1Adapter_0_0.MusicScenesItemAdapterOnItemClickListener onClickListener;
    private GridView music_scenes;
    private MusicScenesItem1Adapter_0_0 musicScenesItemAdapter;

    private Activity context;

    /**
     * Scene to highlight; it is 0, the first scene, until a caller sets it.
     */
    private int select;

    public MusicScenesBottomDialog_0_0(Activity context, MusicScenesItem1Adapter_0_0.MusicScenesItemAdapterOnItemClickListener onClickListener) {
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

        Display d = context.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = getWindow().getAttributes();
        p.width = d.getWidth();
        getWindow().setAttributes(p);

        // Both a tap outside the sheet and the back key close it.
        setCanceledOnTouchOutside(true);
        setCancelable(true);

        music_scenes = (GridView) findViewById(R.id.music_scenes);
        // The adapter is made in onCreate, so the field stays null until the dialog is first
        // shown.
        musicScenesItemAdapter = new MusicScenesItem1Adapter_0_0(context);
        musicScenesItemAdapter.setData(DefaultDataConfig_0_0.getInstance().getMusicScenesData());
        musicScenesItemAdapter.setMusicScenesItemAdapterOnItemClickListener(onClickListener);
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
        // The null check lets callers set a scene before the first show without touching an
        // adapter that does not exist yet.
        if (musicScenesItemAdapter != null) {
            musicScenesItemAdapter.setSelect(select);
        }
    }
}
