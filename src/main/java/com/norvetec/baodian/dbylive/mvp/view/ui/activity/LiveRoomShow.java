/*
 * Wires a LiveRoomPlayer to the layout's player view and routes its callbacks. Room events come
 * through RoomEvents and the rest through listener classes given this activity; the static
 * accessors open its private lists, views and player to code outside the class. Incoming chat goes
 * through addMessages into two lists, all and teacher-only, followed by a count refresh on the UI
 * thread. The loading mask is shown while entering and hidden once the room reports the user is
 * in, and onDestroy destroys the player.
 */
package com.norvetec.baodian.dbylive.mvp.view.ui.activity;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import app.callback.ChatView;
import app.live.playback.LiveRoomPlayer;

import com.lanberio.bean.ChatBean;
import com.lanberio.widget.LivePlayerView;
import com.norvetec.baodian.R;
import com.norvetec.baodian.dbylive.mvp.bean.LiveInfo;
import com.norvetec.baodian.mvp.ui.activity.DbaseActivity;

import live.room.chat.ChatMessageAdapter;
import live.room.input.MessageInputDialog;
import live.room.listeners.ChatListUpdater;
import live.room.listeners.HandRaiseCallback;
import live.room.listeners.MessageCallback;
import live.room.listeners.MicCallback;
import live.room.listeners.MsgFilterListener;
import live.room.listeners.PermissionDialogListener;
import live.room.listeners.RefreshCountsRunnable;

import org.json.JSONObject;

import java.util.ArrayList;

/**
 * A live class's room, opened from the live list with the LiveInfo of the room (title: room id,
 * startTime: the user's nickname, uuid: the user's id): the teacher's video and slides through the
 * live SDK's player, the room chat with an all / teacher-only filter, sending a message and raising
 * a hand.
 */
public class LiveRoomShow extends DbaseActivity {

    /**
     * The role the user joins the room with: a student.
     */
    private static final int ROLE_STUDENT = 2;

    public ChatMessageAdapter chatAdapter;

