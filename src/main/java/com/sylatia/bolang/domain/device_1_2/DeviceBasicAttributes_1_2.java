/*
 * Holds one snapshot of a device's state as plain mutable fields: the same switches and int
 * settings as DeviceBasicAttributes_1_1, plus a scenes switch, a custom-colour switch, an LED
 * switch, five int mode fields, and two flags named is12 and isF. Setters store their argument as
 * given with no range check and never update another field, so callers keep related values in
 * step. equals, hashCode and toString all cover the same 32 fields, and equals matches only
 * objects of exactly this class.
 */
package com.sylatia.bolang.domain.device_1_2;

import android.graphics.Color;

import java.util.Objects;

/**
 * Shares no type with DeviceBasicAttributes_1_1: it redeclares those fields rather than extending
 * it, so code written against one class cannot take the other.
 */
public class DeviceBasicAttributes_1_2 {

    /**
     * Both flags have no initializer and so start false; they take part in equals, hashCode and
     * toString like every other field.
     */
    private boolean
            is12,
            isF;

    /**
     * The five mode fields all start at 0 and accept any int; nothing in this class maps a number
     * to a particular mode.
     */
    private int
            /**
             * 亮灯模式
             */
            light_mode = 0,
            /**
             * 亮灯时的模式： 开关，色彩，情景，呼吸效果
             *
             */
            light_action_mode = 0,
            /**
             * 色彩 呼吸
             */
            color_action = 0,
            /**
             * 情景 呼吸
             */
            scenes_action = 0,

    /**
     * 亮灯时的模式形式， 情景、音乐、呼吸
     */
    light_action = 0;

    /**
     * Ten switches: music_play_switch, customize_color_switch and led_switch have no initializer
     * but still start false, so a new instance has every switch off.
     */
    private boolean
            /**
             * 设备开关
             */
            device_switch = false,
            /**
             * 色彩开关
             */
            ipl_light_switch = false,
            /**
             * 色彩呼吸模式开关
             */
            ipl_breathing_light_switch = false,

    /**
     * 情景的开关
     */
    scenes_switch = false,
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
            music_play_switch,

    /**
     * 自定义色彩的开关
     */
    customize_color_switch,

    /**
     * led 的开关
     */
    led_switch;

    /**
     * 红外线颜色、-
     * 亮度、
     * 饱和度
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

    public boolean isIs12() {
        return is12;
    }

    public void setIs12(boolean is12) {
        this.is12 = is12;
    }

    /**
     * isF reads the isF field and setF writes it; the pair follows the boolean is/set naming with
     * the is prefix dropped from the setter.
     */
    public boolean isF() {
        return isF;
    }

    public void setF(boolean isF) {
        this.isF = isF;
    }

    /**
     * light_action, light_mode, light_action_mode, color_action and scenes_action are independent
     * ints: setting one leaves the other four and every switch unchanged.
     */
    public int getLight_action() {
        return light_action;
    }

    public void setLight_action(int light_action) {
        this.light_action = light_action;
    }

    public int getLight_mode() {
        return light_mode;
    }

    public void setLight_mode(int light_mode) {
        this.light_mode = light_mode;
    }

    public int getLight_action_mode() {
        return light_action_mode;
    }

    public void setLight_action_mode(int light_action_mode) {
        this.light_action_mode = light_action_mode;
    }

    public int getColor_action() {
        return color_action;
    }

    public void setColor_action(int color_action) {
        this.color_action = color_action;
    }

    public int getScenes_action() {
        return scenes_action;
    }

    public void setScenes_action(int scenes_action) {
        this.scenes_action = scenes_action;
    }

    /**
     * scenes_switch and select_scenes are separate fields; turning the switch on does not pick a
     * scene, and select_scenes stays -1 until set.
     */
    public boolean isScenes_switch() {
        return scenes_switch;
    }

    public void setScenes_switch(boolean scenes_switch) {
        this.scenes_switch = scenes_switch;
    }

    /**
     * Defaults to false; equals compares it, so two snapshots that differ only in this switch are
     * unequal.
     */
    public boolean isCustomize_color_switch() {
        return customize_color_switch;
    }

    public void setCustomize_color_switch(boolean customize_color_switch) {
        this.customize_color_switch = customize_color_switch;
    }

    /**
     * led_switch is separate from device_switch; each is read and written on its own.
     */
    public boolean isLed_switch() {
        return led_switch;
    }

    public void setLed_switch(boolean led_switch) {
        this.led_switch = led_switch;
    }

    /**
     * Returns -1 until setSelect_scenes stores a value; negative values are kept as given.
     */
    public int getSelect_scenes() {
        return select_scenes;
    }

    public void setSelect_scenes(int select_scenes) {
        this.select_scenes = select_scenes;
    }

    /**
     * Reply status starts at 0 and is stored as a raw int with no decoding here.
     */
    public int getDevice_reply_status() {
        return device_reply_status;
    }

    public void setDevice_reply_status(int device_reply_status) {
        this.device_reply_status = device_reply_status;
    }

    /**
     * The remaining-time pair is independent of the set-time pair; nothing here counts it down, so
     * a caller writes hours and minutes separately.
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
     * device_switch is only a stored flag; turning it off leaves every light and music switch as
     * it was.
     */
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

    /**
     * The breathing flag is separate from ipl_light_switch, so both can read true, or the
     * breathing flag can be true while the light switch is false.
     */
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
     * Packed ARGB int; the default Color.BLUE is 0xFF0000FF, read back as -16776961.
     */
    public int getIpl_light_color() {
        return ipl_light_color;
    }

    public void setIpl_light_color(int ipl_light_color) {
        this.ipl_light_color = ipl_light_color;
    }

