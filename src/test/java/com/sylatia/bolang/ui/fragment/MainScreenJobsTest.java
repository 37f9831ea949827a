/*
 * Drives MainActivity as a user would, through Harness helpers, a shared cloud server, and Lamp
 * objects that act as devices in Bluetooth range. It checks the effects in three places: the
 * screen, SettingSP and the cloud's own answers. Account tests register a new user and bind lamps
 * on the cloud first, while tourist tests save bound lamps on the phone only. Helpers find the
 * home list, the shown fragment, the scan offer dialog and the server's private upload records,
 * and they set a GPS location so that use records carry coordinates. Asynchronous results are
 * waited for with await, and plain main-looper work with idle.
 */
package com.sylatia.bolang.ui.fragment;

import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.Intent;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.sylatia.bolang.Harness;
import com.sylatia.bolang.R;
import com.sylatia.bolang.config.DeviceTypeConfig;
import com.sylatia.bolang.db.sharepreference.SettingSP;
import com.sylatia.bolang.domain.DeviceInfo;
import com.sylatia.bolang.domain.DeviceScanType;
import com.sylatia.bolang.network.NetWorkManager;
import com.sylatia.bolang.ui.activity.MainActivity;
import com.sylatia.bolang.ui.activity.login.HomeActivity;
import com.sylatia.bolang.domain.device_0_3.DeviceInfo_0_3;
import com.sylatia.bolang.ui.fragment.deviceDetails.swipePageItem.device_0_0.DeviceSwipePageFragment_0_0;
import com.sylatia.bolang.ui.fragment.deviceDetails.swipePageItem.device_0_1.DeviceSwipePageFragment_0_1;
import com.sylatia.bolang.ui.fragment.deviceDetails.swipePageItem.device_0_3.DeviceSwipePageFragment_0_3;
import com.sylatia.bolang.ui.fragment.deviceDetails.swipePageItem.device_1_2.DeviceHomeFragment_1_2;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.List;
import java.util.concurrent.TimeUnit;

import lamp.Lamp;

