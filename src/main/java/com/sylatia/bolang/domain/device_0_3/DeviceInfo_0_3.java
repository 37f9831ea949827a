/*
 * Holds a flat snapshot of one device's state: power, light and laser switches, music modes,
 * rocket and turntable settings, colours, brightness and saturation levels, a reply status, a
 * remaining delay split into hours and minutes, and the current scene and music selections. Every
 * field is a primitive with a paired accessor, so the object is fully mutable and has no logic,
 * validation or coupling between fields. The initializer values are what a new object reports
 * until setters run, and toString lists all fields in one line.
 */
package com.sylatia.bolang.domain.device_0_3;

public class DeviceInfo_0_3 {
    /**
     * Defaults to false, like the other switches; laser_light_switch, music_voice_switch and
     * music_play_switch also start false, implicitly, as unassigned booleans.
     */
    private boolean device_switch = false; //0_3	设备开关

    private boolean colored_lights = false;  //0_3	彩光开关
    private boolean white_light_switch = false; //0_3	白光开关
    private boolean ipl_light_switch = false; //0_3	    IPL光开关
    private boolean colored_breathing_light_switch = false; //0_3	彩光呼吸灯开关

    private boolean laser_light_switch; //0_3	激光灯开关
    private boolean laser_breathing_light_switch = false; //0_3	激光呼吸灯开关

    private boolean music_voice_switch; //0_3	扬声器开关
    private boolean music_play_switch; //0_3	音乐撥放开关

    /**
     * Built-in mode starts true and rhythm mode false, but the two flags are independent: setting
     * one does not clear the other, unlike the showAdd/showDel pair in ScenesColor.
     */
    private boolean music_Built_in_mode = true; //0_3	内置音乐模式
    private boolean music_rhythm_switch = false; //0_3	节律音乐模式

    private boolean rocket_switch = false; //0_3	小火箭开关状态
    private boolean cycle_switch = false; //0_3	转盘开关状态

    private boolean isCWMode = false; //0_3

    /**
     * A plain int with no fixed set of values enforced here; 0 is only the initial value.
     */
    private int device_reply_status = 0; //0_3 设备回复状态
    /**
     * Hours and minutes are stored separately with no carry between them, so setting 90 minutes
     * keeps 90 rather than becoming 1 hour 30.
     */
    private  int device_delay_lave_time_hour = 0; //0_3	延时剩余时间小时
    private  int device_delay_lave_time_minute = 0;//0_3	延时剩余时间分钟

    /**
     * The hex literal exceeds Integer.MAX_VALUE, so Java stores it as a negative int: 0XFF0000FF
     * is -16776961, and toString prints that decimal form.
     */
    private  int device_color_ipl = 0XFF0000FF;//0_3	IPL彩光颜色
    /**
     * Levels default to 100 and are not clamped, so any int passes straight through the setters.
     */
    private int ipl_light_luminance = 100;//0_3	IPL彩光亮度
    private int  white_light_luminance= 100;//0_3	IPL白光亮度
    private int ipl_light_saturation = 100; //0_3	IPL饱和度
    private int laser_light_saturation = 100;//0_3	激光饱和度
    private int rocket_luminance = 100;//0_3	小火箭亮度
    /**
     * Also stored negative: 0XFFFF0000 is -65536 when printed.
     */
    private int rocket_color = 0XFFFF0000;//0_3	小火箭颜色
    private int rocket_cool = 100;//0_3	小火箭冷暖度
    /**
     * Defaults to 2, unlike the 100 used for the level fields; no bounds are checked.
     */
    private  int turntable_speed = 2;//0_3	转盘速度

    /**
     * Volume starts at 30 while sensitivity starts at 100; both setters take any int.
     */
    private int  music_volume = 30;//	0_3 内置音乐音量
    private int music_sensitivity = 100; //0_3	内置音乐灵敏度
    private  int music_rhythm_scene = 0;  //0_3	节律音乐场景

    /**
     * Implicitly 0, as are select_scenes_item and music_repertoire.
     */
    private int select_scenes_sort; //0_3 选中的场景类别
    /**
     * Starts at -1, the only selection field that does not start at 0, so code reading it cannot
     * assume it is a valid list index.
     */
    private int select_customize_scenes_sort = -1; //0_3	选中的自定义场景Sort

    private int select_customize_scenes_item = 0; //0_3	选中的Item(用于改变上次修改的选项)

    private int select_scenes_item; //0_3	选中的场景Item

    private int music_repertoire; //0_3	曲库页面

    /**
     * Every accessor here follows one pattern: the getter returns the field and the setter
     * overwrites it, with no check, notification or effect on any other field.
     */
    public int getSelect_customize_scenes_item() {
        return select_customize_scenes_item;
    }

    public void setSelect_customize_scenes_item(int select_customize_scenes_item) {
        this.select_customize_scenes_item = select_customize_scenes_item;
    }

    public int getSelect_customize_scenes_sort() {
        return select_customize_scenes_sort;
    }

    /**
     * Any int is accepted, including negatives other than the initial -1.
     */
    public void setSelect_customize_scenes_sort(int select_customize_scenes_sort) {
        this.select_customize_scenes_sort = select_customize_scenes_sort;
    }

    public  boolean isMusic_rhythm_switch() {
        return music_rhythm_switch;
    }

