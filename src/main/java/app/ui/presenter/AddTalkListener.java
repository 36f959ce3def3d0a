/*
 * Handles an item click on the question page by checking the user's permission for the "BaseTest"
 * feature. With the permission, it opens a note dialog for the clicked position through the
 * presenter's answer submitter. Without it, it shows a purchase dialog whose text comes from the
 * permission manager's version names.
 */
package app.ui.presenter;

import android.view.View;

import app.ui.listener.OnItemClickListener2;
import app.util.FpPermissionManager;
import app.util.UserManager;

import com.norvetec.baodian.mvp.ui.views.SlipDialog;

public class AddTalkListener implements OnItemClickListener2 {
    public final QuestionPagePresenter presenter;

    public AddTalkListener(QuestionPagePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onItemClick(View view, int position) {
        // Both this check and buildVersionNameText below use the same "BaseTest" key, so the
        // dialog text is built for the key that was just checked.
        boolean hasFpPermission = UserManager.getInstance().hasFpPermission("BaseTest");
        if (hasFpPermission) {
            // NoteCommitListener receives this listener together with the clicked position.
            QuestionPagePresenter.getAnswerSubmitter(presenter).showNoteDialog(QuestionPagePresenter.getActivity(presenter), new NoteCommitListener(AddTalkListener.this, position));
        } else {
            String quanxianAppCName = FpPermissionManager.getInstance().buildVersionNameText("BaseTest");
            String CName = FpPermissionManager.getInstance().getAppVersionName();
            SlipDialog.getInstance().showBuyDialog(QuestionPagePresenter.getActivity(presenter), CName, quanxianAppCName, "章节练习");
        }
    }

}
