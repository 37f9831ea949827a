/*
 * Holds the settings of one colour mode of a scene; CustomizeScenesInfo_0_2 keeps two of these,
 * one multi-colour and one white. It stores an ordered list of colour blocks, which block is
 * selected, a panel-open flag and three effect integers, all read and written directly with no
 * validation. The nested ScenesColor keeps one block's colour values and brightness, and its add
 * and delete flags clear each other when set true.
 */
package com.sylatia.bolang.domain.device_0_2;

import java.util.ArrayList;
import java.util.List;

public class ScenesCustomItemData_0_2 {

    // 是否收起界面 true:展开界面 false收起界面
    private boolean isOpen = true;
    /**
     * Starts as an empty mutable list that the getter hands out by reference, so blocks added
     * through the getter are stored here directly.
     */
    private List<ScenesColor> scenesColor4List = new ArrayList<>();
    // 已选择着色块,默认是0,编号
    private int selected = 0;
    // 是否只展示一块
    private boolean showOne = true;
    // 当前灯效频率
    private int ripple = 2;
    // 当前灯效行为
    private int action = 0;
    // 当前灯效跳变速率
    private int changeRate = 50;

    public boolean isOpen() {
        return isOpen;
    }

    public void setOpen(boolean open) {
        isOpen = open;
    }

    public List<ScenesCustomItemData_0_2.ScenesColor> getScenesColor4List() {
        return scenesColor4List;
    }

    /**
     * Replaces the list with the caller's own object, with no copy and no null check.
     */
    public void setScenesColor4List(List<ScenesCustomItemData_0_2.ScenesColor> scenesColor4List) {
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

    /**
     * Stored as given, not bounded by the block count; with an empty list the default 0 matches no
     * block.
     */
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
        private List<Integer> colorList = new ArrayList<>();
        private boolean showAdd = false;
        private boolean showDel = false;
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
         * Setting add to true forces showDel to false, but false leaves it as it was. Example:
         * showDel=true followed by setShowAdd(false) keeps showDel=true.
         */
        public void setShowAdd(boolean showAdd) {
            this.showAdd = showAdd;
            if(showAdd){
                this.showDel = false;
            }
        }

        public boolean isShowDel() {
            return showDel;
        }

        /**
         * Clears add before storing, so a true value always ends with showAdd=false. Because both
         * flags start false, these two setters never leave both true.
         */
        public void setShowDel(boolean showDel) {
            if(showDel){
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
