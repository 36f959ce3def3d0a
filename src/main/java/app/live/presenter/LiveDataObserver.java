package app.live.presenter;

import android.util.Log;

import app.util.DateUtils;
import app.study.adapter.LiveListAdapter;

import com.bumptech.glide.Glide;
import com.norvetec.baodian.entity.LiveBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Fills the live-list screen from the zipped LiveBean.
 */
public class LiveDataObserver implements Observer<LiveBean> {

    public final LiveListPresenter presenter;

    public LiveDataObserver(LiveListPresenter presenter2) {
        presenter = presenter2;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(LiveBean liveBean) {
        // Loading is dismissed only on success; onError leaves it showing.
        LiveListPresenter.getActivity(presenter).dismissLoading();
        Log.e("SIUGSLKGFSLKFGS",liveBean.toString()+"----");
        // The first element of the data and subject lists is read with get(0), so an empty list
        // throws here.
        Glide.with(LiveListPresenter.getActivity(presenter)).load(liveBean.getDataBeans().get(0).getBanner()).into(LiveListPresenter.getActivity(presenter).getLiveBanner());
        LiveListPresenter.getActivity(presenter).getLiveQQgroupNumber().setText("QQ群号： " + liveBean.getDataBeans().get(0).getQq());//显示QQ群号
        String isoDate = DateUtils.isoToChineseDate(liveBean.getNextDataBean().getSubject().get(0).getCreatetime());
        LiveListPresenter.getActivity(presenter).initNetWatchdog().setText("开课时间: " + isoDate);
        LiveListPresenter.getActivity(presenter).getLiveName().setText(liveBean.getNextDataBean().getSubject().get(0).getName());

        Glide.with(LiveListPresenter.getActivity(presenter)).load(liveBean.getDataBeans().get(0).getBanner()).into(LiveListPresenter.getActivity(presenter).getClassImage());
        // This object is handed to the listeners so that they can reach the activity through
        // presenter.
        LiveListPresenter.getActivity(presenter).lookLive.setOnClickListener(new LiveRoomClickListener(this, liveBean));
        Log.e("SIUGSLKGFSLKFGS",liveBean.getListBean().getSubject().toString()+"----");
        LiveListAdapter adapter = new LiveListAdapter(liveBean.getListBean().getSubject(), LiveListPresenter.getActivity(presenter));
        LiveListPresenter.getActivity(presenter).checkNetwork().setAdapter(adapter);
        LiveListPresenter.getActivity(presenter).checkNetwork().setOnItemClickListener(new LiveItemClickListener(this, liveBean));
    }

    /**
     * Only a log line; the UI is not updated on failure.
     */
    @Override
    public void onError(Throwable e) {
        Log.e("FJSHJKFSKGFJSF",e.toString());
    }

    @Override
    public void onComplete() {

    }
}
