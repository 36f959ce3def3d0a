/*
 * Shared helpers for the Robolectric screen tests. loggedIn sends a login request and stores the
 * credentials and login info where the app reads them. waitUntil is the polling loop every other
 * wait builds on: it advances the main looper while background threads finish. The tap, tapText,
 * tapRow and findText helpers search the view tree for exact text, click the way a finger would,
 * then drain the main looper. started, opened and open work together: the app only records the
 * next activity intent, and open builds that activity from it.
 */
package com.norvetec.baodian;

// Goes to src/test/java/com/norvetec/baodian/ with GuideTest and MainScreenTest once
// app.di.answerpage.UiComponent (and with it GuideActivity, MainActivity and the tabs) compiles.

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.navigation.fragment.NavHostFragment;

import app.util.ACache;
import app.util.UserManager;

import com.fenvatec.ksbao.baselib.entity.UserLoginBean;
import com.norvetec.baodian.mvp.ui.activity.MainActivity;
import com.norvetec.baodian.mvp.ui.fragment.PersonalFragment;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** What the login screen leaves behind, and waiting for the backend's answers. */
final class MainTestSupport {

    /** Logs the stand-in's first user in as the login screen does (app.presenter.LoginPresenter). */
    static void loggedIn() throws Exception {
        // Delegates with fixed credentials; tests that need another user call the two-argument
        // form.
        loggedIn("13800000000", "123456");
    }

    /** Logs the stand-in's user with this phone and password in, as the login screen does. */
    static void loggedIn(String phone, String password) throws Exception {
        JsonObject answer;
        // The phone and password are appended to the query string exactly as given.
        try (InputStreamReader in = new InputStreamReader(new URL(
                "https://user-api.example/api/user/userlogin?username=" + phone + "&password=" + password)
                .openStream(), StandardCharsets.UTF_8)) {
            // The body must be a JSON object; any other answer throws here before the status is
            // checked.
            answer = JsonParser.parseReader(in).getAsJsonObject();
        }
        // A status other than 200 fails the test before anything is stored, so no half-done login
        // state is left.
        assertEquals(200, answer.get("status").getAsInt());
        // Writes both the cache entries and UserManager's login info and then saves it, mirroring
        // what the login screen leaves behind.
        ACache.getInstance().put("USER_ID", phone);
        ACache.getInstance().put("USER_PSD", password);
        UserManager.getInstance().setLoginInfo(
                new Gson().fromJson(answer.get("data"), UserLoginBean.UserLoginInfo.class));
        UserManager.getInstance().saveLoginInfo();
    }

    /** The next screen the app started, which must be of the given class. */
    static Intent started(Class<?> type) {
        // Pops the intent, so a second call sees the following start or null; opened peeks instead
        // so that this call can still take it.
        Intent next = shadowOf((android.app.Application) androidx.test.core.app.ApplicationProvider.getApplicationContext())
                .getNextStartedActivity();
        assertNotNull(type.getSimpleName() + " is started", next);
        assertEquals(type.getName(), next.getComponent().getClassName());
        return next;
    }

    static void waitUntil(BooleanSupplier done) throws InterruptedException {
        // up to 30 s of real time: the app's requests and downloads answer on their own threads
        for (long end = System.currentTimeMillis() + 30_000; System.currentTimeMillis() < end && !done.getAsBoolean(); ) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
        // Evaluated once more, so a condition that became true during the last sleep still passes;
        // after about 30 s a false one fails with no message.
        assertTrue(done.getAsBoolean());
    }

