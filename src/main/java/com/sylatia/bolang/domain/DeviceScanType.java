/*
 * Groups scan filters by device type: each DeviceScanType holds an int name and a list of
 * DeviceScanData entries. Each entry carries an image, an int name, filter names, a comm value and
 * the category numbers it covers. The array setters copy into fresh ArrayLists, so later writes to
 * the passed array do not reach the list, and the list can be resized.
 */
package com.sylatia.bolang.domain;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DeviceScanType {
    private int device_type_name;
    /**
     * Null until setDevice_data is called.
     */
    private List<DeviceScanData> device_data;

    public int getDevice_type_name() {
        return device_type_name;
    }

    public void setDevice_type_name(int device_type_name) {
        this.device_type_name = device_type_name;
    }

    public List<DeviceScanData> getDevice_data() {
        return device_data;
    }

    public void setDevice_data(List<DeviceScanData> device_data) {
        this.device_data = device_data;
    }

    public static class DeviceScanData {
        private String device_img;
        private int device_name;

        /**
         * Starts as an empty list, so the getter returns a non-null list until a setter replaces
         * it; the category list below starts the same way.
         */
        private List<String> device_filter_name = new ArrayList<>();
        private int device_comm;

        private List<Integer> device_category_number = new ArrayList<>();

        public List<Integer> getDevice_category_number() {
            return device_category_number;
        }

        /**
         * Arrays.asList wraps the array and the ArrayList constructor copies it; a null array
         * throws NullPointerException, while null elements are kept.
         */
        public void setDevice_category_number(Integer[] device_category_number) {
            this.device_category_number = new ArrayList<>(Arrays.asList(device_category_number));
        }

        public String getDevice_img() {
            return device_img;
        }

        public void setDevice_img(String device_img) {
            this.device_img = device_img;
        }

        public int getDevice_name() {
            return device_name;
        }

        public void setDevice_name(int device_name) {
            this.device_name = device_name;
        }

        public List<String> getDevice_filter_name() {
            return device_filter_name;
        }

        public void setDevice_filter_name(String[] device_filter_name) {
            this.device_filter_name = new ArrayList<>(Arrays.asList(device_filter_name));
        }

        public int getDevice_comm() {
            return device_comm;
        }

        public void setDevice_comm(int device_comm) {
            this.device_comm = device_comm;
        }

        @Override
        public String toString() {
            return "DeviceData{" +
                    "device_img=" + device_img +
                    ", device_name='" + device_name + '\'' +
                    ", device_filter_name='" + device_filter_name + '\'' +
                    ", device_comm='" + device_comm + '\'' +
                    '}';
        }
    }
}
