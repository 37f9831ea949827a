/*
 * Runs the account screens end to end under Robolectric. Each test fills a screen's bound views
 * and clicks its button, then reads which activity it started, which prompt or toast it showed and
 * what SettingSP saved. Accounts needed beforehand are made directly through NetWorkManager's
 * request calls, blocking for the answer, and Harness.cloud() gives back the codes and mailed
 * passwords those requests produced. next() is the common check: it waits until the screen either
 * starts an activity or shows a prompt. Harness.phoneReady() runs before every test.
 */
package com.sylatia.bolang.ui.activity;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.sylatia.bolang.Harness;
import com.sylatia.bolang.R;
import com.sylatia.bolang.base.BaseFragment;
import com.sylatia.bolang.db.sharepreference.SettingSP;
import com.sylatia.bolang.network.NetWorkManager;
import com.sylatia.bolang.sdk.PhoneAreaCode.PhoneAreaCodeActivity;
import com.sylatia.bolang.ui.activity.login.ForgetEmailActivity;
import com.sylatia.bolang.ui.activity.login.ForgetPhoneActivity;
import com.sylatia.bolang.ui.activity.login.HomeActivity;
import com.sylatia.bolang.ui.activity.login.LoginActivity;
import com.sylatia.bolang.ui.activity.login.RegisterEmailActivity;
import com.sylatia.bolang.ui.activity.login.RegisterPhoneActivity;
import com.sylatia.bolang.ui.dialog.PromptDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;


