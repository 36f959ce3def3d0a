/*
 * Refreshes the play authorization for the current video when the player asks for it. It reads the
 * player's VidAuth, requests video info for its vid on an I/O thread, and hands the response, on
 * the main thread, to a VideoAuthObserver together with that same VidAuth.
 */
package app.ui.presenter;

import com.aliyun.player.source.VidAuth;
import com.blankj.utilcode.util.StringUtils;
import com.norvetec.baodian.alivideo.AliyunVodPlayerView;
import com.norvetec.baodian.entity.VideoInfoBean;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class PlayAuthListener implements AliyunVodPlayerView.OnAuthRefreshListener {
    public final VideoPlayerPresenter4 presenter;

    public PlayAuthListener(VideoPlayerPresenter4 presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onAuthRefresh() {
        Map<String, Object> params = new HashMap<>();
        VidAuth aliyunPlayAuth = VideoPlayerPresenter4.getPlayerView(presenter).getmAliyunPlayAuth();
        // Without an auth object, or with an empty vid, no request is sent and the player is left
        // as it is.
        if (aliyunPlayAuth != null && !StringUtils.isEmpty(aliyunPlayAuth.getVid())) {
            params.put("videoId", aliyunPlayAuth.getVid());
            Observable<VideoInfoBean> obVideoInfo = VideoPlayerPresenter4.getApiService(presenter).getVideoInfo("https://video-api.example/api/cacheVideo/singVideoUrl", params);
            obVideoInfo.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new VideoAuthObserver(this, aliyunPlayAuth));
        }
    }
}
