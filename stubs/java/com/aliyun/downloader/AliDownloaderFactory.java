// Stand-in for the Aliyun player SDK's AliDownloaderFactory (com.aliyun.downloader), which is not on Maven Central.
package com.aliyun.downloader;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.aliyun.player.bean.ErrorCode;
import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.nativeclass.MediaInfo;
import com.aliyun.player.nativeclass.TrackInfo;
import com.aliyun.player.source.VidAuth;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

/**
 * Makes downloaders. There is no Aliyun VOD service behind this stand-in, so nothing is fetched: a
 * prepared video (one with a vid and a play authorization) offers one track, and downloading it
 * writes a placeholder file named after the vid (holding the vid) into the save folder, then
 * reports 100 percent and completion. Without a vid or play authorization, or when the file can't
 * be written, the OnErrorListener hears of it. Listeners are called on the main thread.
 */
public class AliDownloaderFactory {

    public static AliMediaDownloader create(Context context) {
        return new LocalDownloader();
    }

    private static class LocalDownloader implements AliMediaDownloader {

        private final Handler mHandler = new Handler(Looper.getMainLooper());

        private String mSaveDir;
        private VidAuth mSource;
        private OnPreparedListener mPreparedListener;
        private OnProgressListener mProgressListener;
        private OnErrorListener mErrorListener;
        private OnCompletionListener mCompletionListener;

        @Override
        public void setSaveDir(String saveDir) {
            mSaveDir = saveDir;
        }

        @Override
        public void prepare(VidAuth vidAuth) {
            mSource = vidAuth;
            mHandler.post(() -> {
                if (!hasSource()) {
                    reportError("no vid or play authorization");
                } else if (mPreparedListener != null) {
                    MediaInfo info = new MediaInfo();
                    info.getTrackInfos().add(new TrackInfo(0));
                    mPreparedListener.onPrepared(info);
                }
            });
        }

        /**
         * The index is ignored, while in the Aliyun SDK it chooses which prepared track gets
         * downloaded; start here always writes the one placeholder file.
         */
        @Override
        public void selectItem(int index) {
        }

        @Override
        public void updateSource(VidAuth vidAuth) {
            mSource = vidAuth;
        }

        @Override
        public void start() {
            mHandler.post(() -> {
                if (!hasSource() || mSaveDir == null) {
                    reportError("no vid, play authorization or save folder");
                    return;
                }
                File dir = new File(mSaveDir);
                File file = new File(dir, mSource.getVid().trim() + ".mp4");
                try {
                    if (!dir.isDirectory() && !dir.mkdirs()) {
                        throw new IOException("can't make " + dir);
                    }
                    try (FileOutputStream out = new FileOutputStream(file)) {
                        out.write(mSource.getVid().getBytes(StandardCharsets.UTF_8));
                    }
                } catch (IOException e) {
                    reportError(e.getMessage());
                    return;
                }
                // Only onDownloadingProgress is called, once with 100; onProcessingProgress, which
                // the Aliyun SDK reports while it processes the file, is never called here.
                if (mProgressListener != null) {
                    mProgressListener.onDownloadingProgress(100);
                }
                if (mCompletionListener != null) {
                    mCompletionListener.onCompletion();
                }
            });
        }

        @Override
        public void stop() {
            mHandler.removeCallbacksAndMessages(null);
        }

        @Override
        public void release() {
            mHandler.removeCallbacksAndMessages(null);
            mPreparedListener = null;
            mProgressListener = null;
            mErrorListener = null;
            mCompletionListener = null;
        }

        @Override
        public void setOnPreparedListener(OnPreparedListener listener) {
            mPreparedListener = listener;
        }

        @Override
        public void setOnProgressListener(OnProgressListener listener) {
            mProgressListener = listener;
        }

        @Override
        public void setOnErrorListener(OnErrorListener listener) {
            mErrorListener = listener;
        }

        @Override
        public void setOnCompletionListener(OnCompletionListener listener) {
            mCompletionListener = listener;
        }

        private boolean hasSource() {
            return mSource != null && !TextUtils.isEmpty(mSource.getVid())
                    && !TextUtils.isEmpty(mSource.getPlayAuth());
        }

        private void reportError(String message) {
            if (mErrorListener != null) {
                ErrorInfo errorInfo = new ErrorInfo();
                // Every failure here carries ERROR_UNKNOWN and an empty extra, while the Aliyun
                // SDK reports a specific code for each kind of failure.
                errorInfo.setCode(ErrorCode.ERROR_UNKNOWN);
                errorInfo.setMsg(message);
                errorInfo.setExtra("");
                mErrorListener.onError(errorInfo);
            }
        }
    }
}
