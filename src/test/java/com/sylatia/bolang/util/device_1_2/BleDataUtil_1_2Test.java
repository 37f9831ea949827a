package com.sylatia.bolang.util.device_1_2;

import static org.junit.Assert.*;

import android.graphics.Color;

import com.sylatia.bolang.domain.DeviceInfo;
import com.sylatia.bolang.domain.device_1_2.DeviceBasicAttributes_1_2;
import com.sylatia.bolang.domain.device_1_2.DeviceInfo_1_2;
import com.sylatia.bolang.domain.device_1_2.DeviceTimeData_1_2;
import com.sylatia.bolang.domain.device_1_2.PermanentAlarmInfo_1_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The category-12 lamp's frames: reading its state and alarm, and packing them back. */
@RunWith(RobolectricTestRunner.class)
public class BleDataUtil_1_2Test {
    // status 00, on, no scene (FF) at 50, colour on in red at 100/100, white off (FF/00) at 100,
    // built-in song 3 playing at volume 21, 30 min delay set with 10 left, colour mode 1, led on
    private static final String STATE = "5A1C" + "00" + "01" + "FF" + "32" + "0100" + "FF0000" + "6464" + "00FF000064"
            + "01010315" + "001E000A" + "01020100" + "000001";

    @Test
    public void aStateFrameIsReadAndPackedBackWithoutStatusAndDelay() {
        DeviceBasicAttributes_1_2 state = BleDataUtil_1_2.generalAnalyticalData(STATE);
        // The scene byte FF is read as -1, meaning no scene.
        assertEquals(-1, state.getSelect_scenes());
        assertEquals(Color.RED, state.getIpl_light_color());
        assertEquals(30, state.getDevice_delay_set_time_minute());
        assertEquals(10, state.getDevice_delay_lave_time_minute());
        // Packing drops the status byte and the delay group 001E000A, puts the given command 25
        // after 5A, and writes the white group in lower case.
        assertEquals("5A25" + "01" + "FF" + "32" + "0100" + "FF0000" + "6464" + "00ff000064" + "01010315" + "01020100" + "000001",
                BleDataUtil_1_2.PackageBasicData_1_2(state, "25"));
        // a step to the next or previous song is sent as 03 or 02 in place of the play switch
        assertEquals("5A0C" + "01FF32" + "0100" + "FF0000" + "6464" + "00ff000064" + "01030315" + "01020100" + "000001",
                BleDataUtil_1_2.PackageBasicData_1_2ChangeMusic(state, "0C", 1));
        // A frame of another type (1B here) gives null, and so does a 1C frame shorter than the
        // full state.
        assertNull(BleDataUtil_1_2.generalAnalyticalData("5A1B00"));
        assertNull(BleDataUtil_1_2.generalAnalyticalData("5A1C0001"));
    }

    @Test
    public void aReplyWithStatusFFKeepsTheSettingsThePhoneSent() {
        DeviceInfo lamp = new DeviceInfo();
        DeviceInfo_1_2 info = new DeviceInfo_1_2();
        info.getDevice2BasicAttributes().setIpl_light_color(Color.GREEN);
        info.getDevice2BasicAttributes().setMusic_volume(9);
        info.getDevice2BasicAttributes().setIs12(true);
        info.getDevice2BasicAttributes().setF(true);
        lamp.setObjectInfo(info);
        List<DeviceInfo> list = List.of(lamp);

        // With status FF, the phone's own colour green and volume 9 stand, while light mode 1 is
        // still taken from the frame.
        assertEquals(BleDataUtil_1_2.DEVICE_REPLY_BASIC_1_2, BleDataUtil_1_2.ProcessBleData_1_2(0, "5A1CFF" + STATE.substring(6), list));
        assertEquals(Color.GREEN, info.getDevice2BasicAttributes().getIpl_light_color());
        assertEquals(9, info.getDevice2BasicAttributes().getMusic_volume());
        assertEquals(1, info.getDevice2BasicAttributes().getLight_mode());

        // With status 00, the frame's values replace the stored ones, so the colour turns red.
        assertEquals(BleDataUtil_1_2.DEVICE_REPLY_BASIC_1_2, BleDataUtil_1_2.ProcessBleData_1_2(0, STATE, list));
        assertEquals(Color.RED, info.getDevice2BasicAttributes().getIpl_light_color());
        // the state frame carries no 12 h or °F flag: the lamp's last "30" report stands
        assertTrue(info.getDevice2BasicAttributes().isIs12() && info.getDevice2BasicAttributes().isF());
        // the same state again changes nothing
        assertEquals(-1, BleDataUtil_1_2.ProcessBleData_1_2(0, STATE, list));
        // A 5A1A frame with 00 turns the play switch off and is reported as a music reply.
        assertEquals(BleDataUtil_1_2.DEVICE_REPLY_MUSIC_1_2, BleDataUtil_1_2.ProcessBleData_1_2(0, "5A1A00", list));
        assertFalse(info.getDevice2BasicAttributes().isMusic_play_switch());
    }

    @Test
    public void theAlarmIsReadAndPackedWithRepeatInverted() {
        // on at 07:30, repeating (00), Monday to Sunday but Tuesday: bits 0, 2-6
        PermanentAlarmInfo_1_2 alarm = BleDataUtil_1_2.ResidentAlarmClockAnalyticalData("5A18" + "01071E00" + "7D");
        assertTrue(alarm.isOpen());
        assertEquals(7, alarm.getTime_hour());
        assertEquals(30, alarm.getTime_minute());
        assertTrue(alarm.isCirculate());
        assertArrayEquals(new boolean[]{true, false, true, true, true, true, true}, alarm.getWeekArray());
        // Repeat byte 00 reads as circulate true and packs back as 00, and the output is
        // lower-case hex.
        assertEquals("01071e007d", BleDataUtil_1_2.getResidentAlarmClockString(alarm));

        // an alarm never set goes out as 00:00
        assertEquals("0000000100", BleDataUtil_1_2.getResidentAlarmClockString(new PermanentAlarmInfo_1_2()));
    }

    @Test
    public void aTimerWithNoSceneSendsFFForIt() {
        DeviceTimeData_1_2.Device2TimeInfo timer = new DeviceTimeData_1_2.Device2TimeInfo();
        timer.setNumber(0);
        timer.setStart_time_hour("07");
        timer.setStart_time_minute("00");
        timer.setEnd_time_hour("08");
        timer.setEnd_time_minute("30");
        // a scene of -1, as an FF from the lamp is read, goes back out as the one byte FF
        timer.getDevice2BasicAttributes().setSelect_scenes(-1);
        // Start 07:00 and end 08:30 go out as 0700081e, with the minutes in hex.
        assertEquals("0001" + "0700081e" + "00" + "00" + "010914" + "0000" + "01ff0064" + "000000FF6464" + "00"
                + "00FF3c00" + "0000", BleDataUtil_1_2.partPackageTimeData_1_2(timer));
    }
}
