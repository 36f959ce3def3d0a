/*
 * Shows a short toast in the room when the microphone opens after an approved hand raise, or when
 * the teacher closes it.
 */
package live.room.listeners;

import android.widget.Toast;

import com.norvetec.baodian.dbylive.mvp.view.ui.activity.LiveRoomShow;

public class MicCallback implements app.callback.SimpleListener {

  public final LiveRoomShow room;

  public MicCallback(LiveRoomShow activity) {
    this.room = activity;
  }

  /**
   * Only a toast is shown here; no audio state changes.
   */
  @Override
  public void onOpen() {
    Toast.makeText(LiveRoomShow.getRoomContext(room), "你的举手已经通过，当前可以发言", Toast.LENGTH_SHORT).show();
  }

  @Override
  public void onClose() {
    Toast.makeText(LiveRoomShow.getRoomContext(room), "老师关闭了你的麦克风", Toast.LENGTH_SHORT).show();
  }
}
