/*
 * Drives the settings and update-log screens under Robolectric against a backend reached over
 * HTTP, checking password change, logout and the update list. Each test starts from emptied
 * SPStaticUtils and ACache stores with a user logged in through loggedIn, and it records that
 * user's guid. Screens are reached as the app reaches them: a tap queues an Intent, nextScreen
 * takes it from the shadow application and checks its target, and open starts that activity.
 * Password changes are reverted in restorePassword over the same HTTP API that answer and login
 * call directly, so every test ends with the original password working.
 */
package com.norvetec.baodian;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import app.util.ACache;
import app.util.UserManager;

import com.blankj.utilcode.util.SPStaticUtils;
import com.google.gson.JsonParser;
import com.norvetec.baodian.mvp.ui.activity.AccountSecurityActivity;
import com.norvetec.baodian.mvp.ui.activity.ChangePwdActivity;
import com.norvetec.baodian.mvp.ui.activity.LoginActivity;
import com.norvetec.baodian.mvp.ui.activity.PersonalCenterSettingsActivity;
import com.norvetec.baodian.mvp.ui.activity.UpdateLogActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import static com.norvetec.baodian.MainTestSupport.loggedIn;
import static com.norvetec.baodian.MainTestSupport.open;
import static com.norvetec.baodian.MainTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The personal tab's 设置 (account and security → changing the password, logging out) and 更新日志
 * (the subject's course-video updates), against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    /**
     * The password the change form is filled with, and the old password restorePassword offers
     * when changing back.
     */
    private static final String NEW_PASSWORD = "abc12345";

    /**
     * Captured right after login so restorePassword can still address the account after the logout
     * test has cleared UserManager's guid.
     */
    private String guid;

    @Before
    public void loggedInUser() throws Exception {
        // Both stores are emptied before logging in, so no user or cached value from an earlier
        // test carries into this one.
        SPStaticUtils.clear();
        ACache.getInstance().clear();
        loggedIn();
        guid = UserManager.getInstance().getGuid();
    }

    /** The stand-in keeps a changed password for its run: give the user 123456 back (refused when unchanged). */
    @After
    public void restorePassword() throws Exception {
        // The status is not checked: in tests that leave the password unchanged this call is
        // refused, and only the login below must hold either way.
        answer("changePwd?guid=" + guid + "&oldPassword=" + NEW_PASSWORD + "&newPassword=123456");
        // Fails the test if the original password no longer logs in, which also catches a change
        // the revert did not undo.
        assertEquals(200, login("123456"));
    }

    /**
     * Sends a GET to the user API with call appended as path and query, parses the JSON body and
     * returns its integer status; try-with-resources closes the stream even when parsing throws.
     * Nothing in call is URL-encoded, so it must already be a valid query.
     */
    private static int answer(String call) throws Exception {
        try (InputStreamReader in = new InputStreamReader(
                new URL("https://user.example/api/user/" + call).openStream(), StandardCharsets.UTF_8)) {
            // A body without a status field makes get return null and getAsInt throw, failing the
            // test instead of returning a default.
            return JsonParser.parseReader(in).getAsJsonObject().get("status").getAsInt();
        }
    }

    private static int login(String password) throws Exception {
        // The assertions read 200 as accepted and 201 as refused.
        return answer("userlogin?username=13800000000&password=" + password);
    }

    /**
     * Takes, and so removes, the next Intent the app started and checks its target class; if
     * nothing was started, next is null and the test fails with a NullPointerException.
     */
    private static Intent nextScreen(Class<?> expected) {
        Intent next = shadowOf((Application) ApplicationProvider.getApplicationContext()).getNextStartedActivity();
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return next;
    }

    private static void tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Idling the main looper runs the work the click posted, so a started activity or shown
        // dialog is visible to the next step.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The password screen as the settings screen leads to it: 设置 → 账号与安全 → 修改密码. */
    private static ChangePwdActivity openChangePassword() {
        Application app = ApplicationProvider.getApplicationContext();
        // as PersonalItemClickListener opens it from the personal tab's 设置 row
        PersonalCenterSettingsActivity settings = open(PersonalCenterSettingsActivity.class,
                new Intent(app, PersonalCenterSettingsActivity.class));
        // Each tap queues one Intent that nextScreen consumes before open starts it; skipping a
        // nextScreen would leave the next call reading the older Intent.
        tap(settings, R.id.settings_account);
        AccountSecurityActivity security = open(AccountSecurityActivity.class, nextScreen(AccountSecurityActivity.class));
        tap(security, R.id.setting_password);
        return open(ChangePwdActivity.class, nextScreen(ChangePwdActivity.class));
    }

    /**
     * The confirmation field gets the same text as the new password, so the two always match.
     */
    private static void submit(ChangePwdActivity change, String oldPwd, String newPwd) {
        ((EditText) change.findViewById(R.id.oldPwd)).setText(oldPwd);
        ((EditText) change.findViewById(R.id.newPwd)).setText(newPwd);
        ((EditText) change.findViewById(R.id.quePwd)).setText(newPwd);
        tap(change, R.id.changePwdCommit);
    }

    private static TextView dialogText(int id) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Returns null until a dialog is showing, which lets waitUntil poll for it; a latest
        // dialog that was dismissed also counts as none.
        return dialog == null || !dialog.isShowing() ? null : dialog.findViewById(id);
    }

    @Test
    public void changingThePasswordLetsOnlyTheNewOneLogIn() throws Exception {
        ChangePwdActivity change = openChangePassword();
        submit(change, "123456", NEW_PASSWORD);
        // The change is answered asynchronously, so the test polls until the result dialog shows
        // its title.
        waitUntil(() -> dialogText(com.fenvatec.ksbao.baselib.R.id.txt_title) != null);
        assertEquals("密码修改成功请您重新登录!", dialogText(com.fenvatec.ksbao.baselib.R.id.txt_title).getText().toString());
        // Checked against the backend directly: the new password logs in and the old one is
        // refused.
        assertEquals(200, login(NEW_PASSWORD));
        assertEquals(201, login("123456"));

        // The dialog's positive button leads to the login screen.
        dialogText(com.fenvatec.ksbao.baselib.R.id.btn_pos).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        nextScreen(LoginActivity.class);
    }

    @Test
    public void aWrongOldPasswordIsRefusedOnScreen() throws Exception {
        ChangePwdActivity change = openChangePassword();
        submit(change, "000000", NEW_PASSWORD);
        // contentEquals compares against the CharSequence without converting it, and polling
        // continues until the refusal text appears.
        waitUntil(() -> "原密码错误".contentEquals(change.errorText.getText()));
        // The password stayed unchanged, so the original still logs in.
        assertEquals(200, login("123456"));
    }

    @Test
    public void loggingOutClearsTheUserAndOpensTheLoginScreen() {
        Application app = ApplicationProvider.getApplicationContext();
        PersonalCenterSettingsActivity settings = open(PersonalCenterSettingsActivity.class,
                new Intent(app, PersonalCenterSettingsActivity.class));
        // Logging out first shows a confirmation dialog; its positive button performs the logout.
        tap(settings, R.id.settings_logout);
        dialogText(com.fenvatec.ksbao.baselib.R.id.btn_pos).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        nextScreen(LoginActivity.class);
        assertTrue(settings.isFinishing());
        // Logout must clear both the in-memory guid and the cached account and password entries.
        assertNull(UserManager.getInstance().getGuid());
        assertNull(ACache.getInstance().getString("USER_ID"));
        assertNull(ACache.getInstance().getString("USER_PSD"));
    }

    @Test
    public void theUpdateLogListsTheSubjectsUpdateDates() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        // as PersonalItemClickListener opens it from the personal tab's 更新日志 row
        UpdateLogActivity log = open(UpdateLogActivity.class, new Intent(app, UpdateLogActivity.class));
        RecyclerView list = log.findViewById(R.id.updateVideoList);
        // The list fills after its request answers, so the test waits for laid-out children before
        // counting.
        waitUntil(() -> list.getAdapter() != null && list.getChildCount() > 0);
        // /api/video/getVideoLogList for appID 1001, newest first
        assertEquals(2, list.getAdapter().getItemCount());
        // Each title begins with the update's date and ends with its video count, and the first
        // row is the newest update.
        assertTrue(title(list, 0).startsWith("2024-05-20"));
        assertTrue(title(list, 0).endsWith("更新了 1条视频"));
        assertTrue(title(list, 1).startsWith("2024-03-01"));
    }

    @Test
    public void theUpdateLogShowsOneTabAfterItIsMadeAgain() {
        Application app = ApplicationProvider.getApplicationContext();
        // setup takes the activity through create, start and resume.
        ActivityController<UpdateLogActivity> log = Robolectric.buildActivity(UpdateLogActivity.class,
                new Intent(app, UpdateLogActivity.class)).setup();
        shadowOf(Looper.getMainLooper()).idle();
        // as on a rotation: the screen is made again from its saved state
        log.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        // Exactly one visible fragment may sit in the container after recreation; a restored
        // fragment plus a newly added one would count two.
        assertEquals(1, log.get().getSupportFragmentManager().getFragments().stream()
                .filter(f -> f.getId() == R.id.fragment && !f.isHidden()).count());
    }

    @Test
    public void theUpdateLogKeepsItsListWhenPausedWithoutStopping() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        ActivityController<UpdateLogActivity> log =
                Robolectric.buildActivity(UpdateLogActivity.class, new Intent(app, UpdateLogActivity.class)).setup();
        RecyclerView list = log.get().findViewById(R.id.updateVideoList);
        waitUntil(() -> list.getAdapter() != null && list.getChildCount() > 0);
        // paused and resumed without a stop, as under a translucent screen
        log.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, list.getAdapter().getItemCount());
    }

    /**
     * findViewHolderForAdapterPosition returns null for rows not laid out, so this works only for
     * positions currently on screen.
     */
    private static String title(RecyclerView list, int position) {
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView
                .findViewById(R.id.videoname)).getText().toString();
    }
}
