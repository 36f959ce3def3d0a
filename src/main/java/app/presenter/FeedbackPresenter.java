/*
 * Exposes three feedback list requests through the httpUtils client inherited from BaseVideoModel,
 * and each passes the caller's parameter map unchanged. Each method returns a cold Observable that
 * runs on the IO scheduler and emits on the Android main thread. The caller must subscribe to it
 * and dispose of it.
 */
package app.presenter;

import android.app.Activity;

import com.norvetec.baodian.entity.FeedTalkListBean;
import com.norvetec.baodian.entity.VideoMessageBean;
import com.norvetec.baodian.entity.YiJianBean;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

public class FeedbackPresenter extends BaseVideoModel {

    public FeedbackPresenter(Activity activity) {
        super(activity);
    }

    public Observable<FeedTalkListBean> loadTalkList(Map<String, Object> param) {
        return httpUtils.getTalkList(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<VideoMessageBean> loadVideoFeedbackList(Map<String, Object> param) {
        return httpUtils.getVideoFeedBackList(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The threading is the same as in the other two methods; only the endpoint method and the
     * result type differ.
     */
    public Observable<YiJianBean> loadYijianList(Map<String, Object> param) {
        return httpUtils.yijianNoTalk(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
