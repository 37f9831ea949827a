/*
 * Holds the settings of one custom light scene: a list of color groups, the selected index, a
 * single-light flag, an effect code, an action code, a change rate and an on flag. Every field has
 * a default, so a new instance can be used before any setter runs. Inside each color group, the
 * setters keep the add and delete flags from both being true at once.
 */
package com.sylatia.bolang.domain.device_0_0;

import java.util.ArrayList;
import java.util.List;

public class ScenesCustomItemData_0_0 {
    /* *
     *
     * 颜色
     * 0 : 动感
     * 1 : 渐变
     * 2 : 爱
     * 3 : 童话
     * 4 : 温馨
     * * */
    private List<ScenesColor> scenesColorList = new ArrayList<>();
    /* *
     *
     * 当前选中的
     *
     * */
    private int selected = 0;
    /* *
     *
     * 是否显示 一颗灯
     *
     * */
    private boolean showOne = true;
    /* *
     *
     * 效果
     * 0 : 波纹
     * 1 : 肥皂泡泡
     * 2 : 闪烁
     * 3 : 飘雪
     * * */
    private int ripple = 2;
    /**
     * Action starts at 0 and change rate starts at 50. The setters below store any int without a
     * range check.
     */
    private int action = 0;
    private int changeRate = 50;
    private boolean isOpen = true;

    public boolean isOpen() {
        return isOpen;
    }

    public void setOpen(boolean open) {
        isOpen = open;
    }

    /**
     * Returns the list itself, so adding or removing through it changes this object.
     * setScenesColorList likewise keeps the caller's list and does not copy it.
     */
    public List<ScenesColor> getScenesColorList() {
        return scenesColorList;
    }

    public void setScenesColorList(List<ScenesColor> scenesColorList) {
        this.scenesColorList = scenesColorList;
    }

    @Override
    public String toString() {
        return "ScenesCustomItemData{" +
                "scenesColorList=" + scenesColorList +
                ", selected=" + selected +
                ", showOne=" + showOne +
                ", ripple=" + ripple +
                ", action=" + action +
                ", changeRate=" + changeRate +
                ", isOpen=" + isOpen +
                '}';
    }

    public int getSelected() {
        return selected;
    }

    public void setSelected(int selected) {
        this.selected = selected;
    }

    public boolean isShowOne() {
        return showOne;
    }

    public void setShowOne(boolean showOne) {
        this.showOne = showOne;
    }

    public int getRipple() {
        return ripple;
    }

    public void setRipple(int ripple) {
        this.ripple = ripple;
    }

    public int getAction() {
        return action;
    }

    public void setAction(int action) {
        this.action = action;
    }

    public int getChangeRate() {
        return changeRate;
    }

    public void setChangeRate(int changeRate) {
        this.changeRate = changeRate;
    }

    public static class ScenesColor {
        /**
         * Starts as an empty list, so a new group has no colors until some are added.
         */
        private List<Integer> colorList = new ArrayList<>();
        private boolean showAdd = false;
        private boolean showDel = false;
        /**
         * Lightness starts at 100, and setLightness stores whatever int it is given.
         */
        private int lightness = 100;

        public int getLightness() {
            return lightness;
        }

        public void setLightness(int lightness) {
            this.lightness = lightness;
        }

        public List<Integer> getColorList() {
            return colorList;
        }

        public void setColorList(List<Integer> colorList) {
            this.colorList = colorList;
        }

        public boolean isShowAdd() {
            return showAdd;
        }

        /**
         * Turning add on forces delete off. Turning add off leaves delete as it was.
         */
        public void setShowAdd(boolean showAdd) {
            this.showAdd = showAdd;
            if (showAdd) {
                showDel = false;
            }
        }

        public boolean isShowDel() {
            return showDel;
        }

        /**
         * Works as the mirror of setShowAdd: turning delete on forces add off. The clear happens
         * before the store, so after the call the two flags are never both true.
         */
        public void setShowDel(boolean showDel) {
            if (showDel) {
                showAdd = false;
            }
            this.showDel = showDel;
        }

        @Override
        public String toString() {
            return "ScenesColor{" +
                    "colorList=" + colorList +
                    ", showAdd=" + showAdd +
                    ", showDel=" + showDel +
                    ", lightness=" + lightness +
                    '}';
        }
    }
}
