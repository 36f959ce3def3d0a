/*
 * Applies a refreshed play authorization. On status 200 with data, it stores the new auth on the
 * original VidAuth and gives the player a new VidAuth with the same vid, the new auth and quality
 * "LD". Any other status, or an error, leaves the player untouched.
 */
package app.ui.presenter;

import com.aliyun.player.source.VidAuth;
import com.norvetec.baodian.entity.VideoInfoBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class VideoAuthObserver implements Observer<VideoInfoBean> {
    public final PlayAuthListener listener;
    public final VidAuth vidAuth;

    public VideoAuthObserver(PlayAuthListener playAuthListener, VidAuth auth) {
        listener = playAuthListener;
        vidAuth = auth;
    }

    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(VideoInfoBean videoInfoBean) {
        if (videoInfoBean.getStatus() == 200 && videoInfoBean.getData() != null) {
            vidAuth.setPlayAuth(videoInfoBean.getData().getPlayAuth());
            VidAuth ldAuth = new VidAuth();
            ldAuth.setVid(vidAuth.getVid());
            ldAuth.setPlayAuth(videoInfoBean.getData().getPlayAuth());
            ldAuth.setQuality("LD", false);
            VideoPlayerPresenter4.getPlayerView(listener.presenter).setAuthInfo(ldAuth);
        }
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
