/*
 * Tells the phone's maker by comparing Build.BRAND and Build.MANUFACTURER, ignoring case, against
 * lists of names. Each public check passes its own list to the shared matcher.
 */
package com.sylatia.bolang.util.permission.backstage;

import android.os.Build;

/**
 * 按手机品牌判断厂商系统
 */
public class RomUtils {

    private static boolean brandIs(String... names) {
        for (String name : names) {
            // A match on either field is enough. A name must equal the whole field, so a field
            // with an extra word after the maker's name matches nothing.
            if (name.equalsIgnoreCase(Build.BRAND) || name.equalsIgnoreCase(Build.MANUFACTURER)) {
                return true;
            }
        }
        return false;
    }

    public static boolean isHuawei() {
        return brandIs("huawei", "honor");
    }

    public static boolean isXiaomi() {
        return brandIs("xiaomi", "redmi");
    }

    public static boolean isOppo() {
        return brandIs("oppo");
    }

    public static boolean isVivo() {
        return brandIs("vivo");
    }

    public static boolean isMeizu() {
        return brandIs("meizu");
    }

    public static boolean isSamsung() {
        return brandIs("samsung");
    }

    public static boolean isLeeco() {
        return brandIs("letv", "leeco");
    }

    public static boolean isSmartisan() {
        return brandIs("smartisan");
    }
}
