/*
 * Tests the course purchase page, which the test opens itself with the vn, group and nums extras.
 * A class on the price list shows its title, prices, items and buy button. Tapping buy starts
 * BuyDetailsActivity with the class in its "data" extra. A version missing from the list finishes
 * the page with its title left empty. The support button adds one window, read from the
 * framework's WindowManagerGlobal by reflection and compared before and after the tap.
 */
package com.norvetec.baodian;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import com.norvetec.baodian.mvp.ui.activity.BuyDetailsActivity;
import com.norvetec.baodian.mvp.ui.activity.CoursePayDetailsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.List;

import static com.norvetec.baodian.MainTestSupport.loggedIn;
import static com.norvetec.baodian.MainTestSupport.open;
import static com.norvetec.baodian.MainTestSupport.started;
import static com.norvetec.baodian.MainTestSupport.tap;
import static com.norvetec.baodian.MainTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The course purchase page (课程购买详情): a class of the subject's price list, chosen by its version
 * ("vn"), price group ("group") and buyer count ("nums") as the page reads them, shown with its price
 * and what it holds, and bought through the purchase details screen. Nothing in the app opens the
 * page, so the test starts it with those extras.
 */
@RunWith(RobolectricTestRunner.class)
public class CoursePayDetailsTest {

    @Before
    public void signIn() throws Exception {
        // The page's price-list request needs a logged-in user, so every test logs in first.
        loggedIn();
    }

    private static CoursePayDetailsActivity openFor(int vn, int group) {
        Application app = ApplicationProvider.getApplicationContext();
        Intent intent = new Intent(app, CoursePayDetailsActivity.class)
                .putExtra("vn", vn).putExtra("group", group).putExtra("nums", "1200");
        return open(CoursePayDetailsActivity.class, intent);
    }

    @Test
    public void aClassOnSaleShowsItsPriceAndGoesOnToBuyIt() throws Exception {
        CoursePayDetailsActivity page = openFor(3, 2);
        // The title is filled only once the price list has arrived, so it marks the page as loaded
        // before the price checks.
        waitUntil(() -> "精品班".contentEquals(page.getTitleTxt().getText()));
        assertEquals("￥998.0", page.getGmjTV().getText().toString());
        assertEquals("原价￥1098", page.getYjTV().getText().toString());
        assertEquals("立即抢购", page.getBuyTv().getText().toString());
        assertTrue(page.getRecycleList().getAdapter().getItemCount() > 0);

        // Earlier started intents are cleared so started() below returns the one the buy button
        // starts.
        shadowOf((Application) ApplicationProvider.getApplicationContext()).clearNextStartedActivities();
        tap(page.getBuyTv());
        Intent next = started(BuyDetailsActivity.class);
        assertTrue(next.getStringExtra("data").contains("精品班"));
    }

    @Test
    public void aVersionNotOnThePriceListClosesThePage() throws Exception {
        CoursePayDetailsActivity page = openFor(99, 2);
        waitUntil(page::isFinishing);
        // The page finishes before filling anything, so the title keeps its empty text.
        assertEquals("", page.getTitleTxt().getText().toString());
    }

    @Test
    public void theSupportButtonOpensTheSupportMenu() throws Exception {
        CoursePayDetailsActivity page = openFor(3, 2);
        waitUntil(() -> "精品班".contentEquals(page.getTitleTxt().getText()));
        // The window count before the tap. The new popup is expected at exactly that index, since
        // the list keeps the newest last.
        int windows = windows().size();
        tap(page.findViewById(R.id.course_pay_kefu));
        waitUntil(() -> windows().size() == windows + 1);
        assertTrue(windows().get(windows).getClass().getName().startsWith("razerdp.basepopup."));
    }

    /** The windows' root views, the newest last. */
    @SuppressWarnings("unchecked")
    private static List<View> windows() {
        try {
            // WindowManagerGlobal is a hidden framework class, so it and its mViews list of window
            // root views are reached by reflection. A missing class or field ends the test with an
            // AssertionError.
            Object global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null);
            Field field = global.getClass().getDeclaredField("mViews");
            field.setAccessible(true);
            return (List<View>) field.get(global);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
