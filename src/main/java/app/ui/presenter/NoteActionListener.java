/*
 * Routes the text callback of a discussion item at a fixed position to the host question page
 * presenter, picking the action from the clicked view's id.
 */
package app.ui.presenter;

import android.view.View;

import app.ui.callback.ClickCallbacks;

import com.norvetec.baodian.R;

public class NoteActionListener implements ClickCallbacks.TextCallback {
    public final DiscussItemClickListener owner;
    public final int position;

    public NoteActionListener(DiscussItemClickListener owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onTextClick(View view, String text) {
        // Commit sends the text with the flag false, delete ignores the text, and any other id
        // does nothing.
        switch (view.getId()) {
            case R.id.userNoteCommit:
                QuestionPagePresenter.sendTalkFromWatcher(owner.host, position, false, text);
                break;
            case R.id.deleteTalk:
                QuestionPagePresenter.deleteTalk(owner.host, position);
                break;
        }
    }
}
