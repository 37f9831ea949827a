/*
 * Drives the category 5 version 3 lamp page through the real MainActivity under Robolectric. Each
 * test pushes frames in through the Lamp object, works views, popups and dialogs, then checks the
 * newest frames the Lamp recorded and what SettingSP stored. Setup binds the lamp, opens it from
 * the home list and keeps the page fragment. item() switches the pager, sent() renders written
 * frames as hex, and later() advances the paused main looper so delayed sends and redraws happen
 * before assertions.
 */
package com.sylatia.bolang.ui.fragment.deviceDetails.swipePageItem.device_0_3;

import android.app.Dialog;
import android.os.Looper;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;

import com.baoyz.swipemenulistview.SwipeMenuListView;

import com.sylatia.bolang.Harness;
import com.sylatia.bolang.R;
import com.sylatia.bolang.db.sharepreference.SettingSP;
import com.sylatia.bolang.domain.device_0_3.DefiniteTimeData_0_3;
import com.sylatia.bolang.domain.device_0_3.DeviceInfo_0_3;
import com.sylatia.bolang.ui.activity.MainActivity;
import com.sylatia.bolang.ui.fragment.HomeFragment;
import com.sylatia.bolang.ui.fragment.deviceDetails.swipePageItem.device_0_3.pageItem.DeviceLaserFragment_0_3;
import com.sylatia.bolang.ui.fragment.deviceDetails.swipePageItem.device_0_3.pageItem.DeviceMusicFragment_0_3;
import com.sylatia.bolang.ui.fragment.deviceDetails.swipePageItem.device_0_3.pageItem.DeviceScenesFragment_0_3;
import com.sylatia.bolang.ui.fragment.deviceDetails.swipePageItem.device_0_3.pageItem.DeviceWaterPatternFragment_0_3;
import com.sylatia.bolang.ui.view.device_0_1.NumPickView_0_1;
import com.sylatia.bolang.util.BleUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.List;

import lamp.Lamp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The category 5 version 3 lamp page as a user drives it from the home tab, with the lamp stand-in. */
@RunWith(RobolectricTestRunner.class)
public class Device_0_3JobsTest {
    /**
     * Both the bound lamp and every SettingSP timer, scene and binding lookup use this key, so a
     * change here must reach each getDevice...(ADDRESS) call.
     */
    private static final String ADDRESS = "AA:BB:CC:DD:EE:03";
    /** Lamp on, colour lamps on, white + colour + laser, 50/40/20, red, 30, breathing, speed 2, music. */
    private static final String STATE = "5A22000000010107322814FF00001E010002010005020A0003";
    private Lamp lamp;
    private MainActivity activity;
    private DeviceSwipePageFragment_0_3 page;

    @Before
    public void openPage() {
        Harness.phoneReady();
        Harness.tourist();
        lamp = Harness.boundLamp(ADDRESS, 5, 3);
        activity = Harness.startMain();
        Harness.openDevice(activity, 0);
        page = (DeviceSwipePageFragment_0_3) activity.getSupportFragmentManager().findFragmentById(R.id.fl_fragment);
        later(2000);
    }

    @SuppressWarnings("unchecked")
    private <T> T item(int position) {
        page.getBinding().viewPager.setCurrentItem(position, false);
        Harness.idle();
        return (T) ((FragmentPagerAdapter) page.getBinding().viewPager.getAdapter()).getItem(position);
    }

    private void frame(String hex) {
        lamp.sendFrame(BleUtil.hexString2ByteArray(hex));
        Harness.idle();
    }

    /**
     * back counts from the newest write: 0 is the last frame and 1 the one before. With fewer than
     * back + 1 frames, get throws IndexOutOfBoundsException.
     */
    private String sent(int back) {
        List<byte[]> w = lamp.getWritten();
        StringBuilder s = new StringBuilder();
        for (byte b : w.get(w.size() - 1 - back)) {
            // %02X on a byte formats its unsigned value, so (byte) 0xFF prints FF rather than a
            // sign-extended form, and each byte takes exactly two characters.
            s.append(String.format("%02X", b));
        }
        return s.toString();
    }

    private String sent() {
        return sent(0);
    }

    /**
     * Returns the newest PopupWindow the application shadow saw, so callers must fetch it right
     * after the click that opens it; a later popup replaces it.
     */
    private static PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    private static void tap(PopupWindow popup, int id) {
        popup.getContentView().findViewById(id).performClick();
        Harness.idle();
    }

