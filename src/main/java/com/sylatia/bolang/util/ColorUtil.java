package com.sylatia.bolang.util;

import android.graphics.Color;
import android.view.View;

/**
 * Colour helpers. Frames carry a colour as six hex digits (RRGGBB).
 */
public class ColorUtil {

    /**
     * Dims or restores a whole panel: the alpha is set on the view, so everything inside it fades
     * with it.
     */
    public static void setAlphaAllView(View view, float alpha) {
        view.setAlpha(alpha);
    }

    /**
     * "#RRGGBB" in upper case; the alpha byte is dropped, so 0xFFFF3608 gives "#FF3608".
     */
    public static String int2Hex(int color) {
        // %06X keeps leading zeros, so blue 0x0000FF gives "#0000FF" and not "#FF".
        return String.format("#%06X", color & 0xFFFFFF);
    }

    /**
     * Parses "#RRGGBB" (or "#AARRGGBB") into an ARGB int; six digits give an opaque colour.
     */
    public static int hex2Int(String hex) {
        // Color.parseColor throws IllegalArgumentException on text it cannot read, such as a
        // missing '#'.
        return Color.parseColor(hex);
    }
}
