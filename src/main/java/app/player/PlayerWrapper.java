/*
 * Forwards the MediaPlayer2 calls to an inner MediaPlayer2 that DefaultPlayer builds in prepare.
 * Until prepare has run, player is null and each forwarding call does nothing; getCurrentPosition
 * returns 0 and isPlaying returns false. Callers can therefore invoke these methods before
 * preparing without a null check.
 */
package app.player;

import android.content.Context;
import android.widget.FrameLayout;

import app.callback.MediaPlayer2;
import app.player.factory.DefaultPlayer;

public class PlayerWrapper implements MediaPlayer2 {

    public MediaPlayer2 player;

    @Override
    public void prepare(Context context, String path, OfflinePlayer configuration) {
        // Each call builds a new player from the given context, path and OfflinePlayer settings
        // and makes it the target of every later call.
        player = new DefaultPlayer().createPlayer(context, path, configuration);
    }

    @Override
    public void prepareWithRetry(Context context, String path, OfflinePlayer configuration, int timeOutRetry) {

    }

    @Override
    public long getCurrentPosition() {
        if (player != null) {
            return player.getCurrentPosition();
        }
        // 0 is reported while no player exists.
        return 0;
    }

    @Override
    public boolean isPlaying() {
        if (player != null) {
            return player.isPlaying();
        }
        return false;
    }

    @Override
    public void pause() {
        if (player != null) {
            player.pause();
        }
    }

    @Override
    public void release() {
        if (player != null) {
            player.release();
        }
    }

    @Override
    public void reset() {
        if (player != null) {
            player.reset();
        }
    }

    @Override
    public void start() {
        if (player != null) {
            player.start();
        }
    }

    @Override
    public void stop() {
        if (player != null) {
            player.stop();
        }
    }

    @Override
    public void seekTo(long position) {
        if (player != null) {
            player.seekTo(position);
        }
    }

    @Override
    public void setVolume(float volume) {
        if (player != null) {
            player.setVolume(volume);
        }
    }

    @Override
    public void attachView(FrameLayout view) {
        if (player != null) {
            player.attachView(view);
        }
    }

    @Override
    public void setStereoVolume(float leftVolume, float rightVolume) {
        if (player != null) {
            player.setStereoVolume(leftVolume, rightVolume);
        }
    }
}
