// Stand-in for the live-class SDK's media data source (media.muxer.DataSource2), missing from the vendored sources.
package media.muxer;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.IOException;
import java.util.Map;

/**
 * A source opened from a file path or a URI. A file must exist to open; a remote URI is taken as
 * given (nothing is fetched).
 */
public class DataSource2 {
    private String path;
    private Uri uri;
    private Map<String, String> headers;
    private boolean open;

    public void setPath(String path) throws IOException {
        if (path == null || !new File(path).isFile()) {
            throw new IOException("no such file: " + path);
        }
        this.path = path;
        open = true;
    }

    public void open(Context context, Uri uri, Map<String, String> headers) throws IOException {
        if (uri == null) {
            throw new IOException("no uri");
        }
        String scheme = uri.getScheme();
        if (scheme == null || "file".equals(scheme)) {
            setPath(uri.getPath());
        } else {
            open = true;
        }
        this.uri = uri;
        this.headers = headers;
    }

    public boolean isOpen() {
        return open;
    }
}
