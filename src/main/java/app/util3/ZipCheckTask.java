/*
 * Runnable that runs the blocking PlaybackHelper.isZipAvailable check for one room id and passes
 * the result to the listener, if one was given.
 */
package app.util3;

import app.callback.BooleanCallback;

/**
 * 检查压缩包是否获取成功的任务
 */
public final class ZipCheckTask implements Runnable {
    public final String filePath;
    public final BooleanCallback listener;

    public ZipCheckTask(String filePath, BooleanCallback listener) {
        this.filePath = filePath;
        this.listener = listener;
    }

    @Override
    public void run() {
        boolean isLoad = PlaybackHelper.isZipAvailable(filePath);
        if (this.listener != null) {
            this.listener.onResult(isLoad);
        }
    }
}
