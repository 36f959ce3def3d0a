/*
 * MediaTrack that feeds a Muxer. Format changes from the track or its codec go to the muxer. Each
 * written sample goes to the muxer and is then passed to enqueue. Input demand follows the muxer's
 * buffered duration.
 */
package media.muxer;

import android.media.MediaCodec;
import android.media.MediaFormat;

import java.io.IOException;

public class VideoEncoderTrack extends MediaTrack{

    public Muxer sink;

    public VideoEncoderTrack(DataSource2 dataSource, boolean isVideoEnable, int trackId, TickListener tickerListener, Muxer muxer) throws IOException {
        super(dataSource, isVideoEnable, trackId, tickerListener);
        this.sink = muxer;
        openTrack();
    }

    @Override
    public void onFormatChanged(MediaFormat format) {
        this.sink.setFormat(format);
    }

    @Override
    public void onOutputFormatChanged(MediaCodec codec, MediaFormat format) {
        super.onOutputFormatChanged(codec, format);
        this.sink.setFormat(format);
    }


    @Override
    public boolean needsMoreInput() {
        if(!isEndOfInput()) {
            // Before the end of input, more input is wanted only while the buffered duration is
            // under 200000, so 150000 gives true and 250000 false; after that the base rule
            // applies.
            return sink.getBufferedDuration() < 200000;
        }
        return super.needsMoreInput();
    }

    @Override
    public void writeSample(Sample output, long timeoutUs) {
        sink.writeSample(output.buffer, output.info);
        enqueue(output);
    }
}
