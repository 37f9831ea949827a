// Stand-in for TinyPinyin (com.github.promeg.pinyinhelper.Pinyin), handing on to pinyin4j.
package com.github.promeg.pinyinhelper;

import net.sourceforge.pinyin4j.PinyinHelper;

import java.util.Locale;

public class Pinyin {

    /** True for a Chinese character that has a pinyin reading. */
    public static boolean isChinese(char c) {
        return PinyinHelper.toHanyuPinyinStringArray(c) != null;
    }

    /** The first pinyin reading of c in capitals without tone, ü as V; other chars as they are. */
    public static String toPinyin(char c) {
        String[] readings = PinyinHelper.toHanyuPinyinStringArray(c);
        if (readings == null) {
            return String.valueOf(c);
        }
        // TinyPinyin's own table may pick another reading of a polyphone.
        return readings[0].replaceAll("[0-9]", "").replace("u:", "v").toUpperCase(Locale.ROOT);
    }
}
