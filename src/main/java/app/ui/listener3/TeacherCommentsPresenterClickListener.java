/*
 * Sends a click on the teacher comments screen to the helper's loadWeChatInfo method. The activity
 * is kept in a field, but onClick uses only the helper.
 */
package app.ui.listener3;

import android.view.View;

import app.ui.presenter.WeChatHelper;

import com.norvetec.baodian.mvp.ui.activity.TeacherCommentsActivity;

public class TeacherCommentsPresenterClickListener implements android.view.View.OnClickListener {
  public final WeChatHelper presenter;

  public final TeacherCommentsActivity activity;

  public TeacherCommentsPresenterClickListener(TeacherCommentsActivity activity,
      WeChatHelper presenter) {
    this.activity = activity;
    this.presenter = presenter;
  }

  @Override
  public void onClick(View view) {
    
// No view or screen state is passed, so the helper must already hold whatever it needs for the
// load.
presenter.loadWeChatInfo();

  }
}
