/*
 * Wraps a MediaPlayerEngine behind the MediaPlayer2 interface for sources that are not ".mp4". The
 * public prepare stores the context and the OfflinePlayer callback. The private prepare then
 * builds the engine, sets its data source, attaches the callback's three listeners and prepares
 * it. Each control method forwards to the engine only while it is non-null, so calls made before
 * prepare or after release do nothing, and the getters return 0 or false.
 */
package app.player.impl;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import app.callback.MediaPlayer2;
import app.player.OfflinePlayer;
import media.muxer.MediaPlayerEngine;

import java.io.IOException;

public class AudioPlayer implements MediaPlayer2 {
    public OfflinePlayer callback;
    public MediaPlayerEngine player = null;
    public Context context;

    public AudioPlayer() {
    }

    @Override
    public void prepare(Context context, @NonNull String source, OfflinePlayer callback) {
        // Context and callback must be stored before the private prepare runs, because it reads
        // both fields; a null callback throws there.
        this.context = context;
        this.callback = callback;
        prepare(source);
    }

    @Override
    public void attachView(FrameLayout view) {
    }

    @Override
    public long getCurrentPosition() {
        if (player != null) {
            return player.getCurrentPosition();
        }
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
    public void prepareWithRetry(Context context, String source, final OfflinePlayer callback, int type) {
    }

    @Override
    public void release() {
        if (player != null) {
            // Listeners are detached first, then the engine is stopped and released. The casts are
            // needed because setListener is overloaded, and a bare null would be ambiguous.
            player.setListener((MediaPlayerEngine.OnPreparedListener) null);
            player.setListener((MediaPlayerEngine.CompletionListener) null);
            player.setListener((MediaPlayerEngine.OnErrorListener) null);
            player.stop();
            player.release();
            // Nulling the field makes every later call a no-op until prepare runs again.
            player = null;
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
            player.pause();
        }
    }

    private void prepare(String source) {
        // From Android O on, every "amr" in the source string becomes "m4a", so "voice.amr" turns
        // into "voice.m4a". Older versions use the string unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            source = source.replace("amr", "m4a");
        }
        player = new MediaPlayerEngine();
        player.setSpeed(1.0F);
        try {
            player.setDataSource(context, Uri.parse(source));
            player.setListener(callback.playerListener);
            player.setListener(callback.errorListener);
            player.setListener(callback.progressListener);
            player.prepare();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void seekTo(long milliseconds) {
        if (player != null) {
            player.seekTo(milliseconds * 1000);
        }
    }

    @Override
    public void setVolume(float volume) {
        if (player != null) {
            player.setVolume(volume, volume);
        }
    }

    @Override
    public void setStereoVolume(float left, float right) {
        if (player != null) {
            player.setVolume(left, right);
        }
    }
}
