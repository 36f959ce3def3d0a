// Stand-in for the live-class SDK's media track (media.muxer.MediaTrack, with its Sample and TickListener), missing from
// the vendored sources. A plain track: it holds its source and the samples handed to it, and decodes nothing, so its
// input ends at once.
package media.muxer;

import android.media.MediaCodec;
import android.media.MediaFormat;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayDeque;

/**
 * One track of a source: samples come out through pollSample and go on through writeSample.
 */
public abstract class MediaTrack {

    public interface TickListener {
        void onTick(MediaTrack sender);
    }

    /**
     * One encoded or decoded sample: its bytes and their buffer info.
     */
    public static class Sample {
        public ByteBuffer buffer;
        public MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
    }

    private final DataSource2 dataSource;
    private final TickListener tickListener;
    private final ArrayDeque<Sample> samples = new ArrayDeque<>();
    private final ArrayDeque<Sample> written = new ArrayDeque<>();
    private boolean endOfInput;
    private boolean released;
    private long startTime = Long.MAX_VALUE;
    private long endTime = Long.MIN_VALUE;

    public MediaTrack(DataSource2 dataSource, boolean isVideoEnable, int trackId, TickListener tickListener) {
        this.dataSource = dataSource;
        this.tickListener = tickListener;
    }

    /**
     * Opens the track on its source; without decoding there is no input to read.
     */
    public void openTrack() throws IOException {
        if (dataSource == null || !dataSource.isOpen()) {
            throw new IOException("source not open");
        }
        endOfInput = true;
    }

    public void onFormatChanged(MediaFormat format) {
    }

    public void onOutputFormatChanged(MediaCodec codec, MediaFormat format) {
    }

    public boolean isEndOfInput() {
        return endOfInput;
    }

    public boolean needsMoreInput() {
        return !endOfInput;
    }

    public void prepare() {
        if (tickListener != null) {
            tickListener.onTick(this);
        }
    }

    public synchronized Sample pollSample() {
        return samples.poll();
    }

    /**
     * Keeps a sample that has gone through the track.
     */
    public synchronized void enqueue(Sample sample) {
        written.add(sample);
        long pts = sample.info.presentationTimeUs;
        startTime = Math.min(startTime, pts);
        endTime = Math.max(endTime, pts);
    }

    public void writeSample(Sample sample, long timeoutUs) {
        enqueue(sample);
    }

    /**
     * Nothing is muxed by this plain track.
     */
    public void writeSampleData(int trackId, long pts) throws IOException {
    }

    /**
     * Moves decoded output on; answers whether there was any.
     */
    public boolean fillOutput(boolean wait) {
        return false;
    }

    public synchronized void flush() {
        samples.clear();
    }

    public synchronized boolean isEnded() {
        return endOfInput && samples.isEmpty();
    }

    public boolean isDone() {
        return released || isEnded();
    }

    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public synchronized void release() {
        released = true;
        samples.clear();
        written.clear();
    }
}
