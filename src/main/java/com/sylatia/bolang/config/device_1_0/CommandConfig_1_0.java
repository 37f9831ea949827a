/*
 * Constants for the 1.0 device BLE protocol: the "5A" header, control codes as two-digit uppercase
 * hex strings, one-character reply values, and limits and markers for scenes, previews and tests.
 * WHITE_COLOR is computed when the class loads, by Color.HSVToColor with hue 44 and full
 * saturation and value, so loading this class needs the Android graphics classes.
 */
package com.sylatia.bolang.config.device_1_0;

import android.graphics.Color;

/**
 * Each BLE_CONTROL_CODE_n name carries n in decimal, and its value is n in hexadecimal: _10 is
 * "0A", _15 is "0F" and _26 is "1A". Numbers 22 to 24 have no constant, so the codes are not
 * contiguous.
 */
public class CommandConfig_1_0 {
    // 协议头
    public static final String BLE_PROTOCOL_HEADER = "5A";
    // 应答消息
    public static final String BLE_CONTROL_CODE_01 = "01";
    // 询问设备当前状态
    public static final String BLE_CONTROL_CODE_02 = "02";
    // 发送时间同步结果
    public static final String BLE_CONTROL_CODE_03 = "03";
    // 测试模式开关
    public static final String BLE_CONTROL_CODE_04 = "04";
    // 上传边包当前状态
    public static final String BLE_CONTROL_CODE_05 = "05";
    // 情景销毁
    public static final String BLE_CONTROL_CODE_06 = "06";
    // 预览情景
    public static final String BLE_CONTROL_CODE_07 = "07";
    // 请求读取预定模式信息
    public static final String BLE_CONTROL_CODE_08 = "08";
    // 上传预定模式时间
    public static final String BLE_CONTROL_CODE_09 = "09";
    // 测试时，设备发送光敏和声敏的关系
    public static final String BLE_CONTROL_CODE_10 = "0A";
    // 设备自启动测试或APP停止测试
    public static final String BLE_CONTROL_CODE_11 = "0B";
    // 设备上报测试时实时检测的声音频率
    public static final String BLE_CONTROL_CODE_12 = "0C";
    // 设备保存情景
    public static final String BLE_CONTROL_CODE_13 = "0D";
    // 设置当前情景信息
    public static final String BLE_CONTROL_CODE_14 = "0E";
    // 设备上传快门速度和采用频率
    public static final String BLE_CONTROL_CODE_15 = "0F";
    // APP端主动关闭或启动设备
    public static final String BLE_CONTROL_CODE_16 = "10";
    // 设备关闭或开启时，上传电量低或者本身关闭情况
    public static final String BLE_CONTROL_CODE_17 = "11";
    // 设备上传固件版本
    public static final String BLE_CONTROL_CODE_18 = "12";
    // 读某段时间Log数据
    public static final String BLE_CONTROL_CODE_19 = "13";
    // 设备提醒手机端使用降噪耳机
    public static final String BLE_CONTROL_CODE_20 = "14";
    // 设备发送滤光片是否降低饱和度
    public static final String BLE_CONTROL_CODE_21 = "15";
    // 设备向APP上传音乐情景选择
    public static final String BLE_CONTROL_CODE_25 = "19";
    // 开启APP时，获取时间同步
    public static final String BLE_CONTROL_CODE_26 = "1A";
    // 灌输数据
    public static final String BLE_CONTROL_CODE_27 = "1B";
    // 设备应答 成功
    public static final String BLE_REPLY_VALUE_SUC = "1";
    // 设备应答 失败
    public static final String BLE_REPLY_VALUE_ERR = "0";
    /**
     * Both values are fractions below 1, and OVERALL_OPENNESS is the lower of the two.
     */
    public static final float OVERALL_OPENNESS = 0.80f;
    public static final float OPENNESS = 0.85f;
    // 情景最大值
    public static final int MAX_NUMBER_SCENES = 8;
    // 预定模式，定时时间最大值
    public static final int MAX_NUMBER_DEFINITE_TIME2 = 10;
    public static final int MAX_PREVIEW_TIME = 6000;
    // 操作预设情景
    public static final int OPERATION_MARK_ADD = 0;
    // 操作自定义情景
    public static final int OPERATION_MARK_MODIFY_CUSTOMIZE = 1;

    /**
     * The operation marks 0, 1, 2 and -1 are all distinct, so a check against one of them picks
     * out exactly one operation; -1 is the only negative one.
     */
    public static final int OPERATION_MARK_MODIFY_RECOMMEND = 2;
    public static final int OPERATION_MARK_DELETE = -1;
    // 指示此时为推荐情景
    public static final int RECOMMENDED_SCENE = 1;
    // 指示此时为用户情景
    public static final int CUSTOM_SCENE = 2;
    // 测试时间的最大值 5分钟
    public static final int TEST_LENGTH_MAX = 5;
    // IPL真彩灯 白色对应值
    public static final int WHITE_COLOR = Color.HSVToColor(new float[]{44, 1f, 1f});
    // 白光饱和value
    public static final float WHITE_SATURATION_VALUE = 0.42f;
    // IPL彩色灯饱和value
    public static final float IPL_SATURATION_VALUE = 0.6f;

}