import static com.sylatia.bolang.Harness.await;
import static com.sylatia.bolang.Harness.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** MainActivity's home, add-device and user tabs as a user reaches them, on the cloud and lamp stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenJobsTest {
    private static int accounts;

    @Before
    public void setUp() {
        Harness.phoneReady();
    }

    /** The cloud stand-in lives on through other test classes: back to its own version answer. */
    @After
    public void tearDown() {
        // version(code, status, url) as the tests use it: code 2 with status 1 and a url opens the
        // update dialog, while code 1 with status 1, or code 2 with status 0, opens none.
        Harness.cloud().version(1, 0, "");
    }

    /** An account on the cloud stand-in, saved on the phone as LoginActivity saves it. */
    private static long account() {
        // Calls the network layer directly and blocks, so the account exists before MainActivity
        // starts.
        long id = NetWorkManager.getRequest().postRegister("", "jobs" + (++accounts) + "@example.com", "secret1", "").blockingFirst().getData().getUser_id();
        Harness.user(id);
        return id;
    }

    /** A lamp in range that the cloud knows and this account has bound (nothing saved on the phone). */
    private static Lamp cloudLamp(long userId, String address, int category, int subId) {
        Harness.cloud().addDevice(address, subId);
        // Binds on the cloud only, so MainActivity has to fetch this binding before it can list
        // the lamp.
        NetWorkManager.getRequest().postNewBind(userId, address, "lamp", 1).blockingFirst();
        return new Lamp(address, category, 1);
    }

    /** The home tab's list, once the account's lamps have loaded (null before). */
    private static ListView list(MainActivity activity) {
        return activity.findViewById(R.id.swipe_listView);
    }

    private static Fragment shown(MainActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.fl_fragment);
    }

    @Test
    public void homeTabLoadsTheAccountsLampConnectedAndOpensItsPage() {
        long id = account();
        cloudLamp(id, "AA:BB:CC:DD:E1:01", 1, 1);
        MainActivity activity = Harness.startMain();
        // The list is null until loaded, and the count check waits for the cloud's one binding to
        // arrive.
        await(() -> list(activity) != null && list(activity).getCount() == 1);

        DeviceInfo row = (DeviceInfo) list(activity).getAdapter().getItem(0);
        assertEquals("AA:BB:CC:DD:E1:01", row.getDevice_address());
        // Status 2 is also what the later tests expect for the lamp the phone reconnects to; with
        // that status, the row shows its switch control.
        assertEquals(2, row.getStatus());
        View item = list(activity).getAdapter().getView(0, null, list(activity));
        assertEquals(View.VISIBLE, item.findViewById(R.id.tv_switch).getVisibility());
        // Loading from the cloud also saves the bound list on the phone.
        assertEquals(1, SettingSP.getInstance().getUserBindDevice().size());

        Harness.openDevice(activity, 0);
        // Category 1 opens the 0_0 family page.
        assertTrue(shown(activity) instanceof DeviceSwipePageFragment_0_0);
    }

    @Test
    public void removingALampAsksThenUnbindsItOnTheAccount() {
        long id = account();
        cloudLamp(id, "AA:BB:CC:DD:E1:03", 3, 3);
        MainActivity activity = Harness.startMain();
        await(() -> list(activity) != null && list(activity).getCount() == 1);

        longPress(activity, 0);
        // The long press only asks; nothing is removed until tv_confirm is clicked.
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(ask.isShowing());
        ask.findViewById(R.id.tv_confirm).performClick();
        // The row disappears asynchronously here, hence await; the next two lines check that both
        // the phone and the cloud lost the binding.
        await(() -> list(activity).getCount() == 0);

        assertTrue(SettingSP.getInstance().getUserBindDevice().isEmpty());
        assertTrue(NetWorkManager.getRequest().postAllbind(id).blockingFirst().getData().isEmpty());
    }

    @Test
    public void aTouristRemovesALampOnThePhoneOnly() {
        Harness.tourist();
        Harness.boundLamp("AA:BB:CC:DD:E1:10", 10, 1);
        MainActivity activity = Harness.startMain();

        longPress(activity, 0);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        // For a tourist, one idle() is enough before checking, and only the phone's list is
        // asserted.
        idle();

        assertEquals(0, list(activity).getCount());
        assertTrue(SettingSP.getInstance().getUserBindDevice().isEmpty());
    }

    private static void longPress(MainActivity activity, int row) {
        ListView list = list(activity);
        // The row view is built by the adapter and the listener is called directly, with the row
        // as both position and id, instead of through a touch gesture.
        View item = list.getAdapter().getView(row, null, list);
        list.getOnItemLongClickListener().onItemLongClick(list, item, row, row);
        idle();
    }

    /** Taps add, the group and tile of this category, and the scan's bottom dialog; returns that dialog. */
    private static Dialog scanFor(MainActivity activity, int category) {
        activity.findViewById(R.id.tv_add).performClick();
        idle();
        // Walks every group's tiles in config order and takes the first tile whose category list
        // contains the category; if none does, scanFor returns null.
        List<DeviceScanType> groups = DeviceTypeConfig.getInstance().getDeviceTypeDataList().getDeviceTypeList();
        GridView types = activity.findViewById(R.id.scrollView_data);
        GridView tiles = activity.findViewById(R.id.device_gridView);
        for (int g = 0; g < groups.size(); g++) {
            for (int t = 0; t < groups.get(g).getDevice_data().size(); t++) {
                if (groups.get(g).getDevice_data().get(t).getDevice_category_number().contains(category)) {
                    // Views come from getView rather than from the grids' children, so the click
                    // listeners set there are what gets exercised.
                    types.getAdapter().getView(g, null, types).findViewById(R.id.device_type_name).performClick();
                    tiles.getAdapter().getView(t, null, tiles).findViewById(R.id.rel_device).performClick();
                    idle();
                    // getLatestDialog returns the newest dialog, which may be an earlier one if
                    // the scan opened none.
                    return ShadowDialog.getLatestDialog();
                }
            }
        }
        return null;
    }

    private static void locationAt(double latitude, double longitude) {
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        // Enabling the provider and setting its last known location gives the app a fix without
        // any location updates.
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, location);
    }

    @SuppressWarnings("unchecked")
    private static List<String> records() {
        try {
            // The server keeps its upload records in a private field named records; as the
            // assertions below read them, each entry starts with the request path and a space,
            // followed by key=value parameters.
            Field field = Harness.cloud().getClass().getDeclaredField("records");
            field.setAccessible(true);
            return (List<String>) field.get(Harness.cloud());
        } catch (ReflectiveOperationException e) {
            // A reflection failure becomes an IllegalStateException, so the test fails at once.
            throw new IllegalStateException(e);
        }
    }

    @Test
    public void addingALampBindsItOnTheAccountAndListsIt() {
        long id = account();
        Harness.cloud().addDevice("AA:BB:CC:DD:E1:21", 1);
        // The lamp is in range and known to the cloud, but not bound yet.
        new Lamp("AA:BB:CC:DD:E1:21", 1, 1);
        locationAt(22.5, 114.1);
        MainActivity activity = Harness.startMain();
        await(() -> list(activity) != null);

        Dialog offer = scanFor(activity, 1);
        assertTrue(offer.isShowing());
        // The offer names the device type that DeviceTypeConfig gives for category 1.
        assertEquals(activity.getString(DeviceTypeConfig.getInstance().getDeviceTypeInCode(1).getDevice_name()), ((TextView) offer.findViewById(R.id.device_tv)).getText().toString());
        // Counted before confirming, so the await below sees the upload that this bind triggers.
        int before = records().size();
        offer.findViewById(R.id.tv_confirm).performClick();
        await(() -> shown(activity) instanceof HomeFragment && records().size() > before);

        assertEquals(1, list(activity).getCount());
        DeviceInfo bound = SettingSP.getInstance().getUserBindDevice().get(0);
        List<com.sylatia.bolang.domain.CloudDeviceInfo> onAccount = NetWorkManager.getRequest().postAllbind(id).blockingFirst().getData();
        // The phone saves the cloud's device id for the lamp, not a local one.
        assertEquals(onAccount.get(0).getDevice_id(), bound.getDevice_id());
        String record = records().get(records().size() - 1);
        // The newest record is the bind's use record, carrying the device id and the coordinates
        // set by locationAt(22.5, 114.1).
        assertTrue(record, record.startsWith("Record/uploadRecord ") && record.contains("device_id=" + bound.getDevice_id())
                && record.contains("record_longitude=114.1") && record.contains("record_latitude=22.5"));
    }

    @Test
    public void aLampTheCloudDoesNotKnowIsNamedByItsMacAndLetGo() {
        // The cloud was given no addDevice for this address.
        account();
        new Lamp("AA:BB:CC:DD:E1:23", 1, 1);
        MainActivity activity = Harness.startMain();
        await(() -> list(activity) != null);
        scanFor(activity, 1).findViewById(R.id.tv_confirm).performClick();
        await(() -> ShadowDialog.getLatestDialog() instanceof com.sylatia.bolang.ui.dialog.PromptDialog);
        // The prompt text is unknown_device, a newline, " MAC：" with a full-width colon, and then
        // the address.
        assertEquals(activity.getString(R.string.unknown_device) + "\n MAC：AA:BB:CC:DD:E1:23",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_content)).getText().toString());
        assertTrue(SettingSP.getInstance().getUserBindDevice().isEmpty());
    }

    @Test
    public void aTouristBindsOnThePhoneAndABoundLampIsNotOfferedAgain() {
        Harness.tourist();
        new Lamp("AA:BB:CC:DD:E1:22", 1, 1);
        MainActivity activity = Harness.startMain();
        scanFor(activity, 1).findViewById(R.id.tv_confirm).performClick();
        idle();
        assertEquals(1, list(activity).getCount());
        assertEquals(1, SettingSP.getInstance().getUserBindDevice().size());
        // The lamp is bound without the cloud, so the saved device id is 0.
        assertEquals(0, SettingSP.getInstance().getUserBindDevice().get(0).getDevice_id());

        // The lamp now bound is not offered again, so no dialog is showing; the latest dialog may
        // be the first, dismissed offer.
        assertFalse(scanFor(activity, 1).isShowing());
    }

    @Test
    public void theLampOfferedIsTheOneBoundThoughAnotherAdvertisesToo() {
        Harness.tourist();
        new Lamp("AA:BB:CC:DD:E1:25", 1, 1);
        MainActivity activity = Harness.startMain();
        Dialog offer = scanFor(activity, 1);
        // Another lamp advertises while the offer for E1:25 is already open.
        new Lamp("AA:BB:CC:DD:E1:26", 1, 1).advertise();
        idle();
        offer.findViewById(R.id.tv_confirm).performClick();
        idle();

        assertEquals(1, SettingSP.getInstance().getUserBindDevice().size());
        // Confirming binds the lamp that was offered, not the later advertiser.
        assertEquals("AA:BB:CC:DD:E1:25", SettingSP.getInstance().getUserBindDevice().get(0).getDevice_address());
    }

    @Test
    public void userTabChangesThePasswordShowsItsPagesAndSignsOut() {
        account();
        MainActivity activity = Harness.startMain();
        await(() -> list(activity) != null);
        activity.findViewById(R.id.rel_user).performClick();
        idle();
        assertTrue(shown(activity) instanceof UserFragment);
        // After the tap, the user tab's label is text_blue_68.
        assertEquals(activity.getColor(R.color.text_blue_68), ((TextView) activity.findViewById(R.id.tv_user_2)).getCurrentTextColor());
        View page = shown(activity).getView();

        page.findViewById(R.id.rel_pwd).performClick();
        PopupWindow pwd = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View form = pwd.getContentView();
        form.findViewById(R.id.tv_confirm).performClick();
        assertEquals(activity.getString(R.string.pwd_not_null), ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.et_oldpwd)).setText("wrong1");
        ((EditText) form.findViewById(R.id.et_newpwd)).setText("secret2");
        form.findViewById(R.id.tv_confirm).performClick();
        // The wrong old password is rejected through a dialog once the server answers, hence
        // await.
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tv_content) != null);
        assertEquals(activity.getString(R.string.old_password_err), ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_content)).getText().toString());
        ((EditText) form.findViewById(R.id.et_oldpwd)).setText("secret1");
        ((EditText) form.findViewById(R.id.et_newpwd)).setText("secret2");
        form.findViewById(R.id.tv_confirm).performClick();
        // A correct change closes the popup; the login below with secret2 proves the server took
        // the new password for the same user.
        await(() -> !pwd.isShowing());
        assertEquals(activity.getString(R.string.change_pwd_suc), ShadowToast.getTextOfLatestToast());
        // accounts still holds the number of this test's account(), so this rebuilds its email.
        assertEquals(SettingSP.getInstance().getUserInfo().getUser_id(), NetWorkManager.getRequest()
                .postLogin("", "", "jobs" + accounts + "@example.com", "secret2").blockingFirst().getData().getUser_id());

        page.findViewById(R.id.rel_ppy).performClick();
        // The privacy and agreement rows each open a popup whose WebView loads its page; webView()
        // finds that view inside the popup's content.
        assertEquals("https://www.vendor-site.example/col.jsp?id=125", shadowOf(webView(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView())).getLastLoadedUrl());
        page.findViewById(R.id.rel_agreement).performClick();
        assertEquals("https://www.vendor-site.example/col.jsp?id=124", shadowOf(webView(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView())).getLastLoadedUrl());
        page.findViewById(R.id.rel_fq).performClick();
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());

        page.findViewById(R.id.rel_sign_out).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        // Signing out clears the saved user, starts HomeActivity and finishes MainActivity.
        assertNull(SettingSP.getInstance().getUserInfo());
        assertEquals(HomeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    private static WebView webView(View view) {
        // A depth-first search that returns the first WebView found in the view tree, or null when
        // there is none.
        if (view instanceof WebView) {
            return (WebView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView found = webView(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void theSavedLampAmongSeveralIsReconnectedAndItsUseRecorded() {
        Harness.tourist();
        Harness.boundLamp("AA:BB:CC:DD:E1:31", 1, 1);
        Harness.boundLamp("AA:BB:CC:DD:E1:32", 10, 1);
        // With two lamps bound, the phone is told which one to reconnect to.
        SettingSP.getInstance().setConnectBackDevice("AA:BB:CC:DD:E1:32");
        locationAt(22.5, 114.1);
        int before = records().size();
        MainActivity activity = Harness.startMain();
        // The reconnection's use record is the sign that the start-up work is done.
        await(() -> records().size() > before);

        // Only the saved lamp is brought back: the first row stays at 0 while the second is at 2.
        assertEquals(0, activity.getDeviceInfoList().get(0).getStatus());
        assertEquals(2, activity.getDeviceInfoList().get(1).getStatus());
        String record = records().get(records().size() - 1);
        // A tourist's record goes to a different path and names the lamp by MAC rather than by a
        // cloud id.
        assertTrue(record, record.startsWith("TouristsRecord/uploadTouristsRecord ") && record.contains("device_mac=AA:BB:CC:DD:E1:32")
                && record.contains("record_types=2") && record.contains("record_longitude=114.1") && record.contains("record_latitude=22.5"));
    }

    /** The frames that this lamp got, in hex. */
    private static List<String> frames(Lamp lamp) {
        List<String> out = new java.util.ArrayList<>();
        for (byte[] frame : lamp.getWritten()) {
            StringBuilder s = new StringBuilder();
            for (byte b : frame) {
                // %02X prints a byte as unsigned, in two upper-case digits: a byte of -1 becomes
                // FF, and one of 10 becomes 0A.
                s.append(String.format("%02X", b));
            }
            out.add(s.toString());
        }
        return out;
    }

    @Test
    public void backHomeTheCategory12LampIsAskedForItsClockAndUnits() {
        Harness.tourist();
        Lamp lamp1 = Harness.boundLamp("AA:BB:CC:DD:E1:33", 1, 1);
        Lamp lamp12 = Harness.boundLamp("AA:BB:CC:DD:E1:34", 12, 2);
        SettingSP.getInstance().setConnectBackDevice("AA:BB:CC:DD:E1:34");
        MainActivity activity = Harness.startMain();
        Harness.openDevice(activity, 0);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // Cleared after the page opened, so only frames sent on the return home count.
        lamp1.getWritten().clear();
        lamp12.getWritten().clear();
        activity.showHomeFragment();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);

        // The frame must reach the category 12 lamp, and the category 1 lamp must not get it.
        assertTrue(frames(lamp12).toString(), frames(lamp12).contains("5A30000000"));
        assertFalse(frames(lamp1).contains("5A30000000"));
    }

    @Test
    public void theHomeRowSwitchesACategory8Lamp() {
        Harness.tourist();
        Lamp lamp = Harness.boundLamp("AA:BB:CC:DD:E1:35", 8, 1);
        SettingSP.getInstance().setConnectBackDevice("AA:BB:CC:DD:E1:35");
        MainActivity activity = Harness.startMain();
        lamp.getWritten().clear();
        list(activity).getAdapter().getView(0, null, list(activity)).findViewById(R.id.tv_switch).performClick();
        idle();
        // The list must equal exactly one frame, so the switch writes nothing else to the lamp.
        assertEquals(java.util.Arrays.asList("5A2301"), frames(lamp));
    }

    @Test
    public void bluetoothTurnedOffShowsEveryFamilyOff() {
        Harness.tourist();
        Harness.boundLamp("AA:BB:CC:DD:E1:41", 5, 3);
        Harness.boundLamp("AA:BB:CC:DD:E1:42", 2, 1);
        Harness.boundLamp("AA:BB:CC:DD:E1:43", 3, 1);
        SettingSP.getInstance().setConnectBackDevice("AA:BB:CC:DD:E1:41");
        MainActivity activity = Harness.startMain();
        assertEquals(2, activity.getDeviceInfoList().get(0).getStatus());
        // The connect-back lamp, category 5 with 3, carries DeviceInfo_0_3 state; its rocket
        // switch is set on so the test can see it cleared.
        assertTrue(activity.getDeviceInfoList().get(0).getObjectInfo() instanceof DeviceInfo_0_3);
        ((DeviceInfo_0_3) activity.getDeviceInfoList().get(0).getObjectInfo()).setRocket_switch(true);

        BluetoothAdapter adapter = ((BluetoothManager) activity.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
        // The adapter is disabled and the state broadcast is sent, so both the adapter and the
        // app's receiver see Bluetooth off.
        shadowOf(adapter).setEnabled(false);
        activity.sendBroadcast(new Intent(BluetoothAdapter.ACTION_STATE_CHANGED).putExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_OFF));
        idle();

        for (DeviceInfo device : activity.getDeviceInfoList()) {
            // Every row drops to 0, whichever family it belongs to (categories 5, 2 and 3 here).
            assertEquals(0, device.getStatus());
        }
        assertFalse(((DeviceInfo_0_3) activity.getDeviceInfoList().get(0).getObjectInfo()).isRocket_switch());
        View row = list(activity).getAdapter().getView(0, null, list(activity));
        assertEquals(activity.getString(R.string.disconnection), ((TextView) row.findViewById(R.id.tv_status)).getText().toString());
    }

    @Test
    public void aDroppedLampIsRetriedOnceThenShownOff() {
        Harness.tourist();
        Lamp lamp = Harness.boundLamp("AA:BB:CC:DD:E1:51", 1, 1);
        MainActivity activity = Harness.startMain();
        BluetoothDevice device = ((BluetoothManager) activity.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter().getRemoteDevice("AA:BB:CC:DD:E1:51");
        // Counts the GATT links made so far; each reconnection attempt adds one.
        int links = shadowOf(device).getBluetoothGatts().size();

        lamp.drop(8);
        idle();
        // After the first drop, the lamp sits at status 1 rather than 0.
        assertEquals(1, activity.getDeviceInfoList().get(0).getStatus());
        // out of range: the retry gets no answer until Android gives up on the link
        shadowOf(device).setGattConnectionInterceptor(gatt -> { });
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        // Exactly one retry was made within 500 ms.
        assertEquals(links + 1, shadowOf(device).getBluetoothGatts().size());
        lamp.drop(133);
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);

        assertEquals(0, activity.getDeviceInfoList().get(0).getStatus());
        // After the retry also fails, the lamp shows 0 and no further link was tried.
        assertEquals(links + 1, shadowOf(device).getBluetoothGatts().size());
    }

    @Test
    public void aNewerVersionToUpdateOpensTheUpdateDialog() {
        Harness.tourist();
        Harness.cloud().version(2, 1, "https://example.com/bolang.apk");
        MainActivity activity = Harness.startMain();
        // The update dialog is recognised by its tv_other view.
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tv_other) != null);
        Dialog update = ShadowDialog.getLatestDialog();
        assertTrue(update.isShowing());

        update.findViewById(R.id.tv_other).performClick();
        assertEquals("https://example.com/bolang.apk", shadowOf(activity).getNextStartedActivity().getDataString());
        update.findViewById(R.id.tv_googlePlay).performClick();
        assertEquals("https://play.google.com/store/apps/details?id=com.sylatia.bolang", shadowOf(activity).getNextStartedActivity().getDataString());
        // Both download buttons start an activity but leave the dialog open; only tv_no dismisses
        // it.
        assertTrue(update.isShowing());
        update.findViewById(R.id.tv_no).performClick();
        assertFalse(update.isShowing());
    }

    @Test
    public void anEqualVersionOrNoUpdateStatusOpensNothing() {
        Harness.tourist();
        Harness.cloud().version(1, 1, "");
        Harness.startMain();
        // The first start stores version 1. The second start is awaited until the stored code is
        // 2, and idle() then lets any dialog appear before the check that none did.
        await(() -> SettingSP.getInstance().getAppVersion() != null);
        Harness.cloud().version(2, 0, "");
        Harness.startMain();
        await(() -> SettingSP.getInstance().getAppVersion().getVersion_code() == 2);
        idle();
        // getLatestDialog is null only if no dialog was created during the whole test.
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void turningThePhoneRecreatesTheMainScreenWithItsServices() {
        Harness.tourist();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        controller.recreate();
        idle();
        // Recreating the activity stops no service and rebuilds the fragment container.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStoppedService());
        assertNotNull(controller.get().findViewById(R.id.fl_fragment));
    }

    @Test
    public void eachCategoryOpensItsFamilysPage() {
        Harness.tourist();
        Harness.boundLamp("AA:BB:CC:DD:E1:61", 5, 3);
        Harness.boundLamp("AA:BB:CC:DD:E1:62", 5, 2);
        Harness.boundLamp("AA:BB:CC:DD:E1:63", 12, 1);
        MainActivity activity = Harness.startMain();
        Harness.openDevice(activity, 0);
        // boundLamp's third value picks the page as well as the category: category 5 with 3 opens
        // the 0_3 page and with 2 the 0_1 page, while category 12 opens 1_2.
        assertTrue(shown(activity) instanceof DeviceSwipePageFragment_0_3);
        activity.showHomeFragment();
        // Goes back home between openings, so openDevice always starts from the home list.
        idle();
        Harness.openDevice(activity, 1);
        assertTrue(shown(activity) instanceof DeviceSwipePageFragment_0_1);
        activity.showHomeFragment();
        idle();
        Harness.openDevice(activity, 2);
        assertTrue(shown(activity) instanceof DeviceHomeFragment_1_2);
    }
}
