/*
 * Holds the last known state of a lighting device in one flat mutable bean: on/off and reply
 * status, fixed-colour choice and brightness, mode speeds and EQ sensitivity, the selected scene
 * category and step, and a delayed-shutdown time both as set and as remaining. The constructor
 * gives every field a starting value. Each field has a plain getter and setter with no range
 * checks, so any int written is stored as given. toString lists all sixteen fields in declaration
 * order.
 */
package com.sylatia.bolang.domain.device_2_0;

public class DeviceInfo_2_0 {
    //设备应答状态 0 设备正常； 1 设备无应答；
    private int device_reply_status;
    //设备开关  true开  false 关
    private boolean device_switch;
    //场景中的固定颜色
    //选择固定颜色 1 2 3 4 5 6  自定义 0
    private int fixed_color_select;
    //自定义固定颜色，操作码0表示关闭LED
    private int fixed_color_customize;
    //颜色亮度
    private int fixed_color_brightness;
    //观察模式中的氛围调光（闪灯频率）
    //观察模式变化速度
    private int mode_speed;
    //选择的模式动作 乱跳：0 缓慢变化：1  色块变化：2
    private int mode_action;
    //变化速度
    private int mode_change_speed;
    //切换速度
    private int mode_cutover_speed;
    //EQ灵敏度
    private int mode_eq_sensitivity;
    //选择场景的分类 固定颜色：0 观察模式：1 音乐模式：2
    private int select_scenes_sort;
    //选择场景的项 (步骤)
    private int select_scenes_item;
    //延时关机（设置的时间）时
    private int device_delay_set_time_hour;
    //延时关机（设置的时间）分
    private int device_delay_set_time_minute;
    //延时关机（剩余的时间）时
    private int device_delay_lave_time_hour;
    //延时关机（剩余的时间）分
    private int device_delay_lave_time_minute;

    /**
     * Declared ahead of the other accessors, but it works like every setter and getter here,
     * storing and returning the field unchanged.
     */
    public int getMode_cutover_speed() {
        return mode_cutover_speed;
    }

    public void setMode_cutover_speed(int mode_cutover_speed) {
        this.mode_cutover_speed = mode_cutover_speed;
    }

    public int getDevice_reply_status() {
        return device_reply_status;
    }

    public void setDevice_reply_status(int device_reply_status) {
        this.device_reply_status = device_reply_status;
    }

    public boolean isDevice_switch() {
        return device_switch;
    }

    public void setDevice_switch(boolean device_switch) {
        this.device_switch = device_switch;
    }

    public int getFixed_color_select() {
        return fixed_color_select;
    }

    public void setFixed_color_select(int fixed_color_select) {
        this.fixed_color_select = fixed_color_select;
    }

    public int getFixed_color_customize() {
        return fixed_color_customize;
    }

    public void setFixed_color_customize(int fixed_color_customize) {
        this.fixed_color_customize = fixed_color_customize;
    }

    public int getFixed_color_brightness() {
        return fixed_color_brightness;
    }

    public void setFixed_color_brightness(int fixed_color_brightness) {
        this.fixed_color_brightness = fixed_color_brightness;
    }

    public int getMode_speed() {
        return mode_speed;
    }

    public void setMode_speed(int mode_speed) {
        this.mode_speed = mode_speed;
    }

    public int getMode_action() {
        return mode_action;
    }

    public void setMode_action(int mode_action) {
        this.mode_action = mode_action;
    }

    public int getMode_change_speed() {
        return mode_change_speed;
    }

    public void setMode_change_speed(int mode_change_speed) {
        this.mode_change_speed = mode_change_speed;
    }

    public int getMode_eq_sensitivity() {
        return mode_eq_sensitivity;
    }

    public void setMode_eq_sensitivity(int mode_eq_sensitivity) {
        this.mode_eq_sensitivity = mode_eq_sensitivity;
    }

    public int getSelect_scenes_sort() {
        return select_scenes_sort;
    }