    /** Starts the screen with the intent, as the system does, and lets it settle. */
    static <T extends Activity> T open(Class<T> type, Intent intent) {
        // setup() drives the activity through its start-up callbacks and makes it visible; the
        // idle then runs whatever those callbacks posted.
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    static void tap(View view) {
        view.performClick();
        // Draining after the click runs handlers the listener posted, so callers can assert on the
        // result right after tap.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Waits for a view under root that shows text within the window (not on a pager's neighbouring
     * page) and taps it as a finger does: on the nearest clickable view around it.
     */
    static void tapText(View root, String text) throws InterruptedException {
        // Polls until the text is seen and then searches again to get the view; the two results
        // differ only if the tree changed in between.
        waitUntil(() -> seen(root, text) != null);
        View view = seen(root, text);
        // Climbs to the first clickable ancestor, as a touch lands on the clickable container; if
        // no view up to the root is clickable, the topmost view reached is tapped.
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        tap(view);
    }

    private static View seen(View view, String text) {
        // Hidden views are skipped together with their subtrees. A view that has a width but no
        // part inside the window is skipped, which excludes pager pages laid out off screen.
        // Unmeasured views (width 0) are still searched.
        if (!view.isShown() || view.getWidth() > 0 && !view.getGlobalVisibleRect(new android.graphics.Rect())) return null;
        // contentEquals compares characters with spans ignored, so styled text matches while
        // partial text does not.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = seen(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Taps the row of the list (a ListView, GridView ...) that shows text, as a finger does. */
    static void tapRow(android.widget.AdapterView<?> list, String text) {
        View row = findText(list, text);
        assertNotNull(text + " is listed", row);
        while (row.getParent() != list) row = (View) row.getParent();
        int position = list.getPositionForView(row);
        // performItemClick calls the list's item click listener directly, without touch handling
        // or a clickable check.
        list.performItemClick(row, position, list.getItemIdAtPosition(position));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The text view under view that shows text, or null. */
    static TextView findText(View view, String text) {
        // Unlike seen, this ignores visibility, so it also finds texts on hidden or off-screen
        // views; the search is depth-first and the first match in child order wins.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return (TextView) view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findText(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Whether the latest toast shows text, also one that shows its own view (utilcode's ToastUtils). */
    static boolean toastShows(String text) {
        android.widget.Toast toast = org.robolectric.shadows.ShadowToast.getLatestToast();
        // The first check covers a toast made from text; the second covers a toast built from its
        // own view, whose text lives only inside that view.
        return toast != null && (text.equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
                || toast.getView() != null && findText(toast.getView(), text) != null);
    }

    /** The main screen's personal tab, tapped until it shows (the tabs take one tap in half a second,
     * and the main screen picks its first tab itself). */
    static PersonalFragment personalTab(MainActivity main) throws InterruptedException {
        // The fourth button is only made visible later by the main screen, so tapping it earlier
        // would do nothing.
        waitUntil(() -> main.binding.mainRbFour.getVisibility() == View.VISIBLE);
        NavHostFragment host = (NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        // Up to five taps, each 600 ms after the last, because a tap within half a second of the
        // previous one is dropped and the screen may still switch to its own first tab. If another
        // tab is still shown afterwards, the cast below throws.
        for (int i = 0; i < 5 && !(host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof PersonalFragment); i++) {
            Thread.sleep(600);
            tap(main.binding.mainRbFour);
        }
        return (PersonalFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** tapText on the activity's window. */
    static void tapText(Activity activity, String text) throws InterruptedException {
        tapText(activity.getWindow().getDecorView(), text);
    }

    /** The screen the app starts next (once its request, if any, has answered), opened. */
    static <T extends Activity> T opened(Class<T> type) throws InterruptedException {
        // Peeks rather than pops, so started can still take the intent and check its class.
        waitUntil(() -> shadowOf((android.app.Application) androidx.test.core.app.ApplicationProvider.getApplicationContext())
                .peekNextStartedActivity() != null);
        return open(type, started(type));
    }

    private MainTestSupport() {
    }

    /** 我的消息 as PersonalItemClickListener opens it, with its menu loaded. */
    static com.norvetec.baodian.mvp.ui.activity.MyMessageFeedBackActivity messageMenu() throws Exception {
        // Built straight from an explicit intent rather than through the personal tab's row.
        com.norvetec.baodian.mvp.ui.activity.MyMessageFeedBackActivity messages = open(
                com.norvetec.baodian.mvp.ui.activity.MyMessageFeedBackActivity.class,
                new Intent(androidx.test.core.app.ApplicationProvider.getApplicationContext(),
                        com.norvetec.baodian.mvp.ui.activity.MyMessageFeedBackActivity.class));
        android.widget.ListView kinds = messages.myMessage;
        // Waits for both the menu's adapter and the presenter's talkData, so messageDot is only
        // called once that data has arrived.
        waitUntil(() -> kinds.getAdapter() != null && messages.feedBackPresenter.talkData != null);
        return messages;
    }

    /** The visibility of the red dot of the message menu's row (0 试题反馈, 2 讨论回复). */
    static int messageDot(com.norvetec.baodian.mvp.ui.activity.MyMessageFeedBackActivity messages, int row) {
        // Asks the adapter for a fresh row view instead of reading a shown child, so the result
        // does not depend on layout or scrolling.
        View item = messages.myMessage.getAdapter().getView(row, null, messages.myMessage);
        return item.findViewById(R.id.isRedDog).getVisibility();
    }
}
