/*
 * Drives the category 2 lamp page, bound with version 1, through MainActivity under Robolectric. A
 * tourist lamp, or one bound to a registered account, is opened from the home list. Tests then
 * press the colour, white, music and scene pages, timers and settings, and compare the Lamp's
 * newest frame byte for byte. Control frames carry a type byte and then the full attribute set, so
 * each expected frame also shows what earlier steps left behind. pause() between steps advances
 * the main looper 400 ms.
 */
package com.sylatia.bolang.ui.fragment.deviceDetails.swipePageItem.device_1_0;

import android.app.Dialog;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.sylatia.bolang.Harness;
import com.sylatia.bolang.R;
import com.sylatia.bolang.base.BaseFragment;
import com.sylatia.bolang.db.sharepreference.SettingSP;
import com.sylatia.bolang.network.NetWorkManager;
import com.sylatia.bolang.domain.device_1_0.DeviceBasicAttributes_1_0;
import com.sylatia.bolang.domain.device_1_0.DeviceInfo_1_0;
import com.sylatia.bolang.ui.activity.MainActivity;
import com.sylatia.bolang.ui.fragment.HomeFragment;
import com.sylatia.bolang.ui.fragment.deviceDetails.swipePageItem.device_1_0.pageItem.DeviceColoredLightsFragment_1_0;
import com.sylatia.bolang.ui.fragment.deviceDetails.swipePageItem.device_1_0.pageItem.DeviceCustomizeLightFragment_1_0;
import com.sylatia.bolang.ui.fragment.deviceDetails.swipePageItem.device_1_0.pageItem.DeviceMusicLightFragment_1_0;
import com.sylatia.bolang.ui.fragment.deviceDetails.swipePageItem.device_1_0.pageItem.DeviceWhiteLightFragment_1_0;
import com.sylatia.bolang.util.BleUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.List;

import lamp.Lamp;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The lamp page of category 2 as a user drives it from the home tab, with the lamp stand-in. */
@RunWith(RobolectricTestRunner.class)
public class Device_1_0JobsTest {
    private static final String ADDRESS = "AA:BB:CC:DD:EE:02";
    // A fresh lamp's attributes in a control frame, after the type: all switches off, colour
    // 0000FF, saturation, brightness and white brightness 100 (64), built-in songs, song 1,
    // volume 21 (15), two padding bytes.
    private Lamp lamp;
    private MainActivity activity;
    private DeviceSwipePageFragment_1_0 page;

    @Before
    public void setUp() {
        Harness.phoneReady();
    }

    /** A tourist's lamp, its page opened from the home tab. */
    private void openTouristLamp() {
        Harness.tourist();
        lamp = Harness.boundLamp(ADDRESS, 2, 1);
        openPage();
    }

    private void openPage() {
        activity = Harness.startMain();
        // Waits until the home list has exactly one row, so index 0 passed to openDevice is that
        // lamp.
        Harness.await(() -> {
            ListView rows = activity.findViewById(R.id.swipe_listView);
            return rows != null && rows.getCount() == 1;
        });
        Harness.openDevice(activity, 0);
        page = (DeviceSwipePageFragment_1_0) activity.getSupportFragmentManager().findFragmentById(R.id.fl_fragment);
        pause();
    }

