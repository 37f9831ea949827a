/*
 * Writes one timer list and one custom-scene list for the same address through the SettingSP
 * singleton, then reads each back under that address. It compares the fields the user set and some
 * left at their defaults. The objects are built through nested getters, so the read must restore
 * nested parts such as the weekday array and the basic attributes, not only top-level fields.
 */
package com.sylatia.bolang.db.sharepreference;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.sylatia.bolang.domain.device_1_1.DeviceTimeData_1_1;
import com.sylatia.bolang.domain.device_1_2.CustomizeScenesInfoList_1_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Timers and custom scenes a user made must come back from SettingSP as they were saved.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceDataStorageTest {
    /**
     * Serves as both the save key and the read key; the two tests share it but each reads a
     * different kind of data.
     */
    private static final String ADDRESS = "AA:BB:CC:DD:EE:01";

    @Test
    public void savedTimerComesBackForTheSync() {
        DeviceTimeData_1_1 data = new DeviceTimeData_1_1();
        DeviceTimeData_1_1.Device2TimeInfo timer = new DeviceTimeData_1_1.Device2TimeInfo();
        timer.setNumber(3);
        timer.setStart_time_hour("07");
        // Only index 6 of the weekday array is set; index 0 is checked false after the read, so
        // unset days must come back unset too.
        timer.getWeekArray()[6] = true;
        timer.getDevice2BasicAttributes().setMusic_volume(9);
        data.getDevice2TimeInfoList().add(timer);
        SettingSP.getInstance().setDeviceDefiniteTime_1_1(ADDRESS, data);

        DeviceTimeData_1_1.Device2TimeInfo read = SettingSP.getInstance().getDeviceDefiniteTime_1_1(ADDRESS).getDevice2TimeInfoList().get(0);
        assertEquals(3, read.getNumber());
        assertEquals("07", read.getStart_time_hour());
        assertTrue(read.getWeekArray()[6]);
        assertFalse(read.getWeekArray()[0]);
        assertEquals(9, read.getDevice2BasicAttributes().getMusic_volume());
    }

    @Test
    public void savedCustomScenesKeepTheirColourAndTheAddEntry() {
        CustomizeScenesInfoList_1_2 list = new CustomizeScenesInfoList_1_2();
        CustomizeScenesInfoList_1_2.CustomizeScenes scene = new CustomizeScenesInfoList_1_2.CustomizeScenes();
        scene.setName("mine");
        // 0xff00ff00 is negative as a Java int (-16711936), so this checks that the colour
        // survives the save with its sign.
        scene.getDevice2BasicAttributes().setIpl_light_color(0xff00ff00);
        CustomizeScenesInfoList_1_2.CustomizeScenes plus = new CustomizeScenesInfoList_1_2.CustomizeScenes();
        // The add entry carries only its flag and goes last; the read must keep two entries in
        // this order, with the flag on the second alone.
        plus.setAdd(true);
        list.getCustomizeScenesList().add(scene);
        list.getCustomizeScenesList().add(plus);
        SettingSP.getInstance().setDeviceCustomScene_1_2(ADDRESS, list);

        CustomizeScenesInfoList_1_2 read = SettingSP.getInstance().getDeviceCustomScene_1_2(ADDRESS);
        assertEquals(2, read.getCustomizeScenesList().size());
        assertEquals("mine", read.getCustomizeScenesList().get(0).getName());
        assertEquals(0xff00ff00, read.getCustomizeScenesList().get(0).getDevice2BasicAttributes().getIpl_light_color());
        assertFalse(read.getCustomizeScenesList().get(0).isAdd());
        assertTrue(read.getCustomizeScenesList().get(1).isAdd());
    }
}
