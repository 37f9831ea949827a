package com.sylatia.bolang;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.PowerManager;
import android.view.View;
import android.widget.ListView;
import android.widget.SeekBar;

import com.sylatia.bolang.ble.BleService;
import com.sylatia.bolang.config.DeviceTypeConfig;
import com.sylatia.bolang.db.sharepreference.SettingSP;
import com.sylatia.bolang.domain.DeviceInfo;
import com.sylatia.bolang.domain.DeviceType;
import com.sylatia.bolang.domain.UserInfo;
import com.sylatia.bolang.ui.activity.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowPausedLooper;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.function.BooleanSupplier;

import cloud.CloudServer;
import lamp.Lamp;

import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app as a user reaches it, on the cloud and lamp stand-ins: Bluetooth on with its
 * permissions granted, a user or a tourist with bound lamps, MainActivity, the home tab.
 */
public final class Harness {

    private Harness() {
    }

    private static CloudServer cloud;

    /** The cloud stand-in, started on first use, with NetWorkManager pointed at it. */
    public static CloudServer cloud() {
        // The server is created once per JVM run and shared by every later test.
        if (cloud == null) {
            try {
                cloud = new CloudServer();
            } catch (IOException e) {
                // A failure to start the server is rethrown unchecked, so every test that needs it
                // fails at once.
                throw new IllegalStateException(e);
            }
        }
        // The property is set on every call, so each test sees the server's URL even after the
        // first call created it.
        System.setProperty("bolang.cloud", cloud.url());
        return cloud;
    }

