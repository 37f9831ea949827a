package com.sylatia.bolang.domain;

/**
 * The account the server returns on login, registration and password reset; SettingSP keeps it as
 * Gson JSON. A user_id of 0 counts as not logged in.
 */
public class UserInfo {
    /**
     * Defaults to 0 until set, so a fresh instance reads as not logged in.
     */
    private long user_id;

    public long getUser_id() {
        return user_id;
    }

    public void setUser_id(long user_id) {
        this.user_id = user_id;
    }
}
