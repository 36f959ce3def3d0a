/*
 * Background task that caps the backup folder under the app's external cache. When that folder
 * grows past 200 MiB it is deleted whole; at or below the limit it is left alone.
 */
package app.diagnostics;

import android.content.Context;

import app.util3.Constants;
import app.util3.FileUtils3;

import java.io.File;

public class CacheCleanTask implements Runnable {
    public final SdkInitializer owner;

    public CacheCleanTask(SdkInitializer sdkInitializer) {
        this.owner = sdkInitializer;
    }

    @Override
    public void run() {
        Context context = this.owner.context;
        // With no context or no external cache directory the task does nothing, because there is
        // no path to check.
        if (!(context == null || context.getExternalCacheDir() == null)) {
            File file = new File(this.owner.context.getExternalCacheDir().getAbsolutePath() + Constants.BACK_DIR);
            // The limit is 200 * 1024 * 1024 = 209,715,200 bytes; a folder of exactly that size is
            // kept.
            if (file.exists() && FileUtils3.getDirectorySize(file) > 200 * 1024 * 1024) {
                FileUtils3.deleteRecursively(file.getAbsolutePath());
            }
        }
    }
}
