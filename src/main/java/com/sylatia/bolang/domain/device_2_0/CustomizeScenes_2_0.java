/*
 * Describes one user-defined lighting scene: a name, a colour mode, a transition style, a list of
 * colours, a gradient flag and a fixed-length array of packed colours. It defines value equality
 * and hashing over all six fields, which CustomizeScenesInfoList_2_0 relies on when comparing
 * lists of scenes.
 */
package com.sylatia.bolang.domain.device_2_0;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

public class CustomizeScenes_2_0 {

    //音频配象模式
    private String name;
    //颜色模式 固定颜色：0 渐变颜色：1 全彩模式：2
    private int colorModel;
    //变换方式 色块变换：0 柔和变换：1 自动摇摆：2
    private int color_action;
    //颜色集合
    private List<Integer> colorList;
    //渐变颜色 （只有渐变模式该参数才有效）
    private boolean colorTransition;
    //全彩模式cmd（一共有星光颗数 16个 * 3个颜色元素）
    private int[] colorfulArray;

    /**
     * colorModel and color_action start at 0 and colorTransition at false by Java defaults, name
     * stays null, and colorList starts empty.
     */
    public CustomizeScenes_2_0(){
        colorList = new ArrayList<>();
        // Builds sixteen ARGB ints with Color.parseColor, made of eight colours each repeated
        // twice in a row. parseColor throws IllegalArgumentException on a malformed string, so
        // each literal here must stay a valid hex colour.
        colorfulArray = new int[]{Color.parseColor("#FF0000"), Color.parseColor("#FF0000"), Color.parseColor("#FF7F00"), Color.parseColor("#FF7F00"), Color.parseColor("#FFFF00"), Color.parseColor("#FFFF00"), Color.parseColor("#00FF00"), Color.parseColor("#00FF00"), Color.parseColor("#00FFFF"), Color.parseColor("#00FFFF"), Color.parseColor("#0000FF"), Color.parseColor("#0000FF"), Color.parseColor("#8B00FF"), Color.parseColor("#8B00FF"), Color.parseColor("#FFFFFF"), Color.parseColor("#FFFFFF")};
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getColorModel() {
        return colorModel;
    }

    public void setColorModel(int colorModel) {
        this.colorModel = colorModel;
    }

    public int getColor_action() {
        return color_action;
    }

    public void setColor_action(int color_action) {
        this.color_action = color_action;
    }

    public List<Integer> getColorList() {
        return colorList;
    }

    public void setColorList(List<Integer> colorList) {
        this.colorList = colorList;
    }

    public boolean isColorTransition() {
        return colorTransition;
    }

    public void setColorTransition(boolean colorTransition) {
        this.colorTransition = colorTransition;
    }

    /**
     * Returns the stored array, not a copy, so changes made through it alter this scene's equality
     * and hash.
     */
    public int[] getColorfulArray() {
        return colorfulArray;
    }

    public void setColorfulArray(int[] colorfulArray) {
        this.colorfulArray = colorfulArray;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CustomizeScenes_2_0)) return false;
        CustomizeScenes_2_0 that = (CustomizeScenes_2_0) o;
        // Compares the array by content with Arrays.equals and the colour list with List.equals,
        // so two scenes built separately with the same values are equal.
        return colorModel == that.colorModel && color_action == that.color_action && colorTransition == that.colorTransition
                && Objects.equals(name, that.name) && Objects.equals(colorList, that.colorList) && Arrays.equals(colorfulArray, that.colorfulArray);
    }

    @Override
    public int hashCode() {
        // The array hash is added separately because Objects.hash would hash the array by identity
        // and break agreement with equals; multiplying by 31 mixes the two parts.
        return 31 * Objects.hash(name, colorModel, color_action, colorList, colorTransition) + Arrays.hashCode(colorfulArray);
    }

    @Override
    public String toString() {
        // Prints the array contents through Arrays.toString rather than its identity.
        return "CustomizeScenes3{" +
                "name='" + name + '\'' +
                ", colorModel=" + colorModel +
                ", color_action=" + color_action +
                ", colorList=" + colorList +
                ", colorTransition=" + colorTransition +
                ", colorfulArray=" + Arrays.toString(colorfulArray) +
                '}';
    }
}
