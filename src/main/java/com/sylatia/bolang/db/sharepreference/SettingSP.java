/*
 * Stores app settings and cached objects in one named preference file through the
 * setValue/getValue pair inherited from CommonSP. Complex objects are turned into JSON by Gson on
 * write and parsed back on read. A single lazily created instance built from the application
 * context serves all callers. Most device entries are keyed per user: getUserId reads the stored
 * UserInfo and puts its id in front of the key, so saving or removing the user info changes which
 * entries every later device call reaches. Removal writes an empty string (or -1 for the scene
 * index) instead of deleting, and the getters treat that the same as a missing value.
 */
package com.sylatia.bolang.db.sharepreference;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.sylatia.bolang.MyApplication;
import com.sylatia.bolang.domain.DeviceInfo;
import com.sylatia.bolang.domain.DeviceTypeDataList;
import com.sylatia.bolang.domain.SpSaveModel;
import com.sylatia.bolang.domain.UserInfo;
import com.sylatia.bolang.domain.VersionInfo;
import com.sylatia.bolang.domain.device_0_0.CustomizeScenesInfoList_0_0;
import com.sylatia.bolang.domain.device_0_0.DefiniteTimeData_0_0;
import com.sylatia.bolang.domain.device_0_1.CustomizeScenesInfoList_0_1;
import com.sylatia.bolang.domain.device_0_1.DefiniteTimeData_0_1;
import com.sylatia.bolang.domain.device_0_2.CustomizeScenesInfoList_0_2;
import com.sylatia.bolang.domain.device_0_2.DefiniteTimeData_0_2;
import com.sylatia.bolang.domain.device_0_3.CustomizeScenesInfoList_0_3;
import com.sylatia.bolang.domain.device_0_3.DefiniteTimeData_0_3;
import com.sylatia.bolang.domain.device_1_0.CustomizeScenesInfoList_1_0;
import com.sylatia.bolang.domain.device_1_0.DeviceTimeData_1_0;
import com.sylatia.bolang.domain.device_1_1.DeviceTimeData_1_1;
import com.sylatia.bolang.domain.device_1_2.CustomizeScenesInfoList_1_2;
import com.sylatia.bolang.domain.device_1_2.DeviceTimeData_1_2;
import com.sylatia.bolang.domain.device_2_0.CustomizeScenesInfoList_2_0;
import com.sylatia.bolang.domain.device_2_0.DefiniteTimeData_2_0;

import java.util.ArrayList;
import java.util.List;

public class SettingSP extends CommonSP {

    /**
     * Values for the NETWORK_SET entry; getNetworkSet falls back to NETWORK_USA when nothing has
     * been stored.
     */
    public static final int NETWORK_USA = 1;
    public static final int NETWORK_CHINA = 2;

    /**
     * Name of the preference file handed to CommonSP; changing it would point every getter at a
     * different, empty store.
     */
    private static final String SP_NAME = "SylatiaBoLang";
    /**
     * Keys from here through TOURIST_MODE_ENABLE are global and shared by every user, while
     * INTERIM_CACHE is used only as a prefix for caller-chosen keys.
     */
    public static final String NETWORK_SET = "sylatia_NETWORK_SET";
    public static final String CONNECT_BACK_DEVICE = "sylatia_CONNECT_BACK_DEVICE";
    public static final String INTERIM_CACHE = "sylatia_interim_cache";
    public static final String PPY = "sylatia_PPY";
    public static final String APP_VERSION = "sylatia_APP_VERSION";
    public static final String BACKGROUND_LOCATION = "sylatia_BACKGROUND_LOCATION";
    public static final String TOURIST_MODE_ID = "sylatia_TOURIST_MODE_ID";
    public static final String TOURIST_MODE_ENABLE = "sylatia_TOURIST_MODE_ENABLE";

