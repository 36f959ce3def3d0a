/*
 * Drives the sprint package screen under Robolectric as a logged-in user, tapping its rows by
 * their text and following each screen the app starts. Every test opens the package through
 * sprintPackage, then hands each started intent to opened, which waits for it, checks its target
 * class and builds that activity. Each step therefore depends on the previous screen having
 * started the expected activity first. The preference and cache stores are static, so they are
 * emptied before login and after each test, which keeps one test's records from leaking into the
 * next.
 */
package com.norvetec.baodian;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import app.util.ACache;

import com.blankj.utilcode.util.SPStaticUtils;
import com.fenvatec.ksbao.meldaro.view.FractionThreeActivity;
import com.fenvatec.ksbao.meldaro.view.FractionTwoActivity;
import com.fenvatec.ksbao.meldaro.view.SixtyFractionActivity;
import com.fenvatec.ksbao.moduletwo.view.WeekEvaluationActivity;
import com.norvetec.baodian.entity.MainUiBean;
import com.norvetec.baodian.mvp.ui.activity.AnswerPageActivity;
import com.norvetec.baodian.mvp.ui.activity.MainActivity;
import com.norvetec.baodian.mvp.ui.activity.New_Practice_level_First_Activity;
import com.norvetec.baodian.mvp.ui.activity.Result_Card_Activity;
import com.norvetec.baodian.mvp.ui.activity.SprintPackageActivity;
import com.norvetec.baodian.mvp.ui.activity.UltimateQuestionActivity;
import com.norvetec.baodian.mvp.ui.activity.UltimateQuestionTwoActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static com.norvetec.baodian.MainTestSupport.findText;
import static com.norvetec.baodian.MainTestSupport.loggedIn;
import static com.norvetec.baodian.MainTestSupport.open;
import static com.norvetec.baodian.MainTestSupport.tapText;
import static com.norvetec.baodian.MainTestSupport.tap;
import static com.norvetec.baodian.MainTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * The main screen's 提分加血 (sprint package, SprintPackagekqccb) and what its rows open through the
 * CC components: 速记小抄 (quick memorisation, ComponentSix) and 每周测评 (weekly evaluation,
 * TaldaRex), 阅后即焚 (the ultimate question papers), against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class SprintPackageTest {

    /**
     * The application context; its shadow records every intent an activity starts, and next and
     * opened read those records.
     */
    private final Application app = ApplicationProvider.getApplicationContext();

    @Before
    public void loggedInUser() throws Exception {
        // Both stores are emptied before loggedIn, so the login writes into empty stores rather
        // than on top of a previous test's cached user or chapter records.
        SPStaticUtils.clear();
        ACache.getInstance().clear();
        loggedIn();
    }

    @After
    public void emptyStores() {
        SPStaticUtils.clear();
        ACache.getInstance().clear();
    }

    private Intent next() {
        // Takes the oldest started intent not yet consumed, or null when none is queued, so
        // repeated calls walk the started screens in the order they were started.
        return shadowOf(app).getNextStartedActivity();
    }

    private SprintPackageActivity sprintPackage() {
        // The package is built directly with its name and VIP extras as each test's starting
        // point. The extra keys come from string resources, so they are the same keys the app's
        // own screens use.
        return open(SprintPackageActivity.class, new Intent(app, SprintPackageActivity.class)
                .putExtra(app.getString(R.string.intent_tag_name), "提分加血")
                .putExtra(app.getString(R.string.intent_tag_isvip), true));
    }

    /** The screen the app starts next (once its request, if any, has answered), opened. */
    private <T extends Activity> T opened(Class<T> type) throws Exception {
        // peek does not consume the intent, so waiting here leaves it for next. The loop polls
        // because a screen is often started only after a background request answers.
        waitUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent intent = next();
        assertNotNull(intent);
        // Checking the class before opening makes a failure name the screen the app actually
        // started, instead of building the wrong activity.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return open(type, intent);
    }

    @Test
    public void memorisingAChapterKeepsWhatWasPassedAndWhatIsToBeRemembered() throws Exception {
        tapText(sprintPackage(), "速记小抄");
        SixtyFractionActivity chapters = opened(SixtyFractionActivity.class);
        // the first chapter opens, none of its three points done yet
        waitUntil(() -> "  细胞的基本功能    ".equals(chapters.viewModel.getUiData().name.get()));
        // Before anything is tapped, the chapter's three points all count as not done: notAdoptNum
        // is 3.
        assertEquals(3, chapters.viewModel.getUiData().notAdoptNum.get());

        tapText(chapters, "开始速背");
        FractionTwoActivity points = opened(FractionTwoActivity.class);
        // Each point is revealed with 看答案 before it is marked. The three marks here are pass,
        // remember and pass, which gives two passed and one to remember.
        tapText(points, "看答案");
        tapText(points, "过");
        tapText(points, "看答案");
        tapText(points, "需牢记");
        tapText(points, "看答案");
        tapText(points, "过");
        // The last mark starts the result screen straight away, so next is read without waiting.
        // Both extras are read with a default of -1, so a missing extra fails the check instead of
        // matching by accident.
        Intent result = next();
        assertEquals(FractionThreeActivity.class.getName(), result.getComponent().getClassName());
        assertEquals(2, result.getIntExtra(app.getString(R.string.intent_tag_position), -1));
        assertEquals(1, result.getIntExtra(app.getString(R.string.intent_tag_time), -1));

        // the chapter's record is kept: opened again it counts two passed and one to remember
        SixtyFractionActivity again = open(SixtyFractionActivity.class,
                new Intent(app, SixtyFractionActivity.class).putExtra(app.getString(R.string.intent_tag_name), "速记小抄"));
        // A freshly opened chapter screen rebuilds its counts from the kept record: 2 passed and 1
        // to remember, which leaves 3 − 2 − 1 = 0 not done.
        waitUntil(() -> again.viewModel.getUiData().adoptNum.get() == 2);
        assertEquals(1, again.viewModel.getUiData().rememberNum.get());
        assertEquals(0, again.viewModel.getUiData().notAdoptNum.get());
        assertNotNull(findText(again.getWindow().getDecorView(), "需牢记"));
    }

    @Test
    public void aChapterPickedFromTheMenuCountsOnlyWhatIsToBeRemembered() throws Exception {
        // Logging in again switches to another user with the same subject, so this test's counts
        // do not depend on what the default user's test stored.
        loggedIn("10000000000", "123456"); // the same subject, with a record of its own
        tapText(sprintPackage(), "速记小抄");
        SixtyFractionActivity chapters = opened(SixtyFractionActivity.class);
        waitUntil(() -> "  细胞的基本功能    ".equals(chapters.viewModel.getUiData().name.get()));
        tapText(chapters, "开始速背");
        FractionTwoActivity points = opened(FractionTwoActivity.class);
        tapText(points, "看答案");
        // Only the first of the three points is marked, as passed, so the record holds 1 passed
        // and 0 to remember.
        tapText(points, "过");

        // one point passed: the chapter picked from the menu has nothing to be remembered
        SixtyFractionActivity again = open(SixtyFractionActivity.class,
                new Intent(app, SixtyFractionActivity.class).putExtra(app.getString(R.string.intent_tag_name), "速记小抄"));
        waitUntil(() -> again.viewModel.getUiData().adoptNum.get() == 1);
        // the chapter's row in the menu the screen opens (its slide is run by drawing, which the test does not do)
        View row = findText(again.getWindow().getDecorView(), "细胞的基本功能");
        while (!row.isClickable()) row = (View) row.getParent();
        // The row was reached by climbing from the label to its nearest clickable ancestor,
        // because the menu listens for clicks on the row and not on the label.
        tap(row);
        // The tap must leave the counts unchanged at 1 passed and 0 to remember, since the picked
        // chapter has nothing to be remembered.
        assertEquals(1, again.viewModel.getUiData().adoptNum.get());
        assertEquals(0, again.viewModel.getUiData().rememberNum.get());
    }

    @Test
    public void theWeeklyEvaluationIsSatAndMarkedOnTheAnswerPage() throws Exception {
        tapText(sprintPackage(), "每周测评");
        WeekEvaluationActivity week = opened(WeekEvaluationActivity.class);
        // the next evaluation's time comes from the sprint package's row
        assertNotNull(findText(week.getWindow().getDecorView(), "2099年05月01日01:30"));

        tapText(week, "开始测评");
        AnswerPageActivity paper = opened(AnswerPageActivity.class);
        // the subject's paper (/api/evaluation/mzcpTest): eight A1 questions, the first one's answer is B
        waitUntil(() -> findText(paper.getWindow().getDecorView(), "1/12 [A1型题] 维持细胞内外钠钾浓度差的主要机制是") != null);
        tapText(paper, "B");
        tapText(paper, "交卷");
        // 交卷 raises a confirmation dialog, and tapping 继续 in the latest dialog goes on with the
        // hand-in that starts the result card.
        MainTestSupport.tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "继续");
        Result_Card_Activity result = opened(Result_Card_Activity.class);
        // One right answer out of twelve, because only the first question was answered, with B.
        waitUntil(() -> findText(result.getWindow().getDecorView(), "答对：1/12题") != null);
    }

    @Test
    public void aRowNotOpenYetSaysSo() throws Exception {
        tapText(sprintPackage(), "押题精粹");
        // a row whose content is not open (no opening time known) says so with its own name
        assertNotNull(findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "押题精粹内容暂未开放"));
        // next returning null shows that the tap started no screen and only the dialog appeared.
        assertNull(next());
    }

    @Test
    public void theUltimatePapersOfTheUsersClassOpenTheirChapters() throws Exception {
        // the main screen keeps the user's classes, whose versions choose the paper groups
        MainUiBean.getInstance().pagerType.set(0);
        // Building the main screen loads the user's classes into its adapter, and the group screen
        // depends on them. This has to finish before the package is opened.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitUntil(() -> !main.adapter.getData().isEmpty());
        // Drains every intent the main screen started, so that opened below sees only what the
        // package row starts.
        while (next() != null) {
            // what the main screen opened
        }
        tapText(sprintPackage(), "阅后即焚");
        UltimateQuestionActivity groups = opened(UltimateQuestionActivity.class);
        waitUntil(() -> findText(groups.getWindow().getDecorView(), "终极圈题·VIP班") != null);
        // the group of a class the user does not hold is not offered
        assertNull(findText(groups.getWindow().getDecorView(), "终极圈题·精品班"));
        tapText(groups, "终极圈题·VIP班");
        UltimateQuestionTwoActivity papers = opened(UltimateQuestionTwoActivity.class);
        // The paper list's title repeats the name of the group that was tapped.
        assertEquals("终极圈题·VIP班", papers.getTitleContentView().getText().toString());
        tapText(papers, "终极圈题卷(一)");
        New_Practice_level_First_Activity chapters = opened(New_Practice_level_First_Activity.class);
        // The chapter list is started with listType MSTest, which marks it as the list for the
        // ultimate papers.
        assertEquals("MSTest", chapters.getIntent().getStringExtra("listType"));
        waitUntil(() -> findText(chapters.getWindow().getDecorView(), "生物化学") != null);
        tapText(chapters, "生物化学");
        AnswerPageActivity questions = opened(AnswerPageActivity.class);
        // The answer page is started with MSDT under the key Avtivity, used exactly as spelled.
        assertEquals("MSDT", questions.getIntent().getStringExtra("Avtivity"));
        waitUntil(() -> findText(questions.getWindow().getDecorView(), "尿酸") != null);
    }

    @Test
    public void draggingPastTheLastAnsweredPointOpensTheResultOnce() throws Exception {
        loggedIn("13700000013", "123456"); // the same subject, with a record of its own
        tapText(sprintPackage(), "速记小抄");
        SixtyFractionActivity chapters = opened(SixtyFractionActivity.class);
        waitUntil(() -> "  细胞的基本功能    ".equals(chapters.viewModel.getUiData().name.get()));
        tapText(chapters, "开始速背");
        FractionTwoActivity points = opened(FractionTwoActivity.class);
        tapText(points, "看答案");
        tapText(points, "过");
        tapText(points, "看答案");
        tapText(points, "过");
        tapText(points, "看答案");
        // the last point's answer seen: one swipe on past it opens the result, once
        points.binding.pager.beginFakeDrag();
        points.binding.pager.fakeDragBy(-100f);
        points.binding.pager.endFakeDrag();
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        // Counts the result screens among everything started. If the drag and the page change both
        // started a result, the count would show 2.
        int results = 0;
        for (Intent started; (started = next()) != null; ) {
            if (FractionThreeActivity.class.getName().equals(started.getComponent().getClassName())) results++;
        }
        assertEquals(1, results);
    }
}
