/*
 * Sends video feedback messages and loads the video feedback list through httpUtils. Each request
 * runs on the io scheduler and delivers its result on the Android main thread.
 */
package app.presenter;

import android.app.Activity;

import com.norvetec.baodian.entity.VideoMessageBean;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import okhttp3.ResponseBody;

public class VideoFeedbackPresenter extends BaseVideoModel{

    public VideoFeedbackPresenter(Activity activity) {
        super(activity);
    }

    public Observable<ResponseBody> commitVideoMessage(Map<String,Object> map) {

        return httpUtils.commitVideoMessage(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Results arrive decoded as VideoMessageBean, while commitVideoMessage returns the raw
     * ResponseBody.
     */
    public Observable<VideoMessageBean> loadVideoFeedbackList(Map<String,Object> map) {
        return httpUtils.getVideoFeedBackList(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

}
