/*
 * Stores a snapshot of one device's live state as a flat record. It has on/off switches for the
 * device, the colour, white, IPL and laser lights, breathing and music modes, plus integer levels
 * for brightness, saturation, speed, volume and sensitivity, the selected scenes, the remaining
 * delay time and a heartbeat status. Each getter returns its field and each setter overwrites it
 * with no range check or side effect, so no setter changes another field. toString prints every
 * field, so the whole state fits in one log line.
 */
package com.sylatia.bolang.domain.device_0_2;

import android.graphics.Color;

/**
 * The laser-light, voice-control and play-control booleans have no initializer and start false by
 * Java default. The other fields are set explicitly, and the IPL colour starts as Android's
 * Color.BLUE packed int.
 */
public class DeviceInfo_0_2 {
    /**
     * 设备总开关
     */
    private boolean device_switch = false;
    /**
     * 彩光灯
     */
    private boolean colored_lights = false;
    /**
     * 白光灯
     */
    private  boolean white_light_switch = false;

    /**
     * IPL 灯
     */
    private boolean ipl_light_switch = false;

    /**
     * 彩色灯呼吸开关
     */
    private boolean colored_breathing_light_switch = false;

    /**
     * 激光灯
     */
    private boolean laser_light_switch;

    /**
     * 激光灯呼吸开关
     */
    private boolean laser_breathing_light_switch = false;

    /**
     * 语音控制开关
     */
    private boolean music_voice_switch;

    /**
     * 播放控制开关
     */
    private boolean music_play_switch;

    /**
     * 音乐内置模式开关
     */
    private boolean music_Built_in_mode = true;

    /**
     * 音乐律动模式开关
     */
    private boolean music_rhythm_switch = false;

    /**
     * 当前设备回报的心跳,标识服务是激活状态还是注销状态
     * 0,激活  1 ,注销;
     */
    private  int device_reply_status =0;
    /**
     * 当前设备的定时关闭小时剩余可达到时间
     */
    private  int device_delay_lave_time_hour = 0;
    /**
     * 当前设备的定时关闭分钟剩余可达到时间
     */
    private  int device_delay_lave_time_minute = 0;
    /**
     * ipl 彩光灯颜色
     */
    private  int device_color_ipl =  Color.BLUE ;

    /**
     * ipl 彩光亮度
     */
    private   int ipl_light_luminance = 100;

    /**
     * ipl 白光亮度
     */
    private   int white_light_luminance = 100;

    /**
     * ipl 噪音
     */
    private   int ipl_light_saturation = 100;

    /**
     * 激光灯噪音
     */
    private   int laser_light_saturation = 100;

    /**
     * 转盘速度
     */
    private  int turntable_speed =2;
    /**
     * 音乐音量
     */
    private  int music_volume = 30;
    /**
     * 音乐灵敏度
     */
    private  int music_sensitivity = 100;
    /**
     * 当前选择的音乐律动场景;代码定位
     */
    private  int music_rhythm_scene = 0 ;
    /**
     * 选择场景种类
     */
    private  int select_scenes_sort = 0;
    /**
     * 场景编号
     */
    private  int select_scenes_item = 0;

    /**
     * 音乐播放列表索引
     */
    private  int music_repertoire = 0;

    /**
     * Rhythm mode and built-in mode are stored separately; nothing here stops both from being
     * true, so the caller decides which one applies.
     */
    public boolean isMusic_rhythm_switch() {
        return music_rhythm_switch;
    }

    public void setMusic_rhythm_switch(boolean music_rhythm_switch) {
        this.music_rhythm_switch = music_rhythm_switch;
    }

    public boolean isMusic_Built_in_mode() {
        return music_Built_in_mode;
    }

    public void setMusic_Built_in_mode(boolean music_Built_in_mode) {
        this.music_Built_in_mode = music_Built_in_mode;
    }





    /**
     * Playlist index, stored without any check against a list length.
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
     * Any int is accepted. The two codes in the field's comment are not enforced, so readers
     * should treat other values as unknown.
     */
    public int getDevice_reply_status() {
        return device_reply_status;
    }

    public void setDevice_reply_status(int device_reply_status) {
        this.device_reply_status = device_reply_status;
    }

    /**
     * Remaining delay is split across the hour and minute fields, so a reader needs both: hour 1
     * and minute 30 means 90 minutes left.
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

    /**
     * Minutes are not carried into hours, so storing 75 leaves the hour field unchanged.
     */
    public void setDevice_delay_lave_time_minute(int device_delay_lave_time_minute) {
        this.device_delay_lave_time_minute = device_delay_lave_time_minute;
    }

    public int getSelect_scenes_sort() {
        return select_scenes_sort;
    }

    /**
     * Scene kind and scene number are set separately. Changing the kind keeps the previous item
     * number until setSelect_scenes_item is also called.
     */
    public void setSelect_scenes_sort(int select_scenes_sort) {
        this.select_scenes_sort = select_scenes_sort;
    }

    public int getSelect_scenes_item() {
        return select_scenes_item;
    }

    public void setSelect_scenes_item(int select_scenes_item) {
        this.select_scenes_item = select_scenes_item;
    }

    public boolean isDevice_switch() {
        return device_switch;
    }

    /**
     * The master switch is stored apart from the per-light switches, which keep their own values
     * when it changes.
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
     * Packed ARGB int as used by android.graphics.Color; the default Color.BLUE is 0xFF0000FF,
     * opaque blue.
     */
    public int getDevice_color_ipl() {
        return device_color_ipl;
    }

    /**
     * Any int is accepted, including one whose alpha byte is zero; Android treats that as fully
     * transparent.
     */
    public void setDevice_color_ipl(int device_color_ipl) {
        this.device_color_ipl = device_color_ipl;
    }

    public int getIpl_light_luminance() {
        return ipl_light_luminance;
    }

    /**
     * IPL and white brightness both start at 100 and are stored unclamped, so the caller keeps
     * them on the scale the device expects.
     */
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

    /**
     * Saturation values for IPL and laser are kept in separate fields; setting one never touches
     * the other.
     */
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
     * Stored as given, with no speed range checked here.
     */
    public void setTurntable_speed(int turntable_speed) {
        this.turntable_speed = turntable_speed;
    }

    public int getMusic_volume() {
        return music_volume;
    }

    /**
     * The default volume is 30 and sensitivity starts at 100; neither setter clamps its input.
     */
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

    /**
     * Position code of the chosen rhythm scene, stored without a range check.
     */
    public void setMusic_rhythm_scene(int music_rhythm_scene) {
        this.music_rhythm_scene = music_rhythm_scene;
    }

    @Override
    public String toString() {
        // Concatenates every field in declaration order; booleans print as true/false and the
        // colour prints as a signed decimal int, so Color.BLUE shows as -16776961.
        return "DeviceInfo_0_2{" +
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
                ", music_rhythm_switch=" + music_rhythm_switch +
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
