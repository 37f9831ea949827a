/*
 * Shows a full-width, bottom-anchored sensitivity slider and forwards its progress changes to the
 * caller. The one change caused by restoring the stored progress in code is suppressed by a
 * one-shot flag. barProgress is static and written only by setSeekBarProgress. A user drag
 * therefore does not change it, and a reopened dialog starts from the last value set in code, not
 * from the last drag.
 */
package com.sylatia.bolang.ui.dialog.device_0_3;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.SeekBar;

import com.sylatia.bolang.R;
import com.sylatia.bolang.ui.view.NumberSeekBar;

/*
 * 灵敏度 Dialog
 *
 */
public class MusicSensitivityBottomDialog_0_3 extends Dialog implements SeekBar.OnSeekBarChangeListener {

    private NumberSeekBar seekBar_sensitivity;

    /**
     * Static and shared by all instances, and never updated from onProgressChanged.
     */
    private static int barProgress;

    private SeekBarOnProgressChanged seekBarOnProgressChanged;
    /**
     * When true, the next onProgressChanged call is treated as caused by code and is not passed to
     * the caller.
     */
    private boolean isRefreshView = false;

    private Activity context;

    public MusicSensitivityBottomDialog_0_3(Activity context, SeekBarOnProgressChanged seekBarOnProgressChanged) {
        super(context, R.style.dialog_custom);
        this.context = context;
        this.seekBarOnProgressChanged = seekBarOnProgressChanged;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window windowDialog = this.getWindow();
        windowDialog.setGravity(Gravity.BOTTOM);
        windowDialog.setWindowAnimations(R.style.main_menu_animStyle);
        setContentView(R.layout.dialog_music_sensitivity);

        Display d = context.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = getWindow().getAttributes();
        p.width = d.getWidth();
        getWindow().setAttributes(p);

        setCanceledOnTouchOutside(true);
        setCancelable(true);

        seekBar_sensitivity = (NumberSeekBar) findViewById(R.id.seekBar_sensitivity);
        // The listener is attached before setProgress so that the restore passes through
        // onProgressChanged, where the flag consumes it.
        seekBar_sensitivity.setOnSeekBarChangeListener(this);

        // Set before setProgress so the change from restoring the stored value is swallowed; only
        // when the progress really changes, as otherwise no event fires to clear it.
        isRefreshView = seekBar_sensitivity.getProgress() != barProgress;
        seekBar_sensitivity.setProgress(barProgress);
    }

    /**
     * For example, with the bar at 30, setting 30 leaves the flag false and no event fires.
     * Setting 50 sets the flag, and the resulting event at 50 is swallowed.
     */
    public void setSeekBarProgress(int progress) {
        barProgress = progress;
        if (seekBar_sensitivity != null) {
            isRefreshView = seekBar_sensitivity.getProgress() != barProgress;
            seekBar_sensitivity.setProgress(barProgress);
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // The flag is cleared so that only one event is dropped per programmatic change. Later
        // changes reach the caller with fromUser unchanged.
        if (isRefreshView) {
            isRefreshView = false;
        } else {
            if (seekBarOnProgressChanged != null) {
                seekBarOnProgressChanged.onProgressChanged(seekBar, progress, fromUser);
            }
        }
    }

    /**
     * Touch start and stop are ignored; only progress changes matter here.
     */
    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }

    /**
     * The caller receives every progress change except the suppressed restore.
     */
    public static abstract class SeekBarOnProgressChanged {

        public abstract void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser);
    }
}
