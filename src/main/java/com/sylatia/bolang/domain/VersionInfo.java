/*
 * Carries one version record: its type, update status, numeric code, display name, change text,
 * download URL and size. It is a plain holder whose setters store values unchanged, without range
 * checks. toString prints all seven fields, with the text fields wrapped in single quotes.
 */
package com.sylatia.bolang.domain;

public class VersionInfo {
    /**
     * 版本类型
     */
    private int version_type;
    /**
     * 版本更新状态
     */
    private int version_update_status;
    /**
     * 版本code
     */
    private int version_code;
    /**
     * 版本名称
     */
    private String version_name;
    /**
     * 版本更新内容
     */
    private String version_content;
    /**
     * 下载路径
     */
    private String version_url;

    /**
     * This class sets no unit for the size; the value is stored and returned exactly as given.
     */
    private int version_size;

    public int getVersion_type() {
        return version_type;
    }

    public void setVersion_type(int version_type) {
        this.version_type = version_type;
    }

    public int getVersion_update_status() {
        return version_update_status;
    }

    public void setVersion_update_status(int version_update_status) {
        this.version_update_status = version_update_status;
    }

    /**
     * The numeric code is held apart from version_name, so versions can be compared as ints rather
     * than as text.
     */
    public int getVersion_code() {
        return version_code;
    }

    public void setVersion_code(int version_code) {
        this.version_code = version_code;
    }

    public String getVersion_name() {
        return version_name;
    }

    public void setVersion_name(String version_name) {
        this.version_name = version_name;
    }

    public String getVersion_content() {
        return version_content;
    }

    public void setVersion_content(String version_content) {
        this.version_content = version_content;
    }

    public String getVersion_url() {
        return version_url;
    }

    public void setVersion_url(String version_url) {
        this.version_url = version_url;
    }

    public int getVersion_size() {
        return version_size;
    }

    public void setVersion_size(int version_size) {
        this.version_size = version_size;
    }

    /**
     * Unset text fields print as null, because string concatenation renders null references that
     * way.
     */
    @Override
    public String toString() {
        return "VersionInfo{" +
                "version_type=" + version_type +
                ", version_update_status=" + version_update_status +
                ", version_code=" + version_code +
                ", version_name='" + version_name + '\'' +
                ", version_content='" + version_content + '\'' +
                ", version_url='" + version_url + '\'' +
                ", version_size=" + version_size +
                '}';
    }
}
