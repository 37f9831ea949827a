/*
 * Holds a device's list of timers, each a DefiniteTimeInfo with a number, hour and minute, seven
 * weekday flags, a remark, a notify flag, an action code and an on/off flag. The outer list starts
 * empty. Each new timer starts with number -1, every day selected, action 1 and the timer switched
 * on. Callers then set the time and other fields through plain setters that store values without
 * checks.
 */
package com.sylatia.bolang.domain.device_0_0;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DefiniteTimeData_0_0 {

    private List<DefiniteTimeInfo> definiteTimeInfoList;

    public DefiniteTimeData_0_0() {
        definiteTimeInfoList = new ArrayList<>();
    }

    public List<DefiniteTimeInfo> getDefiniteTimeInfoList() {
        return definiteTimeInfoList;
    }

    public void setDefiniteTimeInfoList(List<DefiniteTimeInfo> definiteTimeInfoList) {
        this.definiteTimeInfoList = definiteTimeInfoList;
    }

    /**
     * A mutable timer entry; hour and minute are separate ints with no range check, so values such
     * as 25 or 61 are stored as given.
     */
    public static class DefiniteTimeInfo {
        /**
         * 定时器编号
         */
        private int number;
        /**
         * 定时器小时
         */
        private int definiteTime_hour;
        /**
         * 定时器分钟
         */
        private int definiteTime_minute;
        /**
         * 星期
         */
        private boolean[] weekArray;
        /**
         * 备注
         */
        private String definiteTime_remarks;
        /**
         * 是否提前通知
         */
        private boolean isNotifyOpen;
        /**
         * 定时器动作
         */
        private int definiteTime_action;

        /**
         * 是否打开该项定时器
         */
        private boolean isOpen;

        /**
         * Defaults are number -1 until setNumber, all seven weekday flags true, action 1 and the
         * timer open, while the notify flag stays false and the remark stays null.
         */
        public DefiniteTimeInfo() {
            number = -1;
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
         * Returns the array itself, so writing into it changes this timer. setWeekArray likewise
         * keeps the caller's array, and nothing checks that it has seven entries.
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
            // Arrays.toString prints the weekday flags' values rather than the array's identity.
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
