/*
 * Drives the category 1 lamp page through MainActivity under Robolectric and checks both
 * directions of the link to the Lamp object bound in setup. frame() pushes a hex frame as if the
 * lamp sent it and lets the main looper run, so pages redraw from the parsed state. Controls are
 * then clicked, dragged or tapped in popups and dialogs, and sent() renders the last frame written
 * to the Lamp for comparison with hand-written hex. Timers, custom scenes and bindings are also
 * checked through SettingSP by ADDRESS. item() must turn the pager to a page before its binding is
 * used, and popup() returns the latest window, so tests hold earlier windows in locals.
 */
package com.sylatia.bolang.ui.fragment.deviceDetails.swipePageItem.device_0_0;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;

import com.sylatia.bolang.Harness;
import com.sylatia.bolang.R;
import com.sylatia.bolang.db.sharepreference.SettingSP;
import com.sylatia.bolang.domain.device_0_0.DefiniteTimeData_0_0;
import com.sylatia.bolang.domain.device_0_0.DeviceInfo_0_0;
import com.sylatia.bolang.ui.activity.MainActivity;
import com.sylatia.bolang.ui.fragment.HomeFragment;
import com.sylatia.bolang.ui.fragment.deviceDetails.swipePageItem.device_0_0.pageItem.DeviceLaserFragment;
import com.sylatia.bolang.ui.fragment.deviceDetails.swipePageItem.device_0_0.pageItem.DeviceMusicFragment;
import com.sylatia.bolang.ui.fragment.deviceDetails.swipePageItem.device_0_0.pageItem.DeviceScenesFragment;
import com.sylatia.bolang.ui.fragment.deviceDetails.swipePageItem.device_0_0.pageItem.DeviceWaterPatternFragment;
import com.sylatia.bolang.ui.view.device_0_1.NumPickView_0_1;
import com.sylatia.bolang.util.BleUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.List;

import lamp.Lamp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The lamp page of category 1 as a user drives it from the home tab, with the lamp stand-in. */
@RunWith(RobolectricTestRunner.class)
public class Device_0_0JobsTest {
    /**
     * The same key binds the lamp in setup and reads its timers, custom scenes and name back from
     * SettingSP, so those assertions see this lamp's entries.
     */
    private static final String ADDRESS = "AA:BB:CC:DD:EE:01";
    /** Lamp on, colour lamps on, white + colour + laser, 50/40/30, red, 20, breathing, speed 3, music. */
    private static final String STATE = "5A22000000010107322814FF0000140100030100020141";
    /**
     * JUnit makes a new instance for each test method, so openPage sets these three fields afresh
     * before each test and they are never shared between tests.
     */
    private Lamp lamp;
    private MainActivity activity;
    private DeviceSwipePageFragment_0_0 page;

    @Before
    public void openPage() {
        // The order matters: boundLamp gives the Lamp that frame() and sent() use, openDevice
        // needs the activity from startMain, and the page is looked up only after the device is
        // open.
        Harness.phoneReady();
        Harness.tourist();
        lamp = Harness.boundLamp(ADDRESS, 1, 1);
        activity = Harness.startMain();
        Harness.openDevice(activity, 0);
        // If the container holds any other fragment this cast throws ClassCastException, which is
        // how a wrong page for this lamp would show up in every test.
        page = (DeviceSwipePageFragment_0_0) activity.getSupportFragmentManager().findFragmentById(R.id.fl_fragment);
    }

    @SuppressWarnings("unchecked")
    private <T> T item(int position) {
        // smoothScroll false jumps straight to the page, and the idle lets the pager's fragment
        // work run before the item is fetched.
        page.getBinding().viewPager.setCurrentItem(position, false);
        Harness.idle();
        // The unchecked cast trusts the caller's declared type; a mismatch surfaces as
        // ClassCastException at the test's assignment, not here.
        return (T) ((FragmentPagerAdapter) page.getBinding().viewPager.getAdapter()).getItem(position);
    }

    private void frame(String hex) {
        lamp.sendFrame(BleUtil.hexString2ByteArray(hex));
        // later() follows, so anything the page posts in response, delayed sends included, runs
        // before the test reads the page or the written frames.
        later();
    }

    /** A moment passes: pages and editors take what they are shown for 100 ms before they send. */
    private static void later() {
        // 200 ms of main-looper time is twice the 100 ms hold, so a send delayed by that hold has
        // already run when this returns.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
    }

    private String sent() {
        // Only the last written frame is checked; if nothing has been written, w.size() - 1 is -1
        // and get throws IndexOutOfBoundsException.
        List<byte[]> w = lamp.getWritten();
        StringBuilder s = new StringBuilder();
        for (byte b : w.get(w.size() - 1)) {
            // %02X on a byte prints its unsigned value in two upper-case digits, so a byte of -1
            // becomes FF and 5 becomes 05, matching the expected strings.
            s.append(String.format("%02X", b));
        }
        return s.toString();
    }

