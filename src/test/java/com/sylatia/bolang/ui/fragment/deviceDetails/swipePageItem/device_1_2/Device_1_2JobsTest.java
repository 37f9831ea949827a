package com.sylatia.bolang.ui.fragment.deviceDetails.swipePageItem.device_1_2;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.sylatia.bolang.Harness;
import com.sylatia.bolang.R;
import com.sylatia.bolang.databinding.FragmentSwipeBase12Binding;
import com.sylatia.bolang.db.sharepreference.SettingSP;
import com.sylatia.bolang.domain.DeviceInfo;
import com.sylatia.bolang.network.NetWorkManager;
import com.sylatia.bolang.ui.activity.MainActivity;
import com.sylatia.bolang.ui.fragment.HomeFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import androidx.fragment.app.Fragment;
import cn.carbswang.android.numberpickerview.library.NumberPickerView;
import lamp.Lamp;

/** The lamp page of category 12 as a user drives it from the home tab, with the lamp stand-in. */
@RunWith(RobolectricTestRunner.class)
public class Device_1_2JobsTest {
    /**
     * Keys the timer and custom-scene lists this test reads back through SettingSP.
     */
    private static final String ADDRESS = "AA:BB:CC:DD:EE:12";
    // The lamp's defaults as DeviceBasicAttributes_1_2 packs them after the tag, led switch last.
    private static final String DEFAULTS = "00FF64" + "0000" + "0000FF6464" + "00FF000064" + "00000115" + "00000000000000";

    private Lamp lamp;
    private MainActivity activity;
    /**
     * Found by type in showPage; it stays null if no DeviceHomeFragment_1_2 was added, and
     * binding() then fails.
     */
    private DeviceHomeFragment_1_2 page;

    @Before
    public void phone() {
        Harness.phoneReady();
    }

    /** A tourist's lamp, its page opened from the home tab. */
    private void openPage() {
        Harness.tourist();
        // The lamp is bound before showPage, which opens the first entry of the home list.
        lamp = Harness.boundLamp(ADDRESS, 12, 1);
        showPage();
    }

