/*
 * Checks the rules the category 1 lamp's features rest on, one rule per test. The tests cover what
 * is written when MainActivity starts with timers stored, and how
 * DataProcessUtil.BasicProcessBleData sorts frames by address and type and which fields a state
 * reply changes. They also cover the default state sent after leaving the scenes page, and removal
 * of a lamp from a signed-in account through NetWorkManager. Each test builds its own Lamp and
 * stored data after setUp and reads written frames back as hex.
 */
package com.sylatia.bolang.ui.fragment.deviceDetails.swipePageItem.device_0_0;

import android.os.Looper;

import com.sylatia.bolang.Harness;
import com.sylatia.bolang.R;
import com.sylatia.bolang.db.sharepreference.SettingSP;
import com.sylatia.bolang.domain.DeviceInfo;
import com.sylatia.bolang.domain.device_0_0.DefiniteTimeData_0_0;
import com.sylatia.bolang.domain.device_0_0.DeviceInfo_0_0;
import com.sylatia.bolang.network.NetWorkManager;
import com.sylatia.bolang.ui.activity.MainActivity;
import com.sylatia.bolang.ui.fragment.HomeFragment;
import com.sylatia.bolang.util.DataProcessUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import lamp.Lamp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The rules the category 1 lamp's jobs rest on: its frames, how they are read, its defaults. */
@RunWith(RobolectricTestRunner.class)
public class Device_0_0RulesTest {
    /**
     * Frames and stored timers are keyed by this address; the parsing test uses a second address
     * to show that a frame for a lamp not in the list is rejected.
     */
    private static final String ADDRESS = "AA:BB:CC:DD:EE:01";

    @Before
    public void setUp() {
        Harness.phoneReady();
    }

    private static String hex(byte[] frame) {
        StringBuilder s = new StringBuilder();
        for (byte b : frame) {
            // %02X prints each byte unsigned, so -1 shows as FF.
            s.append(String.format("%02X", b));
        }
        return s.toString();
    }

    private static DefiniteTimeData_0_0.DefiniteTimeInfo timer(int number, int hour) {
        DefiniteTimeData_0_0.DefiniteTimeInfo info = new DefiniteTimeData_0_0.DefiniteTimeInfo();
        info.setNumber(number);
        info.setDefiniteTime_hour(hour);
        // Index 6 of the week array is cleared; with the other entries left as the class sets
        // them, both timers are written with 3F as their last byte.
        info.getWeekArray()[6] = false;
        return info;
    }

    @Test
    public void onConnectTheLampGetsTheTimeOnADateOfTodaysWeekdayThenItsTimersHighestFirst() {
        Harness.tourist();
        Lamp lamp = Harness.boundLamp(ADDRESS, 1, 1);
        DefiniteTimeData_0_0 timers = new DefiniteTimeData_0_0();
        timers.getDefiniteTimeInfoList().add(timer(0, 6));
        timers.getDefiniteTimeInfoList().add(timer(4, 23));
        // The timers are stored in number order, 0 then 4, before MainActivity starts.
        SettingSP.getInstance().setDeviceDefiniteTime(ADDRESS, timers);
        Harness.startMain();
        // 200 ms of main-looper time lets the writes made on connect run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));

        List<byte[]> written = lamp.getWritten();
        String sync = hex(written.get(0));
        // The message argument puts the whole frame in the failure report.
        assertTrue(sync, sync.startsWith("5A0207E508"));
        // The byte after the ten checked characters is read as a day of the month in the year and
        // month the test fixes. ISO day-of-week runs from Monday 1 to Sunday 7, and % 7 + 1 maps
        // it to Calendar's Sunday 1 to Saturday 7: Sunday 7 becomes 1 and Monday 1 becomes 2.
        int weekday = LocalDate.of(2021, 8, Integer.parseInt(sync.substring(10, 12), 16)).getDayOfWeek().getValue() % 7 + 1;
        assertEquals(Calendar.getInstance().get(Calendar.DAY_OF_WEEK), weekday);
        // The higher-numbered timer comes first: number 4 at hour 23 (0x17), then number 0 at hour
        // 6.
        assertEquals("5A120401011700013F", hex(written.get(1)));
        assertEquals("5A120001010600013F", hex(written.get(2)));
    }

