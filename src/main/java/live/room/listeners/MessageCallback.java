/*
 * Reports error messages by posting a runnable to the room's UI thread.
 */
package live.room.listeners;

import com.norvetec.baodian.dbylive.mvp.view.ui.activity.LiveRoomShow;

public class MessageCallback implements app.callback.ErrorCallback {

  public final LiveRoomShow room;

  public MessageCallback(LiveRoomShow activity) {
    this.room = activity;
  }

  @Override
  public void onError(String message) {
    // The runnable touches views, so it must run on the UI thread; runOnUiThread runs it at once
    // if already there.
    room.runOnUiThread(new ShowMessageRunnable(this, message));
  }
}
