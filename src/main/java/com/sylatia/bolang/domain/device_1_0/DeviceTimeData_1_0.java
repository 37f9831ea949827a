package com.sylatia.bolang.domain.device_1_0;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the list of timed entries for one device; the list starts empty.
 */
public class DeviceTimeData_1_0 {
    private List<Device2TimeInfo> device2TimeInfoList;

    public DeviceTimeData_1_0() {
        // Never null, so callers can add entries without a check.
        device2TimeInfoList = new ArrayList<>();
    }

    /**
     * Returns the live list, and there is no setter; entries are added and removed through it.
     */
    public List<Device2TimeInfo> getDevice2TimeInfoList() {
        return device2TimeInfoList;
    }

    /**
     * One timed entry. Times are kept as strings, and an empty string means the time has not been
     * set yet. The week flags run Monday to Sunday.
     */
    public static class Device2TimeInfo {
        private int number;
        //备注
        private String remark;
        //开启状态
        private boolean isOpen;
        //开始时间
        private String start_time_hour;
        private String start_time_minute;
        //结束时间
        private String end_time_hour;
        private String end_time_minute;
        //星期
        private boolean[] weekArray;
        private DeviceBasicAttributes_1_0 device2BasicAttributes;

        /**
         * number -1 marks an entry with no number assigned; the entry starts on and repeats on no
         * day.
         */
        public Device2TimeInfo() {
            number = -1;
            isOpen = true;
            start_time_hour = "";
            start_time_minute = "";
            end_time_hour = "";
            end_time_minute = "";
            weekArray = new boolean[]{false, false, false, false, false, false, false};
            // Each entry gets its own attributes object, so entries never share one. It is changed
            // through the getter, as there is no setter.
            device2BasicAttributes = new DeviceBasicAttributes_1_0();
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
         * Returns the array itself, so writes to it change this entry.
         */
        public boolean[] getWeekArray() {
            return weekArray;
        }

        public DeviceBasicAttributes_1_0 getDevice2BasicAttributes() {
            return device2BasicAttributes;
        }
    }
}
