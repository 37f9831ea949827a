/*
 * Describes the settings of one custom scene item: an open flag, a list of colour groups, and
 * integer codes for the selected change mode, ripple, cycle action and change rate. Each colour
 * group is a ScenesColor holding its colour ints, a lightness and two button flags whose setters
 * keep showAdd and showDel from both being true. Apart from that pair, accessors store values as
 * given with no range checks.
 */
package com.sylatia.bolang.domain.device_0_3;

import java.util.ArrayList;
import java.util.List;

/**
 * 自定义场景每项数据的信息
 */
public class ScenesCustomItemData_0_3 {

    private boolean isOpen = true; //当前自定义场景是否开启 默认开启 //0_3

    /**
     * Starts empty and is returned by reference, so groups added through the getter become part of
     * this item.
     */
    private List<ScenesColor> scenesColor4List = new ArrayList<>(); //颜色集合 //0_3
    private int selected = 0; //选中的变化方式
    private boolean showOne = true; //展示变化方式此项是否可选中 默认true
    private int ripple = 2; //变换模式
    private int action = 0; //循环方式
    /**
     * No range is checked, so a rate of 0 or below is stored like any other value.
     */
    private int changeRate = 50;//变色频率

    public boolean isOpen() { //0_3
        return isOpen;
    }

    public void setOpen(boolean open) { //0_3
        isOpen = open;
    }

    public List<ScenesColor> getScenesColor4List() {
        return scenesColor4List;
    }

    public void setScenesColor4List(List<ScenesColor> scenesColor4List) {
        this.scenesColor4List = scenesColor4List;
    }

    @Override
    public String toString() {
        return "ScenesCustomItemData{" +
                "scenesColorList=" + scenesColor4List +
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

    public static class ScenesColor{
        /**
         * Colours are boxed Integer, so the list can hold a null element, which prints as null.
         */
        private List<Integer>colorList = new ArrayList<>(); //每组颜色
        private boolean showAdd = false; //是否显示添加按钮
        private boolean showDel = false; //是否显示删除按钮
        private int lightness = 100; //当前每组亮度


        /**
         * Each group starts at 100 and is not clamped.
         */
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
         * Turning add on forces delete off; passing false only clears showAdd and leaves showDel
         * as it was. Example: with showDel true, setShowAdd(true) leaves showAdd true and showDel
         * false.
         */
        public void setShowAdd(boolean showAdd) {
            this.showAdd = showAdd;
            if (showAdd){
                this.showDel = false;
            }
        }

        public boolean isShowDel() {
            return showDel;
        }

        /**
         * Mirror of setShowAdd: true clears showAdd first, false just clears showDel; since both
         * flags start false, these two setters alone can never make both true.
         */
        public void setShowDel(boolean showDel) {
            if (showDel){
                this.showAdd = false;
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
