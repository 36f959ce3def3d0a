/*
 * Background task that gathers every entry in the log folder whose name contains ".log", joins
 * their text and uploads it in one request. Those same entries are deleted only after the upload
 * succeeds, so a failure keeps them for the next run.
 */
package app.diagnostics;

import app.util3.FileUtils3;

import java.io.File;

public class LogUploadTask implements Runnable {
    public final String logDir;
    public final SdkInitializer owner;

    public LogUploadTask(SdkInitializer sdkInitializer, String logDir) {
        this.owner = sdkInitializer;
        this.logDir = logDir;
    }

    @Override
    public void run() {
        File file = new File(this.logDir);
        // A missing path or a plain file ends the task with nothing uploaded.
        if (!file.exists()) {
            return;
        }
        if (file.isDirectory()) {
            File[] files = file.listFiles();
            StringBuffer stringBuffer = new StringBuffer();
            // When listFiles returns null the buffer stays empty, so the deletion loop below is
            // never reached with a null array.
            if (files != null) {
                for (File logFile : files) {
                    if (logFile.getName().contains(".log")) {
                        stringBuffer.append(FileUtils3.readFileText(logFile));
                    }
                }
            }
            // Uploaded log files are deleted only after a successful upload
            if (stringBuffer.length() != 0 && SdkInitializer.uploadLogs(this.owner, stringBuffer)) {
                // Only entries from the listing taken before the upload are removed, so logs
                // written during the upload survive.
                for (File logFile : files) {
                    if (logFile.getName().contains(".log")) {
                        FileUtils3.deleteRecursively(logFile.getAbsolutePath());
                    }
                }
            }
        }
    }
}
