/*
 * Drives Presenter's account calls through a real Model and network layer against a CloudServer
 * created for each test, and checks what reaches the view. The view records each outcome in
 * results: null for a success, the ApiException for a failure. answer() pumps the main looper
 * until exactly one outcome has arrived and takes it out. Successes are then confirmed through
 * what SettingSP holds, such as the user id, bound devices and version. The error tests build
 * Presenters around overridden Model methods to reach the data-less and non-envelope cases.
 */
package com.sylatia.bolang.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sylatia.bolang.db.sharepreference.SettingSP;
import com.sylatia.bolang.domain.DeviceInfo;
import com.sylatia.bolang.domain.VersionInfo;
import com.sylatia.bolang.network.exception.ApiException;
import com.sylatia.bolang.network.response.Response;
import com.sylatia.bolang.network.schedulers.SchedulerProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowPausedLooper;

import java.util.ArrayList;
import java.util.List;

import cloud.CloudServer;
import io.reactivex.Observable;

/**
 * The account jobs through Presenter, Model and the app's network layer against the cloud
 * stand-in (-Dbolang.cloud points NetWorkManager at it).
 */
@RunWith(RobolectricTestRunner.class)
public class PresenterTest {
    private CloudServer cloud;
    /**
     * Outcomes are kept in arrival order, and answer() removes each one it reads, so a test that
     * makes two calls reads them one at a time.
     */
    private final List<ApiException> results = new ArrayList<>();
    private final Contract.View view = new Contract.View() {
        @Override
        public void getDataSuccess() {
            // Null marks a success, which is why each successful step is checked with
            // assertEquals(null, answer()).
            results.add(null);
        }

        @Override
        public void getDataFail(ApiException response) {
            results.add(response);
        }
    };
    private final Presenter presenter = new Presenter(new Model(), view, SchedulerProvider.getInstance());

    @Before
    public void setUp() throws Exception {
        cloud = new CloudServer();
        // Set before any presenter call, so the requests of the test go to this server's url.
        System.setProperty("bolang.cloud", cloud.url());
    }

    @After
    public void tearDown() {
        presenter.despose();
        cloud.stop();
    }

    /**
     * Waits for the io work to post its answer, runs the main looper, and returns what the view
     * got (null for success).
     */
    private ApiException answer() {
        ShadowPausedLooper main = Shadow.extract(Looper.getMainLooper());
        // Runs up to 100 rounds: poll(100) waits up to 100 ms for a message from the io thread and
        // idle() runs what is queued, so the wait ends at the first outcome or after about 10
        // seconds.
        for (int i = 0; i < 100 && results.isEmpty(); i++) {
            main.poll(100);
            main.idle();
        }
        // Exactly one outcome is required, so a call that reports twice, or not at all, fails
        // here.
        assertEquals(1, results.size());
        return results.remove(0);
    }

    private long registerByEmail(String email, String pwd) {
        // Phone and code are empty, so this registers by email alone; the new user id is read back
        // from what the success saved in SettingSP.
        presenter.postRegister("", email, pwd, "");
        assertEquals(null, answer());
        return SettingSP.getInstance().getUserInfo().getUser_id();
    }

    @Test
    public void registerByPhoneWithCode() {
        presenter.postVerificationCode("8613800000001");
        assertEquals(null, answer());
        // cloud.code gives the code the server issued to this number in the call above, so the
        // verification request has to come first.
        presenter.postRegister("8613800000001", "", "pw1", cloud.code("8613800000001"));
        assertEquals(null, answer());
        assertTrue(SettingSP.getInstance().getUserInfo().getUser_id() != 0);
    }

    @Test
    public void logInKeepsTheUser() {
        long uid = registerByEmail("a@example.com", "pw1");
        // Removing the saved user means the id check below proves that login itself stored the
        // user again.
        SettingSP.getInstance().removeUserInfo();
        presenter.postLogin("", "", "a@example.com", "pw1");
        assertEquals(null, answer());
        assertEquals(uid, SettingSP.getInstance().getUserInfo().getUser_id());
        // The plain password must appear in no URL the server recorded, across both the register
        // and the login requests.
        assertFalse(String.join(" ", cloud.urls()).contains("pw1"));
    }

    @Test
    public void changedPasswordLogsIn() {
        long uid = registerByEmail("b@example.com", "old");
        presenter.postChangePwd(uid, "old", "new");
        assertEquals(null, answer());
        presenter.postLogin("", "", "b@example.com", "new");
        assertEquals(null, answer());
    }

    @Test
    public void boundDeviceIsListed() {
        long uid = registerByEmail("c@example.com", "pw1");
        cloud.addDevice("AA:BB:CC:00:00:01", 1);
        presenter.postNewBind(uid, "AA:BB:CC:00:00:01", "lamp", 1);
        assertEquals(null, answer());
        // The bind saves the new device as SettingSP's device snapshot; its id is then matched
        // against the list that postAllbind saves.
        long id = SettingSP.getInstance().getDeviceInfoSnap().getDevice_id();
        presenter.postAllbind(uid);
        assertEquals(null, answer());
        List<DeviceInfo> bound = SettingSP.getInstance().getUserBindDevice();
        assertEquals(1, bound.size());
        assertEquals(id, bound.get(0).getDevice_id());
        assertEquals("AA:BB:CC:00:00:01", bound.get(0).getDevice_address());
    }

    @Test
    public void versionIsStored() {
        presenter.getVersion(1);
        assertEquals(null, answer());
        VersionInfo version = SettingSP.getInstance().getAppVersion();
        assertEquals(1, version.getVersion_type());
        assertEquals(1, version.getVersion_code());
    }

    @Test
    public void wrongCodeReachesViewWithServiceText() {
        presenter.postVerificationCode("8613800000002");
        answer();
        presenter.postRegister("8613800000002", "", "pw1", "wrong");
        ApiException e = answer();
        assertEquals("307", e.getCode());
        assertEquals("verification code error", e.getText());
    }

    @Test
    public void failedCallReachesViewAsApiException() {
        // With the server stopped, the request fails on the connection, and the view gets code
        // 1000, which is ResponseTransformer's NETWORK_FAILED code for an IOException or
        // HttpException.
        cloud.stop();
        presenter.postLogin("", "", "d@example.com", "pw1");
        assertEquals("1000", answer().getCode());
    }

    @Test
    public void aSuccessThatCarriesNoDataReachesViewAsSuccess() {
        Presenter confirming = new Presenter(new Model() {
            @Override
            public Observable<Response<Object>> postVerificationCode(String mobile) {
                // The JSON has no data field, so Gson leaves data null, and the success path must
                // still reach getDataSuccess.
                return Observable.just(new Gson().fromJson("{\"code\":\"200\",\"message\":\"success\"}", new TypeToken<Response<Object>>() {
                }.getType()));
            }
        }, view, SchedulerProvider.getInstance());
        confirming.postVerificationCode("8613800000003");
        assertEquals(null, answer());
    }

    @Test
    public void otherErrorReachesViewAs4004() {
        Presenter broken = new Presenter(new Model() {
            @Override
            public Observable<com.sylatia.bolang.network.response.Response<VersionInfo>> getVersion(int version_type) {
                // IllegalStateException is neither an IOException nor an HttpException, so it is
                // not turned into code 1000; the view is expected to get 4004 instead.
                return Observable.error(new IllegalStateException("not an envelope"));
            }
        }, view, SchedulerProvider.getInstance());
        broken.getVersion(1);
        assertEquals("4004", answer().getCode());
    }
}