    /**
     * USER_INFO and DEVICE_TYPE_DATA are used as whole keys. The other constants below always get
     * the current user id in front and, for several, a device address and a variant marker behind,
     * so in this class they never appear alone as stored keys.
     */
    public static final String USER_INFO = "sylatia_USER_INFO";
    public static final String DEVICE_TYPE_DATA = "sylatia_DEVICE_TYPE_DATA";
    public static final String DEVICE_INFO_SNAP = "sylatia_DEVICE_INFO_SNAP";
    public static final String USER_BIND_DEVICE = "sylatia_USER_BIND_DEVICE";
    public static final String DEVICE_SELECT_ADDRESS = "sylatia_DEVICE_SELECT_ADDRESS";
    public static final String VIEW_LAST_PAGE_VISITED = "sylatia_VIEW_LAST_PAGE_VISITED";
    public static final String DEVICE_CUSTOM_SCENE = "sylatia_DEVICE_CUSTOM_SCENE";
    public static final String DEVICE_DEFINITE_TIME = "sylatia_DEVICE_DEFINITE_TIME";

    /**
     * Created on the first getInstance call and kept in this static field afterwards; it is built
     * from the application context, not an activity one.
     */
    private static SettingSP instance;

    public static SettingSP getInstance() {
        if (instance == null) {
            // Depends on MyApplication.getInstance() returning a live object on the first call;
            // later calls reuse the stored instance and skip this line.
            instance = new SettingSP(MyApplication.getInstance().getApplicationContext());
        }
        return instance;
    }

    private SettingSP(Context mContext) {
        // Private so all access goes through getInstance; the file name passed here is shared by
        // every entry below.
        super(mContext, SP_NAME);
    }


    public void setNetworkSet(int level) {
        setValue(NETWORK_SET, level);
    }

    public int getNetworkSet() {
        return getValue(NETWORK_SET, NETWORK_USA);
    }

    public void setConnectBackDevice(String level) {
        setValue(CONNECT_BACK_DEVICE, level);
    }

    public String getConnectBackDevice() {
        // An empty string means nothing is stored.
        return getValue(CONNECT_BACK_DEVICE, "");
    }

    public void setInterimCache(String key, String value) {
        // Packs the value with 60 * 60 and the current time in milliseconds, so each write
        // restarts the expiry check that getInterimCache performs.
        SpSaveModel<String> saveModel = new SpSaveModel<>(60 * 60, value, System.currentTimeMillis());
        String jsonVer = new Gson().toJson(saveModel, SpSaveModel.class);
        // Each caller key gets its own preference entry under the INTERIM_CACHE prefix, e.g. key
        // "abc" is stored as "sylatia_interim_cacheabc".
        setValue(INTERIM_CACHE + key, jsonVer);
    }

    public String getInterimCache(String key, String defaultV) {
        // A missing or cleared entry comes back as the empty string and goes straight to defaultV.
        String jsonVer = getValue(INTERIM_CACHE + key, "");

        if (!TextUtils.isEmpty(jsonVer)) {
            // Parsed against the raw SpSaveModel class, so Gson has no generic type for the value
            // field; a JSON string still comes back as a String, which is what setInterimCache
            // wrote.
            SpSaveModel<String> saveModel = new Gson().fromJson(jsonVer, SpSaveModel.class);
            // getCurrentTime supplies the save moment in milliseconds and getSaveTime the limit in
            // seconds. Once the limit has passed, the stale entry is left in place but ignored,
            // and the caller gets defaultV.
            if (isWithinLifetime(saveModel.getCurrentTime(), saveModel.getSaveTime()))
                return saveModel.getValue();
        }

        return defaultV;
    }

    /**
     * Returns true while the entry saved at currentTime is still within its lifetime.
     */
    public boolean isWithinLifetime(long currentTime, int second) {
        // Elapsed milliseconds since the save. If the clock was moved backwards this is negative,
        // which still counts as within lifetime for any positive limit.
        long offset = System.currentTimeMillis() - currentTime;
        // Integer division truncates to whole seconds. With second = 3600, an offset of 3,599,999
        // ms gives 3599 and returns true, while 3,600,000 ms gives 3600 and returns false.
        return offset / 1000 < second;
    }

    public void setPpy(boolean flag) {
        setValue(PPY, flag);
    }

    public boolean getPpy() {
        return getValue(PPY, false);
    }

