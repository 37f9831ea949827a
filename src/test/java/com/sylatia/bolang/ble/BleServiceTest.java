/*
 * Drives BleService through a whole lamp session under Robolectric: scanning, qualifying the
 * advertisement, connecting, writing, receiving and losing the link. It also covers a failed link,
 * a link the app closes and the delayed-send throttle. setUp binds the service and registers a
 * BleBroadcast whose callbacks append one string per event to events, so each test reads the
 * reports in order with events.remove(0) or compares the whole list. Lamp plays the peripheral at
 * ADDRESS: it records written frames, sends frames and drops the link with a given status. Work
 * posted to the paused main looper runs only when a test calls idle() or idleFor.
 */
package com.sylatia.bolang.ble;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.sylatia.bolang.config.DeviceTypeConfig;
import com.sylatia.bolang.domain.DeviceScanType;
import com.sylatia.bolang.util.BleUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import lamp.Lamp;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BleServiceTest {
    /**
     * Every expected event string is built from this address, so it has to be the one the Lamp is
     * created with.
     */
    private static final String ADDRESS = "AA:BB:CC:DD:EE:0C";
    /**
     * Filled by the broadcast callbacks and consumed front first, so one leftover or missing event
     * shifts every later assertion in a test.
     */
    private final List<String> events = new ArrayList<>();
    private Lamp lamp;
    private BleService service;

    /** As BaseActivity joins them: the bound service and a registered broadcast. */
    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        // Both Bluetooth permissions are granted and the shadow adapter is switched on before the
        // service is created, so the service starts with Bluetooth usable.
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT);
        shadowOf(((BluetoothManager) app.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter()).setEnabled(true);
        lamp = new Lamp(ADDRESS, 12, 1);
        // The service is created through Robolectric so its onCreate runs; onBind is then called
        // directly and the LocalBinder hands back the instance the tests drive.
        BleService created = Robolectric.buildService(BleService.class).create().get();
        service = ((BleService.LocalBinder) created.onBind(new Intent(app, BleService.class))).getService();
        BleBroadcast bleBroadcast = new BleBroadcast(app);
        bleBroadcast.registerReceiver();
        bleBroadcast.setBleBroadProcess(new BleBroadcast.BleBroadProcess() {
            @Override public void baQualifind(String deviceName, String address, String data) { events.add("qualified " + deviceName + " " + address + " " + data); }
            @Override public void baConnected(String deviceName, String address) { events.add("connected " + deviceName + " " + address); }
            @Override public void baConnect113(String address) { events.add("113 " + address); }
            @Override public void baDisConnect(String address) { events.add("disconnected " + address); }
            @Override public void baProcessData(String address, String value) { events.add("data " + address + " " + value); }
        });
    }

    @Test
    public void findsConnectsDrivesAndLosesALamp() {
        DeviceScanType.DeviceScanData tile = tileOf(12);
        // The scan is limited to the names the category-12 tile filters on; idle() then runs the
        // posted result so the qualified event is in the list.
        service.scanLeDevice(true, tile.getDevice_filter_name());
        idle();
        // The event splits into the word, the device name, the address and the advertisement hex,
        // which relies on the name having no spaces. Index 1 is the name and index 3 the data,
        // which is checked by category rather than as text.
        String[] qualified = events.remove(0).split(" ");
        assertEquals("qualified WakeUpLight " + ADDRESS, qualified[0] + " " + qualified[1] + " " + qualified[2]);
        // AddDeviceFragment's check of the reported advertisement
        assertEquals(12, DeviceTypeConfig.getInstance().checkDeviceTypeData(tile, qualified[1], BleUtil.hexString2ByteArray(qualified[3])).getCategory_number());

        service.connect(ADDRESS);
        idle();
        assertEquals("connected WakeUpLight " + ADDRESS, events.remove(0));

        // Hex in either case is accepted: "5A1C01ff" reaches the lamp as the four bytes 5A 1C 01
        // FF, with no looper step needed.
        service.sendDataToDevice("5A1C01ff", ADDRESS);
        assertArrayEquals(new byte[]{0x5A, 0x1C, 0x01, (byte) 0xFF}, lamp.getWritten().get(0));

        // Incoming bytes come back as upper-case hex: 5A 22 0B is reported as "5A220B".
        lamp.sendFrame(new byte[]{0x5A, 0x22, 0x0B});
        idle();
        assertEquals("data " + ADDRESS + " 5A220B", events.remove(0));

        // A drop with status 8 reaches the app as a plain disconnect, and the size check after it
        // shows nothing else was reported in the session.
        lamp.drop(8);
        idle();
        assertEquals("disconnected " + ADDRESS, events.remove(0));
        assertEquals(0, events.size());
    }

    @Test
    public void aLinkThatFailsReportsThe113Error() {
        connectLamp();
        // With status 133 the only event is the 113 callback; no disconnected event comes with it.
        lamp.drop(133);
        idle();
        assertEquals(Arrays.asList("113 " + ADDRESS), events);
    }

    /** Otherwise BaseFragment.baDisConnect would reconnect a lamp the user let go. */
    @Test
    public void aLinkTheAppClosesReportsNoDisconnect() {
        connectLamp();
        service.disConnectandClose(ADDRESS);
        idle();
        assertEquals(0, events.size());
    }

    @Test
    public void delayedFramesGoOutAsTheNewestOnePerInterval() {
        connectLamp();
        // Two frames queued back to back within one interval: nothing is written yet. After 100 ms
        // of looper time only the second, 5A 06 02, has gone out, so the first was replaced, not
        // queued.
        service.sendDataDelayed("5A0401", ADDRESS);
        service.sendDataDelayed("5A0602", ADDRESS);
        assertEquals(0, lamp.getWritten().size());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(1, lamp.getWritten().size());
        assertArrayEquals(new byte[]{0x5A, 0x06, 0x02}, lamp.getWritten().get(0));
    }

    private void connectLamp() {
        service.connect(ADDRESS);
        idle();
        // The connected event is dropped so a test sees only what its own steps cause.
        events.clear();
    }

    /**
     * Returns the first tile, in config order, whose category list contains the number, or null
     * when none does.
     */
    private static DeviceScanType.DeviceScanData tileOf(int category) {
        for (DeviceScanType group : DeviceTypeConfig.getInstance().getDeviceTypeDataList().getDeviceTypeList()) {
            for (DeviceScanType.DeviceScanData tile : group.getDevice_data()) {
                if (tile.getDevice_category_number().contains(category)) {
                    return tile;
                }
            }
        }
        return null;
    }

    private static void idle() {
        // Runs only tasks already due on the paused main looper; delayed ones need idleFor with a
        // duration.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
