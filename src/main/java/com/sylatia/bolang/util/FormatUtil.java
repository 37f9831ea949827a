package com.sylatia.bolang.util;

import android.content.res.Resources;

/**
 * Text and size formatting.
 */
public class FormatUtil {

    /**
     * A stored time field ("8", "30") for display; with patch0 a single digit gets a leading
     * zero, so "8" gives "08".
     */
    public static String timePatch0(String value, boolean patch0) {
        // Only a value shorter than two characters gets the zero. Longer values are returned
        // unchanged.
        if (patch0 && value.length() < 2) {
            return "0" + value;
        }
        return value;
    }

    /**
     * dp to pixels at the screen's density, rounded.
     */
    public static int dp2px(float dp) {
        // Adding 0.5 before the cast rounds to nearest: 2.5 dp at density 3 is 7.5, which gives 8.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
