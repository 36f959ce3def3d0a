/*
 * Builds DataSource2 objects for the player from stored URIs and header maps. openSource opens
 * fallbackUri with fallbackHeaders, or returns null when no fallback URI was given; openBackup
 * opens uri with headers. Each call creates and opens a new object, and the fields stay public and
 * can be changed between calls.
 */
package media.muxer;

import android.content.Context;
import android.net.Uri;

import java.io.IOException;
import java.util.Map;

public class UriSourceProvider implements SourceProvider{
    public Context context;
    public Uri uri, fallbackUri;
    public Map<String, String> headers, fallbackHeaders;

    public UriSourceProvider(Context context, Uri uri, Map<String, String> headers) {
        this.context = context;
        this.uri = uri;
        this.headers = headers;
    }

    public UriSourceProvider(Context context, Uri uri, Map<String, String> headers, Uri fallbackUri, Map<String, String> fallbackHeaders) {
        this.context = context;
        this.uri = uri;
        this.headers = headers;
        this.fallbackUri = fallbackUri;
        this.fallbackHeaders = fallbackHeaders;
    }

    /**
     * Leaves fallbackUri and both header maps null, so openSource returns null and openBackup
     * passes null headers.
     */
    public UriSourceProvider(Context context, Uri uri) {
        this.context = context;
        this.uri = uri;
    }

    /**
     * No header maps are set, so both sources open with null headers.
     */
    public UriSourceProvider(Context context, Uri uri, Uri fallbackUri) {
        this.context = context;
        this.uri = uri;
        this.fallbackUri = fallbackUri;
    }

    @Override
    public DataSource2 openSource() throws IOException {
        if (fallbackUri != null) {
            DataSource2 fallbackDataSource = new DataSource2();
            fallbackDataSource.open(context, fallbackUri, fallbackHeaders);
            return fallbackDataSource;
        } else {
            // A null return means no fallback URI was configured; callers must check for it.
            return null;
        }
    }

    @Override
    public DataSource2 openBackup() throws IOException {
        // Returns a newly opened source or propagates the IOException from open; it never returns
        // null.
        DataSource2 dataSource = new DataSource2();
        dataSource.open(context, uri, headers);
        return dataSource;
    }

    public Context getContext() {
        return context;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    public Uri getUri() {
        return uri;
    }
}
