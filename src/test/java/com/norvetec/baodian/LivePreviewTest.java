/*
 * Robolectric tests of the live-class popup that MainActivity shows after login, its button into
 * LiveListActivity, the loading dialog closing when the room list request fails, and the popup
 * appearing only once. Each test logs in, builds activities with Robolectric and polls with
 * waitUntil until the asynchronous loading has reached the views. Popups are found through
 * ShadowDialog and told apart from other dialogs by holding the live_tv_name view. emptyStores
 * wipes both the SPStaticUtils preferences and the ACache store after every test, so a login or
 * cached response cannot carry into the next one.
 */
package com.norvetec.baodian;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import app.live.presenter.LiveListPresenter;
import app.live.repository.LiveRepository;
import app.util.ACache;

import com.blankj.utilcode.util.SPStaticUtils;
import com.norvetec.baodian.dbylive.mvp.view.ui.activity.LiveListActivity;
import com.norvetec.baodian.entity.LiveListShowBean;
import com.norvetec.baodian.mvp.ui.activity.MainActivity;

import io.reactivex.Observable;

import java.net.ConnectException;
import java.time.Duration;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static com.norvetec.baodian.MainTestSupport.loggedIn;
import static com.norvetec.baodian.MainTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** The main screen's 直播预告 popup of the subject's coming live class, and its 去看看 to the live room list. */
@RunWith(RobolectricTestRunner.class)
public class LivePreviewTest {

    @After
    public void emptyStores() {
        SPStaticUtils.clear();
        ACache.getInstance().clear();
    }

    /**
     * findViewById gives null when the dialog's content lacks the id; the caller first waits for
     * live_tv_name, so the popup's layout is inflated before any lookup.
     */
    private static TextView text(AlertDialog dialog, int id) {
        return dialog.findViewById(id);
    }

    @Test
    public void thePopupShowsTheComingLiveClassAndOpensTheLiveRoomList() throws Exception {
        loggedIn();
        Robolectric.buildActivity(MainActivity.class).setup();
        // the soonest live class of the subject (/api/liveclass/getLiveClass, .../getLiveClassWillSubject)
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.live_tv_name) != null);
        // The wait just above proved the latest dialog is an AlertDialog, so this cast holds.
        AlertDialog popup = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("生理学考点串讲", text(popup, R.id.live_tv_name).getText().toString());

        text(popup, R.id.live_btn_submit).performClick();
        // Robolectric only records the intent the click started and does not launch it, so the
        // test builds LiveListActivity from that intent itself below.
        Intent next = shadowOf((Application) ApplicationProvider.getApplicationContext()).getNextStartedActivity();
        assertEquals(LiveListActivity.class.getName(), next.getComponent().getClassName());
        // the live room list fills from the classes, their coming lessons and all lessons
        LiveListActivity live = Robolectric.buildActivity(LiveListActivity.class, next).setup().get();
        waitUntil(() -> "生理学考点串讲".contentEquals(live.liveName.getText()));
        assertEquals("QQ群号： 20701", live.liveQQgroupNumber.getText().toString());
    }

    @Test
    public void aFailedRoomListRequestClosesTheLoading() throws Exception {
        loggedIn();
        LiveListActivity live = Robolectric.buildActivity(LiveListActivity.class).setup().get();
        waitUntil(() -> "生理学考点串讲".contentEquals(live.liveName.getText()));
        // Puts up the loading dialog; it becomes ShadowDialog's latest, which the final assertion
        // expects the error path to have dismissed.
        live.showLoading2();
        // the room list request failing as it does without a network
        LiveListPresenter presenter = new LiveListPresenter(live);
        // Swapping the repository before loadLiveList makes the room query emit ConnectException
        // at once, the way it fails with no network.
        presenter.repository = new LiveRepository(live) {
            @Override
            public Observable<LiveListShowBean> queryLiveRoom(Map<String, Object> requestDataMap) {
                return Observable.error(new ConnectException("Failed to connect"));
            }
        };
        presenter.loadLiveList();
        // Runs everything queued on the main looper, so the error callback has run before the
        // dialog is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void thePopupShowsOnce() throws Exception {
        loggedIn();
        Robolectric.buildActivity(MainActivity.class).setup();
        waitUntil(() -> livePopups() > 0);
        // Moves the looper's clock two seconds on, letting any delayed second show happen before
        // counting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(1, livePopups());
    }

    private static long livePopups() {
        // getShownDialogs also keeps dismissed dialogs, so only those still showing and holding
        // live_tv_name are counted as live popups.
        return ShadowDialog.getShownDialogs().stream()
                .filter(d -> d.isShowing() && d.findViewById(R.id.live_tv_name) != null).count();
    }
}
