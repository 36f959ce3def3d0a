/*
 * Switches the chat adapter between all messages and teacher-only messages as the filter radio
 * buttons change.
 */
package live.room.listeners;

import android.widget.RadioGroup;

import androidx.annotation.IdRes;

import com.norvetec.baodian.R;
import com.norvetec.baodian.dbylive.mvp.view.ui.activity.LiveRoomShow;

public class MsgFilterListener implements RadioGroup.OnCheckedChangeListener {

  public final LiveRoomShow room;

  public MsgFilterListener(LiveRoomShow activity) {
    this.room = activity;
  }

  @Override
  public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
    // Any other checked id leaves the adapter's mode as it was.
    if (checkedId == R.id.allMsg) {
      room.chatAdapter.setShowAll(true);
    } else if (checkedId == R.id.teacherMsg) {
      room.chatAdapter.setShowAll(false);
    }
  }
}
