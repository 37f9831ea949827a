/*
 * Holds the current state of one device in a single mutable object. It has on/off switches for the
 * device and for colored, white, IPL, breathing, laser, music, rocket and cycle functions. It also
 * has a reply status with the remaining delay time, and numeric settings for color, luminance,
 * saturation, speed, volume, sensitivity, rhythm scene, selected scene and repertoire. Each field
 * has its own getter and setter, which read or store the value directly with no checks, so whoever
 * writes a field must keep it in range. toString joins most of the fields into one line.
 */
package com.sylatia.bolang.domain.device_0_1;

/* *
 *
 * 灯光发送
 * 旋转声控开关
 * 旋转灯光颜色(彩灯)
 * 彩灯亮度
 * IPL灯光颜色
 * IPL灯光亮度
 * IPL灯光饱和度
 * 红外激光饱和度
 * 旋转速度
 *
 * 音乐发送
 * 声音大小
 * 音乐灵敏度
 * 节奏场景
 * * */
public class DeviceInfo_0_1 {
    /**
     * Every boolean starts false, either explicitly or by Java's default for the three fields
     * without an initializer. The one exception is music_Built_in_mode.
     */
    private boolean device_switch = false;
    private boolean colored_lights = false;
    private boolean white_light_switch = false;
    private boolean ipl_light_switch = false;
    private boolean colored_breathing_light_switch = false;
    private boolean laser_breathing_light_switch = false;
    private boolean laser_light_switch;
    private boolean music_voice_switch;
    private boolean music_play_switch;
    /**
     * This is the only boolean that starts true.
     */
    private boolean music_Built_in_mode = true;
    private boolean rocket_switch = false;
    private boolean cycle_switch = false;
    /* *
     *
     * 0 局点
     * 1 已设置延迟关机（是否设置）但未启动
     * 2 启动 不可以设置关机时间
     * * */
    private int device_reply_status = 0;
    /* *
     *
     * 延迟关机时间剩余 小时、分钟
     *
     * */
    private int device_delay_lave_time_hour = 0;
    /**
     * Pairs with the hour field above. Both start at 0 and their setters store any int, so
     * splitting a total such as 90 minutes into 1 hour and 30 minutes is left to the caller.
     */
    private int device_delay_lave_time_minute = 0;
    /**
     * The color is held as one packed int, and it is stored and returned unchanged; this class
     * does no conversion.
     */
    private int device_color_ipl = 0xFF0000FF;
    /**
     * Luminance and saturation values start at 100 and are stored without clamping, so a caller
     * that passes 150 or -5 gets that value back unchanged.
     */
    private int ipl_light_luminance = 100;
    private int white_light_luminance = 100;
    private int ipl_light_saturation = 100;
    private int laser_light_saturation = 100;
    /**
     * Starts at 2, and setTurntable_speed stores any int.
     */
    private int turntable_speed = 2;
    /**
     * Volume starts at 30 and sensitivity at 100; neither is range checked.
     */
    private int music_volume = 30;
    private int music_sensitivity = 100;
    /**
     * Starts at scene 0, the same starting value used for the selected sort, the selected item and
     * the repertoire.
     */
    private int music_rhythm_scene = 0;
    /* *
     *
     * 当前选中排序序号
     * * */
    private int select_scenes_sort = 0;
    /* *
     *
     * 当前选中灯光效果号
     *
     * * */
    private int select_scenes_item = 0;
    /**
     * Starts at 0 and is printed last by toString.
     */
    private int music_repertoire = 0;

    public boolean isRocket_switch() {
        return rocket_switch;
    }

    /**
     * Stores rocket_switch alone; no other switch changes.
     */
    public void setRocket_switch(boolean rocket_switch) {
        this.rocket_switch = rocket_switch;
    }

    public boolean isMusic_Built_in_mode() {
        return music_Built_in_mode;
    }

    public void setMusic_Built_in_mode(boolean music_Built_in_mode) {
        this.music_Built_in_mode = music_Built_in_mode;
    }

    /**
     * Returns the repertoire index last stored, or 0 if none was stored.
     */
    public int getMusic_repertoire() {
        return music_repertoire;
    }

    public void setMusic_repertoire(int music_repertoire) {
        this.music_repertoire = music_repertoire;
    }

    public boolean isLaser_breathing_light_switch() {
        return laser_breathing_light_switch;
    }

    public void setLaser_breathing_light_switch(boolean laser_breathing_light_switch) {
        this.laser_breathing_light_switch = laser_breathing_light_switch;
    }

    /**
     * Returns whatever int was last stored. setDevice_reply_status does not limit it to the three
     * listed states, so a value such as 3 comes back as is.
     */
    public int getDevice_reply_status() {
        return device_reply_status;
    }

    public void setDevice_reply_status(int device_reply_status) {
        this.device_reply_status = device_reply_status;
    }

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

    public int getSelect_scenes_sort() {
        return select_scenes_sort;
    }

    /**
     * Stores the selected sort index as given; nothing here checks it against any scene list.
     */
    public void setSelect_scenes_sort(int select_scenes_sort) {
        this.select_scenes_sort = select_scenes_sort;
    }

    public int getSelect_scenes_item() {
        return select_scenes_item;
    }

    /**
     * Works like the sort setter: the item index is stored without a bound check.
     */
    public void setSelect_scenes_item(int select_scenes_item) {
        this.select_scenes_item = select_scenes_item;
    }

    public boolean isDevice_switch() {
        return device_switch;
    }

