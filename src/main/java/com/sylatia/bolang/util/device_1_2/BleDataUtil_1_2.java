/*
 * Converts between hex-text BLE frames and the device-state objects of a light and music device.
 * Incoming frames start with "5A" and a two-character code, and each parser checks both before
 * reading two hex characters per field in a fixed order. ProcessBleData_1_2 tries the parsers one
 * after another and merges the result into the DeviceInfo_1_2 held at a list position. The packers
 * build outgoing strings in the reverse direction. sendTimeList_1_2 sends timer entries one frame
 * at a time, spaced 50 ms apart through a Handler.
 */
package com.sylatia.bolang.util.device_1_2;

import android.os.Handler;
import android.util.Log;

import com.sylatia.bolang.ble.BleService;
import com.sylatia.bolang.domain.DeviceInfo;
import com.sylatia.bolang.domain.device_1_2.DeviceBasicAttributes_1_2;
import com.sylatia.bolang.domain.device_1_2.DeviceInfo_1_2;
import com.sylatia.bolang.domain.device_1_2.DeviceTimeData_1_2;
import com.sylatia.bolang.domain.device_1_2.PermanentAlarmInfo_1_2;
import com.sylatia.bolang.util.BleUtil;
import com.sylatia.bolang.util.ColorUtil;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

import static com.sylatia.bolang.util.BleUtil.strToHighZeroPadding;

public class BleDataUtil_1_2 {


    /**
     * Result codes of ProcessBleData_1_2, which returns BASIC or MUSIC when it stores new state
     * and -1 otherwise.
     */
    public static final int DEVICE_REPLY_BASIC_1_2 = 220000;
    public static final int DEVICE_REPLY_TIMED_1_2 = 220001;
    public static final int DEVICE_REPLY_MUSIC_1_2 = 220002;






    /**
     * Prepends the "5A" header to whatever follows, whether a code or a whole payload; for example
     * "15" becomes "5A15".
     */
    public static String blePackData(String value) {
        String pkStr = "5A";
        pkStr = pkStr + value;
        return pkStr;
    }



