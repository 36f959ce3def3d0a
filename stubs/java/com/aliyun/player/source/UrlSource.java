// Stand-in for the Aliyun player SDK's UrlSource (com.aliyun.player.source), which is not on Maven Central.
package com.aliyun.player.source;

/**
 * A video played from a URL or a local file path.
 */
public class UrlSource {

    private String mUri;

    public String getUri() {
        return mUri;
    }

    public void setUri(String uri) {
        mUri = uri;
    }
}
