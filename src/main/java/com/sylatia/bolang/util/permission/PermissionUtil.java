/*
 * Decides which Bluetooth, location, notification and battery-optimization requirements are still
 * unmet, and wraps each one in a PermissionInfo. Each PermissionInfo carries display strings and a
 * JumpOpen action that asks the system for that requirement. getPermissionList calls
 * initPermissionInfo once per requested type; each case tests the current state with the static
 * check methods and returns null when nothing is missing, so callers only get entries that still
 * need showing. Every request uses the type constant itself as the request code, so the activity's
 * permission or activity-result callback can tell which entry came back. Battery and background
 * pages are delegated to FcfrtAppBhUtils, and all system services come from the MyApplication
 * instance.
 */
package com.sylatia.bolang.util.permission;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;

import androidx.core.app.ActivityCompat;

import com.sylatia.bolang.MyApplication;
import com.sylatia.bolang.R;
import com.sylatia.bolang.ui.view.MyToast;
import com.sylatia.bolang.util.permission.backstage.FcfrtAppBhUtils;

import java.util.ArrayList;
import java.util.List;

public class PermissionUtil {
    /**
     * Created by the first getInstance call and returned by every later call; the class holds no
     * other instance state.
     */
    private static PermissionUtil permissionUtil;

    public static  PermissionUtil getInstance(){
        if (permissionUtil==null){
            permissionUtil=new PermissionUtil();
        }
        return permissionUtil;
    }

    /**
     * Package-private, so code outside this package has to go through getInstance.
     */
    PermissionUtil(){

    }

    /**
     * Keeps the order of the given types and drops each null result, so a satisfied or unhandled
     * type adds nothing. Example: on API 30 with Bluetooth off, getPermissionList(PERMISSION_BLE,
     * SWITCH_BLE) skips PERMISSION_BLE, because that case needs SDK 31, and returns a single
     * SWITCH_BLE entry. Passing a type twice yields two entries, and passing no arguments yields
     * an empty list.
     */
    public List<PermissionInfo> getPermissionList(int ...types){
        List<PermissionInfo> permissionInfos=new ArrayList<>();
        for (int type:types){
            PermissionInfo permissionInfo=initPermissionInfo(type);
            if (permissionInfo!=null){
                permissionInfos.add(permissionInfo);
            }
        }
        return permissionInfos;
    }