    /**
     * 设备返回的通用信息解析
     * @param data
     * @return
     */
    public static DeviceBasicAttributes_1_2 generalAnalyticalData(String data) {
        // The header and code checks run outside the try block, so data shorter than four
        // characters throws here instead of returning null.
        String header = "5A";
        if (!header.equals(data.substring(0, header.length()))) {
            //5A帧头不同
            return null;
        }
        String dataSubString = data.substring(header.length());
        String Code = "1C";
        if (!Code.equals(dataSubString.substring(0, Code.length()))) {
            //标识符不同
            return null;
        }
        dataSubString = dataSubString.substring(Code.length());

        // Fields are read from the front of the string, two hex characters at a time, and every
        // read shortens the string. After "5A1C" the layout is 28 one-byte fields plus one
        // six-character colour, 62 characters in all. A short or non-hex payload throws, and the
        // catch turns that into null.
        try {
            DeviceBasicAttributes_1_2 deviceBasicAttributes = new DeviceBasicAttributes_1_2();
            // Stored as the raw byte; ProcessBleData_1_2 treats 0xFF as a special case.
            deviceBasicAttributes.setDevice_reply_status(new BigInteger(dataSubString.substring(0, 2), 16).intValue());
            dataSubString = dataSubString.substring(2);
            // Each switch byte is true only when it equals 1; any other value reads as false.
            deviceBasicAttributes.setDevice_switch((new BigInteger(dataSubString.substring(0, 2), 16).intValue()) == 1);
            dataSubString = dataSubString.substring(2);
            // The check is case-insensitive. "FF" becomes -1, and the packers write -1 back as
            // "FF".
            if (dataSubString.substring(0, 2).toUpperCase().equals("FF")) {
                deviceBasicAttributes.setSelect_scenes(-1);
            }else{
                deviceBasicAttributes.setSelect_scenes(new BigInteger(dataSubString.substring(0, 2), 16).intValue());
            }
            dataSubString = dataSubString.substring(2);

            deviceBasicAttributes.setScenes_luminance(new BigInteger(dataSubString.substring(0, 2), 16).intValue());
            dataSubString = dataSubString.substring(2);
            deviceBasicAttributes.setIpl_light_switch((new BigInteger(dataSubString.substring(0, 2), 16).intValue()) == 1);
            dataSubString = dataSubString.substring(2);
            deviceBasicAttributes.setIpl_breathing_light_switch((new BigInteger(dataSubString.substring(0, 2), 16).intValue()) == 1);
            dataSubString = dataSubString.substring(2);

            // The colour takes six characters in one block rather than two, so the byte offsets of
            // every later field depend on this width.
            int color = ColorUtil.hex2Int("#" + dataSubString.substring(0, 6));
            dataSubString = dataSubString.substring(6);
            deviceBasicAttributes.setIpl_light_color(color);
            deviceBasicAttributes.setIpl_light_saturation(new BigInteger(dataSubString.substring(0, 2), 16).intValue());
            dataSubString = dataSubString.substring(2);
            deviceBasicAttributes.setIpl_light_luminance(new BigInteger(dataSubString.substring(0, 2), 16).intValue());
            dataSubString = dataSubString.substring(2);
            deviceBasicAttributes.setWhite_light_switch((new BigInteger(dataSubString.substring(0, 2), 16).intValue()) == 1);
            dataSubString = dataSubString.substring(2);
            deviceBasicAttributes.setCool_color_saturation(new BigInteger(dataSubString.substring(0, 2), 16).intValue());
            dataSubString = dataSubString.substring(2);
            deviceBasicAttributes.setWarm_color_saturation(new BigInteger(dataSubString.substring(0, 2), 16).intValue());
            dataSubString = dataSubString.substring(2);
            deviceBasicAttributes.setWhite_breathing_light_switch((new BigInteger(dataSubString.substring(0, 2), 16).intValue()) == 1);
            dataSubString = dataSubString.substring(2);
            deviceBasicAttributes.setWhite_light_luminance(new BigInteger(dataSubString.substring(0, 2), 16).intValue());
            dataSubString = dataSubString.substring(2);

            deviceBasicAttributes.setMusic_Built_in_mode((new BigInteger(dataSubString.substring(0, 2), 16).intValue()) == 1);
            dataSubString = dataSubString.substring(2);
            deviceBasicAttributes.setMusic_play_switch((new BigInteger(dataSubString.substring(0, 2), 16).intValue()) == 1);
            dataSubString = dataSubString.substring(2);
            deviceBasicAttributes.setMusic_repertoire(new BigInteger(dataSubString.substring(0, 2), 16).intValue());
            dataSubString = dataSubString.substring(2);
            deviceBasicAttributes.setMusic_volume(new BigInteger(dataSubString.substring(0, 2), 16).intValue());
            dataSubString = dataSubString.substring(2);

            deviceBasicAttributes.setDevice_delay_set_time_hour(new BigInteger(dataSubString.substring(0, 2), 16).intValue());
            dataSubString = dataSubString.substring(2);
            deviceBasicAttributes.setDevice_delay_set_time_minute(new BigInteger(dataSubString.substring(0, 2), 16).intValue());
            dataSubString = dataSubString.substring(2);
            deviceBasicAttributes.setDevice_delay_lave_time_hour(new BigInteger(dataSubString.substring(0, 2), 16).intValue());
            dataSubString = dataSubString.substring(2);
            deviceBasicAttributes.setDevice_delay_lave_time_minute(new BigInteger(dataSubString.substring(0, 2), 16).intValue());
            dataSubString = dataSubString.substring(2);
            deviceBasicAttributes.setLight_mode(new BigInteger(dataSubString.substring(0, 2), 16).intValue());
            dataSubString = dataSubString.substring(2);
            deviceBasicAttributes.setLight_action_mode(new BigInteger(dataSubString.substring(0, 2), 16).intValue());
            dataSubString = dataSubString.substring(2);
            deviceBasicAttributes.setLight_action(new BigInteger(dataSubString.substring(0, 2), 16).intValue());
            dataSubString = dataSubString.substring(2);
            deviceBasicAttributes.setScenes_action(new BigInteger(dataSubString.substring(0, 2), 16).intValue());
            dataSubString = dataSubString.substring(2);

            deviceBasicAttributes.setScenes_switch((new BigInteger(dataSubString.substring(0, 2), 16).intValue()) == 1);
            dataSubString = dataSubString.substring(2);
            deviceBasicAttributes.setCustomize_color_switch((new BigInteger(dataSubString.substring(0, 2), 16).intValue()) == 1);
            dataSubString = dataSubString.substring(2);
            deviceBasicAttributes.setLed_switch((new BigInteger(dataSubString.substring(0, 2), 16).intValue()) == 1);
            dataSubString = dataSubString.substring(2);

            // Any characters after the led switch byte are ignored.
            return deviceBasicAttributes;
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return null;
    }

    /**
     * 设备定时返回数据解析
     * @return
     */
    public static int timedReplyAnalyticalData(String data){
        // Reads the single byte after "5A1B" and returns 0–255, so -1 can only mean a wrong
        // header, a wrong code or a bad payload. The header checks sit outside the try, as in
        // generalAnalyticalData.
        String header = "5A";
        if (!header.equals(data.substring(0, header.length()))) {
            //5A帧头不同
            return -1;
        }
        String dataSubString = data.substring(header.length());
        String Code = "1B";
        if (!Code.equals(dataSubString.substring(0, Code.length()))) {
            //标识符不同
            return -1;
        }
        dataSubString = dataSubString.substring(Code.length());

        try {
            return new BigInteger(dataSubString.substring(0, 2), 16).intValue();
        } catch (Exception exception) {
            exception.printStackTrace();
        }

        return -1;

    }

    /**
     * 获音乐播放返回数据解析
     * @return
     */
    public static int musicPlayAnalyticalData(String data){
        // Same shape as the timed parser, but for code "1A". The returned byte is what
        // ProcessBleData_1_2 compares with 1 to set the play switch.
        String header = "5A";
        if (!header.equals(data.substring(0, header.length()))) {
            //5A帧头不同
            return -1;
        }
        String dataSubString = data.substring(header.length());
        String Code = "1A";
        if (!Code.equals(dataSubString.substring(0, Code.length()))) {
            //标识符不同
            return -1;
        }
        dataSubString = dataSubString.substring(Code.length());

        try {
            return new BigInteger(dataSubString.substring(0, 2), 16).intValue();
        } catch (Exception exception) {
            exception.printStackTrace();
        }

        return -1;

    }

    /**
     * 解析常驻闹钟数据
     */
    public static PermanentAlarmInfo_1_2 ResidentAlarmClockAnalyticalData(String data){
        // Unlike the other parsers, the header checks run inside the try here, so a too-short
        // string returns null instead of throwing.
        try {
            String header = "5A";
            if (!header.equals(data.substring(0, header.length()))) {
                //5A帧头不同
                return null;
            }
            String dataSubString = data.substring(header.length());
            String Code = "18";
            if (!Code.equals(dataSubString.substring(0, Code.length()))) {
                //标识符不同
                return null;
            }
            dataSubString = dataSubString.substring(Code.length());

            PermanentAlarmInfo_1_2 permanentAlarmInfo = new PermanentAlarmInfo_1_2();
            // Layout after "5A18" is open, hour, minute, repeat flag and a week bitmask, each one
            // byte.
            permanentAlarmInfo.setOpen(new BigInteger(dataSubString.substring(0, 2), 16).intValue() == 1);
            dataSubString = dataSubString.substring(2);
            permanentAlarmInfo.setTime_hour(new BigInteger(dataSubString.substring(0, 2), 16).intValue());
            dataSubString = dataSubString.substring(2);
            permanentAlarmInfo.setTime_minute(new BigInteger(dataSubString.substring(0, 2), 16).intValue());
            dataSubString = dataSubString.substring(2);
            // The mapping is inverted: byte 0 means circulate is true. getResidentAlarmClockString
            // writes "00" for true, so the two stay in step.
            permanentAlarmInfo.setCirculate(new BigInteger(dataSubString.substring(0, 2), 16).intValue() == 0);
            dataSubString = dataSubString.substring(2);

            // Each hex digit of the week byte becomes four binary digits. toBinaryString gives for
            // example "11", parseInt reads it as eleven, and %04d pads it to "0011". This only
            // works because a four-bit binary string read as decimal is at most 1111.
            String weekStr = String.format("%04d",Integer.parseInt(Integer.toBinaryString(Integer.parseInt(dataSubString.substring(0, 1),16))));
            String weekStr2 = String.format("%04d",Integer.parseInt(Integer.toBinaryString(Integer.parseInt(dataSubString.substring(1, 2),16))));
            // week[i] is bit i of the byte. For "3E", the low nibble "1110" gives days 0–3 =
            // false, true, true, true, and the high nibble "0011" gives days 4–6 = true, true,
            // false. Bit 7 is not read.
            boolean week[] = {Integer.parseInt(weekStr2.substring(3, 4)) == 1,
                    Integer.parseInt(weekStr2.substring(2, 3)) == 1,
                    Integer.parseInt(weekStr2.substring(1, 2)) == 1,
                    Integer.parseInt(weekStr2.substring(0, 1)) == 1,
                    Integer.parseInt(weekStr.substring(3, 4)) == 1,
                    Integer.parseInt(weekStr.substring(2, 3)) == 1,
                    Integer.parseInt(weekStr.substring(1, 2)) == 1};
            permanentAlarmInfo.setWeekArray(week);
            return permanentAlarmInfo;
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return null;
    }


    /**
     * 打包常驻闹钟数据
     * @param permanentAlarmInfo
     * @return
     */
    public static String getResidentAlarmClockString(PermanentAlarmInfo_1_2 permanentAlarmInfo){
        if (permanentAlarmInfo == null) {
            return null;
        }
        try {
            // The result has no "5A" header or code, so the caller must add them. For a seven-day
            // array it is ten hex characters: open, hour, minute, repeat and week.
            String data = "" + (permanentAlarmInfo.isOpen() ? "01" : "00");

            int time_hour = permanentAlarmInfo.getTime_hour();
            int time_minute = permanentAlarmInfo.getTime_minute();
            // A -1 hour or minute is sent as 0, because Integer.toHexString(-1) would give
            // "ffffffff".
            if (time_hour == -1){
                time_hour = 0;
            }
            if (time_minute == -1){
                time_minute = 0;
            }
            data = data + strToHighZeroPadding(Integer.toHexString(time_hour),2);
            data = data + strToHighZeroPadding(Integer.toHexString(time_minute),2);

            // The inverse of the parser's mapping: circulate true is sent as "00".
            data = data + (permanentAlarmInfo.isCirculate() ? "00" : "01");


            // Builds the week byte as binary text: a leading "0", then the days from last to
            // first, so day 0 ends up as the lowest bit. For example, with only days 0 and 6 set,
            // the text is "01000001", which is 0x41.
            StringBuilder weekString = new StringBuilder();
            weekString.append("0");

            for (int i = permanentAlarmInfo.getWeekArray().length - 1; i >= 0; i--){

                (weekString).append(permanentAlarmInfo.getWeekArray()[i] ? "1":"0");

            }
            // The binary text is parsed in base 2, then written out as hex. The loop runs over the
            // whole array, so only a seven-entry array yields exactly eight bits.
            data = data + strToHighZeroPadding( Integer.toHexString(Integer.parseInt(weekString.toString(),2)),2);

            return data;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }


    /**
     * A position of -1 returns -1 without touching the list. Any other position must be a valid
     * index of deviceInfoList. The basic "1C" frame is tried first; the other frame types are
     * tried only in the else branch.
     */
    public static int ProcessBleData_1_2(int position, String data, List<DeviceInfo> deviceInfoList) {

        if (position == -1) {
            return -1;
        }


        // This call is not wrapped, so data shorter than four characters throws out of this
        // method.
        DeviceBasicAttributes_1_2 deviceBasicAttributes = BleDataUtil_1_2.generalAnalyticalData(data);
        if (deviceBasicAttributes != null && deviceInfoList.get(position).getObjectInfo() instanceof DeviceInfo_1_2) {
            DeviceInfo_1_2 deviceInfo2 = (DeviceInfo_1_2) deviceInfoList.get(position).getObjectInfo();
            // The frame carries no 12/24 h or °C/°F flag: both stay as the "30" frame set them.
            deviceBasicAttributes.setIs12(deviceInfo2.getDevice2BasicAttributes().isIs12());
            // Copying both flags onto the new object before the comparison and before it replaces
            // the stored one means the replacement keeps them.
            deviceBasicAttributes.setF(deviceInfo2.getDevice2BasicAttributes().isF());

            // An unchanged frame returns -1 and leaves the stored object as it was.
            if (deviceBasicAttributes.equals(deviceInfo2.getDevice2BasicAttributes())) {
                // 相同就不更新
                Log.e("对比数据完全相等", "不更新数据");
                return -1;
            }

            // When the reply status byte is 0xFF, the IPL colour, luminance and saturation, the
            // white luminance, the volume, the play switch and the scene luminance are kept from
            // the stored state. Every other field still comes from the frame.
            if (deviceBasicAttributes.getDevice_reply_status() == 0xFF) {
                deviceBasicAttributes.setIpl_light_color(deviceInfo2.getDevice2BasicAttributes().getIpl_light_color());
                deviceBasicAttributes.setIpl_light_luminance(deviceInfo2.getDevice2BasicAttributes().getIpl_light_luminance());
                deviceBasicAttributes.setIpl_light_saturation(deviceInfo2.getDevice2BasicAttributes().getIpl_light_saturation());
                deviceBasicAttributes.setWhite_light_luminance(deviceInfo2.getDevice2BasicAttributes().getWhite_light_luminance());

                deviceBasicAttributes.setMusic_volume(deviceInfo2.getDevice2BasicAttributes().getMusic_volume());

                deviceBasicAttributes.setMusic_play_switch(deviceInfo2.getDevice2BasicAttributes().isMusic_play_switch());
                deviceBasicAttributes.setScenes_luminance(deviceInfo2.getDevice2BasicAttributes().getScenes_luminance());
            }

            // The stored attributes object is replaced as a whole, not updated field by field.
            deviceInfo2.setDevice2BasicAttributes(deviceBasicAttributes);
            return DEVICE_REPLY_BASIC_1_2;
        }else{
            // This branch also runs when a "1C" frame parsed but the stored object is not a
            // DeviceInfo_1_2. In that case the parsers below reject the frame by its code.
            DeviceInfo deviceInfo = deviceInfoList.get(position);


            // Tries the alarm frame ("18") first, then the music frame ("1A"), then the
            // time/temperature frame ("30"). An alarm update also returns the BASIC code.
            PermanentAlarmInfo_1_2 permanentAlarmInfo = BleDataUtil_1_2.ResidentAlarmClockAnalyticalData(data);
            if (permanentAlarmInfo != null &&
                    deviceInfo.getObjectInfo() instanceof DeviceInfo_1_2) {
                DeviceInfo_1_2 deviceInfo2 = (DeviceInfo_1_2) deviceInfo.getObjectInfo();
                deviceInfo2.setPermanentAlarmInfo(permanentAlarmInfo);
                return DEVICE_REPLY_BASIC_1_2;
            }

            // Only the play switch changes: it is true when the reply byte is 1.
            int reply = musicPlayAnalyticalData(data);
            if (reply != -1 && deviceInfo.getObjectInfo() instanceof DeviceInfo_1_2){

                DeviceInfo_1_2 deviceInfo2 = (DeviceInfo_1_2) deviceInfo.getObjectInfo();
                deviceInfo2.getDevice2BasicAttributes().setMusic_play_switch(reply == 1);

                return DEVICE_REPLY_MUSIC_1_2;
            }

            // "30" frames are only examined for devices whose version is 2. For any other version
            // they fall through to -1.
            if (deviceInfo.getVersion() == 2) {
                List<Integer> timeTemperature = null;
                timeTemperature = timeTempAnalyticalData(data);
                if (timeTemperature != null &&
                        deviceInfo.getObjectInfo() instanceof DeviceInfo_1_2) {
                    DeviceInfo_1_2 deviceInfo2 = (DeviceInfo_1_2) deviceInfo.getObjectInfo();
                    // List entry 0 equal to 1 means 12-hour display, and entry 1 equal to 1 sets
                    // the F flag; any other value clears them.
                    deviceInfo2.getDevice2BasicAttributes().setIs12(timeTemperature.get(0) == 1);

                    deviceInfo2.getDevice2BasicAttributes().setF(timeTemperature.get(1) == 1);

                    return DEVICE_REPLY_BASIC_1_2;
                }
            }



        }


        // Also the result for "1B" frames, because none of the branches above parses that code.
        return -1;
    }




    /**
     * 数据发送
     *
     * @param deviceTimeData 数据
     * @param bt_address     地址
     */
    public static void sendTimeList_1_2(final Handler handler, final BleService bleServeice, final DeviceTimeData_1_2 deviceTimeData, final String bt_address, int index) {
        // index counts entries from 1 and becomes a 0-based slot here, so it must be at least 1;
        // with 0 the list lookup gets -1. For a starting value of 3, the entries in slots 2, 1 and
        // 0 are sent in that order, 50 ms apart. The chain stops once slot 0 is sent, or after one
        // frame if handler is null.
        index = index - 1;
        if (deviceTimeData != null && deviceTimeData.getDevice2TimeInfoList() != null && deviceTimeData.getDevice2TimeInfoList().size() >= index + 1) {
            final DeviceTimeData_1_2.Device2TimeInfo device2TimeInfo = deviceTimeData.getDevice2TimeInfoList().get(index);
            if (device2TimeInfo != null) {
                // An existing entry is sent as "5A15" followed by its packed fields.
                bleServeice.sendDataToDevice(BleDataUtil_1_2.blePackData("15") + BleDataUtil_1_2.partPackageTimeData_1_2(device2TimeInfo), bt_address);
                final int index_new = index;
                if (index_new != 0 && handler != null) {
                    handler.postDelayed(new Runnable() {
                        public void run() {
                            sendTimeList_1_2(handler, bleServeice, deviceTimeData, bt_address, index_new);
                        }
                    }, 50);
                }
                return;
            }
        }

        // A missing list, a too-short list or a null entry sends "5A17" with the slot number
        // written in decimal and padded, and the countdown continues.
        bleServeice.sendDataToDevice(BleDataUtil_1_2.blePackData("17") + BleUtil.strToHighZeroPadding("" + index, 2), bt_address);
        final int index_new = index;
        if (index_new != 0 && handler != null) {
            handler.postDelayed(new Runnable() {
                public void run() {
                    sendTimeList_1_2(handler, bleServeice, deviceTimeData, bt_address, index_new);
                }
            }, 50);
        }
    }





    /**
     * Layout: number, open, start hour and minute, end hour and minute, a fixed zero byte, the
     * week byte, then a subset of the entry's basic attributes. The time fields are strings parsed
     * as decimal, so non-numeric text throws NumberFormatException to the caller.
     */
    public static String partPackageTimeData_1_2(DeviceTimeData_1_2.Device2TimeInfo device2TimeInfo) {
        String sms = "";
        sms += strToHighZeroPadding(Integer.toHexString(device2TimeInfo.getNumber()), 2);
        sms += strToHighZeroPadding(Integer.toHexString(device2TimeInfo.isOpen() ? 1 : 0), 2);

        sms += strToHighZeroPadding(Integer.toHexString(Integer.parseInt(device2TimeInfo.getStart_time_hour())), 2);
        sms += strToHighZeroPadding(Integer.toHexString(Integer.parseInt(device2TimeInfo.getStart_time_minute())), 2);
        sms += strToHighZeroPadding(Integer.toHexString(Integer.parseInt(device2TimeInfo.getEnd_time_hour())), 2);
        sms += strToHighZeroPadding(Integer.toHexString(Integer.parseInt(device2TimeInfo.getEnd_time_minute())), 2);

        sms += strToHighZeroPadding(Integer.toHexString(0), 2);

        // The week byte uses the same bit order as the alarm packer, with day 0 as the lowest bit.
        // For example, every day except day 6 gives "00111111", which is 0x3F. The array needs at
        // least seven entries.
        String week = "0" +
                (device2TimeInfo.getWeekArray()[6] ? "1" : "0") +
                (device2TimeInfo.getWeekArray()[5] ? "1" : "0") +
                (device2TimeInfo.getWeekArray()[4] ? "1" : "0") +
                (device2TimeInfo.getWeekArray()[3] ? "1" : "0") +
                (device2TimeInfo.getWeekArray()[2] ? "1" : "0") +
                (device2TimeInfo.getWeekArray()[1] ? "1" : "0") +
                (device2TimeInfo.getWeekArray()[0] ? "1" : "0");
        sms += strToHighZeroPadding(Integer.toHexString(Integer.parseInt(week, 2)), 2);


        DeviceBasicAttributes_1_2 deviceBasicAttributes2 = device2TimeInfo.getDevice2BasicAttributes();
        sms += strToHighZeroPadding(deviceBasicAttributes2.isMusic_Built_in_mode() ? "01" : "00", 2);
        sms += strToHighZeroPadding(Integer.toHexString(deviceBasicAttributes2.getMusic_repertoire()), 2);
        sms += strToHighZeroPadding(Integer.toHexString(deviceBasicAttributes2.getMusic_volume()), 2);
        sms += strToHighZeroPadding(Integer.toHexString(deviceBasicAttributes2.getLight_mode()), 2);
        sms += strToHighZeroPadding(Integer.toHexString(deviceBasicAttributes2.getLight_action_mode()), 2);



        sms += strToHighZeroPadding(deviceBasicAttributes2.isWhite_light_switch() ? "01" : "00", 2);
        sms += strToHighZeroPadding(Integer.toHexString(deviceBasicAttributes2.getCool_color_saturation()), 2);
        sms += strToHighZeroPadding(Integer.toHexString(deviceBasicAttributes2.getWarm_color_saturation()), 2);
        sms += strToHighZeroPadding(Integer.toHexString(deviceBasicAttributes2.getWhite_light_luminance()), 2);

        sms += strToHighZeroPadding(deviceBasicAttributes2.isIpl_light_switch() ? "01" : "00", 2);
        // The colour is inserted as int2Hex returns it, minus the "#", with no padding applied.
        sms += ColorUtil.int2Hex(deviceBasicAttributes2.getIpl_light_color()).replace("#", "");
        sms += strToHighZeroPadding(Integer.toHexString(deviceBasicAttributes2.getIpl_light_saturation()), 2);
        sms += strToHighZeroPadding(Integer.toHexString(deviceBasicAttributes2.getIpl_light_luminance()), 2);
        sms += strToHighZeroPadding(Integer.toHexString(deviceBasicAttributes2.getLight_action()), 2);

        sms += strToHighZeroPadding(deviceBasicAttributes2.isScenes_switch() ? "01" : "00", 2);
        // A scene of -1 is mapped to "FF" here, because Integer.toHexString(-1) gives "ffffffff".
        sms += deviceBasicAttributes2.getSelect_scenes() == -1 ? "FF" : strToHighZeroPadding(Integer.toHexString(deviceBasicAttributes2.getSelect_scenes()), 2);
        sms += strToHighZeroPadding(Integer.toHexString(deviceBasicAttributes2.getScenes_luminance()), 2);
        sms += strToHighZeroPadding(Integer.toHexString(deviceBasicAttributes2.getScenes_action()), 2);

        sms += strToHighZeroPadding(deviceBasicAttributes2.isLed_switch() ? "01" : "00", 2);
        sms += strToHighZeroPadding(deviceBasicAttributes2.isMusic_play_switch() ? "01" : "00", 2);


        return sms;
    }











    /**
     * A musicSw of 0 means the play byte comes from the attributes' own play switch.
     */
    public static String PackageBasicData_1_2(DeviceBasicAttributes_1_2 deviceBasic, String deviceAddress) {
        return PackageBasicData_1_2ChangeMusic(deviceBasic, deviceAddress, 0);
    }

    /**
     * deviceAddress is appended directly after the "5A" header. The fields then follow the
     * parser's order, minus the reply status byte and the four delay bytes, so a change in one
     * order usually needs the same change in the other.
     */
    public static String PackageBasicData_1_2ChangeMusic(DeviceBasicAttributes_1_2 deviceBasic, String deviceAddress, int musicSw) {

        String pkStr = "";
        pkStr += blePackData(deviceAddress);
        pkStr += strToHighZeroPadding(deviceBasic.isDevice_switch() ? "01" : "00", 2);
        // -1 values for the scene and the scene luminance are sent as "FF", because toHexString
        // would expand them to eight characters.
        if (deviceBasic.getSelect_scenes() == -1) {
            pkStr += "FF";
        } else {
            pkStr += strToHighZeroPadding(Integer.toHexString(deviceBasic.getSelect_scenes()), 2);
        }
        int scenes_luminance = deviceBasic.getScenes_luminance();
        if (scenes_luminance == -1) {
            pkStr += "FF";
        } else {
            pkStr += strToHighZeroPadding(Integer.toHexString(scenes_luminance), 2);
        }

        pkStr += strToHighZeroPadding(deviceBasic.isIpl_light_switch() ? "01" : "00", 2);
        pkStr += strToHighZeroPadding(deviceBasic.isIpl_breathing_light_switch() ? "01" : "00", 2);
        pkStr += ColorUtil.int2Hex(deviceBasic.getIpl_light_color()).replace("#", "");
        pkStr += strToHighZeroPadding(Integer.toHexString(deviceBasic.getIpl_light_saturation()), 2);
        pkStr += strToHighZeroPadding(Integer.toHexString(deviceBasic.getIpl_light_luminance()), 2);


        pkStr += strToHighZeroPadding(deviceBasic.isWhite_light_switch() ? "01" : "00", 2);
        pkStr += strToHighZeroPadding(Integer.toHexString(deviceBasic.getCool_color_saturation()), 2);
        pkStr += strToHighZeroPadding(Integer.toHexString(deviceBasic.getWarm_color_saturation()), 2);
        pkStr += strToHighZeroPadding(deviceBasic.isWhite_breathing_light_switch() ? "01" : "00", 2);
        pkStr += strToHighZeroPadding(Integer.toHexString(deviceBasic.getWhite_light_luminance()), 2);

        pkStr += strToHighZeroPadding(deviceBasic.isMusic_Built_in_mode() ? "01" : "00", 2);
        // The play byte is overridden by musicSw: 1 sends "03" and -1 sends "02". Any other value
        // sends the play switch as "01" or "00".
        if (musicSw == 1) {
            pkStr += "03";
        } else if (musicSw == -1) {
            pkStr += "02";
        } else {
            pkStr += strToHighZeroPadding(deviceBasic.isMusic_play_switch() ? "01" : "00", 2);
        }
        pkStr += strToHighZeroPadding(Integer.toHexString(deviceBasic.getMusic_repertoire()), 2);
        pkStr += strToHighZeroPadding(Integer.toHexString(deviceBasic.getMusic_volume()), 2);
        pkStr += strToHighZeroPadding(Integer.toHexString(deviceBasic.getLight_mode()), 2);
        pkStr += strToHighZeroPadding(Integer.toHexString(deviceBasic.getLight_action_mode()), 2);

        pkStr += strToHighZeroPadding(Integer.toHexString(deviceBasic.getLight_action()), 2);
        pkStr += strToHighZeroPadding(Integer.toHexString(deviceBasic.getScenes_action()), 2);
        pkStr += strToHighZeroPadding(deviceBasic.isScenes_switch() ? "01" : "00", 2);
        pkStr += strToHighZeroPadding(deviceBasic.isCustomize_color_switch() ? "01" : "00", 2);

        pkStr += strToHighZeroPadding(deviceBasic.isLed_switch() ? "01" : "00", 2);

        return pkStr;
    }



    /**
     * A short frame: "5A", deviceAddress, colour, saturation, luminance, action mode and action,
     * in that order.
     */
    public static String PackageBasicData_1_2CusTomColor(DeviceBasicAttributes_1_2 deviceBasic, String deviceAddress) {
        String pkStr = "";
        pkStr += blePackData(deviceAddress);

        pkStr += ColorUtil.int2Hex(deviceBasic.getIpl_light_color()).replace("#", "");
        pkStr += strToHighZeroPadding(Integer.toHexString(deviceBasic.getIpl_light_saturation()), 2);
        pkStr += strToHighZeroPadding(Integer.toHexString(deviceBasic.getIpl_light_luminance()), 2);
        pkStr += strToHighZeroPadding(Integer.toHexString(deviceBasic.getLight_action_mode()), 2);
        pkStr += strToHighZeroPadding(Integer.toHexString(deviceBasic.getLight_action()), 2);
        return pkStr;
    }




    /**
     * 设备返回的时间温度
     * @param data
     * @return
     */
    public static List<Integer> timeTempAnalyticalData(String data) {
        // The header checks sit outside the try, as in the other parsers. After "5A30", the first
        // payload byte must be 0 or the method returns null. The next two bytes become list
        // entries 0 and 1, which ProcessBleData_1_2 reads as the 12-hour and F flags.
        String header = "5A";
        if (!header.equals(data.substring(0, header.length()))) {
            //帧头不同
            return null;
        }
        String dataSubString = data.substring(header.length());
        String Code = "30";
        if (!Code.equals(dataSubString.substring(0, Code.length()))) {
            //标识符不同
            return null;
        }
        dataSubString = dataSubString.substring(Code.length());

        try {
            List<Integer> integerList = new ArrayList<>();
            if ((new BigInteger(dataSubString.substring(0, 2), 16).intValue()) != 0) {
                return null;
            }
            dataSubString = dataSubString.substring(2);
            integerList.add(new BigInteger(dataSubString.substring(0, 2), 16).intValue());
            dataSubString = dataSubString.substring(2);
            integerList.add(new BigInteger(dataSubString.substring(0, 2), 16).intValue());
            dataSubString = dataSubString.substring(2);
            return integerList;
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return null;
    }


}
