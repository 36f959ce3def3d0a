/*
 * Robolectric tests drive the 模拟考场 screen through its random exam, its mock-paper practice and its
 * 人机对话 entry, and also check the configuration screen, the random-test presenter and the score
 * adapter one unit at a time. Most tests log in through MainTestSupport, open a screen, tap views
 * by their visible text, and then follow each started intent with opened. opened asserts which
 * activity was started before it builds that activity. SPStaticUtils and ACache hold the shared
 * login and cache state, so they are emptied before and after every test. Waits poll through
 * waitUntil, because screens fill in only after their requests answer.
 */
package com.norvetec.baodian;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.test.core.app.ApplicationProvider;

import app.ui.presenter.ExamConfigObserver;
import app.ui.presenter.RandomTestPresenter;
import app.util.ACache;

import com.blankj.utilcode.util.SPStaticUtils;
import com.fenvatec.ksbao.caltevia.view.MachineAnswerActivity;
import com.fenvatec.ksbao.caltevia.view.MachineTalkActivity;
import com.fenvatec.ksbao.caltevia.view.MachineThreeActivity;
import com.fenvatec.ksbao.caltevia.view.MachineTwoActivity;
import com.norvetec.baodian.entity.QuestionBankBean;
import com.norvetec.baodian.entity.StartExaminationBean;
import com.norvetec.baodian.entity.VolumeBean;
import com.norvetec.baodian.mvp.ui.activity.AnswerPageActivity;
import com.norvetec.baodian.mvp.ui.activity.Modify_Configuration_Activity;
import com.norvetec.baodian.mvp.ui.activity.New_Practice_SeckendActivity;
import com.norvetec.baodian.mvp.ui.activity.New_Practice_level_First_Activity;
import com.norvetec.baodian.mvp.ui.activity.OnePictureActivity;
import com.norvetec.baodian.mvp.ui.activity.Random_test_Activity;
import com.norvetec.baodian.mvp.ui.activity.Result_Card_Activity;
import com.norvetec.baodian.mvp.ui.activity.SimulationExamActivity;
import com.norvetec.baodian.mvp.ui.adapter.PointsAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static com.norvetec.baodian.MainTestSupport.findText;
import static com.norvetec.baodian.MainTestSupport.loggedIn;
import static com.norvetec.baodian.MainTestSupport.open;
import static com.norvetec.baodian.MainTestSupport.tapText;
import static com.norvetec.baodian.MainTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The main screen's 模拟考场: the random exam configured by the user, sat and marked by the backend
 * stand-in, and the 人机对话 it offers.
 */
@RunWith(RobolectricTestRunner.class)
public class SimulationExamTest {

    /**
     * The application context builds intents, reads the string resources used as extra keys, and
     * gives the shadow application whose started-activity queue opened reads.
     */
    private final Application app = ApplicationProvider.getApplicationContext();

    @Before
    public void emptyStores() {
        // The stores keep their contents in static state, so a user cached by one test would
        // otherwise still be logged in for the next.
        SPStaticUtils.clear();
        ACache.getInstance().clear();
    }

    @After
    public void emptyStoresAfter() {
        // Clearing again after each test leaves nothing behind for other test classes that run in
        // the same JVM.
        emptyStores();
    }

    /**
     * Waits until the configuration's pager has scrolled to the page (moving its scroll on as
     * drawing would: nothing draws here).
     */
    private static void onPage(Modify_Configuration_Activity config, int page) throws Exception {
        // Nothing draws during the test, so the pager's scroller only advances when computeScroll
        // is called. Without this call, scrollX would never reach the target page.
        waitUntil(() -> {
            config.randomPager.computeScroll();
            // Both the item and the offset must match. For page 2 on a pager 480 px wide, this
            // needs item 2 and scrollX 960.
            return config.randomPager.getCurrentItem() == page
                    && config.randomPager.getScrollX() == page * config.randomPager.getWidth();
        });
    }

    /** The screen the app starts next (once its request, if any, has answered), opened. */
    private <T extends Activity> T opened(Class<T> type) throws Exception {
        // Peeking leaves the intent queued until it exists. getNextStartedActivity then removes
        // it, so the next call sees only the screen started after it.
        waitUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertNotNull(intent);
        // The test fails straight away when a different screen was started, instead of building
        // the wrong activity.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return open(type, intent);
    }