    /**
     * Only stores the flag. Turning the device off here does not clear any other switch, so each
     * one keeps its value.
     */
    public void setDevice_switch(boolean device_switch) {
        this.device_switch = device_switch;
    }

    public boolean isColored_lights() {
        return colored_lights;
    }

    public void setColored_lights(boolean colored_lights) {
        this.colored_lights = colored_lights;
    }

    public boolean isWhite_light_switch() {
        return white_light_switch;
    }

    /**
     * The white and IPL switches are independent fields, so setting one true leaves the other as
     * it was.
     */
    public void setWhite_light_switch(boolean white_light_switch) {
        this.white_light_switch = white_light_switch;
    }

    public boolean isIpl_light_switch() {
        return ipl_light_switch;
    }

    public void setIpl_light_switch(boolean ipl_light_switch) {
        this.ipl_light_switch = ipl_light_switch;
    }

    public boolean isColored_breathing_light_switch() {
        return colored_breathing_light_switch;
    }

    /**
     * Stores the breathing flag separately from colored_lights, so the two can hold any
     * combination of values.
     */
    public void setColored_breathing_light_switch(boolean colored_breathing_light_switch) {
        this.colored_breathing_light_switch = colored_breathing_light_switch;
    }

    public boolean isLaser_light_switch() {
        return laser_light_switch;
    }

    public void setLaser_light_switch(boolean laser_light_switch) {
        this.laser_light_switch = laser_light_switch;
    }

    public boolean isMusic_voice_switch() {
        return music_voice_switch;
    }

    public void setMusic_voice_switch(boolean music_voice_switch) {
        this.music_voice_switch = music_voice_switch;
    }

    public boolean isMusic_play_switch() {
        return music_play_switch;
    }

    public void setMusic_play_switch(boolean music_play_switch) {
        this.music_play_switch = music_play_switch;
    }

    public int getDevice_color_ipl() {
        return device_color_ipl;
    }

    public void setDevice_color_ipl(int device_color_ipl) {
        this.device_color_ipl = device_color_ipl;
    }

    public int getIpl_light_luminance() {
        return ipl_light_luminance;
    }

    public void setIpl_light_luminance(int ipl_light_luminance) {
        this.ipl_light_luminance = ipl_light_luminance;
    }

    public int getWhite_light_luminance() {
        return white_light_luminance;
    }

    public void setWhite_light_luminance(int white_light_luminance) {
        this.white_light_luminance = white_light_luminance;
    }

    public int getIpl_light_saturation() {
        return ipl_light_saturation;
    }

    public void setIpl_light_saturation(int ipl_light_saturation) {
        this.ipl_light_saturation = ipl_light_saturation;
    }

    public int getLaser_light_saturation() {
        return laser_light_saturation;
    }

    public void setLaser_light_saturation(int laser_light_saturation) {
        this.laser_light_saturation = laser_light_saturation;
    }

    public int getTurntable_speed() {
        return turntable_speed;
    }

    /**
     * Accepts any int, including zero or a negative value, because there is no check.
     */
    public void setTurntable_speed(int turntable_speed) {
        this.turntable_speed = turntable_speed;
    }

    public int getMusic_volume() {
        return music_volume;
    }

    public void setMusic_volume(int music_volume) {
        this.music_volume = music_volume;
    }

    public int getMusic_sensitivity() {
        return music_sensitivity;
    }

    public void setMusic_sensitivity(int music_sensitivity) {
        this.music_sensitivity = music_sensitivity;
    }

    public int getMusic_rhythm_scene() {
        return music_rhythm_scene;
    }

    public void setMusic_rhythm_scene(int music_rhythm_scene) {
        this.music_rhythm_scene = music_rhythm_scene;
    }

    public boolean isCycle_switch() {
        return cycle_switch;
    }

    public void setCycle_switch(boolean cycle_switch) {
        this.cycle_switch = cycle_switch;
    }

    @Override
    public String toString() {
        // Builds one string by concatenation, writing each field as name=value. Booleans print as
        // true or false, and the packed color prints as a signed decimal int, so the default
        // 0xFF0000FF shows as a negative number.
        return "DeviceInfo_0_1{" +
                "device_switch=" + device_switch +
                ", colored_lights=" + colored_lights +
                ", white_light_switch=" + white_light_switch +
                ", ipl_light_switch=" + ipl_light_switch +
                ", colored_breathing_light_switch=" + colored_breathing_light_switch +
                ", laser_light_switch=" + laser_light_switch +
                ", laser_breathing_light_switch=" + laser_breathing_light_switch +
                ", music_voice_switch=" + music_voice_switch +
                ", music_play_switch=" + music_play_switch +
                ", music_Built_in_mode=" + music_Built_in_mode +
                ", rocket_switch=" + rocket_switch +
                ", device_reply_status=" + device_reply_status +
                ", device_delay_lave_time_hour=" + device_delay_lave_time_hour +
                ", device_delay_lave_time_minute=" + device_delay_lave_time_minute +
                ", device_color_ipl=" + device_color_ipl +
                ", ipl_light_luminance=" + ipl_light_luminance +
                ", white_light_luminance=" + white_light_luminance +
                ", ipl_light_saturation=" + ipl_light_saturation +
                ", laser_light_saturation=" + laser_light_saturation +
                ", turntable_speed=" + turntable_speed +
                ", music_volume=" + music_volume +
                ", music_sensitivity=" + music_sensitivity +
                ", music_rhythm_scene=" + music_rhythm_scene +
                ", select_scenes_sort=" + select_scenes_sort +
                ", select_scenes_item=" + select_scenes_item +
                ", music_repertoire=" + music_repertoire +
                '}';
    }
}
