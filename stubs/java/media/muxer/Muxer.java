// Stand-in for the live-class SDK's sample sink (media.muxer.Muxer), missing from the vendored sources: it keeps the
// format and counts the time span of what is written, and writes no file.
package media.muxer;

import android.media.MediaCodec;
import android.media.MediaFormat;

import java.nio.ByteBuffer;

public class Muxer {
    private MediaFormat format;
    private long firstUs = -1;
    private long lastUs = -1;

    public void setFormat(MediaFormat format) {
        this.format = format;
    }

    public synchronized void writeSample(ByteBuffer buffer, MediaCodec.BufferInfo info) {
        if (firstUs < 0) {
            firstUs = info.presentationTimeUs;
        }
        lastUs = Math.max(lastUs, info.presentationTimeUs);
    }

    /**
     * Microseconds between the first and the last sample written.
     */
    public synchronized long getBufferedDuration() {
        return firstUs < 0 ? 0 : lastUs - firstUs;
    }
}
