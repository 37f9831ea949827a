/*
 * Drives the category 3 lamp page, DeviceHomeFragment_2_0, from the home tab. It checks three
 * things: the frames the page writes to a Lamp, read as hex; the page's display after frames the
 * lamp sends; and what SettingSP keeps per address. Each page test opens the lamp through
 * openTouristLamp or openPage, then works popups and controls via Harness, calling later()
 * wherever a timed lock or wait has to lapse before the next frame. sent() always reads the newest
 * frame only, so each assertion checks the effect of the step just before it. The last four tests
 * call BleDataUtil_2_0 and DataProcessUtil directly, checking parsing and packing without any
 * page.
 */
package com.sylatia.bolang.ui.fragment.deviceDetails.swipePageItem.device_2_0;

import android.app.Dialog;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.sylatia.bolang.Harness;
import com.sylatia.bolang.R;
import com.sylatia.bolang.config.device_2_0.DefaultDataConfig_2_0;
import com.sylatia.bolang.db.sharepreference.SettingSP;
import com.sylatia.bolang.domain.DeviceInfo;
import com.sylatia.bolang.domain.device_2_0.CustomizeScenes_2_0;
import com.sylatia.bolang.domain.device_2_0.DefiniteTimeData_2_0;
import com.sylatia.bolang.domain.device_2_0.DeviceInfo_2_0;
import com.sylatia.bolang.network.NetWorkManager;
import com.sylatia.bolang.ui.activity.MainActivity;
import com.sylatia.bolang.ui.fragment.HomeFragment;
import com.sylatia.bolang.ui.view.device_0_1.NumPickView_0_1;
import com.sylatia.bolang.util.BleUtil;
import com.sylatia.bolang.util.DataProcessUtil;
import com.sylatia.bolang.util.device_2_0.BleDataUtil_2_0;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import lamp.Lamp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The lamp page of category 3 as a user drives it from the home tab, with the lamp stand-in. */
@RunWith(RobolectricTestRunner.class)
public class Device_2_0JobsTest {
    /**
     * One address serves all tests, and SettingSP's timers and scenes are read back by this key.
     */
    private static final String ADDRESS = "AA:BB:CC:DD:EE:03";
    private Lamp lamp;
    private MainActivity activity;
    private DeviceHomeFragment_2_0 page;

    private void openTouristLamp() {
        Harness.tourist();
        // Bound on the phone only, as a tourist, before the activity starts.
        lamp = Harness.boundLamp(ADDRESS, 3, 1);
        openPage();
    }

    private void openPage() {
        activity = Harness.startMain();
        // Waits until the home list shows its one lamp, so openDevice(activity, 0) has a row to
        // open.
        Harness.await(() -> ((ListView) activity.findViewById(R.id.swipe_listView)).getCount() == 1);
        Harness.openDevice(activity, 0);
        page = (DeviceHomeFragment_2_0) activity.getSupportFragmentManager().findFragmentById(R.id.fl_fragment);
        // Lets the page's start-up waits lapse before the first control is used.
        later();
    }