    public void setAppVersion(VersionInfo versionInfo) {
        String jsVer = new Gson().toJson(versionInfo, VersionInfo.class);
        setValue(APP_VERSION, jsVer);
    }

    public VersionInfo getAppVersion() {
        String jsVer = getValue(APP_VERSION, "");
        // Gson returns null for the empty string, so this is null until setAppVersion has run.
        return new Gson().fromJson(jsVer, VersionInfo.class);
    }

    public void setBackgroundLocation(boolean flag) {
        setValue(BACKGROUND_LOCATION, flag);
    }

    public boolean getBackgroundLocation() {
        return getValue(BACKGROUND_LOCATION, false);
    }

    public void setTouristModeId(long ID) {
        setValue(TOURIST_MODE_ID, ID);
    }

    public long getTouristModeId() {
        // -1 marks that no tourist id has been stored.
        return getValue(TOURIST_MODE_ID, (long) -1);
    }

    public void setTouristModeEnable(boolean flag) {
        setValue(TOURIST_MODE_ENABLE, flag);
    }

    public boolean getTouristModeEnable() {
        return getValue(TOURIST_MODE_ENABLE, false);
    }

    public void setUserInfo(UserInfo userInfo) {
        String jsInfo = new Gson().toJson(userInfo, UserInfo.class);
        setValue(USER_INFO, jsInfo);
    }

    public UserInfo getUserInfo() {
        String jsInfo = getValue(USER_INFO, "");
        // Returns null when nothing is stored or after removeUserInfo, since Gson yields null for
        // the empty string.
        return new Gson().fromJson(jsInfo, UserInfo.class);
    }

    public void removeUserInfo() {
        // Writes an empty string rather than deleting the key. Afterwards getUserId falls back to
        // -1, so the previous user's per-user entries stay stored but are no longer reached.
        setValue(USER_INFO, "");
    }

    private long getUserId() {
        // Every per-user key below calls this, which re-reads and parses the stored UserInfo JSON
        // on each access.
        UserInfo userInfo = getUserInfo();
        if (userInfo != null) {
            return userInfo.getUser_id();
        } else {
            // This -1 becomes the key prefix when no user is stored, e.g.
            // "-1sylatia_USER_BIND_DEVICE", while user id 42 gives "42sylatia_USER_BIND_DEVICE".
            return -1;
        }
    }

    public void setDeviceTypeData(DeviceTypeDataList deviceTypeDataList) {
        String jsInfo = new Gson().toJson(deviceTypeDataList, DeviceTypeDataList.class);
        setValue(DEVICE_TYPE_DATA, jsInfo);
    }

    public DeviceTypeDataList getDeviceTypeData() {
        String jsInfo = getValue(DEVICE_TYPE_DATA, "");
        // Null when nothing has been stored.
        return new Gson().fromJson(jsInfo, DeviceTypeDataList.class);
    }

    public void setDeviceInfoSnap(DeviceInfo value) {
        String jsonVer = new Gson().toJson(value);
        // Per-user key with the id concatenated in front, e.g. user 7 stores under
        // "7sylatia_DEVICE_INFO_SNAP".
        setValue(getUserId() + DEVICE_INFO_SNAP, jsonVer);
    }

    public DeviceInfo getDeviceInfoSnap() {
        String jsonVer = getValue(getUserId() + DEVICE_INFO_SNAP, "");
        // Null until setDeviceInfoSnap has been called for the current user id.
        return new Gson().fromJson(jsonVer, DeviceInfo.class);
    }

    public void setUserBindDevice(List<DeviceInfo> value) {
        // The list is wrapped in DeviceInfoListClass so that, on the way back, Gson reads the
        // element type from the field's declared List<DeviceInfo>.
        DeviceInfoListClass dilc = new DeviceInfoListClass();
        dilc.setDeviceInfoList(value);
        // With Gson's default settings a null list field is left out, giving "{}".
        String jsonVer = new Gson().toJson(dilc);
        setValue(getUserId() + USER_BIND_DEVICE, jsonVer);
    }

