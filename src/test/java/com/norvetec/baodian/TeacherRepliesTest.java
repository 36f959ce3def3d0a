/*
 * Robolectric tests check the question-feedback screen and the screens reached from it.
 * questionFeedback taps the first menu row and opens TheQuestionActivity. The tests then reach the
 * tab fragments through the presenter or the fragment manager, lay out lists by hand, and follow
 * started intents through MainTestSupport.started. One test swaps the presenter's model for a
 * subclass whose requests fail with ConnectException, and records uncaught exceptions to show that
 * failure does not crash the screen. Polling through waitUntil, a retry loop or settle covers
 * results that arrive off the main thread.
 */
package com.norvetec.baodian;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.norvetec.baodian.entity.FeedTalkListBean;
import com.norvetec.baodian.entity.TeacherTalkBean;
import com.norvetec.baodian.mvp.ui.activity.AnswerFeedBackActivity;
import com.norvetec.baodian.mvp.ui.activity.AnswerPageActivity;
import com.norvetec.baodian.mvp.ui.activity.FeedBackListActivity;
import com.norvetec.baodian.mvp.ui.activity.MyMessageFeedBackActivity;
import com.norvetec.baodian.mvp.ui.activity.TeacherStudentListActivity;
import com.norvetec.baodian.mvp.ui.activity.TheQuestionActivity;
import com.norvetec.baodian.mvp.ui.fragment.feedbackfragment.IsTeacherAnswerFragment;
import com.norvetec.baodian.mvp.ui.fragment.feedbackfragment.NotalkAnswerFragment;

import app.presenter.TeacherFeedbackPresenter;
import app.study.adapter.FeedTalkAdapter;

