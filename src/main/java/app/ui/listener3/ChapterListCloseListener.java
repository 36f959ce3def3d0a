/*
 * Closes Chapter_list_Activity when its view is clicked, by finishing the activity that was
 * supplied at construction.
 */
package app.ui.listener3;

import android.view.View;

import com.norvetec.baodian.mvp.ui.activity.Chapter_list_Activity;

public class ChapterListCloseListener implements View.OnClickListener {

    public final Chapter_list_Activity activity;

    public ChapterListCloseListener(Chapter_list_Activity activity) {

        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        // This is the only action taken, and no result is set for the caller.
        activity.finish();
    }

}
