/*
 * A Robolectric test that opens the course screen with the extras the course tab sends for
 * "ExamOldAnalyze", picks its one book, expands the first chapter group and checks the video the
 * player is then given. Each next screen is taken from the activity a tap started. A second test
 * checks two function point codes against the course types they stand for.
 */
package com.norvetec.baodian;

import android.content.Intent;
import android.widget.ExpandableListView;
import android.widget.ListView;

import app.util2.StrUtil;
import com.norvetec.baodian.mvp.ui.activity.SpeakPointBookMenuActivity;
import com.norvetec.baodian.mvp.ui.activity.SpeakPointChapterMenuActivity;
import com.norvetec.baodian.mvp.ui.activity.VideoPlayerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.norvetec.baodian.MainTestSupport.loggedIn;
import static com.norvetec.baodian.MainTestSupport.open;
import static com.norvetec.baodian.MainTestSupport.opened;
import static com.norvetec.baodian.MainTestSupport.tapText;
import static com.norvetec.baodian.MainTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;

/** The course tab's 真题解析 (ExamOldAnalyze, course type 13): its book, chapters and a video played. */
@RunWith(RobolectricTestRunner.class)
public class CourseRowsTest {

    @Test
    public void pastExamAnalysisListsItsVideosAndPlaysOne() throws Exception {
        loggedIn();
        // what CourseItemClickListener sends for "ExamOldAnalyze"
        Intent course = new Intent().putExtra("name", "真题解析").putExtra("VideoFunction", "ExamOldAnalyze");
        // The intent has no component; open builds the book screen by its class and hands it these
        // extras.
        SpeakPointBookMenuActivity books = open(SpeakPointBookMenuActivity.class, course);
        ListView bookList = books.getListView();
        // The book list is loaded after the screen opens, so the test waits for exactly one book
        // before clicking it.
        waitUntil(() -> bookList.getAdapter() != null && bookList.getAdapter().getCount() == 1);
        bookList.performItemClick(bookList.getChildAt(0), 0, 0);

        // opened returns the activity the click started, built from its intent.
        SpeakPointChapterMenuActivity chapters = opened(SpeakPointChapterMenuActivity.class);
        ExpandableListView list = chapters.getListView();
        // Waits for both chapter groups before expanding the first.
        waitUntil(() -> list.getExpandableListAdapter() != null && list.getExpandableListAdapter().getGroupCount() == 2);
        list.expandGroup(0); // 2023年真题解析
        tapText(list, "基础医学综合真题解析");

        VideoPlayerActivity player = opened(VideoPlayerActivity.class);
        waitUntil(() -> player.aliVideo.getmAliyunPlayAuth() != null);
        // The player's play auth carries the video id of the chapter tapped.
        assertEquals("V1001-T1301", player.aliVideo.getmAliyunPlayAuth().getVid());
    }

    @Test
    public void functionPointCodesAreTheCourseTypesTheCourseTabOpens() {
        // the type CourseItemClickListener sends for each
        assertEquals("22", StrUtil.Companion.getFunPointCode("PerefineTest"));
        assertEquals("18", StrUtil.Companion.getFunPointCode("PointExam"));
    }
}
