/*
 * Builds outgoing packets and parses incoming hex-string packets for one device protocol. Each
 * parser first checks for the "5A" header and then a two-character type code: "1B" for the
 * attribute report, "1A" for the timer reply and "19" for playback feedback. After that it reads
 * fields left to right, cutting the used characters off the front of the string each time. Fields
 * are one byte (two hex characters), except the six-character color. Parsers return null or -1
 * when the header or type does not match, or when reading a field throws.
 */
package com.sylatia.bolang.util.device_1_0;

import com.sylatia.bolang.domain.device_1_0.DeviceBasicAttributes_1_0;
import com.sylatia.bolang.util.ColorUtil;

import java.math.BigInteger;

/**
 * 根据devicc_1_0的通用数据生成蓝牙传输数据包的工具类
 */
public class BleDataUtil_1_0 {
    /**
     * 创建用于蓝牙传输的总的数据包，任何数据包前都需要增加一层包头，然后作为真正传输的数据，数据包的包头也由多个信息构成，
     * 这里只加入了通用数据
     * @param data 需要增加包头的原始数据
     * @return 单层完整的传输数据包
     */
    public static String blePackData(String data){
        // The header is prepended as-is, so the caller must already supply hex text: "1A05"
        // becomes "5A1A05".
        return "5A" + data;
    }

    /**
     * 解析设备回传的通用属性
     * @param data 数据包，需要是一层包裹后的数据
     * @return 设备通用属性
     */
    public static DeviceBasicAttributes_1_0 generalAnalyticalData(String data){
        // String.equals is case-sensitive, so a lowercase header such as "5a" fails this check.
        int prefixLength = "5A".length();
        if(!"5A".equals(data.substring(0, prefixLength))) {
            return null;
        }
        // Drops the header so that every later read starts at index 0.
        data = data.substring(prefixLength);
        String dataFlag = "1B";
        int dataLength = dataFlag.length();
        // Any type code other than "1B" returns null, so a timer or playback packet is never
        // misread as an attribute report.
        if(!"1B".equals(data.substring(0, dataLength))){
            return null;
        }
        data = data.substring(dataLength);
        try{
            DeviceBasicAttributes_1_0 deviceBasicAttributes1_0 = new DeviceBasicAttributes_1_0();
            // From here on, each read is followed by a cut of the same length, so the order of the
            // setter calls is the wire order. For example, "01" parses to 1.
            dataLength = 2;
            deviceBasicAttributes1_0.setDevice_reply_status(new BigInteger(data.substring(0, dataLength), 16).intValue());
            data = data.substring(dataLength);
            deviceBasicAttributes1_0.setDevice_delay_set_time_hour(new BigInteger(data.substring(0, dataLength), 16).intValue());
            data = data.substring(dataLength);
            deviceBasicAttributes1_0.setDevice_delay_set_time_minute(new BigInteger(data.substring(0, dataLength), 16).intValue());
            data = data.substring(dataLength);
            // Only a byte of exactly 01 gives true; "00", "02" and "FF" all give false.
            deviceBasicAttributes1_0.setDevice_switch(new BigInteger(data.substring(0, dataLength), 16).intValue() == 1);
            data = data.substring(dataLength);
            deviceBasicAttributes1_0.setIpl_light_switch(new BigInteger(data.substring(0, dataLength), 16).intValue() == 1);
            data = data.substring(dataLength);
            deviceBasicAttributes1_0.setIpl_breathing_light_switch(new BigInteger(data.substring(0, dataLength), 16).intValue() == 1);
            data = data.substring(dataLength);
            // The color takes three bytes, for example "FF8000", and is passed to
            // ColorUtil.hex2Int with a "#" in front. The length is set back to 2 right after.
            dataLength = 6;
            deviceBasicAttributes1_0.setIpl_light_color(ColorUtil.hex2Int("#" + data.substring(0, dataLength)));
            data = data.substring(dataLength);
            dataLength = 2;
            deviceBasicAttributes1_0.setIpl_light_saturation(new BigInteger(data.substring(0, dataLength), 16).intValue());
            data = data.substring(dataLength);
            deviceBasicAttributes1_0.setIpl_light_luminance(new BigInteger(data.substring(0, dataLength), 16).intValue());
            data = data.substring(dataLength);
            deviceBasicAttributes1_0.setWhite_light_switch(new BigInteger(data.substring(0, dataLength), 16).intValue() == 1);
            data = data.substring(dataLength);
            deviceBasicAttributes1_0.setWhite_breathing_light_switch(new BigInteger(data.substring(0, dataLength), 16).intValue() == 1);
            data = data.substring(dataLength);
            deviceBasicAttributes1_0.setWhite_light_luminance(new BigInteger(data.substring(0, dataLength), 16).intValue());
            data = data.substring(dataLength);
            deviceBasicAttributes1_0.setMusic_Built_in_mode(new BigInteger(data.substring(0, dataLength), 16).intValue() == 1);
            data = data.substring(dataLength);
            deviceBasicAttributes1_0.setMusic_play_switch(new BigInteger(data.substring(0, dataLength), 16).intValue() == 1);
            data = data.substring(dataLength);
            deviceBasicAttributes1_0.setMusic_repertoire(new BigInteger(data.substring(0, dataLength), 16).intValue());
            data = data.substring(dataLength);
            deviceBasicAttributes1_0.setMusic_volume(new BigInteger(data.substring(0, dataLength), 16).intValue());
            data = data.substring(dataLength);
            deviceBasicAttributes1_0.setDevice_delay_lave_time_hour(new BigInteger(data.substring(0, dataLength), 16).intValue());
            data = data.substring(dataLength);
            // After "5A1B" the body must hold at least 20 bytes (40 hex characters). A shorter
            // body makes substring throw, which ends in null below. Any characters past the last
            // field are ignored.
            deviceBasicAttributes1_0.setDevice_delay_lave_time_minute(new BigInteger(data.substring(0, dataLength), 16).intValue());
            //有效性校验没有写，需要的后面自行补充
            return deviceBasicAttributes1_0;
        }catch (Exception e){
            // Any failure in the fields, such as a non-hex pair like "G1" rejected by BigInteger,
            // returns null.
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
        // Reads the single byte after "5A1A", so "5A1A03" returns 3. A byte only reads as 0 to
        // 255, so -1 cannot be confused with a real value.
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
     * 解析 播放时间反馈 包
     * @param data 数据包，需要是一层包裹后的数据
     * @return 反馈值，解析失败时为-1
     */
    public static int musicPlayAnalyticalData(String data){
        // Same steps with type "19": "5A19FF" returns 255.
        int prefixLength = "5A".length();
        if(!"5A".equals(data.substring(0, prefixLength))) {
            return -1;
        }
        data = data.substring(prefixLength);
        String dataFlag = "19";
        int dataLength = dataFlag.length();
        if(!"19".equals(data.substring(0, dataLength))){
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

}
