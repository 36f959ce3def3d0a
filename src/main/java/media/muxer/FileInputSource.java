/*
 * Provides DataSource2 objects backed by local files: openSource gives one for the separate audio
 * file, and openBackup gives one for the video file.
 */
package media.muxer;

import java.io.File;
import java.io.IOException;

public class FileInputSource implements SourceProvider {

    public File videoFile;
    public File audioFile;

    public FileInputSource(File videoFile) {
        this.videoFile = videoFile;
    }

    public FileInputSource(File videoFile, File audioFile) {
        this.videoFile = videoFile;
        this.audioFile = audioFile;
    }

    @Override
    public DataSource2 openSource() throws IOException {
        if(audioFile != null) {
            DataSource2 dataSource = new DataSource2();
            dataSource.setPath(audioFile.getAbsolutePath());
            return dataSource;
        }
        // When built with only a video file there is no primary source, so callers get null here.
        return null;
    }

    @Override
    public DataSource2 openBackup() throws IOException {
        DataSource2 dataSource = new DataSource2();
        // A null videoFile makes getAbsolutePath throw NullPointerException.
        dataSource.setPath(videoFile.getAbsolutePath());
        return dataSource;
    }
}
