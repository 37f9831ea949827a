package com.sylatia.bolang.config.device_0_2;

/**
 * Protocol constants for the 0_2 device generation. Codes are two hex characters as strings, and
 * the field number is decimal while the value is hex, so BLE_CONTROL_CODE_10 is "0A" and
 * BLE_CONTROL_CODE_16 is "10". BLE_CONTROL_CODE_22 is "22" rather than "16", so look up codes by
 * value, never by name.
 */
public class CommandConfig_0_2 {
    // 协议头
    public static final String BLE_PROTOCOL_HEADER = "5A";
    // 手机通知设备获取设备当前信息 无应答
    public static final String BLE_CONTROL_CODE_01 = "01";
    // 手机通知设备发送时间同步结果 无应答
    public static final String BLE_CONTROL_CODE_02 = "02";
    // 手机通知设备启动设备 有应答
    public static final String BLE_CONTROL_CODE_03 = "03";
    // 手机设置设备关闭设备 有应答
    public static final String BLE_CONTROL_CODE_04 = "04";
    // 设备确认接收到启动设备或关闭设备后 执行完成应答 无应答
    public static final String BLE_CONTROL_CODE_05 = "05";
    // 手机设置音乐模式 有应答
    public static final String BLE_CONTROL_CODE_06 = "06";
    // 设备上传边包当前状态 无应答
    public static final String BLE_CONTROL_CODE_07 = "07";
    // 手机发起测试模式 有应答
    public static final String BLE_CONTROL_CODE_08 = "08";
    // 手机停止测试模式 有应答
    public static final String BLE_CONTROL_CODE_10 = "0A";
    // 设备上传测试结果信息 有应答
    public static final String BLE_CONTROL_CODE_11 = "0B";
    // 手机请求读取5个场景信息 无应答（要求应答）
    public static final String BLE_CONTROL_CODE_12 = "0C";
    // 手机请求读取自定义场景信息 无应答（要求应答）
    public static final String BLE_CONTROL_CODE_13 = "0D";
    // 手机下载采样频率 有应答
    public static final String BLE_CONTROL_CODE_14 = "0E";
    // 手机创建情景 有应答
    public static final String BLE_CONTROL_CODE_16 = "10";
    // 手机删除情景 有应答
    public static final String BLE_CONTROL_CODE_17 = "11";
    // 手机请求切换情景 有应答
    public static final String BLE_CONTROL_CODE_18 = "12";
    // 设备上传灯光或音乐情景调整信息
    public static final String BLE_CONTROL_CODE_19 = "13";
    // 手机修改边包视频流显示模式 无应答
    public static final String BLE_CONTROL_CODE_20 = "14";
    // 设备应答成功或失败信息 无应答
    public static final String BLE_CONTROL_CODE_22 = "22";
    // 手机预览4种特定情景 （无应答）
    public static final String BLE_CONTROL_CODE_23 = "17";
    // 手机删除4种特定情景 （无应答）
    public static final String BLE_CONTROL_CODE_24 = "18";
    // 设备上传4种特定情景信息 无应答（要求应答）
    public static final String BLE_CONTROL_CODE_25 = "19";
    // 手机预览自定义情景 （无应答）
    public static final String BLE_CONTROL_CODE_27 = "1B";
    // 手机请求定时关闭时间 无应答
    public static final String BLE_CONTROL_CODE_28 = "1C";
    // 设备上传定时时间结果 有应答
    public static final String BLE_CONTROL_CODE_29 = "1D";
    // 手机设置闪屏的灯频率 有应答
    public static final String BLE_CONTROL_CODE_30 = "1E";
    // 手机设置勿扰模式开或关 有应答
    public static final String BLE_CONTROL_CODE_31 = "1F";
    // 设备上传快门值和闪屏频率 无应答
    public static final String BLE_CONTROL_CODE_32 = "20";
    // 手机设置勿扰模式时间段 有应答
    public static final String BLE_CONTROL_CODE_33 = "21";
    // 测试时，设备上传光敏和声敏的数据 有应答
    public static final String BLE_CONTROL_CODE_35 = "23";
    // 设备接收整形灯光滤光片对应的HSL 有应答
    public static final String BLE_CONTROL_CODE_36 = "24";
    // 设备接收整形视频流模式的参数 有应答
    public static final String BLE_CONTROL_CODE_37 = "25";
    // 设备自动校准双目镜 有应答
    public static final String BLE_CONTROL_CODE_38 = "26";
    // 频率测试 设备发送闪频率给APP 有应答
    public static final String BLE_CONTROL_CODE_39 = "27";
    // APP 测试频率 设备是否延迟有应答
    public static final String BLE_CONTROL_CODE_40 = "28";
    // 设备应答 成功
    public static final String BLE_REPLY_VALUE_SUC = "1";
    // 设备应答 失败
    public static final String BLE_REPLY_VALUE_ERR = "0";
    // 情景不存在的应答
    public static final String BLE_REPLY_VALUE_NON_SCENE = "22";
    // 通过HSV 建议饱和度或透明度 在80%到90%左右
    public static final float OVERALL_OPENNESS = 0.80f;
    /**
     * OPENNESS is a fraction between 0 and 1, like OVERALL_OPENNESS above it, so 0.85f means 85
     * percent.
     */
    public static final float OPENNESS = 0.85f;
    /**
     * Upper limit on stored scenes; a count of 8 fills every slot.
     */
    public static final int MAX_NUMBER_SCENES = 8;
    public static final int MAX_NUMBER_SCENES_COLOR = 8;
    public static final int MAX_NUMBER_DEFINITE_TIME = 30;
    /**
     * Operation marks: 0 adds, 1 modifies a custom scene, -1 deletes. Keep the values distinct,
     * because a mark is compared by value.
     */
    public static final int OPERATION_MARK_ADD = 0;
    public static final int OPERATION_MARK_MODIFY_CUSTOMIZE = 1;
    public static final int OPERATION_MARK_DELETE = -1;
    public static final int SCENES_APPEAR_DELETE = 3;
    /**
     * Colour ints are ARGB. 0xFFFF0000 is opaque pure red and 0xffffffff is opaque white, and both
     * are negative as Java ints.
     */
    public static final int COLOR_SCENES_IPL = 0xFFFF0000;
    public static final int COLOR_SCENES_WHITE = 0xffffffff;
    /**
     * Same value as TEST_LENGTH_MAX in the 1_0 config, whose comment gives the unit as minutes.
     */
    public static final int TEST_LENGTH_MAX = 5;
}
