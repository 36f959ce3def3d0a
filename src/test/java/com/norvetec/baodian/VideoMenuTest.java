/*
 * Robolectric test that follows the 易错精讲 course from its chapter menu to a chapter's video list
 * and the player, then reopens the menu to check that only the first chapter is marked as watched
 * last. Navigation taps visible text and opens the activity each tap recorded. Recorded service
 * starts are not run on their own, so the test runs MainService's starts itself before reopening
 * the menu, which is what lets the mark appear.
 */
package com.norvetec.baodian;

import android.app.Application;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.norvetec.baodian.entity.VideoMenuCommonData;
import com.norvetec.baodian.mvp.ui.activity.VideoListActivity;
import com.norvetec.baodian.mvp.ui.activity.VideoMenuActivity;
import com.norvetec.baodian.mvp.ui.activity.VideoPlayerActivity;
import com.norvetec.baodian.mvp.ui.service.MainService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.norvetec.baodian.MainTestSupport.loggedIn;
import static com.norvetec.baodian.MainTestSupport.open;
import static com.norvetec.baodian.MainTestSupport.started;
import static com.norvetec.baodian.MainTestSupport.tapText;
import static com.norvetec.baodian.MainTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The Course tab's 错题精讲 (SpeakError): the video menu of its chapters, a chapter's videos and the
 * player, and the menu's mark on the video watched last.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoMenuTest {

    @Test
    public void theMistakeCourseMenuOpensAChaptersVideosAndMarksTheOneWatchedLast() throws Exception {
        loggedIn();
        // what CourseItemClickListener sends for "SpeakError"
        Intent course = new Intent().putExtra("funName", "SpeakError").putExtra("type", 1).putExtra("name", "易错精讲");
        VideoMenuActivity menu = open(VideoMenuActivity.class, course);
        // Tapping the first chapter's title opens its video list.
        tapText(menu.getWindow().getDecorView(), "易错考点一 心血管系统");
        VideoListActivity videoList = open(VideoListActivity.class, started(VideoListActivity.class));
        tapText(videoList.getWindow().getDecorView(), "心力衰竭的分级");
        VideoPlayerActivity player = open(VideoPlayerActivity.class, started(VideoPlayerActivity.class));
        waitUntil(() -> player.aliVideo.getmAliyunPlayAuth() != null);
        // The authorisation is set only after an asynchronous request; its vid must be V1001-E101,
        // the video tapped.
        assertEquals("V1001-E101", player.aliVideo.getmAliyunPlayAuth().getVid());

        // the player records the video it plays (MainService); the menu opened again marks its chapter
        Intent record;
        // Drains every recorded service start and runs only those for MainService.
        while ((record = shadowOf((Application) ApplicationProvider.getApplicationContext()).getNextStartedService()) != null) {
            if (MainService.class.getName().equals(record.getComponent().getClassName())) {
                Robolectric.buildService(MainService.class, record).create().startCommand(0, 1);
            }
        }
        open(VideoMenuActivity.class, course);
        // The reopened menu publishes its rows through the VideoMenuCommonData singleton; the null
        // checks run in order, bean, then list, then the first row's mark, which must be true.
        waitUntil(() -> VideoMenuCommonData.getInstance().getVideoMenuDataUiBean() != null
                && VideoMenuCommonData.getInstance().getVideoMenuDataUiBean().getMenuList().getValue() != null
                && VideoMenuCommonData.getInstance().getVideoMenuDataUiBean().getMenuList().getValue().get(0).getPreTag().get());
        // Only the watched chapter is marked: row 1 must stay false.
        assertTrue(!VideoMenuCommonData.getInstance().getVideoMenuDataUiBean().getMenuList().getValue().get(1).getPreTag().get());
    }
}