    public void setSelect_scenes_sort(int select_scenes_sort) {
        this.select_scenes_sort = select_scenes_sort;
    }

    public int getSelect_scenes_item() {
        return select_scenes_item;
    }

    public void setSelect_scenes_item(int select_scenes_item) {
        this.select_scenes_item = select_scenes_item;
    }

    public int getDevice_delay_set_time_hour() {
        return device_delay_set_time_hour;
    }

    public void setDevice_delay_set_time_hour(int device_delay_set_time_hour) {
        this.device_delay_set_time_hour = device_delay_set_time_hour;
    }

    public int getDevice_delay_set_time_minute() {
        return device_delay_set_time_minute;
    }

    public void setDevice_delay_set_time_minute(int device_delay_set_time_minute) {
        this.device_delay_set_time_minute = device_delay_set_time_minute;
    }

    /**
     * The remaining delay time is a separate pair from the set time, and nothing in this class
     * counts it down, so it changes only through these setters.
     */
    public int getDevice_delay_lave_time_hour() {
        return device_delay_lave_time_hour;
    }

    public void setDevice_delay_lave_time_hour(int device_delay_lave_time_hour) {
        this.device_delay_lave_time_hour = device_delay_lave_time_hour;
    }

    public int getDevice_delay_lave_time_minute() {
        return device_delay_lave_time_minute;
    }

    public void setDevice_delay_lave_time_minute(int device_delay_lave_time_minute) {
        this.device_delay_lave_time_minute = device_delay_lave_time_minute;
    }

    /**
     * Starts the device off, with reply status 0 and no delayed shutdown pending.
     */
    public DeviceInfo_2_0(){
        device_reply_status = 0;
        device_switch = false;
        fixed_color_select = 0;
        // Starts at -1, distinct from 0, which the field comment ties to turning the LED off, and
        // from the -2 in the trailing note.
        fixed_color_customize = -1;     //-2为全彩色
        // Brightness, change speed, cutover speed and EQ sensitivity all start at 100, while
        // mode_speed starts at 0.
        fixed_color_brightness = 100;
        mode_speed = 0;
        // Action 1 picks the slow-change entry among the codes listed on mode_action.
        mode_action = 1;
        mode_change_speed = 100;
        mode_cutover_speed = 100;
        mode_eq_sensitivity = 100;
        // -2 and -1 lie outside the categories 0 to 2 listed on select_scenes_sort, so a fresh
        // object matches none of the listed categories.
        select_scenes_sort = -2;
        select_scenes_item = -1;
        // The set and remaining delay pairs all start at zero hours and zero minutes, and updating
        // one pair leaves the other unchanged.
        device_delay_set_time_hour = 0;
        device_delay_set_time_minute = 0;
        device_delay_lave_time_hour = 0;
        device_delay_lave_time_minute = 0;
    }

    @Override
    public String toString() {
        // Writes every field as name=value in declaration order, each on the same single line.
        return "Device3Info{" +
                "device_reply_status=" + device_reply_status +
                ", device_switch=" + device_switch +
                ", fixed_color_select=" + fixed_color_select +
                ", fixed_color_customize=" + fixed_color_customize +
                ", fixed_color_brightness=" + fixed_color_brightness +
                ", mode_speed=" + mode_speed +
                ", mode_action=" + mode_action +
                ", mode_change_speed=" + mode_change_speed +
                ", mode_cutover_speed=" + mode_cutover_speed +
                ", mode_eq_sensitivity=" + mode_eq_sensitivity +
                ", select_scenes_sort=" + select_scenes_sort +
                ", select_scenes_item=" + select_scenes_item +
                ", device_delay_set_time_hour=" + device_delay_set_time_hour +
                ", device_delay_set_time_minute=" + device_delay_set_time_minute +
                ", device_delay_lave_time_hour=" + device_delay_lave_time_hour +
                ", device_delay_lave_time_minute=" + device_delay_lave_time_minute +
                '}';
    }
}
