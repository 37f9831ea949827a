/*
 * Builds and parses hex-string packets for a later protocol, using the same header-type-fields
 * steps as the 1_0 utility but with other type codes. The codes are "1C" for the attribute report,
 * "1B" for the timer reply, "1A" for playback feedback and "18" for the resident alarm. The alarm
 * is handled in both directions. ResidentAlarmClockAnalyticalData reads the five bytes open, hour,
 * minute, repeat flag and weekday mask into PermanentAlarmInfo_1_1. getResidentAlarmClockString
 * writes the same five bytes back out, with neither the header nor a type code.
 */
package com.sylatia.bolang.util.device_1_1;

import com.sylatia.bolang.domain.device_1_1.DeviceBasicAttributes_1_1;
import com.sylatia.bolang.domain.device_1_1.PermanentAlarmInfo_1_1;
import com.sylatia.bolang.util.BleUtil;
import com.sylatia.bolang.util.ColorUtil;

import java.math.BigInteger;

/**
 * 根据devicc_1_1的通用数据生成蓝牙传输数据包的工具类
 */
public class BleDataUtil_1_1 {
    /**
     * 创建用于蓝牙传输的总的数据包，任何数据包前都需要增加一层包头，然后作为真正传输的数据，数据包的包头也由多个信息构成，
     * 这里只加入了通用数据
     * @param data 需要增加包头的原始数据
     * @return 单层完整的传输数据包
     */
    public static String blePackData(String data){
        return "5A" + data;
    }

