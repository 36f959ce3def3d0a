/*
 * Handles a tap on a video update row. It writes a "back" flag to ACache, hides the list, opens
 * UpdateVideoSenkendActivity with the tapped row's update date, and sends that same date to the
 * presenter's update request. It reaches the presenter through the observer that created it.
 */
package app.updatevideo.presenter;

import android.content.Intent;
import android.view.View;

import app.util.ACache;

import com.norvetec.baodian.R;
import com.norvetec.baodian.entity.UpdateVideoBean;
import com.norvetec.baodian.mvp.ui.activity.UpdateVideoSenkendActivity;
import com.norvetec.baodian.mvp.ui.adapter.UpdateVideoAdapter;

/**
 * @描述：视频课件列表点击监听器
 */

public class UpdateVideoItemClickListener implements UpdateVideoAdapter.OnItemClickListener2 {
    public final UpdateVideoObserver presenter;

    public UpdateVideoItemClickListener(UpdateVideoObserver presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onItemClick(View v, int position) {
        ACache.getInstance().put("back", "TRUE");
        UpdateLogPresenter.getRecyclerView(presenter.presenter).setVisibility(View.GONE);
        Intent intent = new Intent(UpdateLogPresenter.getActivity(presenter.presenter), UpdateVideoSenkendActivity.class);
        // The extra key is the string resource ID converted to decimal text, not the string's
        // content, so the receiving activity must build its key the same way.
        intent.putExtra(String.valueOf(R.string.intent_tag_name), ((UpdateVideoBean.DataBean) UpdateLogPresenter.getDataList(presenter.presenter).get(position))
                .getUpdateDate());
        // The position indexes the shared dataList the adapter shows; this request is sent before
        // the new activity starts.
        UpdateLogPresenter.requestUpdateLogByDate(presenter.presenter, ((UpdateVideoBean.DataBean) UpdateLogPresenter.getDataList(presenter.presenter).get(position))
                .getUpdateDate());
        UpdateLogPresenter.getActivity(presenter.presenter).startActivity(intent);
    }
}
