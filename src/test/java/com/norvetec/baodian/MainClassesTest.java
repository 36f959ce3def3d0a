/*
 * Opens the class list in the main screen header and checks its two actions. classList() logs in,
 * resets the shared pager type, builds MainActivity, waits for two classes in the adapter and taps
 * the short title to open the list. A tap on 续费 or on another class starts an activity.
 * peekNextStartedActivity awaits that start without taking it, so started() can still check its
 * class afterwards.
 */
package com.norvetec.baodian;

import android.app.Application;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import app.util.UserManager;

import com.norvetec.baodian.entity.MainUiBean;
import com.norvetec.baodian.mvp.ui.activity.GuideActivity;
import com.norvetec.baodian.mvp.ui.activity.MainActivity;
import com.norvetec.baodian.mvp.ui.activity.UserBuyActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.net.URL;

import static com.norvetec.baodian.MainTestSupport.loggedIn;
import static com.norvetec.baodian.MainTestSupport.started;
import static com.norvetec.baodian.MainTestSupport.tap;
import static com.norvetec.baodian.MainTestSupport.tapText;
import static com.norvetec.baodian.MainTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The main screen header's list of the bought classes: the expired class's 续费 opens its purchase
 * page, and a tap on another class makes it the subject (setLastApp) and runs to its guide.
 */
@RunWith(RobolectricTestRunner.class)
public class MainClassesTest {

    /** The stand-in keeps the chosen subject for its run: give the first user 临床执业医师's VIP班 back. */
    @After
    public void firstSubjectAgain() throws Exception {
        // Opening and closing the stream is enough to send the GET request. The body is never
        // read, and the request sets the current guid back to appID 1001 with appVn 2.
        new URL("https://user.service.example/api/user/setLastApp?guid=" + UserManager.getInstance().getGuid()
                + "&appID=1001&appVn=2").openStream().close();
    }

    private static MainActivity classList() throws Exception {
        loggedIn();
        // Resets the shared pager type so that state from an earlier test cannot affect the new
        // activity.
        MainUiBean.getInstance().pagerType.set(0);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Both classes must be in the adapter before the header list is opened.
        waitUntil(() -> main.adapter.getData().size() == 2);
        tap(main.binding.shortTitle);
        return main;
    }

    @Test
    public void theExpiredClassAsksForRenewal() throws Exception {
        tapText(classList(), "续费");
        waitUntil(() -> shadowOf((Application) ApplicationProvider.getApplicationContext()).peekNextStartedActivity() != null);
        Intent buy = started(UserBuyActivity.class);
        // The expired class reaches the purchase page as id 1002.
        assertEquals(1002, buy.getIntExtra("id", 0));
    }

    @Test
    public void anotherClassBecomesTheSubjectAndRunsToItsGuide() throws Exception {
        tapText(classList(), "临床助理医师-VIP班");
        waitUntil(() -> shadowOf((Application) ApplicationProvider.getApplicationContext()).peekNextStartedActivity() != null);
        started(GuideActivity.class);
        // Choosing the class switches UserManager's app id to 1002 before the guide opens.
        assertEquals(1002, UserManager.getInstance().getAppID());
    }
}
