/*
 * Closes the answer card screen with result code 300, so the screen that started it for a result
 * receives that code.
 */
package app.ui.listener3;

import android.view.View;

import com.norvetec.baodian.mvp.ui.activity.NewAnswerCardActivity;

public class NewAnswerCardSubmitClickListener implements android.view.View.OnClickListener {
  public final NewAnswerCardActivity activity;

  public NewAnswerCardSubmitClickListener(NewAnswerCardActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    // The result is set before finish so it is in place when the activity ends.
    this.activity.setResult(300);
    this.activity.finish();
  }
}
