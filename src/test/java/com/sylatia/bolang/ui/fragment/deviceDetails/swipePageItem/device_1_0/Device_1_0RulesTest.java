package com.sylatia.bolang.ui.fragment.deviceDetails.swipePageItem.device_1_0;

import com.sylatia.bolang.config.device_1_0.DefaultDataConfig_1_0;
import com.sylatia.bolang.domain.DeviceInfo;
import com.sylatia.bolang.domain.device_1_0.CustomizeScenes_1_0;
import com.sylatia.bolang.domain.device_1_0.DeviceBasicAttributes_1_0;
import com.sylatia.bolang.domain.device_1_0.DeviceInfo_1_0;
import com.sylatia.bolang.domain.device_1_0.DeviceTimeData_1_0;
import com.sylatia.bolang.util.DataProcessUtil;
import com.sylatia.bolang.util.device_1_0.BleDataUtil_1_0;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The category-2 lamp's frame packing and parsing, and its built-in scenes. */
@RunWith(RobolectricTestRunner.class)
public class Device_1_0RulesTest {
    private static final String ADDRESS = "AA:BB:CC:DD:EE:02";

    private static String hex(String spaced) {
        return spaced.replace(" ", "");
    }

    private static List<DeviceInfo> lampWith(DeviceInfo_1_0 state) {
        DeviceInfo deviceInfo = new DeviceInfo();
        deviceInfo.setDevice_address(ADDRESS);
        deviceInfo.setCategory_number(2);
        deviceInfo.setObjectInfo(state);
        return Collections.singletonList(deviceInfo);
    }

    @Test
    public void aStateFrameIsReadOnlyWithItsHeaderAndWhole() {
        DeviceBasicAttributes_1_0 read = BleDataUtil_1_0.generalAnalyticalData(hex("5A1B 00 02 1E 01 00 01 12AB34 20 30 01 00 40 00 01 07 08 01 0F"));
        assertEquals(2, read.getDevice_delay_set_time_hour());
        assertEquals(0x1E, read.getDevice_delay_set_time_minute());
        assertTrue(read.isIpl_breathing_light_switch());
        assertEquals(0xFF12AB34, read.getIpl_light_color());
        assertEquals(0x40, read.getWhite_light_luminance());
        assertFalse(read.isMusic_Built_in_mode());
        assertEquals(7, read.getMusic_repertoire());
        assertEquals(0x0F, read.getDevice_delay_lave_time_minute());

        assertNull(BleDataUtil_1_0.generalAnalyticalData(hex("5A1C 00 02 1E 01 00 01 12AB34 20 30 01 00 40 00 01 07 08 01 0F")));
        assertNull(BleDataUtil_1_0.generalAnalyticalData(hex("5B1B 00 02 1E 01 00 01 12AB34 20 30 01 00 40 00 01 07 08 01 0F")));
        assertNull(BleDataUtil_1_0.generalAnalyticalData(hex("5A1B 00 02 1E 01 00 01 12AB34 20 30 01 00 40 00 01 07 08 01")));
    }

    @Test
    public void aReplyOfFFKeepsTheColourBrightnessAndMusicOnThePhoneAndARepeatIsIgnored() {
        DeviceInfo_1_0 state = new DeviceInfo_1_0();
        state.getDevice2BasicAttributes().setIpl_light_color(0xFF00FF00);
        state.getDevice2BasicAttributes().setIpl_light_luminance(0x20);
        state.getDevice2BasicAttributes().setMusic_volume(0x30);
        state.getDevice2BasicAttributes().setMusic_play_switch(true);
        List<DeviceInfo> list = lampWith(state);

        String keep = hex("5A1B FF 00 00 01 01 00 000000 00 00 00 00 00 01 00 00 00 00 00");
        assertEquals(DataProcessUtil.DEVICE_REPLY_BASIC_1_0, DataProcessUtil.BasicProcessBleData(ADDRESS, keep, list));
        assertTrue(state.getDevice2BasicAttributes().isDevice_switch());
        assertEquals(0xFF00FF00, state.getDevice2BasicAttributes().getIpl_light_color());
        assertEquals(0x20, state.getDevice2BasicAttributes().getIpl_light_luminance());
        assertEquals(0x30, state.getDevice2BasicAttributes().getMusic_volume());
        assertTrue(state.getDevice2BasicAttributes().isMusic_play_switch());

        String plain = hex("5A1B 00 00 00 01 00 00 0000FF 64 64 00 00 64 01 00 01 15 00 00");
        assertEquals(DataProcessUtil.DEVICE_REPLY_BASIC_1_0, DataProcessUtil.BasicProcessBleData(ADDRESS, plain, list));
        assertEquals(DataProcessUtil.DATA_ERR, DataProcessUtil.BasicProcessBleData(ADDRESS, plain, list));

        assertEquals(DataProcessUtil.DEVICE_REPLY_MUSIC_1_0, DataProcessUtil.BasicProcessBleData(ADDRESS, "5A1901", list));
        assertTrue(state.getDevice2BasicAttributes().isMusic_play_switch());
        assertEquals(DataProcessUtil.DEVICE_REPLY_MUSIC_1_0, DataProcessUtil.BasicProcessBleData(ADDRESS, "5A1900", list));
        assertFalse(state.getDevice2BasicAttributes().isMusic_play_switch());
    }

