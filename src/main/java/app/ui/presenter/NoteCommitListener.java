/*
 * Text callback for a note or comment box. When the tapped view is the note-commit button, the
 * entered text is sent as a talk for the stored position through the presenter reached from the
 * owning listener. Other view IDs are ignored.
 */
package app.ui.presenter;

import android.view.View;

import app.ui.callback.ClickCallbacks;

import com.norvetec.baodian.R;

/**
 * 发表笔记的回调
 */
public class NoteCommitListener implements ClickCallbacks.TextCallback {

    public final AddTalkListener owner;
    public final int position;

    public NoteCommitListener(AddTalkListener owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onTextClick(View view, String content) {
        int id = view.getId();
        if (id == R.id.userNoteCommit) {
            // 发表评论
            QuestionPagePresenter.sendTalkFromWatcher(owner.presenter, position, true, content);

        }
    }
}
