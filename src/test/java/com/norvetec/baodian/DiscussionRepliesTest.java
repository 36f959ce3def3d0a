/*
 * Checks the discussion-reply messages, from the message menu through the reply list to their read
 * state on the server. replies opens the reply screen from the menu, waits for its two rows and
 * lays the list out by hand so that view holders exist; row reads one laid-out row. The test opens
 * one reply, marks the other read through the edit bar, and then polls fresh menus until the
 * server no longer reports unread replies.
 */
package com.norvetec.baodian;

import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.norvetec.baodian.mvp.ui.activity.AnswerPageActivity;
import com.norvetec.baodian.mvp.ui.activity.MyMessageFeedBackActivity;
import com.norvetec.baodian.mvp.ui.activity.TaoLunActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.norvetec.baodian.MainTestSupport.findText;
import static com.norvetec.baodian.MainTestSupport.loggedIn;
import static com.norvetec.baodian.MainTestSupport.messageDot;
import static com.norvetec.baodian.MainTestSupport.messageMenu;
import static com.norvetec.baodian.MainTestSupport.open;
import static com.norvetec.baodian.MainTestSupport.started;
import static com.norvetec.baodian.MainTestSupport.tap;
import static com.norvetec.baodian.MainTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Other users' replies to the user's discussion posts under 我的消息 -> 讨论回复 (TaoLunActivity):
 * listed from the backend stand-in, one opened (its question on the answer page), another marked
 * read with the edit bar's 标为已读; listed again, both show read and the menu's red dot is gone.
 */
@RunWith(RobolectricTestRunner.class)
public class DiscussionRepliesTest {

    /**
     * Full text of the newest reply, which is expected as the first row.
     */
    private static final String NEWEST = "我的讨论收到了陈老师的回复:嘌呤分解的终产物是尿酸，嘧啶才分解成β-丙氨酸等。";

    /** 讨论回复 tapped in the menu, its replies listed and laid out. */
    private static RecyclerView replies(MyMessageFeedBackActivity messages) throws Exception {
        // Clicks menu position 2 directly, with no row view; it is the same index that messageDot
        // reads for this entry.
        messages.myMessage.performItemClick(null, 2, 2);
        shadowOf(Looper.getMainLooper()).idle();
        TaoLunActivity screen = open(TaoLunActivity.class, started(TaoLunActivity.class));
        RecyclerView list = screen.myVideoList;
        waitUntil(() -> list.getAdapter().getItemCount() == 2);
        // A manual measure and layout at 1000 by 2000 pixels creates the view holders the rows are
        // read from. Without it findViewHolderForAdapterPosition has no holders, and row would
        // throw.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        return list;
    }

    private static View row(RecyclerView list, int position) {
        // Returns the row's view, or throws a NullPointerException when the position has not been
        // laid out; both rows fit in the laid-out height.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void repliesAreListedOpenedAndMarkedRead() throws Exception {
        loggedIn();
        MyMessageFeedBackActivity messages = messageMenu();
        assertEquals(View.VISIBLE, messageDot(messages, 2));

        RecyclerView list = replies(messages);
        assertNotNull(findText(row(list, 0), NEWEST));
        assertNotNull(findText(row(list, 0), "未读"));
        assertNotNull(findText(row(list, 1), "未读"));

        // a reply opened: read on the server, its question on the answer page
        row(list, 0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The answer page is started with the extra Avtivity set to XZTL, which is how opening a
        // reply shows up in the started intent.
        assertEquals("XZTL", started(AnswerPageActivity.class).getStringExtra("Avtivity"));

        // the other one checked in the edit bar and marked read
        TaoLunActivity screen = (TaoLunActivity) list.getContext();
        // The edit bar's toggle is tapped before row 1 is clicked, so the click checks that row
        // rather than opening it.
        tap(screen.setQuanXuan);
        row(list, 1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        tap(screen.yidu);
        // The edit bar hides once marking is done, and the test takes that as the server call
        // having returned.
        waitUntil(() -> screen.quanda.getVisibility() == View.GONE);

        // listed again from the server: both read, no red dot on 讨论回复
        int dot = View.VISIBLE;
        // Polls up to 20 times, 100 ms apart (about 2 seconds in all). The menu is rebuilt each
        // time because the dot is read when the menu loads, and the loop stops as soon as the dot
        // is hidden.
        for (int i = 0; i < 20 && dot == View.VISIBLE; i++) {
            Thread.sleep(100);
            messages = messageMenu();
            dot = messageDot(messages, 2);
        }
        assertEquals(View.GONE, dot);
        RecyclerView again = replies(messages);
        assertNotNull(findText(row(again, 0), "已读"));
        assertNotNull(findText(row(again, 1), "已读"));
    }
}
