/*
 * Robolectric test in which a BleService subclass records each frame with its target address in
 * place of sending it. Two stored timers are queued at once, and the main looper is then advanced
 * by 50 ms so the delayed second send can be checked.
 */
package com.sylatia.bolang.util;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;

import com.sylatia.bolang.ble.BleService;
import com.sylatia.bolang.domain.device_0_0.DefiniteTimeData_0_0;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Re-sending a first-family lamp's stored timers on connection: one "5A12" frame per timer,
 * handed to BleService 50 ms apart, last timer first.
 */
@RunWith(RobolectricTestRunner.class)
public class DataProcessUtilTest {

    @Test
    public void storedTimersAreFramedAndSentOneByOne() {
        List<String> sent = new ArrayList<>();
        BleService service = new BleService() {
            @Override
            public void sendDataToDevice(String data, String address) {
                // The address goes in front of the frame, so each assertion checks the target lamp
                // as well as the frame.
                sent.add(address + " " + data);
            }
        };
        DefiniteTimeData_0_0 timers = new DefiniteTimeData_0_0();
        DefiniteTimeData_0_0.DefiniteTimeInfo first = new DefiniteTimeData_0_0.DefiniteTimeInfo();
        first.setNumber(1);
        first.setDefiniteTime_hour(7);
        first.setDefiniteTime_minute(30);
        first.setWeekArray(new boolean[]{true, false, true, false, false, false, false});
        DefiniteTimeData_0_0.DefiniteTimeInfo second = new DefiniteTimeData_0_0.DefiniteTimeInfo();
        second.setNumber(2);
        second.setOpen(false);
        second.setDefiniteTime_action(0);
        second.setDefiniteTime_hour(22);
        timers.getDefiniteTimeInfoList().add(first);
        timers.getDefiniteTimeInfoList().add(second);

        // Only the last timer's frame is sent at once; the first timer's send waits on the
        // handler.
        DataProcessUtil.sendTimeList_0_0(new Handler(Looper.getMainLooper()), service, timers, "AA:BB", 2);
        // number, on, action, hour, minute, 01, week mask (day 6 .. day 0)
        assertEquals(List.of("AA:BB 5A120200001600017f"), sent);
        // The first timer's frame is sent only once the looper has run for 50 ms. 1e is its
        // minute, 30, and 05 is its week mask, from days 0 and 2.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        assertEquals("AA:BB 5A12010101071e0105", sent.get(1));
        assertEquals(2, sent.size());
    }
}
