package com.sylatia.bolang.ble;

import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.content.Intent;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import com.sylatia.bolang.receiver.BleReceiver;
import com.sylatia.bolang.util.BleUtil;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The Bluetooth LE link to the lamps. It scans for them, keeps one GATT connection per lamp
 * address, turns on the lamp's notifications, writes frames given as hex text and reports every
 * event as a broadcast that BleReceiver reads.
 */
public class BleService extends Service {
    /**
     * The lamp's GATT service, the characteristic frames are written to, the one it notifies on
     * and that one's notification switch. Nothing in the code fixed them; fff0 is the usual one.
     */
    public static final UUID SERVICE_UUID = UUID.fromString("0000fff0-0000-1000-8000-00805f9b34fb");
    public static final UUID WRITE_UUID = UUID.fromString("0000fff2-0000-1000-8000-00805f9b34fb");
    public static final UUID NOTIFY_UUID = UUID.fromString("0000fff1-0000-1000-8000-00805f9b34fb");
    public static final UUID CLIENT_CONFIG_UUID = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
    /** The status Android gives a connection that failed to come up (the "113" of CONNECT113). */
    private static final int GATT_ERROR = 133;
    /** sendDataDelayed writes at most one frame per address in this many milliseconds. */
    private static final long DELAY_TIME = 100;

    private final LocalBinder binder = new LocalBinder();
    /**
     * The handler uses the main looper, so delayed writes run on the main thread. delayedData is a
     * plain HashMap, so sendDataDelayed must also be called on the main thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private BluetoothAdapter bluetoothAdapter;
    /** This and backConnectAddress are read on Bluetooth threads too. */
    private final Map<String, BluetoothGatt> gattMap = new ConcurrentHashMap<>();
    /** Newest frame waiting in sendDataDelayed, per address. */
    private final Map<String, String> delayedData = new HashMap<>();
    /** Addresses connected through backToConnectDevice whose connection has not come up yet. */
    private final Set<String> backConnectAddress = Collections.synchronizedSet(new HashSet<String>());
    private boolean backConnect;
    private List<String> filterNames;

