/*
 * Builds and parses the hex-text frames for these lamps. An outgoing frame is only its data with
 * the header put in front. Each parser checks the header, then the type byte, and returns null or
 * -1 when either differs. The detail parser walks the string by cutting each field off its front,
 * so fields are read strictly in frame order.
 */
package com.sylatia.bolang.util.device_0_0;

import com.sylatia.bolang.domain.DeviceInfo;
import com.sylatia.bolang.domain.device_0_0.DeviceInfo_0_0;
import com.sylatia.bolang.util.ColorUtil;

import java.math.BigInteger;

/**
 * Frames for the first lamp family (category 1), the one the 0_1 frames grew from: the same "5A"
 * header, a one-byte type, then fields of two hex chars each, read from left to right. Its detail
 * reply ends at the music volume; the built-in music mode and repertoire bytes of 0_1 are not
 * there.
 */
public class BleDataUtil_0_0 {
    /**
     * 将输入值组装成蓝牙设备所需要的格式
     * @param passData
     * @return
     */
    public static String blePackData(String passData){
        // The header is the only framing added, with no length, checksum or tail:
        // blePackData("2301") gives "5A2301".
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("5A");
        stringBuilder.append(passData);
        return stringBuilder.toString();
    }

    /**
     * 非场景的设备详情传参
     * @param nonSceneBleData
     * @return
     */
    public static DeviceInfo nonSceneAnalyticalData(String nonSceneBleData){
        String head = "5A";
        // This check and the type check are outside the try, so the reply needs at least four
        // characters; a shorter one makes substring throw to the caller instead of giving null.
        if(!head.equals(nonSceneBleData.substring(0,head.length()))){ //包头校验
            return null;
        }
        nonSceneBleData = nonSceneBleData.substring(head.length());
        String type = "22";
        // Only the detail reply type 22 is parsed; any other type gives null.
        if(!type.equals(nonSceneBleData.substring(0,type.length()))){ //类型校验
            return null;
        }
        nonSceneBleData = nonSceneBleData.substring(type.length());
        try{
            DeviceInfo deviceInfo = new DeviceInfo();
            DeviceInfo_0_0 deviceInfo_0_0 = new DeviceInfo_0_0();
            deviceInfo.setObjectInfo(deviceInfo_0_0);
            //设备当前状态
            deviceInfo_0_0.setDevice_reply_status(new BigInteger(nonSceneBleData.substring(0,2),16).intValue());  //命令回应状态 0x01 为延时开关机任务
            nonSceneBleData = nonSceneBleData.substring(2);
            deviceInfo_0_0.setDevice_delay_lave_time_hour(new BigInteger(nonSceneBleData.substring(0,2),16).intValue());  //延时开关机任务-剩余时间（小）
            nonSceneBleData = nonSceneBleData.substring(2);
            deviceInfo_0_0.setDevice_delay_lave_time_minute(new BigInteger(nonSceneBleData.substring(0,2),16).intValue());  //延时开关机任务-剩余时间（分）
            nonSceneBleData = nonSceneBleData.substring(2);

            //设备状态信息
            deviceInfo_0_0.setDevice_switch(new BigInteger(nonSceneBleData.substring(0,2),16).intValue() == 1);  //设备开关
            nonSceneBleData = nonSceneBleData.substring(2);
            deviceInfo_0_0.setColored_lights(new BigInteger(nonSceneBleData.substring(0,2),16).intValue() == 1);  //彩色灯开关
            nonSceneBleData = nonSceneBleData.substring(2);

            //灯光光源开关，取第二个十六进制位的二进制：bit0白光，bit1 ipl，bit2激光
            boolean white_light_switch = false;
            boolean ipl_light_switch = false;
            boolean laser_light_switch = false;
            // The switches share one byte. This first pass reads its high nibble, and the next
            // line overwrites the result, so only the low nibble counts. toBinaryString gives
            // digits such as "101", valueOf reads them as the decimal 101, and %04d pads that to
            // "0101". Nibble 0 gives "0000" and nibble F gives "1111".
            Object[] str2 = {Integer.valueOf(Integer.toBinaryString(Integer.parseInt(nonSceneBleData.substring(0,1),16)))};
            String binarySceneStr = String.format("%04d", (Object[]) str2); //场景缺失了高位补零后的二进制
            // Cuts one char, not two, because the switches are read a nibble at a time.
            nonSceneBleData = nonSceneBleData.substring(1);
            str2 = new Object[]{Integer.valueOf(Integer.toBinaryString(Integer.parseInt(nonSceneBleData.substring(0,1),16)))};
            binarySceneStr = String.format("%04d", (Object[]) str2);
            //白,ipl,激光
            white_light_switch = Integer.parseInt(binarySceneStr.substring(3,4)) == 1; //白光是否为开启场景
            ipl_light_switch = Integer.parseInt(binarySceneStr.substring(2,3)) == 1; //ipl是否为开启场景
            laser_light_switch = Integer.parseInt(binarySceneStr.substring(1,2)) == 1; //激光是否为开启场景
            deviceInfo_0_0.setWhite_light_switch(white_light_switch);
            deviceInfo_0_0.setIpl_light_switch(ipl_light_switch);
            deviceInfo_0_0.setLaser_light_switch(laser_light_switch);

            //灯光
            nonSceneBleData = nonSceneBleData.substring(1);
            deviceInfo_0_0.setWhite_light_luminance(new BigInteger(nonSceneBleData.substring(0,2),16).intValue());  //白光-亮度
            nonSceneBleData = nonSceneBleData.substring(2);
            deviceInfo_0_0.setIpl_light_luminance(new BigInteger(nonSceneBleData.substring(0,2),16).intValue());  //ipl灯-亮度
            nonSceneBleData = nonSceneBleData.substring(2);
            deviceInfo_0_0.setLaser_light_saturation(new BigInteger(nonSceneBleData.substring(0,2),16).intValue());  //激光灯-饱和度
            nonSceneBleData = nonSceneBleData.substring(2);
            // Takes six chars as RRGGBB and makes them opaque: "FF3608" gives 0xFFFF3608. Bad
            // digits throw, and the catch turns that into null.
            deviceInfo_0_0.setDevice_color_ipl(ColorUtil.hex2Int("#"+nonSceneBleData.substring(0,6)));  //灯光颜色
            nonSceneBleData = nonSceneBleData.substring(6);
            deviceInfo_0_0.setIpl_light_saturation(new BigInteger(nonSceneBleData.substring(0,2),16).intValue());  //IPL灯光饱和度
            nonSceneBleData = nonSceneBleData.substring(2);


            deviceInfo_0_0.setColored_breathing_light_switch(new BigInteger(nonSceneBleData.substring(0,2),16).intValue() == 1);  //彩色呼吸灯状态
            nonSceneBleData = nonSceneBleData.substring(2);
            deviceInfo_0_0.setLaser_breathing_light_switch(new BigInteger(nonSceneBleData.substring(0,2),16).intValue() == 1);  //激光呼吸灯状态
            nonSceneBleData = nonSceneBleData.substring(2);
            deviceInfo_0_0.setTurntable_speed(new BigInteger(nonSceneBleData.substring(0,2),16).intValue());  //旋转台速度，共5档
            nonSceneBleData = nonSceneBleData.substring(2);

            //音乐
            deviceInfo_0_0.setMusic_voice_switch(new BigInteger(nonSceneBleData.substring(0,2),16).intValue() == 1);  //音乐是否播放声音
            nonSceneBleData = nonSceneBleData.substring(2);
            deviceInfo_0_0.setMusic_play_switch(new BigInteger(nonSceneBleData.substring(0,2),16).intValue() == 1);  //音乐是否开始播放
            nonSceneBleData = nonSceneBleData.substring(2);
            deviceInfo_0_0.setMusic_sensitivity(new BigInteger(nonSceneBleData.substring(0,2),16).intValue()); //音乐敏感度，共3档
            nonSceneBleData = nonSceneBleData.substring(2);
            deviceInfo_0_0.setMusic_rhythm_scene(new BigInteger(nonSceneBleData.substring(0,2),16).intValue());  //音乐律动场景，共6种场景，0x00为固定节奏
            nonSceneBleData = nonSceneBleData.substring(2);
            deviceInfo_0_0.setMusic_volume(new BigInteger(nonSceneBleData.substring(0,2),16).intValue());  //音乐播放音量
            // Characters after the volume are left unread, so a longer reply still parses, while
            // one ending before the volume throws and gives null.
            nonSceneBleData = nonSceneBleData.substring(2);
            return deviceInfo;
        }catch (Exception exception){
            exception.printStackTrace();
        }
        return null;
    }

