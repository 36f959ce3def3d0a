/*
 * Background task that reads the saved config file and parses it as room info. It is queued only
 * after the file's existence has been checked.
 */
package app.diagnostics;

import app.util3.FileUtils3;
import app.classroom.util.JsonUtils;

public class ConfigLoadTask implements Runnable {
    public final SdkInitializer owner;

    public ConfigLoadTask(SdkInitializer sdkInitializer) {
        this.owner = sdkInitializer;
    }

    @Override
    public void run() {
        SdkInitializer owner = this.owner;
        JsonUtils.parseRoomInfo(FileUtils3.readPrivateText(owner.context, SdkInitializer.getConfigFileName(owner)));
    }
}
