/*
 * Opens the reply panel for a feedback row: the tapped view hides itself and the row's reply
 * layout appears. The cancel and submit listeners undo this.
 */
package app.study.adapter;

import android.view.View;

import com.norvetec.baodian.mvp.ui.adapter.FeedBackVideoAdapter;

public class VideoPanelClickListener implements View.OnClickListener {

    public final FeedBackVideoAdapter.ViewHolder holder;

    public final FeedBackVideoAdapter adapter;

    public VideoPanelClickListener(FeedBackVideoAdapter adapter, FeedBackVideoAdapter.ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {

        // Hides the clicked view, whichever view this listener is attached to.
        view.setVisibility(View.GONE);
        holder.againFeedbackLayout.setVisibility(View.VISIBLE);
    }
}
