/*
 * Supplies the player with a primary and a backup DataSource2, either of which may fail with
 * IOException.
 */
package media.muxer;

import java.io.IOException;

public interface SourceProvider {
    DataSource2 openSource() throws IOException;
    DataSource2 openBackup() throws IOException;
}