    /**
     * 查看定时回应是否成功
     * @param backData 返回值
     * @return 0表示成功，1表示定是列表是满的，-1表示失败
     */
    public static int  timedReplyAnalyticalData(String backData){
        String head = "5A";
        if(!head.equals(backData.substring(0,head.length()))){ //包头校验
            return -1;
        }
        backData = backData.substring(head.length());
        String type = "25";
        if(!type.equals(backData.substring(0,type.length()))){ //类型校验
            return -1;
        }
        backData = backData.substring(type.length());
        // The status byte is returned as sent, not mapped: "5A2502" gives 2. A missing or non-hex
        // byte also gives -1.
        try{
            // 0成功,1已经满了，-1失败
            return new BigInteger(backData.substring(0,2),16).intValue();
        }catch (Exception exception){
            exception.printStackTrace();
        }
        return -1;
    }

    /**
     * 解析是否开始播放
     * @param backData
     * @return 播放状态，-1错误
     */
    public static int  musicPlayAnalyticalData(String backData){
        String head = "5A";
        if(!head.equals(backData.substring(0,head.length()))){ //包头校验
            return -1;
        }
        backData = backData.substring(head.length());
        String type = "0A";
        if(!type.equals(backData.substring(0,type.length()))){ //类型校验
            return -1;
        }
        backData = backData.substring(type.length());
        // Laid out like the timer reply but with type 0A: "5A0A01" gives 1.
        try{
            // 0无意思，1内置音乐，2自定义音乐
            return new BigInteger(backData.substring(0,2),16).intValue();
        }catch (Exception exception){
            exception.printStackTrace();
        }
        return -1;
    }
}