import io.reactivex.Observable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.net.ConnectException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import static com.norvetec.baodian.MainTestSupport.findText;
import static com.norvetec.baodian.MainTestSupport.loggedIn;
import static com.norvetec.baodian.MainTestSupport.messageDot;
import static com.norvetec.baodian.MainTestSupport.messageMenu;
import static com.norvetec.baodian.MainTestSupport.open;
import static com.norvetec.baodian.MainTestSupport.started;
import static com.norvetec.baodian.MainTestSupport.tap;
import static com.norvetec.baodian.MainTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * The teachers' replies to the user's error reports under 我的消息 -> 试题反馈 (TheQuestionActivity
 * with its 未回复/已回复 tabs), a reply's thread (FeedBackListActivity) with the reported question and
 * the follow-up report form, and the menu's red dot that reading a reply clears, against the
 * backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class TeacherRepliesTest {

    /**
     * The reply text expected both in the replied list's row and in the thread.
     */
    private static final String REPLY = "是的，正常成人（包括老年人）安静时心率为60～100次/分，本题答案B无误。";

    /** 试题反馈 tapped in the menu: the question feedback screen with its two tabs. */
    private static TheQuestionActivity questionFeedback(MyMessageFeedBackActivity messages) throws Exception {
        // Position 0 of the menu is 试题反馈. No row view is needed, since the listener works from the
        // position.
        messages.myMessage.performItemClick(null, 0, 0);
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = started(TheQuestionActivity.class);
        // The extra tells the screen to show question feedback.
        assertEquals("Test_Questions", intent.getStringExtra("STATUS_MESSAGE"));
        TheQuestionActivity screen = open(TheQuestionActivity.class, intent);
        // Both tabs exist only after the screen's data has loaded.
        waitUntil(() -> screen.answerTab.getTabCount() == 2);
        return screen;
    }

    @Test
    public void aTeacherReplyOpensItsThreadAndIsMarkedRead() throws Exception {
        loggedIn();
        MyMessageFeedBackActivity messages = messageMenu();
        // Before the reply is read, the 试题反馈 row shows its red dot.
        assertEquals(View.VISIBLE, messageDot(messages, 0));

        TheQuestionActivity screen = questionFeedback(messages);
        // The 已回复 tab title carries the count of replies, here 2.
        assertEquals("已回复(2)", screen.answerTab.getTabAt(1).getText().toString());
        screen.answerPager.setCurrentItem(1);
        // The fragments are reached through the presenter's list, where index 1 is the replied
        // tab.
        IsTeacherAnswerFragment replied = (IsTeacherAnswerFragment) screen.presenter.fragments.get(1);
        waitUntil(() -> replied.recyclerView != null && replied.recyclerView.getAdapter() != null
                && replied.recyclerView.getAdapter().getItemCount() == 2);
        RecyclerView list = replied.recyclerView;
        // Nothing draws in the test, so the list is measured and laid out by hand. Without layout,
        // it creates no view holders and findViewHolderForAdapterPosition returns null.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        View first = list.findViewHolderForAdapterPosition(0).itemView;
        assertNotNull(findText(first, REPLY));
        first.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        FeedBackListActivity thread = open(FeedBackListActivity.class, started(FeedBackListActivity.class));
        waitUntil(() -> thread.feedListView.getAdapter() != null);
        assertEquals(2, thread.feedListView.getAdapter().getCount());
        // The row at position 1 of the thread's two rows holds the teacher's reply.
        View reply = thread.feedListView.getAdapter().getView(1, null, thread.feedListView);
        assertNotNull(findText(reply, REPLY));

        // 查看答案 opens the reported question on the answer page, 回复 the report form on it
        tap(thread.intentLookAnswer);
        // 查看答案 starts the answer page for the reported question, whose text includes the
        // heart-rate range.
        AnswerPageActivity question = open(AnswerPageActivity.class, started(AnswerPageActivity.class));
        waitUntil(() -> findText(question.getWindow().getDecorView(), "60～100次/分") != null);
        tap(thread.talkButton);
        // 回复 starts the report form, which shows the same question.
        AnswerFeedBackActivity report = open(AnswerFeedBackActivity.class, started(AnswerFeedBackActivity.class));
        assertNotNull(findText(report.getWindow().getDecorView(), "60～100次/分"));

        // back in 我的消息 (opened again, as onStart reloads it), the reply read: no red dot on 试题反馈
        int dot = View.VISIBLE;
        // Up to 20 checks, 100 ms apart, give the read mark about 2 s to reach the server. The
        // loop stops at the first check without the dot.
        for (int i = 0; i < 20 && dot == View.VISIBLE; i++) {
            Thread.sleep(100);
            dot = messageDot(messageMenu(), 0);
        }
        // The dot disappears once the reply has been read.
        assertEquals(View.GONE, dot);
    }

    @Test
    public void theFeedbackTabsComeBackWhenTheSystemRecreatesTheScreen() throws Exception {
        loggedIn();
        Intent intent = new Intent(androidx.test.core.app.ApplicationProvider.getApplicationContext(), TheQuestionActivity.class);
        intent.putExtra("STATUS_MESSAGE", "Test_Questions");
        // A controller is kept instead of the activity so that the screen can be recreated later.
        ActivityController<TheQuestionActivity> screen = Robolectric.buildActivity(TheQuestionActivity.class, intent).setup();
        waitUntil(() -> screen.get().answerTab.getTabCount() == 2);
        screen.get().answerPager.setCurrentItem(1);
        // The replied tab is selected before recreation, so the restored screen has both tabs'
        // fragments to rebuild.
        shadowOf(Looper.getMainLooper()).idle();

        screen.recreate(); // as after a rotation: the tabs' fragments are rebuilt by the system
        // After recreation, the restored fragments are reached through the support fragment
        // manager, where index 1 is the replied tab and index 0 the unreplied one.
        IsTeacherAnswerFragment replied = (IsTeacherAnswerFragment) screen.get().getSupportFragmentManager().getFragments().get(1);
        waitUntil(() -> replied.recyclerView.getAdapter() != null && replied.recyclerView.getAdapter().getItemCount() == 2);
        NotalkAnswerFragment unreplied = (NotalkAnswerFragment) screen.get().getSupportFragmentManager().getFragments().get(0);
        // The unreplied tab is empty for this user, so it shows its no-data text.
        waitUntil(() -> "暂时没有试题反馈数据~".contentEquals(unreplied.emptyTextView.getText()));
    }

    @Test
    public void aThreadShowsTheReportsTypeOnceBeforeItsText() {
        // A plain activity is enough as the context for building the adapter's rows.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FeedTalkListBean.DataBean.RowsBean.ReplyListBean report = new FeedTalkListBean.DataBean.RowsBean.ReplyListBean();
        report.setFeedbacks("答案有误");
        report.setFeedbackContent("老年人安静时的心率是否也在这个范围？");
        // getView with no recycled view inflates a new row for the single report.
        View row = new FeedTalkAdapter(activity, Collections.singletonList(report), 0, 0, 0)
                .getView(0, null, new FrameLayout(activity));
        // The row text is the type followed directly by the content. The type appears once, with
        // no separator.
        assertNotNull(findText(row, "答案有误老年人安静时的心率是否也在这个范围？"));
    }

    @Test
    public void aUserWithoutRepliesSeesTheEmptyRepliedTab() throws Exception {
        // This account has no replies, so the count, the dot and the list all come out empty.
        loggedIn("10000000000", "123456");
        MyMessageFeedBackActivity messages = messageMenu();
        assertEquals(View.GONE, messageDot(messages, 0));

        TheQuestionActivity screen = questionFeedback(messages);
        assertEquals("已回复(0)", screen.answerTab.getTabAt(1).getText().toString());
        IsTeacherAnswerFragment replied = (IsTeacherAnswerFragment) screen.presenter.fragments.get(1);
        // The fragment is fetched before the tab is selected. The selection then makes it load.
        screen.answerPager.setCurrentItem(1);
        waitUntil(() -> replied.emptyTextView != null
                && "暂时没有试题反馈数据~".contentEquals(replied.emptyTextView.getText()));
        // When empty, the tab shows the no-data layout and hides the list.
        assertEquals(View.VISIBLE, replied.noDataLayout.getVisibility());
        assertEquals(View.GONE, replied.recyclerView.getVisibility());
    }

    /** The report thread's requests failing as they do without a network; with talk the reports request answers it. */
    private static TeacherFeedbackPresenter failing(Activity activity, TeacherTalkBean talk) {
        // The anonymous subclass overrides only the two requests. getTeacherTalk fails when talk
        // is null and otherwise emits it, while getTeacherFeedbackList always fails.
        return new TeacherFeedbackPresenter(activity) {
            @Override
            public Observable<TeacherTalkBean> getTeacherTalk() {
                return talk == null ? Observable.error(new ConnectException("Failed to connect")) : Observable.just(talk);
            }

            @Override
            public Observable<FeedTalkListBean> getTeacherFeedbackList(Map<String, Object> params) {
                return Observable.error(new ConnectException("Failed to connect"));
            }
        };
    }

    private static void settle() throws InterruptedException {
        // Twenty rounds of a 100 ms sleep plus an idle give background results about 2 s to reach
        // the main looper and run.
        for (int i = 0; i < 20; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void aFailedRequestOfTheReportThreadClosesItsLoadingWithoutACrash() throws Exception {
        loggedIn();
        List<Throwable> crashes = new ArrayList<>();
        // The current handler is saved so that the finally block can restore it. Meanwhile every
        // uncaught error is collected instead of ending the test.
        Thread.UncaughtExceptionHandler handler = Thread.currentThread().getUncaughtExceptionHandler();
        Thread.currentThread().setUncaughtExceptionHandler((t, e) -> crashes.add(e));
        try {
            // Only create runs here, so the model is swapped before start and resume send the
            // requests.
            ActivityController<TeacherStudentListActivity> thread = Robolectric.buildActivity(TeacherStudentListActivity.class).create();
            thread.get().presenter.model = failing(thread.get(), null);
            thread.start().resume(); // the question's reports fail
            settle();
            // The loading dialog must be closed even though the request failed.
            assertFalse(ShadowDialog.getLatestDialog().isShowing());

            TeacherTalkBean.DataBean report = new TeacherTalkBean.DataBean();
            // The report carries an id, so the next resume can go on to request its conversation.
            report.setErrorTestFeedbackID(9001);
            TeacherTalkBean talk = new TeacherTalkBean();
            talk.setData(Collections.singletonList(report));
            thread.get().presenter.model = failing(thread.get(), talk);
            // Pausing and resuming sends the requests again, now through the model that answers
            // the reports.
            thread.pause().resume(); // the reports answer, their conversation fails
            settle();
            // Comparing with an empty list makes a failure print the collected throwables.
            assertEquals(new ArrayList<Throwable>(), crashes);
        } finally {
            Thread.currentThread().setUncaughtExceptionHandler(handler);
        }
    }
}
