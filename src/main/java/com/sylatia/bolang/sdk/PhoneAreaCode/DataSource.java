/*
 * Builds the area-code picker data from the area_code string array. getAreaCodeList parses and
 * sorts the entries. getAreaCodeItemList and getIndexList each walk that sorted list and derive a
 * first-letter key for each entry, acting where the key changes. Their head flags and index
 * letters only line up when both are given the same sorted list.
 */
package com.sylatia.bolang.sdk.PhoneAreaCode;

import android.content.Context;
import android.text.TextUtils;

import com.github.promeg.pinyinhelper.Pinyin;
import com.sylatia.bolang.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class DataSource {

    public static List<AreaCode> getAreaCodeList(Context ctx) {
        List<AreaCode> areaCodeList = new ArrayList<>();
        String[] arr = ctx.getResources().getStringArray(R.array.area_code);
        for (int i = 0; i < arr.length; i++) {
            String s = arr[i];
            // Each entry is split on a space followed by a plus. For example, "Name +86" gives
            // area "Name" and code "86", without the plus; an entry with no " +" makes split[1]
            // throw.
            String[] split = s.split(" \\+");
            if (i == 0) {
                areaCodeList.add(new AreaCode(split[0], split[1]));
            } else {
                areaCodeList.add(new AreaCode(split[0], split[1]));
            }
        }
        Collections.sort(areaCodeList, new Comparator<AreaCode>() {
            @Override
            public int compare(AreaCode o1, AreaCode o2) {
                // Only o1's first character picks the mode. If it is Chinese, both first
                // characters are compared by pinyin; otherwise the whole names are compared as
                // plain strings.
                if (Pinyin.isChinese(o1.getArea().charAt(0))) {
                    return Pinyin.toPinyin(o1.getArea().charAt(0)).compareTo(Pinyin.toPinyin(o2.getArea().charAt(0)));
                } else {
                    return o1.getArea().compareTo(o2.getArea());
                }
            }
        });
        return areaCodeList;
    }

    /**
     * 将List\<AreaCode\> 转换为 List\<AreaCodeItem\>
     * 两个集合的index 是一一对应的
     * @param areaCodeList 地区电话号码集合
     */
    public static List<AreaCodeItem> getAreaCodeItemList(List<AreaCode> areaCodeList) {
        boolean isHead;
        String headString = null;
        List<AreaCodeItem> list = new ArrayList<>(areaCodeList.size());
        for (int i = 0; i < areaCodeList.size(); i++) {
            AreaCode areaCode = areaCodeList.get(i);
            String s;
            // For a Chinese name the key is the first letter of the first character's pinyin;
            // otherwise it is the name's first character unchanged. An empty area name makes
            // charAt(0) throw.
            if (Pinyin.isChinese(areaCode.getArea().charAt(0))) {
                s = String.valueOf(Pinyin.toPinyin(areaCode.getArea().charAt(0)).charAt(0));
            } else {
                s = areaCode.getArea().substring(0, 1);
            }

            // headString starts null, so row 0 is always a head. Keys are compared only with the
            // previous row, so a key that comes back after a different key starts a new head.
            if (!TextUtils.equals(s, headString)) {
                isHead = true;
                headString = s;
            } else {
                isHead = false;
            }

            list.add(new AreaCodeItem(areaCode, s, isHead));
        }
        return list;
    }

    public static List<String> getIndexList(List<AreaCode> areaCodeList) {
        List<String> indexList = new ArrayList<>();
        String headString = null;
        for (int i = 0; i < areaCodeList.size(); i++) {
            AreaCode areaCode = areaCodeList.get(i);
            String s;
            if (Pinyin.isChinese(areaCode.getArea().charAt(0))) {
                s = String.valueOf(Pinyin.toPinyin(areaCode.getArea().charAt(0)).charAt(0));
            } else {
                s = areaCode.getArea().substring(0, 1);
            }

            // Uses the same key rule as getAreaCodeItemList, adding one letter per run of equal
            // keys, so the letters follow list order.
            if (!TextUtils.equals(s, headString)) {
                headString = s;
                indexList.add(headString);
            }

        }
        return indexList;
    }
}
