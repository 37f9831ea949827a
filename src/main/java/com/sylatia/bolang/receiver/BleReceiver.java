/*
 * Receives Bluetooth device broadcasts and forwards each one to the Handlebroadcast callback set
 * on it. The action names are the package name plus a suffix, except the system adapter state
 * action. onReceive reads the optional extras once, then matches the action against each constant
 * and calls the matching handler method.
 */
package com.sylatia.bolang.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.sylatia.bolang.MyApplication;
import com.sylatia.bolang.domain.Handlebroadcast;

public class BleReceiver extends BroadcastReceiver {

    public static final String DEVICE_ADDRESS = "device_address";
    public static final String DEVICE_NAME = "device_name";
    public static final String DEVICE_BROADCAST = "device_broadcast";
    public static final String DEVICE_DATA = "device_data";

    /**
     * These names are built when the class loads, so MyApplication.getInstance() must already
     * return the running application by then.
     */
    public static final String ACTION_DEV_SCANNING = MyApplication.getInstance().getPackageName() + ".action.device_scanning";
    public static final String ACTION_DEV_STOP_SCAN = MyApplication.getInstance().getPackageName() + ".action.device_stop_scan";
    public static final String ACTION_DEV_QUALIFIED = MyApplication.getInstance().getPackageName() + ".action.device_qualified_equipment";
    public static final String ACTION_DEV_BACK_CONNECT_QUALIFIED = MyApplication.getInstance().getPackageName() + ".action.device_back_connect_qualified_equipment";
    public static final String ACTION_DEV_GATT_SERVICE_DISCOVERED = MyApplication.getInstance().getPackageName() + ".action.device_gatt_services_discovered";
    public static final String CONNECT113 = MyApplication.getInstance().getPackageName() + ".action_no_connected_113";

    public static final String ACTION_DEV_CONNECTED = MyApplication.getInstance().getPackageName() + ".action.device_connected";
    public static final String ACTION_DEV_DISCONNECTED = MyApplication.getInstance().getPackageName() + ".action.device_disconnected";
    public static final String ACTION_LOST_REMOVE = MyApplication.getInstance().getPackageName() + ".action.action_lost_remove";

    public static final String ACTION_DEV_DATA = MyApplication.getInstance().getPackageName() + ".action_device_data";
    public static final String ACTION_DEV_SEND_ERR = MyApplication.getInstance().getPackageName() + ".action_dev_find_err";

    /**
     * This is the platform's own adapter state action, so it has no package prefix and can come
     * from the system rather than from this app.
     */
    public static final String ACTION_DEV_ACTION_STATE_CHANGED = "android.bluetooth.adapter.action.STATE_CHANGED";

    /**
     * Must be set through setHandlebroadcast before any broadcast arrives, because onReceive calls
     * it without checking for null.
     */
    private Handlebroadcast handlebroadcast;

    public Handlebroadcast getHandlebroadcast() {
        return handlebroadcast;
    }

    public void setHandlebroadcast(Handlebroadcast handlebroadcast) {
        this.handlebroadcast = handlebroadcast;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The early actions are compared with action.equals, so the intent must carry an action;
        // the later ones call equals on the constant instead.
        String action = intent.getAction();
        String address = null;
        String name = null;
        String broadcast=null;
        String data=null;
        // Any key that is missing, or an intent with no extras at all, leaves that field null, so
        // a handler may get a null name, address, broadcast or data. For example, the scanning
        // intents need no extras.
        if (null != intent.getExtras()) {
            address = intent.getExtras().getString(DEVICE_ADDRESS, null);
            name = intent.getExtras().getString(DEVICE_NAME, null);
            broadcast = intent.getExtras().getString(DEVICE_BROADCAST, null);
            data = intent.getExtras().getString(DEVICE_DATA, null);
        }

        //开始扫描
        if (action.equals(ACTION_DEV_SCANNING)) {
            // Each action string is distinct, and each branch returns after its handler, so
            // exactly one handler runs per intent and unknown actions are ignored.
            handlebroadcast.scaning();
            Log.e("开始扫描设备","！");
            return;
        }
        //停止扫描
        if (action.equals(ACTION_DEV_STOP_SCAN)) {
            handlebroadcast.stopScan();
            Log.e("停止扫描设备","！");
            return;
        }

        //扫到了符合要求的设备
        if (action.equals(ACTION_DEV_QUALIFIED)) {
            handlebroadcast.qualifind(name,address,broadcast);
            Log.e("扫到了符合要求的设备","！");
            return;
        }

        //找到了连接过的设备
        if (action.equals(ACTION_DEV_BACK_CONNECT_QUALIFIED)) {
            handlebroadcast.backConnectQualifind(name,address,broadcast);
            return;
        }

        //连接设备
        if (action.equals(ACTION_DEV_CONNECTED)) {
            handlebroadcast.connected(name,address);
            return;
        }
        //发现服务
        if (action.equals(ACTION_DEV_GATT_SERVICE_DISCOVERED)) {
            handlebroadcast.disService(address);
            return;
        }

        //设备断开连接
        if (action.equals(ACTION_DEV_DISCONNECTED)) {
            // The disconnect handler gets only the address, never the name.
            Log.i("TAG", "设备(" + address + ")已断开连接 ...");
            handlebroadcast.disConnect(address);
            return;
        }

        //滑动删除设备
        if (action.equals(ACTION_LOST_REMOVE)) {
            Log.e("滑动删除设备","！");
            handlebroadcast.removeDevice(address);
            return;
        }

        //发生113错误
        if (CONNECT113.equals(action)) {
            Log.e("设备发生113错误","！");
            handlebroadcast.connect113(address);
            return;
        }

        //设备发生错误
        if (ACTION_DEV_SEND_ERR.equals(action)) {
            handlebroadcast.senderr(address);
            return;
        }

        //设备返回数据
        if (ACTION_DEV_DATA.equals(action)) {
            Log.e("设备返回数据","！" + data);
            handlebroadcast.processData(address,data);
            return;
        }

        //系统蓝牙状态消息
        if (ACTION_DEV_ACTION_STATE_CHANGED.equals(action)) {
            Log.e("系统蓝牙状态","！");
            // The adapter state comes from the platform's state extra, and defaults to 0 when that
            // extra is absent.
            handlebroadcast.bluetoothState(intent.getIntExtra("android.bluetooth.adapter.extra.STATE",0));
        }
    }
}
