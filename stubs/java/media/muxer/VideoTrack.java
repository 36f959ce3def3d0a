// Stand-in for the live-class SDK's video track (media.muxer.VideoTrack), missing from the vendored sources: a plain
// track that renders nothing.
package media.muxer;

import java.io.IOException;

public class VideoTrack extends MediaTrack {

    public VideoTrack(DataSource2 dataSource, int trackId, TickListener tickListener) throws IOException {
        super(dataSource, true, trackId, tickListener);
        openTrack();
    }
}
