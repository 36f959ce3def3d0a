/*
 * Robolectric tests that follow home and question-bank tiles through to what they show. Most tests
 * open the target screen with the extras the tile's click listener would send, then follow taps by
 * taking each newly started activity with opened. home builds the main screen and waits for its
 * tiles, for the tests that tap a tile itself. The free-test test starts MainService by hand to
 * send the answers, then reopens the page to see them kept. The last test binds a recommended
 * course row twice in one holder to check that the second binding replaces the first one's label.
 */
package com.norvetec.baodian;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.LinearLayout;

import androidx.test.core.app.ApplicationProvider;

import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.norvetec.baodian.entity.MainUiBean;
import com.norvetec.baodian.entity.RecommendUiBean;
import com.norvetec.baodian.mvp.ui.adapter.RecommendCourseAdapter;
import com.norvetec.baodian.mvp.ui.holder.RecommendCourseHolder;
import com.norvetec.baodian.mvp.ui.activity.AnswerPageActivity;
import com.norvetec.baodian.mvp.ui.activity.CurrencyListActivity;
import com.norvetec.baodian.mvp.ui.activity.MainActivity;
import com.norvetec.baodian.mvp.ui.activity.New_Practice_SeckendActivity;
import com.norvetec.baodian.mvp.ui.activity.New_Practice_level_First_Activity;
import com.norvetec.baodian.mvp.ui.activity.Rob_pointsActivity;
import com.norvetec.baodian.mvp.ui.activity.SprintPackageActivity;
import com.norvetec.baodian.mvp.ui.activity.TeacherCommentsActivity;
import com.norvetec.baodian.mvp.ui.activity.VideoListActivity;
import com.norvetec.baodian.mvp.ui.activity.VideoMenuActivity;
import com.norvetec.baodian.mvp.ui.activity.VideoPlayerActivity;
import com.norvetec.baodian.mvp.ui.service.MainService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