    /** A moment passes: the switch's 500 ms lock and the wheel's 100 ms wait lapse. */
    private static void later() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
    }

    private String sent() {
        List<byte[]> w = lamp.getWritten();
        StringBuilder s = new StringBuilder();
        // Throws if nothing has been written, as the index would then be -1.
        for (byte b : w.get(w.size() - 1)) {
            s.append(String.format("%02X", b));
        }
        return s.toString();
    }

    private static String hex(String spaced) {
        // Frames are written in spaced groups for reading; for example, "5A0E 00" becomes
        // "5A0E00".
        return spaced.replace(" ", "");
    }

    private static void tap(View root, int id) {
        root.findViewById(id).performClick();
        // Idles after the click, so any popups and frames it triggers are done before the next
        // check.
        Harness.idle();
    }

    private DeviceInfo_2_0 state() {
        // Returns the state of the lamp the activity has open, which frames from the lamp update.
        return (DeviceInfo_2_0) activity.getDeviceInfo().getObjectInfo();
    }

    @Test
    public void aStateFrameFromTheLampShowsOnThePage() {
        Harness.phoneReady();
        openTouristLamp();
        // The clock is blank until a frame with a delay arrives.
        assertEquals("", page.getBinding().tvClock.getText().toString());
        // on, own colour 00FF00, cutover 0x32, brightness 0x50, speed 1, action 2, change 0x28,
        // sensitivity 0x1E, a delay of 0:30 set with 0:15 left
        lamp.sendFrame(BleUtil.hexString2ByteArray(hex("5A13 00 00 01 01 FF 00FF00 32 50 01 02 28 1E 00 1E 00 0F")));
        later();
        assertTrue(state().isDevice_switch());
        assertEquals(0xFF00FF00, state().getFixed_color_customize());
        assertEquals(0x50, state().getFixed_color_brightness());
        // The clock shows the time left, from the last two bytes, not the delay that was set.
        assertEquals("00:15", page.getBinding().tvClock.getText().toString());
        page.getBinding().ivOpen.performClick();
        // The lamp was on, so the tap sends switch 00 with every other field taken from the frame,
        // ending in FF for no scene.
        assertEquals(hex("5A01 00 FF 00FF00 32 50 01 02 28 1E FF"), sent());
    }

    @Test
    public void theSwitchColourAndModeControlsSendTheirFrames() {
        Harness.phoneReady();
        openTouristLamp();
        page.getBinding().ivOpen.performClick();
        // a fresh lamp turned on: fixed colour 0, no own colour, cutover speed and brightness
        // 100, speed 0, action 1, change speed and sensitivity 100, no scene
        assertEquals(hex("5A01 01 00 000000 64 64 00 01 64 64 FF"), sent());

        page.getBinding().relLightColor.performClick();
        later();
        View colour = Harness.popup();
        GridView fixed = colour.findViewById(R.id.fixed_color_MyGridView);
        fixed.getChildAt(2).findViewById(R.id.iv_color).performClick();
        // The third fixed-colour tile sets the fixed colour field to 02 and leaves the rest
        // unchanged.
        assertEquals(hex("5A03 01 02 000000 64 64 00 01 64 64 FF"), sent());
        Harness.drag(colour.findViewById(R.id.color_brightness), 0x3C);
        // Each control resends the whole state under its own command byte with only its own field
        // changed, so later frames carry earlier choices.
        assertEquals(hex("5A04 01 02 000000 64 3C 00 01 64 64 FF"), sent());
        // a touch on the wheel's rim left of its centre is hue 0 at full saturation: red
        View wheel = colour.findViewById(R.id.colorWheelCircleView);
        // Worked example: for a 400-pixel wheel, x = 200 − 170 = 30, near the left rim at mid
        // height.
        float x = wheel.getWidth() / 2f - wheel.getWidth() * 0.85f / 2, y = wheel.getHeight() / 2f;
        wheel.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        // The wheel's 100 ms wait has to lapse before its frame is written.
        later();
        // The fixed colour becomes FF as the own colour FF0000 takes over.
        assertEquals(hex("5A02 01 FF FF0000 64 3C 00 01 64 64 FF"), sent());
        tap(colour, R.id.tv_back);

        page.getBinding().relMode.performClick();
        View mode = Harness.popup();
        tap(mode, R.id.tv_speed_1);
        assertEquals(hex("5A05 01 FF FF0000 64 3C 01 01 64 64 FF"), sent());
        tap(mode, R.id.iv_action_2);
        assertEquals(hex("5A06 01 FF FF0000 64 3C 01 02 64 64 FF"), sent());
        Harness.drag(mode.findViewById(R.id.sb_speed), 0x28);
        assertEquals(hex("5A07 01 FF FF0000 64 3C 01 02 28 64 FF"), sent());
        Harness.drag(mode.findViewById(R.id.sb_change), 0x32);
        // sb_change moves the field after the own colour to 0x32, and every later frame keeps that
        // value.
        assertEquals(hex("5A15 01 FF FF0000 32 3C 01 02 28 64 FF"), sent());
        Harness.drag(mode.findViewById(R.id.sb_eq), 0x1E);
        // Sensitivity 0x1E is the last field before the scene byte.
        assertEquals(hex("5A08 01 FF FF0000 32 3C 01 02 28 1E FF"), sent());
    }

    @Test
    public void timersAreAddedSwitchedEditedAndDeletedAndADelayIsSent() {
        Harness.phoneReady();
        openTouristLamp();
        page.getBinding().tvClock.performClick();
        tap(Harness.popup(), R.id.rel_time);
        later();
        View list = Harness.popup();
        tap(list, R.id.rel_add);
        View edit = Harness.popup();
        ((NumPickView_0_1) edit.findViewById(R.id.time_hour)).select(7);
        ((NumPickView_0_1) edit.findViewById(R.id.time_minute)).select(30);
        // A new timer starts with all seven days (7F, as the last test shows), so tapping
        // tv_week_7 clears one bit, giving 3F.
        tap(edit, R.id.tv_week_7);
        tap(edit, R.id.rel_save);
        // number 0, on, action 1 (on), 07:30, Monday to Saturday
        assertEquals(hex("5A0F 00 01 01 07 1E 3F"), sent());
        // The saved timer for this address keeps minute 30.
        assertEquals(30, SettingSP.getInstance().getDeviceDefiniteTime3(ADDRESS).getDefinite3TimeInfoList().get(0).getDefiniteTime_minute());

        ListView rows = list.findViewById(R.id.swipe_listView);
        View row = rows.getAdapter().getView(0, null, rows);
        row.findViewById(R.id.tb_open).performClick();
        // The row switch resends timer 0 as off under 5A10, the edit command.
        assertEquals(hex("5A10 00 00 01 07 1E 3F"), sent());

        rows.performItemClick(row, 0, 0);
        edit = Harness.popup();
        ((NumPickView_0_1) edit.findViewById(R.id.time_hour)).select(22);
        tap(edit, R.id.tv_off);
        tap(edit, R.id.rel_save);
        // Hour 22 is 0x16, and tv_off makes the action 00.
        assertEquals(hex("5A10 00 00 00 16 1E 3F"), sent());
        assertEquals(22, SettingSP.getInstance().getDeviceDefiniteTime3(ADDRESS).getDefinite3TimeInfoList().get(0).getDefiniteTime_hour());

        row = rows.getAdapter().getView(0, null, rows);
        ((ViewGroup) ((ViewGroup) row).getChildAt(1)).getChildAt(0).performClick();
        // The delete control is the first child of the row's second child; it sends 5A11 with the
        // timer number 00 and removes the saved timer.
        assertEquals("5A1100", sent());
        assertEquals(0, SettingSP.getInstance().getDeviceDefiniteTime3(ADDRESS).getDefinite3TimeInfoList().size());

        page.getBinding().tvClock.performClick();
        tap(Harness.popup(), R.id.rel_delayTime);
        View delay = Harness.popup();
        // ll_10 picks the 00:10 delay, which the frame below sends as 000A.
        tap(delay, R.id.ll_10);
        tap(delay, R.id.tv_start);
        // the lamp is off, so it turns on (01) in 00:10
        assertEquals("5A0D01000A", sent());
        // The lamp's reply, with 00 0A set and 00 09 left, shows 00:09 on both the page clock and
        // the delay popup.
        lamp.sendFrame(BleUtil.hexString2ByteArray(hex("5A13 00 00 FF 00 00 000000 64 64 00 01 64 64 00 0A 00 09")));
        later();
        assertEquals("00:09", page.getBinding().tvClock.getText().toString());
        assertEquals("00:09", ((TextView) delay.findViewById(R.id.tv_time)).getText().toString());
        tap(delay, R.id.tv_stop);
        // Stop is a bare command with no data.
        assertEquals("5A0E", sent());
    }

    @Test
    public void builtInAndCustomScenesAreSentAndKeptPerLamp() {
        Harness.phoneReady();
        openTouristLamp();
        page.getBinding().relCustom.performClick();
        View scenes = Harness.popup();
        GridView builtIn = scenes.findViewById(R.id.default_scenes);
        builtIn.getAdapter().getView(3, null, builtIn).findViewById(R.id.iv_scenes_icon).performClick();
        // Built-in scene 3 goes in the last byte, with the lamp's current state before it; the
        // lamp is off, so the switch is 00.
        assertEquals(hex("5A09 00 00 000000 64 64 00 01 64 64 03"), sent());

        tap(scenes, R.id.rel_addScenes);
        View edit = Harness.popup();
        tap(edit, R.id.rel_preview);
        // a new scene: solid, static, no transition, one colour red; then the lamp's mode values
        String scene = "00 00 00 00 01 FF0000 64 64 00 01 64 64";
        assertEquals(hex("5A0B" + scene), sent());
        tap(Harness.popup(), R.id.iv_back);
        // Leaving the preview resends the lamp's state with scene 03, the built-in scene chosen
        // above.
        assertEquals(hex("5A0C 00 00 000000 64 64 00 01 64 64 03"), sent());
        ((EditText) edit.findViewById(R.id.et_name)).setText("Evening");
        tap(edit, R.id.rel_save);
        // Saving sends the same scene body under 5A0A and keeps the scene under its name for this
        // address.
        assertEquals(hex("5A0A" + scene), sent());
        assertEquals("Evening", SettingSP.getInstance().getDeviceCustomScene3(ADDRESS).getCustomizeScenes3List().get(0).getName());
        assertEquals(SettingSP.getInstance().getDeviceCustomScene3(ADDRESS), SettingSP.getInstance().getDeviceCustomScene3(ADDRESS));

        GridView own = scenes.findViewById(R.id.customize_scenes);
        own.getAdapter().getView(0, null, own).findViewById(R.id.iv_change).performClick();
        edit = Harness.popup();
        tap(edit, R.id.tv_jump);
        tap(edit, R.id.rel_save);
        // tv_jump makes the colour action 1, and the colour count becomes 02 with red twice.
        assertEquals(hex("5A0A 00 00 01 00 02 FF0000 FF0000 64 64 00 01 64 64"), sent());
        assertEquals(1, SettingSP.getInstance().getDeviceCustomScene3(ADDRESS).getCustomizeScenes3List().get(0).getColor_action());

        own.getAdapter().getView(0, null, own).findViewById(R.id.iv_change).performClick();
        tap(Harness.popup(), R.id.iv_del);
        // Deleting from the editor empties the saved list.
        assertEquals(0, SettingSP.getInstance().getDeviceCustomScene3(ADDRESS).getCustomizeScenes3List().size());
    }

    @Test
    public void theLampIsRenamedAndRemovedInTouristMode() {
        Harness.phoneReady();
        openTouristLamp();
        page.getBinding().tvSetting.performClick();
        View settings = Harness.popup();
        tap(settings, R.id.rel_name);
        Dialog name = ShadowDialog.getLatestDialog();
        ((EditText) name.findViewById(R.id.et_conent)).setText("Ceiling");
        name.findViewById(R.id.tv_confirm).performClick();
        assertEquals("Ceiling", page.getBinding().tvDeviceName.getText().toString());
        // The new name is saved as the another_name of the bound device.
        assertEquals("Ceiling", SettingSP.getInstance().getUserBindDevice().get(0).getAnother_name());

        tap(settings, R.id.tv_remove);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        later();
        assertEquals(0, SettingSP.getInstance().getUserBindDevice().size());
        // Removing the lamp drops it from the phone and returns to the home tab.
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.fl_fragment) instanceof HomeFragment);
    }

    @Test
    public void anAccountsLampIsUnboundOnTheCloudWhenRemoved() {
        Harness.phoneReady();
        long user = NetWorkManager.getRequest().postRegister("", "lamp2_0@example.com", "secret1", "").blockingFirst().getData().getUser_id();
        Harness.user(user);
        Harness.cloud().addDevice(ADDRESS, 3);
        // Bound on the cloud before the page opens, so the removal has a cloud binding to undo.
        NetWorkManager.getRequest().postNewBind(user, ADDRESS, "lamp", 1).blockingFirst();
        lamp = new Lamp(ADDRESS, 3, 1);
        openPage();

        page.getBinding().tvSetting.performClick();
        tap(Harness.popup(), R.id.tv_remove);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        // The local list is awaited, then later() lets the page return home before the cloud is
        // queried.
        Harness.await(() -> SettingSP.getInstance().getUserBindDevice().isEmpty());
        later();
        assertTrue(NetWorkManager.getRequest().postAllbind(user).blockingFirst().getData().isEmpty());
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.fl_fragment) instanceof HomeFragment);
    }

    @Test
    public void aStateFrameParsesItsNoneMarksAndOtherModulesAreNotState() {
        // fixed colour 3 chosen: the colour bytes are not the lamp's own colour; no scene sort
        DeviceInfo_2_0 fixed = (DeviceInfo_2_0) BleDataUtil_2_0.generalAnalyticalData(hex("5A13 00 00 FF 01 03 123456 64 64 00 01 64 64 00 00 00 00")).getObjectInfo();
        assertEquals(3, fixed.getFixed_color_select());
        // With a fixed colour chosen, the own colour is reported as -1, not as the 123456 in the
        // frame.
        assertEquals(-1, fixed.getFixed_color_customize());
        assertEquals(-1, fixed.getSelect_scenes_sort());
        // Only 5A13 parses as a state frame: the same bytes under 5A12, and a frame that is too
        // short, both give null.
        assertNull(BleDataUtil_2_0.generalAnalyticalData(hex("5A12 00 00 FF 01 03 123456 64 64 00 01 64 64 00 00 00 00")));
        assertNull(BleDataUtil_2_0.generalAnalyticalData("5A1300"));
        // 5A12 is a timer reply whose byte is returned, 9 here; any other command gives -1.
        assertEquals(9, BleDataUtil_2_0.timedReplyAnalyticalData("5A1209"));
        assertEquals(-1, BleDataUtil_2_0.timedReplyAnalyticalData("5A1309"));
    }

    @Test
    public void aReplyMarkedFFKeepsThePhonesSettingsAndATimerReplyIsKnown() {
        DeviceInfo lamp = new DeviceInfo();
        lamp.setDevice_address(ADDRESS);
        lamp.setCategory_number(3);
        DeviceInfo_2_0 own = new DeviceInfo_2_0();
        own.setFixed_color_brightness(0x20);
        own.setMode_eq_sensitivity(0x30);
        lamp.setObjectInfo(own);
        List<DeviceInfo> list = new ArrayList<>(Collections.singletonList(lamp));
        // The frame carries brightness and sensitivity 50, yet the phone's 0x20 and 0x30 must
        // survive, while switch on and speed 2 are taken from the frame.
        assertEquals(DataProcessUtil.DEVICE_REPLY_BASIC_2_0, DataProcessUtil.BasicProcessBleData(ADDRESS,
                hex("5A13 FF 00 00 01 FF 00FF00 50 50 02 00 50 50 00 00 00 00"), list));
        DeviceInfo_2_0 now = (DeviceInfo_2_0) list.get(0).getObjectInfo();
        assertTrue(now.isDevice_switch());
        assertEquals(2, now.getMode_speed());
        assertEquals(0x20, now.getFixed_color_brightness());
        assertEquals(0x30, now.getMode_eq_sensitivity());
        assertEquals(-1, now.getFixed_color_customize());
        // Frames are sorted by command: 5A12 is a timer reply, and 5A14 is rejected as DATA_ERR.
        assertEquals(DataProcessUtil.DEVICE_REPLY_TIMED_2_0, DataProcessUtil.BasicProcessBleData(ADDRESS, "5A1200", list));
        assertEquals(DataProcessUtil.DATA_ERR, DataProcessUtil.BasicProcessBleData(ADDRESS, "5A1400", list));
    }

    @Test
    public void aColourfulSceneSendsEachOfItsSixteenCellsTwice() {
        CustomizeScenes_2_0 scene = new CustomizeScenes_2_0();
        scene.setColorModel(1);
        scene.setColor_action(2);
        DeviceInfo_2_0 lamp = new DeviceInfo_2_0();
        lamp.setDevice_switch(true);
        StringBuilder cells = new StringBuilder();
        for (String c : new String[]{"FF0000", "FF7F00", "FFFF00", "00FF00", "00FFFF", "0000FF", "8B00FF", "FFFFFF"}) {
            // Eight colours appended four times each give 32 cells, which is 0x20 in the header.
            cells.append(c).append(c).append(c).append(c);
        }
        // With the switch on, colour model 1 and action 2, the header reads 01 01 02 00 20, and
        // the lamp's default mode values follow the cells.
        assertEquals(hex("5A0A 01 01 02 00 20" + cells + "64 64 00 01 64 64"), DataProcessUtil.PackageBasicScenesOrPreviewData_2_0(lamp, scene, "0A").toUpperCase());
    }

    @Test
    public void aNewTimerRunsEveryDayAndTurnsTheLampOn() {
        DefiniteTimeData_2_0.Definite3TimeInfo timer = new DefiniteTimeData_2_0.Definite3TimeInfo();
        timer.setNumber(2);
        timer.setDefiniteTime_hour(23);
        // Only number, hour and minute are set; 23 becomes 0x17 and 5 becomes 05.
        timer.setDefiniteTime_minute(5);
        // number 2, on, action 1 (on), 23:05, all seven days
        assertEquals(hex("5A0F 02 01 01 17 05 7F"), DataProcessUtil.PackageTimeData_2_0(timer, "0F").toUpperCase());
    }
}