    public class LocalBinder extends Binder {
        public BleService getService() {
            return BleService.this;
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // This is null on hardware without Bluetooth, and then every scan and connect here throws.
        bluetoothAdapter = ((BluetoothManager) getSystemService(BLUETOOTH_SERVICE)).getAdapter();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    /**
     * Starts or stops the scan. While it runs, every lamp whose advertised name is one of
     * filterNames is reported with ACTION_DEV_QUALIFIED, as often as it advertises.
     */
    public void scanLeDevice(boolean enable, List<String> filterNames) {
        if (enable) {
            // The list is kept for onScanResult, which compares the trimmed advertised name, so
            // entries must carry no surrounding spaces.
            this.filterNames = filterNames;
            broadcast(BleReceiver.ACTION_DEV_SCANNING, null);
            // There is no timeout; the scan runs until scanLeDevice(false).
            bluetoothAdapter.getBluetoothLeScanner().startScan(scanCallback);
        } else {
            bluetoothAdapter.getBluetoothLeScanner().stopScan(scanCallback);
            broadcast(BleReceiver.ACTION_DEV_STOP_SCAN, null);
        }
    }

    /**
     * Marks the next connect as a reconnect to a bound lamp: Android keeps waiting for the lamp and
     * connects when it comes in range, and ACTION_DEV_BACK_CONNECT_QUALIFIED reports it found.
     */
    public void backToConnectDevice(boolean backConnect) {
        this.backConnect = backConnect;
    }

    /**
     * Connects to the lamp at address, replacing a link still held for it. ACTION_DEV_CONNECTED
     * follows once its notifications are on.
     */
    public void connect(String address) {
        // The old link is closed first. Its late callbacks then fail the gattMap identity check
        // and report nothing.
        closeDevice(address);
        if (backConnect) {
            backConnectAddress.add(address);
        }
        // connectGatt's second argument is autoConnect. It is true only for a reconnect marked by
        // backToConnectDevice.
        gattMap.put(address, bluetoothAdapter.getRemoteDevice(address).connectGatt(this, backConnect, gattCallback));
        // The reconnect flag applies to one connect only.
        backConnect = false;
    }

    /**
     * Writes a frame given as hex text. ACTION_DEV_SEND_ERR reports an address with no lamp link
     * or a write Android refuses.
     */
    public void sendDataToDevice(String data, String address) {
        BluetoothGatt gatt = gattMap.get(address);
        // A missing link and services not yet discovered both give a null service, and both report
        // as a send error.
        BluetoothGattService service = gatt == null ? null : gatt.getService(SERVICE_UUID);
        if (service == null) {
            broadcast(BleReceiver.ACTION_DEV_SEND_ERR, address);
            return;
        }
        BluetoothGattCharacteristic characteristic = service.getCharacteristic(WRITE_UUID);
        characteristic.setValue(BleUtil.hexString2ByteArray(data));
        // Android runs one GATT operation at a time per link. A write made while another is
        // pending returns false and is reported as a send error.
        if (!gatt.writeCharacteristic(characteristic)) {
            broadcast(BleReceiver.ACTION_DEV_SEND_ERR, address);
        }
    }

    /**
     * For a stream of frames, such as a slider being dragged: the frame is written DELAY_TIME ms
     * after the first one that waits, and a newer frame for the same address takes the place of
     * the waiting one.
     */
    public void sendDataDelayed(String data, final String address) {
        // put returns null only when no frame was waiting, so one runnable is posted per burst.
        // Example: frame A at 0 ms and frame B at 40 ms give a single write of B at 100 ms.
        if (delayedData.put(address, data) == null) {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // remove empties the slot, so the next frame starts a new 100 ms wait.
                    sendDataToDevice(delayedData.remove(address), address);
                }
            }, DELAY_TIME);
        }
    }

    /** Drops the link to the lamp for good; no ACTION_DEV_DISCONNECTED follows. */
    public void disConnectandClose(String address) {
        // The link leaves gattMap before the disconnect, so the callback's identity check drops
        // its disconnect event.
        BluetoothGatt gatt = gattMap.remove(address);
        if (gatt != null) {
            gatt.disconnect();
            gatt.close();
        }
        // ACTION_LOST_REMOVE is sent even when no link was held for the address.
        broadcast(BleReceiver.ACTION_LOST_REMOVE, address);
    }

    /** Releases a link that is already down, as after the 113 error. */
    public void closeDevice(String address) {
        BluetoothGatt gatt = gattMap.remove(address);
        if (gatt != null) {
            gatt.close();
        }
    }

    private final ScanCallback scanCallback = new ScanCallback() {
        @Override
        public void onScanResult(int callbackType, ScanResult result) {
            String name = result.getScanRecord().getDeviceName();
            // The name is matched trimmed, but the untrimmed name is what gets broadcast.
            if (name != null && filterNames.contains(name.trim())) {
                Intent intent = new Intent(BleReceiver.ACTION_DEV_QUALIFIED);
                intent.putExtra(BleReceiver.DEVICE_NAME, name);
                intent.putExtra(BleReceiver.DEVICE_ADDRESS, result.getDevice().getAddress());
                // The whole raw record goes out as hex, and DeviceTypeConfig reads the category
                // and version from it.
                intent.putExtra(BleReceiver.DEVICE_BROADCAST, toHex(result.getScanRecord().getBytes()));
                sendBroadcast(intent);
            }
        }
    };

    private final BluetoothGattCallback gattCallback = new BluetoothGattCallback() {
        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            String address = gatt.getDevice().getAddress();
            // A link closed by disConnectandClose or replaced by connect reports nothing more.
            if (gattMap.get(address) != gatt) {
                return;
            }
            if (newState == BluetoothProfile.STATE_CONNECTED) {
                // remove returns true only the first time, so a reconnect is reported once.
                if (backConnectAddress.remove(address)) {
                    sendNamedBroadcast(BleReceiver.ACTION_DEV_BACK_CONNECT_QUALIFIED, gatt);
                }
                // Services are discovered only after the link is up; onServicesDiscovered follows.
                gatt.discoverServices();
            } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                // The entry stays in gattMap after a disconnect, and only closeDevice, connect or
                // disConnectandClose release it.
                broadcast(status == GATT_ERROR ? BleReceiver.CONNECT113 : BleReceiver.ACTION_DEV_DISCONNECTED, address);
            }
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            String address = gatt.getDevice().getAddress();
            BluetoothGattService service = gatt.getService(SERVICE_UUID);
            if (service == null) {
                broadcast(BleReceiver.ACTION_DEV_SEND_ERR, address);
                return;
            }
            BluetoothGattCharacteristic characteristic = service.getCharacteristic(NOTIFY_UUID);
            // Enabling locally only routes notifications; the descriptor write below makes the
            // lamp send them.
            gatt.setCharacteristicNotification(characteristic, true);
            BluetoothGattDescriptor descriptor = characteristic.getDescriptor(CLIENT_CONFIG_UUID);
            descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
            gatt.writeDescriptor(descriptor);
            // This event goes out before the descriptor write completes, so frames must still wait
            // for ACTION_DEV_CONNECTED.
            broadcast(BleReceiver.ACTION_DEV_GATT_SERVICE_DISCOVERED, address);
        }

        /** The lamp is ready once its notifications are on; only then may frames be written. */
        @Override
        public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
            // This is sent whatever status the write ends with.
            sendNamedBroadcast(BleReceiver.ACTION_DEV_CONNECTED, gatt);
        }

        /** Android below 13 calls this form only. */
        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
            onCharacteristicChanged(gatt, characteristic, characteristic.getValue());
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, byte[] value) {
            Intent intent = new Intent(BleReceiver.ACTION_DEV_DATA);
            intent.putExtra(BleReceiver.DEVICE_ADDRESS, gatt.getDevice().getAddress());
            intent.putExtra(BleReceiver.DEVICE_DATA, toHex(value));
            sendBroadcast(intent);
        }
    };

    /**
     * address is null for the scan events, and then the extra is null.
     */
    private void broadcast(String action, String address) {
        Intent intent = new Intent(action);
        intent.putExtra(BleReceiver.DEVICE_ADDRESS, address);
        sendBroadcast(intent);
    }

    private void sendNamedBroadcast(String action, BluetoothGatt gatt) {
        Intent intent = new Intent(action);
        intent.putExtra(BleReceiver.DEVICE_NAME, gatt.getDevice().getName());
        intent.putExtra(BleReceiver.DEVICE_ADDRESS, gatt.getDevice().getAddress());
        sendBroadcast(intent);
    }

    /** Bytes as upper-case hex text, the form the frame parsers read. */
    private static String toHex(byte[] bytes) {
        StringBuilder stringBuilder = new StringBuilder();
        for (byte b : bytes) {
            // Java formats a negative byte as its unsigned value, so -1 becomes FF and each byte
            // is always two characters.
            stringBuilder.append(String.format("%02X", b));
        }
        return stringBuilder.toString();
    }
}
