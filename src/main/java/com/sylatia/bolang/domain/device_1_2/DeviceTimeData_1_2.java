/*
 * Holds a list of timed entries for a device. Each entry is an on/off window with start and end
 * hour and minute kept as strings, a seven-slot weekday flag array, LED and music switches, and a
 * nested block of basic attributes. The outer class only carries the list. Each Device2TimeInfo is
 * a mutable bean whose getters hand back the stored list, array and attributes objects themselves,
 * so changes made through them act on the entry directly.
 */
package com.sylatia.bolang.domain.device_1_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DeviceTimeData_1_2 {
    /**
     * Starts as an empty ArrayList so callers can add entries without a null check; the setter
     * stores whatever list it is given, including null.
     */
    private List<Device2TimeInfo> device2TimeInfoList;

    public DeviceTimeData_1_2() {
        device2TimeInfoList = new ArrayList<>();
    }

    public List<Device2TimeInfo> getDevice2TimeInfoList() {
        return device2TimeInfoList;
    }

    public void setDevice2TimeInfoList(List<Device2TimeInfo> device2TimeInfoList) {
        this.device2TimeInfoList = device2TimeInfoList;
    }

    public static class Device2TimeInfo {
        /**
         * Set to -1 by the constructor until setNumber assigns a real number.
         */
        private int number;
        //备注
        private String remark;
        //开启状态
        private boolean isOpen;
        //开始时间
        private String start_time_hour;
        /**
         * Hours and minutes are text, not ints, and the constructor starts all four start and end
         * parts as empty strings rather than null.
         */
        private String start_time_minute;
        //结束时间
        private String end_time_hour;
        private String end_time_minute;
        //星期
        private boolean[] weekArray;
        /**
         * Left null by the constructor and built with defaults on the first
         * getDevice2BasicAttributes call, so read it through that getter rather than the field.
         */
        private DeviceBasicAttributes_1_2 device2BasicAttributes;
        //氛围灯功能开关
        private boolean led_switch;
        //音乐功能开关
        private boolean music_switch;


        /**
         * Defaults are number -1, open, empty time strings, no weekday selected, no attributes
         * yet, and both LED and music switches on; remark is not set here and stays null.
         */
        public Device2TimeInfo(){
            number = -1;
            isOpen = true;
            start_time_hour = "";
            start_time_minute = "";
            end_time_hour = "";
            end_time_minute = "";
            // All seven weekday slots start false, so a fresh entry is tied to no day.
            weekArray = new boolean[]{false, false, false, false, false, false, false};
            device2BasicAttributes = null;
            led_switch = true;
            music_switch = true;
        }


        public int getNumber() {
            return number;
        }

        public void setNumber(int number) {
            this.number = number;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public boolean isOpen() {
            return isOpen;
        }

        public void setOpen(boolean open) {
            isOpen = open;
        }

        public String getStart_time_hour() {
            return start_time_hour;
        }

        public void setStart_time_hour(String start_time_hour) {
            this.start_time_hour = start_time_hour;
        }

        public String getStart_time_minute() {
            return start_time_minute;
        }

        public void setStart_time_minute(String start_time_minute) {
            this.start_time_minute = start_time_minute;
        }

        public String getEnd_time_hour() {
            return end_time_hour;
        }

        public void setEnd_time_hour(String end_time_hour) {
            this.end_time_hour = end_time_hour;
        }

        public String getEnd_time_minute() {
            return end_time_minute;
        }

        public void setEnd_time_minute(String end_time_minute) {
            this.end_time_minute = end_time_minute;
        }

        /**
         * Returns the stored array itself, so writing into it changes this entry; setWeekArray
         * keeps whatever array it is passed, of any length.
         */
        public boolean[] getWeekArray() {
            return weekArray;
        }

        public void setWeekArray(boolean[] weekArray) {
            this.weekArray = weekArray;
        }

        /**
         * Never returns null. If nothing is stored, it builds an attributes object and fills eight
         * settings: device switch on, built-in music mode on, music play off, scene 0, volume 20,
         * luminance 60, repertoire 9, white light on. It stores that object and returns it, and
         * later calls return the same object until the setter replaces it.
         */
        public DeviceBasicAttributes_1_2 getDevice2BasicAttributes() {
            if (device2BasicAttributes == null){
                device2BasicAttributes = new DeviceBasicAttributes_1_2();
                device2BasicAttributes.setDevice_switch(true);
                device2BasicAttributes.setMusic_Built_in_mode(true);
                device2BasicAttributes.setMusic_play_switch(false);
                device2BasicAttributes.setSelect_scenes(0);
                device2BasicAttributes.setMusic_volume(20);
                device2BasicAttributes.setScenes_luminance(60);
                device2BasicAttributes.setMusic_repertoire(9);
                device2BasicAttributes.setWhite_light_switch(true);
            }
            return device2BasicAttributes;
        }

        /**
         * Passing null here makes the next getDevice2BasicAttributes call build a fresh default
         * object.
         */
        public void setDevice2BasicAttributes(DeviceBasicAttributes_1_2 device2BasicAttributes) {
            this.device2BasicAttributes = device2BasicAttributes;
        }

        public boolean isLed_switch() {
            return led_switch;
        }

        public void setLed_switch(boolean led_switch) {
            this.led_switch = led_switch;
        }

        public boolean isMusic_switch() {
            return music_switch;
        }

        public void setMusic_switch(boolean music_switch) {
            this.music_switch = music_switch;
        }

        /**
         * Reads the attributes field directly rather than through its getter, so it prints null
         * before the attributes are first fetched and never creates them.
         */
        @Override
        public String toString() {
            return "Device2TimeInfo{" +
                    "number=" + number +
                    ", remark='" + remark + '\'' +
                    ", isOpen=" + isOpen +
                    ", start_time_hour='" + start_time_hour + '\'' +
                    ", start_time_minute='" + start_time_minute + '\'' +
                    ", end_time_hour='" + end_time_hour + '\'' +
                    ", end_time_minute='" + end_time_minute + '\'' +
                    ", weekArray=" + Arrays.toString(weekArray) +
                    ", device2BasicAttributes=" + device2BasicAttributes +
                    ", led_switch=" + led_switch +
                    ", music_switch=" + music_switch +
                    '}';
        }
    }
}
