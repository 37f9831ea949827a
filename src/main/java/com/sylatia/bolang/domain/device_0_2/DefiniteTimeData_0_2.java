/*
 * Holds a list of timer entries. Each entry says when and on which weekdays a device action fires,
 * whether the timer is enabled and whether a notice goes out beforehand. The outer class only owns
 * the list, which starts empty and is shared by reference through its getter and setter. Entries
 * are plain mutable records with no validation, so hour, minute, action code and array length are
 * left to the caller.
 */
package com.sylatia.bolang.domain.device_0_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DefiniteTimeData_0_2 {
    /**
     * 自定义定时信息列表
     */
    private List<DefiniteTimeInfo> definiteTimeInfo4List = new ArrayList<>();

    public List<DefiniteTimeInfo> getDefiniteTimeInfo4List() {
        return definiteTimeInfo4List;
    }

    /**
     * Stores the given list itself; the getter then returns that same object.
     */
    public void setDefiniteTimeInfoList(List<DefiniteTimeInfo> definiteTimeInfo4List) {
        this.definiteTimeInfo4List = definiteTimeInfo4List;
    }

    /**
     * One timer. Its number starts at -1 until setNumber changes it, and hour and minute start at
     * 0 through Java defaults.
     */
    public static class DefiniteTimeInfo{
        /**
         * 定时序号
         */
        private int number = -1;
        /**
         * 定时小时数
         */
        private  int definiteTime_hour;
        /**
         * 定时分钟数
         */
        private int definiteTime_minute ;
        /**
         * 一周哪几天开启;false不开启;true开启;长度是7天;
         * 第0位是一,第6位是天
         */
        private boolean[] weekArray = {true, true, true, true, true, true, true};
        /**
         * 备注
         */
        private String definiteTime_remarks ;

        /**
         * 达到时间设备执动作;0关闭,1开启,2情景编号序号000,3灯效类型00,
         */
        private int definiteTime_action = 1;
        /**
         * 是否打开定时
         */

        private boolean isOpen = true;

        /**
         * 定时开启之前是否消息提醒
         */
        private boolean isNotifyOpen;

        public int getNumber() {
            return number;
        }

        public void setNumber(int number) {
            this.number = number;
        }

        /**
         * The notify flag has no initializer, so it is false until setNotifyOpen is called.
         */
        public boolean isNotifyOpen() {
            return isNotifyOpen;
        }

        public void setNotifyOpen(boolean notifyOpen) {
            isNotifyOpen = notifyOpen;
        }

        public int getDefiniteTime_hour() {
            return definiteTime_hour;
        }

        /**
         * Any int is accepted; the setter does not limit hours to a day or minutes to an hour.
         */
        public void setDefiniteTime_hour(int definiteTime_hour) {
            this.definiteTime_hour = definiteTime_hour;
        }

        public int getDefiniteTime_minute() {
            return definiteTime_minute;
        }

        public void setDefiniteTime_minute(int definiteTime_minute) {
            this.definiteTime_minute = definiteTime_minute;
        }

        /**
         * Returns the array itself, so flipping an element through the result changes this timer's
         * days.
         */
        public boolean[] getWeekArray() {
            return weekArray;
        }

        /**
         * The weekday mapping in the field's comment assumes exactly seven entries, and this
         * setter stores the array without checking its length.
         */
        public void setWeekArray(boolean[] weekArray) {
            this.weekArray = weekArray;
        }

        public String getDefiniteTime_remarks() {
            return definiteTime_remarks;
        }

        /**
         * Remarks start as null; toString prints them as 'null' in quotes.
         */
        public void setDefiniteTime_remarks(String definiteTime_remarks) {
            this.definiteTime_remarks = definiteTime_remarks;
        }

        public int getDefiniteTime_action() {
            return definiteTime_action;
        }

        public void setDefiniteTime_action(int definiteTime_action) {
            this.definiteTime_action = definiteTime_action;
        }

        public boolean isOpen() {
            return isOpen;
        }

        public void setOpen(boolean open) {
            isOpen = open;
        }

        @Override
        public String toString() {
            // Arrays.toString prints the day flags, for example [true, true, true, true, true,
            // true, true] for the default, rather than the array's identity hash.
            return "DefiniteTimeInfo{" +
                    "number=" + number +
                    ", definiteTime_hour=" + definiteTime_hour +
                    ", definiteTime_minute=" + definiteTime_minute +
                    ", weekArray=" + Arrays.toString(weekArray) +
                    ", definiteTime_remarks='" + definiteTime_remarks + '\'' +
                    ", isNotifyOpen=" + isNotifyOpen +
                    ", definiteTime_action=" + definiteTime_action +
                    ", isOpen=" + isOpen +
                    '}';
        }
    }

}
