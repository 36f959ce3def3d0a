/*
 * Runnable that does nothing when run; it keeps a room reference that run never reads.
 */
package live.room.listeners;

import com.norvetec.baodian.dbylive.mvp.view.ui.activity.LiveRoomShow;

public class NoopRunnable implements Runnable {

  public final LiveRoomShow room;

  public NoopRunnable(LiveRoomShow activity) {
    this.room = activity;
  }

  @Override
  public void run() {
    // do nothing
  }
}
