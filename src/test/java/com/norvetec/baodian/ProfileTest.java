/*
 * Robolectric tests that drive the real personal information screen, opened from MainActivity's
 * personal tab or directly. They check the profile the server returns, save an edited name, pick a
 * school through a region list and a school list, and hand a typed work address back as an
 * activity result. Every activity is built through open, which records its controller so cleanUp
 * can destroy them newest first. The name test sets profileChanged before it commits, so cleanUp
 * then posts the original profile back. Each test signs in with loggedIn first, and cleanUp also
 * reads that login's guid.
 */
package com.norvetec.baodian;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.navigation.fragment.NavHostFragment;
import androidx.test.core.app.ApplicationProvider;

import app.util.UserManager;

import com.norvetec.baodian.mvp.ui.activity.MainActivity;
import com.norvetec.baodian.mvp.ui.activity.Personal_informationActivity;
import com.norvetec.baodian.mvp.ui.activity.SchoolSeckendActivity;
import com.norvetec.baodian.mvp.ui.activity.UserXinXiActivity;
import com.norvetec.baodian.mvp.ui.activity.WorkAddressActivity;
import com.norvetec.baodian.mvp.ui.fragment.PersonalFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import static com.norvetec.baodian.MainTestSupport.loggedIn;
import static com.norvetec.baodian.MainTestSupport.findText;
import static com.norvetec.baodian.MainTestSupport.tap;
import static com.norvetec.baodian.MainTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The personal information screen from the personal tab's head icon: the profile from the backend
 * stand-in and saving an edited name, the school choice, the work address screen.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

    /** The stand-in user's nickname in stubs/server/data/data.json. */
    private static final String NICK_NAME = "测试学员";

    /** AppManager keeps every created activity in a static list: destroy this test's ones. */
    private final List<ActivityController<?>> opened = new ArrayList<>();
    /**
     * Starts false for every test, because JUnit builds a fresh instance per test method; only the
     * name test sets it, so other tests never send the restoring request.
     */
    private boolean profileChanged;

    @After
    public void cleanUp() throws Exception {
        // Destroying in reverse order tears down the newest screen first, e.g.
        // Personal_informationActivity before the MainActivity that started it.
        for (int i = opened.size() - 1; i >= 0; i--) opened.get(i).destroy();
        if (profileChanged) {
            // back to the stand-in's own values (updateUserInfo takes the JSON body the app sends)
            HttpURLConnection post = (HttpURLConnection) new URL(
                    "https://user.service.example/api/user/updateUserInfo").openConnection();
            // setDoOutput(true) turns the request into a POST that carries the JSON body written
            // below.
            post.setDoOutput(true);
            post.setRequestProperty("Content-Type", "application/json; charset=UTF-8");
            try (OutputStream out = post.getOutputStream()) {
                // NickName, Sex and QQ are the values the name test expects to read before
                // editing; the guid comes from the current login, so this must run before anything
                // signs out.
                out.write(("{\"guid\":\"" + UserManager.getInstance().getLoginInfo().getGuid()
                        + "\",\"NickName\":\"" + NICK_NAME + "\",\"Sex\":1,\"QQ\":\"10001\"}")
                        .getBytes(StandardCharsets.UTF_8));
            }
            // A failed restore fails the test instead of leaving the edited name in place for
            // later tests.
            assertEquals(200, post.getResponseCode());
            // Opening and closing the response stream completes the exchange and releases the
            // connection.
            post.getInputStream().close();
        }
    }

    /**
     * setup() takes the activity through create, start, resume and visible; idling the main looper
     * then runs work posted during setup before the caller reads any views.
     */
    private <A extends Activity> A open(Class<A> type, Intent intent) {
        ActivityController<A> controller = Robolectric.buildActivity(type, intent).setup();
        opened.add(controller);
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    /**
     * getNextStartedActivity removes the intent it returns, so each call moves on to the next
     * started screen; an empty queue fails the test.
     */
    private static Intent nextScreen() {
        Intent next = shadowOf((Application) ApplicationProvider.getApplicationContext()).getNextStartedActivity();
        assertNotNull("a screen is started", next);
        return next;
    }

    /** The personal tab's head icon, as a signed-in user taps it (PersonalInfoOpener). */
    private Personal_informationActivity openFromThePersonalTab() throws InterruptedException {
        MainActivity main = open(MainActivity.class, new Intent(ApplicationProvider.getApplicationContext(), MainActivity.class));
        // the personal tab shows (and the first tab is picked) once the subject's answer is in
        waitUntil(() -> main.binding.mainRbFour.getVisibility() == View.VISIBLE);
        tap(main.binding.mainRbFour);
        // The nav host's primary navigation fragment is the one the tapped tab shows; the cast
        // assumes the personal tab is now current.
        NavHostFragment host = (NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        PersonalFragment personal = (PersonalFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        // Drops the intents MainActivity started while loading, so nextScreen returns the one the
        // head icon starts.
        shadowOf((Application) ApplicationProvider.getApplicationContext()).clearNextStartedActivities();
        personal.binding.headIconView.performClick();
        Intent next = nextScreen();
        assertEquals(Personal_informationActivity.class.getName(), next.getComponent().getClassName());
        // Builds the screen from the very intent the tap produced, so any extras the opener put in
        // reach the activity.
        return open(Personal_informationActivity.class, next);
    }

    /** Opens the screen with the Intent PersonalInfoOpener builds; waits for the profile to load. */
    private Personal_informationActivity openProfile() throws InterruptedException {
        // This path skips MainActivity; a non-empty myName means the profile answer has arrived
        // and been bound.
        Personal_informationActivity info = open(Personal_informationActivity.class,
                new Intent(ApplicationProvider.getApplicationContext(), Personal_informationActivity.class));
        waitUntil(() -> info.myName.getText().length() > 0);
        return info;
    }

    /** Taps the row of a list that shows the text, as the user does. */
    private static void tapRow(AdapterView<?> list, String text) {
        // findText can return a view nested inside an item, e.g. a TextView in the item layout;
        // climbing until the parent is the list gives the item root that getPositionForView can
        // map.
        View row = findText(list, text);
        assertNotNull(text + " is listed", row);
        while (row.getParent() != list) row = (View) row.getParent();
        int position = list.getPositionForView(row);
        // performItemClick calls the list's item click listener with the same view, position and
        // id a real tap would give; idling runs whatever that listener posts.
        list.performItemClick(row, position, list.getItemIdAtPosition(position));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theScreenShowsTheProfileAndSavesAnEditedName() throws Exception {
        loggedIn();
        Personal_informationActivity info = openFromThePersonalTab();
        // contentEquals compares against the CharSequence directly; the wait ends once the
        // server's name is bound.
        waitUntil(() -> NICK_NAME.contentEquals(info.myName.getText()));
        assertEquals("男", info.mySex.getText().toString());
        assertEquals("10001", info.myQQ.getText().toString());
        assertEquals("13800000000", info.tongxingNumber.getText().toString());

        // Tapping the name is what reveals commitInformation, so the next assertion checks that
        // the screen entered editing.
        tap(info.myName);
        assertEquals(View.VISIBLE, info.commitInformation.getVisibility());
        info.myName.setText("新昵称");
        // Set before the commit, so cleanUp restores the profile even if the success toast never
        // comes.
        profileChanged = true;
        tap(info.commitInformation);
        waitUntil(() -> "更新成功".equals(ShadowToast.getTextOfLatestToast()));

        // the screen opened again loads the saved name from the stand-in
        Personal_informationActivity again = openProfile();
        // A fresh screen shows the new name while the untouched fields keep their values, so the
        // save sent only the changed name.
        assertEquals("新昵称", again.myName.getText().toString());
        assertEquals("男", again.mySex.getText().toString());
        assertEquals("10001", again.myQQ.getText().toString());
    }

    @Test
    public void theChosenSchoolComesBackToTheScreen() throws Exception {
        loggedIn();
        Personal_informationActivity info = openProfile();
        // The controller open just recorded is the profile screen's; it is kept so the screen can
        // be paused and resumed around the picker, as Android does when another screen covers it.
        ActivityController<?> infoController = opened.get(opened.size() - 1);
        tap(info.myschool);
        UserXinXiActivity regions = open(UserXinXiActivity.class, nextScreen());
        infoController.pause();

        // regions from src/main/assets/school.json, all groups open; a region lists its schools
        tapRow(regions.schoolList, "北京");
        // Choosing a region finishes the region list and starts the school list, which nextScreen
        // picks up.
        assertTrue(regions.isFinishing());
        Intent schools = nextScreen();
        assertEquals(SchoolSeckendActivity.class.getName(), schools.getComponent().getClassName());
        SchoolSeckendActivity list = open(SchoolSeckendActivity.class, schools);
        // 北京 has four schools in the asset data the list is built from.
        assertEquals(4, list.schoolSeckendList.getAdapter().getCount());
        tapRow(list.schoolSeckendList, "首都医科大学");
        assertTrue(list.isFinishing());

        // The chosen school shows only after the profile screen resumes and the looper idles; the
        // test hands no activity result back on this path.
        infoController.resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("首都医科大学", info.myschool.getText().toString());
        assertEquals(View.VISIBLE, info.commitInformation.getVisibility());
    }

    private WorkAddressActivity openWorkAddress(Personal_informationActivity info) {
        tap(info.myunit);
        // Peeking leaves the request queued, so the test can later take it with
        // getNextStartedActivityForResult to deliver the result.
        ShadowActivity.IntentForResult asked = shadowOf(info).peekNextStartedActivityForResult();
        assertNotNull(asked);
        assertEquals(WorkAddressActivity.class.getName(), asked.intent.getComponent().getClassName());
        return open(WorkAddressActivity.class, asked.intent);
    }

    @Test
    public void theTypedWorkAddressIsHandedBackToTheScreen() throws Exception {
        loggedIn();
        Personal_informationActivity info = openProfile();
        WorkAddressActivity work = openWorkAddress(info);
        assertEquals("设置工作单位", work.getTitleContentView().getText().toString());
        // Padded on both sides; the result extra below must hold the trimmed name.
        work.myWork.setText("  市第一人民医院 ");
        tap(work.intentAddress);
        assertTrue(work.isFinishing());
        // The screen returns its own result code, and that same code is passed on to receiveResult
        // below.
        assertEquals(200, shadowOf(work).getResultCode());
        assertEquals("市第一人民医院", shadowOf(work).getResultIntent().getStringExtra("workName"));

        // receiveResult matches the request by its intent and calls the profile screen's
        // onActivityResult with the work screen's code and data, as the system would.
        shadowOf(info).receiveResult(shadowOf(info).getNextStartedActivityForResult().intent,
                shadowOf(work).getResultCode(), shadowOf(work).getResultIntent());
        assertEquals("市第一人民医院", info.myunit.getText().toString());
        assertEquals(View.VISIBLE, info.commitInformation.getVisibility());
    }

    @Test
    public void aBlankWorkAddressIsNotSaved() throws Exception {
        loggedIn();
        Personal_informationActivity info = openProfile();
        WorkAddressActivity work = openWorkAddress(info);
        // Only spaces: trimmed, it is empty, so the screen neither finishes nor sets a result, and
        // the code stays RESULT_CANCELED.
        work.myWork.setText("   ");
        tap(work.intentAddress);
        assertFalse(work.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(work).getResultCode());
    }
}
