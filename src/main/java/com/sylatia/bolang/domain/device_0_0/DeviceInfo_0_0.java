/*
 * Holds the live control state of one light device: switches for the device and for its coloured,
 * white, IPL and laser lights, breathing modes, and music voice and playback. It also holds a
 * reply status, the remaining delay-off time, the IPL colour, brightness and saturation levels,
 * turntable speed, music volume, sensitivity and rhythm, and the selected scene sort and item.
 * Each setter stores its value unchanged, with no range checks. New objects start with every
 * switch off, the IPL colour blue, levels at 100, speed 2 and volume 30.
 */
package com.sylatia.bolang.domain.device_0_0;

import android.graphics.Color;

public class DeviceInfo_0_0 {
    /**
     * 开关
     */
    private boolean device_switch = false;

    /**
     * 彩灯灯开关
     */
    private boolean colored_lights = false;

    /**
     * 白光
     */
    private boolean white_light_switch = false;

    /**
     * ipl灯
     */
    private boolean ipl_light_switch = false;

    /**
     * 彩灯呼吸开关
     */
    private boolean colored_breathing_light_switch = false;

    /**
     * 激光灯开关
     */
    private boolean laser_light_switch;

    /**
     * 激光灯呼吸灯
     */
    private boolean laser_breathing_light_switch = false;

    /**
     * 音乐 语音识别开关
     */
    private boolean music_voice_switch;

    /**
     * 音乐 播放开关
     */
    private boolean music_play_switch;

    /**
     * 设备确定状态
     */
    private int device_reply_status = 0;

    /**
     * 设备延时关闭剩余小时
     */
    private int device_delay_lave_time_hour = 0;

    /**
     * 设备延时关闭剩余分钟
     */
    private int device_delay_lave_time_minute = 0;

    /**
     * ipl 颜色
     */
    private int device_color_ipl = Color.BLUE;

    /**
     * ipl 亮度
     */
    private int ipl_light_luminance = 100;

    /**
     * 白光 亮度
     */
    private int white_light_luminance = 100;

    /**
     * ipl 饱和度
     */
    private int ipl_light_saturation = 100;

    /**
     * 激光灯 饱和度
     */
    private int laser_light_saturation = 100;

    /**
     * 转盘转速
     */
    private int turntable_speed = 2;

    /**
     * 音量
     */
    private int music_volume = 30;

    /**
     * 音乐 灵敏度
     */
    private int music_sensitivity = 100;

    /**
     * 音乐 节奏
     */
    private int music_rhythm_scene = 0;

    /**
     * 选择场景类型
     */
    private int select_scenes_sort = 0;

    /**
     * 选择场景项
     */
    private int select_scenes_item = 0;

    /**
     * Laser breathing is a separate flag from laser_light_switch, so it can be true while the
     * laser itself is off; nothing here links the two.
     */
    public boolean isLaser_breathing_light_switch() {
        return laser_breathing_light_switch;
    }

    public void setLaser_breathing_light_switch(boolean laser_breathing_light_switch) {
        this.laser_breathing_light_switch = laser_breathing_light_switch;
    }

    /**
     * Reply status starts at 0; the class gives no meaning to other values and stores whatever the
     * caller sets.
     */
    public int getDevice_reply_status() {
        return device_reply_status;
    }

    public void setDevice_reply_status(int device_reply_status) {
        this.device_reply_status = device_reply_status;
    }

    /**
     * The remaining delay-off time is split into whole hours and minutes held in two fields, both
     * 0 by default. Setting one does not change the other, and nothing carries over, so a minute
     * value of 90 stays 90 rather than becoming 1 hour 30.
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
     * Scene sort and item both start at 0 and are independent ints; the item index is not checked
     * against the chosen sort.
     */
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

    /**
     * Master switch, false by default; changing it here leaves the individual light switches as
     * they are.
     */
    public boolean isDevice_switch() {
        return device_switch;
    }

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

    public void setColored_breathing_light_switch(boolean colored_breathing_light_switch) {
        this.colored_breathing_light_switch = colored_breathing_light_switch;
    }

    /**
     * laser_light_switch, music_voice_switch and music_play_switch have no initializer, so they
     * start false, the Java default for boolean fields.
     */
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

    /**
     * The colour is a packed ARGB int as used by android.graphics.Color; the default Color.BLUE
     * has full alpha and full blue, and Color.red, Color.green and Color.blue extract the
     * channels.
     */
    public int getDevice_color_ipl() {
        return device_color_ipl;
    }

    /**
     * Expects the same packed ARGB form; the value is stored as given, alpha included.
     */
    public void setDevice_color_ipl(int device_color_ipl) {
        this.device_color_ipl = device_color_ipl;
    }

    /**
     * IPL and white brightness are separate fields, each starting at 100, so changing one leaves
     * the other as it was.
     */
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

    /**
     * IPL and laser saturation also start at 100 and are independent of each other and of
     * brightness.
     */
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

    /**
     * Turntable speed starts at 2; the class sets no range on it.
     */
    public int getTurntable_speed() {
        return turntable_speed;
    }

    public void setTurntable_speed(int turntable_speed) {
        this.turntable_speed = turntable_speed;
    }

    /**
     * Volume starts at 30 and sensitivity at 100; both are stored unscaled, exactly as the setters
     * receive them.
     */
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

    /**
     * Rhythm scene starts at 0, like the selected scene fields.
     */
    public int getMusic_rhythm_scene() {
        return music_rhythm_scene;
    }

    public void setMusic_rhythm_scene(int music_rhythm_scene) {
        this.music_rhythm_scene = music_rhythm_scene;
    }

    @Override
    public String toString() {
        // Prints all 23 fields in declaration order, with the colour as a plain decimal int, so
        // the default Color.BLUE shows as -16776961 because its alpha byte sets the sign bit.
        return "DeviceInfo{" +
                ", device_switch=" + device_switch +
                ", colored_lights=" + colored_lights +
                ", white_light_switch=" + white_light_switch +
                ", ipl_light_switch=" + ipl_light_switch +
                ", colored_breathing_light_switch=" + colored_breathing_light_switch +
                ", laser_light_switch=" + laser_light_switch +
                ", laser_breathing_light_switch=" + laser_breathing_light_switch +
                ", music_voice_switch=" + music_voice_switch +
                ", music_play_switch=" + music_play_switch +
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
                '}';
    }
}
