/*
 * Plays ".mp4" sources through a SimpleExoPlayer shown in a PlayerView taken from the
 * OfflinePlayer callback. prepare or prepareWithRetry stores the context, callback, type and view.
 * preparePlayer then builds the track selector, the player, the event listener and the media
 * source, and binds the player to the view. A resume point (windowIndex, position) is kept across
 * preparations: saveState fills it from the live player, resetState clears it, and preparePlayer
 * seeks to it when windowIndex is not -1. The static accessors let ExoEventListener read these
 * fields and trigger save, reset and re-preparation.
 */
package app.player.impl;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.valsafen.android.exoplayer2.SimpleExoPlayer;
import com.valsafen.android.exoplayer2.ExoPlayerFactory;
import com.valsafen.android.exoplayer2.source.ExtractorMediaSource;
import com.valsafen.android.exoplayer2.source.MediaSource;
import com.valsafen.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.valsafen.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.valsafen.android.exoplayer2.util.Util;
import com.valsafen.android.exoplayer2.PlaybackParameters;
import app.callback.MediaPlayer2;
import app.player.OfflinePlayer;

import com.valsafen.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.lanberio.widget.offplayer_base.PlayerView;

public class VideoPlayer implements MediaPlayer2 {
    /**
     * Marks a player created through prepare rather than prepareWithRetry. The type decides
     * whether playback starts automatically and which callbacks ExoEventListener fires.
     */
    public final static int INVALID_TYPE = -1;

    public OfflinePlayer callback;
    public SimpleExoPlayer exoPlayer = null;
    public int playerType = INVALID_TYPE;
    public boolean playWhenReady;
    /**
     * A windowIndex of -1 means no resume point is saved; position is used only when windowIndex
     * is not -1.
     */
    public int windowIndex;
    public long position;
    public PlayerView playerView;
    public Context context;

    public MediaSource mediaSource;

    public VideoPlayer() {
        // Starts with no saved resume point, so the first preparePlayer prepares without seeking.
        resetState();
    }

    public static int getPlayerType(VideoPlayer player) {
        return player.playerType;
    }

    public static OfflinePlayer getCallback(VideoPlayer player) {
        return player.callback;
    }

    public static SimpleExoPlayer getExoPlayer(VideoPlayer player) {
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
        // The cast requires getVideoLayout to return a PlayerView. preparePlayer also needs it to
        // be non-null, because it ends by binding the player to this view.
        playerView = (PlayerView) callback.getVideoLayout();
        // Sources that are empty or lack ".mp4" leave exoPlayer null. Every control method then
        // does nothing, and the getters return 0 or false.
        if (!TextUtils.isEmpty(source) && source.contains(".mp4")) {
            preparePlayer(source);
        }
    }

    @Override
    public void prepareWithRetry(Context context, String source, final OfflinePlayer callback, int type) throws Exception {
        this.context = context;
        this.callback = callback;
        // The type is stored before preparePlayer runs, because preparePlayer reads it to choose
        // autoplay and the third argument to prepare.
        playerType = type;
        if (type == 1) {
            playerView = (PlayerView) callback.getVideoLayout();
        } else if (type == 2) {
            playerView = (PlayerView) callback.getOverlayLayout();
        } else {
            // Any type other than 1 or 2 throws before a player is built, leaving exoPlayer
            // untouched.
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
            return exoPlayer.isPlaying();
        }
        return false;
    }

    @Override
    public void pause() {
        if (null != exoPlayer) {
            exoPlayer.setPlayWhenReady(false);
        }
    }

    @Override
    public void release() {
        if (null != exoPlayer) {
            // saveState must run before stop(true) so that the window index and content position
            // are read while the player still holds them; a later preparePlayer then resumes
            // there.
            saveState();
            exoPlayer.stop(true);
            exoPlayer.release();
            exoPlayer = null;
            // Both fields are nulled so the object can be prepared again. The saved resume point
            // and playerView are kept.
            mediaSource = null;
        }
    }