    /**
     * The network reaches the cloud stand-in, Bluetooth is on with the permissions the app asks
     * for granted, and the app's notices are already seen.
     */
    public static void phoneReady() {
        // The singletons are cleared first, so SettingSP.getInstance() below is built on this
        // test's application.
        freshProcess();
        cloud();
        Application app = RuntimeEnvironment.getApplication();
        // The grants go to the shadow application, so checkSelfPermission reports them granted, as
        // LocationUtil and others check.
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.POST_NOTIFICATIONS, Manifest.permission.READ_PHONE_STATE);
        shadowOf(((BluetoothManager) app.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter()).setEnabled(true);
        // The app finds itself exempt from battery optimisation.
        shadowOf((PowerManager) app.getSystemService(Context.POWER_SERVICE)).setIgnoringBatteryOptimizations(app.getPackageName(), true);
        // Both flags are stored before MainActivity is built, so it reads them as it starts.
        SettingSP.getInstance().setPpy(true);
        SettingSP.getInstance().setBackgroundLocation(true);
        // Robolectric hands a bound connection only the binder it is given: the service's own
        BleService service = Robolectric.buildService(BleService.class).create().get();
        // The BleService component is mapped to the binder its own onBind returns, so bindService
        // connects to the service created above.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, BleService.class),
                service.onBind(new Intent(app, BleService.class)));
    }

    /**
     * Robolectric gives each test a new application but keeps the app's static fields: clears the
     * singletons that hold the last test's context, as a new process would start without them.
     */
    private static void freshProcess() {
        // Each pair is a class name and one of its static fields, which is set to null. A renamed
        // class or field makes forName or getDeclaredField throw, failing every test at once.
        String[][] singletons = {
                {"com.sylatia.bolang.db.sharepreference.SettingSP", "instance"},
                {"com.sylatia.bolang.util.permission.PermissionDialog", "instance"},
                {"com.sylatia.bolang.util.permission.PermissionUtil", "permissionUtil"},
                {"com.sylatia.bolang.ui.dialog.Base.MyDialog", "instance"},
                {"com.sylatia.bolang.ui.dialog.PromptDialog", "promptDialog"},
                {"com.sylatia.bolang.ui.dialog.LoadingDialog", "loadDialog"},
                {"com.sylatia.bolang.ui.dialog.BlePermissionOpenDialog", "gpsDialog"},
                {"com.sylatia.bolang.base.BaseFragment", "timeBubblePopupWindow"},
                {"com.sylatia.bolang.base.BaseFragment", "definiteTimeListPopupWindow"},
                {"com.sylatia.bolang.base.BaseFragment", "delayTimePopupWindow"},
                {"com.sylatia.bolang.base.BaseFragment", "permanentTimePopupWindow"},
                {"com.sylatia.bolang.config.device_2_0.DefaultDataConfig_2_0", "defaultDataConfig"},
        };
        try {
            for (String[] singleton : singletons) {
                Field field = Class.forName(singleton[0]).getDeclaredField(singleton[1]);
                // Needed because the fields are private.
                field.setAccessible(true);
                // The receiver is null because the fields are static.
                field.set(null, null);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A tourist, as HomeActivity's tourist button leaves one. */
    public static void tourist() {
        SettingSP.getInstance().setTouristModeEnable(true);
        SettingSP.getInstance().setTouristModeId(1);
    }

    /** A logged-in user, as LoginActivity saves one. */
    public static void user(long userId) {
        // Only the user id is set. Every other UserInfo field keeps its default.
        UserInfo userInfo = new UserInfo();
        userInfo.setUser_id(userId);
        SettingSP.getInstance().setUserInfo(userInfo);
    }

    /**
     * A lamp of this category and version in range, and bound on this phone as AddDeviceFragment
     * saves it (its state object empty, so the page starts from its defaults).
     */
    public static Lamp boundLamp(String address, int category, int version) {
        Lamp lamp = new Lamp(address, category, version);
        DeviceType type = DeviceTypeConfig.getInstance().getDeviceTypeInCode(category);
        DeviceInfo deviceInfo = new DeviceInfo();
        deviceInfo.setDevice_address(address);
        deviceInfo.setVersion(version);
        deviceInfo.setDevice_img(type.getDevice_img());
        deviceInfo.setDevice_name(type.getDevice_name());
        deviceInfo.setCategory_number(category);
        deviceInfo.setObjectInfo(new HashMap<String, Object>());
        // The stored list is copied and extended, so lamps bound earlier in the same test stay
        // bound.
        List<DeviceInfo> bound = new ArrayList<>(SettingSP.getInstance().getUserBindDevice());
        bound.add(deviceInfo);
        SettingSP.getInstance().setUserBindDevice(bound);
        return lamp;
    }

    /** Opens the app at MainActivity and lets it load and reconnect. */
    public static MainActivity startMain() {
        // setup() runs create, start, post-create, resume and visible in that order.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return activity;
    }

    /** Taps the device at this row of the home tab's list, once the list holds it, which opens its family's page. */
    public static void openDevice(MainActivity activity, int row) {
        // The list fills from posted work, so the click waits until the row exists.
        await(() -> ((ListView) activity.findViewById(R.id.swipe_listView)).getCount() > row);
        ListView list = activity.findViewById(R.id.swipe_listView);
        // The row view is built only to pass to the click. It is never attached to the list.
        View item = list.getAdapter().getView(row, null, list);
        list.performItemClick(item, row, list.getAdapter().getItemId(row));
        idle();
    }

    /** Drags a bar to progress as a user's finger would: its listener hears it as from the user. */
    public static void drag(SeekBar bar, int progress) {
        // setProgress already tells the listener with fromUser false. The second call, with true,
        // is what code reacting only to the user hears.
        bar.setProgress(progress);
        shadowOf(bar).getOnSeekBarChangeListener().onProgressChanged(bar, progress, true);
    }

    /** What the popup window shown last holds. */
    public static View popup() {
        // This throws NullPointerException when no popup has been shown yet.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    /** Runs what the main looper has due now. */
    public static void idle() {
        // Only tasks due now run. Delayed posts wait for the clock to move.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper, letting io work (network calls) post back, until done holds (10 s at most). */
    public static void await(BooleanSupplier done) {
        ShadowPausedLooper main = Shadow.extract(Looper.getMainLooper());
        // 100 rounds of up to 100 ms give the 10 s limit. When done never holds it returns without
        // failing, so the caller must check afterwards.
        for (int i = 0; i < 100 && !holds(done); i++) {
            // poll waits up to 100 ms for work posted from other threads, such as network
            // callbacks.
            main.poll(100);
            main.idle();
        }
    }

    /** A view that the screen has not built yet (the answer it waits for has not come) is not done. */
    private static boolean holds(BooleanSupplier done) {
        try {
            return done.getAsBoolean();
        } catch (NullPointerException notBuiltYet) {
            return false;
        }
    }
}