    private void showPage() {
        activity = Harness.startMain();
        // The home tab has to be in fl_fragment before a device can be opened from it.
        Harness.await(() -> activity.getSupportFragmentManager().findFragmentById(R.id.fl_fragment) != null);
        Harness.openDevice(activity, 0);
        // let the 10 timer slots the app syncs on connecting go out first
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof DeviceHomeFragment_1_2) {
                page = (DeviceHomeFragment_1_2) f;
            }
        }
        // Clearing here means sent() sees only frames caused by the test itself, not the
        // connection sync.
        lamp.getWritten().clear();
    }

    @Test
    public void switchesSendTheWholeStateUnderTheirTags() {
        openPage();
        binding().ivLightSwitch.performClick();
        settle();
        binding().ivOpen.performClick();
        settle();
        // The light switch sends the defaults with only the last (led) byte turned to 01, so
        // DEFAULTS loses its last two hex digits.
        assertEquals(List.of("5A25" + DEFAULTS.substring(0, DEFAULTS.length() - 2) + "01"), sent("25"));
        // The power switch sets the first byte to 01 and keeps the led byte set just before, so
        // the leading 00 and the trailing led byte of DEFAULTS are both replaced.
        assertEquals(List.of("5A01" + "01" + DEFAULTS.substring(2, DEFAULTS.length() - 2) + "01"), sent("01"));
    }

    @Test
    public void aStateFrameFromTheLampRedrawsThePage() {
        openPage();
        // device on, colour light (mode 1) in red, led on
        lamp.sendFrame(hex("5A1C" + "00" + "01FF64" + "0100" + "FF0000" + "6464" + "00FF000064" + "00000115"
                + "00000000" + "01000000" + "000001"));
        settle();
        assertEquals(activity.getString(R.string.colour_light_model), binding().tvModel.getText().toString());
    }

    @Test
    public void aTimerIsAddedSwitchedOffAndDeleted() {
        openPage();
        binding().relAlarm.performClick();
        popup().findViewById(R.id.rel_time).performClick();
        // popup() returns only the latest popup, so the list is kept here to reach its rows after
        // the edit popup closes.
        View timeList = popup();
        timeList.findViewById(R.id.tv_add).performClick();
        View edit = popup();
        from7To830OnMonday(edit);
        edit.findViewById(R.id.rel_save).performClick();
        // number 0, 07:00-08:30 on Monday, with a new timer's defaults: built-in song 9 at volume 20,
        // white light on (FF cool, 00 warm, 64), colour 0000FF off, scene 0 off at 60, led and bell on
        String timer = "0700081E" + "00" + "01" + "010914" + "0000" + "01FF0064" + "000000FF6464" + "00" + "00003C00" + "0101";
        // 0700081E reads as 07:00 and 08:30, since 0x1E is 30.
        assertEquals(List.of("5A15" + "0001" + timer), sent("15"));
        assertEquals(1, SettingSP.getInstance().getDeviceDefiniteTime_1_2(ADDRESS).getDevice2TimeInfoList().size());

        ListView list = timeList.findViewById(R.id.swipe_listView);
        list.getAdapter().getView(0, null, list).findViewById(R.id.tb_open).performClick();
        // Compared with the add, only the second byte changes, from 01 to 00, which matches isOpen
        // being false below.
        assertEquals(List.of("5A16" + "0000" + timer), sent("16"));
        assertFalse(SettingSP.getInstance().getDeviceDefiniteTime_1_2(ADDRESS).getDevice2TimeInfoList().get(0).isOpen());

        // A row click opens the edit popup, and its delete sends only the timer number, 00.
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        popup().findViewById(R.id.tv_delete).performClick();
        assertEquals(List.of("5A1700"), sent("17"));
        assertTrue(SettingSP.getInstance().getDeviceDefiniteTime_1_2(ADDRESS).getDevice2TimeInfoList().isEmpty());
    }

    @Test
    public void aDelayTimerIsSentAndCountsDownFromTheLamp() {
        openPage();
        binding().relAlarm.performClick();
        popup().findViewById(R.id.rel_countdown).performClick();
        View delay = popup();
        delay.findViewById(R.id.ll_30).performClick();
        delay.findViewById(R.id.tv_start).performClick();
        // the lamp is off, so it turns on (01) after 0 h 30 min
        assertEquals(List.of("5A13" + "01" + "00" + "1E"), sent("13"));

        // the lamp reports 30 min set and 20 min left
        lamp.sendFrame(hex("5A1C" + "00" + "00FF64" + "0000" + "0000FF" + "6464" + "00FF000064" + "00000115"
                + "001E0014" + "00000000" + "000000"));
        settle();
        assertEquals("00", ((TextView) delay.findViewById(R.id.tv_time1)).getText().toString());
        assertEquals("20", ((TextView) delay.findViewById(R.id.tv_minute)).getText().toString());
    }

    @Test
    public void aBuiltInSceneIsSent() {
        openPage();
        binding().relScene.performClick();
        GridView scenes = popup().findViewById(R.id.list_model);
        // The view comes fresh from the adapter, so the click depends on position 3, not on a
        // laid-out child.
        scenes.performItemClick(scenes.getAdapter().getView(3, null, scenes), 3, 3);
        // scene 3 in scene mode (2), scene switch on, colour and white off
        assertEquals(List.of("5A11" + "00" + "03" + "64" + "0000" + "0000FF6464" + "00FF000064" + "00000115" + "02000000" + "010000"), sent("11"));
        assertEquals(activity.getString(R.string.illusory_color_model), binding().tvModel.getText().toString());
    }

    @Test
    public void aCustomSceneIsMadePreviewedEditedAndDeleted() {
        openPage();
        binding().relScene.performClick();
        GridView custom = popup().findViewById(R.id.customize_scenes);
        custom.getChildAt(0).findViewById(R.id.rel_2).performClick();
        View editor = popup();
        editor.findViewById(R.id.tv_speed_1).performClick();
        editor.findViewById(R.id.tv_action_2).performClick();
        // each change is previewed on the lamp: blue at 100 % saturation and brightness, then the effect
        assertEquals(List.of("5A26" + "0000FF6464" + "0000", "5A26" + "0000FF6464" + "0100", "5A26" + "0000FF6464" + "0102"), sent("26"));
        editor.findViewById(R.id.tv_confirm).performClick();
        // the scene is saved for this lamp and sent as custom mode (3) with its colour and effect
        String custom3 = "5A24" + "00" + "FF" + "64" + "0000" + "0000FF6464" + "00FF000064" + "00000115" + "03%s0200" + "000100";
        assertEquals(List.of(String.format(custom3, "01")), sent("24"));
        assertEquals(1, SettingSP.getInstance().getDeviceCustomScene_1_2(ADDRESS).getCustomizeScenesList().size());

        // sent() does not clear the lamp's log, so every phase clears it first.
        lamp.getWritten().clear();
        custom.getChildAt(0).findViewById(R.id.iv_change).performClick();
        editor.findViewById(R.id.tv_speed_2).performClick();
        editor.findViewById(R.id.tv_confirm).performClick();
        // Reopening the editor previews the saved effect (speed 01, action 02) before the new
        // speed 02 goes out.
        assertEquals(List.of("5A26" + "0000FF6464" + "0102", "5A26" + "0000FF6464" + "0202"), sent("26"));
        assertEquals(List.of(String.format(custom3, "02")), sent("24"));
        assertEquals(2, SettingSP.getInstance().getDeviceCustomScene_1_2(ADDRESS).getCustomizeScenesList().get(0).getDevice2BasicAttributes().getLight_action_mode());

        lamp.getWritten().clear();
        custom.getChildAt(0).findViewById(R.id.iv_change).performClick();
        editor.findViewById(R.id.tv_cancel).performClick();
        // cancelling an edit gives the lamp its own state back, after a save as before
        assertEquals(List.of("5A0F" + String.format(custom3, "02").substring(4)), sent("0F"));

        custom.getChildAt(0).findViewById(R.id.iv_change).performClick();
        editor.findViewById(R.id.iv_close).performClick();
        // deleting goes back to built-in scene 0, the lamp keeping the scene's effect
        assertEquals(List.of("5A11" + "00" + "00" + "64" + "0000" + "0000FF6464" + "00FF000064" + "00000115" + "02020200" + "010000"), sent("11"));
        // only the grid's "+" tile is left in the saved list
        assertTrue(SettingSP.getInstance().getDeviceCustomScene_1_2(ADDRESS).getCustomizeScenesList().stream().allMatch(c -> c.isAdd()));
    }

    @Test
    public void musicIsSwitchedSteppedAndASongPicked() {
        openPage();
        binding().ivOpen.performClick();
        binding().relMusic.performClick();
        View music = popup();
        // Cleared after the popup opens, so only the music controls' frames are compared.
        lamp.getWritten().clear();
        music.findViewById(R.id.tb_mode).performClick();
        music.findViewById(R.id.iv_next).performClick();
        SeekBar voice = music.findViewById(R.id.sb_voice);
        // The listener is called directly with fromUser true; 0x1E is volume 30.
        shadowOf(voice).getOnSeekBarChangeListener().onProgressChanged(voice, 0x1E, true);
        // the lamp is on; built-in music, then next song (03 steps forward) to song 2, then volume 30
        String state = "01FF64" + "0000" + "0000FF6464" + "00FF000064";
        assertEquals(List.of("5A0B" + state + "01000115" + "00000000000000"), sent("0B"));
        assertEquals(List.of("5A0C" + state + "01030215" + "00000000000000"), sent("0C"));
        assertEquals(List.of("5A0D" + state + "0101021E" + "00000000000000"), sent("0D"));

        music.findViewById(R.id.iv_music_sencen).performClick();
        View songs = popup();
        GridView grid = songs.findViewById(R.id.music_song);
        // Child 5 of the song grid becomes song byte 05 in the frames below.
        grid.getChildAt(5).findViewById(R.id.iv_music_scenes).performClick();
        songs.findViewById(R.id.tv_confirm).performClick();
        // song 5 is played on picking it and sent again on confirming
        assertEquals(List.of("5A0E" + state + "0101051E" + "00000000000000", "5A0E" + state + "0101051E" + "00000000000000"), sent("0E"));
    }

    @Test
    public void theAlarmIsSetAndSwitchedOff() {
        openPage();
        binding().relAlarm.performClick();
        popup().findViewById(R.id.rel_alarm).performClick();
        View alarm = popup();
        alarm.findViewById(R.id.tv_edit).performClick();
        View edit = popup();
        ((NumberPickerView) edit.findViewById(R.id.time_hour)).setValue(6);
        ((NumberPickerView) edit.findViewById(R.id.time_minute)).setValue(45);
        edit.findViewById(R.id.rel_1).performClick();
        // Days 1 and 3 set bits 0 and 2: 0x01 + 0x04 = 0x05.
        edit.findViewById(R.id.rel_3).performClick();
        edit.findViewById(R.id.tv_confirm).performClick();
        settle();
        alarm.findViewById(R.id.tb_permanent_open).performClick();
        alarm.findViewById(R.id.tv_edit).performClick();
        edit.findViewById(R.id.rel_2).performClick();
        // Day 2 is ticked here, but the cancel keeps it out of the third frame.
        edit.findViewById(R.id.tv_cancel).performClick();
        alarm.findViewById(R.id.tb_permanent_open).performClick();
        // on at 06:45, once (01), days 1 and 3 (bits 0 and 2: 05); then the same alarm switched off,
        // and on again with day 2, ticked in a cancelled edit, left out
        assertEquals(List.of("5A19" + "01062D0105", "5A19" + "00062D0105", "5A19" + "01062D0105"), sent("19"));
    }

    @Test
    public void theLightMenuLeadsToTheWhiteAndColourControls() {
        openPage();
        binding().relLight.performClick();
        popup().findViewById(R.id.rel_while).performClick();
        Harness.drag(popup().findViewById(R.id.sb_luminance), 0x20);
        // the lamp's own state with white brightness 20
        assertEquals(List.of("5A0A" + "00FF64" + "0000" + "0000FF6464" + "00FF000020" + "00000115" + "00000000000000"), sent("0A"));

        binding().relLight.performClick();
        popup().findViewById(R.id.rel_color).performClick();
        // The white brightness 20 from the earlier drag is still in this frame, so the page keeps
        // its state between popups.
        Harness.drag(popup().findViewById(R.id.sb_luminance), 0x40);
        assertEquals(List.of("5A06" + "00FF64" + "0000" + "0000FF6440" + "00FF000020" + "00000115" + "00000000000000"), sent("06"));
    }

    @Test
    public void aTimersColourIsPickedPreviewedAndSentWithTheTimer() {
        openPage();
        binding().relAlarm.performClick();
        popup().findViewById(R.id.rel_time).performClick();
        popup().findViewById(R.id.tv_add).performClick();
        View edit = popup();
        from7To830OnMonday(edit);
        edit.findViewById(R.id.iv_color).performClick();
        View colour = popup();
        Harness.drag(colour.findViewById(R.id.sb_luminance), 0x32);
        settle();
        Harness.drag(colour.findViewById(R.id.sb_saturation), 0x50);
        colour.findViewById(R.id.tv_confirm).performClick();
        // the lamp shows the timer's colour light (0000FF, mode 1, led on) over its own state while
        // it is picked: on opening, at luminance 32, at saturation 50
        String shown = "01FF64" + "0100" + "0000FF";
        String rest = "00FF000064" + "00000115" + "010000000000" + "01";
        // Opening and saturation go out under 05 and luminance under 06. The saturation frame
        // already carries luminance 32 (5032).
        assertEquals(List.of("5A05" + shown + "6464" + rest, "5A05" + shown + "5032" + rest), sent("05"));
        assertEquals(List.of("5A06" + shown + "6432" + rest), sent("06"));

        edit.findViewById(R.id.rel_preview).performClick();
        popup().findViewById(R.id.tv_cancel).performClick();
        // the preview plays the timer's whole light and ring: built-in song 9 at volume 20
        assertEquals(List.of("5A10" + "01003C" + "0100" + "0000FF5032" + "00FF000064" + "01010914" + "010000000000" + "01"), sent("10"));
        // closing the colour popup and the preview each give the lamp its own state back
        assertEquals(List.of("5A0F" + DEFAULTS, "5A0F" + DEFAULTS), sent("0F"));

        edit.findViewById(R.id.rel_save).performClick();
        // colour mode (01), white off, colour 0000FF on at 50 % saturation and 32 brightness
        assertEquals(List.of("5A15" + "0001" + "0700081E" + "00" + "01" + "010914" + "0100" + "00FF0064" + "010000FF5032" + "00"
                + "00003C00" + "0101"), sent("15"));
    }

    @Test
    public void aSavedTimerIsEditedToASceneThroughTheTimeModel() {
        openPage();
        binding().relAlarm.performClick();
        popup().findViewById(R.id.rel_time).performClick();
        View timeList = popup();
        timeList.findViewById(R.id.tv_add).performClick();
        View edit = popup();
        from7To830OnMonday(edit);
        edit.findViewById(R.id.rel_save).performClick();
        ListView list = timeList.findViewById(R.id.swipe_listView);
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        edit = popup();
        // The saved timer's frames are cleared so that only the model popup and the edit are
        // compared.
        lamp.getWritten().clear();

        edit.findViewById(R.id.iv_model).performClick();
        View model = popup();
        GridView scenes = model.findViewById(R.id.list_model);
        scenes.performItemClick(scenes.getAdapter().getView(4, null, scenes), 4, 4);
        settle();
        Harness.drag(model.findViewById(R.id.sb_luminance), 0x50);
        model.findViewById(R.id.tv_confirm).performClick();
        // the lamp shows the timer's scene (mode 2, scene on, led on): scene 0 at 3C on opening,
        // then scene 4, then scene 4 at brightness 50; closing gives it its own state back
        String rest = "0000" + "0000FF6464" + "00FF000064" + "00000115" + "020000000100" + "01";
        assertEquals(List.of("5A1D" + "01003C" + rest, "5A1D" + "010450" + rest), sent("1D"));
        assertEquals(List.of("5A11" + "01043C" + rest), sent("11"));
        assertEquals(List.of("5A0F" + DEFAULTS), sent("0F"));

        // Switching the timer off makes the second byte of the 16 frame 00.
        edit.findViewById(R.id.tb_action).performClick();
        edit.findViewById(R.id.rel_save).performClick();
        // the edit goes out as 16, switched off (00): scene mode (02), white off, scene 4 on at brightness 50
        assertEquals(List.of("5A16" + "0000" + "0700081E" + "00" + "01" + "010914" + "0200" + "00FF0064" + "000000FF6464" + "00"
                + "01045000" + "0101"), sent("16"));
        assertEquals(4, SettingSP.getInstance().getDeviceDefiniteTime_1_2(ADDRESS).getDevice2TimeInfoList().get(0).getDevice2BasicAttributes().getSelect_scenes());
    }

    @Test
    public void aTouristRenamesAndRemovesTheLamp() {
        openPage();
        binding().tvSetting.performClick();
        View settings = popup();
        settings.findViewById(R.id.rel_name).performClick();
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.et_conent)).setText("Bedside");
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        assertEquals("Bedside", binding().tvDeviceName.getText().toString());
        assertEquals("Bedside", SettingSP.getInstance().getUserBindDevice().get(0).getAnother_name());

        settings.findViewById(R.id.tv_remove).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        settle();
        assertEquals(0, SettingSP.getInstance().getUserBindDevice().size());
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.fl_fragment) instanceof HomeFragment);
    }

    @Test
    public void anAccountsLampIsUnboundOnTheCloudAndRemoved() {
        long user = NetWorkManager.getRequest().postRegister("", "lamp1_2@example.com", "secret1", "").blockingFirst().getData().getUser_id();
        Harness.user(user);
        Harness.cloud().addDevice(ADDRESS, 11);
        long deviceId = NetWorkManager.getRequest().postNewBind(user, ADDRESS, "lamp", 1).blockingFirst().getData().getDevice_id();
        lamp = Harness.boundLamp(ADDRESS, 12, 1);
        List<DeviceInfo> bound = SettingSP.getInstance().getUserBindDevice();
        // The cloud device id is stored on the local bind so that removing the lamp can unbind it
        // on the cloud.
        bound.get(0).setDevice_id(deviceId);
        SettingSP.getInstance().setUserBindDevice(bound);
        // showPage rather than openPage, because the user and the bind are already set up above.
        showPage();

        binding().tvSetting.performClick();
        popup().findViewById(R.id.tv_remove).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        // Waits for the local list to empty before the cloud is checked.
        Harness.await(() -> SettingSP.getInstance().getUserBindDevice().isEmpty());
        settle();
        assertTrue(NetWorkManager.getRequest().postAllbind(user).blockingFirst().getData().isEmpty());
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.fl_fragment) instanceof HomeFragment);
    }

    /** Picks 07:00-08:30 on Monday in the timing edit's time popup. */
    private static void from7To830OnMonday(View edit) {
        edit.findViewById(R.id.rel_input_time).performClick();
        View times = popup();
        ((NumberPickerView) times.findViewById(R.id.time_hour_1)).setValue(7);
        ((NumberPickerView) times.findViewById(R.id.time_minute_1)).setValue(0);
        ((NumberPickerView) times.findViewById(R.id.time_hour_2)).setValue(8);
        ((NumberPickerView) times.findViewById(R.id.time_minute_2)).setValue(30);
        // rel_1 ticks Monday in the time popup before it is confirmed.
        times.findViewById(R.id.rel_1).performClick();
        times.findViewById(R.id.tv_confirm).performClick();
    }

    private FragmentSwipeBase12Binding binding() {
        return (FragmentSwipeBase12Binding) page.getBinding();
    }

    /**
     * Settles first so the popup opened by the previous click is showing; only the latest popup is
     * returned.
     */
    private static View popup() {
        settle();
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    /**
     * Two hex digits per byte. An odd last digit is dropped, and a non-hex pair throws
     * NumberFormatException.
     */
    private static byte[] hex(String s) {
        byte[] b = new byte[s.length() / 2];
        for (int i = 0; i < b.length; i++) {
            b[i] = (byte) Integer.parseInt(s.substring(2 * i, 2 * i + 2), 16);
        }
        return b;
    }

    private static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
    }

    /** The frames of this tag the lamp got, leaving out the home tab's periodic polls. */
    private List<String> sent(String tag) {
        settle();
        List<String> out = new ArrayList<>();
        for (byte[] b : lamp.getWritten()) {
            StringBuilder s = new StringBuilder();
            for (byte x : b) {
                s.append(String.format("%02X", x));
            }
            if (s.toString().startsWith("5A" + tag)) {
                out.add(s.toString());
            }
        }
        return out;
    }

}