    /**
     * 解析设备回传的通用属性
     * @param data 数据包，需要是一层包裹后的数据
     * @return 设备通用属性
     */
    public static DeviceBasicAttributes_1_1 generalAnalyticalData(String data){
        int prefixLength = "5A".length();
        if(!"5A".equals(data.substring(0, prefixLength))) {
            return null;
        }
        data = data.substring(prefixLength);
        String dataFlag = "1C";
        int dataLength = dataFlag.length();
        // A 1_0 attribute packet ("5A1B...") is rejected here, but timedReplyAnalyticalData in
        // this class would accept it as a timer reply.
        if(!"1C".equals(data.substring(0, dataLength))){
            return null;
        }
        data = data.substring(dataLength);
        try{
            DeviceBasicAttributes_1_1 deviceBasicAttributes11 = new DeviceBasicAttributes_1_1();
            // The field order differs from 1_0. Switch and scene bytes come first, and the delay
            // set time moves near the end, just before the remaining time.
            dataLength = 2;
            deviceBasicAttributes11.setDevice_reply_status(new BigInteger(data.substring(0, dataLength), 16).intValue());
            data = data.substring(dataLength);
            deviceBasicAttributes11.setDevice_switch(new BigInteger(data.substring(0, dataLength), 16).intValue() == 1);
            data = data.substring(dataLength);
            // The check ignores case, so "ff" and "FF" both give -1. Every other pair is read
            // unsigned, for example "05" gives 5, so real scene values run from 0 to 254.
            if(data.substring(0, dataLength).toUpperCase().equals("FF")){//FF代表的是-1，但是被解析为了255，因此需要特殊处理
                deviceBasicAttributes11.setSelect_scenes(-1);
            }else {
                deviceBasicAttributes11.setSelect_scenes(new BigInteger(data.substring(0, dataLength), 16).intValue());
            }
            data = data.substring(dataLength);
            deviceBasicAttributes11.setScenes_luminance(new BigInteger(data.substring(0, dataLength), 16).intValue());
            data = data.substring(dataLength);
            deviceBasicAttributes11.setIpl_light_switch(new BigInteger(data.substring(0, dataLength), 16).intValue() == 1);
            data = data.substring(dataLength);
            deviceBasicAttributes11.setIpl_breathing_light_switch(new BigInteger(data.substring(0, dataLength), 16).intValue() == 1);
            data = data.substring(dataLength);
            dataLength = 6;
            // Three-byte color as in 1_0, for example "00FF00" is passed on as "#00FF00". The
            // length goes back to 2 on the next step.
            deviceBasicAttributes11.setIpl_light_color(ColorUtil.hex2Int("#" + data.substring(0, dataLength)));
            data = data.substring(dataLength);
            dataLength = 2;
            deviceBasicAttributes11.setIpl_light_saturation(new BigInteger(data.substring(0, dataLength), 16).intValue());
            data = data.substring(dataLength);
            deviceBasicAttributes11.setIpl_light_luminance(new BigInteger(data.substring(0, dataLength), 16).intValue());
            data = data.substring(dataLength);
            deviceBasicAttributes11.setWhite_light_switch(new BigInteger(data.substring(0, dataLength), 16).intValue() == 1);
            data = data.substring(dataLength);
            // The cool and warm saturation bytes sit between the white switch and the white
            // breathing switch. Adding or removing a field here shifts every later read.
            deviceBasicAttributes11.setCool_color_saturation(new BigInteger(data.substring(0, dataLength), 16).intValue());
            data = data.substring(dataLength);
            deviceBasicAttributes11.setWarm_color_saturation(new BigInteger(data.substring(0, dataLength), 16).intValue());
            data = data.substring(dataLength);
            deviceBasicAttributes11.setWhite_breathing_light_switch(new BigInteger(data.substring(0, dataLength), 16).intValue() == 1);
            data = data.substring(dataLength);
            deviceBasicAttributes11.setWhite_light_luminance(new BigInteger(data.substring(0, dataLength), 16).intValue());
            data = data.substring(dataLength);
            deviceBasicAttributes11.setMusic_Built_in_mode(new BigInteger(data.substring(0, dataLength), 16).intValue() == 1);
            data = data.substring(dataLength);
            deviceBasicAttributes11.setMusic_play_switch(new BigInteger(data.substring(0, dataLength), 16).intValue() == 1);
            data = data.substring(dataLength);
            deviceBasicAttributes11.setMusic_repertoire(new BigInteger(data.substring(0, dataLength), 16).intValue());
            data = data.substring(dataLength);
            deviceBasicAttributes11.setMusic_volume(new BigInteger(data.substring(0, dataLength), 16).intValue());
            data = data.substring(dataLength);
            deviceBasicAttributes11.setDevice_delay_set_time_hour(new BigInteger(data.substring(0, dataLength), 16).intValue());
            data = data.substring(dataLength);
            deviceBasicAttributes11.setDevice_delay_set_time_minute(new BigInteger(data.substring(0, dataLength), 16).intValue());
            data = data.substring(dataLength);
            deviceBasicAttributes11.setDevice_delay_lave_time_hour(new BigInteger(data.substring(0, dataLength), 16).intValue());
            data = data.substring(dataLength);
            // Last field. The body after "5A1C" must hold at least 24 bytes (48 hex characters),
            // or the resulting exception returns null.
            deviceBasicAttributes11.setDevice_delay_lave_time_minute(new BigInteger(data.substring(0, dataLength), 16).intValue());
            //有效性校验没有写，需要的后面自行补充
            return deviceBasicAttributes11;
        }catch (Exception e){
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 解析硬件设备发送的定时回复结果信息
     * @param data 数据包，需要是一层包裹后的数据
     * @return 定时回复结果，解析失败时为-1
     */
    public static int timedReplyAnalyticalData(String data){
        // The timer reply uses "1B" here, not "1A" as in 1_0. "5A1B02" returns 2.
        int prefixLength = "5A".length();
        if(!"5A".equals(data.substring(0, prefixLength))) {
            return -1;
        }
        data = data.substring(prefixLength);
        String dataFlag = "1B";
        int dataLength = dataFlag.length();
        if(!"1B".equals(data.substring(0, dataLength))){
            return -1;
        }
        data = data.substring(dataLength);
        try {
            dataLength = 2;
            return new BigInteger(data.substring(0, dataLength), 16).intValue();
        }catch (Exception e){
            e.printStackTrace();
            return -1;
        }

    }

    /**
     * 解析 播放时间反馈 包
     * @param data 数据包，需要是一层包裹后的数据
     * @return 反馈值，解析失败时为-1
     */
    public static int musicPlayAnalyticalData(String data){
        // Playback feedback uses "1A" here. "5A1A0A" returns 10.
        int prefixLength = "5A".length();
        if(!"5A".equals(data.substring(0, prefixLength))) {
            return -1;
        }
        data = data.substring(prefixLength);
        String dataFlag = "1A";
        int dataLength = dataFlag.length();
        if(!"1A".equals(data.substring(0, dataLength))){
            return -1;
        }
        data = data.substring(dataLength);
        try {
            dataLength = 2;
            return new BigInteger(data.substring(0, dataLength), 16).intValue();
        }catch (Exception e){
            e.printStackTrace();
            return -1;
        }
    }

    /**
     * 常驻闹钟信息解析，将十六进制的数据解析为可用数据
     * @param data 数据包，需要是一层包裹后的数据
     * @return 常驻闹钟信息对象
     */
    public static PermanentAlarmInfo_1_1 ResidentAlarmClockAnalyticalData(String data){
        // Unlike the other parsers, the header checks are inside the try. A string too short for
        // them therefore returns null instead of throwing.
        try{
            int prefixLength = "5A".length();
            if(!"5A".equals(data.substring(0, prefixLength))) {
                return null;
            }
            data = data.substring(prefixLength);
            String dataFlag = "18";//十进制为24
            int dataLength = dataFlag.length();
            if(!"18".equals(data.substring(0, dataLength))){
                return null;
            }
            data = data.substring(dataLength);
            PermanentAlarmInfo_1_1 permanentAlarmInfo = new PermanentAlarmInfo_1_1();
            dataLength = 2;
            permanentAlarmInfo.setOpen(new BigInteger(data.substring(0, dataLength), 16).intValue() == 1);
            data = data.substring(dataLength);
            permanentAlarmInfo.setTime_hour(new BigInteger(data.substring(0, dataLength), 16).intValue());
            data = data.substring(dataLength);
            permanentAlarmInfo.setTime_minute(new BigInteger(data.substring(0, dataLength), 16).intValue());
            data = data.substring(dataLength);
            // The repeat byte is inverted: only 00 sets circulate to true.
            permanentAlarmInfo.setCirculate(new BigInteger(data.substring(0, dataLength), 16).intValue() == 0);
            data = data.substring(dataLength);
            // Each hex digit of the weekday byte becomes a four-character bit string.
            // toBinaryString, then parseInt, then %04d zero-pad turn "5" into "101", then 101,
            // then "0101".
            String weekt1 = String.format("%04d",
                    Integer.parseInt(Integer.toBinaryString(Integer.parseInt(data.substring(0, 1), 16))));
            String weekt2 = String.format("%04d",
                    Integer.parseInt(Integer.toBinaryString(Integer.parseInt(data.substring(1, 2), 16))));
            // Index 0 is the lowest bit of the low digit and index 6 is bit 6 of the byte. Bit 7,
            // the first character of weekt1, is dropped. For byte "41", weekt1 is "0100" and
            // weekt2 is "0001", so only indexes 0 and 6 are true.
            permanentAlarmInfo.setWeekArray(new boolean[]{
                    Integer.parseInt(weekt2.substring(3, 4)) == 1,
                    Integer.parseInt(weekt2.substring(2, 3)) == 1,
                    Integer.parseInt(weekt2.substring(1, 2)) == 1,
                    Integer.parseInt(weekt2.substring(0, 1)) == 1,
                    Integer.parseInt(weekt1.substring(3, 4)) == 1,
                    Integer.parseInt(weekt1.substring(2, 3)) == 1,
                    Integer.parseInt(weekt1.substring(1, 2)) == 1
            });
            //有效性校验没有写，需要的后面自行补充
            return permanentAlarmInfo;
        }catch (Exception e){
            e.printStackTrace();
            return null;
        }

    }

    /**
     * 将常驻闹钟信息按照传输协议将常驻信息转化为可传输的十六进制数据
     * @param permanentAlarmInfo 常驻闹钟信息对象
     * @return 十六进制的，可由硬件设备解析的闹钟信息包
     */
    public static String getResidentAlarmClockString(PermanentAlarmInfo_1_1 permanentAlarmInfo){
        // A null input gives null, not an empty string.
        if(permanentAlarmInfo == null){
            return null;
        }
        try{
            StringBuilder s = new StringBuilder();
            s.append(permanentAlarmInfo.isOpen()?"01":"00");
            int time_hour = permanentAlarmInfo.getTime_hour();
            int time_minute = permanentAlarmInfo.getTime_minute();
            // An hour or minute of -1 is written as 0. No other values are range-checked before
            // hex conversion.
            if(time_hour == -1){time_hour = 0;}
            if(time_minute == -1){time_minute = 0;}
            s.append(BleUtil.strToHighZeroPadding(Integer.toHexString(time_hour),2));
            s.append(BleUtil.strToHighZeroPadding(Integer.toHexString(time_minute),2));
            // This is the mirror of the parser: circulate true writes 00 and false writes 01.
            s.append(permanentAlarmInfo.isCirculate()?"00":"01");
            StringBuilder s1 = new StringBuilder();
            // The leading "0" fills bit 7. The loop then writes the array from its last index down
            // to 0, so index 0 lands in the lowest bit, matching the parser. For example,
            // {true,false,false,false,false,false,true} gives "01000001".
            s1.append("0");
            for(int i = permanentAlarmInfo.getWeekArray().length-1;i>=0;i--){
                s1.append(permanentAlarmInfo.getWeekArray()[i]?"1":"0");
            }
            // The bit string is read as base 2 and written as hex. "01000001" becomes 65, then
            // "41", which the parser turns back into the same array.
            s.append(BleUtil.strToHighZeroPadding(Integer.toHexString(Integer.parseInt(s1.toString(),2)),2));
            return s.toString();
        }catch (Exception e){
            e.printStackTrace();
            return null;
        }
    }

}
