/*
 * Opens the live review screen from the live list when its view is clicked, using an explicit
 * intent with no extras.
 */
package live.room.listeners;

import android.content.Intent;
import android.view.View;

import com.norvetec.baodian.dbylive.mvp.view.ui.activity.LiveListActivity;

public class OpenReviewListener implements View.OnClickListener {

  public final LiveListActivity activity;

  public OpenReviewListener(LiveListActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    activity.startActivity(new Intent(activity, com.norvetec.baodian.mvp.ui.activity.LiveReviewActivity.class));
  }
}
