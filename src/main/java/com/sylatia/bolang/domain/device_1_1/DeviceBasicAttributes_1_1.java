/*
 * Holds one snapshot of a device's state as plain mutable fields: on/off flags for the device, the
 * two light channels, their breathing modes and music. It also holds int values for colour,
 * brightness, saturation, volume, track, reply status, a timer's set and remaining hours and
 * minutes, and the selected scene. Every setter stores its argument as given, with no range check,
 * and no setter touches any other field, so callers must keep related values, such as set and
 * remaining timer time, consistent themselves. equals and hashCode cover all 22 fields, so two
 * snapshots match only when every value matches.
 */
package com.sylatia.bolang.domain.device_1_1;

import android.graphics.Color;

import java.util.Objects;

/**
 * A new instance starts with all flags false and colour Color.BLUE. The IPL luminance, IPL
 * saturation and white luminance all start at 100, as does scenes_luminance. Cool saturation
 * starts at 255 and warm at 0, volume at 0x15 (21) and track at 1. Reply status and all timer
 * fields start at 0, and select_scenes at -1.
 */
public class DeviceBasicAttributes_1_1 {

    /**
     * music_play_switch has no initializer but, as a boolean field, still starts false like the
     * six flags given an explicit false.
     */
    private boolean
            /**
             * 设备开关
             */
            device_switch = false,
            /**
             * 红外灯开关
             */
            ipl_light_switch = false,
            /**
             * 红外灯呼吸模式开关
             */
            ipl_breathing_light_switch = false,
            /**
             * 白光开关
             */
            white_light_switch = false,
            /**
             * 白光呼吸模式开关
             */
            white_breathing_light_switch = false,
            /**
             * 内置音乐模式开关
             */
            music_Built_in_mode = false,
            /**
             * 音乐播放、停止开关
             */
            music_play_switch;

    /**
     * 红外线颜色、亮度、饱和度
     */
    private int ipl_light_color = Color.BLUE, ipl_light_luminance = 100, ipl_light_saturation = 100,
            /**
             *  白光亮度
             */
            white_light_luminance = 100,

    /**
     * 冷色彩 暖色彩 饱和度
     */
    cool_color_saturation = 255, warm_color_saturation = 0,

    /**
     * 情景亮度 ， 包括色彩、呼吸
     */
    scenes_luminance = 100,

    /**
     * 音乐音量
     */
    music_volume = 0x15,
            /**
             * 音乐曲目
             */
            music_repertoire = 0x1,

    /**
     *  设备响应状态 , 及被配对为 第几个设备控制。
     */
    device_reply_status = 0x0,

    /**
     * 定时开关的 时间
     */
    device_delay_set_time_hour = 0, device_delay_set_time_minute = 0,

            /**
             * 定时开关 剩余时间
             */
            device_delay_lave_time_hour = 0, device_delay_lave_time_minute = 0,

    /**
     * 选择的情景 id 包括 色彩、呼吸效果
     */
    select_scenes = -1;

    /**
     * Returns -1 until setSelect_scenes stores a scene id; any int, negative included, is kept as
     * given.
     */
    public int getSelect_scenes() {
        return select_scenes;
    }

    public void setSelect_scenes(int select_scenes) {
        this.select_scenes = select_scenes;
    }

    public int getDevice_reply_status() {
        return device_reply_status;
    }

    /**
     * Stores the raw status int; the default is 0, and nothing here checks or decodes the value.
     */
    public void setDevice_reply_status(int device_reply_status) {
        this.device_reply_status = device_reply_status;
    }

    /**
     * The remaining-time pair is stored apart from the set-time pair; nothing here counts it down
     * or derives it from the set time, so a caller must write both hours and minutes.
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

    public boolean isDevice_switch() {
        return device_switch;
    }

    public void setDevice_switch(boolean device_switch) {
        this.device_switch = device_switch;
    }

    public boolean isIpl_light_switch() {
        return ipl_light_switch;
    }

    public void setIpl_light_switch(boolean ipl_light_switch) {
        this.ipl_light_switch = ipl_light_switch;
    }

    public boolean isIpl_breathing_light_switch() {
        return ipl_breathing_light_switch;
    }

    public void setIpl_breathing_light_switch(boolean ipl_breathing_light_switch) {
        this.ipl_breathing_light_switch = ipl_breathing_light_switch;
    }

    public boolean isWhite_light_switch() {
        return white_light_switch;
    }

    public void setWhite_light_switch(boolean white_light_switch) {
        this.white_light_switch = white_light_switch;
    }

    public boolean isWhite_breathing_light_switch() {
        return white_breathing_light_switch;
    }

    public void setWhite_breathing_light_switch(boolean white_breathing_light_switch) {
        this.white_breathing_light_switch = white_breathing_light_switch;
    }

    public boolean isMusic_Built_in_mode() {
        return music_Built_in_mode;
    }

    public void setMusic_Built_in_mode(boolean music_Built_in_mode) {
        this.music_Built_in_mode = music_Built_in_mode;
    }

    public boolean isMusic_play_switch() {
        return music_play_switch;
    }

    public void setMusic_play_switch(boolean music_play_switch) {
        this.music_play_switch = music_play_switch;
    }

    /**
     * The colour is a packed ARGB int as android.graphics.Color uses it; the default Color.BLUE is
     * 0xFF0000FF, which reads back as -16776961.
     */
    public int getIpl_light_color() {
        return ipl_light_color;
    }

