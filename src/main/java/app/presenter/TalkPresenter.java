/*
 * Provides three request calls: the talk list, the teacher feedback list, and submitting a yijian
 * entry, each delegating to the inherited httpUtils. Every call subscribes on io and observes on
 * the main thread, so subscribers can touch views in their callbacks.
 */
package app.presenter;

import android.app.Activity;

import com.norvetec.baodian.entity.FeedTalkListBean;
import com.norvetec.baodian.entity.YiJianBean;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

public class TalkPresenter extends BaseVideoModel {
    public TalkPresenter(Activity base) {
        super(base);
    }

    public Observable<FeedTalkListBean> fetchTalkList(Map<String, Object> param) {
        return httpUtils.getTalkList(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<FeedTalkListBean> fetchTeacherFeedback(Map<String, Object> param) {
        return httpUtils.getFeedBackListTeacher(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<YiJianBean> submitYiJian(Map<String, Object> param) {
        return httpUtils.yijianNoTalk(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
