/*
 * Holds compile-time constants shared by the device 2.0 screens: scene type codes, limits on
 * scenes and colors, timer operation marks, layout openness fractions, a button lockout delay, and
 * the string parts of the Bluetooth control protocol. Only the two scene colors are taken from
 * another class, the platform Color.
 */
package com.sylatia.bolang.config.device_2_0;

import android.graphics.Color;

/**
 * 指令配置类
 */
public class CommandConfig_2_0 {
    public static final int CUSTOM_SCENE_COLOR_1 = Color.RED;//自定义场景中定义的颜色1
    public static final int CUSTOM_SCENE_COLOR_2 = Color.RED;//自定义场景中定义的颜色2
    public static final int CUSTOM_SCENE = 2;//自定义场景
    public static final int RECOMMENDED_SCENE = 1;//推荐场景
    public static final int MAX_PREVIEW_TIME = 10000;//预览场景的最大预览次数
    public static final int MAX_NUMBER_SCENES_COLOR = 8;//自定义场景中最大自定义的颜色数
    public static final int MAX_NUMBER_SCENES = 8 ;//自定义场景中最大限度的自定义场景数
    public static final int MAX_NUMBER_DEFINITE_TIME2 = 10;//手机蓝牙定义时间上限
    /**
     * The three timer operation marks are the distinct ints 0, -1 and 1, so callers can tell them
     * apart in a switch.
     */
    public static final int OPERATION_MARK_ADD = 0;//定时枚举-添加
    public static final int OPERATION_MARK_DELETE = -1;//定时枚举-删除
    public static final int OPERATION_MARK_MODIFY_CUSTOMIZE = 1;//定时枚举-修改
    public static final float OPENNESS=0.35f;                 //开合范围 //控制底部选择项的开合度   0.0f-1f
    public static final float OVERALL_OPENNESS=0.9f;            //整体开合范围//控制底部选择项的开合度   0.0f-1f

    /**
     * Delay in milliseconds that DefaultDataConfig_2_0.setButton_control waits before setting the
     * button flag back to true.
     */
    public static final long BUTTON_DOWN_TIME = 500l;

    public static final int TEST_LENGTH_MAX = 5;//主设置中测试头校准时的测试次数
    //----------------------------------------蓝牙控制协议定义--------------------------------------------------
    public static final String BLE_PROTOCOL_HEADER = "5A";//蓝牙协议头：5A
    /**
     * Each control code is the number in its name written as a two-character uppercase hex string,
     * e.g. CODE_10 is "0A" and CODE_16 is "10", so from CODE_10 on the suffix and the string value
     * differ.
     */
    public static final String BLE_CONTROL_CODE_01 = "01";
    public static final String BLE_CONTROL_CODE_02 = "02";
    public static final String BLE_CONTROL_CODE_03 = "03";
    public static final String BLE_CONTROL_CODE_04 = "04";
    public static final String BLE_CONTROL_CODE_05 = "05";
    public static final String BLE_CONTROL_CODE_06 = "06";
    public static final String BLE_CONTROL_CODE_07 = "07";
    public static final String BLE_CONTROL_CODE_08 = "08";
    public static final String BLE_CONTROL_CODE_09 = "09";
    public static final String BLE_CONTROL_CODE_10 = "0A";
    public static final String BLE_CONTROL_CODE_11 = "0B";
    public static final String BLE_CONTROL_CODE_12 = "0C";
    public static final String BLE_CONTROL_CODE_13 = "0D";
    public static final String BLE_CONTROL_CODE_14 = "0E";
    public static final String BLE_CONTROL_CODE_15 = "0F";
    public static final String BLE_CONTROL_CODE_16 = "10";
    public static final String BLE_CONTROL_CODE_17 = "11";
    public static final String BLE_CONTROL_CODE_18 = "12";
    public static final String BLE_CONTROL_CODE_19 = "13";
    public static final String BLE_CONTROL_CODE_20 = "14";
    public static final String BLE_CONTROL_CODE_21 = "15";
    //同步应答
    public static final String BLE_REPLY_VALUE_SUC = "1";//1:表示成功
    /**
     * Failure value of a synchronous reply, paired with BLE_REPLY_VALUE_SUC; both are
     * one-character strings, so compare them with equals.
     */
    public static final String BLE_REPLY_VALUE_ERR = "0";
}
