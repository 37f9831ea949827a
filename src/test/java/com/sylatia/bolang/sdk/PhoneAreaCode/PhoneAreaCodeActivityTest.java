/*
 * Checks the area-code picker in two parts. Tapping a row finishes PhoneAreaCodeActivity with
 * RESULT_OK and the code, with a plus, in the "dataCode" extra. Sliding over the IndexView side
 * bar reports a letter each time the finger enters a new row. The test sizes both views itself: a
 * RecyclerView has no view holders until it is laid out, and the IndexView rows are placed within
 * the height it is given.
 */
package com.sylatia.bolang.sdk.PhoneAreaCode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.sylatia.bolang.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PhoneAreaCodeActivityTest {

    @Test
    public void tappingAnAreaHandsItsCodeBackWithAPlus() {
        PhoneAreaCodeActivity activity = Robolectric.buildActivity(PhoneAreaCodeActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // Without this measure and layout the RecyclerView binds no rows, and
        // findViewHolderForAdapterPosition(0) returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);

        // Sorted by name, Afghanistan +93 is the first row; login and register send the code
        // without its first character.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("+93", shadowOf(activity).getResultIntent().getStringExtra("dataCode"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theIndexReportsEachLetterOnceAsTheFingerSlides() {
        // A text size of 10 px plus a line space of 10 px gives the 20 px rows used below.
        IndexView indexView = new IndexView(RuntimeEnvironment.getApplication(), Robolectric.buildAttributeSet()
                .addAttribute(R.attr.text_Size, "10px").addAttribute(R.attr.lineSpace, "10px").build());
        indexView.setIndexList(Arrays.asList("A", "B", "C"));
        // Three 20 px rows centred in 100 px start at y 20.
        indexView.measure(View.MeasureSpec.makeMeasureSpec(24, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        indexView.layout(0, 0, 24, 100);
        final List<String> letters = new ArrayList<>();
        indexView.setOnIndexChangeListener(new IndexView.OnIndexChangeListener() {
            @Override
            public void onIndexChange(String index) {
                letters.add(index);
            }
        });

        // Traced against rows A at y 20-40, B at 40-60 and C at 60-80: down at 45 reports B, the
        // move to 55 stays in B and adds nothing, 65 enters C, and 95 is past the last row and
        // adds nothing.
        indexView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 12, 45, 0));
        indexView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 12, 55, 0));
        indexView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 12, 65, 0));
        indexView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 12, 95, 0));

        assertEquals(Arrays.asList("B", "C"), letters);
    }
}