    public List<DeviceInfo> getUserBindDevice() {
        DeviceInfoListClass dilc = new DeviceInfoListClass();
        String jsonTemp = getValue(getUserId() + USER_BIND_DEVICE, "");
        // Only a stored, non-empty entry is parsed; an absent or removed one yields a new empty
        // list. A list saved as null comes back from the wrapper as null, not empty.
        if (!"".equals(jsonTemp)) {
            dilc = new Gson().fromJson(jsonTemp, DeviceInfoListClass.class);
            return dilc.getDeviceInfoList();
        }
        return new ArrayList<>();
    }

    public void removeBindDevice() {
        // Clears only the current user's list; an entry under another user id prefix is untouched.
        setValue(getUserId() + USER_BIND_DEVICE, "");
    }

    public void setDeviceSelectAddress(String value) {
        setValue(getUserId() + DEVICE_SELECT_ADDRESS, value);
    }

    public String getDeviceSelectAddress() {
        return getValue(getUserId() + DEVICE_SELECT_ADDRESS, "");
    }

    public void removeDeviceSelectAddress() {
        setValue(getUserId() + DEVICE_SELECT_ADDRESS, "");
    }

    public void setViewLastPageVisited(String address, int pager) {
        // The key combines user id, constant and device address, so each device keeps its own page
        // for each user.
        setValue(getUserId() + VIEW_LAST_PAGE_VISITED + address, pager);
    }

    public int getViewLastPageVisited(String address) {
        // Returns 0 when this device has no stored page.
        return getValue(getUserId() + VIEW_LAST_PAGE_VISITED + address, 0);
    }

    public void setDeviceCustomScene(String address, CustomizeScenesInfoList_0_0 value) {
        String jsonVer = new Gson().toJson(value);
        // The base scene variant puts no marker between the constant and the address. The other
        // scene variants insert "4", "5", "9", "2", "12" or "3", and each set/get/remove trio must
        // use the same marker to reach the same entry.
        setValue(getUserId() + DEVICE_CUSTOM_SCENE + address, jsonVer);
    }

    public CustomizeScenesInfoList_0_0 getDeviceCustomScene(String address) {
        String jsonVer = getValue(getUserId() + DEVICE_CUSTOM_SCENE + address, "");
        // Returns null when nothing is stored. The 0_1, 0_3, 0_2 and 1_0 scene getters behave the
        // same way, while the 1_2 and 2_0 ones substitute an empty object.
        return new Gson().fromJson(jsonVer, CustomizeScenesInfoList_0_0.class);
    }

    public void removeDeviceCustomScene(String address) {
        setValue(getUserId() + DEVICE_CUSTOM_SCENE + address, "");
    }

    /**
     * Holder with one list field, used to carry the bound-device list through Gson with its
     * element type intact.
     */
    static class DeviceInfoListClass {
        private List<DeviceInfo> deviceInfoList;

        public List<DeviceInfo> getDeviceInfoList() {
            return deviceInfoList;
        }

        public void setDeviceInfoList(List<DeviceInfo> deviceInfoList) {
            this.deviceInfoList = deviceInfoList;
        }

        @Override
        public String toString() {
            return "DeviceInfoListClass{" +
                    "deviceInfoList=" + deviceInfoList +
                    '}';
        }
    }

    public void setDeviceCustomScene_0_1(String address, CustomizeScenesInfoList_0_1 value) {
        String jsonVer = new Gson().toJson(value);
        // Marker "4" sits between the constant and the address; the getter for this variant is
        // named getDeviceCustomScene4 rather than following the _0_1 pattern.
        setValue(getUserId() + DEVICE_CUSTOM_SCENE + "4" + address, jsonVer);
    }

    public CustomizeScenesInfoList_0_1 getDeviceCustomScene4(String address) {
        String jsonVer = getValue(getUserId() + DEVICE_CUSTOM_SCENE + "4" + address, "");
        return new Gson().fromJson(jsonVer, CustomizeScenesInfoList_0_1.class);
    }

    public void removeDeviceCustomScene_0_1(String address) {
        setValue(getUserId() + DEVICE_CUSTOM_SCENE + "4" + address, "");
    }

