/*
 * Runnable whose run does nothing; the room reference it stores is never used.
 */
package live.room.listeners;

import com.norvetec.baodian.dbylive.mvp.view.ui.activity.LiveRoomShow;

public class StubRunnable implements Runnable {

  public final LiveRoomShow room;

  public StubRunnable(LiveRoomShow activity) {
    this.room = activity;
  }

  @Override
  public void run() {
    // no-op
  }
}
