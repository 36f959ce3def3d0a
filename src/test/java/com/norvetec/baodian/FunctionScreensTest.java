/*
 * Walks the screens that the main screen's function points lead to. Each test logs in, opens one
 * screen with the intent its caller would build, waits for the backend's data, and follows taps to
 * the intents the next screens are started with. The helpers idle the main looper around row taps
 * so that holders and adapter views exist and started activities are recorded. planListed reads
 * the plan list over HTTP to observe what the app saved in the background. Tests that change the
 * login's subject, the shared question bank or the main UI state set those singletons themselves
 * before opening a screen.
 */
package com.norvetec.baodian;

import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.fenvatec.ksbao.modulethree.view.WebViewActivity;
import com.norvetec.baodian.mvp.ui.activity.AnswerPageActivity;
import com.norvetec.baodian.mvp.ui.activity.CurrencyListActivity;
import com.norvetec.baodian.mvp.ui.activity.DrowUpPlanActivity;
import com.norvetec.baodian.entity.MainUiBean;
import com.norvetec.baodian.mvp.ui.activity.ExamGuideActivity;
import com.norvetec.baodian.mvp.ui.activity.MainActivity;
import com.norvetec.baodian.mvp.ui.activity.ExamGuideTwoActivity;
import com.norvetec.baodian.entity.QuestionBankBean;
import com.norvetec.baodian.entity.QuestionPagerBean;
import com.norvetec.baodian.entity.UserPyBean;
import com.norvetec.baodian.mvp.ui.activity.PictureListActivity;
import com.norvetec.baodian.mvp.ui.activity.PlanCPResultActivity;
import com.norvetec.baodian.mvp.ui.activity.RobChild_Level_Activity;
import com.norvetec.baodian.mvp.ui.activity.Rob_pointsActivity;
import com.norvetec.baodian.mvp.ui.activity.Rob_points_ActivityChild;
import com.norvetec.baodian.mvp.ui.activity.SetStudyPlanTimeActivity;
import com.norvetec.baodian.mvp.ui.activity.StudyPlanActivity;
import com.norvetec.baodian.mvp.ui.activity.TeacherCommentsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import static com.norvetec.baodian.MainTestSupport.started;
import static com.norvetec.baodian.MainTestSupport.findText;
import static com.norvetec.baodian.MainTestSupport.loggedIn;
import static com.norvetec.baodian.MainTestSupport.open;
import static com.norvetec.baodian.MainTestSupport.tap;
import static com.norvetec.baodian.MainTestSupport.tapText;
import static com.norvetec.baodian.MainTestSupport.toastShows;
import static com.norvetec.baodian.MainTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The screens the main screen's function points open (HomeItemClickListener, QuestionListClickListener),
 * against the backend stand-in: the exam guide's menu, sub-menu and page; 名师点评's WeChat group;
 * the study plans' books (作战计划) by the user's state of each, an assessment's result and the plan
 * made after it; the study packs of 就考这些 and their
 * pictures; the grab points' chapters, sections and points (抢分点), a point's questions answered and counted.
 */
@RunWith(RobolectricTestRunner.class)
public class FunctionScreensTest {

    /**
     * Robolectric's application context, used both to build intents and to read the string
     * resources that serve as extra keys.
     */
    private static Application app() {
        return ApplicationProvider.getApplicationContext();
    }


