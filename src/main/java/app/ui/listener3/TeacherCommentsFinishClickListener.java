/*
 * Closes the teacher comments screen when the attached view is clicked, by calling finish on the
 * activity given to the constructor.
 */
package app.ui.listener3;

import android.view.View;

import com.norvetec.baodian.mvp.ui.activity.TeacherCommentsActivity;

public class TeacherCommentsFinishClickListener implements android.view.View.OnClickListener {
  public final TeacherCommentsActivity activity;

  public TeacherCommentsFinishClickListener(TeacherCommentsActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    this.activity.finish();
  }
}
