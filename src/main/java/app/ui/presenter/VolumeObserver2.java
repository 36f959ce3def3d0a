/*
 * RxJava observer of the VolumeBean answer counts. Each emission dismisses the loading indicator.
 * When the data is non-empty, the observer builds a VolumeAdapter that it stores on the presenter,
 * gives the recycler view a linear layout and that adapter, and binds the confirm button to it.
 * Errors also dismiss the loading indicator and log the message.
 */
package app.ui.presenter;

import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.norvetec.baodian.entity.VolumeBean;
import com.norvetec.baodian.mvp.ui.adapter.VolumeAdapter;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class VolumeObserver2 implements Observer<VolumeBean> {

    public final VolumePresenter presenter;

    public VolumeObserver2(VolumePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(VolumeBean data) {
        VolumePresenter.getActivity(presenter).dismissLoading();
        final List<VolumeBean.DataBean> mListData = data.getData();
        // With null or empty data only the loading indicator is dismissed, and the list keeps its
        // previous adapter.
        if (mListData != null && mListData.size() > 0) {//数据存在
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(VolumePresenter.getActivity(presenter));
            VolumePresenter.setAdapter(presenter, new VolumeAdapter(VolumePresenter.getActivity(presenter), mListData));
            Log.e("TADJHDWHRFN","" + data.getData());
            VolumePresenter.getRecyclerView(presenter).setLayoutManager(linearLayoutManager);
            // Each emission replaces any previous adapter with a new one, and the confirm button
            // is rebound to that new adapter.
            VolumePresenter.getRecyclerView(presenter).setAdapter(VolumePresenter.getAdapter(presenter));
            VolumePresenter.getAdapter(presenter).notifyDataSetChanged();
            presenter.bindConfirmButton(VolumePresenter.getAdapter(presenter));
        }
    }

    @Override
    public void onError(Throwable e) {
        VolumePresenter.getActivity(presenter).dismissLoading();
        Log.e("TADJHDWHRFN","" + e.getMessage());
    }

    @Override
    public void onComplete() {

    }
}
