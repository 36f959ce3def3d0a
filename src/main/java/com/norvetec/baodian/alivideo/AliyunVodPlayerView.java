/*
 * Wraps a platform VideoView and a corner TextView in one layout and keeps its own playerState.
 * The VideoView callbacks and the start and pause methods update that state; the tap handler and
 * onStop read it. The VideoView prepares a source given to setLocalSource; the prepared callback
 * keeps the MediaPlayer, applies the speed, tells the listener and starts playback when auto play
 * is on. Screen mode changes turn the hosting activity, and onStop with onResume pause and resume
 * around leaving the screen.
 */
package com.norvetec.baodian.alivideo;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.net.Uri;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import com.aliyun.player.IPlayer;
import com.aliyun.player.source.UrlSource;
import com.aliyun.player.source.VidAuth;
import com.norvetec.baodian.R;

/**
 * The app's video player view: the picture, a tap on it for pause / resume, and the download
 * button in its corner (hidden in the NoTips state). URL and local-file sources are played with
 * the platform's VideoView. A VOD source (vid + play auth) needs the Aliyun player SDK to be turned
 * into a stream; that SDK is only a stand-in in this build, so such a source is kept (for the
 * credential refresh) but not played.
 */
public class AliyunVodPlayerView extends RelativeLayout {

    /**
     * The player states reported to the play-state listener (the Aliyun player's numbering).
     */
    public static final int STATE_IDLE = 0;
    public static final int STATE_PREPARED = 2;
    public static final int STATE_STARTED = 3;
    public static final int STATE_PAUSED = 4;
    public static final int STATE_STOPPED = 5;
    public static final int STATE_COMPLETION = 6;
    public static final int STATE_ERROR = 7;

    /**
     * What the download button in the corner shows.
     */
    public enum PlayViewType {
        /**
         * No button.
         */
        NoTips,
        /**
         * The video can be downloaded.
         */
        Download,
        /**
         * Being downloaded; the text is the progress.
         */
        InProgress,
        /**
         * Downloaded already.
         */
        complete
    }

    /**
     * The player's colour theme.
     */
    public enum Theme {
        Blue,
        Green,
        Orange,
        Red
    }

    /**
     * A tap on the play state (the picture); playState is the state at the tap.
     */
    public interface OnPlayStateBtnClickListener {
        void onPlayStateChanged(int playState);
    }

    /**
     * The play credential of a VOD source ran out and a fresh one is wanted.
     */
    public interface OnAuthRefreshListener {
        void onAuthRefresh();
    }

    /**
     * A tap on the download button, with the screen mode and the button's state at the tap.
     */
    public interface OnScreenModeListener {
        void onScreenMode(AliyunScreenMode mode, PlayViewType type);
    }

    /**
     * Fills the whole view; its callbacks, set in init, drive playerState.
     */
    private VideoView videoView;
    /**
     * The download button in the bottom-right corner; updatePlayViewType sets its text and
     * visibility.
     */
    private TextView tipsView;

    /**
     * Set only in the prepared callback and cleared whenever the source changes or the view is
     * destroyed, so a non-null value means the current source is prepared; applySpeed does nothing
     * while it is null.
     */
    private MediaPlayer mediaPlayer;
    /**
     * At most one of localSource and mAliyunPlayAuth is set, because each source setter clears the
     * other.
     */
    private UrlSource localSource;
    private VidAuth mAliyunPlayAuth;
    /**
     * Changed only by changeScreenMode, and passed to the download button's listener on each tap.
     */
    private AliyunScreenMode screenMode = AliyunScreenMode.Small;
    private PlayViewType playViewType = PlayViewType.NoTips;
    private Theme theme = Theme.Blue;
    /**
     * This view's own record of the player, never read back from VideoView; for example, start
     * sets STARTED at once, before playback has begun.
     */
    private int playerState = STATE_IDLE;
    private boolean autoPlay;
    private float currentSpeed = 1.0f;
    private boolean cacheEnabled;
    private String cacheDir;
    private int cacheMaxDuration;
    private long cacheMaxSize;
    /**
     * Whether the video was playing when the screen was left, so coming back resumes it.
     */
    private boolean playingOnStop;

    private IPlayer.OnPreparedListener onPreparedListener;
    private IPlayer.OnCompletionListener onCompletionListener;
    private OnPlayStateBtnClickListener onPlayStateBtnClickListener;
    private OnAuthRefreshListener onTimeExpiredErrorListener;
    private OnScreenModeListener mOnPlayerViewClickListener;

    public AliyunVodPlayerView(Context context) {
        super(context);
        init(context);
    }

