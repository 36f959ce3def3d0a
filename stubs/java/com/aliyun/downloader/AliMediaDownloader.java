// Stand-in for the Aliyun player SDK's AliMediaDownloader (com.aliyun.downloader), which is not on Maven Central.
package com.aliyun.downloader;

import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.nativeclass.MediaInfo;
import com.aliyun.player.source.VidAuth;

/**
 * Downloads a VOD video: prepare it, pick a track, start; progress, completion and errors come
 * to the listeners on the main thread.
 */
public interface AliMediaDownloader {

    void setSaveDir(String saveDir);

    void prepare(VidAuth vidAuth);

    void selectItem(int index);

    void updateSource(VidAuth vidAuth);

    void start();

    void stop();

    void release();

    void setOnPreparedListener(OnPreparedListener listener);

    void setOnProgressListener(OnProgressListener listener);

    void setOnErrorListener(OnErrorListener listener);

    void setOnCompletionListener(OnCompletionListener listener);

    interface OnPreparedListener {

        void onPrepared(MediaInfo mediaInfo);
    }

    interface OnProgressListener {

        void onDownloadingProgress(int percent);

        void onProcessingProgress(int percent);
    }

    interface OnErrorListener {

        void onError(ErrorInfo errorInfo);
    }

    interface OnCompletionListener {

        void onCompletion();
    }
}
