/*
 * Drives the real main activity for a category 9 lamp from the home tab and checks what each
 * control writes to the lamp. Before each test Harness readies the phone; open then signs in a
 * tourist, binds a Lamp at ADDRESS and starts the activity on that lamp's page. The page's pager
 * holds the water pattern, laser, music and scenes fragments at positions 0 to 3. Controls are
 * clicked or dragged, settle runs the main looper, and sent compares the last frame the Lamp
 * received with the expected hex. Frames from the lamp arrive through sendFrame, and results are
 * also read from the activity's DeviceInfo_0_2 and from SettingSP.
 */
package com.sylatia.bolang.ui.fragment.deviceDetails.swipePageItem.device_0_2;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.sylatia.bolang.Harness;
import com.sylatia.bolang.R;
import com.sylatia.bolang.db.sharepreference.SettingSP;
import com.sylatia.bolang.domain.DeviceInfo;
import com.sylatia.bolang.domain.device_0_2.DefiniteTimeData_0_2;
import com.sylatia.bolang.domain.device_0_2.DeviceInfo_0_2;
import com.sylatia.bolang.ui.activity.MainActivity;
import com.sylatia.bolang.ui.fragment.HomeFragment;
import com.sylatia.bolang.ui.fragment.deviceDetails.swipePageItem.device_0_2.pageItem.DeviceLaserFragment_0_2;
import com.sylatia.bolang.ui.fragment.deviceDetails.swipePageItem.device_0_2.pageItem.DeviceMusicFragment_0_2;
import com.sylatia.bolang.ui.fragment.deviceDetails.swipePageItem.device_0_2.pageItem.DeviceScenesFragment_0_2;
import com.sylatia.bolang.ui.fragment.deviceDetails.swipePageItem.device_0_2.pageItem.DeviceWaterPatternFragment_0_2;
import com.sylatia.bolang.ui.view.device_0_1.NumPickView_0_1;
import com.sylatia.bolang.util.BleUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;
import java.time.Duration;
import java.util.List;
import java.util.Map;

import lamp.Lamp;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The jobs of the category-9 lamp page, driven from the home tab as a user reaches them. */
@RunWith(RobolectricTestRunner.class)
public class Device_0_2JobsTest {
    private static final String ADDRESS = "AA:BB:CC:DD:EE:09";
    /**
     * The lamp a test binds. getWritten lists the frames the app wrote to it with the newest last,
     * and sendFrame feeds a frame to the app.
     */
    private Lamp lamp;
    private MainActivity activity;
    /**
     * The lamp page found in fl_fragment once the device opens. item swipes its pager and searches
     * its child fragments.
     */
    private DeviceSwipePageFragment_0_2 page;

    @Before
    public void phone() {
        Harness.phoneReady();
    }

    /** A tourist with the lamp bound opens its page from the home tab. */
    private void open() {
        Harness.tourist();
        // The lamp must be bound before start, which opens the device at index 0 of the home tab.
        lamp = Harness.boundLamp(ADDRESS, 9, 1);
        start();
    }

    private void start() {
        activity = Harness.startMain();
        Harness.openDevice(activity, 0);
        // Settling after the lookup lets the page's delayed refresh run before a test clicks
        // anything.
        page = (DeviceSwipePageFragment_0_2) activity.getSupportFragmentManager().findFragmentById(R.id.fl_fragment);
        settle();
    }

    /** Asks the cloud stand-in directly, as another phone would, and returns its data. */
    private static Object cloud(String call) throws IOException {
        // Opens the Harness cloud URL with the call appended, parses the JSON body as a Map and
        // returns its data entry; try-with-resources closes the reader. Gson reads JSON numbers in
        // such a Map as doubles, so callers take ids through Number.
        try (InputStreamReader in = new InputStreamReader(new URL(Harness.cloud().url() + call).openStream())) {
            return new Gson().fromJson(in, Map.class).get("data");
        }
    }

