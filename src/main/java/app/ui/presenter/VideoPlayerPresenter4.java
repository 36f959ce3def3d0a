/*
 * Drives a video player view for one screen: it applies the shared player settings, chooses
 * between a downloaded file, an authorised online video and a plain URL, converts playback
 * positions to seconds, and asks the server whether a video may be downloaded. Every
 * source-setting method calls refreshVideo first, so settings and listeners are reapplied before a
 * new source is set. playFrom, set by the screen beforehand, decides the view type for online
 * videos, and the static accessors let the listener classes reach the view, the API service and
 * the activity.
 */
package app.ui.presenter;

import android.app.Activity;
import android.os.Environment;

import app.util.UserManager;
import app.mvp.contract.VideoPlayContract;
import app.util2.KtFileUtil;

import com.aliyun.player.IPlayer;
import com.aliyun.player.source.UrlSource;
import com.aliyun.player.source.VidAuth;
import com.blankj.utilcode.util.StringUtils;
import com.fenvatec.ksbao.baselib.view.CustomAlertDialog;
import com.norvetec.baodian.R;
import com.norvetec.baodian.alivideo.AliyunVodPlayerView;
import com.norvetec.baodian.network.netrequest.CommonHttpUtils;
import com.norvetec.baodian.network.netrequest.RetrofitCommonApiInterfaces;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class VideoPlayerPresenter4 extends NetRequestPresenter implements VideoPlayContract.VideoDetailView {


    public AliyunVodPlayerView playerView;
    public IPlayer.OnPreparedListener preparedListener;
    public IPlayer.OnCompletionListener completionListener;
    public RetrofitCommonApiInterfaces apiService;
    /**
     * Holds the last id passed to showDetail; it is empty until then.
     */
    public String videoId = "";
    /**
     * Read only in showDetail, so setPlayFrom must be called before it to take effect.
     */
    public String playFrom = "";



    public Activity activity;

    public VideoPlayerPresenter4(Activity application, AliyunVodPlayerView playerView, IPlayer.OnPreparedListener preparedListener, IPlayer.OnCompletionListener completionListener) {
        super(application);
        this.activity = application;
        this.playerView = playerView;
        this.preparedListener = preparedListener;
        this.completionListener = completionListener;
        CommonHttpUtils httpUtils = new CommonHttpUtils(activity);
        // Built once here; requestVideoLevel makes its own CommonHttpUtils instead of using this
        // service.
        this.apiService = httpUtils.getRetrofit().create(RetrofitCommonApiInterfaces.class);
    }

    public static AliyunVodPlayerView getPlayerView(VideoPlayerPresenter4 presenter) {
        return presenter.playerView;
    }

    public static RetrofitCommonApiInterfaces getApiService(VideoPlayerPresenter4 presenter) {
        return presenter.apiService;
    }

    public static Activity getActivity(VideoPlayerPresenter4 presenter) {
        return presenter.activity;
    }

    public void playUrl(String videoUrl) {
        refreshVideo();
        if (!StringUtils.isEmpty(videoUrl)) {
            if (videoUrl.startsWith("http://") || videoUrl.startsWith("https://")) {
                UrlSource urlSource = new UrlSource();
                urlSource.setUri(videoUrl);
                playerView.setPlayViewType(AliyunVodPlayerView.PlayViewType.NoTips, "100%");
                playerView.setLocalSource(urlSource);
            }
        }
    }

    @Override
    public void showDetail(String videoId, String videoAuth) {
        this.videoId = videoId;
        refreshVideo();
        // A local copy is looked up by the user's phone and the video id; an empty path means no
        // download exists.
        String videoPath = KtFileUtil.Companion.findVideoFilePath(UserManager.getInstance().getUserPhone(), videoId);
        if (StringUtils.isEmpty(videoPath)) {
            VidAuth vidAuth = new VidAuth();
            vidAuth.setVid(videoId);
            vidAuth.setPlayAuth(videoAuth);
            //默认状态
            if ("UpdateVideo".equals(playFrom) || "SpeakPointFree".equals(playFrom) || "noVip".equals(playFrom)) {
                playerView.setPlayViewType(AliyunVodPlayerView.PlayViewType.NoTips, "100%");
            } else {
                playerView.setPlayViewType(AliyunVodPlayerView.PlayViewType.Download, "0%");
            }
            vidAuth.setQuality("LD", false);

            playerView.setAuthInfo(vidAuth);

        } else {

            UrlSource urlSource = new UrlSource();
            urlSource.setUri(videoPath);
            // A local file needs no auth, so it is played through a UrlSource with the file path.
            playerView.setPlayViewType(AliyunVodPlayerView.PlayViewType.complete, "100%");
            playerView.setLocalSource(urlSource);
        }

    }


    @Override
    public void refreshVideo() {
        playerView.setKeepScreenOn(true);
        // 保存sd卡中的视频缓存地址
        String saveDir = Environment.getExternalStorageDirectory().getAbsolutePath() + "/test_save_cache";
        // The first argument is false, so caching is off even though a directory and limits are
        // passed.
        playerView.setPlayingCache(false, saveDir, 3600, 300L);
        playerView.setTheme(AliyunVodPlayerView.Theme.Blue);
        playerView.setAutoPlay(true);
        playerView.setCurrentSpeed(1.0f);
        playerView.setOnPreparedListener(preparedListener);
        playerView.setOnCompletionListener(completionListener);

        // New listener objects are installed on each call; the auth-expiry listener receives this
        // presenter.
        playerView.setOnPlayStateBtnClickListener(new PlayStateListener());
        playerView.setOnTimeExpiredErrorListener(new PlayAuthListener(this));
    }


    public int getCurrentSeconds() {
        if (playerView != null) {
            // Rounds up to whole seconds: 1500 ms gives 2, and 2000 ms gives exactly 2.
            if (playerView.getCurrentPosition() % 1000 == 0) {
                return playerView.getCurrentPosition() / 1000;
            } else {
                return playerView.getCurrentPosition() / 1000 + 1;
            }

        }
        return 0;
    }

    public int getDurationSeconds() {
        if (playerView != null) {
            // The duration is truncated instead: 1500 ms gives 1.
            return playerView.getDuration() / 1000;
        }
        return 0;
    }

    public void seekTo(int seek) {
        if (playerView != null) {
            playerView.seekTo(seek);
        }
    }

    public String getPlayFrom() {
        return playFrom;
    }

    public void setPlayFrom(String playFrom) {
        this.playFrom = playFrom;
    }


    /**
     * Toggles playback from the view's play button using the state codes 3 and 4; any other state
     * is ignored.
     */
    private class PlayStateListener implements AliyunVodPlayerView.OnPlayStateBtnClickListener {

        @Override
        public void onPlayStateChanged(int playState) {

            // pause while playing, resume while paused
            if (playState == 3) {
                playerView.pausePlay();
            } else if (playState == 4) {
                playerView.resumePlay();
            }

        }
    }


    /**
     * The positive button's handler does nothing beyond the dialog's own behaviour.
     */
    public void showDownloadSuccessDialog() {
        new CustomAlertDialog(activity).create()
                .setMessage(activity.getResources().getString(R.string.video_play_download_success))
                .setPositiveButton(activity.getResources().getString(R.string.alivc_dialog_sure), view -> {

                }).show();
    }

    public void showDownloadFailDialog() {
        new CustomAlertDialog(activity).create()
                .setMessage(activity.getResources().getString(R.string.video_play_download_fail))
                .setPositiveButton(activity.getResources().getString(R.string.alivc_dialog_sure), view -> {

                }).show();
    }

    /*获取视频下载权限*/
    public void requestVideoLevel(final String strID, String videoId, String strTopicID) {

        Map<String, String> params = new HashMap<>(7);
        // strID becomes the type parameter and videoId is sent as videoID, while strTopicID goes
        // only to the observer.
        params.put("type", String.valueOf(strID));
        params.put("appID", String.valueOf(UserManager.getInstance().getAppID()));
        params.put("guid", UserManager.getInstance().getGuid());
        params.put("videoID", videoId);

        // The request runs on the IO scheduler and its result arrives on the main thread, where
        // the dialogs are shown; only responses with status 200 pass the filter.
        new CommonHttpUtils(activity).getVideoLevel(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(videoLevelBean -> videoLevelBean.getStatus() == 200)
                .subscribe(new VideoLevelObserver2(this, strTopicID));
    }


}
