/*
 * Covers the first screens: the WelcomeActivity splash, and HomeActivity's privacy-policy dialog,
 * server choice and jump to MainActivity. setUp clears the saved policy consent, so a HomeActivity
 * opened before consent is given in a test shows the policy dialog. Tests read dialogs and popups
 * as the latest ones Robolectric recorded, and check consent, server and user through SettingSP.
 */
package com.sylatia.bolang.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.sylatia.bolang.Harness;
import com.sylatia.bolang.R;
import com.sylatia.bolang.db.sharepreference.SettingSP;
import com.sylatia.bolang.ui.activity.login.HomeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StartJobsTest {

    @Before
    public void setUp() {
        Harness.phoneReady();
        // Consent is cleared before each test; the server test sets it back to true so no policy
        // dialog covers the page.
        SettingSP.getInstance().setPpy(false);
    }

    @Test
    public void theSplashShowsItsLoadingDialogThenOpensHome() {
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // The loading dialog is already showing after setup, before any looper time has run.
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        assertNotNull(loading.findViewById(R.id.tipTextView));

        // Nothing is started until the delay has passed; 1500 ms of looper time are enough for
        // HomeActivity to be started and the splash to finish.
        assertEquals(null, shadowOf(welcome).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        Intent next = shadowOf(welcome).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(welcome.isFinishing());
    }

    @Test
    public void homeAsksForThePrivacyPolicyUntilItIsConfirmed() {
        Robolectric.buildActivity(HomeActivity.class).setup();
        Dialog policy = ShadowDialog.getLatestDialog();
        // Cancelling closes the dialog without recording consent.
        policy.findViewById(R.id.tv_cancel).performClick();
        assertFalse(policy.isShowing());
        assertFalse(SettingSP.getInstance().getPpy());

        // Reading the policy itself opens it on a web page and records no consent
        Robolectric.buildActivity(HomeActivity.class).setup();
        policy = ShadowDialog.getLatestDialog();
        // The policy link opens a PopupWindow titled "Privacy policy" and leaves consent false.
        policy.findViewById(R.id.tv_privacypolicy).performClick();
        PopupWindow web = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(web.isShowing());
        assertEquals("Privacy policy", ((TextView) web.getContentView().findViewById(R.id.title_tv)).getText().toString());
        assertFalse(SettingSP.getInstance().getPpy());

        Robolectric.buildActivity(HomeActivity.class).setup();
        policy = ShadowDialog.getLatestDialog();
        // Of the three choices, only tv_confirm saves consent.
        policy.findViewById(R.id.tv_confirm).performClick();
        assertTrue(SettingSP.getInstance().getPpy());

        Robolectric.buildActivity(HomeActivity.class).setup();
        // Once consent is saved, a new HomeActivity opens no dialog, so the latest dialog is still
        // the one confirmed above.
        assertTrue(ShadowDialog.getLatestDialog() == policy);
    }

    @Test
    public void homeShowsTheSavedServerAndSavesANewOne() {
        SettingSP.getInstance().setPpy(true);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The chosen server shows as the row whose image is network_s; with nothing chosen, the
        // first row is selected.
        assertEquals(R.mipmap.network_s, shadowOf(home.getBinding().ivNetwork1.getDrawable()).getCreatedFromResId());
        assertEquals(R.mipmap.network, shadowOf(home.getBinding().ivNetwork2.getDrawable()).getCreatedFromResId());

        // Picking the second row needs a confirm in the dialog it opens, which saves NETWORK_CHINA
        // and swaps the two images.
        home.getBinding().relNetwork2.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        assertEquals(SettingSP.NETWORK_CHINA, SettingSP.getInstance().getNetworkSet());
        assertEquals(R.mipmap.network, shadowOf(home.getBinding().ivNetwork1.getDrawable()).getCreatedFromResId());
        assertEquals(R.mipmap.network_s, shadowOf(home.getBinding().ivNetwork2.getDrawable()).getCreatedFromResId());

        // Picking the first row again, with its confirm, saves NETWORK_USA and selects that row.
        home.getBinding().relNetwork1.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        assertEquals(SettingSP.NETWORK_USA, SettingSP.getInstance().getNetworkSet());
        assertEquals(R.mipmap.network_s, shadowOf(home.getBinding().ivNetwork1.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void homeGoesStraightToMainForASavedUserOrATourist() {
        // With user 7 saved, HomeActivity starts MainActivity and finishes during setup, with no
        // clicks.
        Harness.user(7);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        assertEquals(MainActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        assertTrue(home.isFinishing());

        // The user is removed first, so the second half shows the tourist state alone is enough.
        SettingSP.getInstance().removeUserInfo();
        Harness.tourist();
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        assertEquals(MainActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        assertTrue(home.isFinishing());
    }

}