    @Override
    public void reset() {
        if (null != exoPlayer) {
            // Unlike release, reset leaves exoPlayer assigned and keeps the resume point
            // unchanged.
            exoPlayer.stop(true);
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
            exoPlayer.setVolume(volume);
        }
    }

    @Override
    public void setStereoVolume(float left, float right) {
        if (null != exoPlayer) {
            exoPlayer.setVolume(left);
        }
    }

    @Override
    public void start() {
        if (null != exoPlayer) {
            exoPlayer.setPlayWhenReady(true);
        }
    }

    @Override
    public void stop() {
        if (null != exoPlayer) {
            exoPlayer.setPlayWhenReady(false);
        }
    }

    private void preparePlayer(String source) {
        DefaultTrackSelector.ParametersBuilder selectorBuilder = new DefaultTrackSelector.ParametersBuilder();
        DefaultTrackSelector.Parameters trackerParameters = selectorBuilder.build();
        DefaultBandwidthMeter allocator = new DefaultBandwidthMeter();
        com.valsafen.android.exoplayer2.trackselection.AdaptiveTrackSelection.Factory trackSelectionFactory = new com.valsafen.android.exoplayer2.trackselection.AdaptiveTrackSelection.Factory(allocator);
        DefaultTrackSelector trackSelector = new DefaultTrackSelector(trackSelectionFactory);
        trackSelector.setParameters(trackerParameters);
        exoPlayer = ExoPlayerFactory.newSimpleInstance(context, trackSelector);

        // Untyped players wait for an explicit start, while typed ones (1 or 2) start as soon as
        // they are ready.
        if (playerType == INVALID_TYPE) {
            exoPlayer.setPlayWhenReady(false);
        } else {
            exoPlayer.setPlayWhenReady(true);
        }

        // The listener receives this object, the source and the same selector, so it can inspect
        // track mapping and prepare the same URL again.
        exoPlayer.addListener(new ExoEventListener(this, source, trackSelector));

        mediaSource = buildMediaSource(Uri.parse(source));
        // Example: after saveState stored window 0 and position 12500, the player seeks to (0,
        // 12500) and prepare gets false as its second argument. After resetState, windowIndex is
        // -1, so there is no seek and the second argument is true.
        boolean haveResumePosition = windowIndex != -1;
        // The two branches differ only in the third argument to prepare: false for untyped
        // players, true for typed ones.
        if (playerType == INVALID_TYPE) {

            if (haveResumePosition) {
                exoPlayer.seekTo(windowIndex, position);
            }

            exoPlayer.prepare(mediaSource, !haveResumePosition, false);


        } else {

            if (haveResumePosition) {
                exoPlayer.seekTo(windowIndex, position);
            }

            exoPlayer.prepare(mediaSource, !haveResumePosition, true);
        }

        // Binding happens last, after prepare. A null playerView throws NullPointerException here.
        playerView.setPlayer(exoPlayer);
    }

    // Clears the saved resume position.
    private void resetState() {
        playWhenReady = true;
        windowIndex = -1;
        position = -9223372036854775807L;
    }

    private void saveState() {
        if (null != exoPlayer) {
            // Reads only the live player; when exoPlayer is null, the previous resume point is
            // left as it was.
            playWhenReady = exoPlayer.getPlayWhenReady();
            windowIndex = exoPlayer.getCurrentWindowIndex();
            // A negative content position is stored as 0, so -40 becomes 0, while 12500 stays
            // 12500.
            position = Math.max(0, exoPlayer.getContentPosition());
        }
    }

    private MediaSource buildMediaSource(Uri uri) {
        // Each call builds a new user agent from "offlineplayer:" plus a random number from 0 up
        // to, but not including, 10000. For example, 0.25 gives "offlineplayer:2500.0" as the name
        // passed to getUserAgent.
        DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(context, Util.getUserAgent(context, "offlineplayer:" + Math.random() * 10000));
        ExtractorMediaSource.Factory factory = new ExtractorMediaSource.Factory(dataSourceFactory);
        return factory.createMediaSource(uri);
    }
}