    @Test
    public void framesAreReadByTypeAndOthersChangeNothing() {
        List<DeviceInfo> list = new ArrayList<>();
        DeviceInfo lamp = new DeviceInfo();
        lamp.setDevice_address(ADDRESS);
        lamp.setCategory_number(1);
        DeviceInfo_0_0 state = new DeviceInfo_0_0();
        // -1 and 77 are markers: the asserts below show that rejected frames and the FF reply
        // leave them as they were.
        state.setSelect_scenes_sort(-1);
        state.setMusic_volume(77);
        lamp.setObjectInfo(state);
        list.add(lamp);

        // Three rejections: an unknown type, a 5A22 frame too short for a state, and a frame from
        // an address not in the list.
        assertEquals(DataProcessUtil.DATA_ERR, DataProcessUtil.BasicProcessBleData(ADDRESS, "5A99000000", list));
        assertEquals(DataProcessUtil.DATA_ERR, DataProcessUtil.BasicProcessBleData(ADDRESS, "5A22000000", list));
        assertEquals(DataProcessUtil.DATA_ERR, DataProcessUtil.BasicProcessBleData("AA:BB:CC:DD:EE:02", "5A0A01", list));
        assertEquals(77, ((DeviceInfo_0_0) list.get(0).getObjectInfo()).getMusic_volume());

        // A 5A0A01 frame returns the music code and sets the play switch.
        assertEquals(DataProcessUtil.DEVICE_REPLY_MUSIC_0_0, DataProcessUtil.BasicProcessBleData(ADDRESS, "5A0A01", list));
        assertTrue(((DeviceInfo_0_0) list.get(0).getObjectInfo()).isMusic_play_switch());
        assertEquals(DataProcessUtil.DEVICE_REPLY_TIMED_0_0, DataProcessUtil.BasicProcessBleData(ADDRESS, "5A2500", list));

        // a reply of FF switches and reports the timer, but keeps the phone's colours, levels and player
        assertEquals(DataProcessUtil.DEVICE_REPLY_BASIC_0_0,
                DataProcessUtil.BasicProcessBleData(ADDRESS, "5A22FF0102010107322814FF0000140100030100020141", list));
        DeviceInfo_0_0 read = (DeviceInfo_0_0) list.get(0).getObjectInfo();
        assertTrue(read.isDevice_switch());
        assertEquals(2, read.getDevice_delay_lave_time_minute());
        assertEquals(3, read.getTurntable_speed());
        assertEquals(77, read.getMusic_volume());
        // White luminance stays 100 and the colour stays 0xFF0000FF instead of taking the frame's
        // values, while the switch, minutes and speed come from the frame.
        assertEquals(100, read.getWhite_light_luminance());
        assertEquals(0xFF0000FF, read.getDevice_color_ipl());
        assertTrue(read.isMusic_play_switch());
        assertEquals(-1, read.getSelect_scenes_sort());
        assertEquals(ADDRESS, list.get(0).getDevice_address());
    }

    @Test
    public void aNewLampStartsFromTheFamilyDefaultsAndLeavingScenesSendsThem() {
        Harness.tourist();
        Lamp lamp = Harness.boundLamp(ADDRESS, 1, 1);
        MainActivity activity = Harness.startMain();
        Harness.openDevice(activity, 0);
        DeviceSwipePageFragment_0_0 page = (DeviceSwipePageFragment_0_0) activity.getSupportFragmentManager().findFragmentById(R.id.fl_fragment);
        // Music, then scenes, then music again: the last move writes the frame checked below.
        page.getBinding().viewPager.setCurrentItem(2, false);
        Harness.idle();
        page.getBinding().viewPager.setCurrentItem(3, false);
        Harness.idle();
        page.getBinding().viewPager.setCurrentItem(2, false);
        Harness.idle();
        // off, lights off, 100/100/100, blue, 100, no breathing, speed 2, music off, sensitivity 100,
        // rhythm 0, volume 30
        assertEquals("5A21000000646464" + "0000FF" + "6400000200006400" + "1E", hex(lamp.getWritten().get(lamp.getWritten().size() - 1)));
    }

    @Test
    public void aSignedInUserRemovesTheLampFromTheAccount() {
        // blockingFirst waits for the first response of each request, so the account, cloud device
        // and binding exist before MainActivity starts.
        long user = NetWorkManager.getRequest().postRegister("", "lamp00@example.com", "secret1", "").blockingFirst().getData().getUser_id();
        Harness.user(user);
        Harness.cloud().addDevice(ADDRESS, 1);
        long deviceId = NetWorkManager.getRequest().postNewBind(user, ADDRESS, "lamp", 1).blockingFirst().getData().getDevice_id();
        Harness.boundLamp(ADDRESS, 1, 1);
        List<DeviceInfo> bound = SettingSP.getInstance().getUserBindDevice();
        // The stored binding gets the cloud device id, so removal from the page can name the cloud
        // record.
        bound.get(0).setDevice_id(deviceId);
        SettingSP.getInstance().setUserBindDevice(bound);
        MainActivity activity = Harness.startMain();
        // The test waits until the container has a fragment before the device is opened.
        Harness.await(() -> activity.getSupportFragmentManager().findFragmentById(R.id.fl_fragment) != null);
        Harness.openDevice(activity, 0);
        DeviceSwipePageFragment_0_0 page = (DeviceSwipePageFragment_0_0) activity.getSupportFragmentManager().findFragmentById(R.id.fl_fragment);

        page.getBinding().tvSetting.performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_remove).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        // Removal goes through the network, so the test waits for HomeFragment instead of idling
        // for a fixed time.
        Harness.await(() -> activity.getSupportFragmentManager().findFragmentById(R.id.fl_fragment) instanceof HomeFragment);

        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.fl_fragment) instanceof HomeFragment);
        assertTrue(SettingSP.getInstance().getUserBindDevice().isEmpty());
        // The account's binding list, fetched again from the cloud, is empty after removal.
        assertTrue(NetWorkManager.getRequest().postAllbind(user).blockingFirst().getData().isEmpty());
    }
}
