/*
 * Dismisses the popup window held by the given feed adapter when the view it is attached to is
 * clicked.
 */
package app.study.adapter;

import android.view.View;

public class CloseDialogClickListener implements View.OnClickListener {
    public final FeedTalkAdapter owner;

    public CloseDialogClickListener(FeedTalkAdapter owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        FeedTalkAdapter.getPopupWindow(owner).dismiss();
    }
}
