// Stand-in for the live-class SDK's video view (com.lanberio.third.mediaplayer.VideoView), missing from the vendored
// sources: a plain view that keeps the play state the media.muxer forwarders set and read, and draws no video.
package com.lanberio.third.mediaplayer;

import android.content.Context;
import android.view.View;

import media.muxer.MediaPlayerEngine;
import media.muxer.SourceProvider;

/**
 * States: -1 error, 0 idle, 1 preparing, 2 prepared, 3 playing, 4 paused, 5 completed.
 */
public class VideoView extends View {

    /**
     * Told of the player's state changes (1 with an error).
     */
    public interface PlayerControl {
        void setState(MediaPlayerEngine player, int state, int extra);
    }

    private static final String TAG = "VideoView";

    public PlayerControl playerControl;
    private MediaPlayerEngine player;
    private SourceProvider sourceProvider;
    private int currentState;
    private int targetState;
    private int seekWhenPrepared;
    private float speed = 1f;
    private int videoWidth;
    private int videoHeight;
    private MediaPlayerEngine.OnPreparedListener onPreparedListener;
    private MediaPlayerEngine.InfoListener onInfoListener;
    private MediaPlayerEngine.CompletionListener onCompletionListener;
    private MediaPlayerEngine.BufferUpdateListener bufferUpdateListener;
    private MediaPlayerEngine.ErrorListener onErrorListener;
    private MediaPlayerEngine.OnSeekCompleteListener onSeekCompleteListener;
    private MediaPlayerEngine.StartListener onStartListener;

    public VideoView(Context context) {
        super(context);
    }

    public static String getLogTag() {
        return TAG;
    }

    public static MediaPlayerEngine getPlayer(VideoView view) {
        return view.player;
    }

    public static SourceProvider getSourceProvider(VideoView view) {
        return view.sourceProvider;
    }

    public static int getCurrentState(VideoView view) {
        return view.currentState;
    }

    public static void setCurrentState(VideoView view, int state) {
        view.currentState = state;
    }

    public static int getTargetState(VideoView view) {
        return view.targetState;
    }

    public static void setTargetState(VideoView view, int state) {
        view.targetState = state;
    }

    public static float getSpeed(VideoView view) {
        return view.speed;
    }

    public static int getSeekWhenPrepared(VideoView view) {
        return view.seekWhenPrepared;
    }

    public static void setVideoWidth(VideoView view, int width) {
        view.videoWidth = width;
    }

    public static void setVideoHeight(VideoView view, int height) {
        view.videoHeight = height;
    }

    public static MediaPlayerEngine.OnPreparedListener getOnPreparedListener(VideoView view) {
        return view.onPreparedListener;
    }

    public static MediaPlayerEngine.InfoListener getOnInfoListener(VideoView view) {
        return view.onInfoListener;
    }

    public static MediaPlayerEngine.CompletionListener getOnCompletionListener(VideoView view) {
        return view.onCompletionListener;
    }

    public static MediaPlayerEngine.BufferUpdateListener getBufferUpdateListener(VideoView view) {
        return view.bufferUpdateListener;
    }

    public static MediaPlayerEngine.ErrorListener getOnErrorListener(VideoView view) {
        return view.onErrorListener;
    }

    public static MediaPlayerEngine.OnSeekCompleteListener getOnSeekCompleteListener(VideoView view) {
        return view.onSeekCompleteListener;
    }

    public static MediaPlayerEngine.StartListener getOnStartListener(VideoView view) {
        return view.onStartListener;
    }

    private boolean inPlaybackState() {
        return player != null && currentState >= 2;
    }

    public void start() {
        if (inPlaybackState()) {
            player.start();
            currentState = 3;
        }
        targetState = 3;
    }

    public void seekTo(int msec) {
        if (inPlaybackState()) {
            player.seekTo(msec * 1000L);
            seekWhenPrepared = 0;
        } else {
            seekWhenPrepared = msec;
        }
    }

    public void setPlaybackSpeed(float speed) {
        this.speed = speed;
        if (player != null) {
            player.setSpeed(speed);
        }
    }
}
