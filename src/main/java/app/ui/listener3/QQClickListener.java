/*
 * On click, asks the teacher presenter to request the QQ group and leaves handling of the result
 * to the presenter.
 */
package app.ui.listener3;

import android.view.View;

import app.ui.presenter.TeacherPresenter;

import com.norvetec.baodian.mvp.ui.activity.LearningTeacherActivity;

public class QQClickListener implements View.OnClickListener {
public final LearningTeacherActivity activity;
public final TeacherPresenter presenter;
public QQClickListener(LearningTeacherActivity activity, TeacherPresenter presenter) {
this.activity = activity;
this.presenter = presenter;
}

  @Override
  public void onClick(View view)
  {
    presenter.requestQqGroup();

    }
}
