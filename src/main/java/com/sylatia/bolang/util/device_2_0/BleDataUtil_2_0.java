/*
 * Builds and parses the hex-string frames this app exchanges with a version 2.0 device over BLE.
 * Outgoing data only gets the "5A" header prepended. Incoming frames must start with "5A" and then
 * a module code. "13" selects a full status frame, which is read field by field into a
 * DeviceInfo_2_0 wrapped in a DeviceInfo. "12" selects a one-byte timer reply. Each field is two
 * hex characters (one byte) except a six-character color, and a failed parse yields null or -1.
 */
package com.sylatia.bolang.util.device_2_0;

import com.sylatia.bolang.domain.DeviceInfo;
import com.sylatia.bolang.domain.device_2_0.DeviceInfo_2_0;
import com.sylatia.bolang.util.ColorUtil;

import java.math.BigInteger;

public class BleDataUtil_2_0 {

    /**
     * 封包数据
     *
     * @param data
     * @return
     */
    public static String blePackData(String data) {

        //包头
        data = "5A" + data;

        // Only the header is added, so "1301" becomes "5A1301".
        return data;
    }





    /**
     * 通用解析
     * @param data
     * @return
     * */
    public static DeviceInfo generalAnalyticalData(String data) {

        //包头
        String packHead = "5A";
        int packHeadLength = packHead.length();
        // The comparison is case-sensitive, so a frame starting "5a" is rejected. This check runs
        // before the try block, so data must hold at least two characters or the
        // StringIndexOutOfBoundsException reaches the caller.
        if (!packHead.equals(data.substring(0, packHeadLength))) {

            return null;
        }

        // Every field read is followed by stripping it, so each later substring(0, n) always reads
        // the next field in the frame.
        data = data.substring(packHeadLength);


        //模块标识
        String moduleIdentifier = "13";
        int moduleIdentifierLength = moduleIdentifier.length();
        // Also outside the try, so the whole string needs at least four characters to get this far
        // without throwing.
        if (!moduleIdentifier.equals(data.substring(0, moduleIdentifierLength))) {

            return null;
        }

        data = data.substring(moduleIdentifierLength);

        try {

            // The DeviceInfo_2_0 is stored as the object info and cast back at every setter below.
            DeviceInfo deviceInfo = new DeviceInfo();
            deviceInfo.setObjectInfo(new DeviceInfo_2_0());

            //设备状态标识
            String device_reply_status = data.substring(0, 2);
            // Fields are unsigned hex bytes: "0A" gives 10 and "FF" gives 255.
            BigInteger bigintDeviceReplyStatus = new BigInteger(device_reply_status, 16);
            ((DeviceInfo_2_0)deviceInfo.getObjectInfo()).setDevice_reply_status(bigintDeviceReplyStatus.intValue());

            data = data.substring(2);


            //保留
            data = data.substring(2);


            //选中模式排序
            String select_scenes_sort = data.substring(0, 2);
            // "FF" (any case) is stored as -1, and any other byte as its value, e.g. "03" gives 3.
            if (select_scenes_sort.equalsIgnoreCase("FF")) {

                ((DeviceInfo_2_0)deviceInfo.getObjectInfo()).setSelect_scenes_sort(-1);
            } else {

                BigInteger bigintSelectModeNum = new BigInteger(select_scenes_sort, 16);
                ((DeviceInfo_2_0)deviceInfo.getObjectInfo()).setSelect_scenes_sort(bigintSelectModeNum.intValue());
            }

            data = data.substring(2);


            //开关
            String device_switch = data.substring(0, 2);
            BigInteger bigintDeviceSwitch = new BigInteger(device_switch, 16);
            ((DeviceInfo_2_0)deviceInfo.getObjectInfo()).setDevice_switch(bigintDeviceSwitch.intValue() == 1);

            data = data.substring(2);


            //纯色模式选择
            String fixed_color_select = data.substring(0, 2);
            // Same rule as the scene sort: "FF" becomes -1.
            if (fixed_color_select.equalsIgnoreCase("FF")) {

                ((DeviceInfo_2_0)deviceInfo.getObjectInfo()).setFixed_color_select(-1);
            } else {

                BigInteger bigintFixedColorSelect = new BigInteger(fixed_color_select, 16);
                ((DeviceInfo_2_0)deviceInfo.getObjectInfo()).setFixed_color_select(bigintFixedColorSelect.intValue());
            }

            data = data.substring(2);


            //颜色
            String fixed_color_customize = data.substring(0, 6);
            // The custom color is kept only when no preset is selected. For example, select "FF"
            // with color "FF8000" stores ColorUtil.hex2Int("#FF8000"), while select "02" ignores
            // the six color characters and stores -1.
            if (fixed_color_select.equalsIgnoreCase("FF")) {

                ((DeviceInfo_2_0)deviceInfo.getObjectInfo()).setFixed_color_customize(ColorUtil.hex2Int("#" + fixed_color_customize));
            } else {

                ((DeviceInfo_2_0)deviceInfo.getObjectInfo()).setFixed_color_customize(-1);
            }

            // The color field is three bytes wide, unlike every other field.
            data = data.substring(6);


            //模式切换速度
            String mode_cutover_speed = data.substring(0, 2);
            BigInteger bigintModeCutoverSpeed = new BigInteger(mode_cutover_speed, 16);
            ((DeviceInfo_2_0)deviceInfo.getObjectInfo()).setMode_cutover_speed(bigintModeCutoverSpeed.intValue());

            data = data.substring(2);

            //亮度
            String fixed_color_brightness = data.substring(0, 2);
            BigInteger bigintFixedColorBrightness = new BigInteger(fixed_color_brightness, 16);
            ((DeviceInfo_2_0)deviceInfo.getObjectInfo()).setFixed_color_brightness(bigintFixedColorBrightness.intValue());

            data = data.substring(2);


            //速度
            String mode_speed = data.substring(0, 2);
            BigInteger bigintModeSpeed = new BigInteger(mode_speed, 16);
            ((DeviceInfo_2_0)deviceInfo.getObjectInfo()).setMode_speed(bigintModeSpeed.intValue());

            data = data.substring(2);

            //效果
            String mode_action = data.substring(0, 2);
            BigInteger bigintModeAction = new BigInteger(mode_action, 16);
            ((DeviceInfo_2_0)deviceInfo.getObjectInfo()).setMode_action(bigintModeAction.intValue());

            data = data.substring(2);

            //变换速度
            String mode_change_speed = data.substring(0, 2);
            BigInteger bigintModeChangeSpeed = new BigInteger(mode_change_speed, 16);
            ((DeviceInfo_2_0)deviceInfo.getObjectInfo()).setMode_change_speed(bigintModeChangeSpeed.intValue());

            data = data.substring(2);

            //音乐模式灵敏度
            String mode_eq_sensitivity = data.substring(0, 2);
            BigInteger bigintModeEqSensitivity = new BigInteger(mode_eq_sensitivity, 16);
            ((DeviceInfo_2_0)deviceInfo.getObjectInfo()).setMode_eq_sensitivity(bigintModeEqSensitivity.intValue());

            data = data.substring(2);


            //定时器设置时间
            String device_delay_set_time_hour = data.substring(0, 2);
            // Set time is sent as hour then minute, each one byte; the remaining-time pair below
            // follows the same order.
            BigInteger bigintDeviceDelaySetTimeHour = new BigInteger(device_delay_set_time_hour, 16);
            ((DeviceInfo_2_0)deviceInfo.getObjectInfo()).setDevice_delay_set_time_hour(bigintDeviceDelaySetTimeHour.intValue());

            data = data.substring(2);


            //定时器设置时间
            String device_delay_set_time_minute = data.substring(0, 2);
            BigInteger bigintDeviceDelaySetTimeMinute = new BigInteger(device_delay_set_time_minute, 16);
            ((DeviceInfo_2_0)deviceInfo.getObjectInfo()).setDevice_delay_set_time_minute(bigintDeviceDelaySetTimeMinute.intValue());

            data = data.substring(2);


            //定时器剩余时间
            String device_delay_lave_time_hour = data.substring(0, 2);
            BigInteger bigintDeviceDelayLaveTimeHour = new BigInteger(device_delay_lave_time_hour, 16);
            ((DeviceInfo_2_0)deviceInfo.getObjectInfo()).setDevice_delay_lave_time_hour(bigintDeviceDelayLaveTimeHour.intValue());

            data = data.substring(2);

            //定时器剩余时间
            String device_delay_lave_time_minute = data.substring(0, 2);
            BigInteger bigintDeviceDelayLaveTimeMinute = new BigInteger(device_delay_lave_time_minute, 16);
            ((DeviceInfo_2_0)deviceInfo.getObjectInfo()).setDevice_delay_lave_time_minute(bigintDeviceDelayLaveTimeMinute.intValue());



            // After "5A13" the body is 36 hex characters (fifteen one-byte fields plus the
            // six-character color), so a complete frame is 40 characters. Any characters past that
            // are ignored.
            return deviceInfo;
        } catch (Exception ex) {
            // A short or non-hex body throws inside the try, and the caller only sees null, the
            // same result as a wrong header.
            ex.printStackTrace();
            return null;
        }
    }







    /**
     * 定时器续命结果解析
     * @param data
     * @return
     * */
    public static int timedReplyAnalyticalData(String data) {

        //包头
        String packHead = "5A";
        int packHeadLength = packHead.length();
        if (!packHead.equals(data.substring(0, packHeadLength))) {

            // A status byte parses to 0–255, so -1 cannot be confused with a real reply.
            return -1;
        }

        data = data.substring(packHeadLength);


        //模块标识
        String moduleIdentifier = "12";
        int moduleIdentifierLength = moduleIdentifier.length();
        // Timer replies use module "12"; a status frame ("13") is rejected here.
        if (!moduleIdentifier.equals(data.substring(0, moduleIdentifierLength))) {

            return -1;
        }

        data = data.substring(moduleIdentifierLength);

        try {

            String status = data.substring(0, 2);
            BigInteger bigintStatus = new BigInteger(status, 16);

            // For example, "5A1201" returns 1.
            return bigintStatus.intValue();
        } catch (Exception ex) {
            ex.printStackTrace();
            return -1;
        }
    }









}
