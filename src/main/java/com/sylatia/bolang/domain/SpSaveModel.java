package com.sylatia.bolang.domain;

/**
 * A value stored in SettingSP together with its lifetime (saveTime) and the time it was written
 * (currentTime, in milliseconds).
 */
public class SpSaveModel<T> {
    /**
     * There are no setters, so a model is fixed once built. Rewriting a value means storing a new
     * model with a fresh currentTime.
     */
    private int saveTime;
    private T value;
    private long currentTime;

    public SpSaveModel(int saveTime, T value, long currentTime) {
        this.saveTime = saveTime;
        this.value = value;
        this.currentTime = currentTime;
    }

    public int getSaveTime() {
        return saveTime;
    }

    public T getValue() {
        return value;
    }

    public long getCurrentTime() {
        return currentTime;
    }
}
