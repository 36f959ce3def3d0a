/*
 * Follows the home tab's 终极圈题 tile down to a question. The user is logged in and the main screen
 * built, and the test waits until its home data and adapter are filled. It drains the activities
 * the main screen started so that opened() later sees BetExamActivity. Each screen's text is
 * awaited before the next tap. The paper is checked to open its chapters with listType "MSTest".
 * SharedPreferences (SPStaticUtils) and ACache persist across tests, so both are cleared before
 * and after.
 */
package com.norvetec.baodian;

import android.app.Activity;
import android.app.Application;

import androidx.test.core.app.ApplicationProvider;

import app.util.ACache;

import com.blankj.utilcode.util.SPStaticUtils;
import com.norvetec.baodian.entity.MainUiBean;
import com.norvetec.baodian.mvp.ui.activity.AnswerPageActivity;
import com.norvetec.baodian.mvp.ui.activity.BetExamActivity;
import com.norvetec.baodian.mvp.ui.activity.MainActivity;
import com.norvetec.baodian.mvp.ui.activity.New_Practice_level_First_Activity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.norvetec.baodian.MainTestSupport.findText;
import static com.norvetec.baodian.MainTestSupport.loggedIn;
import static com.norvetec.baodian.MainTestSupport.open;
import static com.norvetec.baodian.MainTestSupport.opened;
import static com.norvetec.baodian.MainTestSupport.tapText;
import static com.norvetec.baodian.MainTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The home tab's 终极圈题 tile (function point BetExam, of the stand-in's subject 主管护师): the bet
 * papers of the user's class, each opening its chapters for practice.
 */
@RunWith(RobolectricTestRunner.class)
public class BetExamTest {

    private final Application app = ApplicationProvider.getApplicationContext();

    @Before
    public void emptyStores() {
        // Both stores are app-wide and keep data between tests, so a previous test's login or
        // cached lists could change what this screen shows.
        SPStaticUtils.clear();
        ACache.getInstance().clear();
    }

    @After
    public void emptyStoresAfter() {
        emptyStores();
    }

    @Test
    public void theBetPapersOfTheUsersClassOpenTheirChapters() throws Exception {
        loggedIn("13600000015", "123456");
        MainUiBean.getInstance().pagerType.set(0);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        MainUiBean ui = main.viewModel.getUiData().getValue();
        // The tile exists only once the pager type has moved past 0, the home list data has
        // arrived and the adapter holds rows.
        waitUntil(() -> ui.pagerType.get() > 0 && ui.homeListDatas.getValue() != null && !main.adapter.getData().isEmpty());
        // Each call removes one started intent from the queue. The loop empties it so
        // opened(BetExamActivity.class) below finds the tile's intent, not one the main screen
        // started earlier.
        while (shadowOf(app).getNextStartedActivity() != null) {
            // what the main screen opened
        }
        tapText(main, "终极圈题");

        BetExamActivity bet = opened(BetExamActivity.class);
        assertEquals("终极圈题", bet.getTitleContentView().getText().toString());
        waitUntil(() -> findText(bet.getWindow().getDecorView(), "名师押题卷(二)") != null);
        tapText(bet, "名师押题卷(二)");
        New_Practice_level_First_Activity chapters = opened(New_Practice_level_First_Activity.class);
        // The paper's chapters screen is opened with listType "MSTest". The assertion pins that
        // value, which the chapters screen reads from its intent.
        assertEquals("MSTest", chapters.getIntent().getStringExtra("listType"));
        waitUntil(() -> findText(chapters.getWindow().getDecorView(), "内科护理学") != null);
        tapText(chapters, "内科护理学");
        AnswerPageActivity questions = opened(AnswerPageActivity.class);
        waitUntil(() -> findText(questions.getWindow().getDecorView(), "绝对卧床休息") != null);
    }
}
