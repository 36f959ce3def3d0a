/*
 * Toggles a feedback row's detail area open or closed. Closing also hides the reply panel, clears
 * its draft, and shows the other-feedback view again when the row's isRead value is nonzero.
 * Opening only shows the detail area.
 */
package app.study.adapter;

import android.view.View;

import com.norvetec.baodian.entity.VideoMessageBean;
import com.norvetec.baodian.mvp.ui.adapter.FeedBackVideoAdapter;

public class VideoExpandClickListener implements View.OnClickListener {

    public final int position;

    public final FeedBackVideoAdapter.ViewHolder holder;

    public final FeedBackVideoAdapter adapter;

    public VideoExpandClickListener(FeedBackVideoAdapter adapter, FeedBackVideoAdapter.ViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View view) {

        if (holder.childItemLayout.getVisibility() == View.VISIBLE) {

            holder.childItemLayout.setVisibility(View.GONE);
            holder.againFeedbackLayout.setVisibility(View.GONE);
            holder.againFeedbackText.setText("");

            // With isRead at 0, the other-feedback view keeps whatever visibility it had.
            if (((VideoMessageBean.DataBean.RowsBean) FeedBackVideoAdapter.getRows(adapter).get(position)).getIsRead() != 0)
                holder.otherFeedbackView.setVisibility(View.VISIBLE);
        } else
            holder.childItemLayout.setVisibility(View.VISIBLE);
    }
}
