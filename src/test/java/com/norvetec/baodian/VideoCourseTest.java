package com.norvetec.baodian;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.database.DataSetObserver;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ListView;

import androidx.test.core.app.ApplicationProvider;

import app.util.ACache;

import app.util.ObjectBoxProvider;
import app.presenter.VideoPresenter;

import com.blankj.utilcode.util.SPStaticUtils;
import com.fenvatec.ksbao.baselib.entity.DbVideoBean;
import com.norvetec.baodian.mvp.ui.activity.MainActivity;
import com.norvetec.baodian.mvp.ui.activity.SpeakPointBookMenuActivity;
import com.norvetec.baodian.mvp.ui.activity.SpeakPointChapterMenuActivity;
import com.norvetec.baodian.mvp.ui.activity.VideoManagementActivity;
import com.norvetec.baodian.mvp.ui.activity.VideoPlayerActivity;
import com.norvetec.baodian.mvp.ui.service.DownloadService;
import com.norvetec.baodian.mvp.ui.service.MainService;

import java.io.File;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import static com.norvetec.baodian.MainTestSupport.findText;
import static com.norvetec.baodian.MainTestSupport.loggedIn;
import static com.norvetec.baodian.MainTestSupport.open;
import static com.norvetec.baodian.MainTestSupport.tap;
import static com.norvetec.baodian.MainTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The Course tab's 考点精讲: its book and chapter menus, a chapter's video in the player, and the
 * player's error report on the video.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoCourseTest {

    @After
    public void emptyStores() {
        SPStaticUtils.clear();
        ACache.getInstance().clear();
        for (DbVideoBean video : videos()) {
            ObjectBoxProvider.getVideoBox().remove(video);
        }
        // the next test's app opens a store of its own, as a new process does
        ObjectBoxProvider.videoBox = null;
    }

    static List<DbVideoBean> videos() {
        return ObjectBoxProvider.getVideoBox().query().build().find();
    }

    private static Intent nextStarted() {
        return shadowOf((Application) ApplicationProvider.getApplicationContext()).getNextStartedActivity();
    }

    /** The chapter menu of the course's one book, as the Course tab and the book menu open it. */
    static SpeakPointChapterMenuActivity chapterMenu() throws Exception {
        loggedIn();
        // what CourseItemClickListener sends for "SpeakPoint"
        Intent course = new Intent().putExtra("name", "考点精讲").putExtra("VideoFunction", "SpeakPoint");
        SpeakPointBookMenuActivity books = open(SpeakPointBookMenuActivity.class, course);
        ListView bookList = books.getListView();
        waitUntil(() -> bookList.getAdapter() != null && bookList.getAdapter().getCount() == 1);
        bookList.performItemClick(bookList.getChildAt(0), 0, 0);
        Intent next = nextStarted();
        assertEquals(SpeakPointChapterMenuActivity.class.getName(), next.getComponent().getClassName());

        SpeakPointChapterMenuActivity chapters = open(SpeakPointChapterMenuActivity.class, next);
        ExpandableListView list = chapters.getListView();
        waitUntil(() -> list.getExpandableListAdapter() != null && list.getExpandableListAdapter().getGroupCount() == 2);
        return chapters;
    }

    /** Taps the row showing text, as a finger lands on its nearest clickable parent. */
    static void tapRow(View root, String text) {
        View row = findText(root, text);
        while (!row.isClickable()) {
            row = (View) row.getParent();
        }
        tap(row);
    }

    static VideoPlayerActivity firstVideoInThePlayer() throws Exception {
        SpeakPointChapterMenuActivity chapters = chapterMenu();
        chapters.getListView().expandGroup(0);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        tapRow(chapters.getListView(), "细胞的基本功能");
        Intent play = nextStarted();
        assertEquals(VideoPlayerActivity.class.getName(), play.getComponent().getClassName());
        assertEquals("SpeakPoint", play.getStringExtra("VideoFunction"));
        return open(VideoPlayerActivity.class, play);
    }

    @Test
    public void aChapterVideoPlaysWithTheAuthorizationOfItsPlayUrl() throws Exception {
        VideoPlayerActivity player = firstVideoInThePlayer();
        // /api/video_play_url answers the first video's code; the player is given it to play
        waitUntil(() -> player.aliVideo.getmAliyunPlayAuth() != null);
        assertEquals("V1001-0101", player.aliVideo.getmAliyunPlayAuth().getVid());
        assertEquals("V1001-0101", player.currentVid);
    }

    @Test
    public void anEmptyVideoReportIsNotSentAndAFilledOneIsThanked() throws Exception {
        VideoPlayerActivity player = firstVideoInThePlayer();
        waitUntil(() -> player.aliVideo.getmAliyunPlayAuth() != null);

        // neither a kind of error nor a description: nothing is sent
        tap(player.fankuiSubmit);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertNull(ShadowToast.getTextOfLatestToast());

        tap(player.fankuiTv1);
        player.fankuiEt.setText("画面卡顿");
        tap(player.fankuiSubmit);
        waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("感谢您的反馈，我们会尽快\n核实并给您答复", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aDownloadWithoutTheStoragePermissionSaysItFailed() throws Exception {
        VideoPlayerActivity player = firstVideoInThePlayer();
        waitUntil(() -> player.aliVideo.getmAliyunPlayAuth() != null);
        // the storage permission not given: the player's 下载, 继续 on mobile data
        tap(findText(player.aliVideo, "下载"));
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        if (findText(dialog, "继续") != null) {
            tap(findText(dialog, "继续"));
        }
        waitUntil(() -> findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定") != null);
        View failed = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertNotNull(findText(failed, player.getString(R.string.video_play_download_fail)));
        assertTrue(videos().isEmpty());
    }

    @Test
    public void theBookMenuReturnedToListsItsBookAgainMarkedAsTheOnePlayedLast() throws Exception {
        loggedIn();
        ActivityController<SpeakPointBookMenuActivity> books = Robolectric.buildActivity(SpeakPointBookMenuActivity.class,
                new Intent().putExtra("name", "考点精讲").putExtra("VideoFunction", "SpeakPoint")).setup();
        ListView bookList = books.get().getListView();
        waitUntil(() -> bookList.getAdapter() != null && bookList.getAdapter().getCount() == 1);
        books.pause().stop();

        // a video of the book played, the player records it (MainService, which logs the answer)
        VideoPlayerActivity player = firstVideoInThePlayer();
        waitUntil(() -> player.aliVideo.getmAliyunPlayAuth() != null);
        Intent record;
        while ((record = shadowOf((Application) ApplicationProvider.getApplicationContext()).getNextStartedService()) != null) {
            if (MainService.class.getName().equals(record.getComponent().getClassName())) {
                Robolectric.buildService(MainService.class, record).create().startCommand(0, 1);
            }
        }
        waitUntil(() -> ShadowLog.getLogs().stream().anyMatch(log -> log.msg.startsWith("video--")));

        // back on the book menu: it restarts, reloads and lists its book again, marked
        AtomicBoolean reloaded = new AtomicBoolean();
        bookList.getAdapter().registerDataSetObserver(new DataSetObserver() {
            @Override
            public void onChanged() {
                reloaded.set(true);
            }
        });
        books.restart().resume();
        waitUntil(reloaded::get);
        assertEquals(1, bookList.getAdapter().getCount());
        assertTrue(books.get().presenter.bookList.get(0).isPre());
    }

    @Test
    public void aBatchWithNoVideoToDownloadGivesAnEmptyList() throws Exception {
        // no video 99 in the course: /api/video/batch/download answers 201 without data
        assertTrue(new VideoPresenter(chapterMenu()).getVideoLevels("99", "SpeakPoint").blockingFirst().isEmpty());
    }

    /**
     * Batch downloads the course's three videos and lets the download service download them; gives
     * the service.
     */
    static ServiceController<DownloadService> downloadedCourse() throws Exception {
        chosenForDownload();
        // the service started with the main screen downloads what waits
        ServiceController<DownloadService> service = Robolectric.buildService(DownloadService.class).create().startCommand(0, 1);
        waitUntil(() -> videos().stream().allMatch(v -> v.downloadState == 5));
        return service;
    }

    /** Batch downloads the course's three videos, which wait for the download service. */
    private static void chosenForDownload() throws Exception {
        // the storage permission the start asked for was given
        shadowOf((Application) ApplicationProvider.getApplicationContext())
                .grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        SpeakPointChapterMenuActivity chapters = chapterMenu();
        tap(chapters.getTitleRight());
        assertEquals("取消", chapters.getTitleRight().getText().toString());
        tap(findText(chapters.getWindow().getDecorView(), "全选"));
        tap(findText(chapters.getWindow().getDecorView(), "下载"));
        // /api/video/batch/download answers the three videos of the course's two chapters
        waitUntil(() -> videos().size() == 3);
        DbVideoBean first = videos().get(0);
        assertEquals("V1001-0101", first.vid);
        // three at a time download at once (state 2)
        assertEquals(2, first.downloadState);
    }

    @Test
    public void theMainScreenClosedPausesTheDownloadsUnderWay() throws Exception {
        chosenForDownload();
        Robolectric.buildActivity(MainActivity.class).setup().destroy();
        // the three under way (state 2) are marked paused (state 3)
        assertTrue(videos().stream().allMatch(v -> v.downloadState == 3));
    }

    @Test
    public void batchDownloadRecordsTheChosenVideosWhichTheServiceDownloadsAndTheManagementLists() throws Exception {
        downloadedCourse();
        VideoManagementActivity management = open(VideoManagementActivity.class,
                new Intent().putExtra("tag", "AllVideo"));
        // one row for the course, its three videos downloaded
        waitUntil(() -> management.getAdapter().getData().size() == 1);
        assertEquals("考点精讲", management.getAdapter().getData().get(0).getCurrentName());
        assertEquals("已下载3个视频", management.getAdapter().getData().get(0).getLabel());
        for (DbVideoBean video : videos()) {
            assertTrue(new File(video.storageLocation + "/download/" + video.vid + ".mp4").isFile());
        }
    }
}