    /**
     * Idles before the click so the list has bound its holders, and after it so the posted work
     * and any started activity are recorded. A position that is not laid out gives a null holder
     * and throws.
     */
    private static void tapRow(RecyclerView list, int position) {
        shadowOf(Looper.getMainLooper()).idle();
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void tapItem(ListView list, int position) {
        // A ListView item click needs a row view, so one is built fresh from the adapter; the
        // position is passed as the id too.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theExamGuideOpensItsEntriesAndTheirPages() throws Exception {
        loggedIn();
        // 考试指南 ("kszn") opens the guide with a plain intent
        ExamGuideActivity guide = open(ExamGuideActivity.class, new Intent(app(), ExamGuideActivity.class));
        // The guide lists three entries once the backend answers; the adapter count is 0 until
        // then.
        waitUntil(() -> guide.adapter.getItemCount() == 3);
        assertNotNull(findText(guide.recyclerView, "报考条件"));

        // an entry with sub-entries lists them
        tapRow(guide.recyclerView, 0);
        ExamGuideTwoActivity two = open(ExamGuideTwoActivity.class, started(ExamGuideTwoActivity.class));
        // The sub-menu's title is the tapped entry's name, and its two rows are that entry's
        // sub-entries.
        assertEquals("报考条件", two.getTitleContentView().getText().toString());
        assertEquals(2, two.adapter.getItemCount());

        // a sub-entry opens its page in the web view, loaded from the backend
        tapRow(two.recyclerView, 1);
        WebViewActivity page = open(WebViewActivity.class, started(WebViewActivity.class));
        ShadowWebView web = shadowOf(page.binding.webView);
        // Robolectric's web view records loadDataWithBaseURL calls, so the page's HTML is read
        // from the recorded data rather than from a URL.
        waitUntil(() -> web.getLastLoadDataWithBaseURL() != null);
        assertTrue(web.getLastLoadDataWithBaseURL().data.contains("试用期考核合格证明"));

        // an entry without sub-entries opens its page directly
        tapRow(guide.recyclerView, 1);
        // Only the start of a WebViewActivity is checked here; the page it would show is not.
        started(WebViewActivity.class);
    }

    @Test
    public void aSubjectWithoutAGuideSaysSo() throws Exception {
        loggedIn();
        // Switching the login's subject to one the backend has no guide for makes the load fail
        // with a toast and leaves the adapter empty.
        app.util.UserManager.getInstance().getLoginInfo().setAppEName("HSZG");
        ExamGuideActivity guide = open(ExamGuideActivity.class, new Intent(app(), ExamGuideActivity.class));
        waitUntil(() -> "获取考试指南失败，请稍后再试".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, guide.adapter.getItemCount());
    }

    @Test
    public void teacherCommentsShowTheWeChatGroupToCopy() throws Exception {
        loggedIn();
        TeacherCommentsActivity comments = open(TeacherCommentsActivity.class,
                new Intent(app(), TeacherCommentsActivity.class));
        tap(comments.findViewById(R.id.teachercomments_btn_wechat));
        // The group dialog is shown asynchronously, so the test waits until the latest dialog
        // exists and is showing before reading its views.
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertNotNull(findText(dialog, "exam-lczy-2024"));

        // After this tap the clipboard holds the group id, even though WeChat could not be opened.
        tap(dialog.findViewById(R.id.gochat));
        ClipboardManager clipboard = (ClipboardManager) app().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("exam-lczy-2024", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // no WeChat on this device: the helper says so instead of opening it
        assertEquals("检查到您手机没有安装微信，请安装后使用该功能", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theHomeTabsPlanBlockOpensThePlans() throws Exception {
        loggedIn();
        // the main screen's state is one shared MainUiBean: forget the page kind an earlier main screen got
        MainUiBean.getInstance().pagerType.set(0);
        MainActivity main = org.robolectric.Robolectric.buildActivity(MainActivity.class).setup().get();
        View screen = main.getWindow().getDecorView();
        // the user's running plan has three tasks left today
        waitUntil(() -> findText(screen, "立即查看") != null);
        // Taps the text view itself. The started DrowUpPlanActivity intent shows that the block's
        // click reached the plan list.
        tap(findText(screen, "立即查看"));
        started(DrowUpPlanActivity.class);
    }

    @Test
    public void theStudyPlansListTheBooksByTheUsersState() throws Exception {
        loggedIn();
        // the home tab's learning plan block opens it (LearningPlanClickListener)
        DrowUpPlanActivity plans = open(DrowUpPlanActivity.class, new Intent(app(), DrowUpPlanActivity.class));
        // Four books: two assessed ones first, then two still to assess. The adapter is null until
        // the backend answers, hence the null check before counting.
        waitUntil(() -> plans.recyclerView.getAdapter() != null && plans.recyclerView.getAdapter().getItemCount() == 4);
        shadowOf(Looper.getMainLooper()).idle();
        // the loading mask is gone once the list shows
        assertTrue(!ShadowDialog.getLatestDialog().isShowing());
        // assessed books first: a running plan with today's tasks left, then one without a plan yet
        View running = plans.recyclerView.findViewHolderForAdapterPosition(0).itemView;
        assertNotNull(findText(running, "生理学"));
        assertNotNull(findText(running, "今日还有3个任务未完成"));
        View assessed = plans.recyclerView.findViewHolderForAdapterPosition(1).itemView;
        assertNotNull(findText(assessed, "制定计划"));
        // an assessed book without a plan goes to setting the plan's time
        tap(assessed.findViewById(R.id.btn_txt));
        Intent setTime = started(SetStudyPlanTimeActivity.class);
        // The book id travels as the bookID extra. The default of 0 makes a missing extra fail the
        // comparison instead of matching by chance.
        assertEquals(602, setTime.getIntExtra("bookID", 0));

        // then the books to assess, of the subject's exam season or not
        plans.recyclerView.scrollToPosition(3);
        shadowOf(Looper.getMainLooper()).idle();
        View toAssess = plans.recyclerView.findViewHolderForAdapterPosition(3).itemView;
        assertNotNull(findText(toAssess, "医学伦理学"));
        assertNotNull(findText(toAssess, "与当前科目不同考季"));
        // a book to assess opens its assessment on the answer page
        tap(toAssess.findViewById(R.id.btn_d_txt));
        Intent assess = started(AnswerPageActivity.class);
        assertEquals("PLAN", assess.getStringExtra("Avtivity"));
        assertEquals(604, assess.getIntExtra("bookID", 0));
        // The default of -1 tells a planType of 0 apart from a missing extra.
        assertEquals(0, assess.getIntExtra("planType", -1));

        // back hands the home tab a reload of its plan
        tap(plans.findViewById(R.id.back_img));
        assertTrue(plans.isFinishing());
        // Finishing with RESULT_OK is what tells the calling home tab to reload its plan.
        assertEquals(android.app.Activity.RESULT_OK, shadowOf(plans).getResultCode());
    }

    @Test
    public void aSubjectWithoutPlanBooksSaysItHasNoPlan() throws Exception {
        loggedIn();
        app.util.UserManager.getInstance().getLoginInfo().setAppEName("HSZG");
        DrowUpPlanActivity plans = open(DrowUpPlanActivity.class, new Intent(app(), DrowUpPlanActivity.class));
        // SortPlanConsumer: an empty answer closes the loading mask and shows no list
        waitUntil(() -> toastShows("该科目没有学习计划"));
        assertTrue(!ShadowDialog.getLatestDialog().isShowing());
        // The adapter stays null, because an empty answer never builds the list.
        assertTrue(plans.recyclerView.getAdapter() == null);
    }

    @Test
    public void aRunningPlanShowsTodaysTask() throws Exception {
        loggedIn();
        DrowUpPlanActivity plans = open(DrowUpPlanActivity.class, new Intent(app(), DrowUpPlanActivity.class));
        waitUntil(() -> plans.recyclerView.getAdapter() != null && plans.recyclerView.getAdapter().getItemCount() == 4);
        shadowOf(Looper.getMainLooper()).idle();
        // the running plan of 生理学 opens the plan's screen
        tap(plans.recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btn_txt));
        Intent intent = started(StudyPlanActivity.class);
        assertEquals(601, intent.getIntExtra("bookID", 0));
        StudyPlanActivity plan = open(StudyPlanActivity.class, intent);
        assertEquals("生理学", plan.titleView.getText().toString());
        // of its three day tasks from today, only today's shows
        waitUntil(() -> plan.presenter.allPlanItems.size() == 3);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, plan.getPlanList().getAdapter().getItemCount());
        assertNotNull(findText(plan.getPlanList(), "任务：细胞的基本功能"));
        // The plan length and progress are plain text: the days the plan covers, and 0% while no
        // task is done.
        assertEquals("计划共 2 天", plan.getPlanDay().getText().toString());
        assertEquals("0%", plan.getPlanProgressTxt().getText().toString());
    }

    @Test
    public void aTaskMarkedDoneCountsInThePlansProgress() throws Exception {
        // A separate user keeps this test's done task from changing the progress that the other
        // plan tests expect for the default user.
        loggedIn("13900000000", "654321"); // a running plan of 生理学 of its own (the stand-in keeps it done)
        app.util.UserManager.getInstance().getLoginInfo().setAppEName("LCZYYS"); // its subject, as the choice sets it
        app.util.UserManager.getInstance().getLoginInfo().setAppID(1001);
        Intent intent = new Intent(app(), StudyPlanActivity.class);
        intent.putExtra("bookID", 601);
        intent.putExtra("bookName", "生理学");
        StudyPlanActivity plan = open(StudyPlanActivity.class, intent);
        waitUntil(() -> plan.presenter.allPlanItems.size() == 3);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("0%", plan.getPlanProgressTxt().getText().toString());

        View done = findText(plan.getPlanList(), "我已完成"); // today's task, below the fold
        while (!done.isClickable()) done = (View) done.getParent();
        tap(done);
        // Marking a task done asks for confirmation in a dialog; its confirm button is found by
        // text in the latest dialog.
        tap(findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
        // One of three tasks is done: 1/3 is 33.3%, shown as 33%. The wait covers the plan
        // reloading after the confirmation.
        waitUntil(() -> "33%".equals(plan.getPlanProgressTxt().getText().toString())); // the plan reloaded
        assertTrue(ShadowDialog.getShownDialogs().stream().noneMatch(android.app.Dialog::isShowing)); // its loading mask too
    }

    @Test
    public void theStudyPacksShowTheirPictures() throws Exception {
        loggedIn();
        // the course's 就考这些 opens the pack list as VideoMenuViewModel2 does
        Intent intent = new Intent(app(), CurrencyListActivity.class);
        // Extras are keyed by string resources, so the keys are read through the application's
        // resources and not written out here.
        intent.putExtra(app().getString(R.string.intent_tag_tag), "SprintPackageActivity");
        intent.putExtra(app().getString(R.string.intent_tag_name), "就考这些");
        intent.putExtra(app().getString(R.string.intent_tag_isvip), true);
        CurrencyListActivity packs = open(CurrencyListActivity.class, intent);
        // The pack list holds two packs once loaded; the idle that follows lets the rows bind
        // before their text is searched.
        waitUntil(() -> packs.adapter.getData().size() == 2);
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(findText(packs.binding.recyclerView, "生理学高频考点"));

        tapRow(packs.binding.recyclerView, 0);
        Intent next = started(PictureListActivity.class);
        assertEquals("生理学高频考点", next.getStringExtra(app().getString(R.string.intent_tag_name)));
        PictureListActivity pictures = open(PictureListActivity.class, next);
        waitUntil(() -> {
            // The pictures arrive through the view model's LiveData. The inner value is null while
            // loading, so the wait accepts only a list of exactly three.
            java.util.List<?> shown = PictureListActivity.getViewModel(pictures).uiData.getValue().getDatas().getValue();
            return shown != null && shown.size() == 3;
        });
        // a tap on a picture shows it over the list
        tapRow(PictureListActivity.getBinding(pictures).pictureList, 1);
        // A tapped picture is shown in the preview image, which becomes visible over the list.
        assertEquals(View.VISIBLE, PictureListActivity.getBinding(pictures).previewImage.getVisibility());
    }

    @Test
    public void grabPointsGoFromChaptersToAPointsQuestions() throws Exception {
        loggedIn();
        // the function point 抢分点 ("Grabpoints") of a VIP user
        Intent intent = new Intent(app(), Rob_pointsActivity.class);
        intent.putExtra(app().getString(R.string.intent_tag_name), "抢分3000题");
        Rob_pointsActivity chapters = open(Rob_pointsActivity.class, intent);
        assertEquals("抢分3000题", chapters.getTitleContentView().getText().toString());
        // The chapter adapter is null until the backend answers; two chapters are expected.
        waitUntil(() -> chapters.getListView().getAdapter() != null && chapters.getListView().getAdapter().getCount() == 2);

        tapItem(chapters.getListView(), 0);
        Rob_points_ActivityChild sections = open(Rob_points_ActivityChild.class, started(Rob_points_ActivityChild.class));
        assertEquals("生理学抢分点", sections.getTitleContentView().getText().toString());
        // There is no wait here, so the two sections must already be in the adapter right after
        // the screen opens.
        assertEquals(2, sections.getChapterListView().getAdapter().getCount());

        tapItem(sections.getChapterListView(), 0);
        Intent toPoints = started(RobChild_Level_Activity.class);
        RobChild_Level_Activity points = open(RobChild_Level_Activity.class, toPoints);
        assertEquals("细胞的基本功能", points.getTitleContentView().getText().toString());
        assertEquals(2, points.getChapterListView().getAdapter().getCount());
        // each row with the number of its questions
        assertEquals(2, points.presenter.chapters.get(0).getTestNum());

        // a point opens its questions
        tapItem(points.getChapterListView(), 0);
        Intent questions = started(AnswerPageActivity.class);
        // The point's id travels as CtpId and its name as TitleName in the intent that opens the
        // answer page.
        assertEquals(9111, questions.getIntExtra("CtpId", 0));
        assertEquals("静息电位", questions.getStringExtra("TitleName"));

        // back hands the points' counts to the section list
        tap(points.getTitleLeft());
        // The screens were opened separately, so Robolectric routes no result between them. The
        // result code 100 and its intent are read from the points screen and fed to the section
        // screen with receiveResult, as onActivityResult would receive them.
        assertEquals(100, shadowOf(points).getResultCode());
        Intent result = shadowOf(points).getResultIntent();
        shadowOf(sections).receiveResult(toPoints, 100, result);
        // a section's total is its points' (2 + 1)
        assertEquals(3, sections.presenter.chapterList.get(0).getTestNum());
    }

    @Test
    public void aGrabPointsQuestionsAreMarkedAndCountedOnThePoint() throws Exception {
        loggedIn();
        Rob_pointsActivity chapters = open(Rob_pointsActivity.class, new Intent(app(), Rob_pointsActivity.class)
                .putExtra(app().getString(R.string.intent_tag_name), "抢分1000题"));
        waitUntil(() -> chapters.getListView().getAdapter() != null && chapters.getListView().getAdapter().getCount() == 2);
        tapItem(chapters.getListView(), 0);
        Rob_points_ActivityChild sections = open(Rob_points_ActivityChild.class, started(Rob_points_ActivityChild.class));
        tapItem(sections.getChapterListView(), 0);
        // Built with a controller rather than open, so the test can pause and resume this screen
        // itself.
        ActivityController<RobChild_Level_Activity> points = Robolectric.buildActivity(RobChild_Level_Activity.class,
                started(RobChild_Level_Activity.class)).setup();

        // 静息电位's questions from the bank, an answer marked
        tapItem(points.get().getChapterListView(), 0);
        // Pausing mirrors the points screen going behind the answer page, so the resume below
        // counts as the screen showing again.
        points.pause();
        AnswerPageActivity page = open(AnswerPageActivity.class, started(AnswerPageActivity.class));
        // The answer page shows its first question as 1/2, position one of the point's two
        // questions.
        waitUntil(() -> findText(page.getWindow().getDecorView(), "1/2 [A1型题] 维持细胞内外钠钾浓度差的主要机制是") != null);
        tapText(page, "A");
        waitUntil(() -> findText(page.getWindow().getDecorView(), "错误") != null);
        // Tapping the back text leaves the answer page; the save of the answer may still be
        // running.
        tapText(page, "返回");

        // the points load their counts as they show again (onResume): the point counts the answer once it is saved
        waitUntil(() -> {
            // Each poll pauses and resumes the screen so it reloads its counts. The answer is
            // saved asynchronously, so earlier polls may still read 0 done.
            points.pause().resume();
            return points.get().presenter.chapters.get(0).getDoneNum() == 1;
        });
        // The total stays at 2; only the done count moves.
        assertEquals(2, points.get().presenter.chapters.get(0).getTestNum());
    }

    /** Whether the backend's plan list of the logged-in user contains text. */
    private static boolean planListed(String text) {
        // Any I/O failure counts as not listed, so waitUntil keeps polling instead of failing.
        try {
            java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(
                    "https://exam.example/api/newplan/getlist").openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            // The body names the subject and the current login's guid, so the list returned is the
            // logged-in user's.
            c.getOutputStream().write(("{\"appEName\":\"LCZYYS\",\"guid\":\""
                    + app.util.UserManager.getInstance().getGuid() + "\"}").getBytes(java.nio.charset.StandardCharsets.UTF_8));
            // The response is matched as raw text, so text has to match the JSON exactly,
            // including its quotes and field order.
            return new String(c.getInputStream().readAllBytes(), java.nio.charset.StandardCharsets.UTF_8).contains(text);
        } catch (java.io.IOException e) {
            return false;
        }
    }

    private static UserPyBean answer(int position, float score) {
        // Builds one answer. Only the position (which also gives 700 + position) and the score
        // vary; every other constructor argument is the same for each answer.
        return new UserPyBean(position, "", "", 700 + position, 1001, 0, "", 603, "", 0, "A", score, 0, 1f, 10, 0, 1,
                "13800000000", "A");
    }

    @Test
    public void anAssessmentLeadsToThePlanOfTheBook() throws Exception {
        loggedIn();
        // the answer page hands in a plan assessment of three questions, one answered right (AnswerSubmitHelper)
        QuestionBankBean bank = QuestionBankBean.getInstance();
        java.util.Map<String, Object> paper = new java.util.HashMap<>();
        paper.put("planID", 603);
        paper.put("planType", 1);
        paper.put("planName", "内科学");
        // The shared question bank is filled the way the answer page would leave it: the paper's
        // plan id, type and name, three questions, and answers for only the first two.
        bank.setTiKuInfo(paper);
        bank.setPagerDatas(new java.util.ArrayList<>(java.util.Arrays.asList(
                new QuestionPagerBean(), new QuestionPagerBean(), new QuestionPagerBean())));
        java.util.Map<String, UserPyBean> answers = new java.util.LinkedHashMap<>();
        answers.put("0", answer(0, 1f));
        answers.put("1", answer(1, 0f));
        // Answer keys are question positions as strings, and the LinkedHashMap keeps them in
        // insertion order. The third question has no entry.
        bank.setMaps(answers);
        Intent intent = new Intent(app(), PlanCPResultActivity.class);
        intent.putExtra("bookID", 603);
        intent.putExtra("planType", 1);
        intent.putExtra("bookName", "内科学");
        PlanCPResultActivity result = open(PlanCPResultActivity.class, intent);
        // One right out of three questions gives 1/3 = 33%. The total is the three pager entries,
        // not the two answers.
        assertEquals("正确率：33%", result.getAccuracyView().getText().toString());
        assertEquals("答对题数：1/3", result.getRightCountView().getText().toString());

        // the answers are saved in the background: then the plan list has the book among the assessed ones
        waitUntil(() -> planListed("内科学\",\"justspring\":-1,\"isceping\":1"));
        DrowUpPlanActivity plans = open(DrowUpPlanActivity.class, new Intent(app(), DrowUpPlanActivity.class));
        // upAdapter holds the assessed books, and the newly assessed book is the third entry.
        waitUntil(() -> plans.presenter.upAdapter != null && plans.presenter.upAdapter.getItemCount() == 3);
        assertEquals("内科学", plans.presenter.upAdapter.items.get(2).getBookName());

        // on to setting the plan's time, for the same book
        tap(result.findViewById(R.id.start_plan));
        Intent setTime = started(SetStudyPlanTimeActivity.class);
        assertEquals(603, setTime.getIntExtra("bookID", 0));
        assertEquals(1, setTime.getIntExtra("planType", 0));
        // Starting the plan also finishes the result screen.
        assertTrue(result.isFinishing());

        // the days left to the exam, then the plan's end date picked before the plan is made
        SetStudyPlanTimeActivity time = open(SetStudyPlanTimeActivity.class, setTime);
        assertEquals("内科学", time.titleView.getText().toString());
        waitUntil(() -> time.distanceView.getText().toString().startsWith("距离考试还有 "));
        tap(time.findViewById(R.id.plan_create));
        // Creating the plan before an end date is chosen only shows a toast.
        assertEquals("请先选择计划结束日期", ShadowToast.getTextOfLatestToast());
        tap(time.findViewById(R.id.plan_end_time));
        // The date dialog is confirmed without changing it, so it picks today, and the end date
        // text must equal today's date formatted as yyyy-MM-dd.
        tap(findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
        String today = new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date());
        assertEquals(today, time.endTimeView.getText().toString());
        tap(time.findViewById(R.id.plan_create));
        waitUntil(time::isFinishing);
        assertEquals(603, started(StudyPlanActivity.class).getIntExtra("bookID", 0));
        // Once the plan is created, the same list entry also carries haveplan 1.
        assertTrue(planListed("内科学\",\"justspring\":-1,\"isceping\":1,\"haveplan\":1"));
    }
}