    public void setDeviceCustomScene_0_3(String address, CustomizeScenesInfoList_0_3 value) {
        String jsonVer = new Gson().toJson(value);
        // Marker "5" is used for the 0_3 variant and "9" for 0_2, so markers do not follow the
        // type suffix.
        setValue(getUserId() + DEVICE_CUSTOM_SCENE + "5" + address, jsonVer);
    }

    public CustomizeScenesInfoList_0_3 getDeviceCustomScene_0_3(String address) {
        String jsonVer = getValue(getUserId() + DEVICE_CUSTOM_SCENE + "5" + address, "");
        return new Gson().fromJson(jsonVer, CustomizeScenesInfoList_0_3.class);
    }

    public void removeDeviceCustomScene_0_3(String address) {
        setValue(getUserId() + DEVICE_CUSTOM_SCENE + "5" + address, "");
    }

    public void setDeviceCustomScene_0_2(String address, CustomizeScenesInfoList_0_2 value) {
        String jsonVer = new Gson().toJson(value);
        // Marker "9" for the 0_2 variant.
        setValue(getUserId() + DEVICE_CUSTOM_SCENE + "9" + address, jsonVer);
    }

    public CustomizeScenesInfoList_0_2 getDeviceCustomScene_0_2(String address) {
        String jsonVer = getValue(getUserId() + DEVICE_CUSTOM_SCENE + "9" + address, "");
        return new Gson().fromJson(jsonVer, CustomizeScenesInfoList_0_2.class);
    }

    public void removeDeviceCustomScene_0_2(String address) {
        setValue(getUserId() + DEVICE_CUSTOM_SCENE + "9" + address, "");
    }

    public void setDeviceCustomScene2(String address, CustomizeScenesInfoList_1_0 value) {
        String jsonVer = new Gson().toJson(value);
        // Marker "2" for the 1_0 variant.
        setValue(getUserId() + DEVICE_CUSTOM_SCENE + "2" + address, jsonVer);
    }

    public CustomizeScenesInfoList_1_0 getDeviceCustomScene2(String address) {
        String jsonVer = getValue(getUserId() + DEVICE_CUSTOM_SCENE + "2" + address, "");
        return new Gson().fromJson(jsonVer, CustomizeScenesInfoList_1_0.class);
    }

    public void removeDeviceCustomScene2(String address) {
        setValue(getUserId() + DEVICE_CUSTOM_SCENE + "2" + address, "");
    }

    public void setDeviceCustomScene_1_2(String address, CustomizeScenesInfoList_1_2 value) {
        String jsonVer = new Gson().toJson(value);
        // Marker "12" for the 1_2 variant. The 1_2 time entry uses the same marker but stays
        // separate because it follows DEVICE_DEFINITE_TIME instead.
        setValue(getUserId() + DEVICE_CUSTOM_SCENE + "12" + address, jsonVer);
    }

    public CustomizeScenesInfoList_1_2 getDeviceCustomScene_1_2(String address) {
        String jsonVer = getValue(getUserId() + DEVICE_CUSTOM_SCENE + "12" + address, "");
        CustomizeScenesInfoList_1_2 object = new Gson().fromJson(jsonVer, CustomizeScenesInfoList_1_2.class);
        // Never returns null: an absent or cleared entry yields a fresh empty object. Changes to
        // that object are not stored until setDeviceCustomScene_1_2 is called with it.
        return object == null ? new CustomizeScenesInfoList_1_2() : object;
    }

    public void removeDeviceCustomScene_1_2(String address) {
        setValue(getUserId() + DEVICE_CUSTOM_SCENE + "12" + address, "");
    }

    public void setDeviceCustomSceneIndex_1_2(String address, int value) {
        // A separate integer entry with "index" before "12", so its key never matches the 1_2
        // scene JSON key.
        setValue(getUserId() + DEVICE_CUSTOM_SCENE + "index" + "12" + address, value);
    }

    public int getDeviceCustomSceneIndex_1_2(String address) {
        // Returns -1 when nothing is stored.
        return getValue(getUserId() + DEVICE_CUSTOM_SCENE + "index" + "12" + address, -1);
    }

