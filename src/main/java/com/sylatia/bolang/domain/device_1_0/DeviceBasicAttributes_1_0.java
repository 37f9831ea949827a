/*
 * Holds one flat snapshot of device settings: on/off flags for the device, the ipl and white
 * lights with their breathing variants and music, plus integer luminance, saturation, colour,
 * volume, repertoire, reply status and two hour/minute pairs. Every getter and setter passes
 * values straight through with no range checks, so the field initializers are the defaults a fresh
 * object carries. Equality and hashing cover all eighteen fields, which lets the scene and device
 * classes that embed this object compare by value.
 */
package com.sylatia.bolang.domain.device_1_0;

import java.util.Objects;

public class DeviceBasicAttributes_1_0 {
    /**
     * Has no initializer, so it starts false through Java's default, like the switches below that
     * set false explicitly.
     */
    private boolean music_play_switch;
    private boolean device_switch = false;
    private boolean ipl_light_switch = false;
    private boolean ipl_breathing_light_switch = false;
    private boolean white_light_switch = false;
    private boolean white_breathing_light_switch = false;
    /**
     * This is the only boolean that starts true, so a fresh object is not equal to one whose
     * switches were all set to false.
     */
    private boolean music_Built_in_mode = true;
    /**
     * A hex literal with its top bit set, so the int it holds is negative; the getter and setter
     * pass it through unchanged.
     */
    private int ipl_light_color = 0xff0000ff;
    /**
     * Both ipl levels and the white luminance start at 100, but the setters accept any int, so
     * keeping values in the range a consumer expects is up to the caller.
     */
    private int ipl_light_luminance = 100;
    private int ipl_light_saturation = 100;
    private int white_light_luminance = 100;
    /**
     * Starts at 21, and the repertoire below starts at 1; neither setter checks bounds.
     */
    private int music_volume = 21;
    private int music_repertoire = 1;
    /**
     * Starts at 0 and takes part in equals and hashCode, so two snapshots that differ only in this
     * status are not equal.
     */
    private int device_reply_status = 0;
    /**
     * Each set and lave time is stored as separate hour and minute ints with no carry between
     * them. For example, 0 hours with 90 minutes is kept as given and is not equal to 1 hour with
     * 30 minutes.
     */
    private int device_delay_set_time_hour = 0;
    private int device_delay_set_time_minute = 0;
    private int device_delay_lave_time_hour = 0;
    private int device_delay_lave_time_minute = 0;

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
     * Compares every field with ==, which is exact for both booleans and ints. Any field added to
     * the class must also be added here and to hashCode, or equal objects could hash differently.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof DeviceBasicAttributes_1_0)) return false;
        DeviceBasicAttributes_1_0 that = (DeviceBasicAttributes_1_0) o;
        return device_switch == that.device_switch && ipl_light_switch == that.ipl_light_switch && ipl_breathing_light_switch == that.ipl_breathing_light_switch && white_light_switch == that.white_light_switch && white_breathing_light_switch == that.white_breathing_light_switch && music_Built_in_mode == that.music_Built_in_mode && music_play_switch == that.music_play_switch && ipl_light_color == that.ipl_light_color && ipl_light_luminance == that.ipl_light_luminance && ipl_light_saturation == that.ipl_light_saturation && white_light_luminance == that.white_light_luminance && music_volume == that.music_volume && music_repertoire == that.music_repertoire && device_reply_status == that.device_reply_status && device_delay_set_time_hour == that.device_delay_set_time_hour && device_delay_set_time_minute == that.device_delay_set_time_minute && device_delay_lave_time_hour == that.device_delay_lave_time_hour && device_delay_lave_time_minute == that.device_delay_lave_time_minute;
    }

    /**
     * Hashes the same eighteen fields that equals checks, boxing each one, so objects that are
     * equal always produce the same hash.
     */
    @Override
    public int hashCode() {
        return Objects.hash(device_switch, ipl_light_switch, ipl_breathing_light_switch, white_light_switch, white_breathing_light_switch, music_Built_in_mode, music_play_switch, ipl_light_color, ipl_light_luminance, ipl_light_saturation, white_light_luminance, music_volume, music_repertoire, device_reply_status, device_delay_set_time_hour, device_delay_set_time_minute, device_delay_lave_time_hour, device_delay_lave_time_minute);
    }
}
