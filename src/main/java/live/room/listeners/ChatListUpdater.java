/*
 * Replaces the room's full chat history when a new chat list arrives, then redraws the list and
 * refreshes both tab labels with their counts.
 */
package live.room.listeners;

import com.lanberio.bean.ChatBean;
import com.norvetec.baodian.dbylive.mvp.view.ui.activity.LiveRoomShow;

import java.util.ArrayList;

public class ChatListUpdater implements app.callback.ChatListCallback {

  public final LiveRoomShow room;

  public ChatListUpdater(LiveRoomShow activity) {
    this.room = activity;
  }

  @Override
  public void onChatList(ArrayList<ChatBean> chatBeans) {
    // clear and addAll change the list in place, so anything holding this list instance sees the
    // new contents; for example, 12 beans make the all-messages label show 12.
    LiveRoomShow.getAllMessages(room).clear();
    LiveRoomShow.getAllMessages(room).addAll(chatBeans);
    room.chatAdapter.notifyDataSetChanged();
    int allSize = LiveRoomShow.getAllMessages(room).size();
    LiveRoomShow.getAllMsgView(room).setText(String.format("全部聊天记录(%d)", allSize));
    // The teacher count is read from the presenter's message dispatcher, not from the room's
    // teacher list.
    LiveRoomShow.getTeacherMsgView(room)
        .setText(
            String.format("只看老师(%d)", LiveRoomShow.getPresenter(room).getMessageDispatcher().getType1Messages().size()));
  }
}
