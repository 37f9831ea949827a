/*
 * Builds and parses hex-text frames exchanged with a Bluetooth device. blePackData puts the 5A
 * header in front of outgoing data. Each parser checks the 5A header and a two-character type
 * code, strips both, and reads fixed-width hex fields from what remains. nonSceneAnalyticalData
 * fills a DeviceInfo_0_2 wrapped in a DeviceInfo. The two int parsers return the first payload
 * byte, or -1 for a rejected frame.
 */
package com.sylatia.bolang.util.device_0_2;

import com.sylatia.bolang.domain.DeviceInfo;
import com.sylatia.bolang.domain.device_0_2.DeviceInfo_0_2;
import com.sylatia.bolang.util.ColorUtil;

import java.math.BigInteger;

public class BleDataUtil_0_2 {

    /**
     * 将输入值组装成蓝牙设备所需要的格式
     * @param passData
     * @return
     */
    public static String blePackData(String passData){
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
        // equals is case-sensitive, so a lowercase 5a header is rejected, though BigInteger below
        // reads either case.
        if(!head.equals(nonSceneBleData.substring(0,head.length()))){ //包头校验
            return null;
        }
        nonSceneBleData = nonSceneBleData.substring(head.length());
        String type = "22";
        if(!type.equals(nonSceneBleData.substring(0,type.length()))){ //类型校验
            return null;
        }
        nonSceneBleData = nonSceneBleData.substring(type.length());
        try{
            DeviceInfo deviceInfo = new DeviceInfo();
            DeviceInfo_0_2 deviceInfo_0_2 = new DeviceInfo_0_2();
            deviceInfo.setObjectInfo(deviceInfo_0_2);
            //设备当前状态
            deviceInfo_0_2.setDevice_reply_status(new BigInteger(nonSceneBleData.substring(0,2),16).intValue());  //命令回应状态 0x01 为延时开关机任务
            // Every field is read at offset 0 and cut off the front, so the setters must keep the
            // device's byte order; reordering one shifts all later fields.
            nonSceneBleData = nonSceneBleData.substring(2);
            deviceInfo_0_2.setDevice_delay_lave_time_hour(new BigInteger(nonSceneBleData.substring(0,2),16).intValue());  //延时开关机任务-剩余时间（小）
            nonSceneBleData = nonSceneBleData.substring(2);
            deviceInfo_0_2.setDevice_delay_lave_time_minute(new BigInteger(nonSceneBleData.substring(0,2),16).intValue());  //延时开关机任务-剩余时间（分）
            nonSceneBleData = nonSceneBleData.substring(2);

            deviceInfo_0_2.setDevice_switch(new BigInteger(nonSceneBleData.substring(0,2),16).intValue()==1); //设备开关
            nonSceneBleData = nonSceneBleData.substring(2);
            // Only a byte of exactly 01 gives true; 02 or FF give false.
            deviceInfo_0_2.setColored_lights(new BigInteger(nonSceneBleData.substring(0,2),16).intValue() == 1);  //彩色灯开关
            nonSceneBleData = nonSceneBleData.substring(2);

            //灯光光源开关，取第二个十六进制位的二进制：bit0白光，bit1 ipl，bit2激光
            boolean white_light_switch = false;
            boolean ipl_light_switch = false;
            boolean laser_light_switch = false;
            // Of this byte's two hex digits, only the low one sets the switches; the first digit's
            // formatted value is replaced before use. The digit's bits become text, that text is
            // read as a decimal number and %04d pads it to four digits, so character 3 is bit0, 2
            // is bit1 and 1 is bit2. For byte 06: digit 6 becomes "110", then 110, then "0110",
            // giving white off, ipl on, laser on.
            Object[] str2 = {Integer.valueOf(Integer.toBinaryString(Integer.parseInt(nonSceneBleData.substring(0,1),16)))};
            String binarySceneStr = String.format("%04d", (Object[]) str2); //场景缺失了高位补零后的二进制
            nonSceneBleData = nonSceneBleData.substring(1);
            str2 = new Object[]{Integer.valueOf(Integer.toBinaryString(Integer.parseInt(nonSceneBleData.substring(0,1),16)))};
            binarySceneStr = String.format("%04d", (Object[]) str2);
            //白,ipl,激光
            white_light_switch = Integer.parseInt(binarySceneStr.substring(3,4)) == 1; //白光是否为开启场景
            ipl_light_switch = Integer.parseInt(binarySceneStr.substring(2,3)) == 1; //ipl是否为开启场景
            laser_light_switch = Integer.parseInt(binarySceneStr.substring(1,2)) == 1; //激光是否为开启场景
            //灯光光源开关
            deviceInfo_0_2.setWhite_light_switch(white_light_switch); //白光是否为开启场景
            deviceInfo_0_2.setIpl_light_switch(ipl_light_switch); //ipl是否为开启场景
            deviceInfo_0_2.setLaser_light_switch(laser_light_switch); //激光是否为开启场景

            //灯光
            nonSceneBleData = nonSceneBleData.substring(1);
            deviceInfo_0_2.setWhite_light_luminance(new BigInteger(nonSceneBleData.substring(0,2),16).intValue());  //白光-亮度
            nonSceneBleData = nonSceneBleData.substring(2);
            deviceInfo_0_2.setIpl_light_luminance(new BigInteger(nonSceneBleData.substring(0,2),16).intValue());  //ipl灯-亮度
            nonSceneBleData = nonSceneBleData.substring(2);
            deviceInfo_0_2.setLaser_light_saturation(new BigInteger(nonSceneBleData.substring(0,2),16).intValue());  //激光灯-饱和度
            nonSceneBleData = nonSceneBleData.substring(2);
            // The colour takes three bytes, six hex digits, so the cursor moves by 6 here.
            deviceInfo_0_2.setDevice_color_ipl(ColorUtil.hex2Int("#"+nonSceneBleData.substring(0,6)));  //灯光颜色
            nonSceneBleData = nonSceneBleData.substring(6);
            deviceInfo_0_2.setIpl_light_saturation(new BigInteger(nonSceneBleData.substring(0,2),16).intValue());  //IPL灯光饱和度
            nonSceneBleData = nonSceneBleData.substring(2);

            deviceInfo_0_2.setColored_breathing_light_switch(new BigInteger(nonSceneBleData.substring(0,2),16).intValue() == 1);  //彩色呼吸灯状态
            nonSceneBleData = nonSceneBleData.substring(2);
            deviceInfo_0_2.setLaser_breathing_light_switch(new BigInteger(nonSceneBleData.substring(0,2),16).intValue() == 1);  //激光呼吸灯状态
            nonSceneBleData = nonSceneBleData.substring(2);
            deviceInfo_0_2.setTurntable_speed(new BigInteger(nonSceneBleData.substring(0,2),16).intValue());  //旋转台速度，共5档
            nonSceneBleData = nonSceneBleData.substring(2);

            //音乐
            deviceInfo_0_2.setMusic_voice_switch(new BigInteger(nonSceneBleData.substring(0,2),16).intValue() == 1);  //音乐是否播放声音
            nonSceneBleData = nonSceneBleData.substring(2);
            deviceInfo_0_2.setMusic_play_switch(new BigInteger(nonSceneBleData.substring(0,2),16).intValue() == 1);  //音乐是否开始播放
            nonSceneBleData = nonSceneBleData.substring(2);
            deviceInfo_0_2.setMusic_sensitivity(new BigInteger(nonSceneBleData.substring(0,2),16).intValue()); //音乐敏感度，共3档
            nonSceneBleData = nonSceneBleData.substring(2);
            deviceInfo_0_2.setMusic_rhythm_scene(new BigInteger(nonSceneBleData.substring(0,2),16).intValue());  //音乐律动场景，共6种场景，0x00为固定节奏
            nonSceneBleData = nonSceneBleData.substring(2);
            deviceInfo_0_2.setMusic_volume(new BigInteger(nonSceneBleData.substring(0,2),16).intValue());  //音乐播放音量
            nonSceneBleData = nonSceneBleData.substring(2);
            deviceInfo_0_2.setMusic_Built_in_mode(new BigInteger(nonSceneBleData.substring(0,2),16).intValue()==0x01);  //是否是内置音乐模式1,开启状态，0，静默内置声音
            nonSceneBleData = nonSceneBleData.substring(2);
            deviceInfo_0_2.setMusic_repertoire(new BigInteger(nonSceneBleData.substring(0,2),16).intValue()); //音乐选择的曲库编号
            nonSceneBleData = nonSceneBleData.substring(2);
            // The 24th and last payload byte; a frame one byte shorter fails here and yields null.
            deviceInfo_0_2.setMusic_rhythm_switch(new BigInteger(nonSceneBleData.substring(0,2),16).intValue()==0x01); //音乐律动开关状态
            nonSceneBleData = nonSceneBleData.substring(2);
            return deviceInfo;
        }catch (Exception exception){
            // Any parse or length failure prints and falls through to null, the same result as a
            // wrong header or type.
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
        try{
            // 0无意思，1内置音乐，2自定义音乐
            return new BigInteger(backData.substring(0,2),16).intValue();
        }catch (Exception exception){
            exception.printStackTrace();
        }
        return -1;
    }
}