    public void removeDeviceCustomSceneIndex_1_2(String address) {
        // Clears by writing -1, the value the getter returns for an absent key, instead of an
        // empty string, which keeps the entry an integer.
        setValue(getUserId() + DEVICE_CUSTOM_SCENE + "index" + "12" + address, -1);
    }

    public void setDeviceCustomScene3(String address, CustomizeScenesInfoList_2_0 value) {
        String jsonVer = new Gson().toJson(value);
        // Marker "3" for the 2_0 variant.
        setValue(getUserId() + DEVICE_CUSTOM_SCENE + "3" + address, jsonVer);
    }

    public CustomizeScenesInfoList_2_0 getDeviceCustomScene3(String address) {
        String jsonVer = getValue(getUserId() + DEVICE_CUSTOM_SCENE + "3" + address, "");
        CustomizeScenesInfoList_2_0 object = new Gson().fromJson(jsonVer, CustomizeScenesInfoList_2_0.class);
        // Like the 1_2 getter, this falls back to a new empty object instead of null.
        return object == null ? new CustomizeScenesInfoList_2_0() : object;
    }

    public void removeDeviceCustomScene3(String address) {
        setValue(getUserId() + DEVICE_CUSTOM_SCENE + "3" + address, "");
    }

    public void setDeviceDefiniteTime(String address, DefiniteTimeData_0_0 value) {
        String jsonVer = new Gson().toJson(value);
        // Time entries mirror the scene scheme under DEVICE_DEFINITE_TIME: no marker for 0_0, then
        // "4", "9", "5", "2", "10", "12" and "3" for the later variants.
        setValue(getUserId() + DEVICE_DEFINITE_TIME + address, jsonVer);
    }

    public DefiniteTimeData_0_0 getDeviceDefiniteTime(String address) {
        String jsonVer = getValue(getUserId() + DEVICE_DEFINITE_TIME + address, "");
        DefiniteTimeData_0_0 object = new Gson().fromJson(jsonVer, DefiniteTimeData_0_0.class);
        // Every time getter falls back to a new empty object instead of null, unlike most scene
        // getters.
        return object == null ? new DefiniteTimeData_0_0() : object;
    }

    public void removeDeviceDefiniteTime(String address) {
        setValue(getUserId() + DEVICE_DEFINITE_TIME + address, "");
    }

    public void setDeviceDefiniteTime_0_1(String address, DefiniteTimeData_0_1 value) {
        String jsonVer = new Gson().toJson(value);
        setValue(getUserId() + DEVICE_DEFINITE_TIME + "4" + address, jsonVer);
    }

    public DefiniteTimeData_0_1 getDeviceDefiniteTime_0_1(String address) {
        String jsonVer = getValue(getUserId() + DEVICE_DEFINITE_TIME + "4" + address, "");
        DefiniteTimeData_0_1 object = new Gson().fromJson(jsonVer, DefiniteTimeData_0_1.class);
        return object == null ? new DefiniteTimeData_0_1() : object;
    }

    public void removeDeviceDefiniteTime_0_1(String address) {
        setValue(getUserId() + DEVICE_DEFINITE_TIME + "4" + address, "");
    }

    public void setDeviceDefiniteTime_0_2(String address, DefiniteTimeData_0_2 value) {
        String jsonVer = new Gson().toJson(value);
        setValue(getUserId() + DEVICE_DEFINITE_TIME + "9" + address, jsonVer);
    }

    public DefiniteTimeData_0_2 getDeviceDefiniteTime_0_2(String address) {
        String jsonVer = getValue(getUserId() + DEVICE_DEFINITE_TIME + "9" + address, "");
        DefiniteTimeData_0_2 object = new Gson().fromJson(jsonVer, DefiniteTimeData_0_2.class);
        return object == null ? new DefiniteTimeData_0_2() : object;
    }

    public void removeDeviceDefiniteTime_0_2(String address) {
        setValue(getUserId() + DEVICE_DEFINITE_TIME + "9" + address, "");
    }

    public void setDeviceDefiniteTime_0_3(String address, DefiniteTimeData_0_3 value) {
        String jsonVer = new Gson().toJson(value);
        setValue(getUserId() + DEVICE_DEFINITE_TIME + "5" + address, jsonVer);
    }

