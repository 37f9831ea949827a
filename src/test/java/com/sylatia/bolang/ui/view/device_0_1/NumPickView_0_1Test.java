/*
 * Drives the hour picker under Robolectric. setUp fills it with 24 two-digit labels, lays it out
 * at 100 by 400 px with four visible rows, and records each position the listener reports. Each
 * test sends a down, move and up gesture through swipe, which then runs the main looper. It then
 * checks the final position or the last reported value.
 */
package com.sylatia.bolang.ui.view.device_0_1;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import com.sylatia.bolang.R;
import com.sylatia.bolang.ui.view.device_0_3.NumPickView3_0_3;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The picker every delay and timing popup uses for hours and minutes: rows are 100 px here (400 px
 * shown as 4 rows), and the popups store the position it reports.
 */
@RunWith(RobolectricTestRunner.class)
public class NumPickView_0_1Test {

    private NumPickView_0_1 picker;
    /**
     * Positions in the order the listener reports them. Tests read only the last one, so a swipe
     * that reports nothing fails with an index error rather than an assertion.
     */
    private final List<Integer> reported = new ArrayList<>();

    @Before
    public void setUp() {
        picker = new NumPickView_0_1(RuntimeEnvironment.getApplication(),
                Robolectric.buildAttributeSet().addAttribute(R.attr.showNum, "4").build());
        List<String> hours = new ArrayList<>();
        for (int i = 0; i < 24; i++) {
            // Pads to two digits, so 5 becomes "05" and 13 stays "13".
            hours.add(i < 10 ? "0" + i : "" + i);
        }
        picker.setmData(hours);
        picker.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        picker.layout(0, 0, 100, 400);
        picker.setOnSelectNumListener(new NumPickView_0_1.OnSelectNumListener() {
            @Override
            public void onSelected(int pos) {
                reported.add(pos);
            }
        });
    }

    private void swipe(float fromY, float toY) {
        picker.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 50, fromY, 0));
        picker.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 50, toY, 0));
        picker.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 50, toY, 0));
        // Runs one second of simulated main-looper time, so work the picker posts after release
        // finishes before the assertions read it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void swipeUpPastHalfARowReportsTheNextNumber() {
        // A 60 px upward drag is more than half of a 100 px row (400 / 4), so the picker moves
        // from 0 to 1.
        swipe(200, 140);
        assertEquals(1, picker.getCurrentPostion());
        assertEquals(1, (int) reported.get(reported.size() - 1));
    }

    @Test
    public void shortSwipeSnapsBackAndReportsTheSameNumber() {
        picker.select(5);
        // 30 px is under half a row, so position 5 is kept.
        swipe(200, 170);
        assertEquals(5, (int) reported.get(reported.size() - 1));
    }

    @Test
    public void swipeDownFromTheFirstNumberWrapsToTheLast() {
        // Dragging 60 px down from position 0 goes past the first of 24 labels and lands on index
        // 23.
        swipe(200, 260);
        assertEquals(23, (int) reported.get(reported.size() - 1));
    }

    @Test
    public void aPickerLaidOutWithoutShowNumMeasures() {
        // With no showNum attribute, both picker classes must still measure and keep the exact 600
        // px height.
        View[] pickers = {new NumPickView_0_1(RuntimeEnvironment.getApplication(), Robolectric.buildAttributeSet().build()),
                new NumPickView3_0_3(RuntimeEnvironment.getApplication(), Robolectric.buildAttributeSet().build())};
        for (View view : pickers) {
            view.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
            assertEquals(600, view.getMeasuredHeight());
        }
    }
}
