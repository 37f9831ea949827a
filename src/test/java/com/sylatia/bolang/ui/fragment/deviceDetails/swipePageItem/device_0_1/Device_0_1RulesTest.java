/*
 * Checks the first lamp family's frame helpers on plain hex strings. BleDataUtil_0_1 turns a 5A22
 * state frame into a DeviceInfo_0_1, or returns null. DataProcessUtil.ProcessBleData_0_1 merges a
 * frame into an entry of a bound-device list and returns a reply code. Each test builds its own
 * one-entry list through bound, and held reads the merged object back out of that entry.
 */
package com.sylatia.bolang.ui.fragment.deviceDetails.swipePageItem.device_0_1;

import com.sylatia.bolang.domain.DeviceInfo;
import com.sylatia.bolang.domain.device_0_1.DeviceInfo_0_1;
import com.sylatia.bolang.util.DataProcessUtil;
import com.sylatia.bolang.util.device_0_1.BleDataUtil_0_1;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The family's frame parsing and how DataProcessUtil merges each reply into the bound lamp. */
@RunWith(RobolectricTestRunner.class)
public class Device_0_1RulesTest {
    private static final String ADDRESS = "AA:BB:CC:DD:EE:01";
    /**
     * Reply status (2 chars), countdown 00:00, on, colour lamps off, lights 5 (white + laser),
     * white 0x40, IPL 0x30, laser 0x20, colour 0080FF, IPL saturation 0x10, colour breathing off,
     * laser breathing on, speed 3, sound on, playing, sensitivity 2, rhythm 4, volume 0x0A,
     * built-in off, song 6.
     */
    private static String state(String status) {
        // The frame is 25 bytes (50 hex characters) in uppercase. Its lights byte 05 sets bits 0
        // and 2, which the assertions read as white on, IPL off and laser on.
        return "5A22" + status + "0000" + "0100" + "05" + "403020" + "0080FF" + "10" + "0001" + "03" + "010102040A0006";
    }

    /**
     * Every call in these tests passes ADDRESS, so this single entry is the one each merge works
     * on. Category and version are varied to test which frames the family accepts.
     */
    private static List<DeviceInfo> bound(int category, int version, DeviceInfo_0_1 held) {
        DeviceInfo info = new DeviceInfo();
        info.setDevice_address(ADDRESS);
        info.setCategory_number(category);
        info.setVersion(version);
        info.setObjectInfo(held);
        List<DeviceInfo> list = new ArrayList<>();
        list.add(info);
        return list;
    }

    /**
     * Reads the entry afresh after each merge, so assertions see whatever object the merge left
     * there rather than the one handed to bound.
     */
    private static DeviceInfo_0_1 held(List<DeviceInfo> list) {
        return (DeviceInfo_0_1) list.get(0).getObjectInfo();
    }

    @Test
    public void theStateFrameIsReadFieldByFieldAndOtherFramesAreRejected() {
        DeviceInfo_0_1 s = (DeviceInfo_0_1) BleDataUtil_0_1.nonSceneAnalyticalData(state("01")).getObjectInfo();
        assertEquals(1, s.getDevice_reply_status());
        assertTrue(s.isDevice_switch());
        assertFalse(s.isColored_lights());
        assertTrue(s.isWhite_light_switch());
        assertFalse(s.isIpl_light_switch());
        assertTrue(s.isLaser_light_switch());
        assertEquals(0x30, s.getIpl_light_luminance());
        assertEquals(0x20, s.getLaser_light_saturation());
        // The colour bytes 0080FF come back with an opaque alpha byte added, as 0xFF0080FF.
        assertEquals(0xFF0080FF, s.getDevice_color_ipl());
        assertFalse(s.isColored_breathing_light_switch());
        assertTrue(s.isLaser_breathing_light_switch());
        assertEquals(3, s.getTurntable_speed());
        assertEquals(2, s.getMusic_sensitivity());
        assertEquals(4, s.getMusic_rhythm_scene());
        assertEquals(0x0A, s.getMusic_volume());
        assertFalse(s.isMusic_Built_in_mode());
        assertEquals(6, s.getMusic_repertoire());

        // A lowercase copy of an otherwise valid frame, a 5A25 timer frame and a 5A22 frame cut to
        // five bytes all give null instead of a state.
        assertNull(BleDataUtil_0_1.nonSceneAnalyticalData(state("01").toLowerCase()));
        assertNull(BleDataUtil_0_1.nonSceneAnalyticalData("5A2500"));
        assertNull(BleDataUtil_0_1.nonSceneAnalyticalData("5A22000105"));
    }

