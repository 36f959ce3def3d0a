/*
 * Wraps three network calls for the video courseware update log: the course list, the course
 * names, and marking an update as read. Each call passes the caller's parameter map and a fixed
 * endpoint to the network manager inherited from BaseRepository. Each subscribes on the RxJava io
 * scheduler and delivers results on the Android main thread, so subscribers may touch views
 * directly.
 */
package app.updatevideo.model;

import android.app.Activity;

import app.presenter.BaseRepository;

import com.norvetec.baodian.entity.UpdateVideoBean;
import com.norvetec.baodian.entity.UpdateVideoSeckendBean;

import org.jetbrains.annotations.NotNull;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

/**
 * @描述：视频课件Model
 */

public class UpdateVideoModel extends BaseRepository {

    public Activity activity;

    /**
     * The activity is passed to BaseRepository and also kept in the activity field.
     */
    public UpdateVideoModel(@NotNull Activity activity) {
        super(activity);
        this.activity=activity;
    }

    //获取课件列表
    public Observable<UpdateVideoBean> fetchVideoLogs(Map<String, Object> params){
        return getNetWorkManager()
                .updateVideoData( "https://api.service.example/api/video/getVideoLogList", params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    //获取课件名称列表
    public Observable<UpdateVideoSeckendBean> fetchVideoLogNames(Map<String, Object> params){
        return getNetWorkManager()
                .updateVideoDataSeckend("https://api.service.example/api/video/getVideoLogName", params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    //更新阅读
    public Observable<Map> updateRedDot(Map<String, Object> params){
        // The response arrives as an untyped Map rather than an entity bean.
        return getNetWorkManager()
                .updateVideoRedDog("https://api.service.example/api/video/updateVideoRedDot",params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


}
