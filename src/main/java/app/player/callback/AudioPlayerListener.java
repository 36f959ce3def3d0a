package app.player.callback;

/**
 * 语音回调
 */
public interface AudioPlayerListener {

    void onComplete();//播放完成

    /**
     * filePath can be a remote URL; OssUploadCallback passes the uploaded URL here.
     */
    void onAudioReady(String filePath, int audioLen, String flag);//音频准备完毕

    void error();//播放错误

    void start();//播放开始

    void stop();//停止播放
}
