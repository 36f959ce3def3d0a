/*
 * Reacts to ExoPlayer events for one VideoPlayer, reading and changing that player's state only
 * through VideoPlayer's static accessors. Its reactions depend on the player type: an untyped
 * player (INVALID_TYPE) reports finish, seek, error and timeline events to the OfflinePlayer
 * callback, type 2 asks the callback to resume or sync, and type 1 gets only the handling shared
 * by all types. On an error it either saves the resume position or, for a behind-live-window
 * failure, clears it and prepares the stored source URL again. Track support is checked through
 * the selector given at construction.
 */
package app.player.impl;

import android.view.View;

import androidx.annotation.Nullable;

import com.valsafen.android.exoplayer2.Timeline;
import com.valsafen.android.exoplayer2.trackselection.MappingTrackSelector;
import com.valsafen.android.exoplayer2.trackselection.TrackSelectionArray;
import com.valsafen.android.exoplayer2.Player;

import app.imageloader.log.Logger;

import com.valsafen.android.exoplayer2.ExoPlaybackException;
import com.valsafen.android.exoplayer2.source.BehindLiveWindowException;
import com.valsafen.android.exoplayer2.source.TrackGroupArray;
import com.valsafen.android.exoplayer2.trackselection.DefaultTrackSelector;

import static app.player.impl.VideoPlayer.INVALID_TYPE;
import static app.player.impl.VideoPlayer.getCallback;
import static app.player.impl.VideoPlayer.getExoPlayer;
import static app.player.impl.VideoPlayer.getPlayerType;
import static app.player.impl.VideoPlayer.getPlayerView;
import static app.player.impl.VideoPlayer.resetPlayerState;
import static app.player.impl.VideoPlayer.saveStateOf;
import static app.player.impl.VideoPlayer.startPlayback;

public class ExoEventListener extends Player.DefaultEventListener {
    /**
     * These three fields are fixed for each listener. VideoPlayer creates a new listener, holding
     * the selector it just built, each time it prepares a source.
     */
    public final VideoPlayer player;
    public final String sourceUrl;
    public final DefaultTrackSelector trackSelector;

    public ExoEventListener(VideoPlayer player, String source, DefaultTrackSelector trackSelector) {
        this.player = player;
        this.sourceUrl = source;
        this.trackSelector = trackSelector;
    }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        // Only playback state 4 triggers callbacks; other states are ignored. In state 4 a type 1
        // player gets only the log line.
        if (playbackState == 4) {
            if (getPlayerType(player) == INVALID_TYPE) {
                getCallback(player).markFinished();
            } else if (getPlayerType(player) == 2) {
                getCallback(player).resumeSync(getPlayerType(player));
            }
            Logger.debug("TYPE_LOCAL_MP4 : ", "onPlayerStateChanged: playWhenReady " + playWhenReady + ",playbackState:" + playbackState);
        }
    }

    @Override
    public void onSeekProcessed() {
        super.onSeekProcessed();
        // Only untyped players forward a processed seek to the callback, as worker message 308.
        // The super call runs first for every type.
        if (getPlayerType(player) == INVALID_TYPE) {
            getCallback(player).sendWorkerMessage(308);
        }
        Logger.debug("TYPE_LOCAL_MP4 : ", "onSeekProcessed: seek");
    }

    @Override
    public void onPositionDiscontinuity(int reason) {
        // Saves state only when getPlaybackError() returns non-null. This line throws if the player has already
        // been released.
        if (getExoPlayer(player).getPlaybackError() != null) {
            saveStateOf(player);
        }
        Logger.debug("TYPE_LOCAL_MP4 : ", "onPositionDiscontinuity reason:" + reason);
    }

    @Override
    public void onPlayerError(ExoPlaybackException error) {
        // Either branch runs before the callback is notified. The retry clears the saved position
        // so that preparePlayer starts without seeking, and it reuses the URL passed at
        // construction.
        if (isBehindLiveWindow(error)) {
            resetPlayerState(player);
            startPlayback(player, sourceUrl);
        } else {
            saveStateOf(player);
        }

        // Untyped players report every error, whether retried or not, to a non-null callback with
        // code 276.
        if (null != getCallback(player) && getPlayerType(player) == INVALID_TYPE) {
            getCallback(player).sendMessage(error, 276);
        }

        Logger.debug("TYPE_LOCAL_MP4 : ", "onPlayerError: onPositionDiscontinuity ExoPlaybackException:" + error);
    }

    @Override
    public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {
        // When no mapped track info exists yet (null), nothing is reported and only the log line
        // runs.
        MappingTrackSelector.MappedTrackInfo mappedTrackInfo = this.trackSelector.getCurrentMappedTrackInfo();

        if (null != mappedTrackInfo) {
            // Track types 2 and 1 are checked independently. When both report support value 1, one
            // change sends two exceptions, each with code 276.
            if (mappedTrackInfo.getTypeSupport(2) == 1) {
                if (null != getCallback(player))
                    getCallback(player).sendMessage(new Exception("不支持视频"), 276);
            }

            if (mappedTrackInfo.getTypeSupport(1) == 1) {
                if (null != getCallback(player))
                    getCallback(player).sendMessage(new Exception("不支持音频"), 276);
            }
        }

        Logger.debug("TYPE_LOCAL_MP4 : ", "onTracksChanged:");

    }

    @Override
    public void onTimelineChanged(Timeline timeline, @Nullable Object manifest, int reason) {
        super.onTimelineChanged(timeline, manifest, reason);
        // Only reason 0 acts. An untyped player's callback is started, a type 2 player's callback
        // syncs its time, and for any type the view is made visible if it is set.
        if (reason == 0) {
            if (getPlayerType(player) == INVALID_TYPE) {
                getCallback(player).start();
            } else if (getPlayerType(player) == 2) {
                getCallback(player).syncPlayerTime(getPlayerType(player));
            }
            if (null != getPlayerView(player)) {
                getPlayerView(player).setVisibility(View.VISIBLE);
            }
        }
        Logger.debug("TYPE_LOCAL_MP4 : ", "onTimelineChanged:reason : " + reason);
    }

    private boolean isBehindLiveWindow(ExoPlaybackException e) {
        // Any other type value is never treated as this case. When type is 0, the whole cause chain from
        // getSourceException() is searched, at any depth.
        if (e.type != 0) {
            return false;
        }
        Throwable cause = e.getSourceException();
        // Example: a source exception that wraps an IOException whose cause is a
        // BehindLiveWindowException returns true on the second pass of the loop.
        while (cause != null) {
            if (cause instanceof BehindLiveWindowException) {
                return true;
            }
            cause = cause.getCause();
        }
        return false;
    }
}
