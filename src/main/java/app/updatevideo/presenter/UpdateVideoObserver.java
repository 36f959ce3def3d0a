/*
 * Receives the video update list response and builds the screen from it. Rows are appended to the
 * presenter's shared dataList. If the list is then non-empty, the list view is shown with a new
 * UpdateVideoAdapter and click listener; otherwise the empty image and text are shown. If any row
 * has a hit count of zero, PageRouter's uploadRedDot is called. The loading indicator opened by
 * loadUpdateVideos is dismissed on both success and error.
 */
package app.updatevideo.presenter;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.util2.PageRouter;

import com.norvetec.baodian.entity.UpdateVideoBean;
import com.norvetec.baodian.mvp.ui.adapter.UpdateVideoAdapter;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * @描述：视频课件列表请求回调
 */

public class UpdateVideoObserver implements Observer<UpdateVideoBean> {
    public final UpdateLogPresenter presenter;

    public UpdateVideoObserver(UpdateLogPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(UpdateVideoBean bean) {
        // Rows are appended before the size check, so the non-empty test also counts rows left
        // from earlier loads.
        UpdateLogPresenter.getDataList(presenter).addAll(bean.getData());
        if (UpdateLogPresenter.getDataList(presenter) != null && UpdateLogPresenter.getDataList(presenter).size() > 0) {
            boolean hasNoRed = false;
            for (int i = 0; i < UpdateLogPresenter.getDataList(presenter).size(); i++) {
                // The loop stops at the first row whose hit count is zero; for counts 3, 0, 5,
                // hasNoRed is set at the second row.
                if (((UpdateVideoBean.DataBean) UpdateLogPresenter.getDataList(presenter).get(i)).getHitCount() == 0) {
                    hasNoRed = true;
                    break;
                }
            }
            if (hasNoRed){
                // Skipped when every row has a nonzero hit count.
                PageRouter.getInstance((Context) UpdateLogPresenter.getActivity(presenter)).uploadRedDot(6);//更新课程红点
            }
            UpdateLogPresenter.getRecyclerView(presenter).setVisibility(View.VISIBLE);
            UpdateLogPresenter.getEmptyImage(presenter).setVisibility(View.GONE);
            UpdateLogPresenter.getEmptyText(presenter).setVisibility(View.GONE);
            LinearLayoutManager layoutManager = new LinearLayoutManager(UpdateLogPresenter.getActivity(presenter));
            // A new adapter and layout manager are built on every response, each wrapping the same
            // dataList.
            UpdateLogPresenter.setAdapter(presenter, new UpdateVideoAdapter(UpdateLogPresenter.getDataList(presenter), UpdateLogPresenter.getActivity(presenter)));
            UpdateLogPresenter.getRecyclerView(presenter).setLayoutManager(layoutManager);
            UpdateLogPresenter.getRecyclerView(presenter).setAdapter(UpdateLogPresenter.getAdapter(presenter));
            // The listener is given this observer so it can reach the presenter through the
            // observer's presenter field.
            UpdateLogPresenter.getAdapter(presenter).setItemClickListener(new UpdateVideoItemClickListener(this));
        } else {
            UpdateLogPresenter.getRecyclerView(presenter).setVisibility(View.GONE);
            UpdateLogPresenter.getEmptyImage(presenter).setVisibility(View.VISIBLE);
            UpdateLogPresenter.getEmptyText(presenter).setVisibility(View.VISIBLE);
        }
        UpdateLogPresenter.getActivity(presenter).dismissLoading();
    }

    @Override
    public void onError(Throwable e) {
        // An error only hides the loading indicator; the list and empty views keep whatever state
        // they had.
        UpdateLogPresenter.getActivity(presenter).dismissLoading();
    }

    @Override
    public void onComplete() {

    }
}
