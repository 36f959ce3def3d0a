/*
 * Sends a reply for one feedback row. It passes the row's error-test feedback ID and the typed
 * text to the adapter's listener through onReply, then closes the reply panel and shows the
 * other-feedback view.
 */
package app.study.adapter;

import android.view.View;

import com.norvetec.baodian.entity.VideoMessageBean;
import com.norvetec.baodian.mvp.ui.adapter.FeedBackVideoAdapter;

public class FeedbackSubmitClickListener implements View.OnClickListener {

    public final int position;

    public final FeedBackVideoAdapter.ViewHolder holder;

    public final FeedBackVideoAdapter adapter;

    public FeedbackSubmitClickListener(FeedBackVideoAdapter adapter, int position, FeedBackVideoAdapter.ViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {

        // The row is looked up by the position captured at bind time. The text is sent as typed,
        // even when empty, and is not cleared here.
        FeedBackVideoAdapter.getListener(adapter).onReply(((VideoMessageBean.DataBean.RowsBean) FeedBackVideoAdapter.getRows(adapter).get(position)).getErrorTestFeedbackID(), holder.againFeedbackText.getText().toString());

        holder.againFeedbackLayout.setVisibility(View.GONE);

        holder.otherFeedbackView.setVisibility(View.VISIBLE);
    }
}