import static com.norvetec.baodian.MainTestSupport.findText;
import static com.norvetec.baodian.MainTestSupport.loggedIn;
import static com.norvetec.baodian.MainTestSupport.open;
import static com.norvetec.baodian.MainTestSupport.opened;
import static com.norvetec.baodian.MainTestSupport.tap;
import static com.norvetec.baodian.MainTestSupport.tapText;
import static com.norvetec.baodian.MainTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Tiles of the home and question-bank tabs run to their result: 免费课程 (the free videos and their
 * teachers), 免费试题 (questions marked and kept), 论文指导 (its video menu), 历年真题 (the bank's past
 * papers), 抢分点, 名师点评 and 就考这些.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeTilesTest {

    private static Application app() {
        return ApplicationProvider.getApplicationContext();
    }

    /** The main screen of the logged-in user with its home tiles loaded. */
    private static MainActivity home() throws InterruptedException {
        // MainUiBean is a shared singleton, so its page type is reset before building the screen;
        // the wait below passes once the screen has set it above 0 and loaded the home list.
        MainUiBean.getInstance().pagerType.set(0);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        MainUiBean ui = main.viewModel.getUiData().getValue();
        waitUntil(() -> ui.pagerType.get() > 0 && ui.homeListDatas.getValue() != null);
        return main;
    }

    @Test
    public void theFreeCourseListsItsVideosWithTheTeachersAndPlaysTheOneTapped() throws Exception {
        loggedIn();
        // what HomeItemClickListener sends for "SpeakPointFree"
        VideoPlayerActivity player = open(VideoPlayerActivity.class,
                new Intent(app(), VideoPlayerActivity.class).putExtra("VideoFunction", "SpeakPointFree"));
        // Waits for the two free videos and for the first one's play auth, then checks that the
        // first video is the one played.
        waitUntil(() -> player.freeVideoList.getAdapter().getItemCount() == 2 && player.aliVideo.getmAliyunPlayAuth() != null);
        assertEquals("V1001-F601", player.aliVideo.getmAliyunPlayAuth().getVid());
        assertEquals(2, player.teacherList.getAdapter().getCount());
        // Tapping another video's title changes the play auth to that video's id.
        tapText(player, "内科学导学");
        waitUntil(() -> "V1001-F602".equals(player.aliVideo.getmAliyunPlayAuth().getVid()));
    }

    @Test
    public void theFreeTestsAnswersAreMarkedAndKept() throws Exception {
        // a user of 1001 who answers no questions in other tests, so the first question is new to it
        loggedIn("13300000024", "123456");
        // what HomeItemClickListener sends for "FreeTest"
        Intent intent = new Intent(app(), AnswerPageActivity.class).putExtra("TitleName", "免费试题")
                .putExtra("Avtivity", "FreeTest").putExtra("tags", 1);
        AnswerPageActivity page = open(AnswerPageActivity.class, intent);
        // the first question of each chapter of the bank
        waitUntil(() -> findText(page.getWindow().getDecorView(), "1/5 [A1型题] 维持细胞内外钠钾浓度差的主要机制是") != null);
        tapText(page, "B");
        waitUntil(() -> findText(page.getWindow().getDecorView(), "正确") != null);
        tapText(page, "返回");
        // leaving hands the answers to MainService, which sends them
        Intent upload;
        // Robolectric only records started services, so every recorded start is drained and each
        // one meant for MainService is run by hand; this sends the answers before the page is
        // reopened.
        while ((upload = shadowOf(app()).getNextStartedService()) != null) {
            if (MainService.class.getName().equals(upload.getComponent().getClassName())) {
                // create then startCommand with flags 0 and start id 1 delivers the intent to
                // onStartCommand.
                Robolectric.buildService(MainService.class, upload).create().startCommand(0, 1);
            }
        }
        AnswerPageActivity again = open(AnswerPageActivity.class, intent);
        // Reopening with the same intent shows 正确 again, so the earlier answer was kept.
        waitUntil(() -> findText(again.getWindow().getDecorView(), "正确") != null);
    }

    @Test
    public void thePaperGuidanceMenuOpensItsVideos() throws Exception {
        loggedIn();
        // what QuestionListClickListener sends for "PaperVideo"
        VideoMenuActivity menu = open(VideoMenuActivity.class, new Intent(app(), VideoMenuActivity.class)
                .putExtra(app().getString(R.string.intent_tag_funName), "PaperVideo").putExtra("type", 1).putExtra("name", "论文指导"));
        tapText(menu, "历年真题精讲 2023");
        VideoListActivity videos = opened(VideoListActivity.class);
        tapText(videos, "第一单元");
        VideoPlayerActivity player = opened(VideoPlayerActivity.class);
        waitUntil(() -> player.aliVideo.getmAliyunPlayAuth() != null);
        // The player receives the id of the first unit's video.
        assertEquals("V1001-0801", player.aliVideo.getmAliyunPlayAuth().getVid());
    }

    @Test
    public void thePastPapersListTheBanksPastPaperChapters() throws Exception {
        loggedIn();
        // what HomeItemClickListener sends for "lnzt"
        New_Practice_level_First_Activity chapters = open(New_Practice_level_First_Activity.class,
                new Intent(app(), New_Practice_level_First_Activity.class).putExtra("title", "历年真题").putExtra("listType", "LNTest"));
        // Waits until the chapter list has rows before checking it.
        waitUntil(() -> chapters.recyclerView.getAdapter() != null && chapters.recyclerView.getAdapter().getItemCount() > 0);
        // The past-paper list is expected to hold no 基础医学综合 row; its 历年真题 row leads to the papers.
        assertNull(findText(chapters.recyclerView, "基础医学综合"));
        tapText(chapters.recyclerView, "历年真题");
        New_Practice_SeckendActivity papers = opened(New_Practice_SeckendActivity.class);
        tapText(papers, "2023年历年真题");
        AnswerPageActivity paper = opened(AnswerPageActivity.class);
        // The paper's questions load after opening, so the test waits for text from one of them.
        waitUntil(() -> findText(paper.getWindow().getDecorView(), "肌红蛋白") != null);
    }

    @Test
    public void theGrabPointsTileOpensTheGrabPoints() throws Exception {
        loggedIn();
        // The tile is tapped on the loaded home screen, and the screen it starts must list two
        // entries.
        tapText(home(), "抢分1000题");
        Rob_pointsActivity chapters = opened(Rob_pointsActivity.class);
        waitUntil(() -> chapters.getListView().getAdapter() != null && chapters.getListView().getAdapter().getCount() == 2);
    }

    @Test
    public void theTeacherCommentsTileShowsTheSubjectsWeChatGroup() throws Exception {
        // An account whose subject has a group to show.
        loggedIn("13300000027", "123456");
        tapText(home(), "名师点评");
        TeacherCommentsActivity comments = opened(TeacherCommentsActivity.class);
        tap(comments.findViewById(R.id.teachercomments_btn_wechat));
        // The dialog opened by the button must show the group's text.
        waitUntil(() -> ShadowDialog.getLatestDialog() != null
                && findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "exam-kqzy-2024") != null);
    }

    @Test
    public void theSprintPackagesJiukaoRowListsTheStudyPacks() throws Exception {
        loggedIn();
        // what the 提分加血 tile opens
        SprintPackageActivity sprint = open(SprintPackageActivity.class, new Intent(app(), SprintPackageActivity.class)
                .putExtra(app().getString(R.string.intent_tag_name), "提分加血")
                .putExtra(app().getString(R.string.intent_tag_isvip), true));
        tapText(sprint, "就考这些");
        CurrencyListActivity packs = opened(CurrencyListActivity.class);
        // Waits for two packs in the adapter, then idles so their rows are bound before the title
        // is searched.
        waitUntil(() -> packs.adapter.getData().size() == 2);
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(findText(packs.binding.recyclerView, "生理学高频考点"));
    }

    @Test
    public void aRecommendedCourseRowReusedFromAnOpenedCourseDropsItsOpenedLabel() {
        // A plain activity is enough as the adapter's context.
        android.app.Activity main = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        RecommendUiBean opened = new RecommendUiBean();
        opened.setOpening(true);
        RecommendUiBean offered = new RecommendUiBean();
        offered.setPrice("￥99");
        // The first item is marked as opened and the second only has a price.
        RecommendCourseAdapter adapter = new RecommendCourseAdapter(main, new LinearLayoutHelper(), Arrays.asList(opened, offered));
        RecommendCourseHolder row = adapter.onCreateViewHolder(new LinearLayout(main), 0);
        // One holder is bound to the opened item and then reused for the priced item, as a
        // recycled row would be.
        adapter.onBindViewHolder(row, 0);
        adapter.onBindViewHolder(row, 1);
        // After the second binding the price tag text is empty and its text colour is the one
        // asserted, not left as the first binding set it.
        assertEquals("", row.priceTagText.getText().toString());
        assertEquals(0xFFE53935, row.priceTagText.getCurrentTextColor());
    }
}