import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Tourist mode, registering, logging in and a forgotten password, on the cloud stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

    @Before
    public void setUp() {
        Harness.phoneReady();
    }

    private static <T extends Activity> T open(Class<T> screen) {
        // setup() runs create, start and resume, so views and click listeners are ready when this
        // returns.
        return Robolectric.buildActivity(screen).setup().get();
    }

    /** The screen this one opened, waiting for the cloud's answer when there is one. */
    private static String next(Activity screen) {
        // A prompt also ends the wait, so a screen that rejects its input stops the wait here
        // instead of timing out. getNextStartedActivity then returns null and the call on it
        // throws.
        Harness.await(() -> shadowOf(screen).peekNextStartedActivity() != null || prompt() != null);
        return shadowOf(screen).getNextStartedActivity().getComponent().getClassName();
    }

    /** The text of the prompt that is showing, or null. */
    private static String prompt() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Only a PromptDialog that is still showing counts; any other latest dialog, or a
        // dismissed one, gives null.
        return dialog instanceof PromptDialog && dialog.isShowing() ? ((TextView) dialog.findViewById(R.id.tv_content)).getText().toString() : null;
    }

    private static String awaitPrompt() {
        Harness.await(() -> prompt() != null);
        return prompt();
    }

    private static void confirm() {
        // Clicks tv_confirm on whichever dialog was shown last, so it must be called right after
        // the wanted dialog appears.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
    }

    /** Taps the screen's area code, picks the first one on PhoneAreaCodeActivity (+93) and goes back. */
    private static void pickAreaCode(Activity screen, View areaCode) {
        areaCode.performClick();
        // The for-result start is also recorded as a plain start. Taking it off that list here
        // keeps next() from returning the picker instead of the screen opened later.
        ShadowActivity.IntentForResult request = shadowOf(screen).getNextStartedActivityForResult();
        shadowOf(screen).getNextStartedActivity();
        // The picker gets the screen's own request intent. Its result code and intent go back
        // through receiveResult, which runs the screen's onActivityResult.
        PhoneAreaCodeActivity picker = Robolectric.buildActivity(PhoneAreaCodeActivity.class, request.intent).setup().get();
        RecyclerView list = picker.findViewById(R.id.recycler_view);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        shadowOf(screen).receiveResult(request.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    private static long emailAccount(String email, String pwd) {
        // Registers by e-mail with an empty phone and code, and returns the new user id so it can
        // be compared with what a login saves.
        return NetWorkManager.getRequest().postRegister("", email, pwd, "").blockingFirst().getData().getUser_id();
    }

    private static long phoneAccount(String phone, String pwd) {
        // The code is requested first so the cloud has one for this number. The phone passed in is
        // the full number with the area code, for example 93 followed by 5550002.
        NetWorkManager.getRequest().postVerificationCode(phone).blockingFirst();
        return NetWorkManager.getRequest().postRegister(phone, "", pwd, Harness.cloud().code(phone)).blockingFirst().getData().getUser_id();
    }

    private static String text(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    /** Logs in by phone on LoginActivity, switched to phone mode, with the +93 area code. */
    private static LoginActivity logInByPhone(String phone, String pwd) {
        LoginActivity login = open(LoginActivity.class);
        login.getBinding().loginType.performClick();
        pickAreaCode(login, login.getBinding().areaCode);
        login.getBinding().etPhone.setText(phone);
        login.getBinding().etPwd.setText(pwd);
        login.getBinding().tvLogin.performClick();
        return login;
    }

    /** Logs in by e-mail on LoginActivity, as it opens. */
    private static LoginActivity logIn(String email, String pwd) {
        LoginActivity login = open(LoginActivity.class);
        login.getBinding().etEmail1.setText(email);
        login.getBinding().etPwd.setText(pwd);
        login.getBinding().tvLogin.performClick();
        return login;
    }

    @Test
    public void touristModeOpensMainWithNoAccountAndKeepsItsId() {
        HomeActivity home = open(HomeActivity.class);
        home.getBinding().tvTourists.performClick();
        confirm();
        // Tourist mode opens MainActivity only after its dialog is confirmed, and it stores a
        // tourist id other than -1.
        assertEquals(MainActivity.class.getName(), next(home));
        long touristId = SettingSP.getInstance().getTouristModeId();
        assertNotEquals(-1, touristId);

        MainActivity main = Harness.startMain();
        assertNull(SettingSP.getInstance().getUserInfo());
        assertTrue(!main.isFinishing());
        assertTrue(main.getSupportFragmentManager().getFragments().size() > 0);
        // Every fragment MainActivity holds reports the tourist id as its user id, while no user
        // info is saved.
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            assertEquals(touristId, ((BaseFragment) fragment).getUserID());
        }

        // Turning tourist mode off and entering it again from LoginActivity switches it back on
        // and reuses the same id.
        SettingSP.getInstance().setTouristModeEnable(false);
        LoginActivity login = open(LoginActivity.class);
        login.getBinding().tvTourists.performClick();
        confirm();
        assertEquals(MainActivity.class.getName(), next(login));
        assertTrue(SettingSP.getInstance().getTouristModeEnable());
        assertEquals(touristId, SettingSP.getInstance().getTouristModeId());
    }

    @Test
    public void registeringByEmailOpensMainWithTheUserSaved() {
        RegisterEmailActivity register = open(RegisterEmailActivity.class);
        register.getBinding().etEmail1.setText("ann@example.com");
        register.getBinding().etPwd.setText("secret1");
        register.getBinding().tvRegister.performClick();
        assertEquals(MainActivity.class.getName(), next(register));
        // A login with the same address and password returns the id the screen saved, which shows
        // that registering saved the account it created.
        assertEquals(NetWorkManager.getRequest().postLogin("", "", "ann@example.com", "secret1").blockingFirst().getData().getUser_id(),
                SettingSP.getInstance().getUserInfo().getUser_id());
    }

    @Test
    public void registeringByPhoneTakesTheAreaCodeAndTheCloudsCode() {
        RegisterEmailActivity byEmail = open(RegisterEmailActivity.class);
        byEmail.getBinding().tvPhoneReg.performClick();
        // RegisterPhoneActivity is reached from the e-mail screen's link and built from the intent
        // that link started.
        RegisterPhoneActivity register = Robolectric.buildActivity(RegisterPhoneActivity.class, shadowOf(byEmail).getNextStartedActivity()).setup().get();
        pickAreaCode(register, register.getBinding().areaCode);
        register.getBinding().etPhone.setText("5550001");
        register.getBinding().tvCode.performClick();
        // A disabled code button means the request went through and the countdown is running.
        Harness.await(() -> !register.getBinding().tvCode.isEnabled());
        // the countdown goes on behind the picker, and frees the button for the new area code
        pickAreaCode(register, register.getBinding().areaCode);
        // 62 seconds of main-looper time run the countdown out, so the button is enabled again.
        ShadowLooper.idleMainLooper(62, TimeUnit.SECONDS);
        assertTrue(register.getBinding().tvCode.isEnabled());
        // The area code +93 and the number 5550001 are sent as 935550001, so the cloud's code is
        // read under that full number.
        register.getBinding().etCode.setText(Harness.cloud().code("935550001"));
        register.getBinding().etPwd.setText("secret1");
        register.getBinding().tvRegister.performClick();
        assertEquals(MainActivity.class.getName(), next(register));
        assertEquals(NetWorkManager.getRequest().postLogin("", "935550001", "", "secret1").blockingFirst().getData().getUser_id(),
                SettingSP.getInstance().getUserInfo().getUser_id());
    }

    @Test
    public void aCodeCanBeAskedForAgainBackFromEmailRegistration() {
        RegisterPhoneActivity register = open(RegisterPhoneActivity.class);
        pickAreaCode(register, register.getBinding().areaCode);
        register.getBinding().etPhone.setText("5550004");
        register.getBinding().tvCode.performClick();
        Harness.await(() -> !register.getBinding().tvCode.isEnabled());
        // Going to e-mail registration stops the countdown, so the button is enabled and shows the
        // obtain text again at once, with no looper time run.
        register.getBinding().tvEmailReg.performClick();
        assertEquals(RegisterEmailActivity.class.getName(), shadowOf(register).getNextStartedActivity().getComponent().getClassName());
        // the countdown stopped on leaving; back here the button asks for a code again
        assertTrue(register.getBinding().tvCode.isEnabled());
        assertEquals(text(R.string.obtain), register.getBinding().tvCode.getText().toString());
    }

    @Test
    public void loggingInByPhoneOrEmailSavesTheUser() {
        // The account is made under 935550002, while the screen gets only 5550002 after +93 is
        // picked; the login succeeds only if the screen joins them the same way.
        long byPhone = phoneAccount("935550002", "secret1");
        LoginActivity login = logInByPhone("5550002", "secret1");
        assertEquals(MainActivity.class.getName(), next(login));
        assertEquals(byPhone, SettingSP.getInstance().getUserInfo().getUser_id());

        long byEmail = emailAccount("bob@example.com", "secret2");
        login = logIn("bob@example.com", "secret2");
        assertEquals(MainActivity.class.getName(), next(login));
        assertEquals(byEmail, SettingSP.getInstance().getUserInfo().getUser_id());
    }

    @Test
    public void aBadLoginShowsWhyAndSavesNothing() {
        emailAccount("cid@example.com", "secret1");
        String notValid = text(R.string.account_pwd_not_format);
        // An empty password and a malformed address both stop at the format check with the same
        // toast text.
        logIn("cid@example.com", "");
        assertEquals(notValid, ShadowToast.getTextOfLatestToast());
        // The toast is reset between the two checks because both expect the same text; otherwise
        // the first toast would satisfy the second assertion.
        ShadowToast.reset();
        logIn("cid.example.com", "secret1");
        assertEquals(notValid, ShadowToast.getTextOfLatestToast());
        // A well-formed but wrong password is refused with a prompt, and no user is saved.
        logIn("cid@example.com", "wrong");
        assertEquals(text(R.string.incorrect_user_or_password), awaitPrompt());
        assertNull(SettingSP.getInstance().getUserInfo());
    }

    @Test
    public void aForgottenPasswordByEmailIsMailedAndLogsIn() {
        emailAccount("dee@example.com", "secret1");
        ForgetEmailActivity forget = open(ForgetEmailActivity.class);
        forget.getBinding().etEmail1.setText("dee@example.com");
        forget.getBinding().tvReset.performClick();
        assertEquals(text(R.string.email_new_pwd), awaitPrompt());
        // This prompt is dismissed through rel_confirm, not tv_confirm, and dismissing it opens
        // LoginActivity.
        ShadowDialog.getLatestDialog().findViewById(R.id.rel_confirm).performClick();
        assertEquals(LoginActivity.class.getName(), next(forget));

        // Harness.cloud().mailed gives the password sent to the address, and logging in with it
        // reaches MainActivity.
        LoginActivity login = logIn("dee@example.com", Harness.cloud().mailed("dee@example.com"));
        assertEquals(MainActivity.class.getName(), next(login));
    }

    @Test
    public void aForgottenPasswordByPhoneIsResetWithTheCode() {
        phoneAccount("935550003", "secret1");
        ForgetPhoneActivity forget = open(ForgetPhoneActivity.class);
        pickAreaCode(forget, forget.getBinding().areaCode);
        forget.getBinding().etPhone.setText("5550003");
        forget.getBinding().tvCode.performClick();
        Harness.await(() -> !forget.getBinding().tvCode.isEnabled());
        forget.getBinding().etCode.setText(Harness.cloud().code("935550003"));
        forget.getBinding().etPwd.setText("secret9");
        // The reset, with the cloud's code and a new password, goes straight to MainActivity.
        forget.getBinding().tvReset.performClick();
        assertEquals(MainActivity.class.getName(), next(forget));

        // The saved user is removed so the phone login that follows must succeed with the new
        // password on its own.
        SettingSP.getInstance().removeUserInfo();
        assertEquals(MainActivity.class.getName(), next(logInByPhone("5550003", "secret9")));
    }
}
