/*
 * Click handler that opens Study_Presentation_Activity from the chapter list, passing no extras.
 */
package app.ui.listener3;

import android.content.Intent;
import android.view.View;

import com.norvetec.baodian.mvp.ui.activity.Chapter_list_Activity;
import com.norvetec.baodian.mvp.ui.activity.Study_Presentation_Activity;

public class ChapterStudyClickListener implements View.OnClickListener {
    public final Chapter_list_Activity activity;

        public ChapterStudyClickListener(Chapter_list_Activity activity) {
       this.activity = activity;
    }
    @Override
    public void onClick(View view) {
        // The chapter list is not finished, so back navigation returns to it.
        activity.startActivity(new Intent(activity, Study_Presentation_Activity.class));
    }
}