    private SimulationExamActivity simulationExam() {
        // The name and VIP flag are stored under keys taken from string resources, so the screen
        // reads them with the same keys.
        return open(SimulationExamActivity.class, new Intent(app, SimulationExamActivity.class)
                .putExtra(app.getString(R.string.intent_tag_name), "模拟考场")
                .putExtra(app.getString(R.string.intent_tag_isvip), true));
    }

    @Test
    public void theConfiguredRandomExamIsSatAndMarked() throws Exception {
        loggedIn();
        // 随机模考 on the 模拟考场 screen starts the random-test list.
        tapText(simulationExam(), "随机模考");
        Random_test_Activity random = opened(Random_test_Activity.class);
        // the subject's official random exams
        waitUntil(() -> findText(random.getWindow().getDecorView(), "随机模考(二)") != null);

        // 修改配置 on the random-test list starts the configuration screen.
        tapText(random, "修改配置");
        Modify_Configuration_Activity config = opened(Modify_Configuration_Activity.class);
        // range: every chapter, checked; counts: the eight questions they hold; score; priority
        waitUntil(() -> findText(config.getWindow().getDecorView(), "内科学") != null);
        // Each 下一步 moves the pager one page on. onPage lets the scroll settle before the next tap.
        tapText(config, "下一步");
        onPage(config, 1);
        // Page 1 lists how many questions each type holds across the checked range. With all
        // chapters checked, A1 shows 12.
        waitUntil(() -> findText(config.getWindow().getDecorView(), "   A1型题   共(12)题") != null);
        tapText(config, "下一步");
        onPage(config, 2);
        tapText(config, "下一步");
        onPage(config, 3);
        // 随机抽题 is chosen on the last page before 开始考试 submits the configuration.
        tapText(config, "随机抽题");
        tapText(config, "开始考试");

        AnswerPageActivity paper = opened(AnswerPageActivity.class);
        // The "Avtivity" extra, spelled as the answer page reads it, marks the paper as a
        // self-configured random exam.
        assertEquals("SJMK_SELF", paper.getIntent().getStringExtra("Avtivity"));
        // The first question's title carries its position, 1 of 12, and its type.
        waitUntil(() -> findText(paper.getWindow().getDecorView(), "1/12 [A1型题] 维持细胞内外钠钾浓度差的主要机制是") != null);
        // the answer card's questions, numbered from 1, picked there
        paper.onActivityResult(100, 200, new Intent().putExtra("NextId", 2));
        // NextId 2 moves the pager to index 1 and NextId 1 to index 0, so the card's 1-based
        // number is shifted down by one.
        assertEquals(1, paper.viewPager.getCurrentItem());
        paper.onActivityResult(100, 200, new Intent().putExtra("NextId", 1));
        assertEquals(0, paper.viewPager.getCurrentItem());
        // the score report's redo (402) times the paper again; handed in, its time then stands
        paper.onActivityResult(4, 402, null);
        // Choosing B answers the first question, which is what the marking later counts.
        tapText(paper, "B");
        tapText(paper, "交卷");
        // The timer text is recorded at hand-in. The 2.2 s sleep and the looper idle then run any
        // pending ticks, so a timer still counting would have changed the text.
        String handedIn = paper.timeText.getText().toString();
        Thread.sleep(2200);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(handedIn, paper.timeText.getText().toString());
        // 继续 in the hand-in dialog confirms and opens the result card.
        MainTestSupport.tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "继续");
        Result_Card_Activity result = opened(Result_Card_Activity.class);
        // the stand-in marks the paper: one right answer of one point
        waitUntil(() -> QuestionBankBean.getInstance().getTiKuInfo().get("MONIScore") != null);
        // A delta of 0 demands exactly 1 point.
        assertEquals(1f, (float) QuestionBankBean.getInstance().getTiKuInfo().get("MONIScore"), 0f);
        waitUntil(() -> findText(result.getWindow().getDecorView(), "答对：1/12题") != null);
    }

    @Test
    public void theMockPapersOfTheQuestionBankArePractised() throws Exception {
        loggedIn();
        // offered because the subject's question bank has a chapter named 模拟试题
        tapText(simulationExam(), "模拟试题");
        New_Practice_level_First_Activity chapters = opened(New_Practice_level_First_Activity.class);
        // The list type MNTest makes the chapter list show only the mock-paper chapters.
        assertEquals("MNTest", chapters.listType);
        // The adapter is set, and filled, only after the chapter request answers.
        waitUntil(() -> chapters.recyclerView.getAdapter() != null && chapters.recyclerView.getAdapter().getItemCount() > 0);
        // only the bank's 模拟试题 chapters, not the others
        assertNull(findText(chapters.recyclerView, "基础医学综合"));
        // The search is limited to the list's own views, so a title elsewhere on the screen with
        // the same text cannot be tapped instead.
        MainTestSupport.tapText(chapters.recyclerView, "模拟试题");
        New_Practice_SeckendActivity papers = opened(New_Practice_SeckendActivity.class);
        tapText(papers, "模拟试题(一)");
        AnswerPageActivity paper = opened(AnswerPageActivity.class);
        // Text from the chosen paper's first question shows that the paper loaded.
        waitUntil(() -> findText(paper.getWindow().getDecorView(), "肺炎链球菌") != null);
    }

    @Test
    public void theDialogueIsOpenToItsOwnAccountOnlyOthersSeeItsPicture() throws Exception {
        loggedIn();
        // For the account loggedIn sets up, the dialogue entry opens only a picture screen.
        tapText(simulationExam(), "人机对话");
        opened(OnePictureActivity.class);

        // Only the cached user id changes. The same tap then opens the dialogue itself.
        ACache.getInstance().put("USER_ID", "10000000000");
        tapText(simulationExam(), "人机对话");
        MachineTalkActivity talk = opened(MachineTalkActivity.class);
        // the subject's new official exams (/api/simulationTest/defaultConfig)
        tapText(talk, "随机模考(一)");
        MachineTwoActivity rules = opened(MachineTwoActivity.class);
        // the rules' header picture is no wider than the screen
        waitUntil(() -> rules.viewModel.getUiData().getValue() != null);
        // The UI data is a JSON array string. The header is the first item of the first block, and
        // its width is in pixels.
        int headerWidth = new org.json.JSONArray(rules.viewModel.getUiData().getValue())
                .getJSONObject(0).getJSONArray("items").getJSONObject(0).getInt("width");
        // The width is compared with the display's widthPixels, so a header exactly as wide as the
        // screen passes.
        assertTrue(headerWidth <= rules.getResources().getDisplayMetrics().widthPixels);
        // 下一步 on the rules screen leads to the exam's login step.
        tapText(rules, "下一步");
        MachineThreeActivity login = opened(MachineThreeActivity.class);
        tapText(login, "开始考试");
        MachineAnswerActivity answer = opened(MachineAnswerActivity.class);
        // the chosen exam's paper (/api/simulationTest/getDefaultTests, simulationID 5001)
        waitUntil(() -> answer.viewModel.getUiData().getValue() != null
                && answer.viewModel.getUiData().getValue().contains("维持细胞内外钠钾浓度差的主要机制是"));
    }

    @Test
    public void theConfigurationRefusesAnEmptyRangeAndMoreQuestionsThanTheRangeHolds() throws Exception {
        loggedIn();
        // The configuration screen is opened directly with an empty SubjectID list, not from the
        // random-test list.
        Modify_Configuration_Activity config = open(Modify_Configuration_Activity.class,
                new Intent(app, Modify_Configuration_Activity.class).putExtra("SubjectID", new ArrayList<>()));
        // every chapter is checked at first: unchecking them all leaves nothing to draw from
        tapText(config, "生理学");
        tapText(config, "生物化学");
        tapText(config, "内科学");
        tapText(config, "2023年历年真题");
        tapText(config, "模拟试题(一)");
        // With every chapter unchecked, 下一步 shows the range warning instead of moving on.
        tapText(config, "下一步");
        assertNotNull(findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "请选择抽取科目范围!"));
        // The warning is dismissed so that the next getLatestDialog returns the dialog raised by
        // the count check.
        ShadowDialog.getLatestDialog().dismiss();
        // The refused step leaves the pager on the range page.
        assertEquals(0, config.randomPager.getCurrentItem());

        // 内科学 alone holds three questions: four are refused
        tapText(config, "内科学");
        tapText(config, "下一步");
        // Re-checking 内科学 alone lets the step go through, and the count page now shows 3 A1
        // questions.
        onPage(config, 1);
        waitUntil(() -> findText(config.getWindow().getDecorView(), "   A1型题   共(3)题") != null);
        ((EditText) config.findViewById(R.id.answerNum)).setText("4");
        tapText(config, "下一步");
        assertNotNull(findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "每种题型数量最大只能设置100题,请重新输入"));
        // The count check keeps the pager on page 1.
        assertEquals(1, config.randomPager.getCurrentItem());
    }

    @Test
    public void eachCheckedChapterSendsOnlyItsOwnSections() throws Exception {
        loggedIn();
        Modify_Configuration_Activity config = open(Modify_Configuration_Activity.class,
                new Intent(app, Modify_Configuration_Activity.class).putExtra("SubjectID", new ArrayList<>()));
        waitUntil(() -> findText(config.getWindow().getDecorView(), "内科学") != null);
        tapText(config, "下一步"); // every chapter checked: one ID list each
        onPage(config, 1);
        List<Integer> ids = new ArrayList<>();
        // Every chapter's ID list is flattened into one list.
        for (List<Integer> chapter : config.getQuestionCounts()) ids.addAll(chapter);
        // An ID sent by two chapters makes the set smaller than the list. For example,
        // [[1,2],[2,3]] gives a set of 3 against a list of 4.
        assertEquals(new HashSet<>(ids).size(), ids.size());
    }

    @Test
    public void theSavedConfigurationsSubjectsAreKeptForItsNextEdit() throws Exception {
        loggedIn();
        // The presenter wraps a real random-test screen, so its observer can update that screen.
        RandomTestPresenter presenter = new RandomTestPresenter(open(Random_test_Activity.class, new Intent(app, Random_test_Activity.class)));
        StartExaminationBean.DataBean.ArrConfigsBean saved = new StartExaminationBean.DataBean.ArrConfigsBean();
        saved.setSimulationExamRuleID(7);
        // The saved ConfigJson names subject 1001 under CPTClassIDS, alongside a chapter ID list.
        saved.setConfigJson("{\"ConfigItems\":[{\"CPTClassIDS\":[{\"SubjectID\":1001}],\"CPTIDS\":[[8110]]}]}");
        StartExaminationBean.DataBean data = new StartExaminationBean.DataBean();
        data.setArrConfigs(Collections.singletonList(saved));
        StartExaminationBean configs = new StartExaminationBean();
        configs.setData(data);
        // The observer is fed the built response directly, the same path a server answer takes.
        new ExamConfigObserver(presenter).onNext(configs);
        // what 修改配置 hands the configuration screen
        assertEquals("[{SubjectID=1001}]", presenter.subjectIds.toString());
    }

    @Test
    public void aTypedScoreOutlastsItsRowsRebind() {
        VolumeBean.DataBean row = new VolumeBean.DataBean();
        // The row starts with a score of 1, so the later assertion shows that the typed value
        // replaced it.
        row.setScore(1);
        PointsAdapter adapter = new PointsAdapter(app, new ArrayList<>(Collections.singletonList(row)));
        PointsAdapter.MyHolder holder = adapter.onCreateViewHolder(new FrameLayout(app), 0);
        // The view holder is bound once before typing, as it is when the row first appears.
        adapter.onBindViewHolder(holder, 0);
        holder.answerInput.setText("5");
        // the row scrolled off and back
        adapter.onBindViewHolder(holder, 0);
        // The field keeps the typed 5 after the rebind instead of being reset from the row's old
        // score of 1.
        assertEquals("5", holder.answerInput.getText().toString());
        // Typing writes the value back into the row bean, which is why the rebind shows 5.
        assertEquals(5.0, row.getScore(), 0);
    }

    @Test
    public void aRetypedScoreTitlesItsRowOnce() {
        VolumeBean.DataBean row = new VolumeBean.DataBean();
        // The question type becomes the subtitle text.
        row.setType("ATEST");
        PointsAdapter adapter = new PointsAdapter(app, new ArrayList<>(Collections.singletonList(row)));
        PointsAdapter.MyHolder holder = adapter.onCreateViewHolder(new FrameLayout(app), 0);
        adapter.onBindViewHolder(holder, 0);
        holder.answerInput.setText("2");
        // Retyping fires the text watcher a second time. The title must be rebuilt from the value,
        // not appended to, so "12  " is expected and not "2  12  ".
        holder.answerInput.setText("12");
        assertEquals("12  ", adapter.getTitle());
        assertEquals("ATEST  ", adapter.getSubtitle());
    }
}
