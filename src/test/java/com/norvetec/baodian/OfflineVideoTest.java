/*
 * Follows a downloaded video end to end: downloadedCourse prepares the download, then the test
 * walks video management and the chapter and video lists to the offline player. The player's
 * VideoView must point at the downloaded file, and no toast may have been shown. The same video
 * list is then switched to edit mode and the video is deleted through the confirm dialog;
 * afterwards the database rows and the file must both be gone. The service controller is kept in a
 * field so the teardown can destroy it, and the teardown removes every video row still stored.
 */
package com.norvetec.baodian;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.VideoView;

import app.util.ObjectBoxProvider;

import com.fenvatec.ksbao.baselib.entity.DbVideoBean;
import com.norvetec.baodian.mvp.ui.activity.CurrencyListActivity;
import com.norvetec.baodian.mvp.ui.activity.OfflineVideoPlayActivity;
import com.norvetec.baodian.mvp.ui.activity.VideoInfoListActivity;
import com.norvetec.baodian.mvp.ui.activity.VideoManagementActivity;
import com.norvetec.baodian.mvp.ui.service.DownloadService;

import java.io.File;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static com.norvetec.baodian.MainTestSupport.findText;
import static com.norvetec.baodian.MainTestSupport.open;
import static com.norvetec.baodian.MainTestSupport.started;
import static com.norvetec.baodian.MainTestSupport.tap;
import static com.norvetec.baodian.MainTestSupport.waitUntil;
import static com.norvetec.baodian.VideoCourseTest.downloadedCourse;
import static com.norvetec.baodian.VideoCourseTest.videos;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Offline videos: a downloaded video found through video management, played from its file and
 * deleted.
 */
@RunWith(RobolectricTestRunner.class)
public class OfflineVideoTest {

    /**
     * Set from downloadedCourse; it stays null if that call throws, which the teardown checks for.
     */
    private ServiceController<DownloadService> service;

    @After
    public void stop() {
        if (service != null) {
            service.destroy();
        }
        // Removes every remaining video row, so the next test does not start with this test's
        // records.
        for (DbVideoBean video : videos()) {
            ObjectBoxProvider.getVideoBox().remove(video);
        }
    }

    @Test
    public void aDownloadedVideoIsListedPlayedOfflineAndDeleted() throws Exception {
        service = downloadedCourse();
        VideoManagementActivity management = open(VideoManagementActivity.class,
                new Intent().putExtra("tag", "AllVideo"));
        // Exactly one entry must be listed; more or fewer fails once waitUntil times out.
        waitUntil(() -> management.getAdapter().getData().size() == 1);
        VideoCourseTest.tapRow(management.getWindow().getDecorView(), "考点精讲");
        // the course's chapters, then the chapter's videos
        CurrencyListActivity levels = open(CurrencyListActivity.class, started(CurrencyListActivity.class));
        waitUntil(() -> findText(levels.getWindow().getDecorView(), "第一章 生理学") != null);
        VideoCourseTest.tapRow(levels.getWindow().getDecorView(), "第一章 生理学");
        VideoInfoListActivity list = open(VideoInfoListActivity.class, started(VideoInfoListActivity.class));
        waitUntil(() -> findText(list.getWindow().getDecorView(), "细胞的基本功能") != null);
        VideoCourseTest.tapRow(list.getWindow().getDecorView(), "细胞的基本功能");

        OfflineVideoPlayActivity player = open(OfflineVideoPlayActivity.class, started(OfflineVideoPlayActivity.class));
        // The player has no field for its VideoView, so it is found by type in the window.
        VideoView picture = (VideoView) find(player.getWindow().getDecorView(), VideoView.class);
        // The URI must end with the downloaded file's path, so playback reads the local copy.
        assertTrue(shadowOf(picture).getVideoURIString().endsWith("/download/V1001-0101.mp4"));
        assertNull(ShadowToast.getTextOfLatestToast());
        // Finishing the player leaves the held video list as the screen the rest of the test acts
        // on.
        player.finish();

        // edit, choose the video, delete it and confirm
        tap(list.binding.toolbar.toolbarRight);
        VideoCourseTest.tapRow(list.getWindow().getDecorView(), "细胞的基本功能");
        tap(list.binding.videoInfoListTvDelete);
        tap(findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
        // Two rows must remain after the delete. None of them may carry the deleted id, and none
        // of their storage directories may still hold the deleted file.
        waitUntil(() -> videos().size() == 2);
        assertTrue(videos().stream().noneMatch(v -> v.vid.equals("V1001-0101")));
        assertTrue(videos().stream().noneMatch(v -> new File(v.storageLocation + "/download/V1001-0101.mp4").exists()));
        // The list on screen must also shrink to a single entry.
        waitUntil(() -> list.adapter.getData().size() == 1);
    }

    /** The first view of the type under view, or null. */
    private static View find(View view, Class<?> type) {
        // Depth-first and including view itself; the first match in child order is returned.
        if (type.isInstance(view)) return view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }
}
