// Stand-in for the live-class SDK's media player engine (media.muxer.MediaPlayerEngine), missing from the vendored sources.
// A plain engine: it opens its source and keeps the play state and position, but decodes and plays nothing.
package media.muxer;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.io.IOException;

/**
 * Opens a source, reports it prepared, and keeps the position on a clock while started.
 * Positions handed in are microseconds; getCurrentPosition answers milliseconds.
 */
public class MediaPlayerEngine {

    public interface OnPreparedListener {
        void onPrepared(MediaPlayerEngine mp);
    }

    public interface CompletionListener {
        void onCompletion(MediaPlayerEngine mp);
    }

    public interface OnErrorListener {
        void onError(MediaPlayerEngine mp);
    }

    public interface ErrorListener {
        boolean onError(MediaPlayerEngine mp, int what, int extra);
    }

    public interface InfoListener {
        boolean onInfo(MediaPlayerEngine mp, int what, int extra);
    }

    public interface BufferUpdateListener {
        void onBufferUpdate(MediaPlayerEngine mp, int percent);
    }

    public interface OnSeekCompleteListener {
        void onSeekComplete(MediaPlayerEngine mp);
    }

    public interface StartListener {
        void onStart(MediaPlayerEngine mp);
    }

    public interface VideoSizeListener {
        void onVideoSizeChanged(MediaPlayerEngine mp, int width, int height);
    }

    /**
     * How much media lies buffered ahead of the play position, and whether the clock stands.
     */
    public static class BufferClock {
        long bufferedUs;
        boolean paused = true;

        public long getBufferedUs() {
            return bufferedUs;
        }

        public boolean isPaused() {
            return paused;
        }
    }

    private static final int MSG_PREPARED = 100;
    private static final int MSG_INFO = 200;

    private OnPreparedListener preparedListener;
    private CompletionListener completionListener;
    private OnErrorListener onErrorListener;
    private ErrorListener errorListener;
    private InfoListener infoListener;
    private BufferUpdateListener bufferUpdateListener;
    private OnSeekCompleteListener seekCompleteListener;
    private StartListener startListener;
    private VideoSizeListener videoSizeListener;

    private DataSource2 dataSource;
    private boolean prepared;
    private boolean playing;
    private boolean buffering;
    private float volumeLeft = 1f, volumeRight = 1f;
    private final PlaybackClock clock = new PlaybackClock();
    private final BufferClock bufferClock = new BufferClock();
    private long pausedAtUs;
    private final Handler handler = new Handler(Looper.getMainLooper(), new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == MSG_PREPARED) {
                if (prepared && preparedListener != null) {
                    preparedListener.onPrepared(MediaPlayerEngine.this);
                }
            } else if (msg.what == MSG_INFO) {
                if (infoListener != null) {
                    infoListener.onInfo(MediaPlayerEngine.this, msg.arg1, msg.arg2);
                }
            }
            return true;
        }
    });

    public void setListener(OnPreparedListener listener) {
        preparedListener = listener;
    }

    public void setListener(CompletionListener listener) {
        completionListener = listener;
    }

    public void setListener(OnErrorListener listener) {
        onErrorListener = listener;
    }

    public void setListener(ErrorListener listener) {
        errorListener = listener;
    }

    public void setListener(InfoListener listener) {
        infoListener = listener;
    }

    public void setListener(BufferUpdateListener listener) {
        bufferUpdateListener = listener;
    }

    public void setListener(OnSeekCompleteListener listener) {
        seekCompleteListener = listener;
    }

    public void setListener(StartListener listener) {
        startListener = listener;
    }

    public void setListener(VideoSizeListener listener) {
        videoSizeListener = listener;
    }

    public static DataSource2 getDataSource(MediaPlayerEngine engine) {
        return engine.dataSource;
    }

    public static boolean isBuffering(MediaPlayerEngine engine) {
        return engine.buffering;
    }

    public static void setBuffering(MediaPlayerEngine engine, boolean buffering) {
        engine.buffering = buffering;
    }

    public static BufferClock getBufferClock(MediaPlayerEngine engine) {
        return engine.bufferClock;
    }

    public static Handler getHandler(MediaPlayerEngine engine) {
        return engine.handler;
    }

    public void setDataSource(Context context, Uri uri) throws IOException {
        DataSource2 source = new DataSource2();
        source.open(context, uri, null);
        dataSource = source;
    }

    /**
     * Takes the provider's source, or its backup when it has none.
     */
    public void setSource(SourceProvider provider) throws IOException {
        DataSource2 source = provider.openSource();
        if (source == null) {
            source = provider.openBackup();
        }
        dataSource = source;
    }

    public void prepare() throws IOException {
        if (dataSource == null || !dataSource.isOpen()) {
            throw new IOException("no data source");
        }
        prepared = true;
        handler.sendEmptyMessage(MSG_PREPARED);
    }

    public void prepareAsync() throws IOException {
        prepare();
    }

    public void start() {
        if (!prepared || playing) {
            return;
        }
        clock.rebase(pausedAtUs);
        playing = true;
        bufferClock.paused = false;
        if (startListener != null) {
            startListener.onStart(this);
        }
    }

    public void pause() {
        if (playing) {
            pausedAtUs = clock.elapsed();
            playing = false;
            bufferClock.paused = true;
        }
    }

    public void stop() {
        pause();
        prepared = false;
    }

    public void reset() {
        stop();
        dataSource = null;
        pausedAtUs = 0;
        buffering = false;
    }

    public void release() {
        reset();
        handler.removeCallbacksAndMessages(null);
    }

    public boolean isPlaying() {
        return playing;
    }

    public long getCurrentPosition() {
        return (playing ? clock.elapsed() : pausedAtUs) / 1000;
    }

    public void seekTo(long positionUs) {
        pausedAtUs = Math.max(0, positionUs);
        if (playing) {
            clock.rebase(pausedAtUs);
        }
        if (seekCompleteListener != null) {
            seekCompleteListener.onSeekComplete(this);
        }
    }

    public void setSpeed(float speed) {
        long position = playing ? clock.elapsed() : pausedAtUs;
        clock.setSpeed(speed);
        clock.rebase(position);
    }

    public void setVolume(float left, float right) {
        volumeLeft = left;
        volumeRight = right;
    }
}