    public AliyunVodPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public AliyunVodPlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // Opaque black behind the video, so any area the picture does not cover shows black.
        setBackgroundColor(0xFF000000);
        videoView = new VideoView(context);
        LayoutParams videoParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        videoParams.addRule(CENTER_IN_PARENT);
        addView(videoView, videoParams);
        // mediaPlayer is stored before applySpeed so a speed set before preparing takes effect,
        // and start comes last so the prepared listener runs while the state is still PREPARED.
        videoView.setOnPreparedListener(mp -> {
            mediaPlayer = mp;
            playerState = STATE_PREPARED;
            applySpeed();
            if (onPreparedListener != null) {
                onPreparedListener.onPrepared();
            }
            if (autoPlay) {
                start();
            }
        });
        videoView.setOnCompletionListener(mp -> {
            playerState = STATE_COMPLETION;
            if (onCompletionListener != null) {
                onCompletionListener.onCompletion();
            }
        });
        // Returning true marks the error as handled, so VideoView shows no error dialog and the
        // completion listener is not called; only playerState records the error.
        videoView.setOnErrorListener((mp, what, extra) -> {
            playerState = STATE_ERROR;
            return true;
        });
        videoView.setOnClickListener(v -> {
            // The listener decides (the presenters pause while started and resume while paused);
            // without one the tap toggles here.
            if (onPlayStateBtnClickListener != null) {
                onPlayStateBtnClickListener.onPlayStateChanged(playerState);
            } else if (playerState == STATE_STARTED) {
                pausePlay();
            } else if (playerState == STATE_PAUSED) {
                resumePlay();
            }
        });

