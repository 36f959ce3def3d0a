package app.player.impl;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import c.h.a.a.D;
import c.h.a.a.g_2;
import c.h.a.a.i.m;
import c.h.a.a.i.p;
import c.h.a.a.k.i_2;
import c.h.a.a.k.k_2;
import c.h.a.a.l.x;
import c.h.a.a.t;
import app.callback.MediaPlayer2;
import app.player.OfflinePlayer;

import com.valsafen.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.lanberio.widget.offplayer_base.PlayerView;

/**
 * Plays ".mp4" sources through exoPlayer. While exoPlayer is null, all control calls are no-ops.
 */
public class VideoPlayer implements MediaPlayer2 {
    /**
     * Marks a player set up by prepare() rather than prepareWithRetry(). ExoEventListener routes
     * callbacks on this value.
     */
    public final static int INVALID_TYPE = -1;

    public OfflinePlayer callback;
    public D exoPlayer = null;
    public int playerType = INVALID_TYPE;
    public boolean playWhenReady;
    public int windowIndex;
    public long position;
    public PlayerView playerView;
    public Context context;

    public p mediaSource;

    public VideoPlayer() {
    }

    /**
     * These static accessors let ExoEventListener read and change player state.
     */
    public static int getPlayerType(VideoPlayer player) {
        return player.playerType;
    }

    public static OfflinePlayer getCallback(VideoPlayer player) {
        return player.callback;
    }

    public static D getExoPlayer(VideoPlayer player) {
        return player.exoPlayer;
    }

    public static void saveStateOf(VideoPlayer player) {
        player.saveState();
    }

    public static void resetPlayerState(VideoPlayer player) {
        player.resetState();
    }

    public static PlayerView getPlayerView(VideoPlayer player) {
        return player.playerView;
    }

    public static void startPlayback(VideoPlayer player, String source) {
        player.preparePlayer(source);
    }

    @Override
    public void prepare(Context context, @NonNull String source, OfflinePlayer callback) {
        this.context = context;
        this.callback = callback;
        // The layout must be a PlayerView, or a ClassCastException is thrown. It is taken even
        // when the source is skipped below.
        playerView = (PlayerView) callback.getVideoLayout();
        // An empty or non-".mp4" source builds no exoPlayer, so later control calls do nothing.
        if (!TextUtils.isEmpty(source) && source.contains(".mp4")) {
            preparePlayer(source);
        }
    }

    @Override
    public void prepareWithRetry(Context context, String source, final OfflinePlayer callback, int type) throws Exception {
        this.context = context;
        this.callback = callback;
        // playerType is assigned before validation. An unsupported type throws with context,
        // callback and playerType already set.
        playerType = type;
        if (type == 1) {
            playerView = (PlayerView) callback.getVideoLayout();
        } else if (type == 2) {
            playerView = (PlayerView) callback.getOverlayLayout();
        } else {
            throw new Exception("createMediaPlayer not support other type ");
        }

        if (!TextUtils.isEmpty(source) && source.contains(".mp4")) {
            preparePlayer(source);
        }
    }

    @Override
    public void attachView(FrameLayout view) {
        playerView = (PlayerView) view;
    }

    @Override
    public long getCurrentPosition() {
        if (null != exoPlayer) {
            return exoPlayer.getCurrentPosition();
        }
        return 0L;
    }

    @Override
    public boolean isPlaying() {
        if (null != exoPlayer) {
            return exoPlayer.L();
        }
        return false;
    }

    @Override
    public void pause() {
        if (null != exoPlayer) {
            exoPlayer.a(false);
        }
    }

    @Override
    public void release() {
        if (null != exoPlayer) {
            // State is saved before release, while exoPlayer can still be read.
            saveState();
            exoPlayer.c(true);
            exoPlayer.release();
            exoPlayer = null;
            mediaSource = null;
        }
    }

    @Override
    public void reset() {
        if (null != exoPlayer) {
            exoPlayer.c(true);
        }
    }

    @Override
    public void seekTo(long milliseconds) {
        if (null != exoPlayer) {
            exoPlayer.seekTo(milliseconds);
        }
    }

    @Override
    public void setVolume(float volume) {
        if (null != exoPlayer) {
            exoPlayer.a(new t(volume, 1f));
        }
    }

    @Override
    public void setStereoVolume(float left, float right) {
        if (null != exoPlayer) {
            exoPlayer.a(left);
        }
    }

    @Override
    public void start() {
        if (null != exoPlayer) {
            exoPlayer.a(true);
        }
    }

    @Override
    public void stop() {
        if (null != exoPlayer) {
            exoPlayer.a(false);
        }
    }

    private void preparePlayer(String source) {
        // Each call builds a new track selector and exoPlayer. The same trackSelector goes to the
        // listener for its track checks.
        DefaultTrackSelector.c_2 selectorBuilder = new DefaultTrackSelector.c_2();
        DefaultTrackSelector.Parameters trackerParameters = selectorBuilder.a();
        i_2 allocator = new i_2();
        c.h.a.a.j.a_2.a_3 trackSelectionFactory = new c.h.a.a.j.a_2.a_3(allocator);
        resetState();
        DefaultTrackSelector trackSelector = new DefaultTrackSelector(trackSelectionFactory);
        trackSelector.a(trackerParameters);
        exoPlayer = g_2.a(context, trackSelector);

        // Untyped players pass false here and typed players pass true. The third argument of the
        // media-source call below splits the same way.
        if (playerType == INVALID_TYPE) {
            exoPlayer.a(false);
        } else {
            exoPlayer.a(true);
        }

        exoPlayer.b(new ExoEventListener(this, source, trackSelector));

        mediaSource = buildMediaSource(Uri.parse(source));
        boolean haveResumePosition = windowIndex != -1;
        if (playerType == INVALID_TYPE) {

            if (haveResumePosition) {
                exoPlayer.a(windowIndex, position);
            }

            exoPlayer.a(mediaSource, !haveResumePosition, false);


        } else {

            if (haveResumePosition) {
                exoPlayer.a(windowIndex, position);
            }

            exoPlayer.a(mediaSource, !haveResumePosition, true);
        }

        // playerView must have been set by prepare, prepareWithRetry or attachView, or this throws
        // NullPointerException.
        playerView.setPlayer(exoPlayer);
    }

    // Clears the saved resume position.
    private void resetState() {
        // A windowIndex of -1 is the value preparePlayer reads as having no resume point.
        playWhenReady = true;
        windowIndex = -1;
        position = -9223372036854775807L;
    }

    /**
     * After release this does nothing, so the previously saved values are kept.
     */
    private void saveState() {
        if (null != exoPlayer) {
            playWhenReady = exoPlayer.q();
            windowIndex = exoPlayer.j();
            // Negative positions are clamped. For example, -200 is stored as 0.
            position = Math.max(0, exoPlayer.u());
        }
    }

    private p buildMediaSource(Uri uri) {
        // The label ends in a random double in [0, 10000), such as "offlineplayer:4821.37…", so it
        // differs on every call.
        k_2 dataSourceFactory = new k_2(context, x.c(context, "offlineplayer:" + Math.random() * 10000));
        m.c_2 factory = new m.c_2(dataSourceFactory);
        return factory.a(uri);
    }
}
