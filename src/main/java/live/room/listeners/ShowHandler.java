/*
 * Handler bound to the room that adds no message handling of its own; every message goes to the
 * base Handler behavior.
 */
package live.room.listeners;

import android.os.Handler;
import android.os.Message;

import com.norvetec.baodian.dbylive.mvp.view.ui.activity.LiveRoomShow;

public class ShowHandler extends Handler {

  public final LiveRoomShow room;

  public ShowHandler(LiveRoomShow activity) {
    // The no-argument super constructor binds this handler to the looper of the thread that
    // creates it.
    this.room = activity;
  }

  @Override
  public void handleMessage(Message msg) {
    super.handleMessage(msg);
  }
}
