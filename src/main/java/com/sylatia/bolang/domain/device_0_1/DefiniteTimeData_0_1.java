/*
 * Holds a list of timer entries. Each entry records a number, an hour and a minute, seven per-day
 * flags, a remark, a notify flag, an action code and an on flag. The outer list starts empty and
 * is handed out by reference, so callers add entries through the getter. Nothing checks the hour,
 * the minute or the array length; values pass through as given.
 */
package com.sylatia.bolang.domain.device_0_1;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/* *
 *
 * 定时数据结构体
 *
 * */
public class DefiniteTimeData_0_1 {
    private List<DefiniteTime4Info> definiteTimeInfo4List = new ArrayList<>();

    public List<DefiniteTime4Info> getDefiniteTimeInfo4List() {
        return definiteTimeInfo4List;
    }

    public void setDefiniteTimeInfo4List(List<DefiniteTime4Info> definiteTimeInfo4List) {
        this.definiteTimeInfo4List = definiteTimeInfo4List;
    }

    public static class DefiniteTime4Info {
        /**
         * Starts at -1 and keeps that value until setNumber assigns another.
         */
        private int number = -1;
        private int definiteTime_hour;
        private int definiteTime_minute;
        /**
         * Holds seven entries, all true by default, so a new timer has every one of its seven day
         * flags set.
         */
        private boolean[] weekArray = {true, true, true, true, true, true, true};
        private String definiteTime_remarks;
        /**
         * Has no initializer, so notify starts false, while isOpen starts true.
         */
        private boolean isNotifyOpen;
        private int definiteTime_action = 1;
        private boolean isOpen = true;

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
         * Returns the array itself, so writing an element through the result changes this entry.
         * setWeekArray keeps the given array without copying it or checking its length.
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
            // Arrays.toString prints the day flags as a bracketed list such as [true, true, ...],
            // or prints null if the array was set to null, rather than the array's identity.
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
