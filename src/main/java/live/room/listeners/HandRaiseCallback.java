/*
 * Turns connection-listener events from the hand-raise flow into short toasts in the room; the
 * failed-connection event goes to the room's own hand-raise handling instead.
 */
package live.room.listeners;

import android.widget.Toast;

import app.callback.ConnectionListener;

import com.norvetec.baodian.dbylive.mvp.view.ui.activity.LiveRoomShow;

public class HandRaiseCallback implements ConnectionListener {

  public final LiveRoomShow room;

  public HandRaiseCallback(LiveRoomShow activity) {
    this.room = activity;
  }

  /**
   * Each of these four events shows one fixed text and changes no state.
   */
  @Override
  public void onConnecting() {
    Toast.makeText(LiveRoomShow.getRoomContext(room), "举手成功", Toast.LENGTH_SHORT).show();
  }

  @Override
  public void onConnected() {
    Toast.makeText(LiveRoomShow.getRoomContext(room), "举手失败", Toast.LENGTH_SHORT).show();
  }

  @Override
  public void onDisconnected() {
    Toast.makeText(LiveRoomShow.getRoomContext(room), "老师禁止了课堂举手", Toast.LENGTH_SHORT).show();
  }

  @Override
  public void onReconnecting() {
    Toast.makeText(LiveRoomShow.getRoomContext(room), "老师取消了你的举手", Toast.LENGTH_SHORT).show();
  }

  @Override
  public void onConnectFailed() {
    // No toast is shown here; the room's handleHandRaiseEvent decides what follows.
    LiveRoomShow.handleHandRaiseEvent(room);
  }
}