    /**
     * 获取某个权限未开启时的提示信息，已开启则返回null
     */
    public PermissionInfo initPermissionInfo(int permission){
        // Stays null for satisfied requirements and for types with no case below, such as
        // PERMISSION_CAMERA, PERMISSION_FILE, PERMISSION_RECORD, SWITCH_WIFI and
        // BACKGROUND_KEEP_ALIVE.
        PermissionInfo permissionInfo=null;
        switch (permission){
            case PERMISSION_BLE:{
                String[] perimssions=new String[]{
                        Manifest.permission.BLUETOOTH_SCAN,
                        Manifest.permission.BLUETOOTH_CONNECT
                };
                // Scan and connect are runtime permissions only from API 31, so older devices
                // never get this entry; both must be granted for the entry to be skipped.
                if (Build.VERSION.SDK_INT >= 31 && !checkPermission(perimssions)){
                    permissionInfo=new PermissionInfo(
                            "ble_icon",
                            MyApplication.getInstance().getString(R.string.permission_ble),
                            MyApplication.getInstance().getString(R.string.permission_ble_use),
                            MyApplication.getInstance().getString(R.string.permission_ble_details),
                            PERMISSION_BLE,
                            new PermissionInfo.JumpOpen() {
                                @Override
                                public void jumpOpenPermission(Activity activity) {
                                    // The request code PERMISSION_BLE comes back in the activity's
                                    // onRequestPermissionsResult, which is how the caller matches
                                    // the answer to this entry.
                                    ActivityCompat.requestPermissions(activity, perimssions,PERMISSION_BLE);
                                }
                            });
                }
            }break;

            case PERMISSION_LOCATION:{
                String[] perimssions=new String[]{
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                };
                // Missing either fine or coarse location makes checkPermission fail, so this entry
                // appears unless both are granted.
                if (!checkPermission(perimssions)){
                    permissionInfo=new PermissionInfo(
                            "loc_icon",
                            MyApplication.getInstance().getString(R.string.permission_loc),
                            MyApplication.getInstance().getString(R.string.permission_loc_use),
                            MyApplication.getInstance().getString(R.string.permission_loc_details),
                            PERMISSION_LOCATION,
                            new PermissionInfo.JumpOpen() {
                                @Override
                                public void jumpOpenPermission(Activity activity) {
                                    ActivityCompat.requestPermissions(activity, perimssions,PERMISSION_LOCATION);
                                }
                            });
                }
            }break;

            case PERMISSION_NOTIFICATION:{
                String[] perimssions=new String[]{
                        Manifest.permission.POST_NOTIFICATIONS
                };
                // Posting notifications is a runtime permission only from API 33; below that no
                // entry is produced.
                if (Build.VERSION.SDK_INT >= 33 && !checkPermission(perimssions)){
                    permissionInfo=new PermissionInfo(
                            "notifi_icon",
                            MyApplication.getInstance().getString(R.string.permission_notify),
                            MyApplication.getInstance().getString(R.string.permission_notify_use),
                            MyApplication.getInstance().getString(R.string.permission_notify_details),
                            PERMISSION_NOTIFICATION,
                            new PermissionInfo.JumpOpen() {
                                @Override
                                public void jumpOpenPermission(Activity activity) {
                                    ActivityCompat.requestPermissions(activity, perimssions,PERMISSION_NOTIFICATION);
                                }
                            });
                }
            }break;

            case SWITCH_BLE:{
                if (!checkBleSwitch()){
                    permissionInfo=new PermissionInfo(
                            "ble_icon",
                            MyApplication.getInstance().getString(R.string.switch_ble),
                            MyApplication.getInstance().getString(R.string.switch_ble_use),
                            MyApplication.getInstance().getString(R.string.switch_ble_details),
                            SWITCH_BLE,
                            new PermissionInfo.JumpOpen() {
                                @Override
                                public void jumpOpenPermission(Activity activity) {
                                    // On API 31 and up the enable request needs the Bluetooth
                                    // runtime permissions, so without them the user only gets a
                                    // toast asking for Bluetooth access first. Below 31
                                    // checkBlePermission is always true, and the request goes
                                    // straight out.
                                    if (!checkBlePermission()){
                                        MyToast.myToast(activity,MyApplication.getInstance().getString(R.string.please_give_ble_first));
                                    }else{
                                        Intent intent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                                        activity.startActivityForResult(intent,SWITCH_BLE);
                                    }
                                }
                            });
                }
            }break;
            case SWITCH_LOCATION:{
                if (!checkLocationSwitch()){
                    permissionInfo=new PermissionInfo(
                            "loc_icon",
                            MyApplication.getInstance().getString(R.string.switch_loc),
                            MyApplication.getInstance().getString(R.string.switch_loc_use),
                            MyApplication.getInstance().getString(R.string.switch_loc_details),
                            SWITCH_LOCATION,
                            new PermissionInfo.JumpOpen() {
                                @Override
                                public void jumpOpenPermission(Activity activity) {
                                    // The user is sent to the system location settings, and the
                                    // activity can recheck checkLocationSwitch when
                                    // SWITCH_LOCATION returns.
                                    activity.startActivityForResult(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS),SWITCH_LOCATION);
                                }
                            });
                }
            }break;

            case BATTERY_WHITELIST:{
                if (!checkBatteryPermission()){
                    permissionInfo=new PermissionInfo(
                            "battery_icon",
                            MyApplication.getInstance().getString(R.string.switch_battery),
                            MyApplication.getInstance().getString(R.string.switch_battery_use),
                            MyApplication.getInstance().getString(R.string.switch_battery_details),
                            BATTERY_WHITELIST,
                            new PermissionInfo.JumpOpen() {
                                @Override
                                public void jumpOpenPermission(Activity activity) {
                                    // Opens the system prompt to exempt this package from battery
                                    // optimization; a failure to start it is caught inside
                                    // FcfrtAppBhUtils and only printed.
                                    FcfrtAppBhUtils.requestIgnoreBatteryOptimizations(activity,BATTERY_WHITELIST);
                                }
                            });
                }
            }break;
        }
        return permissionInfo;
    }

    /**
     * 蓝牙相关权限
     */
    public static boolean checkBlePermission(){
        // Below API 31 these two permissions do not exist as runtime grants, so true is returned.
        if (Build.VERSION.SDK_INT >= 31) {
            String[] perimssions=new String[]{
                    Manifest.permission.BLUETOOTH_SCAN,
                    Manifest.permission.BLUETOOTH_CONNECT
            };
            return checkPermission(perimssions);
        }else{
            return true;
        }
    }

    /**
     * 蓝牙功能总开关
     */
    public static boolean checkBleSwitch(){
        // Returns false for a missing adapter as well as a disabled one, so callers cannot tell
        // the two apart.
        try {
            BluetoothManager bluetoothManager= (BluetoothManager) MyApplication.getInstance().getSystemService(Context.BLUETOOTH_SERVICE);
            BluetoothAdapter mBluetoothAdapter=bluetoothManager.getAdapter();
            // 蓝牙是否已开启
            return mBluetoothAdapter != null && mBluetoothAdapter.isEnabled();
        } catch (Exception e) {
            // 异常，视为没有打开蓝牙
            return false;
        }
    }

    /**
     * 定位相关权限
     */
    public static boolean checkLocationPermission(){
        String[] perimssions=new String[]{
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
        };
        return checkPermission(perimssions);
    }

    /**
     * 定位功能总开关
     */
    public static boolean checkLocationSwitch(){
        LocationManager locationManager =
                (LocationManager) MyApplication.getInstance().getSystemService(Context.LOCATION_SERVICE);

        // Either provider being enabled counts as location on; only both off returns false.
        boolean isGpsProviderEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean isNetworkProviderEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);

        return isGpsProviderEnabled || isNetworkProviderEnabled;
    }

    /**
     * wifi连接功能总开关
     */
    public static boolean checkWlanSwitch(){
        // Obtained through the application context; true exactly when the Wi-Fi radio is enabled,
        // whether or not it is connected.
        WifiManager wifiManager = (WifiManager) MyApplication.getInstance().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        if (!wifiManager.isWifiEnabled()) {
            return false;
        }
        return true;
    }

    /**
     * 白名单权限开关
     */
    public static boolean checkBatteryPermission(){
        // True when this package is already exempt from battery optimization, which is the case
        // where BATTERY_WHITELIST gets no entry.
        return FcfrtAppBhUtils.isIgnoringBatteryOptimizations(MyApplication.getInstance());
    }

    /**
     * Stops at the first permission that is not granted; an empty array returns true. Checks go
     * against the application context, so no activity is needed.
     */
    public static boolean checkPermission(String[] perimssions){
        for (int i=0;i<perimssions.length;i++){
            if (MyApplication.getInstance().checkSelfPermission(perimssions[i])!=PackageManager.PERMISSION_GRANTED){
                return false;
            }
        }
        return true;
    }

    /**
     * Returns true if the system says a rationale should be shown for at least one permission, and
     * false when none qualifies or the array is empty. The loop does not stop early, and true
     * means a rationale is due.
     */
    public static boolean checkPermissionNeverRemind(Activity activity,String[] perimssions){
        boolean shouldShowRationale=false;
        for (String perimssion:perimssions){
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity,perimssion)){
                shouldShowRationale=true;
            }
        }
        return shouldShowRationale;
    }

    /**
     * Sends the same enable request as the SWITCH_BLE entry, but unlike that entry it does not
     * check checkBlePermission first.
     */
    public static void jumpOpenBleSwitch(Activity activity){
        Intent intent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
        activity.startActivityForResult(intent,PermissionUtil.SWITCH_BLE);
    }

    public static void jumpOpenLocationSwitch(Activity activity){
        activity.startActivityForResult(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS),SWITCH_LOCATION);
    }

    public static void jumpOpenBatteryPermission(Activity activity){
        FcfrtAppBhUtils.requestIgnoreBatteryOptimizations(activity,BATTERY_WHITELIST);
    }

    /**
     * Hands BACKGROUND_KEEP_ALIVE to FcfrtAppBhUtils, which stores it as its request code before
     * opening a device-specific startup or background settings page.
     */
    public static void jumpOpenBackgroundPermission(Activity activity){
        FcfrtAppBhUtils.checkBackgroundPermission(activity,BACKGROUND_KEEP_ALIVE);
    }

    /**
     * Type ids double as request codes and share one number space: 1xxx for runtime permissions,
     * 2xxx for system switches and 3xxx for battery and background settings, so each callback code
     * maps back to one type.
     */
    public static final int PERMISSION_BLE=1001;
    public static final int PERMISSION_LOCATION=1002;
    public static final int PERMISSION_CAMERA=1003;
    public static final int PERMISSION_FILE=1004;
    public static final int PERMISSION_RECORD=1005;
    public static final int PERMISSION_NOTIFICATION=1006;

    public static final int SWITCH_BLE=2001;
    public static final int SWITCH_LOCATION=2002;
    public static final int SWITCH_WIFI=2003;

    public static final int BATTERY_WHITELIST=3001;
    public static final int BACKGROUND_KEEP_ALIVE=3002;
}