        tipsView = new TextView(context);
        tipsView.setTextColor(0xFFFFFFFF);
        tipsView.setTextSize(13);
        tipsView.setGravity(Gravity.CENTER);
        // 8 dp in pixels: at density 2.0 this is 16, which gives 16 px side padding, 8 px top and
        // bottom padding and 16 px margins.
        int padding = (int) (8 * getResources().getDisplayMetrics().density);
        tipsView.setPadding(padding, padding / 2, padding, padding / 2);
        tipsView.setBackgroundColor(0x88000000);
        LayoutParams tipsParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        tipsParams.addRule(ALIGN_PARENT_RIGHT);
        tipsParams.addRule(ALIGN_PARENT_BOTTOM);
        tipsParams.setMargins(padding, padding, padding, padding);
        addView(tipsView, tipsParams);
        tipsView.setOnClickListener(v -> {
            if (mOnPlayerViewClickListener != null) {
                mOnPlayerViewClickListener.onScreenMode(screenMode, playViewType);
            }
        });
        // Starts hidden, and sets playViewType to NoTips through the same path as later changes.
        updatePlayViewType(PlayViewType.NoTips, "");
    }

    /**
     * Plays a URL or a local file path (from the start, or at once with auto play).
     */
    public void setLocalSource(UrlSource source) {
        // Resets mediaPlayer and playerState before the new URI so nothing acts on the old player;
        // the prepared callback sets them again once the new source is ready.
        localSource = source;
        mAliyunPlayAuth = null;
        mediaPlayer = null;
        playerState = STATE_IDLE;
        videoView.setVideoURI(Uri.parse(source.getUri()));
    }

    /**
     * Takes a VOD source. Its stream comes from the Aliyun VOD service through the player SDK,
     * which this build does not have, so the picture stays empty; the credential is kept for
     * getmAliyunPlayAuth.
     */
    public void setAuthInfo(VidAuth vidAuth) {
        mAliyunPlayAuth = vidAuth;
        localSource = null;
        // Stops whatever the previous source was playing, since this source gives the VideoView
        // nothing new to play.
        videoView.stopPlayback();
        mediaPlayer = null;
        playerState = STATE_IDLE;
    }

    public VidAuth getmAliyunPlayAuth() {
        return mAliyunPlayAuth;
    }

    /**
     * Sets the download button's state and text.
     */
    public void setPlayViewType(PlayViewType type, String text) {
        updatePlayViewType(type, text);
    }

    /**
     * Shows the download button for the state: 下载, 下载中 and the progress, 已下载; none for
     * NoTips.
     */
    public void updatePlayViewType(PlayViewType type, String text) {
        // Stored first, so a tap on the button always reports the state last set.
        playViewType = type;
        switch (type) {
            case Download:
                tipsView.setText(R.string.alivc_tips_download);
                tipsView.setVisibility(View.VISIBLE);
                break;
            case InProgress:
                // text is used only here, formatted into the string resource; the other states
                // ignore it.
                tipsView.setText(getResources().getString(R.string.alivc_tips_downloading, text));
                tipsView.setVisibility(View.VISIBLE);
                break;
            case complete:
                tipsView.setText(R.string.alivc_tips_downloaded);
                tipsView.setVisibility(View.VISIBLE);
                break;
            default:
                tipsView.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Caching while playing; the platform player streams without a cache, so the settings are
     * only kept.
     */
    public void setPlayingCache(boolean enable, String saveDir, int maxDuration, long maxSize) {
        cacheEnabled = enable;
        cacheDir = saveDir;
        cacheMaxDuration = maxDuration;
        cacheMaxSize = maxSize;
    }

    public void setTheme(Theme theme) {
        this.theme = theme;
    }

    /**
     * Whether a prepared source starts by itself.
     */
    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    /**
     * Playback speed, 1.0 normal; applied now if prepared, else once prepared.
     */
    public void setCurrentSpeed(float speed) {
        currentSpeed = speed;
        applySpeed();
    }

    private void applySpeed() {
        // PlaybackParams needs API 23 (M); below that level the speed is stored but never applied.
        if (mediaPlayer != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            try {
                // Read before the speed is set, to know whether to pause afterwards.
                boolean playing = mediaPlayer.isPlaying();
                mediaPlayer.setPlaybackParams(new PlaybackParams().setSpeed(currentSpeed));
                // Setting the speed starts a paused player; keep it paused.
                if (!playing) {
                    mediaPlayer.pause();
                }
            } catch (IllegalStateException | IllegalArgumentException e) {
                // The player is not in a state that takes a speed; the next prepare applies it.
            }
        }
    }

    public void setOnPreparedListener(IPlayer.OnPreparedListener listener) {
        onPreparedListener = listener;
    }

    public void setOnCompletionListener(IPlayer.OnCompletionListener listener) {
        onCompletionListener = listener;
    }

    public void setOnPlayStateBtnClickListener(OnPlayStateBtnClickListener listener) {
        onPlayStateBtnClickListener = listener;
    }

    /**
     * Called when a VOD source's credential has run out.
     */
    public void setOnTimeExpiredErrorListener(OnAuthRefreshListener listener) {
        onTimeExpiredErrorListener = listener;
    }

    public void setmOnPlayerViewClickListener(OnScreenModeListener listener) {
        mOnPlayerViewClickListener = listener;
    }

    /**
     * Position in milliseconds.
     */
    public int getCurrentPosition() {
        return videoView.getCurrentPosition();
    }

    /**
     * Duration in milliseconds, 0 before the source is prepared.
     */
    public int getDuration() {
        // VideoView reports -1 while it has no prepared source, and this turns that into 0.
        return Math.max(videoView.getDuration(), 0);
    }

    public void seekTo(int position) {
        videoView.seekTo(position);
    }

    private void start() {
        videoView.start();
        // Set right away, without waiting for the player to report playback, so onStop and the tap
        // handler see STARTED from here on.
        playerState = STATE_STARTED;
    }

    public void pausePlay() {
        videoView.pause();
        playerState = STATE_PAUSED;
    }

    public void resumePlay() {
        start();
    }

    /**
     * Switches between the small and the full-screen (landscape) player by turning the activity;
     * isReverse turns it to the other landscape side.
     */
    public void changeScreenMode(AliyunScreenMode mode, boolean isReverse) {
        screenMode = mode;
        // Only an Activity context can be turned; with any other context only screenMode changes.
        if (getContext() instanceof Activity) {
            Activity activity = (Activity) getContext();
            if (mode == AliyunScreenMode.Full) {
                activity.setRequestedOrientation(isReverse
                        ? ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE
                        : ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            } else {
                // Any mode other than Full, such as Small, locks the activity to portrait.
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
        }
    }

    /**
     * The same as changeScreenMode.
     */
    public void setScreenMode(AliyunScreenMode mode, boolean isReverse) {
        changeScreenMode(mode, isReverse);
    }

    public AliyunScreenMode getScreenMode() {
        return screenMode;
    }

    /**
     * Back on the screen: resumes what was playing when it was left.
     */
    public void onResume() {
        if (playingOnStop) {
            // Cleared before resuming, so a second onResume without an onStop in between does not
            // resume again.
            playingOnStop = false;
            resumePlay();
        }
    }

    /**
     * Leaving the screen: pauses, remembering whether it was playing.
     */
    public void onStop() {
        // For example, if it is playing at onStop, the flag is set and playback pauses; if the
        // user had already paused, the flag stays false and onResume leaves it paused.
        playingOnStop = playerState == STATE_STARTED;
        if (playingOnStop) {
            pausePlay();
        }
    }

    /**
     * The screen is going away: stops and lets the player go.
     */
    public void onDestroy() {
        // stopPlayback ends playback and releases the VideoView's player, so mediaPlayer is
        // dropped too and applySpeed will not touch it.
        videoView.stopPlayback();
        mediaPlayer = null;
        playerState = STATE_STOPPED;
    }

    /**
     * onResumePlayer, onStopPlayer and release only forward to onResume, onStop and onDestroy.
     */
    public void onResumePlayer() {
        onResume();
    }

    public void onStopPlayer() {
        onStop();
    }

    public void release() {
        onDestroy();
    }
}
