/*
 * Holds the list of scheduled timer entries, each a DefiniteTimeInfo giving an hour and minute,
 * the weekdays it repeats on, a remark, an action code and two on/off flags. The outer class only
 * wraps the list; all timer detail lives in the static nested class, whose instances hold no
 * reference back to a DefiniteTimeData_0_3. Nothing is validated: hours, minutes, action codes and
 * the day array are stored exactly as given.
 */
package com.sylatia.bolang.domain.device_0_3;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 定时模块信息
 */
public class DefiniteTimeData_0_3 {

    /**
     * Starts empty rather than null; the getter hands out this same list, so entries added through
     * it belong to this object.
     */
    private List<DefiniteTimeInfo> definiteTimeInfo4List = new  ArrayList<>(); //定时信息集合


    public List<DefiniteTimeInfo> getDefiniteTimeInfo4List() {
        return definiteTimeInfo4List;
    }

    public void setDefiniteTimeInfoList(List<DefiniteTimeInfo> definiteTimeInfo4List) {
        this.definiteTimeInfo4List = definiteTimeInfo4List;
    }

    public static class DefiniteTimeInfo{

        /**
         * Starts at -1 until a number is assigned, so a fresh entry differs from any entry
         * numbered 0 or higher.
         */
        private int number = -1; //定时编号

        /**
         * Both default to 0, giving 00:00 for a new entry; nothing keeps them within 0 to 23 or 0
         * to 59.
         */
        private  int definiteTime_hour ; //定时的小时
        private  int definiteTime_minute ; //定时的分钟

        /**
         * Seven entries, all true by default, so a new timer is marked for every day; the setter
         * accepts an array of any length, or null.
         */
        private boolean[] weekArray = {true,true,true,true,true,true,true};//代表一周七天,true为选中,false为不选中

        private String definiteTime_remarks; //备注

        private int definiteTime_action = 1;   //定时动作

        private boolean isOpen = true; //当前是否开启了当前定时

        private boolean isNotifyOpen; //定时通知是否开启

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

        public  int getDefiniteTime_hour() {
            return definiteTime_hour;
        }

        public  void setDefiniteTime_hour(int definiteTime_hour) {
            this.definiteTime_hour = definiteTime_hour;
        }

        public  int getDefiniteTime_minute() {
            return definiteTime_minute;
        }

        public  void setDefiniteTime_minute(int definiteTime_minute) {
            this.definiteTime_minute = definiteTime_minute;
        }

        /**
         * Returns the internal array, so flipping an element changes this timer without going
         * through the setter.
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

        /**
         * Arrays.toString prints the days as [true, true, ...] instead of the array's identity
         * hash; the remark is quoted, so null shows as 'null'.
         */
        @Override
        public String toString() {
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
