/*
 * Runnable that runs the blocking video zip check for one room id. If the listener is set, it
 * reports a file list: the id and the id plus the video suffix when the zip is available (for
 * example "123" and "123_v"), otherwise the id alone, together with the check result.
 */
package app.util3;

import app.callback.FileListCallback;

public final class ZipArrayCheckTask implements Runnable {
    public final String filePath;
    public final FileListCallback listener;

    public ZipArrayCheckTask(String filePath, FileListCallback listener) {
        this.filePath = filePath;
        this.listener = listener;
    }

    @Override
    public void run() {
        boolean isLoad = PlaybackHelper.isZipAvailable(filePath);
        if (this.listener != null) {
            String[] files = isLoad ? new String[]{filePath, filePath + PlaybackHelper.videoSuffix} : new String[]{filePath};
            this.listener.onFileList(files, isLoad);
        }
    }
}
