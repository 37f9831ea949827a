/*
 * Keeps one repeating alarm: hour and minute start at -1 until set, a seven-slot boolean array
 * holds per-weekday flags, and two flags, isCirculate and isOpen, start false.
 */
package com.sylatia.bolang.domain.device_1_1;

public class PermanentAlarmInfo_1_1 {

    /**
     * 永久闹钟的时间
     */
    private int time_hour = -1, time_minute = -1;

    /**
     * 星期 、 开关
     */
    private boolean[] weekArray = {false, false, false, false, false, false, false};

    /**
     * 是否循环
     */
    private boolean isCirculate, isOpen;

    public boolean isCirculate() {
        return isCirculate;
    }

    public void setCirculate(boolean circulate) {
        isCirculate = circulate;
    }

    /**
     * Returns the stored array itself, so writing an element here changes this alarm; setWeekArray
     * likewise keeps the caller's array and accepts any length.
     */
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
