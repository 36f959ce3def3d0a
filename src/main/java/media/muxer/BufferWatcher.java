/*
 * On each track tick, checks whether playback has run low on buffered data and, if so, flags the
 * engine as buffering and posts a buffering-start message to the engine's handler.
 */
package media.muxer;

import android.media.MediaPlayer;

public class BufferWatcher implements MediaTrack.TickListener {
    public final MediaPlayerEngine engine;

    public BufferWatcher(MediaPlayerEngine engine) {
        this.engine = engine;
    }
    @Override
    public void onTick(MediaTrack sender) {
        // This is compared with getBufferedUs, so it means 2,000,000 microseconds, two seconds of
        // buffered media.
        final long RE_BUFFER_AT = 2 * 1000000;
        if (MediaPlayerEngine.getDataSource(engine) != null && !MediaPlayerEngine.getDataSource(engine).isOpen()
            && !MediaPlayerEngine.isBuffering(engine) && MediaPlayerEngine.getBufferClock(engine).getBufferedUs() < RE_BUFFER_AT
            && !MediaPlayerEngine.getBufferClock(engine).isPaused()) {
            // Setting the flag first makes the isBuffering check fail on later ticks, so the start
            // message is posted once until something clears the flag.
            MediaPlayerEngine.setBuffering(engine, true);
            // report that buffering has started
            MediaPlayerEngine.getHandler(engine).sendMessage(MediaPlayerEngine.getHandler(engine).obtainMessage(200,
                    MediaPlayer.MEDIA_INFO_BUFFERING_START, 0));
        }
    }
}
