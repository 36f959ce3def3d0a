/*
 * Enters the live room from the live room list and checks what the room shows and sends.
 * liveList() logs in, opens LiveListActivity and waits for its class name. A tap on lookLive
 * records the start of LiveRoomShow, which entered() opens and waits on until its loading view is
 * gone. Tests then check the online count, slide mode and strokes, a sent chat message, a raised
 * hand, an empty message, a room the service refuses and a lesson not yet begun. Shared
 * preferences and ACache are emptied after each test.
 */
package com.norvetec.baodian;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import androidx.test.core.app.ApplicationProvider;

import app.util.ACache;

import com.blankj.utilcode.util.SPStaticUtils;
import com.lanberio.widget.LivePlayerView;
import com.norvetec.baodian.dbylive.mvp.bean.LiveInfo;
import com.norvetec.baodian.dbylive.mvp.view.ui.activity.LiveListActivity;
import com.norvetec.baodian.dbylive.mvp.view.ui.activity.LiveRoomShow;

import live.room.input.MessageInputDialog;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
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

/** The live room list's 进入直播 into the live room: the room's slide, strokes and chat. */
@RunWith(RobolectricTestRunner.class)
public class LiveRoomTest {

    @After
    public void emptyStores() {
        SPStaticUtils.clear();
        ACache.getInstance().clear();
    }

    private static Application app() {
        return ApplicationProvider.getApplicationContext();
    }

    private static LiveListActivity liveList() throws Exception {
        loggedIn();
        LiveListActivity list = open(LiveListActivity.class, new Intent(app(), LiveListActivity.class));
        waitUntil(() -> "生理学考点串讲".contentEquals(list.liveName.getText()));
        return list;
    }

    private static LiveRoomShow entered(Intent intent) throws Exception {
        // Checks the recorded start's class first, so a wrong screen fails here instead of being
        // opened as LiveRoomShow.
        assertEquals(LiveRoomShow.class.getName(), intent.getComponent().getClassName());
        LiveRoomShow room = open(LiveRoomShow.class, intent);
        // Every check after this relies on the room being past its loading view.
        waitUntil(() -> room.findViewById(R.id.live_loading).getVisibility() == View.GONE);
        return room;
    }

    @Test
    public void theRoomShowsTheTeachersSlideAndStrokesAndASentMessage() throws Exception {
        tap(liveList().lookLive);
        LiveRoomShow room = entered(shadowOf(app()).getNextStartedActivity());

        // the room as the live service hands it: one in it, the lesson's slide with two red strokes
        waitUntil(() -> findText(room.getWindow().getDecorView(), "直播间(1人在线)") != null);
        LivePlayerView player = room.findViewById(R.id.live_player);
        // pptMode is polled because the slide is shown only once the room data has arrived.
        waitUntil(() -> player.pptMode);
        // The draw manager keys its stroke queues by colour, and two red strokes are expected.
        assertEquals(2, player.nativeView.getmPPTDrawView().drawManager.drawQueues.get(Color.RED).size());

        tap(room.findViewById(R.id.live_input));
        // Tapping the input box shows MessageInputDialog as the latest dialog.
        Dialog input = ShadowDialog.getLatestDialog();
        assertTrue(input instanceof MessageInputDialog && input.isShowing());
        ((EditText) input.findViewById(R.id.inputMsg)).setText("老师好");
        tap(input.findViewById(R.id.sendMsg));
        waitUntil(() -> room.chatAdapter.getCount() == 1);
        ListView chat = room.findViewById(R.id.chat_list);
        // getView with a null convertView builds a fresh row, and the sent text is searched in
        // that row.
        assertNotNull(findText(room.chatAdapter.getView(0, null, chat), "老师好"));
        // The all-messages label carries the chat count in parentheses, here 1.
        assertEquals("全部聊天记录(1)", ((android.widget.TextView) room.findViewById(R.id.allMsg)).getText().toString());
    }

    @Test
    public void aRaisedHandReachesTheRoom() throws Exception {
        tap(liveList().lookLive);
        LiveRoomShow room = entered(shadowOf(app()).getNextStartedActivity());
        android.widget.TextView hand = room.findViewById(R.id.live_hand_up);
        tap(hand);
        // The button's text and disabled state change at once on the tap. The success toast
        // arrives later, so it is polled.
        assertEquals("已举手", hand.getText().toString());
        assertTrue(!hand.isEnabled());
        waitUntil(() -> "举手成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void anEmptyMessageIsNotSent() throws Exception {
        tap(liveList().lookLive);
        LiveRoomShow room = entered(shadowOf(app()).getNextStartedActivity());
        tap(room.findViewById(R.id.live_input));
        Dialog input = ShadowDialog.getLatestDialog();
        // Sends with the field left empty.
        tap(input.findViewById(R.id.sendMsg));
        assertEquals("输入的内容不能为空!", ShadowToast.getTextOfLatestToast());
        // An empty message keeps the dialog open and adds nothing to the chat.
        assertTrue(input.isShowing());
        assertEquals(0, room.chatAdapter.getCount());
    }

    @Test
    public void aRoomTheServiceDoesNotHoldIsRefused() throws Exception {
        loggedIn();
        LiveInfo info = new LiveInfo();
        info.setTitle("room999");
        // The start time field is given 学员 as it stands.
        info.setStartTime("学员");
        info.setUuid("guid");
        // The extra key is the resource id turned into a string by String.valueOf, not the string
        // resource's text, and the LiveInfo goes under that key.
        Intent intent = new Intent(app(), LiveRoomShow.class).putExtra(String.valueOf(R.string.intent_tag_type), info);
        open(LiveRoomShow.class, intent);
        // The refusal reaches the user as a toast that carries code 10000.
        waitUntil(() -> "获取课程信息失败(code=10000)".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void aLessonNotYetBegunDoesNotOpen() throws Exception {
        LiveListActivity list = liveList();
        waitUntil(() -> list.liveList.getAdapter() != null && list.liveList.getAdapter().getCount() > 0);
        // performItemClick with a null view, position 0 and id 0 runs the list's item click
        // listener for the first lesson.
        list.liveList.performItemClick(null, 0, 0);
        assertEquals("即将开始直播请稍等", ShadowToast.getTextOfLatestToast());
        // A lesson not yet begun starts nothing.
        assertNull(shadowOf(app()).getNextStartedActivity());
    }
}
