/*
 * Runs on the UI thread after an error: shows the error text as a toast, ends the room's loading
 * state, then starts the live session.
 */
package live.room.listeners;

import android.view.View;
import android.widget.Toast;

import com.norvetec.baodian.dbylive.mvp.view.ui.activity.LiveRoomShow;

public class ShowMessageRunnable implements Runnable {

  public final MessageCallback callback;
  public final String message;

  public ShowMessageRunnable(MessageCallback errorCallback, String message) {
    this.callback = errorCallback;
    this.message = message;
  }

  @Override
  public void run() {
    LiveRoomShow activity = callback.room;
    Toast.makeText(LiveRoomShow.getRoomContext(activity), message, Toast.LENGTH_SHORT).show();
    // The loading view and the loading flag are both reset before startLive is called.
    LiveRoomShow.getLoadingView(activity).setVisibility(View.GONE);
    LiveRoomShow.setLoading(activity, false);
    LiveRoomShow.startLive(activity);
  }
}