    private static PopupWindow popup() {
        // Each call returns whichever popup opened last, so a test keeps a reference before
        // opening the next one, as the timer test does with list and edit.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    private static void tap(PopupWindow popup, int id) {
        popup.getContentView().findViewById(id).performClick();
        // Idling after the click lets the popup's handler finish, including any window it opens,
        // before the next popup() call.
        Harness.idle();
    }

    /** Moves a bar as a drag does: its listener hears the new progress from the user. */
    private static View row(ListView list, int position) {
        // convertView is null, so the adapter builds a fresh row for this position; the tests
        // click views inside it and check the frames sent, which relies on the adapter wiring
        // listeners as it builds the row.
        return list.getAdapter().getView(position, null, list);
    }

    @Test
    public void aStateFrameFromTheLampShowsOnThePage() {
        assertEquals(activity.getString(R.string.ocean_wave), page.getBinding().tvFragmentName.getText().toString());
        DeviceWaterPatternFragment water = item(0);
        frame(STATE);
        // The parsed state is read from the activity's device info, not from the page, so the next
        // two checks test parsing and the binding checks after them test what the page shows.
        DeviceInfo_0_0 state = (DeviceInfo_0_0) activity.getDeviceInfo().getObjectInfo();
        assertTrue(state.isDevice_switch());
        assertEquals(0x41, state.getMusic_volume());
        assertTrue(water.getBinding().tbWhiteLight.isChecked());
        assertTrue(water.getBinding().tbBreathe.isChecked());
        // 0x32 is 50 and 0x14 is 20, the white level and the figure after red in STATE's
        // description.
        assertEquals(0x32, water.getBinding().pb1.getProgress());
        assertEquals(0x14, water.getBinding().pb3.getProgress());
    }

    @Test
    public void eachControlSendsItsFrame() {
        frame(STATE);
        DeviceWaterPatternFragment water = item(0);
        water.getBinding().ivWaterSw.performClick();
        assertEquals("5A2400", sent());
        // A second click follows; its frame is not checked before tbIpl writes 5A0105.
        water.getBinding().ivWaterSw.performClick();
        water.getBinding().tbIpl.performClick();
        assertEquals("5A0105", sent());
        water.getBinding().tbBreathe.performClick();
        assertEquals("5A080000", sent());
        Harness.drag(water.getBinding().pb1, 80);
        // Drag values come out as one hex byte: 80 is 0x50 here, and 200 is 0xC8 two lines down.
        assertEquals("5A0350", sent());
        Harness.drag(water.getBinding().pb3, 200);
        assertEquals("5A0600C8", sent());
        water.getBinding().ivFast.performClick();
        assertEquals("5A0703", sent());
        water.getBinding().relRW.performClick();
        assertEquals("5A04FF000001", sent());
        water.getBinding().ivLightSwitch.performClick();
        assertEquals("5A2300", sent());
        water.getBinding().ivMusicSwitch.performClick();
        assertEquals("5A0C00", sent());

        DeviceLaserFragment laser = item(1);
        laser.getBinding().ivLaserSw.performClick();
        assertEquals("5A0103", sent());
        // On the laser page the drag to 30 comes out as 1E, and the 5A06 and 5A08 frames carry 01
        // where the water page sent 00.
        Harness.drag(laser.getBinding().pb3, 30);
        assertEquals("5A06011E", sent());
        laser.getBinding().tbBreathe.performClick();
        assertEquals("5A080101", sent());
    }

    @Test
    public void musicPlaysStepsSongsAndTakesItsSceneAndSensitivity() {
        frame(STATE);
        DeviceMusicFragment music = item(2);
        // The music bar opens at 0x41, the same value the first test read as the state's music
        // volume.
        assertEquals(0x41, music.getBinding().pb3.getProgress());
        music.getBinding().ivPauseOrPlay.performClick();
        assertEquals("5A0A00", sent());
        music.getBinding().ivNext.performClick();
        assertEquals("5A0A02", sent());
        music.getBinding().ivPrevious.performClick();
        assertEquals("5A0A01", sent());
        music.getBinding().ivAdd.performClick();
        // ivAdd sends 0x42, one step above the shown 0x41; the drag to 10 then sends 0x0A.
        assertEquals("5A0E42", sent());
        Harness.drag(music.getBinding().pb3, 10);
        assertEquals("5A0E0A", sent());

        music.getBinding().ivMusicQuickn.performClick();
        // The sensitivity dialog is taken as the latest dialog right after the click that opens
        // it; dragging to 3 sends 5A0B03.
        Harness.drag((SeekBar) ShadowDialog.getLatestDialog().findViewById(R.id.seekBar_sensitivity), 3);
        assertEquals("5A0B03", sent());
        music.getBinding().ivMusicSencen.performClick();
        GridView scenes = ShadowDialog.getLatestDialog().findViewById(R.id.music_scenes);
        // Cell 4 of the rhythm grid sends 5A0D04 and also updates the stored state, which is
        // checked two lines down.
        scenes.getAdapter().getView(4, null, scenes).findViewById(R.id.rel_music_scenes).performClick();
        assertEquals("5A0D04", sent());
        assertEquals(4, ((DeviceInfo_0_0) activity.getDeviceInfo().getObjectInfo()).getMusic_rhythm_scene());

        // the lamp reports its player stopped
        frame("5A0A00");
        // A 5A0A00 frame from the lamp clears the play switch in the parsed state.
        assertFalse(((DeviceInfo_0_0) activity.getDeviceInfo().getObjectInfo()).isMusic_play_switch());
    }

