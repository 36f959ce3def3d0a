/*
 * Builds and prepares a MediaPlayer2 for a source string, choosing the class by whether the string
 * contains ".mp4". createPlayer falls back to AudioPlayer for any other source, while
 * createPlayerWithType accepts only ".mp4" sources and passes the type on to
 * VideoPlayer.prepareWithRetry.
 */
package app.player.factory;

import android.content.Context;

import app.callback.MediaPlayer2;
import app.player.OfflinePlayer;
import app.player.impl.AudioPlayer;
import app.player.impl.VideoPlayer;

public class DefaultPlayer {

    public MediaPlayer2 createPlayer(Context context, String source, OfflinePlayer callback) {
        MediaPlayer2 two;
        // Example: "clip.mp4" gives a VideoPlayer and "note.amr" gives an AudioPlayer. A null
        // source throws NullPointerException here, before any player is built.
        if (!source.contains(".mp4")) {
            two = new AudioPlayer();
        } else {
            two = new VideoPlayer();
        }
        two.prepare(context, source, callback);
        return two;
    }

    /**
     * @param type     播放机类型
     */
    public MediaPlayer2 createPlayerWithType(Context context, String source, OfflinePlayer callback, int type) throws Exception {
        MediaPlayer2 mediaPlayer2;
        if (!source.contains(".mp4")) {
            throw new Exception("create videoplay error");
        } else {
            mediaPlayer2 = new VideoPlayer();
        }
        // A type other than 1 or 2 makes prepareWithRetry throw, so the caller never receives a
        // player for that type.
        mediaPlayer2.prepareWithRetry(context, source, callback, type);
        return mediaPlayer2;
    }
}