    @Test
    public void aStateFrameKeepsTheSceneRocketAndCycleAndStatusFFKeepsTheLevels() {
        DeviceInfo_0_1 before = new DeviceInfo_0_1();
        before.setSelect_scenes_sort(-1);
        before.setSelect_scenes_item(3);
        before.setRocket_switch(true);
        before.setCycle_switch(true);
        before.setMusic_volume(0x33);
        before.setWhite_light_luminance(0x11);
        List<DeviceInfo> list = bound(4, 1, before);
        // With reply status FF, the merge keeps what the app had set: the scene choice, the rocket
        // and cycle switches, the volume and the white luminance. It also sets the entry's status
        // to 2.
        assertEquals(DataProcessUtil.DEVICE_REPLY_BASIC_0_1, DataProcessUtil.ProcessBleData_0_1(ADDRESS, state("FF"), list));
        DeviceInfo_0_1 now = held(list);
        assertEquals(-1, now.getSelect_scenes_sort());
        assertEquals(3, now.getSelect_scenes_item());
        assertTrue(now.isRocket_switch());
        assertTrue(now.isCycle_switch());
        assertEquals(0x33, now.getMusic_volume());
        assertEquals(0x11, now.getWhite_light_luminance());
        assertEquals(2, list.get(0).getStatus());

        // With status 00 the levels come from the frame instead, giving volume 0x0A and white
        // 0x40.
        DataProcessUtil.ProcessBleData_0_1(ADDRESS, state("00"), list);
        assertEquals(0x0A, held(list).getMusic_volume());
        assertEquals(0x40, held(list).getWhite_light_luminance());
    }

    @Test
    public void rocketFramesCountOnlyForCategory5AndCycleFramesOnlyForVersion2() {
        List<DeviceInfo> rocket = bound(5, 1, new DeviceInfo_0_1());
        // 5A28 is taken only for category 5, and 5A29 only for version 2. The same frames on a
        // category 4 or version 1 lamp return DATA_ERR.
        assertEquals(DataProcessUtil.DEVICE_REPLY_BASIC_0_1, DataProcessUtil.ProcessBleData_0_1(ADDRESS, "5A280001", rocket));
        assertTrue(held(rocket).isRocket_switch());
        assertEquals(DataProcessUtil.DATA_ERR, DataProcessUtil.ProcessBleData_0_1(ADDRESS, "5A280001", bound(4, 1, new DeviceInfo_0_1())));

        List<DeviceInfo> cycle = bound(5, 2, new DeviceInfo_0_1());
        assertEquals(DataProcessUtil.DEVICE_REPLY_BASIC_0_1, DataProcessUtil.ProcessBleData_0_1(ADDRESS, "5A2901", cycle));
        assertTrue(held(cycle).isCycle_switch());
        assertEquals(DataProcessUtil.DATA_ERR, DataProcessUtil.ProcessBleData_0_1(ADDRESS, "5A2901", bound(5, 1, new DeviceInfo_0_1())));
    }

    @Test
    public void musicAndTimerRepliesAreTold() {
        List<DeviceInfo> list = bound(4, 1, new DeviceInfo_0_1());
        // 5A0A sets the play switch and returns the music code, and 5A25 returns the timer code.
        // An unknown command byte such as 30 returns DATA_ERR.
        assertEquals(DataProcessUtil.DEVICE_REPLY_MUSIC_0_1, DataProcessUtil.ProcessBleData_0_1(ADDRESS, "5A0A01", list));
        assertTrue(held(list).isMusic_play_switch());
        assertEquals(DataProcessUtil.DEVICE_REPLY_TIMED_0_1, DataProcessUtil.ProcessBleData_0_1(ADDRESS, "5A2500", list));
        // timedReplyAnalyticalData reads the timer reply 5A2501 as 1.
        assertEquals(1, BleDataUtil_0_1.timedReplyAnalyticalData("5A2501"));
        assertEquals(DataProcessUtil.DATA_ERR, DataProcessUtil.ProcessBleData_0_1(ADDRESS, "5A3001", list));
    }
}