    @Test
    public void timersAreAddedSwitchedEditedAndDeletedPerLamp() {
        DeviceWaterPatternFragment water = item(0);
        water.getBinding().ivTimeSwitch.performClick();
        // The bubble's ll_timing opens a list popup whose tv_add opens the editor; each window is
        // kept in a local because popup() gives only the latest.
        tap(popup(), R.id.ll_timing);
        PopupWindow list = popup();
        tap(list, R.id.tv_add);
        PopupWindow edit = popup();
        ((NumPickView_0_1) edit.getContentView().findViewById(R.id.time_hour)).select(7);
        ((NumPickView_0_1) edit.getContentView().findViewById(R.id.time_minute)).select(30);
        tap(edit, R.id.tv_week_7);
        // the action picker opens on the timer's action (off) and keeps it
        tap(edit, R.id.rel_action);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        tap(edit, R.id.tv_save);
        // number 0, on, action 1 (off), 07:30, 01, Monday to Saturday
        assertEquals("5A12000101071E013F", sent());
        // rel_confirm on the dialog left after saving closes the editor, and exactly one timer is
        // then stored for this lamp.
        ShadowDialog.getLatestDialog().findViewById(R.id.rel_confirm).performClick();
        Harness.idle();
        assertFalse(edit.isShowing());
        assertEquals(1, SettingSP.getInstance().getDeviceDefiniteTime(ADDRESS).getDefiniteTimeInfoList().size());

        ListView rows = list.getContentView().findViewById(R.id.swipe_listView);
        row(rows, 0).findViewById(R.id.tb_open).performClick();
        // Switching the row off sends 5A13 with the same body as the 5A12 frame except the byte
        // after the timer number, 01 becoming 00, and it clears isOpen in storage.
        assertEquals("5A13000001071E013F", sent());
        assertFalse(SettingSP.getInstance().getDeviceDefiniteTime(ADDRESS).getDefiniteTimeInfoList().get(0).isOpen());

        // A click on row 0 reopens the editor for that timer; hour 22 is 0x16 in the 5A13 frame it
        // saves.
        rows.performItemClick(row(rows, 0), 0, 0);
        edit = popup();
        ((NumPickView_0_1) edit.getContentView().findViewById(R.id.time_hour)).select(22);
        tap(edit, R.id.tv_save);
        assertEquals("5A13000001161E013F", sent());
        DefiniteTimeData_0_0.DefiniteTimeInfo saved = SettingSP.getInstance().getDeviceDefiniteTime(ADDRESS).getDefiniteTimeInfoList().get(0);
        assertEquals(22, saved.getDefiniteTime_hour());

        ((ViewGroup) ((ViewGroup) row(rows, 0)).getChildAt(1)).getChildAt(0).performClick();
        // The view clicked just above is the first child of the row's second child; it sends
        // 5A1400 and empties the stored list.
        assertEquals("5A1400", sent());
        assertEquals(0, SettingSP.getInstance().getDeviceDefiniteTime(ADDRESS).getDefiniteTimeInfoList().size());
    }

    @Test
    public void aDelayTimerIsSentAndCountsDown() {
        frame(STATE);
        DeviceLaserFragment laser = item(1);
        laser.getBinding().ivTimeSwitch.performClick();
        // The bubble's ll_delay opens the countdown window; hour 1 and minute 30 become 01 and 1E
        // in the frame.
        tap(popup(), R.id.ll_delay);
        PopupWindow delay = popup();
        ((NumPickView_0_1) delay.getContentView().findViewById(R.id.time_hour)).select(1);
        ((NumPickView_0_1) delay.getContentView().findViewById(R.id.time_minute)).select(30);
        tap(delay, R.id.tv_confirm);
        // the lamp is on, so it turns off (00) in 01:30
        assertEquals("5A1000011E", sent());

        // This frame differs from STATE only in its first three bytes after 5A22; the window then
        // shows 01 and 18, and 0x12 is 18 in decimal.
        frame("5A22010112010107322814FF0000140100030100020141");
        assertEquals("01", ((TextView) delay.getContentView().findViewById(R.id.tv_time)).getText().toString());
        assertEquals("18", ((TextView) delay.getContentView().findViewById(R.id.tv_minute)).getText().toString());
        tap(delay, R.id.tv_shut_down);
        assertEquals("5A11", sent());
    }

