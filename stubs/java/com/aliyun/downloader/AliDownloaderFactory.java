// Stand-in for the Aliyun player SDK's AliDownloaderFactory (com.aliyun.downloader), which is not on Maven Central.
package com.aliyun.downloader;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.aliyun.player.bean.ErrorCode;
import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.source.VidAuth;

/**
 * Makes downloaders. There is no Aliyun VOD service behind this stand-in, so a downloader cannot
 * fetch anything: prepare and start report an error to the OnErrorListener instead.
 */
public class AliDownloaderFactory {

    public static AliMediaDownloader create(Context context) {
        return new UnavailableDownloader();
    }

    private static class UnavailableDownloader implements AliMediaDownloader {

        private final Handler mHandler = new Handler(Looper.getMainLooper());

        private OnErrorListener mErrorListener;

        @Override
        public void setSaveDir(String saveDir) {
        }

        @Override
        public void prepare(VidAuth vidAuth) {
            reportUnavailable();
        }

        @Override
        public void selectItem(int index) {
        }

        @Override
        public void updateSource(VidAuth vidAuth) {
        }

        @Override
        public void start() {
            reportUnavailable();
        }

        @Override
        public void stop() {
            mHandler.removeCallbacksAndMessages(null);
        }

        @Override
        public void release() {
            mHandler.removeCallbacksAndMessages(null);
            mErrorListener = null;
        }

        @Override
        public void setOnPreparedListener(OnPreparedListener listener) {
        }

        @Override
        public void setOnProgressListener(OnProgressListener listener) {
        }

        @Override
        public void setOnErrorListener(OnErrorListener listener) {
            mErrorListener = listener;
        }

        @Override
        public void setOnCompletionListener(OnCompletionListener listener) {
        }

        private void reportUnavailable() {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (mErrorListener != null) {
                        ErrorInfo errorInfo = new ErrorInfo();
                        errorInfo.setCode(ErrorCode.ERROR_UNKNOWN);
                        errorInfo.setMsg("Aliyun VOD service unavailable");
                        errorInfo.setExtra("");
                        mErrorListener.onError(errorInfo);
                    }
                }
            });
        }
    }
}
