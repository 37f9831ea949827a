package lamp;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.sylatia.bolang.ble.BleService;
import com.sylatia.bolang.config.DeviceTypeConfig;

import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * Stand-in for a Bluetooth LE lamp, which these machines lack, built on Robolectric's Bluetooth
 * shadows. It advertises the name and manufacturer data DeviceTypeConfig accepts for one
 * category, accepts every connection, offers the service and characteristics BleService looks
 * for, keeps every frame the app writes and notifies the app of any frame it is given.
 */
public class Lamp {
    private final BluetoothDevice device;
    private final BluetoothGattCharacteristic notifyCharacteristic;
    private final List<byte[]> written = new ArrayList<>();
    private final ScanResult advertised;

    /** A lamp of the given category and version at address; the phone's Bluetooth must be on. */
    public Lamp(String address, int category, int version) {
        BluetoothAdapter adapter = ((BluetoothManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
        device = adapter.getRemoteDevice(address);
        String name = DeviceTypeConfig.getInstance().getDeviceTypeInCode(category).getDeviceNameList().get(0);
        shadowOf(device).setName(name);

        BluetoothGattService service = new BluetoothGattService(BleService.SERVICE_UUID, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        service.addCharacteristic(new BluetoothGattCharacteristic(BleService.WRITE_UUID,
                BluetoothGattCharacteristic.PROPERTY_WRITE, BluetoothGattCharacteristic.PERMISSION_WRITE) {
            @Override
            public boolean setValue(byte[] value) {
                written.add(value.clone());
                return super.setValue(value);
            }
        });
        notifyCharacteristic = new BluetoothGattCharacteristic(BleService.NOTIFY_UUID,
                BluetoothGattCharacteristic.PROPERTY_NOTIFY, BluetoothGattCharacteristic.PERMISSION_READ);
        notifyCharacteristic.addDescriptor(new BluetoothGattDescriptor(BleService.CLIENT_CONFIG_UUID,
                BluetoothGattDescriptor.PERMISSION_READ | BluetoothGattDescriptor.PERMISSION_WRITE));
        service.addCharacteristic(notifyCharacteristic);
        // Answers each connection a moment later, as a real lamp does, not inside connectGatt.
        shadowOf(device).setGattConnectionInterceptor(gatt -> {
            shadowOf(gatt).addDiscoverableService(service);
            shadowOf(gatt).allowCharacteristicNotification(notifyCharacteristic);
            new Handler(Looper.getMainLooper()).post(() -> shadowOf(gatt).notifyConnection(address));
        });

        // Flags, complete local name, then manufacturer data: test company id 0xFFFF, category, version.
        ByteArrayOutputStream advertisement = new ByteArrayOutputStream();
        advertisement.write(new byte[]{2, 0x01, 0x06}, 0, 3);
        advertisement.write(name.length() + 1);
        advertisement.write(0x09);
        advertisement.write(name.getBytes(), 0, name.length());
        advertisement.write(new byte[]{5, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) category, (byte) version}, 0, 6);
        advertised = new ScanResult(device, ScanRecord.parseFromBytes(advertisement.toByteArray()), -50, 0);
        shadowOf(adapter.getBluetoothLeScanner()).addScanResult(advertised);
    }

    /** Advertises again, as a lamp that comes in range: a scan going on now hears it. */
    public void advertise() {
        BluetoothAdapter adapter = ((BluetoothManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
        for (ScanCallback callback : shadowOf(adapter.getBluetoothLeScanner()).getScanCallbacks()) {
            callback.onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, advertised);
        }
    }

    /** Every frame the app has written, oldest first. */
    public List<byte[]> getWritten() {
        return written;
    }

    /** Sends the app a frame as a notification on the lamp's notify characteristic. */
    public void sendFrame(byte[] frame) {
        List<BluetoothGatt> gatts = shadowOf(device).getBluetoothGatts();
        BluetoothGatt gatt = gatts.get(gatts.size() - 1);
        shadowOf(gatt).getGattCallback().onCharacteristicChanged(gatt, notifyCharacteristic, frame);
    }

    /** Drops the connection with the given GATT status (133 for the error Android gives a failed link). */
    public void drop(int status) {
        shadowOf(device).simulateGattConnectionChange(status, BluetoothGatt.STATE_DISCONNECTED);
    }
}
