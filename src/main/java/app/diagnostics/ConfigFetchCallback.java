/*
 * HTTP callback for the versioned config download. On success it parses the JSON and saves the raw
 * text under the owner's config file name, so later offline starts can reuse it. On failure it
 * falls back to the copy already saved.
 */
package app.diagnostics;

import app.util3.FileUtils3;
import app.util3.HttpClient;
import app.classroom.util.JsonUtils;

public class ConfigFetchCallback implements HttpClient.ResultCallback {
    public final SdkInitializer owner;

    public ConfigFetchCallback(SdkInitializer sdkInitializer) {
        this.owner = sdkInitializer;
    }

    @Override
    public void onFailure(Exception e) {
        SdkInitializer.flushConfig(this.owner);
    }

    @Override
    public void onSuccess(Object result) {
        String json = result.toString();
        // Parsing comes before the write, so the room info is applied even if saving the file
        // fails.
        JsonUtils.parseRoomInfo(json);
        FileUtils3.writePrivateText(this.owner.context, SdkInitializer.getConfigFileName(this.owner), json);
    }
}
