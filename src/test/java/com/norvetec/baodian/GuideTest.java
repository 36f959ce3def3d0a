/*
 * Drives the guide shown after login from its first page to the main screen under Robolectric. It
 * logs in, builds GuideActivity and waits for the adapter to hold its pages. It then taps each
 * page's next button in turn, draining the main looper before and after every tap so the pager's
 * move and any activity start have settled. The loop ends at the first recorded start, which must
 * be MainActivity, with the guide finishing.
 */
package com.norvetec.baodian;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.norvetec.baodian.mvp.ui.activity.GuideActivity;
import com.norvetec.baodian.mvp.ui.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.norvetec.baodian.MainTestSupport.loggedIn;
import static com.norvetec.baodian.MainTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The guide after login: its pages come from the backend, "next" through them ends on the main screen. */
@RunWith(RobolectricTestRunner.class)
public class GuideTest {

    @Test
    public void pagingThroughTheGuideOpensTheMainScreen() throws Exception {
        loggedIn();
        Application app = ApplicationProvider.getApplicationContext();
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
        // the stand-in's three pictures, plus the blank page that ends the guide
        waitUntil(() -> guide.getAdapter().getData().size() == 4);

        // ViewPager2 keeps its pages in an inner RecyclerView at child 0, and going through it
        // reaches the view holder of a given page and its button.
        RecyclerView pages = (RecyclerView) guide.binding.viewPager.getChildAt(0);
        Intent next = null;
        // At most three taps, and the loop leaves early once a started activity is recorded.
        for (int page = 0; page < 3 && next == null; page++) {
            shadowOf(Looper.getMainLooper()).idle();
            // Each earlier tap must have moved the pager exactly one page, so the current item
            // equals the loop index.
            assertEquals(page, guide.binding.viewPager.getCurrentItem());
            pages.findViewHolderForAdapterPosition(page).itemView
                    .findViewById(R.id.guide_btn_next).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(app).getNextStartedActivity();
        }
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(guide.isFinishing());
    }
}
