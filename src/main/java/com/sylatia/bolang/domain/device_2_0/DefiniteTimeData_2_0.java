/*
 * Holds a list of scheduled actions. Each entry fires at an hour and minute on chosen weekdays and
 * carries an action code, a remark, a notify flag and an in-use flag. The outer class only owns
 * the list, which starts empty. Each Definite3TimeInfo is a mutable bean whose constructor sets
 * working defaults, so a new entry is ready to be edited and stored.
 */
package com.sylatia.bolang.domain.device_2_0;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DefiniteTimeData_2_0 {
    /**
     * Starts as an empty ArrayList. getDefinite3TimeInfoList and setDefiniteTimeInfoList read and
     * replace this same field despite their differing names, and the setter accepts null.
     */
    private List<Definite3TimeInfo> definite3TimeInfoArrayList;

    public DefiniteTimeData_2_0() {
        definite3TimeInfoArrayList = new ArrayList<>();
    }

    public List<Definite3TimeInfo> getDefinite3TimeInfoList() {
        return definite3TimeInfoArrayList;
    }

    public void setDefiniteTimeInfoList(List<Definite3TimeInfo> definite3TimeInfoArrayList) {
        this.definite3TimeInfoArrayList = definite3TimeInfoArrayList;
    }

    public static class Definite3TimeInfo {
        //编号
        private int number;
        //是否开启通知
        private boolean isNotifyOpen;
        //定时的时间（时）
        private int definiteTime_hour;
        //定时的时间（分）
        private int definiteTime_minute;
        //星期
        private boolean[] weekArray;
        //备注
        private String definiteTime_remarks;
        //定时时间到后的动作 （1、开启 2、关闭）
        private int definiteTime_action;
        //使用状态
        private boolean isOpen;

        /**
         * Defaults are number -1, notify on, every weekday selected, action 1 and in use. Hour and
         * minute stay 0 and the remark stays null, so a new entry points at 00:00 until set.
         */
        public Definite3TimeInfo() {
            number = -1;
            isNotifyOpen = true;
            // All seven weekday flags start true, unlike the Device2TimeInfo entries, which start
            // with none.
            weekArray = new boolean[]{true, true, true, true, true, true, true};
            definiteTime_action = 1;
            isOpen = true;
        }

        public int getNumber() {
            return number;
        }

        public void setNumber(int number) {
            this.number = number;
        }

        public boolean isNotifyOpen() {
            return isNotifyOpen;
        }

        public void setNotifyOpen(boolean notifyOpen) {
            isNotifyOpen = notifyOpen;
        }

        public int getDefiniteTime_hour() {
            return definiteTime_hour;
        }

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
         * Returns the stored array, so edits made through it change this entry.
         */
        public boolean[] getWeekArray() {
            return weekArray;
        }

        public void setWeekArray(boolean[] weekArray) {
            this.weekArray = weekArray;
        }

        public String getDefiniteTime_remarks() {
            return definiteTime_remarks;
        }

        public void setDefiniteTime_remarks(String definiteTime_remarks) {
            this.definiteTime_remarks = definiteTime_remarks;
        }

        public int getDefiniteTime_action() {
            return definiteTime_action;
        }

        /**
         * Stores any int; nothing here limits the value to the two codes listed on the field.
         */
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
            // Prints the weekday flags by content through Arrays.toString.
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
