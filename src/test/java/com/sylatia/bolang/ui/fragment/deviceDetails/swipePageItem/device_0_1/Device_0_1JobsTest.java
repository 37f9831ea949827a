/*
 * Drives the page for the device_0_1 family through MainActivity under Robolectric, for category
 * and version pairs passed to open(). open() binds a Lamp, starts the activity, opens the first
 * device and lets posted work run. It then clears what was written on the way in, so each
 * assertSent sees only frames the test caused, and assertSent checks count, order and bytes before
 * clearing again. Pages are found in the swipe fragment's child manager, popups and dialogs as the
 * latest ones opened, and stored timers and scenes through SettingSP. Seek bars are moved by
 * calling their listener with fromUser true.
 */
package com.sylatia.bolang.ui.fragment.deviceDetails.swipePageItem.device_0_1;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.baoyz.swipemenulistview.SwipeMenuListView;

import com.sylatia.bolang.Harness;
import com.sylatia.bolang.R;
import com.sylatia.bolang.db.sharepreference.SettingSP;
import com.sylatia.bolang.domain.device_0_1.DefiniteTimeData_0_1;
import com.sylatia.bolang.domain.device_0_1.DefiniteTimeData_0_1.DefiniteTime4Info;
import com.sylatia.bolang.domain.device_0_1.DeviceInfo_0_1;
import com.sylatia.bolang.ui.activity.MainActivity;
import com.sylatia.bolang.ui.fragment.HomeFragment;
import com.sylatia.bolang.ui.fragment.deviceDetails.swipePageItem.device_0_1.pageItem.DeviceLaserFragment_0_1;
import com.sylatia.bolang.ui.fragment.deviceDetails.swipePageItem.device_0_1.pageItem.DeviceMusicFragment_0_1;
import com.sylatia.bolang.ui.fragment.deviceDetails.swipePageItem.device_0_1.pageItem.DeviceScenesFragment_0_1;
import com.sylatia.bolang.ui.fragment.deviceDetails.swipePageItem.device_0_1.pageItem.DeviceWaterPatternFragment_0_1;
import com.sylatia.bolang.ui.fragment.deviceDetails.swipePageItem.device_0_1.rocket.DeviceLaserFragment_0_1_1;
import com.sylatia.bolang.ui.fragment.deviceDetails.swipePageItem.device_0_1.rocket.DeviceWaterPatternFragment_0_1_1;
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

/**
 * The device_0_1 family's page as MainActivity opens it from the home tab, driven like a user on
 * the lamp stand-in: every frame is written out by hand from the protocol code.
 */
@RunWith(RobolectricTestRunner.class)
public class Device_0_1JobsTest {
    /**
     * Key for binding and for the SettingSP lookups of timers, scenes and name.
     */
    private static final String ADDRESS = "AA:BB:CC:DD:EE:01";
    /** A state frame (type 22): countdown 01:05, on, water wave on, white+IPL+laser, white 0x40, IPL 0x30, laser 0x20, red, IPL saturation 0x10, breathing, speed 2, music on. */
    static final String STATE = "5A22" + "000105" + "0101" + "07" + "403020" + "FF0000" + "10" + "0100" + "02" + "01000203040105";

    /**
     * Set by open(), so each test calls open() before using them.
     */
    private Lamp lamp;
    private MainActivity activity;

    @Before
    public void setUp() {
        Harness.phoneReady();
        Harness.tourist();
    }