    @Test
    public void aBuiltInSceneAndACustomSceneAreSentAndKeptPerLamp() {
        frame(STATE);
        // Visiting music first makes the move to scenes send 5A170000, which is checked below.
        item(2);
        DeviceScenesFragment scenes = item(3);
        // coming from music, the lamp (on) gets its scene again: built-in sort 0, scene 0
        assertEquals("5A170000", sent());
        GridView sorts = scenes.getBinding().defaultScenesType;
        sorts.getAdapter().getView(2, null, sorts).findViewById(R.id.scenes_type_name).performClick();
        GridView builtIn = scenes.getBinding().defaultScenes;
        builtIn.getAdapter().getView(10, null, builtIn).findViewById(R.id.rel).performClick();
        // Sort cell 2 and built-in cell 10 come out as 02 and 0A.
        assertEquals("5A17020A", sent());

        scenes.getBinding().relAddScenes.performClick();
        PopupWindow editor = popup();
        // a new scene previews as: white, colour and laser on, laser 100 and breathing, ripple 2,
        // white: fixed, 2 at 100, rate 50; colour: fixed, 2 red at 100, rate 50
        assertEquals("5A19076401020002646432000" + "2FF000064FF00006432", sent());
        // later() lets the editor's delayed preview run before the name is typed and the speed
        // changed.
        later();
        ((EditText) editor.getContentView().findViewById(R.id.tv_sceneName)).setText("Evening");
        tap(editor, R.id.iv_fast);
        // iv_fast sends 5A1E03 at once; in the saved 5A18 frame below, the fourth body byte
        // changes from the preview's 02 to 03.
        assertEquals("5A1E03", sent());
        tap(editor, R.id.tv_save);
        assertEquals("5A18076401030002646432000" + "2FF000064FF00006432", sent());
        assertEquals("Evening", SettingSP.getInstance().getDeviceCustomScene(ADDRESS).getCustomizeScenesInfoList().get(0).getCustomizeScenes_name());

        // an edit saved while another built-in sort is shown keeps the custom scene
        sorts.getAdapter().getView(2, null, sorts).findViewById(R.id.scenes_type_name).performClick();
        GridView custom = scenes.getBinding().customizeScenes;
        // iv_change on custom cell 0 reopens the editor for the stored scene while sort 2 is still
        // the one shown.
        custom.getAdapter().getView(0, null, custom).findViewById(R.id.iv_change).performClick();
        editor = popup();
        later();
        tap(editor, R.id.tb_laser);
        assertEquals("5A1B03", sent());
        tap(editor, R.id.tv_save);
        // After tb_laser, the saved frame's first body byte drops from 07 to 03 and its third from
        // 01 to 00; the rest is unchanged.
        assertEquals("5A18036400030002646432000" + "2FF000064FF00006432", sent());

        custom.getAdapter().getView(0, null, custom).findViewById(R.id.iv_change).performClick();
        tap(popup(), R.id.tv_del);
        assertEquals(0, SettingSP.getInstance().getDeviceCustomScene(ADDRESS).getCustomizeScenesInfoList().size());
        // Deleting the only custom scene empties storage and sends the built-in 5A170000 again.
        assertEquals("5A170000", sent());

        // back on music, the lamp gets its state without a scene, as it reported it
        item(2);
        assertEquals("5A21" + STATE.substring(10), sent());
    }

    @Test
    public void theLampIsRenamedAndRemovedLocallyForATourist() {
        page.getBinding().tvSetting.performClick();
        PopupWindow settings = popup();
        tap(settings, R.id.rel_name);
        Dialog rename = ShadowDialog.getLatestDialog();
        ((EditText) rename.findViewById(R.id.et_conent)).setText("Desk");
        rename.findViewById(R.id.tv_confirm).performClick();
        assertEquals("Desk", page.getBinding().tvDeviceName.getText().toString());
        assertEquals("Desk", SettingSP.getInstance().getUserBindDevice().get(0).getAnother_name());

        // The settings popup opened before the rename is reused here; removal then waits for the
        // confirm dialog.
        tap(settings, R.id.tv_remove);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        later();
        // After later(), the binding list is empty, the container shows HomeFragment and the
        // settings popup is closed.
        assertTrue(SettingSP.getInstance().getUserBindDevice().isEmpty());
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.fl_fragment) instanceof HomeFragment);
        assertFalse(settings.isShowing());
    }
}
