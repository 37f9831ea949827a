/*
 * Describes one saved or scanned light device: its numeric id, address, alias, images, category
 * number, connection status and an untyped payload in info. The category number picks a built-in
 * name resource in getDevice_name, and getDevice_finally_name prefers the user alias over that
 * name. getStaticText turns status into a localized label, and both look their text up through the
 * application's resources. Equality and hashing cover every field except version, so the two stay
 * consistent. The class is Serializable, so anything stored in info must also be Serializable for
 * serialisation to succeed.
 */
package com.sylatia.bolang.domain;

import android.text.TextUtils;

import com.sylatia.bolang.MyApplication;
import com.sylatia.bolang.R;

import java.io.Serializable;
import java.util.Objects;

public class DeviceInfo implements Serializable {
    /**
     * 设备未连接
     */
    public static final int DEVICE_DISCONNECT = 0;
    /**
     * 设备连接中
     */
    public static final int DEVICE_CONNECTING = 1;
    /**
     * 设备已连接
     */
    public static final int DEVICE_CONNECTED = 2;
    private long device_id;
    /**
     * 设备别名
     */
    private String another_name;
    /**
     * 设备mac地址
     */
    private String device_address;
    /**
     * 设备名称
     */
    private int device_name;
    /**
     * 设备图片
     */
    private String device_img;
    /**
     * 定制图片
     */
    private String device_img_customize;
    /**
     * 设备连接状态
     */
    private int status;

    /**
     * Selects the built-in name in getDevice_name; it is 0 by default, which matches no branch
     * there.
     */
    private int category_number;
    /**
     * Untyped per-device payload set through setObjectInfo; it takes part in equals and hashCode
     * through its own equals and hashCode.
     */
    private Object info;
    /**
     * Starts at 1 and is the one field that equals and hashCode do not use.
     */
    private int version = 1;


    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    /**
     * Maps status to a localized label: 0, 1 and 2 give the disconnection, connecting and
     * connected strings, matching the DEVICE_ constants, and any other value returns an empty
     * string. Example: after setStatus(DEVICE_CONNECTING) it returns the connecting string.
     */
    public String getStaticText() {
        if (status == 0) {
            return MyApplication.getInstance().getResources().getString(R.string.disconnection);
        } else if (status == 1) {
            return MyApplication.getInstance().getResources().getString(R.string.connecting);
        } else if (status == 2) {
            return MyApplication.getInstance().getResources().getString(R.string.connected);
        }
        return "";
    }

    /**
     * New objects start disconnected; the other fields keep Java defaults, so address, alias and
     * images are null and category_number is 0.
     */
    public DeviceInfo() {
        status = DEVICE_DISCONNECT;
    }

    public void setObjectInfo(Object info) {
        this.info = info;
    }

    public Object getObjectInfo() {
        return info;
    }

    public int getCategory_number() {
        return category_number;
    }

    public void setCategory_number(int category_number) {
        this.category_number = category_number;
    }


    public long getDevice_id() {
        return device_id;
    }

    public void setDevice_id(long device_id) {
        this.device_id = device_id;
    }

    public String getDevice_address() {
        return device_address;
    }

    public void setDevice_address(String device_address) {
        this.device_address = device_address;
    }


    /**
     * Returns a string resource id: a category number from 1 to 12 picks a fixed name, with 4 and
     * 8 both giving space_dog, and any other category falls back to the stored device_name.
     * Example: category 10 yields magic_clock_light whatever device_name holds, so the int setter
     * only shows through when the category is unmatched.
     */
    public int getDevice_name() {
        if (category_number == 1) {
            return R.string.music_star_light;
        } else if (category_number == 2) {
            return R.string.moon_lamp;
        } else if (category_number == 3) {
            return R.string.vertical_Atmosphere;
        } else if (category_number == 4) {
            return R.string.space_dog;
        } else if (category_number == 6) {
            return R.string.dinosaur_eggs;
        } else if (category_number == 7) {
            return R.string.cornucopia;
        } else if (category_number == 9) {
            return R.string.mini_dinosaur_eggs;
        } else if (category_number == 10) {
            return R.string.magic_clock_light;
        } else if (category_number == 11) {
            return R.string.music_aurora_light;
        } else if (category_number == 12) {
            return R.string.smart_wake_up_light;
        } else if (category_number == 8) {
            return R.string.space_dog;
        } else if (category_number == 5) {
            return R.string.rocket_astronaut;
        }
        return device_name;
    }

    public void setDevice_name(int device_name) {
        this.device_name = device_name;
    }

    public void setDevice_name(String s) {

    }

    public String getAnother_name() {
        return another_name;
    }

    public void setAnother_name(String another_name) {
        this.another_name = another_name;
    }

    public String getDevice_img() {
        return device_img;
    }

    public void setDevice_img(String device_img) {
        this.device_img = device_img;
    }

    public String getDevice_img_customize() {
        return device_img_customize;
    }

    public void setDevice_img_customize(String device_img_customize) {
        this.device_img_customize = device_img_customize;
    }


    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Prefers the alias; TextUtils.isEmpty treats null and empty text alike, so either one falls
     * through to the resource name. Example: alias null and category 2 give the moon_lamp string.
     * On that fallback path the id from getDevice_name must name a string resource, or the lookup
     * fails.
     */
    public String getDevice_finally_name() {
        if (!TextUtils.isEmpty(another_name)) {
            return another_name;
        }
        return MyApplication.getInstance().getResources().getString(getDevice_name());
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof DeviceInfo)) return false;
        DeviceInfo that = (DeviceInfo) o;
        return device_id == that.device_id &&
                device_name == that.device_name &&
                status == that.status &&
                category_number == that.category_number &&
                Objects.equals(device_address, that.device_address) &&
                Objects.equals(another_name, that.another_name) &&
                Objects.equals(device_img, that.device_img) &&
                Objects.equals(device_img_customize, that.device_img_customize) &&
                Objects.equals(info, that.info);
    }

    @Override
    public int hashCode() {
        // Hashes the same nine fields that equals compares, so equal objects share a hash code.
        return Objects.hash(device_id, device_address, device_name, another_name, device_img, device_img_customize, status, category_number, info);
    }
}