    private DeviceSwipePageFragment_0_1 open(int category, int version) {
        lamp = Harness.boundLamp(ADDRESS, category, version);
        activity = Harness.startMain();
        Harness.openDevice(activity, 0);
        settle();
        // Frames written while the page opens are dropped here, so a test's first assertSent
        // counts only what the test itself causes.
        lamp.getWritten().clear();
        // The page is found by type among all the activity's fragments; the loop returns the first
        // match and fails the test if none is a device_0_1 page.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof DeviceSwipePageFragment_0_1) {
                return (DeviceSwipePageFragment_0_1) f;
            }
        }
        throw new AssertionError("the device_0_1 page is not shown");
    }

    /** Swipes the pager to this page (0 water, 1 laser, 2 music, 3 scenes) and gives it. */
    private static <T> T turnTo(DeviceSwipePageFragment_0_1 swipe, int position, Class<T> type) {
        swipe.getBinding().viewPager.setCurrentItem(position, false);
        // settle() runs after the swipe so the target page is built before it is looked up.
        settle();
        return page(swipe, type);
    }

    @SuppressWarnings("unchecked")
    private static <T> T page(DeviceSwipePageFragment_0_1 swipe, Class<T> type) {
        // Only the swipe fragment's child fragments are searched; the first instance of the type
        // wins, and a page the pager has not built fails the test.
        for (Fragment f : swipe.getChildFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return (T) f;
            }
        }
        throw new AssertionError(type.getSimpleName() + " is not built");
    }

    /** Lets the pages' posted and 100 ms delayed work run. */
    private static void settle() {
        // Three seconds of main-looper time covers the pages' 100 ms delays and posted work many
        // times over.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    }

    private static void drag(SeekBar bar, int progress) {
        // The listener is called directly with fromUser true; this call does not set the bar's own
        // progress, so only what the listener does takes effect.
        shadowOf(bar).getOnSeekBarChangeListener().onProgressChanged(bar, progress, true);
    }

    private static PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    private static void tap(PopupWindow popup, int id) {
        popup.getContentView().findViewById(id).performClick();
        settle();
    }

    /**
     * In the tests, index 7 and index 30 come out as 07 and 1E in the frame, so an index here
     * equals the hour or minute sent.
     */
    private static void pick(PopupWindow popup, int id, int index) {
        ((NumPickView_0_1) popup.getContentView().findViewById(id)).select(index);
    }

    private List<DefiniteTime4Info> timers() {
        // Storage is read afresh on each call, so asserts see what the page saved.
        return SettingSP.getInstance().getDeviceDefiniteTime_0_1(ADDRESS).getDefiniteTimeInfo4List();
    }

    private void assertSent(String... hex) {
        List<byte[]> written = lamp.getWritten();
        // The count is checked first, so an extra or missing frame fails even when the expected
        // ones match; called with no arguments, it asserts that nothing was written.
        assertEquals(hex.length, written.size());
        for (int i = 0; i < hex.length; i++) {
            // Each expected string is converted with BleUtil and compared byte for byte, with the
            // hex as the failure message.
            assertArrayEquals(hex[i], BleUtil.hexString2ByteArray(hex[i]), written.get(i));
        }
        // Clearing makes each call cover only the frames written since the previous one.
        written.clear();
    }

    @Test
    public void pageOpensForTheLampAndAStateFrameUpdatesIt() {
        DeviceSwipePageFragment_0_1 swipe = open(4, 1);
        assertEquals(activity.getString(R.string.ocean_wave), swipe.getBinding().tvFragmentName.getText().toString());
        DeviceWaterPatternFragment_0_1 water = page(swipe, DeviceWaterPatternFragment_0_1.class);
        // Before any frame arrives, the white bar opens at 100.
        assertEquals(100, water.getBinding().pb1.getProgress());

        lamp.sendFrame(BleUtil.hexString2ByteArray(STATE));
        settle();

        // 0x40, 0x30 and 0x10 are the white, IPL and IPL saturation bytes of STATE, and the laser
        // bar on the other page gets 0x20.
        assertEquals(0x40, water.getBinding().pb1.getProgress());
        assertEquals(0x30, water.getBinding().pb2.getProgress());
        assertEquals(0x10, water.getBinding().pb3.getProgress());
        assertTrue(water.getBinding().tbWhiteLight.isChecked());
        assertTrue(water.getBinding().tbBreathe.isChecked());
        assertEquals(0x20, page(swipe, DeviceLaserFragment_0_1.class).getBinding().pb3.getProgress());
        // The page's refresh sends nothing back.
        assertSent();
    }

    @Test
    public void controlsSendTheirFrames() {
        DeviceSwipePageFragment_0_1 swipe = open(4, 1);
        DeviceWaterPatternFragment_0_1 water = page(swipe, DeviceWaterPatternFragment_0_1.class);
        water.getBinding().ivLightSwitch.performClick();
        water.getBinding().tbWhiteLight.performClick();
        drag(water.getBinding().pb1, 100);
        drag(water.getBinding().pb3, 20);
        water.getBinding().ivFast.performClick();
        water.getBinding().tbBreathe.performClick();
        water.getBinding().ivWaterSw.performClick();
        // Seven clicks and drags give seven frames in the same order; the drags to 100 and 20 show
        // as 64 and 0014.
        assertSent("5A2301", "5A0105", "5A0364", "5A060014", "5A0703", "5A080001", "5A2401");

        DeviceLaserFragment_0_1 laser = page(swipe, DeviceLaserFragment_0_1.class);
        laser.getBinding().ivLaserSw.performClick();
        drag(laser.getBinding().pb3, 200);
        laser.getBinding().tbBreathe.performClick();
        // The drag to 200 is C8, and the laser's 5A06 and 5A08 frames carry 01 where the water
        // page sent 00.
        assertSent("5A0104", "5A0601C8", "5A080101");
    }

    @Test
    public void rocketPagesForCategory5BelowVersion3() {
        DeviceSwipePageFragment_0_1 swipe = open(5, 1);
        // Category 5 version 1 shows the nebula title and builds the rocket page classes, which
        // page() finds below.
        assertEquals(activity.getString(R.string.nebula), swipe.getBinding().tvFragmentName.getText().toString());
        page(swipe, DeviceWaterPatternFragment_0_1_1.class);
        page(swipe, DeviceLaserFragment_0_1_1.class);
    }

    @Test
    public void aTimerIsAddedSwitchedOffEditedAndDeletedAndADelayCountsDown() {
        DeviceSwipePageFragment_0_1 swipe = open(4, 1);
        DeviceWaterPatternFragment_0_1 water = page(swipe, DeviceWaterPatternFragment_0_1.class);
        water.getBinding().ivTimeSwitch.performClick();
        PopupWindow bubble = popup();
        // The bubble's ll_timing opens the list and its tv_add opens the editor; each window is
        // held in a local before the next one opens.
        tap(bubble, R.id.ll_timing);
        PopupWindow list = popup();
        tap(list, R.id.tv_add);
        PopupWindow edit = popup();
        pick(edit, R.id.time_hour, 7);
        pick(edit, R.id.time_minute, 30);
        tap(edit, R.id.tv_week_1);
        tap(edit, R.id.tv_save);
        // slot 0, on, action 1 (close), 07:30, 01, every day but the first (bit 0 off)
        assertSent("5A12000101071E017E");
        // The stored timer has hour 7, matching the 07 in the frame.
        assertEquals(7, timers().get(0).getDefiniteTime_hour());

        ListView rows = list.getContentView().findViewById(R.id.swipe_listView);
        rows.getAdapter().getView(0, null, rows).findViewById(R.id.tb_open).performClick();
        // Turning the row off sends 5A13 with 00 in place of 01 after the slot byte and stores
        // isOpen false.
        assertSent("5A13000001071E017E");
        assertFalse(timers().get(0).isOpen());

        // The item-click listener gets position 0 and a null view, and still opens the editor for
        // that timer.
        rows.performItemClick(null, 0, 0);
        pick(popup(), R.id.time_hour, 8);
        tap(popup(), R.id.tv_save);
        // Hour 8 replaces 07 with 08; the rest of the frame is unchanged.
        assertSent("5A13000001081E017E");
        assertEquals(8, timers().get(0).getDefiniteTime_hour());

        // The swipe menu listener is read from the SwipeMenuListView's private field and called
        // for row 0 and menu item index 0 with a null menu, as a swipe and tap would call it.
        ReflectionHelpers.<SwipeMenuListView.OnMenuItemClickListener>getField(rows, "onMenuItemClickListener").onMenuItemClick(0, null, 0);
        assertSent("5A1400");
        // Deleting sends 5A1400 and empties storage.
        assertEquals(0, timers().size());

        water.getBinding().ivTimeSwitch.performClick();
        tap(popup(), R.id.ll_delay);
        PopupWindow delay = popup();
        pick(delay, R.id.time_hour, 1);
        pick(delay, R.id.time_minute, 30);
        tap(delay, R.id.tv_confirm);
        // the lamp is off, so the delay (mode 01) turns it on after 1:30
        assertSent("5A1001011E");
        // the lamp counts down: the open window and the bubble show the time left
        lamp.sendFrame(BleUtil.hexString2ByteArray(STATE));
        settle();
        // The countdown segment 000105 in STATE makes the open window's minutes read 05.
        assertEquals("05", ((TextView) delay.getContentView().findViewById(R.id.tv_minute)).getText().toString());
        water.getBinding().ivTimeSwitch.performClick();
        // Reopening the bubble shows the same time left, 01:05.
        assertEquals("01:05", ((TextView) popup().getContentView().findViewById(R.id.tv_delay)).getText().toString());
    }

    @Test
    public void aThirtyFirstTimerIsNotSent() {
        DeviceSwipePageFragment_0_1 swipe = open(4, 1);
        DefiniteTimeData_0_1 full = new DefiniteTimeData_0_1();
        // Thirty timers, numbered 0 to 29, are stored directly before the editor opens.
        for (int i = 0; i < 30; i++) {
            DefiniteTime4Info timer = new DefiniteTime4Info();
            timer.setNumber(i);
            full.getDefiniteTimeInfo4List().add(timer);
        }
        SettingSP.getInstance().setDeviceDefiniteTime_0_1(ADDRESS, full);
        page(swipe, DeviceWaterPatternFragment_0_1.class).getBinding().ivTimeSwitch.performClick();
        tap(popup(), R.id.ll_timing);
        // Here the list's add button is tv_addTime; saving writes nothing and the stored list
        // stays at 30.
        tap(popup(), R.id.tv_addTime);
        tap(popup(), R.id.tv_save);
        assertSent();
        assertEquals(30, timers().size());
    }

    @Test
    public void aBuiltInSceneIsPickedAndSent() {
        DeviceScenesFragment_0_1 scenes = turnTo(open(4, 1), 3, DeviceScenesFragment_0_1.class);
        GridView grid = scenes.getBinding().defaultScenes;
        // Grid cell 2 in built-in sort 0 sends 5A170002 and is stored as the selected item.
        grid.getAdapter().getView(2, null, grid).findViewById(R.id.rel).performClick();
        // sort 0, item 2
        assertSent("5A170002");
        assertEquals(2, ((DeviceInfo_0_1) activity.getDeviceInfo().getObjectInfo()).getSelect_scenes_item());
    }

    @Test
    public void aCustomSceneIsMadePreviewedSavedAndDeleted() {
        DeviceScenesFragment_0_1 scenes = turnTo(open(4, 1), 3, DeviceScenesFragment_0_1.class);
        scenes.getBinding().relAddScenes.performClick();
        settle();
        // laser, IPL and white on; laser 100, breathing, ripple 2, white action 0; 2 white cells
        // at 100, rate 50; IPL action 0, 2 red cells at 100, rate 50
        String scene = "07" + "64" + "01" + "02" + "00" + "02" + "6464" + "32" + "00" + "02" + "FF000064FF000064" + "32";
        // The same body follows 5A19 while the scene is edited and 5A18 when it is saved.
        assertSent("5A19" + scene);
        tap(popup(), R.id.tv_save);
        // Saving stores one custom scene for this lamp.
        assertEquals(1, SettingSP.getInstance().getDeviceCustomScene4(ADDRESS).getCustomizeScenesInfo4List().size());
        assertSent("5A18" + scene);

        // an edit saved while another built-in sort is shown keeps the custom scene
        GridView sorts = scenes.getBinding().defaultScenesType;
        // With built-in sort 1 shown, reopening custom scene 0 previews and saves the same body,
        // so the edit keeps the scene.
        sorts.getAdapter().getView(1, null, sorts).findViewById(R.id.scenes_type_name).performClick();
        GridView mine = scenes.getBinding().customizeScenes;
        mine.getAdapter().getView(0, null, mine).findViewById(R.id.iv_change).performClick();
        settle();
        assertSent("5A19" + scene);
        tap(popup(), R.id.tv_save);
        assertSent("5A18" + scene);

        mine.getAdapter().getView(0, null, mine).findViewById(R.id.iv_change).performClick();
        settle();
        tap(popup(), R.id.tv_del);
        // tv_del removes the only custom scene; this check reads storage, not a frame.
        assertEquals(0, SettingSP.getInstance().getDeviceCustomScene4(ADDRESS).getCustomizeScenesInfo4List().size());
    }

    @Test
    public void betweenMusicAndScenesTheLampGetsItsSceneAndItsStateAgain() {
        DeviceSwipePageFragment_0_1 swipe = open(4, 1);
        lamp.sendFrame(BleUtil.hexString2ByteArray(STATE));
        // After STATE arrives, the lamp is known to be on, which decides the scene frame below.
        settle();
        turnTo(swipe, 2, DeviceMusicFragment_0_1.class);
        turnTo(swipe, 3, DeviceScenesFragment_0_1.class);
        // the lamp is on: built-in sort 0, scene 0
        assertSent("5A170000");
        // Going back to music resends the state, checked against STATE's tail.
        turnTo(swipe, 2, DeviceMusicFragment_0_1.class);
        // as reported: volume 04 in one byte, then built-in 01 and song 05
        assertSent("5A21" + STATE.substring(10));
    }

    @Test
    public void musicScenesSensitivityAndSongsAreSent() {
        DeviceMusicFragment_0_1 music = turnTo(open(4, 1), 2, DeviceMusicFragment_0_1.class);
        music.getBinding().ivMusicSencen.performClick();
        GridView sceneGrid = ShadowDialog.getLatestDialog().findViewById(R.id.music_scenes);
        // Music scene cell 4 sends 5A0D04 and stores rhythm scene 4.
        sceneGrid.getAdapter().getView(4, null, sceneGrid).findViewById(R.id.rel_music_scenes).performClick();
        assertSent("5A0D04");
        assertEquals(4, ((DeviceInfo_0_1) activity.getDeviceInfo().getObjectInfo()).getMusic_rhythm_scene());

        music.getBinding().ivMusicQuickn.performClick();
        SeekBar sensitivity = ShadowDialog.getLatestDialog().findViewById(R.id.seekBar_sensitivity);
        // the lamp reports sensitivity 2: the bar shows it, sends nothing back, and takes the next drag
        lamp.sendFrame(BleUtil.hexString2ByteArray(STATE));
        settle();
        // The bar takes the lamp's 2 without any frame going back, so assertSent below sees only
        // the drag's 5A0B01.
        assertEquals(2, sensitivity.getProgress());
        drag(sensitivity, 1);
        assertSent("5A0B01");
        assertEquals(1, ((DeviceInfo_0_1) activity.getDeviceInfo().getObjectInfo()).getMusic_sensitivity());

        music.getBinding().ivMusicLullaby.performClick();
        Dialog songs = ShadowDialog.getLatestDialog();
        GridView songGrid = songs.findViewById(R.id.music_song);
        songGrid.getAdapter().getView(3, null, songGrid).findViewById(R.id.rel_music_song).performClick();
        songs.findViewById(R.id.tv_confirm).performClick();
        // Song cell 3 followed by confirm sends 5A2703.
        assertSent("5A2703");
    }

    @Test
    public void settingsRenameAndRemoveTheLampInTouristMode() {
        DeviceSwipePageFragment_0_1 swipe = open(4, 1);
        swipe.getBinding().tvSetting.performClick();
        PopupWindow settings = popup();
        tap(settings, R.id.rel_name);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_conent)).setText("Wave");
        // Confirming the rename dialog stores the name on the first bound device and shows it on
        // the page.
        dialog.findViewById(R.id.tv_confirm).performClick();
        settle();
        assertEquals("Wave", swipe.getBinding().tvDeviceName.getText().toString());
        assertEquals("Wave", SettingSP.getInstance().getUserBindDevice().get(0).getAnother_name());

        tap(settings, R.id.tv_remove);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        settle();
        assertEquals(0, SettingSP.getInstance().getUserBindDevice().size());
        // After removal nothing is bound and the container shows HomeFragment.
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.fl_fragment) instanceof HomeFragment);
    }
}
