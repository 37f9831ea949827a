/*
 * Holds the editable state of one custom lighting scene: a list of colour blocks, a panel-open
 * flag, the index of the selected block and three integer effect parameters. Each accessor reads
 * or writes one field directly with no validation, so callers keep every range rule themselves.
 * The nested Scenes4Color keeps one block's colour integers and brightness, plus add and delete
 * flags whose setters stop both from being true at once.
 */
package com.sylatia.bolang.domain.device_0_1;

import java.util.ArrayList;
import java.util.List;

public class ScenesCustomItemData_0_1 {
    // 是否收起界面 true:展开界面 false收起界面
    private boolean isOpen = true;
    /**
     * Starts as an empty mutable list, so it is non-null until a setter stores null. The getter
     * returns this same list, so callers who add or remove blocks through it change this object
     * directly.
     */
    private List<Scenes4Color> scenesColor4List = new ArrayList<>();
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

    public List<ScenesCustomItemData_0_1.Scenes4Color> getScenesColor4List() {
        return scenesColor4List;
    }

    /**
     * Stores the caller's list itself, not a copy, and drops the previous one; later edits to the
     * passed list show up here.
     */
    public void setScenesColor4List(List<ScenesCustomItemData_0_1.Scenes4Color> scenesColor4List) {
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
     * Stored as given and not checked against the size of scenesColor4List; with an empty list the
     * default 0 refers to no block.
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

    public static class Scenes4Color{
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
         * Turning add on clears showDel, while turning it off leaves showDel alone. Example: with
         * showDel=true, setShowAdd(true) ends with showAdd=true and showDel=false.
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
         * Mirrors setShowAdd. Both flags start false, a true value clears the other flag, and a
         * false value cannot make both true, so using only these setters the two are never true
         * together.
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
