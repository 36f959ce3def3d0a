/*
 * Drives LoginActivity through Robolectric and checks four flows: a password login, a refused
 * password, an empty phone number and a free trial. Each test builds the screen, fills the phone
 * and password fields, clicks a button, then runs the main looper until another activity starts or
 * a toast appears. It then checks the next screen's class, the values cached in ACache, the state
 * of UserManager and whether the login screen finishes. Every helper idles the main looper after
 * its step, so focus handlers and click handlers have run before the next line asserts anything.
 */
package com.norvetec.baodian.mvp.ui.activity;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import app.util.ACache;
import app.util.UserManager;

import com.blankj.utilcode.util.EncryptUtils;
import com.fenvatec.ksbao.branovan.view.SelectSubjectActivity;
import com.norvetec.baodian.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The login screen as the splash opens it: password login, a refused password, empty fields, free
 * trial, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    /**
     * setup() takes the activity through create, start, resume and visible. The idle that follows
     * runs whatever those callbacks posted to the main looper.
     */
    private static LoginActivity open() {
        Application app = ApplicationProvider.getApplicationContext();
        Intent intent = new Intent(app, LoginActivity.class);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return login;
    }

    private static void type(LoginActivity login, int id, String text) {
        // Focus moves to the field before its text changes, so any focus-change handling on the
        // other field runs as it would for a user.
        login.findViewById(id).requestFocus();
        ((android.widget.EditText) login.findViewById(id)).setText(text);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void tap(LoginActivity login, int id) {
        login.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the app starts another screen (the requests run on their own threads). */
    private static Intent nextScreen() throws InterruptedException {
        Application app = ApplicationProvider.getApplicationContext();
        // Allows at most 200 rounds, each of 100 ms of looper time and 50 ms of real sleep. That
        // gives about 20 s of simulated time and 10 s of real time before the test fails with "no
        // next screen".
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null) return next;
            Thread.sleep(50);
        }
        throw new AssertionError("no next screen");
    }

    /** Runs the main looper until a toast shows (or about two seconds pass). */
    private static String toast() throws InterruptedException {
        // Stops at the first toast or after 40 rounds, which is about 2 s of real sleep. It
        // returns null when no toast was shown.
        for (int i = 0; i < 40 && ShadowToast.getTextOfLatestToast() == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void rightPasswordLogsInCachesTheUserAndOpensTheGuide() throws Exception {
        LoginActivity login = open();
        type(login, R.id.userNum_et, "13800000000");
        type(login, R.id.pass_et, "123456");
        tap(login, R.id.login_btn);
        // The user has chosen a subject before, so the answer names it and the guide comes next.
        assertEquals(GuideActivity.class.getName(), nextScreen().getComponent().getClassName());
        assertEquals("登录成功", toast());
        assertEquals("13800000000", ACache.getInstance().getString("USER_ID"));
        // The cache holds the MD5 hex string of the typed password, never the password itself.
        assertEquals(EncryptUtils.encryptMD5ToString("123456"), ACache.getInstance().getString("USER_PSD"));
        assertEquals("13800000000", UserManager.getInstance().getUserPhone());
        assertFalse(UserManager.getInstance().isTourist());
        assertTrue(login.isFinishing());
    }

    @Test
    public void wrongPasswordShowsTheServersRefusal() throws Exception {
        LoginActivity login = open();
        type(login, R.id.userNum_et, "13800000000");
        type(login, R.id.pass_et, "999999");
        tap(login, R.id.login_btn);
        assertEquals("账号或密码错误", toast());
        // Gives the app another 500 ms after the refusal toast, so a screen started late would
        // still be caught by the null check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertNull(shadowOf((Application) ApplicationProvider.getApplicationContext()).getNextStartedActivity());
        assertFalse(login.isFinishing());
        // After a refusal the button is enabled again, so the user can retry.
        assertTrue(login.loginBtn.isEnabled());
    }

    @Test
    public void emptyPhoneIsAskedForAndNothingIsSent() throws Exception {
        LoginActivity login = open();
        // With the phone field empty, moving focus to the password field is enough to show the
        // phone-number hint as a toast, before any tap.
        login.findViewById(R.id.pass_et).requestFocus();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(login.getString(R.string.num_hint_txt), ShadowToast.getTextOfLatestToast());
        tap(login, R.id.login_btn);
        // Tapping login with no phone leaves the button disabled. No screen is started within the
        // following 500 ms.
        assertFalse(login.loginBtn.isEnabled());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertNull(shadowOf((Application) ApplicationProvider.getApplicationContext()).getNextStartedActivity());
        assertFalse(login.isFinishing());
    }

    @Test
    public void freeTrialLogsInAsATouristAndOpensTheSubjectChoice() throws Exception {
        LoginActivity login = open();
        // The left header text is the free-trial label, and back_layout is the view that takes the
        // tap.
        assertEquals("免费试用", login.loginLeftHeadText.getText().toString());
        tap(login, R.id.back_layout);
        assertEquals(SelectSubjectActivity.class.getName(), nextScreen().getComponent().getClassName());
        assertTrue(UserManager.getInstance().isTourist());
        // A tourist login caches the phone number UserManager reports as USER_ID, the same key a
        // password login fills.
        assertEquals(UserManager.getInstance().getUserPhone(), ACache.getInstance().getString("USER_ID"));
        assertTrue(login.isFinishing());
    }
}