    /**
     * IPL luminance, IPL saturation and white luminance all start at 100, and scenes_luminance
     * does too.
     */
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
     * Volume starts at 0x15, 21 in decimal, and track at 0x1.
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
     * Hour and minute are stored apart with no carry: setDevice_delay_set_time_minute(75) keeps 75
     * and leaves the hour alone.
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
     * Cool saturation starts at 255 and warm at 0; setting one never adjusts the other.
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
        // The same reference short-circuits to true before the 32 field compares.
        if (this == o) return true;
        // Comparing getClass(), unlike the instanceof test in DeviceBasicAttributes_1_1, rejects
        // subclasses as well as null, so an instance of a subclass never equals a plain
        // DeviceBasicAttributes_1_2 even with identical fields.
        if (o == null || getClass() != o.getClass()) return false;
        // The cast cannot fail here because the class check above already passed.
        DeviceBasicAttributes_1_2 that = (DeviceBasicAttributes_1_2) o;
        // All 32 fields are primitives compared with ==; two fresh instances are equal, and
        // changing any one field, is12 and isF included, makes them unequal.
        return light_mode == that.light_mode &&
                light_action_mode == that.light_action_mode &&
                color_action == that.color_action &&
                scenes_action == that.scenes_action &&
                light_action == that.light_action &&
                device_switch == that.device_switch &&
                ipl_light_switch == that.ipl_light_switch &&
                ipl_breathing_light_switch == that.ipl_breathing_light_switch &&
                white_light_switch == that.white_light_switch &&
                white_breathing_light_switch == that.white_breathing_light_switch &&
                music_Built_in_mode == that.music_Built_in_mode &&
                music_play_switch == that.music_play_switch &&
                scenes_switch == that.scenes_switch &&
                customize_color_switch == that.customize_color_switch &&
                led_switch == that.led_switch &&
                ipl_light_color == that.ipl_light_color &&
                ipl_light_luminance == that.ipl_light_luminance &&
                ipl_light_saturation == that.ipl_light_saturation &&
                white_light_luminance == that.white_light_luminance &&
                cool_color_saturation == that.cool_color_saturation &&
                warm_color_saturation == that.warm_color_saturation &&
                scenes_luminance == that.scenes_luminance &&
                music_volume == that.music_volume &&
                music_repertoire == that.music_repertoire &&
                device_reply_status == that.device_reply_status &&
                device_delay_set_time_hour == that.device_delay_set_time_hour &&
                device_delay_set_time_minute == that.device_delay_set_time_minute &&
                device_delay_lave_time_hour == that.device_delay_lave_time_hour &&
                device_delay_lave_time_minute == that.device_delay_lave_time_minute &&
                select_scenes == that.select_scenes
                &&is12 == that.is12
                &&isF == that.isF;
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields equals compares, so equal objects share a hash; adding a field
        // means adding it to equals, hashCode and toString together. A stored key must not be
        // changed while it sits in a HashMap or HashSet, since any setter changes the hash.
        return Objects.hash(light_mode, light_action_mode, color_action, scenes_action, light_action, device_switch, ipl_light_switch, ipl_breathing_light_switch, white_light_switch, white_breathing_light_switch, music_Built_in_mode, music_play_switch, scenes_switch, customize_color_switch, led_switch, ipl_light_color, ipl_light_luminance, ipl_light_saturation, white_light_luminance, cool_color_saturation, warm_color_saturation, scenes_luminance, music_volume, music_repertoire, device_reply_status, device_delay_set_time_hour, device_delay_set_time_minute, device_delay_lave_time_hour, device_delay_lave_time_minute, select_scenes,is12,isF);
    }

    @Override
    public String toString() {
        // Builds a one-line dump of every field in the same order as hashCode; booleans print as
        // true or false and ipl_light_color prints as a signed decimal, so the default blue shows
        // as -16776961.
        return "DeviceBasicAttributes_1_2{" +
                "light_mode=" + light_mode +
                ", light_action_mode=" + light_action_mode +
                ", color_action=" + color_action +
                ", scenes_action=" + scenes_action +
                ", light_action=" + light_action +
                ", device_switch=" + device_switch +
                ", ipl_light_switch=" + ipl_light_switch +
                ", ipl_breathing_light_switch=" + ipl_breathing_light_switch +
                ", white_light_switch=" + white_light_switch +
                ", white_breathing_light_switch=" + white_breathing_light_switch +
                ", music_Built_in_mode=" + music_Built_in_mode +
                ", music_play_switch=" + music_play_switch +
                ", scenes_switch=" + scenes_switch +
                ", customize_color_switch=" + customize_color_switch +
                ", led_switch=" + led_switch +
                ", ipl_light_color=" + ipl_light_color +
                ", ipl_light_luminance=" + ipl_light_luminance +
                ", ipl_light_saturation=" + ipl_light_saturation +
                ", white_light_luminance=" + white_light_luminance +
                ", cool_color_saturation=" + cool_color_saturation +
                ", warm_color_saturation=" + warm_color_saturation +
                ", scenes_luminance=" + scenes_luminance +
                ", music_volume=" + music_volume +
                ", music_repertoire=" + music_repertoire +
                ", device_reply_status=" + device_reply_status +
                ", device_delay_set_time_hour=" + device_delay_set_time_hour +
                ", device_delay_set_time_minute=" + device_delay_set_time_minute +
                ", device_delay_lave_time_hour=" + device_delay_lave_time_hour +
                ", device_delay_lave_time_minute=" + device_delay_lave_time_minute +
                ", select_scenes=" + select_scenes +
                ", is24="+is12+
                ", isC="+isF+
                '}';
    }
}
