/*
 * Defines the constants for the 1_1 device generation: a frame header, control codes written as
 * two-character uppercase hex text, reply flags, scene limits, scene-type and edit-mark integers,
 * and colour tuning values. The class has no state and no methods, so other classes read each
 * value directly.
 */
package com.sylatia.bolang.config.device_1_1;

import android.graphics.Color;

/**
 * Every member is public, static and final, so callers refer to it by class name and never create
 * an instance.
 */
public class CommandConfig_1_1 {
    // 定义蓝牙协议头
    public static final String BLE_PROTOCOL_HEADER = "5A";
    // 定义蓝牙发送控制代码
    public static final String BLE_CONTROL_CODE_01 = "01"; // 40 开机
    /**
     * The two-digit notes beside codes 01 to 09 are kept exactly as written. Each code string
     * matches the hex number in its own name.
     */
    public static final String BLE_CONTROL_CODE_02 = "02"; // 01 光感自动
    public static final String BLE_CONTROL_CODE_03 = "03"; // 01 刷新ID
    public static final String BLE_CONTROL_CODE_04 = "04"; // 40
    public static final String BLE_CONTROL_CODE_05 = "05"; // 40 自动
    public static final String BLE_CONTROL_CODE_06 = "06"; // 01 开灯
    public static final String BLE_CONTROL_CODE_07 = "07"; // 40 关灯
    public static final String BLE_CONTROL_CODE_08 = "08"; // 01 关机
    public static final String BLE_CONTROL_CODE_09 = "09"; // 40 获取ID
    /**
     * Codes 0A through 1D have no stated meaning here. They run in unbroken hex order from 01 to
     * 1D, with no gaps.
     */
    public static final String BLE_CONTROL_CODE_0A = "0A";
    public static final String BLE_CONTROL_CODE_0B = "0B";
    public static final String BLE_CONTROL_CODE_0C = "0C";
    public static final String BLE_CONTROL_CODE_0D = "0D";
    public static final String BLE_CONTROL_CODE_0E = "0E";
    public static final String BLE_CONTROL_CODE_0F = "0F";
    public static final String BLE_CONTROL_CODE_10 = "10";
    public static final String BLE_CONTROL_CODE_11 = "11";
    public static final String BLE_CONTROL_CODE_12 = "12";
    public static final String BLE_CONTROL_CODE_13 = "13";
    public static final String BLE_CONTROL_CODE_14 = "14";
    public static final String BLE_CONTROL_CODE_15 = "15";
    public static final String BLE_CONTROL_CODE_16 = "16";
    public static final String BLE_CONTROL_CODE_17 = "17";
    /**
     * Code 18 is the only code after 09 that carries a note.
     */
    public static final String BLE_CONTROL_CODE_18 = "18"; // 视图打开0 关闭1
    public static final String BLE_CONTROL_CODE_19 = "19";
    public static final String BLE_CONTROL_CODE_1A = "1A";
    public static final String BLE_CONTROL_CODE_1B = "1B";
    public static final String BLE_CONTROL_CODE_1C = "1C";
    public static final String BLE_CONTROL_CODE_1D = "1D";

    // 定义蓝牙回复值
    public static final String BLE_REPLY_VALUE_SUC = "1";
    /**
     * Reply values are one-character strings, not booleans or bytes. Success is "1" and failure is
     * "0", so a reply must be handled as text to match these.
     */
    public static final String BLE_REPLY_VALUE_ERR = "0";

    // 最多可以有８个场景，包括取消定时场景
    public static final int MAX_NUMBER_SCENES = 8;
    // 其中必须预留一个放取消定时场景，因此最多只能添加MAX_NUMBER_SCENES-1个自定义场景
    // 其余自定义场景可以按照推荐场景一样定时控制
    public static final int MAX_NUMBER_DEFINITE_TIME2 = 10;
    // 测试灯光时间，最长为５分钟，然后关闭测试
    public static final int TEST_LENGTH_MAX = 5;
    // 预览最长时间
    public static final int MAX_PREVIEW_TIME = 6000;

    // 自定义场景
    public static final int CUSTOM_SCENE = 0x2;
    // 推荐场景
    public static final int RECOMMENDED_SCENE = 0x1;

    // 推荐场景增加标记
    public static final int OPERATION_MARK_ADD = 0x00;
    // 自定义场景操作标记
    public static final int OPERATION_MARK_MODIFY_CUSTOMIZE = 0x01;
    // 推荐场景操作标记
    public static final int OPERATION_MARK_MODIFY_RECOMMEND = 0x02;
    // 删除场景标记
    public static final int OPERATION_MARK_DELETE = -1;

    /**
     * Computed once when the class loads, by Color.HSVToColor with hue 44 and both saturation and
     * value at 1. HSVToColor returns an opaque ARGB int, so the alpha byte is always 0xFF.
     */
    public final static int WHITE_COLOR = Color.HSVToColor(new float[]{44, 1.0f, 1.0f});
    // 光圈
    public static final float OPENNESS = 0.85f;
    // 整体光圈
    public static final float OVERALL_OPENNESS = 0.8f;
    // 白光状态饱和度
    public static final float WHITE_SATURATION_VALUE = 0.42f;
    // IPL饱和度
    public static final float IPL_SATURATION_VALUE = 0.6f;
}
