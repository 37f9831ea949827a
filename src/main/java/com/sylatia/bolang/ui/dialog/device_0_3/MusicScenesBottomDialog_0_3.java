/*
 * Shows a full-width, bottom-anchored dialog that can be cancelled, with a grid of music scenes
 * taken from the DefaultDataConfig_0_3 singleton. Item taps go straight to the caller's adapter
 * listener. The dialog neither records them nor dismisses itself. The highlighted item comes from
 * the static select, which is shared across instances and set through
 * setMusicScenesItemAdapterSelect.
 */
package com.sylatia.bolang.ui.dialog.device_0_3;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.GridView;

import com.sylatia.bolang.R;
import com.sylatia.bolang.config.device_0_3.DefaultDataConfig_0_3;
import com.sylatia.bolang.ui.adapter.device_0_3.MusicScenesItemAdapter_0_3;

/*
 * 音乐情景 Dialog
 *
 */
public class MusicScenesBottomDialog_0_3 extends Dialog {

    private MusicScenesItemAdapter_0_3.MusicScenesItem4AdapterOnItemClickListener onClickListener;
    private GridView music_scenes;
    private MusicScenesItemAdapter_0_3 musicScenesItem4Adapter;

    private Activity context;

    /**
     * Static, so a selection set on one instance is also the highlight of any dialog created
     * afterwards.
     */
    private static int select;

    public MusicScenesBottomDialog_0_3(Activity context, MusicScenesItemAdapter_0_3.MusicScenesItem4AdapterOnItemClickListener onClickListener) {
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

        // Unlike the picker dialogs, this one closes on the back key or on a touch outside the
        // window.
        setCanceledOnTouchOutside(true);
        setCancelable(true);

        music_scenes = (GridView) findViewById(R.id.music_scenes);
        // A new adapter is built on every onCreate. The listener is passed through unchanged, so
        // the caller decides what a tapped scene does.
        musicScenesItem4Adapter = new MusicScenesItemAdapter_0_3(context);
        musicScenesItem4Adapter.setData(DefaultDataConfig_0_3.getInstance().getMusicScenes4Data());
        musicScenesItem4Adapter.setMusicScenesItem4AdapterOnItemClickListener(onClickListener);
        // Applies the selection stored before the dialog was shown.
        musicScenesItem4Adapter.setSelect(select);
        music_scenes.setAdapter(musicScenesItem4Adapter);
    }

    /**
     * this.select still writes the shared static. The adapter is updated only once onCreate has
     * created it.
     */
    public void setMusicScenesItemAdapterSelect(int select) {
        this.select = select;
        if (musicScenesItem4Adapter != null) {
            musicScenesItem4Adapter.setSelect(select);
        }
    }
}
