// Stand-in for the live-class SDK's PCM player (media.player.AudioPlayer), missing from the vendored sources.
package media.player;

import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;

/**
 * Plays the room's PCM audio (16-bit mono, 16 kHz) as it is handed over.
 */
public class AudioPlayer {
    private static final int SAMPLE_RATE = 16000;
    private AudioTrack track;

    public synchronized void start() {
        if (track != null) {
            return;
        }
        int size = AudioTrack.getMinBufferSize(SAMPLE_RATE, AudioFormat.CHANNEL_OUT_MONO, AudioFormat.ENCODING_PCM_16BIT);
        track = new AudioTrack(AudioManager.STREAM_MUSIC, SAMPLE_RATE, AudioFormat.CHANNEL_OUT_MONO,
                AudioFormat.ENCODING_PCM_16BIT, Math.max(size, 2048), AudioTrack.MODE_STREAM);
        track.play();
    }

    /**
     * Queues the bytes for playing; the number written, or 0 when not started.
     */
    public synchronized int enqueue(byte[] data) {
        if (track == null || data == null) {
            return 0;
        }
        return track.write(data, 0, data.length);
    }

    public synchronized void stop() {
        if (track != null) {
            track.stop();
            track.release();
            track = null;
        }
    }
}
