/*
 * Cancels a reply to a feedback entry: hides the row's reply panel and shows the other-feedback
 * view again, reversing what VideoPanelClickListener does.
 */
package app.study.adapter;

import android.view.View;

import com.norvetec.baodian.mvp.ui.adapter.FeedBackVideoAdapter;

public class FeedbackCancelClickListener implements View.OnClickListener {

    public final FeedBackVideoAdapter.ViewHolder holder;

    public final FeedBackVideoAdapter adapter;

    public FeedbackCancelClickListener(FeedBackVideoAdapter adapter, FeedBackVideoAdapter.ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {

        // Nothing is sent, and the typed draft stays in the reply field.
        holder.againFeedbackLayout.setVisibility(View.GONE);

        holder.otherFeedbackView.setVisibility(View.VISIBLE);
    }
}
