/*
 * Receives the combined live-course data built by LiveZipFunction and fills the live list screen
 * from it. onNext dismisses the loading indicator, shows the first class entry's banner in two
 * image views, and shows the group number and the next subject's start time and name. It then
 * installs LiveRoomClickListener on lookLive, and a LiveListAdapter plus LiveItemClickListener on
 * the list. Both listeners get this observer and the same LiveBean, and reach the activity through
 * presenter. onError only dismisses the loading indicator and logs.
 */
package app.live.presenter;

import android.util.Log;

import app.util.DateUtils;
import app.study.adapter.LiveListAdapter;

import com.bumptech.glide.Glide;
import com.norvetec.baodian.entity.LiveBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class LiveDataObserver implements Observer<LiveBean> {

    public final LiveListPresenter presenter;

    public LiveDataObserver(LiveListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(LiveBean liveBean) {
        // Loading is dismissed on success here and on failure in onError.
        LiveListPresenter.getActivity(presenter).dismissLoading();
        Log.e("SIUGSLKGFSLKFGS",liveBean.toString()+"----");
        // The first element of the data and subject lists is read with get(0) only when the
        // list is not empty.
        if (!liveBean.getDataBeans().isEmpty()) {
            // The first data entry's banner goes into the top banner view here and again into the
            // class image below, each guarded by the same emptiness test.
            Glide.with(LiveListPresenter.getActivity(presenter)).load(liveBean.getDataBeans().get(0).getBanner()).into(LiveListPresenter.getActivity(presenter).getLiveBanner());
            LiveListPresenter.getActivity(presenter).getLiveQQgroupNumber().setText("QQ群号： " + liveBean.getDataBeans().get(0).getQq());//显示QQ群号
        }
        if (!liveBean.getNextDataBean().getSubject().isEmpty()) {
            // The next subject's createtime arrives as an ISO string and is converted by
            // DateUtils.isoToChineseDate before it is shown.
            String isoDate = DateUtils.isoToChineseDate(liveBean.getNextDataBean().getSubject().get(0).getCreatetime());
            LiveListPresenter.getActivity(presenter).getActionLiveTime().setText("开课时间: " + isoDate);
            LiveListPresenter.getActivity(presenter).getLiveName().setText(liveBean.getNextDataBean().getSubject().get(0).getName());
        }

        if (!liveBean.getDataBeans().isEmpty()) {
            Glide.with(LiveListPresenter.getActivity(presenter)).load(liveBean.getDataBeans().get(0).getBanner()).into(LiveListPresenter.getActivity(presenter).getClassImage());
        }
        LiveListPresenter.getActivity(presenter).lookLive.setOnClickListener(new LiveRoomClickListener(this, liveBean));
        Log.e("SIUGSLKGFSLKFGS",liveBean.getListBean().getSubject().toString()+"----");
        // The adapter and LiveItemClickListener both use liveBean.getListBean().getSubject(), so a
        // clicked row position indexes that same subject list.
        LiveListAdapter adapter = new LiveListAdapter(liveBean.getListBean().getSubject(), LiveListPresenter.getActivity(presenter));
        LiveListPresenter.getActivity(presenter).getLiveList().setAdapter(adapter);
        LiveListPresenter.getActivity(presenter).getLiveList().setOnItemClickListener(new LiveItemClickListener(this, liveBean));
    }

    /**
     * Logs the failure and dismisses the loading indicator.
     */
    @Override
    public void onError(Throwable e) {
        LiveListPresenter.getActivity(presenter).dismissLoading();
        Log.e("FJSHJKFSKGFJSF",e.toString());
    }

    @Override
    public void onComplete() {

    }
}
