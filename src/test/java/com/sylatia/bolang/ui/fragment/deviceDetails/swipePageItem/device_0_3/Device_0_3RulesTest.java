/*
 * Checks BleDataUtil_0_3 without a UI. It covers parsing state frames into DeviceInfo_0_3, how
 * ProcessBleData_0_3 merges a frame into a bound device list held in memory, rocket frame packing
 * and reading, and the sizes of DefaultDataConfig_0_3's lists. bound() supplies the one-entry
 * list, with category 5 and version 3, that the processing calls receive along with ADDRESS.
 */
package com.sylatia.bolang.ui.fragment.deviceDetails.swipePageItem.device_0_3;

import com.sylatia.bolang.config.device_0_3.DefaultDataConfig_0_3;
import com.sylatia.bolang.domain.DeviceInfo;
import com.sylatia.bolang.domain.device_0_3.DeviceInfo_0_3;
import com.sylatia.bolang.util.device_0_3.BleDataUtil_0_3;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The family's frame packing and parsing, and its defaults. */
@RunWith(RobolectricTestRunner.class)
public class Device_0_3RulesTest {
    private static final String ADDRESS = "AA:BB:CC:DD:EE:03";

    /**
     * Wraps the given state in one DeviceInfo with ADDRESS, category 5 and version 3. Tests read
     * results back through list.get(0) rather than through the object they passed in.
     */
    private static List<DeviceInfo> bound(DeviceInfo_0_3 state) {
        DeviceInfo info = new DeviceInfo();
        info.setDevice_address(ADDRESS);
        info.setCategory_number(5);
        info.setVersion(3);
        info.setObjectInfo(state);
        List<DeviceInfo> list = new ArrayList<>();
        list.add(info);
        return list;
    }

    @Test
    public void theStateFrameIsReadFieldByField() {
        // Trace: after type 22 come byte 00, delay 01 and 02 (1 h 2 min), lamp switch 01 and
        // colour lights 00. Next is 05, which differs from STATE's 07 only in its value-2 bit, and
        // only the ipl switch reads false. 28 is the ipl brightness, FF8000 is read with a full
        // alpha byte as 0xFFFF8000, and 1E is the saturation.
        DeviceInfo_0_3 s = (DeviceInfo_0_3) BleDataUtil_0_3.nonSceneAnalyticalData(
                "5A22000102010005322814FF80001E010102010005020A0103").getObjectInfo();
        assertEquals(1, s.getDevice_delay_lave_time_hour());
        assertEquals(2, s.getDevice_delay_lave_time_minute());
        assertTrue(s.isDevice_switch());
        assertFalse(s.isColored_lights());
        assertTrue(s.isWhite_light_switch());
        assertFalse(s.isIpl_light_switch());
        assertTrue(s.isLaser_light_switch());
        assertEquals(0x28, s.getIpl_light_luminance());
        assertEquals(0xFFFF8000, s.getDevice_color_ipl());
        assertEquals(0x1E, s.getIpl_light_saturation());
        assertTrue(s.isLaser_breathing_light_switch());
        assertEquals(5, s.getMusic_sensitivity());
        assertEquals(0x0A, s.getMusic_volume());
        assertTrue(s.isMusic_Built_in_mode());
        assertEquals(3, s.getMusic_repertoire());
        // A five-byte frame of another type is not parsed as state, and null comes back.
        assertNull(BleDataUtil_0_3.nonSceneAnalyticalData("5A25000102"));
    }

    @Test
    public void aStateFrameKeepsTheRocketAndSceneChoiceAndStatusFFKeepsTheColour() {
        // The held values must survive the state frame: the rocket switch, the scene choice and,
        // because byte 2 is FF, the ipl colour, even though the frame carries FF0000.
        DeviceInfo_0_3 held = new DeviceInfo_0_3();
        held.setRocket_switch(true);
        held.setSelect_scenes_item(4);
        held.setDevice_color_ipl(0xFF00FF00);
        List<DeviceInfo> list = bound(held);
        assertEquals(BleDataUtil_0_3.DEVICE_REPLY_BASIC_0_3, BleDataUtil_0_3.ProcessBleData_0_3(ADDRESS,
                "5A22FF0000010107322814FF00001E010002010005020A0003", list));
        DeviceInfo_0_3 now = (DeviceInfo_0_3) list.get(0).getObjectInfo();
        assertTrue(now.isRocket_switch());
        assertEquals(4, now.getSelect_scenes_item());
        assertEquals(0xFF00FF00, now.getDevice_color_ipl());
        // The same FF byte leaves the device's status at 2.
        assertEquals(2, list.get(0).getStatus());
    }

    @Test
    public void rocketFramesArePackedAndReadBack() {
        DeviceInfo_0_3 rocket = new DeviceInfo_0_3();
        rocket.setRocket_switch(true);
        rocket.setRocket_luminance(0x40);
        rocket.setRocket_color(0xFF0080FF);
        rocket.setRocket_cool(0x10);
        rocket.setCWMode(true);
        // Packing order: switch 01, brightness 40, the colour's RGB bytes without alpha 0080FF,
        // cool 10, then EF (FF minus 10), then CW mode 01. toUpperCase keeps the comparison valid
        // if the hex comes back in lower case.
        assertEquals("01400080FF10EF01", BleDataUtil_0_3.getRocketData(rocket).toUpperCase());

        List<DeviceInfo> list = bound(new DeviceInfo_0_3());
        assertEquals(BleDataUtil_0_3.DEVICE_REPLY_BASIC_0_3,
                BleDataUtil_0_3.ProcessBleData_0_3(ADDRESS, "5A2A0001400080FF10EF01", list));
        DeviceInfo_0_3 read = (DeviceInfo_0_3) list.get(0).getObjectInfo();
        assertTrue(read.isRocket_switch());
        assertEquals(0x40, read.getRocket_luminance());
        assertEquals(0xFF0080FF, read.getRocket_color());
        assertEquals(0x10, read.getRocket_cool());
        assertTrue(read.isCWMode());
        // read was taken before this call and shows the music play switch afterwards, so the music
        // reply changes the stored object in place.
        assertEquals(BleDataUtil_0_3.DEVICE_REPLY_MUSIC_0_3, BleDataUtil_0_3.ProcessBleData_0_3(ADDRESS, "5A0A01", list));
        assertTrue(read.isMusic_play_switch());
    }

    @Test
    public void theFamilyHasNineteenSongsAndTheSharedScenes() {
        assertEquals(19, DefaultDataConfig_0_3.getInstance().getMusicIcon4List().size());
        // Icon names count from zero, so the nineteenth is music_18.
        assertEquals("music_18", DefaultDataConfig_0_3.getInstance().getMusicIcon4List().get(18));
        assertEquals("device2_music_model_0_h", DefaultDataConfig_0_3.getInstance().getMusicSong4Data().getMusicSongInfoList().get(0).getSelectedImg());
        assertFalse(DefaultDataConfig_0_3.getInstance().getScenes4InfoArrayList().isEmpty());
    }
}