    @SuppressWarnings("unchecked")
    private <T extends BaseFragment> T item(int position, Class<T> type) {
        page.getBinding().viewPager.setCurrentItem(position, false);
        pause();
        for (Fragment f : page.getChildFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return (T) f;
            }
        }
        throw new AssertionError(type);
    }

    /** Lets the page's 100 ms refresh guard lapse, as a user's next tap would. */
    private static void pause() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
    }

    /**
     * Throws IndexOutOfBoundsException if nothing has been written yet.
     */
    private byte[] last() {
        List<byte[]> w = lamp.getWritten();
        return w.get(w.size() - 1);
    }

    private static byte[] bytes(String hex) {
        // Spaces only group fields for reading and are removed before conversion, so pieces can be
        // joined without one, as in "01" + state.
        return BleUtil.hexString2ByteArray(hex.replace(" ", ""));
    }

    private DeviceBasicAttributes_1_0 state() {
        return ((DeviceInfo_1_0) activity.getDeviceInfo().getObjectInfo()).getDevice2BasicAttributes();
    }

    @Test
    public void aStateFrameFromTheLampShowsOnThePage() {
        openTouristLamp();
        assertEquals(activity.getString(R.string.colour), page.getBinding().tvFragmentName.getText().toString());
        DeviceColoredLightsFragment_1_0 colour = item(0, DeviceColoredLightsFragment_1_0.class);
        // The delay label stays invisible until a frame reports remaining time.
        assertEquals(View.INVISIBLE, colour.getBinding().tvDelayTime.getVisibility());
        // on, colour on, breathing off, FF8000, saturation 0x50, brightness 0x40, 1 h 05 min left
        lamp.sendFrame(bytes("5A1B 00 01 05 01 01 00 FF8000 50 40 00 00 30 01 00 03 10 01 05"));
        // The frame's last two bytes, 01 and 05, become the label "01:05", and FF8000 is stored
        // with full alpha as 0xFFFF8000.
        Harness.idle();
        assertEquals(0xFFFF8000, state().getIpl_light_color());
        assertTrue(colour.getBinding().tbIpl.isChecked());
        assertEquals(0x50, colour.getBinding().sbSaturation.getProgress());
        assertEquals(0x40, colour.getBinding().sbBrightness.getProgress());
        assertEquals(View.VISIBLE, colour.getBinding().tvDelayTime.getVisibility());
        assertEquals("01:05", colour.getBinding().tvDelayTime.getText().toString());
    }

    @Test
    public void aDragOnTheColourControlsReachesTheLampToItsEnd() {
        openTouristLamp();
        DeviceColoredLightsFragment_1_0 colour = item(0, DeviceColoredLightsFragment_1_0.class);
        // each step of a drag refreshes the page; the steps right after it still go out
        Harness.drag(colour.getBinding().sbSaturation, 0x30);
        // Only the second step, 0x46 (70), is checked, with saturation's type 05.
        Harness.drag(colour.getBinding().sbSaturation, 0x46);
        assertArrayEquals(bytes("5A05 01 01 00 0000FF 46 64 00 00 64 01 00 01 15 0000"), last());
        pause();
        // a finger pressed at the top of the ring (red) and moved to its right (8000FF), as the
        // page hands the touch on
        View ring = colour.getBinding().irisCircleView;
        ViewGroup parent = (ViewGroup) ring.getParent();
        // Gives the ring's centre in its parent's coordinates and a radius of 0.3 of its width.
        // The down event at (x, y - r) is the top point and the move to (x + r, y) the right-hand
        // point, both sent through the parent.
        float x = ring.getLeft() + ring.getWidth() / 2f, y = ring.getTop() + ring.getHeight() / 2f, r = ring.getWidth() * 0.3f;
        parent.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y - r, 0));
        parent.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, x + r, y, 0));
        assertArrayEquals(bytes("5A04 01 01 00 8000FF 46 64 00 00 64 01 00 01 15 0000"), last());
    }

    @Test
    public void theColourAndWhiteControlsSendTheirFrames() {
        openTouristLamp();
        DeviceColoredLightsFragment_1_0 colour = item(0, DeviceColoredLightsFragment_1_0.class);
        // Type bytes traced in this test: lamp switch 01, colour switch 02, colour breathing 03,
        // ring 04, saturation 05, brightness 06, white switch 07, white breathing 08, white
        // brightness 09. Each frame keeps every earlier change, so 46 and 32 stay in place later
        // on.
        colour.getBinding().ivLightSwitch.performClick();
        assertArrayEquals(bytes("5A01 01 00 00 0000FF 64 64 00 00 64 01 00 01 15 0000"), last());
        pause();
        colour.getBinding().tbIpl.performClick();
        assertArrayEquals(bytes("5A02 01 01 00 0000FF 64 64 00 00 64 01 00 01 15 0000"), last());
        pause();
        colour.getBinding().tbBreathe.performClick();
        assertArrayEquals(bytes("5A03 01 01 01 0000FF 64 64 00 00 64 01 00 01 15 0000"), last());
        pause();
        Harness.drag(colour.getBinding().sbSaturation, 0x46);
        assertArrayEquals(bytes("5A05 01 01 01 0000FF 46 64 00 00 64 01 00 01 15 0000"), last());
        pause();
        Harness.drag(colour.getBinding().sbBrightness, 0x32);
        assertArrayEquals(bytes("5A06 01 01 01 0000FF 46 32 00 00 64 01 00 01 15 0000"), last());
        pause();
        // a touch at the top of the ring is hue 0, red
        View ring = colour.getBinding().irisCircleView;
        // This touch goes straight to the ring in its own coordinates, not through the parent.
        ring.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, ring.getWidth() / 2f, ring.getHeight() / 2f - ring.getWidth() * 0.3f, 0));
        assertArrayEquals(bytes("5A04 01 01 01 FF0000 46 32 00 00 64 01 00 01 15 0000"), last());
        pause();

        DeviceWhiteLightFragment_1_0 white = item(1, DeviceWhiteLightFragment_1_0.class);
        pause();
        white.getBinding().tbWhite.performClick();
        // the white controls send the colour light's switch as off
        assertArrayEquals(bytes("5A07 01 00 01 FF0000 46 32 01 00 64 01 00 01 15 0000"), last());
        pause();
        white.getBinding().tbBreathe.performClick();
        assertArrayEquals(bytes("5A08 01 00 01 FF0000 46 32 01 01 64 01 00 01 15 0000"), last());
        pause();
        Harness.drag(white.getBinding().sbBrightness, 0x28);
        assertArrayEquals(bytes("5A09 01 00 01 FF0000 46 32 01 01 28 01 00 01 15 0000"), last());
    }

    @Test
    public void timersAreAddedEditedSwitchedDeletedAndADelayIsSent() {
        openTouristLamp();
        DeviceColoredLightsFragment_1_0 colour = item(0, DeviceColoredLightsFragment_1_0.class);
        colour.getBinding().ivTimeSwitch.performClick();
        View list = Harness.popup();
        list.findViewById(R.id.tv_add).performClick();
        View edit = Harness.popup();
        ((EditText) edit.findViewById(R.id.et_hour1)).setText("07");
        ((EditText) edit.findViewById(R.id.et_min1)).setText("30");
        ((EditText) edit.findViewById(R.id.et_hour2)).setText("08");
        ((EditText) edit.findViewById(R.id.et_min2)).setText("00");
        edit.findViewById(R.id.tv_week_1).performClick();
        edit.findViewById(R.id.rel_save).performClick();
        // timer 0, on, 07:30 to 08:00, Monday; then a new timer's colour-light state
        String state = "01 0000FF 01 64 64 00 01 64 01 01 15";
        // Fields as sent: timer 0, on, start 07 1E (07:30), end 08 00, then the day bytes 00 01,
        // then the state.
        assertArrayEquals(bytes("5A13 00 01 07 1E 08 00 00 01" + state), last());
        assertEquals("07", SettingSP.getInstance().getDeviceDefiniteTime2(ADDRESS).getDevice2TimeInfoList().get(0).getStart_time_hour());

        ListView rows = list.findViewById(R.id.swipe_listView);
        View row = rows.getAdapter().getView(0, null, rows);
        row.findViewById(R.id.tb_open).performClick();
        // Switching the row off changes the type to 14 and the on byte to 00. The edit below uses
        // the same type 14 with the new start hour 09.
        assertArrayEquals(bytes("5A14 00 00 07 1E 08 00 00 01" + state), last());

        // Clicking the built row opens the editor for timer 0, and only its start hour is changed.
        rows.performItemClick(row, 0, 0);
        ((EditText) Harness.popup().findViewById(R.id.et_hour1)).setText("09");
        Harness.popup().findViewById(R.id.rel_save).performClick();
        assertArrayEquals(bytes("5A14 00 00 09 1E 08 00 00 01" + state), last());
        assertEquals("09", SettingSP.getInstance().getDeviceDefiniteTime2(ADDRESS).getDevice2TimeInfoList().get(0).getStart_time_hour());

        row = rows.getAdapter().getView(0, null, rows);
        ((ViewGroup) ((ViewGroup) row).getChildAt(1)).getChildAt(0).performClick();
        assertArrayEquals(bytes("5A15 00"), last());
        assertEquals(0, SettingSP.getInstance().getDeviceDefiniteTime2(ADDRESS).getDevice2TimeInfoList().size());

        list.findViewById(R.id.tv_delay).performClick();
        pause();
        View delay = Harness.popup();
        // The choice shows in the frame as 0A (10 minutes) once tv_start sends it.
        delay.findViewById(R.id.ll_10).performClick();
        delay.findViewById(R.id.tv_start).performClick();
        // the lamp is off, so the delay turns it on: 01, 0 h 10 min
        assertArrayEquals(bytes("5A11 01 00 0A"), last());
        // The last two bytes here, 00 09, show as 00:09 on the page and 09 in the delay popup.
        // tv_shut_down then sends the bare type 12 frame.
        lamp.sendFrame(bytes("5A1B 00 00 0A 00 00 00 0000FF 64 64 00 00 64 01 00 01 15 00 09"));
        Harness.idle();
        assertEquals("00:09", colour.getBinding().tvDelayTime.getText().toString());
        assertEquals("09", ((TextView) delay.findViewById(R.id.tv_minute)).getText().toString());
        delay.findViewById(R.id.tv_shut_down).performClick();
        assertArrayEquals(bytes("5A12"), last());
    }

    @Test
    public void songsMusicModeAndScenesAreSentAndSaved() {
        openTouristLamp();
        DeviceMusicLightFragment_1_0 music = item(2, DeviceMusicLightFragment_1_0.class);
        music.getBinding().ivMusicSencen.performClick();
        Dialog songs = ShadowDialog.getLatestDialog();
        AdapterView<?> grid = songs.findViewById(R.id.music_song);
        grid.getAdapter().getView(5, null, grid).findViewById(R.id.rel_music_song).performClick();
        songs.findViewById(R.id.tv_confirm).performClick();
        // Song cell 5 goes out as song 05 with type 0D. Next moves it to 06 with type 0B, volume
        // 0x1E replaces 15, and the mode toggle flips the built-in byte from 01 to 00 with type
        // 0A.
        assertArrayEquals(bytes("5A0D 00 00 00 0000FF 64 64 00 00 64 01 00 05 15 0000"), last());
        music.getBinding().ivNext.performClick();
        assertArrayEquals(bytes("5A0B 00 00 00 0000FF 64 64 00 00 64 01 03 06 15 0000"), last());
        Harness.drag(music.getBinding().sbVoice, 0x1E);
        assertArrayEquals(bytes("5A0C 00 00 00 0000FF 64 64 00 00 64 01 01 06 1E 0000"), last());
        music.getBinding().tbMode.performClick();
        assertArrayEquals(bytes("5A0A 00 00 00 0000FF 64 64 00 00 64 00 01 06 1E 0000"), last());
        music.getBinding().ivPauseOrPlay.performClick();
        assertArrayEquals(bytes("5A0B 00 00 00 0000FF 64 64 00 00 64 00 00 06 1E 0000"), last());

        DeviceCustomizeLightFragment_1_0 scenes = item(3, DeviceCustomizeLightFragment_1_0.class);
        AdapterView<?> builtIn = scenes.getBinding().defaultScenes;
        builtIn.getAdapter().getView(0, null, builtIn).findViewById(R.id.customizeCircleView).performClick();
        // the first built-in scene: on, colour light FF3608, song 14 playing
        String first = "01 01 00 FF3608 64 64 00 00 64 01 01 0E 15 0000";
        // Picking a built-in scene sends its stored attributes with type 0E.
        assertArrayEquals(bytes("5A0E" + first), last());
        // editing a built-in scene sends it and keeps its name
        String forest = ((TextView) builtIn.getAdapter().getView(1, null, builtIn).findViewById(R.id.scenes_name)).getText().toString();
        builtIn.getAdapter().getView(1, null, builtIn).findViewById(R.id.iv_change).performClick();
        Harness.popup().findViewById(R.id.rel_save).performClick();
        String second = "01 01 00 6DA828 64 64 00 00 64 01 01 03 15 0000";
        assertArrayEquals(bytes("5A0E" + second), last());
        assertEquals(forest, ((TextView) builtIn.getAdapter().getView(1, null, builtIn).findViewById(R.id.scenes_name)).getText().toString());

        scenes.getBinding().tvAddScenes.performClick();
        View edit = Harness.popup();
        edit.findViewById(R.id.rel_preview).performClick();
        String made = "01 01 01 0000FF 64 64 00 01 64 01 00 01 15 0000";
        // Preview sends the editor's scene with type 10. Cancelling the preview dialog resends the
        // scene last applied, the edited built-in one.
        assertArrayEquals(bytes("5A10" + made), last());
        // ending the preview puts the lamp back as it was
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancel).performClick();
        assertArrayEquals(bytes("5A0E" + second), last());
        ((EditText) edit.findViewById(R.id.et_title)).setText("Reading");
        edit.findViewById(R.id.rel_save).performClick();
        assertArrayEquals(bytes("5A0E" + made), last());
        // Custom scenes are stored under ADDRESS with "2" appended, not under ADDRESS alone.
        assertEquals("Reading", SettingSP.getInstance().getDeviceCustomScene2(ADDRESS + "2").getCustomizeScenes2List().get(0).getName());

        RecyclerView own = scenes.getBinding().customizeScenes;
        // The own-scene list is a RecyclerView, so a holder of view type 0 is created and bound to
        // position 0 by hand, and clicks go to its views. It is bound again before the delete.
        RecyclerView.ViewHolder holder = own.getAdapter().createViewHolder(own, 0);
        own.getAdapter().bindViewHolder(holder, 0);
        holder.itemView.findViewById(R.id.iv_change).performClick();
        Harness.popup().findViewById(R.id.iv_while).performClick();
        Harness.popup().findViewById(R.id.rel_save).performClick();
        // Compared with made, iv_while leaves the colour switch at 00 and the white switch at 01
        // in the saved scene.
        assertArrayEquals(bytes("5A0E 01 00 01 0000FF 64 64 01 01 64 01 00 01 15 0000"), last());
        assertTrue(SettingSP.getInstance().getDeviceCustomScene2(ADDRESS + "2").getCustomizeScenes2List().get(0).getDevice2BasicAttributes().isWhite_light_switch());

        own.getAdapter().bindViewHolder(holder, 0);
        holder.itemView.findViewById(R.id.tv_delete).performClick();
        assertEquals(0, SettingSP.getInstance().getDeviceCustomScene2(ADDRESS + "2").getCustomizeScenes2List().size());
    }

    @Test
    public void theLightControlsChangeThePickedSceneNotTheSceneItself() {
        openTouristLamp();
        item(3, DeviceCustomizeLightFragment_1_0.class).getBinding().tvAddScenes.performClick();
        Harness.popup().findViewById(R.id.rel_save).performClick();
        Harness.drag(item(0, DeviceColoredLightsFragment_1_0.class).getBinding().sbSaturation, 0x33);
        pickScene(false, 1);
        Harness.drag(item(0, DeviceColoredLightsFragment_1_0.class).getBinding().sbBrightness, 0x14);
        // the saved scene, the built-in "Forest" and the picked scene each come back as they were
        pickScene(true, 0);
        String own = "5A0E 01 01 01 0000FF 64 64 00 01 64 01 00 01 15 0000";
        assertArrayEquals(bytes(own), last());
        Harness.drag(item(0, DeviceColoredLightsFragment_1_0.class).getBinding().sbBrightness, 0x20);
        pickScene(false, 1);
        assertArrayEquals(bytes("5A0E 01 01 00 6DA828 64 64 00 00 64 01 01 03 15 0000"), last());
        pickScene(true, 0);
        assertArrayEquals(bytes(own), last());
    }

    /** Taps a scene on the scene page: the user's own at this position, or the built-in one. */
    private void pickScene(boolean own, int position) {
        // the page shown before redraws first, as it would before a user's swipe
        pause();
        DeviceCustomizeLightFragment_1_0 scenes = item(3, DeviceCustomizeLightFragment_1_0.class);
        // Own scenes are tapped through a hand-bound holder, built-in ones through a fresh grid
        // cell.
        if (own) {
            RecyclerView list = scenes.getBinding().customizeScenes;
            RecyclerView.ViewHolder holder = list.getAdapter().createViewHolder(list, 0);
            list.getAdapter().bindViewHolder(holder, position);
            holder.itemView.findViewById(R.id.customizeCircleView).performClick();
        } else {
            AdapterView<?> grid = scenes.getBinding().defaultScenes;
            grid.getAdapter().getView(position, null, grid).findViewById(R.id.customizeCircleView).performClick();
        }
    }

    @Test
    public void theLampIsRenamedAndRemovedInTouristMode() {
        openTouristLamp();
        page.getBinding().tvSetting.performClick();
        View settings = Harness.popup();
        settings.findViewById(R.id.rel_name).performClick();
        Dialog name = ShadowDialog.getLatestDialog();
        ((EditText) name.findViewById(R.id.et_conent)).setText("Desk lamp");
        name.findViewById(R.id.tv_confirm).performClick();
        assertEquals("Desk lamp", page.getBinding().tvDeviceName.getText().toString());
        assertEquals("Desk lamp", SettingSP.getInstance().getUserBindDevice().get(0).getAnother_name());

        // The same settings popup view from before the rename is used for removal.
        settings.findViewById(R.id.tv_remove).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        pause();
        assertEquals(0, SettingSP.getInstance().getUserBindDevice().size());
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.fl_fragment) instanceof HomeFragment);
    }

    @Test
    public void anAccountsLampIsUnboundOnTheCloudWhenRemoved() {
        // The account and its cloud binding are made through NetWorkManager before the page opens,
        // and the Lamp is built directly rather than through boundLamp.
        long user = NetWorkManager.getRequest().postRegister("", "lamp1_0@example.com", "secret1", "").blockingFirst().getData().getUser_id();
        Harness.user(user);
        Harness.cloud().addDevice(ADDRESS, 2);
        NetWorkManager.getRequest().postNewBind(user, ADDRESS, "lamp", 1).blockingFirst();
        lamp = new Lamp(ADDRESS, 2, 1);
        openPage();

        page.getBinding().tvSetting.performClick();
        Harness.popup().findViewById(R.id.tv_remove).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        // Waits until the local bound list is empty before checking that the cloud lists no
        // bindings for the user.
        Harness.await(() -> SettingSP.getInstance().getUserBindDevice().isEmpty());
        pause();
        assertTrue(NetWorkManager.getRequest().postAllbind(user).blockingFirst().getData().isEmpty());
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.fl_fragment) instanceof HomeFragment);
    }
}
