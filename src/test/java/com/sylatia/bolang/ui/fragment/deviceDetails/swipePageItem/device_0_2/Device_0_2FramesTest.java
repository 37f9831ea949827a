/*
 * Checks how the category 9 family's frames are read. BleDataUtil_0_2 parses a 5A22 state frame or
 * returns null. DataProcessUtil.BasicProcessBleData merges frames into a one-entry bound list and
 * returns a reply code that tells state, timer and music replies apart.
 */
package com.sylatia.bolang.ui.fragment.deviceDetails.swipePageItem.device_0_2;

import com.sylatia.bolang.domain.DeviceInfo;
import com.sylatia.bolang.domain.device_0_2.DeviceInfo_0_2;
import com.sylatia.bolang.util.DataProcessUtil;
import com.sylatia.bolang.util.device_0_2.BleDataUtil_0_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** How the category-9 lamp's frames are read: the state frame, and the replies to timers and music. */
@RunWith(RobolectricTestRunner.class)
public class Device_0_2FramesTest {
    private static final String ADDRESS = "AA:BB:CC:DD:EE:09";
    // reply status, delay 00:00, on, colour light on, white and laser (05), 50 40 30, green, 80,
    // no breathing, speed 1, voice, play, sensitivity 2, rhythm 3, volume 20, built-in, song 4, rhythm on
    private static final String STATE = "000000010105322 81E00FF00500000010101020314010401".replace(" ", "");

    /**
     * Category 9 with no version set. Every call passes ADDRESS, so this single entry is the one
     * each merge works on.
     */
    private static List<DeviceInfo> lamp(DeviceInfo_0_2 state) {
        DeviceInfo deviceInfo = new DeviceInfo();
        deviceInfo.setDevice_address(ADDRESS);
        deviceInfo.setCategory_number(9);
        deviceInfo.setObjectInfo(state);
        List<DeviceInfo> list = new ArrayList<>();
        list.add(deviceInfo);
        return list;
    }

    @Test
    public void theStateFrameIsReadFieldByFieldAndOtherFramesAreNot() {
        DeviceInfo_0_2 state = (DeviceInfo_0_2) BleDataUtil_0_2.nonSceneAnalyticalData("5A22" + STATE).getObjectInfo();
        assertTrue(state.isWhite_light_switch());
        assertFalse(state.isIpl_light_switch());
        assertTrue(state.isLaser_light_switch());
        // 0x1E is 30 and 0x14 is 20. The green bytes 00FF00 come back with an opaque alpha, as
        // 0xFF00FF00.
        assertEquals(30, state.getLaser_light_saturation());
        assertEquals(0xFF00FF00, state.getDevice_color_ipl());
        assertEquals(1, state.getTurntable_speed());
        assertEquals(20, state.getMusic_volume());
        assertEquals(4, state.getMusic_repertoire());
        assertTrue(state.isMusic_rhythm_switch());
        // A 5A23 header gives null, and so does a body cut to 20 of its 24 bytes.
        assertNull(BleDataUtil_0_2.nonSceneAnalyticalData("5A23" + STATE));
        assertNull("a frame cut short", BleDataUtil_0_2.nonSceneAnalyticalData("5A22" + STATE.substring(0, 40)));
    }

    @Test
    public void aStatusReplyOfFFKeepsTheLightsAndMusicTheAppSet() {
        DeviceInfo_0_2 mine = new DeviceInfo_0_2();
        mine.setIpl_light_luminance(7);
        mine.setMusic_volume(9);
        mine.setSelect_scenes_sort(2);
        List<DeviceInfo> list = lamp(mine);
        // STATE.substring(2) drops the status byte so that FF takes its place. The merge then
        // keeps the IPL luminance 7, volume 9 and scene sort 2 that the app had set, while the
        // power switch still comes from the frame.
        assertEquals(DataProcessUtil.DEVICE_REPLY_BASIC_0_2, DataProcessUtil.BasicProcessBleData(ADDRESS, "5A22FF" + STATE.substring(2), list));
        DeviceInfo_0_2 kept = (DeviceInfo_0_2) list.get(0).getObjectInfo();
        assertEquals(7, kept.getIpl_light_luminance());
        assertEquals(9, kept.getMusic_volume());
        assertEquals(2, kept.getSelect_scenes_sort());
        assertTrue(kept.isDevice_switch());

        // With status 00 the IPL luminance is replaced by the frame's 0x28 (40), but the scene
        // sort 2 still survives.
        DataProcessUtil.BasicProcessBleData(ADDRESS, "5A22" + STATE, list);
        DeviceInfo_0_2 replaced = (DeviceInfo_0_2) list.get(0).getObjectInfo();
        assertEquals(40, replaced.getIpl_light_luminance());
        assertEquals(2, replaced.getSelect_scenes_sort());
    }

    @Test
    public void timerAndMusicRepliesAreToldApart() {
        List<DeviceInfo> list = lamp(new DeviceInfo_0_2());
        // 5A25 gives the timer code, and 5A0A01 gives the music code with play switched on. An
        // unknown 5A30 gives DATA_ERR.
        assertEquals(DataProcessUtil.DEVICE_REPLY_TIMED_0_2, DataProcessUtil.BasicProcessBleData(ADDRESS, "5A2500", list));
        assertEquals(DataProcessUtil.DEVICE_REPLY_MUSIC_0_2, DataProcessUtil.BasicProcessBleData(ADDRESS, "5A0A01", list));
        assertTrue(((DeviceInfo_0_2) list.get(0).getObjectInfo()).isMusic_play_switch());
        assertEquals(DataProcessUtil.DATA_ERR, DataProcessUtil.BasicProcessBleData(ADDRESS, "5A3001", list));
    }
}
