/*
 * Redraws the chat list and rewrites both tab labels with the current counts; for example, 30
 * messages with 4 from teachers give labels showing 30 and 4.
 */
package live.room.listeners;

import com.norvetec.baodian.dbylive.mvp.view.ui.activity.LiveRoomShow;

public class RefreshCountsRunnable implements Runnable {

  public final LiveRoomShow room;

  public RefreshCountsRunnable(LiveRoomShow activity) {
    this.room = activity;
  }

  @Override
  public void run() {
    room.chatAdapter.notifyDataSetChanged();
    // The counts come from the room's two lists at the moment the runnable runs.
    int allSize = LiveRoomShow.getAllMessages(room).size();
    int teacherSize = LiveRoomShow.getTeacherMessages(room).size();
    LiveRoomShow.getAllMsgView(room).setText(String.format("全部聊天记录(%d)", allSize));
    LiveRoomShow.getTeacherMsgView(room).setText(String.format("只看老师(%d)", teacherSize));
  }
}
