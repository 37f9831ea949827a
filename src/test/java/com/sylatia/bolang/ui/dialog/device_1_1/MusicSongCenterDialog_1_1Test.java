/*
 * Opens the song dialog on a bare Robolectric activity, with false as its second constructor
 * argument. It picks the first grid cell, taps confirm and checks that confirmClickListener got 1,
 * so cell index 0 is reported as song 1 rather than 0.
 */
package com.sylatia.bolang.ui.dialog.device_1_1;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.GridView;

import com.sylatia.bolang.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MusicSongCenterDialog_1_1Test {

    @Test
    public void withoutSongZeroTheFirstCellIsSongOne() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final List<Integer> confirmed = new ArrayList<>();
        MusicSongCenterDialog_1_1 dialog = new MusicSongCenterDialog_1_1(activity, false, new MusicSongCenterDialog_1_1.MusicSongCenterDialogOnItemClickListener() {
            @Override
            public void cancelClickListener() {
            }

            @Override
            public void confirmClickListener(int position) {
                confirmed.add(position);
            }
        });
        dialog.show();
        GridView grid = dialog.findViewById(R.id.music_song);

        // The music page takes the reported number as the song, and as the index of its icon in
        // the full 16-entry list.
        grid.getAdapter().getView(0, null, grid).findViewById(R.id.iv_music_scenes).performClick();
        dialog.findViewById(R.id.tv_confirm).performClick();

        // get(0) reads the first reported position; if confirm reported nothing, the list is empty
        // and this throws IndexOutOfBoundsException rather than failing the assertion.
        assertEquals(1, (int) confirmed.get(0));
    }
}