    public void setIpl_light_color(int ipl_light_color) {
        this.ipl_light_color = ipl_light_color;
    }

    public int getIpl_light_luminance() {
        return ipl_light_luminance;
    }

    public void setIpl_light_luminance(int ipl_light_luminance) {
        this.ipl_light_luminance = ipl_light_luminance;
    }

    public int getIpl_light_saturation() {
        return ipl_light_saturation;
    }

    public void setIpl_light_saturation(int ipl_light_saturation) {
        this.ipl_light_saturation = ipl_light_saturation;
    }

    public int getWhite_light_luminance() {
        return white_light_luminance;
    }

    public void setWhite_light_luminance(int white_light_luminance) {
        this.white_light_luminance = white_light_luminance;
    }

    /**
     * Volume starts at 0x15, which is 21 in decimal.
     */
    public int getMusic_volume() {
        return music_volume;
    }

    public void setMusic_volume(int music_volume) {
        this.music_volume = music_volume;
    }

    public int getMusic_repertoire() {
        return music_repertoire;
    }

    public void setMusic_repertoire(int music_repertoire) {
        this.music_repertoire = music_repertoire;
    }

    /**
     * Hour and minute are separate ints with no carry between them: setting minute 75 leaves the
     * hour as it was and reads back 75.
     */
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
     * Cool saturation starts at 255 and warm at 0; the two are independent fields, so setting one
     * never adjusts the other.
     */
    public int getCool_color_saturation() {
        return cool_color_saturation;
    }

    public void setCool_color_saturation(int cool_color_saturation) {
        this.cool_color_saturation = cool_color_saturation;
    }

    public int getWarm_color_saturation() {
        return warm_color_saturation;
    }

    public void setWarm_color_saturation(int warm_color_saturation) {
        this.warm_color_saturation = warm_color_saturation;
    }

    public int getScenes_luminance() {
        return scenes_luminance;
    }

    public void setScenes_luminance(int scenes_luminance) {
        this.scenes_luminance = scenes_luminance;
    }

    /**
     * 比较是否相等
     */
    @Override
    public boolean equals(Object o) {
        // The same reference is equal at once, skipping the 22 field compares.
        if (this == o) return true;
        // instanceof is false for null, so equals(null) returns false without a
        // NullPointerException; it also lets instances of any subclass through to the field
        // compare.
        if (!(o instanceof DeviceBasicAttributes_1_1))
            return false;
        DeviceBasicAttributes_1_1 devBasis_1_1 = (DeviceBasicAttributes_1_1) o;
        // Every field is a primitive compared with ==, so two freshly built instances are equal
        // until a setter changes one of them.
        return device_switch == devBasis_1_1.device_switch &&
                ipl_light_switch == devBasis_1_1.ipl_light_switch &&
                ipl_breathing_light_switch == devBasis_1_1.ipl_breathing_light_switch &&
                white_light_switch == devBasis_1_1.white_light_switch &&
                white_breathing_light_switch == devBasis_1_1.white_breathing_light_switch &&
                music_Built_in_mode == devBasis_1_1.music_Built_in_mode &&
                music_play_switch == devBasis_1_1.music_play_switch &&
                ipl_light_color == devBasis_1_1.ipl_light_color &&
                ipl_light_luminance == devBasis_1_1.ipl_light_luminance &&
                ipl_light_saturation == devBasis_1_1.ipl_light_saturation &&
                white_light_luminance == devBasis_1_1.white_light_luminance &&
                cool_color_saturation == devBasis_1_1.cool_color_saturation &&
                warm_color_saturation == devBasis_1_1.warm_color_saturation &&
                scenes_luminance == devBasis_1_1.scenes_luminance &&
                music_volume == devBasis_1_1.music_volume &&
                music_repertoire == devBasis_1_1.music_repertoire &&
                device_reply_status == devBasis_1_1.device_reply_status &&
                device_delay_set_time_hour == devBasis_1_1.device_delay_set_time_hour &&
                device_delay_set_time_minute == devBasis_1_1.device_delay_set_time_minute &&
                device_delay_lave_time_hour == devBasis_1_1.device_delay_lave_time_hour &&
                device_delay_lave_time_minute == devBasis_1_1.device_delay_lave_time_minute &&
                select_scenes == devBasis_1_1.select_scenes;
    }

    @Override
    public int hashCode() {
        // Hashes the same 22 fields that equals compares, so equal objects give equal hashes; a
        // field added to one method must be added to the other. Because every setter changes the
        // hash, an instance kept as a HashMap key or HashSet element must not be changed while
        // stored.
        return Objects.hash(device_switch, ipl_light_switch, ipl_breathing_light_switch, white_light_switch, white_breathing_light_switch, music_Built_in_mode, music_play_switch, ipl_light_color, ipl_light_luminance, ipl_light_saturation, white_light_luminance, cool_color_saturation, warm_color_saturation, scenes_luminance, music_volume, music_repertoire, device_reply_status, device_delay_set_time_hour, device_delay_set_time_minute, device_delay_lave_time_hour, device_delay_lave_time_minute, select_scenes);
    }
}
