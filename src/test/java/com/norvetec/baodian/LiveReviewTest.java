/*
 * Follows the past-live path from the live room list to a replay. The test taps wangqiLive and
 * checks that the recorded start is LiveReviewActivity, then opens it with that intent. It taps
 * the single class that is over and opens LiveReviewPlayActivity with the next recorded intent,
 * then waits for its lessons and slides. Shared preferences and ACache are emptied after the test.
 */
package com.norvetec.baodian;

import android.app.Application;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import app.util.ACache;

import com.blankj.utilcode.util.SPStaticUtils;
import com.norvetec.baodian.dbylive.mvp.view.ui.activity.LiveListActivity;
import com.norvetec.baodian.mvp.ui.activity.LiveReviewActivity;
import com.norvetec.baodian.mvp.ui.activity.LiveReviewPlayActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.norvetec.baodian.MainTestSupport.findText;
import static com.norvetec.baodian.MainTestSupport.loggedIn;
import static com.norvetec.baodian.MainTestSupport.open;
import static com.norvetec.baodian.MainTestSupport.tap;
import static com.norvetec.baodian.MainTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The live room list's 往期直播: the live classes that are over, and one's replay with its lessons and slides. */
@RunWith(RobolectricTestRunner.class)
public class LiveReviewTest {

    @After
    public void emptyStores() {
        SPStaticUtils.clear();
        ACache.getInstance().clear();
    }

    @Test
    public void aClassThatIsOverOpensItsReplay() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        loggedIn();
        LiveListActivity list = open(LiveListActivity.class, new Intent(app, LiveListActivity.class));
        tap(list.wangqiLive);
        // The tap records the start at once, so the started activity is read without polling.
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(LiveReviewActivity.class.getName(), next.getComponent().getClassName());

        LiveReviewActivity reviews = open(LiveReviewActivity.class, next);
        RecyclerView classes = reviews.binding.recyclerLive;
        // Exactly one row is expected, holding the class that is over.
        waitUntil(() -> classes.getChildCount() == 1 && findText(classes, "药理学重点回顾") != null);
        tap(classes.getChildAt(0));
        next = shadowOf(app).getNextStartedActivity();
        assertEquals(LiveReviewPlayActivity.class.getName(), next.getComponent().getClassName());
        // The class id goes to the replay as a JSON array string with the one id "700".
        assertEquals("[\"700\"]", next.getStringExtra("id"));

        LiveReviewPlayActivity replay = open(LiveReviewPlayActivity.class, next);
        waitUntil(() -> replay.viewModel.getShowDatas().getValue() != null
                && findText(replay.binding.videoList, "药理学重点回顾") != null);
        // The slide pager is awaited on its own, and it must end up with three slides.
        waitUntil(() -> replay.binding.pptPager.getAdapter().getCount() == 3);
    }
}
