/*
 * Holds the description of one runtime permission as the permission dialogs show it. It carries an
 * icon name, a title, a short content text, longer details, a request code and a JumpOpen hook for
 * opening the permission settings. The constructor sets everything except showSystemSetting, which
 * starts false and changes only through its setter. PermissionAdapter reads the icon, title and
 * content, while PermissionDialog's single-permission prompt reads the title and details.
 */
package com.sylatia.bolang.util.permission;

import android.app.Activity;

/**
 * 动态权限信息
 * 
 * */
public class PermissionInfo {


    /**
     * 权限icon
     */
    private String permission_icon;
    /**
     * Shown as the row title and appended to the please_give text in the single-permission prompt.
     */
    private String permission_title;
    private String permission_content;
    /**
     * Used as the body text of the single-permission prompt.
     */
    private String permission_details;
    private int permission_request_code;
    /**
     * May be null, since neither the constructor nor the setter checks it.
     */
    private JumpOpen jumpOpen;



    public String getPermission_details() {
        return permission_details;
    }

    public void setPermission_details(String permission_details) {
        this.permission_details = permission_details;
    }

    public int getPermission_request_code() {
        return permission_request_code;
    }

    public void setPermission_request_code(int permission_request_code) {
        this.permission_request_code = permission_request_code;
    }

    /**
     * 是否需要引导至系统设置页面
     * */
    private boolean showSystemSetting = false;


    /**
     * 开启权限跳转
     * */
    public static abstract class JumpOpen {


        /**
         * 跳转至系统权限设置页面
         * */
        public abstract void jumpOpenPermission (Activity activity);
    }






    /**
     * Sets every field except showSystemSetting, with no null checks.
     */
    public PermissionInfo (String permission_icon, String permission_title, String permission_content, String permission_details, int permission_request_code, JumpOpen jumpOpen) {

        this.permission_icon = permission_icon;
        this.permission_title = permission_title;
        this.permission_content = permission_content;
        this.permission_details = permission_details;
        this.permission_request_code = permission_request_code;
        this.jumpOpen = jumpOpen;
    }


    /**
     * PermissionAdapter passes this name to ImageUtil.getImages to get the drawable resource for
     * the row icon.
     */
    public String getPermission_icon() {
        return permission_icon;
    }

    public void setPermission_icon(String permission_icon) {
        this.permission_icon = permission_icon;
    }

    public String getPermission_title() {
        return permission_title;
    }

    public void setPermission_title(String permission_title) {
        this.permission_title = permission_title;
    }

    public String getPermission_content() {
        return permission_content;
    }

    public void setPermission_content(String permission_content) {
        this.permission_content = permission_content;
    }

    public boolean isShowSystemSetting() {
        return showSystemSetting;
    }

    public void setShowSystemSetting(boolean showSystemSetting) {
        this.showSystemSetting = showSystemSetting;
    }

    public JumpOpen getJumpOpen() {
        return jumpOpen;
    }

    public void setJumpOpen(JumpOpen jumpOpen) {
        this.jumpOpen = jumpOpen;
    }
}
