/*
 * Follows two paths from a video player to the answer page, each ending in answeredRight.
 * answeredRight waits for the started AnswerPageActivity and for the first question's exact header
 * text, taps option B and waits for the right mark. The first test uses VideoCourseTest's first
 * video and the count in the practice button's text. The second logs in another user, opens the
 * video menu with the extras its opener sends, walks to one video and taps the exam bar under the
 * player.
 */
package com.norvetec.baodian;

import android.content.Intent;

import com.norvetec.baodian.mvp.ui.activity.AnswerPageActivity;
import com.norvetec.baodian.mvp.ui.activity.VideoListActivity;
import com.norvetec.baodian.mvp.ui.activity.VideoMenuActivity;
import com.norvetec.baodian.mvp.ui.activity.VideoPlayerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.norvetec.baodian.MainTestSupport.findText;
import static com.norvetec.baodian.MainTestSupport.loggedIn;
import static com.norvetec.baodian.MainTestSupport.open;
import static com.norvetec.baodian.MainTestSupport.opened;
import static com.norvetec.baodian.MainTestSupport.started;
import static com.norvetec.baodian.MainTestSupport.tap;
import static com.norvetec.baodian.MainTestSupport.tapText;
import static com.norvetec.baodian.MainTestSupport.waitUntil;

/**
 * The questions a course's videos lead to from the player: 考点精讲's 考点练习题 (the bank's questions
 * on the video's point) and 重点案例精讲课's 专项练习题 (those on the points of all its videos).
 */
@RunWith(RobolectricTestRunner.class)
public class PointPracticeTest {

    /** Answers B on the answer page the player opened, once it shows its first question. */
    private static void answeredRight(String firstQuestion) throws Exception {
        // opened waits for the player's intent, which may only come after a request answers, then
        // builds the page from it.
        AnswerPageActivity page = opened(AnswerPageActivity.class);
        waitUntil(() -> findText(page.getWindow().getDecorView(), firstQuestion) != null);
        tapText(page, "B");
        // Fails once the wait times out if the page marks B wrong or never marks it.
        waitUntil(() -> findText(page.getWindow().getDecorView(), "正确") != null);
    }

    @Test
    public void aSpeakPointVideosPointPracticeShowsItsQuestionsAndMarksAnAnswer() throws Exception {
        VideoPlayerActivity player = VideoCourseTest.firstVideoInThePlayer();
        // the catalogue counts the bank's questions on the video's point: one
        waitUntil(() -> "考点练习题(1)".contentEquals(player.videoBtnQuestion.getText()));
        tap(player.videoBtnQuestion);
        answeredRight("1/1 [A1型题] 维持细胞内外钠钾浓度差的主要机制是");
    }

    @Test
    public void theCaseCoursePlayersSpecialPracticeShowsItsQuestionsAndMarksAnAnswer() throws Exception {
        // Logs in a different user from the default one used by the first test.
        loggedIn("13300000027", "123456");
        // what VideoMenuOpener sends for "zdaljjk" (口腔执业医师's 重点案例精讲课)
        VideoMenuActivity menu = open(VideoMenuActivity.class,
                new Intent().putExtra("funName", "zdaljjk").putExtra("type", 4).putExtra("name", "重点案例精讲课"));
        tapText(menu, "案例一 牙痛的鉴别");
        VideoListActivity videos = open(VideoListActivity.class, started(VideoListActivity.class));
        tapText(videos, "深龋与牙髓炎的鉴别");
        VideoPlayerActivity player = open(VideoPlayerActivity.class, started(VideoPlayerActivity.class));
        // the bar under the player (the course's exam name) opens 专项练习题
        tapText(player, "案例专项题练习合集");
        // The header starts with 1/3, so this course's practice must load exactly three questions
        // with this one first.
        answeredRight("1/3 [A1型题] 患者，男，30岁。右下后牙冷热刺激痛2周，无自发痛，去腐后未露髓，冷测一过性敏感。最可能的诊断是");
    }
}