    /**
     * Changing this flag leaves music_Built_in_mode untouched; a caller wanting the two modes to
     * exclude each other must set both.
     */
    public  void setMusic_rhythm_switch(boolean music_rhythm_switch) {
        this.music_rhythm_switch = music_rhythm_switch;
    }
    public  boolean isMusic_Built_in_mode() {
        return music_Built_in_mode;
    }
    public  void setMusic_Built_in_mode(boolean music_Built_in_mode) {
        this.music_Built_in_mode = music_Built_in_mode;
    }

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

    public int getDevice_reply_status() {
        return device_reply_status;
    }

    public void setDevice_reply_status(int device_reply_status) {
        this.device_reply_status = device_reply_status;
    }

    public int getDevice_delay_lave_time_hour() {
        return device_delay_lave_time_hour;
    }

    /**
     * Not normalised against the minute field; hours and minutes stay two unrelated ints.
     */
    public void setDevice_delay_lave_time_hour(int device_delay_lave_time_hour) {
        this.device_delay_lave_time_hour = device_delay_lave_time_hour;
    }

    public int getDevice_delay_lave_time_minute() {
        return device_delay_lave_time_minute;
    }

    public void setDevice_delay_lave_time_minute(int device_delay_lave_time_minute) {
        this.device_delay_lave_time_minute = device_delay_lave_time_minute;
    }

    public int  getSelect_scenes_sort() {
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


    public boolean isDevice_switch() {
        return device_switch;
    }

    /**
     * Switching the device off here does not reset any light, laser or music switch; those keep
     * their own values.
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

    /**
     * Independent of white_light_switch, so both can be true at once.
     */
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

    public  int getDevice_color_ipl() {
        return device_color_ipl;
    }

    /**
     * Stores the packed int with its sign; Integer.toHexString gives ff0000ff for the default if a
     * hex form is needed.
     */
    public  void setDevice_color_ipl(int device_color_ipl) {
        this.device_color_ipl = device_color_ipl;
    }

    public int getIpl_light_luminance() {
        return ipl_light_luminance;
    }

    /**
     * No clamp: setting 150 stores 150, and toString reports it as such.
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
     * Stores the speed as given, with no minimum or maximum.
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


    public  int getMusic_rhythm_scene() {
        return music_rhythm_scene;
    }

    public  void setMusic_rhythm_scene(int music_rhythm_scene) {
        this.music_rhythm_scene = music_rhythm_scene;
    }

    public boolean isRocket_switch() {
        return rocket_switch;
    }

    public void setRocket_switch(boolean rocket_switch) {
        this.rocket_switch = rocket_switch;
    }

    public boolean isCycle_switch() {
        return cycle_switch;
    }

    public void setCycle_switch(boolean cycle_switch) {
        this.cycle_switch = cycle_switch;
    }

    public int getRocket_luminance() {
        return rocket_luminance;
    }

    public void setRocket_luminance(int rocket_luminance) {
        this.rocket_luminance = rocket_luminance;
    }

    public int getRocket_color() {
        return rocket_color;
    }

    /**
     * Takes the colour as one packed int; hex literals above Integer.MAX_VALUE such as 0xFFFF0000
     * are still valid int values in Java.
     */
    public void setRocket_color(int rocket_color) {
        this.rocket_color = rocket_color;
    }

    public int getRocket_cool() {
        return rocket_cool;
    }

    public void setRocket_cool(int rocket_cool) {
        this.rocket_cool = rocket_cool;
    }

    /**
     * Defaults to false; setting it changes no other field.
     */
    public boolean isCWMode() {
        return isCWMode;
    }

    public void setCWMode(boolean CWMode) {
        isCWMode = CWMode;
    }

    /**
     * Builds one string from every field; int colours appear in signed decimal, for example
     * rocket_color=-65536 for the default.
     */
    @Override
    public String toString() {
        return "DeviceInfo_0_3{" +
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
                ", rocket_switch=" + rocket_switch +
                ", cycle_switch=" + cycle_switch +
                ", isCWMode=" + isCWMode +
                ", device_reply_status=" + device_reply_status +
                ", device_delay_lave_time_hour=" + device_delay_lave_time_hour +
                ", device_delay_lave_time_minute=" + device_delay_lave_time_minute +
                ", device_color_ipl=" + device_color_ipl +
                ", ipl_light_luminance=" + ipl_light_luminance +
                ", white_light_luminance=" + white_light_luminance +
                ", ipl_light_saturation=" + ipl_light_saturation +
                ", laser_light_saturation=" + laser_light_saturation +
                ", rocket_luminance=" + rocket_luminance +
                ", rocket_color=" + rocket_color +
                ", rocket_cool=" + rocket_cool +
                ", turntable_speed=" + turntable_speed +
                ", music_volume=" + music_volume +
                ", music_sensitivity=" + music_sensitivity +
                ", music_rhythm_scene=" + music_rhythm_scene +
                ", select_scenes_sort=" + select_scenes_sort +
                ", select_customize_scenes_sort=" + select_customize_scenes_sort +
                ", select_customize_scenes_item=" + select_customize_scenes_item +
                ", select_scenes_item=" + select_scenes_item +
                ", music_repertoire=" + music_repertoire +
                '}';
    }
}