    public DefiniteTimeData_0_3 getDeviceDefiniteTime_0_3(String address) {
        String jsonVer = getValue(getUserId() + DEVICE_DEFINITE_TIME + "5" + address, "");
        DefiniteTimeData_0_3 object = new Gson().fromJson(jsonVer, DefiniteTimeData_0_3.class);
        return object == null ? new DefiniteTimeData_0_3() : object;
    }

    public void removeDeviceDefiniteTime_0_3(String address) {
        setValue(getUserId() + DEVICE_DEFINITE_TIME + "5" + address, "");
    }

    public void setDeviceDefiniteTime2(String address, DeviceTimeData_1_0 value) {
        String jsonVer = new Gson().toJson(value);
        setValue(getUserId() + DEVICE_DEFINITE_TIME + "2" + address, jsonVer);
    }

    public DeviceTimeData_1_0 getDeviceDefiniteTime2(String address) {
        String jsonVer = getValue(getUserId() + DEVICE_DEFINITE_TIME + "2" + address, "");
        DeviceTimeData_1_0 object = new Gson().fromJson(jsonVer, DeviceTimeData_1_0.class);
        return object == null ? new DeviceTimeData_1_0() : object;
    }

    public void removeDeviceDefiniteTime2(String address) {
        setValue(getUserId() + DEVICE_DEFINITE_TIME + "2" + address, "");
    }

    public void setDeviceDefiniteTime_1_1(String address, DeviceTimeData_1_1 value) {
        String jsonVer = new Gson().toJson(value);
        // Marker "10" is used only by this time variant; no scene variant uses it.
        setValue(getUserId() + DEVICE_DEFINITE_TIME + "10" + address, jsonVer);
    }

    public DeviceTimeData_1_1 getDeviceDefiniteTime_1_1(String address) {
        String jsonVer = getValue(getUserId() + DEVICE_DEFINITE_TIME + "10" + address, "");
        DeviceTimeData_1_1 object = new Gson().fromJson(jsonVer, DeviceTimeData_1_1.class);
        return object == null ? new DeviceTimeData_1_1() : object;
    }

    public void removeDeviceDefiniteTime_1_1(String address) {
        setValue(getUserId() + DEVICE_DEFINITE_TIME + "10" + address, "");
    }

    public void setDeviceDefiniteTime_1_2(String address, DeviceTimeData_1_2 value) {
        String jsonVer = new Gson().toJson(value);
        setValue(getUserId() + DEVICE_DEFINITE_TIME + "12" + address, jsonVer);
    }

    public DeviceTimeData_1_2 getDeviceDefiniteTime_1_2(String address) {
        String jsonVer = getValue(getUserId() + DEVICE_DEFINITE_TIME + "12" + address, "");
        DeviceTimeData_1_2 object = new Gson().fromJson(jsonVer, DeviceTimeData_1_2.class);
        return object == null ? new DeviceTimeData_1_2() : object;
    }

    public void removeDeviceDefiniteTime_1_2(String address) {
        setValue(getUserId() + DEVICE_DEFINITE_TIME + "12" + address, "");
    }

    public void setDeviceDefiniteTime3(String address, DefiniteTimeData_2_0 value) {
        String jsonVer = new Gson().toJson(value);
        setValue(getUserId() + DEVICE_DEFINITE_TIME + "3" + address, jsonVer);
    }

    public DefiniteTimeData_2_0 getDeviceDefiniteTime3(String address) {
        String jsonVer = getValue(getUserId() + DEVICE_DEFINITE_TIME + "3" + address, "");
        DefiniteTimeData_2_0 object = new Gson().fromJson(jsonVer, DefiniteTimeData_2_0.class);
        return object == null ? new DefiniteTimeData_2_0() : object;
    }

    public void removeDeviceDefiniteTime3(String address) {
        // Writes an empty string, after which getDeviceDefiniteTime3 returns a fresh empty object.
        setValue(getUserId() + DEVICE_DEFINITE_TIME + "3" + address, "");
    }

}