    /** Swipes the pager to this page and returns its fragment. */
    @SuppressWarnings("unchecked")
    private <T extends Fragment> T item(int position, Class<T> type) {
        // Passing false skips the smooth scroll, so the page changes at once. The settle that
        // follows lets the pager create the fragment before it is looked up.
        page.getBinding().viewPager.setCurrentItem(position, false);
        settle();
        for (Fragment f : page.getChildFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return (T) f;
            }
        }
        // Fails the test, naming the type, when no child fragment of that type exists.
        throw new AssertionError(type);
    }

    /** Lets due and briefly delayed work (the pages' 100 ms refresh guards) run. */
    private static void settle() {
        // The 300 ms are virtual looper time; tasks due later than that stay queued.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    }

    private byte[] last() {
        List<byte[]> w = lamp.getWritten();
        // Throws IndexOutOfBoundsException when nothing has been written yet, since the index
        // becomes -1.
        return w.get(w.size() - 1);
    }

    private void sent(String hex) {
        // The expected hex doubles as the failure message, so a mismatch names the frame the test
        // wanted.
        assertArrayEquals(hex, BleUtil.hexString2ByteArray(hex), last());
    }

    private static void tap(AdapterView<?> grid, int position, int id) {
        // Builds a fresh row view from the adapter rather than using the one on screen, so this
        // reaches only click listeners that getView attaches. The id is a view id inside that row.
        grid.getAdapter().getView(position, null, grid).findViewById(id).performClick();
    }

    private static PopupWindow popup() {
        // Robolectric's application shadow keeps the most recently shown popup window, which is
        // how tests reach each popup the page opens.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    private DeviceInfo_0_2 state() {
        // The activity's current device object, cast to reach the category 9 fields.
        return (DeviceInfo_0_2) activity.getDeviceInfo().getObjectInfo();
    }

    @Test
    public void aStateFrameFromTheLampShowsOnThePages() {
        open();
        assertEquals(activity.getString(R.string.ocean_wave), page.getBinding().tvFragmentName.getText().toString());
        DeviceWaterPatternFragment_0_2 water = item(0, DeviceWaterPatternFragment_0_2.class);
        // on, colour light on, white+ipl+laser on, white 50, ipl 40, laser 30, red, ipl saturation 80,
        // laser breathing, speed 3, voice on, sensitivity 2, rhythm scene 4, volume 20, song 5
        lamp.sendFrame(BleUtil.hexString2ByteArray("5A22000000010107322 81EFF0000500001030100020414010501".replace(" ", "")));
        settle();
        assertTrue(state().isDevice_switch());
        assertEquals(0xFFFF0000, state().getDevice_color_ipl());
        assertTrue(state().isMusic_rhythm_switch());
        // The controls now show the frame's levels. On the water page, white 0x32 shows as 50, IPL
        // 0x28 as 40 and IPL saturation 0x50 as 80. Laser 0x1E shows as 30 and volume 0x14 as 20.
        assertEquals(50, water.getBinding().pb1.getProgress());
        assertEquals(40, water.getBinding().pb2.getProgress());
        assertEquals(80, water.getBinding().pb3.getProgress());
        assertTrue(water.getBinding().tbWhiteLight.isChecked());
        assertTrue(water.getBinding().tbIpl.isChecked());
        DeviceLaserFragment_0_2 laser = item(1, DeviceLaserFragment_0_2.class);
        assertEquals(30, laser.getBinding().pb3.getProgress());
        assertTrue(laser.getBinding().tbBreathe.isChecked());
        DeviceMusicFragment_0_2 music = item(2, DeviceMusicFragment_0_2.class);
        assertEquals(20, music.getBinding().pb3.getProgress());
        assertTrue(music.getBinding().tbPulse.isChecked());

        // the laser switch now turns the laser off and keeps the reported white and ipl lights
        laser = item(1, DeviceLaserFragment_0_2.class);
        // The frame set the lights byte to 07, so clearing the laser's bit 2 gives 07 & ~04 = 03.
        laser.getBinding().ivLaserSw.performClick();
        sent("5A0103");
    }

    @Test
    public void theWaterPatternPageSendsEachControl() {
        open();
        DeviceWaterPatternFragment_0_2 water = item(0, DeviceWaterPatternFragment_0_2.class);
        // Each check follows its click straight away, because sent only looks at the most recent
        // frame.
        water.getBinding().ivLightSwitch.performClick();
        sent("5A2301");
        water.getBinding().tbWhiteLight.performClick();
        // The white and IPL toggles write the whole lights byte: 05, then 07 with IPL added, then
        // 06 with white removed.
        sent("5A0105");
        water.getBinding().tbIpl.performClick();
        sent("5A0107");
        water.getBinding().tbWhiteLight.performClick();
        sent("5A0106");
        // At 06, IPL is the only one of the white and IPL lights still on, so turning it off is
        // refused: no frame is written and the toggle stays checked.
        int frames = lamp.getWritten().size();
        water.getBinding().tbIpl.performClick();
        assertEquals("the last light on is kept on", frames, lamp.getWritten().size());
        assertTrue(water.getBinding().tbIpl.isChecked());
        water.getBinding().tbBreathe.performClick();
        // Breathing frames carry a selector before the switch value, 00 from this page and 01 from
        // the laser page.
        sent("5A080001");
        Harness.drag(water.getBinding().pb1, 100);
        // Slider frames carry the value as one hex byte: 100 is 64 and 5 is 05. The saturation
        // frame puts 00 before 0F (15), where the laser page puts 01.
        sent("5A0364");
        Harness.drag(water.getBinding().pb2, 5);
        sent("5A0505");
        Harness.drag(water.getBinding().pb3, 15);
        sent("5A06000F");
        water.getBinding().ivFast.performClick();
        sent("5A0703");
        water.getBinding().ivWaterSw.performClick();
        sent("5A2401");
        water.getBinding().ivMusicSwitch.performClick();
        sent("5A0C01");
        water.getBinding().relRG.performClick();
        // The colour frame is six bytes: the header, command 04, three colour bytes and a last
        // byte of 02.
        byte[] colour = last();
        assertEquals(6, colour.length);
        assertEquals(0x04, colour[1]);
        assertEquals("a pair without white", 0x02, colour[5]);
        // Java bytes are signed, so each is masked with 0xFF before shifting; otherwise a byte of
        // 0xFF becomes -1 and fills the higher bits. The result is compared with the low 24 bits
        // of the stored colour, which leaves out alpha.
        int rgb = (colour[2] & 0xFF) << 16 | (colour[3] & 0xFF) << 8 | (colour[4] & 0xFF);
        assertEquals(rgb, state().getDevice_color_ipl() & 0xFFFFFF);
    }

    @Test
    public void theLaserPageSendsEachControl() {
        open();
        DeviceLaserFragment_0_2 laser = item(1, DeviceLaserFragment_0_2.class);
        laser.getBinding().ivLaserSw.performClick();
        // On a newly opened page the laser switch writes the lights byte 04.
        sent("5A0104");
        Harness.drag(laser.getBinding().pb3, 200);
        sent("5A0601C8");
        // Dragging also updates the stored state, so 200 (C8) is readable at once.
        assertEquals(200, state().getLaser_light_saturation());
        laser.getBinding().tbBreathe.performClick();
        sent("5A080101");
        laser.getBinding().ivLightSwitch.performClick();
        sent("5A2301");
    }

    @Test
    public void theMusicPageSendsEachControlAndItsDialogs() {
        open();
        DeviceMusicFragment_0_2 music = item(2, DeviceMusicFragment_0_2.class);
        music.getBinding().ivAdd.performClick();
        // Plus and minus step the volume by one, giving 31 (1F) and then 30 (1E), and a drag sends
        // the dragged value.
        sent("5A0E1F");
        music.getBinding().ivReduce.performClick();
        sent("5A0E1E");
        Harness.drag(music.getBinding().pb3, 10);
        sent("5A0E0A");
        music.getBinding().tbMode.performClick();
        sent("5A2600");
        music.getBinding().tbPulse.performClick();
        sent("5A2801");
        music.getBinding().ivPauseOrPlay.performClick();
        // Play/pause, next and previous all use 5A0A, with 00, 02 and 01 as the last byte.
        sent("5A0A00");
        music.getBinding().ivNext.performClick();
        sent("5A0A02");
        music.getBinding().ivPrevious.performClick();
        sent("5A0A01");

        music.getBinding().ivMusicLullaby.performClick();
        Dialog songs = ShadowDialog.getLatestDialog();
        // Choosing song 3 sends nothing until confirm. Confirm then writes 5A2703, switches to
        // built-in mode and closes the dialog.
        tap(songs.findViewById(R.id.music_song), 3, R.id.rel_music_song);
        songs.findViewById(R.id.tv_confirm).performClick();
        sent("5A2703");
        assertTrue(state().isMusic_Built_in_mode());
        assertFalse(songs.isShowing());

        music.getBinding().ivMusicSencen.performClick();
        // Rhythm scenes are sent on the tap itself, with no confirm step.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.music_scenes), 4, R.id.rel_music_scenes);
        sent("5A0D04");
        assertEquals(4, state().getMusic_rhythm_scene());

        music.getBinding().ivMusicQuickn.performClick();
        SeekBar sensitivity = ShadowDialog.getLatestDialog().findViewById(R.id.seekBar_sensitivity);
        // The sensitivity slider in its dialog writes 5A0B with the value and stores it.
        Harness.drag(sensitivity, 2);
        sent("5A0B02");
        assertEquals(2, state().getMusic_sensitivity());
    }

    @Test
    public void backFromTheScenesPageTheMusicPageSendsTheLampsStateAgain() {
        open();
        // Volume is dragged to 10 first, so the frame written on returning to the music page
        // carries it as 0A near its end.
        Harness.drag(item(2, DeviceMusicFragment_0_2.class).getBinding().pb3, 10);
        item(3, DeviceScenesFragment_0_2.class);
        item(2, DeviceMusicFragment_0_2.class);
        // off, no lights, 100 100 100, blue, 100, no breathing, speed 2, voice and play off,
        // sensitivity 100, rhythm scene 0, volume 10, built-in songs, song 0
        sent("5A21" + "000000646464" + "0000FF64" + "000002" + "00006400" + "0A0100");
    }

    @Test
    public void aBuiltInSceneAndACustomSceneAreSavedAndSent() {
        open();
        item(2, DeviceMusicFragment_0_2.class);
        DeviceScenesFragment_0_2 scenes = item(3, DeviceScenesFragment_0_2.class);
        tap(scenes.getBinding().defaultScenesType, 1, R.id.scenes_type_name);
        tap(scenes.getBinding().defaultScenes, 2, R.id.rel);
        // Built-in scene frames carry the sort, then the item: type 1 and scene 2 give 5A170102.
        sent("5A170102");
        // The stored bound device comes back with its object as a Gson Map whose numbers are
        // doubles, hence 1.0.
        assertEquals(1.0, ((Map<?, ?>) SettingSP.getInstance().getUserBindDevice().get(0).getObjectInfo()).get("select_scenes_sort"));

        // a new scene: laser, ipl and white on, laser 100 breathing, ripple 2, two white 100s at
        // rate 50, two red colours at 100 at rate 50
        String preview = "076401020002646432" + "0002FF000064FF00006432";
        scenes.getBinding().relAddScenes.performClick();
        // Adding a scene first writes a preview with 5A19, and saving writes the same body with
        // 5A18.
        sent("5A19" + preview);
        PopupWindow editor = popup();
        ((EditText) editor.getContentView().findViewById(R.id.tv_sceneName)).setText("Night");
        editor.getContentView().findViewById(R.id.tv_save).performClick();
        sent("5A18" + preview);
        assertEquals("Night", SettingSP.getInstance().getDeviceCustomScene_0_2(ADDRESS).getCustomizeScenesInfoList().get(0).getCustomizeScenes_name());
        // Saving a custom scene moves the selection to sort -1.
        assertEquals(-1, state().getSelect_scenes_sort());

        // edit it, with another built-in sort shown: laser off
        tap(scenes.getBinding().defaultScenesType, 1, R.id.scenes_type_name);
        tap(scenes.getBinding().customizeScenes, 0, R.id.iv_change);
        editor = popup();
        settle();
        editor.getContentView().findViewById(R.id.tb_laser).performClick();
        sent("5A1B03");
        editor.getContentView().findViewById(R.id.tv_save).performClick();
        // Turning the laser off changes the first three body bytes from 07 64 01 to 03 64 00. Bit
        // 2 leaves the lights byte and the breathing byte drops to 00, while the rest of the
        // preview is unchanged.
        sent("5A18" + "036400" + preview.substring(6));
        assertFalse(SettingSP.getInstance().getDeviceCustomScene_0_2(ADDRESS).getCustomizeScenesInfoList().get(0).isLaserLight_switch());

        // delete it: back to the first built-in scene
        tap(scenes.getBinding().customizeScenes, 0, R.id.iv_change);
        popup().getContentView().findViewById(R.id.tv_del).performClick();
        // Deleting the only custom scene selects built-in sort 0, item 0.
        sent("5A170000");
        assertEquals(0, SettingSP.getInstance().getDeviceCustomScene_0_2(ADDRESS).getCustomizeScenesInfoList().size());
    }

    @Test
    public void timersAreAddedEditedSwitchedDeletedAndSent() {
        open();
        DeviceWaterPatternFragment_0_2 water = item(0, DeviceWaterPatternFragment_0_2.class);
        // The timer switch opens a bubble, its ll_timing entry opens the timer list, and tv_add in
        // that list opens the editor. Each step shows a new latest popup, so popup() is read again
        // after each one.
        water.getBinding().ivTimeSwitch.performClick();
        popup().getContentView().findViewById(R.id.ll_timing).performClick();
        settle();
        View list = popup().getContentView();
        list.findViewById(R.id.tv_add).performClick();
        settle();
        View edit = popup().getContentView();
        ((NumPickView_0_1) edit.findViewById(R.id.time_hour)).select(7);
        ((NumPickView_0_1) edit.findViewById(R.id.time_minute)).select(30);
        edit.findViewById(R.id.tv_save).performClick();
        // slot 0, on, action 1 (off), 07:30, every day
        sent("5A120001010 71E017F".replace(" ", ""));
        List<DefiniteTimeData_0_2.DefiniteTimeInfo> timers = SettingSP.getInstance().getDeviceDefiniteTime_0_2(ADDRESS).getDefiniteTimeInfo4List();
        assertEquals(1, timers.size());
        assertEquals(7, timers.get(0).getDefiniteTime_hour());

        ListView rows = list.findViewById(R.id.swipe_listView);
        // Clicking the row brings back the same edit popup, so edit still reaches its views.
        // Clearing one day turns 7F into 7E, and the change goes out as 5A13.
        rows.performItemClick(rows.getAdapter().getView(0, null, rows), 0, 0);
        edit.findViewById(R.id.tv_week_1).performClick();
        edit.findViewById(R.id.tv_save).performClick();
        sent("5A13000101071E017E");

        // The row's open toggle resends the timer with its second byte 00, and the stored timer is
        // marked closed.
        tap(rows, 0, R.id.tb_open);
        sent("5A13000001071E017E");
        assertFalse(SettingSP.getInstance().getDeviceDefiniteTime_0_2(ADDRESS).getDefiniteTimeInfo4List().get(0).isOpen());

        ViewGroup row = (ViewGroup) rows.getAdapter().getView(0, null, rows);
        ((ViewGroup) row.getChildAt(1)).getChildAt(0).performClick();
        sent("5A1400");
        assertEquals(0, SettingSP.getInstance().getDeviceDefiniteTime_0_2(ADDRESS).getDefiniteTimeInfo4List().size());
    }

    @Test
    public void aThirtyFirstTimerIsNotSent() {
        open();
        DefiniteTimeData_0_2 full = new DefiniteTimeData_0_2();
        // Stores 30 timers numbered 0 to 29. A save from the editor then writes no frame and
        // leaves 30 stored.
        for (int i = 0; i < 30; i++) {
            DefiniteTimeData_0_2.DefiniteTimeInfo timer = new DefiniteTimeData_0_2.DefiniteTimeInfo();
            timer.setNumber(i);
            full.getDefiniteTimeInfo4List().add(timer);
        }
        SettingSP.getInstance().setDeviceDefiniteTime_0_2(ADDRESS, full);
        item(0, DeviceWaterPatternFragment_0_2.class).getBinding().ivTimeSwitch.performClick();
        popup().getContentView().findViewById(R.id.ll_timing).performClick();
        settle();
        popup().getContentView().findViewById(R.id.tv_addTime).performClick();
        settle();
        int frames = lamp.getWritten().size();
        popup().getContentView().findViewById(R.id.tv_save).performClick();
        assertEquals(frames, lamp.getWritten().size());
        assertEquals(30, SettingSP.getInstance().getDeviceDefiniteTime_0_2(ADDRESS).getDefiniteTimeInfo4List().size());
    }

    @Test
    public void aDelayTimerIsSentCountsDownAndIsCancelled() {
        open();
        DeviceWaterPatternFragment_0_2 water = item(0, DeviceWaterPatternFragment_0_2.class);
        water.getBinding().ivTimeSwitch.performClick();
        PopupWindow bubble = popup();
        bubble.getContentView().findViewById(R.id.ll_delay).performClick();
        View delay = popup().getContentView();
        ((NumPickView_0_1) delay.findViewById(R.id.time_hour)).select(1);
        ((NumPickView_0_1) delay.findViewById(R.id.time_minute)).select(30);
        delay.findViewById(R.id.tv_confirm).performClick();
        // the lamp is off, so it turns on after 01:30
        sent("5A1001011E");

        water.getBinding().ivTimeSwitch.performClick();
        bubble = popup();
        // A state frame whose countdown bytes are 01 1D (01:29) updates the bubble that is already
        // open.
        lamp.sendFrame(BleUtil.hexString2ByteArray("5A2201011D000007646464FF000064000002000000001E010000"));
        settle();
        assertEquals("01:29", ((TextView) bubble.getContentView().findViewById(R.id.tv_delay)).getText().toString());

        bubble.getContentView().findViewById(R.id.ll_delay).performClick();
        delay = popup().getContentView();
        assertEquals("29", ((TextView) delay.findViewById(R.id.tv_minute)).getText().toString());
        // Shutting the delay down writes the bare 5A11 command.
        delay.findViewById(R.id.tv_shut_down).performClick();
        sent("5A11");
    }

    @Test
    public void theLampIsRenamedAndRemovedLocallyForATourist() {
        open();
        page.getBinding().tvSetting.performClick();
        View setting = popup().getContentView();
        // The settings popup is kept as setting, so its remove entry can still be used after the
        // rename dialog closes.
        setting.findViewById(R.id.rel_name).performClick();
        Dialog rename = ShadowDialog.getLatestDialog();
        ((EditText) rename.findViewById(R.id.et_conent)).setText("Egg");
        rename.findViewById(R.id.tv_confirm).performClick();
        assertEquals("Egg", page.getBinding().tvDeviceName.getText().toString());
        assertEquals("Egg", SettingSP.getInstance().getUserBindDevice().get(0).getDevice_finally_name());

        // Removal empties the stored bound list, clears the activity's device and returns to the
        // home fragment.
        setting.findViewById(R.id.tv_remove).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        settle();
        assertEquals(0, SettingSP.getInstance().getUserBindDevice().size());
        assertNull(activity.getDeviceInfo());
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.fl_fragment) instanceof HomeFragment);
    }

    @Test
    public void aUsersLampIsUnboundOnTheAccountAndRemoved() throws IOException {
        Harness.cloud().addDevice(ADDRESS, 9);
        // Registers and binds through the cloud directly, so the account and binding exist before
        // the app starts. The ids arrive as Gson doubles and are read through Number.
        long userId = ((Number) ((Map<?, ?>) cloud("User/register?user_email=egg%40example.com&user_pwd=secret1")).get("user_id")).longValue();
        long deviceId = ((Number) ((Map<?, ?>) cloud("Bind/bind?user_id=" + userId + "&device_address=" + ADDRESS + "&version=1")).get("device_id")).longValue();
        Harness.user(userId);
        lamp = Harness.boundLamp(ADDRESS, 9, 1);
        List<DeviceInfo> bound = SettingSP.getInstance().getUserBindDevice();
        // The stored binding gets the cloud's device id, so the local binding matches the one made
        // on the account.
        bound.get(0).setDevice_id(deviceId);
        SettingSP.getInstance().setUserBindDevice(bound);
        start();

        page.getBinding().tvSetting.performClick();
        popup().getContentView().findViewById(R.id.tv_remove).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        // Waits with Harness.await until the stored list empties, then settles the looper so the
        // page change runs.
        Harness.await(() -> SettingSP.getInstance().getUserBindDevice().isEmpty());
        settle();
        assertEquals(0, SettingSP.getInstance().getUserBindDevice().size());
        // The cloud's own list of the user's bindings is empty afterwards.
        assertEquals(0, ((List<?>) cloud("Bind/allbind?user_id=" + userId)).size());
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.fl_fragment) instanceof HomeFragment);
    }
}