    @Test
    public void aStateUnlikeTheSelectedBuiltInSceneClearsTheSelection() {
        DeviceInfo_1_0 state = new DeviceInfo_1_0();
        state.setSelect_scenes_sort(0);
        state.setSelect_scenes_item(0);
        List<DeviceInfo> list = lampWith(state);
        // the first built-in scene, whatever the play switch
        DataProcessUtil.BasicProcessBleData(ADDRESS, hex("5A1B 00 00 00 01 01 00 FF3608 64 64 00 00 64 01 00 0E 15 00 00"), list);
        assertEquals(0, state.getSelect_scenes_item());

        DataProcessUtil.BasicProcessBleData(ADDRESS, hex("5A1B 00 00 00 01 01 00 00FF00 64 64 00 00 64 01 00 0E 15 00 00"), list);
        assertEquals(-2, state.getSelect_scenes_sort());
        assertEquals(-1, state.getSelect_scenes_item());
    }

    @Test
    public void controlFramesReplaceTheLightAndSongBytesTheyAreToldTo() {
        DeviceBasicAttributes_1_0 on = new DeviceBasicAttributes_1_0();
        on.setDevice_switch(true);
        on.setIpl_light_switch(true);
        on.setWhite_light_switch(true);
        on.setMusic_play_switch(true);
        assertEquals(hex("5A07 01 00 00 0000FF 64 64 01 00 64 01 01 01 15 0000"), DataProcessUtil.PackageBasicData_1_0(on, "07", DataProcessUtil.CLOSE_IPL));
        assertEquals(hex("5A02 01 01 00 0000FF 64 64 00 00 64 01 01 01 15 0000"), DataProcessUtil.PackageBasicData_1_0(on, "02", DataProcessUtil.CLOSE_WHILE));
        assertEquals(hex("5A0B 01 01 00 0000FF 64 64 01 00 64 01 02 01 15 0000"), DataProcessUtil.PackageBasicData_1_0(on, "0B", DataProcessUtil.PREVIOUS_MUSIC));
    }

    @Test
    public void aTimerFrameCarriesItsDaysAsBitsWithSundayHighest() {
        DeviceTimeData_1_0.Device2TimeInfo timer = new DeviceTimeData_1_0.Device2TimeInfo();
        timer.setNumber(3);
        timer.setStart_time_hour("23");
        timer.setStart_time_minute("59");
        timer.setEnd_time_hour("00");
        timer.setEnd_time_minute("00");
        timer.getWeekArray()[0] = true;
        timer.getWeekArray()[6] = true;
        assertEquals(hex("03 01 17 3B 00 00 00 41 00 0000FF 00 64 64 00 00 64 01 01 15"), DataProcessUtil.partPackageTimeData_1_0(timer).toUpperCase());
    }

    @Test
    public void theSixBuiltInScenesAreFreshOnEveryRead() {
        List<CustomizeScenes_1_0> scenes = DefaultDataConfig_1_0.getInstance().getCustomizeScenes2List();
        assertEquals(6, scenes.size());
        for (int i = 0; i < 6; i++) {
            assertEquals(String.valueOf(i + 1), scenes.get(i).getName());
            assertTrue(scenes.get(i).getDevice2BasicAttributes().isDevice_switch());
        }
        DeviceBasicAttributes_1_0 first = scenes.get(0).getDevice2BasicAttributes();
        first.setIpl_light_color(0xFF000000);
        assertEquals(0xFFFF3608, DefaultDataConfig_1_0.getInstance().getCustomizeScenes2List().get(0).getDevice2BasicAttributes().getIpl_light_color());
    }
}
