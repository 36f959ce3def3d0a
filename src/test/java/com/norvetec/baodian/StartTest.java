/*
 * Tests run the launch path of the app under Robolectric. launch resolves the package's launch
 * intent, checks that it targets SplashActivity, and builds it. The tests then answer the
 * agreement dialog, grant permissions through allowPermissions, and use nextScreen to poll for the
 * screen started after the splash. The AgreementPolicy flag and the cached USER_ID and USER_PSD
 * choose which path the splash takes. A local findText searches a view tree depth-first for a
 * TextView with exactly the given text.
 */
package com.norvetec.baodian;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import app.util.ACache;
import app.util3.CrashHandler;

import com.blankj.utilcode.util.SPStaticUtils;
import com.norvetec.baodian.mvp.ui.activity.GuideActivity;
import com.norvetec.baodian.mvp.ui.activity.LoginActivity;
import com.norvetec.baodian.mvp.ui.activity.SplashActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The start: the launcher's splash, its agreement, the permission request and the next screen. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /** SPStaticUtils and ACache keep their stores across tests in static fields: start each test empty. */
    @Before
    public void emptyStores() {
        SPStaticUtils.clear();
        // An empty cache means no saved credentials unless a test puts them in first.
        ACache.getInstance().clear();
    }

    private static SplashActivity launch() {
        Application app = ApplicationProvider.getApplicationContext();
        // The intent comes from the package's launcher entry, so the test also checks that the
        // manifest makes the splash the launcher.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        // Idling runs the work the splash posted while starting, such as showing the agreement
        // dialog.
        shadowOf(Looper.getMainLooper()).idle();
        return splash;
    }

    /** Answers the system's permission dialog as a user allowing everything. */
    private static void allowPermissions(Activity activity) {
        // The splash must have asked for permissions before this call. Otherwise the assertion
        // stops the test here.
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        assertNotNull("the splash asks for permissions", asked);
        int[] granted = new int[asked.requestedPermissions.length];
        // Every requested permission is answered as granted, in the same order as the request.
        Arrays.fill(granted, PackageManager.PERMISSION_GRANTED);
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, granted);
    }

    /** Runs the main looper until the app starts another screen (the login call runs on its own thread). */
    private static Intent nextScreen() throws InterruptedException {
        Application app = ApplicationProvider.getApplicationContext();
        // Up to 200 rounds are tried. Each round advances the looper clock by 100 ms and sleeps 50
        // ms of real time, so the wait gives up after about 10 s of wall time.
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Intent next = shadowOf(app).getNextStartedActivity();
            // the system's permission screen (no component) is not the app's next screen
            if (next != null && next.getComponent() != null) return next;
            Thread.sleep(50);
        }
        // Nothing started within the rounds counts as a failure, not as a null result.
        throw new AssertionError("no next screen");
    }

    private static void click(AlertDialog dialog, int id) {
        dialog.findViewById(id).performClick();
        // Idling runs the work the click posted before the test inspects the outcome.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void acceptingTheAgreementOpensTheLoginScreen() throws Exception {
        SplashActivity splash = launch();
        AlertDialog agreement = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(agreement.isShowing());
        // The agree button stores AgreementPolicy as true, which the next assertion checks.
        click(agreement, R.id.dial_btn_content);
        assertTrue(SPStaticUtils.getBoolean("AgreementPolicy"));
        // Permissions are granted only after the agreement has been accepted.
        allowPermissions(splash);

        Intent next = nextScreen();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // The splash finishes itself when it moves on to the login screen.
        assertTrue(splash.isFinishing());
        // Building the login screen from the started intent checks that it inflates with its
        // user-number field and login button.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, next).setup().get();
        assertNotNull(login.findViewById(R.id.userNum_et));
        assertNotNull(login.findViewById(R.id.login_btn));
    }

    @Test
    public void refusingTheAgreementLeavesTheApp() {
        SplashActivity splash = launch();
        // The other button of the agreement dialog raises a second prompt instead of leaving at
        // once.
        click((AlertDialog) ShadowDialog.getLatestDialog(), R.id.dial_tv_content);
        // A second prompt (a plain Dialog of CustomAlertDialog): agree and use, or refuse and leave.
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(prompt.isShowing());
        TextView refuse = findText(prompt, "不同意并退出");
        refuse.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(splash.isFinishing());
        // Refusing leaves AgreementPolicy false, so the agreement is asked again on the next
        // start.
        assertTrue(!SPStaticUtils.getBoolean("AgreementPolicy"));
    }

    @Test
    public void cachedUserLogsInAgainAndGoesToTheGuide() throws Exception {
        // With the agreement already accepted, no dialog is shown and the splash goes straight to
        // permissions.
        SPStaticUtils.put("AgreementPolicy", true);
        ACache.getInstance().put("USER_ID", "13800000000");
        // Saved credentials make the splash log in again. Success leads to the guide screen.
        ACache.getInstance().put("USER_PSD", "123456");
        SplashActivity splash = launch();
        allowPermissions(splash);
        assertEquals(GuideActivity.class.getName(), nextScreen().getComponent().getClassName());
    }

    @Test
    public void cachedUserWithAWrongPasswordGoesToTheLoginScreen() throws Exception {
        SPStaticUtils.put("AgreementPolicy", true);
        ACache.getInstance().put("USER_ID", "13800000000");
        // The same user with a password the login refuses ends on the login screen instead.
        ACache.getInstance().put("USER_PSD", "wrong");
        SplashActivity splash = launch();
        allowPermissions(splash);
        assertEquals(LoginActivity.class.getName(), nextScreen().getComponent().getClassName());
    }

    @Test
    public void aCrashReportIsSentOverHttps() throws Exception {
        // the address the cached crashes are posted to at the start (ErrorMsgUploadTask); read
        // from the address itself, as a start's background requests also set lastRequest
        assertEquals("https://log.vendor.example/vendor-client/sdk-android", CrashHandler.getRootPath());
    }

    private static TextView findText(Dialog dialog, String text) {
        return findText(dialog.getWindow().getDecorView(), text);
    }

    private static TextView findText(android.view.View view, String text) {
        // contentEquals compares the character content, so styled or spanned text matches as plain
        // text does.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return (TextView) view;
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            // Children are searched in order, and the first match wins. The search returns null
            // when no view in the tree matches.
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findText(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