    /**
     * setProgress reports a change with fromUser false, so the listener, read from SeekBar's
     * private field by reflection, is called again with fromUser true to mimic a finger. When the
     * value changes, the listener hears it twice, first as a program change.
     */
    private static void drag(SeekBar bar, int progress) {
        bar.setProgress(progress);
        SeekBar.OnSeekBarChangeListener l = ReflectionHelpers.getField(bar, "mOnSeekBarChangeListener");
        l.onProgressChanged(bar, progress, true);
    }

    /**
     * Advances the paused main looper's clock by ms and runs the tasks that fall due in that span;
     * this is how delayed sends and refreshes are reached.
     */
    private static void later(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    @Test
    public void aStateFrameFromTheLampShowsOnThePage() {
        // The water page is fetched before the frame arrives, so the checks show that an already
        // shown page is updated.
        DeviceWaterPatternFragment_0_3 water = item(0);
        frame(STATE);
        later(200);
        DeviceInfo_0_3 state = (DeviceInfo_0_3) activity.getDeviceInfo().getObjectInfo();
        assertTrue(state.isDevice_switch());
        assertEquals(0x0A, state.getMusic_volume());
        assertTrue(water.getBinding().tbBreathe.isChecked());
        // 0x28 and 0x1E are STATE's bytes at positions 9 and 14 (40 and 30), counting the leading
        // 5A as position 0.
        assertEquals(0x28, water.getBinding().pb2.getProgress());
        assertEquals(0x1E, water.getBinding().pb3.getProgress());
        // star (laser) on, night light (rocket) off
        DeviceLaserFragment_0_3 laser = item(1);
        assertEquals(R.mipmap.star_on_night_light_off_0_3, shadowOf(laser.getBinding().ivLaser.getBackground()).getCreatedFromResId());
    }

    @Test
    public void eachControlSendsItsFrame() {
        frame(STATE);
        later(200);
        DeviceWaterPatternFragment_0_3 water = item(0);
        water.getBinding().ivWaterSw.performClick();
        assertEquals("5A2400", sent());
        // Steps are chained: STATE has breathing on, so this toggle sends it off as 00.
        water.getBinding().tbBreathe.performClick();
        assertEquals("5A080000", sent());
        // The progress goes out as one byte: 80 becomes 50, and 200 below becomes C8.
        drag(water.getBinding().pb2, 80);
        assertEquals("5A0550", sent());
        drag(water.getBinding().pb3, 200);
        assertEquals("5A0600C8", sent());
        water.getBinding().ivFast.performClick();
        assertEquals("5A0703", sent());
        water.getBinding().relRB.performClick();
        assertEquals("5A04FF00FF02", sent());
        water.getBinding().ivMusicSwitch.performClick();
        assertEquals("5A0C00", sent());
        water.getBinding().ivLightSwitch.performClick();
        assertEquals("5A2300", sent());
        // The switch's own frame was already checked, and the rocket frame becomes the newest
        // write only after 150 ms of looper time.
        later(150);
        // rocket frame: off, brightness 100, red, cool 100 and its complement, no CW mode
        assertEquals("5A2A010064FF0000649B00", sent());

        DeviceLaserFragment_0_3 laser = item(1);
        drag(laser.getBinding().pb1, 50);
        assertEquals("5A06014B", sent());
        drag(laser.getBinding().pb2, 50);
        // The laser page's second bar moves the rocket brightness: 50 becomes 0x32 in place of the
        // 0x64 sent before, and the other bytes stay the same.
        assertEquals("5A2A020032FF0000649B00", sent());
    }

    @Test
    public void aTimerIsAddedSwitchedOffAndDeletedAndADelayIsSent() {
        frame(STATE);
        DeviceWaterPatternFragment_0_3 water = item(0);
        // The time switch opens a chooser, ll_timing opens the list and tv_add opens the editor,
        // and each popup() call follows the tap that opened it. Save stores the timer, and the
        // frame carries hour 07 and minute 1E (30).
        water.getBinding().ivTimeSwitch.performClick();
        tap(popup(), R.id.ll_timing);
        PopupWindow list = popup();
        tap(list, R.id.tv_add);
        PopupWindow edit = popup();
        ((NumPickView_0_1) edit.getContentView().findViewById(R.id.time_hour)).select(7);
        ((NumPickView_0_1) edit.getContentView().findViewById(R.id.time_minute)).select(30);
        tap(edit, R.id.tv_week_1);
        tap(edit, R.id.tv_save);
        DefiniteTimeData_0_3.DefiniteTimeInfo saved = SettingSP.getInstance().getDeviceDefiniteTime_0_3(ADDRESS).getDefiniteTimeInfo4List().get(0);
        assertEquals(7, saved.getDefiniteTime_hour());
        // number 0, on, action close, 07:30, 01, every day but Sunday (bit 0 off)
        assertEquals("5A120001010" + "71E017E", sent());

        ListView rows = list.getContentView().findViewById(R.id.swipe_listView);
        rows.getAdapter().getView(0, null, rows).findViewById(R.id.tb_open).performClick();
        // Switching the timer off resends the same fields with the on byte as 00, and the stored
        // timer follows.
        assertEquals("5A130000010" + "71E017E", sent());
        assertFalse(SettingSP.getInstance().getDeviceDefiniteTime_0_3(ADDRESS).getDefiniteTimeInfo4List().get(0).isOpen());

        // The swipe menu's delete is reached by calling its registered listener directly with
        // position 0, a null menu and index 0. The frame then carries only the timer number.
        ReflectionHelpers.<SwipeMenuListView.OnMenuItemClickListener>getField(rows, "onMenuItemClickListener").onMenuItemClick(0, null, 0);
        assertEquals("5A1400", sent());
        assertEquals(0, SettingSP.getInstance().getDeviceDefiniteTime_0_3(ADDRESS).getDefiniteTimeInfo4List().size());

        water.getBinding().ivTimeSwitch.performClick();
        tap(popup(), R.id.ll_delay);
        PopupWindow delay = popup();
        ((NumPickView_0_1) delay.getContentView().findViewById(R.id.time_hour)).select(1);
        ((NumPickView_0_1) delay.getContentView().findViewById(R.id.time_minute)).select(30);
        tap(delay, R.id.tv_confirm);
        // the lamp is on, so the delay turns it off after 1:30
        assertEquals("5A1000011E", sent());
        // This frame differs from STATE in its delay bytes, 01 and 1D (1 h 29 min left), and the
        // open delay popup's minute field shows 29 from it.
        frame("5A2200011D010107322814FF00001E010002010005020A0003");
        assertEquals("29", ((TextView) delay.getContentView().findViewById(R.id.tv_minute)).getText().toString());
    }

    @Test
    public void backFromTheScenesPageTheMusicPageSendsTheLampsStateAgain() {
        frame(STATE);
        // The page is visited as music, then scenes, then music again, and the expected frame is
        // type 21 followed by STATE from 10 hex characters in.
        item(2);
        item(3);
        item(2);
        // as reported: volume 0A in one byte, then built-in 00 and song 03
        assertEquals("5A21" + STATE.substring(10), sent());
    }

    @Test
    public void aThirtyFirstTimerIsNotSent() {
        // Storage is filled with 30 timers numbered 0 to 29 before the page opens, so the editor's
        // save meets a full list.
        DefiniteTimeData_0_3 full = new DefiniteTimeData_0_3();
        for (int i = 0; i < 30; i++) {
            DefiniteTimeData_0_3.DefiniteTimeInfo timer = new DefiniteTimeData_0_3.DefiniteTimeInfo();
            timer.setNumber(i);
            full.getDefiniteTimeInfo4List().add(timer);
        }
        SettingSP.getInstance().setDeviceDefiniteTime_0_3(ADDRESS, full);
        DeviceWaterPatternFragment_0_3 water = item(0);
        water.getBinding().ivTimeSwitch.performClick();
        tap(popup(), R.id.ll_timing);
        tap(popup(), R.id.tv_addTime);
        // The count is taken after the editor has opened, so any frames written while opening are
        // excluded and only a frame from the save would change it.
        int frames = lamp.getWritten().size();
        tap(popup(), R.id.tv_save);
        assertEquals(frames, lamp.getWritten().size());
        assertEquals(30, SettingSP.getInstance().getDeviceDefiniteTime_0_3(ADDRESS).getDefiniteTimeInfo4List().size());
    }

    @Test
    public void aBuiltInSceneIsPickedAndSent() {
        frame(STATE);
        DeviceScenesFragment_0_3 scenes = item(3);
        later(100);
        GridView grid = scenes.getBinding().defaultScenes;
        // Grid cells are built by calling the adapter's getView with no recycled view and clicking
        // that fresh cell. Position 2 shows up as 0002 in the frame and as the stored selection.
        grid.getAdapter().getView(2, null, grid).findViewById(R.id.rel).performClick();
        assertEquals("5A17" + "0002", sent());
        assertEquals(2, ((DeviceInfo_0_3) activity.getDeviceInfo().getObjectInfo()).getSelect_scenes_item());
    }

    @Test
    public void aCustomSceneIsMadePreviewedSavedAndDeleted() {
        frame(STATE);
        DeviceScenesFragment_0_3 scenes = item(3);
        later(100);
        scenes.getBinding().relAddScenes.performClick();
        later(200);
        // Only the type of the preview frame is checked, after 200 ms of looper time; the saved
        // frame below spells out the new scene's default content.
        assertTrue(sent().startsWith("5A19"));
        tap(popup(), R.id.tv_save);
        assertEquals(1, SettingSP.getInstance().getDeviceCustomScene_0_3(ADDRESS).getCustomizeScenesInfoList().size());
        // laser, colour and white on; laser 100, breathing, ripple 2; white: 2 cells at 100, rate 50;
        // colour: 2 red cells at 100, rate 50
        assertEquals("5A18" + "07" + "64" + "01" + "02" + "00" + "02" + "6464" + "32" + "00" + "02" + "FF000064FF000064" + "32", sent());

        GridView mine = scenes.getBinding().customizeScenes;
        // The first custom cell's edit control opens the editor again, and its delete empties the
        // stored list.
        mine.getAdapter().getView(0, null, mine).findViewById(R.id.iv_change).performClick();
        later(200);
        tap(popup(), R.id.tv_del);
        assertEquals(0, SettingSP.getInstance().getDeviceCustomScene_0_3(ADDRESS).getCustomizeScenesInfoList().size());
    }

    @Test
    public void musicVolumeTrackSongSceneAndSensitivityAreSent() {
        frame(STATE);
        DeviceMusicFragment_0_3 music = item(2);
        later(200);
        // Volume 20 goes out as 0x14; further on, song cell 17 goes out as 0x11 once confirmed,
        // and rhythm scene 4 and sensitivity 7 go out as single bytes.
        drag(music.getBinding().pb3, 20);
        assertEquals("5A0E14", sent());
        music.getBinding().ivPrevious.performClick();
        assertEquals("5A0A01", sent());

        music.getBinding().ivMusicLullaby.performClick();
        // Dialogs are taken with getLatestDialog right after the click that shows them, the same
        // way popups are.
        Dialog songs = ShadowDialog.getLatestDialog();
        GridView songGrid = songs.findViewById(R.id.music_song);
        songGrid.getAdapter().getView(17, null, songGrid).findViewById(R.id.rel_music_song).performClick();
        songs.findViewById(R.id.tv_confirm).performClick();
        assertEquals("5A2711", sent());

        music.getBinding().ivMusicSencen.performClick();
        GridView sceneGrid = ShadowDialog.getLatestDialog().findViewById(R.id.music_scenes);
        sceneGrid.getAdapter().getView(4, null, sceneGrid).findViewById(R.id.rel_music_scenes).performClick();
        assertEquals("5A0D04", sent());
        assertEquals(4, ((DeviceInfo_0_3) activity.getDeviceInfo().getObjectInfo()).getMusic_rhythm_scene());

        music.getBinding().ivMusicQuickn.performClick();
        drag(ShadowDialog.getLatestDialog().findViewById(R.id.seekBar_sensitivity), 7);
        assertEquals("5A0B07", sent());
        assertEquals(7, ((DeviceInfo_0_3) activity.getDeviceInfo().getObjectInfo()).getMusic_sensitivity());
    }

    @Test
    public void settingsRenameAndRemoveTheLamp() {
        // The new name must appear both in the page header and in the stored bound-device entry at
        // index 0. Removal empties that list and, after 200 ms, leaves HomeFragment in
        // fl_fragment.
        page.getBinding().tvSetting.performClick();
        PopupWindow settings = popup();
        tap(settings, R.id.rel_name);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_conent)).setText("Rocket");
        dialog.findViewById(R.id.tv_confirm).performClick();
        Harness.idle();
        assertEquals("Rocket", page.getBinding().tvDeviceName.getText().toString());
        assertEquals("Rocket", SettingSP.getInstance().getUserBindDevice().get(0).getAnother_name());

        tap(settings, R.id.tv_remove);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        later(200);
        assertEquals(0, SettingSP.getInstance().getUserBindDevice().size());
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.fl_fragment) instanceof HomeFragment);
    }
}
