/*
 * Returns the entered work name to the screen that opened the work address screen. The trimmed
 * text goes into the result intent under workName with code 200, and the screen closes.
 */
package app.ui.listener3;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.norvetec.baodian.mvp.ui.activity.Personal_informationActivity;
import com.norvetec.baodian.mvp.ui.activity.WorkAddressActivity;

public class WorkAddressSaveClickListener implements android.view.View.OnClickListener {
  public final WorkAddressActivity activity;

  public WorkAddressSaveClickListener(WorkAddressActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    
String workName = activity.myWork.getText().toString().trim();
// Empty or whitespace-only input leaves the screen open and returns nothing. For example, "   "
// trims to empty and is ignored, while "  Nurse " is returned as "Nurse".
if (!TextUtils.isEmpty(workName)) {
    Intent intent = new Intent(activity, Personal_informationActivity.class);
    intent.putExtra("workName", workName);
    // The result is set before finish so the caller receives the intent with the extra when this
    // screen ends.
    activity.setResult(200, intent);
    activity.finish();
}

  }
}
