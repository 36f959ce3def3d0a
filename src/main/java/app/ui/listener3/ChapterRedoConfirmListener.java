/*
 * Click handler for the confirm button of the redo-chapter dialog: it reaches the chapter list
 * activity through the dialog listener that created it, and asks that activity's presenter to
 * clear records and then reload.
 */
package app.ui.listener3;

import android.view.View;

import com.norvetec.baodian.mvp.ui.activity.Chapter_list_Activity;

public class ChapterRedoConfirmListener implements View.OnClickListener {
    public final ChapterRedoDialogListener owner;

        public ChapterRedoConfirmListener(ChapterRedoDialogListener owner) {
       this.owner = owner;
    }
    @Override
    public void onClick(View view) {
        // The two clears are requested before the reload, and the reload passes the activity's
        // current status type, so the chapter is fetched again for the same status.
        Chapter_list_Activity.getPresenter(owner.activity).clearAnswerRecords();
        Chapter_list_Activity.getPresenter(owner.activity).clearWrongQuestions();
        Chapter_list_Activity.getPresenter(owner.activity).loadChapterDetails(Chapter_list_Activity.getStatusType(owner.activity));
    }
}
