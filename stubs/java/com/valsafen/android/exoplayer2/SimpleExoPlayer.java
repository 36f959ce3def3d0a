// Stand-in for part of the ExoPlayer 2.8 copy vendored as com.valsafen.android.exoplayer2 (missing from the sources; ExoPlayer is not on Maven Central).
package com.valsafen.android.exoplayer2;

import android.os.Handler;
import android.os.Looper;
import android.view.TextureView;

import androidx.annotation.Nullable;

import com.valsafen.android.exoplayer2.source.ExtractorMediaSource;
import com.valsafen.android.exoplayer2.source.MediaSource;
import com.valsafen.android.exoplayer2.source.TrackGroupArray;
import com.valsafen.android.exoplayer2.trackselection.TrackSelection;
import com.valsafen.android.exoplayer2.trackselection.TrackSelectionArray;
import com.valsafen.android.exoplayer2.video.VideoListener;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A player with a video and an audio renderer but no decoders behind them: it keeps the play and
 * seek state its callers set, and preparing a media ends, on the main thread, in a source error,
 * as a real player does with media it cannot read. It never leaves the idle state, so it never
 * plays, renders a frame or makes a sound; speed, volume, the texture view and video listeners
 * have nothing to act on.
 */
public class SimpleExoPlayer implements Player, Player.VideoComponent {

    private static final int[] RENDERER_TYPES = {2, 1};

    private final Handler mHandler = new Handler(Looper.getMainLooper());

    private final List<EventListener> mListeners = new CopyOnWriteArrayList<>();

    private boolean mPlayWhenReady;

    private ExoPlaybackException mPlaybackError;

    private int mWindowIndex;

    private long mPositionMs;

    SimpleExoPlayer() {
    }

    public void prepare(final MediaSource mediaSource, boolean resetPosition, boolean resetState) {
        if (resetPosition) {
            mWindowIndex = 0;
            mPositionMs = 0;
        }
        mPlaybackError = null;
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                String what = mediaSource instanceof ExtractorMediaSource
                        ? String.valueOf(((ExtractorMediaSource) mediaSource).getUri()) : String.valueOf(mediaSource);
                mPlaybackError = ExoPlaybackException.createForSource(new IOException("No decoder to play " + what));
                for (EventListener listener : mListeners) {
                    listener.onPlayerError(mPlaybackError);
                }
            }
        });
    }

    public void setPlayWhenReady(boolean playWhenReady) {
        if (mPlayWhenReady != playWhenReady) {
            mPlayWhenReady = playWhenReady;
            for (EventListener listener : mListeners) {
                listener.onPlayerStateChanged(mPlayWhenReady, STATE_IDLE);
            }
        }
    }

    @Override
    public boolean getPlayWhenReady() {
        return mPlayWhenReady;
    }

    public boolean isPlaying() {
        return false;
    }

    public void seekTo(long positionMs) {
        seekTo(mWindowIndex, positionMs);
    }

    public void seekTo(int windowIndex, long positionMs) {
        // A negative window index is kept here; ExoPlayer throws IllegalSeekPositionException for
        // it.
        mWindowIndex = windowIndex;
        mPositionMs = Math.max(0, positionMs);
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                for (EventListener listener : mListeners) {
                    listener.onSeekProcessed();
                }
            }
        });
    }

    public long getCurrentPosition() {
        return mPositionMs;
    }

    public long getContentPosition() {
        return mPositionMs;
    }

    public int getCurrentWindowIndex() {
        return mWindowIndex;
    }

    public void stop(boolean reset) {
        mHandler.removeCallbacksAndMessages(null);
        mPlaybackError = null;
        if (reset) {
            mWindowIndex = 0;
            mPositionMs = 0;
        }
    }

    public void release() {
        mHandler.removeCallbacksAndMessages(null);
        mListeners.clear();
    }

    public void setPlaybackParameters(@Nullable PlaybackParameters playbackParameters) {
    }

    public void setVolume(float volume) {
    }

    @Override
    public void addListener(EventListener listener) {
        mListeners.add(listener);
    }

    @Override
    public void removeListener(EventListener listener) {
        mListeners.remove(listener);
    }

    @Override
    public VideoComponent getVideoComponent() {
        return this;
    }

    @Override
    public int getPlaybackState() {
        return STATE_IDLE;
    }

    @Override
    public ExoPlaybackException getPlaybackError() {
        return mPlaybackError;
    }

    @Override
    public TrackGroupArray getCurrentTrackGroups() {
        return TrackGroupArray.EMPTY;
    }

    @Override
    public TrackSelectionArray getCurrentTrackSelections() {
        return new TrackSelectionArray(new TrackSelection[RENDERER_TYPES.length]);
    }

    @Override
    public int getRendererType(int index) {
        return RENDERER_TYPES[index];
    }

    @Override
    public void setVideoTextureView(TextureView textureView) {
    }

    @Override
    public void clearVideoTextureView(TextureView textureView) {
    }

    @Override
    public void addVideoListener(VideoListener listener) {
    }

    @Override
    public void removeVideoListener(VideoListener listener) {
    }
}
