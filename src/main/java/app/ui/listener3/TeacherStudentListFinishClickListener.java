/*
 * Closes the teacher student list screen when the attached view is clicked, by calling finish on
 * the activity given to the constructor.
 */
package app.ui.listener3;

import android.view.View;

import com.norvetec.baodian.mvp.ui.activity.TeacherStudentListActivity;

public class TeacherStudentListFinishClickListener implements android.view.View.OnClickListener {
  public final TeacherStudentListActivity activity;

  public TeacherStudentListFinishClickListener(TeacherStudentListActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    this.activity.finish();
  }
}
