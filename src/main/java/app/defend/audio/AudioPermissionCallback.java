/*
 * Handles the result of a permission request: success shows a toast and then starts either the
 * listener or a recording that feeds it, and each kind of denial shows a toast and calls the
 * listener's error().
 */
package app.defend.audio;

import com.jess.arms.utils.PermissionUtil;

import app.player.callback.AudioPlayerListener;

import com.blankj.utilcode.util.ToastUtils;

import java.util.List;

public class AudioPermissionCallback implements PermissionUtil.RequestPermission {
    public final AudioRecorder recorder;
    public final boolean startOnGranted;
    public final AudioPlayerListener listener;

    public AudioPermissionCallback(AudioRecorder recorder,boolean startOnGranted,AudioPlayerListener listener){
        this.recorder = recorder;
        this.startOnGranted = startOnGranted;
        this.listener = listener;
    }

    @Override
    public void onRequestPermissionSuccess() {
        ToastUtils.showShort("权限申请成功,开始录音");
        // With the flag set, only listener.start() runs and the recorder is not called here.
        if(startOnGranted){
        this.listener.start();} else {
        this.recorder.startRecording(this.listener, true);}
    }

    @Override
    public void onRequestPermissionFailure(List<String> permissions) {
        ToastUtils.showShort("权限申请失败,不能运行软件");
        this.listener.error();
    }

    @Override
    public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
        // Permanent denial differs from a plain failure only in its toast text.
        ToastUtils.showShort("请在设置中打开本软件所需的权限");
        this.listener.error();
    }
}
