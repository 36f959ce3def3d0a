/*
 * Follows one mock-exam paper from the course tab under Robolectric: logging in as an account
 * whose class offers it, listing the papers, sitting one, then finding its score offered. Stores
 * are emptied before and after each test. The main screen's view-model data is polled until the
 * tab content loads, then the course tab is chosen, and each later screen is reached through the
 * Intent the previous tap started.
 */
package com.norvetec.baodian;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import app.util.ACache;

import com.blankj.utilcode.util.SPStaticUtils;
import com.fenvatec.ksbao.modulefour.view.SimulationOneActivity;
import com.norvetec.baodian.entity.MainUiBean;
import com.norvetec.baodian.entity.QuestionBankBean;
import com.norvetec.baodian.mvp.ui.activity.AnswerPageActivity;
import com.norvetec.baodian.mvp.ui.activity.MainActivity;
import com.norvetec.baodian.mvp.ui.activity.Result_Card_Activity;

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
import static com.norvetec.baodian.MainTestSupport.opened;
import static com.norvetec.baodian.MainTestSupport.tapText;
import static com.norvetec.baodian.MainTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * The course tab's 一模测评 (function point YMLJPTest, offered by the stand-in's subject 主管护师 and
 * opened by its VIP班): the user's mock papers, one sat and marked, then its score.
 */
@RunWith(RobolectricTestRunner.class)
public class SimulationOneTest {

    private final Application app = ApplicationProvider.getApplicationContext();

    @Before
    public void emptyStores() {
        SPStaticUtils.clear();
        ACache.getInstance().clear();
    }

    @After
    public void emptyStoresAfter() {
        emptyStores();
    }

    @Test
    public void aMockPaperOfTheCourseTabIsSatAndItsScoreSeen() throws Exception {
        loggedIn("13600000015", "123456");
        // pagerType lives in a shared singleton, so it is reset to 0 and the wait below can tell
        // when MainActivity has loaded it afresh.
        MainUiBean.getInstance().pagerType.set(0);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        MainUiBean ui = main.viewModel.getUiData().getValue();
        // Both the pager type and the course list must be loaded before the course tab can show
        // 一模测评.
        waitUntil(() -> ui.pagerType.get() > 0 && ui.courseListDatas.getValue() != null);
        // Checking the radio button switches to the course tab; idling runs the switch.
        main.binding.mainRgMenu.check(R.id.main_rb_two);
        shadowOf(Looper.getMainLooper()).idle();
        tapText(main, "一模测评");

        SimulationOneActivity papers = opened(SimulationOneActivity.class);
        // the subject's papers (/api/yimotest/gettest), neither taken yet
        waitUntil(() -> findText(papers.getWindow().getDecorView(), "2024年一模测评(二)") != null);
        // Neither paper has been taken, so no 查看成绩 is offered yet.
        assertNull(findText(papers.getWindow().getDecorView(), "查看成绩"));
        // 视频解析 needs the 一模练讲评 videos (YMLJPVideo), which the user's class does not hold
        tapText(papers, "视频解析");
        assertNotNull(findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(),
                papers.getFunctionPointUtil().getAppVersionName()));
        // Without the video function the tap shows a dialog naming the app version and starts no
        // screen.
        assertNull(shadowOf(app).peekNextStartedActivity());
        ShadowDialog.getLatestDialog().dismiss();
        tapText(papers, "试题测评");

        AnswerPageActivity paper = opened(AnswerPageActivity.class);
        // The Avtivity extra carries the function point name.
        assertEquals("YMLJPTest", paper.getIntent().getStringExtra("Avtivity"));
        waitUntil(() -> findText(paper.getWindow().getDecorView(), "1/3 [A1型题] 心动周期中，心室血液充盈主要是由于") != null);
        tapText(paper, "B");
        tapText(paper, "交卷");
        MainTestSupport.tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "继续");
        Result_Card_Activity result = opened(Result_Card_Activity.class);
        // One right answer out of three questions.
        waitUntil(() -> findText(result.getWindow().getDecorView(), "答对：1/3题") != null);

        // the stand-in keeps the submitted paper: the list offers its score now
        papers.getData();
        // getData reloads the list from the backend, which now includes the submitted paper and so
        // offers its score.
        waitUntil(() -> findText(papers.getWindow().getDecorView(), "查看成绩") != null);
        tapText(papers, "查看成绩");
        Intent score = MainTestSupport.started(AnswerPageActivity.class);
        // The score view is opened with tags 3 and a non-null tag.
        assertEquals(3, score.getIntExtra("tags", 0));
        assertNotNull(score.getStringExtra("tag"));
        // the hand-in's score history (updateChapterHistory) comes back with the paper's questions
        open(AnswerPageActivity.class, score);
        // getExamHistoryId is untyped, so it is tested for being a Number before its value is
        // compared; a positive ID shows the history came back with the questions.
        waitUntil(() -> QuestionBankBean.getInstance().getPagerDatas().get(0).getSelfAnswerBean().getExamHistoryId() instanceof Number
                && ((Number) QuestionBankBean.getInstance().getPagerDatas().get(0).getSelfAnswerBean().getExamHistoryId()).intValue() > 0);
    }
}
