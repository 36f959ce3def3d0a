/*
 * Follows a type 6 subject's user through the chapter practice list, the share prompt of a locked
 * row and the course player's practice bar. Rows are found by their trimmed text and tapped on
 * their nearest ancestor that has a click listener, as a finger's tap would reach them. started
 * checks which screen a tap launched, and open builds it. chapters logs in and waits for the
 * locked row's 分享解锁 label, so every test begins with the chapter list loaded.
 */
package com.norvetec.baodian;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import app.util2.PageRouter;
import app.util2.SharingObserver;

import com.norvetec.baodian.mvp.ui.activity.AnswerPageActivity;
import com.norvetec.baodian.mvp.ui.activity.New_Practice_SeckendActivity;
import com.norvetec.baodian.mvp.ui.activity.New_Practice_level_First_Activity;
import com.norvetec.baodian.mvp.ui.activity.VideoListActivity;
import com.norvetec.baodian.mvp.ui.activity.VideoMenuActivity;
import com.norvetec.baodian.mvp.ui.activity.VideoPlayerActivity;

import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.norvetec.baodian.MainTestSupport.findText;
import static com.norvetec.baodian.MainTestSupport.loggedIn;
import static com.norvetec.baodian.MainTestSupport.open;
import static com.norvetec.baodian.MainTestSupport.started;
import static com.norvetec.baodian.MainTestSupport.tap;
import static com.norvetec.baodian.MainTestSupport.tapText;
import static com.norvetec.baodian.MainTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * A subject of type 6 (user 13300000028, 执业西药师, its 错题精讲班 without the question bank): 章节练习's
 * open chapters and their sections, the locked 历年真题 asking for a share, and the 错题精讲 player's
 * 专项练习题 bar opening the course's questions.
 */
@RunWith(RobolectricTestRunner.class)
public class SubjectTypeSixTest {

    private static Application app() {
        return ApplicationProvider.getApplicationContext();
    }

    private static View screen(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    /** The text view under view showing text (trimmed: a chapter row's name ends in a space). */
    private static TextView shown(View view, String text) {
        // Trims before comparing, so a name drawn with trailing spaces still matches. The
        // comparison is otherwise exact.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString().trim())) return (TextView) view;
        // The condition checks for a ViewGroup each round, so a leaf ends the loop at once.
        // Children are searched depth first, and the first match wins.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = shown(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /** Waits for text on the screen and taps it as a finger does, on the view around it that listens. */
    private static void tapRow(Activity activity, String text) throws Exception {
        // Waits first because rows appear only after their request answers, then looks the view up
        // again to get it.
        waitUntil(() -> shown(screen(activity), text) != null);
        View v = shown(screen(activity), text);
        // Climbs until a view has a click listener or its parent is no longer a View. Tapping the
        // label itself would do nothing when the listener sits on the row.
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        tap(v);
    }

    /** 章节练习 as the home tile opens it, its chapters listed. */
    private static New_Practice_level_First_Activity chapters() throws Exception {
        loggedIn("13300000028", "123456");
        Intent intent = new Intent(app(), New_Practice_level_First_Activity.class);
        intent.putExtra("title", "章节练习");
        // The listType ZJTest selects the chapter practice list, and the title is what the screen
        // shows.
        intent.putExtra("listType", "ZJTest");
        New_Practice_level_First_Activity chapters = open(New_Practice_level_First_Activity.class, intent);
        // 分享解锁 appears only once the chapter list has been drawn, so it marks the list as loaded.
        waitUntil(() -> findText(screen(chapters), "分享解锁") != null);
        return chapters;
    }

    @Test
    public void anOpenChaptersSectionIsAnsweredWithoutTheQuestionBank() throws Exception {
        tapRow(chapters(), "药理学");
        New_Practice_SeckendActivity sections = open(New_Practice_SeckendActivity.class, started(New_Practice_SeckendActivity.class));
        tapRow(sections, "心血管系统药物");
        AnswerPageActivity page = open(AnswerPageActivity.class, started(AnswerPageActivity.class));
        tapRow(page, "干咳");
        // Tapping the 干咳 option has the page judge the answer, and 正确 appearing shows it was
        // marked right.
        waitUntil(() -> findText(screen(page), "正确") != null);
    }

    @Test
    public void theLockedPastPapersAskForAShare() throws Exception {
        tapRow(chapters(), "历年真题");
        // The share board is a popup window, so it is read from the latest popup and not from the
        // activity's views.
        View board = shadowOf(app()).getLatestPopupWindow().getContentView();
        assertNotNull(findText(board, "微信"));
        assertNotNull(findText(board, "取消"));
        // peek leaves the queue untouched, and null shows that the locked row started no screen.
        assertNull(shadowOf(app()).peekNextStartedActivity());
    }

    @Test
    public void aFailedShareCheckLetsTheNextTapAskAgain() throws Exception {
        New_Practice_level_First_Activity chapters = chapters();
        // a tap on 历年真题 whose share status request failed (network lost)
        PageRouter router = PageRouter.getInstance(chapters);
        // Sets the flag as a tap in progress would, then reports a failed request through the
        // observer. onError has to clear the flag.
        router.setRequesting(true);
        new SharingObserver(router, chapters).onError(new IOException("network lost"));
        // the next tap asks again (checkAccess skips the request while the flag is set)
        assertFalse(router.isRequesting());
    }

    @Test
    public void theMistakeCoursesBarOpensItsQuestions() throws Exception {
        loggedIn("13300000028", "123456");
        // what CourseItemClickListener sends for "SpeakError"
        Intent course = new Intent().putExtra("funName", "SpeakError").putExtra("type", 1).putExtra("name", "易混易错培训课");
        VideoMenuActivity menu = open(VideoMenuActivity.class, course);
        tapText(menu, "易错考点一 抗菌药物");
        VideoListActivity videos = open(VideoListActivity.class, started(VideoListActivity.class));
        tapText(videos, "β-内酰胺类的不良反应");
        VideoPlayerActivity player = open(VideoPlayerActivity.class, started(VideoPlayerActivity.class));
        tap(player.videoList); // the 目录 tab shows the bar for subject types 5 and 6
        assertEquals("专项练习题", player.videoTvBottom.getText().toString());
        tap(player.videoRlBottom);
        Intent questions = started(AnswerPageActivity.class);
        // The bar starts the answer page with YHYCTEST under the key Avtivity, used exactly as
        // spelled, to open the course's questions.
        assertEquals("YHYCTEST", questions.getStringExtra("Avtivity"));
        AnswerPageActivity page = open(AnswerPageActivity.class, questions);
        tapRow(page, "过敏性休克");
        waitUntil(() -> findText(screen(page), "正确") != null);
    }
}