    /**
     * Every message in arrival order; teacherMessages holds the role-1 ones again, so a teacher
     * message is in both lists.
     */
    private final ArrayList<ChatBean> allMessages = new ArrayList<>();
    private final ArrayList<ChatBean> teacherMessages = new ArrayList<>();
    private LiveRoomPlayer presenter;
    private LiveInfo liveInfo;
    private TextView allMsgView;
    private TextView teacherMsgView;
    private TextView handUpView;
    private View loadingView;
    private TextView loadingText;
    private MessageInputDialog inputDialog;
    private boolean loading;
    /**
     * Set through setInputShowing; onDestroy dismisses the dialog only while this is true.
     */
    private boolean inputShowing;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_room);
        setTitleContent("直播间");
        // The extra's key is the string resource's id written as decimal text, not the string
        // itself, so the sender must build the key the same way.
        liveInfo = (LiveInfo) getIntent().getSerializableExtra(String.valueOf(R.string.intent_tag_type));

        LivePlayerView playerView = findViewById(R.id.live_player);
        RadioGroup msgFilter = findViewById(R.id.msg_filter);
        allMsgView = findViewById(R.id.allMsg);
        teacherMsgView = findViewById(R.id.teacherMsg);
        ListView chatList = findViewById(R.id.chat_list);
        TextView inputView = findViewById(R.id.live_input);
        handUpView = findViewById(R.id.live_hand_up);
        loadingView = findViewById(R.id.live_loading);
        loadingText = findViewById(R.id.live_loading_text);

        chatAdapter = new ChatMessageAdapter(this, allMessages, teacherMessages);
        chatList.setAdapter(chatAdapter);
        msgFilter.setOnCheckedChangeListener(new MsgFilterListener(this));
        inputDialog = new MessageInputDialog(this, this);
        inputView.setOnClickListener(v -> inputDialog.show());
        handUpView.setOnClickListener(v -> raiseHand());

        // If the player cannot be built, the screen closes with a toast and presenter stays null,
        // which onDestroy allows for.
        try {
            presenter = new LiveRoomPlayer(this, playerView);
        } catch (Exception e) {
            Toast.makeText(this, "直播间打开失败", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        presenter.setUserInfo(liveInfo.getUuid(), liveInfo.getTitle(), liveInfo.getStartTime(), ROLE_STUDENT, true, new RoomEvents());
        presenter.setConnectionListener(new HandRaiseCallback(this));
        presenter.setSimpleListener(new MicCallback(this));
        presenter.setMessageSink(new ChatListUpdater(this));
        presenter.setErrorCallback(new MessageCallback(this));

        // Speaking in class needs the microphone and camera; without them the room still shows.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            // Shown only when either permission is missing; 去授权 goes to PermissionDialogListener
            // and 取消 just closes the dialog.
            new AlertDialog.Builder(this)
                    .setMessage("举手发言需要麦克风和相机权限")
                    .setPositiveButton("去授权", new PermissionDialogListener(this))
                    .setNegativeButton("取消", null)
                    .show();
        }
        // Entered only after every callback is set, so events from the join reach them.
        startLive(this);
    }

    /**
     * Static accessors that open the room's private lists, views and player to code outside this
     * class; each takes the room explicitly.
     */
    public static ArrayList<ChatBean> getAllMessages(LiveRoomShow room) {
        return room.allMessages;
    }

    public static ArrayList<ChatBean> getTeacherMessages(LiveRoomShow room) {
        return room.teacherMessages;
    }

    public static TextView getAllMsgView(LiveRoomShow room) {
        return room.allMsgView;
    }

    public static TextView getTeacherMsgView(LiveRoomShow room) {
        return room.teacherMsgView;
    }

    public static LiveRoomPlayer getPresenter(LiveRoomShow room) {
        return room.presenter;
    }

    public static Context getRoomContext(LiveRoomShow room) {
        return room;
    }

    public static View getLoadingView(LiveRoomShow room) {
        return room.loadingView;
    }

    public static void setLoading(LiveRoomShow room, boolean loading) {
        room.loading = loading;
    }

    /**
     * Enters the room (again, with the same room settings), showing the loading mask until it is
     * entered.
     */
    public static void startLive(LiveRoomShow room) {
        // The mask goes up before the call, so if startLive throws it is taken down again;
        // otherwise RoomEvents.onStart or onClose hides it once the room is joined.
        room.loading = true;
        room.loadingView.setVisibility(View.VISIBLE);
        try {
            room.presenter.startLive();
        } catch (Exception e) {
            room.loading = false;
            room.loadingView.setVisibility(View.GONE);
            Toast.makeText(room, "进入直播间失败", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The hand-raise state was reset by the teacher: the user may raise a hand again.
     */
    public static void handleHandRaiseEvent(LiveRoomShow room) {
        // Undoes what raiseHand did on success.
        room.handUpView.setEnabled(true);
        room.handUpView.setText("举手");
    }

    private void raiseHand() {
        // Only a result of 0 disables the button and shows 已举手; any other result leaves it enabled
        // for another try.
        if (presenter.requestRaiseHand() == 0) {
            handUpView.setEnabled(false);
            handUpView.setText("已举手");
        }
    }

    public void setInputShowing(boolean showing) {
        inputShowing = showing;
    }

    /**
     * Sends a chat message to the room; the room echoes it back into the chat once sent.
     */
    public void sendChatMessage(String msg) {
        // Only -3 and -5 get a toast; any other result is silent here.
        int result = presenter.parseUid(msg);
        if (result == -3) {
            Toast.makeText(this, "你已被禁言", Toast.LENGTH_SHORT).show();
        } else if (result == -5) {
            Toast.makeText(this, "消息太长了", Toast.LENGTH_SHORT).show();
        }
    }

    private void addMessages(ArrayList<ChatBean> messages) {
        for (ChatBean message : messages) {
            allMessages.add(message);
            // For example, a batch of one student and one teacher message grows allMessages by 2
            // and teacherMessages by 1.
            if (message.getRole() == 1) {
                teacherMessages.add(message);
            }
        }
        // The counts are refreshed through runOnUiThread, since this runs on whatever thread
        // delivered the messages.
        runOnUiThread(new RefreshCountsRunnable(this));
    }

    /**
     * The room's events (ChatView); a class of its own, as its onStart and onStop are not the
     * activity's.
     */
    private class RoomEvents implements ChatView {

        /**
         * A notice of the room (code 150 is the join's progress, shown by the loading mask).
         */
        @Override
        public void onPageLoaded(int code, String message) {
            // Code 150 and empty messages give no toast; every other notice is shown as a toast on
            // the UI thread.
            if (code != 150 && !TextUtils.isEmpty(message)) {
                runOnUiThread(() -> Toast.makeText(LiveRoomShow.this, message, Toast.LENGTH_SHORT).show());
            }
        }

        /**
         * The room was joined again after a reconnect.
         */
        @Override
        public void onStart() {
            // Hides the mask put up by startLive or showLoading.
            runOnUiThread(() -> {
                loading = false;
                loadingView.setVisibility(View.GONE);
            });
        }

        /**
         * The room put the user out.
         */
        @Override
        public void onStop() {
            // Leaving the room closes the screen, and onDestroy then destroys the player.
            runOnUiThread(LiveRoomShow.this::finish);
        }

        /**
         * The room is joined.
         */
        @Override
        public void onClose() {
            // Handled the same as a rejoin, so the mask is hidden.
            onStart();
        }

        @Override
        public void onError(String message) {
            runOnUiThread(() -> Toast.makeText(LiveRoomShow.this, message, Toast.LENGTH_SHORT).show());
        }

        @Override
        public void onDimensionsChanged(int width, int height) {
        }

        @Override
        public void onChatMessages(ArrayList<ChatBean> messages) {
            addMessages(messages);
        }

        @Override
        public void showMessage(ChatBean message) {
            // A single message goes through the same path as a batch, so both lists and the counts
            // stay in step.
            ArrayList<ChatBean> one = new ArrayList<>();
            one.add(message);
            addMessages(one);
        }

        /**
         * The room changed: its chat so far is dropped.
         */
        @Override
        public void clearMessages() {
            runOnUiThread(() -> {
                allMessages.clear();
                teacherMessages.clear();
                // Called directly, since this block already runs on the UI thread.
                new RefreshCountsRunnable(LiveRoomShow.this).run();
            });
        }

        /**
         * Entering the room.
         */
        @Override
        public void showLoading() {
            // Touches the view without runOnUiThread, so it has to be called on the UI thread.
            loading = true;
            loadingView.setVisibility(View.VISIBLE);
        }

        /**
         * No network to enter the room with.
         */
        @Override
        public void showFooter() {
            loading = false;
            // The mask stays up with a network notice in place of the loading text, and loading is
            // cleared because no join is in progress.
            loadingView.setVisibility(View.VISIBLE);
            loadingText.setText("网络不可用，请检查网络后重试");
        }

        /**
         * How many are in the room.
         */
        @Override
        public void showStatus(int onlineNumber) {
            // For example, 12 online gives the title 直播间(12人在线).
            setTitleContent("直播间(" + onlineNumber + "人在线)");
        }

        @Override
        public void showTitle(String title) {
            setTitleContent(title);
        }

        // The teacher's quizzes: this room has no answer card, so they are not shown.

        @Override
        public void showCount(int questionType) {
        }

        @Override
        public void hideLoading() {
        }

        @Override
        public void showEmpty() {
        }

        @Override
        public void showJson(JSONObject counts) {
        }
    }

    @Override
    protected void onDestroy() {
        if (inputShowing) {
            inputDialog.dismiss();
        }
        // null when building the player failed in onCreate.
        if (presenter != null) {
            presenter.destroy();
        }
        super.onDestroy();
    }
}
