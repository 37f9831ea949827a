package com.sylatia.bolang.ble;

import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;

import com.sylatia.bolang.domain.Handlebroadcast;
import com.sylatia.bolang.receiver.BleReceiver;

/**
 * Receives BleService's events and the phone's Bluetooth state through a BleReceiver and hands
 * them to one BleBroadProcess, the one the page on screen set last.
 */
public class BleBroadcast {
    private Context context;
    private BleReceiver bleReceiver = new BleReceiver();
    /**
     * The default does nothing, so events that arrive before a page sets its own are dropped.
     */
    private BleBroadProcess bleBroadProcess = new BleBroadProcess();

    /**
     * The page's side of the events. Every callback does nothing here, so a page overrides only
     * the ones it needs.
     */
    public static class BleBroadProcess {
        public void baBluetoothState(int state) { }
        public void baQualifind(String deviceName, String address, String data) { }
        public void baBackConnectQualifind(String deviceName, String address, String data) { }
        public void baConnected(String deviceName, String address) { }
        public void baConnect113(String address) { }
        public void baDisConnect(String address) { }
        public void baProcessData(String address, String value) { }
    }

    public BleBroadcast(Context context) {
        this.context = context;
        // BleReceiver hands over name before address, whatever Handlebroadcast calls them.
        bleReceiver.setHandlebroadcast(new Handlebroadcast() {
            // Each event goes to whichever process is set when the event arrives, not the one set
            // at registration.
            @Override public void processData(String address, String data) { bleBroadProcess.baProcessData(address, data); }
            @Override public void qualifind(String name, String address, String broadcast) { bleBroadProcess.baQualifind(name, address, broadcast); }
            @Override public void backConnectQualifind(String name, String address, String broadcast) { bleBroadProcess.baBackConnectQualifind(name, address, broadcast); }
            @Override public void connected(String name, String address) { bleBroadProcess.baConnected(name, address); }
            @Override public void connect113(String address) { bleBroadProcess.baConnect113(address); }
            @Override public void disConnect(String address) { bleBroadProcess.baDisConnect(address); }
            @Override public void bluetoothState(int state) { bleBroadProcess.baBluetoothState(state); }
            // No page acts on these.
            @Override public void scaning() { }
            @Override public void stopScan() { }
            @Override public void senderr(String address) { }
            @Override public void removeDevice(String address) { }
            @Override public void disService(String address) { }
        });
    }

    /**
     * This replaces the previous process, so only one page at a time gets the events.
     */
    public void setBleBroadProcess(BleBroadProcess bleBroadProcess) {
        this.bleBroadProcess = bleBroadProcess;
    }

    /**
     * Call this once per instance; unregisterReceiver undoes it with the same context.
     */
    public void registerReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(BleReceiver.ACTION_DEV_SCANNING);
        filter.addAction(BleReceiver.ACTION_DEV_STOP_SCAN);
        filter.addAction(BleReceiver.ACTION_DEV_QUALIFIED);
        filter.addAction(BleReceiver.ACTION_DEV_BACK_CONNECT_QUALIFIED);
        filter.addAction(BleReceiver.ACTION_DEV_GATT_SERVICE_DISCOVERED);
        filter.addAction(BleReceiver.CONNECT113);
        filter.addAction(BleReceiver.ACTION_DEV_CONNECTED);
        filter.addAction(BleReceiver.ACTION_DEV_DISCONNECTED);
        filter.addAction(BleReceiver.ACTION_LOST_REMOVE);
        filter.addAction(BleReceiver.ACTION_DEV_DATA);
        filter.addAction(BleReceiver.ACTION_DEV_SEND_ERR);
        filter.addAction(BleReceiver.ACTION_DEV_ACTION_STATE_CHANGED);
        // Android 14 requires apps that target it to say whether other apps may reach the receiver.
        if (Build.VERSION.SDK_INT >= 33) {
            context.registerReceiver(bleReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            context.registerReceiver(bleReceiver, filter);
        }
    }

    public void unregisterReceiver() {
        // Android throws IllegalArgumentException for a receiver that is not registered, so call
        // this only after registerReceiver.
        context.unregisterReceiver(bleReceiver);
    }
}
