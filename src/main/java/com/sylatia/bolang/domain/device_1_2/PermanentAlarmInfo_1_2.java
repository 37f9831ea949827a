/*
 * Stores one alarm setting: an in-use flag, a repeat flag, an hour and minute as ints, and seven
 * weekday flags, all read and written through plain accessors with no range checks.
 */
package com.sylatia.bolang.domain.device_1_2;

public class PermanentAlarmInfo_1_2 {
    //使用状态
    private boolean isOpen;
    //是否循环
    private boolean isCirculate;
    //设置的时间
    private int time_hour = -1;
    /**
     * Hour and minute both start at -1, outside any clock value, so an alarm whose time was never
     * set differs from 0:00.
     */
    private int time_minute = -1;
    /**
     * All seven slots start false, and the getter returns this same array, so writes through it
     * change the alarm.
     */
    private boolean[] weekArray = new boolean[]{false, false, false, false, false, false, false};

    public boolean isCirculate() {
        return isCirculate;
    }

    public void setCirculate(boolean circulate) {
        isCirculate = circulate;
    }

    public boolean[] getWeekArray() {
        return weekArray;
    }

    public void setWeekArray(boolean[] weekArray) {
        this.weekArray = weekArray;
    }

    public int getTime_hour() {
        return time_hour;
    }

    public void setTime_hour(int time_hour) {
        this.time_hour = time_hour;
    }

    public int getTime_minute() {
        return time_minute;
    }

    public void setTime_minute(int time_minute) {
        this.time_minute = time_minute;
    }

    public boolean isOpen() {
        return isOpen;
    }

    public void setOpen(boolean open) {
        isOpen = open;
    }

}
